/*
 * Shows a farm user's animal declarations for a date range, fetched over HTTP into a five-column
 * table, and lets the user narrow the range, delete a row, or open a row for editing. Android
 * lifecycle calls are turned into B4A events through processBA, and these reach the static
 * underscore subs below; _activity_create builds the screen and calls _loadrecord. Each request is
 * an httpjob whose name picks the branch of _jobdone that handles the reply: "loadRecordListurl"
 * fills _recdata and _svtable, and "LoadDeleteListurl" removes the row saved in _tablerow. The
 * subs share state through the static mostCurrent instance and the static range and row fields, so
 * they only work while an instance is current.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Lifecycle host: one instance at a time is published in mostCurrent, and the B4A framework raises
 * the lower-case event names used here against the underscore subs loaded by loadHtSubs.
 */
public class farmsdeclare extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static subs read every view and
	 * helper through it.
	 */
	public static farmsdeclare mostCurrent;
	/**
	 * Reset to false by each onCreate and set once WaitForLayout sees a laid-out view, which stops
	 * further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as the
	 * firstTime flag and then cleared, so later instances get false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built only once per process, on the first onCreate, and shared by every later instance;
	 * activityBA is rebuilt per instance in afterFirstLayout.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it is null, onCreateOptionsMenu adds nothing and
     * returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds the last instance that paused without finishing, so that a newly created instance can
     * finish it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Set true when the date panel is built so that the first focus gain of the begin-date field
     * does not open its picker; _globals and _activity_create reset it to false.
     */
    public static boolean _avoidap = false;
/**
 * Begin of the queried range, sent unencoded as FBeginDate by _loadrecord; it comes from _dc at
 * create time and from the begin edit field on Select.
 */
public static String _detialbegindate = "";
/**
 * End of the queried range, sent as FEndDate, and fed the same way as the begin date.
 */
public static String _detialenddate = "";
/**
 * Table row saved by _del_click or _edit_click; _delbill and the delete branch of _jobdone use it
 * after the asynchronous request, to reach the same dataset record.
 */
public static int _tablerow = 0;
public Common __c = null;
/**
 * Display table whose rows stay in step with _recdata by index; both are loaded from the same JSON
 * reply in _jobdone.
 */
public table _svtable = null;
/**
 * Dataset behind the table; FID and FISBACK are read from it by row index.
 */
