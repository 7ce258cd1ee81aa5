/*
 * An Android screen that shows per-address totals of inbound registration checks, fetched from an
 * HTTP query service, and lets the user switch between animal and product registrations and change
 * the date range. The lifecycle methods create a process-wide BA and a per-activity BA, then poll
 * until the first layout has a size before they raise activity_create, the globals setup and
 * resume. _activity_create builds the views, sets the current-month range and calls
 * _executecustomerquery. The reply arrives in _jobdone, which fills the dataset and the static
 * per-row arrays; _loadreport then draws one panel per row plus a totals panel. Most state lives
 * in static fields and in the mostCurrent instance, so the event handlers only work while an
 * instance is current.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class checkreport2 extends Activity implements B4AActivity{
	/**
	 * The instance that is visible now. onCreate and onResume set it and onPause clears it, so the
	 * static event handlers reach views through it; other callbacks compare against it to ignore
	 * instances that are stale.
	 */
	public static checkreport2 mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width, so polls that are still queued stop after
	 * the first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has run in this process; it is passed as the firsttime
	 * flag, which loads the shared bitmaps only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event context, created by the first onCreate and reused by every later
	 * instance, so static fields and subs survive a rotation or a recreate.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to the layout; it stays null until afterFirstLayout, which is how
	 * onResume tells a recreate apart from a plain resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it so that only one copy of this screen is left alive.
     */
    public static WeakReference<Activity> previousOne;
    	/**
    	 * Caches whether an activity_keypress sub exists, so the lookup is done on the first key
    	 * press only; null means not yet checked.
    	 */
    	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public dateclass _dc = null;
/**
 * Report bitmaps shared by the whole process: _b backs pnlHDT, _pb backs pnlPoint, _lb backs
 * lblPoint, _tb is the header image of each data row and _hb the header image of the totals row.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ab = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _lb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _hb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spndate = null;
public personaldialogs _md = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblh = null;
/**
 * Last x position of a touch on the slider, used to turn each move event into a relative drag
 * distance.
 */
public static int _oldx = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnh = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public dataset _pdata = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpoint = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhdt = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpoint = null;
/**
 * Type of registration queried now; it goes into the request and its first four characters plus a
 * suffix become the title.
 */
public static String _checktype = "";
/**
 * Net trip count per data row (the trip columns minus FUnUseCC), indexed like the dataset rows;
 * _sl holds the same for quantity, and _bcc and _bsl hold the raw rejected values that were
 * subtracted.
 */
public static long[] _cc = null;
public static long[] _sl = null;
public static long[] _bcc = null;
public static long[] _bsl = null;
/**
 * Row chosen by tapping a panel, or -1 when none is chosen; _btndetail_click refuses to show
 * details while it is -1.
 */
public static int _jls = 0;
/**
 * Query range in yyyy-MM-dd text, sent as given in the URL; filled from the date helper or from
 * the two edit fields of the date panel.
 */
public static String _begindate = "";
public static String _enddate = "";
public static String _state = "";
public static String _isback = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnday = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselectno = null;
public clswheel _whldateb = null;
public clswheel _whldatee = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselect = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectbegind = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectendd = null;
/**
 * One-shot flag that suppresses the next focus-driven opening of the begin-date wheel; it is set
 * when the date panel is shown, because showing it can hand focus to the begin field.
 */
public static boolean _avoidap = false;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnselectdate = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
/**
 * Field names of the columns of the last reply; _displayl keeps their display names at the same
 * indexes, and the detail list pairs the two by index.
 */
