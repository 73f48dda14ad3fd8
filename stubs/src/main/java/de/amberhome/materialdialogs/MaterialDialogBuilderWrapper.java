// Stand-in for the material dialogs add-on's MaterialDialogBuilderWrapper (written from the app's
// callers): builds and shows an android.app.AlertDialog; raises <event>_buttonpressed(dialog, action)
// and, for a custom view, <event>_customviewready(dialog, panel, height).
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class MaterialDialogBuilderWrapper extends AbsObjectWrapper<AlertDialog.Builder> {
	/** Horizontal alignment of the title, content and buttons. */
	public enum GravityEnum {
		/**
		 * Only CENTER and END exist in this stub, while the library's GravityEnum also has START.
		 */
		CENTER(Gravity.CENTER_HORIZONTAL), END(Gravity.END);

		final int gravity;

		GravityEnum(int gravity) {
			this.gravity = gravity;
		}
	}

	public final GravityEnum GRAVITY_CENTER = GravityEnum.CENTER;
	public final GravityEnum GRAVITY_END = GravityEnum.END;

	private BA ba;
	private String eventName;
	private CharSequence title, content, positiveText, negativeText;
	private Integer positiveColor, contentColor, backgroundColor;
	private Typeface titleTypeface, contentTypeface;
	private GravityEnum titleGravity, contentGravity, buttonsGravity, buttonStackedGravity;
	/** Kept for the list items; this app shows no list, so there is nothing it applies to. */
	private GravityEnum itemsGravity;
	private boolean customView, wrapInScrollView;
	private int customViewHeight;
	private boolean progress, indeterminate, showMinMax;
	private int progressMax;
	private boolean cancelable = true;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(new AlertDialog.Builder(ba.getUIContext()));
	}

	public MaterialDialogBuilderWrapper Title(CharSequence title) {
		this.title = title;
		return this;
	}

	public MaterialDialogBuilderWrapper Content(CharSequence content) {
		this.content = content;
		return this;
	}

	public MaterialDialogBuilderWrapper PositiveText(CharSequence text) {
		positiveText = text;
		return this;
	}

	public MaterialDialogBuilderWrapper NegativeText(CharSequence text) {
		negativeText = text;
		return this;
	}

	public MaterialDialogBuilderWrapper PositiveColor(int color) {
		positiveColor = color;
		return this;
	}

	public MaterialDialogBuilderWrapper ContentColor(int color) {
		contentColor = color;
		return this;
	}

	public MaterialDialogBuilderWrapper BackgroundColor(int color) {
		backgroundColor = color;
		return this;
	}

	/** The first typeface is used for the title and the buttons, the second for the content. */
	public MaterialDialogBuilderWrapper Typeface(Typeface titleTypeface, Typeface contentTypeface) {
		this.titleTypeface = titleTypeface;
		this.contentTypeface = contentTypeface;
		return this;
	}

	/** A panel of the given height (and the dialog's width) handed to <event>_customviewready. */
	public MaterialDialogBuilderWrapper CustomView(boolean wrapInScrollView, int height) {
		customView = true;
		this.wrapInScrollView = wrapInScrollView;
		customViewHeight = height;
		return this;
	}

	public MaterialDialogBuilderWrapper ContentGravity(GravityEnum gravity) {
		contentGravity = gravity;
		return this;
	}

	public MaterialDialogBuilderWrapper ButtonsGravity(GravityEnum gravity) {
		buttonsGravity = gravity;
		return this;
	}

	public MaterialDialogBuilderWrapper TitleGravity(GravityEnum gravity) {
		titleGravity = gravity;
		return this;
	}

	public MaterialDialogBuilderWrapper ItemsGravity(GravityEnum gravity) {
		itemsGravity = gravity;
		return this;
	}

	/** Gravity of the button texts (what shows when the buttons are stacked full width). */
	public MaterialDialogBuilderWrapper ButtonStackedGravity(GravityEnum gravity) {
		buttonStackedGravity = gravity;
		return this;
	}

	/** A horizontal progress bar from 0 to max under the content (setCurrentProgress moves it). */
	public MaterialDialogBuilderWrapper Progress2(boolean indeterminate, int max, boolean showMinMax) {
		progress = true;
		this.indeterminate = indeterminate;
		progressMax = max;
		this.showMinMax = showMinMax;
		return this;
	}

	public MaterialDialogBuilderWrapper Cancelable(boolean cancelable) {
		this.cancelable = cancelable;
		return this;
	}

	private DialogInterface.OnClickListener pressed(final MaterialDialogWrapper dialog, final String action) {
		return new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface di, int which) {
				// AlertDialog dismisses itself after this listener returns.
				ba.raiseEvent(dialog, eventName + "_buttonpressed", dialog, action);
			}
		};
	}

	public MaterialDialogWrapper Show() {
		AlertDialog.Builder b = getObject();
		Context ctx = b.getContext();
		float d = ctx.getResources().getDisplayMetrics().density;
		int pad = (int) (24 * d);
		final MaterialDialogWrapper dialog = new MaterialDialogWrapper();
		if (title != null) {
			TextView t = new TextView(ctx);
			t.setText(title);
			t.setTextSize(20);
			t.setPadding(pad, pad, pad, 0);
			if (titleTypeface != null)
				t.setTypeface(titleTypeface);
			if (titleGravity != null)
				t.setGravity(titleGravity.gravity);
			b.setCustomTitle(t);
		}
		LinearLayout body = new LinearLayout(ctx);
		body.setOrientation(LinearLayout.VERTICAL);
		body.setPadding(0, title == null ? pad : (int) (20 * d), 0, 0);
		TextView c = new TextView(ctx);
		c.setTextSize(16);
		c.setPadding(pad, 0, pad, 0);
		c.setText(content);
		c.setVisibility(content == null ? View.GONE : View.VISIBLE);
		if (contentColor != null)
			c.setTextColor(contentColor);
		if (contentTypeface != null)
			c.setTypeface(contentTypeface);
		if (contentGravity != null)
			c.setGravity(contentGravity.gravity);
		body.addView(c, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		dialog.content = c;
		if (progress) {
			ProgressBar pb = new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal);
			pb.setIndeterminate(indeterminate);
			pb.setMax(progressMax);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			lp.setMargins(pad, (int) (16 * d), pad, 0);
			body.addView(pb, lp);
			dialog.progress = pb;
			if (showMinMax && !indeterminate) {
				TextView mm = new TextView(ctx);
				mm.setGravity(Gravity.END);
				mm.setPadding(pad, 0, pad, 0);
				mm.setText("0/" + progressMax);
				body.addView(mm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				dialog.minMax = mm;
			}
		}
		PanelWrapper panel = null;
		if (customView) {
			// The panel sits in a BALayout so that it keeps absolute-layout params with its size.
			int width = ctx.getResources().getDisplayMetrics().widthPixels - 2 * pad;
			BALayout host = new BALayout(ctx);
			final BALayout p = new BALayout(ctx);
			host.addView(p, new BALayout.LayoutParams(0, 0, width, customViewHeight));
			LinearLayout.LayoutParams lp;
			if (wrapInScrollView) {
				ScrollView sv = new ScrollView(ctx);
				sv.addView(host, new FrameLayout.LayoutParams(width, customViewHeight));
				lp = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
				body.addView(sv, lp);
			} else {
				lp = new LinearLayout.LayoutParams(width, customViewHeight);
				body.addView(host, lp);
			}
			lp.gravity = Gravity.CENTER_HORIZONTAL;
			panel = new PanelWrapper();
			panel.setObject(p);
		}
		b.setView(body);
		if (positiveText != null)
			b.setPositiveButton(positiveText, pressed(dialog, MaterialDialogWrapper.ACTION_POSITIVE));
		if (negativeText != null)
			b.setNegativeButton(negativeText, pressed(dialog, MaterialDialogWrapper.ACTION_NEGATIVE));
		b.setCancelable(cancelable);
		final AlertDialog ad = b.create();
		dialog.setObject(ad);
		if (panel != null) {
			final ViewGroup p = panel.getObject();
			// The app adds its own views to the panel; they are let go with the dialog so that the
			// next Show can add them again.
			ad.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface di) {
					p.removeAllViews();
				}
			});
		}
		ad.show();
		if (backgroundColor != null)
			ad.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
		styleButtons(ad);
		if (panel != null)
			ba.raiseEvent(dialog, eventName + "_customviewready", dialog, panel, customViewHeight);
		return dialog;
	}

	private void styleButtons(AlertDialog ad) {
		int[] which = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
		for (int w : which) {
			Button btn = ad.getButton(w);
			if (btn == null)
				continue;
			if (titleTypeface != null)
				btn.setTypeface(titleTypeface);
			if (w == DialogInterface.BUTTON_POSITIVE && positiveColor != null)
				btn.setTextColor(positiveColor);
			// This stub never stacks the buttons, so this only aligns each button's own text
			// within the side-by-side bar. The material dialogs library stacks the buttons full
			// width when they do not fit on one row.
			if (buttonStackedGravity != null)
				btn.setGravity(buttonStackedGravity.gravity | Gravity.CENTER_VERTICAL);
			if (buttonsGravity != null && btn.getParent() instanceof LinearLayout) {
				LinearLayout bar = (LinearLayout) btn.getParent();
				bar.setGravity(buttonsGravity.gravity | Gravity.CENTER_VERTICAL);
				// Without the spacer that pushes the buttons to the end, the bar's gravity places them.
				for (int i = 0; i < bar.getChildCount(); i++) {
					if (!(bar.getChildAt(i) instanceof Button))
						bar.getChildAt(i).setVisibility(View.GONE);
				}
			}
		}
	}
}
