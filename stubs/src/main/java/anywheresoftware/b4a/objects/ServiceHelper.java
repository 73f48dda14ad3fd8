// Stand-in for the Basic-style runtime's service helper (written from the app's callers): the
// starter-service handshake of the generated activity and service shells.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	/** Process-wide setup done once by the first service: the default notification channel. */
	public static void init() {
		NotificationWrapper.channel(BA.applicationContext, NotificationManager.IMPORTANCE_DEFAULT, true, true);
	}

	/**
	 * The starter service (class <package>.starter) runs its create and start before any activity
	 * lays out: an activity created earlier queues its wait-for-layout runnable, starts the starter
	 * and gets the runnable posted once the starter has handled its start.
	 */
	public static class StarterHelper {
		private static boolean starterCreated;
		/** A start of the starter was asked for and its onStartCommand has not come yet. */
		private static boolean startPending;
		private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();

		/** True if the starter already exists (the caller posts the runnable); else queues it, starts the starter and returns false. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayoutRunnable, boolean isService) {
			if (starterCreated)
				return true;
			waitForLayouts.add(waitForLayoutRunnable);
			if (!startPending) {
				startPending = true;
				try {
					activity.startService(new Intent(activity, Class.forName(activity.getPackageName() + ".starter")));
				} catch (ClassNotFoundException e) {
					throw new RuntimeException(e);
				}
			}
			return false;
		}

		/**
		 * Called by the starter's onCreate: marks it created. The queued runnables are posted now,
		 * unless a start is on its way, in which case onStartCommand posts them after the start
		 * has been handled. Returns false for a creation nobody asked for.
		 */
		public static boolean runWaitForLayouts() {
			starterCreated = true;
			boolean asked = startPending || !waitForLayouts.isEmpty();
			if (!startPending)
				postWaitForLayouts();
			return asked;
		}

		private static void postWaitForLayouts() {
			for (Runnable r : waitForLayouts)
				BA.handler.post(r);
			waitForLayouts.clear();
		}

		/** Runs the start handler and returns true once the starter is created; false otherwise. */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			if (!starterCreated)
				return false;
			startPending = false;
			try {
				handleStart.run();
			} finally {
				postWaitForLayouts();
			}
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			waitForLayouts.add(r);
		}

		/** Drops the oldest queued runnable (the one that has just run). */
		public static void removeWaitForLayout() {
			if (!waitForLayouts.isEmpty())
				waitForLayouts.remove(0);
		}

		/** The intent the service was started with; a receiver's broadcast travels in the "b4a_internal_intent" extra. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper serviceHelper, BA ba) {
			IntentWrapper w = new IntentWrapper();
			if (intent != null && intent.hasExtra("b4a_internal_intent"))
				intent = (Intent) intent.getParcelableExtra("b4a_internal_intent");
			w.setObject(intent);
			return w;
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean isStarter, Class<?> notUsed) {
			startPending = true;
			context.startService(intent);
		}
	}
}
