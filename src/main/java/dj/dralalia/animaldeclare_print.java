/*
 * Lists declaration records fetched from a query service for a date range, lets the user pick one
 * row, and prints it on a Bluetooth printer or deletes or voids it on the server. Android
 * lifecycle callbacks are forwarded through processBA as B4A events, which run the static
 * underscore subs such as _activity_create and _jobdone. Static process-wide fields hold the
 * Bluetooth admin, the serial link, the async stream and the bitmaps, while _globals gives each
 * instance new widget wrappers. Each server call is an httpjob whose reply is dispatched by job
 * name in _jobdone. _astream is opened in _serial1_connected, which also enables the print
 * controls, and _p_click sets the row index _jls that print, delete and void read.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;

import b4a.example.dateutils;

import com.dralalia.shao.inttocn.IntToChinese;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds both the Android Activity plumbing and the B4A subs; the static subs reach views through
 * mostCurrent rather than through an instance reference.
 */
public class animaldeclare_print extends Activity implements B4AActivity{
	/**
	 * Instance currently in the foreground, which the static subs use to reach widgets; onCreate
	 * and onResume set it and onPause clears it, so code running while paused sees null.
	 */
	public static animaldeclare_print mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero layout width; it stops further polling, and each
	 * onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the process's first activity_create has been raised; it is passed as FirstTime so
	 * the process-wide objects are initialized only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items collected through addMenuItem before the options menu is built; it stays null
     * when none were added, and then onCreateOptionsMenu returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing; the next onCreate finishes it so
     * that only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
public static Serial.BluetoothAdmin _admin = null;
public static Serial _serial1 = null;
/**
 * Devices reported during the current discovery, as name and MAC pairs; the picker lists them in
 * the same order, so the index it returns indexes straight into this list.
 */
public static List _founddevices = null;
/**
 * Printer the user picked; _jobdone reads its Mac to store it and connect once the server accepts
 * the registration.
 */
public static printanimal._nameandmac _connecteddevice = null;
/**
 * Stream over the serial link, opened on a successful connect; _printright hands it to the print
 * routine and _searchdevices closes it before a new search.
 */
public static AsyncStreams _astream = null;
public static CanvasWrapper.BitmapWrapper _tb = null;
/**
 * Ten bitmap wrappers, filled from assets on the first create.
 */
public static CanvasWrapper.BitmapWrapper[] _hz = null;
public static CanvasWrapper.BitmapWrapper _line = null;
/**
 * Empty check box and tick mark drawn on the printed form; a box alone marks an option left open,
 * box plus tick a chosen one.
 */
public static CanvasWrapper.BitmapWrapper _select_k = null;
public static CanvasWrapper.BitmapWrapper _select_d = null;
/**
 * Index of the selected row in _pdata, or -1 when nothing is selected; _globals and _executequery
 * reset it, and print, delete and void check it before moving the dataset cursor.
 */
public static int _jls = 0;
public Common __c = null;
public ButtonWrapper _btnsearchfordevices = null;
public ButtonWrapper _btnallowconnection = null;
public esc_pos _ds = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _pnbar = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public ButtonWrapper _print = null;
public ScrollViewWrapper _pnback = null;
public personaldialogs _md = null;
public dataset _pdata = null;
public LabelWrapper _item_bottom = null;
public PanelWrapper _item_t = null;
public LabelWrapper _item_title = null;
public LabelWrapper _item_zj = null;
public LabelWrapper _item_zj2 = null;
public LabelWrapper _item_bottom2 = null;
public dateclass _dc = null;
public ButtonWrapper _btndel = null;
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

/**
 * Cached answers to whether activity_keypress and activity_keyup subs exist; null means not yet
 * looked up, so each lookup runs once per instance.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds the shared processBA, loads this class's event
		// subs and records the screen density used to scale dip values.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.animaldeclare_print");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Otherwise a paused instance that was never finished is closed, so two copies never
			// run together.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (animaldeclare_print).");
				p.finish();
			}
		}
        // Events stay marked as paused until afterFirstLayout raises create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is false, so the title bar is removed; Android accepts requestFeature only
		// before setContentView, which is why this comes first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the link to the previous activityBA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout size is still unknown here; startFromActivity receives wl, and when it
        // returns true wl is posted after 5 ms to start polling.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the main handler every 5 ms until the root layout reports a non-zero width, then
	 * copies the measured size into the layout params and runs afterFirstLayout; it stops early if
	 * a previous run already finished or no instance is current.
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
			// Stores the measured pixel size in the layout params before any view is added to the
			// layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and raises create and resume; it does nothing if a newer
	 * instance became current while layout was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.animaldeclare_print");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so that views created for this instance get ids starting from
        // zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create is also reported to the shell, with SHELL raised only on the
        // process's first create.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.animaldeclare_print", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up before this instance's globals; activity_create then receives
        // isFirst, which is false for every later instance.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (animaldeclare_print) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish or replace this instance, so resume is raised only if it is
		// still the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (animaldeclare_print) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the options menu is rebuilt through reflection so that items added in
        // activity_create appear; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Creates the list on first use, so an activity without menu items keeps it null.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * A registered hook may handle the menu fully; otherwise each collected item is added with its
	 * icon and, when addToBar is set on API 11 and up, shown in the action bar.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection only when an
            // activity_actionbarhomeclick sub exists; errors are printed and the menu is still
            // built.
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
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes on the
				        // bar only when it fits.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // A click raises the lower-cased event name plus _click, with the item title as the
            // sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 /**
  * The action bar home item raises activity_actionbarhomeclick and is consumed; any other item
  * falls back to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
    // Lets a hook adjust the menu before it opens; returning true keeps the menu shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    // Start and stop are passed only to hooks; no B4A event is raised for them here.
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the sub exists, carrying the new focus flag.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Menu listener bound to a single item's event name, which is fixed when the menu is built.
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
     * Passed as the event target to httpjob, esc_pos and personaldialogs, so their callbacks
     * arrive in this class's subs.
     */
    public static Class<?> getObject() {
		return animaldeclare_print.class;
	}
    /**
     * A hook may consume the key first. Otherwise, if activity_keypress exists, Back on API 18 and
     * up is consumed here and handled one message later. For other keys a null or true result
     * consumes the key, false on Back finishes the activity, and false on any other key passes it
     * to the system.
     */
    private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                // Because _activity_keypress returns false, a Back press ends in finish() inside
                // HandleKeyDelayed.
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            else {
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
				if (res == null || res == true)
                    return true;
                else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                    finish();
                    return true;
                }
            }
            
		}
        return false;
	}
    /**
     * Raises activity_keypress from a posted message and applies the same null, true and false
     * rules as the direct path.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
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
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeyDownHandler(keyCode, event)) 
            return true;
		return super.onKeyDown(keyCode, event);
	}
    /**
     * After the hook, only an existing activity_keyup sub can consume the key; a false result or a
     * missing sub passes it to the system.
     */
    private Boolean onKeyUpHandler(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
        return false;
    }
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpHandler(keyCode, event))
            return true;
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skipped while create is still pending (_activity null) or for a stale instance; otherwise it
     * dismisses open message boxes, raises activity_pause with UserClosed taken from isFinishing,
     * marks events paused and clears mostCurrent.
     */
    @Override 	
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (animaldeclare_print) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A paused instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the link keeps a later onCreate from calling finish on this destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 	
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised from a posted message, after onResume has returned; on first start
        	// afterFirstLayout raises it instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance that posted it is still current, so a resume
     * queued by an instance that was paused or replaced meanwhile is dropped.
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
            BA.LogInfo("** Activity (animaldeclare_print) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Forwards the result to processBA; the hook receives only the two codes, not the data
		// Intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub, which creates fresh widget wrappers and clears the selection for
     * this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, with true when its grant value is 0
     * (PackageManager.PERMISSION_GRANTED) and false otherwise; each is raised as if from another
     * thread.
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
 * Calls initializeProcessGlobals on the main class, found by name under the application package;
 * any failure is rethrown unchecked and stops the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * On the process's first create it sets the admin and serial event names and loads the bitmaps
 * from assets into static wrappers, which later creates reuse. Each create loads the main layout
 * and print bar, adds the scroll area and sets up the dialogs and date helper. It then queries the
 * records if init reports a connection, and otherwise shows an error dialog.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
_admin.Initialize(processBA,"admin");
_serial1.Initialize("serial1");
_tb.Initialize(File.getDirAssets(),"mainmenu/117.png");
_hz[(int) (0)].Initialize(File.getDirAssets(),"declare/jian.png");
_hz[(int) (1)].Initialize(File.getDirAssets(),"declare/yi.png");
_hz[(int) (2)].Initialize(File.getDirAssets(),"declare/shen.png");
_hz[(int) (3)].Initialize(File.getDirAssets(),"declare/bao.png");
_hz[(int) (4)].Initialize(File.getDirAssets(),"declare/dan.png");
_hz[(int) (5)].Initialize(File.getDirAssets(),"declare/chu.png");
_hz[(int) (6)].Initialize(File.getDirAssets(),"declare/li.png");
_hz[(int) (7)].Initialize(File.getDirAssets(),"declare/jie.png");
_hz[(int) (8)].Initialize(File.getDirAssets(),"declare/guo.png");
_hz[(int) (9)].Initialize(File.getDirAssets(),"declare/shou.png");
_line.Initialize(File.getDirAssets(),"declare/tu_xian.png");
_select_k.Initialize(File.getDirAssets(),"declare/tu_kuang.png");
_select_d.Initialize(File.getDirAssets(),"declare/tu_duihao.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._pnbar.LoadLayout("bar_print",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("打印申报单"));
mostCurrent._ds._initialize(processBA,getObject(),"DS");
// The scroll area is 100%y minus 100dip tall and starts 50dip down, so on a 640dip-high screen it
// spans 50dip to 590dip.
mostCurrent._pnback.Initialize(mostCurrent.activityBA,(int) (Common.PerYToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(100)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),Common.DipToCurrent(50),Common.PerXToCurrent(100f,mostCurrent.activityBA),(int) (Common.PerYToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(100)));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,animaldeclare_print.getObject());
// Sets the date format to year-month-day before the date helper is built for today.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._dc._initialize(processBA,"今天",DateTime.getNow());
if (mostCurrent._init._checkconnection(mostCurrent.activityBA)) { 
_executequery();
 }else {
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",Common.False);
 };
return "";
}
/**
 * Back clears all views first, and for any key the jobs named loadterminalinfo and checkjob are
 * cancelled; returning false lets Back finish the activity through the key handlers above.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.RemoveAllViews();
 };
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
return false;
}
/**
 * Only a user close tears down the link: the stream is closed, pending messages are processed,
 * then the serial port disconnects; any other pause keeps the static connection open.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
_astream.Close();
Common.DoEvents();
_serial1.Disconnect();
};
return "";
}
/**
 * The Bluetooth controls start disabled. If the adapter is off, an enable request is made and
 * admin_statechanged reports the outcome later; if it is already on, the handler is called
 * directly with STATE_ON so the controls are enabled at once.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._btnsearchfordevices.setEnabled(Common.False);
mostCurrent._btnallowconnection.setEnabled(Common.False);
mostCurrent._label1.setEnabled(Common.False);
mostCurrent._label2.setEnabled(Common.False);
if (_admin.IsEnabled()==Common.False) { 
if (_admin.Enable()==Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("蓝牙打开失败."),Common.True);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("正在打开蓝牙..."),Common.False);
 };
 }else {
_admin_statechanged(_admin.STATE_ON,0);
 };
return "";
}
/**
 * Called once per discovered device: the device is stored and the progress text is refreshed, with
 * ~ replaced by the count, so the third device found shows 3.
 */
