/*
 * An Android activity that fetches a list of monthly breeding-status records from a query service
 * and shows each record as a tappable card in a scroll view. Selecting a card opens a detail
 * overlay, and buttons edit, delete or upload the selected record. The lifecycle overrides hand
 * control to a BA runtime object, which raises named events such as activity_create and
 * activity_resume; these arrive at the static underscore methods further down. Records are held in
 * the dataset _pdata, and the chosen row is kept in the static _currentindex, where -1 means no
 * selection. Each network action builds a query URL, shows a progress dialog and starts an
 * httpjob, and _jobdone then handles the reply according to the job's name.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can register menu items and route events. Static fields
 * outlive any single instance, and mostCurrent marks the instance that static event code works on.
 */
public class yzc_yzqkmonthlist extends Activity implements B4AActivity{
    /**
     * Set to false in onCreate and to true by WaitForLayout once the root layout has a nonzero
     * width, so afterFirstLayout runs only once per created instance.
     */
    static boolean afterFirstLayout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Assigned in onCreate and onResume and cleared in onPause. Every static event method reaches
     * its views through this field, so those methods assume an active instance.
     */
    public static yzc_yzqkmonthlist mostCurrent;
    /**
     * Stored in onPause only when the instance is not finishing, so that the next onCreate can
     * finish that stale instance. Cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * Created by the first onCreate in the process and reused by later instances. It carries the
	 * event dispatch for this activity class.
	 */
	public static BA processBA;
    /**
     * True until the first activity_create has been raised. It is passed as the firsttime flag, so
     * the asset bitmaps below are loaded only once per process.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
/**
 * These shared bitmaps are created in _process_globals and loaded from assets only on the first
 * create. _tb is drawn as the background of every record card.
 */
public static CanvasWrapper.BitmapWrapper _tb = null;
public static CanvasWrapper.BitmapWrapper _select_k = null;
public static CanvasWrapper.BitmapWrapper _select_d = null;
/**
 * Index of the selected record in _pdata, with -1 meaning none. _p_click sets it from a card's
 * tag, and the upload and delete requests reset it to -1 right after they are sent.
 */
public static int _currentindex = 0;
    ActivityWrapper _activity;
	BA activityBA;
	BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Cached answers to whether a keypress or keyup handler exists. Null means the handler has not
	 * been looked up yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
public Common __c = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _pnbar = null;
public LabelWrapper _label3 = null;
public ButtonWrapper _print = null;
public ScrollViewWrapper _pnback = null;
public personaldialogs _md = null;
/**
 * Holds the records parsed from the list query. Cards, details, edit, upload and delete all
 * address a row by moving this dataset to _currentindex.
 */
public dataset _pdata = null;
public dataset _edata = null;
public LabelWrapper _item_bottom = null;
public PanelWrapper _item_t = null;
public LabelWrapper _item_title = null;
public LabelWrapper _item_zj = null;
public LabelWrapper _item_zj2 = null;
public LabelWrapper _item_bottom2 = null;
public dateclass _dc = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
/**
 * A detail overlay placed at the same bounds as _pnback and hidden until _showdetail fills it. The
 * back key and the action buttons hide it again.
 */
public ListViewWrapper _dlist = null;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA and records the display density.
		// Later instances instead finish a previous instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.yzc_yzqkmonthlist");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (yzc_yzqkmonthlist).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout, so no script events run
        // before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must be called before setContentView, otherwise Android throws.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout poller is posted here only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Delegates by reflection to the static initializeProcessGlobals of the package's main class.
	 * Any failure is rethrown as a RuntimeException.
	 */
	public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
	
