/*
 * Runs one Android screen of a B4A app for filling in, submitting and viewing a single
 * supervision-inspection record of a treatment site. The lifecycle code at the top forwards
 * Android callbacks to B4A events such as activity_create, activity_keypress and activity_pause,
 * and those events land in the underscore-prefixed static methods below. The main page lists seven
 * sections. Tapping a section panel swaps the scroll view's content through _loadlayoutfile, and
 * that section's OK button copies its inputs into static strings, records a -1/0/1 state and
 * returns to the main page. _btnup_click posts everything as SaveBill, while in browsing mode
 * _loaddetail downloads a stored record, and _jobdone handles both replies.
 */
package dj.dralalia;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the B4A runtime can add menu items and route events to this screen.
 * Most form state is kept in static fields, so it outlives any single activity instance, and every
 * static event method reaches the views through mostCurrent.
 */
public class zlcheckrecord extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground. It is set in onCreate and onResume and cleared in onPause,
	 * and the static event methods dereference it without checks, so they may run only while an
	 * instance is current.
	 */
	public static zlcheckrecord mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has been measured, and reset in every onCreate, so
	 * each new instance waits for its own layout before activity_create is raised.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. It is passed to that event as
	 * FirstTime, and _activity_create loads the shared bitmaps only in that case.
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
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it if it is still alive and is not the new instance, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached answers to whether activity_keypress and activity_keyup subs exist, looked up
     * on the first key event and then reused.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
/**
 * Bitmaps shared by all instances and loaded from assets on the first create. _edtb and _edtfb are
 * the normal and focused backgrounds of the unit and person fields, and _edttb and _edttfb are
 * those of the question, handle and remark fields.
 */
public static CanvasWrapper.BitmapWrapper _ib = null;
public static CanvasWrapper.BitmapWrapper _edtb = null;
public static CanvasWrapper.BitmapWrapper _edtfb = null;
public static CanvasWrapper.BitmapWrapper _spnb2 = null;
public static CanvasWrapper.BitmapWrapper _edttb = null;
public static CanvasWrapper.BitmapWrapper _edttfb = null;
/**
 * Header title label. Besides showing the page name, its exact text is how back handling tells the
 * main page from a section page, so the main-page title string must stay identical everywhere it
 * appears.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
/**
 * Scroll view under the 50dip header that hosts whichever section layout is currently loaded.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
/**
 * Each section has a _main label and a _state label. _setitemstate writes the state labels on the
 * main page, and they are hidden in browsing mode.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbldemo_main = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldemo_state = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhandle_main = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhandle_state = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblperson_main = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblperson_state = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblquestion_main = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblquestion_state = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltext_main = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltext_state = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltype_main = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltype_state = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblunit_main = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblunit_state = null;
/**
 * Browsing mode. While it is true, the screen shows a stored record loaded by _loaddetail, hides
 * the state labels and turns the submit button into a close button. It is cleared when the user
 * closes the activity.
 */
public static boolean _islook = false;
/**
 * Clickable rows on the main page. Each one's click handler loads the matching section layout.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnldemo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhandle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlperson = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlquestion = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltext = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltype = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlunit = null;
/**
 * Completeness state of each section, as _setitemstate shows it: -1 means nothing entered, 0 means
 * partly entered and 1 means complete. Most values come from _returnstate, but _itype and _itext
 * are set to 1 directly by their OK buttons.
 */
public static int _idemo = 0;
public static int _ihandle = 0;
public static int _iperson = 0;
public static int _iquestion = 0;
public static int _itext = 0;
public static int _itype = 0;
public static int _iunit = 0;
/**
 * Dialog helper used for error messages and for the confirmation shown before input is discarded.
 */
public dj.dralalia.personaldialogs _md = null;
/**
 * Date wheel picker that is opened from the inspection-date button on the person page.
 */
public dj.dralalia.clswheel _wd = null;
/**
 * Submit guard. It is false from _btnup_click until the SaveBill reply arrives in _jobdone, which
 * blocks a second submit while the first is in flight.
 */
public static boolean _isup = false;
/**
 * Inspection type text, taken from the tag of the checked radio button. An empty value means no
 * type was chosen, and _btntypeok_click refuses to continue in that case.
 */
public static String _utype = "";
/**
 * Unit section values held between pages. _btnunitok_click copies the edit texts into them, and
 * case 2 of _loadlayoutfile writes them back when the page is reopened.
 */
public static String _uunit_name = "";
public static String _uunit_address = "";
public static String _uunit_fw = "";
public static String _uunit_person = "";
public static String _uunit_phone = "";
public static String _uunit_lxperson = "";
public static String _uunit_lxphone = "";
/**
 * Holds 25 flags, each "1" or "0", one per checkbox in the fixed order used by _btntextok_click
 * and case 3 of _loadlayoutfile. The defaults are all "1" except indexes 21 and 24.
 */
public static String[] _utext_nr = null;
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
 * The three type radio buttons share the rbtype event. The tag of each holds the type text
 * compared in case 1 of _loadlayoutfile.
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
public anywheresoftware.b4a.objects.EditTextWrapper _edtunit_fw = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtunit_lxperson = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtunit_lxphone = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntextok = null;
/**
 * Content checkboxes. Their position in the arrays built by _btntextok_click and _loadlayoutfile,
 * not their names, decides which _utext_nr index and which server field they map to.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_5 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_6 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_bf = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_bl = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_cfj = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_cghy = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_gls = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_hys = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_lcsb = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_sss = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_sssb = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_sycf = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_whhsb = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_whhzd = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_wsxd = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_xdsb = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_yf = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_yqbg = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_ywgl = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_zlfw = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_zls = null;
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
 * Outgoing dataset for table DJ_JDZL keyed on FID. It holds one row, which is rebuilt on each
 * submit.
 */
