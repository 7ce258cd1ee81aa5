/*
 * Shows a scrolling list of items published under one column and opens the item the user taps. On
 * creation it loads layout "zcd" and sizes a ScrollView below the title panel. It then starts an
 * httpjob named "TargetFuncList"; _jobdone loads the reply into _targetdata, and _loadview builds
 * one 76dip row panel per record. Tapping a row runs _po_click, which finds the record by its
 * FCODE tag and, by FPublishTypeName, either fills fields on fwyd_text, fwyd_web, fwyd_bitmap or
 * fwyd_video and starts that activity, or downloads a document through a second job,
 * "loadFileurl". Android lifecycle callbacks are passed to the B4A runtime as events and hooks
 * through the shared processBA, and the static event subs reach the live instance through
 * mostCurrent.
 */
package dj.dralalia;

import android.app.Activity;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields are shared by every instance, so processBA, isFirst and the published-column
 * values outlive a recreated activity, while instance fields hold the views and module references
 * of one window.
 */
public class fwyd_list2 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so the static event subs, which all go
	 * through it, only act on the instance that is resumed or being created.
	 */
	public static fwyd_list2 mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured root layout; onCreate resets it so each new
	 * instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in the process has run; it is passed as the
	 * firsttime flag and then cleared, so one-time asset loading is not repeated.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once, by the first onCreate that finds it null, and reused by later instances for
	 * event dispatch, hooks and the paused flag.
	 */
	public static BA processBA;
	/**
	 * Created per instance in afterFirstLayout, so it is still null while the activity waits for
	 * its first layout; onResume depends on this.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it is null, onCreateOptionsMenu returns false and no
     * options menu is built.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate always requests a window without a title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that was paused without finishing, so the next onCreate can finish it; the
     * weak reference does not keep the old activity alive.
     */
    public static WeakReference<Activity> previousOne;
    
/**
 * Column name, used as the title text, in the empty-list message, and as the title handed to
 * fwyd_text; in this class it is only reset to empty, so any real value is assigned from outside.
 */
public static String _gnname = "";
/**
 * Put into the list query URL as it stands; as with _gnname, this class only resets it to empty.
 */
public static String _billid = "";
/**
 * Like _new_num, it is initialized from assets only when activity_create reports the first
 * creation, because process globals outlive the activity.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _backbitmap = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _new_num = null;
/**
 * The icon and font metrics from here down to _fonttopspace are zeroed in _globals and computed in
 * _initiconposition from the current screen width.
 */
public static int _iconleftspace = 0;
public static int _iconwidth = 0;
public static int _iconheight = 0;
public static int _iconrowspace = 0;
public static int _icontopspace = 0;
public static int _iconcolspace = 0;
public static int _fontheight = 0;
public static int _fontwidth = 0;
public static int _fonttopspace = 0;
/**
 * File name of the document being opened; _po_click sets it, and _downloadfile and the loadFileurl
 * branch of _jobdone use it as the file name in the external root directory.
 */
public static String _fid = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
/**
 * Holds the list records; _jobdone fills it, _loadview walks it, and _po_click locates rows in it
 * by FCODE.
 */
public dj.dralalia.dataset _targetdata = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_bottom = null;
/**
 * The _item_ fields are rebound to the newest row's views by each LoadLayout("itembacklayout")
 * call, so they only ever point at one row at a time.
 */
public anywheresoftware.b4a.objects.LabelWrapper _item_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_file = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_t = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title = null;
public b4a.example.dateutils _dateutils = null;
public dj.dralalia.main _main = null;
/**
 * Most helper calls go through _init: service addresses, the relation id, URL encoding, saving
 * streams, opening files and cancelling jobs.
 */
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
public dj.dralalia.checkreport3 _checkreport3 = null;
public dj.dralalia.pushmessageset _pushmessageset = null;
public dj.dralalia.tzreport _tzreport = null;
public dj.dralalia.addfile _addfile = null;

