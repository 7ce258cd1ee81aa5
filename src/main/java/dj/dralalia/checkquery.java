/*
 * Lists checkpoint check registrations for a date range fetched from a query service, and lets the
 * user view a record's details and pictures, open it for editing, delete it, or take and upload a
 * new picture for it. Android lifecycle callbacks run the BA runtime: onCreate waits for the first
 * layout, afterFirstLayout raises globals and activity_create, and the underscore-prefixed subs
 * below handle the events those raise. Every network request is an httpjob whose job name string
 * picks the branch of _jobdone that handles its reply, so names passed to _initialize must match
 * that switch. State is shared through static fields reached via mostCurrent, which is null while
 * the activity is paused.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class checkquery extends Activity implements B4AActivity{
	/**
	 * Instance currently in front; set in onCreate and onResume, cleared in onPause, and read by
	 * every static sub to reach views and datasets.
	 */
	public static checkquery mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width, so the wait loop stops and
	 * afterFirstLayout runs once per create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, then passed as its
	 * firsttime flag and cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and reused by later instances; event raising,
	 * hooks and paused state all go through it.
	 */
	public static BA processBA;
	/**
	 * Activity-level BA created in afterFirstLayout; null until then, which onResume checks before
	 * posting a resume message.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance paused without finishing, so the next onCreate can finish that
     * older instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached on the first key press so subExists is asked only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
/**
 * Process global, so the placeholder loaded on the first create stays loaded for later instances.
 */
public static CanvasWrapper.BitmapWrapper _nopic = null;
public static CanvasWrapper.BitmapWrapper _nopic1 = null;
/**
 * Base name of the local picture file; the camera is told to save jczdj.jpg and the upload and
 * delete steps append .jpg to this value.
 */
public static String _takepicname = "";
/**
 * Row index last taken from the table's selection, used to move the check dataset to the matching
 * record.
 */
public static int _tablerow = 0;
public static String _selectzpmname = "";
public static String _selectzpmcode = "";
/**
 * FID of the selected record, used to load its pictures, open its items and tag a new picture row.
 */
public static String _jlid = "";
/**
 * Fresh GUID per upload; it names the uploaded file and becomes FRowID and the file name in
 * FPICPATH of the saved picture row.
 */
public static String _jlrowid = "";
/**
 * Upload state: false from the start of a picture upload until SaveBill replies OK; while false
 * the back key warns and the camera button refuses.
 */
public static boolean _sftj = false;
public static String _time = "";
/**
 * Timestamp string taken when a picture is prepared and passed to the bitmap loader.
 */
public static String _riqi = "";
public static String _who = "";
/**
 * Begin and end of the query range, both yyyy-MM-dd strings inserted into the list URL by
 * _loadcheck.
 */
public static String _detialbegindate = "";
public static String _detialenddate = "";
/**
 * Suppresses the begin-date wheel on the first focus gain after the date window is built.
 */
public static boolean _avoidap = false;
/**
 * Width/height ratio per picture slot, filled from FPICSCALE; indexes match _im.
 */
public static double[] _isline = null;
/**
 * Index of the picture slot whose download is in flight; -1 after the detail list is shown, reset
 * to 0 before the first picture request.
 */
public static int _whichpic = 0;
/**
 * Six-column table of check records; its row order matches the rows of _checkdata, since both are
 * filled from the same reply.
 */
public table _svtable = null;
public ScrollViewWrapper _sv = null;
public HorizontalScrollViewWrapper _svh = null;
/**
 * Records of the current query, used for field lookups after the table selection moves it.
 */
public dataset _checkdata = null;
public dataset _upwhhdata = null;
public dataset _checkitemdata = null;
public dataset _whhitemdata = null;
public jsonpostdata _p1 = null;
/**
 * Holds the single picture row that is posted as SaveBill after the file upload.
 */
public dataset _itemdata = null;
public dataset _zpmdata = null;
/**
 * Picture rows of one record, searched by FPICPATH when a thumbnail is tapped.
 */
public dataset _zpdata = null;
public ButtonWrapper _btnreturn = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _pnbar = null;
/**
 * Detail list overlay shown over the table; hidden by the back key, by item clicks and before
 * other actions.
 */
public ListViewWrapper _dlist = null;
/**
 * Picture viewer overlay holding the large image, the thumbnail strip and the highlight frame.
 */
public PanelWrapper _hsv = null;
public personaldialogs _md = null;
/**
 * Large picture shown in the viewer; its layout is recomputed from the picture's width/height
 * ratio.
 */
public ImageViewWrapper _imageview5 = null;
/**
 * Frame image drawn behind the selected thumbnail; moved under the tapped thumbnail.
 */
public ImageViewWrapper _imageview6 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public clswheel _whldateb = null;
public clswheel _whldatee = null;
/**
 * Date-range window, created lazily by _initselectdatewindow; IsInitialized tells whether it
 * exists yet.
 */
public PanelWrapper _pnday = null;
public ButtonWrapper _btnselectno = null;
public dateclass _dc = null;
public ButtonWrapper _btnselect = null;
public EditTextWrapper _edtselectbegind = null;
public EditTextWrapper _edtselectendd = null;
public SpinnerWrapper _spnselectdate = null;
/**
 * Ten thumbnail wrappers, each tagged with its picture's server path.
 */
public ImageViewWrapper[] _im = null;
/**
 * Horizontal strip in the viewer, 25% of screen width per picture, holding the thumbnails.
 */
