/*
 * Runs a data-entry screen that collects a supply offer and posts it to a server: goods, quantity,
 * unit, price type, province, city and county, address, contact, detail text, validity period and
 * up to four photos. Android lifecycle, menu, key and permission callbacks are forwarded as named
 * events through the shared processBA, and the static underscore-prefixed handlers below reach the
 * live views through mostCurrent. Region lists load as a chain, with _loadsheng at create and then
 * _loadshi and _loadxian after each list pick; every HTTP reply arrives in _jobdone, keyed by job
 * name. Saving validates the form, fills the _updata record, uploads pictures one at a time
 * through _savepic and _jobdone, and only then sends the record in _savebill. _globals must run
 * before _activity_create, because the latter uses the wrapper objects that _globals creates.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import com.dralalia.shao.BaiduDB;
import com.dralalia.shao.BaiduLocation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class addsupplyproduct extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static handlers use. It is set in onCreate and onResume and
	 * cleared in onPause, so it is null between a pause and the next resume.
	 */
	public static addsupplyproduct mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width, and reset by each onCreate so the new
	 * layout is measured again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to
	 * _activity_create as firsttime, so the static bitmaps are loaded only once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide event dispatcher. The first onCreate creates it, and it is kept across
	 * later activity instances.
	 */
	public static BA processBA;
	/**
	 * The per-instance dispatcher bound to this layout. It stays null until afterFirstLayout runs,
	 * and onResume uses that to tell a first create apart from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it, so at most one old instance lingers.
     */
    public static WeakReference<Activity> previousOne;
    public static Class<?> getObject() {
		return addsupplyproduct.class;
	}
	/**
	 * Cached results of whether the activity_keypress and activity_keyup handlers exist. Both stay
	 * null until the first key event of that kind.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first create in the process builds processBA and records the display density.
		// Every later create instead finishes a leftover paused instance, if one is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.addsupplyproduct");
        	processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (addsupplyproduct).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised create and resume and
        // clears this flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a constant false, so the title bar is always removed. Android requires
		// requestFeature to be called before setContentView, which is why this comes first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the previous instance's dispatcher reference; afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll starts after 5 ms only when startFromActivity returns true. When it
        // returns false, this method does not post wl itself.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then pins the measured size
	 * into the layout params and calls afterFirstLayout exactly once. It stops early if the layout
	 * was already handled or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, which fixes the root at its first
			// measured width and height.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the instance dispatcher and the activity wrapper, then raises globals,
	 * activity_create and activity_resume in that order. It does nothing when another instance has
	 * become current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.addsupplyproduct");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from 0 for each newly created screen.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.addsupplyproduct", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up before this instance's globals, and both are ready before
        // activity_create runs.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (addsupplyproduct) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so every later instance receives firsttime = false.
		isFirst = false;
		// Re-checked after the create handler. If this instance is no longer current by then, the
		// resume flag and the resume event are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (addsupplyproduct) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection; any
        // failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to processBA first. The hook then receives only the request and result
        // codes, not the Intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one permission event per requested permission, with granted set when the result
        // equals 0 (PackageManager.PERMISSION_GRANTED). For example, permissions [A, B] with
        // results [0, -1] raise (A, true) and then (B, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] res = new Object[] {permissions[i],(grantResults[i] == 0)};
            processBA.raiseEventFromDifferentThread(null,null,0, "activity_permissionresult", true, res);
        }
    }
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
    /**
     * Enables the action-bar home button only when a home-click handler exists. A hook that
     * returns true takes over the whole menu. With no items added, the method returns false and no
     * menu is shown. Otherwise each item gets a listener that raises its lowercase event name
     * followed by _click.
     */
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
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
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
					    // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. The call is made by reflection
					    // because the method exists only from API 11.
					    MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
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
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button is turned into the activity_actionbarhomeclick event; every other item falls
    // through to the platform handling.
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
	 * Passes the item title as the event sender and raises eventName_click, where the name was
	 * lowercased when the menu was built.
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
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key. Otherwise, when a keypress handler exists,
        // Back on API 18 and later is posted to run later and is consumed at once, and other keys
        // run immediately. Trace for Back: _activity_keypress calls _close and returns false, so
        // runDirectly also calls finish() and returns true.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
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
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from the keypress handler means the key is consumed. A false
		 * result on Back finishes the activity. A false result on any other key returns false, so
		 * onKeyDown passes the key to the platform.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
			// As with key down, a null or true result consumes the key; false lets the platform
			// handle it.
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Storing the new Intent makes later getIntent calls return it instead of the launch
		// Intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override
	 public void onPause() {
		super.onPause();
        // Skips pause handling before create has finished (when _activity is still null) and for
        // instances that are no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        // UserClosed is isFinishing(): it is true when the screen is being finished and false when
        // it is only being covered or rotated away.
        BA.LogInfo("** Activity (addsupplyproduct) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent here is what makes a posted ResumeMessage or layout poll for this
        // instance do nothing.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    /**
     * Raises activity_resume from the handler queue. By the time it runs, the instance it was made
     * for must still be mostCurrent; otherwise it drops the event.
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
            BA.LogInfo("** Activity (addsupplyproduct) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets the paused instance, because the one being destroyed may be it.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	 public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create
        	// On a later resume the event is posted rather than raised directly; on the first
        	// resume afterFirstLayout raises it instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

/**
 * Static background bitmaps shared by all instances. _edtb and _edtfb are the normal and focused
 * one-line edit boxes, _edttb and _edttfb the normal and focused memo box, _spnb the region
 * buttons, and _nopic the empty photo slot. _activity_create loads them from assets only when
 * firsttime is true.
 */
public static CanvasWrapper.BitmapWrapper _edtb = null;
public static CanvasWrapper.BitmapWrapper _edttb = null;
public static CanvasWrapper.BitmapWrapper _edtfb = null;
public static CanvasWrapper.BitmapWrapper _edttfb = null;
public static CanvasWrapper.BitmapWrapper _spnb = null;
public static CanvasWrapper.BitmapWrapper _nopic = null;
public Common __c = null;
public Phone.ContentChooser _loadsd = null;
public PanelWrapper _pnbar = null;
public LabelWrapper _lbltitle = null;
public ScrollViewWrapper _svmain = null;
public personaldialogs _md = null;
public PanelWrapper _pntitle = null;
public dataset _updata = null;
/**
 * True while a new save may start. _savebill clears it, and _jobdone sets it back only after a
 * failed or rejected SaveBill.
 */
public static boolean _isup = false;
public IME _ime1 = null;
/**
 * The photo slot, 1 to 4, that the next captured picture fills. The image clicks set it, and
 * _globals starts it at 1.
 */
public static int _selectimageview = 0;
public EditTextWrapper _edtgoods = null;
public EditTextWrapper _edtquantity = null;
public EditTextWrapper _edtunit = null;
public ButtonWrapper _btnsheng = null;
public ButtonWrapper _btnshi = null;
public ButtonWrapper _btnxian = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbprice1 = null;
public EditTextWrapper _edtprice1 = null;
public EditTextWrapper _edtprice2 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbprice2 = null;
public EditTextWrapper _edtaddress = null;
public EditTextWrapper _edtcontactperson = null;
public EditTextWrapper _edtcontacttel = null;
public ButtonWrapper _btnupload = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbday7 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbday15 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbday30 = null;
/**
 * Codes of the picked province, city and county. The province code becomes the parent code of the
 * city request, and the city code the parent code of the county request.
 */
public static String _selectshengcode = "";
public static String _selectshicode = "";
public static String _selectxiancode = "";
public EditTextWrapper _edtmemo1 = null;
public ListViewWrapper _listview1 = null;
public dataset _shengdata = null;
public dataset _shidata = null;
public dataset _xiandata = null;
public static String _loadtargetaddresslisturl = "";
public ButtonWrapper _btncamera = null;
public ButtonWrapper _btnsave = null;
public ImageViewWrapper _imageview1 = null;
public ImageViewWrapper _imageview2 = null;
public ImageViewWrapper _imageview3 = null;
public ImageViewWrapper _imageview4 = null;
public ImageViewWrapper _imageview5 = null;
/**
 * Holds init._picdata entries, at most one per slot, in order of first capture rather than slot
 * order. For example, capturing slot 3 and then slot 1 gives [3, 1], so slot 3's file is uploaded
 * first and becomes FImagePath1.
 */
public List _piclist = null;
/**
 * List index of the picture now being uploaded. _savepic sets it, and the PostPictrue branch of
 * _jobdone advances it.
 */
public static int _uploadimagecount = 0;
public BaiduLocation _bdlocation = null;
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
 * Calls main.initializeProcessGlobals by reflection, using the application's package name. Any
 * failure is rethrown as a RuntimeException, which aborts the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Builds the whole screen. It loads the shared bitmaps on the first run, lays out the region list
 * and the scrolling form, prepares the location client and keyboard listener, and styles the
 * inputs. It then resets the form, prepares the dialog helper and the upload record, and starts
 * the province request.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) {
_nopic.Initialize(File.getDirAssets(),"nopic.png");
_edtb.Initialize(File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(File.getDirAssets(),"edit_customer_p.png");
_edttb.Initialize(File.getDirAssets(),"edittext.png");
_edttfb.Initialize(File.getDirAssets(),"edittext2.png");
_spnb.Initialize(File.getDirAssets(),"btn_cprice_n.png");
 };
// Loads the base layout first; _pnbar and _lbltitle are used below only after this call.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
// Sets the process-wide date format. _savepic depends on it: it formats today's date and strips
// the dashes to build the upload folder name.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._piclist.Initialize();
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
mostCurrent._listview1.setColor(Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(Colors.Black);
mostCurrent._listview1.setScrollingBackgroundColor(Colors.White);
// The region list stays hidden until a province, city or county button fills and shows it.
mostCurrent._listview1.setVisible(false);
// The list sits 50 dip from the top at full width, with a height of 100%y minus 100 dip. At
// density 1 on a 640-pixel-tall screen, that is 540 pixels.
mostCurrent._activity.AddView(mostCurrent._listview1.getObject(),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
mostCurrent._bdlocation.Init(processBA,"baidu");
// The location client is configured here, but it only starts listening in _activity_resume.
mostCurrent._bdlocation.setLocationOption("gcj02",(int) (1),true,(int) (1000));
mostCurrent._ime1.Initialize("IME1");
// Registers the keyboard height event that _ime1_heightchanged handles.
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(init._columntitle));
// The scroll view's inner panel starts at 100%y minus 50 dip tall. The view itself is then added
// with a height of 100%y minus 100 dip, below the 50 dip top bar.
mostCurrent._svmain.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)));
mostCurrent._activity.AddView(mostCurrent._svmain.getObject(),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
// The panel width must match the scroll view before the form layout is loaded into it.
mostCurrent._svmain.getPanel().setWidth(mostCurrent._svmain.getWidth());
mostCurrent._svmain.getPanel().LoadLayout("addsupplyproductlayout",mostCurrent.activityBA);
mostCurrent._pnbar.LoadLayout("addsupplyproductbar",mostCurrent.activityBA);
// The scroll range ends 10 dip below the bottom of the large preview image. For example, with a
// top of 900, a height of 300 and density 1, the panel becomes 1210 pixels tall.
mostCurrent._svmain.getPanel().setHeight((int) (mostCurrent._imageview5.getTop()+mostCurrent._imageview5.getHeight()+Common.DipToCurrent((int) (10))));
// The four slot images start with the placeholder; the preview image is filled only when a slot is
// tapped or a photo is taken.
mostCurrent._imageview1.setBitmap(_nopic.getObject());
mostCurrent._imageview2.setBitmap(_nopic.getObject());
mostCurrent._imageview3.setBitmap(_nopic.getObject());
mostCurrent._imageview4.setBitmap(_nopic.getObject());
mostCurrent._edtgoods.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtquantity.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtunit.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtprice1.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtprice2.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtaddress.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtcontactperson.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtcontacttel.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._btnsheng.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnshi.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnxian.SetBackgroundImageNew(_spnb.getObject());
// The memo box uses its own pair of backgrounds, which _edtmemo1_focuschanged swaps.
mostCurrent._edtmemo1.SetBackgroundImageNew(_edttb.getObject());
mostCurrent._shengdata._initialize(processBA,"ShengData",new String[]{""});
mostCurrent._shidata._initialize(processBA,"ShiData",new String[]{""});
mostCurrent._xiandata._initialize(processBA,"XianData",new String[]{""});
// Clears the form and fills the contact fields from the logged-in user, after the layouts have
// created the views.
_initinterface();
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// The upload record targets the DJ_ProductSupply table, keyed by FID.
mostCurrent._updata._initialize(processBA,"DJ_ProductSupply",new String[]{"FID"});
// Starts the province request. The progress dialog stays up until _jobdone handles the reply.
_loadsheng();
return "";
}
/**
 * Back closes the screen and reloads the supplyproduct list. Returning false makes runDirectly
 * call finish() as well.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyEvent.KEYCODE_BACK) { 
_close();
 };
return false;
}
/**
 * The location listener runs only while the screen is in front: it stops here and restarts in
 * _activity_resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._bdlocation.StopListener();
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._bdlocation.StartListener();
return "";
}
/**
 * Any location type other than 62 and 63 fills the address and stops the listener; those two keep
 * it listening. Because each resume restarts the listener, a new fix after returning to the screen
 * overwrites whatever address is in the field.
 */
public static String  _baidu_listen(BaiduDB _bd) throws Exception{
Common.Log(BA.NumberToString(_bd.getLocType()));
if (_bd.getLocType()!=62 && _bd.getLocType()!=63) { 
mostCurrent._edtaddress.setText(BA.ObjectToCharSequence(_bd.getAddrStr()));
mostCurrent._bdlocation.StopListener();
 };
return "";
}
public static String  _btncamera_click() throws Exception{
List li = new List();
li.Initialize();
li.AddAll(Common.ArrayToList(new String[]{"拍照","从手机相册选择","取消"}));
// the option list is built but not shown; the camera is always used
switch (0) {
case 0: {
_takepic();
 break; }
case 1: {
_loadpic();
 break; }
default:
 break;
}
;
return "";
}
public static String  _btnreturn_click() throws Exception{
// Same exit path as the Back key.
_close();
return "";
}
/**
 * Runs only when _validatedata passes. Each tap empties the record, appends one row and sets the
 * fixed fields: a new FID, the date, state 10, relation ID, user name and menu ID. The form values
 * are added later in _savebill. A retry after a failure therefore gets a new FID.
 */
public static String  _btnsave_click() throws Exception{
if (_validatedata()) { 
mostCurrent._updata._empty();
mostCurrent._updata._append();
mostCurrent._updata._putfield("FID",init._newguid(mostCurrent.activityBA));
mostCurrent._updata._putfield("FSN","");
mostCurrent._updata._putfield("FDate",init._getcurrentdate(mostCurrent.activityBA,"","DateTime"));
mostCurrent._updata._putfield("FState","10");
mostCurrent._updata._putfield("FPeriodCode","");
mostCurrent._updata._putfield("FBillCode","");
mostCurrent._updata._putfield("FCorpName","");
mostCurrent._updata._putfield("FCorpCode","");
mostCurrent._updata._putfield("FRelationID",init._getrelationid(mostCurrent.activityBA));
mostCurrent._updata._putfield("FPerson1",init._getusername(mostCurrent.activityBA));
mostCurrent._updata._putfield("FPerson2","");
mostCurrent._updata._putfield("FPerson3","");
mostCurrent._updata._putfield("FMENUID",init._columnid);
if (mostCurrent._piclist.getSize()>0) { 
// Pictures are sent first, and _savebill runs only after the last upload succeeds, so every
// FImagePath field is in the record before it is posted. Each tap starts again from the first
// picture.
_savepic(0);
 }else {
_savebill();
 };
 };
return "";
}
/**
 * Each region button shows its own dataset and tags the list with its level, so
 * _listview1_itemclick knows which picks to update.
 */
public static String  _btnsheng_click() throws Exception{
_datesetfilllistview(mostCurrent._shengdata,"FNAME","FCODE","Sheng");
return "";
}
public static String  _btnshi_click() throws Exception{
_datesetfilllistview(mostCurrent._shidata,"FNAME","FCODE","Shi");
return "";
}
public static String  _btnxian_click() throws Exception{
_datesetfilllistview(mostCurrent._xiandata,"FNAME","FCODE","Xian");
return "";
}
/**
 * Compresses the chosen image into the external root directory as <slot>.jpg and shows it in both
 * the preview and the slot's image. It then adds or replaces that slot's entry in _piclist.
 * Example: retaking slot 2 rewrites 2.jpg and replaces the existing slot-2 entry, so the list size
 * stays the same.
 */
public static String  _chooser_result(boolean _success,String _dir,String _filename) throws Exception{
if (_success) { 
String _destfilename = BA.NumberToString(_selectimageview)+".jpg";
String _rootpath = File.getDirRootExternal();
init._compressimage(mostCurrent.activityBA,_dir,_filename,_rootpath,_destfilename);
init._picdata _pdata = new init._picdata();
_pdata.Initialize();
_pdata.Index = _selectimageview;
_pdata.Dir = _rootpath;
_pdata.FileName = _destfilename;
mostCurrent._imageview5.setBitmap(Common.LoadBitmap(_rootpath,_destfilename).getObject());
// -1 means the slot has no entry yet. Because entries are replaced in place, at most one entry can
// match.
int _foundindex = (int) (-1);
final int limit = (int) (mostCurrent._piclist.getSize()-1);
for (int _i = 0 ; _i <= limit; _i++) {
init._picdata _spic = new init._picdata();
_spic = (init._picdata)(mostCurrent._piclist.Get(_i));
if (_spic.Index==_selectimageview) { 
_foundindex = _i;
 };
 }
if (_foundindex==-1) { 
mostCurrent._piclist.Add((Object)(_pdata));
 }else {
mostCurrent._piclist.Set(_foundindex,(Object)(_pdata));
 };
Common.Log(BA.NumberToString(mostCurrent._piclist.getSize()));
// Only slots 1 to 4 have a thumbnail; any other value updates the preview alone.
switch (_selectimageview) {
case 1: {
mostCurrent._imageview1.setBitmap(Common.LoadBitmap(_rootpath,_destfilename).getObject());
 break; }
case 2: {
mostCurrent._imageview2.setBitmap(Common.LoadBitmap(_rootpath,_destfilename).getObject());
 break; }
case 3: {
mostCurrent._imageview3.setBitmap(Common.LoadBitmap(_rootpath,_destfilename).getObject());
 break; }
case 4: {
mostCurrent._imageview4.setBitmap(Common.LoadBitmap(_rootpath,_destfilename).getObject());
 break; }
}
;
 };
return "";
}
/**
 * Schedules LoadRecord on the supplyproduct module, cancels the named pending jobs, removes all
 * views and finishes. It is used on Back, on the return button and after a successful save.
 */
public static String  _close() throws Exception{
Common.CallSubDelayed(processBA,supplyproduct.getObject(),"LoadRecord");
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Fills the shared list from the dataset, showing _txtfield as the text and returning _valuefield
 * as the item value, then brings it to the front. An empty dataset shows a retry message and
 * leaves the list hidden. For example, tapping the city button before any city list has loaded
 * gives that message.
 */
public static String  _datesetfilllistview(dataset _ds,String _txtfield,String _valuefield,String _tag) throws Exception{
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag((Object)(_tag));
if (_ds._recordcount()>0) { 
_ds._filllistview(mostCurrent._listview1,_txtfield,_valuefield);
mostCurrent._listview1.setVisible(true);
mostCurrent._listview1.BringToFront();
 }else {
mostCurrent._md._show("提示","请点击“刷新”按钮重试或者重选上一个选项。",false);
 };
return "";
}
/**
 * Each one-line edit box swaps to the focused background on focus and back to the normal one on
 * blur. The handlers below follow the same pattern.
 */
public static String  _edtaddress_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtaddress.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtaddress.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String  _edtcontactperson_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtcontactperson.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtcontactperson.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String  _edtcontacttel_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtcontacttel.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtcontacttel.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String  _edtgoods_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtgoods.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtgoods.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
/**
 * The memo box uses the multiline background pair instead of the one-line pair.
 */
public static String  _edtmemo1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtmemo1.SetBackgroundImageNew(_edttfb.getObject());
 }else {
mostCurrent._edtmemo1.SetBackgroundImageNew(_edttb.getObject());
 };
return "";
}
public static String  _edtprice1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtprice1.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtprice1.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String  _edtprice2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtprice2.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtprice2.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String  _edtquantity_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtquantity.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtquantity.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String  _edtunit_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtunit.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
/**
 * Creates fresh wrappers for every view and helper of this instance and resets the state: saving
 * is allowed, slot 1 is selected, the region codes are empty and the upload counter is 0.
 */