public dj.dralalia.dataset _maindata = null;
/**
 * Submit button. In browsing mode its text becomes the confirm caption and a click closes the
 * screen.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnup = null;
/**
 * Incoming dataset for a stored record. It is initialized lazily in _jobdone on the first
 * LoadDetailUrl reply.
 */
public dj.dralalia.dataset _detaildata = null;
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
 * Looks up the package's main class by name and invokes its static initializeProcessGlobals. Any
 * reflection failure is wrapped in a RuntimeException, so afterFirstLayout stops before
 * activity_create is raised.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Class token handed to the dialog helper, the date wheel and the HTTP jobs as the target that
 * receives their events.
 */
public static Class<?> getObject() {
		return zlcheckrecord.class;
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        // The new intent is stored first, so a later getIntent call sees it before the hooks react
        // to it.
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Becomes the current instance before anything else, so the static event code targets this
		// activity.
		mostCurrent = this;
		// The first create in the process builds the process-wide BA, loads the event subs of this
		// class and records the screen density that dip conversions use.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.zlcheckrecord");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A later create finishes an older instance that was paused without finishing, so only
			// one instance stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (zlcheckrecord).");
				p.finish();
			}
		}
        // The activity is marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is false, so the title bar is always removed. requestFeature has to run
		// before setContentView below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		// The old activity BA reference is dropped until afterFirstLayout creates the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs the create sequence for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted, with a 5 ms delay, only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then pins the measured size in the
	 * layout params and calls afterFirstLayout once. It stops early when an earlier poll already
	 * finished or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout is not measured yet, so the poll re-posts itself and
            // checks again.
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
	 * Builds the activity-level BA and wrapper, runs the global initializers, raises
	 * activity_create and then activity_resume. It returns early if another instance has become
	 * current, and checks again after activity_create because the event code runs in between.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.zlcheckrecord");
        // Other code reaches the activity BA through this shared weak reference, so it does not
        // keep the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL and CREATE events for the new activity, and the
        // wrapper is reinitialized for shell use.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.zlcheckrecord", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, then the globals event resets the view wrappers and form
        // strings in _globals. Both must happen before activity_create, which uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (zlcheckrecord) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Later creates in the same process pass FirstTime as false.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (zlcheckrecord) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection, and any failure is
        // only logged.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects menu items added by B4A code. onCreateOptionsMenu turns them into real menu
	 * entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null) {
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		}
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection failures are only logged.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles the menu replaces the default build entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// When no items were added, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items with addToBar
				        // go to the action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the B4A culture, so the raised name matches the
			// lower-case event sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action bar home button. It becomes the
    // activity_actionbarhomeclick event.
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
       // The event is raised only when a sub for it exists, so apps without the handler pay
       // nothing.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into the <eventName>_click event, with the item title as the sender, and
	 * always reports the click as handled.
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
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Hooks get the first chance at a key. A true result consumes it before the
        // activity_keypress logic runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
    
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, back is reported as consumed immediately and the event runs on
            // a later message-loop pass. runDirectly then decides whether to finish.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed hk = new HandleKeyDelayed();
                    hk.kc = keyCode;
                    BA.handler.post(hk);
                    return true;
            }
            else {
				// Other keys are handled inline. A key the event does not consume falls through to
				// the default handling below.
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
         * Raises activity_keypress, and a null or true result consumes the key. A false result for
         * back finishes the activity here, which is how _activity_keypress closes the screen in
         * browsing mode. For other keys, false is returned.
         */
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
        // Same pattern as onKeyDown. A hook can consume the key, and otherwise activity_keyup
        // decides, with null or true meaning consumed.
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
	public void onPause() {
		super.onPause();
        // Nothing is done for an instance that never finished its create sequence or has already
        // been replaced.
        if (_activity == null || this != mostCurrent)
            return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (zlcheckrecord) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // activity_pause gets UserClosed equal to isFinishing. _activity_pause uses that value to
        // leave browsing mode.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // There is no current instance while paused, so the static event code must not run again
        // until onResume sets mostCurrent.
        mostCurrent = null;
        // The instance is remembered only when it is not finishing, so a recreated instance can
        // finish it in onCreate.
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
        // During the first create, activity_resume is raised by afterFirstLayout instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume from a later message, and only if the same instance is still current
     * when it runs. The activity is held weakly, so a pending message does not keep a destroyed
     * activity alive.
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
            BA.LogInfo("** Activity (zlcheckrecord) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to the B4A runtime first, and then hooks see the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * The globals event runs _globals, which recreates the view wrappers and resets the section
	 * states and form strings.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises activity_permissionresult once per permission. grantResults[i] equal to 0 is
    // PackageManager.PERMISSION_GRANTED, so the flag is true when the permission was granted. The
    // two arrays are read in parallel by index.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}
/**
 * Builds the screen on every create. It loads the outer layout, prepares the datasets and dialogs,
 * adds the scroll view below the 50dip header, sets the content flags and the date to their
 * defaults, and shows the main section list.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
// The bitmaps are process globals, so they are loaded only on the first create of the process and
// reused afterwards.
if (_firsttime) { 
_ib.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"design/item.png");
_edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
_edttb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edittext.png");
_edttfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edittext2.png");
 };
// Loading the outer layout binds same-named fields such as _lbltitle and _pnbar to its views,
// which is why they can be used on the following lines.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("诊疗场所监督检查"));
mostCurrent._pnbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Opaque light grey background behind the scroll view.
mostCurrent._activity.setColor(0xffe3e3e3);
mostCurrent._maindata._initialize(processBA,"DJ_JDZL",new String[]{"FID"});
// Ready to submit: _btnup_click refuses a submit only while this flag is false.
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// The date format is set for the whole process, so the default inspection date and later date
// texts use yyyy-MM-dd.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._wd._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",3,(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// Height is 100%y minus 50dip, which leaves room for the header. For example, on a 1280 px tall
// activity at density 2 this gives 1280 - 100 = 1180 px.
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
init._hidesvbar(mostCurrent.activityBA,mostCurrent._sv);
// The inner panel is given the scroll view's width, so the section layouts fill the full width.
mostCurrent._sv.getPanel().setWidth(mostCurrent._sv.getWidth());
{
final int step = 1;
final int limit = (int) (24);
_i = (int) (0) ;
// Every content flag starts at "1". Then indexes 21 and 24, which are _chktext_3 and _chktext_6 in
// the checkbox order, are set to "0".
for (;_i <= limit ;_i = _i + step ) {
_utext_nr[_i] = "1";
 }
};
_utext_nr[(int) (21)] = "0";
_utext_nr[(int) (24)] = "0";
// The inspection date defaults to today's date from the init module.
_uperson_date = init._getcurrentdate(mostCurrent.activityBA,"","Date");
_loadlayoutfile("slcheck_main","诊疗场所监督检查");
//in browsing mode, fetch the stored record
if (_islook) { 
_loaddetail();
 };
return "";
}
/**
 * Handles only the back key. Returning True consumes it. Returning False lets runDirectly in the
 * lifecycle code finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// On the main page, browsing mode returns False, so the screen closes without asking. In edit mode
// a confirmation about losing input is shown and the screen stays open.
if (mostCurrent._lbltitle.getText().equals("诊疗场所监督检查")) { 
if (_islook) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._md._show2("提示","确定将丢失已输入的信息！","Close");
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
// On a section page, back returns to the main page. Inputs not yet confirmed with that page's OK
// button are dropped, because only the OK buttons copy them.
_loadlayoutfile("slcheck_main","诊疗场所监督检查");
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
// Keys other than back are not consumed.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only a user close leaves browsing mode, so a pause caused by rotation or switching apps keeps
// showing the stored record.
if (_userclosed) { 
_islook = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btndemook_click() throws Exception{
// The remark is a single value, so _returnstate can give only -1 (empty) or 1 (filled) here.
_udemo_demo = mostCurrent._edtdemo_demo.getText();
_idemo = _returnstate(new String[]{_udemo_demo});
_loadlayoutfile("slcheck_main","诊疗场所监督检查");
return "";
}
public static String  _btnhandleok_click() throws Exception{
// Same single-value rule as the remark: the handling opinion is either unfilled or complete.
_uhandle_handle = mostCurrent._edthandle_handle.getText();
_ihandle = _returnstate(new String[]{_uhandle_handle});
_loadlayoutfile("slcheck_main","诊疗场所监督检查");
return "";
}
public static String  _btnperson_date_click() throws Exception{
// Opens the wheel picker for the date button, starting from the button's current text.
// _btnpersonok_click later reads the date back from that text.
mostCurrent._wd._show(mostCurrent._btnperson_date.getObject(),mostCurrent._btnperson_date.getText());
return "";
}
public static String  _btnpersonok_click() throws Exception{
_uperson_name1 = mostCurrent._edtperson_name1.getText();
_uperson_name2 = mostCurrent._edtperson_name2.getText();
_uperson_zfzh1 = mostCurrent._edtperson_zfzh1.getText();
_uperson_zfzh2 = mostCurrent._edtperson_zfzh2.getText();
// The date comes from the button text, not an edit text. _loadlayoutfile fills an empty date with
// today, so it is normally non-empty.
_uperson_date = mostCurrent._btnperson_date.getText();
_uperson_jcdw = mostCurrent._edtperson_jcdw.getText();
// Six values decide the state. For example, with both names filled, a date shown and the rest
// empty, 3 of 6 are empty, so the state is 0 (partly entered).
_iperson = _returnstate(new String[]{_uperson_name1,_uperson_name2,_uperson_zfzh1,_uperson_zfzh2,_uperson_date,_uperson_jcdw});
_loadlayoutfile("slcheck_main","诊疗场所监督检查");
return "";
}
public static String  _btnquestionok_click() throws Exception{
// Single value, so the result is -1 or 1, as with the remark.
_uquestion_question = mostCurrent._edtquestion_question.getText();
_iquestion = _returnstate(new String[]{_uquestion_question});
_loadlayoutfile("slcheck_main","诊疗场所监督检查");
return "";
}
public static String  _btnreturn_click() throws Exception{
// Mirrors the back-key logic, but in browsing mode it calls _close directly instead of relying on
// the finish done in runDirectly.
if (mostCurrent._lbltitle.getText().equals("诊疗场所监督检查")) { 
if (_islook) { 
_close();
 }else {
mostCurrent._md._show2("提示","确定将丢失已输入的信息！","Close");
 };
 }else {
_loadlayoutfile("slcheck_main","诊疗场所监督检查");
 };
return "";
}
/**
 * Reads the 25 checkboxes in a fixed order into _utext_nr. This order must match case 3 of
 * _loadlayoutfile, or the flags land on different boxes when the page reopens.
 */
public static String  _btntextok_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
_l = new anywheresoftware.b4a.objects.collections.List();
_l = _stringlistfromcheckboxvalue(new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[]{mostCurrent._chktext_zls,mostCurrent._chktext_sss,mostCurrent._chktext_bf,mostCurrent._chktext_yf,mostCurrent._chktext_hys,mostCurrent._chktext_gls,mostCurrent._chktext_sssb,mostCurrent._chktext_xdsb,mostCurrent._chktext_lcsb,mostCurrent._chktext_cghy,mostCurrent._chktext_whhsb,mostCurrent._chktext_bl,mostCurrent._chktext_cfj,mostCurrent._chktext_zlfw,mostCurrent._chktext_yqbg,mostCurrent._chktext_wsxd,mostCurrent._chktext_sycf,mostCurrent._chktext_ywgl,mostCurrent._chktext_whhzd,mostCurrent._chktext_1,mostCurrent._chktext_2,mostCurrent._chktext_3,mostCurrent._chktext_4,mostCurrent._chktext_5,mostCurrent._chktext_6});
{
final int step = 1;
final int limit = (int) (_l.getSize()-1);
_i = (int) (0) ;
// Each list entry i is copied to _utext_nr[i]. The list has 25 entries, matching the array length
// set in _globals.
for (;_i <= limit ;_i = _i + step ) {
_utext_nr[_i] = BA.ObjectToString(_l.Get(_i));
 }
};
// Always marked complete, because every checkbox yields a value, whether "1" or "0".
_itext = (int) (1);
_loadlayoutfile("slcheck_main","诊疗场所监督检查");
return "";
}
public static String  _btntypeok_click() throws Exception{
// A type must be chosen before the section can be confirmed. Otherwise a dialog appears and the
// page stays open.
if (_utype.equals("")) { 
mostCurrent._md._show("提示","必须选择一个检查类型",anywheresoftware.b4a.keywords.Common.False);
 }else {
_itype = (int) (1);
_loadlayoutfile("slcheck_main","诊疗场所监督检查");
 };
return "";
}
public static String  _btnunit_address_click() throws Exception{
return "";
}
public static String  _btnunit_name_click() throws Exception{
return "";
}
public static String  _btnunitok_click() throws Exception{
// Seven unit fields decide the state. For example, with only the name and phone filled, 5 of 7 are
// empty, so the state is 0.
_uunit_name = mostCurrent._edtunit_name.getText();
_uunit_address = mostCurrent._edtunit_address.getText();
_uunit_fw = mostCurrent._edtunit_fw.getText();
_uunit_person = mostCurrent._edtunit_person.getText();
_uunit_phone = mostCurrent._edtunit_phone.getText();
_uunit_lxperson = mostCurrent._edtunit_lxperson.getText();
_uunit_lxphone = mostCurrent._edtunit_lxphone.getText();
_iunit = _returnstate(new String[]{_uunit_name,_uunit_address,_uunit_fw,_uunit_person,_uunit_phone,_uunit_lxperson,_uunit_lxphone});
_loadlayoutfile("slcheck_main","诊疗场所监督检查");
return "";
}
/**
 * Has three outcomes. In browsing mode it closes the screen. While an earlier submit is pending,
 * it shows a wait message. Otherwise it validates the form and posts one record.
 */
public static String  _btnup_click() throws Exception{
int _i = 0;
dj.dralalia.jsonpostdata _postdata = null;
if (_islook) { 
_close();
 }else if(_isup==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("提示","上一个记录还没有提交完，请稍候。。。",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (_validatedata()) { 
// The flag is lowered before the record is built and posted, so another tap in the meantime gets
// the wait message instead of a second post.
_isup = anywheresoftware.b4a.keywords.Common.False;
// The dataset is emptied and one fresh row appended on each submit, so the post always carries
// exactly one record.
mostCurrent._maindata._empty();
mostCurrent._maindata._append();
// A new GUID is created as FID on each submit, so a retry after a failed post sends a new id.
mostCurrent._maindata._putfield("FID",init._newguid(mostCurrent.activityBA));
mostCurrent._maindata._putfield("FDATE",_uperson_date);
// FBILLCODE and FSTATE are fixed codes, and several header fields are sent empty. The remaining
// fields come from the section strings.
mostCurrent._maindata._putfield("FBILLCODE","410");
mostCurrent._maindata._putfield("FSN","");
mostCurrent._maindata._putfield("FSTATE","10");
mostCurrent._maindata._putfield("FRELATIONID",init._getrelationid(mostCurrent.activityBA));
mostCurrent._maindata._putfield("FPERSON1","");
mostCurrent._maindata._putfield("FPERIODCODE","");
mostCurrent._maindata._putfield("FCORPNAME","");
mostCurrent._maindata._putfield("FCORPCODE","");
mostCurrent._maindata._putfield("FJCLX",_utype);
mostCurrent._maindata._putfield("FSJDWMC",_uunit_name);
mostCurrent._maindata._putfield("FSJDWDZ",_uunit_address);
mostCurrent._maindata._putfield("FSJDWFW",_uunit_fw);
mostCurrent._maindata._putfield("FSJDWFR",_uunit_person);
mostCurrent._maindata._putfield("FSJDWFRDH",_uunit_phone);
mostCurrent._maindata._putfield("FSJDWLXR",_uunit_lxperson);
mostCurrent._maindata._putfield("FSJDWLXRDH",_uunit_lxphone);
//entries 0..18 of utext_nr hold the FZLTJ fields, 19..24 the FJCXM fields
{
final int step = 1;
final int limit = (int) (18);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// For example, i = 0 writes FZLTJ1 from index 0, and i = 18 writes FZLTJ19 from index 18.
mostCurrent._maindata._putfield("FZLTJ"+BA.NumberToString(_i+1),_utext_nr[_i]);
 }
};
{
final int step = 1;
final int limit = (int) (5);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// Offset by 19: i = 0 writes FJCXM1 from index 19, and i = 5 writes FJCXM6 from index 24.
mostCurrent._maindata._putfield("FJCXM"+BA.NumberToString(_i+1),_utext_nr[_i+19]);
 }
};
mostCurrent._maindata._putfield("FCZWT",_uquestion_question);
mostCurrent._maindata._putfield("FCLYJ",_uhandle_handle);
mostCurrent._maindata._putfield("FJCRYXM1",_uperson_name1);
mostCurrent._maindata._putfield("FJCRYXM2",_uperson_name2);
mostCurrent._maindata._putfield("FZFZH1",_uperson_zfzh1);
mostCurrent._maindata._putfield("FZFZH2",_uperson_zfzh2);
mostCurrent._maindata._putfield("FJCDW",_uperson_jcdw);
mostCurrent._maindata._putfield("FBZ",_udemo_demo);
_postdata = new dj.dralalia.jsonpostdata();
_postdata._initialize(processBA);
// The dataset is posted under the name SaveBill with this class as the callback target. _jobdone
// matches the reply by that job name.
_postdata._postdata(new dj.dralalia.dataset[]{mostCurrent._maindata},getObject(),"SaveBill");
// The progress dialog stays up until _jobdone hides it, on success and failure alike.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("提交处理中..."));
 };
 };
return "";
}
/**
 * Closes the screen. It hides the keyboard, cancels the jobs named loadterminalinfo and checkjob,
 * clears the views and finishes the activity.
 */
public static String  _close() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Swaps the field background between the focused and normal text-area bitmaps. The same pair is
 * used when _loadlayoutfile draws the page.
 */
public static String  _edtdemo_demo_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtdemo_demo.SetBackgroundImageNew(_edttfb.getObject());
 }else {
mostCurrent._edtdemo_demo.SetBackgroundImageNew(_edttb.getObject());
 };
