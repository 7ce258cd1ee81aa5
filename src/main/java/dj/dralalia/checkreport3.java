/*
 * Shows checkpoint statistics for a date range. It asks the query service for a summary over HTTP,
 * loads the JSON reply into a dataset, and draws one 76dip row per record plus a totals row inside
 * a scroll view. The Android lifecycle methods create a process-wide BA once and wait until the
 * root layout has a size. Only then do they raise globals, activity_create and activity_resume, in
 * that order; the static subs rely on that order because they reach every view through
 * mostCurrent. _executecustomerquery starts the download, _jobdone fills the dataset and the
 * per-row arrays _cc, _sl, _bcc and _bsl, and _loadreport reads those arrays to build the rows. A
 * hidden date panel and a hidden detail list sit over the report, and _jls carries the tapped row
 * from _p_click to _btndetail_click.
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
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can add menu items and route events here. Every static
 * sub below works on the instance in mostCurrent, so those subs must run only while an instance is
 * current.
 */
public class checkreport3 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. WaitForLayout, afterFirstLayout and
	 * ResumeMessage compare against it so they drop work meant for an instance that is no longer
	 * in front.
	 */
	public static checkreport3 mostCurrent;
	/**
	 * Reset to false on each onCreate and set once the root layout has a nonzero width; while it
	 * is true, further WaitForLayout runs return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It is passed as
	 * the first-time flag, which gates the one-time bitmap loading.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and reused by later instances; every event and
	 * hook goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this layout. It stays null until afterFirstLayout runs, and
	 * onResume uses that to skip a resume the first layout pass will raise itself.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that was paused without finishing, so the next onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * These bitmaps belong to the process: _process_globals creates the wrappers and
     * activity_create loads them from assets only on the first create, so later instances reuse
     * the loaded images.
     */
    public static CanvasWrapper.BitmapWrapper _b = null;
    public static CanvasWrapper.BitmapWrapper _ab = null;
    public static CanvasWrapper.BitmapWrapper _pb = null;
    public static CanvasWrapper.BitmapWrapper _lb = null;
    /**
     * _loadreport draws this bitmap behind each data row and _hb behind the totals row.
     */
    public static CanvasWrapper.BitmapWrapper _tb = null;
    public static CanvasWrapper.BitmapWrapper _hb = null;
    // Per-row vehicle counts and quantities, and the unused parts of each
    public static long[] _cc = null;
    public static long[] _sl = null;
    public static long[] _bcc = null;
    public static long[] _bsl = null;
    // Index of the selected row, -1 when none is selected
    public static int _jls = 0;
    /**
     * Filled on the first key event, so subExists is asked only once per instance; null means the
     * check has not run yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * Start and end of the queried range, as yyyy-MM-dd text. They are taken from the dateclass or
 * from the two date edits, and are appended to the request URL as they are.
 */
public static String _begindate = "";
public static String _enddate = "";
public static String _state = "";
public static String _isback = "";
/**
 * When true, the next focus gain of the begin-date edit only clears the flag instead of opening
 * the wheel. _initselectdatewindow and _btnselect1_click set it, so focus that lands on that edit
 * as the panel appears does not pop the wheel.
 */
public static boolean _avoidap = false;
/**
 * Company code that _executedetailquery appends to its URL; _globals resets it to empty.
 */
public static String _corpcode = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public dateclass _dc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spndate = null;
public personaldialogs _md = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public dataset _pdata = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnday = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselectno = null;
public clswheel _whldateb = null;
public clswheel _whldatee = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselect = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectbegind = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectendd = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnselectdate = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public anywheresoftware.b4a.objects.collections.List _fieldl = null;
public anywheresoftware.b4a.objects.collections.List _displayl = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_bottom = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_t = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_zj = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_zj2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_bottom2 = null;
public b4a.example.dateutils _dateutils = null;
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
public pushmessageset _pushmessageset = null;
public tzreport _tzreport = null;
public addfile _addfile = null;

