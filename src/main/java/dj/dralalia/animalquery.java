/*
 * Runs a query-condition form as an Android activity. On creation it loads two layouts, restores
 * the form from static strings that outlive each instance, and starts httpjob downloads from the
 * query service; each result comes back through _jobdone and is routed by job name into one of ten
 * datasets. Pick buttons fill the single shared ListView _dlist from a dataset and store a tag
 * naming the target field, and _dlist_itemclick writes the choice back, clearing and reloading the
 * lower levels of the sheng/shi/xian/xiang chains. _btnselect_click copies the form into the
 * statics, validates it, queues LoadDWB, LoadDWA, LoadCPB or LoadCPA in the activity chosen by
 * _who, and then closes. The lifecycle methods keep one live instance in mostCurrent and forward
 * Android callbacks as named events through processBA.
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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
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

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class animalquery extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the UI. onCreate and onResume set it and onPause clears it.
	 * Every static _ sub reaches views and datasets through it, so those subs depend on an
	 * instance being current.
	 */
	public static animalquery mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a laid-out view, and is reset on every onCreate, so
	 * afterFirstLayout runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed on as
	 * _firsttime, which gates the loading of the shared bitmaps.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built by the first onCreate in the process and reused by
	 * every later instance.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher that stays null until afterFirstLayout. onResume uses that null to
	 * tell that creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem. While it is null, onCreateOptionsMenu adds nothing and returns
     * false.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it, so at most one such instance lingers.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
/**
 * The four bitmaps are static so that they are loaded only on the first create and are reused as
 * backgrounds by every later instance.
 */
public static CanvasWrapper.BitmapWrapper _spnb2 = null;
public static CanvasWrapper.BitmapWrapper _db = null;
public static CanvasWrapper.BitmapWrapper _edtb = null;
public static CanvasWrapper.BitmapWrapper _edtfb = null;
/**
 * Date range kept across openings of the form. An empty _begindate means no range has been stored
 * yet, and activity_create then takes both ends from _dc.
 */
public static String _begindate = "";
public static String _enddate = "";
public ButtonWrapper _btnselectno = null;
public clswheel _whldateb = null;
public clswheel _whldatee = null;
public ButtonWrapper _btnselect = null;
public EditTextWrapper _edtselectbegind = null;
public EditTextWrapper _edtselectendd = null;
public SpinnerWrapper _spnselectdate = null;
public static boolean _avoidap = false;
public dateclass _dc = null;
public ButtonWrapper _btnreturn = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _pntitle = null;
public PanelWrapper _pnbar = null;
public ScrollViewWrapper _sv = null;
public personaldialogs _md = null;
public ListViewWrapper _dlist = null;
/**
 * Tree codes of the chosen entries. Each one becomes FAddressTreeCode when the next lower level is
 * loaded, and a non-empty code makes activity_create reload that level on reopening.
 */
public static String _shengcode = "";
public static String _shicode = "";
public static String _xiancode = "";
public static String _dshengcode = "";
public static String _dshicode = "";
public static String _dxiancode = "";
/**
 * One dataset per pick list. _jobdone fills each one from the server, and the click handlers
 * display it in _dlist.
 */
public dataset _shidata = null;
public dataset _xiandata = null;
public dataset _shengdata = null;
public dataset _goodsdata = null;
public dataset _xiangdata = null;
public dataset _dshidata = null;
public dataset _dxiandata = null;
public dataset _dshengdata = null;
public dataset _dxiangdata = null;
/**
 * Query values that persist after this activity finishes. _btnselect_click fills them from the
 * form, _initinterface writes them back into it, and an empty string stands for the field's
 * placeholder caption.
 */
public static String _sheng = "";
public static String _shi = "";
public static String _xian = "";
public static String _xiang = "";
public static String _dsheng = "";
public static String _dshi = "";
public static String _dxian = "";
public static String _dxiang = "";
public static String _quarantsn = "";
public static String _trucksn = "";
public static String _goodsname = "";
public static String _doctor = "";
public static String _cyr = "";
public static String _customername = "";
public static String _yt = "";
/**
 * Sent as FGoodsType by _loadgoods. In this file it is only ever reset to empty.
 */
public static String _goodstype = "";
/**
 * Compared against four names: it picks which activity receives the load call and disables _btnyt
 * for the CPB and CPA variants.
 */
public static String _who = "";
public dataset _ytdata = null;
public ButtonWrapper _btnhavedup = null;
public ButtonWrapper _btnclear = null;
public EditTextWrapper _edtquarantsn = null;
public EditTextWrapper _edttrucksn = null;
public EditTextWrapper _edtcustomername = null;
public ButtonWrapper _btngoodsname = null;
public EditTextWrapper _edtdoctor = null;
public EditTextWrapper _edtcyr = null;
public ButtonWrapper _btnsheng = null;
public ButtonWrapper _btnshi = null;
public ButtonWrapper _btnxian = null;
public ButtonWrapper _btnxiang = null;
public ButtonWrapper _btndsheng = null;
public ButtonWrapper _btndshi = null;
public ButtonWrapper _btndxian = null;
public ButtonWrapper _btndxiang = null;
public ButtonWrapper _btnyt = null;
/**
 * References to the app's other modules. Of these, only _init is dereferenced in this file.
 */
