/*
 * Shows a scrollable table of quarantine certificates fetched from a query service and filtered by
 * the static criteria fields that other code fills before starting this activity. Android
 * lifecycle callbacks feed a BA event bus: onCreate builds the layout, WaitForLayout polls until
 * the layout has a width, then afterFirstLayout raises globals, activity_create and
 * activity_resume in that order. activity_create loads the screen, configures the table through
 * _initactivity and calls _load, which builds a URL and starts an HTTP job named QueryAnimal whose
 * result arrives at _jobdone to fill both the dataset and the table. Tapping a row in
 * _svtable1_cellclick picks a detail activity by the row's FBillCode, passes it values through its
 * public fields and starts it. The static mostCurrent points at the instance on screen, and the
 * static handlers reach every view and dataset through it.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class queryanimalwherelist extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so the static event handlers below only
	 * work while an instance is current; a handler running after onPause would see null here.
	 */
	public static queryanimalwherelist mostCurrent;
	/**
	 * Static flag that stops WaitForLayout once the first layout pass has been handled; onCreate
	 * resets it to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; afterFirstLayout
	 * passes it as the first-time argument and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance, so events,
	 * hooks and the paused state all go through one shared object.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it if it still exists and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of looking up the activity_keypress handler; null means the lookup has not run
     * yet, and it runs once on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The six criteria strings are static so they outlive any instance; _load URL-encodes each one
 * into the request and _process_globals resets all of them to empty.
 */
public static String _lsbegindate = "";
public static String _lsenddate = "";
public static String _lstrucksn = "";
public static String _lshz = "";
public static String _lssn = "";
public static String _lsebh = "";
public static String _dataurl = "";
/**
 * Kept alongside _svtable1 with records in the same order as the table rows, so a row index from a
 * cell click can be used directly as a record position.
 */
public anywheresoftware.b4a.objects.collections.List _datalist = null;
public dj.dralalia.table _svtable1 = null;
public dj.dralalia.dataset _animaldata = null;
/**
 * Footer calculation definitions handed to the table's showfooter; _globals makes it a one-element
 * array and _initactivity fills that element.
 */
public dj.dralalia.table._colcalc[] _cc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public dj.dralalia.personaldialogs _md = null;
public b4a.example.dateutils _dateutils = null;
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
		// The process BA and the device scale are only set up once; later instances skip this and
		// instead finish any paused instance that is still around.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.queryanimalwherelist");
			processBA.loadHtSubs(this.getClass());
	        // Density is recorded before any layout so dip values are scaled correctly for this
	        // device.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (queryanimalwherelist).");
				previous.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised activity_create and activity_resume, so
        // events are not delivered to an activity that has no views yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView below, because the platform rejects
		// window features once content has been added.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the previous instance's activity BA; afterFirstLayout stores the new one once this
        // instance has a real size.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout posted below does its work for this new instance rather than
		// returning at once.
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // the starter service decides whether the layout wait is scheduled now
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true))
		    BA.handler.postDelayed(waitForLayout, 5);
	}

