// Replacement for the B4A runtime's LayoutValues (written for this project): the screen's size.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public final int Width, Height;
	public final float Scale;

	public LayoutValues(int width, int height, float scale) {
		Width = width;
		Height = height;
		Scale = scale;
	}

	/** The screen's diagonal in inches, at 160 dots an inch for a scale of 1. */
	public double getApproximateScreenSize() {
		return Math.sqrt((double) Width * Width + (double) Height * Height) / (160 * Scale);
	}
}
