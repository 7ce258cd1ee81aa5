/*
 * Runs the app's login screen as an Android activity and turns its lifecycle, key, menu and
 * permission callbacks into named events and hooks on processBA, such as activity_create,
 * activity_resume, activity_pause and activity_keypress. onCreate builds a root layout, and
 * WaitForLayout polls until Android has sized it; then afterFirstLayout creates activityBA, runs
 * the once-per-process and per-instance initializers, and raises activity_create followed by
 * activity_resume. The static handlers below run inside those events. _activity_create checks the
 * device IMSI and starts loading server settings, _queryservice applies them and requests the list
 * of posts, and _jobdone handles the post and password replies, caching good replies locally and
 * falling back to the cache when a request fails. Static fields such as processBA, isFirst,
 * previousOne and mostCurrent are shared by every instance, and the handlers reach views and
 * modules through mostCurrent.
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
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * Each instance is one Android activity object. The static fields below are shared by all
 * instances, so an instance created after a rotation or relaunch sees the same processBA, isFirst
 * and previousOne as the one before it.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. A null value means no instance of this
	 * activity is between resume and pause, which is what isAnyActivityVisible and ResumeMessage
	 * test.
	 */
	public static main mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a root layout with non-zero width. It is reset in every
	 * onCreate, so each new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
    /**
     * Stays true until the first activity_create of the process has been raised. It is passed to
     * that event as the first-time flag and cleared in afterFirstLayout, so later creates in the
     * same process get false.
     */
    static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals, so the process globals of every module are set up once per
     * process however many activity instances are created.
     */
    private static boolean processGlobalsRun = false;
    BALayout layout;
	/**
	 * Created by the first onCreate of the process from the application context, so it outlives
	 * single activity instances. Every later lifecycle call routes its events and hooks through
	 * it.
	 */
	public static BA processBA;
    /**
     * Per-instance object bound to this activity and its layout. It is built in afterFirstLayout,
     * so it is null until the first layout completes, and onResume uses that null to detect a
     * create still in progress.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into Android menu entries by onCreateOptionsMenu. It stays
     * null when no item was added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate asks for a window without a title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weakly holds an instance that was paused without finishing. The next onCreate finishes it if
     * it is still alive and is not the new instance, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Published first so that WaitForLayout and afterFirstLayout can tell whether this
        // instance is still the current one when they run.
        mostCurrent = this;
		// The first instance of the process creates processBA, loads the handler subs of this
		// class and records the screen density. Later instances skip that setup and instead finish
		// a stale paused predecessor.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.main");
			processBA.loadHtSubs(this.getClass());
	        // density is the Android display scale factor; for example, 2.0 means one dip covers
	        // two pixels.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// p is null once the weakly held activity has been collected. The p != this check
			// keeps the instance being created from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The activity is marked paused here. It is only unmarked in afterFirstLayout or
        // ResumeMessage, once it has really resumed.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView below, because Android throws if a
		// window feature is requested after content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the shared weak reference to any previous instance's activityBA. afterFirstLayout
        // sets a new reference for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for this instance, so WaitForLayout does not skip its work because of a flag left
		// by an earlier instance's layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here with a 5 ms delay only when startFromActivity returns true.
        // In the other case, wl is still handed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the root layout every 5 ms until Android has measured it. It then fixes the layout
	 * params to the measured size and calls afterFirstLayout, once per onCreate because of the
	 * afterFirstLayout flag.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A repeated run after the flag is set does nothing, so afterFirstLayout cannot run
			// twice for one create.
			if (afterFirstLayout)
				return;
            // mostCurrent is null after onPause. Polling stops if the activity was paused before
            // its first layout.
            if (mostCurrent == null)
                return;
			// Width 0 means no layout pass has finished yet. The runnable re-posts itself and
			// tries again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size, for example 1080 by 1794 pixels, into the layout params,
			// so the root keeps those explicit dimensions from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first layout, and the order of its steps matters.
	 * activityBA must exist before the globals and activity_create run, and the process globals
	 * must be set before the per-instance globals.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over while this one was waiting for its layout; in that
        // case nothing is set up.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.main");
        // Held weakly, so the shared object can reach this activity's BA without keeping the
        // activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets ViewWrapper.lastId before this activity's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first create, then CREATE is raised with the
        // full context and _activity is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The process globals run only on the first call in the process. The globals event then
        // gives this instance fresh view wrappers and resets its per-instance strings in _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // activity_create gets isFirst as its argument. In _activity_create this decides whether
        // the bitmap, run mode and optional DEBUG IMSI dialog are set up.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so any later create in this process, for example after a
		// rotation, passes false.
		isFirst = false;
		// activity_create may leave this instance no longer current, for example after
		// ExitApplication. In that case the resume step is skipped.
		if (this != mostCurrent)
			return;
        // Unmarks the pause set in onCreate just before activity_resume is raised, for this first
        // resume only; later resumes go through ResumeMessage.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is looked up by reflection. A
        // failure is printed and otherwise ignored.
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
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler named
            // activity_actionbarhomeclick exists. Reflection keeps this working where ActionBar or
            // getActionBar are absent; any exception is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation, and the items in menuItems are then
		// not added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when there are no items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
			// The icon is set only for items that carry a drawable; items without one show their
			// title alone.
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);

            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar get setShowAsAction. The call is made by
                    // reflection because the method does not exist before API 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul. For example, an item whose eventName is
			// "Save" raises save_click when tapped.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A press whose item id equals this fixed value raises activity_actionbarhomeclick and is
    // consumed. Any other id goes to the default Android handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Always returns true, so the menu stays shown; the hook can only adjust it.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to their hooks, after the framework call has run.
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
       // The focus event is raised only when a handler named activity_windowfocuschanged exists,
       // so focus changes cost nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item, holding the item's lower-cased event name. A click raises
	 * <name>_click from the UI, with the item title as the sender, and is reported as consumed.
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
     * Returns this class object. Handlers pass it as the owning module to httpjob, multipleservice
     * and _md, and compare against it elsewhere through getObject.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Three-state caches: null until the first key event, then whether the matching handler
	 * exists. This makes subExists run at most once per instance for each key direction.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;

		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key's handler is posted to run after onKeyDown
			// returns, and the key is reported as handled at once. Whatever activity_keypress then
			// decides is applied in HandleKeyDelayed.run.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Any other key runs the handler synchronously. A false result falls through to
				// the default Android handling below.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress and maps its result. Null or true means handled. False for the back
	 * key finishes the activity, and false for any other key leaves it unhandled. For example,
	 * _activity_keypress returns false for back when the post list is hidden, so finish() runs.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The result is cast to Boolean, and null is treated the same as true.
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
        // Same pattern as onKeyDown but without the back-key special case: null or true from
        // activity_keyup consumes the key.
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
		// setIntent makes later getIntent calls return this new intent rather than the one that
		// first launched the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the activity is paused before its first layout, and a non-current
        // instance has already been replaced. Neither case raises activity_pause.
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing reports whether the activity is closing for good rather than being paused,
        // and activity_pause receives it as its userClosed argument.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Marked paused before mostCurrent is cleared, so code checking either one sees the
        // activity as no longer running.
        processBA.setActivityPaused(true);
        // Cleared so that the static handlers and isAnyActivityVisible see no foreground instance
        // of this activity.
        mostCurrent = null;
        // A pause without finishing, for example when the user switches apps, keeps a weak handle
        // to this instance. A later onCreate can then finish it if Android creates a new instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that a destroyed instance is not finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
}
    @Override 
	public void onResume() {
		super.onResume();
        // Restored here because onPause set it to null.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	// The resume event is posted rather than raised inline, so it runs after onResume
        	// returns and only if this instance is still current then.
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly, so a queued message does not keep a replaced activity alive. run
      * does nothing when no instance or a different instance is current.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            // Unmarks the pause set in onPause before activity_resume is raised for this instance.
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA sees the full result first. The hook then gets only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event for this instance, which _globals handles by creating new view
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Raises one activity_permissionresult per permission, with true when its result code is 0,
	 * the Android granted value. For example, two permissions with results {0, -1} raise (p0,
	 * true) and then (p1, false).
	 */
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created in _process_globals and initialized with event name T and 300 in _globals. It is enabled
 * in _activity_create and disabled in _jobdone and _activity_keypress.
 */
