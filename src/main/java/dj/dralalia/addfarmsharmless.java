package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields outlive any single instance, so an instance re-created after a configuration
 * change finds processBA already built and reuses it. Instance fields hold only this instance's
 * BA, root layout and view wrappers.
 */
public class addfarmsharmless extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static sub below reaches its
	 * views through this field, so those subs only work while an instance is current.
	 */
	public static addfarmsharmless mostCurrent;
	/**
	 * Stops WaitForLayout from running afterFirstLayout a second time. onCreate resets it to false
	 * for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime and then cleared, so the asset bitmaps in
	 * _activity_create load only once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built only by the first onCreate in the process, using the application context, and then
	 * reused by every later instance and by all static subs.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout runs. onResume uses that null to skip the resume event
	 * while creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance, so two copies of this screen do not stay alive together.
     */
    public static WeakReference<Activity> previousOne;

		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// mostCurrent is assigned before anything else, so the static subs and WaitForLayout
		// already see this instance while creation is still in progress.
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first creation in the process takes this branch. The device density, for
        // example 2.0 when one dip equals two pixels, is handed to BALayout so later dip
        // conversions scale correctly.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.addfarmsharmless");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (addfarmsharmless).");
				p.finish();
			}
		}
        // The runtime is marked paused until afterFirstLayout raises activity_resume, so events
        // are not treated as coming from a running screen during setup.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature to come before setContentView, which is why the title is
        // removed here, ahead of installing the layout.
        if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // The old activity BA reference is cleared until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The runnable is handed to startFromActivity, and only when that call returns true is the
		// first 5 ms poll posted from here.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then writes the measured
	 * pixel size, for example 1080 by 1920, into the layout params before creation continues.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Returns if creation has already run, or if the instance was paused in the meantime
			// and mostCurrent was cleared.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// keep waiting until the layout has been measured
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
	 * Steps run in a fixed order: create the activity BA, wrap the activity, raise the shell
	 * events when in shell mode, initialize process globals and then globals, raise
	 * activity_create, then raise activity_resume. Globals must exist before activity_create,
	 * because that sub dereferences the wrappers that _globals creates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.addfarmsharmless");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only the shell runtime takes this path. It raises SHELL once per process and CREATE
        // every time, then re-binds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.addfarmsharmless", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialized first through the main module, then this screen's own
        // globals are reset.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (addfarmsharmless) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Rechecked after activity_create, because mostCurrent may no longer be this instance by
		// then (for example, onPause clears it). In that case the resume event is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (addfarmsharmless) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, the options menu is invalidated through reflection so that
        // onCreateOptionsMenu runs again and picks up any items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * The list is created lazily. Items reach the visible menu only when onCreateOptionsMenu runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Returning false when no items exist tells Android not to show a menu. Otherwise every stored
	 * item becomes a menu entry whose click raises "<eventname>_click", with the event name
	 * lowercased using BA.cul.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
		        // The action bar home button is enabled through reflection, and only when an
		        // activity_actionbarhomeclick sub exists. Any reflection failure is printed and
		        // ignored.
		        if (processBA.subExists("activity_actionbarhomeclick")) {
			        Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					    getClass().getMethod("getActionBar").invoke(this), true);
		        }
	        } catch (Exception e) {
		        e.printStackTrace();
			}
            // If the hook reports that it handled menu creation, the stored items are not added.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which places the item on
				        // the action bar when there is space.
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
    // 16908332 is android.R.id.home, the id of the action bar home button. Clicks on it raise
    // activity_actionbarhomeclick and are consumed.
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
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to their hooks and raise no events.
  */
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
       // The event is raised only when the activity_windowfocuschanged sub exists, so focus
       // changes cost nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener for one menu item. It raises "<eventname>_click" with the item title as
	 * sender and always consumes the click.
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
     * The class object returned here is handed to httpjob and to md, so their results can find
     * this module. Job results come back through _jobdone, keyed by job name.
     */
    public static Class<?> getObject() {
		return addfarmsharmless.class;
	}
    /**
     * Each cache holds null until the first key event, then records once whether the matching sub
     * exists, so the lookup is not repeated on every key.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * The hook runs first and may consume the key. When activity_keypress exists, Back on API 18
	 * and above is posted to the handler and reported as handled immediately. Every other key is
	 * handled synchronously, so its result can decide whether super.onKeyDown runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
		 * The sub's result decides the outcome. A null or true result consumes the key. A false
		 * result for Back finishes the activity. A false result for any other key returns false,
		 * so the default key handling runs.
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
    /**
     * Works like onKeyDown but only for the activity_keyup sub. A null or true result consumes the
     * key, and anything else falls through to super.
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
		// setIntent makes later getIntent calls return this newest intent rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early if creation never finished (_activity is null) or if another instance is
     * current. Otherwise it dismisses message boxes, raises activity_pause with isFinishing as
     * UserClosed, clears mostCurrent, and records a non-finishing instance in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (addfarmsharmless) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
		// previousOne is cleared whenever any instance is destroyed, whichever instance it pointed
		// to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is restored here because onPause cleared it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Resume work is posted rather than run inline. It carries a weak reference, so it does
     * nothing if the instance was paused again or replaced before it ran, and it does not keep a
     * dead activity alive.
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
            BA.LogInfo("** Activity (addfarmsharmless) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}	
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the BA runtime first. The hook receives only the request and result
		// codes, not the returned intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising the globals event runs _globals, which re-creates this instance's wrappers and
		// resets the selection fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission. A grant code of 0 is
        // PackageManager.PERMISSION_GRANTED, so the second value is true only for granted
        // permissions. The loop indexes grantResults with the same index as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Reflectively calls initializeProcessGlobals on the class "<package>.main". Any failure, such
     * as ClassNotFoundException, is rethrown unchecked, which aborts creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public dataset _harmlessdata1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtyzl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtdd = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblyzc = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtclr1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtclr2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtyzcr = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndd = null;
/**
 * Background bitmaps shared by the whole process: _edtb is the normal field background, _edtfb the
 * focused one, and _spnb2 the spinner background. They are created in _process_globals and filled
 * from assets on the first activity_create.
 */
