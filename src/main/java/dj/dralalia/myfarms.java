/*
 * Shows a screen that loads farm-style records from a query service into a three-column table and
 * lets the user add, edit, delete or inspect one record, sending every change back as a whole
 * dataset. The Android lifecycle methods create one process-wide BA, wait through WaitForLayout
 * until the root layout has a size, and then afterFirstLayout raises the globals, activity_create
 * and activity_resume events that reach the static underscore subs. Each HTTP request is tagged
 * with a job name (loadYZCListurl, loadAddressListurl, loadCunListurl, SaveBill), and _jobdone
 * branches on that name when the reply arrives. Screen state lives in static fields reached
 * through mostCurrent. _uidtag is set to "I", "U" or "D" by the add, edit and delete handlers, and
 * it tells _jobdone how to update the table after a SaveBill reply of "OK".
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;

public class myfarms extends Activity implements B4AActivity{
	/**
	 * The instance currently on screen. onCreate and onResume set it and onPause clears it, so the
	 * static subs and the posted runnables reach the views through it and must tolerate null while
	 * the activity is paused.
	 */
	public static myfarms mostCurrent;
	/**
	 * Reset to false by each onCreate and set once WaitForLayout has seen a measured layout, so
	 * that later posted runs of WaitForLayout return at once instead of running afterFirstLayout
	 * again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. It is passed as the firstTime
	 * argument, which decides whether the static bitmaps are loaded from assets.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance, so events,
	 * hooks and the paused flag are shared across recreations of this screen.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process BA and the device scale are set up only once; later instances take the else
		// branch and only deal with a leftover earlier instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.myfarms");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (myfarms).");
				previous.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout clears the flag just before
        // raising activity_resume, so events raised during creation see it as paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // The shared pointer to the old activity BA is cleared here and replaced only in
        // afterFirstLayout, so between the two it refers to no activity BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// WaitForLayout is posted with a 5 ms delay only when startFromActivity returns true; the
		// afterFirstLayout flag is reset first so that a fresh instance is not skipped by a value
		// left over from an earlier one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Runs on the main handler and reposts itself every 5 ms until the root layout has a non-zero
	 * width, then runs afterFirstLayout on whichever instance is current at that moment.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// the layout has no size yet, try again shortly
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured height and width, so the root layout keeps
			// its first measured size from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and raises the creation events in a fixed order: process
	 * globals, then globals (which builds new view wrappers), then activity_create, then
	 * activity_resume. It returns early when another instance has become current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.myfarms");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first creation in the process, CREATE is
        // raised every time with the BA objects, and the activity wrapper is then reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.myfarms", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before activity_create runs, because that sub initializes the
        // static bitmaps created by _process_globals; _globals must also run first, because
        // activity_create uses the wrappers it creates.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (myfarms) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs code that can leave this instance no longer current, and in that
		// case the resume step below is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (myfarms) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection only on SDK 11 and later; any failure
        // is printed and creation continues.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Returned class is passed as the module argument to the dialogs, the table, the date wheel
     * and every HTTP job created in this file.
     */
    public static Class<?> getObject() {
		return myfarms.class;
	}

public Common __c = null;
/**
 * Operation marker: "I" from _add_click, "U" from _edit_click, "D" from _delrec. _jobdone reads it
 * after a SaveBill reply to choose between adding, updating or deleting a table row.
 */
public static String _uidtag = "";
public ButtonWrapper _btnok = null;
/**
 * Local copy of the record list; it is filled from the list reply, changed by _btnok_click and
 * _delrec, and posted whole as the SaveBill payload.
 */
public dataset _yzcdata = null;
public dataset _cundata = null;
public dataset _dzdata = null;
public table _svtable = null;
public jsonpostdata _p1 = null;
/**
 * Table row index saved by _edit_click and _del_click. Only the update branch of _jobdone reads
 * it, writing the edited values back into that row.
 */
public static int _tablerow = 0;
public ButtonWrapper _btncanel = null;
/**
 * Static background bitmaps for the edit fields: _edtb is used when a field loses focus and _edtfb
 * when it gains focus. They live for the process and are loaded only on the first activity_create.
 */
public static CanvasWrapper.BitmapWrapper _edtb = null;
public static CanvasWrapper.BitmapWrapper _edtfb = null;
public EditTextWrapper _edtshe = null;
public ButtonWrapper _btnreturn = null;
public ButtonWrapper _btnwinclose = null;
public LabelWrapper _label1 = null;
public LabelWrapper _lbltitle = null;
public LabelWrapper _lblwintitle = null;
public PanelWrapper _pnbar = null;
public ListViewWrapper _listview1 = null;
/**
 * Background bitmap for the spinner, loaded on first creation together with the edit-field
 * bitmaps.
 */
public static CanvasWrapper.BitmapWrapper _spnb2 = null;
public PanelWrapper _pntitle = null;
public PanelWrapper _pnwin = null;
public ButtonWrapper _add = null;
public ButtonWrapper _del = null;
public ButtonWrapper _edit = null;
public ButtonWrapper _xiangxi = null;
public personaldialogs _md = null;
public ListViewWrapper _dlist = null;
public EditTextWrapper _edtcun = null;
public SpinnerWrapper _spnshe = null;
public LabelWrapper _lblsheng = null;
public LabelWrapper _lblshi = null;
public LabelWrapper _lblxian = null;
public LabelWrapper _lblxiang = null;
/**
 * Form values that are copied from the edit fields by _btnok_click or from the located record by
 * _edit_click. _jobdone later writes the code, name and contact values into the table.
 */
