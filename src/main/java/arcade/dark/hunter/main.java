/*
 * Runs a full-screen duck-shooting game inside one Android activity. The lifecycle methods at the
 * top wait for the first layout and then raise "activity_create", which loads the bitmaps, builds
 * every view in code, reads settings.dat and shows the intro menu. During play, timer_game moves
 * the duck every 60 ms and level_timer gives each duck 6 s; a tap on the duck runs _iv_duck_click,
 * _hold_duck1, _falling1, _rise_dog and _restart, while taps elsewhere count as misses. All game
 * state is static and shared by these handlers, and animations block inside them with DoEvents
 * waits.
 */
package arcade.dark.hunter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.madelephantstudios.MESShareLibrary.MESShareLibrary;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The static mostCurrent points at the instance that is in front. onCreate and onResume set it and
 * onPause clears it, so the static game methods below, which reach every view through mostCurrent,
 * need an activity that has been created and not yet paused.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	/**
	 * Shared by all instances. onCreate sets it to false and WaitForLayout sets it to true, so the
	 * one-time setup in afterFirstLayout runs once per created instance and never again from a
	 * stale poll.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first "activity_create" of the process has been raised. It is passed as
	 * the firstTime argument and then cleared, so later recreations of the activity see false.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that the timers, media players and sound pool in
     * _process_globals are built once per process and survive activity recreation.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it, so at most one old instance lingers beside the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether an "activity_keypress" handler exists. It stays null until the
     * first key press and is looked up only once after that.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * The four timers are static so they outlive a recreated activity. _process_globals creates them,
 * and _init_graph, _prepare_game and _main_menu give them their intervals; the game methods then
 * switch them on and off.
 */
public static Timer _timer_game = null;
public static Timer _level_timer = null;
public static Timer _quack_timer = null;
public static Timer _info_timer = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _end_duck_round = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp_start_game = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _bonustrck = null;
public static anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public static boolean _debug = false;
public static int _heightad = 0;
/**
 * Allocated with 100 slots in _globals, but _init_colorsky fills only indices 0 to 9, and
 * _getcolorsky reads only those because it indexes by the last digit of the level.
 */
public static int[] _colorsky = null;
public static int _highscore = 0;
/**
 * Sound switch kept in settings.dat: 0 plays sounds and 1 mutes them. Every Play call in the game
 * is wrapped in a check for 0.
 */
public static int _fgsound = 0;
public static int _nbmpduck = 0;
public static int _nducktot = 0;
/**
 * Duck type ids: _globals sets the bonus id to 8 and the extra-life id to 9. Types below 8 are
 * regular ducks, which cost a life when missed and fill a round slot.
 */
public static int _nsuperbonusid = 0;
public static int _nextraliveid = 0;
public static int _monsterwidth = 0;
public static int _monsterheight = 0;
/**
 * Current duck type, from 1 to 9. It is used 1-based as the column into the bitmap arrays
 * (_nduck-1), as the score multiplier in _ducks_score and as a speed increase in _createnewduck.
 */
public static int _nduck = 0;
/**
 * Vertical bounds in pixels, computed in _globals from the screen height: ducks fly between 30%
 * and 62%, and the dog sprites move between 63% and 75%.
 */
public static int _maxtopduck = 0;
public static int _mindownduck = 0;
public static int _minkickdown = 0;
public static int _maxdogup = 0;
/**
 * Current heading as stepped in _timer_game_tick: 1 up-left, 2 up, 3 up-right, 4 right, 5
 * down-right, 6 down, 7 down-left, 8 left.
 */
public static int _ndirection = 0;
/**
 * Maps a heading to the first of the three animation rows in _bitmap that _timer_game_tick cycles
 * through with _flip.
 */
public static int[] _direction = null;
public static int _maskdogid = 0;
public static int _duck_speed = 0;
public static int _score = 0;
public static int _shot = 0;
public static int _flip = 0;
/**
 * _num_duck_flyed is the slot of the current duck in the round of ten, and it indexes _iv_duckhold
 * and _iv_ducklost. _num_duck_die counts the hits in the round, and _restart compares it with
 * _minduckshot.
 */
public static int _num_duck_flyed = 0;
public static int _num_duck_die = 0;
public static int _level = 0;
public static int _duck_x = 0;
public static int _duck_y = 0;
public static int _duck_width = 0;
public static int _duck_height = 0;
/**
 * _fly counts the ticks flown on the current heading and _distance is the number of ticks planned
 * for it. When they are equal, _timer_game_tick picks a new heading.
 */
public static float _fly = 0f;
public static float _distance = 0f;
public static float _speed_min = 0f;
public static float _speed_max = 0f;
/**
 * Absolute deadline in milliseconds, set by _pause and polled until the clock passes it.
 */
public static long _fall_pause = 0L;
/**
 * Round rules: each round has ten regular ducks, and more than five of them must be hit to reach
 * the next level.
 */
public static int _nducklevel = 0;
public static int _minduckshot = 0;
public static int _distance_min = 0;
public static int _distance_max = 0;
public static int _both_ducks = 0;
/**
 * Missed shots spent on the current duck. The three bullet icons are hidden from the right, at
 * index 3-n after a miss and 2-n on the final shot, and the third miss ends the duck.
 */
public static int _activity_shot = 0;
public static int _fall_flip1 = 0;
public static int _mcnt = 0;
public static int _miss_flip = 0;
public static int _lives = 0;
public static int _shootid = 0;
public static int _quackid = 0;
public static int _laughid = 0;
public static int _loseid = 0;
/**
 * _fg_ingame is true only while a duck can be shot. Background taps ignore input while it is
 * false. _fglives and _fgbonus allow one extra-life duck and one bonus duck per level.
 */
public static boolean _fg_ingame = false;
public static boolean _fglives = false;
public static boolean _fgbonus = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _ad = null;
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _file_settings = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_intro = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_duck = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_shot = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_miss = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_fall = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listmasks = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_foreground = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_background = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_dog_rise = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap_intro = null;
/**
 * Frame grid indexed as [animation row 0..18][duck type 0..8]. Row 0 is one fixed image, and rows
 * 1 to 18 are loaded per mode by _init_bmp_game.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[][] _bitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bitmap_shot = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bitmap_a = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bitmap_b = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bitmap_dogrise = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _miss_a = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _miss_b = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _lives_bmp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_lives = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonclassic = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _classicbmp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonrevenge = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _revengebmp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonstart = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _startbmp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonmasks = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _masksbmp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonshare = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _sharebmp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttoninfo = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _infobmp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonsettings = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _soundonbmp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _soundoffbmp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonfeedback = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _feedbackbmp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonleaderboardgame = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _leaderbmpgame = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonleaderboard = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _leaderbmp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonpause = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pausebmp = null;
public anywheresoftware.b4a.objects.LabelWrapper _highscore_label = null;
public anywheresoftware.b4a.objects.LabelWrapper _infolives = null;
public anywheresoftware.b4a.objects.LabelWrapper _infoscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _infolevel = null;
public anywheresoftware.b4a.objects.LabelWrapper _infocenter = null;
public anywheresoftware.b4a.objects.LabelWrapper _infoscorecenter = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bulletbmp = null;
/**
 * Three bullet icons, and ten hit and ten lost markers, one per duck of a round, all laid out side
 * by side in _init_graph.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _iv_bullet = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _duckholdbmp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ducklostbmp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _iv_ducklost = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _iv_duckhold = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _infoform = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_infoform = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _gameoverbmp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_gameoverbmp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _backtomenu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_backtomenu = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _exitgamebmp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv_exitgamebmp = null;

    /**
     * Sets up the process-wide runtime on first use, removes a lingering older instance and
     * installs an empty root layout. Building the views must wait until that layout has a size,
     * because they are placed in percentages of it, so the work goes on in WaitForLayout.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is static, so it is created only by the first instance in the process. Later
		// instances reuse it and take the else branch.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "arcade.dark.hunter", "arcade.dark.hunter.main");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView, or Android throws, so the title bar is
		// removed here before the layout is attached.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size yet. The first poll is scheduled here only when startFromActivity
        // returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Re-posts itself every 5 ms until the root layout reports a non-zero width. It then copies
	 * the measured width and height into the layout params and calls afterFirstLayout. It stops
	 * early if that has already run or if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first layout. activityBA must exist before
	 * initializeGlobals, because _globals sizes sprites with PerXToCurrent on
	 * mostCurrent.activityBA. Process globals come before globals because _activity_create uses
	 * the timers and sound pool from both.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "arcade.dark.hunter", "arcade.dark.hunter.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "arcade.dark.hunter.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create event can run for a while, and mostCurrent may change during it (onPause
		// clears it). The resume step is skipped if this instance is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from Honeycomb on, so it is called through reflection
        // to keep older devices from failing on a missing method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Menu items are collected lazily and turned into real menu entries only when Android calls
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * A hook that returns true takes over the menu. With no collected items it returns false, so
	 * Android shows no menu. Otherwise each item is added, and its click raises
	 * "<eventname>_click" in lower case.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
    /**
     * The action-bar home button is reported as the "activity_actionbarhomeclick" event, and other
     * items fall through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }
    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Forwards a menu click as an event named after the item, with the item's title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Key presses go to the "activity_keypress" handler when one exists. The existence check is
     * cached after the first key, and with no handler the key falls through to Android's default
     * handling.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 on, Back is consumed at once and handled on a later message, so the
			// handler, which may show overlays, runs outside the key dispatch. Other keys are
			// handled inline, and their result decides whether Android sees them.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the key handler either from a posted message (run) or inline (runDirectly). A false
     * result for Back finishes the activity itself, because a posted Back has already been
     * consumed.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result, or true, means the key was handled. Only an explicit false lets the
            // default action happen, and for Back that is done by calling finish().
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }

    }
    /**
     * Same cached-lookup pattern as onKeyDown, for "activity_keyup". A null or true result
     * consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Ignores a pause before the first layout, when _activity is still null, and a pause of an
     * instance that is no longer current. Otherwise it raises "activity_pause" with whether the
     * activity is finishing, clears mostCurrent and records a non-finishing instance in
     * previousOne for the next onCreate to finish.
     */
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * The resume event is posted only when activityBA exists. On the first start, afterFirstLayout
     * raises it instead, after the create event.
     */
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises "activity_resume" on a later message, but only if the instance it was made for is
     * still current. This drops a resume for an activity that was paused or replaced in the
     * meantime.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mc._activity, "activity_resume");
		}
    }
	/**
	 * The result is passed to processBA first and then to any registered hook. The hook receives
	 * only the request and result codes, not the intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals and rebuilds all per-activity view wrappers
	 * and the bitmap arrays.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }

/**
 * True from onCreate or onResume until onPause, because only those set and clear mostCurrent.
 */
