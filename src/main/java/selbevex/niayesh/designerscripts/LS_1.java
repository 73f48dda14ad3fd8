/*
 * Sizes and places an image and a label under it, after one uniform scale pass, from fractions of
 * the activity width and height.
 */
package selbevex.niayesh.designerscripts;

public class LS_1{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _activity, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
// Positions are proportions of the activity width and height.
_views.get("imageview1").vw.setHeight((int)(0.99 * _width));
_views.get("imageview1").vw.setLeft((int)(0.2 * _width));
_views.get("imageview1").vw.setWidth((int)(0.8 * _width - 0.2 * _width));
// The image is centred on 44% of the height, so its height must be set first. With _width 1080 it
// is 1069 high and 648 wide, from 216 to 864.
_views.get("imageview1").vw.setTop((int)(_height * 0.44 - _views.get("imageview1").vw.getHeight() / 2));
_views.get("label1").vw.setLeft((int)(0.15 * _width));
_views.get("label1").vw.setWidth((int)(_width * 0.85 - 0.15 * _width));
// The label starts 10 * _scale below the image's bottom edge.
_views.get("label1").vw.setTop((int)((_views.get("imageview1").vw.getTop() + _views.get("imageview1").vw.getHeight()) + 10.0 * _scale));
// The bottom-edge terms cancel, so the height is 60 * _scale.
_views.get("label1").vw.setHeight((int)((_views.get("imageview1").vw.getTop() + _views.get("imageview1").vw.getHeight()) + _scale * 70.0 - ((_views.get("imageview1").vw.getTop() + _views.get("imageview1").vw.getHeight()) + 10.0 * _scale)));

}
}
