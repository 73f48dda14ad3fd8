// Stand-in for the Basic-style runtime's keywords (written from the app's callers): the static
// members the generated code calls as Common.X, doing the work on the Android framework.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Random;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = resources().getDisplayMetrics().density;

	public static anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	public static Colors Colors = null;
	public static Typeface Typeface = null;
	public static DateTime DateTime = null;
	public static Application Application = null;
	public static Gravity Gravity = null;
	public static anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = null;
	public static Bit Bit = null;

	private static final Random random = new Random();

	private static Resources resources() {
		return BA.applicationContext != null ? BA.applicationContext.getResources() : Resources.getSystem();
	}

	public static class Colors {
		public static final int Black = 0xFF000000;
		public static final int White = 0xFFFFFFFF;
		public static final int Transparent = 0;
		public static final int Red = 0xFFFF0000;
		public static final int Green = 0xFF00FF00;
		public static final int Blue = 0xFF0000FF;
		public static final int Magenta = 0xFFFF00FF;
		public static final int Yellow = 0xFFFFFF00;

		public static int ARGB(int alpha, int r, int g, int b) {
			return android.graphics.Color.argb(alpha, r, g, b);
		}

		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}
	}

	public static class Typeface {
		public static android.graphics.Typeface LoadFromAssets(String fileName) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
		}

		public static android.graphics.Typeface getMATERIALICONS() {
			return LoadFromAssets("materialicons.ttf");
		}
	}

	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}

		/** 1 = Sunday .. 7 = Saturday. */
		public static int GetDayOfWeek(long ticks) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(ticks);
			return c.get(Calendar.DAY_OF_WEEK);
		}
	}

	public static class Application {
		private static PackageInfo info() {
			try {
				return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				throw new RuntimeException(e);
			}
		}

		public static int getVersionCode() {
			return info().versionCode;
		}

		public static String getLabelName() {
			PackageManager pm = BA.applicationContext.getPackageManager();
			return String.valueOf(BA.applicationContext.getApplicationInfo().loadLabel(pm));
		}

		public static String getPackageName() {
			return BA.applicationContext.getPackageName();
		}
	}

	public static class Gravity {
		public static final int LEFT = android.view.Gravity.LEFT;
		public static final int RIGHT = android.view.Gravity.RIGHT;
		public static final int CENTER = android.view.Gravity.CENTER;
		public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
		public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
		public static final int FILL = android.view.Gravity.FILL;
	}

	/**
	 * Only Or is defined in this stub, unlike the runtime's Bit, which also has And, Xor, Not and
	 * the shift operations.
	 */
	public static class Bit {
		public static int Or(int a, int b) {
			return a | b;
		}
	}

	public static int DipToCurrent(int dip) {
		return Math.round(dip * resources().getDisplayMetrics().density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		android.view.View root = rootLayout(ba);
		int w = root != null && root.getWidth() > 0 ? root.getWidth() : resources().getDisplayMetrics().widthPixels;
		return (int) (percent / 100 * w);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		android.view.View root = rootLayout(ba);
		int h = root != null && root.getHeight() > 0 ? root.getHeight() : resources().getDisplayMetrics().heightPixels;
		return (int) (percent / 100 * h);
	}

	/** The activity's root layout for this BA: its own, else that of the module's current activity. */
	private static android.view.View rootLayout(BA ba) {
		if (ba.vg != null)
			return ba.vg;
		BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		return a == null ? null : a.vg;
	}

	public static void LogImpl(String id, String message, int color) {
		BA.Log(message);
	}

	public static B4AException LastException(BA ba) {
		B4AException e = new B4AException();
		e.setObject(ba.getLastException());
		return e;
	}

	/** o is an Intent or a module class. */
	public static void StartActivity(BA ba, Object o) {
		Context ctx = ba.getUIContext();
		Intent i = o instanceof Intent ? (Intent) o : new Intent(ctx, (Class<?>) o);
		if (!(ctx instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(i);
	}

	/** o is an Intent or a service module class. */
	public static void StartService(BA ba, Object o) {
		Context ctx = ba.context;
		ctx.startService(o instanceof Intent ? (Intent) o : new Intent(ctx, (Class<?>) o));
	}

	/** The BA whose subs belong to an activity/service module class or to a class instance. */
	private static BA componentBA(Object component) {
		if (component instanceof B4AClass)
			return ((B4AClass) component).getBA();
		if (component instanceof Class) {
			try {
				return (BA) ((Class<?>) component).getField("processBA").get(null);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
		throw new IllegalArgumentException("Not a module: " + component);
	}

	public static Object CallSubNew(BA ba, Object component, String sub) {
		BA target = componentBA(component);
		if (target == null) {
			BA.LogInfo("CallSub: module not started: " + component);
			return null;
		}
		return target.raiseEvent2(null, false, sub, false);
	}

	public static void CallSubDelayed(BA ba, final Object component, final String sub) {
		BA.handler.post(new Runnable() {
			public void run() {
				BA target = componentBA(component);
				// A module that is not running is only logged and the call dropped in this stub,
				// unlike the runtime's CallSubDelayed, which first starts the target activity or
				// service and then calls the sub.
				if (target == null)
					BA.LogInfo("CallSubDelayed: module not started: " + component);
				else
					target.raiseEvent2(null, true, sub, false);
			}
		});
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		ba.waitFor(event, rs, sender);
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/**
	 * Finishes the current activity of every activity module declared in the manifest (found
	 * through the module's processBA), then kills the process.
	 */
	public static void ExitApplication() {
		Context ctx = BA.applicationContext;
		try {
			PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
			if (pi.activities != null) {
				for (ActivityInfo ai : pi.activities) {
					BA pba;
					try {
						pba = (BA) Class.forName(ai.name).getField("processBA").get(null);
					} catch (ReflectiveOperationException e) {
						continue;
					}
					BA aba = pba == null || pba.sharedProcessBA.activityBA == null ? null : pba.sharedProcessBA.activityBA.get();
					if (aba != null && aba.activity != null && !aba.activity.isFinishing())
						aba.activity.finish();
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * Lets the main looper's messages that are already due run now, from inside the current one.
	 * The looper has no public call for this, so the messages due at the call are taken off the
	 * head of its queue (MessageQueue.mMessages / Message.next) and dispatched to their handlers;
	 * messages posted meanwhile wait for the looper as usual.
	 */
	public static void DoEvents() {
		Looper main = Looper.getMainLooper();
		if (Looper.myLooper() != main)
			return;
		MessageQueue q = main.getQueue();
		try {
			Field head = MessageQueue.class.getDeclaredField("mMessages");
			Field next = Message.class.getDeclaredField("next");
			head.setAccessible(true);
			next.setAccessible(true);
			long now = SystemClock.uptimeMillis();
			int due = 0;
			synchronized (q) {
				for (Message m = (Message) head.get(q); m != null && m.getTarget() != null && m.getWhen() <= now; m = (Message) next.get(m))
					due++;
			}
			for (int i = 0; i < due; i++) {
				Message m;
				synchronized (q) {
					m = (Message) head.get(q);
					if (m == null || m.getTarget() == null || m.getWhen() > now)
						break;
					head.set(q, next.get(m));
					next.set(m, null);
				}
				m.getTarget().dispatchMessage(m);
			}
		} catch (ReflectiveOperationException e) {
			BA.LogInfo("DoEvents: " + e);
		}
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	/** A random integer from min (inclusive) to max (exclusive). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static double Round2(double value, int digits) {
		double f = Math.pow(10, digits);
		return Math.round(value * f) / f;
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	/** Smart string `${value}`: an empty format prints the value as the runtime prints it. */
	public static String SmartStringFormatter(String format, Object value) {
		// Any non-empty format throws in this stub, unlike the runtime, which accepts formatters
		// such as $1.2{value} for numbers.
		if (format.length() == 0)
			return BA.ObjectToString(value);
		throw new IllegalArgumentException("Unsupported smart string format: " + format);
	}
}
