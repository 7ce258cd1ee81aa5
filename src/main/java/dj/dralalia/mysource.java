/*
 * Android activity for owner records: it lists them from a query service, and lets the user add,
 * edit, delete and view details of each, posting every change back in a job named SaveBill. The
 * lifecycle methods pass Android callbacks to the B4A runtime. onCreate sets up a BALayout,
 * WaitForLayout polls until the layout has a width, and afterFirstLayout then creates the activity
 * runtime and raises globals, activity_create and activity_resume in that order. The static event
 * subs below are reached by name through processBA. activity_create builds the views and starts
 * the list download, the button handlers fill the shared _select fields and czdata, and _jobdone
 * routes each finished HTTP job by its name. Every sub works through the static mostCurrent, so
 * each one expects the current instance to be set and its views to exist.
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
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;

/**
 * Most state is static so that the static event subs can reach it; per-instance views and helpers
 * are reached through mostCurrent.
 */
public class mysource extends Activity implements B4AActivity{
	/**
	 * The instance the static subs act on. onCreate and onResume set it and onPause clears it, so
	 * a null or different value means this instance is no longer the live one.
	 */
	public static mysource mostCurrent;
	/**
	 * Set once WaitForLayout has seen a laid-out root; onCreate resets it so each new instance
	 * waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has run; it is passed as the first-time
	 * flag, so the process-level bitmaps load only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created by the first onCreate and reused by later instances;
	 * every event is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to the layout. It stays null until afterFirstLayout, and onResume
	 * tests it to skip the resume event while creation is still waiting.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read by onCreateOptionsMenu; it stays null when no item is added,
     * and then no menu shows.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it so only one copy of the page stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-level bitmaps that activity_create loads on its first run: the normal and focused
     * edit-box backgrounds and the spinner background.
     */
    public static CanvasWrapper.BitmapWrapper _edtb = null;
public static CanvasWrapper.BitmapWrapper _edtfb = null;
public static CanvasWrapper.BitmapWrapper _spnb2 = null;
/**
 * The pending action: "I" adds, "U" updates and "D" deletes; _jobdone reads it after a SaveBill
 * answer to decide how to change the table.
 */
public static String _uidtag = "";
/**
 * Table row captured by edit or delete, so that _jobdone can update that row once the save
 * returns.
 */
public static int _tablerow = 0;
/**
 * Current form values. They are filled from the form, from the located czdata record or from the
 * default-address answer, and written to czdata and the table on save.
 */
public static String _selectczcode = "";
public static String _selectczname = "";
/**
 * Numeric codes kept next to the address names; they come from the default-address answer or the
 * edited record and are stored with a new record.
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
public static String _czname = "";
      /**
       * Cached results of the subExists lookups; each stays null until the first key event asks
       * for it.
       */
      private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public ButtonWrapper _btnok = null;
    /**
     * _czdata holds the loaded owner records and is the dataset posted on save, _dzdata holds the
     * default-address answer, and _cundata holds the entries shown in listview1.
     */
    public dataset _czdata = null;
    public dataset _cundata = null;
    public dataset _dzdata = null;
    /**
     * Four-column table (code, name, FCHUN, FSHE); its _selectedrow is -1 while no row is chosen.
     */
    public table _svtable = null;
    /**
     * Posts datasets to the server. It is reinitialized before each post, and its answer is
     * handled in _jobdone under the name SaveBill.
     */
    public jsonpostdata _p1 = null;
    public ButtonWrapper _btncanel = null;
    public EditTextWrapper _edtshe = null;
    public ButtonWrapper _btnreturn = null;
    public ButtonWrapper _btnwinclose = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _lbltitle = null;
    public LabelWrapper _lblwintitle = null;
    public PanelWrapper _pnbar = null;
    public ListViewWrapper _listview1 = null;
    public PanelWrapper _pntitle = null;
    public PanelWrapper _pnwin = null;
    public ButtonWrapper _add = null;
    public ButtonWrapper _del = null;
    public ButtonWrapper _edit = null;
    public ButtonWrapper _xiangxi = null;
    /**
     * Dialog helper, initialized with this class so that it can raise subs here by name, such as
     * Hide and DelRec.
     */
    public personaldialogs _md = null;
    /**
     * Details list built in code by activity_create and filled by _xiangxi_click.
     */
    public ListViewWrapper _dlist = null;
    public EditTextWrapper _edtcun = null;
    public EditTextWrapper _edtcz = null;
    /**
     * Spinner with ten fixed entries; the text of the selected entry is kept in _selectshecode.
     */
    public SpinnerWrapper _spnshe = null;
    public LabelWrapper _lblsheng = null;
    public LabelWrapper _lblshi = null;
    public LabelWrapper _lblxian = null;
    public LabelWrapper _lblxiang = null;
    public ButtonWrapper _btncun = null;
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
     // Set first so that the runtime, WaitForLayout and the static subs all act on this instance.
     mostCurrent = this;
     // Only the first instance in the process builds processBA and loads its hooks; later
     // instances reuse it.
     if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.mysource");
		processBA.loadHtSubs(this.getClass());
        // Device density lets sizes given in dips be turned into pixels.
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    
	}
     else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
           BA.LogInfo("Killing previous instance (mysource).");
           p.finish();
		}
    }
    // Marked paused until afterFirstLayout raises activity_resume, so no event reaches the page
    // before its layout exists.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // includeTitle is false, so the title bar is always removed; requestFeature has to come before
    // setContentView.
    if (!includeTitle) {
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    // Cleared until afterFirstLayout stores the new instance's runtime.
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    // Reset so that WaitForLayout runs afterFirstLayout again for this instance.
    afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // The layout poll is posted here, 5 ms later, only when startFromActivity returns true.
    if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
        BA.handler.postDelayed(wl, 5);
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one during the wait; only the current instance
        // builds its runtime.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.mysource");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the runtime's view id counter for views created by this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised once per process, CREATE is raised with the runtime
        // objects, and _activity is then rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.mysource", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals (reached through the main class) must exist before this page's globals,
        // and both must exist before activity_create runs.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (mysource) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish this page or start another one; when this instance is no
		// longer current, the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mysource) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on. It is called by reflection so the menu is
        // rebuilt with items added during create; a failure is only logged.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items are kept here until onCreateOptionsMenu turns them into real menu entries.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {	
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action-bar home button only when the page defines
            // activity_actionbarhomeclick. Reflection keeps this from failing where ActionBar is
            // missing; any exception is only logged.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false shows no menu when no item was added.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // setShowAsAction(1) puts the item on the action bar when the item asks for
                    // it.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's locale; for example, an item with
			// event name "Save" raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home button raises activity_actionbarhomeclick and consumes the selection;
    // other items are handled by their own click listeners.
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
    // Always returns true so the menu is shown; hooks may change the menu first.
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
       // Raised only when the page defines activity_windowfocuschanged.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener for one menu item: it raises eventName_click with the item title as sender
	 * and always consumes the click.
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
    /**
     * Class object passed to the dialog, table and HTTP helpers so their callbacks are raised on
     * this page.
     */
    public static Class<?> getObject() {
		return mysource.class;
	}
	/**
	 * Returns true to consume the key, or null to let onKeyDown fall back to the framework; it
	 * never returns false.
	 */
	private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looked up once per instance and then cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 on, Back is consumed at once and handled on a later pass of the message
			// loop; the delayed handler then finishes the activity itself when the page does not
			// consume the key.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run synchronously, so the page's answer decides straight away whether
				// the key is consumed.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return null;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        Boolean res =  onKeyDownHandler(keyCode, event);
        if (res != null)
            return res;
		else
			return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result means the page consumed the key. When Back gets false, the
			// activity is finished here; for example, _activity_keypress returns false after
			// RemoveAllViews when nothing is open, so Back then closes the page.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same rules as key-down but without the Back case: a null or true result from
        // activity_keyup consumes the key, and anything else goes to the framework.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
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
		// Stores the new intent so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout (no _activity yet), or one for an instance
        // that was already replaced, raises no events.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the page's pause handler runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (mysource) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that ResumeMessage and the static subs see no live instance until onResume
        // sets it again.
        mostCurrent = null;
        // Kept only when the page is not finishing, so a new instance created while this one is
        // paused can finish it.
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
        	// Resume is raised on a later pass through a weak reference, and only if this is still
        	// the current instance by then.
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
			// The resume is dropped if another instance took over or the page was paused in the
			// meantime.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mysource) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * Polls every 5 ms until the root layout has a width, then fixes its size and runs
     * afterFirstLayout once.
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
			// Copies the measured height and width into the layout params before any view is
			// added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call, so a repeat of this runnable that is already queued returns at
			// once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The result goes to processBA first; hooks then get the request and result codes but not
        // the data.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        
	}
    private static void initializeGlobals() {
		// Raises the page's globals sub, which creates new wrappers and datasets before
		// activity_create uses them.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission gets its own activity_permissionresult event: a grant result of 0
        // (granted) becomes true, and any other value becomes false.
        for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == 0)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }

public static void initializeProcessGlobals() {
             try {
                // Process globals are set up by the main class, found by reflection from the
                // package name; any failure is rethrown unchecked and stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}public static String  _activity_create(boolean _firsttime) throws Exception{
// The bitmaps are process globals, so they are loaded from assets only on the first create in the
// process.
if (_firsttime) { 
_edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
_spnb2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n2.png");
 };
// Must run first, because the lines below use views such as _lbltitle and _pnbar from this layout.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("畜主管理"));
// The bar holds the list-mode buttons. Add and edit swap it for BarCLDJzeng, and closing,
// cancelling or saving puts BarCLDJ back.
mostCurrent._pnbar.LoadLayout("BarCLDJ",mostCurrent.activityBA);
// The edit window is built in code, hidden and disabled until add or edit shows it.
mostCurrent._pnwin.Initialize(mostCurrent.activityBA,"PnWin");
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnwin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Placed 50 dip from the top at full width, with the full height minus 100 dip; on a screen 640
// dip tall it is 540 dip high.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnwin.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._pnwin.LoadLayout("CZGLwindow",mostCurrent.activityBA);
// The edit boxes start with the normal background; the focus handlers switch them between _edtb
// and _edtfb.
mostCurrent._edtcun.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtcz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._spnshe.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
// Ten fixed entries. The first is selected and copied to _selectshecode, so a new record gets it
// unless the user picks another.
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
// Details list built in code and placed over the same area as the window; it stays hidden until
// xiangxi shows it.
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The dialog and the table get this class so their callbacks, such as Hide, DelRec and the svTable
// events, are raised here.
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,mysource.getObject());
// Four columns under the event name svTable; each column below gets 25% of the screen width.
mostCurrent._svtable._initialize(mostCurrent.activityBA,mysource.getObject(),"svTable",(int) (4));
// Added to the activity's root view 50 dip down, with the activity height minus 100 dip.
mostCurrent._svtable._addtoactivity((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._svtable._setheader(new String[]{"编号","畜主","村","社"});
mostCurrent._svtable._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)});
// czdata is set up with the name MY_SOURCE and fields FCODE and FNAME; dzdata lists the address
// fields that _jobdone reads later.
mostCurrent._czdata._initialize(processBA,"MY_SOURCE",new String[]{"FCODE","FNAME"});
mostCurrent._dzdata._initialize(processBA,"DZData",new String[]{"FSHENGTREECODE","FSHENG","FSHITREECODE","FSHI","FXIANTREECODE","FXIAN","FXIANGTREECODE","FXIANG"});
mostCurrent._cundata._initialize(processBA,"CunData",new String[]{""});
// Starts the list download; the answer comes back to _jobdone as loadCZListurl.
_loadcz();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result = false;
_result = false;
// switchObjectToInt gives 0 when the key is Back and -1 otherwise, so only Back is handled here.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// Back closes the topmost open list or window before leaving the page
if (mostCurrent._dlist.getVisible()) { 
// Hiding the list consumes Back, so the page stays open.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
_result = anywheresoftware.b4a.keywords.Common.True;
if (true) return _result;
 }else 
{ 
if (mostCurrent._listview1.getVisible()) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_result = anywheresoftware.b4a.keywords.Common.True;
if (true) return _result;
 }else 
{ 
if (mostCurrent._pnwin.getVisible()) { 
// With the window open, Back asks for confirmation first; the dialog raises Hide to close the
// window.
mostCurrent._md._show2("提示","确定将丢失已输入的信息！","Hide");
_result = anywheresoftware.b4a.keywords.Common.True;
if (true) return _result;
 }else {
// With nothing open, _canelall gets the two job names and all views are removed; the method then
// returns false, which makes the key handler finish the page.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 }}}
;
 break; }
}
;
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _add_click() throws Exception{
// Any open details list is closed first so it does not cover the window.
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Add mode: uidtag becomes "I", the form is cleared, the bar is swapped, and the default address
// is then fetched to fill the four address labels.
mostCurrent._lblwintitle.setText(BA.ObjectToCharSequence("    增加畜主"));
mostCurrent._uidtag = "I";
_clearallxin();
mostCurrent._pnbar.RemoveAllViews();
mostCurrent._pnbar.LoadLayout("BarCLDJzeng",mostCurrent.activityBA);
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnwin.BringToFront();
_loaddz();
return "";
}
public static String  _btncanel_click() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
// Cancel first closes listview1 if it is open; only a press with the list closed hides the
// keyboard, restores the bar, hides the window and clears the form.
if (mostCurrent._listview1.getVisible()) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._pnbar.RemoveAllViews();
mostCurrent._pnbar.LoadLayout("BarCLDJ",mostCurrent.activityBA);
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
_clearallxin();
 };
