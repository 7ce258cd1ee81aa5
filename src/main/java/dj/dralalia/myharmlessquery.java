/*
 * Shows the user's harmless-treatment applications from the query service in a six-column table,
 * and lets the user view a record's details, report or delete an unreported record, start a new
 * application, or pick one of their farms for merging. Android lifecycle calls set up the shared
 * process BA, poll until the root layout is measured, and then raise activity_create and
 * activity_resume, which reach _activity_create and _activity_resume. Each server call is an
 * httpjob whose target is this class, so its JobDone comes back to _jobdone, which dispatches on
 * the job name. The static subs reach views through mostCurrent. _moreyzcdata,
 * _farmsharmlessrecordcode and _tablerow are static, so they outlive any single instance.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity for the online list of harmless-treatment applications. The state it shares with the BA
 * runtime is static, and at most one live instance is current.
 */
public class myharmlessquery extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static sub below reads its views
	 * and activityBA through this field.
	 */
	public static myharmlessquery mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a measured width. It keeps afterFirstLayout
	 * from running twice for one create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view of the activity. WaitForLayout polls its width and afterFirstLayout gives it to
	 * the activity BA.
	 */
	BALayout layout;
	/**
	 * Static, so every instance in the process shares one BA, its loaded subs and its paused flag.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout runs. onResume uses that null to skip posting a ResumeMessage
	 * during create.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read in onCreateOptionsMenu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate always requests FEATURE_NO_TITLE.
	 */
	public static final boolean includeTitle = false;
    /**
     * Held weakly so a paused instance that is no longer shown can still be collected.
     */
    public static WeakReference<Activity> previousOne;
    		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process BA and device scale are set up once per process, by the first instance
		// created.
		if (processBA == null) {
			// Built on the application context rather than the activity, so it stays valid after
			// this instance is gone.
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.myharmlessquery");
			processBA.loadHtSubs(this.getClass());
	        // Density is pixels per dip. At 2.0, the 50 dip bar built in _activity_create is 100
	        // pixels tall.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A leftover instance paused without finishing is finished here so that only one
			// myharmlessquery stays alive.
			Activity p = previousOne.get();
			// The check keeps an instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (myharmlessquery).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout or ResumeMessage raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	// requestFeature must be called before setContentView, so it comes first.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Cleared so nothing uses the previous instance's BA until afterFirstLayout sets the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		// A fresh root layout for each instance. Its width starts at 0 until Android measures it.
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the poll for this instance is not stopped by the flag left by an earlier
		// instance.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted only when this returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls until the root layout has a size, then runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // If the activity paused before its first layout, the poll stops here and nothing
            // further is built.
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the root layout has not been measured yet. The poll re-posts
			// itself every 5 ms until a width is known, and only then does the activity build its
			// BA and raise activity_create.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the first measured size in pixels, so the root layout
			// keeps that size afterwards instead of wrapping its content.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			// The flag is already set at this point, so any poll still queued returns at once.
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // The poll may fire after a newer instance has replaced this one; only the current
        // instance builds its BA.
        if (this != mostCurrent)
			return;
		// The activity BA draws on the root layout and uses processBA as its parent for events.
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.myharmlessquery");
        
        // Held weakly so the process-wide BA does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        // The "activity" prefix makes this wrapper's events arrive as activity_xxx subs.
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.myharmlessquery", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: "globals" runs _globals, which creates the view wrappers and the table.
        // activity_create then loads the layout into them. If the order changed, _activity_create
        // would use null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (myharmlessquery) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// After the first create in a process, activity_create always receives false.
		isFirst = false;
		// activity_create can start or finish activities, so this instance may no longer be
		// current by now. In that case the resume step is skipped.
		if (this != mostCurrent)
			return;
        // activity_resume reaches _activity_resume, so the first list load starts right after
        // create.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (myharmlessquery) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection because invalidateOptionsMenu exists only from API 11.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items can be added before the menu exists; onCreateOptionsMenu turns them into Android
		// menu items.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is only enabled when a handler for it exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
		// A hook returning true takes over the menu and the B4A items are not added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				       // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set by reflection because the
				       // method exists only from API 11.
				       android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul, and a click raises "<name>_click" with the
			// item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		// True makes Android show the menu built above.
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar home button. It is enabled in onCreateOptionsMenu only
    // when activity_actionbarhomeclick exists.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Always returns true, so the menu stays displayable whatever the hook does.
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
       // Only raised when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Raises the item's click event on the UI thread and always reports the click as handled.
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
     * This class object is what the httpjobs receive as their target. httpjob._complete sees a
     * Class, reads its static processBA field and raises jobdone through it, which reaches
     * _jobdone.
     */
    public static Class<?> getObject() {
		return myharmlessquery.class;
	}
	/**
	 * Null means not yet checked; subExists is asked once, on the first key event, and the answer
	 * is cached.
	 */
	private Boolean onKeySubExist = null;
	/**
	 * Cached in the same way for activity_keyup.
	 */
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// This module defines _activity_keypress, so this branch runs for every key not taken by a
		// hook.
		if (onKeySubExist) {
			// On API 18 and later, back is consumed at once and activity_keypress runs from a
			// posted message after onKeyDown has returned.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the sub at once. A false result lets the default handling below
				// run.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result counts as handled, the same as true.
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newer intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		// Before afterFirstLayout, _activity is still null, so nothing is raised and mostCurrent
		// is left as it is.
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is true when the user closed the activity and false when it is only being
        // paused.
        BA.LogInfo("** Activity (myharmlessquery) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		    
		if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Marks the process BA paused until a ResumeMessage or the next create clears it.
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes late layout polls and ResumeMessages for this instance return
        // early.
        mostCurrent = null;
        // Kept only when the pause is not a user close, so a later onCreate can finish this
        // instance if it is still alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared whichever instance it points to, so a later onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Makes this instance current again after onPause cleared mostCurrent, so the static subs
        // can reach its views.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than run, so activity_resume is raised after onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The BA handles the result before the hook sees it; the hook gets only the two codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	 /**
	  * Raises activity_resume after onResume, but only for an instance that is still current.
	  */
	 private static class ResumeMessage implements Runnable {
		 /**
		  * Held weakly so a queued message does not keep a finished activity alive.
		  */
		 private final WeakReference<Activity> activity;
		 public ResumeMessage(Activity activity) {
			 this.activity = new WeakReference<Activity>(activity);
		 }
		 public void run() {
             // Skipped if another instance became current or this one was collected before the
             // message ran.
             if (mostCurrent == null || mostCurrent != activity.get())
                 return;
			 processBA.setActivityPaused(false);
             BA.LogInfo("** Activity (myharmlessquery) Resume **");
             // activity_resume runs _loadwhh. The list is therefore fetched again after every
             // return to this screen, for example after myharmless or farmsharmlessrecord closes.
             processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
     /**
      * Runs activity_keypress now or from a posted message; back with a false result finishes the
      * activity.
      */
     private class HandleKeyDelayed implements Runnable {
    	 /**
    	  * Key code used when the handler runs from a posted message.
    	  */
    	 int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
                "activity_keypress", false, keyCode);
            // With this module's _activity_keypress, back while DList is showing returns true and
            // only hides the list. Otherwise it calls _close and returns false, so this branch
            // also calls finish.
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
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			// A grant result of 0 is PackageManager.PERMISSION_GRANTED. One event is raised per
			// permission, indexing both arrays with the same i.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0}; 
			// The permission name and the granted flag are passed as the two event arguments.
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
		}
		
	}

	/**
	 * Called from afterFirstLayout on every create, before the globals are set up.
	 */
	public static void initializeProcessGlobals() {
		try {
			// Process globals are initialized through the package's main class by reflection; any
			// failure is rethrown unchecked.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The farm chosen with btnhc: farmsharmlessrecord lists that farm's applications by this code, and
 * myharmless.FromAddMore reads the farm's record from _moreyzcdata (left on the chosen row).
 */
public static String _farmsharmlessrecordcode = "";
/**
 * Created in _process_globals and filled by the loadYZCListurl reply. It is static, so the chosen
 * farm's record stays readable after this activity closes.
 */
public static dj.dralalia.dataset _moreyzcdata = null;
/**
 * Row picked for delete or detail. _delbill reads it when the confirm dialog calls back.
 */
public static int _tablerow = 0;
/**
 * Six-column list: date, farm, animal, quantity, state and mode. Column 4 holds 未报 or 已报.
 */
public dj.dralalia.table _svtable = null;
/**
 * Full application records keyed by FID. The code uses the same index for a table row and a
 * dataset record, for example moveto(selectedrow) before reading FID.
 */
public dj.dralalia.dataset _whhdata = null;
/**
 * Dialog helper, used for messages and for the delete confirmation that names DelBill.
 */
public dj.dralalia.personaldialogs _md = null;
/**
 * Horizontal scroll strip that holds the button bar loaded from barWHHSQ.
 */
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _svh = null;
/**
 * Shared list with two uses: a record's detail lines (tag "XX") and the farm chooser (tag "YZC").
 * _dlist_itemclick tells them apart by the tag.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnup = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrec = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncamera = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndetail = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfs = null;

/**
 * Of these module references, this file's subs use _init, _myharmless and _farmsharmlessrecord.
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
public dj.dralalia.zmreport _zmreport = null;
/**
 * Builds the screen. There is a 50 dip button bar at the top and the table below it, leaving 50
 * dip free at the bottom. The hidden DList covers the same area as the table.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loading the layout attaches its views to the wrappers that _globals created, such as _lbltitle
// and _pnbar.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("无害化申请"));
// The strip spans the full width (100%x), and its events use the prefix "SVH".
mostCurrent._svh.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),"SVH");
mostCurrent._pnbar.AddView((android.view.View)(mostCurrent._svh.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// Loads the button bar into the strip's inner panel, which attaches the btn… wrappers.
mostCurrent._svh.getPanel().LoadLayout("barWHHSQ",mostCurrent.activityBA);
// Photos and videos are taken on the application form (myharmless), not on this server list.
mostCurrent._btncamera.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnfs.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Six columns with the event prefix "svTable". Events go to this module's class.
mostCurrent._svtable._initialize(mostCurrent.activityBA,myharmlessquery.getObject(),"svTable",(int) (6));
// The height is the activity height minus 100 dip. For example, 1920 px at density 3.0 gives 1920
// − 300 = 1620 px, starting 150 px down.
mostCurrent._svtable._addtoactivity((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._svtable._setheader(new String[]{"处理日期","养殖场","畜别","数量","状态","方式"});
// The shares are 25 + 30 + 10 + 10 + 12.5 + 12.5 = 100% of the screen width, so the table fits
// without scrolling sideways.
mostCurrent._svtable._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.5),mostCurrent.activityBA)});
// Item clicks on the list arrive at _dlist_itemclick.
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Hidden until a detail view or the farm chooser fills it.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,myharmlessquery.getObject());
// Dataset for the application list, keyed by FID. Its records are replaced on each loadWHHListurl
// reply.
mostCurrent._whhdata._initialize(processBA,"MY_HarmlessList",new String[]{"FID"});
// Only the first create in a process initializes the farm dataset, so a chosen farm survives a new
// instance.
if (_moreyzcdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_moreyzcdata._initialize(processBA,"My_Farms",new String[]{"FCODE"});};
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Back first closes an open detail list or farm chooser, and returns true so the activity stays.
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return true;};
// With no list showing, back closes the screen. The False below lets HandleKeyDelayed finish the
// activity as well.
_close();
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Reloads from the server on every resume. Each reload shows a progress dialog until _jobdone
 * hides it.
 */
public static String  _activity_resume() throws Exception{
_loadwhh();
return "";
}
/**
 * Only an application not yet reported (状态 未报) may be deleted.
 */
public static String  _btndel_click() throws Exception{
// Any open detail list or farm chooser is hidden first.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
// -1 means no row is selected.
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._svtable._getvalue((int) (4),mostCurrent._svtable._selectedrow).equals("未报")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("只能删除“未报”的记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
// Stored because the deletion runs later, from the dialog callback, when the selection may have
// changed.
_tablerow = mostCurrent._svtable._selectedrow;
// The last argument names DelBill as the callback. _delbill then re-reads _tablerow.
mostCurrent._md._show2("提示","确定要删除这个记录吗？","DelBill");
 };
return "";
}
public static String  _btndetail_click() throws Exception{
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_tablerow = mostCurrent._svtable._selectedrow;
// Moves the dataset cursor so that the _getfield calls below read the selected application.
mostCurrent._whhdata._moveto(_tablerow);
mostCurrent._dlist.Clear();
// Tag "XX" makes a tap on any line just hide the list.
mostCurrent._dlist.setTag((Object)("XX"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    申请单号："+BA.ObjectToString(mostCurrent._whhdata._getfield("FSN"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    养殖场名："+BA.ObjectToString(mostCurrent._whhdata._getfield("FFARMSNAME"))));
// The stored date is passed through init._getcurrentdate with the "Date" option.
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理日期："+mostCurrent._init._getcurrentdate(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._whhdata._getfield("FDATE")),"Date")));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    申报畜别："+BA.ObjectToString(mostCurrent._whhdata._getfield("FGOODSNAME"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理数量："+BA.ObjectToString(mostCurrent._whhdata._getfield("FQUANTITY"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理方式："+BA.ObjectToString(mostCurrent._whhdata._getfield("FModeName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理地点："+BA.ObjectToString(mostCurrent._whhdata._getfield("FAddress"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    存栏数量："+BA.ObjectToString(mostCurrent._whhdata._getfield("FYQUANTITY"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理人一："+BA.ObjectToString(mostCurrent._whhdata._getfield("FXCCLR1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号："+BA.ObjectToString(mostCurrent._whhdata._getfield("FZFZH1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理人二："+BA.ObjectToString(mostCurrent._whhdata._getfield("FXCCLR2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号："+BA.ObjectToString(mostCurrent._whhdata._getfield("FZFZH2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    养殖场人："+BA.ObjectToString(mostCurrent._whhdata._getfield("FYZCRY"))));
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Brought in front of the table, which covers the same area.
mostCurrent._dlist.BringToFront();
 };
return "";
}
/**
 * Merge: pick one of my farms; farmsharmlessrecord then lists that farm's applications to merge.
 */
public static String  _btnhc_click() throws Exception{
// Job "loadYZCListurl" is handled by case 1 of _jobdone, which fills the farm chooser.
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._initialize(processBA,"loadYZCListurl",myharmlessquery.getObject());
// The relation id is URL-encoded as UTF-8. TMYFarms asks for this user's farms.
_job._download(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYFarms&FFuncClass=MYHarmless");
return "";
}
public static String  _btnrec_click() throws Exception{
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Opens the new-application form. When the user comes back, the resume reloads the list.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._myharmless.getObject()));
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
/**
 * Reports the selected application (未报 → 已报).
 */
public static String  _btnup_click() throws Exception{
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._svtable._getvalue((int) (4),mostCurrent._svtable._selectedrow).equals("未报")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("该记录已经上报."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._whhdata._moveto(mostCurrent._svtable._selectedrow);
// Job "LoadUpListurl" is handled by case 2 of _jobdone. The server answers "OK" on success.
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._initialize(processBA,"LoadUpListurl",myharmlessquery.getObject());
// FBillID is the FID of the selected record, read after the moveto above.
_job._download(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+BA.ObjectToString(mostCurrent._whhdata._getfield("FID"))+"&FReportClass=TMYHarmlessApplyUpdate&FFuncClass=MYHarmless");
 };
return "";
}
public static String  _close() throws Exception{
// Cancels this screen's pending jobs so no JobDone reaches a finished activity. Jobs named
// loadterminalinfo or checkjob, and jobs marked to survive, keep running.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
// Views are removed before Finish, so nothing more is drawn from this instance.
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _delbill() throws Exception{
// Uses the row saved in _btndel_click, not the current selection.
mostCurrent._whhdata._moveto(_tablerow);
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
// Job "deleteRecordListurl" is handled by case 3 of _jobdone, the same path as reporting.
_job._initialize(processBA,"deleteRecordListurl",myharmlessquery.getObject());
_job._download(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+BA.ObjectToString(mostCurrent._whhdata._getfield("FID"))+"&FReportClass=TMYHarmlessApplyDelete&FFuncClass=MYHarmless");
return "";
}
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
// Only the farm chooser leads on to another screen. With any other tag, a tap just hides the list.
if ((mostCurrent._dlist.getTag()).equals((Object)("YZC"))) { 
// _value is the FCODE filled in by _filllistview. A successful locate leaves _moreyzcdata on that
// farm's record.
if (_moreyzcdata._locate(new String[]{"FCODE"},new Object[]{_value})) { 
_farmsharmlessrecordcode = BA.ObjectToString(_value);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
// farmsharmlessrecord then lists this farm's applications by _farmsharmlessrecordcode.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._farmsharmlessrecord.getObject()));
 };
 }else {
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Runs through the "globals" event before activity_create, so each instance gets new wrappers for
 * its layout to fill.
 */
public static String  _globals() throws Exception{
mostCurrent._svtable = new dj.dralalia.table();
mostCurrent._whhdata = new dj.dralalia.dataset();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._svh = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnhc = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrec = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncamera = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndetail = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfs = new anywheresoftware.b4a.objects.ButtonWrapper();
// _tablerow is static, yet each new instance resets it to 0 here.
_tablerow = (int) (0);
return "";
}
/**
 * One handler for the four jobs of this screen. BA.switchObjectToInt maps the job name to its
 * position in the list, 0 to 3, and any other name matches no case.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try { 
// Hides the progress dialog that the sub which queued the job opened.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
switch (BA.switchObjectToInt(_job._jobname,"loadWHHListurl","loadYZCListurl","LoadUpListurl","deleteRecordListurl")) {
case 0: {
mostCurrent._whhdata._empty();
// _getstring3 reads the saved body file. The same text fills both the dataset and the table.
mostCurrent._whhdata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._svtable._clearall();
mostCurrent._svtable._loadtablefromkbmmwjson1(_job._getstring3(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FDATE","FFARMSNAME","FGOODSNAME","FQUANTITY","FSTATE","FTYPENAME"});
// Rewrites column 4 from each record's FSTATE. For example, FSTATE "0" shows 未报 and "1" shows 已报,
// which is the text checked by _btndel_click and _btnup_click.
for (int _i = 0; _i < mostCurrent._whhdata._recordcount(); _i++) {
mostCurrent._whhdata._moveto(_i);
String _state = "已报";
if (BA.ObjectToString(mostCurrent._whhdata._getfield("FSTATE")).equals("0")) { 
_state = "未报";};
mostCurrent._svtable._setvalue((int) (4),_i,_state);
 }
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
_moreyzcdata._empty();
_moreyzcdata._loadfromkbmmwjson(_job._getstring3());
// An empty reply shows a message and leaves the chooser closed.
if (_moreyzcdata._recordcount()==0) { 
mostCurrent._md._show("提示","没有养殖场记录。",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._dlist.Clear();
mostCurrent._dlist.setTag((Object)("YZC"));
// Each line shows FNAME, and FCODE is passed as the value to _dlist_itemclick.
_moreyzcdata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
 break; }
case 2: 
case 3: {
// Only a body of exactly "OK" counts as success. The list is then reloaded, which queues a new
// loadWHHListurl job. Any other text is shown as the error.
if ((_job._getstring()).equals("OK")) { 
_loadwhh();
 }else {
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
 }else {
// A failed request (a network error or a non-2xx status) only shows a retry message.
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// Deletes the job's body file. Every path through this sub, including the catch, releases it.
_job._release();
 } 
       catch (Exception e) {
			// Any exception while handling the reply is recorded, reported in a toast, and then
			// the screen is closed.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
_close();
 };
return "";
}
/**
 * Job "loadWHHListurl" is handled by case 0 of _jobdone, which refills the dataset and the table.
 */
public static String  _loadwhh() throws Exception{
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_job._initialize(processBA,"loadWHHListurl",myharmlessquery.getObject());
_job._download(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYHarmlessApplyQuery&FFuncClass=MYHarmless");
return "";
}
/**
 * Runs once per process, so the chosen farm code and the farm dataset start empty only on the
 * first load.
 */
public static String  _process_globals() throws Exception{
_farmsharmlessrecordcode = "";
_moreyzcdata = new dj.dralalia.dataset();
_tablerow = 0;
return "";
}
}
