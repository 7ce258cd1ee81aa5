/*
 * Lists product quarantine certificates fetched from a query service and lets the user select one.
 * It prints the selected certificate over a Bluetooth serial link, using print commands built by
 * the esc_pos helper _ds. The Android lifecycle methods at the top drive the BA runtime: they
 * build the layout, wait until it is measured, and then raise the activity_create, activity_resume
 * and activity_pause subs further down. Each network request is an httpjob whose completion
 * returns through _jobdone, which dispatches on the job name and chains the next request; a void
 * or delete therefore ends with a fresh _executequery. The selected row index _jls, the record set
 * _pdata and the static Bluetooth objects are shared by all handlers, and most print and delete
 * paths move _pdata to _jls before they read fields.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import com.obrelor.baQRCode.baQRCode;
import com.dralalia.shao.inttocn.IntToChinese;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class printcpb extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground. onCreate and onResume set it, onPause clears it,
	 * and every static sub below reaches views and helpers through it.
	 */
	public static printcpb mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. onCreate resets it, so the poll
	 * runs again for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It is passed to that
	 * sub as the first-time flag, so the process-wide Bluetooth objects and bitmaps are
	 * initialised only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime built by the first onCreate and reused by later instances. The static
	 * subs raise events and start jobs through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused instance that was not finishing, so a later onCreate can finish
     * it instead of leaving two copies alive.
     */
    public static WeakReference<Activity> previousOne;
    public static final boolean fullScreen = false;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA and records the display density.
		// Later creations reuse it and finish any leftover instance held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.printcpb");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (printcpb).");
				p.finish();
			}
		}
		// The activity counts as paused until afterFirstLayout raises resume, so events are not
		// delivered to a screen that is still half built.
		processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must run before setContentView below, or Android throws when the window
        // feature is requested.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// When startFromActivity returns true, the layout poll is posted after 5 ms. The rest of
		// creation happens only when WaitForLayout runs.
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
			BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Polls every 5 ms until the layout has a width, pins the layout params to the measured height
	 * and width, and then calls afterFirstLayout exactly once for that creation.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A poll belonging to an instance that already finished its layout, or that arrives
			// after onPause cleared mostCurrent, simply stops.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// the layout is not measured yet, try again shortly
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
	 * Builds the per-activity runtime and then raises globals, activity_create and activity_resume
	 * in that order. Each step relies on the one before it having built views and helpers.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.printcpb");
		// The activity runtime is registered only weakly, so the process runtime can reach it
		// without keeping a destroyed activity alive.
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.printcpb", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first and the screen's own globals second, so that activity_create
        // below finds every view wrapper and helper already constructed.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (printcpb) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so only the first creation in the process sees true.
		isFirst = false;
		// If another instance became current during activity_create, this one skips resume and
		// leaves it to the newer instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (printcpb) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on. It is called by reflection so that the menu
        // is rebuilt from items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	 /**
	  * Collects items that onCreateOptionsMenu turns into real menu entries. The list is created
	  * on first use.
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
	             // The action bar home button is enabled only when the program defines
	             // activity_actionbarhomeclick, which onOptionsItemSelected raises.
	             if (processBA.subExists("activity_actionbarhomeclick")) {
	                 Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                     getClass().getMethod("getActionBar").invoke(this), true);
	             }
	           } catch (Exception e) {
	        	   e.printStackTrace();
	           }
         // A hook that returns true takes over menu creation entirely.
         if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
             return true;
	     // When no items were added, returning false tells Android to show no menu.
	     if (menuItems == null)
	    	 return false;
	     for (B4AMenuItem bmi : menuItems) {
	         MenuItem mi = menu.add(bmi.title);
	         if (bmi.drawable != null)
	             mi.setIcon(bmi.drawable);
             if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
             }
             // The event name is lower-cased with BA.cul, so a click raises "<name>_click" in
             // lower case with the item title as sender.
             mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
         }
         
	     
		return true;
	 }   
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
       // The focus event is raised only when the sub exists, which avoids a lookup failure for
       // screens that do not handle it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
		return printcpb.class;
	}
    /**
     * Cached results of the subExists lookups. They stay null until the first key event, which
     * checks once and stores the answer.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, the back key is consumed at once and activity_keypress runs
            // later on the handler. Other keys run the sub synchronously and fall through to
            // default handling when it returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                HandleKeyDelayed hk = new HandleKeyDelayed(); 
                if (hk.runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress and acts on its result. A null or true result consumes the key, a
     * false result on back finishes the activity, and any other false result leaves the key to
     * Android.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * With this screen's _activity_keypress, back while _dlist is visible returns true and
         * only hides the list. Back with nothing open returns false, so finish() runs here.
         */
        public boolean runDirectly(int keyCode) {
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same pattern as key down: hooks first, then a cached check for activity_keyup, where a
		// null or true result consumes the key.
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
		// Storing the new intent makes later getIntent calls see it rather than the one the
		// activity was started with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Ignores pauses of an instance that never completed creation or that has already been
        // replaced.
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (printcpb) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
		processBA.setActivityPaused(true);
		mostCurrent = null;

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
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
        // The posted ResumeMessage raises activity_resume after onResume returns, with the
        // activity marked unpaused at that point.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly and raises activity_resume only if that activity is still
      * mostCurrent when the message runs. A resume posted just before a pause or a replacement is
      * therefore dropped.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			if( mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (printcpb) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to processBA first, so pending callbacks such as the discoverable
		// request started in _allowconnect receive it before hooks run.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with true when its grant
        // result is 0, which is PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

	/**
	 * Looks up initializeProcessGlobals on the package's main class by reflection. Any failure is
	 * rethrown as a RuntimeException, which aborts the creation in progress.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The Bluetooth admin, serial port, device list, chosen printer, stream and bitmaps are static, so
 * they outlive a single instance. _process_globals creates them and the first activity_create
 * initialises them.
 */
public static anywheresoftware.b4a.objects.Serial.BluetoothAdmin _admin = null;
public static anywheresoftware.b4a.objects.Serial _serial1 = null;
/**
 * Printers accepted by _admin_devicefound, in discovery order. Entry i corresponds to printlist
 * row i+1, because row 0 is the searching placeholder.
 */
public static anywheresoftware.b4a.objects.collections.List _founddevices = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _print = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _pnback = null;
public personaldialogs _md = null;
/**
 * Certificate records from the SALERREPORT1 reply. _loadreport builds the rows in the same order,
 * so the row tagged i shows record i.
 */
public dataset _pdata = null;
public dataset _edata = null;
/**
 * Index of the selected record, or -1 when nothing is selected. _p_click sets it and _executequery
 * resets it, because rows are rebuilt after each query.
 */
public static int _jls = 0;
public anywheresoftware.b4a.objects.LabelWrapper _item_bottom = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_t = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_zj = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_zj2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_bottom2 = null;
public dateclass _dc = null;
/**
 * Collects print commands through _printtext, _enter and related calls, and sends them over
 * _astream in _print.
 */
public esc_pos _ds = null;
public baQRCode _cqr = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _select_k = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _select_d = null;
/**
 * Printer picked from printlist. It is kept from the registration request in _checkprintquery
 * until _jobdone connects to its MAC.
 */
public static printanimal._nameandmac _connecteddevice = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnallowconnection = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsearchfordevices = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
/**
 * Async stream over the serial connection. It is rebuilt on each successful connect and closed
 * when a new search starts or the user closes the screen.
 */
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _astream = null;
/**
 * Serves two purposes, chosen by its tag: the record detail view (QUARANTLIST) or the print-type
 * choice (PRINTQUARANTPAGE). _dlist_itemclick branches on that tag.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public anywheresoftware.b4a.objects.ListViewWrapper _printlist = null;
/**
 * Goods rows loaded by _loadcheckgoods. _controlprint searches them by bill code, goods name and
 * unit to decide whether a detail print is offered.
 */
public dataset _checkgoodsdata = null;
/**
 * Serial rows whose FEarNo values _printquarantdetail prints for the selected record. _p_click
 * empties them, so a new selection triggers a reload.
 */
public dataset _quarantsndata = null;
/**
 * References to the program's other modules. The methods here use _init for settings, addresses
 * and job cancelling, and _printcpb_add as the screen opened by the add actions.
 */
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public init _init = null;
public animalcpadetail _animalcpadetail = null;
public queryanimaldwb _queryanimaldwb = null;
public animalquery _animalquery = null;
public printcpb_add _printcpb_add = null;
public printcpa_add _printcpa_add = null;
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

/**
 * On the first creation in the process, initialises the Bluetooth objects and loads three asset
 * bitmaps. On every creation, loads the layouts, places the scroll panel and two hidden lists,
 * sets up helpers and datasets, and starts the record and goods queries when the network is
 * reachable.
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
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("产品B证列表"));
// The height is the full screen height less 100 dip, and the panel is placed 50 dip down, leaving
// a 50 dip band at top and bottom. For example, on an 800 px screen at density 2, 100 dip is 200
// px, so the panel is 600 px high starting at 100 px.
mostCurrent._pnback.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
mostCurrent._activity.AddView(mostCurrent._pnback.getObject(),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,printcpb.getObject());
mostCurrent._ds._initialize(processBA,printcpb.getObject(),"DS");
// The date format is set before the date helper is built from the current time. Its _begindate and
// _enddate are the bounds that _executequery sends.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._dc._initialize(processBA,"本周",DateTime.getNow());
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The detail list covers the same area as the scroll panel and stays hidden until a row or a print
// choice needs it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
mostCurrent._printlist.Initialize(mostCurrent.activityBA,"printList");
mostCurrent._printlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._printlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._printlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._printlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._printlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The printer list covers the same area as well and becomes visible only while _searchdevices is
// running or results are shown.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._printlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
mostCurrent._cqr.initialize();
// Both datasets are keyed on FID.
mostCurrent._checkgoodsdata._initialize(processBA,"DJ_CheckGoods",new String[]{"FID"});
mostCurrent._quarantsndata._initialize(processBA,"QuarantSnList",new String[]{"FID"});
// When the connection check fails, no request is started and only the error dialog appears, so
// _pdata stays empty.
if (mostCurrent._init._checkconnection(mostCurrent.activityBA)) { 
_executequery();
_loadcheckgoods();
 }else {
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
 // back first closes an open list, otherwise the activity is left
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._printlist.getVisible()) { 
mostCurrent._printlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
// On back with nothing open, the views are removed before returning false, which makes
// HandleKeyDelayed finish the activity.
mostCurrent._activity.RemoveAllViews();
 };
// Every path that reaches here cancels the jobs named loadterminalinfo and checkjob and returns
// false, so default key handling continues.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Only a user close tears down the link. The stream is closed, DoEvents lets pending messages run,
 * and then the serial port disconnects; on any other pause the connection is left open.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
_astream.Close();
anywheresoftware.b4a.keywords.Common.DoEvents();
_serial1.Disconnect();
 };
return "";
}
public static String  _activity_resume() throws Exception{
// The record list is reloaded on each resume. The Bluetooth controls are disabled until the
// adapter state is known.
_executequery();
mostCurrent._btnsearchfordevices.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnallowconnection.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_admin.IsEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
// If enabling starts, the controls stay disabled until _admin_statechanged receives the new state.
// If Enable returns false, only the failure toast is shown.
if (_admin.Enable()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("蓝牙打开失败."),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("正在打开蓝牙..."),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
// When the adapter is already on, the state handler is called directly with STATE_ON, so the
// controls are enabled without waiting for an event.
_admin_statechanged(_admin.STATE_ON,(int) (0));
 };
return "";
}
public static String  _admin_devicefound(String _name,String _address) throws Exception{
printanimal._nameandmac _di = null;
// Every found device is logged. Only devices whose name equals the fixed printer name are added,
// to both _founddevices and printlist, keeping the two in step.
anywheresoftware.b4a.keywords.Common.Log(_name+":"+_address);
_di = new printanimal._nameandmac();
_di.Name = _name;
_di.Mac = _address;
 // only the field printers are offered
if ((_name).equals("动监打印机")) { 
_founddevices.Add((Object)(_di));
mostCurrent._printlist.AddSingleLine(BA.ObjectToCharSequence(_name));
 };
return "";
}
public static String  _admin_discoveryfinished() throws Exception{
// With no printers found, the list is hidden; otherwise it stays visible so the user can pick one.
if (_founddevices.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("未找到打印机."),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._printlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._printlist.SendToBack();
 };
return "";
}
public static String  _admin_statechanged(int _newstate,int _oldstate) throws Exception{
// All four controls follow a single rule: enabled exactly when the new state is STATE_ON.
mostCurrent._btnsearchfordevices.setEnabled((_newstate==_admin.STATE_ON));
mostCurrent._btnallowconnection.setEnabled(mostCurrent._btnsearchfordevices.getEnabled());
mostCurrent._label1.setEnabled(mostCurrent._btnsearchfordevices.getEnabled());
mostCurrent._label2.setEnabled(mostCurrent._btnsearchfordevices.getEnabled());
return "";
}
/**
 * Hides the detail view and asks the system to make the device discoverable for 300 seconds. It
 * then listens for an incoming serial connection, whose outcome also arrives in
 * _serial1_connected.
 */
public static String  _allowconnect() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.bluetooth.adapter.action.REQUEST_DISCOVERABLE","");
_in.PutExtra("android.bluetooth.adapter.extra.DISCOVERABLE_DURATION",(Object)(300));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
_serial1.Listen(processBA);
return "";
}
/**
 * A stream error and a stream termination both disable the two print controls until the next
 * successful connect.
 */
public static String  _astream_error() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("连接断开."),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _astream_newdata(byte[] _buffer) throws Exception{
return "";
}
public static String  _astream_terminated() throws Exception{
_astream_error();
return "";
}
public static String  _btnadd_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._printcpb_add.getObject()));
return "";
}
public static String  _btnallowconnection_click() throws Exception{
// With balance tracking on ("1"), this button sends a -1 balance update for the record at _jls
// through _getbillid.
if ((mostCurrent._init._getiscalccpbalance(mostCurrent.activityBA)).equals("1")) { 
_updatecpbalance((int) (-1),_getbillid());
 };
return "";
}
public static String  _btndel_click() throws Exception{
_delquarant();
return "";
}
public static String  _btnreturn_click() throws Exception{
new anywheresoftware.b4a.phone.Phone().HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _btnsearchfordevices_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// A non-empty previous printer address opens a dialog whose answers call ConnectUp or
// SearchDevices by name. Otherwise the search starts at once.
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
 * Asks the service whether stock covers the selected record's quantity. Callers must already have
 * moved _pdata to _jls. An "OK" reply continues to _controlprint in _jobdone; any other reply text
 * is shown as the message.
 */
public static String  _checkcpstorebalance() throws Exception{
String _ftopcount = "";
httpjob _jd = null;
String _fbillid = "";
String _url = "";
_ftopcount = BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity"));
_fbillid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FTopCount="+_ftopcount+"&FBillID="+_fbillid+"&FReportClass=TDJ_CheckCPStoreBalance&FFuncClass=PrintCPB";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_jd = new httpjob();
_jd._initialize(processBA,"checkCPStoreBalance",printcpb.getObject());
_jd._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
return "";
}
/**
 * Registers the chosen printer's name and address with the service, together with the device IMSI.
 * An INSERT or OK reply in _jobdone stores its MAC and connects.
 */
public static String  _checkprintquery(String _fprintname,String _fprintaddress) throws Exception{
String _url = "";
httpjob _jd = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FIMSI="+mostCurrent._init._getimsi(mostCurrent.activityBA)+"&FPrintName="+_fprintname+"&FPrintAddress="+_fprintaddress+"&FReportClass=TDJ_CheckPrintList&FFuncClass=PrintCPB";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_jd = new httpjob();
_jd._initialize(processBA,"SALERREPORT2",printcpb.getObject());
_jd._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
return "";
}
/**
 * Reconnects to the MAC stored through init. The progress dialog stays open until
 * _serial1_connected hides it.
 */
public static String  _connectup() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在连接: "+mostCurrent._init._getupmacaddress(mostCurrent.activityBA)));
_serial1.Connect(processBA,mostCurrent._init._getupmacaddress(mostCurrent.activityBA));
return "";
}
/**
 * When a goods row with bill code "500" and the record's goods name and unit exists, the user
 * chooses between the standard and the detail print; otherwise the standard print runs directly.
 * The serial list is requested only when it is empty, and that request is asynchronous, so its
 * rows arrive after the choice list is already shown.
 */
