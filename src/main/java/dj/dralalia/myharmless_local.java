/*
 * Runs one Android screen that collects the fields of a harmless-treatment application (the title
 * text at 568 says so) and saves it as one row in the local MY_HARMLESS table. The lifecycle
 * methods create the runtime objects, wait for the first layout, and then raise events that reach
 * _globals, _activity_create and _activity_resume by name. _activity_create builds the views and
 * starts four HTTP jobs. Their replies come back through _jobdone, or through _nonetworkdata from
 * a local cache when a download fails, and fill the datasets behind the pick lists. Item clicks
 * store the chosen codes and names in static fields, and _btnok_click checks the form with
 * _validatedata, inserts the row in a transaction and closes the screen. Every static handler
 * reaches the live instance through mostCurrent.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the runtime can feed menu items in through addMenuItem; the
 * underscore-prefixed static subs further down are the handlers that the runtime raises by name.
 */
public class myharmless_local extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static handlers below dereference
	 * it without a null check, so they are only valid while this activity is in the foreground.
	 */
	public static myharmless_local mostCurrent;
	/**
	 * Ensures WaitForLayout calls afterFirstLayout only once per onCreate; onCreate resets it to
	 * false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until activity_create has been raised once in this process, and is passed as its
	 * firsttime argument; afterFirstLayout clears it right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created by the first onCreate only and shared by later
	 * instances; hooks, sub lookups and event raising all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to the root layout, built in afterFirstLayout; onResume relies on
	 * it still being null while the first layout is pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Collected by addMenuItem and turned into real menu entries in onCreateOptionsMenu; it stays
     * null when no item was added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing, so the next onCreate can finish
     * it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Unfocused and focused text-box backgrounds shared by every edit field; they are allocated in
     * _process_globals and loaded from assets in _activity_create.
     */
    public static CanvasWrapper.BitmapWrapper _edtb = null;
public static CanvasWrapper.BitmapWrapper _edtfb = null;
/**
 * The _select* strings hold the current choice of each pick list. _jobdone and _nonetworkdata set
 * defaults, the item-click subs overwrite them, and _btnok_click reads them as insert parameters.
 */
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
public static String _who = "";
public static String _jlid = "";
/**
 * Set true in _activity_create and reset to false by _globals; _validatedata refuses to submit
 * while it is false.
 */
public static boolean _isup = false;
/**
 * The view wrappers from here on are allocated empty in _globals. Those that _activity_create does
 * not initialize itself are expected to be bound by the LoadLayout calls there, which in B4A match
 * views to fields by name.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _svmain = null;
/**
 * Initialized in _activity_create with table name MY_Harmless and key field FID.
 */
public dj.dralalia.dataset _harmlessdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfs = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrq = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnyzc = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtyzl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtdd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndd = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtzhpdjg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtclry1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtclry2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtclrzfzh1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtclrzfzh2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtjgr1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtjgr2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtjgrzfzh1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtjgrzfzh2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtyzcry = null;
/**
 * Wheel pickers built in _initclswheel; _btnclrq_click shows _whldate, and no shown code opens
 * _whltime.
 */
public dj.dralalia.clswheel _whldate = null;
public dj.dralalia.clswheel _whltime = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public dj.dralalia.dataset _harmlessitemdata = null;
public dj.dralalia.dataset _whhitemdata = null;
/**
 * Datasets for the four pick lists; each one is initialized lazily the first time its download or
 * cache reply arrives.
 */
