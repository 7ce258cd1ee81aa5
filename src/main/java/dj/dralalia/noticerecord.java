/*
 * Shows a scrolling list of notices fetched from a query service in two modes, received notices
 * (AddMore tag "接收") and sent notices (tag "已发"), both built by the same response branch. The
 * Android lifecycle part creates one process-wide BA, waits until the root layout has a nonzero
 * width, then runs process globals, module globals and activity_create in that order before
 * raising activity_resume. Each network request is an httpjob whose reply comes back to _jobdone,
 * which picks a branch by job name to rebuild the list, save and open an attachment, or reload
 * after a delete. Row panels carry their record index as tag, and the static _row (rows requested)
 * and _recordsx (selected record) tie the list, the detail panel, paging, download and delete
 * together. The detail panel recdetwin lies over the list, and back or Return hides it before
 * either one closes the screen.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;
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
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;

/**
 * Holds both the Android lifecycle glue and the event subs; the subs are static and act on
 * whatever instance mostCurrent points to, so they reach views only through that field.
 */
public class noticerecord extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; WaitForLayout, afterFirstLayout,
	 * onPause and ResumeMessage compare against it to drop work meant for an instance that is no
	 * longer in front.
	 */
	public static noticerecord mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout; onCreate resets it to false, so each new
	 * instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag and cleared after the first create in the
	 * process, so the asset bitmaps in _activity_create load only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA made by the first onCreate and reused by every later instance; it is null
	 * only before the first instance has run.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
/**
 * Static asset bitmaps created in _process_globals and loaded in _activity_create on the first
 * run; _ib is reloaded for each list row with that row's icon.
 */
public static CanvasWrapper.BitmapWrapper _eb = null;
public static CanvasWrapper.BitmapWrapper _tb = null;
public static CanvasWrapper.BitmapWrapper _ib = null;
/**
 * Number of rows asked for, sent as FBeginRow. _globals sets 0, _activity_create starts it at 10,
 * each AddMore click adds 10, and _jobdone uses it to scroll to where the previous page ended.
 */
public static int _row = 0;
/**
 * Index of the record last tapped or long-pressed, -1 after _globals; _downloadfile and
 * _deleteb_click move _recdata to it before reading fields.
 */
public static int _recordsx = 0;
public Common __c = null;
/**
 * Current list page as parsed from the server; each loadRecordListurl reply rebuilds it from
 * scratch, and row panel tags index into it.
 */
public dataset _recdata = null;
/**
 * One-row dataset reused for read receipts, bound in _activity_create to table dj_docsenddetail
 * with FID as key.
 */
public dataset _recitemdata = null;
public ButtonWrapper _btndetail = null;
public ButtonWrapper _btnfind = null;
public ButtonWrapper _btnreturn = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _pnbar = null;
public PanelWrapper _pntitle = null;
public personaldialogs _md = null;
public ScrollViewWrapper _sv = null;
public LabelWrapper _item_date = null;
public LabelWrapper _item_file = null;
public LabelWrapper _item_title = null;
public PanelWrapper _recdetwin = null;
public jsonpostdata _p1 = null;
/**
 * Label placed under the last row; its tag records which list is shown and drives paging,
 * long-press and reload after delete.
 */
