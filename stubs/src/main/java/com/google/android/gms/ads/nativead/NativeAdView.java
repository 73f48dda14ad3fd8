// Plain ad stand-in for the Google Mobile Ads NativeAdView (written from the app's callers): a plain
// FrameLayout that keeps the views and the ad it is given; it never shows or tracks an ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
	private View iconView, headlineView, callToActionView, imageView;
	private MediaView mediaView;
	private NativeAd nativeAd;

	public NativeAdView(Context context) {
		super(context);
	}

	public void setIconView(View view) {
		iconView = view;
	}

	public void setHeadlineView(View view) {
		headlineView = view;
	}

	public void setCallToActionView(View view) {
		callToActionView = view;
	}

	public void setImageView(View view) {
		imageView = view;
	}

	public void setMediaView(MediaView view) {
		mediaView = view;
	}

	public void setNativeAd(NativeAd ad) {
		nativeAd = ad;
	}
}
