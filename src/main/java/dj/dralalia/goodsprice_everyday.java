/*
 * Runs one screen for entering and submitting a single goods-price record. The user picks a price
 * category and subcategory, a province, city and county, a date, a unit and a price, and two
 * datasets built from these are posted to the server. The Android lifecycle methods at the top
 * forward into a process-wide BA, which raises the underscore-named subs further down:
 * activity_create, activity_keypress, the *_click handlers and _jobdone. Each lookup is an HTTP
 * download whose response arrives in _jobdone, is matched by job name and fills a dataset that
 * _datesetfilllistview shows in one shared ListView. The static subs all read views through
 * mostCurrent, so they assume an instance has been created and is current.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class goodsprice_everyday extends Activity implements B4AActivity{
	/**
	 * Instance whose views the static subs use. Set in onCreate and onResume and cleared in
	 * onPause, so null means no instance is in the foreground.
	 */
	public static goodsprice_everyday mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero layout width. Reset to false in every onCreate so a
	 * new instance polls again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It is passed as
	 * firstTime, so the asset bitmaps are loaded only on that first create.
	 */
	static boolean isFirst = true;
    /**
     * Not read in the code shown.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances. The static
	 * fields below, such as the bitmaps and the _select*code strings, belong to the process and
	 * outlive each activity instance.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this activity and its layout. It stays null until afterFirstLayout
	 * runs, which onResume uses to tell whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call. It stays null when no items are added, and
     * onCreateOptionsMenu then returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing. A later onCreate finishes that
     * instance if it is still alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Bitmaps created in _process_globals and loaded from asset files in the first
     * activity_create. Because they are static, later instances reuse the objects already loaded.
     */
    public static CanvasWrapper.BitmapWrapper _edtb = null;
    public static CanvasWrapper.BitmapWrapper _edtfb = null;
    public static CanvasWrapper.BitmapWrapper _spnb = null;
    public static CanvasWrapper.BitmapWrapper _b = null;
    public static CanvasWrapper.BitmapWrapper _ab = null;
    public static CanvasWrapper.BitmapWrapper _pb = null;
    public static CanvasWrapper.BitmapWrapper _lb = null;
        public Common __c = null;
public static String _loadgoodslisturl = "";
/**
 * Holds the URL of the most recent province, city or county request. It is overwritten by
 * _loadsheng, _loadshi and _loadxian in turn.
 */
public static String _loadtargetaddresslisturl = "";
public static String _loaddeclareparamurl = "";
public static String _loadczdwlisturl = "";
/**
 * Created fresh in _globals. _btndel_click reads its _selectedrow, where -1 means no row is
 * selected.
 */
public table _svtable = null;
public table._colcalc[] _cc = null;
/**
 * Lookup datasets refilled in _jobdone from server JSON. _datesetfilllistview lists them by name
 * and code, and _listview1_itemclick locates the clicked code in them.
 */
public dataset _goodschildtypedata = null;
public dataset _goodstypedata = null;
public dataset _shengdata = null;
public dataset _shidata = null;
public dataset _xiandata = null;
/**
 * Header and item record sets that _savegoodsprice fills and posts together. _activity_keypress
 * treats a record in either set as unsent input.
 */
public dataset _goodspricedata = null;
public dataset _goodspriceitemdata = null;
/**
 * Codes of the current selections, reset to empty by _globals and _initinterface. Each is set only
 * when a list click locates its code, then used as the parent filter for the next lookup and
 * written into the posted records.
 */
public static String _selectgoodschildtypecode = "";
public static String _selectgoodstypecode = "";
public static String _selectshengcode = "";
public static String _selectshicode = "";
public static String _selectxiancode = "";
public jsonpostdata _p1 = null;
public IME _ime1 = null;
public dateutils _dateutils = null;
public ButtonWrapper _btnreturn = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _pntitle = null;
public PanelWrapper _pnbackear = null;
public LabelWrapper _lbldw = null;
public PanelWrapper _pnbar = null;
public EditTextWrapper _edtsl = null;
public ButtonWrapper _btnear = null;
public ButtonWrapper _btnrefresh = null;
public ButtonWrapper _btnsave = null;
public ButtonWrapper _btnczzd = null;
public ButtonWrapper _btnsheng = null;
public ButtonWrapper _btnshi = null;
public ButtonWrapper _btnxian = null;
/**
 * A single list reused for every lookup. Its tag names the lookup being shown, so item clicks and
 * refreshes know which dataset it holds.
 */
public ListViewWrapper _listview1 = null;
public personaldialogs _md = null;
public static float _oldx = 0f;
public ButtonWrapper _btnback = null;
public ButtonWrapper _btndel = null;
public ButtonWrapper _btnadd = null;
/**
 * Row taken from the table when delete is pressed. A value of -1 means no row is selected.
 */
public static int _row = 0;
public AnimationWrapper _a1 = null;
public AnimationWrapper _a2 = null;
public AnimationWrapper _a3 = null;
public AnimationWrapper _a4 = null;
/**
 * _isup is false while a save is in flight, and _validatedata refuses a new save until _jobdone
 * sets it back to true on a SaveBill response. _canprint becomes true only after the server
 * answers "OK".
 */
public static boolean _isup = false;
public static boolean _canprint = false;
/**
 * Scrollable form area. Its inner panel holds the goods_price layout, and _ime1_heightchanged
 * shrinks it while the keyboard is open.
 */
