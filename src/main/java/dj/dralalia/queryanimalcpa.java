/*
 * Lists quarantine records fetched from a query web service and runs the Android activity
 * lifecycle that drives the screen. On first layout the activity builds its runtime context,
 * resets globals and raises activity_create. That sub builds a title bar with a two-position
 * slider and runs a default query by destination area. Every query goes through _loadcpa, which
 * copies the filter from the shared _animalquery fields into this class's statics, builds a GET
 * URL and starts an HTTP job. _jobdone receives the reply and rebuilds one tappable row per record
 * plus a load-more label; tapping a row opens the detail screen. Mutable state is static and is
 * reached through mostCurrent, so it lives per process and belongs to whichever instance is
 * current.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Activity bound to the B4A runtime: lifecycle callbacks become named events (activity_create,
 * activity_resume, activity_pause, key and menu events) raised on processBA, which dispatches them
 * to the static underscore-prefixed subs further down.
 */
public class queryanimalcpa extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground; set in onCreate and onResume and cleared in onPause. Static
	 * subs and delayed runnables read it, and several callbacks compare against it to ignore work
	 * meant for an instance that is no longer current.
	 */
	public static queryanimalcpa mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout and run afterFirstLayout; each onCreate
	 * resets it to false so a new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime; true only until the first create event of the
	 * process, so the asset bitmaps are loaded once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created by the first onCreate and kept for the life of the
	 * process; event names raised on it are resolved to the subs of this class.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime context, created in afterFirstLayout; onResume uses its null state to
	 * tell a first resume from a later one.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it if it is still alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached results of the subExists lookups; null means not yet checked, so each lookup runs at
     * most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _eb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ib = null;
/**
 * Last touch x seen by _pnh_touch; move events shift the slider label by the finger's change since
 * this value.
 */
public static int _oldx = 0;
/**
 * Number of rows asked of the service as FEndRow; 10 after activity_create, and each load-more
 * click adds 50.
 */
public static int _row = 0;
public static int _recordsx = 0;
/**
 * Filter values of the last query, copied from _animalquery in _loadcpa and sent as URL
 * parameters; _btnquery_click copies them back to _animalquery.
 */
