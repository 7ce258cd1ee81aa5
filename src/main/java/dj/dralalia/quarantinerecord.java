/*
 * Runs the screen for entering one on-site animal quarantine record and posting it to a server.
 * The Activity plumbing builds the BA runtime objects, waits for the first layout pass, then
 * raises activity_create, after which the static underscore subs handle each widget event. Four
 * addresses (YZC, JY, QY, DD) share one picker panel whose province, city, county and township
 * buttons load lists from GetTargetAddressList one level at a time, and _whichaddress decides
 * which set of static strings and tree codes a choice lands in. Goods and address lists arrive
 * through httpjob callbacks in _jobdone, fill the shared list view, and come back through
 * _listview1_itemclick according to the list view's tag. Saving validates five text fields, copies
 * the form into _masterdata and posts it as the SaveBill job, whose OK reply resets the form.
 */
package dj.dralalia;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;

/**
 * The static event subs reach every widget through mostCurrent, so they depend on onCreate having
 * set it and on _globals having created the wrappers before _activity_create runs.
 */
public class quarantinerecord extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while no instance is in
	 * the foreground; WaitForLayout and ResumeMessage return early in that case.
	 */
	public static quarantinerecord mostCurrent;
	/**
	 * Static flag that keeps WaitForLayout from running the create path twice; onCreate clears it
	 * and WaitForLayout sets it once the layout has a width.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it is passed to
	 * _activity_create as FirstTime, so the shared bitmaps are loaded only once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created on the first onCreate; it outlives single activity instances and
	 * raises the events that reach the static subs.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the BALayout; it stays null until afterFirstLayout, and onResume
	 * relies on that to tell a first start from a return.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu; null means
     * no item was ever added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing, so the next onCreate can
     * finish it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svmain = null;
/**
 * Background shown while an edit field has no focus; each focus-change sub swaps it with _edtfb
 * and back.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtb = null;
/**
 * Background shown while an edit field has focus.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtfb = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public personaldialogs _md = null;
/**
 * Holds the single record built by _saveanimalrecord; it is bound to DJ_JYDW in _activity_create,
 * emptied before each build and emptied again after a successful save.
 */
public dataset _masterdata = null;
/**
 * Province cache: once initialized, _btnsheng_click reuses it without a download, while the city,
 * county and township sets are requested again on every button press because their rows depend on
 * the parent chosen.
 */
public dataset _shengdata = null;
public dataset _shidata = null;
public dataset _xiandata = null;
public dataset _xiangdata = null;
public dataset _cundata = null;
/**
 * Goods cache, loaded once through _loadcb and then reused by _btngoods_click.
 */
public dataset _goodsdata = null;
public dataset _hzdata = null;
public dataset _hztruckdata = null;
/**
 * Posts _masterdata; it is initialized again right before each post in _saveanimalrecord.
 */
public jsonpostdata _p1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbdate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbtime = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngoods = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnjdate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnjtime = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnyt = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkcqbs = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkjcqk = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkjygd = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chklcjc = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkqzmy = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chksys = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkyq = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkyzda = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkyzyq = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtdddd = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edthz = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtid = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtjydd = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtphone = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtqydd = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtxmjc = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtysbz = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtysxy = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtyzc = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtyzgjph = null;
/**
 * Last block of the scrolling form; it holds either the certificate number field at 40dip or the
 * AddQuarantineRecord2 layout at 400dip, and its bottom edge sets the scroll panel height.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnljygd = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnly = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkfddx = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkfdqt = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkfj = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkfs = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkhz = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkqt = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkym = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtclsl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtfddxsl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtfdqtsl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttzdbh = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnybcl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtjyzh = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsy = null;
/**
 * Wheel pickers behind the date and time buttons, set up by _initclswheel; the b pair feeds
 * FBJDate and the j pair feeds FJYDate.
 */
public clswheel _whlbdate = null;
public clswheel _whlbtime = null;
public clswheel _whljdate = null;
public clswheel _whljtime = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsheng = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnxian = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnxiang = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtcun = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncun = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnddok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnddqx = null;
/**
 * Full-screen overlay shared by all four address pickers; it is only hidden and sent to the back,
 * never removed, so its buttons keep their last texts between openings.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnladdress = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsbdh = null;
/**
 * One list overlay reused for goods and for every address level; its tag records which data set
 * filled it so the item click knows where to look the value up.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
// which address the address panel is editing: YZC, JY, QY or DD
public static String _whichaddress = "";
/**
 * Set by _listview1_itemclick for the address named by _whichaddress and cleared only by _globals;
 * a township pick stores no tree code, so there is no township level among these fields.
 */
public static String _yshengtreecode = "";
public static String _yshitreecode = "";
public static String _yxiantreecode = "";
public static String _jshengtreecode = "";
public static String _jshitreecode = "";
public static String _jxiantreecode = "";
public static String _qshengtreecode = "";
public static String _qshitreecode = "";
public static String _qxiantreecode = "";
public static String _dshengtreecode = "";
public static String _dshitreecode = "";
public static String _dxiantreecode = "";
/**
 * Display names per address level, with the y, j, q and d prefixes following the YZC, JY, QY and
 * DD keys; _btnddok_click writes them and _saveanimalrecord sends them.
 */
public static String _ysheng = "";
public static String _yshi = "";
public static String _yxian = "";
public static String _yxiang = "";
public static String _ycun = "";
public static String _jsheng = "";
public static String _jshi = "";
public static String _jxian = "";
public static String _jxiang = "";
public static String _jcun = "";
public static String _qsheng = "";
public static String _qshi = "";
public static String _qxian = "";
public static String _qxiang = "";
public static String _qcun = "";
public static String _dsheng = "";
public static String _dshi = "";
public static String _dxian = "";
public static String _dxiang = "";
public static String _dcun = "";
/**
 * Code and unit of the last goods row picked, sent as FGoodsCode and FUnit; _initinterface clears
 * both after a save.
 */