public HorizontalScrollViewWrapper _hhd = null;
public dateutils _dateutils = null;
/**
 * Of the module fields declared from here to the end of the list, the code in this file uses only
 * _init, _statemanager, _runcameramore5, _checkrecord and _checkitemquery.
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

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before anything else so WaitForLayout and afterFirstLayout see this instance as the
		// current one.
		mostCurrent = this;
		// The process BA is built only by the first instance in the process; a later onCreate
		// instead finishes any other instance left paused, so a single instance of this screen
		// stays alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.checkquery");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (checkquery).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised activity_create, so events are not
        // delivered to an activity without views.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Clears the old activity BA link while the new one is being built.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the new instance runs its own layout wait even if a previous instance already
		// finished one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true the wait starts 5 ms later; otherwise wl is left
        // with the helper, which received it.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then fixes the layout params to
	 * the measured size and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout pass has not happened yet, so the check is
			// posted again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured size into the params keeps later child placement based on the
			// real screen size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one during the wait, in which case nothing is
        // built.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.checkquery");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view ids for this activity's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode gets extra SHELL and CREATE events before the normal create sequence.
        if (BA.isShellModeRuntimeCheck(processBA)) {

			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.checkquery", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must run before the activity globals and activity_create, which use
        // them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (checkquery) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event so only the first create in the process loads process-wide
		// bitmaps.
		isFirst = false;
		// activity_create can lead to this instance being paused or replaced, so the check is
		// repeated before it is marked resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (checkquery) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on SDK 11 or later; failures
        // are printed and ignored.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects menu items added by the code; onCreateOptionsMenu turns them into real menu
	 * entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Enables the action bar home button through reflection only when a handler for its click
        // exists; any reflection error is printed and ignored.
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook returning true takes over menu creation completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false when no items were added shows no menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    // setShowAsAction is invoked reflectively with 1 only for items flagged for
                    // the bar, and only on SDK 11 or later.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so the raised name is eventname_click in
			// lower case.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id raises activity_actionbarhomeclick; every other id goes to the default
    // handling.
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
       // The focus event is raised only when the sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// Raised with the item's title as sender; returning true marks the click as handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return checkquery.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before the keypress sub is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On SDK 18 or later the back key is handled in a posted HandleKeyDelayed and the key
            // is reported handled right away; other keys and older SDKs go through runDirectly
            // now.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
                // on API 18 and later the back key is handled after the current event
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the keypress sub either directly or posted, with kc carrying the key code for the
     * posted case.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(final int keyCode) {
            // A null or true result means the sub consumed the key; false on back finishes the
            // activity, and false on any other key returns false so the default handling runs.
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
		// Cached like onKeySubExist; a null or true result from activity_keyup consumes the key.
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
		// Replaces the intent so getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        // Pause before afterFirstLayout has built _activity, or of an instance that is no longer
        // current, raises no event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (checkquery) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent tells delayed runnables and static subs that no instance is in
        // front.
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, so the next onCreate can finish
        // it.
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
        // During the first create activityBA is null and resume is raised by afterFirstLayout
        // instead; later the resume event is posted so it runs after the current message.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that same instance is still
     * current when the post runs.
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
            BA.LogInfo("** Activity (checkquery) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes to the BA first, then the hook gets the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and creates new wrappers for this instance's
	 * fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission; a grant result of 0 is reported as
        // true and any other value as false.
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
 * Calls the main module's initializeProcessGlobals by reflection; any failure is rethrown
 * unchecked, stopping the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Builds the screen: title bar with a horizontal button strip, the six-column table, hidden detail
 * list and picture overlay, the date helper set to today and the date wheels, then starts the
 * first query.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
_nopic1.Initialize(File.getDirAssets(),"nopic1.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("查询今天检查登记"));
// The button bar scrolls horizontally inside a 50 dip strip across the full width.
mostCurrent._svh.Initialize(mostCurrent.activityBA,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),"SVH");
mostCurrent._pnbar.AddView((android.view.View)(mostCurrent._svh.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
mostCurrent._svh.getPanel().LoadLayout("barJCDJselect",mostCurrent.activityBA);
mostCurrent._svtable._initialize(mostCurrent.activityBA,getObject(),"svTable",(int) (6));
// The table starts 50 dip down and is 100 dip shorter than the activity, leaving 50 dip at the
// bottom.
mostCurrent._svtable._addtoactivity((PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (100))));
mostCurrent._svtable._setheader(new String[]{"日期","时间","车牌号","处理情况","标识","产地"});
// Column widths add up to 180% of the screen width, so the table scrolls sideways; on a 1080 px
// wide screen the columns are 270, 270, 216, 324, 324 and 540 px.
mostCurrent._svtable._setcolumnswidths(new int[]{Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (50),mostCurrent.activityBA)});
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(Colors.White);
mostCurrent._dlist.setColor(Colors.White);
mostCurrent._dlist.setVisible(Common.False);
// The detail list and the picture overlay take the same area as the table so each can cover it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
mostCurrent._hsv.Initialize(mostCurrent.activityBA,"HSV");
mostCurrent._hsv.setColor(Colors.White);
mostCurrent._hsv.setVisible(Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hsv.getObject()),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
// yyyy-MM-dd is the format both the date helper's strings and the query URL use.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._dc._initialize(processBA,"今天",DateTime.getNow());
// today is the default query range
mostCurrent._detialbegindate = mostCurrent._dc._begindate;
mostCurrent._detialenddate = mostCurrent._dc._enddate;
// False here so focus on the begin date opens the wheel unless the date window has just been
// created.
_avoidap = Common.False;
mostCurrent._whldateb._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择开始日期",(int) (3),(List[])(Common.Null),(float) (20),(int) (0),Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择截止日期",(int) (3),(List[])(Common.Null),(float) (20),(int) (0),Common.True);
// Record, item and picture datasets keyed by FID; the check dataset is filled by the list query.
mostCurrent._checkdata._initialize(processBA,"CR_Record",new String[]{"FID"});
mostCurrent._checkitemdata._initialize(processBA,"CR_RecordItem",new String[]{"FID"});
mostCurrent._itemdata._initialize(processBA,"CR_RECORDPIC",new String[]{"FID"});
_loadcheck();
// No upload is pending when the screen opens.
_sftj = Common.True;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Returns true to consume the back key; returning false lets the key handling finish the activity.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
// close open overlays first, one per key press
if (mostCurrent._pnday.IsInitialized() && mostCurrent._pnday.getVisible()==Common.True) { 
mostCurrent._pnday.setVisible(Common.False);
if (true) return Common.True;
 }else if(mostCurrent._hsv.getVisible()) { 
mostCurrent._hsv.setVisible(Common.False);
if (true) return Common.True;
 }else if(mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(Common.False);
if (true) return Common.True;
 }else if(_sftj==Common.False) { 
mostCurrent._md._show2("提示","提交尚未成功，确定将丢失照片！","Close");
if (true) return Common.True;
 }else {
// Falls through to return false after cleanup, so the key handling then finishes the activity.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
if (File.Exists(File.getDirRootExternal(),"检查站登记.jpg")) { 
File.Delete(File.getDirRootExternal(),"检查站登记.jpg");
 };
 }};
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Requires a selected row and no pending upload; stores the row's FID under JLID in the saved
 * settings, then opens the camera with the file name jczdj.jpg and this activity as the one to
 * return to.
 */
