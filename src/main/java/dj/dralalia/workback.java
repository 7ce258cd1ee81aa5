/*
 * Shows a paged list of records fetched from the query service and lets the user open a record,
 * page further, or delete entries from the sent list. Activity lifecycle callbacks forward into
 * processBA as named events, and those events reach the static underscore methods below, which
 * reach the live views through mostCurrent. _loadrecord and _loadhaverecord build a request URL
 * and start an httpjob; _jobdone receives the result and rebuilds the scroll view rows from
 * _recdata. The rows, _row, _recordsx and the tag on the AddMore label are shared state that ties
 * loading, paging, long click and delete together.
 */
package dj.dralalia;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;

/**
 * Only one instance is treated as live at a time: mostCurrent points to it, and a stale instance
 * is finished when a new one is created.
 */
public class workback extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause. Every static handler reads views
	 * through it, so those handlers are only valid while an instance is resumed.
	 */
	public static workback mostCurrent;
	/**
	 * Reset to false in onCreate and set by WaitForLayout, so afterFirstLayout runs once per
	 * creation even if several layout polls are queued.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag and then cleared, so the asset bitmaps load
	 * only on the first creation in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate in the process and kept across instances; every event raise
	 * and lifecycle hook goes through it.
	 */
	public static BA processBA;
	/**
	 * Built in afterFirstLayout, so it is still null while creation waits for layout; onResume
	 * relies on that null to skip its own resume message.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the instance is not finishing and cleared in onDestroy; onCreate uses it
     * to finish a leftover instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created empty by _process_globals and loaded from assets on the first activity_create; of
     * the three, _ib is the one drawn, as the background of each row's _item_t panel.
     */
    public static CanvasWrapper.BitmapWrapper _eb = null;
    public static CanvasWrapper.BitmapWrapper _tb = null;
    public static CanvasWrapper.BitmapWrapper _ib = null;
/**
 * Six slots filled by _itemp_click before it starts answerback: 0 FID, 1 FMemo, 2 FPerson1, 3
 * FCorpName, 4 formatted FDate, 5 Ftitle. Being static, it outlives this activity instance.
 */
public static String[] _content = null;
/**
 * Row count sent as FBeginRow. It starts at 10 and grows by 10 per AddMore click, and _jobdone
 * also uses it to choose the scroll position.
 */
public static int _row = 0;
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
public b4a.example.dateutils _dateutils = null;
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
 * Index of the last long-clicked record, used by _deleteb_click to pick the FID; _globals resets
 * it to -1.
 */
public static int _recordsx = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btndetail = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfind = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the current page of records; each row panel's tag is its record index in this dataset.
 */
public dj.dralalia.dataset _recdata = null;
public dj.dralalia.dataset _recitemdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title = null;
public dj.dralalia.jsonpostdata _p1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _addmore = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_file = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_t = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_content = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_num = null;

/**
 * Looks up main's initializeProcessGlobals by reflection and calls it statically; any failure,
 * including a missing class or method, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
/**
 * Sets up processBA and a blank BALayout, then defers the rest of creation to WaitForLayout,
 * because views cannot be sized until the layout has a width.
 */
