/*
 * Lays out a settings screen as stacked panels, with labels and fixed-size control rows given
 * explicit bounds. panel_font and panel_color take their vertical bounds from fractions of width.
 * panel_matn is placed from panel_color's final bounds, and label_matn copies panel_matn's height,
 * so this order must hold. The scaling pass runs first, and each explicit bound overrides it.
 */
package selbevex.niayesh.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_setting{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV,
 Map Props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{

 LayoutBuilder.setScaleRate(0.3);
 LayoutBuilder.scaleAll(views);
views.get("panel_bk").vw.setTop((int)(0));
// panel_bk is made square, with its height equal to the full width.
views.get("panel_bk").vw.setHeight((int)((width*1)-0));

views.get("panel_font").vw.setLeft((int)(10d*scale));
views.get("panel_font").vw.setWidth((int)((width*1)-(10d*scale)-(10d*scale)));
views.get("panel_font").vw.setTop((int)(10d*scale));
// Height is reduced by the 10*scale top offset so that the bottom sits at 0.38*width.
views.get("panel_font").vw.setHeight((int)((width*0.38)-(10d*scale)));
// The four checkboxes form a 40*scale row. Their widths are 65, 70, 70 and 70 scaled units, with
// 5-unit gaps, and the last one ends at 300*scale.
views.get("accheckbox1").vw.setLeft((int)(10d*scale));
views.get("accheckbox1").vw.setWidth((int)((75d*scale)-(10d*scale)));
views.get("accheckbox1").vw.setTop((int)(0));
views.get("accheckbox1").vw.setHeight((int)((40d*scale)-0));
views.get("accheckbox2").vw.setLeft((int)(80d*scale));
views.get("accheckbox2").vw.setWidth((int)((150d*scale)-(80d*scale)));
views.get("accheckbox2").vw.setTop((int)(0));
views.get("accheckbox2").vw.setHeight((int)((40d*scale)-0));
views.get("accheckbox3").vw.setLeft((int)(155d*scale));
views.get("accheckbox3").vw.setWidth((int)((225d*scale)-(155d*scale)));
views.get("accheckbox3").vw.setTop((int)(0));
views.get("accheckbox3").vw.setHeight((int)((40d*scale)-0));
views.get("accheckbox4").vw.setLeft((int)(230d*scale));
views.get("accheckbox4").vw.setWidth((int)((300d*scale)-(230d*scale)));
views.get("accheckbox4").vw.setTop((int)(0));
views.get("accheckbox4").vw.setHeight((int)((40d*scale)-0));

views.get("label_font").vw.setLeft((int)(0));
// The width leaves 22 scaled units free at the right of the full width.
views.get("label_font").vw.setWidth((int)((width*1)-(22d*scale)-0));
views.get("label_font").vw.setTop((int)(0));
views.get("label_font").vw.setHeight((int)((width*0.2)-0));

views.get("panel1").vw.setLeft((int)(0));
views.get("panel1").vw.setWidth((int)((300d*scale)-0));
views.get("panel1").vw.setTop((int)(60d*scale));
views.get("panel1").vw.setHeight((int)((width*0.35)-(60d*scale)));

// panel1 is re-anchored to the right, 24 units from the edge, replacing the left of 0 set above.
// It reads the width just set, so that setter must come first. At width 1080 and scale 3 this
// gives width 900 and left 108.
views.get("panel1").vw.setLeft((int)((width*(1))-(24d*scale)-views.get("panel1").vw.getWidth()));

views.get("panel_color").vw.setLeft((int)(10d*scale));
views.get("panel_color").vw.setWidth((int)((width*1)-(10d*scale)-(10d*scale)));
views.get("panel_color").vw.setTop((int)(width*(0.41)));
views.get("panel_color").vw.setHeight((int)((width*(0.61))-(width*(0.41))));

views.get("label_color").vw.setLeft((int)(0));
views.get("label_color").vw.setWidth((int)((width*1)-(22d*scale)-0));
views.get("label_color").vw.setTop((int)(0));
views.get("label_color").vw.setHeight((int)((width*(0.20))-0));

// acswitch1 is a square of side 0.18*width, inset 0.01*width from the top left.
views.get("acswitch1").vw.setLeft((int)((width*(0.01))));
views.get("acswitch1").vw.setWidth((int)((width*(0.19))-(width*(0.01))));
views.get("acswitch1").vw.setTop((int)((width*(0.01))));
views.get("acswitch1").vw.setHeight((int)((width*(0.19))-(width*(0.01))));


// The four color labels are 30*scale squares, 10 units apart, starting 15 units in from the left
// and top.
views.get("label_color1").vw.setLeft((int)(15d*scale));
views.get("label_color1").vw.setWidth((int)((45d*scale)-(15d*scale)));
views.get("label_color1").vw.setTop((int)(15d*scale));
views.get("label_color1").vw.setHeight((int)((45d*scale)-(15d*scale)));

views.get("label_color2").vw.setLeft((int)(55d*scale));
views.get("label_color2").vw.setWidth((int)((85d*scale)-(55d*scale)));
views.get("label_color2").vw.setTop((int)(15d*scale));
views.get("label_color2").vw.setHeight((int)((45d*scale)-(15d*scale)));

views.get("label_color3").vw.setLeft((int)(95d*scale));
views.get("label_color3").vw.setWidth((int)((125d*scale)-(95d*scale)));
views.get("label_color3").vw.setTop((int)(15d*scale));
views.get("label_color3").vw.setHeight((int)((45d*scale)-(15d*scale)));

views.get("label_color4").vw.setLeft((int)(135d*scale));
views.get("label_color4").vw.setWidth((int)((165d*scale)-(135d*scale)));
views.get("label_color4").vw.setTop((int)(15d*scale));
views.get("label_color4").vw.setHeight((int)((45d*scale)-(15d*scale)));

views.get("panel_matn").vw.setLeft((int)(10d*scale));
views.get("panel_matn").vw.setWidth((int)((width*1)-(10d*scale)-(10d*scale)));
// panel_matn starts 0.03*width below panel_color's bottom and is 0.30*width tall. At width 1080,
// panel_color ends near 658, so panel_matn starts near 690 and is about 324 tall.
views.get("panel_matn").vw.setTop((int)(views.get("panel_color").vw.getTop()+views.get("panel_color").vw.getHeight()+(width*0.03)));
views.get("panel_matn").vw.setHeight((int)((views.get("panel_color").vw.getTop()+views.get("panel_color").vw.getHeight()+(width*0.33))-(views.get("panel_color").vw.getTop()+views.get("panel_color").vw.getHeight()+(width*0.03))));

views.get("label_matn").vw.setLeft((int)(0));
views.get("label_matn").vw.setWidth((int)((width*1)-(22d*scale)-0));
views.get("label_matn").vw.setTop((int)(0));
// label_matn takes panel_matn's height, so it must be set after panel_matn is sized.
views.get("label_matn").vw.setHeight((int)(views.get("panel_matn").vw.getHeight()-0));
}
}
