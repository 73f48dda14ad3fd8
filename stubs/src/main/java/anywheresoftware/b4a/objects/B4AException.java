// Stand-in for the Basic-style runtime's exception wrapper (written from the app's callers): the
// LastException object and the application_error parameter.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
	/** The exception as the log shows it (class and message), or "" when there is none. */
	public String getMessage() {
		Exception e = getObjectOrNull();
		return e == null ? "" : e.toString();
	}
}
