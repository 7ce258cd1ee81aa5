/*
 * Manages monthly livestock head-count records (titled "本月存栏登记"): it lists them in a table and
 * lets the user add, edit, delete and view them, syncing each change with a remote query service.
 * onCreate waits for the first layout pass, then afterFirstLayout builds the activity-level BA,
 * raises the globals and activity_create events, then resume. Key, menu, pause and permission
 * callbacks forward to named subs. The static underscore methods are those subs: _activity_create
 * builds the views and starts HTTP jobs, whose results all arrive in _jobdone, which branches on
 * the job name. Changes go into the cldata dataset and are posted as "SaveBill"; the table changes
 * only after the server answers "OK", guided by _uidtag ("I", "U" or "D") set before the post.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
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
 * Implements B4AActivity so the framework can hand menu items to addMenuItem; all UI state lives
 * in the static and instance fields below, reached through mostCurrent.
 */
public class clrecord extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground. It is set in onCreate and onResume and cleared in
	 * onPause, so the static subs and posted runnables check it before touching views.
	 */
	public static clrecord mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width. It stops further polling and keeps
	 * afterFirstLayout from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its firsttime argument, then cleared, so process-level work
	 * such as loading the edit-box bitmaps runs only on the first creation in this process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA. It is created the first time onCreate runs with it null and reused by every
	 * later instance, so event subs and datasets initialised with it outlive a single activity.
	 */
	public static BA processBA;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance so only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem before the options menu is built; left null when no items were added,
     * in which case onCreateOptionsMenu returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
	
    @Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA, loads the sub table for this
        // class and records the display density. Later creations instead finish any older instance
        // still referenced.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.clrecord");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (clrecord).");
				p.finish();
			}
		}
        // Marks the activity as paused until afterFirstLayout or ResumeMessage unpauses it, so
        // events are not delivered to views that do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
		// Clears the shared reference to the old activity BA. afterFirstLayout sets a fresh one,
		// so nothing reaches the previous instance's views in between.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset per instance so WaitForLayout polls again for this new layout, even though the
		// flag is static.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity gets the WaitForLayout runnable; the 5 ms post is made only when that
        // call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured, because building views sized in
	 * percent of the screen needs a real width and height.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means layout has not happened yet, so the same runnable is posted again
			// instead of continuing.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size so later LoadLayout calls see stable
			// dimensions, for example 480 by 800 pixels rather than match-parent.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per creation after layout. It builds the activity BA and wrapper, raises globals
	 * and activity_create, then unpauses and raises activity_resume, because onResume skips the
	 * resume while activityBA is still null.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.clrecord");
        
        // Publishes the new activity BA through a weak reference so shared process code can reach
        // it without keeping the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets view id numbering for the views this creation is about to build.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in the framework's shell mode: raises SHELL on the first run and CREATE with the
        // new BA objects, then re-initialises the wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.clrecord", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, then this screen's globals, must both be set before activity_create,
        // because _activity_create relies on the wrappers and datasets that _globals and
        // _process_globals create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (clrecord) Create, isFirst = " + isFirst + " **");
        // activity_create dispatches to _activity_create below. isFirst is cleared only after the
        // call, so the sub sees true exactly once per process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Creating the layout may have let another instance become current; in that case this one
		// must not unpause or raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (clrecord) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and guarded by SDK 11 so the same code
        // runs on older platforms; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely and skips the framework
        // items.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is invoked by reflection with 1, and only for items flagged addToBar
            // and only on SDK 11 or later.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises "<eventName>_click", lower-cased with BA.cul, with the item title
			// as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item ID is treated as the action bar home button and raises
    // activity_actionbarhomeclick; any other item falls through to the default handling.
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
    // Lets a hook adjust the menu, but the menu is always shown, because the method returns true
    // whatever the hook does.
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
       // The event is raised only if the sub exists, which avoids a lookup failure for screens
       // that do not handle focus changes.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its event name; returning true tells Android the click was consumed.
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
     * Returns the class itself; subs pass it to helper classes such as the table, dialogs and HTTP
     * jobs so they can raise events back on this activity.
     */
    public static Class<?> getObject() {
		return clrecord.class;
	}
    /**
     * Tri-state cache: null means the sub lookup has not been done yet. After the first key event
     * it holds whether activity_keypress or activity_keyup exists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Order: a hook may consume the key first; otherwise activity_keypress decides. If that sub
	 * does not exist, the key goes to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From SDK 18 onward, Back is handled on a later message and the key is reported
			// consumed at once. The sub's result then only decides whether finish() is called.
			if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously, so a false result from the sub lets the
				// key fall through to super.onKeyDown.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress either directly or posted. kc carries the key code for the posted
	 * case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result means the sub consumed the key. A false result on Back finishes
		 * the activity; on any other key it returns false. This matches _activity_keypress, which
		 * returns false after tearing the screen down.
		 */
		public boolean runDirectly(int keyCode) {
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // If afterFirstLayout never ran, _activity is null and there is nothing to pause.
        if (_activity == null)
            return;
		// A replaced instance must not raise pause events or clear mostCurrent for the newer one.
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (clrecord) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // mostCurrent is cleared after activity_pause has run, so the sub can still reach the
        // views, while later posted runnables see no current instance.
        mostCurrent = null;

        // Only an instance that is not finishing is remembered, so a new onCreate can finish it
        // instead of leaving two copies.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference after destroy keeps a later onCreate from calling finish on a
		// dead activity.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During the first creation, activityBA is still null and afterFirstLayout raises resume
        // itself. Otherwise the resume is posted, so it runs after onResume returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the target activity weakly. If another instance became current, or the activity
     * paused, before the message ran, the resume is dropped.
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
            BA.LogInfo("** Activity (clrecord) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA first; the hook then sees only the request and result codes, not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals on the new instance and gives it fresh
	 * wrappers and datasets.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, pairing its name with whether its
     * result equals 0, the value Android uses for granted.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Looks up the package's main class by name and calls its initializeProcessGlobals. Any
     * reflection failure is rethrown unchecked, so creation stops rather than continuing with
     * process globals unset.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Instance fields are views and helpers rebuilt by _globals on every creation. Static fields (the
 * bitmaps, selection strings and counts) are shared by all instances in the process.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtyj = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtyz = null;
/**
 * Edit-box backgrounds: _edtb for the unfocused state and _edtfb for the focused one. They are
 * static, so they are loaded from assets only on the first creation and reused afterwards.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtfb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public dj.dralalia.dateclass _dcclyue = null;
public dj.dralalia.dataset _cljdata = null;
public dj.dralalia.dataset _cldata = null;
public dj.dralalia.dataset _cbdata = null;
public dj.dralalia.dataset _czdata = null;
/**
 * Pending operation posted with "SaveBill": "I" insert, "U" update or "D" delete. _jobdone reads
 * it to decide how the table changes after the server accepts.
 */
public static String _uidtag = "";
/**
 * Period code of the record being entered, taken from dcclyue's _getyearmonth for the current
 * time, or from the record when editing. It is also sent as FPeriod when loading the list.
 */
public static String _cly = "";
public static String _shujucly = "";
/**
 * Owner (畜主) and category (畜别) chosen for the form; they are copied into the dataset record by
 * _addcl and _editcl.
 */
public static String _selectczid = "";
public static String _selectczcode = "";
public static String _selectczname = "";
public static String _selectcbcode = "";
public static String _selectcbname = "";
/**
 * Form counts: _selectyc is the month-start count, _selectyz the addition, _selectyj the removal,
 * and _selectym = yc + yz − yj the month-end count.
 */
public static int _selectyc = 0;
public static int _selectyz = 0;
public static int _selectyj = 0;
public static int _selectym = 0;
/**
 * Four-column table of records: code, owner, category and count. Its column 0 and column 2 values
 * identify a record in cldata.
 */
public dj.dralalia.table _svtable = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
public dj.dralalia.jsonpostdata _p1 = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
/**
 * Row saved when Edit or Delete is pressed. It tells _jobdone which table row to update once the
 * server replies, independent of later selection changes.
 */
public static int _tablerow = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btncanel = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtshe = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnwinclose = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwintitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnwin = null;
public anywheresoftware.b4a.objects.ButtonWrapper _add = null;
public anywheresoftware.b4a.objects.ButtonWrapper _del = null;
public anywheresoftware.b4a.objects.ButtonWrapper _edit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _xiangxi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncz = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcun = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblshe = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblyc = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblyf = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblym = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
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
 * Builds the screen: title, bar, the hidden entry panel pnwin, the hidden detail list dlist, the
 * record table and the datasets. It then starts two downloads whose replies arrive in _jobdone.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
// Runs only on first creation, because the static bitmaps keep their images across later
// creations.
_edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("本月存栏登记"));
mostCurrent._pnbar.LoadLayout("BarCLDJ",mostCurrent.activityBA);
mostCurrent._pnwin.Initialize(mostCurrent.activityBA,"PnWin");
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnwin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Overlay placed 50 dip below the top, full width, with height 100%y minus 100 dip. On an
// 800-pixel-high screen at density 1.5 that is 800 − 150 = 650 pixels, starting at y = 75.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnwin.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._pnwin.LoadLayout("CLDJwindow",mostCurrent.activityBA);
mostCurrent._edtyz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtyj.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
// Detail list shown by _xiangxi_click. It gets the same bounds as pnwin and starts hidden.
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Selection list shared by owner and category choices; its tag, set in _jobdone, tells
// _listview1_itemclick which dataset a click refers to.
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.setScrollingBackgroundColor((int) (0xff1e90ff));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,clrecord.getObject());
// Table with 4 columns whose events are prefixed svTable. It is added to the activity at 50 dip
// from the top, with height equal to the activity height minus 100 dip.
mostCurrent._svtable._initialize(mostCurrent.activityBA,clrecord.getObject(),"svTable",(int) (4));
mostCurrent._svtable._addtoactivity((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Column order matters: _del_click, _edit_click, _editcl and _xiangxi_click read column 0 as the
// owner code and column 2 as the category name.
mostCurrent._svtable._setheader(new String[]{"编号","畜主","畜别","存栏数"});
// Each column takes 25% of the width, so the four together fill 100%.
mostCurrent._svtable._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)});
// Initialised here, so the IsInitialized branch for cldata in _jobdone is skipped on a normal
// start and only _empty and the load run there.
mostCurrent._cldata._initialize(clrecord.processBA,"MY_StoreBalance",new String[]{"FQCSL"});
mostCurrent._dcclyue._initialize(clrecord.processBA,"本月",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// The period starts as the current year-month from dcclyue, so the first list query asks for the
// present month.
mostCurrent._cly = mostCurrent._dcclyue._getyearmonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Loads the records, then the owner list. The owner dataset is filled without showing the list,
// which lets _edit_click fill the 村 and 社 labels later.
_loadcl();
_loadcz();
return "";
}
/**
 * Back closes the topmost overlay first: the detail list, then the selection list, then the entry
 * panel (through a confirm dialog whose callback is Hide). With none open, it cancels the named
 * jobs, removes all views and returns false, which makes HandleKeyDelayed finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._listview1.getVisible()) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._pnwin.getVisible()) { 
// The panel is not closed here; the dialog's "Hide" callback runs _hide if the user confirms
// discarding the input.
mostCurrent._md._show2("提示","确定将丢失已输入的信息！","Hide");
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
 };
// Keys other than Back are not consumed.
return false;
}
/**
 * No work on pause or resume; edits in progress stay in the views and static fields.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Opens the entry panel for a new record. It sets _uidtag to "I" and resets the form, so
 * _btnok_click takes the insert path.
 */
