// Stand-in for the Basic-style runtime's Notification wrapper (written from the app's callers):
// builds an android.app.Notification on a channel for its importance and posts it.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Notification.Builder> {
	private int importance;
	private boolean sound = true;
	private boolean vibrate = true;

	/** Creates (once) and returns the id of the channel for these settings. */
	static String channel(Context ctx, int importance, boolean sound, boolean vibrate) {
		String id = "channel_" + importance + (sound ? "_s" : "") + (vibrate ? "_v" : "");
		NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
		if (nm.getNotificationChannel(id) == null) {
			NotificationChannel c = new NotificationChannel(id, ctx.getApplicationInfo().loadLabel(ctx.getPackageManager()), importance);
			if (!sound)
				c.setSound(null, null);
			c.enableVibration(vibrate);
			nm.createNotificationChannel(c);
		}
		return id;
	}

	/** importance: NotificationManager.IMPORTANCE_* (2 = low, 3 = default, 4 = high). */
	public void Initialize2(int importance) {
		this.importance = importance;
		// The channel depends on the sound and vibrate settings, so it is chosen in Notify.
		setObject(new Notification.Builder(BA.applicationContext, (String) null));
	}

	/** The small icon: the drawable resource of that name. */
	public void setIcon(String resName) {
		Context ctx = BA.applicationContext;
		int id = ctx.getResources().getIdentifier(resName, "drawable", ctx.getPackageName());
		if (id == 0)
			throw new RuntimeException("Drawable not found: " + resName);
		getObject().setSmallIcon(id);
	}

	public void setSound(boolean sound) {
		this.sound = sound;
	}

	public void setVibrate(boolean vibrate) {
		this.vibrate = vibrate;
	}

	public void setOnGoingEvent(boolean ongoing) {
		getObject().setOngoing(ongoing);
	}

	public void setAutoCancel(boolean autoCancel) {
		getObject().setAutoCancel(autoCancel);
	}

	/** intent: an Intent or an activity class, opened when the notification is touched; tag goes in its extra "Notification_Tag". */
	public void SetInfo2New(BA ba, CharSequence title, CharSequence body, CharSequence tag, Object intent) {
		Context ctx = BA.applicationContext;
		Intent i = intent instanceof Intent ? new Intent((Intent) intent) : new Intent(ctx, (Class<?>) intent);
		if (tag != null)
			i.putExtra("Notification_Tag", tag.toString());
		PendingIntent pi = PendingIntent.getActivity(ctx, 0, i, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
		getObject().setContentTitle(title).setContentText(body).setContentIntent(pi);
	}

	public void Notify(int id) {
		Context ctx = BA.applicationContext;
		Notification.Builder b = getObject();
		b.setChannelId(channel(ctx, importance, sound, vibrate));
		((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, b.build());
	}
}
