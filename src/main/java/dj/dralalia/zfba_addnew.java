/*
 * Shows a form for entering one record into the DJ_AJDJ dataset and posts it to a server, either
 * as a new record or as an edit of an existing one. The Android lifecycle methods pass each stage
 * to the BA runtime as named events, and those events run the static underscore methods.
 * _activity_create builds the form, the focus handlers switch background images and open the date
 * wheel, _btnok_click calls _savebill, and _jobdone handles the "SaveBill" reply. The shared
 * static state _isup, _isedit and _oldid links these steps. _editzfba switches the form to edit
 * mode and must run after _activity_create, because create resets that state.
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
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Every view and helper is reached through the static mostCurrent, so the static event methods
 * always act on the instance that is current at the time.
 */
public class zfba_addnew extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it names the instance whose views
	 * the static handlers update.
	 */
	public static zfba_addnew mostCurrent;
	/**
	 * False until WaitForLayout sees a measured width. It stops afterFirstLayout from running
	 * twice for the same instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process. It is passed on as firsttime, so the
	 * bitmaps in _activity_create are loaded once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate and kept across instances. activityBA,
	 * by contrast, is rebuilt for each instance in afterFirstLayout.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read by onCreateOptionsMenu. When it is null, no options menu is
     * shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set by onPause when the instance pauses without finishing. The next onCreate finishes that
     * instance, so at most one old copy is left running.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * null means the runtime has not yet been asked whether activity_keypress exists. The answer
     * is cached on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
     public static Common __c = null;
/**
 * _edtb and _edtfb are the unfocused and focused backgrounds shared by eight of the fields. _edttb
 * and _edttfb serve only _edtay. All of them are created in _process_globals and loaded in
 * _activity_create.
 */
public static CanvasWrapper.BitmapWrapper _edtb = null;
public static CanvasWrapper.BitmapWrapper _edtfb = null;
public static CanvasWrapper.BitmapWrapper _spnb2 = null;
public static CanvasWrapper.BitmapWrapper _edttb = null;
public static CanvasWrapper.BitmapWrapper _edttfb = null;
/**
 * Submission gate: true means no save is in flight. The OK button sets it false before saving, and
 * the SaveBill reply, or its network failure, sets it back to true.
 */
public static boolean _isup = false;
/**
 * True only from _editzfba until a successful save, or until the next _globals or
 * _activity_create. It decides whether _savebill keeps _oldid and tags the row, and whether a
 * success opens the report list.
 */
public static boolean _isedit = false;
/**
 * FID of the record being edited, copied in by _editzfba. It is empty when a new record is being
 * added.
 */
public static String _oldid = "";
public LabelWrapper _lbltitle = null;
public PanelWrapper _pnbar = null;
public personaldialogs _md = null;
public clswheel _wd = null;
public ScrollViewWrapper _sv = null;
public IME _ime1 = null;
/**
 * Reused for every save. It is emptied before a new row is built and again after a successful
 * reply.
 */
