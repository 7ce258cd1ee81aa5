/*
 * Shows a screen that queries egg and embryo quarantine records for a date range from a remote
 * query service, lists them in a four-column table and shows a detail list for a chosen row. The
 * Android lifecycle methods forward to a BA runtime, which raises named events such as
 * activity_create, activity_keypress and jobdone into the static subs in the lower half of the
 * class. Those subs reach the views through the static mostCurrent instance, so they only work
 * while a current instance exists. Activity_Create builds the views, sets today's range and calls
 * loadrecord. loadrecord and loaddetail start HTTP jobs whose results return to _jobdone, which
 * tells them apart by job name. A date panel with two wheel pickers and a period spinner lets the
 * user change the range and reload.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;

/**
 * Activity whose shared state is static: mostCurrent, processBA and the flags are common to every
 * instance in the process, so a newly created instance takes over as the target of events from the
 * older one.
 */
public class eggquarantinequery extends Activity implements B4AActivity{
	/**
	 * The instance that the static event subs act on. It is set in onCreate and onResume and
	 * cleared in onPause, so a sub that runs while the screen is paused finds null here.
	 */
	public static eggquarantinequery mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a nonzero width, so that afterFirstLayout runs only
	 * once per creation; onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first Activity_Create of the process has been raised; it is passed as
	 * FirstTime and then cleared, so later recreations see false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built once from the application context; it outlives single activity
	 * instances and dispatches events to the static subs of this class.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout, created in afterFirstLayout; it stays null until the
	 * first layout pass, which onResume uses to tell creation apart from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu entries registered through addMenuItem before the options menu is built; null when no
     * item was added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so that a later onCreate can finish
     * it rather than keep two screens alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer of subExists for activity_keypress; null means not looked up yet, so the
     * lookup happens on the first key press of this instance only.
     */
    private Boolean onKeySubExist = null;
    /**
     * The same lazy cache for the activity_keyup sub.
     */
    private Boolean onKeyUpSubExist = null;

