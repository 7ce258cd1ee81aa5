/*
 * Android activity that lists animal quarantine certificates fetched from a query service, shows
 * one record's details and prints it over a Bluetooth serial link or renders it as a PDF. The
 * platform callbacks in the upper part pass lifecycle, menu, key and permission events to
 * processBA, which dispatches them by name to the static underscore methods below, such as
 * activity_create, jobdone and serial1_connected. Those methods share state in static fields and
 * on mostCurrent: the selected row index _jls, the record set _pdata, the ear tag list and the
 * open AsyncStreams. Network calls are asynchronous: each request names its httpjob, and _jobdone
 * routes the reply by that name to the next step.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class printdwb extends Activity implements B4AActivity{
	/**
	 * Points at the live instance from onCreate or onResume until onPause clears it. The static
	 * event methods reach every view through it, and WaitForLayout and ResumeMessage check it
	 * before touching the UI.
	 */
	public static printdwb mostCurrent;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it, so two copies of this screen don't stay alive.
     */
    public static WeakReference<Activity> previousOne;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * True until the first activity_create of the process has been raised; it is passed as that
     * event's firsttime argument, so the Bluetooth and bitmap setup runs once.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher built by the first onCreate and kept across instances; it raises
	 * named events to the static methods and runs hooks.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to the layout and created in afterFirstLayout; it stays null
	 * until then, and onResume uses that to tell first creation from a real resume.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached result of the activity_keypress handler lookup; null means not yet checked, so
     * subExists runs once per instance. The next field does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	/**
	 * Only the first onCreate in the process builds processBA and sets the device scale; a later
	 * one finishes a leftover paused instance instead. The event chain is not started here:
	 * WaitForLayout waits until the layout has a size, because the create handler sizes its views
	 * from the screen dimensions.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.printdwb");
            processBA.loadHtSubs(this.getClass());
            float deviceScale =getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (printdwb).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout has raised create and clears the flag before
        // raising activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is the constant false, so the title feature is always removed;
		// requestFeature has to run before setContentView below or the platform rejects it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Cleared so no weak reference to an earlier instance's dispatcher remains while this one
        // is being laid out.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is static and an earlier instance may have left it true, so it is reset before
		// the new wait starts.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the helper returns true the wait starts after 5 ms; when it returns false, wl has
        // been handed to the helper and no post is made here.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Static so the static WaitForLayout can read it; once true, any WaitForLayout still queued
	 * returns at once.
	 */
	static boolean afterFirstLayout;
    /**
     * Polls every 5 ms until the layout reports a nonzero width, then copies the measured size
     * into the layout params and continues creation on mostCurrent. It stops silently if the
     * activity was paused meanwhile and mostCurrent is null.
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
     * Creates the activity dispatcher and wrapper, then raises globals, activity_create and
     * activity_resume in that order. The order matters: _globals makes the view wrappers that
     * _activity_create loads layouts into, and _activity_create builds the lists that the resume
     * query and its reply use. The mostCurrent check is repeated after create because onPause may
     * have run during the create handler.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.printdwb");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View IDs restart at zero for each instance's wrappers.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.printdwb", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialised before the activity globals and before activity_create,
        // so the static Bluetooth objects exist when create initialises them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (printdwb) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances receive firsttime false and skip
		// re-initialising Bluetooth and the bitmaps.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (printdwb) Resume **");
        processBA.raiseEvent(null, "activity_resume"); 
        // invalidateOptionsMenu is looked up reflectively, so the class still loads below API 11;
        // the call asks the platform to rebuild the menu from menuItems.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
				
			}
		}
    }
	/**
	 * Collects menu entries in call order. The list is created on the first add, so it stays null
	 * when no item is added, and onCreateOptionsMenu then returns false and shows no menu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when a home-click handler exists, then lets a hook
	 * take over. Otherwise each collected item becomes a menu entry with its icon, shown in the
	 * bar when addToBar is set, and its click raises the lower-cased event name plus _click.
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
 /**
  * Only the platform home item ID (android.R.id.home) raises activity_actionbarhomeclick and is
  * consumed; ordinary entries have their own click listeners and fall through to the platform.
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
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
/**
 * The event is raised only when a handler exists, so focus changes cost nothing otherwise.
 */
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * One listener per menu item, holding the lower-cased event name; a click raises the name plus
	 * _click with the item title as sender and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The returned class is passed as the callback target to httpjob, the dialogs and esc_pos,
     * which raise their events back into this class's static methods.
     */
    public static Class<?> getObject() {
		return printdwb.class;
	}
	/**
	 * A hook may consume the key first. If activity_keypress exists, Back on API 18 and above is
	 * posted to run after this callback returns and is reported handled at once; other keys run
	 * the handler immediately and are consumed when it returns true or nothing. Keys not consumed
	 * go to the platform.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * A handler result of null or true consumes the key; false hands it to the platform.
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
	/**
	 * setIntent makes later getIntent calls see this intent rather than the one that launched the
	 * activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early when creation never finished (_activity null) or another instance is current.
     * Otherwise it closes any message box, raises activity_pause with whether the activity is
     * finishing, clears mostCurrent, and keeps a weak reference to this instance when it is only
     * pausing, so the next onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (printdwb) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
     * During first creation activityBA is still null and afterFirstLayout raises resume itself;
     * after that, resume is posted through ResumeMessage rather than raised inside this callback.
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
     * Holds the instance weakly and drops the resume if, when the message runs, that instance is
     * no longer mostCurrent, for example because it was paused again before the message was
     * handled.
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
            BA.LogInfo("** Activity (printdwb) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result goes to processBA first; the hook then receives only the request and result
	 * codes, not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises globals synchronously, which runs _globals and creates fresh view wrappers for this
     * instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, pairing its name with whether its grant
     * code is 0 (PackageManager.PERMISSION_GRANTED). With two permissions where only the first was
     * granted, the events carry (first, true) and then (second, false). grantResults must be at
     * least as long as permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The Bluetooth admin, serial port and found-device list are static, so they outlive a recreated
 * activity; _process_globals creates them and the first activity_create initialises the admin and
 * serial port.
 */
public static anywheresoftware.b4a.objects.Serial.BluetoothAdmin _admin = null;
public static anywheresoftware.b4a.objects.Serial _serial1 = null;
public static anywheresoftware.b4a.objects.collections.List _founddevices = null;
/**
 * The printer last picked from printlist; _jobdone reads its name and MAC once the server approves
 * the connection.
 */
public static printanimal._nameandmac _connecteddevice = null;
/**
 * Stream over the current serial connection, recreated on each successful connect and written to
 * by both print routines.
 */
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _astream = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _print = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _pnback = null;
public personaldialogs _md = null;
public dataset _pdata = null;
/**
 * Row background bitmap loaded from assets on the first create; _printear and _startprint declare
 * a local _tb that hides this field.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _select_k = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _select_d = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_bottom = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_t = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_zj = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_zj2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_bottom2 = null;
/**
 * Index of the selected record in _pdata. Each list query sets it to -1 (no selection), and
 * _p_click sets it from the tapped row's tag.
 */
