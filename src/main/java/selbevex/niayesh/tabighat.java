/*
 * Runs the app's advertising for one activity. It picks an ad network for each placement from the
 * cached data.txt list, then loads bottom banners, native ads, interstitials, an exit-dialog ad
 * and an app-open ad, and moves to the next network when one reports an error. _initialize must
 * run first: it copies data.txt from assets if needed, reads the AdMob tokens, sets the Adivery
 * ids and prepares the exit dialog and timer. Each placement has a tartib_* counter that serves as
 * the index into one data.txt line; load methods reset it to 2 when it is out of range, and
 * failure callbacks raise it by one and call the same load method again. Success callbacks set
 * flags such as _iad_boolean or _exit_boolean that the show methods read later. Native ads are
 * built by resumable state machines that wait for the loader's UnifiedAdLoaded event.
 */
package selbevex.niayesh;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * B4A class: the framework sends events to the lowercase _methods below by name, using the method
 * table filled in innerInitialize; callSub adds no names of its own.
 */
public class tabighat extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by every instance. The first instance fills it by reflection, and later
     * instances pass it to their BA, so the scan happens once per process.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA on first use and then runs class_globals, which resets every
     * field. That step runs on each call, so calling _initialize a second time puts counters,
     * flags and views back to their defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "selbevex.niayesh.tabighat");
            // Only the first instance scans the class; htSubs is then copied out of its BA for
            // reuse.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called directly by reflection; otherwise it is raised as
        // an event through the BA. Either way, the fields are non-null only after this step.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", selbevex.niayesh.tabighat.class).invoke(this, new Object[] {null});
        else
			ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * AdMob interstitial; reinitialized with the event prefix admob_full on every _lod_admob_full
 * call.
 */
public com.khaan.googleadssdk.InterstitialAdWrapper _iad = null;
/**
 * Set true once admob_full_onadloaded sees a loaded interstitial and cleared when it is dismissed.
 * _show_full shows the AdMob interstitial only while this is true.
 */
public boolean _iad_boolean = false;
/**
 * Set by on_interstitial_ad_loaded. _show_full checks it before asking Adivery whether the
 * interstitial placement is loaded.
 */
public boolean _iad_boolean_yekta = false;
/**
 * Starts true and is cleared once an app-open ad is shown, fails to load, closes or is skipped.
 * The loaded handlers act only while it is still true.
 */
public boolean _appopen_boolen = false;
public anywheresoftware.b4a.objects.collections.List _list_updet = null;
/**
 * The tartib_* counters (exit, full, native, baner, baner2) are the index passed with a data.txt
 * line to coding._tb to pick a network. They start at 2, go up by one on each failure, and are
 * reset to 2 by their load method when they leave its range: 2 to 5 for exit, 2 to 4 for the
 * others.
 */
public int _tartib_exit = 0;
public int _tartib_full = 0;
public int _tartib_native = 0;
public int _tartib_baner = 0;
public int _tartib_baner2 = 0;
/**
 * Id of the available full-screen ad, stored by tapsell_full_onadavailable.
 */
public String _ad = "";
/**
 * Holder for the exit-dialog ad, sized 300 x 250 dip in _initialize. Every exit loader puts its
 * view here, and _mt_exit_dialog_customviewready places the panel in the dialog.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel_lod_native_exit = null;
/**
 * True only after an exit ad has loaded. _show_exit2 shows the dialog with the ad when this is
 * true and otherwise calls home.exit_app directly.
 */
public boolean _exit_boolean = false;
/**
 * _adpanel1 and the views below form the custom native layout built by _tapsel_native and
 * _tapsel_native_list. Both methods reinitialize the same fields, so only the most recent layout
 * is reachable through them. The layout is created hidden, shown by the *_onadavailable handlers
 * and hidden again when an AdMob banner loads.
 */
public anywheresoftware.b4a.objects.PanelWrapper _adpanel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldescription1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivlogo1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncalltoaction1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsponsored1 = null;
/**
 * Activity passed to _initialize. The AdMob bottom banners and _yekta_baner2 are added straight to
 * it, at its bottom edge.
 */
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
/**
 * Panel last passed to _show_native, kept so that native failure callbacks can retry the next
 * network in the same place.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel_native = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mt_exit_dialog = null;
/**
 * Panel last passed to _show_baner, kept so that the banner failure callbacks can retry in the
 * same panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pan_baner = null;
public com.adivery.b4a.Adivery _adivery = null;
/**
 * Adivery banner used by both _yekta_baner and _yekta_baner2; whichever ran last owns it. AdMob
 * load handlers hide it when their own banner arrives.
 */
public com.adivery.b4a.AdiveryBannerAd _banner = null;
public com.adivery.b4a.AdiveryBannerAd _banner_exit = null;
public com.adivery.b4a.AdiveryBannerAd _banner_big = null;
/**
 * Adivery ids, assigned in _initialize before Adivery is initialized.
 */
public String _key_yekta = "";
public String _token_full = "";
public String _token_exit = "";
public String _token_falagsi = "";
public String _token_appopen = "";
/**
 * Call-to-action button for the AdMob native list and bottom layouts. Both resumable subs
 * reinitialize this one field, so it refers to the button of the native ad built most recently.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btaction = null;
/**
 * Fires every 4000 ms once a native ad is shown; its tick handler is _timer_animation_tick.
 */
public anywheresoftware.b4a.objects.Timer _timer_animation = null;
public com.khaan.googleadssdk.AppOpenAdWrapper _appopenad = null;
public Object _obj = null;
/**
 * AdMob adaptive banner for _show_baner; it is reinitialized with the prefix admob_baner_main on
 * each call.
 */
public com.khaan.googleadssdk.AdViewWrapper _adview_main = null;
public String _tk_appopen = "";
public String _tk_full = "";
public String _tk_navite = "";
public String _tk_baner = "";
public String _tap_full = "";
public String _tap_native = "";
public selbevex.niayesh.main _main = null;
public selbevex.niayesh.activ _activ = null;
public selbevex.niayesh.coding _coding = null;
public selbevex.niayesh.policy _policy = null;
public selbevex.niayesh.starter _starter = null;
public selbevex.niayesh.home _home = null;
public selbevex.niayesh.doa _doa = null;
public selbevex.niayesh.firebasemessaging _firebasemessaging = null;
/**
 * Loads an adaptive AdMob banner across the full width with events prefixed admob_baner;
 * _show_baner2 uses it. A new AdViewWrapper is made on every call, so each call adds another view
 * to the activity. Failures are stored on the BA and the method returns empty.
 */
public String  _admob_baner(String _token) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611075588","show_admob_baner : ",anywheresoftware.b4a.keywords.Common.Colors.Green);
try {
com.khaan.googleadssdk.AdViewWrapper _adview = null;
 _adview = new com.khaan.googleadssdk.AdViewWrapper();
 // SIZE_ADAPTIVE is given the available width, here 100%x, and picks a matching height.
 _adview.Initialize(ba,"admob_baner",_token,_adview.SIZE_ADAPTIVE(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,ba)));
 // Pins the banner to the bottom: top = 100%y minus the banner height. For example, a 1920 px
 // screen and a 150 px banner give a top of 1770.
 _act.AddView((android.view.View)(_adview.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,ba)-_adview.getAdHeight(ba)),_adview.getAdWidth(ba),_adview.getAdHeight(ba));
 _adview.LoadAd();

}catch (Exception e) {
ba.setLastException(e);};
return "";
}
/**
 * Loads the AdMob adaptive banner for the AdMob banner choices of _show_baner. The view goes on
 * the activity at its bottom edge, not into _panel, and its results arrive in the
 * admob_baner_main_* handlers.
 */
public String  _admob_baner_main(anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("611468802","show_admob_baner_main : ",anywheresoftware.b4a.keywords.Common.Colors.Green);
_adview_main.Initialize(ba,"admob_baner_main",_tk_baner,_adview_main.SIZE_ADAPTIVE(ba,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,ba)));
 _act.AddView((android.view.View)(_adview_main.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,ba)-_adview_main.getAdHeight(ba)),_adview_main.getAdWidth(ba),_adview_main.getAdHeight(ba));
 _adview_main.LoadAd();

} 
catch (Exception e) {
ba.setLastException(e);};
return "";
}
public String  _admob_baner_main_onadclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611796484","AdView_onAdClosed",0);
return "";
}
public String  _admob_baner_main_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611599874","admob_baner_ErrorCode" +BA.NumberToString(_errorcode),anywheresoftware.b4a.keywords.Common.Colors.Red);
 _tartib_baner = (int) (_tartib_baner+1);
 _show_baner(_pan_baner);
return "";
}
public String  _admob_baner_main_onadleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611730947","AdView_onAdLeftApplication",0);
return "";
}
/**
 * When the AdMob banner arrives, the custom layout and the Adivery banner added by the combined
 * choices are hidden, so only the AdMob banner stays visible.
 */
public String  _admob_baner_main_onadloaded() throws Exception{
try {anywheresoftware.b4a.keywords.Common.LogImpl("611534338","admob_baner_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Blue);
 // The IsInitialized guards cover choices in which the other view was never created.
 if (_adpanel1.IsInitialized()) {
 _adpanel1.setVisible(false);};
 if (_banner.IsInitialized()) {
 _banner.setVisible(false);};
 } 
       catch (Exception e) {
			ba.setLastException(e);
	anywheresoftware.b4a.keywords.Common.LogImpl("611534347",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);};
return "";
}
public String  _admob_baner_main_onadopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611665409","admob_baner_presentscreen",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public String  _admob_baner_onadclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611403268","AdView_onAdClosed",0);
return "";
}
public String  _admob_baner_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611206657","admob_baner_ErrorCode" +BA.NumberToString(_errorcode),anywheresoftware.b4a.keywords.Common.Colors.Red);
 _tartib_baner2 = (int) (_tartib_baner2+1);
 _show_baner2();
