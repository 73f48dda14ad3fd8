/*
 * Runs the app's home screen on the BA event runtime. onCreate builds the process-wide BA,
 * installs a BALayout and polls with WaitForLayout until it has a size; afterFirstLayout then
 * creates the activity BA and raises "globals" and "activity_create". The static underscore
 * methods handle those events: they load the "home" layout, a navigation drawer, a three-tab pager
 * and lists of cards read from the listdoa table. Lifecycle callbacks and handlers share static
 * state, above all mostCurrent and processBA, so handlers work only on the instance mostCurrent
 * names. Menu, key, pause, resume and permission callbacks are forwarded as named events, and
 * clicking a card copies its row into static strings before starting the doa activity.
 */
package selbevex.niayesh;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import de.amberhome.objects.appcompat.ACMenuWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Is both the lifecycle host and the holder of the event handlers. The handlers are static and
 * reach view fields through mostCurrent, so they must only run after afterFirstLayout has set it
 * and _globals has created the wrappers.
 */
public class home extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance whose views the static handlers use. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. Callbacks compare it against this to drop work for stale
	 * instances.
	 */
	public static home mostCurrent;
	/**
	 * WaitForLayout sets this once the layout has a width, so any later run of the poll returns at
	 * once. onCreate resets it to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised and is false for the rest of the
	 * process. It is passed to activity_create as the first-time flag and decides whether the
	 * SHELL event is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA that the first onCreate creates and later instances reuse. Event dispatch,
	 * hooks and the paused flag all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this activity's layout, built in afterFirstLayout. It stays null
	 * until then, and onResume uses that to tell a create in progress from a real resume.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * addMenuItem collects these during activity_create, and onCreateOptionsMenu turns them into
	 * real menu entries. Null means no item was added.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it so
     * the old screen does not stay behind the new one, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches the subExists results for the two key events. The lookup happens on the first key
     * press and later presses reuse the answer; null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * The first instance in the process builds processBA, loads this class's handler methods and
     * stores the display density in BALayout. A later instance instead finishes the one held in
     * previousOne, if that is a different activity. Either way the activity starts out marked
     * paused, and the real create work is deferred to WaitForLayout, because views can only be
     * sized once the BALayout has been measured.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
mostCurrent = this; 
        // A null processBA means this is the first instance in the process, so the runtime state
        // is built only once.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "selbevex.niayesh", "selbevex.niayesh.home");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// The referenced activity may already have been collected, in which case get returns
			// null and nothing is finished.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (home).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Clears the shared activity BA reference until afterFirstLayout publishes the one for
        // this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout poll for this instance runs to completion even though an
		// earlier instance had set the flag.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted here only when startFromActivity returns true; when it returns false,
        // no poll is posted and wl is reachable only through the helper it was passed to.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once per instance, from WaitForLayout, after the layout has a size. It returns early
	 * for an instance that is no longer mostCurrent. It checks again after activity_create,
	 * because that event runs app code during which onPause can clear mostCurrent or another
	 * instance's onResume can replace it; in that case the resume half is skipped.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "selbevex.niayesh", "selbevex.niayesh.home");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, create is announced as SHELL and CREATE events carrying both BAs and the
        // density, and the activity wrapper is reinitialized for the shell afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {	
            if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "selbevex.niayesh.home", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters. Process globals come first, then the per-activity globals (the
        // "globals" event creates the wrappers in _globals), and only then activity_create, which
        // calls methods on those wrappers right away.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (home) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so every later instance reports a non-first create.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (home) Resume **");
        processBA.raiseEvent(null, "activity_resume");
                // On SDK 11 and up, the menu is invalidated by reflection so that
                // onCreateOptionsMenu runs again and picks up items added during activity_create.
                // A failure is only printed.
                if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * The runtime calls this when activity code adds a menu item. The list is created lazily, so a
	 * screen with no items keeps it null and onCreateOptionsMenu returns false.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	 /**
	  * Enables the action bar home button by reflection, but only when an
	  * activity_actionbarhomeclick handler exists. A hook returning true takes over menu building
	  * entirely. Otherwise each collected item becomes a menu entry with its icon; on SDK 11 and
	  * up it is shown in the bar when addToBar is set. Each entry gets a click listener that
	  * raises the item's lowercased event name plus "_click", so "Menu1" raises "menu1_click",
	  * which _menu1_click handles.
	  */
	 @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		 super.onCreateOptionsMenu(menu);
		 try {
             if (processBA.subExists("activity_actionbarhomeclick")) {
				 Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						 getClass().getMethod("getActionBar").invoke(this), true);
			 }
         } catch (Exception e) {
			e.printStackTrace();
			}
        // A hook that builds the menu itself returns true here, and the collected items are then
        // not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no collected items, false is returned and no menu is shown.
        if (menuItems == null)
			return false;
		 for (final B4AMenuItem bmi : menuItems) {
			 android.view.MenuItem mi = menu.add(bmi.title);
			 if (bmi.drawable != null)
				 mi.setIcon(bmi.drawable);
             if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
						android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
             mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		 }
        
		return true;
	 }
    /**
     * The one item id tested here is raised as activity_actionbarhomeclick and consumed; every
     * other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == 16908332) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
 /**
  * Raises eventName + "_click" from the UI thread with the clicked item's title as sender, and
  * always reports the click as handled.
  */
 private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
    }