public static String  _admin_devicefound(String _name,String _mac) throws Exception{
printanimal._nameandmac _device = null;
Common.Log(_name+":"+_mac);
_device = new printanimal._nameandmac();
_device.Name = _name;
_device.Mac = _mac;
_founddevices.Add((Object)(_device));
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("已找到~个设备...".replace("~",BA.NumberToString(_founddevices.getSize()))));
return "";
}
/**
 * After discovery the device names go to a picker in discovery order, so the picked index also
 * indexes _founddevices; with no devices a toast ends the flow, and cancelling leaves
 * _connecteddevice as it was.
 */
public static String  _admin_discoveryfinished() throws Exception{
List _query_list = null;
printanimal._nameandmac _device = null;
int _selected = 0;
Common.ProgressDialogHide();
if (_founddevices.getSize()==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("未找到设备."),Common.True);
return "";
 };
_query_list = new List();
_query_list.Initialize();
{
final int step22 = 1;
final int limit22 = (int) (_founddevices.getSize()-1);
for (int _i = (int) (0) ; (step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22); _i = ((int)(0 + _i + step22)) ) {
_device = new printanimal._nameandmac();
_device = (printanimal._nameandmac)(_founddevices.Get(_i));
_query_list.Add((Object)(_device.Name));
 }
};
_selected = Common.InputList(_query_list,BA.ObjectToCharSequence("选择打印机"),(int) (-1),mostCurrent.activityBA);
if (_selected==DialogResponse.CANCEL) { 
return "";
 };
