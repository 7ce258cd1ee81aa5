/*
 * Android activity for entering, or viewing, one supervision-site inspection record on the BA
 * event runtime. The lifecycle methods at the top create the process and activity BA objects and
 * pass Android callbacks on as named events to the underscore-prefixed handlers below. The form is
 * split into seven sub-pages that _loadlayoutfile swaps into one scroll view. Static fields keep
 * the entered values and a -1/0/1 completeness state for each page, and the main page shows those
 * states. Each page's OK button copies its edits into those fields and returns to the main page;
 * _btnup_click packs them into _maindata and posts it. _jobdone handles that reply, or the detail
 * download that _loaddetail starts when _islook is set, and _isup blocks a second submit until a
 * reply arrives.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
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

public class slcheckrecord extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. onCreate and onResume set it and onPause clears
	 * it. Every static handler below reaches views and instance fields through it, so those
	 * handlers can only work while an instance is current.
	 */
	public static slcheckrecord mostCurrent;
	/**
	 * WaitForLayout sets this once the root layout has a nonzero width, so afterFirstLayout runs
	 * once per onCreate; onCreate clears it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed as the
	 * firsttime flag, so the asset bitmaps are loaded only on that first creation.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * A process-wide BA shared by every instance. It is created only when it is still null in
	 * onCreate, which is how onCreate tells a first launch from a re-creation.
	 */
	public static BA processBA;
	/**
	 * The per-instance BA built in afterFirstLayout around the layout. It is null until then, and
	 * onResume uses that to decide whether the resume event has already been raised by
	 * afterFirstLayout.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * onPause stores a weak reference to an instance that is paused but not finishing, so the next
     * onCreate can finish that stale instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached results of subExists for the key handlers. Null means not checked yet, so each lookup
     * runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Background bitmaps for the edit fields. _process_globals creates them empty and
     * activity_create loads them from assets on the first creation only. _edtb/_edtfb are the
     * unfocused/focused pair used by most fields, and _edttb/_edttfb are a second
     * unfocused/focused pair.
     */
    public static CanvasWrapper.BitmapWrapper _ib = null;
    public static CanvasWrapper.BitmapWrapper _edtb = null;
    public static CanvasWrapper.BitmapWrapper _edtfb = null;
    public static CanvasWrapper.BitmapWrapper _spnb2 = null;
    public static CanvasWrapper.BitmapWrapper _edttb = null;
    public static CanvasWrapper.BitmapWrapper _edttfb = null;
    /**
     * View-mode flag. When true, the form shows a fetched record instead of collecting a new one,
     * and the submit button only closes. This class reads the flag and clears it only when the
     * user closes the activity.
     */
    public static boolean _islook = false;
    /**
     * Completeness state for each sub-page, as returned by _returnstate: -1 means nothing entered,
     * 0 means some fields are empty, 1 means all are filled. _setitemstate turns these into the
     * status labels on the main page.
     */
    public static int _idemo = 0;
    public static int _ihandle = 0;
    public static int _iperson = 0;
    public static int _iquestion = 0;
    public static int _itext = 0;
    public static int _itype = 0;
    public static int _iunit = 0;
    /**
     * Submit gate, False while a post is in flight. _globals starts it at False, and
     * activity_create sets it True only after _maindata is initialized, so a submit cannot run
     * against an uninitialized dataset.
     */
    public static boolean _isup = false;
    /**
     * Values entered on the sub-pages. They are static so they outlive the views of the page being
     * left. The OK handlers write them, _loadlayoutfile reads them back into the edits, and
     * _btnup_click copies them into record fields.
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
    /**
     * Inspection date as text, in the yyyy-MM-dd format set by DateTime.setDateFormat. When it is
     * empty, the inspectors page shows today's date instead.
     */
    public static String _uperson_date = "";
    public static String _uperson_jcdw = "";