public anywheresoftware.b4a.objects.collections.List _fieldl = null;
public anywheresoftware.b4a.objects.collections.List _displayl = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_bottom = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_t = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_zj = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_zj2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_bottom2 = null;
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
        mostCurrent = this;
		// Only the first instance in the process creates processBA and sets the device scale;
		// later instances reuse them.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.checkreport2");
			
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A paused instance that did not finish is closed here, so that a recreate does not
			// leave two copies of the screen.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (checkreport2).");
				p.finish();
			}
		}
        // The screen counts as paused until afterFirstLayout has raised activity_create and
        // resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to come before setContentView, or Android throws; the screen
        // therefore has no title bar.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the weak link to the old per-activity context, so nothing reaches the previous
        // instance's views during the wait for layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the helper returns true, the layout poll is posted here after 5 ms; otherwise wl is
        // left with the helper, which was given it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then fixes the layout's size and hands over
	 * to afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// The instance may have been paused before the layout happened; the poll then ends and
			// nothing is created.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so the views added later keep a
			// stable parent size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the per-activity context and the activity wrapper, then runs process globals,
	 * globals, activity_create and resume in that order, because each step uses fields the one
	 * before it set.
	 */
	private void afterFirstLayout() {
        // A newer instance may already be current; a stale one must not build views or raise
        // events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.checkreport2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from zero for every new screen.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised first and the wrapper is set up
        // again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.checkreport2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (checkreport2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can run long enough for another instance to take over; in that case no
		// resume is raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (checkreport2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt by reflection, so that items added
        // during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Collects menu items before the menu exists; onCreateOptionsMenu turns them into real items.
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When a hook handles the menu, the collected items are not added.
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
				        // On API 11 and above, items marked addToBar are placed in the action bar
				        // by reflection.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lowercased with the BA culture, so a click raises the lowercase name
			// plus _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item with this id raises activity_actionbarhomeclick and is consumed; every other item
    // goes to the default handling.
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
    // The hook may change the menu, but the menu is always shown, because true is returned.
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
       // The focus change is raised only when a handler exists, which saves the lookup of a sub
       // that is missing.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the menu item's click event with the item title as sender and consumes the click.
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
     * This class serves as the module reference passed to the date wheels, the dialogs and the
     * HTTP job, so their callbacks reach the static subs here.
     */
    public static Class<?> getObject() {
		return checkreport2.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is handled on a later message loop pass and is reported as
			// consumed at once, so the system never closes the screen on its own.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled in place; a false result falls through to the default key
				// handling.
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
		 * A null or true result from activity_keypress consumes the key; a false result on Back
		 * finishes the activity, so _activity_keypress returning false for Back ends the screen.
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
		// Stores the new intent, so that later getIntent calls see it and not the one that started
		// the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pausing before the first layout has created anything needs no events.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed so they do not outlive the window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (checkreport2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered; the next onCreate will finish it.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume later, but only if the same instance is still current when the
      * message runs; a pause or a newer instance in between drops it.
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
            BA.LogInfo("** Activity (checkreport2) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results from started activities go to the BA first, then to any hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and creates fresh view wrappers and state for
	 * this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, with true when its grant result
     * is 0, which is the granted value.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Runs the main class's process globals by reflection; a failure there is rethrown unchecked, so
 * the create stops.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Loads the shared bitmaps on the first run only, builds the slider, scroll view, overlays, detail
 * list and date panel, sets the range to the current month and starts the first query for animal
 * registrations.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The bitmaps are static, so later instances reuse the ones already loaded.
if (_firsttime) { 
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hd.png");
_ab.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ahd.png");
_lb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"xs.png");
_tb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/31.png");
_hb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/44.png");
_pb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"p.png");
 };
// The bar layout loaded into pnbar supplies lbltitle and btnreturn, whose wrappers _globals
// created.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._pnbar.LoadLayout("barXianSelectHarmless",mostCurrent.activityBA);
// Placeholder title; _executecustomerquery overwrites it from _checktype.
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("入境动物统计"));
// The animal/product slider: panel pnh holds label lblh, which the user drags between the two
// ends.
mostCurrent._pnh.Initialize(mostCurrent.activityBA,"pnh");
mostCurrent._lblh.Initialize(mostCurrent.activityBA,"lblh");
mostCurrent._lblh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblh.setTextSize((float) (12));
mostCurrent._lblh.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblh.setText(BA.ObjectToCharSequence("动物"));
// The slider sits 90dip from the right edge, 85dip wide and 30dip high; on a 360dip wide screen
// its left is 270dip.
mostCurrent._pntitle.AddView((android.view.View)(mostCurrent._pnh.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._pnh.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"slidebg.png",mostCurrent._pnh.getWidth(),mostCurrent._pnh.getHeight()).getObject()));
// The label starts at the left end, 50dip wide and as tall as the panel, which matches the animal
// type chosen below.
mostCurrent._pnh.AddView((android.view.View)(mostCurrent._lblh.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),mostCurrent._pnh.getHeight());
mostCurrent._lblh.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on.png",mostCurrent._lblh.getWidth(),mostCurrent._lblh.getHeight()).getObject()));
mostCurrent._pnh.BringToFront();
// The scroll view fills the area below the 50dip bar and stops 50dip above the bottom, so its
// height is 100%y minus 100dip.
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The inner panel takes the scroll view's width, which _loadreport uses as the width of each row
// panel.
mostCurrent._sv.getPanel().setWidth(mostCurrent._sv.getWidth());
mostCurrent._lblpoint.Initialize(mostCurrent.activityBA,"lblPoint");
mostCurrent._lblpoint.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblpoint.setTextSize((float) (35));
mostCurrent._lblpoint.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblpoint.SetBackgroundImageNew((android.graphics.Bitmap)(_lb.getObject()));
// lblPoint is a hidden 70 by 80 dip badge centred on the screen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblpoint.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._lblpoint.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlhdt.Initialize(mostCurrent.activityBA,"pnlHDT");
mostCurrent._pnlhdt.SetBackgroundImageNew((android.graphics.Bitmap)(_b.getObject()));
// pnlHDT is a hidden 18dip strip along the right edge below the bar, and pnlPoint, hidden as well,
// is a marker one twenty-sixth of that strip's height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlhdt.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._pnlhdt.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpoint.Initialize(mostCurrent.activityBA,"pnlPoint");
mostCurrent._pnlpoint.SetBackgroundImageNew((android.graphics.Bitmap)(_pb.getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlpoint.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)),(int) ((mostCurrent._pnlhdt.getHeight() / (double)26)));
mostCurrent._pnlpoint.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The detail list overlays the same area as the scroll view and stays hidden until a row's details
// are asked for.
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The date helper is set to the current month and gives the first query range.
mostCurrent._dc._initialize(processBA,"本月",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_begindate = mostCurrent._dc._begindate;
_enddate = mostCurrent._dc._enddate;
// The wheels and the date panel parse and show dates in this format, so it is set before they are
// created.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// Two date wheels, one for the begin field and one for the end field, each built with 3 wheels, no
// preset lists and text size 20.
mostCurrent._whldateb._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// Reset here, then set to true by _initselectdatewindow, so the first focus the begin field gets
// is ignored.
_avoidap = anywheresoftware.b4a.keywords.Common.False;
_initselectdatewindow();
mostCurrent._fieldl.Initialize();
mostCurrent._displayl.Initialize();
// The dialog helper shows the error and notice boxes used by the query and date code.
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
 // load the report data from the server
mostCurrent._checktype = "入境动物登记";
// With no network the query is skipped and only an error box is shown, leaving the report empty.
if (mostCurrent._init._checkconnection(mostCurrent.activityBA)) { 
_executecustomerquery();
 }else {
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Back first closes the detail list, then the date panel, each time consuming the key; with
 * neither open it cancels the two named jobs, clears the views and returns false, which lets
 * runDirectly finish the screen.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
anywheresoftware.b4a.phone.Phone _phone1 = null;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_phone1 = new anywheresoftware.b4a.phone.Phone();
_phone1.HideKeyboard(mostCurrent._activity);
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._pnday.getVisible()) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
// Keys other than Back are not consumed and go to the default handling.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Shows every column of the selected row in the detail list as display name, a full-width colon
 * and value, for example "    数量：12"; if no row has been tapped it shows a toast and nothing else.
 */
public static String  _btndetail_click() throws Exception{
int _i = 0;
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._pnday.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_jls!=-1) { 
// The dataset cursor is moved to the tapped row, so getfield reads that row's values.
mostCurrent._pdata._moveto(_jls);
mostCurrent._dlist.Clear();
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._fieldl.getSize()-1);
_i = (int) (0) ;
// Display names and field names are read from the same index, which relies on _jobdone filling
// both lists in the same column order.
for (;_i <= limit7 ;_i = _i + step7 ) {
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    "+BA.ObjectToString(mostCurrent._displayl.Get(_i))+"："+BA.ObjectToString(mostCurrent._pdata._getfield(BA.ObjectToString(mostCurrent._fieldl.Get(_i))))));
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
 * Hides the keyboard, cancels the two named jobs so their replies do not reach a closed screen,
 * then clears the views and finishes.
 */
public static String  _btnreturn_click() throws Exception{
anywheresoftware.b4a.phone.Phone _phone1 = null;
 // back to the main menu
_phone1 = new anywheresoftware.b4a.phone.Phone();
_phone1.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Rejects a range whose end date comes before its begin date; an equal begin and end is accepted
 * and queried as one day.
 */
public static String  _btnselect_click() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectbegind.getText())>anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectendd.getText())) { 
mostCurrent._md._show("错误啦","结束日期比开始日期早！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The edited texts are used exactly as typed in the request; the date panel is hidden only after
// the query has been started.
_begindate = mostCurrent._edtselectbegind.getText();
_enddate = mostCurrent._edtselectendd.getText();
_executecustomerquery();
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
 };
return "";
}
/**
 * Hides the detail list and shows the date panel, setting the flag first so the focus the begin
 * field gets does not pop up its wheel at once.
 */