public static String _selectsfzh = "";
public static String _selectlxrname = "";
public static String _selectdhname = "";
public static String _selectczcode = "";
public static String _selectczname = "";
public static String _selectyzcname = "";
public static String _selectyzccode = "";
/**
 * The shi, xian and xiang tree codes are set only by the address reply in _jobdone and are written
 * into new records; _clearallxin does not reset them, so they keep their last loaded value.
 */
public static int _selectshitreecode = 0;
public static int _selectxiantreecode = 0;
public static int _selectxiangtreecode = 0;
public static int _selectcuntreecode = 0;
public static String _selectshecode = "";
public static String _selectshengname = "";
public static String _selectshiname = "";
public static String _selectxianname = "";
public static String _selectxiangname = "";
public static String _selectcunname = "";
public static String _selectshename = "";
public static String _yzcname = "";
public ButtonWrapper _btncun = null;
public EditTextWrapper _edtdacode = null;
public EditTextWrapper _edtdh = null;
public EditTextWrapper _edtlxr = null;
public EditTextWrapper _edtrq = null;
public EditTextWrapper _edtsfzh = null;
public EditTextWrapper _edtyzc = null;
public clswheel _whldate = null;
/**
 * Registration date text of the record being edited, with the time suffix removed before it is
 * shown.
 */
public static String _riqi = "";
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
 * Runs after the first layout, so the activity already has its measured height. It loads layouts,
 * builds the hidden edit window and detail list, sets up the table and datasets, and finally
 * requests the record list.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The bitmaps are static, so they are loaded only on the first creation of the process and are
// reused by later instances.
if (_firsttime) { 
_edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
_spnb2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n2.png");
 };
// In B4A, LoadLayout fills the global view fields whose names match views in the layout file, so
// the title label and the bar panel must be loaded before they are used below.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("养殖场管理"));
mostCurrent._pnbar.LoadLayout("BarCLDJ",mostCurrent.activityBA);
mostCurrent._pnwin.Initialize(mostCurrent.activityBA,"PnWin");
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The edit window sits below a 50 dip top band and leaves 100 dip in total for the bars. For
// example, on an 800 px tall screen at density 1.5, top = 75 px and height = 800 - 150 = 650 px,
// with the full width.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnwin.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._pnwin.LoadLayout("YACGLwindow",mostCurrent.activityBA);
mostCurrent._edtdacode.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtyzc.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtrq.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtlxr.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtdh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtcun.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtsfzh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
// The spinner gets ten fixed entries, and _selectshecode is taken from the first one so that a new
// record has a value even when the user never opens the spinner.
mostCurrent._spnshe.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._spnshe.Add("一社");
mostCurrent._spnshe.Add("二社");
mostCurrent._spnshe.Add("三社");
mostCurrent._spnshe.Add("四社");
mostCurrent._spnshe.Add("五社");
mostCurrent._spnshe.Add("六社");
mostCurrent._spnshe.Add("七社");
mostCurrent._spnshe.Add("八社");
mostCurrent._spnshe.Add("九社");
mostCurrent._spnshe.Add("十社");
mostCurrent._spnshe.setSelectedIndex((int) (0));
mostCurrent._selectshecode = mostCurrent._spnshe.GetItem((int) (0));
// The detail list is hidden and uses the same geometry as the edit window. _xiangxi_click fills it
// and shows it, and the back key or a tap on an item hides it.
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.setScrollingBackgroundColor((int) (-14774017));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,myfarms.getObject());
// The date wheel is built against this activity; _edtrq_click and _edtrq_focuschanged open it with
// the current text of the date field.
mostCurrent._whldate._initialize(mostCurrent.activityBA,myfarms.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// The date format is set before today's date is written into the date field, so the default date
// follows this pattern.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._edtrq.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
// The table gets three columns; its height uses the activity height, which is non-zero here
// because creation waits for the first layout. Widths of 30, 40 and 30 percent fill the screen: on
// 480 px they are 144, 192 and 144 px.
mostCurrent._svtable._initialize(mostCurrent.activityBA,myfarms.getObject(),"svTable",(int) (3));
mostCurrent._svtable._addtoactivity((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._svtable._setheader(new String[]{"编号","养殖场","联系人"});
mostCurrent._svtable._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)});
// yzcdata uses FID as its key field, which _btnok_click fills with a new GUID for each inserted
// record. The address set lists the province-to-township names and tree codes read by _jobdone.
mostCurrent._yzcdata._initialize(processBA,"My_Farms",new String[]{"FID"});
mostCurrent._dzdata._initialize(processBA,"DZData",new String[]{"FSHENGTREECODE","FSHENG","FSHITREECODE","FSHI","FXIANTREECODE","FXIAN","FXIANGTREECODE","FXIANG"});
mostCurrent._cundata._initialize(processBA,"CunData",new String[]{""});
// The list request is sent last, so the table and datasets already exist when _jobdone fills them.
_loadyzc();
return "";
}
/**
 * Back-key handling closes the topmost overlay first: detail list, then pick list, then the edit
 * window (after a confirm dialog). Only when none is open does it cancel jobs, clear the views and
 * return False, which makes runDirectly finish the activity. Other keys return false and reach the
 * default key handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._listview1.getVisible()) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._pnwin.getVisible()) { 
// "Hide" names the callback for the confirm dialog; it matches the _hide sub below, which closes
// the edit window without clearing its fields.
mostCurrent._md._show2("提示","确定将丢失已输入的信息！","Hide");
return anywheresoftware.b4a.keywords.Common.True;
 }else {
// Pending jobs with these names are cancelled before the views are removed, so replies that arrive
// late are not applied to a screen that is closing.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
return anywheresoftware.b4a.keywords.Common.False;
 }
 };
return false;
}
/**
 * Pause and resume need no work on this screen; each returns the empty string as every sub in this
 * file does.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Opens the edit window in insert mode: it hides the detail list, sets the marker to "I", clears
 * the form, swaps the bar layout and requests the default address, which fills the region labels
 * when its reply arrives.
 */
