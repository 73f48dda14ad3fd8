/*
 * Lays out a screen as a top strip 0.21 of the width tall, a row of controls along the bottom
 * edge, and an image filling the gap between them. After the shared scaling pass, the explicit
 * heights of the top strip and bottom row are fractions of width, so only the middle image grows
 * or shrinks as height changes.
 */
package selbevex.niayesh.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_homee{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV,
 Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{

 LayoutBuilder.setScaleRate(0.3);
 LayoutBuilder.scaleAll(views);
views.get("label_titr").vw.setTop((int)(0));
views.get("label_titr").vw.setHeight((int)((width*(0.21))-0));

views.get("imageview_play").vw.setLeft((int)(width*(0.42)));
views.get("imageview_play").vw.setWidth((int)((width*(0.58))-(width*(0.42))));
// Top and height cancel so the bottom lands at height. With width 1080 and height 1920 the int
// casts give top 1747 and height 172, so the bottom is at 1919.
views.get("imageview_play").vw.setTop((int)((height*1)-(0.16*width)));
views.get("imageview_play").vw.setHeight((int)((height*1)-((height*1)-(0.16*width))));

views.get("label_mosbat").vw.setLeft((int)(width*(0.59)));
views.get("label_mosbat").vw.setWidth((int)((width*(0.77))-(width*(0.59))));
views.get("label_mosbat").vw.setTop((int)((height*1)-(0.16*width)));
views.get("label_mosbat").vw.setHeight((int)((height*1)-((height*1)-(0.16*width))));

views.get("label_stop").vw.setLeft((int)(width*(0.77)));
views.get("label_stop").vw.setWidth((int)((width*(0.93))-(width*(0.77))));
views.get("label_stop").vw.setTop((int)((height*1)-(0.16*width)));
views.get("label_stop").vw.setHeight((int)((height*1)-((height*1)-(0.16*width))));

views.get("label_manfi").vw.setLeft((int)(width*(0.24)));
views.get("label_manfi").vw.setWidth((int)((width*(0.4))-(width*(0.24))));
views.get("label_manfi").vw.setTop((int)((height*1)-(0.17*width)));
views.get("label_manfi").vw.setHeight((int)((height*1)-((height*1)-(0.17*width))));

views.get("label_tarjomeh").vw.setLeft((int)(width*(0.09)));
views.get("label_tarjomeh").vw.setWidth((int)((width*(0.24))-(width*(0.09))));
views.get("label_tarjomeh").vw.setTop((int)((height*1)-(0.15*width)));
views.get("label_tarjomeh").vw.setHeight((int)((height*1)-((height*1)-(0.15*width))));

views.get("imageview_butoon").vw.setTop((int)((height*1)-(0.17*width)));
// The extra 1*scale makes this image reach one scaled unit past height.
views.get("imageview_butoon").vw.setHeight((int)((height*1)+(1d*scale)-((height*1)-(0.17*width))));

views.get("imageview_hashieh").vw.setTop((int)(width*(0.21)));
// Fills from 0.21*width down to the bottom row's top. The result is negative when height is below
// 0.37*width.
views.get("imageview_hashieh").vw.setHeight((int)(((height*1)-(0.16*width))-(width*(0.21))));
}
}
