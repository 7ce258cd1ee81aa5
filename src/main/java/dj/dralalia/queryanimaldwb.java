/*
 * Queries quarantine records over HTTP and shows them as a tappable, growing list. onCreate builds
 * the process-wide BA once and waits on a posted WaitForLayout poll until the root layout has a
 * size. afterFirstLayout then creates the activity BA, runs the globals initialisers, and raises
 * activity_create and activity_resume, which land in the underscore methods below.
 * _activity_create builds the views and calls _defaulttarget, which fills the filter held in
 * animalquery and calls _loaddwb; that sends a request named QueryAnimal whose reply comes back to
 * _jobdone, which rebuilds the scroll view rows. Row taps, the AddMore label and the drag switch
 * in the title bar each start another query or another screen from that shared state.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class queryanimaldwb extends Activity implements B4AActivity{
	/**
	 * The instance currently between create or resume and pause; static code such as
	 * WaitForLayout, ResumeMessage and every underscore method reaches views through it, and
	 * onPause sets it to null.
	 */
	public static queryanimaldwb mostCurrent;
	/**
	 * Set true once WaitForLayout has fixed the layout size; onCreate resets it to false so each
	 * new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run; afterFirstLayout passes it to
	 * activity_create and then clears it, so _activity_create loads the bitmaps only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances, so events
	 * after a recreation still reach the same static handlers.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout; null until afterFirstLayout, which lets onResume tell
	 * the first create apart from a later resume.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Items queued by addMenuItem before the system asks for the options menu; stays null when
	 * nothing was added, and onCreateOptionsMenu then returns false.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance paused without finishing; the next onCreate finishes it so
     * only one copy of this screen stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
	

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA and sets the device scale; later
		// instances instead finish a remembered previous instance, unless it is this same object.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.queryanimaldwb");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (queryanimaldwb).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises resume, so events arriving during the layout
        // wait see the activity as paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a constant false, so the title feature is always removed; requestFeature
		// has to run before setContentView below or the platform rejects it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
		// Clears the reference to the previous instance's activity BA until afterFirstLayout
		// stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted here only when the starter helper returns true; otherwise nothing in
        // this method posts it, leaving wl with the helper it was passed to.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
	        BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a non-zero width, then calls
	 * afterFirstLayout once; it returns without reposting if layout already finished or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured height and width into the layout params so the root keeps this
			// size on later layout passes.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Guards against a stale poll: if another instance became current while this one waited, this
	 * one raises no create events.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.queryanimaldwb");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before the create event builds new views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised first and the activity wrapper is
        // re-initialised for the shell before the normal sequence continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.queryanimaldwb", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the per-activity globals, and both before
        // activity_create, which initialises the bitmaps and view wrappers they allocate.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (queryanimaldwb) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event so a later instance in the same process sees false.
		isFirst = false;
		// activity_create may start another screen or finish this one; if this instance is no
		// longer current, resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (queryanimaldwb) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, reflection asks the system to rebuild the options menu so items
        // added during activity_create appear; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Creates the list on the first item; items are shown in the order they were added.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the home button only when a handler named activity_actionbarhomeclick
            // exists; reflection errors are printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }            
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook returning true takes over menu creation and menuItems are ignored.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each queued item becomes one menu entry whose click raises its event name lowercased
			// plus _click, e.g. an event name Save raises save_click.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // For items flagged addToBar, setShowAsAction is invoked reflectively with 1,
                    // only on API 11 and later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is the one routed to activity_actionbarhomeclick; every other item falls through to
    // the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}

@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Returns true whatever the hook did, so the menu is always shown.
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
       // Raised only when a handler exists, so screens without one fire no event.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lowercased event name; clicks are raised with the item title as sender and are
	 * always reported as handled.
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
     * Passed as the target of jobs, dialogs and the wheel so their callbacks reach this class's
     * static handlers.
     */
    public static Class<?> getObject() {
		return queryanimaldwb.class;
	}
    /**
     * Cached results of subExists for the key handlers, filled on first use; null means not yet
     * checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook returning true consumes the key before any B4A handler runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later Back is handled by a posted HandleKeyDelayed and reported as
			// consumed at once, so the handler runs after onKeyDown returns; other keys are
			// handled inline and consumed only when the handler says so.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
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
	/**
	 * Raises activity_keypress and reads its result: null or true consumes the key, false on Back
	 * finishes the activity, false on another key lets default handling run. Since
	 * _activity_keypress below always returns false, Back always ends in finish().
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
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
    /**
     * Same cached subExists check as onKeyDown, kept separately in onKeyUpSubExist.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// null or true consumes the key; false passes it to the default handling.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
    /**
     * Stores the new intent so later getIntent calls return it rather than the one that first
     * started the activity.
     */
    @Override
    public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing more if the create sequence never reached afterFirstLayout or another
        // instance is already current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (queryanimaldwb) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here the static code sees no current instance; WaitForLayout and ResumeMessage
        // check for null and do nothing.
        mostCurrent = null;
        // Only an instance paused but not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference keeps a later onCreate from finishing this destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume
        	// returns; ResumeMessage drops it if this instance stopped being current meanwhile.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep a finished instance alive; run
     * acts only while the stored activity is still mostCurrent.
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
            BA.LogInfo("** Activity (queryanimaldwb) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first; the hook then receives the two codes but not the
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which lands in _globals and creates fresh view wrappers for
		// this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Raises one activity_permissionresult event per permission, carrying its name and a
		// boolean that is true when its grant result equals 0; an empty array raises nothing.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}
    public static void initializeProcessGlobals() {
        try {
            // Looks up the class main in the app package by reflection and calls its static
            // initializeProcessGlobals; any failure, such as a missing class or method, becomes a
            // RuntimeException that aborts the create sequence.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Bitmaps shared by every instance and loaded from assets on the first activity_create; _ib is the
 * icon drawn in each result row.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _eb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ib = null;
/**
 * Copies of the filter taken from animalquery by _loaddwb each time a query is built; being
 * static, they outlast one instance.
 */
public static String _begindate = "";
public static String _enddate = "";
public static String _shengcode = "";
public static String _shicode = "";
public static String _xiancode = "";
public static String _dshengcode = "";
public static String _dshicode = "";
public static String _dxiancode = "";
public static String _sheng = "";
public static String _shi = "";
public static String _xian = "";
public static String _xiang = "";
public static String _dsheng = "";
public static String _dshi = "";
public static String _dxian = "";
public static String _dxiang = "";
public static String _quarantsn = "";
public static String _trucksn = "";
public static String _goodsname = "";
public static String _doctor = "";
public static String _cyr = "";
public static String _customername = "";
public static String _yt = "";
/**
 * Result set of the last QueryAnimal reply; row panels store their index as the tag so a tap can
 * move back to that record.
 */
public dataset _recdata = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblh = null;
/**
 * Last x seen by _pnh_touch, used to turn move events into drag steps.
 */
public static int _oldx = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public personaldialogs _md = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_file = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title = null;
/**
 * End row sent as FEndRow; _activity_create sets it to 10 and each AddMore tap adds 50.
 */
public static int _row = 0;
public anywheresoftware.b4a.objects.LabelWrapper _addmore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhavedup = null;
public static int _recordsx = 0;
public anywheresoftware.b4a.objects.EditTextWrapper _edtdate = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_t = null;
public clswheel _whldate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnquery = null;
public dateutils _dateutils = null;
public main _main = null;
public init _init = null;
public animalcpadetail _animalcpadetail = null;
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
public static String  _activity_create(boolean _firsttime) throws Exception{
// The bitmaps are static, so they are loaded only in the first create of the process and reused
// after a recreation.
if (_firsttime) { 
_eb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_tb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"default.png");
_ib.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/13.png");
 };
// _lbltitle, _pntitle and _pnbar are used right after this call, so they are expected to come from
// this layout.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("动物B证明查询"));
// Builds a two-position switch: panel pnh receives the touch events handled by _pnh_touch, and
// label lblh slides inside it.
mostCurrent._pnh.Initialize(mostCurrent.activityBA,"pnh");
mostCurrent._lblh.Initialize(mostCurrent.activityBA,"lblh");
mostCurrent._lblh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblh.setTextSize((float) (12));
mostCurrent._lblh.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblh.setText(BA.ObjectToCharSequence("到达地"));
// Places the 85 by 30 dip switch 90 dip from the right edge of the title panel (85 wide plus a 5
// dip margin) and 10 dip from its top.
mostCurrent._pntitle.AddView((android.view.View)(mostCurrent._pnh.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(85+5)),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.DipToCurrent(85),anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
// The background is sampled to the panel's own size, so the panel has to be added before its width
// and height are read.
mostCurrent._pnh.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"slidebg.png",mostCurrent._pnh.getWidth(),mostCurrent._pnh.getHeight()).getObject()));
// The label starts at the left edge, 50 dip wide and as tall as the panel; _pnh_touch moves it
// from here.
mostCurrent._pnh.AddView((android.view.View)(mostCurrent._lblh.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),mostCurrent._pnh.getHeight());
mostCurrent._lblh.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on.png",mostCurrent._lblh.getWidth(),mostCurrent._lblh.getHeight()).getObject()));
mostCurrent._pnh.BringToFront();
mostCurrent._pnbar.LoadLayout("bardatelayout",mostCurrent.activityBA);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,queryanimaldwb.getObject());
// The scroll view sits below a 50 dip top bar and leaves 50 dip at the bottom, so its height is
// the full height minus 100 dip.
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100)));
// Set before _defaulttarget runs, so DateTime.Date yields yyyy-MM-dd strings for FBeginDate and
// FEndDate.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// The first query asks for rows 0 to 10.
_row = (int) (10);
// AddMore is created once and re-added below the rows after every reply by _jobdone; its event
// prefix leads taps to _addmore_click.
mostCurrent._addmore.Initialize(mostCurrent.activityBA,"AddMore");
mostCurrent._addmore.setText(BA.ObjectToCharSequence("加载更多"));
mostCurrent._addmore.setTextSize((float) (18));
mostCurrent._addmore.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._addmore.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._addmore.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (144),(int) (255)));
mostCurrent._whldate._initialize(mostCurrent.activityBA,queryanimaldwb.getObject(),mostCurrent._activity.getObject(),"请选择查询日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// Starts the first query with the destination filter; the list appears when _jobdone receives the
// reply.
_defaulttarget();
return "";
}
/**
 * Back clears the views; for every key the named jobs are cancelled, and the false return makes
 * HandleKeyDelayed finish on Back and pass other keys to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.RemoveAllViews();
 };
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Widens the requested range by 50 rows and reloads everything from row 0; e.g. after two taps
 * FEndRow is 10 + 50 + 50 = 110.
 */
