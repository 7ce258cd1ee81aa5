/*
 * Runs an Android screen, built on the B4A runtime classes, for filling in, submitting or viewing
 * one supervision-check record. The lifecycle methods at the top create the shared BA objects and
 * wait for the first real layout. They then raise the globals and activity_create events, which
 * reach _globals and _activity_create further down. The form lives in static strings plus a -1/0/1
 * completion state per section. _loadlayoutfile swaps each section page into one scroll view, and
 * each page's OK handler copies its boxes back into the strings and scores them with _returnstate.
 * _btnup_click packs everything into one dataset row and posts it as SaveBill, and _loaddetail
 * fetches an existing record when _islook is true; both replies arrive in _jobdone, which also
 * gates further submissions through _isup.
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

/**
 * The class is an Activity and also a B4AActivity, so the runtime can hand it menu items through
 * addMenuItem. Only one instance is current at a time, tracked in mostCurrent, while the form
 * values and section states live in static fields that every instance in the process shares.
 */
public class jycheckrecord extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	/**
	 * With includeTitle false, onCreate always requests FEATURE_NO_TITLE, so the screen's only
	 * title is the _lbltitle label in the loaded layout.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so at most one old instance lingers; onDestroy sets it back to null.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * Instance that owns the screen right now. onCreate and onResume set it, and onPause clears
	 * it. Every static handler below reaches its views through this field, and the posted
	 * runnables compare against it to see whether they still belong to the live instance.
	 */
	public static jycheckrecord mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width, which stops the runnable from re-posting
	 * itself. onCreate resets it to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed on as
	 * _firsttime, which makes the asset bitmaps load only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    /**
     * Process-wide BA built by the first onCreate and reused by every later instance; all events,
     * hooks and sub lookups go through it.
     */
    public static BA processBA;
    BALayout layout;
    /**
     * Per-instance BA bound to the root layout. It stays null until afterFirstLayout runs, and
     * onResume uses that null to tell a first start, still waiting for layout, from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu entries queued by addMenuItem before the options menu exists. Null means no item was
     * ever added, and onCreateOptionsMenu then returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set before anything else so a WaitForLayout or ResumeMessage left over from an older
        // instance finds it is no longer current and does nothing.
        mostCurrent = this;
		
        // The first instance in the process builds processBA and loads its table of event subs.
        // Later instances reuse it, and instead finish any older instance still held in
        // previousOne.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.jycheckrecord");
			processBA.loadHtSubs(this.getClass());
	        // Display density is stored once so BALayout can convert dip values to pixels for
	        // every later layout.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The identity check keeps an instance from finishing itself; a reference already
			// collected reads back as null and is skipped.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (jycheckrecord).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised activity_create and
        // clears the flag.
        processBA.setActivityPaused(true);
        // Hooks registered for oncreate run before the window feature and the content view are
        // set.
        processBA.runHook("oncreate", this, null);
		// Android only accepts requestFeature before content is added, which is why this step
		// comes before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
		// Drops the weak link to the previous instance's BA; afterFirstLayout stores the new one
		// once it exists.
		processBA.sharedProcessBA.activityBA = null;
		// BALayout is the root view; the header and the scroll view created in _activity_create
		// are added inside it.
		layout = new BALayout(this);
		setContentView(layout);
		// Reset per instance so the layout wait below runs its work again for this new window.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted 5 ms later only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins its layout params to
	 * the measured size and calls afterFirstLayout exactly once. It works only through static
	 * fields, so it always acts on whichever instance is current when it runs.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means no measuring pass has happened yet; the runnable re-posts itself
            // and tries again 5 ms later.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured height and width into the layout params so the root keeps
			// exactly this pixel size from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and the activity wrapper, raises globals and then
	 * activity_create, and finally resumes. Globals has to come first because _activity_create
	 * uses the view wrappers and helper objects that _globals constructs.
	 */
	private void afterFirstLayout() {
        // A newer instance may have started while this one waited for its layout; only the current
        // one carries on.
        if (this != mostCurrent)
			return;
		// This BA is bound to the root layout and is given processBA as its process-level parent.
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.jycheckrecord");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance are numbered from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        // The wrapper is named activity, the prefix that forms activity_create, activity_pause and
        // the other activity event names.
        _activity = new ActivityWrapper(activityBA, "activity");
        // Cleared here, and again in onPause and onResume, so no instance starts with the
        // message-box dismissing flag set.
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised once per process and CREATE on every creation, after which
        // the wrapper is re-initialised for the shell's BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.jycheckrecord", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialised before the per-instance globals, and both before
        // activity_create reads them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (jycheckrecord) Create, isFirst = " + isFirst + " **");
        // isFirst is true only for the first creation in the process and reaches _activity_create
        // as _firsttime.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity, making this one no longer current;
		// the resume steps are skipped in that case.
		if (this != mostCurrent)
			return;
        // Unpaused only after activity_create has finished, and activity_resume is raised once for
        // this first start; later resumes go through ResumeMessage instead.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (jycheckrecord) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the class still loads on API levels
        // below 11, where the method does not exist. On 11 and above it rebuilds the menu from
        // items that activity_create may have added; any failure is only printed.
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
            // The home button is enabled only when an activity_actionbarhomeclick sub exists, the
            // event onOptionsItemSelected raises for the home id. The call goes through
            // reflection, and any failure is printed without stopping menu creation.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                            getClass().getMethod("getActionBar").invoke(this), true);
                }
            }   catch (Exception e) {
                       e.printStackTrace();
            }
		// A hook that returns true takes over menu creation completely, and none of the queued
		// items are added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		// Each queued item becomes one menu entry with its icon. On API 11 and above, items marked
		// addToBar get setShowAsAction(1), which is SHOW_AS_ACTION_IF_ROOM.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
			    mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's locale, and the listener raises
			// <name>_click when the entry is tapped.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action-bar home item is handled here; every other item gets the default handling.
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
    // Returns true in every case so the menu is shown, whatever the hook did with it.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    // Start and stop only reach registered hooks; their results are ignored.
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
       // Raised only when the sub exists, so screens without it skip the event call entirely.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds one item's event name. A click raises eventName_click with the item title as the
	 * sender and always reports the click as handled.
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
     * Returns this class object; it is passed as the owner module to the dialog, wheel, HTTP and
     * posting helpers set up in the code below.
     */
    public static Class<?> getObject() {
		return jycheckrecord.class;
	}
	/**
	 * Null until the first key press checks whether activity_keypress exists; the answer is then
	 * cached for the life of the instance.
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
		// When activity_keypress exists, Back on API 18 and above is handled on a later pass of
		// the message loop and reported as consumed at once. Any other key, and Back on older
		// versions, is handled right away and reaches the default handling only if runDirectly
		// returns false.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				// Posted so the event runs after onKeyDown has returned; true is reported now,
				// whatever the sub later answers.
				BA.handler.post(hk);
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
	 * Raises activity_keypress with the key code, and the sub's answer decides whether the key is
	 * consumed, the screen is finished or the system handles it.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null or true means consumed. False for Back finishes the activity here, which is how
			// _activity_keypress closes the screen in look mode by returning False. False for any
			// other key lets the system handle it.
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
		// Same caching as onKeyDown, for activity_keyup; a null or true result from the sub
		// consumes the key.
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
		// Stores the new intent so later getIntent calls return it, then lets hooks react to it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout, so a pause during the layout wait raises no
        // activity_pause at all.
        if (_activity == null)
            return;
        // An instance that is no longer current sends no pause events that would disturb the new
        // one.
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing separates a close from a pause where the instance stays alive; the same
        // value goes to activity_pause as UserClosed.
        BA.LogInfo("** Activity (jycheckrecord) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any pending ResumeMessage or WaitForLayout return without
        // acting.
        mostCurrent = null;
        // Only an instance that stays alive in the background is remembered, so a later onCreate
        // can finish it; a finishing one is left to close by itself.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on every destroy, whichever instance the reference pointed to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Claims the screen again; activity_resume is sent through a posted ResumeMessage, not
        // directly from this method.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting lets onResume return first; the message checks once more, when it runs, that
        	// this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep a closed instance alive. run
     * does nothing unless that instance is still mostCurrent, then unpauses processBA and raises
     * activity_resume with its wrapper as sender.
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
            BA.LogInfo("** Activity (jycheckrecord) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook receives only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals to build a fresh set of view wrappers and
	 * reset the form for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Each permission raises its own activity_permissionresult with a granted flag, where 0 is
        // PackageManager.PERMISSION_GRANTED. Example: results {0, -1} for two permissions raise
        // (first, true) and then (second, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Looks up the class <package>.main by name and calls its static initializeProcessGlobals. Any
     * lookup or call failure is rethrown as an unchecked exception, which stops afterFirstLayout
     * before globals or activity_create run.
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
 * The view wrappers below start as null, get empty wrappers from _globals, and are bound to real
 * views when a layout holding views of the same names is loaded.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
/**
 * Scroll view holding every section page. _activity_create adds it below the 50 dip header, and
 * _loadlayoutfile swaps the content of its inner panel.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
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
/**
 * Tappable rows on the main page; each one's click handler opens one section page.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnldemo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhandle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlperson = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlquestion = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltext = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltype = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlunit = null;
/**
 * Process-wide background bitmaps: _edtb and _edtfb are the normal and focused backgrounds of the
 * single-line boxes, _edttb and _edttfb those of the larger text boxes. Being static, they are
 * read from assets only on the first creation in the process.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ib = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtfb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _spnb2 = null;
/**
 * _md shows message dialogs and _wd is the date wheel opened by the person page's date button;
 * _globals rebuilds both and _activity_create initialises them.
 */
