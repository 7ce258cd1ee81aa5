/*
 * Collects one farm record on a form, checks that every field is filled, and posts it to a server
 * as a one-row dataset. onCreate builds a process-wide BA once and then polls with WaitForLayout
 * until the root layout has a size. afterFirstLayout then raises the globals and activity_create
 * events, which build the scroll form, a shared drop-down list and a hidden letter strip. Tapping
 * the farm button or the goods box starts an HTTP job; its reply arrives in _jobdone and fills the
 * drop-down, whose tag tells _dlist_itemclick which field a pick belongs to. Saving runs
 * _btnup_click, then _savebill, then the "savebill" branch of _jobdone, which clears the form,
 * asks nonganmain to reload and closes the screen. All static event handlers reach the live
 * widgets through mostCurrent.
 */
package dj.dralalia;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;

/**
 * An Android activity that hosts a B4A module. Every event sub below is static and reaches widgets
 * and helpers through mostCurrent, so those subs only work while an instance is current, between
 * onResume and onPause.
 */
public class nonganadd extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. WaitForLayout, afterFirstLayout and
	 * ResumeMessage compare against it, so work queued for an instance that is no longer current
	 * is dropped.
	 */
	public static nonganadd mostCurrent;
	/**
	 * Reset to false in every onCreate. WaitForLayout sets it to true just before calling
	 * afterFirstLayout, so any later posted poll returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Static, so it survives when the activity is recreated. It is true only for the first
	 * activity_create in the process, is passed as the firsttime argument, and is cleared right
	 * after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances. Events, hooks,
	 * the paused flag and activity results all go through it.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout builds it around this instance's layout. onResume relies
	 * on that null to tell whether create has finished yet.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call and read by onCreateOptionsMenu. If it is still null
     * there, no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * older instance, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
public static String _shicode = "";
public static String _xiancode = "";
public static String _xiangcode = "";
public static String _shengcode = "";
public static String _cuncode = "";
/**
 * Set to true in _globals and after an "OK" save reply, and set to false when the save reply is
 * not OK or the job fails.
 */
public static boolean _isup = false;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Region datasets. Each one is recreated and initialized in _globals with a table name and a
 * single empty key field.
 */
public dataset _shengdata = null;
public dataset _shidata = null;
public dataset _xiandata = null;
public dataset _xiangdata = null;
public dataset _cundata = null;
public HorizontalScrollViewWrapper _hsv = null;
public ButtonWrapper _btnreturn = null;
public LabelWrapper _lbltitle = null;
public ScrollViewWrapper _sclview = null;
/**
 * The five bitmaps are loaded from assets in _activity_create. _eb is the idle edit-box background
 * and _pb the focused one, _spnb is the drop-down look for the farm button and goods box, and _b
 * and _ab are the idle and pressed images of the letter strip.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pb = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _eb = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _spnb = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ab = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
public PanelWrapper _pnbar = null;
public EditTextWrapper _fstate = null;
public ButtonWrapper _btnup = null;
/**
 * The single row that _savebill fills and posts. It is initialized in _activity_create with a
 * table name and FID as the key, emptied before each save and emptied again after an OK reply.
 */
public dataset _nongandataset = null;
/**
 * A Button, not an EditText, so the edit-box loops never touch it. Its text is either a chosen
 * farm name or the placeholder text that _btnup_click tests for.
 */
public ButtonWrapper _fcorpname = null;
public EditTextWrapper _fmanager = null;
public EditTextWrapper _faddress = null;
public EditTextWrapper _fphone = null;
public EditTextWrapper _fgoodsname = null;
public EditTextWrapper _fmzcll = null;
public EditTextWrapper _fmzpzs = null;
public EditTextWrapper _fxzscs = null;
public EditTextWrapper _fyfzs = null;
public EditTextWrapper _fdate = null;
/**
 * One list view shared by the farm and goods pickers. Before loading, the caller sets its tag to
 * "fcorpname" or "fgoodsname", and _dlist_itemclick reads that tag to decide which fields to fill.
 */
public ListViewWrapper _dlist = null;
/**
 * Dialog helper used for every error and success message on this screen through _show(title, text,
 * flag).
 */
public personaldialogs _md = null;
/**
 * Date wheel that opens over the date box from both _edtevent_click and _edtevent_focuschanged.
 */
public clswheel _wd = null;
public IME _ime1 = null;
public LabelWrapper _lblpoint = null;
/**
 * The touch strip at the right edge. It is created and hidden in _activity_create, and
 * _pnlhdt_touch moves _pnlpoint and sets the text of _lblpoint as the finger moves along it.
 */
