/*
 * A report screen built on the B4A runtime that downloads a statistics summary as JSON for the
 * filters held in `_selectwhilethis`. It shows the rows in a five-column table with a summed
 * footer, and can show the selected row in a detail list. `onCreate` builds the process-wide
 * `processBA` and the root layout. `WaitForLayout` polls until the layout has a size, then
 * `afterFirstLayout` creates the activity `BA`, runs the globals and raises `activity_create` and
 * `activity_resume`. `_activity_create` configures the views and starts an HTTP job, and
 * `_jobdone` fills both the dataset and the table from the same response. All static handlers
 * reach the views through `mostCurrent`, which is non-null only while an instance is between
 * resume and pause.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The activity's lifecycle callbacks forward into the runtime through `processBA`, while the
 * static underscore methods further down are the event handlers the runtime invokes by name.
 */
public class zmcontentreport extends Activity implements B4AActivity{
	/**
	 * Set in `onCreate` and `onResume` and cleared in `onPause`. Every static handler reads its
	 * views through this field, so a handler running while it is null would throw.
	 */
	public static zmcontentreport mostCurrent;
	/**
	 * Reset to false in each `onCreate` and set to true once `WaitForLayout` sees a nonzero width.
	 * After that, any further posted polls return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first `activity_create` of the process has been raised. It is passed to
	 * that event and cleared immediately after it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first `onCreate` in the process and reused by every later instance. Its
	 * loaded subs decide which optional events (key press, window focus, home click) are raised.
	 */
	public static BA processBA;
    /**
     * Stays null until `afterFirstLayout` runs. `onResume` relies on that null to tell a first
     * creation from a later resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by `addMenuItem`, so it stays null when no items were added;
     * `onCreateOptionsMenu` then shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Refers to an instance that paused without finishing. The next `onCreate` finishes it so that
     * only one instance remains, and `onDestroy` clears it.
     */
    public static WeakReference<Activity> previousOne;
    
public zmcontentreport() {
}
/**
 * Steps run in a fixed order: shared `BA` setup, a paused flag, the no-title request before
 * `setContentView`, then a layout poll that later triggers `afterFirstLayout`.
 */
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
        mostCurrent = this;
     // Runs only for the first creation in the process. Subs are looked up by reflection on this
     // class, and the device density is stored once so dip-based sizes match the screen.
     if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.zmcontentreport");
		 processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
            
     }
     else if (previousOne != null) {
		// The weak reference may already be cleared, and a re-created object may be this same
		// instance; in both cases nothing is finished.
		Activity p = previousOne.get();
		if (p != null && p != this) {
           BA.LogInfo("Killing previous instance (zmcontentreport).");
           p.finish();
		}
     }
    // Keeps the runtime in the paused state until `afterFirstLayout` clears it, so work started
    // before the layout exists sees the activity as paused.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // `requestFeature` must come before `setContentView`, which is why it precedes the layout
    // being set. With `includeTitle` false, the title bar is always removed.
    if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
        
    // Drops the reference to the previous instance's activity `BA` until this instance builds its
    // own in `afterFirstLayout`.
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    afterFirstLayout = false;
    // The poll starts 5 ms later when `startFromActivity` returns true. Otherwise it is not posted
    // here, and `wl` is left with the starter helper that received it.
    WaitForLayout wl = new WaitForLayout();
    if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

}
/**
 * Re-posts itself every 5 ms while the layout width is still 0. For example, a layout measured on
 * the third poll starts the activity about 15 ms after `onCreate`.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		// Guards against a second run, which would build a second activity `BA` and raise
		// `activity_create` twice.
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copies the measured size into the layout params, so the root layout keeps fixed pixel
		// dimensions for the percentage and dip calculations that follow.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Exits if another instance became current while the poll was pending. Otherwise it builds the
 * activity `BA`, wrapper and globals before raising create and resume.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.zmcontentreport");
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Restarts the shared view id counter, so views created by this instance are numbered from
    // zero again.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // In shell mode, `SHELL` is raised for the first instance only and `CREATE` is raised with the
    // objects it needs. The wrapper is then reinitialized against the activity `BA`.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.zmcontentreport", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals come first, then `_globals`, which creates the view wrappers and `_cc`
    // elements that `activity_create` indexes into; swapping or skipping this step breaks
    // `_activity_create`.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (zmcontentreport) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// `activity_create` may start another activity or finish this one. If this instance is no
	// longer current, resume is skipped.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (zmcontentreport) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // `invalidateOptionsMenu` is called by reflection only on API 11 and above. Any failure is
    // printed and does not stop the resume.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
/**
 * Items are collected here and only turned into platform menu items when `onCreateOptionsMenu`
 * runs.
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
                    // Items flagged `addToBar` get `setShowAsAction(1)` by reflection. Errors are
                    // printed, and the item stays in the overflow menu.
                    if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with `BA.cul` to match the lowercase sub names. For
			// example, an item named `Refresh` raises `refresh_click`.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the item ID the code treats as the action-bar home item raises
    // `activity_actionbarhomeclick`. Every other item goes to the superclass.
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
    // Always returns true, so the menu is shown regardless of what the hook did.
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
       // Focus changes are forwarded only when a matching sub exists, which avoids raising an
       // event nobody handles.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
/**
 * Binds one lowercase event name per menu item. The item title is passed as the sender of
 * `<name>_click`.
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
  * Returned as the target module for `svTable`, dialog and HTTP job callbacks, so events such as
  * `_jobdone` arrive at this class's static handlers.
  */
 public static Class<?> getObject() {
  return zmcontentreport.class;
 }
 /**
  * Null means the sub lookup has not happened yet. The first key event stores the answer, and
  * later events reuse it.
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
        if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
            android.os.Build.VERSION.SDK_INT >= 18) {
            HandleKeyDelayed hkd = new HandleKeyDelayed();
            hkd.kc = keyCode;
            BA.handler.post(hkd);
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
 * `runDirectly` treats a null or true result of `activity_keypress` as consumed. A false result
 * for Back finishes the activity and still returns true; a false result for any other key returns
 * false.
 */
