// Stand-in for the Basic-style runtime's RuntimePermissions (written from the app's callers): the
// app's own external files folder, which needs no permission.
package anywheresoftware.b4a.objects;

import android.content.Context;

import java.io.File;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	/** getExternalFilesDir(null)/subFolder (getFilesDir() when there is no external storage), created if missing. */
	public String GetSafeDirDefaultExternal(String subFolder) {
		Context ctx = BA.applicationContext;
		File base = ctx.getExternalFilesDir(null);
		if (base == null)
			base = ctx.getFilesDir();
		File dir = new File(base, subFolder);
		if (!dir.isDirectory() && !dir.mkdirs())
			throw new RuntimeException("Cannot create " + dir);
		return dir.getPath();
	}
}
