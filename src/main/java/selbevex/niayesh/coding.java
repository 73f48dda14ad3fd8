/*
 * Static helpers shared by the app's screens. They cover view tweaks (a scale animation, hiding a
 * scroll bar, tinted label icons, tablet-aware text size), string parsing (Persian-to-Latin digits
 * and separator-based field extraction), and store, share and notification intents. The
 * store-related methods read the store key in main's _markti through mostCurrent and pick an
 * intent or link by its position in a key list. Most of them catch failures by recording the
 * exception and then opening a browser fallback or logging the message. Text sizing chains
 * _tabletsize into _gettabletinch into _gettextsize, and APK sharing runs _shareapk, which relies
 * on getApplicationPublicSourceDir and _createfileprovideruri.
 */
package selbevex.niayesh;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class coding {
/**
 * Holder instance that lets the static methods reach main's _markti and starter's _shared through
 * its module fields.
 */
private static coding mostCurrent = new coding();
/**
 * A code module exposes no instance object, so this always throws instead of returning one.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 
public anywheresoftware.b4a.keywords.Common __c = null;
public selbevex.niayesh.main _main = null;
public selbevex.niayesh.activ _activ = null;
public selbevex.niayesh.policy _policy = null;
public selbevex.niayesh.starter _starter = null;
public selbevex.niayesh.home _home = null;
public selbevex.niayesh.doa _doa = null;
public selbevex.niayesh.firebasemessaging _firebasemessaging = null;
/**
 * Plays a short "pop" on the view and returns an empty string. Both axes shrink from 120% to
 * normal size over 300 ms at constant speed.
 */
public static String  _animscale(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
com.nineoldandroids_b4a.animation.AnimatorSet _animSet = null;
com.nineoldandroids_b4a.animation.ObjectAnimator _animscalex = null;
com.nineoldandroids_b4a.animation.ObjectAnimator _animscaley = null;
_animSet = new com.nineoldandroids_b4a.animation.AnimatorSet();
_animscalex = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_animscaley = new com.nineoldandroids_b4a.animation.ObjectAnimator();
// Start value 1.2 and end value 1, so the view first appears enlarged and settles back to its
// layout size.
_animscalex.InitializeFloat(_ba,_view.getObject(),"scaleX",(float) (1.2),(float) (1),"AObj");
_animscaley.InitializeFloat(_ba,_view.getObject(),"scaleY",(float) (1.2),(float) (1),"AObj");
_animscalex.setDuration((long) (300));
_animscaley.setDuration((long) (300));
_animscalex.setInterpolator(com.nineoldandroids_b4a.animation.ObjectAnimator.INTERPOLATOR_LINEAR());
_animscaley.setInterpolator(com.nineoldandroids_b4a.animation.ObjectAnimator.INTERPOLATOR_LINEAR());
// with() links the Y animator to the X one so both start on the same frame and the view scales
// evenly.
_animSet.Play(_animscalex).with(_animscaley);
_animSet.Start();
return "";
}
/**
 * Seeds the database from the bundled assets on first run.
 */
public static String  _copy(anywheresoftware.b4a.BA _ba) throws Exception{
// The copy happens only when no internal data.db exists, so a database already on the device is
// never overwritten by a newer asset copy.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db");
 };
return "";
}
/**
 * Builds a content URI for folder/file so another app can read the file through the
 * support-library FileProvider.
 */
public static Object  _createfileprovideruri(anywheresoftware.b4a.BA _ba,String _folder,String _file) throws Exception{
anywheresoftware.b4j.object.JavaObject _fileprovider = null;
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_fileprovider = new anywheresoftware.b4j.object.JavaObject();
_context = new anywheresoftware.b4j.object.JavaObject();
// Uses the process-level BA when there is one, otherwise the passed BA, to get an application
// context; the same pattern appears in every StartActivity call below.
_context.InitializeContext(_ba.processBA == null ? _ba : _ba.processBA);
_fileprovider.InitializeStatic("androidx.core.content.FileProvider");
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeNewInstance("java.io.File",new Object[]{(Object)(_folder),(Object)(_file)});
// The authority is the package name plus ".provider". getUriForFile throws unless a provider with
// that authority is registered and its configured paths cover the folder.
return _fileprovider.RunMethod("getUriForFile",new Object[]{_context.getObject(),anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".provider",_jo.getObject()});
}
/**
 * Converts digits character by character; any other text passes through unchanged.
 */
