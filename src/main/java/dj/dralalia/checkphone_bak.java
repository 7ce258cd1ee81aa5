/*
 * Shows a drill-down phone directory: the whole list is downloaded once as JSON from a query
 * service, then shown one tree level at a time, and tapping a mobile-number entry offers to call
 * it (long press offers a text message). Android lifecycle callbacks forward to the BA runtime,
 * which raises the static underscore subs below; those subs reach the live views through the
 * static mostCurrent instance. The path of control is onCreate, then WaitForLayout, then
 * afterFirstLayout, then _globals and _activity_create, then _loadphone; _jobdone fills
 * _targetdata and calls _loadview("-1"). Navigation state is shared in the static _returncode (the
 * tree code of the level shown), and _loadview also copies the level's non-address rows into
 * _subdata so _loadletterview can filter them by pinyin as the search box changes.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class checkphone_bak extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so the static handlers and posted
	 * runnables act on whichever instance is current and do nothing while it is null.
	 */
	public static checkphone_bak mostCurrent;
	/**
	 * Reset to false by every onCreate and set true by WaitForLayout once the layout has a size,
	 * so a second posted run cannot repeat the setup.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed on as
	 * the firsttime flag so one-time work, such as loading the letter bitmap, is not repeated.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate; every event, hook and sub lookup of this activity goes
	 * through it.
	 */
	public static BA processBA;
    /**
     * Stays null until afterFirstLayout runs; onResume relies on that null to skip posting a
     * resume while creation is still pending.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Recorded by onPause only when the instance is not finishing; the next onCreate finishes that
     * older instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of the sub lookup: null means not checked yet, so subExists runs at most once
     * per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Process-level bitmap: the wrapper is made in _process_globals, the image is loaded on the
	 * first create, and every instance reuses it as the search box background.
	 */
	public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _letterr = null;
/**
 * Tree code of the level currently shown, with "-1" as the root; back and return look up this code
 * to find the parent level.
 */
public static String _returncode = "";
/**
 * Number taken from the last tapped or long-pressed mobile entry; _call dials whatever is stored
 * here.
 */
public static String _anum = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
/**
 * Holds every directory row from the server; _loadview and the click handlers move its cursor with
 * _moveto and _locate.
 */
public dj.dralalia.dataset _targetdata = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcdx = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcdx = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcdxjt = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlline = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnselect = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselect = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclear = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncanel = null;
/**
 * Rebuilt by each _loadview with the non-address rows of the shown level, so the letter filter
 * only searches that level.
 */
public dj.dralalia.dataset _subdata = null;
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
		// The first create of the process builds processBA, loads the sub table of this class and
		// sets the device scale; any later create instead finishes the older instance kept in
		// previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.checkphone_bak");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (checkphone_bak).");
				previous.finish();
			}
		}
        // Kept paused until afterFirstLayout has raised activity_create, where it is set back to
        // false before the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires the title feature to be requested before setContentView below, or it
		// throws.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the old activity BA reference until afterFirstLayout sets a new one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that the WaitForLayout posted for this instance performs the setup.
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The runnable is posted after 5 ms only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true))
		    BA.handler.postDelayed(waitForLayout, 5);
	}
	// Polls until the root layout has a size, then finishes the activity setup.
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// A setup that has already happened, or an instance that has already paused, ends the
			// polling.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the first layout pass has not happened yet, so the check is
			// posted again every 5 ms until it has a size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured size into the layout params fixes the root layout at that first
			// measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA bound to the root layout, runs process and activity globals,
	 * then raises activity_create followed by activity_resume. It returns early if another
	 * instance became mostCurrent, either before it starts or while activity_create ran, so only
	 * the current instance resumes.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.checkphone_bak");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from 0 for the views this activity creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised once per process and CREATE carries the context objects,
        // after which the activity wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.checkphone_bak", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before activity globals, and both before activity_create, because
        // _activity_create uses the wrappers that _globals creates.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (checkphone_bak) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so that event still sees true the first time and
		// later instances see false.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (checkphone_bak) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later, so the menu is
        // rebuilt from the items added during create; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

/**
 * Calls the static initializeProcessGlobals of the package's main class by reflection; any failure
 * is rethrown as a RuntimeException, which aborts the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
@Override
public void addMenuItem(B4AMenuItem item) {
		// The list is made lazily on the first item; the items become real menu entries only in
		// onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override 
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
        	e.printStackTrace();
        }
        // A hook that returns true takes over menu creation, and the stored items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items, false is returned, so Android shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, used only for items
				        // flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, and a click raises that name plus
			// "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is turned into the activity_actionbarhomeclick event; any other item goes to
    // the default handling.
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
       // The event is raised only when the sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender of the click event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The class returned here is the event target given to the HTTP job and to the dialog helper,
     * so their results come back to subs of this class.
     */
    public static Class<?> getObject() {
		return checkphone_bak.class;
	}
