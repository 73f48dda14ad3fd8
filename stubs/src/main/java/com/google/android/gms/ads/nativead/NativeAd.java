// Plain ad stand-in for the Google Mobile Ads NativeAd (written from the app's callers): the getters the
// app reads from a delivered ad and the loaded-listener interface. No ad is ever delivered here.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class NativeAd {
	public interface OnNativeAdLoadedListener {
		void onNativeAdLoaded(NativeAd ad);
	}

	public abstract static class Image {
		public abstract Drawable getDrawable();
	}

	public interface MediaContent {
		Object getVideoController();
	}

	public abstract String getHeadline();

	public abstract String getCallToAction();

	public abstract Image getIcon();

	public abstract List<Image> getImages();

	public abstract MediaContent getMediaContent();
}