public static anywheresoftware.b4a.objects.Timer _t = null;
/**
 * Loaded from the assets once per process in _activity_create, and shown in _imv on every create.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _backbitmap = null;
/**
 * Set to true just before ExitApplication, in _btnclose_click and in the DEBUG cancel path.
 */
public static boolean _isexit = false;
/**
 * The request URLs for posts and passwords are rebuilt on every call, in _loadposition and _login.
 * _loadterminalinfourl is only reset, in _globals.
 */
public static String _loadterminalinfourl = "";
public static String _loadpositionurl = "";
public static String _validatepasswordurl = "";
public anywheresoftware.b4a.objects.EditTextWrapper _lkpposition = null;
/**
 * Three datasets, each bound to one column. They hold the terminal settings loaded in
 * _queryservice, the posts from loadPosition replies and the password check result from
 * validatePassword replies.
 */
public dj.dralalia.dataset _terminalinfo = null;
public dj.dralalia.dataset _positionlist = null;
public dj.dralalia.dataset _passwordlist = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlogin = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtpassword = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Text shown when server settings cannot be loaded; its value is set in _globals.
 */
public static String _netconnectionerrormsg = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnclose = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvwork = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imcompany = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbautologin = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbsavepassword = null;
public static int _inumber = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imv = null;
public anywheresoftware.b4a.objects.PanelWrapper _lvworkback = null;
/**
 * Flipped on each _t_tick, so _imcompany alternates between shown and hidden.
 */
public static boolean _isshowcompany = false;
public anywheresoftware.b4a.objects.PanelWrapper _backpanel = null;
public anywheresoftware.b4a.objects.EditTextWrapper _inputimsi = null;
public anywheresoftware.b4a.objects.EditTextWrapper _inputip = null;
public anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * References to the program's other modules and services. The handlers call into these, for
 * example mostCurrent._init._getimsi(...) for the device IMSI and
 * mostCurrent._mainmenu2.getObject() as a StartActivity target.
 */
public b4a.example.dateutils _dateutils = null;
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
 * Returns true when any listed activity class has a non-null mostCurrent; for this class that
 * means between onResume and onPause. The non-short-circuit | evaluates every check and gives the
 * same result as ||.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (animalcpadetail.mostCurrent != null);
