/*
 * Lists quarantine records fetched over HTTP for a date, region and goods filter, and shows the
 * full details of one selected record. The Android lifecycle methods drive a BA event system.
 * onCreate builds the process BA and a layout, WaitForLayout polls until that layout has a width,
 * and afterFirstLayout then raises "globals", "activity_create" and "activity_resume" by name,
 * which reach the static underscore handlers below. Static mostCurrent points at the live
 * instance, and every handler reaches its views through it, so handlers work only while an
 * instance is current. _loadrecord and _loaddetail start named HTTP jobs whose results come back
 * through _jobdone, which fills the table or the detail list.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

public class quarantinequery extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null between a pause and the
	 * next resume; WaitForLayout, ResumeMessage and afterFirstLayout check it before acting.
	 */
	public static quarantinequery mostCurrent;
	/**
	 * Static so the static WaitForLayout can read it. Reset to false in every onCreate and set to
	 * true once the layout size has been captured, which ends the polling loop.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * event as the first-time flag and gates the one-off SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate, from the application context; later
	 * instances reuse it, so handlers and jobs share one BA across activity recreations.
	 */
	public static BA processBA;
    /**
     * Built per instance in afterFirstLayout and bound to this activity and its layout; it stays
     * null until then, which onResume uses to tell the first resume from later ones.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it is null, onCreateOptionsMenu adds nothing and
     * returns false, so no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is a different, still reachable instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of the activity_keyup lookup; null means it has not been looked up yet, so
     * subExists runs once per instance.
     */
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mostCurrent must point at this instance before the layout poll starts, because
        // WaitForLayout and afterFirstLayout act only on mostCurrent.
        mostCurrent = this;
		// The first instance in the process builds processBA, loads this class's subs for name
		// dispatch and records the display density; later instances skip this and instead finish
		// an older instance left behind by onPause.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.quarantinequery");
			processBA.loadHtSubs(this.getClass());
	        // The display density goes to BALayout.setDeviceScale, for example 2.0 on a screen
	        // with twice the baseline density.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Only a different instance that is still reachable is finished, so the instance being
			// created never finishes itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (quarantinequery).");
				p.finish();
			}
		}
        // The BA is flagged as paused for the whole setup; only afterFirstLayout (after
        // activity_create) or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before setContentView, so this must stay above the
		// setContentView call below.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the weak link to the previous instance's activity BA; afterFirstLayout publishes
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that this instance's layout is measured again, even if an earlier instance
		// already finished its first layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to startFromActivity, and this method posts the first poll after 5 ms only
        // when that call returns true; with false, it posts nothing itself.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	
    /**
     * Polls every 5 ms on BA.handler until the current layout reports a non-zero width, then fixes
     * the layout params to the measured size and runs afterFirstLayout once. Because the class is
     * static, it holds no instance and always works on whatever mostCurrent is at run time.
     */
    static class WaitForLayout implements Runnable {
    	public void run() {
    		// A finished first layout, or no current instance (for example after onPause), ends
    		// the loop without posting again.
    		if (afterFirstLayout)
    			return;
    		if (mostCurrent == null)
    			return;
    		if (mostCurrent.layout.getWidth() == 0) {
    			BA.handler.postDelayed(this, 5);
    		}
    		else {
    			// Copies the measured size into the layout params, so a layout measured at 1080 by
    			// 1920 pixels keeps params of 1080 by 1920.
    			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
    			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
    			// The flag is set before the call so that any poll still queued returns at once
    			// instead of running afterFirstLayout twice.
    			afterFirstLayout = true;
    			mostCurrent.afterFirstLayout();
    		}
    	}
    }
    private void afterFirstLayout() {
        // If another instance became current while this one waited for its layout, this one does
        // no setup.
        if (this != mostCurrent)
			return;
		// The activity BA is parented on processBA and tied to this instance's layout, so views
		// loaded by handlers land in this activity.
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.quarantinequery");
        
        // Published as a weak reference, so process-level code can reach the activity BA without
        // keeping the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // ViewWrapper.lastId goes back to 0 before any view of this instance is created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation, and CREATE passes the BAs,
        // the wrapper, the density and the instance before the wrapper is reinitialised for the
        // shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.quarantinequery", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: main's process globals come first, then this screen's "globals" event
        // creates the wrapper objects, and only then does activity_create use them; without
        // _globals, every mostCurrent view field would still be null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (quarantinequery) Create, isFirst = " + isFirst + " **");
        // isFirst reaches activity_create as its first-time argument and is cleared straight
        // after, so every later creation in this process passes false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can make another instance current; in that case this one raises no
		// resume and stays flagged as paused.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (quarantinequery) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called through reflection so that the menu
        // is rebuilt with any items added during activity_create; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items for onCreateOptionsMenu, which turns each one into a platform menu item in
	 * the order added.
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
            // The home button is enabled through reflection, and only when
            // activity_actionbarhomeclick exists, so a click always has a handler.
            if (processBA.subExists("activity_actionbarhomeclick")) {
	            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	            		getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
		// A true result from the hook means the menu is fully handled, and the collected items are
		// not added.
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
				// setShowAsAction is called through reflection with 1, and only for items flagged
				// addToBar.
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                }
				} catch (Exception e) {
					e.printStackTrace();
				} 
			}
			// The event name is lower-cased with BA.cul, so an item named "mnuSave" raises
			// "mnusave_click".
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This method treats that id as the action bar home button: it raises
    // activity_actionbarhomeclick and consumes the selection; other ids go to the platform.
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
    // The hook's result is ignored, and true is always returned, so the menu is always shown.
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
       // The event is raised only when the screen defines activity_windowfocuschanged, so screens
       // without it pay no dispatch cost.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Routes a menu click to "<eventname>_click", with the item's title as the sender.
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
     * Returns the class itself; the handlers pass it as the event target to the table, the wheels,
     * the dialogs and the HTTP jobs, so their callbacks resolve against this class's subs.
     */
    public static Class<?> getObject() {
		return quarantinequery.class;
	}
	private Boolean onKeySubExist = null;
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The subExists lookup runs only on the first key press and is cached for this instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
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
		// Storing the new intent makes later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // No pause work runs if afterFirstLayout never set up this instance or if another instance
        // is already current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event, so a handler never runs with a
		// box left over from this instance.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (quarantinequery) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any queued WaitForLayout or ResumeMessage run do nothing for
        // this instance.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Any instance's destruction clears previousOne, including one that was not the instance
		// recorded there.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
        // On the first resume, activityBA is still null and activity_resume comes from
        // afterFirstLayout; later resumes post a ResumeMessage so the event runs after onResume
        // returns.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip only in the first time
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it captured is still mostCurrent when the
     * message runs; the weak reference keeps a queued message from holding a destroyed activity.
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
            BA.LogInfo("** Activity (quarantinequery) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the BA first, then to the hook, which receives only the request and
		// result codes and not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which this class resolves to _globals, so each instance gets fresh
		// view and data wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One event is raised per permission, with true when the grant is 0
        // (PackageManager.PERMISSION_GRANTED); for permissions A and B with grants 0 and -1, the
        // events carry (A, true) and (B, false).
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }
	
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * FID of the record chosen for detail, set in _btndetail_click and sent as FBillID by _loaddetail.
 */
