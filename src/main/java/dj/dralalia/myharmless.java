/*
 * Runs an Android screen where the user fills in one treatment bill, picks its options from lists
 * loaded over HTTP, and posts the bill to a server. onCreate creates the process-wide BA once and
 * installs a BALayout. WaitForLayout then polls every 5 ms until that layout has a width, and
 * afterFirstLayout creates the per-instance BA, runs the globals and raises activity_create and
 * activity_resume. The static form handlers reach the live instance only through mostCurrent.
 * Every HTTP job reports back to _jobdone, which dispatches on the job name. A submit runs through
 * _btnok_click, _checkmyharmlessisuse, _validatedata, _submitmyharmless, one or two SaveBill posts
 * and, for merged bills, _loadzt, and then the screen closes.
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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Acts as both the Android Activity and the B4AActivity host. Lifecycle callbacks forward to
 * processBA hooks and events, while the static underscore methods below run the form logic against
 * mostCurrent.
 */
public class myharmless extends Activity  implements B4AActivity{

	/**
	 * Fixed at false and not read in the code shown here.
	 */
	public static  final boolean fullScreen = false;
    /**
     * Because this is false, onCreate requests FEATURE_NO_TITLE before setContentView.
     */
    public static  final boolean includeTitle = false;
	/**
	 * Weak handle to an instance that paused without finishing. If a later onCreate runs while
	 * processBA already exists, it finishes this instance so that only one screen stays alive.
	 * onDestroy clears the handle.
	 */
	public static WeakReference<Activity> previousOne;
    /**
     * The instance that every static handler works on. onCreate and onResume set it and onPause
     * nulls it. WaitForLayout, afterFirstLayout, onPause and ResumeMessage compare against it so
     * that callbacks from a replaced instance are ignored.
     */
    public static myharmless mostCurrent;
    /**
     * Caches whether activity_keypress exists. It stays null until the first key-down, so
     * subExists is looked up only once per instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same lazy cache as above, for activity_keyup, filled on the first key-up.
     */
    private Boolean onKeyUpSubExist = null;
    /**
     * True until activity_create has been raised once in this process. afterFirstLayout passes it
     * as the first-time flag and then clears it, so later instances get false.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created only when it is still null in onCreate. Every hook, event and job
	 * in this class goes through it, so it outlives individual activity instances.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to this activity and its layout. It stays null until afterFirstLayout,
     * and onResume uses that null to tell a first create from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Lazily created on the first addMenuItem. onCreateOptionsMenu returns false while it is still
     * null.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Static so that WaitForLayout can read it. onCreate resets it to false for each new instance,
	 * and it turns true once the layout has been measured, which stops further polling.
	 */
	static boolean afterFirstLayout;

