/*
 * Runs one screen where the user picks people for a notice: it fetches a department list from the
 * query service, loads the people of a tapped department, gathers the tapped people into a dataset
 * and hands that dataset to the addnoticeup activity. The Android lifecycle methods feed a shared
 * BA object (processBA), which raises events by lowercase name; the static underscore methods
 * further down carry the matching names. onCreate builds the root layout, WaitForLayout polls
 * until it has a width, and then afterFirstLayout creates the activity BA, runs the globals and
 * raises activity_create followed by activity_resume. The static mostCurrent field is how the
 * static handlers and posted runnables reach the live instance, and each of them returns early
 * once it is null or points at another instance. HTTP results come back through _jobdone, which
 * routes them by job name.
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
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class deptlist2 extends android.app.Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; a paused or replaced instance therefore
	 * stops receiving work from posted runnables and static event methods.
	 */
	public static deptlist2 mostCurrent;
	/**
	 * Reset to false in every onCreate and set by WaitForLayout, so each new instance waits for
	 * its own first layout before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; _activity_create
	 * receives it as _firsttime and loads the static bitmap only then.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Because includeTitle is false, onCreate requests a window without a title bar.
	 */
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing; the next onCreate finishes it if it still
     * exists and is a different object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	/**
	 * The class object serves as the target module when jobs and dialogs are initialized here and
	 * as the receiver named in CallSubDelayed2 calls.
	 */
	public static Class<?> getObject() {
		return deptlist2.class;
	}
    @Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is static, so it is built only on the first create in the process; later
        // creates reuse it and take the other branch, which ends a stale earlier instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.deptlist2");
            processBA.loadHtSubs(this.getClass());
            // The display density is stored before any layout is built, so dip-based sizes
            // computed later use this device's scale.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (deptlist2).");
				p.finish();
			}
		}
        // The activity counts as paused from here until afterFirstLayout raises the resume,
        // because the views do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature has to come before setContentView below; Android rejects window
        	// features once content has been set.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Clears the shared reference to an activity BA, so nothing reaches the previous
        // instance's BA until afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is also passed to the starter helper; only when that call returns true is it posted
        // here with a 5 ms delay.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Static, so it keeps no reference to an instance and reads mostCurrent on every run; it
	 * reposts itself every 5 ms until the root layout has a non-zero width.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops a second run, for example when the runnable was queued twice, from creating
			// the activity again.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
               
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Writes the measured pixel size into the layout params so the root view keeps that
			// size from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters: the BA and the activity wrapper must exist before the globals and
	 * activity_create run, since those build views through activityBA.
	 */
	private void afterFirstLayout() {
        // If another instance became current while this one waited for layout, this one builds
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.deptlist2");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance are numbered from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised once per process and CREATE hands over the BA objects,
        // density and instance before the wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.deptlist2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process-wide globals of main run first through reflection; the globals event then
        // creates fresh view wrappers before activity_create loads layouts into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (deptlist2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this screen or start another one, so the current instance is
		// checked again before raising the resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (deptlist2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection on API 11 and above so the menu is rebuilt with any items
        // added during activity_create; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items are gathered in a list created on first use; onCreateOptionsMenu turns them into
	 * Android menu entries.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; a reflection failure is printed and building the menu continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } 
        // A hook returning true takes over the menu completely and the stored items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no stored items the method returns false, so no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items marked addToBar are requested on the action bar, and only on API
                    // 11 and above, where the method exists.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the BA culture; an item named Save raises
			// save_click when tapped.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is turned into activity_actionbarhomeclick and the click is consumed; every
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
    // Returns true whatever the hook does, so the menu is always allowed to show.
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
       // The event is raised only when a handler exists, which avoids dispatching on each focus
       // change for nothing.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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

@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Raises one activity_permissionresult per permission, with a granted flag that is true
		// when the result at the same index is 0, PackageManager.PERMISSION_GRANTED.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
	}

