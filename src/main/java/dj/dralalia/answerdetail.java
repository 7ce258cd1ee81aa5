/*
 * Shows one consultation question with its expert and user replies stacked in a scroll view, and
 * posts a new user reply. _inittoppanel takes the question as a Map, fills the header, starts the
 * view-count request and the image downloads, then starts the expert reply query. _jobdone
 * receives every HTTP result by job name: expert replies go to _addzj, which then starts the user
 * query, and user replies go to _addwy and then _addpostpanel. The static _lasttop is the shared y
 * position where each of these appends, so they must run in that order. The rest forwards the
 * Android lifecycle, key and menu callbacks to the named event methods, once the first layout
 * exists.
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
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android activity whose callbacks are forwarded as named events (activity_create,
 * activity_resume, activity_keypress and so on) to the static underscore methods below, which
 * reach every view through mostCurrent.
 */
public class answerdetail extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground. It is set in onCreate and onResume and cleared in onPause.
	 * The static methods read every view field through it, so they fail if they run while it is
	 * null.
	 */
	public static answerdetail mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width. It is reset to false on every onCreate, so
	 * each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed on as the
	 * firsttime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context shared by all instances. It is created from the application context
	 * only when it is still null, so it outlives single activity instances.
	 */
	public static BA processBA;
	/**
	 * Per-instance context built in afterFirstLayout around the layout. It is null until then, and
	 * onResume uses that to decide whether to post a resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem before the options menu is built. When it is null, onCreateOptionsMenu
     * returns false and no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing. The next onCreate finishes that
     * instance, and onDestroy clears the link.
     */
    public static WeakReference<Activity> previousOne;

/**
 * Asset bitmaps loaded in _activity_create and reused as backgrounds for the header button,
 * section titles, divider lines, reply box and post button.
 */
public CanvasWrapper.BitmapWrapper _icon_back = null;
public CanvasWrapper.BitmapWrapper _icon_navi = null;
public CanvasWrapper.BitmapWrapper _icon_reply = null;
public CanvasWrapper.BitmapWrapper _icon_titlebg = null;
public CanvasWrapper.BitmapWrapper _icon_titlenum = null;
public CanvasWrapper.BitmapWrapper _icon_line = null;
public CanvasWrapper.BitmapWrapper _icon_save = null;
public CanvasWrapper.BitmapWrapper _icon_memo = null;
/**
 * Each LoadLayout call binds these view fields to the views just loaded. Code that loads a layout
 * repeatedly therefore always works on the latest copy.
 */
public PanelWrapper _main_head_panel = null;
public ButtonWrapper _btnreturn = null;
public LabelWrapper _lbltitle = null;
/**
 * Holds all page content. Its inner panel grows as blocks are stacked at _lasttop.
 */
public ScrollViewWrapper _sv = null;
public PanelWrapper _toppanel = null;
public LabelWrapper _lb_answertitle = null;
public LabelWrapper _lb_answermark = null;
public LabelWrapper _lb_answertel = null;
public LabelWrapper _lb_answercontent = null;
public PanelWrapper _panel_image = null;
public ImageViewWrapper _naviimage = null;
public LabelWrapper _lb_navicount = null;
public ImageViewWrapper _replyimage = null;
public LabelWrapper _lb_replycount = null;
/**
 * Filled by _jobdone from the ImagePath1 to ImagePath4 downloads, one slot per image index.
 */
public ImageViewWrapper _iv1 = null;
public ImageViewWrapper _iv2 = null;
public ImageViewWrapper _iv3 = null;
public ImageViewWrapper _iv4 = null;
/**
 * One picdata entry per image the question has, rebuilt by _inittoppanel. The whole list is handed
 * to displayimage when an image is tapped.
 */
public anywheresoftware.b4a.objects.collections.List _piclist = null;
public personaldialogs _md = null;
/**
 * Rebound by every LoadLayout of consult_titlelayout, so _addzj and _addwy each fill the section
 * header they just loaded.
 */
public LabelWrapper _titlename = null;
public LabelWrapper _titlenum = null;
/**
 * Rebound to the newest row from consult_answerdetail_bottom on each loop pass, and used for both
 * expert and user rows.
 */
public ImageViewWrapper _zj_ivhead = null;
public LabelWrapper _zj_name = null;
public LabelWrapper _zj_type = null;
public LabelWrapper _zj_date = null;
public LabelWrapper _zj_content = null;
public PanelWrapper _zjpanel = null;
public PanelWrapper _wypanel = null;
/**
 * _zjreplydata and _wyreplydata hold reply lists loaded from JSON and keyed on FID. _recitemdata
 * is rebuilt for each posted reply.
 */
public dataset _zjreplydata = null;
public dataset _wyreplydata = null;
public dataset _recitemdata = null;
public LabelWrapper _lbline = null;
/**
 * FID of the question on screen. It is set by _inittoppanel, sent as FBillID in both reply queries
 * and stored as FID of a posted reply.
 */
public static String _replyid = "";
/**
 * Running y offset inside the scroll panel where the next block goes. Every builder reads it and
 * moves it past what it added.
 */
