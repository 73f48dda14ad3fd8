// Stand-in for the view pager add-on's AHPageContainer (written from the app's callers): the ordered
// pages (views and titles) an AHViewPager shows.
package de.amberhome.viewpager;

import android.view.View;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AHPageContainer extends AbsObjectWrapper<ArrayList<View>> {
	final ArrayList<CharSequence> titles = new ArrayList<CharSequence>();

	public void Initialize(BA ba) {
		setObject(new ArrayList<View>());
		titles.clear();
	}

	public void AddPage(View page, String title) {
		getObject().add(page);
		titles.add(title);
	}
}
