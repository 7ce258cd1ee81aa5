/*
 * Runs one Android screen that lists product quarantine records fetched from a query service. From
 * it the user can load more rows, switch the region filter between the origin fields and the
 * d-prefixed destination fields, open a record's detail screen, or open the query-conditions
 * screen. The Activity lifecycle methods forward into the shared BA dispatcher, which calls the
 * underscore-prefixed handlers such as _activity_create, _addmore_click and _jobdone by event
 * name. Filter values live in fields of the _animalquery module: _loadcpb copies them into this
 * class's statics and starts an HTTP job, and _jobdone rebuilds the scroll list from the job's
 * result.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;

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
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is treated as live at a time. The static mostCurrent points at it, and the
 * static handlers reach views and modules through that reference, so they must run only while an
 * instance is current.
 */
public class queryanimalcpb extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, cleared in onPause. WaitForLayout and ResumeMessage compare
	 * against it to drop work meant for an instance that is no longer in front.
	 */
	public static queryanimalcpb mostCurrent;
	/**
	 * Stays false until the root layout first reports a non-zero width. It guards WaitForLayout
	 * against running the create sequence twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised in this process. It is passed as
	 * the firsttime flag, so the asset bitmaps load once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Kept only when the activity pauses without finishing. A later onCreate then finishes that
     * older instance, so two copies of this screen do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Three bitmaps created in _process_globals and filled from assets on the first create. _ib is
     * the one used as the background of each list row.
     */
    public static CanvasWrapper.BitmapWrapper _eb = null;
public static CanvasWrapper.BitmapWrapper _tb = null;
public static CanvasWrapper.BitmapWrapper _ib = null;
/**
 * Last x position seen by _pnh_touch. Each move event drags the label by the difference from this
 * value.
 */
public static int _oldx = 0;
/**
 * Requested end row sent as FEndRow. It is reset to 10 on every create and grows by 50 per "load
 * more" tap, so the request always starts again at row 0 with a larger window.
 */
public static int _row = 0;
public static int _recordsx = 0;
/**
 * Copies of the current query filter, refreshed from _animalquery in _loadcpb before each request.
 * _btnquery_click sends them back to the query screen.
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
/**
 * Holds the rows of the latest successful response. Row panels keep their index in the tag so a
 * tap can move this dataset to the matching record.
 */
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
/**
 * A date wheel set up in _activity_create with a prompt, 3 as its count argument, null lists and
 * 20 as a size. Nothing else in this class touches it after that.
 */
public dj.dralalia.clswheel _whldate = null;
public b4a.example.dateutils _dateutils = null;
/**
 * References to other modules. This class's methods use only _init, _animalquery and
 * _animalcpbdetail from this group; the rest are never assigned here.
 */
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

