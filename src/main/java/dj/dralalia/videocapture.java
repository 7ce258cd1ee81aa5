/*
 * Runs a screen that records a short clip from the back camera and stores it encrypted. Android
 * lifecycle, menu and key callbacks pass through the process-wide processBA, which raises named
 * events handled by the static underscore methods. Those methods share state through static fields
 * and the mostCurrent instance. Setup runs in a fixed order: onCreate builds the layout,
 * WaitForLayout waits for it to be measured, and afterFirstLayout then runs _globals,
 * _activity_create and activity_resume. A clip flows from the camera into a plain temporary file,
 * is encrypted under a generated name, can be decrypted back into the temporary file for replay,
 * and is then either handed on through PostVideoToService or deleted.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class videocapture extends Activity implements B4AActivity{
	/**
	 * The instance every static handler reaches its views through. It is set in onCreate and
	 * onResume and cleared in onPause, so it is null while the page is paused; WaitForLayout and
	 * ResumeMessage check it before use.
	 */
	public static videocapture mostCurrent;
	/**
	 * False at each onCreate and set true once WaitForLayout has seen a measured layout, so a
	 * second queued poll returns at once instead of running afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first creation in the process. It reaches _activity_create as _firsttime
	 * and is cleared right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances. loadHtSubs lets
	 * it dispatch event names such as activity_create to the matching static methods of this
	 * class.
	 */
	public static BA processBA;
	/**
	 * Bound to this instance's layout and still null until afterFirstLayout runs; onResume uses
	 * that null to recognise the first creation.
	 */
	BA activityBA;
	 ActivityWrapper _activity;
	/**
	 * Filled lazily by addMenuItem; null means onCreateOptionsMenu adds nothing and returns false.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * The last instance that paused without finishing. It is held weakly so it can still be
     * collected, and the next onCreate finishes it so that only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Base name of the encrypted clip. It is process-wide and _globals does not reset it, so it
     * outlives a single instance; _savelocalvideo fills it with a GUID when it is empty.
     */
    public static String _currentfilename = "";
/**
 * Target object of the delayed PostVideoToService call made in _savevideo.
 */
public static Object _returnactivity = null;
public static String _tempvideofilename = "";
public static String _tempvideofilepath = "";
public static String _encryptfilepath = "";
public static String _encryptpassowrd = "";
public static String _encryptvideofileextension = "";
public static String _encryptjpgfileextension = "";
/**
 * Set true by _savevideo. It decides whether back, cancel-style pauses and user-closed pauses
 * delete the encrypted clip, and it is reset by _globals and by each new recording.
 */
public static boolean _issave = false;
/**
 * Name of the chosen quality entry, shown in the remaining-time label.
 */