public static boolean isAnyActivityVisible() {
    return main.mostCurrent != null;}
/**
 * Handles a tap on the background, which is a miss, because hits on the duck go to _iv_duck_click.
 * Each miss plays the shot sound and uses a bullet. On the third, the duck is lost, the dog laughs
 * and the game either ends or goes on through _restart.
 */
public static String  _activity_click() throws Exception{
int _i = 0;
// Taps count only in play: the intro panel is hidden and _fg_ingame is true. This ignores taps
// during animations, which clear _fg_ingame.
if (mostCurrent._pnl_intro.getVisible()==main.mostCurrent.__c.False && main._fg_ingame==main.mostCurrent.__c.True) { 
if (_fgsound==0) { 
_sp.Play(_shootid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
// First and second misses: the counter goes 0 to 1, which hides bullet 2, then 1 to 2, which hides
// bullet 1.
if (_activity_shot<2) { 
_activity_shot = (int) (_activity_shot+1);
mostCurrent._iv_bullet[(int) (3-_activity_shot)].setVisible(main.mostCurrent.__c.False);
_refresh_info();
 }else {
_fg_ingame = main.mostCurrent.__c.False;
// Only regular ducks cost a life and mark a lost slot. Missing a bonus or extra-life duck is free.
if (_nduck<_nsuperbonusid) { 
_lives = (int) (_lives-1);
mostCurrent._iv_ducklost[_num_duck_flyed].setVisible(main.mostCurrent.__c.True);
mostCurrent._iv_ducklost[_num_duck_flyed].BringToFront();
 };
// Third miss: _activity_shot is still 2 here, so index 2-2 hides the last bullet, 0.
mostCurrent._iv_bullet[(int) (2-_activity_shot)].setVisible(main.mostCurrent.__c.False);
_refresh_info();
mostCurrent._iv_duck.setVisible(main.mostCurrent.__c.False);
_pause((float) (0.15));
_dog_laugh1();
// Out of lives: the best score is saved, the round counters and the icons are reset for the next
// game, and the game-over image is shown with all timers stopped. A tap on that image starts again
// in _iv_gameoverbmp_click.
if (_lives==0) { 
if (_score>_highscore) { 
_highscore = _score;
mostCurrent._highscore_label.setText(BA.ObjectToCharSequence("SCORE: "+BA.NumberToString(_highscore)));
_savesettings();
 };
_activity_shot = (int) (0);
_num_duck_die = (int) (0);
_num_duck_flyed = (int) (0);
_lives = (int) (3);
{
final int step33 = 1;
final int limit33 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit33 ;_i = _i + step33 ) {
mostCurrent._iv_duckhold[_i].setVisible(main.mostCurrent.__c.False);
mostCurrent._iv_ducklost[_i].setVisible(main.mostCurrent.__c.False);
 }
};
{
final int step36 = 1;
final int limit36 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit36 ;_i = _i + step36 ) {
mostCurrent._iv_bullet[_i].setVisible(main.mostCurrent.__c.True);
 }
};
_level = (int) (1);
if (_fgsound==0) { 
_sp.Play(_loseid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (0));
 };
mostCurrent._iv_gameoverbmp.setVisible(main.mostCurrent.__c.True);
mostCurrent._iv_gameoverbmp.BringToFront();
_pausegame();
if (true) return "";
 }else {
// Lives remain: movement resumes and _restart spawns the next duck, or ends the round if this was
// the tenth.
_timer_game.setEnabled(main.mostCurrent.__c.True);
_fg_ingame = main.mostCurrent.__c.True;
_restart();
 };
 };
 };
return "";
}
/**
 * The order matters: the sky colours are needed by _init_graph, _init_bmp loads the bitmaps the
 * views are built from, and the views must exist before _load_settings writes the score label and
 * sound button. _main_menu then shows the intro, and _set_adv adds the banner on top.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
_init_colorsky();
_init_bmp();
_init_graph();
_initmasksdog();
_load_settings();
_init_sound();
_main_menu();
_set_adv();
return "";
}
/**
 * Back key state machine. In play it pauses and shows the back-to-menu overlay, a second Back
 * abandons the game, and on the game-over screen it returns to the menu. On the intro it closes
 * the info form, or shows the exit screen, and a Back while the exit screen shows is returned
 * unhandled so the activity finishes.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
int _i = 0;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnl_intro.getVisible()==main.mostCurrent.__c.False) { 
// Back while paused abandons the game. It shows the interstitial if one is loaded, resets lives,
// slots, bullets, score and level, and returns to the menu. The timers are already off from
// _pausegame, and _main_menu disables them again.
if (mostCurrent._iv_backtomenu.getVisible()==main.mostCurrent.__c.True) { 
if (mostCurrent._ad.getReady() && mostCurrent._ad.IsInitialized()) { 
mostCurrent._ad.Show();};
mostCurrent._iv_backtomenu.setVisible(main.mostCurrent.__c.False);
_lives = (int) (3);
{
final int step8 = 1;
final int limit8 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
mostCurrent._iv_duckhold[_i].setVisible(main.mostCurrent.__c.False);
mostCurrent._iv_ducklost[_i].setVisible(main.mostCurrent.__c.False);
 }
};
_activity_shot = (int) (0);
{
final int step11 = 1;
final int limit11 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
mostCurrent._iv_bullet[_i].setVisible(main.mostCurrent.__c.False);
 }
};
_score = (int) (0);
_num_duck_die = (int) (0);
_num_duck_flyed = (int) (0);
_level = (int) (1);
_main_menu();
 }else if(mostCurrent._iv_gameoverbmp.getVisible()==main.mostCurrent.__c.True) { 
mostCurrent._iv_gameoverbmp.setVisible(main.mostCurrent.__c.False);
_main_menu();
 }else if(_fg_ingame==main.mostCurrent.__c.True) { 
_pausegame();
mostCurrent._iv_backtomenu.setVisible(main.mostCurrent.__c.True);
mostCurrent._iv_backtomenu.BringToFront();
 };
 }else {
if (mostCurrent._iv_infoform.getVisible()==main.mostCurrent.__c.True) { 
mostCurrent._iv_infoform.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonstart.setVisible(main.mostCurrent.__c.True);
mostCurrent._buttonsettings.setVisible(main.mostCurrent.__c.True);
mostCurrent._buttonrevenge.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonclassic.setVisible(main.mostCurrent.__c.False);
 }else {
// A second back press while the exit screen is shown is left unhandled, so the activity closes
if (mostCurrent._iv_exitgamebmp.getVisible()==main.mostCurrent.__c.True) { 
return _handled;
}else {
mostCurrent._iv_exitgamebmp.setVisible(main.mostCurrent.__c.True);
mostCurrent._iv_exitgamebmp.BringToFront();
mostCurrent._buttonstart.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonmasks.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonsettings.setVisible(main.mostCurrent.__c.False);
if (mostCurrent._ad.getReady() && mostCurrent._ad.IsInitialized()) { 
mostCurrent._ad.Show();};
 };
 };
 };
_handled = anywheresoftware.b4a.keywords.Common.True;
if (true) return _handled;
 }else {
// Keys other than Back are also reported as handled, so this activity consumes all of them.
_handled = anywheresoftware.b4a.keywords.Common.True;
 };
return _handled;
}
/**
 * Stops the quack timer and the intro music when the activity pauses.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_quack_timer.setEnabled(main.mostCurrent.__c.False);
_mp_start_game.Stop();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Loads a new interstitial after one is closed, so the next Show in _activity_keypress has an ad
 * ready. A failure is only logged.
 */
public static String  _ad_adclosed() throws Exception{
try {
mostCurrent._ad.LoadAd();
 } 
       catch (Exception e0) {
			processBA.setLastException(e0);
anywheresoftware.b4a.keywords.Common.Log("adv error");
 };
return "";
}
/**
 * Starts a game with the classic asset set, meaning an empty file suffix. Bitmaps are loaded
 * before _init_graph_game because that method builds the sprite views from _bitmap_shot[0],
 * _bitmap_a[0] and the other first frames.
 */
public static String  _buttonclassic_click() throws Exception{
_init_bmp_game("",_maskdogid);
_init_graph_game();
_prepare_game();
return "";
}
/**
 * Opens the app's store page in the browser.
 */
public static String  _buttonfeedback_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://play.google.com/store/apps/details?id=arcade.dark.hunter")));
return "";
}
public static String  _buttoninfo_click() throws Exception{
mostCurrent._iv_infoform.setVisible(main.mostCurrent.__c.True);
mostCurrent._iv_infoform.BringToFront();
mostCurrent._buttonstart.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonmasks.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonsettings.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonrevenge.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonclassic.setVisible(main.mostCurrent.__c.False);
return "";
}
/**
 * Shows the mask list above everything. A choice is handled in _listmasks_itemclick.
 */
public static String  _buttonmasks_click() throws Exception{
mostCurrent._listmasks.BringToFront();
mostCurrent._listmasks.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Ignored unless a duck is in play. Otherwise it shows the overlay that _iv_backtomenu_click later
 * uses to resume.
 */
public static String  _buttonpause_click() throws Exception{
if (_fg_ingame==main.mostCurrent.__c.True) { 
mostCurrent._iv_backtomenu.setVisible(main.mostCurrent.__c.True);
mostCurrent._iv_backtomenu.BringToFront();
_pausegame();
 };
return "";
}
/**
 * Same as the classic start, but with the "d" suffix, which selects the second set of duck, dog
 * and quack assets.
 */
public static String  _buttonrevenge_click() throws Exception{
_init_bmp_game("d",_maskdogid);
_init_graph_game();
_prepare_game();
return "";
}
/**
 * Toggles between 0 (on) and 1 (off), swaps the button image to match and writes the change to
 * settings.dat at once.
 */
public static String  _buttonsettings_click() throws Exception{
if (_fgsound==0) { 
_fgsound = (int) (1);
mostCurrent._buttonsettings.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._soundoffbmp.getObject()));
 }else {
_fgsound = (int) (0);
mostCurrent._buttonsettings.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._soundonbmp.getObject()));
 };
_savesettings();
return "";
}
/**
 * Shares plain text: the store link, three line feeds (Chr(10)) and the best score.
 */
public static String  _buttonshare_click() throws Exception{
new MESShareLibrary().sharebinary(mostCurrent.activityBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),"text/plain","","https://play.google.com/store/apps/details?id=arcade.dark.hunter"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(10))))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(10))))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(10))))+"My best score is: "+BA.NumberToString(_highscore)+"  ;-)");
return "";
}
/**
 * Hides the menu buttons and goes straight to the classic mode. The classic and revenge buttons
 * stay hidden on this path.
 */