/**
 * Looks up the main module's initializeProcessGlobals by reflection and invokes it statically. Any
 * failure, including a missing class or method, is rethrown unchecked and aborts activity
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
 * The process-wide BA is built only once and loads this class's handlers. Later creations instead
 * finish any older instance still remembered in previousOne. The real create work waits for the
 * first layout pass, handled by WaitForLayout.
 */
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.queryanimalcpb");
            
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (queryanimalcpb).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises the resume event. This keeps
        // events from being treated as coming from a visible screen too early.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
		// Drops the old activity BA reference before the new layout exists. Code reaching through
		// sharedProcessBA then does not see a BA bound to views of a previous instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first WaitForLayout poll is posted only when the starter helper returns true.
        // Otherwise that helper is given wl to run itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a real width. It then pins the layout params to
	 * the measured size and runs afterFirstLayout on whichever instance is current at that moment.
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
			// Fixing height and width to the measured pixels keeps later percentage and dip
			// calculations in the handlers stable against relayouts.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA bound to the layout and resets view ids. It then runs globals, raises
	 * activity_create with the isFirst flag, and finally raises activity_resume. Because create is
	 * raised synchronously, _globals must have assigned the view wrappers before _activity_create
	 * uses them.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.queryanimalcpb");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the SHELL event fires only on the first create. CREATE then hands over
        // the BA objects and density, and the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.queryanimalcpb", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (queryanimalcpb) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or finish this one. If this instance is no
		// longer current afterwards, no resume event is raised for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (queryanimalcpb) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above, so
        // onCreateOptionsMenu is rebuilt now that handlers exist. Failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
			// Enables the action bar home button by reflection, but only when a handler for
			// activity_actionbarhomeclick exists. Any reflection error is printed and menu
			// building continues.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
				    getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true fully replaces the default menu building. With no collected
        // items, false is returned so no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		if (menuItems == null)
			return false;
		for (B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises "<event name in lower case>_click" through the BA dispatcher, with
			// the item's title as the sender.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this specific item id is turned into the home-click event. Every other id falls through
    // to the default handling.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Binds a menu entry to its event name. The click is always reported as consumed.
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
		return queryanimalcpb.class;
	}
	/**
	 * Cached lookups of whether the key handlers exist. They are null until the first key event,
	 * so the dispatcher is searched only once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Back presses on API 18 and above are posted to the handler and reported as handled right
		// away. The handler, or finish(), then runs on a later pass. Other keys are handled
		// synchronously, and a false result passes them to the default handling.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * Raises activity_keypress for one key code. A null or true result means handled. For example,
	 * _activity_keypress returns false on back, so this path calls finish() to close the screen.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			// the event returned False: the back key closes the activity
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Mirrors onKeyDown for key release. The default handling runs only when activity_keyup
		// exists and returns false.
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it, then lets hooks react.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pause work is skipped when the activity never finished its create sequence or another
        // instance is already current. This avoids raising activity_pause twice or for a stale
        // instance.
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        // isFinishing is sent as the UserClosed flag of activity_pause. The instance is remembered
        // in previousOne only when it is not finishing.
        BA.LogInfo("** Activity (queryanimalcpb) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
     * When activityBA is still null, the create sequence is still waiting for layout and will
     * raise activity_resume itself. Posting a resume here then would fire it before
     * activity_create.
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
      * Holds its activity weakly and raises activity_resume only if that activity is still the
      * current one when the message runs.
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
            BA.LogInfo("** Activity (queryanimalcpb) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go first to the BA, which routes them to whatever started the request. Hooks
		// then receive only the request and result codes, not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission. A grant result of 0 is passed as
     * granted and any other value as denied; both arrays are read with the same index.
     */
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Loads the main layout and adds the draggable origin/destination switch to the title panel. It
 * then places a scroll view below a 50 dip bar, sets the date format and the first row window, and
 * builds the "load more" label. It ends with the first query through _defaulttarget, so the screen
 * opens filtered on the destination fields.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
// The bitmaps are process-wide, so they load only on the first create of the process and are
// reused by later instances.
if (_firsttime) { 
_eb.Initialize(File.getDirAssets(),"edit_customer_n.png");
_tb.Initialize(File.getDirAssets(),"default.png");
_ib.Initialize(File.getDirAssets(),"mainmenu/13.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("产品B证明查询"));
mostCurrent._pnh.Initialize(mostCurrent.activityBA,"pnh");
mostCurrent._lblh.Initialize(mostCurrent.activityBA,"lblh");
mostCurrent._lblh.setTextColor(Colors.White);
mostCurrent._lblh.setTextSize((float) (12));
mostCurrent._lblh.setGravity(Gravity.CENTER);
mostCurrent._lblh.setText(BA.ObjectToCharSequence("到达地"));
// Places the switch panel 90 dip from the right edge, 10 dip from the top, 85 dip wide and 30 dip
// high. The label inside is 50 dip wide, which leaves 35 dip of travel.
mostCurrent._pntitle.AddView((android.view.View)(mostCurrent._pnh.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (3)*30)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (17)*5),Common.DipToCurrent((int) (30)));
// The background bitmap is sampled at the panel's current width and height. This depends on the
// panel having been added with its size just above.
mostCurrent._pnh.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"slidebg.png",mostCurrent._pnh.getWidth(),mostCurrent._pnh.getHeight()).getObject()));
mostCurrent._pnh.AddView((android.view.View)(mostCurrent._lblh.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (10)*5),mostCurrent._pnh.getHeight());
mostCurrent._lblh.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"on.png",mostCurrent._lblh.getWidth(),mostCurrent._lblh.getHeight()).getObject()));
mostCurrent._pnh.BringToFront();
mostCurrent._pnbar.LoadLayout("bardatelayout",mostCurrent.activityBA);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,queryanimalcpb.getObject());
// The scroll view fills the height left after 100 dip of fixed bars. On a 700 dip tall screen, for
// example, that gives 600 dip, starting 50 dip from the top.
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (1)*100)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),Common.DipToCurrent((int) (1)*50),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (1)*100)));
// Sets the date format before _defaulttarget builds the default begin and end dates. The dates
// sent in the query use the yyyy-MM-dd form.
DateTime.setDateFormat("yyyy-MM-dd");
// The row counter starts at 10, and each "load more" tap adds 50 to it.
_row = (int) (10);
mostCurrent._addmore.Initialize(mostCurrent.activityBA,"AddMore");
mostCurrent._addmore.setText(BA.ObjectToCharSequence("加载更多"));
mostCurrent._addmore.setTextSize((float) (18));
mostCurrent._addmore.setTextColor(Colors.White);
mostCurrent._addmore.setGravity(Gravity.CENTER);
mostCurrent._addmore.setColor(((int)0xff1e90ff));
// The wheel is attached to the activity's root view. It is only set up here and not opened.
mostCurrent._whldate._initialize(mostCurrent.activityBA,queryanimalcpb.getObject(),(android.view.ViewGroup)(mostCurrent._activity.getObject()),"请选择查询日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(Common.Null),20f,0,true);
_defaulttarget();
return "";
}
/**
 * On back, views are removed and the named pending jobs are cancelled. Returning false then lets
 * HandleKeyDelayed finish the activity, whereas returning true would keep it open.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.RemoveAllViews();
 };
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Widens the requested window by 50 rows and runs the whole query again. With the start value of
 * 10, the first tap asks for rows up to 60, the next up to 110.
 */
