/*
 * Shows a screen that lists farm supervision check records fetched from a query service and lets
 * the user narrow them by a date range. The lifecycle half creates one process-wide BA on the
 * first onCreate, waits for the first layout pass, then raises globals, activity_create and
 * activity_resume into the static underscore methods, which reach this instance through
 * mostCurrent. _activity_create builds a three-column table, a hidden detail list and a hidden
 * date panel, then starts an HTTP job for the latest records. Every job reply lands in _jobdone,
 * which refills both the dataset and the table. The date panel's search button runs a date-range
 * query, and the detail button fills the list from the selected row.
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
 * The static fields here are shared by every instance in the process; the instance fields belong
 * to one window and are reached from the static event methods only through mostCurrent.
 */
public class yzcheckquery extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; several callbacks compare against it so
	 * that an instance that is no longer in front raises no events.
	 */
	public static yzcheckquery mostCurrent;
	/**
	 * Stays false from each onCreate until WaitForLayout sees a non-zero layout width, which keeps
	 * the startup sequence in afterFirstLayout from running twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag; it is cleared after the first create, so
	 * later instances in the same process get false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, so that the next onCreate can finish it;
     * the weak reference does not keep a dead activity alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Reset by _process_globals.
     */
    public static String _jlid = "";
    /**
     * Both date strings are sent to the server by _loadrecord; they are seeded from the dateclass
     * in _activity_create and replaced from the edit fields in _btnselect_click.
     */
    public static String _begindate = "";
    public static String _enddate = "";
    /**
     * When true, the next focus gain on the begin-date field opens no wheel and only clears this
     * flag; it is set whenever the date panel is built or opened.
     */
    public static boolean _avoidap = false;
    /**
     * A null Boolean means the check has not run yet; the first key event stores whether the
     * handler exists, and later events reuse that answer.
     */
    private Boolean onKeyUpSubExist = null;
    private Boolean onKeyDownSubExist = null;
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
        // A process-wide BA is built only once; a later onCreate reuses it and instead finishes
        // any older instance that paused without finishing.
        super.onCreate(savedInstanceState); 
        mostCurrent = this; 
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.yzcheckquery");
            processBA.loadHtSubs(this.getClass());
	        // The device density is recorded here once so that later dip and percent conversions
	        // scale to this screen.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (yzcheckquery).");
				p.finish();
			}
        }
        // Events stay paused until afterFirstLayout runs, because the views do not exist before
        // then.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The platform requires requestFeature to be called before setContentView, so this call
        // must stay ahead of it.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // The shared reference to the activity BA is cleared so that nothing reaches the old
        // instance's BA while this one is still waiting for layout.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // The flag is reset for each new instance so that WaitForLayout runs the startup sequence
        // again.
        afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// This method schedules the first layout check only when startFromActivity returns true;
		// otherwise it posts nothing here.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then pins its layout params to the
	 * measured size and starts afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// This stops once startup has already run or no instance is current, for example after
			// onPause has cleared mostCurrent.
			if (afterFirstLayout || mostCurrent == null)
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
	 * Runs the startup events in a fixed order: the activity BA, the process globals of the main
	 * module, this module's globals, activity_create and then activity_resume. _globals must run
	 * before activity_create, because activity_create uses the wrappers that _globals creates.
	 */
	private void afterFirstLayout() {
        // An instance that was replaced while it waited for layout does nothing.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.yzcheckquery");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids are numbered again from zero for the views of this window.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, extra SHELL and CREATE events are raised before the normal sequence, and
        // the activity wrapper is then rebuilt for shell use.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.yzcheckquery", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (yzcheckquery) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity or finish this one, so the check is made
		// again before resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (yzcheckquery) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is rebuilt through reflection so that the menu items added during
        // activity_create appear; the call exists only from API 11, hence the version check.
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
	             // The action bar home button is enabled through reflection only when a handler
	             // for its click exists.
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
                if (android.os.Build.VERSION.SDK_INT >= 11) {
					try {
                        if (bmi.addToBar) {
				            // The value 1 passed to setShowAsAction is the platform flag for
				            // showing the item in the bar when there is room.
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                        }
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
                // The event name is lowercased with the BA culture, so an item named Save raises
                // save_click.
                mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			}
			
			return true;
		}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item with this fixed id raises activity_actionbarhomeclick and is consumed; every other
    // item goes to the default handling.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as sender; the name was already lowercased
	 * when the listener was made.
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
     * Returns the class object that the static event methods pass as the event target when they
     * create tables, wheels and HTTP jobs.
     */
    public static Class<?> getObject() {
		return yzcheckquery.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyDownSubExist == null)
			onKeyDownSubExist = processBA.subExists("activity_keypress");
		if (onKeyDownSubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * Both paths share this logic: a null or true result from activity_keypress consumes the key,
	 * and a false result for Back finishes the activity. For example, Back with the detail list
	 * visible makes _activity_keypress return true, so the screen stays; Back with both overlays
	 * hidden returns false, so finish is called.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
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
        // isFinishing is passed to activity_pause as the user-closed flag; true when the activity
        // is closing, false when it is only going to the background.
        BA.LogInfo("** Activity (yzcheckquery) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any pending WaitForLayout or ResumeMessage do nothing.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that a new onCreate can close
        // it.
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
        // mostCurrent is set before the resume message is posted, so that ResumeMessage can check
        // that this instance is still the current one.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event that creates the view wrappers and resets the instance state in
	 * _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Posted by onResume; it raises activity_resume only if the activity it captured is still
     * mostCurrent when the message runs, so a resume that another pause has overtaken is dropped.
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
            BA.LogInfo("** Activity (yzcheckquery) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Raises one activity_permissionresult per requested permission, in order, with the name and a
	 * granted flag.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			// grantResults lines up with permissions by index; 0 is the platform's granted value,
			// and any other value is reported as false.
			if (grantResults[i] == 0)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
			
		}
		
	}
	/**
	 * Calls the static initializeProcessGlobals of the package's main class through reflection;
	 * any failure, such as the class or method being absent, is rethrown as an unchecked
	 * RuntimeException.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * These instance fields start as null; _globals replaces the view and helper fields up to _dc, but
 * assigns none of the module fields from _dateutils onward. Of those, only _init is used in the
 * methods shown.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv = null;
public dj.dralalia.table _svtable = null;
public dj.dralalia.dataset _recdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnday = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselectno = null;
public dj.dralalia.clswheel _whldateb = null;
public dj.dralalia.clswheel _whldatee = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselect = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectbegind = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectendd = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnselectdate = null;
public dj.dralalia.dateclass _dc = null;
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
 * Sets up the screen in order. The layout is loaded, then a horizontal scroller 50 dip tall is
 * placed in the bar panel. The table sits below it at y = 50 dip and is the activity height minus
 * 100 dip tall. The detail list is a hidden overlay over the same area. The dateclass starts at
 * today's range, and the first query runs last, once every view exists.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("饲养场监督查询"));
mostCurrent._hsv.Initialize(mostCurrent.activityBA,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),"HSV");
mostCurrent._pnbar.AddView((android.view.View)(mostCurrent._hsv.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
mostCurrent._hsv.getPanel().LoadLayout("barXianSelectHarmless",mostCurrent.activityBA);
mostCurrent._svtable._initialize(mostCurrent.activityBA,getObject(),"svTable",(int) (3));
mostCurrent._svtable._addtoactivity((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (100))));
mostCurrent._svtable._setheader(new String[]{"日期","检查类型","受检单位"});
// The three column widths are 25%, 25% and 50% of the screen width, in header order; on a screen
// 400 px wide that gives 100, 100 and 200 px, which fills it exactly.
mostCurrent._svtable._setcolumnswidths(new int[]{Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA)});
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
mostCurrent._dc._initialize(processBA,"今天",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// The initial query range comes from the dateclass's today range.
mostCurrent._begindate = mostCurrent._dc._begindate;
mostCurrent._enddate = mostCurrent._dc._enddate;
// The pattern is set before the wheels are created, and _btnselect_click sets it again before
// parsing.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._whldateb._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
_avoidap = false;
// The date panel must exist before any handler opens it; building it also sets _avoidap to true.
_initselectdatewindow();
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// The screen opens with the top-count query rather than a date-range query; both replies go
// through _jobdone.
_loadrecord2();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
 // Back first closes the detail list or the date panel; otherwise it leaves the activity
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._pnday.getVisible()) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else {
// Before leaving, the jobs named in this list are cancelled and all views are removed; the false
// result then makes the key handler finish the activity.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
return anywheresoftware.b4a.keywords.Common.False;
 }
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
 * Hides any open overlay, then lists every field of the selected record in the detail list. This
 * needs the dataset and the table to hold rows in the same order, which _jobdone keeps by filling
 * both from the same JSON.
 */
public static String  _btndetail_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._pnday.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
String _stxrsj = "";
// -1 means no row is selected, so the user only gets a toast.
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._recdata._moveto(mostCurrent._svtable._selectedrow);
_stxrsj = BA.ObjectToString(mostCurrent._recdata._getfield("FDATE"));
// The raw FDATE value is reformatted by _init._getcurrentdate before it is shown.
_stxrsj = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_stxrsj,"Date");
mostCurrent._dlist.Clear();
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    检查类型："+BA.ObjectToString(mostCurrent._recdata._getfield("FJCLX"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    检查日期："+_stxrsj));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    单位名称: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWMC"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    经营地址: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWDZ"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    经营项目: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWXM"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    法人代表: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWFR"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    联系电话: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWFRDH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("  合格证号码: "+BA.ObjectToString(mostCurrent._recdata._getfield("FHGZBH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    备案编码: "+BA.ObjectToString(mostCurrent._recdata._getfield("FBABH"))));
// Check items 1 to 9 are passed through _getcheckname, so only a value of exactly 1 shows the
// first label; items 10 and 11 and the text fields are shown as stored.
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("        选址: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FJCNR1"))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("        布局: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FJCNR2"))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    设备设施: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FJCNR3"))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("        人员: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FJCNR4"))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("        制度: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FJCNR5"))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    免疫记录: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FJCNR6"))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    诊疗记录: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FJCNR7"))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("无害化处理记录: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FJCNR8"))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    健康状况: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FJCNR9"))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    存栏数量: "+BA.ObjectToString(mostCurrent._recdata._getfield("FJCNR10"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    外引动物: "+BA.ObjectToString(mostCurrent._recdata._getfield("FJCNR11"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    存在问题: "+BA.ObjectToString(mostCurrent._recdata._getfield("FCZWT"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理意见: "+BA.ObjectToString(mostCurrent._recdata._getfield("FCLYJ"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    人员姓名1: "+BA.ObjectToString(mostCurrent._recdata._getfield("FJCRYXM1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号1: "+BA.ObjectToString(mostCurrent._recdata._getfield("FZFZH1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    人员姓名2: "+BA.ObjectToString(mostCurrent._recdata._getfield("FJCRYXM2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号2: "+BA.ObjectToString(mostCurrent._recdata._getfield("FZFZH2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    备注: "+BA.ObjectToString(mostCurrent._recdata._getfield("FBZ"))));
// The list is brought to the front so that it covers the table until Back or another button hides
// it.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
/**
 * Cancels the named jobs and clears the views before finishing, the same steps the Back key takes
 * when no overlay is open.
 */
public static String  _btnreturn_click() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Both fields are parsed with the yyyy-MM-dd pattern. A begin date later than the end date shows
 * an error and leaves the panel open. Otherwise the range is stored, the query runs, and the panel
 * is hidden. Equal dates pass, so a single day can be queried.
 */
public static String  _btnselect_click() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectbegind.getText())>anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectendd.getText())) { 
mostCurrent._md._show("错误啦","结束日期比开始日期早！",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._begindate = mostCurrent._edtselectbegind.getText();
mostCurrent._enddate = mostCurrent._edtselectendd.getText();
_loadrecord();
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
 };
return "";
}
/**
 * Opening the date panel sets _avoidap, so the begin field's first focus gain after opening does
 * not pop up a wheel.
 */
public static String  _btnselect1_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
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
 * A tap always opens the wheel, even while _avoidap blocks the focus path.
 */
public static String  _edtselectbegind_click() throws Exception{
_showbegindialog();
return "";
}
public static String  _edtselectbegind_focuschanged(boolean _hasfocus) throws Exception{
 // the first focus after the date panel opens does not pop up the wheel
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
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
/**
 * Unlike the begin field, the end field has no _avoidap guard, so every focus gain opens its
 * wheel.
 */
public static String  _edtselectendd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
_showenddialog();
 };
return "";
}
/**
 * Only the value 1 maps to the first label; 0, negative numbers and every other value map to the
 * second label.
 */
