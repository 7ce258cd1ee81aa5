/*
 * Shows check statistics per company name for a chosen check type and date range, downloaded as
 * JSON and drawn as one row per record plus a totals row. The Activity lifecycle code builds a
 * process-wide BA once, waits for the first layout pass, then raises globals, activity_create and
 * activity_resume in that order. _activity_create builds the views and starts the first query. The
 * slide switch, the date panel and the date spinner set the static _checktype, _begindate and
 * _enddate before calling _executecustomerquery. Its job returns in _jobdone, which fills the
 * static per-record arrays that _loadreport and _p_click read.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Static fields are shared by every instance of this activity in the process, so report state such
 * as the per-record arrays, the dates and the check type outlives a single screen instance.
 */
public class checkreport extends Activity implements B4AActivity {
	/**
	 * Points at the instance that was last created or resumed and not yet paused; onPause sets it
	 * to null. The static event handlers below reach views only through it, so they expect an
	 * active instance.
	 */
	public static checkreport mostCurrent;
	/**
	 * Set once WaitForLayout has seen a nonzero width; onCreate clears it, so each new instance
	 * waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as the
	 * FirstTime flag, which gates the one-time bitmap loading in _activity_create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate of the process and reused afterwards; it dispatches events and
	 * hooks to the subs loaded from this class.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so that a later onCreate can finish
     * it and keep a single live instance.
     */
    public static WeakReference<Activity> previousOne;
    

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in a process builds processBA and sets the display scale; later
		// instances skip that and finish any leftover previous instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.checkreport");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (checkreport).");
				p.finish();
			}
		}
        // Event delivery stays paused until afterFirstLayout has created the views and raised the
        // create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android accepts requestFeature only before content is set, so this call must stay ahead
        // of setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// Clears the link to an older activity BA; afterFirstLayout installs the new one once it
		// exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here only when the starter helper returns true; the 5 ms delay
        // gives the first layout pass time to begin.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
    /**
     * Polls every 5 ms until the root layout has a nonzero width, then copies the measured size
     * into its layout params and runs afterFirstLayout once. It stops without acting if the layout
     * was already handled or no instance is current.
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
            // Copying the measured height and width into the layout params keeps the layout at
            // these dimensions from now on.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    /**
     * Builds the activity-level BA and wrapper, runs the process and activity globals, then raises
     * activity_create and activity_resume. It returns early if a newer instance has become
     * mostCurrent in the meantime.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.checkreport");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the shared view id counter, so views created by this instance are numbered from
        // zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised once per process, and CREATE hands the BA
        // objects and the wrapper over before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.checkreport", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must run before activity globals, and both before activity_create,
        // because _activity_create uses the bitmaps from _process_globals and the wrappers from
        // _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (checkreport) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has run, so only the first create in a process sees
		// FirstTime true.
		isFirst = false;
		// activity_create may finish or replace this instance, so the check is repeated before the
		// resume event is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (checkreport) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so that menu items added during
        // activity_create get built. On API levels below 11 the step is skipped, and a failure is
        // only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items before the menu is built; onCreateOptionsMenu turns each one into a
	 * platform menu item.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Both calls go through reflection, and any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook returning true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no queued items, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is set through
				        // reflection because setShowAsAction exists only from API 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each click raises <eventName>_click, with the name lowercased under BA.cul; for
			// example, an item with event name Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(final android.view.MenuItem item) {
	 // The home button raises activity_actionbarhomeclick and is consumed; every other item goes
	 // to the default handling.
	 if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Always returns true so the menu stays enabled; a hook may still adjust it first.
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
       // The event is raised only when an activity_windowfocuschanged sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Routes a menu click to the event named at construction, passing the item title as the
	 * sender, and always reports the click as handled.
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
		return checkreport.class;
	}
    /**
     * Lazy caches of whether the activity_keypress and activity_keyup subs exist; null means the
     * check has not run yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any sub runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once and handled on a later handler
			// turn. The posted run can still finish the activity when activity_keypress returns
			// false.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously and consumed only if runDirectly returns
				// true; otherwise the platform default runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code, either inline through runDirectly or posted
	 * through run, in which case kc must be set before posting.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result for the back key finishes the
			// activity, and a false result for any other key falls through. For example,
			// _activity_keypress returns true while the detail list is open, so back only closes
			// that list.
			if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
			// activity_keyup returning null or true consumes the key; false lets the default
			// onKeyUp run.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
    @Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pause handling is skipped when the create sequence never finished or when another
        // instance is now current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is closed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (checkreport) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops a pending ResumeMessage or WaitForLayout from acting on this
        // instance.
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the previous-instance link, so a later onCreate has no instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again. The resume event is posted rather than raised inline, and only
        // after the first create has built activityBA.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the captured activity is still mostCurrent when the message
     * runs. The weak reference keeps a pending message from holding on to a finished activity.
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
            BA.LogInfo("** Activity (checkreport) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// The result goes to processBA first. The hook afterwards receives the request and result
		// codes but not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which recreates the view wrappers and resets the report arrays;
	 * afterFirstLayout calls it for every new instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Raises activity_permissionresult once per requested permission, with a flag that is
            // true when the grant result is 0, the value of PackageManager.PERMISSION_GRANTED.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public static void initializeProcessGlobals() {
             try {
                // Calls initializeProcessGlobals on the package's main class through reflection.
                // Any failure, including a missing class, is rethrown as a RuntimeException and
                // stops activity creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The view wrappers below are created in _globals and get their views either from LoadLayout or
 * from Initialize in _activity_create.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spndate = null;
/**
 * Dialog helper used for error, no-data and date-order messages; _activity_create initializes it
 * against this activity.
 */
