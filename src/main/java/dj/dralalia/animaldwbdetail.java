/*
 * Displays the detail of one record fetched from a query service and lets the user list a second
 * set of values for the same record. Android lifecycle callbacks are forwarded into a shared
 * process-level BA, which raises the named static subs such as activity_create, activity_keypress
 * and activity_resume, while _jobdone handles completed HTTP jobs by matching their names. Those
 * static subs reach the live screen through mostCurrent. Creation is split in two: onCreate
 * installs an empty BALayout, WaitForLayout polls until it has a width, and only then does
 * afterFirstLayout run _globals and activity_create. activity_create builds a background panel
 * with 21 labels and starts the getAnimal request, whose result fills the labels; btnEar starts
 * getEar, whose rows fill a full-width ListView.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class animaldwbdetail extends Activity implements B4AActivity{
	/**
	 * The instance the static subs act on. It is set in onCreate and onResume and cleared in
	 * onPause, so code running while the activity is paused sees null.
	 */
	public static animaldwbdetail mostCurrent;
	/**
	 * Set once the first real layout pass has been seen, so WaitForLayout stops polling and
	 * afterFirstLayout runs only once per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its firstTime argument, then cleared after the first create in
	 * this process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it so two copies of this screen do not stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached answer to whether an activity_keypress sub exists; null means not checked yet,
     * so the lookup runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same lazy cache as onKeySubExist, but for activity_keyup.
     */
    private Boolean onKeyUpSubExist = null;
    /**
     * Bill id, read when building both the getAnimal and the getEar URLs; this activity itself
     * only resets it in _process_globals.
     */
    public static String _fid = "";
public dj.dralalia.main _main = null;
/**
 * Sent as the FSN query parameter of the getAnimal request, URL-encoded as UTF8.
 */
public static String  _fsn = "";
public static boolean  _noauto = false;
/**
 * Appended to the getAnimal URL as the FBillCode parameter as it stands, without URL encoding.
 */
public static String  _fbillcode = "";
public static String  _dataurl = "";
/**
 * Holds the single getAnimal result; _jobdone empties it before each load so fields never mix with
 * an earlier response.
 */
public dj.dralalia.dataset _sourcedata = null;
/**
 * Holds the getEar rows that fill _dlist. It is initialized with the table name EarData and one
 * empty key field.
 */
