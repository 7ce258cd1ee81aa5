/*
 * Android screen that lists pig-farm records fetched from a remote query service, and lets the
 * user view, edit, delete or report a selected record. The Activity part passes Android lifecycle,
 * menu and key callbacks into the B4A runtime. It builds one shared process BA, waits for the
 * first layout pass, then raises globals, activity_create and activity_resume, which land in the
 * static underscore methods below. Those handlers share state through mostCurrent and static
 * fields: _pdata holds the fetched records, _currentindex the selected row (-1 for none), and
 * _dlist is an overlay list of one record's fields. Network requests run as httpjob downloads
 * whose replies are handled in _jobdone, keyed by job name, which usually reloads the list through
 * _executequery.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class na_piginfobrowse extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen. It is set in onCreate and onResume and cleared in
	 * onPause. The deferred runnables check it, so an instance that is no longer current does
	 * nothing.
	 */
	public static na_piginfobrowse mostCurrent;
	/**
	 * Static so WaitForLayout can stop polling once a pass has set it; onCreate resets it to false
	 * for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the process raises its first activity_create. It is passed to that handler as the
	 * first-time flag, so one-time assets load only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime shared by every instance; onCreate builds it only while it is null and
	 * reuses it afterwards.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this layout. It stays null until afterFirstLayout, which lets
	 * onResume tell a first create from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused instance that is not finishing, so a new instance can finish it
     * in onCreate without keeping it alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached answer to whether an activity_keypress handler exists; null means the check
     * has not run yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
@SuppressWarnings("rawtypes")
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// First instance in the process: build the process BA, load its handler table from this
		// class and record the display density used by later dip conversions.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.na_piginfobrowse");
            processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A paused older instance is finished here so only one copy of the screen stays alive;
			// p == this is skipped so the new instance never finishes itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (na_piginfobrowse).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised the create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must be called before setContentView below, which is why it comes ahead
		// of creating the layout.
		if (!includeTitle) {
        	getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
         
		// Cleared here; afterFirstLayout publishes the new instance's BA once it exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset per instance so WaitForLayout polls again for this new layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted 5 ms later only when startFromActivity returns true; otherwise
        // it depends on the helper that received wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then copies the measured size
	 * into its layout params and runs afterFirstLayout once. For example, if the first two checks
	 * see width 0, afterFirstLayout runs on the third check, about 10 ms after the first.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A copy posted later exits here once an earlier run has finished.
			if (afterFirstLayout)
				return;
			// onPause clears mostCurrent, so a wait that outlives its instance stops.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the root to the exact measured size from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first layout. It builds the activity BA, then raises
	 * globals, activity_create and activity_resume in that order, and finally refreshes the
	 * options menu.
	 */
	private void afterFirstLayout() {
        // An instance that was replaced before its layout finished does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.na_piginfobrowse");
        
        // Published as a weak reference, so the shared process BA can reach this instance's BA
        // without keeping it alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: raises SHELL on the first create and CREATE with this instance's
        // objects, then rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.na_piginfobrowse", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then per-instance globals, because activity_create reads the
        // views and datasets that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (na_piginfobrowse) Create, isFirst = " + isFirst + " **");
        // Raised with the static isFirst, so _activity_create loads the shared bitmaps only on the
        // first create in the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish or replace this instance, so resume is raised only if it is
		// still the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (na_piginfobrowse) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API level 11 and is called by reflection, so the menu
        // is rebuilt with items added during create; a failure is only logged.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items before the menu is built; onCreateOptionsMenu turns each one into a platform
	 * menu item.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection, and only when a handler for the
            // home click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
            // A hook that returns true takes over menu creation entirely, and the item loop is
            // skipped.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		// Returning false with no items means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
			    try {
                    // Items flagged addToBar are placed in the action bar through setShowAsAction,
                    // which is looked up by reflection on API level 11 and above.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
			    } catch (Exception e) {
				    e.printStackTrace();
			    }
            }
			// The event name is lowercased with the runtime's locale, so an item whose event name
			// is Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is routed to activity_actionbarhomeclick and consumed; any other item goes to the
    // default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Always returns true, so the menu is shown whatever the hook does.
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
       // The focus event is raised only if a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener is built per menu item with its lowercased event name. A click raises
	 * name_click with the item title as sender and always reports the click as handled.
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
     * Returns the class object that other modules receive as their callback target, as the dialog
     * helper and httpjob do below.
     */
    public static Class<?> getObject() {
		return na_piginfobrowse.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Hooks get the first chance at the key; a true result consumes it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The existence check runs once per instance and is then cached in onKeySubExist.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API level 18 and above, back is consumed at once and the handler runs from a
            // posted runnable; its result then decides in runDirectly whether to finish.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
				// Other keys are handled synchronously, so a false result from the handler lets
				// the key reach the default handling below.
				if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs activity_keypress either now or from the message queue; kc carries the key code into
     * the posted run.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * Returns true when the handler returns true or nothing. For back with a false result it
         * finishes the activity itself and still returns true. Any other key with a false result
         * returns false. For example, a keypress handler that returns false for back closes the
         * screen.
         */
        public boolean runDirectly(int keyCode) {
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
        // Same pattern as onKeyDown: hook first, then activity_keyup if it exists, with a null or
        // true result consuming the key.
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
		// setIntent makes later getIntent calls return this new intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to pause if afterFirstLayout never ran for this instance.
        if (_activity == null)
            return;
        // An instance that is paused after a newer one took over raises no pause event.
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (na_piginfobrowse) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing tells the handler whether the screen is closing or only being paused.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // After this, the deferred runnables see no current instance and stop.
        mostCurrent = null;
        // Only an instance that may come back is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a later onCreate has no older instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Reclaims mostCurrent, which onPause cleared.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than called directly, so activity_resume runs after this callback
        	// returns, and only if this instance is still current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The result goes to the process BA first; the hook receives only the request and result
         // codes, not the data intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which runs _globals below and creates fresh view and dataset
		// wrappers for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, pairing its name with whether its
        // grant code equals 0, PackageManager.PERMISSION_GRANTED. Expects grantResults to be at
        // least as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls the static initializeProcessGlobals of the package's main class by reflection;
            // any failure is rethrown unchecked, so creation stops.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _tb, _select_k and _select_d are process-wide bitmaps. _process_globals creates them and the
 * first create loads them from assets; _tb becomes the row background in _loadreport.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _select_k = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _select_d = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _print = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _pnback = null;
public dj.dralalia.personaldialogs _md = null;
/**
 * Records returned by the last query; the rows, the detail list and the upload and delete requests
 * all read from it by index.
 */
public dj.dralalia.dataset _pdata = null;
public dj.dralalia.dataset _edata = null;
/**
 * Index of the selected record in _pdata, with -1 meaning nothing is selected; the buttons check
 * it before acting.
 */
public static int _currentindex = 0;
public anywheresoftware.b4a.objects.LabelWrapper _item_bottom = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_t = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_zj = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_zj2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_bottom2 = null;
/**
 * Date range helper whose begin and end dates go into the list query URL.
 */
public dj.dralalia.dateclass _dc = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
/**
 * Overlay list showing one record's fields. It starts hidden, and back or another button closes
 * it.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public b4a.example.dateutils _dateutils = null;
/**
 * References to the app's other modules; _init and _na_piginfoinput are the ones this screen uses.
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
public dj.dralalia.fwyd_menu _fwyd_menu = null;
public dj.dralalia.fwyd_web _fwyd_web = null;
public dj.dralalia.fwyd_text _fwyd_text = null;
public dj.dralalia.fwyd_list2 _fwyd_list2 = null;
public dj.dralalia.checkreport3 _checkreport3 = null;
public dj.dralalia.pushmessageset _pushmessageset = null;
public dj.dralalia.tzreport _tzreport = null;
public dj.dralalia.addfile _addfile = null;
/**
 * Loads the shared bitmaps only on the first create and builds the screen from the main layout and
 * the bar. It then adds the scrolling row area and the hidden detail list with the same bounds.
 * Both start 50dip from the top and are 100%y minus 100dip tall, so on an 800 px screen at density
 * 2 they run from y=100 to y=700 and leave 100 px free below.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
_tb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/117.png");
_select_k.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"declare/tu_kuang.png");
_select_d.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"declare/tu_duihao.png");
 };
// _pnbar is never initialized in code, so it has to come from the main layout before the bar
// layout is loaded into it.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._pnbar.LoadLayout("na_piginfobrowse_bar",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("生猪情况一览表"));
mostCurrent._pnback.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The dialog helper gets this class as its callback target.
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,na_piginfobrowse.getObject());
// _globals left the selection at 0; -1 marks that nothing is selected yet.
_currentindex = (int) (-1);
// The DList event prefix ties the list's events to handlers with that name.
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Sets the global date format before the date helper is built with the current time.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._dc._initialize(processBA,"本周",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
return "";
}
/**
 * With the detail list open, back closes the list and consumes the key. Otherwise back clears the
 * views and cancels the named jobs before returning false. Any other key also returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
 // an open detail list is closed first instead of leaving the screen
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._activity.RemoveAllViews();
// This runs only for back. Returning false sends the key on to default handling, and for back
// that makes runDirectly finish the activity.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Pause needs no work on this screen.
return "";
}
/**
 * Runs on every resume, so coming back from the input or edit screen reloads the list; without a
 * connection it only shows an error dialog.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._init._checkconnection(mostCurrent.activityBA)) { 
_executequery();
 }else {
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btndel_click() throws Exception{
// Delete goes through _delquarant, which checks the selection itself.
_delquarant();
return "";
}
/**
 * Details need a selection; tapping a row selects it and shows details in one step through
 * _p_click.
 */
public static String  _btndetail_click() throws Exception{
if (_currentindex!=-1) { 
_showdetail();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("请选择一条记录,再查看明细"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Closes the detail overlay, then calls EditYZQK on the input activity with the whole dataset and
 * the selected index. CallSubDelayed3 starts that activity if needed and delivers the call once it
 * is ready.
 */
public static String  _btnedit_click() throws Exception{
if (_currentindex!=-1) { 
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,mostCurrent._na_piginfoinput.getObject(),"EditYZQK",(Object)(mostCurrent._pdata),(Object)(_currentindex));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("请选择一条记录,再进行编辑"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Adding a record needs no selection; the overlay is hidden before the input activity starts.
 */
public static String  _btnrec_click() throws Exception{
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._na_piginfoinput.getObject()));
return "";
}
/**
 * Hides the keyboard, cancels the named jobs and clears the views before finishing, the same
 * teardown that back performs in _activity_keypress.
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
/**
 * Sends the selected record's FID with FSTATE=10 to the query service as job UpData; _jobdone
 * reloads the list when the reply is OK.
 */
public static String  _btnup_click() throws Exception{
dj.dralalia.httpjob _j = null;
if (_currentindex!=-1) { 
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
 };
mostCurrent._pdata._moveto(_currentindex);
String _s;
String _s1;
_s = "";
_s1 = "";
_s = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
// Only the relation id is URL-encoded; the FID value is appended exactly as the dataset returns
// it.
_s1 = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_s+"&FSTATE=10&FReportClass=TNA_PigInfoBrowse_Up_Click&FFuncClass=NA_PigInfoBrowse";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在上报数据..."));
_j = new dj.dralalia.httpjob();
_j._initialize(processBA,"UpData",na_piginfobrowse.getObject());
_j._download(_s1);
// The selection is cleared as soon as the request is sent, whatever the reply turns out to be.
_currentindex = (int) (-1);
anywheresoftware.b4a.keywords.Common.Log(_s1);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("请选择一条记录,再进行上报"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Same request shape as the upload, but with no FSTATE and the job name SALERREPORT5; an OK reply
 * shows a toast and reloads the list.
 */
public static String  _delquarant() throws Exception{
dj.dralalia.httpjob _j = null;
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (_currentindex==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 }else {
mostCurrent._pdata._moveto(_currentindex);
String _s;
String _s1;
_s = "";
_s1 = "";
_s = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
_s1 = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_s+"&FReportClass=TNA_PigInfoBrowse_btnUp_Click&FFuncClass=NA_PigInfoBrowse";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在处理..."));
_j = new dj.dralalia.httpjob();
_j._initialize(processBA,"SALERREPORT5",na_piginfobrowse.getObject());
_j._download(_s1);
anywheresoftware.b4a.keywords.Common.Log(_s1);
_currentindex = (int) (-1);
 };
return "";
}
/**
 * Builds the list query with FSTATE=0 and the date helper's begin and end dates, shows a progress
 * dialog and starts job SALERREPORT1; _jobdone hides the dialog when the reply arrives.
 */
public static String  _executequery() throws Exception{
String _s1 = "";
dj.dralalia.httpjob _j = null;
_s1 = "";
_s1 = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FSTATE=0&FBeginDate="+mostCurrent._dc._begindate+"&FEndDate="+mostCurrent._dc._enddate+"&FReportClass=TNA_PigInfoBrowse_ExecuteQuery&FFuncClass=NA_PigInfoBrowse";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_j = new dj.dralalia.httpjob();
_j._initialize(processBA,"SALERREPORT1",na_piginfobrowse.getObject());
_j._download(_s1);
anywheresoftware.b4a.keywords.Common.Log(_s1);
return "";
}
/**
 * Formats a server timestamp. With _istime set it turns T into a space and drops .000. Otherwise
 * it takes characters 0-4, 5-7 and 8-10 of a yyyy-MM-dd prefix and joins them with the year, month
 * and day characters. Input shorter than 10 characters makes substring throw.
 */
public static String  _getdatetimestr(String _str,boolean _istime) throws Exception{
if (_istime==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return _str.replace("T"," ").replace(".000","");
 }else {
if (true) return _str.substring((int) (0),(int) (4))+"年"+_str.substring((int) (5),(int) (7))+"月"+_str.substring((int) (8),(int) (10))+"日";
 };
return "";
}
/**
 * Creates fresh wrappers for each new instance, so views and datasets from an earlier instance are
 * not reused; it runs before _activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._print = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnback = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._pdata = new dj.dralalia.dataset();
mostCurrent._edata = new dj.dralalia.dataset();
_currentindex = 0;
mostCurrent._item_bottom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_t = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._item_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_zj = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_zj2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_bottom2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dc = new dj.dralalia.dateclass();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
/**
 * Handles each httpjob reply by job name. SALERREPORT1 reloads _pdata and the rows, and
 * SALERREPORT3 reruns the query. SALERREPORT5 and UpData rerun it only when the body reads OK in
 * any letter case. A failed job shows a retry dialog. switchObjectToInt gives -1 for any other
 * name, so such replies only release the job and hide the dialog.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"SALERREPORT1","SALERREPORT3","SALERREPORT5","UpData")) {
case 0: {
// _pdata is initialized on the first reply, then emptied, so each load replaces the old records
// instead of adding to them.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._pdata.IsInitialized())) { 
mostCurrent._pdata._initialize(processBA,"PData",new String[]{""});
 };
mostCurrent._pdata._empty();
mostCurrent._pdata._loadfromkbmmwjson(_job._getstring3());
// _loadreport needs at least one record because it sizes the panel from the last row; zero records
// clear the rows and show a notice.
if (mostCurrent._pdata._recordcount()>0) { 
_loadreport();
 }else {
mostCurrent._pnback.getPanel().RemoveAllViews();
mostCurrent._md._show("提示","未查到任何数据!",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 1: {
_executequery();
 break; }
case 2: {
// A body other than OK leaves the list as it is and shows no message.
if (_job._getstring().toUpperCase().equals("OK")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("已经删除"),anywheresoftware.b4a.keywords.Common.False);
_executequery();
 };
 break; }
case 3: {
if (_job._getstring().toUpperCase().equals("OK")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("已经上报成功"),anywheresoftware.b4a.keywords.Common.False);
_executequery();
 };
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// Releasing the job and hiding the progress dialog happen for both success and failure.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e20) {
			// Any exception while handling the reply is recorded, the job released, and the screen
			// torn down and finished just like the return button.
			processBA.setLastException(e20);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Rebuilds the scroll panel with one 76dip row per record, row i at top i*76dip, then sets the
 * panel height to the bottom of the last row. For 3 records at density 2, rows sit at 0, 152 and
 * 304 px and the panel becomes 456 px tall. Callers must ensure at least one record, because _p is
 * still null otherwise.
 */
public static String  _loadreport() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
String _fdate = "";
_i = 0;
_fdate = "";
mostCurrent._pnback.getPanel().RemoveAllViews();
// Height is first reset to the visible area, then grown at the end to fit all rows.
mostCurrent._pnback.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._pdata._merge();
mostCurrent._pdata._first();
 // one 76dip row panel per record, tagged with its record index
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent._pdata._recordcount()-1);
_i = (int) (0) ;
// Steps by 1 from 0 to recordcount-1 inclusive.
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8);_i = ((int)(0 + _i + step8)) ) {
mostCurrent._pdata._moveto(_i);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"P");
mostCurrent._pnback.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),(int) ((_i)*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))),mostCurrent._pnback.getPanel().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76)));
// Loading the item layout into _p rebinds the _item_ fields to this row's labels, so they must be
// filled before the next row loads.
_p.LoadLayout("na_piginfobrowse_item",mostCurrent.activityBA);
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_tb.getObject()));
// A field error in one row is recorded and skipped, so the remaining rows still load and the tag
// below is still set.
try { 
mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,(android.widget.TextView)(mostCurrent._item_bottom.getObject()));
mostCurrent._item_title.setText(BA.ObjectToCharSequence("养殖场名称："+BA.ObjectToString(mostCurrent._pdata._getfield("FName"))));
mostCurrent._item_zj.setText(BA.ObjectToCharSequence("法人："+BA.ObjectToString(mostCurrent._pdata._getfield("FManager"))));
mostCurrent._item_zj2.setText(BA.ObjectToCharSequence("联系电话："+BA.ObjectToString(mostCurrent._pdata._getfield("FManagerPHone"))));
mostCurrent._item_bottom.setText(BA.ObjectToCharSequence("地址："+BA.ObjectToString(mostCurrent._pdata._getfield("FXiang"))+BA.ObjectToString(mostCurrent._pdata._getfield("FCun"))));
mostCurrent._item_bottom2.setText(BA.ObjectToCharSequence("动物："+BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName"))));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"l");
_lb.setTextSize((float) (12));
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The date label sits 230dip from the row's left edge and is 90dip wide and 35dip tall.
_p.AddView((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_fdate = BA.ObjectToString(mostCurrent._pdata._getfield("FDate"));
_lb.setText(BA.ObjectToCharSequence("日期:"+mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_fdate,"Date")));
 } 
       catch (Exception e38) {
			processBA.setLastException(e38); };
// The tag stores the record index, which _p_click reads back as the selection.
_p.setTag((Object)(_i));
 }
};
mostCurrent._pnback.getPanel().setHeight((int) (_p.getTop()+_p.getHeight()));
return "";
}
/**
 * Triggered through the row panels' P event prefix; reads the sender's tag as the selected index
 * and opens the detail list.
 */
