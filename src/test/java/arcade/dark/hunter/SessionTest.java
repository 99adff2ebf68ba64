/*
 * Drives whole sessions through the pause, back, sound and revenge buttons and through the
 * activity lifecycle. State that tests cannot reach directly is read through reflection: the
 * played-sound list on the Robolectric shadow of main._sp's object, and a timer's enabled field.
 */
package arcade.dark.hunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Field;
import java.util.List;

/** Pause and back in a game, sound while playing, revenge mode, ads, lifecycle. */
public class SessionTest extends Harness {
	/** The interstitial stand-in, when it shows over the activity. */
	private View interstitial() {
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		// Only the last child of the content view is checked; any other kind of view there gives
		// null.
		View top = content.getChildAt(content.getChildCount() - 1);
		return top instanceof TextView ? top : null;
	}

	private static int soundsPlayed() throws Exception {
		Object shadow = Shadow.extract(main._sp.getObject());
		Field played = shadow.getClass().getDeclaredField("playedSounds");
		played.setAccessible(true);
		// Counts every play recorded so far, so tests compare the count before and after an
		// action.
		return ((List<?>) played.get(shadow)).size();
	}

	private static boolean timerOn(anywheresoftware.b4a.objects.Timer timer) throws Exception {
		Field enabled = timer.getClass().getDeclaredField("enabled");
		enabled.setAccessible(true);
		return enabled.getBoolean(timer);
	}

	@Test
	public void pauseStopsTheGameAndATapResumesIt() {
		main m = app();
		click(m._buttonstart);
		click(m._buttonpause);
		assertTrue(shown(m._iv_backtomenu));
		assertFalse(shown(m._iv_duck));
		int x = main._duck_x, y = main._duck_y;
		// 7000 ms while paused is past the six-second escape, yet position and lives do not
		// change.
		idle(7000);
		assertEquals(x, main._duck_x);
		assertEquals(y, main._duck_y);
		assertEquals(3, main._lives);
		click(m._iv_backtomenu);
		assertFalse(shown(m._iv_backtomenu));
		assertTrue(shown(m._iv_duck));
		idle(600);
		assertTrue(x != main._duck_x || y != main._duck_y);
	}

	@Test
	public void backPausesAndASecondBackReturnsToTheMenuWithTheInterstitial() {
		main m = app();
		click(m._buttonstart);
		click(m._iv_duck);
		// The first back pauses the game and shows no interstitial; the second returns to the
		// menu, resets score and lives, and brings the interstitial up.
		back();
		assertTrue(shown(m._iv_backtomenu));
		assertFalse(shown(m._iv_duck));
		assertNull(interstitial());
		back();
		assertFalse(shown(m._iv_backtomenu));
		assertTrue(shown(m._pnl_intro));
		assertTrue(shown(m._buttonstart));
		assertEquals(0, main._score);
		assertEquals(3, main._lives);
		View ad = interstitial();
		assertEquals("AD", ((TextView) ad).getText().toString());
		assertFalse(m._ad.getReady());
		// A click on the interstitial dismisses it, after which getReady reports true again.
		ad.performClick();
		idle(0);
		assertNull(interstitial());
		assertTrue(m._ad.getReady());
	}

	@Test
	public void backOnTheGameOverImageReturnsToTheMenu() {
		main m = app();
		click(m._buttonstart);
		// With no earlier hits, this tenth duck ends the round at 1 of 10, so the game-over image
		// shows.
		main._num_duck_flyed = 9;
		click(m._iv_duck);
		assertTrue(shown(m._iv_gameoverbmp));
		back();
		assertFalse(shown(m._iv_gameoverbmp));
		assertTrue(shown(m._pnl_intro));
		assertTrue(shown(m._buttonstart));
	}

	@Test
	public void soundsPlayOnlyWhileSoundIsOn() throws Exception {
		main m = app();
		// The start music plays on the menu and stops when a game starts.
		assertTrue(main._mp_start_game.getObject().isPlaying());
		click(m._buttonstart);
		assertFalse(main._mp_start_game.getObject().isPlaying());
		int before = soundsPlayed();
		miss();
		assertEquals(before + 1, soundsPlayed());
		// Two backs return to the menu, where the settings button turns sound off, so the next
		// game's three misses play nothing.
		back();
		back();
		click(m._buttonsettings);
		click(m._buttonstart);
		before = soundsPlayed();
		miss();
		miss();
		miss();
		assertEquals(before, soundsPlayed());
		back();
		back();
		assertFalse(main._mp_start_game.getObject().isPlaying());
	}

	@Test
	public void revengeModeUsesTheDarkArt() {
		main m = app();
		click(m._buttonstart);
		// One pixel of the same bitmap is sampled in both modes, and revenge mode must change it.
		int classic = m._bitmap[1][0].getObject().getPixel(20, 13);
		back();
		back();
		click(m._buttonrevenge);
		assertTrue(shown(m._iv_duck));
		assertFalse(shown(m._pnl_intro));
		assertNotEquals(classic, m._bitmap[1][0].getObject().getPixel(20, 13));
		assertEquals(3, main._lives);
	}

	@Test
	public void pauseOfTheActivityStopsEventsUntilItResumes() throws Exception {
		main m = app();
		assertTrue(main._mp_start_game.getObject().isPlaying());
		controller.pause();
		assertFalse(main._mp_start_game.getObject().isPlaying());
		controller.resume();
		idle(0);
		click(m._buttonstart);
		assertTrue(timerOn(main._quack_timer));
		controller.pause();
		// Pausing the activity clears mostCurrent and stops the quack timer.
		assertNull(main.mostCurrent);
		assertFalse(timerOn(main._quack_timer));
		int x = main._duck_x, y = main._duck_y;
		idle(7000);
		// Clicks and 7000 ms while the activity is paused must leave position, score and lives
		// unchanged.
		m._iv_duck.getObject().performClick();
		m._activity.getObject().performClick();
		idle(0);
		assertEquals(x, main._duck_x);
		assertEquals(y, main._duck_y);
		assertEquals(0, main._score);
		assertEquals(3, main._lives);
		// After resume the duck moves again within 600 ms.
		controller.resume();
		idle(600);
		assertTrue(x != main._duck_x || y != main._duck_y);
		assertTrue(shown(m._iv_duck));
	}
}
