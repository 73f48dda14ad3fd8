// Stand-in for the Basic-style runtime's LayoutValues (written from the app's callers): the layout
// variant handle passed to every designer script; the scripts never read it.
package anywheresoftware.b4a.keywords;

/**
 * Empty in this stub, unlike the runtime's LayoutValues, which carries the variant's width, height
 * and scale.
 */
public class LayoutValues {
	public LayoutValues() {
	}
}
