/*
 * Shows a list of declaration records fetched from a query service, and lets the user view one
 * record or combine several into a single record for another screen. It runs on the B4A activity
 * runtime. The Android lifecycle callbacks at the top forward into the process-wide BA object,
 * which raises the lowercase event subs further down. Loading starts in _loadsbd, whose HTTP job
 * returns to _jobdone. That fills the _customerdata dataset and builds one row panel per record in
 * _clv1. _btndetail_click and _btnhc_click then walk the same row indices in both, reading each
 * row's check box, so list order and dataset order must stay aligned.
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
import android.widget.CheckBox;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class animaldeclarelist_dwa extends Activity implements B4AActivity{
	/**
	 * Holds the instance currently in the foreground. It is set in onCreate and onResume and
	 * cleared in onPause. The static event subs below reach every view through it, so they can
	 * only touch an instance while it is current.
	 */
	public static animaldeclarelist_dwa mostCurrent;
	/**
	 * Guards WaitForLayout so that afterFirstLayout runs once per onCreate. onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. Its value is
	 * passed to that sub as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate and reused by every later instance. It owns event
	 * dispatch and the paused state.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to this layout. It is null until afterFirstLayout runs, and onResume
     * uses that null to tell first creation apart from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing. A new onCreate finishes it so that
     * only one instance keeps the static state.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of looking up the activity_keypress sub. Null means it has not been looked up
     * yet; it is filled on the first key press. The key-up field below works the same way.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

/**
 * Process globals are static, so they outlive a single instance. _dataset1 and _idlist carry the
 * combined record and the IDs it was built from.
 */
public static dataset _dataset1 = null;
public static List _idlist = null;
public static CanvasWrapper.BitmapWrapper _nopic = null;
public static CanvasWrapper.BitmapWrapper _nopic1 = null;
public static CanvasWrapper.BitmapWrapper _videopic = null;
public static CanvasWrapper.BitmapWrapper _edtb = null;
public static CanvasWrapper.BitmapWrapper _edtfb = null;
public static boolean _isoneaddmhk = false;
public static String _ckzpid = "";
public static String _startdate = "";
public static String _enddate = "";
public static double _isline1 = 0.0;
public static double _isline2 = 0.0;
public static double _isline3 = 0.0;
public static double _isline4 = 0.0;
public static String _state = "";
public static boolean _isback = false;
public static int _whichpic = 0;
/**
 * The activity globals from here on are recreated by _globals for each new instance, before
 * activity_create fills them.
 */
public Common __c = null;
public customlistview _clv1 = null;
/**
 * Holds the declaration rows from the last successful LoadSBDListurl job. Its row index lines up
 * with the panel index in _clv1.
 */
public dataset _customerdata = null;
public dataset _whhitemdata = null;
public dataset _yzcdata = null;
public dataset _zpdata = null;
public ButtonWrapper _btnreturn = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _pnbar = null;
public PanelWrapper _hsv = null;
public personaldialogs _md = null;
/**
 * Single-line list that overlays _clv1 to show the fields of the chosen row. It stays hidden until
 * _btndetail_click succeeds.
 */
public ListViewWrapper _dlist = null;
public PanelWrapper _pnwin = null;
public clswheel _whldateb = null;
public clswheel _whldatee = null;
public ButtonWrapper _btnbdate = null;
public ButtonWrapper _btnedate = null;
public ImageViewWrapper _imageview5 = null;
public ImageViewWrapper _imageview6 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public ButtonWrapper _btnback = null;
public EditTextWrapper _edtbackmsg = null;
public dateclass _dc = null;
public CompoundButtonWrapper.CheckBoxWrapper _cbselect = null;
public LabelWrapper _lb_date = null;
public LabelWrapper _lb_hz = null;
public LabelWrapper _lb_dw = null;
public LabelWrapper _lb_yt = null;
public LabelWrapper _lb_ddd = null;
public LabelWrapper _lb_ch = null;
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
// First instance in the process: create the shared BA, load the hook subs and record the display
// density used for dip conversions.
if (processBA == null) {
processBA = new BA(getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.animaldeclarelist_dwa");
processBA.loadHtSubs(getClass());
BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
} else if (previousOne != null) {
Activity previous = previousOne.get();
// An earlier instance paused without finishing. It is finished here so two copies do not share the
// static fields.
if (previous != null && previous != this) {
BA.LogInfo("Killing previous instance (animaldeclarelist_dwa).");
previous.finish();
}
}
// The activity is marked paused until afterFirstLayout raises activity_resume.
processBA.setActivityPaused(true);
processBA.runHook("oncreate", this, null);
getWindow().requestFeature(1);
// Clears the shared reference so that nothing reaches the old activity BA before the new one
// exists.
processBA.sharedProcessBA.activityBA = null;
layout = new BALayout(this);
setContentView(layout);
afterFirstLayout = false;
WaitForLayout waitForLayout = new WaitForLayout();
// The layout poll is posted here, 5 ms later, only when startFromActivity returns true. The same
// runnable is also passed into that call.
if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true)) {
BA.handler.postDelayed(waitForLayout, 5L);
}
}

