/*
 * Runs an Android screen where a farmer fills in an animal declaration and sends it to a server.
 * The form asks for a station, an animal kind, an owner, a truck, an officer, a use, a quantity, a
 * destination province, city and county, and a list of ear tag numbers. In the upper part,
 * onCreate builds an empty root layout, and WaitForLayout polls until that layout has a size.
 * afterFirstLayout then creates the activity BA and raises globals, activity_create and
 * activity_resume through processBA, which reach the static underscore handlers below. Those
 * handlers share state through static fields and through fields of mostCurrent. Each server
 * request is an httpjob named for its list, and every reply comes back to _jobdone, which switches
 * on the job name to fill one dataset or to finish a save.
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
 * Activity for a farmer's animal declaration form. The state it shares with the BA runtime is
 * static, and at most one live instance is current.
 */
public class addfarmsdeclare extends Activity implements B4AActivity{
	/**
	 * The instance whose handlers receive events. onCreate and onResume set it and onPause clears
	 * it, and every static handler below reaches the views and datasets through it.
	 */
	public static addfarmsdeclare mostCurrent;
	/**
	 * Reset to false by each onCreate and set once WaitForLayout has run the first-layout step, so
	 * that step runs once per create.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create; afterFirstLayout clears it after the first create in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view given to setContentView; WaitForLayout pins its layout params to its first
	 * measured size.
	 */
	BALayout layout;
	/**
	 * Shared by all instances and created by the first onCreate in the process; lifecycle hooks,
	 * events and activity results all go through it.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout builds it, and onResume uses that null to tell that
	 * creation is still waiting for the layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and turned into menu entries by onCreateOptionsMenu; it stays
     * null when no item was added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests FEATURE_NO_TITLE every time.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak, so it does not keep a paused instance from being collected. onPause sets it when the
     * pause is not a user close, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    		
	/**
	 * Builds only the empty root layout and schedules WaitForLayout; the activity BA, the globals
	 * and activity_create wait until that layout has been measured.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process BA and device scale are set up once per process, by the first instance
		// created.
		if (processBA == null) {
			// Built on the application context rather than on this activity because it is kept in
			// a static field for the whole process.
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.addfarmsdeclare");
			// Registers this class's methods with the BA, so that events raised by name, such as
			// activity_create, reach the matching underscore handlers.
			processBA.loadHtSubs(this.getClass());
	        // For example, a density of 2.0 makes DipToCurrent(50) give 100 px in the handlers
	        // below.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A leftover instance paused without finishing is finished here so that only one
			// addfarmsdeclare stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (addfarmsdeclare).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout or ResumeMessage raises activity_resume.
        processBA.setActivityPaused(true);
        // Every lifecycle step is also offered to registered hooks through runHook; here the
        // result is ignored.
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	// requestFeature must be called before setContentView, so it comes first.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Cleared so nothing uses the previous instance's BA until afterFirstLayout sets the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		// A fresh BALayout is created for each instance, and WaitForLayout polls its width.
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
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
		 * Runs on the UI handler: first posted from onCreate, then re-posted by itself.
		 */
		public void run() {
			// A poll that is still queued after the first-layout step has already run does
			// nothing.
			if (afterFirstLayout)
				return;
            // mostCurrent is null after onPause, so a poll that fires while the activity is paused
            // stops here.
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
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation. It builds the activity BA, the ActivityWrapper, the process globals
	 * and the activity globals, then raises activity_create, and only then resumes.
	 * activity_create relies on all of these objects already existing.
	 */
	private void afterFirstLayout() {
        // The poll may fire after a newer instance has replaced this one; only the current
        // instance builds its BA.
        if (this != mostCurrent)
			return;
		// Unlike processBA, this BA is tied to this activity and to its root layout.
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.addfarmsdeclare");
        
        // Held weakly so that the process-wide BA does not keep this activity alive after it is
        // gone.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        // Wraps this activity for the handlers, which call LoadLayout, AddView and Finish on it.
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The SHELL and CREATE events are raised only when BA.isShellModeRuntimeCheck reports that
        // mode; SHELL is raised only on the first create.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.addfarmsdeclare", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals, and both run before activity_create, so
        // the handlers find their objects already built.
        initializeProcessGlobals();		
        // Raises globals, which runs _globals; that replaces every wrapper and dataset on
        // mostCurrent with a new object for this instance.
        initializeGlobals();
        
        BA.LogInfo("** Activity (addfarmsdeclare) Create, isFirst = " + isFirst + " **");
        // activity_create runs _activity_create, which loads the layouts and starts the first
        // server requests.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// After the first create in a process, activity_create always receives false.
		isFirst = false;
		// activity_create can start or finish activities, so this instance may no longer be
		// current by now. In that case the resume step is skipped.
		if (this != mostCurrent)
			return;
        // The resume step here stands in for the ResumeMessage that onResume skipped while
        // activityBA was still null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (addfarmsdeclare) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection because invalidateOptionsMenu exists only from API 11.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items can arrive before the menu is built; they are only kept here until onCreateOptionsMenu
	 * runs.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu from menuItems. It returns false when there are no items, so no menu
	 * is shown, and true after adding them.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is only enabled when a handler for it exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // ActionBar is reached by reflection; any failure is only printed, and the menu is
                // still built.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
		// A hook returning true takes over the menu and the B4A items are not added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android not to display the menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each item is added by title only; its click listener, not an item id, routes the
			// click.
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
        
		return true;
	}	 
 /**
  * The action bar home button arrives with android.R.id.home and raises
  * activity_actionbarhomeclick; every other item goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets a hook adjust the menu before each display. The result is always true, so the menu stays
 * shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to the hooks.
  */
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
 /**
  * Forwards focus changes to activity_windowfocuschanged together with the new focus state.
  */
 @Override
 public void onWindowFocusChanged(boolean hasFocus) {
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
	  * Already lowercased by onCreateOptionsMenu; the suffix _click is appended per click.
	  */
	 private final String eventName;
	 public B4AMenuItemsClickListener(String eventName) {
	  this.eventName = eventName;
	  }
	 
	 @Override
	 public boolean onMenuItemClick(MenuItem item) {
	   // The item title is the event sender, so items that share an event name can be told apart
	   // by their title.
	   processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
	   return true;
	}
}
    /**
     * The class object is passed to httpjob, personaldialogs, the table and jsonpostdata as the
     * module that receives their events, for example the job replies that reach _jobdone.
     */
    public static Class<?> getObject() {
		return addfarmsdeclare.class;
	}
	/**
	 * Null means not yet checked; subExists is asked once, on the first key event, and the answer
	 * is cached.
	 */
	private Boolean onKeySubExist = null;
	/**
	 * The same caching as onKeySubExist, applied to activity_keyup.
	 */
	private Boolean onKeyUpSubExist = null;
	/**
	 * Order: a hook first, then activity_keypress if it exists, then the default handling. Back on
	 * API 18 or later is consumed at once and handled later.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, back is consumed at once and activity_keypress runs from a
			// posted message after onKeyDown has returned.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and back before API 18, run activity_keypress synchronously; only a
				// true result from runDirectly consumes the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		// Reached when no handler exists or the handler declined the key, so Android applies its
		// normal behaviour.
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Works like onKeyDown, but without a delayed path; the event goes to activity_keyup.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// The key code is the only argument, and _activity is the sender.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result counts as handled, the same as true.
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * The hook receives the new intent after it has become the activity's intent.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newer intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Runs activity_pause for the current instance only. It then marks the BA paused, clears
     * mostCurrent and remembers this instance if it is not finishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran, so there is no created activity to
        // pause.
        if (_activity == null)
            return;
		// A stale instance that is no longer current must not raise events or clear a newer
		// mostCurrent.
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is true when the user closed the activity and false when it is only being
        // paused.
        BA.LogInfo("** Activity (addfarmsdeclare) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		    
		if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Marks the BA paused, matching onCreate, until a ResumeMessage or afterFirstLayout
        // resumes it.
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes late layout polls and ResumeMessages for this instance return
        // early.
        mostCurrent = null;
        // Kept only when the pause is not a user close, so a later onCreate can finish this
        // instance if it is still alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        // Reset here after Msgbox.dismiss, as afterFirstLayout and onResume also do.
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * A destroyed instance must not be finished again by a later onCreate, so the weak reference
	 * is dropped.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again and queues the resume event when creation has already
     * finished.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted instead of raised directly, so activity_resume runs after onResume and the
        	// hook have returned, and only if this instance is still current by then.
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
	/**
	 * The globals event runs _globals; the null argument array means the event has no parameters.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	 /**
	  * Raises activity_resume after onResume, but only for an instance that is still current.
	  */
	 private static class ResumeMessage implements Runnable {
		 /**
		  * Weak so that a queued message does not keep a finished activity alive.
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
			 // The BA is unpaused before activity_resume, the same order as at the end of
			 // afterFirstLayout.
			 processBA.setActivityPaused(false);
             BA.LogInfo("** Activity (addfarmsdeclare) Resume **");
             processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
     /**
      * Runs activity_keypress now or from a posted message; back with a false result finishes the
      * activity.
      */
     private class HandleKeyDelayed implements Runnable {
    	 /**
    	  * The key code stored for the posted run; runDirectly receives it as a parameter instead.
    	  */
    	 int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress and returns true for a null or true result. A false result for
		 * back finishes the activity and still counts as handled. A false result for any other key
		 * returns false, so onKeyDown passes the key to the default handling.
		 */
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
			return false;
		}
		
	}
/**
 * Raises one activity_permissionresult per requested permission. For example, two permissions with
 * results {0, -1} raise the pairs (first, true) and (second, false).
 */
@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			// A grant result of 0 is PackageManager.PERMISSION_GRANTED. One event is raised per
			// permission, indexing both arrays with the same i.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0}; 
			// Raised through raiseEventFromDifferentThread with the permission name and its
			// granted flag as arguments.
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
		}
		
	}

	/**
	 * Called from afterFirstLayout on every create, not only the first one.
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
 * Set by farmsdeclare before it starts this screen: False for a new declaration, True to load
 * _editrecid.
 */