	/**
	 * Re-posts itself every 5 ms while the root layout still has zero width. It then gives up if a
	 * layout has already been handled or no instance is current.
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
			// Copies the measured pixel size into the layout params, so the root keeps the size it
			// had at first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters here. First the activity BA is built and registered weakly, then view ids
	 * are reset, globals are set up, activity_create is raised with isFirst, and finally resume
	 * runs.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.yzc_yzqkmonthlist");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.yzc_yzqkmonthlist", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (yzc_yzqkmonthlist) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have paused or replaced this instance. In that case mostCurrent
		// no longer equals this, and the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (yzc_yzqkmonthlist) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so that menu items
        // added during create get built.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Creates the list lazily and appends without checking for duplicates. Items appear only when
	 * onCreateOptionsMenu runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled by reflection only when a matching click
            // handler exists. Errors are printed rather than thrown.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If a hook returns true, it has handled the menu itself.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
				        // addToBar appear in the action bar when there is room.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so that the name plus "_click" matches the
			// handler name the runtime looks up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button is reported as activity_actionbarhomeclick and consumed. Any other item
    // falls through to the default handling.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
 	/**
 	 * Raises <eventName>_click and passes the item title as the sender, then always reports the
 	 * click as handled.
 	 */
 	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return yzc_yzqkmonthlist.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The handler lookup happens on the first key press and is cached afterwards.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is consumed at once and handled in a later handler
			// turn. The script's answer then decides whether finish is called.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result counts as consumed. For the back key, a false result finishes the
			// activity, which is how _activity_keypress returning false closes this screen.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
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
			// The same rule applies as for keydown: a null or true result consumes the key, and
			// anything else reaches super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later calls to getIntent return this newer intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 	
	public void onPause() {
		super.onPause();
        // Pause is ignored before afterFirstLayout has built _activity, and also for an instance
        // that is no longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (yzc_yzqkmonthlist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops pending ResumeMessages and WaitForLayout from acting on this
        // paused instance.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        // Becoming current again lets static event code reach this instance's views.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on first activity create
            // activity_resume is raised in a later handler turn. ResumeMessage ignores itself if
            // another instance has become current by then, or if none is current.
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
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (yzc_yzqkmonthlist) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes to processBA first. The hook receives the request and result codes but
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and creates fresh view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED. Each permission is raised
        // separately as activity_permissionresult with its name and a granted flag.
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
// Assets are loaded into the process-wide bitmaps only on the first create in the process.
if (_firsttime) { 
_tb.Initialize(Common.File.getDirAssets(),"mainmenu/117.png");
_select_k.Initialize(Common.File.getDirAssets(),"declare/tu_kuang.png");
_select_d.Initialize(Common.File.getDirAssets(),"declare/tu_duihao.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
// The bar layout is loaded into _pnbar, which the main layout must already have bound.
mostCurrent._pnbar.LoadLayout("bar_yzc_yzqkmonthlist",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("养殖情况列表"));
// The scroll area and the detail list share one rectangle: top at 50 dip, full width, and height
// 100%y minus 100 dip. For example, on an 800 px tall screen at density 1.5 the height is 800 -
// 150 = 650 px.
mostCurrent._pnback.Initialize(mostCurrent.activityBA,(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// Overrides the 0 set by _globals, so the screen starts with no record selected.
_currentindex = (int) (-1);
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(Colors.Black);
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.setScrollingBackgroundColor(Colors.White);
mostCurrent._dlist.setColor(Colors.White);
// Hidden until _showdetail fills it. It is added after _pnback, so it overlays the cards.
mostCurrent._dlist.setVisible(false);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
// The list is requested only when a connection check passes. Otherwise an error dialog is shown
// and the screen stays empty.
if (mostCurrent._init._checkconnection(mostCurrent.activityBA)) { 
_executequery();
 }else {
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",false);
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// With the detail overlay visible, back only hides it and returns true, so the activity stays
// open.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(false);
return true;
 }
// Otherwise the views are cleared and the named jobs are cancelled, and the false returned below
// makes HandleKeyDelayed finish the activity.
mostCurrent._activity.RemoveAllViews();
// This runs only for back.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// The list is queried again on every resume, so changes made in the edit or report screens show up
// on return. This also runs right after activity_create, which has already sent its own query when
// online.
_executequery();
return "";
}
public static String  _btndel_click() throws Exception{
// The selection check is done inside _delquarant, not here.
_delquarant();
return "";
}
public static String  _btndetail_click() throws Exception{
// Details can be shown only once a card has been tapped; otherwise a prompt toast appears.
if (_currentindex!=-1) { 
_showdetail();
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("请选择一条记录,再查看明细"),false);
 };
return "";
}
public static String  _btnedit_click() throws Exception{
if (_currentindex!=-1) { 
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(false);
mostCurrent._dlist.SendToBack();
 };
// Hands the whole dataset and the selected index to EditYZQK on the report activity through
// CallSubDelayed3, so the call is delivered later rather than inline.
Common.CallSubDelayed3(processBA,(Object)(mostCurrent._yzc_yzqkmonthreport.getObject()),"EditYZQK",(Object)(mostCurrent._pdata),(Object)(_currentindex));
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("请选择一条记录,再进行编辑"),false);
 };
return "";
}
public static String  _btnrec_click() throws Exception{
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(false);
 };
// Opens the report activity without passing any record or index.
Common.StartActivity(processBA,(Object)(mostCurrent._yzc_yzqkmonthreport.getObject()));
return "";
}
public static String  _btnreturn_click() throws Exception{
// Hides the keyboard, cancels the named jobs and clears the views before finishing, in the same
// way as the back key path.
Phone _p = new Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _btnup_click() throws Exception{
 String _fbillid = "";
 String _qurl = "";
 httpjob _hc = null;
if (_currentindex!=-1) { 
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(false);
mostCurrent._dlist.SendToBack();
 };
// Moves the dataset to the selected row so that its FID becomes the FBillID sent to the server.
mostCurrent._pdata._moveto(_currentindex);
_fbillid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
// The relation id is URL-encoded as UTF-8, while FBillID is appended as it is. FSTATE=10 goes out
// with the update report class, and the reply is handled under the job name "UpData".
_qurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_fbillid+"&FSTATE=10&FReportClass=TUpdateYZQKMonth&FFuncClass=YZC_YZQKMonthList";
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(("正在上报数据...")));
_hc = new httpjob();
_hc._initialize(processBA,"UpData",getObject());
_hc._download(_qurl);
// The selection is cleared as soon as the request is sent, before any reply. A failed upload
// therefore needs a fresh tap.
_currentindex = (int) (-1);
Common.Log(_qurl);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("请选择一条记录,再进行上报"),false);
 };
