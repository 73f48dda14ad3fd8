/*
 * Handles process start-up as an Android service. The first onCreate in a process builds the
 * shared BA, invokes main.initializeProcessGlobals by reflection and loads the subs, then raises
 * service_create. Each start is handled at once or queued through the helper. handleStart raises
 * service_start, which loads fonts, opens data.db from internal storage, copying it from assets
 * when opening fails, and starts a download. The download's success callback saves the file as
 * data.txt. Fonts, database, download client and media player are static fields other modules can
 * reach.
 */
package selbevex.niayesh;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;

public class starter extends Service {
	/**
	 * Forwards every broadcast to the service and attaches the received intent under
	 * b4a_internal_intent when it is not null.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
		}

	}
    /**
     * Points at the latest created instance. processBA is built only once per process.
     */
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Because of the null check, later instances only get a new ServiceHelper and become
        // processBA.service. A failure in the reflective call surfaces as a RuntimeException.
        if (processBA == null) {
			processBA = new BA(this, null, null, "selbevex.niayesh", "selbevex.niayesh.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "selbevex.niayesh.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // If runWaitForLayouts returns false, the service stops itself right after creation.
        if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
            BA.LogInfo("stopping spontaneous created service");
            stopSelf();
        }
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper returns false, handling is deferred. The queued runnable raises
    	// service_create again, runs handleStart with the same intent, then removes its wait
    	// entry.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// An IntentWrapper is built only when the found method declares parameters. Otherwise
    	// service_start is raised with no arguments.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onTimeout(int startId) {
		BA.LogInfo("** Service (starter) Timeout **");
		// The start id reaches service_timeout in a Map under the key StartId.
		anywheresoftware.b4a.objects.collections.Map holder = new anywheresoftware.b4a.objects.collections.Map();
		holder.Initialize();
		holder.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", holder);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public selbevex.niayesh.main _main = null;
public selbevex.niayesh.activ _activ = null;
public selbevex.niayesh.coding _coding = null;
public selbevex.niayesh.policy _policy = null;
public selbevex.niayesh.home _home = null;
public selbevex.niayesh.doa _doa = null;
public selbevex.niayesh.firebasemessaging _firebasemessaging = null;
/**
 * These are filled with empty wrappers by _process_globals. The fonts and _shared get real values
 * only in _service_start.
 */
public static TypefaceWrapper _font_iran = null;
public static TypefaceWrapper _font_iranbold = null;
public static anywheresoftware.b4a.sql.SQL _sql_data = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public static String _shared = "";
public static aghajari.retrofit.Retrofit _retrofit = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayer = null;
// Copies the bundled database from the assets on first run.
public static String  _copy() throws Exception{
try {
   // The existence check keeps an existing data.db from being overwritten. Copy errors are stored
   // and logged, not thrown.
   if (!File.Exists(File.getDirInternal(),"data.db"))
 File.Copy(File.getDirAssets(),"data.db",File.getDirInternal(),"data.db");
}catch (Exception e) {
processBA.setLastException(e);Common.LogImpl("67340038",Common.LastException(processBA).getMessage(),0);}
return "";
}
public static String  _data_onerror(String _tag,int _jobnumber) throws Exception{
 return "";
}
public static String  _data_onsucess(String _tag,String _path,String _filename,long _length) throws Exception{
// Copies the downloaded file from the reported path into internal storage as data.txt.
File.Copy(_path,_filename,File.getDirInternal(),"data.txt");
return "";
}
public static String  _down_data() throws Exception{
// The tag data matches the prefix of data_onsucess and data_onerror. Each call appends a new
// Rnd(1, 65000) as the query value a.
_retrofit.Download("data",("http://dataserver.example/app/update/data.php?a="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd(1,65000))));
return "";
}
public static String  _process_globals() throws Exception{
_font_iran = new TypefaceWrapper();
_font_iranbold = new TypefaceWrapper();
_sql_data = new anywheresoftware.b4a.sql.SQL();
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_shared = "";
_retrofit = new aghajari.retrofit.Retrofit();
_mediaplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
public static String  _service_create() throws Exception{
// service_create is raised in onCreate, before any start, so the client is initialized with
// processBA before _down_data uses it. Downloads stream.
_retrofit.Initialize2(processBA,"http://baseserver.example");
_retrofit.SetDownloadOptions().Streaming(anywheresoftware.b4a.keywords.Common.True).Build();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.keywords.Common.StartService(processBA,starter.mostCurrent._firebasemessaging.getObject());
_font_iran = (TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran.ttf"));
_font_iranbold = (TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iranm.ttf"));
_shared = _rp.GetSafeDirDefaultExternal("shared");
try {
// Opens data.db only if it is not open yet, so repeated starts reuse the connection. If opening
// throws, the handler copies and opens again, and a failure there leaves the method.
if (_sql_data.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql_data.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db",anywheresoftware.b4a.keywords.Common.False);};
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
// After the copy the database is opened in this same start.
_copy();
_sql_data.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.db",anywheresoftware.b4a.keywords.Common.False);
 };
// The download runs on every start, whichever way the database was opened.
_down_data();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
// Returns True for every error without reading the error or stack trace.
return anywheresoftware.b4a.keywords.Common.True;
}
}