public static String  _buttonstart_click() throws Exception{
mostCurrent._buttonstart.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonmasks.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonsettings.setVisible(main.mostCurrent.__c.False);
_buttonclassic_click();
return "";
}
/**
 * Picks the next duck's type, speed, entry side, heading and flight distance, and places its first
 * frame. The type pool grows with the level, and the bonus and extra-life types are limited to one
 * each per level by _fgbonus and _fglives.
 */
public static String  _createnewduck() throws Exception{
int _rndlevel = 0;
int _from = 0;
int _side = 0;
// higher levels widen the random range, which unlocks the rarer duck types
if (_level>1) { 
_rndlevel = (int) (31);
 }else {
_rndlevel = (int) (1);
 };
if (_level>2) { 
_rndlevel = (int) (45);
 };
if (_level>3) { 
_rndlevel = (int) (55);
 };
if (_level>4) { 
_rndlevel = (int) (65);
 };
if (_level>5) { 
_rndlevel = (int) (75);
 };
if (_level>6) { 
_rndlevel = (int) (85);
 };
if (_level>7) { 
_rndlevel = (int) (90);
 };
if (_level>8) { 
_rndlevel = (int) (101);
 };
if (_level>9) { 
_rndlevel = (int) (101);
 };
// Rnd's upper bound is exclusive, so adding 1 makes _from run from 1 to the range. For example,
// level 3 gives range 45, so _from is 1 to 45.
_rndlevel = (int) (_rndlevel+1);
_from = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),_rndlevel);
// Buckets _from into a tier from 1 to 9. For example, _from 45 is above 40 but not 50, so the tier
// is 3. Reaching tier 8 or 9 needs _from above 90, which happens only from level 9, where the
// range is 101.
_rndlevel = (int) (1);
if (_from>10) { 
_rndlevel = (int) (2);};
if (_from>40) { 
_rndlevel = (int) (3);};
if (_from>50) { 
_rndlevel = (int) (4);};
if (_from>60) { 
_rndlevel = (int) (5);};
if (_from>70) { 
_rndlevel = (int) (6);};
if (_from>80) { 
_rndlevel = (int) (7);};
if (_from>90) { 
_rndlevel = (int) (8);};
if (_from>91) { 
_rndlevel = (int) (9);};
// The duck type is drawn uniformly from 1 up to the tier. For example, tier 3 gives Rnd(1,4),
// which is type 1, 2 or 3.
_rndlevel = (int) (_rndlevel+1);
_nduck = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),_rndlevel);
// the bonus duck and the extra-life duck may appear only once per level
if (_fgbonus && _nduck==_nsuperbonusid) { 
_fgbonus = main.mostCurrent.__c.False;
 }else if(_nduck==_nsuperbonusid) { 
_nduck = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),_nsuperbonusid);
 };
if (_fglives && _nduck==_nextraliveid) { 
_fglives = main.mostCurrent.__c.False;
 }else if(_nduck==_nextraliveid) { 
_nduck = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),_nsuperbonusid);
 };
_flip = (int) (0);
_fly = (float) (0);
// Speed is in pixels per 60 ms tick and grows with the type and the level. For example, on a 1000
// px wide screen with type 3 at level 2: min is 14+3=17, max is 17+3=20, plus 2×1=2 for the level
// (PerXToCurrent(0.15) is 1 px), so Rnd(19,22) gives 19 to 21 px.
_speed_min = (float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.4),mostCurrent.activityBA)+(_nduck*(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.1),mostCurrent.activityBA))));
_speed_max = (float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.7),mostCurrent.activityBA)+(_nduck*(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.1),mostCurrent.activityBA))));
_duck_speed = anywheresoftware.b4a.keywords.Common.Rnd((int) (_speed_min+(_level*(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.15),mostCurrent.activityBA)))),(int) (_speed_max+(_level*(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.15),mostCurrent.activityBA)))));
_duck_width = _monsterwidth;
_duck_height = _monsterheight;
// Up to level 2 every duck rises from the bottom. From level 3, Rnd(1,4) picks side 1, 2 or 3.
_side = (int) (1);
if (_level>2) { 
_side = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4));
 };
switch (_side) {
case 1:
// Bottom entry: x between one sprite width and 80% of the screen, y on the lower flight bound,
// heading 1 to 3, which all go upward.
_duck_x = anywheresoftware.b4a.keywords.Common.Rnd(_monsterwidth,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)));
_duck_y = _mindownduck;
_ndirection = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4));
 break;
case 2:
// Left entry: starts one sprite width off the left edge, at a height between 30% and 47% of the
// screen (62% minus 15%), heading 3 to 5, which all go right.
_duck_x = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)-_duck_width);
_duck_y = anywheresoftware.b4a.keywords.Common.Rnd(_maxtopduck,(int) (_mindownduck-(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA))));
_ndirection = anywheresoftware.b4a.keywords.Common.Rnd((int) (3),(int) (6));
 break;
case 3:
// Right entry: starts at the right edge, at the same heights, with heading 6, 7 or 8. A 6, which
// would go straight down, becomes 1 (up-left), so the duck always moves left.
_duck_x = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_duck_y = anywheresoftware.b4a.keywords.Common.Rnd(_maxtopduck,(int) (_mindownduck-(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA))));
_ndirection = anywheresoftware.b4a.keywords.Common.Rnd((int) (6),(int) (9));
if (_ndirection==6) { 
_ndirection = (int) (1);};
 break;
}
;
// Rnd(1,20) plans 1 to 19 ticks on the first heading.
_distance = (float) (anywheresoftware.b4a.keywords.Common.Rnd(_distance_min,_distance_max));
// The frame row is the heading's first row plus _flip (0 here). For example, heading 2 with type 4
// uses _bitmap[13][3].
mostCurrent._iv_duck.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap[_direction[_ndirection]+_flip][(int) (_nduck-1)].getObject()));
mostCurrent._iv_duck.SetLayout(_duck_x,_duck_y,_duck_width,_duck_height);
return "";
}
/**
 * Plays the miss sequence: the duck stops being timed, the dog sprite rises, laughs and sinks
 * again, and then a second passes. It blocks the caller throughout, with DoEvents letting other
 * events run. The caller then decides between game over and _restart.
 */
public static String  _dog_laugh1() throws Exception{
_quack_timer.setEnabled(main.mostCurrent.__c.False);
_level_timer.setEnabled(main.mostCurrent.__c.False);
mostCurrent._iv_duck.setVisible(main.mostCurrent.__c.False);
mostCurrent._iv_miss.setVisible(main.mostCurrent.__c.True);
// each step moves the sprite by 0.2% of the height plus one pixel
{
// The loop runs y from 75% down to 63% of the height, which moves the sprite upward. For example,
// on a 2000 px tall screen it goes from 1500 to 1260 in steps of 5 px, about 49 positions.
final int limit9 = _minkickdown;
int _y = _maxdogup ;
for (;_y >= limit9 ;_y = _y - anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA) - 1) {
mostCurrent._iv_miss.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
// _mcnt runs from 1 to 14, so the two laugh frames alternate 14 times, 0.175 s each, about 2.45 s.
// _miss_flip is static, so the starting frame depends on the previous laugh.
_mcnt = (int) (1);
if (_fgsound==0) { 
_sp.Play(_laughid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
while (_mcnt<15) {
_pause((float) (0.175));
if (_miss_flip==0) { 
mostCurrent._iv_miss.setBitmap((android.graphics.Bitmap)(mostCurrent._miss_a.getObject()));
_miss_flip = (int) (1);
 }else {
mostCurrent._iv_miss.setBitmap((android.graphics.Bitmap)(mostCurrent._miss_b.getObject()));
_miss_flip = (int) (0);
 };
_mcnt = (int) (_mcnt+1);
 }
;
{
// Reverse of the rise: y climbs from 63% back to 75% of the height, so the dog sinks out of view
// behind the foreground.
final int limit45 = _maxdogup;
int _y = _minkickdown ;
for (;_y <= limit45 ;_y = _y + anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA) + 1) {
mostCurrent._iv_miss.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
_pause((float) (1));
mostCurrent._iv_miss.setVisible(main.mostCurrent.__c.False);
return "";
}
/**
 * Adds the points for a hit and shows the bonus text. Points are 100 per unused shot plus 200,
 * times the duck type. For example, type 4 hit after one miss gives (2×100+200)×4 = 1600. The
 * bonus type instead adds the current score, doubling it, and the extra-life type adds 0 points
 * and one life.
 */
public static String  _ducks_score() throws Exception{
int _myscore = 0;
_myscore = (int) ((3-_activity_shot)*100+200);
_myscore = (int) (_myscore*_nduck);
if (_nduck==_nsuperbonusid) { 
_myscore = _score;
mostCurrent._infocenter.setText(BA.ObjectToCharSequence("Score x2!"));
mostCurrent._infocenter.setVisible(main.mostCurrent.__c.True);
mostCurrent._infocenter.BringToFront();
 };
if (_nduck==_nextraliveid) { 
_myscore = (int) (0);
_lives = (int) (_lives+1);
mostCurrent._infocenter.setText(BA.ObjectToCharSequence("Lives +1!"));
mostCurrent._infocenter.setVisible(main.mostCurrent.__c.True);
mostCurrent._infocenter.BringToFront();
 };
_score = (int) (_score+_myscore);
// The gain label is filled for every type, but _hold_duck1 shows it only for regular ducks. Bonus
// ducks use _infocenter instead.
mostCurrent._infoscorecenter.setText(BA.ObjectToCharSequence("+"+BA.NumberToString(_myscore)+"!"));
return "";
}
/**
 * Animates the hit duck falling from (x,y) to the dog line at 63% of the height, swapping two
 * frames every 0.05 s. The points label drifts upward meanwhile. If the flying duck view is
 * hidden, as it is after a hit, the dog comes up at the final x through _rise_dog.
 */
public static String  _falling1(int _x,int _y) throws Exception{
int _infoy = 0;
int _sposta = 0;
mostCurrent._iv_fall.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap_a[(int) (_nduck-1)].getObject()));
mostCurrent._iv_fall.SetLayout(_x,_y,_monsterwidth,_monsterheight);
mostCurrent._iv_fall.setVisible(main.mostCurrent.__c.True);
mostCurrent._iv_fall.BringToFront();
_infoy = (int) (_y-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_sposta = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA);
// the duck falls while wobbling left and right, the score label drifts upwards
while (_y<_minkickdown) {
mostCurrent._iv_fall.SetLayout(_x,_y,_monsterwidth,_monsterheight);
mostCurrent._infoscorecenter.SetLayout((int) (_x-_duck_width),_infoy,mostCurrent._infoscorecenter.getWidth(),mostCurrent._infoscorecenter.getHeight());
_pause((float) (0.05));
if (_fall_flip1==0) { 
mostCurrent._iv_fall.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap_a[(int) (_nduck-1)].getObject()));
_fall_flip1 = (int) (1);
 }else {
mostCurrent._iv_fall.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap_b[(int) (_nduck-1)].getObject()));
_fall_flip1 = (int) (0);
 };
