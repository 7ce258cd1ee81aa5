/*
 * Shows one record as a certificate-style detail screen. It fetches the record over HTTP and
 * writes its fields into 17 labels laid over a background image. The Android lifecycle callbacks
 * forward into processBA, which raises the lower-case event subs further down (activity_create,
 * jobdone, l_click and so on). The call order is onCreate, then WaitForLayout polling, then
 * afterFirstLayout. afterFirstLayout runs _globals and then _activity_create, which starts the
 * download; _jobdone later fills the labels. The static mostCurrent and processBA are shared by
 * every instance and by the static subs, which reach views only through mostCurrent.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class animalcpbdetail extends Activity implements B4AActivity{
	/**
	 * The instance whose events are live. It is set in onCreate and onResume and cleared in
	 * onPause. Every static sub below dereferences it, so those subs assume it is non-null when
	 * they are raised.
	 */
	public static animalcpbdetail mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout sees a measured layout. Once true, further
	 * WaitForLayout runs return at once, so creation completes only once per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process has been raised. It is passed as
	 * the firstTime argument and also decides whether the SHELL event is raised.
	 */
	static boolean isFirst = true;
    /**
     * Built by the first onCreate in the process and then reused by every later instance. It runs
     * hooks, raises events and tracks the paused flag.
     */
    public static BA processBA;
    BALayout layout;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it, so
     * two instances of this screen do not stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    public animalcpbdetail() {
    }
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// A null processBA means this is the first instance in the process. It builds processBA,
		// loads the event subs of this class and sets the device scale that later layout
		// arithmetic uses.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.animalcpbdetail");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Runs only when processBA already exists. A paused instance that is still alive and
			// is not this one is finished here.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (animalcpbdetail).");
				p.finish();
			}
		}
        // The paused flag stays set until afterFirstLayout clears it after activity_resume has
        // been raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The platform requires the no-title feature to be requested before setContentView, so
		// this step must stay ahead of the layout being attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Clears the shared weak activity link until afterFirstLayout publishes the new one, so
        // nothing reaches the old instance's BA in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is reset for every new instance, so the poll below runs again even if an
		// earlier instance had completed.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted here only when startFromActivity returns true. The same runnable is
        // also handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	// Polls until the layout has been measured, then completes the activity creation.
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the platform has not measured the layout yet. The poll re-posts
			// itself every 5 ms until a real size appears.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout parameters to the measured size. This fixes the size that the
			// percentage-based placement in _activity_create reads.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance replaced before its layout finished must not build a BA or raise events.
        if (this != mostCurrent)
			return;
		// The activity-level BA is tied to this layout and to processBA. Views and events created
		// in activity_create go through it.
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.animalcpbdetail");
        
        // Published only as a weak reference, so shared process state does not keep a destroyed
        // activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this creation will add.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are SHELL (first time only) and CREATE raised before the usual flow,
        // after which the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.animalcpbdetail", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals, and both run before activity_create.
        // _globals allocates _l, _pnback and the other views, and _activity_create dereferences
        // them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (animalcpbdetail) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the first activity_create, so later creations in the same process
		// pass false.
		isFirst = false;
		// activity_create can cause another instance to become current. In that case resume is
		// skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (animalcpbdetail) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The menu invalidation call is looked up by reflection and runs only on API 11 and later.
        // Any reflection failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily on the first item, so it stays null when activity code adds
		// no menu items.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection errors are printed and do not stop menu building.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu entirely, and the items below are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no added items the method returns false, so no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 passed to setShowAsAction is the platform's show-if-room
				        // flag. It is applied only to items marked addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
                    e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul, so an item named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is the platform's android.R.id.home, which belongs to the action-bar home button.
    // The click is turned into activity_actionbarhomeclick and consumed.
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
    // Always returns true, so the menu is shown whenever the platform asks. The hook's result is
    // ignored here.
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
       // The event is raised only when a matching sub exists, which avoids a failed raise on every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender, and the click is always reported as
			// handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class used as the event target, for example when the HTTP job is created in
     * _activity_create, so its completion is raised in this activity.
     */
    public static Class<?> getObject() {
		return animalcpbdetail.class;
	}
	/**
	 * The result of the sub lookup is cached on first use. Null means not looked up yet; it is
	 * never cleared afterwards.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18, Back is consumed at once and handled on the next handler pass. The
            // decision to finish therefore happens outside the key callback.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
			android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				// Other keys are handled synchronously. Only a true result stops the default key
				// handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	// Raises activity_keypress; finishes the activity on Back when the event returns false.
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result (no value returned) counts as handled, just like true. With this
			// class's _activity_keypress, which always returns false, Back reaches the finish
			// branch.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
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
			// Same rule as key press: a null or true result consumes the key, and false falls
			// through to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls see the newest launch data.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips pause work when creation never reached afterFirstLayout, or when this instance has
        // already been replaced.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event, so it does not outlive the
		// activity.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (animalcpbdetail) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Once this is cleared, ResumeMessage and the static subs treat this instance as inactive
        // until onResume sets it again.
        mostCurrent = null;
        // Only an instance that is paused but not finishing is remembered, so the next onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered instance on destroy so the next onCreate does not try to finish
		// it.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The message holds only a weak reference. A resume queued for an instance that is
        	// later replaced or collected is dropped.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Runs only if the queued instance is still current. A pause between the post and this
			// run turns the message into a no-op.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (animalcpbdetail) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result is forwarded to processBA first, then the hook receives only the request and
		// result codes, without the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals sub, which allocates this activity's views and data objects.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 is the platform's PERMISSION_GRANTED. Each permission raises its
            // own activity_permissionresult with a name and a boolean.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the package's main class by reflection. Any
            // failure is rethrown unchecked, which stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The record key, sent URL-encoded as FBillID. It is reset to "" by _process_globals.
 */
