// Stand-in for the Basic-style runtime's B4XViewWrapper with XUI, B4XFont and B4XBitmapWrapper
// (written from the app's callers): cross-platform view, font and bitmap handles.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class B4XViewWrapper extends ViewWrapper<View> {

	public static class XUI {
		/** A new BALayout panel raising <eventName>_click. */
		public B4XViewWrapper CreatePanel(BA ba, String eventName) {
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, eventName);
			B4XViewWrapper w = new B4XViewWrapper();
			w.setObject(p.getObject());
			return w;
		}

		public B4XFont CreateFont(Typeface typeface, float size) {
			return new B4XFont(typeface, size);
		}
	}

	/** A typeface with a size in dip-like units (scaled by the display density when drawn). */
	public static class B4XFont {
		final Typeface typeface;
		final float size;

		B4XFont(Typeface typeface, float size) {
			this.typeface = typeface;
			this.size = size;
		}
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}
}