public static int _jls = 0;
public dateclass _dc = null;
public esc_pos _ds = null;
public com.obrelor.baQRCode.baQRCode _cqr = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnallowconnection = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsearchfordevices = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
/**
 * Overlay list showing the selected record's details; it covers the same rectangle as printlist
 * and the record scroll view.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
/**
 * True only while a serial connection is up; _dlist_itemclick requires it before printing the ear
 * tag page.
 */
public static boolean _canprintear = false;
/**
 * Raw ear tag text from the last SALERREPORT6 reply, tags separated by the letter e; emptied when
 * a new row is tapped.
 */
public static String _earnostring = "";
/**
 * Tags split out of _earnostring by _isprintpaper, which clears and refills the list on every
 * call.
 */
public anywheresoftware.b4a.objects.collections.List _earlist = null;
/**
 * Overlay list for choosing a printer; row 0 is the searching placeholder, so row n corresponds to
 * _founddevices entry n-1.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _printlist = null;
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

/**
 * Looks up the main class of the running package by name and invokes its static
 * initializeProcessGlobals; a missing class or method surfaces as a RuntimeException during
 * creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }
/**
 * On the first create in the process, initialises the Bluetooth admin and serial objects and loads
 * three asset bitmaps; every create then loads the layouts and places the record scroll view and
 * the two hidden overlay lists. All three get the full width, start 50 dip from the top and are
 * 100 dip shorter than the screen, so on a 640 dip tall screen they span y 50 to 590.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
_admin.Initialize(processBA,"admin");
_serial1.Initialize("serial1");
_tb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/117.png");
_select_k.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"declare/tu_kuang.png");
_select_d.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"declare/tu_duihao.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._pnbar.LoadLayout("bar_PrintDWA",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("动物B证列表"));
// The scroll view's inner panel starts with the same height as the visible area; _loadreport
// resets it to fit the rows.
mostCurrent._pnback.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
mostCurrent._earlist.Initialize();
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
mostCurrent._ds._initialize(processBA,getObject(),"DS");
// The DateTime format is process-wide; dc and the date parsing in the print routines expect
// year-month-day with dashes.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// dc starts from the current time with its period label, and _executequery reads its begin and end
// dates.
mostCurrent._dc._initialize(processBA,"本周",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
mostCurrent._printlist.Initialize(mostCurrent.activityBA,"printList");
mostCurrent._printlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._printlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._printlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._printlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._printlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._printlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
mostCurrent._cqr.initialize();
// Without a connection an error dialog is shown and no query is sent here; activity_resume, raised
// right after create, calls _executequery regardless of this check.
if (mostCurrent._init._checkconnection(mostCurrent.activityBA)) { 
_executequery();
 }else {
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Back closes an open overlay first, the details list before the printer list, and consumes the
 * key; with neither open, all views are removed. Every key that reaches the end cancels the two
 * named jobs and returns false, so for Back HandleKeyDelayed.runDirectly finishes the activity,
 * while other keys go on to the platform.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._printlist.getVisible()) { 
mostCurrent._printlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._activity.RemoveAllViews();
 };
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Only when the user closes the screen are the printer stream closed and the serial port
 * disconnected; an ordinary pause keeps the connection. DoEvents lets pending messages run between
 * closing the stream and disconnecting.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
_astream.Close();
anywheresoftware.b4a.keywords.Common.DoEvents();
_serial1.Disconnect();
 };
return "";
}
/**
 * Runs on every resume, including the one right after create, and re-queries the list. The four
 * Bluetooth controls start disabled; if the adapter is off, Enable is attempted and they stay
 * disabled until a state change arrives, while an adapter already on enables them at once through
 * _admin_statechanged.
 */
public static String  _activity_resume() throws Exception{
_executequery();
mostCurrent._btnsearchfordevices.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnallowconnection.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.Not(_admin.IsEnabled())) { 
if (anywheresoftware.b4a.keywords.Common.Not(_admin.Enable())) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("蓝牙打开失败."),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("正在打开蓝牙..."),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// 12: adapter already switched on
_admin_statechanged((int) (12),(int) (0));
 };
return "";
}
/**
 * Every found device is logged, but only those whose name equals the fixed printer name are kept;
 * each kept device goes both into _founddevices and as a row below the placeholder in printlist,
 * preserving the offset of one between them.
 */
public static String  _admin_devicefound(String _name,String _mac) throws Exception{
printanimal._nameandmac _device1 = null;
anywheresoftware.b4a.keywords.Common.Log(_name+":"+_mac);
_device1 = new printanimal._nameandmac();
_device1.Name /*String*/  = _name;
_device1.Mac /*String*/  = _mac;
if ((_name).equals("动监打印机")) { 
_founddevices.Add((Object)(_device1));
mostCurrent._printlist.AddSingleLine(BA.ObjectToCharSequence(_name));
 };
return "";
}
/**
 * With no matching device the printer list is hidden; when devices were found it stays open for
 * the user to choose.
 */
public static String  _admin_discoveryfinished() throws Exception{
if (_founddevices.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("未找到打印机."),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._printlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._printlist.SendToBack();
 };
return "";
}
/**
 * The four controls follow one rule: enabled exactly when the new state is 12, the value the
 * resume code passes for an adapter already on; any other state disables them.
 */
public static String  _admin_statechanged(int _newstate,int _oldstate) throws Exception{
mostCurrent._btnsearchfordevices.setEnabled((_newstate==12));
mostCurrent._btnallowconnection.setEnabled(mostCurrent._btnsearchfordevices.getEnabled());
mostCurrent._label1.setEnabled(mostCurrent._btnsearchfordevices.getEnabled());
mostCurrent._label2.setEnabled(mostCurrent._btnsearchfordevices.getEnabled());
return "";
}
/**
 * Asks the system to make the device discoverable for 300 seconds, then listens for an incoming
 * serial connection, which reports through serial1_connected like an outgoing one.
 */
public static String  _allowconnect() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.bluetooth.adapter.action.REQUEST_DISCOVERABLE","");
_i.PutExtra("android.bluetooth.adapter.extra.DISCOVERABLE_DURATION",(int) (300));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
_serial1.Listen(processBA);
return "";
}
/**
 * A broken stream disables both print controls and the ear tag path; only a new successful
 * connection through serial1_connected enables them again.
 */
public static String  _astream_error() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("连接断开."),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_canprintear = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Data coming back from the printer is ignored.
 */
public static String  _astream_newdata(byte[] _buffer) throws Exception{
return "";
}
/**
 * Termination is treated exactly like a stream error.
 */
public static String  _astream_terminated() throws Exception{
_astream_error();
return "";
}
/**
 * Hides the detail overlay before opening the add screen; _label4_click does the same.
 */
public static String  _btnadd_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._printdwb_add.getObject()));
return "";
}
public static String  _btnallowconnection_click() throws Exception{
_allowconnect();
return "";
}
public static String  _btndel_click() throws Exception{
_delquarant();
return "";
}
/**
 * Hides the keyboard and cancels the two named background jobs before removing the views and
 * finishing.
 */
public static String  _btnreturn_click() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * When esc_pos holds a previous printer MAC the user is asked first, and the dialog calls
 * ConnectUp on confirm and SearchDevices on cancel; with none it searches at once. _label2_click
 * repeats this.
 */