return "";
}
public String  _admob_baner_onadleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611337731","AdView_onAdLeftApplication",0);
return "";
}
/**
 * Hides the same views as the main banner handler, for the banner that _admob_baner puts on the
 * activity.
 */
public String  _admob_baner_onadloaded() throws Exception{
 if (_banner.IsInitialized()) {
 _banner.setVisible(false);};
 if (_adpanel1.IsInitialized()) {
 _adpanel1.setVisible(false);};
return "";
}
public String  _admob_baner_onadopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611272193","admob_baner_presentscreen",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public String  _admob_baner250_exit_onadclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("613172740","AdView_onAdClosed",0);
return "";
}
/**
 * Exit-ad failover: advances tartib_exit, starts the next exit loader and clears _exit_boolean, so
 * _show_exit2 skips the dialog until some ad loads.
 */
public String  _admob_baner250_exit_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("612976129","admob_baner250_exit_FailedToReceiveAd" +BA.NumberToString(_errorcode),anywheresoftware.b4a.keywords.Common.Colors.Blue);
 _tartib_exit = (int) (_tartib_exit+1);
 _lod_exit();
 _exit_boolean = false;
return "";
}
public String  _admob_baner250_exit_onadleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("613107203","AdView_onAdLeftApplication",0);
return "";
}
/**
 * Marks the exit dialog as showable and hides the Adivery exit banner, so the AdMob rectangle is
 * the one seen in the shared exit panel.
 */
public String  _admob_baner250_exit_onadloaded() throws Exception{
try {anywheresoftware.b4a.keywords.Common.LogImpl("612910594","admob_baner250_exit_ReceiveAd",anywheresoftware.b4a.keywords.Common.Colors.Blue);
 _exit_boolean = true;
 if (_banner_exit.IsInitialized()) {
 _banner_exit.setVisible(false);};
 } 
       catch (Exception e) {
			ba.setLastException(e);
 // If handling the success throws, it is treated like a load failure and the next exit choice is
 // tried.
 _tartib_exit = (int) (_tartib_exit+1);
 _lod_exit();
 _exit_boolean = false;};
return "";
}
public String  _admob_baner250_exit_onadopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("613041666","AdView_onAdOpened",0);
return "";
}
/**
 * Events prefixed admob_full come from _iad, which _lod_admob_full initializes under that name.
 */
public String  _admob_full_onaddismissedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("615794177","onAdDismissedFullScreenContent",0);
 // A dismissed interstitial is used up: the loaded flag is cleared, the full-screen order restarts
 // at index 2, home._nb_full goes up by one and the next ad is preloaded straight away.
 _iad_boolean = false;
 _tartib_full = (int) (2);
 home._nb_full = (int) (home._nb_full+1);
 _lod_full();
return "";
}
public String  _admob_full_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("615597570","admob_full_onAdFailedToLoad" +BA.NumberToString(_errorcode),anywheresoftware.b4a.keywords.Common.Colors.Red);
 _tartib_full = (int) (_tartib_full+1);
 _lod_full();
return "";
}
/**
 * Only logged; _iad_boolean keeps its value.
 */
public String  _admob_full_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("615728641","onAdFailedToShowFullScreenContent, ErrorCode: " + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(int)(_errorcode)),0);
return "";
}
public String  _admob_full_onadimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("615859713","onAdImpression",0);
return "";
}
public String  _admob_full_onadloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("615532034","onAdLoaded",0);
 // IsLoaded is checked again. If the wrapper reports no ad ready, the load counts as a failure and
 // the next source is tried.
 if (_iad.IsLoaded()) {
 _iad_boolean = true;}
else {
 _iad_boolean = false;
 _tartib_full = (int) (_tartib_full+1);
 _lod_full();};
return "";
}
public String  _admob_full_onadshowedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("615663105","onAdShowedFullScreenContent",0);
return "";
}
/**
 * Builds an AdMob native ad inside _pan for _show_native, sized to the panel's width and height.
 * It runs as a resumable sub: it returns at the first wait, and the layout is finished later when
 * the ad arrives.
 */
public void  _admob_native_list(final anywheresoftware.b4a.objects.PanelWrapper _pan,final String _token) throws Exception{
new ResumableSub_admob_native_list(this,_pan,_token).resume(ba, null);
}
/**
 * State machine for _admob_native_list. State 0 logs, 1 opens the try, 3 starts the load and
 * waits, 11 receives the ad, 4 to 7 lay out the views and 9 logs any exception. Its fields hold
 * the locals that must survive between resumes.
 */
