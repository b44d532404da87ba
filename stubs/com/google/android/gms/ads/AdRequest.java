package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdRequest, which the registries here do not serve. Ads are a service
 * that is not rebuilt; the screens only hold a field of this type and call nothing on it.
 */
public class AdRequest {
}
