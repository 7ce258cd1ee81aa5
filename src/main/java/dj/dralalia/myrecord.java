/*
 * Drives one Android screen for recording an immunization entry. The user picks a livestock
 * category, an owner and an immunization item from lists fetched over HTTP, adds ear-tag numbers
 * as ranges, and submits a header record plus one item record per tag as a JSON post. The Android
 * lifecycle methods at the top forward each callback to the B4A runtime through `processBA`, which
 * raises named events such as `activity_create`, `globals` or `jobdone` that are handled by the
 * underscore-prefixed static methods further down. The static `mostCurrent` and the static
 * `_select*` fields carry the current screen and the user's choices between those handlers.
 * `_globals` must run before `_activity_create`, and each HTTP result arrives later in `_jobdone`,
 * where a category result goes on to request the immunization items.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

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
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;

/**
 * Activity that also implements `B4AActivity`, so the runtime can register menu items on it and
 * treat it as the target of raised events.
 */
public class myrecord extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground. It is set in `onCreate` and `onResume` and cleared
	 * in `onPause`. The static handlers reach every view and dataset through it, so they need an
	 * active instance.
	 */
	public static myrecord mostCurrent;
	/**
	 * Reset to false in each `onCreate` and set once by `WaitForLayout` when the layout has a real
	 * width. This makes `afterFirstLayout` run only once per creation even though the poll may be
	 * posted repeatedly.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first `activity_create` event of the process has been raised. It is passed to
	 * `_activity_create` as `firstTime`, so the asset bitmaps are loaded only once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created by the first `onCreate` and reused by later instances.
	 * Every event, hook and sub lookup in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime context bound to `layout`, created in `afterFirstLayout`. It stays null
	 * until then, which is how `onResume` recognizes the first creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by `addMenuItem`. When it is still null, `onCreateOptionsMenu` shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * False, so `onCreate` requests a window without a title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later `onCreate` finishes
     * that old instance so only one stays alive, and `onDestroy` clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether an `activity_keypress` handler exists. It is null until the first
     * key press, then fixed for the life of this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Process-level bitmaps created in `_process_globals` and loaded from assets on the first
	 * create. `_edtb` is the unfocused edit background and `_edtfb` the focused one; `_spnb` and
	 * `_spnb2` back the date field, the spinners and the owner button.
	 */
	public static CanvasWrapper.BitmapWrapper _edtb = null;
public static CanvasWrapper.BitmapWrapper _edtfb = null;
public static CanvasWrapper.BitmapWrapper _spnb = null;
public static CanvasWrapper.BitmapWrapper _spnb2 = null;
/**
 * Season value, either 秋防 when the month is above 8 or 春防 otherwise. It is set in
 * `_activity_create` and `_edtdate_textchanged`, sent with the category and item queries, and
 * saved as FIMMUNETIME.
 */
public static String _selectfysdcode = "";
/**
 * Chosen category, filled from the first record of a category load or from a list click. The name
 * is also sent as FGoodsName when the immunization items are requested.
 */
public static String _selectcbcode = "";
public static String _selectcbname = "";
/**
 * Current texts of the two spinners, defaulted to each spinner's first item and changed by the
 * `itemclick` handlers.
 */
public static String _selectmyx1code = "";
public static String _selectmyx2code = "";
/**
 * Chosen immunization item. Both fields are cleared after every save attempt, together with the
 * button caption.
 */
public static String _selectmyxmcode = "";
public static String _selectmyxmname = "";
/**
 * Chosen owner's FID, FCode and FName, copied from the owner dataset when an owner is clicked and
 * written into the header record on save.
 */
public static String _selectczid = "";
public static String _selectczcode = "";
public static String _selectczname = "";
/**
 * Numeric tree codes read from the chosen owner record with `ObjectToNumber` and truncated to int
 * before saving.
 */
public static int _selectshitreecode = 0;
public static int _selectxiantreecode = 0;
public static int _selectxiangtreecode = 0;
/**
 * Region fields copied from the chosen owner record, shown in `label1` to `label6` and saved into
 * the header record.
 */
public static String _selectshecode = "";
public static String _selectshengname = "";
public static String _selectshiname = "";
public static String _selectxianname = "";
public static String _selectxiangname = "";
public static String _selectcunname = "";
public static String _selectshename = "";
public static float _oldx = 0f;
/**
 * Table row captured by `_btndel_click` and read by `_yesdel` after the user confirms. It must not
 * change between the dialog opening and the confirmation.
 */