public static String  _add_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._lblwintitle.setText(BA.ObjectToCharSequence("    增加存栏记录"));
mostCurrent._uidtag = "I";
// Resetting the form also resets the period to the current month, so a new record always belongs
// to this month.
_clearallxin();
mostCurrent._pnbar.RemoveAllViews();
// Swaps the bar layout for the one used while the panel is open; _btncanel_click,
// _btnwinclose_click, _hide and _jobdone load "BarCLDJ" back.
mostCurrent._pnbar.LoadLayout("BarCLDJzeng",mostCurrent.activityBA);
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnwin.BringToFront();
return "";
}
/**
 * Appends a new record to cldata and fills it from the form state with a fresh id from init. It
 * does not post the data; _btnok_click posts cldata afterwards.
 */
public static String  _addcl() throws Exception{
mostCurrent._cldata._append();
mostCurrent._cldata._putfield("FID",mostCurrent._init._newguid(mostCurrent.activityBA));
mostCurrent._cldata._putfield("FPERIODCODE",mostCurrent._cly);
mostCurrent._cldata._putfield("FSOURCEID",mostCurrent._selectczid);
mostCurrent._cldata._putfield("FSOURCECODE",mostCurrent._selectczcode);
mostCurrent._cldata._putfield("FSOURCENAME",mostCurrent._selectczname);
mostCurrent._cldata._putfield("FGOODSCODE",mostCurrent._selectcbcode);
mostCurrent._cldata._putfield("FGOODSNAME",mostCurrent._selectcbname);
// Counts are stored as the ints parsed in _btnok_click; FQMSL is the derived month-end value.
mostCurrent._cldata._putfield("FQCSL",(Object)(_selectyc));
mostCurrent._cldata._putfield("FSL1",(Object)(_selectyz));
mostCurrent._cldata._putfield("FSL2",(Object)(_selectyj));
mostCurrent._cldata._putfield("FQMSL",(Object)(_selectym));
mostCurrent._cldata._putfield("FRELATIONID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
// The progress dialog stays up until _jobdone hides it when the SaveBill reply arrives.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("存栏信息提交中..."));
return "";
}
/**
 * With the selection list open, cancel only closes that list. Otherwise it hides the keyboard,
 * restores the bar, closes the panel and clears the form.
 */
public static String  _btncanel_click() throws Exception{
if (mostCurrent._listview1.getVisible()) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.phone.Phone _p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._pnbar.RemoveAllViews();
mostCurrent._pnbar.LoadLayout("BarCLDJ",mostCurrent.activityBA);
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
_clearallxin();
 };
return "";
}
/**
 * Clears the selection list and shows it at once; it stays empty until the category download
 * finishes and _jobdone fills it.
 */