public static String  _globals() throws Exception{
mostCurrent._loadsd = new Phone.ContentChooser();
mostCurrent._pnbar = new PanelWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._svmain = new ScrollViewWrapper();
mostCurrent._md = new personaldialogs();
mostCurrent._pntitle = new PanelWrapper();
mostCurrent._updata = new dataset();
_isup = true;
mostCurrent._ime1 = new IME();
_selectimageview = (int) (1);
mostCurrent._edtgoods = new EditTextWrapper();
mostCurrent._edtquantity = new EditTextWrapper();
mostCurrent._edtunit = new EditTextWrapper();
mostCurrent._btnsheng = new ButtonWrapper();
mostCurrent._btnshi = new ButtonWrapper();
mostCurrent._btnxian = new ButtonWrapper();
mostCurrent._rbprice1 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._edtprice1 = new EditTextWrapper();
mostCurrent._edtprice2 = new EditTextWrapper();
mostCurrent._rbprice2 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._edtaddress = new EditTextWrapper();
mostCurrent._edtcontactperson = new EditTextWrapper();
mostCurrent._edtcontacttel = new EditTextWrapper();
mostCurrent._btnupload = new ButtonWrapper();
mostCurrent._rbday7 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbday15 = new CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbday30 = new CompoundButtonWrapper.RadioButtonWrapper();
_selectshengcode = "";
_selectshicode = "";
_selectxiancode = "";
mostCurrent._edtmemo1 = new EditTextWrapper();
mostCurrent._listview1 = new ListViewWrapper();
mostCurrent._shengdata = new dataset();
mostCurrent._shidata = new dataset();
mostCurrent._xiandata = new dataset();
_loadtargetaddresslisturl = "";
mostCurrent._btncamera = new ButtonWrapper();
mostCurrent._btnsave = new ButtonWrapper();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._imageview2 = new ImageViewWrapper();
mostCurrent._imageview3 = new ImageViewWrapper();
mostCurrent._imageview4 = new ImageViewWrapper();
mostCurrent._imageview5 = new ImageViewWrapper();
mostCurrent._piclist = new List();
_uploadimagecount = (int) (0);
mostCurrent._bdlocation = new BaiduLocation();
return "";
}
/**
 * Tapping a slot previews its current image and makes it the target of the next photo. The slot
 * handlers below do the same for slots 2 to 4.
 */
