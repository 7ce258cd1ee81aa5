/*
 * Shows one report screen that fetches quarantine statistics per area over HTTP and lists them in
 * a nine-column table, with a list overlay for the details of one row. onCreate sets up a root
 * layout and polls through WaitForLayout until the layout has a width. afterFirstLayout then
 * creates the activity-level BA, runs the process and activity globals, and raises activity_create
 * and activity_resume by name, which reach the static underscore handlers below. The static
 * mostCurrent field points at the live instance, and the static handlers reach their views and
 * module fields through it. _activity_create fills the shared filter in _selectwhilethis, builds
 * the views and starts an HTTP job whose result arrives in _jobdone, which refills _recdata and
 * the table.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

 /**
  * Implements B4AActivity so the runtime can work with it; addMenuItem stores items that
  * onCreateOptionsMenu later turns into real menu entries.
  */
 public class quarantinereport extends Activity implements  B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null between a pause and the
	 * next resume. WaitForLayout and ResumeMessage check it, and the static handlers dereference
	 * it, so they assume this screen is in the foreground.
	 */
	public static quarantinereport mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout once the layout has a size, so any
	 * WaitForLayout run after that point returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; afterFirstLayout
	 * passes it to the SHELL check and to activity_create, then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process from the application context and reused by later
	 * instances, so loadHtSubs and the density setup run once per process.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the root layout, created in afterFirstLayout; onResume uses its
	 * null value to tell a create still in progress from a plain resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it is null, onCreateOptionsMenu returns false unless a
     * hook handled the menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Read by onCreate: false makes it request a window without a title bar, which Android only
	 * accepts before setContentView.
	 */
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing; the next onCreate finishes it if it is
     * still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

