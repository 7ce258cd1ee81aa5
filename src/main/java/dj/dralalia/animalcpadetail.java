/*
 * Shows a read-only detail sheet for one record. On create it lays 22 small labels over a
 * background image at fixed fractions of a panel's size, builds a query URL from the static _fsn,
 * _fbillcode and _fid values, and starts an HTTP job named getAnimal. When that job completes,
 * _jobdone loads the response into the dataset, copies named fields into the labels and splits
 * FDATE across three of them. The Activity overrides pass lifecycle, key, menu and permission
 * callbacks into the B4A runtime through the shared processBA, while mostCurrent tracks which
 * instance is live. Setup that needs a measured layout waits for WaitForLayout, and
 * afterFirstLayout then raises globals, create and resume in that order.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class animalcpadetail extends Activity implements B4AActivity{
	/**
	 * The instance currently on screen. onCreate and onResume set it and onPause clears it. The
	 * static handlers such as _activity_create, _jobdone and _l_click reach views only through it,
	 * so they always act on whichever instance is current.
	 */
	public static animalcpadetail mostCurrent;
	/**
	 * Set once WaitForLayout has seen a nonzero width. Each onCreate resets it to false, so a
	 * recreated instance runs afterFirstLayout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the process raises its first activity_create event. It is passed as the firsttime
	 * argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context. The first onCreate in the process creates it and every later
	 * instance reuses it. All events are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context tied to this instance's layout, created in afterFirstLayout. It stays
	 * null until then, and onResume uses that to decide whether to post a ResumeMessage.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing. The next onCreate finishes it so
     * that only one instance stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean _noauto = false;
    /**
     * Cached results of subExists, looked up on the first key event only and reused afterwards.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
        public Common __c = null;
/**
 * Query inputs for the getAnimal request. This class only resets them to empty in
 * _process_globals, so they must be assigned from outside before the create event runs. Empty
 * values go into the URL as empty parameters.
 */
public static String _fid = "";
public static String _fsn = "";
public static String _fbillcode = "";
public static String _dataurl = "";
/**
 * Holds the parsed response. It is emptied before each load so fields from different responses
 * never mix.
 */
public dj.dralalia.dataset _sourcedata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnback = null;
/**
 * The 22 value labels, indices 0 to 21. _globals creates the array and its wrappers,
 * _activity_create initializes and places each label, and _jobdone fills them. Changing the count
 * means changing all three places.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _l = null;
/**
 * References to the app's other modules. None of them is assigned in this class.
 */
public b4a.example.dateutils _dateutils = null;
public dj.dralalia.main _main = null;
public dj.dralalia.init _init = null;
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
        mostCurrent = this;
        // A null processBA means this is the first instance in the process. The runtime context,
        // its handler table and the device scale used for dip conversions are then set up once.
        // Otherwise any earlier paused instance is finished.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.animalcpadetail");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (animalcpadetail).");
                p.finish();
            }
        }
        // The activity counts as paused from here until afterFirstLayout, or a later
        // ResumeMessage, marks it resumed.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView. This
        // matches includeTitle being false.
        getWindow().requestFeature(1);
        // Drops the previous instance's activity context until afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, WaitForLayout is scheduled after 5 ms. When it
        // returns false, this method does not post it.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for layout. In that case the
        // stale instance does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.animalcpadetail");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before this instance creates its views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // notify the B4A shell when running in shell mode
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.animalcpadetail", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before globals, and both run before activity_create. The order
        // matters because _activity_create uses the view wrappers and the dataset that _globals
        // creates.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (animalcpadetail) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // The create handler can lead to a pause, and onPause nulls mostCurrent. Checking again
        // keeps a replaced instance from being marked resumed or receiving activity_resume.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (animalcpadetail) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection. A failure
        // only prints the stack trace.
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
        // The list is created on the first add. With no items, onCreateOptionsMenu returns false
        // and no menu appears.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals and replaces all per-instance wrappers
        // with fresh ones.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
