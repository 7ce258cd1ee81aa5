/*
 * Runs an Android screen that lists, for a date range the user picks, bills queried with FIsBack=1
 * from a remote query service, and shows each bill's details, why it was sent back and up to four
 * attached photos. The lifecycle code keeps one BA per process and one per activity instance,
 * waits for the first real layout, then raises globals, activity_create and activity_resume, and
 * forwards keys, menus and results as B4A events. The event subs share static fields and views
 * reached through mostCurrent: _btnselect_click sets the dates and calls _loadwhh,
 * _dlist_itemclick calls _loadzp, and _jobdone switches on the job names these loaders set.
 * _jobdone fills the table or fetches photos one slot at a time, using _whichpic. The overlays
 * dlist, hsv1 and pnday sit above the table, and the back key closes them in that order before it
 * leaves the screen.
 */
package dj.dralalia;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;

/**
 * Only one instance is current at a time; the statics outlive instances, so a recreated activity
 * finds the same processBA, placeholder bitmaps and flags until _globals resets them.
 */
public class xianselectreturnharmless  extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static subs reach their views
	 * through it, so a sub running while no instance is current would find it null.
	 */
	public static xianselectreturnharmless mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a non-zero width, so afterFirstLayout runs once per
	 * creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process; it is passed as FirstTime, so the
	 * placeholder bitmaps are loaded only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and kept while the process lives; every instance
	 * raises its events and hooks through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to layout; it is null until afterFirstLayout, and onResume uses that
	 * to tell a fresh creation from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to a paused instance that was not finishing, so the next onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
public anywheresoftware.b4a.keywords.Common __c = null;
public static CanvasWrapper.BitmapWrapper _nopic = null;
public static CanvasWrapper.BitmapWrapper _nopic1 = null;
/**
 * Table row index last opened by _btndetail_click.
 */
public static int _tablerow = 0;
/**
 * FID of the bill shown in the detail list; _loadzp sends it as FBillID.
 */
public static String _jlid = "";
public static String _jlrowid = "";
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv = null;
public table _svtable = null;
public dataset _whhdata = null;
public dataset _zpdata = null;
public dataset _whhitemdata = null;
public dataset _harmlessitemdata = null;
public dataset _zpmdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public personaldialogs _md = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public anywheresoftware.b4a.objects.PanelWrapper _hsv1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview6 = null;
/**
 * Picture scales for slots 1 to 4, read from FPICSCALE. A value of 0 means none was set; values
 * below 1 and values from 1 up pick different preview layouts in the image click subs and in
 * _jobdone.
 */
public static double _isline1 = 0;
public static double _isline2 = 0;
public static double _isline3 = 0;
public static double _isline4 = 0;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public static String _begindate = "";
public static String _enddate = "";
public static String _state = "";
public static String _isback = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnday = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselectno = null;
public clswheel _whldateb = null;
public clswheel _whldatee = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselect = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectbegind = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectendd = null;
/**
 * While true, the next focus gain on the begin date field is skipped instead of opening the wheel;
 * it is set when the date panel is built or shown.
 */
public static boolean _avoidap = false;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnselectdate = null;
public dateclass _dc = null;
/**
 * Slot 1 to 4 that the pending loadZPDetailListurl job will fill; -1 or 0 means no photo download
 * is running.
 */