return "";
}
public static String  _btncun_click() throws Exception{
// Cleared before the request so that old entries do not show. The list is visible at once and is
// filled when the loadCunListurl answer arrives.
mostCurrent._listview1.Clear();
_loadcun();
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
return "";
}
public static String  _btnok_click() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
String _fcode = "";
String _fname = "";
String _fchun = "";
String _fshe = "";
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
// The typed text is copied into the shared fields before validation, so the later table update
// uses what was typed.
mostCurrent._selectczname = mostCurrent._edtcz.getText();
mostCurrent._selectcunname = mostCurrent._edtcun.getText();
if (_validatedata()) { 
// "I" adds a new owner, anything else updates the selected row
if ((mostCurrent._uidtag).equals("I")) { 
// New code from _getmaxcode, based on the last loaded record; for example, a last code of "A0012"
// gives "00013".
mostCurrent._selectczcode = _getmaxcode();
mostCurrent._czdata._append();
// New id from _newguid; empty strings or "0" fill the fields that the form does not set.
mostCurrent._czdata._putfield("FID",mostCurrent._init._newguid(mostCurrent.activityBA));
mostCurrent._czdata._putfield("FCODE",mostCurrent._selectczcode);
mostCurrent._czdata._putfield("FNAME",mostCurrent._selectczname);
mostCurrent._czdata._putfield("FCorpCode","");
mostCurrent._czdata._putfield("FCorpName","");
mostCurrent._czdata._putfield("FIsStopUse","0");
mostCurrent._czdata._putfield("FPINYIN","");
mostCurrent._czdata._putfield("FSheng",mostCurrent._selectshengname);
mostCurrent._czdata._putfield("FShi",mostCurrent._selectshiname);
// The tree codes come from the last default-address answer or the last edited record, not from the
// form.
mostCurrent._czdata._putfield("FShiTreeCode",mostCurrent._selectshitreecode);
mostCurrent._czdata._putfield("FXian",mostCurrent._selectxianname);
mostCurrent._czdata._putfield("FXianTreeCode",mostCurrent._selectxiantreecode);
mostCurrent._czdata._putfield("FXiang",mostCurrent._selectxiangname);
mostCurrent._czdata._putfield("FXiangTreeCode",mostCurrent._selectxiangtreecode);
mostCurrent._czdata._putfield("FCHun",mostCurrent._selectcunname);
mostCurrent._czdata._putfield("FShe",mostCurrent._selectshecode);
mostCurrent._czdata._putfield("FRELATIONID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("新增畜主信息处理中..."));
 }else {
_fcode = "";
_fname = "";
_fchun = "";
_fshe = "";
// The selected row's four cells identify the record, and all four must match in czdata. If none
// matches, no field changes and no progress dialog shows, but the dataset is still posted below.
_fcode = mostCurrent._svtable._getvalue((int) (0),mostCurrent._svtable._selectedrow);
_fname = mostCurrent._svtable._getvalue((int) (1),mostCurrent._svtable._selectedrow);
_fchun = mostCurrent._svtable._getvalue((int) (2),mostCurrent._svtable._selectedrow);
_fshe = mostCurrent._svtable._getvalue((int) (3),mostCurrent._svtable._selectedrow);
if (mostCurrent._czdata._locate(new String[]{"FCODE","FNAME","FCHUN","FSHE"},new Object[]{(Object)(_fcode),(Object)(_fname),(Object)(_fchun),(Object)(_fshe)})) { 
mostCurrent._czdata._edit();
mostCurrent._czdata._putfield("FName",mostCurrent._selectczname);
mostCurrent._czdata._putfield("FCHun",mostCurrent._selectcunname);
mostCurrent._czdata._putfield("FShe",mostCurrent._selectshecode);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在更新畜主信息..."));
 };
 };
// Reinitialized for each post; the whole czdata dataset is sent, and the answer returns to
// _jobdone as SaveBill.
mostCurrent._p1._initialize(processBA);
mostCurrent._p1._postdata(new dataset[]{mostCurrent._czdata},mysource.getObject(),"SaveBill");
 };
return "";
}
public static String  _btnreturn_click() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
// Same exit steps as Back with nothing open, but the page is finished directly here.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Unlike Cancel, closing the window keeps the typed values; the next add clears them, and the next
 * edit overwrites them when its record is found.
 */
