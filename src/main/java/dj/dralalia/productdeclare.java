/*
 * Runs the product declaration form as an Android activity: the lifecycle methods keep one
 * process-wide BA object, wait for the first measured layout and then raise named events such as
 * activity_create, activity_resume and globals through it to the static underscore methods below.
 * Setup builds the form and starts HTTP lookups; each httpjob is named, and _jobdone switches on
 * that name to load the reply into a dataset or update the form. Picker buttons show a dataset in
 * the single shared ListView tagged with its kind, and _listview1_itemclick copies the chosen row
 * into captions and the static selection codes. Saving validates the captions, builds a
 * declaration record (plus a customer record when the owner was typed) and posts both as job
 * "SaveBill", with _isup blocking a second save until the reply arrives.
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

/**
 * Static fields are shared by every instance in the process, while the instance fields hold the
 * views of one instance; the static event methods reach those views only through mostCurrent.
 */
public class productdeclare extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so the static underscore methods, which
	 * all go through it, must run while an instance is in the foreground or they hit null.
	 */
	public static productdeclare mostCurrent;
	/**
	 * Stops WaitForLayout from running setup twice; onCreate sets it back to false so each new
	 * instance gets its own first-layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag and cleared right after, so work gated on
	 * it, such as loading the bitmaps, happens once per process rather than once per instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance, so events,
	 * hooks and process-level state survive when the activity is recreated.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it so two copies of the form never stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
    /**
     * Process-level backgrounds created in _process_globals and loaded from assets only on the
     * first activity_create; _edtb is the normal field background and _edtfb the focused one,
     * swapped by the focus handlers.
     */
    public static CanvasWrapper.BitmapWrapper _edtb = null;
public static CanvasWrapper.BitmapWrapper _edtfb = null;
public static CanvasWrapper.BitmapWrapper _spnb = null;
public static CanvasWrapper.BitmapWrapper _b = null;
public static CanvasWrapper.BitmapWrapper _ab = null;
public static CanvasWrapper.BitmapWrapper _pb = null;
public static CanvasWrapper.BitmapWrapper _lb = null;
/**
 * Request URLs are rebuilt by the load methods each time they run and reset to empty by _globals;
 * the target-address one is shared and overwritten by the province, city and county loaders alike.
 */
public static String _loadhzlisturl = "";
public static String _loadhztrucklisturl = "";
public static String _loadgoodslisturl = "";
public static String _loadczdwlisturl = "";
public static String _loadytlisturl = "";
public static String _loadtargetaddresslisturl = "";
public static String _loaddeclareparamurl = "";
public static String _loadgpsurl = "";
/**
 * Relation id of the chosen issuing station, copied from FDefaultRelationID in
 * _listview1_itemclick; _loadhz sends it to fetch the owners of that station.
 */
public static String _czdwrelationid = "";
/**
 * Codes of the current picks. The origin and destination tree codes are sent as the parent code of
 * the next level's query, so a province code must be set before its cities can load;
 * _initinterface resets them after a successful save.
 */
public static String _selecthzcode = "";
public static String _selectgoodscode = "";
public static String _selectytcode = "";
public static String _selectshengcode = "";
public static String _selectshicode = "";
public static String _selectxiancode = "";
public static String _selectlshengcode = "";
public static String _selectlshicode = "";
public static String _selectlxiancode = "";
public static String _selectlxiangcode = "";
public static String _selectczdwid = "";
/**
 * True only when the owner was picked from the loaded list; while false, _saveanimaldeclare adds a
 * new customer record built from the typed name and phone.
 */
public static boolean _hzxx = false;
/**
 * Sent unchanged as FLatitude and FLongitude in the saved record; the shown code only ever sets
 * them to empty in _globals.
 */
public static String _latitude = "";
public static String _longitude = "";
public static float _oldx = 0f;
/**
 * Row index copied from the table selection by _btndel_click and read later by _yesdel; -1 means
 * no row is selected.
 */
public static int _row = 0;
/**
 * Cleared by _saveanimaldeclare before posting and set back to true by every SaveBill outcome in
 * _jobdone, so _validatedata can refuse a second submission while one is in flight.
 */
public static boolean _isup = false;
/**
 * Set true only when the server answers "OK" to SaveBill, and false again on each new
 * activity_create.
 */
public static boolean _canprint = false;
/**
 * Ear number table and its single footer calculation; both arrays and objects are created in
 * _globals and configured at the end of _activity_create.
 */
public table _svtable = null;
public table._colcalc[] _cc = null;
/**
 * Each dataset holds the rows of one lookup or of a record to submit; it is created in _globals,
 * given a table name and key field in _activity_create, and refilled from a server reply in
 * _jobdone.
 */
public dataset _hzdata = null;
public dataset _hztruckdata = null;
public dataset _goodsdata = null;
public dataset _czdwdata = null;
public dataset _ytdata = null;
public dataset _shengdata = null;
public dataset _shidata = null;
public dataset _xiandata = null;
public dataset _lshengdata = null;
public dataset _lshidata = null;
public dataset _lxiandata = null;
public dataset _lxiangdata = null;
public dataset _lcundata = null;
public dataset _czparamdata = null;
public dataset _animaldeclaredata = null;
public dataset _animaldeclareitemdata = null;
public dataset _animaldeclarehz = null;
/**
 * Posts the declaration and customer datasets together under the job name SaveBill; it is
 * initialized again on every save.
 */
public jsonpostdata _p1 = null;
public IME _ime1 = null;
public ButtonWrapper _btnreturn = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _pntitle = null;
public PanelWrapper _pnbackear = null;
public EditTextWrapper _edtcz = null;
public EditTextWrapper _edthz = null;
public EditTextWrapper _edttel = null;
public EditTextWrapper _edtsn = null;
public EditTextWrapper _edthzch = null;
public EditTextWrapper _edtsl = null;
public LabelWrapper _lbldw = null;
public PanelWrapper _pnbar = null;
public ButtonWrapper _btnear = null;
public ButtonWrapper _btnrefresh = null;
public ButtonWrapper _btnsave = null;
public ButtonWrapper _btncb = null;
public ButtonWrapper _btnczzd = null;
public ButtonWrapper _btnhz = null;
public ButtonWrapper _btnhzch = null;
public ButtonWrapper _btnsheng = null;
public ButtonWrapper _btnshi = null;
public ButtonWrapper _btnxian = null;
public ButtonWrapper _btnyt = null;
public ListViewWrapper _listview1 = null;
public personaldialogs _md = null;
public ButtonWrapper _btnback = null;
public ButtonWrapper _btndel = null;
public ButtonWrapper _btnadd = null;
public EditTextWrapper _edtearbn = null;
public EditTextWrapper _edtearenb = null;
public EditTextWrapper _edtearene = null;
public EditTextWrapper _edtearmn = null;
public AnimationWrapper _a1 = null;
public AnimationWrapper _a2 = null;
public AnimationWrapper _a3 = null;
public AnimationWrapper _a4 = null;
public ScrollViewWrapper _pnback = null;
public ButtonWrapper _btnlsheng = null;
public ButtonWrapper _btnlshi = null;
public ButtonWrapper _btnlxian = null;
public EditTextWrapper _edtcun = null;
public ButtonWrapper _btncun = null;
public LabelWrapper _lblpoint = null;
public PanelWrapper _pnlhdt = null;
public PanelWrapper _pnlpoint = null;
public ButtonWrapper _btnly = null;
public ButtonWrapper _btnqysj = null;
public ButtonWrapper _btnsqrq = null;
public ButtonWrapper _btnqyrq = null;
public ButtonWrapper _btnsqsj = null;
/**
 * Scroll-wheel pickers: _whldate has three columns and _whltime two (hours and minutes), built in
 * _initclswheel and opened from the four date and time buttons.
 */