/**
 * Lets a hook adjust the menu before it is displayed, and always returns true so the menu is
 * shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 } 
 /**
  * Forwards start to any hook registered under "onstart"; onStop below does the same for "onstop".
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The event is raised only when the app defines activity_windowfocuschanged, and it carries
     * the new focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	public static Class<?> getObject() {
		return home.class;
	}
    /**
     * A hook returning true consumes the key. When activity_keypress exists, key code 4 on SDK 18
     * and up is always consumed here and handled later through a posted HandleKeyDelayed, so the
     * event runs after this callback returns. Other keys run the handler at once and fall back to
     * the superclass when it returns false. Without a handler, keys go straight to the superclass.
     */
    @Override
	public boolean onKeyDown(final int keyCode, android.view.KeyEvent event) {       
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == 4 && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
	    		if (res)
	    			return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and interprets its result. A null or true result consumes the key,
	 * false with key code 4 finishes the activity, and false with any other key is returned so
	 * onKeyDown falls back. _activity_keypress below returns true for KEYCODE_BACK, so the
	 * activity is not finished here for that key.
	 */
	private class HandleKeyDelayed implements Runnable {
		/**
		 * The key code carried into the posted run, since run takes no arguments.
		 */
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
    		// A handler that returns nothing yields null, which is treated the same as true.
    		if (res == null || res == true) {
                return true;
            }
            else if (keyCode == 4) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	/**
	 * Follows the onKeyDown pattern without deferral: hooks first, then activity_keyup if it
	 * exists. A null or true result from activity_keyup consumes the key.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
    		if (res == null || res == true)
    			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Replaces the stored intent so later getIntent calls see the new one, then passes it to
	 * hooks.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skips instances that never finished create (_activity is still null) and instances that are
     * not current. It dismisses any open message box and raises activity_pause with whether the
     * activity is finishing. Unless dontPause is set, it then marks the activity paused and clears
     * mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (home) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (home) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne whichever instance is destroyed, so a later onCreate finds nothing to
	 * finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Becomes mostCurrent immediately. The resume event is posted rather than raised, so it runs
     * after this callback returns and only for an instance whose create has completed.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a pending message does not keep a destroyed activity reachable.
     * When it runs, it marks the activity running and raises activity_resume with that activity's
     * wrapper.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Does nothing if another instance became current, or none is, between posting and
			// running.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (home) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Hands the result and its intent to processBA, then passes only the two codes to hooks.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which runs _globals below and creates this instance's view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Calls the static initializeProcessGlobals of the main class in this package by reflection.
	 * Any failure is rethrown unchecked, which stops the create.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Raises one activity_permissionresult per permission, carrying its name and whether its result
 * code is 0. The two arrays are read in step, so grantResults must be at least as long as
 * permissions.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Copy of the first-time flag from activity_create. It is still true on the resume that directly
 * follows a first create, so _activity_resume skips its check then; _activity_pause clears it.
 */
public static boolean _chk_firsttime = false;
public com.aghajari.drawer.AX_DrawerWrapper _drawer = null;
public com.aghajari.drawer.AX_AccountHeaderWrapper _accounts = null;
/**
 * Process-wide timer that _activity_create initializes with 1200 ms. _tos enables it, and its
 * first tick cancels the custom toasts and disables it again.
 */
public static anywheresoftware.b4a.objects.Timer _timer_tos = null;
/**
 * Counter that _activity_resume tests modulo 4; _process_globals sets it to 0.
 */
public static int _nb_full = 0;
public it.giuseppe.salvi.notification.core.library.ToastMessageShow _toast = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public de.amberhome.viewpager.AHViewPager _vp = null;
public de.amberhome.viewpager.AHPageContainer _pc = null;
public de.amberhome.objects.TabLayoutWrapper _tablayout = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
/**
 * These three strings hold the tyep, namesot and name columns of the card last clicked; they are
 * set before the doa activity starts.
 */
public static String _tepy = "";
public static String _namesot = "";
public static String _name = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btm = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_taghib = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_doa = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_ziart = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font_m = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public ir.anamsoftware.persiandateultimate.ManamPDUltimate _dt = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_rooz = null;
/**
 * Database handle shared by the whole process. It is opened from data.db in internal storage on
 * the first create and reused by later ones.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public selbevex.niayesh.doubletaptoclose _d = null;
public static int[] _sf = null;
/**
 * Seven texts chosen by day of week in _activity_create, in the same order as _sf.
 */
public static String[] _zekr = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Font scale from the accessibility settings. Every text size in this class is divided by it, so a
 * size of 16 at scale 1.25 becomes 12.8.
 */
public static float _userfontscale = 0f;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.Accessibility.Accessibility2 _access = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_tabligh1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_tabligh2 = null;
public selbevex.niayesh.tabighat _cod_tabligh = null;
public selbevex.niayesh.main _main = null;
public selbevex.niayesh.activ _activ = null;
public selbevex.niayesh.coding _coding = null;
public selbevex.niayesh.policy _policy = null;
public selbevex.niayesh.starter _starter = null;
public selbevex.niayesh.doa _doa = null;
public selbevex.niayesh.firebasemessaging _firebasemessaging = null;
/**
 * Builds the screen in an order the later steps depend on. The layout loads first, because the
 * label, toolbar, pager and tab layout wrappers are used right after. The fonts, bitmap and
 * database come before _scl1, _scl2 and _scl3, which use them, and _tablaot runs before those
 * three because it initializes the panels they fill. The window is switched to right-to-left at
 * the end.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_chk_firsttime = _firsttime;
mostCurrent._activity.LoadLayout("home",mostCurrent.activityBA);
mostCurrent._cod_tabligh._initialize(mostCurrent.activityBA,mostCurrent._activity);
mostCurrent._cod_tabligh._show_baner2();
mostCurrent._cod_tabligh._lod_full();
mostCurrent._cod_tabligh._lod_exit();
mostCurrent._cod_tabligh._chk_updet();
// Read before any text size is set, because every size below divides by it. The day label's 14
// stays 14 at scale 1.0 and becomes 10 at scale 1.4.
_userfontscale = (float) (mostCurrent._access.GetUserFontScale());
mostCurrent._toast.Initialize(processBA,"toast");
_timer_tos.Initialize(processBA,"Timer_tos",(long) (1200));
mostCurrent._label_rooz.setText(BA.ObjectToCharSequence("\u0630\u06a9\u0631 \u0631\u0648\u0632 "+mostCurrent._dt.getPersianDayName()));
mostCurrent._label_rooz.setTextSize((float) (14/(double)_userfontscale));
// the zekr and its text size depend on the day of the week
mostCurrent._label1.setText(BA.ObjectToCharSequence(_zekr[anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1]));
// Day number d picks index d - 1 in both seven-entry arrays. On day 6 the text is the sixth entry
// of _zekr, at 20 divided by the font scale, which is 20 at scale 1.0.
mostCurrent._label1.setTextSize((float) (_sf[anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-1]/(double)_userfontscale));
mostCurrent._actoolbarlight1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._font.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf"));
mostCurrent._font_m.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iranm.ttf"));
_mrtdra();
// The event names are Menu1, Menu4 and Menu3; onCreateOptionsMenu lowercases them, so clicks reach
// _menu1_click, _menu4_click and _menu3_click.
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("\u062a\u0628\u0644\u06cc\u063a\u0627\u062a(AD)"),"Menu1");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("\u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u0648\u06cc\u0698\u0647(AD)"),"Menu4");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644 \u0628\u0647 \u062f\u0648\u0633\u062a\u0627\u0646"),"Menu3");
_tablaot();
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sh.png");
// The handle is static, so it is opened only on the first create in the process and reused
// afterwards.
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db",anywheresoftware.b4a.keywords.Common.False);
 };
// _d is initialized with processBA and a message string; _exit_app shows the same string through
// _tos.
mostCurrent._d._initialize(processBA,"\u06a9\u0644\u064a\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0628\u0641\u0634\u0627\u0631\u064a\u062f");
_scl1();
_scl2();
_scl3();
_forsertlsupported();
if (mostCurrent._main._chk_policy==1 && mostCurrent._main._markti.equals("googel")) { 
mostCurrent._main._chk_policy = (int) (0);
 };
return "";
}
/**
 * For KEYCODE_BACK, calls _show_exit2 and returns true, so the key is consumed and
 * HandleKeyDelayed does not finish the activity. If _show_exit2 throws, the exception is recorded
 * and the app exits. Any other key returns false, so onKeyDown passes it on to the superclass.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
try {
mostCurrent._cod_tabligh._show_exit2();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Cancels pending custom toasts and clears _chk_firsttime, so the next resume runs the _show_full
 * check.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._toast.CancelAll();
_chk_firsttime = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Two DoEvents calls first let queued UI messages run. Nothing happens on the resume right after a
 * first-time create or when _main._show_full is false. Otherwise, if _cod_tabligh is initialized,
 * _nb_full is tested: a multiple of 4 calls _show_full and any other value is incremented. If
 * _cod_tabligh is not initialized, _main._show_full is turned off. Exceptions are recorded and
 * swallowed. Example: _nb_full is 0 after _process_globals, 0 % 4 == 0, so _show_full runs.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.DoEvents();
try {
if (_chk_firsttime==anywheresoftware.b4a.keywords.Common.False && mostCurrent._main._show_full) { 
if (mostCurrent._cod_tabligh.IsInitialized()) { 
if (_nb_full%4==0) { 
mostCurrent._cod_tabligh._show_full();
 }else {
_nb_full = (int) (_nb_full+1);
 };
 }else {
mostCurrent._main._show_full = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
 };
return "";
}
/**
 * Opens the drawer built in _mrtdra when the toolbar navigation item is clicked.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
mostCurrent._drawer.OpenDrawer();
return "";
}
/**
 * Handles drawer item clicks for the "Amir" event prefix set in _mrtdra, after logging the
 * position. Position 1 calls _sheir, 2 calls _mahsol, 3 calls _nazar and 5 calls _policy._lod;
 * other positions only log. For 2 and 3, a failure is recorded and a web page is opened instead.
 */
public static boolean  _amir_onitemclick(Object _view,int _position,com.aghajari.drawer.items.AX_MDrawerItem _item) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("619202050",BA.NumberToString(_position),0);
switch (_position) {
case 1: {
mostCurrent._coding._sheir(mostCurrent.activityBA);
 break; }
case 2: {
try {
mostCurrent._coding._mahsol(mostCurrent.activityBA);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://www.vendor.example/")));
 };
 break; }
case 3: {
try {
mostCurrent._coding._nazar(mostCurrent.activityBA);
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://www.vendor.example/")));
 };
 break; }
case 5: {
mostCurrent._policy._lod(mostCurrent.activityBA);
 break; }
}
;
// The result is true only when the clicked item wraps a SwitchDrawerItem; every other item returns
// false.
if (_item.getObjectOrNull() instanceof com.mikepenz.materialdrawer.model.SwitchDrawerItem ) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Builds the account header under the event prefix "Amir": non-compact style, white text, second
 * selection line shown and assets/header.jpg as background. It is stored in _accounts and also
 * returned to _mrtdra.
 */
public static com.aghajari.drawer.AX_AccountHeaderWrapper  _buildheader() throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _headerbackground = null;
com.aghajari.drawer.AX_AccountHeaderBuilderWrapper _headerresult = null;
_headerbackground = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_headerbackground.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"header.jpg").getObject()));
_headerresult = new com.aghajari.drawer.AX_AccountHeaderBuilderWrapper();
_headerresult.Initialize(mostCurrent.activityBA,"Amir").WithActivity2(mostCurrent.activityBA).WithCompactStyle(anywheresoftware.b4a.keywords.Common.False).WithTextColor(anywheresoftware.b4a.keywords.Common.Colors.White).WithSelectionSecondLineShown(anywheresoftware.b4a.keywords.Common.True).WithOnAccountHeaderListener().WithHeaderBackground(_headerbackground.getObject());
mostCurrent._accounts = _headerresult.Build();
if (true) return mostCurrent._accounts;
return null;
}
/**
 * Returns the drawer entries in display order: three primary items, a divider, then one more
 * primary item. Each icon is a glyph of the Material Icons font rendered by _fonttodrawable, and
 * each label uses _starter._font_iran. The single _primaryitem wrapper is initialized again before
 * each entry, and its object is added right after being configured.
 */