public PanelWrapper _pnlhdt = null;
public PanelWrapper _pnlpoint = null;
/**
 * Holds the farm rows from the LoadMyFarms reply. _dlist_itemclick locates the picked row here to
 * copy its name, manager, address and phone.
 */
public dataset _fcorpnamedata = null;
/**
 * Holds the goods rows from the LoadGoodsListurl reply, used only to fill the drop-down list.
 */
public dataset _goodsdata = null;
public ButtonWrapper _btnfrash = null;
public ButtonWrapper _btnback = null;
public dateutils _dateutils = null;
public main _main = null;
/**
 * The helper used here for the query service address, the relation id, URL encoding, new GUIDs and
 * cancelling named jobs.
 */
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
 * Finds the class named "<package>.main" by reflection and invokes its static
 * initializeProcessGlobals. Any reflection failure is rethrown unchecked, so create cannot go on
 * without that class.
 */
public static void initializeProcessGlobals() {
    // process globals live in the main module
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}public void onCreate(android.os.Bundle savedInstanceState) {
    // Runs once per new instance. It creates the process BA on first use, swaps in an empty
    // BALayout as the content view, and defers the B4A create event until that layout has been
    // measured.
    super.onCreate(savedInstanceState);
    // Set before anything else so WaitForLayout, which checks mostCurrent, finds this instance.
    mostCurrent = this;
	// Only the first instance in the process builds processBA, loads its handler subs and sets the
	// scale. Later instances reuse it and instead finish any older instance still held in
	// previousOne.
	if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.nonganadd");
		processBA.loadHtSubs(this.getClass());
        // The display density becomes the BALayout scale. At a density of 3.0, a value given as 10
        // dip is laid out as 30 px.
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
	}
	else if (previousOne != null) {
		Activity p = previousOne.get();
		// The p != this check keeps an instance from finishing itself when the weak reference
		// still points at it.
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (nonganadd).");
			p.finish();
		}
	}
    // Marked paused until afterFirstLayout clears the flag, so events raised during the gap are
    // treated as arriving while paused.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // includeTitle is a constant false, so the title bar is always dropped. requestFeature has to
    // come before setContentView or Android rejects it.
    if (!includeTitle) {
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    }
        
    // Clears the shared activity BA so nothing reaches the previous instance's BA before
    // afterFirstLayout publishes a new one.
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    // Reset so the new WaitForLayout is not stopped by a true value left over from an earlier
    // instance.
    afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // When startFromActivity returns true, the first layout poll is posted after 5 ms. When it
    // returns false, this method does not post the poll.
    if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		BA.handler.postDelayed(wl, 5);

}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then fixes the layout's size
	 * and runs afterFirstLayout exactly once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if a poll already completed or if no instance is current, for example because
			// the activity paused before its first layout.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet, so the poll is posted again
			// instead of continuing.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size, for example 1080 by 1920, into the layout params so
			// the root stays at that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance that was replaced while waiting for layout does nothing.
        if (this != mostCurrent)
			return;
		// The activity BA ties events and views to this layout. Other modules see it only through
		// the weak reference, so the reference does not keep a finished activity alive.
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.nonganadd");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this layout is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the SHELL event goes out only on the first create, while the CREATE event
        // and the reinitialized activity wrapper happen on every create.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.nonganadd", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, then the activity globals (_globals), because
        // _activity_create uses the widget wrappers that _globals constructs.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (nonganadd) Create, isFirst = " + isFirst + " **");
        // Raises _activity_create with the current isFirst value. isFirst is then cleared so a
        // recreated activity receives false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create event can pause or replace this instance, so currency is checked again before
		// resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (nonganadd) Resume **");
        // On this first pass the resume event is raised here rather than through ResumeMessage,
        // because onResume ran while activityBA was still null.
        processBA.raiseEvent(null, "activity_resume");
        // On SDK 11 and later, invalidateOptionsMenu is called through reflection so menu items
        // added during create appear. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects the menu items added by module code. The list is created on first use, and items
	 * are shown in the order they were added.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // If a home-click sub exists, the action bar's home button is enabled through
            // reflection. Failures, such as having no action bar, are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely. Otherwise, returning false when
        // no items were added keeps the menu from being shown.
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
                    // Only items marked addToBar are passed to setShowAsAction, and only on SDK 11
                    // or later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the B4A culture, so an item named "Save" raises
			// "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The id checked here is the one this code treats as the action bar home button, and it is
    // routed to the activity_actionbarhomeclick event.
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
    // The hook's result is ignored and the method always returns true, so the menu is always
    // allowed to show.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    // Lifecycle hooks are forwarded so attached libraries can react. This activity raises no B4A
    // event for start or stop.
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only if the module defines the sub, so screens that do not handle it
       // skip the event dispatch.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its event. The item's title is passed as the sender of
	 * "<name>_click".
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
     * Returns the class that HTTP jobs, dialogs, the date wheel and CallSubDelayed use as the
     * target for their callback events.
     */
    public static Class<?> getObject() {
		return nonganadd.class;
	}
    /**
     * Cached results of subExists, looked up on the first key event and reused for every key event
     * after that.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Hooks get the first chance at the key. On SDK 18 and later, Back is handled
        // asynchronously and consumed at once, while other keys reach activity_keypress
        // synchronously and fall through to Android only if it returns false.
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
	 * Runs activity_keypress. A null or true result counts as handled. A false result for Back
	 * finishes the activity, and a false result for any other key goes back to Android.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Tracing Back: with the list open, _activity_keypress hides it and returns true, so
			// nothing else happens. A second Back cancels jobs, removes views and returns false,
			// so finish() runs.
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
		// setIntent makes later getIntent calls return the newest intent instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		// Skips all work if create never completed or a newer instance is current. Otherwise it
		// raises activity_pause with the finishing flag, clears mostCurrent, and keeps a weak
		// reference when the activity is only going to the background.
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
		// Open message boxes are dismissed so none stays attached to a window that is pausing.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (nonganadd) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
		// Drops the reference so the next onCreate does not try to finish an instance that is
		// already gone.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		// mostCurrent is restored at once, but activity_resume is posted to run later, and only
		// when create has completed; otherwise afterFirstLayout raises it.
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
     * Holds the instance only weakly and drops the resume if a different instance became current
     * before the message ran.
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
            BA.LogInfo("** Activity (nonganadd) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);						
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to the BA, which routes them to whatever started the activity for a result.
		// The hook receives only the request code and the result code, not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which runs _globals and rebuilds every widget wrapper for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one event per permission. A result of 0 is reported as granted. For example, results
     * [0, -1] produce (p0, true) and then (p1, false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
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
 * Builds the screen in a fixed order: bitmaps, main layout, scroll form, bottom bar, dataset and
 * helpers, drop-down list, edit-box styling, then the letter strip. Later steps read widgets and
 * bitmaps that earlier steps created.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.EditTextWrapper _e = null;
// The bitmaps must be loaded before the edit-box loop below applies _eb and the farm and goods
// widgets receive _spnb.
mostCurrent._eb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
mostCurrent._pb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
mostCurrent._spnb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png");
mostCurrent._ab.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ahd.png");
mostCurrent._b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hd.png");
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("农安养殖信息录入"));
// The form's height is the screen height minus 120 dip. For a 1920 px screen at density 3 that is
// 1920 − 360 = 1560 px, placed 50 dip below the top.
mostCurrent._sclview.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sclview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
// The form layout is loaded into the scroll panel, and the panel is made as tall as the bottom of
// the date box plus 20 dip. For example, a top of 900 and a height of 120 at density 3 give 1080,
// so the last field can be scrolled into view.
mostCurrent._sclview.getPanel().LoadLayout("NonganAdd",mostCurrent.activityBA);
mostCurrent._sclview.getPanel().setHeight(mostCurrent._fdate.getTop()+mostCurrent._fdate.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
// A full-width horizontal scroller 60 dip tall is placed in the bottom bar, and the bar's buttons
// are loaded into it.
mostCurrent._hsv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),"hsv");
mostCurrent._pnbar.AddView((android.view.View)(mostCurrent._hsv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._hsv.getPanel().LoadLayout("barnonganaddbottom",mostCurrent.activityBA);
// Ties the save dataset to its table name with FID as the key, which _savebill depends on when it
// fills the row.
mostCurrent._nongandataset._initialize(processBA,"MY_HARMLESSMONTHAPPLY",new String[]{"FID"});
mostCurrent._wd._initialize(mostCurrent.activityBA,nonganadd.getObject(),mostCurrent._activity.getObject(),"日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// Sets the DateTime date format to yyyy-MM-dd from this point on.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,nonganadd.getObject());
// Registers for keyboard height changes, which arrive in _ime1_heightchanged.
mostCurrent._ime1.Initialize("ime1");
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
// The drop-down starts hidden, with white backgrounds, 16-point black text and fast scrolling. It
// is placed 50 dip from the top with a height of the screen minus 100 dip, and its events use the
// DList prefix.
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.setFastScrollEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
// Walks every view in the activity tree. Each EditText found receives the idle background, and the
// box is sized unless _e_isWide matches its tag.
final anywheresoftware.b4a.BA.IterableList views = mostCurrent._activity.GetAllViewsRecursive();
final int viewCount = views.getSize()
;int i = 0;
;
for (; i < viewCount;i++){
_v.setObject((android.view.View)(views.Get(i)));
if (_v.getObjectOrNull() instanceof android.widget.EditText) { 
_e = new anywheresoftware.b4a.objects.EditTextWrapper();
_e.setObject((android.widget.EditText)(_v.getObject()));
_e.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._eb.getObject()));
// every edit box except address, farm and manager gets the standard size
if (mostCurrent._e_isWide(_e)) { 
 }else {
// Standard box: 45% of the screen width, 40 dip tall, and text aligned left and vertically
// centred.
_e.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA));
_e.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_e.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
 };
// These three settings run once for each edit box the loop finds, always with the same values. At
// a width of 1080 px and density 3, the farm button is 648 px wide, the manager box starts 30 px
// to its right and is 324 px wide.
mostCurrent._faddress.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (93),mostCurrent.activityBA));
mostCurrent._fcorpname.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._fmanager.setLeft(mostCurrent._fcorpname.getLeft()+mostCurrent._fcorpname.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._fmanager.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
 };
 }
};
// Applied after the loop, so the goods box ends up with the drop-down bitmap instead of _eb.
mostCurrent._fcorpname.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._spnb.getObject()));
mostCurrent._fgoodsname.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._spnb.getObject()));
// The letter strip is 18 dip wide, placed 19 dip in from the right edge, with the same height as
// the drop-down. It starts hidden, and its touches arrive in _pnlhdt_touch under the pnlHDT
// prefix.
mostCurrent._pnlhdt.Initialize(mostCurrent.activityBA,"pnlHDT");
mostCurrent._pnlhdt.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._b.getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlhdt.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._pnlhdt.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * True when the tag is exactly one of the three wide-field names. The tag must be set, because
 * equals is called on it.
 */