_connecteddevice = (printanimal._nameandmac)(_founddevices.Get(_selected));
// Only the dedicated printer model is supported
if ((_connecteddevice.Name).equals("动监打印机") == false) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("系统不支持该打印机"),Common.True);
return "";
 }else {
// The chosen printer is first registered with the server; the connection itself starts in _jobdone
// when the SALERREPORT2 reply arrives.
_checkprintquery(_connecteddevice.Name,_connecteddevice.Mac);
 };
return "";
}
/**
 * Search is enabled only in STATE_ON, and the allow button and both labels copy its state, so any
 * other state disables all four.
 */
public static String  _admin_statechanged(int _newstate,int _oldstate) throws Exception{
mostCurrent._btnsearchfordevices.setEnabled(_newstate==_admin.STATE_ON);
mostCurrent._btnallowconnection.setEnabled(mostCurrent._btnsearchfordevices.getEnabled());
mostCurrent._label1.setEnabled(mostCurrent._btnsearchfordevices.getEnabled());
mostCurrent._label2.setEnabled(mostCurrent._btnsearchfordevices.getEnabled());
return "";
}
/**
 * Asks the system to make the phone discoverable for 300 seconds and starts listening on the
 * serial object for an incoming connection.
 */
public static String  _allowconnect() throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
_i.Initialize("android.bluetooth.adapter.action.REQUEST_DISCOVERABLE","");
_i.PutExtra("android.bluetooth.adapter.extra.DISCOVERABLE_DURATION",(Object)(300));
Common.StartActivity(processBA,(Object)(_i.getObject()));
_serial1.Listen(processBA);
return "";
}
/**
 * A broken link disables both print controls until a later connect succeeds.
 */
