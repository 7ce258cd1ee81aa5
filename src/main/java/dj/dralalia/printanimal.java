/*
 * Hosts a form screen that connects to a Bluetooth serial printer and prints the entered fields at
 * fixed positions through the esc_pos helper. The Android lifecycle methods forward to a shared
 * process-level BA, which raises the named subs further down: activity_create, activity_resume,
 * the click handlers, and the admin, serial and stream events. Those static subs reach the views
 * through mostCurrent. Creation is deferred until WaitForLayout sees a measured layout; then
 * globals are built before activity_create runs. Searching, picking a device, listening or
 * reconnecting to a stored MAC all end in serial1_connected, which must succeed before printing
 * can use _astream.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import com.dralalia.shao.inttocn.IntToChinese;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class printanimal extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static subs and WaitForLayout reach
	 * the views through it. WaitForLayout and ResumeMessage return early when it is null or points
	 * to another instance.
	 */
	public static printanimal mostCurrent;
	/**
	 * Reset to false in every onCreate and set true by WaitForLayout once a width is measured, so
	 * the deferred creation runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process, and passed as its first-time flag.
	 * This is why the Bluetooth admin, serial and background bitmaps are initialized once per
	 * process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate of the process and reused by later instances. Every hook, event
	 * raise and sub lookup in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout and built in afterFirstLayout. It stays null until then,
	 * which onResume uses to tell that creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real entries in onCreateOptionsMenu. Null means no
     * item was ever added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests a window without a title bar before content is set.
	 */
	public static final boolean includeTitle = false;
    /**
     * Set in onPause only when the activity is not finishing, and cleared in onDestroy. A later
     * onCreate finishes that instance if it is still alive and is not the new one, so one copy of
     * the screen remains.
     */
    public static WeakReference<Activity> previousOne;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds the shared BA, loads the sub table for this
		// class and records the display density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.printanimal");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The weak reference lets the old paused instance be collected meanwhile; if it still
			// exists, it is finished here.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (printanimal).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout or a ResumeMessage unpauses them.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android requires requestFeature before setContentView below, otherwise it throws.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Cleared here and replaced in afterFirstLayout with a weak reference to the new
        // activityBA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the new WaitForLayout does its work for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper; when that call returns true, the layout poll is
        // posted here after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout reports a non-zero width. It then pins the layout params
	 * to the measured height and width and runs afterFirstLayout on the current instance. It stops
	 * without action when layout was already handled or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the layout has not been measured yet, so the runnable re-posts
			// itself and checks again.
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
	 * Builds the activity BA and its wrapper, runs the process and module globals, then raises
	 * activity_create followed by activity_resume. The mostCurrent checks keep a replaced instance
	 * from running creation or resume.
	 */
	private void afterFirstLayout() {
        // If another instance became current before the poll fired, this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.printanimal");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about creation through SHELL (first time only) and
        // CREATE events, and the activity wrapper is re-bound afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.printanimal", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // This order is required: _globals creates _pnbar, _pnback and the other wrappers that
        // activity_create calls right after, and those calls would hit null fields without it.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (printanimal) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so every later instance passes false as its first-time
		// flag.
		isFirst = false;
		// If a different instance became current while activity_create ran, resume is skipped here
		// and left to that instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (printanimal) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is rebuilt reflectively, so items added during
        // activity_create reach onCreateOptionsMenu.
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
		// The list is created lazily on the first item.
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
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar get the show-as-action value 1. The call is
                    // reflective because the method is absent before API 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The listener raises the lowercased event name plus _click; for example, an event
			// name Mnu raises mnu_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is treated as the action bar home button and routed to activity_actionbarhomeclick.
    // Any other item falls through to the default handling.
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
	// The hook sees the menu before each display, and the method always returns true so the menu
	// is shown.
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
       // Raised only when the sub exists, carrying the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lowercased event name. Each click raises it with the item title as the sender and
	 * is reported as consumed.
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
		return printanimal.class;
	}
	/**
	 * Cached subExists results, filled on the first key event so each lookup runs once per
	 * instance.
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
			if (keyCode == KeyEvent.KEYCODE_BACK &&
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
	 * Runs activity_keypress. A null or true result consumes the key. A false result for Back
	 * finishes the activity. Any other false result returns false, so onKeyDown passes the key to
	 * the default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Example: _activity_keypress below always returns False, so Back clears the views,
			// cancels the jobs and then reaches finish here.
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (printanimal) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a non-finishing instance is remembered, so the next onCreate can finish it if it is
        // still alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once this instance is destroyed, no remembered instance is kept for a later onCreate to
		// finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set before any resume event, so the static subs see this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting lets onResume return first. ResumeMessage then checks that this instance is
        	// still current before raising the event.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly. It drops the resume when no instance is current or a different
      * one is; otherwise it unpauses events and raises activity_resume.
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
            BA.LogInfo("** Activity (printanimal) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The BA dispatches the result first. The hook receives only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises activity_permissionresult once per permission with its name and whether its result
     * equals 0 (granted). For example, results {0, -1} for two permissions raise (first, true) and
     * then (second, false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    // Runs the process globals initializer of the main module.
    public static void initializeProcessGlobals() {
        // The main class is looked up by package name at run time. Any failure is rethrown
        // unchecked, which aborts creation.
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers created empty in _globals. They receive their views when the layouts load in
 * activity_create and are only used after that.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnsearchfordevices = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnallowconnection = null;
/**
 * Print helper. printright queues every command through it, and the connect flow reads its stored
 * last MAC.
 */