		@Override
	    public void onCreate(Bundle savedInstanceState) {
	    	
	        // mostCurrent is set right after super.onCreate, so the layout poll and any early
	        // callbacks already see this instance.
	        super.onCreate(savedInstanceState);
	        mostCurrent = this;

        // The first creation in the process builds processBA, loads its subs and records the
        // display density for BALayout scaling. Any later creation only finishes a surviving
        // previous instance other than this one.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.myharmless");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (myharmless).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or ResumeMessage unpauses it.
        // Events raised before the layout is ready therefore see a paused activity.
        processBA.setActivityPaused(true);                                            
        processBA.runHook("oncreate", this, null);
        // Android accepts requestFeature only before content is set, so this has to stay ahead of
        // setContentView.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
       
        // Drops the shared reference to the previous instance's BA. afterFirstLayout installs the
        // new one, and until then nothing can reach a stale activity BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for this instance so that the poll started below does not return at once because a
		// previous instance already set the flag.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler until mostCurrent's layout has a width, then fixes the layout
	 * params to the measured size and triggers afterFirstLayout. It runs that step once per
	 * instance, because the static flag stops any run after it.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null once the instance has paused, so a poll that is still pending
			// just stops.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not laid the view out yet. The poll re-posts itself 5
			// ms later and keeps doing so until a width appears.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel height and width into the layout params, so later size
			// changes are not re-measured as wrap or match values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level objects in a fixed order: the BA, the shared weak reference, the
	 * activity wrapper, then the globals, then activity_create and finally resume. The globals
	 * must exist before activity_create, because its layouts bind into the wrappers that _globals
	 * allocates.
	 */
	private void afterFirstLayout() {
        // An older instance whose poll finished after a newer one became current does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.myharmless");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before the layouts are loaded, so ids start again for this
        // instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Extra shell-mode events run only when the shell runtime check passes. SHELL is raised
        // only on the first create in the process.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.myharmless", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Runs the package's main process globals first and then this module's globals, which
        // calls _globals and allocates fresh wrappers for this instance.
        initializeProcessGlobals();		
        initializeGlobals();
		
        BA.LogInfo("** Activity (myharmless) Create, isFirst = " + isFirst + " **");
        // Runs _activity_create with the first-time flag, and only then clears isFirst so the next
        // instance gets false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, resume is not raised for
		// this one and it stays marked as paused.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (myharmless) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the menu is rebuilt through reflection. A failure is only printed
        // and does not stop the resume.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items in the order they are added. They take effect the next time
	 * onCreateOptionsMenu runs.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu. It enables the action bar home button when a handler for it exists,
	 * lets the hook take over if it returns true, and otherwise adds each collected item with its
	 * icon, bar placement and click listener. Errors from the reflective action bar calls are only
	 * printed.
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
        // A true result from the oncreateoptionsmenu hook replaces the default menu building.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // On API 11 and above, items marked addToBar get setShowAsAction called with 1 through
            // reflection. Failures are printed and the item still gets its listener.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul, so a click raises the handler under its
			// lower-case name followed by _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this one item id is consumed here, and it becomes the activity_actionbarhomeclick
    // event. Every other id goes to the platform default.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}


/**
 * Returns true whatever the hook returns, so the menu is always shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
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
    /**
     * The focus event is raised only when a handler for it exists. It passes the new focus state.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries the lower-cased event name of one menu item. A click raises that name plus _click,
	 * with the item title as sender, and is always reported as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object that this module's jobs, dialogs and wheels are given as their
     * callback target.
     */
    public static Class<?> getObject() {
		return myharmless.class;
	}
    /**
     * Decides whether a key-down is consumed. The onkeydown hook goes first. Then, if
     * activity_keypress exists, Back on API 18 and above is posted to the handler and consumed at
     * once, while other keys run the handler right away and are consumed when it asks for that.
     */
    private Boolean onKeyDownHelper(int keyCode, KeyEvent event) {
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    		return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// With no activity_keypress handler, every key-down falls through to the platform default.
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				// On API 18 and above, Back is handled one handler pass later instead of inside
				// the key callback. The key counts as consumed even though the handler has not run
				// yet.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
    	
    }
	/**
	 * Runs activity_keypress for a stored key code. It is used both posted, through run with kc,
	 * and directly through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for Back
		 * finishes the activity, and a false result for any other key returns false. With
		 * _activity_keypress below, Back always returns true, so Back never reaches finish here.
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
	 public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if (onKeyDownHelper(keyCode, event)) {
			return true;
		}
        return super.onKeyDown(keyCode, event);
    }
	/**
	 * Mirrors the key-down path without the Back special case. A null or true result from
	 * activity_keyup consumes the key, and anything else goes to super.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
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
	 * Stores the new intent so that later getIntent calls see it rather than the one the activity
	 * was started with.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Ignores pauses from an instance that never finished creating, because _activity is still
     * null, and from a replaced instance. For the current one it dismisses message boxes, raises
     * activity_pause with the finishing flag, marks the process paused and clears mostCurrent.
     */
    @Override 
	 public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (myharmless) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so a later onCreate can finish it
        // if it is still alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered instance whichever instance is being destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
        
	}
    /**
     * Makes this instance current again. When activityBA exists, the resume event is posted
     * through ResumeMessage. On a first create it is still null and afterFirstLayout raises resume
     * itself.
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
      * Holds the resuming activity weakly and raises activity_resume only if that activity is
      * still mostCurrent when the message runs. A pause or replacement in between drops the event.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (myharmless) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    	
    }
	/**
	 * Passes the full result to processBA first. The hook then receives only the request code and
	 * result code, not the intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub, which lands in _globals below and allocates this instance's
     * wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, in array order. Each event
        // carries the permission name and true when its grant result is 0.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class through reflection. Any failure,
     * such as that class being absent, is rethrown unchecked and aborts the create.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide bitmap used as the normal background of every text field. It is created in
 * _process_globals and loaded from assets in _activity_create.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtb = null;
/**
 * Process-wide bitmap that the focus handlers swap in while a text field has focus.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtfb = null;
/**
 * The selection strings from here to _selectyzcdacode hold the choices that _submitmyharmless
 * copies into the bill, such as _selectyzccode into FFarmsCODE and _selectcbcode into FGOODSCODE.
 * List clicks, defaults from _jobdone or _fromaddmore set them, and _globals resets them to empty.
 */
public static String _selectyzcname = "";
public static String _selectyzccode = "";
public static String _selectcbname = "";
public static String _selectcbcode = "";
public static String _selectczname = "";
public static String _selectdh = "";
public static String _selectsfzh = "";
public static String _selectfsname = "";
public static String _selectfscode = "";
public static String _selectcunname = "";
public static String _selectyzcdacode = "";
/**
 * Routes the SaveBill completion. When it is empty, the save finishes the flow. When it is
 * non-empty, which happens only after the merged-bill link records are posted, _jobdone calls
 * _loadzt instead.
 */
public static String _who = "";
/**
 * GUID made freshly in each _activity_create. It becomes the FID of the bill row and of every item
 * row copied in _jobdone.
 */
public static String _jlid = "";
/**
 * Gate against a double submit. _activity_create sets it true and _submitmyharmless sets it false,
 * and _validatedata refuses to go on while it is false.
 */
public static boolean _isup = false;
/**
 * Defaults to a fixed text in _globals and is overwritten from FTypeName in _fromaddmore. It is
 * saved as FTypeName.
 */
public static String _hctypename = "";
/**
 * Index into the list of selected application ids that the _checkmyharmlessisuse and _jobdone
 * chain walks through.
 */
public static int _currentselectindex = 0;
/**
 * The wrappers from here to _btnbg are per-instance. _globals allocates them and LoadLayout in
 * _activity_create binds them to views by name, so they are usable only after both have run.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _svmain = null;
public dj.dralalia.dataset _harmlessdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfs = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrq = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnyzc = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtyzl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtdd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndd = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtzhpdjg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtclry1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtclry2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtclrzfzh1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtclrzfzh2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtjgr1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtjgr2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtjgrzfzh1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtjgrzfzh2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtyzcry = null;
/**
 * Wheel pickers set up in _initclswheel, one for the date and one for the time.
 */
public dj.dralalia.clswheel _whldate = null;
public dj.dralalia.clswheel _whltime = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
/**
 * Item rows posted with a merged bill, built from _whhitemdata in the loadWHHItemListurl branch of
 * _jobdone.
 */
public dj.dralalia.dataset _harmlessitemdata = null;
/**
 * Raw item rows parsed from the server before _jobdone copies them, with this bill's FID, into
 * _harmlessitemdata.
 */
public dj.dralalia.dataset _whhitemdata = null;
/**
 * Parsed pick-list data from server jobs. _jobdone initialises each one lazily, and the item-click
 * handlers look rows up in them by code.
 */
public dj.dralalia.dataset _yzcdata = null;
public dj.dralalia.dataset _fsdata = null;
public dj.dralalia.dataset _cbdata = null;
public dj.dralalia.dataset _dddata = null;
/**
 * Posting helper for the bill itself, whose SaveBill completion is handled in _jobdone.
 */
public dj.dralalia.jsonpostdata _p1 = null;
/**
 * Second posting helper, used only for the link rows in _scmoredata after a merged bill has been
 * saved.
 */
public dj.dralalia.jsonpostdata _p2 = null;
/**
 * One row per merged application id, each pairing the saved bill's FID with an FAPPLYID.
 */
public dj.dralalia.dataset _scmoredata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvyzc = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclrq = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsearch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsearch = null;
public anywheresoftware.b4a.objects.PanelWrapper _searchpanel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btnbg = null;
/**
 * Handles to the other modules of the app, reached as mostCurrent fields. Only _init, _sqlhelper,
 * _myharmlessquery and _farmsharmlessrecord are used in this file.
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
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the two field backgrounds from assets into the process-wide bitmaps before any field uses
// them.
_edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
mostCurrent._btnbg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png");
// The main layout has to load first, since it binds _lbltitle and _pnbar, which the next lines
// use.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("增加无害化申请单"));
mostCurrent._pnbar.LoadLayout("BarCLDJzeng",mostCurrent.activityBA);
// The scroll view starts with an inner height of 606 dip and is placed under a 50 dip bar, full
// width and 100%y minus 100 dip tall. On an 800 px screen at density 1, for example, that gives
// 700 px.
mostCurrent._svmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (606)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._svmain.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The inner panel gets the scroll view's width before the form layout loads, so the loaded views
// are placed against that width.
mostCurrent._svmain.getPanel().setWidth(mostCurrent._svmain.getWidth());
mostCurrent._svmain.getPanel().LoadLayout("whhDatalayout",mostCurrent.activityBA);
// Trims the inner height to the bottom of the last field plus 15 dip. A field with top 560 and
// height 40 dip, for example, gives 615 dip of scrollable content.
mostCurrent._svmain.getPanel().setHeight((int) (mostCurrent._edtyzcry.getTop()+mostCurrent._edtyzcry.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
// Keeps the bar above the scroll view added after it.
mostCurrent._pnbar.BringToFront();
// All editable fields start with the normal background. The _focuschanged handlers below switch
// between the two bitmaps.
mostCurrent._edtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtyzl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtdd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtzhpdjg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtclry1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtclry2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtclrzfzh1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtclrzfzh2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtjgr1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtjgr2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtjgrzfzh1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtjgrzfzh2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtyzcry.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
// A hidden search strip, 50 dip tall and directly under the bar, shown only while the farm list is
// open.
mostCurrent._searchpanel.Initialize(mostCurrent.activityBA,"sp");
mostCurrent._searchpanel.LoadLayout("list_search_layout",mostCurrent.activityBA);
mostCurrent._edtsearch.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._btnsearch.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._btnbg.getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._searchpanel.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._searchpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The farm list sits at 100 dip, below both the bar and the search strip, and is 100%y minus 150
// dip tall. It starts hidden.
mostCurrent._lvyzc.Initialize(mostCurrent.activityBA,"lvYZC");
mostCurrent._lvyzc.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lvyzc.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._lvyzc.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lvyzc.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lvyzc.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lvyzc.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
// The shared pick list for the other choices sits at 50 dip, over the search strip position, and
// is 100%y minus 100 dip tall. Its tag records which choice it is showing.
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
mostCurrent._listview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listview1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The dialog helper is given this module as the target, so button callbacks such as Close reach
// this module's subs.
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,myharmless.getObject());
// The date format is process-wide state and also governs DateParse in _validatedata, which sets it
// again before parsing.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_initclswheel();
// Both date buttons start at today. _btnrq keeps today's date as the upper limit that
// _validatedata checks the chosen date against.
mostCurrent._btnrq.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._btnclrq.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
// Both tables are keyed by FID. _submitmyharmless refills the bill table, and the item table is
// filled only in merged mode.
mostCurrent._harmlessdata._initialize(processBA,"MY_Harmless",new String[]{"FID"});
mostCurrent._harmlessitemdata._initialize(processBA,"MY_HarmlessItem",new String[]{"FID"});
_jlid = mostCurrent._init._newguid(mostCurrent.activityBA);
// Allows the first submit of this instance.
_isup = anywheresoftware.b4a.keywords.Common.True;
// While the farm button is enabled, the two pick lists are loaded in advance. Their job branches
// then select the first row as the default choice.
if (mostCurrent._btnyzc.getEnabled()) { 
_loadcb();
_loadfs();
 };
// In merged mode only the items of the first selected application id are loaded.
if (mostCurrent._farmsharmlessrecord._isoneaddmhk) { 
_loadsbditem(BA.ObjectToString(mostCurrent._farmsharmlessrecord._idlist.Get((int) (0))));
 };
// Registers the keyboard height event so that IME1 handlers receive it.
mostCurrent._ime1.Initialize("IME1");
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
// Prefills the supervisor fields from values saved locally by an earlier submit.
_loaddefaultvalue();
return "";
}
/**
 * The Back key first closes whichever list is open, with the farm list also hiding the search
 * strip. With no list open it shows a confirm dialog whose Close callback leaves the screen. Back
 * is always consumed, and other keys return false so the platform handles them.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._listview1.getVisible()) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._lvyzc.getVisible()) { 
mostCurrent._lvyzc.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._searchpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._md._show2("提示","确定将丢失未增加的无害化记录！","Close");
 };
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Nothing to do on pause. The lifecycle code above already handles message boxes and the paused
 * flag.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Same close order as Back, but it checks only the shared pick list before asking for
 * confirmation.
 */
public static String  _btncanel_click() throws Exception{
if (mostCurrent._listview1.getVisible()) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._md._show2("提示","确定将丢失未增加的无害化记录！","Close");
 };
return "";
}
/**
 * Hides the keyboard, empties the list and starts the download. The list fills and shows entries
 * only when _jobdone handles the loadCBListurl result, and it is already visible and empty until
 * then.
 */
public static String  _btncb_click() throws Exception{
anywheresoftware.b4a.phone.Phone _phone = new anywheresoftware.b4a.phone.Phone();
_phone.HideKeyboard(mostCurrent._activity);
mostCurrent._listview1.Clear();
_loadcb();
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
return "";
}
/**
 * Opens the date wheel seeded with the button's current text. The wheel writes the chosen date
 * back to that button.
 */
public static String  _btnclrq_click() throws Exception{
mostCurrent._whldate._show(mostCurrent._btnclrq.getObject(),mostCurrent._btnclrq.getText());
return "";
}
/**
 * Same pattern as _btncb_click, for the address list filled in the loadDDListurl branch.
 */
public static String  _btndd_click() throws Exception{
anywheresoftware.b4a.phone.Phone _phone = new anywheresoftware.b4a.phone.Phone();
_phone.HideKeyboard(mostCurrent._activity);
mostCurrent._listview1.Clear();
_loaddd();
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
return "";
}
/**
 * Same pattern, for the list that the loadFSListurl branch fills.
 */
public static String  _btnfs_click() throws Exception{
anywheresoftware.b4a.phone.Phone _phone = new anywheresoftware.b4a.phone.Phone();
_phone.HideKeyboard(mostCurrent._activity);
mostCurrent._listview1.Clear();
_loadfs();
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
return "";
}
/**
 * Restarts the check at index 0. When the record holds a list of application ids, each one is
 * checked on the server before validation. Otherwise the form is validated and submitted straight
 * away.
 */
public static String  _btnok_click() throws Exception{
_currentselectindex = (int) (0);
if (mostCurrent._farmsharmlessrecord._idlist.IsInitialized()) { 
_checkmyharmlessisuse(_currentselectindex);
 }else {
if (_validatedata()) { 
_submitmyharmless();
 };
 };
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
/**
 * A blank or whitespace-only search text does nothing. Only the YZC tag, set by _btnyzc_click,
 * triggers a filtered reload.
 */
public static String  _btnsearch_click() throws Exception{
if ((mostCurrent._edtsearch.getText().trim()).equals("") == false) { 
switch (BA.switchObjectToInt(mostCurrent._searchpanel.getTag(),(Object)("YZC"))) {
case 0:
mostCurrent._lvyzc.Clear();
_loadyzc_where();
break;
}
;
 };
return "";
}
/**
 * Opens the farm list together with the search strip and tags the strip so that _btnsearch_click
 * knows which list to filter.
 */
public static String  _btnyzc_click() throws Exception{
anywheresoftware.b4a.phone.Phone _phone = new anywheresoftware.b4a.phone.Phone();
_phone.HideKeyboard(mostCurrent._activity);
mostCurrent._lvyzc.Clear();
_loadyzc();
mostCurrent._lvyzc.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lvyzc.BringToFront();
mostCurrent._searchpanel.setTag((Object)("YZC"));
mostCurrent._searchpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._searchpanel.BringToFront();
return "";
}
// Checks the selected applications one by one; once all are unused the bill is validated and submitted.
public static String  _checkmyharmlessisuse(int _pindex) throws Exception{
String _billid = "";
String _u = "";
httpjob _job = null;
// This step repeats through _jobdone. For a list of two ids, index 0 sends a job, a result of 0
// moves to index 1 and sends another, and index 2 then falls to the else branch, which validates
// and submits.
if (_pindex<mostCurrent._farmsharmlessrecord._idlist.getSize()) { 
_billid = BA.ObjectToString(mostCurrent._farmsharmlessrecord._idlist.Get(_pindex));
// The relation id is URL-encoded but the bill id is appended as it is.
_u = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_billid+"&FReportClass=TMYHarmlessIsUse&FFuncClass=FarmsHarmlessRecord";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job = new httpjob();
anywheresoftware.b4a.keywords.Common.Log(_u);
_job._initialize(processBA,"CheckMYHarmlessIsUse",myharmless.getObject());
_job._download(_u);
 }else {
if (_validatedata()) { 
_submitmyharmless();
 };
 };
return "";
}
/**
 * Cancels the named jobs, removes all views and finishes the activity. Pause and destroy then run
 * through the lifecycle code above.
 */
public static String  _close() throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
_phone = new anywheresoftware.b4a.phone.Phone();
_phone.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Every _focuschanged handler follows this pattern: the focused bitmap while the field has focus
 * and the normal one after it loses focus. A new field needs its own handler with the matching
 * name.
 */
public static String  _edtclry1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtclry1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtclry1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtclry2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtclry2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtclry2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtclrzfzh1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtclrzfzh1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtclrzfzh1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtclrzfzh2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtclrzfzh2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtclrzfzh2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtdd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtdd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtdd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtjgr1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtjgr1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtjgr1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtjgr2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtjgr2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtjgr2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtjgrzfzh1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtjgrzfzh1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtjgrzfzh1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtjgrzfzh2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtjgrzfzh2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtjgrzfzh2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtsl_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtyzcry_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtyzcry.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtyzcry.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtyzl_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtyzl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtyzl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtzhpdjg_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtzhpdjg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtzhpdjg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
// Fills the form from merged applications; farm, species and quantity are locked.
public static String  _fromaddmore(dj.dralalia.dataset _pdata) throws Exception{
// This progress dialog stays up until some job completes, since _jobdone hides the dialog before
// doing anything else.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("合成申请单中..."));
// Locks the farm, species and quantity fields. _jobdone and _activity_create then treat the
// disabled farm button as the sign of merged mode.
mostCurrent._btnyzc.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btncb.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtsl.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The farm fields come from the current row of the query module's dataset, not from the dataset
// passed in.
mostCurrent._btnyzc.setText(BA.ObjectToCharSequence(mostCurrent._myharmlessquery._moreyzcdata._getfield("FName")));
_selectyzccode = BA.ObjectToString(mostCurrent._myharmlessquery._moreyzcdata._getfield("FCode"));
_selectyzcname = BA.ObjectToString(mostCurrent._myharmlessquery._moreyzcdata._getfield("FName"));
_selectczname = BA.ObjectToString(mostCurrent._myharmlessquery._moreyzcdata._getfield("FManager"));
_selectdh = BA.ObjectToString(mostCurrent._myharmlessquery._moreyzcdata._getfield("FPhone"));
_selectsfzh = BA.ObjectToString(mostCurrent._myharmlessquery._moreyzcdata._getfield("FIndentity"));
_selectcunname = BA.ObjectToString(mostCurrent._myharmlessquery._moreyzcdata._getfield("FChun"));
_selectyzcdacode = BA.ObjectToString(mostCurrent._myharmlessquery._moreyzcdata._getfield("FFarmsno"));
// Only the first row of the dataset passed in is read, even if it holds more rows.
_pdata._first();
mostCurrent._edtyzl.setText(BA.ObjectToCharSequence(_pdata._getfield("FYQUANTITY")));
mostCurrent._edtdd.setText(BA.ObjectToCharSequence(_pdata._getfield("FADDRESS")));
mostCurrent._edtclry1.setText(BA.ObjectToCharSequence(_pdata._getfield("FXCCLR1")));
mostCurrent._edtclry2.setText(BA.ObjectToCharSequence(_pdata._getfield("FXCCLR2")));
mostCurrent._edtclrzfzh1.setText(BA.ObjectToCharSequence(_pdata._getfield("FZFZH1")));
mostCurrent._edtclrzfzh2.setText(BA.ObjectToCharSequence(_pdata._getfield("FZFZH2")));
mostCurrent._edtyzcry.setText(BA.ObjectToCharSequence(_pdata._getfield("FYZCRY")));
_selectcbname = BA.ObjectToString(_pdata._getfield("FGOODSNAME"));
_selectcbcode = BA.ObjectToString(_pdata._getfield("FGOODSCODE"));
_hctypename = BA.ObjectToString(_pdata._getfield("FTypeName"));
_selectfscode = BA.ObjectToString(_pdata._getfield("FModeCode"));
_selectfsname = BA.ObjectToString(_pdata._getfield("FModeName"));
mostCurrent._btncb.setText(BA.ObjectToCharSequence(_selectcbname));
mostCurrent._btnfs.setText(BA.ObjectToCharSequence(_selectfsname));
mostCurrent._edtsl.setText(BA.ObjectToCharSequence(_pdata._getfield("FQUANTITY")));
String _dodate = BA.ObjectToString(_pdata._getfield("FDoDate"));
// The stored FDoDate is formatted as a date for the button, which _validatedata later compares
// with today's date.
mostCurrent._btnclrq.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_dodate,"Date")));
return "";
}
/**
 * Runs before _activity_create on every create and replaces all per-instance wrappers and
 * selection state, so nothing from a previous instance carries over. The two process-wide bitmaps
 * are left alone.
 */