private class HandleKeyDelayed implements Runnable {
    int kc;
    public void run() {
        runDirectly(kc);
    }
    public boolean runDirectly(int keyCode) {
        // Example: with the detail list hidden, `_activity_keypress` returns false for Back, so
        // this method calls `finish()`. With the list visible, it returns true and the activity
        // stays open.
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
	// Replaces the stored intent, so later `getIntent` calls see the new one rather than the
	// intent that created the activity.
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
    BA.LogInfo("** Activity (zmcontentreport) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
	// Clears `previousOne` whichever instance it refers to.
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
 }
@Override
 public void onResume() {
    super.onResume();
    // `mostCurrent` is restored before the resume message is posted, because `ResumeMessage`
    // compares against it when it runs.
    mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        // On a first creation `activityBA` is still null and resume is raised by
        // `afterFirstLayout` instead. On later resumes the event is posted so that it runs after
        // `onResume` returns.
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
 }
/**
 * Holds the activity weakly and does nothing if that instance is no longer `mostCurrent` when the
 * message runs, for example after a quick pause.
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
        BA.LogInfo("** Activity (zmcontentreport) Resume **");
		processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The full result, including the intent, goes to `processBA`. The hook receives only the
		// request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
/**
 * Raises the `globals` event, which reaches `_globals` and recreates the instance's view wrappers.
 */
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
/**
 * Raises one `activity_permissionresult` per permission, treating a result of 0 as granted.
 * Example: names `[p0, p1]` with results `[0, -1]` raise `(p0, true)` and then `(p1, false)`.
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
 * Calls `initializeProcessGlobals` on the package's `main` class by reflection. Any failure is
 * rethrown unchecked, which aborts `afterFirstLayout`.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Instance fields are recreated by `_globals` on each creation. `_lbltitle` and `_pnbar` are used
 * right after `LoadLayout` without being initialized here, so the layout file must supply them.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv = null;
public dj.dralalia.table _svtable = null;
public dj.dralalia.dataset _recdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public dj.dralalia.dateclass _dc = null;
/**
 * Holds the `FID` of the row most recently shown by `_btndetail_click`. It is reset by both
 * `_globals` and `_process_globals`.
 */
public static String _jlid = "";
/**
 * Cleared in `_globals`; the query itself reads the dates from `_selectwhilethis`.
 */
public static String _begindate = "";
public static String _enddate = "";
/**
 * Four footer calculations built in `_activity_create`, one `SUM` for each of columns 1 to 4.
 */
public dj.dralalia.table._colcalc[] _cc = null;
public b4a.example.dateutils _dateutils = null;
/**
 * References to other modules. Of these, only `_init` and `_selectwhilethis` are read below.
 */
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
 * Runs on every creation. Filters are reset only when the selection module was last used by a
 * different report, then the layout, scroll bar, table, footer and detail list are set up, and the
 * query is started.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Example: arriving from another report, `_who` holds a different marker, so the region codes are
// cleared and the dates are set from `_dc`. Once `_who` equals `ZMNRTJ`, later creations keep the
// user's last selection.
if ((mostCurrent._selectwhilethis._who).equals("ZMNRTJ") == false) { 
mostCurrent._selectwhilethis._shi = "";
mostCurrent._selectwhilethis._xian = "";
mostCurrent._selectwhilethis._xiang = "";
mostCurrent._selectwhilethis._shicode = "";
mostCurrent._selectwhilethis._xiancode = "";
mostCurrent._selectwhilethis._xiangcode = "";
// The date format is set before `_dc` is initialized, so the begin and end strings copied next use
// the year-month-day pattern.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._dc._initialize(processBA,"本月",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._selectwhilethis._begindate = mostCurrent._dc._begindate;
mostCurrent._selectwhilethis._enddate = mostCurrent._dc._enddate;
mostCurrent._selectwhilethis._goods = "全部";
 };
mostCurrent._selectwhilethis._who = "ZMNRTJ";
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("出证内容统计"));
// The scroll bar spans 100% of the width and is 50 dip tall at the top of `_pnbar`. Its inner
// panel then receives the bar layout.
mostCurrent._hsv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),"HSV");
mostCurrent._pnbar.AddView((android.view.View)(mostCurrent._hsv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._hsv.getPanel().LoadLayout("barXianSelectHarmless",mostCurrent.activityBA);
// The table is created with 5 columns and the `svTable` event prefix. It starts 50 dip down and
// its height is the activity height minus 100 dip; at density 2 with a 1280 px height that gives
// 1280 - 200 = 1080 px.
mostCurrent._svtable._initialize(mostCurrent.activityBA,getObject(),"svTable",(int) (5));
mostCurrent._svtable._addtoactivity((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._svtable._setheader(new String[]{"名称","动物A","动物B","产品A","产品B"});
// Each column is 80 dip wide. At density 2 that is 160 px per column, or 800 px across all five.
mostCurrent._svtable._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))});
// Column 0 carries the footer title, and columns 1 to 4 are summed. The `_cc` elements must
// already exist, which `_globals` guarantees.
mostCurrent._cc[(int) (0)].Initialize();
mostCurrent._cc[(int) (0)].CalcTitle = "";
mostCurrent._cc[(int) (0)].CalcType = "SUM";
mostCurrent._cc[(int) (0)].Col = (int) (1);
mostCurrent._cc[(int) (1)].Initialize();
mostCurrent._cc[(int) (1)].CalcTitle = "";
mostCurrent._cc[(int) (1)].CalcType = "SUM";
mostCurrent._cc[(int) (1)].Col = (int) (2);
mostCurrent._cc[(int) (2)].Initialize();
mostCurrent._cc[(int) (2)].CalcTitle = "";
mostCurrent._cc[(int) (2)].CalcType = "SUM";
mostCurrent._cc[(int) (2)].Col = (int) (3);
mostCurrent._cc[(int) (3)].Initialize();
mostCurrent._cc[(int) (3)].CalcTitle = "";
mostCurrent._cc[(int) (3)].CalcType = "SUM";
mostCurrent._cc[(int) (3)].Col = (int) (4);
mostCurrent._svtable._tablefootertitle.Col = (int) (0);
mostCurrent._svtable._tablefootertitle.Title = "合计";
mostCurrent._svtable._isshowfooter = anywheresoftware.b4a.keywords.Common.True;
// The detail list covers the same area as the table. It stays hidden until `_btndetail_click`
// fills it.
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// `_loadrecord2` differs from `_loadrecord` only in sending a fixed goods name and leaving the
// title unchanged.
_loadrecord2();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
String[] _jobs = null;
// Back first hides the detail list; otherwise pending jobs are cancelled and the activity is allowed to close.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
// Cancels the two named jobs and clears the views. Returning false then makes `HandleKeyDelayed`
// finish the activity. Non-Back keys also return false and fall through to the superclass.
_jobs = new String[]{"loadterminalinfo","checkjob"};
mostCurrent._init._canelall(mostCurrent.activityBA,_jobs);
mostCurrent._activity.RemoveAllViews();
 };
