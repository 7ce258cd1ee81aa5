/*
 * Shows a tree of menu entries fetched from a server for the unit named in _gnname, either as an
 * icon grid or as a list of rows, and moves up and down that tree on taps and on Back. The Android
 * activity methods at the top drive the BA runtime. onCreate builds the layout, WaitForLayout
 * polls until the layout has a size, and afterFirstLayout then raises globals, activity_create and
 * activity_resume, which reach the static underscore methods below. _activity_create sends an HTTP
 * request, and the reply arrives in _jobdone, which fills the _targetdata dataset and calls
 * _loadview. Taps and Back look rows up again in that dataset by FCODE or FTreeCode, and state is
 * shared through static fields reached via mostCurrent.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that hosts the BA runtime for this screen. Static fields keep state across instances,
 * because Android can create a new instance of the activity while the process keeps its statics.
 */
public class fwyd_menu extends  android.app.Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen: set in onCreate and onResume, cleared in onPause.
	 * WaitForLayout and ResumeMessage return early when it is null or points to another instance.
	 */
	public static fwyd_menu mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout. It is reset in each onCreate so that the
	 * new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as
	 * FirstTime and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view set as content in onCreate. WaitForLayout uses its measured width to tell when
	 * layout is done.
	 */
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate in the process and reused by later instances;
	 * events and hooks go through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA tied to layout and created only in afterFirstLayout, so it is null before
     * the first layout. onResume uses that null to tell creation apart from a later resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items registered via addMenuItem, created lazily. Null means no item was added, and
     * onCreateOptionsMenu then shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance so only one stays alive, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;

	public fwyd_menu() {
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in a process creates processBA, loads its event subs from this class
		// and sets the device scale. Later instances instead finish the instance left in
		// previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.fwyd_menu");
			processBA.loadHtSubs(this.getClass());
            // Display density, for example 3.0 on a 480 dpi screen, which BALayout uses to scale
            // dip values.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Finishes the older instance only if it is still alive and is not this one.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (fwyd_menu).");
				p.finish();
			}
		}
        // Marks the process paused until afterFirstLayout or ResumeMessage unpauses it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before the content view is set, so the title is dropped
		// here, ahead of setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		// Clears the shared activity reference; afterFirstLayout sets it again once it has a new
		// activityBA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is static, so it is reset here; otherwise the new WaitForLayout would return at
		// once on the previous instance's value.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true; the helper also
        // receives wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the layout has a nonzero width, then runs
	 * afterFirstLayout once on mostCurrent. It stops without doing anything if the layout was
	 * already handled or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means layout has not happened yet, so the poll reposts itself and tries
			// again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so the layout keeps that explicit
			// size from then on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so that any second posted poll returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime and raises the BA lifecycle. In shell mode it raises SHELL
	 * and CREATE first, then globals, activity_create and activity_resume. It does nothing if
	 * another instance became current while this one waited for layout.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.fwyd_menu");
        
        // Publishes activityBA to the process BA through a weak reference; onCreate had cleared
        // it.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first create of the process and CREATE on
        // every create; then the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.fwyd_menu", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, reached through main by reflection, are set before the activity globals
        // and before activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (fwyd_menu) Create, isFirst = " + isFirst + " **");
        // Raises activity_create with isFirst, which reaches _activity_create. isFirst is cleared
        // right after, so only the first create in the process loads the bitmaps there.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent may have changed during activity_create, so resume is raised only if this
		// instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (fwyd_menu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called by reflection. It makes Android
        // rebuild the menu through onCreateOptionsMenu, which picks up items added during
        // activity_create; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	@Override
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
            // Returning false when there are no items tells Android to show no menu.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // On API 11 and later, items with addToBar get setShowAsAction(1), the
                    // platform's SHOW_AS_ACTION_IF_ROOM value, so they appear on the action bar
                    // when there is room.
                    if (bmi.addToBar) {
									android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lowercased with BA.cul, so an item whose event name is Save fires
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            
		}
        
		return true;
	}   @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // 16908332 is android.R.id.home, the action bar home button. A tap on it raises
        // activity_actionbarhomeclick and is consumed.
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
    // The hook's result is ignored, and true is returned, so the menu is shown.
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
       // Raised only when the sub exists, passing the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item's title as sender, from the UI thread, and reports
	 * every click as handled.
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
     public static Class<?> getObject() {
		return fwyd_menu.class;
	}
	/**
	 * Cached subExists answers: null means not checked yet, so each lookup runs at most once per
	 * instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// An onkeydown hook that returns true consumes the key before any BA event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// When activity_keypress exists, Back on API 18 and later is consumed at once and its
			// event is raised on a later handler pass. Other keys, and Back on older APIs, are
			// handled synchronously and reach the default handling only when the sub returns
			// false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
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
	 * Runs activity_keypress for kc, either from the handler or directly through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. A false result on Back finishes the
			// activity, for example when _activity_keypress is at the top level or cannot find the
			// current code. False on any other key returns false, so onKeyDown passes the key to
			// the default handling.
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
		// Same pattern as onKeyDown but without deferral: the hook first, then activity_keyup if
		// it exists. The key is consumed when the sub returns null or true.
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
		// Stores the new intent so that later getIntent calls return it rather than the intent
		// that started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early when afterFirstLayout has not run yet (_activity is null) or when this
        // instance is no longer current. Otherwise it dismisses any open Msgbox, raises
        // activity_pause with whether the activity is finishing, marks the process paused and
        // clears mostCurrent.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (fwyd_menu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
		// An instance paused without finishing is remembered, so the next onCreate can finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the remembered instance once this activity is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// On later resumes, the resume event is posted so that it runs after onResume returns,
        	// not inside it.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the instance weakly and raises activity_resume only if that instance is still
      * mostCurrent when the message runs. A resume queued before a pause or a replacement is
      * therefore dropped.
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
            BA.LogInfo("** Activity (fwyd_menu) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to the process BA first, then to the hook, which receives only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to create this instance's view and data
	 * objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (java.lang.Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises activity_permissionresult once per permission, so two permissions give two
        // events. A grant code of 0, which is PackageManager.PERMISSION_GRANTED, sends true; any
        // other code sends false. grantResults must be at least as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Name of the unit whose menu tree is shown. It goes into the request's FUnitName, selects the
 * root row in _jobdone and is the grid title. Within this file it is only ever set to empty, by
 * _process_globals.
 */
