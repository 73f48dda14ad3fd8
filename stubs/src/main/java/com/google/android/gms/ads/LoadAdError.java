// Plain ad stand-in for the Google Mobile Ads LoadAdError (written from the app's callers): a code and
// message, passed on by the app in its string form. Nothing here creates one, as no ad is ever requested.
package com.google.android.gms.ads;

public class LoadAdError {
	private final int code;
	private final String message;

	public LoadAdError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	@Override
	public String toString() {
		return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\" }";
	}
}
