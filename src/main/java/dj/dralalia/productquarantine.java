/*
 * Runs an Android form screen on the B4A runtime where one record is filled in, two addresses are
 * picked, and the record is posted as a one-row dataset. Startup goes from onCreate to
 * WaitForLayout, which polls until the root layout has a width, and then to afterFirstLayout,
 * which raises the globals and activity_create events that build the views. One address panel and
 * one list view serve both addresses. _whichaddress ("JY" or "DD") decides which set of static
 * name and tree-code strings a pick writes to. Each level list is fetched over HTTP, and _jobdone
 * routes every reply by job name, filling a dataset and the list view. _saveanimalrecord posts
 * only after _validatedata passes.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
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

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items through addMenuItem; the event handlers
 * below are static and reach the live instance through mostCurrent.
 */
public class productquarantine extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen. It is set in onCreate and onResume, cleared in
	 * onPause for a fully created instance, and read by the static handlers below.
	 */
	public static productquarantine mostCurrent;
	/**
	 * Set only by WaitForLayout once the layout has a non-zero width, and reset to false in each
	 * onCreate so a new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to that
	 * event as the first-time flag and then cleared, so the asset bitmaps load once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created by the first onCreate and reused by later instances;
	 * events and hooks are raised through it.
	 */
	public static BA processBA;
    /**
     * Per-instance context built in afterFirstLayout. onResume uses its being non-null to tell a
     * returning instance from one still waiting for its first layout.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu; stays
     * null when no item was added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Instance that paused without finishing. A later onCreate finishes it if it is still alive
     * and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress handler exists, looked up on the first key press;
     * onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * Process-wide bitmaps loaded from assets on the first activity_create. _edtb is the normal field
 * background, _edtfb the focused one, and _spnb and _spnb2 the picker button backgrounds.
 */
public static CanvasWrapper.BitmapWrapper _edtb = null;
public static CanvasWrapper.BitmapWrapper _edtfb = null;
public static CanvasWrapper.BitmapWrapper _spnb = null;
public static CanvasWrapper.BitmapWrapper _spnb2 = null;
/**
 * Which address the shared picker panel is editing, "JY" or "DD". Every switch on it does nothing
 * for any other value, including the empty start value.
 */
public static String _whichaddress = "";
/**
 * Codes picked in the list view, per target and level. Each one is the parent code for the next
 * level's request, so an empty one blocks that request.
 */
public static String _jshengtreecode = "";
public static String _jshitreecode = "";
public static String _jxiantreecode = "";
public static String _dshengtreecode = "";
public static String _dshitreecode = "";
public static String _dxiantreecode = "";
/**
 * Address names per target, taken from the picker buttons. They are put back on the buttons when
 * the panel reopens and are copied into the saved record.
 */
public static String _jsheng = "";
public static String _jshi = "";
public static String _jxian = "";
public static String _jxiang = "";
public static String _jcun = "";
public static String _dsheng = "";
public static String _dshi = "";
public static String _dxian = "";
public static String _dxiang = "";
public static String _dcun = "";
public Common __c = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _pnbar = null;
public ScrollViewWrapper _svmain = null;
public IME _ime1 = null;
/**
 * Dialog helper used for every warning and confirmation on this screen.
 */
public personaldialogs _md = null;
/**
 * One-row dataset holding the record to post; initialized in activity_create.
 */
public dataset _masterdata = null;
/**
 * Level datasets. Each is initialized on its first reply in _jobdone, then emptied and refilled on
 * later replies.
 */
public dataset _shengdata = null;
public dataset _goodsdata = null;
public dataset _shidata = null;
public dataset _xiandata = null;
public dataset _xiangdata = null;
public dataset _cundata = null;
/**
 * Posts _masterdata under the job name SaveBill, which is the first case in _jobdone.
 */
public jsonpostdata _p1 = null;
/**
 * Date wheel shown over _btndate.
 */