return false;
}
/**
 * No work is done on pause or resume; data is requested only from `_activity_create`.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Toggles the detail list. A click while it is visible hides it. With no row selected, the
 * selected index is -1 and a toast is shown. Otherwise the dataset cursor moves to the selected
 * row and five labelled lines are added.
 */
public static String  _btndetail_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";};
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._dlist.Clear();
// The table row index is used directly as the dataset position. This relies on `_jobdone` loading
// both from the same JSON in the same order.
mostCurrent._recdata._moveto(mostCurrent._svtable._selectedrow);
_jlid = BA.ObjectToString(mostCurrent._recdata._getfield("FID"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    名称："+BA.ObjectToString(mostCurrent._recdata._getfield("FAddressName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    动物A证："+BA.ObjectToString(mostCurrent._recdata._getfield("FDWA"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    动物B证："+BA.ObjectToString(mostCurrent._recdata._getfield("FDWB"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    产品A数："+BA.ObjectToString(mostCurrent._recdata._getfield("FCPA"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    产品B证："+BA.ObjectToString(mostCurrent._recdata._getfield("FCPB"))));
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
/**
 * Cancels the same jobs as the Back key and removes the views before finishing. Finishing also
 * skips the `previousOne` bookkeeping in `onPause`.
 */
public static String  _btnreturn_click() throws Exception{
String[] _jobs = null;
_jobs = new String[]{"loadterminalinfo","checkjob"};
mostCurrent._init._canelall(mostCurrent.activityBA,_jobs);
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens the selection screen, whose public fields supply every filter in the query URL.
 */
public static String  _btnselect1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._selectwhilethis.getObject()));
return "";
}
/**
 * Any item click just hides the list and sends it behind the table.
 */