public dataset _recdata = null;
public dataset _recitemdata = null;
public dateclass _dc = null;
public ButtonWrapper _btnselect = null;
public EditTextWrapper _edtselectbegind = null;
public EditTextWrapper _edtselectendd = null;
public SpinnerWrapper _spnselectdate = null;
public ButtonWrapper _btndetail = null;
public ButtonWrapper _btnfind = null;
public ButtonWrapper _btnreturn = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _pnbar = null;
public PanelWrapper _pntitle = null;
public clswheel _whldateb = null;
public clswheel _whldatee = null;
public personaldialogs _md = null;
public PanelWrapper _pnday = null;
public ButtonWrapper _btnselectno = null;
public ListViewWrapper _dlist = null;
public dateutils _dateutils = null;
public main _main = null;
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

	/**
	 * The first instance in the process creates processBA, loads its subs and sets the device
	 * scale; a later instance instead finishes the instance left in previousOne. Drawing the
	 * activity waits until the layout has a size.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.farmsdeclare");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (farmsdeclare).");
				previous.finish();
			}
		}
		// Keeps the process marked paused until afterFirstLayout raises the first resume.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which is called two lines
		// later.
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// Drops the previous instance's activity BA until afterFirstLayout publishes a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared for every new instance, so it polls its own layout even if an earlier instance
		// had finished layout.
		afterFirstLayout = false;
		WaitForLayout waitForLayout = new WaitForLayout();
		// The poll is handed to the starter helper as well; it is posted here only when
		// startFromActivity returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true))
			BA.handler.postDelayed(waitForLayout, 5);
	}
	/**
	 * Re-posts itself every 5 ms on BA.handler until the current layout has a nonzero width, then
	 * runs afterFirstLayout exactly once. It stops quietly if layout was already handled or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// the layout has no size yet, so check again shortly
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, fixing the BALayout at that
			// size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA, runs process globals, then _globals, then activity_create and
	 * the first resume. The guard drops a call that arrives after a newer instance replaced this
	 * one.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.farmsdeclare");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// Restarts view id numbering for the views this instance creates.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.farmsdeclare", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals come first, then this activity's globals, because _globals allocates the
		// wrappers that _activity_create fills.
		initializeProcessGlobals();
		initializeGlobals();

		BA.LogInfo("** Activity (farmsdeclare) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Handlers run by activity_create may pause this instance, and onPause nulls mostCurrent,
		// so the check is repeated before resume is raised.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (farmsdeclare) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// invalidateOptionsMenu exists from API 11, so it is called by reflection to rebuild the
		// menu from items added during create. A failure is only printed.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are kept in call order, and onCreateOptionsMenu adds them to the menu in that order.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * A hook that returns true replaces the menu built here. When an activity_actionbarhomeclick
	 * sub exists, the home button is enabled by reflection. Each stored item gets its title, an
	 * optional icon, and a listener that raises its lower-cased event name plus "_click".
	 */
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
		for (B4AMenuItem menuItem : menuItems) {
			MenuItem added = menu.add(menuItem.title);
			if (menuItem.drawable != null)
				added.setIcon(menuItem.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
					if (menuItem.addToBar) {
						// Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar
						// appear in the action bar when there is room.
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(added, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			added.setOnMenuItemClickListener(new B4AMenuItemsClickListener(menuItem.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	/**
	 * The home button raises activity_actionbarhomeclick and consumes the tap; any other item goes
	 * to the default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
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
		// The event is raised only when the sub exists, so activities without it pay no cost.
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Raises "<event>_click" on the UI thread with the item title as sender, and always reports
	 * the click handled.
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
	public static Class<?> getObject() {
		return farmsdeclare.class;
	}

/**
 * Looks up the package's main class by name and invokes its static initializeProcessGlobals. Any
 * failure is rethrown unchecked, which aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Raising "globals" runs _globals for this activity.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

/**
 * Cache the result of the sub lookup; they stay null until the first key event.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * A hook gets the first say. With an activity_keypress sub, Back on API 18 or later is posted to
 * the handler and reported handled at once; other keys run the sub synchronously and fall through
 * to super when it returns false.
 */
@Override
public boolean onKeyDown(int _keycode, KeyEvent event) {
	if (processBA.runHook("onkeydown", this, new Object[] {_keycode, event}))
		return true;
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		if (_keycode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.kc = _keycode;
			BA.handler.post(hk);
			return true;
		}
		else {
			if (new HandleKeyDelayed().runDirectly(_keycode))
				return true;
		}
	}
	return super.onKeyDown(_keycode, event);
}
/**
 * Bridges a key to activity_keypress. A null or true result means consumed. False on Back finishes
 * the activity; false on any other key is returned so the default handling runs. For example, Back
 * with neither the date panel nor the list showing makes _activity_keypress return false, so
 * finish() is called.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int _keycode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, _keycode);
		if (res == null || res == true) {
            return true;
        }
        else if (_keycode == KeyCodes.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
	}
}
/**
 * Same pattern as onKeyDown but with no delayed path: a null or true result from activity_keyup
 * consumes the key.
 */
@Override
public boolean onKeyUp(int _keycode, KeyEvent event) {
	if (processBA.runHook("onkeyup", this, new Object[] {_keycode, event}))
		return true;
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, _keycode);
		if (res == null || res == true)
			return true;
	}
		return super.onKeyUp(_keycode, event);
}
@Override
public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replaces the stored intent, so later getIntent calls see the newest one.
    this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
 
 
    /**
     * Skipped while create is still pending (_activity is null) or when this is not the current
     * instance. It closes message boxes, raises activity_pause with isFinishing as the userClosed
     * flag, and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (farmsdeclare) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Only an instance that is not finishing is remembered, so that a replacement created
        // later can finish it in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	
	/**
	 * Forgets any paused instance, so a later onCreate has nothing to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Republishes this instance as current. Resume is posted only after the first layout, because
     * during create afterFirstLayout raises the first resume itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that same activity is still
     * current when the message runs. A pause in between cancels it.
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
            BA.LogInfo("** Activity (farmsdeclare) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the full result to processBA; the hook only receives the two codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises one activity_permissionresult per permission, with its name and a flag that is true
	 * when the grant result is 0 (PackageManager.PERMISSION_GRANTED). Two permissions, one granted
	 * and one denied, give two events: (p1, true) and (p2, false).
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == 0)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
		}
			
	}

/**
 * Back closes the date window first, then the list, and reports the key as handled. Only when
 * neither is showing does it drop all views. It then cancels the "loadterminalinfo" and "checkjob"
 * jobs and returns false, so runDirectly finishes the activity. Any other key misses the switch
 * and leaves _b true, so it cancels nothing and returns false.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
boolean _b = anywheresoftware.b4a.keywords.Common.True;
// switchObjectToInt maps Back to case 0; any other key matches no case.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// _pnday exists only after the first Find has built it, so IsInitialized must be checked before
// its visibility is read.
if (mostCurrent._pnday.IsInitialized() && mostCurrent._pnday.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else 
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }
_b = anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
if (_b==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.RemoveAllViews();
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{("loadterminalinfo"),("checkjob")});};
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Builds the screen: the main layout, a title, the bar layout, the dialog helper, and a
 * five-column table placed under the title panel that is 100 dip shorter than the activity. It
 * then creates a hidden list and two date wheels, sets the initial range from _dc, and starts the
 * first query.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("养殖户动物申报"));
mostCurrent._pnbar.LoadLayout("BarFarmsDeclare",mostCurrent.activityBA);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
mostCurrent._svtable._initialize(mostCurrent.activityBA,getObject(),"svTable",(int) (5));
mostCurrent._svtable._addtoactivity((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (mostCurrent._pntitle.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// Header order matches the field order that _jobdone passes to _loadtablefromkbmmwjson1, and
// column index 2 is the state column it rewrites.
mostCurrent._svtable._setheader(new String[]{"动物","数量","状态","防疫员","退回原因"});
// wide screens get proportional column widths, narrow ones fixed widths
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (590))) { 
mostCurrent._svtable._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)});
 }else {
mostCurrent._svtable._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))});
 };
// This B4A date format is process-wide and is also what DateParse uses in _btnselect_click.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// _dc starts from the range name "本周" and the current time; its _begindate and _enddate become the
// first query range.
mostCurrent._dc._initialize(processBA,"本周",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_detialbegindate = mostCurrent._dc._begindate;
_detialenddate = mostCurrent._dc._enddate;
_avoidap = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"Dlist");
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The list is placed 50 dip from the top, full width and 100 dip shorter than the screen, and
// starts hidden; the Back handler and _btnfind_click hide it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// One wheel per date field; _showbegindialog and _showenddialog open them with that field and its
// current text.
mostCurrent._whldateb._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择开始日期",(int) (3),(List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择截止日期",(int) (3),(List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
_loadrecord();
return "";
}
/**
 * Clears _isedit before starting addfarmsdeclare, whereas _edit_click sets it and also passes a
 * record id. This screen then hands its job names to _init._canelall, drops its views and
 * finishes.
 */
public static String  _add_click() throws Exception{
mostCurrent._addfarmsdeclare._isedit = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._addfarmsdeclare.getObject()));
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{("loadterminalinfo"),("checkjob")});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Hides the list, builds the date panel on first use, and shows it on top. The spinner is reset to
 * index 2, which is "本周" in the list added by _initselectdatewindow, and _dc is set to that same
 * name directly so the fields show this week's range.
 */
public static String  _btnfind_click() throws Exception{
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._pnday.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_initselectdatewindow();};
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnday.BringToFront();
mostCurrent._spnselectdate.setSelectedIndex((int) (2));
mostCurrent._dc._setdatename("本周");
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
/**
 * Same teardown as the add and edit paths, without starting another screen.
 */
public static String  _btnreturn_click() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{("loadterminalinfo"),("checkjob")});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Parses both fields as yyyy-MM-dd. If the begin date is later than the end date, for example by
 * one day, an error is shown and the panel stays open; equal dates pass. Otherwise the field texts
 * become the range, the panel closes, and the records are reloaded.
 */