return "";
}
public static String  _delquarant() throws Exception{
 String _qurl = "";
 httpjob _hc = null;
 String _fbillid = "";
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(false);
 };
// Without a selection, only a toast is shown and no request is made.
if (_currentindex==-1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),false);
 }else {
mostCurrent._pdata._moveto(_currentindex);
_fbillid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
// Sends the delete request for the selected row's FID. The reply comes back under the job name
// SALERREPORT5, and an "OK" reply triggers a fresh list query.
_qurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_fbillid+"&FReportClass=TDeleteYZQKMonth&FFuncClass=YZC_YZQKMonthList";
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在处理..."));
_hc = new httpjob();
_hc._initialize(processBA,"SALERREPORT5",getObject());
_hc._download(_qurl);
Common.Log(_qurl);
_currentindex = (int) (-1);
 };
return "";
}
public static String  _executequery() throws Exception{
 String _qurl = "";
 httpjob _httpjob1 = null;
// Requests state 0 records with bill code 970 under the job name SALERREPORT1. The progress dialog
// opened next is hidden in _jobdone.
_qurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FSTATE=0&FBILLCODE=970&FReportClass=TYZC_YZQKMonthList&FFuncClass=YZC_YZQKMonthList";
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(("正在检索数据...")));
_httpjob1 = new httpjob();
_httpjob1._initialize(processBA,"SALERREPORT1",getObject());
_httpjob1._download(_qurl);
Common.Log(_qurl);
return "";
}
public static String  _getdatetimestr(String _fdatetime,boolean _showms) throws Exception{
// With showms set, "T" becomes a space and ".000" is removed. Without it, characters 0–4, 5–7 and
// 8–10 are taken as year, month and day, so any input shorter than 10 characters throws.
if (_showms) { 
return _fdatetime.replace("T"," ").replace(".000","");
 }else {
return _fdatetime.substring((int) (0),(int) (4))+"年"+_fdatetime.substring((int) (5),(int) (7))+"月"+_fdatetime.substring((int) (8),(int) (10))+"日";
 }
}
public static String  _globals() throws Exception{
// Runs through the globals event before activity_create. Each instance gets new wrapper objects,
// which the layout loads then bind.
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._pnbar = new PanelWrapper();
mostCurrent._print = new ButtonWrapper();
mostCurrent._pnback = new ScrollViewWrapper();
mostCurrent._md = new personaldialogs();
mostCurrent._pdata = new dataset();
mostCurrent._edata = new dataset();
mostCurrent._item_bottom = new LabelWrapper();
mostCurrent._item_t = new PanelWrapper();
mostCurrent._item_title = new LabelWrapper();
mostCurrent._item_zj = new LabelWrapper();
mostCurrent._item_zj2 = new LabelWrapper();
mostCurrent._item_bottom2 = new LabelWrapper();
mostCurrent._dc = new dateclass();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
_currentindex = (int) (0);
mostCurrent._dlist = new ListViewWrapper();
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
try {
Common.Log(_job._jobname);
if (_job._success) { 
// The job name selects the case: SALERREPORT1 → 0, SALERREPORT3 → 1, SALERREPORT5 → 2, UpData → 3.
// Any other name does nothing.
switch (BA.switchObjectToInt(_job._jobname,"SALERREPORT1","SALERREPORT3","SALERREPORT5","UpData")) {
case 0: {
// The dataset is initialized with a single empty field name the first time only, and is reused
// after that.
if (!mostCurrent._pdata.IsInitialized()) { 
mostCurrent._pdata._initialize(processBA,"PData",new String[]{""});
 };
// Emptying first stops rows from an earlier query from mixing with the new JSON.
mostCurrent._pdata._empty();
mostCurrent._pdata._loadfromkbmmwjson(_job._getstring3());
// _loadreport needs at least one row. With none, the old cards are removed and an information
// dialog is shown instead.
if (mostCurrent._pdata._recordcount()>0) { 
_loadreport();
 }else {
mostCurrent._pnback.getPanel().RemoveAllViews();
mostCurrent._md._show("提示","未查到任何数据!",false);
 };
break; }
case 1: {
_executequery();
break; }
case 2: {
// The reply is compared without regard to case. Any text other than "OK" leaves the list as it was
// and shows no message.
if ((_job._getstring().toUpperCase()).equals("OK")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("已经删除"),false);
_executequery();
 };
break; }
case 3: {
if ((_job._getstring().toUpperCase()).equals("OK")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("已经上报成功"),false);
_executequery();
 };
break; }
default:
break;
}
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",false);
 };