public void onCreate(android.os.Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is null only on the first creation in the process; on later creations an older
		// instance that is still alive is finished so two copies do not share the static state.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.workback");
            processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (workback).");
				p.finish();
			}
		}
        // Events are held as paused until afterFirstLayout finishes create and marks the activity
        // resumed.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the link to any earlier activity's BA, so nothing reaches old views before
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when startFromActivity returns true; WaitForLayout
        // itself is handed to that call as well.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout reports a non-zero width, pins the layout params to the
	 * measured size, then runs afterFirstLayout once. It stops if creation already finished or no
	 * instance is current.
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
			// Fixing the params to the measured pixels keeps percent-based sizes in
			// activity_create stable.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds activityBA and _activity, raises globals, then activity_create, and then
	 * activity_resume. The second mostCurrent check stops the resume if another instance took over
	 * during activity_create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.workback");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this creation will add.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.workback", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals and then per-instance globals must exist before activity_create, because
        // _activity_create uses the wrappers that _globals creates, such as _sv and _addmore.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (workback) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (workback) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during activity_create appear; on failure it only prints the stack trace.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}
	/**
	 * Creates the list on first use; items are turned into menu entries in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the home button when a handler for it exists, lets a hook take over, then adds each
	 * stored item with a listener that raises its lower-cased event name plus _click.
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
		// With no items added, returning false shows no menu.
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
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this id is turned into activity_actionbarhomeclick; any other item goes to the default
    // handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets the hook adjust the menu but always returns true, so the menu is always shown.
 */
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
       // The focus event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the event from the UI thread with the item title as sender.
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
     * The class object is the callback target handed to httpjob and personaldialogs, and the
     * activity that StartActivity targets.
     */
    public static Class<?> getObject() {
		return workback.class;
	}
    /**
     * Cached on the first key event, so each subExists lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Back on API 18 and later is consumed at once and handled on a later handler pass by
	 * HandleKeyDelayed. Other keys call activity_keypress directly, and a null or true result
	 * consumes the key. Here _activity_keypress returns False, so back does its cleanup and then
	 * finish() runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            else {
			    Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
                if (res == null || res == true) {
                    return true;
                }
                else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                    finish();
                    return true;
                }
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * A null or true result from activity_keyup consumes the key; otherwise the default handling
     * runs.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
     * Runs activity_keypress for a deferred key with the same rules as onKeyDown: null or true
     * consumes, false with back finishes the activity.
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
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skips everything when creation has not completed (_activity still null) or the instance is
     * no longer current. Otherwise it raises activity_pause with the finishing flag, clears
     * mostCurrent, and remembers the instance when it is not finishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (workback) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
		// Clears the leftover reference so the next onCreate has no instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // activityBA is non-null only after the first layout, so a resume during first creation is
        // left to afterFirstLayout.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume on a later handler pass, only if that
     * same activity is still current.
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
	        BA.LogInfo("** Activity (workback) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// Results are routed to processBA first, then the hook is told the codes without the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising globals runs _globals, which creates this instance's view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one permission event per entry, pairing each name with true when its grant result is
     * 0.
     */
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
/**
 * Builds the screen: the top layout and title, the bar layout, a scroll view under the 50 dip
 * header, and the AddMore label, then requests the first page in ALL mode.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
// The bitmaps are static, so loading them on the first creation is enough for later instances.
if (_firstTime) { 
_eb.Initialize(Common.File.getDirAssets(),"edit_customer_n.png");
_tb.Initialize(Common.File.getDirAssets(),"default.png");
_ib.Initialize(Common.File.getDirAssets(),"mainmenu/90.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._init._columntitle));
mostCurrent._pnbar.LoadLayout("bar_workback",mostCurrent.activityBA);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,workback.getObject());
// The inner height is 100%y minus 50 dip while the view is added 100%y minus 100 dip tall at top
// 50 dip. For example, a 800 px screen at density 1 gives a 750 px inner height and a 700 px view
// from y 50.
mostCurrent._sv.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(50));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),Common.DipToCurrent(50),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(100)));
// Each fresh screen starts at 10 rows, after _globals had set 0.
_row = (int) (10);
// The event prefix AddMore routes clicks to _addmore_click. The label is only styled here;
// _jobdone places it under the last row.
mostCurrent._addmore.Initialize(mostCurrent.activityBA,"AddMore");
mostCurrent._addmore.setText(BA.ObjectToCharSequence("加载更多"));
mostCurrent._addmore.setTextSize((float) (18));
mostCurrent._addmore.setTextColor(Common.Colors.White);
mostCurrent._addmore.setGravity(Common.Gravity.CENTER);
mostCurrent._addmore.setColor(0xFF1E90FF);
_loadrecord();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Opens the checkup activity.
 */
public static String  _add_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._checkup.getObject()));
return "";
}
/**
 * Grows the row count and reloads the list named by the label tag, e.g. 10 becomes 20 and the
 * request carries FBeginRow=20.
 */