public static String  _globals() throws Exception{
mostCurrent._svmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._harmlessdata = new dj.dralalia.dataset();
mostCurrent._btncb = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfs = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrq = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnyzc = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtyzl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtsl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtdd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btndd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtzhpdjg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtclry1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtclry2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtclrzfzh1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtclrzfzh2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtjgr1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtjgr2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtjgrzfzh1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtjgrzfzh2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtyzcry = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._whldate = new dj.dralalia.clswheel();
mostCurrent._whltime = new dj.dralalia.clswheel();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._harmlessitemdata = new dj.dralalia.dataset();
mostCurrent._whhitemdata = new dj.dralalia.dataset();
mostCurrent._yzcdata = new dj.dralalia.dataset();
mostCurrent._fsdata = new dj.dralalia.dataset();
mostCurrent._cbdata = new dj.dralalia.dataset();
mostCurrent._dddata = new dj.dralalia.dataset();
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
mostCurrent._p2 = new dj.dralalia.jsonpostdata();
mostCurrent._scmoredata = new dj.dralalia.dataset();
mostCurrent._selectyzcname = "";
mostCurrent._selectyzccode = "";
mostCurrent._selectcbname = "";
mostCurrent._selectcbcode = "";
mostCurrent._selectczname = "";
mostCurrent._selectdh = "";
mostCurrent._selectsfzh = "";
mostCurrent._selectfsname = "";
mostCurrent._selectfscode = "";
mostCurrent._selectcunname = "";
mostCurrent._selectyzcdacode = "";
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lvyzc = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._who = "";
mostCurrent._jlid = "";
// Submitting stays blocked until _activity_create sets this true again.
_isup = false;
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnclrq = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnsearch = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._searchpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnbg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._hctypename = "照片";
_currentselectindex = (int) (0);
return "";
}
/**
 * Sets up the date wheel with the module as callback target and no preset lists, then the time
 * wheel with two columns: 24 hours, 00 to 23, and 60 minutes, 00 to 59, separated by a colon.
 */
