/*
 * Runs a data-entry screen for a pig-farm stock record, using the B4A runtime to map Android
 * lifecycle callbacks onto static underscore subs raised by name through processBA. Once the first
 * layout pass finishes, afterFirstLayout resets the per-instance globals and raises
 * activity_create, which builds the views, fills a fixed three-row goods list and starts HTTP jobs
 * for the server date, the farm list and the township list. Each job reply comes back through
 * _jobdone, keyed by job name. The picker buttons share one hidden list view: _datesetfilllistview
 * fills it from a dataset and tags it, and _listview1_itemclick dispatches on that tag to copy the
 * chosen row into the form. Saving runs _validatedata, builds one record in _applydata, posts it
 * as the "SaveBill" job, and holds the static _isup flag false until _jobdone handles the reply.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Every static sub below reaches the widgets through mostCurrent, so it acts on the foreground
 * instance and does nothing useful while mostCurrent is null between onPause and the next
 * onResume.
 */
public class na_piginfoinput extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The runnables and afterFirstLayout
	 * compare against it so that an instance which has been superseded stops without touching the
	 * UI.
	 */
	public static na_piginfoinput mostCurrent;
	/**
	 * Reset to false in onCreate and set to true by WaitForLayout, so afterFirstLayout runs once
	 * per created instance, not once per layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag and cleared after the first create, so the
	 * static asset bitmaps load once per process even when the activity is recreated.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, built by the first onCreate of the process and reused by every
	 * later instance, so anything stored in it outlives a single activity.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; when it stays null, onCreateOptionsMenu returns false and no
     * options menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests FEATURE_NO_TITLE before it sets the content view.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance so that two copies of this screen do not stay alive.
     */
    public static WeakReference<Activity> previousOne;

