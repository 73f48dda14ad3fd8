// Stand-in for the Basic-style runtime's ActivityWrapper (written from the app's callers): the
// activity's root BALayout (ba.vg), its layouts, menu items and background. The activity shell
// raises the activity events, this wrapper raises none.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper() {
	}

	public ActivityWrapper(BA ba, String name) {
		reinitializeForShell(ba, name);
	}

	public void reinitializeForShell(BA ba, String name) {
		this.ba = ba;
		this.eventName = name.toLowerCase(BA.cul);
		setObject(ba.vg);
	}

	/** Inflates res/layout/<name>.xml into the activity, binds its views and runs its designer script. */
	public LayoutValues LoadLayout(String layoutName, BA ba) throws Exception {
		// Reads an Android XML layout in this stub, unlike the runtime, which reads a .bal file.
		return LayoutBuilder.loadLayout(layoutName, ba, getObject());
	}

	public void AddMenuItem(CharSequence title, String eventName) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, eventName, false));
	}

	public void Finish() {
		ba.activity.finish();
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}
}