public dj.dralalia.dataset _yzcdata = null;
public dj.dralalia.dataset _fsdata = null;
public dj.dralalia.dataset _cbdata = null;
public dj.dralalia.dataset _dddata = null;
public dj.dralalia.jsonpostdata _p1 = null;
public dj.dralalia.jsonpostdata _p2 = null;
public dj.dralalia.dataset _scmoredata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvyzc = null;
/**
 * Dialog helper; _show displays a titled message with a flag, and _show2 is used for the discard
 * warning.
 */
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclrq = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsearch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsearch = null;
public anywheresoftware.b4a.objects.PanelWrapper _searchpanel = null;
public CanvasWrapper.BitmapWrapper _btnbg = null;
/**
 * References to other modules of the program; this screen calls members of _init, _sqlhelper and
 * _myharmlessquery_local through them.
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
	public void onNewIntent(android.content.Intent intent) {
        // Stores the new intent so later getIntent calls return it, then gives hooks a chance to
        // react.
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onCreate(Bundle savedInstanceState) {
        // The first instance in a process builds processBA, loads its handler subs and sets the
        // device scale used for dip conversions. A later instance instead finishes any other
        // instance still held in previousOne.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.myharmless_local");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (myharmless_local).");
				p.finish();
			}
		}
        // Marks the runtime paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title window feature must be requested before setContentView; includeTitle is a
		// false constant, so the request always runs.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Detaches the previous instance's activity runtime; afterFirstLayout installs the new one
        // once the layout has a size.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout poll is posted after 5 ms only when StarterHelper.startFromActivity returns
        // true; otherwise wl is left with that helper.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then copies the measured width
	 * and height into its layout params before views are added to it.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A null mostCurrent means the activity paused before its first layout, so polling
			// stops until a new instance starts again.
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
	private void afterFirstLayout() {
        // An instance that was replaced while waiting for layout must not build its views.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.myharmless_local");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids for this instance start again from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised once per process and CREATE on every creation before the
        // activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.myharmless_local", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals (delegated to the main module) run before _globals, and _globals must
        // run before activity_create because it allocates every wrapper that _activity_create
        // uses.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (myharmless_local) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to onPause, for example when it finishes the activity, and
		// onPause clears mostCurrent; resume is raised only while this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (myharmless_local) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, the options menu is invalidated through reflection so it is rebuilt
        // with any items that activity_create added.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem despriptor) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(despriptor);
	}
	
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	    // Enables the action-bar home button only when an activity_actionbarhomeclick handler
	    // exists. A consuming hook ends the method early, and with no items it returns false so no
	    // menu is shown.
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
            // Lowercases the event name with the runtime culture so that the raised "<name>_click"
            // matches the handler lookup.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
	    
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
         // A home press raises activity_actionbarhomeclick and is consumed; any other item goes to
         // the default handling.
         if (item.getItemId() == android.R.id.home) {
             processBA.raiseEvent(null, "activity_actionbarhomeclick");
             return true;
         }
         else
            return super.onOptionsItemSelected(item); 
            
			}
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        // Lets hooks adjust the menu, and always returns true so the menu is shown.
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
       // The focus event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<event>_click" with the item title as sender when the item is tapped, and always
	 * reports the click as handled.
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
     * Returns the class itself, which this module passes as its own handle to the dialog helper,
     * the wheels and each HTTP job.
     */
    public static Class<?> getObject() {
		return myharmless_local.class;
	}
    /**
     * Caches the subExists lookup for the key handlers, made on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // With an activity_keypress handler, Back on API 18 and above is posted to run later and
        // consumed at once. Other keys run the handler directly and fall through to default
        // handling only when the handler returns false.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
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
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * A null or true handler result consumes the key. A false result on Back finishes the
		 * activity, and any other false lets default handling run. Since _activity_keypress always
		 * returns true for Back, Back never finishes this screen here.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
        // Mirrors onKeyDown for key release, using activity_keyup; a null or true result consumes
        // the key.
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
	public void onPause() {
		super.onPause();
        // Skips pause work when the first layout never completed (_activity is still null) or when
        // a newer instance is current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // Raises activity_pause with whether the activity is finishing, then clears mostCurrent so
        // static handlers stop targeting it.
        BA.LogInfo("** Activity (myharmless_local) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so no later onCreate tries to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
        super.onResume();
        // On the first resume activityBA is still null, and afterFirstLayout raises resume itself;
        // later resumes are posted as a ResumeMessage.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Holds the activity weakly, and on run raises activity_resume only if that same activity is
     * still current.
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
            BA.LogInfo("** Activity (myharmless_local) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwards the result to the runtime first, then to hooks with only the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and resets every per-instance field.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, with a flag that is true when its
        // grant result equals 0; both arrays are indexed together.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Looks up the main module of the app package by reflection and runs its process-global setup; any
 * failure is rethrown unchecked, which aborts the screen's creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// Reloads both background bitmaps and the button bitmap from assets on every create, not only on
// the first one.
mostCurrent._edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
mostCurrent._edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
mostCurrent._btnbg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png");
// Loads the main layout and then the bar layout into _pnbar; the title label must exist after the
// first load.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("增加无害化申请单"));
mostCurrent._pnbar.LoadLayout("BarCLDJzeng",mostCurrent.activityBA);
mostCurrent._svmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (606)));
// Places the scroll view 50 dip from the top with height 100%y minus 100 dip. For example, on a
// 1600 px high activity at density 2, 100 dip is 200 px, so the view is 1400 px tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._svmain.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The inner panel width is matched to the scroll view before whhDatalayout loads, so the layout is
// laid out at the real width.
mostCurrent._svmain.getPanel().setWidth(mostCurrent._svmain.getWidth());
mostCurrent._svmain.getPanel().LoadLayout("whhDatalayout",mostCurrent.activityBA);
// Sizes the panel to end 15 dip below _edtyzcry, so scrolling stops just past the last field. This
// relies on _edtyzcry coming from whhDatalayout.
mostCurrent._svmain.getPanel().setHeight((int) (mostCurrent._edtyzcry.getTop()+mostCurrent._edtyzcry.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
// The bar is brought back to the front because the scroll view was added after it.
mostCurrent._pnbar.BringToFront();
mostCurrent._edtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtyzl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtdd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtzhpdjg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtclry1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtclry2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtclrzfzh1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtclrzfzh2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtjgr1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtjgr2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtjgrzfzh1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtjgrzfzh2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtyzcry.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
// The search panel is a 50 dip strip under the bar and starts hidden; _btnyzc_click shows it.
mostCurrent._searchpanel.Initialize(mostCurrent.activityBA,"sp");
mostCurrent._searchpanel.LoadLayout("list_search_layout",mostCurrent.activityBA);
mostCurrent._edtsearch.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._btnsearch.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._btnbg.getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._searchpanel.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._searchpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The lvYZC list sits below the search strip (top 100 dip) with height 100%y minus 150 dip, so the
// two stack without overlap.
mostCurrent._lvyzc.Initialize(mostCurrent.activityBA,"lvYZC");
mostCurrent._lvyzc.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lvyzc.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._lvyzc.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lvyzc.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lvyzc.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lvyzc.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
// ListView1 covers the form area under the bar and serves the CB, FS and DD pickers, which are
// told apart by its tag.
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
mostCurrent._listview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listview1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// Fixes the DateTime format to yyyy-MM-dd; _validatedata sets it again before parsing the two date
// buttons.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_initclswheel();
// Both date buttons start at today's date, so the check in _validatedata passes until the
// processing date is moved past it.
mostCurrent._btnrq.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._btnclrq.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._harmlessdata._initialize(processBA,"MY_Harmless",new String[]{"FID"});
mostCurrent._harmlessitemdata._initialize(processBA,"MY_HarmlessItem",new String[]{"FID"});
mostCurrent._jlid = mostCurrent._init._newguid(mostCurrent.activityBA);
// Allows the first submission; _validatedata blocks submission while this flag is false.
_isup = anywheresoftware.b4a.keywords.Common.True;
// Starts the four list downloads together, and each shows a progress dialog. The first reply to
// reach _jobdone hides the dialog, even while the others may still be pending.
_loadyzc();
_loadcb();
_loadfs();
_loaddd();
// Subscribes to keyboard height changes under the IME1 event prefix.
mostCurrent._ime1.Initialize("IME1");
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes the topmost overlay first: ListView1, or else the farm list together with its search
// strip. When neither is open, it shows a dialog warning that the unsaved record will be lost,
// passing "Close", which matches this module's _close sub.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._listview1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._lvyzc.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lvyzc.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._searchpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._md._show2("提示","确定将丢失未增加的无害化记录！","Close");
 };
// Back is always reported as handled, so the runtime never finishes the screen itself; other keys
// return false for default handling.
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Pause and resume do nothing, so the entered values stay in the views between them.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btncanel_click() throws Exception{
// Behaves like the Back branch of _activity_keypress, except that the farm list is not considered.
if (mostCurrent._listview1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._md._show2("提示","确定将丢失未增加的无害化记录！","Close");
 };
return "";
}
public static String  _btncb_click() throws Exception{
// Fills ListView1 from _cbdata, showing names with codes as values, and tags it CB for
// _listview1_itemclick. With an empty dataset the list is still shown, and its previous contents
// and tag are left unchanged.
new anywheresoftware.b4a.phone.Phone().HideKeyboard(mostCurrent._activity);
if (mostCurrent._cbdata._recordcount()>0) { 
mostCurrent._cbdata._filllistview(mostCurrent._listview1,"FNAME","FCODE");
mostCurrent._listview1.setTag((Object)("CB"));
 };
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
return "";
}
public static String  _btnclrq_click() throws Exception{
// Opens the date wheel anchored on the processing-date button, starting from that button's current
// text.
mostCurrent._whldate._show(mostCurrent._btnclrq.getObject(),mostCurrent._btnclrq.getText());
return "";
}
public static String  _btndd_click() throws Exception{
new anywheresoftware.b4a.phone.Phone().HideKeyboard(mostCurrent._activity);
// The DD list uses FAddress as both the shown text and the item value.
if (mostCurrent._dddata._recordcount()>0) { 
mostCurrent._dddata._filllistview(mostCurrent._listview1,"FAddress","FAddress");
mostCurrent._listview1.setTag((Object)("DD"));
 };
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
return "";
}
public static String  _btnfs_click() throws Exception{
new anywheresoftware.b4a.phone.Phone().HideKeyboard(mostCurrent._activity);
if (mostCurrent._fsdata._recordcount()>0) { 
mostCurrent._fsdata._filllistview(mostCurrent._listview1,"FNAME","FCODE");
mostCurrent._listview1.setTag((Object)("FS"));
 };
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
return "";
}
public static String  _btnok_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
// Nothing happens when validation fails, because _validatedata has already shown the reason.
if (_validatedata()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("登记单提交处理中..."));
// The insert runs in a transaction, and EndTransaction after the catch commits only when
// TransactionSuccessful was reached; a failed insert is rolled back.
mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).BeginTransaction();
try {
// Column order must match the Add sequence below position by position (32 values); adding a column
// means changing the column list, the placeholders and the Adds together.
String _ins = "insert into MY_HARMLESS(FID, FPerson1, FGoodsCode, FGoodsName, FFarmsCode, FFarmsName, FFarmsPhone, FFarmsManager, FChun, FQuantity, FDate, FFarmsIndentity, FAddress, FModeCode, FModeName, FRelationID, FBillCode, FState, FYQuantity, FXCCLR1, FXCCLR2, FYZCRY, FFarmsNo, FTypeName, FMEMO1, FJGR, FJGRZFZH, FJGR1, FJGR1ZFZH, FZFZH1, FZFZH2, FDODATE) ";
_ins = _ins+" values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
// values in the column order of the insert statement above
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
// FID gets a fresh GUID for each submission, separate from _jlid.
_list.Add((Object)(mostCurrent._init._newguid(mostCurrent.activityBA)));
_list.Add((Object)(mostCurrent._init._getusername(mostCurrent.activityBA)));
_list.Add((Object)(_selectcbcode));
_list.Add((Object)(_selectcbname));
_list.Add((Object)(_selectyzccode));
_list.Add((Object)(_selectyzcname));
_list.Add((Object)(_selectdh));
_list.Add((Object)(_selectczname));
_list.Add((Object)(_selectcunname));
_list.Add((Object)(mostCurrent._edtsl.getText()));
// FDate records the submission day, while FDODATE at the end takes the chosen processing date from
// _btnclrq.
_list.Add((Object)(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
_list.Add((Object)(_selectsfzh));
_list.Add((Object)(mostCurrent._edtdd.getText()));
_list.Add((Object)(_selectfscode));
_list.Add((Object)(_selectfsname));
_list.Add((Object)(mostCurrent._init._getrelationid(mostCurrent.activityBA)));
// FBillCode and FState are fixed literals, and FTypeName below is a fixed text as well.
_list.Add((Object)("307"));
_list.Add((Object)("0"));
_list.Add((Object)(mostCurrent._edtyzl.getText()));
_list.Add((Object)(mostCurrent._edtclry1.getText()));
_list.Add((Object)(mostCurrent._edtclry2.getText()));
_list.Add((Object)(mostCurrent._edtyzcry.getText()));
_list.Add((Object)(_selectyzcdacode));
_list.Add((Object)("照片"));
// FMEMO1 holds the combined judgement field, and the next four values fill the two supervisor
// names and their certificate numbers.
_list.Add((Object)(mostCurrent._edtzhpdjg.getText()));
_list.Add((Object)(mostCurrent._edtjgr1.getText()));
_list.Add((Object)(mostCurrent._edtjgrzfzh1.getText()));
_list.Add((Object)(mostCurrent._edtjgr2.getText()));
_list.Add((Object)(mostCurrent._edtjgrzfzh2.getText()));
_list.Add((Object)(mostCurrent._edtclrzfzh1.getText()));
_list.Add((Object)(mostCurrent._edtclrzfzh2.getText()));
_list.Add((Object)(mostCurrent._btnclrq.getText()));
// Logs the statement and its parameter list before execution.
anywheresoftware.b4a.keywords.Common.Log(_ins);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_list));
mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecNonQuery2(_ins,_list);
mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).TransactionSuccessful();
// After the commit mark it shows success, schedules LoadWHH on the local query screen so that it
// reloads after this event, and closes. The code still continues past _close to end the
// transaction and hide the dialog.
mostCurrent._md._show("成功","登记单已经提交!",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._myharmlessquery_local.getObject()),"LoadWHH");
_close();
 } 
       catch (Exception e) {
			// On failure it records the exception, logs its message and shows an error dialog; the
			// screen stays open so the user can submit again.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
mostCurrent._md._show("错误啦","数据保存失败",anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).EndTransaction();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
public static String  _btnsearch_click() throws Exception{
// Blank or whitespace-only search text is ignored; with tag YZC the farm list is cleared and
// refilled from a filtered query.
if ((mostCurrent._edtsearch.getText().trim()).equals("") == false) { 
switch (BA.switchObjectToInt(mostCurrent._searchpanel.getTag(),"YZC")) {
case 0: {
mostCurrent._lvyzc.Clear();
_loadyzc_where();
 break; }
}
;
 };
return "";
}
public static String  _btnyzc_click() throws Exception{
new anywheresoftware.b4a.phone.Phone().HideKeyboard(mostCurrent._activity);
// Switches the farm list to its two-line style and fills it with the name on the first line and
// the manager and village labels on the second, keyed by FCODE.
if (mostCurrent._yzcdata._recordcount()>0) { 
mostCurrent._lvyzc.getTwoLinesLayout().Label.setTextSize((float) (16));
mostCurrent._lvyzc.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lvyzc.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lvyzc.getTwoLinesLayout().SecondLabel.setTextSize((float) (14));
mostCurrent._yzcdata._filllistview3(mostCurrent._lvyzc,"FNAME","法人：","FManager","  村：","FChun","FCODE");
mostCurrent._lvyzc.setTag((Object)("YZC"));
 };
mostCurrent._lvyzc.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lvyzc.BringToFront();
// The search strip is tagged YZC so _btnsearch_click knows which list to refresh.
mostCurrent._searchpanel.setTag((Object)("YZC"));
mostCurrent._searchpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._searchpanel.BringToFront();
return "";
}
public static String  _close() throws Exception{
// Cancels the jobs that _init tracks under these two names, removes all views and finishes the
// activity; the list downloads of this screen are not in that list.
new anywheresoftware.b4a.phone.Phone().HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Each *_focuschanged sub swaps its field to the focused bitmap while it has focus and back to the
 * normal one afterwards; the bitmaps are static and shared by all fields.
 */
