/*
 * Drives an Android screen for entering, submitting and viewing one record split into seven
 * sections (type, unit, text, question, handle, person, demo). The lifecycle code builds a
 * process-wide BA once, waits in WaitForLayout until the root layout has a size, then runs
 * _globals and raises activity_create, which puts an overview page into a scroll view whose panels
 * open one section layout at a time through _loadlayoutfile. Section values live in static strings
 * that each OK handler fills from its edit texts and grades with _returnstate, so they outlast the
 * layout swaps, and _setitemstate turns the grades into the overview's status labels. _btnup_click
 * validates, copies the strings into a one-row dataset and posts it as SaveBill; _jobdone handles
 * that reply and the LoadDetailUrl download that _loaddetail starts when _islook selects view
 * mode. Every static handler reaches the views through mostCurrent, so the handlers work only
 * while an instance is current.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the framework can hand menu items to addMenuItem and route events to
 * the static underscore methods through processBA.
 */
public class glcheckrecord extends Activity implements B4AActivity{
	/**
	 * Instance in the foreground: set in onCreate and onResume and cleared in onPause. The static
	 * handlers and WaitForLayout read views through it, and several guards compare it with this to
	 * ignore an instance that is no longer current.
	 */
	public static glcheckrecord mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a measured layout; once true, any further
	 * WaitForLayout run returns at once, so afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; that value reaches
	 * _activity_create as _firsttime, so the bitmaps are loaded only on that first pass.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this activity in the process; created only when null in
	 * onCreate, so a second instance reuses the event subs loaded the first time.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, built in afterFirstLayout; onResume checks it for null to tell a first
	 * start (resume comes from afterFirstLayout) from a later one.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; left null when no item was added, which makes
     * onCreateOptionsMenu return false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so that a newly created instance can
     * finish it in onCreate and only one stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached lookup of whether an activity_keypress sub exists: null until the first key press,
     * then reused for later ones.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Background bitmaps for the edit fields, created in _process_globals and loaded from assets
     * in _activity_create. _edtb/_edtfb and _edttb/_edttfb are pairs: the second of each is set
     * when a field gains focus and the first when it loses it or its section is loaded.
     */
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ib = null;
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtb = null;
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtfb = null;
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _spnb2 = null;
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edttb = null;
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edttfb = null;
    /**
     * Selects view mode: _activity_create then fetches the record with _loaddetail, the overview
     * hides its status labels, and the back and upload buttons close the screen instead of editing
     * or submitting. Reset to false by _process_globals and when the user closes the activity.
     */
    public static boolean _islook = false;
    /**
     * Grades of the sections as returned by _returnstate (-1 nothing filled, 0 partly, 1
     * complete), except _itype, which _btntypeok_click sets straight to 1. _loadlayoutfile passes
     * them to _setitemstate in the order type, unit, text, question, handle, person, demo.
     */
    public static int _iunit = 0;
    public static int _iperson = 0;
    public static int _itype = 0;
    public static int _itext = 0;
    public static int _iquestion = 0;
    public static int _ihandle = 0;
    public static int _idemo = 0;
    /**
     * View wrappers for the title bar, overview labels and panels; _globals gives each a fresh
     * empty wrapper for every new instance before any layout is loaded.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblunit_main = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblunit_state = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblperson_main = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblperson_state = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbltype_main = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbltype_state = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbltext_main = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbltext_state = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblquestion_main = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblquestion_state = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblhandle_main = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblhandle_state = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbldemo_main = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbldemo_state = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnltype = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlunit = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnltext = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlquestion = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlhandle = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnldemo = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlperson = null;
    /**
     * Dialog helper and wheel date picker, both created in _globals and initialized in
     * _activity_create with this class as the event target.
     */
    public personaldialogs _md = null;
    public clswheel _wd = null;
    /**
     * True when no submission is waiting for a reply: _btnup_click refuses to post while it is
     * false, and _jobdone sets it back to true on every SaveBill outcome.
     */
    public static boolean _isup = false;
    /**
     * Values of each section kept outside the views, because _loadlayoutfile removes a section's
     * edit texts whenever another layout is loaded. They feed both the section pages and the
     * upload row; a static field reached as mostCurrent._x is the same variable as _x.
     */
    public static String _utype = "";
    public static String _uunit_name = "";
    public static String _uunit_address = "";
    public static String _uunit_xm = "";
    public static String _uunit_person = "";
    public static String _uunit_phone = "";
    public static String _utext_hg = "";
    public static String _utext_ba = "";
    public static String _utext_qt = "";
    public static String _uquestion_question = "";
    public static String _uhandle_handle = "";
    public static String _udemo_demo = "";
    public static String _uperson_name1 = "";
    public static String _uperson_name2 = "";
    public static String _uperson_zfzh1 = "";
    public static String _uperson_zfzh2 = "";
    public static String _uperson_date = "";
    public static String _uperson_jcdw = "";
    /**
     * Radio buttons of the type section; _rbtype_checkedchange copies the Tag of whichever one
     * fires into _utype.
     */
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbtype_dq = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbtype_qt = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbtype_zx = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnunit_address = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnunitok = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edtunit_address = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edtunit_name = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edtunit_person = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edtunit_phone = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edtunit_xm = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btntextok = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edttext_ba = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edttext_hg = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edttext_qt = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnquestionok = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edtquestion_question = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnhandleok = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edthandle_handle = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btndemook = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edtdemo_demo = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnperson_date = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnpersonok = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edtperson_name1 = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edtperson_name2 = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edtperson_zfzh1 = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edtperson_zfzh2 = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edtperson_jcdw = null;
    /**
     * One-row dataset built for upload; _activity_create initializes it with table name DJ_JDSL
     * and key field FID.
     */
    public dataset _maindata = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnup = null;
    /**
     * Holds the record downloaded by _loaddetail; _jobdone initializes it on first use with key
     * FID.
     */
    public dataset _detaildata = null;
    /**
     * References to the app's other modules; the code here calls _init for helpers (dates, GUIDs,
     * relation id, addresses, job cancelling) and reads the record id from _slcheckquery.
     */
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
	