public static anywheresoftware.b4a.objects.collections.List  _builditems() throws Exception{
anywheresoftware.b4a.objects.collections.List _items = null;
com.aghajari.drawer.items.AX_MDPrimaryItem _primaryitem = null;
com.aghajari.drawer.items.AX_MDDividerItem _dividerresult = null;
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
_primaryitem = new com.aghajari.drawer.items.AX_MDPrimaryItem();
_primaryitem.Initialize().WithName2("\u0627\u0631\u0633\u0627\u0644 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u062f\u0648\u0633\u062a\u0627\u0646").WithIcon2(_fonttodrawable(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(59405))).getObject()).WithTypeface(mostCurrent._starter._font_iran.getObject());
_items.Add(_primaryitem.getObject());
_primaryitem.Initialize().WithName2("\u0633\u0627\u06cc\u0631 \u0645\u062d\u0635\u0648\u0644\u0627\u062a (AD)").WithIcon2(_fonttodrawable(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(59505))).getObject()).WithTypeface(mostCurrent._starter._font_iran.getObject());
_items.Add(_primaryitem.getObject());
_primaryitem.Initialize().WithName2("\u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631").WithIcon2(_fonttodrawable(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(59525))).getObject()).WithTypeface(mostCurrent._starter._font_iran.getObject());
_items.Add(_primaryitem.getObject());
_dividerresult = new com.aghajari.drawer.items.AX_MDDividerItem();
_dividerresult.Initialize();
_items.Add(_dividerresult.getObject());
_primaryitem.Initialize().WithName2("\u062d\u0631\u06cc\u0645 \u0634\u062e\u0635\u06cc").WithIcon2(_fonttodrawable(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(58154))).getObject()).WithTypeface(mostCurrent._starter._font_iran.getObject());
_items.Add(_primaryitem.getObject());
if (true) return _items;
return null;
}
/**
 * Any button of the dialog built in _updet reaches this handler through the Dialog_updet event
 * name. It calls _coding._updet with this app's own package name.
 */