public static String  _imageview1_click() throws Exception{
mostCurrent._imageview5.setBitmap(mostCurrent._imageview1.getBitmap());
_selectimageview = (int) (1);
return "";
}
public static String  _imageview2_click() throws Exception{
mostCurrent._imageview5.setBitmap(mostCurrent._imageview2.getBitmap());
_selectimageview = (int) (2);
return "";
}
public static String  _imageview3_click() throws Exception{
mostCurrent._imageview5.setBitmap(mostCurrent._imageview3.getBitmap());
_selectimageview = (int) (3);
return "";
}
public static String  _imageview4_click() throws Exception{
mostCurrent._imageview5.setBitmap(mostCurrent._imageview4.getBitmap());
_selectimageview = (int) (4);
return "";
}
/**
 * When the new height is larger than the old one, the form is 100 dip shorter than the new height;
 * otherwise it is 40 dip shorter. For example, new 1200 and old 700 at density 1 give 1100 pixels.
 */
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
if (_newheight>_oldheight) { 
mostCurrent._svmain.setHeight((int) (_newheight-Common.DipToCurrent((int) (100))));
 }else {
mostCurrent._svmain.setHeight((int) (_newheight-Common.DipToCurrent((int) (40))));
 };
return "";
}
/**
 * The region button captions set here are the values _validatedata treats as unselected, so any
 * change to them must be matched there. The contact name and phone are prefilled from the
 * logged-in user.
 */