public static String  _add_click() throws Exception{
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._lblwintitle.setText(BA.ObjectToCharSequence("    增加养殖场"));
mostCurrent._uidtag = "I";
_clearallxin();
mostCurrent._pnbar.RemoveAllViews();
mostCurrent._pnbar.LoadLayout("BarCLDJzeng",mostCurrent.activityBA);
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnwin.BringToFront();
_loaddz();
return "";
}
/**
 * Cancel first closes the pick list if it is open; otherwise it hides the keyboard, restores the
 * normal bar, hides the edit window and clears the form.
 */
public static String  _btncanel_click() throws Exception{
 Phone _p = null;
if (mostCurrent._listview1.getVisible()) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_p = new Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._pnbar.RemoveAllViews();
mostCurrent._pnbar.LoadLayout("BarCLDJ",mostCurrent.activityBA);
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
_clearallxin();
 };
return "";
}
/**
 * Clears the pick list and shows it at once; _loadcun sends the request, and _jobdone fills the
 * list when the reply arrives.
 */
public static String  _btncun_click() throws Exception{
mostCurrent._listview1.Clear();
_loadcun();
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
return "";
}
/**
 * Copies the form into the static fields, validates it, and then either appends a new record or
 * edits the located one before posting the whole dataset as SaveBill. Without a successful
 * validation, nothing is changed or sent.
 */