public static String  _btncb_click() throws Exception{
mostCurrent._listview1.Clear();
_loadcb();
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
return "";
}
/**
 * Same as _btncb_click for owners: a new download refills czdata and the list.
 */
public static String  _btncz_click() throws Exception{
mostCurrent._listview1.Clear();
_loadcz();
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
return "";
}
/**
 * Saves the form. It validates the selections, parses the counts, computes the month-end value,
 * then inserts or updates cldata by _uidtag and posts it as "SaveBill". Nothing is posted if
 * validation fails or an insert would duplicate a record.
 */
public static String  _btnok_click() throws Exception{
anywheresoftware.b4a.phone.Phone _p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
if (_validatedata()) { 
// The label still showing its placeholder "月初数量" counts as 0. Otherwise its text is parsed as a
// double and truncated, so "12.7" becomes 12. Text that is not a number throws
// NumberFormatException.
if ((mostCurrent._lblyc.getText()).equals("月初数量")) { 
_selectyc = (int) (0);
 }else {
_selectyc = (int) (Double.parseDouble(mostCurrent._lblyc.getText()));
 };
if ((mostCurrent._edtyz.getText()).equals("")) { 
_selectyz = (int) (0);
 }else {
_selectyz = (int) (Double.parseDouble(mostCurrent._edtyz.getText()));
 };
if ((mostCurrent._edtyj.getText()).equals("")) { 
_selectyj = (int) (0);
 }else {
_selectyj = (int) (Double.parseDouble(mostCurrent._edtyj.getText()));
 };
// Example: a month start of 120, 30 added and 45 removed gives 120 + 30 − 45 = 105. The result can
// be negative, because nothing here limits it.
_selectym = (int) (_selectyc+_selectyz-_selectyj);
switch (BA.switchObjectToInt(_uidtag,"I","U")) {
case 0: {
// An insert is refused when cldata already has a record with the same owner name, category name
// and period. In that case the method returns before posting.
if (mostCurrent._cldata._locate(new String[]{"FSOURCENAME","FGOODSNAME","FPERIODCODE"},(Object[])(new Object[]{(Object)(_selectczname),(Object)(_selectcbname),(Object)(mostCurrent._cly)}))) { 
mostCurrent._md._show("请重新输入","已存在当月该畜主的畜别存栏记录！",anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 }else {
_addcl();
 };
 break; }
case 1: {
_editcl();
 break; }
}
;
// The poster is initialised lazily on first use and then reused for later saves and deletes.
if (mostCurrent._p1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._p1._initialize(processBA);
 };
// The whole cldata dataset is handed to the poster; the reply comes back to _jobdone under the job
// name "SaveBill".
mostCurrent._p1._postdata(new dj.dralalia.dataset[]{mostCurrent._cldata},clrecord.getObject(),"SaveBill");
 };
return "";
}
/**
 * Leaves the screen: hides the keyboard, cancels the two named jobs, removes the views and
 * finishes.
 */
public static String  _btnreturn_click() throws Exception{
anywheresoftware.b4a.phone.Phone _p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _btnwinclose_click() throws Exception{
anywheresoftware.b4a.phone.Phone _p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._pnbar.RemoveAllViews();
mostCurrent._pnbar.LoadLayout("BarCLDJ",mostCurrent.activityBA);
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Resets the form to a new entry for the current month: default category, placeholder owner and
 * empty counts. It resets both the visible texts and the static selection fields they mirror.
 */
public static String  _clearallxin() throws Exception{
mostCurrent._cly = mostCurrent._dcclyue._getyearmonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._lblyf.setText(BA.ObjectToCharSequence(mostCurrent._cly));
// The category defaults to the first loaded category. If cbdata was never loaded, it falls back to
// "猪" with code "0001". If cbdata is loaded but empty, the button and the selection fields keep
// their previous values.
if (mostCurrent._cbdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._cbdata._recordcount()!=0) { 
mostCurrent._cbdata._first();
mostCurrent._btncb.setText(BA.ObjectToCharSequence(mostCurrent._cbdata._getfield("FName")));
mostCurrent._selectcbcode = BA.ObjectToString(mostCurrent._cbdata._getfield("FCode"));
mostCurrent._selectcbname = BA.ObjectToString(mostCurrent._cbdata._getfield("FName"));
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._btncb.getText()+"-"+mostCurrent._selectcbcode);
 };
 }else {
mostCurrent._btncb.setText(BA.ObjectToCharSequence("猪"));
mostCurrent._selectcbcode = "0001";
mostCurrent._selectcbname = "猪";
 };
// The owner button goes back to its placeholder "畜主", which makes _validatedata reject the form
// until an owner is chosen.
mostCurrent._btncz.setText(BA.ObjectToCharSequence("畜主"));
mostCurrent._selectczid = "";
mostCurrent._selectczcode = "";
mostCurrent._selectczname = "";
mostCurrent._lblyc.setText(BA.ObjectToCharSequence("月初数量"));
_selectyc = (int) (0);
mostCurrent._edtyz.setText(BA.ObjectToCharSequence(""));
_selectyz = (int) (0);
mostCurrent._edtyj.setText(BA.ObjectToCharSequence(""));
_selectyj = (int) (0);
mostCurrent._lblym.setText(BA.ObjectToCharSequence("月末数量"));
mostCurrent._lblcun.setText(BA.ObjectToCharSequence("村"));
_selectym = (int) (0);
mostCurrent._lblshe.setText(BA.ObjectToCharSequence("社"));
return "";
}
/**
 * Asks for confirmation before deleting the selected row. A selectedrow of −1 means no row is
 * selected.
 */
public static String  _del_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一个记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
String _tczcode = "";
String _tcbname = "";
_tczcode = mostCurrent._svtable._getvalue((int) (0),mostCurrent._svtable._selectedrow);
_tcbname = mostCurrent._svtable._getvalue((int) (2),mostCurrent._svtable._selectedrow);
// The row is remembered before the dialog, since the actual delete happens later in _delrec.
_tablerow = mostCurrent._svtable._selectedrow;
// _locate also positions cldata on the matching record. _delrec relies on that position, so the
// dialog is only offered when a match exists.
if (mostCurrent._cldata._locate(new String[]{"FSOURCECODE","FGOODSNAME"},(Object[])(new Object[]{(Object)(_tczcode),(Object)(_tcbname)}))) { 
mostCurrent._md._show2("提示","确定删除这条记录吗？","DelRec");
 };
 };
