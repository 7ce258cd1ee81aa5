/*
 * An Android screen, run on the B4A runtime (BA), that lists notice records fetched from a query
 * service, shows a tapped record's details, posts a read mark for unread ones, opens or downloads
 * an attachment, and deletes records. onCreate sets up the process-wide BA, and WaitForLayout
 * waits until the layout has a size before afterFirstLayout builds the per-activity BA.
 * afterFirstLayout then raises the "globals", "activity_create" and "activity_resume" events,
 * which reach the static underscore methods by name. _loadfilerecord and _loadupreadrecord start
 * an httpjob named loadRecordListurl, and _jobdone fills _recdata and builds one row panel per
 * record, tagged with its index. The static mostCurrent, the _row request size, the selected index
 * _recordsx and the tag on _addmore are shared between these methods and carry the screen's state
 * from one event to the next.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class noticeuprecord extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static event methods reach every
	 * view through it, and WaitForLayout, afterFirstLayout and ResumeMessage compare against it so
	 * that a stale instance does nothing.
	 */
	public static noticeuprecord mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the layout has been
	 * measured, so afterFirstLayout runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as the
	 * firsttime flag, so the asset bitmaps are loaded only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process, when it is still null, and reused across activity recreation;
	 * loadHtSubs lets it find this class's event methods by name.
	 */
	public static BA processBA;
    /**
     * Built only in afterFirstLayout, so it is null before the first layout; onResume relies on
     * that to skip its resume message on first create.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it is null, onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it still exists and is not the new instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide bitmap wrappers created in _process_globals and loaded from assets only when
     * activity_create runs with firsttime true; _tb becomes the background of _edittext1.
     */
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _eb = null;
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tb = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Rows of the most recent list response; each row panel's tag is its index here, and the detail,
 * download and delete actions move to that index before reading fields.
 */
public dj.dralalia.dataset _recdata = null;
/**
 * One-row dataset keyed on FID, refilled for each read mark posted from _itemp_click.
 */
public dj.dralalia.dataset _recitemdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndetail = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfind = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_down = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_file = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _recdetwin = null;
public dj.dralalia.jsonpostdata _p1 = null;
/**
 * Row count sent as FBeginRow. activity_create starts it at 10, each load-more tap adds 10, and
 * switching lists or a successful delete resets it to 10. _jobdone also uses it to restore the
 * scroll offset.
 */
public static int _row = 0;
/**
 * Label placed after the last row. Its tag holds the mode string set by whichever loader ran last,
 * and _addmore_click and _itemp_longclick branch on that tag.
 */
public anywheresoftware.b4a.objects.LabelWrapper _addmore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhavedup = null;
/**
 * Index of the selected record: -1 after _globals until a row is tapped or long-pressed.
 * _downloadfile and _deleteb_click move _recdata to it.
 */
public static int _recordsx = 0;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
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
     * Looked up once, on the first key event, and cached; null means the lookup has not happened
     * yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * The first instance in the process creates processBA and records the device density. A later
 * instance instead finishes the remembered previous one. The title feature is requested before
 * setContentView because Android rejects requestFeature after content has been set. Real setup is
 * deferred to WaitForLayout, since views cannot be placed by size until the layout has been
 * measured.
 */
