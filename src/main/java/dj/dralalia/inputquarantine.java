/*
 * An Android activity that shows a form for one cross-province record, and connects the Android
 * lifecycle to the BA event runtime. onCreate builds the process-wide processBA once and installs
 * a BALayout. WaitForLayout then polls until that layout has a width, and afterFirstLayout creates
 * the per-instance activityBA, runs the globals subs and raises activity_create, then
 * activity_resume. The static subs lower in the class hold the form logic. They reach the views
 * only through the static mostCurrent, so they act on whichever instance is current. A save turns
 * the fields into one dataset row and sends it under the job name SaveBill. _jobdone handles that
 * job and the province-list download, loadShengListurl.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can drive it. The static fields carry processBA, the
 * first-run flag and the current instance across activity recreation.
 */
public class inputquarantine extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static sub below dereferences it,
	 * so they only work while an instance is in the foreground.
	 */
	public static inputquarantine mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a measured layout and starts the create sequence. Each
	 * onCreate resets it to false so a new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of this process has been raised. It is passed as
	 * firstTime, which makes the asset bitmaps in _activity_create load only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate of the process and then reused. Every event and hook of every
	 * instance goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It is null until afterFirstLayout runs, and onResume
	 * uses that null to tell that creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read when the options menu is built. Null means no items, and then
     * no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests FEATURE_NO_TITLE before setting its content view.
	 */
	public static final boolean includeTitle = false;
    /**
     * An instance that paused without finishing. The next onCreate finishes it so only one
     * instance stays alive. The weak reference keeps it from holding a destroyed activity in
     * memory.
     */
    public static WeakReference<Activity> previousOne;

