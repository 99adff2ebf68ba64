// Replacement for the B4A runtime's DateTime (written for this project): the wall clock.
package anywheresoftware.b4a.keywords;

public class DateTime {
	public static long getNow() {
		return System.currentTimeMillis();
	}
}