public static String  _btnwinclose_click() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._pnbar.RemoveAllViews();
mostCurrent._pnbar.LoadLayout("BarCLDJ",mostCurrent.activityBA);
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _clearallxin() throws Exception{
// Resets only the name, the code, the FCHUN text and the spinner; the address names and tree codes
// keep their values.
mostCurrent._edtcz.setText(BA.ObjectToCharSequence(""));
mostCurrent._selectczname = "";
mostCurrent._selectczcode = "";
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(""));
mostCurrent._selectcunname = "";
mostCurrent._spnshe.setSelectedIndex((int) (0));
mostCurrent._selectshecode = mostCurrent._spnshe.GetItem((int) (0));
return "";
}
public static String  _del_click() throws Exception{
String _fcode = "";
String _fchun = "";
String _fshe = "";
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// _selectedrow is -1 when no row is chosen, and a toast then asks for one.
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一个记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
// The row is kept for _jobdone, which removes the table's selected row after a successful delete.
_tablerow = mostCurrent._svtable._selectedrow;
_fcode = "";
_fchun = "";
_fshe = "";
_fcode = mostCurrent._svtable._getvalue((int) (0),mostCurrent._svtable._selectedrow);
// The name is kept in a field because DelRec shows it in its progress text after the dialog
// returns.
mostCurrent._czname = mostCurrent._svtable._getvalue((int) (1),mostCurrent._svtable._selectedrow);
_fchun = mostCurrent._svtable._getvalue((int) (2),mostCurrent._svtable._selectedrow);
_fshe = mostCurrent._svtable._getvalue((int) (3),mostCurrent._svtable._selectedrow);
if (mostCurrent._czdata._locate(new String[]{"FCODE","FNAME","FCHUN","FSHE"},new Object[]{(Object)(_fcode),(Object)(mostCurrent._czname),(Object)(_fchun),(Object)(_fshe)})) { 
// The dialog calls DelRec once the user confirms
mostCurrent._md._show2("提示","确定删除畜主："+mostCurrent._czname+"吗？","DelRec");
 };
 };