public static String  _controlprint() throws Exception{
if (mostCurrent._checkgoodsdata._locate(new String[]{"FBillCode","FGoodsName","FUnit"},new Object[]{(Object)("500"),mostCurrent._pdata._getfield("FGoodsName"),mostCurrent._pdata._getfield("FUnit")})) { 
if (mostCurrent._quarantsndata._recordcount()==0) { 
_loadquarantsnlist();
 };
_showselectprinttype();
 }else {
_printright();
 };
return "";
}
/**
 * Deletes the apply item behind the selected record by sending its source bill code and source id.
 * The SALERREPORT7 reply triggers a fresh query, closing the void and delete chains.
 */
public static String  _delitem() throws Exception{
String _url = "";
httpjob _jd = null;
mostCurrent._pdata._moveto(_jls);
String _fid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_fid+"&FBillCode="+BA.ObjectToString(mostCurrent._pdata._getfield("FSourceBillCode"))+"&FParentID="+BA.ObjectToString(mostCurrent._pdata._getfield("FSourceBillID"))+"&FReportClass=TDJ_CP_DeleteAnimalApplyItem&FFuncClass=PrintCPB";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在处理..."));
_jd = new httpjob();
_jd._initialize(processBA,"SALERREPORT7",printcpb.getObject());
_jd._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
return "";
}
/**
 * Deletes the selected record unless its FState is "10", the same state that _printright refuses
 * to print. The reply comes back as SALERREPORT5.
 */