public static String  _dlist_itemclick(int _index,Object _value) throws Exception{
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
/**
 * Creates fresh wrappers for each activity creation. `_cc` gets 4 slots, and each slot is filled
 * with a new object before `_activity_create` sets its fields.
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
mostCurrent._dc = new dj.dralalia.dateclass();
mostCurrent._jlid = "";
mostCurrent._cc = new dj.dralalia.table._colcalc[(int) (4)];
{
int count = mostCurrent._cc.length;
for (int i = 0;i < count;i++) {
mostCurrent._cc[i] = new dj.dralalia.table._colcalc();
}
}
;
return "";
}
/**
 * Callback for every `httpjob` that targets this module. The progress dialog is hidden first. On
 * failure a dialog is shown, and the job is released on both paths.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
String[] _jobs = null;
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
// Only `loadRecordListurl` matches case 0. A job with any other name runs no case and is just
// released.
switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl")) {
case 0: {
if (mostCurrent._recdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The dataset is initialized once with `FID` as its key field, then emptied and reloaded on each
// successful query.
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FID"});};
anywheresoftware.b4a.keywords.Common.Log(_job._getstring3());
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._svtable._clearall();
// The same response fills the table using five fields in header order. `showfooter` then sums
// columns 1 to 4 from `_cc`.
mostCurrent._svtable._loadtablefromkbmmwjson1(_job._getstring3(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FADDRESSNAME","FDWA","FDWB","FCPA","FCPB"});
mostCurrent._svtable._showfooter(mostCurrent._cc);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Log(_job._errormessage);
 };
_job._release();
 } 
       catch (Exception e) {
			// Any exception releases the job, shows a toast, cancels the named jobs and closes the
			// activity. A parsing error therefore ends the screen instead of leaving it half
			// filled.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
_jobs = new String[]{"loadterminalinfo","checkjob"};
mostCurrent._init._canelall(mostCurrent.activityBA,_jobs);
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Sets the title from the goods filter, shows the progress dialog, and starts a GET job whose name
 * must match the case in `_jobdone`.
 */
public static String  _loadrecord() throws Exception{
String _url = "";
dj.dralalia.httpjob _job = null;
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._selectwhilethis._goods+"出证内容统计"));
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._selectwhilethis._begindate);
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._selectwhilethis._enddate);
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._selectwhilethis._shi);
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._selectwhilethis._xian);
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._selectwhilethis._xiang);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
// Every parameter value is URL-encoded as `UTF8` except `FBeginDate`, which is appended as it
// stands. `FTypeName`, `FReportClass` and `FFuncClass` are fixed values.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+mostCurrent._selectwhilethis._begindate+"&FEndDate="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._enddate,"UTF8")+"&FShi="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._shi,"UTF8")+"&FXian="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._xian,"UTF8")+"&FXiang="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._xiang,"UTF8")+"&FGoodsName="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._goods,"UTF8")+"&FTypeName="+"1"+"&FReportClass="+"TDJ_QuarantReport&FFuncClass=ZMContentReport";
anywheresoftware.b4a.keywords.Common.Log(_url);
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadRecordListurl",getObject());
_job._download(_url);
return "";
}
/**
 * Sends the fixed goods name instead of `_selectwhilethis._goods` and leaves the title set in
 * `_activity_create` unchanged.
 */