public static int _row = 0;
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
 * Calls the package's `main.initializeProcessGlobals` by reflection, so process globals get set up
 * whichever activity starts first. Any reflection failure is rethrown as a `RuntimeException`,
 * which aborts the creation in progress.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    /**
     * Builds the runtime context, replaces a lingering previous instance, installs an empty
     * `BALayout` and postpones all screen setup until that layout has been measured.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		//Create BA
		if (processBA == null) {
		    // Only the first creation in the process builds `processBA`, on the application
		    // context so it outlives any single activity. `loadHtSubs` registers this class's
		    // handler methods, and the device scale is set once.
		    processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.myrecord");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale( this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (myrecord).");
                p.finish();
			}
		}
        // The runtime treats the activity as paused until `afterFirstLayout` raises the resume
        // event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The no-title feature has to be requested before `setContentView` below.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // The shared reference to an activity context is dropped until the new one exists in
        // `afterFirstLayout`.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The runnable is passed to `startFromActivity`, and only when that call returns true is
        // it posted here after 5 ms. Otherwise its start is left to that helper.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
    }
    /**
     * Runs once the layout has a size. It builds the activity context, raises `globals`, then
     * `activity_create`, then `activity_resume`, and refreshes the options menu. Each step checks
     * that this is still the current instance.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was being measured, so the
        // stale one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.myrecord");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from 0 for each freshly built screen.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity. `SHELL` is raised only on the
        // first creation in the process.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.myrecord", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals and then activity globals must exist before `activity_create` runs,
        // because loading layouts fills the wrapper objects that `_globals` creates.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (myrecord) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can finish the activity or a new instance can take over, so the
		// resume step is skipped when this is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (myrecord) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Menu items are added during the create event, after Android first built the menu. On API
        // 11 and above, `invalidateOptionsMenu` is called by reflection so the menu is rebuilt
        // with them.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
    /**
     * Collects menu items as the runtime adds them. The list is created on the first call.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new java.util.ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
    /**
     * Builds the options menu from `menuItems`, unless a registered hook handles it first.
     */
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
    	super.onCreateOptionsMenu(menu);
		try {
            // The action-bar home button is enabled, by reflection, only when an
            // `activity_actionbarhomeclick` handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true has built the menu itself, so the list below is not used.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // On API 11 and above, items flagged `addToBar` are asked by reflection to show in the
            // action bar. A reflection failure is only printed, and the item stays in the menu.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each item's event name is lower-cased once here. Clicking the item raises that name
            // plus `_click`.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
       return true;
	}
 /**
  * An item with this id raises `activity_actionbarhomeclick` and counts as handled. Every other
  * item falls through to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}
/**
 * Lets a registered hook adjust the menu before it is shown. It always returns true, so the menu
 * is displayed.
 */