public static String  _delquarant() throws Exception{
String _fid = "";
String _url = "";
httpjob _jd = null;
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_jls==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pdata._moveto(_jls);
if ((BA.ObjectToString(mostCurrent._pdata._getfield("FState"))).equals("10")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("只能删除未打印的证明."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_fid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_fid+"&FReportClass=TDJ_DeleteAnimalQuarant&FFuncClass=PrintCPB";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在处理..."));
_jd = new httpjob();
_jd._initialize(processBA,"SALERREPORT5",printcpb.getObject());
_jd._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
 };
 };
return "";
}
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
// Any click in the detail view just closes it. In the print choice, row 0 runs the standard print
// and row 1 the detail print, and the list is then hidden.
switch (BA.switchObjectToInt(mostCurrent._dlist.getTag(),"QUARANTLIST","PRINTQUARANTPAGE")) {
case 0: {
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
 break; }
case 1: {
switch (BA.switchObjectToInt(_position,(int) (0),(int) (1))) {
case 0: {
_printright();
 break; }
case 1: {
_printquarantdetail();
 break; }
}
;
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
 break; }
}
;
return "";
}
public static String  _executequery() throws Exception{
String _queryurl = "";
httpjob _sender = null;
// The selection is reset because the rows are about to be rebuilt. The query asks for bill code
// 600 within the date helper's range, and the reply arrives as SALERREPORT1.
_jls = (int) (-1);
_queryurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillCode=600&FBeginDate="+mostCurrent._dc._begindate+"&FEndDate="+mostCurrent._dc._enddate+"&FReportClass=TDJ_PrintAnimalQuarant&FFuncClass=PrintCPB";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_sender = new httpjob();
_sender._initialize(processBA,"SALERREPORT1",printcpb.getObject());
_sender._download(_queryurl);
anywheresoftware.b4a.keywords.Common.Log(_queryurl);
return "";
}
/**
 * Moves _pdata to _jls and returns that record's FID. The result is meaningful only while _jls
 * holds a valid row.
 */