public static String  _btnok_click() throws Exception{
 Phone _p = null;
 String _oldcode = "";
 String _oldname = "";
 String _oldmanager = "";
_p = new Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._selectsfzh = mostCurrent._edtsfzh.getText();
mostCurrent._selectlxrname = mostCurrent._edtlxr.getText();
mostCurrent._selectdhname = mostCurrent._edtdh.getText();
mostCurrent._selectyzcname = mostCurrent._edtyzc.getText();
mostCurrent._selectcunname = mostCurrent._edtcun.getText();
if (_validatedata()) { 
if ((mostCurrent._uidtag).equals("I")) { 
// new farm: take the next free code
mostCurrent._selectyzccode = _getmaxcode();
// The new record is appended and filled from the form. The corp fields and pinyin are left empty,
// the stop-use flag is "0", the relation id comes from init, and the region names and tree codes
// come from the last address reply.
mostCurrent._yzcdata._append();
mostCurrent._yzcdata._putfield("FID",mostCurrent._init._newguid(mostCurrent.activityBA));
mostCurrent._yzcdata._putfield("FCODE",mostCurrent._selectyzccode);
mostCurrent._yzcdata._putfield("FNAME",mostCurrent._selectyzcname);
mostCurrent._yzcdata._putfield("FCorpCode","");
mostCurrent._yzcdata._putfield("FCorpName","");
mostCurrent._yzcdata._putfield("FIsStopUse","0");
mostCurrent._yzcdata._putfield("FPINYIN","");
mostCurrent._yzcdata._putfield("FSheng",mostCurrent._selectshengname);
mostCurrent._yzcdata._putfield("FShi",mostCurrent._selectshiname);
mostCurrent._yzcdata._putfield("FShiTreeCode",(Object)(mostCurrent._selectshitreecode));
mostCurrent._yzcdata._putfield("FXian",mostCurrent._selectxianname);
mostCurrent._yzcdata._putfield("FXianTreeCode",(Object)(mostCurrent._selectxiantreecode));
mostCurrent._yzcdata._putfield("FXiang",mostCurrent._selectxiangname);
mostCurrent._yzcdata._putfield("FXiangTreeCode",(Object)(mostCurrent._selectxiangtreecode));
mostCurrent._yzcdata._putfield("FCHun",mostCurrent._selectcunname);
mostCurrent._yzcdata._putfield("FShe",mostCurrent._selectshecode);
mostCurrent._yzcdata._putfield("FRELATIONID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
mostCurrent._yzcdata._putfield("FPhone",mostCurrent._selectdhname);
mostCurrent._yzcdata._putfield("FManager",mostCurrent._selectlxrname);
mostCurrent._yzcdata._putfield("FIndentity",mostCurrent._selectsfzh);
mostCurrent._yzcdata._putfield("FRegisterdate",mostCurrent._edtrq.getText());
mostCurrent._yzcdata._putfield("FFarmsno",mostCurrent._edtdacode.getText());
// The progress dialog shown here is hidden at the start of _jobdone, whatever reply comes back.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("新增养殖场信息处理中..."));
 }else {
// In edit mode, the record is found by matching code, name and contact from the selected table
// row. If no record matches, nothing is edited and no progress dialog appears, but the post below
// still runs.
_oldcode = mostCurrent._svtable._getvalue((int) (0),mostCurrent._svtable._selectedrow);
_oldname = mostCurrent._svtable._getvalue((int) (1),mostCurrent._svtable._selectedrow);
_oldmanager = mostCurrent._svtable._getvalue((int) (2),mostCurrent._svtable._selectedrow);
if (mostCurrent._yzcdata._locate(new String[]{"FCODE","FNAME","FManager"},(Object[])(new String[]{_oldcode,_oldname,_oldmanager}))) { 
mostCurrent._yzcdata._edit();
mostCurrent._yzcdata._putfield("FName",mostCurrent._selectyzcname);
mostCurrent._yzcdata._putfield("FManager",mostCurrent._selectlxrname);
mostCurrent._yzcdata._putfield("FPhone",mostCurrent._selectdhname);
mostCurrent._yzcdata._putfield("FRegisterdate",mostCurrent._edtrq.getText());
mostCurrent._yzcdata._putfield("FIndentity",mostCurrent._selectsfzh);
mostCurrent._yzcdata._putfield("FCHun",mostCurrent._selectcunname);
mostCurrent._yzcdata._putfield("FShe",mostCurrent._selectshecode);
mostCurrent._yzcdata._putfield("FFarmsno",mostCurrent._edtdacode.getText());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在更新养殖场信息..."));
 };
 };
// The poster is reinitialized for every save, and the whole dataset goes out with job name
// SaveBill; _jobdone calls merge only when the reply body is exactly "OK".
mostCurrent._p1._initialize(processBA);
mostCurrent._p1._postdata(new dataset[]{mostCurrent._yzcdata},myfarms.getObject(),"SaveBill");
 };
return "";
}
/**
 * Leaves the screen: it hides the keyboard, cancels the two named jobs, removes all views and
 * finishes the activity.
 */
public static String  _btnreturn_click() throws Exception{
 Phone _p = null;
_p = new Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _btnwinclose_click() throws Exception{
_hide();
return "";
}
/**
 * Resets the text fields and their static copies and puts the spinner back to its first entry. The
 * region names, tree codes and date field are left as they are, so a following insert reuses them.
 */
public static String  _clearallxin() throws Exception{
mostCurrent._edtlxr.setText(BA.ObjectToCharSequence(""));
mostCurrent._selectlxrname = "";
mostCurrent._edtdh.setText(BA.ObjectToCharSequence(""));
mostCurrent._selectdhname = "";
mostCurrent._edtsfzh.setText(BA.ObjectToCharSequence(""));
mostCurrent._selectsfzh = "";
mostCurrent._edtyzc.setText(BA.ObjectToCharSequence(""));
mostCurrent._selectyzcname = "";
mostCurrent._selectyzccode = "";
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(""));
mostCurrent._selectcunname = "";
mostCurrent._spnshe.setSelectedIndex((int) (0));
mostCurrent._selectshecode = mostCurrent._spnshe.GetItem((int) (0));
mostCurrent._edtdacode.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Deletion is a two-step flow: this handler locates the record shown in the selected row and asks
 * for confirmation, and the dialog's "DelRec" callback matches _delrec, which performs the delete.
 */
public static String  _del_click() throws Exception{
 String _oldcode = "";
 String _oldmanager = "";
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一个记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
// _yzcname keeps the record name so that the confirm text and the progress text in _delrec can
// show it.
_tablerow = mostCurrent._svtable._selectedrow;
_oldcode = mostCurrent._svtable._getvalue((int) (0),mostCurrent._svtable._selectedrow);
mostCurrent._yzcname = mostCurrent._svtable._getvalue((int) (1),mostCurrent._svtable._selectedrow);
_oldmanager = mostCurrent._svtable._getvalue((int) (2),mostCurrent._svtable._selectedrow);
if (mostCurrent._yzcdata._locate(new String[]{"FCODE","FNAME","FManager"},(Object[])(new String[]{_oldcode,mostCurrent._yzcname,_oldmanager}))) { 
mostCurrent._md._show2("提示","确定删除养殖场："+mostCurrent._yzcname+"吗？","DelRec");
 };
 };
return "";
}
/**
 * Deletes the dataset's current record, so the cursor must still be on the row that _del_click
 * located; anything that moves it between the confirmation and this call would delete a different
 * record.
 */
public static String  _delrec() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在删除养殖场"+mostCurrent._yzcname+"..."));
// The marker is set to "D" before posting, so that _jobdone removes the selected table row when
// the reply is "OK".
mostCurrent._uidtag = "D";
mostCurrent._yzcdata._delete();
mostCurrent._p1._initialize(processBA);
mostCurrent._p1._postdata(new dataset[]{mostCurrent._yzcdata},myfarms.getObject(),"SaveBill");
return "";
}
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens the edit window in update mode for the selected row: it locates the matching record,
 * copies each stored field into the form and the static fields, and then shows the window. Without
 * a selection it only shows a toast.
 */