public ScrollViewWrapper _pnback = null;
public LabelWrapper _lblpoint = null;
public PanelWrapper _pnlhdt = null;
public PanelWrapper _pnlpoint = null;
public ButtonWrapper _btncb = null;
public ButtonWrapper _btnsqrq = null;
public clswheel _whldate = null;
public clswheel _whltime = null;
public EditTextWrapper _edtunit = null;
public ButtonWrapper _btngoodstype = null;
public ButtonWrapper _btngoodschildtype = null;
public EditTextWrapper _edtprice = null;
public ButtonWrapper _btnok = null;
public ButtonWrapper _btncanel = null;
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
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// mostCurrent is set before anything else so that WaitForLayout and the subs see this
		// instance.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA, loads this class's event-sub table,
		// and records the screen density that BALayout uses to scale dip values.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.goodsprice_everyday");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (goodsprice_everyday).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature to be called before setContentView, so the title is
		// removed first; includeTitle is false.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        // Drops the link to any earlier activity BA. afterFirstLayout stores a new weak one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The layout has no size until it is measured, so WaitForLayout polls for it. The same
        // runnable is handed to the starter helper, and it is also posted after 5 ms when that
        // helper returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout reports a non-zero width, then runs afterFirstLayout
	 * once. It stops at once if layout already happened or no instance is current.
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
			// Copies the measured size into the layout params so the layout keeps that pixel size
			// for the percentage-based positions used in activity_create.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while polling; only the current one finishes
        // creation.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.goodsprice_everyday");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // The view id counter restarts for this instance's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, the SHELL and CREATE events are raised first and the activity wrapper is
        // rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.goodsprice_everyday", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters. Process globals create the bitmap wrappers, _globals creates the view
        // wrappers and datasets, and activity_create then initializes them; reversing the order
        // would leave activity_create working on null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (goodsprice_everyday) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances skip loading the asset bitmaps.
		isFirst = false;
		// If onPause ran during activity_create, mostCurrent is no longer this instance and no
		// resume event is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (goodsprice_everyday) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the options menu is rebuilt through reflection so that items added
        // during activity_create appear.
        if (Build.VERSION.SDK_INT >= 11) {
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
	 public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection is used because ActionBar is absent below API 11.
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
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set only for items
				        // flagged addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each click raises "<eventname>_click" in lower case through the listener below.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises its own event instead of a menu-item event.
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
       // The focus event is raised only when its sub exists, so there is no cost when it is
       // absent.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" from the UI thread, with the item title as the sender, and always
	 * reports the click as handled.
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
		return goodsprice_everyday.class;
	}
	/**
	 * Cached results of subExists, filled on the first key event so the lookup runs only once per
	 * instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before the activity_keypress sub sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is consumed at once and activity_keypress runs
			// from a posted runnable. If that sub returns false, runDirectly calls finish itself.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys, and back on older APIs, are answered synchronously. A false result
				// falls through to the default handling.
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
			// Null or true from activity_keypress consumes the key. False on the back key finishes
			// the activity here, because in the posted case the key event was already reported as
			// handled. False on any other key returns false.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// The same rule as onKeyDown: null or true consumes the key, and false passes it to
			// the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent ensures that later getIntent calls return this newest intent rather than the
		// launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to pause if creation never completed (_activity is null) or another instance is
        // current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (goodsprice_everyday) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any ResumeMessage or WaitForLayout that is still queued for
        // this instance do nothing.
        mostCurrent = null;

        // A paused instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        // This instance becomes current again before the resume event is queued.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume. It raises activity_resume only if the instance it holds is still
     * current when it runs, so a pause in between cancels it.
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
            BA.LogInfo("** Activity (goodsprice_everyday) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The result goes to processBA first; the hook only receives the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED. Each permission raises its own
        // activity_permissionresult event; for example, two permissions with results {0, -1} raise
        // (name0, true) and then (name1, false).
        if (grantResults[i] == 0)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }
    
}
public static void initializeProcessGlobals() {
             try {
                // Calls initializeProcessGlobals on the package's main class by reflection. Any
                // failure is rethrown unchecked, which stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
// The static bitmaps are loaded from assets only on the first create in the process; later
// instances reuse them.
if (_firsttime) { 
_edtb.Initialize(File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(File.getDirAssets(),"edit_customer_p.png");
_spnb.Initialize(File.getDirAssets(),"btn_cprice_n.png");
_b.Initialize(File.getDirAssets(),"hd.png");
_ab.Initialize(File.getDirAssets(),"ahd.png");
_lb.Initialize(File.getDirAssets(),"xs.png");
_pb.Initialize(File.getDirAssets(),"p.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("商品价格"));
// The form height is the full screen height less 100 dip, because it is placed 50 dip from the top
// and ends 50 dip above the bottom. For example, on a 1920 px screen at density 3, that is 1920 −
// 300 = 1620 px.
mostCurrent._pnback.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100)));
mostCurrent._pnbackear.Initialize(mostCurrent.activityBA,"pnBackEar");
mostCurrent._activity.AddView(mostCurrent._pnback.getObject(),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100)));
// The second panel has the same size but starts at x = 100%X, entirely off the right edge, where
// the slide animations move it in and out.
mostCurrent._activity.AddView(mostCurrent._pnbackear.getObject(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100)));
// The inner panel's width is matched to the scroll view before the layout is loaded into it.
mostCurrent._pnback.getPanel().setWidth(mostCurrent._pnback.getWidth());
mostCurrent._pnback.getPanel().LoadLayout("goodsprice_everyday",mostCurrent.activityBA);
// The scroll height ends 10 dip below the date button. For example, a button top of 400 px and
// height of 60 px at density 2 gives 400 + 60 + 20 = 480 px.
mostCurrent._pnback.getPanel().setHeight(mostCurrent._btnsqrq.getTop()+mostCurrent._btnsqrq.getHeight()+Common.DipToCurrent((int) (10)));
mostCurrent._pnbar.LoadLayout("bar_goodsprice",mostCurrent.activityBA);
// The lookup list covers the same rectangle as the form and stays hidden until
// _datesetfilllistview fills it.
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
mostCurrent._listview1.setColor(Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(Colors.Black);
mostCurrent._listview1.setScrollingBackgroundColor(Colors.White);
mostCurrent._listview1.setVisible(false);
mostCurrent._activity.AddView(mostCurrent._listview1.getObject(),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100)));
// These are four horizontal 200 ms translations of one screen width each. _a1 goes from 0 to
// −100%X, _a2 from +100%X to 0, _a3 from −100%X to 0, and _a4 from 0 to +100%X. The offsets are
// relative to where the view already sits.
mostCurrent._a1.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (0),(float) (-Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(float) (0));
mostCurrent._a1.setDuration((long) (200));
mostCurrent._a2.InitializeTranslate(mostCurrent.activityBA,"",Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(float) (0),(float) (0),(float) (0));
mostCurrent._a2.setDuration((long) (200));
mostCurrent._a3.InitializeTranslate(mostCurrent.activityBA,"",-Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(float) (0),(float) (0),(float) (0));
mostCurrent._a3.setDuration((long) (200));
mostCurrent._a4.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(float) (0));
mostCurrent._a4.setDuration((long) (200));
// Each picker button is given a background bitmap loaded above, so the asset bitmaps must be
// initialized before this point.
mostCurrent._btnsqrq.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._btngoodstype.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._btngoodschildtype.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._btnsheng.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnshi.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnxian.SetBackgroundImageNew(_spnb.getObject());
// The five lookup datasets are named and left empty until their downloads arrive. The two record
// sets are named after their tables and given the field FID, which _savegoodsprice fills with a
// shared UUID.
mostCurrent._goodstypedata._initialize(processBA,"GoodsTypeData",new String[]{""});
mostCurrent._goodschildtypedata._initialize(processBA,"GoodsChildTypeData",new String[]{""});
mostCurrent._shengdata._initialize(processBA,"ShengData",new String[]{""});
mostCurrent._shidata._initialize(processBA,"ShiData",new String[]{""});
mostCurrent._xiandata._initialize(processBA,"XianData",new String[]{""});
mostCurrent._goodspricedata._initialize(processBA,"DJ_GoodsPrice",new String[]{"FID"});
mostCurrent._goodspriceitemdata._initialize(processBA,"DJ_GoodsPriceItem",new String[]{"FID"});
// Requests the server date. _jobdone compares it with the device date and closes the screen when
// they differ.
_loadcludetime();
mostCurrent._lblpoint.Initialize(mostCurrent.activityBA,"lblPoint");
mostCurrent._lblpoint.setTextColor(Colors.White);
mostCurrent._lblpoint.setTextSize((float) (35));
mostCurrent._lblpoint.setGravity(Gravity.CENTER);
mostCurrent._lblpoint.SetBackgroundImageNew(_lb.getObject());
// The label is 70 dip wide and 80 dip high, placed at 50%X − 35 dip and 50%Y − 40 dip, so its
// centre sits at the screen centre.
mostCurrent._activity.AddView(mostCurrent._lblpoint.getObject(),Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (35)),Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (70)),Common.DipToCurrent((int) (80)));
mostCurrent._lblpoint.setVisible(false);
mostCurrent._pnlhdt.Initialize(mostCurrent.activityBA,"pnlHDT");
mostCurrent._pnlhdt.SetBackgroundImageNew(_b.getObject());
// An 18 dip wide strip placed 19 dip in from the right edge, with the form's top and height.
// _datesetfilllistview shows it only for a list tagged "HZ".
mostCurrent._activity.AddView(mostCurrent._pnlhdt.getObject(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (19)),Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (18)),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100)));
mostCurrent._pnlhdt.setVisible(false);
mostCurrent._pnlpoint.Initialize(mostCurrent.activityBA,"pnlPoint");
mostCurrent._pnlpoint.SetBackgroundImageNew(_pb.getObject());
mostCurrent._activity.AddView(mostCurrent._pnlpoint.getObject(),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (19)),Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (18)),(int) (mostCurrent._pnlhdt.getHeight()/(double)26));
mostCurrent._pnlpoint.setVisible(false);
// Keyboard height changes are delivered to _ime1_heightchanged.
mostCurrent._ime1.Initialize("IME1");
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// Starts the goods-type and province downloads that the first pickers need.
_loadmaininformation();
// The date format is set before the current-date text is fetched for the date button;
// _initinterface repeats the same two steps.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._btnsqrq.setText(BA.ObjectToCharSequence(init._getcurrentdate(mostCurrent.activityBA,"","Date")));
_initclswheel();
// Allows the first save; _validatedata rejects saves while this is false.
_isup = true;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The back key closes layers one at a time: first an open lookup list, then the slid-out panel,
// then a confirmation if records are pending, and finally the screen itself.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._listview1.getVisible()) { 
if (mostCurrent._pnlhdt.getVisible()) { 
mostCurrent._pnlhdt.setVisible(false);
mostCurrent._pnlhdt.SendToBack();
 };
mostCurrent._listview1.setVisible(false);
return true;
 };
// A left edge at exactly −100%X means _a1 has moved the form off screen, so back slides it home
// instead of leaving.
if (mostCurrent._pnback.getLeft()==-Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
_movetomain();
return true;
 };
// Pending records are not discarded silently. The prompt's result is passed under the event name
// "close" to _md._show2.
if (mostCurrent._goodspricedata._recordcount()!=0 || mostCurrent._goodspriceitemdata._recordcount()!=0) { 
mostCurrent._md._show2("提示","确定将丢失输入的信息！","close");
return true;
 };
// After _close, control falls through to return false, so HandleKeyDelayed.runDirectly also calls
// finish on the back key. Any other key returns false and gets the default handling.
_close();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnback_click() throws Exception{
_movetomain();
return "";
}
public static String  _btncanel_click() throws Exception{
return "";
}
public static String  _btndel_click() throws Exception{
// The table's selected row, or -1 when none is selected.
_row = mostCurrent._svtable._selectedrow;
if (_row==-1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("没有选择要删除的行."),false);
 }else {
// The confirmation is passed to _md._show2 under the event name "YesDel".
mostCurrent._md._show2("提示","确定要删除选择行吗?","YesDel");
 };
return "";
}
public static String  _btngoodschildtype_click() throws Exception{
// Shows the subcategories already downloaded. They are loaded when a category is picked in
// _listview1_itemclick.
_datesetfilllistview(mostCurrent._goodschildtypedata,"FNAME","FCODE","GoodsChildType");
return "";
}
public static String  _btngoodstype_click() throws Exception{
_datesetfilllistview(mostCurrent._goodstypedata,"FNAME","FCODE","GoodsType");
return "";
}
public static String  _btnok_click() throws Exception{
_savegoodsprice();
return "";
}
public static String  _btnrefresh_click() throws Exception{
if (mostCurrent._listview1.getVisible()) { 
// Refresh depends on which list is open: only the four tags listed reload their data. With no list
// visible, the category and province lists are reloaded. Each download finishes later in _jobdone,
// so the list shown next is refilled from the records held at the time of the click.
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),"GoodsChildType","Sheng","Shi","Xian")) {
case 0: {
_loadchildtype();
_datesetfilllistview(mostCurrent._goodschildtypedata,"FNAME","FCODE","GoodsChildType");
 break; }
case 1: {
_loadsheng();
_datesetfilllistview(mostCurrent._shengdata,"FNAME","FCODE","Sheng");
 break; }
case 2: {
_loadshi();
_datesetfilllistview(mostCurrent._shidata,"FNAME","FCODE","Shi");
 break; }
case 3: {
_loadxian();
_datesetfilllistview(mostCurrent._xiandata,"FNAME","FCODE","Xian");
 break; }
}
;
 }else {
_loadmaininformation();
 };
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
public static String  _btnsheng_click() throws Exception{
_datesetfilllistview(mostCurrent._shengdata,"FNAME","FCODE","Sheng");
return "";
}
public static String  _btnshi_click() throws Exception{
_datesetfilllistview(mostCurrent._shidata,"FNAME","FCODE","Shi");
return "";
}
public static String  _btnsqrq_click() throws Exception{
// Opens the date wheel anchored to the date button and seeded with its current text.
mostCurrent._whldate._show(mostCurrent._btnsqrq.getObject(),mostCurrent._btnsqrq.getText());
return "";
}
public static String  _btnxian_click() throws Exception{
_datesetfilllistview(mostCurrent._xiandata,"FNAME","FCODE","Xian");
return "";
}
public static String  _close() throws Exception{
// The keyboard is hidden and the named background jobs are passed to init._canelall before the
// views are removed and the activity is finished.
new Phone();
Phone.HideKeyboard(mostCurrent._activity);
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _datesetfilllistview(dataset _data,String _fieldname,String _fieldvalue,String _pname) throws Exception{
// The list is cleared and tagged with the lookup name first, so a click on it later resolves
// against the right dataset.
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag((Object)(_pname));
if (_data._recordcount()>0) { 
// Rows show the _fieldname column and return the _fieldvalue column as the click value;
// _listview1_itemclick matches that value against FCode.
_data._filllistview(mostCurrent._listview1,_fieldname,_fieldvalue);
mostCurrent._listview1.setVisible(true);
mostCurrent._listview1.BringToFront();
// The side strip is shown only for the "HZ" list; every other lookup hides it and sends it behind.
if (_pname.equals("HZ")) { 
mostCurrent._pnlhdt.setVisible(true);
mostCurrent._pnlhdt.BringToFront();
 }else {
mostCurrent._pnlhdt.setVisible(false);
mostCurrent._pnlhdt.SendToBack();
 };
 }else {
// An empty dataset leaves the list hidden and asks the user to refresh or go back to the previous
// choice, since it depends on the parent selection's download.
mostCurrent._md._show("提示","请点击“刷新”按钮重试或者重选上一个选项。",false);
 };
return "";
}
public static String  _globals() throws Exception{
// Runs once for each new instance, before activity_create. It replaces every view wrapper and
// dataset and clears the selection codes, so a recreated screen starts with no selections even
// though the codes are static.
mostCurrent._svtable = new table();
// A one-element array whose single entry is created by the loop below.
mostCurrent._cc = new table._colcalc[(int) (1)];
{
int d0 = mostCurrent._cc.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._cc[i0] = new table._colcalc();
}
}
;
_loadgoodslisturl = "";
_loadtargetaddresslisturl = "";
_loaddeclareparamurl = "";
_loadczdwlisturl = "";
mostCurrent._goodschildtypedata = new dataset();
mostCurrent._goodstypedata = new dataset();
mostCurrent._shengdata = new dataset();
mostCurrent._shidata = new dataset();
mostCurrent._xiandata = new dataset();
mostCurrent._goodspricedata = new dataset();
mostCurrent._goodspriceitemdata = new dataset();
_selectgoodschildtypecode = "";
_selectgoodstypecode = "";
_selectshengcode = "";
_selectshicode = "";
_selectxiancode = "";
mostCurrent._p1 = new jsonpostdata();
mostCurrent._ime1 = new IME();
mostCurrent._btnreturn = new ButtonWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._pntitle = new PanelWrapper();
mostCurrent._pnbackear = new PanelWrapper();
mostCurrent._lbldw = new LabelWrapper();
mostCurrent._pnbar = new PanelWrapper();
mostCurrent._edtsl = new EditTextWrapper();
mostCurrent._btnear = new ButtonWrapper();
mostCurrent._btnrefresh = new ButtonWrapper();
mostCurrent._btnsave = new ButtonWrapper();
mostCurrent._btnczzd = new ButtonWrapper();
mostCurrent._btnsheng = new ButtonWrapper();
mostCurrent._btnshi = new ButtonWrapper();
mostCurrent._btnxian = new ButtonWrapper();
mostCurrent._listview1 = new ListViewWrapper();
mostCurrent._md = new personaldialogs();
_oldx = 0f;
mostCurrent._btnback = new ButtonWrapper();
mostCurrent._btndel = new ButtonWrapper();
mostCurrent._btnadd = new ButtonWrapper();
_row = 0;
mostCurrent._a1 = new AnimationWrapper();
mostCurrent._a2 = new AnimationWrapper();
mostCurrent._a3 = new AnimationWrapper();
mostCurrent._a4 = new AnimationWrapper();
_isup = false;
_canprint = false;
mostCurrent._pnback = new ScrollViewWrapper();
mostCurrent._ime1 = new IME();
mostCurrent._lblpoint = new LabelWrapper();
mostCurrent._pnlhdt = new PanelWrapper();
mostCurrent._pnlpoint = new PanelWrapper();
mostCurrent._btncb = new ButtonWrapper();
mostCurrent._btnsqrq = new ButtonWrapper();
mostCurrent._whldate = new clswheel();
mostCurrent._whltime = new clswheel();
mostCurrent._edtunit = new EditTextWrapper();
mostCurrent._btngoodstype = new ButtonWrapper();
mostCurrent._btngoodschildtype = new ButtonWrapper();
mostCurrent._edtprice = new EditTextWrapper();
mostCurrent._btnok = new ButtonWrapper();
mostCurrent._btncanel = new ButtonWrapper();
return "";
}
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
// A growing height means the keyboard closed, so the form returns to full height less 100 dip. A
// shrinking height means it opened, so the form stops 40 dip above the new top of the keyboard.
// For example, a new height of 1000 px at density 2 gives 1000 − 80 = 920 px.
if (_newheight>_oldheight) { 
mostCurrent._pnback.setHeight((int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
 }else {
mostCurrent._pnback.setHeight((int) (_newheight-Common.DipToCurrent((int) (40))));
 };
return "";
}
public static String  _initclswheel() throws Exception{
List[] _lsts = null;
String _str = "";
// The date wheel is set up with 3 columns and no value lists, so clswheel supplies its own
// contents.
mostCurrent._whldate._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(List[])(Common.Null),(float) (20),(int) (0),true);
// Two value lists for the time wheel, one for hours and one for minutes, each filled below.
_lsts = new List[(int) (2)];
{
int d0 = _lsts.length;
for (int i0 = 0;i0 < d0;i0++) {
_lsts[i0] = new List();
}
}
;
_lsts[0].Initialize();
_lsts[1].Initialize();
// hour values 00..23
for (int _i = 0;_i <= 23 ;_i++ ) {
// Numbers below 10 are zero-padded, so 7 becomes "07" and 15 stays "15"; every entry is two
// characters.
if (_i<10) { 
_str = "0"+BA.NumberToString(_i);
 }else {
_str = BA.NumberToString(_i);
 };
_lsts[(int) (0)].Add((Object)(_str));
 }
// minute values 00..59
for (int _i = 0;_i <= 59 ;_i++ ) {
if (_i<10) { 
_str = "0"+BA.NumberToString(_i);
 }else {
_str = BA.NumberToString(_i);
 };
_lsts[(int) (1)].Add((Object)(_str));
 }
// The time wheel is given the two lists built above, and its columns are joined with ":" as the
// separator.
mostCurrent._whltime._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择时间",(int) (2),_lsts,(float) (20),(int) (4),true);
mostCurrent._whltime._setseparationtext(":");
return "";
}
/**
 * Returns the form to its empty state after a successful save. The captions set here are the exact
 * strings that _validatedata compares against to detect an unmade choice, so the two must be kept
 * identical.
 */
