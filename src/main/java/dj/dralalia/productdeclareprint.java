/*
 * Lists declarations fetched from a query service and lets the user pick one. It connects a
 * Bluetooth printer, prints the chosen record and reports the printed state back to the server.
 * The lifecycle methods at the top host the BA runtime: onCreate waits for the first layout, then
 * afterFirstLayout raises the create, globals and resume events, and key, menu and permission
 * callbacks are passed on as events. Those events reach the static underscore methods below, which
 * share mostCurrent's views plus process-wide statics for the Bluetooth admin, serial link, stream
 * and bitmaps. Network requests run as httpjob jobs whose names steer _jobdone, and the selected
 * row index _jls links list taps to delete, void and print.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * Hosts one live screen at a time: mostCurrent points at the instance in front and is cleared on
 * pause. The static handlers below reach views only through mostCurrent.
 */
public class productdeclareprint extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and nulled in onPause; WaitForLayout, ResumeMessage and every
	 * static handler read views through it, so a null here makes the guarded ones return early.
	 */
	public static productdeclareprint mostCurrent;
	/**
	 * Reset to false for each new instance in onCreate and set true once WaitForLayout sees a
	 * non-zero width, which stops the polling runnable from rescheduling itself.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process; it is passed to that event so
	 * one-time setup, such as loading the bitmaps, runs once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created on the first onCreate and reused by every later instance; later
	 * instances only build their own activityBA.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout; it stays null until afterFirstLayout, and onResume uses
	 * that null to tell a fresh create apart from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it
     * and only one copy stays alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether activity_keypress exists; null means it has not been looked up yet
     * for this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Claimed before anything else so WaitForLayout and the static handlers act on this new
        // instance rather than an older one.
        mostCurrent = this;
 		// The first creation in a process builds the shared BA, loads this class's event subs and
 		// records the display density; later creations skip that and instead finish a stale paused
 		// instance.
 		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.productdeclareprint");
			processBA.loadHtSubs(this.getClass());
		    BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);

		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The stale instance is finished only when it still exists and is a different object
			// from this one.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (productdeclareprint).");
				p.finish();
			}
		}
		// Marked paused until afterFirstLayout has raised both create and resume, so nothing
		// treats the screen as active while it has no views.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
        // The no-title feature has to be requested before setContentView below, because the
        // platform rejects window features once content is set.
        if (!includeTitle) {
        	getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Clears the shared link to the previous instance's BA while this instance has no layout
        // and no BA of its own.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Setup waits for real view sizes through WaitForLayout; it is posted with a 5 ms delay
        // when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root layout has a non-zero width, then pins
	 * the measured size into the layout params and runs afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Guards against a second run after the layout has already been handled.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the runnable reposts
			// itself and tries again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, fixing the root size
			// before the create event adds views.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Raises the user-level lifecycle in order: shell events when in shell mode, process globals,
	 * per-instance globals, activity_create with isFirst, and then activity_resume. It does this
	 * only while this instance is still mostCurrent.
	 */
	private void afterFirstLayout() {
        // An instance that was replaced while waiting for layout does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.productdeclareprint");
        
        // Publishes this BA weakly, so shared code can reach the live screen without keeping it
        // alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.productdeclareprint", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before per-instance globals, and both run before activity_create,
        // because _activity_create initializes the statics and views these two build.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (productdeclareprint) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the first create event so that every later create receives false.
		isFirst = false;
		// If the create handler caused another instance to become current, the resume steps are
		// skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (productdeclareprint) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up, the options menu is invalidated through reflection so items added
        // during create can appear; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick sub exists; errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are shown in the action bar; the call goes through
                    // reflection because it needs API 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul so a click reaches the sub named
			// <event>_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the fixed platform id of the action bar home item is handled here and raised as
    // activity_actionbarhomeclick; every other item goes to the default handling.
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
    // Hooks may change the menu, and returning true keeps the menu shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when its sub exists, which avoids a failed lookup on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as sender and reports every click as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object; the static handlers pass it as the callback target to the dialogs,
     * httpjob and esc_pos helpers.
     */
    public static Class<?> getObject() {
		return productdeclareprint.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that handles the key stops all further processing.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Whether activity_keypress exists is looked up once per instance and cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and up, the back key is handled on a later handler turn and reported as
            // consumed at once, so the platform's own back handling never runs; finishing is left
            // to HandleKeyDelayed.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				// Other keys are raised synchronously, so the sub's answer decides whether the
				// platform still sees the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code and maps the answer. Null or true means the key
	 * was consumed; false on the back key finishes the activity; false on any other key lets it
	 * through.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            // Example: _activity_keypress below always returns False, so for the back key this
            // calls finish() after the handler has already removed all views.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent instead of the one that
		// started the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before afterFirstLayout, so no pause event is
        // raised for a screen that was never created.
        if (_activity == null)
        {
            return;
        }
        // A paused instance that is no longer current raises nothing.
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (productdeclareprint) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // activity_pause receives isFinishing as UserClosed; _activity_pause closes the Bluetooth
        // stream and link only when it is true.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here until the next onResume, the static handlers see no current screen.
        mostCurrent = null;
        // Only an instance that may come back is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// On a real resume, activity_resume is raised later on the handler through
        	// ResumeMessage rather than inline.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the instance weakly and raises activity_resume only if that same instance is still
      * mostCurrent when the message runs; a pause in between makes it do nothing.
      */
     private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (productdeclareprint) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The BA runtime handles the result first, then hooks receive the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Runs the globals sub, which gives mostCurrent fresh view and helper wrappers before
     * activity_create.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per requested permission. A grant result of 0, the
     * platform's granted value, is passed as true and anything else as false.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    // Process globals are initialized through the main module.
    public static void initializeProcessGlobals() {
        try {
            // The main class is found by package name and its initializeProcessGlobals is run by
            // reflection; any failure is rethrown as an unchecked exception.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _btnsearchfordevices, _btnallowconnection, _label1 and _label2 start disabled on resume and are
 * enabled together only while Bluetooth is on.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnsearchfordevices = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnallowconnection = null;
/**
 * _ds lays out and sends the printed page; its _upmacaddress decides whether the search buttons
 * offer a reconnect first.
 */
public dj.dralalia.esc_pos _ds = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
/**
 * _print and _label3 both run _printright and are enabled only after serial1_connected reports
 * success.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _print = null;
/**
 * Scrolling list that holds the declaration rows built in _loadreport.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _pnback = null;
public dj.dralalia.personaldialogs _md = null;
/**
 * Records parsed from the SALERREPORT1 response; row i of the list shows record i.
 */
public dj.dralalia.dataset _pdata = null;
/**
 * Index of the selected record, with -1 meaning none; _executequery resets it and _p_click sets it
 * from the tapped row's tag.
 */
public static int _jls = 0;
/**
 * _item_bottom, _item_t, _item_title, _item_zj, _item_zj2 and _item_bottom2 are filled for each
 * row right after that row's layout loads.
 */
public anywheresoftware.b4a.objects.LabelWrapper _item_bottom = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_t = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_zj = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_zj2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_bottom2 = null;
/**
 * Date helper whose _begindate and _enddate bound the list query in _executequery.
 */
public dj.dralalia.dateclass _dc = null;
/**
 * The Bluetooth, stream and bitmap objects are static, so they outlive a single screen instance
 * within the process; _process_globals creates them.
 */
public static anywheresoftware.b4a.objects.Serial.BluetoothAdmin _admin = null;
public static anywheresoftware.b4a.objects.Serial _serial1 = null;
public static anywheresoftware.b4a.objects.collections.List _founddevices = null;
/**
 * The printer chosen from the discovery list; its name and MAC feed the server printer check and
 * the connect call.
 */
public static dj.dralalia.printanimal._nameandmac _connecteddevice = null;
/**
 * Wraps the serial streams once connected; _printright sends the page through it.
 */
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _astream = null;
/**
 * _tb is the row background; _select_k and _select_d are drawn on the printed form at the
 * check-box positions.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _hz = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _line = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _select_k = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _select_d = null;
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
public dj.dralalia.addfarmsharmless _addfarmsharmless = null;
public dj.dralalia.myharmlessquery _myharmlessquery = null;
public dj.dralalia.myharmless _myharmless = null;
public dj.dralalia.checkrecord _checkrecord = null;
public dj.dralalia.farmsdeclare _farmsdeclare = null;
public dj.dralalia.quarantinequery _quarantinequery = null;
public dj.dralalia.madedharmlessrecord _madedharmlessrecord = null;
public dj.dralalia.zfba_addnew _zfba_addnew = null;
public dj.dralalia.animaldeclare_print _animaldeclare_print = null;
public dj.dralalia.checkversionservice _checkversionservice = null;
public dj.dralalia.downloadservice _downloadservice = null;
public dj.dralalia.imagedownloader _imagedownloader = null;
public dj.dralalia.makelogintime _makelogintime = null;
public dj.dralalia.runcameraless5 _runcameraless5 = null;
public dj.dralalia.runcameramore5 _runcameramore5 = null;
public dj.dralalia.statemanager _statemanager = null;
public dj.dralalia.quarantinerecord _quarantinerecord = null;
public dj.dralalia.dwbselecthc _dwbselecthc = null;
public dj.dralalia.checkquery _checkquery = null;
public dj.dralalia.changeimsi _changeimsi = null;
public dj.dralalia.yzcheckquery _yzcheckquery = null;
public dj.dralalia.quarantinereport _quarantinereport = null;
public dj.dralalia.slaughterquarantine _slaughterquarantine = null;
public dj.dralalia.checkreport2 _checkreport2 = null;
public dj.dralalia.checkreport4 _checkreport4 = null;
public dj.dralalia.myharmlessquery_local _myharmlessquery_local = null;
public dj.dralalia.zfba_report _zfba_report = null;
public dj.dralalia.showgettoken _showgettoken = null;
public dj.dralalia.selectwhilethis2 _selectwhilethis2 = null;
public dj.dralalia.myfarms _myfarms = null;
public dj.dralalia.farmsharmlessrecord _farmsharmlessrecord = null;
public dj.dralalia.informationrecord _informationrecord = null;
public dj.dralalia.noticerecord _noticerecord = null;
public dj.dralalia.openfile _openfile = null;
public dj.dralalia.selectwhilethisws _selectwhilethisws = null;
public dj.dralalia.consult _consult = null;
public dj.dralalia.searchanswer _searchanswer = null;
public dj.dralalia.readczinformation _readczinformation = null;
public dj.dralalia.addsupplyproduct _addsupplyproduct = null;
public dj.dralalia.addnotice _addnotice = null;
public dj.dralalia.addinformation _addinformation = null;
public dj.dralalia.myrecord _myrecord = null;
public dj.dralalia.clrecord _clrecord = null;
public dj.dralalia.wsanimalcpadetail _wsanimalcpadetail = null;
public dj.dralalia.wsanimaldwadetail _wsanimaldwadetail = null;
public dj.dralalia.supplyproduct _supplyproduct = null;
public dj.dralalia.animaldeclarelist_dwa _animaldeclarelist_dwa = null;
public dj.dralalia.animalcpbdetail _animalcpbdetail = null;
public dj.dralalia.browseupbillfarmsharmless _browseupbillfarmsharmless = null;
public dj.dralalia.displayimage _displayimage = null;
public dj.dralalia.supplyproductanswer _supplyproductanswer = null;
public dj.dralalia.fwyd_bitmap _fwyd_bitmap = null;
public dj.dralalia.videoplay _videoplay = null;
public dj.dralalia.videocapture _videocapture = null;
public dj.dralalia.animaldwadetail _animaldwadetail = null;
public dj.dralalia.lastloginrecord _lastloginrecord = null;
public dj.dralalia.sqlhelper _sqlhelper = null;
public dj.dralalia.myharmless_local _myharmless_local = null;
public dj.dralalia.slcheckrecord _slcheckrecord = null;
public dj.dralalia.glcheckrecord _glcheckrecord = null;
public dj.dralalia.slcheckquery _slcheckquery = null;
public dj.dralalia.glcheckquery _glcheckquery = null;
public dj.dralalia.yzcinforegister _yzcinforegister = null;
public dj.dralalia.yzc_yzqkmonthlist _yzc_yzqkmonthlist = null;
public dj.dralalia.yzc_yzqkmonthreport _yzc_yzqkmonthreport = null;
public dj.dralalia.runcamera3 _runcamera3 = null;
public dj.dralalia.zmcontentreport _zmcontentreport = null;
public dj.dralalia.fwyd_list _fwyd_list = null;
public dj.dralalia.zlcheckrecord _zlcheckrecord = null;
public dj.dralalia.xianselectharmless _xianselectharmless = null;
public dj.dralalia.na_piginfoinput _na_piginfoinput = null;
public dj.dralalia.cpdeclarequery _cpdeclarequery = null;
public dj.dralalia.dwdeclarequery _dwdeclarequery = null;
public dj.dralalia.yzcheckrecord _yzcheckrecord = null;
public dj.dralalia.tzcheckrecord _tzcheckrecord = null;
public dj.dralalia.jycheckrecord _jycheckrecord = null;
public dj.dralalia.na_piginfobrowse _na_piginfobrowse = null;
public dj.dralalia.addnoticeup _addnoticeup = null;
public dj.dralalia.nonganadd _nonganadd = null;
public dj.dralalia.slaughterquarantinequery _slaughterquarantinequery = null;
public dj.dralalia.zmreport _zmreport = null;
public dj.dralalia.selectprice _selectprice = null;
public dj.dralalia.priceselect _priceselect = null;
public dj.dralalia.tzcheckquery _tzcheckquery = null;
public dj.dralalia.zlcheckquery _zlcheckquery = null;
public dj.dralalia.jycheckquery _jycheckquery = null;
public dj.dralalia.nonganmain _nonganmain = null;
public dj.dralalia.nonganmodify _nonganmodify = null;
public dj.dralalia.nonganshenhe _nonganshenhe = null;
public dj.dralalia.yzc_yzqkmonthlistaudit _yzc_yzqkmonthlistaudit = null;
public dj.dralalia.yzc_yzqkmonthreport_na _yzc_yzqkmonthreport_na = null;
public dj.dralalia.eggquarantinequery _eggquarantinequery = null;
public dj.dralalia.goodsprice_everyday _goodsprice_everyday = null;
public dj.dralalia.xianselectreturnharmless _xianselectreturnharmless = null;
public dj.dralalia.inputquarantinequery _inputquarantinequery = null;
public dj.dralalia.productquarantinequery _productquarantinequery = null;
public dj.dralalia.answerdetail _answerdetail = null;
public dj.dralalia.consult_answerdetailitem _consult_answerdetailitem = null;
public dj.dralalia.checkphone_bak _checkphone_bak = null;
public dj.dralalia.seedquarantinequery _seedquarantinequery = null;
public dj.dralalia.queryanimalwhere _queryanimalwhere = null;
public dj.dralalia.selectdeptlist _selectdeptlist = null;
public dj.dralalia.workback _workback = null;
public dj.dralalia.checkup _checkup = null;
public dj.dralalia.answerback _answerback = null;
public dj.dralalia.fwyd_video _fwyd_video = null;
public dj.dralalia.mainmenu2 _mainmenu2 = null;
public dj.dralalia.mysource _mysource = null;
public dj.dralalia.printanimal _printanimal = null;
public dj.dralalia.changepassword _changepassword = null;
public dj.dralalia.animalposition2 _animalposition2 = null;
public dj.dralalia.queryanimalwherelist _queryanimalwherelist = null;
public dj.dralalia.animaldwbdetail _animaldwbdetail = null;
public dj.dralalia.animaldetail _animaldetail = null;
public dj.dralalia.deptlist1 _deptlist1 = null;
public dj.dralalia.checkitemquery _checkitemquery = null;
public dj.dralalia.checkreport _checkreport = null;
public dj.dralalia.seedquarantine _seedquarantine = null;
public dj.dralalia.eggquarantine _eggquarantine = null;
public dj.dralalia.inputquarantine _inputquarantine = null;
public dj.dralalia.productquarantine _productquarantine = null;
public dj.dralalia.slaughterharmless _slaughterharmless = null;
public dj.dralalia.approvaldeclare _approvaldeclare = null;
public dj.dralalia.flfgweb _flfgweb = null;
public dj.dralalia.checkphone _checkphone = null;
public dj.dralalia.slaughterharmlessquery _slaughterharmlessquery = null;
public dj.dralalia.noticeuprecord _noticeuprecord = null;
public dj.dralalia.deptlist2 _deptlist2 = null;
public dj.dralalia.fwyd_menu _fwyd_menu = null;
public dj.dralalia.fwyd_web _fwyd_web = null;
public dj.dralalia.fwyd_text _fwyd_text = null;
public dj.dralalia.fwyd_list2 _fwyd_list2 = null;
public dj.dralalia.checkreport3 _checkreport3 = null;
public dj.dralalia.pushmessageset _pushmessageset = null;
public dj.dralalia.tzreport _tzreport = null;
public dj.dralalia.addfile _addfile = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// One-time setup per process: the Bluetooth admin and serial get their event prefixes, and the
// bitmaps are read from assets. Later creates reuse them because they are static.
if (_firsttime) { 
_admin.Initialize(processBA,"admin");
_serial1.Initialize("serial1");
_tb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/117.png");
_hz[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"declare/jian.png");
_hz[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"declare/yi.png");
_hz[(int) (2)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"declare/shen.png");
_hz[(int) (3)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"declare/bao.png");
_hz[(int) (4)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"declare/dan.png");
_hz[(int) (5)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"declare/chu.png");
_hz[(int) (6)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"declare/li.png");
_hz[(int) (7)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"declare/jie.png");
_hz[(int) (8)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"declare/guo.png");
_hz[(int) (9)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"declare/shou.png");
_line.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"declare/tu_xian.png");
_select_k.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"declare/tu_kuang.png");
_select_d.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"declare/tu_duihao.png");
 };
// The main layout is loaded first so _pnbar exists before bar_print is loaded into it.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._pnbar.LoadLayout("bar_print",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("打印申报单"));
// _ds gets this class as its callback target, with DS as the event prefix.
mostCurrent._ds._initialize(processBA,getObject(),"DS");
// The list fills the space between a 50 dip top band and a 50 dip bottom band: its height is 100%y
// minus 100 dip and its top sits at 50 dip. Example: on a 1280 px screen at density 2, the height
// is 1280 - 200 = 1080 px and the top is 100 px.
mostCurrent._pnback.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100)));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// The global date format is set before the date helper is built from the current time.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._dc._initialize(processBA,"今天",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// With a connection the query starts at once; without one only an error dialog appears and the
// list stays empty.
if (mostCurrent._init._checkconnection(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
_executequery();
 }else {
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * On the back key all views are removed. For any key, the loadterminalinfo and checkjob jobs are
 * canceled and False is returned, so HandleKeyDelayed finishes the screen on back and lets other
 * keys through.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.RemoveAllViews();
 };
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only when the user is leaving does this close the stream, let DoEvents run pending events, and
// then drop the serial link; a pause that does not finish keeps the printer connection in the
// statics.
if (_userclosed) { 
_astream.Close();
anywheresoftware.b4a.keywords.Common.DoEvents();
_serial1.Disconnect();
 };
return "";
}
public static String  _activity_resume() throws Exception{
// All four Bluetooth controls are disabled first and re-enabled only through _admin_statechanged.
mostCurrent._btnsearchfordevices.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnallowconnection.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// If the adapter is off, Enable is requested and the controls wait for the admin's state event; if
// it is on, _admin_statechanged is called directly with STATE_ON and an old state of 0.
if (_admin.IsEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
if (_admin.Enable()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("蓝牙打开失败."),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("正在打开蓝牙..."),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_admin_statechanged(_admin.STATE_ON,(int) (0));
 };
return "";
}
/**
 * Stores each discovery hit as a name and MAC pair in _founddevices and shows the running count by
 * replacing ~ in the progress text; the third device shows 3 in place of ~.
 */
public static String  _admin_devicefound(String _name,String _mac) throws Exception{
dj.dralalia.printanimal._nameandmac _hm = null;
anywheresoftware.b4a.keywords.Common.Log(_name+":"+_mac);
_hm = new dj.dralalia.printanimal._nameandmac();
_hm.Name = _name;
_hm.Mac = _mac;
_founddevices.Add((Object)(_hm));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("已找到~个设备...".replace("~",BA.NumberToString(_founddevices.getSize()))));
return "";
}
/**
 * Shows the found names in a list dialog whose positions match _founddevices, so the chosen index
 * picks the device directly.
 */
public static String  _admin_discoveryfinished() throws Exception{
anywheresoftware.b4a.objects.collections.List _dlg = null;
dj.dralalia.printanimal._nameandmac _hm = null;
int _i = 0;
int _lst = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// An empty result only shows a toast.
if (_founddevices.getSize()!=0) { 
_dlg = new anywheresoftware.b4a.objects.collections.List();
_dlg.Initialize();
{
final int step = 1;
final int limit = (int) (_founddevices.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_hm = new dj.dralalia.printanimal._nameandmac();
_hm = (dj.dralalia.printanimal._nameandmac)(_founddevices.Get(_i));
_dlg.Add((Object)(_hm.Name));
 }
};
_lst = 0;
// Passing -1 means no entry is preselected; a CANCEL answer skips everything below.
_lst = anywheresoftware.b4a.keywords.Common.InputList(_dlg,BA.ObjectToCharSequence("选择打印机"),(int) (-1),mostCurrent.activityBA);
if (_lst!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_connecteddevice = (dj.dralalia.printanimal._nameandmac)(_founddevices.Get(_lst));
// Only the designated printer model is supported.
if (_connecteddevice.Name.equals("动监打印机")) { 
_checkprintquery(_connecteddevice.Name,_connecteddevice.Mac);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("系统不支持该打印机"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("未找到设备."),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _admin_statechanged(int _newstate,int _oldstate) throws Exception{
// The search button is enabled only for STATE_ON, and the other three controls copy its state, so
// all four switch together.
mostCurrent._btnsearchfordevices.setEnabled(_admin.STATE_ON==_newstate);
mostCurrent._btnallowconnection.setEnabled(mostCurrent._btnsearchfordevices.getEnabled());
mostCurrent._label1.setEnabled(mostCurrent._btnsearchfordevices.getEnabled());
mostCurrent._label2.setEnabled(mostCurrent._btnsearchfordevices.getEnabled());
return "";
}
/**
 * Asks the platform to make the device discoverable for 300 seconds and starts listening so a
 * printer can connect in; the result arrives through serial1_connected.
 */
public static String  _allowconnect() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _inti = null;
_inti = new anywheresoftware.b4a.objects.IntentWrapper();
_inti.Initialize("android.bluetooth.adapter.action.REQUEST_DISCOVERABLE","");
_inti.PutExtra("android.bluetooth.adapter.extra.DISCOVERABLE_DURATION",(Object)(300));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_inti.getObject()));
_serial1.Listen(processBA);
return "";
}
/**
 * Disables both print controls after a stream error; _astream_terminated reuses this handler.
 */
public static String  _astream_error() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("连接断开."),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _astream_newdata(byte[] _buffer) throws Exception{
return "";
}
public static String  _astream_terminated() throws Exception{
_astream_error();
return "";
}
public static String  _btnallowconnection_click() throws Exception{
_allowconnect();
return "";
}
/**
 * Requires a selected row and sends that record's FID in a TYZC_ApplyDataDelete request; the
 * DeleteApply answer is handled in _jobdone.
 */
public static String  _btndel_click() throws Exception{
String _strurl = "";
dj.dralalia.httpjob _job = null;
if (_jls==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pdata._moveto(_jls);
// Only declarations that have not been printed may be deleted.
if (BA.ObjectToString(mostCurrent._pdata._getfield("FISPRINT")).equals("未打印")) { 
// The relation id is URL-encoded as UTF8, while FID is appended exactly as read from the record.
_strurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?"+"&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+BA.ObjectToString(mostCurrent._pdata._getfield("FID"))+"&FReportClass=TYZC_ApplyDataDelete&FFuncClass=productDeclarePrint";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在删除申报单..."));
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"DeleteApply",getObject());
_job._download(_strurl);
anywheresoftware.b4a.keywords.Common.Log(_strurl);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("此申报单已经打印，不允许删除！"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Hides the keyboard, cancels the two named jobs, clears the views and finishes the screen.
 */
public static String  _btnreturn_click() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _btnsearchfordevices_click() throws Exception{
// When _ds holds a remembered MAC, a dialog offers a reconnect and its two answers call ConnectUp
// or SearchDevices; otherwise discovery starts right away.
if (mostCurrent._ds._upmacaddress.equals("") == false) { 
mostCurrent._md._show3("提示","是否连接上次连接的打印机？","ConnectUp","SearchDevices","确定","取消");
 }else {
_searchdevices();
 };
return "";
}
/**
 * Void works like delete, but without the not-yet-printed check; the ZFApply answer goes to
 * _jobdone.
 */
public static String  _btnzf_click() throws Exception{
String _strurl = "";
dj.dralalia.httpjob _job = null;
if (_jls==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pdata._moveto(_jls);
_strurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?"+"&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+BA.ObjectToString(mostCurrent._pdata._getfield("FID"))+"&FReportClass=TDJ_InvalIDApply&FFuncClass=productDeclarePrint";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在做废申报单..."));
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"ZFApply",getObject());
_job._download(_strurl);
anywheresoftware.b4a.keywords.Common.Log(_strurl);
 };
return "";
}
/**
 * Sends the chosen printer's name and MAC with the device IMSI to TDJ_CheckPrintList; the
 * SALERREPORT2 answer in _jobdone decides whether the serial connect happens.
 */
public static String  _checkprintquery(String _pvrname,String _pvrmac) throws Exception{
String _strurl = "";
dj.dralalia.httpjob _job = null;
_strurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q"+"?"+"frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&"+"FIMSI"+"="+mostCurrent._init._getimsi(mostCurrent.activityBA)+"&"+"FPrintName"+"="+_pvrname+"&"+"FPrintAddress"+"="+_pvrmac+"&"+"FReportClass=TDJ_CheckPrintList&FFuncClass=AnimalDeclare_Print";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"SALERREPORT2",getObject());
_job._download(_strurl);
anywheresoftware.b4a.keywords.Common.Log(_strurl);
return "";
}
/**
 * Connects straight to the MAC stored by init, skipping discovery and the server printer check;
 * serial1_connected reports the result.
 */
public static String  _connectup() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在连接: "+mostCurrent._init._getupmacaddress(mostCurrent.activityBA)));
_serial1.Connect(processBA,mostCurrent._init._getupmacaddress(mostCurrent.activityBA));
return "";
}
public static String  _executequery() throws Exception{
String _strurl = "";
dj.dralalia.httpjob _job = null;
// Resets the selection before fetching, so delete, void and print refuse to act until a row of the
// new list is tapped.
_jls = (int) (-1);
// The request asks for bill code 901 between _dc's begin and end dates and is answered under the
// job name SALERREPORT1.
_strurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q"+"?"+"frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&"+"FBillCode=901&FBeginDate="+mostCurrent._dc._begindate+"&FEndDate="+mostCurrent._dc._enddate+"&FReportClass=TDJ_PrintApplyAnimalReport&FFuncClass=productDeclarePrint";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"SALERREPORT1",getObject());
_job._download(_strurl);
anywheresoftware.b4a.keywords.Common.Log(_strurl);
return "";
}
// true: timestamp with the "T" separator and ".000" removed; false: date written as year/month/day in Chinese.
public static String  _getdatetimestr(String _strdatetime,boolean _datetime) throws Exception{
// The true branch turns a 'YYYY-MM-DDThh:mm:ss.000' value into 'YYYY-MM-DD hh:mm:ss'.
if (_datetime==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return _strdatetime.replace("T"," ").replace(".000","");
 }else {
// Takes characters 0-3, 5-6 and 8-9, so the input must start with a yyyy-MM-dd date of at least 10
// characters; 'YYYY-MM-DD...' becomes YYYY年MM月DD日.
if (true) return _strdatetime.substring((int) (0),(int) (4))+"年"+_strdatetime.substring((int) (5),(int) (7))+"月"+_strdatetime.substring((int) (8),(int) (10))+"日";
 };
return "";
}
/**
 * Creates fresh wrappers for this instance and sets _jls to 0; _executequery sets it to -1 once
 * the query starts.
 */
public static String  _globals() throws Exception{
mostCurrent._btnsearchfordevices = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnallowconnection = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ds = new dj.dralalia.esc_pos();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._print = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnback = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._pdata = new dj.dralalia.dataset();
_jls = (int) (0);
mostCurrent._item_bottom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_t = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._item_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_zj = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_zj2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_bottom2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dc = new dj.dralalia.dateclass();
return "";
}
/**
 * Every job of this screen ends here. The job name picks the branch: 0 ZFApply, 1 DeleteApply, 2
 * SALERREPORT1, 3 SALERREPORT2, 4 SALERREPORT3. A failed job shows a network dialog; then the job
 * is released and the progress dialog hidden.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
switch (BA.switchObjectToInt(_job._jobname,"ZFApply","DeleteApply","SALERREPORT1","SALERREPORT2","SALERREPORT3")) {
case 0: {
// Void and delete count as done only on the exact body OK, after which the list is fetched again;
// any other body shows nothing.
if (_job._getstring().equals("OK")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("申报单做废成功！"),anywheresoftware.b4a.keywords.Common.False);
_executequery();
 };
 break; }
case 1: {
if (_job._getstring().equals("OK")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("申报单删除成功！"),anywheresoftware.b4a.keywords.Common.False);
_executequery();
 };
 break; }
case 2: {
// The dataset is initialized on first use, emptied, and filled from the JSON body; zero records
// clears the list and says nothing was found.
if (mostCurrent._pdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pdata._initialize(processBA,"PData",new String[]{""});};
mostCurrent._pdata._empty();
mostCurrent._init._logstring(mostCurrent.activityBA,_job._getstring3());
mostCurrent._pdata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._pdata._recordcount()>0) { 
_loadreport();
 }else {
mostCurrent._pnback.getPanel().RemoveAllViews();
mostCurrent._md._show("提示","未查到任何数据!",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 3: {
// The printer check passes on INSERT or OK in any letter case; the MAC is saved through init
// before the connect starts.
if (_job._getstring().toUpperCase().equals("INSERT") || _job._getstring().toUpperCase().equals("OK")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在连接: "+_connecteddevice.Name+" ("+_connecteddevice.Mac+")"));
mostCurrent._init._setupmacaddress(mostCurrent.activityBA,_connecteddevice.Mac);
_serial1.Connect(processBA,_connecteddevice.Mac);
 }else {
mostCurrent._md._show("提示","无法连接打印机，请退出功能重试!",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 4: {
// After the printed flag is updated, the list is fetched again so the row shows its new status.
_executequery();
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e) {
			// Any exception while handling is recorded and the job released, and then the screen
			// closes after canceling the two named jobs.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _label1_click() throws Exception{
// Same action as the allow-connection button.
_allowconnect();
return "";
}
public static String  _label2_click() throws Exception{
// Mirrors the search button: reconnect offer when a MAC is remembered, discovery otherwise.
if (mostCurrent._ds._upmacaddress.equals("") == false) { 
mostCurrent._md._show3("提示","是否连接上次连接的打印机？","ConnectUp","SearchDevices","确定","取消");
 }else {
_searchdevices();
 };
return "";
}
public static String  _label3_click() throws Exception{
_printright();
return "";
}
/**
 * Rebuilds the list with one 76 dip panel per record, stacked at 76 dip times i. Each panel is
 * loaded from itemchecklayout2, filled from the current record, given a colored status label and
 * tagged with its index for _p_click.
 */
public static String  _loadreport() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
String _fisprint = "";
int _i = 0;
mostCurrent._pnback.getPanel().RemoveAllViews();
// The panel height is first reset to the visible area and then set to the rows' total at the end.
mostCurrent._pnback.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100)));
mostCurrent._pdata._merge();
mostCurrent._pdata._first();
{
final int step = 1;
final int limit = (int) (mostCurrent._pdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._pdata._moveto(_i);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"P");
// Example: record 2 gets a top of 152 dip and a height of 76 dip, spanning the full panel width.
mostCurrent._pnback.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(76)*_i,mostCurrent._pnback.getPanel().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(76));
_p.LoadLayout("itemchecklayout2",mostCurrent.activityBA);
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_tb.getObject()));
mostCurrent._item_title.setText(BA.ObjectToCharSequence("编号："+BA.ObjectToString(mostCurrent._pdata._getfield("FSN"))));
mostCurrent._item_zj.setText(BA.ObjectToCharSequence("货主："+BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName"))));
mostCurrent._item_zj2.setText(BA.ObjectToCharSequence("动物："+BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName"))+BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity"))+BA.ObjectToString(mostCurrent._pdata._getfield("FUnit"))));
mostCurrent._item_bottom.setText(BA.ObjectToCharSequence("到达地："+BA.ObjectToString(mostCurrent._pdata._getfield("FDDAddress"))));
mostCurrent._item_bottom2.setText(BA.ObjectToCharSequence("车次："+BA.ObjectToString(mostCurrent._pdata._getfield("FYZGJPH"))));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"l");
_l.setTextSize((float) (12));
_l.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The status label sits at x 230 dip inside the row and is 80 dip wide and 35 dip tall.
_p.AddView((android.view.View)(_l.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(230),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(80),anywheresoftware.b4a.keywords.Common.DipToCurrent(35));
_fisprint = BA.ObjectToString(mostCurrent._pdata._getfield("FISPRINT"));
// Red for declarations not yet printed, green otherwise.
if (_fisprint.equals("未打印")) { 
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
 };
_l.setText(BA.ObjectToCharSequence(_fisprint));
// The tag carries the record index, which _p_click turns into _jls.
_p.setTag((Object)(_i));
 }
};
// Uses the last row created, so at least one record is needed; _jobdone calls this only when
// recordcount is above 0. With 5 records, the height becomes 4*76 + 76 = 380 dip.
mostCurrent._pnback.getPanel().setHeight(_p.getTop()+_p.getHeight());
return "";
}
/**
 * Reads the tapped panel's tag into _jls, paints every row white by taking child i of the list
 * panel for each record index, then colors the tapped row RGB(192,255,255). This relies on the
 * list panel holding only the rows, in record order.
 */
