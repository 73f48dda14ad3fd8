/*
 * The launch activity, wired by hand onto the B4A runtime. onCreate builds the process BA once,
 * then polls until the root layout has a size, builds the activity BA and raises globals,
 * activity_create and activity_resume in that order. mostCurrent and the static flags are shared
 * by the lifecycle methods and the posted runnables, which check them to skip work for an instance
 * that is no longer current. activity_create loads layout "1", starts tabighat's app-open ad load
 * and a 2-second timer whose tick either hands over to tabighat or starts home and finishes.
 */
package selbevex.niayesh;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The launcher: a splash that waits for the starter service, shows layout "1" and, when t1 ticks
 * (or the app-open ad path hands over), starts home and finishes itself.
 */
public class main extends Activity {
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// A null processBA means this is the first activity in the process, so the device scale is
		// set only here. Otherwise a paused instance kept in previousOne is finished, so only one
		// main stays alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "selbevex.niayesh", "selbevex.niayesh.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout unpauses them, and the activity BA is cleared
        // so nothing reaches a stale one in the meantime.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// Width 0 means the first layout pass has not run yet; the runnable re-posts itself
			// every 5 ms until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so later layout passes use these
			// fixed pixel values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An older instance whose poll fires late returns here without touching the shared BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "selbevex.niayesh", "selbevex.niayesh.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals run before globals, and globals must exist before activity_create uses
        // _cod_tabligh and the views.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// A pause during activity_create clears mostCurrent, so only an instance that is still
		// current is resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before the first layout, so no pause event is
        // raised for an activity that never got activity_create.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a non-finishing instance is remembered, so a recreated main finishes it in
        // onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Before the first layout activityBA is null, and afterFirstLayout raises the resume event
        // itself.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Runs only if the activity captured at posting time is still current, so a resume
			// queued before a pause or before a newer instance is dropped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/** Runs every module's process globals once per process; each module calls this on every create. */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		processGlobalsRun = true;
		try {
			main._process_globals();
			starter._process_globals();
			home._process_globals();
			doa._process_globals();
			coding._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Store name. CodingTest sets it to pick coding's store links and share branch; it starts as
 * "googel".
 */
public static String _markti = "";
public static int _chk_policy = 0;
public static boolean _show_full = false;
/**
 * 50 dip converted to pixels for the current density, e.g. 75 at density 1.5.
 */
public static int _admobheight = 0;
public static anywheresoftware.b4a.objects.Timer _t1 = null;
public selbevex.niayesh.tabighat _cod_tabligh = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public selbevex.niayesh.activ _activ = null;
public selbevex.niayesh.coding _coding = null;
public selbevex.niayesh.policy _policy = null;
public selbevex.niayesh.starter _starter = null;
public selbevex.niayesh.home _home = null;
public selbevex.niayesh.doa _doa = null;
public selbevex.niayesh.firebasemessaging _firebasemessaging = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("1",mostCurrent.activityBA);
mostCurrent._cod_tabligh._initialize(mostCurrent.activityBA,mostCurrent._activity);
mostCurrent._cod_tabligh._lod_appopen();
// Two seconds after create, t1_tick decides between the ad and home.
_t1.Initialize(processBA,"t1",(long) (2000));
_t1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stops the tick while the splash is not in front.
_t1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
mostCurrent._cod_tabligh = new selbevex.niayesh.tabighat();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
_markti = "googel";
_chk_policy = (int) (1);
_show_full = anywheresoftware.b4a.keywords.Common.False;
_admobheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_t1 = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * While an app-open ad may still show, tabighat decides (its no-ad path calls this sub again);
 * otherwise home starts and the splash closes.
 */
public static String  _t1_tick() throws Exception{
// Disabled first, so each enable produces only one tick.
_t1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._cod_tabligh._appopen_boolen) { 
mostCurrent._cod_tabligh._show_app_open_adivery();
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
mostCurrent._activity.Finish();
 };
return "";
}
}