public static String  _dialog_updet_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _m,String _b) throws Exception{
mostCurrent._coding._updet(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Application.getPackageName());
return "";
}
/**
 * Calls isRTL on this activity through JavaObject, which checks the default locale. When the
 * locale is right-to-left, the dialog is shown as built; otherwise content, buttons, title, items
 * and stacked buttons are all set to GRAVITY_END before it is shown.
 */
public static String  _dialogs_rtl(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _b) throws Exception{
anywheresoftware.b4j.object.JavaObject _layoututil = null;
_layoututil = new anywheresoftware.b4j.object.JavaObject();
_layoututil.InitializeContext(processBA);
if ((_layoututil.RunMethod("isRTL",(Object[])(anywheresoftware.b4a.keywords.Common.Null))).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_b.Show();
 }else {
_b.ContentGravity(_b.GRAVITY_END).ButtonsGravity(_b.GRAVITY_END).TitleGravity(_b.GRAVITY_END).ItemsGravity(_b.GRAVITY_END).ButtonStackedGravity(_b.GRAVITY_END).Show();
 };
return "";
}
/**
 * Calls _taptoclose on _d, and its _i field then decides the outcome: above 1.3 the app exits,
 * otherwise the message goes through _tos. So an _i of 1.0 shows the message and 2.0 exits.
 */
public static String  _exit_app() throws Exception{
mostCurrent._d._taptoclose();
if (mostCurrent._d._i>1.3) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else {
_tos("\u06a9\u0644\u064a\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0628\u0641\u0634\u0627\u0631\u064a\u062f");
 };
return "";
}
/**
 * Renders one Material Icons glyph into a 32 dip square bitmap and wraps it in a BitmapDrawable. A
 * panel created only for this call gives the canvas its size. The glyph is measured at size 32 and
 * drawn horizontally centred in a fixed colour, and the canvas is released once the bitmap has
 * been taken.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _fonttodrawable(String _icon) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.B4XCanvas _xcvs = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _f = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bm1 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1 = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xui.CreatePanel(processBA,"").getObject())));
_p1.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_xcvs = new anywheresoftware.b4a.objects.B4XCanvas();
_xcvs.Initialize((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_p1.getObject()))));
_f = _xui.CreateFont(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS(),(float) (32));
_r = _xcvs.MeasureText(_icon,_f);
// draws the icon glyph vertically centred on the canvas
_xcvs.DrawText(processBA,_icon,(float) (_xcvs.getTargetRect().getCenterX()),(int) (_xcvs.getTargetRect().getCenterY()-_r.getHeight()/(double)2-_r.getTop()),_f,(int) (0xffff4081),BA.getEnumFromString(Paint.Align.class,"CENTER"));
_bm1 = _xcvs.CreateBitmap();
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(_bm1.getObject()));
_xcvs.Release();
if (true) return _bd;
return null;
}
/**
 * On SDK levels above 16, sets the given view's layout direction to left-to-right by reflection;
 * on older levels it does nothing. _tablaot applies it to the tab layout.
 */
public static String  _forceltrsupported(anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _build = null;
anywheresoftware.b4j.object.JavaObject _v2 = null;
anywheresoftware.b4j.object.JavaObject _p = null;
_build = new anywheresoftware.b4j.object.JavaObject();
_v2 = new anywheresoftware.b4j.object.JavaObject();
_v2.InitializeStatic("android.view.View");
if (BA.ObjectToNumber(_build.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
_p = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(_v.getObject())));
_p.RunMethod("setLayoutDirection",new Object[]{_v2.GetField("LAYOUT_DIRECTION_LTR")});
 };
return "";
}
/**
 * Uses the same SDK check as _forceltrsupported but sets the window's decor view to right-to-left.
 * It runs at the end of _activity_create, after _tablaot has given the tab layout an explicit
 * left-to-right direction. That explicit direction is not inherited from the window, so the tabs
 * keep their left-to-right order.
 */