public dateutils _dateutils = null;
public main _main = null;
public init _init = null;
public animalcpadetail _animalcpadetail = null;
public queryanimaldwb _queryanimaldwb = null;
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
 * Looks up and invokes the static initializeProcessGlobals of the package's main class by
 * reflection. Any failure is rethrown unchecked, which aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
	@Override public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA and records the display density. A
		// later creation instead finishes a different, still-alive previous instance so that two
		// copies do not coexist.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.animalquery");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (animalquery).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The title bar is removed before setContentView, because Android rejects requestFeature
		// after content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the reference to the previous instance's activityBA, so nothing dispatches to it
        // before afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout is posted here only when startFromActivity returns true; otherwise wl is
        // handed to that call and is not posted by this method.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then pins its LayoutParams to the
	 * measured size so later percentage-based sizes stay fixed. It then runs afterFirstLayout
	 * exactly once. Polling stops silently if no instance is current.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Returns early if a newer instance has taken over. The order matters: activityBA must exist
	 * before the activity wrapper is built, and the globals event creates the view wrappers that
	 * activity_create then loads layouts into.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.animalquery");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets view id numbering for the views this instance is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell-mode runtime only: SHELL is raised on the first run, then CREATE with the new
        // dispatchers, after which the wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.animalquery", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (animalquery) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can hand control to another instance; in that case the resume event for
		// this one is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (animalquery) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection and any
        // failure is just printed.
        if (Build.VERSION.SDK_INT >= 11) {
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
                    // setShowAsAction(1) asks for the item to be shown on the action bar, but only
                    // for items flagged addToBar.
                    if (bmi.addToBar) {
			            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased, so a click raises "<name>_click" in lower case.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
    public static Class<?> getObject() {
		return animalquery.class;
	}
    /**
     * Cached results of subExists; null means the lookup has not been done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed(); 
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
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
         * A null or true reply from activity_keypress consumes the key. A false reply to Back
         * finishes the activity, and false for any other key passes it on. For example, Back while
         * _dlist is hidden makes _activity_keypress cancel jobs, remove views and return false,
         * and the activity is then finished here.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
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
		// Stores the new intent, so getIntent returns it from now on.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout has not finished yet, and a mismatch with
        // mostCurrent means this instance has already been superseded. In both cases there is
        // nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (animalquery) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing(), which separates a real close from a pause such as a
        // rotation.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // mostCurrent stays null from here until the next onResume.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a destroyed instance is not finished a second time.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The resume event is posted rather than raised directly, so it runs after the current
        // lifecycle callbacks.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly. The resume event is dropped if, by the time it runs, no instance
      * is current or a different one has become current.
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
            BA.LogInfo("** Activity (animalquery) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The BA sees the full result, but the hook receives only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults ) {
		// One activity_permissionresult event is raised per permission. A grant result of 0 is
		// Android's PERMISSION_GRANTED, so two permissions with one granted give two events, one
		// true and one false.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			 processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
        
    }
    
	
	/**
	 * Raises the globals event, which runs _globals to build this instance's view and dataset
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * On the first create only, the four shared bitmaps are loaded from assets. The sub then lays out
 * the title bar, scroll form and pick list, initialises the datasets and date wheels, restores
 * dates and captions from the statics, and starts the downloads.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
_edtb.Initialize(File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(File.getDirAssets(),"edit_customer_p.png");
_spnb2.Initialize(File.getDirAssets(),"btn_cprice_n2.png");
_db.Initialize(File.getDirAssets(),"btn_date_n.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("输入查询条件"));
mostCurrent._pnbar.setVisible(Common.False);
mostCurrent._btnhavedup.Initialize(mostCurrent.activityBA,"btnHavedUp");
mostCurrent._btnhavedup.setTextColor(Colors.White);
mostCurrent._btnhavedup.setTextSize((float) (14));
mostCurrent._btnhavedup.setText(BA.ObjectToCharSequence("刷新"));
// Right-aligns the refresh button at x = 97%x − 65dip, 7dip from the top, with a size of 65×36dip.
// On a 360dip-wide screen it starts at about 284dip.
mostCurrent._pntitle.AddView((android.view.View)(mostCurrent._btnhavedup.getObject()),(int) (Common.PerXToCurrent((float) (97),mostCurrent.activityBA)-Common.DipToCurrent((int) (65))),Common.DipToCurrent((int) (7)),Common.DipToCurrent((int) (65)),Common.DipToCurrent((int) (36)));
mostCurrent._btnhavedup.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"havedup.png",mostCurrent._btnhavedup.getWidth(),mostCurrent._btnhavedup.getHeight()).getObject()));
mostCurrent._dc._initialize(processBA,"本周",DateTime.getNow());
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// The scroll view fills the screen below the 50dip title area, matching the height it was given in
// _globals.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))));
mostCurrent._sv.getPanel().LoadLayout("animalquerylayout",mostCurrent.activityBA);
// The inner panel is sized to the bottom of _btnclear plus 20dip, so the whole form can be
// scrolled into view.
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._btnclear.getTop()+mostCurrent._btnclear.getHeight()+Common.DipToCurrent((int) (20))));
mostCurrent._spnselectdate.AddAll(Common.ArrayToList(new String[]{"昨天","今天","本周","本旬","本月","本季","本年"}));
mostCurrent._edtselectbegind.SetBackgroundImageNew((android.graphics.Bitmap)(_db.getObject()));
mostCurrent._edtselectendd.SetBackgroundImageNew((android.graphics.Bitmap)(_db.getObject()));
mostCurrent._spnselectdate.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._edtquarantsn.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttrucksn.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtcustomername.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._btngoodsname.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btnyt.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._edtdoctor.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtcyr.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._btnsheng.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btnshi.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btnxian.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btnxiang.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btndsheng.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btndshi.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btndxian.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btndxiang.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._spnselectdate.setSelectedIndex((int) (4));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(Colors.White);
mostCurrent._dlist.setColor(Colors.White);
mostCurrent._dlist.setVisible(Common.False);
// _dlist covers exactly the same area as the scroll view and starts hidden. The pick buttons bring
// it to the front over the form.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))));
// The second argument is the event name each dataset was created with.
mostCurrent._shengdata._initialize(processBA,"ShengData",new String[]{""});
mostCurrent._shidata._initialize(processBA,"ShiData",new String[]{""});
mostCurrent._xiandata._initialize(processBA,"XianData",new String[]{""});
mostCurrent._xiangdata._initialize(processBA,"XiangData",new String[]{""});
mostCurrent._goodsdata._initialize(processBA,"GoodsData",new String[]{""});
mostCurrent._dshengdata._initialize(processBA,"dShengData",new String[]{""});
mostCurrent._dshidata._initialize(processBA,"dShiData",new String[]{""});
mostCurrent._dxiandata._initialize(processBA,"dXianData",new String[]{""});
mostCurrent._dxiangdata._initialize(processBA,"dXiangData",new String[]{""});
mostCurrent._ytdata._initialize(processBA,"YTData",new String[]{""});
mostCurrent._whldateb._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(List[]) (Common.Null),(float) (20),(int) (0),Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(List[]) (Common.Null),(float) (20),(int) (0),Common.True);
mostCurrent._spnselectdate.setSelectedIndex((int) (1));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
// An empty _begindate marks the first opening, and the range then comes from _dc. On later
// openings the range the user last searched with is restored into the two edits.
if (_begindate.equals("")) { 
_begindate = mostCurrent._dc._begindate;
_enddate = mostCurrent._dc._enddate;
 }else {
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(_begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(_enddate));
 };
// Each load starts an asynchronous job and shows the progress dialog. The lists are filled later,
// in _jobdone, and not before these calls return.
_loadsheng();
_loaddsheng();
_loadgoods();
if (_who.equals("QueryAnimalCPB") || _who.equals("QueryAnimalCPA")) { 
mostCurrent._btnyt.setEnabled(Common.False);
 }else {
_loadyt();
 };
// Lower levels are reloaded only for levels whose parent code survived from an earlier choice, so
// restored selections can still be changed without picking again from the top.
if ((_shengcode).equals("") == false) { 
_loadshi();};
if ((_shicode).equals("") == false) { 
_loadxian();};
if ((_xiancode).equals("") == false) { 
_loadxiang();};
if ((_dshengcode).equals("") == false) { 
_loaddshi();};
if ((_dshicode).equals("") == false) { 
_loaddxian();};
if ((_dxiancode).equals("") == false) { 
_loaddxiang();};
// Runs after the loads are queued and sets the button captions from the static values, or from the
// placeholders where those are empty.
_initinterface();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
 // back closes the open pick list first, otherwise leaves the activity
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(Common.False);
return Common.True;
 };
// Before leaving, the two named jobs are passed to _init._canelall and the views are removed.
// Returning false then lets runDirectly finish the activity.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnclear_click() throws Exception{
_clearinterface();
return "";
}
public static String  _btndsheng_click() throws Exception{
// The list shows each row's FNAME, and each row's FTREECODE comes back as _value in
// _dlist_itemclick, where it becomes _dshengcode.
mostCurrent._dshengdata._filllistview(mostCurrent._dlist,"FNAME","FTREECODE");
// The tag tells _dlist_itemclick which field and dataset the clicked row belongs to.
mostCurrent._dlist.setTag((Object)("dsheng"));
mostCurrent._dlist.setVisible(Common.True);
mostCurrent._dlist.BringToFront();
return "";
}
public static String  _btndshi_click() throws Exception{
// A dshi can be picked only once a dsheng is chosen, meaning the button shows neither empty text
// nor its placeholder caption.
if (mostCurrent._btndsheng.getText().equals("") || mostCurrent._btndsheng.getText().equals("到达省")) { 
mostCurrent._md._show("提示","请先选择到达省",Common.False);
 }else {
mostCurrent._dshidata._filllistview(mostCurrent._dlist,"FNAME","FTREECODE");
mostCurrent._dlist.setTag((Object)("dshi"));
mostCurrent._dlist.setVisible(Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
public static String  _btndxian_click() throws Exception{
if (mostCurrent._btndshi.getText().equals("") || mostCurrent._btndshi.getText().equals("到达市")) { 
mostCurrent._md._show("提示","请先选择到达市",Common.False);
 }else {
// Setting the tag before or after filling makes no difference, since it is read only when a row is
// clicked.
mostCurrent._dlist.setTag((Object)("dxian"));
mostCurrent._dxiandata._filllistview(mostCurrent._dlist,"FNAME","FTREECODE");
mostCurrent._dlist.setVisible(Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
public static String  _btndxiang_click() throws Exception{
if (mostCurrent._btndxian.getText().equals("")) { 
mostCurrent._md._show("提示","请先选择到达县",Common.False);
 }else {
mostCurrent._dlist.setTag((Object)("dxiang"));
mostCurrent._dxiangdata._filllistview(mostCurrent._dlist,"FNAME","FTREECODE");
mostCurrent._dlist.setVisible(Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
public static String  _btngoodsname_click() throws Exception{
// For goods the value column is FTREECODE, but _dlist_itemclick ignores _value for this tag and
// reads FName from the current row.
mostCurrent._goodsdata._filllistview(mostCurrent._dlist,"FNAME","FTREECODE");
mostCurrent._dlist.setTag((Object)("goods"));
mostCurrent._dlist.setVisible(Common.True);
mostCurrent._dlist.BringToFront();
return "";
}
public static String  _btnhavedup_click() throws Exception{
return "";
}
public static String  _btnreturn_click() throws Exception{
// Ends the form: the two named jobs are cancelled, all views are removed and the activity
// finishes. _btnselect_click also ends through this path.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _btnselect_click() throws Exception{
// Copies the form into the statics. A button still showing its placeholder caption maps to an
// empty value, while edit texts are copied verbatim.
_begindate = mostCurrent._edtselectbegind.getText();
_enddate = mostCurrent._edtselectendd.getText();
if ((mostCurrent._btnsheng.getText()).equals("启运省") == false) { 
_sheng = mostCurrent._btnsheng.getText();
 }else {
_sheng = "";
 };
if ((mostCurrent._btnshi.getText()).equals("启运市") == false) { 
_shi = mostCurrent._btnshi.getText();
 }else {
_shi = "";
 };
if ((mostCurrent._btnxian.getText()).equals("启运县") == false) { 
_xian = mostCurrent._btnxian.getText();
 }else {
_xian = "";
 };
if ((mostCurrent._btnxiang.getText()).equals("启运乡镇") == false) { 
_xiang = mostCurrent._btnxiang.getText();
 }else {
_xiang = "";
 };
if ((mostCurrent._btndsheng.getText()).equals("到达省") == false) { 
_dsheng = mostCurrent._btndsheng.getText();
 }else {
_dsheng = "";
 };
if ((mostCurrent._btndshi.getText()).equals("到达市") == false) { 
_dshi = mostCurrent._btndshi.getText();
 }else {
_dshi = "";
 };
if ((mostCurrent._btndxian.getText()).equals("到达县") == false) { 
_dxian = mostCurrent._btndxian.getText();
 }else {
_dxian = "";
 };
if ((mostCurrent._btndxiang.getText()).equals("到达乡镇") == false) { 
_dxiang = mostCurrent._btndxiang.getText();
 }else {
_dxiang = "";
 };
_quarantsn = mostCurrent._edtquarantsn.getText();
_trucksn = mostCurrent._edttrucksn.getText();
if ((mostCurrent._btngoodsname.getText()).equals("动物/产品名称") == false) { 
_goodsname = mostCurrent._btngoodsname.getText();
 }else {
_goodsname = "";
 };
if ((mostCurrent._btnyt.getText()).equals("用途") == false) { 
_yt = mostCurrent._btnyt.getText();
 }else {
_yt = "";
 };
_doctor = mostCurrent._edtdoctor.getText();
_cyr = mostCurrent._edtcyr.getText();
_customername = mostCurrent._edtcustomername.getText();
 // without a quarantine number the date range and place filters are required
if (_quarantsn.equals("")) { 
DateTime.setDateFormat("yyyy-MM-dd");
// Both ends are parsed as yyyy-MM-dd. An end date earlier than the begin date stops the query.
if (DateTime.DateParse(mostCurrent._edtselectbegind.getText())>DateTime.DateParse(mostCurrent._edtselectendd.getText())) { 
mostCurrent._md._show("错误啦","结束日期比开始日期早！",Common.False);
if (true) return "";
 };
// A span of more than 7 days is rejected. Day 1 to day 8 of a month gives 7 and passes, while day
// 1 to day 9 gives 8 and is refused.
if (dateutils._periodbetweenindays(mostCurrent.activityBA,DateTime.DateParse(mostCurrent._edtselectbegind.getText()),DateTime.DateParse(mostCurrent._edtselectendd.getText())).Days>7) { 
mostCurrent._md._show("错误啦","最多只能查询一周期间的数据！",Common.False);
if (true) return "";
 };
// Each of the three levels needs a value in either the plain set or the d set; xiang and dxiang
// are never required. For example, sheng chosen with dsheng empty passes the first check.
if (_sheng.equals("") && _dsheng.equals("")) { 
mostCurrent._md._show("错误啦","请选择启动省或到达省！",Common.False);
if (true) return "";
 };
if (_shi.equals("") && _dshi.equals("")) { 
mostCurrent._md._show("错误啦","请选择启动市或到达市！",Common.False);
if (true) return "";
 };
if (_xian.equals("") && _dxian.equals("")) { 
mostCurrent._md._show("错误啦","请选择启动县或到达县！",Common.False);
if (true) return "";
 };
 };
// switchObjectToInt returns the index of the matching name, or −1 when nothing matches.
// CallSubDelayed queues the named sub in that activity. An unmatched _who queues nothing, yet the
// form still closes.
switch (BA.switchObjectToInt(_who,"QueryAnimalDWB","QueryAnimalDWA","QueryAnimalCPB","QueryAnimalCPA")) {
case 0: {
Common.CallSubDelayed(processBA,(Object)(queryanimaldwb.getObject()),"LoadDWB");
 break; }
case 1: {
Common.CallSubDelayed(processBA,(Object)(queryanimaldwa.getObject()),"LoadDWA");
 break; }
case 2: {
Common.CallSubDelayed(processBA,(Object)(queryanimalcpb.getObject()),"LoadCPB");
 break; }
case 3: {
Common.CallSubDelayed(processBA,(Object)(queryanimalcpa.getObject()),"LoadCPA");
 break; }
}
;
// The query values stay in the static fields after this activity has finished.
_btnreturn_click();
return "";
}
public static String  _btnselectno_click() throws Exception{
return "";
}
public static String  _btnsheng_click() throws Exception{
mostCurrent._shengdata._filllistview(mostCurrent._dlist,"FNAME","FTREECODE");
mostCurrent._dlist.setTag((Object)("sheng"));
mostCurrent._dlist.setVisible(Common.True);
mostCurrent._dlist.BringToFront();
return "";
}
public static String  _btnshi_click() throws Exception{
if (mostCurrent._btnsheng.getText().equals("") || mostCurrent._btnsheng.getText().equals("启运省")) { 
mostCurrent._md._show("提示","请先选择启运省",Common.False);
 }else {
mostCurrent._shidata._filllistview(mostCurrent._dlist,"FNAME","FTREECODE");
mostCurrent._dlist.setTag((Object)("shi"));
mostCurrent._dlist.setVisible(Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
public static String  _btnxian_click() throws Exception{
if (mostCurrent._btnshi.getText().equals("") || mostCurrent._btnshi.getText().equals("启运市")) { 
mostCurrent._md._show("提示","请先选择启运市",Common.False);
 }else {
mostCurrent._dlist.setTag((Object)("xian"));
mostCurrent._xiandata._filllistview(mostCurrent._dlist,"FNAME","FTREECODE");
mostCurrent._dlist.setVisible(Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
public static String  _btnxiang_click() throws Exception{
if (mostCurrent._btnxian.getText().equals("")) { 
mostCurrent._md._show("提示","请先选择启运县",Common.False);
 }else {
mostCurrent._dlist.setTag((Object)("xiang"));
mostCurrent._xiangdata._filllistview(mostCurrent._dlist,"FNAME","FTREECODE");
mostCurrent._dlist.setVisible(Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
public static String  _btnyt_click() throws Exception{
mostCurrent._ytdata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setTag((Object)("yt"));
mostCurrent._dlist.setVisible(Common.True);
mostCurrent._dlist.BringToFront();
return "";
}
/**
 * Resets every value, code and caption so that _btnselect_click and _initinterface treat each
 * field as unset. Clearing the codes also stops activity_create from reloading lower levels on the
 * next opening.
 */
public static String  _clearinterface() throws Exception{
_sheng = "";
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence("启运省"));
_shengcode = "";
_shi = "";
mostCurrent._btnshi.setText(BA.ObjectToCharSequence("启运市"));
_shicode = "";
_xian = "";
mostCurrent._btnxian.setText(BA.ObjectToCharSequence("启运县"));
_xiancode = "";
_xiang = "";
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence("启运乡镇"));
_dsheng = "";
mostCurrent._btndsheng.setText(BA.ObjectToCharSequence("到达省"));
_dshengcode = "";
_dshi = "";
mostCurrent._btndshi.setText(BA.ObjectToCharSequence("到达市"));
_dshicode = "";
_dxian = "";
mostCurrent._btndxian.setText(BA.ObjectToCharSequence("到达县"));
_dxiancode = "";
_dxiang = "";
mostCurrent._btndxiang.setText(BA.ObjectToCharSequence("到达乡镇"));
mostCurrent._edtquarantsn.setText(BA.ObjectToCharSequence(""));
mostCurrent._edttrucksn.setText(BA.ObjectToCharSequence(""));
_quarantsn = "";
_trucksn = "";
_goodsname = "";
mostCurrent._btngoodsname.setText(BA.ObjectToCharSequence("动物/产品名称"));
_doctor = "";
mostCurrent._edtdoctor.setText(BA.ObjectToCharSequence(""));
_cyr = "";
mostCurrent._edtcyr.setText(BA.ObjectToCharSequence(""));
_customername = "";
mostCurrent._edtcustomername.setText(BA.ObjectToCharSequence(""));
mostCurrent._btnyt.setText(BA.ObjectToCharSequence("用途"));
return "";
}
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
// The tag set by the last pick button chooses the case. An unknown tag gives −1, and the list is
// just hidden.
switch (BA.switchObjectToInt(mostCurrent._dlist.getTag(),"goods","sheng","shi","xian","xiang","dsheng","dshi","dxian","dxiang","yt")) {
case 0: {
mostCurrent._goodsdata._moveto(_position);
mostCurrent._btngoodsname.setText(BA.ObjectToCharSequence(mostCurrent._goodsdata._getfield("FName")));
_goodsname = mostCurrent._btngoodsname.getText();
 break; }
case 1: {
// Picking a sheng invalidates the chosen shi and xian. Their values, codes and captions are reset,
// the shi list is emptied, and it is reloaded with the new code, which is the row's FTREECODE
// carried in _value.
mostCurrent._shengdata._moveto(_position);
_shengcode = BA.ObjectToString(_value);
_shi = "";
mostCurrent._btnshi.setText(BA.ObjectToCharSequence("启运市"));
_shicode = "";
_xian = "";
mostCurrent._btnxian.setText(BA.ObjectToCharSequence("启运县"));
_xiancode = "";
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(mostCurrent._shengdata._getfield("FNAME")));
_sheng = mostCurrent._btnsheng.getText();
mostCurrent._shidata._empty();
_loadshi();
 break; }