public static String _selectgoodscode = "";
public static String _selectgoodsunit = "";
/**
 * Backgrounds for spinners and picker buttons; _spnb2 goes on the province, city, county and
 * township buttons and on spnybcl, _spnb on the rest.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _spnb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _spnb2 = null;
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
 * Looks up the main class of the running package by reflection and runs its
 * initializeProcessGlobals; any failure, including a missing class or method, is rethrown
 * unchecked, which stops afterFirstLayout where it is called.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
}
       @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.quarantinerecord");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (quarantinerecord).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout raises the resume event for the first time.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView, which is why
		// this step comes before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // The shared process BA sees no activity BA until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// wl is handed to the starter helper, and only when that call returns true is the first 5
		// ms poll posted from here.
		WaitForLayout wl = new WaitForLayout();
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then pins its layout params to the
	 * measured width and height and runs afterFirstLayout exactly once; it returns early when that
	 * already happened or no instance is current.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and activity wrapper, runs the process globals and _globals so
	 * every widget wrapper exists, raises activity_create with isFirst and, if this is still the
	 * current instance, raises activity_resume. The order matters: _activity_create reads the
	 * wrappers that _globals creates, and an instance replaced meanwhile returns at the first
	 * check.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.quarantinerecord");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create is announced to the shell runtime and the activity wrapper is
        // bound again before the globals run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.quarantinerecord", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (quarantinerecord) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances in the same process skip the one-time
		// bitmap loading.
		isFirst = false;
		// activity_create may have caused another instance to become current; the resume part is
		// skipped then.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (quarantinerecord) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection and only on API 11 and above, so menu
        // items added during create get built.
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
			menuItems = new java.util.ArrayList<B4AMenuItem>();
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
                    if (bmi.addToBar) {
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its lower-cased event name plus _click, with the item title as the
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
       // The focus event is raised only when such a sub exists.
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
		return quarantinerecord.class;
	}
    /**
     * Cached subExists results so each lookup runs once per instance; null means not looked up
     * yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key; a false result finishes
		 * the activity for the back key and otherwise lets the caller use default handling.
		 * _activity_keypress here always returns True for back, so the sub itself decides what
		 * closes.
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
		// Stores the new intent so later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (quarantinerecord) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
		// Dropping the reference here keeps a destroyed instance from being finished again by a
		// later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume
        	// returns, and ResumeMessage drops it if another instance has become current
        	// meanwhile.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Held weakly so a posted message does not keep a replaced instance alive.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (quarantinerecord) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA so the sub that started the intent receives them; the hook sees
		// only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising globals runs _globals, which gives each new instance fresh widget wrappers and
		// empty address and goods state.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
        // Raises activity_permissionresult once per permission, with true when its grant result is
        // 0; both arrays are read at the same index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Builds the screen: a title bar, a scroll view holding the AddQuarantineRecord form, and two
 * hidden overlays for the address panel and the list view, all placed 50dip below the top. Then it
 * applies field backgrounds, binds the master data set, fills the date and time buttons, sets up
 * the wheel pickers, the dialog helper and the keyboard height event, and seeds the four
 * addresses.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
// The four bitmaps are process globals, so they are loaded only on the first create of the process
// and shared by later instances.
if (_firstTime) { 
_edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
_spnb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png");
_spnb2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n2.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("动物产地检疫记录"));
mostCurrent._pnbar.LoadLayout("BarCLDJzeng",mostCurrent.activityBA);
// The certificate number field is made in code, not in a layout, because _changedesign and
// _initinterface remove it from _pnljygd and add it back.
mostCurrent._edtjyzh.Initialize(mostCurrent.activityBA,"edtJYZH");
mostCurrent._edtjyzh.setTextSize((float) (14));
mostCurrent._edtjyzh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edtjyzh.setHint("检疫合格证明编号");
mostCurrent._edtjyzh.setInputType(mostCurrent._edtjyzh.INPUT_TYPE_NUMBERS);
// The scroll view starts under the 50dip bar and is 100%y - 100dip tall, which leaves 50dip free
// at the bottom; its inner panel starts at 1000dip and is resized below.
mostCurrent._svmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._svmain.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The inner panel takes the scroll view width before the form layout loads into it, so the form is
// laid out at that width.
mostCurrent._svmain.getPanel().setWidth(mostCurrent._svmain.getWidth());
mostCurrent._svmain.getPanel().LoadLayout("AddQuarantineRecord",mostCurrent.activityBA);
mostCurrent._pnljygd.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._pnljygd.AddView((android.view.View)(mostCurrent._edtjyzh.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// _pnljygd is the last block, so its bottom plus 5dip becomes the scroll height; for example a
// block top of 900dip with the 40dip height gives 945dip.
mostCurrent._svmain.getPanel().setHeight((int) (mostCurrent._pnljygd.getTop()+mostCurrent._pnljygd.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// The address panel covers everything below the bar at 100%y - 50dip and starts hidden until one
// of the four address buttons shows it.
mostCurrent._pnladdress.Initialize(mostCurrent.activityBA,"pnlAddress");
mostCurrent._pnladdress.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnladdress.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._pnladdress.LoadLayout("AddressLayout",mostCurrent.activityBA);
// Both spinners start at their first entry; their selected texts are sent as FYT and
// FGoodsSourceName.
mostCurrent._spnyt.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"饲养","屠宰","展览","演出","比赛","其他"}));
mostCurrent._spnyt.setSelectedIndex((int) (0));
mostCurrent._spnly.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"家畜","饲养","捕捉"}));
mostCurrent._spnly.setSelectedIndex((int) (0));
// The list view covers the same area as the address panel; _datesetfilllistview brings it to the
// front, so it sits above the panel when both are visible.
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
mostCurrent._listview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listview1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._edtsbdh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edthz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtid.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtphone.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtyzc.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtjydd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._btngoods.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb.getObject()));
mostCurrent._spnyt.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb.getObject()));
mostCurrent._spnly.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb.getObject()));
mostCurrent._edtysxy.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtysbz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtqydd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtdddd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtyzgjph.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtxmjc.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtjyzh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._btnsheng.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btnshi.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btnxian.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btnxiang.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btncun.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb.getObject()));
mostCurrent._edtcun.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtsy.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
// The master data set is bound to DJ_JYDW with FID as key; _saveanimalrecord fills FID with a new
// GUID.
mostCurrent._masterdata._initialize(processBA,"DJ_JYDW",new String[]{"FID"});
// The DateTime date format is process-wide, so setting it here also applies to other screens of
// the app.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._btnbdate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._btnbtime.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Time")));
mostCurrent._btnjdate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._btnjtime.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Time")));
_initclswheel();
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,quarantinerecord.getObject());
mostCurrent._ime1.Initialize("IME1");
// Registers _ime1_heightchanged, which resizes the scroll view when the keyboard opens or closes.
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
// start every address from the placeholder texts of the address buttons
mostCurrent._ysheng = mostCurrent._btnsheng.getText();
mostCurrent._yshi = mostCurrent._btnshi.getText();
mostCurrent._yxian = mostCurrent._btnxian.getText();
mostCurrent._yxiang = mostCurrent._btnxiang.getText();
mostCurrent._jsheng = mostCurrent._btnsheng.getText();
mostCurrent._jshi = mostCurrent._btnshi.getText();
mostCurrent._jxian = mostCurrent._btnxian.getText();
mostCurrent._jxiang = mostCurrent._btnxiang.getText();
mostCurrent._qsheng = mostCurrent._btnsheng.getText();
mostCurrent._qshi = mostCurrent._btnshi.getText();
mostCurrent._qxian = mostCurrent._btnxian.getText();
mostCurrent._qxiang = mostCurrent._btnxiang.getText();
mostCurrent._dsheng = mostCurrent._btnsheng.getText();
mostCurrent._dshi = mostCurrent._btnshi.getText();
mostCurrent._dxian = mostCurrent._btnxian.getText();
mostCurrent._dxiang = mostCurrent._btnxiang.getText();
return "";
}
/**
 * Back closes the topmost overlay first, the list view, then the address panel, and only on the
 * plain form asks for confirmation; the sub returns True for back so the key is consumed, and
 * False for any other key so it gets default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._listview1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._pnladdress.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnladdress.SendToBack();
 }else {
mostCurrent._md._show2("提示","确定将丢失已输入的信息！","Close");
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnbdate_click() throws Exception{
mostCurrent._whlbdate._show(mostCurrent._btnbdate.getObject(),mostCurrent._btnbdate.getText());
return "";
}
public static String  _btnbtime_click() throws Exception{
mostCurrent._whlbtime._show(mostCurrent._btnbtime.getObject(),mostCurrent._btnbtime.getText());
return "";
}
/**
 * Unlike the back key, this leaves an open address panel alone: it only closes the list view, or
 * otherwise asks to quit.
 */