public static int _lasttop = 0;
public EditTextWrapper _edtreply = null;
public ButtonWrapper _btnpost = null;
public IME _ime1 = null;
/**
 * The Map last passed to _inittoppanel. It is kept so the whole page can be rebuilt after a reply
 * is saved.
 */
public anywheresoftware.b4a.objects.collections.Map _paramdata = null;
public dateutils _dateutils = null;
/**
 * Module references. Of these, only _init, _displayimage and _consult_answerdetailitem are used by
 * this activity's code.
 */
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
 * Cached result of the activity_keypress sub lookup. It stays null until the first key press, so
 * the lookup runs once per instance.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Becomes current first, so that WaitForLayout and afterFirstLayout act on this instance.
	mostCurrent = this;
	// Only the first instance in the process builds the shared context. Later ones reuse it and
	// finish any leftover paused instance instead.
	if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.answerdetail");
		processBA.loadHtSubs(this.getClass());
		float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		BALayout.setDeviceScale(deviceScale);
	}
	else if (previousOne != null) {
		Activity p = previousOne.get();
		// The old instance is finished only if it is still alive and is not this one.
		if (p != null && p != this) {
			BA.LogInfo("Killing previous instance (answerdetail).");
			p.finish();
		}
	}
	// Marked paused until afterFirstLayout has raised create and resume.
	processBA.setActivityPaused(true);
	processBA.runHook("oncreate", this, null);
	// Android only accepts requestFeature before content is added, so this has to precede
	// setContentView.
	getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
	// Drops the old activity context until afterFirstLayout sets the new one.
	processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
	// wl is handed to the starter helper first. Only when that call returns true is it posted
	// here, to check the layout 5 ms later.
	WaitForLayout wl = new WaitForLayout();
	if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		BA.handler.postDelayed(wl, 5);
}
private void afterFirstLayout() {
	// A newer instance may have become current while this one waited for its layout.
	if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.answerdetail");
	processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
	ViewWrapper.lastId = 0;
	_activity = new ActivityWrapper(activityBA, "activity");
	Msgbox.isDismissing = false;
	// Only in shell mode: SHELL is raised once per process, then CREATE, then the activity wrapper
	// is rebuilt.
	if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.answerdetail", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
	// Process globals run first, then _globals creates all view wrappers, then activity_create
	// runs. _activity_create calls Initialize on objects that _globals makes, so this order is
	// required.
	initializeProcessGlobals();
	initializeGlobals();
	BA.LogInfo("** Activity (answerdetail) Create, isFirst = " + isFirst + " **");
	processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// If activity_create caused another instance to become current, resume is skipped for this
	// one.
	if (this != mostCurrent)
		return;
	processBA.setActivityPaused(false);
	BA.LogInfo("** Activity (answerdetail) Resume **");
	processBA.raiseEvent(null, "activity_resume");
	// invalidateOptionsMenu exists only from API 11. It is called by reflection so that menu items
	// added during create are shown.
	if (Build.VERSION.SDK_INT >= 11) {
		try {
			Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
/**
 * Creates the list lazily. Items keep their insertion order, and duplicates are kept.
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
		// The action bar home button is enabled only when an activity_actionbarhomeclick sub
		// exists. Where reflection fails, for example on devices without ActionBar, the exception
		// is only printed.
		if (processBA.subExists("activity_actionbarhomeclick")) {
			Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
				getClass().getMethod("getActionBar").invoke(this), true);
		}
	} catch (Exception e) {
		e.printStackTrace();
	}
	// A hook that returns true takes over menu creation entirely.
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
					// 1 = MenuItem.SHOW_AS_ACTION_IF_ROOM
					MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Each item raises its event name in lower case with _click appended.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	return true;
}
@Override
public boolean onOptionsItemSelected(MenuItem item) {
	// The home button is handled here and is never passed to the default handling.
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
	// Raised only when a matching sub exists, which avoids dispatch on every focus change.
	if (processBA.subExists("activity_windowfocuschanged"))
		processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
public static Class<?> getObject() {
	return answerdetail.class;
}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	// A hook that returns true consumes the key before any event is raised.
	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		return true;
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
			// the back key is handled after the current event so that the default handling is not disturbed
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.kc = keyCode;
			BA.handler.post(hk);
			return true;
		}
		else {
			// Other keys, and back below API 18, are raised at once. A false result falls through
			// to the default handling.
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
		Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		// A null result counts as handled, the same as true.
		if (res == null || res == true)
			return true;
	}
	return super.onKeyUp(keyCode, event);
}
@Override
public void onNewIntent(Intent intent) {
	super.onNewIntent(intent);
	// Stores the new intent so that later getIntent calls return it.
	this.setIntent(intent);
	processBA.runHook("onnewintent", this, new Object[] {intent});
}
@Override
public void onPause() {
	super.onPause();
	// An instance that never reached its first layout has nothing to report.
	if (_activity == null)
		return;
	if (this != mostCurrent)
		return;
	Msgbox.dismiss(true);
	BA.LogInfo("** Activity (answerdetail) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
	if (mostCurrent != null)
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
	processBA.setActivityPaused(true);
	// Clearing mostCurrent makes a pending ResumeMessage or WaitForLayout return without acting.
	mostCurrent = null;
	// Only an instance paused without finishing is remembered, so the next onCreate can finish it.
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
	// Before the first layout there is no activity context, and afterFirstLayout raises resume
	// itself, so posting is skipped then.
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
private static void initializeGlobals() {
	processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
}
/**
 * Raises activity_permissionresult once per permission, with its name and whether it was granted.
 * grantResults is read at the same index, so both arrays must be the same length.
 */
public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
	for (int i = 0; i < permissions.length; i++) {
		Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
		processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
	}
}
/**
 * Calls the main module's initializeProcessGlobals by reflection. Any failure is rethrown
 * unchecked, which stops creation.
 */
public static void initializeProcessGlobals() {
	try {
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The asset bitmaps are loaded first because the layout and button code below uses them as
// backgrounds.
mostCurrent._icon_back.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon_header_back.png");
mostCurrent._icon_navi.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon_exper_technology_look.png");
mostCurrent._icon_reply.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon_exper_technology_comment.png");
mostCurrent._icon_titlebg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_knowledge_type_title.png");
mostCurrent._icon_titlenum.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_knowledge_list_number.png");
mostCurrent._icon_line.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_group_listheng.png");
mostCurrent._icon_save.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_blue.png");
mostCurrent._icon_memo.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_edt_findback.png");
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,answerdetail.getObject());
// main_framelayout1 has to load first: it binds _main_head_panel, which main_header is then loaded
// into.
mostCurrent._activity.LoadLayout("main_framelayout1",mostCurrent.activityBA);
mostCurrent._main_head_panel.LoadLayout("main_header",mostCurrent.activityBA);
mostCurrent._main_head_panel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lbltitle.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("问题详情"));
mostCurrent._btnreturn.SetBackgroundImageNew(mostCurrent._icon_back.getObject());
mostCurrent._toppanel.Initialize(mostCurrent.activityBA,"topPanel");
// The scroll view fills the screen below a 41 dip header. For example, a 1920 px tall screen at
// density 3 gives 1920 - 123 = 1797 px.
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (41))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (41)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (41))));
mostCurrent._piclist.Initialize();
// Both reply sets are keyed on FID.
mostCurrent._zjreplydata._initialize(processBA,"zjReplyData",new String[]{"FID"});
mostCurrent._wyreplydata._initialize(processBA,"wyReplyData",new String[]{"FID"});
mostCurrent._paramdata.Initialize();
// Keyboard height changes raise IME1_HeightChanged, which _ime1_heightchanged handles.
mostCurrent._ime1.Initialize("IME1");
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Appends the reply editor 10 dip below _lasttop and sets the scroll panel to end 10 dip under it,
 * so the whole page can scroll. It runs after _addwy, and it does not move _lasttop.
 */
