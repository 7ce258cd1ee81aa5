/*
 * A query-criteria screen in B4A style: the user picks a date range, a department and, for one
 * caller, a record type, then presses select. The Android lifecycle methods pass into B4A event
 * subs. onCreate waits for the first layout, then afterFirstLayout runs the process globals,
 * _globals and _activity_create, in that order. The date fields are filled from a preset-period
 * spinner through a dateclass, or from two wheel pickers. On select, _btnselect_click checks that
 * the begin date is not after the end date. It then packs the criteria into a List, delivers it to
 * AfterSelect in the module named by the static _who, and closes the activity.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;

/**
 * A single-screen activity whose UI state sits in instance fields reached through the static
 * mostCurrent, and whose criteria results sit in static fields.
 */
public class selectwhilethis2 extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen, or null after onPause. Every static event sub
	 * reads views through it.
	 */
	public static selectwhilethis2 mostCurrent;
	/**
	 * Set only once WaitForLayout has seen a non-zero layout width. It stops later polls from
	 * running afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has run, so that call receives firstTime = true and
	 * loads the shared bitmaps.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * A process-wide BA created by the first onCreate and reused by later instances. It outlives
	 * any single activity.
	 */
	public static BA processBA;
	BA activityBA;	
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A weak link to an instance that was paused without finishing. The next onCreate finishes it,
     * so only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * The spinner background bitmap, shared by the date spinner, the department field and the type
     * spinner. It and _db are created in _process_globals and loaded from assets only on the first
     * create.
     */
    public static CanvasWrapper.BitmapWrapper _spnb2 = null;
public static CanvasWrapper.BitmapWrapper _db = null;
/**
 * Names the module that receives AfterSelect. It also selects the params layout in
 * _btnselect_click, and "DeclareReport" makes the type spinner visible.
 */
public static String _who = "";
/**
 * When true, the next focus gain of the begin-date field skips the picker and resets the flag.
 * This lets focus land there without opening the wheel.
 */
public static boolean _avoidap = false;
/**
 * The last confirmed range, copied from the two edit fields only when select passes validation.
 */
public static String _begindate = "";
public static String _enddate = "";
/**
 * Set by _afterselect and sent as the third criterion. It stays "" until a department is chosen.
 */
public static String _deptrelationid = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselectno = null;
public dj.dralalia.clswheel _whldateb = null;
public dj.dralalia.clswheel _whldatee = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselect = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectbegind = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectendd = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnselectdate = null;
public dj.dralalia.dateclass _dc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spntype = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtdept = null;
public dateutils _dateutils = null;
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
		// The platform onCreate must run first, before the window feature and content view are set
		// below.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process BA is built only once. Its HT subs are loaded and the device density is
		// recorded for BALayout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.selectwhilethis2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// A paused earlier instance is finished here, unless it is this same object.
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (selectwhilethis2).");
				previous.finish();
			}
		}
        // Events are treated as paused until afterFirstLayout finishes creation and raises resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title feature has to be requested before setContentView, or the platform rejects
		// it.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Clears the shared activity BA, so nothing uses a previous instance's BA while this one
        // is still waiting for its layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here only when startFromActivity returns true. A false result
        // leaves wl unposted at this point.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