public static String  _btncamera_click() throws Exception{
if (mostCurrent._hsv.getVisible()) { 
mostCurrent._hsv.setVisible(Common.False);};
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(Common.False);};
if (mostCurrent._svtable._selectedrow==-1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),Common.False);
 }else if(_sftj==Common.False) { 
mostCurrent._md._show("出错啦","上一个照片尚未提交成功,请稍后再提!",Common.False);
 }else {
_tablerow = mostCurrent._svtable._selectedrow;
mostCurrent._checkdata._moveto(_tablerow);
_jlid = BA.ObjectToString(mostCurrent._checkdata._getfield("FID"));
// Saved before starting the camera so the id is still available if this activity is recreated
// meanwhile.
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"JLID",_jlid);
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
mostCurrent._runcameramore5._mediafilename = "jczdj.jpg";
mostCurrent._runcameramore5._returnactivity = getObject();
Common.StartActivity(processBA,(Object)(mostCurrent._runcameramore5.getObject()));
 };
return "";
}
/**
 * Moves the dataset to the selected row before asking, because _yesdelrecord reads FID from the
 * current record.
 */
public static String  _btndelete_click() throws Exception{
if (mostCurrent._svtable._selectedrow==-1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),Common.False);
 }else {
_tablerow = mostCurrent._svtable._selectedrow;
mostCurrent._checkdata._moveto(_tablerow);
// The dialog's event name YesDelRecord matches _yesdelrecord in this file.
mostCurrent._md._show2("提示","确定要删除选择行吗?","YesDelRecord");
 };
return "";
}
/**
 * Fills the detail list from the selected row: the first two lines open the pictures and the proof
 * content, the next six copy table columns 0 to 5, and the rest read fields of the current record.
 */
