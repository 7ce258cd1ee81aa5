/*
 * Shows inspection records fetched over HTTP for a date range in a three-column table, with a
 * detail list for the selected row and a panel for choosing the range. The lifecycle callbacks
 * create a process-wide BA on first launch and wait for the layout to get a size. They then raise
 * globals and activity_create, which build the UI and request the ten newest records through
 * _loadrecord2. Each HTTP job named "loadRecordListurl" returns through _jobdone, which refills
 * both _recdata and _svtable from the same JSON. The static subs reach every view through
 * mostCurrent, which is set while an instance is resumed and cleared in onPause. Back presses go
 * through HandleKeyDelayed to _activity_keypress, which closes the detail list first, then the
 * date panel, and otherwise lets the activity finish.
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
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class glcheckquery  extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and nulled in onPause. Every static sub below dereferences it,
	 * so those subs assume a resumed instance.
	 */
	public static glcheckquery mostCurrent;
	/**
	 * Guards WaitForLayout so the first-layout setup runs once. onCreate resets it to false for
	 * each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed as
	 * _firsttime and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * it if it is still alive, and onDestroy drops it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created only by the first onCreate in the process and reused by later instances. activityBA,
     * by contrast, is rebuilt per instance in afterFirstLayout.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * These view and helper fields are all replaced with fresh objects in _globals each time the
	 * activity is created, so values from an earlier instance do not carry over.
	 */
	public HorizontalScrollViewWrapper _hsv = null;
public table _svtable = null;
public dataset _recdata = null;
public ButtonWrapper _btnreturn = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _pnbar = null;
public personaldialogs _md = null;
public ListViewWrapper _dlist = null;
/**
 * Holds the FID of the record last opened in _btndetail_click. _process_globals resets it to
 * empty.
 */
public static String _jlid = "";
/**
 * The begin and end strings are appended unencoded to the URL built in _loadrecord. They are
 * filled from _dc in _activity_create, and from the two edit fields when Select is pressed.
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
/**
 * Set to true when the date panel is prepared or opened. _edtselectbegind_focuschanged reads it
 * once and clears it, so the focus the begin field receives as the panel appears does not pop up
 * the wheel.
 */
public static boolean _avoidap = false;
public SpinnerWrapper _spnselectdate = null;
public dateclass _dc = null;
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
 * Looks up the method by reflection under the runtime package name. Any failure is rethrown as
 * RuntimeException, which stops afterFirstLayout before globals or activity_create run.
 */
