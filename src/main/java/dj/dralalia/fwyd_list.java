/*
 * An Android activity on the B4A runtime that fetches a list of published items from a query
 * service and opens each one according to its type. onCreate sets up a shared process BA, and
 * WaitForLayout then polls until the layout has a width before afterFirstLayout raises globals,
 * activity_create and activity_resume. _activity_create sizes a scroll view under the title panel
 * and starts an HTTP job, whose reply reaches _jobdone, fills _targetdata and lets _loadview build
 * one 60-dip row per record. A tap on a row reaches _po_click, which finds the record by the row's
 * FCODE tag and either sets static fields of another activity and starts it, or downloads and
 * opens an attachment. The static fields, including mostCurrent, processBA and the
 * underscore-prefixed statics, are shared by every instance of this activity in the process.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items and raise lifecycle events. Most of the
 * state is static, so it outlives any single instance of the activity.
 */
public class fwyd_list extends Activity implements B4AActivity{
	/**
	 * The instance in front. onCreate and onResume set it and onPause clears it. WaitForLayout,
	 * afterFirstLayout and ResumeMessage compare against it so that a replaced instance skips its
	 * work.
	 */
	public static fwyd_list mostCurrent;
	/**
	 * Goes true once WaitForLayout sees a nonzero width. Each onCreate resets it to false so the
	 * new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process has been raised, and is passed to
	 * that event as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and reused by later instances. All events of
	 * this activity are raised through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA that stays null until afterFirstLayout runs. onResume uses that null to tell
     * a fresh create apart from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call. While it is null, onCreateOptionsMenu returns false
     * and adds nothing.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing, so the next onCreate can
     * finish it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether an activity_keypress sub exists. A null value means the lookup has
     * not been made yet.
     */
    private Boolean onKeySubExist = null;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set first so WaitForLayout and afterFirstLayout treat this instance as the current one.
    mostCurrent = this;
		// The first creation in the process builds processBA and records the display density.
		// Later creations instead finish a leftover paused instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.fwyd_list");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps the activity from finishing itself when it is the instance
			// that was recorded.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (fwyd_list).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised activity_create and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to run before setContentView, or Android throws.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		
        // Drops the previous instance's activity BA, so nothing can reach its views before
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that a value of true left by an earlier instance does not make the new
		// WaitForLayout return at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the layout has a nonzero width. It then copies
	 * the measured size into the layout params and hands off to afterFirstLayout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Returns if layout is already done, so a duplicate post cannot run afterFirstLayout
			// twice.
			if (afterFirstLayout)
				return;
            // onPause sets mostCurrent to null, which stops a poll that is still pending.
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the layout params to the measured pixel height and width before the first
			// event runs.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Skips the work if another instance became current while this one waited for layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.fwyd_list");

        
        // Held weakly, so the process BA does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter for the new view tree.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first create only, then CREATE passes the BAs, the
        // activity wrapper and the density.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.fwyd_list", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters. Process globals come first, then activity globals, which create the
        // wrapper objects, then activity_create, which uses them. Reversing this would leave
        // activity_create with null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (fwyd_list) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so only the first create in the process receives true.
		isFirst = false;
		// activity_create may have started another activity or finished this one. In that case
		// this instance is no longer current and no resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (fwyd_list) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so that
        // onCreateOptionsMenu runs again with the items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items added before the menu is built are turned into Android menu items by
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button when an activity_actionbarhomeclick sub exists, and lets
	 * a hook take over the menu. Otherwise it adds each stored item with its icon, show-as-action
	 * flag and click listener.
	 */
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
		// A hook that returns true replaces the menu building below entirely.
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
                    // Only items with addToBar set get setShowAsAction, and only on API 11 and
                    // later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul, so an eventName of "Save" raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
   // This item id is the one this method turns into the activity_actionbarhomeclick event. Any
   // other id goes to the default handling.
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
	// Returns true whatever the hook answers, so the menu is shown.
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
       // The event is raised only when the sub exists, which avoids a raise for every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName + "_click" on the UI thread, with the menu item's title as the sender.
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
    public static Class<?> getObject() {
		return fwyd_list.class;
	}
	/**
	 * Wraps the activity_keypress event so the back key can run it later from the handler, while
	 * other keys call runDirectly at once.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or true counts as handled. Only a false result lets the back key
			// finish the activity; any other key with a false result falls through.
			// _activity_keypress below returns false after _close, so the back key also reaches
			// finish() here.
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook returning true consumes the key before the keypress sub is considered.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is posted to the handler and reported as handled
			// straight away, so the result of the sub does not decide what this method returns.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys run synchronously, and fall through to super when the sub returns
				// false.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Follows the same pattern as onKeyDown, but for activity_keyup and with no deferred case.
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
	 * Cached lookup for activity_keyup. A null value means the lookup has not been made yet.
	 */
	private Boolean onKeyUpSubExist = null;
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the pause comes before afterFirstLayout, and in that case no
        // pause event is raised.
        if (_activity == null)
            return;
        // A replaced instance does not raise pause events for the current one.
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (fwyd_list) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // activity_pause receives isFinishing as its UserClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops any pending WaitForLayout or ResumeMessage.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		// Drops the reference so a later onCreate does not try to finish this destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, so it runs after onResume
        	// returns. ResumeMessage checks again that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, and does nothing if pause cleared mostCurrent or a different
     * instance took over.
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
            BA.LogInfo("** Activity (fwyd_list) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime gets the full result, including the data intent. The hook receives only the
		// request code and the result code.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and creates fresh per-activity wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
		// Raises one activity_permissionresult per permission, with a flag for whether its grant
		// value equals 0. For example, two permissions with results 0 and -1 raise (perm1, true)
		// and (perm2, false).
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

public static void initializeProcessGlobals() {
    try {
        // Finds the main module through the package name and calls its initializeProcessGlobals by
        // reflection. Any failure is rethrown as a RuntimeException, which stops afterFirstLayout
        // at this point.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Used by activity_create as the title text, by _jobdone in the empty-list message and by
 * _po_click as the next screen's title. This class only ever resets it.
 */
public static String _gnname = "";
/**
 * Inserted into the query URL as FBillID exactly as it stands, while the relation id next to it is
 * URL-encoded.
 */
public static String _billid = "";
/**
 * Loaded from jybz.png in assets on the first create only, and then reused by later instances
 * because the field is static.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _backbitmap = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _new_num = null;
/**
 * These icon and font metrics are filled in by _initiconposition from the screen width and the dip
 * scale.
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
 * Set to "1" by activity_create and reset to "" by _globals.
 */
public static String _returncode = "";
/**
 * Name of the attachment currently being opened, relative to the external storage root. _po_click
 * sets it, and _downloadfile and _jobdone read and write that file.
 */
public static String _fid = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
/**
 * Holds the records parsed from the server reply. _first, _moveto and _locate move its current
 * record, and _getfield reads from that record.
 */
public dj.dralalia.dataset _targetdata = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
/**
 * _lblcdx, _pnlcdx and _pnlcdxjt are set and styled per row in _loadview, right after each row's
 * LoadLayout call.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblcdx = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcdx = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcdxjt = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlline = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_bottom = null;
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

public static String _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) {
 // The bitmaps are static, so they are loaded from assets only on the first create.
 _backbitmap.Initialize(File.getDirAssets(), "jybz.png");
 _new_num.Initialize(File.getDirAssets(), "show_new.png");
}
mostCurrent._imv.Initialize(mostCurrent.activityBA, "IMV");
mostCurrent._imv.setGravity(Gravity.FILL);
mostCurrent._imv.setBitmap(_backbitmap.getObject());
mostCurrent._activity.LoadLayout("zcd", mostCurrent.activityBA);
// The bottom panel is hidden. The next AddView centers a square image vertically: on a 1080x1920
// screen it is 1080x1080 with its top at 960 - 540 = 420.
mostCurrent._pnl_bottom.setVisible(false);
//background image, square and vertically centered
mostCurrent._activity.AddView(mostCurrent._imv.getObject(), 0,
        Common.PerYToCurrent(50f, mostCurrent.activityBA) - Common.PerXToCurrent(50f, mostCurrent.activityBA),
        Common.PerXToCurrent(100f, mostCurrent.activityBA), Common.PerXToCurrent(100f, mostCurrent.activityBA));
mostCurrent._imv.BringToFront();
// Fills the icon and font metrics before any rows are built.
_initiconposition();
_returncode = "1";
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_gnname));
// Initialized before the download starts, because _jobdone loads the reply into it.
mostCurrent._targetdata._initialize(processBA, "Target", new String[]{"FID"});
// Height is the screen minus the title panel, for example 1920 - 150 = 1770. The AddView below
// places it just under the title, at the panel's top plus its height.
mostCurrent._sv.Initialize(mostCurrent.activityBA,
        Common.PerYToCurrent(100f, mostCurrent.activityBA) - mostCurrent._pntitle.getHeight());
mostCurrent._activity.AddView(mostCurrent._sv.getObject(), 0,
        mostCurrent._pntitle.getTop() + mostCurrent._pntitle.getHeight(),
        Common.PerXToCurrent(100f, mostCurrent.activityBA),
        Common.PerYToCurrent(100f, mostCurrent.activityBA) - mostCurrent._pntitle.getHeight());
mostCurrent._md._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject());
mostCurrent._sv.setColor(Colors.Transparent);
init._hidesvbar(mostCurrent.activityBA, mostCurrent._sv);
String _serviceaddress = init._getqueryserviceaddress(mostCurrent.activityBA);
// Query URL made of the service address, then Q?frelationid= with the URL-encoded relation id,
// then FBillID and two fixed class parameters.
String _url = _serviceaddress + "Q?frelationid="
        + init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA), "UTF8") + "&FBillID=" + _billid
        + "&FReportClass=TDJ_PublishColumn&FFuncClass=FWYD_list";
httpjob _job = new httpjob();
Common.Log(_url);
// The job name has to match case 0 of the switch in _jobdone, where the reply is handled.
_job._initialize(processBA, "TargetFuncList", getObject());
_job._download(_url);
return "";
}
public static boolean _activity_keypress(int _keycode) throws Exception{
// The back key closes the activity. Returning false also makes HandleKeyDelayed call finish().
if (_keycode == KeyCodes.KEYCODE_BACK) {
 _close();
}
return false;
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
public static String _btnreturn_click() throws Exception{
_close();
return "";
}
public static String _close() throws Exception{
// Passes the names loadterminalinfo and checkjob to init._canelall, then removes all views and
// finishes the activity.
init._canelall(mostCurrent.activityBA, new String[]{"loadterminalinfo", "checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens the attachment named by _fid under external storage. It reuses a local copy when there is
 * one, shows a message when there is no URL, and otherwise starts a loadFileurl job whose reply
 * _jobdone case 1 writes to disk.
 */
public static String _downloadfile(String _url) throws Exception{
// The check is made on _fid, not on the URL. For example, "docs/a.doc" passes, while "../a.doc"
// resolves outside the root and only shows the message.
if (!_isinsidedir(File.getDirRootExternal(), _fid)) {
 Common.ToastMessageShow(BA.ObjectToCharSequence("\u8be5\u5185\u5bb9\u6ca1\u6709\u9644\u4ef6\u53ef\u4e0b\u8f7d"), false);
 return "";
}
// A file that already exists is opened without downloading it again.
if (File.Exists(File.getDirRootExternal(), _fid)) {
 init._viewinwps(mostCurrent.activityBA, _fid, File.getDirRootExternal());
}
else if (_url.equals("")) {
 Common.ToastMessageShow(BA.ObjectToCharSequence("\u8be5\u5185\u5bb9\u6ca1\u6709\u9644\u4ef6\u53ef\u4e0b\u8f7d"), false);
}
else {
 httpjob _job = new httpjob();
 _job._initialize(processBA, "loadFileurl", getObject());
 _job._download(_url);
 Common.Log(_url);
 // The progress dialog is hidden in _jobdone on both success and failure.
 Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("\u6b63\u5728\u6253\u5f00..."));
}
return "";
}
/**
 * Resolves both paths canonically, which removes "." and ".." parts and follows links, and then
 * checks the prefix. A separator is appended so that "/sdcard" does not accept "/sdcard2/x".
 * Canonicalization can throw IOException, which reaches the caller.
 */
private static boolean _isinsidedir(String _dir, String _name) throws java.io.IOException {
java.io.File _base = new java.io.File(_dir).getCanonicalFile();
java.io.File _target = new java.io.File(_base, _name).getCanonicalFile();
String _prefix = _base.getPath();
if (!_prefix.endsWith(java.io.File.separator)) {
 _prefix = _prefix + java.io.File.separator;
}
return _target.getPath().startsWith(_prefix);
}
/**
 * Replaces the per-activity fields with fresh wrappers and resets the metrics. It is raised
 * through initializeGlobals before activity_create, which relies on these objects.
 */
public static String _globals() throws Exception{
mostCurrent._b1 = new CanvasWrapper.BitmapWrapper();
mostCurrent._sv = new ScrollViewWrapper();
_iconleftspace = 0;
_iconwidth = 0;
_iconheight = 0;
_iconrowspace = 0;
_icontopspace = 0;
_iconcolspace = 0;
_fontheight = 0;
_fontwidth = 0;
_fonttopspace = 0;
mostCurrent._targetdata = new dataset();
// activity_create initializes this again with a height based on the screen.
mostCurrent._sv.Initialize(mostCurrent.activityBA, Common.DipToCurrent(1000));
mostCurrent._md = new personaldialogs();
mostCurrent._pntitle = new PanelWrapper();
mostCurrent._btnreturn = new ButtonWrapper();
mostCurrent._lbltitle = new LabelWrapper();
_returncode = "";
mostCurrent._lblcdx = new LabelWrapper();
mostCurrent._pnlcdx = new PanelWrapper();
mostCurrent._pnlcdxjt = new PanelWrapper();
mostCurrent._pnlline = new PanelWrapper();
mostCurrent._imv = new ImageViewWrapper();
mostCurrent._pnl_bottom = new PanelWrapper();
_fid = "";
return "";
}
/**
 * Example on a 1080-pixel-wide screen: the icons are 216 square, the left space is (1080 - 648) /
 * 6 = 72 and the row space is 144. The font width is about a third of the screen width.
 */
public static String _initiconposition() throws Exception{
_iconwidth = Common.PerXToCurrent(20f, mostCurrent.activityBA);
_iconheight = Common.PerXToCurrent(20f, mostCurrent.activityBA);
_iconleftspace = (int) ((Common.PerXToCurrent(100f, mostCurrent.activityBA) - _iconwidth * 3) / 6.0);
_iconrowspace = _iconleftspace * 2;
_icontopspace = Common.DipToCurrent(20);
_iconcolspace = Common.DipToCurrent(0);
_fontheight = Common.DipToCurrent(40);
_fontwidth = Common.PerXToCurrent(33.3f, mostCurrent.activityBA);
_fonttopspace = Common.DipToCurrent(2);
return "";
}
/**
 * Dispatches on the job name: 0 is TargetFuncList and 1 is loadFileurl, while any other name only
 * releases the job. A failed job shows an error dialog. Any exception sets the last exception,
 * releases the job and closes the activity.
 */
public static String _jobdone(httpjob _job) throws Exception{
try {
 if (_job._success) {
  switch (BA.switchObjectToInt(_job._jobname, "TargetFuncList", "loadFileurl")) {
   case 0: {
    Common.ProgressDialogHide();
    // Cleared before loading, so a repeated reply replaces the list instead of adding to it.
    mostCurrent._targetdata._empty();
    mostCurrent._targetdata._loadfromkbmmwjson(_job._getstring3());
    init._logstring(mostCurrent.activityBA, _job._getstring3());
    // With zero records, a message is shown and the method returns early. The job is released here
    // because the release after the switch is skipped.
    if (mostCurrent._targetdata._recordcount() == 0) {
     mostCurrent._md._show("\u63d0\u793a", _gnname + "\u5c1a\u672a\u53d1\u5e03\u5185\u5bb9\uff01", false);
     _job._release();
     return "";
    }
    _loadview();
    break; }
   case 1: {
    Common.ProgressDialogHide();
    // Writes the response stream to _fid, which _po_click set before the download started, and
    // then opens that file.
    init._inputstreamtofile(mostCurrent.activityBA, _job._getinputstream(), _fid);
    init._viewinwps(mostCurrent.activityBA, _fid, File.getDirRootExternal());
    break; }
  }
 }
 else {
  Common.ProgressDialogHide();
  mostCurrent._md._show("\u51fa\u9519\u5566", "\u7f51\u7edc\u4e0d\u901a\uff0c\u65e0\u6cd5\u8bbf\u95ee\u7f51\u7edc\u4fe1\u606f", false);
 }
 // Releases the job on every success and failure path except the early return above.
 _job._release();
}
catch (Exception e) {
 processBA.setLastException(e);
 _job._release();
 _close();
}
return "";
}
/**
 * Rebuilds every row. Row i sits at top 60 dip times i, spans the full width and is 60 dip high,
 * so with five records row 2 starts at 120 dip and the panel grows to 300 dip. Each row is tagged
 * with FCODE for _po_click.
 */
public static String _loadview() throws Exception{
mostCurrent._sv.getPanel().RemoveAllViews();
mostCurrent._targetdata._first();
// With zero records _last is -1 and the loop does not run.
final int _last = mostCurrent._targetdata._recordcount() - 1;
for (int _i = 0; _i <= _last; _i = _i + 1) {
 mostCurrent._targetdata._moveto(_i);
 PanelWrapper _po = new PanelWrapper();
 _po.Initialize(mostCurrent.activityBA, "PO");
 mostCurrent._sv.getPanel().AddView(_po.getObject(), 0, Common.DipToCurrent(60) * _i,
         Common.PerXToCurrent(100f, mostCurrent.activityBA), Common.DipToCurrent(60));
 _po.LoadLayout("TreeZCD2", mostCurrent.activityBA);
 try {
  // The icon path is Mainmenu/ followed by FPublishIcon and .png. A missing asset throws, and the
  // catch loads the fallback icon.
  mostCurrent._pnlcdx.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),
          "Mainmenu/" + BA.ObjectToString(mostCurrent._targetdata._getfield("FPublishIcon")) + ".png").getObject());
 }
 catch (Exception e) {
  processBA.setLastException(e);
  //fallback icon when the published one is missing
  mostCurrent._pnlcdx.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "Mainmenu/31.png").getObject());
 }
 mostCurrent._lblcdx.setText(BA.ObjectToCharSequence(mostCurrent._targetdata._getfield("FNAME")));
 _po.setTag(mostCurrent._targetdata._getfield("FCODE"));
 // The panel height follows the bottom of the newest row, so after the loop it fits all the rows.
 mostCurrent._sv.getPanel().setHeight(_po.getTop() + _po.getHeight());
 // The arrow panel stays visible only when FTypeName equals a fixed constant.
 if (!mostCurrent._targetdata._getfield("FTypeName").equals("\u83dc\u5355")) {
  mostCurrent._pnlcdxjt.setVisible(false);
 }
}
return "";
}
/**
 * Reads the tag of the tapped panel and locates the record with that FCODE. It then compares
 * FPublishTypeName with six fixed constants, and each branch sets the target activity's static
 * fields before starting it. If no record is found, or the type matches none of the constants,
 * nothing happens.
 */