public LabelWrapper _addmore = null;
public ButtonWrapper _btnhavedup = null;
public EditTextWrapper _edittext1 = null;
public PanelWrapper _item_t = null;
/**
 * Module references; of these, the code below calls only into _init, for service addresses,
 * identity values, date text, file handling, viewing and job cancelling.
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

/**
 * Creates the process BA on the very first instance, or finishes a stale earlier instance; then
 * installs an empty BALayout and starts polling for its first layout, because percentage sizes in
 * activity_create need a measured layout.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.noticerecord");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (noticerecord).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout or ResumeMessage sets it back to false.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
		// Dropping the shared activity BA reference means nothing finds an activity BA until
		// afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true; wl is also
        // handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms while the layout width is 0, then pins the layout params to the
	 * measured height and width and calls afterFirstLayout once; it stops early if a previous run
	 * already finished or no instance is current.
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
	/**
	 * Builds the activity BA and ActivityWrapper, then runs process globals, module globals and
	 * activity_create in that order: activity_create loads bitmaps made by _process_globals and
	 * uses wrappers made by _globals, so the other order would leave them null.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.noticerecord");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only on the first create, and CREATE passes the BA
        // objects, wrapper and density before the wrapper is rebound for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.noticerecord", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (noticerecord) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// A second mostCurrent check skips the resume step if another instance became current
		// while activity_create ran.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (noticerecord) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on SDK 11 or later, so the menu
        // is built again after activity_create could have added items; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects items in order; onCreateOptionsMenu turns each into a real menu entry, so an item
	 * added later shows only once the menu is created again.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button by reflection only when an activity_actionbarhomeclick
	 * sub exists. A hook returning true takes over the menu; with no collected items it returns
	 * false and no menu is shown; otherwise each item gets its title, an optional icon, action-bar
	 * placement when addToBar is set on SDK 11 or later, and a click listener.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the item with this fixed id is routed to activity_actionbarhomeclick and consumed;
    // every other item goes to the default handling.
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
    /**
     * Raises the focus event with the new focus state, and only when a sub for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the lower-cased event name plus _click with the item title as sender, and always
	 * consumes the click.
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
     * Class handed to httpjob, personaldialogs and jsonpostdata as the target whose subs receive
     * their callbacks, such as _jobdone.
     */
    public static Class<?> getObject() {
		return noticerecord.class;
	}
    /**
     * Cached results of subExists, looked up on the first key down or key up only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook can consume the key first. With an activity_keypress sub, back on SDK 18 or later is
	 * consumed now and handled on a later message through HandleKeyDelayed, while other keys are
	 * handled at once and fall through to default handling when the sub returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
     * Runs activity_keypress: a null or true result consumes the key; a false result for back
     * finishes the activity, which is how _activity_keypress returning False closes this screen;
     * any other false result leaves the key to the system.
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
		 * Same pattern as onKeyDown for activity_keyup but always synchronous; a null or true
		 * result consumes the key.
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
	 * Stores the new intent so later getIntent calls see it, then runs the hook.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Ignored before the first layout built _activity and for an instance that is no longer
     * current. It dismisses message boxes, raises activity_pause with whether the activity is
     * finishing, then clears mostCurrent; a pause without finishing is kept in previousOne so a
     * new instance can finish this one.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (noticerecord) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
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
    /**
     * Becomes current again; the resume event itself comes through ResumeMessage on a later
     * message, or from afterFirstLayout during the first create.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was created for is still mostCurrent when the
     * message runs, so a pause in between cancels it.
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
            BA.LogInfo("** Activity (noticerecord) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to processBA first, then gives the hook only the request and result codes,
	 * not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event; _globals below recreates every view wrapper and resets _row and
	 * _recordsx for the new instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission, with true only when its grant result
     * is 0; two permissions with the second refused give two events, (first, true) then (second,
     * false).
     */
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
 * Finds the main class of this package by name and runs its initializeProcessGlobals by
 * reflection; any failure, including a missing class or method, is rethrown as a RuntimeException,
 * which stops the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Loads the main layout, then adds views in code: the sent-list button inside the title panel, the
 * scroll view and the hidden detail panel, both covering the screen below a 50dip top bar, and the
 * AddMore label; it ends by requesting the received list.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