public static String _begindate = "";
public static String _enddate = "";
public static String _shengcode = "";
public static String _shicode = "";
public static String _xiancode = "";
public static String _dshengcode = "";
public static String _dshicode = "";
public static String _dxiancode = "";
public static String _sheng = "";
public static String _shi = "";
public static String _xian = "";
public static String _dsheng = "";
public static String _dshi = "";
public static String _dxian = "";
public static String _quarantsn = "";
public static String _trucksn = "";
public static String _goodsname = "";
public static String _doctor = "";
public static String _cyr = "";
public static String _customername = "";
public static String _yt = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public dj.dralalia.dataset _recdata = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_file = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _addmore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhavedup = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtdate = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_t = null;
public dj.dralalia.clswheel _whldate = null;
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
public dj.dralalia.productquarantinequery _productquarantinequery = null;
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
 
 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is created only once per process: the first onCreate builds it, loads the subs
		// of this class and records the display density. Later creations instead finish a stale
		// paused instance if one is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.queryanimalcpa");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (queryanimalcpa).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout has run the create and resume events for this
        // instance.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is false, so the title bar is always removed; requestFeature has to come
		// before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Clears the shared activity context until afterFirstLayout stores a weak reference to
        // this instance's context.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its layout params to
	 * the measured size and runs afterFirstLayout once. It quits when an earlier run already did
	 * so or when no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// retry until the layout has been measured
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
	 * Runs create and then resume for this instance. It builds the per-activity context and raises
	 * globals (process globals first, then activity globals). It then raises activity_create with
	 * isFirst and finally resumes. It returns early if a newer instance became current before or
	 * during create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.queryanimalcpa");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter to 0 before any view of this activity is created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity before globals run, and SHELL
        // is raised only on the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.queryanimalcpa", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here. _globals must run before activity_create, because it creates the
        // wrapper objects that activity_create initializes. It also sets _row to 0, and
        // activity_create then raises it to 10.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (queryanimalcpa) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (queryanimalcpa) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during create show up; failures are only logged.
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
		// The list is created on the first added item, so it stays null when no menu items exist.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // When a home-click sub exists, the action-bar home button is enabled by reflection;
            // failures are only logged.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu creation. With no items, false is returned so no
        // menu is shown.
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
                    // Items flagged addToBar are passed to setShowAsAction with flag 1 so they can
                    // appear in the action bar.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises <eventname>_click, with the event name lowercased in the runtime's
			// locale.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item with this fixed id is treated as the action-bar home button and raises
    // activity_actionbarhomeclick; every other item falls through to the platform.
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
       // The focus event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The menu item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself; StartActivity calls and HTTP jobs use it to refer to this activity
     * as target.
     */
    public static Class<?> getObject() {
		return queryanimalcpa.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook may consume the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// on newer devices the back key event is handled after the system has processed it
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				// Back is posted to the handler and reported as handled at once; HandleKeyDelayed
				// then raises activity_keypress and may finish the activity.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are raised synchronously; if the sub returns false, the platform
				// handles the key.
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
         * A null or true result means the sub consumed the key. For back with a false result the
         * activity is finished here. _activity_keypress always returns false, so back always
         * closes this screen.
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
			// A null or true result from activity_keyup consumes the key; false passes it to the
			// platform.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
    @Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent makes later getIntent calls return it instead of the launching
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is done before afterFirstLayout has created _activity, or for an instance that
        // is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is logged and then passed to activity_pause as UserClosed; it is true when
        // the activity is finishing, for example after Finish in _btnreturn_click.
        BA.LogInfo("** Activity (queryanimalcpa) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		// Clearing mostCurrent makes any pending WaitForLayout or ResumeMessage run return without
		// acting.
		mostCurrent = null;
		// A paused but unfinished instance is remembered, so the next onCreate can finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference keeps a later onCreate from finishing an activity that is already
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null on the first resume, because afterFirstLayout raises that first
        // resume itself; later resumes post a ResumeMessage instead.
        if (activityBA != null) {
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
			// Skips the resume when the activity this message was built for is no longer current,
			// for example when it was paused again before the post ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (queryanimalcpa) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to the runtime first, then to the hook with the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising globals runs _globals on the current instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		// One activity_permissionresult event is raised per permission; its boolean is true when
		// the grant result is 0, the platform's granted value.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
	}

public static void initializeProcessGlobals() {
    try {
        // Process globals are run by reflection on the package's main class; any failure is
        // rethrown unchecked and aborts the creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Three asset bitmaps go into process-wide statics only on the first create of the process, so
// later recreations reuse them; _ib becomes the background of each result row.
if (_firsttime) { 
_eb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_tb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"default.png");
_ib.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/13.png");
 };
// Loading mainlayoutfile binds the layout views such as _lbltitle, _pntitle and _pnbar, which must
// happen before they are used below.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("产品A证明查询"));
mostCurrent._pnh.Initialize(mostCurrent.activityBA,"pnh");
mostCurrent._lblh.Initialize(mostCurrent.activityBA,"lblh");
mostCurrent._lblh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblh.setTextSize((float) (12));
mostCurrent._lblh.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblh.setText(BA.ObjectToCharSequence("到达地"));
// The slider panel sits 90 dip from the right edge, 10 dip down, and measures 85 × 30 dip. The 50
// dip label inside it can travel between a left of 1 dip and 85 − 50 − 1 = 34 dip.
mostCurrent._pntitle.AddView((android.view.View)(mostCurrent._pnh.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(90),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.DipToCurrent(85),anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
// Background bitmaps are sampled to the view's current size, so each view is added before its
// image is loaded.
mostCurrent._pnh.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"slidebg.png",mostCurrent._pnh.getWidth(),mostCurrent._pnh.getHeight()).getObject()));
mostCurrent._pnh.AddView((android.view.View)(mostCurrent._lblh.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),mostCurrent._pnh.getHeight());
mostCurrent._lblh.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on.png",mostCurrent._lblh.getWidth(),mostCurrent._lblh.getHeight()).getObject()));
mostCurrent._pnh.BringToFront();
mostCurrent._pnbar.LoadLayout("bardatelayout",mostCurrent.activityBA);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,queryanimalcpa.getObject());
// The scroll view starts 50 dip from the top and is 100%y − 100 dip tall, which leaves 50 dip free
// below it.
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
// The date format has to be set before _defaulttarget, since the query's begin and end dates are
// formatted with it.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_row = (int) (10);
mostCurrent._addmore.Initialize(mostCurrent.activityBA,"AddMore");
mostCurrent._addmore.setText(BA.ObjectToCharSequence("加载更多"));
mostCurrent._addmore.setTextSize((float) (18));
mostCurrent._addmore.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._addmore.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._addmore.setColor(((int)0xff1e90ff));
mostCurrent._whldate._initialize(mostCurrent.activityBA,queryanimalcpa.getObject(),mostCurrent._activity.getObject(),"请选择查询日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[]) (anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// The first query filters by the user's own area as destination, matching the slider's starting
// caption and left position.
_defaulttarget();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back clears all views. Every key, not only back, cancels the jobs named loadterminalinfo and
// checkjob. Returning false lets HandleKeyDelayed finish the activity on back and passes other
// keys to the platform.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.RemoveAllViews();};
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _addmore_click() throws Exception{
// This adds 50 to _row (10 becomes 60) and re-runs the query for that many rows; the scroll offset in
// _jobdone reads _row too.
_row = (int) (_row+50);
_loadcpa();
return "";
}
public static String  _btnquery_click() throws Exception{
// Hands the current filter to the _animalquery screen with a caller name and goods type 02, then
// opens it. The query is not rerun here; it is rerun later from the _animalquery fields that
// _loadcpa reads.
mostCurrent._animalquery._who = "QueryAnimalCPA";
mostCurrent._animalquery._goodstype = "02";
mostCurrent._animalquery._quarantsn = _quarantsn;
mostCurrent._animalquery._goodsname = _goodsname;
mostCurrent._animalquery._cyr = _cyr;
mostCurrent._animalquery._doctor = _doctor;
mostCurrent._animalquery._customername = _customername;
mostCurrent._animalquery._sheng = _sheng;
mostCurrent._animalquery._shi = _shi;
mostCurrent._animalquery._xian = _xian;
mostCurrent._animalquery._dsheng = _dsheng;
mostCurrent._animalquery._dshi = _dshi;
mostCurrent._animalquery._dxian = _dxian;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._animalquery.getObject()));
return "";
}
public static String  _btnreturn_click() throws Exception{
// Pending jobs are cancelled and views removed before the activity finishes.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
// Query filtered by the departure area (the user's own region).
public static String  _defaultsource() throws Exception{
// The date range runs from yesterday through today: Add subtracts one day, and both dates use the
// yyyy-MM-dd format set in activity_create.
mostCurrent._animalquery._begindate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),0,0,-1));
mostCurrent._animalquery._enddate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._animalquery._dsheng = "";
mostCurrent._animalquery._dshi = "";
mostCurrent._animalquery._dxian = "";
mostCurrent._animalquery._quarantsn = "";
mostCurrent._animalquery._goodsname = "";
mostCurrent._animalquery._cyr = "";
mostCurrent._animalquery._doctor = "";
mostCurrent._animalquery._customername = "";
// The user's own area fills the departure fields and the destination fields are blank, the reverse
// of _defaulttarget.
mostCurrent._animalquery._sheng = mostCurrent._init._getsheng(mostCurrent.activityBA);
mostCurrent._animalquery._shi = mostCurrent._init._getshi(mostCurrent.activityBA);
mostCurrent._animalquery._xian = mostCurrent._init._getxian(mostCurrent.activityBA);
mostCurrent._animalquery._xiang = "";
mostCurrent._animalquery._dxiang = "";
mostCurrent._animalquery._yt = "";
_loadcpa();
return "";
}
// Query filtered by the destination area (the user's own region).
public static String  _defaulttarget() throws Exception{
mostCurrent._animalquery._begindate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),0,0,-1));
mostCurrent._animalquery._enddate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// The user's own area fills the destination fields while the departure fields are cleared, so only
// arrivals into that area are asked for.
mostCurrent._animalquery._dsheng = mostCurrent._init._getsheng(mostCurrent.activityBA);
mostCurrent._animalquery._dshi = mostCurrent._init._getshi(mostCurrent.activityBA);
mostCurrent._animalquery._dxian = mostCurrent._init._getxian(mostCurrent.activityBA);
mostCurrent._animalquery._quarantsn = "";
mostCurrent._animalquery._goodsname = "";
mostCurrent._animalquery._cyr = "";
mostCurrent._animalquery._doctor = "";
mostCurrent._animalquery._customername = "";
mostCurrent._animalquery._sheng = "";
mostCurrent._animalquery._shi = "";
mostCurrent._animalquery._xian = "";
mostCurrent._animalquery._xiang = "";
mostCurrent._animalquery._dxiang = "";
mostCurrent._animalquery._yt = "";
_loadcpa();
return "";
}
public static String  _globals() throws Exception{
// Runs through the globals event in afterFirstLayout, before activity_create. It gives every view
// field a fresh wrapper and resets the filter strings, so nothing from a previous instance carries
// over.
mostCurrent._recdata = new dj.dralalia.dataset();
mostCurrent._pnh = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblh = new anywheresoftware.b4a.objects.LabelWrapper();
_oldx = 0;
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._item_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_file = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_title = new anywheresoftware.b4a.objects.LabelWrapper();
_row = 0;
mostCurrent._addmore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnhavedup = new anywheresoftware.b4a.objects.ButtonWrapper();
_recordsx = (int) (-1);
mostCurrent._edtdate = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._item_t = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._whldate = new dj.dralalia.clswheel();
mostCurrent._begindate = "";
mostCurrent._enddate = "";
mostCurrent._shengcode = "";
mostCurrent._shicode = "";
mostCurrent._xiancode = "";
mostCurrent._dshengcode = "";
mostCurrent._dshicode = "";
mostCurrent._dxiancode = "";
mostCurrent._sheng = "";
mostCurrent._shi = "";
mostCurrent._xian = "";
mostCurrent._dsheng = "";
mostCurrent._dshi = "";
mostCurrent._dxian = "";
mostCurrent._quarantsn = "";
mostCurrent._trucksn = "";
mostCurrent._goodsname = "";
mostCurrent._doctor = "";
mostCurrent._cyr = "";
mostCurrent._customername = "";
mostCurrent._yt = "";
return "";
}