public static CanvasWrapper.BitmapWrapper _edtb = null;
public static CanvasWrapper.BitmapWrapper _edtfb = null;
public static CanvasWrapper.BitmapWrapper _spnb2 = null;
public static boolean _isvideo = false;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _datedialog1 = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public dataset _harmlessitemdata = null;
public dataset _yzcdata = null;
public dataset _fsdata = null;
public dataset _cbdata = null;
/**
 * Static selection state, filled by _jobdone, _nonetworkdata and _listview1_itemclick and read by
 * _btnok_click as insert parameters. _globals resets all of them to "" each time an instance is
 * created, so a new screen never inherits the previous one's choices.
 */
public static long _currentdate = 0L;
public static String _riqi = "";
public static String _time = "";
public dataset _dddata = null;
public static String _selectyzcname = "";
public static String _selectyzccode = "";
public static String _selectcbname = "";
public static String _selectcbcode = "";
public static String _selectczname = "";
public static String _selectdh = "";
public static String _selectsfzh = "";
public static String _selectfsname = "";
public static String _selectfscode = "";
public static String _selectcunname = "";
public static String _selectyzcdacode = "";
public static String _loadyzclisturl = "";
public static String _loadcblisturl = "";
public jsonpostdata _p1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _pnback = null;
public personaldialogs _md = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfs = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public dataset _yzcparamdata = null;
/**
 * Upper limit on the declared quantity, taken from the FXCQuantity field of the first LoadYZCParam
 * record. 0 means no limit was received, and _validatedata then applies a limit of 5.
 */
public static int _xcquantity = 0;
public anywheresoftware.b4a.objects.SpinnerWrapper _spntype = null;
/**
 * References to other modules. Among those called in this file, _init supplies values such as the
 * user name, relation id, dates, GUIDs and the query service address, and _sqlhelper supplies the
 * local database and the response cache.
 */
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
 * Builds the form and starts loading its data. Views are bound by the layout loads, so the
 * statements that read spntype, pnbar or lbltitle must come after the layout that defines them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Only the first creation in the process reads the three PNGs from assets. Later instances reuse
// the static bitmaps.
if (_firsttime) { 
_edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
_spnb2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n2.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("增加无害化申报单"));
// The scroll view starts 50dip below the top and is 100%y minus 100dip tall, leaving 50dip free at
// top and bottom. For example, on an 800dip-tall screen it is 700dip tall.
mostCurrent._pnback.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._pnback.getPanel().LoadLayout("YZHSB",mostCurrent.activityBA);
// The inner panel is made exactly tall enough to reach 15dip below the spinner, which sets how far
// the form scrolls.
mostCurrent._pnback.getPanel().setHeight(mostCurrent._spntype.getTop()+mostCurrent._spntype.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._pnbar.LoadLayout("BarCLDJzeng",mostCurrent.activityBA);
// The spinner holds a single entry and starts with it selected, so getSelectedItem in _btnok_click
// always returns that entry.
mostCurrent._spntype.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"照片"}));
mostCurrent._spntype.setSelectedIndex((int) (0));
// Sets the process-wide DateTime format, which affects every later date parse and format in the
// app, not only this screen.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// The list view is a picker overlay for the CB, FS and DD lists. It covers the same area as the
// form and starts hidden. Its Tag, set in _jobdone or _nonetworkdata, tells _listview1_itemclick
// which dataset a click belongs to.
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
mostCurrent._listview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listview1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The server-date request is started first. _jobdone closes the form if that date differs from the
// phone date.
_loadcludetime();
mostCurrent._edtyzl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtdd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtclr1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtclr2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtyzcr.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._spntype.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,addfarmsharmless.getObject());
// Registers for keyboard height changes, which arrive in _ime1_heightchanged.
mostCurrent._ime1.Initialize("IME1");
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._edtyzcr.setText(BA.ObjectToCharSequence(mostCurrent._init._getusername(mostCurrent.activityBA)));
mostCurrent._edtdd.setText(BA.ObjectToCharSequence("本厂无害化处理点"));
// The limit starts at 0 until LoadYZCParam answers, so a submit made before that answer is checked
// against the default limit of 5.
_xcquantity = (int) (0);
// Each dataset is given a name and its key fields. DDData uses FAddress for both, because a place
// is identified by its address text alone.
mostCurrent._yzcdata._initialize(processBA,"YZCData",new String[]{"FCODE","FNAME"});
mostCurrent._cbdata._initialize(processBA,"CBData",new String[]{"FCODE","FNAME"});
mostCurrent._fsdata._initialize(processBA,"FSData",new String[]{"FCODE","FNAME"});
mostCurrent._dddata._initialize(processBA,"DDData",new String[]{"FAddress","FAddress"});
mostCurrent._yzcparamdata._initialize(processBA,"YZCParam",new String[]{"FID"});
mostCurrent._harmlessdata1._initialize(processBA,"MY_Harmless",new String[]{"FID"});
// Five HTTP jobs run concurrently, and each one shows a progress dialog. _jobdone hides the dialog
// as each job completes, so it can disappear before the other jobs finish.
_loadyzc();
_loadcb();
_loadfs();
// Loaded synchronously from SQLite, so edtclr1 already has its stored value when the screen first
// shows.
_loaddefaultvalue();
_loadyzcparam();
return "";
}
/**
 * Back first closes the picker overlay if it is open. Otherwise it shows md's confirmation dialog,
 * passing "Close". Back always returns True, so HandleKeyDelayed does not finish the activity on
 * its own. Any other key returns False and gets default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._listview1.getVisible()) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._md._show2("提示","确定将丢失未增加的无害化记录！","Close");
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Same two-step behaviour as Back, except that with no overlay open the form closes at once,
 * without asking.
 */
