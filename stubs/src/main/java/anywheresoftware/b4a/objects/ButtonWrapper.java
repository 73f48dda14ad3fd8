// Stand-in for the Basic-style runtime's ButtonWrapper (written from the app's callers): a Button
// with the label's text members; raises <event>_click.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends LabelWrapper {
	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new Button(ba.getUIContext()));
		super.innerInitialize(ba, eventName, true);
	}
}