public static String  _fa3en(anywheresoftware.b4a.BA _ba,String _str1) throws Exception{
String _farsinumber = "";
int _i = 0;
_farsinumber = "\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9";
// replace every Persian digit with its Latin counterpart
{
final int step3 = 1;
final int limit3 = (int) (9);
_i = (int) (0) ;
// Index i of the digit string maps to the decimal string of i. For example, the character at index
// 3 is replaced everywhere by "3" on the fourth pass.
for (;_i <= limit3 ;_i = _i + step3 ) {
_str1 = _str1.replace(_farsinumber.substring(_i,(int) (_i+1)),BA.NumberToString(_i));
 }
};
return _str1;
}
/**
 * Hides the vertical scroll bar by calling setVerticalScrollBarEnabled through reflection;
 * scrolling itself still works.
 */
public static String  _getdisablescroolbar(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _sc) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_sc.getObject());
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
/**
 * Opens the store page for the given package, but only when the store key is the sixth entry in
 * the list.
 */
public static String  _getopenapp(anywheresoftware.b4a.BA _ba,String _packagename) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in3 = null;
String _url = "";
anywheresoftware.b4j.object.JavaObject _j = null;
try {
// switchObjectToInt returns the index of the first matching key, or -1 when none matches; only
// index 5 has a case here, so any other key does nothing.
switch (BA.switchObjectToInt(mostCurrent._main._markti /*String*/ ,"bazar","myket","cando","parshub","iranapps","googel")) {
case 5: {
_in3 = new anywheresoftware.b4a.objects.IntentWrapper();
_url = "market://details?id="+_packagename;
_in3.Initialize("android.intent.action.VIEW",_url);
_j = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _in3.getObject());
// setPackage restricts the VIEW intent to that one store app, so no chooser appears; if that app
// is missing, StartActivity throws and the catch below runs.
_j.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_in3.getObject()));
 break;
}
}
;
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// The fallback for any failure is a plain browser page.
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser("http://appmaker.example/")));
 };
return "";
}
/**
 * Uses an asset image, tinted with _color_, as the label's background.
 */
public static String  _getseticon(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lu,String _icn,int _color_) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmp = null;
de.amberhome.objects.appcompat.AppCompatBase _bitmap = null;
_bmp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmp.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_icn).getObject()));
_bitmap = new de.amberhome.objects.appcompat.AppCompatBase();
// The tint is applied to the same drawable object that is then set as the background, so the label
// shows the tinted image.
_bitmap.SetDrawableTint((android.graphics.drawable.Drawable)(_bmp.getObject()),_color_);
_lu.setBackground((android.graphics.drawable.Drawable)(_bmp.getObject()));
return "";
}
/**
 * Classifies the screen by its smallest width in dp: 720 or more gives 10, 600 to 719 gives 7, and
 * anything smaller gives -1 for phones.
 */
public static int  _gettabletinch(anywheresoftware.b4a.BA _ba) throws Exception{
// For example, a smallest width of 650 fails the first test and passes the second, so the result
// is 7.
if (_tabletsize(_ba)>=720) { 
return (int) (10);
 }else if(_tabletsize(_ba)>=600) { 
return (int) (7);
 }else {
return (int) (-1);
 }
}
/**
 * Sets a text size scaled for tablets: factor 1 on phones, 1.5 on 7-inch screens and 2 on 10-inch
 * screens.
 */
public static String  _gettextsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _sizetext) throws Exception{
float _sizetablet = 0f;
anywheresoftware.b4j.object.JavaObject _javanewkhobj = null;
_sizetablet = (float) (1);
if (_gettabletinch(_ba)==7) { 
_sizetablet = (float) (1.5);}
else if(_gettabletinch(_ba)==10) { 
_sizetablet = (float) (2);};
_javanewkhobj = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _view.getObject());
// Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so a size of 14 on a 7-inch screen becomes 14 × 1.5 = 21
// dip; the view must have a setTextSize(int, float) method.
_javanewkhobj.RunMethod("setTextSize",new Object[]{(Object)(1),(Object)(_sizetext*_sizetablet)});
return "";
}
/**
 * Returns the app's store web link for the first three store keys.
 */
