// Stand-in for the JavaObject library (written from the app's callers): calls constructors,
// methods and fields of any Java object or class by reflection, and turns interface calls into
// events.
package anywheresoftware.b4j.object;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** Set by InitializeStatic: the wrapped object is a Class whose static members are used. */
	private boolean staticMode;

	@Override
	public void setObject(Object o) {
		super.setObject(o);
		staticMode = false;
	}

	/** The current activity of the BA's module if there is one, else its service or application context. */
	public void InitializeContext(BA ba) {
		Context c = ba.getUIContext();
		setObject(c != null ? c : BA.applicationContext);
	}

	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(classForName(className));
		staticMode = true;
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
		Class<?> cls = classForName(className);
		Object[] a = args == null ? new Object[0] : args;
		Constructor<?> ctor = (Constructor<?>) find(cls.getConstructors(), null, a);
		if (ctor == null)
			throw new NoSuchMethodException("No constructor of " + className + " for the given arguments.");
		try {
			setObject(ctor.newInstance(convert(ctor.getParameterTypes(), a)));
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		}
		return this;
	}

	public Object RunMethod(String method, Object[] args) throws Exception {
		Object o = getObject();
		Class<?> cls = staticMode ? (Class<?>) o : o.getClass();
		Object[] a = args == null ? new Object[0] : args;
		Method m = (Method) find(cls.getMethods(), method, a);
		if (m == null)
			throw new NoSuchMethodException(cls.getName() + "." + method + " for the given arguments.");
		if (staticMode && !Modifier.isStatic(m.getModifiers()))
			throw new NoSuchMethodException(cls.getName() + "." + method + " is not static.");
		try {
			m.setAccessible(true);
		} catch (RuntimeException e) {
			// a public method of a public class needs no access change
		}
		try {
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : o, convert(m.getParameterTypes(), a));
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		}
	}

	public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(method, args));
		return jo;
	}

	public Object GetField(String field) throws Exception {
		Object o = getObject();
		Field f = (staticMode ? (Class<?>) o : o.getClass()).getField(field);
		return f.get(Modifier.isStatic(f.getModifiers()) ? null : o);
	}

	/**
	 * An implementation of the interface whose every call raises eventName + "_event"(method name,
	 * arguments) on the main looper, with this object as the sender, and returns returnValue.
	 */
	public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object returnValue) throws ClassNotFoundException {
		final Class<?> iface = classForName(interfaceName);
		final String event = eventName + "_event";
		final Object[] self = new Object[1];
		final Object sender = getObjectOrNull();
		self[0] = Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] {iface}, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				if (method.getDeclaringClass() == Object.class) {
					if (method.getName().equals("equals"))
						return proxy == args[0];
					if (method.getName().equals("hashCode"))
						return System.identityHashCode(proxy);
					return iface.getName() + " event " + event;
				}
				ba.raiseEventFromUI(sender != null ? sender : self[0], event, method.getName(), args == null ? new Object[0] : args);
				if (returnValue == null && method.getReturnType().isPrimitive())
					return method.getReturnType() == boolean.class ? Boolean.FALSE : convertNumber(0, method.getReturnType());
				return returnValue;
			}
		});
		return self[0];
	}

	/** The class of that name; '.' may stand for '$' before nested class names. */
	private static Class<?> classForName(String name) throws ClassNotFoundException {
		String n = name;
		while (true) {
			try {
				return Class.forName(n);
			} catch (ClassNotFoundException e) {
				int dot = n.lastIndexOf('.');
				if (dot < 0)
					throw new ClassNotFoundException(name);
				n = n.substring(0, dot) + "$" + n.substring(dot + 1);
			}
		}
	}

	/** The member (a Method named name, or a Constructor when name is null) whose parameters accept args best. */
	private static Member find(Member[] members, String name, Object[] args) {
		Member best = null;
		int bestFit = 0;
		for (Member m : members) {
			if (name != null && !m.getName().equals(name))
				continue;
			Class<?>[] types = m instanceof Method ? ((Method) m).getParameterTypes() : ((Constructor<?>) m).getParameterTypes();
			if (types.length != args.length)
				continue;
			int fit = fits(types, args);
			if (fit > bestFit) {
				best = m;
				bestFit = fit;
			}
		}
		return best;
	}

	/**
	 * 3: every argument fits as is (after unboxing); 2: fits after converting numbers without loss;
	 * 1: fits after converting numbers with loss; 0: does not fit.
	 */
	private static int fits(Class<?>[] types, Object[] args) {
		int result = 3;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i];
			Object a = args[i];
			if (a == null) {
				if (t.isPrimitive())
					return 0;
				continue;
			}
			if (t.isPrimitive()) {
				if (box(t).isInstance(a))
					continue;
				if (!(a instanceof Number) || t == boolean.class || t == char.class)
					return 0;
				double d = ((Number) a).doubleValue();
				result = Math.min(result, ((Number) convertNumber((Number) a, t)).doubleValue() == d ? 2 : 1);
			} else if (!t.isInstance(a)) {
				return 0;
			}
		}
		return result;
	}

	private static Object[] convert(Class<?>[] types, Object[] args) {
		Object[] out = args.clone();
		for (int i = 0; i < types.length; i++) {
			if (types[i].isPrimitive() && out[i] instanceof Number && !box(types[i]).isInstance(out[i]))
				out[i] = convertNumber((Number) out[i], types[i]);
		}
		return out;
	}

	private static Object convertNumber(Number n, Class<?> t) {
		if (t == int.class) return n.intValue();
		if (t == long.class) return n.longValue();
		if (t == float.class) return n.floatValue();
		if (t == double.class) return n.doubleValue();
		if (t == short.class) return n.shortValue();
		if (t == byte.class) return n.byteValue();
		if (t == char.class) return (char) n.intValue();
		return null;
	}

	private static Class<?> box(Class<?> t) {
		if (t == int.class) return Integer.class;
		if (t == long.class) return Long.class;
		if (t == float.class) return Float.class;
		if (t == double.class) return Double.class;
		if (t == boolean.class) return Boolean.class;
		if (t == short.class) return Short.class;
		if (t == byte.class) return Byte.class;
		if (t == char.class) return Character.class;
		return Void.class;
	}

	private static Exception unwrap(InvocationTargetException e) {
		return e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
	}
}
