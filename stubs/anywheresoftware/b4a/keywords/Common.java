// Replacement for the B4A runtime's Common keywords (written for this project): the constants and
// functions that the generated code calls, done on Android's own classes.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final File File = new File();
	public static float Density = 1;
	private static final Random random = new Random();

	public static class Colors {
		public static final int Black = 0xFF000000;
		public static final int White = 0xFFFFFFFF;
		public static final int LightGray = 0xFFCCCCCC;
		public static final int Yellow = 0xFFFFFF00;

		public static int ARGB(int alpha, int red, int green, int blue) {
			return (alpha << 24) | (red << 16) | (green << 8) | blue;
		}
	}

	public static class Gravity {
		public static final int FILL = android.view.Gravity.FILL;
		public static final int CENTER = android.view.Gravity.CENTER;
		public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
		public static final int LEFT = android.view.Gravity.LEFT;
		public static final int RIGHT = android.view.Gravity.RIGHT;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	}

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	/** A random int from min (included) to max (excluded). */
	public static int Rnd(int min, int max) {
		return max <= min ? min : min + random.nextInt(max - min);
	}

	public static double Abs(double value) {
		return Math.abs(value);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BALayout.getDeviceScale());
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		InputStream in = File.OpenInput(dir, fileName);
		try {
			Bitmap bmp = BitmapFactory.decodeStream(in);
			if (bmp == null)
				throw new java.io.IOException("Error loading bitmap: " + fileName);
			BitmapWrapper bw = new BitmapWrapper();
			bw.setObject(bmp);
			return bw;
		} finally {
			in.close();
		}
	}

	/** Loads a bitmap scaled to width x height, or to fit inside them when keepAspectRatio is set. */
	public static BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws java.io.IOException {
		BitmapWrapper bw = LoadBitmap(dir, fileName);
		Bitmap bmp = bw.getObject();
		int w = Math.max(1, width), h = Math.max(1, height);
		if (keepAspectRatio) {
			float scale = Math.min((float) w / bmp.getWidth(), (float) h / bmp.getHeight());
			w = Math.max(1, Math.round(bmp.getWidth() * scale));
			h = Math.max(1, Math.round(bmp.getHeight() * scale));
		}
		bw.setObject(Bitmap.createScaledBitmap(bmp, w, h, true));
		return bw;
	}

	/**
	 * This returns as soon as the dialog is shown, whereas B4A's Msgbox is modal and returns only
	 * after the user closes the box.
	 */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox.dismiss(true);
		Msgbox.visibleDialog = new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).show();
	}

	public static void StartActivity(BA ba, Object activity) {
		// Only an Intent is accepted, and any other argument fails this cast; B4A's StartActivity
		// also takes an activity's name or module.
		Intent intent = (Intent) activity;
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BA.applicationContext.startActivity(intent);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		return new LayoutValues(ba.vg.getWidth(), ba.vg.getHeight(), BALayout.getDeviceScale());
	}

	/**
	 * Runs the main looper's messages that are already due, so that a busy wait keeps the screen,
	 * the timers and the touches going. Messages behind a sync barrier wait, except asynchronous ones.
	 */
	public static void DoEvents() {
		try {
			MessageQueue queue = Looper.getMainLooper().getQueue();
			for (int i = 0; i < 1000; i++) {
				Message head;
				synchronized (queue) {
					head = (Message) mMessages.get(queue);
					if (head != null && head.getTarget() == null) {
						while (head != null && !head.isAsynchronous())
							head = (Message) next.get(head);
					}
				}
				if (head == null || (long) when.get(head) > SystemClock.uptimeMillis())
					return;
				Message msg = (Message) queueNext.invoke(queue);
				if (msg == null)
					return;
				msg.getTarget().dispatchMessage(msg);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static final Field mMessages, next, when;
	private static final Method queueNext;
	static {
		try {
			mMessages = MessageQueue.class.getDeclaredField("mMessages");
			mMessages.setAccessible(true);
			next = Message.class.getDeclaredField("next");
			next.setAccessible(true);
			when = Message.class.getDeclaredField("when");
			when.setAccessible(true);
			queueNext = MessageQueue.class.getDeclaredMethod("next");
			queueNext.setAccessible(true);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