_noauto = anywheresoftware.b4a.keywords.Common.True;
// _lbltitle is never initialized in this class, so the zcd layout must supply it before setText
// runs.
mostCurrent._activity.LoadLayout("zcd",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("产品A证明明细"));
// The panel fills the area below a 50 dip top strip. Worked example at density 2 on a 720 by 1280
// pixel activity: top 100, width 720, height 1280 - 100 = 1180.
mostCurrent._pnback.Initialize(mostCurrent.activityBA,"pnBack");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// cpa.png from the assets becomes the panel background, and the labels below are positioned over
// it.
CanvasWrapper.BitmapWrapper _bitmap = new CanvasWrapper.BitmapWrapper();
_bitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cpa.png");
mostCurrent._pnback.SetBackgroundImageNew((android.graphics.Bitmap)(_bitmap.getObject()));
{
// Runs once per label, i from 0 to 21. The negative-step part of the condition never applies
// because the step is 1. All labels share the event prefix l, so a tap on any of them goes to
// _l_click.
final int step13 = 1;
final int limit13 = (int) (mostCurrent._l.length-1);
for (int _i = (int) (0) ; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13)) ) {
mostCurrent._l[_i].Initialize(mostCurrent.activityBA,"l");
mostCurrent._l[_i].setTextSize((float) (9));
mostCurrent._l[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }
};
// Each label sits at fixed fractions of the panel's width and height, so it keeps the same spot on
// the background on any screen. The int casts truncate. On the 720 by 1180 panel, label 0 gets
// left 7 (7.2 truncated), top 118, width 288 and height 59.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (0)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.01),(int) (mostCurrent._pnback.getHeight()*0.1),(int) (mostCurrent._pnback.getWidth()*0.4),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (1)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.79),(int) (mostCurrent._pnback.getHeight()*0.1),(int) (mostCurrent._pnback.getWidth()*0.21),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (2)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.2),(int) (mostCurrent._pnback.getHeight()*0.15),(int) (mostCurrent._pnback.getWidth()*0.3),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (3)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.66),(int) (mostCurrent._pnback.getHeight()*0.15),(int) (mostCurrent._pnback.getWidth()*0.3),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (4)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.2),(int) (mostCurrent._pnback.getHeight()*0.21),(int) (mostCurrent._pnback.getWidth()*0.3),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (5)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.66),(int) (mostCurrent._pnback.getHeight()*0.21),(int) (mostCurrent._pnback.getWidth()*0.3),(int) (mostCurrent._pnback.getHeight()*0.05));
// Label 6 spans 76 percent of the width because _jobdone puts two fields into it.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (6)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.2),(int) (mostCurrent._pnback.getHeight()*0.275),(int) (mostCurrent._pnback.getWidth()*0.76),(int) (mostCurrent._pnback.getHeight()*0.05));
// Labels 7 to 10 share one row as four narrow cells for FDSHENG, FDSHI, FDXIAN and FDXIANG.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (7)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.2),(int) (mostCurrent._pnback.getHeight()*0.333),(int) (mostCurrent._pnback.getWidth()*0.12),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (8)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.35),(int) (mostCurrent._pnback.getHeight()*0.33),(int) (mostCurrent._pnback.getWidth()*0.12),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (9)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.56),(int) (mostCurrent._pnback.getHeight()*0.33),(int) (mostCurrent._pnback.getWidth()*0.12),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (10)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.8),(int) (mostCurrent._pnback.getHeight()*0.33),(int) (mostCurrent._pnback.getWidth()*0.16),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (11)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.2),(int) (mostCurrent._pnback.getHeight()*0.395),(int) (mostCurrent._pnback.getWidth()*0.3),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (12)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.66),(int) (mostCurrent._pnback.getHeight()*0.395),(int) (mostCurrent._pnback.getWidth()*0.3),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (13)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.2),(int) (mostCurrent._pnback.getHeight()*0.455),(int) (mostCurrent._pnback.getWidth()*0.7),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (14)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.2),(int) (mostCurrent._pnback.getHeight()*0.515),(int) (mostCurrent._pnback.getWidth()*0.26),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (15)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.57),(int) (mostCurrent._pnback.getHeight()*0.513),(int) (mostCurrent._pnback.getWidth()*0.3),(int) (mostCurrent._pnback.getHeight()*0.05));
// Label 16 is only 4 percent wide, so it shows only a character or two of FDDQX. Tapping it shows
// the full text.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (16)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.36),(int) (mostCurrent._pnback.getHeight()*0.6),(int) (mostCurrent._pnback.getWidth()*0.04),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (17)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.62),(int) (mostCurrent._pnback.getHeight()*0.675),(int) (mostCurrent._pnback.getWidth()*0.28),(int) (mostCurrent._pnback.getHeight()*0.05));
// Labels 18 to 20 sit side by side and receive the year, month and day parts of FDATE.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (18)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.58),(int) (mostCurrent._pnback.getHeight()*0.742),(int) (mostCurrent._pnback.getWidth()*0.08),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (19)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.69),(int) (mostCurrent._pnback.getHeight()*0.742),(int) (mostCurrent._pnback.getWidth()*0.07),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (20)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.79),(int) (mostCurrent._pnback.getHeight()*0.742),(int) (mostCurrent._pnback.getWidth()*0.07),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (21)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.18),(int) (mostCurrent._pnback.getHeight()*0.885),(int) (mostCurrent._pnback.getWidth()*0.7),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._sourcedata._initialize(processBA,"dj_Animal",new String[]{"FID"});
// The URL is built by appending to the address the init module returns. For an address S and the
// values FSN 123, bill code B and id 9, the result is SgetAnimal?FSN=123&FBillCode=B&FBillID=9.
// The FSN and FBillID values pass through EncodeUrl with UTF8.
String _url = mostCurrent._init._getqueryserviceaddress /*String*/ (mostCurrent.activityBA);
_url = _url+"getAnimal?FSN=";
_url = _url+mostCurrent._init._strutils.EncodeUrl(_fsn,"UTF8");
_url = _url+"&FBillCode="+_fbillcode;
_url = _url+"&FBillID=";
_url = _url+mostCurrent._init._strutils.EncodeUrl(_fid,"UTF8");
// _jobdone switches on the job name getAnimal. Passing this class as the target sends the
// completed job back to this module.
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"getAnimal",animalcpadetail.getObject());
_job._download(_url);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// For the back key, this cancels the jobs named loadterminalinfo and checkjob and clears the
// views. Every key gets false back. Trace for back on API 18 or later: onKeyDown posts
// HandleKeyDelayed, runDirectly raises this handler with 4, gets false, and calls finish(). Other
// keys then fall through to the default Activity handling.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._init._canelall /*String*/ (mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Hides the keyboard, cancels the same two jobs as the back key, clears the views and finishes the
 * activity.
 */