public static boolean _isedit = false;
/**
 * Server id of the declaration to load, sent as FBillID by _loadrecord and _loadearno; only used
 * when _isedit is true.
 */
public static String _editrecid = "";
/**
 * Relation id of the chosen station, taken from its FDefaultRelationID; _loadhz and _loadfyy send
 * it to fetch that station's owners and officers.
 */
public static String _czdwrelationid = "";
/**
 * Code of the chosen owner; the save step uses it to find the owner's phone in _hzdata.
 */
public static String _selecthzcode = "";
/**
 * Code of the chosen animal kind; _validatedata requires it for a new declaration.
 */
public static String _selectgoodscode = "";
/**
 * Destination codes form a chain: choosing a province clears the city and county codes, and
 * choosing a city clears the county code.
 */
public static String _selectshengcode = "";
public static String _selectshicode = "";
public static String _selectxiancode = "";
/**
 * FID of the chosen station; the save step locates it again in _czdwdata to copy the station's
 * tree codes.
 */
public static String _selectczdwid = "";
/**
 * Table row chosen in _btndel_click, kept until the user confirms and _yesdel deletes that row and
 * its record.
 */
public static int _row = 0;
/**
 * False while a SaveBill is on its way, so a second tap does not send the bill twice.
 */
public static boolean _isup = false;
/**
 * Table on the ear tag page with a single ear number column and a counting footer.
 */
public dj.dralalia.table _svtable = null;
/**
 * A one-element array of column calculations, passed to _showfooter after each change to the tag
 * list.
 */
public dj.dralalia.table._colcalc[] _cc = null;
/**
 * The lists below hold pick choices filled by _jobdone, except the last two, which are the
 * declaration header and its ear tags that _saveanimaldeclare posts.
 */