public static String _gnname = "";
/**
 * Background picture loaded from jybz.png on the first create only. It is static, so later
 * instances reuse it.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _backbitmap = null;
/**
 * Scratch bitmap reloaded for each grid icon in _loadview.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
/**
 * Grid geometry in pixels, computed by _initiconposition from the screen width and from dip sizes;
 * it is zero until then.
 */
public static int _iconleftspace = 0;
public static int _iconwidth = 0;
public static int _iconheight = 0;
public static int _iconrowspace = 0;
public static int _icontopspace = 0;
public static int _iconcolspace = 0;
public static int _fontheight = 0;
public static int _fontwidth = 0;
public static int _fonttopspace = 0;
/**
 * Loaded from show_new.png on the first create only.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _new_num = null;
/**
 * Dataset holding the whole menu tree from the server. _locate, _first, _nextrecord and _moveto
 * move its cursor, and _getfield reads the row under that cursor.
 */
public dj.dralalia.dataset _targetdata = null;
/**
 * Dialog helper that shows the network error message.
 */
public dj.dralalia.personaldialogs _md = null;
/**
 * Tree code of the level on screen. Back and the return button climb from it to its parent.
 */
public static String _returncode = "";
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcdx = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcdx = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcdxjt = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlline = null;
/**
 * Tree code of the root row. It is "-1" after _globals until _jobdone finds the root, and reaching
 * it makes Back close the screen.
 */
