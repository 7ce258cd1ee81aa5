/*
 * Drives one Android data-entry screen that records a quarantine inspection of dairy and breeding
 * animals and posts it to a server as a single record. The Activity lifecycle methods create the
 * shared processBA, wait until the root layout has a real size, and then raise named events that
 * the static underscore methods handle. Those static methods reach every view through the static
 * mostCurrent instance, so they only work while an instance is current. Goods and the
 * province/city/county/township address lists are loaded over HTTP, and _jobdone receives every
 * reply and puts it into a ListView overlay. _saveanimalrecord copies the form into _masterdata
 * and posts it under the job name "SaveBill", which _jobdone handles as well.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;

public class seedquarantine extends Activity implements B4AActivity{
	/**
	 * The instance that the static event methods act on. It is set in onCreate and onResume and
	 * cleared in onPause, so any static handler that runs while it is null would fail on its first
	 * view access.
	 */
	public static seedquarantine mostCurrent;
	/**
	 * Reset to false by every onCreate and set by WaitForLayout once the first real layout is
	 * seen, so afterFirstLayout runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process. It is passed as
	 * the firsttime argument, so the shared bitmaps in _activity_create are loaded only once per
	 * process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances. Every lifecycle
	 * hook, event and HTTP job in this class goes through it.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it if it is still alive, and onDestroy clears the field.
     */
    public static WeakReference<Activity> previousOne;

	/**
	 * This event will be raised for Android permission requests.
	 */
    @Override 
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		// Expects grantResults to be at least as long as permissions. A result of 0 is Android's
		// PERMISSION_GRANTED, so each raised event carries the permission name and a granted flag.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// Only the first instance in the process builds processBA, loads its sub table and sets
		// the device scale from the display density. Later instances skip this and instead finish
		// a leftover paused instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.seedquarantine");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Checks that the referent is still alive and is not this same object before finishing
			// it, because a weak reference can be cleared or can point back at the current
			// activity.
			if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (seedquarantine).");
			   p.finish();
			}
		}
        // Marks the activity as paused until afterFirstLayout unpauses it, so events are not
        // treated as running against a visible screen before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android only accepts requestFeature before setContentView, so this line has to stay
        // above the layout being set.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		
        // Drops the previous instance's activity BA so nothing looks up a stale one before
        // afterFirstLayout stores the new weak reference.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The WaitForLayout runnable is handed to the starter helper. It is posted here with a 5
        // ms delay only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls until the root layout has a non-zero width and then triggers afterFirstLayout once. It
	 * checks the static fields each time it runs, so a run left over from a replaced instance
	 * finds afterFirstLayout already set or mostCurrent null and does nothing.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the layout yet, so the runnable re-posts
			// itself every 5 ms until a real size shows up.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size so later percentage-based positions
			// (PerXToCurrent/PerYToCurrent) use a stable frame.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while the layout wait was pending. In that case
        // this stale one builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.seedquarantine");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before the new ActivityWrapper and layouts create views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.seedquarantine", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters. Process globals from the main class come first, then "globals" builds
        // the fresh view wrappers in _globals, and only then can activity_create load layouts into
        // those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (seedquarantine) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the first create event, so later instances get firsttime = false and
		// reuse the bitmaps.
		isFirst = false;
		// activity_create can start or switch to another activity. The resume event is raised only
		// if this instance is still the current one afterwards.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (seedquarantine) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Menu invalidation is called by reflection and only on API 11 and above, so the menu is
        // rebuilt after the create handlers have added their items. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items are only collected here. The Android menu itself is built later in
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
		@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when a handler named
            // activity_actionbarhomeclick exists. Reflection keeps this call off devices without
            // ActionBar, and failures are only logged.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
			// A hook that returns true takes over the whole menu. Without a hook or any added
			// items, false is returned and no menu is shown.
			if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			    return true;		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 passed to setShowAsAction is Android's
				        // SHOW_AS_ACTION_IF_ROOM, and it is applied only to items flagged
				        // addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased before "_click" is appended. An item whose eventName
			// is "Save" therefore raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // 16908332 is the value of android.R.id.home, which is consumed and forwarded as
        // activity_actionbarhomeclick. Every other item goes to the default handling.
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
     public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
     }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Passes the item's title as the event sender together with the stored "<name>_click"
			// event name, and always reports the click as consumed.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return seedquarantine.class;
	}
	/**
	 * Null means not looked up yet. The first key event stores the subExists answer so later key
	 * events skip the lookup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook returning true consumes the key before any activity_keypress handling.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is consumed at once and handled on a later pass of
			// the message queue. If activity_keypress returns false there, runDirectly finishes
			// the activity.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and back below API 18, are handled synchronously so that an
				// unhandled key can still fall through to the default onKeyDown.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Raises activity_keypress with the key code. Here that handler is _activity_keypress,
			// which returns true for the back key and false for other keys.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null or true means the key is consumed. False for the back key finishes the
			// activity. False for any other key returns false so Android handles it.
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
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A handler result of null or true consumes the key-up. Only an explicit false reaches
			// super.onKeyUp.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
 @Override
 public void onNewIntent(android.content.Intent intent) {
     super.onNewIntent(intent);
	 // Stores the new intent so later getIntent calls see it rather than the one that first
	 // started the activity.
	 this.setIntent(intent);
     processBA.runHook("onnewintent", this, new Object[] {intent});
 }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran. Then there is nothing to pause, and
        // mostCurrent is left as it is.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open dialogs are dismissed before the pause event, and isDismissing is cleared again at
		// the end of the method.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (seedquarantine) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops stale ResumeMessage and WaitForLayout runs from acting on
        // this instance.
        mostCurrent = null;
        // Only an instance that is not finishing is kept as previousOne, so the next onCreate can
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
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is delivered through a posted message rather than directly. The message
        	// checks again that this instance is still current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly, so a queued message does not keep a destroyed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Does nothing if another instance became current or this one was paused in between.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (seedquarantine) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result is passed to processBA before the hook, and only the request and result codes
		// reach the hook, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which reaches _globals and gives this instance new wrappers and empty
		// address state.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}


public static void initializeProcessGlobals() {
             try {
                // Loads the package's main class by name and calls its static
                // initializeProcessGlobals. Any failure, including a missing class or method, is
                // rethrown unchecked and stops startup.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svmain = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public dj.dralalia.personaldialogs _md = null;
public dj.dralalia.dataset _masterdata = null;
public dj.dralalia.dataset _shengdata = null;
public dj.dralalia.dataset _shidata = null;
public dj.dralalia.dataset _xiandata = null;
public dj.dralalia.dataset _xiangdata = null;
public dj.dralalia.dataset _cundata = null;
public dj.dralalia.dataset _goodsdata = null;
public dj.dralalia.dataset _hzdata = null;
public dj.dralalia.dataset _hztruckdata = null;
public dj.dralalia.jsonpostdata _p1 = null;
/**
 * Background bitmaps shared across instances: the normal and focused edit-box images and two
 * spinner-button images. They are created in _process_globals and loaded from assets only when
 * activity_create gets firsttime = true.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtfb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _spnb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _spnb2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbdate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbtime = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngoods = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnjdate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnjtime = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkcqbs = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkjcqk = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkjygd = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chklcjc = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkqzmy = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkyq = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkyzda = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkyzyq = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtdddd = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edthz = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtid = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtjydd = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtphone = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtxmjc = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtyzc = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtyzgjph = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnljygd = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkfddx = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkfdqt = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkfj = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkfs = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkhz = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkqt = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkym = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtclsl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtfddxsl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtfdqtsl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttzdbh = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnybcl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtjyzh = null;
public dj.dralalia.clswheel _whlbdate = null;
public dj.dralalia.clswheel _whlbtime = null;
public dj.dralalia.clswheel _whljdate = null;
public dj.dralalia.clswheel _whljtime = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsheng = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnxian = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnxiang = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtcun = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncun = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnddok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnddqx = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnladdress = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsbdh = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkhgz = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkjyxk = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtfzdw = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtspbh = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtspdw = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtxkzbh = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsy = null;
/**
 * Tells the shared address panel which address it is editing: "YZC", "JY" or "DD". The list
 * loaders, the item click and _btnddok_click all switch on it.
 */
