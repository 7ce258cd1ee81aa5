/*
 * Drives one Android screen that queries by-product quarantine records from a remote query service
 * for a date range, lists them in a four-column table and shows one record's details in an overlay
 * list. The Android lifecycle callbacks create a BA shared by the whole process and wait for the
 * first layout. They then raise named events such as globals, activity_create, activity_resume,
 * key events and menu clicks, which the underscore-prefixed static methods handle. Those handlers
 * share state through static fields and through mostCurrent, the live instance, which is null
 * while paused. _loadrecord and _loaddetail start HTTP jobs whose replies return through _jobdone,
 * which picks its branch by job name; the date panel changes _begindate and _enddate before
 * _loadrecord runs again.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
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
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity, whose addMenuItem collects menu entries that onCreateOptionsMenu later
 * turns into Android menu items.
 */
public class productquarantinequery extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static handlers act on; set in onCreate and onResume and
	 * cleared in onPause, so every handler that dereferences it assumes the screen is not paused.
	 */
	public static productquarantinequery mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width; reset in each onCreate so that a new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; being static, later
	 * instances in the same process pass false as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances for the whole process and created only while null in onCreate, so
	 * the static methods reach the runtime through it even when no instance is resumed.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to this layout, created in afterFirstLayout; onResume treats a
     * non-null value as meaning first creation has already finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
	/**
	 * Filled by addMenuItem; stays null when nothing adds items, which makes onCreateOptionsMenu
	 * return false.
	 */
	ArrayList<B4AMenuItem> menuItems;
    /**
     * Lazily cached answers to whether the activity_keypress and activity_keyup handlers exist;
     * null means not looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it, so only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * The BA is built only once per process; on later creations any surviving earlier instance
     * other than this one is finished instead. The activity stays marked paused until
     * afterFirstLayout runs, and the no-title feature is requested before setContentView, as
     * Android requires. The layout wait is posted from here only when the starter helper returns
     * true.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia",  "dj.dralalia.productquarantinequery");
		    processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (productquarantinequery).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops the shared reference to the old activity BA so nothing reaches the previous
        // instance's views before afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true)) 
		    BA.handler.postDelayed(wl, 5);

    }
	/**
	 * Polls every 5 ms until the content layout has a non-zero width, then copies the measured
	 * height and width into the layout params and runs afterFirstLayout once. It stops early if a
	 * layout was already handled or if no instance is current, as after onPause.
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
	 * Runs a fixed sequence: a new activity BA, shell-mode events when that check is on, process
	 * globals, per-instance globals, activity_create with the first-time flag, and finally
	 * activity_resume. Globals must come before activity_create because that handler uses the
	 * wrappers _globals creates. It returns early if another instance has become current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.productquarantinequery");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.productquarantinequery", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (productquarantinequery) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because mostCurrent may have changed while activity_create ran; in that
		// case no resume is raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (productquarantinequery) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection and only on API 11 or later, so the
        // menu is rebuilt after create; a failure is only printed.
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
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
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
		for (final B4AMenuItem bmi : menuItems) {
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
        // Selecting the item with this id raises activity_actionbarhomeclick, which pairs with the
        // home button enabled in onCreateOptionsMenu; any other item goes to the superclass.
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
       // The focus event is raised only when a handler exists, and hasFocus is passed through.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Returns the class object that the table, the date wheels and each HTTP job receive when they
	 * are initialised.
	 */
	public static Class<?> getObject() {
		return productquarantinequery.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				// post the back key so that the event sub runs after the key handling finished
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for Back
		 * finishes the activity here, while false for any other key is handed back to onKeyDown.
		 * For example, _activity_keypress returns False for Back when neither overlay is visible,
		 * so this calls finish().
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
		// setIntent makes later getIntent calls return this intent instead of the one that started
		// the activity.
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		BA.LogInfo("** Activity (productquarantinequery) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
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
		mostCurrent = this;
		Msgbox.isDismissing = false;
		if (activityBA != null) {
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
		processBA.runHook("onresume", this, null);
	}
	/**
	 * Holds the resumed instance weakly and raises activity_resume only if that instance is still
	 * mostCurrent when the posted message runs, so a resume followed quickly by a pause or by a
	 * newer instance raises nothing.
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
			BA.LogInfo("** Activity (productquarantinequery) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Created once per menu item in onCreateOptionsMenu; it always consumes the click and passes
	 * the item's title as the first argument of the raised event.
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
	 * Raises the globals event, handled by _globals, which creates fresh wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Raises one activity_permissionresult event for each requested permission, carrying the
	 * permission name and whether its grant result equals 0, PackageManager.PERMISSION_GRANTED; it
	 * reads both arrays by the same index.
	 */
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Per-instance view wrappers and helpers, recreated by _globals on each creation; _begindate,
 * _enddate, _avoidap and _jlid are static and so are shared across instances.
 */
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv = null;
public dj.dralalia.table _svtable = null;
public dj.dralalia.dataset _recdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
/**
 * The date range that _loadrecord sends as FBeginDate and FEndDate, as yyyy-MM-dd text taken from
 * the date class or from the two edit fields.
 */
public static String _begindate = "";
public static String _enddate = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnday = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselectno = null;
public dj.dralalia.clswheel _whldateb = null;
public dj.dralalia.clswheel _whldatee = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselect = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectbegind = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectendd = null;
/**
 * Lets _edtselectbegind_focuschanged skip opening the wheel once; it is set when the date panel is
 * created or shown.
 */
public static boolean _avoidap = false;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnselectdate = null;
public dj.dralalia.dateclass _dc = null;
public dj.dralalia.dataset _detaildata = null;
/**
 * FID of the record chosen in the table, which _loaddetail sends as FBillID.
 */
public static String _jlid = "";
/**
 * References to the app's other modules, one field per module and typed by that module's class;
 * none of them is assigned in this class.
 */
public b4a.example.dateutils _dateutils = null;
public dj.dralalia.main _main = null;
public dj.dralalia.init _init = null;
public dj.dralalia.animalcpadetail _animalcpadetail = null;
public dj.dralalia.queryanimaldwb _queryanimaldwb = null;
public dj.dralalia.animalquery _animalquery = null;
public dj.dralalia.printcpb_add _printcpb_add = null;
public dj.dralalia.printcpa_add _printcpa_add = null;
public dj.dralalia.printcpb _printcpb = null;
public dj.dralalia.printcpa _printcpa = null;
public dj.dralalia.addfarmsdeclare _addfarmsdeclare = null;
public dj.dralalia.queryanimaldwa _queryanimaldwa = null;
public dj.dralalia.printdwb _printdwb = null;
public dj.dralalia.updateapp _updateapp = null;
public dj.dralalia.printdwa _printdwa = null;
public dj.dralalia.printdwa_add _printdwa_add = null;
public dj.dralalia.printdwb_add _printdwb_add = null;
public dj.dralalia.animaldeclare2 _animaldeclare2 = null;
public dj.dralalia.productdeclare _productdeclare = null;
public dj.dralalia.queryanimalcpb _queryanimalcpb = null;
public dj.dralalia.queryanimalcpa _queryanimalcpa = null;
public dj.dralalia.animaldeclarelist_dwb _animaldeclarelist_dwb = null;
public dj.dralalia.whhquery _whhquery = null;
public dj.dralalia.whhclqktjb _whhclqktjb = null;
public dj.dralalia.querywsanimaldwa _querywsanimaldwa = null;
public dj.dralalia.querywsanimalcpa _querywsanimalcpa = null;
public dj.dralalia.httputils2service _httputils2service = null;
public dj.dralalia.selectwhilethis _selectwhilethis = null;
public dj.dralalia.pushmessage _pushmessage = null;
public dj.dralalia.addfarmsharmless _addfarmsharmless = null;
public dj.dralalia.myharmlessquery _myharmlessquery = null;
public dj.dralalia.myharmless _myharmless = null;
public dj.dralalia.checkrecord _checkrecord = null;
public dj.dralalia.farmsdeclare _farmsdeclare = null;
public dj.dralalia.quarantinequery _quarantinequery = null;
public dj.dralalia.madedharmlessrecord _madedharmlessrecord = null;
public dj.dralalia.zfba_addnew _zfba_addnew = null;
public dj.dralalia.animaldeclare_print _animaldeclare_print = null;
public dj.dralalia.checkversionservice _checkversionservice = null;
public dj.dralalia.downloadservice _downloadservice = null;
public dj.dralalia.imagedownloader _imagedownloader = null;
public dj.dralalia.makelogintime _makelogintime = null;
public dj.dralalia.runcameraless5 _runcameraless5 = null;
public dj.dralalia.runcameramore5 _runcameramore5 = null;
public dj.dralalia.statemanager _statemanager = null;
public dj.dralalia.quarantinerecord _quarantinerecord = null;
public dj.dralalia.dwbselecthc _dwbselecthc = null;
public dj.dralalia.checkquery _checkquery = null;
public dj.dralalia.changeimsi _changeimsi = null;
public dj.dralalia.yzcheckquery _yzcheckquery = null;
public dj.dralalia.quarantinereport _quarantinereport = null;
public dj.dralalia.slaughterquarantine _slaughterquarantine = null;
public dj.dralalia.checkreport2 _checkreport2 = null;
public dj.dralalia.checkreport4 _checkreport4 = null;
public dj.dralalia.myharmlessquery_local _myharmlessquery_local = null;
public dj.dralalia.zfba_report _zfba_report = null;
public dj.dralalia.showgettoken _showgettoken = null;
public dj.dralalia.selectwhilethis2 _selectwhilethis2 = null;
public dj.dralalia.myfarms _myfarms = null;
public dj.dralalia.farmsharmlessrecord _farmsharmlessrecord = null;
public dj.dralalia.informationrecord _informationrecord = null;
public dj.dralalia.noticerecord _noticerecord = null;
public dj.dralalia.openfile _openfile = null;
public dj.dralalia.selectwhilethisws _selectwhilethisws = null;
public dj.dralalia.consult _consult = null;
public dj.dralalia.searchanswer _searchanswer = null;
public dj.dralalia.readczinformation _readczinformation = null;
public dj.dralalia.addsupplyproduct _addsupplyproduct = null;
public dj.dralalia.addnotice _addnotice = null;
public dj.dralalia.addinformation _addinformation = null;
public dj.dralalia.myrecord _myrecord = null;
public dj.dralalia.clrecord _clrecord = null;
public dj.dralalia.wsanimalcpadetail _wsanimalcpadetail = null;
public dj.dralalia.wsanimaldwadetail _wsanimaldwadetail = null;
public dj.dralalia.supplyproduct _supplyproduct = null;
public dj.dralalia.animaldeclarelist_dwa _animaldeclarelist_dwa = null;
public dj.dralalia.animalcpbdetail _animalcpbdetail = null;
public dj.dralalia.browseupbillfarmsharmless _browseupbillfarmsharmless = null;
public dj.dralalia.displayimage _displayimage = null;
public dj.dralalia.supplyproductanswer _supplyproductanswer = null;
public dj.dralalia.fwyd_bitmap _fwyd_bitmap = null;
public dj.dralalia.videoplay _videoplay = null;
public dj.dralalia.videocapture _videocapture = null;
public dj.dralalia.animaldwadetail _animaldwadetail = null;
public dj.dralalia.lastloginrecord _lastloginrecord = null;
public dj.dralalia.sqlhelper _sqlhelper = null;
public dj.dralalia.myharmless_local _myharmless_local = null;
public dj.dralalia.slcheckrecord _slcheckrecord = null;
public dj.dralalia.glcheckrecord _glcheckrecord = null;
public dj.dralalia.slcheckquery _slcheckquery = null;
public dj.dralalia.glcheckquery _glcheckquery = null;
public dj.dralalia.yzcinforegister _yzcinforegister = null;
public dj.dralalia.yzc_yzqkmonthlist _yzc_yzqkmonthlist = null;
public dj.dralalia.yzc_yzqkmonthreport _yzc_yzqkmonthreport = null;
public dj.dralalia.runcamera3 _runcamera3 = null;
public dj.dralalia.zmcontentreport _zmcontentreport = null;
public dj.dralalia.fwyd_list _fwyd_list = null;
public dj.dralalia.zlcheckrecord _zlcheckrecord = null;
public dj.dralalia.xianselectharmless _xianselectharmless = null;
public dj.dralalia.na_piginfoinput _na_piginfoinput = null;
public dj.dralalia.cpdeclarequery _cpdeclarequery = null;
public dj.dralalia.dwdeclarequery _dwdeclarequery = null;
public dj.dralalia.yzcheckrecord _yzcheckrecord = null;
public dj.dralalia.tzcheckrecord _tzcheckrecord = null;
public dj.dralalia.jycheckrecord _jycheckrecord = null;
public dj.dralalia.na_piginfobrowse _na_piginfobrowse = null;
public dj.dralalia.addnoticeup _addnoticeup = null;
public dj.dralalia.productdeclareprint _productdeclareprint = null;
public dj.dralalia.nonganadd _nonganadd = null;
public dj.dralalia.slaughterquarantinequery _slaughterquarantinequery = null;
public dj.dralalia.zmreport _zmreport = null;
public dj.dralalia.selectprice _selectprice = null;
public dj.dralalia.priceselect _priceselect = null;
public dj.dralalia.tzcheckquery _tzcheckquery = null;
public dj.dralalia.zlcheckquery _zlcheckquery = null;
public dj.dralalia.jycheckquery _jycheckquery = null;
public dj.dralalia.nonganmain _nonganmain = null;
public dj.dralalia.nonganmodify _nonganmodify = null;
public dj.dralalia.nonganshenhe _nonganshenhe = null;
public dj.dralalia.yzc_yzqkmonthlistaudit _yzc_yzqkmonthlistaudit = null;
public dj.dralalia.yzc_yzqkmonthreport_na _yzc_yzqkmonthreport_na = null;
public dj.dralalia.eggquarantinequery _eggquarantinequery = null;
public dj.dralalia.goodsprice_everyday _goodsprice_everyday = null;
public dj.dralalia.xianselectreturnharmless _xianselectreturnharmless = null;
public dj.dralalia.inputquarantinequery _inputquarantinequery = null;
public dj.dralalia.answerdetail _answerdetail = null;
public dj.dralalia.consult_answerdetailitem _consult_answerdetailitem = null;
public dj.dralalia.checkphone_bak _checkphone_bak = null;
public dj.dralalia.seedquarantinequery _seedquarantinequery = null;
public dj.dralalia.queryanimalwhere _queryanimalwhere = null;
public dj.dralalia.selectdeptlist _selectdeptlist = null;
public dj.dralalia.workback _workback = null;
public dj.dralalia.checkup _checkup = null;
public dj.dralalia.answerback _answerback = null;
public dj.dralalia.fwyd_video _fwyd_video = null;
public dj.dralalia.mainmenu2 _mainmenu2 = null;
public dj.dralalia.mysource _mysource = null;
public dj.dralalia.printanimal _printanimal = null;
public dj.dralalia.changepassword _changepassword = null;
public dj.dralalia.animalposition2 _animalposition2 = null;
public dj.dralalia.queryanimalwherelist _queryanimalwherelist = null;
public dj.dralalia.animaldwbdetail _animaldwbdetail = null;
public dj.dralalia.animaldetail _animaldetail = null;
public dj.dralalia.deptlist1 _deptlist1 = null;
public dj.dralalia.checkitemquery _checkitemquery = null;
public dj.dralalia.checkreport _checkreport = null;
public dj.dralalia.seedquarantine _seedquarantine = null;
public dj.dralalia.eggquarantine _eggquarantine = null;
public dj.dralalia.inputquarantine _inputquarantine = null;
public dj.dralalia.productquarantine _productquarantine = null;
public dj.dralalia.slaughterharmless _slaughterharmless = null;
public dj.dralalia.approvaldeclare _approvaldeclare = null;
public dj.dralalia.flfgweb _flfgweb = null;
public dj.dralalia.checkphone _checkphone = null;
public dj.dralalia.slaughterharmlessquery _slaughterharmlessquery = null;
public dj.dralalia.noticeuprecord _noticeuprecord = null;
public dj.dralalia.deptlist2 _deptlist2 = null;
public dj.dralalia.fwyd_menu _fwyd_menu = null;
public dj.dralalia.fwyd_web _fwyd_web = null;
public dj.dralalia.fwyd_text _fwyd_text = null;
public dj.dralalia.fwyd_list2 _fwyd_list2 = null;
public dj.dralalia.checkreport3 _checkreport3 = null;
public dj.dralalia.pushmessageset _pushmessageset = null;
public dj.dralalia.tzreport _tzreport = null;
public dj.dralalia.addfile _addfile = null;

/**
 * Calls the main module's initializeProcessGlobals by reflection, with the class name built from
 * the runtime package name; any reflective failure is rethrown unchecked and propagates out of
 * afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Builds the screen and then starts the first query. The order matters: views come from loaded
 * layouts before they are configured, the date class supplies the starting range before the
 * panel's fields copy it, and _loadrecord runs last, once _begindate and _enddate are set. The
 * first-time flag is not used.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
// Sets the title to the Chinese text for by-product quarantine query.
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("副产品检疫查询"));
// A horizontal scroller spanning the full width and 50 dip high forms the top bar; the bar layout
// is loaded into its inner panel so that wide bar content can scroll sideways.
mostCurrent._hsv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),"HSV");
mostCurrent._pnbar.AddView((android.view.View)(mostCurrent._hsv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._hsv.getPanel().LoadLayout("barXianSelectHarmless",mostCurrent.activityBA);
mostCurrent._svtable._initialize(mostCurrent.activityBA,productquarantinequery.getObject(),"svTable",(int) (4));
// The table sits under the 50 dip bar, and its height is the activity height minus 100 dip. For
// example, an activity 1280 px tall at density 2 gives 1280 - 200 = 1080 px, leaving 100 px below
// the table.
mostCurrent._svtable._addtoactivity((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The four headers are quarantine time, owner, product and quantity; they line up with FDATE,
// FCUSTOMERNAME, FGOODSNAME and FQUANTITY, which _jobdone loads into the table.
mostCurrent._svtable._setheader(new String[]{"检疫时间","货主","产品","数量"});
// Four columns of 25%x each add up to exactly the screen width.
mostCurrent._svtable._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)});
// The detail list covers the same area as the table and starts hidden; _jobdone fills it and
// brings it to the front. Its height uses PerYToCurrent(100) rather than the activity height.
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The date class starts at the period labelled today, using the current time, and its computed
// bounds become the first query range.
mostCurrent._dc._initialize(processBA,"今天",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._begindate = mostCurrent._dc._begindate;
mostCurrent._enddate = mostCurrent._dc._enddate;
// Sets the global date pattern that DateParse later uses in _btnselect_click.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// One wheel per date field; _showbegindialog and _showenddialog open them.
mostCurrent._whldateb._initialize(mostCurrent.activityBA,productquarantinequery.getObject(),(Object)(mostCurrent._activity.getObject()),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,productquarantinequery.getObject(),(Object)(mostCurrent._activity.getObject()),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// Cleared here, but _initselectdatewindow sets it back to true, so the first focus on the begin
// field after creation does not open the wheel.
_avoidap = anywheresoftware.b4a.keywords.Common.False;
_initselectdatewindow();
// Dialog helper used by _jobdone and _btnselect_click to show errors.
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,productquarantinequery.getObject());
_loadrecord();
return "";
}
/**
 * Back closes the first visible overlay, checking the detail list before the date panel, and
 * reports the key consumed. With neither overlay visible, it cancels the jobs named
 * loadterminalinfo and checkjob, empties the screen and returns false, so HandleKeyDelayed
 * finishes the activity. Any other key returns false and gets default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._pnday.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
}
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Empty handler; the lifecycle code above ignores the value returned by the pause and resume
 * events.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Hides both overlays first so that the detail result shows over the table. A selected row index
 * of -1 means nothing is selected, and only a toast asks for a record. Otherwise _recdata moves to
 * the same index, which relies on the table and the dataset being filled from one response in
 * _jobdone, and that row's FID is sent by _loaddetail.
 */
public static String  _btndetail_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._pnday.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._recdata._moveto(mostCurrent._svtable._selectedrow);
_jlid = BA.ObjectToString(mostCurrent._recdata._getfield("FID"));
_loaddetail();
 };
return "";
}
/**
 * Cancels the pending jobs named loadterminalinfo and checkjob before removing the views and
 * finishing, the same steps Back takes when no overlay is open.
 */