public static String _firstcode = "";
/**
 * FShowStyleName of the root row. "分列" shows the root as an icon grid; any other value shows it as
 * a list.
 */
public static String _showstyle = "";
/**
 * Square background image view added in _activity_create.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_bottom = null;
/**
 * References to the app's other modules. Of these, this file's code uses only _init, _fwyd_list
 * and _fwyd_list2.
 */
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
public dj.dralalia.productdeclareprint _productdeclareprint = null;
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
public dj.dralalia.fwyd_web _fwyd_web = null;
public dj.dralalia.fwyd_text _fwyd_text = null;
public dj.dralalia.fwyd_list2 _fwyd_list2 = null;
public dj.dralalia.checkreport3 _checkreport3 = null;
public dj.dralalia.pushmessageset _pushmessageset = null;
public dj.dralalia.tzreport _tzreport = null;
public dj.dralalia.addfile _addfile = null;
/**
 * Builds the screen and sends the menu tree request. _initiconposition needs the activity's size,
 * and the scroll view is sized and placed from _pntitle, which is read after the layout zcd is
 * loaded.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _urlstr = "";
dj.dralalia.httpjob _hurljob = null;
// Assets are decoded only on the first create in the process; the static bitmaps are reused after
// that.
if (_firsttime) { 
_backbitmap.Initialize(Common.File.getDirAssets(),"jybz.png");
_new_num.Initialize(Common.File.getDirAssets(),"show_new.png");
 };
mostCurrent._imv.Initialize(mostCurrent.activityBA,"IMV");
mostCurrent._imv.setGravity(Common.Gravity.FILL);
mostCurrent._imv.setBitmap((android.graphics.Bitmap)(_backbitmap.getObject()));
mostCurrent._activity.LoadLayout("zcd",mostCurrent.activityBA);
mostCurrent._pnl_bottom.setVisible(Common.False);
// Adds the image as a square 100%x wide, centred vertically. On a 1080x1920 screen the top is 960
// - 540 = 420 and the size is 1080 by 1080.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imv.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.PerXToCurrent((float) (50),mostCurrent.activityBA)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imv.BringToFront();
_initiconposition();
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_gnname));
mostCurrent._targetdata._initialize(processBA,"Target",new String[]{"FID"});
// The scroll view fills the height below the title. With a 1920 px screen and a 150 px title
// panel, it is 1770 px tall and starts at the panel's bottom.
mostCurrent._sv.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pntitle.getHeight());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),(int) (mostCurrent._pntitle.getTop()+mostCurrent._pntitle.getHeight()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pntitle.getHeight());
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,fwyd_menu.getObject());
mostCurrent._sv.setColor(Common.Colors.Transparent);
mostCurrent._init._hidesvbar(mostCurrent.activityBA,mostCurrent._sv);
// request the menu tree for this unit
_urlstr = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FUnitName="+mostCurrent._init._strutils.EncodeUrl(_gnname,"UTF8")+"&FReportClass=TDJ_TestColumnRelatedMenu&FFuncClass=FWYD_menu";
_hurljob = new dj.dralalia.httpjob();
Common.Log(_urlstr);
// The job name TargetFuncList is the name _jobdone matches when the reply comes back.
_hurljob._initialize(processBA,"TargetFuncList",fwyd_menu.getObject());
_hurljob._download(_urlstr);
return "";
}
/**
 * Returns true only when it moved up a level. At the root it closes the screen and returns false;
 * it also returns false when the current code is not found or the key is not Back, and for Back,
 * HandleKeyDelayed then finishes the activity. For example, with root 01 and current level 0103
 * whose row has FParentTreeCode 01, Back loads level 01, and a second Back closes the screen.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
// go back one menu level, or close at the top level
if ((mostCurrent._returncode).equals(_firstcode) == false) { 
// Locating moves the dataset cursor to the current level's row, whose FParentTreeCode is the level
// to show next.
if (mostCurrent._targetdata._locate(new String[]{"FTreeCode"},new String[]{mostCurrent._returncode})) { 
_returncode = BA.ObjectToString(mostCurrent._targetdata._getfield("FParentTreeCode"));
_loadview(BA.ObjectToString(mostCurrent._targetdata._getfield("FParentTreeCode")));
return true;
 };
 }else {
_close();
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
 * Same climb as the Back key, but it closes only at the root and does nothing when the current
 * code is not found.
 */