public static String  _itemp_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the tapped row panel, created in _jobdone with the ItemP event prefix.
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// the panel's tag holds the record index
mostCurrent._recdata._moveto((int)(BA.ObjectToNumber(_p.getTag())));
// The record's FQuarantSN and FID, plus bill code 500 (the FBillCode that _loadcpa sends), are
// handed to the detail screen before it starts. This needs _recdata to hold the result set the
// rows were built from, and _jobdone rebuilds both together.
mostCurrent._animalcpadetail._fsn = BA.ObjectToString(mostCurrent._recdata._getfield("FQuarantSN"));
mostCurrent._animalcpadetail._fid = BA.ObjectToString(mostCurrent._recdata._getfield("FID"));
mostCurrent._animalcpadetail._fbillcode = "500";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._animalcpadetail.getObject()));
return "";
}
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
int _top = 0;
String _sdate = "";
try {
// Called when an HTTP job targeting this class finishes. The progress dialog from _loadcpa is
// hidden first, and the job is released on every path.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
// Only the QueryAnimal job is handled; any other name falls to the default branch and is just
// released.
switch (BA.switchObjectToInt(_job._jobname,"QueryAnimal")) {
case 0: {
// The record set is initialized once, then emptied and refilled from the reply text, so the rows
// always show the latest full result.
if (mostCurrent._recdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FDATE"});};
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
// All old rows are removed because each load asks for rows from 0 again; the list is rebuilt, not
// appended to.
mostCurrent._sv.getPanel().RemoveAllViews();
if (mostCurrent._recdata._recordcount()>0) { 
{
final int step11 = 1;
final int limit11 = (int) (mostCurrent._recdata._recordcount()-1);
_i = (int) (0) ;
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11))  ) {
mostCurrent._recdata._moveto(_i);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"ItemP");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The index tag lets _itemp_click find this record again.
_p.setTag((Object)(_i));
// Rows are stacked at y = 76 dip × i, so three records sit at 0, 76 and 152 dip; each row is 100%x
// + 100 dip wide.
mostCurrent._sv.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(76)*_i,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(100),anywheresoftware.b4a.keywords.Common.DipToCurrent(76));
// Loading itembacklayout into the row rebinds _item_date, _item_title, _item_file and _item_t to
// that row's views, so the lines below fill the row just created.
_p.LoadLayout("itembacklayout",mostCurrent.activityBA);
mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,(android.widget.TextView)(mostCurrent._item_file.getObject()));
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_ib.getObject()));
_sdate = BA.ObjectToString(mostCurrent._recdata._getfield("FDate"));
// Keeps the first ten characters of FDate, the yyyy-MM-dd part of a longer timestamp. A shorter
// value throws and ends in the catch block.
_sdate = _sdate.substring((int) (0),(int) (10));
mostCurrent._item_date.setText(BA.ObjectToCharSequence(_sdate));
mostCurrent._item_title.setText(BA.ObjectToCharSequence(mostCurrent._recdata._getfield("FCorpName")));
// The file line joins certificate number, five spaces, goods name, quantity and unit, with nothing
// between the last three.
mostCurrent._item_file.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._recdata._getfield("FQuarantSN"))+"     "+BA.ObjectToString(mostCurrent._recdata._getfield("FGoodsName"))+BA.ObjectToString(mostCurrent._recdata._getfield("FQuantity"))+BA.ObjectToString(mostCurrent._recdata._getfield("FUnit"))));
 }
};
// The load-more label goes 1 dip below the last row. With three rows its top is 152 + 76 + 1 = 229
// dip, and the inner panel's height becomes 229 + 50 = 279 dip.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._addmore.getObject()),(int) (0),_p.getHeight()+_p.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._addmore.getTop()+mostCurrent._addmore.getHeight()));
mostCurrent._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The scroll offset comes from _row, the row count sent with the request. At 10 rows this
// scrolls to the top; after one "load more" (60) it scrolls to 50 × 76 dip.
_top = (_row-10)*anywheresoftware.b4a.keywords.Common.DipToCurrent(76);
mostCurrent._sv.setScrollPosition(_top);
 }else {
// With zero records the list stays empty and a notice is shown instead.
mostCurrent._md._show("提示","暂未查到检疫情况",anywheresoftware.b4a.keywords.Common.False);
 };
