// Plain ad stand-in for the Adivery SDK's statics (written from the app's callers): accepts every call,
// never loads an ad, never raises an event; IsLoaded is false.
package com.adivery.b4a;

import anywheresoftware.b4a.BA;

public class Adivery {
	public static void Initialize(BA ba, String appId) {
	}

	public static void SetLoggingEnabled(BA ba, boolean enabled) {
	}

	public static void PrepareAppOpenAd(BA ba, String placementId) {
	}

	public static void PrepareInterstitialAd(BA ba, String placementId) {
	}

	public static boolean IsLoaded(BA ba, String placementId) {
		return false;
	}

	public static void Show(BA ba, String placementId) {
	}

	public static void ShowAppOpen(BA ba, String placementId) {
	}
}