public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * _globals creates each of these wrappers empty. A wrapper refers to a live view only after a
     * layout containing that view has been loaded. The *_main and *_state labels and the panels
     * belong to the main page; the edits and buttons belong to the sub-pages.
     */
    public LabelWrapper _lbltitle = null;
    public PanelWrapper _pnbar = null;
    public ScrollViewWrapper _sv = null;
    public LabelWrapper _lbldemo_main = null;
    public LabelWrapper _lbldemo_state = null;
    public LabelWrapper _lblhandle_main = null;
    public LabelWrapper _lblhandle_state = null;
    public LabelWrapper _lblperson_main = null;
    public LabelWrapper _lblperson_state = null;
    public LabelWrapper _lblquestion_main = null;
    public LabelWrapper _lblquestion_state = null;
    public LabelWrapper _lbltext_main = null;
    public LabelWrapper _lbltext_state = null;
    public LabelWrapper _lbltype_main = null;
    public LabelWrapper _lbltype_state = null;
    public LabelWrapper _lblunit_main = null;
    public LabelWrapper _lblunit_state = null;
    /**
     * The seven main-page panels. Each panel's click handler opens the matching sub-page.
     */
    public PanelWrapper _pnldemo = null;
    public PanelWrapper _pnlhandle = null;
    public PanelWrapper _pnlperson = null;
    public PanelWrapper _pnlquestion = null;
    public PanelWrapper _pnltext = null;
    public PanelWrapper _pnltype = null;
    public PanelWrapper _pnlunit = null;
    public personaldialogs _md = null;
    public clswheel _wd = null;
    /**
     * Radio buttons on the type page. Their shared checked-change handler stores the checked
     * button's tag in _utype.
     */
    public CompoundButtonWrapper.RadioButtonWrapper _rbtype_dq = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rbtype_qt = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rbtype_zx = null;
    public ButtonWrapper _btnunit_address = null;
    public ButtonWrapper _btnunitok = null;
    public EditTextWrapper _edtunit_address = null;
    public EditTextWrapper _edtunit_name = null;
    public EditTextWrapper _edtunit_person = null;
    public EditTextWrapper _edtunit_phone = null;
    public EditTextWrapper _edtunit_xm = null;
    public ButtonWrapper _btntextok = null;
    public EditTextWrapper _edttext_ba = null;
    public EditTextWrapper _edttext_hg = null;
    public EditTextWrapper _edttext_qt = null;
    public ButtonWrapper _btnquestionok = null;
    public EditTextWrapper _edtquestion_question = null;
    public ButtonWrapper _btnhandleok = null;
    public EditTextWrapper _edthandle_handle = null;
    public ButtonWrapper _btndemook = null;
    public EditTextWrapper _edtdemo_demo = null;
    public ButtonWrapper _btnperson_date = null;
    public ButtonWrapper _btnpersonok = null;
    public EditTextWrapper _edtperson_name1 = null;
    public EditTextWrapper _edtperson_name2 = null;
    public EditTextWrapper _edtperson_zfzh1 = null;
    public EditTextWrapper _edtperson_zfzh2 = null;
    public EditTextWrapper _edtperson_jcdw = null;
    /**
     * The outgoing record. activity_create initializes it with table DJ_JDSL and key field FID;
     * each submit empties it and refills it with one record.
     */
    public dataset _maindata = null;
    public ButtonWrapper _btnup = null;
    /**
     * Holds the record fetched in view mode. _jobdone initializes it on the first detail reply.
     */
    public dataset _detaildata = null;
    public dateutils _dateutils = null;
    public main _main = null;
    /**
     * Of the module fields here, this class calls _init for the current date, new GUIDs, the
     * relation id, the query service address, job cancelling and scroll bar hiding.
     */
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
    public glcheckrecord _glcheckrecord = null;
    /**
     * Its _jlid is the record id that _loaddetail sends as FBillID.
     */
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is static, so null means this is the first instance in the process. loadHtSubs
        // registers this class's handler methods so that events can be raised to them by name.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.slcheckrecord");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (slcheckrecord).");
                previous.finish();
            }
        }
        // The activity is marked paused here and unpaused only in afterFirstLayout or
        // ResumeMessage. It therefore counts as running only after its create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(1);
        // Drops the shared reference to the old activity BA; afterFirstLayout sets it to the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that the WaitForLayout run for this instance goes ahead even if an earlier
        // instance had already set the flag.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout wait starts here after 5 ms. Otherwise
        // this method does not schedule wl itself, since wl has been handed to startFromActivity.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true)) {
            BA.handler.postDelayed(wl, 5);
        }
    }

    /**
     * Runs once the layout has a size. It builds the activity BA, runs process globals and
     * activity globals, then raises activity_create and activity_resume, in that order.
     */
    private void afterFirstLayout() {
        // A newer instance may have been created while this one waited for layout; only the
        // current instance goes on.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.slcheckrecord");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL on the first creation, then a CREATE event
        // carrying the BA objects and activity, before the normal create event.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.slcheckrecord", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Both kinds of globals must be in place before activity_create. That handler uses the
        // wrappers and datasets that _globals creates, as well as the static bitmaps.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (slcheckrecord) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the first create, so later re-creations pass firsttime=false and skip
        // reloading the assets.
        isFirst = false;
        // activity_create can take long enough for another instance to become current. In that
        // case this instance stops here, before its resume event.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (slcheckrecord) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection. This
        // rebuilds the menu with any items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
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
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item's click is raised as its lowercase event name plus _click, through the
            // listener class at the end of this file.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick; other items are handled by their own
        // click listeners.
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
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Passed to the helpers below as the module that receives their events, such as _jobdone for
     * the HTTP jobs.
     */
    public static Class<?> getObject() {
        return slcheckrecord.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later, the back key event is consumed at once. Its real outcome comes
            // from HandleKeyDelayed.run, which finishes the activity when the handler returns
            // False.
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                // back key is handled on a later pass of the message loop
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys, and the back key on older versions, are handled synchronously; a
                // False result falls through to the default handling.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null result counts as consumed, the same as True.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent for later reads.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the current, initialized instance raises activity_pause. Its UserClosed argument is
        // isFinishing, which _activity_pause uses to leave view mode.
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (slcheckrecord) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared after the pause event, so static handlers can no longer reach this instance once
        // it is paused; onResume sets it again.
        mostCurrent = null;
        // A paused instance that is not finishing is remembered, so a replacement instance can
        // finish it in onCreate.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the weak reference keeps a later onCreate from finishing an instance that is
        // already destroyed.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume event is raised by afterFirstLayout. Later resumes are posted through
        // ResumeMessage, and only once activityBA exists.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to processBA first, then to any hook, with the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event, handled by _globals, which recreates this instance's view
        // wrappers and resets the form.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Finds the main module's initializeProcessGlobals by reflection from the package
            // name. Any failure, such as a missing class, is rethrown unchecked and aborts the
            // creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Sizing example for the scroll view: on an 800 px tall activity at density 2, 100%y is 800 px and
 * 50 dip is 100 px. The scroll view is therefore 700 px tall, placed at y 100 below the title
 * area.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
// The bitmaps are static, so they are loaded once per process and reused by later creations.
if (_firsttime) {
_ib.Initialize(File.getDirAssets(),"design/item.png");
_edtb.Initialize(File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(File.getDirAssets(),"edit_customer_p.png");
_edttb.Initialize(File.getDirAssets(),"edittext.png");
_edttfb.Initialize(File.getDirAssets(),"edittext2.png");
 };
// mainlayoutfile supplies the title label and bar. The form pages are loaded later into the scroll
// view's panel, not into the activity itself.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("“监督场所”监督检查"));
mostCurrent._pnbar.setVisible(Common.False);
mostCurrent._activity.setColor(-1842205);
mostCurrent._maindata._initialize(processBA,"DJ_JDSL",new String[]{"FID"});
// Submit is enabled only now that _maindata is initialized.
_isup = Common.True;
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// This format applies to DateTime.Date, used for the default inspection date shown on the
// inspectors page.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._wd._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(List[])(Common.Null),(float) (20),(int) (0),Common.True);
// The scroll view is sized first, then added at 50 dip from the top with the same height, leaving
// room for the title.
mostCurrent._sv.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)));
mostCurrent._activity.AddView(mostCurrent._sv.getObject(),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)));
mostCurrent._init._hidesvbar(mostCurrent.activityBA,mostCurrent._sv);
// The inner panel's width follows the scroll view, so loaded pages span the full width.
mostCurrent._sv.getPanel().setWidth(mostCurrent._sv.getWidth());
// A new record starts with today's date; in view mode, _jobdone replaces it with the fetched
// FDATE.
_uperson_date = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date");
_loadlayoutfile("slcheck_main","“监督场所”监督检查");
// View mode starts the fetch after the main page is shown; the values arrive later in _jobdone.
if (_islook) { 
_loaddetail();
 };