public static String  _btndetail_click() throws Exception{
if (mostCurrent._hsv.getVisible()) { 
mostCurrent._hsv.setVisible(Common.False);};
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(Common.False);};
if (mostCurrent._svtable._selectedrow==-1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),Common.False);
 }else {
_tablerow = mostCurrent._svtable._selectedrow;
mostCurrent._checkdata._moveto(_tablerow);
_jlid = BA.ObjectToString(mostCurrent._checkdata._getfield("FID"));
mostCurrent._dlist.Clear();
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    照片情况(点击查看)"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    证明内容(点击查看)"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    登记日期："+mostCurrent._svtable._getvalue((int) (0),mostCurrent._svtable._selectedrow)));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    登记时间："+mostCurrent._svtable._getvalue((int) (1),mostCurrent._svtable._selectedrow)));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    车牌号码："+mostCurrent._svtable._getvalue((int) (2),mostCurrent._svtable._selectedrow)));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理情况："+mostCurrent._svtable._getvalue((int) (3),mostCurrent._svtable._selectedrow)));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    标识情况："+mostCurrent._svtable._getvalue((int) (4),mostCurrent._svtable._selectedrow)));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    产地地址："+mostCurrent._svtable._getvalue((int) (5),mostCurrent._svtable._selectedrow)));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    出证单位："+BA.ObjectToString(mostCurrent._checkdata._getfield("FUNITNAME"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    承运人名："+BA.ObjectToString(mostCurrent._checkdata._getfield("FCYR"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法人员："+BA.ObjectToString(mostCurrent._checkdata._getfield("FCHECKMAN"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处罚情况："+BA.ObjectToString(mostCurrent._checkdata._getfield("FCFQK"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    备注内容："+BA.ObjectToString(mostCurrent._checkdata._getfield("FMEMO"))));
// Tag XX selects the branch in _dlist_itemclick that handles positions 0 and 1.
mostCurrent._dlist.setTag((Object)("XX"));
_whichpic = (int) (-1);
mostCurrent._dlist.setVisible(Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
/**
 * Unlike the other buttons this does not check for a selection and uses the table's selected row
 * as is; the item reply is handled by case 3 of _jobdone.
 */
public static String  _btnedit_click() throws Exception{
_tablerow = mostCurrent._svtable._selectedrow;
mostCurrent._checkdata._moveto(_tablerow);
_loaditem(BA.ObjectToString(mostCurrent._checkdata._getfield("FID")));
return "";
}
public static String  _btnfind_click() throws Exception{
if (mostCurrent._hsv.getVisible()) { 
mostCurrent._hsv.setVisible(Common.False);};
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(Common.False);};
// The date window is built on the first click only.
if (mostCurrent._pnday.IsInitialized()==Common.False) { 
_initselectdatewindow();};
mostCurrent._pnday.setVisible(Common.True);
mostCurrent._pnday.BringToFront();
// Index 1 is the second spinner entry, the one matching the today range set on the next line.
mostCurrent._spnselectdate.setSelectedIndex((int) (1));
mostCurrent._dc._setdatename("今天");
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
/**
 * Parses both fields as yyyy-MM-dd; a begin later than the end shows an error and keeps the window
 * open, otherwise the range is stored and the list reloaded.
 */
public static String  _btnselect_click() throws Exception{
DateTime.setDateFormat("yyyy-MM-dd");
if (DateTime.DateParse(mostCurrent._edtselectbegind.getText())>DateTime.DateParse(mostCurrent._edtselectendd.getText())) { 
mostCurrent._md._show("错误啦","结束日期比开始日期早！",Common.False);
 }else {
mostCurrent._detialbegindate = mostCurrent._edtselectbegind.getText();
mostCurrent._detialenddate = mostCurrent._edtselectendd.getText();
mostCurrent._pnday.setVisible(Common.False);
_loadcheck();
 };
return "";
}
public static String  _btnselectno_click() throws Exception{
mostCurrent._pnday.setVisible(Common.False);
return "";
}
/**
 * Hides the keyboard, deletes the local checkpoint picture, clears the ZhaoPianMing setting,
 * cancels the named running jobs and finishes the activity.
 */
public static String  _close() throws Exception{
Phone _phone = new Phone();
_phone.HideKeyboard(mostCurrent._activity);
if (File.Exists(File.getDirRootExternal(),"检查站登记.jpg")) { 
File.Delete(File.getDirRootExternal(),"检查站登记.jpg");
 };
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"ZhaoPianMing","");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Asks the query service to delete a record by its FID; the relation id is URL-encoded, the FID is
 * inserted as is, and the reply is handled by case 0 of _jobdone.
 */
public static String  _deleterecord(String _fid) throws Exception{
String _url = "";
httpjob _h = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_fid+"&FReportClass=TCRRecordDeleteReport&FFuncClass=CheckQuery";
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_h = new httpjob();
_h._initialize(processBA,"DeleteRecord",getObject());
_h._download(_url);
return "";
}
/**
 * Acts only when the list tag is XX: position 0 clears the overlay and loads the record's
 * pictures, position 1 opens the item query with the record's FID; any click then hides the list.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._dlist.getTag(),"XX")) {
case 0: {
if (_position==0) { 
mostCurrent._hsv.RemoveAllViews();
_loadzp();
 }else if(_position==1) { 
mostCurrent._checkitemquery._fid = _jlid;
Common.StartActivity(processBA,(Object)(mostCurrent._checkitemquery.getObject()));
 };
 break; }
}
;
mostCurrent._dlist.setVisible(Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
public static String  _edtselectbegind_click() throws Exception{
_showbegindialog();
return "";
}
/**
 * _avoidap is true right after the date window is created, so the first focus gain just clears it
 * instead of opening the wheel.
 */
public static String  _edtselectbegind_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
// the first focus after the window is built must not open the wheel
if (_avoidap==Common.False) { 
_showbegindialog();}
else {
_avoidap = Common.False;};
 };
return "";
}
public static String  _edtselectendd_click() throws Exception{
_showenddialog();
return "";
}
/**
 * The end-date field has no such guard; each focus gain opens its wheel.
 */
public static String  _edtselectendd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_showenddialog();
 };
return "";
}
/**
 * Runs on every create through the globals event, giving each new instance fresh wrappers and
 * resetting the shared strings and flags.
 */
public static String  _globals() throws Exception{
mostCurrent._svtable = new dj.dralalia.table();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._svh = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._checkdata = new dj.dralalia.dataset();
mostCurrent._upwhhdata = new dj.dralalia.dataset();
mostCurrent._checkitemdata = new dj.dralalia.dataset();
mostCurrent._whhitemdata = new dj.dralalia.dataset();
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
mostCurrent._itemdata = new dj.dralalia.dataset();
mostCurrent._zpmdata = new dj.dralalia.dataset();
mostCurrent._zpdata = new dj.dralalia.dataset();
_tablerow = 0;
mostCurrent._selectzpmname = "";
mostCurrent._selectzpmcode = "";
mostCurrent._jlid = "";
mostCurrent._jlrowid = "";
_sftj = false;
mostCurrent._time = "";
mostCurrent._riqi = "";
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._hsv = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._who = "";
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._whldateb = new dj.dralalia.clswheel();
mostCurrent._whldatee = new dj.dralalia.clswheel();
mostCurrent._detialbegindate = "";
mostCurrent._detialenddate = "";
mostCurrent._pnday = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnselectno = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dc = new dj.dralalia.dateclass();
mostCurrent._btnselect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtselectbegind = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtselectendd = new anywheresoftware.b4a.objects.EditTextWrapper();
_avoidap = false;
mostCurrent._spnselectdate = new anywheresoftware.b4a.objects.SpinnerWrapper();
// at most 10 pictures per record
mostCurrent._im = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (10)];
{
int d0 = mostCurrent._im.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._im[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
// width/height ratio of each picture
_isline = new double[(int) (10)];
;
_whichpic = (int) (0);
mostCurrent._hhd = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
return "";
}
public static String  _hsv_click() throws Exception{
return "";
}
/**
 * Shows the tapped thumbnail's bitmap large and, when its FPICPATH tag is found, sizes the view by
 * FPICSCALE: below 1 fits the height, otherwise fits the width.
 */
public static String  _im_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _v1 = null;
_v1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_v1.setObject((ImageView)(Common.Sender(mostCurrent.activityBA)));
mostCurrent._imageview5.setBitmap(_v1.getBitmap());
if (mostCurrent._zpdata.IsInitialized()==Common.True) { 
if (mostCurrent._zpdata._locate(new String[]{"FPICPATH"},(Object[])(new String[]{BA.ObjectToString(_v1.getTag())}))==Common.True) { 
double _d = 0;
_d = (double)(BA.ObjectToNumber(mostCurrent._zpdata._getfield("FPICSCALE")));
if (_d<1) { 
// Ratio below 1: height is the overlay height less 150 dip and width is height times d, centred
// horizontally; e.g. a 700 px height with d 0.75 gives width 525 and left 540 - 262 = 278 on a
// 1080 px screen.
mostCurrent._imageview5.SetLayout((int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-(mostCurrent._hsv.getHeight()-Common.DipToCurrent((int) (150)))*_d/(double)2),Common.DipToCurrent((int) (150)),(int) ((mostCurrent._hsv.getHeight()-Common.DipToCurrent((int) (150)))*_d),mostCurrent._hsv.getHeight()-Common.DipToCurrent((int) (150)));
 }else {
// Ratio 1 or more: full width and height width/d, centred about 50%y + 25 dip; e.g. 1080 px wide
// with d 1.333 gives height 810, and with 50%y 960 and 25 dip 50 px the top is 1010 - 405 = 605.
mostCurrent._imageview5.SetLayout(Common.DipToCurrent((int) (0)),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+Common.DipToCurrent((int) (25))-(Common.PerXToCurrent((float) (100),mostCurrent.activityBA))/_d/(double)2),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA))/_d));
 };