public static String _jlid = "";
/**
 * Filled from _dc in activity_create and from the text fields in _btnselect_click; the request
 * built by _loadrecord reads its dates from _selectwhilethis instead.
 */
public static String _begindate = "";
public static String _enddate = "";
/**
 * Set true by _initselectdatewindow and false in activity_create; while it is true, the next focus
 * gain of the begin-date field clears it instead of opening the wheel.
 */
public static boolean _avoidap = false;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv = null;
/**
 * Five-column result table; the column count given to _initialize matches the header and width
 * arrays in activity_create.
 */
public dj.dralalia.table _svtable = null;
/**
 * List result keyed by FID; _btndetail_click relies on a table row index naming the same record
 * here, since _jobdone fills both from the same JSON.
 */
public dj.dralalia.dataset _recdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public dj.dralalia.personaldialogs _md = null;
/**
 * Detail list, hidden until a single detail record arrives; it covers the table area when shown.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnday = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselectno = null;
public dj.dralalia.clswheel _whldateb = null;
public dj.dralalia.clswheel _whldatee = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselect = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectbegind = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectendd = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnselectdate = null;
public dj.dralalia.dateclass _dc = null;
/**
 * Holds the response of the detail request; the detail lines are shown only when it contains
 * exactly one record.
 */