public clswheel _whldate = null;
public ButtonWrapper _btndate = null;
public ButtonWrapper _btndddd = null;
public ButtonWrapper _btnjydd = null;
public EditTextWrapper _edtbz = null;
public EditTextWrapper _edtdddd = null;
public EditTextWrapper _edtgfsy = null;
public EditTextWrapper _edtgoods = null;
public EditTextWrapper _edthz = null;
public EditTextWrapper _edtjydd = null;
public EditTextWrapper _edtjyfs = null;
public EditTextWrapper _edtsbdh = null;
public EditTextWrapper _edtsl = null;
public EditTextWrapper _edttzd = null;
public EditTextWrapper _edtyzgjph = null;
public EditTextWrapper _edtzmbh = null;
public PanelWrapper _pnladdress = null;
public ButtonWrapper _btnsheng = null;
public ButtonWrapper _btnshi = null;
public ButtonWrapper _btnxian = null;
public ButtonWrapper _btnxiang = null;
public EditTextWrapper _edtcun = null;
public ButtonWrapper _btncun = null;
public ButtonWrapper _btnddok = null;
public ButtonWrapper _btnddqx = null;
public ListViewWrapper _listview1 = null;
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
     * Sets up the process context on first use, finishes a stale paused instance, and installs an
     * empty BALayout. All view building is deferred until the layout has been measured.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA and loads the handler table;
        // later ones reuse it.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "dj.dralalia",
                    "dj.dralalia.productquarantine");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            // Skips the case where the weak reference was cleared or points back at this same
            // object.
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (productquarantine).");
                previous.finish();
            }
        }
        // Marked paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar
        getWindow().requestFeature(1);
        // Cleared here and replaced in afterFirstLayout with a reference to the new activity
        // context.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // Reset so WaitForLayout does its work for this new instance even if an earlier one
        // already completed it.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The runnable is posted here only when the starter helper returns true; otherwise it
        // stays with the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once the root layout has a size. It builds the activity context and wrapper, then
     * raises globals, activity_create and activity_resume in that order, because activity_create
     * loads layouts into the wrappers that globals creates.
     */
    private void afterFirstLayout() {
        // Does nothing if another instance became current while this one waited for layout.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.productquarantine");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In shell mode the runtime is told about the creation first, and the activity wrapper
            // is rebuilt for it.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.productquarantine", processBA,
                        activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Process globals run before the per-instance globals. Both must run before
            // activity_create, which uses the bitmaps and view fields they create.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (productquarantine) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared only after activity_create has seen true, so later instances in the same
            // process get false.
            isFirst = false;
            // Checked again because event handlers ran in between and mostCurrent may have
            // changed.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (productquarantine) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        // Called by reflection so the class still loads on API levels below 11,
                        // where the method is absent; the call rebuilds the menu from menuItems.
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Collects items in call order; the menu later adds them in the same order.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * Returns false when no hook handled the menu and no item was added, which tells Android to
     * show no menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean handled = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only if an activity_actionbarhomeclick handler exists,
            // since onOptionsItemSelected raises that event for it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar
                            // go to the action bar when space allows.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Event names are lower-cased with the runtime culture, so an item whose event
                // name is "mnuAbout" raises "mnuabout_click".
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action-bar home button.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Always returns true, so the menu is shown whatever the hook does.
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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
        // Checked first so no event is raised when no handler exists.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Passed below to the http jobs, the wheel and the dialog helper as the module that receives
     * their events.
     */
    public static Class<?> getObject() {
        return productquarantine.class;
    }

    /**
     * A hook may consume the key. Otherwise activity_keypress decides, and an unhandled key falls
     * back to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // back key is handled after the event on newer platforms
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                // Returning true at once consumes the back key. HandleKeyDelayed then applies the
                // handler's result and finishes the activity if the handler returned false.
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys are raised at once; a false result from the handler lets the key reach
            // the default handling below.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            // A null result counts as handled, so the default key-up handling runs only when the
            // handler explicitly returns false.
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Only the current, fully created instance raises activity_pause; an instance paused before
     * its first layout skips all of this.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity != null && this == mostCurrent) {
            // Closes any open modal message box before the pause event is raised.
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (productquarantine) Pause, UserClosed = " + activityBA.activity.isFinishing()
                    + " **");
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            processBA.setActivityPaused(true);
            // Cleared so ResumeMessage and WaitForLayout can tell that no instance is in front.
            mostCurrent = null;
            // An instance that is finishing is not remembered, so onCreate never tries to finish
            // it again.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so a later onCreate does not try to finish a destroyed instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null until afterFirstLayout runs. On a first creation that method raises
        // activity_resume itself, so posting here as well would raise it twice.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so the runtime can deliver the result to whatever started the request.
        // The hook receives only the two codes, not the intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals sub, _globals here, which builds fresh view wrappers and resets the
        // address strings.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with true when the grant
        // result is 0, the platform's PERMISSION_GRANTED value.
        for (int index = 0; index < permissions.length; index++) {
            Object[] eventArgs = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

/**
 * Delegates to the main module's initializeProcessGlobals, found by reflection. Any failure is
 * rethrown unchecked, so the activity does not start without it.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * Builds the screen. It loads the bar and form layouts into a scroll view, adds the hidden address
 * panel and list view over it, applies background bitmaps, prepares the dataset, date wheel,
 * dialogs and keyboard events, and then seeds the address strings.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The bitmaps are process globals, so they are loaded from assets only on the first creation and
// reused afterwards.
if (_firsttime) { 
_edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
_spnb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png");
_spnb2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n2.png");
}
;
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("副产品检疫情况记录"));
mostCurrent._pnbar.LoadLayout("BarCLDJzeng",mostCurrent.activityBA);
// The inner panel is first given 1000 dip of height; the step below shrinks it to fit the form.
mostCurrent._svmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// Placed 50 dip from the top, at full width and 100%y minus 100 dip tall. On a 1920 px screen at
// density 3 that is 1920 - 300 = 1620 px, leaving 150 px below it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._svmain.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// Width is copied before the form layout is loaded, so that layout is sized against the scroll
// view's width.
mostCurrent._svmain.getPanel().setWidth(mostCurrent._svmain.getWidth());
mostCurrent._svmain.getPanel().LoadLayout("AddProductQuarantine",mostCurrent.activityBA);
// Panel height ends 5 dip below the bottom of _edtbz. For a top of 900 px and a height of 120 px
// at density 2, this gives 900 + 120 + 10 = 1030 px.
mostCurrent._svmain.getPanel().setHeight((int) (mostCurrent._edtbz.getTop()+mostCurrent._edtbz.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// The address panel starts hidden. The two address buttons show it; OK, cancel and the back key
// hide it again.
mostCurrent._pnladdress.Initialize(mostCurrent.activityBA,"pnlAddress");
mostCurrent._pnladdress.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Same top as the scroll view but 50 dip taller, so it also covers the strip below the scroll
// view.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnladdress.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._pnladdress.LoadLayout("AddressLayout",mostCurrent.activityBA);
// The wheel button and every form field share the normal background; the focus handlers below swap
// in the focused one.
mostCurrent._btndate.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edthz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtsbdh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtgoods.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtjydd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtjyfs.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtzmbh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttzd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtdddd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtyzgjph.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtgfsy.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtbz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
// The first four level buttons use _spnb2, and _btncun uses _spnb.
mostCurrent._btnsheng.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btnshi.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btnxian.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btnxiang.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btncun.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb.getObject()));
mostCurrent._edtcun.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
// One list view serves all four levels. Its tag, set in _datesetfilllistview, tells
// _listview1_itemclick which level a tap belongs to.
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
mostCurrent._listview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listview1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// Dataset for table DJ_JYFCP keyed on FID; _saveanimalrecord empties it and writes one row per
// save.
mostCurrent._masterdata._initialize(processBA,"DJ_JYFCP",new String[]{"FID"});
// DateTime's format is process-wide, so this pattern applies to every later date conversion,
// including the wheel and _initinterface.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._btndate.setText(BA.ObjectToCharSequence(init._getcurrentdate(mostCurrent.activityBA,"","Date")));
// Date wheel attached to this activity. _btndate_click opens it with the button's current text,
// and the save reads the date from that button.
mostCurrent._whldate._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择检疫日期",3,(List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),0,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
mostCurrent._ime1.Initialize("IME1");
// Registers for keyboard height changes, which are handled by _ime1_heightchanged.
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
// Both targets start with whatever text the level buttons carry after the layout loads. _jxiang
// and _dxiang are therefore non-empty whenever that text is, and the restore step in the address
// buttons runs from the first opening on.
_jsheng = mostCurrent._btnsheng.getText();
_jshi = mostCurrent._btnshi.getText();
_jxian = mostCurrent._btnxian.getText();
_jxiang = mostCurrent._btnxiang.getText();
_dsheng = mostCurrent._btnsheng.getText();
_dshi = mostCurrent._btnshi.getText();
_dxian = mostCurrent._btnxian.getText();
_dxiang = mostCurrent._btnxiang.getText();
return "";
}
/**
 * Returns true for the back key in every branch, so HandleKeyDelayed never finishes the activity
 * on back; leaving goes through the confirmation dialog. Other keys return false and get default
 * handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = true;
// back key: close the list or the address panel first, otherwise ask before leaving
if (_keycode == 4) { 
if (mostCurrent._listview1.getVisible()) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._pnladdress.getVisible()) { 
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnladdress.SendToBack();
 }else {
// Nothing is open, so a confirmation warning that entered data will be lost is shown instead of
// leaving, with "Close" passed to the dialog helper.
mostCurrent._md._show2("提示","确定将丢失已输入的信息！","Close");
 };
 }else {
_handled = false;
 };
return _handled;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Shows the same kind of confirmation as the back key, with a message about leaving the function.
 */
public static String  _btncanel_click() throws Exception{
mostCurrent._md._show2("提示","确定将退出功能！","Close");
return "";
}
public static String  _btncun_click() throws Exception{
return "";
}
public static String  _btndate_click() throws Exception{
// Opens the date wheel anchored on the button, starting from the date it currently shows.
mostCurrent._whldate._show((android.view.View)(mostCurrent._btndate.getObject()),mostCurrent._btndate.getText());
return "";
}
/**
 * Opens the shared address panel for the "DD" target. If that target has a stored fourth-level
 * name, its stored names are put back on the buttons.
 */
public static String  _btndddd_click() throws Exception{
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnladdress.BringToFront();
_whichaddress = "DD";
// While _dxiang is empty the restore is skipped, and the buttons keep whatever the last target
// left on them.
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
 * Checks the four level buttons from top to bottom against their placeholder texts and reports the
 * first one still unchosen. Only when all four differ does it close the panel and store the picks.
 */
public static String  _btnddok_click() throws Exception{
// These exact strings must match the buttons' starting text; any other starting text would let an
// unpicked level pass.
if ((mostCurrent._btnsheng.getText()).equals("省(直辖市)")) { 
mostCurrent._md._show("提示","请选择省份",anywheresoftware.b4a.keywords.Common.False);
 }else if((mostCurrent._btnshi.getText()).equals("市(州)")) { 
mostCurrent._md._show("提示","请选择市（州）",anywheresoftware.b4a.keywords.Common.False);
 }else if((mostCurrent._btnxian.getText()).equals("县(市、区)")) { 
mostCurrent._md._show("提示","请选择县（市、区）",anywheresoftware.b4a.keywords.Common.False);
 }else if((mostCurrent._btnxiang.getText()).equals("乡(镇)")) { 
mostCurrent._md._show("提示","请选择乡（镇）",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnladdress.SendToBack();
// Writes into the target chosen when the panel was opened. The field text is the five parts joined
// with no separator, and the names go to the matching _j or _d strings for saving.
switch (BA.switchObjectToInt(_whichaddress,"JY","DD")) {
case 0: {
mostCurrent._edtjydd.setText(BA.ObjectToCharSequence(mostCurrent._btnsheng.getText()+mostCurrent._btnshi.getText()+mostCurrent._btnxian.getText()+mostCurrent._btnxiang.getText()+mostCurrent._edtcun.getText()));
_jsheng = mostCurrent._btnsheng.getText();
_jshi = mostCurrent._btnshi.getText();
_jxian = mostCurrent._btnxian.getText();
_jxiang = mostCurrent._btnxiang.getText();
_jcun = mostCurrent._edtcun.getText();
 break; }
case 1: {
mostCurrent._edtdddd.setText(BA.ObjectToCharSequence(mostCurrent._btnsheng.getText()+mostCurrent._btnshi.getText()+mostCurrent._btnxian.getText()+mostCurrent._btnxiang.getText()+mostCurrent._edtcun.getText()));
_dsheng = mostCurrent._btnsheng.getText();
_dshi = mostCurrent._btnshi.getText();
_dxian = mostCurrent._btnxian.getText();
_dxiang = mostCurrent._btnxiang.getText();
_dcun = mostCurrent._edtcun.getText();
 break; }
}
;
 };
return "";
}
/**
 * Hides the panel without copying anything, so the strings from the last OK stay in effect.
 */
public static String  _btnddqx_click() throws Exception{
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnladdress.SendToBack();
return "";
}
/**
 * Same as _btndddd_click but for the "JY" target, restoring from the _j strings.
 */
public static String  _btnjydd_click() throws Exception{
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnladdress.BringToFront();
_whichaddress = "JY";
if ((_jxiang).equals("") == false) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(_jsheng));
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(_jshi));
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(_jxian));
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(_jxiang));
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(_jcun));
 };