	 /** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Published before anything else so that WaitForLayout, which only sees statics, works on
		// this instance.
		mostCurrent = this;
        // Only the first creation in the process builds processBA, loads the event subs of this
        // class and records the display density for layout scaling.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.glcheckrecord");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (glcheckrecord).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView, so this call
		// must stay above the layout lines below.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the link to the previous instance's activity BA until afterFirstLayout stores the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Re-arms WaitForLayout for this instance; without the reset a recreated activity would
		// skip afterFirstLayout because the flag stayed true from the last one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is scheduled here only when startFromActivity returns true; with
        // false, this method schedules nothing.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured, then pins its layout params to the
	 * measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// No current instance (for example paused before layout) means there is nothing to lay
			// out, and the poll stops.
			if (mostCurrent == null)
				return;
            
			// Width 0 means Android has not measured the layout yet, so the runnable reposts
			// itself and tries again.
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
	 * Creates the activity BA and wrapper, initializes process and instance globals, then raises
	 * activity_create and activity_resume, in that order.
	 */
	private void afterFirstLayout() {
        // A poll that fires after another instance became current must not build views for this
        // stale one.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.glcheckrecord");
		
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Extra CREATE and SHELL events for the framework's shell runtime; in a normal run this
        // block is skipped.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.glcheckrecord", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, then _globals, then activity_create: _activity_create calls Initialize
        // on wrappers such as _sv, _md and _maindata that _globals creates, so this order must
        // hold.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (glcheckrecord) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has seen it, so every later instance gets _firsttime
		// false and keeps the bitmaps already loaded.
		isFirst = false;
		// activity_create may have led to this instance no longer being current; resume is then
		// skipped and the activity stays paused.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (glcheckrecord) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the menu is rebuilt through reflection so that items added during
        // activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items in the order added; onCreateOptionsMenu turns them into real menu entries.
	 */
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
				        // Items marked addToBar are shown in the action bar, through reflection so
				        // the call also builds on older APIs.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The id tested here is the one whose selection raises activity_actionbarhomeclick; any other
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
 /**
  * onStart and onStop only forward to hooks; the events the form code handles come from onResume,
  * onPause and afterFirstLayout.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raises activity_windowfocuschanged only when such a sub exists, so no event is dispatched
     * otherwise.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event with the menu title as sender and reports the click as
	 * handled.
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
     * The class object passed as the event target to the dialogs, the wheel, httpjob and
     * jsonpostdata, so that their callbacks such as _jobdone reach this module.
     */
    public static Class<?> getObject() {
		return glcheckrecord.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Null or true from activity_keypress means consumed. False for the back key finishes the
		 * activity: with _islook true on the overview, _activity_keypress returns false and the
		 * screen closes; false for other keys hands them back to onKeyDown.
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
        BA.LogInfo("** Activity (glcheckrecord) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that may come back is remembered; a finishing one must not be finished
        // again by the next onCreate.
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
     * Holds the instance weakly and does nothing if another instance has become current or the
     * activity paused again before the post ran.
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
            BA.LogInfo("** Activity (glcheckrecord) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Passes the result to the framework first, then lets hooks see the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission with the name and whether its grant code
     * is 0 (granted); it indexes both arrays with the same counter, so they are expected to be of
     * equal length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Delegates to the initializeProcessGlobals of the main module, found by package name through
 * reflection; any failure is rethrown unchecked, which aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Loads bitmaps on the first pass only, then builds the frame: title layout, background, the
 * upload dataset, dialogs, date wheel and a scroll view below a 50-dip header. It finally shows
 * the overview page and, in view mode, starts the record download.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
_ib.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"design/item.png");
_edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
_edttb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edittext.png");
_edttfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edittext2.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("“监督场所”监督检查"));
mostCurrent._pnbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (227),(int) (227),(int) (227)));
mostCurrent._maindata._initialize(processBA,"DJ_JDSL",new String[]{"FID"});
// Ready to submit: _globals left _isup false, so without this _btnup_click would report a pending
// upload forever.
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// Set before the wheel and the default date are created so that every date in this screen uses the
// yyyy-MM-dd pattern, including the fallback in the person page.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._wd._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// Height is full screen height minus the 50-dip header; at density 2 on a 1280-pixel-high screen
// that is 1280 - 100 = 1180 pixels, placed at top 100 by AddView below.
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._init._hidesvbar(mostCurrent.activityBA,mostCurrent._sv);
// The inner panel takes the scroll view's width so loaded layouts span the screen.
mostCurrent._sv.getPanel().setWidth(mostCurrent._sv.getWidth());
// Default date for the person section, shown on the date button until the user picks another.
_uperson_date = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date");
_loadlayoutfile("slcheck_main","“监督场所”监督检查");
// View mode fetches the stored record; the overview is already loaded, so the reply only has to
// fill the strings.
if (_islook) { 
_loaddetail();
 };
return "";
}
/**
 * Back on a section page returns to the overview and is consumed. Back on the overview while
 * editing shows the leave-confirmation dialog and is consumed; while viewing it returns false so
 * the activity finishes. Any other key returns false and gets the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// The title text is the only marker of which page is showing: anything other than the overview
// title means a section page is open.
if (mostCurrent._lbltitle.getText().equals("“监督场所”监督检查")==anywheresoftware.b4a.keywords.Common.False) { 
_loadlayoutfile("slcheck_main","“监督场所”监督检查");
 }else {
if (_islook==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show2("提示","确定将丢失已输入的信息！","Close");
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * A user close ends view mode, so the next opening starts as an empty form unless _islook is set
 * to true again before it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
_islook = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Each section OK handler follows the same steps: copy the views into the static strings, grade
 * them with _returnstate and return to the overview, whose status labels are refreshed from the
 * new grade.
 */
