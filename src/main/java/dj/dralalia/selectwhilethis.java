/*
 * Runs a query-condition screen where the user picks a date range, an address at the shi, xian and
 * xiang levels, and a goods type, then hands the choice back to the module named by _who. Android
 * lifecycle callbacks forward into the process BA object. Once the first layout has a size, that
 * object raises the lowercase subs below, such as activity_create, dlist_itemclick and jobdone.
 * The picked values live in public static fields, so they survive recreation of the screen and can
 * be read by the module that receives LoadRecord or LoadDWA. Address lists come from a per-level
 * file cache in the Address folder, or from HTTP jobs whose results arrive in _jobdone when the
 * file is missing; the goods list is always downloaded.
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
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class selectwhilethis extends Activity implements B4AActivity{
	/**
	 * The instance whose events are handled. It is set in onCreate and onResume and cleared in
	 * onPause, and the posted runnables check it so that work for a replaced instance is dropped.
	 */
	public static selectwhilethis mostCurrent;
	/**
	 * True once WaitForLayout has seen a non-zero width for the current instance; onCreate resets
	 * it so each new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create and cleared after the first create, so per-process setup such as
	 * the bitmap loads runs once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-level context shared by every instance. onCreate creates it only when it is null, so
	 * it outlives individual activities.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing; the next onCreate finishes it so
     * only the newest instance stays. Being weak, it does not keep a collected activity reachable.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Backgrounds loaded from assets on the first create only; they are static, so later instances
     * reuse the loaded bitmaps.
     */
    public static CanvasWrapper.BitmapWrapper _spnb2 = null;
public static CanvasWrapper.BitmapWrapper _db = null;
/**
 * Saved conditions, static so they survive recreation; _btnselect_click writes them and
 * activity_create restores from them. An empty _begindate means no range has been stored yet.
 */
public static String _begindate = "";
public static String _enddate = "";
/**
 * Codes of the chosen entry per level. A parent code names the child's cache table and is the
 * parent parameter of the child download, so changing a parent must clear its children.
 */
public static String _shicode = "";
public static String _xiancode = "";
public static String _xiangcode = "";
public static String _shi = "";
public static String _xian = "";
public static String _xiang = "";
public static String _goods = "";
/**
 * Names the module that opened this screen. It decides the default period, whether goods are
 * shown, the goods type filter, and which module is told to reload.
 */
public static String _who = "";
/**
 * When true, the next focus gain of the begin-date field does not open the picker and only resets
 * this flag.
 */
public static boolean _avoidap = false;
/**
 * Goods type filter appended to the type-list URL; set to "01" for CDJY and TZJY before that
 * download, otherwise empty.
 */
public static String _atype = "";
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
public Common __c = null;
public ButtonWrapper _btnselectno = null;
public clswheel _whldateb = null;
public clswheel _whldatee = null;
public ButtonWrapper _btnselect = null;
public EditTextWrapper _edtselectbegind = null;
public EditTextWrapper _edtselectendd = null;
public SpinnerWrapper _spnselectdate = null;
public dateclass _dc = null;
public ButtonWrapper _btnreturn = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _pntitle = null;
public PanelWrapper _pnbar = null;
public ScrollViewWrapper _sv = null;
public personaldialogs _md = null;
public EditTextWrapper _edtshi = null;
public EditTextWrapper _edtxian = null;
public EditTextWrapper _edtxiang = null;
/**
 * Single pick list shared by all three address levels; its tag ("shi", "xian" or "xiang") tells
 * _dlist_itemclick which level a tap belongs to.
 */
public ListViewWrapper _dlist = null;
/**
 * Row sets for each address level and for goods types, filled from cache files or downloaded JSON
 * and read by field name (FNAME, FCODE, FgoodsName).
 */
public dataset _shidata = null;
public dataset _xiandata = null;
public dataset _xiangdata = null;
public dataset _typedata = null;
public ButtonWrapper _btnhavedup = null;
public SpinnerWrapper _spngoods = null;