public static String  _edit_click() throws Exception{
 String _oldcode = "";
 String _oldname = "";
 String _oldmanager = "";
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一个记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._lblwintitle.setText(BA.ObjectToCharSequence("    修改养殖场"));
mostCurrent._pnbar.RemoveAllViews();
mostCurrent._pnbar.LoadLayout("BarCLDJzeng",mostCurrent.activityBA);
mostCurrent._uidtag = "U";
_tablerow = mostCurrent._svtable._selectedrow;
_oldcode = mostCurrent._svtable._getvalue((int) (0),mostCurrent._svtable._selectedrow);
_oldname = mostCurrent._svtable._getvalue((int) (1),mostCurrent._svtable._selectedrow);
_oldmanager = mostCurrent._svtable._getvalue((int) (2),mostCurrent._svtable._selectedrow);
if (mostCurrent._yzcdata._locate(new String[]{"FCODE","FNAME","FManager"},(Object[])(new String[]{_oldcode,_oldname,_oldmanager}))) { 
// The stored code is kept in _selectyzccode because the update branch of _jobdone writes it back
// into column 0 of the edited row.
mostCurrent._selectyzccode = BA.ObjectToString(mostCurrent._yzcdata._getfield("FCODE"));
mostCurrent._selectyzcname = BA.ObjectToString(mostCurrent._yzcdata._getfield("FNAME"));
mostCurrent._edtyzc.setText(BA.ObjectToCharSequence(mostCurrent._yzcdata._getfield("FNAME")));
_riqi = BA.ObjectToString(mostCurrent._yzcdata._getfield("FRegisterdate"));
// drop the time part of the date
if (_riqi.endsWith("T00:00:00.000")) { 
_riqi = _riqi.substring((int) (0),_riqi.length()-(int) (13));
 };
mostCurrent._edtrq.setText(BA.ObjectToCharSequence(_riqi));
mostCurrent._selectlxrname = BA.ObjectToString(mostCurrent._yzcdata._getfield("FManager"));
mostCurrent._edtlxr.setText(BA.ObjectToCharSequence(mostCurrent._selectlxrname));
mostCurrent._selectsfzh = BA.ObjectToString(mostCurrent._yzcdata._getfield("FIndentity"));
mostCurrent._edtsfzh.setText(BA.ObjectToCharSequence(mostCurrent._selectsfzh));
mostCurrent._selectdhname = BA.ObjectToString(mostCurrent._yzcdata._getfield("FPhone"));
mostCurrent._edtdh.setText(BA.ObjectToCharSequence(mostCurrent._selectdhname));
mostCurrent._selectshengname = BA.ObjectToString(mostCurrent._yzcdata._getfield("FSheng"));
mostCurrent._lblsheng.setText(BA.ObjectToCharSequence(mostCurrent._yzcdata._getfield("FSheng")));
mostCurrent._selectshiname = BA.ObjectToString(mostCurrent._yzcdata._getfield("FShi"));
mostCurrent._lblshi.setText(BA.ObjectToCharSequence(mostCurrent._yzcdata._getfield("FShi")));
mostCurrent._selectxianname = BA.ObjectToString(mostCurrent._yzcdata._getfield("FXian"));
mostCurrent._lblxian.setText(BA.ObjectToCharSequence(mostCurrent._yzcdata._getfield("FXian")));
mostCurrent._selectxiangname = BA.ObjectToString(mostCurrent._yzcdata._getfield("FXiang"));
mostCurrent._lblxiang.setText(BA.ObjectToCharSequence(mostCurrent._yzcdata._getfield("FXiang")));
mostCurrent._selectcunname = BA.ObjectToString(mostCurrent._yzcdata._getfield("FCHUN"));
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(mostCurrent._yzcdata._getfield("FCHUN")));
mostCurrent._selectshecode = BA.ObjectToString(mostCurrent._yzcdata._getfield("FShe"));
// The spinner selection is restored by looking up the stored text among the ten fixed entries.
mostCurrent._spnshe.setSelectedIndex(mostCurrent._spnshe.IndexOf(BA.ObjectToString(mostCurrent._yzcdata._getfield("FShe"))));
mostCurrent._edtdacode.setText(BA.ObjectToCharSequence(mostCurrent._yzcdata._getfield("FFarmsno")));
 };
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnwin.BringToFront();
 };
return "";
}
/**
 * Each focus handler in this group swaps the field background: _edtfb while the field has focus,
 * _edtb when it loses focus.
 */
public static String  _edtcun_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtcun.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtcun.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtdacode_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtdacode.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtdacode.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtdh_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtdh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtdh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtlxr_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtlxr.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtlxr.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Both a click and gaining focus open the date wheel seeded with the current field text, so the
 * date can be chosen without typing.
 */
public static String  _edtrq_click() throws Exception{
mostCurrent._whldate._show(mostCurrent._edtrq.getObject(),mostCurrent._edtrq.getText());
return "";
}
public static String  _edtrq_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._whldate._show(mostCurrent._edtrq.getObject(),mostCurrent._edtrq.getText());
 };
return "";
}
public static String  _edtsfzh_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtsfzh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtsfzh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtyzc_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtyzc.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtyzc.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
// builds the next farm code from the last record's code, padded with leading zeros
public static String  _getmaxcode() throws Exception{
 // The next code is based on the last record in yzcdata, so it depends on the order in which the
 // list reply loaded the records.
 int _ilen = 0;
 int _icode = 0;
 String _code = "";
 String _ccode1 = "";
 int _i = 0;
 String _ccode = "";
_ilen = 0;
_icode = 0;
_code = "";
_ccode1 = "";
_i = 0;
_ccode = "";
_ccode = "";
// With no records the value is 1, and the padding below then gives "00001" (ilen = 3, so the loop
// adds four zeros).
if (mostCurrent._yzcdata._recordcount()==0) { 
_icode = (int) (1);
 }else {
mostCurrent._yzcdata._last();
_ccode = BA.ObjectToString(mostCurrent._yzcdata._getfield("FCode"));
_ccode1 = _ccode;
// Leading '0' characters are dropped. The rest is parsed as a
// number: "0012" gives 12, and the new code is then 13.
while (_ccode1.length()>0 && _ccode1.charAt((int) (0))==BA.ObjectToChar("0")) {
_ccode1 = _ccode1.substring((int) (1));
 }
;
// A code made only of zeros, such as "0000", is reduced to an empty string and counts as 0, so the
// new value is 1.
if ((_ccode1).equals("")) { 
_icode = (int) (0);
 }else {
// A remainder that is not numeric makes parseDouble throw NumberFormatException, which leaves
// _btnok_click before anything is appended or posted.
_icode = (int)(Double.parseDouble(_ccode1));
 };
_icode = (int) (_icode+1);
 };
// The loop runs from 0 to ilen inclusive, so it adds ilen + 1 zeros. For 13: ilen = 4 - 2 = 2, the
// loop adds three zeros, and the result is "00013". A five-digit value gives ilen = -1, so no zero
// is added.
_ilen = (int) (4-BA.NumberToString(_icode).length());
_code = "";
{
final int step27 = 1;
final int limit27 = _ilen;
for (_i = (int) (0) ; (step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27); _i = ((int)(0 + _i + step27)) ) {
_code = "0"+_code;
 }
};
_code = _code+BA.NumberToString(_icode);
return _code;
}
/**
 * Raised as the globals event on each creation before activity_create. It resets the
 * activity-level fields to new wrappers and objects and clears the static selections, so no form
 * state carries over from a previous instance.
 */