public static String  _forsertlsupported() throws Exception{
anywheresoftware.b4j.object.JavaObject _build = null;
anywheresoftware.b4j.object.JavaObject _v2 = null;
anywheresoftware.b4j.object.JavaObject _p = null;
_build = new anywheresoftware.b4j.object.JavaObject();
_v2 = new anywheresoftware.b4j.object.JavaObject();
_v2.InitializeStatic("android.view.View");
if (BA.ObjectToNumber(_build.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
_p = new anywheresoftware.b4j.object.JavaObject();
_p.InitializeContext(processBA);
_p.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getDecorView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setLayoutDirection",new Object[]{_v2.GetField("LAYOUT_DIRECTION_RTL")});
 };
return "";
}
/**
 * Creates each per-activity wrapper before activity_create runs, since the create code calls
 * methods on them right away. _cod_tabligh is only created here and is initialized in
 * _activity_create; that is the state IsInitialized checks in _activity_resume.
 */
public static String  _globals() throws Exception{
mostCurrent._drawer = new com.aghajari.drawer.AX_DrawerWrapper();
mostCurrent._accounts = new com.aghajari.drawer.AX_AccountHeaderWrapper();
mostCurrent._toast = new it.giuseppe.salvi.notification.core.library.ToastMessageShow();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._vp = new de.amberhome.viewpager.AHViewPager();
mostCurrent._pc = new de.amberhome.viewpager.AHPageContainer();
mostCurrent._tablayout = new de.amberhome.objects.TabLayoutWrapper();
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._panel_taghib = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_doa = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_ziart = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._font_m = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._dt = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
mostCurrent._label_rooz = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._d = new selbevex.niayesh.doubletaptoclose();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
// text sizes of the daily zekr, indexed by day of week
_sf = new int[]{(int) (28),(int) (28),(int) (28),(int) (28),(int) (24),(int) (20),(int) (28)};
// One string per day, indexed like _sf by the day number minus one.
_zekr = new String[]{"\u06cc\u0627 \u0630\u064e\u0627\u0644\u0652\u062c\u064e\u0644\u0627\u0644\u0650 \u0648\u064e\u0627\u0644\u0652\u0627\u0650\u0643\u0652\u0631\u0627\u0645",
        "\u06cc\u0627 \u0642\u0627\u0636\u0650\u06cc\u064e \u0627\u0644\u0652\u062d\u0627\u062c\u0627\u062a",
        "\u06cc\u0627 \u0627\u064e\u0631\u0652\u062d\u064e\u0645\u064e \u0627\u0644\u0631\u0651\u0627\u062d\u0650\u0645\u06cc\u0646",
        "\u06cc\u0627 \u062d\u064e\u06cc\u0651\u064f \u06cc\u0627 \u0642\u064e\u06cc\u0651\u0648\u0645",
        "\u0644\u0627 \u0627\u0650\u0644\u0647\u064e \u0627\u0650\u0644\u0651\u0627 \u0627\u0644\u0644\u0647\u064f \u0627\u0644\u0652\u0645\u064e\u0644\u0650\u0643\u064f \u0627\u0644\u0652\u062d\u064e\u0642\u0651\u064f \u0627\u0644\u0652\u0645\u064f\u0628\u06cc\u0646",
        "\u0627\u064e\u0644\u0644\u0651\u0647\u064f\u0645\u0651\u064e \u0635\u064e\u0644\u0651\u0650 \u0639\u064e\u0644\u06cc \u0645\u064f\u062d\u064e\u0645\u0651\u064e\u062f\u064d \u0648\u064e \u0622\u0644\u0650 \u0645\u064f\u062d\u064e\u0645\u0651\u064e\u062f\u064d \u0648\u064e\u0639\u064e\u062c\u0651\u0650\u0644\u0652 \u0641\u064e\u0631\u064e\u062c\u064e\u0647\u064f\u0645",
        "\u06cc\u0627 \u0631\u064e\u0628\u0651\u064e \u0627\u0644\u0652\u0639\u0627\u0644\u064e\u0645\u06cc\u0646"};
_userfontscale = (float) (0);
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._access = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
mostCurrent._panel_tabligh1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_tabligh2 = new anywheresoftware.b4a.objects.PanelWrapper();
_chk_firsttime = false;
mostCurrent._cod_tabligh = new selbevex.niayesh.tabighat();
_chk_firsttime = false;
return "";
}
/**
 * Maps child indexes of another menu's item click. 2 opens a web page, 3 runs _menu3_click, 4 and
 * 5 call _mahsol and _nazar with that same page as the fallback, and 6 loads the policy screen.
 * Any other index does nothing.
 */
public static String  _md_itemclick(int _groupindex,int _childindex) throws Exception{
switch (_childindex) {
case 2: {
new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://dl.vendor.example/app/telegram.php")));
 break; }
case 3: {
_menu3_click();
 break; }
case 4: {
try {
mostCurrent._coding._mahsol(mostCurrent.activityBA);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://dl.vendor.example/app/telegram.php")));
 };
 break; }
case 5: {
try {
mostCurrent._coding._nazar(mostCurrent.activityBA);
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://dl.vendor.example/app/telegram.php")));
 };
 break; }
case 6: {
mostCurrent._policy._lod(mostCurrent.activityBA);
 break; }
}
;
return "";
}
/**
 * Calls _show_full directly, without the _nb_full test that _activity_resume applies.
 */
public static String  _menu1_click() throws Exception{
mostCurrent._cod_tabligh._show_full();
return "";
}
/**
 * Runs _coding._sheir with this activity's BA; drawer position 1 calls the same method.
 */
public static String  _menu3_click() throws Exception{
mostCurrent._coding._sheir(mostCurrent.activityBA);
return "";
}
/**
 * Tries to open another installed app by package name through _coding._getopenapp. If that throws,
 * the error is recorded and a web page opens instead.
 */
public static String  _menu4_click() throws Exception{
try {
mostCurrent._coding._getopenapp(mostCurrent.activityBA,"com.selbevex.nerkh");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://www.vendor.example/")));
 };
return "";
}
/**
 * Builds the drawer on the toolbar, with items from _builditems and the header from _buildheader.
 * The event prefix "Amir" routes item clicks to _amir_onitemclick, and no item starts selected.
 * Afterwards the toolbar's navigation icon is set from a drawable resource, its menu listener is
 * started and its overflow colour is set to white. It needs the layout loaded first, because the
 * toolbar wrapper comes from it.
 */
public static String  _mrtdra() throws Exception{
com.aghajari.drawer.AX_DrawerBuilderWrapper _result = null;
ar.toolbaroverflowcolor.artoolbaroverflowcolor _o = null;
de.amberhome.objects.appcompat.AppCompatBase _x = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _xml = null;
_result = new com.aghajari.drawer.AX_DrawerBuilderWrapper();
mostCurrent._drawer = _result.Initialize3(mostCurrent.activityBA,"Amir").WithToolbar(mostCurrent._actoolbarlight1.getObject()).WithHeaderDivider(anywheresoftware.b4a.keywords.Common.True).WithTranslucentStatusBar(anywheresoftware.b4a.keywords.Common.True).WithDrawerItems((java.util.List)(_builditems().getObject())).WithOnDrawerItemClickListener().WithOnDrawerItemLongClickListener().WithOnDrawerNavigationListener().WithActionBarDrawerToggleAnimated(anywheresoftware.b4a.keywords.Common.True).WithAccountHeader(_buildheader().getObject()).WithInnerShadow(anywheresoftware.b4a.keywords.Common.True).WithOnDrawerListener().WithSelectedItem(-1L).Build();
_o = new ar.toolbaroverflowcolor.artoolbaroverflowcolor();
_x = new de.amberhome.objects.appcompat.AppCompatBase();
_xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_x.SetDrawableTint(_xml.GetDrawable("ic_menu_white_48dp"),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._actoolbarlight1.setNavigationIconDrawable((android.graphics.drawable.Drawable)(_xml.GetDrawable("ic_menu_white_48dp")));
mostCurrent._actoolbarlight1.InitMenuListener();
_o._initialize(processBA,mostCurrent._actoolbarlight1.getObject(),anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Runs when a card built by _scl1 is clicked; Sender is the card panel, whose tag holds the row
 * id. The row with that id is read at position 0 and its tyep, namesot and name columns are copied
 * into the static strings. The cursor is then closed and the doa activity started, so the strings
 * are set before that activity is created.
 */
public static String  _pan_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._cursor1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM listdoa WHERE id='"+BA.ObjectToString(_pan.getTag())+"'")));
mostCurrent._cursor1.setPosition((int) (0));
mostCurrent._tepy = mostCurrent._cursor1.GetString("tyep");
mostCurrent._namesot = mostCurrent._cursor1.GetString("namesot");
mostCurrent._name = mostCurrent._cursor1.GetString("name");
mostCurrent._cursor1.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._doa.getObject()));
return "";
}
/**
 * Same steps as _pan_click, for the cards _scl2 creates with the event name pan2.
 */
public static String  _pan2_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan2 = null;
_pan2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan2.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._cursor1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM listdoa WHERE id='"+BA.ObjectToString(_pan2.getTag())+"'")));
mostCurrent._cursor1.setPosition((int) (0));
mostCurrent._tepy = mostCurrent._cursor1.GetString("tyep");
mostCurrent._namesot = mostCurrent._cursor1.GetString("namesot");
mostCurrent._name = mostCurrent._cursor1.GetString("name");
mostCurrent._cursor1.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._doa.getObject()));
return "";
}
/**
 * Same steps as _pan_click, for the cards _scl3 creates with the event name pan3.
 */
