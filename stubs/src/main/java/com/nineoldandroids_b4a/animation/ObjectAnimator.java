// Stand-in for the animation add-on's ObjectAnimator (written from the app's callers): wraps
// android.animation.ObjectAnimator.ofFloat.
package com.nineoldandroids_b4a.animation;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ObjectAnimator extends AbsObjectWrapper<android.animation.ObjectAnimator> {
	/**
	 * Animates the float property prop of target from one value to the other. The app handles no
	 * animator event under eventName, so none is raised.
	 */
	public void InitializeFloat(BA ba, Object target, String prop, float from, float to, String eventName) {
		setObject(android.animation.ObjectAnimator.ofFloat(target, prop, from, to));
	}

	public void setDuration(long ms) {
		getObject().setDuration(ms);
	}

	public void setInterpolator(TimeInterpolator interpolator) {
		getObject().setInterpolator(interpolator);
	}

	public static TimeInterpolator INTERPOLATOR_LINEAR() {
		return new LinearInterpolator();
	}
}