public static String  _btnselect1_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnday.BringToFront();
return "";
}
/**
 * Closes the date panel without changing the range.
 */
public static String  _btnselectno_click() throws Exception{
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
/**
 * Tapping any detail line closes the list.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
public static String  _edtselectbegind_click() throws Exception{
_showbegindialog();
return "";
}
/**
 * Opens the begin wheel on gaining focus unless the one-shot flag is set; in that case the flag is
 * used up, so the next focus opens it.
 */
public static String  _edtselectbegind_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
if (_avoidap == anywheresoftware.b4a.keywords.Common.False) { 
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
 * The end field has no suppress flag, so every focus it gains opens its wheel.
 */
public static String  _edtselectendd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_showenddialog();
 };
return "";
}
/**
 * Builds the report request from _checktype and the current range and starts it under the job name
 * SALERREPORT1; the reply comes back in _jobdone, which also hides the progress dialog.
 */
public static String  _executecustomerquery() throws Exception{
httpjob _customerjob = null;
String _url = "";
// Any earlier selection is cleared, because the row indexes change with the new reply.
_jls = (int) (-1);
anywheresoftware.b4a.keywords.Common.Log(_checktype);
// The title is the first four characters of the type plus 统计; with "入境动物登记" it becomes "入境动物统计". A
// type shorter than four characters would throw here.
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_checktype.substring((int) (0),(int) (4))+"统计"));
_customerjob = new httpjob();
// The relation id and the type are URL-encoded as UTF-8; the dates are appended as they are, which
// works for the yyyy-MM-dd form.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+_begindate+"&FEndDate="+_enddate+"&FCheckType="+mostCurrent._init._strutils.EncodeUrl(_checktype,"UTF8")+"&FReportClass=TCRRecordAddressReport&FFuncClass=CheckReport2";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
anywheresoftware.b4a.keywords.Common.Log(_url);
// getObject makes this screen the callback target, so the finished job calls _jobdone here.
_customerjob._initialize(processBA,"SALERREPORT1",getObject());
_customerjob._download(_url);
return "";
}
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
_checktype = "";
// The per-row totals start with 100 slots, grown in _jobdone for larger replies, indexed by row number in _jobdone and
// _loadreport.
_cc = new long[(int) (100)];
_sl = new long[(int) (100)];
_bcc = new long[(int) (100)];
_bsl = new long[(int) (100)];
 // index of the currently selected row
