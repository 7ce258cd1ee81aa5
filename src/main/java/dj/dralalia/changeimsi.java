/*
 * Runs an Android screen that looks up the device number registered for a phone number, shows that
 * device's positions, and saves a new device number for the phone. Typing an 11-character phone
 * number or pressing the load button sends a LoadIMSI request. When it succeeds, _jobdone puts the
 * returned FSMSID into the device field and sends a loadPosition request, which fills the list.
 * Saving sends SaveIMSI1 and, only after it answers OK, SaveIMSI2 to a second address, then clears
 * the form. All handlers are static and reach the live screen through mostCurrent, which the
 * lifecycle methods set and clear.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds both the Android lifecycle methods and the screen's static event subs; processBA calls the
 * subs by lowercase name, such as activity_create, btnload_click and jobdone.
 */
public class changeimsi extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; delayed runnables and afterFirstLayout
	 * compare against it so that work started for a replaced instance is dropped.
	 */
	public static changeimsi mostCurrent;
	/**
	 * Reset to false on each onCreate and set true once WaitForLayout sees a measured layout,
	 * which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process has been raised; it is passed to
	 * that event and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process on the first onCreate and kept across later instances; it
	 * dispatches the named events and hooks used throughout.
	 */
	public static BA processBA;
    /**
     * Stays null until afterFirstLayout builds it, so onResume can tell a first creation, which is
     * still waiting for layout, from a return to a built screen.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it is null, onCreateOptionsMenu reports that there is
     * no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    
/**
 * Turns a native menu click into the event <eventName>_click, with the item title as the sender.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }
    public boolean onMenuItemClick(MenuItem item) {
        // Returning true marks the click as handled, so the platform does no further processing
        // for it.
        processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
        return true;
    }
}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads the sub table for this
		// class and records the display density for BALayout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.changeimsi");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Reached on a later creation; an older instance still held weakly is finished, so
			// only one copy of this screen stays open.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (changeimsi).");
				p.finish();
			}
		}
        // The screen counts as paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the old activity-level BA reference until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout poll is posted after 5 ms only when startFromActivity returns true; otherwise
        // this method posts nothing itself.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, fixes its layout params to the
	 * measured size, and then runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the runnable re-posts
			// itself and returns.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so later percentage-based placement
			// works from a fixed size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs the globals and then activity_create, and then
	 * marks the screen resumed; the globals must come first because _activity_create uses the
	 * objects they create.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was being polled; in that
        // case the stale instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.changeimsi");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before this screen's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, extra SHELL and CREATE events are raised, and the activity wrapper is
        // rebuilt before the normal create path continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.changeimsi",  processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up through the package's main class; initializeGlobals then
        // raises the globals event, which runs _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (changeimsi) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can leave another instance as current; if so, the resume steps are
		// skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (changeimsi) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and later; any failure is
        // only printed.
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
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation and skips the items below.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // For items flagged addToBar, setShowAsAction is invoked through
				        // reflection with the value 1.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul so that it matches the lowercase sub names
			// processBA looks up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the item with this fixed id raises activity_actionbarhomeclick; every other item goes
    // to the default handling.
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
       // The focus event is raised only when the matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Gives the class object that dialogs and HTTP jobs receive as the target of their callback
	 * events.
	 */
	public static Class<?> getObject() {
		return changeimsi.class;
	}
	/**
	 * Caches whether activity_keypress and activity_keyup exist; null means the check has not run
	 * yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is handled on a later message: the key is reported
			// as consumed at once, and HandleKeyDelayed later either consumes it or finishes the
			// screen.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously; a false result falls through to the
				// default key handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result from activity_keypress consumes the key. If the sub returns
			// false for the back key, the screen finishes; if it returns false for any other key,
			// this method returns false.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
			// Same rule as for key presses: a null or true result from activity_keyup consumes the
			// key, but there is no back-key special case here.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// first started the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 	
	public void onPause() {
		super.onPause();
        // If the create sequence has not run yet, or this instance is no longer current, pausing
        // raises no events.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (changeimsi) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // The reference is kept only when the screen is paused without finishing, so that a later
        // onCreate can finish this copy.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference, so a destroyed instance is never finished again by the next
		// onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 	
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised on a later message, and only if this instance is still current when
        	// that message runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Drops the resume if the screen was paused again, or replaced, before this message
			// ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (changeimsi) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // The result is passed to processBA; the hook receives only the request and result codes,
        // not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
     }
    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals and creates this screen's wrapper objects.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with its name and a flag that
        // is true when the matching grant result is 0; it indexes both arrays with the same i.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the package's main class through reflection; any
            // failure is rethrown as a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Of the fields below, _md through _positiondata get new objects in _globals; the rest are
 * references to other modules of the package.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtphone = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtimsi = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imv = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _backbitmap = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvposition = null;
public dj.dralalia.dataset _persondata = null;
public dj.dralalia.dataset _positiondata = null;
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
public dj.dralalia.fwyd_menu _fwyd_menu = null;
public dj.dralalia.fwyd_web _fwyd_web = null;
public dj.dralalia.fwyd_text _fwyd_text = null;
public dj.dralalia.fwyd_list2 _fwyd_list2 = null;
public dj.dralalia.checkreport3 _checkreport3 = null;
public dj.dralalia.pushmessageset _pushmessageset = null;
public dj.dralalia.tzreport _tzreport = null;
public dj.dralalia.addfile _addfile = null;
/**
 * Loads the background bitmap and the changeimsi layout, prepares the dialog helper, keyboard
 * helper, image view and the two datasets, styles the list, and puts the cursor and keyboard on
 * the phone field.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._backbitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jybz.png");
mostCurrent._activity.LoadLayout("changeimsi",mostCurrent.activityBA);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,changeimsi.getObject());
mostCurrent._ime1.Initialize("IME1");
mostCurrent._imv.Initialize(mostCurrent.activityBA,"IMV");
mostCurrent._imv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imv.setBitmap(mostCurrent._backbitmap.getObject());
// Each dataset gets a definition name and a one-element array holding an empty string.
mostCurrent._persondata._initialize(processBA,"PersonDef",new String[]{""});
mostCurrent._positiondata._initialize(processBA,"PositionDef",new String[]{""});
// full-width square image centred vertically
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imv.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
// The image is placed over the loaded layout; on a 720×1280 px screen it is 720 px square with its
// top at 640 − 360 = 280 px.
mostCurrent._imv.BringToFront();
// The list gets a white background, both normally and while scrolling, with black 16-size
// single-line labels.
mostCurrent._lvposition.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lvposition.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._lvposition.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lvposition.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._edtphone.RequestFocus();
// The keyboard is opened for the phone field as soon as the screen is created.
mostCurrent._ime1.ShowKeyboard((android.widget.EditText)(mostCurrent._edtphone.getObject()));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * An empty phone field only shows a prompt; otherwise the keyboard is hidden, focus moves to the
 * device field and the LoadIMSI request is sent.
 */