return "";
}
public static String  _delrec() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在删除畜主："+mostCurrent._czname+"..."));
// Sets the pending action so _jobdone removes the table row; czdata's current record is the one
// located in _del_click.
mostCurrent._uidtag = "D";
mostCurrent._czdata._delete();
mostCurrent._p1._initialize(processBA);
mostCurrent._p1._postdata(new dataset[]{mostCurrent._czdata},mysource.getObject(),"SaveBill");
return "";
}
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
// Tapping any line only hides the details.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _edit_click() throws Exception{
String _fcode = "";
String _fname = "";
String _fchun = "";
String _fshe = "";
int _index = 0;
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一个记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._lblwintitle.setText(BA.ObjectToCharSequence("    修改畜主"));
mostCurrent._pnbar.RemoveAllViews();
mostCurrent._pnbar.LoadLayout("BarCLDJzeng",mostCurrent.activityBA);
// Update mode: _btnok_click edits the located record instead of appending a new one.
mostCurrent._uidtag = "U";
_tablerow = mostCurrent._svtable._selectedrow;
_fcode = "";
_fname = "";
_fchun = "";
_fshe = "";
_fcode = mostCurrent._svtable._getvalue((int) (0),mostCurrent._svtable._selectedrow);
_fname = mostCurrent._svtable._getvalue((int) (1),mostCurrent._svtable._selectedrow);
_fchun = mostCurrent._svtable._getvalue((int) (2),mostCurrent._svtable._selectedrow);
_fshe = mostCurrent._svtable._getvalue((int) (3),mostCurrent._svtable._selectedrow);
// Fills the form and the shared fields from the located record; if none matches, the window still
// opens with the previous form values.
if (mostCurrent._czdata._locate(new String[]{"FCODE","FNAME","FCHUN","FSHE"},new Object[]{(Object)(_fcode),(Object)(_fname),(Object)(_fchun),(Object)(_fshe)})) { 
mostCurrent._selectczcode = BA.ObjectToString(mostCurrent._czdata._getfield("FCODE"));
mostCurrent._selectczname = BA.ObjectToString(mostCurrent._czdata._getfield("FNAME"));
mostCurrent._edtcz.setText(BA.ObjectToCharSequence(mostCurrent._czdata._getfield("FNAME")));
mostCurrent._selectshengname = BA.ObjectToString(mostCurrent._czdata._getfield("FSheng"));
mostCurrent._lblsheng.setText(BA.ObjectToCharSequence(mostCurrent._czdata._getfield("FSheng")));
mostCurrent._selectshiname = BA.ObjectToString(mostCurrent._czdata._getfield("FShi"));
// Numeric tree codes are truncated to int.
mostCurrent._selectshitreecode = (int) (BA.ObjectToNumber(mostCurrent._czdata._getfield("FShiTreeCode")));
mostCurrent._lblshi.setText(BA.ObjectToCharSequence(mostCurrent._czdata._getfield("FShi")));
mostCurrent._selectxianname = BA.ObjectToString(mostCurrent._czdata._getfield("FXian"));
mostCurrent._selectxiantreecode = (int) (BA.ObjectToNumber(mostCurrent._czdata._getfield("FXianTreeCode")));
mostCurrent._lblxian.setText(BA.ObjectToCharSequence(mostCurrent._czdata._getfield("FXian")));
mostCurrent._selectxiangname = BA.ObjectToString(mostCurrent._czdata._getfield("FXiang"));
mostCurrent._selectxiangtreecode = (int) (BA.ObjectToNumber(mostCurrent._czdata._getfield("FXiangTreeCode")));
mostCurrent._lblxiang.setText(BA.ObjectToCharSequence(mostCurrent._czdata._getfield("FXiang")));
mostCurrent._selectcunname = BA.ObjectToString(mostCurrent._czdata._getfield("FCHUN"));
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(mostCurrent._czdata._getfield("FCHUN")));
mostCurrent._selectshecode = BA.ObjectToString(mostCurrent._czdata._getfield("FShe"));
_index = 0;
// IndexOf gives the spinner position of the stored FShe text, or -1 when that text is not one of
// the ten entries.
_index = mostCurrent._spnshe.IndexOf(BA.ObjectToString(mostCurrent._czdata._getfield("FShe")));
mostCurrent._spnshe.setSelectedIndex(_index);
 };
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnwin.BringToFront();
 };