public quarantinereport() {
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Published first so WaitForLayout and the static handlers reach this instance from the
        // start.
        mostCurrent = this;
		// The first instance in the process builds processBA, registers this class's subs and
		// records the display density for layout scaling; later instances instead finish a paused
		// predecessor found in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.quarantinereport");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (quarantinereport).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout sets it back to false after activity_create has been
        // raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Cleared so the shared process state holds no activity BA until afterFirstLayout installs
        // a weak reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the new WaitForLayout is not skipped because of a true value left by an earlier
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed to startFromActivity and is also posted after 5 ms, but only when that call
        // returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a nonzero width, then copies
	 * the measured width and height into the layout params and runs afterFirstLayout once.
	 * Example: a run at width 0 posts itself again; a later run at width 1080 fixes the size and
	 * sets afterFirstLayout, so any run after that returns immediately.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Stops polling if the activity was paused in the meantime, because onPause clears
			// mostCurrent.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so the root keeps these pixel
			// dimensions from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once the root has a size. It binds the activity BA, resets the view id numbering, wraps
	 * the activity, runs both globals initializers, raises activity_create and, if this is still
	 * the current instance, activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over while the layout poll was pending; the stale one
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.quarantinereport");
        
        // Kept as a weak reference so the shared process state does not keep this activity alive
        // after it is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Reset before the activity wrapper and the layouts create views for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The SHELL and CREATE events and the shell re-initialisation run only when the runtime
        // reports shell mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.quarantinereport", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Both initializers run before activity_create. initializeGlobals raises the globals
        // event, whose handler _globals creates the wrappers that _activity_create then uses, so
        // without it those fields would still be null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (quarantinereport) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs handler code, and this instance may stop
		// being mostCurrent while it does.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (quarantinereport) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and higher, invalidateOptionsMenu is called by reflection so the menu is built
        // again from the items added during create; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Adds items in call order; duplicates are kept and each one becomes its own menu entry.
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
                    // Passes 1 to setShowAsAction by reflection, and only for items flagged
                    // addToBar.
                    if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Lower-cased with the runtime locale; for example, an event name MnuSave raises
			// mnusave_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			
		}
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item whose id equals this fixed value raises activity_actionbarhomeclick and consumes the
    // selection; any other id goes to the default handling.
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
    // The hook's result is ignored, and true is returned in every case.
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
       // The focus event is raised with the new focus state, but only when a sub with that name
       // exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Bound to one event name; a click raises that name plus _click, with the item title as the
	 * sender, and reports the click as handled.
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
     * Returns the class itself; the table and HTTP job initializers receive it to identify this
     * module.
     */
    public static Class<?> getObject() {
		return quarantinereport.class;
	}
	/**
	 * Caches the subExists result for activity_keypress: null until the first key down, then fixed
	 * for the life of this instance.
	 */
	private Boolean onKeySubExist = null;
	/**
	 * Same caching as above, for activity_keyup.
	 */
	private Boolean onKeyUpSubExist = null;
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // Returning true here stops the system from acting on Back; the posted run decides
            // later whether the activity finishes.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * Runs activity_keypress either posted, with kc set before posting, or inline through
	 * runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
        int kc;
		public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result means the sub handled the key. A false result for Back finishes
         * the activity, so Back still closes the screen even when it was posted. A false result
         * for any other key returns false, so onKeyDown passes the key on. Example: with the
         * detail list visible, _activity_keypress hides it and returns true, and nothing more
         * happens; with the list hidden it cleans up and returns false, so finish runs.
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so that later getIntent calls return the new intent before the onnewintent hook
		// sees it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (quarantinereport) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on destroy, so the next onCreate finds no predecessor to finish.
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
     * Raises activity_resume later on the main handler, but only if the instance it was made for
     * is still mostCurrent, so a pause or a newer instance in between cancels it. The weak
     * reference stops a queued message from holding on to the activity.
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
            BA.LogInfo("** Activity (quarantinereport) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // processBA gets the full result first; the hook receives only the request and result
        // codes, without the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, whose handler _globals creates this screen's wrappers and resets
	 * its static strings.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (java.lang.Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission, pairing each name with whether its
     * grant code is 0 (granted). Example: two permissions with results 0 and -1 raise two events,
     * true and then false.
     */
    public void onRequestPermissionsResult(int requestCode, 
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Finds the main class by the application package name and invokes its static
     * initializeProcessGlobals by reflection; any failure, including a missing class, is rethrown
     * as a RuntimeException and aborts afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Horizontal scroller placed in _pnbar by _activity_create; the bar layout is loaded into its
 * inner panel.
 */
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv = null;
/**
 * Nine-column table filled from the HTTP response; _btndetail_click reads a _selectedrow of -1 as
 * no row selected.
 */
public dj.dralalia.table _svtable = null;
/**
 * Record store keyed on FID and filled from the same JSON as the table; _btndetail_click relies on
 * both holding the rows in the same order.
 */
public dj.dralalia.dataset _recdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public dj.dralalia.personaldialogs _md = null;
/**
 * Overlay list showing the fields of one record; Back, an item click and a new detail request each
 * hide it.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public static String _begindate = "";
public static String _enddate = "";
/**
 * Holds the FID of the row last opened in detail; _globals and _process_globals reset it to empty.
 */
public static String _jlid = "";
public dj.dralalia.dateclass _dc = null;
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
 * Prepares the shared filter, builds the bar, table and hidden detail list, then starts the first
 * query. The filter in _selectwhilethis is shared with other screens, and _who records which
 * report set it: when _who is already CDJY the chosen dates and areas are kept, otherwise the area
 * names and codes are cleared and the goods field is set to the all value.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Reset the filter to the current month unless it was already set for this report
if (!mostCurrent._selectwhilethis._who.equals("CDJY")) {
mostCurrent._selectwhilethis._shi = "";
mostCurrent._selectwhilethis._xian = "";
mostCurrent._selectwhilethis._xiang = "";
mostCurrent._selectwhilethis._shicode = "";
mostCurrent._selectwhilethis._xiancode = "";
mostCurrent._selectwhilethis._xiangcode = "";
// The date format is set before the _dc call, and the _begindate and _enddate it then holds are
// copied into the filter unchanged.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._dc._initialize(processBA,"本月",DateTime.getNow());
mostCurrent._selectwhilethis._begindate = mostCurrent._dc._begindate;
mostCurrent._selectwhilethis._enddate = mostCurrent._dc._enddate;
mostCurrent._selectwhilethis._goods = "全部";
}
// Set after the check, so any later creation of this screen keeps the filter instead of resetting
// it.
mostCurrent._selectwhilethis._who = "CDJY";
// Loading the layout binds the layout-named wrappers such as _lbltitle and _pnbar, so they are
// used only after this line.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("动物产地检疫统计"));
// The scroller is as wide as the screen and sits in the top bar, which is 50 dip high.
mostCurrent._hsv.Initialize(mostCurrent.activityBA,Common.PerXToCurrent(100f,mostCurrent.activityBA),"HSV");
mostCurrent._pnbar.AddView(mostCurrent._hsv.getObject(),0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.DipToCurrent(50));
mostCurrent._hsv.getPanel().LoadLayout("barXianSelectHarmless",mostCurrent.activityBA);
mostCurrent._svtable._initialize(mostCurrent.activityBA,getObject(),"svTable",9);
// The table starts 50 dip from the top, below the bar, and is the activity height minus 100 dip.
// Example: a 1920 px tall activity at density 3 gives 1920 - 300 = 1620 px.
mostCurrent._svtable._addtoactivity((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) mostCurrent._activity.getObject()),Common.DipToCurrent(0),Common.DipToCurrent(50),Common.PerXToCurrent(100f,mostCurrent.activityBA),mostCurrent._activity.getHeight()-Common.DipToCurrent(100));
// Header order must match the nine keys passed to _loadtablefromkbmmwjson1 in _jobdone.
mostCurrent._svtable._setheader(new String[]{"名称","动物名称","养殖场数","开展养殖场数","检疫A证数","检疫B证数","检出病畜禽数","A证出证数","B证出证数"});
// One width per header: 120 dip for the name column and 80 dip for each of the other eight, 760
// dip in all.
mostCurrent._svtable._setcolumnswidths(new int[]{Common.DipToCurrent(120),Common.DipToCurrent(80),Common.DipToCurrent(80),Common.DipToCurrent(80),Common.DipToCurrent(80),Common.DipToCurrent(80),Common.DipToCurrent(80),Common.DipToCurrent(80),Common.DipToCurrent(80)});
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(Colors.Black);
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize(16f);
mostCurrent._dlist.setScrollingBackgroundColor(-1);
mostCurrent._dlist.setColor(-1);
// Starts hidden and is placed over the table's area; only _btndetail_click makes it visible.
mostCurrent._dlist.setVisible(false);
mostCurrent._activity.AddView(mostCurrent._dlist.getObject(),0,Common.DipToCurrent(50),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(100));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// The first query uses _loadrecord2, which sends the all value for FGoodsName in place of the
// filter's _goods.
_loadrecord2();
return "";
}
/**
 * Back first closes an open detail list and reports the key as handled. Otherwise it cancels the
 * named HTTP jobs, removes all views and returns false, so HandleKeyDelayed finishes the activity.
 * Any other key also returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) {
if (mostCurrent._dlist.getVisible()) {
mostCurrent._dlist.setVisible(false);
return true;
}
// Cancels the jobs named loadterminalinfo and checkjob before the screen goes away.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
}
return false;
}
/**
 * activity_pause and activity_resume are raised by the lifecycle code above but do no work here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Needs a selected row; without one, a toast asks for a selection. Otherwise it moves _recdata to
 * the same index, keeps that record's FID in _jlid, lists its nine fields in the table's column
 * order, and brings the list to the front.
 */
public static String  _btndetail_click() throws Exception{
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(false);};
if (mostCurrent._svtable._selectedrow==-1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),false);
 }else {
mostCurrent._dlist.Clear();
// Example: selecting the third table row gives index 2, so the third record is read.
mostCurrent._recdata._moveto(mostCurrent._svtable._selectedrow);
_jlid = BA.ObjectToString(mostCurrent._recdata._getfield("FID"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    名称："+BA.ObjectToString(mostCurrent._recdata._getfield("FAddressName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    动物名称："+BA.ObjectToString(mostCurrent._recdata._getfield("FGoodsName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    养殖场数："+BA.ObjectToString(mostCurrent._recdata._getfield("FYZC"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    开展养殖场数："+BA.ObjectToString(mostCurrent._recdata._getfield("FKZYZC"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    A证检疫数："+BA.ObjectToString(mostCurrent._recdata._getfield("FJYA"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    B证检疫数："+BA.ObjectToString(mostCurrent._recdata._getfield("FJYB"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    检出病畜禽数："+BA.ObjectToString(mostCurrent._recdata._getfield("FBCQS"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    A证出证数："+BA.ObjectToString(mostCurrent._recdata._getfield("FZMA"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    B证出证数："+BA.ObjectToString(mostCurrent._recdata._getfield("FZMB"))));
mostCurrent._dlist.setVisible(true);
mostCurrent._dlist.BringToFront();
 };
return "";
}
/**
 * Does the same cleanup as Back (cancel the named jobs, remove the views) before finishing.
 */
public static String  _btnreturn_click() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens the screen that edits the shared filter fields read by _loadrecord.
 */
public static String  _btnselect1_click() throws Exception{
Common.StartActivity(processBA,mostCurrent._selectwhilethis.getObject());
return "";
}
/**
 * A tap on any detail line closes the overlay and sends it behind the table.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dlist.setVisible(false);
mostCurrent._dlist.SendToBack();
return "";
}
/**
 * Creates new, uninitialised wrappers for the views, table, record store and _dc, and resets the
 * statics. It runs on each creation through initializeGlobals, so a recreated screen never reuses
 * the previous instance's objects.
 */
public static String  _globals() throws Exception{
mostCurrent._svtable = new dj.dralalia.table();
mostCurrent._recdata = new dj.dralalia.dataset();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
_begindate = "";
_enddate = "";
mostCurrent._dc = new dj.dralalia.dateclass();
_jlid = "";
mostCurrent._hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
return "";
}
/**
 * Handles finished HTTP jobs for this screen. The progress dialog is hidden first. Only the job
 * named loadRecordListurl is processed: on success the response is read three times, once for the
 * log, once into _recdata and once into the table; on failure a retry message is shown. The job is
 * released on every path.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try {
Common.Log(_job._jobname /*String*/ );
Common.ProgressDialogHide();
if (_job._success /*boolean*/ ) { 
// switchObjectToInt gives 0 for loadRecordListurl; any other job name reaches default and is only
// released.
switch (BA.switchObjectToInt(_job._jobname /*String*/ ,"loadRecordListurl")) {
case 0: {
// _recdata is initialised with FID as its key the first time a result arrives; later results reuse
// it after _empty.
if (!mostCurrent._recdata.IsInitialized()) { 
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FID"});
}
Common.Log(_job._getstring3 /*String*/ ());
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3 /*String*/ ());
mostCurrent._svtable._clearall();
// The nine upper-case keys pick the JSON fields in the same order as the table headers.
mostCurrent._svtable._loadtablefromkbmmwjson1(_job._getstring3 /*String*/ (),false,false,new String[]{"FADDRESSNAME","FGOODSNAME","FYZC","FKZYZC","FJYA","FJYB","FBCQS","FZMA","FZMB"});
Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),false);
break;
}
default:
break;
}
}else {
mostCurrent._md._show("提示","无法联接网络,请重试!",false);
}
_job._release /*String*/ ();
} catch (Exception e) {
processBA.setLastException(e);
_job._release /*String*/ ();
Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),false);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
}
return "";
}
/**
 * Builds the query URL from the service address, the relation id and the shared filter, then
 * starts a download under the job name loadRecordListurl, whose result reaches _jobdone. The
 * progress dialog shown here is hidden there.
 */