public static String _whichaddress = "";
/**
 * Tree codes per address and level, stored when a list item is picked. The code stored for one
 * level becomes the parent code for the request that loads the next level.
 */
public static String _yshengtreecode = "";
public static String _yshitreecode = "";
public static String _yxiantreecode = "";
public static String _jshengtreecode = "";
public static String _jshitreecode = "";
public static String _jxiantreecode = "";
public static String _dshengtreecode = "";
public static String _dshitreecode = "";
public static String _dxiantreecode = "";
/**
 * Per-address name parts copied from the panel buttons when the address is confirmed. They are
 * restored into the panel when it is reopened and submitted in _saveanimalrecord.
 */
public static String _ysheng = "";
public static String _yshi = "";
public static String _yxian = "";
public static String _yxiang = "";
public static String _ycun = "";
public static String _jsheng = "";
public static String _jshi = "";
public static String _jxian = "";
public static String _jxiang = "";
public static String _jcun = "";
public static String _dsheng = "";
public static String _dshi = "";
public static String _dxian = "";
public static String _dxiang = "";
public static String _dcun = "";
/**
 * Code and unit of the goods picked from the CB list, sent as FGoodsCode and FUnit.
 */
public static String _selectgoodscode = "";
public static String _selectgoodsunit = "";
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
// The bitmaps are process-wide, so they are loaded from assets only on the first create. Later
// instances reuse them.
if (_firsttime) { 
_edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
_spnb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png");
_spnb2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n2.png");
 };
// The main layout and the bar layout must be loaded before the title and bar views are used,
// because those wrappers are bound by the layout load.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("乳种用动物检疫记录"));
mostCurrent._pnbar.LoadLayout("BarCLDJzeng",mostCurrent.activityBA);
// The certificate-number field is built in code, not from a layout, because _chkjygd_checkedchange
// removes it from and re-adds it to pnljygd.
mostCurrent._edtjyzh.Initialize(mostCurrent.activityBA,"edtJYZH");
mostCurrent._edtjyzh.setTextSize((float) (14));
mostCurrent._edtjyzh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edtjyzh.setHint("检疫合格证明编号");
mostCurrent._edtjyzh.setInputType(mostCurrent._edtjyzh.INPUT_TYPE_NUMBERS);
// The scroll panel starts 1000 dip tall and is shrunk below to fit its content once the form
// layout is loaded.
mostCurrent._svmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// The scroll view sits below a 50 dip bar with height 100%y minus 100 dip. On a 1280 px screen at
// density 2 that is 1280 − 200 = 1080 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._svmain.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._svmain.getPanel().setWidth(mostCurrent._svmain.getWidth());
mostCurrent._svmain.getPanel().LoadLayout("AddSeedQuanrantine",mostCurrent.activityBA);
mostCurrent._pnljygd.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._pnljygd.AddView((android.view.View)(mostCurrent._edtjyzh.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// The inner panel height becomes the bottom of pnljygd plus 5 dip, so scrolling stops just below
// the last block. It must be recalculated whenever pnljygd changes height.
mostCurrent._svmain.getPanel().setHeight((int) (mostCurrent._pnljygd.getTop()+mostCurrent._pnljygd.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// The address panel covers the area below the bar and starts hidden and disabled. It is shared by
// all three addresses and is shown by the YZC, JY and DD buttons.
mostCurrent._pnladdress.Initialize(mostCurrent.activityBA,"pnlAddress");
mostCurrent._pnladdress.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnladdress.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._pnladdress.LoadLayout("AddressLayout",mostCurrent.activityBA);
// The ListView is a hidden overlay over the same area. _datesetfilllistview fills it and brings it
// to the front for every list choice.
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
mostCurrent._listview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listview1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// Every edit field and picker button gets the shared normal-state image. The focus handlers below
// switch edit fields to the focused image and back.
mostCurrent._edtsbdh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtfzdw.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtspbh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtspdw.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtxkzbh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtsbdh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edthz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtid.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtphone.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtyzc.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtjydd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._btngoods.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb.getObject()));
mostCurrent._edtdddd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtyzgjph.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtxmjc.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtjyzh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._btnsheng.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btnshi.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btnxian.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btnxiang.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btncun.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb.getObject()));
mostCurrent._edtcun.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtsy.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
// _masterdata describes the "DJ_JYDWRY" table keyed on FID. _saveanimalrecord fills one row of it
// per submission.
mostCurrent._masterdata._initialize(processBA,"DJ_JYDWRY",new String[]{"FID"});
// Sets the date format before reading the current date and time into the four date/time buttons.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._btnbdate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._btnbtime.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Time")));
mostCurrent._btnjdate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._btnjtime.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Time")));
// The wheels must be initialized before any date or time button is clicked, because the click
// handlers only call _show on them.
_initclswheel();
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,seedquarantine.getObject());
mostCurrent._ime1.Initialize("IME1");
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
// Each address's saved parts start as the panel buttons' initial layout texts. The reopen check in
// _btnyzc_click and its siblings tests whether the xiang part is empty, so with non-empty button
// texts it restores these values even before anything is picked.
mostCurrent._ysheng = mostCurrent._btnsheng.getText();
mostCurrent._yshi = mostCurrent._btnshi.getText();
mostCurrent._yxian = mostCurrent._btnxian.getText();
mostCurrent._yxiang = mostCurrent._btnxiang.getText();
mostCurrent._jsheng = mostCurrent._btnsheng.getText();
mostCurrent._jshi = mostCurrent._btnshi.getText();
mostCurrent._jxian = mostCurrent._btnxian.getText();
mostCurrent._jxiang = mostCurrent._btnxiang.getText();
mostCurrent._dsheng = mostCurrent._btnsheng.getText();
mostCurrent._dshi = mostCurrent._btnshi.getText();
mostCurrent._dxian = mostCurrent._btnxian.getText();
mostCurrent._dxiang = mostCurrent._btnxiang.getText();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
_handled = anywheresoftware.b4a.keywords.Common.True;
// The case 0 branch holds the back-button logic. The default branch marks every other key as
// unhandled.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// Back closes the topmost overlay first: the list, then the address panel. Only when neither is
// visible does it show the leave confirmation through _md._show2 with "Close".
if (mostCurrent._listview1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if (mostCurrent._pnladdress.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnladdress.SendToBack();
 }else {
mostCurrent._md._show2("提示","确定将丢失已输入的信息！","Close");
 };
 break; }