vis = vis | (queryanimaldwb.mostCurrent != null);
vis = vis | (animalquery.mostCurrent != null);
vis = vis | (printcpb_add.mostCurrent != null);
vis = vis | (printcpa_add.mostCurrent != null);
vis = vis | (printcpb.mostCurrent != null);
vis = vis | (printcpa.mostCurrent != null);
vis = vis | (addfarmsdeclare.mostCurrent != null);
vis = vis | (queryanimaldwa.mostCurrent != null);
vis = vis | (printdwb.mostCurrent != null);
vis = vis | (updateapp.mostCurrent != null);
vis = vis | (printdwa.mostCurrent != null);
vis = vis | (printdwa_add.mostCurrent != null);
vis = vis | (printdwb_add.mostCurrent != null);
vis = vis | (animaldeclare2.mostCurrent != null);
vis = vis | (productdeclare.mostCurrent != null);
vis = vis | (queryanimalcpb.mostCurrent != null);
vis = vis | (queryanimalcpa.mostCurrent != null);
vis = vis | (animaldeclarelist_dwb.mostCurrent != null);
vis = vis | (whhquery.mostCurrent != null);
vis = vis | (whhclqktjb.mostCurrent != null);
vis = vis | (querywsanimaldwa.mostCurrent != null);
vis = vis | (querywsanimalcpa.mostCurrent != null);
vis = vis | (selectwhilethis.mostCurrent != null);
vis = vis | (pushmessage.mostCurrent != null);
vis = vis | (addfarmsharmless.mostCurrent != null);
vis = vis | (myharmlessquery.mostCurrent != null);
vis = vis | (myharmless.mostCurrent != null);
vis = vis | (checkrecord.mostCurrent != null);
vis = vis | (farmsdeclare.mostCurrent != null);
vis = vis | (quarantinequery.mostCurrent != null);
vis = vis | (madedharmlessrecord.mostCurrent != null);
vis = vis | (zfba_addnew.mostCurrent != null);
vis = vis | (animaldeclare_print.mostCurrent != null);
vis = vis | (runcameraless5.mostCurrent != null);
vis = vis | (runcameramore5.mostCurrent != null);
vis = vis | (quarantinerecord.mostCurrent != null);
vis = vis | (dwbselecthc.mostCurrent != null);
vis = vis | (checkquery.mostCurrent != null);
vis = vis | (changeimsi.mostCurrent != null);
vis = vis | (yzcheckquery.mostCurrent != null);
vis = vis | (quarantinereport.mostCurrent != null);
vis = vis | (slaughterquarantine.mostCurrent != null);
vis = vis | (checkreport2.mostCurrent != null);
vis = vis | (checkreport4.mostCurrent != null);
vis = vis | (myharmlessquery_local.mostCurrent != null);
vis = vis | (zfba_report.mostCurrent != null);
vis = vis | (showgettoken.mostCurrent != null);
vis = vis | (selectwhilethis2.mostCurrent != null);
vis = vis | (myfarms.mostCurrent != null);
vis = vis | (farmsharmlessrecord.mostCurrent != null);
vis = vis | (informationrecord.mostCurrent != null);
vis = vis | (noticerecord.mostCurrent != null);
vis = vis | (openfile.mostCurrent != null);
vis = vis | (selectwhilethisws.mostCurrent != null);
vis = vis | (consult.mostCurrent != null);
vis = vis | (searchanswer.mostCurrent != null);
vis = vis | (addsupplyproduct.mostCurrent != null);
vis = vis | (addnotice.mostCurrent != null);
vis = vis | (addinformation.mostCurrent != null);
vis = vis | (myrecord.mostCurrent != null);
vis = vis | (clrecord.mostCurrent != null);
vis = vis | (wsanimalcpadetail.mostCurrent != null);
vis = vis | (wsanimaldwadetail.mostCurrent != null);
vis = vis | (supplyproduct.mostCurrent != null);
vis = vis | (animaldeclarelist_dwa.mostCurrent != null);
vis = vis | (animalcpbdetail.mostCurrent != null);
vis = vis | (browseupbillfarmsharmless.mostCurrent != null);
vis = vis | (displayimage.mostCurrent != null);
vis = vis | (supplyproductanswer.mostCurrent != null);
vis = vis | (fwyd_bitmap.mostCurrent != null);
vis = vis | (videoplay.mostCurrent != null);
vis = vis | (videocapture.mostCurrent != null);
vis = vis | (animaldwadetail.mostCurrent != null);
vis = vis | (lastloginrecord.mostCurrent != null);
vis = vis | (myharmless_local.mostCurrent != null);
vis = vis | (slcheckrecord.mostCurrent != null);
vis = vis | (glcheckrecord.mostCurrent != null);
vis = vis | (slcheckquery.mostCurrent != null);
vis = vis | (glcheckquery.mostCurrent != null);
vis = vis | (yzcinforegister.mostCurrent != null);
vis = vis | (yzc_yzqkmonthlist.mostCurrent != null);
vis = vis | (yzc_yzqkmonthreport.mostCurrent != null);
vis = vis | (runcamera3.mostCurrent != null);
vis = vis | (zmcontentreport.mostCurrent != null);
vis = vis | (fwyd_list.mostCurrent != null);
vis = vis | (zlcheckrecord.mostCurrent != null);
vis = vis | (xianselectharmless.mostCurrent != null);
vis = vis | (na_piginfoinput.mostCurrent != null);
vis = vis | (cpdeclarequery.mostCurrent != null);
vis = vis | (dwdeclarequery.mostCurrent != null);
vis = vis | (yzcheckrecord.mostCurrent != null);
vis = vis | (tzcheckrecord.mostCurrent != null);
vis = vis | (jycheckrecord.mostCurrent != null);
vis = vis | (na_piginfobrowse.mostCurrent != null);
vis = vis | (addnoticeup.mostCurrent != null);
vis = vis | (productdeclareprint.mostCurrent != null);
vis = vis | (nonganadd.mostCurrent != null);
vis = vis | (slaughterquarantinequery.mostCurrent != null);
vis = vis | (zmreport.mostCurrent != null);
vis = vis | (selectprice.mostCurrent != null);
vis = vis | (priceselect.mostCurrent != null);
vis = vis | (tzcheckquery.mostCurrent != null);
vis = vis | (zlcheckquery.mostCurrent != null);
vis = vis | (jycheckquery.mostCurrent != null);
vis = vis | (nonganmain.mostCurrent != null);
vis = vis | (nonganmodify.mostCurrent != null);
vis = vis | (nonganshenhe.mostCurrent != null);
vis = vis | (yzc_yzqkmonthlistaudit.mostCurrent != null);
vis = vis | (yzc_yzqkmonthreport_na.mostCurrent != null);
vis = vis | (eggquarantinequery.mostCurrent != null);
vis = vis | (goodsprice_everyday.mostCurrent != null);
vis = vis | (xianselectreturnharmless.mostCurrent != null);
vis = vis | (inputquarantinequery.mostCurrent != null);
vis = vis | (productquarantinequery.mostCurrent != null);
vis = vis | (answerdetail.mostCurrent != null);
vis = vis | (consult_answerdetailitem.mostCurrent != null);
vis = vis | (checkphone_bak.mostCurrent != null);
vis = vis | (seedquarantinequery.mostCurrent != null);
vis = vis | (queryanimalwhere.mostCurrent != null);
vis = vis | (selectdeptlist.mostCurrent != null);
vis = vis | (workback.mostCurrent != null);
vis = vis | (checkup.mostCurrent != null);
vis = vis | (answerback.mostCurrent != null);
vis = vis | (fwyd_video.mostCurrent != null);
vis = vis | (mainmenu2.mostCurrent != null);
vis = vis | (mysource.mostCurrent != null);
vis = vis | (printanimal.mostCurrent != null);
vis = vis | (changepassword.mostCurrent != null);
vis = vis | (animalposition2.mostCurrent != null);
vis = vis | (queryanimalwherelist.mostCurrent != null);
vis = vis | (animaldwbdetail.mostCurrent != null);
vis = vis | (animaldetail.mostCurrent != null);
vis = vis | (deptlist1.mostCurrent != null);
vis = vis | (checkitemquery.mostCurrent != null);
vis = vis | (checkreport.mostCurrent != null);
vis = vis | (seedquarantine.mostCurrent != null);
vis = vis | (eggquarantine.mostCurrent != null);
vis = vis | (inputquarantine.mostCurrent != null);
vis = vis | (productquarantine.mostCurrent != null);
vis = vis | (slaughterharmless.mostCurrent != null);
vis = vis | (approvaldeclare.mostCurrent != null);
vis = vis | (flfgweb.mostCurrent != null);
vis = vis | (checkphone.mostCurrent != null);
vis = vis | (slaughterharmlessquery.mostCurrent != null);
vis = vis | (noticeuprecord.mostCurrent != null);
vis = vis | (deptlist2.mostCurrent != null);
vis = vis | (fwyd_menu.mostCurrent != null);
vis = vis | (fwyd_web.mostCurrent != null);
vis = vis | (fwyd_text.mostCurrent != null);
vis = vis | (fwyd_list2.mostCurrent != null);
vis = vis | (checkreport3.mostCurrent != null);
vis = vis | (pushmessageset.mostCurrent != null);
vis = vis | (tzreport.mostCurrent != null);
vis = vis | (addfile.mostCurrent != null);
return vis;}

