/*
 * Shows a list of declaration records fetched from a query service, and lets the user inspect one
 * record's photos or videos, send one record back with a reason, filter the list by farm and date
 * range, or merge several records and hand the result to the myharmless activity. The Android
 * lifecycle methods at the top build a B4A runtime and raise named events such as activity_create,
 * which reach the static underscore-prefixed subs further down. Every network request is an
 * httpjob whose job name routes its reply into the switch in _jobdone. The subs share state
 * through static fields: the customerdata record set behind the list, the four thumbnail slots
 * with their aspect ratios, and index counters that chain one request after another.
 */
package dj.dralalia;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * mostCurrent is the instance whose views the static subs work on. It is null from onPause until
 * the next onResume, and those subs dereference it without checking.
 */
public class farmsharmlessrecord extends Activity implements B4AActivity{
	public static farmsharmlessrecord mostCurrent;
	/**
	 * Static so that the static WaitForLayout runnable can read it. onCreate resets it to false,
	 * so each new instance polls for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It reaches
	 * _activity_create as _firsttime, which gates the one-time bitmap loading.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process in onCreate and reused by later instances. All events and hooks are
	 * raised through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds a paused instance that was not finishing. The next onCreate finishes it if it is still
     * alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
/**
 * Merged record built by _btnhc_click from the checked rows and passed to myharmless in
 * _addmyharmless. _activity_create initializes it with the key field FCODE.
 */
public static dataset _dataset1 = null;
/**
 * FID values of the rows checked when _btnhc_click ran. _checkmyharmlessisuse walks it one entry
 * per request, using _currentselectindex as the position.
 */
public static List _idlist = null;
/**
 * Placeholder bitmaps shared by every instance of the activity. _process_globals creates the
 * wrappers, and _activity_create loads them from assets only on the first create of the process.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _nopic = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _nopic1 = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _videopic = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtfb = null;
/**
 * Set to true by _btnhc_click when exactly one row is checked. Only _activity_create and
 * _process_globals set it back to false.
 */
public static boolean _isoneaddmhk = false;
/**
 * FID of the record opened in _btndetail_click. It is the FBillID sent by _loadzp and
 * _loadwhhitem.
 */
public static String _ckzpid = "";
public static String _startdate = "";
public static String _enddate = "";
/**
 * Width-to-height ratio of the media in thumbnail slot 1, read from FPICSCALE; _isline2 to
 * _isline4 do the same for the other slots. A value of 0 selects the small fixed placeholder
 * layout, a value below 1 fits the height, and 1 or more fits the width.
 */
public static double _isline1 = 0;
public static double _isline2 = 0;
public static double _isline3 = 0;
public static double _isline4 = 0;
/**
 * FTypeName of the record opened in _btndetail_click. _loadmedia and the four thumbnail click
 * handlers branch on it.
 */
public static String _state = "";
/**
 * Set to true after a successful send-back, so that the list reload in case 6 of _jobdone shows
 * the success dialog.
 */
public static boolean _isback = false;
/**
 * Slot (1 to 4) that the next loadZPDetailListurl reply fills. The value -1 matches no case in
 * _jobdone, so a reply arriving then is not placed in any slot.
 */
public static int _whichpic = 0;
/**
 * Position in _idlist of the FID being checked by the CheckMYHarmlessIsUse chain.
 */
public static int _currentselectindex = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Scrolling list of declaration rows. Row i is created from record i of _customerdata, so loops
 * pair _getpanel(i) with _moveto(i).
 */
public customlistview _clv1 = null;
/**
 * Records behind _clv1, loaded by case 6 of _jobdone with FID as the key field.
 */
public dataset _customerdata = null;
/**
 * Media items of the opened record, filled by cases 3 and 5 of _jobdone and read by
 * _fullvideolist.
 */
public dataset _whhitemdata = null;
public anywheresoftware.b4a.objects.ListViewWrapper _yzclistview = null;
public dataset _yzcdata = null;
public dataset _zpdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _hsv = null;
public personaldialogs _md = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnwin = null;
public clswheel _whldateb = null;
public clswheel _whldatee = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbdate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnedate = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.audio.VideoViewWrapper _vv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtbackmsg = null;
/**
 * List of video names built by _fullvideolist, one line for each entry in _medialist at the same
 * position.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _tmpvideolist = null;
/**
 * Maps of name, rowid and path, kept at the same positions as the lines in _tmpvideolist so that
 * _videolist_itemclick can index both with one position.
 */
public anywheresoftware.b4a.objects.collections.List _medialist = null;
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
	public void onCreate(android.os.Bundle savedInstanceState) {
        // The first instance in the process builds processBA and registers this class's event
        // subs. Later instances reuse processBA and finish the instance recorded by onPause
        // instead.
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.farmsharmlessrecord");
            processBA.loadHtSubs(this.getClass());
            // Sets the scale that BALayout uses to convert dip values into pixels on this device.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (farmsharmlessrecord).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout clears the flag, after activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature to be called before setContentView, which is why the
		// title bar is removed here, ahead of the layout.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Cleared here and set again in afterFirstLayout once the new activity-level BA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // If the helper returns true, the layout polling starts here after 5 ms. Otherwise this
        // method does not post wl itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a size, then runs afterFirstLayout once on the
	 * current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the runnable posts
			// itself again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the root layout params at the first measured height and width.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // If another instance became mostCurrent during the polling, this one builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.farmsharmlessrecord");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view ids from zero for the views this instance will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell (debug) mode the runtime is told about the new activity first, and the SHELL
        // event is raised only on the first create.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.farmsharmlessrecord", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up through main before this activity's _globals runs. _globals
        // must come before activity_create, because _activity_create initializes the wrappers that
        // _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (farmsharmlessrecord) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances pass _firsttime as false and skip
		// loading the assets.
		isFirst = false;
		// activity_create may have started or finished an activity. If this instance is no longer
		// current, the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (farmsharmlessrecord) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called through reflection and
        // any failure is only printed.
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
            // Enables the action bar home button only when an activity_actionbarhomeclick sub
            // exists, which is the event onOptionsItemSelected raises.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and the collected items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each stored item becomes a menu entry. Its click raises the lower-cased event name with
		// the suffix _click.
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) { 
			            // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM; it is set through
			            // reflection because the method only exists from API 11.
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // android.R.id.home is the action bar home button.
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
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only if the sub exists, which avoids dispatching to a missing
       // handler.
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
    public static Class<?> getObject() {
		return farmsharmlessrecord.class;
	}
	/**
	 * Caches whether the key subs exist. Each is looked up on the first key event and reused
	 * afterwards.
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
			// From API 18 the back key is handled on a later message loop pass and reported as
			// consumed at once. Other keys are handled synchronously.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// For a non-back key, the result of activity_keypress decides whether the key is
				// consumed.
				if (new HandleKeyDelayed().runDirectly(keyCode))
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
		public boolean runDirectly(int keyCode) {
			// Raises activity_keypress, which here is _activity_keypress.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true reply consumes the key. A false reply for the back key finishes the
			// activity, which is how _activity_keypress returning False closes it once no overlay
			// is open.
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
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule for key-up: a null or true reply from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during the layout polling
        // raises no activity_pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (farmsharmlessrecord) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here the static subs have no current instance until onResume sets mostCurrent
        // again.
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
		// A destroyed instance must not be finished again, so the reference is dropped.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted instead of run inline, so activity_resume fires after onResume returns.
        	// ResumeMessage skips it if another instance took over in between.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Runs only if the instance that posted it is still the current one.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (farmsharmlessrecord) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Passes the result to processBA, which dispatches it to whatever started the request.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and allocates the view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED. Each permission is
            // reported in its own activity_permissionresult event with true or false.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls main.initializeProcessGlobals through reflection. Any failure is wrapped in a
            // RuntimeException and stops the create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Builds the screen. It loads the layouts, places the list and four hidden overlays (photo panel,
 * detail list, video list, filter window) in the same area, sets up the date wheels and the
 * send-back text box, then requests the first page of records.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The bitmaps are process globals and outlive this activity, so they are loaded from assets only
// on the first create of the process.
if (_firsttime) { 
_nopic.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nopic.png");
_nopic1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nopic1.png");
_videopic.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"startvideo.png");
_edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
 };
// The layout files fill the wrappers that _globals allocated, such as _lbltitle and _pnbar, so
// they must load before those views are used.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("无害化申报单列表"));
mostCurrent._pnbar.LoadLayout("BarWHHSBRecord",mostCurrent.activityBA);
// The list raises its events with the prefix clv3 to this activity.
mostCurrent._clv1._initialize(mostCurrent.activityBA,(java.lang.Object)(farmsharmlessrecord.getObject()),"clv3");
// Sets the DateTime date format to yyyy-MM-dd for every later DateTime call.
anywheresoftware.b4a.keywords.DateTime.setDateFormat("yyyy-MM-dd");
// Every panel added here uses the same box, below a 50 dip band and 100 dip shorter than the
// activity. At density 1 on a 720 by 1280 px activity that is left 0, top 50, width 720, height
// 1180 px, so the overlays cover the list exactly.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._clv1._asview().getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,farmsharmlessrecord.getObject());
// The photo and video panel starts hidden. _dlist_itemclick and case 5 of _jobdone show it.
mostCurrent._hsv.Initialize(mostCurrent.activityBA,"HSV");
mostCurrent._hsv.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hsv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The showPic layout provides the four thumbnail views, the large view _imageview5, the marker
// _imageview6 and the two labels.
mostCurrent._hsv.LoadLayout("showPic",mostCurrent.activityBA);
// Detail list shown by _btndetail_click. Its events go to _dlist_itemclick.
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._medialist.Initialize();
// Video name list. Its events go to _videolist_itemclick and it stays hidden until
// _dlist_itemclick shows it.
mostCurrent._tmpvideolist.Initialize(mostCurrent.activityBA,"VideoList");
mostCurrent._tmpvideolist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._tmpvideolist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._tmpvideolist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tmpvideolist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tmpvideolist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._tmpvideolist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// Start-date and end-date wheel pickers, both attached to the activity view. _btnbdate_click and
// _btnedate_click open them.
mostCurrent._whldateb._initialize(mostCurrent.activityBA,(java.lang.Object)(farmsharmlessrecord.getObject()),(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToString("请选择开始日期"),(int) (3),(anywheresoftware.b4a.objects.collections.List [])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,(java.lang.Object)(farmsharmlessrecord.getObject()),(android.view.View)(mostCurrent._activity.getObject()),BA.ObjectToString("请选择结束日期"),(int) (3),(anywheresoftware.b4a.objects.collections.List [])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// Filter window holding the farm list and the two date buttons. _btnselect_click shows it.
mostCurrent._pnwin.Initialize(mostCurrent.activityBA,"pnWin");
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnwin.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnwin.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._pnwin.LoadLayout("WHHSBRcordwindow",mostCurrent.activityBA);
// _yzclistview comes from the WHHSBRcordwindow layout, so it can be styled only after that layout
// has loaded.
mostCurrent._yzclistview.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._yzclistview.setScrollingBackgroundColor((int) (0xff1e90ff));
_isoneaddmhk = anywheresoftware.b4a.keywords.Common.False;
// The send-back reason box is created here but not added to any parent. _rebackrecord places it
// inside the dialog panel each time it is needed.
mostCurrent._edtbackmsg.Initialize(mostCurrent.activityBA,"edtBackMsg");
mostCurrent._edtbackmsg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtbackmsg.setHint("填写退回原因");
mostCurrent._edtbackmsg.setTextSize((float) (14));
_isback = anywheresoftware.b4a.keywords.Common.False;
// The first load uses the farm code held by myharmlessquery, with both dates still empty.
_loadsbd(myharmlessquery._farmsharmlessrecordcode);
// The merged record is keyed on FCODE.
_dataset1._initialize(processBA,"SO_OrgCustomer",new String[]{"FCODE"});
_idlist.Initialize();
// No thumbnail download is pending yet.
_whichpic = (int) (-1);
return "";
}
/**
 * The back key closes the topmost open overlay and returns True to consume the key. Overlays are
 * checked in this order: photo or video panel, video list, detail list, filter window.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._hsv.getVisible()) { 
// Playback is paused before the panel hides, so a hidden video does not keep playing.
if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
 };
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else 
if (mostCurrent._tmpvideolist.getVisible()) { 
mostCurrent._tmpvideolist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else 
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else 
if (mostCurrent._pnwin.getVisible()) { 
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
// With no overlay open it returns False, and HandleKeyDelayed.runDirectly then finishes the
// activity for the back key.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
// Other keys return False and are not consumed.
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
 * Final step of the merge chain, reached from _checkmyharmlessisuse once every checked record has
 * been found unused.
 */
public static String  _addmyharmless() throws Exception{
// CallSubDelayed2 queues FromAddMore on the myharmless module with the merged record. This
// activity closes right after.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(myharmless.getObject()),"FromAddMore",(Object)(_dataset1));
_close();
return "";
}
/**
 * Runs when the send-back dialog is confirmed. An empty reason reopens the prompt. Otherwise it
 * sends the FID of the checked row and the reason to the service, and the reply is handled in case
 * 1 of _jobdone.
 */
public static String  _backrecord() throws Exception{
CompoundButtonWrapper.CheckBoxWrapper _chk = null;
String _currentpos = "";
String _url = "";
httpjob _job = null;
int _i = 0;
// The reason box is detached from the dialog before its text is read, so _rebackrecord can add it
// again to a fresh dialog.
mostCurrent._edtbackmsg.RemoveView();
if (mostCurrent._edtbackmsg.getText().equals("")) { 
mostCurrent._md._show("提示","必须填写退回原因",anywheresoftware.b4a.keywords.Common.False);
// The OK button is tied to ReBackRecord, the name that matches _rebackrecord, which clears the box
// and opens the prompt again.
mostCurrent._md._enableokbutton("ReBackRecord");
 }else {
_chk = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_currentpos = "";
{
final int step3 = 1;
// If several rows are checked, the last one wins, because each match overwrites _currentpos.
// _btnback_click lets this run only with exactly one row checked.
final int limit3 = (int) (mostCurrent._customerdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_chk.setObject((android.widget.CheckBox)(mostCurrent._clv1._getpanel(_i).GetView((int) (1)).getObject()));
if (_chk.getChecked()) { 
mostCurrent._customerdata._merge();
mostCurrent._customerdata._moveto(_i);
_currentpos = BA.ObjectToString(mostCurrent._customerdata._getfield("FID"));
 };
 }
};
// The relation id and the reason are URL-encoded as UTF-8. The FID is appended as it is.
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_currentpos+"&FAuditMemo="+init._strutils.EncodeUrl(mostCurrent._edtbackmsg.getText(),"UTF8")+"&FReportClass=TMYHarmlessApplyBack&FFuncClass=FarmsHarmlessRecord";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job = new httpjob();
anywheresoftware.b4a.keywords.Common.Log(_url);
// The job name LoadBackListurl routes the reply to case 1 of _jobdone.
_job._initialize(processBA,"LoadBackListurl",farmsharmlessrecord.getObject());
_job._download(_url);
 };
return "";
}
/**
 * Closes any open overlay, then checks that exactly one row is checked before opening the
 * send-back prompt.
 */
public static String  _btnback_click() throws Exception{
CompoundButtonWrapper.CheckBoxWrapper _chk = null;
int _cnt = 0;
int _i = 0;
if (mostCurrent._hsv.getVisible()) { 
if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
 };
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._pnwin.getVisible()) { 
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_chk = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
// A list that was never loaded and an empty list both get the same no-records message.
if (mostCurrent._customerdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("提示","没有记录，无法退回！",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._customerdata._recordcount()==0) { 
mostCurrent._md._show("提示","没有记录，无法退回！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// cnt counts unchecked rows. Equal to the row count means none are checked, below count-1 means
// two or more, and exactly count-1 means one. With 5 rows and one checked, cnt is 4 and the prompt
// opens. With two checked, cnt is 3, which is below 4, so the only-one message is shown.
_cnt = (int) (0);
{
final int step12 = 1;
final int limit12 = (int) (mostCurrent._customerdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
// Index 1 of each row panel is its check box, because _createlistitem adds the label first and the
// check box second.
_chk.setObject((android.widget.CheckBox)(mostCurrent._clv1._getpanel(_i).GetView((int) (1)).getObject()));
if (_chk.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_cnt = (int) (_cnt+1);
 };
 }
};
if (_cnt==mostCurrent._customerdata._recordcount()) { 
mostCurrent._md._show("提示","必须选择一条申报单记录！",anywheresoftware.b4a.keywords.Common.False);
 }else 
if (_cnt<mostCurrent._customerdata._recordcount()-1) { 
mostCurrent._md._show("提示","只能选择一条申报单记录！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// Exactly one row is checked, so the send-back prompt opens.
_rebackrecord();
 };
 };
 };
return "";
}
public static String  _btnbdate_click() throws Exception{
// The button shows today's date before the wheel opens, so the picker starts from today.
mostCurrent._btnbdate.setText(BA.ObjectToCharSequence(init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._whldateb._show((android.view.View)(mostCurrent._btnbdate.getObject()),mostCurrent._btnbdate.getText());
return "";
}
/**
 * Shows the detail list for the single checked row. It resets the thumbnail slots and starts
 * loading that record's media. As in _btnback_click, cnt counts unchecked rows, but the details
 * are built as each checked row is met, before the count checks run.
 */
public static String  _btndetail_click() throws Exception{
CompoundButtonWrapper.CheckBoxWrapper _chk = null;
String _applydate = "";
int _cnt = 0;
int _i = 0;
if (mostCurrent._hsv.getVisible()) { 
if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
 };
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._pnwin.getVisible()) { 
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_chk = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
if (mostCurrent._customerdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("提示","没有记录，无法查看详细！",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._customerdata._recordcount()==0) { 
mostCurrent._md._show("提示","没有记录，无法查看详细！",anywheresoftware.b4a.keywords.Common.False);
 }else {
_cnt = (int) (0);
{
final int step20 = 1;
final int limit20 = (int) (mostCurrent._customerdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
_chk.setObject((android.widget.CheckBox)(mostCurrent._clv1._getpanel(_i).GetView((int) (1)).getObject()));
if (_chk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._customerdata._merge();
mostCurrent._customerdata._moveto(_i);
// FDATE is reformatted by init._getcurrentdate to the Date form before display.
_applydate = BA.ObjectToString(mostCurrent._customerdata._getfield("FDATE"));
_applydate = init._getcurrentdate(mostCurrent.activityBA,_applydate,"Date");
mostCurrent._dlist.Clear();
// The first two lines are positions 0 and 1 in _dlist_itemclick, which open the photos and the
// video list. The remaining lines show fields of the record.
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u70b9\u51fb\u67e5\u770b\u7167\u7247"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u70b9\u51fb\u67e5\u770b\u89c6\u9891"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u517b\u6b96\u573a\u540d\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("FFarmsNAME"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u5904\u7406\u65e5\u671f\uff1a"+_applydate));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u7533\u62a5\u755c\u522b\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("FGOODSNAME"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u5904\u7406\u6570\u91cf\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("FQUANTITY"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u5904\u7406\u65b9\u5f0f\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("FModeName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u5904\u7406\u5730\u70b9\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("FAddress"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u5b58\u680f\u6570\u91cf\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("FYQUANTITY"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u5904\u7406\u4eba\u4e00\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("FXCCLR1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u6267\u6cd5\u8bc1\u53f7\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("FZFZH1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u5904\u7406\u4eba\u4e8c\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("FXCCLR2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u6267\u6cd5\u8bc1\u53f7\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("FZFZH2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    \u517b\u6b96\u573a\u4eba\uff1a"+BA.ObjectToString(mostCurrent._customerdata._getfield("FYZCRY"))));
// These two fields drive the later loads: _ckzpid is the FBillID for the media queries, and _state
// picks photo or video handling.
_ckzpid = BA.ObjectToString(mostCurrent._customerdata._getfield("FID"));
_state = BA.ObjectToString(mostCurrent._customerdata._getfield("FTypeName"));
// Empty bitmaps and tags mark each slot as free. The slot-filling loops in _jobdone test
// getBitmap() for null, so they fill from slot 1 again.
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imageview3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imageview5.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imageview1.setTag((Object)(""));
mostCurrent._imageview2.setTag((Object)(""));
mostCurrent._imageview3.setTag((Object)(""));
mostCurrent._imageview4.setTag((Object)(""));
// Puts the selection marker under slot 1. Each slot is centred in a quarter of the width, at 12.5,
// 37.5, 62.5 and 87.5 %. At 720 px wide with density 1 the left edge is 90 - 35 = 55 px.
mostCurrent._imageview6.setLeft(Common.PerXToCurrent(12.5F,mostCurrent.activityBA)-Common.DipToCurrent(35));
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Ratio 0 makes the click handlers use the small placeholder layout until a reply supplies
// FPICSCALE.
_isline1 = 0;
_isline2 = 0;
_isline3 = 0;
_isline4 = 0;
// Large preview box inset 50 dip at each side and 160 dip from the top. At density 1, 720 px wide
// and a 1180 px panel it is 50, 160, 620 by 1000 px.
mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),(int) (mostCurrent._hsv.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180))));
// Starts the media request for this record. Its reply fills the thumbnails through _jobdone.
_loadmedia();
_whichpic = (int) (-1);
 }else {
_cnt = (int) (_cnt+1);
 };
 }
};
// Reached only when no row is checked, since a checked row does not increment cnt.
if (_cnt==mostCurrent._customerdata._recordcount()) { 
mostCurrent._md._show("提示","必须选择一条申报单记录！",anywheresoftware.b4a.keywords.Common.False);
return "";
 };
if (_cnt<mostCurrent._customerdata._recordcount()-1) { 
mostCurrent._md._show("提示","只能选择一条申报单记录！",anywheresoftware.b4a.keywords.Common.False);
return "";
 };
// The detail list is shown only after the count checks pass.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
 };
return "";
}
public static String  _btnedate_click() throws Exception{
// Same as _btnbdate_click, but for the end date and its wheel.
mostCurrent._btnedate.setText(BA.ObjectToCharSequence(init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._whldatee._show((android.view.View)(mostCurrent._btnedate.getObject()),mostCurrent._btnedate.getText());
return "";
}
/**
 * Merges the checked rows into _dataset1 and collects their FIDs in _idlist. It then checks with
 * the service, one FID at a time, that none has been used already. When all are clear,
 * _addmyharmless passes the merged record on.
 */
public static String  _btnhc_click() throws Exception{
CompoundButtonWrapper.CheckBoxWrapper _chk = null;
int _cnt = 0;
int _q = 0;
int _i = 0;
if (mostCurrent._hsv.getVisible()) { 
if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
 };
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._pnwin.getVisible()) { 
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_chk = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
if (mostCurrent._customerdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("提示","没有记录，无法合成！",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._customerdata._recordcount()==0) { 
mostCurrent._md._show("提示","没有记录，无法合成！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// Starts each attempt with an empty id list and a single blank merged record.
_idlist.Clear();
_dataset1._empty();
_dataset1._append();
_cnt = (int) (0);
_q = (int) (0);
{
final int step64 = 1;
final int limit64 = (int) (mostCurrent._customerdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit64 ;_i = _i + step64 ) {
_chk.setObject((android.widget.CheckBox)(mostCurrent._clv1._getpanel(_i).GetView((int) (1)).getObject()));
if (_chk.getChecked()) { 
mostCurrent._customerdata._merge();
mostCurrent._customerdata._moveto(_i);
// The goods code and type of the first checked row become the reference values that every later
// checked row must match.
if (_dataset1._getfield("FGOODSCODE").equals("")) { 
_dataset1._putfield("FGOODSCODE",mostCurrent._customerdata._getfield("FGOODSCODE"));
 };
if (_dataset1._getfield("FTypeName").equals("")) { 
_dataset1._putfield("FTypeName",mostCurrent._customerdata._getfield("FTypeName"));
 };
// Returns at the first mismatch, leaving _dataset1 and _idlist partly filled. The next attempt
// clears both.
if (mostCurrent._customerdata._getfield("FGOODSCODE").equals(_dataset1._getfield("FGOODSCODE"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("错误啦","请确认选择同一种畜别的申报单进行合成！",anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
if (mostCurrent._customerdata._getfield("FTypeName").equals(_dataset1._getfield("FTypeName"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("错误啦","请确认选择同一种类型的申报单进行合成，含照片和视频的申报单不能合成！",anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
// Descriptive fields are overwritten by each checked row, so the merged record keeps the values of
// the last one. FDate is stored as FDoDate.
_dataset1._putfield("FGOODSNAME",mostCurrent._customerdata._getfield("FGOODSNAME"));
_dataset1._putfield("FYQUANTITY",mostCurrent._customerdata._getfield("FYQUANTITY"));
_dataset1._putfield("FADDRESS",mostCurrent._customerdata._getfield("FADDRESS"));
_dataset1._putfield("FXCCLR1",mostCurrent._customerdata._getfield("FXCCLR1"));
_dataset1._putfield("FXCCLR2",mostCurrent._customerdata._getfield("FXCCLR2"));
_dataset1._putfield("FZFZH1",mostCurrent._customerdata._getfield("FZFZH1"));
_dataset1._putfield("FZFZH2",mostCurrent._customerdata._getfield("FZFZH2"));
_dataset1._putfield("FYZCRY",mostCurrent._customerdata._getfield("FYZCRY"));
_dataset1._putfield("FModeCode",mostCurrent._customerdata._getfield("FModeCode"));
_dataset1._putfield("FModeName",mostCurrent._customerdata._getfield("FModeName"));
_dataset1._putfield("FDoDate",mostCurrent._customerdata._getfield("FDate"));
// Quantities add up. For example, three checked rows of 2, 3 and 1 give _q = 6, which is then
// stored as FQUANTITY.
_q = (int) (_q+BA.ObjectToNumber(mostCurrent._customerdata._getfield("FQUANTITY")));
_idlist.Add(mostCurrent._customerdata._getfield("FID"));
 }else {
_cnt = (int) (_cnt+1);
 };
 }
};
// Every row was unchecked, so there is nothing to merge.
if (_cnt==mostCurrent._customerdata._recordcount()) { 
mostCurrent._md._show("提示","请选择要合成的申报单！",anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
// Video records, whose type is 视频, are refused here, after the loop has confirmed that all
// selected rows share one type.
if (_dataset1._getfield("FTypeName").equals((Object)("视频"))) { 
mostCurrent._md._show("提示","手机不支持合成视频申报单，请使用电脑端合成！",anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
_dataset1._putfield("FQUANTITY",_q);
// Exactly one checked row sets _isoneaddmhk to true whatever the sum. A sum above 5 only adds a
// log line.
if (_cnt==mostCurrent._customerdata._recordcount()-1) { 
if (_q<=5) { 
_isoneaddmhk = anywheresoftware.b4a.keywords.Common.True;
 }else {
anywheresoftware.b4a.keywords.Common.Log("到达了大于5头的限制");
_isoneaddmhk = anywheresoftware.b4a.keywords.Common.True;
 };
 };
anywheresoftware.b4a.keywords.Common.Log("IsOneAddMHK"+BA.ObjectToString(_isoneaddmhk));
// The check chain starts at the first collected FID and continues in case 0 of _jobdone.
_currentselectindex = (int) (0);
_checkmyharmlessisuse(_currentselectindex);
 };
 };
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
/**
 * Opens the filter window and loads its farm list. The photo or video panel is closed first, since
 * the window uses the same area.
 */
public static String  _btnselect_click() throws Exception{
if (mostCurrent._hsv.getVisible()) { 
if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
 };
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The farm list arrives later through case 2 of _jobdone, after the window is already visible.
_loadyzc();
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnwin.BringToFront();
return "";
}
public static String  _btnwinclose_click() throws Exception{
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Sent to the back as well as hidden, so it does not sit above the other overlays.
mostCurrent._pnwin.SendToBack();
return "";
}
/**
 * One step of the usage check. While _i is inside _idlist it asks the service about that FID, and
 * case 0 of _jobdone calls back here with _i + 1. Past the end it finishes the merge. For _idlist
 * [A, B]: A is checked, the reply is 0, then B, reply 0, then _i = 2 equals the size and
 * _addmyharmless runs.
 */
public static String  _checkmyharmlessisuse(int _i) throws Exception{
String _c = "";
String _url = "";
httpjob _job = null;
if (_i<_idlist.getSize()) { 
_c = BA.ObjectToString(_idlist.Get(_i));
// The FID is sent as it is, and only the relation id is URL-encoded.
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_c+"&FReportClass=TMYHarmlessIsUse&FFuncClass=FarmsHarmlessRecord";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job = new httpjob();
anywheresoftware.b4a.keywords.Common.Log(_url);
_job._initialize(processBA,"CheckMYHarmlessIsUse",farmsharmlessrecord.getObject());
_job._download(_url);
 }else {
// Reached when _idlist is exhausted. An empty _idlist also lands here, but _btnhc_click returns
// earlier when no row is checked.
_addmyharmless();
 };
return "";
}
/**
 * Recolours the row whose check box changed: dodger blue (0xff1e90ff) when checked, light gray
 * otherwise, the same gray _createlistitem starts with.
 */
public static String  _chk_checkedchange(boolean _checked) throws Exception{
int _i = 0;
PanelWrapper _pnl = null;
CompoundButtonWrapper.CheckBoxWrapper _chk = null;
// Finds the row from the sending check box, so one handler serves every row.
_i = mostCurrent._clv1._getitemfromview((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(Common.Sender(mostCurrent.activityBA)))));
_pnl = mostCurrent._clv1._getpanel(_i);
_chk = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
// Reads the state from the panel's check box at index 1, not from the event argument.
_chk.setObject((CheckBox)(_pnl.GetView((int) (1)).getObject()));
if (_chk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_pnl.setColor((int) (0xff1e90ff));
 }else {
_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 };
return "";
}
public static String  _close() throws Exception{
// Hides the keyboard, cancels the jobs named loadterminalinfo and checkjob, removes all views,
// then finishes.
Phone.HideKeyboard(mostCurrent._activity);
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds one list row: a gray panel with a text label and a check box whose events use the prefix
 * chk. The label is added first and the check box second, which gives the check box index 1 that
 * every row loop relies on.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createlistitem(String _item,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _msg = null;
LabelWrapper _txt = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_msg = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_msg.Initialize(mostCurrent.activityBA,"chk");
_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_txt.Initialize(mostCurrent.activityBA,"");
_txt.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_txt.setText(BA.ObjectToCharSequence(_item));
_txt.setTextSize((float) (16));
_txt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The label takes the width minus 60 dip and the check box the last 60 dip, starting 55 dip wide.
// Both are 4 dip shorter than the row, so a 50 dip row gives 46 dip views 2 dip from the top.
_p.AddView((android.view.View)(_txt.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_p.AddView((android.view.View)(_msg.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
return _p;
}
/**
 * Position 0 opens the photo panel with slot 1 in the large view. Position 1 opens the video list,
 * but only when it has entries. Any click then hides the detail list.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
if (_position==0) { 
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._hsv.BringToFront();
mostCurrent._label1.setText(BA.ObjectToCharSequence(" 照片预览（点击查看大图）"));
mostCurrent._label2.setText(BA.ObjectToCharSequence(" 照片详情"));
mostCurrent._imageview5.setBitmap(mostCurrent._imageview1.getBitmap());
 };
// With no videos, position 1 opens nothing and only closes the list.
if (_position==1 && mostCurrent._tmpvideolist.getSize()>0) { 
mostCurrent._tmpvideolist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tmpvideolist.BringToFront();
 };
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
public static String  _edtbackmsg_focuschanged(boolean _hasfocus) throws Exception{
// Swaps the background of the reason box between the two edit-box bitmaps as it gains or loses
// focus.
if (_hasfocus) { 
mostCurrent._edtbackmsg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtbackmsg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Rebuilds the video list from _whhitemdata. _medialist and _tmpvideolist are cleared and filled
 * together, so their positions stay in step.
 */
public static String  _fullvideolist() throws Exception{
Map _tmp = null;
int _i = 0;
mostCurrent._medialist.Clear();
mostCurrent._tmpvideolist.Clear();
{
final int step574 = 1;
final int limit574 = (int) (mostCurrent._whhitemdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit574 ;_i = _i + step574 ) {
mostCurrent._whhitemdata._moveto(_i);
// Keeps only items whose FPICCODE is 4, the same code that the photo branch of _jobdone skips.
if (mostCurrent._whhitemdata._getfield("FPICCODE").equals((Object)("4"))) { 
_tmp = new Map();
_tmp.Initialize();
_tmp.Put((Object)("name"),mostCurrent._whhitemdata._getfield("FPICNAME"));
_tmp.Put((Object)("rowid"),mostCurrent._whhitemdata._getfield("FROWID"));
_tmp.Put((Object)("path"),mostCurrent._whhitemdata._getfield("FMPEGPATH"));
mostCurrent._medialist.Add((Object)(_tmp.getObject()));
mostCurrent._tmpvideolist.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._whhitemdata._getfield("FPICNAME")));
 };
 }
};
return "";
}
/**
 * Allocates fresh wrappers for this instance and resets the per-screen fields. It runs through the
 * globals event before activity_create, so the layouts and _activity_create have objects to fill.
 */
public static String  _globals() throws Exception{
mostCurrent._clv1 = new customlistview();
mostCurrent._customerdata = new dataset();
mostCurrent._whhitemdata = new dataset();
mostCurrent._yzclistview = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._yzcdata = new dataset();
_ckzpid = "";
mostCurrent._zpdata = new dataset();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._hsv = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._md = new personaldialogs();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._pnwin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._whldateb = new clswheel();
mostCurrent._whldatee = new clswheel();
mostCurrent._btnbdate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnedate = new anywheresoftware.b4a.objects.ButtonWrapper();
_startdate = "";
_enddate = "";
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_isline1 = 0;
_isline2 = 0;
_isline3 = 0;
_isline4 = 0;
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_state = "";
mostCurrent._vv = new anywheresoftware.b4a.audio.VideoViewWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtbackmsg = new anywheresoftware.b4a.objects.EditTextWrapper();
_isback = false;
_whichpic = 0;
mostCurrent._tmpvideolist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._medialist = new anywheresoftware.b4a.objects.collections.List();
_currentselectindex = 0;
return "";
}
public static String  _hsv_click() throws Exception{
return "";
}
/**
 * Shows the media of slot 1. For records of any type other than 照片 (photo) or 混合 (mixed) it
 * streams the URL in the slot's tag. Otherwise it copies the slot's bitmap into the large view. In
 * both cases the marker moves under slot 1.
 */
public static String  _imageview1_click() throws Exception{
if (mostCurrent._whhitemdata.IsInitialized()) { 
mostCurrent._whhitemdata._first();
// _state is compared against the literal type names, so any other FTypeName value takes the video
// path.
if (!_state.equals("照片") && !_state.equals("混合")) { 
// video record: play the clip behind this thumbnail
if (_isline1<1) { 
// A ratio below 1 fits the height below the 150 dip header and centres the width. With a 1180 px
// panel at density 1 and ratio 0.5, the height is 1030 and the width is (int)(1030 × 0.5) = 515.
// On a 720 px wide activity the left edge is (int)(360 - 257.5) = 102.
mostCurrent._vv.SetLayout((int) (Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-(mostCurrent._hsv.getHeight()-Common.DipToCurrent(150))*_isline1/2.0),Common.DipToCurrent(150),(int) ((mostCurrent._hsv.getHeight()-Common.DipToCurrent(150))*_isline1),mostCurrent._hsv.getHeight()-Common.DipToCurrent(150));
 }else {
// A ratio of 1 or more fills the width and centres the height 25 dip below mid-screen. For 720 by
// 1280 px and ratio 1.333, the height is (int)(720 / 1.333) = 540 and the top is (int)(640 + 25 -
// 270.07) = 394.
mostCurrent._vv.SetLayout(Common.DipToCurrent(0),(int) (Common.PerYToCurrent(50.0F,mostCurrent.activityBA)+Common.DipToCurrent(25)-Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/_isline1/2.0),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/_isline1));
 };
if (mostCurrent._vv.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vv.BringToFront();
 };
// Any clip already playing is paused before the new URL loads.
if (mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
 };
// The tag holds the media service address plus FMPEGPath, set when case 5 of _jobdone filled the
// slot.
mostCurrent._vv.LoadVideo("http",BA.ObjectToString(mostCurrent._imageview1.getTag()));
mostCurrent._vv.Play();
mostCurrent._imageview6.setLeft(Common.PerXToCurrent(12.5F,mostCurrent.activityBA)-Common.DipToCurrent(35));
return "";
 };
// Photo path: the slot's bitmap is shown in the large view, and any playing video is paused and
// hidden.
mostCurrent._imageview5.setBitmap(mostCurrent._imageview1.getBitmap());
if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vv.SendToBack();
 };
// Ratio 0 means no FPICSCALE was read, so a 120 by 140 dip box is centred at 60 dip left and 45
// dip above mid-screen, at 300, 595 for a 720 by 1280 px activity.
if (_isline1==0) { 
mostCurrent._imageview5.SetLayout(Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(60),Common.PerYToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(45),Common.DipToCurrent(120),Common.DipToCurrent(140));
 }else if(_isline1<1) { 
mostCurrent._imageview5.SetLayout((int) (Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-(mostCurrent._hsv.getHeight()-Common.DipToCurrent(150))*_isline1/2.0),Common.DipToCurrent(150),(int) ((mostCurrent._hsv.getHeight()-Common.DipToCurrent(150))*_isline1),mostCurrent._hsv.getHeight()-Common.DipToCurrent(150));
 }else {
mostCurrent._imageview5.SetLayout(Common.DipToCurrent(0),(int) (Common.PerYToCurrent(50.0F,mostCurrent.activityBA)+Common.DipToCurrent(25)-Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/_isline1/2.0),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/_isline1));
 };
 };
mostCurrent._imageview6.setLeft(Common.PerXToCurrent(12.5F,mostCurrent.activityBA)-Common.DipToCurrent(35));
return "";
}
/**
 * Same logic as _imageview1_click, for slot 2 with _isline2 and the marker at 37.5 % of the width.
 */
public static String  _imageview2_click() throws Exception{
if (mostCurrent._whhitemdata.IsInitialized()) { 
mostCurrent._whhitemdata._first();
if (!_state.equals("照片") && !_state.equals("混合")) { 
if (_isline2<1) { 
mostCurrent._vv.SetLayout((int) (Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-(mostCurrent._hsv.getHeight()-Common.DipToCurrent(150))*_isline2/2.0),Common.DipToCurrent(150),(int) ((mostCurrent._hsv.getHeight()-Common.DipToCurrent(150))*_isline2),mostCurrent._hsv.getHeight()-Common.DipToCurrent(150));
 }else {
mostCurrent._vv.SetLayout(Common.DipToCurrent(0),(int) (Common.PerYToCurrent(50.0F,mostCurrent.activityBA)+Common.DipToCurrent(25)-Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/_isline2/2.0),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/_isline2));
 };
if (mostCurrent._vv.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vv.BringToFront();
 };
if (mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
 };
mostCurrent._vv.LoadVideo("http",BA.ObjectToString(mostCurrent._imageview2.getTag()));
mostCurrent._vv.Play();
mostCurrent._imageview6.setLeft(Common.PerXToCurrent(37.5F,mostCurrent.activityBA)-Common.DipToCurrent(35));
return "";
 };
mostCurrent._imageview5.setBitmap(mostCurrent._imageview2.getBitmap());
if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vv.SendToBack();
 };
if (_isline2==0) { 
mostCurrent._imageview5.SetLayout(Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(60),Common.PerYToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(45),Common.DipToCurrent(120),Common.DipToCurrent(140));
 }else if(_isline2<1) { 
mostCurrent._imageview5.SetLayout((int) (Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-(mostCurrent._hsv.getHeight()-Common.DipToCurrent(150))*_isline2/2.0),Common.DipToCurrent(150),(int) ((mostCurrent._hsv.getHeight()-Common.DipToCurrent(150))*_isline2),mostCurrent._hsv.getHeight()-Common.DipToCurrent(150));
 }else {
mostCurrent._imageview5.SetLayout(Common.DipToCurrent(0),(int) (Common.PerYToCurrent(50.0F,mostCurrent.activityBA)+Common.DipToCurrent(25)-Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/_isline2/2.0),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/_isline2));
 };
 };
mostCurrent._imageview6.setLeft(Common.PerXToCurrent(37.5F,mostCurrent.activityBA)-Common.DipToCurrent(35));
return "";
}
/**
 * Same logic as _imageview1_click, for slot 3 with _isline3 and the marker at 62.5 % of the width.
 */
public static String  _imageview3_click() throws Exception{
if (mostCurrent._whhitemdata.IsInitialized()) { 
mostCurrent._whhitemdata._first();
if (!_state.equals("照片") && !_state.equals("混合")) { 
if (_isline3<1) { 
mostCurrent._vv.SetLayout((int) (Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-(mostCurrent._hsv.getHeight()-Common.DipToCurrent(150))*_isline3/2.0),Common.DipToCurrent(150),(int) ((mostCurrent._hsv.getHeight()-Common.DipToCurrent(150))*_isline3),mostCurrent._hsv.getHeight()-Common.DipToCurrent(150));
 }else {
mostCurrent._vv.SetLayout(Common.DipToCurrent(0),(int) (Common.PerYToCurrent(50.0F,mostCurrent.activityBA)+Common.DipToCurrent(25)-Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/_isline3/2.0),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/_isline3));
 };
if (mostCurrent._vv.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vv.BringToFront();
 };
if (mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
 };
mostCurrent._vv.LoadVideo("http",BA.ObjectToString(mostCurrent._imageview3.getTag()));
mostCurrent._vv.Play();
mostCurrent._imageview6.setLeft(Common.PerXToCurrent(62.5F,mostCurrent.activityBA)-Common.DipToCurrent(35));
return "";
 };
mostCurrent._imageview5.setBitmap(mostCurrent._imageview3.getBitmap());
if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vv.SendToBack();
 };
if (_isline3==0) { 
mostCurrent._imageview5.SetLayout(Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(60),Common.PerYToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(45),Common.DipToCurrent(120),Common.DipToCurrent(140));
 }else if(_isline3<1) { 
mostCurrent._imageview5.SetLayout((int) (Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-(mostCurrent._hsv.getHeight()-Common.DipToCurrent(150))*_isline3/2.0),Common.DipToCurrent(150),(int) ((mostCurrent._hsv.getHeight()-Common.DipToCurrent(150))*_isline3),mostCurrent._hsv.getHeight()-Common.DipToCurrent(150));
 }else {
mostCurrent._imageview5.SetLayout(Common.DipToCurrent(0),(int) (Common.PerYToCurrent(50.0F,mostCurrent.activityBA)+Common.DipToCurrent(25)-Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/_isline3/2.0),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/_isline3));
 };
 };
mostCurrent._imageview6.setLeft(Common.PerXToCurrent(62.5F,mostCurrent.activityBA)-Common.DipToCurrent(35));
return "";
}
/**
 * Same logic as _imageview1_click, for slot 4 with _isline4 and the marker at 87.5 % of the width.
 */
public static String  _imageview4_click() throws Exception{
if (mostCurrent._whhitemdata.IsInitialized()) { 
mostCurrent._whhitemdata._first();
if (!_state.equals("照片") && !_state.equals("混合")) { 
if (_isline4<1) { 
mostCurrent._vv.SetLayout((int) (Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-(mostCurrent._hsv.getHeight()-Common.DipToCurrent(150))*_isline4/2.0),Common.DipToCurrent(150),(int) ((mostCurrent._hsv.getHeight()-Common.DipToCurrent(150))*_isline4),mostCurrent._hsv.getHeight()-Common.DipToCurrent(150));
 }else {
mostCurrent._vv.SetLayout(Common.DipToCurrent(0),(int) (Common.PerYToCurrent(50.0F,mostCurrent.activityBA)+Common.DipToCurrent(25)-Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/_isline4/2.0),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/_isline4));
 };
if (mostCurrent._vv.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vv.BringToFront();
 };
if (mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
 };
mostCurrent._vv.LoadVideo("http",BA.ObjectToString(mostCurrent._imageview4.getTag()));
mostCurrent._vv.Play();
mostCurrent._imageview6.setLeft(Common.PerXToCurrent(87.5F,mostCurrent.activityBA)-Common.DipToCurrent(35));
return "";
 };
mostCurrent._imageview5.setBitmap(mostCurrent._imageview4.getBitmap());
if (mostCurrent._vv.IsInitialized() && mostCurrent._vv.IsPlaying()) { 
mostCurrent._vv.Pause();
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vv.SendToBack();
 };
if (_isline4==0) { 
mostCurrent._imageview5.SetLayout(Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(60),Common.PerYToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(45),Common.DipToCurrent(120),Common.DipToCurrent(140));
 }else if(_isline4<1) { 
mostCurrent._imageview5.SetLayout((int) (Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-(mostCurrent._hsv.getHeight()-Common.DipToCurrent(150))*_isline4/2.0),Common.DipToCurrent(150),(int) ((mostCurrent._hsv.getHeight()-Common.DipToCurrent(150))*_isline4),mostCurrent._hsv.getHeight()-Common.DipToCurrent(150));
 }else {
mostCurrent._imageview5.SetLayout(Common.DipToCurrent(0),(int) (Common.PerYToCurrent(50.0F,mostCurrent.activityBA)+Common.DipToCurrent(25)-Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/_isline4/2.0),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/_isline4));
 };
 };
mostCurrent._imageview6.setLeft(Common.PerXToCurrent(87.5F,mostCurrent.activityBA)-Common.DipToCurrent(35));
return "";
}
/**
 * Handles every reply started in this activity. The job name picks the branch, a failed job shows
 * a network error, and any exception releases the job and closes the activity.
 */
public static String  _jobdone(httpjob _job1) throws Exception{
Map _lis = null;
String _msg = "";
String _applydate = "";
int _i = 0;
try {if (_job1._success) { 
// Maps the job name to the index of its case, from 0 for CheckMYHarmlessIsUse to 6 for
// loadSBDListurl. An unknown name matches no case.
switch (BA.switchObjectToInt(_job1._jobname,"CheckMYHarmlessIsUse","LoadBackListurl","loadYZCListurl","loadZPListurl","loadZPDetailListurl","loadWHHItemListurl","loadSBDListurl")) {
case 0: {
// The reply is read as a number. Above 0 means the FID is in use, which stops the chain with a
// message naming the record. A non-numeric reply throws and reaches the catch at the end.
if (Double.parseDouble(_job1._getstring())>0) { 
mostCurrent._customerdata._merge();
// Moves the cursor to the record whose FID is the one just checked. If none matches, the loop ends
// on the last record and the message describes that one.
for (_i = 0; _i < mostCurrent._customerdata._recordcount(); _i++) {
mostCurrent._customerdata._moveto(_i);
if (mostCurrent._customerdata._getfield("FID").equals(_idlist.Get(_currentselectindex))) break;
}
_applydate = BA.ObjectToString(mostCurrent._customerdata._getfield("FDATE"));
_applydate = init._getcurrentdate(mostCurrent.activityBA,_applydate,"Date");
_msg = _applydate+"日 "+BA.ObjectToString(mostCurrent._customerdata._getfield("FGOODSNAME"))+"："+BA.ObjectToString(mostCurrent._customerdata._getfield("FQUANTITY"))+"头（"+BA.ObjectToString(mostCurrent._customerdata._getfield("FTypeName"))+"）";
// Chr(10) and Chr(13) put the in-use notice on its own line beneath the record summary.
mostCurrent._md._show("提示",_msg+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+"该申报单已经被使用！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// An unused FID moves on to the next one. The recursion goes through the reply, so only one
// request is open at a time.
_currentselectindex = (int) (_currentselectindex+1);
_checkmyharmlessisuse(_currentselectindex);
 };
 break; }
case 1: {
// Only the exact reply OK counts as success. Any other text is shown as the error.
if ((_job1._getstring()).equals("OK")) { 
_isback = anywheresoftware.b4a.keywords.Common.True;
// Reloads with the farm code held by myharmlessquery. _isback makes case 6 show the success dialog
// after the list is rebuilt.
_loadsbd(myharmlessquery._farmsharmlessrecordcode);
 }else {
mostCurrent._md._show("错误啦",_job1._getstring(),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 2: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._yzcdata.IsInitialized())) { 
// The farm set is created on first use with FCODE and FNAME fields.
mostCurrent._yzcdata._initialize(processBA,"YZCData",new String[]{"FCODE","FNAME"});
 };
mostCurrent._yzcdata._loadfromkbmmwjson(_job1._getstring3());
if (mostCurrent._yzcdata._recordcount()>0) { 
// Fills the farm list from FNAME and FCODE. _yzclistview_itemclick passes the clicked item's value
// to _loadsbd as the farm code.
mostCurrent._yzcdata._filllistview(mostCurrent._yzclistview,"FNAME","FCODE");
 };
 break; }
case 3: {
if ( anywheresoftware.b4a.keywords.Common.Not(mostCurrent._whhitemdata.IsInitialized())) { 
mostCurrent._whhitemdata._initialize(processBA,"WHHItemData",new String[]{"FID"});
 };
// Emptied before loading, so items from a previously opened record do not stay.
mostCurrent._whhitemdata._empty();
mostCurrent._whhitemdata._loadfromkbmmwjson(_job1._getstring3());
// Each photo item is placed into the first free slot as a placeholder, its URL is stored in the
// tag and in _lis keyed by the view, and its ratio is read. The real bitmaps come from the image
// downloader.
if (mostCurrent._whhitemdata._recordcount()!=0) { 
_lis = new Map();
_lis.Initialize();
{
final int step73 = 1;
final int limit73 = (int) (mostCurrent._whhitemdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit73 ;_i = _i + step73 ) {
mostCurrent._whhitemdata._merge();
mostCurrent._whhitemdata._moveto(_i);
// photos only: items with code "4" are videos
if (mostCurrent._whhitemdata._getfield("FMPEGPath").equals((Object)(""))==anywheresoftware.b4a.keywords.Common.False && mostCurrent._whhitemdata._getfield("FPICCODE").equals((Object)("4"))==anywheresoftware.b4a.keywords.Common.False) { 
// A slot is free while its bitmap is null, which _btndetail_click ensures by clearing all four
// before the request.
if (mostCurrent._imageview1.getBitmap()== null) { 
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(_nopic1.getObject()));
mostCurrent._imageview1.setTag((Object)(init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.True);
// _lis maps each thumbnail view to the URL to fetch for it, and is passed to the downloader below.
_lis.Put((Object)(mostCurrent._imageview1.getObject()),(Object)(init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
// When FPICSCALE cannot be converted, the ratio falls back to 1.333, which takes the fit-width
// layout.
try {_isline1 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
 } 
       catch (Exception e97) {
			farmsharmlessrecord.processBA.setLastException(e97);_isline1 = 1.333;
 };
 }else 
if (mostCurrent._imageview2.getBitmap()== null) { 
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(_nopic1.getObject()));
mostCurrent._imageview2.setTag((Object)(init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
_lis.Put((Object)(mostCurrent._imageview2.getObject()),(Object)(init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try {_isline2 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
 } 
       catch (Exception e103) {
			farmsharmlessrecord.processBA.setLastException(e103);_isline2 = 1.333;
 };
 }else 
if (mostCurrent._imageview3.getBitmap()== null) { 
mostCurrent._imageview3.setBitmap((android.graphics.Bitmap)(_nopic1.getObject()));
mostCurrent._imageview3.setTag((Object)(init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
_lis.Put((Object)(mostCurrent._imageview3.getObject()),(Object)(init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try {_isline3 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
 } 
       catch (Exception e109) {
			farmsharmlessrecord.processBA.setLastException(e109);_isline3 = 1.333;
 };
 }else {
// Once slots 1 to 3 are taken, every further photo goes into slot 4, so the last of them ends up
// there.
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(_nopic1.getObject()));
mostCurrent._imageview4.setTag((Object)(init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
_lis.Put((Object)(mostCurrent._imageview4.getObject()),(Object)(init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try {_isline4 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
 } 
       catch (Exception e115) {
			farmsharmlessrecord.processBA.setLastException(e115);_isline4 = 1.333;
 };
 };
 };
 }
};
// The video list is rebuilt from the same items, taking those with FPICCODE 4.
_fullvideolist();
// Static settings on the imagedownloader module, set before it is queued so the download uses
// them.
imagedownloader._imagesizesameimageview = anywheresoftware.b4a.keywords.Common.False;
imagedownloader._isresizeimage = anywheresoftware.b4a.keywords.Common.False;
// Queues Download on the imagedownloader module with the view-to-URL map.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(imagedownloader.getObject()),"Download",(Object)(_lis));
 }else {
mostCurrent._md._show("提示","该申报单尚未提交照片！",anywheresoftware.b4a.keywords.Common.False);
 };
// Marks the slots beyond the item count with the no-picture bitmap. A count of 1 marks slots 2 to
// 4, 2 marks 3 and 4, and 3 marks 4. A count of 0 or of 4 and more matches no case.
switch (BA.switchObjectToInt(mostCurrent._whhitemdata._recordcount(),(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(_nopic.getObject()));
mostCurrent._imageview3.setBitmap((android.graphics.Bitmap)(_nopic.getObject()));
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(_nopic.getObject()));
break; }
case 1: {
mostCurrent._imageview3.setBitmap((android.graphics.Bitmap)(_nopic.getObject()));
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(_nopic.getObject()));
break; }
case 2: {
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(_nopic.getObject()));
 break; }
}
;
 break; }
case 4: {
// _whichpic 1 to 4 maps to cases 0 to 3. Each reply fills that slot and, if the next slot has a
// URL tag, requests it. The full-size images therefore load one after another until an empty tag
// ends the chain.
switch (BA.switchObjectToInt(_whichpic,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
// Slot 1 is also shown at once in the large view, laid out by _isline1 in the same three ways as
// _imageview1_click.
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(_job1._getbitmap().getObject()));
mostCurrent._imageview5.setBitmap(mostCurrent._imageview1.getBitmap());
if (_isline1==0) { 
mostCurrent._imageview5.SetLayout(Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(60),Common.PerYToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(45),Common.DipToCurrent(120),Common.DipToCurrent(140));
 }else if(_isline1<1) { 
mostCurrent._imageview5.SetLayout((int) (Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-(mostCurrent._hsv.getHeight()-Common.DipToCurrent(150))*_isline1/2.0),Common.DipToCurrent(150),(int) ((mostCurrent._hsv.getHeight()-Common.DipToCurrent(150))*_isline1),mostCurrent._hsv.getHeight()-Common.DipToCurrent(150));
 }else {
mostCurrent._imageview5.SetLayout(Common.DipToCurrent(0),(int) (Common.PerYToCurrent(50.0F,mostCurrent.activityBA)+Common.DipToCurrent(25)-Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/_isline1/2.0),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/_isline1));
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._imageview2.getTag().equals((Object)("")))) { 
_whichpic = (int) (2);
_loadzpdetail(BA.ObjectToString(mostCurrent._imageview2.getTag()));
 };
break; }
case 1: {
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(_job1._getbitmap().getObject()));
// Slots 2 and 3 pass the chain on when the following slot's tag is not empty. Slot 4 ends it.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._imageview3.getTag().equals((Object)("")))) { 
_whichpic = (int) (3);
_loadzpdetail(BA.ObjectToString(mostCurrent._imageview3.getTag()));
 };
break; }
case 2: {
mostCurrent._imageview3.setBitmap((android.graphics.Bitmap)(_job1._getbitmap().getObject()));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._imageview4.getTag().equals((Object)("")))) { 
_whichpic = (int) (4);
_loadzpdetail(BA.ObjectToString(mostCurrent._imageview4.getTag()));
 };
break; }
case 3: {
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(_job1._getbitmap().getObject()));
 break; }
}
;
 break; }
// Video items. This opens the preview panel, creates the VideoView on first use, and fills the
// slots with the video bitmap and stream URLs for the thumbnail clicks.
case 5: {
if ( anywheresoftware.b4a.keywords.Common.Not(mostCurrent._whhitemdata.IsInitialized())) { 
mostCurrent._whhitemdata._initialize(processBA,"WHHItemData",new String[]{"FID"});
 };
mostCurrent._whhitemdata._empty();
mostCurrent._whhitemdata._loadfromkbmmwjson(_job1._getstring3());
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._hsv.BringToFront();
mostCurrent._label1.setText(BA.ObjectToCharSequence(" 视频预览（点击播放视频）"));
mostCurrent._label2.setText(BA.ObjectToCharSequence(" 视频详情"));
// The VideoView is created once and added to the panel 150 dip from the top, 250 dip shorter than
// the activity, and starts hidden. Later replies reuse it.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._vv.IsInitialized())) { 
mostCurrent._vv.Initialize(mostCurrent.activityBA,"VV");
mostCurrent._hsv.AddView((android.view.View)(mostCurrent._vv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250))));
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// With no video items the panel closes again after the message.
if (mostCurrent._whhitemdata._recordcount()==0) { 
mostCurrent._md._show("提示","该申报单尚未提交视频！",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
{
final int step183 = 1;
final int limit183 = (int) (mostCurrent._whhitemdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit183 ;_i = _i + step183 ) {
mostCurrent._whhitemdata._merge();
mostCurrent._whhitemdata._moveto(_i);
// Unlike the photo branch, every item with a non-empty FMPEGPath is used, whatever its FPICCODE.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._whhitemdata._getfield("FMPEGPath").equals((Object)("")))) { 
if (mostCurrent._imageview1.getBitmap()== null) { 
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(_videopic.getObject()));
mostCurrent._imageview1.setTag((Object)(init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.True);
try {_isline1 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
 } 
       catch (Exception e232) {
			farmsharmlessrecord.processBA.setLastException(e232);_isline1 = 1.333;
 };
 }else 
if (mostCurrent._imageview2.getBitmap()== null) { 
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(_videopic.getObject()));
mostCurrent._imageview2.setTag((Object)(init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try {_isline2 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
 } 
       catch (Exception e238) {
			farmsharmlessrecord.processBA.setLastException(e238);_isline2 = 1.333;
 };
 }else 
if (mostCurrent._imageview3.getBitmap()== null) { 
mostCurrent._imageview3.setBitmap((android.graphics.Bitmap)(_videopic.getObject()));
mostCurrent._imageview3.setTag((Object)(init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try {_isline3 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
 } 
       catch (Exception e244) {
			farmsharmlessrecord.processBA.setLastException(e244);_isline3 = 1.333;
 };
 }else {
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(_videopic.getObject()));
mostCurrent._imageview4.setTag((Object)(init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try {_isline4 = BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE"));
 } 
       catch (Exception e250) {
			farmsharmlessrecord.processBA.setLastException(e250);_isline4 = 1.333;
 };
 };
 };
 }
};
 };
// Same count-based no-picture marking as in the photo branch.
switch (BA.switchObjectToInt(mostCurrent._whhitemdata._recordcount(),(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(_nopic.getObject()));
mostCurrent._imageview3.setBitmap((android.graphics.Bitmap)(_nopic.getObject()));
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(_nopic.getObject()));
 break; }
case 1: {
mostCurrent._imageview3.setBitmap((android.graphics.Bitmap)(_nopic.getObject()));
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(_nopic.getObject()));
 break; }
case 2: {
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(_nopic.getObject()));
 break; }
}
;
 break; }
// Rebuilds the declaration list: it loads the records, removes those flagged FIsBack, and adds one
// row per remaining record, with FID as the row value.
case 6: {
if ( anywheresoftware.b4a.keywords.Common.Not(mostCurrent._customerdata.IsInitialized())) { 
mostCurrent._customerdata._initialize(processBA,"CustomerData",new String[]{"FID"});
 };
mostCurrent._customerdata._empty();
// The list is cleared before parsing, so a failed parse leaves an empty list behind the toast.
mostCurrent._clv1._clear();
if (mostCurrent._customerdata._loadfromkbmmwjson(_job1._getstring3())) { 
if (mostCurrent._customerdata._recordcount()>0) { 
// drop records that were already sent back
{
final int step289 = 1;
final int limit289 = (int) (mostCurrent._customerdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit289 ;_i = _i + step289 ) {
mostCurrent._customerdata._moveto(_i);
// The field is compared with the Boolean True object, so it matches only when _getfield returns a
// Boolean, not text.
if (mostCurrent._customerdata._getfield("FIsBack").equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._customerdata._delete();
 };
 }
};
mostCurrent._customerdata._merge();
if (mostCurrent._customerdata._recordcount()>0) { 
{
final int step299 = 1;
final int limit299 = (int) (mostCurrent._customerdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit299 ;_i = _i + step299 ) {
mostCurrent._customerdata._moveto(_i);
_applydate = BA.ObjectToString(mostCurrent._customerdata._getfield("FDATE"));
_applydate = init._getcurrentdate(mostCurrent.activityBA,_applydate,"Date");
_msg = _applydate+"日 "+BA.ObjectToString(mostCurrent._customerdata._getfield("FGOODSNAME"))+"："+BA.ObjectToString(mostCurrent._customerdata._getfield("FQUANTITY"))+"头（"+BA.ObjectToString(mostCurrent._customerdata._getfield("FTypeName"))+"）";
// Rows go in record order with a 50 dip height, so row i pairs with record i in the loops that
// read check boxes. The summary reads date, goods name, quantity and type.
mostCurrent._clv1._add((anywheresoftware.b4a.objects.PanelWrapper)(_createlistitem(_msg,mostCurrent._clv1._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(Object)(mostCurrent._customerdata._getfield("FID")));
 }
};
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("没有记录!"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("没有记录!"),anywheresoftware.b4a.keywords.Common.False);
 };
// Shown only after a reload that follows a successful send-back.
if (_isback) { 
mostCurrent._md._show("成功","记录已退回!",anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
}
;
 }else {
// A failed job shows a network error, then still releases the job and hides the progress dialog
// below.
mostCurrent._md._show("\u9519\u8bef\u5566","\u65e0\u6cd5\u8054\u63a5\u7f51\u7edc,\u8bf7\u91cd\u8bd5!",anywheresoftware.b4a.keywords.Common.False);
 };
// Hiding the progress dialog runs only when no exception was thrown. The catch block releases the
// job and finishes the activity instead.
_job1._release();
// Closes the progress dialog opened by the sub that started the job.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e295) {
			// Any exception in the handling above ends here. The job is released, a toast is
			// shown, the named jobs are cancelled and the activity closes, but the progress dialog
			// is not hidden on this path.
			farmsharmlessrecord.processBA.setLastException(e295);_job1._release();anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _loadmedia() throws Exception{
// A record of type 视频 (video) gets a toast and no request. Other types request their media through
// _loadzp.
if (_state.equals("视频")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("不支持查看视频！"),anywheresoftware.b4a.keywords.Common.False);
 }else {
_loadzp();
 };
return "";
}
/**
 * Requests the declaration records for a farm code between _startdate and _enddate. The reply is
 * handled in case 6 of _jobdone.
 */
public static String  _loadsbd(String _code) throws Exception{
String _url = "";
httpjob _job = null;
// The relation id and farm code are URL-encoded, and the dates are appended as they are. On the
// first load both dates are still empty.
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FFarmsCode="+init._strutils.EncodeUrl(_code,"UTF8")+"&FBeginDate="+_startdate+"&FEndDate="+_enddate+"&FReportClass=TMYHarmlessApplySelect&FFuncClass=FarmsHarmlessRecord";
anywheresoftware.b4a.keywords.Common.Log(_url);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job = new httpjob();
_job._initialize(processBA,"loadSBDListurl",farmsharmlessrecord.getObject());
_job._download(_url);
return "";
}
/**
 * Requests the media items of _ckzpid under the job name that case 5 of _jobdone handles.
 */
public static String  _loadwhhitem() throws Exception{
String _url = "";
httpjob _job = null;
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_ckzpid+"&FReportClass=TMYHarmlessItemQuery&FFuncClass=FarmsHarmlessRecord";
anywheresoftware.b4a.keywords.Common.Log(_url);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job = new httpjob();
_job._initialize(processBA,"loadWHHItemListurl",farmsharmlessrecord.getObject());
_job._download(_url);
return "";
}
public static String  _loadyzc() throws Exception{
String _url = "";
httpjob _job = null;
// Asks for the farm list, which case 2 of _jobdone puts into the filter window.
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYFarms&FFuncClass=FarmsHarmlessRecord";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job = new httpjob();
anywheresoftware.b4a.keywords.Common.Log(_url);
_job._initialize(processBA,"loadYZCListurl",farmsharmlessrecord.getObject());
_job._download(_url);
return "";
}
public static String  _loadzp() throws Exception{
String _url = "";
httpjob _job = null;
// Same item query as _loadwhhitem, but with FFuncClass FarmsHarmless and the job name that routes
// to case 3 of _jobdone.
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_ckzpid+"&FReportClass=TMYHarmlessItemQuery&FFuncClass=FarmsHarmless";
anywheresoftware.b4a.keywords.Common.Log(_url);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job = new httpjob();
_job._initialize(processBA,"loadZPListurl",farmsharmlessrecord.getObject());
_job._download(_url);
return "";
}
/**
 * Downloads one full image from the given URL. Case 4 of _jobdone places it in the slot named by
 * _whichpic.
 */
public static String  _loadzpdetail(String _url) throws Exception{
httpjob _job = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("加载中..."));
_job = new httpjob();
_job._initialize(processBA,"loadZPDetailListurl",farmsharmlessrecord.getObject());
_job._download(_url);
return "";
}
public static String  _pnwin_click() throws Exception{
return "";
}
/**
 * Allocates the process-wide wrappers. The bitmaps stay empty until _activity_create loads them on
 * the first create.
 */
public static String  _process_globals() throws Exception{
_dataset1 = new dataset();
_idlist = new anywheresoftware.b4a.objects.collections.List();
_nopic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_nopic1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_videopic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_isoneaddmhk = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _rebackrecord() throws Exception{
// Clears any previous reason and detaches the box, so it can be added again without already having
// a parent.
mostCurrent._edtbackmsg.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtbackmsg.RemoveView();
// Puts the reason box in the dialog panel at 25, 10 dip, 200 by 55 dip.
mostCurrent._md._aspanel().AddView((android.view.View)(mostCurrent._edtbackmsg.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
// Opens the prompt named BackRecord, the name that matches _backrecord, which reads the reason
// when the dialog is confirmed.
mostCurrent._md._show2("填写退回意见","","BackRecord");
return "";
}
public static String  _videolist_itemclick(int _position,Object _value) throws Exception{
Map _tmp = null;
_tmp = new Map();
_tmp.Initialize();
// The clicked position indexes _medialist directly, which relies on _fullvideolist keeping both
// lists in step.
_tmp.setObject((Map.MyMap)(mostCurrent._medialist.Get(_position)));
// The videoplay activity reads the stream address and the load type from its static fields, so
// both are set before it starts.
videoplay._currentfilename = init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(_tmp.Get((Object)("path")));
anywheresoftware.b4a.keywords.Common.Log(init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(_tmp.Get((Object)("path"))));
videoplay._loadtype = "http";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(videoplay.getObject()));
return "";
}
/**
 * When a clip ends, the large view returns to the centred 120 by 140 dip video placeholder and the
 * VideoView is hidden.
 */
public static String  _vv_complete() throws Exception{
mostCurrent._imageview5.setBitmap((android.graphics.Bitmap)(_videopic.getObject()));
mostCurrent._imageview5.SetLayout(Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(60),Common.PerYToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(45),Common.DipToCurrent(120),Common.DipToCurrent(140));
mostCurrent._vv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vv.SendToBack();
return "";
}
/**
 * Applies the filter once a farm is clicked. Both date buttons must show a picked date instead of
 * their default captions, and then the window closes and records load for the clicked farm's
 * value.
 */
public static String  _yzclistview_itemclick(int _position,Object _value) throws Exception{
// The default captions 开始日期 and 结束日期 (start date and end date) mean no date was picked. The dates
// are stored in _startdate and _enddate for _loadsbd.
if (mostCurrent._btnbdate.getText().equals("开始日期")) { 
mostCurrent._md._show("提示","请输入开始日期",anywheresoftware.b4a.keywords.Common.False);
 }else {
_startdate = mostCurrent._btnbdate.getText();
if (mostCurrent._btnedate.getText().equals("结束日期")) { 
mostCurrent._md._show("提示","请输入结束日期",anywheresoftware.b4a.keywords.Common.False);
 }else {
_enddate = mostCurrent._btnedate.getText();
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnwin.SendToBack();
// A filter reload is not a send-back, so the success dialog in case 6 is suppressed.
_isback = anywheresoftware.b4a.keywords.Common.False;
_loadsbd(BA.ObjectToString(_value));
 };
 };
return "";
}
}