public static void initializeProcessGlobals() {
		try {
            // process globals live in the main module of this package
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
public Common __c = null;
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    // The first instance in the process builds processBA, registers its handler subs and sets the
    // device scale. A later instance instead finishes any older instance that is still alive.
    if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.glcheckquery");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		// Skips the case where the weak reference points to this very instance, so the activity
		// never finishes itself here.
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (glcheckquery).");
			p.finish();
		}
    }
    // Events stay paused until afterFirstLayout or a ResumeMessage clears the flag.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // The no-title feature is requested before setContentView, because Android rejects
    // requestFeature once content has been set.
    if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
        
    // The old activity BA link is dropped until afterFirstLayout installs a weak reference to this
    // instance's BA.
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    // Reset so that the layout poll below runs its setup for this instance.
    afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // The first layout poll is posted after 5 ms only when startFromActivity returns true. In
    // every case wl is also handed to startFromActivity.
    if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		BA.handler.postDelayed(wl, 5);

}
// Polls until the layout has a size, then runs the first-layout initialization once.
static class WaitForLayout implements Runnable {
	/**
	 * Returns at once if setup already ran or no instance is current. Otherwise it keeps
	 * re-posting itself every 5 ms until the layout has been measured.
	 */
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		// A width of 0 means Android has not measured the layout yet. For example, a first poll at
		// 5 ms that sees width 0 tries again at about 10 ms.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copies the measured pixel size into the layout params before the activity's views are
		// added.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // A newer instance may have become current while this one waited for layout. In that case this
    // stale instance does nothing.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.glcheckquery");
 
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // View ids restart from zero for the views this activity creates.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // Runs only when the runtime reports shell mode. The SHELL event is raised just for the first
    // creation in the process.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.glcheckquery", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // The order is required. Process globals come first, then _globals creates the wrappers, then
    // activity_create uses them; swapping the last two would leave the fields null inside
    // _activity_create.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (glcheckquery) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can end in onPause, for example when the activity finishes, which clears
		// mostCurrent. In that case the resume step is skipped.
		if (this != mostCurrent)
			return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (glcheckquery) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu exists only from API 11, so it is called by reflection, and failures
    // are only logged. This rebuilds the menu from items added during activity_create.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
}
/**
 * The list is created on first use. onCreateOptionsMenu turns each entry into a menu item in
 * insertion order.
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
            // Enables the action-bar home button only when an activity_actionbarhomeclick handler
            // exists. The reflection keeps the call off devices without ActionBar.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		// Without any added items the method returns false, so no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					// The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which puts the item on the
					// action bar when space allows.
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, and the listener raises that name plus
			// "_click" with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        return true;
    }   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
            // The home id is the action-bar home button and is routed to
            // activity_actionbarhomeclick. All other ids go to the default handling.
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
    public void onWindowFocusChanged(boolean hasFocus){
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only if the handler exists, so focus changes cost nothing when no
       // handler is written.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
    /**
     * Passed to helpers such as table, clswheel and the HTTP job as the module whose subs receive
     * their events.
     */
    public static Class<?> getObject() {
		return glcheckquery.class;
	}
    /**
     * A null value means the handler has not been looked up yet. The lookups run once per instance
     * on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is handled later through a post and is always reported as
			// consumed here; HandleKeyDelayed then decides whether to finish. Other keys run
			// synchronously, and a false result falls through to super.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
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
			 // A null or true result from activity_keyup consumes the key. Only an explicit false
			 // reaches super.
			 Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			 if (res == null || res == true)
				 return true;
            }
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the intent makes getIntent return the newest one instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout has built _activity raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed so they do not outlive the paused window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (glcheckquery) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // mostCurrent is cleared so that static subs and pending ResumeMessages ignore this
        // instance. previousOne is kept only when the activity is not finishing, so the next
        // onCreate can finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted instead of raised directly, so activity_resume runs after onResume
        	// has returned. The post is skipped during first creation, where afterFirstLayout
        	// raises resume itself.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	 protected void onActivityResult(int requestCode, int resultCode, 
	      Intent data) {
         // Results are forwarded to processBA first, and only then is the hook notified with the
         // codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
/**
 * Keeps only a weak reference to the instance. run checks it against mostCurrent, so a post that
 * outlived a pause or a newer instance does nothing.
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
        BA.LogInfo("** Activity (glcheckquery) Resume **");
		processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
	/**
	 * kc carries the key code when the object is posted. runDirectly returns whether the key was
	 * consumed.
	 */
	private class HandleKeyDelayed implements Runnable {
		 int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Trace for Back when neither overlay is open: activity_keypress returns false, keyCode is
		 * KEYCODE_BACK, so finish() runs and true is returned. A null or true result from the
		 * handler consumes the key without finishing.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
	}
		
	}
