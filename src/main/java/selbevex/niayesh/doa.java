/*
 * Shows a scrollable list of text rows read from a local SQLite table, with an optional
 * translation under each row, and can play a matching audio file that highlights rows as playback
 * passes their start times. The Android lifecycle methods pass control to named event subs through
 * the process-wide processBA, and mostCurrent gives the static subs their views. Creation waits
 * for the first layout pass, then runs the globals setup and activity_create. activity_create
 * loads saved settings with _start, builds the rows with _sc, then checks for the audio file with
 * _chkfile. Playback, downloads, timers and the settings dialog all share static state such as
 * _chk_position, _sazi_font and the colour fields.
 */
package selbevex.niayesh;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

public class doa extends Activity implements B4AActivity{
	/**
	 * The instance that receives events. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set. Every static sub reaches its views through it, so those subs need
	 * it to be non-null when they run.
	 */
	public static doa mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a size and reset on each onCreate, so setup after
	 * layout runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process, and that event
	 * receives it as its argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process. Only the first onCreate builds it, and later
	 * instances reuse it, so all events and hooks go through this one object.
	 */
	public static BA processBA;
	/**
	 * Built per instance in afterFirstLayout, so it stays null until the first layout pass has
	 * finished.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Created lazily by addMenuItem. It stays null when no items were added, and
	 * onCreateOptionsMenu then shows no menu.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds the last instance that paused without finishing, so the next onCreate can finish it.
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA, loads the event subs of this class
		// and records the device density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "selbevex.niayesh", "selbevex.niayesh.doa");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (doa).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout clears the flag, once the
        // views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        
		// The shared weak reference to the activity BA is dropped here and set again in
		// afterFirstLayout, so it never points at the old instance's BA during this gap.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout wait is posted 5 ms later only when the starter helper returns true.
        // Otherwise this method does not post it.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the root layout every 5 ms until it has a measured width, then runs afterFirstLayout
	 * on the current instance. It stops silently if layout already finished or no instance is
	 * current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the layout has not been measured yet, so the same runnable is
			// queued again instead of blocking.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The layout params are fixed to the measured size, so views added later are placed
			// against stable dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and activity wrapper, runs process globals and then activity
	 * globals, and raises activity_create followed by activity_resume. That order lets
	 * activity_create find its fields already reset.
	 */
	private void afterFirstLayout() {
        // A stale instance that was replaced while waiting for layout does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "selbevex.niayesh", "selbevex.niayesh.doa");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first creation, and CREATE hands the runtime
        // objects over before the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "selbevex.niayesh.doa", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up by reflection on the main class, and then initializeGlobals
        // raises the globals event, which resets this activity's fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (doa) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs user code. If another instance became current in the meantime, the
		// resume steps below are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (doa) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called through reflection so that menu
        // items added during activity_create are built. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Items are stored in the order they are added, and onCreateOptionsMenu adds them to the menu
	 * in that same order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is turned on only when an activity_actionbarhomeclick sub
            // exists. Reflection errors are printed and do not stop the menu from being built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;     
		// Returning false when no items were added means Android shows no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items marked addToBar get a show-as-action value through reflection,
				        // which only runs on API 11 and above.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises an event named after its lower-cased event name, followed by
			// _click. For example, an item with event name Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the item id checked here is routed to activity_actionbarhomeclick. Every other item
    // goes to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // This returns true whatever the hook does, so the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus change is raised only when the sub exists, which avoids an event lookup for
       // activities that do not handle it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The clicked item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return doa.class;
	}
      @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	    // A hook returning true consumes the key. Otherwise activity_keypress decides, and default
	    // handling runs only if that event does not consume the key.
	    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Whether activity_keypress exists is looked up once and cached in the Boolean field. null
		// means it has not been looked up yet.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, the back key is reported as handled right away, and the event
			// is raised later from the handler. Whether the activity finishes is then decided by
			// the event's result.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and back on older APIs, are raised synchronously, and the event's
				// result decides whether default handling still runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    
	/**
	 * Raises activity_keypress for one key code, either posted through run or called directly
	 * through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. false for the back key finishes the
			// activity, and false for any other key returns false so Android handles it.
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// The lookup for activity_keyup is cached the same way as the key-down one. A null or true
		// result consumes the key.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // No activity wrapper means afterFirstLayout never ran, so no pause event is raised.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (doa) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (doa) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing, which is its UserClosed
        // value.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the activity is marked paused and mostCurrent is cleared, so
        // pending ResumeMessage and WaitForLayout runs do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An activity that is not finishing is remembered, so the next onCreate can finish it.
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
        // This becomes current again before the resume message is posted, which ResumeMessage
        // checks.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The result is forwarded to processBA first, and only then is the hook run with the
        // request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	    
	}
	/**
	 * Raises activity_resume on the handler, but only if the activity it was built for is still
	 * the current one.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
            doa mc = mostCurrent;
			// A message for an activity that has been replaced or paused is dropped.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (doa) Resume **");
            // The check is repeated after un-pausing, right before the event is raised.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
	}
    /**
     * Raises the globals event, which runs _globals to recreate this activity's view wrappers and
     * reset its fields.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED. activity_permissionresult
            // is raised once for each permission, with its name and whether it was granted.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

/**
 * Calls initializeProcessGlobals on the package's main class through reflection. Any failure there
 * is rethrown as a RuntimeException and stops creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _accheckbox1 = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _accheckbox2 = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _accheckbox3 = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _accheckbox4 = null;
/**
 * Font checkbox flags, each 0 or 1. A flag of 1 makes that box's change handler skip its work.
 */
public static int _ch1 = 0;
public static int _ch2 = 0;
public static int _ch3 = 0;
public static int _ch4 = 0;
/**
 * Font choice 1 to 4 saved to table tnz. _start and _tnz map it to a typeface.
 */
public static int _m_font = 0;
/**
 * Colour choice 1 to 4 saved to table tnz. _start maps it to _color_fa.
 */
public static int _m_color = 0;
public static int _color_fa = 0;
public anywheresoftware.b4a.objects.LabelWrapper _label_matn = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_color4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_color3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_color2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_color1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Working values of _art: the measured height and the line heights before and after the spacing
 * change.
 */
public static float _after = 0f;
public static float _before = 0f;
public static float _ht = 0f;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font_ar = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font_fa = null;
/**
 * The running top offset in pixels while _sc stacks the row panels.
 */
public static int _pa_hagit = 0;
/**
 * Index of the row that is highlighted and playing. It is also the child index of that row's panel
 * in the scroll view.
 */
public static int _chk_position = 0;
/**
 * Font-size offset added to the base sizes in _sc. _label_manfi_click keeps it at -11 or above.
 */
public static int _sazi_font = 0;
/**
 * 0 shows the translation label under each row, and 1 hides it.
 */
public static int _chk_tarjomeh = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btm = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_play = null;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _phonewakestate1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_mosbat = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_stop = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_manfi = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_tarjomeh = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_titr = null;
/**
 * Process-wide database handle. It is opened on data.db in the internal directory when first
 * needed.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Fires every 1000 ms while audio plays and moves the highlight to the next row.
 */
public static anywheresoftware.b4a.objects.Timer _timer_sot = null;
/**
 * True once the audio file exists in the shared folder. It decides between playing and
 * downloading.
 */
public static boolean _boolen_file = false;
public aghajari.retrofit.Retrofit _retrofit = null;
public de.amberhome.materialdialogs.MaterialDialogWrapper _progressdialog = null;
public it.giuseppe.salvi.notification.core.library.ToastMessageShow _toast = null;
/**
 * Fires 1200 ms after a custom toast and cancels all toasts.
 */
public static anywheresoftware.b4a.objects.Timer _timer_tos = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_tabligh = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _acswitch1 = null;
/**
 * 0 selects the light colour set in _start, and any other value selects the dark set.
 */
public static int _chk_rooz = 0;
/**
 * Colour of the row text when not highlighted.
 */
public static int _color_arbi = 0;
public static int _color_farsi = 0;
/**
 * Colour of the highlighted row.
 */
public static int _color_activ = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public selbevex.niayesh.main _main = null;
public selbevex.niayesh.activ _activ = null;
public selbevex.niayesh.coding _coding = null;
public selbevex.niayesh.policy _policy = null;
public selbevex.niayesh.starter _starter = null;
public selbevex.niayesh.home _home = null;
public selbevex.niayesh.firebasemessaging _firebasemessaging = null;
/**
 * This runs on both checking and unchecking, but only while _ch1 is 0. It records font 1 and then,
 * through _chk1, marks this box as the only one selected. It previews the typeface on label_matn
 * only. The list keeps its font until the dialog's positive button calls _start and _sc.
 */
public static String  _accheckbox1_checkedchange(boolean _checked) throws Exception{
if (_ch1==0) { 
_m_font = (int) (1);
_chk1();
mostCurrent._font_ar = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("tah.ttf"));
mostCurrent._label_matn.setTypeface((android.graphics.Typeface)(mostCurrent._font_ar.getObject()));
 };
return "";
}
public static String  _accheckbox2_checkedchange(boolean _checked) throws Exception{
if (_ch2==0) { 
_m_font = (int) (2);
_chk2();
mostCurrent._font_ar = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
mostCurrent._label_matn.setTypeface((android.graphics.Typeface)(mostCurrent._font_ar.getObject()));
 };
return "";
}
public static String  _accheckbox3_checkedchange(boolean _checked) throws Exception{
if (_ch3==0) { 
_m_font = (int) (3);
_chk3();
mostCurrent._font_ar = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf"));
mostCurrent._label_matn.setTypeface((android.graphics.Typeface)(mostCurrent._font_ar.getObject()));
 };
return "";
}
public static String  _accheckbox4_checkedchange(boolean _checked) throws Exception{
if (_ch4==0) { 
_m_font = (int) (4);
_chk4();
mostCurrent._font_ar = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("samim.ttf"));
mostCurrent._label_matn.setTypeface((android.graphics.Typeface)(mostCurrent._font_ar.getObject()));
 };