public static String  _initclswheel() throws Exception{
int _i = 0;
String _hour = "";
String _min = "";
mostCurrent._whldate._initialize(mostCurrent.activityBA,myharmless.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// Both column lists must be created and initialised before the loops add to them.
final anywheresoftware.b4a.objects.collections.List[] _lsts = new anywheresoftware.b4a.objects.collections.List[(int) (2)];
{
int d0 = _lsts.length;
for (int i0 = 0;i0 < d0;i0++) {
_lsts[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
_lsts[(int) (0)].Initialize();
_lsts[(int) (1)].Initialize();
// hours 00-23
{
final int step3 = (int) (0+1);
final int limit3 = (int) (23);
_i = 0 ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_hour = BA.NumberToString(_i);
// Single digits get a leading zero, so 7 becomes 07 and every entry is two characters wide.
if (_i<10) { 
_hour = "0"+_hour;};
_lsts[(int) (0)].Add((Object)(_hour));
 }
};
// minutes 00-59
{
final int step7 = (int) (0+1);
final int limit7 = (int) (59);
_i = 0 ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_min = BA.NumberToString(_i);
if (_i<10) { 
_min = "0"+_min;};
_lsts[(int) (1)].Add((Object)(_min));
 }
};
// The time wheel receives the two filled lists and a type value of 2, while the date wheel above
// was given 3 and null lists.
mostCurrent._whltime._initialize(mostCurrent.activityBA,myharmless.getObject(),mostCurrent._activity.getObject(),"请选择时间",(int) (2),_lsts,(float) (20),(int) (4),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whltime._setseparationtext(":");
return "";
}
/**
 * Single completion point for every job this module starts. It hides the progress dialog,
 * dispatches on the job name and releases the job. A failed job shows a retry message. Any
 * exception while handling a result shows a toast, cancels the named jobs and closes the screen.
 */
public static String  _jobdone(httpjob _job) throws Exception{
int _i = 0;
double _fmark = 0;
String _fuploaddate = "";
try { anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"CheckMYHarmlessIsUse","SaveBill","loadWHHItemListurl","loadZTListurl","loadYZCListurl","loadCBListurl","loadFSListurl","loadDDListurl")) {
case 0: {
// The response must be a plain number. A non-numeric body throws, and the catch below then closes
// the screen.
_fmark = (double) (Double.parseDouble(_job._getstring()));
// Any value above zero stops the whole chain with a message. Zero moves on to the next id and
// starts the next check.
if (_fmark>0) { 
mostCurrent._md._show("提示","申报单已经被使用,请重新点击合成按钮选择申报单！",anywheresoftware.b4a.keywords.Common.False);
 }else {
_currentselectindex = (int) (_currentselectindex+1);
_checkmyharmlessisuse(_currentselectindex);
 };
 break; }
case 1: {
// Only the exact text OK counts as success. Any other body is shown as the error text.
if (_job._getstring().equals("OK")) { 
if (mostCurrent._btnyzc.getEnabled() == false) { 
// merged bill: link the merged applications to the saved bill
mostCurrent._btnyzc.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btncb.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edtsl.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._scmoredata._initialize(processBA,"MY_FaramsApply",new String[]{"FID"});
{
// One link row per selected id. With an empty id list the loop runs zero times and an empty
// dataset is posted.
final int limit1 = (int) (mostCurrent._farmsharmlessrecord._idlist.getSize()-1);
_i = 0 ;
for (;_i <= limit1 ;_i = _i + 1 ) {
mostCurrent._scmoredata._append();
mostCurrent._scmoredata._putfield("FID",mostCurrent._harmlessdata._getfield("FID"));
mostCurrent._scmoredata._putfield("FAPPLYID",mostCurrent._farmsharmlessrecord._idlist.Get(_i));
 }
};
mostCurrent._p2._initialize(processBA);
// A non-empty value sends the completion of this second SaveBill to _loadzt instead of finishing.
mostCurrent._who = "状态表";
mostCurrent._p2._postdata(new dataset[]{mostCurrent._scmoredata},myharmless.getObject(),"SaveBill");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("登记单提交处理中..."));
break;
 };
// Reached on the second SaveBill completion of a merged bill. The flow goes on to the state
// update, whose completion in case 3 finishes the screen.
if (mostCurrent._who.equals("") == false) { 
_loadzt();
break;
 };
// Plain bills finish here. The merged flag is cleared so the next screen does not start in merged
// mode, then the query screen is opened and this one closed.
mostCurrent._farmsharmlessrecord._isoneaddmhk = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._md._show("成功","登记单已经提交!",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._who = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._myharmlessquery.getObject()));
_close();
 }else {
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 2: {
// Lazily creates the table, then replaces its rows with the downloaded items.
if (mostCurrent._whhitemdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._whhitemdata._initialize(processBA,"WHHItemData",new String[]{"FID"});
 };
anywheresoftware.b4a.keywords.Common.Log(_job._getstring3());
mostCurrent._whhitemdata._empty();
mostCurrent._whhitemdata._loadfromkbmmwjson(_job._getstring3());
// The item rows are rebuilt from scratch on each load, so repeated loads do not pile up
// duplicates.
mostCurrent._harmlessitemdata._empty();
{
final int step29 = (int) (0+1);
final int limit29 = (int) (mostCurrent._whhitemdata._recordcount()-1);
_i = 0 ;
for (;_i <= limit29 ;_i = _i + step29 ) {
mostCurrent._whhitemdata._moveto(_i);
mostCurrent._harmlessitemdata._append();
// Every copied item is re-keyed to this screen's bill id so that it posts with the bill. FPIC is
// left empty while the other media fields are carried over.
mostCurrent._harmlessitemdata._putfield("FID",(Object)(_jlid));
mostCurrent._harmlessitemdata._putfield("FRowID",mostCurrent._whhitemdata._getfield("FRowID"));
mostCurrent._harmlessitemdata._putfield("FPIC","");
mostCurrent._harmlessitemdata._putfield("FPICNAME",mostCurrent._whhitemdata._getfield("FPICNAME"));
mostCurrent._harmlessitemdata._putfield("FPICSCALE",mostCurrent._whhitemdata._getfield("FPICSCALE"));
mostCurrent._harmlessitemdata._putfield("FPICCODE",mostCurrent._whhitemdata._getfield("FPICCODE"));
mostCurrent._harmlessitemdata._putfield("FMPEGPath",mostCurrent._whhitemdata._getfield("FMPEGPath"));
mostCurrent._harmlessitemdata._putfield("FMPEGNAME",mostCurrent._whhitemdata._getfield("FMPEGNAME"));
// A value ending in T00:00:00.000 keeps only the part before that suffix, and any other value is
// stored as it is.
_fuploaddate = BA.ObjectToString(mostCurrent._whhitemdata._getfield("FUploadDate")).replace("T00:00:00.000","");
mostCurrent._harmlessitemdata._putfield("FUploadDate",(Object)(_fuploaddate));
 }
};
 break; }
// Completion of the state update from _loadzt. It finishes a merged submit the same way a plain
// one finishes.
case 3: {
mostCurrent._farmsharmlessrecord._isoneaddmhk = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._md._show("成功","登记单已经提交!",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._who = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._myharmlessquery.getObject()));
_close();
 break; }
case 4: {
// Rows are shown as two lines: the name with the manager and village labels on the second line,
// with FCODE as each row's value for the item click.
if (mostCurrent._yzcdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._yzcdata._initialize(processBA,"YZCData",new String[]{"FCODE","FNAME"});
 };
mostCurrent._yzcdata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._yzcdata._recordcount()>0) { 
mostCurrent._lvyzc.getTwoLinesLayout().Label.setTextSize((float) (16));
mostCurrent._lvyzc.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lvyzc.getTwoLinesLayout().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lvyzc.getTwoLinesLayout().SecondLabel.setTextSize((float) (14));
mostCurrent._yzcdata._filllistview3(mostCurrent._lvyzc,"FNAME","法人：","FManager","  村：","FChun","FCODE");
mostCurrent._lvyzc.setTag((Object)("YZC"));
 };
 break; }
// In merged mode the list is not filled and the first row is not selected, so the species taken
// from the merged data stays in place.
case 5: {
if (mostCurrent._cbdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._cbdata._initialize(processBA,"CBData",new String[]{"FCODE","FNAME"});
 };
mostCurrent._cbdata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._cbdata._recordcount()>0) { 
if (mostCurrent._btnyzc.getEnabled()) { 
mostCurrent._cbdata._filllistview(mostCurrent._listview1,"FNAME","FCODE");
mostCurrent._cbdata._first();
_selectcbname = BA.ObjectToString(mostCurrent._cbdata._getfield("FNAME"));
_selectcbcode = BA.ObjectToString(mostCurrent._cbdata._getfield("FCODE"));
mostCurrent._btncb.setText(BA.ObjectToCharSequence(_selectcbname));
mostCurrent._listview1.setTag((Object)("CB"));
 };
 };
 break; }
// The list is filled in both modes, but the first row becomes the default only when the farm
// button is enabled.
case 6: {
if (mostCurrent._fsdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._fsdata._initialize(processBA,"FSData",new String[]{"FCODE","FNAME"});
 };
mostCurrent._fsdata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._fsdata._recordcount()>0) { 
mostCurrent._fsdata._filllistview(mostCurrent._listview1,"FNAME","FCODE");
mostCurrent._listview1.setTag((Object)("FS"));
mostCurrent._fsdata._first();
if (mostCurrent._btnyzc.getEnabled()) { 
_selectfsname = BA.ObjectToString(mostCurrent._fsdata._getfield("FNAME"));
_selectfscode = BA.ObjectToString(mostCurrent._fsdata._getfield("FCODE"));
mostCurrent._btnfs.setText(BA.ObjectToCharSequence(_selectfsname));
 };
 };
 break; }