public na_piginfoinput() {
}
/**
 * Builds or reuses processBA and installs an empty BALayout. Creation is then deferred to
 * WaitForLayout, because view sizes are zero until Android has measured the layout.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	mostCurrent = this;
	// First instance in the process: build the process BA, load the table of subs for this class,
	// and record the display density that later dip conversions use.
	if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.na_piginfoinput");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
	}
	else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
           BA.LogInfo("Killing previous instance (na_piginfoinput).");
           p.finish();
		}
	}
    // Marked paused until afterFirstLayout raises activity_resume, so events that arrive during
    // setup are treated as arriving while paused.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
	// Android throws if requestFeature is called after setContentView, so this has to come before
	// the setContentView call below.
	if (!includeTitle) {
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    }
   
		// Drops the link to the previous instance's activity BA; afterFirstLayout installs the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared here so the WaitForLayout created below proceeds for this instance even if an
		// earlier instance had already set it.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout waiter is handed to the starter helper, and when that call returns true it is
        // also posted on the main handler after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

}
	/**
	 * Polls on the main handler every 5 ms until the root layout has a nonzero width, then pins
	 * its layout params to the measured size and continues creation in afterFirstLayout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops once creation has run or the instance is gone, so extra posts of this runnable
			// are harmless.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the layout yet, so the check is
			// re-posted instead of building views with zero sizes.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezes the measured height and width in the layout params so that views added later
			// by percentage are sized against a fixed area.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the activity-level BA and the activity wrapper, resets globals, raises
	 * activity_create, and then raises activity_resume directly, because the earlier onResume
	 * could not post a ResumeMessage while activityBA was null.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// The activity BA ties this instance and its layout to the shared processBA; the static
		// subs read it as mostCurrent.activityBA.
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.na_piginfoinput");
        
        // Only a weak reference is stored in the shared process BA, so it does not keep a finished
        // activity in memory.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before the layouts are loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode path: raises SHELL on the first create, then CREATE with the BA objects and
        // density, and reinitialises the activity wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.na_piginfoinput", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first and per-instance globals second; activity_create then loads
        // layouts into the fresh wrappers those globals create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (na_piginfoinput) Create, isFirst = " + isFirst + " **");
        // Raised synchronously, so _activity_create has finished building the form before isFirst
        // is cleared on the next line.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent is checked again because it may have changed during activity_create, and a
		// superseded instance must not be resumed.
		if (this != mostCurrent)
			return;
        // Creation ends by unpausing and raising activity_resume, which here maps to an empty sub.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (na_piginfoinput) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is rebuilt through reflection; any failure is printed and
        // otherwise ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}
	/**
	 * Collects menu items before the menu exists; onCreateOptionsMenu turns each one into an
	 * Android menu entry.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Turns the collected B4AMenuItem list into Android menu entries after first giving the
	 * oncreateoptionsmenu hook the chance to handle the menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; both calls go through reflection and failures are printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 

		// A hook that returns true takes over the menu entirely, and the collected items are then
		// not added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false with no collected items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // The value 1 passed to setShowAsAction is the Android SHOW_AS_ACTION_IF_ROOM
                    // flag, applied only to items marked addToBar.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lower-cased with the runtime's culture, so for example an item with
			// eventName "Save" raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The Android home item raises activity_actionbarhomeclick and is consumed; every other item goes
  * to the default handling.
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
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's return value is ignored and true is returned, so the menu is always shown.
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
     * activity_windowfocuschanged is raised only when such a sub exists, with the new focus state
     * as its argument.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Listener that raises "<eventName>_click" from the UI thread, with the item title as the
	 * sender, and consumes the click.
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
     * The Class object returned here is what this module passes as the callback target to HTTP
     * jobs, dialogs and wheels.
     */
    public static Class<?> getObject() {
		return na_piginfoinput.class;
	}
    /**
     * Tri-state cache: null means not yet checked, so subExists runs once per instance on the
     * first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Key-down order: hook first, then activity_keypress when that sub exists, otherwise the
	 * default handling. On API 18 and later the back key is posted and consumed at once, and the
	 * sub runs on the next handler turn.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The lookup result is cached in the field on first use.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				// Non-back keys run the sub immediately; when it returns false the key is passed
				// to the default handling.
				if (!new HandleKeyDelayed().runDirectly(keyCode))
					return super.onKeyDown(keyCode, event);
                else
                   return true;
            }
		}
		else
			return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs activity_keypress either later from the handler (run) or inline (runDirectly), using kc
     * or the given key code.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from the sub consumes the key. A false result on the back key
         * finishes the activity, and a false result on any other key is reported as not handled.
         */
        public boolean runDirectly(int keyCode) {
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
	 * Same flow as onKeyDown for activity_keyup, without any delayed back-key path; a null or true
	 * result consumes the key.
	 */
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	 * setIntent makes getIntent return the new intent rather than the one that first started the
	 * activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with the finishing flag, marks processBA paused, and clears
     * mostCurrent so the static subs and runnables ignore this instance from here on.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // With no activity wrapper yet, the pause came before afterFirstLayout and there is
        // nothing to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (na_piginfoinput) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

		// A non-finishing pause is remembered so that the next onCreate can finish this copy.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * The previous-instance reference is cleared on destroy so onCreate will not try to finish
	 * this activity.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again and queues activity_resume, unless creation is still
     * waiting for its first layout.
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
     * Posted resume step that holds the activity weakly and skips itself when that activity is no
     * longer mostCurrent, for example after a quick pause.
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
            BA.LogInfo("** Activity (na_piginfoinput) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Forwards the result to processBA; the onactivityresult hook receives the request and result
	 * codes but not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event synchronously through processBA so the per-instance fields are
	 * rebuilt before activity_create runs.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult event per permission. It reads grantResults at the same
 * index, so that array must be at least as long as permissions.
 */
@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
     for (int i = 0;i < permissions.length;i++) {
		 Object[] o;
		 // 0 is Android's PERMISSION_GRANTED; any other value is reported as false, so a denied
		 // permission gives, for example, {"android.permission.CAMERA", false}.
		 if (grantResults[i] == 0)
			 o = new Object[] {permissions[i], true};
		 else
			 o = new Object[] {permissions[i], false};
        // Raised through the cross-thread path with the permission name and the granted flag.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
     }
        
}

/**
 * Calls initializeProcessGlobals on the package's main class through reflection, and rethrows any
 * failure as an unchecked RuntimeException that stops creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
public dj.dralalia.table _svtable = null;
public dj.dralalia.table._colcalc[] _cc = null;
/**
 * The static bitmaps are created by _process_globals, filled from assets only on the first
 * activity_create, and shared as backgrounds by every later instance.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtfb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _spnb = null;
/**
 * The four datasets hold goods types, farms, townships and the one record being submitted;
 * _globals recreates them for each instance.
 */
public dj.dralalia.dataset _goodsnamedata = null;
public dj.dralalia.dataset _yzcdata = null;
public static String _loadgoodslisturl = "";
public dj.dralalia.dataset _xiangdata = null;
public dj.dralalia.dataset _applydata = null;
/**
 * Codes of the current picker choices, sent with the record; they are static, so they keep their
 * values between instances until _globals resets them.
 */
public static String _selectgoodstypecode = "";
public static String _selectxiangtreecode = "";
public static String _selectyzccode = "";
public dj.dralalia.jsonpostdata _p1 = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbackear = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnear = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public dj.dralalia.personaldialogs _md = null;
public static float _oldx = 0f;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndel = null;
/**
 * Bitmaps for the hidden right-hand strip (_b), the marker panel (_pb) and the centered label
 * (_lb), loaded from assets on first create.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ab = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _lb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnadd = null;
/**
 * The four translate animations in activity_create each last 200 ms and move a view across one
 * full screen width.
 */
public anywheresoftware.b4a.objects.AnimationWrapper _a1 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a2 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a3 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a4 = null;
/**
 * True when no save is in progress. _savegoodsprice sets it false, and _jobdone sets it back to
 * true on every SaveBill reply, good or bad.
 */
public static boolean _isup = false;
public static boolean _canprint = false;
public anywheresoftware.b4a.objects.ScrollViewWrapper _pnback = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpoint = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhdt = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpoint = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncb = null;
public dj.dralalia.clswheel _whldate = null;
public dj.dralalia.clswheel _whltime = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncanel = null;
/**
 * Either "Add" (set at create) or "Edit" (set by _edityzqk); with "Edit" the save reuses _billid
 * as the record id.
 */
public static String _billstate = "";
public static String _billid = "";
public anywheresoftware.b4a.objects.EditTextWrapper _edtname = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnname = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnxiang = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtcun = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtmanager = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtmanagerphone = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngoodsname = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndate = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtquantity1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtquantity2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtquantity3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtquantity4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbperson1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbpersonphone = null;
/**
 * References to other modules of the app; among the subs shown, only _init is called through, for
 * addresses, user details, dates and job cancelling.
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
 * Builds the whole screen: it loads the layouts, creates the overlays and animations, sets field
 * backgrounds, prepares the datasets, starts the date, farm and township downloads, and resets the
 * form.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Bitmaps load only on the first create in the process, because the static wrappers keep them
// across instances.
if (_firsttime) { 
_edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
_spnb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png");
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hd.png");
_ab.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ahd.png");
_lb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"xs.png");
_pb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"p.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("养殖户生猪信息录入"));
// The scroll area fills the screen height minus 100 dip, and it is placed 50 dip from the top. On
// an 800 px tall screen at density 1.5 that gives 800 - 150 = 650 px of height at top 75 px.
mostCurrent._pnback.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),0,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The inner panel gets the scroll view's width so that the loaded layout is laid out against the
// real width.
mostCurrent._pnback.getPanel().setWidth(mostCurrent._pnback.getWidth());
mostCurrent._pnback.getPanel().LoadLayout("na_piginfoinput",mostCurrent.activityBA);
// The inner panel ends 10 dip below _lbperson1, so the scrollable height covers the whole form
// whatever the screen size.
mostCurrent._pnback.getPanel().setHeight((int) (mostCurrent._lbperson1.getTop()+mostCurrent._lbperson1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The button bar layout goes into _pnbar, which must already exist from the main layout loaded
// above.
mostCurrent._pnbar.LoadLayout("na_piginfoinput_bar",mostCurrent.activityBA);
// One list view serves every picker; its tag selects the dataset that _listview1_itemclick
// searches.
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
mostCurrent._listview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Hidden at start and placed over the same area as the scroll view, so it covers the form only
// while a picker is open.
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listview1.getObject()),0,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
 // slide animations between the main page and the side page
mostCurrent._a1.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (0),-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(float) (0));
// In pixels, a1 goes from 0 to minus the screen width, a2 from the screen width to 0, a3 from
// minus the screen width to 0, and a4 from 0 to the screen width.
mostCurrent._a1.setDuration((long) (200));
mostCurrent._a2.InitializeTranslate(mostCurrent.activityBA,"",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(float) (0),(float) (0),(float) (0));
mostCurrent._a2.setDuration((long) (200));
mostCurrent._a3.InitializeTranslate(mostCurrent.activityBA,"",-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(float) (0),(float) (0),(float) (0));
mostCurrent._a3.setDuration((long) (200));
mostCurrent._a4.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(float) (0));
mostCurrent._a4.setDuration((long) (200));
// Text fields use the _edtb bitmap and picker buttons the _spnb bitmap as backgrounds.
mostCurrent._edtname.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._btnname.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb.getObject()));
mostCurrent._btnxiang.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb.getObject()));
mostCurrent._edtcun.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtmanager.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtmanagerphone.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._btngoodsname.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb.getObject()));
mostCurrent._btndate.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb.getObject()));
mostCurrent._edtquantity1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtquantity2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtquantity3.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtquantity4.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
// Each dataset is initialised with a name and a key-field array; only the record dataset has a
// real key, FID.
mostCurrent._goodsnamedata._initialize(processBA,"GoodsNameData",new String[]{""});
mostCurrent._yzcdata._initialize(processBA,"YZCData",new String[]{""});
mostCurrent._xiangdata._initialize(processBA,"XiangData",new String[]{""});
mostCurrent._applydata._initialize(processBA,"MY_NASZINFO",new String[]{"FID"});
// Server-date check; the reply is handled under LoadCloudDate in _jobdone.
_loadcludetime();
mostCurrent._lblpoint.Initialize(mostCurrent.activityBA,"lblPoint");
mostCurrent._lblpoint.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblpoint.setTextSize((float) (35));
mostCurrent._lblpoint.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblpoint.SetBackgroundImageNew((android.graphics.Bitmap)(_lb.getObject()));
// Centered 70 by 80 dip label: left is 50%x minus 35 dip and top is 50%y minus 40 dip. On a 480 px
// wide screen at density 1.5 that puts the left edge at 240 - 52 = 188 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblpoint.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._lblpoint.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlhdt.Initialize(mostCurrent.activityBA,"pnlHDT");
mostCurrent._pnlhdt.SetBackgroundImageNew((android.graphics.Bitmap)(_b.getObject()));
// Thin strip 18 dip wide, placed 19 dip from the right edge with the same vertical extent as the
// scroll area; it stays hidden unless a picker tagged "HZ" opens.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlhdt.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._pnlhdt.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpoint.Initialize(mostCurrent.activityBA,"pnlPoint");
mostCurrent._pnlpoint.SetBackgroundImageNew((android.graphics.Bitmap)(_pb.getObject()));
// Marker panel one twenty-sixth as tall as the strip, for example 650 / 26 = 25 px, so it depends
// on _pnlhdt being added first.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlpoint.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)),(int) (mostCurrent._pnlhdt.getHeight()/(double)26));
mostCurrent._pnlpoint.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime1.Initialize("IME1");
// Enables the keyboard height events handled by _ime1_heightchanged.
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
// Initialised with the activity and this module's class as the callback target; the "close" name
// passed to _show2 later is resolved against that target.
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// Starts the farm and township downloads and shows a progress dialog, which _jobdone hides as
// replies arrive.
_loadmaininformation();
_initclswheel();
// Saving is allowed from the start, and the record begins as a new one.
_isup = anywheresoftware.b4a.keywords.Common.True;
_billstate = "Add";
// Runs last so that the form defaults overwrite anything the layout files set.
_initinterface();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Returns true to consume the back key and false to let the runtime handle it, in which case a
 * false on back finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 // Back key: hide the picker list, return to the main page, or confirm discarding the input
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK ) { 
// An open picker is closed first, together with the side strip when it is showing, and the key is
// consumed.
if (mostCurrent._listview1.getVisible()) { 
if (mostCurrent._pnlhdt.getVisible()) { 
mostCurrent._pnlhdt.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlhdt.SendToBack();
 };
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else 
{ if (mostCurrent._pnback.getLeft()==-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
// _pnback sits at -100%x only after the form has slid off to the left; back slides it home and is
// consumed.
_movetomain();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
// An empty record dataset means no unsent record, so the screen closes directly. _jobdone empties
// the dataset after a successful save, but leaves it filled after a failed one.
if (mostCurrent._applydata._recordcount()==0) { 
_close();
 }else {
// A confirmation naming the "close" callback is shown instead of closing, and the key is consumed.
mostCurrent._md._show2("提示","确定将丢失输入的信息！","close");
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
// Reached after the direct close, so the runtime also sees back as unhandled.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }}else {
// Keys other than back are not handled here.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Both the back button and the back key on the side page slide back to the form through
 * _movetomain.
 */
public static String  _btnback_click() throws Exception{
_movetomain();
return "";
}
public static String  _btncanel_click() throws Exception{
_close();
return "";
}
/**
 * Opens the date wheel anchored to the button, with the button's current text as the starting
 * value.
 */
public static String  _btndate_click() throws Exception{
mostCurrent._whldate._show((android.view.View)(mostCurrent._btndate.getObject()),mostCurrent._btndate.getText());
return "";
}
public static String  _btngoodsname_click() throws Exception{
// The goods picker fills from the fixed rows built by _loadgoodstype, showing names and using
// codes as item values.
_datesetfilllistview(mostCurrent._goodsnamedata,"FNAME","FCODE","GoodsName");
return "";
}
public static String  _btnname_click() throws Exception{
_datesetfilllistview(mostCurrent._yzcdata,"FNAME","FCODE","YZC");
return "";
}
/**
 * The OK button validates the form and submits it.
 */
public static String  _btnok_click() throws Exception{
_savegoodsprice();
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
public static String  _btnxiang_click() throws Exception{
_datesetfilllistview(mostCurrent._xiangdata,"FName","FTreeCode","XIANG");
return "";
}
/**
 * Hides the keyboard, cancels the named background jobs through _init, removes all views and
 * finishes the activity.
 */
public static String  _close() throws Exception{
anywheresoftware.b4a.phone.Phone _phone1 = new anywheresoftware.b4a.phone.Phone();
_phone1.HideKeyboard(mostCurrent._activity);
// Only jobs with these two names are cancelled; the downloads started by this screen use other
// names.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens the shared list as a picker: the dataset supplies the display field and the value field,
 * and the tag tells _listview1_itemclick which dataset to search.
 */
public static String  _datesetfilllistview(dj.dralalia.dataset _ds,String _fieldname,String _fieldcode,String _tagname) throws Exception{
mostCurrent._listview1.Clear();
// The tag is set before filling, so a click always matches the most recently opened picker.
mostCurrent._listview1.setTag((Object)(_tagname));
// With no rows, for example when the farm download failed, a message prompting a refresh is shown
// and the list stays hidden.
if (_ds._recordcount()>0) { 
_ds._filllistview(mostCurrent._listview1,_fieldname,_fieldcode);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
// Only the "HZ" tag shows the right-hand strip; the tags passed by the callers here hide it.
if (_tagname.equals("HZ")) { 
mostCurrent._pnlhdt.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlhdt.BringToFront();
 }else {
mostCurrent._pnlhdt.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlhdt.SendToBack();
 };
 }else {
mostCurrent._md._show("提示","请点击“刷新”按钮重试或者重选上一个选项。",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Loads row _index of a dataset into the form and switches the screen to edit mode, remembering
 * the row's FID so the next save overwrites that record.
 */
public static String  _edityzqk(dj.dralalia.dataset _ds,int _index) throws Exception{
_billstate = "Edit";
// The cursor moves first, because every _getfield call below reads the current row.
_ds._moveto(_index);
_billid = BA.ObjectToString(_ds._getfield("FID"));
mostCurrent._edtname.setText(BA.ObjectToCharSequence(_ds._getfield("FName")));
mostCurrent._btndate.setText(BA.ObjectToCharSequence(_ds._getfield("FDate")));
// The goods and township codes are restored along with their captions, so saving without
// re-picking keeps the codes consistent with the text.
_selectgoodstypecode = BA.ObjectToString(_ds._getfield("FGoodsCode"));
mostCurrent._btngoodsname.setText(BA.ObjectToCharSequence(_ds._getfield("FGoodsName")));
mostCurrent._edtmanager.setText(BA.ObjectToCharSequence(_ds._getfield("FManager")));
mostCurrent._edtmanagerphone.setText(BA.ObjectToCharSequence(_ds._getfield("FManagerPhone")));
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(_ds._getfield("FXiang")));
_selectxiangtreecode = BA.ObjectToString(_ds._getfield("FXiangTreeCode"));
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(_ds._getfield("FCun")));
mostCurrent._edtquantity1.setText(BA.ObjectToCharSequence(_ds._getfield("FQuantity1")));
mostCurrent._edtquantity2.setText(BA.ObjectToCharSequence(_ds._getfield("FQuantity2")));
mostCurrent._edtquantity3.setText(BA.ObjectToCharSequence(_ds._getfield("FQuantity3")));
mostCurrent._edtquantity4.setText(BA.ObjectToCharSequence(_ds._getfield("FQuantity4")));
mostCurrent._lbperson1.setText(BA.ObjectToCharSequence(_ds._getfield("FPerson1")));
mostCurrent._lbpersonphone.setText(BA.ObjectToCharSequence(_ds._getfield("FPersonPhone")));
return "";
}
/**
 * Rebuilds every per-instance field with new empty wrappers and resets the static choices. It runs
 * before activity_create, so the layout loader fills fresh objects rather than those of a previous
 * instance.
 */
public static String  _globals() throws Exception{
mostCurrent._svtable = new dj.dralalia.table();
// A one-element array whose single slot is filled by the loop below.
mostCurrent._cc = new dj.dralalia.table._colcalc[(int) (1)];
{
int d0 = mostCurrent._cc.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._cc[i0] = new dj.dralalia.table._colcalc();
}
}
;
mostCurrent._goodsnamedata = new dj.dralalia.dataset();
mostCurrent._yzcdata = new dj.dralalia.dataset();
_loadgoodslisturl = "";
mostCurrent._xiangdata = new dj.dralalia.dataset();
mostCurrent._applydata = new dj.dralalia.dataset();
_selectgoodstypecode = "";
_selectxiangtreecode = "";
_selectyzccode = "";
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnbackear = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnear = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrefresh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
_oldx = 0f;
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnadd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._a1 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a2 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a3 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a4 = new anywheresoftware.b4a.objects.AnimationWrapper();
// Both flags start false here; activity_create then sets _isup to true.
_isup = false;
_canprint = false;
mostCurrent._pnback = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._lblpoint = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlhdt = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlpoint = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btncb = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._whldate = new dj.dralalia.clswheel();
mostCurrent._whltime = new dj.dralalia.clswheel();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncanel = new anywheresoftware.b4a.objects.ButtonWrapper();
// The bill state is cleared here and set to "Add" at the end of activity_create.
_billstate = "";
_billid = "";
mostCurrent._edtname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnname = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnxiang = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtcun = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtmanager = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtmanagerphone = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btngoodsname = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtquantity1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtquantity2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtquantity3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtquantity4 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbperson1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbpersonphone = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Called when the keyboard changes the usable height: growing restores the normal height, and
 * shrinking fits the scroll area above the keyboard.
 */
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
 // keep the form visible above the soft keyboard
if (_newheight>_oldheight) { 
mostCurrent._pnback.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
 }else {
// Shrinking sets the height to the new height minus 40 dip; a new height of 500 px at density 2
// gives 500 - 80 = 420 px.
mostCurrent._pnback.setHeight((int) (_newheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
 };
return "";
}
/**
 * Sets up the date wheel and a two-column hour and minute wheel, both attached to the activity
 * with this module as the callback target.
 */
public static String  _initclswheel() throws Exception{
// The date wheel is given 3 columns and no value lists, so its values come from the wheel class
// itself.
mostCurrent._whldate._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
 // hour (00-23) and minute (00-59) columns for the time wheel
final anywheresoftware.b4a.objects.collections.List[] _values = new anywheresoftware.b4a.objects.collections.List[(int) (2)];
{
int d0 = _values.length;
for (int i0 = 0;i0 < d0;i0++) {
_values[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
// Both lists must be initialised before values are added.
_values[(int) (0)].Initialize();
_values[(int) (1)].Initialize();
int _i = 0;
String _ss = "";
{
final int step9 = 1;
final int limit9 = (int) (23);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
// Zero-pads single digits: 7 becomes "07" while 12 stays "12", giving 24 hour values and 60 minute
// values.
if (_i<10) { 
_ss = "0"+BA.NumberToString(_i);
 }else {
_ss = BA.NumberToString(_i);
 };
_values[(int) (0)].Add((Object)(_ss));
 }
};
{
final int step19 = 1;
final int limit19 = (int) (59);
_i = (int) (0) ;
for (;_i <= limit19 ;_i = _i + step19 ) {
if (_i<10) { 
_ss = "0"+BA.NumberToString(_i);}
else {
_ss = BA.NumberToString(_i);};
_values[(int) (1)].Add((Object)(_ss));
 }
};
mostCurrent._whltime._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择时间",(int) (2),_values,(float) (20),(int) (4),anywheresoftware.b4a.keywords.Common.True);
// The separator shown between the hour and minute columns.
mostCurrent._whltime._setseparationtext(":");
return "";
}
/**
 * Resets the form to a new entry: it clears the inputs, fills the reporting person from _init,
 * sets today's date and restores the default goods and township captions.
 */
public static String  _initinterface() throws Exception{
// DateTime.setDateFormat changes the date format used everywhere in the app, not just on this
// screen.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtname.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtmanager.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtmanagerphone.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtquantity1.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtquantity2.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtquantity3.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtquantity4.setText(BA.ObjectToCharSequence(""));
// The person name and phone come from the logged-in user and are sent unchanged in each record.
mostCurrent._lbperson1.setText(BA.ObjectToCharSequence(mostCurrent._init._getusername(mostCurrent.activityBA)));
mostCurrent._lbpersonphone.setText(BA.ObjectToCharSequence(mostCurrent._init._getuserphonenumber(mostCurrent.activityBA)));
mostCurrent._btndate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._btnname.setText(BA.ObjectToCharSequence("选择养殖场"));
mostCurrent._btngoodsname.setText(BA.ObjectToCharSequence("外三元"));
// The default code matches the first row that _loadgoodstype adds, so the caption and the code
// agree.
_selectgoodstypecode = "0001";
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence("选择乡镇"));
_selectxiangtreecode = "";
return "";
}
/**
 * Single handler for every HTTP job started here. It branches on the job name, then releases the
 * job and hides the progress dialog, so it assumes each job was paired with a ProgressDialogShow.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try { anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
// The case numbers follow the order of the names: SaveBill is 0, LoadCloudDate 1, LoadYZCListurl 2
// and LoadXiangListurl 3; any other name matches no case.
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","LoadCloudDate","LoadYZCListurl","LoadXiangListurl")) {
case 0: {
// The server replies with the exact text "OK" on success; the record is dropped, the form is reset
// and a new save is allowed.
if (_job._getstring().equals("OK")) { 
mostCurrent._applydata._empty();
_initinterface();
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._show("成功","养殖情况已经提交!",anywheresoftware.b4a.keywords.Common.True);
 }else {
// Any other reply is shown as the error text; saving is allowed again, and the record stays in
// _applydata so the back key still asks before discarding it.
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.Log(_job._getstring());
 // the phone's date must match the server date
try { mostCurrent._init._setclouddate(mostCurrent.activityBA,mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_job._getstring(),"Date"));
// A mismatch closes the screen first and then shows a toast, so no data is entered under a wrong
// device date.
if (mostCurrent._init._getclouddate(mostCurrent.activityBA).equals(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date"))==anywheresoftware.b4a.keywords.Common.False) { 
_close();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("手机的当前日期不对，请修改！"),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e148) {
			// A failure while parsing or comparing the date is recorded on processBA and shown as
			// a notice instead of closing the screen.
			processBA.setLastException(e148); mostCurrent._md._show("提示","服务器时间不够10位！",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
// The farm and township lists are replaced entirely by the JSON in the reply body, and the old
// rows are emptied first.
case 2: {
mostCurrent._yzcdata._empty();
mostCurrent._yzcdata._loadfromkbmmwjson(_job._getstring3());
 break; }
case 3: {
mostCurrent._xiangdata._empty();
mostCurrent._xiangdata._loadfromkbmmwjson(_job._getstring3());
 break; }
}
;
 }else {
// A failed save re-enables saving and asks the user to submit again; other failed jobs just ask
// for a retry. Both log the job's error message.
if (_job._jobname.equals("SaveBill")) { 
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._show("提示","无法联接网络,请重新提交!",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.Log(_job._errormessage);
 };
// The job is released on every path, including in the catch block below.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e177) {
			// Any exception while handling a reply shows a toast, cancels the named jobs and
			// finishes the screen, like _close but without hiding the keyboard.
			processBA.setLastException(e177); anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
_job._release();
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Handles a choice from whichever picker the tag names, copying the located row into the form and
 * then hiding the list.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),"GoodsName","YZC","XIANG")) {
case 0: {
// _locate searches the named column for the item's value; when no row matches, the form stays
// unchanged.
if (mostCurrent._goodsnamedata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btngoodsname.setText(BA.ObjectToCharSequence(mostCurrent._goodsnamedata._getfield("FName")));
_selectgoodstypecode = BA.ObjectToString(mostCurrent._goodsnamedata._getfield("FCode"));
 };
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_value));
// Choosing a farm also fills the township, village, manager and phone from that farm's row,
// replacing any earlier township choice.
if (mostCurrent._yzcdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._edtname.setText(BA.ObjectToCharSequence(mostCurrent._yzcdata._getfield("FName")));
_selectyzccode = BA.ObjectToString(mostCurrent._yzcdata._getfield("FCode"));
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(mostCurrent._yzcdata._getfield("FXiang")));
_selectxiangtreecode = BA.ObjectToString(mostCurrent._yzcdata._getfield("FXiangTreeCode"));
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(mostCurrent._yzcdata._getfield("FCun")));
mostCurrent._edtmanager.setText(BA.ObjectToCharSequence(mostCurrent._yzcdata._getfield("FManager")));
mostCurrent._edtmanagerphone.setText(BA.ObjectToCharSequence(mostCurrent._yzcdata._getfield("FManagerPhone")));
 };
 break; }
case 2: {
// The township picker matches on the tree code and stores it for the save.
if (mostCurrent._xiangdata._locate(new String[]{"FTreeCode"},new Object[]{_value})) { 
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(mostCurrent._xiangdata._getfield("FName")));
_selectxiangtreecode = BA.ObjectToString(mostCurrent._xiangdata._getfield("FTreeCode"));
 };
 break; }
}
;
// The list closes on every click, matched or not.
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts an HTTP download of the server date under the name LoadCloudDate, with this module as the
 * target that receives _jobdone.
 */
public static String  _loadcludetime() throws Exception{
 // request the server date
String _urlstring = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?FReportClass=TGet_ServerDate";
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
anywheresoftware.b4a.keywords.Common.Log(_urlstring);
// The job name set here is the key that _jobdone switches on.
_job._initialize(processBA,"LoadCloudDate",getObject());
_job._download(_urlstring);
return "";
}
/**
 * Replaces the goods list with three fixed rows, coded "0001" to "0003", with no download.
 */
public static String  _loadgoodstype() throws Exception{
mostCurrent._goodsnamedata._empty();
// Each _append starts a new row, and the _putfield calls that follow write into that row.
mostCurrent._goodsnamedata._append();
mostCurrent._goodsnamedata._putfield("FCode","0001");
mostCurrent._goodsnamedata._putfield("FName","外三元");
mostCurrent._goodsnamedata._append();
mostCurrent._goodsnamedata._putfield("FCode","0002");
mostCurrent._goodsnamedata._putfield("FName","内三元");
mostCurrent._goodsnamedata._append();
mostCurrent._goodsnamedata._putfield("FCode","0003");
mostCurrent._goodsnamedata._putfield("FName","土杂猪");
return "";
}
/**
 * Fills the local goods list and starts the farm and township downloads. These return before the
 * replies arrive, so the datasets stay empty until _jobdone runs.
 */
public static String  _loadmaininformation() throws Exception{
_loadgoodstype();
_loadyzc();
_loadxiang();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
return "";
}
/**
 * Downloads the townships under a fixed parent tree code, URL-encoded, under the job name
 * LoadXiangListurl.
 */
public static String  _loadxiang() throws Exception{
String _urlstring = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl("4749","UTF8");
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"LoadXiangListurl",getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_urlstring);
return "";
}
/**
 * Downloads the farms linked to the user's relation id under the job name LoadYZCListurl.
 */
public static String  _loadyzc() throws Exception{
// The relation id is URL-encoded as UTF-8 before it is put into the query string.
String _urlstring = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TNA_PigInfoInput_LoadYZC&FFuncClass=NA_PigInfoInput";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
anywheresoftware.b4a.keywords.Common.Log(_urlstring);
_job._initialize(processBA,"LoadYZCListurl",getObject());
_job._download(_urlstring);
return "";
}
/**
 * Slides the form and the bar back into view from the left while the side panel slides off to the
 * right, and restores the title text.
 */
public static String  _movetomain() throws Exception{
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("申报信息"));
// The final positions are set first; a3 then draws the views from minus one screen width toward
// those positions, and a4 draws the side panel from its place moving right.
mostCurrent._pnback.setLeft((int) (0));
mostCurrent._pnbackear.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnbar.setLeft((int) (0));
mostCurrent._a3.Start((android.view.View)(mostCurrent._pnback.getObject()));
mostCurrent._a3.Start((android.view.View)(mostCurrent._pnbar.getObject()));
mostCurrent._a4.Start((android.view.View)(mostCurrent._pnbackear.getObject()));
return "";
}
/**
 * Creates the empty static bitmap wrappers that _activity_create loads from assets on first
 * create.
 */
public static String  _process_globals() throws Exception{
_edtb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ab = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_lb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * When validation passes, it builds one record from the form into _applydata and posts it as
 * "SaveBill"; the reply is handled in _jobdone case 0.
 */
public static String  _savegoodsprice() throws Exception{
if (_validatedata()) { 
// Cleared before posting so that a second tap is refused by _validatedata until the reply arrives.
_isup = anywheresoftware.b4a.keywords.Common.False;
// The dataset is emptied so that it holds exactly one record, the one built here.
mostCurrent._applydata._empty();
mostCurrent._applydata._append();
 // new record id from java.util.UUID
anywheresoftware.b4a.agraham.reflection.Reflection _u = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The new id is a random UUID string obtained by calling java.util.UUID.randomUUID through
// reflection.
_u.Target = (Object)(_u.RunStaticMethod("java.util.UUID","randomUUID",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null)));
String _newid = BA.ObjectToString(_u.RunMethod("toString"));
mostCurrent._applydata._putfield("FID",_newid);
mostCurrent._applydata._putfield("FName",mostCurrent._edtname.getText());
mostCurrent._applydata._putfield("FCorpCode","");
mostCurrent._applydata._putfield("FCorpName","");
mostCurrent._applydata._putfield("FDate",mostCurrent._btndate.getText());
// The state and bill code are fixed values written into every record sent from this screen.
mostCurrent._applydata._putfield("FSTATE","0");
mostCurrent._applydata._putfield("FBILLCODE","970");
mostCurrent._applydata._putfield("FGoodsCode",_selectgoodstypecode);
mostCurrent._applydata._putfield("FGoodsName",mostCurrent._btngoodsname.getText());
mostCurrent._applydata._putfield("FManager",mostCurrent._edtmanager.getText());
mostCurrent._applydata._putfield("FManagerPhone",mostCurrent._edtmanagerphone.getText());
mostCurrent._applydata._putfield("FXiang",mostCurrent._btnxiang.getText());
mostCurrent._applydata._putfield("FXiangTreeCode",_selectxiangtreecode);
mostCurrent._applydata._putfield("FCun",mostCurrent._edtcun.getText());
mostCurrent._applydata._putfield("FQuantity1",mostCurrent._edtquantity1.getText());
mostCurrent._applydata._putfield("FQuantity2",mostCurrent._edtquantity2.getText());
mostCurrent._applydata._putfield("FQuantity3",mostCurrent._edtquantity3.getText());
mostCurrent._applydata._putfield("FQuantity4",mostCurrent._edtquantity4.getText());
mostCurrent._applydata._putfield("FPerson1",mostCurrent._lbperson1.getText());
mostCurrent._applydata._putfield("FPersonPhone",mostCurrent._lbpersonphone.getText());
// The user's relation id is stored with the record, the same id used to load the farm list.
mostCurrent._applydata._putfield("FRelationID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
 // when editing, keep the id of the record being edited
if (_billstate.equals("Edit")) { 
// In edit mode the row is merged and re-edited so that FID is replaced by the id of the record
// being edited instead of the new UUID.
mostCurrent._applydata._merge();
mostCurrent._applydata._edit();
mostCurrent._applydata._putfield("FID",_billid);
 };
// The dialog stays up until _jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("养殖情况提交处理中..."));
mostCurrent._p1._initialize(processBA);
// The record dataset is posted with this module as the target under the job name SaveBill.
mostCurrent._p1._postdata(new dj.dralalia.dataset[]{mostCurrent._applydata},getObject(),"SaveBill");
 };
return "";
}
/**
 * Checks the fields in a fixed order and shows a message for the first one that fails. For
 * example, with every field filled except the third quantity, the third-quantity message appears
 * and false is returned.
 */
public static boolean  _validatedata() throws Exception{
boolean _valid = anywheresoftware.b4a.keywords.Common.False;
// A save still in flight blocks validation before any field is checked.
if (_isup==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("错误啦","养殖情况尚未提交成功！",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ if (mostCurrent._btngoodsname.getText().equals("选择产品")) { 
mostCurrent._md._show("错误啦","请您选择产品类别",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ if (mostCurrent._edtname.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入或选择养殖场",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ if (mostCurrent._btnxiang.getText().equals("") || mostCurrent._btnxiang.getText().equals("选择乡镇")) { 
mostCurrent._md._show("错误啦","请您选择乡镇",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ if (mostCurrent._edtmanager.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入法人",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ if (mostCurrent._edtmanagerphone.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入联系电话",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ if (mostCurrent._edtquantity1.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入40-180斤存栏数",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ if (mostCurrent._edtquantity2.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入180-280斤存栏数",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ if (mostCurrent._edtquantity3.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入280斤以上存栏数",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ if (mostCurrent._edtquantity4.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入淘汰母猪数",anywheresoftware.b4a.keywords.Common.False);
 }else {
// Reached only when every check above has passed.
_valid = anywheresoftware.b4a.keywords.Common.True;
 }}}}}}}}}}
;
// The result is false unless the final else branch set it to true.
if (true) return _valid;
return false;
}
}