default: {
_handled = anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
// Returning true stops HandleKeyDelayed.runDirectly from finishing the activity, so back never
// closes the screen directly. Leaving goes through the confirmation or the return button.
if (true) return _handled;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnbdate_click() throws Exception{
// Opens the wheel anchored at the button with the button's current text as the starting value. How
// the chosen value gets back onto the button is handled inside the wheel class.
mostCurrent._whlbdate._show((android.view.View)(mostCurrent._btnbdate.getObject()),mostCurrent._btnbdate.getText());
return "";
}
public static String  _btnbtime_click() throws Exception{
mostCurrent._whlbtime._show((android.view.View)(mostCurrent._btnbtime.getObject()),mostCurrent._btnbtime.getText());
return "";
}
public static String  _btncanel_click() throws Exception{
mostCurrent._md._show2("提示","确定将退出功能！","Close");
return "";
}
public static String  _btncun_click() throws Exception{
return "";
}
public static String  _btndddd_click() throws Exception{
// Opens the shared address panel for the "DD" address. If a DD township was confirmed earlier, the
// panel buttons and village field are refilled with the saved parts.
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnladdress.BringToFront();
mostCurrent._whichaddress = "DD";
if ((mostCurrent._dxiang).equals("") == false) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(mostCurrent._dsheng));
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(mostCurrent._dshi));
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(mostCurrent._dxian));
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(mostCurrent._dxiang));
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(mostCurrent._dcun));
 };
return "";
}
public static String  _btnddok_click() throws Exception{
// Levels are checked from province down to township. If a button's text still equals its fixed
// prompt string, a message is shown and the panel stays open. The village field is optional.
if ((mostCurrent._btnsheng.getText()).equals("省(直辖市)")) { 
mostCurrent._md._show("提示","请选择省份",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ 
if ((mostCurrent._btnshi.getText()).equals("市(州)")) { 
mostCurrent._md._show("提示","请选择市（州）",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ 
if ((mostCurrent._btnxian.getText()).equals("县(市、区)")) { 
mostCurrent._md._show("提示","请选择县（市、区）",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ 
if ((mostCurrent._btnxiang.getText()).equals("乡(镇)")) { 
mostCurrent._md._show("提示","请选择乡（镇）",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnladdress.SendToBack();
// Branches on which address the panel was opened for. If _whichaddress matches none of the three,
// the panel closes without storing anything.
switch (BA.switchObjectToInt(mostCurrent._whichaddress,"YZC","JY","DD")) {
case 0: {
// The display text is the four button texts and the village text joined with no separator. For
// example, parts "A", "B", "C", "D" and village "E" give "ABCDE". Tree codes are not set here;
// they were stored when each list item was picked.
mostCurrent._edtyzc.setText(BA.ObjectToCharSequence(mostCurrent._btnsheng.getText()+mostCurrent._btnshi.getText()+mostCurrent._btnxian.getText()+mostCurrent._btnxiang.getText()+mostCurrent._edtcun.getText()));
mostCurrent._ysheng = mostCurrent._btnsheng.getText();
mostCurrent._yshi = mostCurrent._btnshi.getText();
mostCurrent._yxian = mostCurrent._btnxian.getText();
mostCurrent._yxiang = mostCurrent._btnxiang.getText();
mostCurrent._ycun = mostCurrent._edtcun.getText();
 break; }
case 1: {
mostCurrent._edtjydd.setText(BA.ObjectToCharSequence(mostCurrent._btnsheng.getText()+mostCurrent._btnshi.getText()+mostCurrent._btnxian.getText()+mostCurrent._btnxiang.getText()+mostCurrent._edtcun.getText()));
mostCurrent._jsheng = mostCurrent._btnsheng.getText();
mostCurrent._jshi = mostCurrent._btnshi.getText();
mostCurrent._jxian = mostCurrent._btnxian.getText();
mostCurrent._jxiang = mostCurrent._btnxiang.getText();
mostCurrent._jcun = mostCurrent._edtcun.getText();
 break; }
case 2: {
mostCurrent._edtdddd.setText(BA.ObjectToCharSequence(mostCurrent._btnsheng.getText()+mostCurrent._btnshi.getText()+mostCurrent._btnxian.getText()+mostCurrent._btnxiang.getText()+mostCurrent._edtcun.getText()));
mostCurrent._dsheng = mostCurrent._btnsheng.getText();
mostCurrent._dshi = mostCurrent._btnshi.getText();
mostCurrent._dxian = mostCurrent._btnxian.getText();
mostCurrent._dxiang = mostCurrent._btnxiang.getText();
mostCurrent._dcun = mostCurrent._edtcun.getText();
 break; }
}
;
 };
 };
 };
 };
return "";
}
public static String  _btnddqx_click() throws Exception{
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnladdress.SendToBack();
return "";
}
public static String  _btngoods_click() throws Exception{
// The goods list is downloaded once. Later clicks reuse the loaded dataset, and _loadcb's reply
// fills the list through _jobdone.
if (mostCurrent._goodsdata.IsInitialized()) { 
_datesetfilllistview(mostCurrent._goodsdata,"FNAME","FCODE","CB");
 }else {
_loadcb();
 };
return "";
}
public static String  _btnhz_click() throws Exception{
return "";
}
public static String  _btnjdate_click() throws Exception{
mostCurrent._whljdate._show((android.view.View)(mostCurrent._btnjdate.getObject()),mostCurrent._btnjdate.getText());
return "";
}
public static String  _btnjtime_click() throws Exception{
mostCurrent._whljtime._show((android.view.View)(mostCurrent._btnjtime.getObject()),mostCurrent._btnjtime.getText());
return "";
}
public static String  _btnjydd_click() throws Exception{
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnladdress.BringToFront();
mostCurrent._whichaddress = "JY";
if ((mostCurrent._jxiang).equals("") == false) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(mostCurrent._jsheng));
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(mostCurrent._jshi));
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(mostCurrent._jxian));
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(mostCurrent._jxiang));
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(mostCurrent._jcun));
 };
