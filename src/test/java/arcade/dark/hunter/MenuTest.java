/*
 * Checks the menu by clicking its views and reading the settings.dat file that main writes in the
 * app's files directory. Helpers read ints from that file at fixed offsets and compare the sound
 * button's background with main's on and off bitmaps. Another helper picks a mask from the list
 * and returns the text of the dialog that follows.
 */
package arcade.dark.hunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.DataOutputStream;
import java.io.File;
import java.io.RandomAccessFile;

/** The menu, its buttons, the back key there and the settings file. */
public class MenuTest extends Harness {
	/**
	 * Takes the oldest activity start Robolectric has recorded, or null when none is left.
	 */
	private static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static File settings() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "settings.dat");
	}

	/**
	 * Offsets follow the layout written in settingsAreRestoredAtTheNextStart: 0 holds the best
	 * score, 5 the sound flag and 20 the mask id.
	 */
	private static int settingAt(long offset) throws Exception {
		try (RandomAccessFile f = new RandomAccessFile(settings(), "r")) {
			f.seek(offset);
			return f.readInt();
		}
	}

	private static boolean soundButtonShows(boolean on) {
		main m = app();
		// Compares bitmap objects by identity, not by pixels, so it holds only while main sets
		// these exact bitmaps.
		return ((BitmapDrawable) m._buttonsettings.getObject().getBackground()).getBitmap()
				== (on ? m._soundonbmp : m._soundoffbmp).getObject();
	}

	private static String chooseMask(int position) {
		ListView list = app()._listmasks.getObject();
		list.performItemClick(null, position, position);
		idle(0);
		// Returns the message of the most recent alert dialog, or null when none has been shown.
		android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d == null ? null : shadowOf(d).getMessage().toString();
	}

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

	@Test
	public void backOnTheMenuShowsTheExitImageAndASecondBackCloses() {
		main m = app();
		// The first back only swaps the menu buttons for the exit image; tapping that image
		// restores the menu.
		back();
		assertTrue(shown(m._iv_exitgamebmp));
		assertFalse(shown(m._buttonstart));
		assertFalse(shown(m._buttonsettings));
		click(m._iv_exitgamebmp);
		assertFalse(shown(m._iv_exitgamebmp));
		assertTrue(shown(m._buttonstart));
		assertFalse(controller.get().isFinishing());
		// From the menu two backs are needed: the first shows the exit image again, and the second
		// finishes the activity.
		back();
		back();
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void soundButtonSwitchesItsImageAndSavesAtOnce() throws Exception {
		assertTrue(soundButtonShows(true));
		click(app()._buttonsettings);
		// 1 means sound off: the button then shows the off bitmap, and offset 5 of the file holds
		// 1 right after the click, with no pause or exit.
		assertEquals(1, main._fgsound);
		assertTrue(soundButtonShows(false));
		assertEquals(1, settingAt(5));
		click(app()._buttonsettings);
		assertTrue(soundButtonShows(true));
		assertEquals(0, settingAt(5));
	}

	@Test
	public void settingsAreRestoredAtTheNextStart() throws Exception {
		// Writes the file layout: an int best score at 0, one byte at 4, an int sound flag at 5,
		// eleven bytes at 9 to 19, and an int mask id at 20; here that is 1234, sound off and mask
		// 2.
		try (DataOutputStream out = new DataOutputStream(new java.io.FileOutputStream(settings()))) {
			out.writeInt(1234);
			out.writeByte(0);
			out.writeInt(1);
			out.write(new byte[11]);
			out.writeInt(2);
		}
		// Destroys the activity and calls freshProcess again, so main reads the file as it would
		// on a new process start.
		controller.pause().stop().destroy();
		freshProcess();
		assertEquals("SCORE: 1234", text(app()._highscore_label));
		assertEquals(1234, main._highscore);
		assertTrue(soundButtonShows(false));
		assertEquals(2, main._maskdogid);
	}

	@Test
	public void shareSendsTheStoreLinkAndTheBestScore() {
		main._highscore = 4200;
		click(app()._buttonshare);
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		// The store link comes first, followed by three line breaks, before the score line.
		assertTrue(text.startsWith("https://play.google.com/store/apps/details?id=arcade.dark.hunter\n\n\n"));
		assertTrue(text.contains("My best score is: 4200"));
	}

	@Test
	public void infoShowsItsImageAndATapOpensTheDeveloperPage() {
		main m = app();
		click(m._buttoninfo);
		assertTrue(shown(m._iv_infoform));
		assertFalse(shown(m._buttonstart));
		click(m._iv_infoform);
		assertFalse(shown(m._iv_infoform));
		assertTrue(shown(m._buttonstart));
		Intent page = nextStarted();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertTrue(page.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
		click(m._buttoninfo);
		// Back while the info image shows closes it and returns to the menu without bringing up
		// the exit image.
		back();
		assertFalse(shown(m._iv_infoform));
		assertTrue(shown(m._buttonstart));
		assertFalse(shown(m._iv_exitgamebmp));
	}

	@Test
	public void feedbackOpensTheStorePage() {
		click(app()._buttonfeedback);
		Intent page = nextStarted();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://play.google.com/store/apps/details?id=arcade.dark.hunter", page.getDataString());
	}

	@Test
	public void masksAreChosenOnlyFromTheirBestScore() throws Exception {
		main m = app();
		assertFalse(shown(m._buttonmasks));
		// performClick ignores visibility, so the hidden masks button still opens the list.
		click(m._buttonmasks);
		assertTrue(shown(m._listmasks));
		assertEquals(7, m._listmasks.getObject().getAdapter().getCount());
		// Position 0 brings no dialog and leaves the list open, so mask i sits at position i + 1.
		assertNull(chooseMask(0));
		assertTrue(shown(m._listmasks));
		int[] thresholds = {0, 1000, 15000, 35000, 55000, 75000};
		String[] names = {"Default", "Superdog", "Mandrog", "Military Dog", "Batdog", "Happydog"};
		// Starts at 1 because the Default mask needs 0 points. A best score one below each
		// threshold, e.g. 999 for Superdog, is refused and the mask id stays 0.
		for (int i = 1; i < thresholds.length; i++) {
			main._highscore = thresholds[i] - 1;
			assertTrue(chooseMask(i + 1).startsWith("Sorry, but your best score is too low for this mask!"));
			assertEquals(0, main._maskdogid);
		}
		for (int i = 0; i < thresholds.length; i++) {
			main._highscore = thresholds[i];
			// A successful choice hides the list, so the list is reopened before each pick; each
			// choice is written to offset 20 at once.
			click(m._buttonmasks);
			String message = chooseMask(i + 1);
			assertEquals(names[i] + " Selected!\n\nGood luck!", message);
			assertEquals(i, main._maskdogid);
			assertEquals(i, settingAt(20));
			assertFalse(shown(m._listmasks));
		}
	}
}
