/*
 * Lists monthly farm reports fetched from a query service and lets the user approve or return the
 * selected one. The Android lifecycle callbacks pass control to a process-wide BA object, which
 * raises named events such as activity_create, activity_keypress and jobdone into the static
 * underscore subs at the bottom. Those subs all reach the live screen through the static
 * mostCurrent field. Creation waits for the first layout pass, then runs _globals and
 * _activity_create, which builds both lists and calls _loadrecord; _jobdone then fills the main
 * list from the response. Tapping a row stores its FID in _vfid and shows its details, and the
 * approve and return buttons send update requests whose completions also arrive in _jobdone, which
 * reloads the list.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the runtime can hand over menu items through addMenuItem before
 * onCreateOptionsMenu turns them into real entries.
 */
public class nonganshenhe extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it names the instance that is live
	 * and not paused; the static subs below dereference it, so they must only run while a screen
	 * is current.
	 */
	public static nonganshenhe mostCurrent;
	/**
	 * Static so that WaitForLayout stops polling once layout is done; each onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process has been raised; it is that
	 * event's argument and, in shell mode, also decides whether SHELL is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process in onCreate and reused by later instances; every event and hook in
	 * this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA made in afterFirstLayout; it stays null until then, and onResume uses that
	 * to tell whether creation is still waiting for layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and stays null if no item was added, which makes
     * onCreateOptionsMenu return false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing, so that a later onCreate can
     * finish it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
	public HorizontalScrollViewWrapper _hsv = null;
	public PanelWrapper _pnbar = null;
	public ButtonWrapper _btnreturn = null;
	public LabelWrapper _lbltitle = null;
	/**
	 * Holds the rows of the last list response; row positions line up with _dlistnongan positions
	 * because _jobdone fills both in one loop.
	 */
	public dataset _datatable = null;
	public ButtonWrapper _btnadd = null;
	public ButtonWrapper _btndetail = null;
	public ButtonWrapper _btnedit = null;
	public ButtonWrapper _btndel = null;
	/**
	 * Icon drawn beside every row of _dlistnongan, loaded from 13.png in the assets.
	 */
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _listbitmap = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _eb = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pb = null;
	/**
	 * Single-line detail overlay that covers the main list; it stays hidden until a row is tapped.
	 */
	public ListViewWrapper _dlist = null;
	/**
	 * Main two-line list; each item's value is the FID of its record.
	 */
	public ListViewWrapper _dlistnongan = null;
	/**
	 * _vfid holds the FID of the chosen row, and an empty value means nothing is chosen; _s and
	 * _ss are scratch strings for a date and a status label; _farmname is the shortened name used
	 * in the confirmation prompts.
	 */
	public static String _vvfid = "";
	public static String _vfid = "";
	public static String _s = "";
	public static String _ss = "";
	public static String _farmname = "";
	public ButtonWrapper _btnup = null;
	/**
	 * Dialog helper used for the errors, the results and the confirmation prompts that lead to
	 * _nongansh and _nonganth.
	 */
	public personaldialogs _md = null;
	public ButtonWrapper _btnrefresh = null;
	public PanelWrapper _pntitle = null;
	public ButtonWrapper _btnth = null;
	public ButtonWrapper _btnsh = null;
	/**
	 * References to the app's other modules; of these, only _init is called in this class, for
	 * dates, the service address, the relation id, URL encoding and cancelling jobs.
	 */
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
 * Sets mostCurrent first so that the layout poll and the runtime see this instance, then creates
 * the shared BA only on the first creation in the process.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		//activity creation
		    super.onCreate(savedInstanceState);
		    mostCurrent = this;
		
        // On the first creation the subs are loaded and the device density is stored for dip
        // conversions; on later creations a paused instance left over from before is finished
        // instead.
        if (processBA == null) {		
		    processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.nonganshenhe");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
        
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (nonganshenhe).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout or ResumeMessage clears the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
            requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);

        // Drops the shared link to the old activity BA; afterFirstLayout replaces it with this
        // instance's BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that this instance's WaitForLayout runs afterFirstLayout again, even if an
		// earlier instance already finished its layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted 5 ms later only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then copies its measured width
	 * and height into its layout params and continues creation.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Stops polling if the instance was paused before layout finished.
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
	/**
	 * Runs once per instance after layout: it creates the activity BA, raises globals and
	 * activity_create, and then raises the first resume.
	 */
	private void afterFirstLayout() {
        // Calls that arrive for an instance that has already been replaced are ignored.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.nonganshenhe");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views of this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation, and CREATE passes every
        // runtime object before the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.nonganshenhe", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before this screen's globals, and both before
        // activity_create, so that _activity_create can use the fields that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (nonganshenhe) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event so that later creations in the process receive false.
		isFirst = false;
		// If another instance became current while activity_create ran, no resume is raised for
		// this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (nonganshenhe) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // From API 11 on, invalidateOptionsMenu is called by reflection so that the menu is
        // rebuilt from menuItems; a failure is only printed.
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
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items with addToBar set get setShowAsAction(1) through reflection.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }   
			// Event names are lowercased with BA.cul, so an item whose event name is Save raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is the one treated as the action-bar home button: it raises
    // activity_actionbarhomeclick and consumes the selection, while any other id goes to the
    // superclass.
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
       // The event is raised only when the matching sub exists.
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
     * Used as the event target class when this screen creates http jobs and dialogs.
     */
    public static Class<?> getObject() {
		return nonganshenhe.class;
	}
    /**
     * Cached on the first key event so that subExists is looked up only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 on, the back key is consumed at once and handled in a posted runnable;
			// since _activity_keypress returns False, runDirectly then finishes the activity.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously, and they fall through to the superclass
				// only when the sub returns False.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		// the key is consumed unless the keypress sub returns False; an unconsumed back key closes the activity
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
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
			// Like key down, a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so that later getIntent calls return the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped before afterFirstLayout has created _activity, and for instances that are no
        // longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
        // Open message boxes are dismissed before activity_pause is raised.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (nonganshenhe) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // mostCurrent is still this instance here, so activity_pause receives whether the activity
        // is finishing.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that the static subs, WaitForLayout and ResumeMessage stop acting on this
        // instance.
        mostCurrent = null;
        // Only an instance that is paused but not finishing is kept for the next onCreate to
        // finish.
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
        	// activity_resume is posted rather than raised here, so it runs after onResume
        	// returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and does nothing if, when it runs, that activity is no longer
     * mostCurrent.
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
            BA.LogInfo("** Activity (nonganshenhe) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to processBA first; the hook then receives only the request and result codes,
		// not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which creates this screen's field objects in _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission raises its own activity_permissionresult with its name and a flag that
        // is true when its grant code is 0; grantResults is indexed in step with permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection; any failure
     * becomes a RuntimeException, which stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Only _vvfid is reset here; like every sub in this class, it returns an empty string.
 */
