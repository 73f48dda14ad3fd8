// Plain ad stand-in for the Google Mobile Ads MediaView (written from the app's callers): an empty
// FrameLayout; it never shows media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
	public MediaView(Context context) {
		super(context);
	}
}