public static String  _btnsearchfordevices_click() throws Exception{
if ((mostCurrent._ds._upmacaddress).equals("") == false) { 
mostCurrent._md._show3("提示","是否连接上次连接的打印机？","ConnectUp","SearchDevices","确定","取消");
 }else {
_searchdevices();
 };
return "";
}
public static String  _btnzf_click() throws Exception{
_zfquarant();
return "";
}
/**
 * Registers the chosen printer with the server before any connection is made. The SALERREPORT2
 * reply must be INSERT or OK, case ignored, for _jobdone to connect to _connecteddevice; any other
 * body shows an error dialog.
 */
public static String  _checkprintquery(String _fprintname,String _fprintaddress) throws Exception{
String _url = "";
httpjob _h = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
_url = _url+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FIMSI="+mostCurrent._init._getimsi(mostCurrent.activityBA)+"&FPrintName="+_fprintname+"&FPrintAddress="+_fprintaddress+"&FReportClass=TDJ_CheckPrintList&FFuncClass=PrintCDWB";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_h = new httpjob();
_h._initialize(processBA,"SALERREPORT2",getObject());
_h._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
return "";
}
/**
 * Connects to the MAC saved through init; the outcome arrives in serial1_connected, which hides
 * the progress dialog.
 */
public static String  _connectup() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在连接: "+mostCurrent._init._getupmacaddress(mostCurrent.activityBA)));
_serial1.Connect(processBA,mostCurrent._init._getupmacaddress(mostCurrent.activityBA));
return "";
}
public static String  _createearpdf() throws Exception{
com.dralalia.shao.inttocn.IntToChinese _intochinese = null;
anywheresoftware.b4a.objects.PdfDocumentWrapper _pdfdoc = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
int _i = 0;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _fos = null;
String _dtstr = "";
int _year = 0;
int _month = 0;
int _day = 0;
mostCurrent._pdata._moveto(_jls);
_intochinese = new com.dralalia.shao.inttocn.IntToChinese();
_pdfdoc = new anywheresoftware.b4a.objects.PdfDocumentWrapper();
_pdfdoc.Initialize();
_pdfdoc.StartPage((int) (595),(int) (842));
_canvas1 = _pdfdoc.getCanvas();
_canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName")),(float) (60),(float) (10),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerPhone")),(float) (150),(float) (10),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName")),(float) (40),(float) (20),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,_intochinese.format(BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity")))+BA.ObjectToString(mostCurrent._pdata._getfield("FUnit")),(float) (80),(float) (20),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FCYR")),(float) (180),(float) (20),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FCYRDH")),(float) (50),(float) (30),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,"√",(float) (60),(float) (30),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (2),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FQuarantSN")),(float) (90),(float) (30),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,"√",(float) (110),(float) (30),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (2),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
// A check mark is drawn only when the transport field equals one of the four listed values; any
// other value draws none.
switch (BA.switchObjectToInt(BA.ObjectToString(mostCurrent._pdata._getfield("FYZFS")),"公路","铁路","水路","民航")) {
case 0: {
_canvas1.DrawText(mostCurrent.activityBA,"√",(float) (60),(float) (30),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (2),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 break; }
case 1: {
_canvas1.DrawText(mostCurrent.activityBA,"√",(float) (60),(float) (30),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (2),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 break; }
case 2: {
_canvas1.DrawText(mostCurrent.activityBA,"√",(float) (60),(float) (30),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (2),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 break; }
case 3: {
_canvas1.DrawText(mostCurrent.activityBA,"√",(float) (60),(float) (30),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (2),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 break; }
}
;
_canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FYZGJPH")),(float) (150),(float) (30),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
{
final int step73 = 1;
final int limit73 = (int) (mostCurrent._earlist.getSize()-1);
for (_i = (int) (0) ; (step73 > 0 && _i <= limit73) || (step73 < 0 && _i >= limit73); _i = ((int)(0 + _i + step73))) {
_canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._earlist.Get(_i)),(float) (40),(float) (60+_i*10),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 }
};
// The record date is normalised by init and then parsed three times; the format is set just before
// because DateParse reads the process-wide pattern, which other code may have changed.
_dtstr = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FDate")),"Date");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_dtstr));
_month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_dtstr));
_day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_dtstr));
_canvas1.DrawText(mostCurrent.activityBA,mostCurrent._ds._inttohan(BA.NumberToString(_year)),(float) (160),(float) (110),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,mostCurrent._ds._inttohan(BA.NumberToString(_month)),(float) (170),(float) (110),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,mostCurrent._ds._inttohan(BA.NumberToString(_day)),(float) (180),(float) (110),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_pdfdoc.FinishPage();
// An existing file is deleted first, so the new page replaces it completely.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"dwbear.pdf")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"dwbear.pdf");
 };
_fos = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_fos = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"dwbear.pdf",anywheresoftware.b4a.keywords.Common.False);
_pdfdoc.WriteToStream(_fos.getObject());
_fos.Flush();
_fos.Close();
_pdfdoc.Close();
return "";
}
/**
 * Same page and file routine as _createearpdf, for the certificate itself, written to dwb.pdf.
 * Unlike the ear version it refills _earlist through _isprintpaper and draws the tags only when
 * there are at most three; with more it draws the attached-page note instead.
 */