// Thumbnails start 30 dip left of their slot centre and the frame is 70 dip wide, so left - 5 dip
// centres the frame on the tapped thumbnail.
mostCurrent._imageview6.setLeft((int) (_v1.getLeft()-Common.DipToCurrent((int) (5))));
 };
 };
return "";
}
/**
 * Builds the date window centred on screen, 260 by 290 dip, loads its layout, fills the spinner
 * with seven range names and sets field backgrounds; the window stays hidden until _btnfind_click
 * shows it.
 */
public static String  _initselectdatewindow() throws Exception{
// Set first so the focus the begin-date field receives when the window opens does not pop the
// wheel.
_avoidap = Common.True;
mostCurrent._pnday.Initialize(mostCurrent.activityBA,"PnDay");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnday.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (130))),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (150))),Common.DipToCurrent((int) (260)),Common.DipToCurrent((int) (290)));
mostCurrent._pnday.LoadLayout("selectdatelayout",mostCurrent.activityBA);
mostCurrent._pnday.setVisible(Common.False);
mostCurrent._spnselectdate.AddAll(Common.ArrayToList(new String[]{"昨天","今天","本周","本旬","本月","本季","本年"}));
mostCurrent._edtselectbegind.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectbegind.getWidth(),mostCurrent._edtselectbegind.getHeight()).getObject()));
mostCurrent._edtselectendd.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectendd.getWidth(),mostCurrent._edtselectendd.getHeight()).getObject()));
mostCurrent._spnselectdate.SetBackgroundImageNew((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"btn_cprice_n.png",mostCurrent._spnselectdate.getWidth(),mostCurrent._spnselectdate.getHeight()).getObject()));
return "";
}
/**
 * Single callback for every httpjob started here: it hides the progress dialog, dispatches on the
 * job name, and always releases the job; a failed job shows a network message, and any exception
 * releases the job, cancels the named jobs and finishes the activity.
 */