@Override
 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.noticeuprecord");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (noticeuprecord).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Drops the shared activity BA reference until afterFirstLayout publishes the new one, so
		// no code reaches a dead instance's BA in between.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The runnable is handed to the starter helper, and it is posted here after 5 ms only when
        // that call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then runs afterFirstLayout once.
	 * It stops early if that already happened or if no instance is current, for example after
	 * onPause cleared mostCurrent.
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
			// Copies the measured size into the layout params before any views are added in
			// activity_create.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters. The activity BA and its wrapper must exist before any event is raised,
	 * and _globals must create the view wrappers before activity_create calls methods on them;
	 * those fields start out null, so calling them any earlier would fail. After activity_create,
	 * mostCurrent is checked again because another instance may have become current while that
	 * event ran.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.noticeuprecord");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the runtime's view id counter for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.noticeuprecord", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (noticeuprecord) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (noticeuprecord) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                // Called through reflection so the menu is rebuilt, which picks up items added by
                // addMenuItem during activity_create.
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * The hook may take over entirely. Otherwise each collected item is added with its icon, asked
	 * to appear in the action bar when addToBar is set, and wired to raise "<eventname>_click"
	 * with the event name lowercased.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when a handler exists for it; reflection
            // keeps this working without compile-time ActionBar references, and any failure is
            // just printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);            }
        } catch (Exception e) {
			e.printStackTrace();
		}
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
 /**
  * A click on the item with this fixed platform id raises activity_actionbarhomeclick and is
  * consumed; any other item goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Returns true after the hook so the menu is always shown.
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
    /**
     * The focus event is raised only when a handler for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event with the item title as the sender.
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
     * Passed as the callback target to httpjob, jsonpostdata and personaldialogs so that their
     * results (for example _jobdone) are raised on this class.
     */
    public static Class<?> getObject() {
		return noticeuprecord.class;
	}
    /**
     * The hook is tried first. When activity_keypress exists, a back press on API 18 or later is
     * posted and reported as consumed right away, so the handler runs after onKeyDown returns.
     * Other keys are handled synchronously and fall through to the default handling only when the
     * handler returns false.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true handler result consumes the key. A false result for back finishes the
		 * activity: for example, when the detail panel is hidden, _activity_keypress returns false
		 * and this calls finish(). A false result for any other key returns false.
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
    /**
     * Same pattern as onKeyDown for activity_keyup, without the delayed back handling; a null or
     * true result consumes the key.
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
	 * setIntent makes later getIntent() calls return this new intent and not the one that started
	 * the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing for an instance that never finished its layout or is no longer current.
     * Otherwise it dismisses message boxes and raises activity_pause with the finishing flag, then
     * clears mostCurrent. An instance that pauses without finishing is remembered so that the next
     * onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (noticeuprecord) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne so a destroyed instance is not finished again later.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    /**
     * On first create activityBA is still null and afterFirstLayout raises the resume itself. On
     * later resumes the event is posted so that it runs after the resume completes.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on first activity create
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
    /**
     * Holds the activity weakly and drops the resume event if another instance has become current
     * before it runs.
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
            BA.LogInfo("** Activity (noticeuprecord) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
    /**
     * The runtime handles the result first; the hook receives only the request and result codes,
     * not the data intent.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raising "globals" runs _globals, which creates this instance's view and dataset wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	/**
	 * Raises one activity_permissionresult event per permission, with true when its result code is
	 * 0, the value Android uses for a granted permission.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
	}
    /**
     * Calls main's initializer through reflection by package name; any failure is rethrown
     * unchecked and stops the activity setup.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Loads mainlayoutfile, which must bind the title, bar and panel fields used below. It then adds
 * the header button, a scroll view filling the area below a 50 dip header, and a hidden detail
 * panel covering the same area, and fires the first list request with _row at 10. The button's
 * left edge is 97%x minus 65 dip; on a 360-pixel-wide screen at density 1 that is 349 - 65 = 284
 * pixels.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
_eb.Initialize(File.getDirAssets(),"edit_customer_n.png");
_tb.Initialize(File.getDirAssets(),"default.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("最近接收上传"));
mostCurrent._pnbar.setVisible(false);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,noticeuprecord.getObject());
mostCurrent._btnhavedup.Initialize(mostCurrent.activityBA,"btnHavedUp");
mostCurrent._btnhavedup.setTextColor(Colors.White);
mostCurrent._btnhavedup.setTextSize((float) (14));
mostCurrent._btnhavedup.setText(BA.ObjectToCharSequence("已发"));
mostCurrent._pntitle.AddView((android.view.View)(mostCurrent._btnhavedup.getObject()),Common.PerXToCurrent((float) (97),mostCurrent.activityBA)-Common.DipToCurrent((int) (65)),Common.DipToCurrent((int) (7)),Common.DipToCurrent((int) (65)),Common.DipToCurrent((int) (36)));
// The button is added before this line so getWidth and getHeight return its set size, and the
// bitmap is sampled to that size.
mostCurrent._btnhavedup.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"havedup.png",mostCurrent._btnhavedup.getWidth(),mostCurrent._btnhavedup.getHeight()).getObject()));
mostCurrent._sv.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)));
mostCurrent._recdetwin.Initialize(mostCurrent.activityBA,"RecDetWin");
mostCurrent._recdetwin.setEnabled(false);
// Starts disabled and hidden; _itemp_click shows it and brings it to the front over the list.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._recdetwin.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)));
mostCurrent._recdetwin.LoadLayout("noticerecorddetailwordstylelayout",mostCurrent.activityBA);
mostCurrent._recdetwin.setVisible(false);
mostCurrent._edittext1.SetBackgroundImageNew((android.graphics.Bitmap)(_tb.getObject()));
// The arguments give the table name for the read-mark post and its key field FID.
mostCurrent._recitemdata._initialize(processBA,"dj_docsenddetail",new String[]{"FID"});
// The date format is process-wide; _itemp_click formats FACCESSDATE with it.
DateTime.setDateFormat("yyyy-MM-dd");
_row = (int) (10);
mostCurrent._addmore.Initialize(mostCurrent.activityBA,"AddMore");
mostCurrent._addmore.setText(BA.ObjectToCharSequence("加载更多"));
mostCurrent._addmore.setTextSize((float) (18));
mostCurrent._addmore.setTextColor(Colors.White);
mostCurrent._addmore.setGravity(Gravity.CENTER);
mostCurrent._addmore.setColor((int) (0xff1e90ff));
_loadfilerecord();
return "";
}
/**
 * Back with the detail panel visible only hides the panel and returns true. Otherwise it removes
 * all views and cancels the named init jobs, and the false return makes runDirectly finish the
 * activity. Keys other than back return false as well.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._recdetwin.getVisible()) { 
mostCurrent._recdetwin.setVisible(false);
return true;
 }else {
mostCurrent._activity.RemoveAllViews();
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 };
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
 * Asks for 10 more rows and then reloads the whole list of the mode stored in _addmore's tag, so
 * the second tap sends FBeginRow=30.
 */