public dj.dralalia.dataset _detaildata = null;
/**
 * Fields for the program's other modules. This screen calls into _init for the query service
 * address, the relation id, URL encoding, date formatting and job cancelling, and into
 * _selectwhilethis for the shared filter.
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
 * Runs activity_keypress for one key. A null or true result consumes the key, a false result for
 * back finishes the activity, and any other false result leaves the key to the caller.
 */
private class HandleKeyDelayed implements Runnable {
/**
 * Key code for a posted run, set by onKeyDown before posting.
 */
private int kc;
public void run() {
    runDirectly(kc);
}
public boolean runDirectly(int keyCode) {
// The handler's return value is read as a Boolean; a handler that returns nothing yields null,
// which counts as consumed.
Boolean res =  (Boolean)processBA.raiseEvent2(quarantinequery.this._activity, false, "activity_keypress", false, keyCode);
if (res == null || res == true) {
    return true;
}
else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
    // With _activity_keypress returning false for back while the detail list is hidden, this is
    // where the screen actually closes.
    quarantinequery.this.finish();
    return true;
}
return false;
}

}
/**
 * Calls main's initializeProcessGlobals through reflection, using the app's package name plus
 * ".main". Any failure, including a missing class or method, is rethrown as a RuntimeException and
 * stops creation.
 */
public static void initializeProcessGlobals() {
    try {
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}
/**
 * Builds the screen in order: layout and title, top bar with the horizontal scroller, table,
 * hidden detail list, date range, wheels and dialogs; it then resets the shared filter and starts
 * the first list query.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The views used next (_lbltitle, _pnbar) are used right after LoadLayout without their own
// Initialize.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("动物产地检疫查询"));
// The scroller spans the full width and sits at the top of _pnbar, 50 dip tall, and the bar layout
// is then loaded into its inner panel.
mostCurrent._hsv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),"HSV");
mostCurrent._pnbar.AddView((android.view.View)(mostCurrent._hsv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._hsv.getPanel().LoadLayout("barXianSelectHarmless",mostCurrent.activityBA);
mostCurrent._svtable._initialize(mostCurrent.activityBA,getObject(),"svTable",(int) (5));
// The table starts 50 dip down and is the activity height minus 100 dip tall; on a 1920-pixel-tall
// activity at density 3 that is 1920 - 300 = 1620 pixels.
mostCurrent._svtable._addtoactivity((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._svtable._setheader(new String[]{"货主","动物","数量","官方兽医","检疫时间"});
// Each of the five columns takes 20% of the width, 100% in total, so on a 1080-pixel-wide screen
// each is 216 pixels.
mostCurrent._svtable._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent(20f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(20f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(20f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(20f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(20f,mostCurrent.activityBA)});
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The detail list starts hidden and is placed over the table's area, so showing it covers the
// results.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// _dc gets the same range name as spinner item 1 and the current time; its begin and end dates
// seed the screen's fields.
mostCurrent._dc._initialize(processBA,"今天",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._begindate = mostCurrent._dc._begindate;
mostCurrent._enddate = mostCurrent._dc._enddate;
// The date format is set globally to yyyy-MM-dd, so later DateParse calls and the date strings
// exchanged with _dc use that pattern.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._whldateb._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// Order matters: the shared filter is reset or kept before _loadrecord reads it, and _md is ready
// before any _jobdone failure needs a dialog.
_avoidap = anywheresoftware.b4a.keywords.Common.False;
_initqueryform();
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
_loadrecord();
return "";
}
/**
 * For back with the detail list visible, the list is hidden and true keeps the screen open. With
 * the list hidden, pending jobs are cancelled, the views are removed and false is returned, so
 * HandleKeyDelayed finishes the activity. Other keys return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
return false;
}
/**
 * No pause work is done; all state lives in the wrappers, which _globals recreates for each
 * instance.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Hides any open detail, then needs a selected row: -1 means none and shows a toast. Otherwise it
 * moves the dataset to that row, takes its FID and requests the detail.
 */
public static String  _btndetail_click() throws Exception{
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._recdata._moveto(mostCurrent._svtable._selectedrow);
mostCurrent._jlid = BA.ObjectToString(mostCurrent._recdata._getfield("FID"));
_loaddetail();
 };
return "";
}
/**
 * Cancels the named jobs before removing the views and finishing, so no callback arrives for a
 * screen without views.
 */