public dj.dralalia.dataset _eardata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnback = null;
/**
 * Array of 21 labels created in _globals. Index i is positioned in activity_create and filled from
 * a fixed field in _jobdone, so the three places must stay in step.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _l = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnear = null;
/**
 * Full-screen list for the getEar results. It starts hidden and is shown and brought to front only
 * when rows arrive.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Supplies the query service address, the relation id, UTF8 URL encoding and job cancellation used
 * throughout this screen.
 */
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
public dj.dralalia.queryanimalwherelist _queryanimalwherelist = null;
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
		// The base class call must come first; Android throws if onCreate returns without calling
		// through to the superclass.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process BA is created once per process and reused by every later instance, which is
		// what lets the static subs and field values survive recreation of the activity.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.animaldwbdetail");
			
	        processBA.loadHtSubs(this.getClass());
	        // The screen density is stored globally so later dip and percent conversions scale to
	        // this device.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps a recreated instance from finishing itself when the weak
			// reference still points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (animaldwbdetail).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout runs activity_create and
        // activity_resume, so events raised in between are not treated as delivered to a running
        // screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature is only accepted before setContentView, which is why this runs ahead
        	// of the layout being installed.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Clears any activity BA left by an earlier instance until afterFirstLayout stores the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resetting the flag makes the new WaitForLayout poll again even though an earlier
		// instance already saw a layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, layout polling starts after a 5 ms delay on the
        // main handler.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its measured size into
	 * the layout params and calls afterFirstLayout. It returns early if creation already finished
	 * or if no instance is current, which stops stale runnables.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the params to the measured pixel size gives percent-based placement in
			// activity_create a stable base. For a 1080 by 1920 root, PerXToCurrent(100) works out
			// to 1080 and PerYToCurrent(25) to 480.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was being waited for; only
        // the current one may build its UI.
        if (this != mostCurrent)
			return;
		// The activity BA is tied to this instance and its layout, with processBA as parent. The
		// shared process BA keeps only a weak reference, so a finished activity can still be
		// collected.
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.animaldwbdetail");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts automatic view ids for the views this activity creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised and the activity wrapper is rebuilt
        // for the shell before the normal create path below.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.animaldwbdetail", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialized through main before this activity's own globals, and
        // both run before activity_create, which depends on the wrappers _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (animaldwbdetail) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has seen true once, so a later recreation passes
		// false.
		isFirst = false;
		// activity_create may finish the activity or another instance may become current, so
		// resume is raised only if this is still the live instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (animaldwbdetail) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later so the menu is rebuilt
        // with items added during activity_create; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items before the options menu is built; onCreateOptionsMenu turns each one
	 * into a real MenuItem.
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
            // When an activity_actionbarhomeclick sub exists, the ActionBar home button is enabled
            // by reflection; errors, for example when no ActionBar exists, are printed and
            // ignored.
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
		// Returning false with no items tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // On API 11 and later, items flagged addToBar are passed 1 to
				        // setShowAsAction.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the BA culture, so a menu item named Save raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // When the selected item's id equals this constant, the selection is raised as
    // activity_actionbarhomeclick and reported as handled; every other item falls through to the
    // superclass.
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
       // The event is raised only when a matching sub exists, avoiding a lookup failure for
       // screens that do not handle focus changes.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Routes a menu item click to the sub named after the item's event plus _click, passing the
	 * item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return animaldwbdetail.class;
	}
	/**
	 * Returns true when the key is consumed, or null to let onKeyDown fall back to the superclass.
	 * A hook that returns true wins before any activity_keypress handling.
	 */
	private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is handled in a posted runnable rather than inline,
			// and the key is reported as consumed at once.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled inline, and only a true result consumes the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return null;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Treats a null or true result from activity_keypress as consumed. A false result for the
		 * back key finishes the activity. In this screen _activity_keypress always returns false,
		 * so back cancels jobs, removes views and then finishes here.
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        Boolean res = onKeyDownHandler(keyCode, event);
        if (res != null)
            return res;
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// As with key down, a null or true result from activity_keyup consumes the key; false
		// passes it to the superclass.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent means later getIntent calls see the newest intent rather
		// than the one that started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout finds no _activity and raises no
        // activity_pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed so it is not left attached to a paused window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is the finishing state, so pressing back reports true while moving to another
        // app reports false.
        BA.LogInfo("** Activity (animaldwbdetail) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runnables return
        // without acting.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The weak reference is dropped on any destroy so it never points at a destroyed activity.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // After the first creation, resume is posted rather than raised inline, so it runs after
        // the current lifecycle call returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the resume when the activity paused again or was replaced before the posted
			// message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (animaldwbdetail) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first so any pending result callback receives it before the
		// onactivityresult hook runs.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, which is _globals here, recreating the per-activity wrappers on
		// every creation.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per requested permission. A grant result
        // of 0 is the granted value, so the second argument is true only for granted permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Reflection reaches main.initializeProcessGlobals through the app package name. Any
            // failure is rethrown unchecked, which stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Builds the whole screen in code and starts the first request. The background panel sits 25
 * percent down the screen with half its height, and every label and button inside it is placed as
 * a fraction of that panel's size.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
int _i = 0;
String _url = "";
dj.dralalia.httpjob _job = null;
CanvasWrapper.BitmapWrapper _bmp = null;
_noauto = Common.True;
// The zcd layout is loaded first; _lbltitle is then given text here without an Initialize call in
// this class.
mostCurrent._activity.LoadLayout("zcd",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("动物B证明明细"));
mostCurrent._pnback.Initialize(mostCurrent.activityBA,"pnBack");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),Common.PerYToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
_bmp = new CanvasWrapper.BitmapWrapper();
// dwb.png is read from the assets folder and stretched over the panel as its background.
_bmp.Initialize(Common.File.getDirAssets(),"dwb.png");
mostCurrent._pnback.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._btnear.Initialize(mostCurrent.activityBA,"btnEar");
mostCurrent._btnear.setText(BA.ObjectToCharSequence("点击查看耳标"));
mostCurrent._btnear.setTextSize((float) (12));
// The button size is a fraction of the panel: on a panel 1000 wide and 800 high it lands at x 160,
// y 480, size 600 by 96.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._btnear.getObject()),(int) (0.16*mostCurrent._pnback.getWidth()),(int) (0.6*mostCurrent._pnback.getHeight()),(int) (0.6*mostCurrent._pnback.getWidth()),(int) (0.12*mostCurrent._pnback.getHeight()));
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.setColor(Common.Colors.White);
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(Common.Colors.White);
// The list starts hidden and is placed 50 dip below the top with the remaining screen height. For
// a 1920 pixel screen at density 2, that is y 100 and height 1820.
mostCurrent._dlist.setVisible(Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))));
_i = 0;
{
final int step74 = 1;
final int limit74 = (int) (mostCurrent._l.length-1);
// The loop runs from 0 to the last array index in steps of 1, so each of the 21 labels is
// initialized with event prefix l, size 9 and black text.
for (_i = (int) (0); (step74 > 0 && _i <= limit74) || (step74 < 0 && _i >= limit74); _i += step74) {
mostCurrent._l[_i].Initialize(mostCurrent.activityBA,"l");
mostCurrent._l[_i].setTextSize((float) (9));
mostCurrent._l[_i].setTextColor(Common.Colors.Black);
 }
};
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (0)].getObject()),(int) (0.01*mostCurrent._pnback.getWidth()),(int) (0.14*mostCurrent._pnback.getHeight()),(int) (0.4*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (1)].getObject()),(int) (0.79*mostCurrent._pnback.getWidth()),(int) (0.14*mostCurrent._pnback.getHeight()),(int) (0.21*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (2)].getObject()),(int) (0.16*mostCurrent._pnback.getWidth()),(int) (0.205*mostCurrent._pnback.getHeight()),(int) (0.3*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (3)].getObject()),(int) (0.7*mostCurrent._pnback.getWidth()),(int) (0.205*mostCurrent._pnback.getHeight()),(int) (0.28*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (4)].getObject()),(int) (0.16*mostCurrent._pnback.getWidth()),(int) (0.285*mostCurrent._pnback.getHeight()),(int) (0.2*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (5)].getObject()),(int) (0.53*mostCurrent._pnback.getWidth()),(int) (0.285*mostCurrent._pnback.getHeight()),(int) (0.12*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (6)].getObject()),(int) (0.77*mostCurrent._pnback.getWidth()),(int) (0.285*mostCurrent._pnback.getHeight()),(int) (0.15*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (7)].getObject()),(int) (0.16*mostCurrent._pnback.getWidth()),(int) (0.368*mostCurrent._pnback.getHeight()),(int) (0.12*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (8)].getObject()),(int) (0.31*mostCurrent._pnback.getWidth()),(int) (0.365*mostCurrent._pnback.getHeight()),(int) (0.12*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (9)].getObject()),(int) (0.52*mostCurrent._pnback.getWidth()),(int) (0.365*mostCurrent._pnback.getHeight()),(int) (0.12*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (10)].getObject()),(int) (0.76*mostCurrent._pnback.getWidth()),(int) (0.365*mostCurrent._pnback.getHeight()),(int) (0.13*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (11)].getObject()),(int) (0.5*mostCurrent._pnback.getWidth()),(int) (0.42*mostCurrent._pnback.getHeight()),(int) (0.2*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (12)].getObject()),(int) (0.16*mostCurrent._pnback.getWidth()),(int) (0.498*mostCurrent._pnback.getHeight()),(int) (0.12*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (13)].getObject()),(int) (0.31*mostCurrent._pnback.getWidth()),(int) (0.495*mostCurrent._pnback.getHeight()),(int) (0.12*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (14)].getObject()),(int) (0.52*mostCurrent._pnback.getWidth()),(int) (0.495*mostCurrent._pnback.getHeight()),(int) (0.12*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (15)].getObject()),(int) (0.76*mostCurrent._pnback.getWidth()),(int) (0.495*mostCurrent._pnback.getHeight()),(int) (0.13*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (16)].getObject()),(int) (0.43*mostCurrent._pnback.getWidth()),(int) (0.55*mostCurrent._pnback.getHeight()),(int) (0.2*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (17)].getObject()),(int) (0.69*mostCurrent._pnback.getWidth()),(int) (0.748*mostCurrent._pnback.getHeight()),(int) (0.2*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (18)].getObject()),(int) (0.65*mostCurrent._pnback.getWidth()),(int) (0.8*mostCurrent._pnback.getHeight()),(int) (0.08*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (19)].getObject()),(int) (0.75*mostCurrent._pnback.getWidth()),(int) (0.8*mostCurrent._pnback.getHeight()),(int) (0.07*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (20)].getObject()),(int) (0.85*mostCurrent._pnback.getWidth()),(int) (0.8*mostCurrent._pnback.getHeight()),(int) (0.07*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
// The main dataset is keyed by FID; the ear dataset uses a single empty key.
mostCurrent._sourcedata._initialize(processBA,"dj_Animal",new String[]{"FID"});
mostCurrent._eardata._initialize(processBA,"EarData",new String[]{""});
// FSN and FID are URL-encoded as UTF8, and the service address from _init is the base for the
// getAnimal path.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"getAnimal?FSN="+mostCurrent._init._strutils.EncodeUrl(_fsn,"UTF8")+"&FBillCode="+_fbillcode+"&FBillID="+mostCurrent._init._strutils.EncodeUrl(_fid,"UTF8");
Common.Log(_url);
_job = new dj.dralalia.httpjob();
// The job carries the name getAnimal, which _jobdone matches as case 0; this class is passed so
// the result comes back to this activity.
_job._initialize(processBA,"getAnimal",animaldwbdetail.getObject());
_job._download(_url);
return "";
}
/**
 * Returning false lets HandleKeyDelayed finish the activity on back after the pending jobs named
 * loadterminalinfo and checkjob are cancelled and the views are removed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnear_click() throws Exception{
_loadear();
return "";
}
/**
 * The keyboard is hidden before the views are torn down, then the same cancel and remove steps as
 * back run before the activity finishes.
 */