public static String  _addpostpanel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _postpanel = null;
_postpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_postpanel.Initialize(mostCurrent.activityBA,"postPanel");
_postpanel.LoadLayout("consult_replyeditpost",mostCurrent.activityBA);
mostCurrent._edtreply.SetBackgroundImageNew(mostCurrent._icon_memo.getObject());
mostCurrent._btnpost.SetBackgroundImageNew(mostCurrent._icon_save.getObject());
// At density 2 with _lasttop at 900 px, the panel goes at y 920 and is 280 px tall. The inner
// height then becomes 920 + 280 + 20 = 1220 px.
mostCurrent._sv.getPanel().AddView((android.view.View)(_postpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_lasttop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
mostCurrent._sv.getPanel().setHeight(_postpanel.getTop()+_postpanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
return "";
}
/**
 * Adds a header showing the reply count and one 81 dip row per user reply, starting at _lasttop.
 * With no replies it adds nothing and leaves _lasttop unchanged.
 */
public static String  _addwy() throws Exception{
int _len = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
String _un = "";
String _dd = "";
String _dq = "";
String _cd = "";
String _m = "";
anywheresoftware.b4a.objects.collections.Map _temp = null;
_len = mostCurrent._wyreplydata._recordcount /*int*/ ();
if (_len>0) { 
mostCurrent._wypanel.Initialize(mostCurrent.activityBA,"zjPanel");
mostCurrent._wypanel.LoadLayout("consult_titlelayout",mostCurrent.activityBA);
mostCurrent._wypanel.SetBackgroundImageNew(mostCurrent._icon_titlebg.getObject());
mostCurrent._titlename.setText(BA.ObjectToCharSequence("网友评论"));
mostCurrent._titlenum.SetBackgroundImageNew(mostCurrent._icon_titlenum.getObject());
mostCurrent._titlenum.setText(BA.ObjectToCharSequence(_len));
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._wypanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_lasttop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// Rows start right under the 30 dip section header.
_lasttop = (int) (mostCurrent._wypanel.getTop()+mostCurrent._wypanel.getHeight());
{
final int step17 = 1;
final int limit17 = (int) (_len-1);
for (_i = (int) (0); (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17))) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"itemP_wy");
// This LoadLayout rebinds the zj_ and lbline fields to this row's views, so the code below fills
// only this row.
_p.LoadLayout("consult_answerdetail_bottom",mostCurrent.activityBA);
mostCurrent._lbline.SetBackgroundImageNew(mostCurrent._icon_line.getObject());
// Moves the dataset cursor so that _getfield reads record _i.
mostCurrent._wyreplydata._moveto(_i);
mostCurrent._zj_ivhead.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_person_modifyhead.png").getObject());
_un = BA.ObjectToString(mostCurrent._wyreplydata._getfield("FBackPhone"));
// mask the middle digits of the phone number
if (_un.length()>=7) { 
// 13812345678 becomes 138****5678: the first three characters, four stars, then everything from
// index 7. Values shorter than 7 characters are shown unchanged.
_un = _un.substring((int) (0),(int) (3))+"****"+_un.substring((int) (7));
 };
mostCurrent._zj_name.setText(BA.ObjectToCharSequence(_un));
// User rows have no type, so the type label is hidden and the row's tag stores an empty type.
mostCurrent._zj_type.setVisible(anywheresoftware.b4a.keywords.Common.False);
_dd = BA.ObjectToString(mostCurrent._wyreplydata._getfield("FBackDate"));
// The reply date and the current time both pass through init's date helpers, and _getdateformat
// turns the pair into the shown text. The global DateTime date format set on the next line stays
// in effect for the rest of the app.
_dq = mostCurrent._init._getcurrentdate /*String*/ (mostCurrent.activityBA,_dd,"DateTime");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_cd = mostCurrent._init._getcurrentdate /*String*/ (mostCurrent.activityBA,"","DateTime");
mostCurrent._zj_date.setText(BA.ObjectToCharSequence(mostCurrent._init._getdateformat(mostCurrent.activityBA,_dq,_cd)));
mostCurrent._init._setlabeltextwordnum(mostCurrent.activityBA,mostCurrent._zj_content,(int) (2),"END");
// Line breaks are removed from the memo before it is shown in the row.
_m = BA.ObjectToString(mostCurrent._wyreplydata._getfield("FBackMemo")).replace(anywheresoftware.b4a.keywords.Common.CRLF,"");
mostCurrent._zj_content.setText(BA.ObjectToCharSequence(_m));
// The row's shown values are copied into a Map kept as the row's tag. The click handler can then
// open the item without the dataset cursor.
_temp = new anywheresoftware.b4a.objects.collections.Map();
_temp.Initialize();
_temp.Put((Object)("ivhead"),(Object)(mostCurrent._zj_ivhead.getBitmap()));
_temp.Put((Object)("name"),(Object)(mostCurrent._zj_name.getText()));
_temp.Put((Object)("type"),(Object)(""));
_temp.Put((Object)("date"),(Object)(mostCurrent._zj_date.getText()));
_temp.Put((Object)("content"),(Object)(mostCurrent._zj_content.getText()));
_p.setTag(_temp.getObject());
// Row i goes at _lasttop + i × 81 dip. At density 2 with _lasttop at 600 px, row 2 starts at 600 +
// 2 × 162 = 924 px.
mostCurrent._sv.getPanel().AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_lasttop+_i*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (81))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (81)));
// The last row hides its divider line.
if (_i==_len-1) { 
mostCurrent._lbline.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }
};
// After the loop _p is the last row, so _lasttop moves to its bottom. This line is reached only
// when _len is at least 1.
_lasttop = (int) (_p.getTop()+_p.getHeight());
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_lasttop));
 };
