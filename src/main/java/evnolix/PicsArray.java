package evnolix;

import android.graphics.drawable.Drawable;

/**
 * Static class to hold the pictures details globally up to application kill
 */
public class PicsArray {
	/**
	 * Set by the code that picks the photo and read by PhotoEditorActivity. It stays null until
	 * that code runs.
	 */
	public static Drawable d;			//drawable of the selected image
	
}
