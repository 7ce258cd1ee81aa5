/*
 * Runs the main menu screen. It builds the process and activity BA contexts, waits for the first
 * layout pass, then raises globals and activity_create. activity_create loads the "zcd" layout,
 * adds three menu items, computes the icon grid geometry and requests the user's function list
 * over HTTP. _jobdone fills _targetdata from the reply and lays out one icon and caption per
 * function inside the scroll view; _iv_click then starts the activity named by the tapped icon's
 * tag. Lifecycle callbacks are forwarded to processBA hooks and events. mostCurrent marks the
 * instance in front, and previousOne keeps a paused instance that a later onCreate finishes.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class mainmenu2 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static event subs below reach views
	 * and the activity BA only through it, so they must not run while it is null.
	 */
	public static mainmenu2 mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a measured layout; it guards against running
	 * afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it is passed to that
	 * event as the first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process from the application context, so it outlives
	 * single activity instances and is shared by all of them.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Holds the tapped tag when one of the AnimalPosition icons opens animalposition2; cleared
     * again on each activity_create.
     */
    public static String _gnname = "";
/**
 * Set by _jobdone when the function list contains an AddNotice entry; reset to false on each
 * activity_create.
 */
public static boolean _hasaddnotice = false;
public static boolean _isrun = false;
/**
 * Icon grid geometry in pixels, all zero until _initiconposition fills them from the current
 * screen width and density.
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
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
/**
 * _targetdata holds the function list returned by the server; _sourcedata is only initialized
 * here.
 */
public dj.dralalia.dataset _sourcedata = null;
public dj.dralalia.dataset _targetdata = null;
/**
 * Dialog helper bound to this module in activity_create, so that callback names such as close are
 * resolved against the subs below.
 */
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblupbook = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlupbook = null;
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
		// Only the first instance in the process builds processBA and loads the event subs of this
		// class; the device scale is set once for all later layouts.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.mainmenu2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mainmenu2).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout raises activity_resume, so events are not delivered
        // as if the screen were running.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to come before setContentView, which Android rejects otherwise.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // The shared activity BA is cleared until afterFirstLayout makes a new one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait starts here, with a 5 ms delay, only when startFromActivity returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