public static String  _createpdf() throws Exception{
com.dralalia.shao.inttocn.IntToChinese _intochinese = null;
anywheresoftware.b4a.objects.PdfDocumentWrapper _pdfdoc = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
int _i = 0;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _fos = null;
String _earnoresult = "";
String _issuetime = "";
String _dtstr = "";
int _year = 0;
int _month = 0;
int _day = 0;
mostCurrent._pdata._moveto(_jls);
_intochinese = new com.dralalia.shao.inttocn.IntToChinese();
_pdfdoc = new anywheresoftware.b4a.objects.PdfDocumentWrapper();
_pdfdoc.Initialize();
_pdfdoc.StartPage((int) (595),(int) (842));
_canvas1 = _pdfdoc.getCanvas();
_canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName")),(float) (60),(float) (10),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerPhone")),(float) (150),(float) (10),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName")),(float) (40),(float) (20),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,_intochinese.format(BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity")))+BA.ObjectToString(mostCurrent._pdata._getfield("FUnit")),(float) (80),(float) (20),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FYT")),(float) (180),(float) (20),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FShi")),(float) (50),(float) (30),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,"√",(float) (60),(float) (30),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (2),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FXian")),(float) (90),(float) (30),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,"√",(float) (110),(float) (30),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (2),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FXiang")),(float) (150),(float) (30),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,"√",(float) (170),(float) (30),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (2),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FChun")),(float) (110),(float) (40),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FDShi")),(float) (50),(float) (50),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,"√",(float) (60),(float) (30),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (2),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FDXian")),(float) (90),(float) (50),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,"√",(float) (110),(float) (50),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (2),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FDXiang")),(float) (150),(float) (50),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,"√",(float) (170),(float) (50),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (2),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FDChun")),(float) (110),(float) (50),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
// For empty or ERROR text _isprintpaper returns its third result; neither branch then draws, and
// _earlist keeps what an earlier call left in it.
_earnoresult = _isprintpaper(_earnostring);
if ((_earnoresult).equals("打印")) { 
{
final int step62 = 1;
final int limit62 = (int) (mostCurrent._earlist.getSize()-1);
for (_i = (int) (0) ; (step62 > 0 && _i <= limit62) || (step62 < 0 && _i >= limit62); _i = ((int)(0 + _i + step62))) {
_canvas1.DrawText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._earlist.Get(_i)),(float) (40),(float) (60+_i*10),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 }
};
 }else 
{ if ((_earnoresult).equals("附页")) { 
_canvas1.DrawText(mostCurrent.activityBA,"耳标号见附页",(float) (40),(float) (60),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 };
 };
_canvas1.DrawText(mostCurrent.activityBA,"运载工具牌号："+BA.ObjectToString(mostCurrent._pdata._getfield("FYZGJPH")),(float) (20),(float) (100),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,mostCurrent._init._getusername(mostCurrent.activityBA),(float) (110),(float) (100),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,"装运前经"+BA.ObjectToString(mostCurrent._pdata._getfield("FZYQXD"))+"消毒",(float) (20),(float) (110),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_dtstr = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FDate")),"Date");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_dtstr));
_month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_dtstr));
_day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_dtstr));
_canvas1.DrawText(mostCurrent.activityBA,mostCurrent._ds._inttohan(BA.NumberToString(_year)),(float) (160),(float) (110),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,mostCurrent._ds._inttohan(BA.NumberToString(_month)),(float) (170),(float) (110),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,mostCurrent._ds._inttohan(BA.NumberToString(_day)),(float) (180),(float) (110),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
// The issue time is the current date and time from init, not the record date.
_issuetime = "出证时间："+mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","DATETIME");
_canvas1.DrawText(mostCurrent.activityBA,_issuetime,(float) (150),(float) (120),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_canvas1.DrawText(mostCurrent.activityBA,"24小时内到达有效",(float) (150),(float) (130),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (1),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
_pdfdoc.FinishPage();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"dwb.pdf")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"dwb.pdf");
 };
_fos = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_fos = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"dwb.pdf",anywheresoftware.b4a.keywords.Common.False);
_pdfdoc.WriteToStream(_fos.getObject());
_fos.Flush();
_fos.Close();
_pdfdoc.Close();
return "";
}
/**
 * Second step of both void and delete: once the first request is confirmed, this deletes the
 * selected record's apply item, and an OK reply (SALERREPORT7) re-runs the list query, which also
 * clears the selection.
 */
public static String  _delitem() throws Exception{
String _billid = "";
String _url = "";
httpjob _h = null;
mostCurrent._pdata._moveto(_jls);
_billid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
_url = _url+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_billid+"&FReportClass=TDJ_DW_DeleteAnimalApplyItem&FFuncClass=PrintDWB";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在处理..."));
_h = new httpjob();
_h._initialize(processBA,"SALERREPORT7",getObject());
_h._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
return "";
}
/**
 * Requires a selected row and refuses records in state 10. Otherwise the SALERREPORT5 reply, when
 * OK, shows a notice and chains into _delitem.
 */
