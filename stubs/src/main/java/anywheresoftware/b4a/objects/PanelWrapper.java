// Stand-in for the Basic-style runtime's PanelWrapper (written from the app's callers): a BALayout
// holding absolutely placed children; raises <event>_click.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new BALayout(ba.getUIContext()));
		super.innerInitialize(ba, eventName, true);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	/** A wrapper of the child at the given index. */
	public ConcreteViewWrapper GetView(int index) {
		ConcreteViewWrapper w = new ConcreteViewWrapper();
		w.setObject(getObject().getChildAt(index));
		return w;
	}

	public Object Get(int index) {
		return getObject().getChildAt(index);
	}

	public int getSize() {
		return getObject().getChildCount();
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	/** Inflates res/layout/<name>.xml into this panel, binds its views and runs its designer script. */
	public LayoutValues LoadLayout(String layoutName, BA ba) throws Exception {
		return LayoutBuilder.loadLayout(layoutName, ba, getObject());
	}
}