/**
 * Polls every 5 ms until the root layout has been measured, then fixes its size and runs
 * afterFirstLayout on the current instance.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		// mostCurrent becomes null if the activity was paused before the layout arrived. The poll
		// then stops without creating anything.
		if (mostCurrent == null)
			return;
        
		// A width of 0 means no layout pass has happened yet, so it checks again 5 ms later.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copies the measured height and width into the layout params, so later views are placed
		// against a fixed size.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // A newer instance may have replaced this one while waiting for layout. Only the current one
    // goes on with creation.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.selectwhilethis2");
    
	// Published as a weak reference, so the process BA does not keep this activity alive after it
	// is destroyed.
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Resets the view id counter before views are created for this instance.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // In shell mode, SHELL is raised only on the first creation, and CREATE hands over this
    // instance's BA objects, after which the wrapper is reinitialized.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.selectwhilethis2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // The order matters: process globals first, then _globals, which builds the wrapper objects
    // that activity_create then fills through LoadLayout.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (selectwhilethis2) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create can start another activity or finish this one. Resume is raised only if this
	// instance is still current.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (selectwhilethis2) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // On API 11 and later, invalidateOptionsMenu is called through reflection so the menu is
    // rebuilt. Failures are only printed.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
/**
 * Collects menu items for onCreateOptionsMenu. The list is created lazily on the first add.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
 	try {
         // The action bar home button is enabled only when an activity_actionbarhomeclick sub
         // exists. The reflection failures this can cause on older platforms are caught and
         // printed.
         if (processBA.subExists("activity_actionbarhomeclick")) {
             Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                 getClass().getMethod("getActionBar").invoke(this), true);
         }
     } catch (Exception em) {
 		em.printStackTrace();
 	}
    boolean res;
    // A hook that handles the menu takes priority. Without a hook and without added items, no menu
    // is shown.
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        res = true;
     else if (menuItems == null)
		res =  false;
	else {
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is the platform's "show as action if room" flag, applied
				        // only to items marked addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased, so a click raises the lowercase name with "_click"
			// added, for example "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		res = true;
	}
  
    
	return res;
}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button has the platform id android.R.id.home. Any other item goes to the
    // default handling.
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
    // Hooks may change the menu before display. The method returns true, so the menu is always
    // shown.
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
       // The focus event is raised only when the sub exists, which avoids a lookup on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Raises the item's event from the UI thread with the item title as sender. It returns true, so
 * the platform does no further handling.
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
		return selectwhilethis2.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Whether activity_keypress exists is looked up once and cached in onKeySubExist.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is handled through a post instead of inline, and is
			// reported as consumed straight away.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the keypress sub inline. A false result lets the platform's
				// default handling run.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result, meaning no answer, or true consumes the key. Only an explicit false
			// falls through to the default.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Both start as null, meaning "not yet checked". After their first key event they hold the
	 * cached subExists result.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress. A null or true result consumes the key. A false result on Back
		 * finishes the activity, and a false result on any other key returns false.
		 */
		public boolean runDirectly(int keyCode) {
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls see it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // If pause comes before afterFirstLayout has built _activity, or comes for a replaced
        // instance, the event and cleanup are skipped.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event, so none is left attached to a
		// window that is going away.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (selectwhilethis2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runs, and event subs
        // that check it, treat this instance as gone.
        mostCurrent = null;
        // Only a pause that is not a finish is remembered, so that the next onCreate can finish
        // this orphaned copy.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    
    @Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs finishing by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Resuming makes this the current instance again before anything is posted.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised inline, so it runs after the platform
        	// finishes its own resume work.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message does not keep a closed activity in memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event if another instance became current, or none is current, between the
			// post and the run.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (selectwhilethis2) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the process BA first. The hook receives only the two codes, not the
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" sub, which is _globals here and creates this instance's view
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per requested permission. For example, two
        // permissions give two events, each pairing a name with its own grant flag.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A grant result of 0 is the platform's PERMISSION_GRANTED value. Any other value is
            // reported as false.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public static void initializeProcessGlobals() {
             try {
                // Process globals are started through the main module, found by reflection from
                // the package name. Any failure is rethrown unchecked and stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
public static String _activity_create(boolean firstTime) throws Exception{
// The two bitmaps are static, so they are loaded from assets only on the first creation in the
// process and reused after that.
if (firstTime) {
	_spnb2.Initialize(File.getDirAssets(), "btn_cprice_n2.png");
	_db.Initialize(File.getDirAssets(), "btn_date_n.png");
}
// This must run before the views are touched, because LoadLayout binds the wrapper fields created
// in _globals.
mostCurrent._activity.LoadLayout("mainlayoutfile", mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("\u8f93\u5165\u67e5\u8be2\u6761\u4ef6"));
mostCurrent._pnbar.setVisible(false);
// The dateclass starts with the same period label as spinner item 1 and the current time. Its
// begin and end dates are then copied into the edit fields.
mostCurrent._dc._initialize(processBA, "\u4eca\u5929", DateTime.getNow());
// Both date fields and the later parsing in _btnselect_click use this yyyy-MM-dd pattern.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._md._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject());
// The scroll view fills the screen below a 50 dip strip, so the title area from the main layout
// stays visible above it.
mostCurrent._activity.AddView(mostCurrent._sv.getObject(), 0, Common.DipToCurrent(50),
		Common.PerXToCurrent(100f, mostCurrent.activityBA),
		Common.PerYToCurrent(100f, mostCurrent.activityBA) - Common.DipToCurrent(50));
mostCurrent._sv.getPanel().LoadLayout("selecttimeanddept", mostCurrent.activityBA);
// Seven preset period labels. Choosing one calls _spnselectdate_itemclick, which lets dateclass
// work out the range.
mostCurrent._spnselectdate.AddAll(Common.ArrayToList(new String[]{"\u6628\u5929", "\u4eca\u5929",
		"\u672c\u5468", "\u672c\u65ec", "\u672c\u6708", "\u672c\u5b63", "\u672c\u5e74"}));
mostCurrent._edtselectbegind.SetBackgroundImageNew(_db.getObject());
mostCurrent._edtselectendd.SetBackgroundImageNew(_db.getObject());
mostCurrent._spnselectdate.SetBackgroundImageNew(_spnb2.getObject());
mostCurrent._edtdept.SetBackgroundImageNew(_spnb2.getObject());
mostCurrent._spntype.SetBackgroundImageNew(_spnb2.getObject());
// Index 1 is the same label dateclass was started with, so the spinner and the pre-filled dates
// agree.
mostCurrent._spnselectdate.setSelectedIndex(1);
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
// Two type labels. In _btnselect_click, index 0 becomes "900" and any other index becomes "901".
mostCurrent._spntype.AddAll(Common.ArrayToList(new String[]{"\u52a8\u7269", "\u4ea7\u54c1"}));
mostCurrent._spntype.setSelectedIndex(0);
// the type selector is only offered to the declaration report
if (_who.equals("DeclareReport")) {
	mostCurrent._spntype.setVisible(true);
}
// The ListView starts hidden and covers the same area as the scroll view when shown. Back hides it
// before anything else happens.
mostCurrent._dlist.Initialize(mostCurrent.activityBA, "DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(Colors.Black);
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize(16f);
mostCurrent._dlist.setScrollingBackgroundColor(Colors.White);
mostCurrent._dlist.setColor(Colors.White);
mostCurrent._dlist.setVisible(false);
mostCurrent._activity.AddView(mostCurrent._dlist.getObject(), 0, Common.DipToCurrent(50),
		Common.PerXToCurrent(100f, mostCurrent.activityBA),
		Common.PerYToCurrent(100f, mostCurrent.activityBA) - Common.DipToCurrent(50));
// Both wheels get the same settings. Each is later shown anchored to its own edit field with that
// field's current text.
mostCurrent._whldateb._initialize(mostCurrent.activityBA, getObject(), mostCurrent._activity.getObject(),
		"\u8bf7\u9009\u62e9\u65e5\u671f", 3, (List[]) Common.Null, 20f, 0, true);
mostCurrent._whldatee._initialize(mostCurrent.activityBA, getObject(), mostCurrent._activity.getObject(),
		"\u8bf7\u9009\u62e9\u65e5\u671f", 3, (List[]) Common.Null, 20f, 0, true);
return "";
}
public static boolean _activity_keypress(int keyCode) throws Exception{
if (keyCode == KeyCodes.KEYCODE_BACK) {
	// With the list open, Back only hides it and returns true, so the activity stays.
	if (mostCurrent._dlist.getVisible()) {
		mostCurrent._dlist.setVisible(false);
		return true;
	}
	// Otherwise the jobs with these two names are cancelled and the views removed. Returning false
	// then makes runDirectly finish the activity on Back.
	init._canelall(mostCurrent.activityBA, new String[]{"loadterminalinfo", "checkjob"});
	mostCurrent._activity.RemoveAllViews();
}
return false;
}
public static String _activity_pause(boolean userClosed) throws Exception{
// Nothing is saved on pause. The static criteria fields keep their values while the process lives.
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
/**
 * Stores the chosen department's relation id for the criteria and shows its name in the department
 * field.
 */
public static String _afterselect(String deptRelationId, String deptName) throws Exception{
_deptrelationid = deptRelationId;
mostCurrent._edtdept.setText(BA.ObjectToCharSequence(deptName));
return "";
}
public static String _btnreturn_click() throws Exception{
// The same cleanup as Back: the two named jobs are cancelled and the views removed before
// finishing.
init._canelall(mostCurrent.activityBA, new String[]{"loadterminalinfo", "checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Validates the range, stores it and delivers it. On error the screen stays open and nothing is
 * stored.
 */
public static String _btnselect_click() throws Exception{
DateTime.setDateFormat("yyyy-MM-dd");
long beginTicks = DateTime.DateParse(mostCurrent._edtselectbegind.getText());
// Equal begin and end dates pass. A begin date later than the end date only shows the error
// dialog.
if (beginTicks > DateTime.DateParse(mostCurrent._edtselectendd.getText())) {
	mostCurrent._md._show("\u9519\u8bef\u5566",
			"\u7ed3\u675f\u65e5\u671f\u6bd4\u5f00\u59cb\u65e5\u671f\u65e9\uff01", false);
}
else {
	_begindate = mostCurrent._edtselectbegind.getText();
	_enddate = mostCurrent._edtselectendd.getText();
	// parameters handed back to the calling module's AfterSelect
	List params = new List();
	params.Initialize();
	// Case 0 is the declaration report, which adds a fourth type code. Cases 1 and 2 send begin,
	// end and department. Any other _who leaves the list empty but still calls AfterSelect.
	switch (BA.switchObjectToInt(_who, "DeclareReport", "LoginRecord", "LastLoginRecord")) {
		case 0: {
			// For example, the first type item gives ["begin", "end", id, "900"], and the second
			// gives the same list ending in "901".
			String type = mostCurrent._spntype.getSelectedIndex() == 0 ? "900" : "901";
			params.AddAll(Common.ArrayToList(new String[]{_begindate, _enddate, _deptrelationid, type}));
			break;
		}
		case 1: {
			params.AddAll(Common.ArrayToList(new String[]{_begindate, _enddate, _deptrelationid}));
			break;
		}
		case 2: {
			params.AddAll(Common.ArrayToList(new String[]{_begindate, _enddate, _deptrelationid}));
			break;
		}
	}
	// CallSubDelayed2 queues AfterSelect on the module named by _who, so it runs after this event
	// completes, once this screen starts closing.
	Common.CallSubDelayed2(processBA, _who, "AfterSelect", params);
	// Closes this screen through the same cleanup path used by the return button.
	_btnreturn_click();
}
return "";
}
public static String _btnselectno_click() throws Exception{
return "";
}
public static String _dlist_itemclick(int position, Object value) throws Exception{
// Hides the list and sends it behind the other views. The tag is read, but the chosen value is not
// used.
BA.switchObjectToInt(mostCurrent._dlist.getTag());
mostCurrent._dlist.setVisible(false);
mostCurrent._dlist.SendToBack();
return "";
}
public static String _edtdept_click() throws Exception{
// Opens the department list activity. _afterselect is what fills the field and _deptrelationid.
Common.StartActivity(processBA, selectdeptlist.getObject());
Common.Log("\u5f00\u59cb\u5355\u4f4d\u529f\u80fd");
return "";
}
/**
 * Focusing the field also opens the department list, so the keyboard is not used to type a
 * department.
 */
public static String _edtdept_focuschanged(boolean hasFocus) throws Exception{
if (hasFocus) {
	Common.Log("\u5f00\u59cb\u5355\u4f4d\u529f\u80fd");
	Common.StartActivity(processBA, selectdeptlist.getObject());
}
return "";
}
public static String _edtselectbegind_click() throws Exception{
_showbegindialog();
return "";
}
/**
 * Focus opens the begin picker unless _avoidap is set. In that case the flag is cleared and this
 * one focus gain is ignored.
 */
public static String _edtselectbegind_focuschanged(boolean hasFocus) throws Exception{
if (hasFocus) {
	if (!_avoidap) {
		_showbegindialog();
	}
	else {
		_avoidap = false;
	}
}
return "";
}
public static String _edtselectendd_click() throws Exception{
_showenddialog();
return "";
}
public static String _edtselectendd_focuschanged(boolean hasFocus) throws Exception{
// The end field has no skip flag, so every focus gain opens its picker.
if (hasFocus) {
	_showenddialog();
}
return "";
}
/**
 * Creates new wrapper objects for every view and helper, and resets the instance-level criteria.
 * Runs before activity_create, as described for afterFirstLayout.
 */
public static String _globals() throws Exception{
mostCurrent._btnselectno = new ButtonWrapper();
mostCurrent._whldateb = new clswheel();
mostCurrent._whldatee = new clswheel();
mostCurrent._btnselect = new ButtonWrapper();
mostCurrent._edtselectbegind = new EditTextWrapper();
mostCurrent._edtselectendd = new EditTextWrapper();
_avoidap = false;
mostCurrent._spnselectdate = new SpinnerWrapper();
mostCurrent._dc = new dateclass();
mostCurrent._btnreturn = new ButtonWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._pntitle = new PanelWrapper();
mostCurrent._pnbar = new PanelWrapper();
mostCurrent._sv = new ScrollViewWrapper();
// The scroll view's inner height is the screen height minus the 50 dip strip, which matches the
// size given in activity_create.
mostCurrent._sv.Initialize(mostCurrent.activityBA,
		Common.PerYToCurrent(100f, mostCurrent.activityBA) - Common.DipToCurrent(50));
mostCurrent._md = new personaldialogs();
_begindate = "";
_enddate = "";
mostCurrent._dlist = new ListViewWrapper();
mostCurrent._spntype = new SpinnerWrapper();
mostCurrent._edtdept = new EditTextWrapper();
_deptrelationid = "";
return "";
}
/**
 * Runs once per process. It creates the empty shared bitmaps and clears _who.
 */
public static String _process_globals() throws Exception{
_spnb2 = new CanvasWrapper.BitmapWrapper();
_db = new CanvasWrapper.BitmapWrapper();
_who = "";
return "";
}
public static String _showbegindialog() throws Exception{
// Shows the begin wheel anchored to its field and seeded with the field's current text.
mostCurrent._whldateb._show(mostCurrent._edtselectbegind.getObject(), mostCurrent._edtselectbegind.getText());
return "";
}
public static String _showenddialog() throws Exception{
mostCurrent._whldatee._show(mostCurrent._edtselectendd.getObject(), mostCurrent._edtselectendd.getText());
return "";
}
public static String _spnselectdate_itemclick(int position, Object value) throws Exception{
// Lets dateclass turn the chosen period label into begin and end dates, then copies both into the
// edit fields, replacing any dates picked by hand.
mostCurrent._dc._setdatename(BA.ObjectToString(value));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
}