public static String _fid = "";
/**
 * Sent URL-encoded as the FSN query parameter. It is reset to "" by _process_globals.
 */
public static String _fsn = "";
/**
 * Reset to false by _process_globals and set to true at the start of _activity_create. It is not
 * read in this class.
 */
public static boolean _noauto = false;
/**
 * Appended to the request as FBillCode without URL encoding. It is reset to "" by
 * _process_globals.
 */
public static String _fbillcode = "";
public static String _dataurl = "";
/**
 * The dataset that holds the downloaded record. _jobdone reads the label fields from it.
 */
public dj.dralalia.dataset _sourcedata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnback = null;
/**
 * Holds 17 labels, indices 0 to 16. _globals allocates them, _activity_create places them, and
 * _jobdone fills them.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _l = null;
/**
 * References to other modules of the package, all null here. In this class's code only _init is
 * used: for the service address, URL encoding and cancelling jobs.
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
 * Builds the screen and starts the download. The screen becomes a loaded layout, a full-width
 * image panel and 17 labels placed by fractions of the panel size. The method then returns, and
 * the labels are filled later in _jobdone.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bt = null;
String _requesturl = "";
dj.dralalia.httpjob _hj = null;
_noauto = anywheresoftware.b4a.keywords.Common.True;
// The layout file is expected to provide _lbltitle and _btnreturn, because _lbltitle is used on
// the very next line.
mostCurrent._activity.LoadLayout("zcd",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("产品B证明明细"));
mostCurrent._pnback.Initialize(mostCurrent.activityBA,"pnBack");
// The panel starts 25% down the screen, spans the full width and is half the screen tall. On a
// 1000 x 2000 screen that gives left 0, top 500, width 1000 and height 1000.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
_bt = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The background bitmap is read from the app assets. If the file is missing, the exception
// propagates out of activity_create.
_bt.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cpb.png");
mostCurrent._pnback.SetBackgroundImageNew((android.graphics.Bitmap)(_bt.getObject()));
{
final int step = 1;
// The loop runs from 0 to length-1 in steps of 1. For 17 labels it initializes indices 0 through
// 16.
final int limit = (int) (mostCurrent._l.length-1);
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
// The event prefix "l" routes a click on any of these labels to _l_click.
mostCurrent._l[_i].Initialize(mostCurrent.activityBA,"l");
mostCurrent._l[_i].setTextSize((float) (9));
mostCurrent._l[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }
};
// Place the labels over the certificate background image, relative to the panel size.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (0)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.01),(int) (mostCurrent._pnback.getHeight()*0.18),(int) (mostCurrent._pnback.getWidth()*0.4),(int) (mostCurrent._pnback.getHeight()*0.05));
// Each label is placed by fractions of the panel size. On a 1000 x 1000 panel, label 1 sits at x
// 790 and y 180 with size 210 x 50, so its right edge lands exactly at 1000.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (1)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.79),(int) (mostCurrent._pnback.getHeight()*0.18),(int) (mostCurrent._pnback.getWidth()*0.21),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (2)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.2),(int) (mostCurrent._pnback.getHeight()*0.245),(int) (mostCurrent._pnback.getWidth()*0.3),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (3)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.63),(int) (mostCurrent._pnback.getHeight()*0.245),(int) (mostCurrent._pnback.getWidth()*0.3),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (4)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.2),(int) (mostCurrent._pnback.getHeight()*0.325),(int) (mostCurrent._pnback.getWidth()*0.3),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (5)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.63),(int) (mostCurrent._pnback.getHeight()*0.325),(int) (mostCurrent._pnback.getWidth()*0.3),(int) (mostCurrent._pnback.getHeight()*0.05));
// Label 6 is the widest single field, at 76% of the panel width. _jobdone writes two joined values
// into it.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (6)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.2),(int) (mostCurrent._pnback.getHeight()*0.405),(int) (mostCurrent._pnback.getWidth()*0.76),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (7)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.2),(int) (mostCurrent._pnback.getHeight()*0.488),(int) (mostCurrent._pnback.getWidth()*0.12),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (8)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.35),(int) (mostCurrent._pnback.getHeight()*0.485),(int) (mostCurrent._pnback.getWidth()*0.12),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (9)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.56),(int) (mostCurrent._pnback.getHeight()*0.485),(int) (mostCurrent._pnback.getWidth()*0.12),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (10)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.8),(int) (mostCurrent._pnback.getHeight()*0.485),(int) (mostCurrent._pnback.getWidth()*0.16),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (11)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.2),(int) (mostCurrent._pnback.getHeight()*0.565),(int) (mostCurrent._pnback.getWidth()*0.3),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (12)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.2),(int) (mostCurrent._pnback.getHeight()*0.65),(int) (mostCurrent._pnback.getWidth()*0.7),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (13)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.69),(int) (mostCurrent._pnback.getHeight()*0.768),(int) (mostCurrent._pnback.getWidth()*0.2),(int) (mostCurrent._pnback.getHeight()*0.05));
// Labels 14, 15 and 16 are the narrow slots for the three parts of the date field. On a 1000-wide
// panel they are 80, 70 and 70 pixels wide.
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (14)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.65),(int) (mostCurrent._pnback.getHeight()*0.825),(int) (mostCurrent._pnback.getWidth()*0.08),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (15)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.75),(int) (mostCurrent._pnback.getHeight()*0.825),(int) (mostCurrent._pnback.getWidth()*0.07),(int) (mostCurrent._pnback.getHeight()*0.05));
mostCurrent._pnback.AddView((android.view.View)(mostCurrent._l[(int) (16)].getObject()),(int) (mostCurrent._pnback.getWidth()*0.85),(int) (mostCurrent._pnback.getHeight()*0.825),(int) (mostCurrent._pnback.getWidth()*0.07),(int) (mostCurrent._pnback.getHeight()*0.05));
// Prepares the dataset for the record table, with FID named as the key field. _jobdone empties it
// and reloads it from the response.
mostCurrent._sourcedata._initialize(processBA,"dj_Animal",new String[]{"FID"});
// The URL is the service address plus getAnimal with three parameters. FSN and FBillID are
// URL-encoded as UTF8; FBillCode is appended as it is.
_requesturl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"getAnimal?FSN="+mostCurrent._init._strutils.EncodeUrl(_fsn,"UTF8")+"&FBillCode="+_fbillcode+"&FBillID="+mostCurrent._init._strutils.EncodeUrl(_fid,"UTF8");
_hj = new dj.dralalia.httpjob();
// The job name "getAnimal" is the value _jobdone switches on. Passing this class as the target
// sends the completion to this activity's jobdone.
_hj._initialize(processBA,"getAnimal",animalcpbdetail.getObject());
_hj._download(_requesturl);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// On Back, the named background jobs are cancelled and the views are removed. The method still
// returns false, so HandleKeyDelayed then finishes the activity.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnreturn_click() throws Exception{
// The keyboard is hidden and jobs are cancelled before the views are removed and the activity is
// finished.
anywheresoftware.b4a.phone.Phone.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Called before activity_create on every creation. It resets _dataurl and builds fresh view
 * wrappers, so a new instance never reuses views from an old one.
 */
