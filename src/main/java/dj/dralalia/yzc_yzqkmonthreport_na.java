/*
 * Runs one Android screen on the B4A runtime. On it a user picks a farm and a product from lists
 * loaded over HTTP, enters monthly stock counts, and submits them as a single record to a remote
 * service. The Activity callbacks near the top wrap Android's lifecycle and forward it as named
 * events through the shared processBA, which resolves them by name to the static
 * underscore-prefixed methods further down. HTTP replies return to _jobdone, keyed by job name.
 * _isup is a flag: a submit clears it, and the reply sets it again, so a second submit is blocked
 * while a post is pending. Widgets exist only after afterFirstLayout has run _globals and then
 * activity_create.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance counts as live at a time. mostCurrent points at it, and the static fields
 * shared with the nested runnables let work posted for an older instance see that it has been
 * replaced, so that work does nothing.
 */
public class yzc_yzqkmonthreport_na extends Activity implements B4AActivity {
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause only when the instance is not finishing, so that a later onCreate can finish
     * that leftover instance. It is held weakly so a paused Activity can still be collected, and
     * it is cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Assigned in onCreate and onResume and set to null in onPause. Every event handler below
     * reaches its widgets through this field, so those handlers assume it is set while they run.
     */
    public static yzc_yzqkmonthreport_na mostCurrent;
    /**
     * Created by the first onCreate in the process and then kept across instances. It dispatches
     * the named events to the static subs and runs the lifecycle hooks.
     */
    public static BA processBA;
    /**
     * Guards WaitForLayout so the post-layout setup runs at most once for each onCreate. Each
     * onCreate resets it to false.
     */
    static boolean afterFirstLayout;
    /**
     * Stays true until the first activity_create of the process has run, and is passed to that
     * handler. This lets one-time work, such as decoding the static bitmaps, happen only once.
     */
    static boolean isFirst = true;
    /**
     * Root view that this instance installs with setContentView. WaitForLayout polls its width to
     * learn when Android has measured it.
     */
    BALayout layout;
    /**
     * Activity-level runtime object. It stays null until afterFirstLayout creates it, and onResume
     * uses that null to tell that creation is still pending.
     */
    BA activityBA;
    /**
     * Wrapper passed as the sender of key and pause events. It is null until the first layout
     * completes, and onPause returns early in that case.
     */
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call. If no item is ever added it stays null, and
     * onCreateOptionsMenu then shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	private static boolean processGlobalsRun = false;
	/**
	 * Sets up the runtime and the root view but builds no widgets itself. Widget creation waits
	 * until WaitForLayout sees a measured root and calls afterFirstLayout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first instance in the process builds processBA from the application context rather
		// than from this Activity, so it can outlive this instance. It then loads the handler subs
		// declared on this class and records the display density used to scale dip values.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.yzc_yzqkmonthreport_na");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (yzc_yzqkmonthreport_na).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout clears it, after activity_create has run.
        processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
        // Android requires requestFeature to be called before setContentView, so this must stay
        // ahead of the layout being installed.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// Drops the previous instance's activity-level object before the new one exists, so
		// nothing reaches an old one in between.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The starter helper is asked first. Only when it returns true is the first layout check
        // posted from here, 5 ms later.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout reports a non-zero width. It then copies the measured
	 * size into the layout params as fixed pixel values and runs afterFirstLayout on whichever
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if setup already ran for this onCreate, or if the instance was paused before
			// layout finished, since onPause nulls mostCurrent.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet. Retrying avoids building
			// views against a zero-size parent.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Replaces the layout params with the measured pixel size, so the root keeps this size
			// from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level runtime and wrapper, then runs process globals, _globals,
	 * activity_create and activity_resume in that order. The order matters: _activity_create reads
	 * the widget fields that _globals has just created.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while layout was pending. In that case this one
        // builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.yzc_yzqkmonthreport_na");
        // Shared only through a weak reference, so the process-wide object does not keep this
        // instance alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference(activityBA);
        // Resets the runtime's view id counter to zero before this instance creates its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised the first time only, then CREATE is raised with the
        // objects it needs, and then the activity wrapper is initialized again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.yzc_yzqkmonthreport_na", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
		// Process globals run before instance globals. initializeProcessGlobals delegates to the
		// main class by reflection.
		initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (yzc_yzqkmonthreport_na) Create, isFirst = " + isFirst + " **");
        // Raising activity_create runs _activity_create with the current isFirst. isFirst is
        // flipped only afterwards, so the static bitmaps load once per process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler runs arbitrary code, so the instance is checked again before its
		// resume step.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (yzc_yzqkmonthreport_na) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on. It is called by reflection so the code does
        // not link against it directly, and any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items added before the menu is built. onCreateOptionsMenu later turns each one into
	 * a real menu entry.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu from menuItems unless the oncreateoptionsmenu hook claims it. It
	 * returns false, so no menu is shown, only when no item was ever added.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for it exists. Both
            // ActionBar calls go through reflection, and an exception is printed and ignored so
            // the menu still gets built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook returning true takes over menu creation completely, and the items below are then
		// not added.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which lets the item
				        // appear on the bar when it fits.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul before the listener stores it, and the
			// click raises that name plus _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 /**
  * The action bar home button arrives with id android.R.id.home and is raised as
  * activity_actionbarhomeclick. Every other item goes to the framework.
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
 * Lets the onprepareoptionsmenu hook adjust the menu, and always returns true so the menu is
 * shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;

 }
 /**
  * Both onStart and onStop only forward to their named hooks after calling the framework.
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
     * The focus event is raised only when a handler for it exists, so screens without one pay
     * nothing.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Each menu item gets its own listener that carries its event name. A click raises name_click
	 * with the item title as sender and always consumes the click.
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
     * Passed as the event target to the HTTP jobs, dialogs and wheels below, so their callbacks
     * come back to the subs of this class.
     */
    public static Class<?> getObject() {
		return yzc_yzqkmonthreport_na.class;
	}
	/**
	 * Lazily cached lookups: null means not yet checked. This way subExists runs at most once per
	 * instance for each key event.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Hooks get the first chance at a key. After that, activity_keypress decides whether the key
	 * is consumed, and unhandled keys go to the framework.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is handed to the handler on a later pass of the message
			// loop and is always consumed here. The framework never sees it, and runDirectly
			// decides whether to finish.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and Back on older versions, are handled synchronously so that the
				// handler's result decides whether the framework also gets the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries the key code into a posted run. The same object also serves the synchronous path
	 * through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null result or true means the handler consumed the key. When the handler returns false
		 * for Back, the activity is finished here instead, so Back ends the screen on both the
		 * posted and the direct path.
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
	 * Same pattern as onKeyDown, but with no delayed path: a null or true result from
	 * activity_keyup consumes the key.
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with whether the activity is finishing, marks the process paused, and
     * forgets this instance as current.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the activity is paused before its first layout completed, and
        // in that case there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event, so none stays attached to a paused
		// window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (yzc_yzqkmonthreport_na) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any pending WaitForLayout or ResumeMessage run return without
        // doing anything.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Becomes current again. The resume event is raised only if creation has already finished; on
     * the first start afterFirstLayout raises it instead.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume is posted rather than raised here, so it runs after onResume returns.
        	// ResumeMessage drops it if another instance has taken over in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its target weakly, so a queued message does not keep a destroyed Activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// Skips the resume if nothing is current, or if the current instance is not the one
			// this message was made for.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (yzc_yzqkmonthreport_na) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Hands the result to the runtime first, then to the onactivityresult hook. The hook receives
	 * only the two codes, without the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising the globals event runs _globals, which creates fresh widget wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult for each permission, in order. Each carries the
     * permission name and whether its grant code equals 0, which is
     * PackageManager.PERMISSION_GRANTED. The two arrays are read in step, index by index.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static String _loadgoodslisturl = "";
public static String _loadtargetaddresslisturl = "";
public static String _loaddeclareparamurl = "";
public static String _loadczdwlisturl = "";
public table _svtable = null;
/**
 * Array of length one; _globals fills it with a new element.
 */
public table._colcalc[] _cc = null;
/**
 * Filled by the loadGoodsTypeListurl job and shown in ListView1 under the tag GoodsType.
 */
public dataset _goodstypedata = null;
/**
 * Filled by the LoadYZCListurl job and shown in ListView1 under the tag YZC.
 */
public dataset _yzcdata = null;
/**
 * Holds the single row being submitted. It is initialized with the name MY_HARMLESSMONTHAPPLY and
 * the key field FID, and it is emptied only after a reply of OK, so any leftover row means a
 * submit has not been confirmed.
 */
public dataset _applydata = null;
/**
 * Set when an item is clicked in ListView1 and posted as FCorpCode. _selectgoodstypecode is set
 * and posted as FGoodsCode in the same way.
 */
public static String _selectyzccode = "";
public static String _selectgoodstypecode = "";
/**
 * Posts _applydata under the job name SaveBill, and the reply comes back to _jobdone.
 */
public jsonpostdata _p1 = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbackear = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnear = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnczzd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsheng = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnxian = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
/**
 * These bitmaps are static, so they survive across instances. activity_create decodes them from
 * assets only on its first run in the process.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtfb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _spnb = null;
public personaldialogs _md = null;
public static float _oldx = 0f;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnadd = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ab = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a1 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a2 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a3 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a4 = null;
/**
 * Gate for submitting. It is False while a SaveBill post is pending and is set True at create and
 * by every SaveBill reply, whether it succeeded or failed.
 */
public static boolean _isup = false;
public static boolean _canprint = false;
/**
 * Scroll view that holds the form. _activity_keypress tests its left edge to tell whether it has
 * been slid a full screen width away.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _pnback = null;
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpoint = null;
/**
 * Narrow strip at the right edge. _datesetfilllistview shows it only for the tag HZ, and pressing
 * Back hides it together with the list.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlhdt = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpoint = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _lb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsqrq = null;
/**
 * Date wheel that _btnsqrq_click opens and _initclswheel configures. _whltime is the time wheel
 * built from lists of hours and minutes.
 */
public clswheel _whldate = null;
public clswheel _whltime = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngoodstype = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnyzcmc = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtaddress = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtfr = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtlxdh = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtcls = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtwhhcls = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtdqcls = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtwgdws = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtzfdwzjs = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtmys = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbjlda = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtba = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdescription = null;
public main _main = null;
/**
 * Supplies the query service address, the relation id, the current and cloud dates, and the
 * cancelling of named jobs, all of which are used below.
 */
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
public tzcheckrecord _tzcheckrecord = null;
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
/**
 * Looks up the main class by the package name at run time and calls its static
 * initializeProcessGlobals. Any reflection failure is rethrown unchecked, which stops the creation
 * of this screen.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }

/**
 * Builds the whole screen in code and layouts, prepares the datasets, dialogs and wheels, and
 * starts the HTTP loads. It ends by setting _isup True so the first submit is allowed.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Decoded only on the first create in the process. Later instances reuse the static bitmaps.
if (_firsttime) {
_edtb.Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"edit_customer_p.png");
_spnb.Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"btn_cprice_n.png");
_b.Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"hd.png");
_ab.Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"ahd.png");
_lb.Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"xs.png");
_pb.Initialize(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"p.png");
}
// Loads the outer layout first, because _lbltitle and _pnbar are used right after this.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("养殖场养殖情况月报"));
// The height is 100%y minus 100dip: the scroll view starts 50dip from the top and ends 50dip above
// the bottom. For example, a 1280 px tall activity at density 2 gives 1280 - 200 = 1080 px.
mostCurrent._pnback.Initialize(mostCurrent.activityBA,(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
// The inner panel gets the width of the scroll view, so the form layout loaded into it is built
// against the full width.
mostCurrent._pnback.getPanel().setWidth(mostCurrent._pnback.getWidth());
// The form layout goes inside the scroll view, so the form can scroll when it is taller than the
// visible area.
mostCurrent._pnback.getPanel().LoadLayout("yzc_yzqkmonthreport_na",mostCurrent.activityBA);
// Two notes joined by a Chr(10) line break. The second gives the formula relating the current
// stock count to the previous month's counts.
mostCurrent._lbdescription.setText(BA.ObjectToCharSequence("备注:  1.每月5日前将上月养殖情况汇总上报; "+BA.ObjectToString(Common.Chr((int) (10)))+BA.ObjectToString(Common.Chr((int) (14)))+"         2.当前存栏数=上月当前存栏数-上月出栏数-上月无害化处理数+外购动物数+自繁动物增加数"));
// The panel runs down to the bottom of the description label plus 10dip, and that sets how far the
// form can scroll.
mostCurrent._pnback.getPanel().setHeight((int) (mostCurrent._lbdescription.getTop()+mostCurrent._lbdescription.getHeight()+Common.DipToCurrent((int) (10))));
mostCurrent._pnbar.LoadLayout("bar_yzc_yzqkmonth_na",mostCurrent.activityBA);
// ListView1 covers the same area as the scroll view and starts hidden. _datesetfilllistview shows
// it as a picker for the farm or product list.
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
mostCurrent._listview1.setColor(Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(Colors.Black);
mostCurrent._listview1.setScrollingBackgroundColor(Colors.White);
mostCurrent._listview1.setVisible(Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listview1.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
// Each animation translates by one screen width and lasts 200 ms. a1 moves a view from its place
// to the left, a2 from the right into place, a3 from the left into place, and a4 from its place to
// the right.
mostCurrent._a1.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (0),-Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(float) (0));
mostCurrent._a1.setDuration((long) (200));
mostCurrent._a2.InitializeTranslate(mostCurrent.activityBA,"",Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(float) (0),(float) (0),(float) (0));
mostCurrent._a2.setDuration((long) (200));
mostCurrent._a3.InitializeTranslate(mostCurrent.activityBA,"",-Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(float) (0),(float) (0),(float) (0));
mostCurrent._a3.setDuration((long) (200));
mostCurrent._a4.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(float) (0));
mostCurrent._a4.setDuration((long) (200));
// The date button, the product button and the text fields get the same edit background bitmap. The
// farm button gets the spinner bitmap instead.
mostCurrent._btnsqrq.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._btngoodstype.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtfr.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtcls.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtlxdh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtwhhcls.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtdqcls.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtlxdh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtwgdws.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtzfdwzjs.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtmys.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtba.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtaddress.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._btnyzcmc.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb.getObject()));
// Each dataset is initialized with its name and a list of key fields. Only _applydata gets a real
// key, FID.
mostCurrent._goodstypedata._initialize(processBA,"GoodsTypeData",new String[]{""});
mostCurrent._yzcdata._initialize(processBA,"YZCData",new String[]{""});
mostCurrent._applydata._initialize(processBA,"MY_HARMLESSMONTHAPPLY",new String[]{"FID"});
// The server date check starts before the lookup lists, and its reply can close the screen when
// the dates differ.
_loadcludetime();
mostCurrent._lblpoint.Initialize(mostCurrent.activityBA,"lblPoint");
mostCurrent._lblpoint.setTextColor(Colors.White);
mostCurrent._lblpoint.setTextSize((float) (35));
mostCurrent._lblpoint.setGravity(Common.Gravity.CENTER);
mostCurrent._lblpoint.SetBackgroundImageNew((android.graphics.Bitmap)(_lb.getObject()));
// The label is 70 by 80 dip and centered: left = 50%x - 35dip and top = 50%y - 40dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblpoint.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (35))),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (40))),Common.DipToCurrent((int) (70)),Common.DipToCurrent((int) (80)));
mostCurrent._lblpoint.setVisible(Common.False);
mostCurrent._pnlhdt.Initialize(mostCurrent.activityBA,"pnlHDT");
mostCurrent._pnlhdt.SetBackgroundImageNew((android.graphics.Bitmap)(_b.getObject()));
// The strip is 18dip wide, with its left edge at 100%x - 19dip, so 1dip is left at the right edge.
// It spans the same height as the form.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlhdt.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (19))),Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (18)),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
mostCurrent._pnlhdt.setVisible(Common.False);
mostCurrent._pnlpoint.Initialize(mostCurrent.activityBA,"pnlPoint");
mostCurrent._pnlpoint.SetBackgroundImageNew((android.graphics.Bitmap)(_pb.getObject()));
// The marker is one twenty-sixth as tall as the strip. For example, a 1080 px strip gives 41 px
// after truncation.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlpoint.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (19))),Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (18)),(int) (mostCurrent._pnlhdt.getHeight()/(double)26));
mostCurrent._pnlpoint.setVisible(Common.False);
mostCurrent._ime1.Initialize("IME1");
// Registers for keyboard height changes, which arrive in _ime1_heightchanged.
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
// Dialogs are bound to this activity, and their events come back to this class.
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,yzc_yzqkmonthreport_na.getObject());
_loadmaininformation();
// The date format is set before the current date is read, so the button shows the date as
// year-month-day.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._btnsqrq.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
_initclswheel();
_isup = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Handles Back in layers: first an open picker list, then a form that has slid away, and finally
 * leaving the screen. Returning true consumes the key, while False lets the key handler finish the
 * activity for Back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// The first Back closes an open picker list, and closes pnlhdt along with it if it is visible.
if (mostCurrent._listview1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._pnlhdt.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlhdt.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlhdt.SendToBack();
 };
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return true;
 }else if(mostCurrent._pnback.getLeft()==-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
_movetomain();
return true;
 }else {
// Back asks for confirmation through a dialog if _applydata still holds a row, as it does after a
// submit that has not been confirmed. With no such row the screen closes directly.
if (mostCurrent._applydata._recordcount()!=0) { 
mostCurrent._md._show2("提示","确定将丢失输入的信息！","close");
return true;
 }else {
_close();
 };
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Slides the form back into view through the same animation that Back uses.
 */
public static String  _btnback_click() throws Exception{
_movetomain();
return "";
}
public static String  _btncanel_click() throws Exception{
return "";
}
/**
 * Opens the product list, showing FNAME and carrying FCODE, under the tag GoodsType that
 * _listview1_itemclick uses to pick its branch.
 */
public static String  _btngoodstype_click() throws Exception{
_datesetfilllistview(mostCurrent._goodstypedata,"FNAME","FCODE","GoodsType");
return "";
}
/**
 * Submits the form, provided _savegoodsprice's validation passes.
 */
public static String  _btnok_click() throws Exception{
_savegoodsprice();
return "";
}
/**
 * Closes the screen at once, without the confirmation that Back may show.
 */
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
/**
 * Opens the date wheel anchored at the button and starts it from the button's current text.
 */
public static String  _btnsqrq_click() throws Exception{
mostCurrent._whldate._show(mostCurrent._btnsqrq.getObject(),mostCurrent._btnsqrq.getText());
return "";
}
/**
 * Opens the farm list under the tag YZC. A click then fills the address, the manager and the phone
 * as well.
 */
public static String  _btnyzcmc_click() throws Exception{
_datesetfilllistview(mostCurrent._yzcdata,"FNAME","FCODE","YZC");
return "";
}
/**
 * Hides the keyboard, cancels the jobs named loadterminalinfo and checkjob through _init, removes
 * every view, and finishes the activity.
 */
public static String  _close() throws Exception{
anywheresoftware.b4a.phone.Phone _ph = new anywheresoftware.b4a.phone.Phone();
_ph.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Clears the list and tags it with the caller's name before filling it, because the item click
 * branches on that tag. With zero rows the list stays hidden and a dialog asks the user to refresh
 * or pick the previous option again. The tag HZ alone shows pnlhdt; every other tag hides it.
 */
public static String  _datesetfilllistview(dataset _ds,String _fieldname,String _tag,String _tagname) throws Exception{
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag((Object)(_tagname));
if (_ds._recordcount()>0) { 
_ds._filllistview(mostCurrent._listview1,_fieldname,_tag);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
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
 * Runs on every instance create, before activity_create, and gives the instance fresh widget
 * wrappers and datasets. The static strings and flags are reset too, including _isup to False,
 * which activity_create then sets to True.
 */
public static String  _globals() throws Exception{
mostCurrent._svtable = new table();
mostCurrent._cc = new table._colcalc[(int) (1)];
{
int d0 = mostCurrent._cc.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._cc[i0] = new table._colcalc();
}
}
;
mostCurrent._loadgoodslisturl = "";
mostCurrent._loadtargetaddresslisturl = "";
mostCurrent._loaddeclareparamurl = "";
mostCurrent._loadczdwlisturl = "";
mostCurrent._goodstypedata = new dataset();
mostCurrent._yzcdata = new dataset();
mostCurrent._selectyzccode = "";
mostCurrent._applydata = new dataset();
mostCurrent._selectgoodstypecode = "";
mostCurrent._p1 = new jsonpostdata();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnbackear = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnear = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrefresh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnczzd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsheng = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnxian = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._md = new personaldialogs();
_oldx = (float) (0);
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnadd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._a1 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a2 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a3 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a4 = new anywheresoftware.b4a.objects.AnimationWrapper();
_isup = false;
_canprint = false;
mostCurrent._pnback = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._lblpoint = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlhdt = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlpoint = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btncb = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsqrq = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._whldate = new clswheel();
mostCurrent._whltime = new clswheel();
mostCurrent._btngoodstype = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncanel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnyzcmc = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtaddress = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtfr = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtlxdh = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtcls = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtwhhcls = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtdqcls = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtwgdws = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtzfdwzjs = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtmys = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cbjlda = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._edtba = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbdescription = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * A taller height restores the scroll view to 100%y - 100dip. A shorter height sets it to the new
 * height minus 40dip; for example, a new height of 700 px at density 2 gives 620 px.
 */
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
if (_newheight>_oldheight) { 
mostCurrent._pnback.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
 }else {
mostCurrent._pnback.setHeight((int) (_newheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
 };
return "";
}
/**
 * Builds the date wheel without value lists and the time wheel from two lists of zero-padded
 * strings, with ":" shown between the two columns.
 */
public static String  _initclswheel() throws Exception{
mostCurrent._whldate._initialize(mostCurrent.activityBA,yzc_yzqkmonthreport_na.getObject(),mostCurrent._activity.getObject(),"请选择日期",3,(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),0,anywheresoftware.b4a.keywords.Common.True);
// one list of hours and one of minutes for the time wheel
anywheresoftware.b4a.objects.collections.List[] _l = new anywheresoftware.b4a.objects.collections.List[(int) (2)];
{
int d0 = _l.length;
for (int i0 = 0;i0 < d0;i0++) {
_l[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
_l[(int) (0)].Initialize();
_l[(int) (1)].Initialize();
for (int _i = 0; _i <= 23; _i++) {
String _number;
// Pads single digits to two characters: 5 becomes "05", while 12 stays "12".
if (_i<10) { 
_number = "0"+BA.NumberToString(_i);
 }else {
_number = BA.NumberToString(_i);
 };
_l[(int) (0)].Add((Object)(_number));
}
for (int _i = 0; _i <= 59; _i++) {
String _number;
if (_i<10) { 
_number = "0"+BA.NumberToString(_i);
 }else {
_number = BA.NumberToString(_i);
 };
_l[(int) (1)].Add((Object)(_number));
}
mostCurrent._whltime._initialize(mostCurrent.activityBA,yzc_yzqkmonthreport_na.getObject(),mostCurrent._activity.getObject(),"请选择时间",2,_l,(float) (20),4,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whltime._setseparationtext(":");
return "";
}
/**
 * Puts the form back to its starting state after a successful submit. It restores the placeholder
 * button texts that _validatedata checks for and clears the selected product code and the count
 * fields.
 */
public static String  _initinterface() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._btnsqrq.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._btnyzcmc.setText(BA.ObjectToCharSequence("选择养殖场"));
mostCurrent._btngoodstype.setText(BA.ObjectToCharSequence("选择产品"));
mostCurrent._selectgoodstypecode = "";
mostCurrent._edtfr.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtaddress.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtlxdh.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtdqcls.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtcls.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtwhhcls.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtwgdws.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtzfdwzjs.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtmys.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * The single callback for every job started with this class as target, dispatched by job name. The
 * job is released and the progress dialog hidden after each handled reply, and any exception
 * closes the screen.
 */
public static String  _jobdone(httpjob _job) throws Exception{
try { anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
// The name is matched against the four job names by index. A name that matches none of them falls
// through without action.
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","LoadCloudDate","loadGoodsTypeListurl","LoadYZCListurl")) {
case 0: {
// A submit counts as successful only when the body is exactly OK. Any other body is shown as the
// error text, and both paths set _isup True again.
if (_job._getstring().equals("OK")) { 
mostCurrent._applydata._empty();
_initinterface();
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._show("成功","养殖情况已经提交!",anywheresoftware.b4a.keywords.Common.True);
 }else {
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.Log(_job._getstring());
// The server's reply is passed through _getcurrentdate and stored as the cloud date. If it differs
// from the phone's current date, the screen closes and a toast asks the user to correct the date.
// An exception while handling this shows a dialog instead of closing.
try { mostCurrent._init._setclouddate(mostCurrent.activityBA,mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_job._getstring(),"Date"));
if (mostCurrent._init._getclouddate(mostCurrent.activityBA).equals(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date"))==anywheresoftware.b4a.keywords.Common.False) { 
_close();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("手机的当前日期不对，请修改！"),anywheresoftware.b4a.keywords.Common.True);
 };
 } catch (Exception e53) {
			processBA.setLastException(e53); mostCurrent._md._show("提示","服务器时间不够10位！",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 2: {
// Emptied first, so the dataset holds only the rows of the latest reply.
mostCurrent._goodstypedata._empty();
mostCurrent._goodstypedata._loadfromkbmmwjson(_job._getstring3());
 break; }
case 3: {
mostCurrent._yzcdata._empty();
mostCurrent._yzcdata._loadfromkbmmwjson(_job._getstring3());
 break; }
}
;
 }else {
// On a failed request, a failed SaveBill also sets _isup True again so the user can submit once
// more. Other jobs only show a retry message.
if (_job._jobname.equals("SaveBill")) { 
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._show("提示","无法联接网络,请重新提交!",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.Log(_job._errormessage);
 };
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e72) {
			processBA.setLastException(e72); _job._release(); anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * The clicked value is the FCODE that was put into the list. _locate searches on it, and only a
 * match updates the selection.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),"GoodsType","YZC")) {
case 0: {
if (mostCurrent._goodstypedata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btngoodstype.setText(BA.ObjectToCharSequence(mostCurrent._goodstypedata._getfield("FName")));
mostCurrent._selectgoodstypecode = BA.ObjectToString(mostCurrent._goodstypedata._getfield("FCode"));
 };
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_value));
if (mostCurrent._yzcdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnyzcmc.setText(BA.ObjectToCharSequence(mostCurrent._yzcdata._getfield("FName")));
mostCurrent._selectyzccode = BA.ObjectToString(mostCurrent._yzcdata._getfield("FCode"));
// The address is the plain concatenation of FSHI, FXIAN, FXIANG, FCHUN and FSHE with no
// separators; the manager and phone fields follow.
mostCurrent._edtaddress.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._yzcdata._getfield("FSHI"))+BA.ObjectToString(mostCurrent._yzcdata._getfield("FXIAN"))+BA.ObjectToString(mostCurrent._yzcdata._getfield("FXIANG"))+BA.ObjectToString(mostCurrent._yzcdata._getfield("FCHUN"))+BA.ObjectToString(mostCurrent._yzcdata._getfield("FSHE"))));
mostCurrent._edtfr.setText(BA.ObjectToCharSequence(mostCurrent._yzcdata._getfield("FMANAGER")));
mostCurrent._edtlxdh.setText(BA.ObjectToCharSequence(mostCurrent._yzcdata._getfield("FPHONE")));
 };
 break; }
}
;
// The list is hidden after every click, even when no row was found.
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Asks the query service for its date with no progress dialog. The reply, handled under
 * LoadCloudDate, can close the screen.
 */
public static String  _loadcludetime() throws Exception{
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?FReportClass=TGet_ServerDate";
httpjob _hjob = new httpjob();
anywheresoftware.b4a.keywords.Common.Log(_url);
_hjob._initialize(processBA,"LoadCloudDate",yzc_yzqkmonthreport_na.getObject());
_hjob._download(_url);
return "";
}
public static String  _loadgoodstype() throws Exception{
// The relation id is URL-encoded as UTF8 before it is put into the query string.
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYGoodsList&FFuncClass=AddFarmsHarmless";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
httpjob _hjob = new httpjob();
_hjob._initialize(processBA,"loadGoodsTypeListurl",yzc_yzqkmonthreport_na.getObject());
_hjob._download(_url);
return "";
}
/**
 * Starts both lookups and shows a progress dialog. Each reply that _jobdone handles hides it, so
 * it closes when the first of the pending jobs, the date check included, completes.
 */
public static String  _loadmaininformation() throws Exception{
_loadgoodstype();
_loadyzc();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
return "";
}
public static String  _loadyzc() throws Exception{
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYFarms&FFuncClass=MYHarmless";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
httpjob _hjob = new httpjob();
anywheresoftware.b4a.keywords.Common.Log(_url);
_hjob._initialize(processBA,"LoadYZCListurl",yzc_yzqkmonthreport_na.getObject());
_hjob._download(_url);
return "";
}
/**
 * Resets the title and positions, then plays a3 to slide the form and the bar in from the left and
 * a4 to move pnbackear out to the right.
 */
public static String  _movetomain() throws Exception{
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("申报信息"));
mostCurrent._pnback.setLeft((int) (0));
mostCurrent._pnbackear.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnbar.setLeft((int) (0));
mostCurrent._a3.Start((android.view.View)(mostCurrent._pnback.getObject()));
mostCurrent._a3.Start((android.view.View)(mostCurrent._pnbar.getObject()));
mostCurrent._a4.Start((android.view.View)(mostCurrent._pnbackear.getObject()));
return "";
}
/**
 * Creates the shared bitmap wrappers once per process. activity_create then decodes the asset
 * files into them on its first run.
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
 * Validates the form first. On a pass, _isup goes False so no second submit can start before the
 * reply. The single row is rebuilt from scratch with a new random UUID as FID and posted as
 * SaveBill.
 */
public static String  _savegoodsprice() throws Exception{
if (_validatedata()==anywheresoftware.b4a.keywords.Common.True) { 
_isup = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._applydata._empty();
mostCurrent._applydata._append();
anywheresoftware.b4a.agraham.reflection.Reflection _nu = new anywheresoftware.b4a.agraham.reflection.Reflection();
// UUID.randomUUID is called through reflection, and its string form becomes the FID of this
// submission.
_nu.Target = _nu.RunStaticMethod("java.util.UUID","randomUUID",(java.lang.Object[])(anywheresoftware.b4a.keywords.Common.Null),(java.lang.String[])(anywheresoftware.b4a.keywords.Common.Null));
String _fid = BA.ObjectToString(_nu.RunMethod("toString"));
mostCurrent._applydata._putfield("FID",_fid);
mostCurrent._applydata._putfield("FCorpCode",mostCurrent._selectyzccode);
mostCurrent._applydata._putfield("FCorpName",mostCurrent._btnyzcmc.getText());
mostCurrent._applydata._putfield("FDate",mostCurrent._btnsqrq.getText());
mostCurrent._applydata._putfield("FGoodsCode",mostCurrent._selectgoodstypecode);
mostCurrent._applydata._putfield("FGoodsName",mostCurrent._btngoodstype.getText());
mostCurrent._applydata._putfield("FManager",mostCurrent._edtfr.getText());
mostCurrent._applydata._putfield("FAddress",mostCurrent._edtaddress.getText());
mostCurrent._applydata._putfield("FPHone",mostCurrent._edtlxdh.getText());
mostCurrent._applydata._putfield("FCKSL",mostCurrent._edtdqcls.getText());
mostCurrent._applydata._putfield("FCLSL",mostCurrent._edtcls.getText());
mostCurrent._applydata._putfield("FWHHSL",mostCurrent._edtwhhcls.getText());
mostCurrent._applydata._putfield("FWGSL",mostCurrent._edtwgdws.getText());
mostCurrent._applydata._putfield("FFZSL",mostCurrent._edtzfdwzjs.getText());
mostCurrent._applydata._putfield("FMYSL",mostCurrent._edtmys.getText());
// The checkbox is stored as the number 1 when checked and 0 otherwise, not as a boolean.
if (mostCurrent._cbjlda.getChecked()) { 
mostCurrent._applydata._putfield("FJLDA",(Object)(1));
 }else {
mostCurrent._applydata._putfield("FJLDA",(Object)(0));
 };
mostCurrent._applydata._putfield("FBA",mostCurrent._edtba.getText());
mostCurrent._applydata._putfield("FRelationID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("养殖情况提交处理中..."));
mostCurrent._p1._initialize(processBA);
mostCurrent._p1._postdata(new dataset[]{mostCurrent._applydata},yzc_yzqkmonthreport_na.getObject(),"SaveBill");
 };
return "";
}
/**
 * Checks run in a fixed order, and only the first failing check shows its dialog. The result is
 * true only when no post is pending, the product and farm buttons no longer show their placeholder
 * texts, and the address, edtfr, edtlxdh and edtdqcls fields are not empty.
 */
public static boolean  _validatedata() throws Exception{
boolean _pass = false;
_pass = anywheresoftware.b4a.keywords.Common.False;
if (_isup==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("错误啦","上个月情况尚未提交成功！",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._btngoodstype.getText().equals("选择产品")) { 
mostCurrent._md._show("错误啦","请您选择产品类别",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._btnyzcmc.getText().equals("选择养殖场")) { 
mostCurrent._md._show("错误啦","请您选择养殖场",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtaddress.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入地址",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtfr.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入法人",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtlxdh.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入联系电话",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtdqcls.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入当前存栏数",anywheresoftware.b4a.keywords.Common.False);
 }else {
_pass = anywheresoftware.b4a.keywords.Common.True;
 };
return _pass;
}
}