public static String  _globals() throws Exception{
_uidtag = "";
mostCurrent._btnok = new ButtonWrapper();
mostCurrent._yzcdata = new dataset();
mostCurrent._cundata = new dataset();
mostCurrent._dzdata = new dataset();
mostCurrent._svtable = new table();
mostCurrent._p1 = new jsonpostdata();
_tablerow = 0;
mostCurrent._btncanel = new ButtonWrapper();
mostCurrent._edtshe = new EditTextWrapper();
mostCurrent._btnreturn = new ButtonWrapper();
mostCurrent._btnwinclose = new ButtonWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._lblwintitle = new LabelWrapper();
mostCurrent._pnbar = new PanelWrapper();
mostCurrent._listview1 = new ListViewWrapper();
mostCurrent._pntitle = new PanelWrapper();
mostCurrent._pnwin = new PanelWrapper();
mostCurrent._add = new ButtonWrapper();
mostCurrent._del = new ButtonWrapper();
mostCurrent._edit = new ButtonWrapper();
mostCurrent._xiangxi = new ButtonWrapper();
mostCurrent._md = new personaldialogs();
mostCurrent._dlist = new ListViewWrapper();
mostCurrent._edtcun = new EditTextWrapper();
mostCurrent._spnshe = new SpinnerWrapper();
mostCurrent._lblsheng = new LabelWrapper();
mostCurrent._lblshi = new LabelWrapper();
mostCurrent._lblxian = new LabelWrapper();
mostCurrent._lblxiang = new LabelWrapper();
_selectsfzh = "";
_selectlxrname = "";
_selectdhname = "";
_selectczcode = "";
_selectczname = "";
_selectyzcname = "";
_selectyzccode = "";
_selectshitreecode = 0;
_selectxiantreecode = 0;
_selectxiangtreecode = 0;
_selectcuntreecode = 0;
_selectshecode = "";
_selectshengname = "";
_selectshiname = "";
_selectxianname = "";
_selectxiangname = "";
_selectcunname = "";
_selectshename = "";
_yzcname = "";
mostCurrent._btncun = new ButtonWrapper();
mostCurrent._edtdacode = new EditTextWrapper();
mostCurrent._edtdh = new EditTextWrapper();
mostCurrent._edtlxr = new EditTextWrapper();
mostCurrent._edtrq = new EditTextWrapper();
mostCurrent._edtsfzh = new EditTextWrapper();
mostCurrent._edtyzc = new EditTextWrapper();
mostCurrent._whldate = new clswheel();
_riqi = "";
return "";
}
/**
 * Closes the edit window without clearing the form; it is reached from the window close button and
 * from the back-key confirm dialog.
 */