public static String  _getcheckname(int _checkmode) throws Exception{
if (_checkmode==1) { 
if (true) return "已检";
 }else {
if (true) return "未检";
 };
return "";
}
/**
 * Creates new wrappers for this instance and resets the dates and the _avoidap flag; it runs
 * before activity_create, which initializes these objects.
 */
public static String  _globals() throws Exception{
mostCurrent._hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._svtable = new dj.dralalia.table();
mostCurrent._recdata = new dj.dralalia.dataset();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._begindate = "";
mostCurrent._enddate = "";
mostCurrent._pnday = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnselectno = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._whldateb = new dj.dralalia.clswheel();
mostCurrent._whldatee = new dj.dralalia.clswheel();
mostCurrent._btnselect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtselectbegind = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtselectendd = new anywheresoftware.b4a.objects.EditTextWrapper();
_avoidap = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._spnselectdate = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._dc = new dj.dralalia.dateclass();
return "";
}
/**
 * Builds the date panel once, hidden and behind the other views. It is 260 by 290 dip; its left
 * edge is placed 130 dip left of the horizontal middle, so it is centred across, and its top is
 * 150 dip above the vertical middle.
 */
public static String  _initselectdatewindow() throws Exception{
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.Initialize(mostCurrent.activityBA,"PnDay");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnday.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (130))),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (150))),Common.DipToCurrent((int) (260)),Common.DipToCurrent((int) (290)));
mostCurrent._pnday.LoadLayout("selectdatelayout",mostCurrent.activityBA);
mostCurrent._spnselectdate.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"昨天","今天","本周","本旬","本月","本季","本年"}));
// The background bitmaps are sampled to each view's current size, which the layout loaded into the
// panel just above has already set.
mostCurrent._edtselectbegind.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectbegind.getWidth(),mostCurrent._edtselectbegind.getHeight()).getObject()));
mostCurrent._edtselectendd.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectendd.getWidth(),mostCurrent._edtselectendd.getHeight()).getObject()));
mostCurrent._spnselectdate.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png",mostCurrent._spnselectdate.getWidth(),mostCurrent._spnselectdate.getHeight()).getObject()));
// Index 1 is the same entry as the name the dateclass was started with in _activity_create, so the
// spinner and the two date fields agree on first display.
mostCurrent._spnselectdate.setSelectedIndex((int) (1));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
 // handles the result of the server request
try { anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl")) {
case 0: {
// The dataset is initialized on the first reply only, keyed on FID; it is emptied before each
// load, so a new reply replaces the earlier rows rather than adding to them.
if (mostCurrent._recdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FID"});
 };
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._svtable._clearall();
// The table columns are filled from FDATE, FJCLX and FSJDWMC, in the same order as the header set
// in _activity_create.
mostCurrent._svtable._loadtablefromkbmmwjson1(_job._getstring3(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FDATE","FJCLX","FSJDWMC"});
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released on both the success path and the failure path, and by the catch block when
// an exception jumps there.
_job._release();
 } 
       catch (Exception e) {
			// Any exception is recorded on the BA, and the activity is then closed in the same way
			// as the return button.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Builds the query URL and starts the download; the reply arrives in _jobdone under the name
 * loadRecordListurl, which hides the progress dialog shown here.
 */
public static String  _loadrecord() throws Exception{
String _url = "";
dj.dralalia.httpjob _job = null;
 // queries the records between the selected dates
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
// Only the relation id is URL-encoded; the date values are added as typed, and yyyy-MM-dd dates
// hold only digits and hyphens. The fixed bill code, report class and function class parameters
// select what the server returns.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q"+"?"+"frelationid"+"="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&"+"FBeginDate"+"="+mostCurrent._begindate+"&"+"FEndDate"+"="+mostCurrent._enddate+"&"+"FBillCode"+"="+"409"+"&"+"FReportClass"+"="+"TDJ_SLCSReport"+"&"+"FFuncClass"+"="+"YZCheckQuery";
anywheresoftware.b4a.keywords.Common.Log(_url);
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadRecordListurl",getObject());
_job._download(_url);
return "";
}
public static String  _loadrecord2() throws Exception{
String _url = "";
dj.dralalia.httpjob _job = null;
 // queries the latest ten records
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
// This has the same parameters as _loadrecord, except that FTopCount takes the place of the begin
// and end dates.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q"+"?"+"frelationid"+"="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&"+"FTopCount"+"="+"10"+"&"+"FBillCode"+"="+"409"+"&"+"FReportClass"+"="+"TDJ_SLCSReport"+"&"+"FFuncClass"+"="+"YZCheckQuery";
anywheresoftware.b4a.keywords.Common.Log(_url);
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadRecordListurl",getObject());
_job._download(_url);
return "";
}
public static String  _pnday_click() throws Exception{
return "";
}
/**
 * Runs once per process rather than per instance, so _jlid is reset only here.
 */
public static String  _process_globals() throws Exception{
_jlid = "";
return "";
}
public static String  _showbegindialog() throws Exception{
// The wheel is attached to the begin field and starts from its current text.
mostCurrent._whldateb._show((android.widget.EditText)(mostCurrent._edtselectbegind.getObject()),mostCurrent._edtselectbegind.getText());
return "";
}
public static String  _showenddialog() throws Exception{
mostCurrent._whldatee._show((android.widget.EditText)(mostCurrent._edtselectendd.getObject()),mostCurrent._edtselectendd.getText());
return "";
}
/**
 * Choosing a preset name makes the dateclass recompute its range, and the two fields show the new
 * range. No query runs until the search button is pressed.
 */
public static String  _spnselectdate_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
}