public static String  _addmore_click() throws Exception{
_row = (int) (_row+10);
// The tag is set by whichever of the two loaders ran last, so paging stays in the same list mode.
if (mostCurrent._addmore.getTag().equals((Object)("已发"))) { 
_loadhaverecord();
 }else {
_loadrecord();
 };
return "";
}
/**
 * Cancels the two named jobs, clears the views and finishes the activity.
 */
public static String  _btnreturn_click() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Cleans up on back but returns False for every key, so the key-down code goes on to finish the
 * activity on back and to default handling for other keys.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.RemoveAllViews();
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 };
return Common.False;
}
/**
 * Requests deletion of the record chosen by the last long click; the response arrives in _jobdone
 * under deleteRecordListurl.
 */
public static String  _deleteb_click() throws Exception{
String _url = "";
dj.dralalia.httpjob _j = null;
// Positioning the dataset on _recordsx makes getfield FID return that record's id.
mostCurrent._recdata._moveto(_recordsx);
_url = "";
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+BA.ObjectToString(mostCurrent._recdata._getfield("FID"))+"&FReportClass=TDJ_DeletePropose&FFuncClass=CheckUp";
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在删除..."));
_j = new dj.dralalia.httpjob();
_j._initialize(processBA,"deleteRecordListurl",workback.getObject());
_j._download(_url);
return "";
}
/**
 * Creates fresh wrappers for each new instance and resets the static counters, so values from a
 * finished instance do not carry over.
 */