/**
 * Raised when the Action Bar Home/Up icon is pressed.
 */
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The Home/Up press is consumed here, so the framework's own Up handling never runs for
        // it.
        if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
		}
		else
			return super.onOptionsItemSelected(item); 
	}
    /**
     * Builds the menu from menuItems, unless a hook claims the call first.
     */
    @Override
 	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler sub exists. The call goes through
            // reflection, and any failure is only printed, so the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            
        }
            // A hook that returns true has handled the menu itself, and the BA items are then
            // skipped.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		// Returning false here means no options menu is shown at all.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is reached through reflection and is applied only to items flagged
            // addToBar. The value 1 is Android's SHOW_AS_ACTION_IF_ROOM.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased with BA.cul so it matches the lower-case sub names.
            // For example, eventName "mnuSave" makes a click raise "mnusave_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
	public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu stays available whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
	}
 /**
  * Keeps one lower-cased event name per menu item. A click raises that name plus "_click", with
  * the item title as sender, and the click is always consumed.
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
     * The order matters. processBA must exist before any hook runs, and the no-title request must
     * come before setContentView. Layout work is deferred to WaitForLayout.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// On the first creation in the process, processBA is built on the application context so
		// it can outlive this instance. Subs are loaded from this class, and the display density
		// is recorded for layout scaling.
		if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.inputquarantine");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (inputquarantine).");
				p.finish();
			}
		}
		// The activity counts as paused until afterFirstLayout raises the first resume.
		processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android only accepts requestFeature before content is set, so this has to stay ahead of
        // setContentView.
        if (!includeTitle) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the shared link to the previous instance's BA until afterFirstLayout installs the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs the create sequence again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted here, after 5 ms, only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width. It then fixes the layout params to
	 * the measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Polling stops when creation has already run or when no instance is current, for
			// example after a pause.
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured pixel size into the layout params. A layout measured at 1080 by
			// 1776, for instance, keeps exactly those values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the per-instance create sequence. It builds activityBA and the activity wrapper,
	 * initializes the globals, and raises activity_create and then activity_resume.
	 */
	private void afterFirstLayout() {
        // A stale instance that is no longer current does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.inputquarantine");
        // Only a weak reference is shared, so processBA does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation, and CREATE is raised with the
        // context objects before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.inputquarantine", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Both globals steps must come before activity_create. _activity_create dereferences the
        // wrappers that _globals creates, and would fail on null fields otherwise.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (inputquarantine) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as firstTime and then cleared, so every later creation in this process
        // gets false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can cause a pause, and onPause sets mostCurrent to null. In that case
		// the resume below is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (inputquarantine) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The menu is invalidated so it is rebuilt with any items that were added during
        // activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Creates the list lazily and keeps items in call order. Adding the same item twice gives two
	 * menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, so focus changes cost nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Returns the class rather than an instance. The subs below pass it as the event target to
	 * wheels, dialogs and jobs.
	 */
	public static Class<?> getObject() {
		return inputquarantine.class;
	}
    /**
     * Null means the sub lookup has not run yet. After the first key press the answer is cached
     * for this instance.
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
			// On API 18 and later, the Back key is consumed at once and the event is posted to run
			// later. runDirectly then decides whether to finish.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run synchronously, and the handler's result decides whether Android
				// still sees the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress either posted, using kc, or directly. It turns the handler's result
	 * into a consumed-or-not answer.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. A false result on Back finishes the
			// activity, and a false result on any other key lets Android handle it. For example,
			// _activity_keypress returns False for a volume key, so onKeyDown falls through to
			// super.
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
		// Same cached lookup as for activity_keypress, done once per instance.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result consumes the key release. False passes it on to the framework.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran, so there is no pause event to raise.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (inputquarantine) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on, static subs, WaitForLayout and ResumeMessage no longer target this
        // instance.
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
		// A destroyed instance is forgotten so no later onCreate tries to finish it.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted, not raised directly, so it runs after onResume returns.
        	// ResumeMessage skips it if another instance became current in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resumed activity weakly and raises activity_resume only if that same activity is
     * still mostCurrent when the post runs.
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
            BA.LogInfo("** Activity (inputquarantine) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	      // The full result goes to processBA, but the hook receives only the two codes and not
	      // the intent.
	      processBA.onActivityResult(requestCode, resultCode, data);
          processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" sub, which runs _globals and gives this instance fresh view and helper
	 * objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, carrying its name and whether it was
     * granted. For two permissions where only the first is granted, the events carry {p0, true}
     * and then {p1, false}.
     */
    public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Calls the main module's process initializer by reflection. Any failure, including a missing
     * class or method, is rethrown unchecked and stops creation.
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
 * Per-instance view wrappers. _globals creates them empty, and loading the layouts binds them to
 * the real views.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svmain = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
/**
 * Static background bitmaps shared by every instance. _process_globals creates them and
 * _activity_create loads them from assets on the first run only.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtfb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _spnb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _spnb2 = null;
public dj.dralalia.personaldialogs _md = null;
/**
 * Holds the single row that _saveanimalrecord builds, keyed by FID in table DJ_JYKSSP.
 */
public dj.dralalia.dataset _masterdata = null;
/**
 * Cache of the province list. Once it is initialized, _btnsheng_click reuses it instead of
 * downloading again.
 */
public dj.dralalia.dataset _shengdata = null;
public dj.dralalia.dataset _goodsdata = null;
public dj.dralalia.jsonpostdata _p1 = null;
/**
 * The two date pickers. _activity_create initializes them, and the date button clicks show them.
 */
public dj.dralalia.clswheel _whlsdate = null;
public dj.dralalia.clswheel _whlydate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsheng = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsdate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnydate = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkjl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtgl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtgoods = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsc = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtyj = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtbz = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtspdh = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtspr = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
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
public dj.dralalia.eggquarantine _eggquarantine = null;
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
 * Builds the screen in a fixed order: main layout, title, bar, scroll panel, form, backgrounds,
 * hidden province list, dataset, dates, pickers and the IME event. The form layout must be loaded
 * before _edtbz is measured.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The bitmaps are static, so loading them only on the first run is enough for every later
// instance.
if (_firsttime) { 
_edtb.Initialize(File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(File.getDirAssets(),"edit_customer_p.png");
_spnb.Initialize(File.getDirAssets(),"btn_cprice_n.png");
_spnb2.Initialize(File.getDirAssets(),"btn_cprice_n2.png");
 };
mostCurrent._activity.LoadLayout(BA.ObjectToString("mainlayoutfile"),mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(BA.ObjectToString("跨省引进审批记录")));
mostCurrent._pnbar.LoadLayout(BA.ObjectToString("BarCLDJzeng"),mostCurrent.activityBA);
// The 1000 dip inner height is a starting value. The form's real height replaces it a few lines
// below.
mostCurrent._svmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
// The scroll view starts 50 dip from the top and spans the full width, with height 100%y minus 100
// dip. At density 3 on a 1920 px screen that gives 1920 - 300 = 1620 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._svmain.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The inner panel is given the scroll view's width so the form layout uses that width.
mostCurrent._svmain.getPanel().setWidth(mostCurrent._svmain.getWidth());
mostCurrent._svmain.getPanel().LoadLayout(BA.ObjectToString("AddInputQuarantine"),mostCurrent.activityBA);
// The scroll extent ends 5 dip below the last field. With _edtbz at top 900 and height 120 at
// density 2, the panel height is 900 + 120 + 10 = 1030 px.
mostCurrent._svmain.getPanel().setHeight((int) (mostCurrent._edtbz.getTop()+mostCurrent._edtbz.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// Every field starts with the unfocused background. The province button alone uses _spnb2.
mostCurrent._btnsdate.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._btnydate.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtgoods.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._btnsheng.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._edtsc.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtyj.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtgl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtspdh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtspr.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtbz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
// The province ListView overlays the form from 50 dip down to the bottom of the screen. It stays
// hidden until _datesetfilllistview fills it.
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
mostCurrent._listview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listview1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// Binds the dataset to table DJ_JYKSSP with FID as its key field.
mostCurrent._masterdata._initialize(processBA,"DJ_JYKSSP",new String[]{"FID"});
// The date format is set before the current date is read, so both buttons show a four-digit year,
// then month and day, joined by hyphens.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._btnsdate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._btnydate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
// Both pickers get this module as event target and the activity as parent before any date click
// can show them.
mostCurrent._whlsdate._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择审批日期",(int) (3),(List[]) anywheresoftware.b4a.keywords.Common.Null,(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whlydate._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择拟引进日期",(int) (3),(List[]) anywheresoftware.b4a.keywords.Common.Null,(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// Registers for keyboard height changes, which arrive in _ime1_heightchanged.
mostCurrent._ime1.Initialize("IME1");
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
return "";
}
/**
 * For Back, an open province list is closed first, and otherwise a prompt is shown. True is
 * returned in both cases, so Back never finishes the activity directly. Every other key returns
 * False and goes back to Android.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._listview1.getVisible()) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._md._show2("提示","确定将丢失已输入的信息！","Close");
 };
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Nothing to save on pause, so an empty string is returned.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Cancel shows the same kind of prompt as Back, passing "Close" as the last argument.
 */
public static String  _btncanel_click() throws Exception{
mostCurrent._md._show2("提示","确定将退出功能！","Close");
return "";
}
/**
 * Saving happens only after _saveanimalrecord's validation passes.
 */
public static String  _btnok_click() throws Exception{
_saveanimalrecord();
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
/**
 * Shows the picker anchored to the button, starting from the date text the button currently holds.
 */
public static String  _btnsdate_click() throws Exception{
mostCurrent._whlsdate._show(mostCurrent._btnsdate.getObject(),mostCurrent._btnsdate.getText());
return "";
}
/**
 * Province data that is already loaded fills the list at once. Otherwise a download starts, and
 * _jobdone fills the list when it succeeds.
 */
public static String  _btnsheng_click() throws Exception{
if (mostCurrent._shengdata.IsInitialized()) { 
_datesetfilllistview(mostCurrent._shengdata,"FNAME","FCODE","Sheng");
 }else {
_loadsheng();
 };
return "";
}
public static String  _btnydate_click() throws Exception{
mostCurrent._whlydate._show(mostCurrent._btnydate.getObject(),mostCurrent._btnydate.getText());
return "";
}
/**
 * Hides the keyboard and cancels the jobs named loadterminalinfo and checkjob before the views are
 * removed and the activity finishes.
 */
public static String  _close() throws Exception{
new Phone();
Phone.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * The tag tells _listview1_itemclick which data filled the list. The list is shown only when the
 * dataset is initialized and has at least one row. Otherwise a message is shown and the list stays
 * hidden.
 */
public static String  _datesetfilllistview(dj.dralalia.dataset _data,String _namefield,String _codefiled,String _tag) throws Exception{
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag((Object)(_tag));
if (_data.IsInitialized()) { 
if (_data._recordcount()>0) { 
_data._filllistview(mostCurrent._listview1,_namefield,_codefiled);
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
/**
 * A focused field gets the _edtfb background and an unfocused one gets _edtb. The handlers that
 * follow do the same swap for their own fields.
 */
public static String  _edtbz_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtbz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtbz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtgl_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtgl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtgl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtgoods_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtgoods.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtgoods.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtsc_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtsc.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtsc.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtsl_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtspdh_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtspdh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtspdh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtspr_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtspr.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtspr.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtyj_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtyj.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtyj.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Runs for every new instance before activity_create. The datasets are new each time, so a
 * recreated activity has an uninitialized _shengdata and downloads the province list again.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._svmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._masterdata = new dj.dralalia.dataset();
mostCurrent._shengdata = new dj.dralalia.dataset();
mostCurrent._goodsdata = new dj.dralalia.dataset();
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
mostCurrent._whlsdate = new dj.dralalia.clswheel();
mostCurrent._whlydate = new dj.dralalia.clswheel();
mostCurrent._btnsheng = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsdate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnydate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chkjl = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._edtgl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtgoods = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtsc = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtsl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtyj = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtbz = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtspdh = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtspr = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
/**
 * A growing height means the keyboard closed, so the full height of 100%y minus 100 dip is
 * restored. Otherwise the view shrinks to the new height minus 40 dip. For example, newHeight 1000
 * at density 2 gives 920 px.
 */
public static String  _ime1_heightchanged(int _newheight, int _oldheight) throws Exception{
if (_newheight>_oldheight) { 
mostCurrent._svmain.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
 }else {
mostCurrent._svmain.setHeight((int) (_newheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
 };
return "";
}
/**
 * Resets the form after a successful save. The province caption returns to its placeholder, so
 * _validatedata rejects a second save until a province is chosen again.
 */
public static String  _initinterface() throws Exception{
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._btnsdate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._btnydate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._edtgoods.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtsl.setText(BA.ObjectToCharSequence(""));
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence("输出省份"));
mostCurrent._edtsc.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtyj.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtgl.setText(BA.ObjectToCharSequence(""));
mostCurrent._chkjl.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtspdh.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtspr.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtbz.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Routes a finished job by name: SaveBill is case 0 and loadShengListurl is case 1. A failed job
 * shows a network message. The job is released and the progress dialog hidden in every path that
 * does not throw.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","loadShengListurl")) {
case 0: {
// Only a reply that is exactly "OK" counts as saved. Any other text is shown as the error message.
if (_job._getstring().equals("OK")) { 
_initinterface();
mostCurrent._masterdata._empty();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("检查登记已经提交!"),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 1: {
// The province dataset is initialized on its first load only. Every load empties it before filling
// it from the JSON reply.
if (mostCurrent._shengdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._shengdata._initialize(processBA,"ShengData",new String[]{""});};
mostCurrent._shengdata._empty();
mostCurrent._shengdata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._shengdata,"FNAME","FCODE","Sheng");
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released only after its text has been read in the branches above.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * The list tag chooses the action. For "Sheng", the clicked code value is located and its name is
 * copied onto the province button. The keyboard and list are hidden for every tag.
 */
public static String  _listview1_itemclick(int _position, Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),(Object)("Sheng"))) {
case 0: {
if (mostCurrent._shengdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(mostCurrent._shengdata._getfield("FName")));
 };
 break; }
}
;
new Phone();
Phone.HideKeyboard(mostCurrent._activity);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Downloads the top-level province list, passing parent code "0" URL-encoded. The job name
 * loadShengListurl routes the reply to case 1 of _jobdone, which also hides the progress dialog
 * shown here.
 */
public static String  _loadsheng() throws Exception{
dj.dralalia.httpjob _job = null;
String _url = "";
_job = new dj.dralalia.httpjob();
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl("0","UTF8");
_job._initialize(processBA,"loadShengListurl",getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
/**
 * Creates the shared bitmap objects once per process, before any instance loads images into them.
 */
public static String  _process_globals() throws Exception{
_edtb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Runs only when validation passes. It empties the dataset and appends one row under a new GUID.
 * FBillCode "403" and FState "10" are fixed values, and the other fields are copied from the form.
 * The progress dialog is then shown and the row is sent under job name SaveBill.
 */
public static String  _saveanimalrecord() throws Exception{
String _id = "";
String _jltext = "";
if (_validatedata()) { 
_id = mostCurrent._init._newguid(mostCurrent.activityBA);
mostCurrent._masterdata._empty();
mostCurrent._masterdata._append();
mostCurrent._masterdata._putfield("FID",_id);
mostCurrent._masterdata._putfield("FDate",(Object)(mostCurrent._btnsdate.getText()));
mostCurrent._masterdata._putfield("FBillCode","403");
mostCurrent._masterdata._putfield("FSN","");
mostCurrent._masterdata._putfield("FState","10");
mostCurrent._masterdata._putfield("FRelationID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
mostCurrent._masterdata._putfield("FPerson1","");
mostCurrent._masterdata._putfield("FPeriodCode","");
mostCurrent._masterdata._putfield("FCorpCode","");
mostCurrent._masterdata._putfield("FCorpName","");
mostCurrent._masterdata._putfield("FNYJDate",(Object)(mostCurrent._btnydate.getText()));
mostCurrent._masterdata._putfield("FGoodsCode","");
mostCurrent._masterdata._putfield("FGoodsName",(Object)(mostCurrent._edtgoods.getText()));
// An empty quantity is stored as the number 0, and any other text is stored as typed, without
// parsing.
if (mostCurrent._edtsl.getText().equals("")) { 
mostCurrent._masterdata._putfield("FQuantity",(Object)(0));
 }else {
mostCurrent._masterdata._putfield("FQuantity",(Object)(mostCurrent._edtsl.getText()));
 };
mostCurrent._masterdata._putfield("FSheng",(Object)(mostCurrent._btnsheng.getText()));
mostCurrent._masterdata._putfield("FSCDW",(Object)(mostCurrent._edtsc.getText()));
mostCurrent._masterdata._putfield("FYJDW",(Object)(mostCurrent._edtyj.getText()));
mostCurrent._masterdata._putfield("FGLCS",(Object)(mostCurrent._edtgl.getText()));
// The checkbox becomes one of two text values rather than a boolean.
if (mostCurrent._chkjl.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_jltext = "同意";
 }else {
_jltext = "不同意";
 };
mostCurrent._masterdata._putfield("FJL",(Object)(_jltext));
mostCurrent._masterdata._putfield("FSPDH",(Object)(mostCurrent._edtspdh.getText()));
mostCurrent._masterdata._putfield("FSPR",(Object)(mostCurrent._edtspr.getText()));
mostCurrent._masterdata._putfield("FBZ",(Object)(mostCurrent._edtbz.getText()));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("提交处理中..."));
mostCurrent._p1._initialize(processBA);
mostCurrent._p1._postdata(new dj.dralalia.dataset[]{mostCurrent._masterdata},getObject(),"SaveBill");
 };
return "";
}
/**
 * Checks only that a province was chosen. The button still showing its placeholder caption shows a
 * message and returns false, and every other field may be left empty.
 */
public static boolean  _validatedata() throws Exception{
boolean _res = false;
_res = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._btnsheng.getText().equals("输出省份")) { 
mostCurrent._md._show("提示","请选择输出省份",anywheresoftware.b4a.keywords.Common.False);
 }else {
_res = anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return _res;
return false;
}
}