/**
 * Runs the activity_keypress sub for one key code: a result of true or null counts as consumed, a
 * false result on the back key finishes the activity, and any other false result lets the default
 * key handling run. For example, back at the root title makes _activity_keypress return false, so
 * the activity finishes.
 */
private class HandleKeyDelayed implements Runnable {
    	int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
            	finish();
            	return true;
            }
            return false;
		}
    	
    }
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    	// A hook that returns true consumes the key before any sub runs.
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    		return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, back is consumed at once and the keypress sub runs later from
			// the handler, after onKeyDown has returned.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys run the sub synchronously, and a false result falls through to
				// super.onKeyDown.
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
		// Same rule as key presses: a null or true result from activity_keyup consumes the key.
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
		// The new intent replaces the stored one, so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means afterFirstLayout never ran, so there is no pause event to raise.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (checkphone_bak) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any queued ResumeMessage or WaitForLayout run do nothing.
        mostCurrent = null;
		// Kept only when the activity is not finishing, so a new onCreate can finish this
		// instance.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on every destroy, whichever instance it pointed to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised, so it runs after onResume returns.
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
		@Override
		public void run() {
			// The post is dropped when the instance it was made for is no longer current.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (checkphone_bak) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook then gets the request and result codes,
		// without the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which is _globals below, to create this instance's wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED; each permission raises its own
        // activity_permissionresult event with its name and a boolean.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// _letterr lives for the whole process, so the asset image is loaded only on the first create.
if (_firsttime) { 
_letterr.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"letter_right.png");
 };
dj.dralalia.mainmenu2._isrun = anywheresoftware.b4a.keywords.Common.False;
// The title panel's position and height are read further down, after this layout has loaded.
mostCurrent._activity.LoadLayout("zcd",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("通讯方式"));
// Starts at the root level, so back and return know there is no parent yet.
_returncode = "-1";
// Both datasets are keyed on "FID"; _targetdata keeps the downloaded rows and _subdata the
// filterable rows of one level.
mostCurrent._targetdata._initialize(processBA,"Target",new String[]{"FID"});
mostCurrent._subdata._initialize(processBA,"SubData",new String[]{"FID"});
// The scroll view fills the screen below the title: on a 1920 px screen with a 150 px title it is
// 1920 - 150 = 1770 px tall and starts at the title's bottom.
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)-mostCurrent._pntitle.getHeight());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),(int) (mostCurrent._pntitle.getTop()+mostCurrent._pntitle.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)-mostCurrent._pntitle.getHeight()));
// Receives this activity's class, the same target passed to the HTTP job.
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
mostCurrent._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._init._hidesvbar(mostCurrent.activityBA,mostCurrent._sv);
// The search panel must exist before _loadview can make it visible.
_initselectui();
// This only starts the download; the list is filled later in _jobdone.
_loadphone();
return "";
}
/**
 * Handles the back key by hiding the search panel and the keyboard; below the root title it steps
 * up one level and returns true. At the root title, or when _returncode matches no row, it returns
 * false, which makes HandleKeyDelayed finish the activity. For example, on level "A1" whose parent
 * is "A", the row "A1" is found, _returncode becomes "A" and _loadview("A") shows A's children.
 * Every other key returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnselect.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnselect.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
// The root level is detected by the title text, which _loadview sets for "-1".
if (mostCurrent._lbltitle.getText().equals("通讯方式")==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._targetdata._locate(new String[]{"FTreeCode"},new Object[]{(Object)(_returncode)})) { 
_returncode = BA.ObjectToString(mostCurrent._targetdata._getfield("FParentTreeCode"));
_loadview(BA.ObjectToString(mostCurrent._targetdata._getfield("FParentTreeCode")));
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
return false;
}
/**
 * Nothing is saved on pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Setting the text fires edtselect's text-changed event, so the list is rebuilt with every
 * _subdata row.
 */