/**
 * Finds the main module's initializeProcessGlobals by reflection from the package name and calls
 * it; any failure, including a missing class or method, is rethrown unchecked, so creation stops.
 */
public static void initializeProcessGlobals() {
         try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    /**
     * Caches whether the activity_keypress and activity_keyup subs exist; null means not checked
     * yet, and the first key event fills it in.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Marked current before anything else so that the layout runnable and later events target
        // this instance.
        mostCurrent = this;
		// The first instance in the process creates the shared BA, registers this class's subs and
		// sets the display density used for dip conversion; later instances reuse all of this.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.selectwhilethis");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (selectwhilethis).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout has raised create and resume, so events are not
        // delivered to a half-built screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the stale activity context until afterFirstLayout publishes a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Create is deferred. WaitForLayout polls every 5 ms until the layout has a width, because
		// sizes such as 100%x are computed from it.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity decides whether the runnable is posted now; when it returns false, no
        // post is made here.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // Returns early when another instance became current while waiting, so a replaced activity
        // never runs create.
        if (this != mostCurrent)
			return;
		// Activity-level BA for this layout. It is published weakly in sharedProcessBA, so other
		// code can reach it without keeping this instance alive.
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.selectwhilethis");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so each new instance numbers its views from zero.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first create, and CREATE with its context
        // objects is raised before the wrapper is reinitialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.selectwhilethis", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals first, then activity globals (the globals sub builds the
        // view wrappers), then activity_create, which uses those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (selectwhilethis) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so activity_create receives false from then on.
		isFirst = false;
		// Checked again because activity_create may have started another instance; in that case
		// resume is skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (selectwhilethis) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection lets this run on API levels that lack invalidateOptionsMenu; the call
        // rebuilds the menu with items added during create, and a failure is only logged.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Collects menu items added during create; the list is made on first use and read by
		// onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when a handler sub exists; it goes through
            // reflection for API-level compatibility and only logs failures.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, no menu is shown.
		if (menuItems == null)
			return false;
        for (final B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied to items flagged for
				        // the bar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each click raises <eventname>_click with the name lowercased using the BA culture,
            // matching how subs are looked up.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
		return true;
	}
    @Override 
	 public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and consumes the click; other items
        // fall to default handling.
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
       // The event is raised only when a sub of that name exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the sender of the click event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class reference used whenever this module is named as a target, for example by the HTTP jobs
     * and the dialog helper.
     */
    public static Class<?> getObject() {
		return selectwhilethis.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hook runs first, then the keypress sub; default handling runs only when neither
        // consumes the key.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed at once and the keypress sub runs from a
			// posted message outside key dispatch. Other keys run directly and fall through when
			// not consumed.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. A false result on Back finishes the
			// activity, so _activity_keypress returning False for Back closes the screen; for any
			// other key, false lets default handling run.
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
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same null-or-true rule as keypress: only an explicit false passes the key on.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the starting
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // There is nothing to pause if create never ran, or if this instance has already been
        // replaced.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (selectwhilethis) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // Passes whether the activity is finishing as the UserClosed argument of activity_pause.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that queued resume messages for this instance do nothing. When not finishing,
        // the instance is kept as previousOne so a new instance can finish it.
        mostCurrent = null;
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised from a posted message so it runs after onResume and the hook have
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep it alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// Skips when the instance was paused or replaced before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (selectwhilethis) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results go to BA, which routes them to the request's owner; the hook receives only the
		// two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per permission, and a grant result of 0
        // (PERMISSION_GRANTED) becomes true. Example: two permissions with results 0 and -1 raise
        // (first, true), then (second, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

    // Waits until the layout has a size before raising the create event.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops when create has already run or no instance is current.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A zero width means the layout has not happened yet, so it retries in 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixes the layout params to the measured size so that later percent-based positions
            // use stable values.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

/**
 * Builds the screen after the globals sub has created the wrappers: title bar with refresh button,
 * scroll view holding the condition fields, and a hidden address list. It then restores the saved
 * conditions and starts the downloads.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The bitmaps are static, so they are loaded only on the first create in the process.
if (_firsttime) { 
_spnb2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n2.png");
_db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("输入查询条件"));
mostCurrent._pnbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnhavedup.Initialize(mostCurrent.activityBA,"btnHavedUp");
mostCurrent._btnhavedup.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btnhavedup.setTextSize((float) (14));
mostCurrent._btnhavedup.setText(BA.ObjectToCharSequence("刷新"));
// Places the refresh button at the right of the title panel, at left = 97%x - 65dip and top 7dip,
// sized 65 by 36 dip. For a 360 px wide screen at density 1, left is 349 - 65 = 284.
mostCurrent._pntitle.AddView((android.view.View)(mostCurrent._btnhavedup.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (97),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36)));
// The background image is sampled at the button's size, which AddView has just set to 65 by 36
// dip.
mostCurrent._btnhavedup.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"havedup.png",mostCurrent._btnhavedup.getWidth(),mostCurrent._btnhavedup.getHeight()).getObject()));
// dc starts on "本月" at the current time; its begin and end dates fill the date fields below.
mostCurrent._dc._initialize(processBA,"本月",DateTime.getNow());
// Sets the process-wide date format so that dc's dates and later parsing both use yyyy-MM-dd.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,selectwhilethis.getObject());
// The scroll view fills the screen below the 50dip title area, with height 100%y - 50dip, the same
// height used when the globals sub initialised it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._sv.getPanel().LoadLayout("selecttimeandaddress",mostCurrent.activityBA);
// Adds seven period names. Index 4 is "本月", matching dc's starting name, so the spinner and the
// date fields agree.
mostCurrent._spnselectdate.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"昨天","今天","本周","本旬","本月","本季","本年"}));
mostCurrent._edtselectbegind.SetBackgroundImageNew((android.graphics.Bitmap)(_db.getObject()));
mostCurrent._edtselectendd.SetBackgroundImageNew((android.graphics.Bitmap)(_db.getObject()));
mostCurrent._spnselectdate.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._edtshi.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._edtxian.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._edtxiang.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._spngoods.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._spnselectdate.setSelectedIndex((int) (4));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
// The address pick list covers the same area as the scroll view and stays hidden until a level is
// shown; its events go to the DList subs.
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._shidata._initialize(processBA,"ShiData",new String[]{""});
mostCurrent._xiandata._initialize(processBA,"XianData",new String[]{""});
mostCurrent._xiangdata._initialize(processBA,"XiangData",new String[]{""});
mostCurrent._typedata._initialize(processBA,"TypeData",new String[]{""});
mostCurrent._whldateb._initialize(mostCurrent.activityBA,selectwhilethis.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,selectwhilethis.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// For these six callers the period switches to "今天" (index 1) and the goods spinner is hidden.
if (_who.equals("DWA") || _who.equals("DWB") || _who.equals("CPA") || _who.equals("CPB") || _who.equals("CPSB") || _who.equals("DWSB")) { 
mostCurrent._spnselectdate.setSelectedIndex((int) (1));
mostCurrent._dc._setdatename("今天");
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
mostCurrent._spngoods.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// On the first visit, dc's range is stored. On later visits the stored range is shown instead,
// which also overrides the "今天" range set just above.
if (_begindate.equals("")) { 
_begindate = mostCurrent._dc._begindate;
_enddate = mostCurrent._dc._enddate;
 }else {
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(_begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(_enddate));
 };
// Restores the stored address names when a shi was chosen before.
if ((_shi).equals("") == false) { 
mostCurrent._edtshi.setText(BA.ObjectToCharSequence(_shi));
mostCurrent._edtxian.setText(BA.ObjectToCharSequence(_xian));
mostCurrent._edtxiang.setText(BA.ObjectToCharSequence(_xiang));
 };
// Set before _loadtype so that the type-list URL carries the filter.
if (_who.equals("CDJY") || _who.equals("TZJY")) { 
_atype = "01";
 };
// Goods start as "全部" until the type download selects its first entry.
_goods = "全部";
mostCurrent._spngoods.Clear();
// Starts the goods-type download; _jobdone fills spngoods with the result.
_loadtype();
// Re-downloads the child lists for stored codes so the xian and xiang rows are ready. These calls
// go to the server rather than the file cache, and each shows its own progress dialog.
if ((_shicode).equals("") == false) { 
_loadxian();
 };
if ((_xiancode).equals("") == false) { 
_loadxiang();
 };
return "";
}
/**
 * Back with the list hidden cancels the named jobs, removes the views and falls through to return
 * False, which makes HandleKeyDelayed finish the activity. Any other key returns False so default
 * handling applies.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
 // Back first closes the open address list.
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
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
 * Resets the names and codes of all three address levels. The goods reset is wrapped because
 * GetItem(0) throws while the spinner is still empty before the type download returns; such an
 * exception is only recorded.
 */
public static String  _btnclear_click() throws Exception{
mostCurrent._edtshi.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtxian.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtxiang.setText(BA.ObjectToCharSequence(""));
_shi = "";
_xian = "";
_xiang = "";
_shicode = "";
_xiancode = "";
_xiangcode = "";
try { 
mostCurrent._spngoods.setSelectedIndex((int) (0));
_goods = mostCurrent._spngoods.GetItem((int) (0));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10); };
return "";
}
public static String  _btnhavedup_click() throws Exception{
 // Deletes the cached address files so they are downloaded again.
try { 
List _l = new List();
_l = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/Address");
{
final int step = 1;
// limit is size - 1, so an empty folder gives -1 and the loop never runs. A failure while listing
// or deleting ends the loop and is only recorded.
final int limit = (int) (_l.getSize()-1);
int _v = (int) (0) ;
for (;(step > 0 && _v <= limit) || (step < 0 && _v >= limit) ;_v = ((int)(0 + _v + step))  ) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/Address",BA.ObjectToString(_l.Get(_v)));
 }
};
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); };
// The selection is cleared too, since its codes named the tables that were just deleted.
mostCurrent._edtshi.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtxian.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtxiang.setText(BA.ObjectToCharSequence(""));
_shi = "";
_xian = "";
_xiang = "";
_shicode = "";
_xiancode = "";
_xiangcode = "";
return "";
}
/**
 * Cancels the named jobs and clears the views before finishing; this is also the last step of a
 * successful search.
 */
