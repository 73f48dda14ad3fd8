// Plain ad stand-in for the Google Mobile Ads LoadAdError (written from the app's callers): only the type
// of the onAdFailedToLoad parameter the app's MyAdListener overrides. Nothing here creates one, as no ad
// is ever requested.
package com.google.android.gms.ads;

/**
 * Has none of the SDK's getters, such as getCode and getMessage.
 */
public class LoadAdError {
}