_jls = -1;
_begindate = "";
_enddate = "";
_state = "";
_isback = "";
 // panel for choosing the query date range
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
 // views for the detail list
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
public static String  _initselectdatewindow() throws Exception{
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.Initialize(mostCurrent.activityBA,"PnDay");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnday.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (290)));
mostCurrent._pnday.LoadLayout("selectdatelayout",mostCurrent.activityBA);
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnselectdate.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtselectbegind.setTop((int) (mostCurrent._edtselectbegind.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))));
mostCurrent._edtselectendd.setTop((int) (mostCurrent._edtselectendd.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._edtselectbegind.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectbegind.getWidth(),mostCurrent._edtselectbegind.getHeight()).getObject()));
mostCurrent._edtselectendd.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectendd.getWidth(),mostCurrent._edtselectendd.getHeight()).getObject()));
mostCurrent._spnselectdate.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png",mostCurrent._spnselectdate.getWidth(),mostCurrent._spnselectdate.getHeight()).getObject()));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
/**
 * Handles the SALERREPORT1 reply: fills the dataset, rebuilds the field name lists, computes the
 * net trip and quantity per row, then draws the report or says there is no data. Any exception
 * releases the job, cancels the two named jobs and closes the screen.
 */
public static String  _jobdone(httpjob _job) throws Exception{
String[] _display = null;
String[] _field = null;
anywheresoftware.b4a.objects.collections.List _fields = null;
anywheresoftware.b4a.objects.collections.List _rows = null;
String[] _rowarr = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.objects.collections.Map _fieldmap = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
int _i = 0;
int _j = 0;
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
// Only SALERREPORT1 maps to case 0; a job with another name is just released and the dialog
// hidden.
switch (BA.switchObjectToInt(_job._jobname,"SALERREPORT1")) {
case 0: {
// The dataset is set up only once per instance and then emptied, so every reply replaces the
// previous rows.
if (mostCurrent._pdata.IsInitialized()) { 
 }else {
mostCurrent._pdata._initialize(processBA,"PData",new String[]{""});
 };
mostCurrent._pdata._empty();
// The same body is read twice: the dataset keeps the rows, while the JSON parser below reads
// definition.fields and data for the column metadata and the row count.
mostCurrent._pdata._loadfromkbmmwjson(_job._getstring3());
_fields = new anywheresoftware.b4a.objects.collections.List();
_rows = new anywheresoftware.b4a.objects.collections.List();
_rowarr = new String[(int) (0)];
java.util.Arrays.fill(_rowarr,"");
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_mp = new anywheresoftware.b4a.objects.collections.Map();
_fieldmap = new anywheresoftware.b4a.objects.collections.Map();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_job._getstring3());
_map1 = _parser.NextObject();
_mp.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_map1.Get((Object)("definition"))));
_fields.setObject((java.util.List)(_mp.Get((Object)("fields"))));
_rows.setObject((java.util.List)(_map1.Get((Object)("data"))));
// One display and one field slot per column, refilled for every row in the summing loop.
_display = new String[_fields.getSize()];
java.util.Arrays.fill(_display,"");
_field = new String[_fields.getSize()];
java.util.Arrays.fill(_field,"");
// Both lists are cleared before they are refilled, so they always match the latest reply's columns
// in order.
mostCurrent._fieldl.Clear();
mostCurrent._displayl.Clear();
{
final int step8 = 1;
final int limit8 = (int) (_fields.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_fieldmap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_fields.Get(_i)));
_display[_i] = BA.ObjectToString(_fieldmap.Get((Object)("displayName")));
_field[_i] = BA.ObjectToString(_fieldmap.Get((Object)("fieldName")));
mostCurrent._fieldl.Add((Object)(_field[_i]));
mostCurrent._displayl.Add((Object)(_display[_i]));
 }
};
{
final int step11 = 1;
// The arrays only ever grow: a reply of 150 rows makes them 150 long, and a later reply of 20 rows
// keeps that length, so the clearing loop below covers all 150 slots.
if (_rows.getSize()>_cc.length) { 
_cc = new long[_rows.getSize()];
_sl = new long[_rows.getSize()];
_bcc = new long[_rows.getSize()];
_bsl = new long[_rows.getSize()];
 };
final int limit11 = (int) (_cc.length-1);
_j = (int) (0) ;
// _cc and _sl are process-wide statics that are added into, so they must be zeroed before every
// response or the previous query's sums carry over. All allocated slots are
// cleared.
for (;_j <= limit11 ;_j = _j + step11 ) {
_cc[_j] = (long) (0);
_sl[_j] = (long) (0);
 }
};
 // per row: sum the trip and quantity columns, then subtract the rejected counts
{
final int step7 = 1;
final int limit7 = (int) (_rows.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
// The cursor moves to row i so getfield reads that row; the array index i is the same row number.
mostCurrent._pdata._moveto(_i);
{
final int step14 = 1;
final int limit14 = (int) (_fields.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit14 ;_j = _j + step14 ) {
_fieldmap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_fields.Get(_j)));
_display[_j] = BA.ObjectToString(_fieldmap.Get((Object)("displayName")));
_field[_j] = BA.ObjectToString(_fieldmap.Get((Object)("fieldName")));
// Matching is by substring of the display name, so every column whose name contains 车次 adds to the
// trip count and every one containing 数量 adds to the quantity, and a column can count toward both;
// empty values count as 0.
if (_display[_j].contains("车次")) { 
_cc[_i] = (long) (_cc[_i]+(mostCurrent._pdata._getfield(_field[_j]).equals("")?0L:BA.ObjectToLongNumber(mostCurrent._pdata._getfield(_field[_j]))));
 };
if (_display[_j].contains("数量")) { 
_sl[_i] = (long) (_sl[_i]+(mostCurrent._pdata._getfield(_field[_j]).equals("")?0L:BA.ObjectToLongNumber(mostCurrent._pdata._getfield(_field[_j]))));
 };
 }
};
// Example: trip columns of 3 and 4 and FUnUseCC of 2 give a net trip count of 7 minus 2, which is
// 5; quantity is handled the same way with FUnUseSL.
_bcc[_i] = (long) ((mostCurrent._pdata._getfield("FUnUseCC").equals("")?0L:BA.ObjectToLongNumber(mostCurrent._pdata._getfield("FUnUseCC"))));
_cc[_i] = (long) (_cc[_i]-_bcc[_i]);
_bsl[_i] = (long) ((mostCurrent._pdata._getfield("FUnUseSL").equals("")?0L:BA.ObjectToLongNumber(mostCurrent._pdata._getfield("FUnUseSL"))));
_sl[_i] = (long) (_sl[_i]-_bsl[_i]);
 }
};
// An empty reply clears the old rows from the scroll view and shows a notice, so results from the
// previous range are not left on screen.
if (mostCurrent._pdata._recordcount()>0) { 
_loadreport();
 }else {
mostCurrent._sv.getPanel().RemoveAllViews();
mostCurrent._md._show("提示","未查到任何数据!",anywheresoftware.b4a.keywords.Common.False);
 };
 }