return "";
}
/**
 * Saves the switch position as 1 or 0 in _chk_rooz. The value is written to the database only by
 * the dialog's positive button.
 */
public static String  _acswitch1_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
_chk_rooz = (int) (1);
 }else {
_chk_rooz = (int) (0);
 };
return "";
}
/**
 * Sets up the screen. _start must run before _sc, because _sc reads _font_ar, _color_arbi and
 * _color_fa, which _start sets. _chkfile runs after _sc, so row 0 already exists.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("homee",mostCurrent.activityBA);
// Sets the status bar colour, which has an effect only on API 21 and above, as _setstatusbarcolor
// checks.
_setstatusbarcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (23),(int) (28),(int) (68)));
_timer_sot.Initialize(processBA,"timer_sot",(long) (1000));
mostCurrent._phonewakestate1.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
// The database is opened without creating it, so data.db must already be in the internal folder.
if (anywheresoftware.b4a.keywords.Common.Not(_sql1.IsInitialized())) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db",anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._font_fa = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BNaznnBd.ttf"));
mostCurrent._toast.Initialize(processBA,"toast");
_timer_tos.Initialize(processBA,"Timer_tos",(long) (1200));
mostCurrent._btm = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jo.png");
mostCurrent._starter._mediaplayer.Initialize2(processBA,"mp");
mostCurrent._label_titr.setText(BA.ObjectToCharSequence(mostCurrent._home._name));
// Titles longer than 15 characters get 20 instead of 26 when the title label is passed to
// coding._gettextsize.
if (mostCurrent._label_titr.getText().length()>15) { 
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_titr.getObject()))),(float) (20));
 }else {
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label_titr.getObject()))),(float) (26));
 };
// Only the rows of table dua whose tyep column equals home._tepy are loaded. Their order in this
// cursor is the row index used everywhere else.
mostCurrent._cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("SELECT * FROM dua WHERE  tyep=?",new String[]{String.valueOf(mostCurrent._home._tepy)})));
_start();
_sc();
_chk_position = (int) (0);
_chkfile();
// Downloads are set up to stream. _down later starts one under the tag file.
mostCurrent._retrofit.Initialize2(processBA,"http://api.example");
mostCurrent._retrofit.SetDownloadOptions().Streaming(anywheresoftware.b4a.keywords.Common.True).Build();
return "";
}
/**
 * For the back key, this stops the timer and the player and finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_timer_sot.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._mediaplayer.Stop();
mostCurrent._activity.Finish();
 };
// Returning False means HandleKeyDelayed treats the key as unhandled. For back it also calls
// finish(), and for any other key the default handling runs.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._phonewakestate1.ReleaseKeepAlive();
// Sets main._show_full on every pause.
mostCurrent._main._show_full = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
// Returns the label's text height scaled by the line height change caused by the extra line spacing.
public static float  _art(anywheresoftware.b4a.objects.LabelWrapper _lbl,float _lineadditional) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
_ht = (float) (0);
_before = (float) (0);
_after = (float) (0);
// The measured height comes from StringUtils using the label's current text and font, so the text
// and size must be set before this call.
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
_r.Target = (Object)(_lbl.getObject());
_before = (float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = (Object)(_lbl.getObject());
// This calls TextView.setLineSpacing with an extra of 0.1 and a multiplier of _lineadditional,
// which changes the line height that is read next.
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(_lineadditional),"java.lang.float");
_r.Target = (Object)(_lbl.getObject());
_after = (float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
// The height scales by the ratio of line heights. For example, 300 px measured, with a line height
// of 40 before and 48 after, gives 300 × 48 / 40 = 360.
_ht = (float) (_ht*_after/(double)_before);
return _ht;
}
/**
 * Toggles playback. With the file present, a stopped player starts, the timer runs and row
 * _chk_position is highlighted. A playing player is paused with the timer stopped. Without the
 * file, the download starts.
 */