// Both key columns are FAddress, and the address text also serves as the value the item click
// looks up.
case 7: {
if (mostCurrent._dddata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._dddata._initialize(processBA,"DDData",new String[]{"FAddress","FAddress"});
 };
mostCurrent._dddata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._dddata._recordcount()>0) { 
mostCurrent._dddata._filllistview(mostCurrent._listview1,"FAddress","FAddress");
mostCurrent._listview1.setTag((Object)("DD"));
 };
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released on success and failure alike, and in the catch below.
_job._release();
 } 
       catch (Exception e54) {
			processBA.setLastException(e54);Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),false);
_job._release();
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Finds the chosen row by the value stored with it and copies its name and code into the button
 * and the selection strings. A value with no matching row leaves the choice unchanged. The list is
 * always hidden afterwards.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),(Object)("CB"),(Object)("FS"),(Object)("DD"))) {
case 0:
if (mostCurrent._cbdata._locate(new String[]{"FCode"},new Object[]{(Object)(_value)})) { 
mostCurrent._btncb.setText(BA.ObjectToCharSequence(mostCurrent._cbdata._getfield("FName")));
_selectcbcode = BA.ObjectToString(mostCurrent._cbdata._getfield("FCode"));
_selectcbname = BA.ObjectToString(mostCurrent._cbdata._getfield("FName"));
 };
 break;
case 1:
if (mostCurrent._fsdata._locate(new String[]{"FCode"},new Object[]{(Object)(_value)})) { 
mostCurrent._btnfs.setText(BA.ObjectToCharSequence(mostCurrent._fsdata._getfield("FName")));
_selectfscode = BA.ObjectToString(mostCurrent._fsdata._getfield("FCode"));
_selectfsname = BA.ObjectToString(mostCurrent._fsdata._getfield("FName"));
 };
 break;
case 2:
if (mostCurrent._dddata._locate(new String[]{"FAddress"},new Object[]{(Object)(_value)})) { 
mostCurrent._edtdd.setText(BA.ObjectToCharSequence(mostCurrent._dddata._getfield("FAddress")));
 };
 break;
}
;
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listview1.SendToBack();
return "";
}
/**
 * Requests the list that lands in the loadCBListurl branch of _jobdone. All loaders here share the
 * same query address and encoded relation id and differ only in report class and job name.
 */