/**
 * Looks up the main class of this package by reflection and calls its initializeProcessGlobals.
 * Any failure, such as a missing class or method, is rethrown as a RuntimeException, so creation
 * stops rather than going on without process globals.
 */
public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Creates the process BA on the first instance, finishes a stale earlier instance, installs an
 * empty BALayout and schedules WaitForLayout. No B4A sub runs here; activity_create waits for the
 * first layout pass.
 */
public void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
mostCurrent = this;
		// Only the first instance of the process gets here; it also loads the sub table and
		// records the screen density that BALayout uses for dip scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.checkreport3");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// An earlier instance that paused without finishing is still alive, so it is finished
			// and only one copy of this screen remains.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (checkreport3).");
				p.finish();
			}
		}
        // Events stay paused from here until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to come before setContentView, or Android rejects it.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		
        // Clearing the shared activity BA stops anything from reaching the views of the previous
        // instance until afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // When startFromActivity returns true, the first layout poll is posted here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs on the main handler and polls every 5 ms until the root layout has a width. It then
	 * fixes the measured width and height into the layout params and runs afterFirstLayout exactly
	 * once per onCreate.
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
			// Pinning the measured size into the layout params keeps the layout at this size, so
			// percentage-based placement in activity_create uses these dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and activity wrapper, then raises globals, activity_create and
	 * activity_resume in that order. The early return drops a call for an instance that has
	 * already been replaced.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.checkreport3");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.checkreport3", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before per-instance globals, and both before activity_create,
        // because activity_create initializes the bitmaps and views these create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (checkreport3) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish or replace this activity, so the check is repeated before the
		// resume event is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (checkreport3) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection and guarded by SDK 11, so earlier
        // platforms skip it instead of failing.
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
		// The list is created on the first added item, so a screen with no menu items keeps it
		// null and onCreateOptionsMenu returns false.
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
        // When a hook handles the menu, the default item building is skipped.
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
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items marked
				        // for the action bar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The lower-cased event name plus _click is the sub raised when the item is tapped,
			// with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button raises activity_actionbarhomeclick; every other item goes to the
    // default handling.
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
		return checkreport3.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * Raises activity_keypress and turns its answer into the key result. True or no answer means
	 * the sub consumed the key; false on Back finishes the activity; false on any other key lets
	 * the platform handle it.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);	
			// For example, _activity_keypress returns false for Back when no overlay is open, so
			// the activity finishes here.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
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
		// Cached like onKeySubExist; a true or missing answer from activity_keyup consumes the
		// key.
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
        BA.LogInfo("** Activity (checkreport3) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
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
        if (activityBA != null) { 
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs, so a resume queued before another pause or recreate is
     * dropped.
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
            BA.LogInfo("** Activity (checkreport3) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Results go to the process BA first, then to hooks with only the request and result
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});     
	}
	/**
	 * Raises the globals sub, which is _globals here and resets every per-instance view and state
	 * field.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode, 
    String[] permissions, int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so each permission is reported
        // with a granted flag, one event per entry.
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}
/**
 * Loads the layouts and builds the scroll view, the hidden detail list, the date wheels and the
 * hidden date panel. If the connection check passes it starts the default query; otherwise it
 * shows an error dialog.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) {
// Runs only on the process's first create, because the bitmap wrappers outlive the activity.
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hd.png");
_ab.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ahd.png");
_lb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"xs.png");
_pb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"p.png");
_tb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/40.png");
_hb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/44.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._pnbar.LoadLayout("barXianSelectHarmless",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("检查站统计"));
// The scroll view's inner panel starts at full height minus 50dip; _loadreport later resizes it to
// fit the rows.
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(50)));
// The report sits below the 50dip bar and is 100dip shorter than the screen. On a 640dip-tall
// screen it spans y = 50 to 590dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int)(0),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100)));
mostCurrent._sv.getPanel().setWidth(mostCurrent._sv.getWidth());
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float)(16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The detail list takes the same area as the report and starts hidden, so showing it covers the
// rows.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int)(0),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100)));
// The dateclass starts on the 本月 period; its begin and end dates become the first query range and
// the initial text of the date edits.
mostCurrent._dc._initialize(processBA,"本月",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_begindate = mostCurrent._dc._begindate;
_enddate = mostCurrent._dc._enddate;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// Each wheel shows the picker for one date edit; _showbegindialog and _showenddialog pass the edit
// view and its current text.
mostCurrent._whldateb._initialize(mostCurrent.activityBA,checkreport3.getObject(),mostCurrent._activity.getObject(),"请选择日期",3,(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float)(20),(int)(0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,checkreport3.getObject(),mostCurrent._activity.getObject(),"请选择日期",3,(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float)(20),(int)(0),anywheresoftware.b4a.keywords.Common.True);
_avoidap = anywheresoftware.b4a.keywords.Common.False;
_initselectdatewindow();
mostCurrent._fieldl.Initialize();
mostCurrent._displayl.Initialize();
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,checkreport3.getObject());
// _executecustomerquery is skipped when the connection check fails, so the report stays empty
// until a date is chosen.
if (mostCurrent._init._checkconnection(mostCurrent.activityBA)) { 
_executecustomerquery();
 }else {
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Back first hides the keyboard, then closes the detail list or the date panel, whichever is
 * visible. Only when neither is open does it cancel the named jobs, clear the views and return
 * false so the activity finishes.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_ph = new anywheresoftware.b4a.phone.Phone();
_ph.HideKeyboard(mostCurrent._activity);
// Close an open overlay first; otherwise leave the activity
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else 
{ if (mostCurrent._pnday.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
// False with Back makes HandleKeyDelayed finish the activity.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };};
 }else {
// Any key other than Back returns false and goes to the default handling.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
// Reached only after an overlay was closed, so the Back press is consumed and the activity stays.
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Closes both overlays, then fills the detail list with one label: value line per field of the
 * selected record. Without a selection (_jls is -1) it shows a toast instead.
 */
