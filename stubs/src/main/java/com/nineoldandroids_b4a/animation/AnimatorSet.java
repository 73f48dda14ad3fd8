// Stand-in for the animation add-on's AnimatorSet (written from the app's callers): wraps
// android.animation.AnimatorSet; Play(a).with(b) runs animators together.
package com.nineoldandroids_b4a.animation;

import anywheresoftware.b4a.AbsObjectWrapper;

public class AnimatorSet extends AbsObjectWrapper<android.animation.AnimatorSet> {
	public AnimatorSet() {
		setObject(new android.animation.AnimatorSet());
	}

	public Builder Play(ObjectAnimator animator) {
		return new Builder(getObject().play(animator.getObject()));
	}

	public void Start() {
		getObject().start();
	}

	public static class Builder {
		private final android.animation.AnimatorSet.Builder builder;

		Builder(android.animation.AnimatorSet.Builder builder) {
			this.builder = builder;
		}

		public Builder with(ObjectAnimator animator) {
			builder.with(animator.getObject());
			return this;
		}
	}
}