break;
}
 }else {
// A failed download only shows a notice; the old report stays on screen.
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released and the progress dialog opened by _executecustomerquery is hidden on the
// paths that did not throw.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
} catch (Exception e) {
// Any failure while parsing or drawing ends the screen, as in the return button, after a toast.
processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
}
return "";
}
/**
 * Redraws the scroll view with one 76dip panel per dataset row, showing the address, net trips,
 * raw rejected trips, net quantity and raw rejected quantity, then a totals panel below them.
 */
public static String  _loadreport() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String[] _v = null;
int _y = 0;
long _s = 0L;
int _k = 0;
long _z = 0L;
long _z2 = 0L;
long _s2 = 0L;
// The four display strings: net trips, rejected trips, net quantity and rejected quantity.
_v = new String[(int) (4)];
java.util.Arrays.fill(_v,"");
mostCurrent._pnlhdt.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv.getPanel().RemoveAllViews();
// The inner height is reset to the visible height before the rows are added; each row then extends
// it.
mostCurrent._sv.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._pdata._merge();
mostCurrent._pdata._first();
{
final int step9 = 1;
final int limit9 = (int) (mostCurrent._pdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
mostCurrent._pdata._moveto(_i);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"P");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (200),(int) (200),(int) (200)));
// Row i sits at i times 76dip, so row 3 has its top at 228dip and all rows stack without gaps.
mostCurrent._sv.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),(int) (_i*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))),mostCurrent._sv.getPanel().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76)));
// After LoadLayout the item fields point at the views of the layout just loaded, so the texts set
// below land in this row's panel.
_p.LoadLayout("itemchecklayout2",mostCurrent.activityBA);
// The inner panel grows to the bottom of the newest row so the scroll view can reach every row.
mostCurrent._sv.getPanel().setHeight((int) (_p.getTop()+_p.getHeight()));
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_tb.getObject()));
mostCurrent._item_title.setText(BA.ObjectToCharSequence(mostCurrent._pdata._getfield("FAddress")));
_v[(int) (0)] = BA.NumberToString(_cc[_i]);
// The rejected figure is shown as the raw field text, with 0 for an empty value, while the trip
// figure comes from the net array.
_v[(int) (1)] = (mostCurrent._pdata._getfield("FUnUseCC").equals("")?"0":BA.ObjectToString(mostCurrent._pdata._getfield("FUnUseCC")));
mostCurrent._item_zj.setText(BA.ObjectToCharSequence("车次："+_v[(int) (0)]));
mostCurrent._item_zj2.setText(BA.ObjectToCharSequence("不合格："+_v[(int) (1)]));
_v[(int) (2)] = BA.NumberToString(_sl[_i]);
_v[(int) (3)] = (mostCurrent._pdata._getfield("FUnUseSL").equals("")?"0":BA.ObjectToString(mostCurrent._pdata._getfield("FUnUseSL")));
mostCurrent._item_bottom.setText(BA.ObjectToCharSequence("数量："+_v[(int) (2)]));
mostCurrent._item_bottom2.setText(BA.ObjectToCharSequence("不合格："+_v[(int) (3)]));
// The row index is stored as the tag, and _p_click reads it to set _jls.
_p.setTag((Object)(_i));
 }
};
 // totals row
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"P");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
// After the loop _i equals the row count, so the totals panel goes directly below the last row;
// with 5 rows its top is at 380dip.
mostCurrent._sv.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),(int) (_i*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))),mostCurrent._sv.getPanel().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76)));
_p.LoadLayout("itemchecklayout2",mostCurrent.activityBA);
mostCurrent._sv.getPanel().setHeight((int) (_p.getTop()+_p.getHeight()));
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_hb.getObject()));
mostCurrent._item_title.setText(BA.ObjectToCharSequence("合计"));
{
final int step21 = 1;
final int limit21 = (int) (mostCurrent._pdata._recordcount()-1);
_y = (int) (0) ;
// The total of the trips adds the net counts, so it already has the rejected trips taken off.
for (;_y <= limit21 ;_y = _y + step21 ) {
_s = _s+_cc[_y];
 }
};
_v[(int) (0)] = BA.NumberToString(_s);
{
final int step29 = 1;
final int limit29 = (int) (mostCurrent._pdata._recordcount()-1);
_k = (int) (0) ;
for (;_k <= limit29 ;_k = _k + step29 ) {
_z = _z+_bcc[_k];
 }
};
// _s is reused for the rejected trips total; the trip total is already kept as text in _v[0].
_s = _z;
_v[(int) (1)] = BA.NumberToString(_s);
mostCurrent._item_zj.setText(BA.ObjectToCharSequence("车次："+_v[(int) (0)]));
mostCurrent._item_zj2.setText(BA.ObjectToCharSequence("不合格："+_v[(int) (1)]));
{
final int step41 = 1;
final int limit41 = (int) (mostCurrent._pdata._recordcount()-1);
_y = (int) (0) ;
for (;_y <= limit41 ;_y = _y + step41 ) {
_s2 = _s2+_sl[_y];
 }
};
_v[(int) (2)] = BA.NumberToString(_s2);
{
final int step45 = 1;
final int limit45 = (int) (mostCurrent._pdata._recordcount()-1);
_k = (int) (0) ;
for (;_k <= limit45 ;_k = _k + step45 ) {
_z2 = _z2+_bsl[_k];
 }
};
// Same reuse for quantity: _s2 moves from the net quantity total to the rejected quantity total
// once _v[2] holds its text.
_s2 = _z2;
_v[(int) (3)] = BA.NumberToString(_s2);
mostCurrent._item_bottom.setText(BA.ObjectToCharSequence("数量："+_v[(int) (2)]));
mostCurrent._item_bottom2.setText(BA.ObjectToCharSequence("不合格："+_v[(int) (3)]));
// This tag lets _p_click tell the totals panel apart from the data rows.
_p.setTag((Object)("合计"));
return "";
}
/**
 * Marks a tapped data row as selected: stores its index in _jls, turns the data row panels white
 * and colours the tapped one light cyan. Tapping the totals panel does nothing.
 */