public static String _process_globals() throws Exception{
_vvfid = "";
return "";
}
/**
 * Creates fresh, uninitialized wrappers for each view field and empties the static selection
 * strings, so a new instance starts with nothing selected; the layout and _activity_create bind or
 * initialize the wrappers afterwards.
 */
public static String _globals() throws Exception{
mostCurrent._hsv = new HorizontalScrollViewWrapper();
mostCurrent._pnbar = new PanelWrapper();
mostCurrent._btnreturn = new ButtonWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._datatable = new dataset();
mostCurrent._btnadd = new ButtonWrapper();
mostCurrent._btndetail = new ButtonWrapper();
mostCurrent._btnedit = new ButtonWrapper();
mostCurrent._btndel = new ButtonWrapper();
mostCurrent._listbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._eb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._pb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._dlist = new ListViewWrapper();
mostCurrent._dlistnongan = new ListViewWrapper();
mostCurrent._vfid = "";
mostCurrent._s = "";
mostCurrent._ss = "";
mostCurrent._btnup = new ButtonWrapper();
mostCurrent._md = new personaldialogs();
mostCurrent._farmname = "";
mostCurrent._btnrefresh = new ButtonWrapper();
mostCurrent._pntitle = new PanelWrapper();
mostCurrent._btnth = new ButtonWrapper();
mostCurrent._btnsh = new ButtonWrapper();
return "";
}
/**
 * Builds the screen: it loads the icons, the layout and the button bar, configures both lists with
 * the same geometry, and starts the first list request.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._eb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
mostCurrent._pb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
mostCurrent._listbitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"13.png");
// The layout loaded here must bind _pnbar and _lbltitle, since both are used below without their
// own Initialize call.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("农安养殖情况月报"));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,nonganshenhe.getObject());
// The scroll view spans 100%x and is placed across the top 50 dip of _pnbar; the bar layout loaded
// into its panel has to supply _btnth, _btnsh and _btnrefresh.
mostCurrent._hsv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),"hsv");
mostCurrent._pnbar.AddView((android.view.View)(mostCurrent._hsv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._hsv.getPanel().LoadLayout("barnongandetailup",mostCurrent.activityBA);
mostCurrent._btnth.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsh.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The table is keyed on FID; _jobdone initializes it again only if it is still uninitialized.
mostCurrent._datatable._initialize(processBA,"MY_HARMLESSMONTHAPPLY",new String[]{"FID"});
mostCurrent._dlistnongan.Initialize(mostCurrent.activityBA,"Dlistnongan");
// Rows are 60 dip high, with the farm name in black at the top and the status and date in smaller
// gray text.
mostCurrent._dlistnongan.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._dlistnongan.getTwoLinesAndBitmap().Label.setTextSize((float) (15));
mostCurrent._dlistnongan.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP);
mostCurrent._dlistnongan.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (10));
mostCurrent._dlistnongan.getTwoLinesAndBitmap().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM);
mostCurrent._dlistnongan.getTwoLinesAndBitmap().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._dlistnongan.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlistnongan.getTwoLinesAndBitmap().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._dlistnongan.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlistnongan.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Placed 50 dip from the top with a height of 100%y minus 100 dip: on a 640-pixel-tall activity at
// density 1 that is 540 pixels starting at y 50, leaving 50 pixels free below.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlistnongan.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The overlay uses exactly the geometry of the main list, so when it is shown and brought to front
// it covers the list completely.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
_loadrecord();
return "";
}
/**
 * For the back key, it cancels the loadterminalinfo and checkjob jobs and clears the views;
 * returning False for every key lets the wrapper finish on back and pass other keys to the system.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Only reloads the list; the current selection in _vfid is left as it is.
 */