public static String  _astream_error() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("连接断开."),Common.True);
mostCurrent._print.setEnabled(Common.False);
mostCurrent._label3.setEnabled(Common.False);
return "";
}
public static String  _astream_newdata(byte[] _buffer) throws Exception{
return "";
}
/**
 * A terminated stream gets the same handling as an error.
 */
public static String  _astream_terminated() throws Exception{
_astream_error();
return "";
}
public static String  _btnallowconnection_click() throws Exception{
_allowconnect();
return "";
}
/**
 * Deletes the selected record on the server, and only while its FISPRINT field still holds the
 * not-printed text; the reply comes back as DeleteApply, and _jobdone reloads the list on OK.
 */
public static String  _btndel_click() throws Exception{
String _query = "";
httpjob _requestdel = null;
if (_jls==-1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),Common.False);
 }else {
mostCurrent._pdata._moveto(_jls);
// Only records that have not been printed yet may be deleted
if (BA.ObjectToString(mostCurrent._pdata._getfield("FISPRINT")).equals("未打印")) {
// The relation id is URL-encoded as UTF8, while the bill id is appended as it comes from the
// dataset.
_query = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&"+"frelationid"+"="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&"+"FBillID"+"="+BA.ObjectToString(mostCurrent._pdata._getfield("FID"))+"&"+"FReportClass"+"="+"TYZC_ApplyDataDelete"+"&"+"FFuncClass"+"="+"AnimalDeclare_Print";
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_requestdel = new httpjob();
_requestdel._initialize(processBA,"DeleteApply",getObject());
_requestdel._download(_query);
Common.Log(_query);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("此申报单已经打印，不允许删除！"),Common.False);
 };
 };
return "";
}
/**
 * Hides the keyboard and cancels pending jobs before clearing the views and finishing the
 * activity.
 */
public static String  _btnreturn_click() throws Exception{
Phone _p = null;
_p = new Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * When a last-used printer address is known, the dialog offers ConnectUp, which reconnects to it,
 * or SearchDevices, which starts a new search; otherwise discovery starts at once.
 */
public static String  _btnsearchfordevices_click() throws Exception{
if ((mostCurrent._ds._upmacaddress).equals("") == false) { 
mostCurrent._md._show3("提示","是否连接上次连接的打印机？","ConnectUp","SearchDevices","确定","取消");
 }else {
_searchdevices();
 };
return "";
}
/**
 * Voids the selected record on the server as job ZFApply; unlike delete, the print state is not
 * checked first.
 */
public static String  _btnzf_click() throws Exception{
String _query = "";
httpjob _requestzf = null;
if (_jls==-1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),Common.False);
 }else {
mostCurrent._pdata._moveto(_jls);
_query = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&"+"frelationid"+"="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&"+"FBillID"+"="+BA.ObjectToString(mostCurrent._pdata._getfield("FID"))+"&"+"FReportClass"+"="+"TDJ_InvalIDApply"+"&"+"FFuncClass"+"="+"productDeclarePrint";
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在做废申报单..."));
_requestzf = new httpjob();
_requestzf._initialize(processBA,"ZFApply",getObject());
_requestzf._download(_query);
Common.Log(_query);
 };
return "";
}
/**
 * Registers the picked printer's name and address, together with the phone's IMSI, under job
 * SALERREPORT2; a connect is attempted only if the reply allows it.
 */
public static String  _checkprintquery(String _printname,String _printaddress) throws Exception{
String _query = "";
httpjob _request1 = null;
_query = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?"+"frelationid"+"="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&"+"FIMSI"+"="+mostCurrent._init._getimsi(mostCurrent.activityBA)+"&"+"FPrintName"+"="+_printname+"&"+"FPrintAddress"+"="+_printaddress+"&"+"FReportClass"+"="+"TDJ_CheckPrintList"+"&"+"FFuncClass"+"="+"AnimalDeclare_Print";
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_request1 = new httpjob();
_request1._initialize(processBA,"SALERREPORT2",getObject());
_request1._download(_query);
Common.Log(_query);
return "";
}
/**
 * Connects straight to the stored MAC, without discovery or server registration; the result
 * arrives in _serial1_connected.
 */
