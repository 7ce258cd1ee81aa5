/*
 * Shows a query screen that fetches inspection records for a date range from a remote query
 * service, lists them in a four-column table, and shows one record's full detail in a scrolling
 * list. The Android lifecycle methods build a per-process BA object, wait for the first layout
 * pass and then raise B4A events such as activity_create, which runs _globals first and then
 * _activity_create. The static underscore methods are those event handlers. They share state
 * through mostCurrent and the static date and id strings. _loadrecord and _loaddetail start HTTP
 * jobs whose results come back through _jobdone, keyed by job name. The date panel edits the range
 * that _btnselect_click validates before it reloads the list.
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

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class seedquarantinequery extends Activity implements B4AActivity{
	/**
	 * Set to the instance in onCreate and onResume and cleared in onPause; the static handlers
	 * reach every view through it, so they assume a live, resumed instance.
	 */
	public static seedquarantinequery mostCurrent;
	/**
	 * Starts false in each onCreate; WaitForLayout sets it once the root layout has a width, so
	 * later polls return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has run in this process; passed to that event as its
	 * first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in the first onCreate and reused by later instances, so each hook
	 * and event goes through the same object.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds, weakly, an instance that paused without finishing, so the next onCreate can finish
     * it; onDestroy sets it to null.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, the next focus gain of the begin-date field is ignored; _btnselect1_click and
     * _initselectdatewindow set it just before the date panel's fields can take focus.
     */
    public static boolean _avoidap = false;
    /**
     * Null until the first key press, then caches whether an activity_keypress sub exists so the
     * lookup runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    public Common __c = null;
public HorizontalScrollViewWrapper _hsv = null;
public table _svtable = null;
public dataset _recdata = null;
public ButtonWrapper _btnreturn = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _pnbar = null;
public personaldialogs _md = null;
public ListViewWrapper _dlist = null;
/**
 * Server id of the selected record, read from the FID field in _btndetail_click and sent as
 * FBillID by _loaddetail.
 */
public static String _jlid = "";
/**
 * Current query range as text in yyyy-MM-dd form, sent unchanged as FBeginDate and FEndDate by
 * _loadrecord.
 */