// Each step drops the duck and raises the label by 1.6% of the height. For example, 32 px on a
// 2000 px screen, so falling from y 800 to 1260 takes 15 steps.
_y = (int) (_y+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.6),mostCurrent.activityBA)));
_infoy = (int) (_infoy-(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.6),mostCurrent.activityBA)));
// The sign flips every step, so x alternates between its start and start minus 1.5% of the width.
// With a 1000 px width it wobbles between x and x-15.
_x = (int) (_x-_sposta);
_sposta = (int) (-_sposta);
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
mostCurrent._iv_fall.setVisible(main.mostCurrent.__c.False);
if (mostCurrent._iv_duck.getVisible()==main.mostCurrent.__c.False) { 
_rise_dog((int) (2),_x);};
return "";
}
/**
 * Returns the sky colour for a level from its last decimal digit. For example, level 13 becomes
 * "13", its last character "3", and so _colorsky[3]. Levels 10 and 20 both use index 0.
 */
public static int  _getcolorsky(int _level) throws Exception{
String _slevel = "";
// the sky color depends on the last digit of the level
_slevel = BA.NumberToString(_level);
_slevel = _slevel.substring((int) (_slevel.length()-1));
if (true) return _colorsky[(int) (Double.parseDouble(_slevel))];
return 0;
}
/**
 * Rebuilds every per-activity view wrapper and bitmap array and resets the game counters. It runs
 * from the "globals" event after activityBA exists, which the PerXToCurrent and PerYToCurrent
 * sizes here need. The bitmap arrays are sized from _nbmpduck and _nducktot, so those must be set
 * before them.
 */
public static String  _globals() throws Exception{
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_heightad = 0;
_colorsky = new int[(int) (100)];
mostCurrent._file_settings = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_highscore = 0;
_fgsound = 0;
mostCurrent._pnl_intro = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._iv_duck = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv_shot = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv_miss = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv_fall = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._listmasks = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._iv_foreground = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv_background = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv_dog_rise = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bitmap_intro = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_nbmpduck = (int) (18);
_nducktot = (int) (9);
// Type 8 is the bonus and type 9 is the extra-life duck. These ids are the top of the 1 to 9 range
// that _createnewduck draws from.
_nsuperbonusid = (int) (_nducktot-1);
_nextraliveid = _nducktot;
// Sprite size in pixels: 12.2% of the width by 7.9% of the height. The loaders resize every duck
// frame to this size.
_monsterwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.2),mostCurrent.activityBA));
_monsterheight = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7.9),mostCurrent.activityBA));
_nduck = (int) (1);
_maxtopduck = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
_mindownduck = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (62),mostCurrent.activityBA));
_minkickdown = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (63),mostCurrent.activityBA));
_maxdogup = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA));
// 19 rows, so frames 1 to 18 can be used by their file numbers, and row 0 holds the extra fixed
// image.
mostCurrent._bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (_nbmpduck+1)][];
{
int d0 = mostCurrent._bitmap.length;
int d1 = _nducktot;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bitmap[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[d1];
for (int i1 = 0;i1 < d1;i1++) {
mostCurrent._bitmap[i0][i1] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
};
_ndirection = 0;
_direction = new int[(int) (9)];
mostCurrent._bitmap_shot = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[_nducktot];
{
int d0 = mostCurrent._bitmap_shot.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bitmap_shot[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bitmap_a = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[_nducktot];
{
int d0 = mostCurrent._bitmap_a.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bitmap_a[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bitmap_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[_nducktot];
{
int d0 = mostCurrent._bitmap_b.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bitmap_b[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bitmap_dogrise = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[_nducktot];
{
int d0 = mostCurrent._bitmap_dogrise.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bitmap_dogrise[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._miss_a = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._miss_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_maskdogid = 0;
mostCurrent._lives_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._iv_lives = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._buttonclassic = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._classicbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._buttonrevenge = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._revengebmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._buttonstart = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._startbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._buttonmasks = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._masksbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._buttonshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sharebmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._buttoninfo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._infobmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._buttonsettings = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._soundonbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._soundoffbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._buttonfeedback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._feedbackbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._buttonleaderboardgame = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._leaderbmpgame = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._buttonleaderboard = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._leaderbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._buttonpause = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pausebmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._highscore_label = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._infolives = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._infoscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._infolevel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._infocenter = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._infoscorecenter = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bulletbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._iv_bullet = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = mostCurrent._iv_bullet.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._iv_bullet[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._duckholdbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._ducklostbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._iv_ducklost = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (10)];
{
int d0 = mostCurrent._iv_ducklost.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._iv_ducklost[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._iv_duckhold = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (10)];
{
int d0 = mostCurrent._iv_duckhold.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._iv_duckhold[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_duck_speed = 0;
_score = 0;
_shot = 0;
_flip = 0;
_num_duck_flyed = 0;
_num_duck_die = 0;
_level = 0;
_duck_x = 0;
_duck_y = 0;
_duck_width = 0;
_duck_height = 0;
_fly = (float) (0);
_distance = (float) (0);
_speed_min = (float) (0);
_speed_max = (float) (0);
_fall_pause = 0L;
// Rounds are ten regular ducks, and more than 5 hits are needed to level up. Flight legs last 1 to
// 19 ticks, because Rnd excludes 20.
_nducklevel = (int) (10);
_minduckshot = (int) (5);
_distance_min = (int) (1);
_distance_max = (int) (20);
_both_ducks = (int) (0);
_activity_shot = (int) (0);
_fall_flip1 = (int) (0);
_mcnt = (int) (0);
_miss_flip = (int) (0);
_lives = (int) (0);
_shootid = (int) (0);
_quackid = (int) (0);
_laughid = (int) (0);
_loseid = (int) (0);
_fg_ingame = false;
mostCurrent._infoform = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._iv_infoform = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._gameoverbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._iv_gameoverbmp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._backtomenu = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._iv_backtomenu = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._exitgamebmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._iv_exitgamebmp = new anywheresoftware.b4a.objects.ImageViewWrapper();
_fglives = main.mostCurrent.__c.False;
_fgbonus = main.mostCurrent.__c.False;
return "";
}
/**
 * Shows the hit frame where the duck was, with the points label just above it for regular ducks,
 * holds it for _secpause seconds, then starts the fall. _info_timer hides the labels about 2 s
 * later. The level timer is switched off, so the fall and the dog cannot be cut short by a
 * timeout.
 */
public static String  _hold_duck1(int _secpause,int _x,int _y) throws Exception{
mostCurrent._iv_shot.setVisible(main.mostCurrent.__c.True);
mostCurrent._iv_shot.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap_shot[(int) (_nduck-1)].getObject()));
mostCurrent._iv_shot.SetLayout(_x,_y,_duck_width,_duck_height);
mostCurrent._iv_shot.BringToFront();
mostCurrent._infoscorecenter.SetLayout((int) (_x-_duck_width),(int) (_y-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._infoscorecenter.getWidth(),mostCurrent._infoscorecenter.getHeight());
if (_nduck<_nsuperbonusid) { 
mostCurrent._infoscorecenter.setVisible(main.mostCurrent.__c.True);};
mostCurrent._infoscorecenter.BringToFront();
_info_timer.setEnabled(main.mostCurrent.__c.True);
_pause((float) (_secpause));
// timer_game runs again while the duck view is hidden, and the hidden duck keeps moving. _restart
// places the next duck anyway.
_timer_game.setEnabled(main.mostCurrent.__c.True);
_level_timer.setEnabled(main.mostCurrent.__c.False);
mostCurrent._iv_shot.setVisible(main.mostCurrent.__c.False);
_falling1(_x,_y);
return "";
}
/**
 * One-shot: it hides both centre labels and disables itself, so each display lasts one 2000 ms
 * interval from its last enable.
 */
public static String  _info_timer_tick() throws Exception{
mostCurrent._infocenter.setVisible(main.mostCurrent.__c.False);
mostCurrent._infoscorecenter.setVisible(main.mostCurrent.__c.False);
_info_timer.setEnabled(main.mostCurrent.__c.False);
return "";
}
/**
 * Loads the menu and HUD images. It must run after _globals, which allocates _direction and the
 * bitmap wrappers these assignments replace.
 */
public static String  _init_bmp() throws Exception{
// first frame index of the animation for each flight direction
_direction[(int) (0)] = (int) (0);
// For example, heading 1 (up-left) uses rows 10 to 12. Headings 4 and 5 share rows 1 to 3, and
// headings 7 and 8 share rows 4 to 6.
_direction[(int) (1)] = (int) (10);
_direction[(int) (2)] = (int) (13);
_direction[(int) (3)] = (int) (7);
_direction[(int) (4)] = (int) (1);
_direction[(int) (5)] = (int) (1);
_direction[(int) (6)] = (int) (16);
_direction[(int) (7)] = (int) (4);
_direction[(int) (8)] = (int) (4);
mostCurrent._bitmap_intro = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"intro.png");
mostCurrent._lives_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lives.png");
mostCurrent._startbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"start_btn.png");
mostCurrent._masksbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"masks_btn.png");
mostCurrent._sharebmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share.png");
mostCurrent._infobmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info.png");
mostCurrent._soundonbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"soundON_btn.png");
mostCurrent._soundoffbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"soundOFF_btn.png");
mostCurrent._feedbackbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"feedback.png");
mostCurrent._leaderbmpgame = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"leaderboardGame.png");
mostCurrent._leaderbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"leaderboard.png");
mostCurrent._classicbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"classic_btn.png");
mostCurrent._revengebmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"revenge_btn.png");
mostCurrent._duckholdbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"duck_hold.png");
mostCurrent._ducklostbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"duck_lost.png");
mostCurrent._bulletbmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bullet.png");
// The overlay images are resized to 100% by 88% of the screen width, or 55% by 72% for game over,
// keeping their aspect ratio (the final True).
mostCurrent._infoform = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info_form.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._gameoverbmp = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gameover.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._backtomenu = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backtomenu.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._exitgamebmp = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (88),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pausebmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pause.png");
return "";
}
/**
 * Loads the frames for the chosen mode into the arrays allocated in _globals. Frame file names are
 * "<type>/<frame><suffix>.png". For example, type index 2, frame 7 in revenge mode loads
 * "3/7d.png", and the shot, fall and dog images follow the same pattern.
 */
