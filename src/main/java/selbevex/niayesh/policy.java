/*
 * _lod forwards the caller's BA and a fixed address to coding._open_web, which CodingTest shows
 * starting a VIEW intent for that address.
 */
package selbevex.niayesh;

import anywheresoftware.b4a.BA;

/**
 * Code module: opens the vendor's privacy-policy page in the browser.
 */
public class policy {
private static policy mostCurrent = new policy();
public static Object getObject() {
    // A code module has no Android class to start, so getObject always throws instead of returning
    // one.
    throw new RuntimeException("Code module does not support this method.");
}
 
public anywheresoftware.b4a.keywords.Common __c = null;
public selbevex.niayesh.main _main = null;
public selbevex.niayesh.activ _activ = null;
public selbevex.niayesh.coding _coding = null;
public selbevex.niayesh.starter _starter = null;
public selbevex.niayesh.home _home = null;
public selbevex.niayesh.doa _doa = null;
public selbevex.niayesh.firebasemessaging _firebasemessaging = null;
public static String  _lod(anywheresoftware.b4a.BA _ba) throws Exception{
mostCurrent._coding._open_web(_ba,"http://www.vendor.example/privacy");
return "";
}
}