/**
 * Runs once the layout has a size. The order matters: the activity BA and wrapper are created
 * first, then process globals and activity globals are initialised, and only then are
 * activity_create and activity_resume raised. The event subs read those globals through
 * mostCurrent.
 */
private void afterFirstLayout() {
// Stop if another instance became current while this one waited for layout.
if (this != mostCurrent)
return;
activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.animaldeclarelist_dwa");
processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
// View IDs restart from zero for each new activity.
ViewWrapper.lastId = 0;
_activity = new ActivityWrapper(activityBA, "activity");
Msgbox.isDismissing = false;
// In shell mode, the SHELL and CREATE events are raised first and the activity wrapper is rebuilt
// for the shell.
if (BA.isShellModeRuntimeCheck(processBA)) {
if (isFirst)
processBA.raiseEvent2(null, true, "SHELL", false);
processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.animaldeclarelist_dwa", processBA, activityBA, _activity, Common.Density, mostCurrent);
_activity.reinitializeForShell(activityBA, "activity");
}
initializeProcessGlobals();
initializeGlobals();

BA.LogInfo("** Activity (animaldeclarelist_dwa) Create, isFirst = " + isFirst + " **");
processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
// Cleared after the first create, so later instances receive false.
isFirst = false;
// activity_create may have finished this instance or replaced it. In that case the resume is
// skipped.
if (this != mostCurrent)
return;
processBA.setActivityPaused(false);
BA.LogInfo("** Activity (animaldeclarelist_dwa) Resume **");
processBA.raiseEvent(null, "activity_resume");
// invalidateOptionsMenu is reached through reflection. A direct call would fail on API levels
// below 11, where the method does not exist.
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
menuItems = new java.util.ArrayList<B4AMenuItem>();
menuItems.add(item);
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
super.onCreateOptionsMenu(menu);
try {
// The action bar home button is enabled only when an activity_actionbarhomeclick sub exists. Any
// reflection failure is printed and ignored.
if (processBA.subExists("activity_actionbarhomeclick")) {
Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
getClass().getMethod("getActionBar").invoke(this), true);
}
} catch (Exception e) {
e.printStackTrace();
}
// A hook that returns true takes over menu creation completely.
if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
return true;
// Returning false shows no menu when no items were added.
if (menuItems == null)
return false;
for (B4AMenuItem bmi : menuItems) {
MenuItem menuItem = menu.add(bmi.title);
if (bmi.drawable != null)
menuItem.setIcon(bmi.drawable);
if (Build.VERSION.SDK_INT >= 11) {
try {
// Items flagged addToBar are also shown in the action bar.
if (bmi.addToBar) {
MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
}
} catch (Exception e) {
e.printStackTrace();
}
}
// Event names are lower-cased with the BA locale to match the lowercase sub names. For example, an
// item with event Save raises save_click.
menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
}
return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
// The action bar home button raises activity_actionbarhomeclick. Other items are handled by the
// click listeners set in onCreateOptionsMenu.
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
// The event is raised only if the sub exists.
if (processBA.subExists("activity_windowfocuschanged"))
processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}