public static String  _addmore_click() throws Exception{
_row = (int) (_row+10);
if ((mostCurrent._addmore.getTag()).equals((Object)("已发"))) { 
_loadupreadrecord();
 }else {
_loadfilerecord();
 };
return "";
}
/**
 * SendToBack puts the hidden panel behind the list again after BringToFront in _itemp_click.
 */
public static String  _btndetailok_click() throws Exception{
mostCurrent._recdetwin.setVisible(false);
mostCurrent._recdetwin.SendToBack();
return "";
}
public static String  _btndownload_click() throws Exception{
_downloadfile();
return "";
}
/**
 * Switches to the list loaded by _loadupreadrecord and starts it at 10 rows.
 */
public static String  _btnhavedup_click() throws Exception{
_row = (int) (10);
_loadupreadrecord();
return "";
}
/**
 * Hides the detail panel if it is open; otherwise cancels the named init jobs, clears the views
 * and finishes.
 */
public static String  _btnreturn_click() throws Exception{
if (mostCurrent._recdetwin.getVisible()) { 
mostCurrent._recdetwin.setVisible(false);
 }else {
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Deletes the record at _recordsx by sending its FID as FBillID. The reply arrives in _jobdone
 * under deleteRecordListurl, where a body of exactly "OK" reloads the list.
 */
public static String  _deleteb_click() throws Exception{
mostCurrent._recdata._moveto(_recordsx);
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+BA.ObjectToString(mostCurrent._recdata._getfield("FID"))+"&FReportClass=TDeleteIsSendWorkNotice&FFuncClass=NoticeUpRecord";
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在删除..."));
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"deleteRecordListurl",noticeuprecord.getObject());
_job._download(_url);
return "";
}
/**
 * There are three outcomes. An empty file name, or one that resolves outside the external root,
 * gives a toast. A file already on disk under that name is opened at once. Otherwise FUPLOADPATH
 * is appended to the media service address and downloaded as loadFileurl, and _jobdone writes it
 * under the same name. An empty upload path also gives the toast.
 */
public static String  _downloadfile() throws Exception{
mostCurrent._recdata._moveto(_recordsx);
if ((mostCurrent._recdata._getfield("FNOTICEFILENAME")).equals("") || !_isinsidedir(File.getDirRootExternal(),BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")))) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("该记录没有附件可下载"),false);
 }else {
if (File.Exists(File.getDirRootExternal(),BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")))) { 
mostCurrent._init._viewinwps(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")),File.getDirRootExternal());
 }else {
String _fuid = BA.ObjectToString(mostCurrent._recdata._getfield("FUPLOADPATH"));
if (_fuid.equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("该记录没有附件可下载"),false);
 }else {
String _url = mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+_fuid;
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadFileurl",noticeuprecord.getObject());
_job._download(_url);
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在下载文件..."));
 };
 };
 };
return "";
}
/**
 * Runs before activity_create on each create and gives the instance new wrappers. _row starts at 0
 * here and activity_create sets it to 10; _recordsx starts at -1 until a row is selected.
 */
public static String  _globals() throws Exception{
mostCurrent._recdata = new dj.dralalia.dataset();
mostCurrent._recitemdata = new dj.dralalia.dataset();
mostCurrent._btndetail = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfind = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._item_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_down = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_file = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._recdetwin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
_row = (int) (0);
mostCurrent._addmore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnhavedup = new anywheresoftware.b4a.objects.ButtonWrapper();
_recordsx = (int) (-1);
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
/**
 * The sender is the row panel, and its tag is the record index. The child at index 1 of the row's
 * loaded layout is recolored to mark the row as opened. The detail text joins the title,
 * department, sender, date and content fields, separated by blank lines, and the date loses a
 * trailing "T00:00:00.000" suffix.
 */
public static String  _itemp_click() throws Exception{
PanelWrapper _item = new PanelWrapper();
_item.setObject((android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
LabelWrapper _nbstcode_22 = new LabelWrapper();
_nbstcode_22.setObject((android.widget.TextView)(_item.GetView((int) (1)).getObject()));
_nbstcode_22.setTextColor(((int)0xff006400));
mostCurrent._recdetwin.setVisible(true);
mostCurrent._recdetwin.BringToFront();
mostCurrent._recdata._moveto((int) (BA.ObjectToNumber(_item.getTag())));
_recordsx = (int) (BA.ObjectToNumber(_item.getTag()));
String _date1 = BA.ObjectToString(mostCurrent._recdata._getfield("FDATE")).replace("T00:00:00.000","");
String _content = "标题："+BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICETITLE"))+BA.ObjectToString(Common.Chr(((int)10)))+BA.ObjectToString(Common.Chr(((int)10)))+"下发部门："+BA.ObjectToString(mostCurrent._recdata._getfield("FDEPTNAME"))+BA.ObjectToString(Common.Chr(((int)10)))+BA.ObjectToString(Common.Chr(((int)10)))+"下发人："+BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEPERSON"))+BA.ObjectToString(Common.Chr(((int)10)))+BA.ObjectToString(Common.Chr(((int)10)))+"下发日期："+_date1+BA.ObjectToString(Common.Chr(((int)10)))+BA.ObjectToString(Common.Chr(((int)10)))+"下发内容："+BA.ObjectToString(Common.Chr(((int)10)))+BA.ObjectToString(Common.Chr(((int)10)));
_content = _content+BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICECONTENT"));
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(_content));
// Mark an unread notice as read on the server
if ((mostCurrent._recdata._getfield("FSTATE")).equals("UNREAD")) { 
// The dataset is emptied first so that exactly one row is posted. The row carries the record's
// FID, a new FROWID, the user, the IMSI, the relation id and today's date. _p1 is initialized
// once, on first use, and reused after that.
mostCurrent._recitemdata._empty();
mostCurrent._recitemdata._append();
mostCurrent._recitemdata._putfield("FID",mostCurrent._recdata._getfield("FID"));
mostCurrent._recitemdata._putfield("FROWID",mostCurrent._init._newguid(mostCurrent.activityBA));
mostCurrent._recitemdata._putfield("FUSERNAME",mostCurrent._init._getusername(mostCurrent.activityBA));
mostCurrent._recitemdata._putfield("FACCESSDATE",DateTime.Date(DateTime.getNow()));
mostCurrent._recitemdata._putfield("FIMSI",mostCurrent._init._getimsi(mostCurrent.activityBA));
mostCurrent._recitemdata._putfield("FUserRelationID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
if (!mostCurrent._p1.IsInitialized()) { 
mostCurrent._p1._initialize(processBA);
 };
mostCurrent._p1._postdata(new dj.dralalia.dataset[]{mostCurrent._recitemdata},noticeuprecord.getObject(),"SaveBill");
 };
return "";
}
/**
 * Acts only while _addmore's tag is the value set by _loadupreadrecord. Rows are 100 dip wider
 * than the screen, and the pressed row is slid 100 dip left to show its far end. A second long
 * press slides it back. Before sliding, every row is reset, so at most one row is shifted at a
 * time.
 */
public static String  _itemp_longclick() throws Exception{
PanelWrapper _item = null;
int _countx = 0;
int _m = 0;
if ((mostCurrent._addmore.getTag()).equals((Object)("已发"))) { 
_item = new PanelWrapper();
_item.setObject((android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_recordsx = (int) (BA.ObjectToNumber(_item.getTag()));
// Slide the pressed item left after moving every other item back
if (_item.getLeft()!=-Common.DipToCurrent((int) (100))) { 
// Rows are added to the scroll panel before _addmore, so child indices 0 to recordcount-1 are
// exactly the row panels, and _addmore is never moved.
_countx = (int) (mostCurrent._recdata._recordcount()-1);
for (_m = 0; _m <= _countx; _m++) {
_repreviousitem(_m);
 }
_item.setLeft(-Common.DipToCurrent((int) (100)));
 }else {
_item.setLeft(Common.DipToCurrent((int) (0)));
 };
};
return "";
}
/**
 * Hides the progress dialog and dispatches on the job name. switchObjectToInt returns the position
 * of the matching name, or -1, which lands in the default case. A failed job shows a network error
 * dialog, and an exception releases the job, cancels the named init jobs and finishes the
 * activity.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
PanelWrapper _itemp = null;
int _m = 0;
try { 
Common.ProgressDialogHide();
Common.Log(_job._jobname);
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl","loadFileurl","deleteRecordListurl")) {
case 0: {
if (!mostCurrent._recdata.IsInitialized()) { 
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FDATE"});
 };
// The old rows and views are discarded before rebuilding. RemoveAllViews also detaches _addmore,
// which must have no parent before it is added again below.
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._sv.getPanel().RemoveAllViews();
if (mostCurrent._recdata._recordcount()>0) { 
final int limit = (int) (mostCurrent._recdata._recordcount()-1);
for (_m = 0; _m <= limit; _m++) {
mostCurrent._recdata._moveto(_m);
_itemp = new PanelWrapper();
// Each row is 75 dip high at top 76 dip × m, which leaves a 1 dip gap. Row m=2 starts at 152 dip.
// Loading itemfilelayout points the _item_* fields at this row's labels, so the settings below
// apply to the new row.
_itemp.Initialize(mostCurrent.activityBA,"ItemP");
_itemp.setColor(Colors.White);
_itemp.setTag((Object)(_m));
mostCurrent._sv.getPanel().AddView((android.view.View)(_itemp.getObject()),(int) (0),Common.DipToCurrent((int) (76))*_m,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+Common.DipToCurrent((int) (100)),Common.DipToCurrent((int) (75)));
_itemp.LoadLayout("itemfilelayout",mostCurrent.activityBA);
mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,(android.widget.TextView)(mostCurrent._item_file.getObject()));
String _datetime = BA.ObjectToString(mostCurrent._recdata._getfield("FDate")).replace("T00:00:00.000","");
mostCurrent._item_date.setText(BA.ObjectToCharSequence(_datetime));
// Unread rows get a red title; this exact-match test is case-sensitive.
if ((mostCurrent._recdata._getfield("FState")).equals("UNREAD")) { 
mostCurrent._item_title.setTextColor(Colors.Red);
 };
mostCurrent._item_title.setText(BA.ObjectToCharSequence(mostCurrent._recdata._getfield("FNOTICETITLE")));
mostCurrent._item_file.setText(BA.ObjectToCharSequence(mostCurrent._recdata._getfield("FNOTICEFILENAME")));
mostCurrent._item_down.setTag((Object)(_m));
BA.ObjectToString(mostCurrent._recdata._getfield("FUPLOADPATH"));
mostCurrent._item_down.setVisible(false);
 }
// _itemp is the last row here, so _addmore sits 1 dip under it. With 3 rows, the last row spans
// 152 to 227 dip, _addmore starts at 228 dip and the panel height becomes 278 dip. With no
// records, neither _addmore nor a panel height is set.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._addmore.getObject()),(int) (0),_itemp.getHeight()+_itemp.getTop()+Common.DipToCurrent((int) (1)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
mostCurrent._sv.getPanel().setHeight(mostCurrent._addmore.getTop()+mostCurrent._addmore.getHeight());
mostCurrent._sv.setColor(Colors.DarkGray);
// Scrolls to the first of the newest 10 rows. For example, _row=20 scrolls to 10×76 = 760 dip, and
// _row=10 scrolls to the top.
mostCurrent._sv.setScrollPosition((int) ((_row-10)*Common.DipToCurrent((int) (76))));
 };
Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),false);
 break; }
case 1: {
// The file name of the current record is checked again with _isinsidedir before the stream is
// written to disk, and then the file is opened.
if (_isinsidedir(File.getDirRootExternal(),BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")))) { 
mostCurrent._init._inputstreamtofile(mostCurrent.activityBA,_job._getinputstream(),BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")));
Common.ToastMessageShow(BA.ObjectToCharSequence("文件已下载."),false);
mostCurrent._init._viewinwps(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")),File.getDirRootExternal());
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("该记录没有附件可下载"),false);
 };
 break; }
case 2: {
Common.Log(_job._getstring());
// Only a body of exactly "OK" counts as success; the sent list then reloads from 10 rows.
if ((_job._getstring()).equals("OK")) { 
_row = (int) (10);
_loadupreadrecord();
Common.ToastMessageShow(BA.ObjectToCharSequence("删除成功."),true);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("删除失败，请重试."),false);
 };
 break; }
default:
 break;
}
;
 }else {
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",false);
 };
// The job is released here when no exception was thrown. The catch path also releases it, then
// cancels the named init jobs, clears the screen and finishes the activity.
_job._release();
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
_job._release();
Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),false);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Sets the mode tag and title, then requests rows up to _row. This request includes the IMSI,
 * which is not URL-encoded, while the relation id is encoded as UTF-8. It shares the job name
 * loadRecordListurl, so _jobdone renders both lists through the same branch.
 */
public static String  _loadfilerecord() throws Exception{
mostCurrent._addmore.setTag((Object)("接收"));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("最近接收上传"));
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FIMSI="+mostCurrent._init._getimsi(mostCurrent.activityBA)+"&FBeginRow="+BA.NumberToString(_row)+"&FCheckType=上传&FReportClass=TTestShowAllWorkNotice&FFuncClass=NoticeUpRecord";
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadRecordListurl",noticeuprecord.getObject());
_job._download(_url);
return "";
}
/**
 * Switching to the sent list resets paging to 10, and this routine clears the rows at once. _loadfilerecord
 * keeps _row and clears the rows only when the response arrives.
 */
public static String  _loadupreadrecord() throws Exception{
mostCurrent._sv.getPanel().RemoveAllViews();
mostCurrent._addmore.setTag((Object)("已发"));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("已发上传"));
// Unlike the request in _loadfilerecord, this one carries no FIMSI parameter and uses another
// report class.
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginRow="+BA.NumberToString(_row)+"&FCheckType=上传&FReportClass=TIsSendWorkNotice&FFuncClass=NoticeUpRecord";
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadRecordListurl",noticeuprecord.getObject());
_job._download(_url);
return "";
}
/**
 * Returns true only when the canonical path of the name lies below the canonical directory plus a
 * separator. For example, with dir "/storage/x", "a/b.doc" resolves to "/storage/x/a/b.doc", which
 * is accepted. "../b.doc" resolves to "/storage/b.doc", and an empty name resolves to the
 * directory itself; both are rejected. An IOException also gives false.
 */
private static boolean _isinsidedir(String _dir, String _name) {
try {
java.io.File _base = new java.io.File(_dir).getCanonicalFile();
java.io.File _target = new java.io.File(_base, _name).getCanonicalFile();
return _target.getPath().startsWith(_base.getPath() + java.io.File.separator);
 } catch (java.io.IOException e) {
return false;
 }
}
/**
 * Runs once per process and creates the bitmap wrappers that activity_create fills on its first
 * run.
 */
public static String  _process_globals() throws Exception{
_eb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _recdetwin_click() throws Exception{
return "";
}
/**
 * Resets the scroll panel child at index _i to left 0; the caller passes only row indices, and the
 * method returns true.
 */
public static boolean  _repreviousitem(int _i) throws Exception{
PanelWrapper _item = null;
_item = new PanelWrapper();
_item.setObject((android.view.ViewGroup)(mostCurrent._sv.getPanel().GetView(_i).getObject()));
_item.setLeft(Common.DipToCurrent((int) (0)));
return true;
}
}