public static int _whichpic = 0;
public b4a.example.dateutils _dateutils = null;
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
	 * Runs main's process globals by reflection on the class <package>.main; any failure, such as
	 * a missing class or method, is rethrown unchecked and stops the start of the activity.
	 */
	public static void initializeProcessGlobals() {
		 try {
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
	}
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {		
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
        // The first instance in a process builds processBA and sets the device scale. A later
        // instance instead finishes an older paused instance that is still alive, so the older
        // copy does not linger.
        if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.xianselectreturnharmless");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (xianselectreturnharmless).");
				p.finish();
			}
		}
        // Keeps the activity flagged as paused until afterFirstLayout clears the flag after
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires the title feature to be requested before setContentView, so this must
		// stay above the layout setup below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops any activity BA left by an older instance until afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the layout wait runs again for this instance even if an earlier instance
		// had finished its layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, wl is posted here with a 5 ms delay; otherwise this
        // method does not post it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the layout has a width, then fixes its size and
	 * starts the real creation.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops polling when layout already ran or when onPause has cleared mostCurrent before
			// the first layout.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means no layout pass has happened yet, so the check is posted again 5
			// ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the root keeps the
			// size of the first pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance. It builds activityBA, raises globals and then activity_create with
	 * isFirst, and finally raises activity_resume. The order matters because activity_create uses
	 * the view wrappers that _globals has just created.
	 */
	private void afterFirstLayout() {
        // An instance that was replaced while it waited for layout does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.xianselectreturnharmless");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance's layouts create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the first run also raises SHELL, every run raises CREATE with the BAs and
        // density, and the activity wrapper is rebuilt for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.xianselectreturnharmless", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first and then the activity globals, so that activity_create finds
        // fresh wrappers for the screen's views.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (xianselectreturnharmless) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared before the check below, so a later instance reports FirstTime false even if this
		// one was replaced during activity_create.
		isFirst = false;
		// activity_create may finish or replace the activity, so resume is raised only if this
		// instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (xianselectreturnharmless) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called by reflection, so that menu items
        // added during activity_create are shown; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items added from event subs; the list is created on first use and turned into real
	 * menu items in onCreateOptionsMenu.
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
            // Enables the action bar home button only when an activity_actionbarhomeclick sub
            // exists; this is done by reflection, and any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true takes over the whole menu.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false when no items were added means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // Items marked addToBar ask to be shown on the action bar, on API 11 and up.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each event name is lowercased with BA.cul, so a click raises <name>_click in the
			// form the sub names use.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id raises activity_actionbarhomeclick and consumes the selection; other ids get
    // the default handling.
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
    // Hooks may change the menu before it appears; returning true lets it show.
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
    /**
     * The event is raised only when a handler sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Forwards a menu click as <eventName>_click, with the item title as the sender.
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
     * Class passed to the table, wheels, dialog helper and HTTP jobs as the target that receives
     * their events.
     */
    public static Class<?> getObject() {
		return xianselectreturnharmless.class;
	}
	/**
	 * Cached subExists results, looked up on the first key event of each kind.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook can consume the key before any B4A event sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and up, back is posted to the handler instead of being handled inline. The key
		// is reported as consumed at once, and HandleKeyDelayed decides later whether to finish.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are raised now; if the sub returns false, the key falls through to
				// the default handler.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and turns the sub's answer into key handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true answer consumes the key. A false answer for back calls finish(),
			// which is how a false return from _activity_keypress closes the screen once no
			// overlay is open.
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            // A false answer for any other key lets onKeyDown fall back to the default handler.
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Uses the same rule as key presses: a null or true answer consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has no activity wrapper, so nothing is
        // raised.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (xianselectreturnharmless) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on, the static subs see no current activity until onResume sets it again.
        mostCurrent = null;
        // An instance that pauses without finishing is remembered, so a later onCreate can finish
        // it.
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
        	// Posted to the handler, so activity_resume runs on a later main-thread turn after
        	// this method returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued resume does not keep a closed instance alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the resume if another instance became current or this one paused before the
			// message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (xianselectreturnharmless) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go first to processBA and then to the hooks, which receive only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to create fresh view wrappers and reset
	 * per-activity values.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with true when its grant
        // result is 0 (PERMISSION_GRANTED); grantResults must be at least as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Builds the screen: a title bar holding a horizontal scroll bar, a six-column table, the hidden
 * detail list and photo panel, and the date panel with its two date wheels. No query runs until
 * the user confirms the dates.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The placeholder bitmaps are static, so they are loaded from assets only on the first creation in
// the process and then reused.
if (_firsttime) { 
_nopic.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nopic.png");
_nopic1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nopic1.png");
 };
// mainlayoutfile must define lbltitle and pnbar, which the next lines use.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("退回申报单查询"));
// HSV is as wide as the screen and takes the top 50dip of pnbar; the bar layout is loaded into its
// panel after it is attached.
mostCurrent._hsv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),"HSV");
mostCurrent._pnbar.AddView((android.view.View)(mostCurrent._hsv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._hsv.getPanel().LoadLayout("barXianSelectHarmless",mostCurrent.activityBA);
// The table has 6 columns and raises svTable events to this class. It is placed 50dip from the
// top, with a height of the activity height minus 100dip, which leaves 50dip above and below.
mostCurrent._svtable._initialize(mostCurrent.activityBA,xianselectreturnharmless.getObject(),"svTable",(int) (6));
mostCurrent._svtable._addtoactivity((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._svtable._setheader(new String[]{"处理日期","养殖场","畜别","数量","状态","方式"});
// Above 400dip of width, the column widths are percentages summing to 100 (25+30+10+10+12.5+12.5).
// At 400dip or less they are fixed dips summing to 400 (80+120+40+40+80+40).
if (mostCurrent._activity.getWidth()>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400))) { 
mostCurrent._svtable._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.5),mostCurrent.activityBA)});
 }else {
mostCurrent._svtable._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))});
 };
// Both datasets are keyed on FID. Because they are initialized here, _jobdone finds whhdata
// already initialized and reuses it.
mostCurrent._whhdata._initialize(processBA,"MY_HarmlessItem",new String[]{"FID"});
mostCurrent._harmlessitemdata._initialize(processBA,"MY_HarmlessItem",new String[]{"FID"});
// hsv1 is a white photo panel over the table area, hidden until _jobdone shows photos.
mostCurrent._hsv1.Initialize(mostCurrent.activityBA,"HSV1");
mostCurrent._hsv1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._hsv1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hsv1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._hsv1.LoadLayout("showPic",mostCurrent.activityBA);
// DList shows a bill's details as single lines; it stays hidden until _btndetail_click fills it.
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// yyyy-MM-dd is set before dateclass builds the initial range from now; _btnselect_click parses
// the fields with the same format.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._dc._initialize(processBA,"今天",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._begindate = mostCurrent._dc._begindate;
mostCurrent._enddate = mostCurrent._dc._enddate;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// Each date field gets its own wheel, both attached to this activity with the same title and
// settings.
mostCurrent._whldateb._initialize(mostCurrent.activityBA,xianselectreturnharmless.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),0,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,xianselectreturnharmless.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),0,anywheresoftware.b4a.keywords.Common.True);
// The begin-field guard starts false with no photo download pending; _initselectdatewindow then
// sets _avoidap to true.
_avoidap = anywheresoftware.b4a.keywords.Common.False;
_whichpic = (int) (-1);
_initselectdatewindow();
// md shows the alert dialogs of this screen and is bound to this activity.
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,xianselectreturnharmless.getObject());
return "";
}
/**
 * Back closes the topmost visible overlay, in the order detail list, photo panel, date panel, and
 * returns true so the screen stays. With none open, it cancels jobs and clears the views, then
 * returns false so that HandleKeyDelayed finishes the activity. Other keys also return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._hsv1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._hsv1.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._pnday.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
// Cancels the two named background jobs before leaving; the return button and the network-failure
// path cancel the same pair.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Nothing is saved on pause; activity_create rebuilds the views on each creation.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Hides all overlays, then fills DList from the record in whhdata at the selected table row. The
 * table row index is used as the dataset position, which works because _jobdone loads both from
 * the same JSON in the same order.
 */
public static String  _btndetail_click() throws Exception{
String _sdatetime = "";
if (mostCurrent._hsv1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._hsv1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._pnday.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// A value of -1 means no row is selected: a toast asks for one and nothing else changes.
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_tablerow = mostCurrent._svtable._selectedrow;
mostCurrent._whhdata._moveto(_tablerow);
// The bill's FID is kept for _loadzp.
mostCurrent._jlid = BA.ObjectToString(mostCurrent._whhdata._getfield("FID"));
_sdatetime = BA.ObjectToString(mostCurrent._whhdata._getfield("FDATE"));
// strip the midnight time part from the date
_sdatetime = _sdatetime.endsWith("T00:00:00.000") ? _sdatetime.substring((int) (0),(int) (_sdatetime.length()-"T00:00:00.000".length())) : _sdatetime;
mostCurrent._dlist.Clear();
// Tag XX marks the list as the bill detail list; _dlist_itemclick acts only when this tag is set.
mostCurrent._dlist.setTag((Object)("XX"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    点击查看照片"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    养殖场名："+BA.ObjectToString(mostCurrent._whhdata._getfield("FFarmsNAME"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理日期："+_sdatetime));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理畜别："+BA.ObjectToString(mostCurrent._whhdata._getfield("FGOODSNAME"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理数量："+BA.ObjectToString(mostCurrent._whhdata._getfield("FQUANTITY"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理方式："+BA.ObjectToString(mostCurrent._whhdata._getfield("FModeName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理地点："+BA.ObjectToString(mostCurrent._whhdata._getfield("FAddress"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    存栏数量："+BA.ObjectToString(mostCurrent._whhdata._getfield("FYQUANTITY"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    判定结果："+BA.ObjectToString(mostCurrent._whhdata._getfield("FMEMO1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    监管人一："+BA.ObjectToString(mostCurrent._whhdata._getfield("FJGR"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号："+BA.ObjectToString(mostCurrent._whhdata._getfield("FJGRZFZH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    监管人二："+BA.ObjectToString(mostCurrent._whhdata._getfield("FJGR1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号："+BA.ObjectToString(mostCurrent._whhdata._getfield("FJGR1ZFZH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理人一："+BA.ObjectToString(mostCurrent._whhdata._getfield("FXCCLR1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号："+BA.ObjectToString(mostCurrent._whhdata._getfield("FZFZH1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理人二："+BA.ObjectToString(mostCurrent._whhdata._getfield("FXCCLR2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号："+BA.ObjectToString(mostCurrent._whhdata._getfield("FZFZH2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    养殖场人："+BA.ObjectToString(mostCurrent._whhdata._getfield("FYZCRY"))));
// Clears any pending photo slot for the newly shown bill.
_whichpic = (int) (-1);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
};
return "";
}
/**
 * Leaves the screen: cancels the two named jobs, removes all views, then finishes.
 */
public static String  _btnreturn_click() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Checks and applies the date range from the two fields, then queries; the panel closes only on
 * the branch that starts the query.
 */
public static String  _btnselect_click() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// DateParse with yyyy-MM-dd compares the two fields as ticks. A begin date later than the end date
// is refused with a dialog; equal dates pass.
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectbegind.getText())>anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectendd.getText())) { 
mostCurrent._md._show("错误啦","结束日期比开始日期早！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The field texts become the query dates that _loadwhh puts into its URL.
mostCurrent._begindate = mostCurrent._edtselectbegind.getText();
mostCurrent._enddate = mostCurrent._edtselectendd.getText();
_loadwhh();
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
 };
return "";
}
/**
 * Opens the date panel over the other overlays; _avoidap is set so that the next focus gain on the
 * begin field does not open the wheel at once.
 */
public static String  _btnselect1_click() throws Exception{
if (mostCurrent._hsv1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._hsv1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnday.BringToFront();
return "";
}
/**
 * Closes the date panel without changing the dates.
 */
public static String  _btnselectno_click() throws Exception{
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
/**
 * Acts only on position 0 of a list tagged XX. It clears all four thumbnails, their URLs and their
 * scales, hides the marker and resets the big preview, then loads photos unless the row's mode
 * column reads 视频. Any tap hides the list afterwards.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
// switchObjectToInt returns the index of the matching value, so case 0 means the tag equals XX;
// other tags skip straight to hiding the list.
switch (BA.switchObjectToInt(mostCurrent._dlist.getTag(),(Object)("XX"))) {
case 0: {
switch (BA.switchObjectToInt(_position,(int) (0))) {
case 0: {
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imageview3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imageview5.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
// Empty tags stop the download chain in _jobdone at the first slot that gets no URL.
mostCurrent._imageview1.setTag((Object)(""));
mostCurrent._imageview2.setTag((Object)(""));
mostCurrent._imageview3.setTag((Object)(""));
mostCurrent._imageview4.setTag((Object)(""));
mostCurrent._imageview6.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))));
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A scale of 0 selects the fixed-size preview layout until a record supplies a real scale.
_isline1 = 0;
_isline2 = 0;
_isline3 = 0;
_isline4 = 0;
// The big preview is reset to a frame inset 50dip from the left and 160dip from the top, as wide
// as the screen minus 100dip and as tall as hsv1 minus 180dip.
mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),(int) (mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180))));
// Column 5 holds the mode shown in the table; rows reading 视频 get a dialog saying the phone cannot
// view video, and no photos are fetched.
if ((mostCurrent._svtable._getvalue((int) (5),mostCurrent._svtable._selectedrow)).equals((Object)("视频"))) { 
mostCurrent._md._show("提示","手机不支持查看视频",anywheresoftware.b4a.keywords.Common.False);
 }else {
_loadzp();
 };
break; }
}
;
 break; }
}
;
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
/**
 * Tapping the begin field opens its wheel directly, without the _avoidap check.
 */
public static String  _edtselectbegind_click() throws Exception{
_showbegindialog();
return "";
}
/**
 * A focus gain opens the wheel unless _avoidap is set. In that case the flag is cleared instead,
 * so only one focus gain is skipped.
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
 * The end field has no such guard, so every focus gain opens its wheel.
 */
public static String  _edtselectendd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_showenddialog();
 };
return "";
}
/**
 * Creates fresh wrappers for the screen's views and helpers and resets per-instance values. It
 * runs from afterFirstLayout before activity_create, which depends on these objects.
 */
public static String  _globals() throws Exception{
mostCurrent._hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._svtable = new table();
mostCurrent._whhdata = new dataset();
mostCurrent._zpdata = new dataset();
mostCurrent._whhitemdata = new dataset();
mostCurrent._harmlessitemdata = new dataset();
mostCurrent._zpmdata = new dataset();
// Statics are reset too, so a new instance does not inherit the previous bill, scales or flags.
_tablerow = 0;
mostCurrent._jlid = "";
mostCurrent._jlrowid = "";
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._md = new personaldialogs();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._hsv1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_isline1 = 0;
_isline2 = 0;
_isline3 = 0;
_isline4 = 0;
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._begindate = "";
mostCurrent._enddate = "";
mostCurrent._state = "";
mostCurrent._isback = "";
mostCurrent._pnday = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnselectno = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._whldateb = new clswheel();
mostCurrent._whldatee = new clswheel();
mostCurrent._btnselect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtselectbegind = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtselectendd = new anywheresoftware.b4a.objects.EditTextWrapper();
_avoidap = false;
mostCurrent._spnselectdate = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._dc = new dateclass();
_whichpic = 0;
return "";
}
public static String  _hsv1_click() throws Exception{
return "";
}
/**
 * Shows slot 1's bitmap in the big preview, sized by _isline1, and moves the marker under slot 1.
 * With scale 0 it uses a fixed 120x140dip box at 50%x-60dip and 50%y-45dip.
 */
public static String  _imageview1_click() throws Exception{
mostCurrent._imageview5.setBitmap((android.graphics.Bitmap)(mostCurrent._imageview1.getBitmap()));
if (_isline1==0) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
 }else if(_isline1<1) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-(mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline1/2.0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) ((mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline1),(int) (mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
 }else {
// From 1 up, the preview takes the full screen width, with height equal to the width divided by
// the scale, centred on 50%y+25dip. For example, 1080px wide at 1.333 gives a height of about 810
// and a top 405px above that line.
mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline1/2.0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline1));
 };
// The marker sits at the centre of the first quarter, 12.5% of the width, less 35dip; slots 2 to 4
// use 37.5, 62.5 and 87.5.
mostCurrent._imageview6.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))));
return "";
}
/**
 * Applies the same layout rules as _imageview1_click to slot 2's bitmap using _isline2, with the
 * marker at 37.5% less 35dip.
 */
public static String  _imageview2_click() throws Exception{
mostCurrent._imageview5.setBitmap((android.graphics.Bitmap)(mostCurrent._imageview2.getBitmap()));
if (_isline2==0) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
 }else if(_isline2<1) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-(mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline2/2.0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) ((mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline2),(int) (mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
 }else {
mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline2/2.0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline2));
 };
mostCurrent._imageview6.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))));
return "";
}
/**
 * Applies the same layout rules to slot 3's bitmap using _isline3, with the marker at 62.5% less
 * 35dip.
 */