public static String  _btnreturn_click() throws Exception{
Phone _mb = new Phone();
_mb.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall /*String*/ (mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
_dataurl = "";
mostCurrent._sourcedata = new dj.dralalia.dataset();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnback = new anywheresoftware.b4a.objects.PanelWrapper();
// Creates 22 fresh label wrappers. The count must match the indices 0 to 21 used in
// _activity_create and _jobdone.
mostCurrent._l = new anywheresoftware.b4a.objects.LabelWrapper[(int) (22)];
{
int d0 = mostCurrent._l.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._l[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
return "";
}
/**
 * Runs when an HTTP job ends. Only the job name getAnimal is handled; any other name maps to -1 in
 * the switch and the job is only released. A job whose _success is false is also released without
 * any message, and the labels stay empty.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
String _date = "";
// Hides any progress dialog first, whatever the outcome of the job.
try { anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"getAnimal")) {
case 0: {
// Empties the dataset before loading so that fields from an earlier response cannot remain.
mostCurrent._sourcedata._empty();
mostCurrent._sourcedata._loadfromkbmmwjson(_job._getstring3());
// Label 0 adds a fixed prefix before FSOURCEBILLSN. Labels 1 to 17 show one field each, except
// labels 5 and 6.
mostCurrent._l[(int) (0)].setText(BA.ObjectToCharSequence("检疫申报单号："+BA.ObjectToString(mostCurrent._sourcedata._getfield(BA.ObjectToString("FSOURCEBILLSN")))));
mostCurrent._l[(int) (1)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield(BA.ObjectToString("FQUARANTSN"))));
mostCurrent._l[(int) (2)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield(BA.ObjectToString("FCUSTOMERNAME"))));
mostCurrent._l[(int) (3)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield(BA.ObjectToString("FCUSTOMERPHONE"))));
mostCurrent._l[(int) (4)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield(BA.ObjectToString("FGOODSNAME"))));
// Quantity and unit are joined with no separator, so 10 and kg show as 10kg.
mostCurrent._l[(int) (5)].setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._sourcedata._getfield(BA.ObjectToString("FQUANTITY")))+BA.ObjectToString(mostCurrent._sourcedata._getfield(BA.ObjectToString("FUNIT")))));
// Unit name and address share one label, separated by three spaces.
mostCurrent._l[(int) (6)].setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._sourcedata._getfield(BA.ObjectToString("FUNITNAME")))+"   "+BA.ObjectToString(mostCurrent._sourcedata._getfield(BA.ObjectToString("FUNITADDRESS")))));
mostCurrent._l[(int) (7)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield(BA.ObjectToString("FDSHENG"))));
mostCurrent._l[(int) (8)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield(BA.ObjectToString("FDSHI"))));
mostCurrent._l[(int) (9)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield(BA.ObjectToString("FDXIAN"))));
mostCurrent._l[(int) (10)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield(BA.ObjectToString("FDXIANG"))));
mostCurrent._l[(int) (11)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield(BA.ObjectToString("FCYR"))));
mostCurrent._l[(int) (12)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield(BA.ObjectToString("FCYRDH"))));
mostCurrent._l[(int) (13)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield(BA.ObjectToString("FYZFS"))));
mostCurrent._l[(int) (14)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield(BA.ObjectToString("FYZGJPH"))));
mostCurrent._l[(int) (15)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield(BA.ObjectToString("FZYQXD"))));
mostCurrent._l[(int) (16)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield(BA.ObjectToString("FDDQX"))));
mostCurrent._l[(int) (17)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield(BA.ObjectToString("FDOCTOR"))));
// FDATE is split into year, month and day labels
_date = BA.ObjectToString(mostCurrent._sourcedata._getfield("FDATE"));
// Takes characters 0 to 3, 5 to 6 and 8 to 9, skipping positions 4 and 7. A value such as
// abcd-ef-gh gives abcd, ef and gh. A value shorter than ten characters makes substring throw,
// which sends control to the catch block and closes the screen.
mostCurrent._l[(int) (18)].setText(BA.ObjectToCharSequence(_date.substring((int) (0),(int) (4))));
mostCurrent._l[(int) (19)].setText(BA.ObjectToCharSequence(_date.substring((int) (5),(int) (7))));
mostCurrent._l[(int) (20)].setText(BA.ObjectToCharSequence(_date.substring((int) (8),(int) (10))));
mostCurrent._l[(int) (21)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield(BA.ObjectToString("FMEMO"))));
// The completion toast appears only after all 22 labels are filled.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 };
// Releases the job on the normal path. The catch block releases it on the exception path.
_job._release();
 } 
       catch (Exception e32) {
			// Any exception in the block, whether from parsing, field access or the substring
			// calls, stores the exception, shows a fixed error toast, cancels the two named jobs
			// and finishes the activity. The message is the same whatever the cause.
			processBA.setLastException(e32);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall /*String*/ (mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _l_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is whichever of the 22 labels raised the shared l_click event. Wrapping it lets the
// label's whole text appear in a toast even when the small label cuts it off.
_l.setObject((TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_l.getText()),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Clears the three query values and _noauto. _activity_create sets _noauto back to true.
 */
public static String  _process_globals() throws Exception{
_fid = "";
_fsn = "";
_fbillcode = "";
_noauto = false;
return "";
}
/**
 * Only logs the URL followed by done.
 */
public static String  _urldone(String _url) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(_url+"done");
return "";
}

/**
 * onResume posts this when activityBA already exists, that is, on each resume after the first
 * layout. The first resume event comes from afterFirstLayout instead.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    @Override
    public void run() {
        // Skips the event if this instance paused or was replaced between posting and running.
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (animalcpadetail) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
    }
}
/**
 * Raises activity_keypress for one key. onKeyDown calls it directly for most keys and posts it for
 * the back key on API 18 and later.
 */
private class HandleKeyDelayed implements Runnable {
    int kc;
    @Override
	public void run() {
        runDirectly(kc);
    }
    public boolean runDirectly(int keyCode) {
        boolean res;
        Boolean b = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        // A null or true result means the handler consumed the key. A false result for key 4
        // (back) still finishes the activity and reports the key as handled, so a handler that
        // returns false lets the back key close the screen.
        if (b == null || b == true) {
            res= true;
        } else {
            res= false;
            if (keyCode == 4) {
                finish();
                res= true;
            }
        }
        return res;
    }

}

/**
 * Turns a menu item click into the event eventName_click, with the item's title as sender, and
 * always reports the click as handled.
 */
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }
    @Override
    public boolean onMenuItemClick(android.view.MenuItem item) {
        processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
        return true;
    }
    }
/**
 * Calls main's initializeProcessGlobals by reflection. Any failure, such as a missing class or
 * method, is rethrown unchecked and stops afterFirstLayout at this point.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Returned as the target class when the HTTP job starts, so its completion comes back to this
 * module.
 */
public static Class<?> getObject() {
    return animalcpadetail.class;
}
@Override
	public void onPause() {
		super.onPause();
        // Does nothing for an instance that never reached afterFirstLayout or is no longer
        // current.
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        // isFinishing tells a user close apart from a system pause and is passed as UserClosed to
        // activity_pause.
        BA.LogInfo("** Activity (animalcpadetail) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so that pending ResumeMessage and WaitForLayout runs no longer target this
        // instance.
        mostCurrent = null;
        // Only an instance that paused without finishing is remembered, so that the next onCreate
        // can finish it.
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
        // activityBA is null before the first layout. In that case afterFirstLayout raises the
        // resume event itself, so nothing is posted here.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per permission. A grant result of 0 is
        // PERMISSION_GRANTED, so the second value is true only for granted permissions. The arrays
        // are read index by index and assumed to be the same length.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }
@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any B4A handler is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // the back key is handled asynchronously on newer devices
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
                // The posted runnable keeps the key code because it runs later on the handler.
                // Returning true at once stops the default back handling from finishing the
                // activity first.
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            else {
                // For other keys, or for back before API 18, the handler runs synchronously. A
                // true result consumes the key; otherwise the default Activity handling runs.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        // Looked up once and cached. Without an activity_keyup handler, every key goes straight to
        // the default handling.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean b = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null or true result consumes the key, the same rule as for key presses.
            if (b == null || b)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists.
            // Reflection reaches ActionBar here, and a failure only prints the stack trace.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the menu, and the B4A items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
       // Returning false shows no menu when no items were added.
       if (menuItems == null)
			return false;
		for (B4AMenuItem bmenuItem : menuItems) {
			android.view.MenuItem menuItem = menu.add(bmenuItem.title);
			if (bmenuItem.drawable != null)
				menuItem.setIcon(bmenuItem.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmenuItem.addToBar) {
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. Only items flagged addToBar ask
                        // for a place in the action bar.
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// Lowercases the event name with BA.cul before the listener appends _click.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmenuItem.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // A home button click becomes activity_actionbarhomeclick and is consumed. Other items go
        // to the base class, because their clicks already reach their own listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook may change the menu, but the method always returns true so the menu is shown.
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
       // The focus event is raised only when a handler exists for it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Checks the root layout every 5 ms until its width is nonzero, then runs afterFirstLayout.
     * The static afterFirstLayout flag limits this to once per onCreate.
     */
    static class WaitForLayout implements Runnable {

		@Override
		public void run() {
			// Stops if layout has already been handled or if no instance is current, for example
			// after a pause.
			if (afterFirstLayout || mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
            } else {
				// Copies the measured height and width into the layout params, fixing the root
				// layout at that size from here on.
				mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
                mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
                afterFirstLayout = true;
				mostCurrent.afterFirstLayout();
            }
		}

    }
}