/**
 * Raises <eventName>_click with the item title as the sender.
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

public static Class<?> getObject() {
return animaldeclarelist_dwa.class;
}

@Override
public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
return true;
if (onKeySubExist == null)
onKeySubExist = processBA.subExists("activity_keypress");
if (onKeySubExist) {
if (keyCode == 4 &&
Build.VERSION.SDK_INT >= 18) {
HandleKeyDelayed delayed = new HandleKeyDelayed();
delayed.kc = keyCode;
BA.handler.post(delayed);
return true;
}
else {
boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
if (handled)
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
public boolean runDirectly(int keyCode) {
// A null or true result consumes the key. When the sub returns false for the back key, the
// activity is finished here, because the posted path has already told Android the key was handled.
// In this screen, back with _dlist hidden returns false and finishes the activity.
Boolean consumed = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
if (consumed == null || consumed == true)
return true;
else if (keyCode == 4) {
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
Boolean consumed = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
if (consumed == null || consumed == true)
return true;
}
return super.onKeyUp(keyCode, event);
}

@Override
public void onNewIntent(android.content.Intent intent) {
super.onNewIntent(intent);
// Stores the new intent so that later getIntent calls see it instead of the one that started the
// activity.
this.setIntent(intent);
processBA.runHook("onnewintent", this, new Object[] {intent});
}

@Override
public void onPause() {
super.onPause();
if (_activity == null || this != mostCurrent)
return;
// Open message boxes are dismissed before the pause event is raised.
Msgbox.dismiss(true);
BA.LogInfo("** Activity (animaldeclarelist_dwa) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
if (mostCurrent != null)
processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
processBA.setActivityPaused(true);
mostCurrent = null;
if (!activityBA.activity.isFinishing())
previousOne = new WeakReference<Activity>(this);
Msgbox.isDismissing = false;
processBA.runHook("onpause", this, null);
}

@Override
public void onDestroy() {
super.onDestroy();
// Dropped so that a later onCreate does not try to finish an instance that is already destroyed.
previousOne = null;
processBA.runHook("ondestroy", this, null);
}

@Override
public void onResume() {
super.onResume();
mostCurrent = this;
Msgbox.isDismissing = false;
if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
ResumeMessage rm = new ResumeMessage(mostCurrent);
BA.handler.post(rm);
}
processBA.runHook("onresume", this, null);
}

/**
 * Holds the activity weakly and checks on run that it is still current. A resume queued for an
 * instance that has paused again is dropped.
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
BA.LogInfo("** Activity (animaldeclarelist_dwa) Resume **");
processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
}
}

@Override
protected void onActivityResult(int requestCode, int resultCode,
android.content.Intent data) {
// The result goes to processBA first. The hooks then see only the request and result codes, not
// the data.
processBA.onActivityResult(requestCode, resultCode, data);
processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
}

private static void initializeGlobals() {
// Raises the globals sub, which creates the per-instance views and datasets. afterFirstLayout
// calls it just before activity_create.
processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

@Override
public void onRequestPermissionsResult(int requestCode,
String permissions[], int[] grantResults) {
// Raises one activity_permissionresult event per permission, with true when the grant value is 0
// (PERMISSION_GRANTED). Both arrays are read by the same index.
for (int i = 0; i < permissions.length; i++) {
Object[] args = new Object[] {permissions[i], grantResults[i] == 0};
processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
}
}

/**
 * Polls every 5 ms until the layout has a non-zero width. It then writes the measured width and
 * height into the layout params and runs afterFirstLayout once.
 */