public static String  _initinterface() throws Exception{
mostCurrent._edtgoods.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtquantity.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtunit.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtprice1.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtprice2.setText(BA.ObjectToCharSequence(""));
mostCurrent._rbprice1.setChecked(false);
mostCurrent._rbprice2.setChecked(false);
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence("选择省"));
mostCurrent._btnshi.setText(BA.ObjectToCharSequence("选择市"));
mostCurrent._btnxian.setText(BA.ObjectToCharSequence("选择县"));
mostCurrent._edtaddress.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtcontactperson.setText(BA.ObjectToCharSequence(init._getusername(mostCurrent.activityBA)));
mostCurrent._edtcontacttel.setText(BA.ObjectToCharSequence(init._getuserphonenumber(mostCurrent.activityBA)));
mostCurrent._edtmemo1.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Handles every HTTP reply by job name. The names must match those given when the jobs were
 * created, including PostPictrue. Failures show a network message, and only a failed SaveBill
 * re-enables saving. An exception in any branch releases the job and closes the screen.
 */
public static String  _jobdone(httpjob _job) throws Exception{
try {
Common.Log(_job._jobname);
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","loadShengListurl","loadShiListurl","loadXianListurl","PostPictrue")) {
case 0: {
// The save counts as done only when the body is exactly OK. Any other body re-enables saving and
// is shown as the error text.
if (_job._getstring().equals("OK")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("内容已提交!"),true);
_close();
 }else {
_isup = true;
Common.ProgressDialogHide();
mostCurrent._md._show("错误啦",_job._getstring(),false);
 };
 break; }
case 1: {
// Each region reply replaces that level's dataset with the parsed JSON.
mostCurrent._shengdata._empty();
mostCurrent._shengdata._loadfromkbmmwjson(_job._getstring());
Common.ProgressDialogHide();
 break; }
case 2: {
mostCurrent._shidata._empty();
mostCurrent._shidata._loadfromkbmmwjson(_job._getstring());
Common.ProgressDialogHide();
 break; }
case 3: {
mostCurrent._xiandata._empty();
mostCurrent._xiandata._loadfromkbmmwjson(_job._getstring());
Common.ProgressDialogHide();
 break; }
case 4: {
// Trace with three pictures: after index 0, 0 < 2, so index 1 is sent; after index 1, 1 < 2, so
// index 2 is sent; after index 2, the test fails and _savebill runs. The message shows the count
// plus 1, the number of the picture just uploaded.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在上传第"+BA.NumberToString((_uploadimagecount+1))+"张照片..."));
Common.Log(BA.NumberToString(mostCurrent._piclist.getSize()));
Common.Log(BA.NumberToString(_uploadimagecount));
// upload the pictures one after another, then send the bill
if (_uploadimagecount<mostCurrent._piclist.getSize()-1) { 
_uploadimagecount = (int) (_uploadimagecount+1);
_savepic(_uploadimagecount);
 }else {
Common.ProgressDialogHide();
_savebill();
 };
 break; }
default:
 break;
}
;
 }else {
Common.ProgressDialogHide();
mostCurrent._md._show("提示","无法联接网络,请重试!",false);
// A failed picture upload leaves _isup unchanged. A new save tap therefore starts the uploads
// again from the first picture.
if (_job._jobname.equals("SaveBill")) { 
_isup = true;
 };
 };