public static String  _imageview3_click() throws Exception{
mostCurrent._imageview5.setBitmap((android.graphics.Bitmap)(mostCurrent._imageview3.getBitmap()));
if (_isline3==0) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
 }else if(_isline3<1) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-(mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline3/2.0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) ((mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline3),(int) (mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
 }else {
mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline3/2.0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline3));
 };
mostCurrent._imageview6.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))));
return "";
}
/**
 * Applies the same layout rules to slot 4's bitmap using _isline4, with the marker at 87.5% less
 * 35dip.
 */
public static String  _imageview4_click() throws Exception{
mostCurrent._imageview5.setBitmap((android.graphics.Bitmap)(mostCurrent._imageview4.getBitmap()));
if (_isline4==0) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
 }else if(_isline4<1) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-(mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline4/2.0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) ((mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline4),(int) (mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
 }else {
mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline4/2.0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline4));
 };
mostCurrent._imageview6.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (87.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))));
return "";
}
/**
 * Builds the date panel once per creation. It is 260x290dip, centred horizontally, and its top is
 * 150dip above the vertical centre; selectdatelayout is loaded inside, and the fields start with
 * dateclass's range.
 */
public static String  _initselectdatewindow() throws Exception{
// Set before the layout is loaded, so the first focus gain on the begin field does not open the
// wheel.
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.Initialize(mostCurrent.activityBA,"PnDay");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnday.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (290)));
mostCurrent._pnday.LoadLayout("selectdatelayout",mostCurrent.activityBA);
// The layout's spinner is hidden, and the fields are moved up by 35dip and 10dip.
mostCurrent._spnselectdate.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtselectbegind.setTop((int) (mostCurrent._edtselectbegind.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))));
mostCurrent._edtselectendd.setTop((int) (mostCurrent._edtselectendd.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The background image is sampled at each field's current size, so it must be loaded after
// LoadLayout has sized the fields.
mostCurrent._edtselectbegind.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectbegind.getWidth(),mostCurrent._edtselectbegind.getHeight()).getObject()));
mostCurrent._edtselectendd.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectendd.getWidth(),mostCurrent._edtselectendd.getHeight()).getObject()));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
/**
 * Handles finished HTTP jobs by name. loadWHHListurl fills the table, loadZPListurl assigns the
 * photo slots and starts the first download, and loadZPDetailListurl stores a downloaded bitmap
 * and starts the next slot; other names reach the default branch. The job is released on each
 * path, and any exception closes the screen.
 */