public static String  _btndetail_click() throws Exception{
int _i = 0;
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._pnday.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_jls!=-1) { 
// Positions the dataset on the tapped record so that _getfield reads its values.
mostCurrent._pdata._moveto(_jls);
mostCurrent._dlist.Clear();
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._fieldl.getSize()-1);
// The loop starts at field index 1, so the first field of the definition never appears in the
// detail list.
_i = (int) (1) ;
for (;_i <= limit6 ;_i = _i + ((step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ? step6 : 0)) {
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
anywheresoftware.b4a.phone.Phone _ph = null;
_ph = new anywheresoftware.b4a.phone.Phone();
_ph.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Takes the typed range and runs the query only when the begin date is not after the end date.
 * Equal dates pass, and text that DateParse cannot read with yyyy-MM-dd throws out of the sub.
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
/**
 * Opens the date panel over the report, hiding the detail list first. _avoidap is set so that
 * focus landing on the begin-date edit does not open its wheel at once.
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
 * Tapping any detail line closes the list and sends it behind the report.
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
/**
 * Focus opens the begin-date wheel unless _avoidap is set; in that case the flag is consumed and
 * the next focus gain opens the wheel.
 */
public static String  _edtselectbegind_focuschanged(boolean _hasfocus) throws Exception{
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
 * The end-date edit has no _avoidap guard, so every focus gain opens its wheel.
 */
public static String  _edtselectendd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
_showenddialog();
 };
return "";
}
/**
 * Builds the summary request from the service address, the URL-encoded relation id and the current
 * date range, shows a progress dialog and starts the download. The job reports back to this class,
 * where _jobdone handles the result.
 */
public static String  _executecustomerquery() throws Exception{
httpjob _job = null;
String _url = "";
// The row list is rebuilt from the new result, so any earlier selection is dropped.
_jls = (int) (-1);
_url = "";
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?"+"frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+_begindate+"&FEndDate="+_enddate+"&FReportClass=TCRRecordTotalReport&FFuncClass=CheckReport3";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_job = new httpjob();
// The job name SALERREPORT1 is the one case _jobdone matches, so this reply is parsed and drawn.
_job._initialize(processBA,"SALERREPORT1",checkreport3.getObject());
_job._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
return "";
}
/**
 * Same request as the summary but with FCorpCode and a detail report class. Its job name
 * SALERREPORT2 matches no case in _jobdone, so that sub only releases the job and hides the
 * progress dialog.
 */
public static String  _executedetailquery() throws Exception{
httpjob _job = null;
String _url = "";
_jls = (int) (-1);
_url = "";
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?"+"frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+_begindate+"&FEndDate="+_enddate+"&FCorpCode="+_corpcode+"&FReportClass=TCRRecordCorpDetailReport&FFuncClass=CheckReport3";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_job = new httpjob();
_job._initialize(processBA,"SALERREPORT2",checkreport3.getObject());
_job._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
return "";
}
/**
 * Creates fresh wrappers for every per-instance view and resets the range, selection and flags.
 * The four count arrays start with 100 slots, which _jobdone grows when a reply has more rows.
 */
public static String  _globals() throws Exception{
mostCurrent._dc = new dateclass();
mostCurrent._btnreturn = new ButtonWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._pnbar = new PanelWrapper();
mostCurrent._spndate = new SpinnerWrapper();
mostCurrent._md = new personaldialogs();
mostCurrent._btnreturn = new ButtonWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._pnbar = new PanelWrapper();
mostCurrent._pntitle = new PanelWrapper();
mostCurrent._sv = new ScrollViewWrapper();
mostCurrent._pdata = new dataset();
_cc = new long[(int) (100)];
_sl = new long[(int) (100)];
_bcc = new long[(int) (100)];
_bsl = new long[(int) (100)];
_jls = (int) (-1);
_begindate = "";
_enddate = "";
_state = "";
_isback = "";
mostCurrent._pnday = new PanelWrapper();
mostCurrent._btnselectno = new ButtonWrapper();
mostCurrent._whldateb = new clswheel();
mostCurrent._whldatee = new clswheel();
mostCurrent._btnselect = new ButtonWrapper();
mostCurrent._edtselectbegind = new EditTextWrapper();
mostCurrent._edtselectendd = new EditTextWrapper();
_avoidap = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._spnselectdate = new SpinnerWrapper();
mostCurrent._dc = new dateclass();
mostCurrent._dlist = new ListViewWrapper();
mostCurrent._fieldl = new List();
mostCurrent._displayl = new List();
mostCurrent._item_bottom = new LabelWrapper();
mostCurrent._item_t = new PanelWrapper();
mostCurrent._item_title = new LabelWrapper();
mostCurrent._item_zj = new LabelWrapper();
mostCurrent._item_zj2 = new LabelWrapper();
mostCurrent._item_bottom2 = new LabelWrapper();
_corpcode = "";
return "";
}
/**
 * Adds the date panel hidden, loads its layout, fills the period spinner and copies the dateclass
 * range into both edits.
 */
public static String  _initselectdatewindow() throws Exception{
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.Initialize(mostCurrent.activityBA,"PnDay");
// The panel is 260 by 290dip and placed at 50%x minus 130dip, so it is centred across. Its top is
// 150dip above the vertical centre, which leaves it 10dip above true centre.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnday.getObject()),(int)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(130)),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(150)),anywheresoftware.b4a.keywords.Common.DipToCurrent(260),anywheresoftware.b4a.keywords.Common.DipToCurrent(290));
mostCurrent._pnday.LoadLayout("selectdatelayout",mostCurrent.activityBA);
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnselectdate.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"昨天","今天","本周","本旬","本月","本季","本年"}));
// Index 4 selects 本月, matching the period the dateclass was started with in activity_create.
mostCurrent._spnselectdate.setSelectedIndex((int) (4));
// Background images are scaled to each view's current size, so the layout must be loaded before
// these calls.
mostCurrent._edtselectbegind.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample((anywheresoftware.b4a.keywords.Common.File.getDirAssets()),"btn_date_n.png",mostCurrent._edtselectbegind.getWidth(),mostCurrent._edtselectbegind.getHeight()).getObject()));
mostCurrent._edtselectendd.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample((anywheresoftware.b4a.keywords.Common.File.getDirAssets()),"btn_date_n.png",mostCurrent._edtselectendd.getWidth(),mostCurrent._edtselectendd.getHeight()).getObject()));
mostCurrent._spnselectdate.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample((anywheresoftware.b4a.keywords.Common.File.getDirAssets()),"btn_cprice_n.png",mostCurrent._spnselectdate.getWidth(),mostCurrent._spnselectdate.getHeight()).getObject()));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
/**
 * Parses the summary reply. The JSON root holds definition.fields (maps with fieldName and
 * displayName) and data (the rows). The dataset loads the same text, the field and display lists
 * are rebuilt, and the per-row count and quantity totals are worked out before the report is
 * drawn.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _pjson = null;
anywheresoftware.b4a.objects.collections.Map _definition = null;
anywheresoftware.b4a.objects.collections.List _listfields = null;
anywheresoftware.b4a.objects.collections.List _listdata = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
int _r = 0;
int _f = 0;
String[] _names1 = null;
String[] _names2 = null;
anywheresoftware.b4a.objects.collections.Map _field = null;
long _summary = 0L;
long _summarysl = 0L;
try { anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
// Only SALERREPORT1 has a case; any other name skips parsing but still reaches the release and
// hide calls below.
switch (BA.switchObjectToInt(_job._jobname,"SALERREPORT1")) {
case 0: {
// The dataset is initialized on the first reply only; _empty clears rows left by an earlier query.
if (mostCurrent._pdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pdata._initialize(processBA,"PData",new String[]{""});
 };
mostCurrent._pdata._empty();
mostCurrent._init._logstring(mostCurrent.activityBA,_job._getstring3());
mostCurrent._pdata._loadfromkbmmwjson(_job._getstring3());
_pjson = new anywheresoftware.b4a.objects.collections.JSONParser();
_definition = new anywheresoftware.b4a.objects.collections.Map();
_listfields = new anywheresoftware.b4a.objects.collections.List();
_listdata = new anywheresoftware.b4a.objects.collections.List();
_field = new anywheresoftware.b4a.objects.collections.Map();
_pjson.Initialize(_job._getstring3());
_root = _pjson.NextObject();
_definition.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_root.Get((Object)("definition"))));
_listfields.setObject((java.util.List)(_definition.Get((Object)("fields"))));
_listdata.setObject((java.util.List)(_root.Get((Object)("data"))));
// names1 holds the field names, names2 the display names
_names2 = new String[_listfields.getSize()];
java.util.Arrays.fill(_names2,"");
_names1 = new String[_listfields.getSize()];
java.util.Arrays.fill(_names1,"");
// Both lists are rebuilt from the reply, so _btndetail_click always labels values with the current
// field set, in definition order.
mostCurrent._fieldl.Clear();
mostCurrent._displayl.Clear();
{
final int step91 = 1;
final int limit91 = (int) (_listfields.getSize()-1);
_f = (int) (0) ;
for (;_f <= limit91 ;_f = _f + ((step91 > 0 && _f <= limit91) || (step91 < 0 && _f >= limit91) ? step91 : 0)) {
_field.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_listfields.Get(_f)));
_names2[_f] = BA.ObjectToString(_field.Get((Object)("displayName")));
_names1[_f] = BA.ObjectToString(_field.Get((Object)("fieldName")));
mostCurrent._fieldl.Add((Object)(_names1[_f]));
mostCurrent._displayl.Add((Object)(_names2[_f]));
 }
};
// The arrays only grow. A reply of 150 rows replaces all four with 150-slot arrays, while a later
// reply of 20 rows keeps the 150 slots.
if (_listdata.getSize()>_cc.length) { 
_cc = new long[_listdata.getSize()];
_sl = new long[_listdata.getSize()];
_bcc = new long[_listdata.getSize()];
_bsl = new long[_listdata.getSize()];
 };
{
final int step100 = 1;
// Only _cc and _sl need clearing, because _bcc and _bsl are overwritten for every row below. The
// arrays start with 100 slots and grow above to fit the rows.
final int limit100 = (int) (_cc.length-1);
_r = (int) (0) ;
for (;_r <= limit100 ;_r = _r + ((step100 > 0 && _r <= limit100) || (step100 < 0 && _r >= limit100) ? step100 : 0)) {
_cc[_r] = (long) (0);
_sl[_r] = (long) (0);
 }
};
// Per row: sum the vehicle-count and quantity columns, then subtract the unused amounts
{
final int step103 = 1;
final int limit103 = (int) (_listdata.getSize()-1);
_r = (int) (0) ;
for (;_r <= limit103 ;_r = _r + ((step103 > 0 && _r <= limit103) || (step103 < 0 && _r >= limit103) ? step103 : 0)) {
mostCurrent._pdata._moveto(_r);
final int step104 = 1;
final int limit104 = (int) (_listfields.getSize()-1);
_f = (int) (0) ;
for (;_f <= limit104 ;_f = _f + ((step104 > 0 && _f <= limit104) || (step104 < 0 && _f >= limit104) ? step104 : 0)) {
_field.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_listfields.Get(_f)));
_names2[_f] = BA.ObjectToString(_field.Get((Object)("displayName")));
_names1[_f] = BA.ObjectToString(_field.Get((Object)("fieldName")));
// Every column whose display name contains 车次 adds to _cc and every one containing 境 adds to _sl,
// with an empty value read as 0. A row with two 车次 columns of 5 and 3 gets _cc of 8 at this point.
if (_names2[_f].contains("车次")) { 
_summary = (long) ((mostCurrent._pdata._getfield(_names1[_f]).equals("")) ? 0 : BA.ObjectToLongNumber(mostCurrent._pdata._getfield(_names1[_f])));
_cc[_r] = _cc[_r]+_summary;
 };
if (_names2[_f].contains("境")) { 
_summarysl = (long) ((mostCurrent._pdata._getfield(_names1[_f]).equals("")) ? 0 : BA.ObjectToLongNumber(mostCurrent._pdata._getfield(_names1[_f])));
_sl[_r] = _sl[_r]+_summarysl;
 };
 }
// The unused amounts come from the fixed fields FUnUseCC and FUnUseSL, with empty read as 0.
// Continuing the example, FUnUseCC of 2 leaves _cc at 6 and _bcc at 2.
_bcc[_r] = (long) ((mostCurrent._pdata._getfield("FUnUseCC").equals("")) ? 0 : BA.ObjectToLongNumber(mostCurrent._pdata._getfield("FUnUseCC")));
_cc[_r] = _cc[_r]-_bcc[_r];
_bsl[_r] = (long) ((mostCurrent._pdata._getfield("FUnUseSL").equals("")) ? 0 : BA.ObjectToLongNumber(mostCurrent._pdata._getfield("FUnUseSL")));
_sl[_r] = _sl[_r]-_bsl[_r];
 }
};
// With no records the old rows are removed and a notice is shown instead of an empty report.
if (mostCurrent._pdata._recordcount()>0) { 
_loadreport();
 }else {
mostCurrent._sv.getPanel().RemoveAllViews();
mostCurrent._md._show("提示","未查到任何数据!",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
}else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released and the progress dialog hidden on both the success and the failure path.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e115) {
			processBA.setLastException(e115);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Rebuilds the scroll content: one 76dip panel per record, tagged with its index, then a totals
 * panel tagged 合计 below the last one. The inner panel's height follows the bottom of the last
 * panel added, so the scroll range fits the content.
 */