public static class ResumableSub_admob_native_list extends BA.ResumableSub {
public ResumableSub_admob_native_list(selbevex.niayesh.tabighat parent,anywheresoftware.b4a.objects.PanelWrapper _pan,String _token) {
this.parent = parent;
this._pan = _pan;
this._token = _token;
}
selbevex.niayesh.tabighat parent;
anywheresoftware.b4a.objects.PanelWrapper _pan;
String _token;
int _wid = 0;
int _hig = 0;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
anywheresoftware.b4j.object.JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
anywheresoftware.b4j.object.JavaObject _listener = null;
anywheresoftware.b4j.object.JavaObject _adloader = null;
anywheresoftware.b4j.object.JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
anywheresoftware.b4j.object.JavaObject _nativead = null;
anywheresoftware.b4j.object.JavaObject _nativeadview = null;
anywheresoftware.b4a.objects.PanelWrapper _pnativeadview = null;
anywheresoftware.b4a.objects.PanelWrapper _content = null;
anywheresoftware.b4j.object.JavaObject _logo = null;
anywheresoftware.b4a.objects.PanelWrapper _logoview = null;
anywheresoftware.b4a.objects.LabelWrapper _lblad = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd3 = null;

/**
 * Each resume runs states until one returns; when resuming after WaitFor, result carries the
 * wait's output.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

// The state field is set before each step's work, so a return or an exception resumes or catches
// at the right place.
switch (state) {
case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("611862017","LoadNativeAd: ",anywheresoftware.b4a.keywords.Common.Colors.Green);
break;

case 1:
//try
this.state = 10;
// From here on, exceptions jump to state 9 instead of escaping, until state 9 or 10 resets
// catchState to 0.
this.catchState = 9;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 9;
// The panel's size is read before the load starts and used for every view, so the layout fits the
// panel as it was at this moment.
_wid = _pan.getWidth();
_hig = _pan.getHeight();
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
_builder = new anywheresoftware.b4j.object.JavaObject();
// AdLoader.Builder is created by reflection with the app context and the ad unit passed in as
// _token.
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{(Object)(_ctxt.getObject()),(Object)(_token)});
// The loaded-ad callback becomes a B4A event named UnifiedAdLoaded, raised on the UI thread. The
// WaitFor below listens for it on the builder object.
_onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",anywheresoftware.b4a.keywords.Common.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new anywheresoftware.b4j.object.JavaObject();
// Lifecycle callbacks go to the nested MyAdListener under the name NativeAd. A failed load
// therefore raises _nativead_failedtoreceivead, which moves _show_native on to the next network.
_listener.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".tabighat$MyAdListener",new Object[]{(Object)("NativeAd"),(Object)(parent)});
_builder.RunMethod("withAdListener",new Object[]{(Object)(_listener.getObject())});
_adloader = new anywheresoftware.b4j.object.JavaObject();
// build() returns the AdLoader, wrapped so that its loadAd can be called by name.
_adloader = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_adloader, _builder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_adrequestbuilder = new anywheresoftware.b4j.object.JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_adloader.RunMethod("loadAd",new Object[]{(Object)(_adrequestbuilder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))});
// resumes in state 11 once the native ad has been delivered
anywheresoftware.b4a.keywords.Common.WaitFor("unifiedadloaded_event", ba, this, _builder.getObject());
this.state = 11;
return;

case 11:
this.state = 4;
// result[0] is the event's method name and result[1] its argument array; argument 0 is the
// NativeAd.
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativead = new anywheresoftware.b4j.object.JavaObject();
_nativead = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_nativead, _args[(int) (0)]);
_nativeadview = new anywheresoftware.b4j.object.JavaObject();
// The NativeAdView is the view on which the icon, headline and button are registered below, so the
// SDK can track them.
_nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
_pnativeadview = new anywheresoftware.b4a.objects.PanelWrapper();
_pnativeadview = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_pnativeadview, (android.view.ViewGroup)(_nativeadview.getObject()));
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(ba,"");
// _content is the plain panel that holds the custom views; it fills the ad view at the stored
// size.
_pnativeadview.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),_wid,_hig);
_logo = new anywheresoftware.b4j.object.JavaObject();
// getIcon may return null; the wrapper then reports not initialized and the logo branch is
// skipped.
_logo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_logo, _nativead.RunMethod("getIcon",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
// The logo panel is made even without an icon, so the headline can read its width (0) below.
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview.Initialize(ba,"");
break;

case 4:
//if
this.state = 7;
// With an icon, control goes through state 6 to add it; otherwise it jumps straight to the text
// and button in state 7.
if (_logo.IsInitialized()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_logoview.setBackground((android.graphics.drawable.Drawable)(_logo.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// The logo is a square with side hig minus 4%x, placed at (2%x, 2%x), which leaves a 2%x margin
// above and below. With hig = 216 px on a 1080 px wide screen, 4%x is 43 px and the side is 173
// px.
_content.AddView((android.view.View)(_logoview.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,ba),(int) (_hig-anywheresoftware.b4a.keywords.Common.PerXToCurrent(4f,ba)),(int) (_hig-anywheresoftware.b4a.keywords.Common.PerXToCurrent(4f,ba)));
_nativeadview.RunMethod("setIconView",new Object[]{(Object)(_logoview.getObject())});
break;

case 7:
this.state = 10;
_lblad = new anywheresoftware.b4a.objects.LabelWrapper();
_lblad.Initialize(ba,"");
_lblad.setTextSize(BA.numberCast(float.class, 10));
_lblad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblad.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (226),(int) (175),(int) (59)));
_lblad.setText(BA.ObjectToCharSequence("AD"));
_lblad.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lblad.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Small AD tag at the top, nearly centred: x = wid/2 - 12 dip and width 25 dip. For example, wid
// 1032 px at density 3 gives x 480 and a right edge of 555, centre 517.5.
_content.AddView((android.view.View)(_lblad.getObject()),(int) (_wid/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setTextSize(BA.numberCast(float.class, 14));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbl.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getHeadline",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// The headline starts 5%x to the right of the logo, and its width leaves 34%x on the right for the
// button. With wid 1032, logo 173 and a 1080 px screen: x = 227, width = 1032 - 367 - 173 = 492.
_content.AddView((android.view.View)(_lbl.getObject()),(int) (_logoview.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(5f,ba)),(int) (0),(int) (_wid-anywheresoftware.b4a.keywords.Common.PerXToCurrent(34f,ba)-_logoview.getWidth()),_hig);
_nativeadview.RunMethod("setHeadlineView",new Object[]{(Object)(_lbl.getObject())});
// The shared _btaction field is reinitialized here instead of using a local button.
parent._btaction.Initialize(ba,"");
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (226),(int) (175),(int) (59)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
parent._btaction.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
parent._btaction.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent._btaction.setTextSize(BA.numberCast(float.class, 12));
parent._btaction.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// Button of 27%x by 10%x, 1%x from the right edge (x = wid - 28%x) and centred vertically: y =
// (hig - 10%x)/2, for example (216 - 108)/2 = 54.
_content.AddView((android.view.View)(parent._btaction.getObject()),(int) (_wid-anywheresoftware.b4a.keywords.Common.PerXToCurrent(28f,ba)),(int) ((_hig-anywheresoftware.b4a.keywords.Common.PerXToCurrent(10f,ba))/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent(27f,ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10f,ba));
_nativeadview.RunMethod("setCallToActionView",new Object[]{(Object)(parent._btaction.getObject())});
// The ad is attached last, once the icon, headline and button views are registered on the ad view.
_nativeadview.RunMethod("setNativeAd",new Object[]{(Object)(_nativead.getObject())});
// Anything already in the panel, such as an earlier ad, is removed before the new ad view goes in.
_pan.RemoveAllViews();
_pan.AddView((android.view.View)(_pnativeadview.getObject()),(int) (0),(int) (0),_wid,_hig);
_cd3 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd3.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (66),(int) (66),(int) (66)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// The panel gets a dark rounded background with a 5 dip radius behind the ad.
_pan.setBackground((android.graphics.drawable.Drawable)(_cd3.getObject()));
// Enables the 4000 ms timer and runs its tick handler once immediately.
parent._timer_animation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent._timer_animation_tick();
break;

// Catch branch: logs the exception's message and ends the sub. No failover happens here, unlike a
// load failure reported through MyAdListener.
case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("611862159",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
break;

case 10:
this.state = -1;
this.catchState = 0;
break;
}
} catch (Exception e) {
// Outside a try region (catchState 0) the exception propagates; inside one, control moves to the
// catch state on the next loop pass.
if (this.catchState == 0)
    throw e;
else {
    this.state = this.catchState;
    ba.setLastException(e);
}
}
}
}
}
public void  _admob_native_main(anywheresoftware.b4a.objects.PanelWrapper _pan_native) throws Exception{
new ResumableSub_admob_native_main(this,_pan_native).resume(ba, null);
}
/**
 * Has the same states as the list version. It differs in its fixed sizes, the listener name
 * NativeAd_main and the container it builds at the end.
 */
public static class ResumableSub_admob_native_main extends BA.ResumableSub {
public ResumableSub_admob_native_main(selbevex.niayesh.tabighat parent,anywheresoftware.b4a.objects.PanelWrapper _pan_native) {
this.parent = parent;
this._pan_native = _pan_native;
}
selbevex.niayesh.tabighat parent;
anywheresoftware.b4a.objects.PanelWrapper _pan_native;
int _wid = 0;
int _hig = 0;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
anywheresoftware.b4j.object.JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
anywheresoftware.b4j.object.JavaObject _listener = null;
anywheresoftware.b4j.object.JavaObject _adloader = null;
anywheresoftware.b4j.object.JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
anywheresoftware.b4j.object.JavaObject _nativead = null;
anywheresoftware.b4j.object.JavaObject _nativeadview = null;
anywheresoftware.b4a.objects.PanelWrapper _pnativeadview = null;
anywheresoftware.b4a.objects.PanelWrapper _content = null;
anywheresoftware.b4j.object.JavaObject _logo = null;
anywheresoftware.b4a.objects.PanelWrapper _logoview = null;
anywheresoftware.b4a.objects.LabelWrapper _lblad = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd3 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

switch (state) {
case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("612386305","LoadNativeAd: ",anywheresoftware.b4a.keywords.Common.Colors.Green);
break;

case 1:
//try
this.state = 10;
this.catchState = 9;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 9;
// The size is fixed rather than read from the panel: full width minus 16 dip, by 20%x, the same as
// the container added in state 7.
_wid = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
_hig = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(20f,ba));
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
_builder = new anywheresoftware.b4j.object.JavaObject();
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{(Object)(_ctxt.getObject()),(Object)(parent._tk_navite)});
_onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",anywheresoftware.b4a.keywords.Common.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new anywheresoftware.b4j.object.JavaObject();
// Under the name NativeAd_main, a failed load raises _nativead_main_failedtoreceivead, which moves
// _show_baner on to its next choice.
_listener.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".tabighat$MyAdListener",new Object[]{(Object)("NativeAd_main"),(Object)(parent)});
_builder.RunMethod("withAdListener",new Object[]{(Object)(_listener.getObject())});
_adloader = new anywheresoftware.b4j.object.JavaObject();
_adloader = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_adloader, _builder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_adrequestbuilder = new anywheresoftware.b4j.object.JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_adloader.RunMethod("loadAd",new Object[]{(Object)(_adrequestbuilder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))});
// resumes in state 11 once the native ad has been delivered
anywheresoftware.b4a.keywords.Common.WaitFor("unifiedadloaded_event", ba, this, _builder.getObject());
this.state = 11;
return;

case 11:
this.state = 4;
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativead = new anywheresoftware.b4j.object.JavaObject();
_nativead = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_nativead, _args[(int) (0)]);
_nativeadview = new anywheresoftware.b4j.object.JavaObject();
_nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
_pnativeadview = new anywheresoftware.b4a.objects.PanelWrapper();
_pnativeadview = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_pnativeadview, (android.view.ViewGroup)(_nativeadview.getObject()));
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(ba,"");
_pnativeadview.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),_wid,_hig);
_logo = new anywheresoftware.b4j.object.JavaObject();
_logo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_logo, _nativead.RunMethod("getIcon",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
// The logo panel is made even without an icon, so the headline can read its width (0) below.
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview.Initialize(ba,"");
break;

case 4:
//if
this.state = 7;
if (_logo.IsInitialized()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_logoview.setBackground((android.graphics.drawable.Drawable)(_logo.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_content.AddView((android.view.View)(_logoview.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2f,ba),(int) (_hig-anywheresoftware.b4a.keywords.Common.PerXToCurrent(4f,ba)),(int) (_hig-anywheresoftware.b4a.keywords.Common.PerXToCurrent(4f,ba)));
_nativeadview.RunMethod("setIconView",new Object[]{(Object)(_logoview.getObject())});
break;

case 7:
this.state = 10;
_lblad = new anywheresoftware.b4a.objects.LabelWrapper();
_lblad.Initialize(ba,"");
_lblad.setTextSize(BA.numberCast(float.class, 10));
_lblad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblad.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (226),(int) (175),(int) (59)));
_lblad.setText(BA.ObjectToCharSequence("AD"));
_lblad.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lblad.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_content.AddView((android.view.View)(_lblad.getObject()),(int) (_wid/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setTextSize(BA.numberCast(float.class, 14));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbl.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getHeadline",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_content.AddView((android.view.View)(_lbl.getObject()),(int) (_logoview.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(5f,ba)),(int) (0),(int) (_wid-anywheresoftware.b4a.keywords.Common.PerXToCurrent(34f,ba)-_logoview.getWidth()),_hig);
_nativeadview.RunMethod("setHeadlineView",new Object[]{(Object)(_lbl.getObject())});
parent._btaction.Initialize(ba,"");
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (226),(int) (175),(int) (59)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
parent._btaction.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
parent._btaction.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent._btaction.setTextSize(BA.numberCast(float.class, 12));
parent._btaction.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_content.AddView((android.view.View)(parent._btaction.getObject()),(int) (_wid-anywheresoftware.b4a.keywords.Common.PerXToCurrent(28f,ba)),(int) ((_hig-anywheresoftware.b4a.keywords.Common.PerXToCurrent(10f,ba))/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent(27f,ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10f,ba));
_nativeadview.RunMethod("setCallToActionView",new Object[]{(Object)(parent._btaction.getObject())});
_nativeadview.RunMethod("setNativeAd",new Object[]{(Object)(_nativead.getObject())});
// The target panel is emptied, so this ad replaces every view it held, including any earlier
// banner.
_pan_native.RemoveAllViews();
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(ba,"");
// The container sits 8 dip from the left and 22%x above the bottom, with height 20%x, so about 2%x
// remains below it. On a 1080 x 1920 screen its top is about 1683 and its bottom about 1899.
_pan_native.AddView((android.view.View)(_pan.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(22f,ba)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.PerXToCurrent(20f,ba));
_pan.AddView((android.view.View)(_pnativeadview.getObject()),(int) (0),(int) (0),_wid,_hig);
_cd3 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Transparent fill with a 1 dip gold border and 5 dip corners, so the ad view shows through.
_cd3.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (226),(int) (175),(int) (59)));
_pan.setBackground((android.graphics.drawable.Drawable)(_cd3.getObject()));
parent._timer_animation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent._timer_animation_tick();
break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("612386411",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
break;

case 10:
this.state = -1;
this.catchState = 0;
break;
}
} catch (Exception e) {
if (this.catchState == 0)
    throw e;
else {
    this.state = this.catchState;
    ba.setLastException(e);
}
}
}
}
}
/**
 * Shows the hidden custom layout once its network reports an ad; this handler and
 * _native_list_onadavailable both act on _adpanel1.
 */