return "";
}
public static String  _btnok_click() throws Exception{
_saveanimalrecord();
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
public static String  _btnsheng_click() throws Exception{
// One province dataset serves all three addresses, so after the first download the list opens
// without another request.
if (mostCurrent._shengdata.IsInitialized()) { 
_datesetfilllistview(mostCurrent._shengdata,"FNAME","FCODE","Sheng");
 }else {
_loadsheng();
 };
return "";
}
public static String  _btnshi_click() throws Exception{
// The city list depends on the province picked for the address being edited, so it is fetched
// every time with that address's province tree code. An empty code makes _loadshi ask for a
// province first.
switch (BA.switchObjectToInt(mostCurrent._whichaddress,"YZC","JY","DD")) {
case 0: {
_loadshi(mostCurrent._yshengtreecode);
 break; }
case 1: {
_loadshi(mostCurrent._jshengtreecode);
 break; }
case 2: {
_loadshi(mostCurrent._dshengtreecode);
 break; }
}
;
return "";
}
public static String  _btnxian_click() throws Exception{
// Same as the city button, one level down: the county list is requested with the city tree code of
// the current address.
switch (BA.switchObjectToInt(mostCurrent._whichaddress,"YZC","JY","DD")) {
case 0: {
_loadxian(mostCurrent._yshitreecode);
 break; }
case 1: {
_loadxian(mostCurrent._jshitreecode);
 break; }
case 2: {
_loadxian(mostCurrent._dshitreecode);
 break; }
}
;
return "";
}
public static String  _btnxiang_click() throws Exception{
// The township list is requested with the county tree code of the current address.
switch (BA.switchObjectToInt(mostCurrent._whichaddress,"YZC","JY","DD")) {
case 0: {
_loadxiang(mostCurrent._yxiantreecode);
 break; }
case 1: {
_loadxiang(mostCurrent._jxiantreecode);
 break; }
case 2: {
_loadxiang(mostCurrent._dxiantreecode);
 break; }
}
;
return "";
}
public static String  _btnyzc_click() throws Exception{
// Opens the address panel for "YZC" and restores that address's saved parts, as the DD and JY
// buttons do for theirs.
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnladdress.BringToFront();
mostCurrent._whichaddress = "YZC";
if ((mostCurrent._yxiang).equals("") == false) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(mostCurrent._ysheng));
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(mostCurrent._yshi));
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(mostCurrent._yxian));
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(mostCurrent._yxiang));
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(mostCurrent._ycun));
 };
