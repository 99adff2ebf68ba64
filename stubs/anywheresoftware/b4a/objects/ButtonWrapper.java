// Replacement for the B4A runtime's ButtonWrapper (written for this project): a Button drawn by its
// background image.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper<Button> {
	@Override
	protected Button createView(BA ba) {
		return new Button(ba.context);
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}
}
