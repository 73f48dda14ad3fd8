// Stand-in for the Basic-style runtime's ImageViewWrapper (written from the app's callers): an
// ImageView whose gravity picks how the bitmap is scaled; raises <event>_click.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new ImageView(ba.getUIContext()));
		super.innerInitialize(ba, eventName, true);
	}

	public void setBitmap(Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}

	/** FILL stretches the bitmap over the view, CENTER shows it unscaled, others fit it inside. */
	public void setGravity(int gravity) {
		if ((gravity & Gravity.FILL) == Gravity.FILL)
			getObject().setScaleType(ImageView.ScaleType.FIT_XY);
		else if (gravity == Gravity.CENTER)
			getObject().setScaleType(ImageView.ScaleType.CENTER);
		else
			getObject().setScaleType(ImageView.ScaleType.FIT_CENTER);
	}
}