public static String  _link(anywheresoftware.b4a.BA _ba) throws Exception{
String _urll = "";
try {
switch (BA.switchObjectToInt(mostCurrent._main._markti /*String*/ ,"bazar","myket","googel")) {
case 0: {
_urll = "http://cafebazaar.ir/app/"+anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/?l=fa";
 break;
}
case 1: {
_urll = "https://myket.ir/app/"+anywheresoftware.b4a.keywords.Common.Application.getPackageName();
 break;
}
case 2: {
_urll = "https://play.google.com/store/apps/details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName();
 break;
}
}
;
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser("http://appmaker.example/")));
 };
// For any other key, or after a failure, the result is an empty string.
return _urll;
}
/**
 * Opens the developer's page in the store; only keys at indexes 1 and 5 start an activity.
 */
public static String  _mahsol(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _inte = null;
anywheresoftware.b4a.objects.IntentWrapper _in3 = null;
anywheresoftware.b4j.object.JavaObject _j = null;
try {
switch (BA.switchObjectToInt(mostCurrent._main._markti /*String*/ ,"bazar","myket","cando","parshub","iranapps","googel")) {
case 0: {
 break;
}
case 1: {
_inte = new anywheresoftware.b4a.objects.IntentWrapper();
// A custom URI scheme, so starting it needs that store app installed; otherwise the catch opens
// the fallback page.
_inte.Initialize("android.intent.action.VIEW","myket://developer/com.selbevex.nerkh");
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_inte.getObject()));
 break;
}
case 2: {
 break;
}
case 3: {
 break;
}
case 4: {
 break;
}
case 5: {
_in3 = new anywheresoftware.b4a.objects.IntentWrapper();
// A web URL, restricted to the store package in the same way as _getopenapp.
_in3.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/developer?id=SampleDev");
_j = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _in3.getObject());
_j.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_in3.getObject()));
 break;
}
}
;
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser("http://appmaker.example/")));
 };
return "";
}
/**
 * Normalises a name by turning '/' into '-' and then Persian digits into Latin ones, so "۱/۲"
 * becomes "1-2".
 */
public static String  _name(anywheresoftware.b4a.BA _ba,String _name) throws Exception{
return _fa3en(_ba,_name.replace("/","-"));
}
/**
 * Sends the user to the app's own store listing; only the key at index 5 has an action.
 */
public static String  _nazar(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in3 = null;
anywheresoftware.b4j.object.JavaObject _j = null;
try {
// This key list uses its own order, so the indexes here do not all line up with those in _mahsol
// and _getopenapp.
switch (BA.switchObjectToInt(mostCurrent._main._markti /*String*/ ,"bazar","myket","cando","iranapps","parshub","googel")) {
case 0: {
 break;
}
case 1: {
 break;
}
case 2: {
 break;
}
case 3: {
 break;
}
case 4: {
 break;
}
case 5: {
_in3 = new anywheresoftware.b4a.objects.IntentWrapper();
_in3.Initialize("android.intent.action.VIEW","market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_j = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _in3.getObject());
_j.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_in3.getObject()));
 break;
}
}
;
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser("http://appmaker.example/")));
 };
return "";
}
/**
 * Posts a notification that opens the store review or details screen for this app when it is
 * tapped.
 */