// The job is released and the progress dialog hidden after both success and failure.
_job._release();
Common.ProgressDialogHide();
 } 
       catch (Exception e) {
			// Any exception during handling is recorded, and then the screen shows a toast,
			// cancels the named jobs and closes itself.
			processBA.setLastException(e);
_job._release();
Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),false);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _loadreport() throws Exception{
PanelWrapper _pn = null;
int _i = 0;
LabelWrapper _date = null;
String _datestr = "";
mostCurrent._pnback.getPanel().RemoveAllViews();
// Sets a starting height before the cards are added. The final height is set after the loop.
mostCurrent._pnback.getPanel().setHeight((int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
// Merges pending changes and moves to the first row before rows are visited by index.
mostCurrent._pdata._merge();
mostCurrent._pdata._first();
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._pdata._recordcount()-1);
_i = (int) (0) ;
// Visits indexes 0 through recordcount - 1 in steps of 1.
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
mostCurrent._pdata._moveto(_i);
_pn = new PanelWrapper();
_pn.Initialize(mostCurrent.activityBA,"P");
// Each card is 76 dip tall and placed at 76 dip times its index. For example, card 3 starts 228
// dip down and spans the full width of the panel.
mostCurrent._pnback.getPanel().AddView((android.view.View)(_pn.getObject()),(int) (0),Common.DipToCurrent((int) (76))*_i,mostCurrent._pnback.getPanel().getWidth(),Common.DipToCurrent((int) (76)));
// Loading the item layout rebinds the _item_* fields to this card's views. The setters that follow
// therefore change only this card.
_pn.LoadLayout("yzc_yzqkitemlayout",mostCurrent.activityBA);
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_tb.getObject()));
// Field errors inside one card are recorded and swallowed, so the remaining cards are still built
// and this card still gets its tag.
try {
mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,(android.widget.TextView)(mostCurrent._item_bottom.getObject()));
mostCurrent._item_title.setText(BA.ObjectToCharSequence("养殖场名称："+BA.ObjectToString(mostCurrent._pdata._getfield("FCorpName"))));
mostCurrent._item_zj.setText(BA.ObjectToCharSequence("法人："+BA.ObjectToString(mostCurrent._pdata._getfield("FManager"))));
mostCurrent._item_zj2.setText(BA.ObjectToCharSequence("联系电话："+BA.ObjectToString(mostCurrent._pdata._getfield("FPHone"))));
mostCurrent._item_bottom.setText(BA.ObjectToCharSequence("地址："+BA.ObjectToString(mostCurrent._pdata._getfield("FAddress"))));
mostCurrent._item_bottom2.setText(BA.ObjectToCharSequence("动物："+BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName"))));
_date = new LabelWrapper();
_date.Initialize(mostCurrent.activityBA,"l");
_date.setTextSize((float) (12));
_date.setGravity((int) (Gravity.LEFT+Gravity.CENTER_VERTICAL));
// The date label is added by code at x = 230 dip, with a size of 90 by 35 dip, on top of the
// loaded item layout.
_pn.AddView((android.view.View)(_date.getObject()),Common.DipToCurrent((int) (230)),(int) (0),Common.DipToCurrent((int) (90)),Common.DipToCurrent((int) (35)));
_datestr = BA.ObjectToString(mostCurrent._pdata._getfield("FDate"));
_date.setText(BA.ObjectToCharSequence("日期:"+mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_datestr,"Date")));
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
 };
