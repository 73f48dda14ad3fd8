// Stand-in for the drawer add-on's AX_MDDividerItem (written from the app's callers): the model of a
// divider line between drawer rows.
package com.aghajari.drawer.items;

import anywheresoftware.b4a.AbsObjectWrapper;

public class AX_MDDividerItem extends AbsObjectWrapper<AX_MDDividerItem.DividerItem> {
	/** The divider model the drawer draws as a thin line; not clickable. */
	public static class DividerItem {
	}

	public void Initialize() {
		setObject(new DividerItem());
	}
}
