// Stand-in for the AppCompat add-on's AppCompatBase (written from the app's callers): tints a drawable.
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;

public class AppCompatBase {
	public void SetDrawableTint(Drawable drawable, int color) {
		drawable.setTint(color);
	}
}