public dj.dralalia.personaldialogs _md = null;
public dj.dralalia.clswheel _wd = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edttb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edttfb = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbtype_dq = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbtype_qt = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbtype_zx = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnunit_address = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnunitok = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtunit_address = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtunit_name = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtunit_person = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtunit_phone = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntextok = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_animal_bj = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_animal_cyl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_animal_ny = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_animal_nyly = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_animal_pdl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_animal_q = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_animal_qly = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_animal_qt = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_animal_qtly = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_animal_z = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_animal_zly = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_fytj = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_goods_cyl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_goods_ny = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_goods_nyly = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_goods_q = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_goods_qly = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_goods_qt = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_goods_qtly = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_goods_tw = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_goods_z = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext_goods_zly = null;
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
public b4a.example.dateutils _dateutils = null;
/**
 * Completion state per section: -1 nothing entered, 0 some fields empty, 1 all filled, as computed
 * by _returnstate; _itype becomes 1 once a type is chosen. _setitemstate turns these values into
 * the status labels on the main page.
 */
public static int _idemo = 0;
public static int _ihandle = 0;
public static int _iperson = 0;
public static int _iquestion = 0;
public static int _itext = 0;
public static int _itype = 0;
public static int _iunit = 0;
/**
 * True when a submission may start; _btnup_click sets it false before posting and _jobdone sets it
 * back when the reply or the failure arrives.
 */
public static boolean _isup = false;
/**
 * Form values, one string per input, kept while pages are swapped. Each OK handler writes them,
 * _loadlayoutfile copies them back into the boxes, and _btnup_click sends them.
 */
public static String _utype = "";
public static String _uunit_name = "";
public static String _uunit_address = "";
public static String _uunit_person = "";
public static String _uunit_phone = "";
/**
 * 22 inspection-content entries in fixed slots: 0 the fytj box, 1..7 the seven animal count boxes,
 * 8..11 the four animal ly boxes, 12..17 the six goods count boxes, 18..21 the four goods ly
 * boxes. _btntextok_click, _loadlayoutfile, _btnup_click and _jobdone all rely on this order.
 */
public static String[] _utext_nr = null;
public static String _uquestion_question = "";
public static String _uhandle_handle = "";
public static String _udemo_demo = "";
/**
 * When true the screen displays an existing record instead of collecting a new one:
 * _activity_create starts _loaddetail, the main page hides its status labels, and the up button
 * and Back close the screen instead of submitting or warning.
 */
public static boolean _islook = false;
public static String _uperson_name1 = "";
public static String _uperson_name2 = "";
public static String _uperson_zfzh1 = "";
public static String _uperson_zfzh2 = "";
public static String _uperson_date = "";
/**
 * Dataset for the outgoing record, keyed by FID. It is emptied and refilled with a single row for
 * every submission, and _detaildata receives the record fetched by _loaddetail.
 */
