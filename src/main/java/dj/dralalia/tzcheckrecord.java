/*
 * Runs one Android screen for filling in, submitting and viewing a single inspection record. The
 * form is split into seven sections (type, unit, text, question, handle, person, demo). Each
 * section's layout is loaded in turn into one scroll view by _loadlayoutfile, and each OK handler
 * copies its widgets into the static u* strings and scores the section into an i* status through
 * _returnstate. _btnup_click checks the data, fills _maindata and posts it as the "SaveBill" job;
 * _loaddetail fetches an existing record as the "LoadDetailUrl" job, and _jobdone handles both
 * replies. The lifecycle code reaches the event subs in a fixed order: onCreate, then the
 * WaitForLayout poll, then afterFirstLayout, which raises globals, activity_create and
 * activity_resume through the static processBA while mostCurrent points at the live instance.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the runtime can hand menu items to addMenuItem. Every sub below is
 * static and reaches the widgets of whichever instance is in mostCurrent.
 */
public class tzcheckrecord extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static subs dereference it without
	 * checks, so they must only run while an instance is current.
	 */
	public static tzcheckrecord mostCurrent;
	/**
	 * Reset to false by each onCreate, and set once WaitForLayout sees a measured width. It guards
	 * afterFirstLayout against running twice for the same creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag, so the asset bitmaps load once per
	 * process. It becomes false after the first create and is never reset here.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher built by the first onCreate. Later instances reuse it, so
	 * subs, hooks and events all keep working across instance recreation.
	 */
	public static BA processBA;
    /**
     * Per-instance dispatcher tied to this activity's layout. It stays null until afterFirstLayout
     * runs, and onResume relies on that null to tell that creation is still pending.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests FEATURE_NO_TITLE before any content is set.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it, so two copies of this screen do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    
 @Override
 public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     mostCurrent = this;
 
		// The first creation in the process builds processBA, loads the table of subs it can raise
		// by name, and records the display density for BALayout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.tzcheckrecord");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A paused older instance may still exist; it is finished unless it has been collected
			// or is this very object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (tzcheckrecord).");
				p.finish();
			}
		}
        // Events stay marked as paused until afterFirstLayout has built the activity wrapper and
        // raised resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android only accepts requestFeature before content is added, so this must come
        	// before setContentView.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Clears the shared pointer to the old instance's BA, so nothing reaches a stale activity
        // until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper is given wl. Only when it returns true is the first layout poll
        // posted here, after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the layout every 5 ms until Android has measured it, then completes creation once on
	 * the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops on a late poll that arrives after layout has already been handled, or when no
			// instance is current because it has been paused.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet, so the poll is posted again
			// instead of building widgets against a zero size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the first measured pixel size, so percentage-based sizes
			// computed later use these fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime and raises the startup events in order: shell events if in
	 * shell mode, process globals, activity globals, activity_create, then activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout poll was pending; only the
        // current one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.tzcheckrecord");
        
        // Stored weakly in the shared process BA, so the process-wide code can reach this activity
        // without keeping it alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			// The SHELL event is raised only for the first creation in the process; CREATE follows
			// on every creation in shell mode.
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.tzcheckrecord", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then _globals, which creates the wrapper objects (_sv, _md,
        // _wd, _maindata) that activity_create calls into.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (tzcheckrecord) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later creations skip reloading the asset bitmaps.
		isFirst = false;
		// activity_create can lead to this instance being paused, and onPause sets mostCurrent to
		// null; in that case resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tzcheckrecord) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// invalidateOptionsMenu is called by reflection on API 11 and later, so the menu
				// is rebuilt with any items added during activity_create. Failures are only
				// printed.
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
				        // Passes 1, the SHOW_AS_ACTION_IF_ROOM constant, by reflection, so items
				        // flagged addToBar go into the action bar when it has room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item fires "<eventname>_click". The event name is lowercased with BA.cul,
			// because event names are matched in lowercase.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action-bar home button; it is consumed and forwarded as
    // activity_actionbarhomeclick.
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
    // Returns true whether or not the hook handled the menu, so the menu is always shown once it
    // has been built.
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
       // The focus event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		/**
		 * Raises the click event with the item title as the sender and always reports the click as
		 * handled.
		 */
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The class object is passed to dialogs, the date wheel and HTTP jobs as their event target,
     * so their callbacks reach this activity's static subs.
     */
    public static Class<?> getObject() {
		return tzcheckrecord.class;
	}
    /**
     * Caches whether the key handler subs exist. Null means the check has not been done yet, so
     * subExists runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
	        return true;
		if (onKeySubExist == null)
			onKeySubExist =  processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress for a key code, either posted (kc) or called directly, and applies
	 * its result.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result means the key was handled. False for Back finishes this
			// activity; for example, _activity_keypress returns False on the main page in view
			// mode, which closes the screen.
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
	    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
	        return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist =  processBA.subExists("activity_keyup");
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
		// Replaces the stored intent, so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (tzcheckrecord) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on the static subs have no current instance until onResume or onCreate sets
        // one.
        mostCurrent = null;
        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs finishing by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Makes this instance current again before anything is posted.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised inline, so it runs after onResume returns, and
        	// only if this instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that same instance is still
     * current when the message runs.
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
            BA.LogInfo("** Activity (tzcheckrecord) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the process BA's handling first, then to any hook with the request
		// and result codes (the data intent is not passed to the hook).
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" sub, which is _globals below, to create this instance's wrapper
		// objects.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Raises activity_permissionresult once per permission, with granted = (grantResults[i] ==
        // 0), the PERMISSION_GRANTED value. Asking for two permissions therefore raises two
        // events.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide bitmaps loaded from assets in activity_create when first-time is true. The focus
 * handlers swap _edtb/_edtfb on the unit, text and person fields and _edttb/_edttfb on the
 * question, handle and demo fields.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ib = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtfb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _spnb2 = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edttb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edttfb = null;
/**
 * Its text also serves as the page marker: _btnreturn_click and _activity_keypress treat the main
 * title as "on the main page".
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
/**
 * When true the screen shows a stored record: state labels are hidden, the up button only closes
 * the screen, and Back on the main page leaves without asking. It is static, so it outlives
 * instances, and is cleared when the user closes the screen.
 */
public static boolean _islook = false;
public anywheresoftware.b4a.objects.LabelWrapper _lbldemo_main = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldemo_state = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhandle_main = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhandle_state = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblperson_main = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblperson_state = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblquestion_main = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblquestion_state = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltext_main = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltext_state = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltype_main = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltype_state = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblunit_main = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblunit_state = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldemo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhandle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlperson = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlquestion = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltext = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltype = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlunit = null;
/**
 * Section statuses in the order type, unit, text, question, handle, person, demo. -1 is empty, 0
 * is partly filled and 1 is complete, as returned by _returnstate; _itype is set to 1 directly
 * once a type is chosen.
 */