public static String  _btnreturn_click() throws Exception{
if ((mostCurrent._returncode).equals(_firstcode) == false) { 
if (mostCurrent._targetdata._locate(new String[]{"FTreeCode"},new String[]{mostCurrent._returncode})) { 
_returncode = BA.ObjectToString(mostCurrent._targetdata._getfield("FParentTreeCode"));
_loadview(BA.ObjectToString(mostCurrent._targetdata._getfield("FParentTreeCode")));
 };
 }else {
_close();
 };
return "";
}
/**
 * Cancels the jobs named loadterminalinfo and checkjob through _init._canelall, removes all views
 * and finishes the activity.
 */
public static String  _close() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs on each create through the globals event, before activity_create. It makes fresh view
 * wrappers, a new dataset and dialog helper, zeroes the geometry, and resets _returncode to empty
 * and _firstcode to "-1". A new instance therefore starts with no tree until _jobdone fills it.
 */
public static String  _globals() throws Exception{
mostCurrent._b1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_iconleftspace = (int) (0);
_iconwidth = 0;
_iconheight = 0;
_iconrowspace = 0;
_icontopspace = 0;
_iconcolspace = 0;
_fontheight = 0;
_fontwidth = 0;
_fonttopspace = 0;
mostCurrent._targetdata = new dj.dralalia.dataset();
// Initialized here with a 1000 dip height; _activity_create initializes it again with the screen
// height below the title.
mostCurrent._sv.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (1000)));
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._returncode = "";
mostCurrent._lblcdx = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlcdx = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcdxjt = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlline = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._firstcode = "-1";
mostCurrent._showstyle = "";
mostCurrent._imv = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnl_bottom = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Computes the grid geometry from the current screen width and fixed dip sizes; _loadview reads
 * these fields for every icon and caption.
 */