/**
 * These caches stay null until the first key event, then hold whether the keypress and keyup
 * handlers exist, so each lookup happens once.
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
		// On API 18 and above the back key is consumed at once and handled in a posted runnable,
		// so the handler's choice and any finish run outside this callback.
		if (keyCode == KeyEvent.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.kc = keyCode;
			BA.handler.post(hk);
			return true;
		}
		else {
			// Other keys are handled inline; when the handler does not consume the key, the
			// default onKeyDown runs.
			boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			if (res)
				return true;
		}
	}
	return super.onKeyDown(keyCode, event);
}
@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
		return true;
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		// A null or true result consumes the key; only an explicit false passes it on to the
		// default handler.
		if (res == null || res == true)
			return true;
        }
	return super.onKeyUp(keyCode, event);
}
/**
 * Shared by the inline and posted paths; kc is read only when the object runs as a posted
 * runnable.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// Null counts as consumed; false with any key other than back returns false, and onKeyDown
		// then calls the default handler.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes getIntent return the newest intent instead of the one
		// that created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity stays null until afterFirstLayout, so a pause that comes before the first
        // layout raises no events.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (deptlist2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent cleared, runnables still queued for this instance do nothing; a paused
        // instance that is not finishing is remembered so the next create can end it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Any instance being destroyed clears the reference, including one that was never stored
		// in it.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Made current before the resume is posted, because ResumeMessage compares against
        // mostCurrent.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume is posted instead of raised inline; the runnable holds the instance
        	// weakly and checks it is still current before raising anything.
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
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (deptlist2) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The result goes to processBA first; the hook gets only the two codes, not the data
        // intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        
	}
	/**
	 * Raises the globals event, which _globals handles by creating new wrapper objects for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * main is found by the application's package name; any reflection failure is rethrown
     * unchecked and stops afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Static, so the bitmap survives across instances; created in _process_globals and loaded from
 * assets only on the first activity_create.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _rb = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
/**
 * Holds department rows from the loadOrgDeptListurl response; it is emptied and refilled on each
 * response.
 */
public dj.dralalia.dataset _orgdeptdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnadd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnall = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public dj.dralalia.personaldialogs _md = null;
public static boolean _isallg = false;
/**
 * Collects the chosen people; _btnadd_click passes it on, and its FDEPTCODE column is used to
 * reject duplicates.
 */
public dj.dralalia.dataset _dataset1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_selected = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv_dept = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv_person = null;
/**
 * Holds the people of the last tapped department; its cursor is moved to the tapped row before
 * fields are read.
 */
public dj.dralalia.dataset _rydata = null;
public b4a.example.dateutils _dateutils = null;
public dj.dralalia.main _main = null;
/**
 * _init is used for the connectivity check, the service address, the relation id, URL encoding,
 * new GUIDs and cancelling named jobs.
 */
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
public dj.dralalia.inputquarantine _inputquarantine = null;
public dj.dralalia.productquarantine _productquarantine = null;
public dj.dralalia.slaughterharmless _slaughterharmless = null;
public dj.dralalia.approvaldeclare _approvaldeclare = null;
public dj.dralalia.flfgweb _flfgweb = null;
public dj.dralalia.checkphone _checkphone = null;
public dj.dralalia.slaughterharmlessquery _slaughterharmlessquery = null;
public dj.dralalia.noticeuprecord _noticeuprecord = null;
public dj.dralalia.fwyd_menu _fwyd_menu = null;
public dj.dralalia.fwyd_web _fwyd_web = null;
public dj.dralalia.fwyd_text _fwyd_text = null;
public dj.dralalia.fwyd_list2 _fwyd_list2 = null;
public dj.dralalia.checkreport3 _checkreport3 = null;
public dj.dralalia.pushmessageset _pushmessageset = null;
public dj.dralalia.tzreport _tzreport = null;
public dj.dralalia.addfile _addfile = null;
/**
 * Builds the screen in a fixed order: main layout, title, bar layout, the hidden all button, the
 * content panel with its own layout, the style of both lists and the dialog helper, and only then
 * the network request.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) {
// _rb is static, so the asset is loaded only on the first create of the process and reused
// afterwards.
deptlist2._rb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"right.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("人员列表"));
mostCurrent._pnbar.LoadLayout("barDWLB",mostCurrent.activityBA);
mostCurrent._btnall.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlback.Initialize(mostCurrent.activityBA,"pnlBack");
// The panel starts 50 dip down, spans the full width and is 100%y minus 100 dip tall; at density 1
// on an 800 px tall activity that is top 50 px and height 700 px, leaving 50 px below it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlback.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._pnlback.LoadLayout("selectpersonlayoutfile",mostCurrent.activityBA);
mostCurrent._lv_dept.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lv_dept.getSingleLineLayout().Label.setTextSize((float) (14));
mostCurrent._lv_dept.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lv_person.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lv_person.getSingleLineLayout().Label.setTextSize((float) (14));
mostCurrent._lv_person.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,dj.dralalia.deptlist2.getObject());
// The department request starts only when the connection check passes; otherwise a dialog is shown
// and both lists stay empty.
if (mostCurrent._init._checkconnection(mostCurrent.activityBA)) { 
_loadorgdept();
 }else {
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
// Initialized on every create whether or not the network was reachable, so _btnadd_click can
// always read its record count.
mostCurrent._dataset1._initialize(processBA,"Dataset1",new String[]{""});
return "";
}
/**
 * Returning False for the back key makes HandleKeyDelayed.runDirectly finish the activity. Pending
 * jobs with the two listed names are cancelled on the back key.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Views are removed before returning false, which makes the key handler finish the activity.
mostCurrent._activity.RemoveAllViews();
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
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
 * With nothing chosen, a prompt is shown and the screen stays open; otherwise the dataset is
 * queued for addnoticeup's AddDept sub and this screen closes.
 */