public static String  _btnreturn_click() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Any tap on a row only hides the list and sends it behind the panel; the tapped value is not
 * used.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dlist.setVisible(Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
/**
 * Recreates the wrappers on every creation so a new instance never reuses views from an earlier
 * one. The 21 labels here must match the indices 0 to 20 used in activity_create and _jobdone.
 */
public static String  _globals() throws Exception{
_dataurl = "";
mostCurrent._sourcedata = new dj.dralalia.dataset();
mostCurrent._eardata = new dj.dralalia.dataset();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l = new anywheresoftware.b4a.objects.LabelWrapper[(int) (21)];
{
int d0 = mostCurrent._l.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._l[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._btnear = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
/**
 * Handles both HTTP jobs by name. Any exception inside, including a field shorter than expected,
 * lands in the catch, which releases the job, shows a toast, cancels the named jobs and closes the
 * screen.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
String _sdate = "";
try {
// The progress dialog is hidden first so it closes whether the job succeeded or failed.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// When a job fails the block is skipped, so nothing is shown and the job is only released below.
if (_job._success) { 
// getAnimal maps to case 0 and getEar to case 1; any other name matches neither case and the job
// is only released.
switch (BA.switchObjectToInt(_job._jobname,"getAnimal","getEar")) {
case 0: {
mostCurrent._sourcedata._empty();
// The JSON response replaces the emptied dataset, and _getfield reads from it by field name.
mostCurrent._sourcedata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._l[(int) (0)].setText(BA.ObjectToCharSequence("检疫申报单号："+BA.ObjectToString(mostCurrent._sourcedata._getfield("FSOURCEBILLSN"))));
mostCurrent._l[(int) (1)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FQUARANTSN")));
mostCurrent._l[(int) (2)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FCUSTOMERNAME")));
mostCurrent._l[(int) (3)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FCUSTOMERPHONE")));
mostCurrent._l[(int) (4)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FGOODSNAME")));
// Quantity and unit are joined with no separator, so 12 with unit head shows as 12head.
mostCurrent._l[(int) (5)].setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._sourcedata._getfield("FQUANTITY"))+BA.ObjectToString(mostCurrent._sourcedata._getfield("FUNIT"))));
mostCurrent._l[(int) (6)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FYT")));
mostCurrent._l[(int) (7)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FSHENG")));
mostCurrent._l[(int) (8)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FSHI")));
mostCurrent._l[(int) (9)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FXIAN")));
mostCurrent._l[(int) (10)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FXIANG")));
mostCurrent._l[(int) (11)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FCHUN")));
mostCurrent._l[(int) (12)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDSHENG")));
mostCurrent._l[(int) (13)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDSHI")));
mostCurrent._l[(int) (14)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDXIAN")));
mostCurrent._l[(int) (15)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDXIANG")));
mostCurrent._l[(int) (16)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDCHUN")));
mostCurrent._l[(int) (17)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDOCTOR")));
// FDATE is split into year, month and day labels
_sdate = BA.ObjectToString(mostCurrent._sourcedata._getfield("FDATE"));
// The three substrings need FDATE to have at least 10 characters; a value such as 2-digit-padded
// YYYY-MM-DD gives the year from 0 to 4, the month from 5 to 7 and the day from 8 to 10. A shorter
// value throws and triggers the catch.
mostCurrent._l[(int) (18)].setText(BA.ObjectToCharSequence(_sdate.substring((int) (0),(int) (4))));
mostCurrent._l[(int) (19)].setText(BA.ObjectToCharSequence(_sdate.substring((int) (5),(int) (7))));
mostCurrent._l[(int) (20)].setText(BA.ObjectToCharSequence(_sdate.substring((int) (8),(int) (10))));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),Common.False);
 break; }
case 1: {
// The list and dataset are cleared first so a second click on the button never adds rows to
// earlier ones.
mostCurrent._dlist.Clear();
mostCurrent._eardata._empty();
mostCurrent._eardata._loadfromkbmmwjson(_job._getstring3());
// With no rows a toast is shown, and the job is released before returning early, since the release
// below would be skipped.
if (mostCurrent._eardata._recordcount()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("该证明未查询到耳标号."),Common.False);
_job._release();
return "";
 };
// Each row's FEarNo value fills the list, both as the shown text and as its item value.
mostCurrent._eardata._filllistview(mostCurrent._dlist,"FEarNo","FEarNo");
mostCurrent._dlist.setVisible(Common.True);
mostCurrent._dlist.BringToFront();
 break; }
}
;
 };
// Every path that reaches here releases the job exactly once; the early return in case 1 and the
// catch release it themselves.
_job._release();
 } catch (Exception e) {
processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * All 21 labels share the event prefix l, so this one handler serves them all. It reads the sender
 * as a TextView and toasts its text, which shows the full value when a small label cuts it off.
 */
public static String  _l_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_lbl.getText()),Common.False);
return "";
}
/**
 * Requests the rows tied to the current FID. The relation id from _init is URL-encoded, while FID
 * is appended as it stands. The job name getEar routes the result to case 1 of _jobdone.
 */
public static String  _loadear() throws Exception{
String _url = "";
dj.dralalia.httpjob _job = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_fid+"&FReportClass=TDJ_AnimalItemDetail";
_job = new dj.dralalia.httpjob();
Common.Log(_url);
_job._initialize(processBA,"getEar",animaldwbdetail.getObject());
_job._download(_url);
return "";
}
/**
 * Resets the static inputs once when process globals run. _dataurl is reset in _globals instead.
 */
public static String  _process_globals() throws Exception{
_fid = "";
_fsn = "";
_noauto = false;
_fbillcode = "";
return "";
}
/**
 * Only logs the finished URL with done appended; it changes no state.
 */
public static String  _urldone(String _url) throws Exception{
Common.Log(_url+"done");
return "";
}
}