static class WaitForLayout implements Runnable {
public void run() {
if (afterFirstLayout)
return;
// No instance is current, for example because it paused during the wait. The poll stops here.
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
 * Process globals are initialised through the main class, found by reflection from the package
 * name. Any failure is rethrown unchecked and ends creation.
 */
public static void initializeProcessGlobals() {
try {
Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
} catch (Exception e) {
throw new RuntimeException(e);
}
}

public static String  _activity_create(boolean _firsttime) throws Exception{
// Builds the screen. _clv1 and _dlist are added at the same place: 50 dip from the top, full
// width, with a height of 100% of the screen minus 100 dip. On a 640 dip tall screen both are 540
// dip high, so _dlist can cover the list.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("\u8bc1\u660e\u7533\u62a5\u5355\u5217\u8868"));
mostCurrent._pnbar.LoadLayout("baranimaldeclarelist",mostCurrent.activityBA);
// clv3 is the event prefix used for the list's events.
mostCurrent._clv1._initialize(mostCurrent.activityBA,getObject(),"clv3");
mostCurrent._activity.AddView(mostCurrent._clv1._asview().getObject(),0,Common.DipToCurrent(50),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(100));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
// Black text (-16777216 is opaque black) on white (-1), both for the list and while it scrolls.
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(-16777216);
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize(16.0F);
mostCurrent._dlist.setScrollingBackgroundColor(-1);
mostCurrent._dlist.setColor(-1);
// Hidden until a detail view is requested.
mostCurrent._dlist.setVisible(false);
mostCurrent._activity.AddView(mostCurrent._dlist.getObject(),0,Common.DipToCurrent(50),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(100));
// DateTime's format is static, so from this point dates are parsed and formatted as yyyy-MM-dd.
DateTime.setDateFormat("yyyy-MM-dd");
// The date helper receives a period label and the current time. _loadsbd later reads its
// _begindate and _enddate for the query.
mostCurrent._dc._initialize(processBA,"\u672c\u5468",DateTime.getNow());
_isoneaddmhk = false;
_isback = false;
// _dataset1 is re-initialised with FCODE as its key field, and the combine flags and ID list are
// reset for this visit.
_dataset1._initialize(processBA,"AnimalDeclare",new String[]{"FCODE"});
_idlist.Initialize();
_whichpic = -1;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _consumedkey = false;
// the back key closes the detail list when it is shown
if (_keycode==4 && mostCurrent._dlist.getVisible()) {
mostCurrent._dlist.setVisible(false);
_consumedkey = true;
}
// Returning false lets HandleKeyDelayed finish the activity on back when the detail list was not
// shown.
return _consumedkey;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Shows the fields of the single checked row in _dlist. Each row's check box is the child at index
 * 1 of its panel, and panel i is read against dataset row i. _n counts unchecked rows. With 5 rows
 * and one checked, _n is 4, which equals count minus 1, so the list is shown. With two checked, _n
 * is 3, and a prompt is shown instead.
 */
public static String  _btndetail_click() throws Exception{
new PanelWrapper();
CompoundButtonWrapper.CheckBoxWrapper _cbed = new CompoundButtonWrapper.CheckBoxWrapper();
// If the dataset was never initialised by a load, or it holds no rows, only a prompt is shown.
if (!mostCurrent._customerdata.IsInitialized()) {
mostCurrent._md._show("\u63d0\u793a","\u6ca1\u6709\u8bb0\u5f55\uff0c\u65e0\u6cd5\u67e5\u770b\u8be6\u7ec6\uff01",false);
}else {
if (mostCurrent._customerdata._recordcount()==0) {
mostCurrent._md._show("\u63d0\u793a","\u6ca1\u6709\u8bb0\u5f55\uff0c\u65e0\u6cd5\u67e5\u770b\u8be6\u7ec6\uff01",false);
}else {
int _n = 0;
final int _limit = mostCurrent._customerdata._recordcount()-1;
for (int _i = 0; _i <= _limit; _i++) {
_cbed.setObject((CheckBox)(mostCurrent._clv1._getpanel(_i).GetView(1).getObject()));
if (_cbed.getChecked()) {
// merge is called, the cursor moves to row i, and that row's fields are read.
mostCurrent._customerdata._merge();
mostCurrent._customerdata._moveto(_i);
String _rawdate = BA.ObjectToString(mostCurrent._customerdata._getfield("FDATE"));
// The raw FDATE value is converted by init._getcurrentdate in Date mode before it is displayed.
String _datetime = init._getcurrentdate(mostCurrent.activityBA,_rawdate,"Date");
// The list is cleared for each checked row. When several rows are checked it ends up holding the
// last one, but the check below then shows a prompt and keeps it hidden.
mostCurrent._dlist.Clear();
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u7533\u62a5\u5355\u53f7\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("FSN"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u7533\u62a5\u65e5\u671f\uff1a"+_datetime));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u7533\u62a5\u755c\u522b\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("FGOODSNAME"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u7533\u62a5\u6570\u91cf\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("FQUANTITY"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u5355\u4f4d\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("FUnit"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u7528\u9014\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("FYT"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u5230\u8fbe\u7701\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("FDsheng"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u5230\u8fbe\u5e02\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("FDshi"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u5230\u8fbe\u53bf\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("FDXian"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u542f\u8fd0\u7701\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("Fsheng"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u542f\u8fd0\u5e02\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("Fshi"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u542f\u8fd0\u53bf\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("Fxian"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u8fd0\u8f7d\u5de5\u5177\u724c\u53f7\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("FYZGJPH"))));
}else {
_n = _n+1;
}
}
// No row is checked.
if (_n==mostCurrent._customerdata._recordcount()) {
mostCurrent._md._show("\u63d0\u793a","\u5fc5\u987b\u9009\u62e9\u4e00\u6761\u7533\u62a5\u5355\u8bb0\u5f55\uff01",false);
return "";
}
// fewer unchecked rows than all but one means more than one row is checked
if (_n<mostCurrent._customerdata._recordcount()-1) {
mostCurrent._md._show("\u63d0\u793a","\u53ea\u80fd\u9009\u62e9\u4e00\u6761\u7533\u62a5\u5355\u8bb0\u5f55\uff01",false);
return "";
}
mostCurrent._dlist.setVisible(true);
mostCurrent._dlist.BringToFront();
}
}
return "";
}
/**
 * Combines the checked rows into one record in _dataset1. It hands that record, with the list of
 * their FID values, to printdwa_add through its MultiSBD sub, then closes this screen. The first
 * checked row sets the customer, goods, use and three destination fields. Each later checked row
 * must match all six, or a prompt is shown and nothing is sent.
 */
public static String  _btnhc_click() throws Exception{
new PanelWrapper();
CompoundButtonWrapper.CheckBoxWrapper _cben = new CompoundButtonWrapper.CheckBoxWrapper();
if (!mostCurrent._customerdata.IsInitialized()) {
mostCurrent._md._show("\u63d0\u793a","\u6ca1\u6709\u8bb0\u5f55\uff0c\u65e0\u6cd5\u5408\u6210\uff01",false);
}else {
if (mostCurrent._customerdata._recordcount()==0) {
mostCurrent._md._show("\u63d0\u793a","\u6ca1\u6709\u8bb0\u5f55\uff0c\u65e0\u6cd5\u5408\u6210\uff01",false);
}else {
// Previous combine results are discarded. A single empty row is appended to collect the combined
// fields.
_idlist.Clear();
_dataset1._empty();
_dataset1._append();
int _quantity = 0;
int _n = 0;
final int _limit = mostCurrent._customerdata._recordcount()-1;
for (int _i = 0; _i <= _limit; _i++) {
_cben.setObject((CheckBox)(mostCurrent._clv1._getpanel(_i).GetView(1).getObject()));
if (_cben.getChecked()) {
Common.Log(BA.ObjectToString(mostCurrent._customerdata._getfield("FCustomerName")));
mostCurrent._customerdata._merge();
mostCurrent._customerdata._moveto(_i);
// A blank field means no checked row has been seen yet, so it takes this row's value. The
// comparisons below then pass for the first row and test later rows against it.
if (_dataset1._getfield("FCustomerName").equals("")) {
_dataset1._putfield("FCustomerName",mostCurrent._customerdata._getfield("FCustomerName"));
}
if (_dataset1._getfield("FGoodsName").equals("")) {
_dataset1._putfield("FGoodsName",mostCurrent._customerdata._getfield("FGoodsName"));
}
if (_dataset1._getfield("FYT").equals("")) {
_dataset1._putfield("FYT",mostCurrent._customerdata._getfield("FYT"));
}
if (_dataset1._getfield("FDSheng").equals("")) {
_dataset1._putfield("FDSheng",mostCurrent._customerdata._getfield("FDSheng"));
}
if (_dataset1._getfield("FDShi").equals("")) {
_dataset1._putfield("FDShi",mostCurrent._customerdata._getfield("FDShi"));
}
if (_dataset1._getfield("FDXian").equals("")) {
_dataset1._putfield("FDXian",mostCurrent._customerdata._getfield("FDXian"));
}
if (!mostCurrent._customerdata._getfield("FCustomerName").equals(_dataset1._getfield("FCustomerName"))) {
mostCurrent._md._show("\u9519\u8bef\u5566","\u8bf7\u786e\u8ba4\u9009\u62e9\u540c\u4e00\u4e2a\u8d27\u4e3b\u7684\u7533\u62a5\u5355\u8fdb\u884c\u5408\u6210\uff01",false);
return "";
}
if (!mostCurrent._customerdata._getfield("FGoodsName").equals(_dataset1._getfield("FGoodsName"))) {
mostCurrent._md._show("\u9519\u8bef\u5566","\u8bf7\u786e\u8ba4\u9009\u62e9\u540c\u4e00\u79cd\u52a8\u7269\u7684\u7533\u62a5\u5355\u8fdb\u884c\u5408\u6210\uff01",false);
return "";
}
if (!mostCurrent._customerdata._getfield("FYT").equals(_dataset1._getfield("FYT"))) {
mostCurrent._md._show("\u9519\u8bef\u5566","\u8bf7\u786e\u8ba4\u9009\u62e9\u540c\u4e00\u79cd\u7528\u9014\u7684\u7533\u62a5\u5355\u8fdb\u884c\u5408\u6210\uff01",false);
return "";
}
if (!mostCurrent._customerdata._getfield("FDSheng").equals(_dataset1._getfield("FDSheng"))) {
mostCurrent._md._show("\u9519\u8bef\u5566","\u8bf7\u786e\u8ba4\u9009\u62e9\u540c\u4e00\u5230\u8fbe\u7701\u7684\u7533\u62a5\u5355\u8fdb\u884c\u5408\u6210\uff01",false);
return "";
}
if (!mostCurrent._customerdata._getfield("FDShi").equals(_dataset1._getfield("FDShi"))) {
mostCurrent._md._show("\u9519\u8bef\u5566","\u8bf7\u786e\u8ba4\u9009\u62e9\u540c\u4e00\u5230\u8fbe\u5e02\u7684\u7533\u62a5\u5355\u8fdb\u884c\u5408\u6210\uff01",false);
return "";
}
if (!mostCurrent._customerdata._getfield("FDXian").equals(_dataset1._getfield("FDXian"))) {
mostCurrent._md._show("\u9519\u8bef\u5566","\u8bf7\u786e\u8ba4\u9009\u62e9\u540c\u4e00\u5230\u8fbe\u53bf\u7684\u7533\u62a5\u5355\u8fdb\u884c\u5408\u6210\uff01",false);
return "";
}
// These fields are overwritten for every checked row, so the last checked row supplies FID, FSN,
// the origin fields and the tree codes.
_dataset1._putfield("FID",mostCurrent._customerdata._getfield("FID"));
_dataset1._putfield("FSN",mostCurrent._customerdata._getfield("FSN"));
_dataset1._putfield("FBillCode",mostCurrent._customerdata._getfield("FBillCode"));
_dataset1._putfield("FGOODSNAME",mostCurrent._customerdata._getfield("FGOODSNAME"));
_dataset1._putfield("FCustomerName",mostCurrent._customerdata._getfield("FCustomerName"));
_dataset1._putfield("FCustomerPhone",mostCurrent._customerdata._getfield("FCustomerPhone"));
_dataset1._putfield("FUnit",mostCurrent._customerdata._getfield("FUnit"));
_dataset1._putfield("FYT",mostCurrent._customerdata._getfield("FYT"));
_dataset1._putfield("FDsheng",mostCurrent._customerdata._getfield("FDsheng"));
_dataset1._putfield("FDshi",mostCurrent._customerdata._getfield("FDshi"));
_dataset1._putfield("FDXian",mostCurrent._customerdata._getfield("FDXian"));
_dataset1._putfield("Fsheng",mostCurrent._customerdata._getfield("Fsheng"));
_dataset1._putfield("Fshi",mostCurrent._customerdata._getfield("Fshi"));
_dataset1._putfield("Fxian",mostCurrent._customerdata._getfield("Fxian"));
_dataset1._putfield("Fxiang",mostCurrent._customerdata._getfield("Fxiang"));
_dataset1._putfield("FYZGJPH",mostCurrent._customerdata._getfield("FYZGJPH"));
_dataset1._putfield("FDshiTreeCode",mostCurrent._customerdata._getfield("FDshiTreeCode"));
_dataset1._putfield("FDXianTreeCode",mostCurrent._customerdata._getfield("FDXianTreeCode"));
_dataset1._putfield("FDXiangTreeCode",mostCurrent._customerdata._getfield("FDXiangTreeCode"));
_dataset1._putfield("FshiTreeCode",mostCurrent._customerdata._getfield("FshiTreeCode"));
_dataset1._putfield("FxianTreeCode",mostCurrent._customerdata._getfield("FxianTreeCode"));
_dataset1._putfield("FxiangTreeCode",mostCurrent._customerdata._getfield("FxiangTreeCode"));
// Quantities are summed and truncated to int at each step. Checked rows of 10 and 15.6 give
// (int)(0+10)=10, then (int)(10+15.6)=25.
_quantity = (int) (_quantity+BA.ObjectToNumber(mostCurrent._customerdata._getfield("FQUANTITY")));
// Each checked row's FID is kept so that the receiver gets the IDs of every combined declaration.
_idlist.Add(mostCurrent._customerdata._getfield("FID"));
}else {
_n = _n+1;
}
}
// Every row is unchecked, so there is nothing to combine.
if (_n==mostCurrent._customerdata._recordcount()) {
mostCurrent._md._show("\u63d0\u793a","\u8bf7\u9009\u62e9\u8981\u5408\u6210\u7684\u7533\u62a5\u5355\uff01",false);
return "";
}
_dataset1._putfield("FQUANTITY",_quantity);
// CallSubDelayed3 runs MultiSBD on printdwa_add after this event returns, starting that activity
// if needed. _close then finishes this one.
Common.CallSubDelayed3(processBA,printdwa_add.getObject(),"MultiSBD",_dataset1,_idlist);
_close();
return "";
}
}
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
public static String  _cbselect_checkedchange(boolean _checked) throws Exception{
// Finds the row of the check box that raised the event from the sender view. It colours that row's
// panel: highlighted when checked, white (-1) when not.
int _index = mostCurrent._clv1._getitemfromview((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(Common.Sender(mostCurrent.activityBA)))));
new PanelWrapper();
PanelWrapper _panel = mostCurrent._clv1._getpanel(_index);
CompoundButtonWrapper.CheckBoxWrapper _cben = new CompoundButtonWrapper.CheckBoxWrapper();
_cben.setObject((CheckBox)(_panel.GetView(1).getObject()));
if (_cben.getChecked()) {
_panel.setColor(-14774017);
}
else {
_panel.setColor(-1);
}
return "";
}
/**
 * Shared exit path for the return button and a successful combine. It hides the keyboard first.
 */
public static String  _close() throws Exception{
new Phone();
Phone.HideKeyboard(mostCurrent._activity);
// The named jobs loadterminalinfo and checkjob are cancelled before the views are removed and the
// activity is finished.
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Replaces the views, datasets and helpers used by this screen with new, uninitialised objects,
 * and resets the static strings and flags listed here, so none of them carry over from an earlier
 * instance.
 */
public static String  _globals() throws Exception{
mostCurrent._clv1 = new customlistview();
mostCurrent._customerdata = new dataset();
mostCurrent._whhitemdata = new dataset();
mostCurrent._yzcdata = new dataset();
_ckzpid = "";
mostCurrent._zpdata = new dataset();
mostCurrent._btnreturn = new ButtonWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._pnbar = new PanelWrapper();
mostCurrent._hsv = new PanelWrapper();
mostCurrent._md = new personaldialogs();
mostCurrent._dlist = new ListViewWrapper();
mostCurrent._pnwin = new PanelWrapper();
mostCurrent._whldateb = new clswheel();
mostCurrent._whldatee = new clswheel();
mostCurrent._btnbdate = new ButtonWrapper();
mostCurrent._btnedate = new ButtonWrapper();
_startdate = "";
_enddate = "";
mostCurrent._imageview5 = new ImageViewWrapper();
mostCurrent._imageview6 = new ImageViewWrapper();
_isline1 = 0.0;
_isline2 = 0.0;
_isline3 = 0.0;
_isline4 = 0.0;
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
_state = "";
mostCurrent._btnback = new ButtonWrapper();
mostCurrent._edtbackmsg = new EditTextWrapper();
_isback = false;
// Reset to 0 here; activity_create then sets it to -1.
_whichpic = 0;
mostCurrent._dc = new dateclass();
mostCurrent._cbselect = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._lb_date = new LabelWrapper();
mostCurrent._lb_hz = new LabelWrapper();
mostCurrent._lb_dw = new LabelWrapper();
mostCurrent._lb_yt = new LabelWrapper();
mostCurrent._lb_ddd = new LabelWrapper();
mostCurrent._lb_ch = new LabelWrapper();
return "";
}
public static String  _hsv_click() throws Exception{
return "";
}
/**
 * Handles only the LoadSBDListurl job; other job names do nothing except release the job. On
 * success, the JSON body loads into _customerdata. Rows whose FIsBack is true are deleted, merge
 * runs, and one panel per remaining row is added to _clv1. If the JSON fails to load, a no-records
 * toast appears. If it loads with zero rows, nothing is shown.
 */
public static String  _jobdone(httpjob _job) throws Exception{
try {
if (_job._success) {
Common.Log(_job._jobname);
switch (BA.switchObjectToInt(_job._jobname,"LoadSBDListurl")) {
case 0: {
if (!mostCurrent._customerdata.IsInitialized()) {
mostCurrent._customerdata._initialize(processBA,"CustomerData",new String[]{"FID"});
}
// Old rows and panels are cleared before the new ones arrive, keeping list and dataset indices
// aligned.
mostCurrent._customerdata._empty();
mostCurrent._clv1._clear();
if (mostCurrent._customerdata._loadfromkbmmwjson(_job._getstring3())) {
Common.Log(BA.NumberToString(mostCurrent._customerdata._recordcount()));
if (mostCurrent._customerdata._recordcount()>0) {
final int _limit = mostCurrent._customerdata._recordcount()-1;
for (int _i = 0; _i <= _limit; _i++) {
mostCurrent._customerdata._moveto(_i);
if (mostCurrent._customerdata._getfield("FIsBack").equals(true)) {
mostCurrent._customerdata._delete();
}
}
mostCurrent._customerdata._merge();
if (mostCurrent._customerdata._recordcount()>0) {
final int _lastrow = mostCurrent._customerdata._recordcount()-1;
for (int _j = 0; _j <= _lastrow; _j++) {
mostCurrent._customerdata._moveto(_j);
PanelWrapper _news = new PanelWrapper();
_news.Initialize(mostCurrent.activityBA,"PItem");
_news.setColor(-3355444);
// The _lb_ labels are set right after this panel's layout loads and before the next one loads, so
// each text lands in this row.
_news.LoadLayout("animaldeclare_mergelist",mostCurrent.activityBA);
mostCurrent._lb_hz.setText(BA.ObjectToCharSequence(mostCurrent._customerdata._getfield("FCustomerName")));
String _rawdate = BA.ObjectToString(mostCurrent._customerdata._getfield("FDATE"));
String _date = init._getcurrentdate(mostCurrent.activityBA,_rawdate,"Date");
mostCurrent._lb_date.setText(BA.ObjectToCharSequence(_date));
mostCurrent._lb_dw.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._customerdata._getfield("FGOODSNAME"))+" "+BA.ObjectToString(mostCurrent._customerdata._getfield("FQUANTITY"))+" "+BA.ObjectToString(mostCurrent._customerdata._getfield("FUnit"))));
mostCurrent._lb_yt.setText(BA.ObjectToCharSequence(mostCurrent._customerdata._getfield("FYT")));
// The destination fields FDSheng, FDShi and FDXian are joined with no separator.
mostCurrent._lb_ddd.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._customerdata._getfield("FDSheng"))+BA.ObjectToString(mostCurrent._customerdata._getfield("FDShi"))+BA.ObjectToString(mostCurrent._customerdata._getfield("FDXian"))));
// Each panel is 100 dip high and stores the row's FID as its value.
mostCurrent._clv1._add(_news,Common.DipToCurrent(100),mostCurrent._customerdata._getfield("FID"));
}
}else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u6ca1\u6709\u8bb0\u5f55!"),false);
}
}
break;
}
Common.ToastMessageShow(BA.ObjectToCharSequence("\u6ca1\u6709\u8bb0\u5f55!"),false);
break; }
default:
break;
}
}else {
// On a failed job, only an error dialog is shown; the list keeps its previous content.
mostCurrent._md._show("\u9519\u8bef\u5566","\u65e0\u6cd5\u8054\u63a5\u7f51\u7edc,\u8bf7\u91cd\u8bd5!",false);
}
// The job is released and the progress dialog hidden here, or in the catch when an exception is
// thrown. On an exception the activity is also finished.
_job._release();
Common.ProgressDialogHide();
}
catch (Exception e) {
processBA.setLastException(e);
_job._release();
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("\u65e0\u6cd5\u8fde\u63a5\u7f51\u7edc\uff0c\u8bf7\u91cd\u8bd5\uff01"),false);
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
}
return "";
}
/**
 * Builds the query URL from the service address in init and starts the LoadSBDListurl job, whose
 * result arrives in _jobdone. For a type code X, the query carries FBillCode=900, FTYPENAME=X, the
 * date range from _dc, the user's region fields and a fixed report class.
 */