return "";
}
/**
 * On a sub-page, the back key returns to the main page without saving that page's edits, since
 * only the OK buttons copy them. On the main page in view mode it returns False, so
 * HandleKeyDelayed finishes the activity. Other keys also return False, which leaves them to the
 * default handling.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
// Any title other than the main one means a sub-page is showing, because _loadlayoutfile sets the
// title for every page.
if ((mostCurrent._lbltitle.getText()).equals("“监督场所”监督检查") == false) { 
_loadlayoutfile("slcheck_main","“监督场所”监督检查");
 }else if(_islook) { 
if (true) return Common.False;
 }else {
// On the main page of a new record the key is consumed, and _md._show2 receives the lost-input
// warning and "Close"; the activity is not finished directly here.
mostCurrent._md._show2("提示","确定将丢失已输入的信息！","Close");
 };
if (true) return Common.True;
 };
return Common.False;
}
public static String _activity_pause(boolean _userclosed) throws Exception{
// Only a user close leaves view mode. A pause without finishing keeps _islook, so a re-created
// activity fetches the same record again.
if (_userclosed) { 
_islook = Common.False;};
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
/**
 * Each OK handler copies its page's edits into the static values, recomputes that page's state
 * with _returnstate, and returns to the main page, where the new state is shown.
 */