return "";
}
/**
 * Saving runs only through _saveanimalrecord, which checks the required fields first.
 */
public static String  _btnok_click() throws Exception{
_saveanimalrecord();
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
/**
 * The top level is fetched once and then reused from _shengdata, since it does not depend on an
 * earlier pick; the other levels are fetched on every tap.
 */
public static String  _btnsheng_click() throws Exception{
if (mostCurrent._shengdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_datesetfilllistview(mostCurrent._shengdata,"FNAME","FCODE","Sheng");
 }else {
_loadsheng();
 };
return "";
}
/**
 * Uses the first-level code picked for the current target. An empty code makes _loadshi show a
 * message instead of fetching, and an empty _whichaddress matches neither case.
 */
public static String  _btnshi_click() throws Exception{
switch (BA.switchObjectToInt(_whichaddress,"JY","DD")) {
case 0: {
_loadshi(_jshengtreecode);
 break; }
case 1: {
_loadshi(_dshengtreecode);
 break; }
}
;
return "";
}
/**
 * Same pattern one level lower, using the second-level code of the current target.
 */
public static String  _btnxian_click() throws Exception{
switch (BA.switchObjectToInt(_whichaddress,"JY","DD")) {
case 0: {
_loadxian(_jshitreecode);
 break; }
case 1: {
_loadxian(_dshitreecode);
 break; }
}
;
return "";
}
/**
 * Same pattern for the fourth level, using the third-level code.
 */
public static String  _btnxiang_click() throws Exception{
switch (BA.switchObjectToInt(_whichaddress,"JY","DD")) {
case 0: {
_loadxiang(_jxiantreecode);
 break; }
case 1: {
_loadxiang(_dxiantreecode);
 break; }
}
;
return "";
}
/**
 * Tears the screen down: hides the keyboard, cancels the jobs named loadterminalinfo and checkjob
 * through init, removes all views and finishes the activity.
 */
public static String  _close() throws Exception{
new anywheresoftware.b4a.phone.Phone().HideKeyboard(mostCurrent._activity);
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Fills the shared list from a dataset, with _fieldname as the shown text and _valfield as the
 * value passed to the item click, then shows the list on top. An uninitialized or empty dataset
 * only produces a not-loaded message.
 */
public static String  _datesetfilllistview(dataset _ds,String _fieldname,String _valfield,String _type) throws Exception{
mostCurrent._listview1.Clear();
// The tag is set before the checks, so it names the level even when the list stays hidden.
mostCurrent._listview1.setTag((Object)(_type));
if (_ds.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (_ds._recordcount()>0) { 
_ds._filllistview(mostCurrent._listview1,_fieldname,_valfield);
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
/**
 * The field swaps between the focused and normal backgrounds as focus moves; each focus handler
 * below does the same for its own field.
 */
public static String  _edtbz_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtbz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtbz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtgfsy_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtgfsy.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtgfsy.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtgoods_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtgoods.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtgoods.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edthz_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edthz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edthz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtjyfs_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtjyfs.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtjyfs.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtsbdh_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtsbdh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtsbdh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtsl_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttzd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttzd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttzd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtyzgjph_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtyzgjph.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtyzgjph.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtzmbh_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtzmbh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtzmbh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtzmbh_textchanged(String _old,String _new) throws Exception{
return "";
}
/**
 * Creates new, unbound wrappers for every view field and clears the address state. LoadLayout in
 * activity_create later binds the wrappers to views of the same names, so this must run first.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._svmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._md = new personaldialogs();
mostCurrent._masterdata = new dataset();
mostCurrent._shengdata = new dataset();
mostCurrent._goodsdata = new dataset();
mostCurrent._shidata = new dataset();
mostCurrent._xiandata = new dataset();
mostCurrent._xiangdata = new dataset();
mostCurrent._cundata = new dataset();
mostCurrent._p1 = new jsonpostdata();
mostCurrent._whldate = new clswheel();
mostCurrent._btndate = new ButtonWrapper();
mostCurrent._btndddd = new ButtonWrapper();
mostCurrent._btnjydd = new ButtonWrapper();
mostCurrent._edtbz = new EditTextWrapper();
mostCurrent._edtdddd = new EditTextWrapper();
mostCurrent._edtgfsy = new EditTextWrapper();
mostCurrent._edtgoods = new EditTextWrapper();
mostCurrent._edthz = new EditTextWrapper();
mostCurrent._edtjydd = new EditTextWrapper();
mostCurrent._edtjyfs = new EditTextWrapper();
mostCurrent._edtsbdh = new EditTextWrapper();
mostCurrent._edtsl = new EditTextWrapper();
mostCurrent._edttzd = new EditTextWrapper();
mostCurrent._edtyzgjph = new EditTextWrapper();
mostCurrent._edtzmbh = new EditTextWrapper();
mostCurrent._pnladdress = new PanelWrapper();
mostCurrent._btnsheng = new ButtonWrapper();
mostCurrent._btnshi = new ButtonWrapper();
mostCurrent._btnxian = new ButtonWrapper();
mostCurrent._btnxiang = new ButtonWrapper();
mostCurrent._edtcun = new EditTextWrapper();
mostCurrent._btncun = new ButtonWrapper();
mostCurrent._btnddok = new ButtonWrapper();
mostCurrent._btnddqx = new ButtonWrapper();
mostCurrent._listview1 = new ListViewWrapper();
// Every new instance starts with no target, no picks and empty names until activity_create seeds
// the names from the buttons.
_whichaddress = "";
_jshengtreecode = "";
_jshitreecode = "";
_jxiantreecode = "";
_dshengtreecode = "";
_dshitreecode = "";
_dxiantreecode = "";
_jsheng = "";
_jshi = "";
_jxian = "";
_jxiang = "";
_jcun = "";
_dsheng = "";
_dshi = "";
_dxian = "";
_dxiang = "";
_dcun = "";
return "";
}
/**
 * When the keyboard opens, the new height is smaller and the scroll view is cut to that height
 * minus 40 dip, so at density 2 a new height of 1200 px gives 1120 px. When the height grows, the
 * scroll view returns to 100%y minus 100 dip, as in activity_create.
 */
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
if (_newheight>_oldheight) { 
mostCurrent._svmain.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
 }else {
mostCurrent._svmain.setHeight((int) (_newheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
 };
return "";
}
/**
 * Resets the form for a new entry: today's date on _btndate, _edtjyfs back to its default text,
 * and every other form field empty. The address strings and tree codes are left as they are.
 */
public static String  _initinterface() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._btndate.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
mostCurrent._edtsbdh.setText(BA.ObjectToCharSequence(""));
mostCurrent._edthz.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtgoods.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtsl.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtjydd.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtdddd.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtzmbh.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtjyfs.setText(BA.ObjectToCharSequence("消毒"));
mostCurrent._edttzd.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtyzgjph.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtgfsy.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtbz.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Receives every finished request of this screen and routes it by job name. On success the save
 * reply or a level list is handled; on failure a retry message shows; either way the job is
 * released and the progress dialog hidden.
 */
public static String  _jobdone(httpjob _job) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","LoadGoodsListurl","loadShengListurl","loadShiListurl","loadXianListurl","loadXiangListurl")) {
case 0: {
// Only the exact reply OK counts as saved. Any other body is shown as the error text, and the
// dataset keeps the unsent row.
if (_job._getstring().equals("OK")) { 
mostCurrent._masterdata._empty();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("检查登记已经提交!"),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 1: {
// LoadGoodsListurl replies are read with _getstring3 into _goodsdata, and no list is shown for
// them.
mostCurrent._goodsdata._empty();
mostCurrent._goodsdata._loadfromkbmmwjson(_job._getstring3());
 break; }
case 2: {
// Each level dataset is initialized on its first reply, then emptied before loading, so a second
// fetch replaces rows rather than adding to them.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._shengdata.IsInitialized())) { 
mostCurrent._shengdata._initialize(processBA,"ShengData",new String[]{""});
 };
mostCurrent._shengdata._empty();
mostCurrent._shengdata._loadfromkbmmwjson(_job._getstring());
// The list is shown at once, tagged with the level name that _listview1_itemclick switches on.
_datesetfilllistview(mostCurrent._shengdata,"FNAME","FCODE","Sheng");
 break; }
case 3: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._shidata.IsInitialized())) { 
mostCurrent._shidata._initialize(processBA,"ShiData",new String[]{""});
 };
mostCurrent._shidata._empty();
mostCurrent._shidata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._shidata,"FNAME","FCODE","Shi");
 break; }
case 4: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._xiandata.IsInitialized())) { 
mostCurrent._xiandata._initialize(processBA,"XianData",new String[]{""});
 };
mostCurrent._xiandata._empty();
mostCurrent._xiandata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._xiandata,"FNAME","FCODE","Xian");
 break; }