case 2: {
// Picking a shi resets the xian below it and reloads the xian list for the new code.
mostCurrent._shidata._moveto(_position);
_shicode = BA.ObjectToString(_value);
_xian = "";
mostCurrent._btnxian.setText(BA.ObjectToCharSequence("启运县"));
_xiancode = "";
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(mostCurrent._shidata._getfield("FNAME")));
_shi = mostCurrent._btnshi.getText();
mostCurrent._xiandata._empty();
_loadxian();
 break; }
case 3: {
// Picking a xian reloads the xiang list with the new _xiancode. A xiang has no code of its own, so
// nothing below it needs resetting.
mostCurrent._xiandata._moveto(_position);
_xiancode = BA.ObjectToString(_value);
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(mostCurrent._xiandata._getfield("FNAME")));
_xian = mostCurrent._btnxian.getText();
mostCurrent._xiangdata._empty();
_loadxiang();
 break; }
case 4: {
mostCurrent._xiangdata._moveto(_position);
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(mostCurrent._xiangdata._getfield("FNAME")));
_xiang = mostCurrent._btnxiang.getText();
 break; }
case 5: {
// Mirrors the sheng case for the d-prefixed chain: dshi and dxian are reset and the dshi list is
// reloaded.
mostCurrent._dshengdata._moveto(_position);
_dshengcode = BA.ObjectToString(_value);
_dshi = "";
mostCurrent._btndshi.setText(BA.ObjectToCharSequence("到达市"));
_dshicode = "";
_dxian = "";
mostCurrent._btndxian.setText(BA.ObjectToCharSequence("到达县"));
_dxiancode = "";
mostCurrent._btndsheng.setText(BA.ObjectToCharSequence(mostCurrent._dshengdata._getfield("FNAME")));
_dsheng = mostCurrent._btndsheng.getText();
mostCurrent._dshidata._empty();
_loaddshi();
 break; }
