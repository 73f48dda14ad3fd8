// Stand-in for the AppCompat add-on's ACSwitchCompatWrapper (written from the app's callers): a Switch
// with the check box's checked state and <event>_checkedchange(checked) event.
package de.amberhome.objects.appcompat;

import android.widget.Switch;

import anywheresoftware.b4a.BA;

public class ACSwitchCompatWrapper extends ACCheckBoxWrapper {
	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new Switch(ba.getUIContext()));
		super.innerInitialize(ba, eventName, true);
	}
}
