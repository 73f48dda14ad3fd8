// Plain ad stand-in for the Google Mobile Ads AdRequest (written from the app's callers): an empty
// request; it never leads to an ad.
package com.google.android.gms.ads;

public class AdRequest {
	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
