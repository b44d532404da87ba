package android.app.wallpaper;

/**
 * Empty stand-in for an SDK 36 class that Robolectric's WallpaperManager shadow names. The app
 * runs on SDK 35, which lacks it; without it the host cannot load WallpaperManager.
 */
public class WallpaperDescription {
}