public static String  _delquarant() throws Exception{
String _billid = "";
String _url = "";
httpjob _h = null;
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (_jls==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pdata._moveto(_jls);
if ((BA.ObjectToString(mostCurrent._pdata._getfield("FState"))).equals("10")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("只能删除未打印的证明."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_billid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
_url = _url+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_billid+"&FReportClass=TDJ_DeleteAnimalQuarant&FFuncClass=PrintDWB";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在处理..."));
_h = new httpjob();
_h._initialize(processBA,"SALERREPORT5",getObject());
_h._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
 };
 };
return "";
}
/**
 * The details list has 17 rows only when _showdetail put the attached-page row at position 0 above
 * its 16 fixed rows, so tapping that row prints the ear tag page, and only while a printer is
 * connected. Any tap closes the list.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._dlist.getSize()==17 && _position==0 && _canprintear) { 
_printear();
 };
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
/**
 * The selection is reset to -1 first, because the reply rebuilds every row and an old index would
 * no longer match; the date range comes from dc and the reply is handled as SALERREPORT1.
 */
public static String  _executequery() throws Exception{
String _url = "";
httpjob _h = null;
_jls = (int) (-1);
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
_url = _url+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillCode=800&FBeginDate="+mostCurrent._dc._begindate+"&FEndDate="+mostCurrent._dc._enddate+"&FReportClass=TDJ_PrintAnimalQuarant&FFuncClass=PrintDWB";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_h = new httpjob();
_h._initialize(processBA,"SALERREPORT1",getObject());
_h._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
return "";
}
/**
 * Moves the shared record cursor to the selection before reading FID, so later getfield calls also
 * see that row.
 */
public static String  _getbillid() throws Exception{
mostCurrent._pdata._moveto(_jls);
if (true) return BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
return "";
}
/**
 * With isdatetime set, replaces the T separator with a space and drops a .000 fraction. Otherwise
 * it takes characters 0-4, 5-7 and 8-10 as year, month and day and joins them with Chinese date
 * suffixes, so the input must have at least 10 characters or substring throws.
 */
public static String  _getdatetimestr(String _astr,boolean _isdatetime) throws Exception{
if (_isdatetime) { 
if (true) return _astr.replace("T"," ").replace(".000","");
 }else {
if (true) return _astr.substring((int) (0),(int) (4))+"年"+_astr.substring((int) (5),(int) (7))+"月"+_astr.substring((int) (8),(int) (10))+"日";
 };
return "";
}
/**
 * Creates fresh wrappers for this instance's views and helpers before activity_create, where
 * LoadLayout attaches the actual views. The selection starts at 0 here; the first list query sets
 * it to -1.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._print = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnback = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._md = new personaldialogs();
mostCurrent._pdata = new dataset();
mostCurrent._item_bottom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_zj = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_zj2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_bottom2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_t = new anywheresoftware.b4a.objects.PanelWrapper();
_jls = (int) (0);
mostCurrent._dc = new dateclass();
mostCurrent._ds = new esc_pos();
mostCurrent._cqr = new com.obrelor.baQRCode.baQRCode();
mostCurrent._btnallowconnection = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsearchfordevices = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
_canprintear = anywheresoftware.b4a.keywords.Common.False;
_earnostring = "";
mostCurrent._earlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._printlist = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
// Splits the ear tag string at each 'e' into earlist; more than three tags go to an attached page.
public static String  _isprintpaper(String _astr) throws Exception{
int _i = 0;
int _retn = 0;
int _lastn = 0;
// Empty or ERROR input returns the third result and leaves _earlist untouched.
if ((_astr).equals("") || (_astr).equals("ERROR")) { 
if (true) return "无";
 };
// The list is rebuilt on each call, so callers that print tags see only this string's tags.
mostCurrent._earlist.Clear();
_retn = (int) (0);
_lastn = (int) (0);
{
final int step94 = 1;
final int limit94 = (int) (_astr.length()-1);
// Each e closes a tag: the text since the previous cut is added and counted. For A1eB2eC3 the cuts
// at positions 2 and 5 add A1 and B2.
for (_i = (int) (0) ; (step94 > 0 && _i <= limit94) || (step94 < 0 && _i >= limit94); _i = ((int)(0 + _i + step94)) ) {
if (_astr.charAt(_i)==BA.ObjectToChar("e")) { 
mostCurrent._earlist.Add((Object)(_astr.substring(_lastn,_i)));
_lastn = (int) (_i+1);
_retn = (int) (_retn+1);
 };
 }
};
// After the loop _i equals the string length, so the text after the last e becomes the final tag:
// C3 in the example, giving three tags and the print result. A trailing e adds an empty last tag,
// and AeBeCeD gives four tags, which returns the attached-page result.
_retn = (int) (_retn+1);
mostCurrent._earlist.Add((Object)(_astr.substring(_lastn,_i)));
if (_retn>3) { 
if (true) return "附页";};
return "打印";
}
/**
 * Single reply handler for every httpjob this screen starts; the progress dialog is hidden before
 * anything else. switchObjectToInt maps the job name to its position in the list, so case 0 is
 * UpdateCPBalance, case 1 SALERREPORT1, case 2 SALERREPORT2 and so on. A failed job shows a retry
 * dialog, and an exception during handling closes the screen.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"UpdateCPBalance","SALERREPORT1","SALERREPORT2","SALERREPORT3","SALERREPORT4","SALERREPORT5","SALERREPORT6","SALERREPORT7")) {
case 0: {
if ((_job._getstring().toUpperCase()).equals("OK")) { 
anywheresoftware.b4a.keywords.Common.Log("成功更新库存");
 };
 break; }
case 1: {
// The dataset is created on the first list reply, then emptied and refilled from the reply on
// every query.
if (mostCurrent._pdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pdata._initialize(processBA,"PData",new String[]{""});
 };
mostCurrent._pdata._empty();
mostCurrent._pdata._loadfromkbmmwjson(_job._getstring3());
// With no records the row panel is cleared and a notice shown; _loadreport needs at least one
// record because it reads the last row it created.
if (mostCurrent._pdata._recordcount()>0) { 
_loadreport();
 }else {
mostCurrent._pnback.getPanel().RemoveAllViews();
mostCurrent._md._show("提示","未查到任何数据!",anywheresoftware.b4a.keywords.Common.False);
 };
// The print controls are enabled after each list reply, whether or not it held records.
_printenabled(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 2: {
// Only INSERT or OK lets the connection proceed. The MAC is saved through init before connecting,
// so ConnectUp can reuse it later.
if ((_job._getstring().toUpperCase()).equals("INSERT") == false && (_job._getstring().toUpperCase()).equals("OK") == false) { 
mostCurrent._md._show("提示","无法连接打印机，请退出功能重试!",anywheresoftware.b4a.keywords.Common.False);
 }else {
// This progress dialog can't be cancelled by the user; serial1_connected hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("正在连接: "+_connecteddevice.Name+" ("+_connecteddevice.Mac+")"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._setupmacaddress(mostCurrent.activityBA,_connecteddevice.Mac);
_serial1.Connect(processBA,_connecteddevice.Mac);
 };
 break; }
// SALERREPORT3 is the print-state update; any successful reply refreshes the list so the row shows
// its new state.
case 3: {
_executequery();
 break; }
// Void here and delete in the next case both chain into _delitem on OK; any other reply body ends
// the chain without a message.
case 4: {
if ((_job._getstring().toUpperCase()).equals("OK")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("已经作废"),anywheresoftware.b4a.keywords.Common.False);
_delitem();
 };
 break; }
case 5: {
if ((_job._getstring().toUpperCase()).equals("OK")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("已经删除"),anywheresoftware.b4a.keywords.Common.False);
_delitem();
 };
 break; }
// The raw tag text is kept for the print and PDF routines before the details list is shown.
case 6: {
_earnostring = _job._getstring();
anywheresoftware.b4a.keywords.Common.Log(_earnostring);
_showdetail();
 break; }
case 7: {
if ((_job._getstring().toUpperCase()).equals("OK")) { 
_executequery();
 };
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released on both the success and the failure branch. The exception path releases it
// as well.
_job._release();
 } 
       catch (Exception e) {
			// On any exception the job is still released, the two named jobs are cancelled and the
			// screen closes.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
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
public static String  _label2_click() throws Exception{
if ((mostCurrent._ds._upmacaddress).equals("") == false) { 
mostCurrent._md._show3("提示","是否连接上次连接的打印机？","ConnectUp","SearchDevices","确定","取消");
 }else {
_searchdevices();
 };
return "";
}
public static String  _label3_click() throws Exception{
_printright();
return "";
}
public static String  _label4_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._printdwb_add.getObject()));
return "";
}
public static String  _label5_click() throws Exception{
_zfquarant();
return "";
}
public static String  _label6_click() throws Exception{
_delquarant();
return "";
}
/**
 * Fetches the selected record's ear tags; the SALERREPORT6 reply stores them in _earnostring and
 * opens the details list.
 */
public static String  _loadearno() throws Exception{
String _billid = "";
String _url = "";
httpjob _h = null;
mostCurrent._pdata._moveto(_jls);
_billid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
_url = _url+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_billid+"&FReportClass=TDJ_PrintAnimalEarNo&FFuncClass=PrintDWB";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在处理..."));
_h = new httpjob();
_h._initialize(processBA,"SALERREPORT6",getObject());
_h._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
return "";
}
/**
 * Rebuilds the scrolling list with one 76 dip row per record, each loaded from itemchecklayout2.
 * LoadLayout rebinds the _item_* fields to the row just loaded, so the text set after it lands in
 * that row only. Each row's tag holds its record index for _p_click.
 */
public static String  _loadreport() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
mostCurrent._pnback.getPanel().RemoveAllViews();
mostCurrent._pnback.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
mostCurrent._pdata._merge();
mostCurrent._pdata._first();
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._pdata._recordcount()-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
mostCurrent._pdata._moveto(_i);
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.Initialize(mostCurrent.activityBA,"P");
// Row i is placed at y = 76 dip times i, so rows touch without gaps; row 2 starts at 152 dip.
mostCurrent._pnback.getPanel().AddView((android.view.View)(_p1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(76)*_i,mostCurrent._pnback.getPanel().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(76));
_p1.LoadLayout("itemchecklayout2",mostCurrent.activityBA);
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_tb.getObject()));
try {
mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,(android.widget.TextView)(mostCurrent._item_bottom.getObject()));
mostCurrent._item_title.setText(BA.ObjectToCharSequence("编号："+BA.ObjectToString(mostCurrent._pdata._getfield("FQuarantSN"))));
mostCurrent._item_zj.setText(BA.ObjectToCharSequence("货主："+BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName"))));
mostCurrent._item_zj2.setText(BA.ObjectToCharSequence("动物："+BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName"))+BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity"))+BA.ObjectToString(mostCurrent._pdata._getfield("FUnit"))));
mostCurrent._item_bottom.setText(BA.ObjectToCharSequence("到达地："+BA.ObjectToString(mostCurrent._pdata._getfield("FDsheng"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDShi"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDXian"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDxiang"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDchun"))));
mostCurrent._item_bottom2.setText(BA.ObjectToCharSequence("车次："+BA.ObjectToString(mostCurrent._pdata._getfield("FYZGJPH"))));
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1.Initialize(mostCurrent.activityBA,"l");
_l1.setTextSize((float) (12));
// 19 = CENTER_VERTICAL | LEFT
_l1.setGravity((int) (19));
// The status label sits at x 230 dip, 80 by 35 dip. State 0 reads as not printed in red; every
// other state reads as printed in green.
_p1.AddView((android.view.View)(_l1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(230),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(80),anywheresoftware.b4a.keywords.Common.DipToCurrent(35));
if ((BA.ObjectToString(mostCurrent._pdata._getfield("FState"))).equals("0")) { 
_l1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_l1.setText(BA.ObjectToCharSequence("未打印"));
 }else {
_l1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_l1.setText(BA.ObjectToCharSequence("已打印"));
 };
 } 
       catch (Exception e33) {
			// A failure while filling one row is recorded but does not stop the loop; the row
			// still gets its tag and stays selectable.
			processBA.setLastException(e33);
 };
