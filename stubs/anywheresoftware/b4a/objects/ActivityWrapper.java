// Replacement for the B4A runtime's ActivityWrapper (written for this project): the activity's own
// BALayout. A click on it, where no view above takes the touch, raises activity_click.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	@Override
	protected BALayout createView(BA ba) {
		return ba.vg;
	}

	public void reinitializeForShell(BA ba, String eventName) {
		Initialize(ba, eventName);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	@Override
	public int getWidth() {
		return getObject().getWidth();
	}

	@Override
	public int getHeight() {
		return getObject().getHeight();
	}
}