/**
 * Handler for activity_create. The first-time block runs once per process, while layout loading
 * and view setup run on every create, for example after a rotation.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
int _result = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _back1 = null;
if (_firsttime) { 
// Loaded once per process into the static bitmap, which later creates reuse.
_backbitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jybz.png");
// Run mode and variant are set before they are read, here and in _queryservice, which picks the
// update URLs by variant and checks for a new version only in RELEASE mode.
mostCurrent._init._setrunmode(mostCurrent.activityBA,"RELEASE");
mostCurrent._init._setdifferentversion(mostCurrent.activityBA,"STANDARD");
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// When the run mode reads DEBUG, the IMSI can be typed in. The dialog starts with the stored
// value, or with a fixed 15-digit value when none is stored.
if ((mostCurrent._init._getrunmode(mostCurrent.activityBA)).equals("DEBUG")) { 
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
 // numeric input
_id.setInputType((int) (2));
if ((mostCurrent._init._getgdimsi(mostCurrent.activityBA)).equals("") == false) { 
_id.setInput(mostCurrent._init._getgdimsi(mostCurrent.activityBA));
 }else {
_id.setInput("310260000000000");
 };
_result = _id.Show("","输入IMSI号","确定","取消","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
// switchObjectToInt gives 0 for POSITIVE, which stores the typed IMSI, and 1 for CANCEL, which
// exits the app. Any other response matches no case and leaves the stored IMSI unchanged.
switch (BA.switchObjectToInt(_result,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL)) {
case 0: {
mostCurrent._init._setgdimsi(mostCurrent.activityBA,_id.getInput());
 break; }
case 1: {
_isexit = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ExitApplication();
 break; }
}
;
 };
 };
// The layout named dl is loaded before the view fields below are configured.
mostCurrent._activity.LoadLayout("dl",mostCurrent.activityBA);
// The IMV image view is created in code rather than taken from the layout, and it shows the bitmap
// loaded from the assets in the first-time block.
mostCurrent._imv.Initialize(mostCurrent.activityBA,"IMV");
mostCurrent._imv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imv.setBitmap((android.graphics.Bitmap)(_backbitmap.getObject()));
// Adds the image as a full-width square centred vertically, with its top at 50% of the height
// minus 50% of the width. On a 1080 by 1920 pixel screen that is 960 - 540 = 420, with width and
// height both 1080.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imv.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imv.BringToFront();
// Login stays disabled until _queryservice or _showposition enables it, once server data or posts
// are present.
mostCurrent._btnlogin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setText(BA.ObjectToCharSequence("版本号："+mostCurrent._init._getsystemversion(mostCurrent.activityBA)));
mostCurrent._label6.setText(BA.ObjectToCharSequence("设备号："+mostCurrent._init._getimsi(mostCurrent.activityBA)));
_back1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_back1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"default.png");
mostCurrent._lkpposition.SetBackgroundImageNew((android.graphics.Bitmap)(_back1.getObject()));
mostCurrent._lkpposition.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edtpassword.SetBackgroundImageNew((android.graphics.Bitmap)(_back1.getObject()));
mostCurrent._lvwork.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lvwork.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Each post row is 50 dip tall, and _showposition sizes the list in 50 dip steps to match.
mostCurrent._lvwork.getSingleLineLayout().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._lvwork.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lvwork.getSingleLineLayout().Label.setTextSize((float) (14));
mostCurrent._lvwork.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lvwork.BringToFront();
// The datasets are bound to processBA with their column names before any HTTP reply can fill them.
mostCurrent._terminalinfo._initialize(processBA,"TerminalInfo",new String[]{"FID"});
mostCurrent._positionlist._initialize(processBA,"PositionList",new String[]{"FNAME"});
mostCurrent._passwordlist._initialize(processBA,"PasswordList",new String[]{"FID"});
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,(Object)(main.getObject()));
// Enabled here; from then on each _t_tick alternates the visibility of _imcompany.
_t.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// An empty or UNKNOWN IMSI stops startup with a message. Nothing is requested from the server, and
// login stays disabled.
if ((mostCurrent._init._getimsi(mostCurrent.activityBA)).equals("") || (mostCurrent._init._getimsi(mostCurrent.activityBA)).equals("UNKNOWN")) { 
mostCurrent._md._show("提示","未检测到手机卡，请检查SIM卡是否插入。",anywheresoftware.b4a.keywords.Common.False);
return "";
 }else if((mostCurrent._init._getrunmode(mostCurrent.activityBA)).equals("RELEASE") && anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("(46011|46003|20404|45404)\\d{10}",mostCurrent._init._getimsi(mostCurrent.activityBA)))) { 
mostCurrent._md._show("提示","未识别到电信卡。若手机中有电信卡，请将电信卡做为主卡，上网的“移动数据”改成电信，重启手机再登录。如果还不能解决，将非电信卡取出，登录“动监e通”，正常运行后将非电信卡安上。",anywheresoftware.b4a.keywords.Common.False);
return "";
 }else {
// A missing auto-login setting defaults to True and is saved before _getposition reads it.
if ((mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"MMAutoLogin")).equals("")) { 
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"MMAutoLogin","True");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 };
// The local tables are created before any request is sent, and then loading of the server settings
// is started.
_createlocaltable();
_loadserverinfo(_firsttime);
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._init._getphonemodel2(mostCurrent.activityBA));
 };
return "";
}
/**
 * Back first closes the post list if it is open and reports the key as handled. Otherwise it runs
 * _btnclose_click, stops _t and returns false, which makes HandleKeyDelayed.runDirectly finish the
 * activity. Any other key returns false, leaving it to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
_handled = anywheresoftware.b4a.keywords.Common.True;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._lvworkback.IsInitialized() && mostCurrent._lvworkback.getVisible()) { 
mostCurrent._lvworkback.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_btnclose_click();
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_handled = anywheresoftware.b4a.keywords.Common.False;
 };
 } else {
_handled = anywheresoftware.b4a.keywords.Common.False;
 };
return _handled;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Cancels the scheduled makelogintime start that _jobdone set up at login, then logs the exit time
 * and exits.
 */