public personaldialogs _md = null;
/**
 * Process-wide bitmaps created in _process_globals and loaded from assets only on the first
 * create. _b backs pnlHDT, _lb lblPoint, _pb pnlPoint, _tb each record header and _hb the totals
 * header.
 */
public static CanvasWrapper.BitmapWrapper _b = null;
public static CanvasWrapper.BitmapWrapper _ab = null;
public static CanvasWrapper.BitmapWrapper _lb = null;
public static CanvasWrapper.BitmapWrapper _pb = null;
public static CanvasWrapper.BitmapWrapper _tb = null;
public static CanvasWrapper.BitmapWrapper _hb = null;
/**
 * Last touch x in pixels; _pnh_touch moves the slide label by the difference between successive
 * move events.
 */
public static int _oldx = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblh = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnh = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public dataset _pdata = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpoint = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhdt = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpoint = null;
/**
 * Check type sent as FCheckType. It is one of six values that combine direction with animal or
 * product, and its first four characters form the title.
 */
public static String _checktype = "";
/**
 * Per-record totals indexed by record position: _cc holds trips, _sl quantities, and _bcc and _bsl
 * the failed counts. Each array holds at least 100 entries and grows to fit the records.
 */
public static long[] _cc = null;
public static long[] _sl = null;
public static long[] _bcc = null;
public static long[] _bsl = null;
/**
 * Position of the selected record row, or -1 when no row is selected; _p_click sets it and
 * _btndetail_click reads it.
 */
public static int _jls = 0;
/**
 * Query date range in yyyy-MM-dd form, appended to the request URL without encoding.
 */
public static String _begindate = "";
public static String _enddate = "";
public static String _state = "";
public static String _isback = "";
/**
 * Date selection panel built by _initselectdatewindow. _btnselect1_click shows it; the select
 * buttons and the back key hide it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnday = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselectno = null;
/**
 * Wheel pickers for the begin and end dates; _showbegindialog and _showenddialog open them over
 * their edit texts.
 */
public clswheel _whldateb = null;
public clswheel _whldatee = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselect = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectbegind = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectendd = null;
/**
 * One-shot flag that makes the next focus gain on the begin-date edit skip opening the picker.
 */
public static boolean _avoidap = false;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnselectdate = null;
public dateclass _dc = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
/**
 * Parallel lists from the response definition: _fieldl holds field names and _displayl display
 * names at the same index.
 */
public anywheresoftware.b4a.objects.collections.List _fieldl = null;
public anywheresoftware.b4a.objects.collections.List _displayl = null;
/**
 * Each load of itemchecklayout2 rebinds these wrappers to the newly loaded views, so _loadreport
 * fills each row's texts right after loading it.
 */
public anywheresoftware.b4a.objects.LabelWrapper _item_bottom = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_t = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_zj = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_zj2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_bottom2 = null;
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
public wsanimalcpadetail _wsanimalcpadetail = null;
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
 * Builds the screen on each create. It loads the bitmaps on the first run, loads the layouts, adds
 * the slide switch, the scroll view, the overlay views and the detail list, and sets the default
 * range and the inbound animal type. It then queries only if the connection check passes.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