public static String  _btnreturn_click() throws Exception{
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _btnselect_click() throws Exception{
DateTime.setDateFormat("yyyy-MM-dd");
// Both fields are parsed as yyyy-MM-dd. A begin date later than the end shows an error and nothing
// is saved, while equal dates pass. A field that does not parse throws out of this sub.
if (DateTime.DateParse(mostCurrent._edtselectbegind.getText())>DateTime.DateParse(mostCurrent._edtselectendd.getText())) { 
mostCurrent._md._show("错误啦","结束日期比开始日期早！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// Copies the fields into the static conditions that the called module reads; the codes were
// already stored by _dlist_itemclick.
_begindate = mostCurrent._edtselectbegind.getText();
_enddate = mostCurrent._edtselectendd.getText();
_shi = mostCurrent._edtshi.getText();
_xian = mostCurrent._edtxian.getText();
_xiang = mostCurrent._edtxiang.getText();
 // Tell the calling module to reload with the new conditions.
switch (BA.switchObjectToInt(_who,"ZMTJ","ZMNRTJ","CPA","CPB","DWA","DWB","CDJY","TZJY","CPSB","DWSB","QuarantineQuery","whhclqktjb","SlaughterQuarantineQuery")) {
case 0: {
// The index follows the list order, so ZMTJ is 0 and SlaughterQuarantineQuery is 12; CPA, CPB, DWA
// and DWB get LoadDWA and the rest get LoadRecord. The call is delayed, so it runs after this sub
// has finished. If _who matches no name, nothing is called but the screen still closes.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(zmreport.getObject()),"LoadRecord");
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(zmcontentreport.getObject()),"LoadRecord");
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(queryanimalcpa.getObject()),"LoadDWA");
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(queryanimalcpb.getObject()),"LoadDWA");
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(queryanimaldwa.getObject()),"LoadDWA");
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(queryanimaldwb.getObject()),"LoadDWA");
 break; }