public static String  _chk() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _b1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
if (_boolen_file==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._starter._mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._starter._mediaplayer.Play();
_timer_sot.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The label at child 0 of the row panel is the row text label, because _sc adds it to each panel
// first.
_b1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_position).getObject()));
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_b1.GetView((int) (0)).getObject()));
_l.setTextColor(_color_activ);
mostCurrent._starter._mediaplayer.Play();
mostCurrent._imageview_play.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"puss.png").getObject()));
 }else {
mostCurrent._starter._mediaplayer.Pause();
_timer_sot.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview_play.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play.png").getObject()));
 };
 }else {
// If no local audio file exists, the download dialog and download start.
_down();
 };
return "";
}
/**
 * Removes the tick mark from all four colour labels before one is marked again.
 */
public static String  _chk_color() throws Exception{
mostCurrent._label_color1.setText(BA.ObjectToCharSequence(""));
mostCurrent._label_color2.setText(BA.ObjectToCharSequence(""));
mostCurrent._label_color3.setText(BA.ObjectToCharSequence(""));
mostCurrent._label_color4.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Makes box 1 the only one checked and sets the flags to match. Its siblings do the same for their
 * own box.
 */
public static String  _chk1() throws Exception{
mostCurrent._accheckbox1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._accheckbox2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._accheckbox3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._accheckbox4.setChecked(anywheresoftware.b4a.keywords.Common.False);
_ch1 = (int) (1);
_ch2 = (int) (0);
_ch3 = (int) (0);
_ch4 = (int) (0);
return "";
}
public static String  _chk2() throws Exception{
mostCurrent._accheckbox2.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._accheckbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._accheckbox3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._accheckbox4.setChecked(anywheresoftware.b4a.keywords.Common.False);
_ch1 = (int) (0);
_ch2 = (int) (1);
_ch3 = (int) (0);
_ch4 = (int) (0);
return "";
}
public static String  _chk3() throws Exception{
mostCurrent._accheckbox3.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._accheckbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._accheckbox2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._accheckbox4.setChecked(anywheresoftware.b4a.keywords.Common.False);
_ch1 = (int) (0);
_ch2 = (int) (0);
_ch3 = (int) (1);
_ch4 = (int) (0);
return "";
}
public static String  _chk4() throws Exception{
mostCurrent._accheckbox4.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._accheckbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._accheckbox3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._accheckbox2.setChecked(anywheresoftware.b4a.keywords.Common.False);
_ch1 = (int) (0);
_ch2 = (int) (0);
_ch3 = (int) (0);
_ch4 = (int) (1);
return "";
}
/**
 * The audio file is looked for in starter._shared under home._namesot with .mp3 added. If it is
 * found, the player loads it.
 */
public static String  _chkfile() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._starter._shared,mostCurrent._home._namesot+".mp3")) { 
_boolen_file = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._starter._mediaplayer.Load(mostCurrent._starter._shared,mostCurrent._home._namesot+".mp3");
 }else {
_boolen_file = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Called by the timer when playback reaches the next row. The current row is given its normal
 * colour, the index moves forward, and the new row is highlighted and scrolled into view.
 */
public static String  _complete() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _b1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.PanelWrapper _b2 = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
_b1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_position).getObject()));
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_b1.GetView((int) (0)).getObject()));
_l.setTextColor(_color_arbi);
_chk_position = _chk_position+1;
// Once the index reaches the row count, no later row exists, so the timer stops.
if (_chk_position>=mostCurrent._cursor1.getRowCount()) { 
_timer_sot.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
if (_chk_position<=mostCurrent._cursor1.getRowCount()) { 
_b2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_position).getObject()));
// The scroll puts the row's top 21% of the screen width below the top edge. This matches the first
// row's offset in _sc.
mostCurrent._scrollview1.setScrollPosition(_b2.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA));
_l1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_b2.GetView((int) (0)).getObject()));
_l1.setTextColor(_color_activ);
 };