public static String  _jobdone(httpjob _job) throws Exception{
String _id = "";
int _i = 0;
try { anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
// Hides the progress dialog shown by the loader, on success and on failure.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
switch (BA.switchObjectToInt(_job._jobname,"loadWHHListurl","loadZPListurl","loadZPDetailListurl")) {
case 0: {
// Initialized here only if activity_create did not already do so.
if (mostCurrent._whhdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._whhdata._initialize(processBA,"WHHData",new String[]{"FID"});
 };
// Old rows are emptied first, so a new query replaces the previous result instead of adding to it.
mostCurrent._whhdata._empty();
mostCurrent._whhdata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._svtable._clearall();
// The table and the dataset are loaded from the same JSON, so table row i is record i in whhdata;
// _btndetail_click and _svtable_cellclick depend on this.
mostCurrent._svtable._loadtablefromkbmmwjson1(_job._getstring3(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FDATE","FFARMSNAME","FGOODSNAME","FQUANTITY","FSTATE","FTYPENAME"});
{
final int step29 = 1;
final int limit29 = (int) (mostCurrent._whhdata._recordcount()-1);
// Runs from 0 to recordcount-1; with no records the limit is -1 and the body does not run.
for (_i = (int) (0); (step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29); _i = ((int)(0 + _i + step29))) {
mostCurrent._whhdata._merge();
mostCurrent._whhdata._moveto(_i);
anywheresoftware.b4a.keywords.Common.Log("FISBACK:"+BA.ObjectToString(mostCurrent._whhdata._getfield("FISBACK"))+"; FState:"+BA.ObjectToString(mostCurrent._whhdata._getfield("FState"))+"; FAUDITMEMO:"+BA.ObjectToString(mostCurrent._whhdata._getfield("FAUDITMEMO")));
// An empty FTYPENAME is shown as 照片 in the mode column.
if ((mostCurrent._whhdata._getfield("FTYPENAME")).equals((Object)(""))) { 
mostCurrent._svtable._setvalue((int) (5),_i,"照片");};
// FISBACK is uppercased, so TRUE, true and 1 all count as returned.
_id = BA.ObjectToString(mostCurrent._whhdata._getfield("FISBACK")).toUpperCase();
// for returned bills, show which level sent them back
if ((_id).equals("TRUE") || (_id).equals("1")) { 
// States 40 and 10 get fixed labels containing 退回, which _svtable_cellclick looks for; a returned
// bill with any other state shows the raw FState.
if ((mostCurrent._whhdata._getfield("FState")).equals((Object)("40"))) { 
_id = "县所退回";}
else if((mostCurrent._whhdata._getfield("FState")).equals((Object)("10"))) { 
_id = "畜牧站退回";}
else {
_id = BA.ObjectToString(mostCurrent._whhdata._getfield("FState"));};
 };
// Column 4 is overwritten for every row: returned bills get the label chosen above, and other rows
// get their uppercased FISBACK text.
mostCurrent._svtable._setvalue((int) (4),_i,BA.ObjectToString(_id));
 }
};
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
if (mostCurrent._whhitemdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._whhitemdata._initialize(processBA,"WHHItemData",new String[]{"FID"});
 };
mostCurrent._whhitemdata._empty();
mostCurrent._whhitemdata._loadfromkbmmwjson(_job._getstring3());
// The photo panel is shown first and hidden again when the bill has no records.
mostCurrent._hsv1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._hsv1.BringToFront();
mostCurrent._label1.setText(BA.ObjectToCharSequence(" 照片预览（点击查看大图）"));
mostCurrent._label2.setText(BA.ObjectToCharSequence(" 照片详情"));
if (mostCurrent._whhitemdata._recordcount()==0) { 
mostCurrent._md._show("提示","该申请单尚未提交照片！",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._hsv1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
{
final int step70 = 1;
final int limit70 = (int) (mostCurrent._whhitemdata._recordcount()-1);
for (_i = (int) (0); (step70 > 0 && _i <= limit70) || (step70 < 0 && _i >= limit70); _i = ((int)(0 + _i + step70))) {
mostCurrent._whhitemdata._merge();
mostCurrent._whhitemdata._moveto(_i);
// Only records with a media path take a slot. The first slot without a bitmap is filled, and slot
// 4 takes every path after the third.
if (mostCurrent._whhitemdata._getfield("FMPEGPath").equals((Object)(""))==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._imageview1.getBitmap()== null) { 
// A placeholder is shown until the download arrives; the tag keeps the full URL, which is the
// media service address followed by FMPEGPath.
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(_nopic1.getObject()));
mostCurrent._imageview1.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
// The marker appears under slot 1 as soon as a first photo exists.
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.True);
// An FPICSCALE that cannot be read as a number falls back to 1.333, which selects the full-width
// preview branch.
try { _isline1 = (double)(BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE")));
 } 
       catch (Exception e52) {
			processBA.setLastException(e52);
_isline1 = 1.333;
 };
// Only slot 1 starts a download here; the other slots are fetched one after another from the
// loadZPDetailListurl branch.
_whichpic = (int) (1);
_loadzpdetail(BA.ObjectToString(mostCurrent._imageview1.getTag()));
 }else if(mostCurrent._imageview2.getBitmap()== null) { 
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(_nopic1.getObject()));
mostCurrent._imageview2.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try { _isline2 = (double)(BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE")));
 } 
       catch (Exception e63) {
			processBA.setLastException(e63);
_isline2 = 1.333;
 };
 }else if(mostCurrent._imageview3.getBitmap()== null) { 
mostCurrent._imageview3.setBitmap((android.graphics.Bitmap)(_nopic1.getObject()));
mostCurrent._imageview3.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try { _isline3 = (double)(BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE")));
 } 
       catch (Exception e72) {
			processBA.setLastException(e72);
_isline3 = 1.333;
 };
 }else {
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(_nopic1.getObject()));
mostCurrent._imageview4.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try { _isline4 = (double)(BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE")));
 } 
       catch (Exception e81) {
			processBA.setLastException(e81);
_isline4 = 1.333;
 };
 };
 };
 }
};
 }
// Slots beyond the record count get the no-picture bitmap: with 1 record, slots 2 to 4; with 2,
// slots 3 and 4; with 3, slot 4. A count of 0 or of 4 or more matches no case.
switch (BA.switchObjectToInt(mostCurrent._whhitemdata._recordcount(),(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(_nopic.getObject()));
mostCurrent._imageview3.setBitmap((android.graphics.Bitmap)(_nopic.getObject()));
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(_nopic.getObject()));
 break; }
case 1: {
mostCurrent._imageview3.setBitmap((android.graphics.Bitmap)(_nopic.getObject()));
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(_nopic.getObject()));
 break; }
case 2: {
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(_nopic.getObject()));
 break; }
}
;
 break; }
case 2: {
// _whichpic values 1 to 4 map to cases 0 to 3; any other value matches none, and the downloaded
// bitmap is not used.
switch (BA.switchObjectToInt(_whichpic,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
// Slot 1's bitmap also goes straight into the big preview, laid out by the same rules as
// _imageview1_click.
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(_job._getbitmap().getObject()));
mostCurrent._imageview5.setBitmap((android.graphics.Bitmap)(mostCurrent._imageview1.getBitmap()));
if (_isline1==0) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
 }else if(_isline1<1) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-(mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline1/2.0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) ((mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline1),(int) (mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
 }else {
mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline1/2.0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/_isline1));
 };
// The next download starts only if the next slot got a URL, so with two photos the downloads end
// after slot 2.
if ((mostCurrent._imageview2.getTag()).equals((Object)("")) == false) { 
_whichpic = (int) (2);
_loadzpdetail(BA.ObjectToString(mostCurrent._imageview2.getTag()));
 };
 break; }
case 1: {
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(_job._getbitmap().getObject()));
if ((mostCurrent._imageview3.getTag()).equals((Object)("")) == false) { 
_whichpic = (int) (3);
_loadzpdetail(BA.ObjectToString(mostCurrent._imageview3.getTag()));
 };
 break; }
