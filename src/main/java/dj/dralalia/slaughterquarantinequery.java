/*
 * Shows a screen that queries slaughter-quarantine records from a remote service for a date range
 * and region filter, lists them in a four-column table, and shows one record's details in a
 * pop-over list. Android lifecycle callbacks create a process-wide BA, wait until the root layout
 * has a size, then raise "globals", "activity_create" and "activity_resume" so the static
 * underscore methods run in that order. Those methods share state through mostCurrent's view
 * fields, the static date and record-id fields, and the _selectwhilethis module's filter fields.
 * Network replies arrive in _jobdone, which branches on the job name set in _loadrecord or
 * _loaddetail.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One instance is meant to be visible at a time: mostCurrent points at it and previousOne lets a
 * new instance finish an older one that was paused but not finishing.
 */
public class slaughterquarantinequery extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static event method below reaches
	 * views through it, so those methods assume an instance is current.
	 */
	public static slaughterquarantinequery mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout sees a non-zero width; it also stops a stale
	 * WaitForLayout from running the create sequence twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised in this process; it is passed to
	 * that event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide; created only by the first onCreate and reused by later instances so static
	 * state survives recreation.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    /**
     * Cached lookups of whether an activity_keypress / activity_keyup handler exists; null means
     * not looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public slaughterquarantinequery() {
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
        // The BA is built from the application context, not the activity, so it can outlive this
        // instance.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.slaughterquarantinequery");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (slaughterquarantinequery).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout has raised the create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView adds content, so this has to
		// stay ahead of the layout setup below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
// Cleared so nothing uses the previous instance's activity BA before afterFirstLayout installs the
// new one.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when startFromActivity returns true is the layout poll posted here, after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a real width, then pins the layout params to the
	 * measured size and runs the create sequence once.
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
			// Fixing the measured height and width into the params keeps later size queries, such
			// as the table height in _activity_create, based on this first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and activity wrapper, then raises globals, activity_create and
	 * activity_resume in that order; _globals must run before _activity_create because the latter
	 * uses the wrappers it creates.
	 */
	private void afterFirstLayout() {
        // A slower poll may finish after another instance became current; such a stale instance
        // does nothing.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.slaughterquarantinequery");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance get ids starting from
        // zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.slaughterquarantinequery", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (slaughterquarantinequery) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent can change while the create handler runs (onPause clears it and another
		// instance's onResume replaces it), so resume is raised only if this instance is still
		// current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (slaughterquarantinequery) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so items added during activity_create appear; the method is
        // looked up by reflection and failures are only printed.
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
		// Items are collected here and only turned into real menu entries in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action-bar home button only when a handler for its click exists;
            // reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no collected items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar get show-as-action mode 1 through reflection; other
                    // items stay in the overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased so "_click" is appended to a name matching how
			// handlers are looked up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A selected item with this id is raised as activity_actionbarhomeclick and consumed; every
    // other item goes to the platform.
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
       // The focus event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as sender and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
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
		return slaughterquarantinequery.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any handler is looked up.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above the back key is always consumed here and the handler runs on a
            // later message; finishing, if any, happens in runDirectly.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the activity_keypress handler and turns its Boolean into the key result, either posted
     * later (run) or inline (runDirectly).
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key. A false result for back finishes the
            // activity; a false result for any other key returns false so the platform handles it.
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
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key-down, a null or true result consumes the key and false passes it on.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
					return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has built _activity, or for a non-current
        // instance, raises no event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing tells the handler whether the activity is closing or only being paused.
        BA.LogInfo("** Activity (slaughterquarantinequery) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared before the onpause hook so static event code can no longer reach this instance.
        mostCurrent = null;
        // A paused but not finishing instance is remembered weakly so the next instance's onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
		
	}
    @Override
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
        // During the first create activityBA is still null and resume is raised by
        // afterFirstLayout instead; otherwise resume is posted so it runs after this callback
        // returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was built for is still current when the
     * message runs; the weak reference does not keep that activity alive.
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
            BA.LogInfo("** Activity (slaughterquarantinequery) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes go to the hook; the data intent goes to processBA
        // alone.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising "globals" runs _globals, which creates this instance's view and helper objects.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one permission-result event per permission with a boolean that is true when the
        // result code is 0 (granted); the two arrays are read with the same index, so they must be
        // the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
            
    }
    // Process globals are initialized through the main module, looked up by name.
    public static void initializeProcessGlobals() {
        // Looks up the "main" class in the app's package and calls its initializeProcessGlobals;
        // any failure becomes a RuntimeException that stops the create sequence.
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View and helper fields for this instance; _globals assigns new objects to them before
 * activity_create runs.
 */
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv = null;
public dj.dralalia.table _svtable = null;
public dj.dralalia.dataset _recdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
/**
 * Record id (FID value) of the row chosen for detail; _loaddetail sends it as FBillID.
 */
public static String _jlid = "";
/**
 * Date range text in yyyy-MM-dd form; set in _activity_create and by the OK button of the date
 * panel.
 */
public static String _begindate = "";
public static String _enddate = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnday = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselectno = null;
public dj.dralalia.clswheel _whldateb = null;
public dj.dralalia.clswheel _whldatee = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselect = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectbegind = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectendd = null;
/**
 * When true, the next focus gain of the begin-date editor skips opening the date wheel once and
 * resets this flag to false.
 */
public static boolean _avoidap = false;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnselectdate = null;
public dj.dralalia.dateclass _dc = null;
public dj.dralalia.dataset _detaildata = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Of the module references from here on, only _init and _selectwhilethis are used in this class;
 * the request filters are read from _selectwhilethis.
 */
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
// Layout loading assigns the views named in it, such as _lbltitle and _pnbar, so they must be
// loaded before being used below.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("屠宰检疫查询"));
// The title reads "Slaughter quarantine query"; a full-width horizontal scroll view 50 dip tall is
// placed in the bar panel and the button layout is loaded into its inner panel.
mostCurrent._hsv.Initialize(mostCurrent.activityBA,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),"HSV");
mostCurrent._pnbar.AddView((android.view.View)(mostCurrent._hsv.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
mostCurrent._hsv.getPanel().LoadLayout("barXianSelectHarmless",mostCurrent.activityBA);
// The table takes four columns; it sits 50 dip below the top and is 100 dip shorter than the
// activity, leaving the top bar and a 50 dip strip at the bottom.
mostCurrent._svtable._initialize(mostCurrent.activityBA,getObject(),"svTable",(int) (4));
mostCurrent._svtable._addtoactivity((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (100))));
// Header columns are quarantine time, declarant, animal and quantity; each gets 25 percent of the
// width, so the four fill the screen exactly (on a 400-pixel-wide activity each column is 100
// pixels).
mostCurrent._svtable._setheader(new String[]{"检疫时间","申报人","动物","数量"});
mostCurrent._svtable._setcolumnswidths(new int[]{Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA)});
// The detail list covers the same area as the table and starts hidden; _jobdone fills and shows
// it, and back or a tap hides it.
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
// dc is seeded with the "today" range, which gives the initial _begindate and _enddate;
// _initqueryform may reinitialize it with "this month".
mostCurrent._dc._initialize(processBA,"今天",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_begindate = mostCurrent._dc._begindate;
_enddate = mostCurrent._dc._enddate;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._whldateb._initialize(mostCurrent.activityBA,getObject(),(android.view.ViewGroup)(mostCurrent._activity.getObject()),"请选择日期",(int) (3),(List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,getObject(),(android.view.ViewGroup)(mostCurrent._activity.getObject()),"请选择日期",(int) (3),(List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
_avoidap = anywheresoftware.b4a.keywords.Common.False;
// _initqueryform must run before _loadrecord because the request reads its dates and region from
// the _selectwhilethis fields that it may reset.
_initqueryform();
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
_loadrecord();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back first closes an open detail list and consumes the key. Otherwise pending jobs are
// cancelled, views removed and false returned, so HandleKeyDelayed finishes the activity. Any
// other key returns false and goes to the platform.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
if (true) return anywheresoftware.b4a.keywords.Common.False;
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
public static String  _btndetail_click() throws Exception{
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// A selected row of -1 means nothing is selected, so a toast asks for one record to be chosen.
if (mostCurrent._svtable._selectedrow==-1) { 
mostCurrent.__c.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),mostCurrent.__c.False);
 }else {
// The table row index is used as the dataset position; this holds because _jobdone fills both from
// the same response text.
mostCurrent._recdata._moveto(mostCurrent._svtable._selectedrow);
_jlid = BA.ObjectToString(mostCurrent._recdata._getfield("FID"));
_loaddetail();
 };
return "";
}
public static String  _btnreturn_click() throws Exception{
// Cancels the named pending jobs and removes the views before finishing, so a late reply does not
// act on a closed screen.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _btnselect_click() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// Both editor texts are parsed with the yyyy-MM-dd format set above; if the begin date is one day
// after the end date, an error dialog says the end date is earlier than the start date and nothing
// is reloaded.
if ((anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectbegind.getText())>anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectendd.getText()))) { 
mostCurrent._md._show("错误啦","结束日期比开始日期早！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// Stores the new range, reloads, then hides the date panel and sends it behind the other views.
_begindate = mostCurrent._edtselectbegind.getText();
_enddate = mostCurrent._edtselectendd.getText();
_loadrecord();
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
 };
return "";
}
public static String  _btnselect1_click() throws Exception{
// Opens the filter screen, which shares its fields with _initqueryform and _loadrecord.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._selectwhilethis.getObject()));
return "";
}
public static String  _btnselectno_click() throws Exception{
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
/**
 * Tapping any line of the detail list just hides it.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
public static String  _edtselectbegind_click() throws Exception{
_showbegindialog();
return "";
}
public static String  _edtselectbegind_focuschanged(boolean _hasfocus) throws Exception{
// Only a focus gain can open the wheel, and only when _avoidap is false; with _avoidap true the
// gain is swallowed once and the flag reset.
if (_hasfocus) { 
if (_avoidap==anywheresoftware.b4a.keywords.Common.False) { 
_showbegindialog();
 }else {
_avoidap = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
public static String  _edtselectendd_click() throws Exception{
_showenddialog();
return "";
}
public static String  _edtselectendd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_showenddialog();
 };
return "";
}
public static String  _globals() throws Exception{
// Fresh objects for each new activity instance; the static filter strings, record id and _avoidap
// flag are reset here too, so nothing carries over from a previous instance.
mostCurrent._svtable = new dj.dralalia.table();
mostCurrent._recdata = new dj.dralalia.dataset();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._dc = new dj.dralalia.dateclass();
mostCurrent._whldateb = new dj.dralalia.clswheel();
mostCurrent._whldatee = new dj.dralalia.clswheel();
mostCurrent._detaildata = new dj.dralalia.dataset();
mostCurrent._hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnday = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnselectno = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnselect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtselectbegind = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtselectendd = new anywheresoftware.b4a.objects.EditTextWrapper();
_begindate = "";
_enddate = "";
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
_jlid = "";
_avoidap = false;
mostCurrent._spnselectdate = new anywheresoftware.b4a.objects.SpinnerWrapper();
return "";
}
public static String  _initqueryform() throws Exception{
// When another screen last set the shared filter (its _who is a different name), region filters
// are cleared, the date range becomes this month from dc, and the goods filter becomes "all". When
// _who already names this screen, the filters left in _selectwhilethis are kept as they are.
if (mostCurrent._selectwhilethis._who.equals("SlaughterQuarantineQuery") == false) { 
mostCurrent._selectwhilethis._shi = "";
mostCurrent._selectwhilethis._xian = "";
mostCurrent._selectwhilethis._xiang = "";
mostCurrent._selectwhilethis._shicode = "";
mostCurrent._selectwhilethis._xiancode = "";
mostCurrent._selectwhilethis._xiangcode = "";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._dc._initialize(processBA,"本月",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._selectwhilethis._begindate = mostCurrent._dc._begindate;
mostCurrent._selectwhilethis._enddate = mostCurrent._dc._enddate;
mostCurrent._selectwhilethis._goods = "全部";
 };
// Marks this screen as the filter's owner so the next create keeps the user's choices.
mostCurrent._selectwhilethis._who = "SlaughterQuarantineQuery";
return "";
}
public static String  _initselectdatewindow() throws Exception{
// Setting _avoidap keeps the begin editor's first focus gain, which can follow adding the panel,
// from opening the wheel.
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.Initialize(mostCurrent.activityBA,"PnDay");
// The panel is 260 by 290 dip at half the width minus 130 dip and half the height minus 150 dip,
// so it is centred horizontally and sits 10 dip above the vertical centre; on a 360-pixel-wide
// activity at density 1 its left edge is 180 - 130 = 50.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnday.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (130))),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (150))),Common.DipToCurrent((int) (260)),Common.DipToCurrent((int) (290)));
mostCurrent._pnday.LoadLayout("selectdatelayout",mostCurrent.activityBA);
// Range choices are yesterday, today, this week, this ten-day period, this month, this quarter and
// this year; index 1 (today) is selected below.
mostCurrent._spnselectdate.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"昨天","今天","本周","本旬","本月","本季","本年"}));
mostCurrent._edtselectbegind.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectbegind.getWidth(),mostCurrent._edtselectbegind.getHeight()).getObject()));
mostCurrent._edtselectendd.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectendd.getWidth(),mostCurrent._edtselectendd.getHeight()).getObject()));
mostCurrent._spnselectdate.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png",mostCurrent._spnselectdate.getWidth(),mostCurrent._spnselectdate.getHeight()).getObject()));
mostCurrent._spnselectdate.setSelectedIndex((int) (1));
// The editors start with whatever range dc currently holds.
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
String _date = "";
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
// One progress dialog serves both kinds of request, so it is hidden here whichever job finished.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
// The job names given in _loadrecord and _loaddetail pick the branch; any other name leads to
// neither branch and the job is only released.
switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl","LoadDetailUrl")) {
case 0: {
// The record dataset is created on first use keyed on FID, then emptied so a new reply replaces
// the old rows.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._recdata.IsInitialized())) { 
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FID"});
 };
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._svtable._clearall();
// The table takes the four fields in header order: date, declarant name, goods name and quantity.
mostCurrent._svtable._loadtablefromkbmmwjson1(_job._getstring3(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FDATE","FCUSTOMERNAME","FGOODSNAME","FSL1"});
mostCurrent.__c.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),mostCurrent.__c.False);
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._detaildata.IsInitialized())) { 
mostCurrent._detaildata._initialize(processBA,"DetailData",new String[]{"FID"});
 };
mostCurrent._detaildata._empty();
mostCurrent._detaildata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._init._logstring(mostCurrent.activityBA,_job._getstring3());
// Details are shown only when exactly one record came back; with zero or several the list stays as
// it was and is not shown.
if (mostCurrent._detaildata._recordcount()==1) { 
mostCurrent._dlist.Clear();
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("屠宰场名称:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FCorpName"))));
// The raw FDate text goes through _getcurrentdate with the "Date" part before it is shown.
_date = BA.ObjectToString(mostCurrent._detaildata._getfield("FDate"));
_date = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_date,"Date");
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("检疫时间:"+_date));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("申报人:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FCustomerName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("屠宰动物种类:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FGoodsName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("入场数量:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FSL1"))));
// The origin line joins the province, city, county, township and village fields with no separator.
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("产地:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FSheng"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FShi"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FXian"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FXiang"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FChun"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("临床情况是否正常:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FLCQK"))));
// The tag field FBS is shown as yes, no or not selected through _returnselectvalue.
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("是否佩戴规定的畜禽标识:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FBS")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("入场回收证明编号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FSN1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("宰前合格数:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FSL2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("宰前不合格数:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FSL3"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("检疫出具证明编号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FSN2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("同步检疫合格数:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FSL4"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("同步检疫不合格数:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FSL5"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("官方兽医:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FDoctor"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("备注:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FBZ"))));
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
 break; }
}
;
 }else {
// An unsuccessful job shows a dialog asking to retry the network connection; the job is still
// released below.
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
_job._release();
 } 
       catch (Exception e) {
			// Any exception while handling the reply releases the job, cancels pending jobs and
			// closes the screen after a toast.
			processBA.setLastException(e);
_job._release();
mostCurrent.__c.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),mostCurrent.__c.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _loaddetail() throws Exception{
String _url = "";
dj.dralalia.httpjob _job1 = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
// Detail request: the encoded relation id, the chosen record id as FBillID, and the detail report
// class; the progress dialog is shown after the download starts.
_url = _url+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_jlid+"&FReportClass=TDJ_TZJYDetailReport&FFuncClass=SlaughterQuarantineQuery";
anywheresoftware.b4a.keywords.Common.Log(_url);
_job1 = new dj.dralalia.httpjob();
_job1._initialize(processBA,"LoadDetailUrl",getObject());
_job1._download(_url);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索..."));
return "";
}
public static String  _loadrecord() throws Exception{
String _url = "";
dj.dralalia.httpjob _job = null;
// The progress dialog is shown before the request and hidden in _jobdone.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
// The list request takes its date range and region filters from _selectwhilethis, not from
// _begindate/_enddate; the goods filter is always "all", and every value except FBeginDate is
// URL-encoded as UTF-8.
_url = _url+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+mostCurrent._selectwhilethis._begindate+"&FEndDate="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._enddate,"UTF8")+"&FShi="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._shi,"UTF8")+"&FXian="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._xian,"UTF8")+"&FXiang="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._xiang,"UTF8")+"&FGoodsName="+mostCurrent._init._strutils.EncodeUrl("全部","UTF8")+"&FReportClass=TDJ_TZJYReport&FFuncClass=SlaughterQuarantineQuery";
anywheresoftware.b4a.keywords.Common.Log(_url);
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadRecordListurl",getObject());
_job._download(_url);
return "";
}
public static String  _pnday_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
_jlid = "";
return "";
}
/**
 * Maps the stored flag text to display text: "1" gives yes, "0" gives no, "-1" gives not selected,
 * and anything else gives an empty string; for example an FBS of "0" is shown as no.
 */
public static String  _returnselectvalue(String _h) throws Exception{
if (_h.equals("1")) { 
if (true) return "是";
 }else if(_h.equals("0")) { 
if (true) return "否";
 }else if(_h.equals("-1")) { 
if (true) return "未选";
 }else {
if (true) return "";
 };
return "";
}
public static String  _showbegindialog() throws Exception{
// Opens the begin-date wheel attached to the editor, starting from the editor's current text.
mostCurrent._whldateb._show((android.widget.EditText)(mostCurrent._edtselectbegind.getObject()),mostCurrent._edtselectbegind.getText());
return "";
}
public static String  _showenddialog() throws Exception{
mostCurrent._whldatee._show((android.widget.EditText)(mostCurrent._edtselectendd.getObject()),mostCurrent._edtselectendd.getText());
return "";
}
public static String  _spnselectdate_itemclick(int _position,Object _value) throws Exception{
// dc recomputes its range from the chosen label, and both editors are overwritten with the new
// begin and end dates.
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
}