public static String  _btncanel_click() throws Exception{
if (mostCurrent._listview1.getVisible()) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_close();
 };
return "";
}
/**
 * The list is cleared and shown at once, then refilled when loadCBListurl completes. On success
 * with records, that completion also selects the first record, replacing any earlier choice.
 */
public static String  _btncb_click() throws Exception{
mostCurrent._listview1.Clear();
_loadcb();
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
new anywheresoftware.b4a.phone.Phone().HideKeyboard(mostCurrent._activity);
return "";
}
/**
 * Unlike the CB and FS pickers, the DD completion only fills the list. The place text changes only
 * when the user picks an item.
 */
public static String  _btndd_click() throws Exception{
mostCurrent._listview1.Clear();
_loaddd();
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
new anywheresoftware.b4a.phone.Phone().HideKeyboard(mostCurrent._activity);
return "";
}
public static String  _btnfs_click() throws Exception{
mostCurrent._listview1.Clear();
_loadfs();
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
new anywheresoftware.b4a.phone.Phone().HideKeyboard(mostCurrent._activity);
return "";
}
/**
 * Nothing happens if validation fails. A non-numeric quantity makes _validatedata throw before the
 * progress dialog appears. On success, the default-value count is read before the transaction, and
 * the insert plus the default upsert run inside one transaction.
 */