public static String  _edtclry1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtclry1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtclry1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * This field supplies FXCCLR2 in the insert.
 */
public static String  _edtclry2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtclry2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtclry2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * This field supplies FZFZH1, and the next one FZFZH2.
 */
public static String  _edtclrzfzh1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtclrzfzh1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtclrzfzh1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtclrzfzh2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtclrzfzh2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtclrzfzh2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Besides typing, this field can be filled from the DD list in _listview1_itemclick.
 */
public static String  _edtdd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtdd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtdd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtjgr1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtjgr1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtjgr1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtjgr2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtjgr2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtjgr2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtjgrzfzh1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtjgrzfzh1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtjgrzfzh1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtjgrzfzh2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtjgrzfzh2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtjgrzfzh2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Becomes FQuantity in the insert and is required by _validatedata.
 */
public static String  _edtsl_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Required by _validatedata, and the scroll panel's height is computed from this field's bottom
 * edge.
 */
public static String  _edtyzcry_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtyzcry.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtyzcry.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Becomes FYQuantity in the insert and is required by _validatedata.
 */
public static String  _edtyzl_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtyzl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtyzl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Becomes FMEMO1 and must not be empty.
 */
public static String  _edtzhpdjg_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtzhpdjg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtzhpdjg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _globals() throws Exception{
// Runs once for every new instance through initializeGlobals, before activity_create. It replaces
// every wrapper with an unbound one and clears all selections, so nothing carries over from an
// earlier instance.
mostCurrent._svmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._harmlessdata = new dj.dralalia.dataset();
mostCurrent._btncb = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfs = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrq = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnyzc = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtyzl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtsl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtdd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btndd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtzhpdjg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtclry1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtclry2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtclrzfzh1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtclrzfzh2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtjgr1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtjgr2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtjgrzfzh1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtjgrzfzh2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtyzcry = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._whldate = new dj.dralalia.clswheel();
mostCurrent._whltime = new dj.dralalia.clswheel();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._harmlessitemdata = new dj.dralalia.dataset();
mostCurrent._whhitemdata = new dj.dralalia.dataset();
mostCurrent._yzcdata = new dj.dralalia.dataset();
mostCurrent._fsdata = new dj.dralalia.dataset();
mostCurrent._cbdata = new dj.dralalia.dataset();
mostCurrent._dddata = new dj.dralalia.dataset();
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
mostCurrent._p2 = new dj.dralalia.jsonpostdata();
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
mostCurrent._scmoredata = new dj.dralalia.dataset();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lvyzc = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._who = "";
mostCurrent._jlid = "";
// Submission stays blocked until _activity_create sets this flag to true.
_isup = false;
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnclrq = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnsearch = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._searchpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// _edtb and _edtfb are left alone here; they are process globals created in _process_globals.
mostCurrent._btnbg = new CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _initclswheel() throws Exception{
anywheresoftware.b4a.objects.collections.List[] _tm = null;
int _h = 0;
String _s = "";
int _i = 0;
// The date wheel gets three columns and a null list array, and no text list is built for it here.
mostCurrent._whldate._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// Two string lists feed the time wheel: index 0 for hours and index 1 for minutes.
_tm = new anywheresoftware.b4a.objects.collections.List[(int) (2)];
{
int count = _tm.length;
for (int index = 0;index < count;index++) {
_tm[index] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
{
final int step = 1;
final int limit = (int) (1);
_i = (int) (0) ;
// With step 1 and limit 1, this loop initializes both lists, at index 0 and index 1.
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))) {
_tm[_i].Initialize();
 }
};
// hours 00-23
{
final int step = 1;
final int limit = (int) (23);
_h = (int) (0) ;
for (;(step > 0 && _h <= limit) || (step < 0 && _h >= limit) ;_h = ((int)(0 + _h + step))) {
_s = "";
// Pads to two digits; for example 7 becomes "07" and 15 stays "15", giving 24 hour entries and 60
// minute entries.
if (_h<10) { 
_s = "0"+BA.NumberToString(_h);}
else {
_s = BA.NumberToString(_h);};
_tm[(int) (0)].Add((Object)(_s));
 }
};
// minutes 00-59
{
final int step = 1;
final int limit = (int) (59);
_h = (int) (0) ;
for (;(step > 0 && _h <= limit) || (step < 0 && _h >= limit) ;_h = ((int)(0 + _h + step))) {
_s = "";
if (_h<10) { 
_s = "0"+BA.NumberToString(_h);}
else {
_s = BA.NumberToString(_h);};
_tm[(int) (1)].Add((Object)(_s));
 }
};
// Builds the time wheel with two columns from those lists and ":" as the separator between them.
mostCurrent._whltime._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择时间",(int) (2),_tm,(float) (20),(int) (4),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whltime._setseparationtext(":");
return "";
}
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
// Hides the shared progress dialog on every reply, even while other downloads may still be
// running.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
// The job name decides which dataset gets filled; any name outside the four falls through and only
// releases the job.
switch (BA.switchObjectToInt(_job._jobname,"loadYZCListurl","loadCBListurl","loadFSListurl","loadDDListurl")) {
case 0: {
// Each successful reply is first cached locally under the job's _mlink, so _nonetworkdata can
// replay it after a later failed download.
mostCurrent._sqlhelper._addlocalrecord(mostCurrent.activityBA,_job._mlink,_job._getstring3());
if (mostCurrent._yzcdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The dataset is initialized on first use with a name and the FCODE and FNAME key fields; filtered
// search replies from _loadyzc_where also arrive here.
mostCurrent._yzcdata._initialize(processBA,"YZCData",new String[]{"FCODE","FNAME"});
 };
mostCurrent._yzcdata._loadfromkbmmwjson(_job._getstring3());
 break; }
case 1: {
mostCurrent._sqlhelper._addlocalrecord(mostCurrent.activityBA,_job._mlink,_job._getstring3());
if (mostCurrent._cbdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._cbdata._initialize(processBA,"CBData",new String[]{"FCODE","FNAME"});
 };
mostCurrent._cbdata._loadfromkbmmwjson(_job._getstring3());
// The first CB record becomes the default selection and the button caption, so _validatedata can
// pass without opening the list.
if (mostCurrent._cbdata._recordcount()>0) { 
mostCurrent._cbdata._first();
mostCurrent._selectcbname = BA.ObjectToString(mostCurrent._cbdata._getfield("FNAME"));
mostCurrent._selectcbcode = BA.ObjectToString(mostCurrent._cbdata._getfield("FCODE"));
mostCurrent._btncb.setText(BA.ObjectToCharSequence(mostCurrent._selectcbname));
 };
 break; }
case 2: {
mostCurrent._sqlhelper._addlocalrecord(mostCurrent.activityBA,_job._mlink,_job._getstring3());
if (mostCurrent._fsdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._fsdata._initialize(processBA,"FSData",new String[]{"FCODE","FNAME"});
 };
mostCurrent._fsdata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._fsdata._recordcount()>0) { 
mostCurrent._fsdata._first();
// The first FS record is applied as the default only while _btnyzc is enabled.
if (mostCurrent._btnyzc.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._selectfsname = BA.ObjectToString(mostCurrent._fsdata._getfield("FNAME"));
mostCurrent._selectfscode = BA.ObjectToString(mostCurrent._fsdata._getfield("FCODE"));
mostCurrent._btnfs.setText(BA.ObjectToCharSequence(mostCurrent._selectfsname));
 };
 };
 break; }