public static String  _btnreturn_click() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Compares the two field texts as yyyy-MM-dd dates. When the begin date is later than the end
 * date, a dialog is shown; equal dates pass. On success, it stores the texts, reruns the list
 * query and hides the date panel.
 */
public static String  _btnselect_click() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectbegind.getText())>anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectendd.getText())) { 
mostCurrent._md._show("错误啦","结束日期比开始日期早！",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._begindate = mostCurrent._edtselectbegind.getText();
mostCurrent._enddate = mostCurrent._edtselectendd.getText();
_loadrecord();
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
 };
return "";
}
public static String  _btnselect1_click() throws Exception{
// Opens the _selectwhilethis activity, whose fields _loadrecord reads as the filter.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._selectwhilethis.getObject()));
return "";
}
public static String  _btnselectno_click() throws Exception{
return "";
}
/**
 * Any tap on a detail line just hides the list and sends it behind the table.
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
 * Focus gain opens the begin-date wheel unless _avoidap is set; in that case the flag is cleared,
 * so only one focus gain is skipped.
 */
public static String  _edtselectbegind_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
if (_avoidap==anywheresoftware.b4a.keywords.Common.False) { 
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
 * Unlike the begin field, every focus gain of the end field opens its wheel, since no flag is
 * checked.
 */
public static String  _edtselectendd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_showenddialog();
 };
return "";
}
/**
 * Runs through the "globals" event before activity_create and gives each instance fresh wrappers,
 * empty dates and an empty _jlid, so nothing from a previous instance's views is reused.
 */