case 6: {
mostCurrent._dshidata._moveto(_position);
_dshicode = BA.ObjectToString(_value);
_dxian = "";
mostCurrent._btndxian.setText(BA.ObjectToCharSequence("到达县"));
_dxiancode = "";
mostCurrent._btndshi.setText(BA.ObjectToCharSequence(mostCurrent._dshidata._getfield("FNAME")));
_dshi = mostCurrent._btndshi.getText();
mostCurrent._dxiandata._empty();
_loaddxian();
 break; }
case 7: {
mostCurrent._dxiandata._moveto(_position);
_dxiancode = BA.ObjectToString(_value);
mostCurrent._btndxian.setText(BA.ObjectToCharSequence(mostCurrent._dxiandata._getfield("FNAME")));
_dxian = mostCurrent._btndxian.getText();
mostCurrent._dxiangdata._empty();
_loaddxiang();
 break; }
case 8: {
mostCurrent._dxiangdata._moveto(_position);
mostCurrent._btndxiang.setText(BA.ObjectToCharSequence(mostCurrent._dxiangdata._getfield("FNAME")));
_dxiang = mostCurrent._btndxiang.getText();
 break; }
case 9: {
// Only the caption is changed here; _yt is read back from that caption in _btnselect_click.
mostCurrent._ytdata._moveto(_position);
mostCurrent._btnyt.setText(BA.ObjectToCharSequence(mostCurrent._ytdata._getfield("FNAME")));
 break; }
}
;
// Hiding the list and sending it behind the scroll view returns the form to view.
mostCurrent._dlist.setVisible(Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
public static String  _edtselectbegind_click() throws Exception{
// A tap on either date edit opens its own wheel, which is bound to that edit.
_showbegindialog();
return "";
}
public static String  _edtselectendd_click() throws Exception{
_showenddialog();
return "";
}
/**
 * Creates fresh wrappers for this instance. It runs through the globals event before
 * activity_create, so these fields are never null when activity_create uses them.
 */
public static String  _globals() throws Exception{
mostCurrent._btnselectno = new ButtonWrapper();
mostCurrent._whldateb = new clswheel();
mostCurrent._whldatee = new clswheel();
mostCurrent._btnselect = new ButtonWrapper();
mostCurrent._edtselectbegind = new EditTextWrapper();
mostCurrent._edtselectendd = new EditTextWrapper();
_avoidap = Common.False;
mostCurrent._spnselectdate = new SpinnerWrapper();
mostCurrent._dc = new dateclass();
mostCurrent._btnreturn = new ButtonWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._pntitle = new PanelWrapper();
mostCurrent._pnbar = new PanelWrapper();
mostCurrent._sv = new ScrollViewWrapper();
// Height 100%y − 50dip leaves room for the title area above the scroll view.
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))));
mostCurrent._md = new personaldialogs();
mostCurrent._dlist = new ListViewWrapper();
mostCurrent._shidata = new dataset();
mostCurrent._xiandata = new dataset();
mostCurrent._shengdata = new dataset();
mostCurrent._goodsdata = new dataset();
mostCurrent._xiangdata = new dataset();
mostCurrent._dshidata = new dataset();
mostCurrent._dxiandata = new dataset();
mostCurrent._dshengdata = new dataset();
mostCurrent._dxiangdata = new dataset();
mostCurrent._ytdata = new dataset();
mostCurrent._btnhavedup = new ButtonWrapper();
mostCurrent._btnclear = new ButtonWrapper();
mostCurrent._edtquarantsn = new EditTextWrapper();
mostCurrent._edttrucksn = new EditTextWrapper();
mostCurrent._edtcustomername = new EditTextWrapper();
mostCurrent._btngoodsname = new ButtonWrapper();
mostCurrent._edtdoctor = new EditTextWrapper();
mostCurrent._edtcyr = new EditTextWrapper();
mostCurrent._btnsheng = new ButtonWrapper();
mostCurrent._btnshi = new ButtonWrapper();
mostCurrent._btnxian = new ButtonWrapper();
mostCurrent._btnxiang = new ButtonWrapper();
mostCurrent._btndsheng = new ButtonWrapper();
mostCurrent._btndshi = new ButtonWrapper();
mostCurrent._btndxian = new ButtonWrapper();
mostCurrent._btndxiang = new ButtonWrapper();
mostCurrent._btnyt = new ButtonWrapper();
return "";
}
/**
 * Each empty value restores the placeholder caption and, for levels that have one, clears the
 * matching code. A non-empty value is shown as the caption.
 */