return "";
}
/**
 * Same layout as _addwy, but for expert replies. The name comes from FBackPerson and a visible
 * type from FZJType, and no phone number is shown. It always ends by starting the user reply
 * query.
 */
public static String  _addzj() throws Exception{
int _len = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
String _dd = "";
String _dq = "";
String _cd = "";
String _m = "";
anywheresoftware.b4a.objects.collections.Map _temp = null;
_len = mostCurrent._zjreplydata._recordcount /*int*/ ();
if (_len>0) { 
mostCurrent._zjpanel.Initialize(mostCurrent.activityBA,"zjPanel");
mostCurrent._zjpanel.LoadLayout("consult_titlelayout",mostCurrent.activityBA);
mostCurrent._zjpanel.SetBackgroundImageNew(mostCurrent._icon_titlebg.getObject());
mostCurrent._titlename.setText(BA.ObjectToCharSequence("专家解读"));
mostCurrent._titlenum.SetBackgroundImageNew(mostCurrent._icon_titlenum.getObject());
mostCurrent._titlenum.setText(BA.ObjectToCharSequence(_len));
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._zjpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_lasttop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_lasttop = (int) (mostCurrent._zjpanel.getTop()+mostCurrent._zjpanel.getHeight());
{
final int step17 = 1;
final int limit17 = (int) (_len-1);
for (_i = (int) (0); (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17))) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"itemP_zj");
_p.LoadLayout("consult_answerdetail_bottom",mostCurrent.activityBA);
mostCurrent._lbline.SetBackgroundImageNew(mostCurrent._icon_line.getObject());
mostCurrent._zjreplydata._moveto(_i);
mostCurrent._zj_ivhead.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_person_modifyhead.png").getObject());
mostCurrent._zj_name.setText(BA.ObjectToCharSequence(mostCurrent._zjreplydata._getfield("FBackPerson")));
// Expert rows show their type, and it is copied into the tag below.
mostCurrent._zj_type.setText(BA.ObjectToCharSequence(mostCurrent._zjreplydata._getfield("FZJType")));
_dd = BA.ObjectToString(mostCurrent._zjreplydata._getfield("FBackDate"));
_dq = mostCurrent._init._getcurrentdate /*String*/ (mostCurrent.activityBA,_dd,"DateTime");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_cd = mostCurrent._init._getcurrentdate /*String*/ (mostCurrent.activityBA,"","DateTime");
mostCurrent._zj_date.setText(BA.ObjectToCharSequence(mostCurrent._init._getdateformat(mostCurrent.activityBA,_dq,_cd)));
mostCurrent._init._setlabeltextwordnum(mostCurrent.activityBA,mostCurrent._zj_content,(int) (2),"END");
_m = BA.ObjectToString(mostCurrent._zjreplydata._getfield("FBackMemo")).replace(anywheresoftware.b4a.keywords.Common.CRLF,"");
mostCurrent._zj_content.setText(BA.ObjectToCharSequence(_m));
_temp = new anywheresoftware.b4a.objects.collections.Map();
_temp.Initialize();
_temp.Put((Object)("ivhead"),(Object)(mostCurrent._zj_ivhead.getBitmap()));
_temp.Put((Object)("name"),(Object)(mostCurrent._zj_name.getText()));
_temp.Put((Object)("type"),(Object)(mostCurrent._zj_type.getText()));
_temp.Put((Object)("date"),(Object)(mostCurrent._zj_date.getText()));
_temp.Put((Object)("content"),(Object)(mostCurrent._zj_content.getText()));
_p.setTag(_temp.getObject());
mostCurrent._sv.getPanel().AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_lasttop+_i*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (81))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (81)));
if (_i==_len-1) { 
mostCurrent._lbline.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }
};
_lasttop = (int) (_p.getTop()+_p.getHeight());
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_lasttop));
 };