return "";
}
/**
 * Same focus swap for the handling-opinion field, using the text-area bitmaps.
 */
public static String  _edthandle_handle_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edthandle_handle.SetBackgroundImageNew(_edttfb.getObject());
 }else {
mostCurrent._edthandle_handle.SetBackgroundImageNew(_edttb.getObject());
 };
return "";
}
/**
 * The person and unit fields use the _edtfb/_edtb pair instead of the text-area pair, matching the
 * images set in _loadlayoutfile.
 */
public static String  _edtperson_name1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtperson_name1.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtperson_name1.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String  _edtperson_name2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtperson_name2.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtperson_name2.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String  _edtperson_zfzh1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtperson_zfzh1.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtperson_zfzh1.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String  _edtperson_zfzh2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtperson_zfzh2.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtperson_zfzh2.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
/**
 * Same focus swap for the question field, using the text-area bitmaps.
 */
public static String  _edtquestion_question_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtquestion_question.SetBackgroundImageNew(_edttfb.getObject());
 }else {
mostCurrent._edtquestion_question.SetBackgroundImageNew(_edttb.getObject());
 };
return "";
}
/**
 * The remaining unit fields repeat the swap, each with the _edtfb/_edtb pair.
 */
public static String  _edtunit_address_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit_address.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtunit_address.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String  _edtunit_fw_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit_fw.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtunit_fw.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String  _edtunit_lxperson_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit_lxperson.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtunit_lxperson.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String  _edtunit_lxphone_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit_lxphone.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtunit_lxphone.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String  _edtunit_name_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit_name.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtunit_name.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String  _edtunit_person_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit_person.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtunit_person.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String  _edtunit_phone_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit_phone.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtunit_phone.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
/**
 * Runs on every create, before activity_create. It creates fresh wrappers for the layouts to bind,
 * sets every section state to -1 and empties the form strings.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbldemo_main = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldemo_state = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhandle_main = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhandle_state = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblperson_main = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblperson_state = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblquestion_main = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblquestion_state = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltext_main = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltext_state = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltype_main = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltype_state = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblunit_main = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblunit_state = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnldemo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlhandle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlperson = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlquestion = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltext = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltype = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlunit = new anywheresoftware.b4a.objects.PanelWrapper();
_idemo = -1;
_ihandle = -1;
_iperson = -1;
_iquestion = -1;
_itext = -1;
_itype = -1;
_iunit = -1;
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._wd = new dj.dralalia.clswheel();
// Starts false here, and _activity_create raises it to true once the screen is built.
_isup = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._rbtype_dq = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbtype_qt = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbtype_zx = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._btnunit_address = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnunitok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtunit_address = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtunit_name = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtunit_person = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtunit_phone = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtunit_fw = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtunit_lxperson = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtunit_lxphone = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btntextok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chktext_1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_5 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_6 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_bf = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_bl = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_cfj = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_cghy = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_gls = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_hys = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_lcsb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_sss = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_sssb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_sycf = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_whhsb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_whhzd = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_wsxd = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_xdsb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_yf = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_yqbg = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_ywgl = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_zlfw = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_zls = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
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
mostCurrent._utype = "";
mostCurrent._uunit_name = "";
mostCurrent._uunit_address = "";
mostCurrent._uunit_fw = "";
mostCurrent._uunit_person = "";
mostCurrent._uunit_phone = "";
mostCurrent._uunit_lxperson = "";
mostCurrent._uunit_lxphone = "";
// The array is created with 25 entries holding empty strings. _activity_create overwrites them
// with the "1"/"0" defaults.
mostCurrent._utext_nr = new String[(int) (25)];
java.util.Arrays.fill(mostCurrent._utext_nr,"");
mostCurrent._uquestion_question = "";
mostCurrent._uhandle_handle = "";
mostCurrent._udemo_demo = "";
mostCurrent._uperson_name1 = "";
mostCurrent._uperson_name2 = "";
mostCurrent._uperson_zfzh1 = "";
mostCurrent._uperson_zfzh2 = "";
mostCurrent._uperson_date = "";
mostCurrent._uperson_jcdw = "";
mostCurrent._maindata = new dj.dralalia.dataset();
mostCurrent._btnup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._detaildata = new dj.dralalia.dataset();
return "";
}
/**
 * Resets the form after a successful submit: every section goes back to unfilled, the strings are
 * emptied, the flags return to their defaults and the date to today, and the main page is redrawn.
 * These defaults must match those set in _activity_create.
 */
