// Plain ad stand-in for the Google Mobile Ads AdLoader (written from the app's callers): accepts the
// listeners and the request, never loads an ad and never calls a listener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
	private AdLoader() {
	}

	/** Never loads: no ad, no callback. */
	public void loadAd(AdRequest request) {
	}

	public static class Builder {
		/**
		 * The context and ad unit id are dropped here, whereas the SDK's Builder keeps them for
		 * loading.
		 */
		public Builder(Context context, String adUnitId) {
		}

		public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
			return this;
		}

		public Builder withAdListener(AdListener listener) {
			return this;
		}

		public AdLoader build() {
			return new AdLoader();
		}
	}
}
