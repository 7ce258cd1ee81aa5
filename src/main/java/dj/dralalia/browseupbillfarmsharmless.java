/*
 * Shows a farm's list of submitted harmless-disposal records in a seven-column table, with a
 * detail list, a photo and video viewer, and video playback for the selected record. Startup runs
 * as a chain of HTTP jobs. `_activity_create` calls `_loadzpm`. Its result in `_jobdone` triggers
 * `_loadwhh`, which fills the table. Row actions start further jobs that fill `_whhitemdata`, and
 * `_jobdone` routes each result by job name to update the overlays. The Android lifecycle methods
 * relay events to `processBA` under names such as `activity_create`, `activity_keypress` and
 * `activity_pause`. Screen state lives in static fields and in the fields of `mostCurrent`, so
 * every handler works on whichever instance is current.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * `processBA` and the static fields outlive a single instance, so a recreated activity sees the
 * previous values until `_globals` and `_activity_create` reset them.
 */
public class browseupbillfarmsharmless extends Activity implements B4AActivity{
	/**
	 * Points at the instance that is created or resumed and not yet paused. `onPause` sets it to
	 * null, and `afterFirstLayout`, `ResumeMessage` and `WaitForLayout` use it to ignore stale
	 * instances.
	 */
	public static browseupbillfarmsharmless mostCurrent;
	/**
	 * Reset to false on every `onCreate`. Set true once `WaitForLayout` has seen a non-zero layout
	 * width, so that the callback runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first `activity_create` has been raised in this process. `_activity_create`
	 * receives it as `_firsttime` and loads its static bitmaps only then.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds a paused instance that is not finishing. A later `onCreate` that finds it still alive
     * finishes it, so only one copy of this screen remains.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null until the first key press, then caches whether an `activity_keypress` sub exists, so
     * the lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	public static Class<?> getObject() {
		return browseupbillfarmsharmless.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// `processBA` is static, so it is built only on the first creation in the process. Later
		// creations reuse it and instead finish any leftover previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.browseupbillfarmsharmless");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (browseupbillfarmsharmless).");
				p.finish();
			}
		}
        // Marked paused until `afterFirstLayout` raises `activity_create` and `activity_resume`.
        // Events arriving before then see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first-layout check is posted only when `startFromActivity` returns true. The `wl`
        // object is passed to that call as well.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true)) {
            BA.handler.postDelayed(wl, 5L);
        }
	}
	/**
	 * Builds the per-instance `activityBA` only after the layout has a size, because
	 * `_activity_create` sizes views from `_activity.getHeight()` and percentage-of-screen values.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.browseupbillfarmsharmless");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets `ViewWrapper.lastId` to 0 before any view is created for this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.browseupbillfarmsharmless", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, then per-activity globals, then `activity_create`.
        // `_activity_create` dereferences objects created in `_globals`, so it would fail if the
        // order were swapped.
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (browseupbillfarmsharmless) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the `activity_create` handler can run long enough for another
		// instance to become current. In that case this one skips its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (browseupbillfarmsharmless) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Uses reflection for `invalidateOptionsMenu` so the call is made only on API 11 and
        // above. Any failure is printed and ignored.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Creates the list lazily on the first item. `onCreateOptionsMenu` treats a null list as "no
	 * menu".
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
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
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // Items flagged `addToBar` get `setShowAsAction(1)` through reflection, and only on
            // API 11 and above. Reflection failures are printed and the item stays in the overflow
            // menu.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each listener raises the item's event name, lower-cased with `BA.cul`, plus
			// `_click`. For example, an item with event `Save` raises `save_click`.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
			
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this one item id is turned into `activity_actionbarhomeclick` and consumed. Every other
    // id goes to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
	 * Fires the menu item's event from the UI, passing the item title as the sender, and always
	 * reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 on, a Back press (key code 4) is consumed at once and the event is
			// posted to the handler, so `activity_keypress` runs after `onKeyDown` has returned.
			// Other keys run synchronously and fall through to the default handling when not
			// consumed.
			if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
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
     * Turns the `activity_keypress` result into key handling. A null or true result consumes the
     * key. False on Back finishes the activity. False on any other key leaves it unconsumed.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result counts as consumed. For example, if the event produces no Boolean,
            // Back does not close the screen.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == 4) {
				finish();
				return true;
			}
            return false;
        }
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Works like `onKeyDown` but never defers. A null or true result from `activity_keyup`
        // consumes the release.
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
		// Replaces the stored intent so later `getIntent()` calls return the new one and not the
		// launching intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // `_activity` stays null until `afterFirstLayout` has run, so a pause before the first
        // layout raises no events.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (browseupbillfarmsharmless) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A finishing instance is not kept. Only a paused, non-finishing one is stored, so the
        // next `onCreate` can close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a destroyed instance is not finished again by the next
		// `onCreate`.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume `activityBA` is still null, and `afterFirstLayout` raises
        // `activity_resume` itself. Later resumes post a `ResumeMessage` instead.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises `activity_resume` only if that same instance is still
     * `mostCurrent` when the message runs. A resume that was followed by a pause or a newer
     * instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
    	@Override
    	public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
    		processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (browseupbillfarmsharmless) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    	}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes go to the hook. The data intent goes to
        // `processBA.onActivityResult` alone.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults ) {
		// Raises one `activity_permissionresult` per permission, with the name and whether its
		// grant result equals 0. The loop reads `grantResults` at the same index, so the two
		// arrays must be the same length.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
    }
    /**
     * Finds `initializeProcessGlobals` on the package's `main` class through reflection. Any
     * failure, such as a missing class, is rethrown unchecked and aborts `afterFirstLayout`.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Re-posts itself every 5 ms while the current layout still has width 0. It then pins the
     * layout params to the measured size and runs `afterFirstLayout` once.
     */
    static class WaitForLayout implements Runnable {
		@Override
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
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Placeholder bitmaps loaded from assets on the first create. `_nopic` pads unused thumbnails, and
 * `_videopic` marks a thumbnail that stands for a video.
 */
public static CanvasWrapper.BitmapWrapper _nopic = null;
public static CanvasWrapper.BitmapWrapper _nopic1 = null;
public static CanvasWrapper.BitmapWrapper _videopic = null;
public static CanvasWrapper.BitmapWrapper _prb = null;
public static anywheresoftware.b4a.audio.AudioRecordApp.VideoRecordApp _videorecorder = null;
/**
 * Database handle that the local-video branch of the thumbnail handlers reads from, in table
 * `DJItemTable`.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Seven-column table showing one row per disposal record. Columns 4 and 5 are rewritten in
 * `_jobdone` and read back by the thumbnail handlers.
 */
public dj.dralalia.table _svtable = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _svh = null;
/**
 * `_whhdata` holds the record list behind the table, keyed by `FID`. `_whhitemdata` holds the
 * media rows of the selected record.
 */
public dj.dralalia.dataset _whhdata = null;
public dj.dralalia.dataset _whhitemdata = null;
public dj.dralalia.jsonpostdata _p1 = null;
public dj.dralalia.dataset _harmlessitemdata = null;
/**
 * Base name of a temporary photo. `_close` deletes this name plus `.jpg` from external storage.
 */
public static String _takepicname = "";
public dj.dralalia.dataset _zpmdata = null;
public dj.dralalia.dataset _zpdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
/**
 * Table row last opened with `_btndetail_click`. The thumbnail handlers read column 5 of this row.
 */
public static int _tablerow = 0;
public static String _selectzpmname = "";
public static String _selectzpmcode = "";
/**
 * `FID` of the selected record. It is appended unencoded as `FBillID` in the item-query URLs.
 */
public static String _jlid = "";
public static String _jlrowid = "";
public static boolean _sftj = false;
public static String _time = "";
public static String _riqi = "";
public anywheresoftware.b4a.objects.ListViewWrapper _tmpvideolist = null;
public anywheresoftware.b4a.objects.collections.List _medialist = null;
public anywheresoftware.b4a.objects.PanelWrapper _hsv = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public static boolean _isup = false;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview6 = null;
/**
 * Width-to-height ratio for each of the four thumbnails, taken from `FPICSCALE`. 0 means unknown
 * and selects the small default box. Values below 1 mean taller than wide.
 */
public static double _isline1 = 0;
public static double _isline2 = 0;
public static double _isline3 = 0;
public static double _isline4 = 0;
public static String _who = "";
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.audio.VideoViewWrapper _vv = null;
public static String _vidfile = "";
public static long _filedx = 0L;
/**
 * Position in the sequential thumbnail download, 1 to 4. -1 means no chain is running. Each
 * finished `loadZPDetailListurl` job moves it to the next slot with a non-empty tag.
 */
public static int _whichpic = 0;
public anywheresoftware.b4a.objects.collections.List _mpiclist = null;
/**
 * Row ids used by the local-video branch: thumbnail N reads entry N-1 and does nothing when the
 * list is shorter.
 */
public anywheresoftware.b4a.objects.collections.List _mpicrowid = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnref = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public b4a.example.dateutils _dateutils = null;
public dj.dralalia.main _main = null;
public dj.dralalia.init _init = null;
public dj.dralalia.animalcpadetail _animalcpadetail = null;
public dj.dralalia.queryanimaldwb _queryanimaldwb = null;
public dj.dralalia.animalquery _animalquery = null;
public dj.dralalia.printcpb_add _printcpb_add = null;
public dj.dralalia.printcpa_add _printcpa_add = null;
public dj.dralalia.printcpb _printcpb = null;
public dj.dralalia.printcpa _printcpa = null;
public dj.dralalia.addfarmsdeclare _addfarmsdeclare = null;
public dj.dralalia.queryanimaldwa _queryanimaldwa = null;
public dj.dralalia.printdwb _printdwb = null;
public dj.dralalia.updateapp _updateapp = null;
public dj.dralalia.printdwa _printdwa = null;
public dj.dralalia.printdwa_add _printdwa_add = null;
public dj.dralalia.printdwb_add _printdwb_add = null;
public dj.dralalia.animaldeclare2 _animaldeclare2 = null;
public dj.dralalia.productdeclare _productdeclare = null;
public dj.dralalia.queryanimalcpb _queryanimalcpb = null;
public dj.dralalia.queryanimalcpa _queryanimalcpa = null;
public dj.dralalia.animaldeclarelist_dwb _animaldeclarelist_dwb = null;
public dj.dralalia.whhquery _whhquery = null;
public dj.dralalia.whhclqktjb _whhclqktjb = null;
public dj.dralalia.querywsanimaldwa _querywsanimaldwa = null;
public dj.dralalia.querywsanimalcpa _querywsanimalcpa = null;
public dj.dralalia.httputils2service _httputils2service = null;
public dj.dralalia.selectwhilethis _selectwhilethis = null;
public dj.dralalia.pushmessage _pushmessage = null;
public addfarmsharmless _addfarmsharmless = null;
public myharmlessquery _myharmlessquery = null;
public myharmless _myharmless = null;
public checkrecord _checkrecord = null;
public farmsdeclare _farmsdeclare = null;
public quarantinequery _quarantinequery = null;
public madedharmlessrecord _madedharmlessrecord = null;
public zfba_addnew _zfba_addnew = null;
public animaldeclare_print _animaldeclare_print = null;
public checkversionservice _checkversionservice = null;
public downloadservice _downloadservice = null;
public imagedownloader _imagedownloader = null;
public makelogintime _makelogintime = null;
public runcameraless5 _runcameraless5 = null;
public runcameramore5 _runcameramore5 = null;
public statemanager _statemanager = null;
public quarantinerecord _quarantinerecord = null;
public dwbselecthc _dwbselecthc = null;
public checkquery _checkquery = null;
public changeimsi _changeimsi = null;
public yzcheckquery _yzcheckquery = null;
public quarantinereport _quarantinereport = null;
public slaughterquarantine _slaughterquarantine = null;
public checkreport2 _checkreport2 = null;
public checkreport4 _checkreport4 = null;
public myharmlessquery_local _myharmlessquery_local = null;
public zfba_report _zfba_report = null;
public showgettoken _showgettoken = null;
public selectwhilethis2 _selectwhilethis2 = null;
public myfarms _myfarms = null;
public farmsharmlessrecord _farmsharmlessrecord = null;
public informationrecord _informationrecord = null;
public noticerecord _noticerecord = null;
public openfile _openfile = null;
public selectwhilethisws _selectwhilethisws = null;
public consult _consult = null;
public searchanswer _searchanswer = null;
public readczinformation _readczinformation = null;
public addsupplyproduct _addsupplyproduct = null;
public addnotice _addnotice = null;
public addinformation _addinformation = null;
public myrecord _myrecord = null;
public clrecord _clrecord = null;
public wsanimalcpadetail _wsanimalcpadetail = null;
public wsanimaldwadetail _wsanimaldwadetail = null;
public supplyproduct _supplyproduct = null;
public animaldeclarelist_dwa _animaldeclarelist_dwa = null;
public animalcpbdetail _animalcpbdetail = null;
public displayimage _displayimage = null;
public supplyproductanswer _supplyproductanswer = null;
public fwyd_bitmap _fwyd_bitmap = null;
public videoplay _videoplay = null;
public videocapture _videocapture = null;
public animaldwadetail _animaldwadetail = null;
public lastloginrecord _lastloginrecord = null;
public sqlhelper _sqlhelper = null;
public myharmless_local _myharmless_local = null;
public slcheckrecord _slcheckrecord = null;
public glcheckrecord _glcheckrecord = null;
public slcheckquery _slcheckquery = null;
public glcheckquery _glcheckquery = null;
public yzcinforegister _yzcinforegister = null;
public yzc_yzqkmonthlist _yzc_yzqkmonthlist = null;
public yzc_yzqkmonthreport _yzc_yzqkmonthreport = null;
public runcamera3 _runcamera3 = null;
public zmcontentreport _zmcontentreport = null;
public fwyd_list _fwyd_list = null;
public zlcheckrecord _zlcheckrecord = null;
public xianselectharmless _xianselectharmless = null;
public na_piginfoinput _na_piginfoinput = null;
public cpdeclarequery _cpdeclarequery = null;
public dwdeclarequery _dwdeclarequery = null;
public yzcheckrecord _yzcheckrecord = null;
public tzcheckrecord _tzcheckrecord = null;
public jycheckrecord _jycheckrecord = null;
public na_piginfobrowse _na_piginfobrowse = null;
public addnoticeup _addnoticeup = null;
public productdeclareprint _productdeclareprint = null;
public nonganadd _nonganadd = null;
public slaughterquarantinequery _slaughterquarantinequery = null;
public zmreport _zmreport = null;
public selectprice _selectprice = null;
public priceselect _priceselect = null;
public tzcheckquery _tzcheckquery = null;
public zlcheckquery _zlcheckquery = null;
public jycheckquery _jycheckquery = null;
public nonganmain _nonganmain = null;
public nonganmodify _nonganmodify = null;
public nonganshenhe _nonganshenhe = null;
public yzc_yzqkmonthlistaudit _yzc_yzqkmonthlistaudit = null;
public yzc_yzqkmonthreport_na _yzc_yzqkmonthreport_na = null;
public eggquarantinequery _eggquarantinequery = null;
public goodsprice_everyday _goodsprice_everyday = null;
public xianselectreturnharmless _xianselectreturnharmless = null;
public inputquarantinequery _inputquarantinequery = null;
public productquarantinequery _productquarantinequery = null;
public answerdetail _answerdetail = null;
public consult_answerdetailitem _consult_answerdetailitem = null;
public checkphone_bak _checkphone_bak = null;
public seedquarantinequery _seedquarantinequery = null;
public queryanimalwhere _queryanimalwhere = null;
public selectdeptlist _selectdeptlist = null;
public workback _workback = null;
public checkup _checkup = null;
public answerback _answerback = null;
public fwyd_video _fwyd_video = null;
public mainmenu2 _mainmenu2 = null;
public mysource _mysource = null;
public printanimal _printanimal = null;
public changepassword _changepassword = null;
public animalposition2 _animalposition2 = null;
public queryanimalwherelist _queryanimalwherelist = null;
public animaldwbdetail _animaldwbdetail = null;
public animaldetail _animaldetail = null;
public deptlist1 _deptlist1 = null;
public checkitemquery _checkitemquery = null;
public checkreport _checkreport = null;
public seedquarantine _seedquarantine = null;
public eggquarantine _eggquarantine = null;
public inputquarantine _inputquarantine = null;
public productquarantine _productquarantine = null;
public slaughterharmless _slaughterharmless = null;
public approvaldeclare _approvaldeclare = null;
public flfgweb _flfgweb = null;
public checkphone _checkphone = null;
public slaughterharmlessquery _slaughterharmlessquery = null;
public noticeuprecord _noticeuprecord = null;
public deptlist2 _deptlist2 = null;
public fwyd_menu _fwyd_menu = null;
public fwyd_web _fwyd_web = null;
public fwyd_text _fwyd_text = null;
public fwyd_list2 _fwyd_list2 = null;
public checkreport3 _checkreport3 = null;
public pushmessageset _pushmessageset = null;
public tzreport _tzreport = null;
public addfile _addfile = null;
/**
 * Static resources are loaded only on the first create in a process because they are static
 * fields. The views are rebuilt for every instance. The method ends by starting the `_loadzpm`
 * request chain.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
_nopic.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nopic.png");
_nopic1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nopic1.png");
_videopic.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"startvideo.png");
_prb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jdtbackground.png");
_videorecorder.Initialize("videoRecorder");
}
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("\u5df2\u4e0a\u62a5\u65e0\u5bb3\u5316\u7533\u62a5"));
// The horizontal scroller spans the full width and is 50 dip tall inside `_pnbar`, and it hosts
// the `barwhhsb_upbill` layout.
mostCurrent._svh.Initialize(mostCurrent.activityBA,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),"SVH");
mostCurrent._pnbar.AddView((android.view.View)(mostCurrent._svh.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(50));
mostCurrent._svh.getPanel().LoadLayout("barwhhsb_upbill",mostCurrent.activityBA);
mostCurrent._btnref.Initialize(mostCurrent.activityBA,"btnRef");
mostCurrent._btnref.SetBackgroundImageNew(Common.LoadBitmap(Common.File.getDirAssets(),"havedup.png").getObject());
mostCurrent._btnref.setTextColor(-1);
mostCurrent._btnref.setTextSize(14.0F);
mostCurrent._btnref.setText(BA.ObjectToCharSequence("\u5237\u65b0"));
// Right-aligns the 65×36 dip refresh button at 97% of the width. For example, on a 1080-pixel-wide
// screen at density 3, the left edge is about 1047 − 195 = 852 pixels.
mostCurrent._pntitle.AddView((android.view.View)(mostCurrent._btnref.getObject()),Common.PerXToCurrent(97.0F,mostCurrent.activityBA)-Common.DipToCurrent(65),Common.DipToCurrent(7),Common.DipToCurrent(65),Common.DipToCurrent(36));
// Seven columns, matching the seven headers and the seven JSON field names used when `_jobdone`
// fills the table.
mostCurrent._svtable._initialize(mostCurrent.activityBA,getObject(),"svTable",7);
// The table fills the area from 50 dip down to 50 dip above the bottom, based on the activity
// height. This is why creation waits for the first layout.
mostCurrent._svtable._addtoactivity((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) mostCurrent._activity.getObject()),Common.DipToCurrent(0),Common.DipToCurrent(50),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),mostCurrent._activity.getHeight()-Common.DipToCurrent(100));
mostCurrent._svtable._setheader(new String[]{"\u5904\u7406\u65e5\u671f","\u517b\u6b96\u573a","\u755c\u522b","\u6570\u91cf","\u72b6\u6001","\u65b9\u5f0f","\u4e1a\u52a1\u7f16\u53f7"});
// Column widths add up to 80+80+50+50+60+60+80 = 460 dip.
mostCurrent._svtable._setcolumnswidths(new int[]{Common.DipToCurrent(80),Common.DipToCurrent(80),Common.DipToCurrent(50),Common.DipToCurrent(50),Common.DipToCurrent(60),Common.DipToCurrent(60),Common.DipToCurrent(80)});
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize(16.0F);
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(-16777216);
mostCurrent._dlist.setScrollingBackgroundColor(-1);
mostCurrent._dlist.setColor(-1);
mostCurrent._dlist.setVisible(false);
// `_dlist`, `_tmpvideolist` and `_hsv` are all hidden overlays on the same rectangle as the table.
// The Back handler closes whichever of them is visible.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),0,Common.DipToCurrent(50),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(100));
mostCurrent._medialist.Initialize();
mostCurrent._tmpvideolist.Initialize(mostCurrent.activityBA,"VideoList");
mostCurrent._tmpvideolist.getSingleLineLayout().Label.setTextSize(16.0F);
mostCurrent._tmpvideolist.getSingleLineLayout().Label.setTextColor(-16777216);
mostCurrent._tmpvideolist.setScrollingBackgroundColor(-1);
mostCurrent._tmpvideolist.setColor(-1);
mostCurrent._tmpvideolist.setVisible(false);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._tmpvideolist.getObject()),0,Common.DipToCurrent(50),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(100));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
mostCurrent._hsv.Initialize(mostCurrent.activityBA,"HSV");
mostCurrent._hsv.setColor(-1);
mostCurrent._hsv.setVisible(false);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hsv.getObject()),Common.DipToCurrent(0),Common.DipToCurrent(50),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(100));
// The `showPic` layout is loaded into `_hsv`. The handlers below use the image views and labels
// that live on this panel.
mostCurrent._hsv.LoadLayout("showPic",mostCurrent.activityBA);
mostCurrent._whhdata._initialize(processBA,"MY_Harmless",new String[]{"FID"});
_who = "";
// -1 marks that no thumbnail download chain is in progress.
_whichpic = -1;
mostCurrent._mpiclist.Initialize();
mostCurrent._mpicrowid.Initialize();
mostCurrent._zpmdata._initialize(processBA,"ZPMData",new String[]{"FCODE","FNAME"});
// Asynchronous: the scenes list is requested here, and the table fills only later, when `_jobdone`
// handles both that response and the record list it triggers.
_loadzpm();
return "";
}
/**
 * Back closes the topmost visible overlay and returns true, which keeps the activity open. With
 * nothing open, it cancels the named jobs, clears the views and returns false, so
 * `HandleKeyDelayed` finishes the activity. Other keys return false and are not consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
// A playing video is paused before its panel is hidden, so audio does not continue behind the
// table.
if (mostCurrent._hsv.getVisible()) { 
if (mostCurrent._vv.IsInitialized()) { 
if (mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
 }else { };
 }else { };
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._tmpvideolist.getVisible()) { 
mostCurrent._tmpvideolist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._tmpvideolist.getVisible()) { 
mostCurrent._tmpvideolist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Opens the detail list for the selected table row. The list becomes visible only when the
 * `loadZPListurl` response arrives in `_jobdone`, not here.
 */
public static String  _btndetail_click() throws Exception{
String _riqidate = "";
if (mostCurrent._hsv.getVisible()) { 
if (mostCurrent._vv.IsInitialized()) { 
if (mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
 }else { };
 }else { };
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else { };
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
// No selection gives a toast and stops. Choosing a row different from the last one first calls
// `_zpmdata._canceldeletetag`.
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
}else if(_tablerow!=mostCurrent._svtable._selectedrow) { 
mostCurrent._zpmdata._canceldeletetag();
 };
_tablerow = mostCurrent._svtable._selectedrow;
mostCurrent._whhdata._moveto(_tablerow);
_jlid = BA.ObjectToString(mostCurrent._whhdata._getfield("FID"));
_riqidate = BA.ObjectToString(mostCurrent._whhdata._getfield("FDATE"));
// The raw `FDATE` value is reformatted through `_init._getcurrentdate` before it is shown.
_riqidate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_riqidate,"Date");
mostCurrent._dlist.Clear();
// The first two lines are actions. `_dlist_itemclick` maps index 0 to the photo viewer and index 1
// to the video list. The remaining lines are read-only fields.
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    点击查看照片"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    点击查看视频"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    养殖场名："+BA.ObjectToString(mostCurrent._whhdata._getfield("FFarmsNAME"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理日期："+_riqidate));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    申报畜别："+BA.ObjectToString(mostCurrent._whhdata._getfield("FGOODSNAME"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理数量："+BA.ObjectToString(mostCurrent._whhdata._getfield("FQUANTITY"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理方式："+BA.ObjectToString(mostCurrent._whhdata._getfield("FModeName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    业务编号："+BA.ObjectToString(mostCurrent._whhdata._getfield("FSN"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理地点："+BA.ObjectToString(mostCurrent._whhdata._getfield("FAddress"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    存栏数量："+BA.ObjectToString(mostCurrent._whhdata._getfield("FYQUANTITY"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理人一："+BA.ObjectToString(mostCurrent._whhdata._getfield("FXCCLR1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号："+BA.ObjectToString(mostCurrent._whhdata._getfield("FZFZH1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理人二："+BA.ObjectToString(mostCurrent._whhdata._getfield("FXCCLR2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号："+BA.ObjectToString(mostCurrent._whhdata._getfield("FZFZH2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    养殖场人："+BA.ObjectToString(mostCurrent._whhdata._getfield("FYZCRY"))));
// Tag "XX" marks `_dlist` as holding this detail list, and `_dlist_itemclick` acts only on that
// tag.
mostCurrent._dlist.setTag((Object)("XX"));
_whichpic = (int) (-1);
_loadzp();
return "";
}
public static String  _btnref_click() throws Exception{
_loadzpm();
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
/**
 * Cleanup before finishing: it removes the temporary video and photo files, clears the
 * `ZhaoPianMing` setting, saves the settings and cancels the named jobs.
 */
public static String  _close() throws Exception{
Phone _phone = new Phone();
_phone.HideKeyboard(mostCurrent._activity);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");
 }else { };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_takepicname+".jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_takepicname+".jpg");
 }else { };
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"ZhaoPianMing","");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * `switchObjectToInt` returns the position of the first matching candidate, or -1 when nothing
 * matches. A tag other than "XX" lands in the default branch and only hides the list.
 */
public static String  _dlist_itemclick(int _index,Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._dlist.getTag(),(Object)("XX"))) {
case 0: {
switch (BA.switchObjectToInt(_index,(int) (0),(int) (1))) {
case 0: {
// Clearing the bitmaps and tags resets the photo panel. Empty tags also stop the chained downloads
// in `_jobdone`, which continue only while the next tag is non-empty.
mostCurrent._imageview1.setBitmap((Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imageview2.setBitmap((Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imageview3.setBitmap((Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imageview4.setBitmap((Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imageview5.setBitmap((Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imageview1.setTag((Object)(""));
mostCurrent._imageview2.setTag((Object)(""));
mostCurrent._imageview3.setTag((Object)(""));
mostCurrent._imageview4.setTag((Object)(""));
// Places `_imageview6` under the first of four equal columns. 12.5%, 37.5%, 62.5% and 87.5% of the
// width are the column centres that the thumbnail handlers use, each shifted left by 35 dip.
mostCurrent._imageview6.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.False);
_isline1 = 0;
_isline2 = 0;
_isline3 = 0;
_isline4 = 0;
// The large view gets 50 dip side margins and starts 160 dip down. Its height leaves 180 dip of
// `_hsv` unused. For example, a 1500-pixel panel at density 3 gives 1500 − 540 = 960 pixels.
mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),(int) (mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180))));
_showimage();
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
 break; }
case 1: {
_fullvideolist();
// The video list is shown only when at least one video row was found. Otherwise the tap just
// closes the detail list.
if (mostCurrent._tmpvideolist.getSize()>0) { 
mostCurrent._tmpvideolist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tmpvideolist.BringToFront();
 };
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
 break; }
default: {
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
 break; }
}
;
break; }
default: {
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
break; }
}
;
return "";
}
/**
 * Rebuilds `_medialist` and `_tmpvideolist` in step, from rows whose `FPICCODE` is "4". Index N in
 * the visible list matches entry N in `_medialist`, and `_videolist_itemclick` relies on that.
 */
public static String  _fullvideolist() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _tmpmap = null;
mostCurrent._medialist.Clear();
mostCurrent._tmpvideolist.Clear();
_tmpmap = new anywheresoftware.b4a.objects.collections.Map();
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._whhitemdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._whhitemdata._moveto(_i);
if (mostCurrent._whhitemdata._getfield("FPICCODE").equals((Object)("4"))) { 
// Re-initialized for every matching row so each added entry is a separate map holding that row's
// name, rowid and path.
_tmpmap.Initialize();
_tmpmap.Put((Object)("name"),mostCurrent._whhitemdata._getfield("FPICNAME"));
_tmpmap.Put((Object)("rowid"),mostCurrent._whhitemdata._getfield("FROWID"));
_tmpmap.Put((Object)("path"),mostCurrent._whhitemdata._getfield("FMPEGPATH"));
mostCurrent._medialist.Add(_tmpmap.getObject());
mostCurrent._tmpvideolist.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._whhitemdata._getfield("FPICNAME")));
 };
 }
};
return "";
}
/**
 * Recreates the per-instance objects each time an activity instance is built. `_activity_create`
 * dereferences them, so it must run after this.
 */
public static String  _globals() throws Exception{
mostCurrent._svtable = new dj.dralalia.table();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._svh = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._whhdata = new dj.dralalia.dataset();
mostCurrent._whhitemdata = new dj.dralalia.dataset();
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
mostCurrent._harmlessitemdata = new dj.dralalia.dataset();
mostCurrent._zpmdata = new dj.dralalia.dataset();
mostCurrent._zpdata = new dj.dralalia.dataset();
_tablerow = 0;
mostCurrent._selectzpmname = "";
mostCurrent._selectzpmcode = "";
mostCurrent._jlid = "";
mostCurrent._jlrowid = "";
_sftj = false;
mostCurrent._time = "";
mostCurrent._riqi = "";
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._tmpvideolist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._medialist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._hsv = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_isup = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_isline1 = 0;
_isline2 = 0;
_isline3 = 0;
_isline4 = 0;
mostCurrent._who = "";
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._vv = new anywheresoftware.b4a.audio.VideoViewWrapper();
mostCurrent._vidfile = "";
_filedx = 0L;
_whichpic = 0;
mostCurrent._mpiclist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._mpicrowid = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._btnref = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _imageview1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._imageview1.getTag()));
// Column 5 holds "照片" for rows whose `FTYPENAME` was empty. Those rows show the enlarged picture,
// and every other row treats the thumbnail as a video.
if (mostCurrent._svtable._getvalue(5,_tablerow).equals((Object)("照片"))) { 
mostCurrent._imageview5.setBitmap(mostCurrent._imageview1.getBitmap());
if (mostCurrent._vv.IsInitialized()) { 
if (mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vv.SendToBack();
 }else { };
 }else { };
// Sizing by ratio: 0 gives a 120×140 dip box. A ratio below 1 fills the panel height minus 150 dip
// and scales the width. For example, a 960-pixel height at ratio 0.75 gives 720 pixels wide,
// centred.
if (_isline1==0) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
 }else if(_isline1<1) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-((mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline1/(double)2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) ((mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline1),(int) (mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
 }else {
// A ratio of 1 or more fills the width with height = width / ratio, centred on 50% height plus 25
// dip. For example, 1080 / 1.333 ≈ 810 pixels tall.
mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline1/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline1));
 };
 }else {
if (_isline1<1) { 
mostCurrent._vv.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-((mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline1/(double)2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) ((mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline1),(int) (mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
 }else {
mostCurrent._vv.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline1/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline1));
 };
if (mostCurrent._vv.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vv.BringToFront();};
if (mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();};
// Column 4 is "已报" for rows whose `FState` was not "0". Such videos stream from the address stored
// in the thumbnail's tag. Other rows play a copy read from the local database.
if (mostCurrent._svtable._getvalue(4,mostCurrent._svtable._selectedrow).equals((Object)("已报"))) { 
mostCurrent._vv.LoadVideo("http",BA.ObjectToString(mostCurrent._imageview1.getTag()));
mostCurrent._vv.Play();
 }else {
// With no local row id, the method returns before `_imageview6` is moved.
if (mostCurrent._mpicrowid.getSize()<1) { 
if (true) return "";};
// the locally stored video is written to external storage before playback
byte[] _videobytes = dj.dralalia.init._blobtobyte(mostCurrent.activityBA,_sql1,"DJItemTable","FPic","FRowID",BA.ObjectToString(mostCurrent._mpicrowid.Get((int) (0))));
dj.dralalia.init._bytetovideo(mostCurrent.activityBA,_videobytes,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");
mostCurrent._vv.LoadVideo(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");
mostCurrent._vv.Play();
};
 };
mostCurrent._imageview6.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
return "";
}
/**
 * Same as the first thumbnail handler, for slot 2. It uses `_isline2`, the second local row id
 * (requires at least two), and the second column centre at 37.5%.
 */
public static String  _imageview2_click() throws Exception{
if (mostCurrent._svtable._getvalue(5,_tablerow).equals((Object)("照片"))) { 
mostCurrent._imageview5.setBitmap(mostCurrent._imageview2.getBitmap());
if (mostCurrent._vv.IsInitialized()) { 
if (mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vv.SendToBack();
 }else { };
 }else { };
if (_isline2==0) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
 }else if(_isline2<1) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-((mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline2/(double)2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) ((mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline2),(int) (mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
 }else {
mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline2/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline2));
 };
 }else {
if (_isline2<1) { 
mostCurrent._vv.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-((mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline2/(double)2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) ((mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline2),(int) (mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
 }else {
mostCurrent._vv.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline2/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline2));
 };
if (mostCurrent._vv.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vv.BringToFront();};
if (mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();};
if (mostCurrent._svtable._getvalue(4,mostCurrent._svtable._selectedrow).equals((Object)("已报"))) { 
mostCurrent._vv.LoadVideo("http",BA.ObjectToString(mostCurrent._imageview2.getTag()));
mostCurrent._vv.Play();
 }else {
// The local branch needs at least two stored row ids. Otherwise it returns without playing
// anything.
if (mostCurrent._mpicrowid.getSize()<2) { 
if (true) return "";};
byte[] _videobytes = dj.dralalia.init._blobtobyte(mostCurrent.activityBA,_sql1,"DJItemTable","FPic","FRowID",BA.ObjectToString(mostCurrent._mpicrowid.Get((int) (1))));
dj.dralalia.init._bytetovideo(mostCurrent.activityBA,_videobytes,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");
mostCurrent._vv.LoadVideo(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");
mostCurrent._vv.Play();
};
 };
mostCurrent._imageview6.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
return "";
}
/**
 * Same pattern for slot 3. It uses `_isline3`, local row-id index 2 and the column centre at
 * 62.5%.
 */
public static String  _imageview3_click() throws Exception{
if (mostCurrent._svtable._getvalue(5,_tablerow).equals((Object)("照片"))) { 
mostCurrent._imageview5.setBitmap(mostCurrent._imageview3.getBitmap());
if (mostCurrent._vv.IsInitialized()) { 
if (mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vv.SendToBack();
 }else { };
 }else { };
if (_isline3==0) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
 }else if(_isline3<1) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-((mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline3/(double)2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) ((mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline3),(int) (mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
 }else {
mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline3/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline3));
 };
 }else {
if (_isline3<1) { 
mostCurrent._vv.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-((mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline3/(double)2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) ((mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline3),(int) (mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
 }else {
mostCurrent._vv.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline3/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline3));
 };
if (mostCurrent._vv.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vv.BringToFront();};
if (mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();};
if (mostCurrent._svtable._getvalue(4,mostCurrent._svtable._selectedrow).equals((Object)("已报"))) { 
mostCurrent._vv.LoadVideo("http",BA.ObjectToString(mostCurrent._imageview3.getTag()));
mostCurrent._vv.Play();
 }else {
if (mostCurrent._mpicrowid.getSize()<3) { 
if (true) return "";};
byte[] _videobytes = dj.dralalia.init._blobtobyte(mostCurrent.activityBA,_sql1,"DJItemTable","FPic","FRowID",BA.ObjectToString(mostCurrent._mpicrowid.Get((int) (2))));
dj.dralalia.init._bytetovideo(mostCurrent.activityBA,_videobytes,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");
mostCurrent._vv.LoadVideo(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");
mostCurrent._vv.Play();
};
 };
mostCurrent._imageview6.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
return "";
}
/**
 * Same pattern for slot 4. It uses `_isline4`, local row-id index 3 and the column centre at
 * 87.5%.
 */
public static String  _imageview4_click() throws Exception{
if (mostCurrent._svtable._getvalue(5,_tablerow).equals((Object)("照片"))) { 
mostCurrent._imageview5.setBitmap(mostCurrent._imageview4.getBitmap());
if (mostCurrent._vv.IsInitialized()) { 
if (mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vv.SendToBack();
 }else { };
 }else { };
if (_isline4==0) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
 }else if(_isline4<1) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-((mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline4/(double)2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) ((mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline4),(int) (mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
 }else {
mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline4/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline4));
 };
 }else {
if (_isline4<1) { 
mostCurrent._vv.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-((mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline4/(double)2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) ((mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline4),(int) (mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
 }else {
mostCurrent._vv.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline4/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline4));
 };
if (mostCurrent._vv.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vv.BringToFront();};
if (mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();};
if (mostCurrent._svtable._getvalue(4,mostCurrent._svtable._selectedrow).equals((Object)("已报"))) { 
mostCurrent._vv.LoadVideo("http",BA.ObjectToString(mostCurrent._imageview4.getTag()));
mostCurrent._vv.Play();
 }else {
if (mostCurrent._mpicrowid.getSize()<4) { 
if (true) return "";};
byte[] _videobytes = dj.dralalia.init._blobtobyte(mostCurrent.activityBA,_sql1,"DJItemTable","FPic","FRowID",BA.ObjectToString(mostCurrent._mpicrowid.Get((int) (3))));
dj.dralalia.init._bytetovideo(mostCurrent.activityBA,_videobytes,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");
mostCurrent._vv.LoadVideo(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"无害化.mp4");
mostCurrent._vv.Play();
};
 };
mostCurrent._imageview6.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (87.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
return "";
}
/**
 * This handles every HTTP job from this module, routed by job name, and the progress dialog is
 * hidden first whatever the outcome. Any exception ends the screen: a toast is shown, pending jobs
 * are cancelled, views are removed and the activity is finished. On that path the job is
 * released too.
 */
public static String  _jobdone(dj.dralalia.httpjob _jb) throws Exception{
int _k = 0;
String _zt = "";
int _j = 0;
try {
anywheresoftware.b4a.keywords.Common.Log(_jb._jobname);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_jb._success==anywheresoftware.b4a.keywords.Common.True) { 
// Job names map to cases 0 to 4 in this order. An unknown name gives -1 and matches no case, so
// only the release runs.
switch (BA.switchObjectToInt(_jb._jobname,"loadWHHListurl","LoadScenesListurl","loadWHHItemListurl","loadZPListurl","loadZPDetailListurl")) {
case 0: {
if (mostCurrent._whhdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._whhdata._initialize(processBA,"MY_Harmless",new String[]{"FID"});
 };
mostCurrent._whhdata._empty();
mostCurrent._whhdata._loadfromkbmmwjson(_jb._getstring3());
mostCurrent._svtable._clearall();
anywheresoftware.b4a.keywords.Common.Log(_jb._getstring3());
// The seven JSON fields fill the table's seven columns in header order. Columns 4 and 5 are then
// overwritten per row.
mostCurrent._svtable._loadtablefromkbmmwjson1(_jb._getstring3(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FDATE","FFARMSNAME","FGOODSNAME","FQUANTITY","FSTATE","FTYPENAME","FSN"});
{
final int step29 = 1;
final int limit29 = (int) (mostCurrent._whhdata._recordcount()-1);
_k = (int) (0) ;
for (;_k <= limit29 ;_k = _k + step29 ) {
// For each record, `_merge` is called before moving to row k. Then column 4 is set from `FState`:
// "0" gives "未报", anything else "已报". An empty `FTYPENAME` puts "照片" into column 5.
mostCurrent._whhdata._merge();
mostCurrent._whhdata._moveto(_k);
if (BA.ObjectToString(mostCurrent._whhdata._getfield("FState")).equals("0")) { 
_zt = "未报";}
else {
_zt = "已报";};
mostCurrent._svtable._setvalue(4,_k,_zt);
if (mostCurrent._whhdata._getfield("FTYPENAME").equals((Object)(""))) { 
mostCurrent._svtable._setvalue(5,_k,"照片");
 };
 }
};
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
mostCurrent._zpmdata._empty();
mostCurrent._zpmdata._loadfromkbmmwjson(_jb._getstring3());
// An empty scenes list stops the chain here with a dialog, so the record list is never requested.
// Otherwise the record list is loaded next.
if (mostCurrent._zpmdata._recordcount()<=0) { 
mostCurrent._md._show("提示","照片列表未加载，请退出重进。",anywheresoftware.b4a.keywords.Common.False);
 }else {
_loadwhh();
 };
 break; }
case 2: {
if (mostCurrent._whhitemdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._whhitemdata._initialize(processBA,"WHHItemData",new String[]{"FID"});
 };
mostCurrent._whhitemdata._empty();
mostCurrent._whhitemdata._loadfromkbmmwjson(_jb._getstring3());
// The video-preview setup below runs only when `_dlist` carries the tag "SP".
if (mostCurrent._dlist.getTag().equals((Object)("SP"))) { 
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._hsv.BringToFront();
mostCurrent._label1.setText(BA.ObjectToCharSequence(" 视频预览（点击播放视频）"));
mostCurrent._label2.setText(BA.ObjectToCharSequence(" 视频详情"));
// The `_vv` view is created and added to `_hsv` only once, 150 dip from the top and 100%y − 250
// dip tall. Later responses reuse it.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._vv.IsInitialized())) { 
mostCurrent._vv.Initialize(mostCurrent.activityBA,"VV");
mostCurrent._hsv.AddView((android.view.View)(mostCurrent._vv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250))));
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._whhitemdata._recordcount()==0) { 
mostCurrent._md._show("提示","该申报单尚未提交视频！",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
{
final int step79 = 1;
final int limit79 = (int) (mostCurrent._whhitemdata._recordcount()-1);
_j = (int) (0) ;
for (;_j <= limit79 ;_j = _j + step79 ) {
mostCurrent._whhitemdata._merge();
mostCurrent._whhitemdata._moveto(_j);
// Rows with an empty `FMPEGPath` are skipped. Each other row takes the first thumbnail that has no
// bitmap yet, and a fifth or later row keeps overwriting slot 4.
if (mostCurrent._whhitemdata._getfield("FMPEGPath").equals((Object)(""))) { 
if (true) continue;
 };
if (mostCurrent._imageview1.getBitmap()== null) { 
mostCurrent._imageview1.setBitmap(_videopic.getObject());
mostCurrent._imageview1.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.True);
try {
// A missing or non-numeric `FPICSCALE` falls back to 1.333. With the full-width layout rule on a
// 1080-pixel-wide screen, that gives about 810 pixels of height.
_isline1 = (double)(BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE")));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_isline1 = 1.333;
 };
 }else if(mostCurrent._imageview2.getBitmap()== null) { 
mostCurrent._imageview2.setBitmap(_videopic.getObject());
mostCurrent._imageview2.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try {
_isline2 = (double)(BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE")));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_isline2 = 1.333;
 };
 }else if(mostCurrent._imageview3.getBitmap()== null) { 
mostCurrent._imageview3.setBitmap(_videopic.getObject());
mostCurrent._imageview3.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try {
_isline3 = (double)(BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE")));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_isline3 = 1.333;
 };
 }else {
mostCurrent._imageview4.setBitmap(_videopic.getObject());
mostCurrent._imageview4.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try {
_isline4 = (double)(BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE")));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_isline4 = 1.333;
 };
 };
 }
};
 };
// Pads the unused slots with `_nopic` by record count. One record pads slots 2 to 4, two records
// pad slots 3 and 4, and three records pad slot 4. The count includes rows skipped for an empty
// path.
switch (BA.switchObjectToInt(mostCurrent._whhitemdata._recordcount(),(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._imageview2.setBitmap(_nopic.getObject());
mostCurrent._imageview3.setBitmap(_nopic.getObject());
mostCurrent._imageview4.setBitmap(_nopic.getObject());
 break; }
case 1: {
mostCurrent._imageview3.setBitmap(_nopic.getObject());
mostCurrent._imageview4.setBitmap(_nopic.getObject());
 break; }
case 2: {
mostCurrent._imageview4.setBitmap(_nopic.getObject());
 break; }
}
;
 };
 break; }
case 3: {
if (mostCurrent._whhitemdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._whhitemdata._initialize(processBA,"WHHItemData",new String[]{"FID"});
 };
anywheresoftware.b4a.keywords.Common.Log(_jb._getstring3());
mostCurrent._whhitemdata._empty();
mostCurrent._whhitemdata._loadfromkbmmwjson(_jb._getstring3());
// The detail list built in `_btndetail_click` is revealed only now, after the item data it depends
// on has arrived.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 break; }
case 4: {
// `_whichpic` 1 to 4 selects cases 0 to 3. Any other value, including -1, leaves the thumbnails
// unchanged.
switch (BA.switchObjectToInt(_whichpic,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
mostCurrent._imageview1.setBitmap(_jb._getbitmap().getObject());
// Only the first downloaded picture is also copied into the large view, sized by `_isline1` with
// the same rules as the click handlers.
mostCurrent._imageview5.setBitmap(mostCurrent._imageview1.getBitmap());
if (_isline1==0) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
 }else if(_isline1<1) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-((mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline1/(double)2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) ((mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline1),(int) (mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
 }else {
mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline1/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline1));
 };
// Each step starts the next download only when the next thumbnail's tag is non-empty. The chain
// stops at the first empty tag or after slot 4.
if ((mostCurrent._imageview2.getTag()).equals((Object)("")) == false) { 
_whichpic = (int) (2);
_loadzpdetail(BA.ObjectToString(mostCurrent._imageview2.getTag()));
 };
 break; }
case 1: {
mostCurrent._imageview2.setBitmap(_jb._getbitmap().getObject());
if ((mostCurrent._imageview3.getTag()).equals((Object)("")) == false) { 
_whichpic = (int) (3);
_loadzpdetail(BA.ObjectToString(mostCurrent._imageview3.getTag()));
 };
 break; }
case 2: {
mostCurrent._imageview3.setBitmap(_jb._getbitmap().getObject());
if ((mostCurrent._imageview4.getTag()).equals((Object)("")) == false) { 
_whichpic = (int) (4);
_loadzpdetail(BA.ObjectToString(mostCurrent._imageview4.getTag()));
 };
 break; }
case 3: {
mostCurrent._imageview4.setBitmap(_jb._getbitmap().getObject());
 break; }
}
;
 break; }
}
;
 }else {
// A failed job only shows a dialog. The job is still released below.
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
_jb._release();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_jb._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * First request in the table chain after the scenes list. Its `loadWHHListurl` response fills
 * `_whhdata` and the table in `_jobdone`.
 */
public static String  _loadwhh() throws Exception{
String _tmpurl = "";
dj.dralalia.httpjob _job = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
// The relation id is URL-encoded as UTF8. The report and function class parameters are fixed text.
_tmpurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYHarmlessApplyQuery&FFuncClass=FarmsHarmless";
anywheresoftware.b4a.keywords.Common.Log(_tmpurl);
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadWHHListurl",browseupbillfarmsharmless.getObject());
_job._download(_tmpurl);
return "";
}
/**
 * Builds the same URL as `_loadzp`. Only the job name differs, and that sends the response to a
 * different branch of `_jobdone`: the thumbnail preview here, the detail list there.
 */
public static String  _loadwhhitem() throws Exception{
String _url = "";
dj.dralalia.httpjob _job = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_jlid+"&FReportClass=TMYHarmlessItemQuery&FFuncClass=FarmsHarmless";
anywheresoftware.b4a.keywords.Common.Log(_url);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadWHHItemListurl",browseupbillfarmsharmless.getObject());
_job._download(_url);
return "";
}
public static String  _loadzp() throws Exception{
String _url = "";
dj.dralalia.httpjob _job = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_jlid+"&FReportClass=TMYHarmlessItemQuery&FFuncClass=FarmsHarmless";
anywheresoftware.b4a.keywords.Common.Log(_url);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadZPListurl",browseupbillfarmsharmless.getObject());
_job._download(_url);
return "";
}
/**
 * The URL is used exactly as given, such as the full address a thumbnail tag carries. The response
 * is a picture that `_jobdone` places according to `_whichpic`.
 */
public static String  _loadzpdetail(String _murl) throws Exception{
dj.dralalia.httpjob _job = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("加载中..."));
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadZPDetailListurl",browseupbillfarmsharmless.getObject());
_job._download(_murl);
return "";
}
/**
 * Starts the startup and refresh chain. The `LoadScenesListurl` response fills `_zpmdata` and then
 * requests the record list.
 */
public static String  _loadzpm() throws Exception{
String _url = "";
dj.dralalia.httpjob _job = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYScenes&FFuncClass=FarmsHarmless";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"LoadScenesListurl",browseupbillfarmsharmless.getObject());
_job._download(_url);
return "";
}
/**
 * Creates the process-wide objects once per process, before any activity globals. The bitmaps are
 * loaded from assets later, in `_activity_create`.
 */
public static String  _process_globals() throws Exception{
_nopic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_nopic1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_videopic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_prb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_videorecorder = new anywheresoftware.b4a.audio.AudioRecordApp.VideoRecordApp();
_sql1 = new anywheresoftware.b4a.sql.SQL();
_takepicname = "whhcl";
return "";
}
/**
 * Sends the selected record's pictures to `displayimage` through `CallSubDelayed3`, calling its
 * `httploadingImage` with the picture list and display settings.
 */
public static String  _showimage() throws Exception{
anywheresoftware.b4a.objects.collections.List _servicelist = null;
dj.dralalia.init._picdata _tmp = null;
int _i = 0;
dj.dralalia.init._showpicmoduleproperty _showpropertyitem = null;
_servicelist = new anywheresoftware.b4a.objects.collections.List();
_servicelist.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._whhitemdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
mostCurrent._whhitemdata._moveto(_i);
// Rows with an empty `FMPEGPATH`, or with `FPICCODE` "4", are left out. Index is the 1-based row
// position, so gaps stay. For example, if row 0 is a video and row 1 a picture, the only entry has
// Index 2.
if ((anywheresoftware.b4a.keywords.Common.Not(mostCurrent._whhitemdata._getfield("FMPEGPATH").equals((Object)(""))) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._whhitemdata._getfield("FPICCODE").equals((Object)("4"))))) { 
_tmp = new dj.dralalia.init._picdata();
_tmp.Index = (int) (_i+1);
_tmp.FileName = BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPATH"));
_servicelist.Add((Object)(_tmp));
 };
 }
};
_showpropertyitem = new dj.dralalia.init._showpicmoduleproperty();
_showpropertyitem.Initialize();
// Display starts at index 1, and the delete button is hidden, so the pictures can only be viewed
// here.
_showpropertyitem.Index = (int) (1);
_showpropertyitem.IsShowDelButton = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._displayimage.getObject()),"httploadingImage",(Object)(_servicelist),(Object)(_showpropertyitem));
return "";
}
/**
 * `_index` is used directly as a position in `_medialist`, which `_fullvideolist` built in the
 * same order as the visible list.
 */
public static String  _videolist_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _tmpmap = null;
_tmpmap = new anywheresoftware.b4a.objects.collections.Map();
_tmpmap.Initialize();
_tmpmap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._medialist.Get(_index)));
// The stored path is appended to the media service address, and `_loadtype` "http" is set before
// `videoplay` starts, so those fields must be assigned first.
mostCurrent._videoplay._currentfilename = mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(_tmpmap.Get((Object)("path")));
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(_tmpmap.Get((Object)("path"))));
mostCurrent._videoplay._loadtype = "http";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._videoplay.getObject()));
return "";
}
/**
 * After playback ends, restores the video placeholder in the large view at the default 120×140 dip
 * box and hides the player behind it.
 */
public static String  _vv_complete() throws Exception{
mostCurrent._imageview5.setBitmap(_videopic.getObject());
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vv.SendToBack();
return "";
}
}