public static String  _btnclose_click() throws Exception{
_isexit = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,(Object)(mostCurrent._makelogintime.getObject()));
anywheresoftware.b4a.keywords.Common.Log("退出系统时间:"+mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","DateTime"));
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * A post must be selected first; otherwise a message is shown instead of opening showgettoken.
 */
public static String  _btngettoken_click() throws Exception{
if ((mostCurrent._lkpposition.getText()).equals("")) { 
mostCurrent._md._show("错误啦","请选择岗位后才可以免密登录！",anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showgettoken.getObject()));
 };
return "";
}
public static String  _btnlogin_click() throws Exception{
_login();
return "";
}
/**
 * Every change is written and saved at once, so the setting survives a restart.
 */
public static String  _cbautologin_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"MMAutoLogin","True");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 }else {
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"MMAutoLogin","False");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 };
return "";
}
/**
 * Turning save-password off also unticks auto-login and writes both settings as False. This path
 * therefore never leaves auto-login on while save-password is off.
 */
public static String  _cbsavepassword_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"MMSavePassword","True");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 }else {
if (mostCurrent._cbautologin.getChecked()) { 
mostCurrent._cbautologin.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"MMAutoLogin","False");
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"MMSavePassword","False");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 }else {
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"MMSavePassword","False");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * Asks sqlhelper to create four local tables. It is called on every create whose IMSI passes the
 * checks, before the server requests start.
 */
public static String  _createlocaltable() throws Exception{
mostCurrent._sqlhelper._create_dj_local(mostCurrent.activityBA);
mostCurrent._sqlhelper._create_my_harmless(mostCurrent.activityBA);
mostCurrent._sqlhelper._create_my_harmlessitem(mostCurrent.activityBA);
mostCurrent._sqlhelper._create_managerdefaultvalue(mostCurrent.activityBA);
return "";
}
/**
 * Fills the list when posts were loaded. Otherwise it shows the dataset's error message followed
 * by a line feed (character 10) and the IMSI. With no records and no error text, nothing is shown.
 */
public static String  _createworknamelist() throws Exception{
if (mostCurrent._positionlist._recordcount()>0) { 
_showposition();
 }else if(mostCurrent._positionlist._errormessage.equals("") == false) { 
mostCurrent._md._show("提示",mostCurrent._positionlist._errormessage+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"手机串号："+mostCurrent._init._getimsi(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * With true, it disables the inputs and login and hides the labels and both checkboxes while a
 * download runs. With false, it re-enables the two inputs and shows label1, label6 and the
 * save-password checkbox; the login button is enabled by _showposition.
 */
public static String  _downloadtitle(boolean _isdownloading) throws Exception{
if (_isdownloading) { 
mostCurrent._lkpposition.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtpassword.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnlogin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cbsavepassword.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cbautologin.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lkpposition.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edtpassword.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cbsavepassword.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Sets the checkboxes from the stored auto-login and save-password settings, then requests the
 * posts. Save-password shows as checked only if a last post name is stored as well.
 */
public static String  _getposition() throws Exception{
if ((mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"MMAutoLogin")).equals("True")) { 
mostCurrent._cbautologin.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._cbautologin.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"MMSavePassword")).equals("True") && (mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"MMLastLoginWorkName")).equals("") == false) { 
mostCurrent._cbsavepassword.setChecked(anywheresoftware.b4a.keywords.Common.True);
_loadposition();
 }else {
mostCurrent._cbsavepassword.setChecked(anywheresoftware.b4a.keywords.Common.False);
_loadposition();
 };
return "";
}
/**
 * Per-instance globals: new wrapper objects replace those of any earlier instance, and the
 * per-instance strings are reset.
 */
public static String  _globals() throws Exception{
mostCurrent._lkpposition = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._terminalinfo = new dj.dralalia.dataset();
mostCurrent._positionlist = new dj.dralalia.dataset();
mostCurrent._passwordlist = new dj.dralalia.dataset();
mostCurrent._loadterminalinfourl = "";
mostCurrent._loadpositionurl = "";
mostCurrent._validatepasswordurl = "";
mostCurrent._btnlogin = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtpassword = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._netconnectionerrormsg = "无法访问网络,请打开WIFI或3G数据开关！";
mostCurrent._btnclose = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lvwork = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imcompany = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._cbautologin = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cbsavepassword = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
// Gives _t its event name T and the value 300; _t itself was created once per process in
// _process_globals.
_t.Initialize(processBA,"T",(long) (300));
_inumber = (int) (0);
mostCurrent._imv = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lvworkback = new anywheresoftware.b4a.objects.PanelWrapper();
_isshowcompany = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._backpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._inputimsi = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._inputip = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Receives finished HTTP jobs by name. loadPosition and validatePassword are handled; any other
 * name, such as MakeRecordToService, only releases the job.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
String _s = "";
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
try {
// switchObjectToInt maps loadPosition to 0 and validatePassword to 1.
switch (BA.switchObjectToInt(_job._jobname,"loadPosition","validatePassword")){
case 0: {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// A successful reply replaces the posts, and it is cached under the request link only when it has
// records. A failed request loads the last cached reply for the same link instead, so posts can
// still appear without a network.
if (_job._success) { 
mostCurrent._positionlist._empty();
mostCurrent._positionlist._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._positionlist._recordcount()>0) { 
mostCurrent._sqlhelper._addlocalrecord(mostCurrent.activityBA,_job._mlink,_job._getstring3());
 };
 }else {
anywheresoftware.b4a.keywords.Common.Log(_job._errormessage);
_s = mostCurrent._sqlhelper._readlocalrecord(mostCurrent.activityBA,_job._mlink);
anywheresoftware.b4a.keywords.Common.Log("读取的s值是"+_s);
mostCurrent._positionlist._empty();
mostCurrent._positionlist._loadfromkbmmwjson(_s);
 };
// The count is checked again because either source may be empty. For example, a failure with no
// cached reply leaves 0 records and shows the no-post message.
if (mostCurrent._positionlist._recordcount()>0) { 
_downloadtitle(anywheresoftware.b4a.keywords.Common.False);
_createworknamelist();
 }else {
mostCurrent._md._show("提示","未取得岗位！",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Same cache-or-fallback pattern for the password check; a non-empty result means the password was
// accepted.
if (_job._success) { 
mostCurrent._passwordlist._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._passwordlist._recordcount()>0) { 
mostCurrent._sqlhelper._addlocalrecord(mostCurrent.activityBA,_job._mlink,_job._getstring3());
 };
 }else {
_s = mostCurrent._sqlhelper._readlocalrecord(mostCurrent.activityBA,_job._mlink);
mostCurrent._passwordlist._loadfromkbmmwjson(_s);
 };
if (mostCurrent._passwordlist._recordcount()>0) { 
anywheresoftware.b4a.keywords.Common.Log("已经验证通过，准备显示主菜单");
// Stores the user's id, code, name and phone from the accepted result, for the screens started
// next.
mostCurrent._init._setuserid(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._passwordlist._getfield("FID")));
mostCurrent._init._setusercode(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._passwordlist._getfield("FCode")));
mostCurrent._init._setusername(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._passwordlist._getfield("FName")));
anywheresoftware.b4a.keywords.Common.Log("取得的电话号:"+BA.ObjectToString(mostCurrent._passwordlist._getfield("FPhone")));
mostCurrent._init._setuserphonenumber(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._passwordlist._getfield("FPhone")));
// the post's region (TGetUserPosition) is the default place of the certificate queries
if (mostCurrent._positionlist._locate(new String[]{"FRELATIONID"},new String[]{mostCurrent._init._getrelationid(mostCurrent.activityBA)})) { mostCurrent._init._setsheng(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._positionlist._getfield("FSHENG"))); mostCurrent._init._setshi(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._positionlist._getfield("FSHI"))); mostCurrent._init._setxian(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._positionlist._getfield("FXIAN"))); mostCurrent._init._setxiang(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._positionlist._getfield("FXIANG"))); };
anywheresoftware.b4a.keywords.Common.Log("写入后的电话号:"+mostCurrent._init._getuserphonenumber(mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.Log("写入后的用户名:"+mostCurrent._init._getusername(mostCurrent.activityBA));
// Schedules makelogintime ten minutes ahead: 10*60*1000 = 600000 ms added to the current time.
// _btnclose_click cancels this on exit.
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(mostCurrent._makelogintime.getObject()),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+(long) (10*60*1000),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Log("主窗口服务开始计时:"+mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","DateTime"));
if (mostCurrent._lkpposition.getText().contains("养殖场负责人")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._mainmenu2.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._mainmenu2.getObject()));
 };
// Before leaving, stops _t, cancels the jobs named loadterminalinfo and checkjob, clears the views
// and finishes, so back does not return to the login screen.
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 }else {
// A result with no records shows the dataset's own error message and leaves the login screen open,
// so the user can try again.
mostCurrent._md._show("出错啦",mostCurrent._passwordlist._errormessage,anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
// The job is released on both the normal path and the exception path.
_job._release();
 } 
       catch (Exception e) {
			// Any exception while handling a reply, for example a missing field, ends the app
			// after a toast, and the job is still released first.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
/**
 * Opens the post list only when posts have been loaded.
 */
public static String  _lkpposition_click() throws Exception{
if (mostCurrent._positionlist._recordcount()!=0) { 
mostCurrent._lvworkback.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lvwork.BringToFront();
 };
return "";
}
public static String  _lkpposition_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
if (mostCurrent._positionlist._recordcount()!=0) { 
mostCurrent._lvworkback.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lvwork.BringToFront();
 };
 };
return "";
}
/**
 * Builds the post query from the URL-encoded IMSI. For example, IMSI 123456789012345 gives
 * ...Q?FIMSI=123456789012345&FReportClass=TGetUserPosition. The reply arrives in _jobdone under
 * loadPosition, which hides the progress dialog shown here.
 */
