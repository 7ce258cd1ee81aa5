/*
 * Runs one data-entry screen that collects a single quarantine record and posts it to a server.
 * The Activity lifecycle methods forward into a shared process-level BA object, which raises named
 * events such as activity_create, activity_keypress and the view click handlers; those events land
 * in the static underscore methods, and these reach the live instance through mostCurrent. Address
 * entry uses one shared panel and four tiers of lists fetched over HTTP, with _whichaddress
 * choosing which of three stored address sets (YZC, JY, DD) a pick updates. Submitting runs
 * _validatedata, fills _masterdata in _saveanimalrecord and posts it as job SaveBill, and _jobdone
 * resets the form when the reply is OK.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;

/**
 * The activity implements B4AActivity so the runtime can register menu items through addMenuItem.
 * Most screen state is static or reached through the static mostCurrent, because the event subs
 * further down are static methods with no instance of their own.
 */
public class eggquarantine extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. It is set in onCreate and onResume and cleared
	 * in onPause. afterFirstLayout, WaitForLayout and ResumeMessage compare against it, so work
	 * queued for an older instance is dropped. Every static event sub dereferences it, so those
	 * subs assume an instance is current.
	 */
	public static eggquarantine mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured, non-zero root width. Each onCreate
	 * resets it to false, so the polling runs again for every new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true only until the process's first activity_create has been raised. It is passed to
	 * _activity_create as the first-time flag, which gates loading the four shared background
	 * bitmaps.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object. The first onCreate creates it and later instances reuse it.
	 * Event raising, lifecycle hooks and the paused flag all go through it.
	 */
	public static BA processBA;
    /**
     * Because this is false, onCreate requests a window with no title bar.
     */
    static public final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance so that only one stays alive, and onDestroy clears the reference.
     */
    static public WeakReference<Activity> previousOne;
        public static final boolean fullScreen = false;
    
	/**
	 * Wrapper passed to layout loading and to events. It is created only in afterFirstLayout, so
	 * it is null before that, and onPause returns early while it is null.
	 */
	ActivityWrapper _activity;
	/**
	 * Created on the first addMenuItem call. While it is null, onCreateOptionsMenu returns false
	 * and no menu is built.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	 /**
	  * Per-instance runtime object bound to the root layout. It stays null until afterFirstLayout
	  * runs, and onResume uses that to tell a fresh create from a real resume.
	  */
	 BA activityBA;
  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // mostCurrent is set before any other step so that the WaitForLayout poll and
        // afterFirstLayout recognise this instance as the live one.
        mostCurrent = this;
        // Only the first instance in the process builds processBA. That instance also loads the
        // event subs of this class through loadHtSubs and records the display density for BALayout
        // scaling; later instances skip all three steps.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.eggquarantine");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A paused, unfinished older instance is finished here, unless the reference points
			// back to this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (eggquarantine).");
				p.finish();
			}
		}
        // The runtime stays marked as paused from here until afterFirstLayout, or a later
        // ResumeMessage, sets it to false just before raising activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature to be called before setContentView, so this step must
        // stay above the layout creation.
        if (!includeTitle) {
        	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Clears the weak activity BA reference. Until afterFirstLayout publishes the new one,
        // nothing reaches a stale activity BA through the shared process object.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true. The same
        // WaitForLayout object is also handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then fixes the layout params to the
	 * measured size and runs afterFirstLayout once, on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Guard against running twice. The poll may be queued more than once, but only the
			// first pass after measurement does any work.
			if (afterFirstLayout)
				return;
			// When no instance is current, for example after onPause, the poll stops without
			// rescheduling itself.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the poll re-queues
			// itself for another 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured height and width into the layout params pins the root to its
			// first measured size for the rest of this instance's life.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime and wrapper. It then resets the globals, raises
	 * activity_create and, if this instance is still current, raises activity_resume. That order
	 * is required, because _globals must allocate the view wrappers before _activity_create loads
	 * layouts into them.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout. In that case
        // this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.eggquarantine");
        
        // Publishes the new activity BA through a weak reference, so the shared process object
        // does not keep this instance alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before any view of this instance is created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, extra SHELL and CREATE events are raised and the wrapper is
        // reinitialised. The SHELL event is raised only for the first instance of the process.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.eggquarantine", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals from the main module run first. _globals then recreates every view
        // wrapper and clears the static strings of this screen.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (eggquarantine) Create, isFirst = " + isFirst + " **");
        // isFirst is passed to activity_create and cleared right afterwards, so only the process's
        // first create sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Work started inside activity_create can make another instance current. If that happens,
		// the resume steps below are skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (eggquarantine) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection, and only on API level 11 or later.
        // Any failure is printed and otherwise ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}

    /**
     * Collects menu items from the runtime. They only appear once onCreateOptionsMenu builds the
     * menu.
     */
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	/**
	 * Enables the action-bar home button when an activity_actionbarhomeclick sub exists. A hook
	 * may take over the whole menu; otherwise one item is added per registered menu item, each
	 * with a click listener named after the item's lowercased event name.
	 */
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
        // A hook that returns true has handled the menu itself, so none of the registered items
        // are added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no registered items the method returns false, and Android shows no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // On API level 11 or later, items flagged addToBar get setShowAsAction(1)
				        // through reflection. Any reflection failure is printed and the item stays
				        // in the plain menu.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Lowercasing with BA.cul means, for example, an event name mnuSave makes the listener
            // raise mnusave_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This fixed id is the one this activity treats as the action-bar home item. It raises
    // activity_actionbarhomeclick and consumes the selection; every other item goes to the default
    // handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // After the hook runs the method always returns true, so the menu is always allowed to show.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * activity_windowfocuschanged is raised only when such a sub exists, so screens without one
     * pay no event cost.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as the sender, then reports the click as
	 * consumed.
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
     * Returns the class object. It is passed as the callback module to the httpjob, jsonpostdata,
     * clswheel and personaldialogs initialisers, and to the dialogs in _activity_create.
     */
    public static Class<?> getObject() {
		return eggquarantine.class;
	}
    /**
     * Each flag is null until the first key event of this instance looks up whether the matching
     * sub exists. The answer is then cached for later events.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * runDirectly raises activity_keypress. A true or null result means the key was handled. A
	 * false result finishes the activity for the back key and returns false for any other key.
	 * _activity_keypress in this screen returns true for back, so back never finishes the screen
	 * through this path.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
        BA.LogInfo("** Activity (eggquarantine) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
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
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity only weakly. It is dropped when no instance is current or another
     * instance has taken over before it runs.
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
            BA.LogInfo("** Activity (eggquarantine) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result goes to processBA first. The hook then receives only the request code and
		// result code, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which lands in _globals and reallocates the view wrappers of this
	 * screen.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, with a flag that is true when
     * that permission's grant result is 0. For example, two requested permissions produce two
     * events.
     */
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    /**
     * Finds the main module by reflection from the package name. Any failure is rethrown
     * unchecked, which aborts afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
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
/**
 * Process-wide bitmaps shared by every instance. _edtb is the background for edit fields without
 * focus and _edtfb for focused ones, as the focuschanged handlers show. _spnb and _spnb2 are used
 * on picker buttons and spinners.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtfb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _spnb = null;
/**
 * Dialog helper. It is initialised in _activity_create and used for every prompt and error message
 * on this screen.
 */
public dj.dralalia.personaldialogs _md = null;
/**
 * _masterdata holds the single record that is posted. The goods and four address-tier datasets are
 * filled by _jobdone and read back in _listview1_itemclick.
 */
public dj.dralalia.dataset _masterdata = null;
public dj.dralalia.dataset _shengdata = null;
public dj.dralalia.dataset _shidata = null;
public dj.dralalia.dataset _xiandata = null;
public dj.dralalia.dataset _xiangdata = null;
public dj.dralalia.dataset _cundata = null;
public dj.dralalia.dataset _goodsdata = null;
public dj.dralalia.dataset _hzdata = null;
public dj.dralalia.dataset _hztruckdata = null;
/**
 * Posts _masterdata to the server as the SaveBill job.
 */
public dj.dralalia.jsonpostdata _p1 = null;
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
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chksys = null;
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
/**
 * Four wheel pickers for the two date and time pairs. _initclswheel configures them, and the
 * matching button clicks show them.
 */
public dj.dralalia.clswheel _whlbdate = null;
public dj.dralalia.clswheel _whlbtime = null;
public dj.dralalia.clswheel _whljdate = null;
public dj.dralalia.clswheel _whljtime = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _spnb2 = null;
/**
 * Holds YZC, JY or DD, set by the button that opened the address panel. While it is empty, no
 * switch on it matches: the city, county and township buttons do nothing, and a province pick
 * stores no tree code.
 */
public static String _whichaddress = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnsheng = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnxian = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnxiang = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtcun = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncun = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnddok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnddqx = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnladdress = null;
/**
 * Parent codes for the next tier of each address set, taken from the list picks. An empty code
 * makes _loadshi, _loadxian or _loadxiang show a prompt instead of sending a request.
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
public anywheresoftware.b4a.objects.EditTextWrapper _edtsbdh = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkhgz = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkjyxk = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtfzdw = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtspbh = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtspdw = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtxkzbh = null;
/**
 * The saved address parts for each set. _btnddok_click stores them, they refill the picker when
 * the panel reopens, and _saveanimalrecord sends them.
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
public anywheresoftware.b4a.objects.SpinnerWrapper _spngoods = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtear = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
/**
 * Code and unit of the goods row picked from the list. _initinterface clears both after a
 * successful save.
 */
public static String _selectgoodscode = "";
public static String _selectgoodsunit = "";
public anywheresoftware.b4a.objects.EditTextWrapper _edtsy = null;
/**
 * Of these module references, this screen calls only _init, for current dates, the service
 * address, the relation id, new GUIDs and cancelling jobs.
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
 * Loads the bitmaps once per process, then builds the screen. Steps: the title bar and a scroll
 * view holding the form, a code-built edit field in the collapsible _pnljygd panel, a hidden
 * address panel and list overlay, and the field backgrounds. It then initialises the record
 * dataset, the dates, the wheels, the dialogs and keyboard tracking, and seeds the address sets.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
// The bitmaps are static, so they are loaded only when the first-time flag is true and are reused
// by every later instance.
_edtb.Initialize(Common.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(Common.File.getDirAssets(),"edit_customer_p.png");
_spnb.Initialize(Common.File.getDirAssets(),"btn_cprice_n.png");
_spnb2.Initialize(Common.File.getDirAssets(),"btn_cprice_n2.png");
 };
// LoadLayout binds the wrappers allocated in _globals to real views. The setText and LoadLayout
// calls that follow depend on it running first.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("种蛋动物检疫记录"));
mostCurrent._pnbar.LoadLayout("BarCLDJzeng",mostCurrent.activityBA);
// _edtjyzh is built in code rather than in a layout file. _chkjygd_checkedchange and
// _initinterface add it to _pnljygd and remove it again.
mostCurrent._edtjyzh.Initialize(mostCurrent.activityBA,"edtJYZH");
mostCurrent._edtjyzh.setTextSize((float) (14));
mostCurrent._edtjyzh.setTextColor(Common.Colors.Black);
mostCurrent._edtjyzh.setHint("检疫合格证明编号");
mostCurrent._edtjyzh.setInputType(mostCurrent._edtjyzh.INPUT_TYPE_NUMBERS);
mostCurrent._svmain.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (1000)));
// The scroll view starts 50 dip below the top and is 100 dip shorter than the screen. For example,
// on an 800 px screen at density 1 it is 700 px tall, leaving 50 px above and 50 px below.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._svmain.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100)));
// The inner panel takes the scroll view's width before the form layout is loaded into it.
mostCurrent._svmain.getPanel().setWidth(mostCurrent._svmain.getWidth());
mostCurrent._svmain.getPanel().LoadLayout("AddEggQuarantine",mostCurrent.activityBA);
mostCurrent._pnljygd.setHeight(Common.DipToCurrent((int) (40)));
mostCurrent._pnljygd.AddView((android.view.View)(mostCurrent._edtjyzh.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (0)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (40)));
// Scrolling ends 5 dip below _pnljygd. For example, a panel top of 900 px and a height of 40 px at
// density 1 give a content height of 945 px.
mostCurrent._svmain.getPanel().setHeight((int) (mostCurrent._pnljygd.getTop()+mostCurrent._pnljygd.getHeight()+Common.DipToCurrent((int) (5))));
// The address panel covers everything below the 50 dip bar. It starts hidden and disabled, and the
// YZC, JY and DD buttons bring it to the front.
mostCurrent._pnladdress.Initialize(mostCurrent.activityBA,"pnlAddress");
mostCurrent._pnladdress.setEnabled(false);
mostCurrent._pnladdress.setVisible(false);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnladdress.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)));
mostCurrent._pnladdress.LoadLayout("AddressLayout",mostCurrent.activityBA);
// Every edit field starts with the unfocused background, and picker buttons get one of the two
// spinner bitmaps.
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
mostCurrent._btngoods.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._spngoods.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb.getObject()));
mostCurrent._edtear.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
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
// The goods-type spinner has three fixed entries and starts at index 0. _initinterface restores
// that index, and the selected text is saved as FGoodsName1.
mostCurrent._spngoods.AddAll(Common.ArrayToList(new String[]{"种蛋","胚胎","精液"}));
mostCurrent._spngoods.setSelectedIndex((int) (0));
// A single list overlay serves the goods and all four address tiers. _datesetfilllistview sets its
// Tag to say which list it currently shows.
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
mostCurrent._listview1.setColor(Common.Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(Common.Colors.Black);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.setScrollingBackgroundColor(Common.Colors.White);
mostCurrent._listview1.setVisible(false);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listview1.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)));
// The record dataset is initialised with the name DJ_JYZD and the key field FID. _saveanimalrecord
// fills FID with a new GUID.
mostCurrent._masterdata._initialize(processBA,"DJ_JYZD",new String[]{"FID"});
// The date format must be set before the current dates are read, so the date buttons show
// yyyy-MM-dd text.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._btnbdate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._btnbtime.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Time")));
mostCurrent._btnjdate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._btnjtime.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Time")));
// The wheels must be configured here, because the date and time button clicks call _show on them.
_initclswheel();
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
mostCurrent._ime1.Initialize("IME1");
// Registers for keyboard height changes so _ime1_heightchanged can resize the scroll view.
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
// Seeds all three address sets with the texts the layout gave the picker buttons. The xiang values
// are then non-empty, so opening any set restores those texts, and _btnddok_click rejects them
// while they are the prompt texts. The cun parts are not seeded and stay empty.
_ysheng = mostCurrent._btnsheng.getText();
_yshi = mostCurrent._btnshi.getText();
_yxian = mostCurrent._btnxian.getText();
_yxiang = mostCurrent._btnxiang.getText();
_jsheng = mostCurrent._btnsheng.getText();
_jshi = mostCurrent._btnshi.getText();
_jxian = mostCurrent._btnxian.getText();
_jxiang = mostCurrent._btnxiang.getText();
_dsheng = mostCurrent._btnsheng.getText();
_dshi = mostCurrent._btnshi.getText();
_dxian = mostCurrent._btnxian.getText();
_dxiang = mostCurrent._btnxiang.getText();
return "";
}
/**
 * For the back key, closes the topmost overlay: the list first, then the address panel. With
 * neither open it shows a confirmation dialog. It returns true for back in every case and false
 * for other keys, which lets them reach the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._listview1.getVisible()) { 
mostCurrent._listview1.setVisible(false);
 }else if(mostCurrent._pnladdress.getVisible()) { 
mostCurrent._pnladdress.setVisible(false);
mostCurrent._pnladdress.SendToBack();
 }else {
// Passes Close as the third argument to _show2, the same argument _btncanel_click uses for its
// exit prompt.
mostCurrent._md._show2("提示","确定将丢失已输入的信息！","Close");
 };
return true;
 }else {
return false;
 }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnbdate_click() throws Exception{
// Opens the wheel anchored on the button and passes the button's current text in as the starting
// value.
mostCurrent._whlbdate._show(mostCurrent._btnbdate.getObject(),mostCurrent._btnbdate.getText());
return "";
}
public static String  _btnbtime_click() throws Exception{
mostCurrent._whlbtime._show(mostCurrent._btnbtime.getObject(),mostCurrent._btnbtime.getText());
return "";
}
public static String  _btncanel_click() throws Exception{
mostCurrent._md._show2("提示","确定将退出功能！","Close");
return "";
}
public static String  _btncun_click() throws Exception{
return "";
}
/**
 * Opens the shared address panel for the DD set. The stored parts are copied back into the pickers
 * only when the stored xiang part is non-empty.
 */
public static String  _btndddd_click() throws Exception{
mostCurrent._pnladdress.setVisible(true);
mostCurrent._pnladdress.BringToFront();
_whichaddress = "DD";
if (_dxiang.equals("")==false) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(_dsheng));
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(_dshi));
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(_dxian));
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(_dxiang));
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(_dcun));
 };
