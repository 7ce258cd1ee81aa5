/*
 * Runs the farm-information registration form: it builds a scrollable input form, fills its
 * pickers from HTTP lookups and submits one record to a server. On the first layout pass it loads
 * the province list and the animal-type list. The province, city, county and town pickers form a
 * cascade, because choosing one level downloads the next level's list. Every HTTP reply comes back
 * to _jobdone, which either fills the matching dataset or reports the result of a save. One hidden
 * list view serves all five pickers, and its tag records which picker opened it. Saving validates
 * the form, appends a UUID-keyed row to the record dataset and posts it as "SaveBill", while _isup
 * blocks any second submit until a reply or failure comes back.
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
 * Each Android lifecycle callback is passed on as a named hook or event to the process-wide BA
 * object. The static event subs further down reach the views through mostCurrent.
 */
public class yzcinforegister extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Callbacks compare themselves to it and
	 * return early when they belong to an instance that is no longer current. The static subs
	 * dereference it, so they expect it to be non-null when they run.
	 */
	public static yzcinforegister mostCurrent;
	/**
	 * Reset to false on every onCreate and set by WaitForLayout once the layout has a width, which
	 * stops the 5 ms polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed on as
	 * _firsttime, so the asset bitmaps load only once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing, recorded in onPause. A
     * later onCreate finishes it if it is a different instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created on the first onCreate of the process and kept across activity recreations. Every
     * event and hook in this class goes through it.
     */
    public static BA processBA;
    /**
     * Created per instance in afterFirstLayout, so it stays null during the wait for the first
     * layout, which is what the null check in onResume depends on.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily on the first addMenuItem. While it is null, onCreateOptionsMenu shows no
     * menu.
     */
    ArrayList<B4AMenuItem> menuItems;
    
 @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		
        // Only the first creation in the process builds processBA, loads its subs and records the
        // display density. Later creations instead finish any stale paused instance.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.yzcinforegister");
            
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (yzcinforegister).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout, or ResumeMessage, marks it unpaused again after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature to run before setContentView, so the title bar is
		// removed before the layout is attached.
		if (!includeTitle) {
	        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
        // Drops the shared activity BA of any earlier instance until afterFirstLayout stores a
        // weak reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The same WaitForLayout instance is given to StarterHelper.startFromActivity, and it is
        // posted here after 5 ms only when that call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

    }
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then freezes the layout parameters at
	 * the measured size and runs afterFirstLayout once. For example, if the width is still 0 at
	 * the first two checks, afterFirstLayout runs on the third, about 15 ms after the first post.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A pause between posts clears mostCurrent, and polling then stops without creating
			// anything.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the parameters to the measured pixel size keeps later percentage and dip
			// calculations tied to this first measurement.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creation order is fixed: the activity BA, process globals, activity globals, activity_create
	 * and then activity_resume. Globals must come first, because _globals creates the wrappers
	 * that activity_create loads the layout into.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.yzcinforegister");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before any view of this instance is created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are the SHELL event (first creation only) and a CREATE event carrying
        // the BA objects raised, and the activity wrapper is then reinitialised for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.yzcinforegister", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Runs main's process globals by reflection, then resets this activity's view wrappers,
        // codes and datasets.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (yzcinforegister) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may show dialogs or start other activities, so the current instance is
		// checked again before the resume event is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (yzcinforegister) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt by reflection, so items added during
        // activity_create appear. Failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items are only queued here. They become real menu entries in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled, by reflection, only when an
            // activity_actionbarhomeclick sub exists. Any reflection failure is printed and
            // creation continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Requests the flag value 1 from setShowAsAction, only for items marked
				        // addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The click event name is the item's event name, lowercased with BA.cul, plus
			// "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A selection with this fixed id raises activity_actionbarhomeclick and is consumed. Every
    // other id goes to the default handling.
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
    // The hook's result is ignored and the menu is always shown.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only if the sub exists, and it carries the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    /**
     * Holds the lowercased event name given at menu creation and raises the click event with the
     * item title as sender. It always reports the click as handled.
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
     * The class object passed to HTTP jobs, dialogs and the JSON poster as their callback target,
     * so their results arrive in this class's subs.
     */
    public static Class<?> getObject() {
		return yzcinforegister.class;
	}
	/**
	 * A tri-state cache: null means not yet checked. The first key press fills it with whether
	 * activity_keypress exists.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before any event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// With a keypress sub present, Back on API 18 and later is consumed at once and
			// handled on a later message-loop pass through HandleKeyDelayed. Its result can then
			// only cause finish(), not fall back to the default handling.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			if (handleKeyDelayed(keyCode))
				return true;
        }
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * A null or true result from activity_keypress consumes the key. A false result for Back
	 * finishes the activity, and a false result for any other key returns false, so onKeyDown
	 * falls through to super. For example, when _activity_keypress returns false for Back,
	 * finish() runs here.
	 */
	private boolean handleKeyDelayed(int kc) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, kc);
		if (res == null || res == true) {
            return true;
        }
        else if (kc == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
		
	}
	/**
	 * Carries the key code from onKeyDown to a deferred handleKeyDelayed call.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			handleKeyDelayed(kc);
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// Cached the same way as onKeySubExist, but for activity_keyup.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result consumes the key release. Only false passes it to super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped before afterFirstLayout has created the wrapper, and for instances that are no
        // longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // The activity's isFinishing flag is logged and then passed to activity_pause as
        // UserClosed.
        BA.LogInfo("** Activity (yzcinforegister) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes a pending WaitForLayout or ResumeMessage do nothing.
        mostCurrent = null;
		// Only a pause without finishing is remembered, so that the next onCreate can finish that
		// instance.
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
        // Becomes current again before the resume event is posted, so ResumeMessage's identity
        // check passes for this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds a weak reference so a queued message does not keep the activity alive. It raises
     * activity_resume only if that activity is still current when the message runs.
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
            BA.LogInfo("** Activity (yzcinforegister) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The data intent goes to processBA, while the hook receives only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, which resets this activity's fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission, pairing each name with
        // whether its result equals 0, which is PackageManager.PERMISSION_GRANTED.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }
    /**
     * Calls the main class's initializeProcessGlobals by reflection. Any failure becomes an
     * unchecked RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Process-wide bitmaps created in _process_globals and filled from assets on the first
 * activity_create only. Edit fields switch between _edtb and _edtfb as focus changes.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtfb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _spnb = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbackear = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _pnback = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtbabh = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edthgzh = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtfr = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtphone = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtquantity = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtyzcname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtaddress = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnxiang = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngoods = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsheng = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnxian = null;
/**
 * The codes of the chosen province, city and county feed the next level's query and the saved
 * record. The animal-type code feeds the saved record. Each stays empty until a list item is
 * chosen.
 */