public static int _idemo = 0;
public static int _ihandle = 0;
public static int _iperson = 0;
public static int _iquestion = 0;
public static int _itext = 0;
public static int _itype = 0;
public static int _iunit = 0;
/**
 * _md shows the info and confirm dialogs; _wd is the date wheel opened from the person page's date
 * button.
 */
public personaldialogs _md = null;
public clswheel _wd = null;
/**
 * Submit gate. It is false while a "SaveBill" request is in flight, and _jobdone sets it back to
 * true on every reply or failure; _globals starts it false and activity_create opens it.
 */
public static boolean _isup = false;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbtype_dq = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbtype_qt = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbtype_zx = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnunit_address = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnunitok = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtunit_address = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtunit_name = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtunit_person = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtunit_phone = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtunit_xm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntextok = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_ba = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_hg = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_bj = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_rc = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_ry = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_sb = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_tz = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_wh = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_xz = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chktext_zd = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_cz = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_hs = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_tz = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnquestionok = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtquestion_question = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhandleok = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edthandle_handle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndemook = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtdemo_demo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnperson_date = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpersonok = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtperson_name1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtperson_name2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtperson_zfzh1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtperson_zfzh2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtperson_jcdw = null;
/**
 * Confirmed values per section. They live in fields because each section's widgets are recreated
 * on every layout load and are refilled from these strings.
 */
public static String _utype = "";
public static String _uunit_name = "";
public static String _uunit_address = "";
public static String _uunit_xm = "";
public static String _uunit_person = "";
public static String _uunit_phone = "";
public static String _utext_hg = "";
public static String _utext_ba = "";
/**
 * Eleven entries: 0–7 hold "1" or "0" for the eight checkboxes in the fixed order xz, bj, sb, ry,
 * zd, rc, tz, wh, and 8–10 hold the hs, tz and cz texts. They are sent as FJCNR1 to FJCNR11.
 */
public static String[] _utext_nr = null;
public static String _uquestion_question = "";
public static String _uhandle_handle = "";
public static String _udemo_demo = "";
public static String _uperson_name1 = "";
public static String _uperson_name2 = "";
public static String _uperson_zfzh1 = "";
public static String _uperson_zfzh2 = "";
public static String _uperson_date = "";
public static String _uperson_jcdw = "";
/**
 * _maindata (table "DJ_JDSL", key FID) carries the record being submitted; _detaildata receives a
 * record loaded for viewing.
 */
public dataset _maindata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnup = null;
public dataset _detaildata = null;
/**
 * References to the program's other modules. This class calls into _init (dates, GUIDs, relation
 * id, service address, job cancelling, scroll-bar hiding) and reads _tzcheckquery._jlid.
 */
public dateutils _dateutils = null;
public main _main = null;
public init _init = null;
public animalcpadetail _animalcpadetail = null;
public queryanimaldwb _queryanimaldwb = null;
public animalquery _animalquery = null;
public printcpb_add _printcpb_add = null;
public printcpa_add _printcpa_add = null;
public printcpb _printcpb = null;
public printcpa _printcpa = null;
public addfarmsdeclare _addfarmsdeclare = null;
public queryanimaldwa _queryanimaldwa = null;
public printdwb _printdwb = null;
public updateapp _updateapp = null;
public printdwa _printdwa = null;
public printdwa_add _printdwa_add = null;
public printdwb_add _printdwb_add = null;
public animaldeclare2 _animaldeclare2 = null;
public productdeclare _productdeclare = null;
public queryanimalcpb _queryanimalcpb = null;
public queryanimalcpa _queryanimalcpa = null;
public animaldeclarelist_dwb _animaldeclarelist_dwb = null;
public whhquery _whhquery = null;
public whhclqktjb _whhclqktjb = null;
public querywsanimaldwa _querywsanimaldwa = null;
public querywsanimalcpa _querywsanimalcpa = null;
public httputils2service _httputils2service = null;
public selectwhilethis _selectwhilethis = null;
public pushmessage _pushmessage = null;
public addfarmsharmless _addfarmsharmless = null;
public myharmlessquery _myharmlessquery = null;
public myharmless _myharmless = null;
public checkrecord _checkrecord = null;
public farmsdeclare _farmsdeclare = null;
public quarantinequery _quarantinequery = null;
public madedharmlessrecord _madedharmlessrecord = null;
public zfba_addnew _zfba_addnew = null;
public animaldeclare_print _animaldeclare_print = null;
public checkversionservice _checkversionservice = null;
public downloadservice _downloadservice = null;
public imagedownloader _imagedownloader = null;
public makelogintime _makelogintime = null;
public runcameraless5 _runcameraless5 = null;
public runcameramore5 _runcameramore5 = null;
public statemanager _statemanager = null;
public quarantinerecord _quarantinerecord = null;
public dwbselecthc _dwbselecthc = null;
public checkquery _checkquery = null;
public changeimsi _changeimsi = null;
public yzcheckquery _yzcheckquery = null;
public quarantinereport _quarantinereport = null;
public slaughterquarantine _slaughterquarantine = null;
public checkreport2 _checkreport2 = null;
public checkreport4 _checkreport4 = null;
public myharmlessquery_local _myharmlessquery_local = null;
public zfba_report _zfba_report = null;
public showgettoken _showgettoken = null;
public selectwhilethis2 _selectwhilethis2 = null;
public myfarms _myfarms = null;
public farmsharmlessrecord _farmsharmlessrecord = null;
public informationrecord _informationrecord = null;
public noticerecord _noticerecord = null;
public openfile _openfile = null;
public selectwhilethisws _selectwhilethisws = null;
public consult _consult = null;
public searchanswer _searchanswer = null;
public readczinformation _readczinformation = null;
public addsupplyproduct _addsupplyproduct = null;
public addnotice _addnotice = null;
public addinformation _addinformation = null;
public myrecord _myrecord = null;
public clrecord _clrecord = null;
public wsanimalcpadetail _wsanimalcpadetail = null;
public wsanimaldwadetail _wsanimaldwadetail = null;
public supplyproduct _supplyproduct = null;
public animaldeclarelist_dwa _animaldeclarelist_dwa = null;
public animalcpbdetail _animalcpbdetail = null;
public browseupbillfarmsharmless _browseupbillfarmsharmless = null;
public displayimage _displayimage = null;
public supplyproductanswer _supplyproductanswer = null;
public fwyd_bitmap _fwyd_bitmap = null;
public videoplay _videoplay = null;
public videocapture _videocapture = null;
public animaldwadetail _animaldwadetail = null;
public lastloginrecord _lastloginrecord = null;
public sqlhelper _sqlhelper = null;
public myharmless_local _myharmless_local = null;
public slcheckrecord _slcheckrecord = null;
public glcheckrecord _glcheckrecord = null;
public slcheckquery _slcheckquery = null;
public glcheckquery _glcheckquery = null;
public yzcinforegister _yzcinforegister = null;
public yzc_yzqkmonthlist _yzc_yzqkmonthlist = null;
public yzc_yzqkmonthreport _yzc_yzqkmonthreport = null;
public runcamera3 _runcamera3 = null;
public zmcontentreport _zmcontentreport = null;
public fwyd_list _fwyd_list = null;
public zlcheckrecord _zlcheckrecord = null;
public xianselectharmless _xianselectharmless = null;
public na_piginfoinput _na_piginfoinput = null;
public cpdeclarequery _cpdeclarequery = null;
public dwdeclarequery _dwdeclarequery = null;
public yzcheckrecord _yzcheckrecord = null;
public jycheckrecord _jycheckrecord = null;
public na_piginfobrowse _na_piginfobrowse = null;
public addnoticeup _addnoticeup = null;
public productdeclareprint _productdeclareprint = null;
public nonganadd _nonganadd = null;
public slaughterquarantinequery _slaughterquarantinequery = null;
public zmreport _zmreport = null;
public selectprice _selectprice = null;
public priceselect _priceselect = null;
public tzcheckquery _tzcheckquery = null;
public zlcheckquery _zlcheckquery = null;
public jycheckquery _jycheckquery = null;
public nonganmain _nonganmain = null;
public nonganmodify _nonganmodify = null;
public nonganshenhe _nonganshenhe = null;
public yzc_yzqkmonthlistaudit _yzc_yzqkmonthlistaudit = null;
public yzc_yzqkmonthreport_na _yzc_yzqkmonthreport_na = null;
public eggquarantinequery _eggquarantinequery = null;
public goodsprice_everyday _goodsprice_everyday = null;
public xianselectreturnharmless _xianselectreturnharmless = null;
public inputquarantinequery _inputquarantinequery = null;
public productquarantinequery _productquarantinequery = null;
public answerdetail _answerdetail = null;
public consult_answerdetailitem _consult_answerdetailitem = null;
public checkphone_bak _checkphone_bak = null;
public seedquarantinequery _seedquarantinequery = null;
public queryanimalwhere _queryanimalwhere = null;
public selectdeptlist _selectdeptlist = null;
public workback _workback = null;
public checkup _checkup = null;
public answerback _answerback = null;
public fwyd_video _fwyd_video = null;
public mainmenu2 _mainmenu2 = null;
public mysource _mysource = null;
public printanimal _printanimal = null;
public changepassword _changepassword = null;
public animalposition2 _animalposition2 = null;
public queryanimalwherelist _queryanimalwherelist = null;
public animaldwbdetail _animaldwbdetail = null;
public animaldetail _animaldetail = null;
public deptlist1 _deptlist1 = null;
public checkitemquery _checkitemquery = null;
public checkreport _checkreport = null;
public seedquarantine _seedquarantine = null;
public eggquarantine _eggquarantine = null;
public inputquarantine _inputquarantine = null;
public productquarantine _productquarantine = null;
public slaughterharmless _slaughterharmless = null;
public approvaldeclare _approvaldeclare = null;
public flfgweb _flfgweb = null;
public checkphone _checkphone = null;
public slaughterharmlessquery _slaughterharmlessquery = null;
public noticeuprecord _noticeuprecord = null;
public deptlist2 _deptlist2 = null;
public fwyd_menu _fwyd_menu = null;
public fwyd_web _fwyd_web = null;
public fwyd_text _fwyd_text = null;
public fwyd_list2 _fwyd_list2 = null;
public checkreport3 _checkreport3 = null;
public pushmessageset _pushmessageset = null;
public tzreport _tzreport = null;
public addfile _addfile = null;

