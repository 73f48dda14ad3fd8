// Stand-in for the Reflection add-on (written from the app's callers): calls a method of Target by
// name, with string arguments converted to the named parameter types.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	public Object RunMethod(String method) throws Exception {
		return invoke(method, new Class<?>[0], new Object[0]);
	}

	public Object RunMethod2(String method, String arg, String type) throws Exception {
		Class<?> t = typeOf(type);
		return invoke(method, new Class<?>[] {t}, new Object[] {convert(arg, t)});
	}

	public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
		Class<?> t1 = typeOf(type1), t2 = typeOf(type2);
		return invoke(method, new Class<?>[] {t1, t2}, new Object[] {convert(arg1, t1), convert(arg2, t2)});
	}

	/** "java.lang.int", "java.lang.float", ... name primitives; other names are classes. */
	private static Class<?> typeOf(String type) throws ClassNotFoundException {
		switch (type) {
			case "java.lang.boolean": return boolean.class;
			case "java.lang.byte": return byte.class;
			case "java.lang.char": return char.class;
			case "java.lang.short": return short.class;
			case "java.lang.int": return int.class;
			case "java.lang.long": return long.class;
			case "java.lang.float": return float.class;
			case "java.lang.double": return double.class;
			default: return Class.forName(type);
		}
	}

	private static Object convert(String s, Class<?> t) {
		if (t == boolean.class || t == Boolean.class) return Boolean.parseBoolean(s);
		if (t == byte.class || t == Byte.class) return Byte.parseByte(s);
		if (t == char.class || t == Character.class) return s.charAt(0);
		if (t == short.class || t == Short.class) return Short.parseShort(s);
		if (t == int.class || t == Integer.class) return Integer.parseInt(s);
		if (t == long.class || t == Long.class) return Long.parseLong(s);
		if (t == float.class || t == Float.class) return Float.parseFloat(s);
		if (t == double.class || t == Double.class) return Double.parseDouble(s);
		return s;
	}

	/** A public method (inherited ones too), else one declared in Target's class or a superclass. */
	private Object invoke(String name, Class<?>[] types, Object[] args) throws Exception {
		Method m;
		try {
			m = Target.getClass().getMethod(name, types);
		} catch (NoSuchMethodException e) {
			m = null;
			for (Class<?> c = Target.getClass(); c != null && m == null; c = c.getSuperclass()) {
				try {
					m = c.getDeclaredMethod(name, types);
				} catch (NoSuchMethodException e2) {
					// look in the superclass
				}
			}
			if (m == null)
				throw e;
		}
		m.setAccessible(true);
		try {
			return m.invoke(Target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}
}