_eb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_tb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"default.png");
_ib.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/61.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("最近接收通知"));
mostCurrent._pnbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
mostCurrent._btnhavedup.Initialize(mostCurrent.activityBA,"btnHavedUp");
mostCurrent._btnhavedup.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btnhavedup.setTextSize((float) (14));
mostCurrent._btnhavedup.setText(BA.ObjectToCharSequence("已发"));
// The button is 65dip wide with its right edge at 97%x; on a 400-pixel-wide screen at density 1
// its left is 388 - 65 = 323 pixels, 7 pixels from the top, 36 pixels tall.
mostCurrent._pntitle.AddView((android.view.View)(mostCurrent._btnhavedup.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (97),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(65)),anywheresoftware.b4a.keywords.Common.DipToCurrent(7),anywheresoftware.b4a.keywords.Common.DipToCurrent(65),anywheresoftware.b4a.keywords.Common.DipToCurrent(36));
mostCurrent._btnhavedup.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"havedup.png",mostCurrent._btnhavedup.getWidth(),mostCurrent._btnhavedup.getHeight()).getObject()));
// The inner panel starts at 100%y minus 50dip tall; _jobdone later resizes it to end at the
// AddMore label.
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(50)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(50)));
// The detail panel covers the same rectangle as the list and is filled from the detail layout; it
// stays hidden until a row is tapped, and later BringToFront and SendToBack calls order it against
// the list.
mostCurrent._recdetwin.Initialize(mostCurrent.activityBA,"RecDetWin");
mostCurrent._recdetwin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._recdetwin.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(50)));
mostCurrent._recdetwin.LoadLayout("noticerecorddetailwordstylelayout",mostCurrent.activityBA);
mostCurrent._recdetwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.SetBackgroundImageNew((android.graphics.Bitmap)(_tb.getObject()));
// _itemp_click fills this receipt dataset when an unread notice is opened.
mostCurrent._recitemdata._initialize(processBA,"dj_docsenddetail",new String[]{"FID"});
// This is the format DateTime.Date applies to FACCESSDATE in read receipts.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_row = (int) (10);
mostCurrent._addmore.Initialize(mostCurrent.activityBA,"AddMore");
mostCurrent._addmore.setText(BA.ObjectToCharSequence("加载更多"));
mostCurrent._addmore.setTextSize((float) (18));
mostCurrent._addmore.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._addmore.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._addmore.setColor(((int)0xff1e90ff));
// Starts on the received list; _loadfilerecord sets the AddMore tag that _addmore_click,
// _itemp_longclick and _loadupreadrecord read, so the tag exists before any of them runs.
_loadfilerecord();
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("最近接收通知"));
return "";
}
/**
 * Only back is handled: with the detail panel shown, the press just hides it and is consumed,
 * keeping the list open.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._recdetwin.getVisible()) { 
mostCurrent._recdetwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._activity.RemoveAllViews();
// Only back cancels the named jobs. Returning False lets back finish the activity through
// HandleKeyDelayed.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 };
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
 * Asks for 10 more rows of the list on screen, picking the loader from the tag; from 20 rows to
 * 30, after which _jobdone scrolls to the 21st row.
 */
public static String  _addmore_click() throws Exception{
_row = (int) (_row+10);
if (mostCurrent._addmore.getTag().equals((Object)("已发"))) { 
_loadupreadrecord();
 }else {
_loadfilerecord();
 };
return "";
}
/**
 * Hides the detail panel and also moves it behind the list.
 */
public static String  _btndetailok_click() throws Exception{
mostCurrent._recdetwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._recdetwin.SendToBack();
return "";
}
public static String  _btndownload_click() throws Exception{
_downloadfile();
return "";
}
/**
 * Switches to the sent list; rows are cleared at once and reloaded from the server.
 */
public static String  _btnhavedup_click() throws Exception{
_loadupreadrecord();
return "";
}
/**
 * Return closes the detail panel first if it is shown; otherwise it cancels the named jobs, clears
 * the views and finishes, as back does.
 */