public static String  _not_nazr(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _inte = null;
anywheresoftware.b4a.objects.IntentWrapper _in3 = null;
anywheresoftware.b4j.object.JavaObject _j = null;
anywheresoftware.b4a.objects.NotificationWrapper _not = null;
try {
_inte = new anywheresoftware.b4a.objects.IntentWrapper();
// This switch uses another key order: index 0 and index 1 are swapped compared with the other
// methods.
switch (BA.switchObjectToInt(mostCurrent._main._markti /*String*/ ,"myket","bazar","googel")) {
case 0: {
_inte.Initialize("android.intent.action.VIEW","myket://comment?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
 break;
}
case 1: {
// This store's review screen is opened with an EDIT action instead of VIEW.
_inte.Initialize("android.intent.action.EDIT","bazaar://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
 break;
}
case 2: {
_in3 = new anywheresoftware.b4a.objects.IntentWrapper();
_in3.Initialize("android.intent.action.VIEW","market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_j = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _in3.getObject());
_j.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
_inte = _in3;
 break;
}
default: {
// other markets have no review intent; the notification below then fails and is only logged
_inte = null;
 break;
}
}
;
_not = new anywheresoftware.b4a.objects.NotificationWrapper();
_not.Initialize2(2);
_not.setIcon("kh");
_not.setSound(anywheresoftware.b4a.keywords.Common.False);
_not.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.False);
// Auto-cancel removes the notification once the user taps it.
_not.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_not.setVibrate(anywheresoftware.b4a.keywords.Common.False);
// The last argument is the intent started on tap, so it must be non-null at this point.
_not.SetInfo2New(_ba.processBA == null ? _ba : _ba.processBA,BA.ObjectToCharSequence("\u0628\u0627 \u062a\u0634\u06a9\u0631 \u0627\u0632 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0645\u0627"),BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0628\u0627 \u0646\u0638\u0631\u0627\u062a \u062e\u0648\u062f \u0627\u0632 \u0645\u0627 \u062d\u0645\u0627\u06cc\u062a \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence("Notification_Tag"),_inte.getObject());
// A fixed id of 10 means repeated calls replace the same notification instead of stacking new
// ones.
_not.Notify((int) (10));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// Failures are only logged here; unlike the other store methods, no browser fallback is opened.
anywheresoftware.b4a.keywords.Common.LogImpl("61966115",anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 };
return "";
}
/**
 * Opens the given URL in the default browser, with no error handling.
 */
public static String  _open_web(anywheresoftware.b4a.BA _ba,String _open_web) throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser(_open_web)));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Shares an installed package's APK file through the system share chooser.
 */
public static String  _shareapk(anywheresoftware.b4a.BA _ba,String _apkname,String _tabletxt) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in3 = null;
anywheresoftware.b4j.object.JavaObject _j = null;
String _filename = "";
String _apk = "";
// empty the shared folder before copying the apk into it
{
// Every existing file in the shared folder is deleted first, so only the newly copied APK remains
// there.
final anywheresoftware.b4a.BA.IterableList _files = anywheresoftware.b4a.keywords.Common.File.ListFiles(mostCurrent._starter._shared /*String*/ );
final int _filecount = _files.getSize()
;int _index = 0;
;
for (; _index < _filecount;_index++){
_filename = BA.ObjectToString(_files.Get(_index));
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._starter._shared /*String*/ ,_filename);
 }
};
_j = new anywheresoftware.b4j.object.JavaObject();
_j.InitializeContext(_ba.processBA == null ? _ba : _ba.processBA);
// getApplicationPublicSourceDir returns the APK's full path, or an empty string when the package
// is not found.
_apk = BA.ObjectToString(_j.RunMethod("getApplicationPublicSourceDir",new Object[]{(Object)(_apkname)}));
// The empty file name makes the source the APK path itself; the copy is stored under _tabletxt.
anywheresoftware.b4a.keywords.Common.File.Copy(_apk,"",mostCurrent._starter._shared /*String*/ ,_tabletxt);
_in3 = new anywheresoftware.b4a.objects.IntentWrapper();
_in3.Initialize("android.intent.action.SEND","");
_in3.SetType("application/*");
// The stream is passed as a FileProvider content URI, so the receiving app reads it through the
// provider and not by raw file path.
_in3.PutExtra("android.intent.extra.STREAM",(Object)(_createfileprovideruri(_ba,mostCurrent._starter._shared /*String*/ ,_tabletxt)));
_in3.WrapAsIntentChooser("");
// FLAG_GRANT_READ_URI_PERMISSION
_in3.setFlags((int) (1));
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_in3.getObject()));
return "";
}
/**
 * Shares the app in one of two ways: a text link for the first store key, and the APK file for
 * every other key.
 */