public static String  _btncanel_click() throws Exception{
if (mostCurrent._listview1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._md._show2("提示","确定将退出功能！","Close");
 };
return "";
}
public static String  _btncun_click() throws Exception{
return "";
}
/**
 * Shows the shared address panel for the arrival address; its tree codes live in their own fields,
 * so the city, county and township buttons load children of the arrival choices and not of another
 * address.
 */
public static String  _btndddd_click() throws Exception{
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnladdress.BringToFront();
_whichaddress = "DD";
// restore the arrival address chosen before
if ((_dxiang).equals("") == false) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(_dsheng));
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(_dshi));
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(_dxian));
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(_dxiang));
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(_dcun));
 };
return "";
}
/**
 * Refuses to close while any level button still shows its placeholder text, checking from province
 * down and naming the first missing level. Otherwise it hides the panel and writes the joined
 * names into the field and the strings of the address named by _whichaddress; province A, city B,
 * county C, township D and an empty village give the field text ABCD.
 */
public static String  _btnddok_click() throws Exception{
if ((mostCurrent._btnsheng.getText()).equals("省(直辖市)")) { 
mostCurrent._md._show("提示","请选择省份",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._btnshi.getText().equals("市(州)")) { 
mostCurrent._md._show("提示","请选择市（州）",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._btnxian.getText().equals("县(市、区)")) { 
mostCurrent._md._show("提示","请选择县（市、区）",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._btnxiang.getText().equals("乡(镇)")) { 
mostCurrent._md._show("提示","请选择乡（镇）",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnladdress.SendToBack();
// switchObjectToInt gives 0 to 3 for YZC, JY, QY and DD; any other value runs no case, so the
// panel only closes.
switch (BA.switchObjectToInt(_whichaddress,"YZC","JY","QY","DD")) {
case 0: {
// The village part is whatever was typed into edtcun, so it may be empty.
mostCurrent._edtyzc.setText(BA.ObjectToCharSequence(mostCurrent._btnsheng.getText()+mostCurrent._btnshi.getText()+mostCurrent._btnxian.getText()+mostCurrent._btnxiang.getText()+mostCurrent._edtcun.getText()));
mostCurrent._ysheng = mostCurrent._btnsheng.getText();
mostCurrent._yshi = mostCurrent._btnshi.getText();
mostCurrent._yxian = mostCurrent._btnxian.getText();
mostCurrent._yxiang = mostCurrent._btnxiang.getText();
mostCurrent._ycun = mostCurrent._edtcun.getText();
 break; }
case 1: {
mostCurrent._edtjydd.setText(BA.ObjectToCharSequence(mostCurrent._btnsheng.getText()+mostCurrent._btnshi.getText()+mostCurrent._btnxian.getText()+mostCurrent._btnxiang.getText()+mostCurrent._edtcun.getText()));
mostCurrent._jsheng = mostCurrent._btnsheng.getText();
mostCurrent._jshi = mostCurrent._btnshi.getText();
mostCurrent._jxian = mostCurrent._btnxian.getText();
mostCurrent._jxiang = mostCurrent._btnxiang.getText();
mostCurrent._jcun = mostCurrent._edtcun.getText();
 break; }
case 2: {
mostCurrent._edtqydd.setText(BA.ObjectToCharSequence(mostCurrent._btnsheng.getText()+mostCurrent._btnshi.getText()+mostCurrent._btnxian.getText()+mostCurrent._btnxiang.getText()+mostCurrent._edtcun.getText()));
mostCurrent._qsheng = mostCurrent._btnsheng.getText();
mostCurrent._qshi = mostCurrent._btnshi.getText();
mostCurrent._qxian = mostCurrent._btnxian.getText();
mostCurrent._qxiang = mostCurrent._btnxiang.getText();
mostCurrent._qcun = mostCurrent._edtcun.getText();
 break; }
case 3: {
mostCurrent._edtdddd.setText(BA.ObjectToCharSequence(mostCurrent._btnsheng.getText()+mostCurrent._btnshi.getText()+mostCurrent._btnxian.getText()+mostCurrent._btnxiang.getText()+mostCurrent._edtcun.getText()));
mostCurrent._dsheng = mostCurrent._btnsheng.getText();
mostCurrent._dshi = mostCurrent._btnshi.getText();
mostCurrent._dxian = mostCurrent._btnxian.getText();
mostCurrent._dxiang = mostCurrent._btnxiang.getText();
mostCurrent._dcun = mostCurrent._edtcun.getText();
 break; }
}
;
 };
return "";
}
public static String  _btnddqx_click() throws Exception{
// Cancel hides the panel without copying anything, so the address strings keep their last
// confirmed values.
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnladdress.SendToBack();
return "";
}
public static String  _btngoods_click() throws Exception{
// Reuses the goods list once it is loaded; otherwise it downloads it, and _jobdone shows the list
// when the reply arrives.
if (mostCurrent._goodsdata.IsInitialized()) { 
_datesetfilllistview(mostCurrent._goodsdata,"FNAME","FCODE","CB");
 }else {
_loadcb();
 };
return "";
}
public static String  _btnhz_click() throws Exception{
return "";
}
public static String  _btnjdate_click() throws Exception{
mostCurrent._whljdate._show(mostCurrent._btnjdate.getObject(),mostCurrent._btnjdate.getText());
return "";
}
public static String  _btnjtime_click() throws Exception{
mostCurrent._whljtime._show(mostCurrent._btnjtime.getObject(),mostCurrent._btnjtime.getText());
return "";
}
public static String  _btnjydd_click() throws Exception{
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnladdress.BringToFront();
_whichaddress = "JY";
// restore the quarantine address chosen before
if ((_jxiang).equals("") == false) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(_jsheng));
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(_jshi));
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(_jxian));
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(_jxiang));
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(_jcun));
 };
