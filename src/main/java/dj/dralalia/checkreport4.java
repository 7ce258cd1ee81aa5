/*
 * Shows a transit check statistics report for a date range, with one row per returned record and a
 * totals row, and a two-position slider that switches the check type between animals and products.
 * The B4A runtime drives the screen: onCreate waits for the first layout pass, and
 * afterFirstLayout then raises the globals, activity_create and activity_resume events through
 * processBA. Those events run the static underscore subs, which reach the live instance only
 * through mostCurrent. _executecustomerquery builds a request from _checktype, _begindate and
 * _enddate and downloads it as job SALERREPORT1. _jobdone parses the JSON reply, fills the static
 * _cc, _sl, _bcc and _bsl arrays, and calls _loadreport to draw the rows. Tapping a row stores its
 * index in _jls, which _btndetail_click reads to list every field of that record, and the date
 * panel re-runs the query with a new range.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The class implements B4AActivity so the runtime can hand it menu items and route events. Most
 * state is static because the event subs are static and share one process-level BA, so those subs
 * reach this instance's views only through mostCurrent.
 */
public class checkreport4 extends Activity implements B4AActivity{
	/**
	 * Holds the instance that currently owns the screen. onCreate and onResume set it and onPause
	 * clears it. Every static sub dereferences it, and WaitForLayout and ResumeMessage return
	 * early when it is null or points to another instance.
	 */
	public static checkreport4 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width. Each onCreate resets it to false,
	 * so a recreated activity waits for a fresh layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has run. It is passed as the
	 * firsttime argument, so the process-level bitmaps load only once.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and reused by every later instance; all event
	 * raising and hook calls go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to layout and created in afterFirstLayout. It is null until then, and
	 * onResume uses that to skip its resume message during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    

public anywheresoftware.b4a.keywords.Common __c = null;
public dateclass _dc = null;
/**
 * _b through _hb are process-level bitmap wrappers created in _process_globals. They are loaded
 * from assets only on the first activity_create, so they outlive activity recreation.
 */
public static CanvasWrapper.BitmapWrapper _b = null;
public static CanvasWrapper.BitmapWrapper _ab = null;
public static CanvasWrapper.BitmapWrapper _pb = null;
public static CanvasWrapper.BitmapWrapper _lb = null;
public static CanvasWrapper.BitmapWrapper _tb = null;
public static CanvasWrapper.BitmapWrapper _hb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spndate = null;
/**
 * Last touch x seen by _pnh_touch; a move event shifts the slider label by the difference from
 * this value.
 */
public static int _oldx = 0;
/**
 * Check type sent as FCheckType and used to build the title; the slider switches it between the
 * animal value and the product value.
 */
public static String _checktype = "";
/**
 * _cc and _sl hold the net trip and quantity totals for each row, and _bcc and _bsl hold the
 * unqualified counts. All four are indexed by data row, start with 100 slots in _globals, and grow
 * in _jobdone when a result has more rows.
 */
public static long[] _cc = null;
public static long[] _sl = null;
public static long[] _bcc = null;
public static long[] _bsl = null;
/**
 * Index of the selected report row, or -1 when no row is selected. _p_click sets it, each query
 * resets it, and _btndetail_click checks it.
 */
public static int _jls = 0;
/**
 * The query range is kept as yyyy-MM-dd text and is appended to the URL without encoding.
 */
public static String _begindate = "";
public static String _enddate = "";
public static String _state = "";
public static String _isback = "";
public anywheresoftware.b4a.objects.LabelWrapper _lblh = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnh = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public dataset _pdata = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpoint = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhdt = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpoint = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnday = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselectno = null;
public clswheel _whldateb = null;
public clswheel _whldatee = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselect = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectbegind = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectendd = null;
/**
 * One-shot flag: while it is true, the next focus gain of the begin-date field consumes it and
 * opens no wheel dialog. _initselectdatewindow and _btnselect1_click set it.
 */
public static boolean _avoidap = false;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnselectdate = null;
public dateutils _dateutils = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
/**
 * _fieldl and _displayl are parallel lists of field names and display names in the order the
 * server sends them. They are rebuilt for each result and read by the same index in
 * _btndetail_click.
 */
public anywheresoftware.b4a.objects.collections.List _fieldl = null;
public anywheresoftware.b4a.objects.collections.List _displayl = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_bottom = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_t = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_zj = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_zj2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_bottom2 = null;
public personaldialogs _md = null;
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
        mostCurrent = this;
		// The first instance in the process builds processBA and loads the sub table by
		// reflection. Later instances reuse it and only close an older instance that is still
		// alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.checkreport4");
			processBA.loadHtSubs(this.getClass());
	        // Device density is stored in BALayout so that dip values convert to pixels
	        // everywhere.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (checkreport4).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout has raised activity_create
        // and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a false constant, so the title bar is always removed; requestFeature
		// must run before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // The shared activity BA is cleared so that nothing reaches this instance through it
        // before afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Each creation waits for a fresh layout pass before the subs run, because sizes such as
        // percent of width need real dimensions.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity receives the WaitForLayout runnable. When it returns true, the
        // runnable is posted here after 5 ms; otherwise the helper keeps it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the UI handler every 5 ms until the root layout has a non-zero width. It then pins the
	 * layout params to the measured size and calls afterFirstLayout; the static flag stops any
	 * second run.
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
			// Fixing the root height and width to the measured values keeps later layout passes
			// from changing the frame that all absolute view positions depend on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the startup sequence for this instance: a new activityBA, process globals, activity
	 * globals, activity_create with isFirst, then activity_resume. It returns early if a newer
	 * instance became current while the layout wait was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.checkreport4");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the generated view id counter before this instance creates its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events let the runtime rebind the activity before the
        // normal events are raised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.checkreport4", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before activity globals, and both must exist before activity_create
        // touches the wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (checkreport4) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity or finish this one, so mostCurrent is checked
		// again before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (checkreport4) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later, so the menu is
        // rebuilt from the items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items registered while the subs run; the list is created lazily on the first
	 * add, and onCreateOptionsMenu turns it into Android menu items.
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
            // The action bar home button is enabled by reflection only when a handler sub exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each item gets its title, an icon when one is set, action-bar placement when addToBar is
		// set (1 is SHOW_AS_ACTION_IF_ROOM), and a listener that raises eventName_click in lower
		// case.
		for (B4AMenuItem met : menuItems) {
			android.view.MenuItem mi = menu.add(met.title);
			if (met.drawable != null)
				mi.setIcon(met.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (met.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(met.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // android.R.id.home is the action bar home button; it is consumed after raising its event.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		/**
		 * The item title is passed as the sender, and the click is always reported as consumed.
		 */
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object that this module passes to httpjob, clswheel and personaldialogs as
     * its module reference.
     */
    public static Class<?> getObject() {
		return checkreport4.class;
	}
    /**
     * These cache the subExists results, so each lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and later the back key is handled on a posted runnable and reported consumed
		// at once; the sub's answer decides later whether finish runs.
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.keyCode = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys, and back on older APIs, run inline; they count as consumed only when
                // runDirectly returns true.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
		}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * A null or true result from activity_keypress means the key was handled. A false result
		 * on a key other than back returns false, so the caller falls through to default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
			// the sub declined the back key, so close the activity
            if (keyCode == KeyEvent.KEYCODE_BACK) {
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
		// activity_keyup is looked up once, and a null or true result consumes the key.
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
		// setIntent makes later getIntent calls return the newest intent instead of the launching
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before afterFirstLayout has run, so there is
        // nothing to notify.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (checkreport4) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops the static subs and posted runnables from targeting this
        // instance.
        mostCurrent = null;
		// The instance is remembered only when it is not finishing, so the next onCreate can find
		// and finish it.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout)
        	// Resume is posted instead of raised inline, and ResumeMessage drops it if another
        	// instance became current in the meantime.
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
			// The runnable runs only when the activity it was created for is still the current
			// one.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (checkreport4) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to processBA, which hands them to whatever started an activity for a result.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to recreate the per-activity fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        // A grant result of 0 is PERMISSION_GRANTED. Each permission raises its own
        // activity_permissionresult with its name and a granted flag, reading both arrays by the
        // same index.
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}
    
public static void initializeProcessGlobals() {
             try {
                // Delegates to main.initializeProcessGlobals by reflection; any failure is
                // rethrown unchecked and aborts startup.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Builds the screen in code on top of the base layout, seeds the range with the current month
 * through _dc, and runs the first query when a connection exists. Views added later are drawn over
 * earlier ones, which is why the hidden overlays are added after the scroll view.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
// The bitmaps live at process level, so they are loaded only on the first creation in the process.
if (_firsttime) { 
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hd.png");
_ab.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ahd.png");
_lb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"xs.png");
_tb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/31.png");
_hb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/44.png");
_pb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"p.png");
 };
// mainlayoutfile must load first because the calls below use views such as _pnbar and _pntitle
// that the layout provides.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._pnbar.LoadLayout("barXianSelectHarmless",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("过境动物统计"));
mostCurrent._pnh.Initialize(mostCurrent.activityBA,"pnh");
mostCurrent._lblh.Initialize(mostCurrent.activityBA,"lblh");
mostCurrent._lblh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblh.setTextSize((float) (12));
mostCurrent._lblh.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblh.setText(BA.ObjectToCharSequence("动物"));
// The slider panel is 85dip wide and 30dip tall, placed 90dip from the right edge of the screen
// and 10dip down; the 50dip label inside it slides between the two ends.
mostCurrent._pntitle.AddView((android.view.View)(mostCurrent._pnh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50+40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55+30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// The background is sampled after AddView, so getWidth and getHeight return the size just
// assigned.
mostCurrent._pnh.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"slidebg.png",mostCurrent._pnh.getWidth(),mostCurrent._pnh.getHeight()).getObject());
mostCurrent._pnh.AddView((android.view.View)(mostCurrent._lblh.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),mostCurrent._pnh.getHeight());
mostCurrent._lblh.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on.png",mostCurrent._lblh.getWidth(),mostCurrent._lblh.getHeight()).getObject());
mostCurrent._pnh.BringToFront();
// The inner height is 100%y minus 50dip. The view itself sits below the 50dip bar and is 100%y
// minus 100dip tall, which leaves 50dip free at the bottom.
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50+50)));
// The inner panel takes the scroll view's width, so the row panels in _loadreport can use the full
// width.
mostCurrent._sv.getPanel().setWidth(mostCurrent._sv.getWidth());
mostCurrent._lblpoint.Initialize(mostCurrent.activityBA,"lblPoint");
mostCurrent._lblpoint.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblpoint.setTextSize((float) (35));
mostCurrent._lblpoint.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblpoint.SetBackgroundImageNew((android.graphics.Bitmap)(_lb.getObject()));
// The point label is 70 by 80 dip and centred by subtracting half its size from 50%x and 50%y.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblpoint.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._lblpoint.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlhdt.Initialize(mostCurrent.activityBA,"pnlHDT");
mostCurrent._pnlhdt.SetBackgroundImageNew((android.graphics.Bitmap)(_b.getObject()));
// An 18dip strip along the right edge, running from below the bar to the bottom, hidden until
// used.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlhdt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._pnlhdt.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpoint.Initialize(mostCurrent.activityBA,"pnlPoint");
mostCurrent._pnlpoint.SetBackgroundImageNew((android.graphics.Bitmap)(_pb.getObject()));
// Its height is one 26th of the strip height; for example, a 520 px strip gives a 20 px panel.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlpoint.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)),(int) (mostCurrent._pnlhdt.getHeight()/(double)26));
mostCurrent._pnlpoint.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The detail list covers the same area as the scroll view and stays hidden until _btndetail_click
// fills it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50+50)));
// _dc works out the range named 本月 (this month) from now. Its begin and end dates seed the query
// range here and the date panel's text in _initselectdatewindow.
mostCurrent._dc._initialize(processBA,"本月",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._begindate = mostCurrent._dc._begindate;
mostCurrent._enddate = mostCurrent._dc._enddate;
// DateTime's date format is process-wide. _btnselect_click sets it again before parsing.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// Both wheels get identical settings and differ only in the edit text they are later shown for.
mostCurrent._whldateb._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// _avoidap is set false here, but _initselectdatewindow sets it true, so after creation the first
// focus on the begin field opens no dialog.
_avoidap = anywheresoftware.b4a.keywords.Common.False;
_initselectdatewindow();
mostCurrent._fieldl.Initialize();
mostCurrent._displayl.Initialize();
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// The report starts on the animal check type, which matches the slider label text 动物 set above.
mostCurrent._checktype = "过境动物登记";
// Without a connection, only the error dialog appears and the report stays empty until a later
// query.
if (mostCurrent._init._checkconnection(mostCurrent.activityBA)) { 
_executecustomerquery();
 }else {
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Back closes the topmost overlay first, checking the detail list and then the date panel, and
 * returns true to keep the activity. With neither overlay open, it cancels the two named jobs,
 * clears the views and returns false, which makes HandleKeyDelayed finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
Phone.HideKeyboard(mostCurrent._activity);
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else 
{
if (mostCurrent._pnday.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 }}
;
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
 * Shows every field of the selected record. It moves _pdata to row _jls and adds one line per
 * field as "display name：value", in the order of _fieldl and _displayl. With no selection (-1),
 * only a toast appears.
 */
public static String  _btndetail_click() throws Exception{
int _i = 0;
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._pnday.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (_jls!=-1) { 
mostCurrent._pdata._moveto(_jls);
mostCurrent._dlist.Clear();
{
// The loop runs over the field count, so a record with six fields gives six lines; _displayl has
// the same length because _jobdone fills both lists together.
final int limit3 = (int) (mostCurrent._fieldl.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i++  ) {
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(("    "+BA.ObjectToString(mostCurrent._displayl.Get(_i))+"："+BA.ObjectToString(mostCurrent._pdata._getfield(BA.ObjectToString(mostCurrent._fieldl.Get(_i)))))+""));
 }
};
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Cancels the jobs named loadterminalinfo and checkjob before clearing the views and finishing, so
 * no reply arrives for a closed screen.
 */
public static String  _btnreturn_click() throws Exception{
Phone.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _btnselect_click() throws Exception{
// DateParse uses the current format, so both fields must hold yyyy-MM-dd text; the comparison is
// in milliseconds.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// A begin date later than the end date shows an error and leaves the panel open. Equal dates are
// accepted as a one-day range.
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectbegind.getText())>anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectendd.getText())) { 
mostCurrent._md._show("错误啦","结束日期比开始日期早！",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._begindate = mostCurrent._edtselectbegind.getText();
mostCurrent._enddate = mostCurrent._edtselectendd.getText();
// The new range is stored before the query, because _executecustomerquery reads the static dates.
_executecustomerquery();
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
 };
return "";
}
public static String  _btnselect1_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
// Setting the flag makes the begin field's next focus gain open no dialog.
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnday.BringToFront();
return "";
}
public static String  _btnselectno_click() throws Exception{
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
// A tap on any line closes the detail list.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
public static String  _edtselectbegind_click() throws Exception{
_showbegindialog();
return "";
}
/**
 * Only focus gains are handled. With the flag set, the first gain just clears it; the next gain
 * opens the wheel. The click handler above opens it regardless of the flag.
 */
public static String  _edtselectbegind_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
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
 * The end field has no flag, so every focus gain opens its wheel.
 */
public static String  _edtselectendd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_showenddialog();};
return "";
}
/**
 * Starts a report request. The previous selection is cleared because the rows are about to be
 * rebuilt.
 */
public static String  _executecustomerquery() throws Exception{
String _url = "";
httpjob _job = null;
_jls = (int) (-1);
anywheresoftware.b4a.keywords.Common.Log(_checktype);
// The title uses the first four characters of _checktype, so the value must be at least four
// characters long; both values set in this file are six.
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_checktype.substring((int) (0), (int) (4))+"统计"));
// The relation id and check type are URL-encoded as UTF-8, while the dates are appended as plain
// yyyy-MM-dd text. The report class and function class parameters are fixed.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+_begindate+"&FEndDate="+_enddate+"&FCheckType="+mostCurrent._init._strutils.EncodeUrl(_checktype,"UTF8")+"&FReportClass=TCRRecordAddressReport&FFuncClass=CheckReport2";
// The progress dialog stays up until _jobdone hides it on the normal path.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
anywheresoftware.b4a.keywords.Common.Log(_url);
_job = new httpjob();
// SALERREPORT1 is the only job name that _jobdone handles.
_job._initialize(processBA,"SALERREPORT1",checkreport4.getObject());
_job._download(_url);
return "";
}
/**
 * Recreates every per-activity view wrapper and resets the report state: the four arrays go back
 * to 100 slots, _jls to -1, and the dates and type to empty. Because those arrays are static, this
 * also drops any earlier instance's results.
 */
public static String  _globals() throws Exception{
mostCurrent._dc = new dateclass();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spndate = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._md = new personaldialogs();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
_oldx = 0;
mostCurrent._lblh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnh = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pdata = new dataset();
mostCurrent._lblpoint = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlhdt = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlpoint = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._checktype = "";
_cc = new long[(int) (100)];
_sl = new long[(int) (100)];
_bcc = new long[(int) (100)];
_bsl = new long[(int) (100)];
_jls = (int) (-1);
mostCurrent._begindate = "";
mostCurrent._enddate = "";
mostCurrent._state = "";
mostCurrent._isback = "";
mostCurrent._pnday = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnselectno = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._whldateb = new clswheel();
mostCurrent._whldatee = new clswheel();
mostCurrent._btnselect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtselectbegind = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtselectendd = new anywheresoftware.b4a.objects.EditTextWrapper();
_avoidap = false;
mostCurrent._spnselectdate = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._dc = new dateclass();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._fieldl = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._displayl = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._item_bottom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_t = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._item_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_zj = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_zj2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_bottom2 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Builds the hidden date-range panel with its begin and end fields and fills them with _dc's
 * current range.
 */
public static String  _initselectdatewindow() throws Exception{
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.Initialize(mostCurrent.activityBA,"PnDay");
// The panel is 260 by 290 dip. Subtracting 130dip from 50%x centres it horizontally, and
// subtracting 150dip from 50%y puts its centre 5dip above the screen centre.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnday.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (290)));
// Loading selectdatelayout into the panel binds the date edit texts, the spinner and the buttons
// used below.
mostCurrent._pnday.LoadLayout("selectdatelayout",mostCurrent.activityBA);
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnselectdate.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The begin field moves up 35dip and the end field 10dip from their layout positions.
mostCurrent._edtselectbegind.setTop((int) (mostCurrent._edtselectbegind.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))));
mostCurrent._edtselectendd.setTop((int) (mostCurrent._edtselectendd.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._edtselectbegind.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectbegind.getWidth(),mostCurrent._edtselectbegind.getHeight()).getObject());
mostCurrent._edtselectendd.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectendd.getWidth(),mostCurrent._edtselectendd.getHeight()).getObject());
mostCurrent._spnselectdate.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png",mostCurrent._spnselectdate.getWidth(),mostCurrent._spnselectdate.getHeight()).getObject());
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
/**
 * Handles the report reply. It loads the records into _pdata, reads the field definitions from the
 * same JSON, and computes net trip and quantity totals per row before drawing. Any exception
 * closes the activity after telling the user.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.List _list_fields = null;
anywheresoftware.b4a.objects.collections.List _list_data = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _map_definition = null;
anywheresoftware.b4a.objects.collections.Map _map_field = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
String[] _fields = null;
String[] _displays = null;
int _i = 0;
int _index = 0;
int _row = 0;
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
switch (BA.switchObjectToInt(_job._jobname,"SALERREPORT1")) {
case 0: {
// _pdata is initialized only once; _empty then clears the previous result before the new body is
// loaded.
if (mostCurrent._pdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pdata._initialize(processBA,"PData",new String[]{""});};
mostCurrent._pdata._empty();
mostCurrent._pdata._loadfromkbmmwjson(_job._getstring3());
_list_fields = new anywheresoftware.b4a.objects.collections.List();
_list_data = new anywheresoftware.b4a.objects.collections.List();
_map_definition = new anywheresoftware.b4a.objects.collections.Map();
_map_field = new anywheresoftware.b4a.objects.collections.Map();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_job._getstring3());
_map1 = _parser.NextObject();
// The body must be an object whose definition.fields is a list of maps with displayName and
// fieldName, next to a data list of rows.
_map_definition.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_map1.Get((Object)("definition"))));
_list_fields.setObject((java.util.List)(_map_definition.Get((Object)("fields"))));
_list_data.setObject((java.util.List)(_map1.Get((Object)("data"))));
// Both arrays match the field count and are reused per row in the sum loop below.
_fields = new String[_list_fields.getSize()];
java.util.Arrays.fill(_fields,"");
_displays = new String[_list_fields.getSize()];
java.util.Arrays.fill(_displays,"");
mostCurrent._fieldl.Clear();
mostCurrent._displayl.Clear();
// Example: 150 rows with 100 slots replaces all four arrays with 150-slot arrays. A smaller result
// keeps the larger arrays.
if (_list_data.getSize()>_cc.length) { 
_cc = new long[_list_data.getSize()];
_sl = new long[_list_data.getSize()];
_bcc = new long[_list_data.getSize()];
_bsl = new long[_list_data.getSize()];
 };
{
final int limit26 = (int) (_list_fields.getSize()-1);
_i = (int) (0) ;
// This loop fills _fieldl and _displayl in server order for _btndetail_click.
for (;_i <= limit26 ;_i++  ) {
_map_field.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list_fields.Get(_i)));
_displays[_i] = BA.ObjectToString(_map_field.Get((Object)("displayName")));
_fields[_i] = BA.ObjectToString(_map_field.Get((Object)("fieldName")));
mostCurrent._fieldl.Add((Object)(_fields[_i]));
mostCurrent._displayl.Add((Object)(_displays[_i]));
 }
};
{
// _cc and _sl are process-level arrays that still hold the previous query's sums, so every slot is
// zeroed before any row is added. _bcc and _bsl are overwritten per row below, not zeroed
// here.
final int limit38 = (int) (_cc.length-1);
_index = (int) (0) ;
for (;_index <= limit38 ;_index++ ) {
_cc[_index] = (long) (0);
_sl[_index] = (long) (0);
 }
};
// per row: sum the trip and quantity columns, then subtract the unqualified counts
{
final int limit42 = (int) (_list_data.getSize()-1);
_row = (int) (0) ;
for (;_row <= limit42 ;_row++  ) {
// Row _row of _pdata is read here, and its totals are stored at the same index in the arrays.
mostCurrent._pdata._moveto(_row);
{
final int limit44 = (int) (_list_fields.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit44 ;_i++  ) {
_map_field.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_list_fields.Get(_i)));
_displays[_i] = BA.ObjectToString(_map_field.Get((Object)("displayName")));
_fields[_i] = BA.ObjectToString(_map_field.Get((Object)("fieldName")));
// A field counts toward trips when its display name contains 车次 and toward quantity when it
// contains 数量; a name containing both adds to both. Empty values count as 0.
if (_displays[_i].contains("车次")) { 
_cc[_row] = (mostCurrent._pdata._getfield(_fields[_i]).equals("")?0L:BA.ObjectToLongNumber(mostCurrent._pdata._getfield(_fields[_i])))+_cc[_row];
 };
if (_displays[_i].contains("数量")) { 
_sl[_row] = (mostCurrent._pdata._getfield(_fields[_i]).equals("")?0L:BA.ObjectToLongNumber(mostCurrent._pdata._getfield(_fields[_i])))+_sl[_row];
 };
 }
};
// Example: trip columns holding 3 and 5 with FUnUseCC of 2 give _bcc 2 and a net _cc of 6.
_bcc[_row] = (mostCurrent._pdata._getfield("FUnUseCC").equals("")?0L:BA.ObjectToLongNumber(mostCurrent._pdata._getfield("FUnUseCC")));
_cc[_row] = (long) (_cc[_row]-_bcc[_row]);
_bsl[_row] = (mostCurrent._pdata._getfield("FUnUseSL").equals("")?0L:BA.ObjectToLongNumber(mostCurrent._pdata._getfield("FUnUseSL")));
_sl[_row] = (long) (_sl[_row]-_bsl[_row]);
 }
};
// With records, the rows are drawn; with none, the old rows are removed and a notice appears.
if (mostCurrent._pdata._recordcount()>0) { 
_loadreport();
 }else {
mostCurrent._sv.getPanel().RemoveAllViews();
mostCurrent._md._show("提示","未查到任何数据!",anywheresoftware.b4a.keywords.Common.False);
 };
break; }
default:
break;
}
;
 }else {
// A failed download shows a retry message and leaves the previous rows on screen.
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released before the dialog is hidden on both the success and the failure path.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e) {
			// Any exception is recorded, the job released, the two named jobs cancelled and the
			// activity finished.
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
 * Draws one 76dip panel per record into the scroll view, then a totals panel beneath them. Each
 * row shows the net trips and quantity from _cc and _sl, while its unqualified lines show the raw
 * FUnUseCC and FUnUseSL text, or 0 when empty.
 */