@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;

}
 /**
  * `onStart` and `onStop` only forward to hooks of the same name, after the framework call.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raises `activity_windowfocuschanged` with the new focus state, only when that handler
     * exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener bound to one menu item's lower-cased event name.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		/**
		 * The item's title becomes the event sender, and returning true stops Android from
		 * handling the click further.
		 */
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class token passed to HTTP jobs, dialogs and the JSON poster as their event target, so their
     * callbacks such as `jobdone`, `close` and `YesDel` are raised on this class.
     */
    public static Class<?> getObject() {
		return myrecord.class;
	}
	/**
	 * A hook gets the key first. When an `activity_keypress` handler exists the key is routed to
	 * it; otherwise Android handles it.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, Back is consumed at once and handled in a posted runnable, so
            // the handler runs outside the framework key dispatch. Other keys are handled inline
            // and passed on only when the handler declines them.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed hk = new HandleKeyDelayed();
					hk.kc = keyCode;
                    BA.handler.post(hk);
					return true;
			}
			else {
					if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries a key code into a posted run of the `activity_keypress` handler.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A handler result of null or true consumes the key. A false result for Back finishes the
		 * activity. For example, `_activity_keypress` returns false on Back when no records exist,
		 * so `finish` runs here as well. Any other false result leaves the key unhandled.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
    /**
     * Mirrors `onKeyDown` for `activity_keyup`, except that no key is deferred or finishes the
     * activity.
     */
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	/**
	 * Storing the new intent lets `getIntent` return the latest one to later handlers.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Closes any open dialog, raises `activity_pause` with whether the activity is finishing, then
     * detaches this instance from `mostCurrent`.
     */
    @Override
	public void onPause() {
		super.onPause();
        // Nothing is done if setup never completed or another instance already took over.
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (myrecord) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance that pauses without finishing is remembered, so a later `onCreate` can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Drops the previous-instance reference and forwards to the destroy hook.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. On a return to an already built screen, it posts the
     * `activity_resume` event so it runs after Android finishes resuming.
     */
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On first creation `activityBA` is still null and `afterFirstLayout` raises resume
        // itself, so nothing is posted here.
        if (activityBA != null) { //will skip on first activity create
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Posted resume event that holds the activity weakly. It fires only if that same activity is
     * still current when the message is handled.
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
            BA.LogInfo("** Activity (myrecord) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	/**
	 * The result goes to `processBA` first, which dispatches it to whatever started the request,
	 * then to hooks with only the codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising `globals` runs `_globals`, which creates this screen's view wrappers and datasets
	 * and resets the selections.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one `activity_permissionresult` per requested permission, pairing its name with true when
 * the grant code is 0, the platform's granted value.
 */
@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }

}

    /**
     * Polls every 5 ms until the current instance's layout has a non-zero width. It then pins the
     * layout params to the measured size, marks layout as done and runs `afterFirstLayout` once.
     * If `mostCurrent` is null, polling simply stops.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Single-column table in the ear-tag panel that lists each added tag. Its rows are kept in the
 * same order as the records of `_animalimmunityitemdata`.
 */
public dj.dralalia.table _svtable = null;
/**
 * One column calculation, used to show the count of tags in the table footer.
 */
public dj.dralalia.table._colcalc[] _cc = null;
/**
 * Lookup lists for categories, owners and immunization items, each refilled from the server's JSON
 * in `_jobdone`.
 */
public dj.dralalia.dataset _cbdata = null;
public dj.dralalia.dataset _czdata = null;
public dj.dralalia.dataset _myxmdata = null;
/**
 * Header dataset with key FID. It holds the single record built in `_saveanimalimmunity` and is
 * emptied after a successful save.
 */
public dj.dralalia.dataset _animalimmunitydata = null;
/**
 * Item dataset with one record per ear tag, appended in `_btnadd_click` and linked to the header's
 * FID on save.
 */
public dj.dralalia.dataset _animalimmunityitemdata = null;
public dj.dralalia.jsonpostdata _p1 = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnback = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbackear = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnear = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
/**
 * Dialog helper. `_show2` takes the name of the handler to call on confirmation, such as `close`
 * or `YesDel`.
 */
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnadd = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtearbn = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtearenb = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtearene = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtearmn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncz = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtdate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmyxm = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtmys = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtymcjph = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnmyx1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnmyx2 = null;
/**
 * Date-picker wheel bound to `_edtdate`.
 */
public dj.dralalia.clswheel _wdate = null;
/**
 * Slide animations between the two pages: `btnear` uses `a1` and `a2`, `btnback` uses `a3` and
 * `a4`.
 */
public anywheresoftware.b4a.objects.AnimationWrapper _a1 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a2 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a3 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a4 = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Builds the whole screen when `activity_create` is raised. It loads layouts, places the two pages
 * side by side, sets up the spinners, season, datasets, table and footer, then starts the category
 * and owner downloads.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The bitmaps are process globals, so they are loaded from assets only on the first creation in
// the process.
if (_firsttime) {
_edtb.Initialize(File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(File.getDirAssets(),"edit_customer_p.png");
_spnb.Initialize(File.getDirAssets(),"btn_cprice_n.png");
_spnb2.Initialize(File.getDirAssets(),"btn_cprice_n2.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("免疫信息"));
// The form page starts at x 0, and the ear-tag page starts one screen width to the right, just off
// screen. Both sit 50 dip down with a height of 100%y minus 100 dip. On a 1080-pixel-wide screen,
// for example, `pnbackear` starts at left 1080.
mostCurrent._pnback.Initialize(mostCurrent.activityBA,"pnBack");
mostCurrent._pnbackear.Initialize(mostCurrent.activityBA,"pnBackEar");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnbackear.getObject()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
mostCurrent._pnback.LoadLayout("MYmain",mostCurrent.activityBA);
mostCurrent._pnbackear.LoadLayout("DWSBear",mostCurrent.activityBA);
// The bar panel is twice the screen width. `btnear` shifts it left by one screen width, and
// `btnback` sets it back to 0.
mostCurrent._pnbar.setWidth(Common.PerXToCurrent((float) (200),mostCurrent.activityBA));
mostCurrent._pnbar.LoadLayout("barSBmain",mostCurrent.activityBA);
// Each translation runs over 200 ms. `a1` goes from 0 to minus one screen width, `a2` from plus
// one width to 0, `a3` from minus one width to 0, and `a4` from 0 to plus one width.
mostCurrent._a1.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (0),(float) (-Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(float) (0));
mostCurrent._a1.setDuration((long) (200));
mostCurrent._a2.InitializeTranslate(mostCurrent.activityBA,"",(float) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(float) (0),(float) (0),(float) (0));
mostCurrent._a2.setDuration((long) (200));
mostCurrent._a3.InitializeTranslate(mostCurrent.activityBA,"",(float) (-Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(float) (0),(float) (0),(float) (0));
mostCurrent._a3.setDuration((long) (200));
mostCurrent._a4.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (0),(float) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(float) (0));
mostCurrent._a4.setDuration((long) (200));
mostCurrent._edtdate.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb.getObject()));
mostCurrent._edtmys.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtymcjph.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtearbn.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtearenb.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtearene.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtearmn.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._spnmyx1.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb.getObject()));
mostCurrent._spnmyx2.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb.getObject()));
mostCurrent._btncz.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
// The `yyyy-MM-dd` format must be set before the date is filled in here, and before
// `_edtdate_textchanged` parses that text.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._edtdate.setText(BA.ObjectToCharSequence(init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._wdate._initialize(mostCurrent.activityBA,myrecord.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(List[])(Common.Null),(float) (20),(int) (0),Common.True);
mostCurrent._label7.setText(BA.ObjectToCharSequence("春防"));
// The first spinner item is `免疫` and the second spinner's is `正常`. Those first items seed the
// stored selections, so a save without touching the spinners uses them.
mostCurrent._spnmyx1.Add("免疫");
mostCurrent._spnmyx1.Add("检疫");
mostCurrent._spnmyx1.Add("一免");
mostCurrent._spnmyx1.Add("二免");
mostCurrent._spnmyx1.Add("自免");
mostCurrent._spnmyx2.Add("正常");
mostCurrent._spnmyx2.Add("补免");
_selectmyx1code = mostCurrent._spnmyx1.GetItem((int) (0));
_selectmyx2code = mostCurrent._spnmyx2.GetItem((int) (0));
// The season comes from the current month. September to December, which are months above 8, give
// 秋防; months 1 to 8 give 春防. For example, month 9 sets 秋防 and month 8 sets 春防. It is set before
// `_loadcb`, which sends it.
if (DateTime.GetMonth(DateTime.getNow())>8) {
_selectfysdcode = "秋防";
mostCurrent._label7.setText(BA.ObjectToCharSequence("秋防"));
 }else {
_selectfysdcode = "春防";
mostCurrent._label7.setText(BA.ObjectToCharSequence("春防"));
 };
