// Stand-in for the drawer add-on's AX_DrawerWrapper (written from the app's callers): the drawer
// overlay that AX_DrawerBuilderWrapper.Build attached to the activity.
package com.aghajari.drawer;

import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;

public class AX_DrawerWrapper extends AbsObjectWrapper<FrameLayout> {
	public void OpenDrawer() {
		getObject().setVisibility(View.VISIBLE);
		getObject().bringToFront();
	}
}