public static String  _getbillid() throws Exception{
mostCurrent._pdata._moveto(_jls);
String _fid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
return _fid;
}
/**
 * With _isdatetime true, "T" becomes a space and ".000" is dropped, so yyyy-MM-ddTHH:mm:ss.000
 * becomes yyyy-MM-dd HH:mm:ss. Otherwise characters 0–3, 5–6 and 8–9 are joined with 年, 月 and 日,
 * and input shorter than 10 characters throws StringIndexOutOfBoundsException.
 */
public static String  _getdatetimestr(String _instr,boolean _isdatetime) throws Exception{
if (_isdatetime) { 
return _instr.replace("T"," ").replace(".000","");
 }else {
return _instr.substring((int) (0),(int) (4))+"年"+_instr.substring((int) (5),(int) (7))+"月"+_instr.substring((int) (8),(int) (10))+"日";
 }
}
/**
 * Creates fresh view wrappers, datasets and helpers for each new instance. It must run before
 * activity_create, which uses all of them.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._print = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnback = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._md = new personaldialogs();
mostCurrent._pdata = new dataset();
mostCurrent._edata = new dataset();
_jls = 0;
mostCurrent._item_bottom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_t = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._item_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_zj = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_zj2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_bottom2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dc = new dateclass();
mostCurrent._ds = new esc_pos();
mostCurrent._cqr = new baQRCode();
mostCurrent._btnallowconnection = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsearchfordevices = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._printlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._checkgoodsdata = new dataset();
mostCurrent._quarantsndata = new dataset();
return "";
}
/**
 * The single completion handler for every httpjob here. It hides the progress dialog, dispatches
 * on the job name, and releases the job on both the normal and the exception path. A failed job
 * only shows a network message, while an exception during handling cancels jobs and finishes the
 * activity.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
try { anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
// The order of the names fixes the case numbers 0 to 9 below.
switch (BA.switchObjectToInt(_job._jobname,"checkCPStoreBalance","SALERREPORT1","SALERREPORT2","loadCheckGoods","UpdateCPBalance","SALERREPORT3","SALERREPORT4","SALERREPORT5","SALERREPORT6","SALERREPORT7")) {
case 0: {
if ((_job._getstring()).equals("OK")) { 
_controlprint();
 }else {
mostCurrent._md._show("提示",_job._getstring(),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 1: {
// _pdata is initialised lazily on the first reply with a placeholder key list. It is emptied
// before each load so that earlier records do not mix with the new ones.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._pdata.IsInitialized())) { 
mostCurrent._pdata._initialize(processBA,"PData",new String[]{""});
 };
mostCurrent._pdata._empty();
mostCurrent._pdata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._pdata._recordcount()>0) { 
_loadreport();
 }else {
mostCurrent._pnback.getPanel().RemoveAllViews();
mostCurrent._md._show("提示","未查到任何数据!",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 2: {
// The reply is compared in upper case, so "insert", "Insert" and "INSERT" all continue to the
// connect.
if ((_job._getstring().toUpperCase()).equals("INSERT") || (_job._getstring().toUpperCase()).equals("OK")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("正在连接: "+_connecteddevice.Name+" ("+_connecteddevice.Mac+")"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._setupmacaddress(mostCurrent.activityBA,_connecteddevice.Mac);
_serial1.Connect(processBA,_connecteddevice.Mac);
 }else {
mostCurrent._md._show("提示","无法连接打印机，请退出功能重试!",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 3: {
mostCurrent._checkgoodsdata._empty();
mostCurrent._checkgoodsdata._loadfromkbmmwjson(_job._getstring3());
 break; }
case 4: {
if ((_job._getstring().toUpperCase()).equals("OK")) { 
anywheresoftware.b4a.keywords.Common.Log("成功更新库存");
 };
 break; }
// Reply to _upstatequery. Its content is not checked, so any successful reply adds +1 to the
// balance when tracking is on and reloads the list to show the new state.
case 5: {
if ((mostCurrent._init._getiscalccpbalance(mostCurrent.activityBA)).equals("1")) { 
_updatecpbalance((int) (1),_getbillid());
 };
_executequery();
 break; }
// A successful void subtracts 1 from the balance when tracking is on, then deletes the apply item,
// which in turn triggers the reload.
case 6: {
if ((_job._getstring().toUpperCase()).equals("OK")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("已经作废"),anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._init._getiscalccpbalance(mostCurrent.activityBA)).equals("1")) { 
_updatecpbalance((int) (-1),_getbillid());
 };
_delitem();
 };
 break; }
case 7: {
if ((_job._getstring().toUpperCase()).equals("OK")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("已经删除"),anywheresoftware.b4a.keywords.Common.False);
_delitem();
 };
 break; }
// The serial rows are loaded without emptying first; _p_click is where the set is emptied.
case 8: {
mostCurrent._quarantsndata._loadfromkbmmwjson(_job._getstring3());
 break; }
case 9: {
if ((_job._getstring().toUpperCase()).equals("OK")) { 
_executequery();
 };
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
_job._release();
 } 
       catch (Exception e) {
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
// Label1, Label2 and Label3 mirror the discoverable, search and print actions respectively.
_allowconnect();
return "";
}
public static String  _label2_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._ds._upmacaddress).equals("") == false) { 
mostCurrent._md._show3("提示","是否连接上次连接的打印机？","ConnectUp","SearchDevices","确定","取消");
 }else {
_searchdevices();
 };
return "";
}
public static String  _label3_click() throws Exception{
if (_jls==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pdata._moveto(_jls);
anywheresoftware.b4a.keywords.Common.Log("Init.getIsCalcCPBalance:"+mostCurrent._init._getiscalccpbalance(mostCurrent.activityBA));
if ((mostCurrent._init._getiscalccpbalance(mostCurrent.activityBA)).equals("1")) { 
_checkcpstorebalance();
 }else {
_controlprint();
 };
 };
return "";
}
public static String  _label4_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._printcpb_add.getObject()));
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
public static String  _loadcheckgoods() throws Exception{
String _queryurl = "";
httpjob _sender = null;
// Requests goods with bill code 500, the same code _controlprint searches for. The reply only
// fills _checkgoodsdata.
_queryurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillCode=500&FReportClass=TDJ_LoadCheckGoods&FFuncClass=PrintCPA";
_sender = new httpjob();
_sender._initialize(processBA,"loadCheckGoods",printcpb.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_sender._download(_queryurl);
return "";
}
public static String  _loadquarantsnlist() throws Exception{
String _url = "";
httpjob _jd = null;
// Reads the FID of the record at _jls. The reply arrives as SALERREPORT6 and fills _quarantsndata.
mostCurrent._pdata._moveto(_jls);
final String _fbillid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_fbillid+"&FReportClass=TDJ_LoadQuarantSnList&FFuncClass=PrintCPA";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在处理..."));
_jd = new httpjob();
_jd._initialize(processBA,"SALERREPORT6",printcpb.getObject());
_jd._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
return "";
}
/**
 * Rebuilds the scroll content with one 76 dip panel per record at a top of i×76 dip, tagged with
 * i. Five records, for example, put the last row at 304 dip and give a content height of 380 dip.
 * Callers run it only after recordcount > 0, so _pitem is set when it is read after the loop.
 */