return "";
}
public static String  _btnok_click() throws Exception{
// Saving validates first and posts only when every required field has text.
_saveanimalrecord();
return "";
}
public static String  _btnqydd_click() throws Exception{
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnladdress.BringToFront();
_whichaddress = "QY";
// restore the departure address chosen before
if ((_qxiang).equals("") == false) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(_qsheng));
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(_qshi));
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(_qxian));
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(_qxiang));
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(_qcun));
 };
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
public static String  _btnsheng_click() throws Exception{
// Uses the province cache when present; otherwise _loadsheng downloads it and _jobdone shows the
// list.
if (mostCurrent._shengdata.IsInitialized()) { 
_datesetfilllistview(mostCurrent._shengdata,"FNAME","FCODE","Sheng");
 }else {
_loadsheng();
 };
return "";
}
public static String  _btnshi_click() throws Exception{
// Loads cities under the province tree code stored for the address being edited; an empty code
// makes _loadshi ask for a province first.
switch (BA.switchObjectToInt(_whichaddress,"YZC","JY","QY","DD")) {
case 0: {
_loadshi(_yshengtreecode);
 break; }
case 1: {
_loadshi(_jshengtreecode);
 break; }
case 2: {
_loadshi(_qshengtreecode);
 break; }
case 3: {
_loadshi(_dshengtreecode);
 break; }
}
;
return "";
}
public static String  _btnxian_click() throws Exception{
// Loads counties under the city tree code of the address being edited; an empty code makes
// _loadxian ask for a city first.
switch (BA.switchObjectToInt(_whichaddress,"YZC","JY","QY","DD")) {
case 0: {
_loadxian(_yshitreecode);
 break; }
case 1: {
_loadxian(_jshitreecode);
 break; }
case 2: {
_loadxian(_qshitreecode);
 break; }
case 3: {
_loadxian(_dshitreecode);
 break; }
}
;
return "";
}
public static String  _btnxiang_click() throws Exception{
// Loads townships under the county tree code of the address being edited; an empty code makes
// _loadxiang ask for a county first.
switch (BA.switchObjectToInt(_whichaddress,"YZC","JY","QY","DD")) {
case 0: {
_loadxiang(_yxiantreecode);
 break; }
case 1: {
_loadxiang(_jxiantreecode);
 break; }
case 2: {
_loadxiang(_qxiantreecode);
 break; }
case 3: {
_loadxiang(_dxiantreecode);
 break; }
}
;
return "";
}
public static String  _btnyzc_click() throws Exception{
// Shows the shared address panel for the origin address and restores its earlier names; its tree
// codes stay in the y fields.
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnladdress.BringToFront();
_whichaddress = "YZC";
// restore the origin address chosen before
if ((_yxiang).equals("") == false) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(_ysheng));
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(_yshi));
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(_yxian));
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(_yxiang));
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(_ycun));
 };
return "";
}
/**
 * Rebuilds the _pnljygd block: a passing result shows only the certificate number field at 40dip,
 * a failing one loads AddQuarantineRecord2 at 400dip with the handling spinner and its field
 * backgrounds. Both branches end by resizing the scroll panel to the new bottom, e.g. top 900dip +
 * 400dip + 5dip = 1305dip.
 */
