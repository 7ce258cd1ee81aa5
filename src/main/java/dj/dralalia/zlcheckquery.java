/*
 * Shows a screen that fetches inspection records of animal clinic premises from a remote query
 * service and lists them in a three-column table, with a detail overlay and a date-range picker
 * panel. The Activity lifecycle methods pass Android callbacks to the BA runtime, which raises
 * named events such as activity_create, activity_keypress and jobdone on the static underscore
 * methods below. Those methods share state through mostCurrent and the static date fields. On
 * create the screen requests the latest ten records, and the date panel's search button requests
 * records between two dates. Both requests use one job name and end in _jobdone, which refills the
 * dataset and the table from the same JSON so that a selected table row indexes the same dataset
 * row in the detail view.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class zlcheckquery extends Activity implements B4AActivity{
	/**
	 * The instance currently in front, set in onCreate and onResume and cleared in onPause; every
	 * static handler reaches its views through it, so they assume it is non-null while they run.
	 */
	public static zlcheckquery mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout, which stops any further polling for this
	 * creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag; it is true only until the first creation
	 * in this process has run, then stays false.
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
     * Weak reference to an instance that was paused without finishing, so that a later onCreate of
     * a new instance can finish it and keep a single screen alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached answer to whether an activity_keypress handler exists; null means it has not
     * been looked up yet, so the lookup runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Holds the FID of the record last opened in the detail view; it is process-level and is reset
     * only by _process_globals, not by _globals.
     */
    public static String _jlid = "";
    /**
     * Date range sent by _loadrecord as yyyy-MM-dd text; it starts as the dateclass range for
     * today and is replaced by the panel's two fields when a search is confirmed.
     */
    public static String _begindate = "";
    public static String _enddate = "";
    /**
     * One-shot flag: while true, the next focus gain of the begin-date field clears it instead of
     * opening the wheel, so showing the panel does not pop a picker by itself.
     */
    public static boolean _avoidap = false;
    public Common __c = null;
    public HorizontalScrollViewWrapper _hsv = null;
    public table _svtable = null;
    public dataset _recdata = null;
    public ButtonWrapper _btnreturn = null;
    public LabelWrapper _lbltitle = null;
    public PanelWrapper _pnbar = null;
    public personaldialogs _md = null;
    public ListViewWrapper _dlist = null;
    public PanelWrapper _pnday = null;
    public ButtonWrapper _btnselectno = null;
    public clswheel _whldateb = null;
    public clswheel _whldatee = null;
    public ButtonWrapper _btnselect = null;
    public EditTextWrapper _edtselectbegind = null;
    public EditTextWrapper _edtselectendd = null;
    public SpinnerWrapper _spnselectdate = null;
    public dateclass _dc = null;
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
	 * Returned class is passed as the callback module to the table, the wheels, the dialog helper
	 * and the HTTP jobs, so their events come back to this class's static handlers.
	 */
	public static Class<?> getObject() {
		return zlcheckquery.class;
	}
    /**
     * Creates the process-wide BA once, finishes a stale paused instance, installs an empty layout
     * and then waits for that layout to be measured before any screen code runs.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process BA exists only once per process; it loads the handler subs of this class and
		// records the display density used by the DipToCurrent conversions later on.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.zlcheckquery");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A different instance that was paused but not finished is finished here, so at most
			// one copy of this screen stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (zlcheckquery).");
				p.finish();
			}
		}
        // The runtime treats the activity as paused until afterFirstLayout has raised create and
        // resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // The old activity BA is dropped until afterFirstLayout creates the new one, so nothing is
        // dispatched to views of a previous instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait is posted here only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then hands control to afterFirstLayout
	 * exactly once per creation.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			// A null mostCurrent means the activity was paused during the wait, so polling stops.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the view yet, so the runnable re-posts
			// itself and checks again after another 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured pixel size, so sizes read in activity_create,
			// such as the activity height, are the real screen values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, then raises globals, activity_create and activity_resume
	 * in that order, because the handlers used by create rely on the wrappers that _globals makes.
	 */
	private void afterFirstLayout() {
        // An instance replaced while it waited for layout does nothing here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.zlcheckquery");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter starts again at 0 for each new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.zlcheckquery", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals from the main module run first, then this module's globals, both before
        // activity_create needs them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (zlcheckquery) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the first create, so later creations in the same process pass false.
		isFirst = false;
		// If another instance became current while activity_create ran, this one skips resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (zlcheckquery) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and up so the menu is rebuilt
        // from items added during activity_create.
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
	 public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; it is reached by reflection so older APIs without ActionBar only log
            // the exception.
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
		// Returning false when no items were added means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {				
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items marked
				        // for the bar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, and the listener raises it with a "_click"
			// suffix, so an item named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) { 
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
 public boolean onPrepareOptionsMenu(Menu menu) {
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
       // The focus event is raised only when a handler exists, skipping needless dispatch.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu item tap into the item's click event, sending the item title as the sender and
	 * always reporting the tap as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    		return true;
		// The handler lookup is cached after the first key press.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// on API 18+ the back key is handled after the current event
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Keys other than a delayed back key are handled at once; if the handler does not
				// consume them they fall through to the default Android handling.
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
		 * Raises activity_keypress and reads its Boolean result: null or true means consumed,
		 * while false for the back key finishes the activity; _activity_keypress returns false
		 * after clearing its views, which leads here to finish().
		 */
		public boolean runDirectly(int keyCode) {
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
			// Same rule as key down: a null or true result from activity_keyup consumes the key,
			// false lets Android handle it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent rather than the one that started the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when pause comes before afterFirstLayout has run, so there is nothing
        // to notify.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before pause so they are not left attached to a hidden
		// window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (zlcheckquery) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
		// Only an instance paused without finishing is kept as previousOne, for a later onCreate
		// to finish.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed activity must not be finished again from onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised so it runs after onResume returns.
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
		@Override
		public void run() {
			// Skips the event when another instance became current or this one was collected in
			// the meantime.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (zlcheckquery) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results go first to the BA runtime, then to hooks that receive only the request and
		// result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising the globals event runs _globals, which creates fresh view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED; each permission raises its
            // own activity_permissionresult event with its name and a granted flag.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);    
        }
			
	}
	public static void initializeProcessGlobals() {
		try {
			// Calls initializeProcessGlobals on the package's main class by reflection; any
			// failure is rethrown unchecked, which stops creation.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
/**
 * Runs once per process and resets the selected record id.
 */
public static String  _process_globals() throws Exception{
_jlid = "";
return "";
}
/**
 * Builds the screen: bar, table, hidden detail list and hidden date panel, sets today's range and
 * then requests the newest ten records.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded first because the title label and bar panel used below come from it and are
// never initialized in this code.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("诊疗场所监督查询"));
// The scroll view spans 100%x and sits in the bar at 50 dip tall; the bar layout is then loaded
// into its inner panel.
mostCurrent._hsv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),"HSV");
mostCurrent._pnbar.AddView((android.view.View)(mostCurrent._hsv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._hsv.getPanel().LoadLayout("barXianSelectHarmless",mostCurrent.activityBA);
// The table is created with 3 columns to match the header and the three fields loaded in _jobdone.
mostCurrent._svtable._initialize(mostCurrent.activityBA,getObject(),"svTable",(int) (3));
// The table starts 50 dip down and is the activity height minus 100 dip tall, leaving 50 dip above
// and below; on a 1280 px screen at density 2 that is 1280 - 200 = 1080 px.
mostCurrent._svtable._addtoactivity((anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._svtable._setheader(new String[]{"日期","检查类型","受检单位"});
// Widths of 25%, 25% and 50% add up to the full width; on a 720 px wide screen they are 180, 180
// and 360 px.
mostCurrent._svtable._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)});
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The detail list covers the same area as the table and stays hidden until a record is opened.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The date helper is set to today's range; this must come before _initselectdatewindow, which
// copies the same range into the panel's fields.
mostCurrent._dc._initialize(processBA,"今天",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_begindate = mostCurrent._dc._begindate;
_enddate = mostCurrent._dc._enddate;
// DateTime's date format is process-wide, so it is set here for the date text and parsing on this
// screen.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// Each date field gets its own wheel, so opening one picker does not disturb the other.
mostCurrent._whldateb._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// Cleared here, but _initselectdatewindow sets it to true again, so after create the first focus
// of the begin field does not open the wheel.
_avoidap = anywheresoftware.b4a.keywords.Common.False;
_initselectdatewindow();
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// The first load asks for the top ten records rather than a date range.
_loadrecord2();
return "";
}
/**
 * Handles the back key in steps: first close an overlay, else cancel jobs and clear the screen so
 * the caller finishes it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==4) { 
// the back key first closes an open overlay
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._pnday.getVisible()) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
// With no overlay open, the named jobs are cancelled and all views removed, then false is returned
// so HandleKeyDelayed finishes the activity.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
// Keys other than back return false and fall through to default handling.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Hides the overlays, then fills the detail list with every field of the record selected in the
 * table.
 */
public static String  _btndetail_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._pnday.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// A selected row of -1 means nothing is selected, so only a toast is shown.
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
// The dataset cursor moves to the table's row index; this matches because _jobdone loads both from
// the same JSON in the same order.
mostCurrent._recdata._moveto(mostCurrent._svtable._selectedrow);
_jlid = BA.ObjectToString(mostCurrent._recdata._getfield("FID"));
String _strdate = BA.ObjectToString(mostCurrent._recdata._getfield("FDATE"));
// The raw FDATE value is reformatted by the init module's date helper before it is shown.
_strdate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_strdate,"Date");
mostCurrent._dlist.Clear();
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("    检查类型："+BA.ObjectToString(mostCurrent._recdata._getfield("FJCLX")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("    检查日期："+_strdate)));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("    单位名称: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWMC")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("    经营地址: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWDZ")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("    经营项目: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWXM")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("    法人代表: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWFR")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("    联系电话: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWFRDH")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("      联系人: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWLXR")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("    联系电话: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWLXRDH")))));
// The 19 FZLTJ fields are numeric flags; 1 shows as checked and any other number as not checked.
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("      诊疗室: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FZLTJ1")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("      手术室: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FZLTJ2")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("        病房: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FZLTJ3")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("        药房: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FZLTJ4")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("      化验室: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FZLTJ5")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("  隔离室诊断: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FZLTJ6")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("    手术设备: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FZLTJ7")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("    消毒设备: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FZLTJ8")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("    冷藏设备: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FZLTJ9")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("常规化验设备: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FZLTJ10")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("无害化处理设备: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FZLTJ11")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("        病历: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FZLTJ12")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("      处方签: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FZLTJ13")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("诊疗服务制度: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FZLTJ14")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("疫情报告制度: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FZLTJ15")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("卫生消毒制度: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FZLTJ16")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("兽医处方管理制度: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FZLTJ17")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("药物管理制度: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FZLTJ18")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("无害化处理制度: "+_getcheckname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FZLTJ19")))))));
// The 6 FJCXM fields are shown as yes for 1 and no for any other value.
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("是否持诊疗许可证在规定范围内从事诊疗活动: "+_getyesandnoname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FJCXM1")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("是否持执业资格证从事诊疗活动: "+_getyesandnoname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FJCXM2")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("是否有违规诊疗行为: "+_getyesandnoname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FJCXM3")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("是否对医疗废弃物进行生物安全处理: "+_getyesandnoname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FJCXM4")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("是否按规定消毒并记录: "+_getyesandnoname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FJCXM5")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("是否有其他违法违规行为: "+_getyesandnoname((int)(BA.ObjectToNumber(mostCurrent._recdata._getfield("FJCXM6")))))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("    存在问题: "+BA.ObjectToString(mostCurrent._recdata._getfield("FCZWT")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("    处理意见: "+BA.ObjectToString(mostCurrent._recdata._getfield("FCLYJ")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("    人员姓名1: "+BA.ObjectToString(mostCurrent._recdata._getfield("FJCRYXM1")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("    执法证号1: "+BA.ObjectToString(mostCurrent._recdata._getfield("FZFZH1")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("    人员姓名2: "+BA.ObjectToString(mostCurrent._recdata._getfield("FJCRYXM2")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("    执法证号2: "+BA.ObjectToString(mostCurrent._recdata._getfield("FZFZH2")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("    备注: "+BA.ObjectToString(mostCurrent._recdata._getfield("FBZ")))));
// The list is brought to the front so it covers the table until it is hidden again by back or
// another action.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
/**
 * Cancels the named jobs and clears the views before finishing, the same cleanup as the back key.
 */
public static String  _btnreturn_click() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens the date panel; the one-shot flag stops the focus the begin field gets as the panel
 * appears from opening the wheel, while a real tap still opens it.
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
public static String  _btnselect_click() throws Exception{
// The format is set again before parsing because DateTime's format is process-wide and may have
// been changed elsewhere.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// Only a begin date later than the end date is refused, so equal dates are allowed; the error
// keeps the panel open and leaves the range unchanged.
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectbegind.getText())>anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectendd.getText())) { 
mostCurrent._md._show("错误啦","结束日期比开始日期早！",anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
// The range is copied and the load started before the panel is hidden.
_begindate = mostCurrent._edtselectbegind.getText();
_enddate = mostCurrent._edtselectendd.getText();
_loadrecord();
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
/**
 * Closes the panel without changing the stored range or reloading.
 */
public static String  _btnselectno_click() throws Exception{
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
public static String  _edtselectbegind_click() throws Exception{
_showbegindialog();
return "";
}
/**
 * Focus opens the begin wheel unless the one-shot flag is set, in which case the flag is only
 * cleared.
 */
public static String  _edtselectbegind_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
// the first focus after the panel opens does not show the wheel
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
 * The end field opens its wheel on every focus gain, with no flag check.
 */
public static String  _edtselectendd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_showenddialog();
 };
return "";
}
/**
 * Maps a check flag to text: 1 gives checked, while 0, 2 or any other number gives not checked.
 */
public static String  _getcheckname(int _num) throws Exception{
if (_num==1) { 
if (true) return "已检";
 }else {
if (true) return "未检";
 };
return "";
}
/**
 * Maps a flag to yes for 1 and no for every other number.
 */
public static String  _getyesandnoname(int _num) throws Exception{
if (_num==1) { 
if (true) return "是";
 }else {
if (true) return "否";
 };
return "";
}
/**
 * Runs through the globals event before activity_create and creates fresh wrappers, so no views
 * survive from a previous instance.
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
// The range is cleared here and set again from the date helper in activity_create.
_begindate = "";
_enddate = "";
mostCurrent._pnday = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnselectno = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._whldateb = new dj.dralalia.clswheel();
mostCurrent._whldatee = new dj.dralalia.clswheel();
mostCurrent._btnselect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtselectbegind = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtselectendd = new anywheresoftware.b4a.objects.EditTextWrapper();
_avoidap = false;
mostCurrent._spnselectdate = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._dc = new dj.dralalia.dateclass();
return "";
}
/**
 * Builds the date panel once, loads its layout, fills the period spinner, shows today's range and
 * leaves the panel hidden.
 */
public static String  _initselectdatewindow() throws Exception{
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.Initialize(mostCurrent.activityBA,"PnDay");
// Left is 50%x minus 130 dip with width 260 dip, so the panel is centred across; top is 50%y minus
// 150 dip with height 290 dip, so its centre sits 5 dip above the screen's middle.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnday.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (290)));
mostCurrent._pnday.LoadLayout("selectdatelayout",mostCurrent.activityBA);
// The spinner offers seven named periods; index 1 is the same today value used when the date
// helper was set up.
mostCurrent._spnselectdate.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"昨天","今天","本周","本旬","本月","本季","本年"}));
// Backgrounds are sampled to each view's current size, which exists only after the panel layout
// above has loaded.
mostCurrent._edtselectbegind.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectbegind.getWidth(),mostCurrent._edtselectbegind.getHeight()).getObject()));
mostCurrent._edtselectendd.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectendd.getWidth(),mostCurrent._edtselectendd.getHeight()).getObject()));
mostCurrent._spnselectdate.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png",mostCurrent._spnselectdate.getWidth(),mostCurrent._spnselectdate.getHeight()).getObject()));
mostCurrent._spnselectdate.setSelectedIndex((int) (1));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
// The panel starts hidden and behind the other views until a search is opened.
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
/**
 * Handles the finished HTTP job: on success it replaces the dataset and table with the returned
 * JSON, on failure it shows a dialog, and on an exception it releases the job and closes the
 * screen.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
// Hides the progress dialog that both loaders show before they start.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
// switchObjectToInt returns 0 when the name matches the one job name both loaders use; any other
// job only falls through to release.
switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl")) {
case 0: {
// The dataset is initialized only once, with FID as its key field, so later loads reuse it.
if (mostCurrent._recdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FID"});
 };
// Emptying first makes each result replace the old records rather than add to them.
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
// The table is cleared and filled from the same JSON with three fields in header order: date,
// inspection type and inspected unit.
mostCurrent._svtable._clearall();
mostCurrent._svtable._loadtablefromkbmmwjson1(_job._getstring3(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FDATE","FJCLX","FSJDWMC"});
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
default:
 break;
}
 }else {
// Any unsuccessful job shows a network error dialog and leaves the current table as it is.
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// Every job is released whether it succeeded or not.
_job._release();
 } 
       catch (Exception e16) {
			// An exception while handling the result records it, releases the job, cancels the
			// named jobs and finishes the screen.
			processBA.setLastException(e16);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Requests records between the stored begin and end dates for the current relation id.
 */
