// Stand-in for the custom toast add-on's ToastMessageShow (written from the app's callers): shows an
// android.widget.Toast whose view is a TextView styled by the builder; CancelAll cancels them.
package it.giuseppe.salvi.notification.core.library;

import android.content.Context;
import android.graphics.Typeface;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** The wrapped object is the list of toasts shown and not yet cancelled. */
public class ToastMessageShow extends AbsObjectWrapper<ArrayList<Toast>> {
	private BA ba;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		setObject(new ArrayList<Toast>());
	}

	public Builder create(CharSequence text) {
		return new Builder(text);
	}

	public void CancelAll() {
		for (Toast t : getObject())
			t.cancel();
		getObject().clear();
	}

	public class Builder {
		private final CharSequence text;
		private int gravity = -1;
		private Integer textColor, textSize;
		private int animationStyle;
		private Typeface typeface;
		private int duration = Toast.LENGTH_SHORT;
		private String background;

		Builder(CharSequence text) {
			this.text = text;
		}

		public Builder withGravity(int gravity) {
			this.gravity = gravity;
			return this;
		}

		public Builder withTextColor(int color) {
			textColor = color;
			return this;
		}

		/** A window animation style resource for the toast's window. */
		public Builder withAnimation(int styleRes) {
			animationStyle = styleRes;
			return this;
		}

		/** Size in sp. */
		public Builder withTextSize(int size) {
			textSize = size;
			return this;
		}

		public Builder withTextTypeFace(Typeface typeface) {
			this.typeface = typeface;
			return this;
		}

		/** Toast offers two lengths: more than 2 seconds is the long one (3.5 s). */
		public Builder withDuration(int ms) {
			duration = ms > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
			return this;
		}

		/** A drawable resource of the app, by name, as the toast's background. */
		public Builder withBackGroundResources(String resName) {
			background = resName;
			return this;
		}

		public void Show() {
			Context ctx = ba.getUIContext();
			float d = ctx.getResources().getDisplayMetrics().density;
			TextView view = new TextView(ctx);
			view.setText(text);
			view.setPadding((int) (16 * d), (int) (10 * d), (int) (16 * d), (int) (10 * d));
			if (textColor != null)
				view.setTextColor(textColor);
			if (textSize != null)
				view.setTextSize(textSize);
			if (typeface != null)
				view.setTypeface(typeface);
			if (background != null) {
				int id = ctx.getResources().getIdentifier(background, "drawable", ctx.getPackageName());
				if (id != 0)
					view.setBackgroundResource(id);
			}
			Toast toast = new Toast(ctx);
			toast.setView(view);
			toast.setDuration(duration);
			if (gravity != -1)
				toast.setGravity(gravity, 0, toast.getYOffset());
			if (animationStyle != 0)
				setWindowAnimation(toast, animationStyle);
			toast.show();
			getObject().add(toast);
		}
	}

	/**
	 * Toast has no public setter for its window animation; its window params are reached by
	 * reflection, and the style is left out where the platform hides them.
	 */
	private static void setWindowAnimation(Toast toast, int style) {
		try {
			Field tn = Toast.class.getDeclaredField("mTN");
			tn.setAccessible(true);
			Object tnObject = tn.get(toast);
			Field params = tnObject.getClass().getDeclaredField("mParams");
			params.setAccessible(true);
			((WindowManager.LayoutParams) params.get(tnObject)).windowAnimations = style;
		} catch (Exception e) {
			BA.LogInfo("toast animation not applied: " + e);
		}
	}
}