public static String  _jobdone(dj.dralalia.httpjob _j) throws Exception{
int _l = 0;
try {
Common.Log(_j._jobname);
Common.ProgressDialogHide();
if (_j._success==Common.True) { 
// Indexes follow the order of the names: DeleteRecord is 0 through loadZPDetailListurl at 6; an
// unknown name matches no case.
switch (BA.switchObjectToInt(_j._jobname,"DeleteRecord","SaveBill","PostPictrue","loadItemListurl","loadCheckListurl","loadZPListurl","loadZPDetailListurl")) {
case 0: {
if (_j._getstring().equals("OK")==Common.True) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("删除检查记录成功"),Common.True);
_loadcheck();
 };
 break; }
// Reply to the posted picture row: OK merges the record data, empties the picture row, deletes the
// local file and clears the pending flag; any other reply is shown as the error text and the flag
// stays false.
case 1: {
if (_j._getstring().equals("OK")==Common.True) { 
mostCurrent._checkdata._merge();
mostCurrent._itemdata._empty();
if (File.Exists(File.getDirRootExternal(),_takepicname+".jpg")) { 
File.Delete(File.getDirRootExternal(),_takepicname+".jpg");
 };
mostCurrent._md._show("成功","照片提交成功!",Common.True);
_sftj = Common.True;
 }else {
mostCurrent._md._show("错误啦",_j._getstring(),Common.False);
 };
 break; }
// Second step of an upload started by _savepicture: the file is on the server, so a row describing
// it is built and posted as SaveBill.
case 2: {
// picture uploaded: delete the local file and save the picture record
if (File.Exists(File.getDirRootExternal(),_takepicname+".jpg")) { 
File.Delete(File.getDirRootExternal(),_takepicname+".jpg");
 };
DateTime.setDateFormat("yyyy-MM-dd");
String _today = "";
_today = DateTime.Date(DateTime.getNow());
// yyyy-MM-dd becomes an eight-digit yyyyMMdd, the same value sent as UploadDate, so FPICPATH
// points at /JCZ/yyyyMMdd/rowid.jpg where the file was uploaded.
_today = _today.replace("-","");
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在提交照片,请稍候..."));
mostCurrent._itemdata._empty();
mostCurrent._itemdata._append();
mostCurrent._itemdata._putfield("FID",_jlid);
mostCurrent._itemdata._putfield("FRowID",_jlrowid);
mostCurrent._itemdata._putfield("FPIC","");
mostCurrent._itemdata._putfield("FPICNAME","");
mostCurrent._itemdata._putfield("FPICPATH","/JCZ/"+_today+"/"+_jlrowid+".jpg");
// FPICSCALE is the width/height ratio stored by _savepicture for this picture.
mostCurrent._itemdata._putfield("FPICSCALE",mostCurrent._init._getvideowidthandheight(mostCurrent.activityBA));
mostCurrent._itemdata._putfield("FUploadDate",mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","DateTime"));
mostCurrent._p1._initialize(processBA);
mostCurrent._p1._postdata(new dj.dralalia.dataset[]{mostCurrent._itemdata},getObject(),"SaveBill");
break; }
// Item rows for the record being edited are loaded, then both datasets are handed to the check
// record screen's editCheckRecord sub.
case 3: {
mostCurrent._checkitemdata._empty();
mostCurrent._checkitemdata._loadfromkbmmwjson(_j._getstring3());
Common.CallSubDelayed3(processBA,(Object)(mostCurrent._checkrecord.getObject()),"editCheckRecord",(Object)(mostCurrent._checkdata),(Object)(mostCurrent._checkitemdata));
break; }
// List reply: the dataset and the table are both filled from the same JSON, so table row n and
// record n match; the five named fields fill the columns, and the loop then fills the time and
// place columns.
case 4: {
if (mostCurrent._checkdata.IsInitialized()==Common.False) { 
mostCurrent._checkdata._initialize(processBA,"CheckData",new String[]{"FID"});
 };
mostCurrent._checkdata._empty();
mostCurrent._checkdata._loadfromkbmmwjson(_j._getstring3());
mostCurrent._svtable._clearall();
mostCurrent._svtable._loadtablefromkbmmwjson1(_j._getstring3(),Common.False,Common.False,new String[]{"FDATE","sdf","FYZGJPH","FCLQK","FISFLAG"});
{
final int step101 = 1;
// With no records the limit is -1 and the loop body never runs.
final int limit101 = (int) (mostCurrent._checkdata._recordcount()-1);
for (_l = (int) (0) ; (step101 > 0 && _l <= limit101) || (step101 < 0 && _l >= limit101); _l = ((int)(0 + _l + step101)) ) {
mostCurrent._checkdata._merge();
mostCurrent._checkdata._moveto(_l);
// time column: the time part of FCHECKDATE without milliseconds
String _shuiwu = "";
_shuiwu = BA.ObjectToString(mostCurrent._checkdata._getfield("FCHECKDATE"));
String _time = "";
// Drops the first 11 characters and the .000 milliseconds, so a value shaped yyyy-MM-dd
// HH:mm:ss.000 becomes HH:mm:ss.
_time = _shuiwu.substring((int) (11)).replace(".000","");
mostCurrent._svtable._setvalue((int) (1),_l,_time);
String _shengshiqu = "";
// The place column joins the three area fields with no separator.
_shengshiqu = BA.ObjectToString(mostCurrent._checkdata._getfield("FSHENG"))+BA.ObjectToString(mostCurrent._checkdata._getfield("FSHI"))+BA.ObjectToString(mostCurrent._checkdata._getfield("FXIAN"));
mostCurrent._svtable._setvalue((int) (5),_l,_shengshiqu);
 }
};
Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),Common.False);
 break; }
// Picture list reply: loads the viewer layout, and with no rows shows a message and hides the
// overlay; otherwise builds the thumbnail strip and starts downloading the first picture.
case 5: {
if (mostCurrent._zpdata.IsInitialized()==Common.False) { 
mostCurrent._zpdata._initialize(processBA,"ZPData",new String[]{"FID"});
 };
mostCurrent._zpdata._empty();
mostCurrent._zpdata._loadfromkbmmwjson(_j._getstring3());
mostCurrent._hsv.setVisible(Common.True);
mostCurrent._hsv.BringToFront();
mostCurrent._hsv.LoadLayout("showPic2",mostCurrent.activityBA);
mostCurrent._imageview5.setBitmap((Bitmap)(Common.Null));
mostCurrent._imageview5.SetLayout(Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (160)),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))),(int) (mostCurrent._hsv.getHeight()-Common.DipToCurrent((int) (180))));
if (mostCurrent._zpdata._recordcount()==0) { 
mostCurrent._md._show("提示","该登记单尚未提交照片！",Common.False);
mostCurrent._hsv.setVisible(Common.False);
break;
 };