_job._release();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_job._release();
Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),false);
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// The tag is the level string set by the region button that opened the list.
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),"Sheng","Shi","Xian")) {
case 0: {
// On a match, the button shows the picked name and the code is stored. The next level is requested
// even when no match is found. Picking a province does not reset the city and county buttons or
// codes, so earlier picks stay until they are replaced.
if (mostCurrent._shengdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(mostCurrent._shengdata._getfield("FName")));
_selectshengcode = BA.ObjectToString(mostCurrent._shengdata._getfield("FCode"));
 };
_loadshi();
 break; }
case 1: {
if (mostCurrent._shidata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(mostCurrent._shidata._getfield("FName")));
_selectshicode = BA.ObjectToString(mostCurrent._shidata._getfield("FCode"));
 };
_loadxian();
 break; }
case 2: {
if (mostCurrent._xiandata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(mostCurrent._xiandata._getfield("FName")));
_selectxiancode = BA.ObjectToString(mostCurrent._xiandata._getfield("FCode"));
 };
 break; }
default:
 break;
}
;
// Hides the list after every pick, whatever the level.
mostCurrent._listview1.setVisible(false);
return "";
}
/**
 * Opens the image chooser. Its result event, chooser, is handled by _chooser_result with the
 * picked directory and file.
 */
