/*
 * Sets this layout's view bounds for the current screen. Every view is first scaled by the shared
 * rate, then given explicit bounds. Later bounds read views placed earlier, so the toolbar comes
 * before label_rooz, label_rooz before label1, and tablayout before vp.
 */
package selbevex.niayesh.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_home{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV,
 Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{

 // scaleAll runs before every explicit setter, so each bound set below replaces that view's scaled
 // value.
 LayoutBuilder.setScaleRate(0.3);
 LayoutBuilder.scaleAll(views);
 // taller toolbar on large screens
if (LayoutBuilder.getScreenSize() > 6.5) { 
views.get("actoolbarlight1").vw.setHeight((int)(64d*scale));
 }
 else  {
views.get("actoolbarlight1").vw.setHeight((int)(56d*scale));
}
;

// vp starts at the tab strip's bottom and runs down to height. With scale 2 and height 1600 the
// strip spans 280 to 424, so vp gets height 1176.
views.get("tablayout").vw.setTop((int)(140d*scale));
views.get("tablayout").vw.setHeight((int)((212d*scale)-(140d*scale)));
views.get("tablayout").vw.setHeight((int)(72d*scale));
views.get("vp").vw.setTop((int)(views.get("tablayout").vw.getTop()+views.get("tablayout").vw.getHeight()));
views.get("vp").vw.setHeight((int)((height*1)-views.get("vp").vw.getTop()));

views.get("panel_zekr").vw.setTop((int)(0));
views.get("panel_zekr").vw.setHeight((int)((212d*scale)-0));
views.get("imageview_pt").vw.setTop((int)(0));
views.get("imageview_pt").vw.setHeight((int)((212d*scale)-0));
views.get("label_rooz").vw.setLeft((int)(width*(0.25)));
views.get("label_rooz").vw.setWidth((int)((width*(0.75))-(width*(0.25))));
// label_rooz straddles the toolbar's bottom edge, from 20 units above it to 5 below, so it is
// 25*scale tall. A 56-unit toolbar at scale 2 gives top 72 and height 50.
views.get("label_rooz").vw.setTop((int)(views.get("actoolbarlight1").vw.getHeight()-(20d*scale)));
views.get("label_rooz").vw.setHeight((int)((views.get("actoolbarlight1").vw.getHeight()+(5d*scale))-(views.get("actoolbarlight1").vw.getHeight()-(20d*scale))));

views.get("label1").vw.setTop((int)(views.get("label_rooz").vw.getTop()+views.get("label_rooz").vw.getHeight()+(6d*scale)));
views.get("label1").vw.setHeight((int)(70d*scale));
}
}