public static String  _initinterface() throws Exception{
int _i = 0;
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
mostCurrent._uunit_fw = "";
mostCurrent._uunit_person = "";
mostCurrent._uunit_phone = "";
mostCurrent._uunit_lxperson = "";
mostCurrent._uunit_lxphone = "";
{
final int step = 1;
final int limit = (int) (24);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_utext_nr[_i] = "1";
 }
};
_utext_nr[(int) (21)] = "0";
_utext_nr[(int) (24)] = "0";
mostCurrent._uquestion_question = "";
mostCurrent._uhandle_handle = "";
mostCurrent._uperson_name1 = "";
mostCurrent._uperson_name2 = "";
mostCurrent._uperson_zfzh1 = "";
mostCurrent._uperson_zfzh2 = "";
mostCurrent._uperson_date = init._getcurrentdate(mostCurrent.activityBA,"","Date");
mostCurrent._uperson_jcdw = "";
mostCurrent._udemo_demo = "";
_loadlayoutfile("slcheck_main","诊疗场所监督检查");
return "";
}
/**
 * Receives both HTTP jobs of this screen and tells them apart by job name. Every path releases the
 * job.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
int _i = 0;
try { 
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
// Index 0 is SaveBill and 1 is LoadDetailUrl. Any other name skips the switch and only releases
// the job and hides the dialog.
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","LoadDetailUrl")) {
case 0: {
// Only a reply body of exactly OK counts as saved. Any other text is shown as the error, and the
// form keeps its values so the user can submit again.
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
// The detail dataset is initialized only on the first load. Later loads reuse it after emptying
// it.
if (mostCurrent._detaildata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._detaildata._initialize(processBA,"DetailData",new String[]{"FID"});
 };
// Emptying first ensures only this reply's rows are counted.
mostCurrent._detaildata._empty();
mostCurrent._detaildata._loadfromkbmmwjson(_job._getstring3());
// Fields are copied only when exactly one record came back. A reply with zero or several records
// leaves the form unchanged.
if (mostCurrent._detaildata._recordcount()==1) { 
_uperson_date = BA.ObjectToString(mostCurrent._detaildata._getfield("FDATE"));
_uperson_date = _uperson_date;
_utype = BA.ObjectToString(mostCurrent._detaildata._getfield("FJCLX"));
_uunit_name = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWMC"));
_uunit_address = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWDZ"));
_uunit_fw = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWfw"));
_uunit_person = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWFR"));
_uunit_phone = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWFRDH"));
_uunit_lxperson = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWLXR"));
_uunit_lxphone = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWLXRDH"));
{
// This reverses the submit mapping: FZLTJ1 to FZLTJ19 fill indexes 0 to 18.
final int step = 1;
final int limit = (int) (18);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_utext_nr[_i] = BA.ObjectToString(mostCurrent._detaildata._getfield("FZLTJ"+BA.NumberToString(_i+1)));
 }
};
{
// FJCXM1 to FJCXM6 fill indexes 19 to 24.
final int step = 1;
final int limit = (int) (5);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_utext_nr[_i+19] = BA.ObjectToString(mostCurrent._detaildata._getfield("FJCXM"+BA.NumberToString(_i+1)));
 }
};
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
// After a failed submit, _isup is set back to true so the user can retry.
if (_job._jobname.equals("SaveBill")) { 
_isup = anywheresoftware.b4a.keywords.Common.True;
 };
// Shown for any failed job, whether it was a submit or a detail load.
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// On success and failure alike, the job is released and the progress dialog shown by the submit or
// the load is hidden.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e) {
			// An exception while handling a reply releases the job, cancels the named jobs and
			// closes the whole screen, so any unsaved input is lost.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Requests the stored record from the query service. The reply arrives in _jobdone under the job
 * name LoadDetailUrl, which selects case 1.
 */