public static String  _btnreturn_click() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Sets yyyy-MM-dd again because DateParse uses the global pattern. If the begin date is later than
 * the end date, an error is shown and the panel stays open; equal dates pass. On success the field
 * texts become the new range, a new query starts and the panel is hidden.
 */
public static String  _btnselect_click() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectbegind.getText())>anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectendd.getText())) { 
mostCurrent._md._show("错误啦","结束日期比开始日期早！",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._begindate = mostCurrent._edtselectbegind.getText();
mostCurrent._enddate = mostCurrent._edtselectendd.getText();
_loadrecord();
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
 };
return "";
}
/**
 * Sets _avoidap before showing the panel so that focus reaching the begin field as it appears does
 * not open the wheel; the detail list is hidden so it cannot cover the panel.
 */
public static String  _btnselect1_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnday.BringToFront();
return "";
}
/**
 * Closes the panel without copying its fields, so the previous range stays in effect even if the
 * fields were edited.
 */
public static String  _btnselectno_click() throws Exception{
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
/**
 * A tap on any line of the detail list closes it; the index and value are not used.
 */
public static String  _dlist_itemclick(int _index,Object _value) throws Exception{
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
/**
 * A click opens the wheel even when the focus handler skipped it.
 */
public static String  _edtselectbegind_click() throws Exception{
_showbegindialog();
return "";
}
public static String  _edtselectbegind_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
// the first focus after the panel is shown only clears the flag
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
 * Unlike the begin field, the end field has no _avoidap guard and opens its wheel on every focus
 * gain.
 */
public static String  _edtselectendd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_showenddialog();
 };
return "";
}
/**
 * Creates a new wrapper for every per-instance field and resets the shared static values, so no
 * view from an earlier instance is reused. Wrappers such as _lbltitle and _pnbar are used after
 * LoadLayout without their own Initialize call.
 */