public static String  _btnok_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _count;
int _counts;
String _strsql;
anywheresoftware.b4a.objects.collections.List _params;
if (_validatedata()) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("登记单提交处理中..."));
// checks whether a default on-site handler has been stored before
_count = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The cursor must be moved to row 0 before GetInt. A COUNT query always returns exactly one row.
_count.setObject(mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecQuery2("SELECT Count(*) c FROM ManagerDefaultValue Where FModuleName=? and FFieldName=?",new String[]{"FarmsHarmless","FXCCLR1"}));
_count.setPosition((int) (0));
_counts = 0;
_counts = _count.GetInt("c");
_count.Close();
// Each _getsqlinstance call is expected to return the same connection, because BeginTransaction,
// the inserts and EndTransaction are all issued on separate calls.
mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).BeginTransaction();
// The 24 columns are bound in order to the 24 values added below: for example, the CB selection
// goes to FGoodsCode and FGoodsName, the YZC selection to FFarmsCode and FFarmsName, edtsl to
// FQuantity, edtyzl to FYQuantity, and the spinner entry to FTypeName. Adding a column means
// adding a placeholder and a parameter at the matching position.
try { _strsql = "insert into MY_HARMLESS(FID, FPerson1, FGoodsCode, FGoodsName, FFarmsCode, FFarmsName, FFarmsPhone, FFarmsManager, FChun, FQuantity, FDate, FFarmsIndentity, FAddress, "+"FModeCode, FModeName, FRelationID, FBillCode, FState, FYQuantity, FXCCLR1, FXCCLR2, FYZCRY, FFarmsNo, FTypeName) ";
_strsql = _strsql+" values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
_params = new anywheresoftware.b4a.objects.collections.List();
_params.Initialize();
_params.Add((Object)(mostCurrent._init._newguid(mostCurrent.activityBA)));
_params.Add((Object)(mostCurrent._init._getusername(mostCurrent.activityBA)));
_params.Add((Object)(_selectcbcode));
_params.Add((Object)(_selectcbname));
_params.Add((Object)(_selectyzccode));
_params.Add((Object)(_selectyzcname));
_params.Add((Object)(_selectdh));
_params.Add((Object)(_selectczname));
_params.Add((Object)(_selectcunname));
_params.Add((Object)(mostCurrent._edtsl.getText()));
_params.Add((Object)(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
_params.Add((Object)(_selectsfzh));
_params.Add((Object)(mostCurrent._edtdd.getText()));
_params.Add((Object)(_selectfscode));
_params.Add((Object)(_selectfsname));
_params.Add((Object)(mostCurrent._init._getrelationid(mostCurrent.activityBA)));
// FBillCode is fixed at "310" and FState at "0" for every record made here.
_params.Add((Object)("310"));
_params.Add((Object)("0"));
_params.Add((Object)(mostCurrent._edtyzl.getText()));
_params.Add((Object)(mostCurrent._edtclr1.getText()));
_params.Add((Object)(mostCurrent._edtclr2.getText()));
_params.Add((Object)(mostCurrent._edtyzcr.getText()));
_params.Add((Object)(_selectyzcdacode));
_params.Add((Object)(mostCurrent._spntype.getSelectedItem()));
anywheresoftware.b4a.keywords.Common.Log(_strsql);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_params));
mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecNonQuery2(_strsql,_params);
// Upsert of the stored default: inserted when the earlier count was 0, otherwise updated. The next
// visit then prefills edtclr1 through _loaddefaultvalue.
if (_counts==0) { 
mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecNonQuery2("insert into ManagerDefaultValue (FModuleName, FFieldName, FDefaultValue) values(?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("FarmsHarmless"),(Object)("FXCCLR1"),(Object)(mostCurrent._edtclr1.getText())}));
 }else {
mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecNonQuery2("update ManagerDefaultValue set FDefaultValue = ? where FModuleName = ? and FFieldName = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._edtclr1.getText()),(Object)("FarmsHarmless"),(Object)("FXCCLR1")}));
 };
// Marking success before EndTransaction commits both writes. If any statement throws, this line is
// skipped and EndTransaction rolls back the insert and the upsert together.
mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).TransactionSuccessful();
mostCurrent._md._show("成功","登记单已经提交!",anywheresoftware.b4a.keywords.Common.True);
// Queues LoadWHH for the myharmlessquery_local module instead of calling it directly, because that module
// is not the one in front.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._myharmlessquery_local.getObject()),"LoadWHH");
// The form is closed before the transaction ends. The progress dialog is still hidden afterwards,
// because EndTransaction and ProgressDialogHide run after the try block.
_close();
 } 
       catch (Exception e47) {
			processBA.setLastException(e47); 
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
mostCurrent._md._show("错误啦","数据保存失败",anywheresoftware.b4a.keywords.Common.False);
 };
// Runs on both success and failure, so the transaction opened above is always ended.
mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).EndTransaction();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
/**
 * Hides the keyboard, passes the names loadterminalinfo and checkjob to _init._canelall, removes
 * all views and finishes. Because the activity is finishing, onPause does not keep it in
 * previousOne.
 */