public dj.dralalia.dataset _maindata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnup = null;
public dj.dralalia.dataset _detaildata = null;
/**
 * References to the other modules of the app. Of these, the code below reads _init, for dates,
 * ids, the query address and job cancelling, and _jycheckquery, whose _jlid names the record to
 * load.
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
 * Builds the screen each time an instance is created. It loads the header from mainlayoutfile,
 * sets up the data and dialog helpers, and adds a scroll view filling the height under the 50 dip
 * header; the main section page is then loaded into that scroll view.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// _firsttime is true only for the first instance in the process; the static bitmaps stay loaded
// for every later one.
if (_firsttime) { 
_ib.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"design/item.png");
_edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
_edttb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edittext.png");
_edttfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edittext2.png");
 };
// _lbltitle and _pnbar are used right after this load, so they come from this layout.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("交易场所监督检查"));
mostCurrent._pnbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Light grey background, fully opaque, in ARGB form.
mostCurrent._activity.setColor(((int)0xffe3e3e3));
// The outgoing dataset is set up with the name DJ_JDJY and the key field FID before any submission
// can happen.
mostCurrent._maindata._initialize(processBA,"DJ_JDJY",new String[]{"FID"});
// _globals left _isup false; it becomes true here, so the first submission is allowed.
_isup = anywheresoftware.b4a.keywords.Common.True;
// _md is given the activity so its dialogs can be shown over this screen.
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,jycheckrecord.getObject());
// The date format is set before the wheel and _getcurrentdate run, so dates read as yyyy-MM-dd;
// _initinterface sets the same format again.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// The wheel gets a title string and fixed options; only _btnperson_date_click opens it.
mostCurrent._wd._initialize(mostCurrent.activityBA,jycheckrecord.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// Height is 100%y minus the 50 dip header. Example: a 1280 px tall activity at density 2 gives
// 1280 - 100 = 1180 px.
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// Placed at x 0, y 50 dip, full width and the same height as above, so it fills everything under
// the header.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._init._hidesvbar(mostCurrent.activityBA,mostCurrent._sv);
// The inner panel takes the scroll view's width so every page lays out across the full width.
mostCurrent._sv.getPanel().setWidth(mostCurrent._sv.getWidth());
// The check date starts as today's date from _init, and _btnup_click sends it as FDATE unless the
// person page changes it.
_uperson_date = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date");
// The main page carries the main title string; Back and the return button compare the current
// title with it.
_loadlayoutfile("slcheck_main","交易场所监督检查");
// Look mode starts the download straight away; the strings are filled when _jobdone receives the
// LoadDetailUrl reply.
if (_islook==anywheresoftware.b4a.keywords.Common.True) { 
_loaddetail();
 };
return "";
}
/**
 * A user close ends look mode, so the next creation starts a blank form; a pause where the
 * instance stays alive keeps look mode as it was.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
_islook = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Back on a section page returns to the main page and is consumed. Back on the main page returns
 * False in look mode, which makes HandleKeyDelayed finish the activity; in edit mode it shows a
 * warning through _md._show2 and is consumed. Any other key returns false and goes to the system.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// The title tells which page is showing, since only the main page carries the main title set by
// _loadlayoutfile.
if ((mostCurrent._lbltitle.getText()).equals("交易场所监督检查") == false) { 
_loadlayoutfile("slcheck_main","交易场所监督检查");
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (_islook==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._md._show2("提示","确定将丢失已输入的信息！","Close");
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return false;
}
/**
 * Each section's OK handler works the same way: copy the boxes into the static strings, score them
 * with _returnstate and go back to the main page, where _setitemstate shows the new state.
 */
public static String  _btndemook_click() throws Exception{
_udemo_demo = mostCurrent._edtdemo_demo.getText();
_idemo = _returnstate(new String[]{_udemo_demo});
_loadlayoutfile("slcheck_main","交易场所监督检查");
return "";
}
public static String  _btnhandleok_click() throws Exception{
_uhandle_handle = mostCurrent._edthandle_handle.getText();
_ihandle = _returnstate(new String[]{_uhandle_handle});
_loadlayoutfile("slcheck_main","交易场所监督检查");
return "";
}
/**
 * Opens the date wheel over the date button, starting from the button's current text;
 * _btnpersonok_click later reads the button text as the check date.
 */
public static String  _btnperson_date_click() throws Exception{
mostCurrent._wd._show(mostCurrent._btnperson_date.getObject(),mostCurrent._btnperson_date.getText());
return "";
}
public static String  _btnpersonok_click() throws Exception{
_uperson_name1 = mostCurrent._edtperson_name1.getText();
_uperson_name2 = mostCurrent._edtperson_name2.getText();
_uperson_zfzh1 = mostCurrent._edtperson_zfzh1.getText();
_uperson_zfzh2 = mostCurrent._edtperson_zfzh2.getText();
_uperson_date = mostCurrent._btnperson_date.getText();
// Five values are scored together. Example: both names filled, both zfzh boxes empty and a date on
// the button give 2 empty of 5, so state 0.
_iperson = _returnstate(new String[]{_uperson_name1,_uperson_name2,_uperson_zfzh1,_uperson_zfzh2,_uperson_date});
_loadlayoutfile("slcheck_main","交易场所监督检查");
return "";
}
public static String  _btnquestionok_click() throws Exception{
_uquestion_question = mostCurrent._edtquestion_question.getText();
_iquestion = _returnstate(new String[]{_uquestion_question});
_loadlayoutfile("slcheck_main","交易场所监督检查");
return "";
}
/**
 * Mirrors the Back key: a section page goes back to the main page, the main page in look mode
 * closes through _close, and otherwise the warning dialog is shown.
 */