public clswheel _whldate = null;
public clswheel _whltime = null;
public ButtonWrapper _button1 = null;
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
public checkreport3 _checkreport3 = null;
public pushmessageset _pushmessageset = null;
public tzreport _tzreport = null;
public addfile _addfile = null;
    /**
     * Creates processBA once per process, loads its event subs and sets the device scale; on later
     * creations it finishes the instance kept in previousOne instead. The activity then stays
     * marked paused and shows an empty BALayout until WaitForLayout sees it measured.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.productdeclare");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (productdeclare).");
				p.finish();
			}
		}
        // Keeps processBA marked paused until afterFirstLayout clears it, after activity_create
        // has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a false constant, so the title bar is always removed; requestFeature has
		// to come before setContentView below or Android throws.
		if (!includeTitle) {
        	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the shared reference to the previous activity BA so nothing reaches it until
        // afterFirstLayout stores a weak reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs the setup again for this instance even though the flag
		// is static.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true; otherwise
        // the wl instance handed to it is left to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then fixes its layout params to
	 * the measured size so the percentage-based view sizes in _activity_create use real
	 * dimensions. For example, a first check with width 0 reposts itself, and a later check that
	 * sees 1080 pins the size and runs setup.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// After onPause clears mostCurrent the poll stops instead of touching a layout that is
			// going away.
			if (mostCurrent == null)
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
	 * Creates the activity BA and ActivityWrapper, runs the process and activity global
	 * initializers, raises activity_create with isFirst and then activity_resume, and on API 11 or
	 * later calls invalidateOptionsMenu by reflection so menu items added during create are shown.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.productdeclare");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity BA.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised and the wrapper is reinitialized
        // before the normal create event.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.productdeclare", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals of the main module run first, then this activity's globals, so
        // activity_create sees fresh view wrappers; a reflection failure there surfaces as a
        // RuntimeException.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (productdeclare) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create has run in between; if another instance has become
		// current, this one raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (productdeclare) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items collected here during activity_create are turned into real menu entries when
	 * onCreateOptionsMenu runs; the list is created on the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick sub exists, lets a
	 * hook take over, and otherwise adds each collected item with its icon; a value of 1 for
	 * setShowAsAction shows the item in the bar if room. With no items it returns false, so no
	 * menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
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
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item's click raises its lowercased event name plus "_click", with the item
			// title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 /**
  * The action bar home button raises activity_actionbarhomeclick and is consumed; other items go
  * to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Runs the hook and always returns true so the menu stays shown.
 */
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
    /**
     * The focus event is raised only when a handler sub for it exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Bridges an Android menu click to the named event, raised from the UI with the item title as
	 * sender.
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
    /**
     * Class object passed as the event target to httpjob, jsonpostdata, the dialogs and the
     * wheels, so their callbacks such as _jobdone are raised on this activity.
     */
    public static Class<?> getObject() {
		return productdeclare.class;
	}
    /**
     * Cached lookups of whether the key subs exist; null means not checked yet, so subExists runs
     * at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook gets the key first. With an activity_keypress sub, Back on API 18 or later is posted
	 * to run after the current dispatch and consumed at once; other keys run the sub directly and
	 * fall through to the default only when it reports them unhandled.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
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
	 * Runs activity_keypress for a key. A null or true result means handled; a false result for
	 * Back finishes the activity here, because onKeyDown has already consumed the key; any other
	 * key with false returns false.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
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
    /**
     * Same pattern as onKeyDown for key release: a hook first, then activity_keyup if present,
     * where null or true consumes the key.
     */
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
	/**
	 * Replaces the stored intent so getIntent returns the newest one.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Ignored until setup has created _activity, or when this is no longer the current instance.
     * It closes any message box, raises activity_pause with isFinishing as the user-closed flag,
     * clears mostCurrent, and keeps a weak reference only when the activity is not finishing, so a
     * recreated instance can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (productdeclare) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clearing previousOne means a later onCreate has no stale instance to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again; when setup has already run (activityBA set)
     * activity_resume is posted through ResumeMessage, otherwise afterFirstLayout raises it after
     * create.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Posted resume that checks, when it runs, that its own activity is still mostCurrent; if
      * another instance took over or the activity was collected, it does nothing.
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
            BA.LogInfo("** Activity (productdeclare) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);		
		}
    }
	/**
	 * Results go to processBA; the hook receives only the request and result codes, not the data
	 * intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which recreates all per-instance view wrappers and datasets
	 * through _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, with granted true when the result is 0,
     * the value Android uses for a granted permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls the main module's initializeProcessGlobals by reflection from the package name; any
     * failure is rethrown as unchecked, which stops setup.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Builds the whole form: loads layouts into the scrolling main panel, the off-screen ear panel and
 * the bar, adds the hidden shared ListView, the letter index and the popup letter, prepares four
 * 200 ms slide animations, sets backgrounds, names the datasets and starts the server-date and
 * main lookups. It also fills the date and time buttons with current values and sets up the ear
 * table before allowing a first save.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The bitmaps belong to the process, so they are loaded from assets only on the first create and
// reused afterwards.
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
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("申报信息"));
// The main panel fills the space between a 50dip top bar and a 50dip bottom bar: 100%y minus
// 100dip, for example 1920 - 300 = 1620 px at density 3.
mostCurrent._pnback.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100)));
mostCurrent._pnbackear.Initialize(mostCurrent.activityBA,"PropnBackEar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
// The ear panel starts at x = 100%x, just off the right edge, with the same top and height as the
// main panel; the slide animations bring it in.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnbackear.getObject()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
mostCurrent._pnback.getPanel().setWidth(mostCurrent._pnback.getWidth());
mostCurrent._pnback.getPanel().LoadLayout("ProDWSBmain",mostCurrent.activityBA);
// The scroll content ends 10dip below the quarantine number field, the lowest field, so the scroll
// length matches the form; for example top 900 + height 120 + 20 = 1040 px at density 2.
mostCurrent._pnback.getPanel().setHeight((int) (mostCurrent._edtsn.getTop()+mostCurrent._edtsn.getHeight()+Common.DipToCurrent((int) (10))));
mostCurrent._pnbackear.LoadLayout("DWSBear",mostCurrent.activityBA);
// The bar is 200%x wide before its layout is loaded into it.
mostCurrent._pnbar.setWidth(Common.PerXToCurrent((float) (200),mostCurrent.activityBA));
mostCurrent._pnbar.LoadLayout("probarSBmain_print",mostCurrent.activityBA);
// A single list serves every picker; it stays hidden and covers the main panel area until
// _datesetfilllistview fills and shows it with a tag naming the data kind.
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
mostCurrent._listview1.setColor(Common.Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(Common.Colors.Black);
mostCurrent._listview1.setScrollingBackgroundColor(Common.Colors.White);
mostCurrent._listview1.setVisible(false);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listview1.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
// The arguments are from-dx, from-dy, to-dx, to-dy: a1 moves a view out to the left, a2 brings it
// in from the right, a3 brings it in from the left and a4 moves it out to the right.
mostCurrent._a1.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (0),-Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(float) (0));
mostCurrent._a1.setDuration((long) (200));
mostCurrent._a2.InitializeTranslate(mostCurrent.activityBA,"",Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(float) (0),(float) (0),(float) (0));
mostCurrent._a2.setDuration((long) (200));
mostCurrent._a3.InitializeTranslate(mostCurrent.activityBA,"",-Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(float) (0),(float) (0),(float) (0));
mostCurrent._a3.setDuration((long) (200));
mostCurrent._a4.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(float) (0));
mostCurrent._a4.setDuration((long) (200));
// Date, time and text fields use the normal field bitmap; picker buttons use the spinner bitmap.
mostCurrent._btnsqrq.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._btnsqsj.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._btnqyrq.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._btnqysj.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edthz.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edttel.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edthzch.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtsl.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtcz.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtsn.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtearbn.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtearenb.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtearene.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtearmn.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._btnczzd.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btncb.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnhz.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnhzch.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnyt.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnsheng.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnshi.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnxian.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnlsheng.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnlshi.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnlxian.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnly.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._edtcun.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._btncun.SetBackgroundImageNew(_spnb.getObject());
// Lookup datasets are given their table names with a one-element array holding an empty string,
// while the four submitted or parameter tables use FID as their key field.
mostCurrent._hzdata._initialize(processBA,"HZData",new String[]{""});
mostCurrent._goodsdata._initialize(processBA,"GoodsData",new String[]{""});
mostCurrent._hztruckdata._initialize(processBA,"HZTruckData",new String[]{""});
mostCurrent._czdwdata._initialize(processBA,"CZDWData",new String[]{""});
mostCurrent._ytdata._initialize(processBA,"YTData",new String[]{""});
mostCurrent._shengdata._initialize(processBA,"ShengData",new String[]{""});
mostCurrent._shidata._initialize(processBA,"ShiData",new String[]{""});
mostCurrent._xiandata._initialize(processBA,"XianData",new String[]{""});
mostCurrent._lshengdata._initialize(processBA,"LShengData",new String[]{""});
mostCurrent._lshidata._initialize(processBA,"LShiData",new String[]{""});
mostCurrent._lxiandata._initialize(processBA,"LXianData",new String[]{""});
mostCurrent._lxiangdata._initialize(processBA,"LXiangData",new String[]{""});
mostCurrent._lcundata._initialize(processBA,"LCunData",new String[]{""});
mostCurrent._animaldeclaredata._initialize(processBA,"dj_Apply",new String[]{"FID"});
mostCurrent._animaldeclareitemdata._initialize(processBA,"dj_ApplyEarNo",new String[]{"FID"});
mostCurrent._animaldeclarehz._initialize(processBA,"Customer",new String[]{"FID"});
mostCurrent._czparamdata._initialize(processBA,"CZParam",new String[]{"FID"});
// The server date check starts first and, if the phone date differs, _jobdone closes the form.
_loadcludetime();
mostCurrent._lblpoint.Initialize(mostCurrent.activityBA,"lblPoint");
mostCurrent._lblpoint.setTextColor(Common.Colors.White);
mostCurrent._lblpoint.setTextSize((float) (35));
mostCurrent._lblpoint.setGravity(Common.Gravity.CENTER);
mostCurrent._lblpoint.SetBackgroundImageNew(_lb.getObject());
// The popup letter is 70 by 80 dip and centered: left 50%x - 35dip, top 50%y - 40dip, for example
// 540 - 105 = 435 px on a 1080 px wide screen at density 3.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblpoint.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (35))),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (40))),Common.DipToCurrent((int) (70)),Common.DipToCurrent((int) (80)));
mostCurrent._lblpoint.setVisible(false);
mostCurrent._pnlhdt.Initialize(mostCurrent.activityBA,"pnlHDT");
mostCurrent._pnlhdt.SetBackgroundImageNew(_b.getObject());
// The letter index strip is 18dip wide and sits 1dip from the right edge, spanning the same height
// as the main panel.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlhdt.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (19))),Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (18)),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
mostCurrent._pnlhdt.setVisible(false);
mostCurrent._pnlpoint.Initialize(mostCurrent.activityBA,"pnlPoint");
mostCurrent._pnlpoint.SetBackgroundImageNew(_pb.getObject());
// The marker is one twenty-sixth of the index strip's height, the height of one letter band;
// _pnlhdt_touch moves it to the band under the finger.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlpoint.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (19))),Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (18)),(int) (mostCurrent._pnlhdt.getHeight()/(double)26));
mostCurrent._pnlpoint.setVisible(false);
mostCurrent._ime1.Initialize("IME1");
// Keyboard height changes are raised as IME1_HeightChanged, handled by _ime1_heightchanged.
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
_loadmaininformation();
// The date format is set before the current dates are read so the date buttons show yyyy-MM-dd.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._btnsqrq.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._btnsqsj.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Time")));
mostCurrent._btnqyrq.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._btnqysj.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Time")));
_initclswheel();
mostCurrent._svtable._initialize(mostCurrent.activityBA,getObject(),"svTable",(int) (1));
// The ear table sits inside the ear panel, 100dip from its top and 200dip shorter than the
// activity.
mostCurrent._svtable._addtoactivity(mostCurrent._pnbackear,(int) (0),Common.DipToCurrent((int) (100)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (200))));
mostCurrent._svtable._setheader(new String[]{"耳号"});
mostCurrent._svtable._setcolumnswidths(new int[]{Common.PerXToCurrent((float) (100),mostCurrent.activityBA)});
// The footer counts rows in column 0 and puts the count into the title's %f placeholder.
mostCurrent._cc[(int) (0)].Initialize();
mostCurrent._cc[(int) (0)].CalcTitle = "共申报%f个耳号";
mostCurrent._cc[(int) (0)].CalcType = "COUNT";
mostCurrent._cc[(int) (0)].Col = (int) (0);
mostCurrent._svtable._tablefootertitle.Col = (int) (0);
mostCurrent._svtable._tablefootertitle.Title = "合计";
mostCurrent._svtable._isshowfooter = true;
// A true value lets _validatedata accept the first save; _canprint waits for a successful SaveBill
// reply.
_isup = true;
_canprint = false;
return "";
}
/**
 * Back is handled in priority order: hide an open picker list (and the letter index), slide back
 * from the ear page, ask for confirmation when declaration or ear data is held, or else close. A
 * left of -100%x on the main panel means it has slid out and the ear page is showing. Other keys
 * return false for default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyEvent.KEYCODE_BACK) { 
if (mostCurrent._listview1.getVisible()) { 
if (mostCurrent._pnlhdt.getVisible()) { 
mostCurrent._pnlhdt.setVisible(false);
mostCurrent._pnlhdt.SendToBack();
 };
mostCurrent._listview1.setVisible(false);
return true;
 }else if(mostCurrent._pnback.getLeft()==-Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
_movetomain();
return true;
 }else {
// With any held declaration or ear rows, a dialog is shown with the tag "close" and the key is
// consumed; with none, _close runs and the method falls through to return false.
if (mostCurrent._animaldeclaredata._recordcount()!=0 || mostCurrent._animaldeclareitemdata._recordcount()!=0) { 
mostCurrent._md._show2("提示","确定将丢失输入的信息！","close");
return true;
 }else {
_close();
 };
 };
 };
return false;
}
/**
 * No pause or resume work is needed; the form state lives in the fields and statics.
 */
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
/**
 * Each picker click passes the dataset, the field to display, the field used as the item value and
 * the tag that _listview1_itemclick switches on.
 */