public String  _native_main_onadavailable(String _ad) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("613762562","native_main_onAdAvailable",0);
 _adpanel1.setVisible(true);
return "";
}
public String  _native_main_onerror(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("613828097","native_main_onError"+_errorcode,0);
 _tartib_baner = (int) (_tartib_baner+1);
 _show_baner(_pan_baner);
return "";
}
public String  _native_list_onadavailable(String _ad) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("613959170","native_onAdAvailable",0);
 _adpanel1.setVisible(true);
return "";
}
/**
 * Failure under _show_native: advances tartib_native and retries in _panel_native with the AdMob
 * native token.
 */
public String  _native_list_onerror(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("614024705","native_list_onError"+_errorcode,0);
 _tartib_native = (int) (_tartib_native+1);
 _show_native(_panel_native,_tk_navite);
return "";
}
/**
 * The Adivery large banner (events banner_big) failed; this runs the same native failover as
 * above.
 */
public String  _banner_big_ad_error(String _errorcode) throws Exception{
_tartib_native = (int) (_tartib_native+1);
_show_native(_panel_native,_tk_navite);
return "";
}
public String  _chk_updet() throws Exception{
double _latestversion = 0;
try {
_list_updet = new anywheresoftware.b4a.objects.collections.List();
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
// line 4 of data.txt holds the latest published version code
_latestversion = Double.parseDouble(selbevex.niayesh.coding._fa3en(ba,selbevex.niayesh.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (4))),(int) (1))));
// Equal or lower values, for example 12 against version code 12, do nothing.
if (_latestversion>anywheresoftware.b4a.keywords.Common.Application.getVersionCode()) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,home.getObject(),"updet");};
 } 
       catch (Exception e) {
			ba.setLastException(e);};
return "";
}
/**
 * Resets every field. innerInitialize runs it before _initialize fills in the tokens and views.
 */
public String  _class_globals() throws Exception{
_iad = new com.khaan.googleadssdk.InterstitialAdWrapper();
_iad_boolean = false;
_iad_boolean_yekta = false;
// The app-open flag is the only flag that starts true, which allows one app-open attempt.
_appopen_boolen = true;
_list_updet = new anywheresoftware.b4a.objects.collections.List();
// Every network counter starts at index 2, the lowest index the load methods accept.
_tartib_exit = (int) (2);
_tartib_full = (int) (2);
_tartib_native = (int) (2);
_tartib_baner = (int) (2);
_tartib_baner2 = (int) (2);
_ad = "";
_panel_lod_native_exit = new anywheresoftware.b4a.objects.PanelWrapper();
_exit_boolean = false;
_adpanel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_lbltitle1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldescription1 = new anywheresoftware.b4a.objects.LabelWrapper();
_ivlogo1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btncalltoaction1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_lblsponsored1 = new anywheresoftware.b4a.objects.LabelWrapper();
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_panel_native = new anywheresoftware.b4a.objects.PanelWrapper();
_mt_exit_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_pan_baner = new anywheresoftware.b4a.objects.PanelWrapper();
_adivery = new com.adivery.b4a.Adivery();
_banner = new com.adivery.b4a.AdiveryBannerAd();
_banner_exit = new com.adivery.b4a.AdiveryBannerAd();
_banner_big = new com.adivery.b4a.AdiveryBannerAd();
_key_yekta = "";
_token_full = "";
_token_exit = "";
_token_falagsi = "";
_token_appopen = "";
_btaction = new anywheresoftware.b4a.objects.ButtonWrapper();
_timer_animation = new anywheresoftware.b4a.objects.Timer();
_appopenad = new com.khaan.googleadssdk.AppOpenAdWrapper();
_obj = new Object();
_adview_main = new com.khaan.googleadssdk.AdViewWrapper();
_tk_appopen = "";
_tk_full = "";
_tk_navite = "";
_tk_baner = "";
_tap_full = "";
_tap_native = "";
return "";
}
/**
 * The Adivery exit banner failed: clears the showable flag and tries the next exit choice.
 */
public String  _exitbanner_ad_error(String _errorcode) throws Exception{
_exit_boolean = anywheresoftware.b4a.keywords.Common.False;
_tartib_exit = (int) (_tartib_exit+1);
_lod_exit();
return "";
}
/**
 * The Adivery exit banner is ready, so the dialog can be shown.
 */
public String  _exitbanner_ad_loaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("615335425","banner ad loaded",0);
_exit_boolean = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Entry point. It must be called before any other method: it binds the BA, stores the activity
 * used by the bottom banners, reads the tokens, starts Adivery and prepares the exit dialog.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activit) throws Exception{
innerInitialize(_ba);
_act = _activit;
// On first run, data.txt is copied from assets into internal storage. Later runs read the internal
// copy, which can differ from the asset.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data.txt",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
 };
// This read is outside the try, so a missing or unreadable file makes _initialize throw.
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
try {
// Each token comes from coding._tb with index 2 on its line. If a line is missing, Get throws, the
// tokens not yet read stay empty and the message is logged.
_tk_appopen = selbevex.niayesh.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (8))),(int) (2));
_tk_full = selbevex.niayesh.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (6))),(int) (2));
_tk_baner = selbevex.niayesh.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (5))),(int) (2));
_tk_navite = selbevex.niayesh.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (7))),(int) (2));
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("69633811",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
_tap_full = "YOUR_TAPSELL_FULL_ZONE_ID";
_tap_native = "YOUR_TAPSELL_NATIVE_ZONE_ID";
_key_yekta = "YOUR_ADIVERY_APP_ID";
_token_falagsi = "YOUR_ADIVERY_BANNER_PLACEMENT_ID";
_token_full = "YOUR_ADIVERY_INTERSTITIAL_PLACEMENT_ID";
_token_exit = "YOUR_ADIVERY_EXIT_BANNER_PLACEMENT_ID";
_token_appopen = "YOUR_ADIVERY_APP_OPEN_PLACEMENT_ID";
// Adivery is initialized with the app id and logging enabled before any Adivery placement is used.
com.adivery.b4a.Adivery.Initialize(ba,_key_yekta);
com.adivery.b4a.Adivery.SetLoggingEnabled(ba,anywheresoftware.b4a.keywords.Common.True);
// 4000 ms interval; the timer is not enabled until a native ad is shown.
_timer_animation.Initialize(ba,"timer_Animation",(long) (4000));
// The exit panel's size is set once here, 250 dip high and 300 dip wide; every exit loader fills
// this size.
_panel_lod_native_exit.Initialize(ba,"");
_panel_lod_native_exit.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
_panel_lod_native_exit.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
// The dialog is built last, after the panel it will hold exists.
_lod_dialog();
return "";
}
/**
 * Loads an AdMob medium rectangle into the exit panel using the banner token; its events carry the
 * prefix admob_baner250_exit.
 */
public String  _lod_admob_exit() throws Exception{
com.khaan.googleadssdk.AdViewWrapper _adview = null;
_adview = new com.khaan.googleadssdk.AdViewWrapper();
_adview.Initialize(ba,"admob_baner250_exit",_tk_baner,_adview.SIZE_MEDIUM_RECTANGLE);
_panel_lod_native_exit.AddView((android.view.View)(_adview.getObject()),(int) (0),(int) (0),_adview.getAdWidth(ba),_adview.getAdHeight(ba));
_adview.LoadAd();
return "";
}
/**
 * Starts an AdMob interstitial load; the result arrives in the admob_full_* handlers.
 */
public String  _lod_admob_full() throws Exception{
_iad.Initialize(ba,"admob_full");
_iad.LoadAd(_tk_full);
return "";
}
/**
 * Asks Adivery to prepare the app-open placement; _show_app_open_adivery shows it later.
 */