private boolean _e_isWide(anywheresoftware.b4a.objects.EditTextWrapper _e) {
return _e.getTag().equals((Object)("faddress")) || _e.getTag().equals((Object)("fcorpname")) || _e.getTag().equals((Object)("fmanager"));
}
/**
 * Handles Back only. If the drop-down is open, it is closed and the key is consumed. Otherwise the
 * two named jobs are cancelled and the views removed, and returning false lets HandleKeyDelayed
 * finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
// the back key first closes the drop-down list
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
return true;
 };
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
public static String  _btnback_click() throws Exception{
// The reload request is queued with CallSubDelayed, so nonganmain runs LoadRecord once this
// activity has finished.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._nonganmain.getObject()),"LoadRecord");
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Empties every EditText in the tree and puts the farm button back to its placeholder. That is the
 * exact text _btnup_click rejects, so a farm must be chosen again before saving.
 */
public static String  _btnnull_click() throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _e = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
_e = new anywheresoftware.b4a.objects.EditTextWrapper();
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList views = mostCurrent._activity.GetAllViewsRecursive();
final int viewCount = views.getSize()
;int i = 0;
;
for (; i < viewCount;i++){
_v.setObject((android.view.View)(views.Get(i)));
if (_v.getObjectOrNull() instanceof android.widget.EditText) { 
_e.setObject((android.widget.EditText)(_v.getObject()));
_e.setText(BA.ObjectToCharSequence(""));
 };
 }
};
mostCurrent._fcorpname.setText(BA.ObjectToCharSequence("养殖场名称"));
return "";
}
public static String  _btnreturn_click() throws Exception{
// Closes the form without asking nonganmain to reload, unlike _btnback_click.
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Saving requires a chosen farm and a non-empty value in every EditText. The first empty box in
 * view-tree order gets focus and an error that names its hint, and the return stops the check
 * there. _savebill runs only when every box is filled.
 */
public static String  _btnup_click() throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _e = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
if (mostCurrent._fcorpname.getText().equals("养殖场名称")) { 
mostCurrent._md._show("错误","请您选择养殖场",anywheresoftware.b4a.keywords.Common.False);
 }else {
_e = new anywheresoftware.b4a.objects.EditTextWrapper();
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// every edit box must be filled in before saving
{
final anywheresoftware.b4a.BA.IterableList views = mostCurrent._activity.GetAllViewsRecursive();
final int viewCount = views.getSize()
;int i = 0;
;
for (; i < viewCount;i++){
_v.setObject((android.view.View)(views.Get(i)));
if (_v.getObjectOrNull() instanceof android.widget.EditText) { 
_e.setObject((android.widget.EditText)(_v.getObject()));
// For example, if only the phone and date boxes are empty, only whichever comes first in the tree
// is reported. The next tap on save reports the other one.
if (_e.getText().equals("")) { 
_e.RequestFocus();
mostCurrent._md._show("错误","请您填写"+_e.getHint(),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
 };
 }
};
_savebill();
 };
return "";
}
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
// Farm pick: moves to the clicked row, then locates the row whose FID equals the item's value. The
// copied fields are read from whichever row the dataset is on after that.
if (mostCurrent._dlist.getTag().equals((Object)("fcorpname"))) { 
mostCurrent._fcorpnamedata._moveto(_position);
mostCurrent._fcorpnamedata._locate(new String[]{"FID"},(Object[])(new String[]{BA.ObjectToString(_value)}));
mostCurrent._fcorpname.setText(BA.ObjectToCharSequence(mostCurrent._fcorpnamedata._getfield("Fname")));
mostCurrent._fmanager.setText(BA.ObjectToCharSequence(mostCurrent._fcorpnamedata._getfield("fmanager")));
// The address joins five fields with no separator. For example, "X", "Y", "Z", "W" and "V" become
// "XYZWV".
mostCurrent._faddress.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._fcorpnamedata._getfield("fshi"))+BA.ObjectToString(mostCurrent._fcorpnamedata._getfield("fxian"))+BA.ObjectToString(mostCurrent._fcorpnamedata._getfield("fxiang"))+BA.ObjectToString(mostCurrent._fcorpnamedata._getfield("fchun"))+BA.ObjectToString(mostCurrent._fcorpnamedata._getfield("fshe"))));
mostCurrent._fphone.setText(BA.ObjectToCharSequence(mostCurrent._fcorpnamedata._getfield("fphone")));
// After a pick, the list is emptied, sent behind the form and hidden, so the next open shows only
// freshly loaded rows.
mostCurrent._dlist.Clear();
mostCurrent._dlist.SendToBack();
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._dlist.getTag().equals((Object)("fgoodsname"))) { 
// Goods pick: the list was filled with FNAME as both the text and the value, so the value is the
// goods name itself.
mostCurrent._fgoodsname.setText(BA.ObjectToCharSequence(_value));
mostCurrent._dlist.Clear();
mostCurrent._dlist.SendToBack();
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * The sender is cast to an EditText, so only edit boxes may use the edtevent prefix. The date box
 * opens the wheel at its current text, and the goods box opens the list and starts a goods
 * request.
 */
public static String  _edtevent_click() throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _e = null;
_e = new anywheresoftware.b4a.objects.EditTextWrapper();
_e.setObject((android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_e.getTag().equals((Object)("fdate"))) { 
mostCurrent._wd._show((android.view.View)(mostCurrent._fdate.getObject()),mostCurrent._fdate.getText());
 };
if (_e.getTag().equals((Object)("fgoodsname"))) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
mostCurrent._dlist.setTag((Object)("fgoodsname"));
_loadcb();
 };
return "";
}
/**
 * Focus swaps the box's background between _pb and _eb. On gaining focus, the date and goods boxes
 * also open the same pickers as their click handler.
 */
