// Plain ad stand-in for the Adivery banner (written from the app's callers): an empty FrameLayout of the
// requested size that never loads an ad and never raises an event.
package com.adivery.b4a;

import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdiveryBannerAd extends ViewWrapper<FrameLayout> {
	/** Full width x 50 dip. */
	public static final BannerSize SMART_BANNER = new BannerSize(-1, 50);
	public static final BannerSize LARGE_BANNER = new BannerSize(320, 100);
	public static final BannerSize MEDIUM_RECTANGLE = new BannerSize(300, 250);

	/** A banner size in dip (-1 = fill the parent). */
	public static class BannerSize {
		final int width, height;

		BannerSize(int width, int height) {
			this.width = width;
			this.height = height;
		}
	}

	public void Initialize2(BA ba, String eventName, String placementId, BannerSize size) {
		innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
		float d = ba.context.getResources().getDisplayMetrics().density;
		getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, size.width < 0 ? -1 : Math.round(size.width * d), Math.round(size.height * d)));
	}

	/** Registers no event: this view never raises one. */
	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		this.ba = ba;
		this.eventName = eventName;
		if (!keepOldObject)
			setObject(new FrameLayout(ba.getUIContext()));
	}
}