_p1.setTag((Object)(_i));
 }
};
// The inner panel ends at the bottom of the last row, 76 dip times the record count; three records
// give 228 dip.
mostCurrent._pnback.getPanel().setHeight(_p1.getTop()+_p1.getHeight());
return "";
}
/**
 * The sender is the tapped row panel, and its tag becomes the selection. Every child of the row
 * panel is reset to white, one per record as _loadreport builds them, then the tapped row is
 * highlighted. Printing stays disabled and the old tag text is dropped until _loadearno's reply
 * reaches _showdetail, which enables printing again.
 */
public static String  _p_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
int _i = 0;
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p2 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// ObjectToNumber yields a double; the cast is exact because tags are whole row indexes.
_jls = (int) (BA.ObjectToNumber(_p1.getTag()));
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._pdata._recordcount()-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
_p2.setObject((android.view.ViewGroup)(mostCurrent._pnback.getPanel().GetView(_i).getObject()));
_p2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }
};
_p1.setColor((int) (0xffc0ffff));
mostCurrent._print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_earnostring = "";
_loadearno();
return "";
}
public static String  _print_click() throws Exception{
_printright();
return "";
}
/**
 * Shares dwbear.pdf through a SEND intent aimed at one fixed external print-preview component, as
 * a PDF stream with a file URI. 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK.
 */
public static String  _printdwbearpdf() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _itd = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _urt = null;
_itd = new anywheresoftware.b4a.objects.IntentWrapper();
_urt = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_urt.Parse("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"dwbear.pdf"));
_itd.Initialize("android.intent.action.SEND","");
_itd.SetComponent("epson.print/epson.print.ActivityDocsPrintPreview");
_itd.PutExtra("android.intent.extra.STREAM",(Object)(_urt.getObject()));
_itd.SetType("application/pdf");
_itd.AddCategory("android.intent.category.DEFAULT");
_itd.setFlags((int) (0x10000000));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_itd.getObject()));
return "";
}
/**
 * Same as _printdwbearpdf for dwb.pdf, the certificate itself.
 */
public static String  _printdwbpdf() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _itd = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _urt = null;
_itd = new anywheresoftware.b4a.objects.IntentWrapper();
_urt = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_urt.Parse("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"dwb.pdf"));
_itd.Initialize("android.intent.action.SEND","");
_itd.SetComponent("epson.print/epson.print.ActivityDocsPrintPreview");
_itd.PutExtra("android.intent.extra.STREAM",(Object)(_urt.getObject()));
_itd.SetType("application/pdf");
_itd.AddCategory("android.intent.category.DEFAULT");
_itd.setFlags((int) (0x10000000));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_itd.getObject()));
return "";
}
/**
 * Prints the ear tag attachment through esc_pos: header fields at fixed x positions, a check
 * bitmap placed by transport, a long run of line feeds, the record date, then one tag per line at
 * x 75. It relies on _earlist already holding the tags, which _showdetail's _isprintpaper call
 * fills, and on a connected _astream.
 */
public static String  _printear() throws Exception{
com.dralalia.shao.inttocn.IntToChinese _intochinese = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tb = null;
int _i = 0;
String _dtstr = "";
int _year = 0;
int _month = 0;
int _day = 0;
mostCurrent._pdata._moveto(_jls);
// This local _tb holds the check-mark bitmap and hides the static row background field of the same
// name.
_tb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"printright.png");
_intochinese = new com.dralalia.shao.inttocn.IntToChinese();
mostCurrent._ds._setfirst();
mostCurrent._ds._settop((int) (170));
mostCurrent._ds._settop((int) (150));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName")),(int) (125),(int) (0));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName")));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerPhone")),(int) (340),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName")),(int) (125),(int) (0));
mostCurrent._ds._printtext(_intochinese.format(BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity")))+BA.ObjectToString(mostCurrent._pdata._getfield("FUnit")),(int) (340),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCYR")),(int) (125),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCYRDH")),(int) (260),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FQuarantSN")),(int) (400),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
// The transport value picks the check mark's x: 145, 175, 215 or 255 for the four listed values;
// any other value prints no mark.
switch (BA.switchObjectToInt(BA.ObjectToString(mostCurrent._pdata._getfield("FYZFS")),"公路","铁路","水路","民航")) {
case 0: {
mostCurrent._ds._printbitmap(_tb,(int) (145),(int) (0));
 break; }
case 1: {
mostCurrent._ds._printbitmap(_tb,(int) (175),(int) (0));
 break; }
case 2: {
mostCurrent._ds._printbitmap(_tb,(int) (215),(int) (0));
 break; }
case 3: {
mostCurrent._ds._printbitmap(_tb,(int) (255),(int) (0));
 break; }
}
;
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FYZGJPH")),(int) (400),(int) (0));
// The 35 line feeds from here move the head down to the date line, so their count sets that line's
// vertical position on the form.
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
_dtstr = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FDate")),"Date");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_dtstr));
_month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_dtstr));
_day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_dtstr));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(BA.NumberToString(_year)),(int) (240),(int) (0));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(BA.NumberToString(_month)),(int) (300),(int) (0));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(BA.NumberToString(_day)),(int) (360),(int) (0));
// The same call is made six times with 150; the total, not one call, places the tag list.
mostCurrent._ds._setuntop((int) (150));
mostCurrent._ds._setuntop((int) (150));
mostCurrent._ds._setuntop((int) (150));
mostCurrent._ds._setuntop((int) (150));
mostCurrent._ds._setuntop((int) (150));
mostCurrent._ds._setuntop((int) (150));
{
final int step174 = 1;
final int limit174 = (int) (mostCurrent._earlist.getSize()-1);
for (_i = (int) (0) ; (step174 > 0 && _i <= limit174) || (step174 < 0 && _i >= limit174); _i = ((int)(0 + _i + step174)) ) {
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._earlist.Get(_i)),(int) (75),(int) (0));
mostCurrent._ds._enter();
 }
};
mostCurrent._ds._exitpaper();
// The whole buffered page is handed to the printer stream in this final call.
mostCurrent._ds._print(_astream);
return "";
}
/**
 * PDF alternative to _printear: builds dwbear.pdf, then hands it to the print-preview component.
 */