public static String  _initinterface() throws Exception{
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._btnsqrq.setText(BA.ObjectToCharSequence(init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._edtunit.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtprice.setText(BA.ObjectToCharSequence(""));
mostCurrent._btngoodstype.setText(BA.ObjectToCharSequence("价格行情类别"));
mostCurrent._btngoodschildtype.setText(BA.ObjectToCharSequence("价格行情子类别"));
_selectgoodschildtypecode = "";
_selectgoodstypecode = "";
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence("所在省"));
_selectshengcode = "";
mostCurrent._btnshi.setText(BA.ObjectToCharSequence("所在市"));
_selectshicode = "";
mostCurrent._btnxian.setText(BA.ObjectToCharSequence("所在县"));
_selectxiancode = "";
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
try {
Common.Log(_job._jobname);
// Dispatches on job name. Each name must match exactly the name passed to _initialize in the
// matching _load* or _savegoodsprice sub, or its response is ignored.
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","LoadCloudDate","loadGoodsTypeListurl","LoadGoodsChildTypeListurl","loadShengListurl","loadShiListurl","loadXianListurl")) {
case 0: {
// The server's reply text decides the outcome. Only "OK" clears both record sets and the form; any
// other text is shown as the error, and _isup is reset either way so that another save is allowed.
if (_job._getstring().equals("OK")) { 
mostCurrent._goodspricedata._empty();
mostCurrent._goodspriceitemdata._empty();
_initinterface();
_isup = true;
_canprint = true;
mostCurrent._md._show("成功","价格单已经提交!",true);
 }else {
_isup = true;
mostCurrent._md._show("错误啦",_job._getstring(),true);
 };
 break; }
case 1: {
Common.Log(_job._getstring());
try {
// Stores the server's date and compares it with the device's date. A mismatch closes the screen
// and tells the user to correct the phone's date.
init._setclouddate(mostCurrent.activityBA,init._getcurrentdate(mostCurrent.activityBA,_job._getstring(),"Date"));
if (!init._getclouddate(mostCurrent.activityBA).equals(init._getcurrentdate(mostCurrent.activityBA,"","Date"))) { 
_close();
Common.ToastMessageShow(BA.ObjectToCharSequence("手机的当前日期不对，请修改！"),true);
 };
 } catch (Exception e) {
processBA.setLastException(e);
mostCurrent._md._show("提示","服务器时间不够10位！",false);
 };
 break; }
case 2: {
// Category lists are parsed from _getstring3, while the province, city and county cases below use
// _getstring.
mostCurrent._goodstypedata._empty();
mostCurrent._goodstypedata._loadfromkbmmwjson(_job._getstring3());
 break; }
case 3: {
mostCurrent._goodschildtypedata._empty();
mostCurrent._goodschildtypedata._loadfromkbmmwjson(_job._getstring3());
 break; }
case 4: {
mostCurrent._shengdata._empty();
mostCurrent._shengdata._loadfromkbmmwjson(_job._getstring());
 break; }
case 5: {
mostCurrent._shidata._empty();
mostCurrent._shidata._loadfromkbmmwjson(_job._getstring());
 break; }
case 6: {
mostCurrent._xiandata._empty();
mostCurrent._xiandata._loadfromkbmmwjson(_job._getstring());
 break; }
}
;
 }else {
// On a failed request, a failed save re-enables saving, and every failure only shows a retry
// message; the datasets keep their previous records.
if (_job._jobname.equals("SaveBill")) { 
_isup = true;
mostCurrent._md._show("提示","无法联接网络,请重新提交!",false);
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",false);
 };
Common.Log(_job._errormessage);
 };
// The job is released and the progress dialog hidden on the normal path. The catch below releases
// the job and finishes the activity instead.
_job._release();
// Hidden after every job, so with several downloads started together the first response to arrive
// hides the dialog.
Common.ProgressDialogHide();
 } catch (Exception e) {
// Any exception while handling a response releases the job, cancels the named background jobs and
// finishes the screen.
processBA.setLastException(e);
_job._release();
Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),false);
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// The list tag tells which dataset the clicked code belongs to. Picking a category loads its
// subcategories, a province loads its cities, and a city loads its counties; subcategory and
// county are leaves.
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),"GoodsType","GoodsChildType","Sheng","Shi","Xian")) {
case 0: {
// When the code is not found, the caption and stored code stay as they were, but the next-level
// load still runs with the old parent code.
if (mostCurrent._goodstypedata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btngoodstype.setText(BA.ObjectToCharSequence(mostCurrent._goodstypedata._getfield("FName")));
_selectgoodstypecode = BA.ObjectToString(mostCurrent._goodstypedata._getfield("FCode"));
 };
_loadchildtype();
 break; }
case 1: {
if (mostCurrent._goodschildtypedata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btngoodschildtype.setText(BA.ObjectToCharSequence(mostCurrent._goodschildtypedata._getfield("FName")));
_selectgoodschildtypecode = BA.ObjectToString(mostCurrent._goodschildtypedata._getfield("FCode"));
 };
 break; }
case 2: {
if (mostCurrent._shengdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(mostCurrent._shengdata._getfield("FName")));
_selectshengcode = BA.ObjectToString(mostCurrent._shengdata._getfield("FCode"));
 };
_loadshi();
 break; }
