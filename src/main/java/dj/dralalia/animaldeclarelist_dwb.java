/*
 * Shows a list of animal declaration records fetched from a query service, and lets the user view
 * one record's details or merge several checked records into one combined declaration. The Android
 * lifecycle methods pass each stage to the B4A runtime through processBA, which raises named
 * events such as activity_create and activity_keypress that resolve to the static underscore
 * methods below. Data flows from _loadsbd's HTTP job into _jobdone, which fills _customerdata and
 * builds one row panel per record in _clv1; the click handlers then read the checkboxes of those
 * rows. The handlers reach every view through the static mostCurrent, so they rely on it pointing
 * to the live instance.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class animaldeclarelist_dwb extends Activity implements B4AActivity{
	/**
	 * The live instance, or null between onPause and the next onResume; the static handlers read
	 * all their views through it.
	 */
	public static animaldeclarelist_dwb mostCurrent;
	public static final boolean fullScreen = false;
    /**
     * Process-wide runtime context created by the first onCreate and reused by later instances; it
     * raises the named events and runs the hooks.
     */
    public static BA processBA;
    BALayout layout;
    ActivityWrapper _activity;
    BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
	/**
	 * Set once WaitForLayout has seen a measured layout; onCreate resets it so the poll runs again
	 * for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the process raises its first activity_create, then passed as that event's
	 * firstTime argument.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
    /**
     * Creates processBA only for the first instance in the process; otherwise it finishes a paused
     * earlier instance kept in previousOne, so only one stays alive. The window title is removed
     * before setContentView, because the platform requires requestFeature to come first.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.animaldeclarelist_dwb");
			processBA.loadHtSubs(this.getClass());
	        // Density comes from the application context and is set once, so every later dip
	        // conversion uses this device scale.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (animaldeclarelist_dwb).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout clears it, just before
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Clears the shared weak reference so nothing reaches the old activity context until
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for each instance; otherwise the static flag would make WaitForLayout return at
		// once for a second instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is scheduled here only when startFromActivity returns true; the runnable is
        // also handed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins the layout params to
	 * the measured size and calls afterFirstLayout once. It returns early when that is already
	 * done or when no instance is current, which also ends the poll after a pause.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the root to its measured size before activity_create adds any views.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity context, sets up globals and raises activity_create, then
	 * activity_resume, in that order. The instance check repeats after activity_create because the
	 * create handler can finish the activity, or a newer instance can become current; resume is
	 * then not raised here.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.animaldeclarelist_dwb");
        
        // Stored weakly so the shared process context does not keep this activity alive after it
        // is destroyed.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the new layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the creation first, and the activity wrapper is
        // rebuilt against the shell context.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.animaldeclarelist_dwb", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Runs before initializeGlobals and activity_create; _globals then creates the view and
        // dataset wrappers that activity_create initializes.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (animaldeclarelist_dwb) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the event, so only the first creation in the process sees true.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (animaldeclarelist_dwb) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection; any failure is only printed and creation goes on.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items added during activity_create; the list is created lazily and becomes
	 * real menu entries only in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button by reflection when a home-click handler exists, lets a
	 * hook take over, and otherwise adds each collected item in order. Returns false when no items
	 * were collected, so no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and the collected items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is the platform's show-if-room mode, used only for items marked
				        // addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item's click raises its event name, lowercased with the runtime's locale, with
			// a _click suffix, so it matches the lowercase event names used throughout this class.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // 16908332 is the id the platform gives the action bar home item (android.R.id.home); it is
    // consumed here and raised as activity_actionbarhomeclick.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * The hook runs each time the menu is prepared, and the method always returns true so the menu is
 * shown.
 */
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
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
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Each menu item gets its own listener with that item's event name; the item title is passed
	 * as the sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Supplies the class object used as the event target, as in the clv1, dialog and HTTP job
     * initializers below.
     */
    public static Class<?> getObject() {
		return animaldeclarelist_dwb.class;
	}
	/**
	 * Cached on the first key event: null means not looked up yet, and after that the subExists
	 * result stays for the life of the instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * A hook may consume the key first. With an activity_keypress handler, other keys run the
	 * handler synchronously and fall back to the default handling when it returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, the back key is consumed now and its handler runs on a later
			// message loop pass.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * Raises activity_keypress with the key code. A null or true result counts as handled; a false
	 * result for the back key finishes the activity. Example: with the detail list hidden,
	 * _activity_keypress returns false for back, so runDirectly calls finish().
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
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
    /**
     * Same pattern for activity_keyup: a null or true result consumes the key, and anything else
     * goes to the default handler.
     */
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it, then passes it to the hook.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing until afterFirstLayout has built _activity. It closes open message boxes and
     * raises activity_pause with whether the activity is finishing, then clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		// An older, already replaced instance must not clear mostCurrent for the newer one.
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (animaldeclarelist_dwb) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that can come back is remembered, so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	/**
	 * Held weakly so a paused instance can still be collected; onDestroy clears it.
	 */
	public static WeakReference<Activity> previousOne;
    @Override
	public void onDestroy() {
        super.onDestroy();
		// After a destroy, a new onCreate has no earlier instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. The resume event is posted rather than raised directly,
     * and only once activityBA exists; during first creation afterFirstLayout raises resume
     * itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the instance weakly and drops the event when the activity paused again or another
      * instance became current before the message ran.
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
            BA.LogInfo("** Activity (animaldeclarelist_dwb) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The runtime receives the result first; the hook then gets only the request and result
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to create fresh instance fields for this
	 * activity.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission; a grant result of 0
        // (PackageManager.PERMISSION_GRANTED) becomes true. grantResults is read at the same
        // index, so both arrays are taken to have the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
	/**
	 * Looks up the package's main class by name and runs its initializeProcessGlobals. Any
	 * failure, including a missing class or method, is rethrown unchecked and stops creation.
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
 * Static merge target: one record that _btnhc_click builds from the checked declarations and hands
 * to printdwb_add together with _idlist.
 */
public static dj.dralalia.dataset _dataset1 = null;
/**
 * Scrolling list of declaration rows; each row panel carries its record's FID as value and a
 * checkbox as its view at index 1.
 */
public dj.dralalia.customlistview _clv1 = null;
/**
 * Declarations loaded by _jobdone, keyed on FID; its record order matches the row order in _clv1.
 */
public dj.dralalia.dataset _customerdata = null;
public dj.dralalia.dataset _whhitemdata = null;
public dj.dralalia.dataset _yzcdata = null;
/**
 * FID values of the merged declarations, collected in row order.
 */
public static anywheresoftware.b4a.objects.collections.List _idlist = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _nopic = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _nopic1 = null;
public dj.dralalia.dataset _zpdata = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _videopic = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtfb = null;
public static boolean _isoneaddmhk = false;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public static String _ckzpid = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _hsv = null;
public dj.dralalia.personaldialogs _md = null;
/**
 * Detail list placed over _clv1 in the same area; it is visible only while one record's details
 * are shown.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnwin = null;
public dj.dralalia.clswheel _whldateb = null;
public dj.dralalia.clswheel _whldatee = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbdate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnedate = null;
public static String _startdate = "";
public static String _enddate = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview6 = null;
public static double _isline1 = 0;
public static double _isline2 = 0;
public static double _isline3 = 0;
public static double _isline4 = 0;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtbackmsg = null;
public static String _state = "";
public static boolean _isback = false;
public static int _whichpic = 0;
/**
 * Date range object; its begin and end dates go into the query URL built by _loadsbd.
 */
public dj.dralalia.dateclass _dc = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbselect = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_hz = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_dw = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_yt = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_ddd = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb_ch = null;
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
 * Loads the main layout and bar, then adds _clv1 and the hidden _dlist in the same rectangle below
 * a 50 dip header. Example: on a 1600 px tall screen at density 2, both start at 100 px and are
 * 1600 - 200 = 1400 px tall. _whichpic ends at -1, because _globals set it to 0 before this runs.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("证明申报单列表"));
mostCurrent._pnbar.LoadLayout("baranimaldeclarelist",mostCurrent.activityBA);
// Row events from the list use the prefix clv3.
mostCurrent._clv1._initialize(mostCurrent.activityBA,getObject(),"clv3");
mostCurrent._activity.AddView((View)(mostCurrent._clv1._asview().getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// DateTime's format is process-wide, so any later date parsing or formatting in other modules also
// uses yyyy-MM-dd.
DateTime.setDateFormat("yyyy-MM-dd");
// Starts the range object from the current time with the named range passed as text.
mostCurrent._dc._initialize(processBA,"本周",DateTime.getNow());
_isoneaddmhk = anywheresoftware.b4a.keywords.Common.False;
_isback = anywheresoftware.b4a.keywords.Common.False;
// FCODE is given as the key field list of the merge dataset.
_dataset1._initialize(processBA,"AnimalDeclare",new String[]{"FCODE"});
_idlist.Initialize();
_whichpic = (int) (-1);
return "";
}
/**
 * Returning true consumes the key; every other case returns false, and HandleKeyDelayed then
 * finishes the activity for back. So back hides an open detail list on the first press and closes
 * the screen on the next.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// the back key first closes the detail list if it is showing
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * No work on pause; the event still resolves to this sub.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Fills _dlist with the fields of the checked record and shows it, which requires exactly one
 * checked row. _j counts unchecked rows: with 5 records, _j of 5 means none was checked and _j of
 * 3 or less means two or more were, so only _j of 4 shows the list. When several rows are checked,
 * the list holds the last one but stays hidden.
 */
public static String  _btndetail_click() throws Exception{
new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbs = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
// An uninitialized dataset, before any load, and an empty load both give the same prompt.
if (mostCurrent._customerdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("提示","没有记录，无法查看详细！",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._customerdata._recordcount()==0) { 
mostCurrent._md._show("提示","没有记录，无法查看详细！",anywheresoftware.b4a.keywords.Common.False);
 }else {
int _i = 0;
int _j = 0;
String _strd = "";
String _dt = "";
final int last = (int) (mostCurrent._customerdata._recordcount()-1);
for (_i = 0 ; _i <= last; _i++) {
// the checkbox is the second view of each row panel
_cbs.setObject((CheckBox)(mostCurrent._clv1._getpanel(_i).GetView((int) (1)).getObject()));
if (_cbs.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._customerdata._merge();
// The record is read at the same index as the row, which relies on _customerdata and _clv1 keeping
// the same order.
mostCurrent._customerdata._moveto(_i);
_strd = BA.ObjectToString(mostCurrent._customerdata._getfield("FDATE"));
// FDATE is reformatted by init._getcurrentdate in "Date" mode before display.
_dt = init._getcurrentdate(mostCurrent.activityBA,_strd,"Date");
// Cleared for each checked row, so only the last checked record's lines remain.
mostCurrent._dlist.Clear();
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    申报单号："+BA.ObjectToString(mostCurrent._customerdata._getfield("FSN"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    申报日期："+_dt));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    申报畜别："+BA.ObjectToString(mostCurrent._customerdata._getfield("FGOODSNAME"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    申报数量："+BA.ObjectToString(mostCurrent._customerdata._getfield("FQUANTITY"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    单位："+BA.ObjectToString(mostCurrent._customerdata._getfield("FUnit"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    用途："+BA.ObjectToString(mostCurrent._customerdata._getfield("FYT"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    到达省："+BA.ObjectToString(mostCurrent._customerdata._getfield("FDsheng"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    到达市："+BA.ObjectToString(mostCurrent._customerdata._getfield("FDshi"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    到达县："+BA.ObjectToString(mostCurrent._customerdata._getfield("FDXian"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    启运省："+BA.ObjectToString(mostCurrent._customerdata._getfield("Fsheng"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    启运市："+BA.ObjectToString(mostCurrent._customerdata._getfield("Fshi"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    启运县："+BA.ObjectToString(mostCurrent._customerdata._getfield("Fxian"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    运载工具牌号："+BA.ObjectToString(mostCurrent._customerdata._getfield("FYZGJPH"))));
 }
else {
_j = (int) (_j+1);
 };
 }
if (_j==mostCurrent._customerdata._recordcount()) { 
mostCurrent._md._show("提示","必须选择一条申报单记录！",anywheresoftware.b4a.keywords.Common.False);
return "";
 };
// more than one row is checked
if (_j<mostCurrent._customerdata._recordcount()-1) { 
mostCurrent._md._show("提示","只能选择一条申报单记录！",anywheresoftware.b4a.keywords.Common.False);
return "";
 };
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
 };
return "";
}
/**
 * Merges the checked declarations into the single record of _dataset1 and sends it with their FID
 * list to printdwb_add through MultiSBD, then closes this screen. A mismatch against the first
 * checked row stops the merge with an error and sends nothing. Quantities are summed: three rows
 * with 10, 5 and 3 give FQUANTITY 18.
 */
public static String  _btnhc_click() throws Exception{
new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbs = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
if (mostCurrent._customerdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("提示","没有记录，无法合成！",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._customerdata._recordcount()==0) { 
mostCurrent._md._show("提示","没有记录，无法合成！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// Resets the shared merge state from any earlier attempt: the id list, the dataset, and one
// freshly appended record.
_idlist.Clear();
int _num = 0;
_dataset1._empty();
_dataset1._append();
int _i = 0;
int _j = 0;
final int last = (int) (mostCurrent._customerdata._recordcount()-1);
for (_i = 0 ; _i <= last; _i++) {
// View index 1 of each row panel is taken as its checkbox, the same index the detail button and
// the checkbox handler use.
_cbs.setObject((CheckBox)(mostCurrent._clv1._getpanel(_i).GetView((int) (1)).getObject()));
if (_cbs.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._customerdata._getfield("FCustomerName")));
mostCurrent._customerdata._merge();
mostCurrent._customerdata._moveto(_i);
// Fields that still equal the empty string take the first checked row's values, which become the
// reference for the comparisons below.
if ((_dataset1._getfield("FCustomerName")).equals("")) { 
_dataset1._putfield("FCustomerName",mostCurrent._customerdata._getfield("FCustomerName"));
 };
if ((_dataset1._getfield("FGoodsName")).equals("")) { 
_dataset1._putfield("FGoodsName",mostCurrent._customerdata._getfield("FGoodsName"));
 };
if ((_dataset1._getfield("FYT")).equals("")) { 
_dataset1._putfield("FYT",mostCurrent._customerdata._getfield("FYT"));
 };
if ((_dataset1._getfield("FDSheng")).equals("")) { 
_dataset1._putfield("FDSheng",mostCurrent._customerdata._getfield("FDSheng"));
 };
if ((_dataset1._getfield("FDShi")).equals("")) { 
_dataset1._putfield("FDShi",mostCurrent._customerdata._getfield("FDShi"));
 };
if ((_dataset1._getfield("FDXian")).equals("")) { 
_dataset1._putfield("FDXian",mostCurrent._customerdata._getfield("FDXian"));
 };
// every selected declaration must share owner, animal, use and destination
if ((mostCurrent._customerdata._getfield("FCustomerName")).equals(_dataset1._getfield("FCustomerName"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("错误啦","请确认选择同一个货主的申报单进行合成！",anywheresoftware.b4a.keywords.Common.False);
return "";
 };
if ((mostCurrent._customerdata._getfield("FGoodsName")).equals(_dataset1._getfield("FGoodsName"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("错误啦","请确认选择同一种动物的申报单进行合成！",anywheresoftware.b4a.keywords.Common.False);
return "";
 };
if ((mostCurrent._customerdata._getfield("FYT")).equals(_dataset1._getfield("FYT"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("错误啦","请确认选择同一种用途的申报单进行合成！",anywheresoftware.b4a.keywords.Common.False);
return "";
 };
if ((mostCurrent._customerdata._getfield("FDSheng")).equals(_dataset1._getfield("FDSheng"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("错误啦","请确认选择同一到达省的申报单进行合成！",anywheresoftware.b4a.keywords.Common.False);
return "";
 };
if ((mostCurrent._customerdata._getfield("FDShi")).equals(_dataset1._getfield("FDShi"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("错误啦","请确认选择同一到达市的申报单进行合成！",anywheresoftware.b4a.keywords.Common.False);
return "";
 };
if ((mostCurrent._customerdata._getfield("FDXian")).equals(_dataset1._getfield("FDXian"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("错误啦","请确认选择同一到达县的申报单进行合成！",anywheresoftware.b4a.keywords.Common.False);
return "";
 };
// These fields, including FID and FSN, are overwritten by every checked row, so the sent record
// carries the last checked row's values for them.
_dataset1._putfield("FID",mostCurrent._customerdata._getfield("FID"));
_dataset1._putfield("FSN",mostCurrent._customerdata._getfield("FSN"));
_dataset1._putfield("FBillCode",mostCurrent._customerdata._getfield("FBillCode"));
_dataset1._putfield("FGOODSNAME",mostCurrent._customerdata._getfield("FGOODSNAME"));
_dataset1._putfield("FCustomerName",mostCurrent._customerdata._getfield("FCustomerName"));
_dataset1._putfield("FCustomerPhone",mostCurrent._customerdata._getfield("FCustomerPhone"));
_dataset1._putfield("FUnit",mostCurrent._customerdata._getfield("FUnit"));
_dataset1._putfield("FYT",mostCurrent._customerdata._getfield("FYT"));
_dataset1._putfield("FDsheng",mostCurrent._customerdata._getfield("FDsheng"));
_dataset1._putfield("FDshi",mostCurrent._customerdata._getfield("FDshi"));
_dataset1._putfield("FDXian",mostCurrent._customerdata._getfield("FDXian"));
_dataset1._putfield("Fsheng",mostCurrent._customerdata._getfield("Fsheng"));
_dataset1._putfield("Fshi",mostCurrent._customerdata._getfield("Fshi"));
_dataset1._putfield("Fxian",mostCurrent._customerdata._getfield("Fxian"));
_dataset1._putfield("Fxiang",mostCurrent._customerdata._getfield("Fxiang"));
_dataset1._putfield("FYZGJPH",mostCurrent._customerdata._getfield("FYZGJPH"));
_dataset1._putfield("FDshiTreeCode",mostCurrent._customerdata._getfield("FDshiTreeCode"));
_dataset1._putfield("FDXianTreeCode",mostCurrent._customerdata._getfield("FDXianTreeCode"));
_dataset1._putfield("FDXiangTreeCode",mostCurrent._customerdata._getfield("FDXiangTreeCode"));
_dataset1._putfield("FshiTreeCode",mostCurrent._customerdata._getfield("FshiTreeCode"));
_dataset1._putfield("FxianTreeCode",mostCurrent._customerdata._getfield("FxianTreeCode"));
_dataset1._putfield("FxiangTreeCode",mostCurrent._customerdata._getfield("FxiangTreeCode"));
// Each checked row's FQUANTITY is converted to a number and added to the running total.
_num = (int) (_num+BA.ObjectToNumber(mostCurrent._customerdata._getfield("FQUANTITY")));
_idlist.Add(mostCurrent._customerdata._getfield("FID"));
 }
else {
_j = (int) (_j+1);
 };
 }
// When every row is unchecked, nothing is sent; unlike _btndetail_click, any number of checked
// rows from one upward is accepted.
if (_j==mostCurrent._customerdata._recordcount()) { 
mostCurrent._md._show("提示","请选择要合成的申报单！",anywheresoftware.b4a.keywords.Common.False);
return "";
 };
_dataset1._putfield("FQUANTITY",_num);
// The call is delayed: printdwb_add receives MultiSBD once it is running, while _close finishes
// this activity right away.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(printdwb_add.getObject()),"MultiSBD",(Object)(_dataset1),(Object)(_idlist));
_close();
 };
 };
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
/**
 * Recolors the row whose checkbox changed, reading that checkbox again at view index 1: the opaque
 * color 0xff1e90ff when checked, white when not.
 */
public static String  _cbselect_checkedchange(boolean _checked) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbs = null;
// Sender is the checkbox view that raised the event; getitemfromview returns the index of the row
// that holds it.
_i = mostCurrent._clv1._getitemfromview((anywheresoftware.b4a.objects.ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)))));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = mostCurrent._clv1._getpanel(_i);
_cbs = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_cbs.setObject((CheckBox)(_p.GetView((int) (1)).getObject()));
// highlight the checked row
if (_cbs.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_p.setColor((int) (0xff1e90ff));
 }else {
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
return "";
}
/**
 * Hides the keyboard, cancels the named jobs through init._canelall, removes all views and
 * finishes the activity. The return button uses it, and so does the end of a successful merge.
 */
public static String  _close() throws Exception{
anywheresoftware.b4a.phone.Phone _ime = new anywheresoftware.b4a.phone.Phone();
_ime.HideKeyboard(mostCurrent._activity);
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Creates fresh view, dataset and helper wrappers on each activity creation, through
 * initializeGlobals, so a new instance never reuses the previous one's objects. It also resets
 * some static strings and flags, for example _whichpic to 0 and _isback to False.
 */
public static String  _globals() throws Exception{
mostCurrent._clv1 = new dj.dralalia.customlistview();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._hsv = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._customerdata = new dj.dralalia.dataset();
mostCurrent._whhitemdata = new dj.dralalia.dataset();
mostCurrent._yzcdata = new dj.dralalia.dataset();
_ckzpid = "";
mostCurrent._zpdata = new dj.dralalia.dataset();
mostCurrent._pnwin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._whldateb = new dj.dralalia.clswheel();
mostCurrent._whldatee = new dj.dralalia.clswheel();
mostCurrent._btnbdate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnedate = new anywheresoftware.b4a.objects.ButtonWrapper();
_startdate = "";
_enddate = "";
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_isline1 = 0;
_isline2 = 0;
_isline3 = 0;
_isline4 = 0;
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_state = "";
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtbackmsg = new anywheresoftware.b4a.objects.EditTextWrapper();
_isback = anywheresoftware.b4a.keywords.Common.False;
_whichpic = (int) (0);
mostCurrent._dc = new dj.dralalia.dateclass();
mostCurrent._cbselect = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._lb_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_hz = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_dw = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_yt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_ddd = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_ch = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _hsv_click() throws Exception{
return "";
}
/**
 * Handles finished HTTP jobs. Only the job name LoadSBDListurl, which _loadsbd uses, is acted on;
 * other successful jobs are only released. For that job it reloads _customerdata from the
 * response, removes records whose FIsBack is True, and builds one 100 dip row per remaining
 * record.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String _strd = "";
String _dt = "";
try { 
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
// switchObjectToInt gives 0 for a match, and any other name reaches no case.
switch (BA.switchObjectToInt(_job._jobname,"LoadSBDListurl")) {
case 0: {
if (mostCurrent._customerdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The dataset is initialized only on the first response; later responses reuse it after _empty.
mostCurrent._customerdata._initialize(processBA,"CustomerData",new String[]{"FID"});
};
mostCurrent._customerdata._empty();
mostCurrent._clv1._clear();
// A false result from _loadfromkbmmwjson shows the no-record toast and builds no rows.
if (mostCurrent._customerdata._loadfromkbmmwjson(_job._getstring3())) { 
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(mostCurrent._customerdata._recordcount()));
if (mostCurrent._customerdata._recordcount()>0) { 
// drop declarations flagged as returned
{
final int last = (int) (mostCurrent._customerdata._recordcount()-1);
for (_i = 0 ; _i <= last; _i++) {
mostCurrent._customerdata._moveto(_i);
if ((mostCurrent._customerdata._getfield("FIsBack")).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._customerdata._delete();
 };
 }
};
// Merge runs once, after the deletions and before rows are built, so the second loop reads the
// remaining records.
mostCurrent._customerdata._merge();
// The count is read again: if every record was flagged, no rows are built and the no-record toast
// appears.
if (mostCurrent._customerdata._recordcount()>0) { 
{
final int last = (int) (mostCurrent._customerdata._recordcount()-1);
for (_i = 0 ; _i <= last; _i++) {
mostCurrent._customerdata._moveto(_i);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"PItem");
_p.setColor((int) (0xffcccccc));
// Each LoadLayout rebinds the lb_ label fields to the new panel's views, which is why the labels
// are filled right after it and before the next row.
_p.LoadLayout("animaldeclare_mergelist",mostCurrent.activityBA);
mostCurrent._lb_hz.setText(BA.ObjectToCharSequence(mostCurrent._customerdata._getfield("FCustomerName")));
_strd = BA.ObjectToString(mostCurrent._customerdata._getfield("FDATE"));
_dt = init._getcurrentdate(mostCurrent.activityBA,_strd,"Date");
mostCurrent._lb_date.setText(BA.ObjectToCharSequence(_dt));
mostCurrent._lb_dw.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._customerdata._getfield("FGOODSNAME"))+" "+BA.ObjectToString(mostCurrent._customerdata._getfield("FQUANTITY"))+" "+BA.ObjectToString(mostCurrent._customerdata._getfield("FUnit"))));
mostCurrent._lb_yt.setText(BA.ObjectToCharSequence(mostCurrent._customerdata._getfield("FYT")));
// The destination reads as province, city and county joined without a separator.
mostCurrent._lb_ddd.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._customerdata._getfield("FDSheng"))+BA.ObjectToString(mostCurrent._customerdata._getfield("FDShi"))+BA.ObjectToString(mostCurrent._customerdata._getfield("FDXian"))));
// The FID stored as the row value lets other code map a row back to its record.
mostCurrent._clv1._add(_p,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),(Object)(mostCurrent._customerdata._getfield("FID")));
 }
};
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("没有记录!"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("没有记录!"),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
 }else {
mostCurrent._md._show("错误啦","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// Hiding the progress dialog happens only on the normal path. On an exception the handler below
// releases the job and closes the whole activity instead.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e) {
			// The exception is recorded, the job released and the activity shut down with the same
			// steps as _close, except the keyboard is left alone.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Builds the query URL and starts an HTTP job whose result arrives in _jobdone. Example: with
 * begin date B, end date E and type name T, the URL gains
 * &FBillCode=900&FTYPENAME=T&FBeginDate=B&FEndDate=E, then the four region values from init and
 * the fixed report and function classes. A progress dialog is shown before the download and hidden
 * in _jobdone.
 */
public static String  _loadsbd(String _fcname) throws Exception{
String _url = "";
anywheresoftware.b4a.objects.StringUtils _strutils = null;
String _reportclass = "";
String _funcclass = "";
dj.dralalia.httpjob _job = null;
_url = init._getqueryserviceaddress(mostCurrent.activityBA);
_strutils = init._strutils;
_url = _url+"Q?frelationid="+_strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8");
_url = _url+"&FBillCode=900&FTYPENAME="+_fcname+"&FBeginDate="+mostCurrent._dc._begindate+"&FEndDate="+mostCurrent._dc._enddate;
_url = _url+"&FSheng="+init._getsheng(mostCurrent.activityBA)+"&FShi="+init._getshi(mostCurrent.activityBA)+"&FXian="+init._getxian(mostCurrent.activityBA)+"&FXiang="+init._getxiang(mostCurrent.activityBA);
_reportclass = "TDJ_DW_ApplyDetailReport";
_funcclass = "PrintDWB_Add";
_url = _url+"&FReportClass="+_reportclass+"&FFuncClass="+_funcclass;
_job = new dj.dralalia.httpjob();
anywheresoftware.b4a.keywords.Common.Log(_url);
// The job name must match the case string in _jobdone, and getObject makes this class receive the
// completion.
_job._initialize(processBA,"LoadSBDListurl",getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
/**
 * Creates the static wrappers; _dataset1 and _idlist are only empty wrappers here and are
 * initialized later in _activity_create.
 */
public static String  _process_globals() throws Exception{
_dataset1 = new dj.dralalia.dataset();
_idlist = new anywheresoftware.b4a.objects.collections.List();
_nopic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_nopic1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_videopic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_isoneaddmhk = anywheresoftware.b4a.keywords.Common.False;
return "";
}
}