return "";
}
/**
 * Confirm callback for delete. It removes the record cldata was positioned on in _del_click, sets
 * _uidtag to "D" and posts the dataset. The table row is removed only after the server answers
 * "OK".
 */
public static String  _delrec() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在删除..."));
mostCurrent._uidtag = "D";
mostCurrent._cldata._delete();
if (mostCurrent._p1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._p1._initialize(processBA);
 };
mostCurrent._p1._postdata(new dj.dralalia.dataset[]{mostCurrent._cldata},clrecord.getObject(),"SaveBill");
return "";
}
/**
 * Any click on the detail list just closes it.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens the panel in update mode and fills it from the selected table row's record in cldata, plus
 * the 村 and 社 labels from czdata when the owner code is found there.
 */
public static String  _edit_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一个记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._lblwintitle.setText(BA.ObjectToCharSequence("    修改存栏记录"));
mostCurrent._pnbar.RemoveAllViews();
mostCurrent._pnbar.LoadLayout("BarCLDJzeng",mostCurrent.activityBA);
// "U" makes _btnok_click call _editcl and makes _jobdone update the saved table row.
mostCurrent._uidtag = "U";
String _tczcode = "";
String _tcbname = "";
_tczcode = mostCurrent._svtable._getvalue((int) (0),mostCurrent._svtable._selectedrow);
_tcbname = mostCurrent._svtable._getvalue((int) (2),mostCurrent._svtable._selectedrow);
_tablerow = mostCurrent._svtable._selectedrow;
if (mostCurrent._cldata._locate(new String[]{"FSOURCECODE","FGOODSNAME"},(Object[])(new Object[]{(Object)(_tczcode),(Object)(_tcbname)}))) { 
// The period is taken from the record, not from today, so editing keeps the record in its original
// month.
mostCurrent._cly = BA.ObjectToString(mostCurrent._cldata._getfield("FPERIODCODE"));
mostCurrent._lblyf.setText(BA.ObjectToCharSequence(mostCurrent._cldata._getfield("FPERIODCODE")));
mostCurrent._selectczid = BA.ObjectToString(mostCurrent._cldata._getfield("FSOURCEID"));
mostCurrent._selectczcode = BA.ObjectToString(mostCurrent._cldata._getfield("FSOURCECODE"));
mostCurrent._selectczname = BA.ObjectToString(mostCurrent._cldata._getfield("FSOURCENAME"));
mostCurrent._btncz.setText(BA.ObjectToCharSequence(mostCurrent._cldata._getfield("FSOURCENAME")));
mostCurrent._selectcbcode = BA.ObjectToString(mostCurrent._cldata._getfield("FGOODSCODE"));
mostCurrent._selectcbname = BA.ObjectToString(mostCurrent._cldata._getfield("FGOODSNAME"));
mostCurrent._btncb.setText(BA.ObjectToCharSequence(mostCurrent._cldata._getfield("FGOODSNAME")));
// The month-start label gets the stored value. _btnok_click parses it back, so it has to stay
// numeric text unless it shows the placeholder.
mostCurrent._lblyc.setText(BA.ObjectToCharSequence(mostCurrent._cldata._getfield("FQCSL")));
mostCurrent._edtyz.setText(BA.ObjectToCharSequence(mostCurrent._cldata._getfield("FSL1")));
mostCurrent._edtyj.setText(BA.ObjectToCharSequence(mostCurrent._cldata._getfield("FSL2")));
mostCurrent._lblym.setText(BA.ObjectToCharSequence(mostCurrent._cldata._getfield("FQMSL")));
 };
