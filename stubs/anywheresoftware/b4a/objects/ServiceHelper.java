// Replacement for the B4A runtime's ServiceHelper (written for this project). The program has no
// starter service, so the activity goes on at once.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** True: no starter service runs first, so the caller schedules its own start. */
		public static boolean startFromActivity(BA ba, Runnable start, boolean delayed) {
			return true;
		}
	}
}