case 3: {
mostCurrent._sqlhelper._addlocalrecord(mostCurrent.activityBA,_job._mlink,_job._getstring3());
if (mostCurrent._dddata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The DD dataset uses FAddress for both of its key fields.
mostCurrent._dddata._initialize(processBA,"DDData",new String[]{"FAddress","FAddress"});
 };
mostCurrent._dddata._loadfromkbmmwjson(_job._getstring3());
 break; }
}
;
 }else {
// download failed: fall back to the locally cached response
_nonetworkdata(_job);
 };
// Released after both the success and fallback branches; the catch below releases it as well.
_job._release();
 } 
       catch (Exception e) {
			// Any exception while handling the reply shows a toast asking the user to retry the
			// network, releases the job and shuts the screen down like _close, except that the
			// keyboard is not hidden.
			processBA.setLastException(e);Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),Common.False);
_job._release();
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// The list's tag, set by the button that opened it, picks the dataset. The clicked value is the
// FCode (or FAddress) given to filllistview, and it is located again to read the other fields.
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
// Copies the address into the editable field, so the user can still change it afterwards.
mostCurrent._edtdd.setText(BA.ObjectToCharSequence(mostCurrent._dddata._getfield("FAddress")));
 };
 break; }
}
;
// Hides the shared list after any pick, including a value that could not be located.
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listview1.SendToBack();
return "";
}
public static String  _loadcb() throws Exception{
String _url = "";
dj.dralalia.httpjob _j = null;
// Builds "<query address>Q?&frelationid=<UTF8-encoded relation
// id>&FReportClass=TMYGoodsList&FFuncClass=MYHarmless"; the other three loaders differ only in
// FReportClass.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYGoodsList&FFuncClass=MYHarmless";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_j = new dj.dralalia.httpjob();
// The job name links the reply to its branch in _jobdone and _nonetworkdata, and getObject makes
// this module receive the callback.
_j._initialize(processBA,"loadCBListurl",getObject());
_j._download(_url);
return "";
}
public static String  _loaddd() throws Exception{
String _url = "";
dj.dralalia.httpjob _j = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYHarmlessAddress&FFuncClass=MYHarmless";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_j = new dj.dralalia.httpjob();
_j._initialize(processBA,"loadDDListurl",getObject());
_j._download(_url);
return "";
}
public static String  _loadfs() throws Exception{
String _url = "";
dj.dralalia.httpjob _j = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYHarmlessMode&FFuncClass=MYHarmless";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_j = new dj.dralalia.httpjob();
_j._initialize(processBA,"loadFSListurl",getObject());
_j._download(_url);
return "";
}
public static String  _loadyzc() throws Exception{
String _url = "";
dj.dralalia.httpjob _j = null;
// The farm list query uses report class TMYFarms and is logged before download.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYFarms&FFuncClass=MYHarmless";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_j = new dj.dralalia.httpjob();
anywheresoftware.b4a.keywords.Common.Log(_url);
_j._initialize(processBA,"loadYZCListurl",getObject());
_j._download(_url);
return "";
}
public static String  _loadyzc_where() throws Exception{
String _url = "";
dj.dralalia.httpjob _j = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYFarms&FFuncClass=MYHarmless";
// Adds the trimmed search text as the FFarmsName filter under the same job name, so the filtered
// reply replaces the farm data through the same _jobdone branch.
_url = _url+"&FFarmsName="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._edtsearch.getText().trim(),"UTF8");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_j = new dj.dralalia.httpjob();
anywheresoftware.b4a.keywords.Common.Log(_url);
_j._initialize(processBA,"loadYZCListurl",getObject());
_j._download(_url);
return "";
}
public static String  _lvyzc_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._lvyzc.getTag(),"YZC")) {
case 0: {
// A located farm sets the button caption and the code and name used by the insert.
if (mostCurrent._yzcdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnyzc.setText(BA.ObjectToCharSequence(mostCurrent._yzcdata._getfield("FName")));
mostCurrent._selectyzccode = BA.ObjectToString(mostCurrent._yzcdata._getfield("FCode"));
mostCurrent._selectyzcname = BA.ObjectToString(mostCurrent._yzcdata._getfield("FName"));
if (mostCurrent._yzcdata._recordcount()!=0) { 
// Also copies the manager, phone, identity number, village and the FFarmsno value, which fill the
// FFarmsManager, FFarmsPhone, FFarmsIndentity, FChun and FFarmsNo columns.
mostCurrent._selectczname = BA.ObjectToString(mostCurrent._yzcdata._getfield("FManager"));
mostCurrent._selectdh = BA.ObjectToString(mostCurrent._yzcdata._getfield("FPhone"));
mostCurrent._selectsfzh = BA.ObjectToString(mostCurrent._yzcdata._getfield("FIndentity"));
mostCurrent._selectcunname = BA.ObjectToString(mostCurrent._yzcdata._getfield("FChun"));
mostCurrent._selectyzcdacode = BA.ObjectToString(mostCurrent._yzcdata._getfield("FFarmsno"));
 };
 };
// Closes the search strip and the farm list together after a pick.
mostCurrent._searchpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._searchpanel.SendToBack();
mostCurrent._lvyzc.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lvyzc.SendToBack();
 break; }
}
;
return "";
}
/**
 * Handles a failed download by reading the text that _jobdone cached under the same _mlink, then
 * applies the same parsing and defaults as the success path.
 */
