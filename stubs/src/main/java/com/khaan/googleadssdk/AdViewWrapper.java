// Plain ad stand-in for the AdMob banner wrapper (written from the app's callers): an empty FrameLayout
// of the requested size that never loads an ad and never raises an event.
package com.khaan.googleadssdk;

import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<FrameLayout> {
	/** 300 x 250 dip. */
	public static final AdSize SIZE_MEDIUM_RECTANGLE = new AdSize(300, 250);
	private AdSize size;

	/** A banner size in dip. */
	public static class AdSize {
		final float width, height;

		AdSize(float width, float height) {
			this.width = width;
			this.height = height;
		}
	}

	/** The given width (px) and a 50 dip high banner. */
	public AdSize SIZE_ADAPTIVE(BA ba, int widthPx) {
		return new AdSize(widthPx / density(ba), 50);
	}

	public void Initialize(BA ba, String eventName, String adUnitId, AdSize size) {
		this.size = size;
		innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
		getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, getAdWidth(ba), getAdHeight(ba)));
	}

	/** Registers no event: this view never raises one. */
	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		this.ba = ba;
		this.eventName = eventName;
		if (!keepOldObject)
			setObject(new FrameLayout(ba.getUIContext()));
	}

	/** Never loads an ad. */
	public void LoadAd() {
	}

	public int getAdWidth(BA ba) {
		return Math.round(size.width * density(ba));
	}

	public int getAdHeight(BA ba) {
		return Math.round(size.height * density(ba));
	}

	private static float density(BA ba) {
		return ba.context.getResources().getDisplayMetrics().density;
	}
}