public static String  _btnrefresh_click() throws Exception{
_loadrecord();
return "";
}
/**
 * Same cleanup as the back key, followed by an explicit Finish.
 */
public static String  _btnreturn_click() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _btnsh_click() throws Exception{
// An empty _vfid means no row is chosen, so an error is shown; otherwise a two-button prompt names
// the farm and passes nonganSH, matching the _nongansh sub that sends the approval.
if ((mostCurrent._vfid).equals("")) { 
mostCurrent._md._show("错误","请选择一条记录再审核！",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._md._show3("提示：",_farmname+"确认审核通过？","nonganSH",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),"确定","取消");
 };
return "";
}
public static String  _btnth_click() throws Exception{
// Same check as approval, but the prompt passes nonganTH, matching _nonganth, which sends the
// return request.
if ((mostCurrent._vfid).equals("")) { 
mostCurrent._md._show("错误","请选择一条记录再退回！",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._md._show3("提示：",_farmname+"确认退回？","nonganTH",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),"确定","取消");
 };
return "";
}
/**
 * Tapping any detail line closes and empties the overlay; _vfid is kept, so approve and return
 * still target the same row.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.Clear();
mostCurrent._dlist.SendToBack();
mostCurrent._btnth.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsh.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _dlistnongan_itemclick(int _position,Object _value) throws Exception{
mostCurrent._btnth.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsh.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Moves the table cursor to the tapped position; details are shown only when that row's FID equals
// the item value, which holds while the list and table stay in step.
mostCurrent._datatable._moveto(_position);
mostCurrent._dlistnongan.SetSelection(_position);
if (mostCurrent._datatable._getfield("FID").equals(mostCurrent._dlistnongan.GetItem(_position))) { 
mostCurrent._s = BA.ObjectToString(mostCurrent._datatable._getfield("FDate"));
mostCurrent._s = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,mostCurrent._s,"Date");
mostCurrent._ss = BA.ObjectToString(mostCurrent._datatable._getfield("fstate"));
// fstate values 0, 10 and 20 get their own labels, and any other value is shown as its raw text.
if ((mostCurrent._ss).equals(BA.NumberToString(0))) { 
mostCurrent._ss = "未上报";
 }else if((mostCurrent._ss).equals(BA.NumberToString(10))) { 
mostCurrent._ss = "已上报";
 }else if((mostCurrent._ss).equals(BA.NumberToString(20))) { 
mostCurrent._ss = "已审核";
 };
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 养殖场名称："+BA.ObjectToString(mostCurrent._datatable._getfield("fcorpname"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 养殖场法人："+BA.ObjectToString(mostCurrent._datatable._getfield("fmanager"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 地址："+BA.ObjectToString(mostCurrent._datatable._getfield("faddress"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 电话："+BA.ObjectToString(mostCurrent._datatable._getfield("fphone"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 动物类别："+BA.ObjectToString(mostCurrent._datatable._getfield("fgoodsname"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 母猪存栏量："+BA.ObjectToString(mostCurrent._datatable._getfield("fmzcll"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 母猪配种数："+BA.ObjectToString(mostCurrent._datatable._getfield("fmzpzs"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 小猪生产数："+BA.ObjectToString(mostCurrent._datatable._getfield("fxzscs"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 育肥猪数："+BA.ObjectToString(mostCurrent._datatable._getfield("fyfzs"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 日期："+mostCurrent._s));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 审核状态："+mostCurrent._ss));
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
// _vfid comes from the item value even when the FID check above fails, so the buttons act on the
// item that was tapped.
mostCurrent._vfid = BA.ObjectToString(_value);
mostCurrent._farmname = BA.ObjectToString(mostCurrent._datatable._getfield("fcorpname"));
// Names longer than 6 characters are cut: a 9-character name becomes its first 6 characters
// followed by four dots, while names of 6 or fewer characters stay unchanged.
if (mostCurrent._farmname.length()>6) { 
mostCurrent._farmname = mostCurrent._farmname.substring((int) (0),(int) (6))+"....";
 };
return "";
}
/**
 * Receives every http job this screen starts, reacts by job name on success, and always releases
 * the job and hides the progress dialog.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success));
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
// Job names map by position: RecorDSH from _nongansh is 0, RecorDTH from _nonganth is 1, and
// loadRecorDlistnonganurl from _loadrecord is 2; any other name matches no case.
switch (BA.switchObjectToInt(_job._jobname,"RecorDSH","RecorDTH","loadRecorDlistnonganurl")) {
case 0:
// After an approval, the selection is cleared, the overlay is hidden and emptied, and the list is
// reloaded before the result dialog is shown.
mostCurrent._vfid = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._dlist.Clear();
mostCurrent._dlist.SendToBack();
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnth.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsh.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadrecord();
mostCurrent._md._show("恭喜","审核通过",anywheresoftware.b4a.keywords.Common.True);
 break;
case 1:
mostCurrent._vfid = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._dlist.Clear();
mostCurrent._dlist.SendToBack();
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnth.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsh.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadrecord();
mostCurrent._md._show("提示","已经退回",anywheresoftware.b4a.keywords.Common.True);
 break;
case 2:
// The table is emptied and the list cleared before parsing, so that the list positions match the
// table rows again.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._datatable.IsInitialized())) { 
mostCurrent._datatable._initialize(processBA,"datatable",new String[]{"FID"});};
mostCurrent._datatable._empty();
mostCurrent._dlistnongan.Clear();
mostCurrent._datatable._loadfromkbmmwjson(_job._getstring3());
// With 3 records the limit is 2 and i runs through 0, 1 and 2; with no records the loop is skipped
// and the list stays empty.
if (mostCurrent._datatable._recordcount()>0) { 
{
final int step = 1;
final int limit = (int) (mostCurrent._datatable._recordcount()-1);
for (int i = (int) (0) ; (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step))) {
mostCurrent._datatable._moveto(i);
mostCurrent._s = BA.ObjectToString(mostCurrent._datatable._getfield("FDate"));
mostCurrent._s = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,mostCurrent._s,"Date");
mostCurrent._ss = BA.ObjectToString(mostCurrent._datatable._getfield("fstate"));
if ((mostCurrent._ss).equals(BA.NumberToString(0))) { 
mostCurrent._ss = "未上报";
 }else if((mostCurrent._ss).equals(BA.NumberToString(10))) { 
// For the row subtitle, state 10 gets a longer label than in the detail overlay.
mostCurrent._ss = "已上报未审核";
 }else if((mostCurrent._ss).equals(BA.NumberToString(20))) { 
mostCurrent._ss = "已审核";
 };
// Each row shows the farm name, then the status and the date separated by spaces, plus the shared
// icon, and stores the FID as the item value that _dlistnongan_itemclick reads back.
mostCurrent._dlistnongan.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(mostCurrent._datatable._getfield("fcorpname")),BA.ObjectToCharSequence(mostCurrent._ss+"                 "+mostCurrent._s),(android.graphics.Bitmap)(mostCurrent._listbitmap.getObject()),mostCurrent._datatable._getfield("FID"));
 }
};
 };
anywheresoftware.b4a.keywords.Common.Log(_job._getstring());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break;
}
;
 }else {
// On failure, the error is logged and shown in a long toast, and nothing on the screen is cleared.
anywheresoftware.b4a.keywords.Common.Log("错误: "+_job._errormessage);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("错误: "+_job._errormessage),anywheresoftware.b4a.keywords.Common.True);
 };
// Runs for every job, whatever its outcome.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Shows the buttons and a progress dialog, then requests the list with frelationid URL-encoded as
 * UTF8, FState=10, bill code 971 and report class TYZC_YZQKMonthList.
 */