public dj.dralalia.esc_pos _ds = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _print = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _pnback = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtcd = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtcreatcorp = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtcyr = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtdate = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtdsheng = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtdshi = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtdxian = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtgoods = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edthz = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtphone = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtphone2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtphone3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtquantity = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtxd = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtyzgjph = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnunit = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnytype = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsn = null;
/**
 * Dialog helper. _show2 receives the name of a sub to call, ConnectUp here.
 */
public dj.dralalia.personaldialogs _md = null;
/**
 * QR encoder, initialized in activity_create and used only for the code at the end of a print job.
 */
public com.obrelor.baQRCode.baQRCode _cqr = null;
public b4a.example.dateutils _dateutils = null;
/**
 * References to other modules. None is assigned in this class, and of these only _init is called:
 * for MAC storage, job cancelling and the user name.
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
 * Process-level state shared by every instance. It is created in _process_globals and set up in
 * activity_create's first-time branch, so the printer connection survives re-creation of the
 * screen.
 */
public static anywheresoftware.b4a.objects.Serial.BluetoothAdmin _admin = null;
public static anywheresoftware.b4a.objects.Serial _serial1 = null;
public static anywheresoftware.b4a.objects.collections.List _founddevices = null;
/**
 * The device picked from the discovery list in admin_discoveryfinished.
 */
public static dj.dralalia.printanimal._nameandmac _connecteddevice = null;
/**
 * Stream to the connected printer. It is rebuilt in serial1_connected and closed on user exit or a
 * new search.
 */
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _astream = null;
/**
 * Background images loaded once from assets. _edtb is applied to the text fields, and _spnb and
 * _spnb2 to the two spinners.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtfb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _spnb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _spnb2 = null;

/**
 * Record of one discovered device, holding a display name and a MAC. Initialize sets both to empty
 * strings. _admin_devicefound sets the fields directly without calling it.
 */