/**
 * Uses reflection to call the static initializeProcessGlobals of the main class in the same
 * package; any failure is rethrown unchecked, which aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Raises the "globals" event, which runs _globals and gives this instance fresh view wrappers
 * before activity_create uses them.
 */
private static void initializeGlobals() {
            processBA.raiseEvent2(null, true, "globals", false, (Object[])null);}
public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads the sub table for this
		// class and records the device density for layout scaling.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.fwyd_list2");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A later instance finishes the one kept in previousOne, unless that is this same
			// activity, so no older paused copy is left behind.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (fwyd_list2).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has run activity_create and calls
        // setActivityPaused(false).
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android requires window features to be requested before setContentView, so this has
        	// to come before the layout is set.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the previous instance's activity BA until afterFirstLayout stores a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // If the starter check returns true, the layout poll is posted here after 5 ms; otherwise
        // wl stays with startFromActivity, which received it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Checks every 5 ms until the root layout has a nonzero width, then copies the measured size
	 * into the layout params and runs afterFirstLayout exactly once per instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when layout is already done or when no instance is current, for example after
			// onPause cleared mostCurrent.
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
	private void afterFirstLayout() {
        // A poll that belongs to an instance that has since been replaced does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.fwyd_list2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before the new ActivityWrapper and layout create views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The SHELL and CREATE events are raised only when the runtime check reports shell mode,
        // and SHELL only on the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.fwyd_list2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals first, then _globals through initializeGlobals, then
        // activity_create, which expects _globals to have created _sv, _targetdata and the other
        // wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (fwyd_list2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event so every later instance receives firsttime = false.
		isFirst = false;
		// activity_create can lead to onPause, for example when it finishes the activity, and
		// onPause nulls mostCurrent; in that case resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (fwyd_list2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later it calls invalidateOptionsMenu through reflection, so menu items
        // added during activity_create get built.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
    }
	/**
	 * Collects menu items until onCreateOptionsMenu turns them into Android menu entries.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists, and reflection is used to do it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }   
        // When a hook handles menu creation, the menu built from menuItems is skipped.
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
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which is only applied to
				        // items marked addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased so they match the runtime's lowercase sub names; a click
			// then raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action bar home button, and it is routed to
    // activity_actionbarhomeclick.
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
    // Always returns true, so the menu is always shown, whatever the hook did.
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
       // The event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Passes the item title as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class as the module identity that httpjob._initialize and _md._initialize
     * receive, so callbacks such as _jobdone are delivered here.
     */
    public static Class<?> getObject() {
		return fwyd_list2.class;
	}
	/**
	 * Null means not checked yet; the existence of the sub is looked up once per instance and then
	 * cached.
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
            // On API 18 and later, Back is posted and reported as handled at once, so the key is
            // consumed whatever activity_keypress later returns.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				// Other keys run synchronously, so the sub's return value decides whether the key
				// falls through to the default handling.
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
		 * A null or true result means the sub handled the key. A false result for Back finishes
		 * the activity. For example, _activity_keypress calls _close on Back and returns false, so
		 * finish() also runs here.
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
			// Uses the same rule as key down: a null or true result from activity_keyup consumes
			// the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so a later getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns when paused before afterFirstLayout ran, since there is no activity wrapper or
        // activity BA to use yet.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message boxes before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (fwyd_list2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on, event subs, WaitForLayout and ResumeMessage ignore this paused instance.
        mostCurrent = null;
        // Only an instance that is still alive is remembered, so the next onCreate can finish it.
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
        	// activity_resume is posted rather than raised directly, so it runs after onResume has
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs, so a resume queued before a pause or a replacement is
     * dropped.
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
            BA.LogInfo("** Activity (fwyd_list2) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is passed to the runtime first; the hook then gets only the two codes, not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
		
        @Override
		public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
			// Raises one activity_permissionresult per permission; a grant result of 0 is
			// PERMISSION_GRANTED and becomes true.
			for (int i = 0;i < permissions.length;i++) {
				Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
				processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
			}
			
		}

/**
 * Builds the screen and starts the asynchronous list request; the rows appear only after _jobdone
 * receives the reply.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) {
_backbitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jybz.png");
_new_num.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"show_new.png");
 };
// Loading "zcd" binds the layout's views to their fields; the next lines rely on _pnl_bottom,
// _lbltitle and _pntitle coming from it.
mostCurrent._activity.LoadLayout("zcd",mostCurrent.activityBA);
mostCurrent._pnl_bottom.setVisible(anywheresoftware.b4a.keywords.Common.False);
_initiconposition();
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_gnname));
mostCurrent._targetdata._initialize(processBA,"Target",new String[]{"FID"});
// Replaces the 1000dip ScrollView from _globals with one whose height is the full screen minus the
// title panel; for example, 1920 px minus 150 px gives 1770 px.
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-mostCurrent._pntitle.getHeight()));
// The ScrollView is full width and starts right under the title panel, so the two do not overlap.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),(int) (mostCurrent._pntitle.getTop()+mostCurrent._pntitle.getHeight()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-mostCurrent._pntitle.getHeight()));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,fwyd_list2.getObject());
mostCurrent._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._init._hidesvbar(mostCurrent.activityBA,mostCurrent._sv);
// Only the relation id goes through EncodeUrl; for example, with _billid "12" the URL ends in
// "&FBillID=12&FReportClass=TDJ_PublishColumn&FFuncClass=FWYD_list".
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_billid+"&FReportClass=TDJ_PublishColumn&FFuncClass=FWYD_list";
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
anywheresoftware.b4a.keywords.Common.Log(_url);
// The job name "TargetFuncList" picks branch 0 in _jobdone.
_job._initialize(processBA,"TargetFuncList",fwyd_list2.getObject());
_job._download(_url);
return "";
}
/**
 * Back closes through _close; returning false then makes HandleKeyDelayed call finish() as well.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
_close();
 };
return false;
}
/**
 * Both pause and resume subs exist with empty bodies, so the lifecycle events have a target here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The return button closes the screen in the same way as the Back key.
 */
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
public static String  _close() throws Exception{
// Cancels the named jobs through _init, then removes every view before finishing.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Checks for a file named _fid in the external root before looking at the URL, so a file that is
 * already saved opens at once, even when the URL is empty.
 */
public static String  _downloadfile(String _url) throws Exception{
String _path = "";
dj.dralalia.httpjob _job = null;
_path = "";
_path = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal();
if (anywheresoftware.b4a.keywords.Common.File.Exists(_path,mostCurrent._fid)) { 
mostCurrent._init._viewinwps(mostCurrent.activityBA,mostCurrent._fid,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal());
 }else 
if (_url.equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("该内容没有附件可下载"),anywheresoftware.b4a.keywords.Common.False);
 }else {
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadFileurl",fwyd_list2.getObject());
_job._download(_url);
// The download result comes back in the loadFileurl branch of _jobdone.
anywheresoftware.b4a.keywords.Common.Log(_url);
// The progress dialog is hidden in _jobdone. On failure the error dialog is shown after hiding it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在打开..."));
 };
return "";
}
/**
 * Runs through the "globals" event on every new instance, giving it fresh wrappers; the 1000dip
 * ScrollView made here is replaced in _activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._b1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_iconleftspace = 0;
_iconwidth = 0;
_iconheight = 0;
_iconrowspace = 0;
_icontopspace = 0;
_iconcolspace = 0;
_fontheight = 0;
_fontwidth = 0;
_fonttopspace = 0;
mostCurrent._targetdata = new dj.dralalia.dataset();
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_bottom = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._fid = "";
mostCurrent._item_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_file = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_t = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._item_title = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Lays out three 20%x icons per row with equal gaps; on a 1080 px wide screen the icon is 216 px,
 * _iconleftspace is (1080-648)/6 = 72 and _iconrowspace is 144.
 */