public static String  _btncb_click() throws Exception{
_datesetfilllistview(mostCurrent._goodsdata,"FNAME","FCODE","CB");
return "";
}
public static String  _btncun_click() throws Exception{
_datesetfilllistview(mostCurrent._lcundata,"FNAME","FCODE","LCun");
return "";
}
public static String  _btnczzd_click() throws Exception{
_datesetfilllistview(mostCurrent._czdwdata,"FDEFAULTNAME","FID","CZZD");
return "";
}
/**
 * Copies the selected table row into _row; -1 gets a toast, any other row gets a confirmation
 * dialog tagged YesDel.
 */
public static String  _btndel_click() throws Exception{
_row = mostCurrent._svtable._selectedrow;
if (_row==-1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("没有选择要删除的行."),false);
 }else {
mostCurrent._md._show2("提示","确定要删除选择行吗?","YesDel");
 };
return "";
}
public static String  _btnhz_click() throws Exception{
_datesetfilllistview(mostCurrent._hzdata,"FNAME","FCODE","HZ");
return "";
}
/**
 * Truck items use the plate field FYZGJPH both as text and value, and the click handler locates
 * the row by that same field.
 */
public static String  _btnhzch_click() throws Exception{
_datesetfilllistview(mostCurrent._hztruckdata,"FYZGJPH","FYZGJPH","HZCH");
return "";
}
public static String  _btnlsheng_click() throws Exception{
_loadlsheng();
return "";
}
public static String  _btnlshi_click() throws Exception{
_loadlshi();
return "";
}
public static String  _btnlxian_click() throws Exception{
_loadlxian();
return "";
}
public static String  _btnly_click() throws Exception{
_loadlxiang();
return "";
}
/**
 * Opens the print activity for the declaration.
 */
public static String  _btnprint_click() throws Exception{
Common.StartActivity(processBA,(Object)(productdeclareprint.getObject()));
return "";
}
/**
 * The date wheel opens anchored to its button with the button's current text as the starting
 * value.
 */
public static String  _btnqyrq_click() throws Exception{
mostCurrent._whldate._show((android.view.View)(mostCurrent._btnqyrq.getObject()),mostCurrent._btnqyrq.getText());
return "";
}
public static String  _btnqysj_click() throws Exception{
mostCurrent._whltime._show((android.view.View)(mostCurrent._btnqysj.getObject()),mostCurrent._btnqysj.getText());
return "";
}
/**
 * While a picker list is open, this refetches that list's data from the server and refills the
 * list from the rows already held; the new rows land in the dataset when _jobdone handles the
 * reply. switchObjectToInt returns -1 for a tag not in its list, for example LXiang, and then
 * nothing runs. With no list open, every main lookup is started again.
 */
