/*
 * Scales every view once, then writes left, width, top and height for each view in turn. Values
 * are either fixed offsets times _scale or fractions of _width or _height. Each width or height is
 * the right or bottom edge minus the left or top edge, so terms often cancel. Where a view is
 * centred, its size is set first, because the centring step reads it back with getWidth or
 * getHeight.
 */
package selbevex.niayesh.designerscripts;

public class LS_doa{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _activity, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
// Player panel sits at the bottom edge of the activity.
_views.get("panel_play").vw.setTop((int)(_height * 1.0));
// The _height terms cancel, leaving 0.4 * _width, for example 432 with _width 1080.
_views.get("panel_play").vw.setHeight((int)(0.4 * _width + _height * 1.0 - _height * 1.0));
_views.get("label_time").vw.setLeft(0);
_views.get("label_time").vw.setWidth((int)(88.0 * _scale - 0.0));
_views.get("label_time").vw.setTop((int)(38.0 * _scale));
_views.get("label_time").vw.setHeight((int)(68.0 * _scale - 38.0 * _scale));
// The left edge is 72 * _scale in from the right side and the right edge is 16 * _scale in, so the
// width is 56 * _scale.
_views.get("label_timekol").vw.setLeft((int)(1.0 * _width - 72.0 * _scale));
_views.get("label_timekol").vw.setWidth((int)(1.0 * _width - _scale * 16.0 - (1.0 * _width - 72.0 * _scale)));
_views.get("label_timekol").vw.setTop((int)(36.0 * _scale));
_views.get("label_timekol").vw.setHeight((int)(68.0 * _scale - 36.0 * _scale));
_views.get("acseekbar1").vw.setLeft((int)(90.0 * _scale));
_views.get("acseekbar1").vw.setWidth((int)(1.0 * _width - 10.0 * _scale - 90.0 * _scale));
_views.get("acseekbar1").vw.setTop((int)(17.0 * _scale));
_views.get("acseekbar1").vw.setHeight((int)(49.0 * _scale - 17.0 * _scale));
// Flush with the right side. The width reduces to 47 * _scale, the same as imageview_setin on the
// left.
_views.get("imageview_back").vw.setLeft((int)(1.0 * _width - 47.0 * _scale));
_views.get("imageview_back").vw.setWidth((int)(1.0 * _width - (1.0 * _width - 47.0 * _scale)));
_views.get("imageview_back").vw.setTop((int)(8.0 * _scale));
_views.get("imageview_back").vw.setHeight((int)(50.0 * _scale - 8.0 * _scale));
_views.get("imageview_setin").vw.setLeft(0);
_views.get("imageview_setin").vw.setWidth((int)(47.0 * _scale - 0.0));
_views.get("imageview_setin").vw.setTop((int)(8.0 * _scale));
_views.get("imageview_setin").vw.setHeight((int)(50.0 * _scale - 8.0 * _scale));
// Runs from 16 to 72 * _scale across and ends 16 * _scale above the bottom, making a 56 * _scale
// square.
_views.get("dsfloatingactionbutton1").vw.setLeft((int)(_scale * 16.0));
_views.get("dsfloatingactionbutton1").vw.setWidth((int)(72.0 * _scale - _scale * 16.0));
_views.get("dsfloatingactionbutton1").vw.setTop((int)(_height * 1.0 - 72.0 * _scale));
_views.get("dsfloatingactionbutton1").vw.setHeight((int)(_height * 1.0 - _scale * 16.0 - (_height * 1.0 - 72.0 * _scale)));
_views.get("imageview_sh").vw.setLeft(0);
_views.get("imageview_sh").vw.setWidth((int)(120.0 * _scale - 0.0));
// The negative top puts the view 20 * _scale above y = 0. The height works out to 70 * _scale.
_views.get("imageview_sh").vw.setTop((int)(0.0 - 20.0 * _scale));
_views.get("imageview_sh").vw.setHeight((int)(50.0 * _scale - (0.0 - 20.0 * _scale)));
// Replaces the left of 0 set above and centres the 120 * _scale wide view, so it must follow the
// width assignment.
_views.get("imageview_sh").vw.setLeft((int)(_width * 0.5 - _views.get("imageview_sh").vw.getWidth() / 2));
_views.get("panel1").vw.setLeft((int)(0.1 * _width));
_views.get("panel1").vw.setWidth((int)(0.9 * _width - 0.1 * _width));
// A top of 0 is only provisional. Once the height (half the width) is set, the top is recomputed
// to centre the panel on 43% of the height. With _width 1080 and _height 1920 the height is 540
// and the top is 555.
_views.get("panel1").vw.setTop(0);
_views.get("panel1").vw.setHeight((int)(_width * 0.5 - 0.0));
_views.get("panel1").vw.setTop((int)(0.43 * _height - _views.get("panel1").vw.getHeight() / 2));
_views.get("label_t").vw.setLeft((int)(0.05 * _width));
_views.get("label_t").vw.setWidth((int)(0.76 * _width - 0.05 * _width));
_views.get("label_t").vw.setTop((int)(0.03 * _width));
_views.get("label_t").vw.setHeight((int)(0.15 * _width - 0.03 * _width));
// label_cancel spans 0.5 to 0.82 of the width and label4 spans 0.15 to 0.45. Both sit vertically
// between 0.35 and 0.5 of the width.
_views.get("label_cancel").vw.setLeft((int)(_width * 0.5));
_views.get("label_cancel").vw.setWidth((int)(0.82 * _width - _width * 0.5));
_views.get("label_cancel").vw.setTop((int)(0.35 * _width));
_views.get("label_cancel").vw.setHeight((int)(_width * 0.5 - 0.35 * _width));
_views.get("label4").vw.setLeft((int)(0.15 * _width));
_views.get("label4").vw.setWidth((int)(0.45 * _width - 0.15 * _width));
_views.get("label4").vw.setTop((int)(0.35 * _width));
_views.get("label4").vw.setHeight((int)(_width * 0.5 - 0.35 * _width));
_views.get("label1").vw.setLeft((int)(_width * 0.04));
_views.get("label1").vw.setWidth((int)(0.76 * _width - _width * 0.04));
_views.get("label1").vw.setTop((int)(0.25 * _width));
// The 0.25 * _width terms cancel, so this view is 3 * _scale high.
_views.get("label1").vw.setHeight((int)(_scale * 3.0 + 0.25 * _width - 0.25 * _width));
_views.get("label2").vw.setLeft((int)(_width * 0.04));
_views.get("label2").vw.setWidth((int)(_width * 0.04 - _width * 0.04));
_views.get("label2").vw.setTop((int)(0.25 * _width));
_views.get("label2").vw.setHeight((int)(_scale * 3.0 + 0.25 * _width - 0.25 * _width));
_views.get("label3").vw.setLeft((int)(_width * 0.04));
_views.get("label3").vw.setWidth((int)(0.76 * _width - _width * 0.04));
_views.get("label3").vw.setTop((int)(_width * 0.16));
_views.get("label3").vw.setHeight((int)(0.23 * _width - _width * 0.16));

}
}