return "";
}
public static String  _customviewdialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
// The positive button saves the chosen font, switch state and colour to tnz row id 1. tr, sazi_ar
// and sazi_fa are always written as '0'. The list is then rebuilt with the new settings.
if ((_action).equals(_dialog.ACTION_POSITIVE)) { 
// All values are written as quoted text. _start reads them back with Double.parseDouble, so both 2
// and 2.0 are read as 2.
_sql1.ExecNonQuery("UPDATE tnz SET font ='"+BA.NumberToString(_m_font)+"',rooz='"+BA.NumberToString(_chk_rooz)+"',tr='0',sazi_ar='0',sazi_fa='0',color='"+BA.NumberToString(_m_color)+"' WHERE id = 1");
// _start runs before _sc, because it clears the list panel and sets the fonts and colours that _sc
// uses.
_start();
_sc();
 };
return "";
}
/**
 * Loads fresh boxes into the dialog, so the four font flags start at 0 before _tnz shows the stored
 * font and colour. The switch is turned on only when _chk_rooz is 1.
 */
public static String  _customviewdialog_customviewready(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,anywheresoftware.b4a.objects.PanelWrapper _view,int _index) throws Exception{
// Loading the setting layout binds the checkboxes, colour labels and switch of this dialog to the
// fields that _tnz and the switch code below use.
_view.LoadLayout("setting",mostCurrent.activityBA);
_ch1 = (int) (0);
_ch2 = (int) (0);
_ch3 = (int) (0);
_ch4 = (int) (0);
_tnz();
if (_chk_rooz==1) { 
mostCurrent._acswitch1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Shows the dialog as it is when the activity reports right-to-left. Otherwise, it aligns the
 * content, buttons, title and items to the end before showing.
 */
public static String  _dialogs_rtl(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _builder) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
// JavaObject calls isRTL on this activity, which is the static isRTL() below, and compares the
// result with True.
if ((_jo.RunMethod("isRTL",(Object[])(anywheresoftware.b4a.keywords.Common.Null))).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_builder.Show();
 }else {
_builder.ContentGravity(_builder.GRAVITY_END).ButtonsGravity(_builder.GRAVITY_END).TitleGravity(_builder.GRAVITY_END).ItemsGravity(_builder.GRAVITY_END).ButtonStackedGravity(_builder.GRAVITY_END).Show();
 };
return "";
}
/**
 * Starts the audio download under the tag file, so progress, error and success arrive at the file_
 * subs. A non-cancelable progress dialog is shown, which those subs update and close.
 */
public static String  _down() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mb = null;
mostCurrent._retrofit.Download("file","http://audio.example/files/"+mostCurrent._home._tepy+".mp3");
_mb = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_mb.Initialize(mostCurrent.activityBA,"podialog");
_mb.Title(BA.ObjectToCharSequence(mostCurrent._home._name));
_mb.Content(BA.ObjectToCharSequence("در حال دانلود لطفا کمی صبر کنید..."));
_mb.ContentGravity(_mb.GRAVITY_CENTER);
// The progress bar is determinate, from 0 to 100, and file_onprogress feeds it.
_mb.Progress2(anywheresoftware.b4a.keywords.Common.False,(int) (100),anywheresoftware.b4a.keywords.Common.False);
_mb.Cancelable(anywheresoftware.b4a.keywords.Common.False);
_mb.NegativeText(BA.ObjectToCharSequence("انصراف"));
mostCurrent._progressdialog = _mb.Show();
mostCurrent._progressdialog.setCurrentProgress((int) (0));
return "";
}
public static String  _file_onerror(String _url,int _error) throws Exception{
// Error code 1000 closes the dialog without a toast. Every other code shows a retry message first.
if (_error!=1000) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا دوباره سعی کنید"),anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._progressdialog.Dismiss();
return "";
}
public static String  _file_onprogress(String _url,int _progress,long _bytesread,long _totalbytes) throws Exception{
// The total size is shown in MB to one decimal place. For example, 5,242,880 bytes ÷ 1024 ÷ 1024 =
// 5.0 MB.
mostCurrent._progressdialog.setContent(BA.ObjectToCharSequence("حجم صوت : "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_totalbytes/(double)1024/(double)1024,(int) (1)))+"MB"));
mostCurrent._progressdialog.setCurrentProgress(_progress);
return "";
}
/**
 * Stores the download under the name _chkfile looks for, so later starts find it. Playback then
 * starts at the current row.
 */