// The three lookup datasets use an empty key list. The header and item datasets are keyed by FID
// and bound to the names MY_IMMUNE and MY_ImmuneItem.
mostCurrent._cbdata._initialize(processBA,"CBData",new String[]{""});
mostCurrent._myxmdata._initialize(processBA,"MYXMData",new String[]{""});
mostCurrent._czdata._initialize(processBA,"CZData",new String[]{""});
mostCurrent._animalimmunitydata._initialize(processBA,"MY_IMMUNE",new String[]{"FID"});
mostCurrent._animalimmunityitemdata._initialize(processBA,"MY_ImmuneItem",new String[]{"FID"});
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(Colors.Black);
mostCurrent._listview1.setScrollingBackgroundColor(Colors.White);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,myrecord.getObject());
// The table sits 100 dip from the top of the ear-tag panel, spans the full width and is the
// activity height minus 200 dip tall, with one full-width column headed 耳号.
mostCurrent._svtable._initialize(mostCurrent.activityBA,myrecord.getObject(),"svTable",(int) (1));
mostCurrent._svtable._addtoactivity(mostCurrent._pnbackear,(int) (0),Common.DipToCurrent((int) (100)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (200))));
mostCurrent._svtable._setheader(new String[]{"耳号"});
mostCurrent._svtable._setcolumnswidths(new int[]{Common.PerXToCurrent((float) (100),mostCurrent.activityBA)});
// Footer column 0 counts rows. The count fills the `%f` slot of the title, so 3 tags produce the
// text with 3 in place of `%f`.
mostCurrent._cc[(int) (0)].Initialize();
mostCurrent._cc[(int) (0)].CalcTitle = "共申报%f个耳号";
mostCurrent._cc[(int) (0)].CalcType = "COUNT";
mostCurrent._cc[(int) (0)].Col = (int) (0);
mostCurrent._svtable._tablefootertitle.Col = (int) (0);
mostCurrent._svtable._tablefootertitle.Title = "合计";
mostCurrent._svtable._isshowfooter = Common.True;
// Both downloads run in the background and answer through `_jobdone`. A successful category load
// also starts the immunization-item load.
_loadcb();
_loadcz();
return "";
}
/**
 * An open lookup list is closed first. Back with nothing entered closes the screen; otherwise a
 * dialog asks for confirmation and calls `close` only if the user agrees. Any other key is
 * returned as not consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (mostCurrent._listview1.getVisible()) {
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==KeyCodes.KEYCODE_BACK) {
// The form counts as empty only when both the header and the item datasets have no records. The
// false return that follows makes the posted key runner finish the activity too.
if (mostCurrent._animalimmunitydata._recordcount()==0 && mostCurrent._animalimmunityitemdata._recordcount()==0) {
_close();
 }else {
mostCurrent._md._show2("提示","确定将丢失输入的信息！","close");
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Checks the four ear-tag parts in order and stops at the first failure with a message. It then
 * expands the start-to-end range into full tags, adding each one both to the table and to the item
 * dataset.
 */