public static String  _edtevent_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _e = null;
_e = new anywheresoftware.b4a.objects.EditTextWrapper();
_e.setObject((android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_hasfocus) { 
_e.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._pb.getObject()));
if (_e.getTag().equals((Object)("fdate"))) { 
mostCurrent._wd._show((android.view.View)(mostCurrent._fdate.getObject()),mostCurrent._fdate.getText());
 };
if (_e.getTag().equals((Object)("fgoodsname"))) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
mostCurrent._dlist.setTag((Object)("fgoodsname"));
_loadcb();
 };
 }else {
_e.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._eb.getObject()));
 };
return "";
}
/**
 * Button counterpart of _edtevent_click, used by the farm button. It opens the drop-down tagged
 * "fcorpname" and requests the farm list.
 */
public static String  _edtevent1_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _e = null;
_e = new anywheresoftware.b4a.objects.ButtonWrapper();
_e.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_e.getTag().equals((Object)("fcorpname"))) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
mostCurrent._dlist.setTag((Object)("fcorpname"));
_loadmyfarms();
 };
return "";
}
/**
 * Runs before _activity_create on every create. It builds fresh wrappers for every widget field so
 * the layout load can bind views to them, and it resets the region codes and datasets.
 */
public static String  _globals() throws Exception{
mostCurrent._shengdata = new dataset();
mostCurrent._shidata = new dataset();
mostCurrent._xiandata = new dataset();
mostCurrent._xiangdata = new dataset();
mostCurrent._cundata = new dataset();
mostCurrent._shicode = "";
mostCurrent._xiancode = "";
mostCurrent._xiangcode = "";
mostCurrent._shengcode = "";
mostCurrent._cuncode = "";
mostCurrent._shengdata._initialize(processBA,"ShengData",new String[]{""});
mostCurrent._shidata._initialize(processBA,"ShiData",new String[]{""});
mostCurrent._xiandata._initialize(processBA,"XianData",new String[]{""});
mostCurrent._xiangdata._initialize(processBA,"XiangData",new String[]{""});
mostCurrent._cundata._initialize(processBA,"cunData",new String[]{""});
mostCurrent._hsv = new HorizontalScrollViewWrapper();
mostCurrent._btnreturn = new ButtonWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._sclview = new ScrollViewWrapper();
mostCurrent._pb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._eb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._spnb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._ab = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._pnbar = new PanelWrapper();
mostCurrent._fstate = new EditTextWrapper();
mostCurrent._btnup = new ButtonWrapper();
mostCurrent._nongandataset = new dataset();
mostCurrent._fcorpname = new ButtonWrapper();
mostCurrent._fmanager = new EditTextWrapper();
mostCurrent._faddress = new EditTextWrapper();
mostCurrent._fphone = new EditTextWrapper();
mostCurrent._fgoodsname = new EditTextWrapper();
mostCurrent._fmzcll = new EditTextWrapper();
mostCurrent._fmzpzs = new EditTextWrapper();
mostCurrent._fxzscs = new EditTextWrapper();
mostCurrent._fyfzs = new EditTextWrapper();
mostCurrent._fdate = new EditTextWrapper();
mostCurrent._dlist = new ListViewWrapper();
mostCurrent._md = new personaldialogs();
mostCurrent._wd = new clswheel();
// _isup starts out true on every create.
_isup = true;
mostCurrent._ime1 = new IME();
mostCurrent._lblpoint = new LabelWrapper();
mostCurrent._pnlhdt = new PanelWrapper();
mostCurrent._pnlpoint = new PanelWrapper();
mostCurrent._fcorpnamedata = new dataset();
mostCurrent._goodsdata = new dataset();
mostCurrent._btnfrash = new ButtonWrapper();
mostCurrent._btnback = new ButtonWrapper();
return "";
}
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
// If the new height is larger than the old one, the form takes the screen height minus 100 dip.
// Otherwise it takes the new height minus 90 dip; for example, 1100 px at density 3 gives 1100 −
// 270 = 830 px.
if (_newheight>_oldheight) { 
mostCurrent._sclview.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
 }else {
mostCurrent._sclview.setHeight(_newheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
 };
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(mostCurrent._sclview.getHeight()));
return "";
}
/**
 * Callback for every HTTP job this class starts. The job name chooses the branch, and every path
 * releases the job, including any exception, which closes the screen.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.EditTextWrapper _e = null;
try { anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_job._success));
if (_job._success) { 
// Maps job names to 0, 1 and 2 in order. A name that matches none of them runs no branch but is
// still released.
switch (BA.switchObjectToInt(_job._jobname,"LoadGoodsListurl","LoadMyFarms","savebill")) {
case 0: {
// The dataset is initialized on the first reply and emptied on later ones, so each load replaces
// the list instead of appending to it.
if (mostCurrent._goodsdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._goodsdata._initialize(processBA,"goodsdata",new String[]{"FID"});};
mostCurrent._goodsdata._empty();
mostCurrent._goodsdata._loadfromkbmmwjson(_job._getstring());
// Goods rows are shown by FNAME with FNAME as the value, which is what the goods branch of
// _dlist_itemclick copies.
mostCurrent._goodsdata._filllistview(mostCurrent._dlist,"FNAME","FNAME");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 break; }
case 1: {
if (mostCurrent._fcorpnamedata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._fcorpnamedata._initialize(processBA,"fcorpnamedata",new String[]{"FID"});};
mostCurrent._fcorpnamedata._empty();
// The farm reply is read with _getstring3 rather than _getstring, and the rows are shown by FNAME
// with FCODE as each item's value.
mostCurrent._fcorpnamedata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._fcorpnamedata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.Log(_job._getstring());
// Only a body of exactly "OK" counts as saved. Any other body keeps the form and shows the job's
// error message.
if (_job._getstring().equals("OK")) { 
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._nongandataset._empty();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// On success, every EditText is emptied before the dialog appears and the screen closes.
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList views = mostCurrent._activity.GetAllViewsRecursive();
final int viewCount = views.getSize()
;int i = 0;
;
for (; i < viewCount;i++){
_v.setObject((android.view.View)(views.Get(i)));
if (_v.getObjectOrNull() instanceof android.widget.EditText) { 
_e = new anywheresoftware.b4a.objects.EditTextWrapper();
_e.setObject((android.widget.EditText)(_v.getObject()));
_e.setText(BA.ObjectToCharSequence(""));
 };
 }
};
mostCurrent._md._show("成功","提交成功",anywheresoftware.b4a.keywords.Common.False);
// nonganmain reloads after this activity finishes, so its list includes the new record.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._nonganmain.getObject()),"LoadRecord");
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 }else {
_isup = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._md._show("错误",_job._errormessage,anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
_job._release();
 }else {
// A failed request keeps the form as it is and hides the progress dialog that the request showed.
_isup = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._md._show("错误","提交失败",anywheresoftware.b4a.keywords.Common.False);
_job._release();
 };
 } 
       catch (Exception e) {
			// The exception is recorded on the BA, then the job is released, an error is shown and
			// the screen closes.
			processBA.setLastException(e);
_job._release();
mostCurrent._md._show("错误","无法连接网络",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Requests the goods list: the query address followed by "GetGoodsList?frelationid=", the
 * URL-encoded relation id and "&FgoodsType=01". The job name LoadGoodsListurl routes the reply to
 * the goods branch of _jobdone, which hides the progress dialog.
 */