public static String  _loadcb() throws Exception{
String _u = "";
httpjob _job = null;
_u = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&"+"frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYGoodsList&FFuncClass=MYHarmless";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job = new httpjob();
_job._initialize(processBA,"loadCBListurl",myharmless.getObject());
_job._download(_u);
return "";
}
/**
 * Requests the address list, which lands in the loadDDListurl branch.
 */
public static String  _loaddd() throws Exception{
String _u = "";
httpjob _job = null;
_u = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&"+"frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYHarmlessAddress&FFuncClass=MYHarmless";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job = new httpjob();
_job._initialize(processBA,"loadDDListurl",myharmless.getObject());
_job._download(_u);
return "";
}
/**
 * Reads this module's saved defaults from the local database and places the four supervisor values
 * in their fields. Rows with other field names are ignored, and with no rows the loop does not
 * run.
 */
public static String  _loaddefaultvalue() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecQuery2("SELECT FFieldName, FDefaultValue FROM ManagerDefaultValue Where FModuleName=? ",new String[]{"MYHarmless"})));
{
final int step2 = 1;
final int limit2 = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_cur.setPosition(_i);
if (_cur.GetString("FFieldName").equals("FJGR")) { 
mostCurrent._edtjgr1.setText(BA.ObjectToCharSequence(_cur.GetString("FDefaultValue")));
 };
if (_cur.GetString("FFieldName").equals("FJGRZFZH")) { 
mostCurrent._edtjgrzfzh1.setText(BA.ObjectToCharSequence(_cur.GetString("FDefaultValue")));
 };
if (_cur.GetString("FFieldName").equals("FJGR1")) { 
mostCurrent._edtjgr2.setText(BA.ObjectToCharSequence(_cur.GetString("FDefaultValue")));
 };
if (_cur.GetString("FFieldName").equals("FJGR1ZFZH")) { 
mostCurrent._edtjgrzfzh2.setText(BA.ObjectToCharSequence(_cur.GetString("FDefaultValue")));
 };
 }
};
_cur.Close();
return "";
}
/**
 * Requests the list that lands in the loadFSListurl branch of _jobdone.
 */
public static String  _loadfs() throws Exception{
String _u = "";
httpjob _job = null;
_u = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&"+"frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYHarmlessMode&FFuncClass=MYHarmless";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job = new httpjob();
_job._initialize(processBA,"loadFSListurl",myharmless.getObject());
_job._download(_u);
return "";
}
/**
 * Requests the items of one bill id, which end up in _harmlessitemdata through the
 * loadWHHItemListurl branch.
 */
public static String  _loadsbditem(String _fbillid) throws Exception{
String _u = "";
httpjob _job = null;
_u = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?"+"frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_fbillid+"&FReportClass=TMYHarmlessItemQuery&FFuncClass=MYHarmless";
anywheresoftware.b4a.keywords.Common.Log(_u);
_job = new httpjob();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._initialize(processBA,"loadWHHItemListurl",myharmless.getObject());
_job._download(_u);
return "";
}
/**
 * Requests the unfiltered farm list, which lands in the loadYZCListurl branch.
 */
public static String  _loadyzc() throws Exception{
String _u = "";
httpjob _job = null;
_u = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?"+"&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYFarms&FFuncClass=MYHarmless";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job = new httpjob();
anywheresoftware.b4a.keywords.Common.Log(_u);
_job._initialize(processBA,"loadYZCListurl",myharmless.getObject());
_job._download(_u);
return "";
}
/**
 * Same job name as _loadyzc, so the result goes to the same branch. It only adds the trimmed,
 * URL-encoded search text as FFarmsName.
 */