return "";
}
/**
 * Rejects the address while any of the four buttons still shows its prompt text; the village text
 * is optional. On success it hides the panel, writes the joined address into the target field and
 * stores the parts. For example, parts A, B, C, D and an empty village produce ABCD.
 */
public static String  _btnddok_click() throws Exception{
if (mostCurrent._btnsheng.getText().equals("省(直辖市)")) { 
mostCurrent._md._show("提示","请选择省份",Common.False);
 }else if(mostCurrent._btnshi.getText().equals("市(州)")) { 
mostCurrent._md._show("提示","请选择市（州）",Common.False);
 }else if(mostCurrent._btnxian.getText().equals("县(市、区)")) { 
mostCurrent._md._show("提示","请选择县（市、区）",Common.False);
 }else if(mostCurrent._btnxiang.getText().equals("乡(镇)")) { 
mostCurrent._md._show("提示","请选择乡（镇）",Common.False);
 }else {
mostCurrent._pnladdress.setVisible(false);
mostCurrent._pnladdress.SendToBack();
// If _whichaddress matches none of the three keys, the panel closes and nothing is written.
switch (BA.switchObjectToInt(_whichaddress,"YZC","JY","DD")) {
case 0: {
mostCurrent._edtyzc.setText(BA.ObjectToCharSequence(mostCurrent._btnsheng.getText()+mostCurrent._btnshi.getText()+mostCurrent._btnxian.getText()+mostCurrent._btnxiang.getText()+mostCurrent._edtcun.getText()));
_ysheng = mostCurrent._btnsheng.getText();
_yshi = mostCurrent._btnshi.getText();
_yxian = mostCurrent._btnxian.getText();
_yxiang = mostCurrent._btnxiang.getText();
_ycun = mostCurrent._edtcun.getText();
 break; }
case 1: {
mostCurrent._edtjydd.setText(BA.ObjectToCharSequence(mostCurrent._btnsheng.getText()+mostCurrent._btnshi.getText()+mostCurrent._btnxian.getText()+mostCurrent._btnxiang.getText()+mostCurrent._edtcun.getText()));
_jsheng = mostCurrent._btnsheng.getText();
_jshi = mostCurrent._btnshi.getText();
_jxian = mostCurrent._btnxian.getText();
_jxiang = mostCurrent._btnxiang.getText();
_jcun = mostCurrent._edtcun.getText();
 break; }
case 2: {
mostCurrent._edtdddd.setText(BA.ObjectToCharSequence(mostCurrent._btnsheng.getText()+mostCurrent._btnshi.getText()+mostCurrent._btnxian.getText()+mostCurrent._btnxiang.getText()+mostCurrent._edtcun.getText()));
_dsheng = mostCurrent._btnsheng.getText();
_dshi = mostCurrent._btnshi.getText();
_dxian = mostCurrent._btnxian.getText();
_dxiang = mostCurrent._btnxiang.getText();
_dcun = mostCurrent._edtcun.getText();
 break; }
}
;
 };
return "";
}
public static String  _btnddqx_click() throws Exception{
mostCurrent._pnladdress.setVisible(false);
mostCurrent._pnladdress.SendToBack();
return "";
}
/**
 * Shows the cached goods list once it exists; otherwise it downloads the list. An initialised but
 * empty dataset gets the not-loaded message from _datesetfilllistview.
 */