public static String  _printear1() throws Exception{
_createearpdf();
_printdwbearpdf();
return "";
}
/**
 * Both print controls, the button and its label, are always switched together.
 */
public static String  _printenabled(boolean _b) throws Exception{
mostCurrent._print.setEnabled(_b);
mostCurrent._label3.setEnabled(_b);
return "";
}
/**
 * Row 0 is the searching placeholder and only repeats the toast; row n selects _founddevices entry
 * n-1, so position 1 takes entry 0. The pick is stored in _connecteddevice before asking the
 * server, whose reply performs the actual connection.
 */
public static String  _printlist_itemclick(int _position,Object _value) throws Exception{
printanimal._nameandmac _n = null;
if (_position==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("正在搜寻打印机..."),anywheresoftware.b4a.keywords.Common.True);
 }else {
_n = (printanimal._nameandmac)(_founddevices.Get((int) (_position-1)));
_connecteddevice = _n;
_checkprintquery(_n.Name /*String*/ ,_n.Mac /*String*/ );
mostCurrent._printlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._printlist.SendToBack();
 };
return "";
}
/**
 * Entry point of both print controls: it requires a selected row and refuses a record in state 10
 * before printing.
 */
public static String  _printright() throws Exception{
if (_jls==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pdata._moveto(_jls);
if ((BA.ObjectToString(mostCurrent._pdata._getfield("FState"))).equals("10")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("只能打印“未打印”的证明."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_startprint();
 };
 };
return "";
}
/**
 * Creates the process-wide Bluetooth, stream, list and bitmap objects once per process, before any
 * activity_create initialises them.
 */
public static String  _process_globals() throws Exception{
_admin = new anywheresoftware.b4a.objects.Serial.BluetoothAdmin();
_serial1 = new anywheresoftware.b4a.objects.Serial();
_founddevices = new anywheresoftware.b4a.objects.collections.List();
_connecteddevice = new printanimal._nameandmac();
_astream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_tb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_select_k = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_select_d = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Closes any open printer stream before discovery, then restarts the found list. If discovery
 * cannot start, a notice is shown and the list stays hidden; otherwise printlist is reset to the
 * placeholder row alone and brought to the front.
 */
public static String  _searchdevices() throws Exception{
if (_astream.IsInitialized()) { 
_astream.Close();
anywheresoftware.b4a.keywords.Common.DoEvents();
 };
// Initialize empties the list, keeping its indexes aligned with printlist rows below the
// placeholder.
_founddevices.Initialize();
if (anywheresoftware.b4a.keywords.Common.Not(_admin.StartDiscovery())) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("设备不可见."),anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._printlist.Clear();
mostCurrent._printlist.AddSingleLine(BA.ObjectToCharSequence("正在搜寻打印机..."));
mostCurrent._printlist.BringToFront();
mostCurrent._printlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Both outgoing connects and incoming Listen connections end here. Failure disables the print
 * controls and the ear tag path; success opens a stream with the AStream event prefix, so its
 * failures reach _astream_error and _astream_terminated.
 */
public static String  _serial1_connected(boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Log("连接: "+BA.ObjectToString(_success));
if (anywheresoftware.b4a.keywords.Common.Not(_success)) { 
mostCurrent._print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_canprintear = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("连接失败请重试！"),anywheresoftware.b4a.keywords.Common.False);
 }else {
// Any stream from an earlier connection is closed, and a new one wraps this connection's streams.
if (_astream.IsInitialized()) { 
_astream.Close();
 };
_astream.Initialize(processBA,_serial1.getInputStream(),_serial1.getOutputStream(),"AStream");
mostCurrent._print.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_canprintear = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("打印机已连接，可以打印"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Fills the details overlay for the selected record. When the tag text is not ERROR and holds more
 * than three tags, an extra first row offers the attachment, giving 17 rows instead of 16. As a
 * side effect _isprintpaper refills _earlist for _printear, and the print controls are enabled at
 * the end.
 */
public static String  _showdetail() throws Exception{
String _dtstr = "";
mostCurrent._dlist.Clear();
mostCurrent._pdata._moveto(_jls);
if ((_earnostring).equals("ERROR") == false) { 
if ((_isprintpaper(_earnostring)).equals("附页")) { 
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    打印耳标附页"));
 };
 };
// The raw date goes through init so it is shown in its normalised form.
_dtstr = BA.ObjectToString(mostCurrent._pdata._getfield("FDate"));
_dtstr = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_dtstr,"Date");
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    证明编号："+BA.ObjectToString(mostCurrent._pdata._getfield("FQuarantSN"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    签发日期："+_dtstr));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    货主姓名："+BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    货主电话："+BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerPhone"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    类别数量："+BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName"))+BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity"))+BA.ObjectToString(mostCurrent._pdata._getfield("FUnit"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    起运地点："+BA.ObjectToString(mostCurrent._pdata._getfield("FSheng"))+BA.ObjectToString(mostCurrent._pdata._getfield("FShi"))+BA.ObjectToString(mostCurrent._pdata._getfield("FXian"))+BA.ObjectToString(mostCurrent._pdata._getfield("FXiang"))+BA.ObjectToString(mostCurrent._pdata._getfield("FChun"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    到达地点："+BA.ObjectToString(mostCurrent._pdata._getfield("FDSheng"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDShi"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDXian"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDXiang"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDChun"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    用途："+BA.ObjectToString(mostCurrent._pdata._getfield("FYT"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    承运人："+BA.ObjectToString(mostCurrent._pdata._getfield("FCYR"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    承运人电话："+BA.ObjectToString(mostCurrent._pdata._getfield("FCYRDH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    运载方式："+BA.ObjectToString(mostCurrent._pdata._getfield("FYZFS"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    车牌号："+BA.ObjectToString(mostCurrent._pdata._getfield("FYZGJPH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    装运前消毒："+BA.ObjectToString(mostCurrent._pdata._getfield("FZYQXD"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    到达期限："+BA.ObjectToString(mostCurrent._pdata._getfield("FDDQX"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    备注："+BA.ObjectToString(mostCurrent._pdata._getfield("FMEMO"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    监督所电话："+BA.ObjectToString(mostCurrent._pdata._getfield("FTelphone"))));
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
mostCurrent._print.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Prints the certificate through esc_pos at fixed x positions; the number of line feeds between
 * fields sets each field's vertical position. After the page is written to _astream, RELEASE run
 * mode also reports the record as printed, and that reply refreshes the list.
 */
public static String  _startprint() throws Exception{
com.dralalia.shao.inttocn.IntToChinese _intochinese = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tb = null;
String _dtstr = "";
int _year = 0;
int _month = 0;
int _day = 0;
String _memo = "";
int _i = 0;
int _l = 0;
String _issuetime = "";
String _earnoresult = "";
mostCurrent._pdata._moveto(_jls);
_tb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"printright.png");
_intochinese = new com.dralalia.shao.inttocn.IntToChinese();
mostCurrent._ds._setfirst();
mostCurrent._ds._settop((int) (160));
mostCurrent._ds._settop((int) (83));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName")),(int) (115),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerPhone")),(int) (345),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName")),(int) (115),(int) (0));
mostCurrent._ds._printtext(_intochinese.format(BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity")))+BA.ObjectToString(mostCurrent._pdata._getfield("FUnit")),(int) (265),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FYT")),(int) (385),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FShi")),(int) (115),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FXian")),(int) (230),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FXiang")),(int) (365),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FChun")),(int) (275),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FDShi")),(int) (115),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FDXian")),(int) (230),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FDXiang")),(int) (365),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FDChun")),(int) (265),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext("运载工具牌号："+BA.ObjectToString(mostCurrent._pdata._getfield("FYZGJPH")),(int) (45),(int) (0));
mostCurrent._ds._printtext(mostCurrent._init._getusername(mostCurrent.activityBA),(int) (365),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("装运前经"+BA.ObjectToString(mostCurrent._pdata._getfield("FZYQXD"))+"消毒",(int) (45),(int) (0));
mostCurrent._ds._enter();
_dtstr = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FDate")),"Date");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_dtstr));
_month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_dtstr));
_day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_dtstr));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(BA.NumberToString(_year)),(int) (307),(int) (0));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(BA.NumberToString(_month)),(int) (360),(int) (0));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(BA.NumberToString(_day)),(int) (395),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._setuntop((int) (40));
_memo = "";
_memo = BA.ObjectToString(mostCurrent._pdata._getfield("FMEMO"));
_i = 0;
_l = 0;
// The memo is printed in lines of 25 characters, at most 100 characters in total.
_l = _memo.length();
if (_l>100) { 
_l = (int) (100);};
// A 60-character memo takes the 50 to 75 branch and prints characters 0-25, 25-50 and 50-60. Each
// branch ends four lines lower, so the issue time below keeps its place whatever the memo length;
// an empty memo prints an empty line.
if (_l<=25) { 
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FMEMO")),(int) (45),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
 };
