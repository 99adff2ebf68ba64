// Replacement for the B4A runtime's Msgbox (written for this project): keeps the open message box
// so that the activity can close it when it pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	public static Dialog visibleDialog;

	public static void dismiss(boolean closeAll) {
		if (visibleDialog != null && visibleDialog.isShowing()) {
			isDismissing = true;
			visibleDialog.dismiss();
		}
		visibleDialog = null;
	}
}
