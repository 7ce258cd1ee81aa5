/*
 * Runs a checkpoint registration screen on the B4A runtime. The Activity half relays Android
 * lifecycle, menu, key and permission callbacks to a process-wide BA as named events, and the
 * static underscore methods are the handlers those events reach. Creation waits for the root
 * layout to be measured, then builds the activity BA, runs the globals and activity_create, and
 * raises activity_resume. The screen edits one record dataset and one item dataset across three
 * pages that _showpage switches, with address, goods and use lists fetched over HTTP and answered
 * in _jobdone. Saving posts both datasets as one SaveBill job, whose reply either closes the
 * screen or allows saving again.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity for checkpoint registration with its certificate items. The state it shares with the BA
 * runtime is static, and at most one live instance is current.
 */
public class checkrecord extends Activity implements B4AActivity{
	/**
	 * The instance the static handlers act on. onCreate and onResume set it and onPause sets it to
	 * null, so code that runs between a pause and the next resume finds null here.
	 */
	public static checkrecord mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout just before afterFirstLayout runs,
	 * so that step runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create; it stays true only until the first creation in the process has
	 * raised that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view given to setContentView; WaitForLayout waits for its width to become nonzero.
	 */
	BALayout layout;
	/**
	 * Shared by every instance and built only while null, so it outlives any single activity.
	 */
	public static BA processBA;
	/**
	 * Built in afterFirstLayout and null before then; onResume uses that null to tell a resume
	 * during creation from a later one.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read by onCreateOptionsMenu; stays null while no item has been
     * added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Read in onCreate; while it is false the window's title bar is removed.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak, so this field alone does not keep a paused instance in memory while still letting the
     * next onCreate finish it.
     */
    public static WeakReference<Activity> previousOne;
    		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass call comes before any BA work, as Android requires of an activity's
		// onCreate.
		super.onCreate(savedInstanceState);
        // Set at once so the layout poll and later checks treat this instance as current.
        mostCurrent = this;
		// The process BA and device scale are set up once per process, by the first instance
		// created.
		if (processBA == null) {
			// Built on the application context rather than on this activity, because it lives
			// longer than this instance.
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.checkrecord");
			// This class is passed because its underscore methods are the handlers that events are
			// looked up in.
			processBA.loadHtSubs(this.getClass());
	        // Example: a density of 2.0 makes 1 dip equal 2 pixels; BALayout keeps the scale for
	        // later dip conversions.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A leftover instance paused without finishing is finished here so that only one
			// checkrecord stays alive.
			Activity p = previousOne.get();
			// The weak reference may already be cleared, and a recreate can hand back this same
			// instance, so both cases are skipped.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (checkrecord).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout or ResumeMessage raises activity_resume.
        processBA.setActivityPaused(true);
        // Each lifecycle step is offered to hooks by name, here "oncreate" with no arguments.
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	// requestFeature must be called before setContentView, so it comes first.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Cleared so nothing uses the previous instance's BA until afterFirstLayout sets the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that the new poll does not return early on a flag left true by an earlier
		// creation.
		afterFirstLayout = false;
		// One poller per creation; after this first post it re-posts itself until the layout has a
		// size.
		WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted only when this returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls until the root layout has a size, then runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		/**
		 * Called again and again from the handler; each call either returns at once, re-posts
		 * itself, or finishes the creation.
		 */
		public void run() {
			if (afterFirstLayout)
				return;
            // Returns without re-posting while no instance is current, which ends the polling.
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the root layout has not been measured yet. The poll re-posts
			// itself every 5 ms until a width is known, and only then does the activity build its
			// BA and raise activity_create.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the first measured size in pixels, so the root layout
			// keeps that size afterwards instead of wrapping its content.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so that any poll still queued returns at the first check.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs on the UI thread from WaitForLayout. It builds the activity BA, runs process globals
	 * and _globals, raises activity_create, and then does the resume step that onResume skipped
	 * while activityBA was still null.
	 */
	private void afterFirstLayout() {
        // The poll may fire after a newer instance has replaced this one; only the current
        // instance builds its BA.
        if (this != mostCurrent)
			return;
		// The new BA is bound to this activity and its root layout and linked to processBA as its
		// parent.
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.checkrecord");
        
        // Held weakly so the shared process BA does not keep this activity alive after it is gone.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        // "activity" is the event prefix for the wrapper's own events.
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime first gets SHELL, only on the first creation, then CREATE with
        // both BAs, the wrapper, the density and this instance, and the wrapper is set up again
        // for shell use.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.checkrecord", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then _globals, which creates the empty wrappers that
        // activity_create fills by loading layouts and calling Initialize; reversing the order
        // leaves those wrappers unusable.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (checkrecord) Create, isFirst = " + isFirst + " **");
        // isFirst is the only argument and arrives as _activity_create's _firsttime.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// After the first create in a process, activity_create always receives false.
		isFirst = false;
		// activity_create can start or finish activities, so this instance may no longer be
		// current by now. In that case the resume step is skipped.
		if (this != mostCurrent)
			return;
        // From here the process BA stops treating the activity as paused, before activity_resume
        // is raised.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (checkrecord) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection because invalidateOptionsMenu exists only from API 11.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				// A failure only prints the stack trace; the menu stays as it was.
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items are kept in the order they are added and duplicates are not filtered; they reach the
	 * screen only through onCreateOptionsMenu.
	 */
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
            // The action bar home button is only enabled when a handler for it exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
		// A hook returning true takes over the menu and the B4A items are not added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no items tells Android to show no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Items are added by title alone, and their clicks are consumed by the listener set
			// below, which returns true, so onOptionsItemSelected does not see them.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				       // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set by reflection because the
				       // method exists only from API 11.
				       android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul, and a click raises "<name>_click" with the
			// item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		// Returning true tells Android to display the menu just built.
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home button is handled here; any other item goes to the superclass.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // The hook may change the menu before it is shown; the result is always true, so the menu is
    // always displayed.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    // Offered to hooks after the superclass has run, as with the other lifecycle steps.
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
 @Override
 public void onWindowFocusChanged(boolean hasFocus) {
       // The superclass runs first, then activity_windowfocuschanged gets the new focus state as
       // its only argument.
       super.onWindowFocusChanged(hasFocus);
       // Only raised when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Raises the item's click event on the UI thread and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
	 /**
	  * Already lowercased by the caller, so the raised name is always "<lowercased name>_click".
	  */
	 private final String eventName;
	 public B4AMenuItemsClickListener(String eventName) {
	  this.eventName = eventName;
	  }
	 
	 @Override
	 public boolean onMenuItemClick(MenuItem item) {
	   processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
	   // Returning true ends handling of the click here.
	   return true;
	}
}
    /**
     * Returns the class itself; the static handlers pass it to helpers such as httpjob, table and
     * personaldialogs as the module whose subs get their events, which is how replies reach
     * _jobdone.
     */
    public static Class<?> getObject() {
		return checkrecord.class;
	}
	/**
	 * Null means not yet checked; subExists is asked once, on the first key event, and the answer
	 * is cached.
	 */
	private Boolean onKeySubExist = null;
	/**
	 * Same caching as above, but for activity_keyup.
	 */
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	    // A hook that returns true consumes the key before any B4A handler sees it.
	    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, back is consumed at once and activity_keypress runs from a
			// posted message after onKeyDown has returned.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				// The key code is stored before posting because run reads it from the field.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// For other keys, or back on older systems, activity_keypress runs at once and its
				// answer decides whether the superclass still sees the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		// Reached when no activity_keypress sub exists or it answered false for a key other than
		// back.
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// The key code is the only argument; the answer is cast to Boolean.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result counts as handled, the same as true.
			if (res == null || res == true)
                return true;
            }
		// A false answer, or no activity_keyup sub, leaves the key to the superclass.
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        // The superclass runs before the intent is stored and offered to hooks.
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newer intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // While the activity BA has not been built there is nothing to pause, so no activity_pause
        // is raised.
        if (_activity == null)
            return;
		// An instance already replaced by a newer one raises no events for the current one.
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is true when the user closed the activity and false when it is only being
        // paused.
        BA.LogInfo("** Activity (checkrecord) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		    
		if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Events raised while paused are handled by the BA's paused state until a ResumeMessage or
        // afterFirstLayout clears it.
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes late layout polls and ResumeMessages for this instance return
        // early.
        mostCurrent = null;
        // Kept only when the pause is not a user close, so a later onCreate can finish this
        // instance if it is still alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The hook runs last, after mostCurrent and previousOne are settled.
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on any destroy, even when the stored reference points to another instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again, undoing the null set in onPause.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than run here, so activity_resume is raised only after onResume,
        	// including its hook, has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The BA handles the result before the hook sees it; the hook gets only the two codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event with no arguments, which reaches _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	 /**
	  * Raises activity_resume after onResume, but only for an instance that is still current.
	  */
	 private static class ResumeMessage implements Runnable {
		 /**
		  * Weak, so a queued message does not keep a finished activity in memory.
		  */
		 private final WeakReference<Activity> activity;
		 public ResumeMessage(Activity activity) {
			 this.activity = new WeakReference<Activity>(activity);
		 }
		 public void run() {
             // Skipped if another instance became current or this one was collected before the
             // message ran.
             if (mostCurrent == null || mostCurrent != activity.get())
                 return;
			 // Only the instance still current clears the paused state and gets activity_resume
			 // with its own wrapper.
			 processBA.setActivityPaused(false);
             BA.LogInfo("** Activity (checkrecord) Resume **");
             processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
     /**
      * Runs activity_keypress now or from a posted message; back with a false result finishes the
      * activity.
      */
     private class HandleKeyDelayed implements Runnable {
    	 /**
    	  * Key code for the posted case only; the direct case passes its key to runDirectly
    	  * instead.
    	  */
    	 int kc;
		public void run() {
			// The posted case ignores runDirectly's result, because onKeyDown already returned
			// true for back.
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
                "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			// Any other key answered false goes back to onKeyDown, which passes it to the
			// superclass.
			return false;
		}
		
	}
@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Empty arrays raise nothing; grantResults is read at every index of permissions, so it
		// must be at least as long.
		for (int i = 0;i < permissions.length;i++) {
			// A grant result of 0 is PackageManager.PERMISSION_GRANTED. One event is raised per
			// permission, indexing both arrays with the same i.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0}; 
			// The two values are the permission name and a granted flag.
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
		}
		
	}

	/**
	 * Called on every creation from afterFirstLayout, just before _globals.
	 */
	public static void initializeProcessGlobals() {
		try {
			// Process globals are initialized through the package's main class by reflection; any
			// failure is rethrown unchecked.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * -1 while the item form adds a new certificate item, else the table row being edited.
 */
public static int _editrow = 0;
/**
 * Tag of the address level last requested; the loadAddrListurl reply hands it to the list, so
 * _listview1_itemclick knows which button the pick fills.
 */
public static String _addrtag = "";
/**
 * Code of the chosen origin province and then city, each sent as the parent for the next level's
 * request; "" means not chosen yet.
 */
public static String _cdshengcode = "";
public static String _cdshicode = "";
/**
 * The same pair of codes for the destination province and city on the item form.
 */
public static String _ddshengcode = "";
public static String _ddshicode = "";
/**
 * False while a save is in flight; _savecheckrecord refuses to post again until _jobdone sets it
 * back to true after a failure.
 */
public static boolean _isup = false;
/**
 * Four-column table on the item list page; row i always shows item record i, which edit and delete
 * rely on.
 */
public dj.dralalia.table _svtable = null;
/**
 * Record being registered: a new record appended in _activity_create, or the caller's dataset
 * after _editcheckrecord.
 */
public dj.dralalia.dataset _checkdata = null;
/**
 * Certificate items of the record; each one added here copies the record's FID.
 */
public dj.dralalia.dataset _checkitemdata = null;
/**
 * Holds only the address level from the last reply, emptied before each load.
 */
public dj.dralalia.dataset _addrdata = null;
/**
 * Goods from the LoadGoodsListurl reply; _listview1_itemclick reads FNAME and FUNIT from it by
 * FCODE.
 */
public dj.dralalia.dataset _goodsdata = null;
public dj.dralalia.dataset _ytdata = null;
/**
 * Poster that sends both datasets as the SaveBill request.
 */
public dj.dralalia.jsonpostdata _p1 = null;
/**
 * Dialog helper for messages and for the delete confirmation that raises YesDel.
 */
public dj.dralalia.personaldialogs _md = null;
/**
 * Wheel pickers behind the date and time buttons.
 */
public dj.dralalia.clswheel _whldate = null;
public dj.dralalia.clswheel _whltime = null;
/**
 * View wrappers created empty by _globals; those not initialized in _activity_create get their
 * views when the layouts loaded there are applied.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnmain = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnitems = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _pnitem = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbarzeng = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbarzenglist = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblitems = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svmain = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlab1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntype = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnanimaltype = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntime = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncdsheng = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncdshi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncdxian = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtyzgjph = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtcyr = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnbs = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtczdw = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtzfry = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncf = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtmemo = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtjyzh = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edthz = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngoods = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblunit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnyt = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnddsheng = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnddshi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnddxian = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtphone = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnzm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnzm2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _add = null;
public anywheresoftware.b4a.objects.ButtonWrapper _edit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _del = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnup = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncanel = null;

/**
 * One field per module of the package, each typed and named after that module.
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
public dj.dralalia.zmreport _zmreport = null;
/**
 * Three pages share the area between title and bar: the record (svmain in pnmain), its certificate
 * item list (pnitems) and the item form (pnitem), each with its own bar. A new record is prepared
 * here; checkquery's editCheckRecord replaces it with an existing one.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Page height: the full height less 100 dip, with each page placed 50 dip from the top. On a
// 1280-pixel-high screen at density 2 that is 1280 - 200 = 1080 pixels.
int _h = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Loaded first because later steps read views that this layout supplies, such as lbltitle and
// pnbar.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("检查站登记"));
mostCurrent._pnmain.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnmain.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_h);
mostCurrent._pnmain.LoadLayout("checkrecordscrollview",mostCurrent.activityBA);
// The record fields load into the scroll view's inner panel, so the form scrolls inside pnmain.
mostCurrent._svmain.getPanel().LoadLayout("addcheckrecord",mostCurrent.activityBA);
// The inner panel ends 10 dip below edtmemo, so the scroll range reaches the lowest field of this
// layout.
mostCurrent._svmain.getPanel().setHeight((int) (mostCurrent._edtmemo.getTop()+mostCurrent._edtmemo.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._lblitems.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblitems.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblitems.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The count label is inset 10 dip on each side of pnlab1 and takes its full height.
mostCurrent._pnlab1.AddView((android.view.View)(mostCurrent._lblitems.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (mostCurrent._pnlab1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),mostCurrent._pnlab1.getHeight());
mostCurrent._pnbar.LoadLayout("barJCDJ",mostCurrent.activityBA);
// What the third bar button is for is not known; it is not offered.
mostCurrent._btnzm2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnitems.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnitems.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_h);
// The table is built with 4 columns and "svTable" as its event prefix.
mostCurrent._svtable._initialize(mostCurrent.activityBA,getObject(),"svTable",(int) (4));
mostCurrent._svtable._addtoactivity(mostCurrent._pnitems,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_h);
mostCurrent._svtable._setheader(new String[]{"检疫证号","货主","品种","数量"});
// Widths of 30, 25, 25 and 20 percent add up to the full screen width.
mostCurrent._svtable._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)});
// The item form is a scroll view whose height is the same page height _h.
mostCurrent._pnitem.Initialize(mostCurrent.activityBA,_h);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnitem.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_h);
// The inner panel gets the scroll view's width before the layout loads, so the layout is placed at
// full width.
mostCurrent._pnitem.getPanel().setWidth(mostCurrent._pnitem.getWidth());
mostCurrent._pnitem.getPanel().LoadLayout("checkrecordlayout",mostCurrent.activityBA);
// As on the record page, the scroll range ends 10 dip below the last item field, edtphone.
mostCurrent._pnitem.getPanel().setHeight((int) (mostCurrent._edtphone.getTop()+mostCurrent._edtphone.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._pnbarzeng.Initialize(mostCurrent.activityBA,"");
// Both extra bars take pnbar's exact position and size, so _showpage can swap the three bars in
// place.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnbarzeng.getObject()),mostCurrent._pnbar.getLeft(),mostCurrent._pnbar.getTop(),mostCurrent._pnbar.getWidth(),mostCurrent._pnbar.getHeight());
mostCurrent._pnbarzeng.LoadLayout("barJCDJzeng",mostCurrent.activityBA);
mostCurrent._pnbarzenglist.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnbarzenglist.getObject()),mostCurrent._pnbar.getLeft(),mostCurrent._pnbar.getTop(),mostCurrent._pnbar.getWidth(),mostCurrent._pnbar.getHeight());
mostCurrent._pnbarzenglist.LoadLayout("barJCDJzenglist",mostCurrent.activityBA);
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
mostCurrent._listview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The shared pick list covers the page area and stays hidden until _datesetfilllistview shows it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listview1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_h);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// The date format is set before the date wheel is built and before the date button's text is made
// from it.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// The date wheel gets no custom column lists (Null), unlike the time wheel below.
mostCurrent._whldate._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.objects.collections.List[] _extras = new anywheresoftware.b4a.objects.collections.List[]{new anywheresoftware.b4a.objects.collections.List(),new anywheresoftware.b4a.objects.collections.List()};
_extras[(int) (0)].Initialize();
_extras[(int) (1)].Initialize();
// Builds two zero-padded lists, hours 00 to 23 and minutes 00 to 59. For _a = 7 the text is "07"
// and goes into both; for _a = 45 it goes into the minutes list only.
for (int _a = 0; _a <= 59; _a++) {
String _data = ((_a<10) ? "0" : "")+BA.NumberToString(_a);
if (_a<=23) { 
_extras[(int) (0)].Add((Object)(_data));};
_extras[(int) (1)].Add((Object)(_data));
 }
// The time wheel uses those two lists, and ":" is shown between them.
mostCurrent._whltime._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择时间",(int) (2),_extras,(float) (20),(int) (4),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whltime._setseparationtext(":");
mostCurrent._spnanimaltype.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"动物","产品"}));
// The three choices line up with the FISFLAG values that _savecheckrecord writes by index.
mostCurrent._spnbs.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"未选","是","否"}));
// The record and item datasets use FID as their key field; the three lookup datasets get an empty
// key name.
mostCurrent._checkdata._initialize(processBA,"CR_Record",new String[]{"FID"});
mostCurrent._checkitemdata._initialize(processBA,"CR_RecordItem",new String[]{"FID"});
mostCurrent._addrdata._initialize(processBA,"AddrData",new String[]{""});
mostCurrent._goodsdata._initialize(processBA,"GoodsData",new String[]{""});
mostCurrent._ytdata._initialize(processBA,"YTData",new String[]{""});
// A new record is appended with a fresh GUID as FID, and every item added later copies that FID.
mostCurrent._checkdata._append();
mostCurrent._checkdata._putfield("FID",mostCurrent._init._newguid(mostCurrent.activityBA));
mostCurrent._btndate.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
// Keeps the first five characters of the current time string, the hours and minutes when it has
// the HH:mm:ss shape.
mostCurrent._btntime.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Time").substring((int) (0),(int) (5))));
// Reapplied after the init helper call, so later date text is again formatted as yyyy-MM-dd.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._edtzfry.setText(BA.ObjectToCharSequence(mostCurrent._init._getusername(mostCurrent.activityBA)));
// A fresh screen may save at once.
_isup = anywheresoftware.b4a.keywords.Common.True;
_showitemcount();
_showpage((int) (0));
// The goods and use lists are requested last; their replies only fill datasets, in _jobdone.
_loadlists();
return "";
}
/**
 * Back walks the pages backward: a shown pick list closes first, then the item form returns to the
 * list and the list to the record, and on the record page the screen closes. Every other key, and
 * back after _close, answers false; for back, HandleKeyDelayed.runDirectly then calls finish as
 * well.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._listview1.getVisible()) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (mostCurrent._pnitem.getVisible()) { 
_showpage((int) (1));
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (mostCurrent._pnitems.getVisible()) { 
_showpage((int) (0));
if (true) return anywheresoftware.b4a.keywords.Common.True;};
_close();
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Opens the item form for a new item; -1 in _editrow makes _btnok_click append a record, and every
 * field returns to empty or its caption.
 */
public static String  _add_click() throws Exception{
_editrow = (int) (-1);
mostCurrent._edtjyzh.setText(BA.ObjectToCharSequence(""));
mostCurrent._edthz.setText(BA.ObjectToCharSequence(""));
mostCurrent._btngoods.setText(BA.ObjectToCharSequence("品种"));
mostCurrent._edtsl.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblunit.setText(BA.ObjectToCharSequence(""));
mostCurrent._btnyt.setText(BA.ObjectToCharSequence("用途"));
mostCurrent._btnddsheng.setText(BA.ObjectToCharSequence("到达省"));
mostCurrent._btnddshi.setText(BA.ObjectToCharSequence("到达市"));
mostCurrent._btnddxian.setText(BA.ObjectToCharSequence("到达县"));
mostCurrent._edtphone.setText(BA.ObjectToCharSequence(""));
// Both destination codes are cleared, so a city or county list needs a new province pick first.
_ddshengcode = "";
_ddshicode = "";
_showpage((int) (2));
return "";
}
/**
 * Requests one level of the address tree under _parent. The province buttons pass "0", and the
 * city and county buttons pass the code saved from the level above, so an empty code shows a
 * prompt instead of sending a request.
 */
public static String  _addrlist(String _tag,String _parent) throws Exception{
if ((_parent).equals("")) { 
mostCurrent._md._show("提示","请先选择上一级地区。",anywheresoftware.b4a.keywords.Common.False);
 }else {
// Saved before the request so the reply knows which list it is.
_addrtag = _tag;
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
// The progress dialog is hidden when the reply reaches _jobdone.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._initialize(processBA,"loadAddrListurl",getObject());
// The parent code is URL-encoded as UTF8 into the fparenttreecode query parameter.
_job._download(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_parent,"UTF8"));
 };
return "";
}
/**
 * Returns to the item list without writing anything from the form.
 */
public static String  _btncanel_click() throws Exception{
_showpage((int) (1));
return "";
}
public static String  _btncdsheng_click() throws Exception{
_addrlist("CDSheng","0");
return "";
}
public static String  _btncdshi_click() throws Exception{
// _cdshengcode stays "" until a province is picked, which makes _addrlist show the prompt.
_addrlist("CDShi",_cdshengcode);
return "";
}
public static String  _btncdxian_click() throws Exception{
_addrlist("CDXian",_cdshicode);
return "";
}
public static String  _btncf_click() throws Exception{
// _pick keeps the button text unchanged when the choice is cancelled.
_pick(mostCurrent._btncf,"处罚情况",new String[]{"无","警告","罚款","没收"});
return "";
}
public static String  _btncl_click() throws Exception{
_pick(mostCurrent._btncl,"处理情况",new String[]{"放行","补检","消毒","隔离","劝返","无害化处理"});
return "";
}
public static String  _btndate_click() throws Exception{
mostCurrent._whldate._show(mostCurrent._btndate.getObject(),mostCurrent._btndate.getText());
return "";
}
public static String  _btnddsheng_click() throws Exception{
_addrlist("DDSheng","0");
return "";
}
public static String  _btnddshi_click() throws Exception{
_addrlist("DDShi",_ddshengcode);
return "";
}
public static String  _btnddxian_click() throws Exception{
_addrlist("DDXian",_ddshicode);
return "";
}
public static String  _btngoods_click() throws Exception{
// Uses goods already loaded by the LoadGoodsListurl reply; FNAME is shown and FCODE is the picked
// value.
_datesetfilllistview(mostCurrent._goodsdata,"FNAME","FCODE","Goods");
return "";
}
/**
 * The item form's values go into the item dataset and the table, at the edited row or as a new
 * row; table row i and item record i stay the same item.
 */
public static String  _btnok_click() throws Exception{
// The form must have a certificate number, a goods pick other than the caption and a quantity;
// otherwise nothing is written.
if ((mostCurrent._edtjyzh.getText()).equals("") || (mostCurrent._btngoods.getText()).equals("品种") || (mostCurrent._edtsl.getText()).equals("")) { 
mostCurrent._md._show("错误啦","请输入检疫证号、品种和数量",anywheresoftware.b4a.keywords.Common.False);
if (true) return "";};
if (_editrow==-1) { 
mostCurrent._checkitemdata._append();
// Links the new item to the record through the record's FID and gives it its own GUID as FRowID.
mostCurrent._checkitemdata._putfield("FID",mostCurrent._checkdata._getfield("FID"));
mostCurrent._checkitemdata._putfield("FRowID",mostCurrent._init._newguid(mostCurrent.activityBA));
// A blank table row is added first, and the setvalue calls below fill it together with the record.
mostCurrent._svtable._addrow(new String[]{"","","",""});
// The new item is the last record. Example: with 2 items, the append makes 3, so _editrow becomes
// 2, the index of the row just added.
_editrow = (int) (mostCurrent._checkitemdata._recordcount()-1);
 }else {
// Editing moves to the same index as the table row and puts the dataset into edit mode before the
// fields are written.
mostCurrent._checkitemdata._moveto(_editrow);
mostCurrent._checkitemdata._edit();
 };
mostCurrent._checkitemdata._putfield("FQuarantSN",(Object)(mostCurrent._edtjyzh.getText()));
mostCurrent._checkitemdata._putfield("FCustomerName",(Object)(mostCurrent._edthz.getText()));
mostCurrent._checkitemdata._putfield("FGoodsName",(Object)(mostCurrent._btngoods.getText()));
mostCurrent._checkitemdata._putfield("FQuantity",(Object)(mostCurrent._edtsl.getText()));
mostCurrent._checkitemdata._putfield("FUnit",(Object)(mostCurrent._lblunit.getText()));
// Choice buttons still showing their caption are stored as "".
mostCurrent._checkitemdata._putfield("FYT",(Object)(_placeholder(mostCurrent._btnyt.getText(),"用途")));
mostCurrent._checkitemdata._putfield("FDSheng",(Object)(_placeholder(mostCurrent._btnddsheng.getText(),"到达省")));
mostCurrent._checkitemdata._putfield("FDShi",(Object)(_placeholder(mostCurrent._btnddshi.getText(),"到达市")));
mostCurrent._checkitemdata._putfield("FDXian",(Object)(_placeholder(mostCurrent._btnddxian.getText(),"到达县")));
mostCurrent._checkitemdata._putfield("FPhone",(Object)(mostCurrent._edtphone.getText()));
mostCurrent._svtable._setvalue((int) (0),_editrow,mostCurrent._edtjyzh.getText());
mostCurrent._svtable._setvalue((int) (1),_editrow,mostCurrent._edthz.getText());
mostCurrent._svtable._setvalue((int) (2),_editrow,mostCurrent._btngoods.getText());
// The last column joins quantity and unit without a space, for example "12" and "kg" give "12kg".
mostCurrent._svtable._setvalue((int) (3),_editrow,mostCurrent._edtsl.getText()+mostCurrent._lblunit.getText());
// The count label is refreshed before returning to the list, since an append changes it.
_showitemcount();
_showpage((int) (1));
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
public static String  _btnsave_click() throws Exception{
_savecheckrecord();
return "";
}
public static String  _btntime_click() throws Exception{
mostCurrent._whltime._show(mostCurrent._btntime.getObject(),mostCurrent._btntime.getText());
return "";
}
public static String  _btntype_click() throws Exception{
_pick(mostCurrent._btntype,"检查类型",new String[]{"入境","过境","出境"});
return "";
}
public static String  _btnup_click() throws Exception{
_showpage((int) (0));
return "";
}
public static String  _btnyt_click() throws Exception{
_datesetfilllistview(mostCurrent._ytdata,"FNAME","FCODE","YT");
return "";
}
public static String  _btnzm_click() throws Exception{
_showpage((int) (1));
return "";
}
/**
 * Passes two job names to the init helper's _canelall, then removes all views and finishes the
 * activity.
 */
public static String  _close() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Fills the shared pick list from a dataset, showing _fieldname and using _fieldvalue as each
 * entry's value, and tags it with _type so _listview1_itemclick knows which button to fill. An
 * empty dataset shows a retry message instead, as when the goods or use reply has not come in yet.
 */
public static String  _datesetfilllistview(dj.dralalia.dataset _data,String _fieldname,String _fieldvalue,String _type) throws Exception{
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag((Object)(_type));
if (_data._recordcount()>0) { 
_data._filllistview(mostCurrent._listview1,_fieldname,_fieldvalue);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
 }else {
mostCurrent._md._show("提示","没有可选的内容，请重试。",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _del_click() throws Exception{
// -1 means no table row is selected.
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("没有选择要删除的行."),anywheresoftware.b4a.keywords.Common.False);
 }else {
// The confirmation's callback name, YesDel, matches _yesdel, which does the deletion.
mostCurrent._md._show2("提示","确定要删除选择行吗?","YesDel");
 };
return "";
}
/**
 * Loads the item record at the selected row's index into the form; this relies on table row i
 * matching item record i.
 */
public static String  _edit_click() throws Exception{
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
// The edited row is kept so _btnok_click writes back to the same record and table row.
_editrow = mostCurrent._svtable._selectedrow;
mostCurrent._checkitemdata._moveto(_editrow);
mostCurrent._edtjyzh.setText(BA.ObjectToCharSequence(mostCurrent._checkitemdata._getfield("FQuarantSN")));
mostCurrent._edthz.setText(BA.ObjectToCharSequence(mostCurrent._checkitemdata._getfield("FCustomerName")));
mostCurrent._btngoods.setText(BA.ObjectToCharSequence(mostCurrent._checkitemdata._getfield("FGoodsName")));
mostCurrent._edtsl.setText(BA.ObjectToCharSequence(mostCurrent._checkitemdata._getfield("FQuantity")));
mostCurrent._lblunit.setText(BA.ObjectToCharSequence(mostCurrent._checkitemdata._getfield("FUnit")));
mostCurrent._btnyt.setText(BA.ObjectToCharSequence(mostCurrent._checkitemdata._getfield("FYT")));
mostCurrent._btnddsheng.setText(BA.ObjectToCharSequence(mostCurrent._checkitemdata._getfield("FDSheng")));
mostCurrent._btnddshi.setText(BA.ObjectToCharSequence(mostCurrent._checkitemdata._getfield("FDShi")));
mostCurrent._btnddxian.setText(BA.ObjectToCharSequence(mostCurrent._checkitemdata._getfield("FDXian")));
mostCurrent._edtphone.setText(BA.ObjectToCharSequence(mostCurrent._checkitemdata._getfield("FPhone")));
_showpage((int) (2));
 };
return "";
}
/**
 * Called by checkquery with its record dataset (positioned on the chosen record) and that record's
 * items from TCRRecordItem. The form edits them in place, so saving sends an update of the record.
 */
public static String  _editcheckrecord(dj.dralalia.dataset _master,dj.dralalia.dataset _items) throws Exception{
// Both datasets are used as passed, so later edits write into the caller's datasets.
mostCurrent._checkdata = _master;
mostCurrent._checkitemdata = _items;
// Only a value of at least 16 characters is split: characters 0 to 10 go to the date button and 11
// to 16 to the time button, the hours and minutes that _savecheckrecord joined with ":00".
String _checkdate = BA.ObjectToString(mostCurrent._checkdata._getfield("FCHECKDATE"));
if (_checkdate.length()>=16) { 
mostCurrent._btndate.setText(BA.ObjectToCharSequence(_checkdate.substring((int) (0),(int) (10))));
mostCurrent._btntime.setText(BA.ObjectToCharSequence(_checkdate.substring((int) (11),(int) (16))));
 };
String _type = BA.ObjectToString(mostCurrent._checkdata._getfield("FCHECKTYPE"));
// A saved type such as "过境产品登记" splits into "过境" for the type button and "产品" in characters 2 to
// 4, which selects spinner index 1; any other text there selects 0.
if (_type.length()>=4) { 
mostCurrent._btntype.setText(BA.ObjectToCharSequence(_type.substring((int) (0),(int) (2))));
mostCurrent._spnanimaltype.setSelectedIndex((int) ((_type.substring((int) (2),(int) (4))).equals("产品") ? 1 : 0));
 };
mostCurrent._btncdsheng.setText(BA.ObjectToCharSequence(mostCurrent._checkdata._getfield("FSHENG")));
mostCurrent._btncdshi.setText(BA.ObjectToCharSequence(mostCurrent._checkdata._getfield("FSHI")));
mostCurrent._btncdxian.setText(BA.ObjectToCharSequence(mostCurrent._checkdata._getfield("FXIAN")));
mostCurrent._edtyzgjph.setText(BA.ObjectToCharSequence(mostCurrent._checkdata._getfield("FYZGJPH")));
mostCurrent._edtcyr.setText(BA.ObjectToCharSequence(mostCurrent._checkdata._getfield("FCYR")));
// Reverses the save mapping: "1" selects index 1, "0" selects index 2, and anything else,
// including "-1", selects index 0.
switch (BA.switchObjectToInt(BA.ObjectToString(mostCurrent._checkdata._getfield("FISFLAG")),"1","0")) {
case 0: {
mostCurrent._spnbs.setSelectedIndex((int) (1));
 break; }
case 1: {
mostCurrent._spnbs.setSelectedIndex((int) (2));
 break; }
default: {
mostCurrent._spnbs.setSelectedIndex((int) (0));
 break; }
}
;
mostCurrent._edtczdw.setText(BA.ObjectToCharSequence(mostCurrent._checkdata._getfield("FUNITNAME")));
mostCurrent._edtzfry.setText(BA.ObjectToCharSequence(mostCurrent._checkdata._getfield("FCHECKMAN")));
mostCurrent._btncl.setText(BA.ObjectToCharSequence(mostCurrent._checkdata._getfield("FCLQK")));
mostCurrent._btncf.setText(BA.ObjectToCharSequence(mostCurrent._checkdata._getfield("FCFQK")));
mostCurrent._edtmemo.setText(BA.ObjectToCharSequence(mostCurrent._checkdata._getfield("FMEMO")));
// The table is cleared and rebuilt from the items in dataset order, so row indexes match item
// records again.
mostCurrent._svtable._clearall();
for (int _i = 0; _i < mostCurrent._checkitemdata._recordcount(); _i++) {
mostCurrent._checkitemdata._moveto(_i);
mostCurrent._svtable._addrow(new String[]{BA.ObjectToString(mostCurrent._checkitemdata._getfield("FQuarantSN")),BA.ObjectToString(mostCurrent._checkitemdata._getfield("FCustomerName")),BA.ObjectToString(mostCurrent._checkitemdata._getfield("FGoodsName")),BA.ObjectToString(mostCurrent._checkitemdata._getfield("FQuantity"))+BA.ObjectToString(mostCurrent._checkitemdata._getfield("FUnit"))});
 }
// The record is put into edit mode, so the later save writes into this record.
mostCurrent._checkdata._edit();
_showitemcount();
_showpage((int) (0));
return "";
}
/**
 * Runs before each _activity_create. It replaces every helper and view wrapper with a fresh empty
 * object and resets _editrow and the four address codes, so nothing from an earlier instance
 * carries over.
 */
public static String  _globals() throws Exception{
mostCurrent._svtable = new dj.dralalia.table();
mostCurrent._checkdata = new dj.dralalia.dataset();
mostCurrent._checkitemdata = new dj.dralalia.dataset();
mostCurrent._addrdata = new dj.dralalia.dataset();
mostCurrent._goodsdata = new dj.dralalia.dataset();
mostCurrent._ytdata = new dj.dralalia.dataset();
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._whldate = new dj.dralalia.clswheel();
mostCurrent._whltime = new dj.dralalia.clswheel();
_editrow = (int) (-1);
_cdshengcode = "";
_cdshicode = "";
_ddshengcode = "";
_ddshicode = "";
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnmain = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnitems = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnitem = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnbarzeng = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnbarzenglist = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lblitems = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._svmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnlab1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btntype = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spnanimaltype = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._btndate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntime = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncdsheng = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncdshi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncdxian = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtyzgjph = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtcyr = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._spnbs = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._edtczdw = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtzfry = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btncl = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncf = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtmemo = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtjyzh = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edthz = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btngoods = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtsl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblunit = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnyt = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnddsheng = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnddshi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnddxian = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtphone = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnzm = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnzm2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._add = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._del = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncanel = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Receives the reply of each job started with this module as target and chooses the branch by job
 * name. The progress dialog is hidden first in every case.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","loadAddrListurl","LoadGoodsListurl","loadYTListurl")) {
case 0: {
// Only the exact reply "OK" counts as saved; the screen then closes.
if ((_job._getstring()).equals("OK")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("检查登记已经保存!"),anywheresoftware.b4a.keywords.Common.False);
_close();
 }else {
// Any other reply text is shown as the error, and saving is allowed again.
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 1: {
// The previous level is emptied first so its entries do not mix with the new one, and the list
// opens at once under the saved tag.
mostCurrent._addrdata._empty();
mostCurrent._addrdata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._addrdata,"FNAME","FCODE",_addrtag);
 break; }
case 2: {
mostCurrent._goodsdata._empty();
// Goods are only stored here; the list is shown when btngoods is tapped.
mostCurrent._goodsdata._loadfromkbmmwjson(_job._getstring());
 break; }
case 3: {
mostCurrent._ytdata._empty();
mostCurrent._ytdata._loadfromkbmmwjson(_job._getstring());
 break; }
}
;
 }else {
// A failed save allows saving again; every failure shows the same network message.
if ((_job._jobname).equals("SaveBill")) { 
_isup = anywheresoftware.b4a.keywords.Common.True;};
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released on both the success and the failure path.
_job._release();
 } 
       catch (Exception e) {
			// Any exception is recorded on the BA, the job released, a message shown and the
			// screen closed.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
_close();
 };
return "";
}
/**
 * Handles a pick from the shared list; the list's tag, set by _datesetfilllistview, chooses which
 * button gets the picked entry.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
String _name = "";
// The name is looked up in the address data for every tag, but only the address cases use it.
if (mostCurrent._addrdata._locate(new String[]{"FCODE"},new Object[]{_value})) { 
_name = BA.ObjectToString(mostCurrent._addrdata._getfield("FNAME"));};
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),"CDSheng","CDShi","CDXian","DDSheng","DDShi","DDXian","Goods","YT")) {
case 0: {
mostCurrent._btncdsheng.setText(BA.ObjectToCharSequence(_name));
// Picking an origin province resets the city and county buttons to their captions and clears the
// city code, so a city from another province cannot become the parent of a county request.
_cdshengcode = BA.ObjectToString(_value);
mostCurrent._btncdshi.setText(BA.ObjectToCharSequence("产地市"));
mostCurrent._btncdxian.setText(BA.ObjectToCharSequence("产地县"));
_cdshicode = "";
 break; }
case 1: {
mostCurrent._btncdshi.setText(BA.ObjectToCharSequence(_name));
_cdshicode = BA.ObjectToString(_value);
mostCurrent._btncdxian.setText(BA.ObjectToCharSequence("产地县"));
 break; }
case 2: {
// County picks store only the name; no code is kept for them.
mostCurrent._btncdxian.setText(BA.ObjectToCharSequence(_name));
 break; }
case 3: {
mostCurrent._btnddsheng.setText(BA.ObjectToCharSequence(_name));
_ddshengcode = BA.ObjectToString(_value);
mostCurrent._btnddshi.setText(BA.ObjectToCharSequence("到达市"));
mostCurrent._btnddxian.setText(BA.ObjectToCharSequence("到达县"));
_ddshicode = "";
 break; }
case 4: {
mostCurrent._btnddshi.setText(BA.ObjectToCharSequence(_name));
_ddshicode = BA.ObjectToString(_value);
mostCurrent._btnddxian.setText(BA.ObjectToCharSequence("到达县"));
 break; }
case 5: {
mostCurrent._btnddxian.setText(BA.ObjectToCharSequence(_name));
 break; }
case 6: {
// The goods pick sets both the name and the unit shown after the quantity.
if (mostCurrent._goodsdata._locate(new String[]{"FCODE"},new Object[]{_value})) { 
mostCurrent._btngoods.setText(BA.ObjectToCharSequence(mostCurrent._goodsdata._getfield("FNAME")));
mostCurrent._lblunit.setText(BA.ObjectToCharSequence(mostCurrent._goodsdata._getfield("FUNIT")));
 };
 break; }
case 7: {
if (mostCurrent._ytdata._locate(new String[]{"FCODE"},new Object[]{_value})) { 
mostCurrent._btnyt.setText(BA.ObjectToCharSequence(mostCurrent._ytdata._getfield("FNAME")));};
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * Goods (animals and products) and uses for the item form.
 */
public static String  _loadlists() throws Exception{
// The relation id is encoded once and sent with both requests.
String _rel = mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8");
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"LoadGoodsListurl",getObject());
// The goods request always asks for FgoodsType=01.
_job._download(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetGoodsList?frelationid="+_rel+"&FgoodsType=01");
// A second job object lets both requests run at once under different job names.
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadYTListurl",getObject());
_job._download(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetYTList?frelationid="+_rel);
return "";
}
/**
 * InputList shows a modal list with nothing preselected (-1). A negative result, as on cancel,
 * leaves the button unchanged; otherwise the chosen text is copied to it.
 */
public static String  _pick(anywheresoftware.b4a.objects.ButtonWrapper _btn,String _title,String[] _items) throws Exception{
int _i = anywheresoftware.b4a.keywords.Common.InputList(anywheresoftware.b4a.keywords.Common.ArrayToList(_items),BA.ObjectToCharSequence(_title),(int) (-1),mostCurrent.activityBA);
if (_i>=0) { 
_btn.setText(BA.ObjectToCharSequence(_items[_i]));};
return "";
}
/**
 * Turns a button's caption into "" and returns any other text unchanged. For example, "到达省" with
 * the caption "到达省" gives "", while a picked province name comes back as it is.
 */
public static String  _placeholder(String _text,String _caption) throws Exception{
if ((_text).equals(_caption)) { 
if (true) return "";};
if (true) return _text;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Writes the form into the record (new or loaded by editCheckRecord) and posts it with its items.
 */
public static String  _savecheckrecord() throws Exception{
// A save still in flight blocks a second post.
if (_isup==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("错误啦","上个登记尚未提交成功！",anywheresoftware.b4a.keywords.Common.False);
if (true) return "";};
// The check type must be picked and the vehicle plate entered before anything is written.
if ((mostCurrent._btntype.getText()).equals("检查类型")) { 
mostCurrent._md._show("错误啦","请选择检查类型",anywheresoftware.b4a.keywords.Common.False);
if (true) return "";};
if ((mostCurrent._edtyzgjph.getText()).equals("")) { 
mostCurrent._md._show("错误啦","请输入车牌号",anywheresoftware.b4a.keywords.Common.False);
if (true) return "";};
// Cleared before posting; only a failure in _jobdone sets it back to true.
_isup = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._checkdata._putfield("FRelationID",(Object)(mostCurrent._init._getrelationid(mostCurrent.activityBA)));
mostCurrent._checkdata._putfield("FDate",(Object)(mostCurrent._btndate.getText()));
// Date text, a space, "HH:mm" and ":00" give a value of the shape "yyyy-MM-dd HH:mm:00", which
// _editcheckrecord later splits again.
mostCurrent._checkdata._putfield("FCheckDate",(Object)(mostCurrent._btndate.getText()+" "+mostCurrent._btntime.getText()+":00"));
// Example: "入境" plus "动物" plus "登记" gives "入境动物登记".
mostCurrent._checkdata._putfield("FCheckType",(Object)(mostCurrent._btntype.getText()+mostCurrent._spnanimaltype.getSelectedItem()+"登记"));
mostCurrent._checkdata._putfield("FSheng",(Object)(_placeholder(mostCurrent._btncdsheng.getText(),"产地省")));
mostCurrent._checkdata._putfield("FShi",(Object)(_placeholder(mostCurrent._btncdshi.getText(),"产地市")));
mostCurrent._checkdata._putfield("FXian",(Object)(_placeholder(mostCurrent._btncdxian.getText(),"产地县")));
mostCurrent._checkdata._putfield("FYZGJPH",(Object)(mostCurrent._edtyzgjph.getText()));
mostCurrent._checkdata._putfield("FCYR",(Object)(mostCurrent._edtcyr.getText()));
// Spinner index 0, 1 or 2 becomes "-1", "1" or "0".
mostCurrent._checkdata._putfield("FISFLAG",(Object)(new String[]{"-1","1","0"}[mostCurrent._spnbs.getSelectedIndex()]));
mostCurrent._checkdata._putfield("FUnitName",(Object)(mostCurrent._edtczdw.getText()));
mostCurrent._checkdata._putfield("FCheckMan",(Object)(mostCurrent._edtzfry.getText()));
mostCurrent._checkdata._putfield("FCLQK",(Object)(_placeholder(mostCurrent._btncl.getText(),"处理情况")));
mostCurrent._checkdata._putfield("FCFQK",(Object)(_placeholder(mostCurrent._btncf.getText(),"处罚情况")));
mostCurrent._checkdata._putfield("FMemo",(Object)(mostCurrent._edtmemo.getText()));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("检查登记提交处理中..."));
mostCurrent._p1._initialize(processBA);
// Both datasets go in one post named SaveBill; the reply comes back to _jobdone.
mostCurrent._p1._postdata(new dj.dralalia.dataset[]{mostCurrent._checkdata,mostCurrent._checkitemdata},getObject(),"SaveBill");
return "";
}
public static String  _showitemcount() throws Exception{
// Shows the item record count, for example "证明内容：3 项".
mostCurrent._lblitems.setText(BA.ObjectToCharSequence("证明内容："+BA.NumberToString(mostCurrent._checkitemdata._recordcount())+" 项"));
return "";
}
/**
 * 0 the record, 1 its item list, 2 the item form; each page shows its own bar.
 */
public static String  _showpage(int _page) throws Exception{
mostCurrent._pnmain.setVisible(_page==0);
mostCurrent._pnbar.setVisible(_page==0);
mostCurrent._pnitems.setVisible(_page==1);
mostCurrent._pnbarzeng.setVisible(_page==1);
mostCurrent._pnitem.setVisible(_page==2);
mostCurrent._pnbarzenglist.setVisible(_page==2);
// A pick list left open is hidden on every page switch.
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(new String[]{"检查站登记","证明内容","证明"}[_page]));
return "";
}
public static String  _yesdel() throws Exception{
// The selected index is read before the table row is removed, and the same index then deletes the
// item record, so table rows and records stay aligned.
int _row = mostCurrent._svtable._selectedrow;
mostCurrent._svtable._deleteselectdrow();
mostCurrent._checkitemdata._moveto(_row);
mostCurrent._checkitemdata._delete();
_showitemcount();
return "";
}
}