// The bitmaps live in static fields, so they are loaded only on the first create of the process.
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hd.png");
_ab.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ahd.png");
_lb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"xs.png");
_pb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"p.png");
_tb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/40.png");
_hb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/44.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
// Views used below without Initialize, such as _pntitle and _lbltitle, get their views from these
// two layout files.
mostCurrent._pnbar.LoadLayout("barXianSelectHarmless",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("入境动物统计"));
// animal / product slide switch in the title bar
mostCurrent._pnh.Initialize(mostCurrent.activityBA,"pnh");
mostCurrent._lblh.Initialize(mostCurrent.activityBA,"lblh");
mostCurrent._lblh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblh.setTextSize((float) (12));
mostCurrent._lblh.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblh.setText(BA.ObjectToCharSequence("动物"));
// The switch is 85 by 30 dip and sits 90 dip from the right edge of the title panel; for example,
// on a 360 dip wide screen its left edge is at 270 dip.
mostCurrent._pntitle.AddView((android.view.View)(mostCurrent._pnh.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._pnh.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"slidebg.png",mostCurrent._pnh.getWidth(),mostCurrent._pnh.getHeight()).getObject()));
// The label covers the left 50 dip of the switch, which is the animal position.
mostCurrent._pnh.AddView((android.view.View)(mostCurrent._lblh.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),mostCurrent._pnh.getHeight());
mostCurrent._lblh.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on.png",mostCurrent._lblh.getWidth(),mostCurrent._lblh.getHeight()).getObject()));
mostCurrent._pnh.BringToFront();
// The scroll view starts 50 dip from the top, under the title, and is 100 dip shorter than the
// screen.
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._sv.getPanel().setWidth(mostCurrent._sv.getWidth());
mostCurrent._lblpoint.Initialize(mostCurrent.activityBA,"lblPoint");
mostCurrent._lblpoint.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblpoint.setTextSize((float) (35));
mostCurrent._lblpoint.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblpoint.SetBackgroundImageNew((android.graphics.Bitmap)(_lb.getObject()));
// lblPoint is a 70 by 80 dip label centred on the screen; it is added hidden.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblpoint.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._lblpoint.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlhdt.Initialize(mostCurrent.activityBA,"pnlHDT");
mostCurrent._pnlhdt.SetBackgroundImageNew((android.graphics.Bitmap)(_b.getObject()));
// pnlHDT is an 18 dip strip along the right edge below the title. pnlPoint shares its left and top
// edges and is one twenty-sixth of its height, and both are added hidden.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlhdt.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._pnlhdt.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpoint.Initialize(mostCurrent.activityBA,"pnlPoint");
mostCurrent._pnlpoint.SetBackgroundImageNew((android.graphics.Bitmap)(_pb.getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlpoint.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)),(int) (mostCurrent._pnlhdt.getHeight()/(double)26));
mostCurrent._pnlpoint.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The detail list covers the same area as the scroll view and stays hidden until _btndetail_click
// fills it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The date helper is seeded with the current time, and its begin and end dates become the initial
// query range.
mostCurrent._dc._initialize(processBA,"本月",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_begindate = mostCurrent._dc._begindate;
_enddate = mostCurrent._dc._enddate;
// The date format must be set before the pickers and the later DateParse calls, which depend on
// it.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._whldateb._initialize(mostCurrent.activityBA,getObject(),(anywheresoftware.b4a.BALayout)(mostCurrent._activity.getObject()),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,getObject(),(anywheresoftware.b4a.BALayout)(mostCurrent._activity.getObject()),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// The flag ends up true after this call, because _initselectdatewindow sets it again right away.
_avoidap = anywheresoftware.b4a.keywords.Common.False;
_initselectdatewindow();
mostCurrent._fieldl.Initialize();
mostCurrent._displayl.Initialize();
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
_checktype = "入境动物登记";
// Without a connection only an error dialog appears and no query runs, so the report stays empty.
if (mostCurrent._init._checkconnection(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 }else {
_executecustomerquery();
 };
return "";
}
/**
 * Returns true to consume the back key or false to let HandleKeyDelayed finish the activity; other
 * keys always return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
Phone _p = new Phone();
_p.HideKeyboard(mostCurrent._activity);
// the back key first closes an open detail list or date panel
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._pnday.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
// Before the activity closes, pending jobs named loadterminalinfo and checkjob are cancelled and
// all views are removed.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Shows each field of the selected record, except field 0, in the detail list as a line of the
 * form display name：value. With no selection (_jls -1) only a toast appears.
 */
public static String  _btndetail_click() throws Exception{
int _i = 0;
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._pnday.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (_jls!=-1) { 
mostCurrent._pdata._moveto(_jls);
mostCurrent._dlist.Clear();
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._fieldl.getSize()-1);
// Starting at 1 leaves out the first definition field; for example, with four fields the lines
// come from indices 1 to 3.
for (_i = (int) (1); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    "+BA.ObjectToString(mostCurrent._displayl.Get(_i))+"："+BA.ObjectToString(mostCurrent._pdata._getfield(BA.ObjectToString(mostCurrent._fieldl.Get(_i))))));
 }
};
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btnreturn_click() throws Exception{
Phone _p = new Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Applies the date panel. An end date earlier than the begin date is rejected; otherwise both
 * texts are stored and the report is queried again. Equal dates pass, because only a strictly
 * later begin date is rejected.
 */
public static String  _btnselect_click() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectbegind.getText())>anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectendd.getText())) { 
mostCurrent._md._show("错误啦","结束日期比开始日期早！",anywheresoftware.b4a.keywords.Common.False);
 }else {
_begindate = mostCurrent._edtselectbegind.getText();
_enddate = mostCurrent._edtselectendd.getText();
_executecustomerquery();
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
 };