public dataset _maindata = null;
public ButtonWrapper _btnok = null;
public EditTextWrapper _edtay = null;
public EditTextWrapper _edttime = null;
public EditTextWrapper _edtfbar = null;
public EditTextWrapper _edtdw = null;
public EditTextWrapper _edtfcfyj = null;
public EditTextWrapper _edtfah = null;
public EditTextWrapper _edtfjadate = null;
public EditTextWrapper _edtfwfflfg = null;
public EditTextWrapper _edtfcljd = null;
public dateutils _dateutils = null;
/**
 * Of these module fields, only _init is referenced in this class, for helper calls such as new
 * ids, date conversion and job handling.
 */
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that WaitForLayout and afterFirstLayout see this instance as
        // current.
        mostCurrent = this;
        // processBA is null only on the first creation in the process. loadHtSubs then registers
        // this class's subs so that named events can reach them.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.zfba_addnew");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            // A previous instance kept by onPause is finished here, unless it is this same object.
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (zfba_addnew).");
                p.finish();
            }
        }
        // The runtime stays marked paused until afterFirstLayout or ResumeMessage clears the flag,
        // once the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // 1 = Window.FEATURE_NO_TITLE
        getWindow().requestFeature(1);
        // Cleared so that no stale activity runtime from an earlier instance is reached before
        // afterFirstLayout registers the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that WaitForLayout runs again for this new instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The poll is posted only when startFromActivity returns true. Otherwise waitForLayout,
        // which was handed to the helper, is not posted here.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true))
            BA.handler.postDelayed(waitForLayout, 5);
    }
    /**
     * Polls every 5 ms until the root layout has a width, then fixes its size and runs
     * afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            // Stops a repeated post once the layout is done, or when the instance was paused and
            // mostCurrent was cleared.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // wait until the root layout has been measured
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params, so the root keeps its first
            // measured size. For example, a 1080x1920 measurement becomes a fixed 1080x1920.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout. In that case
        // this instance does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.zfba_addnew");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the layouts this instance is about to load.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // SHELL and CREATE are raised, and the wrapper reinitialized, only when the runtime is in
        // shell mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.zfba_addnew", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before the "globals" event, and both come before activity_create.
        // This way the bitmaps and view wrappers exist before _activity_create uses them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (zfba_addnew) Create, isFirst = " + isFirst + " **");
        // Runs _activity_create with isFirst. isFirst is then cleared, so later instances skip the
        // bitmap loading.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // _activity_create may change mostCurrent. Resume is raised only if this instance is still
        // current.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (zfba_addnew) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later, so the menu is
        // rebuilt with any items added during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
	/**
	 * Creates the list on first use and keeps items in the order added, duplicates included.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

/**
 * Loads the class "<package>.main" by name, which is dj.dralalia.main for this package, and
 * invokes its static initializeProcessGlobals. Any failure is rethrown as a RuntimeException and
 * ends the creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public static Class<?> getObject() {
		return zfba_addnew.class;
	}
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // A hook that returns true takes the key, and the runtime event is skipped.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later, Back is taken at once and the event is posted to run later.
            // Other keys run the event right away and fall through to super when the event does
            // not take them.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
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
         * A null or true result from activity_keypress takes the key. A false result on Back
         * finishes the activity. A false result on any other key leaves the key unhandled.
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
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // Same rule as for key down: null or true takes the key, and false passes it to super.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return the newest one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override
    public void onPause() {
        super.onPause();
        // _activity is null until afterFirstLayout has run. Until then, and for instances that are
        // no longer current, pause raises no event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (zfba_addnew) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // From here until the next onResume, mostCurrent is null.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference so that a destroyed instance is not finished again later.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before the first layout, activityBA is null and afterFirstLayout raises resume itself.
        // After that, resume is posted through ResumeMessage.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
    /**
     * Holds the activity weakly and raises activity_resume only if that same activity is still
     * current when the message runs.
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
            BA.LogInfo("** Activity (zfba_addnew) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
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
       // The focus event is raised only when activity_windowfocuschanged exists in the runtime.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// Raises "<eventname>_click" with the item title as the sender. The event name was
			// lowercased when the listener was attached.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection only when activity_actionbarhomeclick
            // exists. Failures are printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
            // A hook that returns true replaces the menu building below.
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
				        // Calls setShowAsAction(1), which is SHOW_AS_ACTION_IF_ROOM, for items
				        // flagged addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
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
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button is reported as activity_actionbarhomeclick. Every other item goes to the
    // default handling, since the item listeners already raised their own events.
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
    // Always returns true, so the menu is shown whenever it is built.
    return true;
    
 }
 @Override
 protected void onActivityResult(int requestCode, int resultCode, 
     Intent data) {
     processBA.onActivityResult(requestCode, resultCode, data);
     // The result goes to the runtime first. The hook then receives only the request code and the
     // result code, not the intent.
     processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
 }
 /**
  * Raising "globals" runs _globals, which rebuilds this instance's view wrappers and submission
  * state.
  */
 private static void initializeGlobals() {
 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A grant result of 0 is PERMISSION_GRANTED. For example, two permissions with results
            // {0, -1} raise one event with true and then one with false.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
                
        }
        
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// The bitmaps are process globals, so they are loaded only on the first creation. Later instances
// reuse them.
if (_firsttime) { 
_edtb.Initialize(__c.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(__c.File.getDirAssets(),"edit_customer_p.png");
_edttb.Initialize(__c.File.getDirAssets(),"edittext.png");
_edttfb.Initialize(__c.File.getDirAssets(),"edittext2.png");
 }
// The outer layout supplies _lbltitle and _pnbar, which are set right after it loads.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("案件登记"));
mostCurrent._pnbar.setVisible(__c.False);
// The scroll view is 100%y minus 100dip tall and starts 60dip from the top, leaving 40dip below
// it. At height 1920 px and density 3, it is 1620 px tall, starts at 180 and ends at 1800.
mostCurrent._sv.Initialize(mostCurrent.activityBA,__c.PerYToCurrent((float) (100),mostCurrent.activityBA)-__c.DipToCurrent((int) (100)));
mostCurrent._activity.AddView(mostCurrent._sv.getObject(),(int) (0),__c.DipToCurrent((int) (60)),__c.PerXToCurrent((float) (100),mostCurrent.activityBA),__c.PerYToCurrent((float) (100),mostCurrent.activityBA)-__c.DipToCurrent((int) (100)));
mostCurrent._sv.getPanel().setWidth(mostCurrent._sv.getWidth());
// Resets edit mode on every creation. _editzfba therefore has to be called after this point for an
// edit to take effect.
_isedit = __c.False;
_oldid = "";
// Names the DJ_AJDJ dataset with FID as its key field. Each save rebuilds its single row.
mostCurrent._maindata._initialize(processBA,"DJ_AJDJ",new String[]{"FID"});
// The inner layout supplies _btnok and the edit fields. The panel height is then set to the
// button's bottom plus 20dip, so the scroll range ends just past the button. For example, top 1500
// plus height 150 plus 60 px at density 3 gives 1710.
mostCurrent._sv.getPanel().LoadLayout("zfba_addnew",mostCurrent.activityBA);
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._btnok.getTop()+mostCurrent._btnok.getHeight()+__c.DipToCurrent((int) (20))));
// _edtay has its own image pair. Every other field uses _edtb until it gains focus.
mostCurrent._edtay.SetBackgroundImageNew(_edttb.getObject());
mostCurrent._edttime.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtfbar.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtdw.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtfcfyj.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtfah.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtfjadate.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtfwfflfg.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtfcljd.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
__c.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._wd._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (4),(List[]) (__c.Null),(float) (20),0,__c.True);
// The "IME1" prefix routes keyboard height changes to _ime1_heightchanged.
mostCurrent._ime1.Initialize("IME1");
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
return "";
}
/**
 * Nothing is saved on pause. A new instance starts with fields rebuilt by _globals and
 * _activity_create.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnok_click() throws Exception{
// a previous submission is still pending
if (_isup==__c.False) { 
mostCurrent._md._show("提示","上次提交尚未成功，请稍后再试",__c.False);
 }else {
// The gate is lowered before the save starts, so a second tap before the reply arrives gets the
// message instead.
_isup = __c.False;
_savebill();
 };
return "";
}
public static String  _btnreturn_click() throws Exception{
// Back from the form follows the same closing path as _close.
_close();
return "";
}
public static String  _close() throws Exception{
Phone _ph = new Phone();
// The keyboard is hidden before the views are removed and the activity is finished.
_ph.HideKeyboard(mostCurrent._activity);
// Passes the job names "loadterminalinfo" and "checkjob" to _init._canelall before closing.
// _jobdone's exception path makes the same call.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Here _md is the dataset parameter, which hides the field of the same name. The record is read
 * from row _oldrow of that dataset.
 */
