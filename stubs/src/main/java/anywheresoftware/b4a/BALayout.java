// Stand-in for the Basic-style runtime's absolute layout (written from the app's callers): each
// child is placed at its LayoutParams' left, top, width and height; -1 fills the parent.
package anywheresoftware.b4a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
	private static float deviceScale = 1;

	public BALayout(Context context) {
		super(context);
	}

	/** Inflated from a layout resource: position from layout_marginLeft/Top, size from layout_width/height. */
	public BALayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
	}

	public static float getDeviceScale() {
		return deviceScale;
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		MarginLayoutParams m = new MarginLayoutParams(getContext(), attrs);
		return new LayoutParams(m.leftMargin, m.topMargin, m.width, m.height);
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(0, 0, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(0, 0, p.width, p.height);
	}

	private static int size(int value, int parent) {
		return value == LayoutParams.MATCH_PARENT ? parent : value;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
		ViewGroup.LayoutParams own = getLayoutParams();
		if (own != null && own.width >= 0 && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED)
			w = own.width;
		if (own != null && own.height >= 0 && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED)
			h = own.height;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			ViewGroup.LayoutParams p = c.getLayoutParams();
			int cw = p.width == LayoutParams.WRAP_CONTENT ? MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST)
					: MeasureSpec.makeMeasureSpec(Math.max(0, size(p.width, w)), MeasureSpec.EXACTLY);
			int ch = p.height == LayoutParams.WRAP_CONTENT ? MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST)
					: MeasureSpec.makeMeasureSpec(Math.max(0, size(p.height, h)), MeasureSpec.EXACTLY);
			c.measure(cw, ch);
		}
		setMeasuredDimension(w, h);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			ViewGroup.LayoutParams p = c.getLayoutParams();
			int left = 0, top = 0;
			if (p instanceof LayoutParams) {
				left = ((LayoutParams) p).left;
				top = ((LayoutParams) p).top;
			}
			c.layout(left, top, left + c.getMeasuredWidth(), top + c.getMeasuredHeight());
		}
	}
}