public static String  _loadrecord() throws Exception{
String _url = "";
dj.dralalia.httpjob _job = null;
Common.Log(mostCurrent._selectwhilethis._begindate /*String*/ );
Common.Log(mostCurrent._selectwhilethis._enddate /*String*/ );
Common.Log(mostCurrent._selectwhilethis._shi /*String*/ );
Common.Log(mostCurrent._selectwhilethis._xian /*String*/ );
Common.Log(mostCurrent._selectwhilethis._xiang /*String*/ );
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
// The trailing FReportClass and FFuncClass parameters are fixed and select this report on the
// server.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+mostCurrent._selectwhilethis._begindate /*String*/ +"&FEndDate="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._enddate /*String*/ ,"UTF8")+"&FShi="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._shi /*String*/ ,"UTF8")+"&FXian="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._xian /*String*/ ,"UTF8")+"&FXiang="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._xiang /*String*/ ,"UTF8")+"&FGoodsName="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._goods /*String*/ ,"UTF8")+"&FReportClass=TDJ_CDJYReport&FFuncClass=QuarantineReport";
Common.Log(_url);
_job = new dj.dralalia.httpjob();
_job._initialize /*String*/ (processBA,"loadRecordListurl",getObject());
_job._download /*String*/ (_url);
return "";
}
/**
 * Sends the same request as _loadrecord, except that FGoodsName is fixed to the all value;
 * _activity_create calls it for the first load.
 */