public static String  _p_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _pl = null;
int _i = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_pl = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_p.getTag().equals((Object)("合计"))) { 
// Returns before any colour change, so the current selection stays as it is.
if (true) return "";
 }else {
_jls = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_p.getTag()));
{
final int step37 = 1;
final int limit37 = (int) (mostCurrent._pdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit37 ;_i = _i + step37 ) {
// Only the first row-count children of the scroll panel are reset, which are the data rows; the
// totals panel after them keeps its blue.
_pl.setObject((android.view.ViewGroup)(mostCurrent._sv.getPanel().GetView(_i).getObject()));
_pl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }
};
 };
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (192),(int) (255),(int) (255)));
return "";
}
/**
 * Drag handler of the animal/product slider: 0 records where the touch went down, 2 moves the
 * label by the finger's travel within the panel, and 1 snaps the label to one end and reruns the
 * query for that type.
 */
public static String  _pnh_touch(int _action,float _x,float _y) throws Exception{
switch (_action) {
case 0:
_oldx = (int) (_x);
 break;
case 1:
// The label snaps to the end its centre is nearer to. With a panel 85 wide and a label 50 wide the
// threshold is 42.5 minus 25, which is 17.5; a left of 20 picks product and moves the label to 85
// minus 50 minus 1, which is 34.
if (mostCurrent._lblh.getLeft()>mostCurrent._pnh.getWidth()/(double)2-mostCurrent._lblh.getWidth()/(double)2) { 
mostCurrent._lblh.setText(BA.ObjectToCharSequence("产品"));
mostCurrent._lblh.setLeft((int) (mostCurrent._pnh.getWidth()-mostCurrent._lblh.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._checktype = "入境产品登记";
// Every release starts a new query, even when the side has not changed.
_executecustomerquery();
 }else {
mostCurrent._lblh.setText(BA.ObjectToCharSequence("动物"));
mostCurrent._lblh.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._checktype = "入境动物登记";
_executecustomerquery();
 };
 break;
case 2:
// Moves by the distance since the last event and not to the absolute x, so the label keeps its
// offset under the finger.
mostCurrent._lblh.setLeft((int) (mostCurrent._lblh.getLeft()+_x-_oldx));
_oldx = (int) (_x);
// The two checks keep the label inside the panel, 1dip from either end.
if (mostCurrent._lblh.getLeft()<1) { 
mostCurrent._lblh.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 };
if (mostCurrent._lblh.getLeft()>mostCurrent._pnh.getWidth()-mostCurrent._lblh.getWidth()) { 
mostCurrent._lblh.setLeft((int) (mostCurrent._pnh.getWidth()-mostCurrent._lblh.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
 break;
}
;
return "";
}
/**
 * Creates the wrappers of the static bitmaps once per process; _activity_create loads the images
 * into them on the first run.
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
/**
 * Opens the begin wheel on the begin field, starting from its current text; the chosen date is
 * written back into that field.
 */
public static String  _showbegindialog() throws Exception{
mostCurrent._whldateb._show(mostCurrent._edtselectbegind.getObject(),mostCurrent._edtselectbegind.getText());
return "";
}
public static String  _showenddialog() throws Exception{
mostCurrent._whldatee._show(mostCurrent._edtselectendd.getObject(),mostCurrent._edtselectendd.getText());
return "";
}
/**
 * A date spinner choice sets the helper's named range and queries it at once, without the date
 * panel.
 */
public static String  _spndate_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
_begindate = mostCurrent._dc._begindate;
_enddate = mostCurrent._dc._enddate;
_executecustomerquery();
return "";
}
}