public static String  _initiconposition() throws Exception{
// three icons per row: icon width 20%x, left margin half of the spacing between icons
_iconwidth = (int) (Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
_iconheight = (int) (Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
// For a 1080 px width: icon width 216, left space (1080 - 648) / 6 = 72 and row space 144. Icons
// start at x 72, 432 and 792, and the last ends at 1008, leaving 72 px on the right.
_iconleftspace = (int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-3*_iconwidth)/(double)6);
_iconrowspace = (int) (2*_iconleftspace);
// Vertical sizes are in dip: 35 dip above the first row, a 40 dip caption height and 2 dip between
// an icon and its caption.
_icontopspace = Common.DipToCurrent((int) (35));
_iconcolspace = Common.DipToCurrent((int) (0));
_fontheight = Common.DipToCurrent((int) (40));
// Each caption cell is 33.3%x wide, about 359 px at 1080. Caption cell 1 therefore spans 359 to
// 718, with its centre near the icon centre at 540.
_fontwidth = (int) (Common.PerXToCurrent(33.3f,mostCurrent.activityBA));
_fonttopspace = Common.DipToCurrent((int) (2));
return "";
}
/**
 * Handles taps on grid icons, whose event name is iv; the tapped view's tag holds its row's FCODE.
 * A 栏目 entry opens fwyd_list2 when its own style is 分列 and fwyd_list otherwise, passing its FNAME
 * and FID. A 菜单 entry descends into its subtree. A 功能 entry starts the activity named in
 * FCLASSNAME, or shows a toast when that name is empty.
 */
public static String  _iv_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(Common.Sender(mostCurrent.activityBA)));
// Nothing happens when no row has the tag's code.
if (mostCurrent._targetdata._locate(new String[]{"FCODE"},new String[]{BA.ObjectToString(_iv.getTag())})) { 
if ((mostCurrent._targetdata._getfield("FTypeName")).equals("栏目")) { 
if ((mostCurrent._targetdata._getfield("FShowStyleName")).equals("分列")) { 
mostCurrent._fwyd_list2._gnname /*String*/  = BA.ObjectToString(mostCurrent._targetdata._getfield("FNAME"));
mostCurrent._fwyd_list2._billid /*String*/  = BA.ObjectToString(mostCurrent._targetdata._getfield("FID"));
Common.StartActivity(processBA,(Object)(mostCurrent._fwyd_list2.getObject()));
 }else {
mostCurrent._fwyd_list._gnname /*String*/  = BA.ObjectToString(mostCurrent._targetdata._getfield("FNAME"));
mostCurrent._fwyd_list._billid /*String*/  = BA.ObjectToString(mostCurrent._targetdata._getfield("FID"));
Common.StartActivity(processBA,(Object)(mostCurrent._fwyd_list.getObject()));
};
 }else if((mostCurrent._targetdata._getfield("FTypeName")).equals("菜单")) { 
// Descending records the new level in _returncode so that Back can climb from it.
_returncode = BA.ObjectToString(mostCurrent._targetdata._getfield("FTreeCode"));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._targetdata._getfield("FNAME")));
_loadview(BA.ObjectToString(mostCurrent._targetdata._getfield("FTreeCode")));
 }else if((mostCurrent._targetdata._getfield("FTypeName")).equals("功能")) { 
if ((mostCurrent._targetdata._getfield("FCLASSNAME")).equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("该功能正在开发,敬请期待!."),Common.False);
 }else {
// the function row is the column the opened screen lists and saves under; its name is the title
mostCurrent._init._columnid = BA.ObjectToString(mostCurrent._targetdata._getfield("FID")); mostCurrent._init._columntitle = BA.ObjectToString(mostCurrent._targetdata._getfield("FNAME"));
Common.StartActivity(processBA,mostCurrent._targetdata._getfield("FCLASSNAME"));
 };
 };
 };
return "";
}
/**
 * Handles only the TargetFuncList job. On success it refills the dataset from the JSON reply and
 * makes the row named _gnname the root: that row's FTreeCode sets _firstcode and _returncode, and
 * its FShowStyleName sets _showstyle, before the first _loadview. If there is no such row, nothing
 * is drawn. A failed job shows a network error dialog, and an exception releases the job and
 * closes the screen.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try { if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"TargetFuncList")) {
case 0: {
Common.ProgressDialogHide();
mostCurrent._init._logstring(mostCurrent.activityBA,_job._getstring3());
// The dataset is emptied first so that a reply never mixes with rows from an earlier load.
mostCurrent._targetdata._empty();
mostCurrent._targetdata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._targetdata._locate(new String[]{"FNAME"},new String[]{_gnname})) { 
_firstcode = BA.ObjectToString(mostCurrent._targetdata._getfield("FTreeCode"));
mostCurrent._returncode = _firstcode;
mostCurrent._showstyle = BA.ObjectToString(mostCurrent._targetdata._getfield("FShowStyleName"));
Common.Log(mostCurrent._showstyle);
_loadview(_firstcode);
};
 break; }
}
;
 }else {
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",Common.False);
 };
// The job is released on both the success and the failure path.
_job._release();
 } 
       catch (Exception e) {
			processBA.setLastException(e); _job._release(); _close();
 };
return "";
}
/**
 * Clears the scroll panel and draws the children of _curcode, meaning the rows whose
 * FParentTreeCode equals it. The root in 分列 style is drawn as an icon grid from the precomputed
 * geometry; every other level is drawn as 60 dip list rows. In both cases each view's tag is its
 * row's FCODE, which the click handlers look up. The panel height grows to the last view's bottom
 * so that the scroll range fits.
 */
