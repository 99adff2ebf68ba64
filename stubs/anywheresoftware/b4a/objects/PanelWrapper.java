// Replacement for the B4A runtime's PanelWrapper (written for this project): a BALayout.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {
	@Override
	protected BALayout createView(BA ba) {
		return new BALayout(ba.context);
	}
}