public static String  _globals() throws Exception{
mostCurrent._hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._svtable = new dj.dralalia.table();
mostCurrent._recdata = new dj.dralalia.dataset();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._begindate = "";
mostCurrent._enddate = "";
mostCurrent._pnday = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnselectno = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._whldateb = new dj.dralalia.clswheel();
mostCurrent._whldatee = new dj.dralalia.clswheel();
mostCurrent._btnselect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtselectbegind = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtselectendd = new anywheresoftware.b4a.objects.EditTextWrapper();
_avoidap = false;
mostCurrent._spnselectdate = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._dc = new dj.dralalia.dateclass();
mostCurrent._detaildata = new dj.dralalia.dataset();
mostCurrent._jlid = "";
return "";
}
public static String  _initqueryform() throws Exception{
// reset the shared filter only when another screen used it last
if ((mostCurrent._selectwhilethis._who).equals("QuarantineQuery") == false) { 
mostCurrent._selectwhilethis._shi = "";
mostCurrent._selectwhilethis._xian = "";
mostCurrent._selectwhilethis._xiang = "";
mostCurrent._selectwhilethis._shicode = "";
mostCurrent._selectwhilethis._xiancode = "";
mostCurrent._selectwhilethis._xiangcode = "";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// This reinitialises the shared _dc, so it now holds this range instead of the one set in
// activity_create.
mostCurrent._dc._initialize(processBA,"本月",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._selectwhilethis._begindate = mostCurrent._dc._begindate;
mostCurrent._selectwhilethis._enddate = mostCurrent._dc._enddate;
mostCurrent._selectwhilethis._goods = "全部";
 };
// The filter is claimed by this screen every time, so a later visit keeps the user's filter unless
// another screen used it meanwhile.
mostCurrent._selectwhilethis._who = "QuarantineQuery";
return "";
}
/**
 * Builds the date panel: it is 260 by 290 dip, placed at half the width minus 130 dip and half the
 * height minus 150 dip; on a 1080-pixel-wide screen at density 3, x = 540 - 390 = 150, which
 * centres it horizontally. It then fills the range spinner, backgrounds, index 1 and the field
 * texts from _dc, and hides the panel.
 */
public static String  _initselectdatewindow() throws Exception{
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.Initialize(mostCurrent.activityBA,"PnDay");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnday.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(50f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (290)));
mostCurrent._pnday.LoadLayout("selectdatelayout",mostCurrent.activityBA);
mostCurrent._spnselectdate.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"昨天","今天","本周","本旬","本月","本季","本年"}));
mostCurrent._edtselectbegind.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectbegind.getWidth(),mostCurrent._edtselectbegind.getHeight()).getObject()));
mostCurrent._edtselectendd.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectendd.getWidth(),mostCurrent._edtselectendd.getHeight()).getObject()));
mostCurrent._spnselectdate.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png",mostCurrent._spnselectdate.getWidth(),mostCurrent._spnselectdate.getHeight()).getObject()));
mostCurrent._spnselectdate.setSelectedIndex((int) (1));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
/**
 * Handles both HTTP jobs by name. On success, index 0 ("loadRecordListurl") refills the dataset
 * and table, and index 1 ("LoadDetailUrl") fills and shows the detail list; other names are
 * ignored. On failure, a dialog is shown. Any exception closes the screen after cancelling jobs.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
// The progress dialog is hidden for every job result, successful or not.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl","LoadDetailUrl")) {
case 0: {
// The datasets are created lazily with FID as key, the first time a response arrives.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._recdata.IsInitialized())) { 
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FID"});
 };
// Emptied before each load, so a new query replaces the previous rows instead of adding to them.
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._svtable._clearall();
// The field names are listed in the same order as the table header set in activity_create.
mostCurrent._svtable._loadtablefromkbmmwjson1(_job._getstring3(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FCUSTOMERNAME","FGOODSNAME","FQUANTITY","FDOCTOR","FDATE"});
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._detaildata.IsInitialized())) { 
mostCurrent._detaildata._initialize(processBA,"DetailData",new String[]{"FID"});
 };
mostCurrent._detaildata._empty();
mostCurrent._detaildata._loadfromkbmmwjson(_job._getstring3());
// Only a response with exactly one record fills and shows the list; any other count leaves the
// list as it was and hidden.
if (mostCurrent._detaildata._recordcount()==1) { 
mostCurrent._dlist.Clear();
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("监督所名称:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FCorpName"))));
// The ISO-style value is trimmed, so "<date>T08:30:00.000" becomes "<date> 08:30:00".
String _bjdate = BA.ObjectToString(mostCurrent._detaildata._getfield("FBJDate")).replace(".000","").replace("T"," ");
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("报检时间:"+_bjdate));
String _jydate = BA.ObjectToString(mostCurrent._detaildata._getfield("FJYDate"));
// The quarantine time is reformatted by _init._getcurrentdate in its "DateTime" form rather than
// trimmed like the report time.
_jydate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_jydate,"DateTime");
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("检疫时间:"+_jydate));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("申报单号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FSBDSN"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("货主姓名:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FCustomerName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("货主身份证号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FCustomerCard"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("货主电话:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FCustomerPhone"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("养殖场、村、捕获地:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FYSheng"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FYShi"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FYXian"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FYXiang"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FYChun"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("检疫地点:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FJSheng"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FJShi"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FJXian"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FJXiang"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FJChun"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("动物名称:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FGoodsName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("用途:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FYT"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("动物来源:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FGoodsSourceName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("驯养繁殖许可证:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FXKZH1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("捕捉(捕获)许可证:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FXKZH2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("启运地点:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FSheng"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FShi"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FXian"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FXiang"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FChun"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("到达地点:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FDSheng"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FDShi"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FDXian"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FDXiang"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("运载工具牌号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FYZGJPH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("数量:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FQuantity"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("是否经强制免疫并在有效期内:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC1")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("养殖档案是否符合规定:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC2")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("畜禽标识是否符合规定:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC3")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("养殖场是否有疫情（六个月内）:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC4")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("是否疫区:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC5")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("其他项目检查:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC6"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("临床检查是否合格:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FLCJJ")))));
String _sysjc1 = _returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FSYSJC1")));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("是否需要实验室检测:"+_sysjc1));
// The laboratory result line appears only when the lab-test answer maps to the yes value from
// _returnselectvalue.
if (_sysjc1.equals("是")) { 
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("检测情况是否合格:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FSYSJC2")))));
 };
String _jyjg1 = _returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG1")));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("是否符合检疫规定:"+_jyjg1));
// A non-compliant record lists the follow-up answers, with each quantity shown only when its
// answer is yes; a compliant record shows only the certificate number.
if (_jyjg1.equals("是")==anywheresoftware.b4a.keywords.Common.False) { 
String _jyjg2 = _returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG2")));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("是否为法定检疫对象:"+_jyjg2));
if (_jyjg2.equals("是")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("数量:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG3"))));
 };
String _jyjg4 = _returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG4")));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("其他:"+_jyjg4));
if (_jyjg4.equals("是")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("数量:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG5"))));
 };
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("一般处理:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG6"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("无害化处理焚烧:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG71")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("无害化处理化制:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG72")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("无害化处理掩埋:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG73")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("无害化处理发酵:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG74")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("无害化处理其他:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG75")))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("无害化处理数量:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG8"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("《检疫处理通知单》编号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG9"))));
 }else {
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("证明编号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FQuarantSN"))));
 };
// The doctor line is added in both cases, and then the list is shown and brought above the table.
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("官方兽医:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FDoctor"))));
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
 break; }
default: {
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released on both the success and failure paths; the catch releases it as well.
_job._release();
 } 
       catch (Exception e) {
			// Any exception while handling a result is stored on the BA, followed by a toast and
			// an exit that cancels jobs and removes views before finishing.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Requests the detail report for the record id in _jlid under the name "LoadDetailUrl", with the
 * relation id UTF-8 encoded; the progress dialog is shown after the download starts and is hidden
 * in _jobdone.
 */