public static class _nameandmac{
public boolean IsInitialized;
public String Name;
public String Mac;
public void Initialize() {
IsInitialized = true;
Name = "";
Mac = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * The first-time branch initializes the Bluetooth admin, the serial port and the background
 * bitmaps. Every creation then loads the layouts, sizes the scroll panel, fills the spinners,
 * applies backgrounds, sets up the dialog and QR helpers, and copies the check-mark image out.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bt1 = null;
if (_firsttime) { 
_admin.Initialize(processBA,"admin");
_serial1.Initialize("serial1");
_edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
_spnb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png");
_spnb2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n2.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
// The bar layout is loaded into _pnbar, which must already exist in the main layout loaded just
// before.
mostCurrent._pnbar.LoadLayout("bar_print",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("产品A证"));
// The helper is tied to this module with the DS event prefix.
mostCurrent._ds._initialize(processBA,printanimal.getObject(),"DS");
// The inner panel height is the full activity height minus 100 dip. For example, 1280 px tall at
// density 2 gives 1280 - 200 = 1080 px.
mostCurrent._pnback.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The panel is placed 50 dip from the top at full width with the same height, leaving 50 dip free
// above and below.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._pnback.getPanel().LoadLayout("Print_CPA",mostCurrent.activityBA);
// Grow the scroll panel so the last field stays reachable.
if (mostCurrent._edtphone.getTop()+mostCurrent._edtphone3.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))>mostCurrent._pnback.getPanel().getHeight()) { 
// Example at density 2: a top of 1500 px and a height of 80 px give 1500 + 80 + 10 = 1590 px. This
// is applied only when the panel is shorter.
mostCurrent._pnback.getPanel().setHeight((int) (mostCurrent._edtphone.getTop()+mostCurrent._edtphone3.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 };
// Index 0 is preselected; printright appends the selected unit to the quantity.
mostCurrent._spnunit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"公斤","头","只","个","张"}));
mostCurrent._spnunit.setSelectedIndex((int) (0));
// The order of these four entries fixes the case numbers in printright's switch, so reordering
// them moves the printed mark.
mostCurrent._spnytype.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"公路","铁路","水路","航空"}));
mostCurrent._spnytype.setSelectedIndex((int) (0));
// Every text field shares the _edtb bitmap, while the two spinners use _spnb and _spnb2.
mostCurrent._edtsn.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edthz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtphone.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtgoods.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtquantity.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._spnunit.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb.getObject()));
mostCurrent._edtcreatcorp.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtcd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtdsheng.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtdshi.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtdxian.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtcyr.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtphone2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._spnytype.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._edtyzgjph.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtxd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtdate.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtphone3.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,printanimal.getObject());
// Sets the process-wide DateTime date format.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._cqr.initialize();
_bt1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bt1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"printright.png");
// Copy the check mark image to external storage, where printright loads it from.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"printright.png",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"printright.png");
return "";
}
/**
 * For Back it first clears all views. For any key it cancels two jobs by name through _init and
 * then returns False. HandleKeyDelayed turns that False into finish for Back and into default
 * handling for other keys.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.RemoveAllViews();
 };
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Runs only when the activity is finishing. It closes the stream, lets pending messages run
 * through DoEvents, then disconnects the serial port. A pause that is not finishing keeps the
 * printer connected.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
_astream.Close();
anywheresoftware.b4a.keywords.Common.DoEvents();
_serial1.Disconnect();
 };
return "";
}
/**
 * Disables the four Bluetooth controls, then turns Bluetooth on if needed. When the adapter is
 * already on, the state handler is called directly so the controls return at once. When Enable
 * succeeds from off, they stay disabled until an admin_statechanged event reports STATE_ON.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._btnsearchfordevices.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnallowconnection.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_admin.IsEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
if (_admin.Enable()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("蓝牙打开失败."),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("正在打开蓝牙..."),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// Bluetooth is already on: apply the "on" state directly.
_admin_statechanged(_admin.STATE_ON,(int) (0));
 };
return "";
}
/**
 * Appends each reported device and refreshes the progress text, replacing ~ with the list size;
 * the third device shows 3. A device reported twice is added twice.
 */