public static String  _btnreturn_click() throws Exception{
if ((mostCurrent._lbltitle.getText()).equals("交易场所监督检查") == false) { 
_loadlayoutfile("slcheck_main","交易场所监督检查");
 }else {
if (_islook==anywheresoftware.b4a.keywords.Common.True) { 
_close();
 }else {
mostCurrent._md._show2("提示","确定将丢失已输入的信息！","Close");
 };
 };
return "";
}
public static String  _btntextok_click() throws Exception{
// Slots follow the fixed order of _utext_nr; _loadlayoutfile fills the boxes back from the same
// indexes.
_utext_nr[(int) (0)] = mostCurrent._edttext_fytj.getText();
_utext_nr[(int) (1)] = mostCurrent._edttext_animal_z.getText();
_utext_nr[(int) (2)] = mostCurrent._edttext_animal_ny.getText();
_utext_nr[(int) (3)] = mostCurrent._edttext_animal_q.getText();
_utext_nr[(int) (4)] = mostCurrent._edttext_animal_qt.getText();
_utext_nr[(int) (5)] = mostCurrent._edttext_animal_cyl.getText();
_utext_nr[(int) (6)] = mostCurrent._edttext_animal_bj.getText();
_utext_nr[(int) (7)] = mostCurrent._edttext_animal_pdl.getText();
_utext_nr[(int) (8)] = mostCurrent._edttext_animal_zly.getText();
_utext_nr[(int) (9)] = mostCurrent._edttext_animal_nyly.getText();
_utext_nr[(int) (10)] = mostCurrent._edttext_animal_qly.getText();
_utext_nr[(int) (11)] = mostCurrent._edttext_animal_qtly.getText();
_utext_nr[(int) (12)] = mostCurrent._edttext_goods_z.getText();
_utext_nr[(int) (13)] = mostCurrent._edttext_goods_ny.getText();
_utext_nr[(int) (14)] = mostCurrent._edttext_goods_q.getText();
_utext_nr[(int) (15)] = mostCurrent._edttext_goods_qt.getText();
_utext_nr[(int) (16)] = mostCurrent._edttext_goods_cyl.getText();
_utext_nr[(int) (17)] = mostCurrent._edttext_goods_tw.getText();
_utext_nr[(int) (18)] = mostCurrent._edttext_goods_zly.getText();
_utext_nr[(int) (19)] = mostCurrent._edttext_goods_nyly.getText();
_utext_nr[(int) (20)] = mostCurrent._edttext_goods_qly.getText();
_utext_nr[(int) (21)] = mostCurrent._edttext_goods_qtly.getText();
// All 22 entries are scored together, so a single empty box out of 22 already gives state 0.
_itext = _returnstate(_utext_nr);
_loadlayoutfile("slcheck_main","交易场所监督检查");
return "";
}
/**
 * The type page has no boxes to score: an empty _utype shows a message and stays on the page,
 * anything else marks the type complete and returns to the main page.
 */
public static String  _btntypeok_click() throws Exception{
if ((_utype).equals("")) { 
mostCurrent._md._show("提示","必须选择一个检查类型",anywheresoftware.b4a.keywords.Common.False);
 }else {
_itype = (int) (1);
_loadlayoutfile("slcheck_main","交易场所监督检查");
 };
return "";
}
public static String  _btnunit_address_click() throws Exception{
return "";
}
public static String  _btnunit_name_click() throws Exception{
return "";
}
public static String  _btnunitok_click() throws Exception{
_uunit_name = mostCurrent._edtunit_name.getText();
_uunit_address = mostCurrent._edtunit_address.getText();
_uunit_person = mostCurrent._edtunit_person.getText();
_uunit_phone = mostCurrent._edtunit_phone.getText();
// Four unit values are scored, though _validatedata later requires only the name.
_iunit = _returnstate(new String[]{_uunit_name,_uunit_address,_uunit_person,_uunit_phone});
_loadlayoutfile("slcheck_main","交易场所监督检查");
return "";
}
/**
 * In look mode the button only closes the screen. Otherwise it refuses while a submission is
 * pending, checks the required unit name, then packs every static value into one new row of
 * _maindata and posts it as SaveBill. The progress dialog shown at the end is hidden in _jobdone.
 */
public static String  _btnup_click() throws Exception{
if (_islook==anywheresoftware.b4a.keywords.Common.True) { 
_close();
 }else {
if (_isup==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("提示","上一个记录还没有提交完，请稍后。。。",anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
if (_validatedata()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";
 };
_isup = anywheresoftware.b4a.keywords.Common.False;
// Cleared before the record is built so that a second tap while the post is in flight is stopped
// by the _isup guard above. _jobdone sets it back to true once the SaveBill reply arrives or the
// request fails.
mostCurrent._maindata._empty();
// _empty followed by _append leaves one blank row for the _putfield calls below to fill.
mostCurrent._maindata._append();
// A new GUID is made on every tap, so a resubmission after an error goes out under a fresh record
// id.
mostCurrent._maindata._putfield("FID",mostCurrent._init._newguid(mostCurrent.activityBA));
mostCurrent._maindata._putfield("FDATE",_uperson_date);
// Fixed codes, written unchanged into every record.
mostCurrent._maindata._putfield("FBILLCODE","411");
mostCurrent._maindata._putfield("FSN","");
mostCurrent._maindata._putfield("FSTATE","10");
// The same relation id is sent in the query built by _loaddetail.
mostCurrent._maindata._putfield("FRELATIONID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
mostCurrent._maindata._putfield("FPERSON1","");
mostCurrent._maindata._putfield("FPERIODCODE","");
mostCurrent._maindata._putfield("FCORPNAME","");
mostCurrent._maindata._putfield("FCORPCODE","");
// _utype holds the tag of the type radio button chosen last.
mostCurrent._maindata._putfield("FJCLX",_utype);
mostCurrent._maindata._putfield("FSJDWMC",_uunit_name);
mostCurrent._maindata._putfield("FSJDWDZ",_uunit_address);
mostCurrent._maindata._putfield("FSJDWFR",_uunit_person);
mostCurrent._maindata._putfield("FSJDWFRDH",_uunit_phone);
mostCurrent._maindata._putfield("FFYTJ",_utext_nr[(int) (0)]);
{
// Slots 1..7 go out as FDWSL1..FDWSL7; the limit 6 is inclusive, so the loop runs seven times.
// Blank counts become "0" and are written back into _utext_nr as well, so the text page shows 0
// there until the form is reset. Example: slot 3 empty gives FDWSL3 = "0".
final int step59 = 1;
final int limit59 = (int) (6);
for (int _i = (int) (0) ; (step59 > 0 && _i <= limit59) || (step59 < 0 && _i >= limit59); _i = ((int)(0 + _i + step59)) ) {
if ((_utext_nr[(int) (_i+1)]).equals("")) { 
_utext_nr[(int) (_i+1)] = "0";
 };
mostCurrent._maindata._putfield("FDWSL"+BA.NumberToString((_i+1)),_utext_nr[(int) (_i+1)]);
 }
};
{
// Slots 8..11 become FDWLY1..FDWLY4 unchanged, blanks included. Example: _i = 2 reads slot 10 and
// writes FDWLY3.
final int step63 = 1;
final int limit63 = (int) (3);
for (int _i = (int) (0) ; (step63 > 0 && _i <= limit63) || (step63 < 0 && _i >= limit63); _i = ((int)(0 + _i + step63)) ) {
mostCurrent._maindata._putfield("FDWLY"+BA.NumberToString((_i+1)),_utext_nr[(int) (8+_i)]);
 }
};
{
// Slots 12..17 become FCPSL1..FCPSL6 with the same blank-to-"0" rule. Example: _i = 5 reads slot
// 17 and writes FCPSL6.
final int step65 = 1;
final int limit65 = (int) (5);
for (int _i = (int) (0) ; (step65 > 0 && _i <= limit65) || (step65 < 0 && _i >= limit65); _i = ((int)(0 + _i + step65)) ) {
if ((_utext_nr[(int) (_i+12)]).equals("")) { 
_utext_nr[(int) (_i+12)] = "0";
 };
mostCurrent._maindata._putfield("FCPSL"+BA.NumberToString((_i+1)),_utext_nr[(int) (_i+12)]);
 }
};
{
// Slots 18..21 become FCPLY1..FCPLY4 unchanged, blanks included.
final int step69 = 1;
final int limit69 = (int) (3);
for (int _i = (int) (0) ; (step69 > 0 && _i <= limit69) || (step69 < 0 && _i >= limit69); _i = ((int)(0 + _i + step69)) ) {
mostCurrent._maindata._putfield("FCPLY"+BA.NumberToString((_i+1)),_utext_nr[(int) (_i+18)]);
 }
};
mostCurrent._maindata._putfield("FCZWT",_uquestion_question);
mostCurrent._maindata._putfield("FCLYJ",_uhandle_handle);
mostCurrent._maindata._putfield("FJCRYXM1",_uperson_name1);
mostCurrent._maindata._putfield("FJCRYXM2",_uperson_name2);
mostCurrent._maindata._putfield("FZFZH1",_uperson_zfzh1);
mostCurrent._maindata._putfield("FZFZH2",_uperson_zfzh2);
mostCurrent._maindata._putfield("FBZ",_udemo_demo);
// Only _maindata is posted, with this class as owner; the SaveBill case of _jobdone handles the
// reply.
dj.dralalia.jsonpostdata _jpost = new dj.dralalia.jsonpostdata();
_jpost._initialize(processBA);
_jpost._postdata(new dj.dralalia.dataset[]{mostCurrent._maindata},jycheckrecord.getObject(),"SaveBill");
// The progress dialog stays up until _jobdone hides it on either the success or the failure path.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("提交处理中..."));
 };
return "";
}
/**
 * Hides the keyboard, cancels the _init jobs named loadterminalinfo and checkjob, removes every
 * view and finishes the activity; the exception path of _jobdone repeats the last three steps.
 */
public static String  _close() throws Exception{
anywheresoftware.b4a.phone.Phone _p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Focus handlers swap a box's background: the focused bitmap on gaining focus, the normal one on
 * losing it. The larger text boxes for demo, handle and question use _edttfb and _edttb.
 */
public static String  _edtdemo_demo_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtdemo_demo.SetBackgroundImageNew((android.graphics.Bitmap)(_edttfb.getObject()));
 }else {
mostCurrent._edtdemo_demo.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
 };
return "";
}
public static String  _edthandle_handle_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edthandle_handle.SetBackgroundImageNew((android.graphics.Bitmap)(_edttfb.getObject()));
 }else {
mostCurrent._edthandle_handle.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
 };
return "";
}
/**
 * Single-line boxes use _edtfb and _edtb; the same pattern repeats for every box below.
 */