public static String  _loaddetail() throws Exception{
String _qserviceaddress = "";
String _url = "";
dj.dralalia.httpjob _httpjob1 = null;
_qserviceaddress = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
_url = _qserviceaddress+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+mostCurrent._jlid+"&FReportClass=TDJ_DWCDJYDetailReport&FFuncClass=QuarantineQuery";
anywheresoftware.b4a.keywords.Common.Log(_url);
_httpjob1 = new dj.dralalia.httpjob();
_httpjob1._initialize(processBA,"LoadDetailUrl",getObject());
_httpjob1._download(_url);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索..."));
return "";
}
/**
 * Shows a progress dialog and requests the list report under the name "loadRecordListurl". The
 * dates, place names and goods come from the shared _selectwhilethis filter, not from this
 * screen's date fields.
 */
public static String  _loadrecord() throws Exception{
String _qserviceaddress = "";
String _url = "";
dj.dralalia.httpjob _httpjob1 = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_qserviceaddress = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
_url = _qserviceaddress+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+mostCurrent._selectwhilethis._begindate+"&FEndDate="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._enddate,"UTF8")+"&FShi="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._shi,"UTF8")+"&FXian="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._xian,"UTF8")+"&FXiang="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._xiang,"UTF8")+"&FGoodsName="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._goods,"UTF8")+"&FReportClass=TDJ_DWCDJYReport&FFuncClass=QuarantineQuery";
anywheresoftware.b4a.keywords.Common.Log(_url);
_httpjob1 = new dj.dralalia.httpjob();
_httpjob1._initialize(processBA,"loadRecordListurl",getObject());
_httpjob1._download(_url);
return "";
}
public static String  _pnday_click() throws Exception{
return "";
}
/**
 * Runs at process level and clears only _jlid.
 */
public static String  _process_globals() throws Exception{
_jlid = "";
return "";
}
/**
 * Any value other than the three mapped codes, such as "2" or "", gives an empty string; a null
 * value throws, since equals is called on it.
 */
public static String  _returnselectvalue(String _value) throws Exception{
// "1" -> yes, "0" -> no, "-1" -> not selected
return BA.ObjectToString((_value.equals("1")?(Object)("是"):(Object)(BA.ObjectToString((_value.equals("0")?(Object)("否"):(Object)(BA.ObjectToString((_value.equals("-1")?(Object)("未选"):(Object)("")))))))));
}
/**
 * Shows the begin wheel anchored on its field, starting from the field's current text.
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
 * Picking a range name recalculates _dc's dates and writes them into both fields; no query runs
 * until the select button is pressed.
 */
public static String  _spnselectdate_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
}