public static String  _globals() throws Exception{
mostCurrent._hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._svtable = new dj.dralalia.table();
mostCurrent._recdata = new dj.dralalia.dataset();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._begindate = "";
mostCurrent._enddate = "";
mostCurrent._pnday = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnselectno = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._whldateb = new dj.dralalia.clswheel();
mostCurrent._whldatee = new dj.dralalia.clswheel();
mostCurrent._btnselect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtselectbegind = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtselectendd = new anywheresoftware.b4a.objects.EditTextWrapper();
_avoidap = false;
mostCurrent._spnselectdate = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._dc = new dj.dralalia.dateclass();
mostCurrent._detaildata = new dj.dralalia.dataset();
_jlid = "";
return "";
}
/**
 * Places a 260 by 290 dip panel whose left edge is half the screen width minus 130 dip, so it is
 * centred horizontally; its top is 150 dip above the vertical middle, 5 dip higher than exact
 * centring. For example, on a screen 360 dip wide the left edge is 180 - 130 = 50 dip and the
 * right edge 310 dip, leaving 50 dip on each side.
 */
public static String  _initselectdatewindow() throws Exception{
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.Initialize(mostCurrent.activityBA,"PnDay");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnday.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (290)));
mostCurrent._pnday.LoadLayout("selectdatelayout",mostCurrent.activityBA);
// Seven period labels: yesterday, today, this week, this ten-day period, this month, this quarter
// and this year. Index 1 is today, matching the period the date class was started with in
// _activity_create.
mostCurrent._spnselectdate.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"昨天","今天","本周","本旬","本月","本季","本年"}));
// Backgrounds are sampled at each view's current size, so they must be loaded after
// selectdatelayout has sized the views.
mostCurrent._edtselectbegind.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectbegind.getWidth(),mostCurrent._edtselectbegind.getHeight()).getObject()));
mostCurrent._edtselectendd.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectendd.getWidth(),mostCurrent._edtselectendd.getHeight()).getObject()));
mostCurrent._spnselectdate.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png",mostCurrent._spnselectdate.getWidth(),mostCurrent._spnselectdate.getHeight()).getObject()));
mostCurrent._spnselectdate.setSelectedIndex((int) (1));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
// The panel starts hidden; _btnselect1_click shows it.
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
/**
 * The progress dialog is hidden for every finished job. BA.switchObjectToInt maps the job name to
 * 0 for the list query and 1 for the detail query; any other name matches no case and the job is
 * simply released. A failed job shows a network error dialog and leaves the current data in place.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl","LoadDetailUrl")) {
case 0: {
// The dataset is initialised once, naming FID as its field, then emptied and refilled on each list
// result.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._recdata.IsInitialized())) { 
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FID"});
 };
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
// The table is cleared and refilled from the same JSON with four columns in header order;
// _btndetail_click relies on table rows and _recdata records coming in the same order.
mostCurrent._svtable._clearall();
mostCurrent._svtable._loadtablefromkbmmwjson1(_job._getstring3(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FDATE","FCUSTOMERNAME","FGOODSNAME","FQUANTITY"});
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._detaildata.IsInitialized())) { 
mostCurrent._detaildata._initialize(processBA,"DetailData",new String[]{"FID"});
 };
mostCurrent._detaildata._empty();
mostCurrent._detaildata._loadfromkbmmwjson(_job._getstring3());
// Details are shown only when there is exactly one record; zero or several records leave the list
// untouched and hidden.
if (mostCurrent._detaildata._recordcount()==1) { 
mostCurrent._dlist.Clear();
// Lines follow this order: slaughterhouse name, quarantine date, owner, declaration number,
// product type, quantity, quarantine place, method, certificate number, handling notice number,
// destination, vehicle plate, official veterinarian and remarks.
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("屠宰场名称:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FCorpName"))));
String _gettime = BA.ObjectToString(mostCurrent._detaildata._getfield("FDate"));
// The raw FDate text is reformatted by the init module's _getcurrentdate with the Date option
// before it is shown.
_gettime = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_gettime,"Date");
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("检疫日期:"+_gettime));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("货主:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FCustomerName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("申报单编号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FSBDSN"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("产品种类:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FGoodsName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("产品数量:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FQuantity"))));
// The place line joins the five fields FJSheng through FJChun with no separator; the destination
// line joins FDSheng through FDChun in the same way.
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("检疫地点:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FJSheng"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FJShi"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FJXian"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FJXiang"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FJChun"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("检疫方式:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FJYFS"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("出具动物检疫合格证明编号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FQuarantSN"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("出具检疫处理通知单编号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FJYTZDSN"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("到达地点:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FDSheng"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FDShi"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FDXian"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FDXiang"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FDChun"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("运载工具牌号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FYZGJPH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("官方兽医:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FDoctor"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("备注:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FBZ"))));
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released here on the normal path. Any exception in handling releases it and closes
// the whole screen.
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
/**
 * Builds the detail query URL from the service address, the URL-encoded relation id and _jlid as
 * FBillID. The job name LoadDetailUrl routes the reply to case 1 of _jobdone, which hides the
 * progress dialog shown here.
 */