public static String  _btnclear_click() throws Exception{
mostCurrent._edtselect.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Works like the back key, but at the root title it removes all views and finishes the activity
 * itself; when _returncode matches no row, it does nothing.
 */
public static String  _btnreturn_click() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
if (mostCurrent._pnselect.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnselect.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
if (mostCurrent._lbltitle.getText().equals("通讯方式")==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._targetdata._locate(new String[]{"FTreeCode"},new Object[]{(Object)(_returncode)})) { 
_returncode = BA.ObjectToString(mostCurrent._targetdata._getfield("FParentTreeCode"));
_loadview(BA.ObjectToString(mostCurrent._targetdata._getfield("FParentTreeCode")));
 };
 }else {
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Closes the search panel and the keyboard; the list keeps its current filter.
 */
public static String  _btnselect_click() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._pnselect.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _call() throws Exception{
// PhoneCalls.Call builds the call intent for _anum, and StartActivity launches it.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(new anywheresoftware.b4a.phone.Phone.PhoneCalls().Call(_anum)));
return "";
}
/**
 * Every change to the search text filters the list again.
 */
public static String  _edtselect_textchanged(String _old,String _new) throws Exception{
_loadletterview(_new);
return "";
}
/**
 * Creates fresh wrappers for each activity instance; it runs before activity_create, and it also
 * resets the static _returncode and _anum to "".
 */
public static String  _globals() throws Exception{
mostCurrent._b1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._targetdata = new dj.dralalia.dataset();
// This first scroll view is sized 1000 dip; _activity_create initializes it again with the screen
// height.
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_returncode = "";
mostCurrent._lblcdx = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlcdx = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcdxjt = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlline = new anywheresoftware.b4a.objects.PanelWrapper();
_anum = "";
mostCurrent._pnselect = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edtselect = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnclear = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncanel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._subdata = new dj.dralalia.dataset();
return "";
}
/**
 * Adds a hidden blue panel, 50 dip tall and full width, at the top of the activity and loads
 * "letter_select_input" into it. The search box background comes from _letterr, so that bitmap
 * must already be loaded.
 */
public static String  _initselectui() throws Exception{
mostCurrent._pnselect.Initialize(mostCurrent.activityBA,"pnSelect");
mostCurrent._pnselect.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._pnselect.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnselect.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._pnselect.LoadLayout("letter_select_input",mostCurrent.activityBA);
mostCurrent._edtselect.SetBackgroundImageNew((android.graphics.Bitmap)(_letterr.getObject()));
return "";
}
/**
 * Handles the finished HTTP job. Only the job name "LoadPhoneListurl" maps to case 0: it hides the
 * progress dialog, replaces _targetdata with the JSON reply and shows the root level. A failed job
 * hides the dialog and shows a network error. The job is released on every path, and an exception
 * while handling it is recorded before the application exits.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try { 
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"LoadPhoneListurl")) {
case 0: {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._targetdata._empty();
mostCurrent._targetdata._loadfromkbmmwjson(_job._getstring3());
_loadview("-1");
 break; }
}
;
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
_job._release();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
/**
 * Rebuilds the list from _subdata, showing a row when the letter is empty or when the uppercased
 * FPINYIN or FADDRESSPINYIN contains the uppercased letter. For example, "zh" becomes "ZH", which
 * matches "zhangsan" uppercased to "ZHANGSAN", so that row is placed at y = 0 and the next match
 * at 60 dip.
 */
public static String  _loadletterview(String _letter) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.LabelWrapper _lbladdress = null;
int _j = 0;
int _k = 0;
String _findcode = "";
String _faddress = "";
mostCurrent._sv.getPanel().RemoveAllViews();
mostCurrent._subdata._first();
_j = (int) (0);
_letter = _letter.toUpperCase();
{
final int step = 1;
// An empty dataset gives a limit of -1, so the loop body never runs and the list stays empty.
final int limit = (int) (mostCurrent._subdata._recordcount()-1);
_k = (int) (0) ;
for (;(step > 0 && _k <= limit) || (step < 0 && _k >= limit);_k = ((int)(0 + _k + step))  ) {
mostCurrent._subdata._moveto(_k);
_findcode = BA.ObjectToString(mostCurrent._subdata._getfield("FPINYIN"));
_faddress = BA.ObjectToString(mostCurrent._subdata._getfield("FADDRESSPINYIN"));
_findcode = _findcode.toUpperCase();
_faddress = _faddress.toUpperCase();
if (_letter.equals("")) { 
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.Initialize(mostCurrent.activityBA,"PO");
// Rows are stacked at 60 dip times _j, where _j counts the rows shown, not the record index, so
// there are no gaps for rows that were filtered out.
mostCurrent._sv.getPanel().AddView((android.view.View)(_pn.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))*_j),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_pn.LoadLayout("TreeZCD2",mostCurrent.activityBA);
// _lblcdx is written right after each LoadLayout, so each row's name is set before the next row's
// layout is loaded.
mostCurrent._lblcdx.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._lblcdx.setText(BA.ObjectToCharSequence(mostCurrent._subdata._getfield("FNAME")));
// The tag carries FCODE so that _po_click and _po_longclick can locate the row again.
_pn.setTag(mostCurrent._subdata._getfield("FCODE"));
// The inner panel grows to the bottom of the last row, so the scroll view covers every row.
mostCurrent._sv.getPanel().setHeight((int) (_pn.getTop()+_pn.getHeight()));
_lbladdress = new anywheresoftware.b4a.objects.LabelWrapper();
_lbladdress.Initialize(mostCurrent.activityBA,"l");
_lbladdress.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbladdress.setTextSize((float) (14));
_lbladdress.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbladdress.setText(BA.ObjectToCharSequence(mostCurrent._subdata._getfield("FAddress")));
// The address label takes the right half of the row: on a 1080 px screen at density 3, it starts
// at x = 540 and is 540 - 75 = 465 px wide, 2 dip from the top and 56 dip tall.
_pn.AddView((android.view.View)(_lbladdress.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._pnlcdxjt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_j = (int) (_j+1);
 }else if((_findcode.contains(_letter)) || (_faddress.contains(_letter))) { 
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.Initialize(mostCurrent.activityBA,"PO");
mostCurrent._sv.getPanel().AddView((android.view.View)(_pn.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))*_j),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_pn.LoadLayout("TreeZCD2",mostCurrent.activityBA);
mostCurrent._lblcdx.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._lblcdx.setText(BA.ObjectToCharSequence(mostCurrent._subdata._getfield("FNAME")));
_pn.setTag(mostCurrent._subdata._getfield("FCODE"));
mostCurrent._sv.getPanel().setHeight((int) (_pn.getTop()+_pn.getHeight()));
_lbladdress = new anywheresoftware.b4a.objects.LabelWrapper();
_lbladdress.Initialize(mostCurrent.activityBA,"l");
_lbladdress.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbladdress.setTextSize((float) (14));
_lbladdress.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbladdress.setText(BA.ObjectToCharSequence(mostCurrent._subdata._getfield("FAddress")));
_pn.AddView((android.view.View)(_lbladdress.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._pnlcdxjt.setVisible(anywheresoftware.b4a.keywords.Common.False);
_j = (int) (_j+1);
 };
 }
};
return "";
}
/**
 * Builds the query URL from the service address, the URL-encoded relation id and the fixed report
 * class parameters, then starts the download under the job name that _jobdone matches.
 */
public static String  _loadphone() throws Exception{
dj.dralalia.httpjob _job = null;
String _phoneaddress = "";
_job = new dj.dralalia.httpjob();
_phoneaddress = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TPersonPhoneList&FFuncClass=CheckPhone";
_job._initialize(processBA,"LoadPhoneListurl",checkphone_bak.getObject());
// Hidden in _jobdone when the request completes.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_phoneaddress);
return "";
}
/**
 * Shows the rows whose FParentTreeCode equals _addcode and refills _subdata with the non-address
 * rows among them. For example, with rows A (parent -1), A1 and A2 (parent A), _loadview("A")
 * places A1 at y = 0 and A2 at 60 dip, and sets the title to A's FNAME.
 */
public static String  _loadview(String _addcode) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.LabelWrapper _lbladdress = null;
int _j = 0;
int _k = 0;
String _addcdx = "";
String _parentcode = "";
mostCurrent._sv.getPanel().RemoveAllViews();
mostCurrent._targetdata._first();
// Emptied on every call, so the letter filter only sees the level shown now.
mostCurrent._subdata._empty();
_j = (int) (0);
if (_addcode.equals("-1")) { 
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("通讯方式"));
 };
{
final int step = 1;
final int limit = (int) (mostCurrent._targetdata._recordcount()-1);
_k = (int) (0) ;
for (;(step > 0 && _k <= limit) || (step < 0 && _k >= limit);_k = ((int)(0 + _k + step))  ) {
// The cursor is moved back to index _k on each pass, because the _locate at the end of the body
// moves it to the parent row.
mostCurrent._targetdata._moveto(_k);
_addcdx = BA.ObjectToString(mostCurrent._targetdata._getfield("FParentTreeCode"));
if (_addcdx.equals(_addcode)) { 
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.Initialize(mostCurrent.activityBA,"PO");
mostCurrent._sv.getPanel().AddView((android.view.View)(_pn.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))*_j),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_pn.LoadLayout("TreeZCD2",mostCurrent.activityBA);
mostCurrent._lblcdx.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._lblcdx.setText(BA.ObjectToCharSequence(mostCurrent._targetdata._getfield("FNAME")));
// The tag carries FCODE for the click handlers.
_pn.setTag(mostCurrent._targetdata._getfield("FCODE"));
mostCurrent._sv.getPanel().setHeight((int) (_pn.getTop()+_pn.getHeight()));
_j = (int) (_j+1);
// Entries that are not addresses are collected into subdata for the letter filter.
if (!(mostCurrent._targetdata._getfield("FTYPENAME")).equals((Object)("地址"))) { 
// The search panel appears as soon as the level has a non-address row; only back, return or the
// search button hide it again.
if (mostCurrent._pnselect.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnselect.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_lbladdress = new anywheresoftware.b4a.objects.LabelWrapper();
_lbladdress.Initialize(mostCurrent.activityBA,"l");
_lbladdress.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbladdress.setTextSize((float) (14));
_lbladdress.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbladdress.setText(BA.ObjectToCharSequence(mostCurrent._targetdata._getfield("FAddress")));
_pn.AddView((android.view.View)(_lbladdress.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._pnlcdxjt.setVisible(anywheresoftware.b4a.keywords.Common.False);
// _append makes the new record current, so the following _putfield calls fill that record.
mostCurrent._subdata._append();
mostCurrent._subdata._putfield("FNAME",mostCurrent._targetdata._getfield("FNAME"));
mostCurrent._subdata._putfield("FCODE",mostCurrent._targetdata._getfield("FCODE"));
mostCurrent._subdata._putfield("FPHONE",mostCurrent._targetdata._getfield("FPHONE"));
mostCurrent._subdata._putfield("FPINYIN",mostCurrent._targetdata._getfield("FPINYIN"));
mostCurrent._subdata._putfield("FADDRESSPINYIN",mostCurrent._targetdata._getfield("FADDRESSPINYIN"));
mostCurrent._subdata._putfield("FADDRESS",mostCurrent._targetdata._getfield("FADDRESS"));
 };
_parentcode = BA.ObjectToString(mostCurrent._targetdata._getfield("FParentTreeCode"));
// Finds the row whose FTreeCode is the parent of this level and uses its name as the title; this
// happens again for each matched row, always with the same parent.
if (mostCurrent._targetdata._locate(new String[]{"FTreeCode"},new Object[]{(Object)(_parentcode)})) { 
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._targetdata._getfield("FNAME")));
 };
 };
}
};
return "";
}
public static String  _pnselect_click() throws Exception{
return "";
}
/**
 * Uses the tapped panel's FCODE tag to find its row. A row typed "手机号" stores FPHONE in _anum and
 * opens a confirm dialog with "Call"; any other row becomes the new level: _returncode takes its
 * FTreeCode, the title takes its FNAME, and its children are listed. A tag that matches no row
 * does nothing.
 */
public static String  _po_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (mostCurrent._targetdata._locate(new String[]{"FCODE"},new Object[]{(Object)(BA.ObjectToString(_pn.getTag()))})) { 
if ((mostCurrent._targetdata._getfield("FTypeName")).equals((Object)("手机号"))) { 
_anum = BA.ObjectToString(mostCurrent._targetdata._getfield("FPHONE"));
mostCurrent._md._show2("提示","您要拨打"+_anum+"吗(长按可发短信)？","Call");
 }else {
_returncode = BA.ObjectToString(mostCurrent._targetdata._getfield("FTreeCode"));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._targetdata._getfield("FNAME")));
_loadview(BA.ObjectToString(mostCurrent._targetdata._getfield("FTreeCode")));
 };
 };
return "";
}
/**
 * On a long press of a "手机号" row, opens an ACTION_VIEW intent for the "sms:" URI of that number
 * with an empty sms_body extra; long presses on other rows are ignored.
 */
public static String  _po_longclick() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.IntentWrapper _smsintent = null;
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (mostCurrent._targetdata._locate(new String[]{"FCODE"},new Object[]{(Object)(BA.ObjectToString(_pn.getTag()))})) { 
if ((mostCurrent._targetdata._getfield("FTypeName")).equals((Object)("手机号"))) { 
_anum = BA.ObjectToString(mostCurrent._targetdata._getfield("FPHONE"));
_smsintent = new anywheresoftware.b4a.objects.IntentWrapper();
_smsintent.Initialize("android.intent.action.VIEW","sms:"+_anum);
_smsintent.PutExtra("sms_body","");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_smsintent.getObject()));
 };
 };
return "";
}
/**
 * Runs once per process and makes only the bitmap wrapper; the image itself is loaded in
 * _activity_create when firsttime is true.
 */
public static String  _process_globals() throws Exception{
_letterr = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
}