public static void initializeProcessGlobals() {
             try {
                // Invokes initializeProcessGlobals on the package's main class by reflection. Any
                // failure, including a missing class or method, is rethrown unchecked and aborts
                // creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Builds the screen: the title bar layout, the data and dialog helpers, and a scroll view below a
 * 50dip header. It then sets the form defaults and opens the main section list, loading the stored
 * record when _islook is set.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
// Asset bitmaps are decoded once per process; later instances reuse the static wrappers.
if (_firsttime) { 
_ib.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"design/item.png");
_edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
_edttb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edittext.png");
_edttfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edittext2.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("屠宰场监督检查"));
mostCurrent._pnbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.setColor((int) (-1842205));
// Prepares the submit dataset for table "DJ_JDSL" keyed by "FID"; _btnup_click fills it later.
mostCurrent._maindata._initialize(processBA,"DJ_JDSL",new String[]{"FID"});
// The gate opens here, because _globals has just closed it for this new instance.
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,tzcheckrecord.getObject());
// Dates are formatted as yyyy-MM-dd, the form the person date button shows and FDATE is sent in.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._wd._initialize(mostCurrent.activityBA,tzcheckrecord.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// The height is 100%y minus 50dip and the view is placed 50dip from the top at full width. For
// example, an 800 px tall screen at density 1.5 gives 800 − 75 = 725 px, starting at 75 px.
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._init._hidesvbar(mostCurrent.activityBA,mostCurrent._sv);
// The inner panel is matched to the scroll view's width, so loaded layouts use the full width.
mostCurrent._sv.getPanel().setWidth(mostCurrent._sv.getWidth());
{
final int step23 = 1;
final int limit23 = (int) (7);
// Indices 0 to 7 inclusive, eight entries, so every checkbox starts checked; entries 8–10 stay
// empty from _globals.
for (_i = (int) (0); (step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23); _i = ((int)(0 + _i + step23)) ) {
mostCurrent._utext_nr[_i] = "1";
 }
};
// The person date defaults to today, so an untouched date is still sent.
mostCurrent._uperson_date = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date");
_loadlayoutfile("slcheck_main","屠宰场监督检查");
// In view mode the stored record is requested now; _jobdone fills the fields when it arrives.
if (_islook) { 
_loaddetail();
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only a user-initiated close leaves view mode. A system pause keeps _islook, so the screen
// returns to the same mode.
if (_userclosed) { 
_islook = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Each section OK handler follows the same pattern: copy the widget text into the u* fields, score
 * the section with _returnstate, then return to the main page, where the new status is shown.
 */
public static String  _btndemook_click() throws Exception{
mostCurrent._udemo_demo = mostCurrent._edtdemo_demo.getText();
_idemo = _returnstate(new String[]{mostCurrent._udemo_demo});
_loadlayoutfile("slcheck_main","屠宰场监督检查");
return "";
}
public static String  _btnhandleok_click() throws Exception{
mostCurrent._uhandle_handle = mostCurrent._edthandle_handle.getText();
_ihandle = _returnstate(new String[]{mostCurrent._uhandle_handle});
_loadlayoutfile("slcheck_main","屠宰场监督检查");
return "";
}
public static String  _btnperson_date_click() throws Exception{
// Opens the date wheel anchored to the button, starting from the button's current text.
mostCurrent._wd._show(mostCurrent._btnperson_date.getObject(), mostCurrent._btnperson_date.getText());
return "";
}
/**
 * Scores six person values; for example, with only name2 left empty, one of six is empty, so
 * _iperson becomes 0 (partly filled).
 */
public static String  _btnpersonok_click() throws Exception{
mostCurrent._uperson_name1 = mostCurrent._edtperson_name1.getText();
mostCurrent._uperson_name2 = mostCurrent._edtperson_name2.getText();
mostCurrent._uperson_zfzh1 = mostCurrent._edtperson_zfzh1.getText();
mostCurrent._uperson_zfzh2 = mostCurrent._edtperson_zfzh2.getText();
mostCurrent._uperson_date = mostCurrent._btnperson_date.getText();
mostCurrent._uperson_jcdw = mostCurrent._edtperson_jcdw.getText();
_iperson = _returnstate(new String[]{mostCurrent._uperson_name1,mostCurrent._uperson_name2,mostCurrent._uperson_zfzh1,mostCurrent._uperson_zfzh2,mostCurrent._uperson_date,mostCurrent._uperson_jcdw});
_loadlayoutfile("slcheck_main","屠宰场监督检查");
return "";
}
public static String  _btnquestionok_click() throws Exception{
mostCurrent._uquestion_question = mostCurrent._edtquestion_question.getText();
_iquestion = _returnstate(new String[]{mostCurrent._uquestion_question});
_loadlayoutfile("slcheck_main","屠宰场监督检查");
return "";
}
public static String  _btnreturn_click() throws Exception{
// On a section page this returns to the main page. On the main page, view mode closes at once,
// while entry mode asks for confirmation and passes "Close" to the dialog.
if ((mostCurrent._lbltitle.getText().equals("屠宰场监督检查")) == false) { 
_loadlayoutfile("slcheck_main","屠宰场监督检查");
 }else {
if (_islook) { 
_close();
 }else {
mostCurrent._md._show2("提示","确定将丢失已输入的信息！","Close");
 };
 };
return "";
}
/**
 * Copies the text page into the fields. Only hg, ba and entries 8–10 are scored, because entries
 * 0–7 are always "1" or "0" and could never count as empty.
 */
public static String  _btntextok_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _slist = null;
int _s = 0;
mostCurrent._utext_hg = mostCurrent._edttext_hg.getText();
mostCurrent._utext_ba = mostCurrent._edttext_ba.getText();
_slist = new anywheresoftware.b4a.objects.collections.List();
// Returns eight "1"/"0" strings in the same order as the array, which fixes which FJCNR field each
// checkbox is sent as.
_slist = _stringlistfromcheckboxvalue(new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[]{mostCurrent._chktext_xz,mostCurrent._chktext_bj,mostCurrent._chktext_sb,mostCurrent._chktext_ry,mostCurrent._chktext_zd,mostCurrent._chktext_rc,mostCurrent._chktext_tz,mostCurrent._chktext_wh});
{
final int step161 = 1;
final int limit161 = (int) (_slist.getSize()-1);
for (_s = (int) (0); (step161 > 0 && _s <= limit161) || (step161 < 0 && _s >= limit161); _s = ((int)(0 + _s + step161)) ) {
mostCurrent._utext_nr[_s] = BA.ObjectToString(_slist.Get(_s));
 }
};
mostCurrent._utext_nr[(int) (8)] = mostCurrent._edttext_hs.getText();
mostCurrent._utext_nr[(int) (9)] = mostCurrent._edttext_tz.getText();
mostCurrent._utext_nr[(int) (10)] = mostCurrent._edttext_cz.getText();
_itext = _returnstate(new String[]{mostCurrent._utext_hg,mostCurrent._utext_ba,mostCurrent._utext_nr[(int) (8)],mostCurrent._utext_nr[(int) (9)],mostCurrent._utext_nr[(int) (10)]});
_loadlayoutfile("slcheck_main","屠宰场监督检查");
return "";
}
public static String  _btntypeok_click() throws Exception{
// A type must be picked before the section counts. _utype is filled by _rbtype_checkedchange, and
// the section is then marked complete without scoring.
if ((mostCurrent._utype).equals("")) { 
mostCurrent._md._show("提示","必须选择一个检查类型",anywheresoftware.b4a.keywords.Common.False);
 }else {
_itype = (int) (1);
_loadlayoutfile("slcheck_main","屠宰场监督检查");
 };
return "";
}
public static String  _btnunit_address_click() throws Exception{
return "";
}
public static String  _btnunit_name_click() throws Exception{
return "";
}
/**
 * Scores the five unit values; all five filled gives 1, all empty gives -1, anything else gives 0.
 */
public static String  _btnunitok_click() throws Exception{
mostCurrent._uunit_name = mostCurrent._edtunit_name.getText();
mostCurrent._uunit_address = mostCurrent._edtunit_address.getText();
mostCurrent._uunit_xm = mostCurrent._edtunit_xm.getText();
mostCurrent._uunit_person = mostCurrent._edtunit_person.getText();
mostCurrent._uunit_phone = mostCurrent._edtunit_phone.getText();
_iunit = _returnstate(new String[]{mostCurrent._uunit_name,mostCurrent._uunit_address,mostCurrent._uunit_xm,mostCurrent._uunit_person,mostCurrent._uunit_phone});
_loadlayoutfile("slcheck_main","屠宰场监督检查");
return "";
}
public static String  _btnup_click() throws Exception{
// In view mode this button only closes the screen. Otherwise it refuses while a save is pending,
// then validates and posts one record.
int _i = 0;
jsonpostdata _t = null;
if (_islook) { 
_close();
 }else if(_isup==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("提示","上一个记录还没有提交完，请稍后。。。",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (_validatedata()) { 
// The gate is closed before posting, so a second tap shows the wait message until _jobdone opens
// it again.
_isup = anywheresoftware.b4a.keywords.Common.False;
// Empty then append leaves exactly one record, so a retry never sends a previous attempt's row as
// well.
mostCurrent._maindata._empty();
mostCurrent._maindata._append();
// Each submission gets a new GUID as its FID.
mostCurrent._maindata._putfield("FID",mostCurrent._init._newguid(mostCurrent.activityBA));
mostCurrent._maindata._putfield("FDATE",mostCurrent._uperson_date);
mostCurrent._maindata._putfield("FBILLCODE","408");
mostCurrent._maindata._putfield("FSN","");
mostCurrent._maindata._putfield("FSTATE","10");
mostCurrent._maindata._putfield("FRELATIONID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
mostCurrent._maindata._putfield("FPERSON1","");
mostCurrent._maindata._putfield("FPERIODCODE","");
mostCurrent._maindata._putfield("FCORPNAME","");
mostCurrent._maindata._putfield("FCORPCODE","");
mostCurrent._maindata._putfield("FJCLX",mostCurrent._utype);
mostCurrent._maindata._putfield("FSJDWMC",mostCurrent._uunit_name);
mostCurrent._maindata._putfield("FSJDWDZ",mostCurrent._uunit_address);
mostCurrent._maindata._putfield("FSJDWXM",mostCurrent._uunit_xm);
mostCurrent._maindata._putfield("FSJDWFR",mostCurrent._uunit_person);
mostCurrent._maindata._putfield("FSJDWFRDH",mostCurrent._uunit_phone);
mostCurrent._maindata._putfield("FHGZBH",mostCurrent._utext_hg);
mostCurrent._maindata._putfield("FBABH",mostCurrent._utext_ba);
// empty numeric fields are sent as "0"
if ((mostCurrent._utext_nr[(int) (8)]).equals("")) { 
mostCurrent._utext_nr[(int) (8)] = BA.NumberToString(0);};
if ((mostCurrent._utext_nr[(int) (9)]).equals("")) { 
mostCurrent._utext_nr[(int) (9)] = BA.NumberToString(0);};
if ((mostCurrent._utext_nr[(int) (10)]).equals("")) { 
mostCurrent._utext_nr[(int) (10)] = BA.NumberToString(0);};
{
final int step189 = 1;
final int limit189 = (int) (10);
// Runs i = 0 to 10 inclusive, writing FJCNR1 to FJCNR11; for example, i = 8 writes the hs text as
// FJCNR9.
for (_i = (int) (0); (step189 > 0 && _i <= limit189) || (step189 < 0 && _i >= limit189); _i = ((int)(0 + _i + step189)) ) {
mostCurrent._maindata._putfield("FJCNR"+BA.NumberToString((_i+1)),mostCurrent._utext_nr[_i]);
 }
};
mostCurrent._maindata._putfield("FCZWT",mostCurrent._uquestion_question);
mostCurrent._maindata._putfield("FCLYJ",mostCurrent._uhandle_handle);
mostCurrent._maindata._putfield("FJCRYXM1",mostCurrent._uperson_name1);
mostCurrent._maindata._putfield("FJCRYXM2",mostCurrent._uperson_name2);
mostCurrent._maindata._putfield("FZFZH1",mostCurrent._uperson_zfzh1);
mostCurrent._maindata._putfield("FZFZH2",mostCurrent._uperson_zfzh2);
mostCurrent._maindata._putfield("FJCDW",mostCurrent._uperson_jcdw);
mostCurrent._maindata._putfield("FBZ",mostCurrent._udemo_demo);
_t = new jsonpostdata();
_t._initialize(processBA);
// Posts _maindata as job "SaveBill" with this class as the target, so the reply arrives in
// _jobdone, which also hides the progress dialog shown next.
_t._postdata(new dataset[]{mostCurrent._maindata},tzcheckrecord.getObject(),"SaveBill");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("提交处理中..."));
 };
 };
return "";
}
public static String  _close() throws Exception{
// Hides the keyboard, cancels the named jobs through _init, clears the views and finishes the
// activity.
anywheresoftware.b4a.phone.Phone _phone = null;
_phone = new anywheresoftware.b4a.phone.Phone();
_phone.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Each focus handler swaps the field between its focused and normal backgrounds; the same pattern
 * repeats for every edit field below.
 */
public static String  _edtdemo_demo_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtdemo_demo.SetBackgroundImageNew((android.graphics.Bitmap)(_edttfb.getObject()));
 }else {
mostCurrent._edtdemo_demo.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
 };
return "";
}
public static String  _edthandle_handle_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edthandle_handle.SetBackgroundImageNew((android.graphics.Bitmap)(_edttfb.getObject()));
 }else {
mostCurrent._edthandle_handle.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
 };