public static String  _btndemook_click() throws Exception{
mostCurrent._udemo_demo = mostCurrent._edtdemo_demo.getText();
_idemo = _returnstate(new String[]{_udemo_demo});
_loadlayoutfile("slcheck_main","“监督场所”监督检查");
return "";
}
public static String  _btnhandleok_click() throws Exception{
mostCurrent._uhandle_handle = mostCurrent._edthandle_handle.getText();
_ihandle = _returnstate(new String[]{_uhandle_handle});
_loadlayoutfile("slcheck_main","“监督场所”监督检查");
return "";
}
/**
 * Opens the wheel picker anchored at the date button, starting from the date it currently shows.
 */
public static String  _btnperson_date_click() throws Exception{
mostCurrent._wd._show(mostCurrent._btnperson_date.getObject(),mostCurrent._btnperson_date.getText());
return "";
}
/**
 * The date comes from the button text rather than an edit text; because it is normally set, six
 * blank fields are rare. With the five edit fields empty and a date showing, 5 of 6 entries are
 * empty and the grade is 0, not -1.
 */
public static String  _btnpersonok_click() throws Exception{
mostCurrent._uperson_name1 = mostCurrent._edtperson_name1.getText();
mostCurrent._uperson_name2 = mostCurrent._edtperson_name2.getText();
mostCurrent._uperson_zfzh1 = mostCurrent._edtperson_zfzh1.getText();
mostCurrent._uperson_zfzh2 = mostCurrent._edtperson_zfzh2.getText();
mostCurrent._uperson_date = mostCurrent._btnperson_date.getText();
mostCurrent._uperson_jcdw = mostCurrent._edtperson_jcdw.getText();
_iperson = _returnstate(new String[]{_uperson_name1,_uperson_name2,_uperson_zfzh1,_uperson_zfzh2,_uperson_date,_uperson_jcdw});
_loadlayoutfile("slcheck_main","“监督场所”监督检查");
return "";
}
public static String  _btnquestionok_click() throws Exception{
mostCurrent._uquestion_question = mostCurrent._edtquestion_question.getText();
_iquestion = _returnstate(new String[]{_uquestion_question});
_loadlayoutfile("slcheck_main","“监督场所”监督检查");
return "";
}
/**
 * Same three-way choice as the back key: a section page returns to the overview, view mode closes
 * at once, and editing asks for confirmation before leaving.
 */