public static String  _addmore_click() throws Exception{
_row = (int) (_row+50);
_loaddwb();
return "";
}
/**
 * Hands the current filter to animalquery, records this screen as the caller in _who and opens
 * that screen; the dates are left as animalquery already holds them.
 */
public static String  _btnquery_click() throws Exception{
mostCurrent._animalquery._who = "QueryAnimalDWB";
mostCurrent._animalquery._goodstype = "01";
mostCurrent._animalquery._quarantsn = _quarantsn;
mostCurrent._animalquery._goodsname = _goodsname;
mostCurrent._animalquery._cyr = _cyr;
mostCurrent._animalquery._doctor = _doctor;
mostCurrent._animalquery._customername = _customername;
mostCurrent._animalquery._sheng = _sheng;
mostCurrent._animalquery._shi = _shi;
mostCurrent._animalquery._xian = _xian;
mostCurrent._animalquery._xiang = _xiang;
mostCurrent._animalquery._dsheng = _dsheng;
mostCurrent._animalquery._dshi = _dshi;
mostCurrent._animalquery._dxian = _dxian;
mostCurrent._animalquery._dxiang = _dxiang;
mostCurrent._animalquery._yt = _yt;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._animalquery.getObject()));
return "";
}
/**
 * Same teardown as the exception path in _jobdone: cancel the named jobs, drop the views, finish.
 */