public static String  _init_bmp_game(String _gameid,int _maskid) throws Exception{
int _i = 0;
int _j = 0;
{
final int step1 = 1;
final int limit1 = (int) (_nducktot-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
{
final int step3 = 1;
final int limit3 = _nbmpduck;
_j = (int) (1) ;
for (;_j <= limit3 ;_j = _j + step3 ) {
mostCurrent._bitmap[_j][_i] = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString((_i+1))+"/"+BA.NumberToString(_j)+_gameid+".png",_monsterwidth,_monsterheight,anywheresoftware.b4a.keywords.Common.True);
 }
};
// Row 0 is the same image for every type and mode. It is used only for heading 0.
mostCurrent._bitmap[(int) (0)][_i] = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1/11.png",_monsterwidth,_monsterheight,anywheresoftware.b4a.keywords.Common.True);
 }
};
{
final int step8 = 1;
final int limit8 = (int) (_nducktot-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
mostCurrent._bitmap_dogrise[_i] = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gobbo/rise0"+BA.NumberToString((_i+1))+_gameid+".png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bitmap_shot[_i] = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString((_i+1))+"/"+_gameid+"shot.png",_monsterwidth,_monsterheight,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bitmap_a[_i] = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString((_i+1))+"/"+_gameid+"a.png",_monsterwidth,_monsterheight,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bitmap_b[_i] = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.NumberToString((_i+1))+"/"+_gameid+"b.png",_monsterwidth,_monsterheight,anywheresoftware.b4a.keywords.Common.True);
 }
};
mostCurrent._miss_a = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gobbo/miss_a.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._miss_b = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gobbo/miss_b.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
// Replaces the quack id loaded by _init_sound with the mode's own quack file. The sound pool must
// already be initialised, which _activity_create does before any game starts.
_quackid = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"quack"+_gameid+".mp3");
return "";
}
/**
 * Ten opaque sky colours, one per last digit of the level. Indices 6 to 9 repeat 4 down to 1, so
 * the colour runs to index 5 and back over ten levels.
 */
public static String  _init_colorsky() throws Exception{
_colorsky[(int) (0)] = (int) (0xff66b2ff);
_colorsky[(int) (1)] = (int) (0xff3399ff);
_colorsky[(int) (2)] = (int) (0xff0080ff);
_colorsky[(int) (3)] = (int) (0xff0066cc);
_colorsky[(int) (4)] = (int) (0xff004c99);
_colorsky[(int) (5)] = (int) (0xff003366);
_colorsky[(int) (6)] = (int) (0xff004c99);
_colorsky[(int) (7)] = (int) (0xff0066cc);
_colorsky[(int) (8)] = (int) (0xff0080ff);
_colorsky[(int) (9)] = (int) (0xff3399ff);
return "";
}
/**
 * Builds the menu and HUD views once, in the order they are added, which sets their initial
 * stacking. Later screens fix the order with BringToFront. Positions are percentages of the
 * activity size, which is why this runs only after the first layout.
 */
