// Stand-in for the Basic-style runtime's BA (written from the app's callers): holds a module's
// context and sub table and raises events into the module's `_subs` by reflection.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

	public final Context context;
	/** The process BA of an activity or class BA; null on a process BA. */
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public Activity activity;
	public Service service;
	public HashMap<String, Method> htSubs;
	/** The class instance whose subs are raised; null for the static subs of a module. */
	private final Object target;
	public final BALayout vg;
	/** Subs waiting (Wait For) for an event: event name -> {ResumableSub, sender} pairs. */
	private static final HashMap<String, java.util.ArrayList<Object[]>> waiting = new HashMap<String, java.util.ArrayList<Object[]>>();

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		boolean isActivityPaused = true;
		Exception lastException;
	}

	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		if (context != null && applicationContext == null)
			applicationContext = context.getApplicationContext();
		this.context = context;
		this.vg = vg;
		this.processBA = processBA;
		this.target = null;
		if (processBA == null) {
			sharedProcessBA = new SharedProcessBA();
		} else {
			sharedProcessBA = processBA.sharedProcessBA;
			htSubs = processBA.htSubs;
		}
		if (context instanceof Activity)
			activity = (Activity) context;
		if (context instanceof Service)
			service = (Service) context;
	}

	public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
		this.context = parent.context;
		this.vg = parent.vg;
		this.activity = parent.activity;
		this.service = parent.service;
		this.processBA = parent.processBA == null ? parent : parent.processBA;
		this.sharedProcessBA = parent.sharedProcessBA;
		this.target = target;
		this.htSubs = htSubs;
	}

	/** The object whose fields and subs belong to this BA: a class instance, else the activity. */
	public Object getTarget() {
		return target != null ? target : activity;
	}

	/** The activity that is current for this BA's module, or its own context when none is. */
	public Context getUIContext() {
		if (activity != null)
			return activity;
		BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		if (a != null && a.activity != null)
			return a.activity;
		return context;
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		event = event.toLowerCase(cul);
		if (sharedProcessBA.isActivityPaused && !allowDuringPause) {
			LogInfo("ignoring event: " + event);
			return null;
		}
		java.util.ArrayList<Object[]> w = waiting.get(event);
		if (w != null) {
			for (Object[] rs : new java.util.ArrayList<Object[]>(w)) {
				if (rs[1] == null || rs[1] == sender) {
					w.remove(rs);
					try {
						((ResumableSub) rs[0]).resume(this, params); // the sub reads the event's parameters as its result
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
					return null;
				}
			}
		}
		Object old = senderHolder.get();
		try {
			senderHolder.set(sender);
			if (target instanceof SubDelegator) {
				Object r = ((SubDelegator) target).callSub(event, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			Method m = htSubs == null ? null : htSubs.get(event);
			if (m == null) {
				if (throwErrorIfMissingSub)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			senderHolder.set(sender);
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			Throwable c = e.getCause();
			throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			senderHolder.set(old);
		}
	}

	/** Resumes rs with {event, params} the next time event is raised by sender (any sender if null). */
	public void waitFor(String event, ResumableSub rs, Object sender) {
		event = event.toLowerCase(cul);
		if (!waiting.containsKey(event))
			waiting.put(event, new java.util.ArrayList<Object[]>());
		waiting.get(event).add(new Object[] {rs, sender});
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public Object raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
		return null;
	}

	/** Runs the module's sub named after the hook (e.g. `_onCreateOptionsMenu`) on the given object. */
	public boolean runHook(String hook, Object target, Object[] args) {
		Method m = htSubs == null ? null : htSubs.get(hook);
		if (m == null)
			return false;
		try {
			return Boolean.TRUE.equals(m.invoke(target, args == null ? new Object[0] : args));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.isActivityPaused = paused;
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
		Log("Exception: " + e);
	}

	public Exception getLastException() {
		return sharedProcessBA.lastException;
	}

	/** No module of this app starts an activity for a result, so there is nothing to hand on. */
	public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		LogInfo("onActivityResult " + requestCode + " " + resultCode);
	}

	public static void LogInfo(String msg) {
		android.util.Log.i("B4A", msg);
	}

	public static void Log(String msg) {
		android.util.Log.i("B4A", msg);
	}

	/**
	 * This always returns false here. The runtime's version reports whether the BA runs in its
	 * debug shell mode.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static String NumberToString(double value) {
		if (value == Math.floor(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15)
			return String.valueOf((long) value);
		return String.valueOf(value);
	}

	public static String NumberToString(float value) {
		return NumberToString(Double.parseDouble(Float.toString(value)));
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		return ObjectToString(o);
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Number)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		if (o instanceof Boolean)
			throw new RuntimeException("Cannot parse: " + o + " as number");
		return Double.parseDouble(String.valueOf(o));
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (test instanceof Number && v instanceof Number) {
				if (((Number) test).doubleValue() == ((Number) v).doubleValue())
					return i;
			} else if (test != null && test.equals(v)) {
				return i;
			}
		}
		return -1;
	}

	@SuppressWarnings("unchecked")
	public static <T> T numberCast(Class<T> cls, Object o) {
		Number n = o instanceof Number ? (Number) o : Double.valueOf(ObjectToNumber(o));
		if (cls == int.class || cls == Integer.class)
			return (T) Integer.valueOf(n.intValue());
		if (cls == float.class || cls == Float.class)
			return (T) Float.valueOf(n.floatValue());
		if (cls == long.class || cls == Long.class)
			return (T) Long.valueOf(n.longValue());
		if (cls == short.class || cls == Short.class)
			return (T) Short.valueOf(n.shortValue());
		if (cls == byte.class || cls == Byte.class)
			return (T) Byte.valueOf(n.byteValue());
		return (T) Double.valueOf(n.doubleValue());
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <T> T getEnumFromString(Class<T> cls, String name) {
		return (T) Enum.valueOf((Class) cls, name);
	}

	/** The state of a sub that waits for an event (Wait For). */
	public abstract static class ResumableSub {
		public int state;
		public int catchState;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}
}