public static String  _btnreturn_click() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
// Query defaults filtered by the user's own region as the place of origin.
public static String  _defaultsource() throws Exception{
// DateTime.Add with 0 years, 0 months and -1 day moves now back one day, so the default window
// runs from yesterday through today.
mostCurrent._animalquery._begindate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-1)));
mostCurrent._animalquery._enddate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._animalquery._dsheng = "";
mostCurrent._animalquery._dshi = "";
mostCurrent._animalquery._dxian = "";
mostCurrent._animalquery._quarantsn = "";
mostCurrent._animalquery._goodsname = "";
mostCurrent._animalquery._cyr = "";
mostCurrent._animalquery._doctor = "";
mostCurrent._animalquery._customername = "";
// Only the origin fields take the user's province, city and county from init; every other filter
// is cleared.
mostCurrent._animalquery._sheng = mostCurrent._init._getsheng(mostCurrent.activityBA);
mostCurrent._animalquery._shi = mostCurrent._init._getshi(mostCurrent.activityBA);
mostCurrent._animalquery._xian = mostCurrent._init._getxian(mostCurrent.activityBA);
mostCurrent._animalquery._xiang = "";
mostCurrent._animalquery._dxiang = "";
mostCurrent._animalquery._yt = "";
_loaddwb();
return "";
}
// Query defaults filtered by the user's own region as the destination.
public static String  _defaulttarget() throws Exception{
mostCurrent._animalquery._begindate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-1)));
mostCurrent._animalquery._enddate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Mirror of _defaultsource: the destination fields take the user's region and the origin fields
// are cleared.
mostCurrent._animalquery._dsheng = mostCurrent._init._getsheng(mostCurrent.activityBA);
mostCurrent._animalquery._dshi = mostCurrent._init._getshi(mostCurrent.activityBA);
mostCurrent._animalquery._dxian = mostCurrent._init._getxian(mostCurrent.activityBA);
mostCurrent._animalquery._quarantsn = "";
mostCurrent._animalquery._goodsname = "";
mostCurrent._animalquery._cyr = "";
mostCurrent._animalquery._doctor = "";
mostCurrent._animalquery._customername = "";
mostCurrent._animalquery._sheng = "";
mostCurrent._animalquery._shi = "";
mostCurrent._animalquery._xian = "";
mostCurrent._animalquery._xiang = "";
mostCurrent._animalquery._dxiang = "";
mostCurrent._animalquery._yt = "";
_loaddwb();
return "";
}
/**
 * Allocates fresh wrappers for this instance's views and resets per-screen state; it runs before
 * activity_create, which initialises them.
 */