public static String  _file_onsucess(String _url,String _dir,String _filename,long _size) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _b1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,mostCurrent._starter._shared,mostCurrent._home._namesot+".mp3");
_b1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_position).getObject()));
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_b1.GetView((int) (0)).getObject()));
_l.setTextColor(_color_activ);
_boolen_file = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._starter._mediaplayer.Load(mostCurrent._starter._shared,mostCurrent._home._namesot+".mp3");
// The cursor moves to the current row, and its pos column, read as milliseconds, is where the
// player seeks to.
mostCurrent._cursor1.setPosition(_chk_position);
mostCurrent._starter._mediaplayer.setPosition((int) (Double.parseDouble(mostCurrent._cursor1.GetString("pos"))));
mostCurrent._starter._mediaplayer.Play();
mostCurrent._imageview_play.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"puss.png").getObject()));
_timer_sot.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._progressdialog.Dismiss();
return "";
}
/**
 * Recreates every view wrapper and resets the per-activity values before activity_create loads the
 * layout into them.
 */
public static String  _globals() throws Exception{
mostCurrent._accheckbox1 = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._accheckbox2 = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._accheckbox3 = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._accheckbox4 = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
_ch1 = 0;
_ch2 = 0;
_ch3 = 0;
_ch4 = 0;
_m_font = 0;
_m_color = 0;
_color_fa = 0;
mostCurrent._label_matn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_color4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_color3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_color2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_color1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
_after = 0f;
_before = 0f;
_ht = 0f;
mostCurrent._font_ar = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._font_fa = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_pa_hagit = 0;
_chk_position = 0;
_sazi_font = 0;
_chk_tarjomeh = 0;
mostCurrent._btm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._imageview_play = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._phonewakestate1 = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._label_mosbat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_stop = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_manfi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_tarjomeh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_titr = new anywheresoftware.b4a.objects.LabelWrapper();
_boolen_file = false;
mostCurrent._retrofit = new aghajari.retrofit.Retrofit();
mostCurrent._progressdialog = new de.amberhome.materialdialogs.MaterialDialogWrapper();
mostCurrent._toast = new it.giuseppe.salvi.notification.core.library.ToastMessageShow();
mostCurrent._panel_tabligh = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._acswitch1 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
_chk_rooz = 0;
_color_arbi = 0;
_color_farsi = 0;
_color_activ = 0;
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
public static String  _imageview_play_click() throws Exception{
_chk();
return "";
}
/**
 * Plays from the tapped row. The old row gets its normal colour, the tapped label is highlighted,
 * and its tag becomes the current index. The player then seeks to that row's pos if the file
 * exists, or else starts the download.
 */
public static String  _lab_arb_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _b1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
_b1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_position).getObject()));
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_b1.GetView((int) (0)).getObject()));
_l.setTextColor(_color_arbi);
_lab = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_lab.setTextColor(_color_activ);
// The tag holds the row index that _sc gave the label.
_chk_position = (int) (BA.ObjectToNumber(_lab.getTag()));
if (_boolen_file==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cursor1.setPosition(_chk_position);
mostCurrent._starter._mediaplayer.setPosition((int) (Double.parseDouble(mostCurrent._cursor1.GetString("pos"))));
mostCurrent._starter._mediaplayer.Play();
mostCurrent._imageview_play.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"puss.png").getObject()));
_timer_sot.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_down();
 };
return "";
}
/**
 * Marks colour 1 with a tick and previews it on label_matn. The other three colour subs do the
 * same with their own colour and number.
 */