public static String  _loadreport() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pitem = null;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
int _heighttotall = 0;
int _i = 0;
mostCurrent._pnback.getPanel().RemoveAllViews();
mostCurrent._pnback.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
mostCurrent._pdata._merge();
mostCurrent._pdata._first();
{
final int step = 1;
final int limit = (int) (mostCurrent._pdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._pdata._moveto(_i);
_pitem = new anywheresoftware.b4a.objects.PanelWrapper();
_pitem.Initialize(mostCurrent.activityBA,"P");
mostCurrent._pnback.getPanel().AddView((android.view.View)(_pitem.getObject()),(int) (0),_i*anywheresoftware.b4a.keywords.Common.DipToCurrent(76),mostCurrent._pnback.getPanel().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(76));
_pitem.LoadLayout("itemchecklayout2",mostCurrent.activityBA);
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_tb.getObject()));
// An error while filling a row is recorded with setLastException, and the row still receives its
// tag, so one bad record does not stop the list.
try { mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,(android.widget.TextView)(mostCurrent._item_bottom.getObject()));
mostCurrent._item_title.setText(BA.ObjectToCharSequence("编号："+BA.ObjectToString(mostCurrent._pdata._getfield("FQuarantSN"))));
mostCurrent._item_zj.setText(BA.ObjectToCharSequence("货主："+BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName"))));
mostCurrent._item_zj2.setText(BA.ObjectToCharSequence("动物："+BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName"))+BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity"))+BA.ObjectToString(mostCurrent._pdata._getfield("FUnit"))));
mostCurrent._item_bottom.setText(BA.ObjectToCharSequence("到达地："+BA.ObjectToString(mostCurrent._pdata._getfield("FDsheng"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDShi"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDXian"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDxiang"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDchun"))));
mostCurrent._item_bottom2.setText(BA.ObjectToCharSequence("车次："+BA.ObjectToString(mostCurrent._pdata._getfield("FYZGJPH"))));
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb2.Initialize(mostCurrent.activityBA,"l");
_lb2.setTextSize((float) (12));
_lb2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_pitem.AddView((android.view.View)(_lb2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(230),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(80),anywheresoftware.b4a.keywords.Common.DipToCurrent(35));
// FState "0" is shown in red as 未打印; any other value is shown in green as 已打印.
if ((BA.ObjectToString(mostCurrent._pdata._getfield("FState"))).equals("0")) { 
_lb2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_lb2.setText(BA.ObjectToCharSequence("未打印"));
 }else {
_lb2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_lb2.setText(BA.ObjectToCharSequence("已打印"));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
_pitem.setTag((Object)(_i));
 }
};
// The content height is taken from the bottom of the last row, so the scroll view scrolls exactly
// over the rows.
_heighttotall = (int) (_pitem.getTop()+_pitem.getHeight());
mostCurrent._pnback.getPanel().setHeight(_heighttotall);
return "";
}
/**
 * Handles a click on a row. The sender's tag becomes _jls, the serial set is emptied so
 * _controlprint reloads it for this record, and all rows are reset to white before the clicked one
 * is highlighted. The detail lines then fill _dlist, which is shown with the QUARANTLIST tag.
 */
