/*
 * Drives one screen that lists a farm's monthly breeding reports from a remote query service and
 * lets the user view, add, edit, delete or submit one. The Android lifecycle callbacks forward to
 * a shared BA runtime object: onCreate sets up a root layout, and WaitForLayout polls until that
 * layout has a size. afterFirstLayout then builds the activity-level BA and raises the globals,
 * activity_create and activity_resume events in that order. Those events land in the static
 * underscore subs, which all reach per-activity views through mostCurrent. Data flows from
 * _loadrecord through an httpjob into _jobdone, which fills a dataset and a two-line list. A list
 * click fills an overlay detail list and records the selected FID in _vfid, which the edit, delete
 * and submit buttons check before acting.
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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Runs as both the Android activity and the B4AActivity that the runtime calls back into, for
 * example to add menu items.
 */
public class nonganmain extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is non-null only while an
	 * instance is created or resumed; the static subs reach every view and helper through it.
	 */
	public static nonganmain mostCurrent;
	/**
	 * Set once WaitForLayout has seen a sized layout; stops further polling and is reset on each
	 * onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process; it is passed to
	 * that event as its firstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process on the first onCreate and kept across activity instances; it raises
	 * events to the subs below and runs hooks.
	 */
	public static BA processBA;
    /**
     * Stays null until afterFirstLayout, which is why onResume only posts a ResumeMessage when it
     * is set.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read by onCreateOptionsMenu; null means no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused instance that was not finishing, so that a later onCreate can
     * finish it without keeping it alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Receives _vfid when edit is pressed; it is cleared by _process_globals but not by _globals,
     * so it keeps its value across activity instances.
     */
    public static String _vvfid = "";
    /**
     * FID of the record the user last clicked in the record list; the empty string means nothing
     * is selected and blocks edit, delete and submit.
     */
    public static String _vfid = "";
    /**
     * Scratch string reused for the formatted record date and for the query URL built in
     * _loadrecord.
     */
    public static String _s = "";
    /**
     * Scratch string holding the state code of the current row and then its display label.
     */
    public static String _ss = "";
    /**
     * Farm name of the selected record, cut to six characters plus dots, used in the confirmation
     * prompts.
     */
    public static String _farmname = "";

	
	
	/**
	 * Returns the class object that is passed to httpjob and the dialog helper as the module that
	 * receives their callbacks.
	 */
	public static Class<?> getObject() {
		return nonganmain.class;
	}
	/**
	 * Cached on the first key press so that subExists is not looked up on every key event; the
	 * same holds for the key-up flag below.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A registered hook that returns true consumes the key before the sub is consulted.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and later the back key is posted to the handler and reported as consumed
			// at once; the sub then runs on a later message and may still finish the activity.
			if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				// Other keys run the sub synchronously; when it returns false the key falls
				// through to the default handling below.
				if (hk.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries one key code so that activity_keypress can run either immediately or from a posted
	 * message.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Raises activity_keypress; a null or true result means the sub handled the key.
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
			// Same contract as key down: a null or true result from activity_keyup consumes the
			// key, false falls through to super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override 
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early when the runtime never finished creating, because layout did not complete
        // before the pause.
        if (_activity == null)
            return;
		// A stale instance that is no longer current must not raise pause events or clear
		// mostCurrent.
		if (this != mostCurrent)
			return;
        // Closes any open message box before the pause event, passing true.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (nonganmain) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Marks the runtime paused and then drops mostCurrent, so that later posted work such as
        // ResumeMessage or WaitForLayout sees null and stops.
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that a recreated activity can
        // finish this leftover one.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the weak reference so that a later onCreate will not try to finish a destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting, rather than raising directly, lets onResume return before activity_resume
        	// runs on a later message.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resumed instance weakly so that a queued message does not keep a destroyed
     * activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Drops the message if the activity was paused again, or replaced, before it ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (nonganmain) Resume **");
	        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Hands the result to the runtime and then lets hooks see the request and result codes;
		// the data intent is not passed to the hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event with no target, which runs _globals to create fresh per-activity
	 * view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission; a grant result of 0 is
        // reported as true and any other value as false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // On the first creation in the process the BA is built with the application context and
        // the device density is stored for layout scaling.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.nonganmain");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (nonganmain).");
                p.finish();
			}
		}
        // Events are treated as paused until afterFirstLayout raises activity_create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title request has to come before setContentView, which the window requires when
		// features are requested.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Clears the shared activity BA until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resets the flag so that WaitForLayout runs again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here after 5 ms only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the handler until the root layout has a width, then pins its size and hands over to
	 * afterFirstLayout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means layout has not happened yet, so it checks again in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params so that the root keeps
			// that fixed size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;			
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance that stopped being current while waiting does not initialise.
        if (this != mostCurrent)
			return;
		 // The activity BA links this activity, its layout and the process BA; the shared
		 // reference is weak so the process BA does not keep the activity alive.
		 activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.nonganmain");
         processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter used by view wrappers before views are created for this
        // instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;

        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation and CREATE every time, and the
        // wrapper is then re-initialised for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.nonganmain", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of the main module and then this activity's globals must run before
        // activity_create, because _activity_create calls methods on the wrappers that _globals
        // assigns.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (nonganmain) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create so that later instances report firstTime as false.
		isFirst = false;
		// Checked again because code run inside activity_create can make another instance current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (nonganmain) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on SDK 11 and later so that the menu
        // is rebuilt from menuItems; failures are only printed.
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
		// Items are appended in the order they are added and shown in that order by
		// onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick sub exists; any reflection failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true builds the menu itself and skips the items below.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		// Returning false when no items were added tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// On SDK 11 and later, items flagged addToBar are passed to setShowAsAction with the
			// value 1 through reflection.
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
					    MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
                    
			}
			// The event name is lower-cased with the runtime's culture, so that its click event is
			// raised as lowercase name plus _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) { 
    // The item with the id compared here raises activity_actionbarhomeclick and is consumed; all
    // other items go to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}  
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Hooks may adjust the menu; the method then always returns true so the menu is shown.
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
       // The focus event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Per-item click listener that raises the item's event with the item's title as the sender.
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
 * The module fields below start as null and no code in this class assigns them.
 */