public String  _lod_appopen() throws Exception{
com.adivery.b4a.Adivery.PrepareAppOpenAd(ba,_token_appopen);
return "";
}
/**
 * Builds the exit dialog: a positive exit button, the starter module's fonts and a 250 dip custom
 * view with a transparent background. Any failure is stored on the BA, and the dialog stays partly
 * built.
 */
public String  _lod_dialog() throws Exception{
try {
_mt_exit_dialog.Initialize(ba,"MT_Exit_Dialog");
_mt_exit_dialog.PositiveText(BA.ObjectToCharSequence("خروج از برنامه"));
_mt_exit_dialog.PositiveColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_mt_exit_dialog.Typeface((android.graphics.Typeface)(starter._font_iranbold.getObject()),(android.graphics.Typeface)(starter._font_iran.getObject()));
_mt_exit_dialog.CustomView(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250))).BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
} 
       catch (Exception e6) {
			ba.setLastException(e6);
 };
return "";
}
public String  _lod_exit() throws Exception{
try {
// tartib_exit picks the ad source for the exit dialog from line 2 of data.txt
if (_tartib_exit>5 || _tartib_exit<2) { 
_tartib_exit = (int) (2);};
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("610027013","lod_exit : "+selbevex.niayesh.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (2))),_tartib_exit),anywheresoftware.b4a.keywords.Common.Colors.Blue);
// The order of names differs from _lod_full: here index 2 is admob_baner, 3 admob_tapsel, 4
// admob_yektanet and 5 admob_Native.
switch (BA.switchObjectToInt(selbevex.niayesh.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (2))),_tartib_exit),"tapsel","yektanet","admob_baner","admob_tapsel","admob_yektanet","admob_Native")) {
case 1: {
_yekta_exit();
 break; }
case 2: case 3: {
_lod_admob_exit();
 break; }
case 4: {
// admob_yektanet loads both ads. Whichever arrives sets _exit_boolean, and an AdMob success hides
// the Adivery view.
_lod_admob_exit();
_yekta_exit();
 break; }
case 5: {
_show_admob_native_exit();
 break; }
default: {
 break; }
}
;
 } 
       catch (Exception e15) {
			ba.setLastException(e15);	};
return "";
}
public String  _lod_full() throws Exception{
try {
// tartib_full picks the interstitial source from line 1 of data.txt; failures advance it
if (_tartib_full>4 || _tartib_full<2) { 
_tartib_full = (int) (2);};
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("69895941","lod_full : "+selbevex.niayesh.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (1))),_tartib_full)+BA.NumberToString(_tartib_full),anywheresoftware.b4a.keywords.Common.Colors.RGB(112,0,112));
switch (BA.switchObjectToInt(selbevex.niayesh.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (1))),_tartib_full),"tapsel","yektanet","admob_baner","admob_Native","admob_tapsel","admob_yektanet")) {
case 0: {
_lod_tapsel_full();
 break; }
case 1: {
_yekta_lodfull();
 break; }
case 2: case 3: {
_lod_admob_full();
 break; }
case 4: {
_lod_admob_full();
_lod_tapsel_full();
 break; }
case 5: {
_lod_admob_full();
_yekta_lodfull();
 break; }
default: {
 break; }
}
;
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("69895968",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
public String  _lod_tapsel_full() throws Exception{
return "";
}
/**
 * Only the positive button is handled: it clears the flag and ends the app. The neutral button
 * does nothing here.
 */
public String  _mt_exit_dialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,_dialog.ACTION_POSITIVE,_dialog.ACTION_NEUTRAL)) {
case 0: {
_exit_boolean = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ExitApplication();
 break; }
}
;
return "";
}
/**
 * Places the exit panel in the dialog's custom view, shifted right by (view width - 300 dip)/2 to
 * centre the 300 dip ad; a 320 dip view gives a 10 dip offset. The width passed is the full view
 * width.
 */
public String  _mt_exit_dialog_customviewready(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,anywheresoftware.b4a.objects.PanelWrapper _view,int _index) throws Exception{
_view.AddView((android.view.View)(_panel_lod_native_exit.getObject()),(int) ((_view.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)))/(double)2),(int) (0),_view.getWidth(),_view.getHeight());
return "";
}
/**
 * The nativead_* handlers receive the events of the MyAdListener named NativeAd, used by the list
 * natives. These lifecycle handlers only log.
 */
public String  _nativead_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("612124161","NativeAd_AdClosed",anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public String  _nativead_adleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("612189697","NativeAd_AdLeftApplication",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
return "";
}
public String  _nativead_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("612255233","NativeAd_AdLoaded",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public String  _nativead_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("612058625","NativeAd_AdOpened",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
return "";
}
/**
 * The nativead_exit_* handlers receive the events of the listener named NativeAd_exit in
 * _show_admob_native_exit.
 */
public String  _nativead_exit_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("613500417","NativeAd_AdClosed",anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public String  _nativead_exit_adleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("613565953","NativeAd_AdLeftApplication",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
return "";
}
public String  _nativead_exit_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("613631489","NativeAd_AdLoaded",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public String  _nativead_exit_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("613434881","NativeAd_AdOpened",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
return "";
}
/**
 * The AdMob exit native failed: clears the showable flag and moves to the next exit choice.
 */
public String  _nativead_exit_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("613303809","NativeAd_exit error : "+_error,anywheresoftware.b4a.keywords.Common.Colors.Red);
_exit_boolean = anywheresoftware.b4a.keywords.Common.False;
_tartib_exit = (int) (_tartib_exit+1);
_lod_exit();
return "";
}
/**
 * The AdMob exit native loaded: hides the Adivery exit banner if one was created and allows the
 * dialog.
 */
public String  _nativead_exit_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("613369345","NativeAd_exit_Receivead",anywheresoftware.b4a.keywords.Common.Colors.Blue);
if (_banner_exit.IsInitialized()) { 
_banner_exit.setVisible(anywheresoftware.b4a.keywords.Common.False);};
_exit_boolean = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * A list native failed: tries the next network for _panel_native.
 */
public String  _nativead_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611927553","admob_Native_Error : "+_error,anywheresoftware.b4a.keywords.Common.Colors.Red);
_tartib_native = (int) (_tartib_native+1);
_show_native(_panel_native,_tk_navite);
return "";
}
/**
 * The nativead_main_* handlers receive the events of the listener named NativeAd_main in
 * _admob_native_main.
 */
public String  _nativead_main_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("612648449","NativeAd_AdClosed",anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public String  _nativead_main_adleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("612713985","NativeAd_AdLeftApplication",anywheresoftware.b4a.keywords.Common.Colors.Yellow);
return "";
}
public String  _nativead_main_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("612779521","NativeAd_AdLoaded",anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public String  _nativead_main_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("612582913","NativeAd_AdOpened",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
return "";
}
/**
 * The bottom native failed, so the banner order moves on and _show_baner retries on the stored
 * panel.
 */
public String  _nativead_main_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("612451841","admob_Native_Error : "+_error,anywheresoftware.b4a.keywords.Common.Colors.Red);
_tartib_baner = (int) (_tartib_baner+1);
_show_baner(_pan_baner);
return "";
}
/**
 * The bottom native loaded; the Adivery banner from a combined choice is hidden.
 */
public String  _nativead_main_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("612517377","NativeAd_Receivead",anywheresoftware.b4a.keywords.Common.Colors.Blue);
if (_banner.IsInitialized()) { 
_banner.setVisible(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public String  _nativead_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611993089","NativeAd_Receivead",anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
public String  _normalbanner_ad_error(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("614548993",_errorcode,0);
_tartib_baner = (int) (_tartib_baner+1);
_show_baner(_pan_baner);
return "";
}
public String  _normalbanner2_ad_error(String _errorcode) throws Exception{
_tartib_baner2 = (int) (_tartib_baner2+1);
_show_baner2();
return "";
}
/**
 * The app-open ad closed: the flag is cleared and main's t1_Tick runs right away through
 * CallSubNew.
 */
public String  _on_app_open_ad_closed(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("610616833","AppOpen closed",0);
_appopen_boolen = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(main.getObject()),"t1_Tick");
return "";
}
/**
 * The app-open ad loaded: main's t1_Tick runs only while the flag is still set, that is, before
 * any ad was shown or skipped.
 */
public String  _on_app_open_ad_loaded(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("610485761","AppOpen loaded",0);
if (_appopen_boolen) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(main.getObject()),"t1_Tick");};
return "";
}
/**
 * Clearing the flag stops later loaded events from calling t1_Tick again.
 */
public String  _on_app_open_ad_shown(String _error) throws Exception{
_appopen_boolen = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("610551298","AppOpen Shown",0);
return "";
}
public String  _on_error(String _error, String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("615073281",_message,0);
_tartib_full = (int) (_tartib_full+1);
_lod_full();
return "";
}
public String  _on_interstitial_ad_clicked(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("615007745","Interstitial clicked",0);
return "";
}
/**
 * After an interstitial closes, the order starts again at index 2, home._nb_full is incremented
 * and a new interstitial is preloaded.
 */
public String  _on_interstitial_ad_closed(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("615138817","Interstitial closed",0);
_tartib_full = (int) (2);
home._nb_full = (int) (home._nb_full+1);
_lod_full();
return "";
}
/**
 * Marks the Adivery interstitial as loaded for _show_full.
 */
public String  _on_interstitial_ad_loaded(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("614942209","Interstitial loaded",0);
_iad_boolean_yekta = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _on_interstitial_ad_shown(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("615204353","Interstitial shown",0);
return "";
}
public String  _openad_onaddismissedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("610878977","onAdDismissedFullScreenContent",0);
return "";
}
/**
 * The AdMob app-open ad failed to load: the flag is cleared so the later handlers skip the
 * app-open path.
 */
public String  _openad_onadfailedtoload(int _errorcode) throws Exception{
_appopen_boolen = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("610747906","onAppOpenAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(int)(_errorcode)),0);
return "";
}
public String  _openad_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("610944513","onAdFailedToShowFullScreenContent, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(int)(_errorcode)),0);
return "";
}
/**
 * AdMob app-open impression: calls main's T1_Tick without checking the flag.
 */
public String  _openad_onadimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("611010049","onAdImpression",0);
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(main.getObject()),"T1_Tick");
return "";
}
/**
 * Shows the AdMob app-open ad only if the flag is still set and the preference karid is exactly
 * "no"; any other stored value skips it. Exceptions are logged.
 */