public static String _btndemook_click() throws Exception{
mostCurrent._udemo_demo = mostCurrent._edtdemo_demo.getText();
_idemo = _returnstate(new String[]{mostCurrent._udemo_demo});
_loadlayoutfile("slcheck_main","“监督场所”监督检查");
return "";
}
public static String _btnhandleok_click() throws Exception{
// Single-field page: the state is -1 when the field is empty and 1 otherwise, never 0.
mostCurrent._uhandle_handle = mostCurrent._edthandle_handle.getText();
_ihandle = _returnstate(new String[]{mostCurrent._uhandle_handle});
_loadlayoutfile("slcheck_main","“监督场所”监督检查");
return "";
}
public static String _btnperson_date_click() throws Exception{
// Passes the date button and its current text to _wd._show. _btnpersonok_click later reads the
// date from the button text, so whatever text the button holds is the date that gets stored.
mostCurrent._wd._show(mostCurrent._btnperson_date.getObject(),mostCurrent._btnperson_date.getText());
return "";
}
public static String _btnpersonok_click() throws Exception{
mostCurrent._uperson_name1 = mostCurrent._edtperson_name1.getText();
mostCurrent._uperson_name2 = mostCurrent._edtperson_name2.getText();
mostCurrent._uperson_zfzh1 = mostCurrent._edtperson_zfzh1.getText();
mostCurrent._uperson_zfzh2 = mostCurrent._edtperson_zfzh2.getText();
mostCurrent._uperson_date = mostCurrent._btnperson_date.getText();
mostCurrent._uperson_jcdw = mostCurrent._edtperson_jcdw.getText();
// Example with six values: the date, both ID numbers, the first name and the unit are filled but
// the second name is empty. That is 1 of 6 empty, so the state is 0.
_iperson = _returnstate(new String[]{mostCurrent._uperson_name1,mostCurrent._uperson_name2,mostCurrent._uperson_zfzh1,mostCurrent._uperson_zfzh2,mostCurrent._uperson_date,mostCurrent._uperson_jcdw});
_loadlayoutfile("slcheck_main","“监督场所”监督检查");
return "";
}
public static String _btnquestionok_click() throws Exception{
mostCurrent._uquestion_question = mostCurrent._edtquestion_question.getText();
_iquestion = _returnstate(new String[]{mostCurrent._uquestion_question});
_loadlayoutfile("slcheck_main","“监督场所”监督检查");
return "";
}
public static String _btnreturn_click() throws Exception{
// Return button in the title area: the same three-way choice as the back key, except that view
// mode closes through _close, which also hides the keyboard and cancels jobs.
if ((mostCurrent._lbltitle.getText()).equals("“监督场所”监督检查") == false) { 
_loadlayoutfile("slcheck_main","“监督场所”监督检查");
 }else if(_islook) { 
_close();
 }else {
mostCurrent._md._show2("提示","确定将丢失已输入的信息！","Close");
 };
return "";
}
public static String _btntextok_click() throws Exception{
mostCurrent._utext_hg = mostCurrent._edttext_hg.getText();
mostCurrent._utext_ba = mostCurrent._edttext_ba.getText();
mostCurrent._utext_qt = mostCurrent._edttext_qt.getText();
// Example: hg filled, ba and qt empty gives 2 of 3 empty, so the state is 0.
_itext = _returnstate(new String[]{mostCurrent._utext_hg,mostCurrent._utext_ba,mostCurrent._utext_qt});
_loadlayoutfile("slcheck_main","“监督场所”监督检查");
return "";
}
public static String _btntypeok_click() throws Exception{
// The type page has no text fields. Its state only becomes 1, and only once a radio button has put
// a tag into _utype; until then it stays -1.
if ((mostCurrent._utype).equals("")) { 
mostCurrent._md._show("提示","必须选择一个检查类型",Common.False);
 }else {
_itype = (int) (1);
_loadlayoutfile("slcheck_main","“监督场所”监督检查");
 };
return "";
}
public static String _btnunit_address_click() throws Exception{
return "";
}
public static String _btnunit_name_click() throws Exception{
return "";
}
public static String _btnunitok_click() throws Exception{
mostCurrent._uunit_name = mostCurrent._edtunit_name.getText();
mostCurrent._uunit_address = mostCurrent._edtunit_address.getText();
mostCurrent._uunit_xm = mostCurrent._edtunit_xm.getText();
mostCurrent._uunit_person = mostCurrent._edtunit_person.getText();
mostCurrent._uunit_phone = mostCurrent._edtunit_phone.getText();
// The unit name is also required by _validatedata at submit time, independently of this state.
_iunit = _returnstate(new String[]{mostCurrent._uunit_name,mostCurrent._uunit_address,mostCurrent._uunit_xm,mostCurrent._uunit_person,mostCurrent._uunit_phone});
_loadlayoutfile("slcheck_main","“监督场所”监督检查");
return "";
}
/**
 * Submits the record, or only closes in view mode. _isup guards against a second submit: it is
 * cleared before the post and set back to True when _jobdone gets a reply or the request fails. A tap while
 * a submit is pending shows a wait message instead of posting again.
 */