public static String  _btnreturn_click() throws Exception{
if (mostCurrent._recdetwin.getVisible()) { 
mostCurrent._recdetwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Sends a delete request for the record at _recordsx, identified by its FID and the user's
 * URL-encoded relation id; the reply reaches _jobdone as deleteRecordListurl, which reloads the
 * sent list on success.
 */
public static String  _deleteb_click() throws Exception{
String _url = "";
dj.dralalia.httpjob _job = null;
mostCurrent._recdata._moveto(_recordsx);
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?"+"frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&"+"FBillID="+BA.ObjectToString(mostCurrent._recdata._getfield("FID"))+"&"+"FReportClass="+"TDeleteIsSendWorkNotice"+"&FFuncClass="+"NoticeRecord";
anywheresoftware.b4a.keywords.Common.Log(_url);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在删除..."));
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"deleteRecordListurl",getObject());
_job._download(_url);
return "";
}
/**
 * Opens the attachment of record _recordsx: a blank file name, a name resolving outside the
 * external root or a blank FUPLOADPATH only shows a toast; a local copy opens at once; otherwise
 * the file is fetched from the media service address plus FUPLOADPATH and saved by _jobdone.
 */
public static String  _downloadfile() throws Exception{
String _path = "";
dj.dralalia.httpjob _job = null;
mostCurrent._recdata._moveto(_recordsx);
if ((mostCurrent._recdata._getfield("FNOTICEFILENAME")).equals("") == false) { 
if (!_isinsidedir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("该记录没有附件可下载"),anywheresoftware.b4a.keywords.Common.False);
return "";
 };
// An already downloaded attachment is opened directly.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")))) { 
mostCurrent._init._viewinwps(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")),anywheresoftware.b4a.keywords.Common.File.getDirRootExternal());
return "";
 };
_path = BA.ObjectToString(mostCurrent._recdata._getfield("FUPLOADPATH"));
if ((_path).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("该记录没有附件可下载"),anywheresoftware.b4a.keywords.Common.False);
 }else {
_path = mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+_path;
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadFileurl",getObject());
_job._download(_path);
anywheresoftware.b4a.keywords.Common.Log(_path);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在下载文件..."));
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("该记录没有附件可下载"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Creates fresh wrappers and datasets for each new instance, so no view object from an earlier
 * instance is kept; _row and _recordsx go back to their start values here too.
 */
public static String  _globals() throws Exception{
mostCurrent._recdata = new dj.dralalia.dataset();
mostCurrent._recitemdata = new dj.dralalia.dataset();
mostCurrent._btndetail = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfind = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._item_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_file = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._recdetwin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
_row = 0;
mostCurrent._addmore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnhavedup = new anywheresoftware.b4a.objects.ButtonWrapper();
_recordsx = -1;
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._item_t = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * The sender is the tapped row panel; its second child label is recoloured to mark the row opened,
 * the detail panel comes to the front, and the row's tag (its record index) selects the record and
 * becomes _recordsx.
 */
public static String  _itemp_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _itemp = null;
anywheresoftware.b4a.objects.LabelWrapper _lab1 = null;
String _date1 = "";
String _str = "";
_itemp = new anywheresoftware.b4a.objects.PanelWrapper();
_itemp.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_lab1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lab1.setObject((android.widget.TextView)(_itemp.GetView((int) (1)).getObject()));
_lab1.setTextColor(-16751616);
mostCurrent._recdetwin.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._recdetwin.BringToFront();
mostCurrent._recdata._moveto((int)(BA.ObjectToNumber(_itemp.getTag())));
_recordsx = (int)(BA.ObjectToNumber(_itemp.getTag()));
_date1 = BA.ObjectToString(mostCurrent._recdata._getfield("FDATE"));
_date1 = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_date1,"Date");
// Detail text lists title, department, sender, date and content, each entry followed by two
// Chr(10) newlines; the date passes through _getcurrentdate before it is shown.
_str = "标题："+BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICETITLE"))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"下发部门："+BA.ObjectToString(mostCurrent._recdata._getfield("FDEPTNAME"))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"下发人："+BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEPERSON"))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"下发日期："+_date1+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"下发内容："+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
_str = _str+BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICECONTENT")).replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (99))),"");
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(_str));
// Opening an unread notice posts a read receipt.
if ((mostCurrent._recdata._getfield("FSTATE")).equals("UNREAD")) { 
mostCurrent._recitemdata._empty();
mostCurrent._recitemdata._append();
mostCurrent._recitemdata._putfield("FID",mostCurrent._recdata._getfield("FID"));
// Each receipt row gets a new GUID as FROWID, plus the user name, today's date in yyyy-MM-dd, the
// IMSI and the relation id, tied to the notice by its FID.
mostCurrent._recitemdata._putfield("FROWID",mostCurrent._init._newguid(mostCurrent.activityBA));
mostCurrent._recitemdata._putfield("FUSERNAME",mostCurrent._init._getusername(mostCurrent.activityBA));
mostCurrent._recitemdata._putfield("FACCESSDATE",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._recitemdata._putfield("FIMSI",mostCurrent._init._getimsi(mostCurrent.activityBA));
mostCurrent._recitemdata._putfield("FUserRelationID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
// The poster is created on first use and then reused; the one-row dataset goes out as a SaveBill
// post with this class as callback target.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._p1.IsInitialized())) { 
mostCurrent._p1._initialize(processBA);};
mostCurrent._p1._postdata(new dj.dralalia.dataset[]{mostCurrent._recitemdata},getObject(),"SaveBill");
 };
return "";
}
/**
 * Acts only on the sent list; on the received list a long press does nothing. The pressed row's
 * tag becomes _recordsx, which _deleteb_click later uses.
 */