public String  _openad_onadloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("610682369","onAppOpenAdLoaded",0);
try {
if (_appopen_boolen && new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager().GetString("karid").equals("no")) { 
_appopenad.Show();};
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("610682379",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
public String  _openad_onadshowedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("610813441","onAdShowedFullScreenContent",0);
return "";
}
public void  _show_admob_native_exit() throws Exception{
new ResumableSub_show_admob_native_exit(this).resume(ba, null);
}
/**
 * State 3 starts the load and waits, 21 receives the ad, 4 to 16 choose between video and image
 * media, 17 adds the label and button and swaps the panel content, and 19 logs exceptions.
 */
public static class ResumableSub_show_admob_native_exit extends BA.ResumableSub {
public ResumableSub_show_admob_native_exit(selbevex.niayesh.tabighat parent) {
this.parent = parent;
}
selbevex.niayesh.tabighat parent;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
anywheresoftware.b4j.object.JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
anywheresoftware.b4j.object.JavaObject _listener = null;
anywheresoftware.b4j.object.JavaObject _adloader = null;
anywheresoftware.b4j.object.JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
anywheresoftware.b4j.object.JavaObject _nativead = null;
anywheresoftware.b4j.object.JavaObject _nativeadview = null;
anywheresoftware.b4a.objects.PanelWrapper _pnativeadview = null;
anywheresoftware.b4a.objects.PanelWrapper _content = null;
anywheresoftware.b4j.object.JavaObject _mediacontent = null;
anywheresoftware.b4j.object.JavaObject _vid = null;
anywheresoftware.b4j.object.JavaObject _mediaview = null;
anywheresoftware.b4a.objects.collections.List _images = null;
anywheresoftware.b4a.objects.LabelWrapper _lblad = null;
anywheresoftware.b4a.objects.ButtonWrapper _btaction1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

switch (state) {
case -1:
return;

case 0:
this.state = 1;
break;

case 1:
//try
this.state = 20;
this.catchState = 19;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 19;
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
_builder = new anywheresoftware.b4j.object.JavaObject();
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{(Object)(_ctxt.getObject()),(Object)(parent._tk_navite)});
_onunifiedadloadedlistener = _builder.CreateEventFromUI(ba,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",anywheresoftware.b4a.keywords.Common.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new anywheresoftware.b4j.object.JavaObject();
// The listener name NativeAd_exit routes load and failure callbacks to _nativead_exit_receivead
// and _nativead_exit_failedtoreceivead.
_listener.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".tabighat$MyAdListener",new Object[]{(Object)("NativeAd_exit"),(Object)(parent)});
_builder.RunMethod("withAdListener",new Object[]{(Object)(_listener.getObject())});
_adloader = new anywheresoftware.b4j.object.JavaObject();
_adloader = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_adloader, _builder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_adrequestbuilder = new anywheresoftware.b4j.object.JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_adloader.RunMethod("loadAd",new Object[]{(Object)(_adrequestbuilder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))});
// resumes in state 21 once the native ad has been delivered
anywheresoftware.b4a.keywords.Common.WaitFor("unifiedadloaded_event", ba, this, _builder.getObject());
this.state = 21;
return;

// The NativeAd is taken from the event arguments, as in the other native builders.
case 21:
this.state = 4;
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativead = new anywheresoftware.b4j.object.JavaObject();
_nativead = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_nativead, _args[(int) (0)]);
_nativeadview = new anywheresoftware.b4j.object.JavaObject();
_nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
_pnativeadview = new anywheresoftware.b4a.objects.PanelWrapper();
_pnativeadview = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_pnativeadview, (android.view.ViewGroup)(_nativeadview.getObject()));
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(ba,"");
// The content is fixed at 300 x 250 dip, matching the exit panel set up in _initialize.
_pnativeadview.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
_mediacontent = new anywheresoftware.b4j.object.JavaObject();
// Media content may be absent; the wrapper is then not initialized and no video controller is
// fetched.
_mediacontent = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_mediacontent, _nativead.RunMethod("getMediaContent",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
break;

case 4:
//if
this.state = 7;
if (_mediacontent.IsInitialized()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_vid = new anywheresoftware.b4j.object.JavaObject();
_vid = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_vid, _mediacontent.RunMethod("getVideoController",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
break;

case 7:
this.state = 8;
anywheresoftware.b4a.keywords.Common.LogImpl("613238323","vid.IsInitialized: "+BA.ObjectToString(_vid.IsInitialized()),0);
break;

// With a video controller, a media view takes the top 190 dip. Otherwise the ad's image list is
// used if it has entries, and with neither there is no media view.
case 8:
//if
this.state = 17;
if (_vid.IsInitialized()) { 
this.state = 10;
}else {
this.state = 12;
}
break;

case 10:
this.state = 17;
_mediaview = new anywheresoftware.b4j.object.JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
// 300 x 190 dip leaves room below for the button at 195 dip.
_content.AddView((android.view.View)(_mediaview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)));
_nativeadview.RunMethod("setMediaView",new Object[]{(Object)(_mediaview.getObject())});
break;

case 12:
this.state = 13;
_images = new anywheresoftware.b4a.objects.collections.List();
_images = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_images, (java.util.List)(_nativead.RunMethod("getImages",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
break;

case 13:
//if
this.state = 16;
// Images are used only when the list exists and has at least one entry.
if (_images.IsInitialized() && _images.getSize()>0) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
_mediaview = new anywheresoftware.b4j.object.JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{(Object)(_ctxt.getObject())});
// The image area uses screen percentages, (3%x, 23%x) and 90%x by 52%x, so its size follows the
// screen width rather than the 300 dip panel.
_content.AddView((android.view.View)(_mediaview.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(3f,ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent(23f,ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent(90f,ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent(52f,ba));
_nativeadview.RunMethod("setImageView",new Object[]{(Object)(_mediaview.getObject())});
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 20;
_lblad = new anywheresoftware.b4a.objects.LabelWrapper();
_lblad.Initialize(ba,"");
_lblad.setTextSize(BA.numberCast(float.class, 12));
_lblad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblad.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (226),(int) (175),(int) (59)));
_lblad.setText(BA.ObjectToCharSequence("AD"));
_lblad.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lblad.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// AD tag in the top-left corner, 25 x 16 dip.
_content.AddView((android.view.View)(_lblad.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
_btaction1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_btaction1.Initialize(ba,"");
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (226),(int) (175),(int) (59)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
_btaction1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_btaction1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_btaction1.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// Button of 250 x 50 dip at (25, 195) dip: centred in the 300 dip width (25 + 250 + 25) and ending
// at 245 dip, inside the 250 dip height.
_content.AddView((android.view.View)(_btaction1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (195)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_nativeadview.RunMethod("setCallToActionView",new Object[]{(Object)(_btaction1.getObject())});
_nativeadview.RunMethod("setNativeAd",new Object[]{(Object)(_nativead.getObject())});
// The panel is emptied first, so an earlier exit ad view is replaced by this one.
parent._panel_lod_native_exit.RemoveAllViews();
parent._panel_lod_native_exit.AddView((android.view.View)(_pnativeadview.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)));
break;

// Catch branch: only logs the message; _exit_boolean keeps its value.
case 19:
this.state = 20;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("613238370",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
break;

case 20:
this.state = -1;
this.catchState = 0;
break;
}
} catch (Exception e) {
if (this.catchState == 0)
    throw e;
else {
    this.state = this.catchState;
    ba.setLastException(e);
}
}
}
}
}
/**
 * Handles the Adivery app-open ad only while the flag is set. A loaded placement is shown; if it
 * is not loaded yet, the chance is given up and main's t1_Tick runs instead. Either way, the flag
 * is cleared.
 */
public String  _show_app_open_adivery() throws Exception{
try {
if (_appopen_boolen) { 
if (com.adivery.b4a.Adivery.IsLoaded(ba,_token_appopen)) { 
_appopen_boolen = anywheresoftware.b4a.keywords.Common.False;
com.adivery.b4a.Adivery.ShowAppOpen(ba,_token_appopen);
 }else {
_appopen_boolen = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(main.getObject()),"t1_Tick");
 };
 };
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("610420242",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
public String  _show_baner(anywheresoftware.b4a.objects.PanelWrapper _pan) throws Exception{
try {
_pan_baner = _pan;
// tartib_baner picks the banner source from line 0 of data.txt; failures advance it
if (_tartib_baner>4 || _tartib_baner<2) { 
_tartib_baner = (int) (2);};
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("69764871","show_baner: "+selbevex.niayesh.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (0))),_tartib_baner),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// Names map to tapsel 0, yektanet 1, admob_baner 2, admob_Native 3, admob_tapsel 4 and
// admob_yektanet 5. Unmatched text gives -1 and nothing loads.
switch (BA.switchObjectToInt(selbevex.niayesh.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (0))),_tartib_baner),"tapsel","yektanet","admob_baner","admob_Native","admob_tapsel","admob_yektanet")) {
case 0: {
_tapsel_native(_pan);
 break; }
case 1: {
_yekta_baner(_pan);
 break; }
case 2: {
_admob_baner_main(_pan);
_tapsel_native(_pan);
 break; }
// admob_Native replaces the panel's content with a native strip at the bottom.
case 3: {
_admob_native_main(_pan);
 break; }
case 4: {
_admob_baner_main(_pan);
_tapsel_native(_pan);
 break; }
case 5: {
_admob_baner_main(_pan);
_yekta_baner(_pan);
 break; }
default: {
 break; }
}
;
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("69764900","114 : "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
public String  _show_baner2() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("69830403","show_baner2",0);
if (_tartib_baner2>4 || _tartib_baner2<2) { 
_tartib_baner2 = (int) (2);};
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("69830406",selbevex.niayesh.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (3))),_tartib_baner2),0);
switch (BA.switchObjectToInt(selbevex.niayesh.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (3))),_tartib_baner2),"yektanet","admob_baner","admob_yektanet")) {
case 0: {
_yekta_baner2();
 break; }
case 1: {
_admob_baner(_tk_baner);
 break; }
case 2: {
_yekta_baner2();
_admob_baner(_tk_baner);
 break; }
}
;
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("69830424","114 : "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * Back handling: with a loaded exit ad the dialog is shown; otherwise home's exit_app runs. If
 * showing throws, the app ends directly.
 */
public String  _show_exit2() throws Exception{
try {
if (_exit_boolean) { 
_mt_exit_dialog.Show();}
else {
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(home.getObject()),"exit_app");};
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
public String  _show_full() throws Exception{
try {
if (_tartib_full>4 || _tartib_full<2) { 
_tartib_full = (int) (2);};
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
main._show_full = anywheresoftware.b4a.keywords.Common.True;
switch (BA.switchObjectToInt(selbevex.niayesh.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (1))),_tartib_full),"tapsel","yektanet","admob_baner","admob_Native","admob_tapsel","admob_yektanet")) {
// tapsel: nothing is shown here and the flag is cleared at once.
case 0: {
main._show_full = anywheresoftware.b4a.keywords.Common.False;
 break; }
// yektanet: with the loaded flag set, the Adivery ad is shown if the placement reports loaded, and
// main._show_full is cleared either way. Without the flag, the next source is loaded.
case 1: {
if (_iad_boolean_yekta) { 
if (com.adivery.b4a.Adivery.IsLoaded(ba,_token_full)) { 
com.adivery.b4a.Adivery.Show(ba,_token_full);
 };
main._show_full = anywheresoftware.b4a.keywords.Common.False;
 }else {
_tartib_full = (int) (_tartib_full+1);
_lod_full();
 };
 break; }
// admob_baner or admob_Native: shows the AdMob interstitial if loaded, otherwise moves on.
case 2: case 3: {
if (_iad_boolean) { 
_iad.Show();
main._show_full = anywheresoftware.b4a.keywords.Common.False;
 }else {
_tartib_full = (int) (_tartib_full+1);
_lod_full();
 };
 break; }
// admob_tapsel: like the AdMob case, but main._show_full is cleared even when nothing is ready.
case 4: {
if (_iad_boolean) { 
_iad.Show();
main._show_full = anywheresoftware.b4a.keywords.Common.False;
 }else {
main._show_full = anywheresoftware.b4a.keywords.Common.False;
_tartib_full = (int) (_tartib_full+1);
_lod_full();
 };
 break; }
// admob_yektanet: tries AdMob first, then Adivery, then the next source.
case 5: {
if (_iad_boolean) { 
_iad.Show();
main._show_full = anywheresoftware.b4a.keywords.Common.False;
 }else {
if (_iad_boolean_yekta) { 
if (com.adivery.b4a.Adivery.IsLoaded(ba,_token_full)) { 
com.adivery.b4a.Adivery.Show(ba,_token_full);
 };
main._show_full = anywheresoftware.b4a.keywords.Common.False;
 }else {
_tartib_full = (int) (_tartib_full+1);
_lod_full();
 };
 };
 break; }
}
;
 } 
       catch (Exception e23) {
			ba.setLastException(e23);
anywheresoftware.b4a.keywords.Common.LogImpl("69961542",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
public String  _show_native(anywheresoftware.b4a.objects.PanelWrapper _pan,String _token) throws Exception{
try {
_panel_native = _pan;
if (_tartib_native>4 || _tartib_native<2) { 
_tartib_native = (int) (2);};
_list_updet = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("69699336","show_native: "+selbevex.niayesh.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (0))),_tartib_native),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (179),(int) (151),(int) (0)));
switch (BA.switchObjectToInt(selbevex.niayesh.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (0))),_tartib_native),"tapsel","yektanet","admob_Native","admob_tapsel","admob_yektanet")) {
case 0: {
_tapsel_native_list(_pan);
 break; }
case 1: {
_yekta_baner_big(_pan);
 break; }
case 2: {
_admob_native_list(_pan,_token);
 break; }
case 3: {
_admob_native_list(_pan,_token);
_tapsel_native_list(_pan);
 break; }
case 4: {
_admob_native_list(_pan,_tk_navite);
_yekta_baner_big(_pan);
 break; }
default: {
 break; }
}
;
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("69699362","114 : "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * Builds the hidden custom ad layout as a bottom strip of _pan: 8 dip from the left, 22%x above
 * the bottom, full width minus 16 dip, 20%x high. It holds an AD tag, a logo on the right, title
 * and description right-aligned to its left, and a call-to-action button on the left. A later
 * *_onadavailable event makes it visible; errors are only logged.
 */
public String  _tapsel_native(anywheresoftware.b4a.objects.PanelWrapper _pan) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblad = null;
int _ivlogowidth = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
try {
anywheresoftware.b4a.keywords.Common.LogImpl("613697026","tapsel_native",anywheresoftware.b4a.keywords.Common.Colors.Blue);
_adpanel1.Initialize(ba,"");
_pan.AddView((android.view.View)(_adpanel1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(22f,ba)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.PerXToCurrent(20f,ba));
_lblad = new anywheresoftware.b4a.objects.LabelWrapper();
_lblad.Initialize(ba,"");
_lblad.setTextSize(BA.numberCast(float.class, 10));
_lblad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblad.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (244),(int) (244),(int) (244)));
_lblad.setText(BA.ObjectToCharSequence("AD"));
_lblad.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lblad.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_adpanel1.AddView((android.view.View)(_lblad.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
// Logo side = strip height minus 20 dip, for example 216 - 60 = 156 px on a 1080 px wide screen at
// density 3. The height read here is the one just given to AddView.
_ivlogowidth = (int) (_adpanel1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_lblsponsored1.Initialize(ba,"");
// The sponsored label is attached at 1 x 1 px, so it is part of the layout without taking visible
// space.
_adpanel1.AddView((android.view.View)(_lblsponsored1.getObject()),(int) (0),(int) (0),(int) (1),(int) (1));
_ivlogo1.Initialize(ba,"");
_ivlogo1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The logo sits 6 dip from the right edge and 10 dip from the top; in the example, x = 1032 - 156
// - 18 = 858.
_adpanel1.AddView((android.view.View)(_ivlogo1.getObject()),(int) (_adpanel1.getWidth()-_ivlogowidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_ivlogowidth,_ivlogowidth);
_lbltitle1.Initialize(ba,"");
_lbltitle1.setTextSize(BA.numberCast(float.class, 13));
_lbltitle1.setTypeface((android.graphics.Typeface)(starter._font_iranbold.getObject()));
_lbltitle1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbltitle1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (226),(int) (175),(int) (59)));
// The title fills the top half to the left of the logo, less a 15 dip gap: 1032 - 156 - 45 = 831
// px wide in the example.
_adpanel1.AddView((android.view.View)(_lbltitle1.getObject()),(int) (0),(int) (0),(int) (_adpanel1.getWidth()-_ivlogo1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(int) (_adpanel1.getHeight()/(double)2));
_lbldescription1.Initialize(ba,"");
_lbldescription1.setTextSize(BA.numberCast(float.class, 11));
_lbldescription1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbldescription1.setTypeface((android.graphics.Typeface)(starter._font_iran.getObject()));
_lbldescription1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The description fills the bottom half with the same width.
_adpanel1.AddView((android.view.View)(_lbldescription1.getObject()),(int) (0),(int) (_adpanel1.getHeight()/(double)2),(int) (_adpanel1.getWidth()-_ivlogo1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),(int) (_adpanel1.getHeight()/(double)2));
_btncalltoaction1.Initialize(ba,"btnCallToAction1");
_btncalltoaction1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (66),(int) (66),(int) (66)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (226),(int) (175),(int) (59)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (226),(int) (175),(int) (59)));
_btncalltoaction1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_btncalltoaction1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_btncalltoaction1.setTypeface((android.graphics.Typeface)(starter._font_iranbold.getObject()));
_btncalltoaction1.setTextSize(BA.numberCast(float.class, 10));
// Button 4 dip from the left and 5%x from the top, 25%x by 10%x; in a 20%x strip this centres it
// vertically.
_adpanel1.AddView((android.view.View)(_btncalltoaction1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5f,ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent(25f,ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10f,ba));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (226),(int) (175),(int) (59)));
_adpanel1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// Created hidden, so nothing shows until an ad is reported available.
_adpanel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e66) {
			ba.setLastException(e66);
anywheresoftware.b4a.keywords.Common.LogImpl("613697101","547:"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * Builds the same custom layout as _tapsel_native, but filling all of _pan with a solid dark
 * rounded background; _show_native uses it. If building it throws, the next native choice is tried
 * at once.
 */
public String  _tapsel_native_list(anywheresoftware.b4a.objects.PanelWrapper _pan) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblad = null;
int _ivlogowidth = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
try {
anywheresoftware.b4a.keywords.Common.LogImpl("613893635","tapsel_native_list",anywheresoftware.b4a.keywords.Common.Colors.Blue);
_adpanel1.Initialize(ba,"");
_pan.AddView((android.view.View)(_adpanel1.getObject()),(int) (0),(int) (0),_pan.getWidth(),_pan.getHeight());
_lblad = new anywheresoftware.b4a.objects.LabelWrapper();
_lblad.Initialize(ba,"");
_lblad.setTextSize(BA.numberCast(float.class, 10));
_lblad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblad.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (244),(int) (244),(int) (244)));
_lblad.setText(BA.ObjectToCharSequence("AD"));
_lblad.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_lblad.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_adpanel1.AddView((android.view.View)(_lblad.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_ivlogowidth = (int) (_adpanel1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_lblsponsored1.Initialize(ba,"");
_adpanel1.AddView((android.view.View)(_lblsponsored1.getObject()),(int) (0),(int) (0),(int) (1),(int) (1));
_ivlogo1.Initialize(ba,"");
_ivlogo1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The logo position uses the panel's width, which equals the layout's width because the layout
// fills the panel.
_adpanel1.AddView((android.view.View)(_ivlogo1.getObject()),(int) (_pan.getWidth()-_ivlogowidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_ivlogowidth,_ivlogowidth);
_lbltitle1.Initialize(ba,"");
_lbltitle1.setTextSize(BA.numberCast(float.class, 13));
_lbltitle1.setTypeface((android.graphics.Typeface)(starter._font_iranbold.getObject()));
_lbltitle1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbltitle1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (226),(int) (175),(int) (59)));
_adpanel1.AddView((android.view.View)(_lbltitle1.getObject()),(int) (0),(int) (0),(int) (_adpanel1.getWidth()-_ivlogo1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(int) (_adpanel1.getHeight()/(double)2));
_lbldescription1.Initialize(ba,"");
_lbldescription1.setTextSize(BA.numberCast(float.class, 11));
_lbldescription1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lbldescription1.setTypeface((android.graphics.Typeface)(starter._font_iran.getObject()));
_lbldescription1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_adpanel1.AddView((android.view.View)(_lbldescription1.getObject()),(int) (0),(int) (_adpanel1.getHeight()/(double)2),(int) (_adpanel1.getWidth()-_ivlogo1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(int) (_adpanel1.getHeight()/(double)2));
_btncalltoaction1.Initialize(ba,"btnCallToAction1");
_btncalltoaction1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (66),(int) (66),(int) (66)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (226),(int) (175),(int) (59)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (226),(int) (175),(int) (59)));
_btncalltoaction1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_btncalltoaction1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_btncalltoaction1.setTypeface((android.graphics.Typeface)(starter._font_iranbold.getObject()));
_btncalltoaction1.setTextSize(BA.numberCast(float.class, 10));
_adpanel1.AddView((android.view.View)(_btncalltoaction1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5f,ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent(25f,ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10f,ba));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (66),(int) (66),(int) (66)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_adpanel1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_adpanel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e62) {
			ba.setLastException(e62);
anywheresoftware.b4a.keywords.Common.LogImpl("613893705","605:"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
_tartib_native = (int) (_tartib_native+1);
_show_native(_panel_native,_tk_navite);
 };
return "";
}
/**
 * Keeps the id of the available full-screen ad in _ad.
 */
public String  _tapsell_full_onadavailable(String _ad) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("614155777","full_onAdAvailable : ",0);
this._ad = _ad;
return "";
}
/**
 * Full-screen ad closed: the order starts again at 2 and a new ad loads. Unlike the other close
 * handlers, this one leaves home._nb_full unchanged.
 */
public String  _tapsell_full_onclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("614417921","full_onClosed",0);
_tartib_full = (int) (2);
_lod_full();
return "";
}
public String  _tapsell_full_onerror(String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("614221313","full_onError : "+_message,0);
_tartib_full = (int) (_tartib_full+1);
_lod_full();
return "";
}
public String  _tapsell_full_onopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("614286849","full_onOpened",0);
return "";
}
public String  _tapsell_full_onrewarded(boolean _rewarded) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("614352385","full_onRewarded",0);
return "";
}
public String  _timer_animation_tick() throws Exception{
return "";
}
/**
 * Replaces _pan's content with an Adivery smart banner (events normalbanner) along the bottom; its
 * height comes from main._admobheight.
 */