case 2: {
mostCurrent._imageview3.setBitmap((android.graphics.Bitmap)(_job._getbitmap().getObject()));
if ((mostCurrent._imageview4.getTag()).equals((Object)("")) == false) { 
_whichpic = (int) (4);
_loadzpdetail(BA.ObjectToString(mostCurrent._imageview4.getTag()));
 };
 break; }
case 3: {
// Slot 4 is the last slot and starts no further download.
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(_job._getbitmap().getObject()));
 break; }
}
;
 break; }
default: {
 break; }
}
;
 }else {
// A failed job shows a retry message and leaves the screen open.
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
_job._release();
 } 
       catch (Exception e103) {
			// Any exception, including one thrown while parsing a reply, releases the job and then
			// closes the screen the same way the return button does.
			processBA.setLastException(e103);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
};
return "";
}
/**
 * Queries bills for the chosen range with FIsBack=1. Only the relation id is URL-encoded; the
 * dates go in exactly as typed in the fields. The reply comes back to _jobdone as loadWHHListurl.
 */
public static String  _loadwhh() throws Exception{
String _qurl = "";
httpjob _job = null;
// _jobdone hides this progress dialog.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_qurl = "";
_qurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+mostCurrent._begindate+"&FEndDate="+mostCurrent._enddate+"&FIsBack=1&FReportClass=TMYHarmlessApplyDetail&FFuncClass=XianSelectReturnHarmless";
anywheresoftware.b4a.keywords.Common.Log(_qurl);
_job = new httpjob();
_job._initialize(processBA,"loadWHHListurl",xianselectreturnharmless.getObject());
_job._download(_qurl);
return "";
}
/**
 * Builds the same item query as _loadzp, but under the job name loadWHHItemListurl, which _jobdone
 * routes to its default branch.
 */