public static String  _loadyzc_where() throws Exception{
String _u = "";
httpjob _job = null;
_u = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?"+"&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYFarms&FFuncClass=MYHarmless"+"&FFarmsName="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._edtsearch.getText().trim(),"UTF8");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job = new httpjob();
anywheresoftware.b4a.keywords.Common.Log(_u);
_job._initialize(processBA,"loadYZCListurl",myharmless.getObject());
_job._download(_u);
return "";
}
/**
 * Sends FState=20 for the bill whose FID was just saved. Its loadZTListurl completion finishes the
 * merged submit.
 */
public static String  _loadzt() throws Exception{
String _u = "";
httpjob _job = null;
_u = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?"+"&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+BA.ObjectToString(mostCurrent._harmlessdata._getfield("FID"))+"&FState=20"+"&FReportClass=TMYHarmlessApplyUpdateState&FFuncClass=MYHarmless";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("登记单提交处理中..."));
_job = new httpjob();
_job._initialize(processBA,"loadZTListurl",myharmless.getObject());
_job._download(_u);
return "";
}
/**
 * The farm button and the stored name both become FShi, FXian and FName joined together. The other
 * farm details are then copied from the same row, and the search strip and list are hidden either
 * way.
 */
public static String  _lvyzc_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._lvyzc.getTag(),(Object)("YZC"))) {
case 0:
if (mostCurrent._yzcdata._locate(new String[]{"FCode"},new Object[]{(Object)(_value)})) { 
mostCurrent._btnyzc.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._yzcdata._getfield("FShi"))+BA.ObjectToString(mostCurrent._yzcdata._getfield("FXian"))+BA.ObjectToString(mostCurrent._yzcdata._getfield("FName"))));
_selectyzccode = BA.ObjectToString(mostCurrent._yzcdata._getfield("FCode"));
_selectyzcname = BA.ObjectToString(mostCurrent._yzcdata._getfield("FShi"))+BA.ObjectToString(mostCurrent._yzcdata._getfield("FXian"))+BA.ObjectToString(mostCurrent._yzcdata._getfield("FName"));
if (mostCurrent._yzcdata._recordcount()!=0) { 
_selectczname = BA.ObjectToString(mostCurrent._yzcdata._getfield("FManager"));
_selectdh = BA.ObjectToString(mostCurrent._yzcdata._getfield("FPhone"));
_selectsfzh = BA.ObjectToString(mostCurrent._yzcdata._getfield("FIndentity"));
_selectcunname = BA.ObjectToString(mostCurrent._yzcdata._getfield("FChun"));
_selectyzcdacode = BA.ObjectToString(mostCurrent._yzcdata._getfield("FFarmsno"));
 };
 };
mostCurrent._searchpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._searchpanel.SendToBack();
mostCurrent._lvyzc.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lvyzc.SendToBack();
break;
}
;
return "";
}
/**
 * Creates the two shared background bitmaps once per process. _activity_create loads their image
 * files.
 */
