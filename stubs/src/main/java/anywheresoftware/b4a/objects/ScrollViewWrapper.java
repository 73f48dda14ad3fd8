// Stand-in for the Basic-style runtime's ScrollViewWrapper (written from the app's callers): a
// vertical ScrollView whose single child is a BALayout panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	/** Creates the scroll view with an inner panel that fills its width and is innerHeight tall. */
	public void Initialize(BA ba, int innerHeight) {
		innerInitialize(ba, "", false);
		getObject().addView(new BALayout(getObject().getContext()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
	}

	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new ScrollView(ba.getUIContext()));
		super.innerInitialize(ba, eventName, true);
	}

	/** The inner panel; a scroll view from a layout without a child gets one here. */
	public PanelWrapper getPanel() {
		ScrollView sv = getObject();
		if (sv.getChildCount() == 0)
			sv.addView(new BALayout(sv.getContext()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) sv.getChildAt(0));
		return p;
	}

	public void setScrollPosition(int y) {
		getObject().scrollTo(0, y);
	}
}