public static String  _globals() throws Exception{
mostCurrent._btndetail = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfind = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._recdata = new dj.dralalia.dataset();
mostCurrent._recitemdata = new dj.dralalia.dataset();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._item_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
_row = 0;
mostCurrent._addmore = new anywheresoftware.b4a.objects.LabelWrapper();
_recordsx = -1;
mostCurrent._item_file = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_t = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._item_content = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_num = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * The tapped panel's tag is its record index, set in _jobdone, so the dataset can be moved to the
 * same record before _content is filled.
 */
public static String  _itemp_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _owner = null;
String _date = "";
_owner = new anywheresoftware.b4a.objects.PanelWrapper();
_owner.setObject((android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_date = "";
mostCurrent._recdata._moveto((int)(BA.ObjectToNumber(_owner.getTag())));
_date = BA.ObjectToString(mostCurrent._recdata._getfield("FDate"));
// The raw FDate is reformatted through init with the DateTime style, as it is in the list rows.
_date = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_date,"DateTime");
_content[(int) (0)] = BA.ObjectToString(mostCurrent._recdata._getfield("FID"));
_content[(int) (1)] = BA.ObjectToString(mostCurrent._recdata._getfield("FMemo"));
_content[(int) (2)] = BA.ObjectToString(mostCurrent._recdata._getfield("FPerson1"));
_content[(int) (3)] = BA.ObjectToString(mostCurrent._recdata._getfield("FCorpName"));
_content[(int) (4)] = _date;
_content[(int) (5)] = BA.ObjectToString(mostCurrent._recdata._getfield("Ftitle"));
Common.StartActivity(processBA,(Object)(mostCurrent._answerback.getObject()));
return "";
}
/**
 * Acts only in the sent list; in the ALL list a long click does nothing. The index is kept in
 * _recordsx for _deleteb_click.
 */
public static String  _itemp_longclick() throws Exception{
int _rn = 0;
anywheresoftware.b4a.objects.PanelWrapper _owner = null;
if (mostCurrent._addmore.getTag().equals((Object)("已发"))) { 
_rn = 0;
_owner = new anywheresoftware.b4a.objects.PanelWrapper();
_owner.setObject((android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_recordsx = (int)(BA.ObjectToNumber(_owner.getTag()));
// Shift the pressed item left after putting every other item back in place; a second long click restores it.
if (_owner.getLeft()!=-Common.DipToCurrent(100)) { 
_rn = (int) (0);
// Child n of the scroll panel is row n for every n below the record count, because _jobdone adds
// the rows in order before the AddMore label.
while (_rn<mostCurrent._recdata._recordcount()) {
_repreviousitem(_rn);
_rn = (int) (_rn+1);
 }
;
// Rows are 100%x plus 100 dip wide, so moving left by 100 dip brings the row's right 100 dip into
// view. For a 360 dip screen the row is 460 dip and then shows its part from 100 to 460.
_owner.setLeft(-Common.DipToCurrent(100));
 }else {
_owner.setLeft(Common.DipToCurrent((int) (0)));
 };
 };
return "";
}
/**
 * Dispatches on the job name, hides the progress dialog first, and releases the job on every path.
 * An exception cancels the named jobs and closes the screen.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
int _rn = 0;
anywheresoftware.b4a.objects.PanelWrapper _owner = null;
int _r = 0;
String _date = "";
String _s = "";
try { 
Common.ProgressDialogHide();
Common.Log(_job._jobname);
if (_job._success) { 
// Index 0 is a list load and 1 a delete; any other job name matches neither case.
switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl","deleteRecordListurl")) {
case 0: {
// Initialized on first use with the RecData name and the FDATE field list.
if (Common.Not(mostCurrent._recdata.IsInitialized())) { 
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FDATE"});
 };
// Emptying first makes each response replace the rows rather than add to them.
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
Common.Log(_job._getstring3());
// Clearing the panel also removes the AddMore label, which is re-added below the new rows.
mostCurrent._sv.getPanel().RemoveAllViews();
// With zero records the panel stays empty and the AddMore label is not shown, so no further paging
// is possible.
if (mostCurrent._recdata._recordcount()>0) { 
_r = mostCurrent._recdata._recordcount();
_rn = (int) (0);
while (_rn<_r) {
mostCurrent._recdata._moveto(_rn);
_owner = new anywheresoftware.b4a.objects.PanelWrapper();
_owner.Initialize(mostCurrent.activityBA,"ItemP");
_owner.setColor(Common.Colors.White);
_owner.setTag((Object)(_rn));
// Row rn sits at 76 dip times rn; for example row 3 starts at 228 dip.
mostCurrent._sv.getPanel().AddView((android.view.View)(_owner.getObject()),(int) (0),(int) (0+Common.DipToCurrent((int) (76))*_rn),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+Common.DipToCurrent(100),Common.DipToCurrent((int) (76)));
// Loading the item layout rebinds the _item fields to this row's views, so the following setText
// calls fill this row.
_owner.LoadLayout("itembacklayout2",mostCurrent.activityBA);
mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,(android.widget.TextView)(mostCurrent._item_title.getObject()));
mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,(android.widget.TextView)(mostCurrent._item_file.getObject()));
mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,(android.widget.TextView)(mostCurrent._item_content.getObject()));
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_ib.getObject()));
_s = "";
_date = "";
_date = BA.ObjectToString(mostCurrent._recdata._getfield("FDate"));
_date = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_date,"DateTime");
mostCurrent._item_date.setText(BA.ObjectToCharSequence(_date));
mostCurrent._item_date.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
mostCurrent._item_title.setText(BA.ObjectToCharSequence(mostCurrent._recdata._getfield("Ftitle")));
mostCurrent._item_file.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._recdata._getfield("FPerson1"))+"  "+BA.ObjectToString(mostCurrent._recdata._getfield("FCorpName"))));
mostCurrent._item_num.setText(BA.ObjectToCharSequence(mostCurrent._recdata._getfield("FCount")));
_s = BA.ObjectToString(mostCurrent._recdata._getfield("FMemo"));
// Every line break in FMemo is removed before display, not only the first one.
_s = _s.replace(Common.CRLF,"");
mostCurrent._item_content.setText(BA.ObjectToCharSequence(_s));
_rn = (int) (_rn+1);
 }
;
// _owner is now the last row, so the label goes 1 dip below it.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._addmore.getObject()),(int) (0),(int) (_owner.getTop()+_owner.getHeight()+Common.DipToCurrent((int) (1))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent(50));
// The panel is made exactly tall enough to reach the label. For 20 rows: last row top 1444 dip,
// label top 1521 dip, height 1571 dip.
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._addmore.getTop()+mostCurrent._addmore.getHeight()));
mostCurrent._sv.setColor(Common.Colors.White);
// Scrolls to row index _row minus 10; for example, _row 20 scrolls to 760 dip, the top of row 10.
mostCurrent._sv.setScrollPosition((int) ((_row-10)*Common.DipToCurrent((int) (76))));
 };
// The completion toast appears even when no records came back.
Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),Common.False);
 break; }
case 1: {
Common.Log(_job._getstring());
// Only an exact OK body counts as success; the sent list is then reloaded from 10 rows.
if ((_job._getstring()).equals("OK")) { 
_row = (int) (10);
_loadhaverecord();
Common.ToastMessageShow(BA.ObjectToCharSequence("删除成功."),Common.True);
}else {
Common.ToastMessageShow(BA.ObjectToCharSequence("删除失败，请重试."),Common.False);
 };
 break; }
}
;
 }else {
// A failed job shows an error dialog and leaves the screen open.
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",Common.False);
 };
_job._release();
 } 
       catch (Exception e63) {
			processBA.setLastException(e63);
// Released here as well, because the exception may come before the release in the try block.
_job._release();
Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Opens the checkup activity, the same as _add_click.
 */
public static String  _label1_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._checkup.getObject()));
return "";
}
/**
 * Switches to the sent list starting again at 10 rows.
 */