// The completion toast appears whether or not records were found.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
default: {
 break; }
}
;
 }else {
// A failed job shows a busy-service message but keeps the screen open.
mostCurrent._md._show("出错啦","查询服务忙，请稍候再试或调整查询条件。",anywheresoftware.b4a.keywords.Common.False);
 };
_job._release();
 } 
       catch (Exception e40) {
			// Any exception while handling the reply is recorded. The screen then shows a
			// network-error toast, cancels the named jobs and closes.
			processBA.setLastException(e40);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
_job._release();
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _loadcpa() throws Exception{
httpjob _dn = null;
String _url = "";
// The filter is copied from _animalquery, which _defaultsource, _defaulttarget and the query
// screen write, into this class's statics and then sent as a GET request.
mostCurrent._begindate = mostCurrent._animalquery._begindate;
mostCurrent._enddate = mostCurrent._animalquery._enddate;
mostCurrent._quarantsn = mostCurrent._animalquery._quarantsn;
mostCurrent._goodsname = mostCurrent._animalquery._goodsname;
mostCurrent._cyr = mostCurrent._animalquery._cyr;
mostCurrent._doctor = mostCurrent._animalquery._doctor;
mostCurrent._customername = mostCurrent._animalquery._customername;
mostCurrent._sheng = mostCurrent._animalquery._sheng;
mostCurrent._shi = mostCurrent._animalquery._shi;
mostCurrent._xian = mostCurrent._animalquery._xian;
mostCurrent._dsheng = mostCurrent._animalquery._dsheng;
mostCurrent._dshi = mostCurrent._animalquery._dshi;
mostCurrent._dxian = mostCurrent._animalquery._dxian;
_dn = new dj.dralalia.httpjob();
// Each value is URL-encoded as UTF-8, and empty filters are sent as empty parameters. FBillCode
// 500 matches the code _itemp_click passes on.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillCode=500";
_url = _url+"&FBeginDate="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._begindate,"UTF8");
_url = _url+"&FEndDate="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._enddate,"UTF8");
_url = _url+"&FIsBack=true";
_url = _url+"&FBillSn="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._quarantsn,"UTF8");
_url = _url+"&FCustomerName="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._customername,"UTF8");
_url = _url+"&FDoctor="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._doctor,"UTF8");
_url = _url+"&FGoodsName="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._goodsname,"UTF8");
_url = _url+"&FHFR="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._cyr,"UTF8");
_url = _url+"&FSheng="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._sheng,"UTF8");
_url = _url+"&FShi="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._shi,"UTF8");
_url = _url+"&FXian="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._xian,"UTF8");
_url = _url+"&FDSheng="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._dsheng,"UTF8");
_url = _url+"&FDShi="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._dshi,"UTF8");
_url = _url+"&FDXian="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._dxian,"UTF8");
// Rows 0 through _row are asked for on every call, so load-more fetches again from the start;
// after one click FEndRow is 60.
_url = _url+"&FBeginRow=0&FEndRow="+BA.NumberToString(_row);
_url = _url+"&FReportClass=TDJ_AnimalQuarantDetail&FFuncClass=QueryAnimalDWB";
anywheresoftware.b4a.keywords.Common.Log(_url);
// The job name QueryAnimal must match the case in _jobdone, and the target class makes the reply
// arrive there.
_dn._initialize(processBA,"QueryAnimal",queryanimalcpa.getObject());
_dn._download(_url);
// The request timeout is 300000 ms, which is five minutes.
_dn._getrequest().setTimeout((int) (300000));
// The progress dialog cannot be cancelled by the user; _jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("正在查询数据，请稍等..."),anywheresoftware.b4a.keywords.Common.False);
return "";
}
// Slider switching between destination-area and departure-area queries.
public static String  _pnh_touch(int _action,float _x,float _y) throws Exception{
switch (_action) {
case 0: { // down
// Records where the drag started, so the first move shifts the label by the distance from here.
_oldx = (int) (_x);
 break; }
case 1: { // up: snap to the nearer side
// The label snaps by comparing its left edge with the panel's midpoint less half its width. With
// an 85 dip panel and a 50 dip label the cut is 42.5 − 25 = 17.5 dip. Beyond it the label moves to
// 34 dip and the departure query runs; otherwise it moves to 1 dip and the destination query runs.
// Every release reruns a query, even with no side change.
if (mostCurrent._lblh.getLeft()>(mostCurrent._pnh.getWidth()/(double)2-mostCurrent._lblh.getWidth()/(double)2)) { 
mostCurrent._lblh.setText(BA.ObjectToCharSequence("启运地"));
mostCurrent._lblh.setLeft(mostCurrent._pnh.getWidth()-mostCurrent._lblh.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
_defaultsource();
 }else {
mostCurrent._lblh.setText(BA.ObjectToCharSequence("到达地"));
mostCurrent._lblh.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
_defaulttarget();
 };
 break; }
case 2: { // move
// The label moves by the x change since the last event and is then clamped inside the panel.
mostCurrent._lblh.setLeft((int) (mostCurrent._lblh.getLeft()+_x-_oldx));
_oldx = (int) (_x);
if (mostCurrent._lblh.getLeft()<1) { 
mostCurrent._lblh.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(1));};
if (mostCurrent._lblh.getLeft()>mostCurrent._pnh.getWidth()-mostCurrent._lblh.getWidth()) { 
mostCurrent._lblh.setLeft(mostCurrent._pnh.getWidth()-mostCurrent._lblh.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(1));};
 break; }
default: {
 break; }
}
;
return "";
}

public static String  _process_globals() throws Exception{
// Creates the three process-wide bitmap wrappers; _activity_create loads their images on the first
// create.
_eb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ib = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
}
