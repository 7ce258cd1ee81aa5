/*
 * Shows a paged list of received or sent notices fetched over HTTP, with a detail panel,
 * attachment download, delete for sent notices, and read receipts. Android lifecycle callbacks
 * build the layout, wait for its first measurement, and then raise events such as globals,
 * activity_create and activity_resume through processBA, which reach the underscore methods below.
 * List loads, downloads and deletes start httpjob downloads whose results come back to _jobdone
 * and are dispatched by job name. Shared state is the static _row page size, the _recordsx
 * selection index, the _recdata cursor and the _addmore tag, which records which list is shown.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class informationrecord extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen; the static event methods reach every view
	 * through it. onPause clears it, and onCreate and onResume set it again.
	 */
	public static informationrecord mostCurrent;
	/**
	 * Set to true once WaitForLayout has seen a non-zero width, so the polling stops and
	 * afterFirstLayout runs once per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed to
	 * activity_create as its first-time flag, so process-wide bitmaps load once.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A paused, unfinished instance that is held weakly so that a later onCreate can finish it;
     * onDestroy resets it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide event dispatcher created by the first onCreate and reused by later instances;
     * every lifecycle hook and event goes through it.
     */
    public static BA processBA;
    /**
     * Per-instance dispatcher bound to the layout; it stays null until afterFirstLayout, which is
     * how onResume tells whether creation has finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem before onCreateOptionsMenu runs; null means the activity has no
     * options menu.
     */
    ArrayList<B4AMenuItem> menuItems;
    public Common __c = null;

        /**
         * Caches whether an activity_keypress handler exists, so the lookup runs once per
         * instance; onKeyUpSubExist does the same for activity_keyup.
         */
        private Boolean onKeySubExist = null;
        private Boolean onKeyUpSubExist = null;

public static CanvasWrapper.BitmapWrapper _eb = null;
public static CanvasWrapper.BitmapWrapper _tb = null;
public static CanvasWrapper.BitmapWrapper _ib = null;
/**
 * Page size sent as FBeginRow; activity_create and the sent-list button reset it to 10, and each
 * load-more tap adds 10.
 */
public static int _row = 0;
/**
 * Index of the record last tapped or long-pressed; the delete and download handlers move the
 * _recdata cursor here first. _globals starts it at -1.
 */
public static int _recordsx = 0;
	/**
	 * Holds the loaded list; _jobdone reinitializes it on every list response, so indexes in row
	 * tags are valid only until the next reload.
	 */
	public dataset _recdata = null;
	/**
	 * One-row dataset keyed by FID that carries the read receipt posted when an unread notice is
	 * opened.
	 */
	public dataset _recitemdata = null;
public ButtonWrapper _btndetail = null;
public ButtonWrapper _btnfind = null;
public ButtonWrapper _btnreturn = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _pnbar = null;
public PanelWrapper _pntitle = null;
public personaldialogs _md = null;
public ScrollViewWrapper _sv = null;
public LabelWrapper _item_date = null;
public LabelWrapper _item_down = null;
public LabelWrapper _item_file = null;
public LabelWrapper _item_title = null;
/**
 * Overlay panel with the same bounds as the scroll view, showing one notice's detail; the back and
 * return handlers hide it before they close anything.
 */
public PanelWrapper _recdetwin = null;
public jsonpostdata _p1 = null;
/**
 * Its tag records the current list: _loadupreadrecord sets it to the sent-list value and
 * _loadfilerecord to the other value, and the load-more and long-press handlers branch on it.
 */