public static String  _loadrecord() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
// The URL is the service address plus Q?frelationid= with the UTF-8 encoded id, then FBeginDate,
// FEndDate and the fixed report and function class parameters.
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+_begindate+"&FEndDate="+_enddate+"&FReportClass=TDJ_ZLCSReport&FFuncClass=ZLCheckQuery";
anywheresoftware.b4a.keywords.Common.Log(_url);
dj.dralalia.httpjob _job1 = new dj.dralalia.httpjob();
// Uses the same job name as _loadrecord2, so _jobdone handles both loads in one branch.
_job1._initialize(processBA,"loadRecordListurl",getObject());
_job1._download(_url);
return "";
}
/**
 * Same request as _loadrecord, but with FTopCount=10 in place of the date range, used for the
 * first load.
 */
public static String  _loadrecord2() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FTopCount=10&FReportClass=TDJ_ZLCSReport&FFuncClass=ZLCheckQuery";
anywheresoftware.b4a.keywords.Common.Log(_url);
dj.dralalia.httpjob _job1 = new dj.dralalia.httpjob();
_job1._initialize(processBA,"loadRecordListurl",getObject());
_job1._download(_url);
return "";
}
public static String  _pnday_click() throws Exception{
return "";
}
/**
 * Opens the begin wheel on the begin field, starting from the field's current text.
 */
public static String  _showbegindialog() throws Exception{
mostCurrent._whldateb._show(mostCurrent._edtselectbegind.getObject(),mostCurrent._edtselectbegind.getText());
return "";
}
/**
 * Opens the end wheel on the end field, starting from its current text.
 */
public static String  _showenddialog() throws Exception{
mostCurrent._whldatee._show(mostCurrent._edtselectendd.getObject(),mostCurrent._edtselectendd.getText());
return "";
}
/**
 * Choosing a period only recomputes the range in the date helper and writes it into the two
 * fields; nothing is loaded until the search button is pressed.
 */
public static String  _spnselectdate_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
}