public static String  _btngoods_click() throws Exception{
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
mostCurrent._whljdate._show(mostCurrent._btnjdate.getObject(),mostCurrent._btnjdate.getText());
return "";
}
public static String  _btnjtime_click() throws Exception{
mostCurrent._whljtime._show(mostCurrent._btnjtime.getObject(),mostCurrent._btnjtime.getText());
return "";
}
public static String  _btnjydd_click() throws Exception{
mostCurrent._pnladdress.setVisible(true);
mostCurrent._pnladdress.BringToFront();
_whichaddress = "JY";
if (_jxiang.equals("")==false) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(_jsheng));
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(_jshi));
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(_jxian));
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(_jxiang));
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(_jcun));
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
/**
 * The province list is downloaded once and then reused. The lower tiers are fetched again on every
 * click.
 */
public static String  _btnsheng_click() throws Exception{
if (mostCurrent._shengdata.IsInitialized()) { 
_datesetfilllistview(mostCurrent._shengdata,"FNAME","FCODE","Sheng");
 }else {
_loadsheng();
 };
return "";
}
/**
 * Loads the cities under the province code of the active address set. There is no cache, so each
 * click sends a new request, and an empty code produces a prompt instead.
 */
public static String  _btnshi_click() throws Exception{
switch (BA.switchObjectToInt(_whichaddress,"YZC","JY","DD")) {
case 0: {
_loadshi(_yshengtreecode);
 break; }
case 1: {
_loadshi(_jshengtreecode);
 break; }
case 2: {
_loadshi(_dshengtreecode);
 break; }
}
;
return "";
}
/**
 * Loads the counties under the city code of the active set. An empty city code produces a prompt
 * rather than a request.
 */
