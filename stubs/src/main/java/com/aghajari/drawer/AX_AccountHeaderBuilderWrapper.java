// Stand-in for the drawer add-on's AX_AccountHeaderBuilderWrapper (written from the app's callers):
// builds the drawer's header, a view showing the header background image.
package com.aghajari.drawer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** The wrapped object is the context the header view is made in. */
public class AX_AccountHeaderBuilderWrapper extends AbsObjectWrapper<Context> {
	private boolean compact;
	private Drawable background;
	// Recorded only: the app adds no profiles, so the header has no text rows or profile events.
	private int textColor;
	private boolean selectionSecondLineShown;
	private boolean accountListener;

	public AX_AccountHeaderBuilderWrapper Initialize(BA ba, String eventName) {
		setObject(ba.getUIContext());
		return this;
	}

	public AX_AccountHeaderBuilderWrapper WithActivity2(BA activityBA) {
		setObject(activityBA.getUIContext());
		return this;
	}

	/** A compact header is one row high; otherwise its height is 9/16 of the drawer width. */
	public AX_AccountHeaderBuilderWrapper WithCompactStyle(boolean compact) {
		this.compact = compact;
		return this;
	}

	public AX_AccountHeaderBuilderWrapper WithTextColor(int color) {
		textColor = color;
		return this;
	}

	public AX_AccountHeaderBuilderWrapper WithSelectionSecondLineShown(boolean shown) {
		selectionSecondLineShown = shown;
		return this;
	}

	public AX_AccountHeaderBuilderWrapper WithOnAccountHeaderListener() {
		accountListener = true;
		return this;
	}

	public AX_AccountHeaderBuilderWrapper WithHeaderBackground(Object drawable) {
		background = (Drawable) drawable;
		return this;
	}

	public AX_AccountHeaderWrapper Build() {
		Context context = getObject();
		float d = context.getResources().getDisplayMetrics().density;
		ImageView header = new ImageView(context);
		header.setScaleType(ImageView.ScaleType.CENTER_CROP);
		header.setImageDrawable(background);
		int height = compact ? (int) (72 * d) : AX_DrawerBuilderWrapper.drawerWidth(context) * 9 / 16;
		header.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
		AX_AccountHeaderWrapper w = new AX_AccountHeaderWrapper();
		w.setObject(header);
		return w;
	}
}