return "";
}
public static String  _chkfddx_checkedchange(boolean _checked) throws Exception{
// The count field for this option is visible only while the box is checked.
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtfddxsl.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._edtfddxsl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _chkfdqt_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtfdqtsl.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._edtfdqtsl.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _chkjygd_checkedchange(boolean _checked) throws Exception{
// Checked shows only the 40 dip certificate-number field. Unchecked swaps in the 400 dip
// "AddQuarantineRecord2" layout with the detail fields. Either way the scroll panel height is
// recalculated from pnljygd's new bottom.
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
// RemoveAllViews must come first so edtjyzh has no parent when it is added back.
mostCurrent._pnljygd.RemoveAllViews();
mostCurrent._pnljygd.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._pnljygd.AddView((android.view.View)(mostCurrent._edtjyzh.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._svmain.getPanel().setHeight((int) (mostCurrent._pnljygd.getTop()+mostCurrent._pnljygd.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 }else {
mostCurrent._pnljygd.RemoveAllViews();
mostCurrent._pnljygd.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)));
mostCurrent._pnljygd.LoadLayout("AddQuarantineRecord2",mostCurrent.activityBA);
// Fills the spinner with four handling choices and selects the first. Its selected item is sent as
// FJYJG6 when the box is unchecked.
mostCurrent._spnybcl.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"实验室检测","隔离","治疗","其他"}));
mostCurrent._spnybcl.setSelectedIndex((int) (0));
mostCurrent._edtfddxsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtfdqtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._spnybcl.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._edttzdbh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtclsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._svmain.getPanel().setHeight((int) (mostCurrent._pnljygd.getTop()+mostCurrent._pnljygd.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 };
return "";
}
public static String  _close() throws Exception{
// Hides the keyboard, cancels the named background jobs through _init._canelall, removes all views
// and finishes the activity.
new Phone();
Phone.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _datesetfilllistview(dj.dralalia.dataset _fromds,String _stringfield1,String _stringfield2,String _tag) throws Exception{
// The list is cleared and tagged before the dataset is checked, so _listview1_itemclick knows from
// the tag which dataset and which fields a clicked item belongs to.
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag((Object)(_tag));
if (_fromds.IsInitialized()) { 
// A dataset that is not initialized or has no records shows a not-loaded-yet message and leaves
// the list hidden, instead of opening an empty list.
if (_fromds._recordcount()>0) { 
// The first field name gives the text shown for each row. Callers pass "FCODE" as the second
// field, and the item-click handler looks up the dataset by "FCode" with the clicked value.
_fromds._filllistview(mostCurrent._listview1,_stringfield1,_stringfield2);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
 }else {
mostCurrent._md._show("提示","数据未加载完。。。",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._md._show("提示","数据未加载完。。。",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _edtclsl_focuschanged(boolean _hasfocus) throws Exception{
// Each focus handler follows the same pattern: the focused bitmap while the field has focus, the
// normal bitmap once it loses it.
if (_hasfocus) { 
mostCurrent._edtclsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtclsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtcun_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtcun.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtcun.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtfddxsl_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtfddxsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtfddxsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtfdqtsl_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtfdqtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtfdqtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtfzdw_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtfzdw.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtfzdw.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edthz_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edthz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edthz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtid_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtid.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtid.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtid_textchanged(String _old,String _new) throws Exception{
// Input longer than 18 characters is undone by putting back the old text. Typing a 19th character
// into an 18-character value restores the 18 characters.
if (_new.length()>18) { 
mostCurrent._edtid.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
public static String  _edtjyzh_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtjyzh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtjyzh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtphone_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtphone.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtphone.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtsbdh_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtsbdh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtsbdh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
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
public static String  _edtspbh_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtspbh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtspbh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtspdw_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtspdw.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtspdw.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtsy_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtsy.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtsy.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttzdbh_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttzdbh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttzdbh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtxkzbh_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtxkzbh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtxkzbh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtxmjc_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtxmjc.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtxmjc.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtyzgjph_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtyzgjph.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtyzgjph.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _globals() throws Exception{
// Runs for each new activity instance through the "globals" event. It replaces every view and
// dataset wrapper, so the layouts loaded later bind to fresh objects.
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._svmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._masterdata = new dj.dralalia.dataset();
mostCurrent._shengdata = new dj.dralalia.dataset();
mostCurrent._shidata = new dj.dralalia.dataset();
mostCurrent._xiandata = new dj.dralalia.dataset();
mostCurrent._xiangdata = new dj.dralalia.dataset();
mostCurrent._cundata = new dj.dralalia.dataset();
mostCurrent._goodsdata = new dj.dralalia.dataset();
mostCurrent._hzdata = new dj.dralalia.dataset();
mostCurrent._hztruckdata = new dj.dralalia.dataset();
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
mostCurrent._btnbdate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnbtime = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btngoods = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnjdate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnjtime = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chkcqbs = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkjcqk = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkjygd = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chklcjc = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkqzmy = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkyq = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkyzda = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkyzyq = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._edtdddd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edthz = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtid = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtjydd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtphone = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtsl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtxmjc = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtyzc = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtyzgjph = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pnljygd = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._chkfddx = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkfdqt = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkfj = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkfs = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkhz = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkqt = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkym = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._edtclsl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtfddxsl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtfdqtsl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttzdbh = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._spnybcl = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._edtjyzh = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._whlbdate = new dj.dralalia.clswheel();
mostCurrent._whlbtime = new dj.dralalia.clswheel();
mostCurrent._whljdate = new dj.dralalia.clswheel();
mostCurrent._whljtime = new dj.dralalia.clswheel();
mostCurrent._btnsheng = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnxian = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnxiang = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtcun = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btncun = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnddok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnddqx = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnladdress = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edtsbdh = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._chkhgz = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkjyxk = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._edtfzdw = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtspbh = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtspdw = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtxkzbh = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
// The address state fields are static, so they are reset here as well. Without this, a new
// instance would start with the previous instance's picks.
mostCurrent._whichaddress = "";
mostCurrent._yshengtreecode = "";
mostCurrent._yshitreecode = "";
mostCurrent._yxiantreecode = "";
mostCurrent._jshengtreecode = "";
mostCurrent._jshitreecode = "";
mostCurrent._jxiantreecode = "";
mostCurrent._dshengtreecode = "";
mostCurrent._dshitreecode = "";
mostCurrent._dxiantreecode = "";
mostCurrent._ysheng = "";
mostCurrent._yshi = "";
mostCurrent._yxian = "";
mostCurrent._yxiang = "";
mostCurrent._ycun = "";
mostCurrent._jsheng = "";
mostCurrent._jshi = "";
mostCurrent._jxian = "";
mostCurrent._jxiang = "";
mostCurrent._jcun = "";
mostCurrent._dsheng = "";
mostCurrent._dshi = "";
mostCurrent._dxian = "";
mostCurrent._dxiang = "";
mostCurrent._dcun = "";
mostCurrent._selectgoodscode = "";
mostCurrent._selectgoodsunit = "";
mostCurrent._edtsy = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
// A growing height, typically the keyboard closing, restores the normal 100%y − 100 dip height. A
// shrinking height fits the scroll view to the new height minus 40 dip. For example, 900 px at
// density 2 gives 900 − 80 = 820 px.
if (_newheight>_oldheight) { 
mostCurrent._svmain.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
 }else {
mostCurrent._svmain.setHeight((int) (_newheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
 };
return "";
}
public static String  _initclswheel() throws Exception{
int _i = 0;
int _j = 0;
String _hour = "";
String _minute = "";
// The date wheels get 3 columns and a null list array, so their column contents are left to the
// wheel class itself.
mostCurrent._whlbdate._initialize(mostCurrent.activityBA,seedquarantine.getObject(),(anywheresoftware.b4a.BALayout)(mostCurrent._activity.getObject()),"请选择报检日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whljdate._initialize(mostCurrent.activityBA,seedquarantine.getObject(),(anywheresoftware.b4a.BALayout)(mostCurrent._activity.getObject()),"请选择检疫日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// hour and minute columns for the two time wheels
final anywheresoftware.b4a.objects.collections.List[] _time = new anywheresoftware.b4a.objects.collections.List[(int) (2)];
{
// Both slots of _time are filled with fresh List objects and then initialized before anything is
// added.
int d0 = _time.length;
for (int i0 = 0;i0 < d0;i0++) {
_time[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
_time[(int) (0)].Initialize();
_time[(int) (1)].Initialize();
{
final int step20 = 1;
final int limit20 = (int) (23);
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
// Values below 10 get a leading zero, so the hour column holds "00" to "23" (24 entries) and the
// minute column "00" to "59" (60 entries).
if (_i<10) { 
_hour = "0"+BA.NumberToString(_i);
 }else {
_hour = BA.NumberToString(_i);
 };
_time[(int) (0)].Add((Object)(_hour));
 }
};
{
final int step24 = 1;
final int limit24 = (int) (59);
_j = (int) (0) ;
for (;_j <= limit24 ;_j = _j + step24 ) {
if (_j<10) { 
_minute = "0"+BA.NumberToString(_j);
 }else {
_minute = BA.NumberToString(_j);
 };
_time[(int) (1)].Add((Object)(_minute));
 }
};
// The two time wheels get 2 columns and the same _time array. They are initialized only after both
// lists are filled.
mostCurrent._whlbtime._initialize(mostCurrent.activityBA,seedquarantine.getObject(),(anywheresoftware.b4a.BALayout)(mostCurrent._activity.getObject()),"请选择报检时间",(int) (2),_time,(float) (20),(int) (4),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whlbtime._setseparationtext(":");
mostCurrent._whljtime._initialize(mostCurrent.activityBA,seedquarantine.getObject(),(anywheresoftware.b4a.BALayout)(mostCurrent._activity.getObject()),"请选择检疫时间",(int) (2),_time,(float) (20),(int) (4),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whljtime._setseparationtext(":");
return "";
}
public static String  _initinterface() throws Exception{
// Called after a successful save. It sets the date/time buttons back to now and clears the text
// fields and check boxes. The saved address parts and tree codes are not reset here.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._btnbdate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._btnbtime.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Time")));
mostCurrent._btnjdate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._btnjtime.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Time")));
mostCurrent._edtsbdh.setText(BA.ObjectToCharSequence(""));
mostCurrent._edthz.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtid.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtphone.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtyzc.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtjydd.setText(BA.ObjectToCharSequence(""));
mostCurrent._btngoods.setText(BA.ObjectToCharSequence("动物"));
mostCurrent._selectgoodscode = "";
mostCurrent._selectgoodsunit = "";
mostCurrent._edtdddd.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtyzgjph.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtsl.setText(BA.ObjectToCharSequence(""));
mostCurrent._chkjyxk.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtfzdw.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtxkzbh.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtspdw.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtspbh.setText(BA.ObjectToCharSequence(""));
mostCurrent._chkhgz.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkqzmy.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkyzda.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkcqbs.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkyzyq.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkyq.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtxmjc.setText(BA.ObjectToCharSequence(""));
mostCurrent._chklcjc.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._chkjcqk.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtsy.setText(BA.ObjectToCharSequence(""));
// Checking chkjygd here may fire its checked-change handler, and the lines below rebuild the
// single-field state directly in any case.
mostCurrent._chkjygd.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnljygd.RemoveAllViews();
mostCurrent._pnljygd.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._pnljygd.AddView((android.view.View)(mostCurrent._edtjyzh.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._svmain.getPanel().setHeight((int) (mostCurrent._pnljygd.getTop()+mostCurrent._pnljygd.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
return "";
}
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try { 
// Every reply is logged by job name before being routed.
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
// Each reply is dispatched by job name: "SaveBill" from _saveanimalrecord, "LoadGoodsListurl" from
// _loadcb and the four address-level names from their loaders.
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","LoadGoodsListurl","loadShengListurl","loadShiListurl","loadXianListurl","loadXiangListurl")) {
case 0: {
// The save counts as accepted only when the reply body is exactly "OK". Then the form is reset and
// the dataset emptied. Any other body is shown as the error text.
if ((_job._getstring()).equals("OK")) { 
_initinterface();
mostCurrent._masterdata._empty();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("记录已经提交!"),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 1: {
// Each list reply creates its dataset on first use, empties it, loads the JSON body and opens the
// list. A repeat request for the same level replaces the old rows instead of adding to them.
if (mostCurrent._goodsdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._goodsdata._initialize(processBA,"GoodsData",new String[]{""});
 };
mostCurrent._goodsdata._empty();
mostCurrent._goodsdata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._goodsdata,"FNAME","FCODE","CB");
 break; }
case 2: {
if (mostCurrent._shengdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._shengdata._initialize(processBA,"ShengData",new String[]{""});
 };
mostCurrent._shengdata._empty();
mostCurrent._shengdata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._shengdata,"FNAME","FCODE","Sheng");
 break; }
case 3: {
if (mostCurrent._shidata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._shidata._initialize(processBA,"ShiData",new String[]{""});
 };
mostCurrent._shidata._empty();
mostCurrent._shidata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._shidata,"FNAME","FCODE","Shi");
 break; }
case 4: {
if (mostCurrent._xiandata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._xiandata._initialize(processBA,"XianData",new String[]{""});
 };
mostCurrent._xiandata._empty();
mostCurrent._xiandata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._xiandata,"FNAME","FCODE","Xian");
 break; }
case 5: {
if (mostCurrent._xiangdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._xiangdata._initialize(processBA,"XiangData",new String[]{""});
 };
mostCurrent._xiangdata._empty();
mostCurrent._xiangdata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._xiangdata,"FNAME","FCODE","Xiang");
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released and the progress dialog hidden on both success and failure. The catch branch
// repeats both, so the dialog is hidden even after an exception.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e60) {
			// Any exception while handling a reply shows a toast, cancels the named jobs and
			// finishes the activity, as _close does but without hiding the keyboard.
			processBA.setLastException(e60);
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// The tag set by _datesetfilllistview selects which dataset the clicked value is looked up in.
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),"CB","HZ","HZCH","Sheng","Shi","Xian","Xiang")) {
case 0: {
// The clicked value is located by "FCode". When found, the goods code, display name and unit are
// taken from that row. If nothing matches, the earlier choice stays.
if (mostCurrent._goodsdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._selectgoodscode = BA.ObjectToString(mostCurrent._goodsdata._getfield("FCode"));
mostCurrent._btngoods.setText(BA.ObjectToCharSequence(mostCurrent._goodsdata._getfield("FName")));
mostCurrent._selectgoodsunit = BA.ObjectToString(mostCurrent._goodsdata._getfield("FUnit"));
 };
 break; }
case 1: {
if (mostCurrent._hzdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._edthz.setText(BA.ObjectToCharSequence(mostCurrent._hzdata._getfield("FName")));
 };
 break; }
case 2: {
if (mostCurrent._hztruckdata._locate(new String[]{"FYZGJPH"},new Object[]{_value})) { 
mostCurrent._edtyzgjph.setText(BA.ObjectToCharSequence(mostCurrent._hztruckdata._getfield("FYZGJPH")));
 };
 break; }
case 3: {
if (mostCurrent._shengdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(mostCurrent._shengdata._getfield("FName")));
// The picked province's tree code is stored only for the address being edited, and _btnshi_click
// later uses it as the parent code.
switch (BA.switchObjectToInt(mostCurrent._whichaddress,"YZC","JY","DD")) {
case 0: {
mostCurrent._yshengtreecode = BA.ObjectToString(mostCurrent._shengdata._getfield("FCode"));
 break; }
case 1: {
mostCurrent._jshengtreecode = BA.ObjectToString(mostCurrent._shengdata._getfield("FCode"));
 break; }
case 2: {
mostCurrent._dshengtreecode = BA.ObjectToString(mostCurrent._shengdata._getfield("FCode"));
 break; }
}
;
 };
 break; }
case 4: {
if (mostCurrent._shidata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(mostCurrent._shidata._getfield("FName")));
switch (BA.switchObjectToInt(mostCurrent._whichaddress,"YZC","JY","DD")) {
case 0: {
mostCurrent._yshitreecode = BA.ObjectToString(mostCurrent._shidata._getfield("FCode"));
 break; }
case 1: {
mostCurrent._jshitreecode = BA.ObjectToString(mostCurrent._shidata._getfield("FCode"));
 break; }
case 2: {
mostCurrent._dshitreecode = BA.ObjectToString(mostCurrent._shidata._getfield("FCode"));
 break; }
}
;
 };
 break; }
case 5: {
if (mostCurrent._xiandata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(mostCurrent._xiandata._getfield("FName")));
switch (BA.switchObjectToInt(mostCurrent._whichaddress,"YZC","JY","DD")) {
case 0: {
mostCurrent._yxiantreecode = BA.ObjectToString(mostCurrent._xiandata._getfield("FCode"));
 break; }
case 1: {
mostCurrent._jxiantreecode = BA.ObjectToString(mostCurrent._xiandata._getfield("FCode"));
 break; }
case 2: {
mostCurrent._dxiantreecode = BA.ObjectToString(mostCurrent._xiandata._getfield("FCode"));
 break; }
}
;
 };
 break; }
case 6: {
// The township branch only sets the button text. No tree code is stored for this level.
if (mostCurrent._xiangdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(mostCurrent._xiangdata._getfield("FName")));
 };
 break; }
}
;
// Whatever the tag, the keyboard is hidden and the list closes after a click, including when no
// row matched.
new Phone();
Phone.HideKeyboard(mostCurrent._activity);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _loadcb() throws Exception{
dj.dralalia.httpjob _job = null;
String _url = "";
_job = new dj.dralalia.httpjob();
// The relation id is URL-encoded as UTF-8 into the goods-list query, and FgoodsType is fixed at
// "01".
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetGoodsList?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FgoodsType=01";
_job._initialize(processBA,"LoadGoodsListurl",seedquarantine.getObject());
// The progress dialog shown here is hidden in _jobdone when the reply arrives or fails.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
public static String  _loadsheng() throws Exception{
dj.dralalia.httpjob _job = null;
String _url = "";
// Provinces are requested with parent tree code "0", and each lower level uses the tree code
// picked one level above.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl("0","UTF8");
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadShengListurl",seedquarantine.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
public static String  _loadshi(String _shenfencode) throws Exception{
dj.dralalia.httpjob _job = null;
String _url = "";
// An empty parent code means no province has been picked for this address, so a prompt is shown
// and no request is made.
if ((_shenfencode).equals("")) { 
mostCurrent._md._show("提示","请先选择省份",anywheresoftware.b4a.keywords.Common.False);
 }else {
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_shenfencode,"UTF8");
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadShiListurl",seedquarantine.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
 };
return "";
}
public static String  _loadxian(String _shencode) throws Exception{
dj.dralalia.httpjob _job = null;
String _url = "";
if ((_shencode).equals("")) { 
mostCurrent._md._show("提示","请先选择市",anywheresoftware.b4a.keywords.Common.False);
 }else {
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_shencode,"UTF8");
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadXianListurl",seedquarantine.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
 };
return "";
}
public static String  _loadxiang(String _xiancode) throws Exception{
dj.dralalia.httpjob _job = null;
String _url = "";
if ((_xiancode).equals("")) { 
mostCurrent._md._show("提示","请先选择县",anywheresoftware.b4a.keywords.Common.False);
 }else {
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_xiancode,"UTF8");
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadXiangListurl",seedquarantine.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
 };
return "";
}
public static String  _pnladdress_click() throws Exception{
return "";
}
public static String  _pnljygd_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// Only creates the empty bitmap wrappers. _activity_create loads the images into them when it runs
// with firsttime = true.
_edtb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
public static int  _returncheckvalues(anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox) throws Exception{
// -1 when the check box was never created, otherwise 1 for checked and 0 for unchecked
if (_checkbox.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return (int) (-1);
 }else {
if (_checkbox.getChecked()) { 
if (true) return (int) (1);
 }else {
if (true) return (int) (0);
 };
 };
return 0;
}
public static String  _saveanimalrecord() throws Exception{
if (_validatedata()==anywheresoftware.b4a.keywords.Common.True) { 
// A new id from _init._newguid becomes the record's FID, the key given to _masterdata when it was
// initialized.
final String _fid = mostCurrent._init._newguid(mostCurrent.activityBA);
// The dataset is emptied before the one row is appended, so each post carries exactly one record.
mostCurrent._masterdata._empty();
mostCurrent._masterdata._append();
mostCurrent._masterdata._putfield("FID",_fid);
mostCurrent._masterdata._putfield("FDate",mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date"));
mostCurrent._masterdata._putfield("FBillCode","401");
mostCurrent._masterdata._putfield("FSN","");
mostCurrent._masterdata._putfield("FState","10");
mostCurrent._masterdata._putfield("FRelationID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
mostCurrent._masterdata._putfield("FPerson1","");
mostCurrent._masterdata._putfield("FPeriodCode","");
mostCurrent._masterdata._putfield("FCorpCode","");
mostCurrent._masterdata._putfield("FCorpName","");
mostCurrent._masterdata._putfield("FCustomerCode","");
mostCurrent._masterdata._putfield("FCustomerName",mostCurrent._edthz.getText());
mostCurrent._masterdata._putfield("FCustomerPhone",mostCurrent._edtphone.getText());
mostCurrent._masterdata._putfield("FCustomerCard",mostCurrent._edtid.getText());
mostCurrent._masterdata._putfield("FGoodsCode",mostCurrent._selectgoodscode);
mostCurrent._masterdata._putfield("FGoodsName",mostCurrent._btngoods.getText());
// An empty quantity is sent as the number 0. Otherwise the raw text is sent unconverted. The count
// fields below are handled the same way.
if ((mostCurrent._edtsl.getText()).equals("")) { 
mostCurrent._masterdata._putfield("FQuantity",(Object)(0));
 }else {
mostCurrent._masterdata._putfield("FQuantity",(Object)(mostCurrent._edtsl.getText()));
 };
mostCurrent._masterdata._putfield("FSheng",mostCurrent._ysheng);
mostCurrent._masterdata._putfield("FShi",mostCurrent._yshi);
mostCurrent._masterdata._putfield("FXian",mostCurrent._yxian);
mostCurrent._masterdata._putfield("FXiang",mostCurrent._yxiang);
mostCurrent._masterdata._putfield("FChun",mostCurrent._ycun);
mostCurrent._masterdata._putfield("FYZGJPH",mostCurrent._edtyzgjph.getText());
mostCurrent._masterdata._putfield("FUnit",mostCurrent._selectgoodsunit);
mostCurrent._masterdata._putfield("FQuarantSN",mostCurrent._edtjyzh.getText());
mostCurrent._masterdata._putfield("FDSheng",mostCurrent._dsheng);
mostCurrent._masterdata._putfield("FDShi",mostCurrent._dshi);
mostCurrent._masterdata._putfield("FDXian",mostCurrent._dxian);
mostCurrent._masterdata._putfield("FDXiang",mostCurrent._dxiang);
mostCurrent._masterdata._putfield("FDChun",mostCurrent._dcun);
mostCurrent._masterdata._putfield("FShiTreeCode",mostCurrent._yshengtreecode);
mostCurrent._masterdata._putfield("FXianTreeCode",mostCurrent._yshitreecode);
mostCurrent._masterdata._putfield("FXiangTreeCode",mostCurrent._yxiantreecode);
mostCurrent._masterdata._putfield("FDShiTreeCode",mostCurrent._dshengtreecode);
mostCurrent._masterdata._putfield("FDXianTreeCode",mostCurrent._dshitreecode);
mostCurrent._masterdata._putfield("FDXiangTreeCode",mostCurrent._dxiantreecode);
mostCurrent._masterdata._putfield("FDoctor",mostCurrent._edtsy.getText());
mostCurrent._masterdata._putfield("FJSheng",mostCurrent._jsheng);
mostCurrent._masterdata._putfield("FJShi",mostCurrent._jshi);
mostCurrent._masterdata._putfield("FJXian",mostCurrent._jxian);
mostCurrent._masterdata._putfield("FJXiang",mostCurrent._jxiang);
mostCurrent._masterdata._putfield("FJChun",mostCurrent._jcun);
mostCurrent._masterdata._putfield("FJShiTreeCode",mostCurrent._jshengtreecode);
mostCurrent._masterdata._putfield("FJXianTreeCode",mostCurrent._jshitreecode);
mostCurrent._masterdata._putfield("FJXiangTreeCode",mostCurrent._jxiantreecode);
// Check-box columns get −1, 1 or 0 from _returncheckvalues. Boxes from the detail layout that was
// never loaded therefore send −1.
mostCurrent._masterdata._putfield("FYQDC12",(Object)(_returncheckvalues(mostCurrent._chkqzmy)));
mostCurrent._masterdata._putfield("FYQDC2",(Object)(_returncheckvalues(mostCurrent._chkyzda)));
mostCurrent._masterdata._putfield("FYQDC3",(Object)(_returncheckvalues(mostCurrent._chkcqbs)));
mostCurrent._masterdata._putfield("FYQDC4",(Object)(_returncheckvalues(mostCurrent._chkyzyq)));
mostCurrent._masterdata._putfield("FYQDC5",(Object)(_returncheckvalues(mostCurrent._chkyq)));
mostCurrent._masterdata._putfield("FYQDC6",mostCurrent._edtxmjc.getText());
mostCurrent._masterdata._putfield("FYQDC1",(Object)(_returncheckvalues(mostCurrent._chkjyxk)));
mostCurrent._masterdata._putfield("FYQDC7",mostCurrent._edtfzdw.getText());
mostCurrent._masterdata._putfield("FYQDC8",mostCurrent._edtxkzbh.getText());
mostCurrent._masterdata._putfield("FYQDC9",mostCurrent._edtspdw.getText());
mostCurrent._masterdata._putfield("FYQDC10",mostCurrent._edtspbh.getText());
mostCurrent._masterdata._putfield("FYQDC11",(Object)(_returncheckvalues(mostCurrent._chkhgz)));
mostCurrent._masterdata._putfield("FLCJJ",(Object)(_returncheckvalues(mostCurrent._chklcjc)));
mostCurrent._masterdata._putfield("FSYSJC2",(Object)(_returncheckvalues(mostCurrent._chkjcqk)));
mostCurrent._masterdata._putfield("FJYJG1",(Object)(_returncheckvalues(mostCurrent._chkjygd)));
// When chkjygd is checked, the detail counts are sent as 0 and FJYJG9 as empty, and FJYJG6 is not
// put at all. When it is unchecked, the detail layout's fields are read.
if (mostCurrent._chkjygd.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._masterdata._putfield("FJYJG3",(Object)(0));
mostCurrent._masterdata._putfield("FJYJG5",(Object)(0));
mostCurrent._masterdata._putfield("FJYJG9","");
mostCurrent._masterdata._putfield("FJYJG8",(Object)(0));
 }else {
if ((mostCurrent._edtfddxsl.getText()).equals("")) { 
mostCurrent._masterdata._putfield("FJYJG3",(Object)(0));
 }else {
mostCurrent._masterdata._putfield("FJYJG3",(Object)(mostCurrent._edtfddxsl.getText()));
 };
if ((mostCurrent._edtfdqtsl.getText()).equals("")) { 
mostCurrent._masterdata._putfield("FJYJG5",(Object)(0));
 }else {
mostCurrent._masterdata._putfield("FJYJG5",(Object)(mostCurrent._edtfdqtsl.getText()));
 };
mostCurrent._masterdata._putfield("FJYJG6",mostCurrent._spnybcl.getSelectedItem());
mostCurrent._masterdata._putfield("FJYJG9",mostCurrent._edttzdbh.getText());
if ((mostCurrent._edtclsl.getText()).equals("")) { 
mostCurrent._masterdata._putfield("FJYJG8",(Object)(0));
 }else {
mostCurrent._masterdata._putfield("FJYJG8",(Object)(mostCurrent._edtclsl.getText()));
 };
 };
mostCurrent._masterdata._putfield("FJYJG2",(Object)(_returncheckvalues(mostCurrent._chkfddx)));
mostCurrent._masterdata._putfield("FJYJG4",(Object)(_returncheckvalues(mostCurrent._chkfdqt)));
mostCurrent._masterdata._putfield("FJYJG71",(Object)(_returncheckvalues(mostCurrent._chkfs)));
mostCurrent._masterdata._putfield("FJYJG72",(Object)(_returncheckvalues(mostCurrent._chkhz)));
mostCurrent._masterdata._putfield("FJYJG73",(Object)(_returncheckvalues(mostCurrent._chkym)));
mostCurrent._masterdata._putfield("FJYJG74",(Object)(_returncheckvalues(mostCurrent._chkfj)));
mostCurrent._masterdata._putfield("FJYJG75",(Object)(_returncheckvalues(mostCurrent._chkqt)));
// Report and inspection date-times are each sent as the date button text, a space and the time
// button text, for example "<yyyy-MM-dd> <HH>:<mm>" when the wheels keep the shown formats.
mostCurrent._masterdata._putfield("FBJDate",(Object)(mostCurrent._btnbdate.getText()+" "+mostCurrent._btnbtime.getText()));
mostCurrent._masterdata._putfield("FJYDate",(Object)(mostCurrent._btnjdate.getText()+" "+mostCurrent._btnjtime.getText()));
mostCurrent._masterdata._putfield("FSBDSN",mostCurrent._edtsbdh.getText());
// The progress dialog stays up until _jobdone handles the "SaveBill" reply.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("提交处理中..."));
mostCurrent._p1._initialize(processBA);
// Posts the single-row dataset with job name "SaveBill" and this class as the target, so the reply
// arrives in _jobdone's first case.
mostCurrent._p1._postdata(new dj.dralalia.dataset[]{mostCurrent._masterdata},seedquarantine.getObject(),"SaveBill");
 };
return "";
}
public static boolean  _validatedata() throws Exception{
boolean _validate = false;
_validate = anywheresoftware.b4a.keywords.Common.False;
// Four fields are checked in a fixed order, and only the first empty one is reported. The method
// returns true only when all four are non-empty, and other fields are not checked.
if ((mostCurrent._edtyzgjph.getText()).equals("")) { 
mostCurrent._md._show("出错啦","请您输入车牌号",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ 
if ((mostCurrent._edtyzc.getText()).equals("")) { 
mostCurrent._md._show("出错啦","请您输入养殖场",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ 
if ((mostCurrent._edtjydd.getText()).equals("")) { 
mostCurrent._md._show("出错啦","请您输入检疫地点",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ 
if ((mostCurrent._edtdddd.getText()).equals("")) { 
mostCurrent._md._show("出错啦","请您输入到达地点",anywheresoftware.b4a.keywords.Common.False);
 }else {
_validate = anywheresoftware.b4a.keywords.Common.True;
 }}}};
if (true) return _validate;
return false;
}
}