public static String _begindate = "";
public static String _enddate = "";
public PanelWrapper _pnday = null;
public ButtonWrapper _btnselectno = null;
public clswheel _whldateb = null;
public clswheel _whldatee = null;
public ButtonWrapper _btnselect = null;
public EditTextWrapper _edtselectbegind = null;
public EditTextWrapper _edtselectendd = null;
public SpinnerWrapper _spnselectdate = null;
public dateclass _dc = null;
public dataset _detaildata = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Of these module references, only _init is used by the code below.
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
		// When processBA is null this is the first instance in the process, so the shared BA is
		// built and the device density is given to BALayout; otherwise any earlier instance still
		// held in previousOne is finished.
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.seedquarantinequery");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (seedquarantinequery).");
				previous.finish();
			}
		}
		// Events stay marked as paused until afterFirstLayout has raised activity_create, so
		// nothing treats the activity as running before its views exist.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// 1 = Window.FEATURE_NO_TITLE
		getWindow().requestFeature(1);
		// Clears the activity BA link until afterFirstLayout registers a new one for this
		// instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resetting the flag lets WaitForLayout run again for this new instance, even if an
		// earlier one already completed its layout.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The 5 ms poll is posted here only when startFromActivity returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
			BA.handler.postDelayed(wl, 5);
	}

	// Polls until the root layout has been measured, then creates the B4A activity.
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops once layout has been handled or if the instance was paused in the meantime,
			// which ends the polling chain.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;

			// A width of 0 means the layout has not been measured yet, so the check is posted
			// again after 5 ms until it has a real size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the layout params to the measured size lets later percentage-based placement
			// use stable dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	private void afterFirstLayout() {
		// A newer instance may have replaced this one during the wait; then it must not raise
		// events for itself.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.seedquarantinequery");

		// Only a weak reference is stored, so the shared process BA does not keep this activity
		// alive after it is destroyed.
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.seedquarantinequery", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals must come before activity globals, and _globals must run before
		// activity_create, because _globals replaces the null wrapper fields that _activity_create
		// uses at once.
		initializeProcessGlobals();
		initializeGlobals();

		BA.LogInfo("** Activity (seedquarantinequery) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the event, so activity_create receives true exactly once per process.
		isFirst = false;
		// activity_create can lead to a newer instance becoming current, so this is checked again
		// before resume is raised.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (seedquarantinequery) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// Rebuilds the options menu through reflection so items added by addMenuItem during
		// activity_create appear; any failure is only printed.
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first add, so a screen that never adds items keeps it null
		// and onCreateOptionsMenu returns false.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			// The action bar home button is enabled only when a handler for its click exists;
			// reflection failures are printed and menu creation goes on.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true takes over the menu completely and skips the items below.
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
						// Only items marked addToBar get setShowAsAction, invoked by reflection on
						// SDK 11 and later.
						android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises "<eventName>_click" with the name lower-cased, so the handler name
			// must match that form.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		// Only the home button is handled here; other items use the click listeners set in
		// onCreateOptionsMenu.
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
		// Raised only if a handler exists, so a missing sub does not produce an event with no
		// target.
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}

	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	public static Class<?> getObject() {
		return seedquarantinequery.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before any B4A handler sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// The method returns true at once so the framework does not act on the back key
			// itself; the posted HandleKeyDelayed then decides whether to finish.
			if (keyCode == 4 && android.os.Build.VERSION.SDK_INT >= 18) {
				// Back key is handled asynchronously on newer devices
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// For other keys, or back on older SDKs, the event runs at once; a false result
				// falls through to the default handling.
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
		public boolean runDirectly(int keyCode) {
			// raiseEvent2 may return null, for example when no event is raised; that is treated
			// like true and the key counts as consumed.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same pattern as onKeyDown: hook first, then a cached check for activity_keyup, and a
		// null or true result consumes the key.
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
	public void onNewIntent(android.content.Intent intent) {
		super.onNewIntent(intent);
		// Storing the new intent means later getIntent calls see it instead of the one that
		// started the activity.
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	@Override
	public void onPause() {
		super.onPause();
		// _activity is null when afterFirstLayout never ran, so there is no pause event to raise.
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		// isFinishing tells handlers whether the user closed the screen or it is only going to the
		// background.
		BA.LogInfo("** Activity (seedquarantinequery) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		// Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runs return without
		// acting.
		mostCurrent = null;
		// Only an instance kept in the background is remembered, so a later onCreate can finish
		// it.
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
		// On the first start activityBA is still null and afterFirstLayout raises resume itself;
		// after a real pause the resume event is posted instead.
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
			// A newer instance or a later pause makes this message stale, so it does nothing.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (seedquarantinequery) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// The hook gets only the request and result codes; the Intent goes to processBA alone.
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			// grantResults[i] == 0 is PackageManager.PERMISSION_GRANTED, so each permission raises
			// its own activity_permissionresult event with a boolean.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}

	public static void initializeProcessGlobals() {
		try {
			// Looks up the package's main class by name; any reflection failure is rethrown
			// unchecked, which stops activity creation.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout loaded here must define the title label, the bar panel and the buttons whose click
// handlers appear below.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("乳、种动物检疫查询"));
// The horizontal scroll view spans the full screen width and fills the top 50 dip of the bar
// panel, which holds the bar layout.
mostCurrent._hsv.Initialize(mostCurrent.activityBA,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),"HSV");
mostCurrent._pnbar.AddView((android.view.View)(mostCurrent._hsv.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
mostCurrent._hsv.getPanel().LoadLayout("barXianSelectHarmless",mostCurrent.activityBA);
mostCurrent._svtable._initialize(mostCurrent.activityBA,seedquarantinequery.getObject(),"svTable",(int) (4));
// The table starts below the 50 dip bar and is the activity height minus 100 dip tall, leaving 50
// dip free at the bottom.
mostCurrent._svtable._addtoactivity((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._activity.getObject()),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (100))));
mostCurrent._svtable._setheader(new String[]{"检疫时间","货主","动物","数量"});
// Four equal columns of 25%x add up to the full width; on a 1080 px wide screen each column is 270
// px. The header order must match the four field names loaded in _jobdone.
mostCurrent._svtable._setcolumnswidths(new int[]{Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA)});
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(Common.Colors.Black);
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.setScrollingBackgroundColor(Common.Colors.White);
mostCurrent._dlist.setColor(Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The detail list covers the same area as the table but starts hidden; _jobdone shows it and
// brings it to the front when a detail arrives.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
// _dc is initialized with a period name and the current time; its _begindate and _enddate then
// seed the first query range.
mostCurrent._dc._initialize(processBA,"今天",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._begindate = mostCurrent._dc._begindate;
mostCurrent._enddate = mostCurrent._dc._enddate;
// Sets the global date pattern that _btnselect_click and the date text fields rely on.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._whldateb._initialize(mostCurrent.activityBA,seedquarantinequery.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,seedquarantinequery.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// Reset here, then set to true by _initselectdatewindow, so the begin field's first focus after
// the panel is built is skipped.
_avoidap = false;
_initselectdatewindow();
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,seedquarantinequery.getObject());
// Starts the first fetch for the range taken from _dc; results arrive later in _jobdone.
_loadrecord();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes the detail list first, then the date panel, each time returning True so the screen
// stays open; only a third press leaves.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._pnday.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
// Cancels pending work under these two names and clears the views before returning False, which
// lets HandleKeyDelayed finish the activity.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
// Keys other than back also return False; runDirectly then returns false and the default key
// handling runs.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btndetail_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._pnday.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The table's _selectedrow is -1 when no row is chosen, so a toast is shown and no request is
// sent.
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
// Moving the dataset cursor to the table's row index works because _jobdone fills both from the
// same JSON, so the rows line up by index.
mostCurrent._recdata._moveto(mostCurrent._svtable._selectedrow);
mostCurrent._jlid = BA.ObjectToString(mostCurrent._recdata._getfield("FID"));
_loaddetail();
};
return "";
}
public static String  _btnreturn_click() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
// Cancels the same two job names as the back key before closing.
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _btnselect_click() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// Both fields are parsed with the yyyy-MM-dd pattern; equal dates pass, giving a one-day range,
// and text that does not parse makes DateParse throw so neither branch runs.
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectbegind.getText())>anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectendd.getText())) { 
mostCurrent._md._show("错误啦","结束日期比开始日期早！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The range is changed only after the check passes, so a rejected range leaves the last query
// range in place.
mostCurrent._begindate = mostCurrent._edtselectbegind.getText();
mostCurrent._enddate = mostCurrent._edtselectendd.getText();
_loadrecord();
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
 };
return "";
}
public static String  _btnselect1_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Opening the panel can move focus to the begin field; with the flag set, that first focus gain
// does not open the wheel at once.
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnday.BringToFront();
return "";
}
public static String  _btnselectno_click() throws Exception{
// Cancel hides the panel without copying the field text into _begindate or _enddate, so the next
// query still uses the old range.
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
// Any tap on a detail line closes the whole detail list.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
public static String  _edtselectbegind_click() throws Exception{
_showbegindialog();
return "";
}
public static String  _edtselectbegind_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
 // the first focus after the date panel opens is skipped
if (_avoidap==anywheresoftware.b4a.keywords.Common.False) { 
_showbegindialog();
 }else {
_avoidap = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
public static String  _edtselectendd_click() throws Exception{
_showenddialog();
return "";
}
public static String  _edtselectendd_focuschanged(boolean _hasfocus) throws Exception{
// Unlike the begin field, the end field has no skip flag, so each focus gain opens its wheel.
if (_hasfocus) { 
_showenddialog();
 };
return "";
}
public static String  _globals() throws Exception{
// Every view wrapper and helper is replaced by a new object, so this must run before
// _activity_create; earlier state from a previous instance is dropped.
mostCurrent._hsv = new HorizontalScrollViewWrapper();
mostCurrent._svtable = new table();
mostCurrent._recdata = new dataset();
mostCurrent._btnreturn = new ButtonWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._pnbar = new PanelWrapper();
mostCurrent._md = new personaldialogs();
mostCurrent._dlist = new ListViewWrapper();
mostCurrent._begindate = "";
mostCurrent._enddate = "";
mostCurrent._pnday = new PanelWrapper();
mostCurrent._btnselectno = new ButtonWrapper();
mostCurrent._whldateb = new clswheel();
mostCurrent._whldatee = new clswheel();
mostCurrent._btnselect = new ButtonWrapper();
mostCurrent._edtselectbegind = new EditTextWrapper();
mostCurrent._edtselectendd = new EditTextWrapper();
_avoidap = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._spnselectdate = new SpinnerWrapper();
mostCurrent._dc = new dateclass();
mostCurrent._detaildata = new dataset();
_jlid = "";
return "";
}
public static String  _initselectdatewindow() throws Exception{
// Set before the layout loads so the begin field's first focus gain does not open the wheel.
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.Initialize(mostCurrent.activityBA,"PnDay");
// Centers a 260 x 290 dip panel: left is 50%x minus half the width. At 1080 px width and density
// 3, 50%x is 540 and 130 dip is 390, so left is 150 px and the panel ends at 930 px. The top uses
// 150 dip, so the panel sits 5 dip above the vertical center.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnday.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (130))),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (150))),Common.DipToCurrent((int) (260)),Common.DipToCurrent((int) (290)));
mostCurrent._pnday.LoadLayout("selectdatelayout",mostCurrent.activityBA);
// The seven period names go into the spinner; index 1 is the same name that _activity_create
// passed to _dc, so the spinner matches the first range.
mostCurrent._spnselectdate.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"昨天","今天","本周","本旬","本月","本季","本年"}));
// The background bitmaps are sampled to each view's current size, which only exists after
// LoadLayout, so this must follow it.
mostCurrent._edtselectbegind.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectbegind.getWidth(),mostCurrent._edtselectbegind.getHeight()).getObject()));
mostCurrent._edtselectendd.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectendd.getWidth(),mostCurrent._edtselectendd.getHeight()).getObject()));
mostCurrent._spnselectdate.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png",mostCurrent._spnselectdate.getWidth(),mostCurrent._spnselectdate.getHeight()).getObject()));
mostCurrent._spnselectdate.setSelectedIndex((int) (1));
// The fields start with _dc's range, which equals _begindate and _enddate at this point.
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
String _tmpdate = "";
try { 
// The job name is logged for each reply before it is handled.
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
// Hides the progress dialog from either request before any result is processed.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
// The job name must match the exact, case-sensitive string passed to _initialize in _loadrecord
// (index 0) or _loaddetail (index 1); any other name matches no case and the job is only released.
switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl","LoadDetailUrl")) {
case 0: {
// The dataset is created on first use with FID as its key field; later replies reuse it.
if (mostCurrent._recdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FID"});
 };
// Emptying first means rows from an earlier range do not remain alongside the new ones.
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._svtable._clearall();
// The table is rebuilt from the same JSON with these four fields in header order; the dataset is
// kept for the FID lookup in _btndetail_click.
mostCurrent._svtable._loadtablefromkbmmwjson1(_job._getstring3(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FDATE","FCUSTOMERNAME","FGOODSNAME","FQUANTITY"});
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
if (mostCurrent._detaildata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._detaildata._initialize(processBA,"DetailData",new String[]{"FID"});
 };
mostCurrent._detaildata._empty();
mostCurrent._detaildata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._init._logstring(mostCurrent.activityBA,_job._getstring3());
// The detail list is filled only when exactly one record returns; zero or several records leave it
// unchanged and hidden, with no message.
if (mostCurrent._detaildata._recordcount()==1) { 
mostCurrent._dlist.Clear();
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("监督所名称:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FCorpName"))));
_tmpdate = BA.ObjectToString(mostCurrent._detaildata._getfield("FBJDate"));
// Raw date fields are passed through _init._getcurrentdate with "DateTime" before display;
// _tmpdate is reused as a scratch string for each later field.
_tmpdate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_tmpdate,"DateTime");
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("报检时间:"+_tmpdate));
_tmpdate = BA.ObjectToString(mostCurrent._detaildata._getfield("FJYDate"));
_tmpdate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_tmpdate,"DateTime");
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("检疫时间:"+_tmpdate));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("申报单号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FSBDSN"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("货主姓名:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FCustomerName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("货主身份证号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FCustomerCard"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("货主电话:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FCustomerPhone"))));
// Address parts are joined with no separators, and empty parts simply vanish from the line.
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("养殖场:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FSheng"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FShi"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FXian"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FXiang"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FChun"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("动物名称:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FGoodsName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("数量:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FQuantity"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("检疫地点:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FJSheng"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FJShi"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FJXian"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FJXiang"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FJChun"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("到达地点:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FDSheng"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FDShi"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FDXian"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FDXiang"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("运载工具牌号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FYZGJPH"))));
// Coded yes/no fields go through _returnselectvalue, so "1" shows as 是, "0" as 否, "-1" as 未选 and
// anything else as an empty string.
_tmpdate = _returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC1")));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("是否有《种畜禽生产经营许可证》:"+_tmpdate));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("《种畜禽生产经营许可证》发证单位:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC7"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("《种畜禽生产经营许可证》编号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC8"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("《跨省引进乳用种用动物检疫审批表》审批单位:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC9"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("《跨省引进乳用种用动物检疫审批表》编号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC10"))));
_tmpdate = _returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC11")));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("是否有《动物防疫条件合格证》:"+_tmpdate));
_tmpdate = _returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC12")));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("是否经强制免疫并在有效期内:"+_tmpdate));
_tmpdate = BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC2"));
_tmpdate = _returnselectvalue(_tmpdate);
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("养殖档案是否符合规定:"+_tmpdate));
_tmpdate = BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC3"));
_tmpdate = _returnselectvalue(_tmpdate);
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("耳标佩戴是否符合规定:"+_tmpdate));
_tmpdate = BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC4"));
_tmpdate = _returnselectvalue(_tmpdate);
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("养殖场是否有疫情（六个月内）:"+_tmpdate));
_tmpdate = BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC5"));
_tmpdate = _returnselectvalue(_tmpdate);
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("是否疫区:"+_tmpdate));
_tmpdate = BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC6"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("其他项目检查:"+_tmpdate));
_tmpdate = BA.ObjectToString(mostCurrent._detaildata._getfield("FLCJJ"));
_tmpdate = _returnselectvalue(_tmpdate);
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("临床检查是否合格:"+_tmpdate));
_tmpdate = BA.ObjectToString(mostCurrent._detaildata._getfield("FSYSJC2"));
_tmpdate = _returnselectvalue(_tmpdate);
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("法定检疫对象实验室检测情况是否合格:"+_tmpdate));
_tmpdate = BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG1"));
_tmpdate = _returnselectvalue(_tmpdate);
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("是否符合检疫规定:"+_tmpdate));
// When FJYJG1 maps to 是, only the certificate number is shown; otherwise the other result fields
// and the disposal fields are listed. Because any code other than "1" maps to something other than
// 是, "0", "-1" and unknown codes all take the else branch.
if (_tmpdate.equals("是")) { 
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("证明编号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FQuarantSN"))));
 }else {
_tmpdate = BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG2"));
_tmpdate = _returnselectvalue(_tmpdate);
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("是否为法定检疫对象:"+_tmpdate));
// The count FJYJG3 appears only when FJYJG2 maps to 是; FJYJG5 follows the same rule with FJYJG4.
if (_tmpdate.equals("是")) { 
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("数量:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG3"))));
 };