public static String  _loadreport() throws Exception{
int _t1 = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String[] _data = null;
long _zccystj = 0L;
int _t3 = 0;
long _zslstj = 0L;
int _t6 = 0;
int _t7 = 0;
mostCurrent._pnlhdt.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv.getPanel().RemoveAllViews();
// The inner panel height is reset before rows are added; each row then raises it to its own
// bottom.
mostCurrent._sv.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._pdata._merge();
mostCurrent._pdata._first();
_data = new String[(int) (4)];
java.util.Arrays.fill(_data,"");
{
final int limit4 = (int) (mostCurrent._pdata._recordcount()-1);
_t1 = (int) (0) ;
for (;_t1 <= limit4 ;_t1++  ) {
mostCurrent._pdata._moveto(_t1);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"P");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (200),(int) (200),(int) (200)));
// Row tops are 76dip times the index; at density 2, row 2 starts at 304 px.
mostCurrent._sv.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))*_t1,mostCurrent._sv.getPanel().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76)));
// Loading the item layout rebinds the _item_ fields to the views of this panel, so the setText
// calls below write into this row.
_p.LoadLayout("itemchecklayout2",mostCurrent.activityBA);
mostCurrent._sv.getPanel().setHeight((int) (_p.getTop()+_p.getHeight()));
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_tb.getObject()));
mostCurrent._item_title.setText(BA.ObjectToCharSequence(mostCurrent._pdata._getfield("FAddress")));
_data[(int) (0)] = BA.NumberToString(_cc[_t1]);
_data[(int) (1)] = (mostCurrent._pdata._getfield("FUnUseCC").equals("")?"0":BA.ObjectToString(mostCurrent._pdata._getfield("FUnUseCC")));
mostCurrent._item_zj.setText(BA.ObjectToCharSequence("车次："+_data[(int) (0)]));
mostCurrent._item_zj2.setText(BA.ObjectToCharSequence("不合格："+_data[(int) (1)]));
_data[(int) (2)] = BA.NumberToString(_sl[_t1]);
_data[(int) (3)] = (mostCurrent._pdata._getfield("FUnUseSL").equals("")?"0":BA.ObjectToString(mostCurrent._pdata._getfield("FUnUseSL")));
mostCurrent._item_bottom.setText(BA.ObjectToCharSequence("数量："+_data[(int) (2)]));
mostCurrent._item_bottom2.setText(BA.ObjectToCharSequence("不合格："+_data[(int) (3)]));
// The tag holds the row index that _p_click copies into _jls.
_p.setTag((Object)(_t1));
 }
};
// totals row below the last record
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"P");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
// After the loop _t1 equals the record count, so the totals sit one slot below the last row. With
// 3 records, the rows start at 0, 76 and 152 dip and the totals at 228 dip.
mostCurrent._sv.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))*_t1,mostCurrent._sv.getPanel().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76)));
_p.LoadLayout("itemchecklayout2",mostCurrent.activityBA);
mostCurrent._sv.getPanel().setHeight((int) (_p.getTop()+_p.getHeight()));
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_hb.getObject()));
mostCurrent._item_title.setText(BA.ObjectToCharSequence("合计"));
// Four sums run over the first record-count entries: net trips, unqualified trips, net quantity
// and unqualified quantity. For example, rows with _cc 6 and 4 give a trip total of 10.
_zccystj = (long) (0);
{
final int limit29 = (int) (mostCurrent._pdata._recordcount()-1);
_t3 = (int) (0) ;
for (;_t3 <= limit29 ;_t3++  ) {
_zccystj = (long) (_zccystj+_cc[_t3]);
 }
};
_data[(int) (0)] = BA.NumberToString(_zccystj);
_zccystj = (long) (0);
{
final int limit34 = (int) (mostCurrent._pdata._recordcount()-1);
_t3 = (int) (0) ;
for (;_t3 <= limit34 ;_t3++  ) {
_zccystj = (long) (_zccystj+_bcc[_t3]);
 }
};
_data[(int) (1)] = BA.NumberToString(_zccystj);
mostCurrent._item_zj.setText(BA.ObjectToCharSequence("车次："+_data[(int) (0)]));
mostCurrent._item_zj2.setText(BA.ObjectToCharSequence("不合格："+_data[(int) (1)]));
_zslstj = (long) (0);
{
final int limit39 = (int) (mostCurrent._pdata._recordcount()-1);
_t6 = (int) (0) ;
for (;_t6 <= limit39 ;_t6++  ) {
_zslstj = (long) (_zslstj+_sl[_t6]);
 }
};
_data[(int) (2)] = BA.NumberToString(_zslstj);
_zslstj = (long) (0);
{
final int limit44 = (int) (mostCurrent._pdata._recordcount()-1);
_t7 = (int) (0) ;
for (;_t7 <= limit44 ;_t7++  ) {
_zslstj = (long) (_zslstj+_bsl[_t7]);
 }
};
_data[(int) (3)] = BA.NumberToString(_zslstj);
mostCurrent._item_bottom.setText(BA.ObjectToCharSequence("数量："+_data[(int) (2)]));
mostCurrent._item_bottom2.setText(BA.ObjectToCharSequence("不合格："+_data[(int) (3)]));
// The 合计 tag marks the totals panel, so _p_click ignores taps on it.
_p.setTag((Object)("合计"));
return "";
}
public static String  _p_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _stp = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
_stp = new anywheresoftware.b4a.objects.PanelWrapper();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is the row panel that was tapped.
_stp.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Taps on the totals panel change neither the selection nor any colour.
if ((_stp.getTag()).equals((Object)("合计")) == false) { 
// The tag is the row index, so a tap on the third row sets _jls to 2.
_jls = (int)(BA.ObjectToNumber(_stp.getTag()));
{
// The first record-count children of the scroll panel are the record rows in order. All of them
// turn white before the tapped row gets its highlight, while the totals panel, added last, keeps
// its blue.
final int limit5 = (int) (mostCurrent._pdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i++  ) {
_p.setObject((android.view.ViewGroup)(mostCurrent._sv.getPanel().GetView(_i).getObject()));
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }
};
_stp.setColor(((int)0xffc0ffff));
 };