// Called outside the if, so the user replies are loaded even when there are no expert replies.
_loadwydata();
return "";
}
/**
 * Sends the text typed in the reply box as a new user reply under the job name SaveBill.
 */
public static String  _btnpost_click() throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
jsonpostdata _post = null;
_phone = new anywheresoftware.b4a.phone.Phone();
// Hides the keyboard before either outcome.
_phone.HideKeyboard(mostCurrent._activity);
// Empty text is refused with a prompt through _md._show, and nothing is sent. Text made only of
// spaces is not empty and is sent.
if (mostCurrent._edtreply.getText().equals("")) { 
mostCurrent._md._show("提示","请输入回复内容！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// A fresh one-record set is built for each post: it is initialized, emptied, then one record is
// appended and filled.
mostCurrent._recitemdata._initialize(processBA,"DJ_ProposeItem",new String[]{"FID"});
mostCurrent._recitemdata._empty();
mostCurrent._recitemdata._append();
// FID ties the reply to the question. FRowID gets a new GUID, so each post is its own row.
mostCurrent._recitemdata._putfield("FID",_replyid);
mostCurrent._recitemdata._putfield("FRowID",mostCurrent._init._newguid(mostCurrent.activityBA));
mostCurrent._recitemdata._putfield("FCorpName","");
mostCurrent._recitemdata._putfield("FCorpCode","");
// FBackDate uses whatever DateTime date format is current at this moment.
mostCurrent._recitemdata._putfield("FBackDate",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._recitemdata._putfield("FBackMemo",mostCurrent._edtreply.getText());
mostCurrent._recitemdata._putfield("FBackPerson",mostCurrent._init._getusername(mostCurrent.activityBA));
mostCurrent._recitemdata._putfield("FBackEmail","");
mostCurrent._recitemdata._putfield("FRelationID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
mostCurrent._recitemdata._putfield("FBackPhone",mostCurrent._init._getuserphonenumber(mostCurrent.activityBA));
// FReplyType carries the same value that _loadwydata sends as FGoodsType.
mostCurrent._recitemdata._putfield("FReplyType","网友");
_post = new dj.dralalia.jsonpostdata();
_post._initialize(processBA);
// _jobdone handles the SaveBill result. The progress dialog shown next stays until then.
_post._postdata(new dj.dralalia.dataset[]{mostCurrent._recitemdata},answerdetail.getObject(),"SaveBill");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("发送中..."));
 };
return "";
}
/**
 * Clears the views and finishes the activity. _lbreturn_click does the same.
 */
public static String  _btnreturn_click() throws Exception{
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Creates a fresh wrapper for each view and data field and resets the static _replyid and
 * _lasttop. It runs before _activity_create on every new instance.
 */
public static String  _globals() throws Exception{
mostCurrent._icon_back = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._icon_navi = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._icon_reply = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._icon_titlebg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._icon_titlenum = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._icon_line = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._icon_save = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._icon_memo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._main_head_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._toppanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lb_answertitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_answermark = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_answertel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_answercontent = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_image = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._naviimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lb_navicount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._replyimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lb_replycount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._iv1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._iv4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._piclist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._titlename = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._titlenum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._zj_ivhead = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._zj_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._zj_type = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._zj_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._zj_content = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._zjpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._wypanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._zjreplydata = new dj.dralalia.dataset();
mostCurrent._wyreplydata = new dj.dralalia.dataset();
mostCurrent._recitemdata = new dj.dralalia.dataset();
mostCurrent._lbline = new anywheresoftware.b4a.objects.LabelWrapper();
_replyid = "";
_lasttop = (int) (0);
mostCurrent._edtreply = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnpost = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._paramdata = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Fits the scroll view to the new height minus 40 dip. When the height shrinks, it also scrolls to
 * the scroll view's height plus 20 px. At density 2, a new height of 1000 px gives a 920 px view
 * and a scroll to 940.
 */
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
if (_newheight>_oldheight) { 
mostCurrent._sv.setHeight((int) (_newheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
 }else {
mostCurrent._sv.setHeight((int) (_newheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
mostCurrent._sv.ScrollToNow((int) (mostCurrent._sv.getHeight()+20));
 };
return "";
}
public static String  _initposition() throws Exception{
return "";
}
/**
 * Builds the top of the page from the question's fields (FID, FMemo, FMark, FPhone, FDate,
 * FNaviCount, FReplyCount, FImagePath1 to FImagePath4). It also starts the view-count request and
 * the image downloads, sets _lasttop and _replyid, then starts the expert query. _jobdone calls it
 * again to rebuild the page after a reply is saved.
 */
public static String  _inittoppanel(anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
String _fid = "";
String _url = "";
dj.dralalia.httpjob _download = null;
init._picdata _p1 = null;
_fid = BA.ObjectToString(_data.Get((Object)("FID")));
// The URL is the query address followed by Q?frelationid=<encoded
// id>&FBillID=<FID>&FReportClass=TDJ_UpdateConsultNaviCountReport&FFuncClass=AnswerDetail.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8");
_url = _url+"&FBillID="+_fid;
_url = _url+"&FReportClass="+"TDJ_UpdateConsultNaviCountReport"+"&FFuncClass=AnswerDetail";
// tells the server that the question was viewed
_download = new dj.dralalia.httpjob();
_download._initialize(processBA,"TDJ_UpdateConsultNaviCountReport",answerdetail.getObject());
_download._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
mostCurrent._paramdata = _data;
// Loading consult_answerdetail rebinds the header labels and image views, so it must come before
// the setText calls below.
mostCurrent._toppanel.LoadLayout("consult_answerdetail",mostCurrent.activityBA);
mostCurrent._naviimage.setBitmap(mostCurrent._icon_navi.getObject());
mostCurrent._replyimage.setBitmap(mostCurrent._icon_reply.getObject());
mostCurrent._init._setlabeltextwordnum(mostCurrent.activityBA,mostCurrent._lb_answertitle,(int) (2),"END");
mostCurrent._lb_answertitle.setText(BA.ObjectToCharSequence(_data.Get((Object)("FMemo"))));
mostCurrent._lb_answermark.setText(BA.ObjectToCharSequence("标签"+": "+BA.ObjectToString(_data.Get((Object)("FMark")))));
mostCurrent._lb_answertel.setText(BA.ObjectToCharSequence(BA.ObjectToString(_data.Get((Object)("FPhone")))+" "+BA.ObjectToString(_data.Get((Object)("FDate")))));
mostCurrent._lb_answercontent.setText(BA.ObjectToCharSequence(_data.Get((Object)("FMemo"))));
mostCurrent._lb_navicount.setText(BA.ObjectToCharSequence("浏览 "+BA.ObjectToString(_data.Get((Object)("FNaviCount")))));
mostCurrent._lb_replycount.setText(BA.ObjectToCharSequence("评论 "+BA.ObjectToString(_data.Get((Object)("FReplyCount")))));
mostCurrent._piclist.Clear();
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_data.Get((Object)("FImagePath1"))));
// Map.Get returns null for a missing key and equals would then throw, so every FImagePath key must
// be present, holding an empty string when there is no image. Only FImagePath1 decides the taller
// header.
if ((_data.Get((Object)("FImagePath1"))).equals((Object)(""))==false) { 
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._toppanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._lb_replycount.getTop()+mostCurrent._lb_replycount.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (78))));
// The image strip is 4 × 68 dip + 40 dip wide and 68 dip tall. At density 2 that is 544 + 80 = 624
// px by 136 px.
mostCurrent._panel_image.SetLayout(mostCurrent._panel_image.getLeft(),mostCurrent._panel_image.getTop(),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))*68+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)));
// The view and reply counters move to 5 dip below the image strip.
mostCurrent._naviimage.setTop((int) (mostCurrent._panel_image.getTop()+mostCurrent._panel_image.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._lb_navicount.setTop((int) (mostCurrent._panel_image.getTop()+mostCurrent._panel_image.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._replyimage.setTop((int) (mostCurrent._panel_image.getTop()+mostCurrent._panel_image.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._lb_replycount.setTop((int) (mostCurrent._panel_image.getTop()+mostCurrent._panel_image.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(mostCurrent._naviimage.getTop()));
_download = new dj.dralalia.httpjob();
// The job name is also the file name _jobdone saves to. ImagePath1 becomes
// downloadConsult/ImagePath1.jpg in the default external folder, which is where this picdata entry
// points.
_download._initialize(processBA,"ImagePath1",answerdetail.getObject());
_download._download(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(_data.Get((Object)("FImagePath1"))));
_p1 = new dj.dralalia.init._picdata();
_p1.Initialize();
_p1.Index = (int) (1);
_p1.Dir = anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/downloadConsult";
_p1.FileName = "ImagePath1.jpg";
mostCurrent._piclist.Add((Object)(_p1));
 }else {
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._toppanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._lb_replycount.getTop()+mostCurrent._lb_replycount.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 };
if ((_data.Get((Object)("FImagePath2"))).equals((Object)("")) == false) { 
_download = new dj.dralalia.httpjob();
_download._initialize(processBA,"ImagePath2",answerdetail.getObject());
_download._download(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(_data.Get((Object)("FImagePath2"))));
_p1 = new dj.dralalia.init._picdata();
_p1.Initialize();
_p1.Index = (int) (2);
_p1.Dir = anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/downloadConsult";
_p1.FileName = "ImagePath2.jpg";
mostCurrent._piclist.Add((Object)(_p1));
 };
if ((_data.Get((Object)("FImagePath3"))).equals((Object)("")) == false) { 
_download = new dj.dralalia.httpjob();
_download._initialize(processBA,"ImagePath3",answerdetail.getObject());
_download._download(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(_data.Get((Object)("FImagePath3"))));
_p1 = new dj.dralalia.init._picdata();
_p1.Initialize();
_p1.Index = (int) (3);
_p1.Dir = anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/downloadConsult";
_p1.FileName = "ImagePath3.jpg";
mostCurrent._piclist.Add((Object)(_p1));
 };
if ((_data.Get((Object)("FImagePath4"))).equals((Object)("")) == false) { 
_download = new dj.dralalia.httpjob();
_download._initialize(processBA,"ImagePath4",answerdetail.getObject());
_download._download(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(_data.Get((Object)("FImagePath4"))));
_p1 = new dj.dralalia.init._picdata();
_p1.Initialize();
_p1.Index = (int) (4);
_p1.Dir = anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/downloadConsult";
_p1.FileName = "ImagePath4.jpg";
mostCurrent._piclist.Add((Object)(_p1));
 };
// The reply count label sits in the top panel placed at y 0, so its panel position is also its
// scroll position. Assigning _lasttop here also resets it when the page is rebuilt.
_lasttop = (int) (mostCurrent._lb_replycount.getTop()+mostCurrent._lb_replycount.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// Must be set before _loadzjdata, which puts it in the query.
_replyid = BA.ObjectToString(_data.Get((Object)("FID")));
_loadzjdata();
return "";
}
/**
 * Reads the Map that _addwy stored as the tapped row's tag. It passes that Map to ShowDetailItem
 * of consult_answerdetailitem through CallSubDelayed2, which starts that activity if it is not
 * running.
 */
public static String  _itemp_wy_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.collections.Map _params = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_p.getTag()));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._consult_answerdetailitem.getObject()),"ShowDetailItem",(Object)(_params));
return "";
}
/**
 * Same as _itemp_wy_click, for rows added by _addzj.
 */
public static String  _itemp_zj_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.collections.Map _params = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_p.getTag()));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._consult_answerdetailitem.getObject()),"ShowDetailItem",(Object)(_params));
return "";
}
/**
 * Opens the tapped image by passing the whole _piclist to displayimage's loadingimage, without a
 * delete button. The view's tag must hold a number, since it becomes the index through
 * ObjectToNumber.
 */