public static String _videoquality = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.audio.VideoViewWrapper _vv = null;
public videowrapper.videoWrapper _avc1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncamera = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreplay = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncancel = null;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _pw = null;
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

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first creation builds processBA. The display density stored here is what makes
        // dip values, such as the 10 dip gap in _activity_create, scale to pixels.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.videocapture");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (videocapture).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout has raised activity_create and
        // clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the link to any earlier instance's activity BA; afterFirstLayout installs the link
        // for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper is handed wl. Only when it returns true is wl also posted here after
        // 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root layout has a nonzero width, then pins
	 * its size and runs afterFirstLayout. It exits quietly if that has already happened or if no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the poll is queued
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params as fixed values, for example
			// 720 by 1184 stays 720 by 1184 from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters. The activity BA and wrapper must exist before events can reach views, and
	 * _globals, raised through initializeGlobals, allocates the wrappers that _activity_create
	 * configures, so it has to run first.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout wait was running; this one
        // then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.videocapture");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids are numbered again from 0 for each new layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode runtime only: raises SHELL on the first creation, then CREATE with the BA
        // objects, and rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.videocapture", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Runs main's process globals by reflection. Any failure is rethrown as a
        // RuntimeException, which aborts the creation.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (videocapture) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Handling activity_create can let another instance become current; in that case this one
		// must not be resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (videocapture) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11 and is called by reflection, so the menu
        // is rebuilt with any items added during create. Errors are printed, not thrown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are collected in order before the menu is built; onCreateOptionsMenu turns them into
	 * entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection, and only when a handler for its
            // click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        // A hook that returns true takes over building the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each item becomes one menu entry. addToBar items get setShowAsAction(1), which shows
		// them in the bar when there is room. Each click raises the item's lowercased event name
		// with _click added.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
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
        // 16908332 is the value of android.R.id.home, the action bar home button.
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
    // Always returns true, so the menu is shown whatever the hook does.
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
     * The focus event is raised only when a handler for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into an event named after the item; the item's title is passed as the
	 * sender.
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
    public static Class<?> getObject() {
		return videocapture.class;
	}
	/**
	 * The result goes to processBA first; hooks then receive only the request and result codes,
	 * not the intent data.
	 */
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Tri-state caches: null until the first key event checks whether a handler exists, after
     * which the stored answer is reused.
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
            // On API 18 and later, back is consumed at once and the handler runs from a posted
            // runnable, and HandleKeyDelayed then decides whether to finish. Other keys are
            // handled synchronously and fall through to the system when not consumed.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				if (HandleKeyDelayed(keyCode))
                    return true;
			}
		}
		
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            HandleKeyDelayed(kc);
        }
    }
    /**
     * A handler result of null or true means the key is consumed. False with the back key finishes
     * the page. _activity_keypress always returns False, so back always closes the page after its
     * cleanup.
     */
    private boolean HandleKeyDelayed(int kc) {
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, kc);
		if (res == null || res == true) {
            return true;
        }
        else if (kc == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key down, a null or true result consumes the key.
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
        // With no wrapper yet, the layout wait never completed and there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (videocapture) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // Remembered so that onDestroy knows whether activity_pause already released the camera.
        pausedClosing = activityBA.activity.isFinishing();
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that queued WaitForLayout and ResumeMessage runs ignore this instance until
        // onResume.
        mostCurrent = null;
		// Recorded only when not finishing, so the next onCreate can finish this leftover
		// instance.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * The isFinishing value from the last pause. It stays false if the page was never paused past
	 * the early returns.
	 */
	private boolean pausedClosing = false;
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
        // activity_pause only releases these when the user closed the page.
        if (!pausedClosing && _avc1 != null) {
            // Errors during release are printed so that onDestroy still completes.
            try {
                _avc1.releaseResources();
                _avc1.stopTimer();
                _pw.ReleaseKeepAlive();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on first activity create
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume, but only if the instance it holds weakly is still
     * current when the message runs.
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
            BA.LogInfo("** Activity (videocapture) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
    /**
     * Raises the globals event, which runs _globals and allocates this instance's wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One event is raised per requested permission; a grant result of 0 is PERMISSION_GRANTED,
        // so it is sent as true.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Configures the recorder, picks a quality and places the playback view. Save and replay stay
     * disabled until a recording has been stopped and encrypted.
     */
    public static String _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded first, because the recorder position and size read below come from it.
mostCurrent._activity.LoadLayout("videocapture",mostCurrent.activityBA);
// 1*60*1000 evaluates to 60000; the size cap below is 1000000000.
mostCurrent._avc1.setMaximimDuration((int) (1*60*1000));
mostCurrent._avc1.setMaximumFileSize((long) (1000000000));
mostCurrent._avc1.setMaximumDurationReachedToastMessage("已到达最大时长限制");
mostCurrent._avc1.setMaximumFileSizeReachedToastMessage("已到达最大文件限制");
// The recorder writes under the temporary name and folder set in _globals. The delete, encrypt and
// replay helpers look for that file as tempvideo.mp4 in apptemp/videos under the external root.
mostCurrent._avc1.setVideoName(_tempvideofilename);
mostCurrent._avc1.setAddTimeStampToFileName(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._avc1.setStopCameraOnMaxSizeDuration(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._avc1.setShowToastMessages(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._avc1.setVideoFolderName(_tempvideofilepath);
mostCurrent._avc1.setAddTimeStampToFileName(anywheresoftware.b4a.keywords.Common.False);
// The back camera is selected, matching the back-camera qualities that _setvideoquality reads.
mostCurrent._avc1.setCameraToUse(mostCurrent._avc1.CAMERA_BACK);
_setvideoquality();
mostCurrent._vv.Initialize(mostCurrent.activityBA,"vv");
// The playback view sits to the right of the camera preview
mostCurrent._activity.AddView((android.view.View)(mostCurrent._vv.getObject()),(int) (mostCurrent._avc1.getLeft()+mostCurrent._avc1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._avc1.getTop(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),mostCurrent._avc1.getHeight());
// Same bounds as AddView. Example: camera left 0 and width 300 px at density 2 gives x = 300 + 20
// = 320; on a 720 px screen the width is 360 − 40 = 320 px, and the height equals the camera's.
mostCurrent._vv.SetLayout((int) (mostCurrent._avc1.getLeft()+mostCurrent._avc1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._avc1.getTop(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),mostCurrent._avc1.getHeight());
mostCurrent._btnsave.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnreplay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// A brightness of 1 is the maximum.
anywheresoftware.b4a.phone.Phone.SetScreenBrightness(processBA,(float) (1));
// Keep the screen awake while recording
mostCurrent._pw.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Back while unsaved stops playback and deletes both the temporary and the encrypted file; a saved
 * clip is kept. Returning False lets HandleKeyDelayed finish the page.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (_issave==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._vv.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._vv.Pause();
 };
_deletetempvideofile();
_deleteencryptvideofile();
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * The temp file is always removed. The encrypted file survives a save or any pause the user did not
 * close. Camera, timer and wake lock are released only when the user closes the page; any other
 * pause keeps them.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_deletetempvideofile();
// An unsaved encrypted video is discarded when the page closes
if (_userclosed && _issave==anywheresoftware.b4a.keywords.Common.False) { 
_deleteencryptvideofile();
 };
if (_userclosed) { 
mostCurrent._avc1.releaseResources();
mostCurrent._avc1.stopTimer();
mostCurrent._pw.ReleaseKeepAlive();
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Only a true flag acts. It calls the same toggle that _takevideo uses to stop, then encrypts the
 * clip exactly as a manual stop would.
 */
public static String  _avc1_max_duration_reached(boolean _e) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("maximum duration reached = "+BA.ObjectToString(_e));
if (_e) { 
mostCurrent._avc1.setStartStopRecording();
_savelocalvideo();
 };
return "";
}
/**
 * Handled the same way as the duration limit: stop, then encrypt.
 */
public static String  _avc1_max_file_size_reached(boolean _e) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("maximum file size reached = "+BA.ObjectToString(_e));
if (_e) { 
mostCurrent._avc1.setStartStopRecording();
_savelocalvideo();
 };
return "";
}
public static String  _avc1_recording_time_remaining(String _s) throws Exception{
// Pad the remaining time to the form 00:00
if (_s.length()==3) { 
// Assumes the colon is at index 1, for example "1:5" becomes "01:05". The result has 5 characters,
// so the two checks below leave it unchanged.
_s = "0"+_s.substring((int) (0),(int) (2))+"0"+_s.substring((int) (2),(int) (3));
 };
if (_s.length()==4 && _s.indexOf(":")==2) { 
// Seconds are missing a digit, for example "01:5" becomes "01:05".
_s = _s.substring((int) (0),(int) (3))+"0"+_s.substring((int) (3),(int) (4));
 };
if (_s.length()==4 && _s.indexOf(":")==1) { 
// Minutes are missing a digit, for example "1:05" becomes "01:05".
_s = "0"+_s;
 };
mostCurrent._label1.setText(BA.ObjectToCharSequence("录制剩余时间:"+_s+" 使用的模式是: "+_videoquality));
return "";
}
public static String  _btncamera_click() throws Exception{
_takevideo();
return "";
}
/**
 * Stops playback, deletes both files and closes the page. The pause that follows finds the files
 * already gone, because each delete first checks that the file exists.
 */
public static String  _btncancel_click() throws Exception{
if (mostCurrent._vv.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._vv.Stop();
 };
_deletetempvideofile();
_deleteencryptvideofile();
mostCurrent._activity.Finish();
return "";
}
/**
 * Replay is enabled only after _savelocalvideo, so _currentfilename already names an encrypted
 * clip here.
 */
public static String  _btnreplay_click() throws Exception{
// Decrypt the saved video into the temporary file and play it
_decryptfile(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+_encryptfilepath,_currentfilename+mostCurrent._encryptvideofileextension,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+_tempvideofilepath,_tempvideofilename+".mp4");
// The decrypted copy is played from the temporary file, and _vv_complete deletes it again when
// playback ends.
mostCurrent._vv.LoadVideo(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+_tempvideofilepath,_tempvideofilename+".mp4");
mostCurrent._vv.Play();
return "";
}
/**
 * _savevideo sets _issave before Finish, so the pause that follows keeps the encrypted clip.
 */
public static String  _btnsave_click() throws Exception{
_savevideo();
mostCurrent._activity.Finish();
return "";
}
/**
 * Reads the whole source file into memory, decrypts it with the shared password and overwrites the
 * target, since append is False. The memory needed grows with the clip size.
 */
public static String  _decryptfile(String _sourcepath,String _sourcefilename,String _targetpath,String _targetfilename) throws Exception{
anywheresoftware.b4a.object.B4XEncryption _encryption = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
byte[] _b = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.keywords.Common.Log("sourcePath:"+_sourcepath);
anywheresoftware.b4a.keywords.Common.Log("SourceFileName:"+_sourcefilename);
anywheresoftware.b4a.keywords.Common.Log("TargetPath:"+_targetpath);
anywheresoftware.b4a.keywords.Common.Log("TargetFileName:"+_targetfilename);
_encryption = new anywheresoftware.b4a.object.B4XEncryption();
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(_sourcepath,_sourcefilename);
_b = anywheresoftware.b4a.keywords.Common.Bit.InputStreamToBytes((java.io.InputStream)(_in.getObject()));
_b = _encryption.Decrypt(_b,mostCurrent._encryptpassowrd);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_targetpath,_targetfilename,anywheresoftware.b4a.keywords.Common.False);
_out.WriteBytes(_b,(int) (0),_b.length);
_out.Close();
return "";
}
public static String  _deleteencryptvideofile() throws Exception{
// Path example: external root + /encryptdata/videos/ + the GUID name + .mp4.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+_encryptfilepath,_currentfilename+mostCurrent._encryptvideofileextension)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+_encryptfilepath,_currentfilename+mostCurrent._encryptvideofileextension);
 };
return "";
}
public static String  _deletetempvideofile() throws Exception{
// Path: external root + /apptemp/videos/tempvideo.mp4. The existence check makes repeated calls
// harmless.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+_tempvideofilepath,_tempvideofilename+".mp4")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+_tempvideofilepath,_tempvideofilename+".mp4");
 };
return "";
}
/**
 * The mirror of _decryptfile: the whole file is encrypted in memory with the same password, and
 * the target is overwritten.
 */
public static String  _encryptfile(String _sourcepath,String _sourcefilename,String _targetpath,String _targetfilename) throws Exception{
anywheresoftware.b4a.object.B4XEncryption _encryption = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
byte[] _b = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.keywords.Common.Log("sourcePath:"+_sourcepath);
anywheresoftware.b4a.keywords.Common.Log("SourceFileName:"+_sourcefilename);
anywheresoftware.b4a.keywords.Common.Log("TargetPath:"+_targetpath);
anywheresoftware.b4a.keywords.Common.Log("TargetFileName:"+_targetfilename);
_encryption = new anywheresoftware.b4a.object.B4XEncryption();
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(_sourcepath,_sourcefilename);
_b = anywheresoftware.b4a.keywords.Common.Bit.InputStreamToBytes((java.io.InputStream)(_in.getObject()));
_b = _encryption.Encrypt(_b,mostCurrent._encryptpassowrd);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_targetpath,_targetfilename,anywheresoftware.b4a.keywords.Common.False);
_out.WriteBytes(_b,(int) (0),_b.length);
_out.Close();
return "";
}
/**
 * Calls UUID.randomUUID through reflection and returns its 36-character text form of five
 * hyphen-separated hex groups.
 */
public static String  _getguid() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _uuid = null;
_uuid = new anywheresoftware.b4a.agraham.reflection.Reflection();
_uuid.Target = _uuid.RunStaticMethod("java.util.UUID","randomUUID",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
return BA.ObjectToString(_uuid.RunMethod("toString"));
}
/**
 * Runs for every new instance, before _activity_create. It resets _issave but leaves
 * _currentfilename alone, so a name set earlier in the process carries over.
 */
public static String  _globals() throws Exception{
mostCurrent._vv = new anywheresoftware.b4a.audio.VideoViewWrapper();
mostCurrent._avc1 = new videowrapper.videoWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btncamera = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnreplay = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tempvideofilename = "tempvideo";
mostCurrent._tempvideofilepath = "apptemp/videos";
mostCurrent._encryptfilepath = "encryptdata/videos";
// Both encrypt and decrypt use this value, so changing it makes clips written earlier unreadable.
mostCurrent._encryptpassowrd = "ENCRYPTION_PASSWORD_PLACEHOLDER";
// Encrypted clips keep the .mp4 extension even though their content is ciphertext.
mostCurrent._encryptvideofileextension = ".mp4";
mostCurrent._encryptjpgfileextension = ".jpg";
_issave = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pw = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._videoquality = "";
return "";
}
public static String  _process_globals() throws Exception{
_currentfilename = "";
_returnactivity = new Object();
return "";
}
/**
 * Resets the camera caption so the next tap starts a new recording, enables save and replay, and
 * moves the clip into encrypted storage.
 */
public static String  _savelocalvideo() throws Exception{
mostCurrent._btncamera.setText(BA.ObjectToCharSequence("开始录制"));
mostCurrent._btnsave.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnreplay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Makes sure the encrypted folder exists before writing into it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+_encryptfilepath,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null)) == false) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_encryptfilepath);
 };
