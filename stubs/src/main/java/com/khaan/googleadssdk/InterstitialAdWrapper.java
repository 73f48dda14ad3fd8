// Plain ad stand-in for the AdMob interstitial wrapper (written from the app's callers): never loads an
// ad, never raises an event, IsLoaded is false and Show shows nothing.
package com.khaan.googleadssdk;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class InterstitialAdWrapper extends AbsObjectWrapper<Object> {
	public void Initialize(BA ba, String eventName) {
	}

	public void LoadAd(String adUnitId) {
	}

	public boolean IsLoaded() {
		return false;
	}

	public void Show() {
	}
}