public static String  _init_graph() throws Exception{
int _i = 0;
mostCurrent._pnl_intro.Initialize(mostCurrent.activityBA,"pnl_intro");
_initiv(mostCurrent._iv_lives,"iv_lives",mostCurrent._lives_bmp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnl_intro.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._pnl_intro.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_initiv(mostCurrent._iv_foreground,"",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"front1.png"),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
_initiv(mostCurrent._iv_background,"",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back1.png"),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_background.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._iv_foreground.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Button arguments are the x, y, width and height as percentages of the screen, then the start
// visibility. Classic, revenge, masks and both leaderboard buttons start hidden.
_initbtn(mostCurrent._buttonstart,"buttonStart",mostCurrent._startbmp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (48),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
_initbtn(mostCurrent._buttonmasks,"buttonMasks",mostCurrent._masksbmp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (64),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
_initbtn(mostCurrent._buttonsettings,"buttonSettings",mostCurrent._soundonbmp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (91),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
_initbtn(mostCurrent._buttonclassic,"buttonClassic",mostCurrent._classicbmp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
_initbtn(mostCurrent._buttonrevenge,"buttonRevenge",mostCurrent._revengebmp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (62),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
_initbtn(mostCurrent._buttonfeedback,"buttonFeedBack",mostCurrent._feedbackbmp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (69),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
_initbtn(mostCurrent._buttonshare,"buttonShare",mostCurrent._sharebmp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
_initbtn(mostCurrent._buttoninfo,"buttonInfo",mostCurrent._infobmp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (58),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
_initbtn(mostCurrent._buttonleaderboardgame,"buttonLeaderboardGame",mostCurrent._leaderbmpgame,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
_initbtn(mostCurrent._buttonleaderboard,"buttonLeaderboard",mostCurrent._leaderbmp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (91),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
// The pause button sits 1% from the right edge, at its bitmap's native size, just below the lives
// icon.
_initbtn(mostCurrent._buttonpause,"buttonPause",mostCurrent._pausebmp,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pausebmp.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),(int) (mostCurrent._lives_bmp.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),mostCurrent._pausebmp.getWidth(),mostCurrent._pausebmp.getHeight(),anywheresoftware.b4a.keywords.Common.False);
_initlabel(mostCurrent._highscore_label,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("font.ttf")),(int) (20),anywheresoftware.b4a.keywords.Common.Colors.White,"SCORE: ");
// timer_game ticks every 60 ms, which sets the duck's pace, since speed is measured per tick.
_timer_game.Initialize(processBA,"timer_game",(long) (60));
_initlabel(mostCurrent._infolives,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Gravity.LEFT,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("font.ttf")),(int) (16),anywheresoftware.b4a.keywords.Common.Colors.White,"");
_initlabel(mostCurrent._infoscore,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (87.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("font.ttf")),(int) (10),anywheresoftware.b4a.keywords.Common.Colors.White,"");
{
final int step67 = 1;
final int limit67 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit67 ;_i = _i + step67 ) {
// Ten slots 4.4% of the width apart from 25%. For example, slot 3 starts at 25+13.2 = 38.2%. The
// hit and lost markers share positions, and visibility shows which one applies.
_initiv(mostCurrent._iv_duckhold[_i],"iv_duckhold",mostCurrent._duckholdbmp,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.4),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (86),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
_initiv(mostCurrent._iv_ducklost[_i],"iv_ducklost",mostCurrent._ducklostbmp,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.4),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (86),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
 }
};
{
final int step72 = 1;
final int limit72 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit72 ;_i = _i + step72 ) {
// Three bullets from 9% of the width, 3.2% apart, at 86.5% of the height.
_initiv(mostCurrent._iv_bullet[_i],"iv_bullet",mostCurrent._bulletbmp,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.2),mostCurrent.activityBA)*_i),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (86.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
 }
};
_initlabel(mostCurrent._infolevel,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("font.ttf")),(int) (14),anywheresoftware.b4a.keywords.Common.Colors.White,"");
_initlabel(mostCurrent._infoscorecenter,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("font.ttf")),(int) (12),anywheresoftware.b4a.keywords.Common.Colors.White,"");
_initlabel(mostCurrent._infocenter,(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("font.ttf")),(int) (20),anywheresoftware.b4a.keywords.Common.Colors.White,"");
// The menu starts on the colour for level 1, index 0.
mostCurrent._activity.setColor(_getcolorsky((int) (0)));
_setdisplay((int) (1));
// The four overlays cover the whole screen and start hidden. Tapping each one is handled by its
// _click method.
_initiv(mostCurrent._iv_infoform,"iv_infoForm",mostCurrent._infoform,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_initiv(mostCurrent._iv_gameoverbmp,"iv_gameoverBMP",mostCurrent._gameoverbmp,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_initiv(mostCurrent._iv_backtomenu,"iv_backToMenu",mostCurrent._backtomenu,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_initiv(mostCurrent._iv_exitgamebmp,"iv_exitGameBMP",mostCurrent._exitgamebmp,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Creates the sprite views for the chosen mode again on each start, so they show that mode's
 * bitmaps. The foreground covers the lower 60% of the screen and is brought to the front last, so
 * the duck and dog sprites are drawn beneath it where they overlap.
 */
public static String  _init_graph_game() throws Exception{
_initiv(mostCurrent._iv_shot,"iv_shot",mostCurrent._bitmap_shot[(int) (0)],anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA),_duck_width,_duck_height,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
_initiv(mostCurrent._iv_fall,"iv_fall",mostCurrent._bitmap_a[(int) (0)],anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA),_duck_width,_duck_height,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
_initiv(mostCurrent._iv_miss,"iv_miss",mostCurrent._miss_a,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
_initiv(mostCurrent._iv_duck,"iv_duck",mostCurrent._bitmap[(int) (1)][(int) (0)],anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA),_duck_width,_duck_height,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
_initiv(mostCurrent._iv_dog_rise,"iv_dog_rise",mostCurrent._bitmap_dogrise[(int) (0)],anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (49),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._iv_duck.BringToFront();
mostCurrent._iv_dog_rise.BringToFront();
mostCurrent._iv_miss.BringToFront();
mostCurrent._iv_foreground.BringToFront();
return "";
}
/**
 * Creates a sound pool with 4 streams once per process, loads the effect ids and prepares the two
 * media players used by _rise_dog. Any failure is only logged, so the game runs silently with ids
 * left at 0.
 */
public static String  _init_sound() throws Exception{
try {
if (_sp.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sp.Initialize((int) (4));};
if (_sp.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_shootid = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shoot.mp3");
_quackid = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"quack.mp3");
_laughid = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"laugh.mp3");
_loseid = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lose.mp3");
_end_duck_round.Initialize();
_end_duck_round.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shooted.mp3");
_end_duck_round.SetVolume((float) (0.5),(float) (0.5));
_bonustrck.Initialize();
_bonustrck.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bonus.mp3");
_bonustrck.SetVolume((float) (0.5),(float) (0.5));
 };
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.Log("Error init sound");
 };
return "";
}
/**
 * The name is the event prefix for clicks, so "buttonStart" reaches _buttonstart_click. The bitmap
 * is the button background, filled to the button's size.
 */
public static String  _initbtn(anywheresoftware.b4a.objects.ButtonWrapper _mybtn,String _myname,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mybmp,int _myposx,int _myposy,int _mywidth,int _myheight,boolean _myvis) throws Exception{
_mybtn.Initialize(mostCurrent.activityBA,_myname);
_mybtn.SetBackgroundImageNew((android.graphics.Bitmap)(_mybmp.getObject()));
_mybtn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_mybtn.setVisible(_myvis);
mostCurrent._activity.AddView((android.view.View)(_mybtn.getObject()),_myposx,_myposy,_mywidth,_myheight);
return "";
}
/**
 * Clearing the wrapper first makes Initialize create a new ImageView even when the wrapper already
 * held one, as happens when _init_graph_game runs for each new game. The name is the click prefix,
 * for example "iv_backToMenu" for _iv_backtomenu_click.
 */
public static String  _initiv(anywheresoftware.b4a.objects.ImageViewWrapper _myiv,String _myname,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mybitmap,int _myposx,int _myposy,int _mywidth,int _myheight,boolean _myvis,boolean _fillgravity) throws Exception{
_myiv.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Null));
_myiv.Initialize(mostCurrent.activityBA,_myname);
if (_fillgravity==anywheresoftware.b4a.keywords.Common.True) { 
_myiv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);};
_myiv.setBitmap((android.graphics.Bitmap)(_mybitmap.getObject()));
_myiv.setVisible(_myvis);
mostCurrent._activity.AddView((android.view.View)(_myiv.getObject()),_myposx,_myposy,_mywidth,_myheight);
return "";
}
/**
 * Labels get an empty event name, so they raise no click events, and the font is loaded from the
 * assets on every call.
 */
public static String  _initlabel(anywheresoftware.b4a.objects.LabelWrapper _mylbl,int _myposx,int _myposy,int _mywidth,int _myheight,int _halign,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _mytypeface,int _mysize,int _mycolor,String _mystring) throws Exception{
_mylbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_mylbl.getObject()),_myposx,_myposy,_mywidth,_myheight);
_mylbl.setGravity(_halign);
_mylbl.setTextSize((float) (_mysize));
_mylbl.setTypeface(_mytypeface.getObject());
_mylbl.setTextColor(_mycolor);
return "";
}
/**
 * Fills the mask list: a header row, then six masks, each with its unlock score and the icon
 * "miss<i>_a.png". The list is added above the other views and stays hidden until the masks button
 * is used.
 */
public static String  _initmasksdog() throws Exception{
String[] _item = null;
String[] _item2 = null;
int _i = 0;
CharSequence _title = null;
CharSequence _desc = null;
mostCurrent._listmasks.Initialize(mostCurrent.activityBA,"listMasks");
_item = new String[(int) (6)];
java.util.Arrays.fill(_item,"");
_item2 = new String[(int) (6)];
java.util.Arrays.fill(_item2,"");
_item[(int) (0)] = "Default";
_item[(int) (1)] = "Superdog";
_item[(int) (2)] = "Mandrog";
_item[(int) (3)] = "Military Dog";
_item[(int) (4)] = "Batdog";
_item[(int) (5)] = "Happydog";
_item2[(int) (0)] = "No score";
_item2[(int) (1)] = "Minimal best score: 1000";
_item2[(int) (2)] = "Minimal best score: 15000";
_item2[(int) (3)] = "Minimal best score: 35000";
_item2[(int) (4)] = "Minimal best score: 55000";
_item2[(int) (5)] = "Minimal best score: 75000";
mostCurrent._listmasks.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._listmasks.getTwoLinesAndBitmap().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._listmasks.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._listmasks.AddSingleLine(BA.ObjectToCharSequence("Select a dog mask..."));
{
final int step30 = 1;
final int limit30 = (int) (5);
_i = (int) (0) ;
for (;_i <= limit30 ;_i = _i + step30 ) {
_title = BA.ObjectToCharSequence(_item[_i]);
_desc = BA.ObjectToCharSequence(_item2[_i]);
mostCurrent._listmasks.AddTwoLinesAndBitmap(_title,_desc,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"miss"+BA.NumberToString(_i)+"_a.png").getObject()));
 }
};
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listmasks.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._listmasks.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._listmasks.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (119),(int) (119),(int) (199)));
mostCurrent._listmasks.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._listmasks.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Tapping the pause overlay hides it and restarts all three game timers.
 */
public static String  _iv_backtomenu_click() throws Exception{
mostCurrent._iv_backtomenu.setVisible(main.mostCurrent.__c.False);
_resumegame();
return "";
}
/**
 * Handles a hit on the flying duck. It stops input, hides the bullet for this shot, scores it,
 * marks the round slot for regular ducks and plays the shot. It then hands over to _hold_duck1
 * with the duck's last position and a one-second hold, and control returns here only after the
 * whole fall and dog sequence and _restart are done.
 */
public static String  _iv_duck_click() throws Exception{
_fg_ingame = main.mostCurrent.__c.False;
// The bullet shown for the current shot: 2 if no miss yet, 1 after one miss, 0 after two.
mostCurrent._iv_bullet[(int) (2-_activity_shot)].setVisible(main.mostCurrent.__c.False);
_ducks_score();
if (_nduck<_nsuperbonusid) { 
mostCurrent._iv_duckhold[_num_duck_flyed].setVisible(main.mostCurrent.__c.True);
mostCurrent._iv_duckhold[_num_duck_flyed].BringToFront();};
_level_timer.setEnabled(main.mostCurrent.__c.False);
if (_fgsound==0) { 
_sp.Play(_shootid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
mostCurrent._iv_duck.setVisible(main.mostCurrent.__c.False);
_both_ducks = (int) (_both_ducks+1);
_hold_duck1((int) (1),mostCurrent._iv_duck.getLeft(),mostCurrent._iv_duck.getTop());
return "";
}
/**
 * Closes the exit screen and brings back the start and sound buttons. The masks button stays
 * hidden.
 */
public static String  _iv_exitgamebmp_click() throws Exception{
mostCurrent._iv_exitgamebmp.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonstart.setVisible(main.mostCurrent.__c.True);
mostCurrent._buttonsettings.setVisible(main.mostCurrent.__c.True);
return "";
}
/**
 * Starts a new game from the game-over screen without going back to the menu. _num_duck_flyed is
 * set to -1 because _restart adds 1 first, so a regular first duck lands in slot 0. The one-second
 * pause lets a running miss animation end before the HUD is reset.
 */
public static String  _iv_gameoverbmp_click() throws Exception{
int _i = 0;
mostCurrent._iv_gameoverbmp.setVisible(main.mostCurrent.__c.False);
_lives = (int) (3);
_activity_shot = (int) (0);
_score = (int) (0);
_num_duck_die = (int) (0);
_num_duck_flyed = (int) (-1);
_level = (int) (1);
_fglives = main.mostCurrent.__c.True;
_fgbonus = main.mostCurrent.__c.True;
mostCurrent._activity.setColor(_getcolorsky((int) (_level-1)));
_setdisplay(_level);
_pause((float) (1));
mostCurrent._iv_miss.setVisible(main.mostCurrent.__c.False);
_mcnt = (int) (0);
_fg_ingame = main.mostCurrent.__c.True;
{
final int step21 = 1;
final int limit21 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit21 ;_i = _i + step21 ) {
mostCurrent._iv_duckhold[_i].setVisible(main.mostCurrent.__c.False);
mostCurrent._iv_ducklost[_i].setVisible(main.mostCurrent.__c.False);
 }
};
{
final int step24 = 1;
final int limit24 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit24 ;_i = _i + step24 ) {
mostCurrent._iv_bullet[_i].setVisible(main.mostCurrent.__c.True);
 }
};
_resumegame();
_restart();
return "";
}
/**
 * Closes the info form, brings back the menu buttons and opens the developer page in the browser.
 */
public static String  _iv_infoform_click() throws Exception{
mostCurrent._iv_infoform.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonstart.setVisible(main.mostCurrent.__c.True);
mostCurrent._buttonsettings.setVisible(main.mostCurrent.__c.True);
mostCurrent._buttonrevenge.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonclassic.setVisible(main.mostCurrent.__c.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/developer?id=Sample+Studio")));
return "";
}
/**
 * Fires when a duck has been up for 6 s without being hit. The duck escapes: a life is lost for
 * regular ducks and its slot is marked lost. After the laugh the game goes on if lives remain, and
 * otherwise the best score is saved and game over is shown. A tick while the pause overlay is
 * visible is ignored.
 */
public static String  _level_timer_tick() throws Exception{
if (mostCurrent._iv_backtomenu.getVisible()==main.mostCurrent.__c.True) { 
if (true) return "";};
_fg_ingame = main.mostCurrent.__c.False;
if (_nduck<_nsuperbonusid) { 
_lives = (int) (_lives-1);};
mostCurrent._iv_bullet[(int) (2-_activity_shot)].setVisible(main.mostCurrent.__c.False);
// A -1 slot, left by _iv_gameoverbmp_click before _restart, is not drawn.
if (_num_duck_flyed>-1) { 
mostCurrent._iv_ducklost[_num_duck_flyed].setVisible(main.mostCurrent.__c.True);
mostCurrent._iv_ducklost[_num_duck_flyed].BringToFront();
 };
_refresh_info();
_dog_laugh1();
if (_activity_shot<3 && _lives!=0) { 
_fg_ingame = main.mostCurrent.__c.True;
_restart();
if (true) return "";
 };
if (_score>_highscore) { 
_highscore = _score;
mostCurrent._highscore_label.setText(BA.ObjectToCharSequence("SCORE: "+BA.NumberToString(_highscore)));
_savesettings();
 };
if (_fgsound==0) { 
_sp.Play(_loseid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (0));
 };
mostCurrent._iv_gameoverbmp.setVisible(main.mostCurrent.__c.True);
mostCurrent._iv_gameoverbmp.BringToFront();
return "";
}
/**
 * Unlocks a mask by best score. Position p selects mask p-1, which needs a best score of at least
 * the threshold. For example, position 3 needs 15000, so 15000 passes and 14999 is refused. The
 * choice is saved to settings.dat immediately.
 */
public static String  _listmasks_itemclick(int _position,Object _value) throws Exception{
int[] _checkscore = null;
// position 0 is the header line, masks start at position 1
if (_position<1) { 
return "";};
_checkscore = new int[]{0,1000,15000,35000,55000,75000};
if (_highscore>_checkscore[_position-1]-1) { 
_maskdogid = (int) (_position-1);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(BA.ObjectToString(_value)+" Selected!\n"+"\n"+"Good luck!"),BA.ObjectToCharSequence("OK"),mostCurrent.activityBA);
_savesettings();
mostCurrent._listmasks.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Sorry, but your best score is too low for this mask!\n"+"\n"+"Select another one!"),BA.ObjectToCharSequence("Your score: "+BA.NumberToString(_highscore)),mostCurrent.activityBA);
 };
return "";
}
/**
 * Reads the settings with defaults of 0. The file holds three 4-byte ints at byte offsets 0 (best
 * score), 5 (sound flag) and 20 (mask). A read failure keeps the values read so far, is logged,
 * and the file is still closed. The score label and the sound button are set from the result.
 */
public static String  _load_settings() throws Exception{
_highscore = (int) (0);
_fgsound = (int) (0);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.dat")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._file_settings.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.dat",anywheresoftware.b4a.keywords.Common.True);
try {
_highscore = mostCurrent._file_settings.ReadInt((long) (0));
_fgsound = mostCurrent._file_settings.ReadInt((long) (5));
_maskdogid = mostCurrent._file_settings.ReadInt((long) (20));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.Log("Error reading settings file");
 };
mostCurrent._file_settings.Close();
 };