public Common __c = null;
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
 * View and helper fields below are created by _globals for each activity instance and set up in
 * _activity_create.
 */
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public dj.dralalia.dataset _datatable = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnadd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndetail = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnedit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _listbitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _eb = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pb = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlistnongan = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnup = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;

/**
 * Looks up the main class of the application package through reflection and runs its
 * initializeProcessGlobals; any failure becomes a RuntimeException that stops activity creation.
 */
public static void initializeProcessGlobals() {
    try {
    		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            
    } catch (Exception e) {
    		throw new RuntimeException(e);
    }
}
/**
 * Loads the list bitmaps and the main layout, sets the title and the dialog helper, and builds the
 * bottom bar scroller. It then stacks the record list and a hidden detail list in the same
 * rectangle and starts the first data load.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._eb.Initialize(Common.File.getDirAssets(),"edit_customer_n.png");
mostCurrent._pb.Initialize(Common.File.getDirAssets(),"edit_customer_p.png");
mostCurrent._listbitmap.Initialize(Common.File.getDirAssets(),"13.png");
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("农安养殖情况月报"));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,nonganmain.getObject());
// The scroller is 100% of the screen width and sits at the top-left of the bar panel at 50 dip
// high; the button layout is loaded into its inner panel.
mostCurrent._hsv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),"hsv");
mostCurrent._pnbar.AddView((android.view.View)(mostCurrent._hsv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._hsv.getPanel().LoadLayout("barnonganbuttom",mostCurrent.activityBA);
mostCurrent._btnedit.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnup.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The dataset is set up with a table name and FID as its key field; _jobdone sets it up again only
// if it is not initialised.
mostCurrent._datatable._initialize(processBA,"MY_HARMLESSMONTHAPPLY",new String[]{"FID"});
// The event prefix Dlistnongan routes clicks to _dlistnongan_itemclick.
mostCurrent._dlistnongan.Initialize(mostCurrent.activityBA,"Dlistnongan");
mostCurrent._dlistnongan.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._dlistnongan.getTwoLinesAndBitmap().Label.setTextSize((float) (15));
mostCurrent._dlistnongan.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP);
mostCurrent._dlistnongan.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (10));
mostCurrent._dlistnongan.getTwoLinesAndBitmap().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM);
mostCurrent._dlistnongan.getTwoLinesAndBitmap().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._dlistnongan.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlistnongan.getTwoLinesAndBitmap().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._dlistnongan.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlistnongan.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Starts 50 dip from the top with height 100%y minus 100 dip; on an 800 px screen at density 2
// that is top 100 px and height 600 px, leaving 100 px below it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlistnongan.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// detail list shown on top of the record list when a record is selected
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Hidden at first; it is filled and brought to the front only when a record is clicked.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Placed at exactly the same rectangle as the record list, so when visible it covers it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// Starts the HTTP load; the list is filled later, in _jobdone.
_loadrecord();
return "";
}



/**
 * For the back key, cancels the named jobs held by the init module and removes all views. Every
 * key returns false, so back then finishes the activity through runDirectly, and other keys fall
 * through to default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnadd_click() throws Exception{
// Opens the add screen without passing any record id.
anywheresoftware.b4a.keywords.Common.StartActivity(nonganmain.processBA,(Object)(mostCurrent._nonganadd.getObject()));
return "";
}
public static String  _btndel_click() throws Exception{
// An empty _vfid means no record was clicked, so an error dialog is shown instead of a
// confirmation.
if (_vfid.equals("")) { 
mostCurrent._md._show("错误","请选择一条记录再删除！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The confirmation dialog receives the sub name nongandel, matching _nongandel below, together
// with the two button labels.
mostCurrent._md._show3("提示：",_farmname+"信息确认删除？","nongandel",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),"确定","取消");
 };
return "";
}
public static String  _btnedit_click() throws Exception{
if (_vfid.equals("")) { 
mostCurrent._md._show("错误","请选择一条记录再编辑！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The selected FID is copied to _vvfid for the modify screen, and the detail overlay is cleared
// and hidden.
anywheresoftware.b4a.keywords.Common.StartActivity(nonganmain.processBA,(Object)(mostCurrent._nonganmodify.getObject()));
_vvfid = _vfid;
mostCurrent._dlist.Clear();
mostCurrent._dlist.SendToBack();
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btnrefresh_click() throws Exception{
// Reloads the full list from the service; the current selection in _vfid is kept.
_loadrecord();
return "";
}
public static String  _btnreturn_click() throws Exception{
// Cancels the init module's named jobs, removes all views and then finishes, like the back key.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _btnup_click() throws Exception{
// Same selection check as delete; on confirmation the dialog receives the name nonganup, matching
// _nonganup.
if (_vfid.equals("")) { 
mostCurrent._md._show("错误","请选择一条记录再上报！",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._md._show3("提示：",_farmname+"确认上报？","nonganup",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),"确定","取消");
 };
return "";
}
/**
 * Any click on the detail overlay dismisses it and shows the record list again.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.Clear();
mostCurrent._dlist.SendToBack();
mostCurrent._btnedit.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnup.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows the four action buttons, moves the dataset cursor to the clicked row, and builds the
 * detail overlay from that row. It then stores the row's FID and shortened farm name as the
 * current selection.
 */