public static String  _loadpic() throws Exception{
mostCurrent._loadsd.Initialize("chooser");
mostCurrent._loadsd.Show(processBA,"image/*","选择图片");
return "";
}
/**
 * The province list uses parent code 0. The city and county requests reuse the same service path,
 * with the picked province code or city code as the URL-encoded parent.
 */
public static String  _loadsheng() throws Exception{
httpjob _job = new httpjob();
_loadtargetaddresslisturl = init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+init._strutils.EncodeUrl("0","UTF8");
_job._initialize(processBA,"loadShengListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_loadtargetaddresslisturl);
return "";
}
public static String  _loadshi() throws Exception{
String serviceAddress = init._getqueryserviceaddress(mostCurrent.activityBA);
StringUtils utils = init._strutils;
_loadtargetaddresslisturl = serviceAddress+"GetTargetAddressList?fparenttreecode="+utils.EncodeUrl(_selectshengcode,"UTF8");
httpjob _job = new httpjob();
_job._initialize(processBA,"loadShiListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_loadtargetaddresslisturl);
return "";
}
public static String  _loadxian() throws Exception{
String serviceAddress = init._getqueryserviceaddress(mostCurrent.activityBA);
StringUtils utils = init._strutils;
_loadtargetaddresslisturl = serviceAddress+"GetTargetAddressList?fparenttreecode="+utils.EncodeUrl(_selectshicode,"UTF8");
httpjob _job = new httpjob();
_job._initialize(processBA,"loadXianListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_loadtargetaddresslisturl);
return "";
}
/**
 * Creates the shared bitmap wrappers empty; _activity_create loads their images on the first
 * create.
 */
public static String  _process_globals() throws Exception{
_edtb = new CanvasWrapper.BitmapWrapper();
_edttb = new CanvasWrapper.BitmapWrapper();
_edtfb = new CanvasWrapper.BitmapWrapper();
_edttfb = new CanvasWrapper.BitmapWrapper();
_spnb = new CanvasWrapper.BitmapWrapper();
_nopic = new CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _rbprice1_checkedchange(boolean _checked) throws Exception{
// The price fields are editable only while the price-range option is checked.
mostCurrent._edtprice1.setEnabled(_checked);
mostCurrent._edtprice2.setEnabled(_checked);
return "";
}
public static String  _rbprice2_checkedchange(boolean _checked) throws Exception{
// Runs on every change of this option, whether it becomes checked or unchecked. It clears both
// prices, restores their normal backgrounds through the focus handlers and disables them.
mostCurrent._edtprice1.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtprice2.setText(BA.ObjectToCharSequence(""));
_edtprice1_focuschanged(false);
_edtprice2_focuschanged(false);
mostCurrent._edtprice1.setEnabled(false);
mostCurrent._edtprice2.setEnabled(false);
return "";
}
public static String  _savebill() throws Exception{
// _jobdone sets this back to true when the save fails or the server replies other than OK. Until
// then, _validatedata rejects every further save in this activity instance.
_isup = false;
// Copies the form into the single row that _btnsave_click prepared, after any FImagePath fields
// written by _savepic.
mostCurrent._updata._putfield("FMEMO1",mostCurrent._edtmemo1.getText());
mostCurrent._updata._putfield("FGoodsName",mostCurrent._edtgoods.getText());
mostCurrent._updata._putfield("FQuantity",mostCurrent._edtquantity.getText());
mostCurrent._updata._putfield("FUnit",mostCurrent._edtunit.getText());
// Price type 0 stores both prices; type 1 stores none.
if (mostCurrent._rbprice1.getChecked()) { 
mostCurrent._updata._putfield("FPriceType",(Object)(0));
mostCurrent._updata._putfield("FPrice1",mostCurrent._edtprice1.getText());
mostCurrent._updata._putfield("FPrice2",mostCurrent._edtprice2.getText());
 };
if (mostCurrent._rbprice2.getChecked()) { 
mostCurrent._updata._putfield("FPriceType",(Object)(1));
 };
// Region names come from the button captions. Tree codes are sent only for the city and county.
mostCurrent._updata._putfield("FSheng",mostCurrent._btnsheng.getText());
mostCurrent._updata._putfield("FShi",mostCurrent._btnshi.getText());
mostCurrent._updata._putfield("FXian",mostCurrent._btnxian.getText());
mostCurrent._updata._putfield("FShiTreeCode",_selectshicode);
mostCurrent._updata._putfield("FXianTreeCode",_selectxiancode);
mostCurrent._updata._putfield("FAddress",mostCurrent._edtaddress.getText());
mostCurrent._updata._putfield("FContactPerson",mostCurrent._edtcontactperson.getText());
mostCurrent._updata._putfield("FContactTel",mostCurrent._edtcontacttel.getText());
// The validity period is stored as 7, 15 or 30 from the checked option.
if (mostCurrent._rbday7.getChecked()) { 
mostCurrent._updata._putfield("FExpType",(Object)(7));
 };
if (mostCurrent._rbday15.getChecked()) { 
mostCurrent._updata._putfield("FExpType",(Object)(15));
 };
if (mostCurrent._rbday30.getChecked()) { 
mostCurrent._updata._putfield("FExpType",(Object)(30));
 };
jsonpostdata _jp = new jsonpostdata();
_jp._initialize(processBA);
// The reply to this SaveBill post arrives in the first branch of _jobdone.
_jp._postdata(new dataset[]{mostCurrent._updata},getObject(),"SaveBill");
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("发送中..."));
return "";
}
/**
 * Uploads the picture at list position _index under a new GUID file name in a dated SupplyProduct
 * folder. It records the server path as FImagePath(_index + 1) before the upload finishes.
 * Example: index 0 writes FImagePath1 = /SupplyProduct/<date>/<guid>.jpg. The reply comes back to
 * _jobdone as PostPictrue.
 */
public static String  _savepic(int _index) throws Exception{
httpjob _job = new httpjob();
_uploadimagecount = _index;
String _filename = init._newguid(mostCurrent.activityBA)+".jpg";
init._picdata _spic = new init._picdata();
_spic = (init._picdata)(mostCurrent._piclist.Get(_index));
_job._initialize(processBA,"PostPictrue",getObject());
// Formats today's date with the format set in _activity_create and removes the dashes, giving the
// folder name used in both the stored path and the upload URL.
String _mydate = DateTime.Date(DateTime.getNow()).replace("-","");
Common.Log(init._getuploadserviceaddress(mostCurrent.activityBA));
Common.Log(_spic.Dir);
Common.Log(_spic.FileName);
mostCurrent._updata._putfield("FImagePath"+BA.NumberToString((_index+1)),"/SupplyProduct/"+_mydate+"/"+_filename);
_job._postfile(init._getuploadserviceaddress(mostCurrent.activityBA)+"/POSTFILE?SysTag=SupplyProduct&UploadDate="+_mydate+"&FileName="+_filename,_spic.Dir,_spic.FileName);
return "";
}
/**
 * Below API 21 it saves a StartCamera setting and opens runcamera1. From API 21 it hands
 * runcamera3 its data through static fields and starts it as an activity. Both receive a map keyed
 * by <slot>.jpg and the callback name TakePicResult.
 */
public static String  _takepic() throws Exception{
new Phone();
if (Phone.getSdkVersion()<21) { 
statemanager._setsetting(mostCurrent.activityBA,"StartCamera",BA.ObjectToString(true));
statemanager._savesettings(mostCurrent.activityBA);
runcamera1 _run = new runcamera1();
Map _m = new Map();
_m.Initialize();
_m.Put((Object)(BA.NumberToString(_selectimageview)+".jpg"),(Object)(""));
_run._initialize(mostCurrent.activityBA,"TakePicResult",_m,mostCurrent._activity,getObject());
_run._opencamera();
 }else {
Map _m = new Map();
_m.Initialize();
_m.Put((Object)(BA.NumberToString(_selectimageview)+".jpg"),(Object)(""));
runcamera3._senddata = _m;
runcamera3._module = getObject();
runcamera3._subname = "TakePicResult";
Common.StartActivity(processBA,runcamera3.getObject());
 };
return "";
}
/**
 * Reads the first map entry, taking the value as the directory and the key as the file name, and
 * passes them on as a successful chooser result.
 */
public static String  _takepicresult(Map _m) throws Exception{
Common.Log(BA.ObjectToString(_m.GetValueAt((int) (0))));
Common.Log(BA.ObjectToString(_m.GetKeyAt((int) (0))));
_chooser_result(true,BA.ObjectToString(_m.GetValueAt((int) (0))),BA.ObjectToString(_m.GetKeyAt((int) (0))));
return "";
}
public static boolean  _validatedata() throws Exception{
// Checks run in form order and stop at the first empty or invalid field, showing one message. The
// result is true only when every check passes and no save is in progress. Province, city and
// county buttons that still show the captions set in _initinterface count as unselected. The
// detail text may be at most 4000 characters.
if (mostCurrent._edtgoods.getText().equals("")) { 
mostCurrent._md._show("提示","请输入产品类别",false);
 }else if(mostCurrent._edtquantity.getText().equals("")) { 
mostCurrent._md._show("提示","请输入产品数量",false);
 }else if(mostCurrent._edtunit.getText().equals("")) { 
mostCurrent._md._show("提示","请输入产品单位",false);
 }else {
// The price range is checked only when that option is selected. A missing minimum or maximum price
// returns false at once.
if (mostCurrent._rbprice1.getChecked()) { 
if (mostCurrent._edtprice1.getText().equals("")) { 
mostCurrent._md._show("提示","请输入产品最低价格",false);
return false;
 };
if (mostCurrent._edtprice2.getText().equals("")) { 
mostCurrent._md._show("提示","请输入产品最高价格",false);
return false;
 };
 };
if (!mostCurrent._rbprice1.getChecked() && !mostCurrent._rbprice2.getChecked()) { 
mostCurrent._md._show("提示","请选择一种价格类型",false);
 }else if(mostCurrent._btnsheng.getText().equals("选择省")) { 
mostCurrent._md._show("提示","请选择省",false);
 }else if(mostCurrent._btnshi.getText().equals("选择市")) { 
mostCurrent._md._show("提示","请选择市",false);
 }else if(mostCurrent._btnxian.getText().equals("选择县")) { 
mostCurrent._md._show("提示","请选择县",false);
 }else if(mostCurrent._edtaddress.getText().equals("")) { 
mostCurrent._md._show("提示","请输入供货详细地址",false);
 }else if(mostCurrent._edtcontactperson.getText().equals("")) { 
mostCurrent._md._show("提示","请输入联系人",false);
 }else if(mostCurrent._edtcontacttel.getText().equals("")) { 
mostCurrent._md._show("提示","请输入联系电话",false);
 }else if(mostCurrent._edtmemo1.getText().equals("")) { 
mostCurrent._md._show("提示","请输入产品详细信息",false);
 }else if(mostCurrent._edtmemo1.getText().length()>4000) { 
mostCurrent._md._show("提示","输入产品详细信息超过限制",false);
 }else if(!mostCurrent._rbday7.getChecked() && !mostCurrent._rbday15.getChecked() && !mostCurrent._rbday30.getChecked()) { 
mostCurrent._md._show("提示","请选择信息有效期",false);
 }else if(!_isup) { 
mostCurrent._md._show("提示","上次提交尚未成功，请稍后再提交！",false);
 }else {
return true;
 };
 };
return false;
}
}