public static String  _edtperson_name1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtperson_name1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtperson_name1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtperson_name2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtperson_name2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtperson_name2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtperson_zfzh1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtperson_zfzh1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtperson_zfzh1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtperson_zfzh2_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtperson_zfzh2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtperson_zfzh2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtquestion_question_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtquestion_question.SetBackgroundImageNew((android.graphics.Bitmap)(_edttfb.getObject()));
 }else {
mostCurrent._edtquestion_question.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
 };
return "";
}
public static String  _edttext_animal_bj_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttext_animal_bj.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_animal_bj.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_animal_cyl_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttext_animal_cyl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_animal_cyl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_animal_ny_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttext_animal_ny.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_animal_ny.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_animal_nyly_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttext_animal_nyly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_animal_nyly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_animal_pdl_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttext_animal_pdl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_animal_pdl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_animal_q_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttext_animal_q.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_animal_q.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_animal_qly_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttext_animal_qly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_animal_qly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_animal_qt_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttext_animal_qt.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_animal_qt.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_animal_qtly_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttext_animal_qtly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_animal_qtly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_animal_z_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttext_animal_z.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_animal_z.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_animal_zly_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttext_animal_zly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_animal_zly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_fytj_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttext_fytj.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_fytj.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_goods_cyl_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttext_goods_cyl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_goods_cyl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_goods_ny_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttext_goods_ny.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_goods_ny.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_goods_nyly_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttext_goods_nyly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_goods_nyly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_goods_q_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttext_goods_q.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_goods_q.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_goods_qly_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttext_goods_qly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_goods_qly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_goods_qt_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttext_goods_qt.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_goods_qt.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_goods_qtly_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttext_goods_qtly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_goods_qtly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_goods_tw_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttext_goods_tw.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_goods_tw.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_goods_z_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttext_goods_z.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_goods_z.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttext_goods_zly_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edttext_goods_zly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttext_goods_zly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtunit_address_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtunit_address.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtunit_address.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtunit_name_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtunit_name.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtunit_name.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtunit_person_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtunit_person.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtunit_person.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtunit_phone_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtunit_phone.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtunit_phone.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Runs for each new instance through the globals event, before _activity_create. It creates empty
 * view wrappers and helper objects, resets every section state to -1 and every form string to
 * empty, so form input does not survive the activity being recreated even though it is held in
 * static fields.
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
// With every state at -1, the main page first shows all seven sections in the red not-filled
// style.
_idemo = (int) (-1);
_ihandle = (int) (-1);
_iperson = (int) (-1);
_iquestion = (int) (-1);
_itext = (int) (-1);
_itype = (int) (-1);
_iunit = (int) (-1);
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._wd = new dj.dralalia.clswheel();
// Submission stays blocked until _activity_create sets _isup to true.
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
mostCurrent._btntextok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edttext_animal_bj = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_animal_cyl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_animal_ny = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_animal_nyly = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_animal_pdl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_animal_q = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_animal_qly = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_animal_qt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_animal_qtly = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_animal_z = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_animal_zly = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_fytj = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_goods_cyl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_goods_ny = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_goods_nyly = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_goods_q = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_goods_qly = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_goods_qt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_goods_qtly = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_goods_tw = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_goods_z = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttext_goods_zly = new anywheresoftware.b4a.objects.EditTextWrapper();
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
_utype = "";
_uunit_name = "";
_uunit_address = "";
_uunit_person = "";
_uunit_phone = "";
// A fresh 22-slot array filled with empty strings, so the equals checks and _returnstate never
// meet a null entry.
_utext_nr = new String[(int) (22)];
java.util.Arrays.fill(_utext_nr,"");
_uquestion_question = "";
_uhandle_handle = "";
_udemo_demo = "";
_uperson_name1 = "";
_uperson_name2 = "";
_uperson_zfzh1 = "";
_uperson_zfzh2 = "";
_uperson_date = "";
mostCurrent._maindata = new dj.dralalia.dataset();
mostCurrent._btnup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._detaildata = new dj.dralalia.dataset();
return "";
}
/**
 * Clears the form after a successful save: every state back to -1, every string empty and the date
 * back to today, then the main page is shown again. It reuses the existing 22-slot _utext_nr, so
 * _globals must have created it first.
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
_utype = "";
_uunit_name = "";
_uunit_address = "";
_uunit_person = "";
_uunit_phone = "";
{
final int step8 = 1;
final int limit8 = (int) (21);
// The inclusive limit 21 clears all 22 slots of _utext_nr.
for (_i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
_utext_nr[_i] = "";
 }
};
_uquestion_question = "";
_uhandle_handle = "";
_uperson_name1 = "";
_uperson_name2 = "";
_uperson_zfzh1 = "";
_uperson_zfzh2 = "";
_uperson_date = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date");
_udemo_demo = "";
_loadlayoutfile("slcheck_main","交易场所监督检查");
return "";
}
/**
 * Single callback for both HTTP jobs started in this class. On success it branches on the job
 * name; on failure it re-enables submission and shows a message. The job is released and the
 * progress dialog hidden on both of those paths, while an exception anywhere inside closes the
 * whole screen.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
int _i = 0;
try { 
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
// SaveBill maps to 0 and LoadDetailUrl to 1; any other name matches no case and goes straight on
// to the release below.
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","LoadDetailUrl")) {
case 0: {
// Only an exact "OK" body counts as saved. Any other body is shown as an error, and _isup is set
// back to true so the record can be submitted again.
if ((_job._getstring()).equals("OK")) { 
// The form is cleared and the submitted row dropped, leaving a blank form ready for the next
// record.
_initinterface();
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._maindata._empty();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("监督检查记录已经提交!"),anywheresoftware.b4a.keywords.Common.True);
 }else {
_isup = anywheresoftware.b4a.keywords.Common.True;
// The reply body itself is shown as the error text.
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 1: {
// The detail dataset is created on first use under the name DetailData, then emptied so rows from
// an earlier reply never mix with the new one.
if (mostCurrent._detaildata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._detaildata._initialize(processBA,"DetailData",new String[]{"FID"});
 };
mostCurrent._detaildata._empty();
// Only a reply with exactly one row fills the form; zero or several rows leave every string
// unchanged.
mostCurrent._detaildata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._detaildata._recordcount()==1) { 
// Field names match the ones _btnup_click writes, so a saved record reads back into the same
// strings.
_uperson_date = BA.ObjectToString(mostCurrent._detaildata._getfield("FDATE"));
_utype = BA.ObjectToString(mostCurrent._detaildata._getfield("FJCLX"));
_uunit_name = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWMC"));
_uunit_address = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWDZ"));
_uunit_person = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWFR"));
_uunit_phone = BA.ObjectToString(mostCurrent._detaildata._getfield("FSJDWFRDH"));
_utext_nr[(int) (0)] = BA.ObjectToString(mostCurrent._detaildata._getfield("FFYTJ"));
{
// The reverse of _btnup_click: count slots 1..7 and 12..17 turn "0" back into empty boxes, while
// the ly slots 8..11 and 18..21 are copied as they are. Example: FDWSL2 of "0" leaves slot 2
// empty, and FDWSL2 of "5" sets it to "5".
final int step24 = 1;
final int limit24 = (int) (6);
for (_i = (int) (0) ; (step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24); _i = ((int)(0 + _i + step24)) ) {
_utext_nr[(int) (_i+1)] = BA.ObjectToString(mostCurrent._detaildata._getfield("FDWSL"+BA.NumberToString((_i+1))));
if ((_utext_nr[(int) (_i+1)]).equals("0")) { 
_utext_nr[(int) (_i+1)] = "";
 };
 }
};
{
final int step31 = 1;
final int limit31 = (int) (3);
for (_i = (int) (0) ; (step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31); _i = ((int)(0 + _i + step31)) ) {
_utext_nr[(int) (8+_i)] = BA.ObjectToString(mostCurrent._detaildata._getfield("FDWLY"+BA.NumberToString((_i+1))));
 }
};
{
final int step33 = 1;
final int limit33 = (int) (5);
for (_i = (int) (0) ; (step33 > 0 && _i <= limit33) || (step33 < 0 && _i >= limit33); _i = ((int)(0 + _i + step33)) ) {
_utext_nr[(int) (_i+12)] = BA.ObjectToString(mostCurrent._detaildata._getfield("FCPSL"+BA.NumberToString((_i+1))));
if ((_utext_nr[(int) (_i+12)]).equals("0")) { 
_utext_nr[(int) (_i+12)] = "";
 };
 }
};
{
final int step38 = 1;
final int limit38 = (int) (3);
for (_i = (int) (0) ; (step38 > 0 && _i <= limit38) || (step38 < 0 && _i >= limit38); _i = ((int)(0 + _i + step38)) ) {
_utext_nr[(int) (_i+18)] = BA.ObjectToString(mostCurrent._detaildata._getfield("FCPLY"+BA.NumberToString((_i+1))));
 }
};
_uquestion_question = BA.ObjectToString(mostCurrent._detaildata._getfield("FCZWT"));
_uhandle_handle = BA.ObjectToString(mostCurrent._detaildata._getfield("FCLYJ"));
_uperson_name1 = BA.ObjectToString(mostCurrent._detaildata._getfield("FJCRYXM1"));
_uperson_name2 = BA.ObjectToString(mostCurrent._detaildata._getfield("FJCRYXM2"));
_uperson_zfzh1 = BA.ObjectToString(mostCurrent._detaildata._getfield("FZFZH1"));
_uperson_zfzh2 = BA.ObjectToString(mostCurrent._detaildata._getfield("FZFZH2"));
_udemo_demo = BA.ObjectToString(mostCurrent._detaildata._getfield("FBZ"));
 };
 break; }
}
;
 }else {
// A failed job, of either kind, puts _isup back to true so the user can try again.
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// Released on the success and the failure paths alike.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e76) {
			processBA.setLastException(e76);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Builds a query URL from _init's service address: Q?frelationid= with the relation id URL-encoded
 * as UTF-8, then FBillID= with _jycheckquery._jlid, then fixed report and function class names. It
 * downloads it as job LoadDetailUrl and shows a progress dialog that _jobdone hides.
 */
