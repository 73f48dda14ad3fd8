// Stand-in for the Basic-style runtime's XmlLayoutBuilder (written from the app's callers): looks up
// the app's resources by name.
package anywheresoftware.b4a.object;

import android.content.Context;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
	/** The drawable resource res/drawable/<name>. */
	public Drawable GetDrawable(String name) {
		Context c = BA.applicationContext;
		int id = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
		if (id == 0)
			throw new RuntimeException("Drawable resource not found: " + name);
		return c.getDrawable(id);
	}
}