public static String  _dlistnongan_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_position));
mostCurrent._btnedit.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnup.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Row index and list position line up because _jobdone fills both from the same loop in the same
// order.
mostCurrent._datatable._moveto(_position);
mostCurrent._dlistnongan.SetSelection(_position);
// The detail view is built only when the row's FID equals the value stored with the list item,
// guarding against the list and dataset being out of step.
if (mostCurrent._datatable._getfield("FID").equals(mostCurrent._dlistnongan.GetItem(_position))) { 
_s = BA.ObjectToString(mostCurrent._datatable._getfield("FDate"));
// Turns the raw FDate value into a date string through the init module's date helper.
_s = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_s,"Date");
_ss = BA.ObjectToString(mostCurrent._datatable._getfield("fstate"));
// map the state code to its display text
if (_ss.equals("0")) { 
_ss = "未上报";
 }else {
if (_ss.equals("10")) { 
_ss = "已上报";
 }else {
// A state code other than 0, 10 or 20 is shown as received.
if (_ss.equals("20")) { 
_ss = "已审核";
 };
 };
 };
// One line per field, in a fixed order, ending with the formatted date and the state label.
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 养殖场名称："+BA.ObjectToString(mostCurrent._datatable._getfield("fcorpname"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 养殖场法人："+BA.ObjectToString(mostCurrent._datatable._getfield("fmanager"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 地址："+BA.ObjectToString(mostCurrent._datatable._getfield("faddress"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 电话："+BA.ObjectToString(mostCurrent._datatable._getfield("fphone"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 动物类别："+BA.ObjectToString(mostCurrent._datatable._getfield("fgoodsname"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 母猪存栏量："+BA.ObjectToString(mostCurrent._datatable._getfield("fmzcll"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 母猪配种数："+BA.ObjectToString(mostCurrent._datatable._getfield("fmzpzs"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 小猪生产数："+BA.ObjectToString(mostCurrent._datatable._getfield("fxzscs"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 育肥猪数："+BA.ObjectToString(mostCurrent._datatable._getfield("fyfzs"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 日期："+_s));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(" 审核状态："+_ss));
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
// The clicked item's value is the FID that _jobdone stored with it; this is set even when the
// detail check above failed.
_vfid = BA.ObjectToString(_value);
_farmname = BA.ObjectToString(mostCurrent._datatable._getfield("fcorpname"));
// Names longer than six characters are cut: a ten-character name keeps its first six characters
// followed by four dots.
if (_farmname.length()>6) { 
_farmname = _farmname.substring((int) (0),(int) (6))+"....";};
return "";
}
/**
 * Runs on every activity creation through initializeGlobals, replacing each view wrapper and
 * clearing _vfid, _s, _ss and _farmname, so a selection does not survive a new instance.
 */
public static String  _globals() throws Exception{
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnadd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndetail = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnedit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._datatable = new dj.dralalia.dataset();
mostCurrent._listbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btnrefresh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._eb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._dlistnongan = new anywheresoftware.b4a.objects.ListViewWrapper();
_vfid = "";
_s = "";
_ss = "";
mostCurrent._btnup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
_farmname = "";
return "";
}
/**
 * Handles every httpjob started by this screen, routing by job name; it releases the job and hides
 * the progress dialog on every path.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success));
if (_job._success) { 
// Maps the job name to its index among the three names; any other name matches no case and does
// nothing in the switch.
switch (BA.switchObjectToInt(_job._jobname,"RecorDDel","RecorDUp","loadRecorDlistnonganurl")) {
case 0:
// After a delete succeeds, the selection and overlay are cleared, the list reloads and a success
// dialog appears.
_vfid = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._dlist.Clear();
mostCurrent._dlist.SendToBack();
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnedit.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnup.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadrecord();
mostCurrent._md._show("恭喜","删除成功",anywheresoftware.b4a.keywords.Common.True);
 break;
case 1:
// Same steps as delete, with a different success message.
_vfid = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._dlist.Clear();
mostCurrent._dlist.SendToBack();
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnedit.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnup.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadrecord();
mostCurrent._md._show("恭喜","上报成功",anywheresoftware.b4a.keywords.Common.True);
 break;
case 2:
// The dataset is set up here only if the create path did not already do so.
if (mostCurrent._datatable.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._datatable._initialize(processBA,"datatable",new String[]{"FID"});};
// Both the dataset and the list are emptied before loading, so that row indexes and list positions
// start together at 0.
mostCurrent._datatable._empty();
mostCurrent._dlistnongan.Clear();
mostCurrent._datatable._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._datatable._recordcount()>0) { 
{
// Walks row indexes 0 to recordcount minus 1; the recordcount check above skips the loop when
// there are no rows.
final int step = 1;
final int limit = (int) (mostCurrent._datatable._recordcount()-1);
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
mostCurrent._datatable._moveto(_i);
_s = BA.ObjectToString(mostCurrent._datatable._getfield("FDate"));
_s = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_s,"Date");
_ss = BA.ObjectToString(mostCurrent._datatable._getfield("fstate"));
if (_ss.equals("0")) { 
_ss = "未上报";
 }else {
if (_ss.equals("10")) { 
// Same state mapping as the detail view, except that code 10 gets a longer label here.
_ss = "已上报未审核";
 }else {
if (_ss.equals("20")) { 
_ss = "已审核";
 };
 };
 };
// Shows the farm name with the state and date on the second line, and stores the FID as the item
// value returned on click.
mostCurrent._dlistnongan.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(mostCurrent._datatable._getfield("fcorpname")),BA.ObjectToCharSequence(_ss+"                 "+_s),(android.graphics.Bitmap)(mostCurrent._listbitmap.getObject()),(Object)(mostCurrent._datatable._getfield("FID")));
 }
};
 };
// Logs the raw response text after the list is built, on the list-load path only.
anywheresoftware.b4a.keywords.Common.Log(_job._getstring());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break;
}
;
 }else {
// Any failed job, whatever its name, only logs the error and shows it as a long toast.
anywheresoftware.b4a.keywords.Common.Log("错误: "+_job._errormessage);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("错误: "+_job._errormessage),anywheresoftware.b4a.keywords.Common.True);
 };
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Resets the button visibility, shows a progress dialog, and requests the list of records with
 * FState=0 for the user's relation id; the job name routes the reply to case 2 of _jobdone.
 */
public static String  _loadrecord() throws Exception{
mostCurrent._btnedit.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnup.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
// The relation id is URL-encoded as UTF-8; the other query values are fixed strings.
_s = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FState=0&FBillCode=971&FReportClass=TYZC_YZQKMonthList";
anywheresoftware.b4a.keywords.Common.Log(_s);
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadRecorDlistnonganurl",nonganmain.getObject());
_job._download(_s);
return "";
}
/**
 * Sends a delete request for the record in _vfid under the job name RecorDDel; it is reached only
 * after the delete confirmation.
 */
public static String  _nongandel() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("删除中..."));
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?FBillID="+_vfid+"&FReportClass=TDeleteYZQKMonth&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8");
anywheresoftware.b4a.keywords.Common.Log(_url);
anywheresoftware.b4a.keywords.Common.Log(_vfid);
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"RecorDDel",nonganmain.getObject());
_job._download(_url);
return "";
}
/**
 * Sends FState=10 for the record in _vfid, the code the list labels as submitted, under the job
 * name RecorDUp, which _jobdone routes to case 1.
 */
public static String  _nonganup() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("上报中..."));
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?FBillID="+_vfid+"&FState=10&FReportClass=TUpdateYZQKMonth&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8");
anywheresoftware.b4a.keywords.Common.Log(_url);
anywheresoftware.b4a.keywords.Common.Log(_vfid);
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"RecorDUp",nonganmain.getObject());
_job._download(_url);
return "";
}
/**
 * Runs once per process through initializeProcessGlobals of the main module and clears _vvfid.
 */
public static String  _process_globals() throws Exception{
_vvfid = "";
return "";
}
}
