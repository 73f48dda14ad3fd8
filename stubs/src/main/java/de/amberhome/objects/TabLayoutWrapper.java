// Stand-in for the AppCompat add-on's TabLayoutWrapper (written from the app's callers): a horizontal
// LinearLayout of tabs (each a vertical LinearLayout holding an ImageView icon and a TextView text),
// linked to an AHViewPager; the selected tab gets the indicator bar and the selected text colour.
package de.amberhome.objects;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import de.amberhome.viewpager.AHViewPager;

public class TabLayoutWrapper extends ViewWrapper<LinearLayout> {
	/** Tab gravity 0: the tabs share the width; 1: they keep their own width, centred. */
	private int tabGravity;
	private Integer normalTextColor, selectedTextColor;
	private int indicatorColor;
	private boolean hasIndicator;
	private int selected = -1;
	private AHViewPager pager;

	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new LinearLayout(ba.getUIContext()));
		super.innerInitialize(ba, eventName, true);
		getObject().setOrientation(LinearLayout.HORIZONTAL);
	}

	/** Makes one tab per page of the pager that wraps pagerView and keeps both selections in sync. */
	public void SetViewPager(Object pagerView) {
		pager = AHViewPager.forView(pagerView);
		LinearLayout strip = getObject();
		strip.removeAllViews();
		selected = -1;
		for (int i = 0; i < pager.getPageCount(); i++)
			addTab(pager.getPageTitle(i));
		applyGravity();
		pager.addPageListener(new AHViewPager.PageListener() {
			public void onPageSelected(int position) {
				if (position < getObject().getChildCount())
					showSelected(position);
			}
		});
		showSelected(pager.getCurrentItem());
	}

	private void addTab(CharSequence title) {
		Context ctx = getObject().getContext();
		float d = ctx.getResources().getDisplayMetrics().density;
		final LinearLayout tab = new LinearLayout(ctx);
		tab.setOrientation(LinearLayout.VERTICAL);
		tab.setGravity(Gravity.CENTER);
		tab.setPadding((int) (12 * d), 0, (int) (12 * d), 0);
		ImageView icon = new ImageView(ctx);
		icon.setVisibility(View.GONE);
		tab.addView(icon, new LinearLayout.LayoutParams((int) (24 * d), (int) (24 * d)));
		TextView text = new TextView(ctx);
		text.setText(title);
		text.setGravity(Gravity.CENTER);
		text.setSingleLine(true);
		text.setTextSize(14);
		tab.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		tab.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SelectTab(getObject().indexOfChild(tab));
			}
		});
		getObject().addView(tab);
	}

	private LinearLayout tab(int index) {
		return (LinearLayout) getObject().getChildAt(index);
	}

	public void SetTabIcon(int index, Drawable icon) {
		ImageView iv = (ImageView) tab(index).getChildAt(0);
		iv.setImageDrawable(icon);
		iv.setVisibility(icon == null ? View.GONE : View.VISIBLE);
	}

	public void SetTabText(int index, CharSequence text) {
		((TextView) tab(index).getChildAt(1)).setText(text);
	}

	public void SetTabTextColors(int normal, int selectedColor) {
		normalTextColor = normal;
		selectedTextColor = selectedColor;
		showSelected(selected);
	}

	public void setTabGravity(int gravity) {
		tabGravity = gravity;
		applyGravity();
	}

	public void setTabIndicatorColor(int color) {
		indicatorColor = color;
		hasIndicator = true;
		showSelected(selected);
	}

	public void SelectTab(int index) {
		if (pager != null)
			pager.setCurrentItem(index);
		else
			showSelected(index);
	}

	private void applyGravity() {
		LinearLayout strip = getObject();
		// Any value except 0 centres the tabs in this stub. In TabLayout, value 1 is
		// GRAVITY_CENTER, but GRAVITY_START (2) packs the tabs at the start.
		strip.setGravity(tabGravity == 0 ? Gravity.FILL_VERTICAL : Gravity.CENTER);
		for (int i = 0; i < strip.getChildCount(); i++) {
			LinearLayout.LayoutParams p = tabGravity == 0
					? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
					: new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
			strip.getChildAt(i).setLayoutParams(p);
		}
	}

	/** Marks the tab at index as selected: text colour and the indicator bar at its bottom. */
	private void showSelected(int index) {
		selected = index;
		LinearLayout strip = getObject();
		float d = strip.getContext().getResources().getDisplayMetrics().density;
		for (int i = 0; i < strip.getChildCount(); i++) {
			LinearLayout t = tab(i);
			boolean on = i == index;
			t.setSelected(on);
			TextView text = (TextView) t.getChildAt(1);
			Integer color = on ? selectedTextColor : normalTextColor;
			if (color != null)
				text.setTextColor(color);
			if (on && hasIndicator) {
				LayerDrawable bar = new LayerDrawable(new Drawable[] {new ColorDrawable(indicatorColor)});
				bar.setLayerGravity(0, Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
				bar.setLayerHeight(0, (int) (3 * d));
				// The bar jumps to the selected tab and the strip never scrolls. TabLayout slides
				// its indicator along with the pager's scroll offset.
				t.setForeground(bar);
			} else {
				t.setForeground(null);
			}
		}
	}
}