return "";
}
public static String  _btnselect1_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Set before the panel is shown, so the focus the begin edit may receive does not open the picker
// at once.
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnday.BringToFront();
return "";
}
public static String  _btnselectno_click() throws Exception{
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
/**
 * A tap on any detail line closes the list.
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
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
// skip the dialog once when the date panel has just been opened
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
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
_showenddialog();
 };
return "";
}
/**
 * Starts the report download for the current type and date range and shows a progress dialog that
 * _jobdone hides. It also clears the row selection, because the rows will be rebuilt.
 */
public static String  _executecustomerquery() throws Exception{
String _url = "";
httpjob _j = null;
_jls = (int) (-1);
// The title is the first four characters of the type plus 统计; for example, 入境动物登记 gives 入境动物统计.
// Every type set in this class has six characters, so substring(0,4) stays in range.
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_checktype.substring((int) (0),(int) (4))+"统计"));
// The relation id and the type are URL-encoded as UTF-8, while the dates are appended as they are.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+_begindate+"&FEndDate="+_enddate+"&FCheckType="+mostCurrent._init._strutils.EncodeUrl(_checktype,"UTF8")+"&FReportClass=TCRRecordCorpNameReport&FFuncClass=CheckReport";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_j = new httpjob();
// SALERREPORT1 is the job name that _jobdone switches on, and this activity is the job's target,
// so the result arrives in _jobdone.
_j._initialize(processBA,"SALERREPORT1",getObject());
_j._download(_url);
return "";
}
/**
 * Recreates every per-activity wrapper and resets the report state; the four per-record arrays
 * restart at 100 entries.
 */
public static String  _globals() throws Exception{
mostCurrent._dc = new dateclass();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spndate = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._md = new personaldialogs();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
_oldx = (int) (0);
mostCurrent._lblh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnh = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pdata = new dataset();
mostCurrent._lblpoint = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlhdt = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlpoint = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._checktype = "";
_cc = new long[(int) (100)];
_sl = new long[(int) (100)];
_bcc = new long[(int) (100)];
_bsl = new long[(int) (100)];
// _jls starts at -1 here; each query resets it to -1.
_jls = (int) (-1);
mostCurrent._begindate = "";
mostCurrent._enddate = "";
mostCurrent._state = "";
mostCurrent._isback = "";
mostCurrent._pnday = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnselectno = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._whldateb = new clswheel();
mostCurrent._whldatee = new clswheel();
mostCurrent._btnselect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtselectbegind = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtselectendd = new anywheresoftware.b4a.objects.EditTextWrapper();
_avoidap = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._spnselectdate = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._dc = new dateclass();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._fieldl = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._displayl = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._item_bottom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_t = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._item_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_zj = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_zj2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_bottom2 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Adds the hidden date panel, 260 by 290 dip and centred on the screen, and loads its layout. It
 * fills the direction spinner with inbound, transit and outbound, and preloads both edits with the
 * date helper's range.
 */
public static String  _initselectdatewindow() throws Exception{
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.Initialize(mostCurrent.activityBA,"PnDay");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnday.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (290)));
mostCurrent._pnday.LoadLayout("selectdatelayout",mostCurrent.activityBA);
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Spinner positions 0, 1 and 2 map to the three direction prefixes used by
// _spnselectdate_itemclick and _pnh_touch.
mostCurrent._spnselectdate.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"入境","过境","出境"}));
mostCurrent._spnselectdate.setSelectedIndex((int) (0));
mostCurrent._edtselectbegind.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectbegind.getWidth(),mostCurrent._edtselectbegind.getHeight()).getObject()));
mostCurrent._edtselectendd.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectendd.getWidth(),mostCurrent._edtselectendd.getHeight()).getObject()));
mostCurrent._spnselectdate.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png",mostCurrent._spnselectdate.getWidth(),mostCurrent._spnselectdate.getHeight()).getObject()));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
/**
 * Handles the report job. It loads the JSON into the dataset, reads the field definition, rebuilds
 * the field lists, sums trips and quantities per record, then draws the report or shows a no-data
 * message. A failed job only shows a retry dialog; any exception releases the job, cancels the
 * named jobs and closes the activity.
 */
