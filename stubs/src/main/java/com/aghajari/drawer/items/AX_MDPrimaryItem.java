// Stand-in for the drawer add-on's AX_MDPrimaryItem (written from the app's callers): builds the model
// of a drawer row with a name, an icon and a typeface.
package com.aghajari.drawer.items;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class AX_MDPrimaryItem extends AbsObjectWrapper<AX_MDPrimaryItem.PrimaryItem> {
	/** The row model the drawer draws. */
	public static class PrimaryItem {
		public String name;
		public Drawable icon;
		public Typeface typeface;
	}

	/** Starts a new item (the wrapper is reused for the next item after getObject). */
	public AX_MDPrimaryItem Initialize() {
		setObject(new PrimaryItem());
		return this;
	}

	public AX_MDPrimaryItem WithName2(String name) {
		getObject().name = name;
		return this;
	}

	public AX_MDPrimaryItem WithIcon2(Object drawable) {
		getObject().icon = (Drawable) drawable;
		return this;
	}

	public AX_MDPrimaryItem WithTypeface(Object typeface) {
		getObject().typeface = (Typeface) typeface;
		return this;
	}
}