case 5: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._xiangdata.IsInitialized())) { 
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
// Released on both the success and failure paths before the dialog opened by the load or save call
// is hidden.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e99) {
			// Any exception while handling a reply, such as a body that cannot be parsed, releases
			// the job, shows a toast and closes the screen as _close does, except that the
			// keyboard is not hidden.
			processBA.setLastException(e99);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * _value is the FCODE value the list received in _datesetfilllistview. The matching row is located
 * and its name written to that level's button; for the first three levels its code is also stored
 * for the current target as the parent for the next fetch.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),"Sheng","Shi","Xian","Xiang")) {
case 0: {
if (mostCurrent._shengdata._locate(new String[]{"FCode"},new Object[]{_value})) {
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(mostCurrent._shengdata._getfield("FName")));
switch (BA.switchObjectToInt(_whichaddress,"JY","DD")) {
case 0: {
_jshengtreecode = BA.ObjectToString(mostCurrent._shengdata._getfield("FCode"));
 break; }
case 1: {
_dshengtreecode = BA.ObjectToString(mostCurrent._shengdata._getfield("FCode"));
 break; }
}
;
 };
 break; }
case 1: {
if (mostCurrent._shidata._locate(new String[]{"FCode"},new Object[]{_value})) {
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(mostCurrent._shidata._getfield("FName")));
switch (BA.switchObjectToInt(_whichaddress,"JY","DD")) {
case 0: {
_jshitreecode = BA.ObjectToString(mostCurrent._shidata._getfield("FCode"));
 break; }
case 1: {
_dshitreecode = BA.ObjectToString(mostCurrent._shidata._getfield("FCode"));
 break; }
}
;
 };
 break; }