public static String  _btnrefresh_click() throws Exception{
if (mostCurrent._listview1.getVisible()) { 
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),"CZZD","CB","HZ","HZCH","YT","Sheng","Shi","Xian","LSheng","LShi","LXian","LCun")) {
case 0: {
_loadczzd();
_datesetfilllistview(mostCurrent._czdwdata,"FDEFAULTNAME","FID","CZZD");
 break; }
case 1: {
_loadcb();
_datesetfilllistview(mostCurrent._goodsdata,"FNAME","FCODE","CB");
 break; }
case 2: {
_loadhz();
_datesetfilllistview(mostCurrent._hzdata,"FNAME","FCODE","HZ");
 break; }
case 3: {
_loadhzch();
_datesetfilllistview(mostCurrent._hztruckdata,"FYZGJPH","FYZGJPH","HZCH");
 break; }
case 4: {
_loadyt();
_datesetfilllistview(mostCurrent._ytdata,"FNAME","FCODE","YT");
 break; }
case 5: {
_loadsheng();
_datesetfilllistview(mostCurrent._shengdata,"FNAME","FCODE","Sheng");
 break; }
case 6: {
_loadshi();
_datesetfilllistview(mostCurrent._shidata,"FNAME","FCODE","Shi");
 break; }
case 7: {
_loadxian();
_datesetfilllistview(mostCurrent._xiandata,"FNAME","FCODE","Xian");
 break; }
case 8: {
_loadlsheng();
_datesetfilllistview(mostCurrent._lshengdata,"FNAME","FCODE","LSheng");
 break; }
case 9: {
_loadlshi();
_datesetfilllistview(mostCurrent._lshidata,"FNAME","FCODE","LShi");
 break; }
case 10: {
_loadlxian();
_datesetfilllistview(mostCurrent._lxiandata,"FNAME","FCODE","LXian");
 break; }
case 11: {
_loadlcun();
_datesetfilllistview(mostCurrent._lcundata,"FNAME","FCODE","LCun");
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
public static String  _btnsave_click() throws Exception{
_saveanimaldeclare();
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
mostCurrent._whldate._show((android.view.View)(mostCurrent._btnsqrq.getObject()),mostCurrent._btnsqrq.getText());
return "";
}
public static String  _btnsqsj_click() throws Exception{
mostCurrent._whltime._show((android.view.View)(mostCurrent._btnsqsj.getObject()),mostCurrent._btnsqsj.getText());
return "";
}
public static String  _btnxian_click() throws Exception{
_datesetfilllistview(mostCurrent._xiandata,"FNAME","FCODE","Xian");
return "";
}
public static String  _btnyt_click() throws Exception{
_datesetfilllistview(mostCurrent._ytdata,"FNAME","FCODE","YT");
return "";
}
/**
 * Hides the keyboard, cancels the named jobs through _canelall, removes all views and finishes the
 * activity.
 */
public static String  _close() throws Exception{
new Phone().HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Clears the shared list and tags it with the data kind. With rows, it fills the list from the
 * dataset and brings it to the front, showing the letter index only for owners (tag HZ). With no
 * rows, it shows a hint to refresh or pick the previous level again, and the visibility of the now
 * empty list is left unchanged.
 */
public static String  _datesetfilllistview(dataset _dt,String _text,String _id,String _tag) throws Exception{
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag((Object)(_tag));
if (_dt._recordcount()>0) { 
_dt._filllistview(mostCurrent._listview1,_text,_id);
mostCurrent._listview1.setVisible(true);
mostCurrent._listview1.BringToFront();
if (_tag.equals("HZ")) { 
mostCurrent._pnlhdt.setVisible(true);
mostCurrent._pnlhdt.BringToFront();
 }else {
mostCurrent._pnlhdt.setVisible(false);
mostCurrent._pnlhdt.SendToBack();
 };
 }else {
mostCurrent._md._show("提示","请点击“刷新”按钮重试或者重选上一个选项。",false);
 };
return "";
}
/**
 * The focus handlers swap each field between the focused and the normal background bitmap.
 */
public static String  _edtcun_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtcun.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtcun.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String  _edtcz_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtcz.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtcz.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String  _edtearbn_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtearbn.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtearbn.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String  _edtearenb_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtearenb.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtearenb.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
/**
 * Rejecting any new text of 4 or more characters caps this field at 3; typing a fourth character
 * restores the old text.
 */
public static String  _edtearenb_textchanged(String _old,String _new) throws Exception{
if (_new.length()>=(int) (4)) { 
mostCurrent._edtearenb.setText(BA.ObjectToCharSequence(_old));};
return "";
}
public static String  _edtearene_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtearene.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtearene.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
/**
 * The same rule as above: this field is limited to 3 characters.
 */
public static String  _edtearene_textchanged(String _old,String _new) throws Exception{
if (_new.length()>=(int) (4)) { 
mostCurrent._edtearene.setText(BA.ObjectToCharSequence(_old));};
return "";
}
public static String  _edtearmn_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtearmn.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtearmn.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
/**
 * Text of 6 or more characters is rejected, so at most 5 characters fit.
 */
public static String  _edtearmn_textchanged(String _old,String _new) throws Exception{
if (_new.length()>=(int) (6)) { 
mostCurrent._edtearmn.setText(BA.ObjectToCharSequence(_old));};
return "";
}
public static String  _edthz_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edthz.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edthz.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String  _edthzch_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edthzch.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edthzch.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String  _edtsl_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtsl.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtsl.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
/**
 * On losing focus, any value shorter than 10 characters, including an empty one, opens the error
 * dialog and takes focus back. Together with _edtsn_textchanged, which blocks an 11th character,
 * only exactly 10 characters pass without the dialog.
 */
public static String  _edtsn_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtsn.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtsn.SetBackgroundImageNew(_edtb.getObject());
// the quarantine certificate number must have 10 digits
if (mostCurrent._edtsn.getText().length()<(int) (10)) { 
mostCurrent._md._show2("填写错误","请输入10位数字","知道了");
mostCurrent._edtsn.RequestFocus();
 };
 };
return "";
}
/**
 * New text longer than 10 characters is replaced by the old text, so the field never exceeds 10.
 */
public static String  _edtsn_textchanged(String _old,String _new) throws Exception{
if (_new.length()>(int) (10)) { 
mostCurrent._edtsn.setText(BA.ObjectToCharSequence(_old));};
return "";
}
/**
 * Focus also shows a short toast prompting for the phone number.
 */
public static String  _edttel_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttel.SetBackgroundImageNew(_edtfb.getObject());
Common.ToastMessageShow(BA.ObjectToCharSequence("请填入电话号"),false);
 }else {
mostCurrent._edttel.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
/**
 * Runs on every activity creation through the globals event: it creates fresh view wrappers,
 * datasets and table objects for the new instance and resets the URL, selection, location and
 * state statics. The ear table gets a one-element colcalc array, filled element by element.
 */
public static String  _globals() throws Exception{
mostCurrent._svtable = new table();
mostCurrent._cc = new table._colcalc[(int) (1)];
{
int d0 = mostCurrent._cc.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._cc[i0] = new table._colcalc();
}
}
;
_loadhzlisturl = "";
_loadhztrucklisturl = "";
_loadgoodslisturl = "";
_loadczdwlisturl = "";
_loadytlisturl = "";
_loadtargetaddresslisturl = "";
_loaddeclareparamurl = "";
_loadgpsurl = "";
_czdwrelationid = "";
mostCurrent._hzdata = new dataset();
mostCurrent._hztruckdata = new dataset();
mostCurrent._goodsdata = new dataset();
mostCurrent._czdwdata = new dataset();
mostCurrent._ytdata = new dataset();
mostCurrent._shengdata = new dataset();
mostCurrent._shidata = new dataset();
mostCurrent._xiandata = new dataset();
mostCurrent._lshengdata = new dataset();
mostCurrent._lshidata = new dataset();
mostCurrent._lxiandata = new dataset();
mostCurrent._lxiangdata = new dataset();
mostCurrent._lcundata = new dataset();
mostCurrent._czparamdata = new dataset();
mostCurrent._animaldeclaredata = new dataset();
mostCurrent._animaldeclareitemdata = new dataset();
mostCurrent._animaldeclarehz = new dataset();
_selecthzcode = "";
_selectgoodscode = "";
_selectytcode = "";
_selectshengcode = "";
_selectshicode = "";
_selectxiancode = "";
_selectlshengcode = "";
_selectlshicode = "";
_selectlxiancode = "";
_selectlxiangcode = "";
_selectczdwid = "";
mostCurrent._p1 = new jsonpostdata();
_hzxx = false;
_latitude = "";
_longitude = "";
mostCurrent._ime1 = new IME();
mostCurrent._btnreturn = new ButtonWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._pntitle = new PanelWrapper();
mostCurrent._pnbackear = new PanelWrapper();
mostCurrent._edtcz = new EditTextWrapper();
mostCurrent._edthz = new EditTextWrapper();
mostCurrent._edttel = new EditTextWrapper();
mostCurrent._edtsn = new EditTextWrapper();
mostCurrent._edthzch = new EditTextWrapper();
mostCurrent._edtsl = new EditTextWrapper();
mostCurrent._lbldw = new LabelWrapper();
mostCurrent._pnbar = new PanelWrapper();
mostCurrent._btnear = new ButtonWrapper();
mostCurrent._btnrefresh = new ButtonWrapper();
mostCurrent._btnsave = new ButtonWrapper();
mostCurrent._btncb = new ButtonWrapper();
mostCurrent._btnczzd = new ButtonWrapper();
mostCurrent._btnhz = new ButtonWrapper();
mostCurrent._btnhzch = new ButtonWrapper();
mostCurrent._btnsheng = new ButtonWrapper();
mostCurrent._btnshi = new ButtonWrapper();
mostCurrent._btnxian = new ButtonWrapper();
mostCurrent._btnyt = new ButtonWrapper();
mostCurrent._listview1 = new ListViewWrapper();
mostCurrent._md = new personaldialogs();
_oldx = 0f;
mostCurrent._btnback = new ButtonWrapper();
mostCurrent._btndel = new ButtonWrapper();
mostCurrent._btnadd = new ButtonWrapper();
mostCurrent._edtearbn = new EditTextWrapper();
mostCurrent._edtearenb = new EditTextWrapper();
mostCurrent._edtearene = new EditTextWrapper();
mostCurrent._edtearmn = new EditTextWrapper();
_row = 0;
mostCurrent._a1 = new AnimationWrapper();
mostCurrent._a2 = new AnimationWrapper();
mostCurrent._a3 = new AnimationWrapper();
mostCurrent._a4 = new AnimationWrapper();
_isup = false;
_canprint = false;
mostCurrent._pnback = new ScrollViewWrapper();
mostCurrent._ime1 = new IME();
mostCurrent._btnlsheng = new ButtonWrapper();
mostCurrent._btnlshi = new ButtonWrapper();
mostCurrent._btnlxian = new ButtonWrapper();
mostCurrent._edtcun = new EditTextWrapper();
mostCurrent._btncun = new ButtonWrapper();
mostCurrent._lblpoint = new LabelWrapper();
mostCurrent._pnlhdt = new PanelWrapper();
mostCurrent._pnlpoint = new PanelWrapper();
mostCurrent._btnly = new ButtonWrapper();
mostCurrent._btnqysj = new ButtonWrapper();
mostCurrent._btnsqrq = new ButtonWrapper();
mostCurrent._btnqyrq = new ButtonWrapper();
mostCurrent._btnsqsj = new ButtonWrapper();
mostCurrent._whldate = new clswheel();
mostCurrent._whltime = new clswheel();
mostCurrent._button1 = new ButtonWrapper();
return "";
}
/**
 * When the keyboard closes (height grows) the main panel gets back its full 100%y - 100dip. When
 * the keyboard opens, the panel shrinks to the new height minus 40dip so the focused field can
 * scroll into view, for example 1100 - 80 = 1020 px at density 2.
 */
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
if (_newheight>_oldheight) { 
mostCurrent._pnback.setHeight((int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
 }else {
mostCurrent._pnback.setHeight((int) (_newheight-Common.DipToCurrent((int) (40))));
 };
return "";
}
/**
 * The date wheel gets 3 columns and no preset lists. The time wheel gets two lists, 24 hours and
 * 60 minutes, and shows ":" between its columns.
 */
public static String  _initclswheel() throws Exception{
List[] _timedata = null;
mostCurrent._whldate._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(List[])(Common.Null),(float) (20),(int) (0),true);
_timedata = new List[(int) (2)];
{
int d0 = _timedata.length;
for (int i0 = 0;i0 < d0;i0++) {
_timedata[i0] = new List();
}
}
;
_timedata[(int) (0)].Initialize();
_timedata[(int) (1)].Initialize();
// hours and minutes as two-digit strings
for (int _h = 0; _h <= 23; _h++) {
// Values below 10 get a leading zero, so 7 becomes "07" while 15 stays "15".
String _text = _h < 10 ? "0" + BA.NumberToString(_h) : BA.NumberToString(_h);
_timedata[(int) (0)].Add((Object)(_text));
}
for (int _m = 0; _m <= 59; _m++) {
String _text = _m < 10 ? "0" + BA.NumberToString(_m) : BA.NumberToString(_m);
_timedata[(int) (1)].Add((Object)(_text));
}
mostCurrent._whltime._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择时间",(int) (2),_timedata,(float) (20),(int) (4),true);
mostCurrent._whltime._setseparationtext(":");
return "";
}
/**
 * Resets the form after a successful save: current dates and times, empty text fields, default
 * captions for the station, product and purpose, and empty selection codes. If station parameters
 * are loaded, the origin captions and codes are taken from them again; the ear table is cleared.
 */