public static String  _nonetworkdata(dj.dralalia.httpjob _job) throws Exception{
String _data = "";
switch (BA.switchObjectToInt(_job._jobname,"loadYZCListurl","loadCBListurl","loadFSListurl","loadDDListurl")) {
case 0: {
_data = mostCurrent._sqlhelper._readlocalrecord(mostCurrent.activityBA,_job._mlink);
if (mostCurrent._yzcdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._yzcdata._initialize(processBA,"YZCData",new String[]{"FCODE","FNAME"});
 };
mostCurrent._yzcdata._loadfromkbmmwjson(_data);
 break; }
case 1: {
_data = mostCurrent._sqlhelper._readlocalrecord(mostCurrent.activityBA,_job._mlink);
if (mostCurrent._cbdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._cbdata._initialize(processBA,"CBData",new String[]{"FCODE","FNAME"});
 };
mostCurrent._cbdata._loadfromkbmmwjson(_data);
if (mostCurrent._cbdata._recordcount()>0) { 
mostCurrent._cbdata._first();
mostCurrent._selectcbname = BA.ObjectToString(mostCurrent._cbdata._getfield("FNAME"));
mostCurrent._selectcbcode = BA.ObjectToString(mostCurrent._cbdata._getfield("FCODE"));
mostCurrent._btncb.setText(BA.ObjectToCharSequence(mostCurrent._selectcbname));
 };
 break; }
case 2: {
_data = mostCurrent._sqlhelper._readlocalrecord(mostCurrent.activityBA,_job._mlink);
if (mostCurrent._fsdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._fsdata._initialize(processBA,"FSData",new String[]{"FCODE","FNAME"});
 };
mostCurrent._fsdata._loadfromkbmmwjson(_data);
if (mostCurrent._fsdata._recordcount()>0) { 
mostCurrent._fsdata._first();
if (mostCurrent._btnyzc.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._selectfsname = BA.ObjectToString(mostCurrent._fsdata._getfield("FNAME"));
mostCurrent._selectfscode = BA.ObjectToString(mostCurrent._fsdata._getfield("FCODE"));
mostCurrent._btnfs.setText(BA.ObjectToCharSequence(mostCurrent._selectfsname));
 };
 };
 break; }
case 3: {
_data = mostCurrent._sqlhelper._readlocalrecord(mostCurrent.activityBA,_job._mlink);
if (mostCurrent._dddata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._dddata._initialize(processBA,"DDData",new String[]{"FAddress","FAddress"});
 };
mostCurrent._dddata._loadfromkbmmwjson(_data);
 break; }
}
;
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process; the bitmaps get their images in _activity_create.
_edtb = new CanvasWrapper.BitmapWrapper();
_edtfb = new CanvasWrapper.BitmapWrapper();
return "";
}
public static boolean  _validatedata() throws Exception{
// Checks run in a fixed order, and the first failure shows its message and leaves the result
// false. For example, with a farm and CB chosen but the quantity empty, it asks for the processing
// quantity and returns false.
boolean _result = false;
_result = anywheresoftware.b4a.keywords.Common.False;
// A button that still shows its placeholder caption means nothing was picked.
if ((mostCurrent._btnyzc.getText()).equals("养殖场")) { 
mostCurrent._md._show("出错啦","请您选择养殖场",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._btncb.getText().equals("畜别")==anywheresoftware.b4a.keywords.Common.False && (mostCurrent._selectcbname).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
if ((mostCurrent._edtsl.getText()).equals("")) { 
mostCurrent._md._show("出错啦","请您输入处理数量",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtdd.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入处理地点",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtyzl.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入存栏数量",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._btnfs.getText().equals("处理方式")) { 
mostCurrent._md._show("出错啦","请您选择处理方式",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtzhpdjg.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入综合判定结果",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtjgr1.getText().trim().equals("")) { 
mostCurrent._md._show("出错啦","请您输入监管人1",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtjgrzfzh1.getText().trim().equals("")) { 
mostCurrent._md._show("出错啦","请您输入监管人1执法证号",anywheresoftware.b4a.keywords.Common.False);
 }else if(_isup==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("出错啦","上次提交尚未成功！",anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// the processing date (btnclrq) must not be later than today's date (btnrq)
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._btnrq.getText())<anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._btnclrq.getText())) { 
// For example, if the processing date is set one day after the current-date button, DateParse
// gives the larger value for _btnclrq and submission is refused.
mostCurrent._md._show("出错啦","处理日期不能大于当前日期",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtyzcry.getText().trim().equals("")) { 
mostCurrent._md._show("出错啦","请您输入养殖场人员",anywheresoftware.b4a.keywords.Common.False);
 }else {
// Only when every check passes does the result become true.
_result = anywheresoftware.b4a.keywords.Common.True;
 };};
 }else {
mostCurrent._md._show("出错啦","请您选择畜别",anywheresoftware.b4a.keywords.Common.False);
 };
if (true) return _result;
return false;
}
}