public static String _btnup_click() throws Exception{
if (_islook) { 
_close();
 }else if((_isup)==(Common.False)) { 
mostCurrent._md._show("提示","上一个记录还没有提交完，请稍后。。。",Common.False);
 }else if(_validatedata()) { 
_isup = Common.False;
// The dataset is cleared so that exactly one record is posted each time.
mostCurrent._maindata._empty();
mostCurrent._maindata._append();
// A new GUID is made for each attempt, so a resubmit after an error reply posts a different FID.
mostCurrent._maindata._putfield("FID",mostCurrent._init._newguid(mostCurrent.activityBA));
mostCurrent._maindata._putfield("FDATE",mostCurrent._uperson_date);
mostCurrent._maindata._putfield("FBILLCODE","407");
// Fields without a form value are sent as empty strings rather than left out.
mostCurrent._maindata._putfield("FSN","");
mostCurrent._maindata._putfield("FSTATE","10");
mostCurrent._maindata._putfield("FRELATIONID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
mostCurrent._maindata._putfield("FPERSON1","");
mostCurrent._maindata._putfield("FPERIODCODE","");
mostCurrent._maindata._putfield("FCORPNAME","");
mostCurrent._maindata._putfield("FCORPCODE","");
mostCurrent._maindata._putfield("FJCLX",mostCurrent._utype);
// Form values map to record fields: unit values to the FSJDW* fields, content to FHGZBH, FBABH and
// FJCNR, inspectors to FJCRYXM*, FZFZH* and FJCDW, remarks to FBZ. Case 1 of _jobdone reads the
// same names back, so the two lists must stay in step.
mostCurrent._maindata._putfield("FSJDWMC",mostCurrent._uunit_name);
mostCurrent._maindata._putfield("FSJDWDZ",mostCurrent._uunit_address);
mostCurrent._maindata._putfield("FSJDWXM",mostCurrent._uunit_xm);
mostCurrent._maindata._putfield("FSJDWFR",mostCurrent._uunit_person);
mostCurrent._maindata._putfield("FSJDWFRDH",mostCurrent._uunit_phone);
mostCurrent._maindata._putfield("FHGZBH",mostCurrent._utext_hg);
mostCurrent._maindata._putfield("FBABH",mostCurrent._utext_ba);
mostCurrent._maindata._putfield("FJCNR",mostCurrent._utext_qt);
mostCurrent._maindata._putfield("FCZWT",mostCurrent._uquestion_question);
mostCurrent._maindata._putfield("FCLYJ",mostCurrent._uhandle_handle);
mostCurrent._maindata._putfield("FJCRYXM1",mostCurrent._uperson_name1);
mostCurrent._maindata._putfield("FJCRYXM2",mostCurrent._uperson_name2);
mostCurrent._maindata._putfield("FZFZH1",mostCurrent._uperson_zfzh1);
mostCurrent._maindata._putfield("FZFZH2",mostCurrent._uperson_zfzh2);
mostCurrent._maindata._putfield("FJCDW",mostCurrent._uperson_jcdw);
mostCurrent._maindata._putfield("FBZ",mostCurrent._udemo_demo);
jsonpostdata _poster = new jsonpostdata();
_poster._initialize(processBA);
// The job name SaveBill is the name _jobdone matches for a save. The progress dialog shown next
// stays up until _jobdone hides it.
_poster._postdata(new dataset[]{mostCurrent._maindata},getObject(),"SaveBill");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("提交处理中..."));
 };
return "";
}
public static String _close() throws Exception{
// Cancels the jobs named loadterminalinfo and checkjob through _init before removing the views and
// finishing.
new Phone().HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Each focus handler switches its edit between the focused and unfocused image of one pair. A
 * field's handler must use the same pair that _loadlayoutfile sets for that field, or the field
 * changes style on its first focus.
 */
public static String _edtdemo_demo_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtdemo_demo.SetBackgroundImageNew(_edttfb.getObject());
 }else {
mostCurrent._edtdemo_demo.SetBackgroundImageNew(_edttb.getObject());
 };
return "";
}
public static String _edthandle_handle_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edthandle_handle.SetBackgroundImageNew(_edttfb.getObject());
 }else {
mostCurrent._edthandle_handle.SetBackgroundImageNew(_edttb.getObject());
 };
return "";
}
public static String _edtperson_name1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtperson_name1.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtperson_name1.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String _edtperson_name2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtperson_name2.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtperson_name2.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String _edtperson_zfzh1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtperson_zfzh1.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtperson_zfzh1.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String _edtperson_zfzh2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtperson_zfzh2.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtperson_zfzh2.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String _edtquestion_question_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtquestion_question.SetBackgroundImageNew(_edttfb.getObject());
 }else {
mostCurrent._edtquestion_question.SetBackgroundImageNew(_edttb.getObject());
 };
return "";
}
/**
 * edttext_ba uses the plain pair like edttext_hg, while edttext_qt uses the second pair, matching
 * case 3 of _loadlayoutfile.
 */
public static String _edttext_ba_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttext_ba.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edttext_ba.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String _edttext_hg_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttext_hg.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edttext_hg.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String _edttext_qt_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttext_qt.SetBackgroundImageNew(_edttfb.getObject());
 }else {
mostCurrent._edttext_qt.SetBackgroundImageNew(_edttb.getObject());
 };