case 2: {
if (mostCurrent._xiandata._locate(new String[]{"FCode"},new Object[]{_value})) {
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(mostCurrent._xiandata._getfield("FName")));
switch (BA.switchObjectToInt(_whichaddress,"JY","DD")) {
case 0: {
_jxiantreecode = BA.ObjectToString(mostCurrent._xiandata._getfield("FCode"));
 break; }
case 1: {
_dxiantreecode = BA.ObjectToString(mostCurrent._xiandata._getfield("FCode"));
 break; }
}
;
 };
 break; }
case 3: {
if (mostCurrent._xiangdata._locate(new String[]{"FCode"},new Object[]{_value})) {
// For the fourth level only the name is taken, and no code is stored.
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(mostCurrent._xiangdata._getfield("FName")));
 };
 break; }
}
;
// The list is hidden whether or not a row was found.
new anywheresoftware.b4a.phone.Phone().HideKeyboard(mostCurrent._activity);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Requests the top level with parent code 0; the reply reaches _jobdone as loadShengListurl.
 */
public static String  _loadsheng() throws Exception{
httpjob _job1 = new httpjob();
// The code is URL-encoded as UTF-8 and appended to the query service address from init.
String _url = init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+init._strutils.EncodeUrl("0","UTF8");
_job1._initialize(processBA,"loadShengListurl",getObject());
// The progress dialog stays up until _jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job1._download(_url);
return "";
}
/**
 * When the code is empty, shows a message asking for the earlier pick first. Otherwise it fetches
 * the children of that code, and the reply reaches _jobdone as loadShiListurl.
 */