/**
 * Polls on the UI handler every 5 ms until the layout has been measured, then hands off to
 * afterFirstLayout exactly once per instance.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		// An instance paused before its first layout leaves mostCurrent null, so the poll just
		// stops.
		if (mostCurrent == null)
			return;
        
		// A width of 0 means no layout pass has happened yet; the runnable reschedules itself
		// instead of building views at zero size.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copies the measured size into the layout params so the BA layout keeps the size it was
		// first given.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // A newer instance may have become current while the layout was pending; only the current one
    // builds its views.
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.queryanimalwherelist");
    
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Resets the view id counter before this activity's views are created.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.queryanimalwherelist", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
    // Process globals are set up before activity globals, and the globals event runs _globals,
    // creating fresh view wrappers before activity_create loads the layout into them.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (queryanimalwherelist) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
    // If activity_create left this instance no longer current, for example because onPause cleared
    // mostCurrent, resume is not raised.
    if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (queryanimalwherelist) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu is called through reflection on API 11 and later so the menu is
    // rebuilt with any items added during activity_create.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}
}
/**
 * Items are collected here before a menu exists; onCreateOptionsMenu turns each one into a real
 * menu entry.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
    try {
        // The action bar home button is only enabled when a handler for its click exists;
        // reflection is used so older API levels without ActionBar still run.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                getClass().getMethod("getActionBar").invoke(this), true);          
        }
    } catch (Exception e) {
		e.printStackTrace();
	}
		// A hook that returns true takes over the menu completely and the stored items are not
		// added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false with no stored items tells the platform not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is the platform's SHOW_AS_ACTION_IF_ROOM flag, placing the item in the
				        // action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, and the listener raises that name plus
			// _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
	
	return true;
}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is the id the platform gives the action bar home button (android.R.id.home), which
    // is routed to activity_actionbarhomeclick.
    if (item.getItemId() == 16908332) {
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
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is only raised when a handler exists, to avoid a useless dispatch.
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
    /**
     * Used as the event target for the dialog helper, the table, the HTTP job and StartActivity,
     * so their callbacks reach this activity's handlers.
     */
    public static Class<?> getObject() {
		return queryanimalwherelist.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any activity_keypress handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 and later is posted to the handler and reported as consumed right
			// away, so the platform's own Back handling does not run while the event is still
			// pending.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled inline; if the handler does not consume the key it falls
				// through to the default handling.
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
			// A null result or true consumes the key; false with Back finishes the activity here.
			// _activity_keypress returns false after clearing the views on Back, so it is this
			// branch that closes the screen.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key down: null or true from activity_keyup consumes the key, false
			// passes it on.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so there is nothing to pause.
        if (_activity == null)
            return;
		// A stale instance being paused after a newer one took over must not raise events or clear
		// mostCurrent.
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (queryanimalwherelist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // After this, static handlers find no current instance until the next onResume.
        mostCurrent = null;

        // An instance that is not finishing is remembered so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed instance is not finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is still null before the first layout; in that case afterFirstLayout raises
        // activity_resume itself, so it is not posted twice.
        if (activityBA != null) { 
    		BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume so activity_resume runs after the platform's resume work; it holds the
     * activity weakly so a pending message does not keep a destroyed instance alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            queryanimalwherelist mc = mostCurrent;
			// Skips the event if another instance became current or this one was paused before the
			// message ran.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
		    BA.LogInfo("** Activity (queryanimalwherelist) Resume **");
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The BA handles the result first, then the hook sees only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and recreates the per-instance objects.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode, 
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 is the platform's PERMISSION_GRANTED; one event is raised per
            // permission, so asking for two permissions gives two activity_permissionresult
            // events.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Looks up main by package name through reflection and runs its process globals; any
            // failure, including a missing method, is rethrown unchecked and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded first, and everything after depends on it: the title and bar, the dialog
// helper, the table placed on the activity and the request started in _load.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("证明查询列表"));
mostCurrent._pnbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The dialog helper must be ready before _load, because _jobdone reports empty or failed queries
// through _md.
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// Table and dataset are configured before the request starts, so they exist when _jobdone runs.
_initactivity();
_load();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// On Back, pending jobs named loadterminalinfo and checkjob are cancelled and the views cleared;
// returning false lets runDirectly finish the activity, while other keys return false unhandled
// and reach the default handling.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
Phone.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
return false;
}
/**
 * Does the same cleanup as Back, but finishes the activity itself, because no key handling follows
 * a button click.
 */
public static String  _btnreturn_click() throws Exception{
Phone.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._dataurl = "";
mostCurrent._datalist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._svtable1 = new dj.dralalia.table();
mostCurrent._animaldata = new dj.dralalia.dataset();
// One-element array, and the loop below gives each element its own object so no element is null
// when _initactivity fills it.
mostCurrent._cc = new dj.dralalia.table._colcalc[(int) (1)];
{
int d0 = mostCurrent._cc.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._cc[i0] = new dj.dralalia.table._colcalc();
}
}
;
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
return "";
}
public static String  _initactivity() throws Exception{
// Dataset named Animal keyed by FID; _svtable1_cellclick later reads FID and FBillCode from it.
mostCurrent._animaldata._initialize(processBA,"Animal",new String[]{"FID"});
// Nine columns, matching the nine header titles and nine widths below.
mostCurrent._svtable1._initialize(mostCurrent.activityBA,getObject(),"SVTable1",(int) (9));
// The table sits 50 dip below the top and fills the rest; on a screen 800 px tall at density 1
// that is top 50 and height 800 - 50 = 750.
mostCurrent._svtable1._addtoactivity((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._svtable1._setheader(new String[]{"证明编号","签发日期","单位","数量","是否出证","动物种类","出证单位","官方兽医","证明类型"});
// Every column is 100 dip wide except the third, index 2, which is 80 dip.
mostCurrent._svtable1._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))});
// map FSTATE codes to display text
mostCurrent._svtable1._changevaluedata._append();
mostCurrent._svtable1._changevaluedata._putfield("FCHANGEFIELD","FSTATE");
mostCurrent._svtable1._changevaluedata._putfield("FSOURCE","10");
mostCurrent._svtable1._changevaluedata._putfield("FTARGET","已出证");
mostCurrent._svtable1._changevaluedata._append();
mostCurrent._svtable1._changevaluedata._putfield("FCHANGEFIELD","FSTATE");
mostCurrent._svtable1._changevaluedata._putfield("FSOURCE","0");
mostCurrent._svtable1._changevaluedata._putfield("FTARGET","未出证");
// footer sums the quantity column
mostCurrent._cc[(int) (0)].Initialize();
mostCurrent._cc[(int) (0)].CalcTitle = "";
mostCurrent._cc[(int) (0)].CalcType = "SUM";
// Col is zero-based, so 3 is the fourth column, the one filled from FQUANTITY in _jobdone.
mostCurrent._cc[(int) (0)].Col = (int) (3);
// The footer title goes into column 0, to the left of the sum.
mostCurrent._svtable1._tablefootertitle.Col = (int) (0);
mostCurrent._svtable1._tablefootertitle.Title = "合计";
mostCurrent._svtable1._isshowfooter = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Called by the HTTP job started in _load; only a job named QueryAnimal is acted on, and any other
 * name does nothing on success.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