case 6: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(quarantinereport.getObject()),"LoadRecord");
 break; }
case 7: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(tzreport.getObject()),"LoadRecord");
 break; }
case 8: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(cpdeclarequery.getObject()),"LoadRecord");
 break; }
case 9: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(dwdeclarequery.getObject()),"LoadRecord");
 break; }
case 10: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(quarantinequery.getObject()),"LoadRecord");
 break; }
case 11: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(whhclqktjb.getObject()),"LoadRecord");
 break; }
case 12: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(slaughterquarantinequery.getObject()),"LoadRecord");
 break; }
}
;
// Closes this screen after queueing the reload call.
_btnreturn_click();
 };
return "";
}
public static String  _btnselectno_click() throws Exception{
return "";
}
/**
 * The list tag picks the level. Choosing a shi clears the xian and xiang choices and loads the
 * xian table; choosing a xian clears only xiang and loads its table; choosing a xiang just records
 * the pick.
 */
public static String  _dlist_itemclick(int _index,Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._dlist.getTag(),"shi","xian","xiang")) {
case 0: {
// Moves the row cursor to the tapped index so FNAME is read from that row; the value passed in is
// the row's FCODE, as given to filllistview.
mostCurrent._shidata._moveto(_index);
_shicode = BA.ObjectToString(_value);
_xiancode = "";
_xiangcode = "";
_xian = "";
_xiang = "";
mostCurrent._edtxian.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtxiang.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtshi.setText(BA.ObjectToCharSequence(mostCurrent._shidata._getfield("FNAME")));
_shi = mostCurrent._edtshi.getText();
mostCurrent._xiandata._empty();
// Loads the children for the new code from the cache or the server; they are shown only when the
// user taps the next field.
_loadxiandata();
break; }
case 1: {
mostCurrent._xiandata._moveto(_index);
_xiancode = BA.ObjectToString(_value);
_xiangcode = "";
_xiang = "";
mostCurrent._edtxiang.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtxian.setText(BA.ObjectToCharSequence(mostCurrent._xiandata._getfield("FNAME")));
_xian = mostCurrent._edtxian.getText();
mostCurrent._xiangdata._empty();
_loadxiangdata();
break; }
case 2: {
_xiangcode = BA.ObjectToString(_value);
mostCurrent._xiangdata._moveto(_index);
mostCurrent._edtxiang.setText(BA.ObjectToCharSequence(mostCurrent._xiangdata._getfield("FNAME")));
_xiang = mostCurrent._edtxiang.getText();
break; }
}
;
// Hidden and sent behind the scroll view so the condition fields can be used again.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
public static String  _edtselectbegind_click() throws Exception{
_showbegindialog();
return "";
}
/**
 * Focus gain opens the picker unless _avoidap asks to skip it one time.
 */
