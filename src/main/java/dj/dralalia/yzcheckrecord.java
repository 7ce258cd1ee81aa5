/*
 * Runs an Android screen for filling in, submitting or viewing one site inspection record, with
 * seven sections: type, unit, check items, problems, handling, inspectors and remarks. The
 * Activity lifecycle code connects Android callbacks to the BA runtime: it creates the layout,
 * waits for the first measure, then calls the process globals, the activity globals and
 * _activity_create, in that order. Each section is loaded into one shared scroll view by
 * _loadlayoutfile. A section's OK button copies its inputs into static fields and records a -1/0/1
 * completeness state that the main page shows. _btnup_click packs all fields into one dataset row
 * and posts it, and _jobdone handles both the save reply and, when _islook is set, the detail load
 * started by _loaddetail.
 */
package dj.dralalia;

import android.app.Activity;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class yzcheckrecord extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. It is set in onCreate and onResume and cleared
	 * in onPause, and every static event handler below reaches views and the BA context through
	 * it.
	 */
	public static yzcheckrecord mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout, so that the runnable stops re-posting
	 * itself and afterFirstLayout runs only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process. It is passed to
	 * _activity_create as _firsttime, which loads the shared bitmaps only on that first run.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are compile-time false. With includeTitle false, onCreate always requests a
	 * window without a title bar.
	 */
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A weak reference to an instance that was paused without finishing. A later onCreate finishes
     * that instance, so only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
		/**
		 * Process-wide background bitmaps shared by every instance. _process_globals creates the
		 * wrappers, and _activity_create loads them from assets on the first creation only.
		 */
		public static CanvasWrapper.BitmapWrapper _ib = null;
		public static CanvasWrapper.BitmapWrapper _edtb = null;
		public static CanvasWrapper.BitmapWrapper _edtfb = null;
		public static CanvasWrapper.BitmapWrapper _spnb2 = null;
		public static CanvasWrapper.BitmapWrapper _edttb = null;
		public static CanvasWrapper.BitmapWrapper _edttfb = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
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
    public anywheresoftware.b4a.objects.PanelWrapper _pnldemo = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlhandle = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlperson = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlquestion = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnltext = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnltype = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlunit = null;
    /**
     * Completeness state per section as returned by _returnstate: -1 nothing entered, 0 partly
     * entered, 1 complete. _setitemstate turns these into the main page's state labels.
     */
    public static int _idemo = 0;
    public static int _ihandle = 0;
    public static int _iperson = 0;
    public static int _iquestion = 0;
    public static int _itext = 0;
    public static int _itype = 0;
    public static int _iunit = 0;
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
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_bj = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_ry = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_sb = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_wh = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_xz = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_zd = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_jk = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_my = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_zl = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edttext_cl = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edttext_wy = null;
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
    /**
     * Holds the single row that _btnup_click builds for posting. It is set up for table DJ_JDSL
     * with key field FID in _activity_create and emptied before each build and after a successful
     * save.
     */
    public dj.dralalia.dataset _maindata = null;
    public dj.dralalia.personaldialogs _md = null;
    public dj.dralalia.clswheel _wd = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnup = null;
    /**
     * True while a new submission may start. _btnup_click sets it false before posting, and
     * _jobdone sets it back to true once the save reply or its network failure is handled.
     */
    public static boolean _isup = false;
    /**
     * Selects view mode. When true, _activity_create fetches an existing record, the main page
     * hides the state labels, and the submit button only closes the screen. It is reset by
     * _process_globals and by a user-closed pause.
     */
    public static boolean _islook = false;
    /**
     * Receives the record fetched by _loaddetail. _jobdone initialises it on first use under the
     * name DetailData.
     */
    public dj.dralalia.dataset _detaildata = null;
    /**
     * The selected check type, copied from the Tag of the checked radio button by
     * _rbtype_checkedchange. _btntypeok_click refuses to continue while it is empty.
     */
    public static String _utype = "";
    public static String _uunit_name = "";
    public static String _uunit_address = "";
    public static String _uunit_xm = "";
    public static String _uunit_person = "";
    public static String _uunit_phone = "";
    public static String _utext_hg = "";
    public static String _utext_ba = "";
    /**
     * Eleven check-item values, indexes 0 to 8 from the checkboxes as "1"/"0" and 9 and 10 from
     * two text boxes. They are saved as FJCNR1 to FJCNR11.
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
    public anywheresoftware.b4a.objects.EditTextWrapper _edtperson_jcdw = null;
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
    public dj.dralalia.zlcheckrecord _zlcheckrecord = null;
    public dj.dralalia.xianselectharmless _xianselectharmless = null;
    public dj.dralalia.na_piginfoinput _na_piginfoinput = null;
    public dj.dralalia.cpdeclarequery _cpdeclarequery = null;
    public dj.dralalia.dwdeclarequery _dwdeclarequery = null;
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

public yzcheckrecord() {
}
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Claimed before anything else so that later code, including the layout poller, works
        // against this instance.
        mostCurrent = this;
		// A null processBA means the process has just started. The shared BA context, its
		// event-sub table and the device scale are set up once here and reused by later instances.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.yzcheckrecord");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// An existing process may still hold a paused, unfinished instance; it is finished so
			// that two copies never handle events together.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (yzcheckrecord).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised the create and resume
        // events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must come before setContentView, which is why this precedes the layout
		// creation below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        // Clears the weak activity context so that nothing uses a previous instance's context
        // until afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // Creation continues only after the layout has a size. If startFromActivity returns true,
        // the poll starts after 5 ms; otherwise the runnable is passed along with the starter
        // service and is expected to run later.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins its layout params to
	 * the measured size so that later view placement uses fixed pixel values.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A pause may have cleared mostCurrent between polls; in that case creation is dropped
			// and onResume will not resume it, because activityBA is still null.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent != null && mostCurrent.layout.getWidth() == 0) {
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
	 * Finishes creation once the view has a size. It builds the per-activity BA context, runs the
	 * global initialisers, raises activity_create and then activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting; only the current
        // one may continue.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.yzcheckrecord");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the id counter used for views created from code, so that this activity's view ids
        // start from zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.yzcheckrecord", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before activity globals, and both must exist before
        // activity_create runs, because _activity_create loads bitmaps and fills fields that the
        // globals create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (yzcheckrecord) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the event, so that recreations caused by rotation or relaunch see
		// _firsttime false and skip reloading the shared bitmaps.
		isFirst = false;
		// activity_create may have started another screen or finished this one; in that case
		// resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (yzcheckrecord) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so the code also runs where that
        // method is missing. Any failure is only printed.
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
            // The action bar home button is turned on only when an activity_actionbarhomeclick
            // handler exists; reflection keeps older APIs from failing.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class<?> c = Class.forName("android.app.ActionBar");
                Method m = c.getMethod("setHomeButtonEnabled", boolean.class);
                Object o = this.getClass().getMethod("getActionBar").invoke(this);
                m.invoke(o, true);
            }
        } catch (Exception e) {
             e.printStackTrace();
        }
        // A hook returning true has built the menu itself, so the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no stored items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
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
			// Event names are lower-cased with the runtime's locale, so the raised event matches
			// the lower-case sub names the runtime looks up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only this item id is turned into the activity_actionbarhomeclick event; all others go to
        // the default handling.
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
       // Checking subExists first avoids raising an event that has no handler.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries one menu item's event name and raises <name>_click from the UI thread, using the
	 * item title as sender.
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
		return yzcheckrecord.class;
	}
    /**
     * Cached answers to whether the key handlers exist, looked up on the first key event only.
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
			// On API 18 and above the back key is handled on a later message-loop turn rather than
			// inside onKeyDown, and it is always reported as consumed here.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled directly; a true result consumes the key, otherwise the
				// default handling runs.
				if (new HandleKeyDelayed().runDirectly(keyCode))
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
		 * Asks activity_keypress about the key. A null or true result consumes it; an explicit
		 * false on the back key finishes the activity, and other keys with false return false.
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
			// A null result counts as consumed, the same as true.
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
        // A pause before afterFirstLayout has built _activity, or of an instance that is no longer
        // current, raises no events.
        if (_activity == null || this != mostCurrent)
            return;
		// Open message boxes are dismissed so that none stays attached to a window that is going
		// away.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (yzcheckrecord) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (yzcheckrecord.mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that handlers and pending resume messages no longer treat this instance as
        // live.
        mostCurrent = null;

        // Only a pause that is not a finish is remembered, so that a later onCreate can finish
        // this instance.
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
        // A resume is raised through the message queue so that the runtime event runs after
        // Android has completed onResume.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume only if the instance it was posted for is still the current one. A
      * pause or a newer instance in between makes it do nothing.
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
            BA.LogInfo("** Activity (yzcheckrecord) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// The result goes first to the BA context, which passes it to the code that started the
		// intent; the hook receives only the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // The result is reported as true when the grant code is 0, which is
            // PackageManager.PERMISSION_GRANTED. Each permission raises its own
            // activity_permissionresult event.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Runs the main module's process-globals initialiser, found by reflection from the package name.
 * Any failure is rethrown unchecked, which stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Builds the screen: loads the host layout, sets the title and colours, prepares the dataset,
 * dialogs and date wheel, adds a scroll view below a 50 dip header, then shows the main section
 * list.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The five loaded bitmaps are process-wide statics, so they are read from assets only on the first
// creation in the process.
if (_firsttime) { 
_ib.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"design/item.png");
_edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
_edttb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edittext.png");
_edttfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edittext2.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("饲养场监督检查"));
mostCurrent._pnbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (227),(int) (227),(int) (227)));
// The row to be posted goes to table DJ_JDSL with FID as its key field; _btnup_click fills it.
mostCurrent._maindata._initialize(processBA,"DJ_JDSL",new String[]{"FID"});
// _globals has just set this to false; submission is allowed from here on.
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,yzcheckrecord.getObject());
// The date wheel and _getcurrentdate are expected to produce dates in this format; the same format
// is set again in _initinterface.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._wd._initialize(mostCurrent.activityBA,yzcheckrecord.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// The scroll view fills the screen height below the 50 dip header. For example, on a 1280 px tall
// screen at density 2 it is 1280 − 100 = 1180 px high.
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._init._hidesvbar(mostCurrent.activityBA,mostCurrent._sv);
// The inner panel is given the full scroll width so that section layouts loaded into it span the
// screen.
mostCurrent._sv.getPanel().setWidth(mostCurrent._sv.getWidth());
{
final int step = 1;
final int limit = (int) (8);
// Indexes 0 to 8 are the nine checkbox items; setting them to "1" makes every checkbox start
// ticked. Indexes 9 and 10 keep the empty strings from _globals.
for (int i = (int) (0) ; (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step)) ) {
mostCurrent._utext_nr[i] = "1";
 }
};
mostCurrent._uperson_date = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date");
_loadlayoutfile("slcheck_main","饲养场监督检查");
// In view mode the stored record is fetched now; its fields fill the statics when _jobdone
// receives it.
if (_islook) { 
_loaddetail();
 };
return "";
}
/**
 * Back on a section page returns to the main list. Back on the main list either closes in view
 * mode, by returning false so that runDirectly finishes the activity, or asks for confirmation in
 * entry mode. Any other key returns false so that Android handles it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result = anywheresoftware.b4a.keywords.Common.True;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// The title text tells which page is showing, because only the main list uses this title.
if ((mostCurrent._lbltitle.getText()).equals("饲养场监督检查") == false) { 
_loadlayoutfile("slcheck_main","饲养场监督检查");
 }else {
if (_islook) { 
_result = anywheresoftware.b4a.keywords.Common.False;
 }else {
// Shows a confirmation dialog with a Close callback, so that unsaved input is not dropped
// silently. The key is still reported as consumed.
mostCurrent._md._show2("提示","确定将丢失已输入的信息！","Close");
 };
 };
 }else {
_result = anywheresoftware.b4a.keywords.Common.False;
 };
return _result;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only a pause caused by closing the screen leaves view mode; a pause from rotation keeps it, so
// the recreated screen fetches the record again.
if (_userclosed) { 
_islook = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btndemook_click() throws Exception{
mostCurrent._udemo_demo = mostCurrent._edtdemo_demo.getText();
// A single-field section is either -1 (empty) or 1 (filled); it never reaches 0.
_idemo = _returnstate(new String[]{_udemo_demo});
_loadlayoutfile("slcheck_main","饲养场监督检查");
return "";
}
public static String  _btnhandleok_click() throws Exception{
mostCurrent._uhandle_handle = mostCurrent._edthandle_handle.getText();
_ihandle = _returnstate(new String[]{_uhandle_handle});
_loadlayoutfile("slcheck_main","饲养场监督检查");
return "";
}
public static String  _btnperson_date_click() throws Exception{
// Opens the date wheel anchored on the date button and starting from the date the button shows.
mostCurrent._wd._show((android.view.View)(mostCurrent._btnperson_date.getObject()),mostCurrent._btnperson_date.getText());
return "";
}
public static String  _btnpersonok_click() throws Exception{
mostCurrent._uperson_name1 = mostCurrent._edtperson_name1.getText();
mostCurrent._uperson_name2 = mostCurrent._edtperson_name2.getText();
mostCurrent._uperson_zfzh1 = mostCurrent._edtperson_zfzh1.getText();
mostCurrent._uperson_zfzh2 = mostCurrent._edtperson_zfzh2.getText();
// The chosen date is read back from the button's text, where the wheel places its result.
mostCurrent._uperson_date = mostCurrent._btnperson_date.getText();
mostCurrent._uperson_jcdw = mostCurrent._edtperson_jcdw.getText();
// Six fields decide the inspector section's state. For example, names and certificate numbers
// filled but the inspecting unit left empty gives one empty entry out of six, so the state is 0.
_iperson = _returnstate(new String[]{_uperson_name1,_uperson_name2,_uperson_zfzh1,_uperson_zfzh2,_uperson_date,_uperson_jcdw});
_loadlayoutfile("slcheck_main","饲养场监督检查");
return "";
}
public static String  _btnquestionok_click() throws Exception{
mostCurrent._uquestion_question = mostCurrent._edtquestion_question.getText();
_iquestion = _returnstate(new String[]{_uquestion_question});
_loadlayoutfile("slcheck_main","饲养场监督检查");
return "";
}
/**
 * Follows the same back rules as _activity_keypress, except that view mode calls _close directly
 * instead of relying on the key path.
 */