case 3: {
if (mostCurrent._shidata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(mostCurrent._shidata._getfield("FName")));
_selectshicode = BA.ObjectToString(mostCurrent._shidata._getfield("FCode"));
 };
_loadxian();
 break; }
case 4: {
if (mostCurrent._xiandata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(mostCurrent._xiandata._getfield("FName")));
_selectxiancode = BA.ObjectToString(mostCurrent._xiandata._getfield("FCode"));
 };
 break; }
}
;
// The list closes after any click, including one whose tag matches no case.
mostCurrent._listview1.setVisible(false);
return "";
}
public static String  _loadchildtype() throws Exception{
httpjob _url = null;
String _link = "";
_url = new httpjob();
// Subcategories are filtered by the relation id and the selected category code, both URL-encoded
// as UTF-8, so a code with spaces or non-ASCII characters is sent escaped.
_link = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FGoodsType="+init._strutils.EncodeUrl(_selectgoodstypecode,"UTF8")+"&FReportClass=TDJ_GoodsChildTypeReport&FFuncClass=GoodsPrice_EveryDay";
_url._initialize(processBA,"LoadGoodsChildTypeListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_url._download(_link);
return "";
}
public static String  _loadcludetime() throws Exception{
String _url = "";
httpjob _j = null;
// This request shows no progress dialog; the ProgressDialogHide in _jobdone has no effect if none
// is showing.
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?FReportClass=TGet_ServerDate";
_j = new httpjob();
Common.Log(_url);
_j._initialize(processBA,"LoadCloudDate",getObject());
_j._download(_url);
return "";
}
public static String  _loadgoodstype() throws Exception{
String _url = "";
httpjob _j = null;
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TDJ_GoodsTypeReport&FFuncClass=GoodsPrice_EveryDay";
_j = new httpjob();
_j._initialize(processBA,"loadGoodsTypeListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_j._download(_url);
return "";
}
public static String  _loadmaininformation() throws Exception{
// Two downloads run at once. The dialog shown here is hidden by whichever response reaches
// _jobdone first.
_loadgoodstype();
_loadsheng();
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
return "";
}
public static String  _loadsheng() throws Exception{
httpjob _url = null;
_url = new httpjob();
// The province list is requested with the fixed parent code "0". The city and county requests pass
// the selected province and city codes in that position.
_loadtargetaddresslisturl = init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+init._strutils.EncodeUrl("0","UTF8");
_url._initialize(processBA,"loadShengListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_url._download(_loadtargetaddresslisturl);
return "";
}
public static String  _loadshi() throws Exception{
httpjob _url = null;
// Uses the selected province code. If it is empty, the request is sent with an empty parent code.
_loadtargetaddresslisturl = init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+init._strutils.EncodeUrl(_selectshengcode,"UTF8");
_url = new httpjob();
_url._initialize(processBA,"loadShiListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_url._download(_loadtargetaddresslisturl);
return "";
}
public static String  _loadxian() throws Exception{
httpjob _url = null;
// Uses the selected city code, set by the most recent successful city click.
_loadtargetaddresslisturl = init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+init._strutils.EncodeUrl(_selectshicode,"UTF8");
_url = new httpjob();
_url._initialize(processBA,"loadXianListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_url._download(_loadtargetaddresslisturl);
return "";
}
public static String  _movetomain() throws Exception{
// The panels are first set to their final positions, with the form at x = 0 and the second panel
// at x = 100%X. _a3 and _a4 then play from one screen width away, so the form and bar slide in
// from the left while the second panel slides out to the right.
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("申报信息"));
mostCurrent._pnback.setLeft((int) (0));
mostCurrent._pnbackear.setLeft(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnbar.setLeft((int) (0));
mostCurrent._a3.Start(mostCurrent._pnback.getObject());
mostCurrent._a3.Start(mostCurrent._pnbar.getObject());
mostCurrent._a4.Start(mostCurrent._pnbackear.getObject());
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process, before any activity_create, so the asset bitmaps can be loaded into these
// wrappers and shared by every instance.
_edtb = new CanvasWrapper.BitmapWrapper();
_edtfb = new CanvasWrapper.BitmapWrapper();
_spnb = new CanvasWrapper.BitmapWrapper();
_b = new CanvasWrapper.BitmapWrapper();
_ab = new CanvasWrapper.BitmapWrapper();
_pb = new CanvasWrapper.BitmapWrapper();
_lb = new CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _savegoodsprice() throws Exception{
Reflection _rf = null;
String _tmpitemid = "";
String _uuid = "";
if (_validatedata()) { 
// Both flags drop before the post, so a second tap on OK fails validation until _jobdone reports
// the result.
_canprint = false;
_isup = false;
// The header set is emptied and one new record is appended, so each save posts exactly one header.
mostCurrent._goodspricedata._empty();
mostCurrent._goodspricedata._append();
_rf = new Reflection();
// java.util.UUID.randomUUID is called by reflection, and its string form becomes the header FID.
_rf.Target = _rf.RunStaticMethod("java.util.UUID","randomUUID",(Object[])(Common.Null),(String[])(Common.Null));
_tmpitemid = BA.ObjectToString(_rf.RunMethod("toString"));
_uuid = _tmpitemid;
mostCurrent._goodspricedata._putfield("FID",(Object)(_uuid));
// Fields with no value on this screen are written as empty strings. FPerson1 is filled later with
// the user name.
mostCurrent._goodspricedata._putfield("FSN",(Object)(""));
mostCurrent._goodspricedata._putfield("FPeriodCode",(Object)(""));
mostCurrent._goodspricedata._putfield("FCorpCode",(Object)(""));
mostCurrent._goodspricedata._putfield("FCorpName",(Object)(""));
mostCurrent._goodspricedata._putfield("FPerson1",(Object)(""));
mostCurrent._goodspricedata._putfield("FDate",(Object)(mostCurrent._btnsqrq.getText()));
mostCurrent._goodspricedata._putfield("FGoodsTypeCode",(Object)(_selectgoodstypecode));
mostCurrent._goodspricedata._putfield("FGoodsTypeName",(Object)(mostCurrent._btngoodstype.getText()));
// The item set also holds one record, which carries the header's UUID in FID and its own new UUID
// in FROWID; FID is the field that links the two records.
mostCurrent._goodspriceitemdata._empty();
mostCurrent._goodspriceitemdata._append();
_rf.Target = _rf.RunStaticMethod("java.util.UUID","randomUUID",(Object[])(Common.Null),(String[])(Common.Null));
_tmpitemid = BA.ObjectToString(_rf.RunMethod("toString"));
mostCurrent._goodspriceitemdata._putfield("FID",(Object)(_uuid));
mostCurrent._goodspriceitemdata._putfield("FROWID",(Object)(_tmpitemid));
// The item stores both the visible names from the button captions and the codes saved at selection
// time.
mostCurrent._goodspriceitemdata._putfield("FSheng",(Object)(mostCurrent._btnsheng.getText()));
mostCurrent._goodspriceitemdata._putfield("FShengTreeCode",(Object)(_selectshengcode));
mostCurrent._goodspriceitemdata._putfield("FShi",(Object)(mostCurrent._btnshi.getText()));
mostCurrent._goodspriceitemdata._putfield("FShiTreeCode",(Object)(_selectshicode));
mostCurrent._goodspriceitemdata._putfield("FXian",(Object)(mostCurrent._btnxian.getText()));
mostCurrent._goodspriceitemdata._putfield("FXianTreeCode",(Object)(_selectxiancode));
mostCurrent._goodspriceitemdata._putfield("FChildTypeCode",(Object)(_selectgoodschildtypecode));
mostCurrent._goodspriceitemdata._putfield("FChildTypeName",(Object)(mostCurrent._btngoodschildtype.getText()));
mostCurrent._goodspriceitemdata._putfield("FUnit",(Object)(mostCurrent._edtunit.getText()));
mostCurrent._goodspriceitemdata._putfield("FPrice",(Object)(mostCurrent._edtprice.getText()));
mostCurrent._goodspricedata._putfield("FRelationID",(Object)(init._getrelationid(mostCurrent.activityBA)));
mostCurrent._goodspricedata._putfield("FBillCode",(Object)("223"));
mostCurrent._goodspricedata._putfield("FState",(Object)("10"));
// Overwrites the empty FPerson1 written above with the logged-in user's name.
mostCurrent._goodspricedata._putfield("FPerson1",(Object)(init._getusername(mostCurrent.activityBA)));
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("商品价格提交处理中..."));
mostCurrent._p1._initialize(processBA);
// Both sets are posted together under the job name "SaveBill", which _jobdone handles.
mostCurrent._p1._postdata(new dataset[]{mostCurrent._goodspricedata,mostCurrent._goodspriceitemdata},getObject(),"SaveBill");
 };
return "";
}
public static boolean  _validatedata() throws Exception{
boolean _result = false;
// Checks run in a fixed order and stop at the first failure, so only one message is shown per
// attempt. Pickers count as unset while their button still shows the placeholder caption from
// _initinterface, and text fields count as unset when empty.
if (!_isup) { 
mostCurrent._md._show("错误啦","上个商品价格尚未提交成功！",false);
 }else if((mostCurrent._btngoodstype.getText()).equals("价格行情类别")) { 
mostCurrent._md._show("错误啦","请您选择价格行情类别",false);
 }else if((mostCurrent._btngoodschildtype.getText()).equals("价格行情子类别")) { 
mostCurrent._md._show("错误啦","请您选择价格行情子类别",false);
 }else if((mostCurrent._edtunit.getText()).equals("")) { 
mostCurrent._md._show("错误啦","请您输入产品单位",false);
 }else if((mostCurrent._edtprice.getText()).equals("")) { 
mostCurrent._md._show("错误啦","请您输入产品单价",false);
 }else if((mostCurrent._btnsheng.getText()).equals("所在省")) { 
mostCurrent._md._show("错误啦","请您选择所在省",false);
 }else if((mostCurrent._btnshi.getText()).equals("所在市")) { 
mostCurrent._md._show("错误啦","请您选择到达市",false);
 }else if((mostCurrent._btnxian.getText()).equals("所在县")) { 
mostCurrent._md._show("错误啦","请您选择所在县",false);
 }else {
// Reached only when a save is allowed and every field differs from its placeholder or empty value.
_result = true;
 };
return _result;
}
}