public static String  _initiconposition() throws Exception{
_iconwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent(20,mostCurrent.activityBA);
_iconheight = anywheresoftware.b4a.keywords.Common.PerXToCurrent(20,mostCurrent.activityBA);
_iconleftspace = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-_iconwidth*3)/(double)6);
_iconrowspace = (int) (2*_iconleftspace);
_icontopspace = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
_iconcolspace = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
_fontheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
_fontwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent(33.3f,mostCurrent.activityBA);
_fonttopspace = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
return "";
}
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try { if (_job._success) { 
// Branches on the job name: 0 is the list request, 1 is the document download, and any other name
// does nothing apart from the release at the end.
switch (BA.switchObjectToInt(_job._jobname,"TargetFuncList","loadFileurl")) {
case 0: {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Emptying the dataset first means a repeated reply replaces the earlier records instead of adding
// to them.
mostCurrent._targetdata._empty();
mostCurrent._targetdata._loadfromkbmmwjson(_job._getstring3());
// With no records it shows a message and returns early; because that return skips the common
// release below, the job is released here first.
if (mostCurrent._targetdata._recordcount()==0) { 
mostCurrent._md._show("提示",_gnname+"尚未发布内容！",anywheresoftware.b4a.keywords.Common.False);
_job._release();
if (true) return "";
 };
_loadview();
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Uses _fid as it is when the reply arrives, so a tap on another document before then changes the
// name the stream is saved under.
mostCurrent._init._inputstreamtofile(mostCurrent.activityBA,(anywheresoftware.b4a.objects.streams.File.InputStreamWrapper)(_job._getinputstream()),mostCurrent._fid);
mostCurrent._init._viewinwps(mostCurrent.activityBA,mostCurrent._fid,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal());
 break; }
default: {
 break; }
}
 }else {
// On a failed job the progress dialog is hidden before the error message appears.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
_job._release();
 } 
       catch (Exception e) {
			// Any exception while handling the reply is recorded, the job is released and the
			// screen is closed.
			processBA.setLastException(e);
_job._release();
_close();
 };
return "";
}
/**
 * Rebuilds every row. Record i gets a panel at y = i * 76dip, with a width of 100%x plus 100dip;
 * at density 2.0, row 2 starts at 304 px. With zero records the loop body never runs, because the
 * limit is -1.
 */