int _i = 0;
String _sb = "";
// The progress dialog shown in _load is hidden first, so it closes on success, failure and the
// empty case alike.
try { anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
switch (BA.switchObjectToInt(_job._jobname,"QueryAnimal")) {
case 0: {
// Emptying before loading keeps records from a previous reload from piling up and shifting row
// indexes.
mostCurrent._animaldata._empty();
mostCurrent._animaldata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._svtable1._clearall();
// Only eight fields are loaded into the table; the ninth column, the certificate type, is filled
// row by row in the loop below.
mostCurrent._svtable1._loadtablefromkbmmwjson1(_job._getstring3(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FQUARANTSN","FDATE","FUNIT","FQUANTITY","FSTATE","FGOODSNAME","FCORPNAME","FDOCTOR"});
// The footer is shown after the rows are loaded so the sum covers this result.
mostCurrent._svtable1._showfooter(mostCurrent._cc);
{
final int step = 1;
// limit is recordcount - 1, so with 0 records it is -1 and the loop body never runs; with 3
// records i takes 0, 1 and 2.
final int limit = (int) (mostCurrent._animaldata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._animaldata._moveto(_i);
// FSTATE "10" gives the issued text and every other value, "0" included, gives the not-issued
// text, which is written over column 4 of each row.
if ((mostCurrent._animaldata._getfield("FSTATE")).equals("10")) { 
_sb = "已出证";
 }else {
_sb = "未出证";
 };
mostCurrent._svtable1._setvalue(4,_i,BA.ObjectToString(_sb));
// an unknown bill code leaves the state text in the type column
switch (BA.switchObjectToInt(mostCurrent._animaldata._getfield("FBillCode"),"500","600","700","800")) {
case 0: {
_sb = "产品A证";
break; }
case 1: {
_sb = "产品B证";
break; }
case 2: {
_sb = "动物A证";
break; }
case 3: {
_sb = "动物B证";
 break; }
}
;
// Column 8 is the certificate type column; bill codes 500 to 800 map to the four labels above.
mostCurrent._svtable1._setvalue(8,_i,BA.ObjectToString(_sb));
 }
};
// An empty result keeps the empty table and tells the user nothing was found.
if (mostCurrent._animaldata._recordcount()<=0) { 
mostCurrent._md._show("提示","暂未查到检疫情况",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
 }else {
// A job that did not succeed leaves the table as it was and asks the user to retry with new
// criteria.
mostCurrent._md._show("提示","没有查询成功，请输入查询条件重试",anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			// Any exception while parsing or filling the table is recorded, the job released, a
			// network error toast shown, the named jobs cancelled and the activity closed.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _load() throws Exception{
// The URL is the query service address plus getDJAnimalWhere and eight URL-encoded UTF-8
// parameters; with all criteria empty it ends in
// &FBeginDate=&FEndDate=&FTruckSn=&FHZ=&FSN=&FEBH=&FClassName=QueryAnimalWhere.
_dataurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"getDJAnimalWhere?FRelationID="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8");
_dataurl = _dataurl+"&FBeginDate="+mostCurrent._init._strutils.EncodeUrl(_lsbegindate,"UTF8");
_dataurl = _dataurl+"&FEndDate="+mostCurrent._init._strutils.EncodeUrl(_lsenddate,"UTF8");
_dataurl = _dataurl+"&FTruckSn="+mostCurrent._init._strutils.EncodeUrl(_lstrucksn,"UTF8");
_dataurl = _dataurl+"&FHZ="+mostCurrent._init._strutils.EncodeUrl(_lshz,"UTF8");
_dataurl = _dataurl+"&FSN="+mostCurrent._init._strutils.EncodeUrl(_lssn,"UTF8");
_dataurl = _dataurl+"&FEBH="+mostCurrent._init._strutils.EncodeUrl(_lsebh,"UTF8");
_dataurl = _dataurl+"&FClassName="+mostCurrent._init._strutils.EncodeUrl("QueryAnimalWhere","UTF8");
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
// The job name has to match the case in _jobdone, and getObject makes this activity the receiver
// of JobDone.
_job._initialize(processBA,"QueryAnimal",getObject());
_job._download(_dataurl);
anywheresoftware.b4a.keywords.Common.Log(_dataurl);
// The progress dialog stays up until _jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在查询数据，请稍等..."));
return "";
}
public static String  _process_globals() throws Exception{
// Resets the six criteria to empty.
_lsbegindate = "";
_lsenddate = "";
_lstrucksn = "";
_lshz = "";
_lssn = "";
_lsebh = "";
return "";
}
public static String  _svtable1_cellclick(int _col,int _row) throws Exception{
// The clicked row index is used directly as a dataset position, which relies on the dataset and
// table holding the same records in the same order.
mostCurrent._animaldata._moveto(_row);
// The EOF check skips a row with no matching record.
if (mostCurrent._animaldata._iseof()==anywheresoftware.b4a.keywords.Common.False) { 
// The bill code picks one of four detail activities; any other code opens nothing.
switch (BA.switchObjectToInt(mostCurrent._animaldata._getfield("FBillCode"),"500","600","700","800")) {
case 0: {
// Each detail activity gets its values through public fields set before StartActivity: _fsn from
// cell index 1 of the clicked row, _fid from the record and the bill code as text.
mostCurrent._animalcpadetail._fsn /*String*/  = mostCurrent._svtable1._getvalue(1,_row);
mostCurrent._animalcpadetail._fid /*String*/  = BA.ObjectToString(mostCurrent._animaldata._getfield("FID"));
mostCurrent._animalcpadetail._fbillcode /*String*/  = "500";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._animalcpadetail.getObject()));
break; }
case 1: {
mostCurrent._animalcpbdetail._fsn /*String*/  = mostCurrent._svtable1._getvalue(1,_row);
mostCurrent._animalcpbdetail._fid /*String*/  = BA.ObjectToString(mostCurrent._animaldata._getfield("FID"));
mostCurrent._animalcpbdetail._fbillcode /*String*/  = "600";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._animalcpbdetail.getObject()));
break; }
case 2: {
mostCurrent._animaldwadetail._fsn /*String*/  = mostCurrent._svtable1._getvalue(1,_row);
mostCurrent._animaldwadetail._fbillcode /*String*/  = "700";
mostCurrent._animaldwadetail._fid /*String*/  = BA.ObjectToString(mostCurrent._animaldata._getfield("FID"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._animaldwadetail.getObject()));
break; }
case 3: {
mostCurrent._animaldwbdetail._fsn /*String*/  = mostCurrent._svtable1._getvalue(1,_row);
mostCurrent._animaldwbdetail._fid /*String*/  = BA.ObjectToString(mostCurrent._animaldata._getfield("FID"));
mostCurrent._animaldwbdetail._fbillcode /*String*/  = "800";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._animaldwbdetail.getObject()));
 break; }
}
;
 };
return "";
}
}