private static void initializeGlobals() {
		// Raising "globals" runs _globals, which recreates all per-activity fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
@Override
public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
	// Raises one activity_permissionresult per permission. A grant result of 0 is
	// PackageManager.PERMISSION_GRANTED, so it becomes true. The permissions and grantResults
	// arrays are read with the same index.
	for (int i = 0;i < permissions.length;i++) {
		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
	
}
/**
 * Builds the screen in this order: top bar, record table, hidden detail list, dates, date wheels,
 * date panel. It then starts the first load. Every view must exist before _loadrecord2, because
 * _jobdone fills _svtable.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("隔离场查询"));
// The scroll bar is 100%x wide and 50dip high inside _pnbar. Its inner panel loads the button
// layout, which supplies the click subs such as btnselect1 and btndetail.
mostCurrent._hsv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),"HSV");
mostCurrent._pnbar.AddView((android.view.View)(mostCurrent._hsv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._hsv.getPanel().LoadLayout("barXianSelectHarmless",mostCurrent.activityBA);
// Three columns with event prefix svTable. The table starts 50dip down and its height is the
// activity height minus 100dip, leaving 50dip at the top and bottom.
mostCurrent._svtable._initialize(mostCurrent.activityBA,glcheckquery.getObject(),"svTable",(int) (3));
mostCurrent._svtable._addtoactivity((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._svtable._setheader(new String[]{"日期","检查类型","受检单位"});
// Column widths of 25%x, 25%x and 50%x add up to the full width. They follow the header order,
// which also matches the field order loaded in _jobdone.
mostCurrent._svtable._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)});
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().setItemHeight((int) (150));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The detail list starts hidden and covers the same area as the table. Its height, 100%y minus
// 100dip, is computed from the screen height rather than the activity height.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._dc._initialize(processBA,"今天",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// The first range shown in the date panel comes from _dc after it is initialized with the current
// time.
mostCurrent._begindate = mostCurrent._dc._begindate;
mostCurrent._enddate = mostCurrent._dc._enddate;
// This sets the process-wide DateTime format that _btnselect_click relies on when parsing the
// edit-field text.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._whldateb._initialize(mostCurrent.activityBA,glcheckquery.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,glcheckquery.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// _initselectdatewindow sets this back to true, so the first focus the begin field receives still
// skips the wheel.
_avoidap = anywheresoftware.b4a.keywords.Common.False;
_initselectdatewindow();
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,glcheckquery.getObject());
// The first load asks for the ten newest records with no date range. Later loads from Select use
// _loadrecord with the chosen dates.
_loadrecord2();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (_keycode) {
// Code 4 is Android's KEYCODE_BACK. Back closes the detail list first, then the date panel. Only
// when neither is open does it cancel the named jobs and clear the views.
case 4: {
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._pnday.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
 break; }
}
;
// Returning false for Back lets HandleKeyDelayed finish the activity. For any other key it lets
// onKeyDown fall through to super.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Opens the detail list for the table's selected row. It closes both overlays first, so at most
 * one of them is visible at a time.
 */
public static String  _btndetail_click() throws Exception{
String _adate = "";
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._pnday.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// A selected row of -1 means no row is selected, so only a toast is shown.
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
// The table row index is used directly as a dataset position. This works because _jobdone loads
// both from the same JSON in the same order.
mostCurrent._recdata._moveto(mostCurrent._svtable._selectedrow);
_jlid = BA.ObjectToString(mostCurrent._recdata._getfield("FID"));
_adate = "";
_adate = BA.ObjectToString(mostCurrent._recdata._getfield("FDATE"));
// FDATE is reformatted by _init._getcurrentdate with the "Date" argument before it is shown. The
// list is cleared and refilled with 17 labeled lines, then brought above the table.
_adate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_adate,"Date");
mostCurrent._dlist.Clear();
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    检查类型："+BA.ObjectToString(mostCurrent._recdata._getfield("FJCLX"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    检查日期："+_adate));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    单位名称: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWMC"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    经营地址: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWDZ"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    经营项目: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWXM"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    法人代表: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWFR"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    联系电话: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWFRDH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("  合格证号码: "+BA.ObjectToString(mostCurrent._recdata._getfield("FHGZBH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    备案编码: "+BA.ObjectToString(mostCurrent._recdata._getfield("FBABH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    检查内容: "+BA.ObjectToString(mostCurrent._recdata._getfield("FJCNR"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    存在问题: "+BA.ObjectToString(mostCurrent._recdata._getfield("FCZWT"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理意见: "+BA.ObjectToString(mostCurrent._recdata._getfield("FCLYJ"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    人员姓名1: "+BA.ObjectToString(mostCurrent._recdata._getfield("FJCRYXM1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号1: "+BA.ObjectToString(mostCurrent._recdata._getfield("FZFZH1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    人员姓名2: "+BA.ObjectToString(mostCurrent._recdata._getfield("FJCRYXM2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号2: "+BA.ObjectToString(mostCurrent._recdata._getfield("FZFZH2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    备注: "+BA.ObjectToString(mostCurrent._recdata._getfield("FBZ"))));
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
public static String  _btnreturn_click() throws Exception{
// Cancels the two named jobs and clears the views before finishing, the same steps the Back path
// takes.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _btnselect_click() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// Both texts are parsed with the yyyy-MM-dd format; text in any other form makes DateParse throw
// out of this sub. If begin is later than end, an error dialog opens and the panel stays open.
// Equal dates are accepted.
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectbegind.getText())>anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectendd.getText())) { 
mostCurrent._md._show("错误啦","结束日期比开始日期早！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The new range is stored before _loadrecord reads it. The panel is then hidden and sent behind
// the table.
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
// The flag is set before the panel is shown, so the focus the begin field gains when the panel
// appears does not open its wheel.
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnday.BringToFront();
return "";
}
public static String  _btnselectno_click() throws Exception{
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
public static String  _edtselectbegind_click() throws Exception{
_showbegindialog();
return "";
}
public static String  _edtselectbegind_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
// avoidap skips the date wheel once when focus arrives as the panel opens
if (_avoidap==anywheresoftware.b4a.keywords.Common.False) { 
_showbegindialog();}
else {
_avoidap = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
public static String  _edtselectendd_click() throws Exception{
_showenddialog();
return "";
}
/**
 * Unlike the begin field, this handler has no _avoidap check and opens the wheel on every focus
 * gain.
 */
public static String  _edtselectendd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
_showenddialog();};
return "";
}
public static String  _getcheckname(int _keycode) throws Exception{
// Key code 1 gives the first string; every other value gives the second.
if (_keycode==1) { 
if (true) return "已检";
 }else {
if (true) return "未检";
 };
return "";
}
/**
 * Runs each time the activity is created and replaces every view wrapper and helper. It also
 * resets the range strings and _avoidap.
 */
public static String  _globals() throws Exception{
mostCurrent._hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._svtable = new dj.dralalia.table();
mostCurrent._recdata = new dj.dralalia.dataset();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._begindate = "";
mostCurrent._enddate = "";
mostCurrent._pnday = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnselectno = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._whldateb = new dj.dralalia.clswheel();
mostCurrent._whldatee = new dj.dralalia.clswheel();
mostCurrent._btnselect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtselectbegind = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtselectendd = new anywheresoftware.b4a.objects.EditTextWrapper();
_avoidap = false;
mostCurrent._spnselectdate = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._dc = new dj.dralalia.dateclass();
return "";
}
/**
 * Builds the hidden date panel. It is 260 by 290 dip; left is 50%x minus 130dip, which centres it
 * horizontally, and top is 50%y minus 150dip, which places it 5dip above exact vertical centring.
 */
public static String  _initselectdatewindow() throws Exception{
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.Initialize(mostCurrent.activityBA,"PnDay");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnday.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (290)));
mostCurrent._pnday.LoadLayout("selectdatelayout",mostCurrent.activityBA);
// Index 1 is the second of the seven names. It is the same name passed to _dc in _activity_create,
// so the spinner starts in agreement with the edit fields.
mostCurrent._spnselectdate.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"昨天","今天","本周","本旬","本月","本季","本年"}));
// The background images are scaled to each view's current size, which the loaded layout has
// already set.
mostCurrent._edtselectbegind.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectbegind.getWidth(),mostCurrent._edtselectbegind.getHeight()).getObject()));
mostCurrent._edtselectendd.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectendd.getWidth(),mostCurrent._edtselectendd.getHeight()).getObject()));
mostCurrent._spnselectdate.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png",mostCurrent._spnselectdate.getWidth(),mostCurrent._spnselectdate.getHeight()).getObject()));
mostCurrent._spnselectdate.setSelectedIndex((int) (1));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
/**
 * Hides the progress dialog first. Only the job name "loadRecordListurl" is handled; any other
 * name falls through, and the job is released.
 */