public static String  _jobdone(httpjob _job) throws Exception{
List _m = null;
List _data = null;
Map _map1 = null;
Map _tabledefinition = null;
Map _keys = null;
JSONParser _parser = null;
String[] _displays = null;
String[] _redisplay = null;
int _i = 0;
int _k = 0;
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"SALERREPORT1")) {
case 0: {
// The dataset is initialized once and emptied before each load, so records from an earlier query
// do not remain.
if (mostCurrent._pdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pdata._initialize(processBA,"PData",new String[]{""});
 };
mostCurrent._pdata._empty();
mostCurrent._pdata._loadfromkbmmwjson(_job._getstring3());
_m = new List();
_data = new List();
Arrays.fill(new String[0],"");
_map1 = new Map();
_tabledefinition = new Map();
_keys = new Map();
_parser = new JSONParser();
// The same response text is parsed a second time to reach definition.fields and the data array
// directly.
_parser.Initialize(_job._getstring3());
_map1 = _parser.NextObject();
_tabledefinition.setObject((Map.MyMap)(_map1.Get((Object)("definition"))));
_m.setObject((java.util.List)(_tabledefinition.Get((Object)("fields"))));
_data.setObject((java.util.List)(_map1.Get((Object)("data"))));
_displays = new String[_m.getSize()];
Arrays.fill(_displays,"");
_redisplay = new String[_m.getSize()];
Arrays.fill(_redisplay,"");
mostCurrent._fieldl.Clear();
mostCurrent._displayl.Clear();
{
final int step48 = 1;
final int limit48 = (int) (_m.getSize()-1);
for (_i = (int) (0); (step48 > 0 && _i <= limit48) || (step48 < 0 && _i >= limit48); _i = ((int)(0 + _i + step48))) {
_keys.setObject((Map.MyMap)(_m.Get(_i)));
_displays[_i] = BA.ObjectToString(_keys.Get((Object)("displayName")));
_redisplay[_i] = BA.ObjectToString(_keys.Get((Object)("fieldName")));
mostCurrent._fieldl.Add((Object)(_redisplay[_i]));
mostCurrent._displayl.Add((Object)(_displays[_i]));
 }
};
// The arrays grow to the record count when the response has more records than they hold, and they
// never shrink. For example, 150 records replace the 100-entry arrays with 150-entry ones, and a
// later query with 20 records keeps them at 150.
if (_data.getSize()>_cc.length) { 
_cc = new long[_data.getSize()];
_sl = new long[_data.getSize()];
_bcc = new long[_data.getSize()];
_bsl = new long[_data.getSize()];
 };
{
// Only _cc and _sl need zeroing, because they are accumulated; _bcc and _bsl are assigned outright
// for each record.
final int step54 = 1;
final int limit54 = (int) (_cc.length-1);
for (_k = (int) (0); (step54 > 0 && _k <= limit54) || (step54 < 0 && _k >= limit54); _k = ((int)(0 + _k + step54))) {
_cc[_k] = (long) (0);
_sl[_k] = (long) (0);
 }
};
// per record: sum the trip and quantity columns, then subtract the failed counts
{
final int step57 = 1;
final int limit57 = (int) (_data.getSize()-1);
// Record k of the data array is summed into index k, so the dataset must hold its records in the
// same order as the data list; both come from the same response.
for (_k = (int) (0); (step57 > 0 && _k <= limit57) || (step57 < 0 && _k >= limit57); _k = ((int)(0 + _k + step57))) {
mostCurrent._pdata._moveto(_k);
{
final int step59 = 1;
final int limit59 = (int) (mostCurrent._fieldl.getSize()-1);
for (_i = (int) (0); (step59 > 0 && _i <= limit59) || (step59 < 0 && _i >= limit59); _i = ((int)(0 + _i + step59))) {
_keys.setObject((Map.MyMap)(_m.Get(_i)));
_displays[_i] = BA.ObjectToString(_keys.Get((Object)("displayName")));
_redisplay[_i] = BA.ObjectToString(_keys.Get((Object)("fieldName")));
// Columns are chosen by display name: any column whose name contains 车次 adds to the trip total,
// any containing 数量 adds to the quantity, and an empty value counts as 0.
if (_displays[_i].contains("车次")) { 
_cc[_k] = _cc[_k]+(long)((mostCurrent._pdata._getfield(_redisplay[_i]).equals("")?0L:BA.ObjectToLongNumber(mostCurrent._pdata._getfield(_redisplay[_i]))));
 };
if (_displays[_i].contains("数量")) { 
_sl[_k] = _sl[_k]+(long)((mostCurrent._pdata._getfield(_redisplay[_i]).equals("")?0L:BA.ObjectToLongNumber(mostCurrent._pdata._getfield(_redisplay[_i]))));
 };
 }
};
_bcc[_k] = (long)((mostCurrent._pdata._getfield("FUnUseCC").equals("")?0L:BA.ObjectToLongNumber(mostCurrent._pdata._getfield("FUnUseCC"))));
// For example, trip columns of 5 and 3 with FUnUseCC 2 give _bcc 2 and a net _cc of 6.
_cc[_k] = (long) (_cc[_k]-_bcc[_k]);
_bsl[_k] = (long)((mostCurrent._pdata._getfield("FUnUseSL").equals("")?0L:BA.ObjectToLongNumber(mostCurrent._pdata._getfield("FUnUseSL"))));
_sl[_k] = (long) (_sl[_k]-_bsl[_k]);
 }
};
// An empty result clears the old rows and shows a no-data dialog instead of drawing.
if (mostCurrent._pdata._recordcount()>0) { 
_loadreport();
 }else {
mostCurrent._sv.getPanel().RemoveAllViews();
mostCurrent._md._show("提示","未查到任何数据!",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
default: {
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// The dialog hide runs only when no exception was thrown.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Draws one 76 dip row per record from itemchecklayout2, tagged with its index, then a totals row
 * tagged 合计. Each row shows net trips and net quantity with the failed counts beside them.
 */
public static String  _loadreport() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
int _k = 0;
String[] _zj = null;
long _ztcc = 0L;
long _ztcc2 = 0L;
long _ztsl = 0L;
long _ztsl2 = 0L;
mostCurrent._pnlhdt.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv.getPanel().RemoveAllViews();
// This starting height is replaced after each row by that row's bottom edge.
mostCurrent._sv.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// Rows are read by dataset position i and paired with _cc[i] and the other arrays, so position i
// must address the record that _jobdone summed into index i.
mostCurrent._pdata._merge();
mostCurrent._pdata._first();
_zj = new String[(int) (4)];
Arrays.fill(_zj,"");
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_i = (int) (0);
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent._pdata._recordcount()-1);
for (_i = (int) (0); (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8))) {
mostCurrent._pdata._moveto(_i);
// Reinitializing the same wrapper creates a new panel on each pass; the panels from earlier passes
// stay in the scroll panel.
_p.Initialize(mostCurrent.activityBA,"P");
// Row i starts at i times 76 dip; for example, the third row (i = 2) starts at 152 dip.
mostCurrent._sv.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_i*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76)),mostCurrent._sv.getPanel().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76)));
_p.LoadLayout("itemchecklayout2",mostCurrent.activityBA);
// The scroll panel height follows the bottom of the last added row, so every row can be scrolled
// into view.
mostCurrent._sv.getPanel().setHeight((int) (_p.getTop()+_p.getHeight()));
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_tb.getObject()));
mostCurrent._item_title.setText(BA.ObjectToCharSequence(mostCurrent._pdata._getfield("FCorpName")));
_zj[(int) (0)] = BA.NumberToString(_cc[_i]);
// The failed counts shown are the raw FUnUseCC and FUnUseSL texts, or 0 when they are empty, while
// trips and quantity come from the net arrays.
if (mostCurrent._pdata._getfield("FUnUseCC").equals("")) {
_zj[(int) (1)] = "0";
 }else {
_zj[(int) (1)] = BA.ObjectToString(mostCurrent._pdata._getfield("FUnUseCC"));
 };
