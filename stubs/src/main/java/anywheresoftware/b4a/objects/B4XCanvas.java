// Stand-in for the Basic-style runtime's B4XCanvas with B4XRect (written from the app's callers):
// draws on a bitmap of the view's size, shown as the view's background.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;

public class B4XCanvas {
	private View view;
	private Bitmap bitmap;
	private Canvas canvas;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/** The canvas takes the view's set size (its layout params), else its laid-out size. */
	public void Initialize(B4XViewWrapper target) {
		view = target.getObject();
		int w = Math.max(1, target.getWidth()), h = Math.max(1, target.getHeight());
		bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
	}

	private void setFont(B4XViewWrapper.B4XFont font) {
		paint.setTypeface(font.typeface);
		paint.setTextSize(font.size * view.getResources().getDisplayMetrics().density);
	}

	/** The text's bounds relative to its baseline origin (top is negative above the baseline). */
	public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
		setFont(font);
		Rect r = new Rect();
		paint.getTextBounds(text, 0, text.length(), r);
		return new B4XRect(r.left, r.top, r.right, r.bottom);
	}

	public B4XRect getTargetRect() {
		return new B4XRect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	}

	public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Paint.Align align) {
		setFont(font);
		paint.setColor(color);
		paint.setTextAlign(align);
		canvas.drawText(text, x, y, paint);
		view.invalidate();
	}

	/** A copy of what was drawn so far. */
	public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
		B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
		b.setObject(bitmap.copy(Bitmap.Config.ARGB_8888, false));
		return b;
	}

	/** Drops the drawing canvas; the view keeps showing the bitmap. */
	public void Release() {
		canvas = null;
	}

	public static class B4XRect {
		private final float left, top, right, bottom;

		B4XRect(float left, float top, float right, float bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}

		public float getCenterX() {
			return (left + right) / 2;
		}

		public float getCenterY() {
			return (top + bottom) / 2;
		}

		public float getHeight() {
			return bottom - top;
		}

		public float getTop() {
			return top;
		}
	}
}