public static String  _changedesign() throws Exception{
if (mostCurrent._chkjygd.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// Android throws when a view that already has a parent is added again, so the block is cleared
// before the certificate field is added back.
mostCurrent._pnljygd.RemoveAllViews();
mostCurrent._pnljygd.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._pnljygd.AddView((android.view.View)(mostCurrent._edtjyzh.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._svmain.getPanel().setHeight((int) (mostCurrent._pnljygd.getTop()+mostCurrent._pnljygd.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 }else {
mostCurrent._pnljygd.RemoveAllViews();
mostCurrent._pnljygd.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)));
mostCurrent._pnljygd.LoadLayout("AddQuarantineRecord2",mostCurrent.activityBA);
// The handling options go into the spinner of the layout just loaded; the first is selected and
// its text is sent as FJYJG6.
mostCurrent._spnybcl.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"实验室检测","隔离","治疗","其他"}));
mostCurrent._spnybcl.setSelectedIndex((int) (0));
mostCurrent._edtfddxsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtfdqtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._spnybcl.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._edttzdbh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtclsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._svmain.getPanel().setHeight((int) (mostCurrent._pnljygd.getTop()+mostCurrent._pnljygd.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 };
return "";
}
public static String  _chkfddx_checkedchange(boolean _checked) throws Exception{
// The quantity field of each follow-up box is visible only while the box is checked; on a failing
// result _saveanimalrecord still sends its text, and empty text becomes 0.
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtfddxsl.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._edtfddxsl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _chkfdqt_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtfdqtsl.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._edtfdqtsl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _chkjygd_checkedchange(boolean _checked) throws Exception{
// Swaps the result block whenever the passing box changes; _initinterface also rebuilds the block
// itself after checking the box.
_changedesign();
return "";
}
/**
 * chkjcqk is hidden while chksys is unchecked, and FSYSJC2 is then sent as -1.
 */
public static String  _chksys_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._chkjcqk.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._chkjcqk.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _close() throws Exception{
// Hides the keyboard, cancels the named running jobs through init, removes all views and finishes;
// the exception path in _jobdone does the same steps apart from hiding the keyboard.
Phone.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _datesetfilllistview(dataset _datatoview,String _fldtxt,String _fldvalue,String _tag) throws Exception{
// Clears the list and sets its tag even when nothing will be shown, then fills and shows it only
// when the set is initialized and has at least one record; otherwise it tells the user the data
// has not finished loading. The tag steers _listview1_itemclick.
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag((Object)(_tag));
if (_datatoview.IsInitialized()) { 
if (_datatoview._recordcount()>0) { 
// The text and value field names are passed on; the value of a clicked row comes back to
// _listview1_itemclick, which looks it up by FCode.
_datatoview._filllistview(mostCurrent._listview1,_fldtxt,_fldvalue);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
 }else {
mostCurrent._md._show("提示","数据未加载完。。。",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._md._show("提示","数据未加载完。。。",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _edtclsl_focuschanged(boolean _hasfocus) throws Exception{
// Shows the focused background while the field has focus and the normal one otherwise; every other
// focus-change sub here follows the same pattern for its own field.
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtclsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtclsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtcun_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtcun.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtcun.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtfddxsl_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtfddxsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtfddxsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtfdqtsl_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtfdqtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtfdqtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edthz_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edthz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edthz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtid_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtid.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtid.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtid_textchanged(String _old,String _new) throws Exception{
// the ID number is limited to 18 characters
if (_new.length()>18) { 
// Putting the old text back raises this sub again with that text, which passes the check, so it
// does not loop; a paste that takes 17 characters to 20 returns the field to the 17.
mostCurrent._edtid.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
public static String  _edtjyzh_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtjyzh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtjyzh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtphone_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtphone.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtphone.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtsbdh_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtsbdh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtsbdh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtsl_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtsy_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtsy.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtsy.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttzdbh_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttzdbh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttzdbh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtxmjc_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtxmjc.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtxmjc.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtysbz_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtysbz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtysbz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtysxy_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtysxy.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtysxy.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtyzgjph_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtyzgjph.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtyzgjph.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _globals() throws Exception{
// Creates a fresh wrapper for each widget and helper and clears all address strings, tree codes
// and goods choices. These fields are static, so without this reset a new instance would start
// from the previous instance's choices; it runs before _activity_create so LoadLayout can bind the
// wrappers.
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._svmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._md = new personaldialogs();
mostCurrent._masterdata = new dataset();
mostCurrent._shengdata = new dataset();
mostCurrent._shidata = new dataset();
mostCurrent._xiandata = new dataset();
mostCurrent._xiangdata = new dataset();
mostCurrent._cundata = new dataset();
mostCurrent._goodsdata = new dataset();
mostCurrent._hzdata = new dataset();
mostCurrent._hztruckdata = new dataset();
mostCurrent._p1 = new jsonpostdata();
mostCurrent._btnbdate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnbtime = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btngoods = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnjdate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnjtime = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spnyt = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnly = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnybcl = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._chkcqbs = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkqzmy = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkyzda = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkyq = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chklcjc = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chksys = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkyzyq = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkjygd = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkjcqk = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._edtdddd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edthz = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtid = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtjydd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtphone = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtqydd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtsl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtxmjc = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtyzc = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtyzgjph = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtysxy = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtysbz = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pnljygd = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._chkfddx = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkfdqt = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkfj = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkfs = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkhz = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkqt = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkym = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._edtclsl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtfddxsl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtfdqtsl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttzdbh = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtjyzh = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtsy = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._whlbdate = new clswheel();
mostCurrent._whlbtime = new clswheel();
mostCurrent._whljdate = new clswheel();
mostCurrent._whljtime = new clswheel();
mostCurrent._btnsheng = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnxian = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnxiang = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtcun = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btncun = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnddok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnddqx = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnladdress = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edtsbdh = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._whichaddress = "";
// tree codes of the chosen province, city and county, used to load the next level
mostCurrent._yshengtreecode = "";
mostCurrent._yshitreecode = "";
mostCurrent._yxiantreecode = "";
mostCurrent._jshengtreecode = "";
mostCurrent._jshitreecode = "";
mostCurrent._jxiantreecode = "";
mostCurrent._qshengtreecode = "";
mostCurrent._qshitreecode = "";
mostCurrent._qxiantreecode = "";
mostCurrent._dshengtreecode = "";
mostCurrent._dshitreecode = "";
mostCurrent._dxiantreecode = "";
mostCurrent._ysheng = "";
mostCurrent._yshi = "";
mostCurrent._yxian = "";
mostCurrent._yxiang = "";
mostCurrent._ycun = "";
mostCurrent._jsheng = "";
mostCurrent._jshi = "";
mostCurrent._jxian = "";
mostCurrent._jxiang = "";
mostCurrent._jcun = "";
mostCurrent._qsheng = "";
mostCurrent._qshi = "";
mostCurrent._qxian = "";
mostCurrent._qxiang = "";
mostCurrent._qcun = "";
mostCurrent._dsheng = "";
mostCurrent._dshi = "";
mostCurrent._dxian = "";
mostCurrent._dxiang = "";
mostCurrent._dcun = "";
mostCurrent._selectgoodscode = "";
mostCurrent._selectgoodsunit = "";
return "";
}
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
// A taller new height means the keyboard closed, so the scroll view goes back to 100%y - 100dip;
// otherwise it fits above the keyboard at the new height minus 40dip, e.g. 1000px at density 2
// gives 920px.
if (_newheight>_oldheight) { 
mostCurrent._svmain.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
 }else {
mostCurrent._svmain.setHeight((int) (_newheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
 };
return "";
}
public static String  _initclswheel() throws Exception{
// The date wheels are set up with 3 and Null where the time wheels pass 2 and two lists, an hour
// list 00 to 23 and a minute list 00 to 59, shown with a colon between them.
int _i = 0;
String _t = "";
mostCurrent._whlbdate._initialize(mostCurrent.activityBA,quarantinerecord.getObject(),mostCurrent._activity.getObject(),"请选择报检日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whljdate._initialize(mostCurrent.activityBA,quarantinerecord.getObject(),mostCurrent._activity.getObject(),"请选择检疫日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// two wheels for the time pickers: hours and minutes, zero padded
final anywheresoftware.b4a.objects.collections.List[] _data = new anywheresoftware.b4a.objects.collections.List[(int) (2)];
{
int d0 = _data.length;
for (int i0 = 0;i0 < d0;i0++) {
_data[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
_data[(int) (0)].Initialize();
_data[(int) (1)].Initialize();
{
final int step7 = (int) (1+0);
final int limit7 = (int) (23);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_t = "";
// Numbers under 10 get a leading zero, so 7 becomes 07 and 12 stays 12.
if (_i<10) { 
_t = "0"+BA.NumberToString(_i);
 }else {
_t = BA.NumberToString(_i);
 };
_data[(int) (0)].Add((Object)(_t));
 }
};
{
final int step15 = (int) (1+0);
final int limit15 = (int) (59);
_i = (int) (0) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
_t = "";
if (_i<10) { 
_t = "0"+BA.NumberToString(_i);
 }else {
_t = BA.NumberToString(_i);
 };
_data[(int) (1)].Add((Object)(_t));
 }
};
// Both time wheels share the same two lists, so changing one list changes both pickers.
mostCurrent._whlbtime._initialize(mostCurrent.activityBA,quarantinerecord.getObject(),mostCurrent._activity.getObject(),"请选择报检时间",(int) (2),_data,(float) (20),(int) (4),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whlbtime._setseparationtext(":");
mostCurrent._whljtime._initialize(mostCurrent.activityBA,quarantinerecord.getObject(),mostCurrent._activity.getObject(),"请选择检疫时间",(int) (2),_data,(float) (20),(int) (4),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whljtime._setseparationtext(":");
return "";
}
public static String  _initinterface() throws Exception{
// Resets the form after a successful save: current date and time, empty text fields, the goods
// button back to its default text, spinners at their first entry, the inspection boxes unchecked
// and the passing box checked with the 40dip certificate block restored. Address strings, tree
// codes and the village field are left as they were, so the address panel reopens with the last
// confirmed choices.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._btnbdate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._btnbtime.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Time")));
mostCurrent._btnjdate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._btnjtime.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Time")));
mostCurrent._edtsbdh.setText(BA.ObjectToCharSequence(""));
mostCurrent._edthz.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtid.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtphone.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtyzc.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtjydd.setText(BA.ObjectToCharSequence(""));
mostCurrent._btngoods.setText(BA.ObjectToCharSequence("动物"));
mostCurrent._selectgoodscode = "";
mostCurrent._selectgoodsunit = "";
mostCurrent._spnly.setSelectedIndex((int) (0));
mostCurrent._spnyt.setSelectedIndex((int) (0));
mostCurrent._edtysxy.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtysbz.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtqydd.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtdddd.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtyzgjph.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtsl.setText(BA.ObjectToCharSequence(""));
mostCurrent._chkqzmy.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkyzda.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkcqbs.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkyzyq.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkyq.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtxmjc.setText(BA.ObjectToCharSequence(""));
mostCurrent._chklcjc.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chksys.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkjcqk.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtsy.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtjyzh.setText(BA.ObjectToCharSequence(""));
mostCurrent._chkjygd.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnljygd.RemoveAllViews();
mostCurrent._pnljygd.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._pnljygd.AddView((android.view.View)(mostCurrent._edtjyzh.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._svmain.getPanel().setHeight((int) (mostCurrent._pnljygd.getTop()+mostCurrent._pnljygd.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
// Callback for every httpjob started here, chosen by job name. SaveBill with the body OK resets
// the form and empties the master set, any other body is shown as an error; each list job makes
// sure its data set exists, replaces its rows with the JSON reply and shows the list with the
// matching tag. A failed job shows a network message, and the job is released and the progress
// dialog hidden in both cases.
try { 
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","LoadGoodsListurl","loadShengListurl","loadShiListurl","loadXianListurl","loadXiangListurl")) {
case 0: {
if (_job._getstring().equals("OK")) { 
_initinterface();
mostCurrent._masterdata._empty();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("记录已经提交!"),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 1: {
// A data set is initialized only on its first reply; later city, county and township replies empty
// and reload the same set.
if (mostCurrent._goodsdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._goodsdata._initialize(processBA,"GoodsData",new String[]{""});
 };
mostCurrent._goodsdata._empty();
mostCurrent._goodsdata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._goodsdata,"FNAME","FCODE","CB");
 break; }
case 2: {
if (mostCurrent._shengdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._shengdata._initialize(processBA,"ShengData",new String[]{""});
 };
mostCurrent._shengdata._empty();
mostCurrent._shengdata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._shengdata,"FNAME","FCODE","Sheng");
 break; }
case 3: {
if (mostCurrent._shidata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._shidata._initialize(processBA,"ShiData",new String[]{""});
 };
mostCurrent._shidata._empty();
mostCurrent._shidata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._shidata,"FNAME","FCODE","Shi");
 break; }
case 4: {
if (mostCurrent._xiandata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._xiandata._initialize(processBA,"XianData",new String[]{""});
 };
mostCurrent._xiandata._empty();
mostCurrent._xiandata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._xiandata,"FNAME","FCODE","Xian");
 break; }
case 5: {
if (mostCurrent._xiangdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._xiangdata._initialize(processBA,"XiangData",new String[]{""});
 };
mostCurrent._xiangdata._empty();
mostCurrent._xiangdata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._xiangdata,"FNAME","FCODE","Xiang");
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e) {
			// Any exception in the handler is recorded, the job is released, running jobs are
			// cancelled and the screen is closed.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// the list view tag tells which data set the list was filled from
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),"CB","HZ","HZCH","Sheng","Shi","Xian","Xiang")) {
case 0: {
if (mostCurrent._goodsdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._selectgoodscode = BA.ObjectToString(mostCurrent._goodsdata._getfield("FCode"));
mostCurrent._btngoods.setText(BA.ObjectToCharSequence(mostCurrent._goodsdata._getfield("FName")));
mostCurrent._selectgoodsunit = BA.ObjectToString(mostCurrent._goodsdata._getfield("FUnit"));
 };
 break; }
case 1: {
if (mostCurrent._hzdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._edthz.setText(BA.ObjectToCharSequence(mostCurrent._hzdata._getfield("FName")));
 };
 break; }
case 2: {
if (mostCurrent._hztruckdata._locate(new String[]{"FYZGJPH"},new Object[]{_value})) { 
mostCurrent._edtyzgjph.setText(BA.ObjectToCharSequence(mostCurrent._hztruckdata._getfield("FYZGJPH")));
 };
 break; }
case 3: {
if (mostCurrent._shengdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(mostCurrent._shengdata._getfield("FName")));
switch (BA.switchObjectToInt(_whichaddress,"YZC","JY","QY","DD")) {
case 0: {
mostCurrent._yshengtreecode = BA.ObjectToString(mostCurrent._shengdata._getfield("FCode"));
 break; }
case 1: {
mostCurrent._jshengtreecode = BA.ObjectToString(mostCurrent._shengdata._getfield("FCode"));
 break; }
case 2: {
mostCurrent._qshengtreecode = BA.ObjectToString(mostCurrent._shengdata._getfield("FCode"));
 break; }
case 3: {
mostCurrent._dshengtreecode = BA.ObjectToString(mostCurrent._shengdata._getfield("FCode"));
 break; }
}
;
 };
 break; }
case 4: {
if (mostCurrent._shidata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(mostCurrent._shidata._getfield("FName")));
switch (BA.switchObjectToInt(_whichaddress,"YZC","JY","QY","DD")) {
case 0: {
mostCurrent._yshitreecode = BA.ObjectToString(mostCurrent._shidata._getfield("FCode"));
 break; }
case 1: {
mostCurrent._jshitreecode = BA.ObjectToString(mostCurrent._shidata._getfield("FCode"));
 break; }
case 2: {
mostCurrent._qshitreecode = BA.ObjectToString(mostCurrent._shidata._getfield("FCode"));
 break; }
case 3: {
mostCurrent._dshitreecode = BA.ObjectToString(mostCurrent._shidata._getfield("FCode"));
 break; }
}
;
 };
 break; }
case 5: {
if (mostCurrent._xiandata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(mostCurrent._xiandata._getfield("FName")));
switch (BA.switchObjectToInt(_whichaddress,"YZC","JY","QY","DD")) {
case 0: {
mostCurrent._yxiantreecode = BA.ObjectToString(mostCurrent._xiandata._getfield("FCode"));
 break; }
case 1: {
mostCurrent._jxiantreecode = BA.ObjectToString(mostCurrent._xiandata._getfield("FCode"));
 break; }
case 2: {
mostCurrent._qxiantreecode = BA.ObjectToString(mostCurrent._xiandata._getfield("FCode"));
 break; }
case 3: {
mostCurrent._dxiantreecode = BA.ObjectToString(mostCurrent._xiandata._getfield("FCode"));
 break; }
}
;
 };
 break; }
case 6: {
if (mostCurrent._xiangdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(mostCurrent._xiangdata._getfield("FName")));
 };
 break; }
}
;
Phone.HideKeyboard(mostCurrent._activity);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _loadcb() throws Exception{
// Builds the goods URL from the query service address with the relation id UTF8-encoded and goods
// type 01, shows a progress dialog and starts LoadGoodsListurl, which _jobdone answers.
httpjob _job = new httpjob();
String _url2 = "";
_url2 = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetGoodsList?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FgoodsType=01";
_job._initialize(processBA,"LoadGoodsListurl",quarantinerecord.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url2);
return "";
}
public static String  _loadsheng() throws Exception{
// Provinces are requested as the children of parent tree code 0; the reply comes back as
// loadShengListurl.
String _url = "";
httpjob _job = new httpjob();
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl("0","UTF8");
_job._initialize(processBA,"loadShengListurl",quarantinerecord.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
public static String  _loadshi(String _shengtreecode) throws Exception{
// An empty parent code means no province was chosen for this address, so a message is shown and no
// request is made; otherwise cities under that code are requested as loadShiListurl.
if ((_shengtreecode).equals("")) { 
mostCurrent._md._show("提示","请先选择省份",anywheresoftware.b4a.keywords.Common.False);
 }else {
String _url = "";
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_shengtreecode,"UTF8");
httpjob _job = new httpjob();
_job._initialize(processBA,"loadShiListurl",quarantinerecord.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
 };
return "";
}
public static String  _loadxian(String _shitreecode) throws Exception{
// Same pattern one level down: counties under the city code, answered as loadXianListurl.
if ((_shitreecode).equals("")) { 
mostCurrent._md._show("提示","请先选择市",anywheresoftware.b4a.keywords.Common.False);
 }else {
String _url = "";
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_shitreecode,"UTF8");
httpjob _job = new httpjob();
_job._initialize(processBA,"loadXianListurl",quarantinerecord.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
 };
return "";
}
public static String  _loadxiang(String _xiantreecode) throws Exception{
// Same pattern one level down: townships under the county code, answered as loadXiangListurl.
if ((_xiantreecode).equals("")) { 
mostCurrent._md._show("提示","请先选择县",anywheresoftware.b4a.keywords.Common.False);
 }else {
String _url = "";
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_xiantreecode,"UTF8");
httpjob _job = new httpjob();
_job._initialize(processBA,"loadXiangListurl",quarantinerecord.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
 };
return "";
}
public static String  _pnladdress_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// Creates the four shared bitmap wrappers once per process; _activity_create loads their images on
// the first create.
_edtb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
// -1 when the check box was never loaded, else 1 for checked and 0 for unchecked
public static int  _returncheckvalues(anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkbox) throws Exception{
if (_chkbox.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return (int) (-1);
 }else {
if (_chkbox.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return (int) (1);
 }else {
if (true) return (int) (0);
 };
 };
return 0;
}
public static String  _saveanimalrecord() throws Exception{
// Only when _validatedata passes, rebuilds _masterdata as one new row with a fresh GUID as FID,
// copies every form value into named fields and posts it as SaveBill under a progress dialog;
// _jobdone handles the reply. Nothing is sent when validation fails.
if (_validatedata()==anywheresoftware.b4a.keywords.Common.True) { 
String _fid = "";
_fid = mostCurrent._init._newguid(mostCurrent.activityBA);
mostCurrent._masterdata._empty();
mostCurrent._masterdata._append();
mostCurrent._masterdata._putfield("FID",_fid);
mostCurrent._masterdata._putfield("FDate",mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date"));
mostCurrent._masterdata._putfield("FBillCode","400");
mostCurrent._masterdata._putfield("FSN","");
mostCurrent._masterdata._putfield("FState","10");
mostCurrent._masterdata._putfield("FRelationID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
mostCurrent._masterdata._putfield("FPerson1","");
mostCurrent._masterdata._putfield("FPeriodCode","");
mostCurrent._masterdata._putfield("FCorpCode","");
mostCurrent._masterdata._putfield("FCorpName","");
mostCurrent._masterdata._putfield("FCustomerCode","");
mostCurrent._masterdata._putfield("FCustomerName",mostCurrent._edthz.getText());
mostCurrent._masterdata._putfield("FCustomerPhone",mostCurrent._edtphone.getText());
mostCurrent._masterdata._putfield("FCustomerCard",mostCurrent._edtid.getText());
mostCurrent._masterdata._putfield("FGoodsCode",_selectgoodscode);
mostCurrent._masterdata._putfield("FGoodsName",mostCurrent._btngoods.getText());
if (mostCurrent._edtsl.getText().equals("")) { 
// An empty quantity is sent as the number 0, any other text as typed; the follow-up quantities
// below follow the same rule.
mostCurrent._masterdata._putfield("FQuantity",(Object)(0));
 }else {
mostCurrent._masterdata._putfield("FQuantity",mostCurrent._edtsl.getText());
 };
// Fields without a prefix take the QY address and the FD fields the DD address; the FY and FJ
// fields below take the YZC and JY addresses.
mostCurrent._masterdata._putfield("FSheng",_qsheng);
mostCurrent._masterdata._putfield("FShi",_qshi);
mostCurrent._masterdata._putfield("FXian",_qxian);
mostCurrent._masterdata._putfield("FXiang",_qxiang);
mostCurrent._masterdata._putfield("FChun",_qcun);
mostCurrent._masterdata._putfield("FYZGJPH",mostCurrent._edtyzgjph.getText());
mostCurrent._masterdata._putfield("FUnit",_selectgoodsunit);
mostCurrent._masterdata._putfield("FQuarantSN",mostCurrent._edtjyzh.getText());
mostCurrent._masterdata._putfield("FDSheng",_dsheng);
mostCurrent._masterdata._putfield("FDShi",_dshi);
mostCurrent._masterdata._putfield("FDXian",_dxian);
mostCurrent._masterdata._putfield("FDXiang",_dxiang);
mostCurrent._masterdata._putfield("FDChun",_dcun);
mostCurrent._masterdata._putfield("FYT",mostCurrent._spnyt.getSelectedItem());
// Each tree code field takes the code of the level above its name: FShiTreeCode gets the province
// code, FXianTreeCode the city code and FXiangTreeCode the county code; the FD, FY and FJ groups
// follow the same shift.
mostCurrent._masterdata._putfield("FShiTreeCode",_qshengtreecode);
mostCurrent._masterdata._putfield("FXianTreeCode",_qshitreecode);
mostCurrent._masterdata._putfield("FXiangTreeCode",_qxiantreecode);
mostCurrent._masterdata._putfield("FDShiTreeCode",_dshengtreecode);
mostCurrent._masterdata._putfield("FDXianTreeCode",_dshitreecode);
mostCurrent._masterdata._putfield("FDXiangTreeCode",_dxiantreecode);
mostCurrent._masterdata._putfield("FDoctor",mostCurrent._edtsy.getText());
mostCurrent._masterdata._putfield("FXKZH1",mostCurrent._edtysxy.getText());
mostCurrent._masterdata._putfield("FXKZH2",mostCurrent._edtysbz.getText());
mostCurrent._masterdata._putfield("FYSheng",_ysheng);
mostCurrent._masterdata._putfield("FYShi",_yshi);
mostCurrent._masterdata._putfield("FYXian",_yxian);
mostCurrent._masterdata._putfield("FYXiang",_yxiang);
mostCurrent._masterdata._putfield("FYChun",_ycun);
mostCurrent._masterdata._putfield("FYShiTreeCode",_yshengtreecode);
mostCurrent._masterdata._putfield("FYXianTreeCode",_yshitreecode);
mostCurrent._masterdata._putfield("FYXiangTreeCode",_yxiantreecode);
mostCurrent._masterdata._putfield("FJSheng",_jsheng);
mostCurrent._masterdata._putfield("FJShi",_jshi);
mostCurrent._masterdata._putfield("FJXian",_jxian);
mostCurrent._masterdata._putfield("FJXiang",_jxiang);
mostCurrent._masterdata._putfield("FJChun",_jcun);
mostCurrent._masterdata._putfield("FJShiTreeCode",_jshengtreecode);
mostCurrent._masterdata._putfield("FJXianTreeCode",_jshitreecode);
mostCurrent._masterdata._putfield("FJXiangTreeCode",_jxiantreecode);
mostCurrent._masterdata._putfield("FGoodsSourceCode","");
mostCurrent._masterdata._putfield("FGoodsSourceName",mostCurrent._spnly.getSelectedItem());
// The epidemic, clinical and lab boxes go through _returncheckvalues, while FYQDC6 sends the text
// of edtxmjc.
mostCurrent._masterdata._putfield("FYQDC1",_returncheckvalues(mostCurrent._chkqzmy));
mostCurrent._masterdata._putfield("FYQDC2",_returncheckvalues(mostCurrent._chkyzda));
mostCurrent._masterdata._putfield("FYQDC3",_returncheckvalues(mostCurrent._chkcqbs));
mostCurrent._masterdata._putfield("FYQDC4",_returncheckvalues(mostCurrent._chkyzyq));
mostCurrent._masterdata._putfield("FYQDC5",_returncheckvalues(mostCurrent._chkyq));
mostCurrent._masterdata._putfield("FYQDC6",mostCurrent._edtxmjc.getText());
mostCurrent._masterdata._putfield("FLCJJ",_returncheckvalues(mostCurrent._chklcjc));
mostCurrent._masterdata._putfield("FSYSJC1",_returncheckvalues(mostCurrent._chksys));
// This is -1 when chksys is unchecked, whatever chkjcqk says; otherwise chkjcqk gives 1 or 0. Here
// -1 means something different from returncheckvalues, where it marks a box that was never loaded.
int _jcqk = 0;
if (mostCurrent._chksys.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_jcqk = (int) (-1);
 }else if(mostCurrent._chkjcqk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_jcqk = (int) (1);
 }else {
_jcqk = (int) (0);
 };
mostCurrent._masterdata._putfield("FSYSJC2",(Object)(_jcqk));
mostCurrent._masterdata._putfield("FJYJG1",_returncheckvalues(mostCurrent._chkjygd));
// a passing result sends zeros for the follow-up quantities
if (mostCurrent._chkjygd.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._masterdata._putfield("FJYJG3",(Object)(0));
mostCurrent._masterdata._putfield("FJYJG5",(Object)(0));
mostCurrent._masterdata._putfield("FJYJG9","");
mostCurrent._masterdata._putfield("FJYJG8",(Object)(0));
 }else {
// On a failing result the follow-up quantities and notice number come from the
// AddQuarantineRecord2 fields, and FJYJG6 is set only in this branch.
if (mostCurrent._edtfddxsl.getText().equals("")) { 
mostCurrent._masterdata._putfield("FJYJG3",(Object)(0));
 }else {
mostCurrent._masterdata._putfield("FJYJG3",mostCurrent._edtfddxsl.getText());
 };
if (mostCurrent._edtfdqtsl.getText().equals("")) { 
mostCurrent._masterdata._putfield("FJYJG5",(Object)(0));
 }else {
mostCurrent._masterdata._putfield("FJYJG5",mostCurrent._edtfdqtsl.getText());
 };
mostCurrent._masterdata._putfield("FJYJG6",mostCurrent._spnybcl.getSelectedItem());
mostCurrent._masterdata._putfield("FJYJG9",mostCurrent._edttzdbh.getText());
if (mostCurrent._edtclsl.getText().equals("")) { 
mostCurrent._masterdata._putfield("FJYJG8",(Object)(0));
 }else {
mostCurrent._masterdata._putfield("FJYJG8",mostCurrent._edtclsl.getText());
 };
 };
// A box not yet bound to a view, as before any layout holding it has loaded, sends -1 here.
mostCurrent._masterdata._putfield("FJYJG2",_returncheckvalues(mostCurrent._chkfddx));
mostCurrent._masterdata._putfield("FJYJG4",_returncheckvalues(mostCurrent._chkfdqt));
mostCurrent._masterdata._putfield("FJYJG71",_returncheckvalues(mostCurrent._chkfs));
mostCurrent._masterdata._putfield("FJYJG72",_returncheckvalues(mostCurrent._chkhz));
mostCurrent._masterdata._putfield("FJYJG73",_returncheckvalues(mostCurrent._chkym));
mostCurrent._masterdata._putfield("FJYJG74",_returncheckvalues(mostCurrent._chkfj));
mostCurrent._masterdata._putfield("FJYJG75",_returncheckvalues(mostCurrent._chkqt));
// Each date field joins the date button text, a space and the time button text, such as a date
// followed by 08:30.
mostCurrent._masterdata._putfield("FBJDate",(Object)(mostCurrent._btnbdate.getText()+" "+mostCurrent._btnbtime.getText()));
mostCurrent._masterdata._putfield("FJYDate",(Object)(mostCurrent._btnjdate.getText()+" "+mostCurrent._btnjtime.getText()));
mostCurrent._masterdata._putfield("FSBDSN",mostCurrent._edtsbdh.getText());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("提交处理中..."));
mostCurrent._p1._initialize(processBA);
mostCurrent._p1._postdata(new dataset[]{mostCurrent._masterdata},quarantinerecord.getObject(),"SaveBill");
 };
return "";
}
public static boolean  _validatedata() throws Exception{
// Checks the required texts in a fixed order, plate number, origin, quarantine place, arrival,
// departure, shows a message for the first empty one and returns False; it returns True only when
// all five have text. Only emptiness is checked, so a field holding just spaces passes.
if (mostCurrent._edtyzgjph.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入车牌号",anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else if(mostCurrent._edtyzc.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入养殖场、村、捕捉地",anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else if(mostCurrent._edtjydd.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入检疫地点",anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else if(mostCurrent._edtdddd.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入到达地点",anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else if(mostCurrent._edtqydd.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入启运地点",anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
}