return "";
}
public static String _edtunit_address_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit_address.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtunit_address.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String _edtunit_name_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit_name.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtunit_name.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String _edtunit_person_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit_person.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtunit_person.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String _edtunit_phone_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit_phone.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtunit_phone.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String _edtunit_xm_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit_xm.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtunit_xm.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
/**
 * Recreates every view wrapper and dataset for a new instance, and resets all states to -1 and all
 * values to empty. _isup is False here until activity_create turns it on. Unlike _initinterface,
 * this leaves the date empty; activity_create then fills it in.
 */
public static String _globals() throws Exception{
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
mostCurrent._md = new personaldialogs();
mostCurrent._wd = new clswheel();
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
mostCurrent._udemo_demo = "";
mostCurrent._uperson_name1 = "";
mostCurrent._uperson_name2 = "";
mostCurrent._uperson_zfzh1 = "";
mostCurrent._uperson_zfzh2 = "";
mostCurrent._uperson_date = "";
mostCurrent._uperson_jcdw = "";
mostCurrent._maindata = new dataset();
mostCurrent._btnup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._detaildata = new dataset();
return "";
}
/**
 * Resets the form after a successful save: all states -1, values empty, the date set to today,
 * then back to the main page. Views, datasets and _isup are not touched here.
 */
public static String _initinterface() throws Exception{
DateTime.setDateFormat("yyyy-MM-dd");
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
mostCurrent._uperson_date = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date");
mostCurrent._uperson_jcdw = "";
mostCurrent._udemo_demo = "";
_loadlayoutfile("slcheck_main","“监督场所”监督检查");
return "";
}
/**
 * Handles replies by job name. Both the success and the failure paths release the job and hide the
 * progress dialog, and an exception anywhere in the handling finishes the activity.
 */