public static String  _edtselectbegind_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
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
/**
 * Unlike the begin field, this one has no skip flag, so every focus gain opens the picker.
 */
public static String  _edtselectendd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_showenddialog();
 };
return "";
}
/**
 * Click and focus gain both mark the list as the shi level and load or show the shi rows.
 */
public static String  _edtshi_click() throws Exception{
mostCurrent._dlist.setTag((Object)("shi"));
_loadshidata();
return "";
}
public static String  _edtshi_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._dlist.setTag((Object)("shi"));
_loadshidata();
 };
return "";
}
public static String  _edtxian_click() throws Exception{
// A xian list needs a shi first. Once one is set, the xian rows already loaded are filled into the
// shared list and shown on top.
if ((mostCurrent._edtshi.getText()).equals("")) { 
mostCurrent._md._show("提示","请先选择市",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._dlist.setTag((Object)("xian"));
mostCurrent._xiandata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
public static String  _edtxian_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
if ((mostCurrent._edtshi.getText()).equals("")) { 
mostCurrent._md._show("提示","请先选择市",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._dlist.setTag((Object)("xian"));
mostCurrent._xiandata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
 };
return "";
}
/**
 * Same rule one level down: xiang rows are shown only after a xian has been chosen.
 */
public static String  _edtxiang_click() throws Exception{
if ((mostCurrent._edtxian.getText()).equals("")) { 
mostCurrent._md._show("提示","请先选择县",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._dlist.setTag((Object)("xiang"));
mostCurrent._xiangdata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
public static String  _edtxiang_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
if ((mostCurrent._edtxian.getText()).equals("")) { 
mostCurrent._md._show("提示","请先选择县",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._dlist.setTag((Object)("xiang"));
mostCurrent._xiangdata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
 };
return "";
}
/**
 * Creates fresh wrappers for this instance; activity_create, which runs after this, initialises
 * them. The scroll view is sized here to 100%y - 50dip.
 */
public static String  _globals() throws Exception{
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
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._md = new personaldialogs();
mostCurrent._edtshi = new EditTextWrapper();
mostCurrent._edtxian = new EditTextWrapper();
mostCurrent._edtxiang = new EditTextWrapper();
mostCurrent._dlist = new ListViewWrapper();
mostCurrent._shidata = new dataset();
mostCurrent._xiandata = new dataset();
mostCurrent._xiangdata = new dataset();
mostCurrent._typedata = new dataset();
mostCurrent._btnhavedup = new ButtonWrapper();
mostCurrent._spngoods = new SpinnerWrapper();
_atype = "";
return "";
}
/**
 * Receives every HTTP job started by this module; the job name picks which dataset is refilled.
 */
public static String  _jobdone(httpjob _job) throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"loadShiListurl","loadXianListurl","loadXiangListurl","loadTypeListurl")) {
// The shi list is stored in the Address cache under shi-3815, the name _loadshidata looks for, and
// is then shown.
case 0: {
mostCurrent._shidata._empty();
mostCurrent._shidata._tablename = "shi-3815";
mostCurrent._shidata._loadfromkbmmwjsontofile(_job._getstring(),"Address");
mostCurrent._shidata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setTag((Object)("shi"));
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
break; }
// xian and xiang results are cached under their parent code and filled into the list without
// showing it; the user opens them through the next field.
case 1: {
mostCurrent._xiandata._empty();
mostCurrent._xiandata._tablename = "xian-"+_shicode;
mostCurrent._xiandata._loadfromkbmmwjsontofile(_job._getstring(),"Address");
mostCurrent._xiandata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
break; }
case 2: {
mostCurrent._xiangdata._empty();
mostCurrent._xiangdata._tablename = "xiang-"+_xiancode;
mostCurrent._xiangdata._loadfromkbmmwjsontofile(_job._getstring(),"Address");
mostCurrent._xiangdata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
break; }
// Goods types are not cached. The spinner is filled, and its first entry becomes _goods.
case 3: {
mostCurrent._typedata._empty();
mostCurrent._typedata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._typedata._fillspinner(mostCurrent._spngoods,"FgoodsName");
mostCurrent._spngoods.setSelectedIndex((int) (0));
_goods = mostCurrent._spngoods.GetItem((int) (0));
break; }
}
;
 }else {
// A failed job only shows a message, and the screen stays open.
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Log(_job._errormessage);
 };
// Release and the progress-dialog hide run here when nothing threw. On an exception they run in
// the catch, and the activity is closed.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e59) {
			processBA.setLastException(e59);
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Downloads the shi list under the fixed parent code "3815", the same code used in the cache table
 * name; _jobdone receives it as loadShiListurl.
 */
public static String  _loadshi() throws Exception{
String _url = init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+init._strutils.EncodeUrl("3815","UTF8");
httpjob _job = new httpjob();
_job._initialize(processBA,"loadShiListurl",selectwhilethis.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
public static String  _loadshidata() throws Exception{
 // Uses the cached list when present, otherwise downloads it.
mostCurrent._shidata._tablename = "shi-3815";
// On a cache hit the list is filled and shown at once; otherwise it appears when the download
// finishes.
if (mostCurrent._shidata._loadfromfile("Address")==anywheresoftware.b4a.keywords.Common.False) { 
_loadshi();
 }else {
mostCurrent._shidata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
/**
 * Shows the progress dialog before building the URL. The relation id is URL-encoded, while _atype
 * is appended as is.
 */
public static String  _loadtype() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
String _url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FGoodsType="+_atype+"&FReportClass=TCRGoodsTypeList&FFuncClass=SelectWhileThis";
anywheresoftware.b4a.keywords.Common.Log(_url);
httpjob _job = new httpjob();
_job._initialize(processBA,"loadTypeListurl",selectwhilethis.getObject());
_job._download(_url);
return "";
}
/**
 * The parent is the chosen shi code; the shown callers run this only after a shi code has been
 * set.
 */
public static String  _loadxian() throws Exception{
String _url = init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+init._strutils.EncodeUrl(_shicode,"UTF8");
httpjob _job = new httpjob();
_job._initialize(processBA,"loadXianListurl",selectwhilethis.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
/**
 * The table name ties the cache file to the parent code, so each shi has its own xian file. On a
 * cache hit the rows are loaded but not shown.
 */
public static String  _loadxiandata() throws Exception{
mostCurrent._xiandata._tablename = "xian-"+_shicode;
if (mostCurrent._xiandata._loadfromfile("Address")==anywheresoftware.b4a.keywords.Common.False) { 
_loadxian();
 };
return "";
}
public static String  _loadxiang() throws Exception{
String _url = init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+init._strutils.EncodeUrl(_xiancode,"UTF8");
httpjob _job = new httpjob();
_job._initialize(processBA,"loadXiangListurl",selectwhilethis.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
public static String  _loadxiangdata() throws Exception{
mostCurrent._xiangdata._tablename = "xiang-"+_xiancode;
if (mostCurrent._xiangdata._loadfromfile("Address")==anywheresoftware.b4a.keywords.Common.False) { 
_loadxiang();
 };
return "";
}
/**
 * Resets the process-wide state once per process; the bitmaps are created here and loaded in
 * activity_create.
 */
public static String  _process_globals() throws Exception{
_spnb2 = new CanvasWrapper.BitmapWrapper();
_db = new CanvasWrapper.BitmapWrapper();
_begindate = "";
_enddate = "";
_shicode = "";
_xiancode = "";
_xiangcode = "";
_shi = "";
_xian = "";
_xiang = "";
_goods = "";
_who = "";
return "";
}
/**
 * Sets the shared date format again because it is process-wide and other code may change it. The
 * wheel gets the field and its current text.
 */
public static String  _showbegindialog() throws Exception{
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._whldateb._show((android.widget.EditText)(mostCurrent._edtselectbegind.getObject()),mostCurrent._edtselectbegind.getText());
return "";
}
public static String  _showenddialog() throws Exception{
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._whldatee._show((android.widget.EditText)(mostCurrent._edtselectendd.getObject()),mostCurrent._edtselectendd.getText());
return "";
}
/**
 * Keeps the goods name the user picked.
 */
public static String  _spngoods_itemclick(int _position,Object _value) throws Exception{
_goods = BA.ObjectToString(_value);
return "";
}
/**
 * dc turns the period name into begin and end dates, and both fields are refilled from them;
 * picking "今天", for example, sets both fields to the range dc computes for that name.
 */
public static String  _spnselectdate_itemclick(int _itemindex,Object _value) throws Exception{
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
}