public static String  _connectup() throws Exception{
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在连接: "+mostCurrent._init._getupmacaddress(mostCurrent.activityBA)));
_serial1.Connect(processBA,mostCurrent._init._getupmacaddress(mostCurrent.activityBA));
return "";
}
/**
 * Reloads the records between the date helper's begin and end dates as job SALERREPORT1; the
 * selection is cleared first because the rows are rebuilt and old indices no longer match.
 */
public static String  _executequery() throws Exception{
String _query = "";
httpjob _request1 = null;
_jls = (int) (-1);
_query = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?"+"frelationid"+"="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&"+"FBeginDate"+"="+mostCurrent._dc._begindate+"&"+"FEndDate"+"="+mostCurrent._dc._enddate+"&"+"FReportClass"+"="+"TDJ_PrintApplyAnimalReport"+"&"+"FFuncClass"+"="+"AnimalDeclare_Print";
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_request1 = new httpjob();
_request1._initialize(processBA,"SALERREPORT1",getObject());
_request1._download(_query);
Common.Log(_query);
return "";
}
/**
 * With full true, T becomes a space and .000 is removed, so YYYY-MM-DDThh:mm:ss.000 becomes
 * YYYY-MM-DD hh:mm:ss. With full false, characters 0-3, 5-6 and 8-9 become year, month and day,
 * each followed by its Chinese mark; the input then needs at least 10 characters or substring
 * throws.
 */
public static String  _getdatetimestr(String _datastr,boolean _full) throws Exception{
if (_full) { 
return _datastr.replace("T"," ").replace(".000","");
 }else {
return _datastr.substring((int) (0),(int) (4))+"年"+_datastr.substring((int) (5),(int) (7))+"月"+_datastr.substring((int) (8),(int) (10))+"日";
 }
}
/**
 * Runs for each new instance before activity_create and gives it its own widget wrappers, dataset,
 * dialogs and date helper, with no row selected.
 */
public static String  _globals() throws Exception{
mostCurrent._btnsearchfordevices = new ButtonWrapper();
mostCurrent._btnallowconnection = new ButtonWrapper();
mostCurrent._ds = new esc_pos();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._pnbar = new PanelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._print = new ButtonWrapper();
mostCurrent._pnback = new ScrollViewWrapper();
mostCurrent._md = new personaldialogs();
mostCurrent._pdata = new dataset();
_jls = (int) (-1);
mostCurrent._item_bottom = new LabelWrapper();
mostCurrent._item_t = new PanelWrapper();
mostCurrent._item_title = new LabelWrapper();
mostCurrent._item_zj = new LabelWrapper();
mostCurrent._item_zj2 = new LabelWrapper();
mostCurrent._item_bottom2 = new LabelWrapper();
mostCurrent._dc = new dateclass();
mostCurrent._btndel = new ButtonWrapper();
return "";
}
/**
 * Handles each httpjob reply by the name it was started with. ZFApply and DeleteApply reload on
 * OK, SALERREPORT1 fills the list, SALERREPORT2 decides whether to connect the printer, and
 * SALERREPORT3 reloads after a print. A failed job shows a dialog; in both cases the job is
 * released and the progress dialog hidden.
 */