public static String  _label2_click() throws Exception{
_row = (int) (10);
_loadhaverecord();
return "";
}
/**
 * Clears the rows at once and marks the label tag as the sent list, so later paging and long
 * clicks act on this list. The request uses FTypeName=SELF.
 */
public static String  _loadhaverecord() throws Exception{
String _url = "";
dj.dralalia.httpjob _j = null;
mostCurrent._sv.getPanel().RemoveAllViews();
mostCurrent._addmore.setTag((Object)("已发"));
// Switching to this list restarts at 10 rows, because the callers that switch set _row first. Like
// _loadrecord, this keeps the current _row, so paging goes onward.
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._init._columntitle));
_url = "";
_j = new dj.dralalia.httpjob();
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FGoodsType="+mostCurrent._init._columnid+"&FTypeName=SELF&FBeginRow="+BA.NumberToString(_row);
_url = _url+"&FReportClass=TDJ_ProposeDetailReport&FFuncClass=CheckUp";
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_j._initialize(processBA,"loadRecordListurl",workback.getObject());
_j._download(_url);
return "";
}
/**
 * Marks the label tag as the ALL list and requests FTypeName=ALL; the old rows stay until _jobdone
 * clears them.
 */
public static String  _loadrecord() throws Exception{
String _url = "";
dj.dralalia.httpjob _j = null;
mostCurrent._addmore.setTag((Object)("接收"));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._init._columntitle));
_url = "";
_j = new dj.dralalia.httpjob();
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FGoodsType="+mostCurrent._init._columnid+"&FTypeName=ALL&FBeginRow="+BA.NumberToString(_row);
_url = _url+"&FReportClass=TDJ_ProposeDetailReport&FFuncClass=CheckUp";
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_j._initialize(processBA,"loadRecordListurl",workback.getObject());
_j._download(_url);
return "";
}
/**
 * Same action as _label2_click.
 */
public static String  _own_click() throws Exception{
_row = (int) (10);
_loadhaverecord();
return "";
}
/**
 * Runs once per process: the bitmaps are created empty for activity_create to load, and _content
 * gets six empty strings.
 */
public static String  _process_globals() throws Exception{
_eb = new CanvasWrapper.BitmapWrapper();
_tb = new CanvasWrapper.BitmapWrapper();
_ib = new CanvasWrapper.BitmapWrapper();
_content = new String[(int) (6)];
java.util.Arrays.fill(_content,"");
return "";
}
/**
 * Puts child n of the scroll panel back at left 0. The return value is always true.
 */
public static boolean  _repreviousitem(int _n) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _owner = null;
_owner = new anywheresoftware.b4a.objects.PanelWrapper();
_owner.setObject((android.view.ViewGroup)(mostCurrent._sv.getPanel().GetView(_n).getObject()));
_owner.setLeft(Common.DipToCurrent((int) (0)));
return Common.True;
}
}