public static String  _itemp_longclick() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _itemp1 = null;
int _i = 0;
if (mostCurrent._addmore.getTag().equals((Object)("已发"))) { 
_itemp1 = new anywheresoftware.b4a.objects.PanelWrapper();
_itemp1.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_recordsx = (int)(BA.ObjectToNumber(_itemp1.getTag()));
// Reset every row, then shift the pressed one left by 100dip; a second long press shifts it back.
if (_itemp1.getLeft()!=-anywheresoftware.b4a.keywords.Common.DipToCurrent(100)) { 
{
final int step = 1;
// Indexes 0 to recordcount - 1 are the row panels; AddMore sits at index recordcount and is not
// touched.
final int limit = (int) (mostCurrent._recdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_repreviousitem(_i);
 }
};
_itemp1.setLeft((int) (-anywheresoftware.b4a.keywords.Common.DipToCurrent(100)));
return "";
 }else {
_itemp1.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
 };
 };
return "";
}
/**
 * Every job started on this screen returns here; the progress dialog is hidden first, then the job
 * name picks the branch. A failed job shows an error dialog, and any exception releases the job,
 * cancels the named jobs and closes the screen.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _itemp = null;
String _imageindex = "";
String _date = "";
try {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_job._success));
if (_job._success) { 
// Both list loaders use the job name loadRecordListurl, so received and sent lists are built by
// the same branch; only the AddMore tag tells them apart.
switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl","loadFileurl","deleteRecordListurl")) {
case 0: {
anywheresoftware.b4a.keywords.Common.Log("p0*******************************************************************");
// The dataset is rebuilt with FDATE as key, then filled by _loadfromkbmmwjson from the reply text;
// the old rows are removed from the scroll panel before new ones are added.
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FDATE"});
anywheresoftware.b4a.keywords.Common.Log("p1*******************************************************************");
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
anywheresoftware.b4a.keywords.Common.Log("p2*******************************************************************");
mostCurrent._sv.getPanel().RemoveAllViews();
// One wrapper is initialized again for each row; after the loop it refers to the last row, whose
// top and height place AddMore.
_itemp = new anywheresoftware.b4a.objects.PanelWrapper();
if (mostCurrent._recdata._recordcount()>0) { 
{
final int step = 1;
final int limit = (int) (mostCurrent._recdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._recdata._moveto(_i);
_itemp.Initialize(mostCurrent.activityBA,"ItemP");
_itemp.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_itemp.setTag((Object)(_i));
// Row i is 76dip tall at top 76dip*i and 100%x + 100dip wide, so a 100dip strip lies past the
// right edge until a long press shifts the row left; row 3, for example, starts at 228dip.
mostCurrent._sv.getPanel().AddView((android.view.View)(_itemp.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(76)*_i,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(100)),anywheresoftware.b4a.keywords.Common.DipToCurrent(76));
// Loading itembacklayout rebinds _item_date, _item_file, _item_title and _item_t to this row's
// views, which is why they are filled right after the load.
_itemp.LoadLayout("itembacklayout",mostCurrent.activityBA);
mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,(android.widget.TextView)(mostCurrent._item_file.getObject()));
// A blank FImageIndex falls back to the mainmenu/61.png icon.
_imageindex = BA.ObjectToString(mostCurrent._recdata._getfield("FImageIndex"));
if ((_imageindex).equals("") == false) { 
_ib.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/"+_imageindex+".png");
 }else {
_ib.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/61.png");
 };
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_ib.getObject()));
_date = BA.ObjectToString(mostCurrent._recdata._getfield("FDate"));
_date = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_date,"Date");
mostCurrent._item_date.setText(BA.ObjectToCharSequence(_date));
// Unread notices get a red title; other titles keep the colour from the layout.
if ((mostCurrent._recdata._getfield("FState")).equals("UNREAD")) { 
mostCurrent._item_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
mostCurrent._item_title.setText(BA.ObjectToCharSequence(mostCurrent._recdata._getfield("FNOTICETITLE")));
mostCurrent._item_file.setText(BA.ObjectToCharSequence(""));
BA.ObjectToString(mostCurrent._recdata._getfield("FUPLOADPATH"));
 }
};
// The "load more" label goes just below the last row.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._addmore.getObject()),(int) (0),(int) (_itemp.getHeight()+_itemp.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// The inner panel ends at AddMore's bottom; with 10 rows that is 760 + 1 + 50 = 811dip.
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._addmore.getTop()+mostCurrent._addmore.getHeight()));
mostCurrent._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Scrolls to the first row after the previous page: with _row at 20 this is 10 rows down, 760dip;
// with _row at 10 it stays at the top.
mostCurrent._sv.setScrollPosition((_row-10)*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76)));
};
 break; }
case 1: {
// The stored file name must still resolve inside the external root before the stream is written
// there under that name and opened.
if (!_isinsidedir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("该记录没有附件可下载"),anywheresoftware.b4a.keywords.Common.False);
break;
 };
mostCurrent._init._inputstreamtofile(mostCurrent.activityBA,_job._getinputstream(),BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("文件已下载."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._viewinwps(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")),anywheresoftware.b4a.keywords.Common.File.getDirRootExternal());
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.Log(_job._getstring());
// Only the reply text OK counts as a successful delete; any other text shows a retry toast and
// leaves the list as it is.
if ((_job._getstring()).equals("OK")) { 
// After a successful delete the sent list is reloaded with the rows already loaded.
_loadupreadrecord();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("删除成功."),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("删除失败，请重试."),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
 }else {
mostCurrent._md._show("出错啦","系统繁忙，稍后重试...",anywheresoftware.b4a.keywords.Common.False);
 };
_job._release();
 } 
       catch (Exception e) {
			// The exception is recorded first so LastException can report its message in the log
			// line below.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Requests the received list: sets the tag to received, sends relation id, IMSI, FBeginRow = _row
 * and the notice type, and shows a progress dialog that _jobdone hides. Rows already shown stay
 * until the reply replaces them.
 */