public static String  _editzfba(dj.dralalia.dataset _md,int _oldrow) throws Exception{
_md._moveto(_oldrow);
mostCurrent._edtay.setText(BA.ObjectToCharSequence(_md._getfield("FAY")));
mostCurrent._edtfah.setText(BA.ObjectToCharSequence(_md._getfield("FAH")));
// FDATE and FJADATE pass through _init._getcurrentdate with "Date" before being shown. The other
// fields are copied as they are, with FUnitName going to _edtdw.
mostCurrent._edttime.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,BA.ObjectToString(_md._getfield("FDATE")),"Date")));
mostCurrent._edtfjadate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,BA.ObjectToString(_md._getfield("FJADATE")),"Date")));
mostCurrent._edtfwfflfg.setText(BA.ObjectToCharSequence(_md._getfield("FWFFLFG")));
mostCurrent._edtfcfyj.setText(BA.ObjectToCharSequence(_md._getfield("FCFYJ")));
mostCurrent._edtfcljd.setText(BA.ObjectToCharSequence(_md._getfield("FCLJD")));
mostCurrent._edtfbar.setText(BA.ObjectToCharSequence(_md._getfield("FBAR")));
mostCurrent._edtdw.setText(BA.ObjectToCharSequence(_md._getfield("FUnitName")));
// The record's FID is kept so that _savebill sends the edit under the same id rather than a new
// GUID.
_oldid = BA.ObjectToString(_md._getfield("FID"));
_isedit = __c.True;
return "";
}
public static String  _edtay_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
// _edtay switches between _edttfb and _edttb. All the other fields use _edtfb and _edtb.
mostCurrent._edtay.SetBackgroundImageNew(_edttfb.getObject());}
else {
mostCurrent._edtay.SetBackgroundImageNew(_edttb.getObject());};
return "";
}
public static String  _edtdw_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtdw.SetBackgroundImageNew(_edtfb.getObject());}
else {
mostCurrent._edtdw.SetBackgroundImageNew(_edtb.getObject());};
return "";
}
public static String  _edtfah_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtfah.SetBackgroundImageNew(_edtfb.getObject());
// Gaining focus also shows a short toast with the field's label.
__c.ToastMessageShow(BA.ObjectToCharSequence("案号"),__c.False);}
else {
mostCurrent._edtfah.SetBackgroundImageNew(_edtb.getObject());};
return "";
}
public static String  _edtfbar_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtfbar.SetBackgroundImageNew(_edtfb.getObject());}
else {
mostCurrent._edtfbar.SetBackgroundImageNew(_edtb.getObject());};
return "";
}
public static String  _edtfcfyj_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtfcfyj.SetBackgroundImageNew(_edtfb.getObject());}
else {
mostCurrent._edtfcfyj.SetBackgroundImageNew(_edtb.getObject());};
return "";
}
public static String  _edtfcljd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtfcljd.SetBackgroundImageNew(_edtfb.getObject());}
else {
mostCurrent._edtfcljd.SetBackgroundImageNew(_edtb.getObject());};
return "";
}
public static String  _edtfjadate_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtfjadate.SetBackgroundImageNew(_edtfb.getObject());
// The date field opens the wheel with the current text and hides the soft keyboard, so a date is
// picked rather than typed.
mostCurrent._wd._show(mostCurrent._edtfjadate.getObject(),mostCurrent._edtfjadate.getText());
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
 }else {
mostCurrent._edtfjadate.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String  _edtfwfflfg_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtfwfflfg.SetBackgroundImageNew(_edtfb.getObject());}
else {
mostCurrent._edtfwfflfg.SetBackgroundImageNew(_edtb.getObject());};
return "";
}
/**
 * A click opens the wheel even when the field already has focus, because the focus handler runs
 * only when focus changes.
 */
