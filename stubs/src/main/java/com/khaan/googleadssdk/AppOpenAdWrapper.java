// Plain ad stand-in for the AdMob app-open ad wrapper (written from the app's callers): never loads an
// ad and never raises an event; Show shows nothing.
package com.khaan.googleadssdk;

import anywheresoftware.b4a.AbsObjectWrapper;

public class AppOpenAdWrapper extends AbsObjectWrapper<Object> {
	public void Show() {
	}
}