public static String  _pan3_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan3 = null;
_pan3 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan3.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._cursor1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM listdoa WHERE id='"+BA.ObjectToString(_pan3.getTag())+"'")));
mostCurrent._cursor1.setPosition((int) (0));
mostCurrent._tepy = mostCurrent._cursor1.GetString("tyep");
mostCurrent._namesot = mostCurrent._cursor1.GetString("namesot");
mostCurrent._name = mostCurrent._cursor1.GetString("name");
mostCurrent._cursor1.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._doa.getObject()));
return "";
}
/**
 * Resets the process-wide values: a new, unopened SQL handle, empty strings, a new timer and
 * _nb_full set to 0.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_tepy = "";
_namesot = "";
_name = "";
_timer_tos = new anywheresoftware.b4a.objects.Timer();
_nb_full = (int) (0);
return "";
}
/**
 * Fills a scroll view on _panel_taghib with one card per listdoa row whose moz is 'taghib'. Each
 * card is a white, elevated panel placed 16 dip from the left, as wide as the activity minus 32
 * dip and 20%x tall. It holds a 72 dip image on the right and two labels, name above titr, to its
 * left. The shared _cursor1 is closed before returning.
 */
public static String  _scl1() throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _scl1 = null;
int _j1 = 0;
int _i1 = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgv = null;
anywheresoftware.b4a.objects.LabelWrapper _lab1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab2 = null;
_scl1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_scl1.Initialize(mostCurrent.activityBA,(int) (500));
mostCurrent._panel_taghib.AddView((android.view.View)(_scl1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._vp.getHeight());
mostCurrent._cursor1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM listdoa WHERE moz='taghib'")));
// _j1 is the top of the next card in the scroll panel
_j1 = (int) (0);
{
final int step4 = 1;
// With no matching rows the limit is -1, the loop never runs, and the content height is just 16
// dip plus 10%y.
final int limit4 = (int) (mostCurrent._cursor1.getRowCount()-1);
for (_i1 = (int) (0) ; (step4 > 0 && _i1 <= limit4) || (step4 < 0 && _i1 >= limit4); _i1 = ((int)(0 + _i1 + step4))  ) {
mostCurrent._cursor1.setPosition(_i1);
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"pan");
_pan.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pan.setTag((Object)(mostCurrent._cursor1.GetInt("id")));
_pan.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_scl1.getPanel().AddView((android.view.View)(_pan.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_j1+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(mostCurrent.activityBA,"");
_imgv.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()));
_imgv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The image's left edge is the panel width minus 72 dip; getWidth reads the width given in the
// AddView just above.
_pan.AddView((android.view.View)(_imgv.getObject()),(int) (_pan.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)));
_lab1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab1.Initialize(mostCurrent.activityBA,"lab1");
_lab1.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("name")));
_lab1.setTypeface((android.graphics.Typeface)(mostCurrent._font_m.getObject()));
_lab1.setTextColor((int) (0xff313131));
_lab1.setTextSize((float) (16/(double)_userfontscale));
_pan.AddView((android.view.View)(_lab1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pan.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA)));
_lab2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab2.Initialize(mostCurrent.activityBA,"lab2");
_lab2.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("titr")));
_lab2.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lab2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (151),(int) (151),(int) (151)));
_lab2.setTextSize((float) (12/(double)_userfontscale));
_pan.AddView((android.view.View)(_lab2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),(int) (_pan.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA)));
// Each card is placed at _j1 + 16 dip, and _j1 then grows by 13 dip + 20%x, leaving a 13 dip gap
// between cards. At density 1 and width 400, 20%x is 80, so the cards start at 16, 109 and 202.
_j1 = (int) (_j1+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (13))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
 }
};
mostCurrent._cursor1.Close();
// The content height is the final _j1 + 16 dip + 10%y, leaving room to scroll past the last card.
// With the three cards above, that is 279 + 16 + 10%y.
_scl1.getPanel().setHeight((int) (_j1+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)));
mostCurrent._coding._getdisablescroolbar(mostCurrent.activityBA,_scl1);
return "";
}
/**
 * Works like _scl1, for rows with moz 'doa' on _panel_doa, except that cards are a fixed 75 dip
 * tall with 24 dip labels and each step adds 88 dip. At density 1 the cards start at 16, 104 and
 * 192; three cards give _j2 = 264 and a content height of 280 dip plus 10%y.
 */
