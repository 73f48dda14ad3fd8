// Stand-in for the drawer add-on's AX_MDrawerItem (written from the app's callers): wraps the model of
// a drawer row (AX_MDPrimaryItem.PrimaryItem or AX_MDDividerItem.DividerItem), handed to onitemclick.
package com.aghajari.drawer.items;

import anywheresoftware.b4a.AbsObjectWrapper;

public class AX_MDrawerItem extends AbsObjectWrapper<Object> {
}