public static String  _initinterface() throws Exception{
if (_sheng.equals("")) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence("启运省"));
_shengcode = "";
 }else {
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(_sheng));
 };
if (_shi.equals("")) { 
mostCurrent._btnshi.setText(BA.ObjectToCharSequence("启运市"));
_shicode = "";
 }else {
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(_shi));
 };
if (_xian.equals("")) { 
mostCurrent._btnxian.setText(BA.ObjectToCharSequence("启运县"));
_xiancode = "";
 }else {
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(_xian));
 };
if (_xiang.equals("")) { 
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence("启运乡镇"));
 }else {
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(_xiang));
 };
if (_dsheng.equals("")) { 
mostCurrent._btndsheng.setText(BA.ObjectToCharSequence("到达省"));
_dshengcode = "";
 }else {
mostCurrent._btndsheng.setText(BA.ObjectToCharSequence(_dsheng));
 };
if (_dshi.equals("")) { 
mostCurrent._btndshi.setText(BA.ObjectToCharSequence("到达市"));
_dshicode = "";
 }else {
mostCurrent._btndshi.setText(BA.ObjectToCharSequence(_dshi));
 };
if (_dxian.equals("")) { 
mostCurrent._btndxian.setText(BA.ObjectToCharSequence("到达县"));
_dxiancode = "";
 }else {
mostCurrent._btndxian.setText(BA.ObjectToCharSequence(_dxian));
 };
