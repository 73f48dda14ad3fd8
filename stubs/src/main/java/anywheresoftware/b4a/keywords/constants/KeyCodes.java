// Stand-in for the Basic-style runtime's key code constants (written from the app's callers).
package anywheresoftware.b4a.keywords.constants;

/**
 * Only the back key is defined in this stub, unlike the runtime's KeyCodes, which holds the full
 * set of Android key codes.
 */
public class KeyCodes {
	public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
}