public static String  _close() throws Exception{
new anywheresoftware.b4a.phone.Phone().HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Each focus handler swaps between the normal and focused background bitmaps, so the field with
 * focus is highlighted. The same pattern repeats for the other edit fields below.
 */
public static String  _edtclr1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtclr1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtclr1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtclr2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtclr2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtclr2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtdd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtdd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtdd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtsl_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtyzcr_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtyzcr.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtyzcr.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtyzl_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtyzl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtyzl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Runs for every new instance before activity_create. It re-creates the view wrappers and datasets
 * and clears the selections and _xcquantity. The process-level bitmaps are left untouched.
 */
public static String  _globals() throws Exception{
mostCurrent._harmlessdata1 = new dataset();
mostCurrent._edtyzl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtsl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtdd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblyzc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtclr1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtclr2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtyzcr = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btndd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._datedialog1 = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
_currentdate = 0L;
mostCurrent._riqi = "";
mostCurrent._time = "";
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._harmlessitemdata = new dataset();
mostCurrent._yzcdata = new dataset();
mostCurrent._fsdata = new dataset();
mostCurrent._cbdata = new dataset();
mostCurrent._dddata = new dataset();
mostCurrent._yzcparamdata = new dataset();
mostCurrent._p1 = new jsonpostdata();
mostCurrent._selectyzcname = "";
mostCurrent._selectyzccode = "";
mostCurrent._selectcbname = "";
mostCurrent._selectcbcode = "";
mostCurrent._selectczname = "";
mostCurrent._selectdh = "";
mostCurrent._selectsfzh = "";
mostCurrent._selectfsname = "";
mostCurrent._selectfscode = "";
mostCurrent._selectcunname = "";
mostCurrent._selectyzcdacode = "";
mostCurrent._loadyzclisturl = "";
mostCurrent._loadcblisturl = "";
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnback = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._md = new personaldialogs();
mostCurrent._btncanel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncb = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfs = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
_xcquantity = 0;
mostCurrent._spntype = new anywheresoftware.b4a.objects.SpinnerWrapper();
return "";
}
/**
 * Both branches set the same height: the new height minus 40dip, then bring the bar to the front.
 * For example, at density 2 a new height of 1200px gives 1120px.
 */
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
if (_newheight>_oldheight) { 
mostCurrent._pnback.setHeight(_newheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._pnbar.BringToFront();
 }else {
mostCurrent._pnback.setHeight((int) (_newheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
mostCurrent._pnbar.BringToFront();
 };
return "";
}
/**
 * Routes each finished job by name: 0 server date, 1 farm parameters, 2 farm, 3 CB list, 4 FS
 * list, 5 DD list. A name outside the list matches no case and is only released. A failed job
 * replays the cached copy instead. Any exception releases the job, shows a toast and closes the
 * form.
 */
public static String  _jobdone(httpjob _job) throws Exception{
String _phonedate = "";
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"LoadCloudDate","LoadYZCParam","loadYZCListurl","loadCBListurl","loadFSListurl","loadDDListurl")) {
case 0: {
try {
// Each successful response is cached under the job's link, and _nonetworkdata reads it back by
// that same key.
mostCurrent._sqlhelper._addlocalrecord(mostCurrent.activityBA,_job._mlink,_job._getstring());
// Only the first ten characters are kept. A response such as "yyyy-MM-dd hh:mm:ss" becomes
// "yyyy-MM-dd". A response shorter than ten characters throws, and the inner catch shows the
// message instead of closing the form.
mostCurrent._init._setclouddate(mostCurrent.activityBA,_job._getstring().substring((int) (0),(int) (10)));
// the server date must match the phone date, otherwise the form is closed
_phonedate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date");
if ((mostCurrent._init._getclouddate(mostCurrent.activityBA)).equals(_phonedate) == false) { 
_close();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("服务器日期:"+mostCurrent._init._getclouddate(mostCurrent.activityBA)+" 手机日期:"+_phonedate+" 日期错误,请修改"),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e20) {
			processBA.setLastException(e20); 
mostCurrent._md._show("提示","服务器时间不够10位！",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 1: {
// The limit is taken from the first record only. An empty result leaves _xcquantity at its current
// value.
mostCurrent._sqlhelper._addlocalrecord(mostCurrent.activityBA,_job._mlink,_job._getstring3());
mostCurrent._yzcparamdata._empty();
mostCurrent._yzcparamdata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._yzcparamdata._recordcount()>0) { 
mostCurrent._yzcparamdata._moveto((int) (0));
_xcquantity = (int) (BA.ObjectToNumber(mostCurrent._yzcparamdata._getfield("FXCQuantity")));
 };
 break; }
case 2: {
mostCurrent._sqlhelper._addlocalrecord(mostCurrent.activityBA,_job._mlink,_job._getstring3());
mostCurrent._yzcdata._empty();
mostCurrent._yzcdata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._init._logstring(mostCurrent.activityBA,_job._getstring3());
if (mostCurrent._yzcdata._recordcount()>0) { 
mostCurrent._yzcdata._moveto((int) (0));
// The first farm record fills the label and the selections. The display name is FShi, FXian and
// FName joined with no separator. The manager, phone, identity, village and farm number are stored
// for the insert.
mostCurrent._lblyzc.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._yzcdata._getfield("FShi"))+BA.ObjectToString(mostCurrent._yzcdata._getfield("FXian"))+BA.ObjectToString(mostCurrent._yzcdata._getfield("FName"))));
mostCurrent._selectyzccode = BA.ObjectToString(mostCurrent._yzcdata._getfield("FCode"));
mostCurrent._selectyzcname = BA.ObjectToString(mostCurrent._yzcdata._getfield("FShi"))+BA.ObjectToString(mostCurrent._yzcdata._getfield("FXian"))+BA.ObjectToString(mostCurrent._yzcdata._getfield("FName"));
if (mostCurrent._yzcdata._recordcount()==0) { 
 }else {
mostCurrent._selectczname = BA.ObjectToString(mostCurrent._yzcdata._getfield("FManager"));
mostCurrent._selectdh = BA.ObjectToString(mostCurrent._yzcdata._getfield("FPhone"));
mostCurrent._selectsfzh = BA.ObjectToString(mostCurrent._yzcdata._getfield("FIndentity"));
mostCurrent._selectcunname = BA.ObjectToString(mostCurrent._yzcdata._getfield("FChun"));
mostCurrent._selectyzcdacode = BA.ObjectToString(mostCurrent._yzcdata._getfield("FFarmsno"));
 };
 }else {
mostCurrent._md._show("提示","未查询到养殖场!",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 3: {
// The list is filled and tagged "CB", then the dataset cursor moves to the first record so it
// becomes the default selection shown on btncb. Case 4 does the same for FS.
mostCurrent._sqlhelper._addlocalrecord(mostCurrent.activityBA,_job._mlink,_job._getstring3());
mostCurrent._cbdata._empty();
mostCurrent._cbdata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._cbdata._recordcount()>0) { 
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag((Object)("CB"));
mostCurrent._cbdata._filllistview(mostCurrent._listview1,"FNAME","FCODE");
mostCurrent._cbdata._first();
mostCurrent._selectcbname = BA.ObjectToString(mostCurrent._cbdata._getfield("FNAME"));
mostCurrent._selectcbcode = BA.ObjectToString(mostCurrent._cbdata._getfield("FCODE"));
mostCurrent._btncb.setText(BA.ObjectToCharSequence(mostCurrent._selectcbname));
 }else {
mostCurrent._md._show("提示","未查询到畜别！",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 4: {
mostCurrent._sqlhelper._addlocalrecord(mostCurrent.activityBA,_job._mlink,_job._getstring3());
mostCurrent._fsdata._empty();
mostCurrent._fsdata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._fsdata._recordcount()>0) { 
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag((Object)("FS"));
mostCurrent._fsdata._filllistview(mostCurrent._listview1,"FNAME","FCODE");
mostCurrent._fsdata._first();
mostCurrent._selectfsname = BA.ObjectToString(mostCurrent._fsdata._getfield("FNAME"));
mostCurrent._selectfscode = BA.ObjectToString(mostCurrent._fsdata._getfield("FCODE"));
mostCurrent._btnfs.setText(BA.ObjectToCharSequence(mostCurrent._selectfsname));
 }else {
mostCurrent._md._show("提示","未查询到方式！",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 5: {
mostCurrent._sqlhelper._addlocalrecord(mostCurrent.activityBA,_job._mlink,_job._getstring3());
mostCurrent._dddata._empty();
mostCurrent._dddata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._dddata._recordcount()>0) { 
// DD only fills and tags the list. Nothing is preselected, so edtdd keeps its default text.
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag((Object)("DD"));
mostCurrent._dddata._filllistview(mostCurrent._listview1,"FAddress","FAddress");
 }else {
mostCurrent._md._show("提示","未查询到处理地点！",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
 }else {
// falls back to the locally cached response
_nonetworkdata(_job);
 };
// The job is released on the normal path. The catch below releases it again on the error path.
_job._release();
 } 
       catch (Exception e121) {
			processBA.setLastException(e121); 
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
_close();
 };
return "";
}
/**
 * The Tag chooses the dataset. The clicked value is located by FCode for CB and FS, and by
 * FAddress for DD. Only a successful locate updates the button or field and the stored selection.
 * The overlay is hidden in every case.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),"CB","FS","DD")) {
case 0: {
if (mostCurrent._cbdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btncb.setText(BA.ObjectToCharSequence(mostCurrent._cbdata._getfield("FName")));
mostCurrent._selectcbcode = BA.ObjectToString(mostCurrent._cbdata._getfield("FCode"));
mostCurrent._selectcbname = BA.ObjectToString(mostCurrent._cbdata._getfield("FName"));
 };
 break; }
case 1: {
if (mostCurrent._fsdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnfs.setText(BA.ObjectToCharSequence(mostCurrent._fsdata._getfield("FName")));
mostCurrent._selectfscode = BA.ObjectToString(mostCurrent._fsdata._getfield("FCode"));
mostCurrent._selectfsname = BA.ObjectToString(mostCurrent._fsdata._getfield("FName"));
 };
 break; }
case 2: {
if (mostCurrent._dddata._locate(new String[]{"FAddress"},new Object[]{_value})) { 
mostCurrent._edtdd.setText(BA.ObjectToCharSequence(mostCurrent._dddata._getfield("FAddress")));
 };
 break; }
}
;
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _loadcb() throws Exception{
String _url = "";
httpjob _job = null;
// The URL is the query service address plus a query string with the UTF-8 URL-encoded relation id
// and a report class. The job name must match the loadCBListurl case in _jobdone and
// _nonetworkdata.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYGoodsList&FFuncClass=AddFarmsHarmless";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job = new httpjob();
_job._initialize(processBA,"loadCBListurl",addfarmsharmless.getObject());
_job._download(_url);
return "";
}
public static String  _loadcludetime() throws Exception{
String _url = "";
httpjob _job = null;
// Unlike the other loaders, this request shows no progress dialog and sends no relation id.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?FReportClass=TGet_ServerDate";
_job = new httpjob();
anywheresoftware.b4a.keywords.Common.Log(_url);
_job._initialize(processBA,"LoadCloudDate",addfarmsharmless.getObject());
_job._download(_url);
return "";
}
public static String  _loaddd() throws Exception{
String _url = "";
httpjob _job = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYHarmlessAddress&FFuncClass=AddFarmsHarmless";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job = new httpjob();
_job._initialize(processBA,"loadDDListurl",addfarmsharmless.getObject());
_job._download(_url);
return "";
}
public static String  _loaddefaultvalue() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
int _i = 0;
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Reads the stored defaults for this module. With zero rows the limit is -1, the loop body never
// runs, and edtclr1 keeps its layout text.
_rs.setObject(mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecQuery2("SELECT FFieldName, FDefaultValue FROM ManagerDefaultValue Where FModuleName=? ",new String[]{"FarmsHarmless"}));
{
final int step4 = 1;
final int limit4 = (int) (_rs.getRowCount()-1);
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))  ) {
_rs.setPosition((int) (0));
if (_rs.GetString("FFieldName").equals("FXCCLR1")) { 
mostCurrent._edtclr1.setText(BA.ObjectToCharSequence(_rs.GetString("FDefaultValue")));
 }
;
 }
};
_rs.Close();
return "";
}
public static String  _loadfs() throws Exception{
String _url = "";
httpjob _job = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYHarmlessMode&FFuncClass=AddFarmsHarmless";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job = new httpjob();
_job._initialize(processBA,"loadFSListurl",addfarmsharmless.getObject());
_job._download(_url);
return "";
}
public static String  _loadyzc() throws Exception{
httpjob _job = null;
// The farm URL is also kept in the static field, in addition to being passed to the job.
mostCurrent._loadyzclisturl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYFarms&FFuncClass=AddFarmsHarmless";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job = new httpjob();
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._loadyzclisturl);
_job._initialize(processBA,"loadYZCListurl",addfarmsharmless.getObject());
_job._download(mostCurrent._loadyzclisturl);
return "";
}
public static String  _loadyzcparam() throws Exception{
String _url = "";
httpjob _job = null;
// The response to this request sets _xcquantity, which _validatedata uses as the quantity limit.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TDJ_QueryYZCParam&FFuncClass=AddFarmsHarmless";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job = new httpjob();
anywheresoftware.b4a.keywords.Common.Log(_url);
_job._initialize(processBA,"LoadYZCParam",addfarmsharmless.getObject());
_job._download(_url);
return "";
}
public static String  _loadzpm() throws Exception{
String _url = "";
httpjob _job = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYScenes&FFuncClass=AddFarmsHarmless";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job = new httpjob();
_job._initialize(processBA,"loadZPMListurl",addfarmsharmless.getObject());
_job._download(_url);
return "";
}
/**
 * Mirrors the branches of _jobdone, but with the response cached under the job's link instead of a
 * live reply. If nothing is cached, the datasets load empty and the matching "not found" dialog
 * appears.
 */
public static String  _nonetworkdata(httpjob _job) throws Exception{
String _result = "";
switch (BA.switchObjectToInt(_job._jobname,"LoadCloudDate","LoadYZCParam","loadYZCListurl","loadCBListurl","loadFSListurl","loadDDListurl")) {
case 0: {
try {
_result = "";
_result = mostCurrent._sqlhelper._readlocalrecord(mostCurrent.activityBA,_job._mlink);
// Unlike the online path, the cached text is passed to _getcurrentdate and its return value is
// stored as the server date. No comparison with the phone date is made here.
mostCurrent._init._setclouddate(mostCurrent.activityBA,mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_result,"Date"));
 } 
       catch (Exception e23) {
			processBA.setLastException(e23); 
mostCurrent._md._show("提示","服务器时间不够10位！",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 1: {
_result = "";
_result = mostCurrent._sqlhelper._readlocalrecord(mostCurrent.activityBA,_job._mlink);
mostCurrent._yzcparamdata._empty();
mostCurrent._yzcparamdata._loadfromkbmmwjson(_result);
if (mostCurrent._yzcparamdata._recordcount()>0) { 
mostCurrent._yzcparamdata._moveto((int) (0));
_xcquantity = (int) (BA.ObjectToNumber(mostCurrent._yzcparamdata._getfield("FXCQuantity")));
 };
 break; }
case 2: {
_result = "";
_result = mostCurrent._sqlhelper._readlocalrecord(mostCurrent.activityBA,_job._mlink);
mostCurrent._yzcdata._empty();
mostCurrent._yzcdata._loadfromkbmmwjson(_result);
mostCurrent._init._logstring(mostCurrent.activityBA,_result);
if (mostCurrent._yzcdata._recordcount()>0) { 
mostCurrent._yzcdata._moveto((int) (0));
mostCurrent._lblyzc.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._yzcdata._getfield("FShi"))+BA.ObjectToString(mostCurrent._yzcdata._getfield("FXian"))+BA.ObjectToString(mostCurrent._yzcdata._getfield("FName"))));
mostCurrent._selectyzccode = BA.ObjectToString(mostCurrent._yzcdata._getfield("FCode"));
mostCurrent._selectyzcname = BA.ObjectToString(mostCurrent._yzcdata._getfield("FShi"))+BA.ObjectToString(mostCurrent._yzcdata._getfield("FXian"))+BA.ObjectToString(mostCurrent._yzcdata._getfield("FName"));
if (mostCurrent._yzcdata._recordcount()==0) { 
 }else {
mostCurrent._selectczname = BA.ObjectToString(mostCurrent._yzcdata._getfield("FManager"));
mostCurrent._selectdh = BA.ObjectToString(mostCurrent._yzcdata._getfield("FPhone"));
mostCurrent._selectsfzh = BA.ObjectToString(mostCurrent._yzcdata._getfield("FIndentity"));
mostCurrent._selectcunname = BA.ObjectToString(mostCurrent._yzcdata._getfield("FChun"));
mostCurrent._selectyzcdacode = BA.ObjectToString(mostCurrent._yzcdata._getfield("FFarmsno"));
 };
 }else {
mostCurrent._md._show("提示","未查询到养殖场!",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 3: {
_result = "";
_result = mostCurrent._sqlhelper._readlocalrecord(mostCurrent.activityBA,_job._mlink);
mostCurrent._cbdata._empty();
mostCurrent._cbdata._loadfromkbmmwjson(_result);
if (mostCurrent._cbdata._recordcount()>0) { 
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag((Object)("CB"));
mostCurrent._cbdata._filllistview(mostCurrent._listview1,"FNAME","FCODE");
mostCurrent._cbdata._first();
mostCurrent._selectcbname = BA.ObjectToString(mostCurrent._cbdata._getfield("FNAME"));
mostCurrent._selectcbcode = BA.ObjectToString(mostCurrent._cbdata._getfield("FCODE"));
mostCurrent._btncb.setText(BA.ObjectToCharSequence(mostCurrent._selectcbname));
 }else {
mostCurrent._md._show("提示","未查询到畜别！",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 4: {
_result = "";
_result = mostCurrent._sqlhelper._readlocalrecord(mostCurrent.activityBA,_job._mlink);
mostCurrent._fsdata._empty();
mostCurrent._fsdata._loadfromkbmmwjson(_result);
if (mostCurrent._fsdata._recordcount()>0) { 
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag((Object)("FS"));
mostCurrent._fsdata._filllistview(mostCurrent._listview1,"FNAME","FCODE");
mostCurrent._fsdata._first();
mostCurrent._selectfsname = BA.ObjectToString(mostCurrent._fsdata._getfield("FNAME"));
mostCurrent._selectfscode = BA.ObjectToString(mostCurrent._fsdata._getfield("FCODE"));
mostCurrent._btnfs.setText(BA.ObjectToCharSequence(mostCurrent._selectfsname));
 }else {
mostCurrent._md._show("提示","未查询到方式！",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 5: {
_result = "";
_result = mostCurrent._sqlhelper._readlocalrecord(mostCurrent.activityBA,_job._mlink);
mostCurrent._dddata._empty();
mostCurrent._dddata._loadfromkbmmwjson(_result);
if (mostCurrent._dddata._recordcount()>0) { 
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag((Object)("DD"));
mostCurrent._dddata._filllistview(mostCurrent._listview1,"FAddress","FAddress");
 }else {
mostCurrent._md._show("提示","未查询到处理地点！",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
return "";
}
/**
 * Runs once per process. It only creates the bitmap wrappers, which the first activity_create then
 * fills from assets.
 */
public static String  _process_globals() throws Exception{
_edtb = new CanvasWrapper.BitmapWrapper();
_edtfb = new CanvasWrapper.BitmapWrapper();
_spnb2 = new CanvasWrapper.BitmapWrapper();
_isvideo = false;
return "";
}
/**
 * Checks run in a fixed order, and the first failure shows its dialog and returns false: farm
 * label, FS button, CB button (loading text or empty), quantity, place, then the second quantity
 * field. The text 正在获取... is treated as data that has not arrived yet.
 */
public static boolean  _validatedata() throws Exception{
boolean _result = false;
_result = false;
if ((mostCurrent._lblyzc.getText()).equals("正在获取...")) { 
mostCurrent._md._show("出错啦","未取到养殖场信息，请退出重进。",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ if ((mostCurrent._btnfs.getText()).equals("正在获取...")) { 
mostCurrent._md._show("出错啦","请您选择处理方式",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ if ((mostCurrent._btncb.getText()).equals("正在获取...") || (mostCurrent._btncb.getText()).equals("")) { 
mostCurrent._md._show("出错啦","请您选择处理畜别",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ if ((mostCurrent._edtsl.getText()).equals("")) { 
mostCurrent._md._show("出错啦","请您输入处理数量",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ if ((mostCurrent._edtdd.getText()).equals("")) { 
mostCurrent._md._show("出错啦","请您输入或选择处理地点",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ if ((mostCurrent._edtyzl.getText()).equals("")) { 
mostCurrent._md._show("出错啦","请您输入存栏数量",anywheresoftware.b4a.keywords.Common.False);
 }else {
// without a configured limit at most 5 head may be declared
if (_xcquantity==0) { 
// The quantity is parsed as a double. For example, with no limit received, "6" fails because 6 >
// 5. With a limit of 10, "8" passes. Text that does not parse throws NumberFormatException, which
// ends _btnok_click.
if ((double)(Double.parseDouble(mostCurrent._edtsl.getText()))>5) { 
mostCurrent._md._show("出错啦","养殖户申报数量只能小于等于5头",anywheresoftware.b4a.keywords.Common.False);
if (true) return _result;
 };
 }else {
if ((double)(Double.parseDouble(mostCurrent._edtsl.getText()))>_xcquantity) { 
mostCurrent._md._show("出错啦","养殖户申报数量只能小于等于"+BA.NumberToString(_xcquantity)+"头",anywheresoftware.b4a.keywords.Common.False);
if (true) return _result;
 };
 };
_result = anywheresoftware.b4a.keywords.Common.True;
 }}}}}}
if (true) return _result;
return false;
}
}