public static String  _btnselect_click() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectbegind.getText())>anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectendd.getText())) { 
mostCurrent._md._show("错误啦","结束日期比开始日期早！",anywheresoftware.b4a.keywords.Common.False);
 }else {
_detialbegindate = mostCurrent._edtselectbegind.getText();
_detialenddate = mostCurrent._edtselectendd.getText();
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
_loadrecord();
 };
return "";
}
/**
 * Closes the panel without changing the range or reloading.
 */
public static String  _btnselectno_click() throws Exception{
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * _selectedrow is -1 when no row is selected, which gives a toast. Otherwise the row is saved, and
 * _md._show2 is given a confirmation text and the sub name "DelBill", which matches _delbill.
 */
public static String  _del_click() throws Exception{
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_tablerow = mostCurrent._svtable._selectedrow;
mostCurrent._md._show2("提示","确定要删除这个记录吗？","DelBill");
 };
return "";
}
/**
 * Moves the dataset to the saved row and builds a delete request carrying that record's FID as
 * FBillID. The job name "LoadDeleteListurl" routes the reply to case 1 of _jobdone, which also
 * hides the progress dialog.
 */
public static String  _delbill() throws Exception{
String _url = "";
dj.dralalia.httpjob _j = null;
// _merge runs before _moveto, so the row index applies to the merged dataset, the same state
// _jobdone leaves it in after a delete.
mostCurrent._recdata._merge();
mostCurrent._recdata._moveto(_tablerow);
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?"+"&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+BA.ObjectToString(mostCurrent._recdata._getfield("FID"))+"&FReportClass=TYZC_ApplyDataDelete"+"&FFuncClass=FarmsDeclare";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_j = new dj.dralalia.httpjob();
anywheresoftware.b4a.keywords.Common.Log(_url);
_j._initialize(processBA,"LoadDeleteListurl",getObject());
_j._download(_url);
return "";
}
/**
 * Choosing an item only hides the list and sends it behind the other views.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
/**
 * Without a selection a toast is shown. Otherwise the selected record's FID goes to
 * addfarmsdeclare as _editrecid with _isedit set true, then that activity starts and this one
 * tears down the same way as _add_click.
 */