public static String  _p_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _sv = null;
_sv = new anywheresoftware.b4a.objects.PanelWrapper();
_sv.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_currentindex = (int) (BA.ObjectToNumber(_sv.getTag()));
_showdetail();
return "";
}
/**
 * Creates the three shared bitmap wrappers; _activity_create loads images into them on the first
 * create.
 */
public static String  _process_globals() throws Exception{
_tb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_select_k = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_select_d = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Fills the overlay list with the selected record's fields, with the date converted by the init
 * helper, then shows the list above the rows. Requires _currentindex to be a valid record index.
 */
public static String  _showdetail() throws Exception{
String _sd = "";
mostCurrent._dlist.Clear();
mostCurrent._pdata._moveto(_currentindex);
_sd = "";
_sd = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FDate")),"Date");
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    养殖场名称："+BA.ObjectToString(mostCurrent._pdata._getfield("FName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    申报日期："+_sd));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    动物类别："+BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    地址："+BA.ObjectToString(mostCurrent._pdata._getfield("FXiang"))+BA.ObjectToString(mostCurrent._pdata._getfield("FCun"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    法人："+BA.ObjectToString(mostCurrent._pdata._getfield("FManager"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    联系电话："+BA.ObjectToString(mostCurrent._pdata._getfield("FManagerPhone"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    40至180斤："+BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    180至280斤："+BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    280斤以上："+BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity3"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    淘汰母猪数："+BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity4"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    信息员姓名："+BA.ObjectToString(mostCurrent._pdata._getfield("FPerson1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    信息员电话："+BA.ObjectToString(mostCurrent._pdata._getfield("FPersonPhone"))));
// Visible and in front, so it covers the rows until back or another button hides it.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
return "";
}
/**
 * Deferred resume that holds its instance weakly. It raises activity_resume only if that instance
 * is still mostCurrent when the message runs, so the resume is dropped if the screen was paused or
 * replaced in the meantime.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;

    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }

    public void run() {

        if (mostCurrent != null && mostCurrent == activity.get()) {
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (na_piginfobrowse) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
}
}
