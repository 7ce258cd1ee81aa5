/*
 * Fetches inspection records over HTTP, lists them in a three-column table, and opens one record's
 * fields in a full-width list on request, with a panel for choosing a date range. Android
 * lifecycle callbacks are forwarded to the B4A runtime through the static processBA. That runtime
 * raises named events such as activity_create and activity_keypress, which reach the static
 * underscore methods below. Creation has two phases: onCreate installs an empty BALayout,
 * WaitForLayout polls until it has a width, and only then does afterFirstLayout build activityBA,
 * run _globals and raise activity_create. That handler asks for the top 10 records with
 * _loadrecord2, and confirming a date range calls _loadrecord; both requests end in _jobdone,
 * which refills the dataset and the table together. The static handlers reach views only through
 * mostCurrent, so they assume an instance is current.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items through addMenuItem. All state the
 * event handlers use is either static or reached through the static mostCurrent.
 */
public class jycheckquery extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Static handlers and WaitForLayout use
	 * it, and several paths compare it with this to ignore callbacks from an instance that is no
	 * longer in front.
	 */
	public static jycheckquery mostCurrent;
	/**
	 * False until WaitForLayout sees a nonzero layout width; each onCreate resets it, so a new
	 * instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process has been raised, then passed as
	 * the firsttime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate and kept across instances; every lifecycle hook and
	 * event goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime context, null from onCreate until afterFirstLayout; onResume uses that
	 * null to hold back the resume event.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem before onCreateOptionsMenu; it stays null when no item was added, and
     * then that method returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to a paused instance that was not finishing; the next onCreate finishes it if it
     * is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached answers to whether activity_keypress and activity_keyup handlers exist; null
     * means not checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Set to the FID field of the record opened in _btndetail_click.
     */
    public static String _jlid = "";
    /**
     * Date range read by _loadrecord; written in _activity_create and again only when
     * _btnselect_click accepts a range.
     */
    public static String _begindate = "";
    public static String _enddate = "";
    /**
     * When true, the next focus gain of the begin-date field clears this flag instead of opening
     * the begin wheel.
     */
    public static boolean _avoidap = false;
    public Common common = null;
    public HorizontalScrollViewWrapper _hsv = null;
    /**
     * The table and the dataset are filled from the same response in _jobdone, so a table row
     * index is used directly as a dataset position.
     */
    public table _svtable = null;
    public dataset _recdata = null;
    public ButtonWrapper _btnreturn = null;
    public LabelWrapper _lbltitle = null;
    public PanelWrapper _pnbar = null;
    public personaldialogs _md = null;
    /**
     * Full-width list for one record's fields, hidden until _btndetail_click fills it.
     */
    public ListViewWrapper _dlist = null;
    /**
     * Date-range panel built in _initselectdatewindow and shown or hidden by the select buttons.
     */
    public PanelWrapper _pnday = null;
    public ButtonWrapper _btnselectno = null;
    /**
     * One wheel per date field: _whldateb is shown for the begin field and _whldatee for the end
     * field.
     */
    public clswheel _whldateb = null;
    public clswheel _whldatee = null;
    public ButtonWrapper _btnselect = null;
    public EditTextWrapper _edtselectbegind = null;
    public EditTextWrapper _edtselectendd = null;
    public SpinnerWrapper _spnselectdate = null;
    public dateclass _dc = null;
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
     * Per-process setup runs only on the first creation; later creations instead finish a
     * lingering earlier instance held in previousOne. The view tree stays empty here, and the real
     * layout is built only after WaitForLayout finds a measured size.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            // Built with the application context so it can outlive this instance; loadHtSubs and
            // setDeviceScale run once per process with it.
            processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.jycheckquery");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (jycheckquery).");
                p.finish();
            }
        }
        // Stays paused until afterFirstLayout or ResumeMessage raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // 1 = Window.FEATURE_NO_TITLE
        this.getWindow().requestFeature(1);
        // Clears the shared activity context until afterFirstLayout installs this instance's one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that the WaitForLayout run created below, and not an earlier instance's,
        // triggers afterFirstLayout.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when the starter helper returns true, and its first
        // check runs after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Items are kept in the order they were added and become menu entries in onCreateOptionsMenu.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
	    super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists;
            // a reflection failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the menu and skips the items below.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            // setShowAsAction exists only from API 11, so older devices get plain menu entries.
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                      		MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item raises its lowercased event name plus _click, with the item title as the
            // sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * Only the home button is handled here, and it is raised as activity_actionbarhomeclick; other
  * items go through the per-item listeners set in onCreateOptionsMenu.
  */
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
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
	// Returns true whatever the hook does, so the menu is always shown.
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
/**
 * Raised only when a handler exists, with the focus flag as its one argument.
 */
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Holds the lowercased event name for one menu item; a click always returns true, so Android
	 * does not dispatch the item any further.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Handed to the table, the wheels, the dialogs and httpjob below as the module they are
     * initialized with, for example in _loadrecord.
     */
    public static Class<?> getObject() {
		return jycheckquery.class;
	}
	/**
	 * A hook can consume the key first; after that activity_keypress decides, and if no such
	 * handler exists the default handling runs. On API 18 and later, back is consumed at once and
	 * handled on a later message-loop turn. Other keys, and back on older devices, are handled
	 * inline, so the handler's result decides whether the default runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// Checked on the first key only, then cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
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
	 * Runs activity_keypress either posted, through run with kc, or inline, through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result for back finishes the activity
		 * here, because on the posted path the default handling never runs. For example,
		 * _activity_keypress returns false for back once no overlay is open, so the screen closes
		 * at this point. Other keys with a false result return false and fall through to super.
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
    /**
     * Same rule as key down: a null or true result from activity_keyup consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
		// Stored so that later getIntent calls see the new intent before the hook runs.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * All work is skipped while the first layout is unfinished (_activity is null) or the instance
     * has been replaced, so a stale instance cannot clear mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (jycheckquery) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The userclosed argument passed to activity_pause is whether the activity is finishing.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that WaitForLayout and ResumeMessage stop acting on this instance.
        mostCurrent = null;
        // Only a paused instance that may come back is remembered; a finishing one is left to
        // onDestroy.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the previous-instance link so a later onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set before the check below, so that ResumeMessage, which compares against mostCurrent,
        // accepts this instance.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Posted so that it runs after onResume returns. It raises activity_resume only if the same
      * instance is still current, so a pause in between drops the event.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (jycheckquery) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * The runtime receives the full result, while the hook gets only the request and result codes,
     * not the data.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals and gives every view field a fresh wrapper for
     * this instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Looks up the main class of the app's package by name and calls its initializeProcessGlobals.
     * Any failure, including a missing class, is rethrown unchecked and stops afterFirstLayout
     * before activity_create.
     */
    public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
    }
    /**
     * Raises one activity_permissionresult per permission, in array order, each carrying the name
     * and whether its grant result equals 0, which is PackageManager.PERMISSION_GRANTED. An empty
     * array raises nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Polls every 5 ms until the layout has a nonzero width, then runs afterFirstLayout once. It stops
 * without rescheduling if that has already happened or if no instance is current.
 */