public static String  _addmore_click() throws Exception{
_row = (int) (_row+50);
_loadcpb();
return "";
}
/**
 * Hands the current filter to the query screen, tagged with "QueryAnimalCPB" as the caller and
 * goods type "02", then opens it. The dates are not copied back here, so the query screen keeps
 * whatever dates it already holds.
 */
public static String  _btnquery_click() throws Exception{
mostCurrent._animalquery._who = "QueryAnimalCPB";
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
Common.StartActivity(processBA,(Object)(mostCurrent._animalquery.getObject()));
return "";
}
/**
 * Cancels the same named jobs as the back key before removing views and finishing. This way no
 * pending job result arrives for this closed screen.
 */
public static String  _btnreturn_click() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Resets the filter to filter on the origin: the unprefixed region fields get the user's region
 * from _init, and the d-prefixed ones are cleared. The date range is yesterday to today, and the
 * query runs again immediately.
 */
public static String  _defaultsource() throws Exception{
mostCurrent._animalquery._begindate = DateTime.Date(DateTime.Add(DateTime.getNow(),(int) (0),(int) (0),(int) (-1)));
mostCurrent._animalquery._enddate = DateTime.Date(DateTime.getNow());
mostCurrent._animalquery._dsheng = "";
mostCurrent._animalquery._dshi = "";
mostCurrent._animalquery._dxian = "";
mostCurrent._animalquery._quarantsn = "";
mostCurrent._animalquery._goodsname = "";
mostCurrent._animalquery._cyr = "";
mostCurrent._animalquery._doctor = "";
mostCurrent._animalquery._customername = "";
mostCurrent._animalquery._sheng = mostCurrent._init._getsheng(mostCurrent.activityBA);
mostCurrent._animalquery._shi = mostCurrent._init._getshi(mostCurrent.activityBA);
mostCurrent._animalquery._xian = mostCurrent._init._getxian(mostCurrent.activityBA);
mostCurrent._animalquery._xiang = "";
mostCurrent._animalquery._dxiang = "";
mostCurrent._animalquery._yt = "";
_loadcpb();
return "";
}
/**
 * Mirror of _defaultsource: the user's region goes into the d-prefixed destination fields and the
 * origin fields are cleared. _activity_create and the switch snapping left both lead here.
 */
public static String  _defaulttarget() throws Exception{
mostCurrent._animalquery._begindate = DateTime.Date(DateTime.Add(DateTime.getNow(),(int) (0),(int) (0),(int) (-1)));
mostCurrent._animalquery._enddate = DateTime.Date(DateTime.getNow());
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
_loadcpb();
return "";
}
/**
 * Creates fresh view wrappers and clears the per-activity state on every create, before
 * _activity_create runs. _row is set to 0 here but replaced with 10 in _activity_create, and
 * _recordsx starts at -1.
 */
