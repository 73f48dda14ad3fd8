// Stand-in for the Basic-style runtime's modal message box tracker (written from the app's
// callers). The app shows no modal message box, so dismissing has none to close.
package anywheresoftware.b4a;

/**
 * Only the flag is set in this stub, and onlyIfPaused is ignored.
 */
public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean onlyIfPaused) {
		isDismissing = true;
	}
}