public static String  _btnxian_click() throws Exception{
switch (BA.switchObjectToInt(_whichaddress,"YZC","JY","DD")) {
case 0: {
_loadxian(_yshitreecode);
 break; }
case 1: {
_loadxian(_jshitreecode);
 break; }
case 2: {
_loadxian(_dshitreecode);
 break; }
}
;
return "";
}
/**
 * Loads the townships under the county code of the active set. A township pick stores no tree
 * code, so this is the lowest tier fetched.
 */
public static String  _btnxiang_click() throws Exception{
switch (BA.switchObjectToInt(_whichaddress,"YZC","JY","DD")) {
case 0: {
_loadxiang(_yxiantreecode);
 break; }
case 1: {
_loadxiang(_jxiantreecode);
 break; }
case 2: {
_loadxiang(_dxiantreecode);
 break; }
}
;
return "";
}
public static String  _btnyzc_click() throws Exception{
mostCurrent._pnladdress.setVisible(true);
mostCurrent._pnladdress.BringToFront();
_whichaddress = "YZC";
if (_yxiang.equals("")==false) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(_ysheng));
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(_yshi));
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(_yxian));
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(_yxiang));
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(_ycun));
 };
return "";
}
/**
 * Shows the quantity field only while its checkbox is ticked. Both views exist only after an
 * unchecked _chkjygd has loaded the second layout.
 */
public static String  _chkfddx_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._edtfddxsl.setVisible(true);
 }else {
mostCurrent._edtfddxsl.setVisible(false);
 };
return "";
}
public static String  _chkfdqt_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
mostCurrent._edtfdqtsl.setVisible(true);
 }else {
mostCurrent._edtfdqtsl.setVisible(false);
 };
return "";
}
/**
 * Checked collapses _pnljygd to 40 dip holding only _edtjyzh. Unchecked expands it to 400 dip,
 * loads the second layout, fills its four-entry spinner, sets its backgrounds and grows the scroll
 * content. Each unchecked toggle reloads that layout, so the freshly loaded spinner receives the
 * entries.
 */
public static String  _chkjygd_checkedchange(boolean _checked) throws Exception{
if (_checked==Common.True) { 
mostCurrent._pnljygd.RemoveAllViews();
mostCurrent._pnljygd.setHeight(Common.DipToCurrent((int) (40)));
mostCurrent._pnljygd.AddView((android.view.View)(mostCurrent._edtjyzh.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (0)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (40)));
mostCurrent._svmain.getPanel().setHeight((int) (mostCurrent._pnljygd.getTop()+mostCurrent._pnljygd.getHeight()+Common.DipToCurrent((int) (5))));
 }else {
mostCurrent._pnljygd.RemoveAllViews();
mostCurrent._pnljygd.setHeight(Common.DipToCurrent((int) (400)));
mostCurrent._pnljygd.LoadLayout("AddQuarantineRecord2",mostCurrent.activityBA);
mostCurrent._spnybcl.AddAll(Common.ArrayToList(new String[]{"实验室检测","隔离","治疗","其他"}));
mostCurrent._spnybcl.setSelectedIndex((int) (0));
mostCurrent._edtfddxsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtfdqtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._spnybcl.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._edttzdbh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtclsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._svmain.getPanel().setHeight((int) (mostCurrent._pnljygd.getTop()+mostCurrent._pnljygd.getHeight()+Common.DipToCurrent((int) (5))));
 };
return "";
}
/**
 * Hides the keyboard and cancels the jobs named loadterminalinfo and checkjob. It then removes all
 * views and finishes the activity.
 */
