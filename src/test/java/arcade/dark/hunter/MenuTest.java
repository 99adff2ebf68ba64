package arcade.dark.hunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MenuTest extends Harness {
	@Test
	public void startShowsTheMainMenu() {
		main m = app();
		assertTrue(shown(m._pnl_intro));
		assertTrue(shown(m._buttonstart));
		assertTrue(shown(m._buttonsettings));
		assertTrue(shown(m._buttonshare));
		assertTrue(shown(m._buttoninfo));
		assertTrue(shown(m._buttonfeedback));
		assertEquals("SCORE: 0", text(m._highscore_label));
		assertFalse(shown(m._buttonmasks));
		assertFalse(shown(m._buttonpause));
	}
}