public String  _yekta_baner(anywheresoftware.b4a.objects.PanelWrapper _pan) throws Exception{
_pan.RemoveAllViews();
_banner.Initialize2(ba,"normalbanner",_token_falagsi,_banner.SMART_BANNER);
// Top = 100%y minus main._admobheight, for example 1920 - 150 = 1770 px if that height is 150.
_pan.AddView((android.view.View)(_banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,ba)-main._admobheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,ba),main._admobheight);
return "";
}
/**
 * Adivery large banner (events banner_big) in _pan. The panel grows by 22 dip, 11 dip on each
 * side, and each call grows it again.
 */
public String  _yekta_baner_big(anywheresoftware.b4a.objects.PanelWrapper _pan) throws Exception{
_banner_big.Initialize2(ba,"banner_big","YOUR_ADIVERY_LARGE_BANNER_PLACEMENT_ID",_banner_big.LARGE_BANNER);
// Example at density 3: top 500 and height 300 become top 467 and height 366.
_pan.setTop((int) (_pan.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11))));
_pan.setHeight((int) (_pan.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22))));
// The banner fills the grown height and leaves 5 dip free on the right.
_pan.AddView((android.view.View)(_banner_big.getObject()),(int) (0),(int) (0),(int) (_pan.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_pan.getHeight());
return "";
}
/**
 * Adivery smart banner added to the activity at the bottom, with events normalbanner2. It
 * reinitializes the same _banner field as _yekta_baner.
 */