public static String  _globals() throws Exception{
_dataurl = "";
mostCurrent._sourcedata = new dj.dralalia.dataset();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnback = new anywheresoftware.b4a.objects.PanelWrapper();
// The array length of 17 fixes the label indices 0 to 16 that _activity_create places and _jobdone
// writes.
mostCurrent._l = new anywheresoftware.b4a.objects.LabelWrapper[(int) (17)];
{
int length = mostCurrent._l.length;
for (int i = 0;i < length;i++) {
mostCurrent._l[i] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
return "";
}
/**
 * Called when an HTTP job started by this activity finishes. It hides the progress dialog and
 * fills the labels only for a successful getAnimal job. Any exception inside cancels jobs, clears
 * the screen and finishes the activity.
 */
public static String  _jobdone(dj.dralalia.httpjob _j) throws Exception{
String _zlbm = "";
try { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// When the job failed, nothing is displayed and no message is shown: the job is only released, and
// the labels stay blank.
if (_j._success) { 
// switchObjectToInt returns 0 for "getAnimal" and -1 for any other name. Other jobs are only
// released.
switch (BA.switchObjectToInt(_j._jobname,"getAnimal")) {
case 0: {
// The dataset is emptied before loading, so fields from an earlier response cannot remain.
mostCurrent._sourcedata._empty();
mostCurrent._sourcedata._loadfromkbmmwjson(_j._getstring3());
// Only label 0 carries a fixed text prefix. The other labels show bare field values.
mostCurrent._l[(int) (0)].setText(BA.ObjectToCharSequence("检疫申报单号："+BA.ObjectToString(mostCurrent._sourcedata._getfield("FSOURCEBILLSN"))));
mostCurrent._l[(int) (1)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FQUARANTSN")));
mostCurrent._l[(int) (2)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FCUSTOMERNAME")));
mostCurrent._l[(int) (3)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FGOODSNAME")));
// Quantity and unit are joined with no separator, so 12 and kg display as 12kg.
mostCurrent._l[(int) (4)].setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._sourcedata._getfield("FQUANTITY"))+BA.ObjectToString(mostCurrent._sourcedata._getfield("FUNIT"))));
mostCurrent._l[(int) (5)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FPRODUCEADDRESS")));
// The name and the address share label 6, separated by three spaces.
mostCurrent._l[(int) (6)].setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._sourcedata._getfield("FUNITNAME"))+"   "+BA.ObjectToString(mostCurrent._sourcedata._getfield("FUNITADDRESS"))));
mostCurrent._l[(int) (7)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDSHENG")));
mostCurrent._l[(int) (8)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDSHI")));
mostCurrent._l[(int) (9)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDXIAN")));
mostCurrent._l[(int) (10)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDCHUN")));
mostCurrent._l[(int) (11)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FJYBZH")));
mostCurrent._l[(int) (12)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FMEMO")));
mostCurrent._l[(int) (13)].setText(BA.ObjectToCharSequence(mostCurrent._sourcedata._getfield("FDOCTOR")));
// The date field is read as text. Characters 0-3, 5-6 and 8-9 go to labels 14-16, and positions 4
// and 7 are skipped as separators.
_zlbm = BA.ObjectToString(mostCurrent._sourcedata._getfield("FDATE"));
// Split the date into year, month and day labels.
mostCurrent._l[(int) (14)].setText(BA.ObjectToCharSequence(_zlbm.substring((int) (0),(int) (4))));
mostCurrent._l[(int) (15)].setText(BA.ObjectToCharSequence(_zlbm.substring((int) (5),(int) (7))));
// A value shorter than 10 characters makes substring throw. That exception goes to the catch block
// below, which shows the connection-failure toast and closes the screen.
mostCurrent._l[(int) (16)].setText(BA.ObjectToCharSequence(_zlbm.substring((int) (8),(int) (10))));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 };
_j._release();
 } 
       catch (Exception e) {
			// The exception is recorded on processBA and the job is released. The user then sees a
			// toast, the named jobs are cancelled and the activity finishes.
			processBA.setLastException(e);
_j._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Shows the full text of whichever label raised l_click in a toast. Sender returns that label,
 * which is wrapped so its text can be read.
 */
public static String  _l_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _mylbl = null;
_mylbl = new anywheresoftware.b4a.objects.LabelWrapper();
_mylbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_mylbl.getText()),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Resets the three request parameters and the flag to their defaults when process globals are
 * initialized.
 */
public static String  _process_globals() throws Exception{
_fid = "";
_fsn = "";
_noauto = false;
_fbillcode = "";
return "";
}
/**
 * Only logs the URL followed by the word done. It changes no state.
 */
public static String  _urldone(String _url) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(_url+"done");
return "";
}
}