// czdata is still uninitialised if the owner download has not finished, and the labels then keep
// their previous text.
if (mostCurrent._czdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._czdata._locate(new String[]{"FCODE"},(Object[])(new Object[]{(Object)(_tczcode)}))) { 
mostCurrent._lblcun.setText(BA.ObjectToCharSequence(mostCurrent._czdata._getfield("FCHUN")));
mostCurrent._lblshe.setText(BA.ObjectToCharSequence(mostCurrent._czdata._getfield("FShe")));
 };
 };
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnwin.BringToFront();
 };
return "";
}
/**
 * Re-finds the selected row's record by owner code and category name, then overwrites it from the
 * form. If no record matches, the dataset is left as it is, yet the progress dialog is still shown
 * and _btnok_click still posts.
 */
public static String  _editcl() throws Exception{
String _tczcode = "";
String _tcbname = "";
_tczcode = mostCurrent._svtable._getvalue((int) (0),mostCurrent._svtable._selectedrow);
_tcbname = mostCurrent._svtable._getvalue((int) (2),mostCurrent._svtable._selectedrow);
// The lookup uses the table's stored values, so changing the owner or category in the form does
// not affect which record is edited.
if (mostCurrent._cldata._locate(new String[]{"FSOURCECODE","FGOODSNAME"},(Object[])(new Object[]{(Object)(_tczcode),(Object)(_tcbname)}))) { 
mostCurrent._cldata._edit();
mostCurrent._cldata._putfield("FPERIODCODE",mostCurrent._cly);
mostCurrent._cldata._putfield("FSOURCEID",mostCurrent._selectczid);
mostCurrent._cldata._putfield("FSOURCECODE",mostCurrent._selectczcode);
mostCurrent._cldata._putfield("FSOURCENAME",mostCurrent._selectczname);
mostCurrent._cldata._putfield("FGOODSCODE",mostCurrent._selectcbcode);
mostCurrent._cldata._putfield("FGOODSNAME",mostCurrent._selectcbname);
mostCurrent._cldata._putfield("FQCSL",(Object)(_selectyc));
mostCurrent._cldata._putfield("FSL1",(Object)(_selectyz));
mostCurrent._cldata._putfield("FSL2",(Object)(_selectyj));
mostCurrent._cldata._putfield("FQMSL",(Object)(_selectym));
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("新的存栏信息提交中..."));
return "";
}
/**
 * Swaps the background between the focused and unfocused bitmaps loaded in _activity_create.
 */