public static String  _loadview(String _curcode) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _parentcode = "";
int _count = 0;
int _row = 0;
int _limit = 0;
int _i = 0;
mostCurrent._sv.getPanel().RemoveAllViews();
// The grid loop reads rows in order from the first with _nextrecord, since nothing inside that
// loop moves the cursor elsewhere.
mostCurrent._targetdata._first();
if ((_curcode).equals(_firstcode) && (mostCurrent._showstyle).equals("分列")) { 
// top level in column style: grid of icons with captions, three per row
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_gnname));
_limit = mostCurrent._targetdata._recordcount()-1;
_count = 0;
_row = 0;
for (_i = 0; _i <= _limit; _i++) {
if ((BA.ObjectToString(mostCurrent._targetdata._getfield("FParentTreeCode"))).equals(_firstcode)) { 
// Wraps after three icons: the fourth child arrives with count 3, so row becomes 1 and count
// becomes 0.
if (_count != 0 && _count%3==0) { 
_row = (int) (_row+1);
_count = (int) (0);
 };
// A missing icon asset throws, and the fallback image is loaded instead.
try { mostCurrent._b1.Initialize(Common.File.getDirAssets(),"Mainmenu/"+BA.ObjectToString(mostCurrent._targetdata._getfield("FICONNAME"))+".png");
 } 
       catch (Exception e) {
			processBA.setLastException(e); mostCurrent._b1.Initialize(Common.File.getDirAssets(),"mainmenu/31.png");
 };
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_iv.Initialize(mostCurrent.activityBA,"iv");
_iv.setBitmap((android.graphics.Bitmap)(mostCurrent._b1.getObject()));
_iv.BringToFront();
_iv.setGravity(Common.Gravity.FILL);
_iv.setTag(mostCurrent._targetdata._getfield("FCODE"));
// With the 1080 px example and density 3, row 0 icons sit at y 105 and row 1 icons at 105 + (216 +
// 0 + 120) = 441.
mostCurrent._sv.getPanel().AddView((android.view.View)(_iv.getObject()),(int) (_iconleftspace+(_iconwidth+_iconrowspace)*_count),(int) (_icontopspace+(_iconheight+_iconcolspace+_fontheight)*_row),_iconwidth,_iconheight);
_lbl.Initialize(mostCurrent.activityBA,"lbl");
_lbl.setTextColor(0xFF404040);
_lbl.setGravity((int)(Common.Gravity.TOP+Common.Gravity.CENTER_HORIZONTAL));
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._targetdata._getfield("FNAME")));
// Captions sit under their icons; in the same example the row 0 caption is at y 105 + 216 + 6 =
// 327.
mostCurrent._sv.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (_fontwidth*_count),(int) (_icontopspace+(_iconheight+_fonttopspace)*(_row+1)+(_iconcolspace+_fontheight)*_row),_fontwidth,_fontheight);
// The panel height follows the last caption's bottom, so the scroll range covers every row drawn
// so far.
mostCurrent._sv.getPanel().setHeight(_lbl.getTop()+_lbl.getHeight());
_count = (int) (_count+1);
 };
mostCurrent._targetdata._nextrecord();
 }
 }else {
// list of child entries, one row per entry
_limit = mostCurrent._targetdata._recordcount()-1;
_count = (int) (0);
for (_i = 0; _i <= _limit; _i++) {
// Each pass moves the cursor to row i explicitly, because the _locate for the parent further down
// leaves the cursor on another row.
mostCurrent._targetdata._moveto(_i);
if ((BA.ObjectToString(mostCurrent._targetdata._getfield("FParentTreeCode"))).equals(_curcode)) { 
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"PO");
// Rows stack 60 dip apart, so the third child (count 2) has its top at 120 dip.
mostCurrent._sv.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (_count*Common.DipToCurrent((int) (60))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (60)));
// The layout is loaded into each new row panel. The icon and name set next go through _pnlcdx and
// _lblcdx, so after the load these must refer to this row's views.
_pnl.LoadLayout("TreeZCD2",mostCurrent.activityBA);
try { mostCurrent._pnlcdx.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"Mainmenu/"+BA.ObjectToString(mostCurrent._targetdata._getfield("FICONNAME"))+".png").getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e); mostCurrent._pnlcdx.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"Mainmenu/31.png").getObject()));
 };