public static String  _loadshi(String _treecode) throws Exception{
if ((_treecode).equals("")) { 
mostCurrent._md._show("提示","请先选择省份",anywheresoftware.b4a.keywords.Common.False);
 }else {
String _url = init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+init._strutils.EncodeUrl(_treecode,"UTF8");
httpjob _job1 = new httpjob();
_job1._initialize(processBA,"loadShiListurl",getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job1._download(_url);
 };
return "";
}
/**
 * Same as _loadshi one level lower; the reply is named loadXianListurl.
 */
public static String  _loadxian(String _treecode) throws Exception{
if ((_treecode).equals("")) { 
mostCurrent._md._show("提示","请先选择市",anywheresoftware.b4a.keywords.Common.False);
 }else {
String _url = init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+init._strutils.EncodeUrl(_treecode,"UTF8");
httpjob _job1 = new httpjob();
_job1._initialize(processBA,"loadXianListurl",getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job1._download(_url);
 };
return "";
}
/**
 * Same again for the fourth level; the reply is named loadXiangListurl.
 */
public static String  _loadxiang(String _treecode) throws Exception{
if ((_treecode).equals("")) { 
mostCurrent._md._show("提示","请先选择县",anywheresoftware.b4a.keywords.Common.False);
 }else {
String _url = init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+init._strutils.EncodeUrl(_treecode,"UTF8");
httpjob _job1 = new httpjob();
_job1._initialize(processBA,"loadXiangListurl",getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job1._download(_url);
 };
return "";
}
/**
 * Creates the four bitmap wrappers once per process; they stay uninitialized until the first
 * activity_create loads them from assets.
 */
public static String  _process_globals() throws Exception{
_edtb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * After validation, replaces _masterdata's content with one new row under a fresh GUID from init.
 * It fills the row from the form, the relation id from init and the address strings, then posts
 * it.
 */
public static String  _saveanimalrecord() throws Exception{
String _guid = "";
if (_validatedata()) { 
_guid = init._newguid(mostCurrent.activityBA);
mostCurrent._masterdata._empty();
mostCurrent._masterdata._append();
mostCurrent._masterdata._putfield("FID",(Object)(_guid));
mostCurrent._masterdata._putfield("FDate",(Object)(mostCurrent._btndate.getText()));
// FBillCode and FState are fixed strings, and several code fields are sent empty.
mostCurrent._masterdata._putfield("FBillCode",(Object)("404"));
mostCurrent._masterdata._putfield("FSN",(Object)(""));
mostCurrent._masterdata._putfield("FState",(Object)("10"));
mostCurrent._masterdata._putfield("FRelationID",(Object)(init._getrelationid(mostCurrent.activityBA)));
mostCurrent._masterdata._putfield("FPerson1",(Object)(""));
mostCurrent._masterdata._putfield("FPeriodCode",(Object)(""));
mostCurrent._masterdata._putfield("FCorpCode",(Object)(""));
mostCurrent._masterdata._putfield("FCorpName",(Object)(""));
mostCurrent._masterdata._putfield("FCustomerCode",(Object)(""));
mostCurrent._masterdata._putfield("FCustomerName",(Object)(mostCurrent._edthz.getText()));
mostCurrent._masterdata._putfield("FSBDSN",(Object)(mostCurrent._edtsbdh.getText()));
mostCurrent._masterdata._putfield("FGoodsCode",(Object)(""));
mostCurrent._masterdata._putfield("FGoodsName",(Object)(mostCurrent._edtgoods.getText()));
// An empty quantity is sent as the number 0. Any other text is sent as typed without parsing, so
// "12" goes out as the string "12".
if ((mostCurrent._edtsl.getText()).equals("")) { 
mostCurrent._masterdata._putfield("FQuantity",(Object)(0));
 }else {
mostCurrent._masterdata._putfield("FQuantity",(Object)(mostCurrent._edtsl.getText()));
 };
mostCurrent._masterdata._putfield("FJYFS",(Object)(mostCurrent._edtjyfs.getText()));
mostCurrent._masterdata._putfield("FQuarantSN",(Object)(mostCurrent._edtzmbh.getText()));
mostCurrent._masterdata._putfield("FJYTZDSN",(Object)(mostCurrent._edttzd.getText()));
mostCurrent._masterdata._putfield("FYZGJPH",(Object)(mostCurrent._edtyzgjph.getText()));
mostCurrent._masterdata._putfield("FDoctor",(Object)(mostCurrent._edtgfsy.getText()));
mostCurrent._masterdata._putfield("FBZ",(Object)(mostCurrent._edtbz.getText()));
// Names and codes come from the strings last stored by the address OK button and the list picks,
// not from the address text fields.
mostCurrent._masterdata._putfield("FDSheng",(Object)(_dsheng));
mostCurrent._masterdata._putfield("FDShi",(Object)(_dshi));
mostCurrent._masterdata._putfield("FDXian",(Object)(_dxian));
mostCurrent._masterdata._putfield("FDXiang",(Object)(_dxiang));
mostCurrent._masterdata._putfield("FDChun",(Object)(_dcun));
mostCurrent._masterdata._putfield("FDShiTreeCode",(Object)(_dshengtreecode));
mostCurrent._masterdata._putfield("FDXianTreeCode",(Object)(_dshitreecode));
mostCurrent._masterdata._putfield("FDXiangTreeCode",(Object)(_dxiantreecode));
mostCurrent._masterdata._putfield("FJSheng",(Object)(_jsheng));
mostCurrent._masterdata._putfield("FJShi",(Object)(_jshi));
mostCurrent._masterdata._putfield("FJXian",(Object)(_jxian));
mostCurrent._masterdata._putfield("FJXiang",(Object)(_jxiang));
mostCurrent._masterdata._putfield("FJChun",(Object)(_jcun));
mostCurrent._masterdata._putfield("FJShiTreeCode",(Object)(_jshengtreecode));
mostCurrent._masterdata._putfield("FJXianTreeCode",(Object)(_jshitreecode));
mostCurrent._masterdata._putfield("FJXiangTreeCode",(Object)(_jxiantreecode));
// The dialog stays up until _jobdone hides it for the SaveBill reply.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("提交处理中..."));
mostCurrent._p1._initialize(processBA);
mostCurrent._p1._postdata(new dataset[]{mostCurrent._masterdata},getObject(),"SaveBill");
 };
return "";
}
/**
 * Checks _edtyzgjph, _edtjydd and _edtdddd in that order and reports only the first empty one.
 * Only exactly empty text fails, so a field holding just a space passes.
 */
public static boolean  _validatedata() throws Exception{
boolean _passed = false;
_passed = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._edtyzgjph.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入车牌号",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtjydd.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入检疫地点",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtdddd.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入到达地点",anywheresoftware.b4a.keywords.Common.False);
 }else {
_passed = anywheresoftware.b4a.keywords.Common.True;
 };
return _passed;
}

    /**
     * Raises activity_resume later for a returning instance. It holds the activity weakly so a
     * posted message does not keep a destroyed activity alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            // Skips the event if another instance, or none, became current before the message ran.
            if (productquarantine.mostCurrent != null && productquarantine.mostCurrent == activity.get()) {
                productquarantine.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (productquarantine) Resume **");
                productquarantine.processBA.raiseEvent(productquarantine.mostCurrent._activity, "activity_resume",
                        (Object[]) null);
            }
        }
    }

    /**
     * Raises activity_keypress either at once through runDirectly or later through run with kc; a
     * null result counts as handled.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) productquarantine.processBA.raiseEvent2(productquarantine.this._activity, false,
                    "activity_keypress", false, keyCode);
            // Only an explicit false from the handler leaves the key unhandled.
            if (handled != null && !handled) {
                // an unhandled back key closes the activity
                if (keyCode == 4) {
                    productquarantine.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Routes a menu tap to the sub named after the item's event name plus _click, with the title
     * as sender, and always reports the tap as consumed.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            productquarantine.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a non-zero width, then fixes the layout params to
     * the measured size and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops without action if layout already finished or no instance is current, such as
            // after a pause.
            if (!productquarantine.afterFirstLayout && productquarantine.mostCurrent != null) {
                if (productquarantine.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Copies the measured height and width into the layout params before the views
                    // are built.
                    productquarantine.mostCurrent.layout.getLayoutParams().height = productquarantine.mostCurrent.layout.getHeight();
                    productquarantine.mostCurrent.layout.getLayoutParams().width = productquarantine.mostCurrent.layout.getWidth();
                    productquarantine.afterFirstLayout = true;
                    productquarantine.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