public static String  _edtyj_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtyj.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtyj.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Recomputes the month-end label on every keystroke in the removal box, using the same parsing
 * rules as _btnok_click. For example, a start of 100, addition 20 and typed "35" show 85.
 */
public static String  _edtyj_textchanged(String _old,String _new) throws Exception{
if ((mostCurrent._lblyc.getText()).equals("月初数量")) { 
_selectyc = (int) (0);
 }else {
_selectyc = (int) (Double.parseDouble(mostCurrent._lblyc.getText()));
 };
if ((mostCurrent._edtyz.getText()).equals("")) { 
_selectyz = (int) (0);
 }else {
_selectyz = (int) (Double.parseDouble(mostCurrent._edtyz.getText()));
 };
if ((mostCurrent._edtyj.getText()).equals("")) { 
_selectyj = (int) (0);
 }else {
// The new text comes from the event argument; the other two values are read from their views.
_selectyj = (int) (Double.parseDouble(_new));
 };
_selectym = (int) (_selectyc+_selectyz-_selectyj);
mostCurrent._lblym.setText(BA.ObjectToCharSequence(_selectym));
return "";
}
public static String  _edtyz_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtyz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtyz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Mirror of _edtyj_textchanged for the addition box. For example, a start of 100, removal 35 and
 * typed "20" show 85.
 */
public static String  _edtyz_textchanged(String _old,String _new) throws Exception{
if ((mostCurrent._lblyc.getText()).equals("月初数量")) { 
_selectyc = (int) (0);
 }else {
_selectyc = (int) (Double.parseDouble(mostCurrent._lblyc.getText()));
 };
if ((mostCurrent._edtyz.getText()).equals("")) { 
_selectyz = (int) (0);
 }else {
_selectyz = (int) (Double.parseDouble(_new));
 };
if ((mostCurrent._edtyj.getText()).equals("")) { 
_selectyj = (int) (0);
 }else {
_selectyj = (int) (Double.parseDouble(mostCurrent._edtyj.getText()));
 };
_selectym = (int) (_selectyc+_selectyz-_selectyj);
mostCurrent._lblym.setText(BA.ObjectToCharSequence(_selectym));
return "";
}
/**
 * Runs on every creation through the globals event. It replaces every view wrapper, helper and
 * dataset with a fresh object and resets the selection fields and counts.
 */