public static String  _btnreturn_click() throws Exception{
if (mostCurrent._lbltitle.getText().equals("“监督场所”监督检查")==anywheresoftware.b4a.keywords.Common.False) { 
_loadlayoutfile("slcheck_main","“监督场所”监督检查");
 }else {
if (_islook==anywheresoftware.b4a.keywords.Common.True) { 
_close();
 }else {
mostCurrent._md._show2("提示","确定将丢失已输入的信息！","Close");
 };
 };
return "";
}
public static String  _btntextok_click() throws Exception{
mostCurrent._utext_hg = mostCurrent._edttext_hg.getText();
mostCurrent._utext_ba = mostCurrent._edttext_ba.getText();
mostCurrent._utext_qt = mostCurrent._edttext_qt.getText();
_itext = _returnstate(new String[]{_utext_hg,_utext_ba,_utext_qt});
_loadlayoutfile("slcheck_main","“监督场所”监督检查");
return "";
}
/**
 * The type section is graded only as done or not: an empty _utype keeps the user on the page with
 * a notice, and any chosen type sets the grade straight to 1.
 */
public static String  _btntypeok_click() throws Exception{
if (_utype.equals("")) { 
mostCurrent._md._show("提示","必须选择一个检查类型",anywheresoftware.b4a.keywords.Common.False);
 }else {
_itype = (int) (1);
_loadlayoutfile("slcheck_main","“监督场所”监督检查");
 };
return "";
}
/**
 * Empty handlers: taps on these buttons have no effect.
 */
public static String  _btnunit_address_click() throws Exception{
return "";
}
public static String  _btnunit_name_click() throws Exception{
return "";
}
/**
 * Five unit fields are graded together; only the name is enforced later by _validatedata.
 */
public static String  _btnunitok_click() throws Exception{
mostCurrent._uunit_name = mostCurrent._edtunit_name.getText();
mostCurrent._uunit_address = mostCurrent._edtunit_address.getText();
mostCurrent._uunit_xm = mostCurrent._edtunit_xm.getText();
mostCurrent._uunit_person = mostCurrent._edtunit_person.getText();
mostCurrent._uunit_phone = mostCurrent._edtunit_phone.getText();
_iunit = _returnstate(new String[]{_uunit_name,_uunit_address,_uunit_xm,_uunit_person,_uunit_phone});
_loadlayoutfile("slcheck_main","“监督场所”监督检查");
return "";
}
/**
 * In view mode the button closes the screen. While editing it rejects a second tap during a
 * pending upload, and after _validatedata passes it builds a single row from the section strings
 * and posts it; _jobdone receives the reply under the job name SaveBill.
 */
public static String  _btnup_click() throws Exception{
if (_islook==anywheresoftware.b4a.keywords.Common.True) { 
_close();
 }else {
if (_isup==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("提示","上一个记录还没有提交完，请稍后。。。",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (_validatedata()) { 
// Clearing _isup before the post makes any further tap show the still-submitting notice. _jobdone
// sets it back to true once the SaveBill reply arrives or the request fails.
_isup = anywheresoftware.b4a.keywords.Common.False;
// Emptying then appending leaves exactly one fresh row, so leftovers from an earlier attempt are
// never sent.
mostCurrent._maindata._empty();
mostCurrent._maindata._append();
// A new GUID per submission, so each successful upload creates a distinct record.
mostCurrent._maindata._putfield("FID",mostCurrent._init._newguid(mostCurrent.activityBA));
mostCurrent._maindata._putfield("FDATE",_uperson_date);
// FBILLCODE and FSTATE are fixed strings written as they are; FSN and the FPERSON1 to FCORPCODE
// fields are sent empty.
mostCurrent._maindata._putfield("FBILLCODE","412");
mostCurrent._maindata._putfield("FSN","");
mostCurrent._maindata._putfield("FSTATE","10");
mostCurrent._maindata._putfield("FRELATIONID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
mostCurrent._maindata._putfield("FPERSON1","");
mostCurrent._maindata._putfield("FPERIODCODE","");
mostCurrent._maindata._putfield("FCORPNAME","");
mostCurrent._maindata._putfield("FCORPCODE","");
mostCurrent._maindata._putfield("FJCLX",_utype);
mostCurrent._maindata._putfield("FSJDWMC",_uunit_name);
mostCurrent._maindata._putfield("FSJDWDZ",_uunit_address);
mostCurrent._maindata._putfield("FSJDWXM",_uunit_xm);
mostCurrent._maindata._putfield("FSJDWFR",_uunit_person);
mostCurrent._maindata._putfield("FSJDWFRDH",_uunit_phone);
mostCurrent._maindata._putfield("FHGZBH",_utext_hg);
mostCurrent._maindata._putfield("FBABH",_utext_ba);
mostCurrent._maindata._putfield("FJCNR",_utext_qt);
mostCurrent._maindata._putfield("FCZWT",_uquestion_question);
mostCurrent._maindata._putfield("FCLYJ",_uhandle_handle);
mostCurrent._maindata._putfield("FJCRYXM1",_uperson_name1);
mostCurrent._maindata._putfield("FJCRYXM2",_uperson_name2);
mostCurrent._maindata._putfield("FZFZH1",_uperson_zfzh1);
mostCurrent._maindata._putfield("FZFZH2",_uperson_zfzh2);
mostCurrent._maindata._putfield("FJCDW",_uperson_jcdw);
mostCurrent._maindata._putfield("FBZ",_udemo_demo);
jsonpostdata _jsonpost = new jsonpostdata();
_jsonpost._initialize(processBA);
// The handler class passed here is where the SaveBill reply is delivered.
_jsonpost._postdata(new dataset[]{mostCurrent._maindata},getObject(),"SaveBill");
// The progress dialog stays up until _jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("提交处理中..."));
 };
 };
 };
return "";
}
/**
 * Hides the keyboard, cancels the jobs named loadterminalinfo and checkjob through the _init
 * helper, clears the views and finishes the activity.
 */
public static String  _close() throws Exception{
anywheresoftware.b4a.phone.Phone _pac = new anywheresoftware.b4a.phone.Phone();
_pac.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Focus handlers swap a field's background between the focused and resting bitmap of its pair; the
 * demo, handle, question and text_qt fields use the _edttfb/_edttb pair, the same one
 * _loadlayoutfile gives them.
 */
public static String  _edtdemo_demo_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtdemo_demo.SetBackgroundImageNew((android.graphics.Bitmap)(_edttfb.getObject()));
 }else {
mostCurrent._edtdemo_demo.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
 };
return "";
}
public static String  _edthandle_handle_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edthandle_handle.SetBackgroundImageNew((android.graphics.Bitmap)(_edttfb.getObject()));
 }else {
mostCurrent._edthandle_handle.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
 };