public static String _jobdone(httpjob _job) throws Exception{
try { 
Common.Log(_job._jobname);
// _success is false when the request itself failed. A reply whose text is not OK still counts as a
// success at this level.
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","LoadDetailUrl")) {
case 0: {
// Only the exact body OK counts as saved. Any other text is shown as the error, and the entered
// values stay, so the user can submit again.
if ((_job._getstring()).equals("OK")) { 
_initinterface();
_isup = Common.True;
mostCurrent._maindata._empty();
Common.ToastMessageShow(BA.ObjectToCharSequence("监督检查记录已经提交!"),Common.True);
 }else {
_isup = Common.True;
mostCurrent._md._show("错误啦",_job._getstring(),Common.False);
 };
 break; }
case 1: {
// Initialized on first use only, with key field FID.
if (Common.Not(mostCurrent._detaildata.IsInitialized())) { 
mostCurrent._detaildata._initialize(processBA,"DetailData",new String[]{"FID"});};
mostCurrent._detaildata._empty();
mostCurrent._detaildata._loadfromkbmmwjson(_job._getstring3());
// Fields are copied only when exactly one record came back; zero or several records leave the form
// values unchanged.
if (mostCurrent._detaildata._recordcount()==1) { 
mostCurrent._uperson_date = BA.ObjectToString(mostCurrent._detaildata._getfield("FDATE"));
mostCurrent._uperson_date = mostCurrent._uperson_date;
// These are the same field names that _btnup_click writes.
mostCurrent._utype = BA.ObjectToString(mostCurrent._detaildata._getfield("FJCLX"));
mostCurrent._uunit_name = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWMC"));
mostCurrent._uunit_address = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWDZ"));
mostCurrent._uunit_xm = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWXM"));
mostCurrent._uunit_person = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWFR"));
mostCurrent._uunit_phone = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWFRDH"));
mostCurrent._utext_hg = BA.ObjectToString(mostCurrent._detaildata._getfield("FHGZBH"));
mostCurrent._utext_ba = BA.ObjectToString(mostCurrent._detaildata._getfield("FBABH"));
mostCurrent._utext_qt = BA.ObjectToString(mostCurrent._detaildata._getfield("FJCNR"));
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
// A failed save re-enables submit; a failed detail load needs no such reset.
if ((_job._jobname).equals("SaveBill")) { 
_isup = Common.True;};
mostCurrent._md._show("提示","无法联接网络,请重试!",Common.False);
 };
_job._release();
// Hides the dialog shown by _btnup_click or _loaddetail.
Common.ProgressDialogHide();
 } 
       catch (Exception e) {
			// On any exception, the job is released and the activity is torn down the same way as
			// in _close, so an error while handling a reply also closes the form.
			processBA.setLastException(e);
_job._release();
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String _loaddetail() throws Exception{
// The URL is the query service address, then Q with the URL-encoded relation id, then the record
// id from _slcheckquery._jlid unencoded, then fixed report and function class names. For example,
// address A and relation id R give A + "Q?frelationid=" + encoded R + "&FBillID=" + id + the two
// class parameters.
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+mostCurrent._slcheckquery._jlid+"&FReportClass=TDJ_SLCSDetailReport&FFuncClass=SLCheckRecord";
Common.Log(_url);
httpjob _job = new httpjob();
// The job name LoadDetailUrl selects case 1 in _jobdone.
_job._initialize(processBA,"LoadDetailUrl",getObject());
_job._download(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索..."));
return "";
}
/**
 * Swaps the page shown in the scroll view and fills that page's views from the stored values,
 * choosing by layout name. A name that is not listed is still loaded, but none of its views are
 * filled.
 */
public static String _loadlayoutfile(String _layoutname,String _title) throws Exception{
// The inner panel is reset to the visible height before each load.
mostCurrent._sv.getPanel().setHeight(Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)));
mostCurrent._sv.getPanel().RemoveAllViews();
mostCurrent._sv.getPanel().LoadLayout(_layoutname,mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_title));
// switchObjectToInt returns the name's position in the list, so slcheck_main is case 0 and
// slcheck_person is case 7; a name not in the list matches no case.
switch (BA.switchObjectToInt(_layoutname,"slcheck_main","slcheck_type","slcheck_unit","slcheck_text","slcheck_question","slcheck_handle","slcheck_demo","slcheck_person")) {
case 0: {
// View mode hides the status labels and relabels the submit button. The states below are still
// written to the hidden labels.
if (_islook) { 
mostCurrent._lbltype_state.setVisible(Common.False);
mostCurrent._lblunit_state.setVisible(Common.False);
mostCurrent._lbltext_state.setVisible(Common.False);
mostCurrent._lblquestion_state.setVisible(Common.False);
mostCurrent._lblhandle_state.setVisible(Common.False);
mostCurrent._lblperson_state.setVisible(Common.False);
mostCurrent._lbldemo_state.setVisible(Common.False);
mostCurrent._btnup.setText(BA.ObjectToCharSequence("确定"));
 };
_setitemstate(new int[]{_itype,_iunit,_itext,_iquestion,_ihandle,_iperson,_idemo},new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._lbltype_state,mostCurrent._lblunit_state,mostCurrent._lbltext_state,mostCurrent._lblquestion_state,mostCurrent._lblhandle_state,mostCurrent._lblperson_state,mostCurrent._lbldemo_state});
 break; }
case 1: {
// Only a new record with no confirmed type clears the radios and _utype, so reopening the page
// drops a tap that was never confirmed with OK. In view mode, or after confirmation, the stored
// type re-checks its button. A type matching none of the three strings leaves all three unchecked.
if (_itype==-1 && _islook==Common.False) { 
mostCurrent._rbtype_dq.setChecked(Common.False);
mostCurrent._rbtype_zx.setChecked(Common.False);
mostCurrent._rbtype_qt.setChecked(Common.False);
mostCurrent._utype = "";
 }else if((mostCurrent._utype).equals("定期检查")) { 
mostCurrent._rbtype_dq.setChecked(Common.True);
 }else if((mostCurrent._utype).equals("专项检查")) { 
mostCurrent._rbtype_zx.setChecked(Common.True);
 }else if((mostCurrent._utype).equals("其他")) { 
mostCurrent._rbtype_qt.setChecked(Common.True);
 };
 break; }
case 2: {
// Each field starts with the unfocused image of the same pair its focus handler uses, then gets
// its stored value.
mostCurrent._edtunit_address.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtunit_name.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtunit_person.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtunit_phone.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtunit_xm.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtunit_name.setText(BA.ObjectToCharSequence(mostCurrent._uunit_name));
mostCurrent._edtunit_address.setText(BA.ObjectToCharSequence(mostCurrent._uunit_address));
mostCurrent._edtunit_xm.setText(BA.ObjectToCharSequence(mostCurrent._uunit_xm));
mostCurrent._edtunit_person.setText(BA.ObjectToCharSequence(mostCurrent._uunit_person));
mostCurrent._edtunit_phone.setText(BA.ObjectToCharSequence(mostCurrent._uunit_phone));
 break; }
case 3: {
mostCurrent._edttext_hg.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edttext_ba.SetBackgroundImageNew(_edtb.getObject());
// edttext_qt uses the second pair, matching its focus handler.
mostCurrent._edttext_qt.SetBackgroundImageNew(_edttb.getObject());
mostCurrent._edttext_hg.setText(BA.ObjectToCharSequence(mostCurrent._utext_hg));
mostCurrent._edttext_ba.setText(BA.ObjectToCharSequence(mostCurrent._utext_ba));
mostCurrent._edttext_qt.setText(BA.ObjectToCharSequence(mostCurrent._utext_qt));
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
// An empty date shows today's date in yyyy-MM-dd. The stored value stays empty until the OK button
// reads the date back from the button text.
if ((mostCurrent._uperson_date).equals("")) { 
mostCurrent._btnperson_date.setText(BA.ObjectToCharSequence(DateTime.Date(DateTime.getNow())));
 }else {
mostCurrent._btnperson_date.setText(BA.ObjectToCharSequence(mostCurrent._uperson_date));
 };
 break; }
}
;
return "";
}
/**
 * Each main-page panel handler opens a sub-page with its title. The layout name must be one of
 * those handled in _loadlayoutfile, or the page's views are not filled.
 */