if (_dxiang.equals("")) { 
mostCurrent._btndxiang.setText(BA.ObjectToCharSequence("到达乡镇"));
 }else {
mostCurrent._btndxiang.setText(BA.ObjectToCharSequence(_dxiang));
 };
mostCurrent._edtquarantsn.setText(BA.ObjectToCharSequence(_quarantsn));
mostCurrent._edttrucksn.setText(BA.ObjectToCharSequence(_trucksn));
if (_goodsname.equals("")) { 
mostCurrent._btngoodsname.setText(BA.ObjectToCharSequence("动物/产品名称"));
_goodsname = "";
 }else {
mostCurrent._btngoodsname.setText(BA.ObjectToCharSequence(_goodsname));
 };
if (_yt.equals("")) { 
mostCurrent._btnyt.setText(BA.ObjectToCharSequence("用途"));
_yt = "";
 }else {
mostCurrent._btnyt.setText(BA.ObjectToCharSequence(_yt));
 };
mostCurrent._edtdoctor.setText(BA.ObjectToCharSequence(_doctor));
mostCurrent._edtcyr.setText(BA.ObjectToCharSequence(_cyr));
mostCurrent._edtcustomername.setText(BA.ObjectToCharSequence(_customername));
return "";
}
/**
 * The job name picks the dataset, and it must match exactly, case included, the name given in the
 * load sub. For example, "loaddShi" is index 4 and fills _dshidata. On success the dataset is
 * emptied and refilled from the response; on failure an error text goes to _md._show and the error
 * is logged.
 */