public static String  _loadrecord() throws Exception{
mostCurrent._btnth.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsh.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
mostCurrent._s = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FState=10&FBillCode=971&FReportClass=TYZC_YZQKMonthList";
httpjob _i = new httpjob();
new httpjob();
// The job name routes the response to case 2 of _jobdone, and this class is the event target.
_i._initialize(processBA,"loadRecorDlistnonganurl",nonganshenhe.getObject());
_i._download(mostCurrent._s);
return "";
}
/**
 * Called after the approval prompt; it sends the chosen FID with FState=20 and report class
 * TUpdateYZQKMonth, and logs both the URL and the FID.
 */
public static String  _nongansh() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("审核处理中..."));
String _s = "";
String _i = "";
_s = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
_i = mostCurrent._vfid;
_s = _s+"Q?FBillID="+_i+"&FState=20&FReportClass=TUpdateYZQKMonth&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8");
anywheresoftware.b4a.keywords.Common.Log(_s);
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._vfid);
httpjob _j = new httpjob();
_j._initialize(processBA,"RecorDSH",nonganshenhe.getObject());
_j._download(_s);
return "";
}
/**
 * Called after the return prompt; it builds the same request as _nongansh but with FState=0 and
 * the job name RecorDTH, so _jobdone takes case 1.
 */
public static String  _nonganth() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("退回中..."));
String _s = "";
String _i = "";
_s = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
_i = mostCurrent._vfid;
_s = _s+"Q?FBillID="+_i+"&FState=0&FReportClass=TUpdateYZQKMonth&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8");
anywheresoftware.b4a.keywords.Common.Log(_s);
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._vfid);
httpjob _j = new httpjob();
_j._initialize(processBA,"RecorDTH",nonganshenhe.getObject());
_j._download(_s);
return "";
}
}