public static String  _edit_click() throws Exception{
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_tablerow = mostCurrent._svtable._selectedrow;
mostCurrent._recdata._moveto(_tablerow);
mostCurrent._addfarmsdeclare._isedit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._addfarmsdeclare._editrecid = BA.ObjectToString(mostCurrent._recdata._getfield("FID"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._addfarmsdeclare.getObject()));
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{("loadterminalinfo"),("checkjob")});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * A tap opens the begin wheel even on the first focus that the focus handler skips.
 */
public static String  _edtselectbegind_click() throws Exception{
_showbegindialog();
return "";
}
public static String  _edtselectbegind_focuschanged(boolean _hasfocus) throws Exception{
// the first focus after the date window is built is skipped
if (_hasfocus) { 
if (_avoidap==anywheresoftware.b4a.keywords.Common.False) { 
_showbegindialog();
}else {
_avoidap = anywheresoftware.b4a.keywords.Common.False;};};
return "";
}
public static String  _edtselectendd_click() throws Exception{
_showenddialog();
return "";
}
/**
 * The end field has no skip flag, so every focus gain opens its wheel.
 */
public static String  _edtselectendd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_showenddialog();};
return "";
}
/**
 * Allocates new wrappers and helpers for each instance and resets the static range and row. It is
 * raised as "globals" in afterFirstLayout, before _activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._svtable = new table();
mostCurrent._recdata = new dataset();
mostCurrent._recitemdata = new dataset();
mostCurrent._dc = new dateclass();
mostCurrent._btnselect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtselectbegind = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtselectendd = new anywheresoftware.b4a.objects.EditTextWrapper();
_avoidap = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._spnselectdate = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._btndetail = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfind = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._whldateb = new dj.dralalia.clswheel();
mostCurrent._whldatee = new dj.dralalia.clswheel();
mostCurrent._md = new dj.dralalia.personaldialogs();
_detialbegindate = "";
_detialenddate = "";
mostCurrent._pnday = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnselectno = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
_tablerow = (int) (0);
return "";
}
/**
 * Builds the 260×290 dip date panel, hidden, with the seven range names in the spinner. It is
 * centred horizontally and sits 10 dip above centre vertically: at 1080 px width and density 3,
 * left = 540 − 390 = 150 px and width = 780 px, leaving 150 px on each side.
 */
public static String  _initselectdatewindow() throws Exception{
// Set before the panel exists so that the begin field's first focus gain, handled in
// _edtselectbegind_focuschanged, is skipped.
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.Initialize(mostCurrent.activityBA,"PnDay");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnday.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (290)));
mostCurrent._pnday.LoadLayout("selectdatelayout",mostCurrent.activityBA);
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnselectdate.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"昨天","今天","本周","本旬","本月","本季","本年"}));
// Background bitmaps are sampled at each view's current size, so the layout must be loaded first.
mostCurrent._edtselectbegind.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectbegind.getWidth(),mostCurrent._edtselectbegind.getHeight()).getObject()));
mostCurrent._edtselectendd.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectendd.getWidth(),mostCurrent._edtselectendd.getHeight()).getObject()));
mostCurrent._spnselectdate.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png",mostCurrent._spnselectdate.getWidth(),mostCurrent._spnselectdate.getHeight()).getObject()));
return "";
}
/**
 * Handles every HTTP reply for this activity. It hides the progress dialog, then dispatches on the
 * job name when the job succeeded and shows a network error otherwise. The job is released on both
 * normal paths. An exception also releases the job, shows a toast, tears the screen down and
 * finishes.
 */