public static String  _iv_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
init._showpicmoduleproperty _p = null;
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_p = new dj.dralalia.init._showpicmoduleproperty();
_p.Initialize();
_p.Index = (int) (BA.ObjectToNumber(_iv.getTag()));
_p.IsShowDelButton = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._displayimage.getObject()),"loadingimage",(Object)(mostCurrent._piclist),(Object)(_p));
return "";
}
/**
 * Single callback for every httpjob this activity starts. Every job is released at the end,
 * whatever the outcome.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitm = null;
if (_job._success) { 
// The job name selects the case. For the four image jobs it is also the cached file name, so
// renaming a job also changes its file. Of the jobs that did not succeed, only SaveBill acts.
switch (BA.switchObjectToInt(_job._jobname,"ImagePath1","ImagePath2","ImagePath3","ImagePath4","LoadZJData","LoadWYData","SaveBill","TDJ_UpdateConsultNaviCountReport")) {
case 0: {
// The bitmap is written to downloadConsult/<job name>.jpg and read back from that file, the same
// path that _piclist points to. It is then shown in the matching image view.
mostCurrent._init._savebitmaptophone(mostCurrent.activityBA,_job._getbitmap(),"/downloadConsult",_job._jobname+".jpg");
_bitm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitm = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/downloadConsult",_job._jobname+".jpg");
mostCurrent._iv1.setBitmap(_bitm.getObject());
 break; }
case 1: {
mostCurrent._init._savebitmaptophone(mostCurrent.activityBA,_job._getbitmap(),"/downloadConsult",_job._jobname+".jpg");
_bitm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitm = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/downloadConsult",_job._jobname+".jpg");
mostCurrent._iv2.setBitmap(_bitm.getObject());
 break; }
case 2: {
mostCurrent._init._savebitmaptophone(mostCurrent.activityBA,_job._getbitmap(),"/downloadConsult",_job._jobname+".jpg");
_bitm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitm = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/downloadConsult",_job._jobname+".jpg");
mostCurrent._iv3.setBitmap(_bitm.getObject());
 break; }
case 3: {
mostCurrent._init._savebitmaptophone(mostCurrent.activityBA,_job._getbitmap(),"/downloadConsult",_job._jobname+".jpg");
_bitm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitm = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/downloadConsult",_job._jobname+".jpg");
mostCurrent._iv4.setBitmap(_bitm.getObject());
 break; }
case 4: {
// Expert replies are loaded. _addzj then starts the user query, so the user replies are placed
// only after the expert rows.
mostCurrent._zjreplydata._loadfromkbmmwjson(_job._getstring3());
_addzj();
 break; }
case 5: {
// User replies go below the expert rows, and the reply editor comes last.
mostCurrent._wyreplydata._loadfromkbmmwjson(_job._getstring3());
_addwy();
_addpostpanel();
 break; }
case 6: {
// Only the exact reply "OK" counts as saved. The progress dialog opened by _btnpost_click is
// hidden in both branches.
if (_job._getstring().equals("OK")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// rebuild the page so that the new reply is shown
mostCurrent._sv.getPanel().RemoveAllViews();
_inittoppanel(mostCurrent._paramdata);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._md._show("提示","网络不通，请稍后再提",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 7: {
if (_job._getstring().equals("OK")) { 
// The view-count result is only logged. A failed update has no visible effect.
anywheresoftware.b4a.keywords.Common.Log("更新咨询列表浏览量成功");
 };
 break; }
}
;
 }else if (_job._jobname.equals("SaveBill")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._md._show("提示","网络不通，请稍后再提",anywheresoftware.b4a.keywords.Common.False);
 };
_job._release();
return "";
}
public static String  _lbreturn_click() throws Exception{
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Queries the 网友 replies for _replyid, with the result delivered to _jobdone as LoadWYData. The
 * group name is URL-encoded as UTF-8, while _replyid is appended as is.
 */
