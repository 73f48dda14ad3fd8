// Stand-in for the Basic-style runtime's activity interface (written from the app's callers).
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
