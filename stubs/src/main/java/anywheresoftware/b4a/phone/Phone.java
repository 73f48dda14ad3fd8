// Stand-in for the Basic-style runtime's Phone library (written from the app's callers): SDK level,
// the browser intent and keeping the screen on.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

import anywheresoftware.b4a.BA;

public class Phone {
	public int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static class PhoneIntents {
		/** An ACTION_VIEW intent for the url. */
		public static Object OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}

	/** Keeps the screen on while the activity is shown (window flag FLAG_KEEP_SCREEN_ON). */
	public static class PhoneWakeState {
		private static WeakReference<Activity> kept;

		public static void KeepAlive(BA ba, boolean brightScreen) {
			Context ctx = ba.getUIContext();
			if (!(ctx instanceof Activity))
				throw new RuntimeException("KeepAlive needs an activity.");
			Activity a = (Activity) ctx;
			a.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			kept = new WeakReference<Activity>(a);
		}

		public static void ReleaseKeepAlive() {
			Activity a = kept == null ? null : kept.get();
			if (a != null)
				a.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			kept = null;
		}
	}
}