public static String  _close() throws Exception{
Phone.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Clears the list and tags it with the list type. It shows the list only when the dataset is
 * initialised and has at least one record; for example, a goods list with 0 records shows the
 * not-loaded message and the list stays hidden.
 */
public static String  _datesetfilllistview(dj.dralalia.dataset _data,String _field1,String _field2,String _typename) throws Exception{
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag(_typename);
if (_data.IsInitialized()==Common.True) { 
if (_data._recordcount()>0) { 
_data._filllistview(mostCurrent._listview1,_field1,_field2);
mostCurrent._listview1.setVisible(true);
mostCurrent._listview1.BringToFront();
 }else {
mostCurrent._md._show("提示","数据未加载完。。。",Common.False);
 };
 }else {
mostCurrent._md._show("提示","数据未加载完。。。",Common.False);
 };
return "";
}
/**
 * Each focuschanged handler swaps the field to the _edtfb bitmap on focus and back to _edtb on
 * blur, giving focused fields a distinct background.
 */
public static String  _edtclsl_focuschanged(boolean _hasfocus) throws Exception{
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
public static String  _edtear_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtear.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtear.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Declared for the field's text-changed event; it takes no action.
 */
public static String  _edtear_textchanged(String _old,String _new) throws Exception{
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
/**
 * Caps the field at 18 characters by restoring the previous text. For example, typing a 19th
 * character reverts to the 18-character value, and pasting 20 characters into an empty field
 * leaves it empty.
 */
public static String  _edtid_textchanged(String _old,String _new) throws Exception{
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
/**
 * The same cap at 10 characters for the code-built _edtjyzh field.
 */
public static String  _edtjyzh_textchanged(String _old,String _new) throws Exception{
if (_new.length()>10) { 
mostCurrent._edtjyzh.setText(BA.ObjectToCharSequence(_old));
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
/**
 * Runs on every create through the globals event. It allocates fresh wrappers for this instance
 * and clears every static string, so address choices and tree codes do not survive into a new
 * instance. The process bitmaps are left untouched.
 */
public static String  _globals() throws Exception{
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
mostCurrent._chksys = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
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
_whichaddress = "";
mostCurrent._btnsheng = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnxian = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnxiang = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtcun = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btncun = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnddok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnddqx = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnladdress = new anywheresoftware.b4a.objects.PanelWrapper();
_yshengtreecode = "";
_yshitreecode = "";
_yxiantreecode = "";
_jshengtreecode = "";
_jshitreecode = "";
_jxiantreecode = "";
_dshengtreecode = "";
_dshitreecode = "";
_dxiantreecode = "";
mostCurrent._edtsbdh = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._chkhgz = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chkjyxk = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._edtfzdw = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtspbh = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtspdw = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtxkzbh = new anywheresoftware.b4a.objects.EditTextWrapper();
_ysheng = "";
_yshi = "";
_yxian = "";
_yxiang = "";
_ycun = "";
_jsheng = "";
_jshi = "";
_jxian = "";
_jxiang = "";
_jcun = "";
_dsheng = "";
_dshi = "";
_dxian = "";
_dxiang = "";
_dcun = "";
mostCurrent._spngoods = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._edtear = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
_selectgoodscode = "";
_selectgoodsunit = "";
mostCurrent._edtsy = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
/**
 * When the height grows, the scroll view returns to the screen height minus 100 dip. When it
 * shrinks, the scroll view is set to the new height minus 40 dip; for example, 500 px at density 1
 * gives 460 px.
 */
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
if (_newheight>_oldheight) { 
mostCurrent._svmain.setHeight(Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100)));
 }else {
mostCurrent._svmain.setHeight((int) (_newheight-Common.DipToCurrent((int) (40))));
 };
return "";
}
/**
 * Configures the two date wheels with 3 columns and no extra lists. The two time wheels get 2
 * columns built from the _extras lists and a colon separator. Both time wheels receive the same
 * _extras array.
 */
public static String  _initclswheel() throws Exception{
mostCurrent._whlbdate._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择报检日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(Common.Null),(float) (20),(int) (0),Common.True);
mostCurrent._whljdate._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择检疫日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(Common.Null),(float) (20),(int) (0),Common.True);
final anywheresoftware.b4a.objects.collections.List[] _extras = new anywheresoftware.b4a.objects.collections.List[(int) (2)];
{
int d0 = _extras.length;
for (int i0 = 0;i0 < d0;i0++) {
_extras[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
_extras[(int) (0)].Initialize();
_extras[(int) (1)].Initialize();
// hours 00-23
for (int _a = 0 ; _a <= 23;_a++) {
String _data = "";
// Pads to two digits, so 7 becomes 07 while 12 stays 12.
if (_a<10) { 
_data = "0"+BA.NumberToString(_a);
 }else {
_data = BA.NumberToString(_a);
 };
_extras[(int) (0)].Add((Object)(_data));
 }
// minutes 00-59
for (int _b = 0 ; _b <= 59;_b++) {
String _data2 = "";
if (_b<10) { 
_data2 = "0"+BA.NumberToString(_b);
 }else {
_data2 = BA.NumberToString(_b);
 };
_extras[(int) (1)].Add((Object)(_data2));
 }
mostCurrent._whlbtime._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择报检时间",(int) (2),_extras,(float) (20),(int) (4),Common.True);
mostCurrent._whlbtime._setseparationtext(":");
mostCurrent._whljtime._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择检疫时间",(int) (2),_extras,(float) (20),(int) (4),Common.True);
mostCurrent._whljtime._setseparationtext(":");
return "";
}
/**
 * Clears the form after a successful save and resets both date and time pairs to now. It then
 * re-checks _chkjygd and collapses _pnljygd. The address sets and tree codes are not cleared, so
 * the next record starts with the same addresses.
 */
public static String  _initinterface() throws Exception{
DateTime.setDateFormat("yyyy-MM-dd");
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
mostCurrent._btngoods.setText(BA.ObjectToCharSequence("供体动物种类"));
_selectgoodscode = "";
_selectgoodsunit = "";
mostCurrent._spngoods.setSelectedIndex((int) (0));
mostCurrent._edtear.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtdddd.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtyzgjph.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtsl.setText(BA.ObjectToCharSequence(""));
mostCurrent._chkjyxk.setChecked(Common.False);
mostCurrent._edtfzdw.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtxkzbh.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtspdw.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtspbh.setText(BA.ObjectToCharSequence(""));
mostCurrent._chkhgz.setChecked(Common.False);
mostCurrent._chkqzmy.setChecked(Common.False);
mostCurrent._chkyzda.setChecked(Common.False);
mostCurrent._chkcqbs.setChecked(Common.False);
mostCurrent._chkyzyq.setChecked(Common.False);
mostCurrent._chkyq.setChecked(Common.False);
mostCurrent._edtxmjc.setText(BA.ObjectToCharSequence(""));
mostCurrent._chklcjc.setChecked(Common.False);
mostCurrent._chkjcqk.setChecked(Common.False);
mostCurrent._edtsy.setText(BA.ObjectToCharSequence(""));
mostCurrent._chkjygd.setChecked(Common.True);
mostCurrent._pnljygd.RemoveAllViews();
mostCurrent._pnljygd.setHeight(Common.DipToCurrent((int) (40)));
mostCurrent._pnljygd.AddView((android.view.View)(mostCurrent._edtjyzh.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (0)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (40)));
mostCurrent._svmain.getPanel().setHeight((int) (mostCurrent._pnljygd.getTop()+mostCurrent._pnljygd.getHeight()+Common.DipToCurrent((int) (5))));
return "";
}
/**
 * Dispatches finished HTTP jobs by name. SaveBill resets the form only when the body is exactly
 * OK, and any other body is shown as an error. The list jobs refill their datasets and show the
 * list. A failed job shows a network message; in every case the job is released and the progress
 * dialog hidden.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try {
Common.Log(_job._jobname);
if (_job._success) {
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","LoadGoodsListurl","loadShengListurl","loadShiListurl","loadXianListurl","loadXiangListurl")) {
case 0: {
if ((_job._getstring()).equals("OK")) { 
_initinterface();
mostCurrent._masterdata._empty();
Common.ToastMessageShow(BA.ObjectToCharSequence("记录已经提交!"),Common.True);
 }else {
mostCurrent._md._show("错误啦",_job._getstring(),Common.False);
 };
 break; }
case 1: {
// Each list dataset is initialised on first use, then emptied before parsing, so repeated loads
// replace rows instead of adding to them.
if (mostCurrent._goodsdata.IsInitialized()==Common.False) { 
mostCurrent._goodsdata._initialize(processBA,"GoodsData",new String[]{""});
 };
mostCurrent._goodsdata._empty();
mostCurrent._goodsdata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._goodsdata,"FNAME","FCODE","CB");
 break; }
case 2: {
if (mostCurrent._shengdata.IsInitialized()==Common.False) { 
mostCurrent._shengdata._initialize(processBA,"ShengData",new String[]{""});
 };
mostCurrent._shengdata._empty();
mostCurrent._shengdata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._shengdata,"FNAME","FCODE","Sheng");
 break; }
case 3: {
if (mostCurrent._shidata.IsInitialized()==Common.False) { 
mostCurrent._shidata._initialize(processBA,"ShiData",new String[]{""});
 };
mostCurrent._shidata._empty();
mostCurrent._shidata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._shidata,"FNAME","FCODE","Shi");
 break; }
case 4: {
if (mostCurrent._xiandata.IsInitialized()==Common.False) { 
mostCurrent._xiandata._initialize(processBA,"XianData",new String[]{""});
 };
mostCurrent._xiandata._empty();
mostCurrent._xiandata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._xiandata,"FNAME","FCODE","Xian");
 break; }
case 5: {
if (mostCurrent._xiangdata.IsInitialized()==Common.False) { 
mostCurrent._xiangdata._initialize(processBA,"XiangData",new String[]{""});
 };
mostCurrent._xiangdata._empty();
mostCurrent._xiangdata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._xiangdata,"FNAME","FCODE","Xiang");
 break; }
// Job names not listed above are only released, with no other effect.
default: {
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",Common.False);
 };
_job._release();
Common.ProgressDialogHide();
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
_job._release();
Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * The list Tag selects which dataset to search, and the clicked value is located in the FCode
 * field. Province, city and county picks also store the tree code for the active address set,
 * while a township pick only sets the button text. The keyboard and the list are hidden
 * afterwards.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),"CB","HZ","HZCH","Sheng","Shi","Xian","Xiang")) {
case 0: {
if (mostCurrent._goodsdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
_selectgoodscode = BA.ObjectToString(mostCurrent._goodsdata._getfield("FCode"));
mostCurrent._btngoods.setText(BA.ObjectToCharSequence(mostCurrent._goodsdata._getfield("FName")));
_selectgoodsunit = BA.ObjectToString(mostCurrent._goodsdata._getfield("FUnit"));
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
switch (BA.switchObjectToInt(_whichaddress,"YZC","JY","DD")) {
case 0: {
_yshengtreecode = BA.ObjectToString(mostCurrent._shengdata._getfield("FCode"));
 break; }
case 1: {
_jshengtreecode = BA.ObjectToString(mostCurrent._shengdata._getfield("FCode"));
 break; }
case 2: {
_dshengtreecode = BA.ObjectToString(mostCurrent._shengdata._getfield("FCode"));
 break; }
}
;
 };
 break; }
case 4: {
if (mostCurrent._shidata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(mostCurrent._shidata._getfield("FName")));
switch (BA.switchObjectToInt(_whichaddress,"YZC","JY","DD")) {
case 0: {
_yshitreecode = BA.ObjectToString(mostCurrent._shidata._getfield("FCode"));
 break; }
case 1: {
_jshitreecode = BA.ObjectToString(mostCurrent._shidata._getfield("FCode"));
 break; }
case 2: {
_dshitreecode = BA.ObjectToString(mostCurrent._shidata._getfield("FCode"));
 break; }
}
;
 };
 break; }
case 5: {
if (mostCurrent._xiandata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(mostCurrent._xiandata._getfield("FName")));
switch (BA.switchObjectToInt(_whichaddress,"YZC","JY","DD")) {
case 0: {
_yxiantreecode = BA.ObjectToString(mostCurrent._xiandata._getfield("FCode"));
 break; }
case 1: {
_jxiantreecode = BA.ObjectToString(mostCurrent._xiandata._getfield("FCode"));
 break; }
case 2: {
_dxiantreecode = BA.ObjectToString(mostCurrent._xiandata._getfield("FCode"));
 break; }
}
;
 };
 break; }
case 6: {
if (mostCurrent._xiangdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(mostCurrent._xiangdata._getfield("FName")));
 };
 break; }
}
;
Phone.HideKeyboard(mostCurrent._activity);
mostCurrent._listview1.setVisible(false);
return "";
}
/**
 * Requests the goods list for the current relation id with FgoodsType=01. The job name must match
 * case 1 in _jobdone, which also hides the progress dialog shown here.
 */
public static String  _loadcb() throws Exception{
final dj.dralalia.httpjob _download = new dj.dralalia.httpjob();
String _urls = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetGoodsList?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FgoodsType=01";
_download._initialize(processBA,"LoadGoodsListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_download._download(_urls);
return "";
}
/**
 * Requests the top address tier by passing 0 as the parent tree code.
 */
public static String  _loadsheng() throws Exception{
final dj.dralalia.httpjob _download = new dj.dralalia.httpjob();
String _urls = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl("0","UTF8");
_download._initialize(processBA,"loadShengListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_download._download(_urls);
return "";
}
/**
 * With an empty parent code it only shows a prompt. Otherwise it requests the children of that
 * code under the job name that _jobdone maps to the city list.
 */
public static String  _loadshi(String _fparenttreecode) throws Exception{
if ((_fparenttreecode).equals("")) { 
mostCurrent._md._show("提示","请先选择省份",Common.False);
 }else {
String _urls = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_fparenttreecode,"UTF8");
final dj.dralalia.httpjob _download = new dj.dralalia.httpjob();
_download._initialize(processBA,"loadShiListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_download._download(_urls);
 };
return "";
}
/**
 * Same pattern for counties: an empty city code shows a prompt, and otherwise the request is sent
 * as loadXianListurl.
 */
public static String  _loadxian(String _fparenttreecode) throws Exception{
if ((_fparenttreecode).equals("")) { 
mostCurrent._md._show("提示","请先选择市",Common.False);
 }else {
String _urls = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_fparenttreecode,"UTF8");
final dj.dralalia.httpjob _download = new dj.dralalia.httpjob();
_download._initialize(processBA,"loadXianListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_download._download(_urls);
 };
return "";
}
/**
 * Same pattern for townships: an empty county code shows a prompt, and otherwise the request is
 * sent as loadXiangListurl.
 */
public static String  _loadxiang(String _fparenttreecode) throws Exception{
if ((_fparenttreecode).equals("")) { 
mostCurrent._md._show("提示","请先选择县",Common.False);
 }else {
String _urls = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_fparenttreecode,"UTF8");
final dj.dralalia.httpjob _download = new dj.dralalia.httpjob();
_download._initialize(processBA,"loadXiangListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_download._download(_urls);
 };
return "";
}
public static String  _pnladdress_click() throws Exception{
return "";
}
public static String  _pnljygd_click() throws Exception{
return "";
}
/**
 * Allocates the four shared bitmap wrappers; _activity_create loads their images on the first
 * create.
 */
public static String  _process_globals() throws Exception{
_edtb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Returns 1 for a checked box and 0 for an unchecked one. A wrapper that is not initialised
 * returns -1, such as a checkbox from the second layout when that layout was never loaded.
 */
public static int  _returncheckvalues(anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check) throws Exception{
if (_check.IsInitialized()) { 
if (_check.getChecked()) { 
return (int) (1);
 }else {
return (int) (0);
 }
 }else {
return (int) (-1);
 }
}
/**
 * Runs only when _validatedata passes. It empties the dataset and appends one row keyed by a fresh
 * GUID, fills that row from the form, the stored address parts and the tree codes, then posts it
 * as SaveBill. _jobdone handles the reply.
 */
public static String  _saveanimalrecord() throws Exception{
if (_validatedata()) { 
String _ruid = mostCurrent._init._newguid(mostCurrent.activityBA);
mostCurrent._masterdata._empty();
mostCurrent._masterdata._append();
mostCurrent._masterdata._putfield("FID",(Object)(_ruid));
mostCurrent._masterdata._putfield("FDate",(Object)(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._masterdata._putfield("FBillCode",(Object)("402"));
mostCurrent._masterdata._putfield("FSN",(Object)(""));
mostCurrent._masterdata._putfield("FState",(Object)("10"));
mostCurrent._masterdata._putfield("FRelationID",(Object)(mostCurrent._init._getrelationid(mostCurrent.activityBA)));
mostCurrent._masterdata._putfield("FPerson1",(Object)(""));
mostCurrent._masterdata._putfield("FPeriodCode",(Object)(""));
mostCurrent._masterdata._putfield("FCorpCode",(Object)(""));
mostCurrent._masterdata._putfield("FCorpName",(Object)(""));
mostCurrent._masterdata._putfield("FCustomerCode",(Object)(""));
mostCurrent._masterdata._putfield("FCustomerName",(Object)(mostCurrent._edthz.getText()));
mostCurrent._masterdata._putfield("FCustomerPhone",(Object)(mostCurrent._edtphone.getText()));
mostCurrent._masterdata._putfield("FCustomerCard",(Object)(mostCurrent._edtid.getText()));
mostCurrent._masterdata._putfield("FGoodsCode",(Object)(_selectgoodscode));
mostCurrent._masterdata._putfield("FGoodsName",(Object)(mostCurrent._btngoods.getText()));
// An empty quantity is sent as the number 0; otherwise the raw text is sent.
if ((mostCurrent._edtsl.getText()).equals("")) { 
mostCurrent._masterdata._putfield("FQuantity",(Object)(0));
 }else {
mostCurrent._masterdata._putfield("FQuantity",(Object)(mostCurrent._edtsl.getText()));
 };
mostCurrent._masterdata._putfield("FSheng",(Object)(_ysheng));
mostCurrent._masterdata._putfield("FShi",(Object)(_yshi));
mostCurrent._masterdata._putfield("FXian",(Object)(_yxian));
mostCurrent._masterdata._putfield("FXiang",(Object)(_yxiang));
mostCurrent._masterdata._putfield("FChun",(Object)(_ycun));
mostCurrent._masterdata._putfield("FYZGJPH",(Object)(mostCurrent._edtyzgjph.getText()));
mostCurrent._masterdata._putfield("FUnit",(Object)(_selectgoodsunit));
mostCurrent._masterdata._putfield("FQuarantSN",(Object)(mostCurrent._edtjyzh.getText()));
mostCurrent._masterdata._putfield("FDSheng",(Object)(_dsheng));
mostCurrent._masterdata._putfield("FDShi",(Object)(_dshi));
mostCurrent._masterdata._putfield("FDXian",(Object)(_dxian));
mostCurrent._masterdata._putfield("FDXiang",(Object)(_dxiang));
mostCurrent._masterdata._putfield("FDChun",(Object)(_dcun));
mostCurrent._masterdata._putfield("FShiTreeCode",(Object)(_yshengtreecode));
mostCurrent._masterdata._putfield("FXianTreeCode",(Object)(_yshitreecode));
mostCurrent._masterdata._putfield("FXiangTreeCode",(Object)(_yxiantreecode));
mostCurrent._masterdata._putfield("FDShiTreeCode",(Object)(_dshengtreecode));
mostCurrent._masterdata._putfield("FDXianTreeCode",(Object)(_dshitreecode));
mostCurrent._masterdata._putfield("FDXiangTreeCode",(Object)(_dxiantreecode));
mostCurrent._masterdata._putfield("FDoctor",(Object)(mostCurrent._edtsy.getText()));
mostCurrent._masterdata._putfield("FJSheng",(Object)(_jsheng));
mostCurrent._masterdata._putfield("FJShi",(Object)(_jshi));
mostCurrent._masterdata._putfield("FJXian",(Object)(_jxian));
mostCurrent._masterdata._putfield("FJXiang",(Object)(_jxiang));
mostCurrent._masterdata._putfield("FJChun",(Object)(_jcun));
mostCurrent._masterdata._putfield("FJShiTreeCode",(Object)(_jshengtreecode));
mostCurrent._masterdata._putfield("FJXianTreeCode",(Object)(_jshitreecode));
mostCurrent._masterdata._putfield("FJXiangTreeCode",(Object)(_jxiantreecode));
mostCurrent._masterdata._putfield("FYQDC12",(Object)(_returncheckvalues(mostCurrent._chkqzmy)));
mostCurrent._masterdata._putfield("FYQDC2",(Object)(_returncheckvalues(mostCurrent._chkyzda)));
mostCurrent._masterdata._putfield("FYQDC3",(Object)(_returncheckvalues(mostCurrent._chkcqbs)));
mostCurrent._masterdata._putfield("FYQDC4",(Object)(_returncheckvalues(mostCurrent._chkyzyq)));
mostCurrent._masterdata._putfield("FYQDC5",(Object)(_returncheckvalues(mostCurrent._chkyq)));
mostCurrent._masterdata._putfield("FYQDC6",(Object)(mostCurrent._edtxmjc.getText()));
mostCurrent._masterdata._putfield("FYQDC1",(Object)(_returncheckvalues(mostCurrent._chkjyxk)));
mostCurrent._masterdata._putfield("FYQDC7",(Object)(mostCurrent._edtfzdw.getText()));
mostCurrent._masterdata._putfield("FYQDC8",(Object)(mostCurrent._edtxkzbh.getText()));
mostCurrent._masterdata._putfield("FYQDC9",(Object)(mostCurrent._edtspdw.getText()));
mostCurrent._masterdata._putfield("FYQDC10",(Object)(mostCurrent._edtspbh.getText()));
mostCurrent._masterdata._putfield("FYQDC11",(Object)(_returncheckvalues(mostCurrent._chkhgz)));
mostCurrent._masterdata._putfield("FLCJJ",(Object)(_returncheckvalues(mostCurrent._chklcjc)));
mostCurrent._masterdata._putfield("FSYSJC2",(Object)(_returncheckvalues(mostCurrent._chkjcqk)));
mostCurrent._masterdata._putfield("FJYJG1",(Object)(_returncheckvalues(mostCurrent._chkjygd)));
// With _chkjygd checked, FJYJG3, FJYJG5 and FJYJG8 are sent as 0 and FJYJG9 as empty text.
// Unchecked, they come from the second layout's fields, with empty text becoming 0, and only this
// branch writes FJYJG6.
if (mostCurrent._chkjygd.getChecked()) { 
mostCurrent._masterdata._putfield("FJYJG3",(Object)(0));
mostCurrent._masterdata._putfield("FJYJG5",(Object)(0));
mostCurrent._masterdata._putfield("FJYJG9",(Object)(""));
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
mostCurrent._masterdata._putfield("FJYJG6",(Object)(mostCurrent._spnybcl.getSelectedItem()));
mostCurrent._masterdata._putfield("FJYJG9",(Object)(mostCurrent._edttzdbh.getText()));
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
// Each date button's text is joined to its time button's text with one space, so texts D and T
// give D T.
mostCurrent._masterdata._putfield("FBJDate",(Object)(mostCurrent._btnbdate.getText()+" "+mostCurrent._btnbtime.getText()));
mostCurrent._masterdata._putfield("FJYDate",(Object)(mostCurrent._btnjdate.getText()+" "+mostCurrent._btnjtime.getText()));
mostCurrent._masterdata._putfield("FSBDSN",(Object)(mostCurrent._edtsbdh.getText()));
mostCurrent._masterdata._putfield("FGoodscode1",(Object)(""));
mostCurrent._masterdata._putfield("FGoodsName1",(Object)(mostCurrent._spngoods.getSelectedItem()));
mostCurrent._masterdata._putfield("FEarNo",(Object)(mostCurrent._edtear.getText()));
// The progress dialog stays up until _jobdone hides it after the post finishes.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("提交处理中..."));
mostCurrent._p1._initialize(processBA);
mostCurrent._p1._postdata(new dj.dralalia.dataset[]{mostCurrent._masterdata},getObject(),"SaveBill");
 };
return "";
}
/**
 * Checks four fields in a fixed order and shows an error only for the first empty one. It returns
 * true only when all four are non-empty; no other field is checked.
 */
public static boolean  _validatedata() throws Exception{
boolean _flag = false;
_flag = Common.False;
if (mostCurrent._edtyzgjph.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入车牌号",Common.False);
 }else if(mostCurrent._edtyzc.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入养殖场",Common.False);
 }else if(mostCurrent._edtjydd.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入检疫地点",Common.False);
 }else if(mostCurrent._edtdddd.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入到达地点",Common.False);
 }else {
_flag = Common.True;
 };
return _flag;
}
}