public static String  _loaddetail() throws Exception{
String _urlstr = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_jlid+"&FReportClass=TDJ_PMRGTJJYDetailReport&FFuncClass=ProductQuarantineQuery";
anywheresoftware.b4a.keywords.Common.Log(_urlstr);
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"LoadDetailUrl",productquarantinequery.getObject());
_job._download(_urlstr);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索..."));
return "";
}
/**
 * Uses the same URL shape as the detail query, but with FBeginDate and FEndDate from the current
 * range and the list report class. The job name loadRecordListurl routes the reply to case 0 of
 * _jobdone.
 */
public static String  _loadrecord() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
String _querystr = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+mostCurrent._begindate+"&FEndDate="+mostCurrent._enddate+"&FReportClass=TDJ_PMRGTJJYReport&FFuncClass=ProductQuarantineQuery";
anywheresoftware.b4a.keywords.Common.Log(_querystr);
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadRecordListurl",productquarantinequery.getObject());
_job._download(_querystr);
return "";
}
/**
 * Empty; a tap on the date panel has no effect.
 */
public static String  _pnday_click() throws Exception{
return "";
}
/**
 * Resets the shared record id when process globals are set up.
 */
public static String  _process_globals() throws Exception{
_jlid = "";
return "";
}
/**
 * Maps 1, 0 and -1 to the Chinese words for yes, no and not selected; any other input yields an
 * empty string.
 */
public static String  _returnselectvalue(String _str) throws Exception{
if ((_str).equals("1")) { 
if (true) return "是";
 }else if((_str).equals("0")) { 
if (true) return "否";
 }else if((_str).equals("-1")) { 
if (true) return "未选";
 }else {
if (true) return "";
 };
return "";
}
/**
 * Opens the begin wheel anchored to its field, starting from the field's current text.
 */
public static String  _showbegindialog() throws Exception{
mostCurrent._whldateb._show((android.view.View)(mostCurrent._edtselectbegind.getObject()),mostCurrent._edtselectbegind.getText());
return "";
}
/**
 * Opens the end wheel anchored to its field, starting from the field's current text.
 */
public static String  _showenddialog() throws Exception{
mostCurrent._whldatee._show((android.view.View)(mostCurrent._edtselectendd.getObject()),mostCurrent._edtselectendd.getText());
return "";
}
/**
 * Recomputes the range for the chosen period label and shows it in both fields. Nothing is queried
 * until Select is pressed, so _begindate and _enddate keep their old values until then.
 */
public static String  _spnselectdate_itemclick(int _position,Object _selectedvalue) throws Exception{
mostCurrent._dc._setdatename(BA.ObjectToString(_selectedvalue));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
}