public static String  _loadwydata() throws Exception{
dj.dralalia.httpjob _job = null;
String _url = "";
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"LoadWYData",answerdetail.getObject());
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8");
_url = _url+"&FGoodsType="+mostCurrent._init._strutils.EncodeUrl("网友","UTF8");
_url = _url+"&FBillID="+_replyid;
_url = _url+"&FReportClass="+"TDJ_ConsultReplyItemReport"+"&FFuncClass=AnswerDetail";
_job._download(_url);
return "";
}
/**
 * Same query as _loadwydata with FGoodsType 专家. Its result arrives as LoadZJData.
 */
public static String  _loadzjdata() throws Exception{
dj.dralalia.httpjob _job = null;
String _url = "";
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"LoadZJData",answerdetail.getObject());
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8");
_url = _url+"&FGoodsType="+mostCurrent._init._strutils.EncodeUrl("专家","UTF8");
_url = _url+"&FBillID="+_replyid;
_url = _url+"&FReportClass="+"TDJ_ConsultReplyItemReport"+"&FFuncClass=AnswerDetail";
_job._download(_url);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}

/**
 * Posted by onResume. It raises activity_resume only if the instance it was made for is still
 * current when it runs, so a pause in between cancels it.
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
		BA.LogInfo("** Activity (answerdetail) Resume **");
		processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
	}
}
/**
 * Raises activity_keypress, and a true or null result consumes the key. For back, a false result
 * finishes the activity itself, because the posted path has already returned true. For other keys,
 * false lets the caller fall through.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || res == true)
			return true;
		else if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;
	}
}
/**
 * Raises the item's event with its title as the sender and always reports the click as handled.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
// waits until the root layout has a size before the activity is created
static class WaitForLayout implements Runnable {
	public void run() {
		// Stops once layout has been handled or when no instance is current.
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		// A width of 0 means the root view has not been laid out yet, so the check is posted again
		// every 5 ms.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// The measured size is written into the layout params as fixed pixel values before
		// afterFirstLayout runs.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
}