public static String  _loadrecord2() throws Exception{
String _url = "";
dj.dralalia.httpjob _job = null;
Common.Log(mostCurrent._selectwhilethis._begindate /*String*/ );
Common.Log(mostCurrent._selectwhilethis._enddate /*String*/ );
Common.Log(mostCurrent._selectwhilethis._shi /*String*/ );
Common.Log(mostCurrent._selectwhilethis._xian /*String*/ );
Common.Log(mostCurrent._selectwhilethis._xiang /*String*/ );
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+mostCurrent._selectwhilethis._begindate /*String*/ +"&FEndDate="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._enddate /*String*/ ,"UTF8")+"&FShi="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._shi /*String*/ ,"UTF8")+"&FXian="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._xian /*String*/ ,"UTF8")+"&FXiang="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._xiang /*String*/ ,"UTF8")+"&FGoodsName="+mostCurrent._init._strutils.EncodeUrl("全部","UTF8")+"&FReportClass=TDJ_CDJYReport&FFuncClass=QuarantineReport";
Common.Log(_url);
_job = new dj.dralalia.httpjob();
_job._initialize /*String*/ (processBA,"loadRecordListurl",getObject());
_job._download /*String*/ (_url);
return "";
}
public static String  _pnday_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
_jlid = "";
return "";
}
/**
 * Maps a code string to a label: 1 gives yes, 0 gives no, -1 gives not selected, and any other
 * value returns an empty string. A null argument throws, because equals is called on it.
 */
public static String  _returnselectvalue(String _a) throws Exception{
if ((_a).equals("1")) { 
if (true) return "是";
 }else if((_a).equals("0")) { 
if (true) return "否";
 }else if((_a).equals("-1")) { 
if (true) return "未选";
 };
return "";
}
}