// A new file name is generated only for the first recording
if ((_currentfilename).equals("")) { 
_currentfilename = _getguid();
 };
// Later recordings keep the same name, so each new stop overwrites the earlier encrypted clip.
_encryptfile(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+_tempvideofilepath,_tempvideofilename+".mp4",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+_encryptfilepath,_currentfilename+mostCurrent._encryptvideofileextension);
// Once the clip is encrypted, the plain temporary copy is removed.
_deletetempvideofile();
return "";
}
/**
 * Stops any playback, marks the clip as saved so no pause or back press deletes it, and removes
 * the plain copy.
 */
public static String  _savevideo() throws Exception{
if (mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Stop();
 };
_issave = anywheresoftware.b4a.keywords.Common.True;
_deletetempvideofile();
// CallSubDelayed queues the call to PostVideoToService on _returnactivity instead of running it
// inline.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_returnactivity,"PostVideoToService");
return "";
}
/**
 * Chooses the first supported back-camera quality in the order QVGA, LOW, HIGH, 480P, 720P, 1080P,
 * 2160P. If none is found, recording is disabled and a toast is shown.
 */
public static String  _setvideoquality() throws Exception{
anywheresoftware.b4a.objects.collections.List _videoq = null;
int _i = 0;
boolean _hasqvga = false;
boolean _haslow = false;
boolean _hashigh = false;
boolean _has480p = false;
boolean _has720p = false;
boolean _has1080p = false;
boolean _has2160p = false;
_videoq = new anywheresoftware.b4a.objects.collections.List();
_videoq.Initialize();
// Qualities are read only when getBackFacingCamera returns 0; any other value disables all three
// buttons.
if (mostCurrent._avc1.getBackFacingCamera()==0) { 
_videoq.setObject(mostCurrent._avc1.getBackSupportedVideoQuality((int) (0)));
// Try the supported qualities in order of preference; the first match wins
for (_i = 0; _i <= _videoq.getSize()-1; _i++) {
if (_videoq.Get(_i).equals("QUALITY_QVGA")) {
mostCurrent._avc1.setVideoQuality(mostCurrent._avc1.QUALITY_QVGA);
_hasqvga = anywheresoftware.b4a.keywords.Common.True;
break;
 };
 };
if (_hasqvga==anywheresoftware.b4a.keywords.Common.False) { 
for (_i = 0; _i <= _videoq.getSize()-1; _i++) {
if (_videoq.Get(_i).equals("QUALITY_LOW")) {
mostCurrent._avc1.setVideoQuality(mostCurrent._avc1.QUALITY_LOW);
_haslow = anywheresoftware.b4a.keywords.Common.True;
break;
 };
 };
 };
if (_hasqvga==anywheresoftware.b4a.keywords.Common.False && _haslow==anywheresoftware.b4a.keywords.Common.False) { 
for (_i = 0; _i <= _videoq.getSize()-1; _i++) {
if (_videoq.Get(_i).equals("QUALITY_HIGH")) {
mostCurrent._avc1.setVideoQuality(mostCurrent._avc1.QUALITY_HIGH);
_hashigh = anywheresoftware.b4a.keywords.Common.True;
break;
 };
 };
 };
if (_hasqvga==anywheresoftware.b4a.keywords.Common.False && _haslow==anywheresoftware.b4a.keywords.Common.False && _hashigh==anywheresoftware.b4a.keywords.Common.False) { 
for (_i = 0; _i <= _videoq.getSize()-1; _i++) {
if (_videoq.Get(_i).equals("QUALITY_480P")) {
mostCurrent._avc1.setVideoQuality(mostCurrent._avc1.QUALITY_480P);
_has480p = anywheresoftware.b4a.keywords.Common.True;
break;
 };
 };
 };
if (_hasqvga==anywheresoftware.b4a.keywords.Common.False && _haslow==anywheresoftware.b4a.keywords.Common.False && _hashigh==anywheresoftware.b4a.keywords.Common.False && _has480p==anywheresoftware.b4a.keywords.Common.False) { 
for (_i = 0; _i <= _videoq.getSize()-1; _i++) {
if (_videoq.Get(_i).equals("QUALITY_720P")) {
mostCurrent._avc1.setVideoQuality(mostCurrent._avc1.QUALITY_720P);
_has720p = anywheresoftware.b4a.keywords.Common.True;
break;
 };
 };
 };
if (_hasqvga==anywheresoftware.b4a.keywords.Common.False && _haslow==anywheresoftware.b4a.keywords.Common.False && _hashigh==anywheresoftware.b4a.keywords.Common.False && _has480p==anywheresoftware.b4a.keywords.Common.False && _has720p==anywheresoftware.b4a.keywords.Common.False) { 
for (_i = 0; _i <= _videoq.getSize()-1; _i++) {
if (_videoq.Get(_i).equals("QUALITY_1080P")) {
mostCurrent._avc1.setVideoQuality(mostCurrent._avc1.QUALITY_1080P);
_has1080p = anywheresoftware.b4a.keywords.Common.True;
break;
 };
 };
 };
if (_hasqvga==anywheresoftware.b4a.keywords.Common.False && _haslow==anywheresoftware.b4a.keywords.Common.False && _hashigh==anywheresoftware.b4a.keywords.Common.False && _has480p==anywheresoftware.b4a.keywords.Common.False && _has720p==anywheresoftware.b4a.keywords.Common.False && _has1080p==anywheresoftware.b4a.keywords.Common.False) { 
for (_i = 0; _i <= _videoq.getSize()-1; _i++) {
if (_videoq.Get(_i).equals("QUALITY_2160P")) {
mostCurrent._avc1.setVideoQuality(mostCurrent._avc1.QUALITY_2160P);
_has2160p = anywheresoftware.b4a.keywords.Common.True;
break;
 };
 };
 };
// Reached when nothing matched, including when the supported list is empty.
if (_hasqvga==anywheresoftware.b4a.keywords.Common.False && _haslow==anywheresoftware.b4a.keywords.Common.False && _hashigh==anywheresoftware.b4a.keywords.Common.False && _has480p==anywheresoftware.b4a.keywords.Common.False && _has720p==anywheresoftware.b4a.keywords.Common.False && _has1080p==anywheresoftware.b4a.keywords.Common.False && _has2160p==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._btncamera.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsave.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnreplay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法取得拍摄参数,请与管理员联系"),anywheresoftware.b4a.keywords.Common.False);
 }else {
// Relies on break leaving _i at the matched index. Example list ["QUALITY_HIGH","QUALITY_LOW"]:
// the QVGA loop finds nothing, the LOW loop breaks at i=1, and the later loops are skipped, so
// _i=1 gives "QUALITY_LOW".
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_videoq.Get(_i)));
mostCurrent._videoquality = BA.ObjectToString(_videoq.Get(_i));
 };
 }else {
mostCurrent._btncamera.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsave.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnreplay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法取得拍摄参数,请与管理员联系"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * One button toggles recording; the same recorder call both starts and stops it.
 */
public static String  _takevideo() throws Exception{
// The button text tells whether recording is about to start or stop
if (mostCurrent._btncamera.getText().equals("开始录制")) { 
// Any leftover temporary file is removed before a new recording writes there.
_deletetempvideofile();
mostCurrent._avc1.setStartStopRecording();
mostCurrent._btncamera.setText(BA.ObjectToCharSequence("结束录制"));
mostCurrent._btnsave.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnreplay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// A new clip counts as unsaved until _savevideo runs.
_issave = anywheresoftware.b4a.keywords.Common.False;
 }else {
// Stopping encrypts the clip straight away through _savelocalvideo.
mostCurrent._avc1.setStartStopRecording();
_savelocalvideo();
 };
return "";
}
public static String  _vv_complete() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Playing completed");
// Removes the decrypted copy that _btnreplay_click wrote for playback.
_deletetempvideofile();
return "";
}
}
