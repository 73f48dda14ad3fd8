// Stand-in for the Basic-style runtime's Intent wrapper (written from the app's callers): builds an
// android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import java.io.Serializable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	/** An intent with the action and, unless uri is empty, the data uri. */
	public void Initialize(String action, String uri) {
		if (uri == null || uri.length() == 0)
			setObject(new Intent(action));
		else
			setObject(new Intent(action, Uri.parse(uri)));
	}

	/** Sets the MIME type and keeps the data uri. */
	public void SetType(String type) {
		Intent i = getObject();
		i.setDataAndType(i.getData(), type);
	}

	public void PutExtra(String name, Object value) {
		Intent i = getObject();
		if (value instanceof String)
			i.putExtra(name, (String) value);
		else if (value instanceof CharSequence)
			i.putExtra(name, (CharSequence) value);
		else if (value instanceof Parcelable)
			i.putExtra(name, (Parcelable) value);
		else if (value instanceof Integer)
			i.putExtra(name, (Integer) value);
		else if (value instanceof Long)
			i.putExtra(name, (Long) value);
		else if (value instanceof Boolean)
			i.putExtra(name, (Boolean) value);
		else if (value instanceof Float)
			i.putExtra(name, (Float) value);
		else if (value instanceof Double)
			i.putExtra(name, (Double) value);
		else if (value instanceof Serializable)
			i.putExtra(name, (Serializable) value);
		else
			i.putExtra(name, String.valueOf(value));
	}

	/** Replaces the wrapped intent by a chooser that offers it. */
	public void WrapAsIntentChooser(String title) {
		setObject(Intent.createChooser(getObject(), title));
	}

	public void setFlags(int flags) {
		getObject().setFlags(flags);
	}
}