public static String  _loadposition() throws Exception{
dj.dralalia.httpjob _job = null;
mostCurrent._loadpositionurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?FIMSI="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getimsi(mostCurrent.activityBA),"UTF8")+"&FReportClass=TGetUserPosition";
_job = new dj.dralalia.httpjob();
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._loadpositionurl);
_job._initialize(processBA,"loadPosition",main.getObject());
_job._download(mostCurrent._loadpositionurl);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在获取岗位..."));
return "";
}
/**
 * Hands loading of the service settings to multipleservice, with this class set as its
 * _returnactivity.
 */
public static String  _loadserverinfo(boolean _firsttime) throws Exception{
dj.dralalia.multipleservice _ml = null;
_ml = new dj.dralalia.multipleservice();
_ml._initialize(processBA);
_ml._returnactivity = main.getObject();
_ml._loadserviceinfo();
return "";
}
public static String  _login() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneId _phoneid = null;
dj.dralalia.httpjob _job = null;
// An empty post name stops login with a message, and no request is sent.
if ((mostCurrent._lkpposition.getText()).equals("")) { 
mostCurrent._md._show("错误啦","用户名不能为空！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The last post is always saved. The password is saved only when save-password is checked;
// otherwise an empty string overwrites any saved password.
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"MMLastLoginWorkName",mostCurrent._lkpposition.getText());
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"MMLastLoginPassWord",mostCurrent._cbsavepassword.getChecked() ? mostCurrent._edtpassword.getText() : "");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._init._getrelationid(mostCurrent.activityBA));
_phoneid = new anywheresoftware.b4a.phone.Phone.PhoneId();
// The IMSI and password are URL-encoded, while the device id is inserted as returned.
mostCurrent._validatepasswordurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?FDeviceID="+_phoneid.GetDeviceId()+"&FIMSI="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getimsi(mostCurrent.activityBA),"UTF8")+"&FPassword="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._edtpassword.getText(),"UTF8")+"&FReportClass=TValidateUserPassword";
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"validatePassword",main.getObject());
_job._download(mostCurrent._validatepasswordurl);
 // log the request without the password part
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._validatepasswordurl.substring(0,mostCurrent._validatepasswordurl.indexOf("&FPassword=")));
// The terminal record is sent only when a connection is reported; the password check has already
// started either way.
if (mostCurrent._init._checkconnection(mostCurrent.activityBA)) { 
_makerecordtoservice();
 };
// Shown after the request has started; _jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在登录,请稍候..."));
 };
return "";
}
/**
 * Relies on list rows and dataset records sharing indexes, since _showposition adds one row per
 * record while stepping the cursor. Moving to the chosen record makes the relation id and
 * department name match the selected post.
 */
public static String  _lvwork_itemclick(int _position,Object _value) throws Exception{
mostCurrent._lkpposition.setText(BA.ObjectToCharSequence(_value));
mostCurrent._lvworkback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._positionlist._moveto(_position);
mostCurrent._init._setrelationid(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._positionlist._getfield("FRELATIONID")));
mostCurrent._init._setdeptname(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._positionlist._getfield("FDEPTNAME")));
return "";
}
/**
 * Reports this terminal to the server. _canel is set true on the job, and the reply reaches
 * _jobdone as MakeRecordToService, which only releases it.
 */