public static String  _loadreport() throws Exception{
int _i = 0;
PanelWrapper _row = null;
PanelWrapper _total = null;
String[] _summarys = null;
int _r = 0;
long _sum = 0L;
long _sum3 = 0L;
long _summary = 0L;
mostCurrent._sv.getPanel().RemoveAllViews();
// This is the starting height; each added row raises it to that row's bottom.
mostCurrent._sv.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100)));
mostCurrent._pdata._merge();
// Moves the dataset to its first record before the loop positions it on each record in turn.
mostCurrent._pdata._first();
_summarys = new String[(int) (4)];
java.util.Arrays.fill(_summarys,"");
{
final int step9 = 1;
final int limit9 = (int) (mostCurrent._pdata._recordcount()-1);
_r = (int) (0) ;
for (;_r <= limit9 ;_r = _r + ((step9 > 0 && _r <= limit9) || (step9 < 0 && _r >= limit9) ? step9 : 0)) {
mostCurrent._pdata._moveto(_r);
_row = new PanelWrapper();
_row.Initialize(mostCurrent.activityBA,"P");
// Row r sits at 76dip times r, so three records use y = 0, 76 and 152dip.
mostCurrent._sv.getPanel().AddView((android.view.View)(_row.getObject()),(int)(0),(int)(anywheresoftware.b4a.keywords.Common.DipToCurrent(76)*_r),mostCurrent._sv.getPanel().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(76));
// Loading the item layout points the _item_* fields at the views of the row just added, so the
// setters that follow fill that row only.
_row.LoadLayout("itemchecklayout2",mostCurrent.activityBA);
mostCurrent._sv.getPanel().setHeight((int) (_row.getTop()+_row.getHeight()));
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_tb.getObject()));
mostCurrent._item_title.setText(BA.ObjectToCharSequence(mostCurrent._pdata._getfield("FCorpName")));
// _cc[_r] and _sl[_r] were filled per record position in _jobdone, so row r shows the totals
// worked out for record r.
_sum = _cc[_r];
_summarys[(int) (0)] = BA.NumberToString(_sum);
_summarys[(int) (1)] = BA.ObjectToString((mostCurrent._pdata._getfield("FUnUseCC").equals("") ? (Object)("0") : mostCurrent._pdata._getfield("FUnUseCC")));
mostCurrent._item_zj.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._item_zj2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._item_bottom.setText(BA.ObjectToCharSequence("车次："+_summarys[(int) (0)]));
_sum3 = _sl[_r];
_summarys[(int) (2)] = BA.NumberToString(_sum3);
_summarys[(int) (3)] = BA.ObjectToString((mostCurrent._pdata._getfield("FUnUseSL").equals("") ? (Object)("0") : mostCurrent._pdata._getfield("FUnUseSL")));
mostCurrent._item_bottom2.setText(BA.ObjectToCharSequence("数量："+_summarys[(int) (2)]));
// The index tag lets _p_click find the tapped record.
_row.setTag((Object)(_r));
 }
};
// Totals row below the last record
_total = new PanelWrapper();
_total.Initialize(mostCurrent.activityBA,"P");
// After the loop _r equals the record count, so with three records the totals row lands at 228dip,
// directly under the last row; with none it sits at 0.
mostCurrent._sv.getPanel().AddView((android.view.View)(_total.getObject()),(int)(0),(int)(anywheresoftware.b4a.keywords.Common.DipToCurrent(76)*_r),mostCurrent._sv.getPanel().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(76));
_total.LoadLayout("itemchecklayout2",mostCurrent.activityBA);
mostCurrent._sv.getPanel().setHeight((int) (_total.getTop()+_total.getHeight()));
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_hb.getObject()));
mostCurrent._item_title.setText(BA.ObjectToCharSequence("合计"));
// Each total sums its array over the current record count only, so slots left from a larger
// earlier reply are not counted.
_summary = 0L;
{
final int step41 = 1;
final int limit41 = (int) (mostCurrent._pdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit41 ;_i = _i + ((step41 > 0 && _i <= limit41) || (step41 < 0 && _i >= limit41) ? step41 : 0)) {
_summary = (long) (_summary+_cc[_i]);
 }
};
_summarys[(int) (0)] = BA.NumberToString(_summary);
_summary = (long) (0);
{
final int step44 = 1;
final int limit44 = (int) (mostCurrent._pdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit44 ;_i = _i + ((step44 > 0 && _i <= limit44) || (step44 < 0 && _i >= limit44) ? step44 : 0)) {
_summary = (long) (_summary+_bcc[_i]);
 }
};
_summarys[(int) (1)] = BA.NumberToString(_summary);
mostCurrent._item_zj.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._item_zj2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._item_bottom.setText(BA.ObjectToCharSequence("车次："+_summarys[(int) (0)]));
_summary = (long) (0);
{
final int step55 = 1;
final int limit55 = (int) (mostCurrent._pdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit55 ;_i = _i + ((step55 > 0 && _i <= limit55) || (step55 < 0 && _i >= limit55) ? step55 : 0)) {
_summary = (long) (_summary+_sl[_i]);
 }
};
_summarys[(int) (2)] = BA.NumberToString(_summary);
_summary = (long) (0);
{
final int step58 = 1;
final int limit58 = (int) (mostCurrent._pdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit58 ;_i = _i + ((step58 > 0 && _i <= limit58) || (step58 < 0 && _i >= limit58) ? step58 : 0)) {
_summary = (long) (_summary+_bsl[_i]);
 }
};
_summarys[(int) (3)] = BA.NumberToString(_summary);
mostCurrent._item_bottom2.setText(BA.ObjectToCharSequence("数量："+_summarys[(int) (2)]));
_total.setTag((Object)("合计"));
return "";
}
/**
 * Handles a tap on any report row. A data row becomes the selection in _jls and is highlighted
 * after every data row is reset to white; a tap on the totals row changes nothing.
 */
