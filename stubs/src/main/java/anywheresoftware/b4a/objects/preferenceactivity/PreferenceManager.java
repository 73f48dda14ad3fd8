// Stand-in for the Basic-style runtime's PreferenceManager (written from the app's callers): reads
// the app's default SharedPreferences.
package anywheresoftware.b4a.objects.preferenceactivity;

import anywheresoftware.b4a.BA;

public class PreferenceManager {
	/** The stored string, or "" when the key is missing. */
	public String GetString(String key) {
		return android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext).getString(key, "");
	}
}
