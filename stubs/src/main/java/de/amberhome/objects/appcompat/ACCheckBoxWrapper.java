// Stand-in for the AppCompat add-on's ACCheckBoxWrapper (written from the app's callers): a CheckBox
// (any compound button bound from a layout) that raises <event>_checkedchange(checked) as the state changes.
package de.amberhome.objects.appcompat;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACCheckBoxWrapper extends ViewWrapper<CompoundButton> {
	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new CheckBox(ba.getUIContext()));
		super.innerInitialize(ba, eventName, true);
		if (ba.subExists(eventName + "_checkedchange")) {
			// Raised at once (not posted): the app's handlers rely on running inside setChecked.
			getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton button, boolean checked) {
					ba.raiseEvent(button, eventName + "_checkedchange", checked);
				}
			});
		}
	}

	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}
}