public static String  _p_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sp = null;
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
int _i = 0;
_sp = new anywheresoftware.b4a.objects.PanelWrapper();
_sp.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_jls = (int)(BA.ObjectToNumber(_sp.getTag()));
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
{
final int step = 1;
final int limit = (int) (mostCurrent._pdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_pp.setObject((android.view.ViewGroup)(mostCurrent._pnback.getPanel().GetView(_i).getObject()));
_pp.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }
};
_sp.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (192),(int) (255),(int) (255)));
return "";
}
public static String  _print_click() throws Exception{
_printright();
return "";
}
public static String  _printright() throws Exception{
com.dralalia.shao.inttocn.IntToChinese _inttochinesed = null;
// Printing needs a selected row; the dataset is moved to it, the three-part form is built through
// _ds and sent over _astream, and then the server is asked to mark the record printed.
if (_jls==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pdata._moveto(_jls);
_inttochinesed = new com.dralalia.shao.inttocn.IntToChinese();
// _setfirst and _settop(20) run before any text is added to the page.
mostCurrent._ds._setfirst();
mostCurrent._ds._settop((int) (20));
// The offsets passed fall into three bands: about 20-180 for the owner's part, about 180-300 for
// the handling result, a '|' at 300, and 315 onward for the acceptance slip.
mostCurrent._ds._printtext("检  疫  申  报  单",(int) (41),(int) (0));
mostCurrent._ds._printtext("申 报 处 理 结 果",(int) (195),(int) (0));
mostCurrent._ds._printtext("检  疫  申  报  受  理  单",(int) (319),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext("(货主填写)",(int) (70),(int) (0));
mostCurrent._ds._printtext("(动物卫生监督机构填写)",(int) (185),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._printtext("(动物卫生监督机构填写)",(int) (345),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("编号:"+BA.ObjectToString(mostCurrent._pdata._getfield("FSN")),(int) (20),(int) (0));
mostCurrent._ds._printtext("编号:"+BA.ObjectToString(mostCurrent._pdata._getfield("FSN")),(int) (190),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._printtext("编号:"+BA.ObjectToString(mostCurrent._pdata._getfield("FSN")),(int) (315),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("货主:"+BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName")),(int) (20),(int) (0));
// The box and tick bitmaps go to the same offset, so the accepted choice prints ticked, while the
// not-accepted choices below get only the box.
mostCurrent._ds._printbitmap(_select_k,(int) (190),(int) (0));
mostCurrent._ds._printbitmap(_select_d,(int) (190),(int) (0));
mostCurrent._ds._printtext("受理。拟派"+BA.ObjectToString(mostCurrent._pdata._getfield("FDoctor"))+"于",(int) (200),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._printtext("处理意见:",(int) (315),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("联系电话:"+BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerPhone")),(int) (20),(int) (0));
// FQYDate is printed in the Chinese date form here and at the foot, and as a full timestamp on the
// departure row.
mostCurrent._ds._printtext(_getdatetimestr(BA.ObjectToString(mostCurrent._pdata._getfield("FQYDate")),anywheresoftware.b4a.keywords.Common.False)+"到",(int) (180),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._printbitmap(_select_k,(int) (315),(int) (0));
mostCurrent._ds._printbitmap(_select_d,(int) (315),(int) (0));
mostCurrent._ds._printtext("受理:经官方兽医"+BA.ObjectToString(mostCurrent._pdata._getfield("FDoctor"))+"查物验证合格，",(int) (325),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("动物产品种类:"+BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName")),(int) (20),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._printtext("耳标标识齐全，临床检查健康，准入场",(int) (315),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("数量及单位:"+BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity"))+BA.ObjectToString(mostCurrent._pdata._getfield("FUnit")),(int) (20),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FMEMO"))+"实施检疫。",(int) (180),(int) (0));
mostCurrent._ds._printtext("屠宰(加工)。",(int) (315),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("用途:"+BA.ObjectToString(mostCurrent._pdata._getfield("FYT")),(int) (20),(int) (0));
mostCurrent._ds._printbitmap(_select_k,(int) (190),(int) (0));
mostCurrent._ds._printtext("不受理。",(int) (200),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._printbitmap(_select_k,(int) (315),(int) (0));
mostCurrent._ds._printtext("不受理。理由_________",(int) (325),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("来源:"+BA.ObjectToString(mostCurrent._pdata._getfield("FQYAddress")),(int) (20),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("启运时间:"+_getdatetimestr(BA.ObjectToString(mostCurrent._pdata._getfield("FQYDate")),anywheresoftware.b4a.keywords.Common.True),(int) (20),(int) (0));
mostCurrent._ds._printtext("理由_____________",(int) (190),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._printtext("_____________",(int) (380),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("到达地点:"+BA.ObjectToString(mostCurrent._pdata._getfield("FDDAddress")),(int) (20),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("依照《动物检疫管理办法》规定，",(int) (40),(int) (0));
mostCurrent._ds._printtext("_____________",(int) (205),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._printtext("经办人:"+BA.ObjectToString(mostCurrent._pdata._getfield("FJBR")),(int) (315),(int) (0));
mostCurrent._ds._printtext("联系电话:"+BA.ObjectToString(mostCurrent._pdata._getfield("FTelPhone")),(int) (380),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("现申报检疫。",(int) (20),(int) (0));
mostCurrent._ds._printtext("经办人:"+BA.ObjectToString(mostCurrent._pdata._getfield("FJBR")),(int) (190),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._printtext("动物检疫专用章",(int) (355),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("货主签字(盖章):",(int) (20),(int) (0));
mostCurrent._ds._printtext(_getdatetimestr(BA.ObjectToString(mostCurrent._pdata._getfield("FQYDate")),anywheresoftware.b4a.keywords.Common.False),(int) (180),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._printtext(_getdatetimestr(BA.ObjectToString(mostCurrent._pdata._getfield("FQYDate")),anywheresoftware.b4a.keywords.Common.False),(int) (355),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("申报时间:"+_getdatetimestr(BA.ObjectToString(mostCurrent._pdata._getfield("FSQDate")),anywheresoftware.b4a.keywords.Common.True),(int) (20),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("详细地址:"+BA.ObjectToString(mostCurrent._pdata._getfield("FXXLY")),(int) (20),(int) (0));
mostCurrent._ds._printtext("养殖场(户):"+BA.ObjectToString(mostCurrent._pdata._getfield("FStoreMan")),(int) (190),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("检疫证明编号:"+BA.ObjectToString(mostCurrent._pdata._getfield("FQuarantSN")),(int) (20),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._enter();
// The page is closed and then sent over the current stream, which only serial1_connected sets up;
// that is also the only place that enables the print controls.
mostCurrent._ds._exitpaper();
mostCurrent._ds._print(_astream);
// The printed flag is requested right after sending, and its SALERREPORT3 answer triggers a fresh
// query.
_upstatequery(BA.ObjectToString(mostCurrent._pdata._getfield("FID")));
 };
return "";
}
public static String  _process_globals() throws Exception{
// Creates the process-wide Bluetooth, list, stream and bitmap wrappers; _activity_create
// initializes them on the first create.
_admin = new anywheresoftware.b4a.objects.Serial.BluetoothAdmin();
_serial1 = new anywheresoftware.b4a.objects.Serial();
_founddevices = new anywheresoftware.b4a.objects.collections.List();
_connecteddevice = new dj.dralalia.printanimal._nameandmac();
_astream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_tb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Ten wrappers are made, one for each slot that _activity_create fills from assets.
_hz = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (10)];
{
int length = _hz.length;
for (int i = 0;i < length;i++) {
_hz[i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_line = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_select_k = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_select_d = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _searchdevices() throws Exception{
// Any open stream is closed first, with DoEvents letting the close be handled, and the device list
// starts empty.
if (_astream.IsInitialized()) { 
_astream.Close();
anywheresoftware.b4a.keywords.Common.DoEvents();
 };
_founddevices.Initialize();
// If discovery cannot start, a toast is shown; otherwise a progress dialog stays up until
// _admin_discoveryfinished hides it.
if (_admin.StartDiscovery()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("设备不可见."),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在搜寻设备..."));
 };
return "";
}
public static String  _serial1_connected(boolean _success) throws Exception{
// Hides the connecting dialog; on failure both print controls are disabled, and on success
// printing is enabled.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Log("连接: "+BA.ObjectToString(_success));
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("连接失败请重试！"),anywheresoftware.b4a.keywords.Common.False);
 }else {
// Any stream from an earlier connection is closed and a new one is created on this connection;
// this is the only place in this class where it is set up.
if (_astream.IsInitialized()) { 
_astream.Close();
 };
_astream.Initialize(processBA,_serial1.getInputStream(),_serial1.getOutputStream(),"AStream");
mostCurrent._print.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("打印机已连接，可以打印"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Sends the record FID to TDJ_IsPrintApplyAnimal; the SALERREPORT3 answer only triggers a requery,
 * whatever its body.
 */
public static String  _upstatequery(String _fid) throws Exception{
String _strurl = "";
dj.dralalia.httpjob _job = null;
_strurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q"+"?"+"frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&"+"FID="+_fid+"&FReportClass=TDJ_IsPrintApplyAnimal&FFuncClass=AnimalDeclare_Print";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"SALERREPORT3",getObject());
_job._download(_strurl);
anywheresoftware.b4a.keywords.Common.Log(_strurl);
return "";
}
}