public static String  _loaddetail() throws Exception{
String _url = "";
dj.dralalia.httpjob _job = null;
_url = "";
// The relation id is URL-encoded as UTF8. The record id is read from zlcheckquery._jlid and
// appended as it is.
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+zlcheckquery._jlid+"&FReportClass=TDJ_ZLCSDetailReport&FFuncClass=ZLCheckRecord";
anywheresoftware.b4a.keywords.Common.Log(_url);
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"LoadDetailUrl",getObject());
_job._download(_url);
// The progress dialog stays up until _jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索..."));
return "";
}
/**
 * Shows one page inside the scroll view and sets the header title. It then fills that page's views
 * from the stored strings and states, chosen by layout name. An unknown name only loads the
 * layout.
 */
public static String  _loadlayoutfile(String _layname,String _title) throws Exception{
// The panel height is reset to the visible area first. Only the checkbox page (case 3) grows it
// afterwards.
mostCurrent._sv.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// The previous page's views are removed before the new layout binds its views to the same-named
// fields.
mostCurrent._sv.getPanel().RemoveAllViews();
mostCurrent._sv.getPanel().LoadLayout(_layname,mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_title));
// Indexes 0 to 7 map to the main list, type, unit, content, question, handling, remark and person
// pages, in that order.
switch (BA.switchObjectToInt(_layname,"slcheck_main","slcheck_type","slcheck_zlunit","slcheck_zlctext","slcheck_question","slcheck_handle","slcheck_demo","slcheck_person")) {
case 0: {
// The two arrays are parallel: state i is shown on label i, so both lists must keep the same
// section order.
_setitemstate(new int[]{_itype,_iunit,_itext,_iquestion,_ihandle,_iperson,_idemo},new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._lbltype_state,mostCurrent._lblunit_state,mostCurrent._lbltext_state,mostCurrent._lblquestion_state,mostCurrent._lblhandle_state,mostCurrent._lblperson_state,mostCurrent._lbldemo_state});
// In browsing mode the state labels are hidden and the submit button shows the confirm caption,
// and _btnup_click then closes the screen.
if (_islook) { 
mostCurrent._lbltype_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblunit_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltext_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblquestion_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblhandle_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblperson_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbldemo_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnup.setText(BA.ObjectToCharSequence("确定"));
 };
 break; }