public static String _selectshengcode = "";
public static String _selectshicode = "";
public static String _selectgoodscode = "";
public static String _selectxiancode = "";
/**
 * Dialog helper, initialised in activity_create with this class as its callback target.
 */
public dj.dralalia.personaldialogs _md = null;
/**
 * Set to false when a save is posted and back to true on every SaveBill reply or failure.
 * _validatedata refuses to save while it is false.
 */
public static boolean _isup = false;
/**
 * Lookup datasets for the animal-type picker and the four address levels, refilled from JSON in
 * _jobdone.
 */
public dj.dralalia.dataset _goodsdata = null;
public dj.dralalia.dataset _shengdata = null;
public dj.dralalia.dataset _shidata = null;
public dj.dralalia.dataset _xiandata = null;
public dj.dralalia.dataset _xiangdata = null;
/**
 * The outgoing record set, keyed on FID. Rows are appended in _saveyzc and merged after an "OK"
 * reply.
 */
public dj.dralalia.dataset _yzcinfodata = null;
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
 * Allocates the three shared bitmap wrappers once per process. Their images load in
 * _activity_create.
 */
public static String  _process_globals() throws Exception{
_edtb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Builds the screen. The scroll view spans 100%y minus 100 dip and is placed 50 dip from the top,
 * which leaves 50 dip above it and 50 dip below. For example, on an 800 px screen at density 1 it
 * is 700 px high at y=50. The hidden list view covers the same rectangle. Finally the lists are
 * requested.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
_edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
_spnb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("养殖场信息登记"));
mostCurrent._pnback.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._pnback.getPanel().setWidth(mostCurrent._pnback.getWidth());
mostCurrent._pnback.getPanel().LoadLayout("input_yzcinforegister",mostCurrent.activityBA);
// The inner panel ends 10 dip below the last field, _edtbabh, so the scroll extent stops just past
// it.
mostCurrent._pnback.getPanel().setHeight((int) (mostCurrent._edtbabh.getTop()+mostCurrent._edtbabh.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._pnbar.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnbar.LoadLayout("bar_yzcinforegister",mostCurrent.activityBA);
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
mostCurrent._listview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Starts hidden. _datesetfilllistview shows it over the form whenever a picker opens.
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listview1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._edtaddress.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtyzcname.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtquantity.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtphone.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtfr.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edthgzh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtbabh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
// Registers for keyboard height changes, which _ime1_heightchanged handles by resizing the scroll
// view.
mostCurrent._ime1.Initialize("IME1");
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,yzcinforegister.getObject());
// Overrides the false set by _globals, so the first save is allowed.
_isup = anywheresoftware.b4a.keywords.Common.True;
// Each dataset gets a name and a key-field array. Only the record set has a real key, FID.
mostCurrent._goodsdata._initialize(processBA,"GoodsData",new String[]{""});
mostCurrent._shengdata._initialize(processBA,"ShengData",new String[]{""});
mostCurrent._shidata._initialize(processBA,"ShiData",new String[]{""});
mostCurrent._xiandata._initialize(processBA,"XianData",new String[]{""});
mostCurrent._xiangdata._initialize(processBA,"XiangData",new String[]{""});
mostCurrent._yzcinfodata._initialize(processBA,"DJ_JDCSDoc",new String[]{"FID"});
_loaddata();
return "";
}
/**
 * Back first closes an open list. Otherwise, if the record set has rows, a confirmation dialog
 * with the callback tag "close" is shown and Back is consumed. Otherwise the screen closes. In
 * that last case false is returned, and handleKeyDelayed also calls finish() for a false Back.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._listview1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return true;
 }else if(mostCurrent._yzcinfodata._recordcount()!=0) { 
mostCurrent._md._show2("提示","确定将丢失输入的信息！","close");
return true;
 }else {
_close();
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Opens the shared list with the animal types, tagged "CP".
 */
