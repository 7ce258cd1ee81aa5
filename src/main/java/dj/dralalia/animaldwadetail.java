/*
 * Shows one animal certificate record as text laid over a form image. The lifecycle methods build
 * a process-wide BA, wait for the first layout, then raise globals, activity_create and
 * activity_resume into the static subs below. _activity_create builds a panel with 28 labels, a
 * button and a hidden list, and starts an HTTP job for the record picked by the static _fid, _fsn
 * and _fbillcode values; _jobdone fills the labels from the reply. The button starts a second job
 * whose reply is listed in the list view, and tapping an item hides the list again. State is
 * shared through static fields, chiefly mostCurrent, processBA, isFirst and afterFirstLayout, so
 * the static subs act on whichever instance is current.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Serves as both the Android Activity and the host of the static event subs; implementing
 * B4AActivity lets the BA runtime call back into it, for example through addMenuItem.
 */
public class animaldwadetail extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. It is set in onCreate and onResume and cleared
	 * in onPause, so it is null while no instance is resumed. Runnables and static subs check or
	 * use it.
	 */
	public static animaldwadetail mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a nonzero width. onCreate resets it to false so each
	 * new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime. It is true only for the first instance created in
	 * this process, and afterFirstLayout sets it to false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and kept across instances; the events and hooks
	 * of every instance go through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to the layout. It stays null until afterFirstLayout, and onResume uses
     * that null as the sign that creation has not finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items collected through addMenuItem and turned into Android menu entries in
     * onCreateOptionsMenu; null when none were added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused instance that was not finishing. A later onCreate can finish it,
     * and this field does not keep it alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Finds the app's main class by package name and invokes its static initializeProcessGlobals
     * through reflection. Any failure, such as a missing class or method, is rethrown as a
     * RuntimeException.
     */
    public static void initializeProcessGlobals() {
         try {
                Class<?> rp = Class.forName(BA.applicationContext.getPackageName() + ".main");
                rp.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    /**
     * Returns this class; it is passed to the HTTP jobs as their target.
     */
    public static Class<?> getObject() {
		return animaldwadetail.class;
	}
    /**
     * Caches whether an activity_keypress sub exists. Null means not yet looked up, so subExists
     * runs once per instance, on the first key down.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
        if (processBA == null) {
            // First instance in the process: builds the shared BA, registers this class's subs,
            // and stores the screen density that BALayout uses for scaling.
            processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.animaldwadetail");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A newer instance finishes a stale one recorded by onPause, unless the reference was
			// cleared or points to this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (animaldwadetail).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to run before setContentView below. includeTitle is a false constant,
        // so this branch always runs.
        if (!includeTitle) {
        	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Cleared until afterFirstLayout stores a weak reference to the new activity BA, so during
        // the wait the shared BA holds no activity BA from an earlier instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // This method posts the layout poll only when startFromActivity returns true; otherwise it
        // leaves wl to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a nonzero width. It then
	 * fixes the layout params to the measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Returns if the layout was already handled or no instance is current, for example
			// after a pause; returning without reposting ends the polling chain.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view is not measured yet, so the poll reposts itself. If the
			// layout is measured after three polls, afterFirstLayout runs about 15 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Writes the measured height and width into the layout params, so from here on the
			// params hold fixed pixel sizes.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the create sequence once the layout is measured: build the activity BA, initialize
	 * globals, raise activity_create, then activity_resume.
	 */
	private void afterFirstLayout() {
        // A late poll belonging to an instance that is no longer current does nothing.
        if (this != mostCurrent)
			return;
		// The activity BA ties the layout to processBA; the shared BA then gets only a weak
		// reference to it.
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.animaldwadetail");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance are numbered from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first instance, and CREATE passes the
        // package, both BAs, the wrapper, the density and the instance; the wrapper is then
        // reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.animaldwadetail", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals and then per-instance globals are set before activity_create runs, and
        // this happens on every afterFirstLayout.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (animaldwadetail) Create, isFirst = " + isFirst + " **");
        // FirstTime carries isFirst, which is set to false right after, so only the first instance
        // in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish or replace this activity, so resume is skipped if this
		// instance is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (animaldwadetail) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt with items added during create. Errors are printed, not thrown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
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
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick sub exists. A reflection failure is printed and menu
            // building continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke( 
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when there are no items tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // setShowAsAction(1) asks Android to show the item in the action bar if there
                    // is room; it is applied only to items flagged addToBar.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime's culture, so a click raises that name
			// plus _click; for example, Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home item is handled here. Every other item goes to the default
    // handling, since menu entries carry their own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored and true is always returned.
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
       // activity_windowfocuschanged is raised synchronously with the new focus state, and only
       // when that sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds one item's lowercased event prefix. A click raises prefix_click with the item's title
	 * as sender and reports the click handled.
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
@Override
 public boolean onKeyDown(int _keyCode, KeyEvent event) {
	// Order of handling: a hook can consume the key first, then activity_keypress, then the
	// default handling.
	if (processBA.runHook("onkeydown", this, new Object[] {_keyCode, event}))
		return true;
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		// On API 18 and later, the back key is reported consumed at once and handled on a later
		// handler pass; runDirectly then decides the outcome.
		if (_keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.kc = _keyCode;
			BA.handler.post(hk);
			return true;
		}
		else {
			// Other keys, and back on older APIs, are handled inline. They fall through to the
			// default only when runDirectly returns false.
			if (new HandleKeyDelayed().runDirectly(_keyCode))
				return true;
		}
	}
	return super.onKeyDown(_keyCode, event);
}
/**
 * Raises activity_keypress for one key code, either posted (run uses kc) or inline through
 * runDirectly.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null or true result from the sub means consumed. False on the back key finishes the
		// activity here; false on any other key returns false. _activity_keypress below always
		// returns False, so back ends in finish() after its cleanup.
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
 public boolean onKeyUp(int _keyCode, KeyEvent event) {
	// Same pattern as onKeyDown: the hook goes first, then activity_keyup, and a null or true
	// result consumes the key.
	if (processBA.runHook("onkeyup", this, new Object[] {_keyCode, event}))
		return true;
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, _keyCode);
		if (res == null || res == true)
			return true;
	}
	return super.onKeyUp(_keyCode, event);
}
@Override
public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Stores the new intent so later getIntent calls return it instead of the one that started the
    // activity.
    this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
 @Override 
 public void onPause() {
	super.onPause();
    // Nothing to pause if create has not finished (no wrapper yet) or another instance has already
    // taken over.
    if (_activity == null)
        return;
    if (this != mostCurrent)
		return;
	// Open message boxes are dismissed before the pause event is raised.
	anywheresoftware.b4a.Msgbox.dismiss(true);
    BA.LogInfo("** Activity (animaldwadetail) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    if (mostCurrent != null)
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    processBA.setActivityPaused(true);
    // Clearing mostCurrent stops pending WaitForLayout and ResumeMessage runs from acting on this
    // instance.
    mostCurrent = null;
    // Only a paused instance that is not finishing is remembered, so the next onCreate can finish
    // it.
    if (!activityBA.activity.isFinishing())
		previousOne = new WeakReference<Activity>(this);
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}

@Override
public void onDestroy() {
    super.onDestroy();
	// previousOne is static, so this clears it whichever instance it points to.
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
 @Override 
 public void onResume() {
    super.onResume();
    mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        // Resume is posted rather than raised inline, and ResumeMessage checks that this instance
        // is still current when it runs.
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}

        
    /**
     * The weak reference lets a destroyed activity be collected while the message waits. run
     * returns if that activity is gone or another instance has become current.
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
            BA.LogInfo("** Activity (animaldwadetail) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    final Intent data) {
        // The result goes to processBA first; the hook receives only the two codes, not the data
        // intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises _globals, which creates fresh view wrappers and data sets for this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// Raises one activity_permissionresult per permission, with true when its grant result is
		// 0 (PackageManager.PERMISSION_GRANTED). It reads grantResults at the same index, so both
		// arrays must have the same length. With two permissions where the second is denied, the
		// events are (p0, true) and (p1, false).
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _fid, _fsn and _fbillcode are static, so they outlive instances. They are encoded into the
 * getAnimal request, and _process_globals resets them to empty strings.
 */
public static String _fid = "";
public static String _fsn = "";
public static boolean _noauto = false;
public static String _fbillcode = "";
/**
 * Data set filled from the getAnimal reply; _jobdone reads one field from it per label.
 */
public dj.dralalia.dataset _sourcedata = null;
public static String _dataurl = "";
/**
 * Data set filled from the getEar reply and listed in _dlist.
 */
public dj.dralalia.dataset _eardata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnback = null;
/**
 * Array of 28 labels created in _globals. Each index is positioned in _activity_create and filled
 * in _jobdone, so all three places must agree on the count.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _l = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnear = null;
/**
 * List overlay for the getEar reply. It stays hidden until results arrive and is hidden again when
 * an item is clicked.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
/**
 * Module references. None is assigned in this file, and _init is the only one used here: for the
 * service address, the relation id, URL encoding and cancelling jobs.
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
 * Builds the screen and starts the getAnimal request; the labels stay empty until _jobdone handles
 * the reply.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
int _i = 0;
String _url = "";
dj.dralalia.httpjob _httpjob1 = null;
_noauto = anywheresoftware.b4a.keywords.Common.True;
// Loads layout zcd, which must bind _lbltitle before setText is called on it next.
mostCurrent._activity.LoadLayout("zcd",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("动物A证明明细"));
mostCurrent._pnback.Initialize(mostCurrent.activityBA,"pnBack");
// The panel starts 50 dip down and fills the remaining height. On a 1920 px tall screen at density
// 3, that gives a top of 150 and a height of 1920 - 150 = 1770.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// The certificate form image is the panel background; labels are laid over it
_bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dwa.png");
mostCurrent._pnback.SetBackgroundImageNew((android.graphics.Bitmap)(_bitmap1.getObject()));
{
final int step33 = 1;
// step33 is fixed at 1, so only the first condition applies: i runs from 0 to length-1, which is 0
// to 27 for the 28 labels. An empty array would skip the loop.
final int limit33 = (int) (mostCurrent._l.length-1);
_i = (int) (0) ;
for (;(step33 > 0 && _i <= limit33) || (step33 < 0 && _i >= limit33);_i = ((int)(0 + _i + step33))  ) {
// All labels share the event prefix l, so a tap on any of them goes to _l_click.
mostCurrent._l[_i].Initialize(mostCurrent.activityBA,"l");
mostCurrent._l[_i].setTextSize((float) (9));
mostCurrent._l[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }
};
mostCurrent._btnear.Initialize(mostCurrent.activityBA,"btnEar");
mostCurrent._btnear.setText(BA.ObjectToCharSequence("点击查看耳标"));
// Positions are fractions of the panel size. On a 1000 x 1770 px panel, the button sits at
// 160,1336 with size 600 x 177, since the int casts truncate.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._btnear.getObject()),(int) (0.16*mostCurrent._pnback.getWidth()),(int) (0.755*mostCurrent._pnback.getHeight()),(int) (0.6*mostCurrent._pnback.getWidth()),(int) (0.1*mostCurrent._pnback.getHeight()));
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The list covers the same area as the panel but stays hidden until a getEar reply has records.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// Positions are fractions of the panel size so they match the background form
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (0)].getObject()),(int) (0.01*mostCurrent._pnback.getWidth()),(int) (0.09*mostCurrent._pnback.getHeight()),(int) (0.4*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
// Label 1 spans 0.8 to 1.0 of the width, ending at the panel's right edge; on a 1000 px panel it
// starts at x 800 with width 200.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (1)].getObject()),(int) (0.8*mostCurrent._pnback.getWidth()),(int) (0.09*mostCurrent._pnback.getHeight()),(int) (0.2*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (2)].getObject()),(int) (0.16*mostCurrent._pnback.getWidth()),(int) (0.134*mostCurrent._pnback.getHeight()),(int) (0.3*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (3)].getObject()),(int) (0.67*mostCurrent._pnback.getWidth()),(int) (0.134*mostCurrent._pnback.getHeight()),(int) (0.3*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (4)].getObject()),(int) (0.16*mostCurrent._pnback.getWidth()),(int) (0.185*mostCurrent._pnback.getHeight()),(int) (0.3*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (5)].getObject()),(int) (0.67*mostCurrent._pnback.getWidth()),(int) (0.185*mostCurrent._pnback.getHeight()),(int) (0.3*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (6)].getObject()),(int) (0.16*mostCurrent._pnback.getWidth()),(int) (0.24*mostCurrent._pnback.getHeight()),(int) (0.12*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (7)].getObject()),(int) (0.32*mostCurrent._pnback.getWidth()),(int) (0.238*mostCurrent._pnback.getHeight()),(int) (0.12*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (8)].getObject()),(int) (0.52*mostCurrent._pnback.getWidth()),(int) (0.238*mostCurrent._pnback.getHeight()),(int) (0.12*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (9)].getObject()),(int) (0.75*mostCurrent._pnback.getWidth()),(int) (0.238*mostCurrent._pnback.getHeight()),(int) (0.13*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (10)].getObject()),(int) (0.52*mostCurrent._pnback.getWidth()),(int) (0.27*mostCurrent._pnback.getHeight()),(int) (0.2*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (11)].getObject()),(int) (0.16*mostCurrent._pnback.getWidth()),(int) (0.32*mostCurrent._pnback.getHeight()),(int) (0.12*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (12)].getObject()),(int) (0.32*mostCurrent._pnback.getWidth()),(int) (0.315*mostCurrent._pnback.getHeight()),(int) (0.12*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (13)].getObject()),(int) (0.52*mostCurrent._pnback.getWidth()),(int) (0.315*mostCurrent._pnback.getHeight()),(int) (0.12*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (14)].getObject()),(int) (0.75*mostCurrent._pnback.getWidth()),(int) (0.315*mostCurrent._pnback.getHeight()),(int) (0.13*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (15)].getObject()),(int) (0.42*mostCurrent._pnback.getWidth()),(int) (0.349*mostCurrent._pnback.getHeight()),(int) (0.2*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (16)].getObject()),(int) (0.16*mostCurrent._pnback.getWidth()),(int) (0.393*mostCurrent._pnback.getHeight()),(int) (0.1*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (17)].getObject()),(int) (0.37*mostCurrent._pnback.getWidth()),(int) (0.393*mostCurrent._pnback.getHeight()),(int) (0.21*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (18)].getObject()),(int) (0.78*mostCurrent._pnback.getWidth()),(int) (0.393*mostCurrent._pnback.getHeight()),(int) (0.2*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (19)].getObject()),(int) (0.16*mostCurrent._pnback.getWidth()),(int) (0.448*mostCurrent._pnback.getHeight()),(int) (0.5*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (20)].getObject()),(int) (0.78*mostCurrent._pnback.getWidth()),(int) (0.445*mostCurrent._pnback.getHeight()),(int) (0.18*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (21)].getObject()),(int) (0.47*mostCurrent._pnback.getWidth()),(int) (0.498*mostCurrent._pnback.getHeight()),(int) (0.38*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (22)].getObject()),(int) (0.33*mostCurrent._pnback.getWidth()),(int) (0.557*mostCurrent._pnback.getHeight()),(int) (0.04*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (23)].getObject()),(int) (0.62*mostCurrent._pnback.getWidth()),(int) (0.616*mostCurrent._pnback.getHeight()),(int) (0.28*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
// Labels 24, 25 and 26 share one row at 0.675 of the height and receive the three parts of FDATE.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (24)].getObject()),(int) (0.58*mostCurrent._pnback.getWidth()),(int) (0.675*mostCurrent._pnback.getHeight()),(int) (0.08*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (25)].getObject()),(int) (0.69*mostCurrent._pnback.getWidth()),(int) (0.675*mostCurrent._pnback.getHeight()),(int) (0.07*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (26)].getObject()),(int) (0.79*mostCurrent._pnback.getWidth()),(int) (0.675*mostCurrent._pnback.getHeight()),(int) (0.07*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
// Label 27 is the widest, at 0.75 of the width, and shows FMEMO.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (27)].getObject()),(int) (0.16*mostCurrent._pnback.getWidth()),(int) (0.875*mostCurrent._pnback.getHeight()),(int) (0.75*mostCurrent._pnback.getWidth()),(int) (0.05*mostCurrent._pnback.getHeight()));
// Data set named dj_Animal with key field FID; it is emptied and reloaded on each getAnimal reply.
mostCurrent._sourcedata._initialize(processBA,"dj_Animal",new String[]{"FID"});
mostCurrent._eardata._initialize(processBA,"EarData",new String[]{""});
// Each query value goes through EncodeUrl with UTF8 before being appended to the service address
// from init.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"getAnimal?FSN="+mostCurrent._init._strutils.EncodeUrl(_fsn,"UTF8")+"&FBillCode="+mostCurrent._init._strutils.EncodeUrl(_fbillcode,"UTF8")+"&FBillID="+mostCurrent._init._strutils.EncodeUrl(_fid,"UTF8");
_httpjob1 = new dj.dralalia.httpjob();
// The job name getAnimal selects case 0 in _jobdone, and this class is passed as the job's target.
_httpjob1._initialize(processBA,"getAnimal",getObject());
_httpjob1._download(_url);
// Returns before the reply arrives; the download finishes later in _jobdone.
return "";
}
/**
 * Back cancels the jobs named loadterminalinfo and checkjob and removes all views. The sub then
 * returns False, which makes runDirectly finish the activity; other keys also return False and
 * fall through to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * The pause and resume subs do nothing here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Starts the getEar request; the list appears only when _jobdone receives records.
 */
public static String  _btnear_click() throws Exception{
_loadear();
return "";
}
/**
 * Hides the keyboard, cancels the same two jobs as the back key, clears the views and finishes the
 * activity.
 */
public static String  _btnreturn_click() throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
_phone = new anywheresoftware.b4a.phone.Phone();
_phone.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Any item click just hides the list and sends it behind the panel; the position and value are not
 * used.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
/**
 * Runs for each instance from initializeGlobals, before activity_create, and replaces every view
 * wrapper and data set with a new, unbound object.
 */
public static String  _globals() throws Exception{
mostCurrent._sourcedata = new dj.dralalia.dataset();
_dataurl = "";
mostCurrent._eardata = new dj.dralalia.dataset();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnback = new anywheresoftware.b4a.objects.PanelWrapper();
// Creates 28 label wrappers; the count must cover indexes 0 to 27 used in _activity_create and
// _jobdone.
mostCurrent._l = new anywheresoftware.b4a.objects.LabelWrapper[(int) (28)];
{
int d0 = mostCurrent._l.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._l[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._btnear = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
/**
 * Callback for both jobs. It hides any progress dialog, dispatches on the job name, and releases
 * the job on every path.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
String _d = "";
try { anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// A failed job is released with no change to the screen and no message.
if (_job._success) { 
// switchObjectToInt maps getAnimal to 0 and getEar to 1. Any other name matches no case and the
// job is only released.
switch (BA.switchObjectToInt(_job._jobname,"getAnimal","getEar")) {
case 0: {
mostCurrent._sourcedata._empty();
// The reply text from _getstring3 is loaded into the freshly emptied data set before any label
// reads its fields.
mostCurrent._sourcedata._loadfromkbmmwjson(_job._getstring3());
// Label 0 puts a fixed prefix before FSOURCEBILLSN; the other labels show their field's value
// alone.
mostCurrent._l[(int) (0)].setText(BA.ObjectToCharSequence("检疫申报单号："+BA.ObjectToString(mostCurrent._sourcedata._getfield("FSOURCEBILLSN"))));
mostCurrent._l[(int) (1)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FQUARANTSN")));
mostCurrent._l[(int) (2)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FCUSTOMERNAME")));
mostCurrent._l[(int) (3)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FCUSTOMERPHONE")));
mostCurrent._l[(int) (4)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FGOODSNAME")));
// Label 5 joins quantity and unit with no separator; for example, 12 is shown directly followed by
// the unit text.
mostCurrent._l[(int) (5)].setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._sourcedata._getfield("FQUANTITY"))+BA.ObjectToString(mostCurrent._sourcedata._getfield("FUNIT"))));
mostCurrent._l[(int) (6)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FSHENG")));
mostCurrent._l[(int) (7)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FSHI")));
mostCurrent._l[(int) (8)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FXIAN")));
mostCurrent._l[(int) (9)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FXIANG")));
mostCurrent._l[(int) (10)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FCHUN")));
mostCurrent._l[(int) (11)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDSHENG")));
mostCurrent._l[(int) (12)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDSHI")));
mostCurrent._l[(int) (13)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDXIAN")));
mostCurrent._l[(int) (14)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDXIANG")));
mostCurrent._l[(int) (15)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDCHUN")));
mostCurrent._l[(int) (16)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FYT")));
mostCurrent._l[(int) (17)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FCYR")));
mostCurrent._l[(int) (18)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FCYRDH")));
mostCurrent._l[(int) (19)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FYZFS")));
mostCurrent._l[(int) (20)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FYZGJPH")));
mostCurrent._l[(int) (21)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FZYQXD")));
mostCurrent._l[(int) (22)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDDQX")));
mostCurrent._l[(int) (23)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDOCTOR")));
// The date is split into year, month and day labels
_d = BA.ObjectToString(mostCurrent._sourcedata._getfield("FDATE"));
// Expects a value of at least 10 characters: characters 0-3, 5-6 and 8-9 go to three labels, as in
// a yyyy-MM-dd string. A shorter value makes substring throw, and the catch then shows the network
// message and finishes the activity.
mostCurrent._l[(int) (24)].setText(BA.ObjectToCharSequence(_d.substring((int) (0),(int) (4))));
mostCurrent._l[(int) (25)].setText(BA.ObjectToCharSequence(_d.substring((int) (5),(int) (7))));
mostCurrent._l[(int) (26)].setText(BA.ObjectToCharSequence(_d.substring((int) (8),(int) (10))));
mostCurrent._l[(int) (27)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FMEMO")));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
mostCurrent._dlist.Clear();
mostCurrent._eardata._empty();
mostCurrent._eardata._loadfromkbmmwjson(_job._getstring3());
// With no records it shows a toast, releases the job and returns early, so the release after the
// switch is not reached a second time.
if (mostCurrent._eardata._recordcount()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("该证明未查询到耳标号."),anywheresoftware.b4a.keywords.Common.False);
_job._release();
return "";
 }else {
// Fills _dlist from the FEarNo field, then shows the list on top of the panel.
mostCurrent._eardata._filllistview(mostCurrent._dlist,"FEarNo","FEarNo");
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
 break; }
}
;
 };
_job._release();
 } 
       catch (Exception e) {
			// Any exception in this handler, including parsing or substring errors, is recorded
			// and the job released. The activity then closes after the same cleanup as the back
			// key.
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
 * Sender is the label that was tapped, and its text is shown as a toast.
 */
public static String  _l_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_lab.getText()),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Builds the ear-list query from the relation id and _fid; the job name getEar selects case 1 in
 * _jobdone.
 */
public static String  _loadear() throws Exception{
String _d = "";
dj.dralalia.httpjob _job = null;
_d = "";
_d = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?"+"&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+mostCurrent._init._strutils.EncodeUrl(_fid,"UTF8")+"&FReportClass=TDJ_AnimalItemDetail";
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"getEar",getObject());
_job._download(_d);
return "";
}
/**
 * Sets the default empty values for the statics that select which record is loaded.
 */
public static String  _process_globals() throws Exception{
_fid = "";
_fsn = "";
_noauto = false;
_fbillcode = "";
return "";
}
/**
 * Logs the given URL followed by done.
 */
public static String  _urldone(String _url) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(_url+"done");
return "";
}
}