public static String  _loadwhhitem() throws Exception{
String _qurl = "";
httpjob _job = null;
_qurl = "";
_qurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+mostCurrent._jlid+"&FReportClass=TMYHarmlessItemQuery&FFuncClass=XianSelectReturnHarmless";
anywheresoftware.b4a.keywords.Common.Log(_qurl);
_job = new httpjob();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._initialize(processBA,"loadWHHItemListurl",xianselectreturnharmless.getObject());
_job._download(_qurl);
return "";
}
/**
 * Queries the photo records for the bill in _jlid; _jobdone uses the reply to assign the slots.
 */
public static String  _loadzp() throws Exception{
String _qurl = "";
httpjob _job = null;
_qurl = "";
_qurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+mostCurrent._jlid+"&FReportClass=TMYHarmlessItemQuery&FFuncClass=XianSelectReturnHarmless";
anywheresoftware.b4a.keywords.Common.Log(_qurl);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job = new httpjob();
_job._initialize(processBA,"loadZPListurl",xianselectreturnharmless.getObject());
_job._download(_qurl);
return "";
}
/**
 * Downloads one picture from a full URL stored in a slot's tag; _whichpic must be set before the
 * call so _jobdone knows which slot receives the bitmap.
 */
public static String  _loadzpdetail(String _url) throws Exception{
httpjob _job = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("加载中..."));
_job = new httpjob();
_job._initialize(processBA,"loadZPDetailListurl",xianselectreturnharmless.getObject());
_job._download(_url);
return "";
}
public static String  _pnday_click() throws Exception{
if (true) return "";
return "";
}
/**
 * Creates the two static placeholder wrappers once per process; activity_create loads their images
 * when FirstTime is true.
 */
public static String  _process_globals() throws Exception{
_nopic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_nopic1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Opens the begin wheel, passing the field and its current text.
 */
public static String  _showbegindialog() throws Exception{
mostCurrent._whldateb._show(mostCurrent._edtselectbegind.getObject(),mostCurrent._edtselectbegind.getText());
return "";
}
/**
 * Opens the end wheel, passing the end field and its current text.
 */
public static String  _showenddialog() throws Exception{
mostCurrent._whldatee._show(mostCurrent._edtselectendd.getObject(),mostCurrent._edtselectendd.getText());
return "";
}
/**
 * A click on any cell of a row whose status column contains 退回 shows FAUDITMEMO in a dialog. The
 * row is taken from the table's _selectedrow, and the same index picks the matching whhdata
 * record.
 */
public static String  _svtable_cellclick(int _column,int _row) throws Exception{
if (mostCurrent._svtable._getvalue((int) (4),mostCurrent._svtable._selectedrow).contains("退回")) { 
mostCurrent._whhdata._merge();
mostCurrent._whhdata._moveto(mostCurrent._svtable._selectedrow);
mostCurrent._md._show("提示","退回原因："+BA.ObjectToString(mostCurrent._whhdata._getfield("FAUDITMEMO")),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
}