public static String  _globals() throws Exception{
mostCurrent._recdata = new dataset();
mostCurrent._pnh = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblh = new anywheresoftware.b4a.objects.LabelWrapper();
_oldx = 0;
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._md = new personaldialogs();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._item_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_file = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_title = new anywheresoftware.b4a.objects.LabelWrapper();
// Reset here; _activity_create then sets the starting value of 10.
_row = 0;
mostCurrent._addmore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnhavedup = new anywheresoftware.b4a.objects.ButtonWrapper();
_recordsx = (int) (-1);
mostCurrent._edtdate = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._item_t = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._whldate = new clswheel();
mostCurrent._btnquery = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._begindate = "";
mostCurrent._enddate = "";
mostCurrent._shengcode = "";
mostCurrent._shicode = "";
mostCurrent._xiancode = "";
mostCurrent._dshengcode = "";
mostCurrent._dshicode = "";
mostCurrent._dxiancode = "";
mostCurrent._sheng = "";
mostCurrent._shi = "";
mostCurrent._xian = "";
mostCurrent._xiang = "";
mostCurrent._dsheng = "";
mostCurrent._dshi = "";
mostCurrent._dxian = "";
mostCurrent._dxiang = "";
mostCurrent._quarantsn = "";
mostCurrent._trucksn = "";
mostCurrent._goodsname = "";
mostCurrent._doctor = "";
mostCurrent._cyr = "";
mostCurrent._customername = "";
mostCurrent._yt = "";
return "";
}
/**
 * The sender panel's tag holds the record index set in _jobdone, so moving recdata there makes
 * FQuarantSN and FID refer to the tapped row.
 */
public static String  _itemp_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._recdata._moveto((int) (BA.ObjectToNumber(_pnl.getTag())));
mostCurrent._animaldwbdetail._fsn = BA.ObjectToString(mostCurrent._recdata._getfield("FQuarantSN"));
mostCurrent._animaldwbdetail._fid = BA.ObjectToString(mostCurrent._recdata._getfield("FID"));
// Uses the same bill code value as the FBillCode parameter sent by _loaddwb.
mostCurrent._animaldwbdetail._fbillcode = "800";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._animaldwbdetail.getObject()));
return "";
}
/**
 * Callback for every httpjob created with this class as target; only the job named QueryAnimal is
 * handled, but every job is released and the progress dialog hidden.
 */