case 1: {
// A new form in edit mode shows no radio checked and clears _utype. Otherwise the radio matching
// _utype is checked, and a type that matches none of the three leaves all of them unchecked.
if (_itype==-1 && anywheresoftware.b4a.keywords.Common.Not(_islook)) { 
mostCurrent._rbtype_dq.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbtype_zx.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbtype_qt.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._utype = "";
 }else {
if (mostCurrent._utype.equals("定期检查")) { 
mostCurrent._rbtype_dq.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._utype.equals("专项检查")) { 
mostCurrent._rbtype_zx.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._utype.equals("其他")) { 
mostCurrent._rbtype_qt.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 break; }
case 2: {
mostCurrent._edtunit_address.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtunit_name.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtunit_person.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtunit_phone.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtunit_lxperson.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtunit_lxphone.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtunit_fw.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtunit_name.setText(BA.ObjectToCharSequence(mostCurrent._uunit_name));
mostCurrent._edtunit_address.setText(BA.ObjectToCharSequence(mostCurrent._uunit_address));
mostCurrent._edtunit_fw.setText(BA.ObjectToCharSequence(mostCurrent._uunit_fw));
mostCurrent._edtunit_person.setText(BA.ObjectToCharSequence(mostCurrent._uunit_person));
mostCurrent._edtunit_phone.setText(BA.ObjectToCharSequence(mostCurrent._uunit_phone));
mostCurrent._edtunit_lxperson.setText(BA.ObjectToCharSequence(mostCurrent._uunit_lxperson));
mostCurrent._edtunit_lxphone.setText(BA.ObjectToCharSequence(mostCurrent._uunit_lxphone));
 break; }
case 3: {
// Only the last six boxes get the edit-box background.
mostCurrent._chktext_1.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._chktext_2.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._chktext_3.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._chktext_4.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._chktext_5.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._chktext_6.SetBackgroundImageNew(_edtb.getObject());
// The same 25-box order as _btntextok_click, so _utext_nr[i] sets box i.
_setcheckboxvaluefromstring(new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[]{mostCurrent._chktext_zls,mostCurrent._chktext_sss,mostCurrent._chktext_bf,mostCurrent._chktext_yf,mostCurrent._chktext_hys,mostCurrent._chktext_gls,mostCurrent._chktext_sssb,mostCurrent._chktext_xdsb,mostCurrent._chktext_lcsb,mostCurrent._chktext_cghy,mostCurrent._chktext_whhsb,mostCurrent._chktext_bl,mostCurrent._chktext_cfj,mostCurrent._chktext_zlfw,mostCurrent._chktext_yqbg,mostCurrent._chktext_wsxd,mostCurrent._chktext_sycf,mostCurrent._chktext_ywgl,mostCurrent._chktext_whhzd,mostCurrent._chktext_1,mostCurrent._chktext_2,mostCurrent._chktext_3,mostCurrent._chktext_4,mostCurrent._chktext_5,mostCurrent._chktext_6},mostCurrent._utext_nr);
// The panel grows to the OK button's bottom plus 20dip, so the long list can be scrolled to its
// button. For example, a top of 1500 px, a height of 100 px and 20dip at density 2 (40 px) give
// 1640 px.
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._btntextok.getTop()+mostCurrent._btntextok.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
 break; }
case 4: {
mostCurrent._edtquestion_question.SetBackgroundImageNew(_edttb.getObject());
mostCurrent._edtquestion_question.setText(BA.ObjectToCharSequence(mostCurrent._uquestion_question));
 break; }
case 5: {
mostCurrent._edthandle_handle.SetBackgroundImageNew(_edttb.getObject());
mostCurrent._edthandle_handle.setText(BA.ObjectToCharSequence(mostCurrent._uhandle_handle));
 break; }
case 6: {
mostCurrent._edtdemo_demo.SetBackgroundImageNew(_edttb.getObject());
mostCurrent._edtdemo_demo.setText(BA.ObjectToCharSequence(mostCurrent._udemo_demo));
 break; }
case 7: {
mostCurrent._edtperson_name1.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtperson_name2.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtperson_zfzh1.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtperson_zfzh2.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._btnperson_date.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtperson_jcdw.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtperson_name1.setText(BA.ObjectToCharSequence(mostCurrent._uperson_name1));
mostCurrent._edtperson_name2.setText(BA.ObjectToCharSequence(mostCurrent._uperson_name2));
mostCurrent._edtperson_zfzh1.setText(BA.ObjectToCharSequence(mostCurrent._uperson_zfzh1));
mostCurrent._edtperson_zfzh2.setText(BA.ObjectToCharSequence(mostCurrent._uperson_zfzh2));
mostCurrent._edtperson_jcdw.setText(BA.ObjectToCharSequence(mostCurrent._uperson_jcdw));
// An empty date shows today on the button, so a person page confirmed without picking a date still
// records today.
if (mostCurrent._uperson_date.equals("")) { 
mostCurrent._btnperson_date.setText(BA.ObjectToCharSequence(init._getcurrentdate(mostCurrent.activityBA,"","Date")));
 }else {
mostCurrent._btnperson_date.setText(BA.ObjectToCharSequence(mostCurrent._uperson_date));
 };
 break; }
}
;
return "";
}
/**
 * Each section row opens its page with the matching title. The page layout names are those listed
 * in _loadlayoutfile's switch.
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
_loadlayoutfile("slcheck_zlctext","检查内容");
return "";
}
public static String  _pnltype_click() throws Exception{
_loadlayoutfile("slcheck_type","检查类型");
return "";
}
public static String  _pnlunit_click() throws Exception{
_loadlayoutfile("slcheck_zlunit","受检单位");
return "";
}
/**
 * Creates the wrappers for the shared bitmaps, which _activity_create loads on the first create,
 * and starts the process in edit mode.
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
public static String  _rbtype_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb = null;
_rb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
// The sender is whichever of the three radio buttons fired, since they share this event.
_rb.setObject((android.widget.RadioButton)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
//the radio button's tag holds the inspection type text
if (_checked) { 
// Unchecking is ignored. The newly checked radio's event sets the type, so _utype always follows
// the last checked button.
mostCurrent._utype = BA.ObjectToString(_rb.getTag());
 };
return "";
}
//returns -1 when every value is empty, 1 when none is, 0 otherwise
public static int  _returnstate(String[] _vlist) throws Exception{
// Counts the empty strings and maps the count to a state. A null element would throw when equals
// is called on it.
int _s = 0;
int _i = 0;
_s = 0;
{
final int step = 1;
final int limit = (int) (_vlist.length-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
if (_vlist[_i].equals("")) { 
_s = (int) (_s+1);
 };
 }
};
// For example, {"a", "", ""} has 2 of 3 empty, which is neither all nor none, so the result is 0.
// An empty array counts 0 of 0 empties, so it gives -1.
if (_s==_vlist.length) { 
_s = (int) (-1);
 }else if(_s==0) { 
_s = (int) (1);
 }else {
_s = (int) (0);
 };
if (true) return _s;
return 0;
}
/**
 * Sets checkbox i from string i. The loop runs over the strings, so the checkbox array must be at
 * least as long. Any value other than "1", including an empty string, unchecks the box.
 */
