// Replacement for the B4A runtime's Timer (written for this project): raises <event>_tick on the
// main looper every interval while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String event;
	private long interval;
	private boolean enabled;
	private Runnable ticker;

	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.event = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	/** Enabling starts a new interval; enabling a running timer leaves it as it is. */
	public void setEnabled(boolean value) {
		if (value == enabled)
			return;
		enabled = value;
		if (ticker != null)
			BA.handler.removeCallbacks(ticker);
		ticker = null;
		if (value) {
			ticker = new Runnable() {
				public void run() {
					if (ticker != this)
						return;
					BA.handler.postDelayed(this, interval);
					ba.raiseEvent(Timer.this, event);
				}
			};
			BA.handler.postDelayed(ticker, interval);
		}
	}
}