public static String  _jobdone(dj.dralalia.httpjob _j) throws Exception{
int _irowcount = 0;
int _irow = 0;
String _isback = "";
String _state = "";
try { anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Log(_j._jobname);
if (_j._success) { 
switch (BA.switchObjectToInt(_j._jobname,"loadRecordListurl","LoadDeleteListurl")) {
case 0: {
// The dataset is initialised only once, with "dj_Apply" and the FDATE field, and is emptied before
// each load, so repeated queries replace its rows rather than add to them.
if (mostCurrent._recdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._recdata._initialize(processBA,"dj_Apply",new String[]{"FDATE"});};
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_j._getstring3());
mostCurrent._svtable._clearall();
mostCurrent._svtable._loadtablefromkbmmwjson1(_j._getstring3(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FGOODSNAME","FQUANTITY","FSTATE","FDOCTOR","FAUDITMEMO"});
// Used as an inclusive upper bound. An empty reply gives −1, so the loop does not run.
_irowcount = (int) (mostCurrent._recdata._recordcount()-1);
{
final int step2 = 1;
final int limit2 = _irowcount;
_irow = (int) (0) ;
for (;_irow <= limit2 ;_irow = _irow + step2 ) {
mostCurrent._recdata._moveto(_irow);
// Upper-casing makes "true", "True" and "1" all count as returned. For example, FISBACK "true"
// becomes "TRUE", giving "退回", while "0" keeps "未审". The result overwrites table column 2.
_isback = BA.ObjectToString(mostCurrent._recdata._getfield("FISBACK")).toUpperCase();
_state = "未审";
if (_isback.equals("TRUE") || _isback.equals("1")) { 
_state = "退回";};
mostCurrent._svtable._setvalue((int) (2),_irow,BA.ObjectToString(_state));
 }
};
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
// Only a reply body of exactly "OK" counts as a deleted record; any other text is shown as the
// error message.
if (_j._getstring().equals("OK")) { 
// The table drops its selected row, while the dataset drops the row at _tablerow, saved when
// Delete was pressed.
mostCurrent._svtable._deleteselectdrow();
mostCurrent._recdata._moveto(_tablerow);
mostCurrent._recdata._delete();
mostCurrent._recdata._merge();
mostCurrent._md._show("成功","记录已删除!",anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._md._show("错误啦",_j._getstring(),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
 }else {
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
_j._release();
 } 
       catch (Exception e) {
			// Records the exception, then treats it like a lost connection and closes this screen.
			processBA.setLastException(e);
_j._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{("loadterminalinfo"),("checkjob")});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Prefixes the title with _dc._datename. After a custom range chosen with Select, that name is
 * still the last spinner or Find choice, because Select does not change _dc. It sends the range
 * dates unencoded and names the job "loadRecordListurl", so the reply fills the table in case 0 of
 * _jobdone.
 */
public static String  _loadrecord() throws Exception{
String _url = "";
dj.dralalia.httpjob _j = null;
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._dc._datename+"养殖户动物申报"));
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?"+"frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+_detialbegindate+"&FEndDate="+_detialenddate+"&FReportClass=TYZC_ApplyDetailReport"+"&FFuncClass=FarmsDeclare";
anywheresoftware.b4a.keywords.Common.Log(_url);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_j = new dj.dralalia.httpjob();
_j._initialize(processBA,"loadRecordListurl",getObject());
_j._download(_url);
return "";
}
public static String  _pnday_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Opens the begin wheel on the begin field, starting from the field's current text.
 */
public static String  _showbegindialog() throws Exception{
mostCurrent._whldateb._show(mostCurrent._edtselectbegind.getObject(),mostCurrent._edtselectbegind.getText());
return "";
}
/**
 * Opens the end wheel on the end field, starting from the field's current text.
 */
public static String  _showenddialog() throws Exception{
mostCurrent._whldatee._show(mostCurrent._edtselectendd.getObject(),mostCurrent._edtselectendd.getText());
return "";
}
/**
 * Recomputes the range for the chosen name and shows it in the two fields. The query range itself
 * changes only when Select is pressed.
 */
public static String  _spnselectdate_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
}
