/*
 * Gives each test a newly launched main activity with main's static process state cleared, then
 * lets tests press views, tap the sky, press back and advance the paused main looper's clock.
 * Because freshProcess runs before any subclass setup, every test begins at the menu after 100 ms
 * of timers.
 */
package arcade.dark.hunter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

/** Starts the real activity for each test as a fresh process would, and drives it as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {
	protected ActivityController<main> controller;

	@Before
	public void freshProcess() throws Exception {
		// These statics outlive an activity within one JVM, so they are reset here; otherwise the
		// next launch would find the previous test's process state.
		main.processBA = null;
		main.isFirst = true;
		main.mostCurrent = null;
		main.previousOne = null;
		// processGlobalsRun is private, so it is cleared through reflection.
		Field globals = main.class.getDeclaredField("processGlobalsRun");
		globals.setAccessible(true);
		globals.set(null, false);
		// Every media source reports a 1000 ms length with no preparation delay, so
		// ShadowMediaPlayer accepts each sound the game loads.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		launch();
	}

	protected void launch() {
		controller = Robolectric.buildActivity(main.class).setup();
		idle(100);
	}

	protected static main app() {
		return main.mostCurrent;
	}

	/**
	 * Runs every task due on the main looper within the next ms of virtual time, so timers fire as
	 * in real play.
	 */
	protected static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	protected static void click(ViewWrapper<?> view) {
		view.getObject().performClick();
		idle(0);
	}

	/** A tap on the sky: the activity's own layout. */
	protected static void miss() {
		app()._activity.getObject().performClick();
		idle(0);
	}

	protected void back() {
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(0);
	}

	protected static boolean shown(ViewWrapper<?> view) {
		return view.getObject().isShown();
	}

	protected static String text(ViewWrapper<?> label) {
		return ((android.widget.TextView) label.getObject()).getText().toString();
	}
}