public static String  _p_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _child = null;
anywheresoftware.b4a.objects.PanelWrapper _temppitem = null;
int _i = 0;
_child = new anywheresoftware.b4a.objects.PanelWrapper();
_temppitem = new anywheresoftware.b4a.objects.PanelWrapper();
_i = 0;
_child.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_jls = (int)(BA.ObjectToNumber(_child.getTag()));
mostCurrent._quarantsndata._empty();
{
final int step = 1;
final int limit = (int) (mostCurrent._pdata._recordcount()-1);
_i = (int) (0) ;
// The loop treats child i of the panel as row i, which holds because _loadreport adds exactly one
// panel per record in order.
for (;_i <= limit ;_i = _i + step ) {
_temppitem.setObject((android.view.ViewGroup)(mostCurrent._pnback.getPanel().GetView(_i).getObject()));
_temppitem.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }
};
_child.setColor((int) (0xffc0ffff));
mostCurrent._dlist.Clear();
mostCurrent._pdata._moveto(_jls);
mostCurrent._dlist.setTag((Object)("QUARANTLIST"));
String _fdate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FDate")),"Date");
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    证明编号："+BA.ObjectToString(mostCurrent._pdata._getfield("FQuarantSN"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    签发日期："+_fdate));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    货主姓名："+BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    货主电话："+BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerPhone"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    类别数量："+BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName"))+BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity"))+BA.ObjectToString(mostCurrent._pdata._getfield("FUnit"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    产地："+BA.ObjectToString(mostCurrent._pdata._getfield("FProduceAddress"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    到达地点："+BA.ObjectToString(mostCurrent._pdata._getfield("FDSheng"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDShi"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDXian"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDXiang"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDChun"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    生产单位："+BA.ObjectToString(mostCurrent._pdata._getfield("FUnitName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    生产单位地址："+BA.ObjectToString(mostCurrent._pdata._getfield("FUnitAddress"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    检疫标志号："+BA.ObjectToString(mostCurrent._pdata._getfield("FJYBZH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    运载方式："+BA.ObjectToString(mostCurrent._pdata._getfield("FYZFS"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    车牌号："+BA.ObjectToString(mostCurrent._pdata._getfield("FYZGJPH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    装运前消毒："+BA.ObjectToString(mostCurrent._pdata._getfield("FZYQXD"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    备注："+BA.ObjectToString(mostCurrent._pdata._getfield("FMEMO"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    监督所电话："+BA.ObjectToString(mostCurrent._pdata._getfield("FTelphone"))));
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
return "";
}
public static String  _print_click() throws Exception{
if (_jls==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pdata._moveto(_jls);
anywheresoftware.b4a.keywords.Common.Log("Init.getIsCalcCPBalance:"+mostCurrent._init._getiscalccpbalance(mostCurrent.activityBA));
// With balance tracking on, the stock check runs first and _controlprint follows only on an "OK"
// reply. Otherwise printing proceeds at once.
if ((mostCurrent._init._getiscalccpbalance(mostCurrent.activityBA)).equals("1")) { 
_checkcpstorebalance();
 }else {
_controlprint();
 };
 };
return "";
}
public static String  _printlist_itemclick(int _position,Object _value) throws Exception{
 // the first line is the "searching" placeholder
if (_position==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("正在搜寻打印机..."),anywheresoftware.b4a.keywords.Common.True);
 }else {
// Row p corresponds to _founddevices entry p-1.
_connecteddevice = (printanimal._nameandmac)(_founddevices.Get((int) (_position-1)));
_checkprintquery(_connecteddevice.Name,_connecteddevice.Mac);
mostCurrent._printlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._printlist.SendToBack();
 };
return "";
}
/**
 * The detail print places fields at fixed horizontal offsets, marks the transport box with a
 * bitmap, and advances fixed line counts. It then prints the date parts converted by _inttohan,
 * and the ear numbers one per line at x 75, before feeding the paper and sending everything to
 * _astream. An empty _quarantsndata prints no ear lines, and the record's state is not updated by
 * this path.
 */
public static String  _printquarantdetail() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pic1 = null;
IntToChinese _it = null;
String _fdate = "";
int _y1 = 0;
int _y2 = 0;
int _y3 = 0;
int _d1 = 0;
int _i = 0;
mostCurrent._pdata._moveto(_jls);
_pic1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pic1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"printright.png");
_it = new IntToChinese();
mostCurrent._ds._setfirst();
mostCurrent._ds._settop((int) (170));
mostCurrent._ds._settop((int) (150));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName")),(int) (130),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerPhone")),(int) (340),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName")),(int) (130),(int) (0));
// The quantity is formatted by IntToChinese before the unit is appended.
mostCurrent._ds._printtext(_it.format(BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity")))+BA.ObjectToString(mostCurrent._pdata._getfield("FUnit")),(int) (340),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCYR")),(int) (130),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCYRDH")),(int) (250),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FQuarantSN")),(int) (390),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FUnitAddress"))+BA.ObjectToString(mostCurrent._pdata._getfield("FProduceAddress")),(int) (145),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
 // the transport mode is always road, so the mark lands in the first box
switch (BA.switchObjectToInt("公路","公路","铁路","水路","民航")) {
case 0: {
mostCurrent._ds._printbitmap(_pic1,(int) (155),(int) (0));
 break; }
case 1: {
mostCurrent._ds._printbitmap(_pic1,(int) (185),(int) (0));
 break; }
case 2: {
mostCurrent._ds._printbitmap(_pic1,(int) (225),(int) (0));
 break; }
case 3: {
mostCurrent._ds._printbitmap(_pic1,(int) (265),(int) (0));
 break; }
}
;
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FYZGJPH")),(int) (400),(int) (0));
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
// _d1 holds 150, and this value is passed six times to _setuntop after the date line.
_d1 = (int) (150);
_fdate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FDate")),"Date");
// DateParse below reads the date with the yyyy-MM-dd pattern set here.
DateTime.setDateFormat("yyyy-MM-dd");
_y1 = DateTime.GetYear(DateTime.DateParse(_fdate));
_y2 = DateTime.GetMonth(DateTime.DateParse(_fdate));
_y3 = DateTime.GetDayOfMonth(DateTime.DateParse(_fdate));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(BA.NumberToString(_y1)),(int) (210+30),(int) (0));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(BA.NumberToString(_y2)),(int) (270+30),(int) (0));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(BA.NumberToString(_y3)),(int) (310+30),(int) (0));
mostCurrent._ds._setuntop(_d1);
mostCurrent._ds._setuntop(_d1);
mostCurrent._ds._setuntop(_d1);
mostCurrent._ds._setuntop(_d1);
mostCurrent._ds._setuntop(_d1);
mostCurrent._ds._setuntop(_d1);
{
final int step = 1;
final int limit = (int) (mostCurrent._quarantsndata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._quarantsndata._moveto(_i);
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._quarantsndata._getfield("FEarNo")),(int) (90-15),(int) (0));
mostCurrent._ds._enter();
 }
};
// _exitpaper is queued last, and only _print actually sends the collected commands over _astream.
mostCurrent._ds._exitpaper();
mostCurrent._ds._print(_astream);
return "";
}
/**
 * Guards the standard print: a selection is required, and records whose FState is "10" are
 * refused.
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
 * Creates the static Bluetooth, list, stream and bitmap holders that outlive single instances.
 * activity_create initialises them only on the first creation in the process.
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
public static String  _searchdevices() throws Exception{
// An open stream is closed before searching, so a stream from the previous connection is not left
// running.
if (_astream.IsInitialized()) { 
_astream.Close();
anywheresoftware.b4a.keywords.Common.DoEvents();
 };
// The found list is reset on each search. When discovery cannot start, only a toast appears;
// otherwise printlist shows the placeholder as row 0.
_founddevices.Initialize();
if (_admin.StartDiscovery()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("设备不可见."),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._printlist.Clear();
mostCurrent._printlist.AddSingleLine(BA.ObjectToCharSequence("正在搜寻打印机..."));
mostCurrent._printlist.BringToFront();
mostCurrent._printlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _serial1_connected(boolean _success) throws Exception{
// The progress dialog opened by _connectup or _jobdone is hidden here, whether the connect
// succeeded or failed.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Log("连接: "+BA.ObjectToString(_success));
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("连接失败请重试！"),anywheresoftware.b4a.keywords.Common.False);
 }else {
// The stream is rebuilt on each new connection's streams; an earlier one is closed first.
if (_astream.IsInitialized()) { 
_astream.Close();
 };
_astream.Initialize(processBA,_serial1.getInputStream(),_serial1.getOutputStream(),"AStream");
mostCurrent._print.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("打印机已连接，可以打印"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Turns _dlist into the print-type choice. Its tag tells _dlist_itemclick to map row 0 and row 1
 * to the two print routines.
 */