public static String  _loaddetail() throws Exception{
String _m = "";
_m = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
anywheresoftware.b4a.objects.StringUtils _su = dj.dralalia.init._strutils;
_m = _m+"Q?frelationid="+_su.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+mostCurrent._jycheckquery._jlid+"&FReportClass=TDJ_DWCPJDDetailReport&FFuncClass=JYCheckRecord";
anywheresoftware.b4a.keywords.Common.Log(_m);
dj.dralalia.httpjob _jobs = new dj.dralalia.httpjob();
// The job is named LoadDetailUrl with this class as owner, which is the second case in _jobdone.
_jobs._initialize(processBA,"LoadDetailUrl",jycheckrecord.getObject());
_jobs._download(_m);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索..."));
return "";
}
/**
 * Swaps one page into the scroll view: resets the inner panel to the visible height, removes the
 * old page, loads _nameshort, sets the header title and then fills the page's views from the
 * static form by page name. Loading the layout binds the view wrapper fields, so the filling code
 * has to run after LoadLayout.
 */
public static String  _loadlayoutfile(String _nameshort,String _title) throws Exception{
// The height is reset first; only the text page enlarges it again after loading.
mostCurrent._sv.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._sv.getPanel().RemoveAllViews();
mostCurrent._sv.getPanel().LoadLayout(_nameshort,mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_title));
// Index order follows the listed names: 0 main, 1 type, 2 unit, 3 text, 4 question, 5 handle, 6
// demo, 7 person. An unknown name falls to default, and its page is loaded but not filled.
switch (BA.switchObjectToInt(_nameshort,"slcheck_main","slcheck_type","slcheck_jyunit","slcheck_jytext","slcheck_question","slcheck_handle","slcheck_demo","slcheck_person")) {
case 0: {
// In look mode the status labels are hidden and the submit button gets different text, since it
// only closes the screen.
if (_islook==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lbltype_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblunit_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltext_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblquestion_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblhandle_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblperson_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbldemo_state.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnup.setText(BA.ObjectToCharSequence("确定"));
 };
// The two arrays pair up by index, so the state order and the label order must match.
_setitemstate(new int[]{_itype,_iunit,_itext,_iquestion,_ihandle,_iperson,_idemo},new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._lbltype_state,mostCurrent._lblunit_state,mostCurrent._lbltext_state,mostCurrent._lblquestion_state,mostCurrent._lblhandle_state,mostCurrent._lblperson_state,mostCurrent._lbldemo_state});
 break; }