    /**
     * Creates or reuses the process BA, installs an empty BALayout as content and leaves the rest
     * of creation to afterFirstLayout, which needs a measured layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that WaitForLayout, which reads only the static field, targets this
        // instance.
        mostCurrent = this;
        // Only the first instance in the process builds processBA, loads the event subs of this
        // class and records the display density; every later instance reuses them.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.eggquarantinequery");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            // A previous instance that paused without finishing is finished here, unless it has
            // been garbage collected or is this same object.
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (eggquarantinequery).");
                previous.finish();
            }
        }
        // Marked paused until afterFirstLayout raises activity_resume, so the runtime does not
        // treat the screen as resumed in between.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to come before setContentView, which follows a few lines later;
        // Android throws when the order is reversed.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the previous activity BA reference so shared code cannot reach the old instance's
        // views until afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Cleared so the new WaitForLayout will run afterFirstLayout for this instance instead of
        // returning at once.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // waitForLayout is handed to the starter helper; only when the helper returns true is the
        // polling loop posted here, 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true))
            BA.handler.postDelayed(waitForLayout, 5);
    }
    // runs once the layout has a size; creates the activity BA and raises Activity_Create
    private void afterFirstLayout() {
        // A newer instance may have been created while this one waited for its layout; only the
        // current instance continues.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.eggquarantinequery");
        // Published as a weak reference so shared process code can reach the activity BA without
        // keeping the activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from zero for each newly built layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode a SHELL event is raised once per process, then a CREATE event carrying the
        // runtime objects, and the activity wrapper is rebound afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.eggquarantinequery", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before the activity globals and both come before activity_create,
        // so the subs find their fields already created.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (eggquarantinequery) Create, isFirst = " + isFirst + " **");
        // Activity_Create receives the old isFirst value; the flag is cleared right after, so only
        // the first creation in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Activity_Create may finish this screen or be followed by a newer instance; resume is
        // raised only when this is still the current instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (eggquarantinequery) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and later so that Android
        // rebuilds the options menu after items added during activity_create; a failure is only
        // printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Polls every 5 ms until the current layout has a width, then copies the measured size into
     * the layout params and calls afterFirstLayout once; it stops early when the flag is already
     * set or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so the same runnable is
            // posted again and nothing else happens.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
	/**
	 * Items are kept in call order and added to the menu in that order; the list is created on
	 * first use.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
    	super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick sub exists; any exception on the way is printed and
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and the registered items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were registered tells Android there is no menu to show.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // On API 11 and later, an item marked addToBar gets setShowAsAction called with 1
            // through reflection; errors are printed and the item still gets its listener.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
						android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The click listener is given the event name lower-cased with BA.cul and raises it
			// with _click appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        return true;
    }   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A selection with this fixed item id raises activity_actionbarhomeclick and is consumed;
    // every other id goes to the default handling.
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
    // The hook's answer is ignored; true is returned in every case, so Android keeps the menu
    // available.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to registered hooks after the platform call.
  */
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
       // activity_windowfocuschanged is raised only when such a sub exists, with hasFocus as its
       // single argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Listener bound to one event name; a click raises that name plus _click and reports the click
	 * as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is passed as the sender of the click event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class object handed to helpers such as the table, the wheels and HTTP jobs as the target
     * whose subs receive their events.
     */
    public static Class<?> getObject() {
		return eggquarantinequery.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Hooks get the first chance at the key; a true answer consumes it before the
        // activity_keypress sub is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the Back key is consumed at once and activity_keypress is raised
            // later from a posted HandleKeyDelayed, so finishing or removing views happens outside
            // onKeyDown.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys, and Back below API 18, raise activity_keypress synchronously; only a
                // false answer for a non-Back key falls through to the default handling.
                HandleKeyDelayed hk = new HandleKeyDelayed();
                if (hk.runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress and acts on the answer: null or true consumes the key, false on
     * Back finishes the activity, false on any other key returns false.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
    	public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null answer counts as consumed. Example: Back while the detail list is visible
            // makes the sub hide the list and return true, so the screen stays open.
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
		// Looked up once per instance and then cached.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with key presses, a null or true answer consumes the key-up; false lets the
			// platform handle it.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent is stored so later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has run (no _activity yet) or of an instance that is no
        // longer current is ignored, so activity_pause is raised only for the live screen.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is passed as UserClosed: true when the screen is closing, false when it is
        // only going to the background.
        BA.LogInfo("** Activity (eggquarantinequery) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on the static subs see no current instance until onResume sets it again.
        mostCurrent = null;
        // Only an instance that paused without finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered instance, whichever instance it points to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again so the static subs act on this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is posted rather than raised directly; ResumeMessage checks when it
        	// runs that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the resumed activity weakly; when run it unpauses processBA and raises
      * activity_resume only if that activity is still mostCurrent, so a pause or a newer instance
      * in between cancels it.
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
            BA.LogInfo("** Activity (eggquarantinequery) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);			
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA for any pending callback first; hooks then get only the
		// request and result codes, not the returned Intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	 /**
	  * Raises the globals sub, which makes fresh objects for this screen's views and data and
	  * resets its static strings, so nothing from an earlier instance carries over.
	  */
	 private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	 }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event per requested permission, carrying its name and
        // whether its result equals 0, the value Android uses for a granted permission; the events
        // go through the cross-thread path.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * FID of the row chosen in btnDetail_Click; loaddetail sends it as FBillID.
 */
public static String _jlid = "";
/**
 * Start of the queried range, sent as FBeginDate; set from dc in Activity_Create and from the
 * begin text box in btnSelect_Click.
 */
public static String _begindate = "";
/**
 * End of the queried range, sent as FEndDate; set the same way as begindate.
 */
public static String _enddate = "";
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv = null;
/**
 * Table showing the record list; its selectedrow is -1 while no row is picked.
 */
public dj.dralalia.table _svtable = null;
/**
 * Rows of the list response keyed by FID; it is filled from the same response text as svTable, so
 * a table row index also positions this dataset.
 */
public dj.dralalia.dataset _recdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public dj.dralalia.personaldialogs _md = null;
/**
 * Detail list laid over the table; it is filled and shown only when a detail response holds
 * exactly one record.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
/**
 * Date range panel; kept hidden and at the back when not in use.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnday = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselectno = null;
public dj.dralalia.clswheel _whldateb = null;
public dj.dralalia.clswheel _whldatee = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselect = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectbegind = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectendd = null;
/**
 * One-shot flag: when true, the next focus gain of the begin box does not open its wheel and the
 * flag is cleared. It is set when the date panel is created or opened.
 */
public static boolean _avoidap = false;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnselectdate = null;
/**
 * Date helper that turns a period name into begindate and enddate strings.
 */
public dj.dralalia.dateclass _dc = null;
/**
 * Detail record of the chosen row, filled by the LoadDetailUrl job.
 */
public dj.dralalia.dataset _detaildata = null;
public b4a.example.dateutils _dateutils = null;
/**
 * References to the app's other modules; the subs shown here call init for the service address,
 * relation id, date formatting, logging and canelall.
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
 * Calls initializeProcessGlobals on the package's main class through reflection; any failure, such
 * as a missing class or method, is rethrown as a RuntimeException and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Builds the screen: loads mainlayoutfile, puts a horizontal scroll bar on pnBar, and adds the
 * table and the hidden detail list from 50dip below the top to 100dip above the bottom. Each of
 * the four columns is 25%x, so a 1080-pixel width gives 270 pixels each. dc is set to today's
 * period and its range copied into begindate and enddate. The date format is set to yyyy-MM-dd
 * before both wheels are built, then the date panel and dialog helper are prepared and loadrecord
 * starts the first query. FirstTime does not change anything.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 //BA.debugLine="Activity.LoadLayout(\"mainlayoutfile\")";
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
 //BA.debugLine="lblTitle.Text=\"种蛋、胚胎检疫查询\"";
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("种蛋、胚胎检疫查询"));
 //BA.debugLine="hsv.Initialize(100%x, \"HSV\")";
mostCurrent._hsv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),"HSV");
 //BA.debugLine="pnBar.AddView(hsv,0,0,100%x,50dip)";
mostCurrent._pnbar.AddView((android.view.View)(mostCurrent._hsv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 //BA.debugLine="hsv.Panel.LoadLayout(\"barXianSelectHarmless\")";
mostCurrent._hsv.getPanel().LoadLayout("barXianSelectHarmless",mostCurrent.activityBA);
 //BA.debugLine="svTable.Initialize(Me,\"svTable\",4)";
mostCurrent._svtable._initialize(mostCurrent.activityBA,eggquarantinequery.getObject(),"svTable",(int) (4));
 //BA.debugLine="svTable.addToActivity(Activity,0,50dip,100%x,100%y-100dip)";
mostCurrent._svtable._addtoactivity((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
 //BA.debugLine="svTable.setHeader(Array As String(\"检疫时间\",\"货主\",\"动物产品\",\"数量\"))";
mostCurrent._svtable._setheader(new String[]{"检疫时间","货主","动物产品","数量"});
 //BA.debugLine="svTable.setColumnsWidths(Array As Int(25%x,25%x,25%x,25%x))";
mostCurrent._svtable._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)});
 //BA.debugLine="DList.Initialize(\"DList\")";
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
 //BA.debugLine="DList.SingleLineLayout.Label.TextSize=16";
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
 //BA.debugLine="DList.SingleLineLayout.Label.TextColor=Colors.Black";
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLine="DList.ScrollingBackgroundColor=Colors.White";
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="DList.Color=Colors.White";
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="DList.Visible=False";
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="Activity.AddView(DList,0,50dip,100%x,100%y-100dip)";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
 //BA.debugLine="dc.Initialize(\"今天\", DateTime.Now)";
mostCurrent._dc._initialize(processBA,"今天",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 //BA.debugLine="begindate=dc.begindate";
_begindate = mostCurrent._dc._begindate;
 //BA.debugLine="enddate=dc.enddate";
_enddate = mostCurrent._dc._enddate;
 //BA.debugLine="DateTime.DateFormat=\"yyyy-MM-dd\"";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
 //BA.debugLine="whlDateB.Initialize(Me,Activity,\"请选择日期\",3,Null,20,0,True)";
mostCurrent._whldateb._initialize(mostCurrent.activityBA,eggquarantinequery.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="whlDateE.Initialize(Me,Activity,\"请选择日期\",3,Null,20,0,True)";
mostCurrent._whldatee._initialize(mostCurrent.activityBA,eggquarantinequery.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="avoidap=False";
_avoidap = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="initSelectDateWindow";
_initselectdatewindow();
 //BA.debugLine="md.Initialize(Activity)";
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,eggquarantinequery.getObject());
 //BA.debugLine="loadrecord";
_loadrecord();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Back closes the innermost overlay first: the detail list if visible, else the date panel,
 * returning true so the screen stays. With neither visible it cancels the named jobs through init,
 * removes all views and returns false, which HandleKeyDelayed turns into finishing the activity.
 * Every other key returns false, so onKeyDown passes it to the platform.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 //BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean 'Return True to consume the event";
 //BA.debugLine="If KeyCode=KeyCodes.KEYCODE_BACK Then";
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
 //BA.debugLine="If DList.Visible Then";
if (mostCurrent._dlist.getVisible()) { 
 //BA.debugLine="DList.Visible=False";
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._pnday.getVisible()) { 
 //BA.debugLine="pnDay.Visible=False";
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
 //BA.debugLine="init.canelall(Activity,Array As String(\"loadterminalinfo\", \"checkjob\"))";
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 //BA.debugLine="Activity.RemoveAllViews";
mostCurrent._activity.RemoveAllViews();
 };
 };
 //BA.debugLine="Return False 'event will be raised";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="End Sub";
return false;
}
/**
 * No work is done on pause; the range and loaded rows are not saved anywhere.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLine="End Sub";
return "";
}
/**
 * No work is done on resume; the list is not reloaded when the screen comes back.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLine="Sub Activity_Resume";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Closes both overlays, then needs a chosen table row: with selectedrow -1 it only shows a toast.
 * Otherwise it moves recData to the same index, reads that record's FID into jlid and calls
 * loaddetail. Example: picking the third row gives selectedrow 2, so recData's third record
 * supplies FBillID.
 */
public static String  _btndetail_click() throws Exception{
 //BA.debugLine="Sub btnDetail_Click";
 //BA.debugLine="If DList.Visible Then";
if (mostCurrent._dlist.getVisible()) { 
 //BA.debugLine="DList.Visible=False";
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="If pnDay.Visible Then";
if (mostCurrent._pnday.getVisible()) { 
 //BA.debugLine="pnDay.Visible=False";
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="If svTable.selectedrow=-1 Then";
if (mostCurrent._svtable._selectedrow==-1) { 
 //BA.debugLine="Common.ToastMessageShow(\"必须选择一条记录.\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
 //BA.debugLine="recData.moveto(svTable.selectedrow)";
mostCurrent._recdata._moveto(mostCurrent._svtable._selectedrow);
 //BA.debugLine="jlid=recData.getField(\"FID\")";
_jlid = BA.ObjectToString(mostCurrent._recdata._getfield("FID"));
 //BA.debugLine="loaddetail";
_loaddetail();
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Cancels the named jobs, removes the views and finishes the activity directly, without going
 * through activity_keypress.
 */
public static String  _btnreturn_click() throws Exception{
 //BA.debugLine="Sub btnReturn_Click";
 //BA.debugLine="init.canelall(Activity,Array As String(\"loadterminalinfo\", \"checkjob\"))";
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 //BA.debugLine="Activity.RemoveAllViews";
mostCurrent._activity.RemoveAllViews();
 //BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Sets the yyyy-MM-dd format first so both text boxes parse the same way, then refuses a begin
 * date later than the end date with a dialog. Equal dates pass and query a one-day range. On
 * success the texts become begindate and enddate, the list is reloaded and the panel is hidden and
 * sent back.
 */
public static String  _btnselect_click() throws Exception{
 //BA.debugLine="Sub btnSelect_Click";
 //BA.debugLine="DateTime.DateFormat=\"yyyy-MM-dd\"";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
 //BA.debugLine="If DateTime.DateParse(edtSELECTBEGIND.Text)>DateTime.DateParse(edtSELECTENDD.Text) T";
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectbegind.getText())>anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectendd.getText())) { 
 //BA.debugLine="md.show(\"错误啦\",\"结束日期比开始日期早！\",False)";
mostCurrent._md._show("错误啦","结束日期比开始日期早！",anywheresoftware.b4a.keywords.Common.False);
 }else {
 //BA.debugLine="begindate=edtSELECTBEGIND.Text";
_begindate = mostCurrent._edtselectbegind.getText();
 //BA.debugLine="enddate=edtSELECTENDD.Text";
_enddate = mostCurrent._edtselectendd.getText();
 //BA.debugLine="loadrecord";
_loadrecord();
 //BA.debugLine="PnDay.Visible=False";
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="pnDay.SendToBack";
mostCurrent._pnday.SendToBack();
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Opens the date panel over everything, closing the detail list first. avoidap is set before the
 * panel shows, so a focus gain of the begin box at that moment does not open its wheel.
 */
public static String  _btnselect1_click() throws Exception{
 //BA.debugLine="Sub btnSelect1_Click";
 //BA.debugLine="If DList.Visible Then";
if (mostCurrent._dlist.getVisible()) { 
 //BA.debugLine="DList.Visible=False";
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="avoidap=True";
_avoidap = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="PnDay.Visible=True";
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="PnDay.BringToFront";
mostCurrent._pnday.BringToFront();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Closes the date panel without changing the range or reloading.
 */
public static String  _btnselectno_click() throws Exception{
 //BA.debugLine="Sub btnSelectNo_Click";
 //BA.debugLine="PnDay.Visible=False";
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="PnDay.SendToBack";
mostCurrent._pnday.SendToBack();
 //BA.debugLine="End Sub";
return "";
}
/**
 * A tap on any detail line closes the detail list; the position and value are not used.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
 //BA.debugLine="Sub DList_ItemClick (Position As Int, Value As Object)";
 //BA.debugLine="DList.Visible=False";
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="DList.SendToBack";
mostCurrent._dlist.SendToBack();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Tapping the begin box opens its wheel, even when avoidap suppressed the focus event.
 */
public static String  _edtselectbegind_click() throws Exception{
 //BA.debugLine="Sub edtSELECTBEGIND_Click";
 //BA.debugLine="ShowBeginDialog";
_showbegindialog();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Opens the begin wheel on focus gain unless avoidap is set; then the flag is used up instead.
 * Example: the panel opens with avoidap true, the box gains focus, no wheel opens and the flag
 * becomes false; a tap then opens the wheel through the click sub.
 */
public static String  _edtselectbegind_focuschanged(boolean _hasfocus) throws Exception{
 //BA.debugLine="Sub edtSELECTBEGIND_FocusChanged (HasFocus As Boolean)";
 //BA.debugLine="If HasFocus Then";
if (_hasfocus) { 
 //BA.debugLine="If avoidap=False Then";
if (_avoidap==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="ShowBeginDialog";
_showbegindialog();
 }else {
 //BA.debugLine="avoidap=False";
_avoidap = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Tapping the end box opens its wheel.
 */
public static String  _edtselectendd_click() throws Exception{
 //BA.debugLine="Sub edtSELECTENDD_Click";
 //BA.debugLine="ShowEndDialog";
_showenddialog();
 //BA.debugLine="End Sub";
return "";
}
/**
 * The end box has no avoidap check, so every focus gain opens its wheel.
 */
public static String  _edtselectendd_focuschanged(boolean _hasfocus) throws Exception{
 //BA.debugLine="Sub edtSELECTENDD_FocusChanged (HasFocus As Boolean)";
 //BA.debugLine="If HasFocus Then";
if (_hasfocus) { 
 //BA.debugLine="ShowEndDialog";
_showenddialog();
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Makes new, not yet initialized objects for the views, table, datasets, wheels and dialog helper,
 * and resets begindate, enddate, avoidap and jlid. afterFirstLayout calls it before
 * Activity_Create on every creation, so each instance starts from empty state.
 */
public static String  _globals() throws Exception{
 //BA.debugLine="Sub globals";
 //BA.debugLine="Dim hsv As HorizontalScrollView";
mostCurrent._hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
 //BA.debugLine="Dim svTable As Table";
mostCurrent._svtable = new dj.dralalia.table();
 //BA.debugLine="Dim recData As dataset";
mostCurrent._recdata = new dj.dralalia.dataset();
 //BA.debugLine="Dim btnReturn As Button";
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Dim lblTitle As Label";
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Dim pnBar As Panel";
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Dim md As personaldialogs";
mostCurrent._md = new dj.dralalia.personaldialogs();
 //BA.debugLine="Dim DList As ListView";
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
 //BA.debugLine="Dim begindate As String";
_begindate = "";
 //BA.debugLine="Dim enddate As String";
_enddate = "";
 //BA.debugLine="Dim PnDay As Panel";
mostCurrent._pnday = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Dim btnSelectNo As Button";
mostCurrent._btnselectno = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Dim whlDateB As clsWheel";
mostCurrent._whldateb = new dj.dralalia.clswheel();
 //BA.debugLine="Dim whlDateE As clsWheel";
mostCurrent._whldatee = new dj.dralalia.clswheel();
 //BA.debugLine="Dim btnSelect As Button";
mostCurrent._btnselect = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Dim edtSELECTBEGIND As EditText";
mostCurrent._edtselectbegind = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLine="Dim edtSELECTENDD As EditText";
mostCurrent._edtselectendd = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLine="Dim avoidap As Boolean";
_avoidap = false;
 //BA.debugLine="Dim spnSELECTDATE As Spinner";
mostCurrent._spnselectdate = new anywheresoftware.b4a.objects.SpinnerWrapper();
 //BA.debugLine="Dim dc As dateclass";
mostCurrent._dc = new dj.dralalia.dateclass();
 //BA.debugLine="Dim detaildata As dataset";
mostCurrent._detaildata = new dj.dralalia.dataset();
 //BA.debugLine="Dim jlID As String";
_jlid = "";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Adds the date panel, 260dip by 290dip, at 50%x-130dip and 50%y-150dip, so it is centred across
 * and sits 5dip above the vertical centre. Example: a 720-pixel width at density 2 gives left
 * 360-260=100 and width 520, leaving 100 on the right. It then loads selectdatelayout, which must
 * precede the bitmap lines since they size images from the loaded views, fills the spinner with
 * seven period names and selects index 1, the same period dc was set to. The boxes get dc's range
 * and the panel is hidden.
 */
public static String  _initselectdatewindow() throws Exception{
 //BA.debugLine="Sub initSelectDateWindow";
 //BA.debugLine="avoidap=True";
_avoidap = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="pnDay.Initialize(Me,\"PnDay\")";
mostCurrent._pnday.Initialize(mostCurrent.activityBA,"PnDay");
 //BA.debugLine="Activity.AddView(pnDay,50%x-130dip,50%y-150dip,260dip,290dip)";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnday.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (290)));
 //BA.debugLine="pnDay.LoadLayout(\"selectdatelayout\")";
mostCurrent._pnday.LoadLayout("selectdatelayout",mostCurrent.activityBA);
 //BA.debugLine="spnSELECTDATE.AddAll(Array As String(\"昨天\",\"今天\",\"本周\",\"本旬\",\"本月\",\"本季\",\"本年\"))";
mostCurrent._spnselectdate.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"昨天","今天","本周","本旬","本月","本季","本年"}));
 //BA.debugLine="edtSELECTBEGIND.SetBackgroundImageNew(LoadBitmapSample(File.DirAssets,\"btn_date_n.";
mostCurrent._edtselectbegind.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectbegind.getWidth(),mostCurrent._edtselectbegind.getHeight()).getObject()));
 //BA.debugLine="edtSELECTENDD.SetBackgroundImageNew(LoadBitmapSample(File.DirAssets,\"btn_date_n.p";
mostCurrent._edtselectendd.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectendd.getWidth(),mostCurrent._edtselectendd.getHeight()).getObject()));
 //BA.debugLine="spnSELECTDATE.SetBackgroundImageNew(LoadBitmapSample(File.DirAssets,\"btn_cprice_n.";
mostCurrent._spnselectdate.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png",mostCurrent._spnselectdate.getWidth(),mostCurrent._spnselectdate.getHeight()).getObject()));
 //BA.debugLine="spnSELECTDATE.SelectedIndex=1";
mostCurrent._spnselectdate.setSelectedIndex((int) (1));
 //BA.debugLine="edtSELECTBEGIND.Text=dc.begindate";
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
 //BA.debugLine="edtSELECTENDD.Text=dc.enddate";
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
 //BA.debugLine="pnDay.Visible=False";
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="pnDay.SendToBack";
mostCurrent._pnday.SendToBack();
 //BA.debugLine="End Sub";
return "";
}
/**
 * One callback for both HTTP jobs, told apart by JobName: loadRecordListurl refills the table,
 * LoadDetailUrl fills the detail list, and any other name only logs. A failed job shows a retry
 * dialog. The job is released on both the normal and the exception path. Any exception while
 * handling the result shows a toast, cancels the named jobs, removes the views and finishes the
 * screen.
 */
public static String  _jobdone(httpjob _job) throws Exception{
 //BA.debugLine="Sub Jobdone(job As HttpJob)";
 //BA.debugLine="Try";
try { //BA.debugLine="Log(job.JobName)";
// Logging and hiding the progress dialog happen for every result, whether the job succeeded or
// not.
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
 //BA.debugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 //BA.debugLine="If job.Success Then";
if (_job._success) { 
 //BA.debugLine="Select job.JobName";
switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl","LoadDetailUrl")) {
// Record list: recData is created on first use with FID as its key field, emptied and refilled
// from the response; the table is cleared and refilled from the same text using four fields in
// header order.
case 0: {
 //BA.debugLine="If recData.IsInitialized=False Then recData.In";
if (mostCurrent._recdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FID"});};
 //BA.debugLine="recData.empty";
mostCurrent._recdata._empty();
 //BA.debugLine="recData.loadfromkbmmwjson(job.getstring3)";
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
 //BA.debugLine="svTable.clearall";
mostCurrent._svtable._clearall();
 //BA.debugLine="svTable.loadtablefromkbmmwjson1(job.getstring3,";
mostCurrent._svtable._loadtablefromkbmmwjson1(_job._getstring3(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FDATE","FCUSTOMERNAME","FGOODSNAME","FQUANTITY"});
 //BA.debugLine="Common.ToastMessageShow(\"完成数据查询.\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
// Detail response: it is loaded into detaildata and logged through init; only a response with
// exactly one record rebuilds the list, and any other count leaves the detail list untouched.
case 1: {
 //BA.debugLine="If detaildata.IsInitialized=False Then detail";
if (mostCurrent._detaildata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// Created on first use with FID as key. When the list is rebuilt, address parts are joined without
// separators, yes/no codes go through returnselectvalue and the report time has ".000" dropped and
// "T" replaced by a space. When the compliance answer is anything but 是, including an empty string
// for an unknown code, the findings and handling lines follow; otherwise only the certificate
// number is listed. The list is then shown on top.
mostCurrent._detaildata._initialize(processBA,"DetailData",new String[]{"FID"});};
 //BA.debugLine="detaildata.empty";
mostCurrent._detaildata._empty();
 //BA.debugLine="detaildata.loadfromkbmmwjson(job.getstring3)";
mostCurrent._detaildata._loadfromkbmmwjson(_job._getstring3());
 //BA.debugLine="init.logstring(Activity,job.getstring3)";
mostCurrent._init._logstring(mostCurrent.activityBA,_job._getstring3());
 //BA.debugLine="If detaildata.recordcount=1 Then";
if (mostCurrent._detaildata._recordcount()==1) { 
 //BA.debugLine="DList.Clear";
mostCurrent._dlist.Clear();
 //BA.debugLine="DList.AddSingleLine(\"监督所名称:\"&detaildata.g";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("监督所名称:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FCorpName"))));
 //BA.debugLine="Dim isn As String=detaildata.getField(\"FBJDat";
String _isn = BA.ObjectToString(mostCurrent._detaildata._getfield("FBJDate"));
 //BA.debugLine="isn=isn.Replace(\".000\",\"\")";
_isn = _isn.replace(".000","");
 //BA.debugLine="isn=isn.Replace(\"T\",\" \")";
_isn = _isn.replace("T"," ");
 //BA.debugLine="DList.AddSingleLine(\"报检时间:\"&isn)";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("报检时间:"+_isn));
 //BA.debugLine="isn=detaildata.getField(\"FJYDate\")";
_isn = BA.ObjectToString(mostCurrent._detaildata._getfield("FJYDate"));
 //BA.debugLine="isn=init.getcurrentdate(Activity,isn,\"DateTi";
_isn = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_isn,"DateTime");
 //BA.debugLine="DList.AddSingleLine(\"检疫时间:\"&isn)";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("检疫时间:"+_isn));
 //BA.debugLine="DList.AddSingleLine(\"申报单号:\"&detaildata.ge";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("申报单号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FSBDSN"))));
 //BA.debugLine="DList.AddSingleLine(\"货主姓名:\"&detaildata.ge";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("货主姓名:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FCustomerName"))));
 //BA.debugLine="DList.AddSingleLine(\"货主身份证号:\"&detaild";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("货主身份证号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FCustomerCard"))));
 //BA.debugLine="DList.AddSingleLine(\"货主电话:\"&detaildata.";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("货主电话:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FCustomerPhone"))));
 //BA.debugLine="DList.AddSingleLine(\"养殖场:\"&detaildata.get";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("养殖场:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FSheng"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FShi"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FXian"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FXiang"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FChun"))));
 //BA.debugLine="DList.AddSingleLine(\"检疫地点:\"&detaildata.get";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("检疫地点:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FJSheng"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FJShi"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FJXian"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FJXiang"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FJChun"))));
 //BA.debugLine="DList.AddSingleLine(\"供体动物种类:\"&detaild";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("供体动物种类:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FGoodsName"))));
 //BA.debugLine="DList.AddSingleLine(\"牲畜耳标号:\"&detaildata.";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("牲畜耳标号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FEarNo"))));
 //BA.debugLine="DList.AddSingleLine(\"动物产品种类:\"&detaild";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("动物产品种类:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FGoodsName1"))));
 //BA.debugLine="DList.AddSingleLine(\"数量:\"&detaildata.getFi";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("数量:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FQuantity"))));
 //BA.debugLine="DList.AddSingleLine(\"到达地点:\"&detaildata.g";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("到达地点:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FDSheng"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FDShi"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FDXian"))+BA.ObjectToString(mostCurrent._detaildata._getfield("FDXiang"))));
 //BA.debugLine="DList.AddSingleLine(\"运载工具牌号:\"&detaild";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("运载工具牌号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FYZGJPH"))));
 //BA.debugLine="DList.AddSingleLine(\"是否有《种畜禽生产经营";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("是否有《种畜禽生产经营许可证》:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC1")))));
 //BA.debugLine="DList.AddSingleLine(\"《种畜禽生产经营许可证";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("《种畜禽生产经营许可证》发证单位:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC7"))));
 //BA.debugLine="DList.AddSingleLine(\"《种畜禽生产经营许可证";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("《种畜禽生产经营许可证》编号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC8"))));
 //BA.debugLine="DList.AddSingleLine(\"《跨省引进乳用种用动物";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("《跨省引进乳用种用动物检疫审批表》审批单位:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC9"))));
 //BA.debugLine="DList.AddSingleLine(\"《跨省引进乳用种用动物";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("《跨省引进乳用种用动物检疫审批表》编号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC10"))));
 //BA.debugLine="DList.AddSingleLine(\"是否有《动物防疫条件合";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("是否有《动物防疫条件合格证》:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC11")))));
 //BA.debugLine="DList.AddSingleLine(\"是否经强制免疫并在有效";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("是否经强制免疫并在有效期内:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC12")))));
 //BA.debugLine="DList.AddSingleLine(\"养殖档案是否符合规定:\"";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("养殖档案是否符合规定:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC2")))));
 //BA.debugLine="DList.AddSingleLine(\"耳标佩戴是否符合规定:\"&";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("耳标佩戴是否符合规定:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC3")))));
 //BA.debugLine="DList.AddSingleLine(\"养殖场是否有疫情（六个月";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("养殖场是否有疫情（六个月内）:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC4")))));
 //BA.debugLine="DList.AddSingleLine(\"是否疫区:\"&returnselectv";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("是否疫区:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC5")))));
 //BA.debugLine="DList.AddSingleLine(\"其他项目检查:\"&detaildat";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("其他项目检查:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FYQDC6"))));
 //BA.debugLine="DList.AddSingleLine(\"供体动物临床检查是否合";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("供体动物临床检查是否合格:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FLCJJ")))));
 //BA.debugLine="DList.AddSingleLine(\"法定检疫对象实验室检测";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("法定检疫对象实验室检测情况是否合格:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FSYSJC2")))));
 //BA.debugLine="isn=returnselectvalue(detaildata.getField(\"FJ";
_isn = _returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG1")));
 //BA.debugLine="DList.AddSingleLine(\"是否符合检疫规定:\"&isn)";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("是否符合检疫规定:"+_isn));
 //BA.debugLine="If isn<>\"是\" Then";
if ((_isn).equals("是") == false) { 
 //BA.debugLine="isn=returnselectvalue(detaildata.getField(\"F";
_isn = _returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG2")));
 //BA.debugLine="DList.AddSingleLine(\"是否为法定检疫对象:\"&isn)";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("是否为法定检疫对象:"+_isn));
 //BA.debugLine="If isn=\"是\" Then";
if ((_isn).equals("是")) { 
 //BA.debugLine="DList.AddSingleLine(\"数量:\"&detaildata.getFi";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("数量:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG3"))));
 };
 //BA.debugLine="isn=returnselectvalue(detaildata.getField(\"F";
_isn = _returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG4")));
 //BA.debugLine="DList.AddSingleLine(\"其他:\"&isn)";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("其他:"+_isn));
 //BA.debugLine="If isn=\"是\" Then";
if ((_isn).equals("是")) { 
 //BA.debugLine="DList.AddSingleLine(\"数量:\"&detaildata.getFi";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("数量:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG5"))));
 };
 //BA.debugLine="DList.AddSingleLine(\"一般处理:\"&detaildata.get";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("一般处理:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG6"))));
 //BA.debugLine="DList.AddSingleLine(\"无害化处理焚烧:\"&returns";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("无害化处理焚烧:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG71")))));
 //BA.debugLine="DList.AddSingleLine(\"无害化处理化制:\"&returns";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("无害化处理化制:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG72")))));
 //BA.debugLine="DList.AddSingleLine(\"无害化处理掩埋:\"&returns";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("无害化处理掩埋:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG73")))));
 //BA.debugLine="DList.AddSingleLine(\"无害化处理发酵:\"&returns";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("无害化处理发酵:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG74")))));
 //BA.debugLine="DList.AddSingleLine(\"无害化处理其他:\"&returns";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("无害化处理其他:"+_returnselectvalue(BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG75")))));
 //BA.debugLine="DList.AddSingleLine(\"无害化处理数量:\"&detail";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("无害化处理数量:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG8"))));
 //BA.debugLine="DList.AddSingleLine(\"《检疫处理通知单》编号:";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("《检疫处理通知单》编号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FJYJG9"))));
 }else {
 //BA.debugLine="DList.AddSingleLine(\"证明编号:\"&detaildata.g";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("证明编号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FQuarantSN"))));
 };
 //BA.debugLine="DList.AddSingleLine(\"官方兽医:\"&detaildata.ge";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("官方兽医:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FDoctor"))));
 //BA.debugLine="DList.Visible=True";
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="DList.BringToFront";
mostCurrent._dlist.BringToFront();
 };
 break; }
}
;
 }else {
 //BA.debugLine="md.show(\"提示\",\"无法联接网络,请重试!\",False)";
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="job.release";
_job._release();
 } 
       catch (Exception e) {
			// The error is recorded with the runtime before the fallback runs.
			processBA.setLastException(e); //BA.debugLine="Common.ToastMessageShow(\"无法连接网络，请重试！\",False)";
// A failure while handling the response is reported with a toast, unlike a failed download, which
// gets the retry dialog.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
// Released here as well, since the release inside the try block is skipped when the exception
// happens earlier.
_job._release();
 //BA.debugLine="init.canelall(Activity,Array As String(\"loadte";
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
 * Builds the detail URL from init's service address, the URL-encoded relation id and jlid as
 * FBillID, plus fixed report and function class names, then starts a LoadDetailUrl job whose
 * answer arrives in _jobdone case 1. The progress dialog is shown after the download starts and
 * hidden by _jobdone.
 */
public static String  _loaddetail() throws Exception{
 //BA.debugLine="Sub loaddetail";
 //BA.debugLine="Dim url As String=init.getqueryserviceaddress(A";
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_jlid+"&FReportClass=TDJ_ZDPTJYJYDetailReport"+"&FFuncClass=SeedQuarantineQuery";
 //BA.debugLine="Log(url)";
anywheresoftware.b4a.keywords.Common.Log(_url);
 //BA.debugLine="Dim job As HttpJob";
httpjob _job = new httpjob();
 //BA.debugLine="job.Initialize(\"LoadDetailUrl\", Me)";
_job._initialize(processBA,"LoadDetailUrl",eggquarantinequery.getObject());
 //BA.debugLine="job.Download(url)";
_job._download(_url);
 //BA.debugLine="ProgressDialogShow(Activity,\"正在检索...\")";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索..."));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shows the progress dialog, then requests the record list for begindate to enddate with the
 * relation id URL-encoded; the job name loadRecordListurl routes the answer to _jobdone case 0,
 * which hides the dialog. Called from Activity_Create with dc's range and from btnSelect_Click
 * with the typed range.
 */
public static String  _loadrecord() throws Exception{
 //BA.debugLine="Sub loadrecord";
 //BA.debugLine="ProgressDialogShow(Activity,\"正在检索数据...\")";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
 //BA.debugLine="Dim url As String=init.getqueryserviceaddress(Act";
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+_begindate+"&FEndDate="+_enddate+"&FReportClass=TDJ_ZDPTJYJYReport&FFuncClass=SeedQuarantineQuery";
 //BA.debugLine="Log(url)";
anywheresoftware.b4a.keywords.Common.Log(_url);
 //BA.debugLine="Dim job As HttpJob";
httpjob _job = new httpjob();
 //BA.debugLine="job.Initialize(\"loadRecordListurl\", Me)";
_job._initialize(processBA,"loadRecordListurl",eggquarantinequery.getObject());
 //BA.debugLine="job.Download(url)";
_job._download(_url);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Taps on the date panel itself have no effect.
 */
public static String  _pnday_click() throws Exception{
 //BA.debugLine="Sub PnDay_Click";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Only jlid is reset here; the other static fields are reset by _globals on each creation.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
_jlid = "";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Maps stored answer codes to display text: "1" gives 是, "0" gives 否, "-1" gives 未选, and anything
 * else, including an empty field, gives an empty string. The comparison is exact, so "1.0" or " 1"
 * fall to the empty case.
 */
public static String  _returnselectvalue(String _ss) throws Exception{
 //BA.debugLine="Sub returnselectvalue(ss As String) As String";
 //BA.debugLine="If ss=\"1\" Then";
if ((_ss).equals("1")) { 
 //BA.debugLine="Return \"是\"";
if (true) return "是";
 }else if((_ss).equals("0")) { 
 //BA.debugLine="Return \"否\"";
if (true) return "否";
 }else if((_ss).equals("-1")) { 
 //BA.debugLine="Return \"未选\"";
if (true) return "未选";
 };
 //BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shows the begin wheel for the begin box, starting from the box's current text.
 */
public static String  _showbegindialog() throws Exception{
 //BA.debugLine="Sub ShowBeginDialog";
 //BA.debugLine="whlDateB.Show(edtSELECTBEGIND,edtSELECTBEGIND.Text)";
mostCurrent._whldateb._show(mostCurrent._edtselectbegind.getObject(),mostCurrent._edtselectbegind.getText());
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shows the end wheel for the end box, starting from the box's current text.
 */
public static String  _showenddialog() throws Exception{
 //BA.debugLine="Sub ShowEndDialog";
 //BA.debugLine="whlDateE.Show(edtSELECTENDD,edtSELECTENDD.Text)";
mostCurrent._whldatee._show(mostCurrent._edtselectendd.getObject(),mostCurrent._edtselectendd.getText());
 //BA.debugLine="End Sub";
return "";
}
/**
 * Picking a period name recomputes dc's range and copies it into both boxes; the query range
 * changes only when btnSelect is pressed.
 */
public static String  _spnselectdate_itemclick(int _position,Object _value) throws Exception{
 //BA.debugLine="Sub spnSELECTDATE_ItemClick (Position As Int, Value As Object)";
 //BA.debugLine="dc.setdatename(Value)";
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
 //BA.debugLine="edtSELECTBEGIND.Text=dc.begindate";
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
 //BA.debugLine="edtSELECTENDD.Text=dc.enddate";
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
 //BA.debugLine="End Sub";
return "";
}
}