public static String _pnldemo_click() throws Exception{
_loadlayoutfile("slcheck_demo","备注");
return "";
}
public static String _pnlhandle_click() throws Exception{
_loadlayoutfile("slcheck_handle","检查处理意见");
return "";
}
public static String _pnlperson_click() throws Exception{
_loadlayoutfile("slcheck_person","检查人员");
return "";
}
public static String _pnlquestion_click() throws Exception{
_loadlayoutfile("slcheck_question","存在问题");
return "";
}
public static String _pnltext_click() throws Exception{
_loadlayoutfile("slcheck_text","检查内容");
return "";
}
public static String _pnltype_click() throws Exception{
_loadlayoutfile("slcheck_type","检查类型");
return "";
}
public static String _pnlunit_click() throws Exception{
_loadlayoutfile("slcheck_unit","受检单位");
return "";
}
public static String _process_globals() throws Exception{
// The bitmap wrappers are only created here; activity_create loads the images on the first
// creation.
_ib = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edttb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edttfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_islook = Common.False;
return "";
}
public static String _rbtype_checkedchange(boolean _checked) throws Exception{
// One handler serves all three type buttons, and Sender identifies the one that changed. Uncheck
// events are ignored, so after a switch _utype holds the tag of the newly checked button.
CompoundButtonWrapper.RadioButtonWrapper _objcheckbox = new CompoundButtonWrapper.RadioButtonWrapper();
_objcheckbox.setObject((RadioButton)(Common.Sender(mostCurrent.activityBA)));
if (_checked) { 
mostCurrent._utype = BA.ObjectToString(_objcheckbox.getTag());};
return "";
}
// -1: all values empty, 1: all values filled, 0: partly filled
public static int  _returnstate(String[] _itemvalue) throws Exception{
int _notepty = 0;
int _i = 0;
_notepty = (int) (0);
{
final int step = 1;
final int limit = (int) (_itemvalue.length-1);
_i = (int) (0) ;
// step is fixed at 1, so the loop runs from index 0 to length-1.
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
if ((_itemvalue[_i]).equals("")) { 
_notepty = (int) (_notepty+1);};
 }
};
if (_notepty==_itemvalue.length) { 
if (true) return (int) (-1);
 }else if(_notepty==0) { 
if (true) return (int) (1);
 }else {
if (true) return (int) (0);
 };
return 0;
}
/**
 * Sets each label from the state at the same index, so the label array must be at least as long as
 * the state array. A state other than -1, 0 or 1 leaves its label unchanged.
 */
public static String  _setitemstate(int[] _itemvalue,anywheresoftware.b4a.objects.LabelWrapper[] _targetitems) throws Exception{
int _i = 0;
{
final int step = 1;
final int limit = (int) (_itemvalue.length-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
if (_itemvalue[_i]==-1) { 
_targetitems[_i].setText(BA.ObjectToCharSequence("未填"));
_targetitems[_i].setTextColor(Colors.Red);
 }else if(_itemvalue[_i]==0) { 
_targetitems[_i].setText(BA.ObjectToCharSequence("缺项"));
_targetitems[_i].setTextColor(-4145152);
 }else if(_itemvalue[_i]==1) { 
_targetitems[_i].setText(BA.ObjectToCharSequence("完成"));
_targetitems[_i].setTextColor(-16760832);
 };
 }
};
return "";
}
/**
 * Only the unit name is required; every other field may be empty at submit time.
 */
public static boolean  _validatedata() throws Exception{
boolean _isvalidate = false;
_isvalidate = Common.True;
if ((mostCurrent._uunit_name).equals("")) { 
mostCurrent._md._show("出错啦","请您填写受检单位名称",Common.False);
_isvalidate = Common.False;
 };
if (true) return _isvalidate;
return false;
}

    /**
     * Posted from onResume. The activity is held weakly, so a queued message does not keep a
     * destroyed activity alive, and the message is skipped when a different instance has become
     * current by the time it runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (slcheckrecord) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Raises activity_keypress for one key. A null or True result consumes the key. False on the
     * back key finishes the activity, and False on any other key lets the caller fall back to the
     * default handling.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == 4) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Holds the lowercase event name. A click raises name_click with the item title as the sender,
     * and the click is always reported as handled.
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

    /**
     * Polls every 5 ms until the root layout has a nonzero width, which shows it has been
     * measured. It then pins the layout params to the measured size and calls afterFirstLayout
     * once. It stops early if the flag is already set or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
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
}
