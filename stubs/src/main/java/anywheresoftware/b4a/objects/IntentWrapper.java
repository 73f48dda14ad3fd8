// Stand-in for the Basic-style runtime's Intent wrapper (written from the app's callers): builds an
// android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import anywheresoftware.b4a.BA;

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

	/** A text or a parcelable (a content Uri) extra. */
	public void PutExtra(String name, Object value) {
		if (value instanceof Parcelable)
			getObject().putExtra(name, (Parcelable) value);
		else
			getObject().putExtra(name, BA.ObjectToCharSequence(value));
	}

	/** Replaces the wrapped intent by a chooser that offers it. */
	public void WrapAsIntentChooser(String title) {
		setObject(Intent.createChooser(getObject(), title));
	}

	public void setFlags(int flags) {
		getObject().setFlags(flags);
	}
}