mostCurrent._highscore_label.setText(BA.ObjectToCharSequence("SCORE: "+BA.NumberToString(_highscore)));
// 0 means sound on
if (_fgsound==0) { 
mostCurrent._buttonsettings.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._soundonbmp.getObject()));
 }else {
mostCurrent._buttonsettings.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._soundoffbmp.getObject()));
 };
return "";
}
/**
 * Shows the intro screen and resets it for a new game: it plays the intro music if sound is on,
 * stops all four timers, brings the menu views to the front, hides the HUD and resets the level
 * and the once-per-level flags.
 */
public static String  _main_menu() throws Exception{
int _i = 0;
// The player is initialised and loaded again on every return to the menu, and _prepare_game and
// _activity_pause stop it.
_mp_start_game.Initialize();
_mp_start_game.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"start-game.mp3");
_mp_start_game.SetVolume((float) (0.5),(float) (0.5));
if (_fgsound==0) { 
_mp_start_game.Play();};
_timer_game.setEnabled(main.mostCurrent.__c.False);
_level_timer.setEnabled(main.mostCurrent.__c.False);
_quack_timer.setEnabled(main.mostCurrent.__c.False);
_info_timer.setEnabled(main.mostCurrent.__c.False);
mostCurrent._pnl_intro.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmap_intro.getObject()));
mostCurrent._pnl_intro.BringToFront();
mostCurrent._pnl_intro.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonstart.BringToFront();
mostCurrent._buttonstart.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonsettings.BringToFront();
mostCurrent._buttonsettings.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonclassic.BringToFront();
mostCurrent._buttonclassic.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonrevenge.BringToFront();
mostCurrent._buttonrevenge.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonshare.BringToFront();
mostCurrent._buttonshare.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttoninfo.BringToFront();
mostCurrent._buttoninfo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonfeedback.BringToFront();
mostCurrent._buttonfeedback.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._highscore_label.BringToFront();
mostCurrent._highscore_label.setVisible(anywheresoftware.b4a.keywords.Common.True);
_level = (int) (1);
_fglives = main.mostCurrent.__c.True;
_fgbonus = main.mostCurrent.__c.True;
mostCurrent._activity.setColor(_getcolorsky((int) (_level-1)));
_setdisplay(_level);
mostCurrent._infoscore.BringToFront();
{
final int step95 = 1;
final int limit95 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit95 ;_i = _i + step95 ) {
mostCurrent._iv_duckhold[_i].BringToFront();
mostCurrent._iv_duckhold[_i].setVisible(main.mostCurrent.__c.False);
mostCurrent._iv_ducklost[_i].BringToFront();
mostCurrent._iv_ducklost[_i].setVisible(main.mostCurrent.__c.False);
 }
};
{
final int step98 = 1;
final int limit98 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit98 ;_i = _i + step98 ) {
mostCurrent._iv_bullet[_i].BringToFront();
mostCurrent._iv_bullet[_i].setVisible(main.mostCurrent.__c.False);
 }
};
mostCurrent._iv_lives.BringToFront();
mostCurrent._iv_lives.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonpause.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonpause.BringToFront();
if (mostCurrent._iv_duck.IsInitialized()) { 
mostCurrent._iv_duck.setVisible(main.mostCurrent.__c.False);};
mostCurrent._infolevel.setVisible(main.mostCurrent.__c.False);
mostCurrent._infoscore.setVisible(main.mostCurrent.__c.False);
mostCurrent._infolives.setVisible(main.mostCurrent.__c.False);
mostCurrent._infoscorecenter.setVisible(main.mostCurrent.__c.False);
mostCurrent._infocenter.setVisible(main.mostCurrent.__c.False);
// info_timer is given its 2000 ms interval here, so any screen that enables it must come after the
// first _main_menu.
_info_timer.Initialize(processBA,"info_timer",(long) (2000));
_info_timer.setEnabled(main.mostCurrent.__c.False);
return "";
}
public static String  _pause(float _sec) throws Exception{
// busy wait that keeps processing UI events
_fall_pause = (long) (DateTime.getNow()+anywheresoftware.b4a.keywords.Common.Abs(_sec)*1000);
while (DateTime.getNow()<_fall_pause) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
return "";
}
/**
 * Freezes play by hiding the duck and stopping movement, the escape timeout and the quack timer.
 * _resumegame undoes exactly these four steps.
 */
public static String  _pausegame() throws Exception{
mostCurrent._iv_duck.setVisible(main.mostCurrent.__c.False);
_timer_game.setEnabled(main.mostCurrent.__c.False);
_level_timer.setEnabled(main.mostCurrent.__c.False);
_quack_timer.setEnabled(main.mostCurrent.__c.False);
return "";
}
/**
 * Switches from the menu to play: it shows the banner if it was set up, hides every menu view,
 * shows the HUD and all three bullets, resets lives to 3 and the score and round counters, spawns
 * the first duck and starts the timers. The level and sky colour are left as _main_menu set them.
 */
public static String  _prepare_game() throws Exception{
int _i = 0;
if (mostCurrent._bannerad.IsInitialized()) { 
mostCurrent._bannerad.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bannerad.BringToFront();
 };
_fg_ingame = main.mostCurrent.__c.True;
mostCurrent._buttonstart.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonmasks.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonrevenge.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonclassic.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonshare.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttoninfo.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonsettings.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonfeedback.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonleaderboard.setVisible(main.mostCurrent.__c.False);
mostCurrent._buttonleaderboardgame.setVisible(main.mostCurrent.__c.False);
mostCurrent._highscore_label.setVisible(main.mostCurrent.__c.False);
_mp_start_game.Stop();
mostCurrent._pnl_intro.setEnabled(main.mostCurrent.__c.False);
mostCurrent._pnl_intro.setVisible(main.mostCurrent.__c.False);
mostCurrent._iv_lives.setVisible(main.mostCurrent.__c.True);
mostCurrent._iv_duck.setVisible(main.mostCurrent.__c.True);
mostCurrent._infolevel.setVisible(main.mostCurrent.__c.True);
mostCurrent._infoscore.setVisible(main.mostCurrent.__c.True);
mostCurrent._infolives.setVisible(main.mostCurrent.__c.True);
mostCurrent._buttonpause.setVisible(main.mostCurrent.__c.True);
mostCurrent._buttonpause.BringToFront();
{
final int step33 = 1;
final int limit33 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit33 ;_i = _i + step33 ) {
mostCurrent._iv_bullet[_i].BringToFront();
mostCurrent._iv_bullet[_i].setVisible(main.mostCurrent.__c.True);
 }
};
_shot = (int) (0);
_lives = (int) (3);
_score = (int) (0);
_num_duck_die = (int) (0);
_num_duck_flyed = (int) (0);
_fglives = main.mostCurrent.__c.True;
_fgbonus = main.mostCurrent.__c.True;
_createnewduck();
_refresh_info();
_timer_game.setEnabled(main.mostCurrent.__c.True);
// level_timer gets a 6000 ms interval, the time a duck may fly before it escapes, and quack_timer
// gets 1750 ms. Both are initialised again on each new game.
_level_timer.Initialize(processBA,"level_timer",(long) (6000));
_level_timer.setEnabled(main.mostCurrent.__c.True);
_quack_timer.Initialize(processBA,"quack_timer",(long) (1750));
_quack_timer.setEnabled(main.mostCurrent.__c.True);
return "";
}
/**
 * Runs _process_globals at most once per process. A failure is rethrown unchecked, which stops the
 * activity's setup.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        _process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Creates the process-lived objects: four timers, three media players and the sound pool. They are
 * only constructed here, and later code initialises them.
 */
public static String  _process_globals() throws Exception{
_timer_game = new anywheresoftware.b4a.objects.Timer();
_level_timer = new anywheresoftware.b4a.objects.Timer();
_quack_timer = new anywheresoftware.b4a.objects.Timer();
_info_timer = new anywheresoftware.b4a.objects.Timer();
_end_duck_round = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mp_start_game = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_bonustrck = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_debug = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _quack_timer_tick() throws Exception{
return "";
}
/**
 * Writes lives, score and level into the HUD labels and raises them above the sprites.
 */
public static String  _refresh_info() throws Exception{
mostCurrent._infolives.setText(BA.ObjectToCharSequence(_lives));
mostCurrent._infolives.BringToFront();
mostCurrent._infoscore.setText(BA.ObjectToCharSequence(_score));
mostCurrent._infoscore.BringToFront();
mostCurrent._infolevel.setText(BA.ObjectToCharSequence("Level "+BA.NumberToString(_level)));
mostCurrent._infolevel.BringToFront();
return "";
}
/**
 * Moves on to the next duck. Regular ducks use up a slot. After the tenth, a round with more than
 * five hits goes to the next level and any other round ends the game. For example, 6 of 10 hits
 * give level 2 with the sky at index 1, and 5 of 10 end it. Hits on bonus ducks count in
 * _num_duck_die but use no slot.
 */
public static String  _restart() throws Exception{
int _i = 0;
if (_nduck<_nsuperbonusid) { 
_num_duck_flyed = (int) (_num_duck_flyed+1);};
// after a full round of ducks either advance a level or end the game
if (_num_duck_flyed==_nducklevel) { 
if (_num_duck_die>_minduckshot) { 
_level = (int) (_level+1);
_num_duck_die = (int) (0);
_num_duck_flyed = (int) (0);
{
final int step10 = 1;
final int limit10 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
mostCurrent._iv_duckhold[_i].setVisible(main.mostCurrent.__c.False);
mostCurrent._iv_ducklost[_i].setVisible(main.mostCurrent.__c.False);
 }
};
_info_timer.setEnabled(main.mostCurrent.__c.True);
mostCurrent._activity.setColor(_getcolorsky((int) (_level-1)));
_setdisplay(_level);
_fglives = main.mostCurrent.__c.True;
_fgbonus = main.mostCurrent.__c.True;
mostCurrent._infocenter.setText(BA.ObjectToCharSequence("Level "+BA.NumberToString(_level)+"!"));
mostCurrent._infocenter.setVisible(main.mostCurrent.__c.True);
mostCurrent._infocenter.BringToFront();
_info_timer.setEnabled(main.mostCurrent.__c.True);
 }else {
if (_score>_highscore) { 
_highscore = _score;
mostCurrent._highscore_label.setText(BA.ObjectToCharSequence("SCORE: "+BA.NumberToString(_highscore)));
_savesettings();
 };
if (_fgsound==0) { 
_sp.Play(_loseid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (0));
 };
mostCurrent._iv_gameoverbmp.setVisible(main.mostCurrent.__c.True);
mostCurrent._iv_gameoverbmp.BringToFront();
_fglives = main.mostCurrent.__c.True;
_fgbonus = main.mostCurrent.__c.True;
// Game over: the game stops here, as after the last life in _activity_click. Tapping the
// game-over image starts the next game.
_fg_ingame = main.mostCurrent.__c.False;
_pausegame();
if (true) return "";
 };
 };
// The steps below run after a level up and while the round goes on.
mostCurrent._iv_duck.setVisible(main.mostCurrent.__c.True);
_both_ducks = (int) (0);
_activity_shot = (int) (0);
{
final int step35 = 1;
final int limit35 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit35 ;_i = _i + step35 ) {
mostCurrent._iv_bullet[_i].setVisible(main.mostCurrent.__c.True);
 }
};
_createnewduck();
_refresh_info();
_level_timer.setEnabled(main.mostCurrent.__c.True);
return "";
}
/**
 * Reverses _pausegame: it shows the duck again and re-enables the three timers. level_timer
 * restarts its full 6 s interval, assuming the usual timer behaviour on re-enable.
 */