public static String  _hide() throws Exception{
 Phone _p = null;
_p = new Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._pnbar.RemoveAllViews();
mostCurrent._pnbar.LoadLayout("BarCLDJ",mostCurrent.activityBA);
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Single callback for every HTTP job in this file. It hides the progress dialog and branches on
 * the job name: 0 handles the save reply, 1 the default address, 2 the village pick list, 3 the
 * record list.
 */
public static String  _jobdone(httpjob _job) throws Exception{
try { anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","loadAddressListurl","loadCunListurl","loadYZCListurl")) {
case 0: {
// Only a reply body of exactly "OK" counts as a successful save; any other body is shown as an
// error text and the dataset is not merged.
if ((_job._getstring()).equals("OK")) { 
mostCurrent._yzcdata._merge();
switch (BA.switchObjectToInt(mostCurrent._uidtag,"U","I","D")) {
case 0: {
// The update branch rewrites the row that _edit_click stored in _tablerow with the code, name and
// contact, then closes the window and clears the form.
mostCurrent._svtable._setvalue((int) (0),_tablerow,mostCurrent._selectyzccode);
mostCurrent._svtable._setvalue((int) (1),_tablerow,mostCurrent._selectyzcname);
mostCurrent._svtable._setvalue((int) (2),_tablerow,mostCurrent._selectlxrname);
mostCurrent._md._show("成功","修改的养殖场已经保存！",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnbar.RemoveAllViews();
mostCurrent._pnbar.LoadLayout("BarCLDJ",mostCurrent.activityBA);
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
_clearallxin();
 break; }
case 1: {
// The insert branch appends a table row with the new code, name and contact, in the same column
// order as the header.
mostCurrent._svtable._addrow(new String[]{mostCurrent._selectyzccode,mostCurrent._selectyzcname,mostCurrent._selectlxrname});
mostCurrent._md._show("成功","新增的养殖场已经保存！",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnbar.RemoveAllViews();
mostCurrent._pnbar.LoadLayout("BarCLDJ",mostCurrent.activityBA);
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
_clearallxin();
 break; }
case 2: {
// The delete branch removes the table's currently selected row rather than the one stored in
// _tablerow; the edit window is not involved.
mostCurrent._svtable._deleteselectdrow();
mostCurrent._md._show("成功","养殖场已经删除！",anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
 }else {
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 1: {
// The address set is emptied and reloaded from the reply. The region labels and static fields are
// updated only when it has at least one record, so an empty reply leaves the earlier values in
// place.
mostCurrent._dzdata._empty();
mostCurrent._dzdata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._dzdata._recordcount()!=0) { 
mostCurrent._selectshengname = BA.ObjectToString(mostCurrent._dzdata._getfield("FSHENG"));
mostCurrent._lblsheng.setText(BA.ObjectToCharSequence(mostCurrent._selectshengname));
mostCurrent._selectshiname = BA.ObjectToString(mostCurrent._dzdata._getfield("FSHI"));
mostCurrent._selectshitreecode = (int)(BA.ObjectToNumber(mostCurrent._dzdata._getfield("FSHITREECODE")));
mostCurrent._lblshi.setText(BA.ObjectToCharSequence(mostCurrent._selectshiname));
mostCurrent._selectxianname = BA.ObjectToString(mostCurrent._dzdata._getfield("FXIAN"));
mostCurrent._selectxiantreecode = (int)(BA.ObjectToNumber(mostCurrent._dzdata._getfield("FXIANTREECODE")));
mostCurrent._lblxian.setText(BA.ObjectToCharSequence(mostCurrent._selectxianname));
mostCurrent._selectxiangname = BA.ObjectToString(mostCurrent._dzdata._getfield("FXIANG"));
mostCurrent._selectxiangtreecode = (int)(BA.ObjectToNumber(mostCurrent._dzdata._getfield("FXIANGTREECODE")));
mostCurrent._lblxiang.setText(BA.ObjectToCharSequence(mostCurrent._selectxiangname));
 };
 break; }
case 2: {
// The village set is reloaded. An empty result shows a prompt to type the value by hand; otherwise
// the list shows FCHUN both as text and as the value that _listview1_itemclick receives.
mostCurrent._cundata._empty();
mostCurrent._cundata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._cundata._recordcount()==0) { 
mostCurrent._md._show("提示","未查询到村，请输入。",anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._cundata._recordcount()>0) { 
mostCurrent._cundata._filllistview(mostCurrent._listview1,"FCHUN","FCHUN");
 };
 break; }
case 3: {
// The same JSON text fills both the dataset and the table. The table shows FCODE, FNAME and
// FMANAGER, which the locate calls in the edit, delete and detail handlers later match on.
mostCurrent._yzcdata._empty();
mostCurrent._yzcdata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._svtable._clearall();
mostCurrent._svtable._loadtablefromkbmmwjson1(_job._getstring3(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FCODE","FNAME","FMANAGER"});
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
break; }
}
;
 }else {
// A job that did not succeed only shows a network prompt; no data is changed.
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// _release is reached here when no exception was raised. The catch branch releases the job as
// well and closes the activity.
_job._release();
 } 
       catch (Exception e140) {
			// Any exception while handling a reply is stored as the last exception, and the screen
			// then closes.
			processBA.setLastException(e140);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * The tapped text is looked up in the village set, and the form field is filled only when a
 * matching record is found; the list is hidden in either case.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._cundata._locate(new String[]{"FCHUN"},new Object[]{_value})) { 
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(mostCurrent._cundata._getfield("FCHUN")));
mostCurrent._selectcunname = BA.ObjectToString(mostCurrent._cundata._getfield("FCHUN"));
 };
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Requests the village list for the current relation id, URL-encoded as UTF-8. The job name
 * loadCunListurl must match case 2 of _jobdone.
 */
public static String  _loadcun() throws Exception{
 httpjob _job = null;
 String _url = "";
_job = new httpjob();
_url = "";
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYFarmsChunList&FFuncClass=MYFarms";
_job._initialize(processBA,"loadCunListurl",myfarms.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
/**
 * Requests the user's default address. Its reply, under the job name loadAddressListurl, fills the
 * four region labels and tree codes that a new record takes over.
 */
public static String  _loaddz() throws Exception{
 httpjob _job = null;
 String _url = "";
_job = new httpjob();
_url = "";
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TUserDefaultAddress&FFuncClass=MYFarms";
anywheresoftware.b4a.keywords.Common.Log(_url);
_job._initialize(processBA,"loadAddressListurl",myfarms.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
/**
 * Requests the full record list for the current relation id. The reply, under loadYZCListurl,
 * replaces both the dataset and the table contents.
 */
public static String  _loadyzc() throws Exception{
 String _url = "";
 httpjob _job = null;
_url = "";
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYFarms&FFuncClass=MYFarms";
anywheresoftware.b4a.keywords.Common.Log(_url);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_job = new httpjob();
_job._initialize(processBA,"loadYZCListurl",myfarms.getObject());
_job._download(_url);
return "";
}
/**
 * An empty click handler on the edit window panel.
 */
public static String  _pnwin_click() throws Exception{
return "";
}
/**
 * Raised once per process, before the first activity_create; it only creates the bitmap wrappers,
 * which activity_create then loads when firstTime is true.
 */
public static String  _process_globals() throws Exception{
_edtb = new CanvasWrapper.BitmapWrapper();
_edtfb = new CanvasWrapper.BitmapWrapper();
_spnb2 = new CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Keeps the spinner text in _selectshecode, which the insert and update branches of _btnok_click
 * write to FShe.
 */
public static String  _spnshe_itemclick(int _position,Object _value) throws Exception{
mostCurrent._selectshecode = BA.ObjectToString(_value);
return "";
}
/**
 * Checks six fields in a fixed order and stops at the first empty one, showing one message for it.
 * It returns true only when all six are non-empty; text that is only spaces counts as filled, and
 * the date field is not checked.
 */
public static boolean  _validatedata() throws Exception{
 boolean _result = false;
_result = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._edtdacode.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入养殖场备案编号",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtyzc.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入养殖场名称",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtdh.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入联系电话",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtlxr.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入联系人姓名",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtsfzh.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入联系人身份证号",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtcun.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入村！",anywheresoftware.b4a.keywords.Common.False);
 }else {
_result = anywheresoftware.b4a.keywords.Common.True;
 };
return _result;
}
/**
 * Fills the detail list with the stored fields of the record that matches the selected row and
 * shows it. If no record matches, the list is still shown with its previous contents, because the
 * clear happens only inside the match branch.
 */
public static String  _xiangxi_click() throws Exception{
 String _oldmanager = "";
 String _oldname = "";
 String _oldcode = "";
 String _datee = "";
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_oldcode = mostCurrent._svtable._getvalue((int) (0),mostCurrent._svtable._selectedrow);
_oldname = mostCurrent._svtable._getvalue((int) (1),mostCurrent._svtable._selectedrow);
_oldmanager = mostCurrent._svtable._getvalue((int) (2),mostCurrent._svtable._selectedrow);
if (mostCurrent._yzcdata._locate(new String[]{"FCODE","FNAME","FManager"},(Object[])(new String[]{_oldcode,_oldname,_oldmanager}))) { 
_datee = BA.ObjectToString(mostCurrent._yzcdata._getfield("FRegisterdate"));
// drop the time part of the date
if (_datee.endsWith("T00:00:00.000")) { 
_datee = _datee.substring((int) (0),_datee.length()-(int) (13));
 };
mostCurrent._dlist.Clear();
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    备案编号："+BA.ObjectToString(mostCurrent._yzcdata._getfield("FFarmsno"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    编码："+BA.ObjectToString(mostCurrent._yzcdata._getfield("FCODE"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    名称："+BA.ObjectToString(mostCurrent._yzcdata._getfield("FNAME"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    日期："+_datee));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    联系人："+BA.ObjectToString(mostCurrent._yzcdata._getfield("FManager"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    身份证号："+BA.ObjectToString(mostCurrent._yzcdata._getfield("FIndentity"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    电话："+BA.ObjectToString(mostCurrent._yzcdata._getfield("FPhone"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    村名："+BA.ObjectToString(mostCurrent._yzcdata._getfield("FCHUN"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    社名："+BA.ObjectToString(mostCurrent._yzcdata._getfield("Fshe"))));
 };
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
/**
 * Menu clicks are forwarded as an event named after the item's event name plus "_click", with the
 * item title as the sender, and are always reported as handled.
 */
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
        this.eventName  = eventName;
    }
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
    /**
     * The action bar home button is enabled by reflection only when an activity_actionbarhomeclick
     * sub exists. A hook may take over menu creation; otherwise each item added through
     * addMenuItem is placed in the menu, with its icon and its show-as-action setting applied on
     * SDK 11 and later.
     */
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
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
		
		return true;
	}	 
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // When the selected item's id equals this fixed id, the home-click event is raised; all
        // other items go to the default handling.
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        // The hook runs after the default preparation, and the method returns true so that the
        // menu is shown.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Posted by onResume so that activity_resume runs after the current message. It holds the
	 * activity weakly and does nothing when that activity is no longer the current one.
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
            BA.LogInfo("** Activity (myfarms) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key. Whether activity_keypress exists is looked up
		// once and cached in onKeySubExist.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and later the back key is reported as handled at once and the event is
			// raised from a posted runnable, so any finish happens later, from runDirectly.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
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
		 * A null result or true from activity_keypress consumes the key; false on the back key
		 * finishes the activity, and false on any other key passes it on to the default handling.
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Key-up follows the same pattern as key-down: an optional hook, then a cached existence
		// check for activity_keyup, whose null or true result consumes the key.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override 
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so a later getIntent call returns it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Only the current, fully created instance raises the pause event; an instance replaced
        // before its first layout returns here.
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (myfarms) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops the static subs and posted runnables from reaching this
        // instance. An instance that is paused but not finishing is remembered in previousOne, so
        // the next onCreate can finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
		
	}
	/**
	 * Cached results of the sub-existence checks; null means the check has not run yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing previousOne on destroy keeps a later onCreate from trying to finish an instance
		// that has already been destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The resume event is posted only when the activity BA exists; during first creation
        // afterFirstLayout raises activity_resume itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
        // The result goes to the process BA first, and the hook receives only the request and
        // result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals; afterFirstLayout calls this before
		// activity_create.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one permission-result event per requested permission, pairing each name with whether
    // its grant result equals PERMISSION_GRANTED.
    for (int i = 0;i < permissions.length;i++) {
    	Object[] o = new Object[] {permissions[i], (grantResults[i] == PackageManager.PERMISSION_GRANTED)};
    	processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
      
}

public static void initializeProcessGlobals() {
             try {
                // Process globals belong to the main module, which is found by reflection from the
                // package name; any failure is rethrown unchecked, so creation of this screen
                // stops.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
}
}