public static String  _loadfilerecord() throws Exception{
String _url = "";
dj.dralalia.httpjob _job = null;
mostCurrent._addmore.setTag((Object)("接收"));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("最近接收通知"));
_url = "";
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?"+"frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&"+"FIMSI="+mostCurrent._init._getimsi(mostCurrent.activityBA)+"&"+"FBeginRow="+BA.NumberToString(_row)+"&"+"FCheckType="+"通知"+"&FReportClass="+"TTestShowAllWorkNotice"+"&FFuncClass="+"NoticeRecord";
anywheresoftware.b4a.keywords.Common.Log(_url);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadRecordListurl",getObject());
_job._download(_url);
return "";
}
/**
 * Requests the sent list under the same job name; unlike _loadfilerecord it clears the rows at
 * once and sends no IMSI.
 */
public static String  _loadupreadrecord() throws Exception{
String _url = "";
dj.dralalia.httpjob _job = null;
mostCurrent._sv.getPanel().RemoveAllViews();
// The tag marks the sent list; _row is reset to 10 only when coming from the received list, so
// switching lists starts at the first page.
if (!mostCurrent._addmore.getTag().equals((Object)("已发"))) {
_row = (int) (10);
}
mostCurrent._addmore.setTag((Object)("已发"));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("已发通知记录"));
_url = "";
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?"+"frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&"+"FBeginRow="+BA.NumberToString(_row)+"&"+"FCheckType="+"通知"+"&FReportClass="+"TIsSendWorkNotice"+"&FFuncClass="+"NoticeRecord";
anywheresoftware.b4a.keywords.Common.Log(_url);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadRecordListurl",getObject());
_job._download(_url);
return "";
}
/**
 * Creates the three static bitmap wrappers once per process; they stay empty until
 * _activity_create loads them.
 */
public static String  _process_globals() throws Exception{
_eb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ib = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _recdetwin_click() throws Exception{
return "";
}
/**
 * Canonicalizes the directory and the name joined to it, resolving ".." and links, then walks the
 * parents of the result; it is true only when the directory is a strict ancestor, so docs/a.doc
 * gives true and ../a.doc gives false. Canonicalization errors come out as IOException.
 */
private static boolean _isinsidedir(String _dir, String _name) throws java.io.IOException {
java.io.File _base = new java.io.File(_dir).getCanonicalFile();
java.io.File _f = new java.io.File(_base, _name).getCanonicalFile();
for (java.io.File _p = _f.getParentFile(); _p != null; _p = _p.getParentFile()) {
if (_p.equals(_base)) return true;
}
return false;
}
/**
 * Takes child _rowid of the scroll panel as row _rowid and moves it back to left 0, always
 * returning true; this holds because rows are added in index order before AddMore.
 */
public static boolean  _repreviousitem(int _rowid) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _itemp1 = null;
_itemp1 = new anywheresoftware.b4a.objects.PanelWrapper();
_itemp1.setObject((android.view.ViewGroup)(mostCurrent._sv.getPanel().GetView(_rowid).getObject()));
_itemp1.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
return anywheresoftware.b4a.keywords.Common.True;
}
}