mostCurrent._item_zj.setText(BA.ObjectToCharSequence("车次："+_zj[(int) (0)]));
mostCurrent._item_zj2.setText(BA.ObjectToCharSequence("不合格："+_zj[(int) (1)]));
_zj[(int) (2)] = BA.NumberToString(_sl[_i]);
if (mostCurrent._pdata._getfield("FUnUseSL").equals("")) {
_zj[(int) (3)] = "0";
 }else {
_zj[(int) (3)] = BA.ObjectToString(mostCurrent._pdata._getfield("FUnUseSL"));
 };
mostCurrent._item_bottom.setText(BA.ObjectToCharSequence("数量："+_zj[(int) (2)]));
mostCurrent._item_bottom2.setText(BA.ObjectToCharSequence("不合格："+_zj[(int) (3)]));
// The index tag lets _p_click map a tapped row back to its record.
_p.setTag((Object)(_i));
 }
};
// After the loop _i equals the record count, so stepping back one gives the last row index. The
// totals row then starts one row height below that row; for example, after three records it starts
// at 228 dip.
_i = (int) (_i-1);
// totals row below the last record
_p.Initialize(mostCurrent.activityBA,"P");
mostCurrent._sv.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),(int) (_i*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))),mostCurrent._sv.getPanel().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76)));
_p.LoadLayout("itemchecklayout2",mostCurrent.activityBA);
mostCurrent._sv.getPanel().setHeight((int) (_p.getTop()+_p.getHeight()));
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_hb.getObject()));
mostCurrent._item_title.setText(BA.ObjectToCharSequence("合计"));
// The totals sum the net trips, the failed trips, the net quantities and the failed quantities
// over the records shown, using the per-record arrays filled by _jobdone.
_ztcc = 0L;
{
final int step30 = 1;
final int limit30 = (int) (mostCurrent._pdata._recordcount()-1);
for (_k = (int) (0); (step30 > 0 && _k <= limit30) || (step30 < 0 && _k >= limit30); _k = ((int)(0 + _k + step30))) {
_ztcc = (long) (_ztcc+_cc[_k]);
 }
};
_zj[(int) (0)] = BA.NumberToString(_ztcc);
_ztcc2 = 0L;
{
final int step34 = 1;
final int limit34 = (int) (mostCurrent._pdata._recordcount()-1);
for (_k = (int) (0); (step34 > 0 && _k <= limit34) || (step34 < 0 && _k >= limit34); _k = ((int)(0 + _k + step34))) {
_ztcc2 = (long) (_ztcc2+_bcc[_k]);
 }
};
_zj[(int) (1)] = BA.NumberToString(_ztcc2);
mostCurrent._item_zj.setText(BA.ObjectToCharSequence("车次："+_zj[(int) (0)]));
mostCurrent._item_zj2.setText(BA.ObjectToCharSequence("不合格："+_zj[(int) (1)]));
_ztsl = 0L;
{
final int step40 = 1;
final int limit40 = (int) (mostCurrent._pdata._recordcount()-1);
for (_k = (int) (0); (step40 > 0 && _k <= limit40) || (step40 < 0 && _k >= limit40); _k = ((int)(0 + _k + step40))) {
_ztsl = (long) (_ztsl+_sl[_k]);
 }
};
_zj[(int) (2)] = BA.NumberToString(_ztsl);
_ztsl2 = 0L;
{
final int step44 = 1;
final int limit44 = (int) (mostCurrent._pdata._recordcount()-1);
for (_k = (int) (0); (step44 > 0 && _k <= limit44) || (step44 < 0 && _k >= limit44); _k = ((int)(0 + _k + step44))) {
_ztsl2 = (long) (_ztsl2+_bsl[_k]);
 }
};
_zj[(int) (3)] = BA.NumberToString(_ztsl2);
mostCurrent._item_bottom.setText(BA.ObjectToCharSequence("数量："+_zj[(int) (2)]));
mostCurrent._item_bottom2.setText(BA.ObjectToCharSequence("不合格："+_zj[(int) (3)]));
// The 合计 tag marks this row, so _p_click ignores taps on it.
_p.setTag((Object)("合计"));
return "";
}
/**
 * Selects a record row: stores its index in _jls for _btndetail_click, paints the first
 * recordcount child views white, then paints the tapped row light cyan (192, 255, 255).
 */