public static String  _admin_devicefound(String _name,String _mac) throws Exception{
dj.dralalia.printanimal._nameandmac _na = null;
anywheresoftware.b4a.keywords.Common.Log(_name+":"+_mac);
_na = new dj.dralalia.printanimal._nameandmac();
_na.Name = _name;
_na.Mac = _mac;
_founddevices.Add((Object)(_na));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("已找到~个设备...".replace("~",BA.NumberToString(_founddevices.getSize()))));
return "";
}
/**
 * Hides the progress dialog and shows a toast when nothing was found. Otherwise it lists names in
 * found order, so the chosen index maps straight back into _founddevices. A choice other than
 * cancel stores the device, saves its MAC through _init and starts the connect, whose outcome
 * arrives in serial1_connected.
 */
public static String  _admin_discoveryfinished() throws Exception{
anywheresoftware.b4a.objects.collections.List _devicelist = null;
int _i = 0;
dj.dralalia.printanimal._nameandmac _na = null;
int _res = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_founddevices.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("未找到设备."),anywheresoftware.b4a.keywords.Common.True);
 }else {
_devicelist = new anywheresoftware.b4a.objects.collections.List();
_devicelist.Initialize();
{
final int step5 = 1;
// The limit is size - 1, so three devices give i = 0, 1, 2. For an empty list this branch is not
// reached.
final int limit5 = (int) (_founddevices.getSize()-1);
for (_i = 0 ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_na = (dj.dralalia.printanimal._nameandmac)(_founddevices.Get(_i));
_devicelist.Add((Object)(_na.Name));
 }
};
_res = 0;
// -1 means no entry is preselected. The result is the chosen index or the cancel response.
_res = anywheresoftware.b4a.keywords.Common.InputList(_devicelist,BA.ObjectToCharSequence("选择打印机"),(int) (-1),mostCurrent.activityBA);
if (_res!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_connecteddevice = (dj.dralalia.printanimal._nameandmac)(_founddevices.Get(_res));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在连接: "+_connecteddevice.Name+" ("+_connecteddevice.Mac+")"));
mostCurrent._init._setupmacaddress(mostCurrent.activityBA,_connecteddevice.Mac);
_serial1.Connect(processBA,_connecteddevice.Mac);
 };
 };
return "";
}
/**
 * All four controls follow whether the new state equals STATE_ON; the old state is ignored.
 */