public static String  _globals() throws Exception{
mostCurrent._uidtag = "";
mostCurrent._edtyj = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtyz = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dcclyue = new dj.dralalia.dateclass();
mostCurrent._cljdata = new dj.dralalia.dataset();
mostCurrent._cldata = new dj.dralalia.dataset();
mostCurrent._cbdata = new dj.dralalia.dataset();
mostCurrent._czdata = new dj.dralalia.dataset();
mostCurrent._cly = "";
mostCurrent._shujucly = "";
mostCurrent._selectczid = "";
mostCurrent._selectczcode = "";
mostCurrent._selectczname = "";
mostCurrent._selectcbcode = "";
mostCurrent._selectcbname = "";
_selectyc = 0;
_selectyz = 0;
_selectyj = 0;
_selectym = 0;
mostCurrent._svtable = new dj.dralalia.table();
mostCurrent._pnlab = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
_tablerow = 0;
mostCurrent._btncanel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtshe = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnwinclose = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwintitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnwin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._add = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._del = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._xiangxi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncb = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncz = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblcun = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblshe = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblyc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblyf = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblym = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
/**
 * Callback from the discard-confirm dialog raised in _activity_keypress. It closes the panel and
 * restores the normal bar without clearing the form.
 */
public static String  _hide() throws Exception{
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnbar.RemoveAllViews();
mostCurrent._pnbar.LoadLayout("BarCLDJ",mostCurrent.activityBA);
return "";
}
/**
 * Single handler for all HTTP replies; it hides the progress dialog and branches on the job name.
 * Any exception releases the job, shows a network error, cancels the named jobs and finishes the
 * activity.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","loadCBListurl","loadCLListurl","loadCZListurl")) {
case 0: {
// Only an exact "OK" body counts as success. Then cldata is merged and the table is updated to
// match _uidtag; any other body is shown as an error and the table stays unchanged.
if ((_job._getstring()).equals("OK")) { 
mostCurrent._cldata._merge();
switch (BA.switchObjectToInt(_uidtag,"I","U","D")) {
case 0: {
// The new row uses the static selections captured in _btnok_click. Its count column is the
// month-end value, matching the FQMSL column loaded from the server.
mostCurrent._svtable._addrow(new String[]{_selectczcode,_selectczname,_selectcbname,BA.NumberToString(_selectym)});
mostCurrent._md._show("成功","新增的存栏记录已经保存！",anywheresoftware.b4a.keywords.Common.True);
// After an insert, the panel stays open with the same owner. The counts and the category are
// cleared, and the category button is reset to "畜别" so the next entry needs a new category choice.
_selectyz = (int) (0);
mostCurrent._edtyz.setText(BA.ObjectToCharSequence(""));
_selectyj = (int) (0);
mostCurrent._edtyj.setText(BA.ObjectToCharSequence(""));
_selectym = (int) (0);
mostCurrent._lblym.setText(BA.ObjectToCharSequence("月末数量"));
mostCurrent._btncb.setText(BA.ObjectToCharSequence("畜别"));
mostCurrent._selectcbcode = "";
mostCurrent._selectcbname = "";
 break; }
case 1: {
// Updates the row saved at edit time in all four columns, then closes the panel and clears the
// form.
mostCurrent._svtable._setvalue((int) (0),_tablerow,_selectczcode);
mostCurrent._svtable._setvalue((int) (1),_tablerow,_selectczname);
mostCurrent._svtable._setvalue((int) (2),_tablerow,_selectcbname);
mostCurrent._svtable._setvalue((int) (3),_tablerow,BA.NumberToString(_selectym));
mostCurrent._md._show("成功","修改的存栏信息已经保存！",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnbar.RemoveAllViews();
mostCurrent._pnbar.LoadLayout("BarCLDJ",mostCurrent.activityBA);
_clearallxin();
mostCurrent._pnwin.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
// Delete removes the table's currently selected row, not _tablerow.
mostCurrent._svtable._deleteselectdrow();
mostCurrent._md._show("成功","存栏记录已删除！",anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
 }else {
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
// Category list reply: the dataset is emptied before loading, so each download replaces the
// previous list. The list is tagged "CB" so _listview1_itemclick reads cbdata.
case 1: {
if (mostCurrent._cbdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._cbdata._initialize(clrecord.processBA,"CBData",new String[]{"FCODE","FNAME"});
 };
mostCurrent._cbdata._empty();
mostCurrent._cbdata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._cbdata._recordcount()>0) { 
mostCurrent._listview1.Clear();
// The tag must be set together with the contents, because the same list view shows both owners and
// categories.
mostCurrent._listview1.setTag((Object)("CB"));
mostCurrent._cbdata._filllistview(mostCurrent._listview1,"FName","FCode");
 }else {
mostCurrent._md._show("提示","未查询到畜别",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 2: {
if (mostCurrent._cldata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._cldata._initialize(clrecord.processBA,"CLData",new String[]{"FID","FPERIODCODE","FSOURCECODE","FSOURCENAME","FGOODSCODE","FGOODSNAME","FQCSL","FSL1","FSL2","FQMSL","FRELATIONID"});
 };
mostCurrent._cldata._empty();
mostCurrent._cldata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._svtable._clearall();
// Reloads the table from the same JSON, taking the owner code, owner name, category name and
// month-end count fields in the table's column order.
mostCurrent._svtable._loadtablefromkbmmwjson1(_job._getstring3(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FSOURCECODE","FSOURCENAME","FGOODSNAME","FQMSL"});
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
// Owner list reply, handled like the category reply but tagged "CZ".
case 3: {
if (mostCurrent._czdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._czdata._initialize(clrecord.processBA,"CZData",new String[]{"FCODE","FNAME"});
 };
mostCurrent._czdata._empty();
mostCurrent._czdata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._czdata._recordcount()>0) { 
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag((Object)("CZ"));
mostCurrent._czdata._filllistview(mostCurrent._listview1,"FName","FCode");
 }else {
mostCurrent._md._show("提示","未查询到畜主",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
 }else {
// A failed job only shows a retry message; the screen stays open.
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
_job._release();
 } 
       catch (Exception e) {
			// Records the exception for the framework before the job is released and the screen is
			// closed.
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
 * Applies a choice from the shared list to the owner or category fields, depending on the tag set
 * when the list was filled. The clicked value is looked up as FCode; the list closes even when
 * nothing matches.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),"CZ","CB")) {
case 0: {
if (mostCurrent._czdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btncz.setText(BA.ObjectToCharSequence(mostCurrent._czdata._getfield("FName")));
mostCurrent._selectczid = BA.ObjectToString(mostCurrent._czdata._getfield("FID"));
mostCurrent._selectczcode = BA.ObjectToString(mostCurrent._czdata._getfield("FCode"));
mostCurrent._selectczname = BA.ObjectToString(mostCurrent._czdata._getfield("FName"));
mostCurrent._lblcun.setText(BA.ObjectToCharSequence(mostCurrent._czdata._getfield("FCHUN")));
mostCurrent._lblshe.setText(BA.ObjectToCharSequence(mostCurrent._czdata._getfield("FShe")));
 };
 break; }
case 1: {
if (mostCurrent._cbdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btncb.setText(BA.ObjectToCharSequence(mostCurrent._cbdata._getfield("FName")));
mostCurrent._selectcbcode = BA.ObjectToString(mostCurrent._cbdata._getfield("FCode"));
mostCurrent._selectcbname = BA.ObjectToString(mostCurrent._cbdata._getfield("FName"));
 };
 break; }
}
;
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts the category download. The relation id is URL-encoded as UTF8, and the reply arrives in
 * _jobdone as "loadCBListurl".
 */
public static String  _loadcb() throws Exception{
dj.dralalia.httpjob _hj = new dj.dralalia.httpjob();
String _qu = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYGoodsList&FFuncClass=CLRecord";
_hj._initialize(processBA,"loadCBListurl",clrecord.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_hj._download(_qu);
return "";
}
/**
 * Starts the record download for the current period _cly. The reply arrives as "loadCLListurl" and
 * refills both cldata and the table.
 */
public static String  _loadcl() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
dj.dralalia.httpjob _hj = new dj.dralalia.httpjob();
String _qu = "";
_qu = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FPeriod="+mostCurrent._cly+"&FRelationID="+mostCurrent._init._getrelationid(mostCurrent.activityBA)+"&FReportClass=TMYStoreBalance&FFuncClass=CLRecord";
anywheresoftware.b4a.keywords.Common.Log(_qu);
_hj._initialize(processBA,"loadCLListurl",clrecord.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_hj._download(_qu);
return "";
}
/**
 * Starts the owner download; the reply arrives as "loadCZListurl" and refills czdata and the
 * selection list.
 */
public static String  _loadcz() throws Exception{
dj.dralalia.httpjob _hj = new dj.dralalia.httpjob();
String _qu = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYSourceList&FFuncClass=CLRecord";
anywheresoftware.b4a.keywords.Common.Log(_qu);
_hj._initialize(processBA,"loadCZListurl",clrecord.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_hj._download(_qu);
return "";
}
/**
 * Empty click handler on the overlay panel.
 */
public static String  _pnwin_click() throws Exception{
return "";
}
/**
 * Runs once per process through initializeProcessGlobals and creates the two static bitmap
 * wrappers that _activity_create fills on the first creation.
 */
public static String  _process_globals() throws Exception{
_edtb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Passes only when both the owner and category buttons show something other than their
 * placeholders "畜主" and "畜别". It shows a dialog for the first one missing.
 */
public static boolean  _validatedata() throws Exception{
boolean _bs = false;
_bs = anywheresoftware.b4a.keywords.Common.False;
if ((mostCurrent._btncz.getText()).equals("畜主")) { 
mostCurrent._md._show("出错啦","请您选择畜主",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._btncb.getText().equals("畜别")) { 
mostCurrent._md._show("出错啦","请您选择畜别",anywheresoftware.b4a.keywords.Common.False);
 }else {
_bs = anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return _bs;
return false;
}
/**
 * Shows the selected record's period, owner, category and four counts as lines in the detail list,
 * placed over the table.
 */
public static String  _xiangxi_click() throws Exception{
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
String _tczcode = "";
String _tcbname = "";
_tczcode = mostCurrent._svtable._getvalue((int) (0),mostCurrent._svtable._selectedrow);
_tcbname = mostCurrent._svtable._getvalue((int) (2),mostCurrent._svtable._selectedrow);
// dlist is cleared and refilled only when the record is found, yet it is shown in either case.
if (mostCurrent._cldata._locate(new String[]{"FSOURCECODE","FGOODSNAME"},(Object[])(new Object[]{(Object)(_tczcode),(Object)(_tcbname)}))) { 
mostCurrent._dlist.Clear();
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    存栏月份："+BA.ObjectToString(mostCurrent._cldata._getfield("FPERIODCODE"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    存栏畜主："+BA.ObjectToString(mostCurrent._cldata._getfield("FSOURCENAME"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    存栏畜别："+BA.ObjectToString(mostCurrent._cldata._getfield("FGOODSNAME"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    月初存栏："+BA.ObjectToString(mostCurrent._cldata._getfield("FQCSL"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    本月补栏："+BA.ObjectToString(mostCurrent._cldata._getfield("FSL1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    本月出栏："+BA.ObjectToString(mostCurrent._cldata._getfield("FSL2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    月末数量："+BA.ObjectToString(mostCurrent._cldata._getfield("FQMSL"))));
 };
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
}