public static String  _p_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _sp = null;
int _i = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_sp = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// A tap on the totals row leaves the selection unchanged.
if ((_p.getTag()).equals((Object)("合计"))) { 
if (true) return "";};
_jls = (int) (BA.ObjectToNumber(_p.getTag()));
// reset every row, then highlight the selected one
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._pdata._recordcount()-1);
for (_i = (int) (0); (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10))) {
// Child i of the scroll panel is row i, because rows are added in record order; the totals row
// sits at index recordcount and is not repainted.
_sp.setObject((android.view.ViewGroup)(mostCurrent._sv.getPanel().GetView(_i).getObject()));
_sp.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }
};
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (192),(int) (255),(int) (255)));
return "";
}
/**
 * Drives the slide switch through the MotionEvent codes. 0 (down) records the start x, 2 (move)
 * drags the label by the x difference within the panel, and 1 (up) snaps it to a side, sets the
 * type from that side and the direction spinner, and queries again.
 */
public static String  _pnh_touch(int _action,float _x,float _y) throws Exception{
switch (_action) {
case 0: {
_oldx = (int) (_x);
 break; }
case 1: {
// snap to the nearer side and query the matching type
if (mostCurrent._lblh.getLeft()>mostCurrent._pnh.getWidth()/(double)2-mostCurrent._lblh.getWidth()/(double)2) { 
mostCurrent._lblh.setText(BA.ObjectToCharSequence("产品"));
mostCurrent._lblh.setLeft((int) (mostCurrent._pnh.getWidth()-mostCurrent._lblh.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
if (mostCurrent._spnselectdate.getSelectedIndex()==0) { 
_checktype = "入境产品登记";
 }else if(mostCurrent._spnselectdate.getSelectedIndex()==1) { 
_checktype = "过境产品登记";
 }else {
_checktype = "出境产品登记";
 };
_executecustomerquery();
 }else {
mostCurrent._lblh.setText(BA.ObjectToCharSequence("动物"));
mostCurrent._lblh.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
if (mostCurrent._spnselectdate.getSelectedIndex()==0) { 
_checktype = "入境动物登记";
 }else if(mostCurrent._spnselectdate.getSelectedIndex()==1) { 
_checktype = "过境动物登记";
 }else {
_checktype = "出境动物登记";
 };
_executecustomerquery();
 };
 break; }
case 2: {
mostCurrent._lblh.setLeft((int) (mostCurrent._lblh.getLeft()+(_x-_oldx)));
_oldx = (int) (_x);
// The drag is clamped so the label stays at least 1 dip from the left edge and from the right
// edge.
if (mostCurrent._lblh.getLeft()<1) { 
mostCurrent._lblh.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 };
if (mostCurrent._lblh.getLeft()>mostCurrent._pnh.getWidth()-mostCurrent._lblh.getWidth()) { 
mostCurrent._lblh.setLeft((int) (mostCurrent._pnh.getWidth()-mostCurrent._lblh.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
 break; }
}
;
return "";
}
/**
 * Creates the process-wide bitmap wrappers; _activity_create loads them from assets on the first
 * run.
 */
public static String  _process_globals() throws Exception{
_b = new CanvasWrapper.BitmapWrapper();
_ab = new CanvasWrapper.BitmapWrapper();
_pb = new CanvasWrapper.BitmapWrapper();
_lb = new CanvasWrapper.BitmapWrapper();
_tb = new CanvasWrapper.BitmapWrapper();
_hb = new CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Opens the begin-date wheel, passing the edit view and its current text.
 */
public static String  _showbegindialog() throws Exception{
mostCurrent._whldateb._show(mostCurrent._edtselectbegind.getObject(),mostCurrent._edtselectbegind.getText());
return "";
}
public static String  _showenddialog() throws Exception{
mostCurrent._whldatee._show(mostCurrent._edtselectendd.getObject(),mostCurrent._edtselectendd.getText());
return "";
}
/**
 * A date spinner choice passes its text to the date helper, takes the range the helper then holds,
 * and queries again at once.
 */
public static String  _spndate_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
_begindate = mostCurrent._dc._begindate;
_enddate = mostCurrent._dc._enddate;
_executecustomerquery();
return "";
}
/**
 * Sets the check type from the direction position and the switch label text, but does not query.
 * Any label text other than 动物 selects the product variant. The new type takes effect when
 * _btnselect_click or the switch next calls _executecustomerquery.
 */
public static String  _spnselectdate_itemclick(int _position,Object _value) throws Exception{
if (_position==0) { 
if ((mostCurrent._lblh.getText()).equals("动物")) { 
_checktype = "入境动物登记";
 }else {
_checktype = "入境产品登记";
 };
 }else if(_position==1) { 
if ((mostCurrent._lblh.getText()).equals("动物")) { 
_checktype = "过境动物登记";
 }else {
_checktype = "过境产品登记";
 };
 }else {
if ((mostCurrent._lblh.getText()).equals("动物")) { 
_checktype = "出境动物登记";
 }else {
_checktype = "出境产品登记";
 };
 };
return "";
}
}