public static String  _process_globals() throws Exception{
_edtb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Builds and posts the one-row bill. It first counts the saved default rows for each supervisor
 * field so that each one is later inserted or updated, fills the row from the fields and
 * selections, blocks a second submit, stores the supervisor values as future defaults and posts. A
 * merged bill also posts its item rows.
 */
public static String  _submitmyharmless() throws Exception{
int _jgr1 = 0;
int _jgrzfzh1 = 0;
int _jgr2 = 0;
int _jgr2zfzh2 = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Each count decides whether the matching default is inserted when it is 0 or updated otherwise,
// which keeps one row per module and field name.
_cur.setObject((android.database.Cursor)(mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecQuery2("SELECT Count(*) c FROM ManagerDefaultValue Where FModuleName=? and FFieldName=?",new String[]{"MYHarmless","FJGR"})));
_cur.setPosition((int) (0));
_jgr1 = _cur.GetInt("c");
_cur.Close();
_cur.setObject((android.database.Cursor)(mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecQuery2("SELECT Count(*) c FROM ManagerDefaultValue Where FModuleName=? and FFieldName=?",new String[]{"MYHarmless","FJGRZFZH"})));
_cur.setPosition((int) (0));
_jgrzfzh1 = _cur.GetInt("c");
_cur.Close();
_cur.setObject((android.database.Cursor)(mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecQuery2("SELECT Count(*) c FROM ManagerDefaultValue Where FModuleName=? and FFieldName=?",new String[]{"MYHarmless","FJGR1"})));
_cur.setPosition((int) (0));
_jgr2 = _cur.GetInt("c");
_cur.Close();
_cur.setObject((android.database.Cursor)(mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecQuery2("SELECT Count(*) c FROM ManagerDefaultValue Where FModuleName=? and FFieldName=?",new String[]{"MYHarmless","FJGR1ZFZH"})));
_cur.setPosition((int) (0));
_jgr2zfzh2 = _cur.GetInt("c");
_cur.Close();
// Clearing before appending leaves exactly one bill row, even after an earlier failed attempt.
mostCurrent._harmlessdata._empty();
mostCurrent._harmlessdata._append();
mostCurrent._harmlessdata._putfield("FID",(Object)(_jlid));
mostCurrent._harmlessdata._putfield("FSN","");
mostCurrent._harmlessdata._putfield("FCorpCode","");
mostCurrent._harmlessdata._putfield("FCorpName","");
mostCurrent._harmlessdata._putfield("FPerson1",(Object)(mostCurrent._init._getusername(mostCurrent.activityBA)));
mostCurrent._harmlessdata._putfield("FPerson2","");
if (mostCurrent._farmsharmlessrecord._isoneaddmhk) { 
mostCurrent._harmlessdata._putfield("FPerson3","合成");
 }else {
mostCurrent._harmlessdata._putfield("FPerson3","新增");
 };
mostCurrent._harmlessdata._putfield("FAuditCorpCode","");
mostCurrent._harmlessdata._putfield("FAuditCorpName","");
mostCurrent._harmlessdata._putfield("FGOODSCODE",(Object)(_selectcbcode));
mostCurrent._harmlessdata._putfield("FGOODSNAME",(Object)(_selectcbname));
mostCurrent._harmlessdata._putfield("FFarmsNAME",(Object)(_selectyzcname));
mostCurrent._harmlessdata._putfield("FFarmsCODE",(Object)(_selectyzccode));
mostCurrent._harmlessdata._putfield("FFarmsPhone",(Object)(_selectdh));
mostCurrent._harmlessdata._putfield("FFarmsManager",(Object)(_selectczname));
mostCurrent._harmlessdata._putfield("FChun",(Object)(_selectcunname));
mostCurrent._harmlessdata._putfield("FQUANTITY",(Object)(mostCurrent._edtsl.getText()));
// FDATE is always today's date, while FDoDate below takes the date the user chose on _btnclrq.
mostCurrent._harmlessdata._putfield("FDATE",(Object)(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._harmlessdata._putfield("FFarmsIndentity",(Object)(_selectsfzh));
mostCurrent._harmlessdata._putfield("FAddress",(Object)(mostCurrent._edtdd.getText()));
mostCurrent._harmlessdata._putfield("FModeCode",(Object)(_selectfscode));
mostCurrent._harmlessdata._putfield("FModeName",(Object)(_selectfsname));
mostCurrent._harmlessdata._putfield("FRelationID",(Object)(mostCurrent._init._getrelationid(mostCurrent.activityBA)));
mostCurrent._harmlessdata._putfield("FBillCode","307");
mostCurrent._harmlessdata._putfield("FState","0");
mostCurrent._harmlessdata._putfield("FYQUANTITY",(Object)(mostCurrent._edtyzl.getText()));
mostCurrent._harmlessdata._putfield("FMEMO1",(Object)(mostCurrent._edtzhpdjg.getText()));
mostCurrent._harmlessdata._putfield("FBH","");
mostCurrent._harmlessdata._putfield("FJGR",(Object)(mostCurrent._edtjgr1.getText()));
mostCurrent._harmlessdata._putfield("FJGRZFZH",(Object)(mostCurrent._edtjgrzfzh1.getText()));
mostCurrent._harmlessdata._putfield("FJGR1",(Object)(mostCurrent._edtjgr2.getText()));
mostCurrent._harmlessdata._putfield("FJGR1ZFZH",(Object)(mostCurrent._edtjgrzfzh2.getText()));
mostCurrent._harmlessdata._putfield("FXCCLR1",(Object)(mostCurrent._edtclry1.getText()));
mostCurrent._harmlessdata._putfield("FZFZH1",(Object)(mostCurrent._edtclrzfzh1.getText()));
mostCurrent._harmlessdata._putfield("FXCCLR2",(Object)(mostCurrent._edtclry2.getText()));
mostCurrent._harmlessdata._putfield("FZFZH2",(Object)(mostCurrent._edtclrzfzh2.getText()));
mostCurrent._harmlessdata._putfield("FYZCRY",(Object)(mostCurrent._edtyzcry.getText()));
mostCurrent._harmlessdata._putfield("FFarmsno",(Object)(_selectyzcdacode));
mostCurrent._harmlessdata._putfield("FDoDate",(Object)(mostCurrent._btnclrq.getText()));
mostCurrent._harmlessdata._putfield("FTypeName",(Object)(_hctypename));
// Any later submit is refused by _validatedata, because this flag is not set back to true in this
// module.
_isup = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("登记单提交处理中..."));
mostCurrent._p1._initialize(processBA);
mostCurrent._who = "";
// remember the supervisors as defaults for the next bill
if (_jgr1==0) { 
mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecNonQuery2("insert into ManagerDefaultValue (FModuleName, FFieldName, FDefaultValue) values(?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("MYHarmless"),(Object)("FJGR"),(Object)(mostCurrent._edtjgr1.getText())}));
 }else {
mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecNonQuery2("update ManagerDefaultValue set FDefaultValue = ? where FModuleName = ? and FFieldName = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._edtjgr1.getText()),(Object)("MYHarmless"),(Object)("FJGR")}));
 };
if (_jgrzfzh1==0) { 
mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecNonQuery2("insert into ManagerDefaultValue (FModuleName, FFieldName, FDefaultValue) values(?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("MYHarmless"),(Object)("FJGRZFZH"),(Object)(mostCurrent._edtjgrzfzh1.getText())}));
 }else {
mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecNonQuery2("update ManagerDefaultValue set FDefaultValue = ? where FModuleName = ? and FFieldName = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._edtjgrzfzh1.getText()),(Object)("MYHarmless"),(Object)("FJGRZFZH")}));
 };
if (_jgr2==0) { 
mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecNonQuery2("insert into ManagerDefaultValue (FModuleName, FFieldName, FDefaultValue) values(?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("MYHarmless"),(Object)("FJGR1"),(Object)(mostCurrent._edtjgr2.getText())}));
 }else {
mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecNonQuery2("update ManagerDefaultValue set FDefaultValue = ? where FModuleName = ? and FFieldName = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._edtjgr2.getText()),(Object)("MYHarmless"),(Object)("FJGR1")}));
 };
if (_jgr2zfzh2==0) { 
mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecNonQuery2("insert into ManagerDefaultValue (FModuleName, FFieldName, FDefaultValue) values(?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("MYHarmless"),(Object)("FJGR1ZFZH"),(Object)(mostCurrent._edtjgrzfzh2.getText())}));
 }else {
mostCurrent._sqlhelper._getsqlinstance(mostCurrent.activityBA).ExecNonQuery2("update ManagerDefaultValue set FDefaultValue = ? where FModuleName = ? and FFieldName = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._edtjgrzfzh2.getText()),(Object)("MYHarmless"),(Object)("FJGR1ZFZH")}));
 };
if (mostCurrent._farmsharmlessrecord._isoneaddmhk) { 
// Overwrites the FPerson3 value set above just before posting, and sends the item rows along with
// the bill.
mostCurrent._harmlessdata._putfield("FPerson3","合");
mostCurrent._p1._postdata(new dataset[]{mostCurrent._harmlessdata,mostCurrent._harmlessitemdata},myharmless.getObject(),"SaveBill");
 }else {
mostCurrent._p1._postdata(new dataset[]{mostCurrent._harmlessdata},myharmless.getObject(),"SaveBill");
 };
return "";
}
/**
 * Checks the form in a fixed order and stops at the first problem, showing one message and
 * returning false. Unpicked buttons still show their placeholder text, and empty text fields fail.
 * The two supervisor-1 fields are trimmed before the check and the others are not. After that come
 * the double-submit gate and the date check.
 */
public static boolean  _validatedata() throws Exception{
if ((mostCurrent._btnyzc.getText()).equals("养殖场")) { 
mostCurrent._md._show("出错啦","请您选择养殖场",anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.False;
 };
// The species also fails when its stored name is empty, even if the button text has changed.
if ((mostCurrent._btncb.getText()).equals("畜别") || _selectcbname.equals("")) { 
mostCurrent._md._show("出错啦","请您选择畜别",anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.False;
 };
if ((mostCurrent._edtsl.getText()).equals("")) { 
mostCurrent._md._show("出错啦","请您输入处理数量",anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.False;
 };
if ((mostCurrent._edtdd.getText()).equals("")) { 
mostCurrent._md._show("出错啦","请您输入处理地点",anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.False;
 };
if ((mostCurrent._edtyzl.getText()).equals("")) { 
mostCurrent._md._show("出错啦","请您输入存栏数量",anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.False;
 };
if ((mostCurrent._btnfs.getText()).equals("处理方式")) { 
mostCurrent._md._show("出错啦","请您选择处理方式",anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.False;
 };
if ((mostCurrent._edtzhpdjg.getText()).equals("")) { 
mostCurrent._md._show("出错啦","请您输入综合判定结果",anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.False;
 };
if ((mostCurrent._edtjgr1.getText().trim()).equals("")) { 
mostCurrent._md._show("出错啦","请您输入监管人1",anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.False;
 };
if ((mostCurrent._edtjgrzfzh1.getText().trim()).equals("")) { 
mostCurrent._md._show("出错啦","请您输入监管人1执法证号",anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.False;
 };
// prevents a second submit while the previous one is still pending
if (_isup==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("出错啦","上次提交尚未成功！",anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.False;
 };
// The format is set again so that both button texts, written as yyyy-MM-dd, parse even if another
// module changed the process-wide format.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// Rejects a chosen date later than today. A chosen date of tomorrow parses to a larger tick value
// than today's date, so the comparison is true, while today's date itself passes.
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._btnrq.getText())<anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._btnclrq.getText())) { 
mostCurrent._md._show("出错啦","处理日期不能大于当前日期",anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
}