public static String  _showselectprinttype() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.SendToBack();
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._dlist.setTag((Object)("PRINTQUARANTPAGE"));
mostCurrent._dlist.Clear();
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("打印产品A证"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("打印证明明细"));
mostCurrent._dlist.BringToFront();
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The standard print places the record's fields at fixed horizontal offsets with fixed line
 * advances. It then adds the issue date, optional test lines and the issue time, sends the result
 * to _astream, and in release mode reports the record as printed.
 */
public static String  _startprint() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pic1 = null;
IntToChinese _it = null;
int _length = 0;
int _maxlength = 0;
int _y1 = 0;
int _y2 = 0;
int _d1 = 0;
mostCurrent._pdata._moveto(_jls);
_pic1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pic1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"printright.png");
_it = new IntToChinese();
mostCurrent._ds._setfirst();
mostCurrent._ds._settop((int) (160));
mostCurrent._ds._settop((int) (83));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName")),(int) (150),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName")),(int) (345),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(_it.format(BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity")))+BA.ObjectToString(mostCurrent._pdata._getfield("FUnit")),(int) (150),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FProduceAddress")),(int) (325),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FUnitName")),(int) (150),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FUnitAddress")),(int) (315),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FDsheng")),(int) (150),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FDShi")),(int) (203),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FDXian")),(int) (275),(int) (0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FDXiang")),(int) (365),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FJYBZH")),(int) (150),(int) (0));
mostCurrent._ds._enter();
final String _fmemo = BA.ObjectToString(mostCurrent._pdata._getfield("FMEMO"));
_length = _fmemo.length();
 // the memo is printed on two lines of at most 50 characters each