// The strip is 25% of the screen width per picture, so four thumbnails fit on screen at once.
mostCurrent._hhd.Initialize(mostCurrent.activityBA,Common.PerXToCurrent((float) (25),mostCurrent.activityBA)*mostCurrent._zpdata._recordcount(),"hhd");
mostCurrent._hsv.AddView((android.view.View)(mostCurrent._hhd.getObject()),(int) (0),Common.DipToCurrent((int) (25)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (80)));
mostCurrent._imageview6.Initialize(mostCurrent.activityBA,"ImageView6");
mostCurrent._imageview6.setGravity(Gravity.FILL);
// The frame starts at 12.5%x - 35 dip, centred under the first thumbnail slot.
mostCurrent._hhd.getPanel().AddView((android.view.View)(mostCurrent._imageview6.getObject()),(int) (Common.PerXToCurrent((float) (12.5),mostCurrent.activityBA)-Common.DipToCurrent((int) (35))),(int) (0),Common.DipToCurrent((int) (70)),mostCurrent._hhd.getHeight());
mostCurrent._imageview6.setBitmap((Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"picbackyy.png",mostCurrent._imageview6.getWidth(),mostCurrent._imageview6.getHeight()).getObject()));
{
final int step136 = 1;
final int limit136 = (int) (Math.min(mostCurrent._zpdata._recordcount(), mostCurrent._im.length)-1);
for (_l = (int) (0) ; (step136 > 0 && _l <= limit136) || (step136 < 0 && _l >= limit136); _l = ((int)(0 + _l + step136)) ) {
// l runs up to recordcount - 1, capped by the 10 wrappers in _im, so picture records beyond
// the tenth get no thumbnail.
mostCurrent._im[_l].Initialize(mostCurrent.activityBA,"im");
mostCurrent._im[_l].setGravity(Gravity.FILL);
// Slot l is centred at 12.5%x + 25%x times l with a 60 dip width; on a 1080 px screen at density 2
// the first thumbnail starts at 135 - 60 = 75 px.
mostCurrent._hhd.getPanel().AddView((android.view.View)(mostCurrent._im[_l].getObject()),(int) (Common.PerXToCurrent((float) (12.5),mostCurrent.activityBA)+Common.PerXToCurrent((float) (25),mostCurrent.activityBA)*_l-Common.DipToCurrent((int) (30))),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (60)),Common.DipToCurrent((int) (70)));
mostCurrent._im[_l].setBitmap((Bitmap)(_nopic1.getObject()));
mostCurrent._zpdata._merge();
mostCurrent._zpdata._moveto(_l);
// the tag holds the picture's server path
mostCurrent._im[_l].setTag(mostCurrent._zpdata._getfield("FPICPATH"));
mostCurrent._imageview6.setVisible(Common.True);
try {
// A ratio that cannot be read as a number falls back to 1.333.
_isline[_l] = (double)(BA.ObjectToNumber(mostCurrent._zpdata._getfield("FPICSCALE")));
 }
catch (Exception e) {
processBA.setLastException(e);
_isline[_l] = 1.333;
 }
}
};
_whichpic = (int) (0);
_loadzpdetail(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._im[(int) (0)].getTag()));
break; }
// Downloaded picture for slot _whichpic: slot 0 is also shown large and sized by its ratio, a
// ratio of 0 getting a fixed 120 by 140 dip box; the bitmap is stored and the next slot's URL is
// requested, with exceptions from that step recorded and not shown.
case 6: {
// pictures are downloaded one after another; each finished job requests the next
if (_whichpic==0) { 
mostCurrent._im[_whichpic].setBitmap((Bitmap)(_j._getbitmap().getObject()));
mostCurrent._imageview5.setBitmap(mostCurrent._im[_whichpic].getBitmap());
if (_isline[_whichpic]==0) { 
mostCurrent._imageview5.SetLayout((int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (60))),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (45))),Common.DipToCurrent((int) (120)),Common.DipToCurrent((int) (140)));
 }else if(_isline[_whichpic]<1) { 
mostCurrent._imageview5.SetLayout((int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-(mostCurrent._hsv.getHeight()-Common.DipToCurrent((int) (150)))*_isline[_whichpic]/(double)2),Common.DipToCurrent((int) (150)),(int) ((mostCurrent._hsv.getHeight()-Common.DipToCurrent((int) (150)))*_isline[_whichpic]),mostCurrent._hsv.getHeight()-Common.DipToCurrent((int) (150)));
 }else {
mostCurrent._imageview5.SetLayout(Common.DipToCurrent((int) (0)),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+Common.DipToCurrent((int) (25))-(Common.PerXToCurrent((float) (100),mostCurrent.activityBA))/_isline[_whichpic]/(double)2),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA))/_isline[_whichpic]));
 };
 };
if (_whichpic!=mostCurrent._zpdata._recordcount()) { 
mostCurrent._im[_whichpic].setBitmap((Bitmap)(_j._getbitmap().getObject()));
try {
_whichpic = (int) (_whichpic+1);
_loadzpdetail(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._im[_whichpic].getTag()));
 }