return "";
}
/**
 * The person, unit and text fields use the _edtfb/_edtb pair instead of _edttfb/_edttb.
 */
public static String  _edtperson_name1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtperson_name1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtperson_name1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtperson_name2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtperson_name2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtperson_name2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtperson_zfzh1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtperson_zfzh1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtperson_zfzh1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtperson_zfzh2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtperson_zfzh2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtperson_zfzh2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtquestion_question_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtquestion_question.SetBackgroundImageNew((android.graphics.Bitmap)(_edttfb.getObject()));
 }else {
mostCurrent._edtquestion_question.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
 };
return "";
}
public static String  _edttext_ba_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttext_ba.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_ba.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_cz_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttext_cz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_cz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_hg_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttext_hg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_hg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_hs_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttext_hs.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_hs.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_tz_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttext_tz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_tz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtunit_address_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit_address.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtunit_address.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtunit_name_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit_name.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtunit_name.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtunit_person_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit_person.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtunit_person.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtunit_phone_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit_phone.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtunit_phone.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtunit_xm_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtunit_xm.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtunit_xm.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Back on a section page returns to the main page and is consumed. On the main page in entry mode
 * it asks for confirmation and is consumed; in view mode it returns False, so HandleKeyDelayed
 * finishes the activity. Other keys return False for default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if ((mostCurrent._lbltitle.getText().equals("屠宰场监督检查")) == false) { 
_loadlayoutfile("slcheck_main","屠宰场监督检查");
 }else {
if (_islook==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._md._show2("提示","确定将丢失已输入的信息！","Close");
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Runs for each new instance. It creates fresh wrappers for the layout to bind and resets every
 * status to -1, every u* string to "", _isup to false and _utext_nr to eleven empty strings, so
 * values entered before a recreation are discarded.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbldemo_main = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldemo_state = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhandle_main = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhandle_state = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblperson_main = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblperson_state = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblquestion_main = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblquestion_state = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltext_main = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltext_state = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltype_main = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltype_state = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblunit_main = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblunit_state = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnldemo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlhandle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlperson = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlquestion = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltext = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltype = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlunit = new anywheresoftware.b4a.objects.PanelWrapper();
_idemo = (int) (-1);
_ihandle = (int) (-1);
_iperson = (int) (-1);
_iquestion = (int) (-1);
_itext = (int) (-1);
_itype = (int) (-1);
_iunit = (int) (-1);
mostCurrent._md = new personaldialogs();
mostCurrent._wd = new clswheel();
_isup = false;
mostCurrent._rbtype_dq = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbtype_qt = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbtype_zx = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._btnunit_address = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnunitok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtunit_address = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtunit_name = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtunit_person = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtunit_phone = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtunit_xm = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btntextok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edttext_ba = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_hg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._chktext_bj = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_rc = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_ry = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_sb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_tz = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_wh = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_xz = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chktext_zd = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._edttext_cz = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_hs = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_tz = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnquestionok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtquestion_question = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnhandleok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edthandle_handle = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btndemook = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtdemo_demo = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnperson_date = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnpersonok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtperson_name1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtperson_name2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtperson_zfzh1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtperson_zfzh2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtperson_jcdw = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._utype = "";
mostCurrent._uunit_name = "";
mostCurrent._uunit_address = "";
mostCurrent._uunit_xm = "";
mostCurrent._uunit_person = "";
mostCurrent._uunit_phone = "";
mostCurrent._utext_hg = "";
mostCurrent._utext_ba = "";
// Indices 0–10 match FJCNR1 to FJCNR11.
mostCurrent._utext_nr = new String[(int) (11)];
java.util.Arrays.fill(mostCurrent._utext_nr,"");
mostCurrent._uquestion_question = "";
mostCurrent._uhandle_handle = "";
mostCurrent._udemo_demo = "";
mostCurrent._uperson_name1 = "";
mostCurrent._uperson_name2 = "";
mostCurrent._uperson_zfzh1 = "";
mostCurrent._uperson_zfzh2 = "";
mostCurrent._uperson_date = "";
mostCurrent._uperson_jcdw = "";
mostCurrent._maindata = new dataset();
mostCurrent._btnup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._detaildata = new dataset();
return "";
}
/**
 * Resets the form after a successful save to the same defaults activity_create sets: all
 * checkboxes on, empty texts, today's date. It then reloads the main page, so every state label
 * shows the red empty status.
 */
public static String  _initinterface() throws Exception{
int _i = 0;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_itype = (int) (-1);
_iunit = (int) (-1);
_itext = (int) (-1);
_iquestion = (int) (-1);
_ihandle = (int) (-1);
_iperson = (int) (-1);
_idemo = (int) (-1);
mostCurrent._utype = "";
mostCurrent._uunit_name = "";
mostCurrent._uunit_address = "";
mostCurrent._uunit_xm = "";
mostCurrent._uunit_person = "";
mostCurrent._uunit_phone = "";
mostCurrent._utext_hg = "";
mostCurrent._utext_ba = "";
{
final int step375 = 1;
final int limit375 = (int) (7);
for (_i = (int) (0); (step375 > 0 && _i <= limit375) || (step375 < 0 && _i >= limit375); _i = ((int)(0 + _i + step375)) ) {
mostCurrent._utext_nr[_i] = "1";
 }
};
mostCurrent._utext_nr[(int) (8)] = "";
mostCurrent._utext_nr[(int) (9)] = "";
mostCurrent._utext_nr[(int) (10)] = "";
mostCurrent._uquestion_question = "";
mostCurrent._uhandle_handle = "";
mostCurrent._uperson_name1 = "";
mostCurrent._uperson_name2 = "";
mostCurrent._uperson_zfzh1 = "";
mostCurrent._uperson_zfzh2 = "";
mostCurrent._uperson_date = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date");
mostCurrent._uperson_jcdw = "";
mostCurrent._udemo_demo = "";
_loadlayoutfile("slcheck_main","屠宰场监督检查");
return "";
}
/**
 * Handles both HTTP replies. On success it dispatches by job name; on a failed job it shows a
 * network message and reopens the gate. It always releases the job and hides the progress dialog.
 * Any exception closes the screen after a toast.
 */
public static String  _jobdone(httpjob _job) throws Exception{
int _i = 0;
try { anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
// switchObjectToInt gives the position of the matching name: "SaveBill" is 0 and "LoadDetailUrl"
// is 1; any other name gives -1 and matches no case.
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","LoadDetailUrl")) {
case 0: {
// Only the exact body "OK" counts as saved. Any other body is shown as the error text, and the
// entered values are kept for a retry.
if (_job._getstring().equals("OK")) { 
_initinterface();
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._maindata._empty();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("监督检查记录已经提交!"),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.False);
_isup = anywheresoftware.b4a.keywords.Common.True;
 };
 break; }
case 1: {
// The detail dataset is set up lazily on the first load and emptied before parsing, so rows from
// an earlier load do not mix in.
if (mostCurrent._detaildata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._detaildata._initialize(processBA,"DetailData",new String[]{"FID"});};
mostCurrent._detaildata._empty();
mostCurrent._detaildata._loadfromkbmmwjson(_job._getstring3());
// Fields are copied only when exactly one record arrives; zero or several leave the current values
// untouched. The main page is not reloaded here.
if (mostCurrent._detaildata._recordcount()==1) { 
mostCurrent._uperson_date = BA.ObjectToString(mostCurrent._detaildata._getfield("FDATE"));
mostCurrent._uperson_date = mostCurrent._uperson_date;
mostCurrent._utype = BA.ObjectToString(mostCurrent._detaildata._getfield("FJCLX"));
mostCurrent._uunit_name = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWMC"));
mostCurrent._uunit_address = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWDZ"));
mostCurrent._uunit_xm = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWXM"));
mostCurrent._uunit_person = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWFR"));
mostCurrent._uunit_phone = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWFRDH"));
mostCurrent._utext_hg = BA.ObjectToString(mostCurrent._detaildata._getfield("FHGZBH"));
mostCurrent._utext_ba = BA.ObjectToString(mostCurrent._detaildata._getfield("FBABH"));
{
final int step71 = 1;
final int limit71 = (int) (10);
// Reads FJCNR1 to FJCNR11 back into indices 0 to 10, the inverse of the loop in _btnup_click.
for (_i = (int) (0); (step71 > 0 && _i <= limit71) || (step71 < 0 && _i >= limit71); _i = ((int)(0 + _i + step71)) ) {
mostCurrent._utext_nr[_i] = BA.ObjectToString(mostCurrent._detaildata._getfield("FJCNR"+BA.NumberToString((_i+1))));
 }
};
// "0" placeholders are shown as empty fields
if ((mostCurrent._utext_nr[(int) (8)]).equals("0")) { 
mostCurrent._utext_nr[(int) (8)] = "";};
if ((mostCurrent._utext_nr[(int) (9)]).equals("0")) { 
mostCurrent._utext_nr[(int) (9)] = "";};
if ((mostCurrent._utext_nr[(int) (10)]).equals("0")) { 
mostCurrent._utext_nr[(int) (10)] = "";};
mostCurrent._uquestion_question = BA.ObjectToString(mostCurrent._detaildata._getfield("FCZWT"));
mostCurrent._uhandle_handle = BA.ObjectToString(mostCurrent._detaildata._getfield("FCLYJ"));
mostCurrent._uperson_name1 = BA.ObjectToString(mostCurrent._detaildata._getfield("FJCRYXM1"));
mostCurrent._uperson_name2 = BA.ObjectToString(mostCurrent._detaildata._getfield("FJCRYXM2"));
mostCurrent._uperson_zfzh1 = BA.ObjectToString(mostCurrent._detaildata._getfield("FZFZH1"));
mostCurrent._uperson_zfzh2 = BA.ObjectToString(mostCurrent._detaildata._getfield("FZFZH2"));
mostCurrent._uperson_jcdw = BA.ObjectToString(mostCurrent._detaildata._getfield("FJCDW"));
mostCurrent._udemo_demo = BA.ObjectToString(mostCurrent._detaildata._getfield("FBZ"));
 };
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
_isup = anywheresoftware.b4a.keywords.Common.True;
 };
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e28) {
			// The exception is recorded on processBA. Cleanup is repeated here because the normal
			// release and hide steps were skipped, then the screen closes the same way _close
			// does.
			processBA.setLastException(e28);
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _loaddetail() throws Exception{
String _str = "";
httpjob _detail = null;
// Builds the query as <service address>Q?frelationid=<UTF-8 URL-encoded relation
// id>&FBillID=<_tzcheckquery._jlid> plus fixed report and function class parameters. Only the
// relation id is encoded.
_str = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
_str = _str+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8");
_str = _str+"&FBillID="+mostCurrent._tzcheckquery._jlid+"&FReportClass=TDJ_SLCSDetailReport"+"&FFuncClass=TZCheckRecord";
anywheresoftware.b4a.keywords.Common.Log(_str);
_detail = new httpjob();
// The job is named "LoadDetailUrl", which selects case 1 in _jobdone.
_detail._initialize(processBA,"LoadDetailUrl",tzcheckrecord.getObject());
_detail._download(_str);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索..."));
return "";
}
/**
 * Replaces the scroll view content with a layout file and sets the title. It then refills that
 * page's widgets from the stored u* values, because LoadLayout recreates them empty.
 */
public static String  _loadlayoutfile(String _layoutfile,String _titles) throws Exception{
// The height is reset before loading, so a taller page such as the text page does not leave extra
// scroll space on the next page.
mostCurrent._sv.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._sv.getPanel().RemoveAllViews();
mostCurrent._sv.getPanel().LoadLayout(_layoutfile,mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_titles));
// Layout names map to cases 0 to 7 in this list order; an unknown name gives -1, and the layout is
// loaded without filling.
switch (BA.switchObjectToInt(_layoutfile,"slcheck_main","slcheck_type","slcheck_unit","slcheck_tzctext","slcheck_question","slcheck_handle","slcheck_demo","slcheck_person")) {
case 0: {
// In view mode the status labels are hidden and the up button's text is changed; _setitemstate
// below still writes to the hidden labels.
if (_islook) { 
mostCurrent._lbltype_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblunit_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltext_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblquestion_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblhandle_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblperson_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbldemo_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnup.setText(BA.ObjectToCharSequence("确定"));
 };
// The two arrays are parallel and in the same order, so each status lands on its own section
// label.
_setitemstate(new int[]{_itype,_iunit,_itext,_iquestion,_ihandle,_iperson,_idemo},new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._lbltype_state,mostCurrent._lblunit_state,mostCurrent._lbltext_state,mostCurrent._lblquestion_state,mostCurrent._lblhandle_state,mostCurrent._lblperson_state,mostCurrent._lbldemo_state});
 break; }
case 1: {
// A section never confirmed in entry mode starts with no radio checked and _utype cleared.
// Otherwise the radio whose text equals _utype is checked, so radio tags must match these three
// strings.
if (_itype==-1 && _islook==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._rbtype_dq.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbtype_zx.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbtype_qt.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._utype = "";
 }else {
if ((mostCurrent._utype).equals("定期检查")) { 
mostCurrent._rbtype_dq.setChecked(anywheresoftware.b4a.keywords.Common.True);};
if ((mostCurrent._utype).equals("专项检查")) { 
mostCurrent._rbtype_zx.setChecked(anywheresoftware.b4a.keywords.Common.True);};
if ((mostCurrent._utype).equals("其他")) { 
mostCurrent._rbtype_qt.setChecked(anywheresoftware.b4a.keywords.Common.True);};
 };
 break; }
case 2: {
mostCurrent._edtunit_address.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtunit_name.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtunit_person.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtunit_phone.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtunit_xm.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtunit_name.setText(BA.ObjectToCharSequence(mostCurrent._uunit_name));
mostCurrent._edtunit_address.setText(BA.ObjectToCharSequence(mostCurrent._uunit_address));
mostCurrent._edtunit_xm.setText(BA.ObjectToCharSequence(mostCurrent._uunit_xm));
mostCurrent._edtunit_person.setText(BA.ObjectToCharSequence(mostCurrent._uunit_person));
mostCurrent._edtunit_phone.setText(BA.ObjectToCharSequence(mostCurrent._uunit_phone));
 break; }
case 3: {
mostCurrent._edttext_hg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_ba.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_hs.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_tz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_cz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
// Only the tz and wh checkboxes get the field background.
mostCurrent._chktext_tz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._chktext_wh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_hg.setText(BA.ObjectToCharSequence(mostCurrent._utext_hg));
mostCurrent._edttext_ba.setText(BA.ObjectToCharSequence(mostCurrent._utext_ba));
_setcheckboxvaluefromstring(new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[]{mostCurrent._chktext_xz,mostCurrent._chktext_bj,mostCurrent._chktext_sb,mostCurrent._chktext_ry,mostCurrent._chktext_zd,mostCurrent._chktext_rc,mostCurrent._chktext_tz,mostCurrent._chktext_wh},new String[]{mostCurrent._utext_nr[(int) (0)],mostCurrent._utext_nr[(int) (1)],mostCurrent._utext_nr[(int) (2)],mostCurrent._utext_nr[(int) (3)],mostCurrent._utext_nr[(int) (4)],mostCurrent._utext_nr[(int) (5)],mostCurrent._utext_nr[(int) (6)],mostCurrent._utext_nr[(int) (7)]});
mostCurrent._edttext_hs.setText(BA.ObjectToCharSequence(mostCurrent._utext_nr[(int) (8)]));
mostCurrent._edttext_tz.setText(BA.ObjectToCharSequence(mostCurrent._utext_nr[(int) (9)]));
mostCurrent._edttext_cz.setText(BA.ObjectToCharSequence(mostCurrent._utext_nr[(int) (10)]));
// The panel grows to the OK button's bottom plus 20dip, so the whole page can scroll into view.
// For example, top 900 px, height 60 px and 20dip at density 2 gives 1000 px.
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._btntextok.getTop()+mostCurrent._btntextok.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
 break; }
case 4: {
mostCurrent._edtquestion_question.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
mostCurrent._edtquestion_question.setText(BA.ObjectToCharSequence(mostCurrent._uquestion_question));
 break; }
case 5: {
mostCurrent._edthandle_handle.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
mostCurrent._edthandle_handle.setText(BA.ObjectToCharSequence(mostCurrent._uhandle_handle));
 break; }
case 6: {
mostCurrent._edtdemo_demo.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
mostCurrent._edtdemo_demo.setText(BA.ObjectToCharSequence(mostCurrent._udemo_demo));
 break; }
case 7: {
mostCurrent._edtperson_name1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtperson_name2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtperson_zfzh1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtperson_zfzh2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._btnperson_date.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtperson_jcdw.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtperson_name1.setText(BA.ObjectToCharSequence(mostCurrent._uperson_name1));
mostCurrent._edtperson_name2.setText(BA.ObjectToCharSequence(mostCurrent._uperson_name2));
mostCurrent._edtperson_zfzh1.setText(BA.ObjectToCharSequence(mostCurrent._uperson_zfzh1));
mostCurrent._edtperson_zfzh2.setText(BA.ObjectToCharSequence(mostCurrent._uperson_zfzh2));
mostCurrent._edtperson_jcdw.setText(BA.ObjectToCharSequence(mostCurrent._uperson_jcdw));
// An empty stored date is shown as today's date instead of a blank button.
if ((mostCurrent._uperson_date).equals("")) { 
mostCurrent._btnperson_date.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
 }else {
mostCurrent._btnperson_date.setText(BA.ObjectToCharSequence(mostCurrent._uperson_date));
 };
 break; }
}
;
return "";
}
/**
 * Each section panel on the main page opens its own layout with its own title; returning goes
 * through that page's OK button, Back, or the return button.
 */