return "";
}
/**
 * The single-line fields use the _edtfb/_edtb pair, matching their resting background from
 * _loadlayoutfile.
 */
public static String  _edtperson_name1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtperson_name1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtperson_name1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtperson_name2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtperson_name2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtperson_name2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtperson_zfzh1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtperson_zfzh1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtperson_zfzh1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtperson_zfzh2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtperson_zfzh2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtperson_zfzh2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtquestion_question_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtquestion_question.SetBackgroundImageNew((android.graphics.Bitmap)(_edttfb.getObject()));
 }else {
mostCurrent._edtquestion_question.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
 };
return "";
}
public static String  _edttext_ba_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttext_ba.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_ba.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_hg_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttext_hg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_hg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_qt_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttext_qt.SetBackgroundImageNew((android.graphics.Bitmap)(_edttfb.getObject()));
 }else {
mostCurrent._edttext_qt.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
 };
return "";
}
public static String  _edtunit_address_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit_address.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtunit_address.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtunit_name_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit_name.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtunit_name.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtunit_person_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit_person.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtunit_person.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtunit_phone_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit_phone.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtunit_phone.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtunit_xm_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit_xm.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtunit_xm.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Runs for each new instance before activity_create: it creates fresh view wrappers and helpers,
 * marks every section as unfilled (-1) and empties all section strings, so a recreated activity
 * starts with an empty form.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblunit_main = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblunit_state = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblperson_main = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblperson_state = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltype_main = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltype_state = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltext_main = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltext_state = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblquestion_main = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblquestion_state = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhandle_main = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhandle_state = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldemo_main = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldemo_state = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnltype = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlunit = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltext = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlquestion = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlhandle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnldemo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlperson = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
_iunit = -1;
_iperson = -1;
_itype = -1;
_itext = -1;
_iquestion = -1;
_ihandle = -1;
_idemo = -1;
mostCurrent._md = new personaldialogs();
mostCurrent._wd = new clswheel();
_isup = false;
_utype = "";
_uunit_name = "";
_uunit_address = "";
_uunit_xm = "";
_uunit_person = "";
_uunit_phone = "";
_utext_hg = "";
_utext_ba = "";
_utext_qt = "";
_uquestion_question = "";
_uhandle_handle = "";
_udemo_demo = "";
_uperson_name1 = "";
_uperson_name2 = "";
_uperson_zfzh1 = "";
_uperson_zfzh2 = "";
_uperson_date = "";
_uperson_jcdw = "";
mostCurrent._rbtype_dq = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbtype_qt = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbtype_zx = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._btnunit_address = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnunitok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtunit_address = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtunit_name = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtunit_person = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtunit_phone = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtunit_xm = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btntextok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edttext_ba = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_hg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_qt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnquestionok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtquestion_question = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnhandleok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edthandle_handle = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btndemook = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtdemo_demo = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnperson_date = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnpersonok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtperson_name1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtperson_name2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtperson_zfzh1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtperson_zfzh2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtperson_jcdw = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._maindata = new dataset();
mostCurrent._detaildata = new dataset();
return "";
}
/**
 * Clears the form after a successful upload: all grades back to -1 and strings to empty, except
 * the date, which becomes the current date, and the overview is reloaded so the labels show the
 * reset state. _isup is left for _jobdone to restore.
 */
