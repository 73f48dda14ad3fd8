// Stand-in for the material dialogs add-on's MaterialDialogWrapper (written from the app's callers):
// a shown android.app.AlertDialog with its content text and progress bar.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialDialogWrapper extends AbsObjectWrapper<AlertDialog> {
	public static final String ACTION_POSITIVE = "POSITIVE";
	public static final String ACTION_NEGATIVE = "NEGATIVE";
	public static final String ACTION_NEUTRAL = "NEUTRAL";
	TextView content;
	ProgressBar progress;
	/** "progress/max" under the bar, when the builder asked to show min and max; else null. */
	TextView minMax;

	public void Dismiss() {
		getObject().dismiss();
	}

	public void setContent(CharSequence text) {
		content.setText(text);
		content.setVisibility(android.view.View.VISIBLE);
	}

	public void setCurrentProgress(int value) {
		progress.setProgress(value);
		if (minMax != null)
			minMax.setText(value + "/" + progress.getMax());
	}
}