public static String  _pnldemo_click() throws Exception{
_loadlayoutfile("slcheck_demo","备注");
return "";
}
public static String  _pnlhandle_click() throws Exception{
_loadlayoutfile("slcheck_handle","检查处理意见");
return "";
}
public static String  _pnlperson_click() throws Exception{
_loadlayoutfile("slcheck_person","检查人员");
return "";
}
public static String  _pnlquestion_click() throws Exception{
_loadlayoutfile("slcheck_question","存在问题");
return "";
}
public static String  _pnltext_click() throws Exception{
_loadlayoutfile("slcheck_tzctext","检查内容");
return "";
}
public static String  _pnltype_click() throws Exception{
_loadlayoutfile("slcheck_type","检查类型");
return "";
}
public static String  _pnlunit_click() throws Exception{
_loadlayoutfile("slcheck_unit","受检单位");
return "";
}
/**
 * Runs once per process. It allocates the bitmap wrappers that activity_create later loads and
 * starts outside view mode.
 */
public static String  _process_globals() throws Exception{
_ib = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edttb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edttfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_islook = false;
return "";
}
public static String  _rbtype_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb = null;
_rb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
// Several radio buttons share this handler, so the sender identifies which one changed.
_rb.setObject((android.widget.RadioButton)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// the tag of the selected radio button holds the check type
if (_checked) { 
mostCurrent._utype = BA.ObjectToString(_rb.getTag());};
return "";
}
/**
 * Counts empty strings among the values. With {"a", "", "b"} the count is 1, giving 0; an empty
 * array gives a count of 0 equal to its length, so it returns -1. Entries must not be null, since
 * equals is called on each one.
 */