mostCurrent._lblcdx.setText(BA.ObjectToCharSequence(mostCurrent._targetdata._getfield("FNAME")));
// The FCODE tag lets _po_click find this row's data; the panel's event name is PO.
_pnl.setTag(mostCurrent._targetdata._getfield("FCODE"));
mostCurrent._sv.getPanel().setHeight(_pnl.getTop()+_pnl.getHeight());
_count = (int) (_count+1);
// title shows the parent entry's name
_parentcode = BA.ObjectToString(mostCurrent._targetdata._getfield("FParentTreeCode"));
if (mostCurrent._targetdata._locate(new String[]{"FTreeCode"},new String[]{_parentcode})) { 
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._targetdata._getfield("FNAME")));
 };
 };
 }
 };
return "";
}
/**
 * Same lookup and dispatch as _iv_click, but for list rows, with 功能 checked first. Here
 * StartActivity is wrapped, so a failure shows a no-permission toast instead of propagating.
 */
public static String  _po_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
if (mostCurrent._targetdata._locate(new String[]{"FCODE"},new String[]{BA.ObjectToString(_p.getTag())})) { 
if ((mostCurrent._targetdata._getfield("FTypeName")).equals("功能")) { 
if ((mostCurrent._targetdata._getfield("FCLASSNAME")).equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("该功能正在开发,敬请期待!"),Common.False);
 }else {
// Sets the column id and title on _init before starting the function screen, as _iv_click does.
mostCurrent._init._columnid = BA.ObjectToString(mostCurrent._targetdata._getfield("FID")); mostCurrent._init._columntitle = BA.ObjectToString(mostCurrent._targetdata._getfield("FNAME"));
try { Common.StartActivity(processBA,mostCurrent._targetdata._getfield("FCLASSNAME"));
 } 
       catch (Exception e) {
			processBA.setLastException(e); Common.ToastMessageShow(BA.ObjectToCharSequence("您没有该功能权限!."),Common.False);
 };
 };
 }else if((mostCurrent._targetdata._getfield("FTypeName")).equals("菜单")) { 
// Records the new level for Back and redraws its children.
_returncode = BA.ObjectToString(mostCurrent._targetdata._getfield("FTreeCode"));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._targetdata._getfield("FNAME")));
_loadview(BA.ObjectToString(mostCurrent._targetdata._getfield("FTreeCode")));
 }else if((mostCurrent._targetdata._getfield("FTypeName")).equals("栏目")) { 
if ((mostCurrent._targetdata._getfield("FShowStyleName")).equals("分列")) { 
mostCurrent._fwyd_list2._gnname /*String*/  = BA.ObjectToString(mostCurrent._targetdata._getfield("FNAME"));
mostCurrent._fwyd_list2._billid /*String*/  = BA.ObjectToString(mostCurrent._targetdata._getfield("FID"));
Common.StartActivity(processBA,(Object)(mostCurrent._fwyd_list2.getObject()));
 }else {
mostCurrent._fwyd_list._gnname /*String*/  = BA.ObjectToString(mostCurrent._targetdata._getfield("FNAME"));
mostCurrent._fwyd_list._billid /*String*/  = BA.ObjectToString(mostCurrent._targetdata._getfield("FID"));
Common.StartActivity(processBA,(Object)(mostCurrent._fwyd_list.getObject()));
 };
 };
 };
return "";
}
/**
 * Resets _gnname to empty and creates empty bitmap wrappers, which _activity_create fills on the
 * first create.
 */
public static String  _process_globals() throws Exception{
_gnname = "";
_backbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_new_num = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}

/**
 * Runs main's initializeProcessGlobals by reflection, looked up as the package name plus ".main".
 * Any failure is rethrown as a RuntimeException, which stops the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

}