public static String  _initinterface() throws Exception{
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._btnsqrq.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._btnsqsj.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Time")));
mostCurrent._btnqyrq.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._btnqysj.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Time")));
_selectczdwid = "";
_selecthzcode = "";
_hzxx = false;
mostCurrent._edthz.setText(BA.ObjectToCharSequence(""));
mostCurrent._edttel.setText(BA.ObjectToCharSequence(""));
mostCurrent._btnczzd.setText(BA.ObjectToCharSequence("出证站点"));
mostCurrent._lbldw.setText(BA.ObjectToCharSequence("公斤"));
mostCurrent._edthzch.setText(BA.ObjectToCharSequence(""));
mostCurrent._btncb.setText(BA.ObjectToCharSequence("猪胴体"));
mostCurrent._edtsl.setText(BA.ObjectToCharSequence(""));
mostCurrent._btnyt.setText(BA.ObjectToCharSequence("屠宰"));
// These defaults mean a new form already holds a goods code that _saveanimaldeclare can locate in
// _goodsdata without a new pick.
_selectytcode = "01";
_selectgoodscode = "101-101";
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence("到达省"));
_selectshengcode = "";
mostCurrent._btnshi.setText(BA.ObjectToCharSequence("到达市"));
_selectshicode = "";
mostCurrent._btnxian.setText(BA.ObjectToCharSequence("到达县"));
_selectxiancode = "";
mostCurrent._btnlsheng.setText(BA.ObjectToCharSequence("来源省"));
_selectlshengcode = "";
mostCurrent._btnlshi.setText(BA.ObjectToCharSequence("来源市"));
_selectlshicode = "";
mostCurrent._btnlxian.setText(BA.ObjectToCharSequence("来源县"));
_selectlxiancode = "";
mostCurrent._edtcz.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtsn.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(""));
mostCurrent._btnly.setText(BA.ObjectToCharSequence("来源乡"));
// The origin fields read the current record of _czparamdata, the same fields _jobdone fills for
// loadCZParam.
if (mostCurrent._czparamdata._recordcount()>0) { 
mostCurrent._btnlsheng.setText(BA.ObjectToCharSequence(mostCurrent._czparamdata._getfield("FSheng")));
mostCurrent._btnlshi.setText(BA.ObjectToCharSequence(mostCurrent._czparamdata._getfield("FShi")));
mostCurrent._btnlxian.setText(BA.ObjectToCharSequence(mostCurrent._czparamdata._getfield("FXian")));
mostCurrent._btnly.setText(BA.ObjectToCharSequence(mostCurrent._czparamdata._getfield("FXiang")));
_selectlshengcode = BA.ObjectToString(mostCurrent._czparamdata._getfield("FShengTreeCode"));
_selectlshicode = BA.ObjectToString(mostCurrent._czparamdata._getfield("FShiTreeCode"));
_selectlxiancode = BA.ObjectToString(mostCurrent._czparamdata._getfield("FXianTreeCode"));
_selectlxiangcode = BA.ObjectToString(mostCurrent._czparamdata._getfield("FXiangTreeCode"));
 };
mostCurrent._svtable._clearall();
return "";
}
/**
 * Handles every httpjob reply by the name it was started with. On success, the switch loads the
 * body into the matching dataset and updates the form; on failure it shows a retry message. The
 * job is released and the progress dialog hidden after any reply, and an exception anywhere
 * releases the job, cancels the named jobs and finishes the activity.
 */
public static String  _jobdone(httpjob _job) throws Exception{
try {
Common.Log(_job._jobname);
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","LoadCloudDate","LoadHZListUrl","LoadGoodsListurl","RefreshGoods","LoadHZTruckListurl","loadCZDWListurl","loadCZParam","loadYTListurl","loadShengListurl","loadShiListurl","loadXianListurl","loadLShengListurl","loadLShiListurl","loadLXianListurl","loadLXiangListurl","loadLCunListurl")) {
case 0: {
// The server body "OK" means the bill was accepted: the held records are emptied, the form is
// reset and printing is allowed. Any other body is shown as the error text. _isup returns to true
// in both cases so the user can submit again.
if (_job._getstring().equals("OK")) { 
mostCurrent._animaldeclaredata._empty();
mostCurrent._animaldeclarehz._empty();
_initinterface();
_isup = true;
_canprint = true;
mostCurrent._md._show("成功","申报单已经提交!",true);
 }else {
_isup = true;
mostCurrent._md._show("错误啦",_job._getstring(),true);
 };
 break; }
case 1: {
Common.Log(_job._getstring());
try {
// Only the first 10 characters, the yyyy-MM-dd part, are kept and compared with today's date on
// the phone; a mismatch closes the form. A reply shorter than 10 characters makes substring throw,
// and the inner catch shows a message instead.
mostCurrent._init._setclouddate(mostCurrent.activityBA,_job._getstring().substring((int) (0),(int) (10)));
if (mostCurrent._init._getclouddate(mostCurrent.activityBA).equals(DateTime.Date(DateTime.getNow())) == false) { 
_close();
Common.ToastMessageShow(BA.ObjectToCharSequence("手机的当前日期不对，请修改！"),true);
 };
 } 
catch (Exception e) {
processBA.setLastException(e);
mostCurrent._md._show("提示","服务器时间不够10位！",false);
 };
 break; }
case 2: {
mostCurrent._hzdata._empty();
mostCurrent._hzdata._loadfromkbmmwjson(_job._getstring());
Common.Log(_job._getstring());
 break; }
// Both goods job names share this branch, which reads the body with _getstring3 and then takes the
// code, name and unit from the record the dataset is positioned on after loading, only when there
// are rows.
case 3:
case 4: {
mostCurrent._goodsdata._empty();
mostCurrent._goodsdata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._goodsdata._recordcount()>0) { 
_selectgoodscode = BA.ObjectToString(mostCurrent._goodsdata._getfield("FCode"));
mostCurrent._btncb.setText(BA.ObjectToCharSequence(mostCurrent._goodsdata._getfield("FName")));
mostCurrent._lbldw.setText(BA.ObjectToCharSequence(mostCurrent._goodsdata._getfield("FUnit")));
 };
 break; }
// Moves to the first truck of the owner and puts its plate into the truck field so the user need
// not pick one.
case 5: {
mostCurrent._hztruckdata._empty();
mostCurrent._hztruckdata._loadfromkbmmwjson(_job._getstring());
if (mostCurrent._hztruckdata._recordcount()>0) { 
mostCurrent._hztruckdata._moveto((int) (0));
mostCurrent._edthzch.setText(BA.ObjectToCharSequence(mostCurrent._hztruckdata._getfield("FYZGJPH")));
 };
 break; }
case 6: {
mostCurrent._czdwdata._empty();
mostCurrent._czdwdata._loadfromkbmmwjson(_job._getstring());
Common.Log(_job._getstring());
 break; }
// Station parameters fill the origin captions and their tree codes, which _loadlshi, _loadlxian
// and _loadlxiang then use as parent codes.
case 7: {
mostCurrent._czparamdata._empty();
mostCurrent._czparamdata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._btnlsheng.setText(BA.ObjectToCharSequence(mostCurrent._czparamdata._getfield("FSheng")));
mostCurrent._btnlshi.setText(BA.ObjectToCharSequence(mostCurrent._czparamdata._getfield("FShi")));
mostCurrent._btnlxian.setText(BA.ObjectToCharSequence(mostCurrent._czparamdata._getfield("FXian")));
mostCurrent._btnly.setText(BA.ObjectToCharSequence(mostCurrent._czparamdata._getfield("FXiang")));
_selectlshengcode = BA.ObjectToString(mostCurrent._czparamdata._getfield("FShengTreeCode"));
_selectlshicode = BA.ObjectToString(mostCurrent._czparamdata._getfield("FShiTreeCode"));
_selectlxiancode = BA.ObjectToString(mostCurrent._czparamdata._getfield("FXianTreeCode"));
_selectlxiangcode = BA.ObjectToString(mostCurrent._czparamdata._getfield("FXiangTreeCode"));
 break; }
case 8: {
mostCurrent._ytdata._empty();
mostCurrent._ytdata._loadfromkbmmwjson(_job._getstring());
if (mostCurrent._ytdata._recordcount()>0) { 
mostCurrent._ytdata._moveto((int) (0));
mostCurrent._btnyt.setText(BA.ObjectToCharSequence(mostCurrent._ytdata._getfield("FNAME")));
 };
 break; }
// Destination lists are only stored here; they are shown when the user taps the matching button.
case 9: {
mostCurrent._shengdata._empty();
mostCurrent._shengdata._loadfromkbmmwjson(_job._getstring());
 break; }
case 10: {
mostCurrent._shidata._empty();
mostCurrent._shidata._loadfromkbmmwjson(_job._getstring());
 break; }
case 11: {
mostCurrent._xiandata._empty();
mostCurrent._xiandata._loadfromkbmmwjson(_job._getstring());
 break; }
// Origin lists are fetched on a button tap, so the list is shown as soon as the reply is loaded.
case 12: {
mostCurrent._lshengdata._empty();
mostCurrent._lshengdata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._lshengdata,"FNAME","FCODE","LSheng");
 break; }
case 13: {
mostCurrent._lshidata._empty();
mostCurrent._lshidata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._lshidata,"FNAME","FCODE","LShi");
 break; }
case 14: {
mostCurrent._lxiandata._empty();
mostCurrent._lxiandata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._lxiandata,"FNAME","FCODE","LXian");
 break; }
case 15: {
mostCurrent._lxiangdata._empty();
mostCurrent._lxiangdata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._lxiangdata,"FNAME","FCODE","LXiang");
 break; }
case 16: {
mostCurrent._lcundata._empty();
mostCurrent._lcundata._loadfromkbmmwjson(_job._getstring3());
 break; }
}
;
 }else {
if (_job._jobname.equals("SaveBill")) { 
_isup = true;
mostCurrent._md._show("提示","无法联接网络,请新提交!",false);
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",false);
 };
Common.Log(_job._errormessage);
 };
_job._release();
Common.ProgressDialogHide();
 } 