public static String  _jobdone(httpjob _job) throws Exception{
try { anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"QueryAnimal")) {
case 0: {
// Initialised on the first reply, then emptied before each load so a reload with a larger _row
// replaces the records instead of appending.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._recdata.IsInitialized())) { 
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FDATE"});
 };
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
// Every old row is removed, AddMore included, which is added back after the new rows.
mostCurrent._sv.getPanel().RemoveAllViews();
if (mostCurrent._recdata._recordcount()>0) { 
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
{
final int step = 1;
final int limit = (int) (mostCurrent._recdata._recordcount()-1);
// One 76 dip panel per record, stacked at index times 76 dip; e.g. record 3 starts at 228 dip.
// Each panel is 100 dip wider than the screen.
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))  ) {
mostCurrent._recdata._moveto(_i);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"ItemP");
_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// This index tag is what _itemp_click uses to find the record again.
_pnl.setTag((Object)(_i));
mostCurrent._sv.getPanel().AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (_i*anywheresoftware.b4a.keywords.Common.DipToCurrent(76)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(100)),anywheresoftware.b4a.keywords.Common.DipToCurrent(76));
// The row fields are set right after this load, so each iteration writes into the views just
// loaded for that row.
_pnl.LoadLayout("itembacklayout",mostCurrent.activityBA);
mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,(android.widget.TextView)(mostCurrent._item_file.getObject()));
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_ib.getObject()));
String _s = BA.ObjectToString(mostCurrent._recdata._getfield("FDate"));
// Keeps the first ten characters of FDate; a shorter value makes substring throw, which lands in
// the catch block.
_s = _s.substring((int) (0),(int) (10));
mostCurrent._item_date.setText(BA.ObjectToCharSequence(_s));
mostCurrent._item_title.setText(BA.ObjectToCharSequence(mostCurrent._recdata._getfield("FCorpName")));
// Shows the serial number, five spaces, then goods name, quantity and unit run together.
mostCurrent._item_file.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._recdata._getfield("FQuarantSN"))+"     "+BA.ObjectToString(mostCurrent._recdata._getfield("FGoodsName"))+BA.ObjectToString(mostCurrent._recdata._getfield("FQuantity"))+BA.ObjectToString(mostCurrent._recdata._getfield("FUnit"))));
}
};
// _pnl is the last row here, since the count is at least one; AddMore goes 1 dip below it, full
// screen width and 50 dip high.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._addmore.getObject()),(int) (0),(int) (_pnl.getTop()+_pnl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
// The content ends at the bottom of AddMore; e.g. with 10 rows that is 10 × 76 + 1 + 50 = 811 dip.
mostCurrent._sv.getPanel().setHeight(mostCurrent._addmore.getTop()+mostCurrent._addmore.getHeight());
mostCurrent._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Scrolls to row (_row - 10), each row being 76dip high. On the first load _row is 10, so the
// offset is 0 and the list starts at the top. After one AddMore tap _row is 60, so the offset is 50 × 76dip. If the
// list is shorter than that, the scroll view can only go as far as its content height.
mostCurrent._sv.setScrollPosition((int) ((_row-10)*anywheresoftware.b4a.keywords.Common.DipToCurrent(76)));
 }else {
// With no records only a message is shown; the list stays cleared.
mostCurrent._md._show("提示","暂未查到检疫情况",anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 }else {
// A failed job only shows a busy message; the rows from the previous reply stay on screen.
mostCurrent._md._show("出错啦","查询服务忙，请稍候再试或调整查询条件。",anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_job._release();
 } 
       catch (Exception e) {
			// Any exception in the handler, parsing the reply included, releases the job, reports
			// the message in a toast, cancels the named jobs and closes the screen.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
// Copies the filter from animalquery and starts the HTTP query; the result arrives in _jobdone.
public static String  _loaddwb() throws Exception{
httpjob _job1 = null;
String _nqueries = "";
// The filter is copied from animalquery into this screen's fields before the URL is built, so each
// request reflects what animalquery holds at that moment.
mostCurrent._begindate = mostCurrent._animalquery._begindate;
mostCurrent._enddate = mostCurrent._animalquery._enddate;
mostCurrent._quarantsn = mostCurrent._animalquery._quarantsn;
mostCurrent._goodsname = mostCurrent._animalquery._goodsname;
mostCurrent._cyr = mostCurrent._animalquery._cyr;
mostCurrent._doctor = mostCurrent._animalquery._doctor;
mostCurrent._customername = mostCurrent._animalquery._customername;
mostCurrent._sheng = mostCurrent._animalquery._sheng;
mostCurrent._shi = mostCurrent._animalquery._shi;
mostCurrent._xian = mostCurrent._animalquery._xian;
mostCurrent._xiang = mostCurrent._animalquery._xiang;
mostCurrent._dsheng = mostCurrent._animalquery._dsheng;
mostCurrent._dshi = mostCurrent._animalquery._dshi;
mostCurrent._dxian = mostCurrent._animalquery._dxian;
mostCurrent._dxiang = mostCurrent._animalquery._dxiang;
mostCurrent._yt = mostCurrent._animalquery._yt;
_job1 = new httpjob();
// Every value is URL-encoded as UTF-8; an empty filter field still sends its parameter with an
// empty value.
_nqueries = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillCode=800";
_nqueries = _nqueries+"&FBeginDate="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._begindate,"UTF8");
_nqueries = _nqueries+"&FEndDate="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._enddate,"UTF8");
_nqueries = _nqueries+"&FIsBack=true";
_nqueries = _nqueries+"&FBillSn="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._quarantsn,"UTF8");
_nqueries = _nqueries+"&FCustomerName="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._customername,"UTF8");
_nqueries = _nqueries+"&FDoctor="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._doctor,"UTF8");
_nqueries = _nqueries+"&FGoodsName="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._goodsname,"UTF8");
_nqueries = _nqueries+"&FHFR="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._cyr,"UTF8");
_nqueries = _nqueries+"&FSheng="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._sheng,"UTF8");
_nqueries = _nqueries+"&FShi="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._shi,"UTF8");
_nqueries = _nqueries+"&FXian="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._xian,"UTF8");
_nqueries = _nqueries+"&FXiang="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._xiang,"UTF8");
_nqueries = _nqueries+"&FDSheng="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._dsheng,"UTF8");
_nqueries = _nqueries+"&FDShi="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._dshi,"UTF8");
_nqueries = _nqueries+"&FDXian="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._dxian,"UTF8");
_nqueries = _nqueries+"&FDXiang="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._dxiang,"UTF8");
_nqueries = _nqueries+"&FTypeName="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._yt,"UTF8");
// Rows always start at 0, so each reload fetches the whole list up to _row.
_nqueries = _nqueries+"&FBeginRow=0&FEndRow="+BA.NumberToString(_row);
_nqueries = _nqueries+"&FReportClass=TDJ_AnimalQuarantDetail&FFuncClass=QueryAnimalDWB";
anywheresoftware.b4a.keywords.Common.Log(_nqueries);
// The name QueryAnimal is what _jobdone switches on, and the target class routes the reply to
// _jobdone.
_job1._initialize(processBA,"QueryAnimal",queryanimaldwb.getObject());
_job1._download(_nqueries);
// 300 second timeout
_job1._getrequest().setTimeout((int) (300000));
// The dialog cannot be cancelled by the user; _jobdone hides it on success, failure and exception
// alike.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("正在查询数据，请稍等..."),anywheresoftware.b4a.keywords.Common.False);
return "";
}
// Drags the switch label; on release it snaps to one side and reloads by origin or destination.
public static String  _pnh_touch(int _action,float _x,float _y) throws Exception{
// Action 0 is touch down, 1 is release and 2 is move.
switch (_action) {
case 0: {
_oldx = (int) (_x);
 break; }
case 1: {
// Snaps by which half holds the label's centre. With pnh 85 dip and lblh 50 dip the threshold is
// 42.5 − 25 = 17.5 dip: a left edge past it snaps right to 85 − 50 − 1 = 34 dip and runs the
// origin query, otherwise to 1 dip and the destination query. Every release reloads, even without
// a change of side.
if (mostCurrent._lblh.getLeft()>mostCurrent._pnh.getWidth()/(double)2-mostCurrent._lblh.getWidth()/(double)2) { 
mostCurrent._lblh.setText(BA.ObjectToCharSequence("启运地"));
mostCurrent._lblh.setLeft((int) (mostCurrent._pnh.getWidth()-mostCurrent._lblh.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(1)));
_defaultsource();
 }else {
mostCurrent._lblh.setText(BA.ObjectToCharSequence("到达地"));
mostCurrent._lblh.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
_defaulttarget();
 };
 break; }
case 2: {
// Moves the label by the finger's x change since the last event, then keeps it inside the panel.
mostCurrent._lblh.setLeft((int) (mostCurrent._lblh.getLeft()+_x-_oldx));
_oldx = (int) (_x);
// Past the left edge the label is placed at 1 dip.
if (mostCurrent._lblh.getLeft()<1) { 
mostCurrent._lblh.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
 };
// Past the right edge it is placed 1 dip inside, at 34 dip for the sizes above.
if (mostCurrent._lblh.getLeft()>mostCurrent._pnh.getWidth()-mostCurrent._lblh.getWidth()) { 
mostCurrent._lblh.setLeft((int) (mostCurrent._pnh.getWidth()-mostCurrent._lblh.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(1)));
 };
 break; }
}
;
return "";
}
/**
 * Creates the shared bitmap wrappers that _activity_create initialises on the first run; they must
 * exist before that call.
 */
public static String  _process_globals() throws Exception{
_eb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ib = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
}