_maxlength = (int) (100);
// For example, a 130-character memo gives _length 100 and prints characters 0–50 and 50–100,
// dropping the rest. A 70-character memo prints characters 0–50 and 50–70.
if (_length>_maxlength) { 
_length = _maxlength;
 };
if (_fmemo.length()>50) { 
mostCurrent._ds._printtext(_fmemo.substring((int) (0),(int) (50)),(int) (120),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext(_fmemo.substring((int) (50),_length),(int) (120),(int) (0));
mostCurrent._ds._enter();
 }else {
// A short memo is followed by two line feeds, so both branches advance two lines and the fields
// after them stay aligned.
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FMEMO")),(int) (120),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
 };
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext("运载工具牌号："+BA.ObjectToString(mostCurrent._pdata._getfield("FYZGJPH")),(int) (60),(int) (0));
mostCurrent._ds._printtext(mostCurrent._init._getusername(mostCurrent.activityBA),(int) (345),(int) (20));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("装运前经"+BA.ObjectToString(mostCurrent._pdata._getfield("FZYQXD"))+"消毒",(int) (60),(int) (0));
final String _fdate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FDate")),"Date");
DateTime.setDateFormat("yyyy-MM-dd");
_y1 = DateTime.GetYear(DateTime.DateParse(_fdate));
_y2 = DateTime.GetMonth(DateTime.DateParse(_fdate));
final int _y3 = DateTime.GetDayOfMonth(DateTime.DateParse(_fdate));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(BA.NumberToString(_y1)),(int) (320),(int) (10));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(BA.NumberToString(_y2)),(int) (371),(int) (0));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(BA.NumberToString(_y3)),(int) (411),(int) (0));
mostCurrent._ds._enter();
// When FJCUSED is not empty, two test lines are printed; otherwise two blank lines keep the same
// height.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._pdata._getfield("FJCUSED").equals(""))) { 
String _fjc = "非洲猪瘟  检测方法:"+BA.ObjectToString(mostCurrent._pdata._getfield("FJCUSED"));
mostCurrent._ds._printtext(_fjc,(int) (50),(int) (0));
mostCurrent._ds._enter();
_fjc = "检测日期:"+mostCurrent._init._getcurrentdate(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FJCDATE")),"Date")+" 检测结果:"+BA.ObjectToString(mostCurrent._pdata._getfield("FJCRESULT"));
mostCurrent._ds._printtext(_fjc,(int) (50),(int) (0));
mostCurrent._ds._enter();
 }else {
mostCurrent._ds._enter();
mostCurrent._ds._enter();
 };
// The issue time comes from _getcurrentdate with an empty date and DATETIME, unlike the record's
// FDate used for the date line above.
final String _fdate2 = "出证时间："+mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","DATETIME");
mostCurrent._ds._printtext(_fdate2,(int) (320),(int) (0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext("24小时内到达有效",(int) (320),(int) (0));
_d1 = (int) (70);
mostCurrent._ds._setuntop(_d1);
mostCurrent._ds._exitpaper();
mostCurrent._ds._print(_astream);
 // the printed state is only written back in release mode
if (mostCurrent._init._getrunmode(mostCurrent.activityBA).equals("RELEASE")) { 
// The reply arrives as SALERREPORT3, which adjusts the balance and reloads the list.
_upstatequery(BA.ObjectToString(mostCurrent._pdata._getfield("FID")));
 };
return "";
}
/**
 * _typename is +1 after a reported print and -1 after a void or the allow-connection button. The
 * reply is only logged when it is OK.
 */
public static String  _updatecpbalance(int _typename,String _fbillid) throws Exception{
String _url = "";
httpjob _jd = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_fbillid+"&FTypeName="+BA.NumberToString(_typename)+"&FReportClass=TTZCUpdateBalance&FFuncClass=PrintCPB";
_jd = new httpjob();
anywheresoftware.b4a.keywords.Common.Log(_url);
_jd._initialize(processBA,"UpdateCPBalance",printcpb.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_jd._download(_url);
return "";
}
public static String  _upstatequery(String _fbillid) throws Exception{
String _url = "";
httpjob _jd = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_fbillid+"&FReportClass=TDJ_UpdateAnimalQuarant&FFuncClass=PrintCPB";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_jd = new httpjob();
_jd._initialize(processBA,"SALERREPORT3",printcpb.getObject());
_jd._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
return "";
}
/**
 * Voids the selected record without checking FState. The SALERREPORT4 reply subtracts the balance
 * and deletes the apply item.
 */
public static String  _zfquarant() throws Exception{
String _url = "";
httpjob _jd = null;
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_jls==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pdata._moveto(_jls);
final String _fid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_fid+"&FReportClass=TDJ_InvalIDAnimalQuarant&FFuncClass=PrintCPB";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在处理..."));
_jd = new httpjob();
_jd._initialize(processBA,"SALERREPORT4",printcpb.getObject());
_jd._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
 };
return "";
}
}