public static String  _admin_statechanged(int _newstate,int _oldstate) throws Exception{
mostCurrent._btnsearchfordevices.setEnabled((_newstate==_admin.STATE_ON));
mostCurrent._btnallowconnection.setEnabled(mostCurrent._btnsearchfordevices.getEnabled());
mostCurrent._label1.setEnabled(mostCurrent._btnsearchfordevices.getEnabled());
mostCurrent._label2.setEnabled(mostCurrent._btnsearchfordevices.getEnabled());
return "";
}
public static String  _allowconnect() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// Asks the system to make this device discoverable for 300 seconds, then listens so a printer can
// connect in; that connection is also reported through serial1_connected.
_i.Initialize("android.bluetooth.adapter.action.REQUEST_DISCOVERABLE","");
_i.PutExtra("android.bluetooth.adapter.extra.DISCOVERABLE_DURATION",(Object)(300));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
_serial1.Listen(processBA);
return "";
}
/**
 * Shows a toast and disables both print controls. _astream_terminated takes the same path.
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
public static String  _btnreturn_click() throws Exception{
// Clears the views before finishing, matching the Back path of _activity_keypress.
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _btnsearchfordevices_click() throws Exception{
// When the helper holds a non-empty last MAC, asks whether to reconnect, naming ConnectUp as the
// sub to run. An empty MAC starts a fresh search.
if ((mostCurrent._ds._upmacaddress).equals("") == false) { 
mostCurrent._md._show2("提示","是否连接上次连接的打印机？","ConnectUp");
 }else {
_searchdevices();
 };
return "";
}
public static String  _connectup() throws Exception{
// The stored MAC is read from _init twice: once for the progress text and once for the connect.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在连接: "+mostCurrent._init._getupmacaddress(mostCurrent.activityBA)));
_serial1.Connect(processBA,mostCurrent._init._getupmacaddress(mostCurrent.activityBA));
return "";
}
public static String  _edtdate_textchanged(String _old,String _new) throws Exception{
// Empty text is skipped. A value above 7 is cleared with a warning toast: 8 is cleared and 7 is
// kept. Text that is not a number makes Double.parseDouble throw NumberFormatException.
if ((mostCurrent._edtdate.getText()).equals("") == false) { 
if (Double.parseDouble(mostCurrent._edtdate.getText())>7) { 
mostCurrent._edtdate.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("产品A必须七日内到达。"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _edtsn_textchanged(String _oldtext,String _newtext) throws Exception{
// Caps the serial at 10 characters by restoring the previous text; typing an 11th character
// reverts to the 10-character value.
if (_newtext.length()>10) { 
mostCurrent._edtsn.setText(BA.ObjectToCharSequence(_oldtext));
 };
return "";
}
/**
 * Creates fresh wrappers and helpers for this instance. The view wrappers get their views when the
 * layouts load in activity_create.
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
mostCurrent._edtcd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtcreatcorp = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtcyr = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtdate = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtdsheng = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtdshi = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtdxian = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtgoods = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edthz = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtphone = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtphone2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtphone3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtquantity = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtxd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtyzgjph = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._spnunit = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnytype = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._edtsn = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._cqr = new com.obrelor.baQRCode.baQRCode();
return "";
}
public static String  _label1_click() throws Exception{
// Same action as btnallowconnection_click.
_allowconnect();
return "";
}
public static String  _label2_click() throws Exception{
// Same branch as btnsearchfordevices_click: offer reconnecting to the stored MAC, or search.
if ((mostCurrent._ds._upmacaddress).equals("") == false) { 
mostCurrent._md._show2("提示","是否连接上次连接的打印机？","ConnectUp");
 }else {
_searchdevices();
 };
return "";
}
public static String  _label3_click() throws Exception{
// Both label3_click and print_click run the same print job.
_printright();
return "";
}
public static String  _print_click() throws Exception{
_printright();
return "";
}
/**
 * Queues one job in _ds and sends it over _astream. Text is placed at x offsets such as 140 and
 * 330, with _enter lines between rows. Quantity and the date field go through IntToChinese.format.
 * A bitmap marks the transport type. Today's year, month and day are converted with _inttohan. A
 * QR code comes last, before _exitpaper and _print.
 */