public static String  _loadsbd(String _fcode) throws Exception{
httpjob _job = null;
String _url = "";
_url = init._getqueryserviceaddress(mostCurrent.activityBA);
_url = _url+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8");
_url = _url+"&FBillCode=900&FTYPENAME="+_fcode+"&FBeginDate="+mostCurrent._dc._begindate+"&FEndDate="+mostCurrent._dc._enddate;
_url = _url+"&FSheng="+init._getsheng(mostCurrent.activityBA)+"&FShi="+init._getshi(mostCurrent.activityBA)+"&FXian="+init._getxian(mostCurrent.activityBA)+"&FXiang="+init._getxiang(mostCurrent.activityBA);
_url = _url+"&FReportClass=TDJ_DW_ApplyDetailReport&FFuncClass=PrintDWA_Add";
_job = new httpjob();
Common.Log(_url);
_job._initialize(processBA,"LoadSBDListurl",getObject());
// A progress dialog stays up until _jobdone hides it, whether the job succeeds, fails or throws.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u5904\u7406\u4e2d..."));
_job._download(_url);
return "";
}
/**
 * Creates the process-wide dataset, ID list and bitmap wrappers. They are only constructed here;
 * activity_create initialises the dataset and the list later.
 */
public static String  _process_globals() throws Exception{
_dataset1 = new dataset();
_idlist = new List();
_nopic = new CanvasWrapper.BitmapWrapper();
_nopic1 = new CanvasWrapper.BitmapWrapper();
_videopic = new CanvasWrapper.BitmapWrapper();
_edtb = new CanvasWrapper.BitmapWrapper();
_edtfb = new CanvasWrapper.BitmapWrapper();
_isoneaddmhk = false;
return "";
}
}