public static String  _edttime_click() throws Exception{
mostCurrent._wd._show(mostCurrent._edttime.getObject(),mostCurrent._edttime.getText());
return "";
}
public static String  _edttime_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttime.SetBackgroundImageNew(_edtfb.getObject());
mostCurrent._wd._show(mostCurrent._edttime.getObject(),mostCurrent._edttime.getText());
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
 }else {
mostCurrent._edttime.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String _globals() throws Exception{
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._pnbar = new PanelWrapper();
mostCurrent._md = new personaldialogs();
mostCurrent._wd = new clswheel();
// Every new instance starts with the gate open, so a new form accepts a submission even if an
// earlier instance's reply never came.
_isup = true;
mostCurrent._sv = new ScrollViewWrapper();
mostCurrent._ime1 = new IME();
mostCurrent._maindata = new dataset();
mostCurrent._btnok = new ButtonWrapper();
mostCurrent._edtay = new EditTextWrapper();
mostCurrent._edttime = new EditTextWrapper();
mostCurrent._edtfbar = new EditTextWrapper();
mostCurrent._edtdw = new EditTextWrapper();
mostCurrent._edtfcfyj = new EditTextWrapper();
mostCurrent._edtfah = new EditTextWrapper();
mostCurrent._edtfjadate = new EditTextWrapper();
mostCurrent._edtfwfflfg = new EditTextWrapper();
mostCurrent._edtfcljd = new EditTextWrapper();
_isedit = false;
_oldid = "";
return "";
}
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
// A taller height means the keyboard closed, so the original 100%y minus 100dip height comes back.
// Otherwise the view shrinks to the new height minus 90dip. At density 3, a new height of 1000
// gives 730.
if (_newheight>_oldheight) { 
mostCurrent._sv.setHeight((int) (__c.PerYToCurrent((float) (100),mostCurrent.activityBA)-__c.DipToCurrent((int) (100))));
 }else {
mostCurrent._sv.setHeight((int) (_newheight-__c.DipToCurrent((int) (90))));
 };
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
try {
__c.Log(_job._jobname);
if (_job._success) { 
// switchObjectToInt gives 0 only for "SaveBill". Every other job name skips to release and
// progress hiding.
switch (BA.switchObjectToInt(_job._jobname,"SaveBill")) {
case 0: {
// Any reply body other than exactly "OK" is shown to the user as an error, and the form is kept as
// it is, to be corrected and submitted again.
if (_job._getstring().equals("OK")) { 
_isup = __c.True;
// Clears every field after a successful save, so the next entry starts blank.
mostCurrent._edtay.setText(BA.ObjectToCharSequence(""));
mostCurrent._edttime.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtfah.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtfjadate.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtfwfflfg.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtfcljd.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtfbar.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtdw.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtfcfyj.setText(BA.ObjectToCharSequence(""));
mostCurrent._maindata._empty();
__c.ToastMessageShow(BA.ObjectToCharSequence("登记已经提交!"),__c.True);
// after editing an existing record, return to the report list
if (_isedit==__c.True) { 
// Opens the report list after a successful edit and leaves edit mode, so the next save from this
// form is a new record.
__c.StartActivity(processBA,zfba_report.getObject());
_isedit = __c.False;
_oldid = "";
 };
 }else {
_isup = __c.True;
mostCurrent._md._show("错误啦",_job._getstring(),__c.False);
 };
 break; }
default: {
 break; }
}
;
 }else {
// The gate is reopened only for a failed "SaveBill". The network message is shown for any failed
// job.
if (_job._jobname.equals("SaveBill")) { _isup = __c.True; };
mostCurrent._md._show("提示","无法联接网络,请重试!",__c.False);
 };
// In both the success and failure paths, the job is released and the progress dialog from
// _savebill is hidden.
_job._release();
__c.ProgressDialogHide();
 } 
       catch (Exception e) {
			// Any exception while handling the reply records it, releases the job, shows a toast
			// and closes the form the same way _close does, without hiding the keyboard.
			processBA.setLastException(e);
_job._release();
__c.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),__c.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String _process_globals() throws Exception{
// Created once per process, before any activity_create. They stay empty until _activity_create
// loads the files on the first run.
_edtb = new CanvasWrapper.BitmapWrapper();
_edtfb = new CanvasWrapper.BitmapWrapper();
_spnb2 = new CanvasWrapper.BitmapWrapper();
_edttb = new CanvasWrapper.BitmapWrapper();
_edttfb = new CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _savebill() throws Exception{
// The dataset is emptied and given one new row, so each submission carries exactly one record.
mostCurrent._maindata._empty();
mostCurrent._maindata._append();
// A new GUID is used as FID. In edit mode it is replaced further down by _oldid.
mostCurrent._maindata._putfield("FID",mostCurrent._init._newguid(mostCurrent.activityBA));
mostCurrent._maindata._putfield("FBILLCODE",(Object)(420));
mostCurrent._maindata._putfield("FCORPCODE","");
mostCurrent._maindata._putfield("FCORPNAME","");
mostCurrent._maindata._putfield("FRELATIONID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
mostCurrent._maindata._putfield("FSN","");
mostCurrent._maindata._putfield("FPERSON1","");
mostCurrent._maindata._putfield("FPERSON2","");
mostCurrent._maindata._putfield("FPERSON3","");
mostCurrent._maindata._putfield("FSTATE","10");
// Field values are sent as the raw text of the views. The dates keep whatever text the wheel or
// the user left in them.
mostCurrent._maindata._putfield("FAY",mostCurrent._edtay.getText());
mostCurrent._maindata._putfield("FAH",mostCurrent._edtfah.getText());
mostCurrent._maindata._putfield("FDATE",mostCurrent._edttime.getText());
mostCurrent._maindata._putfield("FJADATE",mostCurrent._edtfjadate.getText());
mostCurrent._maindata._putfield("FWFFLFG",mostCurrent._edtfwfflfg.getText());
mostCurrent._maindata._putfield("FCFYJ",mostCurrent._edtfcfyj.getText());
mostCurrent._maindata._putfield("FCLJD",mostCurrent._edtfcljd.getText());
mostCurrent._maindata._putfield("FBAR",mostCurrent._edtfbar.getText());
mostCurrent._maindata._putfield("FUnitName",mostCurrent._edtdw.getText());
if (_isedit==__c.True) { 
// mark the row with Tag 2 and keep the original id when editing
Map _mp = new Map();
// Row 0 is the only row, appended above. Its map gets Tag set to 2 and is written back before FID
// is replaced.
_mp.setObject((Map.MyMap)(mostCurrent._maindata._getdata().Get((int) (0))));
_mp.Put((Object)("Tag"),(Object)(2));
mostCurrent._maindata._getdata().Set((int) (0),(Object)(_mp.getObject()));
mostCurrent._maindata._putfield("FID",_oldid);
 };
jsonpostdata _jpd = new jsonpostdata();
_jpd._initialize(processBA);
// The job is named "SaveBill" and this class is passed as the receiver, so the reply is handled by
// the "SaveBill" case in _jobdone.
_jpd._postdata(new dj.dralalia.dataset[]{mostCurrent._maindata},getObject(),"SaveBill");
// The progress dialog stays up until _jobdone hides it, whether the reply succeeds, fails or
// throws.
__c.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("提交处理中..."));
return "";
}
}