public static String  _loadcb() throws Exception{
httpjob _j = null;
String _url = "";
_j = new httpjob();
// The relation id is encoded as UTF-8, so a character such as "&" in it cannot end the parameter
// early.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetGoodsList?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FgoodsType=01";
_j._initialize(processBA,"LoadGoodsListurl",nonganadd.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_j._download(_url);
return "";
}
/**
 * Requests the farm list with FReportClass=TMyFarms. The URL is logged, and the job name
 * LoadMyFarms routes the reply to the farm branch of _jobdone.
 */
public static String  _loadmyfarms() throws Exception{
String _url = "";
httpjob _job = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMyFarms";
anywheresoftware.b4a.keywords.Common.Log(_url);
_job = new httpjob();
_job._initialize(processBA,"LoadMyFarms",nonganadd.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中数据量大请等待..."));
_job._download(_url);
return "";
}
// index bar: the panel height is split into 26 bands, one per letter A-Z
public static String  _pnlhdt_touch(int _action,float _x,float _y) throws Exception{
// Action 0 shows and places the marker, 2 moves it while dragging, and 1 hides it and restores the
// idle strip image.
switch (_action) {
case 0: {
mostCurrent._lblpoint.BringToFront();
mostCurrent._pnlpoint.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlpoint.BringToFront();
mostCurrent._pnlhdt.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._ab.getObject()));
// Each band is height / 26. The first test splits the strip at band 13: larger y falls into the
// N–Z chain and smaller y into the A–M chain. Each letter's marker top is its band index times the
// band height plus the strip's top.
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*13) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*14) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*15) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*16) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*17) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*18) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*19) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*20) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*21) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*22) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*23) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*24) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*25) { 
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("Z"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*25+mostCurrent._pnlhdt.getTop()));
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("Y"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*24+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("X"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*23+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("W"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*22+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("V"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*21+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("U"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*20+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("T"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*19+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("S"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*18+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("R"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*17+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("Q"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*16+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("P"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*15+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("O"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*14+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("N"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*13+mostCurrent._pnlhdt.getTop()));
 };
 }else {
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*12) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*11) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*10) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*9) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*8) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*7) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*6) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*5) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*4) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*3) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*2) { 
// Trace with height 520 and y = 47: the band is 20, every "<" test down to 60 holds, and 47 < 40
// fails, so the letter is C. The marker top is then 40 plus the strip's top.
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26) { 
// Touches above the strip (y < 0) land here as A. Touches at or below its bottom pass every test
// in the upper chain and land on Z.
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("A"));
mostCurrent._pnlpoint.setTop(mostCurrent._pnlhdt.getTop());
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("B"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("C"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*2+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("D"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*3+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("E"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*4+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("F"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*5+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("G"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*6+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("H"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*7+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("I"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*8+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("J"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*9+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("K"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*10+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("L"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*11+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("M"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*12+mostCurrent._pnlhdt.getTop()));
 };
 };
// The label is made visible only on touch down. The move case only updates its text and position,
// relying on it still being visible from the down event.
mostCurrent._lblpoint.setVisible(anywheresoftware.b4a.keywords.Common.True);
break; }
case 1: {
// The marker and label are hidden and the label is sent to the back, so the strip looks idle
// again.
mostCurrent._pnlpoint.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlhdt.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._b.getObject()));
mostCurrent._lblpoint.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpoint.SendToBack();
break; }
case 2: {
// Same letter mapping as touch down, but it neither raises nor shows the marker, since touch down
// already did both.
mostCurrent._pnlhdt.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._ab.getObject()));
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*13) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*14) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*15) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*16) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*17) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*18) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*19) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*20) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*21) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*22) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*23) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*24) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/(double)26*25) { 
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("Z"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*25+mostCurrent._pnlhdt.getTop()));
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("Y"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*24+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("X"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*23+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("W"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*22+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("V"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*21+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("U"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*20+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("T"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*19+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("S"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*18+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("R"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*17+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("Q"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*16+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("P"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*15+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("O"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*14+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("N"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*13+mostCurrent._pnlhdt.getTop()));
 };
 }else {
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*12) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*11) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*10) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*9) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*8) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*7) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*6) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*5) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*4) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*3) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26*2) { 
if (_y<mostCurrent._pnlhdt.getHeight()/(double)26) { 
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("A"));
mostCurrent._pnlpoint.setTop(mostCurrent._pnlhdt.getTop());
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("B"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("C"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*2+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("D"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*3+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("E"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*4+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("F"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*5+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("G"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*6+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("H"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*7+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("I"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*8+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("J"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*9+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("K"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*10+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("L"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*11+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("M"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/(double)26*12+mostCurrent._pnlhdt.getTop()));
 };
 };
break; }
}
;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Puts the form into a single fresh row and posts it through jsonpostdata. This class is the
 * callback target, and the name "savebill" routes the reply to the save branch of _jobdone.
 */
public static String  _savebill() throws Exception{
jsonpostdata _js = null;
// Emptying first ensures the post carries only this row, even after an earlier failed attempt.
mostCurrent._nongandataset._empty();
mostCurrent._nongandataset._append();
// Each save gets a new GUID as its FID, so submitting the same form twice posts two separate rows.
mostCurrent._nongandataset._putfield("FID",mostCurrent._init._newguid(mostCurrent.activityBA));
// The bill code, the state "0" and the relation id below are fixed strings, not values taken from
// the form.
mostCurrent._nongandataset._putfield("FBILLCODE","971");
mostCurrent._nongandataset._putfield("FCORPNAME",mostCurrent._fcorpname.getText());
mostCurrent._nongandataset._putfield("FMANAGER",mostCurrent._fmanager.getText());
mostCurrent._nongandataset._putfield("FADDRESS",mostCurrent._faddress.getText());
mostCurrent._nongandataset._putfield("FPHONE",mostCurrent._fphone.getText());
mostCurrent._nongandataset._putfield("FGOODSNAME",mostCurrent._fgoodsname.getText());
mostCurrent._nongandataset._putfield("FMZCLL",mostCurrent._fmzcll.getText());
mostCurrent._nongandataset._putfield("FMZPZS",mostCurrent._fmzpzs.getText());
mostCurrent._nongandataset._putfield("FXZSCS",mostCurrent._fxzscs.getText());
mostCurrent._nongandataset._putfield("FYFZS",mostCurrent._fyfzs.getText());
mostCurrent._nongandataset._putfield("FDATE",mostCurrent._fdate.getText());
mostCurrent._nongandataset._putfield("FSTATE","0");
mostCurrent._nongandataset._putfield("FRELATIONID","0001");
_js = new jsonpostdata();
_js._initialize(processBA);
// The dataset is passed inside a one-element array, so the post always carries exactly one
// dataset.
_js._postdata(new dataset[]{mostCurrent._nongandataset},nonganadd.getObject(),"savebill");
// _jobdone hides this dialog when the reply arrives.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("提交处理中..."));
return "";
}
}