public static String  _label_color1_click() throws Exception{
_chk_color();
mostCurrent._label_color1.setText(BA.ObjectToCharSequence("✔"));
mostCurrent._label_matn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (26),(int) (113),(int) (200)));
_m_color = (int) (1);
return "";
}
public static String  _label_color2_click() throws Exception{
_chk_color();
mostCurrent._label_color2.setText(BA.ObjectToCharSequence("✔"));
mostCurrent._label_matn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (157),(int) (108),(int) (57)));
_m_color = (int) (2);
return "";
}
public static String  _label_color3_click() throws Exception{
_chk_color();
mostCurrent._label_color3.setText(BA.ObjectToCharSequence("✔"));
mostCurrent._label_matn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (87),(int) (98)));
_m_color = (int) (3);
return "";
}
public static String  _label_color4_click() throws Exception{
_chk_color();
mostCurrent._label_color4.setText(BA.ObjectToCharSequence("✔"));
mostCurrent._label_matn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (52),(int) (0),(int) (83)));
_m_color = (int) (4);
return "";
}
/**
 * Lowers the font offset by 1 and rebuilds the list. For example, from -11 it goes to -12 and is
 * set back to -11, so the row text never falls below 24 - 11 = 13.
 */
public static String  _label_manfi_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _b1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_sazi_font = (int) (_sazi_font-1);
if (_sazi_font==-12) { 
_sazi_font = (int) (-11);
 };
// Every row is removed and rebuilt, so all highlighting is lost.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_sc();
// If audio is playing, the current row is highlighted again and scrolled back into view.
if (mostCurrent._starter._mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_b1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_position).getObject()));
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_b1.GetView((int) (0)).getObject()));
_l.setTextColor(_color_activ);
mostCurrent._scrollview1.setScrollPosition(_b1.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA));
 };
return "";
}
public static String  _label_mosbat_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _b1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
// Raises the font offset by 1. This method sets no upper limit, and it then rebuilds the list the
// same way as the decrease.
_sazi_font = (int) (_sazi_font+1);
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_sc();
if (mostCurrent._starter._mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_b1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_position).getObject()));
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_b1.GetView((int) (0)).getObject()));
_l.setTextColor(_color_activ);
mostCurrent._scrollview1.setScrollPosition(_b1.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA));
 };
return "";
}
/**
 * Opens the settings dialog. The event prefix CustomViewDialog sends its ready and button events
 * to the _customviewdialog_ subs.
 */
public static String  _label_stop_click() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mb = null;
_mb = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_mb.Initialize(mostCurrent.activityBA,"CustomViewDialog");
_mb.PositiveText(BA.ObjectToCharSequence("تایید")).NegativeText(BA.ObjectToCharSequence("انصراف"));
// The custom view is as tall as the full screen width.
_mb.CustomView(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_mb.Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf")),(android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf")));
_dialogs_rtl(_mb);
return "";
}
public static String  _label_tarjomeh_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _b1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
// Flips the translation flag between 0 and 1, then rebuilds the list and restores the highlight if
// audio is playing.
if (_chk_tarjomeh==0) { 
_chk_tarjomeh = (int) (1);
 }else {
_chk_tarjomeh = (int) (0);
 };
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_sc();
if (mostCurrent._starter._mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_b1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_position).getObject()));
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_b1.GetView((int) (0)).getObject()));
_l.setTextColor(_color_activ);
mostCurrent._scrollview1.setScrollPosition(_b1.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA));
 };
return "";
}
/**
 * When the audio ends, the current row gets its normal colour back, the timer stops and the next
 * play starts again from row 0.
 */