public static String  _makerecordtoservice() throws Exception{
String _terminalinfo = "";
String _s = "";
dj.dralalia.httpjob _job = null;
_terminalinfo = mostCurrent._init._getterminalinfo(mostCurrent.activityBA);
// The password is sent as an empty encoded value, and the terminal info is appended as a
// ready-made query string.
_s = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"TerminalValidate?Phone="+mostCurrent._init._getuserphonenumber(mostCurrent.activityBA)+"&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&IMSI="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getimsi(mostCurrent.activityBA),"UTF8")+"&Password="+mostCurrent._init._strutils.EncodeUrl("","UTF8")+"&SystemCode="+mostCurrent._init._getsystemcode(mostCurrent.activityBA)+"&"+_terminalinfo;
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"MakeRecordToService",main.getObject());
_job._canel = anywheresoftware.b4a.keywords.Common.True;
_job._download(_s);
anywheresoftware.b4a.keywords.Common.Log("访问系统平台："+_s);
anywheresoftware.b4a.keywords.Common.Log("写入启动时间:"+mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","DateTime"));
return "";
}

/**
 * The flag is set before the calls. If one of them throws, the wrapping RuntimeException
 * propagates, and the initializers are not retried in this process.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        // Runs dateutils first, then this class, then init and every other module in the
		        // order listed.
		        b4a.example.dateutils._process_globals();
main._process_globals();
init._process_globals();
animalcpadetail._process_globals();
queryanimaldwb._process_globals();
animalquery._process_globals();
printcpb_add._process_globals();
printcpa_add._process_globals();
printcpb._process_globals();
printcpa._process_globals();
addfarmsdeclare._process_globals();
queryanimaldwa._process_globals();
printdwb._process_globals();
updateapp._process_globals();
printdwa._process_globals();
printdwa_add._process_globals();
printdwb_add._process_globals();
animaldeclare2._process_globals();
productdeclare._process_globals();
queryanimalcpb._process_globals();
queryanimalcpa._process_globals();
animaldeclarelist_dwb._process_globals();
whhquery._process_globals();
whhclqktjb._process_globals();
querywsanimaldwa._process_globals();
querywsanimalcpa._process_globals();
httputils2service._process_globals();
selectwhilethis._process_globals();
pushmessage._process_globals();
addfarmsharmless._process_globals();
myharmlessquery._process_globals();
myharmless._process_globals();
checkrecord._process_globals();
farmsdeclare._process_globals();
quarantinequery._process_globals();
madedharmlessrecord._process_globals();
zfba_addnew._process_globals();
animaldeclare_print._process_globals();
checkversionservice._process_globals();
downloadservice._process_globals();
imagedownloader._process_globals();
makelogintime._process_globals();
runcameraless5._process_globals();
runcameramore5._process_globals();
statemanager._process_globals();
quarantinerecord._process_globals();
dwbselecthc._process_globals();
checkquery._process_globals();
changeimsi._process_globals();
yzcheckquery._process_globals();
quarantinereport._process_globals();
slaughterquarantine._process_globals();
checkreport2._process_globals();
checkreport4._process_globals();
myharmlessquery_local._process_globals();
zfba_report._process_globals();
showgettoken._process_globals();
selectwhilethis2._process_globals();
myfarms._process_globals();
farmsharmlessrecord._process_globals();
informationrecord._process_globals();
noticerecord._process_globals();
openfile._process_globals();
selectwhilethisws._process_globals();
consult._process_globals();
searchanswer._process_globals();
readczinformation._process_globals();
addsupplyproduct._process_globals();
addnotice._process_globals();
addinformation._process_globals();
myrecord._process_globals();
clrecord._process_globals();
wsanimalcpadetail._process_globals();
wsanimaldwadetail._process_globals();
supplyproduct._process_globals();
animaldeclarelist_dwa._process_globals();
animalcpbdetail._process_globals();
browseupbillfarmsharmless._process_globals();
displayimage._process_globals();
supplyproductanswer._process_globals();
fwyd_bitmap._process_globals();
videoplay._process_globals();
videocapture._process_globals();
animaldwadetail._process_globals();
lastloginrecord._process_globals();
sqlhelper._process_globals();
myharmless_local._process_globals();
slcheckrecord._process_globals();
glcheckrecord._process_globals();
slcheckquery._process_globals();
glcheckquery._process_globals();
yzcinforegister._process_globals();
yzc_yzqkmonthlist._process_globals();
yzc_yzqkmonthreport._process_globals();
runcamera3._process_globals();
zmcontentreport._process_globals();
fwyd_list._process_globals();
zlcheckrecord._process_globals();
xianselectharmless._process_globals();
na_piginfoinput._process_globals();
cpdeclarequery._process_globals();
dwdeclarequery._process_globals();
yzcheckrecord._process_globals();
tzcheckrecord._process_globals();
jycheckrecord._process_globals();
na_piginfobrowse._process_globals();
addnoticeup._process_globals();
productdeclareprint._process_globals();
nonganadd._process_globals();
slaughterquarantinequery._process_globals();
zmreport._process_globals();
selectprice._process_globals();
priceselect._process_globals();
tzcheckquery._process_globals();
zlcheckquery._process_globals();
jycheckquery._process_globals();
nonganmain._process_globals();
nonganmodify._process_globals();
nonganshenhe._process_globals();
yzc_yzqkmonthlistaudit._process_globals();
yzc_yzqkmonthreport_na._process_globals();
eggquarantinequery._process_globals();
goodsprice_everyday._process_globals();
xianselectreturnharmless._process_globals();
inputquarantinequery._process_globals();
productquarantinequery._process_globals();
answerdetail._process_globals();
consult_answerdetailitem._process_globals();
checkphone_bak._process_globals();
seedquarantinequery._process_globals();
queryanimalwhere._process_globals();
selectdeptlist._process_globals();
workback._process_globals();
checkup._process_globals();
answerback._process_globals();
fwyd_video._process_globals();
mainmenu2._process_globals();
mysource._process_globals();
printanimal._process_globals();
changepassword._process_globals();
animalposition2._process_globals();
queryanimalwherelist._process_globals();
animaldwbdetail._process_globals();
animaldetail._process_globals();
deptlist1._process_globals();
checkitemquery._process_globals();
checkreport._process_globals();
seedquarantine._process_globals();
eggquarantine._process_globals();
inputquarantine._process_globals();
productquarantine._process_globals();
slaughterharmless._process_globals();
approvaldeclare._process_globals();
flfgweb._process_globals();
checkphone._process_globals();
slaughterharmlessquery._process_globals();
noticeuprecord._process_globals();
deptlist2._process_globals();
fwyd_menu._process_globals();
fwyd_web._process_globals();
fwyd_text._process_globals();
fwyd_list2._process_globals();
checkreport3._process_globals();
pushmessageset._process_globals();
tzreport._process_globals();
addfile._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Process-wide statics, run once per process through initializeProcessGlobals and before the
 * globals event. This way _t exists by the time _globals initializes it.
 */
