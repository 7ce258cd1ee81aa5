/*
 * Shows one detail record from a remote query as labels laid over a background image. The Android
 * lifecycle callbacks pass their events to the shared runtime object processBA, which raises them
 * by name (activity_create, activity_resume, activity_pause, key, menu, permission) to the static
 * underscore-prefixed handlers in the lower part of the class. onCreate installs an empty BALayout
 * and polls with WaitForLayout until it has a nonzero width. Only then does afterFirstLayout build
 * activityBA, run the process and activity globals, and raise activity_create followed by
 * activity_resume. _activity_create places 22 labels and starts an HTTP job named "getAnimal"
 * built from the static _fsn, _fbillcode and _fid. _jobdone fills the labels when that job
 * returns, and the static handlers reach the views through mostCurrent.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the runtime can register menu items and dispatch events back into this
 * activity.
 */
public class wsanimalcpadetail extends Activity implements B4AActivity{
	/**
	 * The live instance: set in onCreate and onResume, cleared in onPause. WaitForLayout,
	 * ResumeMessage and every static handler read views through it.
	 */
	public static wsanimalcpadetail mostCurrent;
	/**
	 * False at the start of each onCreate and set true once by WaitForLayout; while true, any
	 * further queued polls return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; the handler
	 * receives it as _firsttime, then afterFirstLayout clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process, on the first onCreate that finds it null, and shared by every
	 * later instance; it resolves and raises the named event subs.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this activity and its layout. It stays null until
	 * afterFirstLayout, and onResume relies on that to tell a create in progress from a plain
	 * resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and read by onCreateOptionsMenu; it stays null when nothing
     * adds items.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // A null processBA means this is the first instance in the process, so the runtime is
        // built here; otherwise only the stale previous instance is handled.
        if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.wsanimalcpadetail");
		
        // Registers this class's handler methods with the runtime, so later raiseEvent calls can
        // find _activity_create, _jobdone and the others by name.
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        // The screen density is stored for converting dip sizes, as used by DipToCurrent in
        // _activity_create.
        BALayout.setDeviceScale(deviceScale);
        
        }
        else if (previousOne != null) {
			// The reference is weak, so the earlier activity may already be collected, and then
			// get() returns null.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (wsanimalcpadetail).");
				p.finish();
			}
        }
        // Events are marked paused until afterFirstLayout has finished create and clears the flag
        // before raising activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android only accepts requestFeature before content is set, so this call has to come
        // before setContentView.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops the previous instance's activityBA reference until afterFirstLayout publishes the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset for this instance so its WaitForLayout runs through; a value left over from an
        // earlier instance would stop the poll at once.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted here only when the starter helper returns true, with a 5 ms delay so
        // the first layout pass can happen.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
	        BA.handler.postDelayed(wl, 5);
    }
    /**
     * Waits until the root layout is measured, re-posting itself every 5 ms, and then hands over
     * to afterFirstLayout exactly once per create.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// The activity was paused before it was measured; the poll stops here, and the code
			// here raises no activity_create for that instance.
			if (mostCurrent == null)
				return;
			// keep waiting until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so the root layout keeps
			// fixed dimensions from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			// Calls whichever instance is current now; afterFirstLayout returns early if that is
			// not itself.
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Finishes create once the size is known: runtime objects, globals, activity_create, then
     * activity_resume.
     */
    private void afterFirstLayout() {
        // A newer instance took over while this one waited, so this one must not build views or
        // raise events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.wsanimalcpadetail");
        
        // Published weakly, so the shared process runtime does not keep this activity alive after
        // it is gone.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The shell-mode branch raises SHELL only on the first create, then CREATE with the
        // objects the shell needs, and rebinds the wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.wsanimalcpadetail", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals (reflectively through the main class) and then activity globals
        // (_globals) must run before activity_create, because _activity_create dereferences the
        // wrappers that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (wsanimalcpadetail) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The activity_create handler may have led to a pause, which sets mostCurrent to null;
		// resume is then skipped for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (wsanimalcpadetail) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt, so items added during create appear;
        // reflection keeps the call off lower API levels.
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
		// The list is created on the first call; items keep their insertion order, and that order
		// is the order they are added to the menu.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for it exists; any
            // reflection failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
             e.printStackTrace();
        } 
		// A hook returning true takes over the menu completely, and the items in menuItems are not
		// added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
		// Returning false with no items means Android shows no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				    java.lang.reflect.Method method = android.view.MenuItem.class.getMethod("setShowAsAction", int.class);
                    // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
                    // flagged addToBar.
                    method.invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lowercased with the runtime's culture, so a click raises, for
			// example, "save_click" for an item whose event name is "Save".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection; every other
    // item goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored, and the menu is always reported as prepared.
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
       // The lookup by name is repeated on every focus change; the event is raised only when the
       // handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its event, raising "<event>_click" from the UI thread with the item's
	 * title as sender; it always reports the click as handled.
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
    /**
     * Returned as the event target for the HTTP job in _activity_create, so its completion is
     * delivered to _jobdone in this class.
     */
    public static Class<?> getObject() {
		return wsanimalcpadetail.class;
	}
    /**
     * Three-state caches: null until the first key event, then the result of the one-time
     * subExists lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before any event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above Back is answered with true at once and the handler runs later
			// from the queue; it finishes the activity itself if the handler returns false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are dispatched synchronously, and the result decides whether
				// Android's default handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key; false with Back finishes the activity. For
		 * example, _activity_keypress always returns false, so Back leads to finish(), and any
		 * other key falls through to super.onKeyDown.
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
		// Mirrors onKeyDown without the Back special case: a null or true result from
		// activity_keyup consumes the key.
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
		// Replaces the stored intent so getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran for this instance, so there is nothing
        // to pause.
        if (_activity == null)
            return;
		// A newer instance is already current; pausing this older one must not clear mostCurrent
		// or raise activity_pause.
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (wsanimalcpadetail) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any queued WaitForLayout or ResumeMessage return without
        // doing anything.
        mostCurrent = null;
        // A pause without finishing keeps a weak reference, so the next onCreate can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a later onCreate cannot finish an activity that is already destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Restores the live-instance pointer that onPause cleared.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted so activity_resume is raised later from the message queue rather than inside
        	// this callback.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep it alive; the message drops
     * itself if another instance became current or the activity paused first.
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
            BA.LogInfo("** Activity (wsanimalcpadetail) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			android.content.Intent data) {
		// The runtime receives the full result, but the hook gets only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and allocates this instance's view
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per permission, in array order; empty arrays raise
        // nothing.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so {permission, true} is
            // sent; any other code sends false.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
    public static void initializeProcessGlobals() {
        try {
            // Runs main's process globals through reflection; any failure is rethrown unchecked
            // and aborts the create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Query key values read when the request URL is built in _activity_create; they are static, so
 * they outlive single instances and are reset to empty by _process_globals.
 */
public static String _fid = "";
public static String _fsn = "";
public static String _dataurl = "";
/**
 * Set true in _activity_create and reset to false by _process_globals.
 */
public static boolean _noauto = false;
public static String _fbillcode = "";
/**
 * Receives the downloaded JSON in _jobdone; it is replaced with a new dataset by _globals for each
 * instance.
 */
public dataset _sourcedata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnback = null;
/**
 * The 22 labels shown on the background image; index i is placed by a fixed fraction in
 * _activity_create and filled from one field in _jobdone.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _l = null;
public dateutils _dateutils = null;
public main _main = null;
public init _init = null;
public animalcpadetail _animalcpadetail = null;
public queryanimaldwb _queryanimaldwb = null;
public animalquery _animalquery = null;
public printcpb_add _printcpb_add = null;
public printcpa_add _printcpa_add = null;
public printcpb _printcpb = null;
public printcpa _printcpa = null;
public addfarmsdeclare _addfarmsdeclare = null;
public queryanimaldwa _queryanimaldwa = null;
public printdwb _printdwb = null;
public updateapp _updateapp = null;
public printdwa _printdwa = null;
public printdwa_add _printdwa_add = null;
public printdwb_add _printdwb_add = null;
public animaldeclare2 _animaldeclare2 = null;
public productdeclare _productdeclare = null;
public queryanimalcpb _queryanimalcpb = null;
public queryanimalcpa _queryanimalcpa = null;
public animaldeclarelist_dwb _animaldeclarelist_dwb = null;
public whhquery _whhquery = null;
public whhclqktjb _whhclqktjb = null;
public querywsanimaldwa _querywsanimaldwa = null;
public querywsanimalcpa _querywsanimalcpa = null;
public httputils2service _httputils2service = null;
public selectwhilethis _selectwhilethis = null;
public pushmessage _pushmessage = null;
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
public wsanimaldwadetail _wsanimaldwadetail = null;
public supplyproduct _supplyproduct = null;
public animaldeclarelist_dwa _animaldeclarelist_dwa = null;
public animalcpbdetail _animalcpbdetail = null;
public browseupbillfarmsharmless _browseupbillfarmsharmless = null;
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
 * Builds the screen and starts the download; the labels stay empty until _jobdone runs.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
httpjob _request1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
String _url = "";
_noauto = anywheresoftware.b4a.keywords.Common.True;
// The title label is set straight after this call, so it must come from the layout "zcd".
mostCurrent._activity.LoadLayout("zcd",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("产品A证明明细"));
// The panel's events use the prefix "pnBack".
mostCurrent._pnback.Initialize(mostCurrent.activityBA,"pnBack");
// The panel sits below a 50 dip band and fills the rest of the screen. Example: a 1080 by 1920 px
// screen at density 3 gives top 150, width 1080 and height 1920 - 150 = 1770.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))+(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The image cpa.png is read from the app's assets and stretched as the panel background.
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cpa.png");
mostCurrent._pnback.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
{
final int step = 1;
final int limit = (int) (mostCurrent._l.length-1);
// Covers indices 0 to 21 with step 1. The prefix "l" routes each label's click to _l_click, and
// each gets 9-point black text.
for (int i = (int) (0); (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step))) {
mostCurrent._l[i].Initialize(mostCurrent.activityBA,"l");
mostCurrent._l[i].setTextSize((float) (9));
mostCurrent._l[i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }
};
// labels are placed at fixed fractions of the certificate background image
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (0)].getObject()),(int) (0.01*mostCurrent._pnback.getWidth()),(int) (0.1*mostCurrent._pnback.getHeight()),(int) (0.4*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
// Positions are fractions of the panel size that was just set. Example: with a 1000 by 1770 panel,
// label 1 lands at x 790, y 177, with width 210 and height 88, since 0.05 * 1770 = 88.5 and the
// int cast truncates it to 88.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (1)].getObject()),(int) (0.79*mostCurrent._pnback.getWidth()),(int) (0.1*mostCurrent._pnback.getHeight()),(int) (0.21*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (2)].getObject()),(int) (0.2*mostCurrent._pnback.getWidth()),(int) (0.15*mostCurrent._pnback.getHeight()),(int) (0.3*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (3)].getObject()),(int) (0.66*mostCurrent._pnback.getWidth()),(int) (0.15*mostCurrent._pnback.getHeight()),(int) (0.3*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (4)].getObject()),(int) (0.2*mostCurrent._pnback.getWidth()),(int) (0.21*mostCurrent._pnback.getHeight()),(int) (0.3*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (5)].getObject()),(int) (0.66*mostCurrent._pnback.getWidth()),(int) (0.21*mostCurrent._pnback.getHeight()),(int) (0.3*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
// Label 6 spans 0.76 of the width because it holds name and address together.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (6)].getObject()),(int) (0.2*mostCurrent._pnback.getWidth()),(int) (0.275*mostCurrent._pnback.getHeight()),(int) (0.76*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (7)].getObject()),(int) (0.2*mostCurrent._pnback.getWidth()),(int) (0.333*mostCurrent._pnback.getHeight()),(int) (0.12*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (8)].getObject()),(int) (0.35*mostCurrent._pnback.getWidth()),(int) (0.33*mostCurrent._pnback.getHeight()),(int) (0.12*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (9)].getObject()),(int) (0.56*mostCurrent._pnback.getWidth()),(int) (0.33*mostCurrent._pnback.getHeight()),(int) (0.12*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (10)].getObject()),(int) (0.8*mostCurrent._pnback.getWidth()),(int) (0.33*mostCurrent._pnback.getHeight()),(int) (0.16*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (11)].getObject()),(int) (0.2*mostCurrent._pnback.getWidth()),(int) (0.395*mostCurrent._pnback.getHeight()),(int) (0.3*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (12)].getObject()),(int) (0.66*mostCurrent._pnback.getWidth()),(int) (0.395*mostCurrent._pnback.getHeight()),(int) (0.3*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (13)].getObject()),(int) (0.2*mostCurrent._pnback.getWidth()),(int) (0.455*mostCurrent._pnback.getHeight()),(int) (0.7*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (14)].getObject()),(int) (0.2*mostCurrent._pnback.getWidth()),(int) (0.515*mostCurrent._pnback.getHeight()),(int) (0.26*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (15)].getObject()),(int) (0.57*mostCurrent._pnback.getWidth()),(int) (0.513*mostCurrent._pnback.getHeight()),(int) (0.3*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
// Label 16 is only 0.04 of the width wide, enough for a few characters.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (16)].getObject()),(int) (0.36*mostCurrent._pnback.getWidth()),(int) (0.6*mostCurrent._pnback.getHeight()),(int) (0.04*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (17)].getObject()),(int) (0.62*mostCurrent._pnback.getWidth()),(int) (0.675*mostCurrent._pnback.getHeight()),(int) (0.28*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
// Labels 18, 19 and 20 sit in one row and receive the year, month and day parts of FDATE.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (18)].getObject()),(int) (0.58*mostCurrent._pnback.getWidth()),(int) (0.742*mostCurrent._pnback.getHeight()),(int) (0.08*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (19)].getObject()),(int) (0.69*mostCurrent._pnback.getWidth()),(int) (0.742*mostCurrent._pnback.getHeight()),(int) (0.07*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (20)].getObject()),(int) (0.79*mostCurrent._pnback.getWidth()),(int) (0.742*mostCurrent._pnback.getHeight()),(int) (0.07*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
// The last label, near the bottom at 0.885 of the height, receives FMEMO.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (21)].getObject()),(int) (0.18*mostCurrent._pnback.getWidth()),(int) (0.885*mostCurrent._pnback.getHeight()),(int) (0.7*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
// Prepares the dataset with the name "dj_Animal" and key field FID before any data arrives.
mostCurrent._sourcedata._initialize(processBA,"dj_Animal",new String[]{"FID"});
// The URL is the query service address plus "q?" and five parameters; FBillSN and FBillID are
// URL-encoded as UTF-8. For example, _fsn "S1", _fbillcode "C" and _fid "7" give
// q?FBillSN=S1&FBillCode=C&FBillID=7&FReportClass=TWSAnimalDetail&FFuncClass=WSAnimalCPADetail.
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+"q?FBillSN="+init._strutils.EncodeUrl(_fsn,"UTF8")+"&FBillCode="+_fbillcode+"&FBillID="+init._strutils.EncodeUrl(_fid,"UTF8")+"&FReportClass=TWSAnimalDetail&FFuncClass=WSAnimalCPADetail";
_request1 = new httpjob();
// The job name "getAnimal" is the case matched in _jobdone, and the target class makes this class
// receive the callback.
_request1._initialize(processBA,"getAnimal",wsanimalcpadetail.getObject());
// The request runs asynchronously, so this method returns before any response arrives.
_request1._download(_url);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back cancels the listed jobs and clears the views. Returning false makes the key dispatch finish
// the activity.
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
return false;
}
/**
 * Called with UserClosed from onPause; nothing is done here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Hides the keyboard, cancels the listed jobs, clears the views and finishes the activity, the
 * same steps Back takes.
 */
public static String  _btnreturn_click() throws Exception{
anywheresoftware.b4a.phone.Phone _phc = null;
_phc = new anywheresoftware.b4a.phone.Phone();
_phc.HideKeyboard(mostCurrent._activity);
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs for each new instance before activity_create, giving fresh wrappers so nothing from an
 * earlier instance is reused.
 */
public static String  _globals() throws Exception{
_dataurl = "";
mostCurrent._sourcedata = new dataset();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnback = new anywheresoftware.b4a.objects.PanelWrapper();
// Fixes the label count at 22; the placement and filling code both index 0 to 21 and depend on
// that size.
mostCurrent._l = new anywheresoftware.b4a.objects.LabelWrapper[(int) (22)];
{
int count = mostCurrent._l.length;
// Only empty wrappers are created here; _activity_create initializes them into real labels.
for (int index = 0;index < count;index++) {
mostCurrent._l[index] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
return "";
}
/**
 * Handles the HTTP job's result. switchObjectToInt gives 0 for "getAnimal" and -1 for any other
 * name, so only that job fills labels; a job that failed, or has another name, is just released.
 * Any exception clears the views and closes the activity.
 */
public static String  _jobdone(httpjob _job) throws Exception{
String _dt = "";
try {
// The progress dialog is hidden before the outcome is checked, so it is closed on success, failure
// and exception.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"getAnimal")) {
case 0:
// Cleared before loading so rows from an earlier response do not mix with the new one.
mostCurrent._sourcedata._empty();
mostCurrent._sourcedata._loadfromkbmmwjson(_job._getstring3());
// Label 0 combines a fixed prefix with FSOURCEBILLSN; the other labels show their field with no
// prefix.
mostCurrent._l[(int) (0)].setText(BA.ObjectToCharSequence("检疫申报单号："+BA.ObjectToString(mostCurrent._sourcedata._getfield("FSOURCEBILLSN"))));
mostCurrent._l[(int) (1)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FQUARANTSN")));
mostCurrent._l[(int) (2)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FCUSTOMERNAME")));
mostCurrent._l[(int) (3)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FCUSTOMERPHONE")));
mostCurrent._l[(int) (4)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FGOODSNAME")));
// Quantity and unit are joined without a space; FQUANTITY 12 and FUNIT "kg" give "12kg".
mostCurrent._l[(int) (5)].setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._sourcedata._getfield("FQUANTITY"))+BA.ObjectToString(mostCurrent._sourcedata._getfield("FUNIT"))));
// Name and address are separated by three spaces in one label.
mostCurrent._l[(int) (6)].setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._sourcedata._getfield("FUNITNAME"))+"   "+BA.ObjectToString(mostCurrent._sourcedata._getfield("FUNITADDRESS"))));
mostCurrent._l[(int) (7)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDSHENG")));
mostCurrent._l[(int) (8)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDSHI")));
mostCurrent._l[(int) (9)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDXIAN")));
mostCurrent._l[(int) (10)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDXIANG")));
mostCurrent._l[(int) (11)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FCYR")));
mostCurrent._l[(int) (12)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FCYRDH")));
mostCurrent._l[(int) (13)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FYZFS")));
mostCurrent._l[(int) (14)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FYZGJPH")));
mostCurrent._l[(int) (15)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FZYQXD")));
mostCurrent._l[(int) (16)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDDQX")));
mostCurrent._l[(int) (17)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDOCTOR")));
// FDATE is split into year, month and day
_dt = BA.ObjectToString(mostCurrent._sourcedata._getfield("FDATE"));
// FDATE is taken to start with a YYYY-MM-DD date: characters 0 to 3 are the year, 5 to 6 the month
// and 8 to 9 the day. A value shorter than 10 characters throws StringIndexOutOfBoundsException
// and ends in the catch branch.
mostCurrent._l[(int) (18)].setText(BA.ObjectToCharSequence(_dt.substring((int) (0),(int) (4))));
mostCurrent._l[(int) (19)].setText(BA.ObjectToCharSequence(_dt.substring((int) (5),(int) (7))));
mostCurrent._l[(int) (20)].setText(BA.ObjectToCharSequence(_dt.substring((int) (8),(int) (10))));
mostCurrent._l[(int) (21)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FMEMO")));
// A short success toast, shown only after every label has been set.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break;
}
};
// The job is released whether or not it succeeded.
_job._release();
 } 
       catch (Exception e) {
			// Records the exception, releases the job, shows a connection-error toast, cancels the
			// listed jobs and closes the screen.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Shows the clicked label's full text in a toast; Sender gives the label that raised the "l"
 * click.
 */
public static String  _l_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _q = null;
_q = new anywheresoftware.b4a.objects.LabelWrapper();
_q.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_q.getText()),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs once per process and resets the static query values and _noauto.
 */
public static String  _process_globals() throws Exception{
_fid = "";
_fsn = "";
_noauto = false;
_fbillcode = "";
return "";
}
/**
 * Only logs the URL followed by "done".
 */
public static String  _urldone(String _url) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(_url+"done");
return "";
}
}
