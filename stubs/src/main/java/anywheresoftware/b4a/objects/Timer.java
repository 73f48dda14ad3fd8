// Stand-in for the Basic-style runtime's Timer (written from the app's callers): while enabled it
// raises <event>_tick every interval ms on the main looper.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String eventName;
	private long interval;
	private boolean enabled;
	private final Runnable ticker = new Runnable() {
		public void run() {
			if (!enabled)
				return;
			BA.handler.postDelayed(this, interval);
			ba.raiseEvent2(Timer.this, false, eventName + "_tick", false);
		}
	};

	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.interval = interval;
	}

	public void setEnabled(boolean enabled) {
		BA.handler.removeCallbacks(ticker);
		if (enabled && ba == null)
			throw new RuntimeException("Timer should first be initialized.");
		this.enabled = enabled;
		if (enabled)
			BA.handler.postDelayed(ticker, interval);
	}

	public boolean getEnabled() {
		return enabled;
	}
}