public static String  _btnload_click() throws Exception{
if ((mostCurrent._edtphone.getText()).equals("")) { 
mostCurrent._md._show("提示","请输入电话号码!",anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
mostCurrent._edtimsi.RequestFocus();
_loadimsi();
 };
return "";
}
public static String  _btnsave_click() throws Exception{
// The phone is checked before the device number; the first empty field shows its prompt and
// nothing is sent.
if ((mostCurrent._edtphone.getText()).equals("")) { 
mostCurrent._md._show("提示","请输入电话号码!",anywheresoftware.b4a.keywords.Common.True);
 }else if((mostCurrent._edtimsi.getText()).equals("")) { 
mostCurrent._md._show("提示","请输入设备号!",anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
// Saving starts with SaveIMSI1; SaveIMSI2 is sent only from _jobdone after the first request
// answers OK.
_saveimsi1();
 };
return "";
}
public static String  _edtphone_textchanged(String _oldtext,String _newtext) throws Exception{
// limit input to 11 digits; a complete number triggers the lookup
if (_newtext.length()>11) { 
// Text longer than 11 characters is replaced with the previous text; for example, typing a 12th
// character restores the 11-character value.
mostCurrent._edtphone.setText(BA.ObjectToCharSequence(_oldtext));
 }else if(_newtext.length()==11) { 
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
mostCurrent._edtimsi.RequestFocus();
_loadimsi();
 };
return "";
}
/**
 * Rebuilds the list from positiondata, one row per record, taking FULLPOSITIONNAME from the
 * current record and then advancing; with 3 records, i runs from 0 to 2, and with 0 records the
 * limit is −1 so no rows are added.
 */
public static String  _filllistview() throws Exception{
int _i = 0;
_i = 0;
mostCurrent._lvposition.Clear();
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._positiondata._recordcount()-1);
// The step is fixed at 1, so only the first half of the loop condition ever applies.
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
mostCurrent._lvposition.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._positiondata._getfield("FULLPOSITIONNAME")));
mostCurrent._positiondata._nextrecord();
 }
};
return "";
}
/**
 * Creates fresh wrapper and dataset objects for this instance; it runs from afterFirstLayout
 * before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._edtphone = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtimsi = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._imv = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._backbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lvposition = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._persondata = new dj.dralalia.dataset();
mostCurrent._positiondata = new dj.dralalia.dataset();
return "";
}
/**
 * Handles the finished HTTP requests: the job name picks the case by its position in the list, and
 * a name not in the list does nothing beyond the logging and release.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"loadPosition","LoadIMSI","SaveIMSI1","SaveIMSI2")) {
case 0: {
mostCurrent._positiondata._empty();
// The dataset is emptied first so the new response replaces, rather than adds to, earlier results.
mostCurrent._positiondata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._positiondata._recordcount()>0) { 
_filllistview();
 }else {
mostCurrent._md._show("提示","此手机号码没有登记!",anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 1: {
mostCurrent._persondata._empty();
mostCurrent._persondata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._persondata._recordcount()>0) { 
// The FSMSID field of the current record is shown even when it is empty; only a non-empty value
// goes on to the position lookup.
String _imsi = BA.ObjectToString(mostCurrent._persondata._getfield("FSMSID"));
mostCurrent._edtimsi.setText(BA.ObjectToCharSequence(_imsi));
if (_imsi.equals("")) { 
mostCurrent._md._show("提示","此手机号码没有登记设备号!",anywheresoftware.b4a.keywords.Common.True);
 }else {
_loadposition(_imsi);
 };
 }else {
mostCurrent._md._show("提示","此手机号码没有登记!",anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 2: {
// Only the exact body OK counts as success; any other text shows the failure prompt and stops the
// chain.
if (_job._getstring().equals("OK")) { 
_saveimsi2();
 }else {
mostCurrent._md._show("提示","更改设备号失败,请联系管理员!",anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 3: {
if (_job._getstring().equals("OK")) { 
// After both save requests return OK, both fields and the list are cleared so the form is ready
// for the next phone.
mostCurrent._edtimsi.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtphone.setText(BA.ObjectToCharSequence(""));
mostCurrent._lvposition.Clear();
mostCurrent._md._show("提示","更改设备号成功!",anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._md._show("提示","更改设备号失败,请联系管理员!",anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
}
;
 }else {
// A failed job shows and logs its error message, whichever request it was.
mostCurrent._md._show("提示",_job._errormessage,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Log(_job._errormessage);
 };
// Every job is released, whether it succeeded or failed.
_job._release();
return "";
}
public static String  _loadimsi() throws Exception{
String _baseurl = "";
String _url = "";
httpjob _job = null;
_baseurl = "";
_url = "";
// The query URL carries the URL-encoded relation id and this device's own IMSI from init, then the
// trimmed phone and fixed report parameters; its shape is <query
// address>Q?frelationid=R&IMSI=I&FPhone=P&FReportClass=TDJ_LoadIMSI&FFuncClass=ChangeIMSI.
_baseurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&IMSI="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getimsi(mostCurrent.activityBA),"UTF8");
_baseurl = _baseurl+"&FPhone="+mostCurrent._edtphone.getText().trim();
_baseurl = _baseurl+"&FReportClass=TDJ_LoadIMSI&FFuncClass=ChangeIMSI";
_url = _baseurl;
_job = new httpjob();
// The job name LoadIMSI selects case 1 in _jobdone when the response arrives.
_job._initialize(processBA,"LoadIMSI",changeimsi.getObject());
anywheresoftware.b4a.keywords.Common.Log(_url);
_job._download(_url);
return "";
}
public static String  _loadposition(String _imsi) throws Exception{
String _baseurl = "";
String _url = "";
httpjob _job = null;
_baseurl = "";
_url = "";
// Looks up positions by the device number just loaded, URL-encoded; the reply goes to case 0 of
// _jobdone, which fills the list.
_baseurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?FIMSI="+mostCurrent._init._strutils.EncodeUrl(_imsi,"UTF8")+"&FReportClass=TGetUserPosition";
_url = _baseurl;
_job = new httpjob();
anywheresoftware.b4a.keywords.Common.Log(_url);
_job._initialize(processBA,"loadPosition",changeimsi.getObject());
_job._download(_url);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _saveimsi1() throws Exception{
String _baseurl = "";
String _url = "";
httpjob _job = null;
_baseurl = "";
_url = "";
// First save request: it sends the typed device number, URL-encoded, with the relation id and
// trimmed phone to the query service address.
_baseurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FIMSI="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._edtimsi.getText(),"UTF8");
_baseurl = _baseurl+"&FPhone="+mostCurrent._edtphone.getText().trim();
_baseurl = _baseurl+"&FReportClass=TDJ_ChangeIMSI&FFuncClass=ChangeIMSI";
_url = _baseurl;
_job = new httpjob();
_job._initialize(processBA,"SaveIMSI1",changeimsi.getObject());
anywheresoftware.b4a.keywords.Common.Log(_url);
_job._download(_url);
return "";
}
public static String  _saveimsi2() throws Exception{
String _baseurl = "";
String _url = "";
httpjob _job = null;
_baseurl = "";
_url = "";
// Second save request: it sends the same parameters as SaveIMSI1, but its base comes from
// _getservicename instead of the query service address.
_baseurl = mostCurrent._init._getservicename(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FIMSI="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._edtimsi.getText(),"UTF8");
_baseurl = _baseurl+"&FPhone="+mostCurrent._edtphone.getText().trim();
_baseurl = _baseurl+"&FReportClass=TDJ_ChangeIMSI&FFuncClass=ChangeIMSI";
_url = _baseurl;
_job = new httpjob();
// The job name SaveIMSI2 selects case 3 in _jobdone, which clears the form when the reply is OK.
_job._initialize(processBA,"SaveIMSI2",changeimsi.getObject());
anywheresoftware.b4a.keywords.Common.Log(_url);
_job._download(_url);
return "";
}
}
