// Stand-in for the view pager add-on's AHViewPager (written from the app's callers): a FrameLayout
// that shows the selected page of its AHPageContainer (the other pages are GONE); no swiping.
package de.amberhome.viewpager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AHViewPager extends ViewWrapper<FrameLayout> {
	/** Pager of each pager view, so a tab layout given the view (SetViewPager) can find it. */
	private static final Map<View, AHViewPager> pagers = new WeakHashMap<View, AHViewPager>();
	/** Holds the pages, so that they keep the absolute-layout params the app's wrappers expect. */
	private BALayout host;
	private AHPageContainer container;
	private int current;
	private final ArrayList<PageListener> listeners = new ArrayList<PageListener>();

	/** Told when the selected page changes (used by the tab layout). */
	public interface PageListener {
		void onPageSelected(int position);
	}

	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new FrameLayout(ba.getUIContext()));
		super.innerInitialize(ba, eventName, true);
		pagers.put(getObject(), this);
	}

	/** The pager that wraps the given view, or null. */
	public static AHViewPager forView(Object view) {
		return pagers.get(view);
	}

	public void setPageContainer(AHPageContainer pc) {
		container = pc;
		if (host != null)
			getObject().removeView(host);
		host = new BALayout(getObject().getContext());
		getObject().addView(host, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		for (View page : pc.getObject()) {
			if (page.getParent() instanceof ViewGroup)
				((ViewGroup) page.getParent()).removeView(page);
			host.addView(page, new BALayout.LayoutParams(0, 0, BALayout.LayoutParams.MATCH_PARENT, BALayout.LayoutParams.MATCH_PARENT));
		}
		current = 0;
		showCurrent();
		for (PageListener l : listeners)
			l.onPageSelected(current);
	}

	public int getPageCount() {
		return container == null ? 0 : container.getObject().size();
	}

	public CharSequence getPageTitle(int position) {
		return container.titles.get(position);
	}

	public int getCurrentItem() {
		return current;
	}

	/** Shows the page at position and tells the listeners. */
	public void setCurrentItem(int position) {
		if (position < 0 || position >= getPageCount())
			return;
		current = position;
		showCurrent();
		for (PageListener l : new ArrayList<PageListener>(listeners))
			l.onPageSelected(position);
	}

	public void addPageListener(PageListener listener) {
		listeners.add(listener);
	}

	private void showCurrent() {
		ArrayList<View> pages = container.getObject();
		for (int i = 0; i < pages.size(); i++)
			pages.get(i).setVisibility(i == current ? View.VISIBLE : View.GONE);
	}
}