return "";
}
public static String  _pnh_touch(int _action,float _x,float _y) throws Exception{
// Actions 0, 1 and 2 are MotionEvent DOWN, UP and MOVE.
switch (_action) {
case 0: {
_oldx = (int) (_x);
break; }
case 1: {
// On release the label snaps to whichever side holds its left edge. Example: a 170 px panel and a
// 100 px label give a threshold of 35 px, so a left of 40 selects products. Every release re-runs
// the query, even when the side has not changed.
if (mostCurrent._lblh.getLeft()>mostCurrent._pnh.getWidth()/(double)2-mostCurrent._lblh.getWidth()/(double)2) { 
mostCurrent._lblh.setText(BA.ObjectToCharSequence("产品"));
mostCurrent._lblh.setLeft((int) (mostCurrent._pnh.getWidth()-mostCurrent._lblh.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._checktype = "过境产品登记";
_executecustomerquery();
 }else {
mostCurrent._lblh.setText(BA.ObjectToCharSequence("动物"));
mostCurrent._lblh.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._checktype = "过境动物登记";
_executecustomerquery();
 };
break; }
case 2: {
// The label follows the finger by the change since the last event, then is clamped.
mostCurrent._lblh.setLeft((int) (mostCurrent._lblh.getLeft()+_x-_oldx));
_oldx = (int) (_x);
// A left below 1 px is reset to 1dip, and a left past the right limit is set to the panel width
// minus the label width minus 1dip.
if (mostCurrent._lblh.getLeft()<1) { 
mostCurrent._lblh.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));};
if (mostCurrent._lblh.getLeft()>mostCurrent._pnh.getWidth()-mostCurrent._lblh.getWidth()) { 
mostCurrent._lblh.setLeft((int) (mostCurrent._pnh.getWidth()-mostCurrent._lblh.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));};
break; }
}
;
return "";
}
/**
 * Creates the bitmap wrappers once per process; activity_create loads them on the first creation.
 */
public static String  _process_globals() throws Exception{
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ab = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_lb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_hb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _showbegindialog() throws Exception{
// Shows the begin wheel anchored on its edit text and seeded with that field's current text.
mostCurrent._whldateb._show((android.view.View)(mostCurrent._edtselectbegind.getObject()),mostCurrent._edtselectbegind.getText());
return "";
}
public static String  _showenddialog() throws Exception{
// The end wheel works the same way for the end field.
mostCurrent._whldatee._show((android.view.View)(mostCurrent._edtselectendd.getObject()),mostCurrent._edtselectendd.getText());
return "";
}
public static String  _spndate_itemclick(int _position,Object _value) throws Exception{
// The date name of _dc changes here, and the query range is taken from its new begin and end dates.
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
mostCurrent._begindate = mostCurrent._dc._begindate;
mostCurrent._enddate = mostCurrent._dc._enddate;
// The query runs at once, with no separate confirmation step.
_executecustomerquery();
return "";
}
}