public static String  _resumegame() throws Exception{
mostCurrent._iv_duck.setVisible(main.mostCurrent.__c.True);
_timer_game.setEnabled(main.mostCurrent.__c.True);
_level_timer.setEnabled(main.mostCurrent.__c.True);
_quack_timer.setEnabled(main.mostCurrent.__c.True);
return "";
}
/**
 * Raises the dog sprite for this duck type at x, holds it up for _sec/2 seconds, lowers it, then
 * resumes movement and calls _restart. It also counts the hit for the round, so every hit that
 * reaches here counts, bonus ducks included.
 */
public static String  _rise_dog(int _sec,int _x) throws Exception{
long _endtime = 0L;
_fg_ingame = main.mostCurrent.__c.False;
// The hold is _sec×1000/2 ms, so the call from _falling1 with 2 holds the dog for 1000 ms.
_endtime = (long) (DateTime.getNow()+(_sec*1000/(double)2));
_timer_game.setEnabled(main.mostCurrent.__c.False);
_level_timer.setEnabled(main.mostCurrent.__c.False);
if (_fgsound==0) { 
if (_nduck<_nsuperbonusid) { 
_end_duck_round.Play();
 }else {
_bonustrck.Play();
 };
 };
_num_duck_die = (int) (_num_duck_die+1);
mostCurrent._iv_dog_rise.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap_dogrise[(int) (_nduck-1)].getObject()));
mostCurrent._iv_dog_rise.setVisible(main.mostCurrent.__c.True);
// each step moves the sprite by 0.2% of the height plus one pixel
{
final int limit13 = _minkickdown;
int _y = _maxdogup ;
for (;_y >= limit13 ;_y = _y - anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA) - 1) {
mostCurrent._iv_dog_rise.SetLayout(_x,_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
// This wait has no DoEvents, so no UI events are processed until the deadline passes.
while (DateTime.getNow()<_endtime) {
 }
;
{
final int limit20 = _maxdogup;
int _y = _minkickdown ;
for (;_y <= limit20 ;_y = _y + anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.2),mostCurrent.activityBA) + 1) {
mostCurrent._iv_dog_rise.SetLayout(_x,_y,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
_timer_game.setEnabled(main.mostCurrent.__c.True);
mostCurrent._iv_dog_rise.setVisible(main.mostCurrent.__c.False);
_fg_ingame = main.mostCurrent.__c.True;
_restart();
return "";
}
/**
 * Writes the best score, the sound flag and the mask to settings.dat at offsets 0, 5 and 20. Each
 * value is a 4-byte int, so the three never overlap. The file is opened for writing (read-only
 * false) and closed on every call.
 */
public static String  _savesettings() throws Exception{
mostCurrent._file_settings.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.dat",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._file_settings.WriteInt(_highscore,(long) (0));
mostCurrent._file_settings.WriteInt(_fgsound,(long) (5));
mostCurrent._file_settings.WriteInt(_maskdogid,(long) (20));
mostCurrent._file_settings.Close();
return "";
}
/**
 * Adds the banner at the bottom across the full width and starts loading it, then prepares the
 * interstitial. The banner stays hidden until a game starts. Any failure is only logged, and the
 * wrappers stay uninitialised, which the IsInitialized checks elsewhere rely on.
 */
public static String  _set_adv() throws Exception{
try {
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","YOUR_BANNER_AD_UNIT_ID",anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
// banner height depends on screen size and orientation
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
// On screens under 6 inches the banner is 32 dip tall in landscape (width greater than height) and
// 50 dip in portrait. Larger screens use 90 dip.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_heightad = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
_heightad = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_heightad = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_heightad,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_heightad);
mostCurrent._bannerad.LoadAd();
mostCurrent._bannerad.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ad.Initialize(mostCurrent.activityBA,"ad","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._ad.LoadAd();
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.Log("adv error");
 };
return "";
}
/**
 * Reloads the same background and foreground images for every level, then raises the ten slot
 * markers above them hidden and brings the centre label to the front.
 */
public static String  _setdisplay(int _level) throws Exception{
int _i = 0;
mostCurrent._iv_background.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back1.png").getObject()));
mostCurrent._iv_foreground.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"front1.png").getObject()));
{
final int step6 = 1;
final int limit6 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
mostCurrent._iv_duckhold[_i].BringToFront();
mostCurrent._iv_duckhold[_i].setVisible(main.mostCurrent.__c.False);
mostCurrent._iv_ducklost[_i].BringToFront();
mostCurrent._iv_ducklost[_i].setVisible(main.mostCurrent.__c.False);
 }
};
mostCurrent._infocenter.BringToFront();
return "";
}
/**
 * Moves the duck one step per 60 ms tick while the game is not paused. It cycles three frames for
 * the heading, bounces off the screen edges and the flight bounds, and picks a new random heading
 * when the planned leg is done, with a quack if sound is on and the duck is visible.
 */
public static String  _timer_game_tick() throws Exception{
if (_shot==0 && mostCurrent._iv_backtomenu.getVisible()==main.mostCurrent.__c.False) { 
if (_fly<_distance) { 
switch (_ndirection) {
case 1: {
// Each heading moves x, y or both by _duck_speed pixels. For example, heading 3 at speed 20 moves
// the duck 20 px right and 20 px up in each tick.
_duck_x = (int) (_duck_x-_duck_speed);
_duck_y = (int) (_duck_y-_duck_speed);
 break; }
case 2: {
_duck_y = (int) (_duck_y-_duck_speed);
 break; }
case 3: {
_duck_x = (int) (_duck_x+_duck_speed);
_duck_y = (int) (_duck_y-_duck_speed);
 break; }
case 4: {
_duck_x = (int) (_duck_x+_duck_speed);
 break; }
case 5: {
_duck_x = (int) (_duck_x+_duck_speed);
_duck_y = (int) (_duck_y+_duck_speed);
 break; }
case 6: {
_duck_y = (int) (_duck_y+_duck_speed);
 break; }
case 7: {
_duck_x = (int) (_duck_x-_duck_speed);
_duck_y = (int) (_duck_y+_duck_speed);
 break; }
case 8: {
_duck_x = (int) (_duck_x-_duck_speed);
 break; }
}
;
mostCurrent._iv_duck.SetLayout(_duck_x,_duck_y,_duck_width,_duck_height);
// _flip cycles 0, 1, 2 and back to 0, so heading 3 shows rows 7, 8 and 9 in turn.
_flip = (int) (_flip+1);
if (_flip==3) { 
_flip = (int) (0);};
mostCurrent._iv_duck.setBitmap((android.graphics.Bitmap)(mostCurrent._bitmap[_direction[_ndirection]+_flip][(int) (_nduck-1)].getObject()));
_fly = (float) (_fly+1);
};
// bounce off the screen edges
if (_duck_x<=0) { 
if (_ndirection==8) { 
_ndirection = (int) (4);};
if (_ndirection==1) { 
_ndirection = (int) (3);};
if (_ndirection==7) { 
_ndirection = (int) (5);};
_distance = (float) (anywheresoftware.b4a.keywords.Common.Rnd(_distance_min,_distance_max));
_fly = (float) (0);
 };
// The right bound is the activity width less 9%. For example, 910 px on a 1000 px screen, so the
// sprite turns before it passes out of view.
if (_duck_x>=mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA)) { 
if (_ndirection==4) { 
_ndirection = (int) (8);};
if (_ndirection==3) { 
_ndirection = (int) (1);};
if (_ndirection==5) { 
_ndirection = (int) (7);};
_distance = (float) (anywheresoftware.b4a.keywords.Common.Rnd(_distance_min,_distance_max));
_fly = (float) (0);
 };
// At the top bound, headings with an upward part turn downward. Each bounce also plans a new leg
// from 0.
if (_duck_y<=_maxtopduck) { 
if (_ndirection==2) { 
_ndirection = (int) (6);};
if (_ndirection==3) { 
_ndirection = (int) (5);};
if (_ndirection==1) { 
_ndirection = (int) (7);};
_distance = (float) (anywheresoftware.b4a.keywords.Common.Rnd(_distance_min,_distance_max));
_fly = (float) (0);
 };
// At the lower flight bound, downward headings turn upward, so the duck stays above the dog line.
if (_duck_y>=_mindownduck) { 
if (_ndirection==6) { 
_ndirection = (int) (2);};
if (_ndirection==7) { 
_ndirection = (int) (1);};
if (_ndirection==5) { 
_ndirection = (int) (3);};
_distance = (float) (anywheresoftware.b4a.keywords.Common.Rnd(_distance_min,_distance_max));
_fly = (float) (0);
 };
// after the planned distance, pick a new random direction
if (_fly==_distance) { 
// Rnd's upper bound is exclusive, so this picks a heading from 1 to 7 for a new leg of 1 to 19
// ticks.
_ndirection = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (8));
_distance = (float) (anywheresoftware.b4a.keywords.Common.Rnd(_distance_min,_distance_max));
_fly = (float) (0);
if (_fgsound==0) { 
if (mostCurrent._iv_duck.getVisible()) { 
_sp.Play(_quackid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (0));};
 };
 };
 };
return "";
}
}