public static String  _loadview() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _po = null;
String _pbcstr = "";
String _publishdate = "";
mostCurrent._sv.getPanel().RemoveAllViews();
// _first and then _moveto(i) position the dataset so that _getfield reads record i.
mostCurrent._targetdata._first();
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._targetdata._recordcount()-1);
for (int _i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
mostCurrent._targetdata._moveto(_i);
_po = new anywheresoftware.b4a.objects.PanelWrapper();
_po.Initialize(mostCurrent.activityBA,"PO");
_po.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The FCODE tag is how _po_click finds the record behind a tapped row.
_po.setTag(mostCurrent._targetdata._getfield("FCODE"));
mostCurrent._sv.getPanel().AddView((android.view.View)(_po.getObject()),(int) (0),(int) (_i*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76)));
// LoadLayout rebinds the _item_ fields to this row's views, so the setters that follow write into
// this row only.
_po.LoadLayout("itembacklayout",mostCurrent.activityBA);
mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,(android.widget.TextView)(mostCurrent._item_file.getObject()));
// The icon is "Mainmenu/<FPublishIcon>.png" from assets; if loading it throws, for example because
// the file is missing, Mainmenu/31.png is used instead.
try { mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Mainmenu/"+BA.ObjectToString(mostCurrent._targetdata._getfield("FPublishIcon"))+".png").getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Mainmenu/31.png").getObject()));
 };
_publishdate = BA.ObjectToString(mostCurrent._targetdata._getfield("FPublishDATE"));
_pbcstr = "";
// Keeps the first 10 characters. A shorter value makes substring throw, and the fallback then
// strips "T00:00:00.000"; for example, "abc" stays "abc".
try { _pbcstr = _publishdate.substring((int) (0),(int) (10));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_pbcstr = _publishdate.replace("T00:00:00.000","");
 };