public static String  _globals() throws Exception{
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
/**
 * The tapped panel's tag holds its record index from _jobdone. Moving the dataset there gives the
 * quarantine number and id passed to the detail screen, together with the same bill code 600 used
 * in the query.
 */
public static String  _itemp_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
mostCurrent._recdata._moveto((int) (BA.ObjectToNumber(_p.getTag())));
mostCurrent._animalcpbdetail._fsn = BA.ObjectToString(mostCurrent._recdata._getfield("FQuarantSN"));
mostCurrent._animalcpbdetail._fid = BA.ObjectToString(mostCurrent._recdata._getfield("FID"));
mostCurrent._animalcpbdetail._fbillcode = "600";
Common.StartActivity(processBA,(Object)(mostCurrent._animalcpbdetail.getObject()));
return "";
}
/**
 * Handles only the job named "QueryAnimal"; other names skip the switch and just close the
 * progress dialog and release the job. On success the list is rebuilt from scratch, since each
 * request already covers rows 0 to _row. An exception anywhere hides the dialog, cancels the jobs
 * and closes the screen.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try {
Common.Log(_job._jobname);
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"QueryAnimal")) {
case 0: {
// The dataset is set up lazily on the first result with "FDATE" as its argument. It is emptied
// before each load so rows from the previous request do not remain.
if (!mostCurrent._recdata.IsInitialized()) { 
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FDATE"});
 };
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._sv.getPanel().RemoveAllViews();
// _p is assigned inside the loop and read after it. This relies on the count being at least 1, so
// the loop runs once or more.
if (mostCurrent._recdata._recordcount()>0) { 
anywheresoftware.b4a.objects.PanelWrapper _p = null;
{
final int step = 1;
final int limit = (int) (mostCurrent._recdata._recordcount()-1);
for (int _i = 0 ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit) ; _i = ((int)(0 + _i + step))  ) {
mostCurrent._recdata._moveto(_i);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"ItemP");
_p.setColor(Colors.White);
_p.setTag((Object)(_i));
// Rows are stacked at 76 dip each by index. For example, row 3 starts at 228 dip. Each row is 100
// dip wider than the screen.
mostCurrent._sv.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),Common.DipToCurrent((int) (76))*_i,(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+Common.DipToCurrent((int) (100))),Common.DipToCurrent((int) (76)));
_p.LoadLayout("itembacklayout",mostCurrent.activityBA);
// The item label fields are written right after each LoadLayout into _p, so they refer to the
// views of the row being built.
mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,(android.widget.TextView)(mostCurrent._item_file.getObject()));
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_ib.getObject()));
// Keeps only the first ten characters of FDate, which matches the yyyy-MM-dd date part.
String _dt = BA.ObjectToString(mostCurrent._recdata._getfield("FDate")).substring((int) (0),(int) (0+10));
mostCurrent._item_date.setText(BA.ObjectToCharSequence(_dt));
mostCurrent._item_title.setText(BA.ObjectToCharSequence(mostCurrent._recdata._getfield("FCorpName")));
mostCurrent._item_file.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._recdata._getfield("FQuarantSN"))+"     "+BA.ObjectToString(mostCurrent._recdata._getfield("FGoodsName"))+BA.ObjectToString(mostCurrent._recdata._getfield("FQuantity"))+BA.ObjectToString(mostCurrent._recdata._getfield("FUnit"))));
 }
};
// The "load more" label goes 1 dip below the last row, and the inner panel is sized to end at its
// bottom. For example, with 3 rows the label starts at 229 dip and the content height is 279 dip.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._addmore.getObject()),(int) (0),(int) (_p.getTop()+_p.getHeight()+Common.DipToCurrent((int) (1))),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),Common.DipToCurrent((int) (50)));
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._addmore.getTop()+mostCurrent._addmore.getHeight()));
mostCurrent._sv.setColor(Colors.White);
// Scrolls to the first newly added row. With _row at 60, it scrolls 76 dip times 50, so row index
// 50 is at the top; on the first load (_row 10) it stays at the top.
mostCurrent._sv.setScrollPosition(Common.DipToCurrent((int) (76))*(_row-10));
 }else {
mostCurrent._md._show("提示","暂未查到检疫情况",false);
 };
Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),false);
 break; }
}
;
 }else {
// The job reported failure, so the list is left unchanged and only an error dialog is shown.
mostCurrent._md._show("出错啦","查询服务忙，请稍候再试或调整查询条件。",false);
 };
Common.ProgressDialogHide();
_job._release();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),false);
_job._release();
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Copies the filter from _animalquery into this class's statics. It then URL-encodes each value as
 * UTF-8 into the query string, always asking for rows 0 to _row, and starts the "QueryAnimal" job
 * whose result comes back to _jobdone.
 */