public static String  _btngoods_click() throws Exception{
_datesetfilllistview(mostCurrent._goodsdata,"FNAME","FCODE","CP");
return "";
}
/**
 * Handles the save button's click event, which reaches this sub by its event name.
 */
public static String  _btnsave_click() throws Exception{
_saveyzc();
return "";
}
/**
 * The pickers differ only in dataset and tag. The tag selects the branch in _listview1_itemclick.
 */
public static String  _btnsheng_click() throws Exception{
_datesetfilllistview(mostCurrent._shengdata,"FNAME","FCODE","Sheng");
return "";
}
public static String  _btnshi_click() throws Exception{
_datesetfilllistview(mostCurrent._shidata,"FNAME","FCODE","Shi");
return "";
}
public static String  _btnxian_click() throws Exception{
_datesetfilllistview(mostCurrent._xiandata,"FNAME","FCODE","Xian");
return "";
}
public static String  _btnxiang_click() throws Exception{
_datesetfilllistview(mostCurrent._xiangdata,"FNAME","FCODE","Xiang");
return "";
}
/**
 * Restores the default captions, which _validatedata compares against to detect an unchosen
 * picker. The _select*code values keep their last choice.
 */
public static String  _clearinterface() throws Exception{
mostCurrent._btngoods.setText(BA.ObjectToCharSequence("动物种类"));
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence("省"));
mostCurrent._btnshi.setText(BA.ObjectToCharSequence("市"));
mostCurrent._btnxian.setText(BA.ObjectToCharSequence("县"));
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence("乡/镇"));
mostCurrent._edtyzcname.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtaddress.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtfr.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtphone.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtquantity.setText(BA.ObjectToCharSequence(""));
mostCurrent._edthgzh.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtbabh.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Hides the keyboard, cancels the "loadterminalinfo" and "checkjob" jobs through init, removes all
 * views and finishes.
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
 * The list is cleared and tagged on every call. It is shown above the form only when the dataset
 * has records. An empty dataset instead shows a hint to press refresh or to choose the previous
 * level again.
 */