public static String  _mp_complete() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _b1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
mostCurrent._imageview_play.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play.png").getObject()));
_b1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().GetView(_chk_position).getObject()));
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_b1.GetView((int) (0)).getObject()));
_l.setTextColor(_color_arbi);
_chk_position = (int) (0);
_timer_sot.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _podialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,_dialog.ACTION_NEGATIVE)) {
case 0:
 break;
}
;
return "";
}
/**
 * Creates the process-wide database handle, timers and permissions object once per process.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_timer_sot = new anywheresoftware.b4a.objects.Timer();
_timer_tos = new anywheresoftware.b4a.objects.Timer();
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
return "";
}
// Builds one panel per row: the Arabic text, the optional translation and a divider image.
public static String  _sc() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pa1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab_arb = null;
anywheresoftware.b4a.objects.LabelWrapper _lab_far = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image1 = null;
int _i = 0;
// The first row starts 21% of the screen width down, which is the same offset the scroll code
// subtracts.
_pa_hagit = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA);
{
final int step5 = 1;
// The loop runs over every row from 0 to rowCount - 1. With an empty cursor the limit is -1, so no
// rows are built and only the bottom panel is added.
final int limit5 = (int) (mostCurrent._cursor1.getRowCount()-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
mostCurrent._cursor1.setPosition(_i);
_pa1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pa1.Initialize(mostCurrent.activityBA,"");
// The panel and its label are tagged with the row index, which _lab_arb_click reads back.
_pa1.setTag((Object)(_i));
// The panel starts 2% of the screen height tall. Its height is set later, once the labels are
// measured.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_pa1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_pa_hagit,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_lab_arb = new anywheresoftware.b4a.objects.LabelWrapper();
// All row labels share the event name lab_arb, so any tap reaches _lab_arb_click.
_lab_arb.Initialize(mostCurrent.activityBA,"lab_arb");
_lab_arb.setTag((Object)(_i));
_pa1.AddView((android.view.View)(_lab_arb.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_lab_arb.setTextColor(_color_arbi);
// The row text size is 24 plus the offset. For example, an offset of -3 gives 21.
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_arb.getObject()))),(float) (24+_sazi_font));
_lab_arb.setTypeface((android.graphics.Typeface)(mostCurrent._font_ar.getObject()));
_lab_arb.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lab_arb.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("ar")));
// Height is set from _art with a 1.2 spacing multiplier, after the text and font are applied,
// because _art measures them.
_lab_arb.setHeight((int) (_art(_lab_arb,(float) (1.2))));
if (_chk_tarjomeh==0) { 
_lab_far = new anywheresoftware.b4a.objects.LabelWrapper();
_lab_far.Initialize(mostCurrent.activityBA,"");
// The translation label sits 2 dip below the row label.
_pa1.AddView((android.view.View)(_lab_far.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))+_lab_arb.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_lab_far.setTextColor(_color_fa);
_lab_far.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("fa")));
_lab_far.setTextSize((float) (20+_sazi_font));
mostCurrent._coding._gettextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lab_far.getObject()))),(float) (20+_sazi_font));
_lab_far.setTypeface((android.graphics.Typeface)(mostCurrent._font_fa.getObject()));
_lab_far.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The translation uses a 1.5 spacing multiplier in _art.
_lab_far.setHeight((int) (_art(_lab_far,(float) (1.5))));
_image1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image1.Initialize(mostCurrent.activityBA,"");
// The divider image sits 15 dip below the last label and is centred, at 30% of the screen width.
_pa1.AddView((android.view.View)(_image1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (_lab_far.getTop()+_lab_far.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
_image1.setBitmap((android.graphics.Bitmap)(mostCurrent._btm.getObject()));
_image1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The panel fits both labels plus 35 dip. For example, with labels of 360 and 120 px it is 480 px
// + 35 dip.
_pa1.setHeight((int) (_lab_arb.getHeight()+_lab_far.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))));
 }else {
_image1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image1.Initialize(mostCurrent.activityBA,"");
_pa1.AddView((android.view.View)(_image1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (_lab_arb.getTop()+_lab_arb.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA));
_image1.setBitmap((android.graphics.Bitmap)(mostCurrent._btm.getObject()));
_image1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_pa1.setHeight((int) (_lab_arb.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))));
 };
// The next panel starts 15 dip below this one, so for example a 515 px panel starting at 200 moves
// the offset to 715 + 15 dip.
_pa_hagit = (int) (_pa_hagit+_pa1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
 }
};
// A final panel, 25% of the screen width tall, goes after the last row, at child index equal to
// the row count.
mostCurrent._panel_tabligh.Initialize(mostCurrent.activityBA,"");
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._panel_tabligh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_pa_hagit,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
// The scrollable height covers all rows, the final panel and 70 dip of padding.
mostCurrent._scrollview1.getPanel().setHeight((int) (_pa_hagit+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)));
return "";
}
public static String  _setstatusbarcolor(int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _activity = null;
anywheresoftware.b4j.object.JavaObject _window = null;
anywheresoftware.b4j.object.JavaObject _versionobject = null;
_activity = new anywheresoftware.b4j.object.JavaObject();
_window = new anywheresoftware.b4j.object.JavaObject();
_versionobject = new anywheresoftware.b4j.object.JavaObject();
_activity.InitializeContext(processBA);
_window.InitializeStatic("android.view.WindowManager.LayoutParams");
// The status bar is coloured only when the SDK is above 20. Older versions are left unchanged.
if ((double)(BA.ObjectToNumber(_versionobject.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT")))>20) { 
_activity.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("addFlags",new Object[]{_window.GetField("FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS")});
_activity.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("setStatusBarColor",new Object[]{(Object)(_color)});
 };
return "";
}
/**
 * Applies the saved settings: the typeface, the translation colour and a light or dark colour set.
 * It also clears the list, so _sc must run afterwards.
 */
public static String  _start() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _curfont = null;
anywheresoftware.b4a.phone.Phone _p = null;
_curfont = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM tnz")));
// Only the first row of tnz is read.
_curfont.setPosition((int) (0));
// Values are parsed as doubles and cut to int, so 3 and 3.0 both give 3.
_m_font = (int)(Double.parseDouble(_curfont.GetString("font")));
_chk_rooz = (int)(Double.parseDouble(_curfont.GetString("rooz")));
_m_color = (int)(Double.parseDouble(_curfont.GetString("color")));
_curfont.Close();
mostCurrent._scrollview1.getPanel().RemoveAllViews();
// The switch gives the index of the matching value. For example, font 3 gives case 2, which is
// iran.ttf. Values outside 1 to 4 leave _font_ar unchanged.
switch (BA.switchObjectToInt(_m_font,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0:
mostCurrent._font_ar = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("tah.ttf"));
 break;
case 1:
mostCurrent._font_ar = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("neirizi.ttf"));
 break;
case 2:
mostCurrent._font_ar = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf"));
 break;
case 3:
mostCurrent._font_ar = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("samim.ttf"));
 break;
}
;
_p = new anywheresoftware.b4a.phone.Phone();
// On SDK 17 and below, iran.ttf is always used, whatever font was saved.
if (_p.getSdkVersion()<=17) { 
mostCurrent._font_ar = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf"));
 };