public String  _yekta_baner2() throws Exception{
_banner.Initialize2(ba,"normalbanner2",_token_falagsi,_banner.SMART_BANNER);
_act.AddView((android.view.View)(_banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,ba)-main._admobheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,ba),main._admobheight);
return "";
}
/**
 * Adivery medium rectangle for the exit dialog, filling the 300 x 250 dip exit panel; its events
 * carry the prefix exitbanner.
 */
public String  _yekta_exit() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("615269891","yekta_exit",0);
_banner_exit.Initialize2(ba,"exitbanner",_token_exit,_banner_exit.MEDIUM_RECTANGLE);
// The panel is not cleared first. For admob_yektanet the Adivery view is therefore added on top of
// the AdMob one, and _admob_baner250_exit_onadloaded hides it if the AdMob ad loads.
_panel_lod_native_exit.AddView((android.view.View)(_banner_exit.getObject()),(int) (0),(int) (0),_panel_lod_native_exit.getWidth(),_panel_lod_native_exit.getHeight());
return "";
}
/**
 * Asks Adivery to prepare the interstitial placement; _show_full later checks IsLoaded for the
 * same placement.
 */
public String  _yekta_lodfull() throws Exception{
com.adivery.b4a.Adivery.PrepareInterstitialAd(ba,_token_full);
return "";
}
/**
 * Records the sender and reports every name as not found, leaving dispatch to the BA's method
 * table.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Target of the UnifiedAdLoaded event created in the native-ad builders; the waiting resumable sub
 * receives MethodName and Args as result[0] and result[1].
 */
public void _unifiedadloaded_event (String MethodName, Object[] Args) throws Exception{
}
/**
 * Bridges the Mobile Ads AdListener to B4A events: each callback raises eventName plus a suffix on
 * the target's BA from the thread the SDK calls on.
 */
public static class MyAdListener extends com.google.android.gms.ads.AdListener{
public MyAdListener(String eventName, anywheresoftware.b4a.B4AClass target) {
// Lowercased so that the raised names match the lowercase handler methods: NativeAd_main becomes
// nativead_main, and a failure raises nativead_main_failedtoreceivead.
this.eventName = eventName.toLowerCase(BA.cul);
BA.Log("setting ad listener " + this.eventName);
this.target = target;
}
String eventName;
anywheresoftware.b4a.B4AClass target;
@Override
public void onAdClosed() {
	target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed" , false, null);
}
@Override
public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError errorcode) {
	BA.Log("Native ad failed to load");
	// The LoadAdError is passed in its string form, which the *_failedtoreceivead handlers log.
	target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead" , false, new Object[]{String.valueOf(errorcode)});
}
public void onAdLeftApplication() {
	target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_adleftapplication" , false, null);
}
@Override
public void onAdLoaded() {
	// onAdLoaded maps to the _receivead suffix, which the exit and main handlers use for success.
	target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead" , false, null);
}
@Override
public void onAdClicked() {
	target.getBA().raiseEventFromDifferentThread(null, null, 0, eventName + "_clicked" , false, null);
}
}
}