_tmpdate = BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG4"));
_tmpdate = _returnselectvalue(_tmpdate);
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("其他:"+_tmpdate));
if (_tmpdate.equals("是")) { 
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("数量:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG5"))));
 };
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("一般处理:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG6"))));
_tmpdate = BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG71"));
_tmpdate = _returnselectvalue(_tmpdate);
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("无害化处理焚烧:"+_tmpdate));
_tmpdate = BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG72"));
_tmpdate = _returnselectvalue(_tmpdate);
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("无害化处理化制:"+_tmpdate));
_tmpdate = BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG73"));
_tmpdate = _returnselectvalue(_tmpdate);
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("无害化处理掩埋:"+_tmpdate));
_tmpdate = BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG74"));
_tmpdate = _returnselectvalue(_tmpdate);
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("无害化处理发酵:"+_tmpdate));
_tmpdate = BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG75"));
_tmpdate = _returnselectvalue(_tmpdate);
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("无害化处理其他:"+_tmpdate));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("无害化处理数量:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG8"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("《检疫处理通知单》编号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG9"))));
 };
// The final line is added in both branches, so the list always ends with this field.
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("官方兽医:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FDoctor"))));
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
 break; }
}
;
 }else {
// A failed download shows a message through _md._show; the range and table stay as they were, so
// the user can try again.
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released here after both the success and failure branches, or in the catch.
_job._release();
} 
       catch (Exception e26) {
			// Any exception while handling the reply, including parsing, releases the job, cancels
			// the two named jobs and closes the screen.
			processBA.setLastException(e26);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _loaddetail() throws Exception{
httpjob _job = null;
String _str = "";
_job = new httpjob();
_str = "";
// The relation id is URL-encoded as UTF8, while _jlid is appended as it was read from FID; the two
// class parameters pick the detail report on the server.
_str = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_jlid+"&FReportClass=TDJ_RYZYJYDetailReport&FFuncClass=SeedQuarantineQuery";
anywheresoftware.b4a.keywords.Common.Log(_str);
// The name LoadDetailUrl sends the reply to case 1 in _jobdone.
_job._initialize(processBA,"LoadDetailUrl",seedquarantinequery.getObject());
_job._download(_str);
// The progress dialog is shown after the download starts; _jobdone hides it when the job finishes.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索..."));
return "";
}
public static String  _loadrecord() throws Exception{
httpjob _job = null;
String _str = "";
_job = new httpjob();
_str = "";
// Shown before the request so the screen is blocked until _jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
// The dates go in as yyyy-MM-dd text, taken from _dc at create time or from the edit fields after
// _btnselect_click.
_str = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+_begindate+"&FEndDate="+_enddate+"&FReportClass=TDJ_RYZYJYReport&FFuncClass=SeedQuarantineQuery";
anywheresoftware.b4a.keywords.Common.Log(_str);
// The name loadRecordListurl, with a lower-case l at the start and at the end, sends the reply to
// case 0 in _jobdone.
_job._initialize(processBA,"loadRecordListurl",seedquarantinequery.getObject());
_job._download(_str);
return "";
}
public static String  _pnday_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// Only _jlid is reset at process level; the dates are reset in _globals.
_jlid = "";
return "";
}
public static String  _returnselectvalue(String _str) throws Exception{
// Exact string match: "1" gives 是, "0" gives 否 and "-1" gives 未选; any other text, such as "2" or
// an empty string, gives an empty string.
if (_str.equals("1")) { 
return "是";
 }else if(_str.equals("0")) { 
return "否";
 }else if(_str.equals("-1")) { 
return "未选";
 }else {
return "";
 }
}
public static String  _showbegindialog() throws Exception{
// The wheel gets the field view and its current text; only the wheel code can change the field
// after this call.
mostCurrent._whldateb._show((android.view.View)(mostCurrent._edtselectbegind.getObject()),mostCurrent._edtselectbegind.getText());
return "";
}
public static String  _showenddialog() throws Exception{
mostCurrent._whldatee._show((android.view.View)(mostCurrent._edtselectendd.getObject()),mostCurrent._edtselectendd.getText());
return "";
}
public static String  _spnselectdate_itemclick(int _position,Object _value) throws Exception{
// Picking a period only updates _dc and the two text fields; _begindate and _enddate change only
// when _btnselect_click accepts the range.
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
}