static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        

		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copies the measured pixel size into the layout params.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		// Set before the call so that a second queued run returns at the top.
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Second phase of creation: builds activityBA for the measured layout, creates the activity
 * wrapper, initializes globals, and raises activity_create and then activity_resume. The order
 * matters, because activity_create's handler uses the wrappers that _globals creates.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.jycheckquery");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    // In shell mode only, SHELL is raised once per process, and CREATE hands the runtime objects
    // over before the wrapper is set up again.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst) 
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.jycheckquery", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (jycheckquery) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// Cleared right after the first create, so later instances pass false.
	isFirst = false;
	// If another instance became current during activity_create, this one skips its resume.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (jycheckquery) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu exists from API 11; calling it rebuilds the menu from items that
    // activity_create may have added.
    if (Build.VERSION.SDK_INT >= 11) {
						try {
							Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
		

}
/**
 * Builds the whole screen: the title, a 50 dip top bar with a horizontal scroller, the record
 * table, the hidden detail list over the same area, the wheels and the date panel; it then
 * requests records. The table starts 50 dip down and is the activity height minus 100 dip tall. At
 * density 2 on a 1280 px tall activity, it starts at 100 px and is 1080 px tall, leaving 100 px
 * free at the bottom. Every call here needs activityBA and the wrappers from _globals.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("交易场所监管查询"));
mostCurrent._hsv.Initialize(mostCurrent.activityBA,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),"HSV");
mostCurrent._pnbar.AddView((View)(mostCurrent._hsv.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
mostCurrent._hsv.getPanel().LoadLayout("barXianSelectHarmless",mostCurrent.activityBA);
// The 3 matches the three header names and the three widths below.
mostCurrent._svtable._initialize(mostCurrent.activityBA,jycheckquery.getObject(),"svTable",(int) (3));
mostCurrent._svtable._addtoactivity((PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (100))));
mostCurrent._svtable._setheader(new String[]{"日期","检查类型","受检单位"});
// Widths of 25%, 25% and 50% of the screen width; on a 720 px screen that is 180, 180 and 360 px.
mostCurrent._svtable._setcolumnswidths(new int[]{Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA)});
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(Common.Colors.White);
mostCurrent._dlist.setColor(Common.Colors.White);
mostCurrent._dlist.setVisible(Common.False);
// Placed over the table area with the same top and the same height rule, but based on 100%y, and
// hidden until a record is opened.
mostCurrent._activity.AddView((View)(mostCurrent._dlist.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
// _begindate and _enddate are copied from _dc right after this call, and _initselectdatewindow
// puts the same values into the date fields.
mostCurrent._dc._initialize(processBA,"今天",Common.DateTime.getNow());
_begindate = mostCurrent._dc._begindate;
_enddate = mostCurrent._dc._enddate;
// Set before the wheels and the date panel are built; _btnselect_click sets it again before
// parsing.
Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._whldateb._initialize(mostCurrent.activityBA,jycheckquery.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(List[])(Common.Null),(float) (20),(int) (0),Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,jycheckquery.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(List[])(Common.Null),(float) (20),(int) (0),Common.True);
_avoidap = Common.False;
_initselectdatewindow();
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,jycheckquery.getObject());
// The first load asks for the top 10 records, with no date range.
_loadrecord2();
return "";
}
/**
 * Back closes the detail list first, then the date panel, one per press. Only when both are hidden
 * does it cancel jobs, empty the activity and return false, which makes HandleKeyDelayed finish
 * the activity. Every other key returns false and gets the default handling.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
// back closes the open detail list or date panel first
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(Common.False);
return Common.True;
 }
if (mostCurrent._pnday.getVisible()) { 
mostCurrent._pnday.setVisible(Common.False);
return Common.True;
 }
// Passes these two job names to _init._canelall before the views are removed.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 }
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Hides both overlays and then needs a selected table row; -1 means none and only shows a toast.
 * Otherwise the dataset moves to the same index, which matches the row only because _jobdone fills
 * both from one response in one order. The list is cleared and rebuilt each time a record is
 * opened, with one labeled line per field.
 */
public static String  _btndetail_click() throws Exception{
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(Common.False);
 };
if (mostCurrent._pnday.getVisible()) { 
mostCurrent._pnday.setVisible(Common.False);
 };
if (mostCurrent._svtable._selectedrow ==-1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),Common.False);
 }else {
mostCurrent._recdata._moveto(mostCurrent._svtable._selectedrow);
// The record's FID is kept in the static _jlid.
_jlid = BA.ObjectToString(mostCurrent._recdata._getfield("FID"));
String mdate = BA.ObjectToString(mostCurrent._recdata._getfield("FDATE"));
mdate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,mdate,"Date");
mostCurrent._dlist.Clear();
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    检查类型："+BA.ObjectToString(mostCurrent._recdata._getfield("FJCLX"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    检查日期："+mdate));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    单位名称: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWMC"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    经营地址: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWDZ"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    法人代表: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWFR"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    联系电话: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWFRDH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    防疫条件: "+BA.ObjectToString(mostCurrent._recdata._getfield("FFYTJ"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    动物猪经营数量: "+BA.ObjectToString(mostCurrent._recdata._getfield("FDWSL1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    动物牛羊经营数量: "+BA.ObjectToString(mostCurrent._recdata._getfield("FDWSL2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    动物禽经营数量: "+BA.ObjectToString(mostCurrent._recdata._getfield("FDWSL3"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    动物其他经营数量: "+BA.ObjectToString(mostCurrent._recdata._getfield("FDWSL4"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    动物补检数: "+BA.ObjectToString(mostCurrent._recdata._getfield("FDWSL5"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    动物标识佩带率: "+BA.ObjectToString(mostCurrent._recdata._getfield("FDWSL6"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    动物检疫证明持有率: "+BA.ObjectToString(mostCurrent._recdata._getfield("FDWSL7"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    动物猪来源: "+BA.ObjectToString(mostCurrent._recdata._getfield("FDWLY1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    动物牛羊来源: "+BA.ObjectToString(mostCurrent._recdata._getfield("FDWLY2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    动物禽来源: "+BA.ObjectToString(mostCurrent._recdata._getfield("FDWLY3"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    动物其他来源: "+BA.ObjectToString(mostCurrent._recdata._getfield("FDWLY4"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    产品猪经营数量: "+BA.ObjectToString(mostCurrent._recdata._getfield("FCPSL1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    产品牛羊经营数量: "+BA.ObjectToString(mostCurrent._recdata._getfield("FCPSL2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    产品禽经营数量: "+BA.ObjectToString(mostCurrent._recdata._getfield("FCPSL3"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    产品其他经营数量: "+BA.ObjectToString(mostCurrent._recdata._getfield("FCPSL4"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    经营产品摊位数: "+BA.ObjectToString(mostCurrent._recdata._getfield("FCPSL5"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    产品检疫证明持有率: "+BA.ObjectToString(mostCurrent._recdata._getfield("FCPSL6"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    产品猪来源: "+BA.ObjectToString(mostCurrent._recdata._getfield("FCPLY1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    产品牛羊来源: "+BA.ObjectToString(mostCurrent._recdata._getfield("FCPLY2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    产品禽来源: "+BA.ObjectToString(mostCurrent._recdata._getfield("FCPLY3"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    产品其他来源: "+BA.ObjectToString(mostCurrent._recdata._getfield("FCPLY4"))));
// BringToFront lifts the list above the table it overlaps.
mostCurrent._dlist.setVisible(Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
/**
 * Same teardown as back in _activity_keypress, except that it finishes the activity directly.
 */
public static String  _btnreturn_click() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Parses both fields with the yyyy-MM-dd format and compares them. A begin date later than the end
 * date is rejected and the panel stays open, while the same day in both fields passes and loads
 * that single day.
 */
public static String  _btnselect_click() throws Exception{
Common.DateTime.setDateFormat("yyyy-MM-dd");
if ((Common.DateTime.DateParse(mostCurrent._edtselectbegind.getText())>Common.DateTime.DateParse(mostCurrent._edtselectendd.getText()))) { 
mostCurrent._md._show("错误啦","结束日期比开始日期早！",Common.False);
 }else {
// The static range changes only on success, so _loadrecord always reads a range that passed the
// check.
_begindate = mostCurrent._edtselectbegind.getText();
_enddate = mostCurrent._edtselectendd.getText();
_loadrecord();
mostCurrent._pnday.setVisible(Common.False);
mostCurrent._pnday.SendToBack();
 };
return "";
}
/**
 * Opens the date panel above the other views after hiding the detail list.
 */
public static String  _btnselect1_click() throws Exception{
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(Common.False);
 };
// keeps the first focus change of the begin field from opening the date wheel
_avoidap = Common.True;
mostCurrent._pnday.setVisible(Common.True);
mostCurrent._pnday.BringToFront();
return "";
}
public static String  _btnselectno_click() throws Exception{
mostCurrent._pnday.setVisible(Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
/**
 * Clicks always open the begin wheel; only focus changes are guarded by _avoidap.
 */
public static String  _edtselectbegind_click() throws Exception{
_showbegindialog();
return "";
}
/**
 * Only focus gains count. While _avoidap is set, the wheel stays closed and the flag is cleared,
 * so the following focus gain opens it.
 */
public static String  _edtselectbegind_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
if (_avoidap ==Common.False) { 
_showbegindialog();
 }else {
_avoidap = Common.False;
 };
 };
return "";
}
public static String  _edtselectendd_click() throws Exception{
_showenddialog();
return "";
}
/**
 * The end field has no _avoidap guard, so every focus gain opens its wheel.
 */
public static String  _edtselectendd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_showenddialog();
 };
return "";
}
/**
 * Runs through the globals event before activity_create and gives each view field a new, empty
 * wrapper, so views from an earlier instance are not reused. It also resets the date range and
 * _avoidap; _jlid is reset in _process_globals instead.
 */
public static String  _globals() throws Exception{
mostCurrent._hsv = new HorizontalScrollViewWrapper();
mostCurrent._svtable = new table();
mostCurrent._recdata = new dataset();
mostCurrent._btnreturn = new ButtonWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._pnbar = new PanelWrapper();
mostCurrent._md = new personaldialogs();
mostCurrent._dlist = new ListViewWrapper();
_begindate = "";
_enddate = "";
mostCurrent._pnday = new PanelWrapper();
mostCurrent._btnselectno = new ButtonWrapper();
mostCurrent._whldateb = new clswheel();
mostCurrent._whldatee = new clswheel();
mostCurrent._btnselect = new ButtonWrapper();
mostCurrent._edtselectbegind = new EditTextWrapper();
mostCurrent._edtselectendd = new EditTextWrapper();
_avoidap = false;
mostCurrent._spnselectdate = new SpinnerWrapper();
mostCurrent._dc = new dateclass();
return "";
}
/**
 * Builds the hidden date panel, 260 by 290 dip, centered horizontally and placed 5 dip above the
 * vertical center. On a 720 by 1280 px screen at density 2, its left edge is 360 - 260 = 100 px
 * and its top is 640 - 300 = 340 px. The spinner and both date fields come from selectdatelayout,
 * so they are only usable after LoadLayout.
 */
public static String  _initselectdatewindow() throws Exception{
_avoidap = Common.True;
mostCurrent._pnday.Initialize(mostCurrent.activityBA,"PnDay");
mostCurrent._activity.AddView((View)(mostCurrent._pnday.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (130))),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (150))),Common.DipToCurrent((int) (260)),Common.DipToCurrent((int) (290)));
mostCurrent._pnday.LoadLayout("selectdatelayout",mostCurrent.activityBA);
mostCurrent._spnselectdate.AddAll(Common.ArrayToList(new String[]{"昨天","今天","本周","本旬","本月","本季","本年"}));
// Background images are decoded at each view's current size, which is known only after LoadLayout.
mostCurrent._edtselectbegind.SetBackgroundImageNew(Common.LoadBitmapSample(Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectbegind.getWidth(),mostCurrent._edtselectbegind.getHeight()).getObject());
mostCurrent._edtselectendd.SetBackgroundImageNew(Common.LoadBitmapSample(Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectendd.getWidth(),mostCurrent._edtselectendd.getHeight()).getObject());
mostCurrent._spnselectdate.SetBackgroundImageNew(Common.LoadBitmapSample(Common.File.getDirAssets(),"btn_cprice_n.png",mostCurrent._spnselectdate.getWidth(),mostCurrent._spnselectdate.getHeight()).getObject());
// Index 1 is the second item of the list above, the same name _dc was initialized with in
// _activity_create.
mostCurrent._spnselectdate.setSelectedIndex((int) (1));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
mostCurrent._pnday.setVisible(Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
/**
 * Handles each httpjob started here; both loaders use the name loadRecordListurl, so both results
 * take the same path. On success, the dataset is created once with FID as its key field, emptied
 * and refilled, and the table is cleared and refilled with FDATE, FJCLX and FSJDWMC in header
 * order. Other job names are ignored, and a failed job shows a message and keeps the old rows.
 */
public static String  _jobdone(httpjob _job) throws Exception{
try {
Common.Log(_job._jobname);
Common.ProgressDialogHide();
if (_job._success ==Common.True) { 
// switchObjectToInt gives 0 for a match with the single listed name; anything else goes to
// default.
switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl")) {
case 0: {
if (mostCurrent._recdata.IsInitialized()==Common.False) { 
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FID"});};
mostCurrent._recdata._empty();
// The dataset and the table both parse the same response text, which keeps table row i and dataset
// record i in step.
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._svtable._clearall();
mostCurrent._svtable._loadtablefromkbmmwjson1(_job._getstring3(),Common.False,Common.False,new String[]{"FDATE","FJCLX","FSJDWMC"});
Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),Common.False);
 break; }
default:
 break;
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",Common.False);
 };
// The job is released on both the success and failure paths, and in the catch below.
_job._release();
 } 
       catch (Exception e) {
			// Any exception while handling the response releases the job, shows a toast and closes
			// the screen with the same teardown as the return button.
			processBA.setLastException(e);
_job._release();
Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Requests records for the confirmed range. The relation id is URL-encoded as UTF8, and the two
 * dates are appended as the text from the fields. The progress dialog stays up until _jobdone
 * hides it.
 */
public static String  _loadrecord() throws Exception{
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
String url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+_begindate+"&FEndDate="+_enddate+"&FReportClass=TDJ_DWCPJDReport&FFuncClass=JYCheckQuery";
Common.Log(url);
httpjob job = new httpjob();
job._initialize(processBA,"loadRecordListurl",jycheckquery.getObject());
job._download(url);
return "";
}
/**
 * Same request as _loadrecord, but it sends FTopCount=10 instead of a date range.
 */
public static String  _loadrecord2() throws Exception{
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
String url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FTopCount=10&FReportClass=TDJ_DWCPJDReport&FFuncClass=JYCheckQuery";
Common.Log(url);
httpjob job = new httpjob();
job._initialize(processBA,"loadRecordListurl",jycheckquery.getObject());
job._download(url);
return "";
}
public static String  _pnday_click() throws Exception{
return "";
}
/**
 * Resets only _jlid; the other statics are reset in _globals.
 */
public static String  _process_globals() throws Exception{
_jlid = "";
return "";
}
public static String  _showbegindialog() throws Exception{
mostCurrent._whldateb._show(mostCurrent._edtselectbegind.getObject(),mostCurrent._edtselectbegind.getText());
return "";
}
public static String  _showenddialog() throws Exception{
mostCurrent._whldatee._show(mostCurrent._edtselectendd.getObject(),mostCurrent._edtselectendd.getText());
return "";
}
/**
 * Passes the chosen item's text to _dc._setdatename and copies _dc's begin and end values into the
 * fields. The static range does not change until _btnselect_click accepts it.
 */
public static String  _spnselectdate_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
}