public static String  _process_globals() throws Exception{
_t = new anywheresoftware.b4a.objects.Timer();
_backbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_isexit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Takes the data field of the first row, a JSON text, and loads it into _terminalinfo. With at
 * least one terminal record, it sets the update, query, upload and media addresses and the phone
 * number, enables login, checks for a new version in RELEASE mode and requests the posts.
 */
public static String  _queryservice(dj.dralalia.dataset _queryresult) throws Exception{
String _s = "";
if (_queryresult._recordcount()>=1) { 
_queryresult._moveto((int) (0));
_s = BA.ObjectToString(_queryresult._getfield("data"));
mostCurrent._terminalinfo._empty();
mostCurrent._terminalinfo._loadfromkbmmwjson(_s);
anywheresoftware.b4a.keywords.Common.Log("加载完数据，准备到数据集中。");
if (mostCurrent._terminalinfo._recordcount()>0) { 
mostCurrent._terminalinfo._first();
// The BLACK variant uses fixed URLs from init. Any other variant, including the STANDARD set in
// _activity_create, takes them from the terminal record.
if ((mostCurrent._init._getdifferentversion(mostCurrent.activityBA)).equals("BLACK")) { 
mostCurrent._init._setcheckurl(mostCurrent.activityBA,mostCurrent._init._getblackversioninffileurl(mostCurrent.activityBA));
mostCurrent._init._setdownloadurl(mostCurrent.activityBA,mostCurrent._init._getblackversiondownloadfileurl(mostCurrent.activityBA));
 }else {
mostCurrent._init._setcheckurl(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._terminalinfo._getfield("FUpdateConfigFileAddress")));
mostCurrent._init._setdownloadurl(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._terminalinfo._getfield("FUpdateServiceAddress")));
 };
mostCurrent._init._setqueryserviceaddress(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._terminalinfo._getfield("FQueryServiceAddress")));
mostCurrent._init._setuploadserviceaddress(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._terminalinfo._getfield("FUploadServerAddress")));
mostCurrent._init._setmediaserviceaddress(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._terminalinfo._getfield("FMediaServerAddress")));
mostCurrent._init._setuserphonenumber(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._terminalinfo._getfield("FPhone")));
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._init._getuserphonenumber(mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._terminalinfo._getfield("FMediaServerAddress")));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._terminalinfo._getfield("FUploadServerAddress")));
mostCurrent._btnlogin.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Only RELEASE matches case 0. CheckNewVersion is queued on checkversionservice through
// CallSubDelayed rather than called inline.
switch (BA.switchObjectToInt(mostCurrent._init._getrunmode(mostCurrent.activityBA),"RELEASE")) {
case 0: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._checkversionservice.getObject()),"CheckNewVersion");
 break; }
}
;
// _getposition has to run after the query address is set above, because _loadposition builds its
// URL from that address.
_getposition();
 }else if(mostCurrent._terminalinfo._errormessage.equals("") == false) { 
mostCurrent._md._show("提示",mostCurrent._terminalinfo._errormessage+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._md._show("出错啦",mostCurrent._netconnectionerrormsg,anywheresoftware.b4a.keywords.Common.False);
 };
}else {
mostCurrent._md._show("出错啦",mostCurrent._netconnectionerrormsg+"或与示例科技客服联系",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _showposition() throws Exception{
int _i = 0;
{
final int step1 = 1;
// limit1 is count - 1 and the loop is inclusive, so exactly count rows are added; for example, 3
// posts give passes 0, 1 and 2. Each pass reads the current record, then moves the cursor forward.
final int limit1 = (int) (mostCurrent._positionlist._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
mostCurrent._lvwork.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._positionlist._getfield("FULLPOSITIONNAME")),(Object)(mostCurrent._positionlist._getfield("FULLPOSITIONNAME")));
mostCurrent._positionlist._nextrecord();
 }
};
// With save-password on, the last post and its saved password are restored if the post is still in
// the list. Otherwise, or with save-password off, the first row is preselected. In every case the
// relation id and department name follow the selected record.
if ((mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"MMSavePassword")).equals("True")) { 
if (mostCurrent._positionlist._locate(new String[]{"FULLPOSITIONNAME"},new String[]{mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"MMLastLoginWorkName")})) { 
mostCurrent._lkpposition.setText(BA.ObjectToCharSequence(mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"MMLastLoginWorkName")));
mostCurrent._edtpassword.setText(BA.ObjectToCharSequence(mostCurrent._statemanager._getsetting(mostCurrent.activityBA,"MMLastLoginPassWord")));
mostCurrent._init._setrelationid(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._positionlist._getfield("FRELATIONID")));
mostCurrent._init._setdeptname(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._positionlist._getfield("FDEPTNAME")));
 }else {
mostCurrent._lkpposition.setText(BA.ObjectToCharSequence(mostCurrent._lvwork.GetItem((int) (0))));
mostCurrent._positionlist._moveto((int) (0));
mostCurrent._init._setrelationid(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._positionlist._getfield("FRELATIONID")));
mostCurrent._init._setdeptname(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._positionlist._getfield("FDEPTNAME")));
 };
 }else {
mostCurrent._lkpposition.setText(BA.ObjectToCharSequence(mostCurrent._lvwork.GetItem((int) (0))));
mostCurrent._positionlist._moveto((int) (0));
mostCurrent._init._setrelationid(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._positionlist._getfield("FRELATIONID")));
mostCurrent._init._setdeptname(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._positionlist._getfield("FDEPTNAME")));
 };
// count - 1 < 2 means at most two posts, sized at 50 dip each; for example, 2 posts give 100 dip.
// Three or more posts cap the height at 150 dip, room for three rows. The list itself is 2 dip
// shorter than its backing panel.
if (mostCurrent._positionlist._recordcount()-1<2) { 
mostCurrent._lvworkback.setHeight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))*mostCurrent._positionlist._recordcount()));
mostCurrent._lvwork.setHeight((int) (mostCurrent._lvworkback.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
 }else {
mostCurrent._lvworkback.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
mostCurrent._lvwork.setHeight((int) (mostCurrent._lvworkback.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
 };
mostCurrent._lvwork.BringToFront();
// Login is enabled once the posts are shown.
mostCurrent._btnlogin.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Animates _imcompany to the current flag over 300 ms, then flips the flag, so successive ticks
 * alternate between showing and hiding it.
 */
public static String  _t_tick() throws Exception{
mostCurrent._imcompany.SetVisibleAnimated((int) (300),_isshowcompany);
_isshowcompany = anywheresoftware.b4a.keywords.Common.Not(_isshowcompany);
return "";
}
}