public static String  _p_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _v = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_v = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The totals row cannot be selected
if ((_p.getTag()).equals((Object)("合计")) == false) { 
// The tag is the row index set in _loadreport, which is also the dataset position _btndetail_click
// moves to.
_jls = (int)(BA.ObjectToNumber(_p.getTag()));
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent._pdata._recordcount()-1);
_i = (int) (0) ;
// Data rows are the first views in the scroll panel, in record order, so indexes 0 to
// recordcount-1 are all of them and the totals row keeps its colour.
for (;_i <= limit8 ;_i = _i + ((step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ? step8 : 0)) {
_v.setObject((android.view.ViewGroup)(mostCurrent._sv.getPanel().GetView(_i).getObject()));
_v.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }
};
// Only the tapped row gets the highlight colour.
_p.setColor((int) (0xffc0ffff));
 };
return "";
}
/**
 * Creates the bitmap wrappers once per process; activity_create loads the images into them on the
 * first create.
 */
public static String  _process_globals() throws Exception{
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ab = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_lb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_hb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Opens the begin-date wheel at its edit, starting from the edit's current text.
 */
public static String  _showbegindialog() throws Exception{
mostCurrent._whldateb._show((android.view.View)(mostCurrent._edtselectbegind.getObject()),mostCurrent._edtselectbegind.getText());
return "";
}
public static String  _showenddialog() throws Exception{
mostCurrent._whldatee._show((android.view.View)(mostCurrent._edtselectendd.getObject()),mostCurrent._edtselectendd.getText());
return "";
}
/**
 * Choosing a period recomputes the range through the dateclass and runs the query at once.
 */
public static String  _spndate_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
_begindate = mostCurrent._dc._begindate;
_enddate = mostCurrent._dc._enddate;
_executecustomerquery();
return "";
}
/**
 * Inside the date panel a period only fills the two edits; the query runs when the select button
 * confirms the range.
 */
public static String  _spnselectdate_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
}