public static String  _sheir(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _txt = "";
// An exact, case-sensitive comparison with the store key.
if (mostCurrent._main._markti /*String*/ .equals("bazar")) { 
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_txt = anywheresoftware.b4a.keywords.Common.Application.getLabelName()+anywheresoftware.b4a.keywords.Common.CRLF+"\u06cc\u06a9 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0632\u06cc\u0627\u062f \u0648 \u062d\u0631\u0641\u0647 \u0627\u06cc"+anywheresoftware.b4a.keywords.Common.CRLF+"http://cafebazaar.ir/app/"+anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/?l=fa";
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",(Object)(_txt));
_in.WrapAsIntentChooser("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u06af\u0630\u0627\u0631\u064a\u062f");
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_in.getObject()));
 }else {
// The shared copy is named after the app label, for example "MyApp.apk".
_shareapk(_ba,anywheresoftware.b4a.keywords.Common.Application.getPackageName(),anywheresoftware.b4a.keywords.Common.Application.getLabelName()+".apk");
 };
return "";
}
/**
 * Reads Configuration.smallestScreenWidthDp through reflection; the value is in dp and stays the
 * same when the device is rotated.
 */
public static int  _tabletsize(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _j = null;
_j = new anywheresoftware.b4j.object.JavaObject();
_j.InitializeContext(_ba.processBA == null ? _ba : _ba.processBA);
return (int) (BA.ObjectToNumber(_j.RunMethodJO("getResources",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getConfiguration",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).GetField("smallestScreenWidthDp")));
}
// returns the Numberline-th field of a '#'-separated string, or "" when there are fewer fields
public static String  _tb(anywheresoftware.b4a.BA _ba,String _str,int _numberline) throws Exception{
// Each loop pass cuts off one field together with its separator. For "a#b#c#" with 2, the first
// pass gives "a" and leaves "b#c#", and the second gives "b".
int _i = 0;
String _kh = "";
{
final int step4 = 1;
final int limit4 = _numberline;
_i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
try {
// When no '#' is left, indexOf returns -1 and substring throws, which is how a missing field
// becomes "". A final field with no trailing '#' is never returned, and a count of 0 or less skips
// the loop and also returns "".
_kh = _str.substring((int) (0),_str.indexOf("#"));
_str = _str.substring(_kh.length()+1,_str.length());
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
return "";
 };
 }
};
return _kh;
}
// returns the Numberline-th field of a '-'-separated string, or "" when there are fewer fields
public static String  _tb2(anywheresoftware.b4a.BA _ba,String _str,int _numberline) throws Exception{
// Works exactly like _tb, but splits on '-'; for example, "x-y-" with 2 returns "y".
int _i = 0;
String _kh = "";
{
final int step4 = 1;
final int limit4 = _numberline;
_i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
try {
_kh = _str.substring((int) (0),_str.indexOf("-"));
_str = _str.substring(_kh.length()+1,_str.length());
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
return "";
 };
 }
};
return _kh;
}
public static String  _updet(anywheresoftware.b4a.BA _ba,String _packagename) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in3 = null;
anywheresoftware.b4j.object.JavaObject _j = null;
// Opens the store page for the given package; any failure is only recorded as the last exception,
// and the user sees nothing.
try {
_in3 = new anywheresoftware.b4a.objects.IntentWrapper();
_in3.Initialize("android.intent.action.VIEW","market://details?id="+_packagename);
_j = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _in3.getObject());
_j.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(Object)(_in3.getObject()));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e); };
return "";
}
/**
 * Instance method that resolves the installed APK path with flags 0, and is invoked from _shareapk
 * through JavaObject.
 */
public String  getApplicationPublicSourceDir(String packageName) {
  try {
    return BA.applicationContext.getPackageManager().getApplicationInfo(
    packageName, 0).publicSourceDir;
  } catch (PackageManager.NameNotFoundException e) {
    // An unknown package is logged, and control falls through to return an empty string.
    BA.Log("Not found");
  }
  return "";
}
}
