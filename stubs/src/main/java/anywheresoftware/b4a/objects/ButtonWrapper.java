// Stand-in for the Basic-style runtime's ButtonWrapper (written from the app's callers): a Button;
// text size in sp; raises <event>_click.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper<Button> {
	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new Button(ba.getUIContext()));
		super.innerInitialize(ba, eventName, true);
	}

	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}

	public void setTypeface(Typeface typeface) {
		getObject().setTypeface(typeface);
	}
}