return "";
}
public static String  _edtcun_focuschanged(boolean _hasfocus) throws Exception{
// Swaps the background between the focused and normal bitmaps loaded in activity_create.
if (_hasfocus) { 
mostCurrent._edtcun.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtcun.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtcz_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtcz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtcz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Returns the next code as a zero-padded string; with no records it returns the padded form of 1.
 */
public static String  _getmaxcode() throws Exception{
int _maxcode = 0;
String _stringmaxcode = "";
int _i = 0;
int _range = 0;
// Next owner code: one above the last record's code
if (mostCurrent._czdata._recordcount()==0) { 
_maxcode = (int) (1);
 }else {
// Reads the code of whichever record sits last in czdata, so the result depends on the order of
// the loaded list. The loop below strips leading non-digit characters, for example
// "A0012" becomes "0012".
mostCurrent._czdata._last();
_stringmaxcode = BA.ObjectToString(mostCurrent._czdata._getfield("FCode"));
// Drop leading characters until the code starts with a digit
while (!_stringmaxcode.equals("") && !Character.isDigit(_stringmaxcode.charAt((int) (0)))) {
_stringmaxcode = _stringmaxcode.substring((int) (1));
 }
;
if (anywheresoftware.b4a.keywords.Common.Not(_stringmaxcode.equals(""))) { 
// Double.parseDouble("0012") gives 12, so the new code number is 13. Anything after the stripped
// prefix must parse as a number, or this throws.
_maxcode = (int) (Double.parseDouble(_stringmaxcode))+1;
 }else {
// A code that is empty, or has no digits left after stripping, starts the numbering again at 1.
_maxcode = (int) (1);
 };
 };
_stringmaxcode = "";
// Pad with leading zeros
_range = (int) (4-BA.NumberToString(_maxcode).length());
{
final int step13 = 1;
final int limit13 = _range;
_i = (int) (0) ;
// The loop runs range+1 times and adds one zero each time. For 13 the length is 2 and range is 2,
// so three zeros give "00013"; 1 gives "00001"; 1000 gives "01000"; 10000 gives range -1, no
// zeros, and "10000".
for (;_i <= limit13 ;_i = _i + step13 ) {
_stringmaxcode = "0"+_stringmaxcode;
 }
};
_stringmaxcode = _stringmaxcode+BA.NumberToString(_maxcode);
if (true) return _stringmaxcode;
return "";
}
public static String  _globals() throws Exception{
// Raised from afterFirstLayout for each new instance, so every page starts with new wrappers,
// empty datasets and cleared selection fields.
mostCurrent._uidtag = "";
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._czdata = new dataset();
mostCurrent._cundata = new dataset();
mostCurrent._dzdata = new dataset();
mostCurrent._svtable = new table();
mostCurrent._p1 = new jsonpostdata();
_tablerow = (int) (0);
mostCurrent._btncanel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtshe = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnwinclose = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwintitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnwin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._add = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._del = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._xiangxi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._md = new personaldialogs();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._edtcun = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtcz = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._spnshe = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lblsheng = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblshi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblxian = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblxiang = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._selectczcode = "";
mostCurrent._selectczname = "";
_selectshitreecode = 0;
_selectxiantreecode = 0;
_selectxiangtreecode = 0;
_selectcuntreecode = 0;
mostCurrent._selectshecode = "";
mostCurrent._selectshengname = "";
mostCurrent._selectshiname = "";
mostCurrent._selectxianname = "";
mostCurrent._selectxiangname = "";
mostCurrent._selectcunname = "";
mostCurrent._selectshename = "";
mostCurrent._czname = "";
mostCurrent._btncun = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _hide() throws Exception{
// Raised by the dialog after Back's confirmation; it hides the window but leaves the bar and the
// form values unchanged.
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
try { 
// One callback for every HTTP job started here. It first hides whichever progress dialog the
// request showed; the village-list request shows none.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
// Indexes 0 to 3 follow the four names; any other name matches no case, and the job is only
// released.
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","loadCZListurl","loadAddressListurl","loadCunListurl")) {
case 0: {
// Only the exact text OK counts as saved; any other reply is shown in an error dialog and the
// window stays as it was.
if (_job._getstring().equals("OK")) { 
mostCurrent._czdata._merge();
// Reflect the saved update, insert or delete in the table
switch (BA.switchObjectToInt(_uidtag,"U","I","D")) {
case 0: {
// "U" writes the form values back into the row captured by _edit_click.
mostCurrent._svtable._setvalue((int) (0),_tablerow,mostCurrent._selectczcode);
mostCurrent._svtable._setvalue((int) (1),_tablerow,mostCurrent._selectczname);
mostCurrent._svtable._setvalue((int) (2),_tablerow,mostCurrent._selectcunname);
mostCurrent._svtable._setvalue((int) (3),_tablerow,mostCurrent._selectshecode);
mostCurrent._md._show("成功","修改的畜主信息已经保存！",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnbar.RemoveAllViews();
mostCurrent._pnbar.LoadLayout("BarCLDJ",mostCurrent.activityBA);
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
_clearallxin();
 break; }
case 1: {
// "I" adds a row at the end of the table.
mostCurrent._svtable._addrow(new String[]{mostCurrent._selectczcode,mostCurrent._selectczname,mostCurrent._selectcunname,mostCurrent._selectshecode});
mostCurrent._md._show("成功","新增的畜主已经保存！",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnbar.RemoveAllViews();
mostCurrent._pnbar.LoadLayout("BarCLDJ",mostCurrent.activityBA);
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
_clearallxin();
 break; }
case 2: {
// "D" removes the table's selected row; _tablerow is not read here.
mostCurrent._svtable._deleteselectdrow();
mostCurrent._md._show("成功","畜主已经删除！",anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
}else {
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 1: {
// czdata and the table are both reloaded from the same JSON; only four columns go to the table,
// while czdata keeps all the fields for editing and details.
mostCurrent._czdata._empty();
mostCurrent._czdata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._czdata._recordcount()==0) { 
mostCurrent._md._show("提示","未查询到畜主",anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._svtable._clearall();
mostCurrent._svtable._loadtablefromkbmmwjson1(_job._getstring3(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FCODE","FNAME","FCHUN","FSHE"});
 break; }
case 2: {
mostCurrent._dzdata._empty();
mostCurrent._dzdata._loadfromkbmmwjson(_job._getstring3());
// An empty address answer leaves the address labels and fields as they were.
if (mostCurrent._dzdata._recordcount()==0) { 
}else {
// Reads the address record the dataset is positioned on after loading and copies its names and
// tree codes into the labels and shared fields.
mostCurrent._selectshengname = BA.ObjectToString(mostCurrent._dzdata._getfield("FSHENG"));
mostCurrent._lblsheng.setText(BA.ObjectToCharSequence(mostCurrent._selectshengname));
mostCurrent._selectshiname = BA.ObjectToString(mostCurrent._dzdata._getfield("FSHI"));
mostCurrent._selectshitreecode = (int) (BA.ObjectToNumber(mostCurrent._dzdata._getfield("FSHITREECODE")));
mostCurrent._lblshi.setText(BA.ObjectToCharSequence(mostCurrent._selectshiname));
mostCurrent._selectxianname = BA.ObjectToString(mostCurrent._dzdata._getfield("FXIAN"));
mostCurrent._selectxiantreecode = (int) (BA.ObjectToNumber(mostCurrent._dzdata._getfield("FXIANTREECODE")));
mostCurrent._lblxian.setText(BA.ObjectToCharSequence(mostCurrent._selectxianname));
mostCurrent._selectxiangname = BA.ObjectToString(mostCurrent._dzdata._getfield("FXIANG"));
mostCurrent._selectxiangtreecode = (int) (BA.ObjectToNumber(mostCurrent._dzdata._getfield("FXIANGTREECODE")));
mostCurrent._lblxiang.setText(BA.ObjectToCharSequence(mostCurrent._selectxiangname));
 };
 break; }
case 3: {
// The answer fills listview1 using FCHUN for both text and value, and _listview1_itemclick then
// looks that value up.
mostCurrent._cundata._empty();
mostCurrent._cundata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._cundata._recordcount()==0) { 
mostCurrent._md._show("提示","未查询到村，请输入。",anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._cundata._recordcount()>0) { 
mostCurrent._cundata._filllistview(mostCurrent._listview1,"FCHUN","FCHUN");
 };
 break; }
}
;
 }else {
// A failed job only shows a message; the page stays open.
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released on this normal path and in the catch below.
_job._release();
 } 
       catch (Exception e98) {
			// Any exception while handling the answer releases the job, shows a toast and closes
			// the page.
			processBA.setLastException(e98);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// The tapped value is looked up in cundata; if it is not found, the text typed in the box stays
// and the list just closes.
if (mostCurrent._cundata._locate(new String[]{"FCHUN"},new Object[]{(Object)(_value)})) { 
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(mostCurrent._cundata._getfield("FCHUN")));
mostCurrent._selectcunname = BA.ObjectToString(mostCurrent._cundata._getfield("FCHUN"));
 };
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _loadcun() throws Exception{
String _commandtext = "";
httpjob _j = null;
_commandtext = "";
_j = new httpjob();
// URL: service address, then "Q?&frelationid=" with the URL-encoded relation id, then the report
// and function classes; no progress dialog is shown for this request.
_commandtext = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYChunList&FFuncClass=MYSource";
_j._initialize(processBA,"loadCunListurl",mysource.getObject());
_j._download(_commandtext);
return "";
}
public static String  _loadcz() throws Exception{
String _commandtext = "";
httpjob _j = null;
_commandtext = "";
// The same query form asks for the owner list; the progress dialog shown here is hidden by
// _jobdone.
_commandtext = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYSourceList&FFuncClass=MYSource";
anywheresoftware.b4a.keywords.Common.Log(_commandtext);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_j = new httpjob();
_j._initialize(processBA,"loadCZListurl",mysource.getObject());
_j._download(_commandtext);
return "";
}
public static String  _loaddz() throws Exception{
String _commandtext = "";
httpjob _j = null;
_commandtext = "";
_j = new httpjob();
// Asks for the user's default address; the answer fills the address labels and the fields that a
// new record stores.
_commandtext = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TUserDefaultAddress&FFuncClass=MYSource";
anywheresoftware.b4a.keywords.Common.Log(_commandtext);
_j._initialize(processBA,"loadAddressListurl",mysource.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_j._download(_commandtext);
return "";
}
public static String  _pnwin_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// Creates empty bitmap wrappers once per process; activity_create fills them on its first run.
_edtb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _spnshe_itemclick(int _position,Object _value) throws Exception{
// Keeps the picked text, which is what FShe and the table's fourth column store.
mostCurrent._selectshecode = BA.ObjectToString(_value);
return "";
}
public static boolean  _validatedata() throws Exception{
boolean _flag = false;
_flag = anywheresoftware.b4a.keywords.Common.False;
// Checks the name first and then the FCHUN text, so only the first empty field is reported; the
// result is true only when both are filled, and text made only of spaces still passes.
if (mostCurrent._edtcz.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入畜主",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtcun.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入或者选择村",anywheresoftware.b4a.keywords.Common.False);
 }else {
_flag = anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return _flag;
return false;
}
public static String  _xiangxi_click() throws Exception{
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
// Looks the record up by code alone. If no record matches, the list keeps its old lines but still
// opens.
if (mostCurrent._czdata._locate(new String[]{"FCODE"},new Object[]{(Object)(mostCurrent._svtable._getvalue((int) (0),mostCurrent._svtable._selectedrow))})) { 
mostCurrent._dlist.Clear();
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    畜主编码："+BA.ObjectToString(mostCurrent._czdata._getfield("FCODE"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    畜主名称："+BA.ObjectToString(mostCurrent._czdata._getfield("FNAME"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    畜主省份："+BA.ObjectToString(mostCurrent._czdata._getfield("FSHENG"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    畜主城市："+BA.ObjectToString(mostCurrent._czdata._getfield("FSHI"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    畜主县名："+BA.ObjectToString(mostCurrent._czdata._getfield("FXIAN"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    畜主乡名："+BA.ObjectToString(mostCurrent._czdata._getfield("FXIANG"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    畜主村名："+BA.ObjectToString(mostCurrent._czdata._getfield("FCHUN"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    畜主社名："+BA.ObjectToString(mostCurrent._czdata._getfield("FSHE"))));
 };
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
}