catch (Exception e) {
processBA.setLastException(e);
 }
}
;
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",Common.False);
 };
_j._release();
} 
      catch (Exception e150) {
			processBA.setLastException(e150);
_j._release();
Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Requests the records between _detialbegindate and _detialenddate; the title uses the date
 * helper's current range name, and the reply is handled by case 4 of _jobdone.
 */
public static String  _loadcheck() throws Exception{
String _url = "";
httpjob _h = null;
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("查询"+mostCurrent._dc._datename+"检查登记"));
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+mostCurrent._detialbegindate+"&FEndDate="+mostCurrent._detialenddate+"&FReportClass=TCRRecordDetailQuery&FFuncClass=CheckQuery";
Common.Log(_url);
_h = new httpjob();
_h._initialize(processBA,"loadCheckListurl",getObject());
_h._download(_url);
return "";
}
/**
 * Requests the item rows of one record; the reply is handled by case 3 of _jobdone.
 */
public static String  _loaditem(String _fid) throws Exception{
String _url = "";
httpjob _myjob = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_fid+"&FReportClass=TCRRecordItem&FFuncClass=CheckItemQuery";
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_myjob = new httpjob();
_myjob._initialize(processBA,"loadItemListurl",getObject());
_myjob._download(_url);
return "";
}
/**
 * Requests the picture rows of the record in _jlid from the CR_RECORDPIC detail table; the reply
 * is handled by case 5 of _jobdone.
 */
public static String  _loadzp() throws Exception{
String _url = "";
httpjob _h = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FDetailTableName=CR_RECORDPIC&FBillID="+_jlid+"&FReportClass=TPublicBillDetailItem&FFuncClass=CheckQuery";
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_h = new httpjob();
_h._initialize(processBA,"loadZPListurl",getObject());
_h._download(_url);
return "";
}
/**
 * Downloads one picture from a full media-service URL; the reply is handled by case 6 of _jobdone,
 * which reads _whichpic to know the slot.
 */
public static String  _loadzpdetail(String _url) throws Exception{
httpjob _myjob = null;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("加载中..."));
_myjob = new httpjob();
_myjob._initialize(processBA,"loadZPDetailListurl",getObject());
_myjob._download(_url);
return "";
}
/**
 * Process-wide values set once per process; jczdj matches the camera file name used by
 * _btncamera_click.
 */
public static String  _process_globals() throws Exception{
_nopic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_nopic1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_takepicname = "jczdj";
return "";
}
/**
 * First step of a picture upload: loads the local jczdj.jpg, stores its width/height ratio for
 * later, and if the file exists posts it to the upload service as PostPictrue, handled by case 2
 * of _jobdone.
 */
public static String  _savepicture() throws Exception{
CanvasWrapper.BitmapWrapper _bw = null;
httpjob _h = null;
_bw = new CanvasWrapper.BitmapWrapper();
DateTime.setDateFormat("yyyy-MM-dd");
_riqi = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","DateTime");
_bw = mostCurrent._init._loadbitmapsample3(mostCurrent.activityBA,File.getDirRootExternal(),_takepicname+".jpg","",_riqi);
// The ratio is width divided by height; e.g. a 1600 by 1200 picture stores about 1.333, later
// saved as FPICSCALE.
mostCurrent._init._setvideowidthandheight(mostCurrent.activityBA,BA.NumberToString(((double) (_bw.getWidth())/(double)_bw.getHeight())));
if (File.Exists(File.getDirRootExternal(),_takepicname+".jpg")) { 
// marks the upload as not yet finished
_sftj = Common.False;
_h = new httpjob();
_h._initialize(processBA,"PostPictrue",getObject());
// A new GUID per upload names the file on the server and the picture row's FRowID.
mostCurrent._jlrowid = mostCurrent._init._newguid(mostCurrent.activityBA);
DateTime.setDateFormat("yyyy-MM-dd");
String _today = "";
_today = DateTime.Date(DateTime.getNow());
_today = _today.replace("-","");
Common.Log(mostCurrent._init._getuploadserviceaddress(mostCurrent.activityBA)+"/POSTFILE?SysTag=JCZ&UploadDate="+_today+"&FileName="+mostCurrent._jlrowid+".jpg");
_h._postfile(mostCurrent._init._getuploadserviceaddress(mostCurrent.activityBA)+"/POSTFILE?SysTag=JCZ&UploadDate="+_today+"&FileName="+mostCurrent._jlrowid+".jpg",File.getDirRootExternal(),_takepicname+".jpg");
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在提交照片,请稍候..."));
 }else {
mostCurrent._md._show("提示","未找到照片！",Common.False);
 };
return "";
}
public static String  _showbegindialog() throws Exception{
mostCurrent._whldateb._show((android.view.View)(mostCurrent._edtselectbegind.getObject()),mostCurrent._edtselectbegind.getText());
return "";
}
public static String  _showenddialog() throws Exception{
mostCurrent._whldatee._show((android.view.View)(mostCurrent._edtselectendd.getObject()),mostCurrent._edtselectendd.getText());
return "";
}
/**
 * Picking a range name sets the date helper and copies its begin and end dates into the two
 * fields; nothing is queried until Select is pressed.
 */
public static String  _spnselectdate_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
/**
 * Reached from the delete confirmation; the check dataset is already on the selected row, so its
 * FID is the one deleted.
 */
public static String  _yesdelrecord() throws Exception{
_deleterecord(BA.ObjectToString(mostCurrent._checkdata._getfield("FID")));
return "";
}
}
