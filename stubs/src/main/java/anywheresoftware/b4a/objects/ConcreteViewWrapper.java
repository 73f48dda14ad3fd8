// Stand-in for the Basic-style runtime's ConcreteViewWrapper (written from the app's callers): a
// wrapper of any View.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
