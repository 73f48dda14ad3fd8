// Stand-in for the AppCompat add-on's ACToolbarLightWrapper (written from the app's callers): an
// android.widget.Toolbar whose navigation button raises <event>_navigationitemclick.
package de.amberhome.objects.appcompat;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Toolbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarLightWrapper extends ViewWrapper<Toolbar> {
	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new Toolbar(ba.getUIContext()));
		super.innerInitialize(ba, eventName, true);
		registerNavigation();
	}

	private void registerNavigation() {
		if (!ba.subExists(eventName + "_navigationitemclick"))
			return;
		getObject().setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEventFromUI(getObject(), eventName + "_navigationitemclick");
			}
		});
	}

	public void setNavigationIconDrawable(Drawable icon) {
		getObject().setNavigationIcon(icon);
	}

	/**
	 * Routes the toolbar's menu to the activity: when the window has no action bar of its own the
	 * toolbar becomes the activity's action bar (so the options menu shows on it); item clicks go to
	 * the activity's onOptionsItemSelected (items that carry their own click listener use that first).
	 */
	public void InitMenuListener() {
		final Activity activity = (Activity) ba.getUIContext();
		if (!activity.getWindow().hasFeature(Window.FEATURE_ACTION_BAR)) {
			activity.setActionBar(getObject());
			// setActionBar takes over the navigation button; the app's handler keeps it.
			registerNavigation();
		}
		getObject().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
			public boolean onMenuItemClick(MenuItem item) {
				return activity.onOptionsItemSelected(item);
			}
		});
	}
}