public static String  _jobdone(httpjob _job) throws Exception{
 try {
Common.Log(_job._jobname);
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"loadShi","loadXian","loadXiang","loadSheng","loaddShi","loaddXian","loaddXiang","loaddSheng","LoadGoods","LoadYT")) {
case 0: {
mostCurrent._shidata._empty();
mostCurrent._shidata._loadfromkbmmwjson(_job._getstring3());
 break; }
case 1: {
mostCurrent._xiandata._empty();
mostCurrent._xiandata._loadfromkbmmwjson(_job._getstring3());
 break; }
case 2: {
mostCurrent._xiangdata._empty();
mostCurrent._xiangdata._loadfromkbmmwjson(_job._getstring3());
 break; }
case 3: {
mostCurrent._shengdata._empty();
mostCurrent._shengdata._loadfromkbmmwjson(_job._getstring3());
 break; }
case 4: {
mostCurrent._dshidata._empty();
mostCurrent._dshidata._loadfromkbmmwjson(_job._getstring3());
 break; }
case 5: {
mostCurrent._dxiandata._empty();
mostCurrent._dxiandata._loadfromkbmmwjson(_job._getstring3());
 break; }
case 6: {
mostCurrent._dxiangdata._empty();
mostCurrent._dxiangdata._loadfromkbmmwjson(_job._getstring3());
 break; }
case 7: {
mostCurrent._dshengdata._empty();
mostCurrent._dshengdata._loadfromkbmmwjson(_job._getstring3());
 break; }
case 8: {
mostCurrent._goodsdata._empty();
mostCurrent._goodsdata._loadfromkbmmwjson(_job._getstring3());
 break; }
case 9: {
mostCurrent._ytdata._empty();
mostCurrent._ytdata._loadfromkbmmwjson(_job._getstring3());
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",Common.False);
Common.Log(_job._errormessage);
 };
// Each finished job is released and the progress dialog is hidden.
_job._release();
Common.ProgressDialogHide();
 } 
       catch (Exception e10) {
			// Any exception while handling the result releases the job, shows a toast, cancels the
			// named jobs and closes the form.
			processBA.setLastException(e10);
_job._release();
Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _loaddsheng() throws Exception{
// FAddressTreeCode=0 requests the top level. The URL matches _loadsheng, but the job name
// "loaddSheng" routes the result into _dshengdata. Only the relation id is URL-encoded.
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FAddressTreeCode=0&FReportClass=TAddressList&FFuncClass=AnimalQuery";
httpjob _job = new httpjob();
_job._initialize(processBA,"loaddSheng",getObject());
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
public static String  _loaddshi() throws Exception{
// The parent code is appended unencoded; dsheng code C requests the dshi entries under C.
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FAddressTreeCode="+_dshengcode+"&FReportClass=TAddressList&FFuncClass=AnimalQuery";
httpjob _job = new httpjob();
_job._initialize(processBA,"loaddShi",getObject());
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
public static String  _loaddxian() throws Exception{
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FAddressTreeCode="+_dshicode+"&FReportClass=TAddressList&FFuncClass=AnimalQuery";
httpjob _job = new httpjob();
_job._initialize(processBA,"loaddXian",getObject());
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
public static String  _loaddxiang() throws Exception{
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FAddressTreeCode="+_dxiancode+"&FReportClass=TAddressList&FFuncClass=AnimalQuery";
httpjob _job = new httpjob();
_job._initialize(processBA,"loaddXiang",getObject());
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
public static String  _loadgoods() throws Exception{
httpjob _job = new httpjob();
// An empty _goodstype sends FGoodsType with no value.
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FGoodsType="+_goodstype+"&FReportClass=TDJ_Goods&FFuncClass=AnimalQuery";
_job._initialize(processBA,"LoadGoods",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
public static String  _loadsheng() throws Exception{
// Same request as _loaddsheng, but the job name "loadSheng" sends the result to _shengdata.
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FAddressTreeCode=0&FReportClass=TAddressList&FFuncClass=AnimalQuery";
httpjob _job = new httpjob();
_job._initialize(processBA,"loadSheng",getObject());
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
public static String  _loadshi() throws Exception{
// Requests the shi entries under _shengcode.
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FAddressTreeCode="+_shengcode+"&FReportClass=TAddressList&FFuncClass=AnimalQuery";
httpjob _job = new httpjob();
_job._initialize(processBA,"loadShi",getObject());
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
public static String  _loadxian() throws Exception{
// Requests the xian entries under _shicode.
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FAddressTreeCode="+_shicode+"&FReportClass=TAddressList&FFuncClass=AnimalQuery";
httpjob _job = new httpjob();
_job._initialize(processBA,"loadXian",getObject());
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
public static String  _loadxiang() throws Exception{
// Requests the xiang entries under _xiancode.
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FAddressTreeCode="+_xiancode+"&FReportClass=TAddressList&FFuncClass=AnimalQuery";
httpjob _job = new httpjob();
_job._initialize(processBA,"loadXiang",getObject());
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
public static String  _loadyt() throws Exception{
httpjob _job = new httpjob();
// The YT request carries no tree code, only the relation id and the report and function classes.
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TDJ_QueryYT&FFuncClass=AnimalQuery";
_job._initialize(processBA,"LoadYT",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
/**
 * Gives every static its empty starting value and creates the four bitmap wrappers that
 * activity_create loads on the first run.
 */
public static String  _process_globals() throws Exception{
_spnb2 = new CanvasWrapper.BitmapWrapper();
_db = new CanvasWrapper.BitmapWrapper();
_edtb = new CanvasWrapper.BitmapWrapper();
_edtfb = new CanvasWrapper.BitmapWrapper();
_begindate = "";
_enddate = "";
_shengcode = "";
_shicode = "";
_xiancode = "";
_dshengcode = "";
_dshicode = "";
_dxiancode = "";
_sheng = "";
_shi = "";
_xian = "";
_xiang = "";
_dsheng = "";
_dshi = "";
_dxian = "";
_dxiang = "";
_quarantsn = "";
_trucksn = "";
_goodsname = "";
_doctor = "";
_cyr = "";
_customername = "";
_yt = "";
_goodstype = "";
_who = "";
return "";
}
public static String  _showbegindialog() throws Exception{
// Sets the process-wide DateTime format to yyyy-MM-dd, the format _btnselect_click parses the
// edits with, before opening the begin-date wheel on the edit's current text.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._whldateb._show((android.widget.EditText)(mostCurrent._edtselectbegind.getObject()),BA.ObjectToString(mostCurrent._edtselectbegind.getText()));
return "";
}
public static String  _showenddialog() throws Exception{
// Same as _showbegindialog, but for the end-date edit with its own wheel.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._whldatee._show((android.widget.EditText)(mostCurrent._edtselectendd.getObject()),BA.ObjectToCharSequence(mostCurrent._edtselectendd.getText()).toString());
return "";
}
public static String  _spnselectdate_itemclick(int _position,Object _value) throws Exception{
// The spinner's text goes to _dc._setdatename, and _dc's begin and end strings are then copied
// into the two date edits.
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
}