public static String  _printright() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bt2 = null;
IntToChinese _i2c = null;
_bt2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Loads the mark from the external root, where activity_create copied it.
_bt2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"printright.png");
_i2c = new IntToChinese();
// Starts a new job in the helper before any positioning or text.
mostCurrent._ds._setfirst();
mostCurrent._ds._settop((int) (180));
mostCurrent._ds._settop((int) (105));
mostCurrent._ds._printtext(mostCurrent._edthz.getText(),(int) (140),(int) (0));
mostCurrent._ds._printtext(mostCurrent._edtphone.getText(),(int) (330),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(mostCurrent._edtgoods.getText(),(int) (140),(int) (0));
// The quantity text is formatted and then the selected unit appended, printed at x 330 on the same
// row as the goods.
mostCurrent._ds._printtext(_i2c.format(mostCurrent._edtquantity.getText())+BA.ObjectToString(mostCurrent._spnunit.getSelectedItem()),(int) (330),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(mostCurrent._edtcreatcorp.getText(),(int) (140),(int) (0));
mostCurrent._ds._printtext(mostCurrent._edtcd.getText(),(int) (295),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(mostCurrent._edtdsheng.getText(),(int) (140),(int) (0));
// The three region fields share one row at x 140, 203 and 300, with third arguments 0, 2 and 3.
mostCurrent._ds._printtext(mostCurrent._edtdshi.getText(),(int) (203),(int) (2));
mostCurrent._ds._printtext(mostCurrent._edtdxian.getText(),(int) (300),(int) (3));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(mostCurrent._edtcyr.getText(),(int) (140),(int) (0));
mostCurrent._ds._printtext(mostCurrent._edtphone2.getText(),(int) (330),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
// Print the check mark under the selected transport type.
switch (BA.switchObjectToInt(mostCurrent._spnytype.getSelectedItem(),"公路","铁路","水路","航空")) {
// Case numbers follow the spinner order from activity_create: the first type is marked at x 135,
// then 195, 255 and 320. An item matching none of the four prints no mark.
case 0: {
mostCurrent._ds._printbitmap(_bt2,(int) (135),(int) (0));
 break; }
case 1: {
mostCurrent._ds._printbitmap(_bt2,(int) (195),(int) (0));
 break; }
case 2: {
mostCurrent._ds._printbitmap(_bt2,(int) (255),(int) (0));
 break; }
case 3: {
mostCurrent._ds._printbitmap(_bt2,(int) (320),(int) (0));
 break; }
}
;
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(mostCurrent._edtyzgjph.getText(),(int) (140),(int) (25));
mostCurrent._ds._printtext(mostCurrent._edtxd.getText(),(int) (315),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
// The date field text is formatted the same way as the quantity and printed at x 203.
mostCurrent._ds._printtext(_i2c.format(mostCurrent._edtdate.getText()),(int) (203),(int) (30));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
// The user name comes from _init and is printed at x 330.
mostCurrent._ds._printtext(mostCurrent._init._getusername(mostCurrent.activityBA),(int) (330),(int) (20));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
// Year, month and day of the current time are printed at x 290, 345 and 385 respectively.
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))),(int) (290),(int) (0));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))),(int) (345),(int) (0));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))),(int) (385),(int) (0));
// Set just before the QR code, the last item on the page.
mostCurrent._ds._setuntop((int) (160));
// The QR content is ca followed by the serial field; serial 12345 encodes ca12345. The code is
// drawn 150 dip wide.
mostCurrent._ds._printbitmap((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(mostCurrent._cqr.QR_Encode("ca"+mostCurrent._edtsn.getText(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))))),(int) (100),(int) (0));
mostCurrent._ds._exitpaper();
// Sends the queued commands. _astream is initialized only by a successful serial1_connected, which
// is also the only place that enables the print controls.
mostCurrent._ds._print(_astream);
return "";
}
/**
 * Creates the shared objects once per process; activity_create's first-time branch then
 * initializes them.
 */
public static String  _process_globals() throws Exception{
_admin = new anywheresoftware.b4a.objects.Serial.BluetoothAdmin();
_serial1 = new anywheresoftware.b4a.objects.Serial();
_founddevices = new anywheresoftware.b4a.objects.collections.List();
_connecteddevice = new dj.dralalia.printanimal._nameandmac();
_astream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_edtb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Closes any open stream (DoEvents lets the close run), empties the found list, then starts
 * discovery. If discovery fails to start, a toast is shown. If it starts, a progress dialog stays
 * up until admin_discoveryfinished hides it.
 */
public static String  _searchdevices() throws Exception{
if (_astream.IsInitialized()) { 
_astream.Close();
anywheresoftware.b4a.keywords.Common.DoEvents();
 };
_founddevices.Initialize();
if (_admin.StartDiscovery()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("设备不可见."),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在搜寻设备..."));
 };
return "";
}
/**
 * Hides the connecting dialog. On failure it disables the print controls and asks to retry. On
 * success it rebuilds _astream over the serial streams and enables printing.
 */
public static String  _serial1_connected(boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Log("连接: "+BA.ObjectToString(_success));
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("连接失败请重试！"),anywheresoftware.b4a.keywords.Common.False);
 }else {
// The stream is rebuilt on each new connection's streams.
if (_astream.IsInitialized()) { 
_astream.Close();};
// The AStream prefix routes stream events to _astream_newdata, _astream_error and
// _astream_terminated above.
_astream.Initialize(processBA,(java.io.InputStream)(_serial1.getInputStream()),(java.io.OutputStream)(_serial1.getOutputStream()),"AStream");
mostCurrent._print.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("打印机已连接，可以打印"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
}
