/*
 * Plays a started game, tapping the duck for a hit and the activity's background for a miss, then
 * reads main's static game fields and the on-screen labels. Some tests set those fields directly,
 * such as the duck counters or the duck type, to reach a round's end or a bonus duck with one tap.
 * The bounce test stops the game timer and runs it for 60 ms per case.
 */
package arcade.dark.hunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;

import org.junit.Before;
import org.junit.Test;

import java.io.DataInputStream;
import java.io.FileInputStream;

/** A game from the Start button through hits, misses, escapes, levels and game over. */
public class PlayTest extends Harness {
	@Before
	public void startGame() {
		click(app()._buttonstart);
	}

	/**
	 * Counts how many of the first three bullet images are shown; a new game shows all three.
	 */
	private static int bulletsShown() {
		int n = 0;
		for (int i = 0; i < 3; i++)
			n += shown(app()._iv_bullet[i]) ? 1 : 0;
		return n;
	}

	private static void hit() {
		click(app()._iv_duck);
	}

	/**
	 * The sky colour is the activity background, a ColorDrawable, and a level change is detected
	 * by comparing it.
	 */
	private static int sky() {
		return ((ColorDrawable) app()._activity.getObject().getBackground()).getColor();
	}

	@Test
	public void startButtonOpensAGameWithAFlyingDuck() {
		main m = app();
		assertFalse(shown(m._pnl_intro));
		assertEquals("3", text(m._infolives));
		assertEquals("Level 1", text(m._infolevel));
		assertEquals("0", text(m._infoscore));
		assertEquals(3, bulletsShown());
		assertTrue(shown(m._buttonpause));
		assertTrue(shown(m._bannerad));
		// The banner ends exactly at the bottom edge of the activity.
		assertEquals(m._activity.getObject().getHeight(), m._bannerad.getObject().getBottom());
		assertTrue(shown(m._iv_duck));
		int x = m._iv_duck.getObject().getLeft(), y = m._iv_duck.getObject().getTop();
		// 600 ms of timer ticks must move the duck from where it first appeared.
		idle(600);
		assertTrue(x != m._iv_duck.getObject().getLeft() || y != m._iv_duck.getObject().getTop());
	}

	@Test
	public void hitScoresFillsASlotAndBringsTheNextDuck() {
		hit();
		main m = app();
		assertEquals(500, main._score);
		assertEquals("500", text(m._infoscore));
		assertEquals("+500!", text(m._infoscorecenter));
		assertTrue(shown(m._iv_duckhold[0]));
		assertEquals(1, main._num_duck_flyed);
		assertFalse(shown(m._iv_shot));
		assertFalse(shown(m._iv_fall));
		assertFalse(shown(m._iv_dog_rise));
		assertTrue(shown(m._iv_duck));
		assertEquals(3, bulletsShown());
	}

	@Test
	public void scoreFallsWithMissesAndGrowsWithTheDuckType() {
		// Each miss before a hit lowers that hit's value by 100: one miss gives 500 - 100 = 400,
		// then two misses give 300 for a total of 700; a clean hit on duck type 3 adds 1500.
		miss();
		hit();
		assertEquals(400, main._score);
		miss();
		miss();
		hit();
		assertEquals(700, main._score);
		main._nduck = 3;
		hit();
		assertEquals(700 + 1500, main._score);
	}

	@Test
	public void thirdMissCostsALifeAndTheDogLaughs() {
		// Each miss hides one bullet. The third miss costs a life, brings back all three bullets
		// and fills the first lost-duck slot, and the game goes on.
		miss();
		assertEquals(2, bulletsShown());
		miss();
		assertEquals(1, bulletsShown());
		assertEquals(3, main._lives);
		miss();
		main m = app();
		assertEquals(2, main._lives);
		assertEquals("2", text(m._infolives));
		assertTrue(shown(m._iv_ducklost[0]));
		assertFalse(shown(m._iv_miss));
		assertEquals(3, bulletsShown());
		assertTrue(shown(m._iv_duck));
		assertTrue(main._fg_ingame);
	}

	@Test
	public void duckEscapesAfterSixSeconds() {
		// At 5900 ms the duck is still flying; by 6100 ms it has escaped, costing one life as a
		// third miss does.
		idle(5900);
		assertEquals(3, main._lives);
		idle(200);
		assertEquals(2, main._lives);
		assertTrue(shown(app()._iv_ducklost[0]));
		assertEquals(3, bulletsShown());
		assertTrue(main._fg_ingame);
	}

	@Test
	public void bonusDucksDoubleTheScoreOrAddALifeWithoutTakingASlot() {
		hit();
		// The x2 duck doubles 500 to 1000, and the extra-life duck adds a life with no points;
		// neither raises the count of ducks flown above 1.
		main._nduck = main._nsuperbonusid;
		hit();
		assertEquals(1000, main._score);
		assertEquals("Score x2!", text(app()._infocenter));
		assertEquals(1, main._num_duck_flyed);
		assertFalse(shown(app()._iv_duckhold[1]));
		main._nduck = main._nextraliveid;
		hit();
		assertEquals(1000, main._score);
		assertEquals(4, main._lives);
		assertEquals("Lives +1!", text(app()._infocenter));
		assertEquals(1, main._num_duck_flyed);
	}