public static String  _initinterface() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_itype = (int) (-1);
_iunit = (int) (-1);
_itext = (int) (-1);
_iquestion = (int) (-1);
_ihandle = (int) (-1);
_iperson = (int) (-1);
_idemo = (int) (-1);
mostCurrent._utype = "";
mostCurrent._uunit_name = "";
mostCurrent._uunit_address = "";
mostCurrent._uunit_xm = "";
mostCurrent._uunit_person = "";
mostCurrent._uunit_phone = "";
mostCurrent._utext_hg = "";
mostCurrent._utext_ba = "";
mostCurrent._utext_qt = "";
mostCurrent._uquestion_question = "";
mostCurrent._uhandle_handle = "";
mostCurrent._uperson_name1 = "";
mostCurrent._uperson_name2 = "";
mostCurrent._uperson_zfzh1 = "";
mostCurrent._uperson_zfzh2 = "";
_uperson_date = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date");
mostCurrent._uperson_jcdw = "";
mostCurrent._udemo_demo = "";
_loadlayoutfile("slcheck_main","“监督场所”监督检查");
return "";
}
/**
 * Handles both HTTP jobs of this screen by name. Every path restores _isup except the
 * LoadDetailUrl reply, which does not touch it. The job is released and the progress dialog hidden
 * afterwards. An exception while handling the reply shows a network toast and closes the activity.
 */