public static String  _btnadd_click() throws Exception{
if (mostCurrent._dataset1._recordcount()==0) { 
mostCurrent._md._show("提示","请选择接收人员",anywheresoftware.b4a.keywords.Common.False);
return "";
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(dj.dralalia.addnoticeup.getObject()),"AddDept",(Object)(mostCurrent._dataset1));
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _btnall_click() throws Exception{
return "";
}
/**
 * Closes the screen without handing anything back, after cancelling the jobs with the two listed
 * names.
 */
public static String  _btnreturn_click() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs for every new instance, so the view and dataset fields never point at objects from an
 * earlier instance; _isallg is reset to false.
 */
public static String  _globals() throws Exception{
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._orgdeptdata = new dj.dralalia.dataset();
mostCurrent._btnadd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnall = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_selected = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
_isallg = false;
mostCurrent._dataset1 = new dj.dralalia.dataset();
mostCurrent._rydata = new dj.dralalia.dataset();
mostCurrent._lv_dept = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lv_person = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
/**
 * Receives finished jobs; switchObjectToInt gives 0 for loadOrgDeptListurl and 1 for
 * loadPersonListurl, and a name matching neither is simply released.
 */
public static String  _jobdone(final dj.dralalia.httpjob _job) throws Exception{
try { 
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
switch (BA.switchObjectToInt(_job._jobname,"loadOrgDeptListurl","loadPersonListurl")) {
case 0: {
// The dataset is initialized on the first response only; later responses reuse it after emptying
// it.
if (mostCurrent._orgdeptdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._orgdeptdata._initialize(processBA,"OrgDeptData",new String[]{""});};
mostCurrent._orgdeptdata._empty();
mostCurrent._lv_dept.Clear();
// Rows are shown only when parsing succeeds and returns at least one; each row shows FNAME and
// carries FTreeID, which a tap passes to _loadperson as the parent id.
if (mostCurrent._orgdeptdata._loadfromkbmmwjson(_job._getstring3())==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._orgdeptdata._recordcount()>0) { 
mostCurrent._orgdeptdata._filllistview(mostCurrent._lv_dept,"FNAME","FTreeID");
 };
 }else {
// A parse failure shows a toast and closes the screen; a successful parse with zero rows leaves an
// empty list and the screen open.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("上级单位没有岗位"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
 break; }
case 1: {
if (mostCurrent._rydata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._rydata._initialize(processBA,"RYData",new String[]{""});};
mostCurrent._rydata._empty();
mostCurrent._lv_person.Clear();
// The parse result is not checked here; the record count alone decides between the toast and
// filling the list, with FCODE as each row's value.
mostCurrent._rydata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._rydata._recordcount()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("该岗位没有人员"),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._rydata._filllistview(mostCurrent._lv_person,"FNAME","FCODE");
 };
 break; }
}
;
 }else {
// An unsuccessful job only shows a dialog and the screen stays open, so the user can tap again.
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released and the progress dialog hidden on every path, including the exception branch
// below.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e) {
			// Any exception is recorded, then the job is released, a toast is shown, the named
			// jobs are cancelled and the screen closes.
			processBA.setLastException(e);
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
 * The URL is the service address plus Q?frelationid= with the URL-encoded relation id and fixed
 * report and function parameters; naming the job loadOrgDeptListurl with this class as target
 * sends the result to case 0 of _jobdone.
 */
public static String  _loadorgdept() throws Exception{
dj.dralalia.httpjob _job = null;
String _queryurl = "";
_job = new dj.dralalia.httpjob();
_queryurl = "";
_queryurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TOrgPosition&FFuncClass=DeptList2";
anywheresoftware.b4a.keywords.Common.Log(_queryurl);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_job._initialize(processBA,"loadOrgDeptListurl",deptlist2.getObject());
_job._download(_queryurl);
return "";
}
/**
 * Like _loadorgdept, with the tapped department's id added as an encoded FParentID; the job name
 * sends the result to case 1 of _jobdone.
 */
public static String  _loadperson(String _orgdeptid) throws Exception{
dj.dralalia.httpjob _job = null;
String _queryurl = "";
_job = new dj.dralalia.httpjob();
_queryurl = "";
_queryurl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FParentID="+mostCurrent._init._strutils.EncodeUrl(_orgdeptid,"UTF8")+"&FGoodsType=Psn&FReportClass=TFullOrgShow&FFuncClass=DeptList2";
anywheresoftware.b4a.keywords.Common.Log(_queryurl);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_job._initialize(processBA,"loadPersonListurl",deptlist2.getObject());
_job._download(_queryurl);
return "";
}
/**
 * _value is the FTreeID that _filllistview attached to the tapped row.
 */
public static String  _lv_dept_itemclick(int _position,Object _value) throws Exception{
_loadperson(BA.ObjectToString(_value));
return "";
}
public static String  _lv_person_itemclick(int _position,Object _value) throws Exception{
// Reading fields by position relies on the person list holding the rows in the same order as
// _rydata, as _filllistview filled them.
mostCurrent._rydata._moveto(_position);
// _value is the person's FCODE, which is stored in FDEPTCODE; a person already present is rejected
// and nothing is appended.
if (mostCurrent._dataset1._locate(new String[]{"FDEPTCODE"},(Object[])(new String[]{BA.ObjectToString(_value)}))) { 
mostCurrent._md._show("提示","已经选过该人员",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The first name goes straight after the label's prefix and later names are joined with 、, so
// picking A and then B gives prefix+A and then prefix+A、B.
if (mostCurrent._lbl_selected.getText().equals("已选人员:")) { 
mostCurrent._lbl_selected.setText(BA.ObjectToCharSequence(mostCurrent._lbl_selected.getText()+BA.ObjectToString(mostCurrent._rydata._getfield("FNAME"))));
 }else {
mostCurrent._lbl_selected.setText(BA.ObjectToCharSequence(mostCurrent._lbl_selected.getText()+"、"+BA.ObjectToString(mostCurrent._rydata._getfield("FNAME"))));
 };
// Appends a row copying name, code, relation id and kind from the current person row into the
// dept-named columns, with a new GUID as row id and both select flags set to 1.
mostCurrent._dataset1._append();
mostCurrent._dataset1._putfield("FROWID",mostCurrent._init._newguid(mostCurrent.activityBA));
mostCurrent._dataset1._putfield("FISSelectChild","1");
mostCurrent._dataset1._putfield("FIsSelectOwner","1");
mostCurrent._dataset1._putfield("FDEPTNAME",mostCurrent._rydata._getfield("FNAME"));
mostCurrent._dataset1._putfield("FDEPTCODE",mostCurrent._rydata._getfield("FCODE"));
mostCurrent._dataset1._putfield("FDEPTRELATIONID",mostCurrent._rydata._getfield("FRELATIONID"));
mostCurrent._dataset1._putfield("FKIND",mostCurrent._rydata._getfield("FKIND"));
 };
return "";
}
/**
 * Creates the static bitmap wrapper, which must exist before _activity_create loads the asset into
 * it.
 */
public static String  _process_globals() throws Exception{
_rb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
}