public static String  _btnadd_click() throws Exception{
int _i = 0;
String _a = "";
int _x = 0;
new Phone();
Phone.HideKeyboard(mostCurrent._activity);
// The text listeners cap these fields at 7, 5, 3 and 3 characters, so these minimum checks accept
// only exactly 7, 5, 3 and 3.
if (mostCurrent._edtearbn.getText().equals("") == false && mostCurrent._edtearbn.getText().length()>=7) {
if (mostCurrent._edtearmn.getText().equals("") == false && mostCurrent._edtearmn.getText().length()>=5) {
if (mostCurrent._edtearenb.getText().equals("") == false && mostCurrent._edtearenb.getText().length()>=3) {
if (mostCurrent._edtearene.getText().equals("") == false && mostCurrent._edtearene.getText().length()>=3) {
// Start and end are compared as numbers, so 010 is greater than 9. Text that is not numeric makes
// `parseDouble` throw out of this handler.
if ((double)(Double.parseDouble(mostCurrent._edtearenb.getText()))>(double)(Double.parseDouble(mostCurrent._edtearene.getText()))) {
mostCurrent._md._show("提示","耳标号末尾3位数字，开始数字不能大于结束数字",anywheresoftware.b4a.keywords.Common.False);
 }else {
{
final int limit = (int) ((double)(Double.parseDouble(mostCurrent._edtearene.getText())));
_i = (int) ((double)(Double.parseDouble(mostCurrent._edtearenb.getText())));
for (;_i <= limit ;_i++) {
// For example, start 005 and end 007 run `i` over 5, 6 and 7, producing 005, 006 and 007. A value
// of 7 has length 1, so the padding loop adds two zeros. Each tag is the 7-digit prefix, then the
// 5-digit middle, then these 3 digits, for 15 characters.
_a = BA.NumberToString(_i);
// pad the number to three digits with leading zeros
for (_x = _a.length(); _x <= 2; _x++) {
_a = "0"+_a;
 }
mostCurrent._svtable._addrow(new String[]{mostCurrent._edtearbn.getText()+mostCurrent._edtearmn.getText()+_a});
// The table row and the dataset record are added in the same step, so row index and record index
// match, as `_yesdel` requires. FID and FRowID stay blank until save fills them.
mostCurrent._animalimmunityitemdata._append();
mostCurrent._animalimmunityitemdata._putfield("FID","");
mostCurrent._animalimmunityitemdata._putfield("FRowID","");
mostCurrent._animalimmunityitemdata._putfield("FEARNO",mostCurrent._edtearbn.getText()+mostCurrent._edtearmn.getText()+_a);
 }
};
// After a valid range, the footer count is refreshed and only the start and end fields are
// cleared. The prefix and middle stay for the next range.
mostCurrent._svtable._showfooter(mostCurrent._cc);
mostCurrent._edtearenb.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtearene.setText(BA.ObjectToCharSequence(""));
 };
 }else {
mostCurrent._md._show("提示","请输入耳标号末尾3位数字结束数字",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._md._show("提示","请输入耳标号末尾3位数字开始数字",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._md._show("提示","请输入耳标号中间5位数字",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._md._show("提示","请输入耳标号前7位数字",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Returns to the form page: it resets the title, moves the form and bar back to 0 and the ear-tag
 * page one width right, then plays `a3` and `a4`.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("免疫信息"));
mostCurrent._pnback.setLeft((int) (0));
mostCurrent._pnbackear.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnbar.setLeft((int) (0));
mostCurrent._a3.Start((android.view.View)(mostCurrent._pnback.getObject()));
mostCurrent._a3.Start((android.view.View)(mostCurrent._pnbar.getObject()));
mostCurrent._a4.Start((android.view.View)(mostCurrent._pnbackear.getObject()));
return "";
}
/**
 * `_loadcb` only starts a download, so the list is filled at once from the categories already
 * held. When that set is empty, the user is told to press refresh instead.
 */
public static String  _btncb_click() throws Exception{
_loadcb();
_datesetfilllistview(mostCurrent._cbdata,"FNAME","FCODE","CB");
return "";
}
public static String  _btncz_click() throws Exception{
_loadcz();
_datesetfilllistview(mostCurrent._czdata,"FNAME","FCODE","CZ");
return "";
}
/**
 * With no table row selected (index -1), a toast is shown. Otherwise the row is stored in `_row`
 * and the dialog calls `YesDel` once the user confirms.
 */
public static String  _btndel_click() throws Exception{
_row = mostCurrent._svtable._selectedrow;
if (_row==-1) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("没有选择要删除的行."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._md._show2("提示","确定要删除选择行吗?","YesDel");
 };
return "";
}
/**
 * Switches to the ear-tag page: it sets the title, moves the form and bar one width left and the
 * ear-tag page to 0, then plays `a1` and `a2`.
 */
public static String  _btnear_click() throws Exception{
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("耳标信息"));
mostCurrent._pnback.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnbackear.setLeft((int) (0));
mostCurrent._pnbar.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._a1.Start((android.view.View)(mostCurrent._pnback.getObject()));
mostCurrent._a1.Start((android.view.View)(mostCurrent._pnbar.getObject()));
mostCurrent._a2.Start((android.view.View)(mostCurrent._pnbackear.getObject()));
return "";
}
public static String  _btnmyxm_click() throws Exception{
_loadmyxm();
_datesetfilllistview(mostCurrent._myxmdata,"FIMMUNENAME","FIMMUNECODE","MYXM");
return "";
}
/**
 * While a lookup list is open, the list named by its tag is downloaded again and shown. Otherwise
 * categories and owners are both downloaded again.
 */
public static String  _btnrefresh_click() throws Exception{
if (mostCurrent._listview1.getVisible()) {
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),"CB","CZ","MYXM")) {
case 0: {
_loadcb();
_datesetfilllistview(mostCurrent._cbdata,"FNAME","FCODE","CB");
 break; }
case 1: {
_loadcz();
_datesetfilllistview(mostCurrent._czdata,"FNAME","FCODE","CZ");
 break; }
case 2: {
_loadmyxm();
_datesetfilllistview(mostCurrent._myxmdata,"FIMMUNENAME","FIMMUNECODE","MYXM");
 break; }
}
;
 }else {
_loadcb();
_loadcz();
 };
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
/**
 * The immunization-item choice and the batch number are cleared whether or not validation passed.
 * Resetting the caption to `免疫项目` makes `_validatedata` demand a new choice before the next save.
 */
public static String  _btnsave_click() throws Exception{
_saveanimalimmunity();
mostCurrent._btnmyxm.setText(BA.ObjectToCharSequence("免疫项目"));
mostCurrent._edtymcjph.setText(BA.ObjectToCharSequence(""));
_selectmyxmcode = "";
_selectmyxmname = "";
return "";
}
/**
 * Cancels the HTTP jobs named `loadterminalinfo` and `checkjob`, removes every view and finishes
 * the activity. It is called directly and as the `close` dialog callback.
 */
public static String  _close() throws Exception{
new Phone();
Phone.HideKeyboard(mostCurrent._activity);
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Fills `listview1` with the display and value fields of a dataset. The list tag records which
 * lookup is showing, for use by `_listview1_itemclick` and `_btnrefresh_click`. It is made visible
 * and brought to the front only when the dataset has records.
 */
public static String  _datesetfilllistview(dj.dralalia.dataset _clsdata,String _display,String _getframfiled,String _datatype) throws Exception{
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag((Object)(_datatype));
if (_clsdata._recordcount()>0) {
_clsdata._filllistview(mostCurrent._listview1,_display,_getframfiled);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
 }else {
mostCurrent._md._show("提示","请点击“刷新”按钮重试或者重选上一个选项。",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Both a click and gaining focus open the date wheel, starting from the field's current text.
 */
public static String  _edtdate_click() throws Exception{
mostCurrent._wdate._show(mostCurrent._edtdate.getObject(),mostCurrent._edtdate.getText());
return "";
}
public static String  _edtdate_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) {
mostCurrent._wdate._show(mostCurrent._edtdate.getObject(),mostCurrent._edtdate.getText());};
return "";
}
/**
 * Re-derives the season whenever the date text changes, using the same month above 8 rule as
 * `_activity_create`. For example, month 10 gives 秋防. Text that does not match `yyyy-MM-dd` makes
 * `DateParse` throw.
 */
public static String  _edtdate_textchanged(String _old,String _new) throws Exception{
DateTime.setDateFormat("yyyy-MM-dd");
if (DateTime.GetMonth(DateTime.DateParse(mostCurrent._edtdate.getText()))>8) {
_selectfysdcode = "秋防";
mostCurrent._label7.setText(BA.ObjectToCharSequence("秋防"));
 }else {
_selectfysdcode = "春防";
mostCurrent._label7.setText(BA.ObjectToCharSequence("春防"));
 };
return "";
}
/**
 * The focused field shows the `_edtfb` background and an unfocused field goes back to `_edtb`. The
 * other edit fields below repeat this pattern.
 */
public static String  _edtearbn_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) {
mostCurrent._edtearbn.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtearbn.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Any edit that makes the text longer than 7 characters is undone by restoring the old text, so
 * pasting 8 digits leaves the field unchanged. The middle field is capped at 5 characters and the
 * start and end fields at 3 in the same way.
 */
public static String  _edtearbn_textchanged(String _old,String _new) throws Exception{
if (_new.length()>7) {
mostCurrent._edtearbn.setText(BA.ObjectToCharSequence(_old));};
return "";
}
public static String  _edtearenb_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) {
mostCurrent._edtearenb.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtearenb.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtearenb_textchanged(String _old,String _new) throws Exception{
if (_new.length()>3) {
mostCurrent._edtearenb.setText(BA.ObjectToCharSequence(_old));};
return "";
}
public static String  _edtearene_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) {
mostCurrent._edtearene.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtearene.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtearene_textchanged(String _old,String _new) throws Exception{
if (_new.length()>3) {
mostCurrent._edtearene.setText(BA.ObjectToCharSequence(_old));};
return "";
}
public static String  _edtearmn_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) {
mostCurrent._edtearmn.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtearmn.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtearmn_textchanged(String _old,String _new) throws Exception{
if (_new.length()>5) {
mostCurrent._edtearmn.setText(BA.ObjectToCharSequence(_old));};
return "";
}
public static String  _edtmys_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) {
mostCurrent._edtmys.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtmys.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtymcjph_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) {
mostCurrent._edtymcjph.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtymcjph.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Runs before each `_activity_create`. It creates fresh wrappers, datasets, a one-slot
 * column-calculation array and the JSON poster, then resets every selection, so a new instance
 * starts with no choices carried over.
 */
public static String  _globals() throws Exception{
mostCurrent._svtable = new dj.dralalia.table();
mostCurrent._cc = new dj.dralalia.table._colcalc[(int) (1)];
{
int length = mostCurrent._cc.length;
for (int i = 0;i < length;i++) {
mostCurrent._cc[i] = new dj.dralalia.table._colcalc();
}
}
;
mostCurrent._cbdata = new dj.dralalia.dataset();
mostCurrent._czdata = new dj.dralalia.dataset();
mostCurrent._myxmdata = new dj.dralalia.dataset();
mostCurrent._animalimmunitydata = new dj.dralalia.dataset();
mostCurrent._animalimmunityitemdata = new dj.dralalia.dataset();
_selectfysdcode = "";
_selectcbcode = "";
_selectcbname = "";
_selectmyx1code = "";
_selectmyx2code = "";
_selectmyxmcode = "";
_selectmyxmname = "";
_selectczid = "";
_selectczcode = "";
_selectczname = "";
_selectshitreecode = 0;
_selectxiantreecode = 0;
_selectxiangtreecode = 0;
_selectshecode = "";
_selectshengname = "";
_selectshiname = "";
_selectxianname = "";
_selectxiangname = "";
_selectcunname = "";
_selectshename = "";
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnbackear = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnear = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrefresh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
_oldx = 0f;
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnadd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtearbn = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtearenb = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtearene = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtearmn = new anywheresoftware.b4a.objects.EditTextWrapper();
_row = 0;
mostCurrent._btncb = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncz = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtdate = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnmyxm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtmys = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtymcjph = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spnmyx1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnmyx2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._wdate = new dj.dralalia.clswheel();
mostCurrent._a1 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a2 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a3 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a4 = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
/**
 * Receives every HTTP job result for this screen and branches on the job name. It releases the job
 * and hides the progress dialog afterwards. Any exception while handling a result shows a network
 * toast, cancels jobs and closes the screen.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) {
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","LoadCBListurl","LoadCZListurl","LoadMYXMListurl")) {
case 0: {
// The save counts as successful only when the body is exactly `OK`, and then the header dataset is
// emptied. Any other body is shown to the user as the error text.
if (_job._getstring().equals("OK")) {
mostCurrent._animalimmunitydata._empty();
mostCurrent._md._show("成功","免疫信息已保存!",anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 1: {
// The category list is replaced. When it is not empty, its first record becomes the selection and
// the immunization items for that category are requested, so the two loads run as a chain.
mostCurrent._cbdata._empty();
mostCurrent._cbdata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._cbdata._recordcount()!=0) {
mostCurrent._cbdata._first();
_selectcbname = BA.ObjectToString(mostCurrent._cbdata._getfield("FNAME"));
_selectcbcode = BA.ObjectToString(mostCurrent._cbdata._getfield("FCODE"));
mostCurrent._btncb.setText(BA.ObjectToCharSequence(_selectcbname));
_loadmyxm();
 };
 break; }
case 2: {
// Owner and immunization-item results only replace their datasets. They appear once the user opens
// the matching list.
mostCurrent._czdata._empty();
mostCurrent._czdata._loadfromkbmmwjson(_job._getstring3());
 break; }
case 3: {
mostCurrent._myxmdata._empty();
mostCurrent._myxmdata._loadfromkbmmwjson(_job._getstring3());
 break; }
}
;
 }else {
mostCurrent._md._show("提示",_job._errormessage,anywheresoftware.b4a.keywords.Common.False);
 };
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }
       catch (Exception e) {
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Applies a list click according to the list tag. The clicked value, which is the code field given
 * to `_filllistview`, is looked up in the matching dataset, and the selection comes from the
 * record found. The list is then hidden.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),"CB","CZ","MYXM")) {
case 0: {
if (mostCurrent._cbdata._locate(new String[]{"FCode"},new Object[]{_value})) {
mostCurrent._btncb.setText(BA.ObjectToCharSequence(mostCurrent._cbdata._getfield("FName")));
_selectcbcode = BA.ObjectToString(mostCurrent._cbdata._getfield("FCode"));
_selectcbname = BA.ObjectToString(mostCurrent._cbdata._getfield("FName"));
 };
// The immunization items depend on the category, so they are requested again whenever a category
// name is set.
if ((_selectcbname).equals("") == false) {
_loadmyxm();
 };
 break; }
case 1: {
if (mostCurrent._czdata._locate(new String[]{"FCode"},new Object[]{_value})) {
mostCurrent._btncz.setText(BA.ObjectToCharSequence(mostCurrent._czdata._getfield("FName")));
// Choosing an owner copies its id, code, name, region names and tree codes into the selections,
// and shows the region names in the six labels.
_selectczid = BA.ObjectToString(mostCurrent._czdata._getfield("FID"));
_selectczcode = BA.ObjectToString(mostCurrent._czdata._getfield("FCode"));
_selectczname = BA.ObjectToString(mostCurrent._czdata._getfield("FName"));
_selectshengname = BA.ObjectToString(mostCurrent._czdata._getfield("FSheng"));
mostCurrent._label1.setText(BA.ObjectToCharSequence(_selectshengname));
_selectshiname = BA.ObjectToString(mostCurrent._czdata._getfield("FShi"));
_selectshitreecode = (int) (BA.ObjectToNumber(mostCurrent._czdata._getfield("FShiTreeCode")));
mostCurrent._label2.setText(BA.ObjectToCharSequence(_selectshiname));
_selectxianname = BA.ObjectToString(mostCurrent._czdata._getfield("FXian"));
_selectxiantreecode = (int) (BA.ObjectToNumber(mostCurrent._czdata._getfield("FXianTreeCode")));
mostCurrent._label3.setText(BA.ObjectToCharSequence(_selectxianname));
_selectxiangname = BA.ObjectToString(mostCurrent._czdata._getfield("FXiang"));
_selectxiangtreecode = (int) (BA.ObjectToNumber(mostCurrent._czdata._getfield("FXiangTreeCode")));
mostCurrent._label4.setText(BA.ObjectToCharSequence(_selectxiangname));
_selectcunname = BA.ObjectToString(mostCurrent._czdata._getfield("FCHUN"));
mostCurrent._label5.setText(BA.ObjectToCharSequence(_selectcunname));
_selectshecode = BA.ObjectToString(mostCurrent._czdata._getfield("FShe"));
mostCurrent._label6.setText(BA.ObjectToCharSequence(_selectshecode));
 };
break; }
case 2: {
if (mostCurrent._myxmdata._locate(new String[]{"FImmuneCode"},new Object[]{_value})) {
mostCurrent._btnmyxm.setText(BA.ObjectToCharSequence(mostCurrent._myxmdata._getfield("FImmuneName")));
_selectmyxmcode = BA.ObjectToString(mostCurrent._myxmdata._getfield("FImmuneCode"));
_selectmyxmname = BA.ObjectToString(mostCurrent._myxmdata._getfield("FImmuneName"));
 };
 break; }
}
;
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Builds a query URL from the service address in `init`, the URL-encoded relation id, the season
 * and the report class. It then shows the progress dialog and starts a download named
 * `LoadCBListurl`, which `_jobdone` handles.
 */
public static String  _loadcb() throws Exception{
String _url = "";
String _req = "";
dj.dralalia.httpjob _job = null;
_req = "Q?&frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FImmuneTime="+_selectfysdcode+"&FReportClass=TMYGoodsList"+"&FFuncClass="+"MYrecord";
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+_req;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
anywheresoftware.b4a.keywords.Common.Log(_url);
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"LoadCBListurl",myrecord.getObject());
_job._download(_url);
return "";
}
/**
 * Same pattern for the owner list, without the season, under the job name `LoadCZListurl`.
 */
public static String  _loadcz() throws Exception{
String _url = "";
String _req = "";
dj.dralalia.httpjob _job = null;
_req = "Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYSourceList"+"&FFuncClass="+"MYrecord";
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+_req;
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"LoadCZListurl",myrecord.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
anywheresoftware.b4a.keywords.Common.Log(_url);
_job._download(_url);
return "";
}
/**
 * Same pattern for immunization items. It adds the season and the selected category name to the
 * query and uses the job name `LoadMYXMListurl`.
 */
public static String  _loadmyxm() throws Exception{
String _url = "";
String _req = "";
dj.dralalia.httpjob _job = null;
_req = "Q?&frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FImmuneTime="+_selectfysdcode+"&FGoodsName="+_selectcbname+"&FReportClass=TMYImmuneList"+"&FFuncClass="+"MYrecord";
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+_req;
_job = new dj.dralalia.httpjob();
anywheresoftware.b4a.keywords.Common.Log(_url);
_job._initialize(processBA,"LoadMYXMListurl",myrecord.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
/**
 * Only creates the bitmap wrappers. `_activity_create` loads their images on the first creation.
 */
public static String  _process_globals() throws Exception{
_edtb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * After validation passes, it rebuilds the header dataset as one record with a new GUID and all
 * selections. It stamps every item record with that GUID and its own row GUID, then posts both
 * datasets as `SaveBill`, and the reply goes to `_jobdone`.
 */
public static String  _saveanimalimmunity() throws Exception{
String _id = "";
int _i = 0;
int _irecords = 0;
if (_validatedata()) {
mostCurrent._animalimmunitydata._empty();
mostCurrent._animalimmunitydata._append();
_id = init._newguid(mostCurrent.activityBA);
// FDATE takes the current date from `init`, not the text of the date field.
mostCurrent._animalimmunitydata._putfield("FDATE",init._getcurrentdate(mostCurrent.activityBA,"","Date"));
mostCurrent._animalimmunitydata._putfield("FID",_id);
mostCurrent._animalimmunitydata._putfield("FSN","");
mostCurrent._animalimmunitydata._putfield("FCorpCode","");
mostCurrent._animalimmunitydata._putfield("FCorpName","");
mostCurrent._animalimmunitydata._putfield("FPerson1","");
mostCurrent._animalimmunitydata._putfield("FGOODSCODE",_selectcbcode);
mostCurrent._animalimmunitydata._putfield("FGOODSNAME",_selectcbname);
mostCurrent._animalimmunitydata._putfield("FSourceID",_selectczid);
mostCurrent._animalimmunitydata._putfield("FSourceNAME",_selectczname);
mostCurrent._animalimmunitydata._putfield("FSourceCODE",_selectczcode);
mostCurrent._animalimmunitydata._putfield("FIMMUNETYPECODE",_selectmyxmcode);
mostCurrent._animalimmunitydata._putfield("FIMMUNETYPENAME",_selectmyxmname);
mostCurrent._animalimmunitydata._putfield("FQUANTITY",mostCurrent._edtmys.getText());
mostCurrent._animalimmunitydata._putfield("FPNUMBER",mostCurrent._edtymcjph.getText());
mostCurrent._animalimmunitydata._putfield("FIM1",_selectmyx1code);
mostCurrent._animalimmunitydata._putfield("FIM2",_selectmyx2code);
mostCurrent._animalimmunitydata._putfield("FIMMUNETIME",_selectfysdcode);
mostCurrent._animalimmunitydata._putfield("FSheng",_selectshengname);
mostCurrent._animalimmunitydata._putfield("FShi",_selectshiname);
mostCurrent._animalimmunitydata._putfield("FShiTreeCode",_selectshitreecode);
mostCurrent._animalimmunitydata._putfield("FXian",_selectxianname);
mostCurrent._animalimmunitydata._putfield("FXianTreeCode",_selectxiantreecode);
mostCurrent._animalimmunitydata._putfield("FXiang",_selectxiangname);
mostCurrent._animalimmunitydata._putfield("FXiangTreeCode",_selectxiangtreecode);
mostCurrent._animalimmunitydata._putfield("FCun",_selectcunname);
mostCurrent._animalimmunitydata._putfield("FShe",_selectshecode);
mostCurrent._animalimmunitydata._putfield("FRelationID",init._getrelationid(mostCurrent.activityBA));
mostCurrent._animalimmunitydata._putfield("FBillCode","303");
mostCurrent._animalimmunitydata._putfield("FState","0");
mostCurrent._animalimmunitydata._putfield("FPerson1","");
mostCurrent._animalimmunitydata._putfield("FDoctor",init._getusername(mostCurrent.activityBA));
// Validation guarantees at least one item. With 3 tags, for example, the limit is 2 and records 0
// to 2 each receive FID equal to the header id and a fresh FRowID.
_irecords = mostCurrent._animalimmunityitemdata._recordcount();
mostCurrent._animalimmunityitemdata._first();
{
final int limit = (int) (_irecords-1);
_i = (int) (0) ;
for (;_i <= limit ;_i++) {
mostCurrent._animalimmunityitemdata._putfield("FID",_id);
mostCurrent._animalimmunityitemdata._putfield("FRowID",init._newguid(mostCurrent.activityBA));
mostCurrent._animalimmunityitemdata._nextrecord();
 }
};
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("登记单提交处理中..."));
mostCurrent._p1._initialize(processBA);
mostCurrent._p1._postdata(new dj.dralalia.dataset[]{mostCurrent._animalimmunitydata,mostCurrent._animalimmunityitemdata},myrecord.getObject(),"SaveBill");
 };
return "";
}
/**
 * Choosing `自免` disables the batch number field, and `_validatedata` then skips the batch number
 * check.
 */
public static String  _spnmyx1_itemclick(int _position,Object _value) throws Exception{
_selectmyx1code = BA.ObjectToString(_value);
if (_value.equals((Object)("自免"))) {
mostCurrent._edtymcjph.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._edtymcjph.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _spnmyx2_itemclick(int _position,Object _value) throws Exception{
_selectmyx2code = BA.ObjectToString(_value);
return "";
}
/**
 * Checks the form in a fixed order, shows the message for the first failing check and returns
 * false. It returns true only when all checks pass.
 */
public static boolean  _validatedata() throws Exception{
boolean _result = false;
if (mostCurrent._svtable._getdata().getSize()<=0) {
mostCurrent._md._show("错误啦","请您输入耳号信息",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The quantity text must equal the item count as text. For example, 3 tags need exactly `3`; `03`
// or ` 3` fail.
if ((mostCurrent._edtmys.getText()).equals(BA.NumberToString(mostCurrent._animalimmunityitemdata._recordcount())) == false) {
mostCurrent._md._show("错误啦","产品数量与耳号数量不相符,产品数量为："+mostCurrent._edtmys.getText()+" 耳号数量为:"+BA.NumberToString(mostCurrent._animalimmunityitemdata._recordcount()),anywheresoftware.b4a.keywords.Common.False);
 }else {
// The category and item buttons still showing their placeholder captions (`畜别`, `免疫项目`) means
// nothing was chosen; the owner button's `畜主` caption is checked the same way further down.
if (mostCurrent._btncb.getText().equals("畜别")) {
mostCurrent._md._show("错误啦","请您选择畜别",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._btnmyxm.getText().equals("免疫项目")) {
mostCurrent._md._show("错误啦","请您选择免疫项目",anywheresoftware.b4a.keywords.Common.False);
 }else {
if ((mostCurrent._edtmys.getText()).equals("")) {
mostCurrent._md._show("错误啦","请您输入免疫数量",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (_selectmyx1code.equals("自免")==anywheresoftware.b4a.keywords.Common.False && (mostCurrent._edtymcjph.getText()).equals("")) {
mostCurrent._md._show("错误啦","请您输入疫苗厂家批号",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._btncz.getText().equals("畜主")) {
mostCurrent._md._show("错误啦","请您选择畜主",anywheresoftware.b4a.keywords.Common.False);
 }else {
_result = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
 };
 };
 };
 };
return _result;
}
/**
 * Confirmation handler named `YesDel` in `_btndel_click`. It deletes the selected table row and
 * the item record at the same index, which stay aligned because `_btnadd_click` appends to both
 * together, then refreshes the footer count.
 */
public static String  _yesdel() throws Exception{
mostCurrent._svtable._deleteselectdrow();
mostCurrent._animalimmunityitemdata._moveto(_row);
mostCurrent._animalimmunityitemdata._delete();
mostCurrent._svtable._showfooter(mostCurrent._cc);
return "";
}
}