public static String  _datesetfilllistview(dj.dralalia.dataset _data,String _fname,String _fcode,String _tag) throws Exception{
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag((Object)(_tag));
if (_data._recordcount()>0) { 
_data._filllistview(mostCurrent._listview1,_fname,_fcode);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
 }else {
mostCurrent._md._show("提示","请点击“刷新”按钮重试或者重选上一个选项。",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Each edit field shows the _edtfb image while focused and the _edtb image otherwise.
 */
public static String  _edtaddress_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtaddress.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtaddress.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtbabh_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtbabh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtbabh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtfr_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtfr.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtfr.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edthgzh_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edthgzh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edthgzh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Any change that makes the text longer than 15 characters is reverted to the old text, so the
 * field never holds more than 15. Typing a 16th character restores the 15-character text. Together
 * with the length check in _validatedata, exactly 15 characters are needed to save.
 */
public static String  _edthgzh_textchanged(String _old,String _new) throws Exception{
if (_new.length()>15) { 
mostCurrent._edthgzh.setText(BA.ObjectToCharSequence(_old));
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
public static String  _edtquantity_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtquantity.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtquantity.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtyzcname_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtyzcname.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtyzcname.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Runs before every activity_create and replaces all view wrappers and datasets with fresh
 * objects. The static selection codes are reset to empty.
 */
public static String  _globals() throws Exception{
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnbackear = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnback = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._edtbabh = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edthgzh = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtfr = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtphone = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtquantity = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtyzcname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtaddress = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnxiang = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btngoods = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsheng = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnxian = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._selectshengcode = "";
mostCurrent._selectshicode = "";
mostCurrent._selectgoodscode = "";
mostCurrent._selectxiancode = "";
mostCurrent._md = new dj.dralalia.personaldialogs();
_isup = false;
mostCurrent._goodsdata = new dj.dralalia.dataset();
mostCurrent._shengdata = new dj.dralalia.dataset();
mostCurrent._shidata = new dj.dralalia.dataset();
mostCurrent._xiandata = new dj.dralalia.dataset();
mostCurrent._xiangdata = new dj.dralalia.dataset();
mostCurrent._yzcinfodata = new dj.dralalia.dataset();
return "";
}
/**
 * Growth, for example when the keyboard closes, restores the full 100%y minus 100 dip. Shrinking
 * sets the height to the new height minus 40 dip. For example, a new height of 500 px at density 2
 * gives 500 - 80 = 420 px.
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
 * Every HTTP job started here reports back to this sub. The job name picks a branch by its index
 * in the list that follows. A name not in that list changes nothing, but the job is still released
 * and the progress dialog still hidden.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","LoadGoodsListurl","loadShengListurl","loadShiListurl","loadXianListurl","loadXiangListurl")) {
case 0: {
// Only a body of exactly "OK" counts as a saved record: the record set is merged and the form
// cleared. Any other body is shown as an error. Either way, _isup allows the next submit.
if (_job._getstring().equals("OK")) { 
mostCurrent._yzcinfodata._merge();
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._show("成功","信息登记已经提交!",anywheresoftware.b4a.keywords.Common.True);
_clearinterface();
 }else {
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 1: {
// Each lookup reply first empties its dataset, so a list never mixes old and new rows.
mostCurrent._goodsdata._empty();
mostCurrent._goodsdata._loadfromkbmmwjson(_job._getstring());
 break; }
case 2: {
mostCurrent._shengdata._empty();
mostCurrent._shengdata._loadfromkbmmwjson(_job._getstring());
 break; }
case 3: {
mostCurrent._shidata._empty();
mostCurrent._shidata._loadfromkbmmwjson(_job._getstring());
 break; }
case 4: {
mostCurrent._xiandata._empty();
mostCurrent._xiandata._loadfromkbmmwjson(_job._getstring());
 break; }
case 5: {
mostCurrent._xiangdata._empty();
mostCurrent._xiangdata._loadfromkbmmwjson(_job._getstring());
 break; }
}
;
 }else {
// A network failure of a save also re-enables submitting. Lookup failures only ask the user to
// retry.
if (_job._jobname.equals("SaveBill")) { 
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._show("提示","无法联接网络,请重新提交!",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.Log(_job._errormessage);
 };
// The job is released and the progress dialog hidden on both the success and the failure path. The
// catch block does the same when an exception is thrown.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e106) {
			// Any exception while handling a reply releases the job, shows a toast and closes the
			// activity the same way _close does, minus hiding the keyboard.
			processBA.setLastException(e106);
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * The list's tag says which picker opened it. The clicked value is looked up by FCode, and on a
 * match the button caption and the stored code are updated. The list is hidden afterwards in every
 * case.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),"CP","Sheng","Shi","Xian","Xiang")) {
case 0: {
if (mostCurrent._goodsdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._selectgoodscode = BA.ObjectToString(mostCurrent._goodsdata._getfield("FCode"));
mostCurrent._btngoods.setText(BA.ObjectToCharSequence(mostCurrent._goodsdata._getfield("FName")));
 };
 break; }
case 1: {
if (mostCurrent._shengdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(mostCurrent._shengdata._getfield("FName")));
mostCurrent._selectshengcode = BA.ObjectToString(mostCurrent._shengdata._getfield("FCode"));
 };
// The next level is requested even when the lookup fails, using whatever code was stored before.
_loadshi();
break; }
case 2: {
if (mostCurrent._shidata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(mostCurrent._shidata._getfield("FName")));
mostCurrent._selectshicode = BA.ObjectToString(mostCurrent._shidata._getfield("FCode"));
 };
_loadxian();
break; }
case 3: {
if (mostCurrent._xiandata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(mostCurrent._xiandata._getfield("FName")));
mostCurrent._selectxiancode = BA.ObjectToString(mostCurrent._xiandata._getfield("FCode"));
 };
_loadxiang();
break; }
case 4: {
// For the town level only the caption is stored. No town code is kept.
if (mostCurrent._xiangdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(mostCurrent._xiangdata._getfield("FName")));
 };
 break; }
}
;
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Requests the animal-type list for the current relation id, with FgoodsType=01, and shows a
 * progress dialog that _jobdone hides.
 */
public static String  _loadcp() throws Exception{
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetGoodsList?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FgoodsType=01";
_job._initialize(processBA,"LoadGoodsListurl",yzcinforegister.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
anywheresoftware.b4a.keywords.Common.Log(_url);
_job._download(_url);
return "";
}
/**
 * Starts the province and animal-type downloads back to back. Each reply lands separately in
 * _jobdone.
 */
public static String  _loaddata() throws Exception{
_loadsheng();
_loadcp();
return "";
}
/**
 * Parent code "0" asks for the top address level, the provinces.
 */
public static String  _loadsheng() throws Exception{
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl("0","UTF8");
_job._initialize(processBA,"loadShengListurl",yzcinforegister.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
return "";
}
/**
 * Uses the stored province code as the parent, so it runs after a province has been chosen in
 * _listview1_itemclick.
 */
public static String  _loadshi() throws Exception{
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectshengcode,"UTF8");
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadShiListurl",yzcinforegister.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
return "";
}
/**
 * Same request shape as _loadshi, one level down, with the city code as parent.
 */
public static String  _loadxian() throws Exception{
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectshicode,"UTF8");
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadXianListurl",yzcinforegister.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
return "";
}
/**
 * Last level of the cascade, with the county code as parent. Its reply fills the town dataset.
 */
public static String  _loadxiang() throws Exception{
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._selectxiancode,"UTF8");
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadXiangListurl",yzcinforegister.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
return "";
}
/**
 * Nothing happens unless validation passes. _isup is cleared before posting so that a second tap
 * is refused until _jobdone sets it again.
 */
public static String  _saveyzc() throws Exception{
if (_validatedata()) { 
_isup = anywheresoftware.b4a.keywords.Common.False;
// a random UUID, obtained through reflection, identifies the new record
anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.RunStaticMethod("java.util.UUID","randomUUID",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
String _furi = BA.ObjectToString(_r.RunMethod("toString"));
// A new row is appended to the record set and every field is taken from the current captions,
// codes and edit texts.
mostCurrent._yzcinfodata._append();
mostCurrent._yzcinfodata._putfield("FID",_furi);
mostCurrent._yzcinfodata._putfield("FCorpCode","");
mostCurrent._yzcinfodata._putfield("FCorpName","");
mostCurrent._yzcinfodata._putfield("FShengTreeCode",mostCurrent._selectshengcode);
mostCurrent._yzcinfodata._putfield("FSheng",(Object)(mostCurrent._btnsheng.getText()));
mostCurrent._yzcinfodata._putfield("FShiTreeCode",mostCurrent._selectshicode);
mostCurrent._yzcinfodata._putfield("FShi",(Object)(mostCurrent._btnshi.getText()));
mostCurrent._yzcinfodata._putfield("FXianTreeCode",mostCurrent._selectxiancode);
mostCurrent._yzcinfodata._putfield("FXian",(Object)(mostCurrent._btnxian.getText()));
mostCurrent._yzcinfodata._putfield("FXiang",(Object)(mostCurrent._btnxiang.getText()));
// The goods code and name are written only when the chosen code is found again in the animal-type
// dataset.
if (mostCurrent._goodsdata._locate(new String[]{"FCode"},new Object[]{(Object)(_selectgoodscode)})) { 
mostCurrent._yzcinfodata._putfield("FGoodsCode",mostCurrent._selectgoodscode);
mostCurrent._yzcinfodata._putfield("FGoodsName",mostCurrent._goodsdata._getfield("FName"));
 };
mostCurrent._yzcinfodata._putfield("FName",(Object)(mostCurrent._edtyzcname.getText()));
mostCurrent._yzcinfodata._putfield("FYZCAddress",(Object)(mostCurrent._edtaddress.getText()));
mostCurrent._yzcinfodata._putfield("FFR",(Object)(mostCurrent._edtfr.getText()));
mostCurrent._yzcinfodata._putfield("FPhone",(Object)(mostCurrent._edtphone.getText()));
mostCurrent._yzcinfodata._putfield("FQuantity",(Object)(mostCurrent._edtquantity.getText()));
mostCurrent._yzcinfodata._putfield("FHGZH",(Object)(mostCurrent._edthgzh.getText()));
mostCurrent._yzcinfodata._putfield("FBABH",(Object)(mostCurrent._edtbabh.getText()));
// Every row carries the fixed bill code "100" and the user's relation id from init.
mostCurrent._yzcinfodata._putfield("FBillCode","100");
mostCurrent._yzcinfodata._putfield("FRelationID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
dj.dralalia.jsonpostdata _jpd = new dj.dralalia.jsonpostdata();
_jpd._initialize(processBA);
// The record set is posted under the job name "SaveBill" with this class as target, so the reply
// arrives in _jobdone's save branch.
_jpd._postdata(new dj.dralalia.dataset[]{mostCurrent._yzcinfodata},yzcinforegister.getObject(),"SaveBill");
 };
return "";
}
/**
 * Checks run in a fixed order. The first failing check shows its message and returns false. For
 * example, with a province chosen but the city button still showing its default caption, the
 * "choose a city" message appears and nothing later is checked.
 */
public static boolean  _validatedata() throws Exception{
// Refuses to save while the previous save has not come back.
if (_isup==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("错误啦","上个申报单尚未提交成功！",anywheresoftware.b4a.keywords.Common.False);
if (true) return false;
 }else if(mostCurrent._btngoods.getText().equals("动物种类")) { 
mostCurrent._md._show("错误啦","请您选择动物种类",anywheresoftware.b4a.keywords.Common.False);
if (true) return false;
 }else if(mostCurrent._btnsheng.getText().equals("省")) { 
mostCurrent._md._show("错误啦","请您选择省",anywheresoftware.b4a.keywords.Common.False);
if (true) return false;
 }else if(mostCurrent._btnshi.getText().equals("市")) { 
mostCurrent._md._show("错误啦","请您选择市",anywheresoftware.b4a.keywords.Common.False);
if (true) return false;
 }else if(mostCurrent._btnxian.getText().equals("县")) { 
mostCurrent._md._show("错误啦","请您选择县",anywheresoftware.b4a.keywords.Common.False);
if (true) return false;
 }else if(mostCurrent._btnxiang.getText().equals("乡/镇")) { 
mostCurrent._md._show("错误啦","请您选择乡/镇",anywheresoftware.b4a.keywords.Common.False);
if (true) return false;
 }else if(mostCurrent._edtyzcname.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入养殖场名称",anywheresoftware.b4a.keywords.Common.False);
if (true) return false;
 }else if(mostCurrent._edtaddress.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入养殖场地址",anywheresoftware.b4a.keywords.Common.False);
if (true) return false;
 }else if(mostCurrent._edtfr.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入法人代表",anywheresoftware.b4a.keywords.Common.False);
if (true) return false;
 }else if(mostCurrent._edtphone.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入联系电话",anywheresoftware.b4a.keywords.Common.False);
if (true) return false;
 }else if(mostCurrent._edtquantity.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入年末存栏量",anywheresoftware.b4a.keywords.Common.False);
if (true) return false;
 }else if(mostCurrent._edthgzh.getText().length()<15) { 
mostCurrent._md._show("错误啦","请您输入动物防疫条件合格证号(15位)",anywheresoftware.b4a.keywords.Common.False);
if (true) return false;
 }else if(mostCurrent._edtbabh.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入备案编号(养殖代码)",anywheresoftware.b4a.keywords.Common.False);
if (true) return false;
 }else {
anywheresoftware.b4a.keywords.Common.Log("执行true");
if (true) return true;
 };
return false;
}
}