public dj.dralalia.dataset _hzdata = null;
public dj.dralalia.dataset _hztruckdata = null;
public dj.dralalia.dataset _czdwdata = null;
public dj.dralalia.dataset _goodsdata = null;
public dj.dralalia.dataset _fyydata = null;
public dj.dralalia.dataset _ytdata = null;
public dj.dralalia.dataset _shengdata = null;
public dj.dralalia.dataset _shidata = null;
public dj.dralalia.dataset _xiandata = null;
public dj.dralalia.dataset _animaldeclaredata = null;
public dj.dralalia.dataset _animaldeclareitemdata = null;
/**
 * Posts the header and ear tag datasets together under the job name SaveBill.
 */
public dj.dralalia.jsonpostdata _p1 = null;
/**
 * Dialog helper used for every prompt on this screen, and for the delete confirmation that leads
 * to _yesdel.
 */
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
/**
 * Scrolling main page of the form; it sits at left 0 while shown and one screen width to the left
 * while the ear page is shown.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _pnback = null;
/**
 * Ear tag page that holds the tag entry fields and _svtable.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnbackear = null;
/**
 * One list overlay shared by all pick buttons; its tag records which field the list is choosing
 * for.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnczzd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfyy = null;
/**
 * The owner's name, and also the query that _loadhzch uses to fetch that owner's trucks.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _edthz = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhz = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edthzch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhzch = null;
/**
 * Declared quantity; _btnadd_click refuses more ear tags than this number, and _movetoear refuses
 * to open the ear page while it is empty.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _edtsl = null;
/**
 * Unit of the chosen animal kind, filled from the goods list and saved as FUnit.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbldw = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnyt = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsheng = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnxian = null;
/**
 * The origin province, city, county and township fields below are filled from the chosen station;
 * _activity_create disables them.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnlsheng = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlshi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlxian = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtly = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtcun = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncun = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtcz = null;
/**
 * The ear tag is typed in four parts: a 7-digit prefix, a 5-digit middle, and the 3-digit start
 * and end of the tail range.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _edtearbn = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtearmn = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtearenb = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtearene = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnadd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnear = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndel = null;

/**
 * References to other modules of the app; this screen calls into _init and _farmsdeclare.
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
 * Builds both pages and the list overlay, sets up the table and datasets, and disables the origin
 * fields. It then starts the list requests and either loads the declaration being edited or starts
 * a new one.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the outer layout with the title label and the bar panel; _lbltitle and _pnbar exist only
// after this call.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("申报信息"));
// The scroll view height is 100%y minus 100 dip. For example, on a 1280 px tall screen with
// density 2 this is 1280 - 200 = 1080 px.
mostCurrent._pnback.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._pnbackear.Initialize(mostCurrent.activityBA,"pnBackEar");
// The main page is placed 50 dip from the top at full width, with the same height as the scroll
// view.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The ear tag page waits one screen width to the right until btnear brings it in.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnbackear.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The inner panel gets the scroll view's width before its layout is loaded, so the loaded views
// are laid out against that width.
mostCurrent._pnback.getPanel().setWidth(mostCurrent._pnback.getWidth());
mostCurrent._pnback.getPanel().LoadLayout("DWSBfarmsmain",mostCurrent.activityBA);
// The inner height ends 10 dip below _edtcz, so scrolling stops just past that field. For example,
// a top of 900 px, a height of 80 px and density 2 give 900 + 80 + 20 = 1000 px.
mostCurrent._pnback.getPanel().setHeight((int) (mostCurrent._edtcz.getTop()+mostCurrent._edtcz.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._pnbackear.LoadLayout("DWSBear",mostCurrent.activityBA);
mostCurrent._pnbar.LoadLayout("barSBmain",mostCurrent.activityBA);
// The list overlay covers the same rectangle as the pages and stays hidden until a pick button
// fills it.
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
mostCurrent._listview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listview1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// Dialogs are bound to this activity, with this module as the target of their callbacks.
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// Sets a process-wide date format through the DateTime keyword.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// One column, with svTable as the event name.
mostCurrent._svtable._initialize(mostCurrent.activityBA,getObject(),"svTable",(int) (1));
// The table sits on the ear page 100 dip from the top, and its height is the activity height minus
// 200 dip.
mostCurrent._svtable._addtoactivity(mostCurrent._pnbackear,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200))));
mostCurrent._svtable._setheader(new String[]{"耳号"});
mostCurrent._svtable._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)});
// The single footer calculation is a COUNT over column 0; its title carries a %f placeholder for
// the computed value.
mostCurrent._cc[(int) (0)].Initialize();
mostCurrent._cc[(int) (0)].CalcTitle = "共申报%f个耳号";
mostCurrent._cc[(int) (0)].CalcType = "COUNT";
mostCurrent._cc[(int) (0)].Col = (int) (0);
mostCurrent._svtable._tablefootertitle.Col = (int) (0);
mostCurrent._svtable._tablefootertitle.Title = "合计";
mostCurrent._svtable._isshowfooter = anywheresoftware.b4a.keywords.Common.True;
// The nine pick-list datasets are named with one empty key name, while the two posted datasets use
// FID as their key.
mostCurrent._hzdata._initialize(processBA,"HZData",new String[]{""});
mostCurrent._hztruckdata._initialize(processBA,"HZTruckData",new String[]{""});
mostCurrent._czdwdata._initialize(processBA,"CZDWData",new String[]{""});
mostCurrent._goodsdata._initialize(processBA,"GoodsData",new String[]{""});
mostCurrent._fyydata._initialize(processBA,"FYYData",new String[]{""});
mostCurrent._ytdata._initialize(processBA,"YTData",new String[]{""});
mostCurrent._shengdata._initialize(processBA,"ShengData",new String[]{""});
mostCurrent._shidata._initialize(processBA,"ShiData",new String[]{""});
mostCurrent._xiandata._initialize(processBA,"XianData",new String[]{""});
mostCurrent._animaldeclaredata._initialize(processBA,"dj_Apply",new String[]{"FID"});
mostCurrent._animaldeclareitemdata._initialize(processBA,"dj_ApplyEarNo",new String[]{"FID"});
// Origin fields come from the chosen station.
mostCurrent._btnlsheng.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnlshi.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnlxian.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtly.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btncun.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Allows the first save.
_isup = anywheresoftware.b4a.keywords.Common.True;
// Starts the requests for the station, goods, use and province lists, and shows the progress
// dialog.
_loadmaininformation();
// An edited declaration is loaded by id; a new one gets its header record with a new FID now.
if (_isedit) { 
_loadrecord();
_loadearno();
 }else {
// A new declaration starts with one header record whose FID is a fresh guid; the ear tags added
// later take this FID when the form is saved.
mostCurrent._animaldeclaredata._append();
mostCurrent._animaldeclaredata._putfield("FID",mostCurrent._init._newguid(mostCurrent.activityBA));
 };
return "";
}
/**
 * For back, closes the innermost layer first: the open list, then the ear page, then the screen
 * itself. It returns false for every other key and after _close, so those reach the default
 * handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._listview1.getVisible()) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (mostCurrent._pnbackear.getLeft()==0) { 
_movetomain();
if (true) return anywheresoftware.b4a.keywords.Common.True;};
_close();
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Pause and resume need no work here; the form contents stay in this instance's fields and in the
 * static fields.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * An ear tag number is the 7-digit prefix, the 5-digit middle and a 3-digit tail; tails from start
 * to end are added inclusively, an empty end adds one tag.
 */
