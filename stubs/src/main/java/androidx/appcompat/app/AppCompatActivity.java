// Stand-in for androidx.appcompat's AppCompatActivity (written from the app's callers): home extends it
// and only calls android.app.Activity members on it.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * An empty subclass of Activity: androidx's AppCompatActivity extends FragmentActivity and adds
 * the support action bar and theme handling, which this stub lacks.
 */
public class AppCompatActivity extends Activity {
}
