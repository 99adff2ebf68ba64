/*
 * Runs as a single Robolectric test that turns standard input into touches, back presses and waits
 * on the launcher activity. After each accepted command it waits 50 ms, prints every shown view
 * with its field name, position, size and text, lists activities started since the last print, and
 * writes a PNG of the window. A dialog that is showing takes taps and backs in place of the
 * activity.
 */
package arcade.dark.hunter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.IdentityHashMap;

/**
 * The host: starts the manifest's launcher activity in Robolectric as a launcher would, then reads
 * input lines: "tap X Y", "back", "wait MS", "quit". After each it prints the visible views and saves
 * a screenshot under target/. It calls no game sub; all goes through touches, keys and time.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {
	private Activity activity;
	/**
	 * Counts screenshots, so each file gets the next number, starting at screen-0.png.
	 */
	private int shot;

	@Test
	public void run() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Context context = RuntimeEnvironment.getApplication();
		// Looks up the launcher intent from the package manifest, so the activity class is not
		// named here.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup takes the activity to resumed and visible; idle(200) then lets its first timers
		// and posted work run before the first print.
		activity = Robolectric.buildActivity(cls, launch).setup().get();
		idle(200);
		show("start");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		// Stops at end of input or once the activity finishes, for example after the back presses
		// that close it.
		while ((line = in.readLine()) != null && !activity.isFinishing()) {
			String[] w = line.trim().split("\\s+");
			// A blank line splits to a single empty word and is skipped.
			if (w[0].isEmpty())
				continue;
			if (w[0].equals("quit"))
				break;
			else if (w[0].equals("tap") && w.length == 3)
				tap(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
			else if (w[0].equals("back"))
				back();
			else if (w[0].equals("wait") && w.length == 2)
				idle(Long.parseLong(w[1]));
			else {
				// An unknown or malformed command prints the usage and skips both the wait and the
				// print. A non-numeric argument to tap or wait throws and ends the run.
				System.out.println("? tap X Y | back | wait MS | quit");
				continue;
			}
			// 50 ms lets a tap's posted handlers and their effects settle before the views are
			// read.
			idle(50);
			show(line.trim());
		}
		if (activity.isFinishing())
			System.out.println("the activity has finished");
	}

	private void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static Dialog openDialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		// Only a dialog that is still showing counts, since the latest one may already be closed.
		return d != null && d.isShowing() ? d : null;
	}

	/** A touch on the window; while a message box is open, a touch outside it closes it. */
	private void tap(int x, int y) {
		Dialog d = openDialog();
		if (d != null) {
			// Cancelling closes the dialog as a touch outside would, and the touch never reaches
			// the activity.
			d.cancel();
			return;
		}
		View decor = activity.getWindow().getDecorView();
		long t = SystemClock.uptimeMillis();
		// Both events share one down time and one point, with the up 50 ms later, so the views see
		// a single tap.
		MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
		MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
		// Dispatching through the decor view lets normal hit testing pick the view under x, y.
		decor.dispatchTouchEvent(down);
		decor.dispatchTouchEvent(up);
	}

	private void back() {
		Dialog d = openDialog();
		if (d != null) {
			d.onBackPressed();
			return;
		}
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private void show(String title) throws Exception {
		System.out.println("== " + title);
		IdentityHashMap<View, String> names = names();
		print(activity.getWindow().getDecorView(), names);
		Dialog d = openDialog();
		if (d != null)
			print(d.getWindow().getDecorView(), names);
		Intent started;
		// Drains every start recorded since the last print. For a chooser, the wrapped intent's
		// action, data, type and text are printed.
		while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
			Intent shown = inner != null ? inner : started;
			System.out.println("  started: " + started.getAction() + (inner != null ? " of " + inner.getAction() : "")
					+ (shown.getDataString() != null ? " " + shown.getDataString() : "")
					+ (shown.getType() != null ? " " + shown.getType() : "")
					+ (shown.hasExtra(Intent.EXTRA_TEXT) ? " \"" + shown.getStringExtra(Intent.EXTRA_TEXT).replace("\n", "\\n") + "\"" : ""));
		}
		View decor = activity.getWindow().getDecorView();
		// Throws if the decor has zero width or height, because a bitmap needs both above 0.
		Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bmp));
		// The file goes under target/ in the working directory, which must already exist or the
		// write throws.
		File file = new File(System.getProperty("user.dir"), "target/screen-" + (shot++) + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: " + file);
	}

	/** The activity's fields that hold views, so that each printed view carries its name. */
	private IdentityHashMap<View, String> names() throws Exception {
		// Keyed by identity, so each view object maps to its own field name whatever equals does.
		IdentityHashMap<View, String> names = new IdentityHashMap<>();
		// Both static and instance fields are read, and an array field names each element, e.g.
		// _iv_bullet[0].
		for (Field f : activity.getClass().getDeclaredFields()) {
			f.setAccessible(true);
			Object v = java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? f.get(null) : f.get(activity);
			if (v != null && v.getClass().isArray()) {
				for (int i = 0; i < Array.getLength(v); i++)
					name(names, Array.get(v, i), f.getName() + "[" + i + "]");
			} else
				name(names, v, f.getName());
		}
		return names;
	}

	private static void name(IdentityHashMap<View, String> names, Object wrapper, String name) throws Exception {
		if (wrapper instanceof anywheresoftware.b4a.AbsObjectWrapper && ((anywheresoftware.b4a.AbsObjectWrapper<?>) wrapper).getObject() instanceof View)
			names.put((View) ((anywheresoftware.b4a.AbsObjectWrapper<?>) wrapper).getObject(), name.substring(1));
	}

	private static void print(View v, IdentityHashMap<View, String> names) {
		// Hidden or zero-sized views are left out, together with all their children.
		if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0)
			return;
		// An unnamed group is not printed itself, only its children are, which keeps layout
		// wrappers out of the list.
		if (v instanceof ViewGroup && !names.containsKey(v)) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), names);
			return;
		}
		int[] at = new int[2];
		// Coordinates are relative to the window, the same frame that tap dispatches to the decor
		// view.
		v.getLocationInWindow(at);
		StringBuilder sb = new StringBuilder(v.getClass().getSimpleName());
		if (names.containsKey(v))
			sb.append(" ").append(names.get(v));
		sb.append(" [").append(at[0]).append(",").append(at[1]).append(" ").append(v.getWidth()).append("x").append(v.getHeight()).append("]");
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			sb.append(" \"").append(((TextView) v).getText().toString().replace("\n", "\\n")).append("\"");
		System.out.println("  " + sb);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), names);
	}
}
