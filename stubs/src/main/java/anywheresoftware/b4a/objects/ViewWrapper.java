// Stand-in for the Basic-style runtime's view wrapper base (written from the app's callers):
// position and size through BALayout.LayoutParams, common properties, and the click event.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
	}

	/**
	 * Subclasses create their view here unless keepOldObject (a view loaded from a layout) and then
	 * call this to register the events whose subs exist.
	 */
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		this.ba = ba;
		this.eventName = eventName;
		if (!keepOldObject) {
			setObject((T) new View(ba.getUIContext()));
			getObject().setId(++lastId);
		}
		if (ba.subExists(eventName + "_click")) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEventFromUI(v, eventName + "_click");
				}
			});
		}
	}

	/** The view's params, made absolute (BALayout) unless its parent laid it out with other params. */
	private ViewGroup.LayoutParams params() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		if (p == null || (p.getClass() == ViewGroup.LayoutParams.class)) {
			p = new BALayout.LayoutParams(0, 0, p == null ? 0 : p.width, p == null ? 0 : p.height);
			getObject().setLayoutParams(p);
		}
		return p;
	}

	private void relayout() {
		getObject().setLayoutParams(getObject().getLayoutParams());
	}

	public void setLeft(int left) {
		ViewGroup.LayoutParams p = params();
		if (p instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) p).left = left;
		else if (p instanceof ViewGroup.MarginLayoutParams)
			((ViewGroup.MarginLayoutParams) p).leftMargin = left;
		relayout();
	}

	public void setTop(int top) {
		ViewGroup.LayoutParams p = params();
		if (p instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) p).top = top;
		else if (p instanceof ViewGroup.MarginLayoutParams)
			((ViewGroup.MarginLayoutParams) p).topMargin = top;
		relayout();
	}

	public int getTop() {
		ViewGroup.LayoutParams p = params();
		return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : getObject().getTop();
	}

	public void setWidth(int width) {
		params().width = width;
		relayout();
	}

	/** The set width; a width that fills the parent is read from the laid-out view. */
	public int getWidth() {
		int w = params().width;
		return w >= 0 ? w : getObject().getWidth();
	}

	public void setHeight(int height) {
		params().height = height;
		relayout();
	}

	public int getHeight() {
		int h = params().height;
		return h >= 0 ? h : getObject().getHeight();
	}

	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		setLeft(left);
		setTop(top);
		setWidth(width);
		setHeight(height);
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setColor(int color) {
		getObject().setBackground(new ColorDrawable(color));
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setElevation(float elevation) {
		getObject().setElevation(elevation);
	}
}