	@Test
	public void tenDucksWithSixHitsLevelUp() {
		// The round's tenth duck, after five hits.
		main._num_duck_flyed = 9;
		main._num_duck_die = 5;
		int sky = sky();
		// This hit makes 6 of 10, enough for level 2. The sky switches to _colorsky[1], the
		// held-duck slots clear, and _fgbonus and _fglives are set.
		hit();
		main m = app();
		assertEquals(2, main._level);
		assertEquals("Level 2", text(m._infolevel));
		assertEquals("Level 2!", text(m._infocenter));
		assertTrue(shown(m._infocenter));
		assertNotEquals(sky, sky());
		assertEquals(main._colorsky[1], sky());
		for (int i = 0; i < 10; i++)
			assertFalse(shown(m._iv_duckhold[i]));
		assertTrue(main._fgbonus && main._fglives);
		assertTrue(shown(m._iv_duck));
		// The Level 2! label is gone after 2100 ms.
		idle(2100);
		assertFalse(shown(m._infocenter));
	}

	@Test
	public void roundWithFiveHitsEndsTheGameAndStaysStopped() throws Exception {
		// Four earlier hits plus this one make 5 of 10, one short of the 6 needed, so the game
		// ends on level 1 with 500 as the best score.
		main._num_duck_flyed = 9;
		main._num_duck_die = 4;
		hit();
		main m = app();
		assertEquals(1, main._level);
		assertTrue(shown(m._iv_gameoverbmp));
		assertFalse(shown(m._iv_duck));
		assertEquals("SCORE: 500", text(m._highscore_label));
		int lives = main._lives;
		// 7000 ms is past the six-second escape, yet lives stay the same and a tap on the sky is
		// ignored once the game is over.
		idle(7000);
		assertEquals(lives, main._lives);
		assertTrue(shown(m._iv_gameoverbmp));
		assertFalse(shown(m._iv_duck));
		miss();
		assertEquals(lives, main._lives);
	}

	@Test
	public void lastLifeEndsTheGameAndATapStartsANewOne() throws Exception {
		hit();
		// The hit sets a score of 500. Nine misses are three per life over three lives, which ends
		// the game and saves 500 at offset 0 of settings.dat.
		for (int i = 0; i < 9; i++)
			miss();
		main m = app();
		assertTrue(shown(m._iv_gameoverbmp));
		assertFalse(shown(m._iv_duck));
		assertEquals(500, main._highscore);
		assertEquals("SCORE: 500", text(m._highscore_label));
		try (DataInputStream in = new DataInputStream(new FileInputStream(new java.io.File(m.getFilesDir(), "settings.dat")))) {
			assertEquals(500, in.readInt());
		}
		click(m._iv_gameoverbmp);
		assertFalse(shown(m._iv_gameoverbmp));
		assertEquals(1, main._level);
		assertEquals(3, main._lives);
		assertEquals(0, main._score);
		assertEquals("3", text(m._infolives));
		assertTrue(shown(m._iv_duck));
		assertEquals(3, bulletsShown());
		idle(600);
		assertTrue(main._fg_ingame);
	}

	@Test
	public void duckBouncesAtEachEdgeOfTheBand() {
		// The timer stays stopped while each case's fields are set, so no tick runs on a half-set
		// state.
		main._timer_game.setEnabled(false);
		// Cases sit on the left edge (x 0), the right edge (activity width), the band's top
		// (_maxtopduck) and its bottom (_mindownduck). Each pair is the direction before the tick
		// and the direction expected after it.
		int[][] cases = { // x, y, direction before, direction after
				{0, main._mindownduck - 50, 8, 4}, {0, main._mindownduck - 50, 1, 3}, {0, main._mindownduck - 50, 7, 5},
				{app()._activity.getWidth(), main._mindownduck - 50, 4, 8}, {app()._activity.getWidth(), main._mindownduck - 50, 3, 1},
				{app()._activity.getWidth(), main._mindownduck - 50, 5, 7},
				{100, main._maxtopduck, 2, 6}, {100, main._maxtopduck, 3, 5}, {100, main._maxtopduck, 1, 7},
				{100, main._mindownduck, 6, 2}, {100, main._mindownduck, 7, 1}, {100, main._mindownduck, 5, 3}};
		for (int[] c : cases) {
			main._duck_x = c[0];
			main._duck_y = c[1];
			main._ndirection = c[2];
			// These are reset for each case, so every tick starts from the same state.
			main._fly = 0;
			main._distance = 19;
			main._timer_game.setEnabled(true);
			idle(60);
			main._timer_game.setEnabled(false);
			// The failure message names the starting direction, so a wrong case can be identified.
			assertEquals("from " + c[2], c[3], main._ndirection);
		}
	}
}