catch (Exception e) {
processBA.setLastException(e);
_job._release();
Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),false);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Uses the list tag to pick the dataset, locates the clicked value by its key field and, only on a
 * match, copies name and code into the form. Some picks start the next lookup: a station loads its
 * owners, an owner loads its trucks, a destination province its cities and a city its counties.
 * The list is hidden at the end in every case.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),"CZZD","CB","HZ","HZCH","YT","Sheng","Shi","Xian","LSheng","LShi","LXian","LXiang","LCun")) {
case 0: {
if (mostCurrent._czdwdata._locate(new String[]{"FID"},new Object[]{_value})) { 
mostCurrent._btnczzd.setText(BA.ObjectToCharSequence(mostCurrent._czdwdata._getfield("FDefaultName")));
_selectczdwid = BA.ObjectToString(mostCurrent._czdwdata._getfield("FID"));
_czdwrelationid = BA.ObjectToString(mostCurrent._czdwdata._getfield("FDefaultRelationID"));
 };
// This test sits outside the locate, so when no row matches, the relation id from an earlier pick
// still triggers an owner load.
if ((_czdwrelationid).equals("") == false) { 
_loadhz();
 };
 break; }
case 1: {
if (mostCurrent._goodsdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
_selectgoodscode = BA.ObjectToString(mostCurrent._goodsdata._getfield("FCode"));
mostCurrent._btncb.setText(BA.ObjectToCharSequence(mostCurrent._goodsdata._getfield("FName")));
mostCurrent._lbldw.setText(BA.ObjectToCharSequence(mostCurrent._goodsdata._getfield("FUnit")));
 };
 break; }
case 2: {
if (mostCurrent._hzdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._edthz.setText(BA.ObjectToCharSequence(mostCurrent._hzdata._getfield("FName")));
_selecthzcode = BA.ObjectToString(mostCurrent._hzdata._getfield("FCode"));
mostCurrent._edttel.setText(BA.ObjectToCharSequence(mostCurrent._hzdata._getfield("FPhone")));
// Marks the owner as picked from the list, so saving will not create a new customer record.
_hzxx = true;
 };
mostCurrent._pnlhdt.setVisible(false);
mostCurrent._pnlhdt.SendToBack();
// The truck query is sent with the owner name now in the text field.
_loadhzch();
 break; }
case 3: {
if (mostCurrent._hztruckdata._locate(new String[]{"FYZGJPH"},new Object[]{_value})) { 
mostCurrent._edthzch.setText(BA.ObjectToCharSequence(mostCurrent._hztruckdata._getfield("FYZGJPH")));
 };
 break; }
case 4: {
if (mostCurrent._ytdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnyt.setText(BA.ObjectToCharSequence(mostCurrent._ytdata._getfield("FName")));
 };
 break; }
case 5: {
if (mostCurrent._shengdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(mostCurrent._shengdata._getfield("FName")));
_selectshengcode = BA.ObjectToString(mostCurrent._shengdata._getfield("FCode"));
 };
// The city load runs even when locate fails, using whatever province code is already selected.
_loadshi();
 break; }
case 6: {
if (mostCurrent._shidata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(mostCurrent._shidata._getfield("FName")));
_selectshicode = BA.ObjectToString(mostCurrent._shidata._getfield("FCode"));
 };
_loadxian();
 break; }
case 7: {
if (mostCurrent._xiandata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(mostCurrent._xiandata._getfield("FName")));
_selectxiancode = BA.ObjectToString(mostCurrent._xiandata._getfield("FCode"));
 };
 break; }
case 8: {
if (mostCurrent._lshengdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnlsheng.setText(BA.ObjectToCharSequence(mostCurrent._lshengdata._getfield("FName")));
_selectlshengcode = BA.ObjectToString(mostCurrent._lshengdata._getfield("FCode"));
 };
 break; }
case 9: {
if (mostCurrent._lshidata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnlshi.setText(BA.ObjectToCharSequence(mostCurrent._lshidata._getfield("FName")));
_selectlshicode = BA.ObjectToString(mostCurrent._lshidata._getfield("FCode"));
 };
 break; }
case 10: {
if (mostCurrent._lxiandata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnlxian.setText(BA.ObjectToCharSequence(mostCurrent._lxiandata._getfield("FName")));
_selectlxiancode = BA.ObjectToString(mostCurrent._lxiandata._getfield("FCode"));
 };
 break; }
case 11: {
if (mostCurrent._lxiangdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnly.setText(BA.ObjectToCharSequence(mostCurrent._lxiangdata._getfield("FName")));
_selectlxiangcode = BA.ObjectToString(mostCurrent._lxiangdata._getfield("FCode"));
 };
 break; }
case 12: {
if (mostCurrent._lcundata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(mostCurrent._lcundata._getfield("FName")));
 };
 break; }
}
;
mostCurrent._listview1.setVisible(false);
return "";
}
/**
 * Builds the goods query with the user's URL-encoded relation id and fixed report parameters; the
 * job name LoadGoodsListurl routes the reply to the goods branch of _jobdone.
 */