public static String  _scl2() throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _scl2 = null;
int _j2 = 0;
int _i2 = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgv = null;
anywheresoftware.b4a.objects.LabelWrapper _lab1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab2 = null;
_scl2 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_scl2.Initialize(mostCurrent.activityBA,(int) (500));
mostCurrent._panel_doa.AddView((android.view.View)(_scl2.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._vp.getHeight());
mostCurrent._cursor1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM listdoa WHERE moz='doa'")));
_j2 = (int) (0);
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._cursor1.getRowCount()-1);
for (_i2 = (int) (0) ; (step4 > 0 && _i2 <= limit4) || (step4 < 0 && _i2 >= limit4); _i2 = ((int)(0 + _i2 + step4))  ) {
mostCurrent._cursor1.setPosition(_i2);
_pan2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan2.Initialize(mostCurrent.activityBA,"pan2");
_pan2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pan2.setTag((Object)(mostCurrent._cursor1.GetInt("id")));
_pan2.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_scl2.getPanel().AddView((android.view.View)(_pan2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_j2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(mostCurrent.activityBA,"");
_imgv.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()));
_imgv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_pan2.AddView((android.view.View)(_imgv.getObject()),(int) (_pan2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
_lab1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab1.Initialize(mostCurrent.activityBA,"lab1");
_lab1.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("name")));
_lab1.setTypeface((android.graphics.Typeface)(mostCurrent._font_m.getObject()));
_lab1.setTextColor((int) (0xff313131));
_lab1.setTextSize((float) (16/(double)_userfontscale));
_pan2.AddView((android.view.View)(_lab1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pan2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_lab2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab2.Initialize(mostCurrent.activityBA,"lab2");
_lab2.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("titr")));
_lab2.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lab2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (151),(int) (151),(int) (151)));
_lab2.setTextSize((float) (12/(double)_userfontscale));
_pan2.AddView((android.view.View)(_lab2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),(int) (_pan2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_j2 = (int) (_j2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (88)));
 }
};
mostCurrent._cursor1.Close();
_scl2.getPanel().setHeight((int) (_j2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)));
mostCurrent._coding._getdisablescroolbar(mostCurrent.activityBA,_scl2);
return "";
}
/**
 * Uses the same layout and spacing as _scl2, for rows with moz 'ziart' on _panel_ziart, with pan3
 * as the card event name.
 */
public static String  _scl3() throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _scl3 = null;
int _i3 = 0;
int _j3 = 0;
anywheresoftware.b4a.objects.PanelWrapper _pan3 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgv = null;
anywheresoftware.b4a.objects.LabelWrapper _lab1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab2 = null;
_scl3 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_scl3.Initialize(mostCurrent.activityBA,(int) (500));
mostCurrent._panel_ziart.AddView((android.view.View)(_scl3.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._vp.getHeight());
mostCurrent._cursor1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM listdoa WHERE moz='ziart'")));
_j3 = (int) (0);
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._cursor1.getRowCount()-1);
for (_i3 = (int) (0) ; (step4 > 0 && _i3 <= limit4) || (step4 < 0 && _i3 >= limit4); _i3 = ((int)(0 + _i3 + step4))  ) {
mostCurrent._cursor1.setPosition(_i3);
_pan3 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan3.Initialize(mostCurrent.activityBA,"pan3");
_pan3.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pan3.setTag((Object)(mostCurrent._cursor1.GetInt("id")));
_pan3.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_scl3.getPanel().AddView((android.view.View)(_pan3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_j3+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(mostCurrent.activityBA,"");
_imgv.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()));
_imgv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_pan3.AddView((android.view.View)(_imgv.getObject()),(int) (_pan3.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
_lab1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab1.Initialize(mostCurrent.activityBA,"lab1");
_lab1.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("name")));
_lab1.setTypeface((android.graphics.Typeface)(mostCurrent._font_m.getObject()));
_lab1.setTextColor((int) (0xff313131));
_lab1.setTextSize((float) (16/(double)_userfontscale));
_pan3.AddView((android.view.View)(_lab1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pan3.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_lab2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab2.Initialize(mostCurrent.activityBA,"lab2");
_lab2.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("titr")));
_lab2.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lab2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (151),(int) (151),(int) (151)));
_lab2.setTextSize((float) (12/(double)_userfontscale));
_pan3.AddView((android.view.View)(_lab2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),(int) (_pan3.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
_j3 = (int) (_j3+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (88)));
 }
};
mostCurrent._cursor1.Close();
_scl3.getPanel().setHeight((int) (_j3+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)));
mostCurrent._coding._getdisablescroolbar(mostCurrent.activityBA,_scl3);
return "";
}
/**
 * Walks the group's direct children by index. A TextView, including any subclass, takes the
 * typeface, and a nested ViewGroup is walked the same way; other views are left alone. An empty
 * group gives a limit of -1 and does nothing. _tablaot uses it to give the tab titles _font_m.
 */
public static String  _settypeface(anywheresoftware.b4a.objects.PanelWrapper _p,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_i = 0;
// applies the typeface to every TextView in the panel, recursing into nested groups
{
final int step3 = 1;
final int limit3 = (int) (_p.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))  ) {
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.Get(_i)));
if (_v.getObjectOrNull() instanceof TextView) { 
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_v.getObject()));
_l.setTypeface((android.graphics.Typeface)(_tf.getObject()));
 }else if(_v.getObjectOrNull() instanceof ViewGroup) { 
_settypeface((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v.getObject()))),_tf);
 };
 }
};
return "";
}
/**
 * Adds the three panels as pages in the order ziart, doa, taghib, so tab index 0 is ziart, 1 is
 * doa and 2 is taghib; icons and titles are set by those indexes. The tab layout gets _font_m
 * through _settypeface, starts on index 2 and is forced left-to-right. This must run after the
 * layout has loaded and before _scl1 to _scl3, which add views to the panels initialized here.
 */