public static int  _returnstate(String[] _values) throws Exception{
int _i = 0;
int _ncount = 0;
_ncount = 0;
{
final int step7 = 1;
final int limit7 = (int) (_values.length-1);
for (_i = (int) (0); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
if ((_values[_i]).equals("")) { 
_ncount = (int) (_ncount+1);};
 }
};
// -1: nothing filled in, 1: everything filled in, 0: partly filled in
if (_ncount==_values.length) { 
if (true) return (int) (-1);
 }else if(_ncount==0) { 
if (true) return (int) (1);
 }else {
if (true) return (int) (0);
 };
return 0;
}
/**
 * "1" checks a box and any other value unchecks it. The loop runs over the values, so the checkbox
 * array must be at least as long.
 */
public static String  _setcheckboxvaluefromstring(anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[] _chks,String[] _values) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_values.length-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
if ((_values[_i]).equals("1")) { 
_chks[_i].setChecked(anywheresoftware.b4a.keywords.Common.True);}
else {
_chks[_i].setChecked(anywheresoftware.b4a.keywords.Common.False);};
 }
};
return "";
}
/**
 * Colours each label by its status. -1 shows the red empty text and 0 and 1 get their own fixed
 * colours; any other value leaves the label unchanged.
 */
public static String  _setitemstate(int[] _itemvalue,anywheresoftware.b4a.objects.LabelWrapper[] _labels) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_itemvalue.length-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
if (_itemvalue[_i]==-1) { 
_labels[_i].setText(BA.ObjectToCharSequence("未填"));
_labels[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else if(_itemvalue[_i]==0) { 
_labels[_i].setText(BA.ObjectToCharSequence("缺项"));
_labels[_i].setTextColor((int) (-4145152));
 }else if(_itemvalue[_i]==1) { 
_labels[_i].setText(BA.ObjectToCharSequence("完成"));
_labels[_i].setTextColor((int) (-16760832));
 };
 }
};
return "";
}
/**
 * Returns a new list with one "1" or "0" per checkbox, in array order, so its size always equals
 * the array length.
 */
public static anywheresoftware.b4a.objects.collections.List  _stringlistfromcheckboxvalue(anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[] _chks) throws Exception{
anywheresoftware.b4a.objects.collections.List _sl = null;
int _i = 0;
_sl = new anywheresoftware.b4a.objects.collections.List();
_sl.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (_chks.length-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
if (_chks[_i].getChecked()) { 
_sl.Add((Object)("1"));}
else {
_sl.Add((Object)("0"));};
 }
};
if (true) return _sl;
return null;
}
/**
 * Only the unit name is required. If it is empty an error dialog is shown and false stops the
 * submission; every other section may stay empty or partly filled.
 */
public static boolean  _validatedata() throws Exception{
boolean _b = false;
_b = anywheresoftware.b4a.keywords.Common.False;
if ((mostCurrent._uunit_name).equals("")) { 
mostCurrent._md._show("出错啦","请您填写受检单位名称",anywheresoftware.b4a.keywords.Common.False);
 }else {
_b = anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return _b;
return false;
}
}