public static String  _jobdone(httpjob _job) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl")) {
case 0: {
// The dataset is initialized on first use, with FID as its key field. Later loads empty it and
// refill it.
if (mostCurrent._recdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FID"});
 };
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._svtable._clearall();
// The table is cleared and reloaded from the same response string, keeping three fields in header
// order. This keeps row indexes aligned with dataset positions.
mostCurrent._svtable._loadtablefromkbmmwjson1(_job._getstring3(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FDATE","FJCLX","FSJDWMC"});
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 }else {
// A job that returns with _success false only shows a retry message, and the current table stays
// as it was.
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// If an exception is thrown above, the catch releases the job, cancels the jobs and finishes the
// activity.
_job._release();
 } 
       catch (Exception e) {
			// The exception is stored on processBA. Any throw in the handling above leads to the
			// teardown below.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Builds the query URL from _init's service address and the URL-encoded relation id. It adds the
 * current range and fixed report parameters. The job name must match the case in _jobdone, or the
 * result is ignored.
 */
public static String  _loadrecord() throws Exception{
String _url = "";
httpjob _j1 = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
// For example, a begin and end taken from the edit fields are inserted exactly as typed after
// FBeginDate= and FEndDate=.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+mostCurrent._begindate+"&FEndDate="+mostCurrent._enddate+"&FBillCode=412&FReportClass=TDJ_SLCSReport&FFuncClass=GLCheckQuery";
anywheresoftware.b4a.keywords.Common.Log(_url);
_j1 = new httpjob();
_j1._initialize(processBA,"loadRecordListurl",glcheckquery.getObject());
_j1._download(_url);
return "";
}
public static String  _loadrecord2() throws Exception{
String _url = "";
httpjob _j = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
// Same request as _loadrecord, but FTopCount=10 replaces the date range, so the server is asked
// for the ten newest records.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FTopCount=10&FBillCode=412&FReportClass=TDJ_SLCSReport&FFuncClass=GLCheckQuery";
anywheresoftware.b4a.keywords.Common.Log(_url);
_j = new httpjob();
_j._initialize(processBA,"loadRecordListurl",glcheckquery.getObject());
_j._download(_url);
return "";
}
public static String  _pnday_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// Resets only _jlid. The range strings are reset in _globals instead.
_jlid = "";
return "";
}
public static String  _showbegindialog() throws Exception{
// The begin wheel opens over its edit field, starting from that field's current text.
mostCurrent._whldateb._show((android.view.View)(mostCurrent._edtselectbegind.getObject()),mostCurrent._edtselectbegind.getText());
return "";
}
public static String  _showenddialog() throws Exception{
// The end wheel uses its own clswheel instance, so the two fields keep separate wheel state.
mostCurrent._whldatee._show((android.view.View)(mostCurrent._edtselectendd.getObject()),mostCurrent._edtselectendd.getText());
return "";
}
public static String  _spnselectdate_itemclick(int _position,Object _value) throws Exception{
// Passes the chosen name to _dc and copies its resulting begin and end into the fields. _begindate
// and _enddate change only when Select is pressed.
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
}
