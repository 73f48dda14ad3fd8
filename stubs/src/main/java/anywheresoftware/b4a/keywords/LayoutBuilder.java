// Stand-in for the Basic-style runtime's LayoutBuilder (written from the app's callers): loads a
// layout resource into a panel, binds its views to the module's fields and runs the layout's
// designer script (designerscripts.LS_<name>), plus the scaling helpers those scripts call.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	/** Diagonal in inches of the screen the layouts are drawn for: 320x480 dp at 160 dpi. */
	private static final double REFERENCE_DIAGONAL = Math.sqrt(2 * 2 + 3 * 3);
	private static double scaleRate = 0.3;

	/** A view of a loaded layout as its designer script sees it. */
	public static class ViewWrapperAndAnchor {
		public ViewWrapper<View> vw;

		public ViewWrapperAndAnchor(ViewWrapper<View> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** The display's diagonal in inches. */
	public static double getScreenSize() {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double xdpi = dm.xdpi > 0 ? dm.xdpi : dm.densityDpi, ydpi = dm.ydpi > 0 ? dm.ydpi : dm.densityDpi;
		double x = dm.widthPixels / xdpi, y = dm.heightPixels / ydpi;
		return Math.sqrt(x * x + y * y);
	}

	/**
	 * Scales every view's left, top, width and height (sizes that fill or wrap are kept) by
	 * 1 + rate * (diagonal / reference diagonal - 1): larger screens get larger views.
	 */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		// The factor comes from the diagonal in inches in this stub, and text sizes are left
		// alone, unlike the runtime's AutoScale, which works from the activity's width and height
		// in dip and also scales text size.
		double f = 1 + scaleRate * (getScreenSize() / REFERENCE_DIAGONAL - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			View view = v.vw.getObject();
			ViewGroup.LayoutParams p = view.getLayoutParams();
			if (p == null)
				continue;
			if (p instanceof BALayout.LayoutParams) {
				BALayout.LayoutParams b = (BALayout.LayoutParams) p;
				b.left = (int) Math.round(b.left * f);
				b.top = (int) Math.round(b.top * f);
			}
			if (p.width >= 0)
				p.width = (int) Math.round(p.width * f);
			if (p.height >= 0)
				p.height = (int) Math.round(p.height * f);
			view.setLayoutParams(p);
		}
	}

	/**
	 * Inflates res/layout/<name>.xml ("1" is _1.xml) into parent, binds each view with an id to the
	 * field _<id> of ba's target (the wrapper gets the view and registers the id's events), then runs
	 * designerscripts.LS_<name>.LS_general with the parent's size in px and the device scale the
	 * activity shell set (BALayout.setDeviceScale: the display density).
	 */
	public static LayoutValues loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		Context ctx = parent.getContext();
		String lower = name.toLowerCase(BA.cul);
		String resName = !lower.isEmpty() && Character.isDigit(lower.charAt(0)) ? "_" + lower : lower;
		// Layouts are Android XML resources in this stub, unlike the runtime, which reads its .bal
		// layout files from the app's assets.
		int layoutId = ctx.getResources().getIdentifier(resName, "layout", ctx.getPackageName());
		if (layoutId == 0)
			throw new RuntimeException("Layout not found: " + name);
		int before = parent.getChildCount();
		LayoutInflater.from(ctx).inflate(layoutId, parent, true);
		ArrayList<View> found = new ArrayList<View>();
		ArrayList<String> names = new ArrayList<String>();
		for (int i = before; i < parent.getChildCount(); i++)
			collect(parent.getChildAt(i), found, names);
		Object target = ba.getTarget();
		Map<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = 0; i < found.size(); i++) {
			if (target != null)
				bind(target, names.get(i), found.get(i), ba);
			ConcreteViewWrapper cv = new ConcreteViewWrapper();
			cv.setObject(found.get(i));
			views.put(names.get(i), new ViewWrapperAndAnchor(cv));
		}
		LayoutValues lv = new LayoutValues();
		Class<?> script;
		try {
			script = Class.forName(ctx.getPackageName() + ".designerscripts.LS_" + lower);
		} catch (ClassNotFoundException e) {
			return lv;
		}
		ViewGroup.LayoutParams lp = parent.getLayoutParams();
		int width = lp != null && lp.width >= 0 ? lp.width : parent.getWidth() > 0 ? parent.getWidth() : parent.getMeasuredWidth();
		int height = lp != null && lp.height >= 0 ? lp.height : parent.getHeight() > 0 ? parent.getHeight() : parent.getMeasuredHeight();
		float scale = BALayout.getDeviceScale();
		for (Method m : script.getMethods()) {
			if (m.getName().equals("LS_general")) {
				invoke(m, null, ba, parent, lv, new HashMap<String, Object>(), views, width, height, scale);
				break;
			}
		}
		return lv;
	}

	/** Adds view and its descendants that have a resource id, with the id's entry name. */
	private static void collect(View view, ArrayList<View> found, ArrayList<String> names) {
		if (view.getId() != View.NO_ID) {
			try {
				String entry = view.getResources().getResourceEntryName(view.getId());
				found.add(view);
				names.add(entry.toLowerCase(BA.cul));
			} catch (Resources.NotFoundException e) {
				// an id set in code, not a layout id
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) view;
			for (int i = 0; i < g.getChildCount(); i++)
				collect(g.getChildAt(i), found, names);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bind(Object target, String name, View view, BA ba) throws Exception {
		Field f = null;
		for (Class<?> c = target.getClass(); c != null && f == null; c = c.getSuperclass()) {
			try {
				f = c.getDeclaredField("_" + name);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		if (f == null || !AbsObjectWrapper.class.isAssignableFrom(f.getType()))
			return;
		f.setAccessible(true);
		Object w = f.get(target);
		if (w == null) {
			w = f.getType().getDeclaredConstructor().newInstance();
			f.set(target, w);
		}
		((AbsObjectWrapper) w).setObject(view);
		Method init;
		try {
			init = w.getClass().getMethod("innerInitialize", BA.class, String.class, boolean.class);
		} catch (NoSuchMethodException e) {
			return;
		}
		invoke(init, w, ba, name, true);
	}

	private static Object invoke(Method m, Object on, Object... args) throws Exception {
		try {
			return m.invoke(on, args);
		} catch (InvocationTargetException e) {
			Throwable c = e.getCause();
			if (c instanceof Exception)
				throw (Exception) c;
			throw (Error) c;
		}
	}
}