public static String  _loadrecord2() throws Exception{
String _url = "";
dj.dralalia.httpjob _job = null;
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._selectwhilethis._begindate);
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._selectwhilethis._enddate);
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._selectwhilethis._shi);
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._selectwhilethis._xian);
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._selectwhilethis._xiang);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+mostCurrent._selectwhilethis._begindate+"&FEndDate="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._enddate,"UTF8")+"&FShi="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._shi,"UTF8")+"&FXian="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._xian,"UTF8")+"&FXiang="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectwhilethis._xiang,"UTF8")+"&FGoodsName="+mostCurrent._init._strutils.EncodeUrl("全部","UTF8")+"&FTypeName="+"1"+"&FReportClass="+"TDJ_QuarantReport&FFuncClass=ZMContentReport";
anywheresoftware.b4a.keywords.Common.Log(_url);
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadRecordListurl",getObject());
_job._download(_url);
return "";
}
public static String  _pnday_click() throws Exception{
return "";
}
/**
 * Resets the static row id when process globals run.
 */
public static String  _process_globals() throws Exception{
_jlid = "";
return "";
}
/**
 * Maps `"1"`, `"0"` and `"-1"` to display strings, and any other value to an empty string. A null
 * argument throws `NullPointerException` at the first `equals` call.
 */
public static String  _returnselectvalue(String _selectvalue) throws Exception{
if ((_selectvalue).equals("1")) { 
if (true) return "是";
 }else if((_selectvalue).equals("0")) { 
if (true) return "否";
 }else if((_selectvalue).equals("-1")) { 
if (true) return "未选";
 }else {
if (true) return "";
 };
return "";
}
}