/**
 * Polls every 5 ms until the layout has a non-zero width. It then fixes the layout params to the
 * measured size and runs afterFirstLayout once; it stops early if a run already finished or if the
 * activity was paused in the meantime.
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
		// Setting the measured pixel size as fixed params means percentage-based sizes in
		// activity_create are computed from the real screen area.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // A newer instance may have become current while the wait ran; a stale one does nothing.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.mainmenu2");
        
	// Only a weak reference is shared, so the process context does not keep a finished activity
	// alive.
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // View ids start again from 0 for each new activity content.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.mainmenu2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
    // Both global initializers must run before activity_create, because _activity_create uses _sv,
    // _md, _pntitle and the datasets that _globals allocates.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (mainmenu2) Create, isFirst = " + isFirst + " **");
    // For example, on the first launch isFirst is true here; when the activity is recreated later
    // in the same process it is false.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create may start another activity, and another instance may become current; in that
	// case resume is not raised for this one.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (mainmenu2) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // On API 11 and above the options menu is rebuilt through reflection, so items added during
    // activity_create appear.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		} 
    }
}
    /**
     * Creates the list on first use and keeps items in the order added, duplicates included;
     * onCreateOptionsMenu turns them into real menu entries.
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
	            // The action bar home button is enabled only when a handler for its click exists;
	            // reflection keeps this working on API levels without ActionBar, where the
	            // exception is just printed.
	            if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);
	            }
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
		 // A hook returning true takes over the menu completely; without stored items the method
		 // returns false and no menu is shown.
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
                    // Only items flagged addToBar are shown on the action bar, and only from API
                    // 11 on.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
             }
			 // The event name is lowercased before use. For example, the item added with "Help"
			 // raises help_click when tapped, which reaches _help_click; "SetFirstValues" and
			 // "Info" reach _setfirstvalues_click and _info_click.
			 mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		 }
        
		 return true;
	 }   
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This item id is routed to the activity_actionbarhomeclick event and consumed; all other
        // items go to the default handling.
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
        }
        @Override
         public boolean onPrepareOptionsMenu(android.view.Menu menu) {
            // Always returns true, so the menu is shown after the hook has had a chance to change
            // it.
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
       // The event is raised only when a handler exists, so the lookup cost is paid and nothing is
       // dispatched otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item's title as the sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object that httpjob, the dialog helper and CallSubDelayed use to address
     * this module.
     */
    public static Class<?> getObject() {
		return mainmenu2.class;
	}
    /**
     * Cached results of subExists, looked up once per instance on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook returning true consumes the key before any activity event runs.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is handled on a later handler pass and reported as
			// consumed at once; other keys are handled now and fall through to the default when
			// the event does not consume them.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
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
		public boolean runDirectly(int keyCode) {
			// A null or true result means the key was consumed. A false result for the back key
			// finishes the activity. Here _activity_keypress returns true for back, so the exit
			// dialog is shown and the activity does not finish.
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
			// Same rule as for key presses: null or true consumes the key, false falls through to
			// the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing has been raised yet if the layout never completed; a stale instance that is no
        // longer current is skipped as well.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (mainmenu2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops WaitForLayout and pending ResumeMessage runs from acting on
        // this instance.
        mostCurrent = null;

        // Only an instance that is not finishing is remembered, so that a new onCreate can finish
        // it.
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
        // The resume event is posted only once activityBA exists; on first creation
        // afterFirstLayout raises activity_resume itself.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still the
     * current one when the post runs, so a pause in between cancels it.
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
            BA.LogInfo("** Activity (mainmenu2) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// processBA receives the result data; the hook is given only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, handled by _globals, which allocates fresh view and dataset
		// wrappers for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with a grant result of 0
        // reported as granted; the two arrays are read with the same index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
             try {
                // Process globals are set up by calling the main class of the package by
                // reflection; any failure is rethrown unchecked and stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static String  _activity_create(boolean _firsttime) throws Exception{
String _cpaurl = "";
httpjob _jobcpa = null;
// Marks the menu as running for the rest of the process.
_isrun = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.LoadLayout("zcd",mostCurrent.activityBA);
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("修改密码"),"Help");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("恢复默认"),"SetFirstValues");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("关于"),"Info");
// The icon geometry has to exist before _jobdone places icons, which happens only after the HTTP
// reply arrives.
_initiconposition();
// Both datasets are keyed on FID.
mostCurrent._sourcedata._initialize(processBA,"Source",new String[]{"FID"});
mostCurrent._targetdata._initialize(processBA,"Target",new String[]{"FID"});
// The scroll view is full width and fills the screen below the title panel. For example, on a 1280
// px tall layout with a 100 px title panel starting at the top, it is 1180 px high and starts at y
// = 100. This replaces the 1000 dip initialization made in _globals.
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pntitle.getHeight()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),(int) (mostCurrent._pntitle.getTop()+mostCurrent._pntitle.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pntitle.getHeight()));
// Binds the dialog helper to this activity and module, so dialog callbacks such as close run here.
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,(Object)(mainmenu2.getObject()));
// request the list of functions this user may open
_cpaurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TGetFuncList";
_jobcpa = new httpjob();
anywheresoftware.b4a.keywords.Common.Log(_cpaurl);
// The job name TargetFuncList is the one case _jobdone acts on, and the reply is delivered to this
// module's _jobdone.
_jobcpa._initialize(processBA,"TargetFuncList",mainmenu2.getObject());
_jobcpa._download(_cpaurl);
// The progress dialog stays up until _jobdone hides it, on success or on failure.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在获取权限,请稍候..."));
// start the push-message poller after login; its Service_Start does nothing while PushMessage is "off"
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._readczinformation.getObject()));
// Both values are reset on every creation so that a recreated menu starts clean.
_gnname = "";
_hasaddnotice = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The back key opens the exit confirmation with its OK button relabelled, and returning true stops
// the default back handling; all other keys return false.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._md._show2("提示信息","确定要退出程序吗？","close");
mostCurrent._md._theokbutton().setText(BA.ObjectToCharSequence("退出"));
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnknow_click() throws Exception{
// Hides the upgrade notes and records the current version as the last one seen, so the check in
// _jobdone hides them until the version changes again.
mostCurrent._pnlupbook.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._setlastsystemcode(mostCurrent.activityBA,mostCurrent._init._getsystemversion(mostCurrent.activityBA));
return "";
}
public static String  _btnreturn_click() throws Exception{
// Shows the same exit confirmation as the back key.
mostCurrent._md._show2("提示信息","确定要退出程序吗？","close");
mostCurrent._md._theokbutton().setText(BA.ObjectToCharSequence("退出"));
return "";
}
public static String  _close() throws Exception{
String _uri = "";
httpjob _job = null;
_uri = "";
// report the logout time before closing
_uri = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FIMSI="+mostCurrent._init._getimsi(mostCurrent.activityBA)+"&FSystemCode="+mostCurrent._init._getsystemcode(mostCurrent.activityBA)+"&FReportClass=TUpdateLogoutDateTime&FFuncClass=MakeLoginTime";
_job = new httpjob();
anywheresoftware.b4a.keywords.Common.Log(_uri);
// The job name Time has no case in _jobdone, so its reply is only released there.
_job._initialize(mainmenu2.processBA,"Time",mainmenu2.getObject());
_job._canel = anywheresoftware.b4a.keywords.Common.True;
_job._download(_uri);
// Pending work is cancelled after the logout report is sent; btnClose_Click in main is then called
// on a later message pass rather than inside this sub.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{""});
anywheresoftware.b4a.keywords.Common.CallSubDelayed(mainmenu2.processBA,(Object)(mostCurrent._main.getObject()),"btnClose_Click");
return "";
}
public static String  _globals() throws Exception{
// Geometry goes back to zero until _initiconposition runs in activity_create.
_iconleftspace = 0;
_iconwidth = 0;
_iconheight = 0;
_iconrowspace = 0;
_icontopspace = 0;
_iconcolspace = 0;
_fontheight = 0;
_fontwidth = 0;
_fonttopspace = 0;
// Every activity instance gets new wrappers, so views from a destroyed instance are not reused.
mostCurrent._b1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._sourcedata = new dj.dralalia.dataset();
mostCurrent._targetdata = new dj.dralalia.dataset();
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblupbook = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlupbook = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _help_click() throws Exception{
// Opens the password change screen from the Help menu item.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._changepassword.getObject()));
return "";
}
public static String  _info_click() throws Exception{
// Shows the about dialog; lines are separated with Chr(10) and Chr(14).
mostCurrent._md._show("关于","示例单位"+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+anywheresoftware.b4a.keywords.Common.Chr((int) (14))+"电话：0000-0000000"+anywheresoftware.b4a.keywords.Common.Chr((int) (10))+anywheresoftware.b4a.keywords.Common.Chr((int) (14))+"QQ群：100000000",anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _initiconposition() throws Exception{
// four icons per row, the remaining width split into eight gaps
_iconwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA);
_iconheight = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA);
// For example, on a 1080 px wide screen the icons are 216 px square. Four icons take 864 px,
// leaving 216 px, so each gap is 27 px. The row and top spaces are 54 px and labels are 270 px
// wide. In _jobdone, _iconrowspace is added between columns and _iconcolspace between rows.
_iconleftspace = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-4*_iconwidth)/(double)8);
_iconrowspace = (int) (_iconleftspace*2);
_icontopspace = (int) (_iconleftspace*2);
_iconcolspace = _iconleftspace;
// Caption height is fixed at 45 dip while its width follows the screen, so four captions fill the
// full width.
_fontheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45));
_fontwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA);
_fonttopspace = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
return "";
}
public static String  _iv_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _view = null;
_view = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The sender is the tapped image view; its tag is the FANDROID_CLASSNAME value that _jobdone
// stored on it.
_view.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The three AnimalPosition tags all open animalposition2, and _gnname tells it which one was
// tapped.
if ((_view.getTag()).equals((Object)("AnimalPosition")) || (_view.getTag()).equals((Object)("AnimalPosition1")) || (_view.getTag()).equals((Object)("AnimalPosition2"))) { 
_gnname = BA.ObjectToString(_view.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._animalposition2.getObject()));
 }else {
try {
// fwyd_menu shows the tree under the tapped icon's caption (its root menu name, 服务园地); queryanimalwhere takes the caption as its title
if ((_view.getTag()).equals((Object)("fwyd_menu")) && mostCurrent._targetdata._locate(new String[]{"FANDROID_CLASSNAME"},new String[]{BA.ObjectToString(_view.getTag())})) { mostCurrent._fwyd_menu._gnname = BA.ObjectToString(mostCurrent._targetdata._getfield("FANDROID_DISPLAYNAME")); };
if ((_view.getTag()).equals((Object)("queryanimalwhere")) && mostCurrent._targetdata._locate(new String[]{"FANDROID_CLASSNAME"},new String[]{BA.ObjectToString(_view.getTag())})) { mostCurrent._queryanimalwhere._title = BA.ObjectToString(mostCurrent._targetdata._getfield("FANDROID_DISPLAYNAME")); };
// the tag holds the name of the activity to open
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_view.getTag());
 } 
       catch (Exception e20) {
			// An exception while opening the named activity ends up here and shows a message that
			// the module was not found, instead of crashing.
			processBA.setLastException(e20);
mostCurrent._md._show("提示","未找到返回的代码模块！",anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
int _count = 0;
int _column = 0;
int _l = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
try {
// Only the TargetFuncList job builds the menu; any other successful job, such as Time from _close,
// just falls to default and is released.
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"TargetFuncList")) {
case 0: {
// This hides the progress dialog shown by _activity_create. The failure path below hides it as
// well.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Replaces the dataset contents with the server's function list; each record supplies
// FANDROID_CLASSNAME and FANDROID_DISPLAYNAME.
mostCurrent._targetdata._loadfromkbmmwjson(_job._getstring3());
// Earlier icons are removed so a repeated reply does not stack a second grid on top.
mostCurrent._sv.getPanel().RemoveAllViews();
_count = 0;
_column = 0;
_l = 0;
_l = (int) (0);
// one icon with its caption per function, four per row
{
final int step14 = 1;
// The loop runs recordcount times, reading the current record and moving on with _nextrecord at
// the end. An empty list gives a limit of -1, so no icons are added.
final int limit14 = (int) (mostCurrent._targetdata._recordcount()-1);
_count = (int) (0) ;
for (;_count <= limit14 ;_count = _count + step14 ) {
// After every fourth icon the column goes back to 0 and the row index l grows. For example, the
// fifth record (count 4) lands at column 0, row 1.
if (_column!=0 && _column%4==0) { 
_column = (int) (0);
_l = (int) (_l+1);
 };
try {
// The icon is the asset named after the class, for example AddNotice.png; a missing asset falls
// back to checkregulations.png.
mostCurrent._b1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(mostCurrent._targetdata._getfield("FANDROID_CLASSNAME"))+".png");
 } 
       catch (Exception e34) {
			processBA.setLastException(e34);
mostCurrent._b1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkregulations.png");
 };
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_iv.Initialize(mostCurrent.activityBA,"iv");
_iv.setBitmap((android.graphics.Bitmap)(mostCurrent._b1.getObject()));
_iv.BringToFront();
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The class name on the tag is what _iv_click later uses to pick the activity to start.
_iv.setTag(mostCurrent._targetdata._getfield("FANDROID_CLASSNAME"));
if ((_iv.getTag()).equals((Object)("AddNotice"))) { 
_hasaddnotice = anywheresoftware.b4a.keywords.Common.True;
 };
// x = column*(width+rowspace)+leftspace, and y grows by width+caption height+colspace per row.
// With the 1080 px example at density 3, columns sit at x 27, 297, 567 and 837; row 0 is at y 54
// and row 1 at 54+216+135+27 = 432.
mostCurrent._sv.getPanel().AddView((android.view.View)(_iv.getObject()),(int) (_column*(_iconwidth+_iconrowspace)+_iconleftspace),(int) (_iconheight*_l+_icontopspace+_fontheight*_l+_iconcolspace*_l),_iconwidth,_iconheight);
_lbl.Initialize(mostCurrent.activityBA,"lbl");
_lbl.setTextColor((int) (0xff404040));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._targetdata._getfield("FANDROID_DISPLAYNAME")));
// Captions are laid out on a 25% grid, so each one is centered under its icon. In the same
// example, row 0 captions start at y 54+216+6 = 276, and column 1's caption spans 270 to 540,
// centered on 405 like the icon.
mostCurrent._sv.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (_column*_fontwidth),(int) (_icontopspace+_iconheight*(_l+1)+_fonttopspace*(_l+1)+_fontheight*_l+_iconcolspace*_l),_fontwidth,_fontheight);
// The panel grows only on the first icon of a row, when its caption ends below the current height;
// this lets the scroll view reach the last row.
if (_lbl.getTop()+_lbl.getHeight()>mostCurrent._sv.getPanel().getHeight() && _column%4==0) { 
mostCurrent._sv.getPanel().setHeight(_lbl.getTop()+_lbl.getHeight());
 };
_column = (int) (_column+1);
mostCurrent._targetdata._nextrecord();
 }
};
// show the upgrade notes once per new version
if ((mostCurrent._init._getlastsystemcode(mostCurrent.activityBA)).equals(mostCurrent._init._getsystemversion(mostCurrent.activityBA)) == false) { 
mostCurrent._lblupbook.setText(BA.ObjectToCharSequence("       吉林动监e通（手机端）升级说明："+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (14)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (14)))+"1、升级为2014.12.15.01版本;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (14)))+"2、优化消息推送，本次无推送消息时，保留上次的推送消息;消息推送分为动物A、产品A、动物B、产品B推送;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (14)))+"3、优化未读消息提醒，在菜单案件下增加设置项，可以设置未读消息提醒;长按未读数量可以全部标记为已读;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (14)))+"4、咨询建议标题限制20字,优化显示;"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (14)))+"5、增加养殖户界面,简化操作;"));
// The panel stays visible and on top until _btnknow_click hides it and stores the version.
mostCurrent._pnlupbook.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlupbook.BringToFront();
 };
 break; }
default: {
 break; }
}
;
 }else {
// Any failed job hides the progress dialog and reports that the network could not be reached.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
_job._release();
 } 
       catch (Exception e45) {
			// Any exception while parsing or laying out releases the job and then exits the whole
			// application.
			processBA.setLastException(e45);
_job._release();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
public static String  _pnlupbook_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// Process-wide values start cleared once per process, before any activity_create.
_gnname = "";
_hasaddnotice = false;
_isrun = false;
return "";
}
public static String  _setfirstvalues_click() throws Exception{
// Restores the login defaults: auto-login on, password saving off, and the stored user name and
// password emptied; the settings are then saved in one call.
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"MMAutoLogin","True");
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"MMSavePassword","False");
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"MMLastLoginWorkName","");
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"MMLastLoginPassWord","");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
return "";
}
}