public static String _po_click() throws Exception{
PanelWrapper _po = new PanelWrapper();
_po.setObject((ViewGroup) Common.Sender(mostCurrent.activityBA));
if (mostCurrent._targetdata._locate(new String[]{"FCODE"}, (Object[]) new String[]{BA.ObjectToString(_po.getTag())})) {
 if (mostCurrent._targetdata._getfield("FPublishTypeName").equals("\u65e0\u9644\u4ef6")) {
  fwyd_text._name = BA.ObjectToString(mostCurrent._targetdata._getfield("FName"));
  fwyd_text._date = BA.ObjectToString(mostCurrent._targetdata._getfield("FPublishDATE"));
  try {
   // Keeps the first ten characters of the date. A shorter string throws, and the catch then only
   // strips the fixed time suffix.
   fwyd_text._date = fwyd_text._date.substring(0, 10);
  }
  catch (Exception e) {
   processBA.setLastException(e);
   fwyd_text._date = fwyd_text._date.replace("T00:00:00.000", "");
  }
  fwyd_text._deptname = BA.ObjectToString(mostCurrent._targetdata._getfield("FPublishDept"));
  fwyd_text._person = BA.ObjectToString(mostCurrent._targetdata._getfield("FPublishPerson"));
  String _content = BA.ObjectToString(mostCurrent._targetdata._getfield("FPublishContent"));
  fwyd_text._content = _content;
  fwyd_text._tilte = _gnname;
  Common.StartActivity(processBA, fwyd_text.getObject());
 }
 else if (mostCurrent._targetdata._getfield("FPublishTypeName").equals("\u516c\u6587\u6587\u6863")) {
  // _fid has to be set before _downloadfile, which checks and stores the file under this name.
  _fid = BA.ObjectToString(mostCurrent._targetdata._getfield("FPublishFileName"));
  _downloadfile(init._getmediaserviceaddress(mostCurrent.activityBA)
          + BA.ObjectToString(mostCurrent._targetdata._getfield("FUploadPath")));
 }
 else if (mostCurrent._targetdata._getfield("FPublishTypeName").equals("\u7f51\u9875")) {
  fwyd_web._url = init._getmediaserviceaddress(mostCurrent.activityBA)
          + BA.ObjectToString(mostCurrent._targetdata._getfield("FUploadPath"));
  fwyd_web._name = BA.ObjectToString(mostCurrent._targetdata._getfield("FName"));
  Common.StartActivity(processBA, fwyd_web.getObject());
 }
 else if (mostCurrent._targetdata._getfield("FPublishTypeName").equals("\u56fe\u7247")) {
  fwyd_bitmap._url = init._getmediaserviceaddress(mostCurrent.activityBA)
          + BA.ObjectToString(mostCurrent._targetdata._getfield("FUploadPath"));
  fwyd_bitmap._name = BA.ObjectToString(mostCurrent._targetdata._getfield("FName"));
  fwyd_bitmap._fid = BA.ObjectToString(mostCurrent._targetdata._getfield("FID"));
  Common.StartActivity(processBA, fwyd_bitmap.getObject());
 }
 else if (mostCurrent._targetdata._getfield("FPublishTypeName").equals("\u89c6\u9891")) {
  fwyd_video._url = init._getmediaserviceaddress(mostCurrent.activityBA)
          + BA.ObjectToString(mostCurrent._targetdata._getfield("FUploadPath"));
  fwyd_video._name = BA.ObjectToString(mostCurrent._targetdata._getfield("FName"));
  Common.StartActivity(processBA, fwyd_video.getObject());
 }
 else if (mostCurrent._targetdata._getfield("FPublishTypeName").equals("\u7f51\u5740")) {
  // This branch takes FPublishFileName as the address exactly as it stands, while the web, picture
  // and video branches prefix FUploadPath with the media service address.
  flfgweb._url = BA.ObjectToString(mostCurrent._targetdata._getfield("FPublishFileName"));
  flfgweb._name = BA.ObjectToString(mostCurrent._targetdata._getfield("FName"));
  Common.StartActivity(processBA, flfgweb.getObject());
 }
}
return "";
}
/**
 * Resets the process-wide statics and creates empty bitmap wrappers, which activity_create loads
 * on the first create.
 */
public static String _process_globals() throws Exception{
_gnname = "";
_billid = "";
_backbitmap = new CanvasWrapper.BitmapWrapper();
_new_num = new CanvasWrapper.BitmapWrapper();
return "";
}
}