public static String  _loadcpb() throws Exception{
dj.dralalia.httpjob _job1 = null;
String _path = "";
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
Common.Log("BeginDate"+mostCurrent._begindate);
_job1 = new dj.dralalia.httpjob();
_path = "";
_path = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillCode=600"+"&FBeginDate="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._begindate,"UTF8")+"&FEndDate="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._enddate,"UTF8")+"&FIsBack=true"+"&FBillSn="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._quarantsn,"UTF8")+"&FCustomerName="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._customername,"UTF8")+"&FDoctor="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._doctor,"UTF8")+"&FGoodsName="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._goodsname,"UTF8")+"&FHFR="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._cyr,"UTF8")+"&FSheng="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._sheng,"UTF8")+"&FShi="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._shi,"UTF8")+"&FXian="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._xian,"UTF8")+"&FDSheng="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._dsheng,"UTF8")+"&FDShi="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._dshi,"UTF8")+"&FDXian="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._dxian,"UTF8")+"&FBeginRow=0&FEndRow="+BA.NumberToString(_row)+"&FReportClass=TDJ_AnimalQuarantDetail&FFuncClass=QueryAnimalDWB";
Common.Log(_path);
_job1._initialize(processBA,"QueryAnimal",queryanimalcpb.getObject());
_job1._download(_path);
// Allows the request up to 300000 ms, which is five minutes.
_job1._getrequest().setTimeout((int) (300000));
// The progress dialog cannot be cancelled by the user. It stays until _jobdone hides it on
// success, failure or exception.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("正在查询数据，请稍等..."),false);
return "";
}
/**
 * Action 0 (down) records x. Action 2 (move) drags the label and clamps it inside the panel.
 * Action 1 (up) snaps it to one end and reruns the query for that side.
 */
public static String  _pnh_touch(int _action,float _x,float _y) throws Exception{
switch (_action) {
case 0: {
_oldx = (int) (_x);
 break; }
case 1: {
// The snap threshold is the left position that would centre the label. With an 85 dip panel and a
// 50 dip label that is 17.5 dip, so a label released further right snaps right and switches to the
// origin filter.
if (mostCurrent._lblh.getLeft()>mostCurrent._pnh.getWidth()/(double)2-mostCurrent._lblh.getWidth()/(double)2) { 
mostCurrent._lblh.setText(BA.ObjectToCharSequence("启运地"));
mostCurrent._lblh.setLeft((int) (mostCurrent._pnh.getWidth()-mostCurrent._lblh.getWidth()-Common.DipToCurrent((int) (1))));
_defaultsource();
 }else {
mostCurrent._lblh.setText(BA.ObjectToCharSequence("到达地"));
mostCurrent._lblh.setLeft(Common.DipToCurrent((int) (1)));
_defaulttarget();
 };
 break; }
case 2: {
// Moves by the finger's delta since the last event, then stores the new x so the next move is
// relative again.
mostCurrent._lblh.setLeft((int) (_x+mostCurrent._lblh.getLeft()-_oldx));
_oldx = (int) (_x);
// The lower check is against 1 pixel, while the label is set to 1 dip. The right edge is clamped 1
// dip short of the panel's width.
if (mostCurrent._lblh.getLeft()<1) { 
mostCurrent._lblh.setLeft(Common.DipToCurrent((int) (1)));};
if (mostCurrent._lblh.getLeft()>mostCurrent._pnh.getWidth()-mostCurrent._lblh.getWidth()) { 
mostCurrent._lblh.setLeft((int) (mostCurrent._pnh.getWidth()-mostCurrent._lblh.getWidth()-Common.DipToCurrent((int) (1))));};
 break; }
}
;
return "";
}

/**
 * Creates the three bitmap wrappers that the first _activity_create fills from assets. They live
 * as long as the process, not the activity.
 */
public static String  _process_globals() throws Exception{
_eb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ib = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
}
