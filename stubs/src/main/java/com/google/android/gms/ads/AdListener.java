// Plain ad stand-in for the Google Mobile Ads AdListener (written from the app's callers): the callbacks
// the app's MyAdListener overrides; nothing here ever calls them, as no ad loads.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdOpened and onAdImpression callbacks, which the real AdListener also offers.
 */
public abstract class AdListener {
	public void onAdClosed() {
	}

	public void onAdFailedToLoad(LoadAdError error) {
	}

	public void onAdLoaded() {
	}

	public void onAdClicked() {
	}
}