public static String  _jobdone(httpjob _job) throws Exception{
try { 
Common.Log(_job._jobname);
if (_job._success) { 
// Dispatch on the name the job was started with
switch (BA.switchObjectToInt(_job._jobname,"ZFApply","DeleteApply","SALERREPORT1","SALERREPORT2","SALERREPORT3")) {
case 0: {
if (_job._getstring().equals("OK")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("申报单做废成功！"),Common.False);
_executequery();
 };
 break; }
case 1: {
if (_job._getstring().equals("OK")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("申报单删除成功！"),Common.False);
_executequery();
 };
 break; }
case 2: {
// The dataset is created on first use with a single empty field name; each reload empties it
// before loading the JSON from the reply.
if (Common.Not(mostCurrent._pdata.IsInitialized())) { 
mostCurrent._pdata._initialize(processBA,"PData",new String[]{""});
 };
mostCurrent._pdata._empty();
mostCurrent._init._logstring(mostCurrent.activityBA,_job._getstring3());
mostCurrent._pdata._loadfromkbmmwjson(_job._getstring3());
// With no records the list is cleared and a no-data dialog is shown, so _loadreport only runs with
// at least one record.
if (mostCurrent._pdata._recordcount()>0) { 
_loadreport();
 }else {
mostCurrent._pnback.getPanel().RemoveAllViews();
mostCurrent._md._show("提示","未查到任何数据!",Common.False);
 };
 break; }
case 3: {
// The reply is compared in upper case: INSERT or OK stores the MAC as the last-used printer for a
// later ConnectUp and starts the connect; anything else shows a retry message.
if ((_job._getstring().toUpperCase()).equals("INSERT") || (_job._getstring().toUpperCase()).equals("OK")) { 
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在连接: "+_connecteddevice.Name+" ("+_connecteddevice.Mac+")"));
mostCurrent._init._setupmacaddress(mostCurrent.activityBA,_connecteddevice.Mac);
_serial1.Connect(processBA,_connecteddevice.Mac);
 }else {
mostCurrent._md._show("提示","无法连接打印机，请退出功能重试!",Common.False);
 };
 break; }
case 4: {
_executequery();
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",Common.False);
 };
_job._release();
Common.ProgressDialogHide();
 } 
       catch (Exception e30) {
			// Any exception while handling a reply is recorded, the job released, pending jobs
			// cancelled and the activity closed.
			processBA.setLastException(e30);
_job._release();
Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _label1_click() throws Exception{
_allowconnect();
return "";
}
/**
 * Same flow as the search button.
 */
public static String  _label2_click() throws Exception{
if ((mostCurrent._ds._upmacaddress).equals("") == false) { 
mostCurrent._md._show3("提示","是否连接上次连接的打印机？","ConnectUp","SearchDevices","确定","取消");
 }else {
_searchdevices();
 };
return "";
}
/**
 * Same as the print button.
 */
public static String  _label3_click() throws Exception{
_printright();
return "";
}
/**
 * Rebuilds the list with one 76dip panel per record, each loaded from itemchecklayout2. The
 * _item_* wrappers refer to the views of the row loaded last, so each row's texts are set right
 * after its own load. A status label is added at x = 230dip, 80 by 35dip.
 */
public static String  _loadreport() throws Exception{
PanelWrapper _itempanel = null;
LabelWrapper _t = null;
String _u = "";
int _i = 0;
mostCurrent._pnback.getPanel().RemoveAllViews();
mostCurrent._pnback.getPanel().setHeight((int) (Common.PerYToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(100)));
mostCurrent._pdata._merge();
mostCurrent._pdata._first();
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._pdata._recordcount()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
mostCurrent._pdata._moveto(_i);
_itempanel = new PanelWrapper();
_itempanel.Initialize(mostCurrent.activityBA,"P");
// Row i sits at i times 76dip, so the third row (i = 2) starts at 152dip.
mostCurrent._pnback.getPanel().AddView((android.view.View)(_itempanel.getObject()),(int) (0),(int) (_i*(Common.DipToCurrent(76))),mostCurrent._pnback.getPanel().getWidth(),Common.DipToCurrent(76));
_itempanel.LoadLayout("itemchecklayout2",mostCurrent.activityBA);
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_tb.getObject()));
mostCurrent._item_title.setText(BA.ObjectToCharSequence("编号："+BA.ObjectToString(mostCurrent._pdata._getfield("FSN"))));
mostCurrent._item_zj.setText(BA.ObjectToCharSequence("货主："+BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName"))));
mostCurrent._item_zj2.setText(BA.ObjectToCharSequence("动物："+BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName"))+BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity"))+BA.ObjectToString(mostCurrent._pdata._getfield("FUnit"))));
mostCurrent._item_bottom.setText(BA.ObjectToCharSequence("到达地："+BA.ObjectToString(mostCurrent._pdata._getfield("FDDAddress"))));
mostCurrent._item_bottom2.setText(BA.ObjectToCharSequence("车次："+BA.ObjectToString(mostCurrent._pdata._getfield("FYZGJPH"))));
// Print status label, red when not printed yet
_t = new LabelWrapper();
_t.Initialize(mostCurrent.activityBA,"l");
_t.setTextSize((float) (12));
_t.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
_itempanel.AddView((android.view.View)(_t.getObject()),Common.DipToCurrent(230),(int) (0),Common.DipToCurrent(80),Common.DipToCurrent(35));
_u = BA.ObjectToString(mostCurrent._pdata._getfield("FISPRINT"));
if (_u.equals("未打印")) { 
_t.setTextColor(Colors.Red);
 }else {
_t.setTextColor(Colors.Green);
 };
_t.setText(BA.ObjectToCharSequence(_u));
// The row index is stored in the tag, so _p_click can map a tap back to its record.
_itempanel.setTag((Object)(_i));
 }
};
// The content height ends at the last row's bottom, so three rows give 2*76+76 = 228dip; callers
// reach here only with at least one record, so _itempanel is set.
mostCurrent._pnback.getPanel().setHeight((int) (_itempanel.getTop()+_itempanel.getHeight()));
return "";
}
/**
 * Takes the tapped row's index from its tag into _jls, paints every row white and then tints the
 * tapped one light cyan. Child i of the scroll panel is row i, because only row panels are added
 * after RemoveAllViews.
 */