public static String  _jobdone(httpjob _job) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
// SaveBill maps to 0 and LoadDetailUrl to 1; a job with any other name is logged and released with
// no further action.
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","LoadDetailUrl")) {
case 0: {
// Only a body of exactly OK counts as saved; any other body is shown to the user as the error text
// and the form keeps its data for another try.
if (_job._getstring().equals("OK")) { 
_initinterface();
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._maindata._empty();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("监督检查记录已经提交!"),anywheresoftware.b4a.keywords.Common.True);
 }else {
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 1: {
// Initialized on first use with name DetailData and key FID, then emptied so that a second
// download does not mix with the first.
if (mostCurrent._detaildata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._detaildata._initialize(processBA,"DetailData",new String[]{"FID"});
 };
mostCurrent._detaildata._empty();
mostCurrent._detaildata._loadfromkbmmwjson(_job._getstring3());
// Fields are copied only when exactly one record came back; zero or several leave the section
// strings as they were.
if (mostCurrent._detaildata._recordcount()==1) { 
_uperson_date = BA.ObjectToString(mostCurrent._detaildata._getfield("FDATE"));
_uperson_date = _uperson_date;
// The strings feed the section pages, so the downloaded values appear when a section layout is
// next loaded by _loadlayoutfile.
_utype = BA.ObjectToString(mostCurrent._detaildata._getfield("FJCLX"));
_uunit_name = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWMC"));
_uunit_address = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWDZ"));
_uunit_xm = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWXM"));
_uunit_person = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWFR"));
_uunit_phone = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWFRDH"));
_utext_hg = BA.ObjectToString(mostCurrent._detaildata._getfield("FHGZBH"));
_utext_ba = BA.ObjectToString(mostCurrent._detaildata._getfield("FBABH"));
_utext_qt = BA.ObjectToString(mostCurrent._detaildata._getfield("FJCNR"));
_uquestion_question = BA.ObjectToString(mostCurrent._detaildata._getfield("FCZWT"));
_uhandle_handle = BA.ObjectToString(mostCurrent._detaildata._getfield("FCLYJ"));
_uperson_name1 = BA.ObjectToString(mostCurrent._detaildata._getfield("FJCRYXM1"));
_uperson_name2 = BA.ObjectToString(mostCurrent._detaildata._getfield("FJCRYXM2"));
_uperson_zfzh1 = BA.ObjectToString(mostCurrent._detaildata._getfield("FZFZH1"));
_uperson_zfzh2 = BA.ObjectToString(mostCurrent._detaildata._getfield("FZFZH2"));
_uperson_jcdw = BA.ObjectToString(mostCurrent._detaildata._getfield("FJCDW"));
_udemo_demo = BA.ObjectToString(mostCurrent._detaildata._getfield("FBZ"));
 };
 break; }
}
;
 }else {
// A failed job (for example no network) frees the upload button again and tells the user to retry.
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e36) {
			processBA.setLastException(e36);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
// After an exception the screen is closed the same way _close does it, without hiding the
// keyboard.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Requests the record named by _slcheckquery._jlid from the query service address, with the
 * relation id URL-encoded in UTF-8 and fixed report and function class parameters. The job name
 * LoadDetailUrl sends the reply to case 1 of _jobdone, which also hides the progress dialog shown
 * here.
 */
public static String  _loaddetail() throws Exception{
String _requrl = "";
_requrl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+mostCurrent._slcheckquery._jlid+"&FReportClass=TDJ_SLCSDetailReport&FFuncClass=SLCheckRecord";
anywheresoftware.b4a.keywords.Common.Log(_requrl);
httpjob _job = new httpjob();
_job._initialize(processBA,"LoadDetailUrl",getObject());
_job._download(_requrl);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索..."));
return "";
}
/**
 * Swaps the scroll panel's content to the named layout, sets the title and then fills the new
 * views from the static state for the known layout names; an unknown name only changes the content
 * and title.
 */
public static String  _loadlayoutfile(String _layoutfile,String _title) throws Exception{
// Panel height is reset to the visible scroll area (full height minus the 50-dip header), matching
// the size _sv was given in _activity_create.
mostCurrent._sv.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// Removing the old views discards anything typed but not confirmed: typing in the unit fields and
// then pressing back leaves _uunit_* unchanged, because only the OK handlers copy text into the
// strings.
mostCurrent._sv.getPanel().RemoveAllViews();
mostCurrent._sv.getPanel().LoadLayout(_layoutfile,mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_title));
switch (BA.switchObjectToInt(_layoutfile,"slcheck_main","slcheck_type","slcheck_unit","slcheck_text","slcheck_question","slcheck_handle","slcheck_demo","slcheck_person")) {
case 0: {
// View mode hides the seven status labels and relabels the upload button, which in that mode
// closes the screen.
if (_islook==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lbltype_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblunit_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltext_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblquestion_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblhandle_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblperson_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbldemo_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnup.setText(BA.ObjectToCharSequence("确定"));
 };
// Grades and labels are passed as parallel arrays, so both lists must keep the same section order.
_setitemstate(new int[]{_itype,_iunit,_itext,_iquestion,_ihandle,_iperson,_idemo},new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._lbltype_state,mostCurrent._lblunit_state,mostCurrent._lbltext_state,mostCurrent._lblquestion_state,mostCurrent._lblhandle_state,mostCurrent._lblperson_state,mostCurrent._lbldemo_state});
 break; }
case 1: {
// A type never confirmed in edit mode clears all radios and _utype. For example, a type picked and
// then left with back has _utype set but _itype still -1, so it is cleared here on return.
if ((_itype==-1) && (_islook==anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._rbtype_dq.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbtype_zx.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbtype_qt.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._utype = "";
 }else {
// Otherwise the radio whose text matches _utype is checked; a _utype matching none of the three
// leaves all of them unchecked.
if ((mostCurrent._utype).equals("定期检查")) { 
mostCurrent._rbtype_dq.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else if((mostCurrent._utype).equals("专项检查")) { 
mostCurrent._rbtype_zx.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else if((mostCurrent._utype).equals("其他")) { 
mostCurrent._rbtype_qt.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 break; }
case 2: {
// Section pages reset every field to its resting background before filling it, since the views are
// newly loaded and no field has focus yet.
mostCurrent._edtunit_address.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtunit_name.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtunit_person.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtunit_phone.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtunit_xm.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtunit_name.setText(BA.ObjectToCharSequence(mostCurrent._uunit_name));
mostCurrent._edtunit_address.setText(BA.ObjectToCharSequence(mostCurrent._uunit_address));
mostCurrent._edtunit_xm.setText(BA.ObjectToCharSequence(mostCurrent._uunit_xm));
mostCurrent._edtunit_person.setText(BA.ObjectToCharSequence(mostCurrent._uunit_person));
mostCurrent._edtunit_phone.setText(BA.ObjectToCharSequence(mostCurrent._uunit_phone));
 break; }
case 3: {
mostCurrent._edttext_hg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_ba.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_qt.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
mostCurrent._edttext_hg.setText(BA.ObjectToCharSequence(mostCurrent._utext_hg));
mostCurrent._edttext_ba.setText(BA.ObjectToCharSequence(mostCurrent._utext_ba));
mostCurrent._edttext_qt.setText(BA.ObjectToCharSequence(mostCurrent._utext_qt));
 break; }
case 4: {
mostCurrent._edtquestion_question.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
mostCurrent._edtquestion_question.setText(BA.ObjectToCharSequence(mostCurrent._uquestion_question));
 break; }
case 5: {
mostCurrent._edthandle_handle.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
mostCurrent._edthandle_handle.setText(BA.ObjectToCharSequence(mostCurrent._uhandle_handle));
 break; }
case 6: {
mostCurrent._edtdemo_demo.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
mostCurrent._edtdemo_demo.setText(BA.ObjectToCharSequence(mostCurrent._udemo_demo));
 break; }
case 7: {
mostCurrent._edtperson_name1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtperson_name2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtperson_zfzh1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtperson_zfzh2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._btnperson_date.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtperson_jcdw.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtperson_name1.setText(BA.ObjectToCharSequence(mostCurrent._uperson_name1));
mostCurrent._edtperson_name2.setText(BA.ObjectToCharSequence(mostCurrent._uperson_name2));
mostCurrent._edtperson_zfzh1.setText(BA.ObjectToCharSequence(mostCurrent._uperson_zfzh1));
mostCurrent._edtperson_zfzh2.setText(BA.ObjectToCharSequence(mostCurrent._uperson_zfzh2));
mostCurrent._edtperson_jcdw.setText(BA.ObjectToCharSequence(mostCurrent._uperson_jcdw));
// With no stored date, the button shows today's date in the yyyy-MM-dd pattern set in
// _activity_create.
if (mostCurrent._uperson_date.equals("")) { 
mostCurrent._btnperson_date.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
 }else {
mostCurrent._btnperson_date.setText(BA.ObjectToCharSequence(mostCurrent._uperson_date));
 };
 break; }
}
;
return "";
}
/**
 * Each overview panel opens its section layout with that section's title; the layout names must
 * match the cases in _loadlayoutfile or the page is shown unfilled.
 */
public static String  _pnldemo_click() throws Exception{
_loadlayoutfile("slcheck_demo","备注");
return "";
}
public static String  _pnlhandle_click() throws Exception{
_loadlayoutfile("slcheck_handle","检查处理意见");
return "";
}
public static String  _pnlperson_click() throws Exception{
_loadlayoutfile("slcheck_person","检查人员");
return "";
}
public static String  _pnlquestion_click() throws Exception{
_loadlayoutfile("slcheck_question","存在问题");
return "";
}
public static String  _pnltext_click() throws Exception{
_loadlayoutfile("slcheck_text","检查内容");
return "";
}
public static String  _pnltype_click() throws Exception{
_loadlayoutfile("slcheck_type","检查类型");
return "";
}
public static String  _pnlunit_click() throws Exception{
_loadlayoutfile("slcheck_unit","受检单位");
return "";
}
/**
 * Creates the bitmap wrappers, which _activity_create loads later on the first pass, and starts
 * the process in edit mode.
 */
public static String  _process_globals() throws Exception{
_ib = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edttb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edttfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_islook = false;
return "";
}
/**
 * Sender is whichever radio fired; its Tag becomes _utype. The handler ignores _ischecked, so it
 * runs on unchecking as well, and the Tag of the last button to fire is the one kept.
 */
public static String  _rbtype_checkedchange(boolean _ischecked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _btndata = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_btndata.setObject((android.widget.RadioButton)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._utype = BA.ObjectToString(_btndata.getTag());
return "";
}
// -1 when every entry is empty, 1 when none is, 0 otherwise
public static int  _returnstate(String[] _indexstr) throws Exception{
int _returnval = 0;
int _zerocount = 0;
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_indexstr.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Each element is compared with equals, so a null entry would throw. Example: name filled and
// address and phone empty gives a count of 2 out of 3, so the result is 0.
if ((_indexstr[_i]).equals("")) { 
_zerocount = (int) (_zerocount+1);
 };
 }
};
// An empty array also yields -1, because a count of 0 equals a length of 0 before the zero check
// is reached.
if (_zerocount==_indexstr.length) { 
_returnval = (int) (-1);
 }else if(_zerocount==0) { 
_returnval = (int) (1);
 }else {
_returnval = (int) (0);
 };
if (true) return _returnval;
return 0;
}
/**
 * Writes a status text and colour to each label from the grade at the same index; the loop follows
 * the length of _state, so _lblarr must be at least that long, and a grade other than -1, 0 or 1
 * leaves its label unchanged.
 */
public static String  _setitemstate(int[] _state,anywheresoftware.b4a.objects.LabelWrapper[] _lblarr) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_state.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (_state[_i]==-1) { 
_lblarr[_i].setText(BA.ObjectToCharSequence("未填"));
_lblarr[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else if(_state[_i]==0) { 
_lblarr[_i].setText(BA.ObjectToCharSequence("缺项"));
// Partial sections get one fixed opaque colour and complete ones another, while unfilled sections
// are red.
_lblarr[_i].setTextColor((int)(0xffc0c000));
 }else if(_state[_i]==1) { 
_lblarr[_i].setText(BA.ObjectToCharSequence("完成"));
_lblarr[_i].setTextColor((int)(0xff004000));
 };
 }
};
return "";
}
/**
 * Only the unit name is required; when it is empty an error dialog is shown and false stops
 * _btnup_click before anything is posted.
 */
public static boolean  _validatedata() throws Exception{
boolean _returnval = false;
_returnval = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._uunit_name.equals("")) { 
mostCurrent._md._show("出错啦","请您填写受检单位名称",anywheresoftware.b4a.keywords.Common.False);
 }else {
_returnval = anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return _returnval;
return false;
}
}