mostCurrent._item_date.setText(BA.ObjectToCharSequence(_pbcstr));
mostCurrent._item_title.setText(BA.ObjectToCharSequence(mostCurrent._targetdata._getfield("FName")));
mostCurrent._item_file.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._targetdata._getfield("FPublishPerson"))+"  "+BA.ObjectToString(mostCurrent._targetdata._getfield("FPublishDept"))));
// The inner panel height is raised to the bottom of the newest row on every pass, so the scroll
// range covers all rows.
mostCurrent._sv.getPanel().setHeight((int) (_po.getTop()+_po.getHeight()));
 }
};
return "";
}
public static String  _po_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _po = null;
_po = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the tapped row panel; its tag holds the FCODE that _loadview stored.
_po.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// If no record matches the tag, nothing happens.
if (mostCurrent._targetdata._locate(new String[]{"FCODE"},new String[]{BA.ObjectToString(_po.getTag())})) { 
// The type name is compared with fixed literals in turn; a type that matches none of them does
// nothing.
if ((mostCurrent._targetdata._getfield("FPublishTypeName")).equals("无附件")) { 
mostCurrent._fwyd_text._name = BA.ObjectToString(mostCurrent._targetdata._getfield("FName"));
mostCurrent._fwyd_text._date = BA.ObjectToString(mostCurrent._targetdata._getfield("FPublishDATE"));
// Trims the date the same way as _loadview: the first 10 characters, or the replace fallback when
// the value is shorter.
try { mostCurrent._fwyd_text._date = mostCurrent._fwyd_text._date.substring((int) (0),(int) (10));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._fwyd_text._date = mostCurrent._fwyd_text._date.replace("T00:00:00.000","");
 };
mostCurrent._fwyd_text._deptname = BA.ObjectToString(mostCurrent._targetdata._getfield("FPublishDept"));
mostCurrent._fwyd_text._person = BA.ObjectToString(mostCurrent._targetdata._getfield("FPublishPerson"));
mostCurrent._fwyd_text._content = BA.ObjectToString(mostCurrent._targetdata._getfield("FPublishContent"));
mostCurrent._fwyd_text._tilte = _gnname;
// All fwyd_text fields are assigned before StartActivity is called.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._fwyd_text.getObject()));
 }else 
if ((mostCurrent._targetdata._getfield("FPublishTypeName")).equals("公文文档")) { 
// The saved file name is set before _downloadfile, which checks for it in the external root and
// later saves the download under it.
mostCurrent._fid = BA.ObjectToString(mostCurrent._targetdata._getfield("FPublishFileName"));
_downloadfile(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._targetdata._getfield("FUploadPath")));
 }else 
if ((mostCurrent._targetdata._getfield("FPublishTypeName")).equals("网页")) { 
// Web, image and video items all build their URL from the media service address followed by
// FUploadPath.
mostCurrent._fwyd_web._url = mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._targetdata._getfield("FUploadPath"));
mostCurrent._fwyd_web._name = BA.ObjectToString(mostCurrent._targetdata._getfield("FName"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._fwyd_web.getObject()));
 }else 
if ((mostCurrent._targetdata._getfield("FPublishTypeName")).equals("图片")) { 
mostCurrent._fwyd_bitmap._url = mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._targetdata._getfield("FUploadPath"));
mostCurrent._fwyd_bitmap._name = BA.ObjectToString(mostCurrent._targetdata._getfield("FName"));
// Only the image branch also passes the record's FID.
mostCurrent._fwyd_bitmap._fid = BA.ObjectToString(mostCurrent._targetdata._getfield("FID"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._fwyd_bitmap.getObject()));
 }else 
if ((mostCurrent._targetdata._getfield("FPublishTypeName")).equals("视频")) { 
mostCurrent._fwyd_video._url = mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._targetdata._getfield("FUploadPath"));
mostCurrent._fwyd_video._name = BA.ObjectToString(mostCurrent._targetdata._getfield("FName"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._fwyd_video.getObject()));
 }
;
 };
return "";
}
/**
 * Runs once per process: it clears the column values and creates the bitmap wrappers that
 * _activity_create later initializes from assets.
 */
public static String  _process_globals() throws Exception{
_gnname = "";
_billid = "";
_backbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_new_num = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
}