// The tag stores the row index, and _p_click reads it back as the selection.
_pn.setTag((Object)(_i));
 }
};
// Sizes the scroll content to the bottom of the last card, which is 76 dip times the record count.
// This needs at least one card, which _jobdone ensures before calling.
mostCurrent._pnback.getPanel().setHeight((int) (_pn.getTop()+_pn.getHeight()));
return "";
}
public static String  _p_click() throws Exception{
PanelWrapper _sv2 = null;
_sv2 = new PanelWrapper();
// Cards are initialized with the event prefix "P", so this runs for a tap on any card, and the
// sender is that card's panel.
_sv2.setObject((ViewGroup)(Common.Sender(mostCurrent.activityBA)));
// Selecting a card and opening its detail overlay happen in a single tap.
_currentindex = (int) (BA.ObjectToNumber(_sv2.getTag()));
_showdetail();
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process. The wrappers stay uninitialized until the first activity_create loads the
// asset images into them.
_tb = new CanvasWrapper.BitmapWrapper();
_select_k = new CanvasWrapper.BitmapWrapper();
_select_d = new CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _showdetail() throws Exception{
String _datestr = "";
String _jlda;
// The list is cleared first, so each call shows exactly the lines for the current selection.
mostCurrent._dlist.Clear();
mostCurrent._pdata._moveto(_currentindex);
_datestr = BA.ObjectToString(mostCurrent._pdata._getfield("FDate"));
// The raw FDate value is converted by the init helper in "Date" mode before it is shown.
_datestr = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_datestr,"Date");
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    养殖场名称："+BA.ObjectToString(mostCurrent._pdata._getfield("FCorpName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    申报日期："+_datestr));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    动物类别："+BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    地址："+BA.ObjectToString(mostCurrent._pdata._getfield("FAddress"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    法人："+BA.ObjectToString(mostCurrent._pdata._getfield("FManager"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    联系电话："+BA.ObjectToString(mostCurrent._pdata._getfield("FPhone"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    当前存栏数："+BA.ObjectToString(mostCurrent._pdata._getfield("FCKSL"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    出栏数："+BA.ObjectToString(mostCurrent._pdata._getfield("FCLSL"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    无害化处理数："+BA.ObjectToString(mostCurrent._pdata._getfield("FWHHSL"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    外购动物数："+BA.ObjectToString(mostCurrent._pdata._getfield("FWGSL"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    自繁动物增加数："+BA.ObjectToString(mostCurrent._pdata._getfield("FFZSL"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    免疫数："+BA.ObjectToString(mostCurrent._pdata._getfield("FMYSL"))));
// Compared with equals against the boxed Integer 1, so only a field holding that Integer is shown
// as having an established file.
if (mostCurrent._pdata._getfield("FJLDA").equals((Object)(1))) { 
_jlda = "已经建立";
 }else {
_jlda = "没有建立";
 };
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    是否建立档案："+_jlda));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    备案："+BA.ObjectToString(mostCurrent._pdata._getfield("FBA"))));
// Shows the list and brings it above the scroll view. It stays there until back or an action
// button hides it.
mostCurrent._dlist.setVisible(true);
mostCurrent._dlist.BringToFront();
return "";
}
}
