/*
 * Runs a screen that lists inspection records from a query service in a three-column table, with a
 * detail list for the selected row and a date-range panel for a new query. The lifecycle methods
 * at the top drive a process-wide BA object (processBA), which raises named events such as
 * activity_create, activity_keypress and globals into the static underscore-prefixed subs further
 * down. onCreate waits through WaitForLayout until the layout has a measured width.
 * afterFirstLayout then runs the process and activity globals and raises activity_create, then
 * activity_resume. _activity_create builds the views and starts an HTTP job, and _jobdone fills
 * both the dataset and the table from the same JSON. Every sub reaches views through the static
 * mostCurrent, which onCreate and onResume set and onPause clears.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that implements the BA activity contract; the instance part handles Android callbacks,
 * and the static part (the subs from _activity_create down) holds the screen logic that processBA
 * invokes by event name.
 */
public class slcheckquery extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. WaitForLayout, afterFirstLayout,
	 * onPause and ResumeMessage compare against it, so callbacks for an instance that is no longer
	 * current return without acting.
	 */
	public static slcheckquery mostCurrent;
	/**
	 * Reset to false by every onCreate and set to true once WaitForLayout sees a measured layout;
	 * it keeps afterFirstLayout from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout in this process. That run passes it to the SHELL
	 * check and to activity_create and then clears it, so later recreations report false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process, in the first onCreate, and reused by every later instance; almost
	 * every event, hook and sub lookup in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout; it is null until then, which is how onResume
	 * tells whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Collected by addMenuItem and turned into real menu entries in onCreateOptionsMenu; it stays
     * null when no item was added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * With includeTitle false, onCreate always requests FEATURE_NO_TITLE before setting the
	 * content view.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance, so only one instance is kept; onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * Makes this the current instance. On the first run it creates processBA, loads its subs from
	 * this class and stores the display density; on later runs it finishes an older instance left
	 * in previousOne. It then installs an empty BALayout and hands off to WaitForLayout, because
	 * view sizes are unknown until the first layout pass.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
		    // Uses the application context, so processBA outlives this activity and serves later
		    // instances of it.
		    processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.slcheckquery");
			processBA.loadHtSubs(this.getClass());
	        // The density is read and stored only in this branch, which runs only while processBA
	        // is still null, so it is set once per process.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// Finishes the older instance only if it still exists and is not this same object.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (slcheckquery).");
				p.finish();
			}
		}
        // The activity counts as paused from here until afterFirstLayout, or a ResumeMessage, sets
        // the flag back to false.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Must happen before setContentView below, because Android rejects requestFeature once
        	// content has been added.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // Drops the shared link to the previous instance's BA; afterFirstLayout stores a weak
        // reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that the WaitForLayout created for this instance is allowed to run
		// afterFirstLayout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted, with a 5 ms delay, only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the current layout has a nonzero width. It then
	 * fixes the layout params to the measured size and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// afterFirstLayout has already run for this creation.
			if (afterFirstLayout)
				return;
			// The activity paused before its first layout; onPause set mostCurrent to null.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no layout pass has happened yet, so the runnable reposts itself
			// instead of blocking the main thread.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so the root layout keeps
			// these fixed dimensions from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once the size is known. It builds the activity BA and wrapper, runs
	 * process globals and then activity globals, raises activity_create and, if this is still the
	 * current instance, raises activity_resume and refreshes the options menu.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for its layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.slcheckquery");
        
        // Stored as a weak reference, so the process-wide object does not keep this activity
        // reachable after it is gone.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before this instance creates any views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only. SHELL is raised just for the first creation, CREATE passes the objects
        // the shell needs, and the activity wrapper is reinitialized afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.slcheckquery", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, then activity globals, and both run before activity_create,
        // because _activity_create uses the wrappers that the globals sub allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (slcheckquery) Create, isFirst = " + isFirst + " **");
        // Raises activity_create with isFirst before isFirst is cleared, so only the first
        // creation in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have paused or replaced this instance, so the resume step is skipped
		// when it is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (slcheckquery) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection only on SDK 11 and above; a failure there
        // is printed and does not stop the resume.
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
	/**
	 * Enables the action-bar home button by reflection only when an activity_actionbarhomeclick
	 * sub exists. A hook that returns true takes over the whole menu. Otherwise the collected
	 * items are added, and the method returns false when there are none, so Android shows no menu.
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
				        // Called reflectively with the value 1, only for items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased with BA.cul, so an item named mnuRefresh raises
            // mnurefresh_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            
		}
		return true;
	}	
 /**
  * Only the item id 16908332 is handled here: it raises activity_actionbarhomeclick and is
  * consumed; any other id goes to the superclass.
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
 * The hook's result is ignored, and the method always returns true, so the menu built in
 * onCreateOptionsMenu is shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Forwards onStart to any registered hook; no event is raised.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 /**
  * Forwards onStop to any registered hook; no event is raised.
  */
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The event is raised only when an activity_windowfocuschanged sub exists; otherwise focus
     * changes are not forwarded.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds one menu item's lower-cased event name. A click raises <name>_click from the UI
	 * thread, with the item title as the sender, and always reports the click as consumed.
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
     * Returns the class object rather than an instance; the subs below pass it as the module
     * reference when they initialize the table, wheels, dialogs and HTTP jobs.
     */
    public static Class<?> getObject() {
		return slcheckquery.class;
	}
    /**
     * Whether activity_keypress exists; null means not checked yet, and onKeyDown fills it on the
     * first key press.
     */
    private Boolean onKeySubExist = null;
    /**
     * The same lazy cache for activity_keyup, filled by onKeyUp.
     */
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook gets the key first. If activity_keypress exists, BACK on SDK 18 and above is posted
	 * to the handler and consumed at once, and other keys run the sub synchronously. Only a false
	 * result from the sub lets the key reach super.onKeyDown.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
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
	 * Runs activity_keypress for one key code. A null or true result counts as handled. A false
	 * result for BACK finishes the activity. For example, _activity_keypress returns False when
	 * neither DList nor PnDay is visible, so finish() runs here.
	 */
	private class HandleKeyDelayed implements Runnable {
		/**
		 * Key code carried to run() when BACK is handled through the posted runnable.
		 */
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Raised with this activity's wrapper as the sender; the sub's return value decides
			// the outcome below.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same order as onKeyDown: a hook first, then activity_keyup if that sub exists. A null or
	 * true result consumes the key; false lets super handle it.
	 */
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
	/**
	 * setIntent makes later getIntent calls return the new intent and not the one that first
	 * started the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early if creation never completed (_activity is still null) or this instance is no
     * longer current. Otherwise it dismisses message boxes, raises activity_pause with isFinishing
     * as UserClosed, marks the activity paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (slcheckquery) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is pausing without finishing is remembered, so the next onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne whichever instance it refers to, then runs the destroy hook.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Restores mostCurrent. A ResumeMessage is posted only when activityBA exists; during first
     * creation activityBA is still null, and afterFirstLayout raises activity_resume itself.
     */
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
     * Resume work posted to the handler. It holds its activity weakly and raises activity_resume
     * only if that activity is still current when the message runs, so a resume overtaken by
     * another pause is dropped.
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
            BA.LogInfo("** Activity (slcheckquery) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result goes to processBA first, then to the hook, which receives only the request and
	 * result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which processBA dispatches to the _globals sub below.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, with its name and a boolean that
     * is true only when its result is 0. For example, results {0, -1} raise (first, true) and then
     * (second, false).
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
	 * Looks up the class named <package>.main by reflection and invokes its static
	 * initializeProcessGlobals. Any failure is rethrown as a RuntimeException, which stops
	 * afterFirstLayout.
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
 * Horizontal scroller placed in pnBar; its inner panel loads the button bar layout.
 */
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv = null;
/**
 * Three-column results table. Its selected row index is used to position recData, so both must be
 * loaded from the same JSON in the same order.
 */
public dj.dralalia.table _svtable = null;
/**
 * Holds the full records behind the table, keyed on FID; _btndetail_click reads every detail field
 * from it.
 */
public dj.dralalia.dataset _recdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public dj.dralalia.personaldialogs _md = null;
/**
 * Detail list shown over the table for the selected record; it starts hidden.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
/**
 * Set from the selected record's FID in _btndetail_click; _process_globals resets it once per
 * process.
 */
public static String _jlid = "";
/**
 * Begin of the queried range as yyyy-MM-dd text; _loadrecord puts it in the URL as FBeginDate.
 */
public static String _begindate = "";
/**
 * End of the queried range, sent as FEndDate; btnSelect_Click ensures it is not earlier than the
 * begin date.
 */
public static String _enddate = "";
/**
 * Date-range panel built in _initselectdatewindow; it is hidden until btnSelect1 is clicked.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnday = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselectno = null;
/**
 * Date wheel for the begin field, opened by _showbegindialog.
 */
public dj.dralalia.clswheel _whldateb = null;
/**
 * Date wheel for the end field, opened by _showenddialog.
 */
public dj.dralalia.clswheel _whldatee = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselect = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectbegind = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectendd = null;
/**
 * One-shot flag. While it is true, the next focus gain of the begin field clears it and opens no
 * wheel.
 */
public static boolean _avoidap = false;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnselectdate = null;
/**
 * Date helper that supplies begindate and enddate for a named period, such as the spinner entries.
 */
public dj.dralalia.dateclass _dc = null;
public b4a.example.dateutils _dateutils = null;
public dj.dralalia.main _main = null;
/**
 * Supplies the query service address, the relation id, URL encoding, date formatting and job
 * cancellation used by the subs below.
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
 * Builds the screen. A 50dip bar holds the scrolling button strip, and the table sits under it
 * with height equal to the activity height minus 100dip; an 800 px activity at density 1 gives a
 * 700 px table. It then adds the hidden detail list, sets the dates for the dc period named "今天",
 * creates the wheels and the hidden date panel, and starts the first query through _loadrecord2
 * instead of a date-range query.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// lblTitle and pnBar are used below without being initialized here, so they must come from this
// layout.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
 //BA.debugLine="lblTitle.Text = \"无害化场查询\"";
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("无害化场查询"));
 //BA.debugLine="hsv.Initialize(Me,100%x,\"HSV\")";
mostCurrent._hsv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),"HSV");
 //BA.debugLine="pnBar.AddView(hsv,0,0,100%x,50dip)";
mostCurrent._pnbar.AddView((android.view.View)(mostCurrent._hsv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 //BA.debugLine="hsv.Panel.LoadLayout(\"barXianSelectHarmless\")";
mostCurrent._hsv.getPanel().LoadLayout("barXianSelectHarmless",mostCurrent.activityBA);
 //BA.debugLine="svTable.Initialize(Me,Me,\"svTable\",3)";
mostCurrent._svtable._initialize(mostCurrent.activityBA,slcheckquery.getObject(),"svTable",(int) (3));
 //BA.debugLine="svTable.AddToActivity(Activity,0,50dip,100%x,Acti";
mostCurrent._svtable._addtoactivity((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
 //BA.debugLine="svTable.SetHeader(Array As String (\"日期\",\"检查类型";
mostCurrent._svtable._setheader(new String[]{"日期","检查类型","受检单位"});
 //BA.debugLine="svTable.SetColumnsWidths(Array As Int(25%x,25%x,5";
mostCurrent._svtable._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)});
 //BA.debugLine="DList.Initialize(\"DList\")";
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
 //BA.debugLine="DList.SingleLineLayout.label.TextSize = 16 '传递文";
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
 //BA.debugLine="DList.SingleLineLayout.ItemHeight = 150 '传递项高度";
mostCurrent._dlist.getSingleLineLayout().setItemHeight((int) (150));
 //BA.debugLine="DList.SingleLineLayout.label.TextColor = Colors.B";
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="DList.ScrollingBackgroundColor = Colors.White";
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="DList.Color = Colors.White";
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="DList.Visible=False";
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="Activity.AddView(DList,0,50dip,100%x,100%y -100d";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
 //BA.debugLine="dc.Initialize(processBA,\"今天\",DateTime.Now)";
mostCurrent._dc._initialize(processBA,"今天",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 //BA.debugLine="begindate=dc.begindate";
_begindate = mostCurrent._dc._begindate;
 //BA.debugLine="enddate=dc.enddate";
_enddate = mostCurrent._dc._enddate;
 //BA.debugLine="DateTime.DateFormat=\"yyyy-MM-dd\"";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// Both wheels get identical arguments; they differ only in the field they are later shown for.
mostCurrent._whldateb._initialize(mostCurrent.activityBA,slcheckquery.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,slcheckquery.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="avoidAP = False '不可以避免弹出并获得焦点";
_avoidap = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="initselectdatewindow";
_initselectdatewindow();
 //BA.debugLine="md.Initialize(Activity,Me)";
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,slcheckquery.getObject());
 //BA.debugLine="loadrecord2";
_loadrecord2();
 //BA.debugLine="End Sub";
return "";
}
/**
 * BACK closes the topmost overlay first: DList, then PnDay, each returning True so the activity
 * stays. With neither visible, it cancels the loadterminalinfo and checkjob jobs, removes all
 * views and returns False, so HandleKeyDelayed finishes the activity. Any other key returns False,
 * and onKeyDown passes it to super.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 //BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean '";
 //BA.debugLine="If KeyCode=KeyCodes.KEYCODE_BACK Then '响应导航事";
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
 //BA.debugLine="If DList.Visible Then";
if (mostCurrent._dlist.getVisible()) { 
 //BA.debugLine="DList.Visible=False";
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._pnday.getVisible()) { 
 //BA.debugLine="PnDay.Visible=False";
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
 //BA.debugLine="init.CanelAll(Me, Array As String(\"loadterminal";
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 //BA.debugLine="Activity.RemoveAllViews";
mostCurrent._activity.RemoveAllViews();
 //BA.debugLine="Return False '不继续往下执行";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
 //BA.debugLine="Return False ' 不继续往下执行";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 //BA.debugLine="End Sub";
return false;
}
/**
 * Empty handler for activity_pause; nothing is saved when the screen pauses.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Empty handler for activity_resume; the screen is not refreshed on resume.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLine="Sub Activity_Resume";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Closes both overlays first. A SelectedRow of -1 means no row is chosen and only shows a toast.
 * Otherwise recData is moved to the same index as the table row, FID is kept in jlid, FDATE is
 * reformatted through init.getcurrentdate, and the cleared list gets 17 lines. For example,
 * choosing the third row moves recData to index 2, and DList is then brought to the front.
 */
public static String  _btndetail_click() throws Exception{
 //BA.debugLine="Sub btnDetail_Click";
 //BA.debugLine="If DList.Visible Then";
if (mostCurrent._dlist.getVisible()) { 
 //BA.debugLine="DList.Visible=False";
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="If PnDay.Visible Then";
if (mostCurrent._pnday.getVisible()) { 
 //BA.debugLine="PnDay.Visible=False";
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="If svTable.SelectedRow = -1 Then '没有选择检查记录";
if (mostCurrent._svtable._selectedrow==-1) { 
 //BA.debugLine="ToastMessageShow(\"必须选择一条记录.\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
 //BA.debugLine="recData.moveTo(svTable.SelectedRow)";
mostCurrent._recdata._moveto(mostCurrent._svtable._selectedrow);
 //BA.debugLine="jlid=recData.getField(\"FID\")  '获取当前记录的id,b";
_jlid = BA.ObjectToString(mostCurrent._recdata._getfield("FID"));
 //BA.debugLine="Dim strdate As String = recData.getField(\"FDATE\"";
String _strdate = BA.ObjectToString(mostCurrent._recdata._getfield("FDATE"));
 //BA.debugLine="strdate = init.getcurrentdate(Me,strdate,\"Date\")";
_strdate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_strdate,"Date");
 //BA.debugLine="DList.Clear '清空列表";
mostCurrent._dlist.Clear();
 //BA.debugLine="DList.AddSingleLine(\"    检查类型：\"&recData.getField";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    检查类型："+BA.ObjectToString(mostCurrent._recdata._getfield("FJCLX"))));
 //BA.debugLine="DList.AddSingleLine(\"    检查日期：\"&strdate)";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    检查日期："+_strdate));
 //BA.debugLine="DList.AddSingleLine(\"    单位名称: \" & recData.getField(";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    单位名称: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWMC"))));
 //BA.debugLine="DList.AddSingleLine(\"    经营地址: \" & recData.getField(";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    经营地址: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWDZ"))));
 //BA.debugLine="DList.AddSingleLine(\"    经营项目: \" & recData.getField(";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    经营项目: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWXM"))));
 //BA.debugLine="DList.AddSingleLine(\"    法人代表: \" & recData.getField(";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    法人代表: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWFR"))));
 //BA.debugLine="DList.AddSingleLine(\"    联系电话: \" & recData.getField(";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    联系电话: "+BA.ObjectToString(mostCurrent._recdata._getfield("FSJDWFRDH"))));
 //BA.debugLine="DList.AddSingleLine(\"  合格证号码: \" & recData.getField";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("  合格证号码: "+BA.ObjectToString(mostCurrent._recdata._getfield("FHGZBH"))));
 //BA.debugLine="DList.AddSingleLine(\"    备案编码: \" & recData.getField(";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    备案编码: "+BA.ObjectToString(mostCurrent._recdata._getfield("FBABH"))));
 //BA.debugLine="DList.AddSingleLine(\"    检查内容: \" & recData.getField(";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    检查内容: "+BA.ObjectToString(mostCurrent._recdata._getfield("FJCNR"))));
 //BA.debugLine="DList.AddSingleLine(\"    存在问题: \" & recData.getField(";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    存在问题: "+BA.ObjectToString(mostCurrent._recdata._getfield("FCZWT"))));
 //BA.debugLine="DList.AddSingleLine(\"    处理意见: \" & recData.getField(";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理意见: "+BA.ObjectToString(mostCurrent._recdata._getfield("FCLYJ"))));
 //BA.debugLine="DList.AddSingleLine(\"    人员姓名1: \" & recData.getField(";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    人员姓名1: "+BA.ObjectToString(mostCurrent._recdata._getfield("FJCRYXM1"))));
 //BA.debugLine="DList.AddSingleLine(\"    执法证号1: \" & recData.getField";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号1: "+BA.ObjectToString(mostCurrent._recdata._getfield("FZFZH1"))));
 //BA.debugLine="DList.AddSingleLine(\"    人员姓名2: \" & recData.getField(";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    人员姓名2: "+BA.ObjectToString(mostCurrent._recdata._getfield("FJCRYXM2"))));
 //BA.debugLine="DList.AddSingleLine(\"    执法证号2: \" & recData.getField";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号2: "+BA.ObjectToString(mostCurrent._recdata._getfield("FZFZH2"))));
 //BA.debugLine="DList.AddSingleLine(\"    备注: \" & recData.getField(";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    备注: "+BA.ObjectToString(mostCurrent._recdata._getfield("FBZ"))));
 //BA.debugLine="DList.Visible=True";
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="DList.BringToFront";
mostCurrent._dlist.BringToFront();
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Cancels the loadterminalinfo and checkjob jobs and removes every view before finishing, the same
 * cleanup that BACK performs with no overlay open.
 */
public static String  _btnreturn_click() throws Exception{
 //BA.debugLine="Sub btnReturn_Click";
 //BA.debugLine="init.CanelAll(Me, Array As String(\"loadterminalin";
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 //BA.debugLine="Activity.RemoveAllViews ' 移除界面所有的控件";
mostCurrent._activity.RemoveAllViews();
 //BA.debugLine="Activity.Finish  '关闭窗口";
mostCurrent._activity.Finish();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Sets DateFormat before parsing because DateParse reads the global format. A begin date later
 * than the end date shows an error and leaves the panel open. Equal dates pass, so a one-day range
 * is allowed. On success, the texts become begindate and enddate, _loadrecord runs, and the panel
 * is hidden.
 */
public static String  _btnselect_click() throws Exception{
 //BA.debugLine="Sub btnSelect_Click";
 //BA.debugLine="DateTime.DateFormat = \"yyyy-MM-dd\"";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
 //BA.debugLine="If DateTime.DateParse(edtSelectBeginD.Text) > Da";
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectbegind.getText())>anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectendd.getText())) { 
 //BA.debugLine="md.Show(\"错误啦\",\"结束日期比开始日期早！\",False)";
mostCurrent._md._show("错误啦","结束日期比开始日期早！",anywheresoftware.b4a.keywords.Common.False);
 }else {
 //BA.debugLine="begindate=edtSelectBeginD.Text";
_begindate = mostCurrent._edtselectbegind.getText();
 //BA.debugLine="enddate=edtSelectEndD.Text";
_enddate = mostCurrent._edtselectendd.getText();
 //BA.debugLine="loadrecord '数据查询";
_loadrecord();
 //BA.debugLine="PnDay.Visible=False";
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="PnDay.SendToBack '底层";
mostCurrent._pnday.SendToBack();
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Hides the detail list and sets avoidAP before showing the panel, so the begin field gaining
 * focus as the panel appears does not open its wheel.
 */
public static String  _btnselect1_click() throws Exception{
 //BA.debugLine="Sub btnSelect1_Click";
 //BA.debugLine="If DList.Visible Then '如果表格控件可视";
if (mostCurrent._dlist.getVisible()) { 
 //BA.debugLine="DList.Visible=False '将表格控件变为不可视";
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="avoidAP = True '避免弹出日期窗口";
_avoidap = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="PnDay.Visible=True '容器可视";
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="PnDay.BringToFront '容器显示至最前面";
mostCurrent._pnday.BringToFront();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Closes the panel without touching begindate or enddate; edited field texts stay in the fields
 * but are not queried.
 */
public static String  _btnselectno_click() throws Exception{
 //BA.debugLine="Sub btnSelectNo_Click";
 //BA.debugLine="PnDay.Visible=False";
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="PnDay.SendToBack '底层";
mostCurrent._pnday.SendToBack();
 //BA.debugLine="End Sub";
return "";
}
/**
 * A tap opens the wheel even when the focus event was suppressed by avoidAP.
 */
public static String  _edtselectbegind_click() throws Exception{
 //BA.debugLine="Sub edtSelectBeginD_Click";
 //BA.debugLine="showbegindialog '显示日历";
_showbegindialog();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Acts only when focus is gained. The first gain after avoidAP was set just clears the flag, and
 * later gains open the wheel. Trace: btnSelect1 sets the flag, the field takes focus and no wheel
 * opens, then a tap opens it through _edtselectbegind_click.
 */
public static String  _edtselectbegind_focuschanged(boolean _hasfocus) throws Exception{
 //BA.debugLine="Sub edtSelectBeginD_FocusChanged (HasFocus As Bool";
if (_hasfocus) { 
 //BA.debugLine="If avoidAP Then '当前窗口显示，并获得焦点则执行以下代码";
if (_avoidap) { 
 //BA.debugLine="avoidAP = False '可以避免弹出并获得焦点";
_avoidap = anywheresoftware.b4a.keywords.Common.False;
 }else { 
 //BA.debugLine="showbegindialog '显示日期窗口";
_showbegindialog();
 };
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * A tap on the end field opens its wheel directly.
 */
public static String  _edtselectendd_click() throws Exception{
 //BA.debugLine="Sub edtSelectEndD_Click";
 //BA.debugLine="showenddialog '显示日期窗口";
_showenddialog();
 //BA.debugLine="End Sub";
return "";
}
/**
 * The end field has no suppression flag, so every focus gain opens its wheel.
 */
public static String  _edtselectendd_focuschanged(boolean _hasfocus) throws Exception{
 //BA.debugLine="Sub edtSelectEndD_FocusChanged (HasFocus As Boolea";
if (_hasfocus) { 
 //BA.debugLine="showenddialog '显示日期窗口";
_showenddialog();
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Maps 1 to "已检"; any other value, including 0 or a negative number, gives "未检".
 */
public static String  _getcheckname(int _state) throws Exception{
 //BA.debugLine="Sub getCheckname(state As Int) As String";
 //BA.debugLine="If state = 1 Then";
if (_state==1) { 
 //BA.debugLine="Return \"已检\"";
if (true) return "已检";
 }else {
 //BA.debugLine="Return \"未检\"";
if (true) return "未检";
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs on every activity creation through initializeGlobals. It allocates fresh wrapper objects
 * that the layouts and Initialize calls fill later, and resets the static dates and avoidAP even
 * though they are static.
 */
public static String  _globals() throws Exception{
 //BA.debugLine="Sub Globals";
mostCurrent._hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
// A new table object; _activity_create initializes it with three columns before any data arrives.
mostCurrent._svtable = new dj.dralalia.table();
 //BA.debugLine="Private btnReturn As Button   '返回按钮";
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private lblTitle As Label     '标题栏";
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private pnBar As Panel";
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private md As personaldialogs '提示框";
mostCurrent._md = new dj.dralalia.personaldialogs();
 //BA.debugLine="Private DList As ListView '用于显示详细信息的列表";
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
 //BA.debugLine="Private recData As dataset '记录数据对象.";
mostCurrent._recdata = new dj.dralalia.dataset();
// Cleared here and refilled from dc in _activity_create right after, so a recreated activity
// starts from the default period, not the last query.
_begindate = "";
_enddate = "";
// Empty panel wrapper; _initselectdatewindow initializes it and loads its layout.
mostCurrent._pnday = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnselectno = new anywheresoftware.b4a.objects.ButtonWrapper();
// Separate wheel objects keep the begin and end selections independent.
mostCurrent._whldateb = new dj.dralalia.clswheel();
mostCurrent._whldatee = new dj.dralalia.clswheel();
 //BA.debugLine="Private btnSelect As Button  '确认选择";
mostCurrent._btnselect = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private edtSelectBeginD As EditText '开始日期";
mostCurrent._edtselectbegind = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLine="Private edtSelectEndD As EditText '结束日期";
mostCurrent._edtselectendd = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLine="Private avoidAP As Boolean '是否避免出发日期窗口获";
_avoidap = false;
 //BA.debugLine="Private spnselectdate As Spinner   '选择日期类型";
mostCurrent._spnselectdate = new anywheresoftware.b4a.objects.SpinnerWrapper();
 //BA.debugLine="Private dc As dateclass   '日期类对象";
mostCurrent._dc = new dj.dralalia.dateclass();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Builds the date panel 260dip wide, with its left edge at 50%x minus 130dip, so it is centred
 * horizontally; on a 360dip-wide screen it spans 50 to 310dip. Backgrounds are sampled at the
 * field sizes, so this must run after LoadLayout. Spinner index 1 is the second entry, "今天", which
 * matches the period dc was initialized with; the panel then starts hidden.
 */
public static String  _initselectdatewindow() throws Exception{
 //BA.debugLine="Sub initselectdatewindow";
 //BA.debugLine="avoidAP = True";
_avoidap = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="PnDay.Initialize(Me,\"PnDay\")";
mostCurrent._pnday.Initialize(mostCurrent.activityBA,"PnDay");
 //BA.debugLine="Activity.AddView(PnDay,50%x-130dip,50%y-150dip,26";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnday.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (290)));
 //BA.debugLine="PnDay.LoadLayout(\"selectdatelayout\")";
mostCurrent._pnday.LoadLayout("selectdatelayout",mostCurrent.activityBA);
 //BA.debugLine="spnSelectDate.AddAll(Array As String (\"昨天\",\"今天\",";
mostCurrent._spnselectdate.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"昨天","今天","本周","本旬","本月","本季","本年"}));
 //BA.debugLine="edtSelectBeginD.Background = LoadBitmapSample(Fil";
mostCurrent._edtselectbegind.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectbegind.getWidth(),mostCurrent._edtselectbegind.getHeight()).getObject()));
 //BA.debugLine="edtSelectEndD.Background = LoadBitmapSample(File.";
mostCurrent._edtselectendd.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectendd.getWidth(),mostCurrent._edtselectendd.getHeight()).getObject()));
 //BA.debugLine="spnSelectDate.Background = LoadBitmapSample(File.";
mostCurrent._spnselectdate.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png",mostCurrent._spnselectdate.getWidth(),mostCurrent._spnselectdate.getHeight()).getObject()));
 //BA.debugLine="spnSelectDate.SelectedIndex=1 '默认为今天";
mostCurrent._spnselectdate.setSelectedIndex((int) (1));
 //BA.debugLine="edtSelectBeginD.text=dc.begindate";
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
 //BA.debugLine="edtSelectEndD.text = dc.enddate";
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
 //BA.debugLine="PnDay.Visible=False";
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="PnDay.SendToBack '底层";
mostCurrent._pnday.SendToBack();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Hides the progress dialog first. For loadRecordListurl, it initializes recData once with key
 * FID, empties it and loads the JSON, then clears the table and loads the same JSON showing FDATE,
 * FJCLX and FSJDWMC, the header's order. A failed job shows a dialog. Either way the job is
 * released.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
 //BA.debugLine="Sub JobDone(job As HttpJob)";
 //BA.debugLine="Try";
try { //BA.debugLine="Log(job.JobName)";
// Logs the job name before the result is used.
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
 //BA.debugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 //BA.debugLine="If job.Success Then";
if (_job._success) { 
 //BA.debugLine="Select job.JobName";
switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl")) {
// Case 0 is the first and only name listed, loadRecordListurl, which both _loadrecord and
// _loadrecord2 use; other names fall through and only release the job.
case 0: {
 //BA.debugLine="If recData.IsInitialized = False Then";
if (mostCurrent._recdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="recData.Initialize(processBA, \"RecData\",Array A";
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FID"});
 };
 //BA.debugLine="recData.empty '清空数据对象";
mostCurrent._recdata._empty();
 //BA.debugLine="recData.loadfromkbmmwjson(job.GetString3)";
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
 //BA.debugLine="svTable.clearall";
mostCurrent._svtable._clearall();
 //BA.debugLine="svTable.loadtablefromkbmmwjson1(job.GetString3,";
mostCurrent._svtable._loadtablefromkbmmwjson1(_job._getstring3(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FDATE","FJCLX","FSJDWMC"});
 //BA.debugLine="ToastMessageShow(\"完成数据查询.\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 // Ends the loadRecordListurl branch so the code goes on to release the job.
 break; }
}
;
 }else {
 //BA.debugLine="md.Show(\"提示\",\"无法联接网络,请重试!\",False)";
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="job.Release";
_job._release();
 } 
       catch (Exception e64) {
			// Any exception in the handler, including one while parsing the JSON, is recorded and
			// ends the screen after the cleanup below.
			processBA.setLastException(e64);
// Released here too because the normal release was skipped when the exception was thrown.
_job._release();
 //BA.debugLine="ToastMessageShow(\"无法连接网络，请重试！\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="init.CanelAll(Me, Array As String(\"loadterminalin";
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 //BA.debugLine="Activity.RemoveAllViews";
mostCurrent._activity.RemoveAllViews();
 //BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shows a progress dialog that _jobdone hides, then builds <service
 * address>Q?frelationid=<url-encoded relation id>&FBeginDate=<begindate>&FEndDate=<enddate> plus
 * fixed FBillCode, FReportClass and FFuncClass values. Only the relation id is URL-encoded. The
 * job is named loadRecordListurl, which is the name _jobdone matches.
 */
public static String  _loadrecord() throws Exception{
 //BA.debugLine="Sub loadrecord";
 //BA.debugLine="ProgressDialogShow(\"正在检索数据...\")'进步对话框";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
 //BA.debugLine="Dim strurl As String = init.getqueryserviceaddres";
String _strurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
 //BA.debugLine="strurl= strurl & \"Q?frelationid=\" & init.strutils.";
_strurl = _strurl+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+_begindate+"&FEndDate="+_enddate+"&FBillCode=407&FReportClass=TDJ_SLCSReport&FFuncClass=SLCheckQuery";
 //BA.debugLine="Log(strurl)";
anywheresoftware.b4a.keywords.Common.Log(_strurl);
 //BA.debugLine="Dim job As HttpJob";
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
 //BA.debugLine="job.Initialize(\"loadRecordListurl\", Me)'静态提交";
_job._initialize(processBA,"loadRecordListurl",slcheckquery.getObject());
 //BA.debugLine="job.Download(strurl)";
_job._download(_strurl);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Same request as _loadrecord except that FTopCount=10 replaces the begin and end dates;
 * _activity_create uses it for the first load.
 */
public static String  _loadrecord2() throws Exception{
 //BA.debugLine="Sub loadrecord2";
 //BA.debugLine="ProgressDialogShow(\"正在检索数据...\")'进步对话框";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
 //BA.debugLine="Dim strurl As String = init.getqueryserviceaddress";
String _strurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
 //BA.debugLine="strurl= strurl & \"Q?frelationid=\" & init.strutils.";
_strurl = _strurl+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FTopCount=10&FBillCode=407&FReportClass=TDJ_SLCSReport&FFuncClass=SLCheckQuery";
 //BA.debugLine="Log(strurl)";
anywheresoftware.b4a.keywords.Common.Log(_strurl);
 //BA.debugLine="Dim job As HttpJob";
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
 //BA.debugLine="job.Initialize(\"loadRecordListurl\", Me)'静态提交";
_job._initialize(processBA,"loadRecordListurl",slcheckquery.getObject());
 //BA.debugLine="job.Download(strurl)";
_job._download(_strurl);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Empty click handler; a tap on the panel background has no effect.
 */
public static String  _pnday_click() throws Exception{
 //BA.debugLine="Sub PnDay_Click '容器";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs once per process and resets only jlid.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals '在全局范围声明所有公共变量";
 //BA.debugLine="Dim jlid As String  '记录id变量,在多次方法内使用";
_jlid = "";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Opens the begin wheel anchored to its field and seeded with the field's current text.
 */
public static String  _showbegindialog() throws Exception{
 //BA.debugLine="Sub showbegindialog";
 //BA.debugLine="whlDateB.show(edtSelectBeginD,edtSelectBeginD.Tex";
mostCurrent._whldateb._show((android.view.View)(mostCurrent._edtselectbegind.getObject()),mostCurrent._edtselectbegind.getText());
 //BA.debugLine="End Sub";
return "";
}
/**
 * Opens the end wheel anchored to its field and seeded with the field's current text.
 */
public static String  _showenddialog() throws Exception{
 //BA.debugLine="Sub showenddialog";
 //BA.debugLine="whlDateE.show(edtSelectEndD,edtSelectEndD.Text)";
mostCurrent._whldatee._show((android.view.View)(mostCurrent._edtselectendd.getObject()),mostCurrent._edtselectendd.getText());
 //BA.debugLine="End Sub";
return "";
}
/**
 * Passes the chosen entry, such as "本月", to dc.setdatename and copies dc's begin and end dates
 * into the two fields. begindate and enddate themselves change only when btnSelect is pressed.
 */
public static String  _spnselectdate_itemclick(int _position,Object _value) throws Exception{
 //BA.debugLine="Sub spnSelectDate_ItemClick (Position As Int, Valu";
 //BA.debugLine="dc.setdatename(Value)";
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
 //BA.debugLine="edtSelectBeginD.text=dc.begindate";
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
 //BA.debugLine="edtSelectEndD.text = dc.enddate";
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
 //BA.debugLine="End Sub";
return "";
}
}