if (_l>25 && _l<=50) { 
mostCurrent._ds._printtext(_memo.substring((int) (0),(int) (25)),(int) (45),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext(_memo.substring((int) (25),_l),(int) (45),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
 };
if (_l>50 && _l<=75) { 
mostCurrent._ds._printtext(_memo.substring((int) (0),(int) (25)),(int) (45),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext(_memo.substring((int) (25),(int) (50)),(int) (45),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext(_memo.substring((int) (50),_l),(int) (45),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
 };
if (_l>75) { 
mostCurrent._ds._printtext(_memo.substring((int) (0),(int) (25)),(int) (45),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext(_memo.substring((int) (25),(int) (50)),(int) (45),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext(_memo.substring((int) (50),(int) (75)),(int) (45),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext(_memo.substring((int) (75),_l),(int) (45),(int) (0));
mostCurrent._ds._enter();
 };
_issuetime = "出证时间："+mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","DATETIME");
mostCurrent._ds._printtext(_issuetime,(int) (315),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("24小时内到达有效",(int) (315),(int) (0));
mostCurrent._ds._setuntop((int) (40));
mostCurrent._ds._setuntop((int) (70));
mostCurrent._ds._setuntop((int) (70));
mostCurrent._ds._setuntop((int) (70));
mostCurrent._ds._setuntop((int) (70));
mostCurrent._ds._setuntop((int) (40));
// The tags are refilled from _earnostring here: up to three print one per line at line spacing 24,
// more print only the attached-page note, and empty or ERROR text prints neither.
_earnoresult = _isprintpaper(_earnostring);
if ((_earnoresult).equals("打印")) { 
mostCurrent._ds._setlinespacing((int) (24));
{
final int step126 = 1;
final int limit126 = (int) (mostCurrent._earlist.getSize()-1);
for (_i = (int) (0) ; (step126 > 0 && _i <= limit126) || (step126 < 0 && _i >= limit126); _i = ((int)(0 + _i + step126)) ) {
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._earlist.Get(_i)),(int) (115),(int) (0));
mostCurrent._ds._enter();
 }
};
 }else 
{ if ((_earnoresult).equals("附页")) { 
mostCurrent._ds._printtext("耳标号见附页",(int) (115),(int) (0));
 };
 };
mostCurrent._ds._exitpaper();
mostCurrent._ds._print(_astream);
// Only RELEASE run mode marks the record printed on the server; in other modes it stays unprinted
// and can be printed again.
if ((mostCurrent._init._getrunmode(mostCurrent.activityBA)).equals("RELEASE")) { 
_upstatequery(BA.ObjectToString(mostCurrent._pdata._getfield("FID")));};
return "";
}
/**
 * PDF alternative to _startprint: builds dwb.pdf and hands it to the print-preview component; it
 * does not mark the record printed.
 */
public static String  _startprint1() throws Exception{
_createpdf();
_printdwbpdf();
return "";
}
/**
 * Sends a balance update for a bill, with iplus sent as FTypeName; the UpdateCPBalance reply is
 * only logged, and only when it is OK.
 */
public static String  _updatecpbalance(int _iplus,String _fbilld) throws Exception{
String _url = "";
httpjob _h = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
_url = _url+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8");
_url = _url+"&FBillID="+_fbilld;
_url = _url+"&FTypeName="+BA.NumberToString(_iplus);
_url = _url+"&FReportClass=TTZCUpdateBalance&FFuncClass=PrintDWB";
_h = new httpjob();
anywheresoftware.b4a.keywords.Common.Log(_url);
_h._initialize(processBA,"UpdateCPBalance",getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_h._download(_url);
return "";
}
/**
 * Marks the bill printed on the server; any successful SALERREPORT3 reply re-runs the list query.
 */
public static String  _upstatequery(String _billid) throws Exception{
String _url = "";
httpjob _h = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
_url = _url+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_billid+"&FReportClass=TDJ_UpdateAnimalQuarant&FFuncClass=PrintDWB";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_h = new httpjob();
_h._initialize(processBA,"SALERREPORT3",getObject());
_h._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
return "";
}
/**
 * Voids the selected certificate; unlike delete it has no state check. The SALERREPORT4 reply,
 * when OK, shows a notice and chains into _delitem.
 */
public static String  _zfquarant() throws Exception{
String _billid = "";
String _url = "";
httpjob _h = null;
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (_jls==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pdata._moveto(_jls);
_billid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
_url = _url+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_billid+"&FReportClass=TDJ_InvalIDAnimalQuarant&FFuncClass=PrintDWB";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在处理..."));
_h = new httpjob();
_h._initialize(processBA,"SALERREPORT4",getObject());
_h._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
 };
return "";
}
/**
 * Runs the activity_keypress handler, either posted for Back on API 18 and above or at once. A
 * result of null or true consumes the key; false for Back finishes the activity, which is the path
 * _activity_keypress takes after cancelling its jobs; false for other keys lets onKeyDown pass
 * them to the platform. The posted path ignores the return value.
 */
private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
}
}