public static String  _btnadd_click() throws Exception{
// Each part is checked only by its length; the end of the tail range may be empty.
if (mostCurrent._edtearbn.getText().length()!=7) { 
mostCurrent._md._show("提示","请输入耳标号前7位数字",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtearmn.getText().length()!=5) { 
mostCurrent._md._show("提示","请输入耳标号中间5位数字",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtearenb.getText().length()!=3) { 
mostCurrent._md._show("提示","请输入耳标号末尾3位数字开始数字",anywheresoftware.b4a.keywords.Common.False);
 }else if((mostCurrent._edtearene.getText()).equals("")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._edtearene.getText().length()!=3) { 
mostCurrent._md._show("提示","请输入耳标号末尾3位数字结束数字",anywheresoftware.b4a.keywords.Common.False);
 }else {
// Parsed as a number, so a start of "007" becomes 7.
int _start = (int)(Double.parseDouble(mostCurrent._edtearenb.getText()));
int _num = _start;
if ((mostCurrent._edtearene.getText()).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
// With an empty end, _num stays equal to _start, and exactly one tag is added.
_num = (int)(Double.parseDouble(mostCurrent._edtearene.getText()));};
// For example, a start of 120 and an end of 115 is refused.
if (_start>_num) { 
mostCurrent._md._show("提示","耳标号末尾3位数字，开始数字不能大于结束数字",anywheresoftware.b4a.keywords.Common.False);
 }else if(_num-_start+1+mostCurrent._animaldeclareitemdata._recordcount()>Double.parseDouble(mostCurrent._edtsl.getText())) { 
mostCurrent._md._show("提示","只能输入"+mostCurrent._edtsl.getText()+"个耳标号",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The tail is padded back to three digits, so i = 7 gives "007", and the full tag is 7 + 5 + 3 =
// 15 characters.
for (int _i = _start; _i <= _num; _i++) {
String _enum = BA.NumberToString(_i);
while (_enum.length()<3) {
_enum = "0"+_enum;
 }
String _earno = mostCurrent._edtearbn.getText()+mostCurrent._edtearmn.getText()+_enum;
// A tag already present is skipped with a prompt, and the rest of the range is still added; the
// count check above included the skipped tags.
if (mostCurrent._animaldeclareitemdata._locate(new String[]{"FEARNO"},new Object[]{(Object)(_earno)})) { 
mostCurrent._md._show("提示","存在重复耳标，已经过滤，请补齐耳标号！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// Table row i and item record i stay the same ear tag, which _yesdel relies on.
mostCurrent._svtable._addrow(new String[]{_earno});
mostCurrent._animaldeclareitemdata._append();
// A blank FID and FRowID mark the tag as added in this session, which is how _saveanimaldeclare
// finds the tags to fill.
mostCurrent._animaldeclareitemdata._putfield("FID","");
mostCurrent._animaldeclareitemdata._putfield("FRowID","");
mostCurrent._animaldeclareitemdata._putfield("FEARNO",(Object)(_earno));
 };
 }
// The footer count is recalculated after each batch of tags.
mostCurrent._svtable._showfooter(mostCurrent._cc);
// Only the tail fields are cleared; the prefix and middle stay for the next range.
mostCurrent._edtearenb.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtearene.setText(BA.ObjectToCharSequence(""));
 };
 };
return "";
}
public static String  _btnback_click() throws Exception{
_movetomain();
return "";
}
/**
 * Each pick button opens the shared list with a dataset, the field to show, the field to return as
 * the value, and a tag that _listview1_itemclick switches on.
 */
public static String  _btncb_click() throws Exception{
_datesetfilllistview(mostCurrent._goodsdata,"FNAME","FCODE","CB");
return "";
}
public static String  _btnczzd_click() throws Exception{
_datesetfilllistview(mostCurrent._czdwdata,"FDEFAULTNAME","FID","CZZD");
return "";
}
public static String  _btndel_click() throws Exception{
// selectedrow is -1 when no row is chosen.
_row = mostCurrent._svtable._selectedrow;
if (_row==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("没有选择要删除的行."),anywheresoftware.b4a.keywords.Common.False);
 }else {
// The deletion waits for this confirmation and then happens in _yesdel.
mostCurrent._md._show2("提示","确定要删除选择行吗?","YesDel");
 };
return "";
}
public static String  _btnear_click() throws Exception{
// Hides any open pick list so it does not cover the ear page.
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_movetoear();
return "";
}
public static String  _btnfyy_click() throws Exception{
// The officer list shows and returns the name itself, so a click writes the value straight onto
// the button.
_datesetfilllistview(mostCurrent._fyydata,"FNAME","FNAME","FYY");
return "";
}
public static String  _btnhz_click() throws Exception{
_datesetfilllistview(mostCurrent._hzdata,"FNAME","FCODE","HZ");
return "";
}
public static String  _btnhzch_click() throws Exception{
// The truck list also shows and returns the plate itself.
_datesetfilllistview(mostCurrent._hztruckdata,"FYZGJPH","FYZGJPH","HZCH");
return "";
}
/**
 * Fetches the four main lists again; the lists that depend on a choice are fetched again only when
 * that choice is made.
 */
public static String  _btnrefresh_click() throws Exception{
_loadmaininformation();
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
public static String  _btnsave_click() throws Exception{
_saveanimaldeclare();
return "";
}
public static String  _btnsheng_click() throws Exception{
_datesetfilllistview(mostCurrent._shengdata,"FNAME","FCODE","Sheng");
return "";
}
public static String  _btnshi_click() throws Exception{
_datesetfilllistview(mostCurrent._shidata,"FNAME","FCODE","Shi");
return "";
}
public static String  _btnxian_click() throws Exception{
_datesetfilllistview(mostCurrent._xiandata,"FNAME","FCODE","Xian");
return "";
}
public static String  _btnyt_click() throws Exception{
_datesetfilllistview(mostCurrent._ytdata,"FNAME","FCODE","YT");
return "";
}
/**
 * Back to the farmer's declaration list, which this screen replaced.
 */
public static String  _close() throws Exception{
// Pending jobs with these two names are cancelled through _init before leaving.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
// The declaration list is started before this activity finishes, so the user lands back on it.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._farmsdeclare.getObject()));
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Fills the shared list from a dataset and tags it with the field being chosen. An empty dataset
 * shows a prompt to refresh or to reselect the previous choice instead of an empty list.
 */
public static String  _datesetfilllistview(dj.dralalia.dataset _data,String _fieldname,String _fieldvalue,String _type) throws Exception{
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag((Object)(_type));
if (_data._recordcount()>0) { 
_data._filllistview(mostCurrent._listview1,_fieldname,_fieldvalue);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
 }else {
mostCurrent._md._show("提示","请点击“刷新”按钮重试或者重选上一个选项。",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Raised through initializeGlobals before each activity_create. It gives this instance new views,
 * datasets and helpers and clears the pick selections. It leaves _isedit, _editrecid and _isup
 * untouched.
 */
public static String  _globals() throws Exception{
mostCurrent._svtable = new dj.dralalia.table();
// The array is sized to hold one calculation, and each element is filled with a new object.
mostCurrent._cc = new dj.dralalia.table._colcalc[(int) (1)];
{
int d0 = mostCurrent._cc.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._cc[i0] = new dj.dralalia.table._colcalc();
}
}
;
mostCurrent._hzdata = new dj.dralalia.dataset();
mostCurrent._hztruckdata = new dj.dralalia.dataset();
mostCurrent._czdwdata = new dj.dralalia.dataset();
mostCurrent._goodsdata = new dj.dralalia.dataset();
mostCurrent._fyydata = new dj.dralalia.dataset();
mostCurrent._ytdata = new dj.dralalia.dataset();
mostCurrent._shengdata = new dj.dralalia.dataset();
mostCurrent._shidata = new dj.dralalia.dataset();
mostCurrent._xiandata = new dj.dralalia.dataset();
mostCurrent._animaldeclaredata = new dj.dralalia.dataset();
mostCurrent._animaldeclareitemdata = new dj.dralalia.dataset();
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
mostCurrent._md = new dj.dralalia.personaldialogs();
_czdwrelationid = "";
_selecthzcode = "";
_selectgoodscode = "";
_selectshengcode = "";
_selectshicode = "";
_selectxiancode = "";
_selectczdwid = "";
_row = (int) (0);
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnback = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnbackear = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._btnczzd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncb = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfyy = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edthz = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnhz = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edthzch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnhzch = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtsl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbldw = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnyt = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsheng = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnxian = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlsheng = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlshi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlxian = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtly = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtcun = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btncun = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtcz = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtearbn = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtearmn = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtearenb = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtearene = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnadd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrefresh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnear = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndel = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Handles every job reply for this screen: one for the save, two for the edit load, and nine that
 * fill pick lists. A failed job shows a network prompt, and SaveBill is allowed again. Any
 * exception records the error, releases the job and closes the screen.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
// Any reply hides the progress dialog, so with several list requests running, the first reply to
// arrive hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
// The case numbers follow the order of the names here; a name not in the list matches no case.
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","loadRecordListurl","loadEarNoListUrl","loadCZDWListurl","LoadHZListUrl","LoadHZTruckListurl","LoadGoodsListurl","LoadFYYListurl","loadYTListurl","loadShengListurl","loadShiListurl","loadXianListurl")) {
case 0: {
// A save is accepted only when the body is the text OK. Any other body is shown as the error
// message, and saving is allowed again.
if ((_job._getstring()).equals("OK")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("申报单已经提交!"),anywheresoftware.b4a.keywords.Common.False);
_close();
 }else {
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 1: {
// The edit load uses _getstring3, as do the ear tag list and the officer list; the other lists use
// _getstring.
mostCurrent._animaldeclaredata._empty();
mostCurrent._animaldeclaredata._loadfromkbmmwjson(_job._getstring3());
// The edit load expects exactly one record; zero or several records show a toast and close the
// screen.
if (mostCurrent._animaldeclaredata._recordcount()==1) { 
mostCurrent._animaldeclaredata._moveto((int) (0));
mostCurrent._btncb.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FGoodsName")));
// The goods and owner codes are restored along with the visible texts, so that validation and
// saving see them.
_selectgoodscode = BA.ObjectToString(mostCurrent._animaldeclaredata._getfield("FGoodsCode"));
mostCurrent._lbldw.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FUnit")));
mostCurrent._edtsl.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FQuantity")));
mostCurrent._edthz.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FCustomerName")));
_selecthzcode = BA.ObjectToString(mostCurrent._animaldeclaredata._getfield("FCustomerCode"));
mostCurrent._edthzch.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FYZGJPH")));
mostCurrent._btnczzd.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FCorpName")));
mostCurrent._btnfyy.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FDoctor")));
mostCurrent._btnyt.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FYT")));
mostCurrent._edtcz.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FStoreMan")));
mostCurrent._btnlsheng.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FSheng")));
mostCurrent._btnlshi.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FShi")));
mostCurrent._btnlxian.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FXian")));
mostCurrent._edtly.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FXiang")));
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FChun")));
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FDSheng")));
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FDShi")));
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FDXian")));
// Edits go back as an update of the loaded row.
mostCurrent._animaldeclaredata._edit();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("未找到需要修改的记录"),anywheresoftware.b4a.keywords.Common.False);
_close();
 };
 break; }
case 2: {
// The dataset and the table are loaded from the same reply, which keeps table row i and record i
// the same ear tag.
mostCurrent._animaldeclareitemdata._empty();
mostCurrent._animaldeclareitemdata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._svtable._clearall();
mostCurrent._svtable._loadtablefromkbmmwjson1(_job._getstring3(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FEARNO"});
mostCurrent._svtable._showfooter(mostCurrent._cc);
 break; }
case 3: {
// Each list case empties its dataset before loading, so a repeated request replaces the list
// rather than adding to it.
mostCurrent._czdwdata._empty();
mostCurrent._czdwdata._loadfromkbmmwjson(_job._getstring());
 break; }
case 4: {
mostCurrent._hzdata._empty();
mostCurrent._hzdata._loadfromkbmmwjson(_job._getstring());
 break; }
case 5: {
mostCurrent._hztruckdata._empty();
mostCurrent._hztruckdata._loadfromkbmmwjson(_job._getstring());
 break; }
case 6: {
mostCurrent._goodsdata._empty();
mostCurrent._goodsdata._loadfromkbmmwjson(_job._getstring());
 break; }
case 7: {
mostCurrent._fyydata._empty();
mostCurrent._fyydata._loadfromkbmmwjson(_job._getstring3());
 break; }
case 8: {
mostCurrent._ytdata._empty();
mostCurrent._ytdata._loadfromkbmmwjson(_job._getstring());
 break; }
case 9: {
mostCurrent._shengdata._empty();
mostCurrent._shengdata._loadfromkbmmwjson(_job._getstring());
 break; }
case 10: {
mostCurrent._shidata._empty();
mostCurrent._shidata._loadfromkbmmwjson(_job._getstring());
 break; }
case 11: {
mostCurrent._xiandata._empty();
mostCurrent._xiandata._loadfromkbmmwjson(_job._getstring());
 break; }
}
;
 }else {
// Only a failed save re-enables saving; failed list loads just show the prompt.
if ((_job._jobname).equals("SaveBill")) { 
_isup = anywheresoftware.b4a.keywords.Common.True;};
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released once its reply has been handled.
_job._release();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
_close();
 };
return "";
}
/**
 * The list tag picks the field being set, and _value is the value field that was passed to
 * _filllistview. The list is hidden afterwards in every case.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),"CZZD","CB","FYY","HZ","HZCH","YT","Sheng","Shi","Xian")) {
case 0: {
// Choosing a station fills the origin fields from the station record, then fetches that station's
// owners and officers.
if (mostCurrent._czdwdata._locate(new String[]{"FID"},new Object[]{_value})) { 
mostCurrent._btnczzd.setText(BA.ObjectToCharSequence(mostCurrent._czdwdata._getfield("FDefaultName")));
_selectczdwid = BA.ObjectToString(mostCurrent._czdwdata._getfield("FID"));
_czdwrelationid = BA.ObjectToString(mostCurrent._czdwdata._getfield("FDefaultRelationID"));
mostCurrent._btnlsheng.setText(BA.ObjectToCharSequence(mostCurrent._czdwdata._getfield("FSheng")));
mostCurrent._btnlshi.setText(BA.ObjectToCharSequence(mostCurrent._czdwdata._getfield("FShi")));
mostCurrent._btnlxian.setText(BA.ObjectToCharSequence(mostCurrent._czdwdata._getfield("FXian")));
mostCurrent._edtly.setText(BA.ObjectToCharSequence(mostCurrent._czdwdata._getfield("FXiang")));
// The station's owners and epidemic-prevention officers are the choices for the next fields.
_loadhz();
_loadfyy();
 };
 break; }
case 1: {
if (mostCurrent._goodsdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btncb.setText(BA.ObjectToCharSequence(mostCurrent._goodsdata._getfield("FName")));
mostCurrent._lbldw.setText(BA.ObjectToCharSequence(mostCurrent._goodsdata._getfield("FUnit")));
_selectgoodscode = BA.ObjectToString(mostCurrent._goodsdata._getfield("FCode"));
 };
 break; }
case 2: {
// The officer value is the name, so no lookup is needed.
mostCurrent._btnfyy.setText(BA.ObjectToCharSequence(_value));
 break; }
case 3: {
if (mostCurrent._hzdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._edthz.setText(BA.ObjectToCharSequence(mostCurrent._hzdata._getfield("FName")));
_selecthzcode = BA.ObjectToString(mostCurrent._hzdata._getfield("FCode"));
 };
// Trucks are fetched by the owner name now in _edthz, even when the lookup above failed.
_loadhzch();
 break; }
case 4: {
mostCurrent._edthzch.setText(BA.ObjectToCharSequence(_value));
 break; }
case 5: {
if (mostCurrent._ytdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnyt.setText(BA.ObjectToCharSequence(mostCurrent._ytdata._getfield("FName")));};
 break; }
case 6: {
if (mostCurrent._shengdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(mostCurrent._shengdata._getfield("FName")));
_selectshengcode = BA.ObjectToString(mostCurrent._shengdata._getfield("FCode"));
 };
// Choosing a province resets the city and county buttons to their placeholders and clears their
// codes, then fetches the cities for the chosen province code.
mostCurrent._btnshi.setText(BA.ObjectToCharSequence("到达市"));
mostCurrent._btnxian.setText(BA.ObjectToCharSequence("到达县"));
_selectshicode = "";
_selectxiancode = "";
_loadaddress("loadShiListurl",_selectshengcode);
 break; }
case 7: {
if (mostCurrent._shidata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(mostCurrent._shidata._getfield("FName")));
_selectshicode = BA.ObjectToString(mostCurrent._shidata._getfield("FCode"));
 };
mostCurrent._btnxian.setText(BA.ObjectToCharSequence("到达县"));
_selectxiancode = "";
// Choosing a city clears the county and fetches the counties for that city.
_loadaddress("loadXianListurl",_selectshicode);
 break; }
case 8: {
if (mostCurrent._xiandata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(mostCurrent._xiandata._getfield("FName")));
_selectxiancode = BA.ObjectToString(mostCurrent._xiandata._getfield("FCode"));
 };
 break; }
default: {
 break; }
}
;
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Fetches the children of a parent tree code; "0" asks for the top-level provinces. The job name
 * decides which dataset _jobdone fills.
 */
public static String  _loadaddress(String _jobname,String _parent) throws Exception{
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,_jobname,getObject());
_job._download(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_parent,"UTF8"));
return "";
}
/**
 * Fetches the ear tags of the declaration being edited; the reply goes to case 2 of _jobdone.
 */
public static String  _loadearno() throws Exception{
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadEarNoListUrl",getObject());
_job._download(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_editrecid+"&FReportClass=TYZC_ApplyEarDetail&FFuncClass=AddFarmsDeclare");
return "";
}
/**
 * The officer list depends on the chosen station's relation id, so it is fetched only after a
 * station is picked.
 */
public static String  _loadfyy() throws Exception{
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"LoadFYYListurl",getObject());
_job._download(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(_czdwrelationid,"UTF8")+"&FReportClass=TYZC_FYYList&FFuncClass=AddFarmsDeclare");
return "";
}
/**
 * The owner list is also tied to the chosen station's relation id.
 */
public static String  _loadhz() throws Exception{
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"LoadHZListUrl",getObject());
_job._download(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetHZList?frelationid="+mostCurrent._init._strutils.EncodeUrl(_czdwrelationid,"UTF8"));
return "";
}
/**
 * The name is taken from _edthz at the moment of the call.
 */
public static String  _loadhzch() throws Exception{
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"LoadHZTruckListurl",getObject());
_job._download(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetHZTruckList?FNAME="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._edthz.getText(),"UTF8"));
return "";
}
/**
 * The pick lists: stations, animals, uses and destination provinces. Their replies can arrive in any
 * order; each fills its own dataset.
 */
public static String  _loadmaininformation() throws Exception{
// The user's relation id is URL-encoded once and reused in the three query strings.
String _rel = mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8");
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadCZDWListurl",getObject());
_job._download(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetCZDWList?frelationid="+_rel);
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"LoadGoodsListurl",getObject());
_job._download(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetGoodsList?frelationid="+_rel+"&FgoodsType=01");
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadYTListurl",getObject());
_job._download(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetYTList?frelationid="+_rel);
_loadaddress("loadShengListurl","0");
// Shown after all four requests have started; the first reply to reach _jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
return "";
}
/**
 * Fetches the declaration header by _editrecid; the reply goes to case 1 of _jobdone.
 */
public static String  _loadrecord() throws Exception{
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadRecordListurl",getObject());
_job._download(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_editrecid+"&FReportClass=TYZC_ApplyBillID&FFuncClass=AddFarmsDeclare");
return "";
}
/**
 * Opens the ear page only when a quantity is set, since the tag count is checked against it. For
 * example, with a 720 px wide screen the main page moves to -720 and the ear page moves to 0.
 */
public static String  _movetoear() throws Exception{
if ((mostCurrent._edtsl.getText()).equals("")) { 
mostCurrent._md._show("错误啦","请您输入申报数量",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("耳标信息"));
mostCurrent._pnback.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnbackear.setLeft((int) (0));
 };
return "";
}
/**
 * Puts both pages back: the main page at 0 and the ear page one screen width to the right.
 */
public static String  _movetomain() throws Exception{
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("申报信息"));
mostCurrent._pnback.setLeft((int) (0));
mostCurrent._pnbackear.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
public static String  _process_globals() throws Exception{
_isedit = false;
_editrecid = "";
return "";
}
/**
 * The header is written into the record appended (new) or loaded (edit) in activity_create; new ear
 * tags get the header FID and a row id. A farmer's declaration starts unaudited (FState 0).
 */
public static String  _saveanimaldeclare() throws Exception{
if (_validatedata()) { 
// Blocks a second save until the reply to this one clears the block; _jobdone re-enables saving on
// an error or a failure.
_isup = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._animaldeclaredata._putfield("FBillCode","900");
mostCurrent._animaldeclaredata._putfield("FState","0");
// Dates come from _init as the current date, in both FDate and FSQDate.
mostCurrent._animaldeclaredata._putfield("FIsBack",(Object)(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._animaldeclaredata._putfield("FDate",mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date"));
mostCurrent._animaldeclaredata._putfield("FSQDate",mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date"));
mostCurrent._animaldeclaredata._putfield("FGoodsCode",(Object)(_selectgoodscode));
mostCurrent._animaldeclaredata._putfield("FGoodsName",(Object)(mostCurrent._btncb.getText()));
mostCurrent._animaldeclaredata._putfield("FUnit",(Object)(mostCurrent._lbldw.getText()));
mostCurrent._animaldeclaredata._putfield("FQuantity",(Object)(mostCurrent._edtsl.getText()));
mostCurrent._animaldeclaredata._putfield("FCustomerCode",(Object)(_selecthzcode));
mostCurrent._animaldeclaredata._putfield("FCustomerName",(Object)(mostCurrent._edthz.getText()));
// The owner's phone is copied only when the chosen owner code is found in the current owner list.
if (mostCurrent._hzdata._locate(new String[]{"FCode"},new Object[]{(Object)(_selecthzcode)})) { 
mostCurrent._animaldeclaredata._putfield("FCustomerPhone",mostCurrent._hzdata._getfield("FPhone"));};
mostCurrent._animaldeclaredata._putfield("FYZGJPH",(Object)(mostCurrent._edthzch.getText()));
mostCurrent._animaldeclaredata._putfield("FDoctor",(Object)(mostCurrent._btnfyy.getText()));
mostCurrent._animaldeclaredata._putfield("FYT",(Object)(mostCurrent._btnyt.getText()));
mostCurrent._animaldeclaredata._putfield("FStoreMan",(Object)(mostCurrent._edtcz.getText()));
// The relation id, station name and tree codes are written only when _selectczdwid matches a
// station row.
if (mostCurrent._czdwdata._locate(new String[]{"FID"},new Object[]{(Object)(_selectczdwid)})) { 
mostCurrent._animaldeclaredata._putfield("FRelationID",(Object)(mostCurrent._init._getrelationid(mostCurrent.activityBA)));
mostCurrent._animaldeclaredata._putfield("FCorpName",(Object)(mostCurrent._btnczzd.getText()));
mostCurrent._animaldeclaredata._putfield("FShengTreeCode",mostCurrent._czdwdata._getfield("FShengTreeCode"));
mostCurrent._animaldeclaredata._putfield("FShiTreeCode",mostCurrent._czdwdata._getfield("FShiTreeCode"));
mostCurrent._animaldeclaredata._putfield("FXianTreeCode",mostCurrent._czdwdata._getfield("FXianTreeCode"));
mostCurrent._animaldeclaredata._putfield("FXiangTreeCode",mostCurrent._czdwdata._getfield("FXiangTreeCode"));
 };
// The origin fields are saved as the texts now shown on the disabled origin views.
mostCurrent._animaldeclaredata._putfield("FSheng",(Object)(mostCurrent._btnlsheng.getText()));
mostCurrent._animaldeclaredata._putfield("FShi",(Object)(mostCurrent._btnlshi.getText()));
mostCurrent._animaldeclaredata._putfield("FXian",(Object)(mostCurrent._btnlxian.getText()));
mostCurrent._animaldeclaredata._putfield("FXiang",(Object)(mostCurrent._edtly.getText()));
mostCurrent._animaldeclaredata._putfield("FChun",(Object)(mostCurrent._edtcun.getText()));
// Each destination name is written only when its code is found in its list; otherwise that field
// keeps the value it already had in the record.
if (mostCurrent._shengdata._locate(new String[]{"FCode"},new Object[]{(Object)(_selectshengcode)})) { 
mostCurrent._animaldeclaredata._putfield("FDSheng",mostCurrent._shengdata._getfield("FName"));};
if (mostCurrent._shidata._locate(new String[]{"FCode"},new Object[]{(Object)(_selectshicode)})) { 
mostCurrent._animaldeclaredata._putfield("FDShi",mostCurrent._shidata._getfield("FName"));
mostCurrent._animaldeclaredata._putfield("FDShiTreeCode",mostCurrent._shidata._getfield("FTreeCode"));
 };
if (mostCurrent._xiandata._locate(new String[]{"FCode"},new Object[]{(Object)(_selectxiancode)})) { 
mostCurrent._animaldeclaredata._putfield("FDXian",mostCurrent._xiandata._getfield("FName"));
mostCurrent._animaldeclaredata._putfield("FDXianTreeCode",mostCurrent._xiandata._getfield("FTreeCode"));
 };
// Walks every ear tag record. For example, with 3 loaded tags and 2 new ones, only the 2 tags with
// a blank FID get the header FID and a fresh FRowID; the loaded tags keep their ids.
int _c = mostCurrent._animaldeclareitemdata._recordcount();
mostCurrent._animaldeclareitemdata._first();
for (int _i = 0; _i <= _c-1; _i++) {
if (mostCurrent._animaldeclareitemdata._getfield("FID").equals((Object)(""))) { 
mostCurrent._animaldeclareitemdata._putfield("FID",mostCurrent._animaldeclaredata._getfield("FID"));
mostCurrent._animaldeclareitemdata._putfield("FRowID",mostCurrent._init._newguid(mostCurrent.activityBA));
 };
mostCurrent._animaldeclareitemdata._nextrecord();
 }
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("申报单提交处理中..."));
mostCurrent._p1._initialize(processBA);
// Both datasets are posted in one request named SaveBill, whose reply is handled by case 0 of
// _jobdone.
mostCurrent._p1._postdata(new dj.dralalia.dataset[]{mostCurrent._animaldeclaredata,mostCurrent._animaldeclareitemdata},getObject(),"SaveBill");
 };
return "";
}
/**
 * Checks the fields in order and shows a message for the first failure only, returning false. It
 * returns true only when every check passes.
 */
public static boolean  _validatedata() throws Exception{
// _isup is false while an earlier save is still waiting for its reply.
if (_isup==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("错误啦","上个申报单尚未提交成功！",anywheresoftware.b4a.keywords.Common.False);
 }else if((mostCurrent._btnczzd.getText()).equals("出证站点")) { 
mostCurrent._md._show("错误啦","请您选择出证单位",anywheresoftware.b4a.keywords.Common.False);
 }else if((_selectgoodscode).equals("") && _isedit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("错误啦","请您选择申报畜别",anywheresoftware.b4a.keywords.Common.False);
 }else if((mostCurrent._edtsl.getText()).equals("")) { 
mostCurrent._md._show("错误啦","请您输入申报数量",anywheresoftware.b4a.keywords.Common.False);
 }else if((mostCurrent._btnsheng.getText()).equals("到达省")) { 
mostCurrent._md._show("错误啦","请您选择到达省",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Deletes the table row chosen in _btndel_click, then the item record at the same index _row,
 * relying on the two staying aligned; the footer count is then refreshed.
 */
public static String  _yesdel() throws Exception{
mostCurrent._svtable._deleteselectdrow();
mostCurrent._animaldeclareitemdata._moveto(_row);
mostCurrent._animaldeclareitemdata._delete();
mostCurrent._svtable._showfooter(mostCurrent._cc);
return "";
}
}