public static String  _setcheckboxvaluefromstring(anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[] _vcb,String[] _vstr) throws Exception{
int _i = 0;
{
final int step = 1;
final int limit = (int) (_vstr.length-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
if (_vstr[_i].equals("1")) { 
_vcb[_i].setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
_vcb[_i].setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 }
};
return "";
}
/**
 * Writes each section state onto its label as text and colour: red for -1, a yellowish colour for
 * 0 and dark green for 1. Any other value leaves the label as the layout defined it.
 */
public static String  _setitemstate(int[] _index,anywheresoftware.b4a.objects.LabelWrapper[] _labels) throws Exception{
int _i = 0;
{
final int step = 1;
final int limit = (int) (_index.length-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
if (_index[_i]==-1) { 
_labels[_i].setText(BA.ObjectToCharSequence("未填"));
_labels[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else if(_index[_i]==0) { 
_labels[_i].setText(BA.ObjectToCharSequence("缺项"));
_labels[_i].setTextColor((int) (0xffc0c000));
 }else if(_index[_i]==1) { 
_labels[_i].setText(BA.ObjectToCharSequence("完成"));
_labels[_i].setTextColor((int) (0xff004000));
 };
 }
};
return "";
}
/**
 * Returns a new list of "1" and "0" strings in the same order as the checkboxes. For example,
 * checked, unchecked, checked gives "1", "0", "1".
 */
public static anywheresoftware.b4a.objects.collections.List  _stringlistfromcheckboxvalue(anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[] _vcb) throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
{
final int step = 1;
final int limit = (int) (_vcb.length-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
if (_vcb[_i].getChecked()) { 
_l.Add((Object)("1"));
 }else {
_l.Add((Object)("0"));
 };
 }
};
if (true) return _l;
return null;
}
/**
 * The only required input is the unit name. When it is empty, an error dialog appears and false is
 * returned, so _btnup_click posts nothing and keeps the submit flag raised.
 */
public static boolean  _validatedata() throws Exception{
boolean _vat = false;
_vat = false;
_vat = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._uunit_name.equals("")) { 
mostCurrent._md._show("出错啦","请您填写受检单位名称",anywheresoftware.b4a.keywords.Common.False);
 }else {
_vat = anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return _vat;
return false;
}
}