public static String  _tablaot() throws Exception{
anywheresoftware.b4a.object.XmlLayoutBuilder _xml = null;
mostCurrent._pc.Initialize(mostCurrent.activityBA);
mostCurrent._panel_ziart.Initialize(mostCurrent.activityBA,"Panel_ziart");
mostCurrent._panel_taghib.Initialize(mostCurrent.activityBA,"Panel_taghib");
mostCurrent._panel_doa.Initialize(mostCurrent.activityBA,"Panel_doa");
mostCurrent._panel_taghib.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (243),(int) (243),(int) (243)));
mostCurrent._panel_doa.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (243),(int) (243),(int) (243)));
mostCurrent._panel_ziart.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (243),(int) (243),(int) (243)));
mostCurrent._pc.AddPage((android.view.View)(mostCurrent._panel_ziart.getObject()),"");
mostCurrent._pc.AddPage((android.view.View)(mostCurrent._panel_doa.getObject()),"");
mostCurrent._pc.AddPage((android.view.View)(mostCurrent._panel_taghib.getObject()),"");
// The pager gets the filled container before the tab layout is bound to it, so the tabs are
// created from the three pages.
mostCurrent._vp.setPageContainer(mostCurrent._pc);
mostCurrent._tablayout.SetViewPager(mostCurrent._vp.getObject());
_xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._tablayout.SetTabIcon(0,(android.graphics.drawable.Drawable)(_xml.GetDrawable("ic_alarm_white_24dp")));
mostCurrent._tablayout.SetTabIcon(1,(android.graphics.drawable.Drawable)(_xml.GetDrawable("ic_favorite_white_24dp")));
mostCurrent._tablayout.SetTabIcon(2,(android.graphics.drawable.Drawable)(_xml.GetDrawable("ic_doa_white_24dp")));
mostCurrent._tablayout.SetTabText(2,BA.ObjectToCharSequence("\u062a\u0639\u0642\u06cc\u0628\u0627\u062a"));
mostCurrent._tablayout.SetTabText(1,BA.ObjectToCharSequence("\u0627\u062f\u0639\u06cc\u0647"));
mostCurrent._tablayout.SetTabText(0,BA.ObjectToCharSequence("\u0632\u06cc\u0627\u0631\u062a"));
mostCurrent._tablayout.SetTabTextColors((int) (0xc8d1eafe),(int) (0xffffffff));
mostCurrent._tablayout.setTabGravity((int) (0));
mostCurrent._tablayout.setTabIndicatorColor((int) (0xffffec03));
mostCurrent._tablayout.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_settypeface((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._tablayout.getObject()))),mostCurrent._font_m);
// Starts on index 2, the taghib panel that _scl1 fills.
mostCurrent._tablayout.SelectTab((int) (2));
_forceltrsupported((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._tablayout.getObject())));
return "";
}
/**
 * Cancels the custom toasts and stops the timer, so a toast from _tos on older SDKs is cut after
 * one 1200 ms interval, even though it asks for 3500 ms.
 */
public static String  _timer_tos_tick() throws Exception{
mostCurrent._toast.CancelAll();
_timer_tos.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * On SDK 25 and up, uses the built-in short toast. Below that, it shows the custom styled toast
 * and starts _timer_tos, whose first tick cancels it.
 */
public static String  _tos(String _txt) throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
_ph = new anywheresoftware.b4a.phone.Phone();
if (_ph.getSdkVersion()>=25) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_txt),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._toast.create(BA.ObjectToCharSequence(_txt)).withGravity(81).withTextColor(anywheresoftware.b4a.keywords.Common.Colors.White).withAnimation(android.R.style.Animation_InputMethod).withTextSize(14).withTextTypeFace(mostCurrent._font.getObject()).withDuration(3500).withBackGroundResources("toast_green").Show();
_timer_tos.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Builds the update dialog under the event name Dialog_updet, so its buttons reach
 * _dialog_updet_buttonpressed. Title and content use the two _starter fonts, and _dialogs_rtl sets
 * the alignment and shows the dialog.
 */
public static String  _updet() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _b = null;
_b = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_b.Initialize(mostCurrent.activityBA,"Dialog_updet");
_b.Content(BA.ObjectToCharSequence("\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f "+anywheresoftware.b4a.keywords.Common.Application.getLabelName()+" \u0645\u0646\u062a\u0634\u0631 \u0634\u062f!\n\u0628\u0627 \u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0632 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u062c\u062f\u06cc\u062f \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f."));
_b.PositiveText(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f"));
_b.Typeface((android.graphics.Typeface)(mostCurrent._starter._font_iranbold.getObject()),(android.graphics.Typeface)(mostCurrent._starter._font_iran.getObject()));
_b.Title(BA.ObjectToCharSequence("\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f"));
_b.PositiveColor((int) (0xffb13130));
_b.ContentColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_dialogs_rtl(_b);
return "";
}
	/**
	 * When an activity_createmenu handler exists, raises it with the menu wrapped in ACMenuWrapper
	 * and reports true; otherwise returns false.
	 */
	public boolean _onCreateOptionsMenu(Menu menu) {
		if (processBA.subExists("activity_createmenu")) {
			processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(menu));
			return true;
		}
		return false;
	}
	/**
	 * Applies the check below to the default locale; _dialogs_rtl reaches this method through
	 * JavaObject.
	 */
	public static boolean isRTL() {
		return isRTL(Locale.getDefault());
	}
	// a locale is right-to-left when its display name starts with an RTL character
	public static boolean isRTL(Locale locale) {
		// A display name beginning with an Arabic-script letter gives
		// DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC, so the result is true; "English" begins with a
		// left-to-right letter, so it is false.
		final int directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
		return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
	}
	/**
	 * Returns the public source directory of the named installed package. If the package is not
	 * found, it logs and returns an empty string.
	 */
	public String getApplicationPublicSourceDir(String packageName) {
		try {
			return BA.applicationContext.getPackageManager().getApplicationInfo(packageName, 0).publicSourceDir;
		} catch (PackageManager.NameNotFoundException e) {
			BA.Log("Not found");
			return "";
		}
	}
	// polls until the root layout has been measured, then continues the activity start
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// With no current instance, the poll stops without creating anything.
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the check is retried 5
			// ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the root layout params to the measured size before afterFirstLayout adds any
			// views.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before calling afterFirstLayout, so any other posted run of the poll returns at
			// once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
