/*
 * Keeps a decaying tap score. Each _taptoclose call adds 1.3, and a one-second timer subtracts
 * 0.49 while the score is positive. _initialize must run first: it creates the timers through
 * class_globals, resets the score, starts a 1000 ms and a 100 ms timer, and stores the passed sub
 * name in _tt. For example, two quick taps give about 2.6, which falls to about 2.11 after one
 * tick.
 */
package selbevex.niayesh;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class doubletaptoclose extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance, so the sub table is loaded only once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
      // The guard keeps repeated initialisation from replacing the existing BA.
      if (ba == null) {
		 ba = new BA(_ba, this, htSubs, "selbevex.niayesh.doubletaptoclose");
		if (htSubs == null) {
			ba.loadHtSubs(this.getClass());
			htSubs = ba.htSubs;
		}
		
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", doubletaptoclose.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.Timer _ti = null;
public anywheresoftware.b4a.objects.Timer _timr = null;
/**
 * Tap score. It can end slightly below zero, because a tick subtracts 0.49 whenever the value is
 * above 0.
 */
public float _i = 0f;
public String _tt = "";
public selbevex.niayesh.main _main = null;
public selbevex.niayesh.activ _activ = null;
public selbevex.niayesh.coding _coding = null;
public selbevex.niayesh.policy _policy = null;
public selbevex.niayesh.starter _starter = null;
public selbevex.niayesh.home _home = null;
public selbevex.niayesh.doa _doa = null;
public selbevex.niayesh.firebasemessaging _firebasemessaging = null;
public String  _class_globals() throws Exception{
_ti = new anywheresoftware.b4a.objects.Timer();
_timr = new anywheresoftware.b4a.objects.Timer();
_i = 0f;
_tt = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _sub) throws Exception{
innerInitialize(_ba);
_i = (float) (0);
_ti.Initialize(ba,"Ti",(long) (1000));
_ti.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timr.Initialize(ba,"Timr",(long) (100));
_timr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The stored sub name is not read by any code in this class.
_tt = _sub;
return "";
}
public String  _taptoclose() throws Exception{
_i = (float) (_i+1.3);
return "";
}
public String  _timr_tick() throws Exception{
return "";
}
// decays the tap counter once per second
public String  _ti_tick() throws Exception{
// From 0.3, one tick gives about -0.19, and then ticks stop changing it.
if (_i>0) { 
_i = (float) (_i-0.49);};
return "";
}
@Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
			// The sender is recorded, but every call still reports that the sub is not found.
			BA.senderHolder.set(sender);
			return BA.SubDelegator.SubNotFound;
}
}
