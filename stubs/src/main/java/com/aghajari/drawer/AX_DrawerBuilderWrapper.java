// Stand-in for the drawer add-on's AX_DrawerBuilderWrapper (written from the app's callers): Build
// attaches a side drawer (header + one row per item) over the activity's content; a row click raises
// <event>_onitemclick(view, position from 1, AX_MDrawerItem).
package com.aghajari.drawer;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aghajari.drawer.items.AX_MDDividerItem;
import com.aghajari.drawer.items.AX_MDPrimaryItem;
import com.aghajari.drawer.items.AX_MDrawerItem;

import java.util.List;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** The wrapped object is the list of item models given to WithDrawerItems. */
public class AX_DrawerBuilderWrapper extends AbsObjectWrapper<List<?>> {
	private BA ba;
	private String eventName;
	private View header;
	private boolean headerDivider, innerShadow, itemClickListener;
	private long selectedItem = -1;
	// Recorded only: the app opens the drawer from its own toolbar handler and sets its own navigation
	// icon, and it has no handlers for long clicks, navigation or drawer open/close events.
	private Object toolbar;
	private boolean translucentStatusBar, toggleAnimated, itemLongClickListener, navigationListener, drawerListener;

	/** The drawer's width: the screen width less 56dp, at most 320dp. */
	static int drawerWidth(Context ctx) {
		float d = ctx.getResources().getDisplayMetrics().density;
		return Math.min(ctx.getResources().getDisplayMetrics().widthPixels - (int) (56 * d), (int) (320 * d));
	}

	public AX_DrawerBuilderWrapper Initialize3(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		return this;
	}

	public AX_DrawerBuilderWrapper WithToolbar(Object toolbar) {
		this.toolbar = toolbar;
		return this;
	}

	/** A line under the header. */
	public AX_DrawerBuilderWrapper WithHeaderDivider(boolean divider) {
		headerDivider = divider;
		return this;
	}

	public AX_DrawerBuilderWrapper WithTranslucentStatusBar(boolean translucent) {
		translucentStatusBar = translucent;
		return this;
	}

	public AX_DrawerBuilderWrapper WithDrawerItems(List<?> items) {
		setObject(items);
		return this;
	}

	/** Row clicks raise <event>_onitemclick. */
	public AX_DrawerBuilderWrapper WithOnDrawerItemClickListener() {
		itemClickListener = true;
		return this;
	}

	public AX_DrawerBuilderWrapper WithOnDrawerItemLongClickListener() {
		itemLongClickListener = true;
		return this;
	}

	public AX_DrawerBuilderWrapper WithOnDrawerNavigationListener() {
		navigationListener = true;
		return this;
	}

	public AX_DrawerBuilderWrapper WithActionBarDrawerToggleAnimated(boolean animated) {
		toggleAnimated = animated;
		return this;
	}

	/** The header view (AX_AccountHeaderWrapper.getObject()) shown above the rows. */
	public AX_DrawerBuilderWrapper WithAccountHeader(Object header) {
		this.header = (View) header;
		return this;
	}

	/** A shadow along the drawer's edge. */
	public AX_DrawerBuilderWrapper WithInnerShadow(boolean shadow) {
		innerShadow = shadow;
		return this;
	}

	public AX_DrawerBuilderWrapper WithOnDrawerListener() {
		drawerListener = true;
		return this;
	}

	/** The row at this position (counted from 1, as in onitemclick) is shown selected; -1: none. */
	public AX_DrawerBuilderWrapper WithSelectedItem(long position) {
		selectedItem = position;
		return this;
	}

	public AX_DrawerWrapper Build() {
		Activity activity = (Activity) ba.getUIContext();
		float d = activity.getResources().getDisplayMetrics().density;
		// The drawer here is a full-screen FrameLayout overlay whose visibility is switched on and
		// off. Unlike the DrawerLayout-based MaterialDrawer, it cannot be swiped open or closed
		// and it does not slide. OpenDrawer shows it, and a tap beside it or a click on a row
		// hides it.
		final FrameLayout overlay = new FrameLayout(activity);
		overlay.setBackgroundColor(0x99000000);
		overlay.setVisibility(View.GONE);
		// A tap beside the drawer closes it.
		overlay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				overlay.setVisibility(View.GONE);
			}
		});
		ScrollView sheet = new ScrollView(activity);
		sheet.setBackgroundColor(Color.WHITE);
		sheet.setClickable(true);
		if (innerShadow)
			sheet.setElevation(16 * d);
		LinearLayout panel = new LinearLayout(activity);
		panel.setOrientation(LinearLayout.VERTICAL);
		sheet.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		overlay.addView(sheet, new FrameLayout.LayoutParams(drawerWidth(activity), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
		if (header != null) {
			if (header.getParent() instanceof ViewGroup)
				((ViewGroup) header.getParent()).removeView(header);
			if (header.getLayoutParams() instanceof LinearLayout.LayoutParams)
				panel.addView(header);
			else
				panel.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			if (headerDivider)
				panel.addView(divider(activity, 0));
		}
		TypedArray a = activity.obtainStyledAttributes(new int[] {android.R.attr.selectableItemBackground});
		int rowBackground = a.getResourceId(0, 0);
		a.recycle();
		int position = 0;
		for (final Object item : getObject()) {
			position++;
			if (item instanceof AX_MDDividerItem.DividerItem) {
				panel.addView(divider(activity, (int) (8 * d)));
				continue;
			}
			AX_MDPrimaryItem.PrimaryItem model = (AX_MDPrimaryItem.PrimaryItem) item;
			LinearLayout row = new LinearLayout(activity);
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setGravity(Gravity.CENTER_VERTICAL);
			row.setPadding((int) (16 * d), 0, (int) (16 * d), 0);
			// The highlight stays on the row given to WithSelectedItem, because a click does not
			// move it. MaterialDrawer, by contrast, marks the clicked selectable item as selected.
			if (position == selectedItem)
				row.setBackgroundColor(0x14000000);
			else if (rowBackground != 0)
				row.setBackgroundResource(rowBackground);
			ImageView icon = new ImageView(activity);
			icon.setImageDrawable(model.icon);
			LinearLayout.LayoutParams ip = new LinearLayout.LayoutParams((int) (24 * d), (int) (24 * d));
			ip.setMarginEnd((int) (32 * d));
			row.addView(icon, ip);
			TextView name = new TextView(activity);
			name.setText(model.name);
			name.setTextSize(14);
			name.setTextColor(0xDE000000);
			name.setSingleLine(true);
			if (model.typeface != null)
				name.setTypeface(model.typeface);
			row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			final int pos = position;
			row.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Object consumed = null;
					if (itemClickListener) {
						AX_MDrawerItem w = new AX_MDrawerItem();
						w.setObject(item);
						consumed = ba.raiseEvent(v, eventName + "_onitemclick", v, pos, w);
					}
					// A handler that returns true keeps the drawer open.
					if (!Boolean.TRUE.equals(consumed))
						overlay.setVisibility(View.GONE);
				}
			});
			panel.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * d)));
		}
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		AX_DrawerWrapper w = new AX_DrawerWrapper();
		w.setObject(overlay);
		return w;
	}

	private static View divider(Context ctx, int verticalMargin) {
		View line = new View(ctx);
		line.setBackgroundColor(0x1F000000);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				Math.max(1, (int) ctx.getResources().getDisplayMetrics().density));
		lp.setMargins(0, verticalMargin, 0, verticalMargin);
		line.setLayoutParams(lp);
		return line;
	}
}