public LabelWrapper _addmore = null;
public ButtonWrapper _btnhavedup = null;
public EditTextWrapper _edittext1 = null;
public PanelWrapper _item_t = null;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // On the first creation in a process, event subs are looked up and the device density is
        // recorded. Later creations reuse processBA, so this block runs once per process.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.informationrecord");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            // Two live instances would share the same static views, so the older one is finished.
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (informationrecord).");
                previous.finish();
            }
        }
        // Events are held back as paused until afterFirstLayout raises create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar
        getWindow().requestFeature(1);
        // Clears the stale per-activity dispatcher from a previous instance until afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When the starter service helper returns true, layout polling starts now; otherwise the
        // helper is handed waitForLayout to run later.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true))
            BA.handler.postDelayed(waitForLayout, 5);
    }

    static class WaitForLayout implements Runnable {
        /**
         * Repolls every 5 ms until the layout has been measured. Then it pins the measured height
         * and width into the layout params, so later layout changes don't resize the root.
         */
        public void run() {
            // Guards against a second run, because the runnable may be posted more than once.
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
     * Builds the per-activity dispatcher and wrapper, then raises globals, activity_create and
     * activity_resume in that order. activity_create relies on the views from _globals already
     * existing.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending; only the
        // current one finishes setup.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.informationrecord");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this activity is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.informationrecord", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before per-activity globals and activity_create, which use
        // the bitmaps created by _process_globals.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (informationrecord) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Rechecked because activity_create runs user code that can move the screen to another
        // instance, for example by starting another activity; then resume is not raised here.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (informationrecord) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from SDK 11, so it is called by reflection and any
        // failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Items must be added before the menu is first built, because onCreateOptionsMenu reads this
     * list then.
     */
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
                        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM; it is set by reflection
                        // because the method needs SDK 11.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased because subs are looked up by lowercase name, so a menu
            // item named Save raises save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id reaches here only when onCreateOptionsMenu has enabled the home button.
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
        // Raised only when a handler exists, so the event is not dispatched for nothing on every
        // focus change.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        /**
         * Always reports the click as handled, so Android does no default menu action.
         */
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    public static Class<?> getObject() {
        return informationrecord.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {kc, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed handleKey = new HandleKeyDelayed();
                handleKey.kc = kc;
                BA.handler.post(handleKey);
                return true;
            }
            else {
                boolean handled = new HandleKeyDelayed().runDirectly(kc);
                if (handled)
                    return true;
            }
        }
        return super.onKeyDown(kc, event);
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from activity_keypress consumes the key. A false result for back
         * finishes the activity, so _activity_keypress returning false for back closes the screen,
         * while true only hides the detail panel.
         */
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

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same contract as onKeyDown without the deferral: a null or true result from
        // activity_keyup consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it rather than the one that started
        // the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is null when the pause comes before afterFirstLayout, and then there is
        // nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (informationrecord) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance paused without finishing is remembered, so the next onCreate can finish it.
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
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

private static class ResumeMessage implements Runnable { 
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        // Drops the message if another instance became current, or if this one paused, between
        // posting and running.
        if (mostCurrent == null || mostCurrent != this.activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (informationrecord) Resume **");
		processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    }
}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event, which reaches _globals and creates fresh view wrappers for
        // this instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] eventArgs = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Process globals are owned by the main class of the package and called by reflection;
            // any failure becomes an unchecked exception that stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String _loadfilerecord() throws Exception{
// The tag switches load-more and long-press to received-list behaviour.
mostCurrent._addmore.setTag((Object)("接收"));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("最近接收信息"));
// FBeginRow carries _row, so the first load sends 10 and one load-more sends 20. The relation id
// is URL-encoded as UTF-8, while the IMSI value is appended as it is.
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FIMSI="+mostCurrent._init._getimsi(mostCurrent.activityBA)+"&FBeginRow="+BA.NumberToString(_row)+"&FCheckType="+"信息"+"&FReportClass=TTestShowAllWorkNotice&FFuncClass=InformationRecord";
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
httpjob _job = new httpjob();

// The job name loadRecordListurl routes the response to case 0 of _jobdone, the same case the sent
// list uses.
_job._initialize(processBA,"loadRecordListurl",informationrecord.getObject());
_job._download(_url);
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The bitmaps are static, so they are loaded once per process, on the first create.
if (_firsttime) { 
_eb.Initialize(File.getDirAssets(),"edit_customer_n.png");
_tb.Initialize(File.getDirAssets(),"default.png");
_ib.Initialize(File.getDirAssets(),"mainmenu/62.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("最近接收信息"));
mostCurrent._pnbar.setVisible(Common.False);
// The dialog helper is bound to this activity; _jobdone uses it to show the request error message.
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
mostCurrent._btnhavedup.Initialize(mostCurrent.activityBA,"btnHavedUp");
mostCurrent._btnhavedup.setTextColor(Common.Colors.White);
mostCurrent._btnhavedup.setTextSize((float) (14));
mostCurrent._btnhavedup.setText(BA.ObjectToCharSequence("已发"));
// The button is 65dip wide and placed at 97%x minus 65dip, so its right edge sits at 97% of the
// width. For example, on 1080 px at density 3 it spans x=853 to 1048, 21 px below a 36dip-tall
// slot starting 7dip down.
mostCurrent._pntitle.AddView((View)(mostCurrent._btnhavedup.getObject()),(int) (Common.PerXToCurrent((float) (97),mostCurrent.activityBA)-Common.DipToCurrent((int) (65))),Common.DipToCurrent((int) (7)),Common.DipToCurrent((int) (65)),Common.DipToCurrent((int) (36)));
// The background is sampled using the button's size just after AddView.
mostCurrent._btnhavedup.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"havedup.png",mostCurrent._btnhavedup.getWidth(),mostCurrent._btnhavedup.getHeight()).getObject()));
// The scroll view and the detail overlay both fill the screen below the 50dip title bar: for
// example, 1920 px tall at density 3 gives 1770 px starting at y=150.
mostCurrent._sv.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)));
mostCurrent._activity.AddView((View)(mostCurrent._sv.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)));
mostCurrent._recdetwin.Initialize(mostCurrent.activityBA,"RecDetWin");
mostCurrent._recdetwin.setEnabled(Common.False);
mostCurrent._activity.AddView((View)(mostCurrent._recdetwin.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)));
// Loads the detail layout into the overlay; that layout supplies the views that _itemp_click and
// the detail buttons use.
mostCurrent._recdetwin.LoadLayout("noticerecorddetailwordstylelayout",mostCurrent.activityBA);
mostCurrent._recdetwin.setVisible(Common.False);
mostCurrent._edittext1.SetBackgroundImageNew((android.graphics.Bitmap)(_tb.getObject()));
// Receipts are written to the table dj_docsenddetail keyed by FID.
mostCurrent._recitemdata._initialize(processBA,"dj_docsenddetail",new String[]{"FID"});
// Sets the process-wide date format, which DateTime.Date uses for FACCESSDATE in _itemp_click.
DateTime.setDateFormat("yyyy-MM-dd");
// The first request asks for 10 rows; _globals left it at 0.
_row = (int) (10);
mostCurrent._addmore.Initialize(mostCurrent.activityBA,"AddMore");
mostCurrent._addmore.setText(BA.ObjectToCharSequence("加载更多"));
mostCurrent._addmore.setTextSize((float) (18));
mostCurrent._addmore.setTextColor(Common.Colors.White);
mostCurrent._addmore.setGravity(Common.Gravity.CENTER);
mostCurrent._addmore.setColor(-14774017);
// Loads the received list once the views exist; _loadfilerecord reads _row and the _addmore tag
// that were just set.
_loadfilerecord();
return "";
}
public static boolean _activity_keypress(int _keycode) throws Exception{
// 4 is the back key
if (_keycode == 4) { 
// With the detail panel open, back only hides it, and returning true keeps the activity open.
if (mostCurrent._recdetwin.getVisible()) { 
mostCurrent._recdetwin.setVisible(Common.False);
return Common.True;
 };
// Returning false for back lets the key handler finish the activity. Back not consumed above
// also cancels the named jobs.
mostCurrent._activity.RemoveAllViews();
// Cancels the pending jobs named loadterminalinfo and checkjob before the screen closes.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 };
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}

public static String  _addmore_click() throws Exception{
// Grows the page by 10 and reloads the whole current list; the reload in _jobdone then scrolls to
// the first new row.
_row = (int) (_row+10);
if ((mostCurrent._addmore.getTag()).equals((Object)("已发"))) { 
_loadupreadrecord();}
else {
_loadfilerecord();};
return "";
}
public static String  _btndetailok_click() throws Exception{
// Sending the overlay to the back as well as hiding it keeps it from covering the rows.
mostCurrent._recdetwin.setVisible(Common.False);
mostCurrent._recdetwin.SendToBack();
return "";
}
public static String  _btndownload_click() throws Exception{
_downloadfile();
return "";
}
public static String  _btnhavedup_click() throws Exception{
// Restarts the sent list at its first page of 10.
_row = (int) (10);
_loadupreadrecord();
return "";
}
public static String  _btnreturn_click() throws Exception{
// Mirrors the back key: it closes the detail panel first, and otherwise cancels jobs, clears the
// views and finishes.
if (mostCurrent._recdetwin.getVisible()==Common.True) { 
mostCurrent._recdetwin.setVisible(Common.False);
 }else {
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Deletes the sent notice at _recordsx, which a long-press on its row set. The result returns to
 * case 2 of _jobdone under the job name deleteRecordListurl.
 */
public static String  _deleteb_click() throws Exception{
String _url = "";
httpjob _job = null;
// Moves the cursor to the chosen row so _getfield reads that notice's FID.
mostCurrent._recdata._moveto(_recordsx);
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+BA.ObjectToString(mostCurrent._recdata._getfield("FID"))+"&FReportClass=TDeleteIsSendWorkNotice&FFuncClass=InformationRecord";
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在删除..."));
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"deleteRecordListurl",getObject());
_job._download(_url);
return "";
}
/**
 * Checks, in order, that the notice has an attachment name, that the name resolves inside the
 * external root, and whether the file already exists there. An existing file is opened at once;
 * otherwise it is fetched from the media service and handled by case 1 of _jobdone.
 */
public static String  _downloadfile() throws Exception{
String _url = "";
httpjob _job = null;
mostCurrent._recdata._moveto(_recordsx);
if ((mostCurrent._recdata._getfield("FNOTICEFILENAME")).equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("该记录没有附件可下载"),Common.False);
if (true) return "";
 };
// The name comes from the server, so it must stay under the external root before any local path is
// built from it.
if (_isinrootexternal(BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME"))) == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("该记录没有附件可下载"),Common.False);
if (true) return "";
 };
if (File.Exists(File.getDirRootExternal(),BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")))) { 
mostCurrent._init._viewinwps(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")),File.getDirRootExternal());
 }else {
_url = BA.ObjectToString(mostCurrent._recdata._getfield("FUPLOADPATH"));
// A record without an upload path cannot be fetched, even though it has a file name.
if ((_url).equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("该记录没有附件可下载"),Common.False);
 }else {
_url = mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+_url;
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadFileurl",getObject());
_job._download(_url);
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在下载文件..."));
 };
 };
return "";
}
/**
 * Resolves both paths canonically, so segments such as .. and links are settled before comparing.
 * The base plus a separator is required as a prefix: a/b.doc passes, while ../x and a name that
 * resolves to the base itself fail.
 */
private static boolean _isinrootexternal(String _name) throws java.io.IOException{
java.io.File _base = new java.io.File(File.getDirRootExternal()).getCanonicalFile();
java.io.File _target = new java.io.File(_base, _name).getCanonicalFile();
return _target.getPath().startsWith(_base.getPath() + java.io.File.separator);
}
/**
 * Creates new wrapper objects for this instance each time it is created. activity_create then
 * initializes them and the loaded layouts bind them.
 */
public static String  _globals() throws Exception{
mostCurrent._recdata = new dj.dralalia.dataset();
mostCurrent._recitemdata = new dj.dralalia.dataset();
mostCurrent._btndetail = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfind = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._item_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_down = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_file = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._recdetwin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
_row = 0;
mostCurrent._addmore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnhavedup = new anywheresoftware.b4a.objects.ButtonWrapper();
// No record is selected until a row is tapped or long-pressed.
_recordsx = (int) (-1);
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._item_t = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * The sender is the tapped row panel, and its tag is the record index set in _jobdone. It selects
 * that record, recolors the row's second child view, fills the detail text, and posts a read
 * receipt for unread notices.
 */
public static String  _itemp_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _s = "";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// GetView(1) is the row's second child as laid out by itembacklayout.
_lbl.setObject((TextView)(_p.GetView((int) (1)).getObject()));
_lbl.setTextColor(-16751616);
mostCurrent._recdetwin.setVisible(Common.True);
mostCurrent._recdetwin.BringToFront();
mostCurrent._recdata._moveto((int) (BA.ObjectToNumber(_p.getTag())));
_recordsx = (int) (BA.ObjectToNumber(_p.getTag()));
// FDATE is passed through _getcurrentdate with Date before it is shown.
_s = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._recdata._getfield("FDATE")),"Date");
mostCurrent._edittext1.setText(BA.ObjectToCharSequence("标题："+BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICETITLE"))+Common.Chr((int) (10))+Common.Chr((int) (10))+"下发部门："+BA.ObjectToString(mostCurrent._recdata._getfield("FDEPTNAME"))+Common.Chr((int) (10))+Common.Chr((int) (10))+"下发人："+BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEPERSON"))+Common.Chr((int) (10))+Common.Chr((int) (10))+"下发日期："+_s+Common.Chr((int) (10))+Common.Chr((int) (10))+"下发内容："+Common.Chr((int) (10))+Common.Chr((int) (10))+BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICECONTENT"))));
// an unread notice is marked as read on the server
if ((mostCurrent._recdata._getfield("FSTATE")).equals((Object)("UNREAD"))) { 
// The receipt dataset is emptied first, so only one receipt row is posted per tap.
mostCurrent._recitemdata._empty();
mostCurrent._recitemdata._append();
mostCurrent._recitemdata._putfield("FID",mostCurrent._recdata._getfield("FID"));
mostCurrent._recitemdata._putfield("FROWID",mostCurrent._init._newguid(mostCurrent.activityBA));
mostCurrent._recitemdata._putfield("FUSERNAME",mostCurrent._init._getusername(mostCurrent.activityBA));
mostCurrent._recitemdata._putfield("FACCESSDATE",DateTime.Date(DateTime.getNow()));
mostCurrent._recitemdata._putfield("FIMSI",mostCurrent._init._getimsi(mostCurrent.activityBA));
mostCurrent._recitemdata._putfield("FUserRelationID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
// The poster is initialized on first use only and reused afterwards.
if (mostCurrent._p1.IsInitialized()) { 
}else {
mostCurrent._p1._initialize(processBA);};
// Posts the receipt as SaveBill; the dataset field FSTATE is not changed here.
mostCurrent._p1._postdata(new dj.dralalia.dataset[]{mostCurrent._recitemdata},getObject(),"SaveBill");
 };
return "";
}
/**
 * Works on the sent list only. A long-press reset all rows and shifts the pressed row 100dip left,
 * exposing the extra 100dip that each row has beyond the screen width. A long-press on an already
 * shifted row puts it back.
 */
public static String  _itemp_longclick() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
if ((mostCurrent._addmore.getTag()).equals((Object)("已发"))) { 
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((ViewGroup)(Common.Sender(mostCurrent.activityBA)));
// Stores the row index, so a later delete acts on this notice.
_recordsx = (int) (BA.ObjectToNumber(_p.getTag()));
// Every row is reset first, so at most one row stays shifted.
if (_p.getLeft()!=-Common.DipToCurrent((int) (100))) { 
{
final int step5 = 1;
// Only indexes 0 to recordcount-1 are reset, which are the rows; the load-more label added after
// them is not moved.
final int limit5 = (int) (mostCurrent._recdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_repreviousitem(_i);
 }
};
_p.setLeft(-Common.DipToCurrent((int) (100)));
 }else {
_p.setLeft(Common.DipToCurrent((int) (0)));
 };
 };
return "";
}
/**
 * Hides the progress dialog and routes the finished job by name. Unknown names match no case. A
 * failed job shows an error dialog, and any exception while handling a response finishes the
 * activity after cancelling jobs.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
int _i = 0;
String _fi = "";
try { 
Common.ProgressDialogHide();
Common.Log(_job._jobname);
if (_job._success) { 
// Maps loadRecordListurl, loadFileurl and deleteRecordListurl to 0, 1 and 2; other names give -1
// and fall through the switch.
switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl","loadFileurl","deleteRecordListurl")) {
case 0: {
// Reinitialized on each list response, so row tags from the earlier list no longer apply.
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FDATE"});
Common.Log("p1***********************************************************");
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
// The response replaces the whole list; rows are rebuilt, not appended.
mostCurrent._sv.getPanel().RemoveAllViews();
if (mostCurrent._recdata._recordcount()>0) { 
{
final int step288 = 1;
final int limit288 = (int) (mostCurrent._recdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit288 ;_i = _i + step288 ) {
mostCurrent._recdata._moveto(_i);
// This local _p1 is a row panel that hides the receipt poster field of the same name; after the
// loop it is the last row.
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.Initialize(mostCurrent.activityBA,"ItemP");
_p1.setColor(Common.Colors.White);
_p1.setTag((Object)(_i));
// Row i is 76dip tall at y=76dip times i, and 100dip wider than the screen to leave room for the
// long-press shift.
mostCurrent._sv.getPanel().AddView((View)(_p1.getObject()),(int) (0),Common.DipToCurrent((int) (76))*_i,(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+Common.DipToCurrent((int) (100))),Common.DipToCurrent((int) (76)));
// Loading the row layout rebinds the _item_ fields to this row's views, so the calls up to the end
// of the loop style the current row.
_p1.LoadLayout("itembacklayout",mostCurrent.activityBA);
mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,(TextView)(mostCurrent._item_file.getObject()));
_fi = BA.ObjectToString(mostCurrent._recdata._getfield("FImageIndex"));
// FImageIndex picks an asset icon under mainmenu; empty uses 62.png. The shared _ib bitmap is
// reloaded for every row.
if ((_fi).equals("") == false) { 
_ib.Initialize(File.getDirAssets(),"mainmenu/"+_fi+".png");
 }else {
_ib.Initialize(File.getDirAssets(),"mainmenu/62.png");
 };
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_ib.getObject()));
mostCurrent._item_date.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._recdata._getfield("FDate")),"Date")));
// Only unread notices get a red title; other rows keep the layout's color.
if ((mostCurrent._recdata._getfield("FState")).equals((Object)("UNREAD"))) { 
mostCurrent._item_title.setTextColor(Common.Colors.Red);};
mostCurrent._item_title.setText(BA.ObjectToCharSequence(mostCurrent._recdata._getfield("FNOTICETITLE")));
mostCurrent._item_file.setText(BA.ObjectToCharSequence(""));
BA.ObjectToString(mostCurrent._recdata._getfield("FUPLOADPATH"));
}
};
// Placed 1dip below the last row. For example, 3 rows end at 228dip, so the label starts at 229dip
// and the panel height becomes 279dip.
mostCurrent._sv.getPanel().AddView((View)(mostCurrent._addmore.getObject()),(int) (0),_p1.getTop()+_p1.getHeight()+Common.DipToCurrent((int) (1)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
mostCurrent._sv.getPanel().setHeight(mostCurrent._addmore.getTop()+mostCurrent._addmore.getHeight());
mostCurrent._sv.setColor(Common.Colors.White);
// Scrolls to the first row added by the latest load-more: _row 20 gives 10 times 76dip. An empty
// list skips this block, so neither rows nor the load-more label are shown.
mostCurrent._sv.setScrollPosition((int) ((_row-10)*Common.DipToCurrent((int) (76))));
 };
 break; }
case 1: {
// Repeats the root check on the record at the current cursor before the response is written to
// disk.
if (_isinrootexternal(BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")))) { 
mostCurrent._init._inputstreamtofile(mostCurrent.activityBA,_job._getinputstream(),BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")));
Common.ToastMessageShow(BA.ObjectToCharSequence("文件已下载."),Common.False);
mostCurrent._init._viewinwps(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")),File.getDirRootExternal());
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("该记录没有附件可下载"),Common.False);
 };
 break; }
case 2: {
Common.Log(_job._getstring());
// Any body other than OK counts as failure. Success reloads the sent list from its first page of
// 10.
if ((_job._getstring()).equals("OK")) { 
_row = (int) (10);
_loadupreadrecord();
Common.ToastMessageShow(BA.ObjectToCharSequence("删除成功."),Common.True);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("删除失败，请重试."),Common.False);
 };
 break; }
}
;
 }else {
mostCurrent._md._show("出错啦","系统繁忙，稍后重试...",Common.False);
 };
_job._release();
 } 
       catch (Exception e) {
			// Network or parsing failures end the screen, not only this request.
			processBA.setLastException(e);Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),Common.False);
_job._release();
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Switching to the sent list clears the rows immediately and requests _row rows, which callers
 * reset to 10 to restart at the first page. The
 * request carries no FIMSI parameter.
 */
public static String  _loadupreadrecord() throws Exception{
String _url = "";
httpjob _job = null;
// Clears rows before the request, so the old list is gone even if the request fails.
mostCurrent._sv.getPanel().RemoveAllViews();
mostCurrent._addmore.setTag((Object)("已发"));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("已发消息"));
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginRow="+BA.NumberToString(_row)+"&FCheckType="+"信息"+"&FReportClass=TIsSendWorkNotice&FFuncClass=InformationRecord";
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadRecordListurl",getObject());
_job._download(_url);
return "";
}
public static String  _process_globals() throws Exception{
// Creates the process-wide bitmap wrappers; activity_create loads them on the first creation, and
// _jobdone reloads _ib for each row.
_eb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ib = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _recdetwin_click() throws Exception{
return "";
}
/**
 * _tag is a child index in the scroll panel, which equals the record index because rows are added
 * in record order before the load-more label. The method always returns true.
 */
public static boolean  _repreviousitem(int _tag) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((ViewGroup)(mostCurrent._sv.getPanel().GetView(_tag).getObject()));
_p.setLeft(Common.DipToCurrent((int) (0)));
return Common.True;
}
}