case 1: {
// A fresh form in edit mode starts with no type checked and an empty _utype. Otherwise the radio
// button whose label string equals _utype is checked again, and a _utype matching none of the
// three leaves every button unchecked.
if (_itype==-1 && _islook==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._rbtype_dq.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbtype_zx.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rbtype_qt.setChecked(anywheresoftware.b4a.keywords.Common.False);
_utype = "";
 }else 
{ 
if ((_utype).equals("定期检查")) { 
mostCurrent._rbtype_dq.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else if((_utype).equals("专项检查")) { 
mostCurrent._rbtype_zx.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else if((_utype).equals("其他")) { 
mostCurrent._rbtype_qt.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }}
;
 break; }
case 2: {
// Unit boxes start on the unfocused background and get their saved values back.
mostCurrent._edtunit_address.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtunit_name.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtunit_person.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtunit_phone.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtunit_name.setText(BA.ObjectToCharSequence(_uunit_name));
mostCurrent._edtunit_address.setText(BA.ObjectToCharSequence(_uunit_address));
mostCurrent._edtunit_person.setText(BA.ObjectToCharSequence(_uunit_person));
mostCurrent._edtunit_phone.setText(BA.ObjectToCharSequence(_uunit_phone));
 break; }
case 3: {
mostCurrent._edttext_fytj.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_animal_z.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_animal_ny.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_animal_q.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_animal_qt.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_animal_cyl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_animal_bj.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_animal_pdl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_animal_zly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_animal_nyly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_animal_qly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_animal_qtly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_goods_z.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_goods_ny.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_goods_q.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_goods_qt.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_goods_cyl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_goods_tw.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_goods_zly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_goods_nyly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_goods_qly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttext_goods_qtly.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
// Boxes are filled from the same slot indexes _btntextok_click writes.
mostCurrent._edttext_fytj.setText(BA.ObjectToCharSequence(_utext_nr[(int) (0)]));
mostCurrent._edttext_animal_z.setText(BA.ObjectToCharSequence(_utext_nr[(int) (1)]));
mostCurrent._edttext_animal_ny.setText(BA.ObjectToCharSequence(_utext_nr[(int) (2)]));
mostCurrent._edttext_animal_q.setText(BA.ObjectToCharSequence(_utext_nr[(int) (3)]));
mostCurrent._edttext_animal_qt.setText(BA.ObjectToCharSequence(_utext_nr[(int) (4)]));
mostCurrent._edttext_animal_cyl.setText(BA.ObjectToCharSequence(_utext_nr[(int) (5)]));
mostCurrent._edttext_animal_bj.setText(BA.ObjectToCharSequence(_utext_nr[(int) (6)]));
mostCurrent._edttext_animal_pdl.setText(BA.ObjectToCharSequence(_utext_nr[(int) (7)]));
mostCurrent._edttext_animal_zly.setText(BA.ObjectToCharSequence(_utext_nr[(int) (8)]));
mostCurrent._edttext_animal_nyly.setText(BA.ObjectToCharSequence(_utext_nr[(int) (9)]));
mostCurrent._edttext_animal_qly.setText(BA.ObjectToCharSequence(_utext_nr[(int) (10)]));
mostCurrent._edttext_animal_qtly.setText(BA.ObjectToCharSequence(_utext_nr[(int) (11)]));
mostCurrent._edttext_goods_z.setText(BA.ObjectToCharSequence(_utext_nr[(int) (12)]));
mostCurrent._edttext_goods_ny.setText(BA.ObjectToCharSequence(_utext_nr[(int) (13)]));
mostCurrent._edttext_goods_q.setText(BA.ObjectToCharSequence(_utext_nr[(int) (14)]));
mostCurrent._edttext_goods_qt.setText(BA.ObjectToCharSequence(_utext_nr[(int) (15)]));
mostCurrent._edttext_goods_cyl.setText(BA.ObjectToCharSequence(_utext_nr[(int) (16)]));
mostCurrent._edttext_goods_tw.setText(BA.ObjectToCharSequence(_utext_nr[(int) (17)]));
mostCurrent._edttext_goods_zly.setText(BA.ObjectToCharSequence(_utext_nr[(int) (18)]));
mostCurrent._edttext_goods_nyly.setText(BA.ObjectToCharSequence(_utext_nr[(int) (19)]));
mostCurrent._edttext_goods_qly.setText(BA.ObjectToCharSequence(_utext_nr[(int) (20)]));
mostCurrent._edttext_goods_qtly.setText(BA.ObjectToCharSequence(_utext_nr[(int) (21)]));
// The text page is taller than the screen, so the panel is stretched to the OK button's bottom
// plus 20 dip and the scroll view can reach it. Example: button top 2000 px, height 100 px and
// density 2 give 2000 + 100 + 40 = 2140 px.
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._btntextok.getTop()+mostCurrent._btntextok.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
 break; }
case 4: {
// The larger text pages use the text-box bitmap rather than the single-line one.
mostCurrent._edtquestion_question.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
mostCurrent._edtquestion_question.setText(BA.ObjectToCharSequence(_uquestion_question));
 break; }
case 5: {
mostCurrent._edthandle_handle.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
mostCurrent._edthandle_handle.setText(BA.ObjectToCharSequence(_uhandle_handle));
 break; }
case 6: {
mostCurrent._edtdemo_demo.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
mostCurrent._edtdemo_demo.setText(BA.ObjectToCharSequence(_udemo_demo));
 break; }
case 7: {
mostCurrent._edtperson_name1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtperson_name2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtperson_zfzh1.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtperson_zfzh2.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
// The date button gets the same background as the person boxes.
mostCurrent._btnperson_date.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtperson_name1.setText(BA.ObjectToCharSequence(_uperson_name1));
mostCurrent._edtperson_name2.setText(BA.ObjectToCharSequence(_uperson_name2));
mostCurrent._edtperson_zfzh1.setText(BA.ObjectToCharSequence(_uperson_zfzh1));
mostCurrent._edtperson_zfzh2.setText(BA.ObjectToCharSequence(_uperson_zfzh2));
// An empty date shows today's date in the yyyy-MM-dd format set in _activity_create; a saved or
// loaded date is shown as it is.
if ((_uperson_date).equals("")) { 
mostCurrent._btnperson_date.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
 }else {
mostCurrent._btnperson_date.setText(BA.ObjectToCharSequence(_uperson_date));
 };
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * Each main-page row opens its section page with that page's own title, and the title is what Back
 * and the return button test to know a section page is open.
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
_loadlayoutfile("slcheck_jytext","检查内容");
return "";
}
public static String  _pnltype_click() throws Exception{
_loadlayoutfile("slcheck_type","检查类型");
return "";
}
public static String  _pnlunit_click() throws Exception{
_loadlayoutfile("slcheck_jyunit","受检单位");
return "";
}
/**
 * Creates the process-wide bitmap wrappers, which stay unloaded until the first _activity_create,
 * and starts with look mode off.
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
/**
 * Reads the tag of the radio button that raised the event through Sender. _checked is not
 * consulted, so whichever button fires last decides _utype.
 */
public static String  _rbtype_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_b.setObject((android.widget.RadioButton)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_utype = BA.ObjectToString(_b.getTag());
return "";
}
/**
 * Counts empty strings: all empty gives -1, none empty gives 1 and a mix gives 0. Example: {"a",
 * "", "b"} counts 1 of 3 and returns 0. A null entry throws on equals.
 */
public static int  _returnstate(String[] _s) throws Exception{
int _si = 0;
int _i = 0;
_si = (int) (0);
{
final int step2 = 1;
// The limit is length - 1 and inclusive, so every entry is checked.
final int limit2 = (int) (_s.length-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
if ((_s[_i]).equals("")) { 
_si = (int) (_si+1);};
 }
};
// The all-empty test comes first, which makes a zero-length array return -1 rather than 1.
if (_si==_s.length) { 
if (true) return (int) (-1);
 }else {
if (_si==0) { 
if (true) return (int) (1);
 }else {
if (true) return (int) (0);
 };
 };
return 0;
}
/**
 * Writes one label per state: -1 gives red text, 0 olive-yellow (0xffc0c000) and 1 dark green
 * (0xff004000), each with its own status text. Any other value leaves the label unchanged. The
 * loop runs over the state array, so the label array must be at least as long.
 */
public static String  _setitemstate(int[] _i,anywheresoftware.b4a.objects.LabelWrapper[] _l) throws Exception{
int _j = 0;
{
final int step2 = 1;
final int limit2 = (int) (_i.length-1);
for (_j = (int) (0) ; (step2 > 0 && _j <= limit2) || (step2 < 0 && _j >= limit2); _j = ((int)(0 + _j + step2)) ) {
if (_i[_j]==-1) { 
_l[_j].setText(BA.ObjectToCharSequence("未填"));
_l[_j].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
if (_i[_j]==0) { 
_l[_j].setText(BA.ObjectToCharSequence("缺项"));
_l[_j].setTextColor(((int)0xffc0c000));}
else if(_i[_j]==1) { 
_l[_j].setText(BA.ObjectToCharSequence("完成"));
_l[_j].setTextColor(((int)0xff004000));};};
 }
};
return "";
}
/**
 * Only the unit name is required. On failure a dialog explains, and the false result stops
 * _btnup_click before _isup is cleared.
 */
public static boolean  _validatedata() throws Exception{
boolean _r = false;
_r = anywheresoftware.b4a.keywords.Common.False;
if ((_uunit_name).equals("")) { 
mostCurrent._md._show("出错啦","请您填写受检单位名称",anywheresoftware.b4a.keywords.Common.False);
 }else {
_r = anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return _r;
return false;
}
}