public static String  _loadcb() throws Exception{
httpjob _job1 = null;
String _url = "";
_job1 = new httpjob();
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FgoodsType=02";
_url = _url+"&FReportClass=TDJ_CP_GoodsList&FFuncClass=ProductDeclare";
_job1._initialize(processBA,"LoadGoodsListurl",productdeclare.getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job1._download(_url);
return "";
}
/**
 * Fetches the server date under LoadCloudDate; unlike the other loaders it shows no progress
 * dialog.
 */
public static String  _loadcludetime() throws Exception{
httpjob _job1 = null;
String _url = "";
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?FReportClass=TGet_ServerDate";
_job1 = new httpjob();
Common.Log(_url);
_job1._initialize(processBA,"LoadCloudDate",productdeclare.getObject());
_job1._download(_url);
return "";
}
/**
 * Fetches the station parameters for the user's relation id; the reply fills the default origin
 * fields.
 */
public static String  _loadczparam() throws Exception{
httpjob _job1 = null;
String _url = "";
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TYZC_CZDWList&FFuncClass=AnimalDeclare";
_job1 = new httpjob();
Common.Log(mostCurrent._init._getrelationid(mostCurrent.activityBA));
_job1._initialize(processBA,"loadCZParam",productdeclare.getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job1._download(_url);
return "";
}
/**
 * Fetches the issuing stations for the user's relation id; the list is shown only when the station
 * button is tapped.
 */
public static String  _loadczzd() throws Exception{
httpjob _job1 = null;
_loadczdwlisturl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetCZDWList?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8");
_job1 = new httpjob();
_job1._initialize(processBA,"loadCZDWListurl",productdeclare.getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job1._download(_loadczdwlisturl);
return "";
}
/**
 * Owners are fetched for the chosen station's relation id, not the user's own; the reply goes to
 * _hzdata.
 */
public static String  _loadhz() throws Exception{
httpjob _job1 = null;
_loadhzlisturl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetHZList?frelationid="+mostCurrent._init._strutils.EncodeUrl(_czdwrelationid,"UTF8");
_job1 = new httpjob();
_job1._initialize(processBA,"LoadHZListUrl",productdeclare.getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job1._download(_loadhzlisturl);
return "";
}
/**
 * Trucks are looked up by the owner name currently in the owner field, URL-encoded.
 */
public static String  _loadhzch() throws Exception{
httpjob _job1 = null;
_loadhztrucklisturl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetHZTruckList?FNAME="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._edthz.getText(),"UTF8");
_job1 = new httpjob();
_job1._initialize(processBA,"LoadHZTruckListurl",productdeclare.getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job1._download(_loadhztrucklisturl);
return "";
}
/**
 * Filters the loaded owners without a server call: it keeps each row whose FPINYIN starts with the
 * letter shown in _lblpoint, for example "ZHANG" matches "Z". The match is case-sensitive, and a
 * row with empty FPINYIN makes substring throw, so it keeps its empty value and never matches. If
 * nothing matched, a message names the letter; the index strip is shown again at the end.
 */
public static String  _loadhzlist() throws Exception{
String _c1 = "";
int _j = 0;
int _i3 = 0;
mostCurrent._pnlhdt.setVisible(false);
mostCurrent._hzdata._merge();
mostCurrent._hzdata._first();
mostCurrent._listview1.Clear();
{
// For an empty dataset the limit is -1 and the loop body never runs, so _i3 stays 0 and the
// not-found message shows.
final int limit3 = (int) (mostCurrent._hzdata._recordcount()-1);
_j = (int) (0) ;
for (;_j <= limit3 ;_j = _j + 1 ) {
mostCurrent._hzdata._moveto(_j);
_c1 = BA.ObjectToString(mostCurrent._hzdata._getfield("FPINYIN"));
try {
_c1 = _c1.substring((int) (0),(int) (1));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
 };
// keep only owners whose pinyin starts with the selected letter
if (_c1.equals(mostCurrent._lblpoint.getText())) { 
mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._hzdata._getfield("FName")),mostCurrent._hzdata._getfield("FCode"));
_i3 = (int) (_i3+1);
 };
 }
};
if (_i3==0) { 
mostCurrent._md._show("提示","未找到首字母为“"+mostCurrent._lblpoint.getText()+"”的货主。",false);
 };
mostCurrent._pnlhdt.setVisible(true);
return "";
}
/**
 * Fetches the village list for the user's relation id; the reply is only stored, and the village
 * button shows it.
 */
public static String  _loadlcun() throws Exception{
httpjob _job1 = null;
String _url = "";
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TDJ_FarmsList&FFuncClass=AnimalDeclare";
_job1 = new httpjob();
Common.Log(mostCurrent._init._getrelationid(mostCurrent.activityBA));
_job1._initialize(processBA,"loadLCunListurl",productdeclare.getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job1._download(_url);
return "";
}
/**
 * Uses the same top-level parent code "0" as _loadsheng, but its job name sends the reply to the
 * origin branch, which shows the list at once.
 */
public static String  _loadlsheng() throws Exception{
httpjob _job1 = null;
String _url = "";
_job1 = new httpjob();
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl("0","UTF8");
_job1._initialize(processBA,"loadLShengListurl",productdeclare.getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job1._download(_url);
return "";
}
/**
 * A city list needs the origin province code as parent; without it the user is told to pick the
 * province first.
 */
public static String  _loadlshi() throws Exception{
String _url = "";
httpjob _job1 = null;
if ((_selectlshengcode).equals("")) { 
mostCurrent._md._show("提示","请先选择来源省",false);
 }else {
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_selectlshengcode,"UTF8");
_job1 = new httpjob();
_job1._initialize(processBA,"loadLShiListurl",productdeclare.getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job1._download(_url);
 };
return "";
}
/**
 * A county list needs the origin city code; without it the user is told to pick the city first.
 */
public static String  _loadlxian() throws Exception{
String _url = "";
httpjob _job1 = null;
if ((_selectlshicode).equals("")) { 
mostCurrent._md._show("提示","请先选择来源市",false);
 }else {
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_selectlshicode,"UTF8");
_job1 = new httpjob();
_job1._initialize(processBA,"loadLXianListurl",productdeclare.getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job1._download(_url);
 };
return "";
}
/**
 * A township list needs the origin county code as parent; the reply is shown in the list tagged
 * LXiang.
 */
public static String  _loadlxiang() throws Exception{
httpjob _job1 = null;
String _url = "";
if ((_selectlxiancode).equals("")) { 
mostCurrent._md._show("提示","请先选择来源县",false);
 }else {
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_selectlxiancode,"UTF8");
_job1 = new httpjob();
_job1._initialize(processBA,"loadLXiangListurl",productdeclare.getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job1._download(_url);
 };
return "";
}
/**
 * Starts six independent lookups whose replies may arrive in any order; _jobdone handles each one
 * by name and hides the progress dialog after it.
 */
public static String  _loadmaininformation() throws Exception{
_loadczzd();
_loadcb();
_loadczparam();
_loadlcun();
_loadyt();
_loadsheng();
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
return "";
}
/**
 * Loads destination provinces with parent code "0"; the URL is kept in the static shared with the
 * city and county loaders.
 */
public static String  _loadsheng() throws Exception{
httpjob _job1 = null;
_job1 = new httpjob();
_loadtargetaddresslisturl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl("0","UTF8");
_job1._initialize(processBA,"loadShengListurl",productdeclare.getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job1._download(_loadtargetaddresslisturl);
return "";
}
/**
 * Destination cities are requested for the current destination province code.
 */
public static String  _loadshi() throws Exception{
httpjob _job1 = null;
_loadtargetaddresslisturl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_selectshengcode,"UTF8");
_job1 = new httpjob();
_job1._initialize(processBA,"loadShiListurl",productdeclare.getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job1._download(_loadtargetaddresslisturl);
return "";
}
/**
 * Destination counties are requested for the current destination city code.
 */
public static String  _loadxian() throws Exception{
httpjob _job1 = null;
_loadtargetaddresslisturl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_selectshicode,"UTF8");
_job1 = new httpjob();
_job1._initialize(processBA,"loadXianListurl",productdeclare.getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job1._download(_loadtargetaddresslisturl);
return "";
}
/**
 * Fetches the purpose list; the reply puts the first purpose's name on the purpose button.
 */
public static String  _loadyt() throws Exception{
httpjob _job1 = null;
_job1 = new httpjob();
_loadytlisturl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetYTList?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8");
_job1._initialize(processBA,"loadYTListurl",productdeclare.getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job1._download(_loadytlisturl);
return "";
}
/**
 * Puts the main panel and bar back at x = 0 and the ear panel back off-screen at 100%x, then plays
 * a3 on the first two (in from the left) and a4 on the ear panel (out to the right), so the views
 * are already in place when the 200 ms slides end.
 */
public static String  _movetomain() throws Exception{
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("申报信息"));
mostCurrent._pnback.setLeft((int) (0));
mostCurrent._pnbackear.setLeft(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnbar.setLeft((int) (0));
mostCurrent._a3.Start((android.view.View)(mostCurrent._pnback.getObject()));
mostCurrent._a3.Start((android.view.View)(mostCurrent._pnbar.getObject()));
mostCurrent._a4.Start((android.view.View)(mostCurrent._pnbackear.getObject()));
return "";
}
// The index bar is split into 26 equal bands, one per letter A..Z.
public static String  _pnlhdt_touch(int _action,float _x,float _y) throws Exception{
// Action 0 (down) and 2 (move) map the touch height to a letter band and move the marker there,
// using the blue-tinted background; action 1 (up) restores the strip and filters the owner list.
// The upper half tests y >= k bands downward from 13, the lower half y < k bands from 12 down.
// With height 520 each band is 20 px: y = 270 gives N, y = 250 gives M, and a y past the bottom
// gives Z.
switch (_action) {
case 0: {
mostCurrent._lblpoint.BringToFront();
mostCurrent._pnlpoint.setVisible(true);
mostCurrent._pnlpoint.BringToFront();
mostCurrent._pnlhdt.SetBackgroundImageNew(_ab.getObject());
// A split at band 13 keeps each chain to 13 tests; any y of at least 13 bands falls into N to Z.
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*13) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*14) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*15) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*16) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*17) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*18) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*19) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*20) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*21) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*22) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*23) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*24) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*25) { 
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("Z"));
// The marker top is the band index times the band height plus the strip's top, for example Z at 25
// × 20 + 100 = 600 px when the strip starts at 100.
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*25+mostCurrent._pnlhdt.getTop()));
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("Y"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*24+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("X"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*23+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("W"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*22+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("V"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*21+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("U"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*20+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("T"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*19+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("S"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*18+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("R"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*17+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("Q"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*16+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("P"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*15+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("O"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*14+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("N"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*13+mostCurrent._pnlhdt.getTop()));
 };
 }else {
// Lower half: a y below the first band, including a negative one, ends at A; y in band k (0-based)
// ends at the k-th letter.
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*12) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*11) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*10) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*9) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*8) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*7) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*6) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*5) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*4) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*3) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*2) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26) { 
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("A"));
mostCurrent._pnlpoint.setTop(mostCurrent._pnlhdt.getTop());
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("B"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("C"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*2+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("D"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*3+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("E"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*4+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("F"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*5+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("G"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*6+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("H"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*7+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("I"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*8+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("J"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*9+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("K"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*10+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("L"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*11+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("M"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*12+mostCurrent._pnlhdt.getTop()));
 };
 };
mostCurrent._lblpoint.setVisible(true);
 break; }
// On release, the markers hide, the normal strip background returns and the list is filtered by
// the letter last shown.
case 1: {
mostCurrent._pnlpoint.setVisible(false);
mostCurrent._pnlhdt.SetBackgroundImageNew(_b.getObject());
mostCurrent._lblpoint.setVisible(false);
mostCurrent._lblpoint.SendToBack();
_loadhzlist();
 break; }
// Moving repeats the down mapping but does not change the popup letter's visibility, which the
// down event has already set.
case 2: {
mostCurrent._pnlhdt.SetBackgroundImageNew(_ab.getObject());
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*13) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*14) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*15) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*16) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*17) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*18) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*19) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*20) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*21) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*22) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*23) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*24) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*25) { 
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("Z"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*25+mostCurrent._pnlhdt.getTop()));
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("Y"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*24+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("X"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*23+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("W"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*22+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("V"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*21+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("U"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*20+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("T"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*19+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("S"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*18+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("R"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*17+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("Q"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*16+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("P"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*15+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("O"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*14+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("N"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*13+mostCurrent._pnlhdt.getTop()));
 };
 }else {
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*12) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*11) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*10) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*9) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*8) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*7) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*6) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*5) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*4) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*3) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*2) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26) { 
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("A"));
mostCurrent._pnlpoint.setTop(mostCurrent._pnlhdt.getTop());
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("B"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("C"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*2+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("D"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*3+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("E"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*4+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("F"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*5+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("G"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*6+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("H"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*7+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("I"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*8+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("J"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*9+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("K"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*10+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("L"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*11+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("M"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*12+mostCurrent._pnlhdt.getTop()));
 };
 };
 break; }
}
;
return "";
}
/**
 * Creates the empty bitmap wrappers once per process; they are loaded from assets on the first
 * activity_create.
 */
public static String  _process_globals() throws Exception{
_edtb = new CanvasWrapper.BitmapWrapper();
_edtfb = new CanvasWrapper.BitmapWrapper();
_spnb = new CanvasWrapper.BitmapWrapper();
_b = new CanvasWrapper.BitmapWrapper();
_ab = new CanvasWrapper.BitmapWrapper();
_pb = new CanvasWrapper.BitmapWrapper();
_lb = new CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * After validation, marks a save in flight and builds one fresh declaration record with a random
 * UUID as FID, form texts, codes looked up in the loaded lists and fixed bill and state values.
 * When the owner was typed rather than picked, a customer record is added too. Both datasets are
 * posted as SaveBill, and _jobdone handles the reply.
 */
public static String  _saveanimaldeclare() throws Exception{
String _keyid = "";
Reflection _reflector = null;
if (_validatedata()) { 
_isup = false;
mostCurrent._animaldeclaredata._empty();
mostCurrent._animaldeclaredata._append();
_reflector = new Reflection();
// Calls java.util.UUID.randomUUID through reflection; toString yields the standard 36-character
// hyphenated form used as the key.
_reflector.Target = _reflector.RunStaticMethod("java.util.UUID","randomUUID",(Object[])(Common.Null),(String[])(Common.Null));
_keyid = BA.ObjectToString(_reflector.RunMethod("toString"));
mostCurrent._animaldeclaredata._putfield("FID",(Object)(_keyid));
mostCurrent._animaldeclaredata._putfield("FSN",(Object)(""));
mostCurrent._animaldeclaredata._putfield("FPeriodCode",(Object)(""));
mostCurrent._animaldeclaredata._putfield("FCorpCode",(Object)(""));
mostCurrent._animaldeclaredata._putfield("FCorpName",(Object)(""));
mostCurrent._animaldeclaredata._putfield("FPerson1",(Object)(""));
mostCurrent._animaldeclaredata._putfield("FJCDATE",(Object)(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._animaldeclaredata._putfield("FDate",(Object)(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._animaldeclaredata._putfield("FYzgjph",(Object)(mostCurrent._edthzch.getText()));
// Goods code, name and unit are written only when the selected code is found in the loaded goods
// list.
if (mostCurrent._goodsdata._locate(new String[]{"FCode"},new Object[]{(Object)(_selectgoodscode)})) { 
mostCurrent._animaldeclaredata._putfield("FGoodsCode",(Object)(_selectgoodscode));
mostCurrent._animaldeclaredata._putfield("FGoodsName",mostCurrent._goodsdata._getfield("FName"));
mostCurrent._animaldeclaredata._putfield("FUnit",mostCurrent._goodsdata._getfield("FUnit"));
 };
mostCurrent._animaldeclaredata._putfield("FQuantity",(Object)(mostCurrent._edtsl.getText()));
mostCurrent._animaldeclaredata._putfield("FCustomerCode",(Object)(_selecthzcode));
// Both branches take the name from the text field; the phone comes from the owner list when the
// code is found, or else from the phone field.
if (mostCurrent._hzdata._locate(new String[]{"FCode"},new Object[]{(Object)(_selecthzcode)})) { 
mostCurrent._animaldeclaredata._putfield("FCustomerName",(Object)(mostCurrent._edthz.getText()));
mostCurrent._animaldeclaredata._putfield("FCustomerPhone",mostCurrent._hzdata._getfield("FPhone"));
 }else {
mostCurrent._animaldeclaredata._putfield("FCustomerName",(Object)(mostCurrent._edthz.getText()));
mostCurrent._animaldeclaredata._putfield("FCustomerPhone",(Object)(mostCurrent._edttel.getText()));
 };
// The relation id is the chosen station's default relation id, and this locate also leaves
// _czdwdata positioned on that station for the customer record below.
if (mostCurrent._czdwdata._locate(new String[]{"FID"},new Object[]{(Object)(_selectczdwid)})) { 
mostCurrent._animaldeclaredata._putfield("FRelationID",mostCurrent._czdwdata._getfield("FDefaultRelationID"));
 };
mostCurrent._animaldeclaredata._putfield("FSheng",(Object)(mostCurrent._btnlsheng.getText()));
mostCurrent._animaldeclaredata._putfield("FShi",(Object)(mostCurrent._btnlshi.getText()));
mostCurrent._animaldeclaredata._putfield("FShiTreeCode",(Object)(_selectlshicode));
mostCurrent._animaldeclaredata._putfield("FXian",(Object)(mostCurrent._btnlxian.getText()));
mostCurrent._animaldeclaredata._putfield("FXianTreeCode",(Object)(_selectlxiancode));
mostCurrent._animaldeclaredata._putfield("FXiang",(Object)(mostCurrent._btnly.getText()));
mostCurrent._animaldeclaredata._putfield("FXiangTreeCode",(Object)(_selectlxiangcode));
mostCurrent._animaldeclaredata._putfield("FChun",(Object)(mostCurrent._edtcun.getText()));
mostCurrent._animaldeclaredata._putfield("FPersonRelationID",(Object)(mostCurrent._init._getrelationid(mostCurrent.activityBA)));
if (mostCurrent._shengdata._locate(new String[]{"FCode"},new Object[]{(Object)(_selectshengcode)})) { 
mostCurrent._animaldeclaredata._putfield("FDSheng",mostCurrent._shengdata._getfield("FName"));
 };
if (mostCurrent._shidata._locate(new String[]{"FCode"},new Object[]{(Object)(_selectshicode)})) { 
mostCurrent._animaldeclaredata._putfield("FDShi",mostCurrent._shidata._getfield("FName"));
mostCurrent._animaldeclaredata._putfield("FDShiTreeCode",mostCurrent._shidata._getfield("FTreeCode"));
 };
if (mostCurrent._xiandata._locate(new String[]{"FCode"},new Object[]{(Object)(_selectxiancode)})) { 
mostCurrent._animaldeclaredata._putfield("FDXian",mostCurrent._xiandata._getfield("FName"));
mostCurrent._animaldeclaredata._putfield("FDXianTreeCode",mostCurrent._xiandata._getfield("FTreeCode"));
 };
mostCurrent._animaldeclaredata._putfield("FYT",(Object)(mostCurrent._btnyt.getText()));
// Date and time button texts are joined with one space, for example a yyyy-MM-dd date, a space and
// an HH:mm time.
mostCurrent._animaldeclaredata._putfield("FSQDate",(Object)(mostCurrent._btnsqrq.getText()+" "+mostCurrent._btnsqsj.getText()));
mostCurrent._animaldeclaredata._putfield("FQYDate",(Object)(mostCurrent._btnqyrq.getText()+" "+mostCurrent._btnqysj.getText()));
// The unit name joins the origin province, city, county, township and village texts with no
// separator.
mostCurrent._animaldeclaredata._putfield("FUnitName",(Object)(mostCurrent._btnlsheng.getText()+mostCurrent._btnlshi.getText()+mostCurrent._btnlxian.getText()+mostCurrent._btnly.getText()+mostCurrent._edtcun.getText()));
mostCurrent._animaldeclaredata._putfield("FLatitude",(Object)(_latitude));
mostCurrent._animaldeclaredata._putfield("FLongitude",(Object)(_longitude));
mostCurrent._animaldeclaredata._putfield("FBillCode",(Object)("901"));
mostCurrent._animaldeclaredata._putfield("FState",(Object)("10"));
mostCurrent._animaldeclaredata._putfield("FSourceRelationID",(Object)(mostCurrent._init._getrelationid(mostCurrent.activityBA)));
mostCurrent._animaldeclaredata._putfield("FIsUse",(Object)(1));
mostCurrent._animaldeclaredata._putfield("FInvalid",(Object)(0));
mostCurrent._animaldeclaredata._putfield("FUseAnimal",(Object)(0));
mostCurrent._animaldeclaredata._putfield("FStoreMan",(Object)(mostCurrent._edtcz.getText()));
mostCurrent._animaldeclaredata._putfield("FQuarantSN",(Object)(mostCurrent._edtsn.getText()));
// This later put replaces the empty FPerson1 set above with the logged-in user name.
mostCurrent._animaldeclaredata._putfield("FPerson1",(Object)(mostCurrent._init._getusername(mostCurrent.activityBA)));
// owner not taken from the loaded list: submit a new customer record too
if (_hzxx==false) { 
mostCurrent._animaldeclarehz._empty();
mostCurrent._animaldeclarehz._append();
mostCurrent._animaldeclarehz._putfield("FNAME",(Object)(mostCurrent._edthz.getText()));
mostCurrent._animaldeclarehz._putfield("FHANDPHONE",(Object)(mostCurrent._edttel.getText()));
mostCurrent._animaldeclarehz._putfield("FCODE",(Object)(""));
mostCurrent._animaldeclarehz._putfield("FADDRESS",(Object)(""));
mostCurrent._animaldeclarehz._putfield("FCONNECT",(Object)(""));
mostCurrent._animaldeclarehz._putfield("FCORPCODE",(Object)(""));
mostCurrent._animaldeclarehz._putfield("FCORPNAME",(Object)(""));
mostCurrent._animaldeclarehz._putfield("FFAX",(Object)(""));
mostCurrent._animaldeclarehz._putfield("FISSTOPUSE",(Object)(false));
mostCurrent._animaldeclarehz._putfield("FHONE",(Object)(""));
mostCurrent._animaldeclarehz._putfield("FPINYIN",(Object)(""));
mostCurrent._animaldeclarehz._putfield("FPRICECODE",(Object)(""));
mostCurrent._animaldeclarehz._putfield("FPRICENAME",(Object)(""));
// The new customer takes the relation id of the station record the dataset is positioned on.
mostCurrent._animaldeclarehz._putfield("FRELATIONID",mostCurrent._czdwdata._getfield("FDefaultRelationID"));
 };
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("申报单提交处理中..."));
mostCurrent._p1._initialize(processBA);
mostCurrent._p1._postdata(new dataset[]{mostCurrent._animaldeclaredata,mostCurrent._animaldeclarehz},getObject(),"SaveBill");
 };
return "";
}
/**
 * Shows one message for the first check that fails and returns false. An unfinished earlier save
 * is checked first, then each picker caption still equal to its placeholder and each empty text
 * field, in form order; only when all pass does it return true.
 */
public static boolean  _validatedata() throws Exception{
if (_isup==false) { 
mostCurrent._md._show("错误啦","上个申报单尚未提交成功！",false);
return false;
 }else if(mostCurrent._btnczzd.getText().equals("出证站点")) { 
mostCurrent._md._show("错误啦","请您选择出证单位",false);
return false;
 }else if(mostCurrent._btncb.getText().equals("产品")) { 
mostCurrent._md._show("错误啦","请您选择产品名称",false);
return false;
 }else if(mostCurrent._edtsl.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入产品数量",false);
return false;
 }else if(mostCurrent._btnsheng.getText().equals("到达省")) { 
mostCurrent._md._show("错误啦","请您选择到达省",false);
return false;
 }else if(mostCurrent._btnshi.getText().equals("到达市")) { 
mostCurrent._md._show("错误啦","请您选择到达市",false);
return false;
 }else if(mostCurrent._btnxian.getText().equals("到达县")) { 
mostCurrent._md._show("错误啦","请您选择到达县",false);
return false;
 }else if(mostCurrent._btnlsheng.getText().equals("来源省")) { 
mostCurrent._md._show("错误啦","请您选择来源省",false);
return false;
 }else if(mostCurrent._btnlshi.getText().equals("来源市")) { 
mostCurrent._md._show("错误啦","请您选择来源市",false);
return false;
 }else if(mostCurrent._btnlxian.getText().equals("来源县")) { 
mostCurrent._md._show("错误啦","请您选择来源县",false);
return false;
 }else if(mostCurrent._btnyt.getText().equals("用途")) { 
mostCurrent._md._show("错误啦","请您选择用途",false);
return false;
 }else if(mostCurrent._btnly.getText().equals("来源乡")) { 
mostCurrent._md._show("错误啦","请您选择来源乡镇",false);
return false;
 }else if(mostCurrent._edtcun.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入或选择来源村",false);
return false;
 }else if(mostCurrent._edthz.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您选择或者输入货主",false);
return false;
 }else if(mostCurrent._edttel.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您选择或者输入货主电话",false);
return false;
 }else if(mostCurrent._edthzch.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您选择或者输入货主车号",false);
return false;
 }else if(mostCurrent._edtsn.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您选择或者输入检疫证明编号",false);
return false;
 }else {
return true;
 }
}
/**
 * Removes the selected row from the table and the record at the same index from
 * _animaldeclareitemdata, then refreshes the footer and writes the remaining count into the
 * header, for example 5 rows becoming a header ending in 4.
 */
public static String  _yesdel() throws Exception{
mostCurrent._svtable._deleteselectdrow();
mostCurrent._animaldeclareitemdata._moveto(_row);
mostCurrent._animaldeclareitemdata._delete();
mostCurrent._svtable._showfooter(mostCurrent._cc);
mostCurrent._svtable._setheader(new String[]{"耳号"+BA.NumberToString(mostCurrent._animaldeclareitemdata._recordcount())});
return "";
}
}
