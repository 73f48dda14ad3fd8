/*
 * A bare Android service: onCreate records the instance and builds one BA per process, and each
 * start only logs and returns START_NOT_STICKY, so the system does not restart the service after
 * killing it.
 */
package selbevex.niayesh;

import android.app.Service;

import anywheresoftware.b4a.BA;

/**
 * Service module started by starter; it has no subs of its own.
 */
public class firebasemessaging extends Service {
	static firebasemessaging mostCurrent;
	public static BA processBA;
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // processBA is static, so later creates in the same process reuse it and only point its
        // service field at the new instance.
        if (processBA == null) {
			processBA = new BA(this, null, null, "selbevex.niayesh", "selbevex.niayesh.firebasemessaging");
            processBA.loadHtSubs(this.getClass());
        }
        processBA.service = this;
        BA.LogInfo("*** Service (firebasemessaging) Create ***");
    }
    @Override
    public int onStartCommand(android.content.Intent intent, int flags, int startId) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
		return android.app.Service.START_NOT_STICKY;
    }
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