// For example, colour 2 gives case 1, which is ARGB 255, 157, 108, 57. Values outside 1 to 4 keep
// the previous _color_fa.
switch (BA.switchObjectToInt(_m_color,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0:
_color_fa = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (26),(int) (113),(int) (200));
 break;
case 1:
_color_fa = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (157),(int) (108),(int) (57));
 break;
case 2:
_color_fa = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (87),(int) (98));
 break;
case 3:
_color_fa = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (52),(int) (0),(int) (83));
 break;
}
;
// With _chk_rooz at 0, a white background with dark text is used. Any other value gives a dark
// background with light text and a different pattern image.
if (_chk_rooz==0) { 
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)));
_color_arbi = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (21),(int) (27),(int) (65));
_color_farsi = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (157),(int) (108),(int) (57));
_color_activ = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (187),(int) (39),(int) (27));
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"patrn2.png").getObject()));
 }else {
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"patrn3.png").getObject()));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (27),(int) (27),(int) (65)));
_color_arbi = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (222),(int) (222),(int) (222));
_color_farsi = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (244),(int) (196),(int) (2));
_color_activ = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (206),(int) (235),(int) (255));
 };
return "";
}
// Moves the highlight to the next row once playback reaches that row's start position.
public static String  _timer_sot_tick() throws Exception{
try { 
// The cursor moves to the row after the current one, so its pos column gives the time at which the
// highlight should move on.
mostCurrent._cursor1.setPosition((int) (_chk_position+1));
// Both sides are milliseconds. For example, a pos of 12000 with the player at 12300 moves the
// highlight forward.
if (Double.parseDouble(mostCurrent._cursor1.GetString("pos"))<=mostCurrent._starter._mediaplayer.getPosition()) { 
_complete();
 };
 } 
       catch (Exception e) {
			// Any exception is stored and stops the timer, so it does not fail again every second.
			processBA.setLastException(e);
_timer_sot.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Cancels the custom toasts 1200 ms after _tos showed one, and stops itself.
 */
public static String  _timer_tos_tick() throws Exception{
mostCurrent._toast.CancelAll();
_timer_tos.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Fills the settings dialog from table tnz. It checks the saved font box, ticks the saved colour
 * and previews the font on label_matn.
 */
public static String  _tnz() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _curfont = null;
// The database is opened here if needed, so the dialog also works when this runs first.
if (anywheresoftware.b4a.keywords.Common.Not(_sql1.IsInitialized())) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db",anywheresoftware.b4a.keywords.Common.False);
 };
_curfont = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM tnz")));
_curfont.setPosition((int) (0));
_m_font = (int)(Double.parseDouble(_curfont.GetString("font")));
_m_color = (int)(Double.parseDouble(_curfont.GetString("color")));
switch (BA.switchObjectToInt(_m_font,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0:
// The flag is set to 1 before the box is checked. If the change event fires, the handler's flag
// test then skips its work.
_ch1 = (int) (1);
mostCurrent._accheckbox1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 break;
case 1:
_ch2 = (int) (1);
mostCurrent._accheckbox2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 break;
case 2:
_ch3 = (int) (1);
mostCurrent._accheckbox3.setChecked(anywheresoftware.b4a.keywords.Common.True);
 break;
case 3:
_ch4 = (int) (1);
mostCurrent._accheckbox4.setChecked(anywheresoftware.b4a.keywords.Common.True);
 break;
}
;
// The colour is compared as text with 1 to 4. For example, "3" runs _label_color3_click, which
// also sets _m_color to 3.
switch (BA.switchObjectToInt(_curfont.GetString("color"),BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3),BA.NumberToString(4))) {
case 0:
_label_color1_click();
 break;
case 1:
_label_color2_click();
 break;
case 2:
_label_color3_click();
 break;
case 3:
_label_color4_click();
 break;
}
;
_curfont.Close();
switch (BA.switchObjectToInt(_m_font,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0:
mostCurrent._font_ar = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("tah.ttf"));
 break;
case 1:
mostCurrent._font_ar = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("neirizi.ttf"));
 break;
case 2:
mostCurrent._font_ar = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf"));
 break;
case 3:
mostCurrent._font_ar = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("samim.ttf"));
 break;
}
;
mostCurrent._label_matn.setTypeface((android.graphics.Typeface)(mostCurrent._font_ar.getObject()));
return "";
}
public static String  _tos(String _text) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
// On SDK 25 and above, the standard toast is shown. Below that, a styled toast is shown and
// timer_tos is started to cancel it.
if (_p.getSdkVersion()>=25) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_text),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._toast.create(BA.ObjectToCharSequence(_text)).withGravity(81).withTextColor(anywheresoftware.b4a.keywords.Common.Colors.White).withAnimation(android.R.style.Animation_InputMethod).withTextSize(14).withTextTypeFace(((Typeface)(mostCurrent._font_fa.getObject()))).withDuration(3500).withBackGroundResources("toast_green").Show();
_timer_tos.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Uses the device's default locale.
 */
public static boolean isRTL() {
    return isRTL(Locale.getDefault());
}
public static boolean isRTL(Locale locale) {
    // Only the first character of the locale's display name is checked. For example, English
    // starts with a left-to-right E, so the result is false, and a name that starts with an Arabic
    // letter gives true.
    byte directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
    return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
           directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
}
}