public static String  _btnreturn_click() throws Exception{
if ((mostCurrent._lbltitle.getText()).equals("饲养场监督检查") == false) { 
_loadlayoutfile("slcheck_main","饲养场监督检查");
 }else {
if (_islook) { 
_close();
 }else {
mostCurrent._md._show2("提示","确定将丢失已输入的信息！","Close");
 };
 };
return "";
}
public static String  _btntextok_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _vallist = null;
mostCurrent._utext_hg = mostCurrent._edttext_hg.getText();
mostCurrent._utext_ba = mostCurrent._edttext_ba.getText();
_vallist = new anywheresoftware.b4a.objects.collections.List();
// The checkbox order here decides which checkbox goes to which index of _utext_nr, and so to
// FJCNR1 to FJCNR9. It must match the order used in _loadlayoutfile case 3.
_vallist = _stringlistfromcheckboxvalue(new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[]{mostCurrent._chktext_xz,mostCurrent._chktext_bj,mostCurrent._chktext_sb,mostCurrent._chktext_ry,mostCurrent._chktext_zd,mostCurrent._chktext_my,mostCurrent._chktext_zl,mostCurrent._chktext_wh,mostCurrent._chktext_jk});
{
final int step = 1;
final int limit = (int) (_vallist.getSize()-1);
// The list always has nine entries, one per checkbox in the array above, so this writes indexes 0
// to 8.
for (int i = (int) (0) ; (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step)) ) {
mostCurrent._utext_nr[i] = BA.ObjectToString(_vallist.Get(i));
 }
};
mostCurrent._utext_nr[(int) (9)] = mostCurrent._edttext_cl.getText();
mostCurrent._utext_nr[(int) (10)] = mostCurrent._edttext_wy.getText();
// Checkboxes always yield "1" or "0" and can never be empty, so only the four text inputs take
// part in the section's completeness.
_itext = _returnstate(new String[]{_utext_hg,_utext_ba,mostCurrent._utext_nr[(int) (9)],mostCurrent._utext_nr[(int) (10)]});
_loadlayoutfile("slcheck_main","饲养场监督检查");
return "";
}
public static String  _btntypeok_click() throws Exception{
// No radio has been checked since the type page was last reset, so the section stays unconfirmed.
if ((_utype).equals("")) { 
mostCurrent._md._show("提示","必须选择一个检查类型",anywheresoftware.b4a.keywords.Common.False);
 }else {
// A chosen type is one complete value, so the state goes straight to 1 without _returnstate.
_itype = (int) (1);
_loadlayoutfile("slcheck_main","饲养场监督检查");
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
mostCurrent._uunit_name = mostCurrent._edtunit_name.getText();
mostCurrent._uunit_address = mostCurrent._edtunit_address.getText();
mostCurrent._uunit_xm = mostCurrent._edtunit_xm.getText();
mostCurrent._uunit_person = mostCurrent._edtunit_person.getText();
mostCurrent._uunit_phone = mostCurrent._edtunit_phone.getText();
// Five unit fields decide the state; all five filled gives 1, and none filled gives -1.
_iunit = _returnstate(new String[]{_uunit_name,_uunit_address,_uunit_xm,_uunit_person,_uunit_phone});
_loadlayoutfile("slcheck_main","饲养场监督检查");
return "";
}
public static String  _btnup_click() throws Exception{
dj.dralalia.jsonpostdata _poster = null;
// In view mode the button is relabelled and only closes the screen; nothing is posted.
if (_islook) { 
_close();
 }else 
{ if (_isup==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("提示","上一个记录还没有提交完，请稍后。。。",anywheresoftware.b4a.keywords.Common.False);
 }else {
// Validation shows its own error dialog and returns false when the unit name is missing; nothing
// is changed then.
if (_validatedata()) { 
// Cleared before posting so that taps during the request hit the busy message; _jobdone sets it
// back on every reply or network failure.
_isup = anywheresoftware.b4a.keywords.Common.False;
// Emptying and appending leaves exactly one row, so each submission posts a single record with a
// fresh FID.
mostCurrent._maindata._empty();
mostCurrent._maindata._append();
mostCurrent._maindata._putfield("FID",mostCurrent._init._newguid(mostCurrent.activityBA));
mostCurrent._maindata._putfield("FDATE",_uperson_date);
// FBILLCODE and FSTATE are fixed literals sent with every record from this screen.
mostCurrent._maindata._putfield("FBILLCODE","409");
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
// Empty numeric text items are sent as "0". This overwrites the stored values themselves, so after
// a failed save the text page shows 0 in those boxes. _jobdone turns "0" back into empty when
// loading a record.
if ((mostCurrent._utext_nr[(int) (9)]).equals("")) { 
mostCurrent._utext_nr[(int) (9)] = "0";
 };
if ((mostCurrent._utext_nr[(int) (10)]).equals("")) { 
mostCurrent._utext_nr[(int) (10)] = "0";
 };
{
final int step = 1;
final int limit = (int) (10);
// Index i goes to field FJCNR(i+1). For example, _utext_nr[0] from the first checkbox becomes
// FJCNR1 and _utext_nr[10] becomes FJCNR11.
for (int i = (int) (0) ; (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step)) ) {
mostCurrent._maindata._putfield("FJCNR"+BA.NumberToString((int) (i+1)),mostCurrent._utext_nr[i]);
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
_poster = new dj.dralalia.jsonpostdata();
_poster._initialize(processBA);
// The post is asynchronous; its reply reaches _jobdone under the job name SaveBill, which also
// hides the progress dialog shown next.
_poster._postdata(new dj.dralalia.dataset[]{mostCurrent._maindata},yzcheckrecord.getObject(),"SaveBill");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("提交处理中..."));
 };
 };
 };
return "";
}
/**
 * Closes the screen: hides the keyboard, cancels the jobs with the two listed names through the
 * init module, removes all views and finishes.
 */
public static String  _close() throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
_ph = new anywheresoftware.b4a.phone.Phone();
_ph.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Each focus handler swaps the field's background between a focused and an unfocused bitmap. The
 * three large text fields use the _edttfb/_edttb pair and the rest use _edtfb/_edtb.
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
public static String  _edttext_cl_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttext_cl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_cl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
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
public static String  _edttext_wy_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttext_wy.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_wy.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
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
 * Creates fresh view wrappers and resets per-activity state. It runs before _activity_create on
 * each creation, so a recreated screen starts from an empty form.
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
// Every section starts as -1, so the main list shows them all as unfilled.
_idemo = (int) (-1);
_ihandle = (int) (-1);
_iperson = (int) (-1);
_iquestion = (int) (-1);
_itext = (int) (-1);
_itype = (int) (-1);
_iunit = (int) (-1);
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._wd = new dj.dralalia.clswheel();
// Kept false until _activity_create sets it to true, so that no submission can start before the
// screen is built.
_isup = false;
mostCurrent._rbtype_dq = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbtype_qt = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbtype_zx = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._btnunit_address = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnunitok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtunit_address = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtunit_name = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtunit_person = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtunit_phone = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtunit_xm = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btntextok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edttext_ba = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_hg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._chktext_bj = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_ry = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_sb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_wh = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_xz = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_zd = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_jk = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_my = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_zl = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._edttext_cl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_wy = new anywheresoftware.b4a.objects.EditTextWrapper();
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
mostCurrent._maindata = new dj.dralalia.dataset();
mostCurrent._btnup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._detaildata = new dj.dralalia.dataset();
mostCurrent._utype = "";
mostCurrent._uunit_name = "";
mostCurrent._uunit_address = "";
mostCurrent._uunit_xm = "";
mostCurrent._uunit_person = "";
mostCurrent._uunit_phone = "";
mostCurrent._utext_hg = "";
mostCurrent._utext_ba = "";
// Eleven slots, indexes 0 to 10, matching FJCNR1 to FJCNR11. All start empty, and _activity_create
// then ticks 0 to 8.
mostCurrent._utext_nr = new String[(int) (11)];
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
mostCurrent._edtperson_jcdw = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
/**
 * Puts the form back into the state of a fresh screen after a successful save, with nine ticked
 * checkboxes and today's date, and then redraws the main list.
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
{
final int step = 1;
// Mirrors _activity_create: the nine checkbox items go back to ticked, and the two text items go
// back to empty.
final int limit = (int) (8);
for (int i = (int) (0) ; (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step)) ) {
mostCurrent._utext_nr[i] = "1";
 }
};
mostCurrent._utext_nr[(int) (9)] = "";
mostCurrent._utext_nr[(int) (10)] = "";
mostCurrent._uquestion_question = "";
mostCurrent._uhandle_handle = "";
mostCurrent._uperson_name1 = "";
mostCurrent._uperson_name2 = "";
mostCurrent._uperson_zfzh1 = "";
mostCurrent._uperson_zfzh2 = "";
// The inspection date defaults to today rather than to empty, so the inspector section opens with
// a date already set.
mostCurrent._uperson_date = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date");
mostCurrent._uperson_jcdw = "";
mostCurrent._udemo_demo = "";
_loadlayoutfile("slcheck_main","饲养场监督检查");
return "";
}
/**
 * Handles the replies of the save post and the detail download, told apart by job name. On success
 * it either resets the form or copies the fetched record into the section fields. Any exception
 * releases the job, cancels the named jobs and closes the screen.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try { anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
// The switch index follows the order of the names: 0 for SaveBill, 1 for LoadDetailUrl. Any other
// job name falls through without action.
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","LoadDetailUrl")) {
case 0: {
// The server reply text must be exactly OK; any other text is shown to the user as the error
// message.
if ((_job._getstring()).equals("OK")) { 
_initinterface();
// Submission is allowed again once the save reply has been handled.
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._maindata._empty();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("监督检查记录已经提交!"),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.False);
_isup = anywheresoftware.b4a.keywords.Common.True;
 };
 break; }
case 1: {
// The detail dataset is set up lazily, so that a screen that never fetches a record never
// initialises it.
if (mostCurrent._detaildata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._detaildata._initialize(processBA,"DetailData",new String[]{"FID"});
 };
mostCurrent._detaildata._empty();
mostCurrent._detaildata._loadfromkbmmwjson(_job._getstring3());
// Fields are copied only when exactly one record comes back; zero or several leave the form as it
// was.
if (mostCurrent._detaildata._recordcount()==1) { 
mostCurrent._uperson_date = BA.ObjectToString(mostCurrent._detaildata._getfield("FDATE"));
mostCurrent._uperson_date = mostCurrent._uperson_date;
mostCurrent._utype = BA.ObjectToString(mostCurrent._detaildata._getfield("FJCLX"));
mostCurrent._uunit_name = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWMC"));
mostCurrent._uunit_address = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWDZ"));
mostCurrent._uunit_xm = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWXM"));
mostCurrent._uunit_person = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWFR"));
mostCurrent._uunit_phone = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWFRDH"));
mostCurrent._utext_hg = BA.ObjectToString(mostCurrent._detaildata._getfield("FHGZBH"));
mostCurrent._utext_ba = BA.ObjectToString(mostCurrent._detaildata._getfield("FBABH"));
{
final int step = 1;
final int limit = (int) (10);
// Reads FJCNR1 to FJCNR11 back into indexes 0 to 10, the reverse of the mapping in _btnup_click.
for (int i = (int) (0) ; (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step)) ) {
mostCurrent._utext_nr[i] = BA.ObjectToString(mostCurrent._detaildata._getfield("FJCNR"+BA.NumberToString((int) (i+1))));
 }
};
// Reverses the empty-to-"0" change made before posting, so that the text boxes show empty rather
// than 0.
if ((mostCurrent._utext_nr[(int) (9)]).equals("0")) { 
mostCurrent._utext_nr[(int) (9)] = "";
 };
if ((mostCurrent._utext_nr[(int) (10)]).equals("0")) { 
mostCurrent._utext_nr[(int) (10)] = "";
 };
mostCurrent._uquestion_question = BA.ObjectToString(mostCurrent._detaildata._getfield("FCZWT"));
mostCurrent._uhandle_handle = BA.ObjectToString(mostCurrent._detaildata._getfield("FCLYJ"));
mostCurrent._uperson_name1 = BA.ObjectToString(mostCurrent._detaildata._getfield("FJCRYXM1"));
mostCurrent._uperson_name2 = BA.ObjectToString(mostCurrent._detaildata._getfield("FJCRYXM2"));
mostCurrent._uperson_zfzh1 = BA.ObjectToString(mostCurrent._detaildata._getfield("FZFZH1"));
mostCurrent._uperson_zfzh2 = BA.ObjectToString(mostCurrent._detaildata._getfield("FZFZH2"));
mostCurrent._uperson_jcdw = BA.ObjectToString(mostCurrent._detaildata._getfield("FJCDW"));
mostCurrent._udemo_demo = BA.ObjectToString(mostCurrent._detaildata._getfield("FBZ"));
 };
 break; }
}
;
 }else {
// A failed job (no response) still allows a new submission, so the user can retry.
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
_isup = anywheresoftware.b4a.keywords.Common.True;
 };
// The job is released and the progress dialog from _btnup_click or _loaddetail is hidden on both
// the success and the failure path.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e) {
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
 * Requests one existing record for view mode. The record id is taken from the _jlid field of the
 * yzcheckquery module, and the relation id is URL-encoded as UTF-8.
 */
public static String  _loaddetail() throws Exception{
String _serviceaddress = "";
String _relationid = "";
String _url = "";
dj.dralalia.httpjob _job = null;
_serviceaddress = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
_relationid = mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8");
// The report and function class names are fixed in the query string. Only the relation id is
// encoded, so the other values are placed in the URL as they are.
_url = _serviceaddress+"Q?frelationid="+_relationid+"&FBillID="+mostCurrent._yzcheckquery._jlid+"&FReportClass=TDJ_SLCSDetailReport&FFuncClass=YZCheckRecord";
anywheresoftware.b4a.keywords.Common.Log(_url);
_job = new dj.dralalia.httpjob();
// The job name LoadDetailUrl is what routes the response to case 1 of _jobdone.
_job._initialize(processBA,"LoadDetailUrl",yzcheckrecord.getObject());
_job._download(_url);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索..."));
return "";
}
/**
 * Replaces the scroll panel's content with the named layout and sets the header title. It then
 * fills the new views from the stored static fields, so that leaving and reopening a section keeps
 * its input.
 */
public static String  _loadlayoutfile(String _layoutfilename,String _headtitle) throws Exception{
// The panel height is reset to the visible height before each load; only the check-items layout
// makes it taller.
mostCurrent._sv.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._sv.getPanel().RemoveAllViews();
mostCurrent._sv.getPanel().LoadLayout(_layoutfilename,mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_headtitle));
// The case number is the position of the layout name in this list, from 0 for slcheck_main to 7
// for slcheck_person. A name not in the list only loads the layout.
switch (BA.switchObjectToInt(_layoutfilename,"slcheck_main","slcheck_type","slcheck_unit","slcheck_yzctext","slcheck_question","slcheck_handle","slcheck_demo","slcheck_person")) {
case 0: {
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
// The two arrays are matched by index, so the state values and labels must stay in the same
// section order: type, unit, text, question, handle, person, demo.
_setitemstate(new int[]{_itype,_iunit,_itext,_iquestion,_ihandle,_iperson,_idemo},new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._lbltype_state,mostCurrent._lblunit_state,mostCurrent._lbltext_state,mostCurrent._lblquestion_state,mostCurrent._lblhandle_state,mostCurrent._lblperson_state,mostCurrent._lbldemo_state});
 break; }
case 1: {
// The radios are cleared only for a type never confirmed in entry mode. Otherwise the radio whose
// text matches _utype is checked, and an unknown value leaves them all unchecked.
if (_itype==-1 && _islook==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._rbtype_dq.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbtype_zx.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbtype_qt.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._utype = "";
 }else if((_utype).equals("定期检查")) { 
mostCurrent._rbtype_dq.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else if((_utype).equals("专项检查")) { 
mostCurrent._rbtype_zx.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else if((_utype).equals("其他")) { 
mostCurrent._rbtype_qt.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 2: {
mostCurrent._edtunit_address.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtunit_name.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtunit_person.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtunit_phone.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtunit_xm.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtunit_name.setText(BA.ObjectToCharSequence(_uunit_name));
mostCurrent._edtunit_address.setText(BA.ObjectToCharSequence(_uunit_address));
mostCurrent._edtunit_xm.setText(BA.ObjectToCharSequence(_uunit_xm));
mostCurrent._edtunit_person.setText(BA.ObjectToCharSequence(_uunit_person));
mostCurrent._edtunit_phone.setText(BA.ObjectToCharSequence(_uunit_phone));
 break; }
case 3: {
mostCurrent._edttext_hg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_ba.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_cl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_wy.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._chktext_zl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._chktext_jk.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._chktext_wh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_hg.setText(BA.ObjectToCharSequence(_utext_hg));
mostCurrent._edttext_ba.setText(BA.ObjectToCharSequence(_utext_ba));
// The checkbox order must match the one in _btntextok_click, because index i of _utext_nr restores
// the i-th checkbox.
_setcheckboxvaluefromstring(new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[]{mostCurrent._chktext_xz,mostCurrent._chktext_bj,mostCurrent._chktext_sb,mostCurrent._chktext_ry,mostCurrent._chktext_zd,mostCurrent._chktext_my,mostCurrent._chktext_zl,mostCurrent._chktext_wh,mostCurrent._chktext_jk},new String[]{mostCurrent._utext_nr[(int) (0)],mostCurrent._utext_nr[(int) (1)],mostCurrent._utext_nr[(int) (2)],mostCurrent._utext_nr[(int) (3)],mostCurrent._utext_nr[(int) (4)],mostCurrent._utext_nr[(int) (5)],mostCurrent._utext_nr[(int) (6)],mostCurrent._utext_nr[(int) (7)],mostCurrent._utext_nr[(int) (8)]});
mostCurrent._edttext_cl.setText(BA.ObjectToCharSequence(mostCurrent._utext_nr[(int) (9)]));
mostCurrent._edttext_wy.setText(BA.ObjectToCharSequence(mostCurrent._utext_nr[(int) (10)]));
// The check-items page is taller than the screen, so the panel is stretched to 20 dip below the OK
// button so that the scroll view can reach it.
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._btntextok.getTop()+mostCurrent._btntextok.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
 break; }
case 4: {
mostCurrent._edtquestion_question.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
mostCurrent._edtquestion_question.setText(BA.ObjectToCharSequence(_uquestion_question));
 break; }
case 5: {
mostCurrent._edthandle_handle.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
mostCurrent._edthandle_handle.setText(BA.ObjectToCharSequence(_uhandle_handle));
 break; }
case 6: {
mostCurrent._edtdemo_demo.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
mostCurrent._edtdemo_demo.setText(BA.ObjectToCharSequence(_udemo_demo));
 break; }
case 7: {
mostCurrent._edtperson_name1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtperson_name2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtperson_zfzh1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtperson_zfzh2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._btnperson_date.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtperson_jcdw.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtperson_name1.setText(BA.ObjectToCharSequence(_uperson_name1));
mostCurrent._edtperson_name2.setText(BA.ObjectToCharSequence(_uperson_name2));
mostCurrent._edtperson_zfzh1.setText(BA.ObjectToCharSequence(_uperson_zfzh1));
mostCurrent._edtperson_zfzh2.setText(BA.ObjectToCharSequence(_uperson_zfzh2));
mostCurrent._edtperson_jcdw.setText(BA.ObjectToCharSequence(_uperson_jcdw));
// An empty stored date shows today's date instead; the stored value itself is not changed until
// the inspector OK button is pressed.
if ((_uperson_date).equals("")) { 
mostCurrent._btnperson_date.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
 }else {
mostCurrent._btnperson_date.setText(BA.ObjectToCharSequence(_uperson_date));
 };
 break; }
}
;
return "";
}
/**
 * Each panel on the main list opens its section's layout with the title shown for that section.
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
_loadlayoutfile("slcheck_yzctext","检查内容");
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
 * Creates the process-wide bitmap wrappers and turns view mode off. It runs once per process,
 * before any activity globals.
 */
public static String  _process_globals() throws Exception{
_ib = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edttb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edttfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_islook = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * One handler is shared by all three radios through Sender. _utype takes the Tag of the radio
 * that became checked.
 */
public static String  _rbtype_checkedchange(boolean _ischecked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _crb = null;
_crb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_crb.setObject((android.widget.RadioButton)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Unchecking the previous radio also fires this handler, with false; ignoring false keeps the new
// choice whatever order the two events arrive in.
if (_ischecked) { 
mostCurrent._utype = BA.ObjectToString(_crb.getTag());
 };
return "";
}
// -1 when every entry is empty, 1 when none is, 0 otherwise.
public static int  _returnstate(String[] _str) throws Exception{
int _num = 0;
_num = (int) (0);
{
final int step = 1;
final int limit = (int) (_str.length-1);
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
if ((_str[_i]).equals("")) { 
_num = (int) (_num+1);};
 }
};
// For example, a five-field unit section with only the name filled counts four empty entries; four
// equals neither five nor zero, so the result is 0.
if (_num==_str.length) { 
return (int) (-1);};
if (_num==0) { 
return (int) (1);};
return (int) (0);
}
/**
 * Ticks each checkbox whose matching value is exactly "1" and unticks it for any other value. The
 * loop runs over _value, so _chk must have at least as many entries.
 */
public static String  _setcheckboxvaluefromstring(anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[] _chk,String[] _value) throws Exception{
{
final int step = 1;
final int limit = (int) (_value.length-1);
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
if ((_value[_i]).equals("1")) { 
_chk[_i].setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
_chk[_i].setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 }
};
return "";
}
/**
 * Sets each label from the state at the same index: -1 red, 0 the given ARGB colour, 1 a dark
 * green. Any other value leaves that label as it is.
 */
public static String  _setitemstate(int[] _item,anywheresoftware.b4a.objects.LabelWrapper[] _lbl) throws Exception{
{
final int step = 1;
final int limit = (int) (_item.length-1);
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
if (_item[_i]==-1) { 
_lbl[_i].setText(BA.ObjectToCharSequence("未填"));
_lbl[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else if(_item[_i]==0) { 
_lbl[_i].setText(BA.ObjectToCharSequence("缺项"));
_lbl[_i].setTextColor(((int)0xffc0c000));
 }else if(_item[_i]==1) { 
_lbl[_i].setText(BA.ObjectToCharSequence("完成"));
_lbl[_i].setTextColor(((int)0xff004000));
 };
 }
};
return "";
}
/**
 * Returns one "1" or "0" per checkbox, in array order, for ticked or unticked; the result has
 * exactly as many entries as the array.
 */
public static anywheresoftware.b4a.objects.collections.List  _stringlistfromcheckboxvalue(anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[] _chk) throws Exception{
anywheresoftware.b4a.objects.collections.List _vallist = null;
_vallist = new anywheresoftware.b4a.objects.collections.List();
_vallist.Initialize();
{
final int step = 1;
final int limit = (int) (_chk.length-1);
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
if (_chk[_i].getChecked()) { 
_vallist.Add((Object)("1"));
 }else {
_vallist.Add((Object)("0"));
 };
 }
};
return _vallist;
}
/**
 * Only the inspected unit name is required; every other field may be empty. On failure an error
 * dialog is shown and false is returned.
 */
public static boolean  _validatedata() throws Exception{
boolean _result = false;
_result = anywheresoftware.b4a.keywords.Common.False;
if ((mostCurrent._uunit_name).equals("")) { 
mostCurrent._md._show("出错啦","请您填写受检单位名称",anywheresoftware.b4a.keywords.Common.False);
 }else {
_result = anywheresoftware.b4a.keywords.Common.True;
 };
return _result;
}
}
