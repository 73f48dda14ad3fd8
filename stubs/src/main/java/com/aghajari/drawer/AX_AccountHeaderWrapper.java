// Stand-in for the drawer add-on's AX_AccountHeaderWrapper (written from the app's callers): the
// header view shown at the top of the drawer.
package com.aghajari.drawer;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;

public class AX_AccountHeaderWrapper extends AbsObjectWrapper<View> {
}
