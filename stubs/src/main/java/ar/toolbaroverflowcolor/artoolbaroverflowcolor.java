// Stand-in for the toolbar overflow colour add-on (written from the app's callers): tints a toolbar's
// overflow (three dots) icon.
package ar.toolbaroverflowcolor;

import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

import anywheresoftware.b4a.BA;

public class artoolbaroverflowcolor {
	public String _initialize(BA ba, Object toolbar, int color) {
		Toolbar tb = (Toolbar) toolbar;
		Drawable icon = tb.getOverflowIcon();
		if (icon != null) {
			icon = icon.mutate();
			icon.setTint(color);
			tb.setOverflowIcon(icon);
		}
		return "";
	}
}