public static String  _p_click() throws Exception{
PanelWrapper _itempanel = null;
PanelWrapper _itempanel2 = null;
int _i = 0;
_itempanel = new PanelWrapper();
_itempanel2 = new PanelWrapper();
// Remember the tapped row and highlight it
_itempanel2.setObject((ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_jls = (int)(BA.ObjectToNumber(_itempanel2.getTag()));
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._pdata._recordcount()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
_itempanel.setObject((ViewGroup)(mostCurrent._pnback.getPanel().GetView(_i).getObject()));
_itempanel.setColor(Colors.White);
 }
};
_itempanel2.setColor(Colors.RGB((int) (192),(int) (255),(int) (255)));
return "";
}
public static String  _print_click() throws Exception{
_printright();
return "";
}
/**
 * Prints three forms side by side for the selected record: a left column, a middle column and a
 * right column after the "|" drawn at x = 300 on each line. Each _printtext or _printbitmap call
 * gets its own x position, and _enter moves to the next line. After _exitpaper the page is sent
 * over _astream and _upstatequery reports the record as printed.
 */
public static String  _printright() throws Exception{
if (_jls==-1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),Common.False);
 }else {
mostCurrent._pdata._moveto(_jls);
new IntToChinese();
mostCurrent._ds._setfirst();
mostCurrent._ds._settop(20);
mostCurrent._ds._printtext("检  疫  申  报  单",(int) (41),(int) (0));
mostCurrent._ds._printtext("申 报 处 理 结 果",(int) (195),(int) (0));
mostCurrent._ds._printtext("检  疫  申  报  受  理  单",(int) (319),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext("(货主填写)",(int) (70),(int) (0));
mostCurrent._ds._printtext("(动物卫生监督机构填写)",(int) (185),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._printtext("(动物卫生监督机构填写)",(int) (345),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("编号:"+BA.ObjectToString(mostCurrent._pdata._getfield("FSN")),(int) (20),(int) (0));
mostCurrent._ds._printtext("编号:"+BA.ObjectToString(mostCurrent._pdata._getfield("FSN")),(int) (190),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._printtext("编号:"+BA.ObjectToString(mostCurrent._pdata._getfield("FSN")),(int) (315),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("货主:"+BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName")),(int) (20),(int) (0));
// A box with the tick drawn over it marks the accepted option in both the middle and the right
// column.
mostCurrent._ds._printbitmap(_select_k,(int) (190),(int) (0));
mostCurrent._ds._printbitmap(_select_d,(int) (190),(int) (0));
mostCurrent._ds._printtext("受理。拟派"+BA.ObjectToString(mostCurrent._pdata._getfield("FDoctor"))+"于",(int) (200),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._printtext("处理意见:",(int) (315),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("联系电话:"+BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerPhone")),(int) (20),(int) (0));
// The departure date, shortened to year, month and day by _getdatetimestr with full false.
mostCurrent._ds._printtext(_getdatetimestr(BA.ObjectToString(mostCurrent._pdata._getfield("FQYDate")),Common.False)+"到",(int) (180),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._printbitmap(_select_k,(int) (315),(int) (0));
mostCurrent._ds._printbitmap(_select_d,(int) (315),(int) (0));
mostCurrent._ds._printtext("受理:本所拟于"+_getdatetimestr(BA.ObjectToString(mostCurrent._pdata._getfield("FQYDate")),Common.False),(int) (325),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("动物/动物产品种类:"+BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName")),(int) (20),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._printtext("派"+BA.ObjectToString(mostCurrent._pdata._getfield("FDoctor"))+"到"+BA.ObjectToString(mostCurrent._pdata._getfield("FMEMO"))+"实施检疫。",(int) (315),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("数量及单位:"+BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity"))+BA.ObjectToString(mostCurrent._pdata._getfield("FUnit")),(int) (20),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FMEMO"))+"实施检疫。",(int) (180),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("用途:"+BA.ObjectToString(mostCurrent._pdata._getfield("FYT")),(int) (20),(int) (0));
// Only the empty box is drawn here, so the not-accepted option stays unmarked.
mostCurrent._ds._printbitmap(_select_k,(int) (190),(int) (0));
mostCurrent._ds._printtext("不受理。",(int) (200),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._printbitmap(_select_k,(int) (315),(int) (0));
mostCurrent._ds._printtext("\u4e0d\u53d7\u7406\u3002\u7406\u7531_________",(int) (325),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("启运地点:"+BA.ObjectToString(mostCurrent._pdata._getfield("FQYAddress")),(int) (20),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("启运时间:"+_getdatetimestr(BA.ObjectToString(mostCurrent._pdata._getfield("FQYDate")),Common.True),(int) (20),(int) (0));
mostCurrent._ds._printtext("\u7406\u7531_____________",(int) (190),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._printtext("_____________",(int) (380),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("到达地点:"+BA.ObjectToString(mostCurrent._pdata._getfield("FDDAddress")),(int) (20),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("依照《动物检疫管理办法》规定，",(int) (40),(int) (0));
mostCurrent._ds._printtext("_____________",(int) (205),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._printtext("经办人:"+BA.ObjectToString(mostCurrent._pdata._getfield("FJBR")),(int) (315),(int) (0));
mostCurrent._ds._printtext("联系电话:"+BA.ObjectToString(mostCurrent._pdata._getfield("FTelPhone")),(int) (380),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("现申报检疫。",(int) (20),(int) (0));
mostCurrent._ds._printtext("经办人:"+BA.ObjectToString(mostCurrent._pdata._getfield("FJBR")),(int) (190),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._printtext("动物检疫专用章",(int) (355),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("货主签字(盖章):",(int) (20),(int) (0));
mostCurrent._ds._printtext(_getdatetimestr(BA.ObjectToString(mostCurrent._pdata._getfield("FQYDate")),Common.False),(int) (180),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._printtext(_getdatetimestr(BA.ObjectToString(mostCurrent._pdata._getfield("FQYDate")),Common.False),(int) (305),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("申报时间:"+_getdatetimestr(BA.ObjectToString(mostCurrent._pdata._getfield("FSQDate")),Common.True),(int) (20),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("来源:"+BA.ObjectToString(mostCurrent._pdata._getfield("FXXLY")),(int) (20),(int) (0));
mostCurrent._ds._printtext("养殖场(户):"+BA.ObjectToString(mostCurrent._pdata._getfield("FStoreMan")),(int) (190),(int) (0));
mostCurrent._ds._printtext("|",(int) (300),(int) (0));
// Finishes the page and sends the buffered output over _astream, then reports the print so the
// list reloads with the new status.
mostCurrent._ds._exitpaper();
mostCurrent._ds._print(_astream);
_upstatequery(BA.ObjectToString(mostCurrent._pdata._getfield("FID")));
 };
return "";
}
/**
 * Runs once per process and creates the static Bluetooth, stream, list and bitmap objects, which
 * activity_create initializes on its first run and later instances reuse.
 */
public static String  _process_globals() throws Exception{
_admin = new Serial.BluetoothAdmin();
_serial1 = new Serial();
_founddevices = new List();
_connecteddevice = new printanimal._nameandmac();
_astream = new AsyncStreams();
_tb = new CanvasWrapper.BitmapWrapper();
// Each of the ten slots gets its own wrapper, because activity_create calls Initialize on indices
// 0 to 9.
_hz = new CanvasWrapper.BitmapWrapper[(int) (10)];
{
int d0 = _hz.length;
for (int i0 = 0;i0 < d0;i0++) {
_hz[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
_line = new CanvasWrapper.BitmapWrapper();
_select_k = new CanvasWrapper.BitmapWrapper();
_select_d = new CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Closes any open stream and processes pending messages so a new connection can replace it, clears
 * the found list and starts discovery; results arrive in _admin_devicefound and
 * _admin_discoveryfinished, and a toast is shown if discovery cannot start.
 */
public static String  _searchdevices() throws Exception{
if (_astream.IsInitialized()) { 
_astream.Close();
Common.DoEvents();
 };
_founddevices.Initialize();
if (_admin.StartDiscovery()==Common.False) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("设备不可见."),Common.True);
 }else {
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在搜寻设备..."));
 };
return "";
}
/**
 * On failure both print controls are disabled. On success the stream is created with the AStream
 * event name if not yet initialized, and both print controls are enabled.
 */
public static String  _serial1_connected(boolean _success) throws Exception{
Common.ProgressDialogHide();
Common.Log("连接: "+BA.ObjectToString(_success));
if (_success==Common.False) { 
mostCurrent._print.setEnabled(Common.False);
mostCurrent._label3.setEnabled(Common.False);
Common.ToastMessageShow(BA.ObjectToCharSequence("连接失败请重试！"),Common.False);
 }else {
if (_astream.IsInitialized()==Common.False) { 
_astream.Initialize(processBA,_serial1.getInputStream(),_serial1.getOutputStream(),"AStream");
 };
mostCurrent._print.setEnabled(Common.True);
mostCurrent._label3.setEnabled(Common.True);
Common.ToastMessageShow(BA.ObjectToCharSequence("打印机已连接，可以打印"),Common.False);
 };
return "";
}
/**
 * Reports the bill as printed under job SALERREPORT3; when the job succeeds, _jobdone reloads the
 * list whatever the reply text is.
 */
public static String  _upstatequery(String _fid) throws Exception{
String _query = "";
httpjob _requestcp = null;
_query = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_fid+"&FReportClass=TDJ_IsPrintApplyAnimal&FFuncClass=AnimalDeclare_Print";
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_requestcp = new httpjob();
_requestcp._initialize(processBA,"SALERREPORT3",getObject());
_requestcp._download(_query);
Common.Log(_query);
return "";
}
}
