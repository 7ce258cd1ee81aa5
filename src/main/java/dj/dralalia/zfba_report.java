/*
 * An Android screen that fetches records from a remote query service over HTTP and shows them as
 * tappable rows in a scroll view, with a "load more" row for paging and a list overlay for
 * details. Android lifecycle, key and menu callbacks are turned into named events, such as
 * activity_create, activity_keypress and activity_pause, raised through the shared processBA. The
 * static subs in the lower half then act on the activity held in mostCurrent. Startup order
 * matters: onCreate posts WaitForLayout, which calls afterFirstLayout. That runs the process
 * globals, then _globals, then _activity_create, which calls _loadrecord; the rows are built when
 * the HTTP job reaches _jobdone.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class zfba_report extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground. onCreate and onResume set it and onPause clears
	 * it. Every static sub below reads views and data through it, so those subs always act on
	 * whichever instance is current.
	 */
	public static zfba_report mostCurrent;
	/**
	 * Static, so one flag covers all instances. Each onCreate resets it to false, and
	 * WaitForLayout sets it once the layout has a size. Any poll still queued after that point
	 * then stops.
	 */
	static boolean afterFirstLayout;
	/**
	 * Static and true only until the first activity_create in this process has been raised. It is
	 * passed to that event as the first-time flag, which gates the one-off bitmap loading.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One runtime object shared by the whole process. The first onCreate creates it while it is
	 * null, and every later instance reuses it, along with the subs loaded from this class.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime, built only in afterFirstLayout. onResume uses the fact that it is
     * still null to tell a first start from a later resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance, so only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * Returns the class literal. The dialog helper and the HTTP job receive it as the target whose
     * subs they call back.
     */
    public static Class<?> getObject() {
		return zfba_report.class;
	}
	/**
	 * Cached answers to whether the key subs exist. Null means not yet asked; the first key event
	 * fills them and later events reuse the cached result.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	
@Override
public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		
		// Only the first instance in the process builds processBA and records the display density.
		// Later instances take the else branch instead, which finishes a leftover paused instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.zfba_report");
			 
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (zfba_report).");
				p.finish();
			}
		}
        // The runtime is marked paused until the resume event is raised in afterFirstLayout, so
        // events are not treated as coming from a resumed activity before the layout exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before content is set, so this must
		// stay ahead of setContentView below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		// Clears the shared activity runtime so nothing reaches the previous activity.
		// afterFirstLayout stores a new weak reference once this instance's runtime exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then pins the layout params to the
	 * measured size and runs afterFirstLayout exactly once. The static flag and the mostCurrent
	 * check make stale polls exit.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A width of 0 means Android has not laid out the view yet, so the poll re-posts
			// itself and tries again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime and then raises the create and resume events in order. It
	 * returns early if another instance has become current since the poll was posted.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.zfba_report");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this activity is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // This extra block runs only in shell mode: it raises SHELL the first time and a CREATE
        // event carrying the runtime objects, then reinitializes the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.zfba_report", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here. Process globals come first, and then the "globals" event runs
        // _globals, which creates the view wrappers. activity_create uses those wrappers, so
        // raising it earlier would hit null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (zfba_report) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, the resume step is skipped
		// for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (zfba_report) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection, so
        // onCreateOptionsMenu runs again with any items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items are only collected here. The list is created on the first add, and the items reach the
	 * real menu in onCreateOptionsMenu.
	 */
	@Override
	 public void addMenuItem(B4AMenuItem item) {
	 	if (menuItems == null)
	 		menuItems = new ArrayList<B4AMenuItem>();
	 	menuItems.add(item);
	 }
	@Override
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
         // A hook that returns true takes over menu building completely, and the stored items are
         // not added.
         if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
             return true;
		// With no stored items it returns false, and Android shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// On API 11 and later, items flagged addToBar get setShowAsAction called through
			// reflection with the value 1. A reflection failure is printed and the item stays in
			// the menu.
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				java.lang.reflect.Method m = MenuItem.class.getMethod("setShowAsAction", int.class);
				m.invoke(mi, 1);
			}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime's locale. A click then raises
			// "<name>_click", for example "save_click" for an item named "Save".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // The item id compared here is the one this method treats as the home click; it raises
     // activity_actionbarhomeclick and consumes the click. Any other item goes to the default
     // handling.
     if (item.getItemId() == 16908332) {
         processBA.raiseEvent(null, "activity_actionbarhomeclick");
         return true;
     }
     else
         return super.onOptionsItemSelected(item); 
}
/**
 * After the hook runs this always returns true, so the menu is shown whenever Android asks.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
  * The focus event is raised only when a matching sub exists.
  */
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Holds the lowercased event name for one menu item. Each click raises that name plus
	 * "_click", with the item's title as the sender, and always consumes the click.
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
     * Checks in order: a hook that consumes the key, then whether activity_keypress exists;
     * without that sub the key goes to default handling. With the sub, Back is deferred and other
     * keys are handled at once.
     */
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is handed to the handler so the event sub runs after
			// onKeyDown has returned. Returning true right away keeps Android from also acting on
			// Back.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the sub synchronously. The key falls through to default handling
				// only when runDirectly returns false.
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
		/**
		 * Reads the sub's answer. Null or true means consumed. False on Back finishes this
		 * activity, which is how _activity_keypress closes the screen: it returns false once the
		 * detail list is hidden. False on any other key is left to Android.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
		// Same pattern as onKeyDown: the lookup is cached on first use, and a null or true answer
		// from activity_keyup consumes the key.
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
		// Stores the new intent so later getIntent calls return it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Skips the pause event if create never finished (_activity is still null) or if this
        // instance is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (zfba_report) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
        {
			@SuppressWarnings("unused")
			Object result = processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops a pending ResumeMessage or layout poll from acting on this
        // instance.
        mostCurrent = null;

		// Only an instance that is being kept, not finishing, is remembered, so the next onCreate
		// can finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so a destroyed instance is not finished again by the next onCreate.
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
     * Raises activity_resume on the handler after onResume. The weak reference plus the
     * mostCurrent check mean that it does nothing if another instance took over, or this one
     * paused, before it ran.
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
            BA.LogInfo("** Activity (zfba_report) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes are passed to the hook; the intent goes solely to
        // processBA.onActivityResult.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raising "globals" runs _globals, which creates fresh wrappers and resets _row and _recordsx
     * for this instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission. A grant code of 0 is
        // PERMISSION_GRANTED on Android, so the second value is true only for granted entries.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Looks up the "main" class of the app's package by reflection and calls its
     * initializeProcessGlobals. Any failure is rethrown as an unchecked RuntimeException, so
     * startup stops instead of continuing half set up.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
/**
 * How many records are requested (the FTopCount parameter). It is 0 after _globals, 30 once create
 * runs, and grows by 30 with each "load more" tap.
 */
public static int _row = 0;
/**
 * Index of the selected row in _recdata. -1 means nothing is selected; _globals sets that, and the
 * detail and edit actions refuse to run while it holds.
 */
public static int _recordsx = 0;
/**
 * Static bitmaps that survive across instances. _activity_create loads them from assets only on
 * the first create in the process.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _eb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ib = null;
/**
 * _recdata holds the rows parsed from the server JSON, and its cursor is moved to a row before
 * fields are read. _recitemdata is set up in create but is not read in this class.
 */
public dj.dralalia.dataset _recdata = null;
public dj.dralalia.dataset _recitemdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndetail = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfind = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public dj.dralalia.personaldialogs _md = null;
/**
 * Scroll view whose inner panel holds one row panel per record, followed by the load-more label.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_file = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title = null;
/**
 * Panel added over the content area in create, disabled and hidden.
 */
public anywheresoftware.b4a.objects.PanelWrapper _recdetwin = null;
public dj.dralalia.jsonpostdata _p1 = null;
/**
 * Label placed 1 dip below the last row; tapping it raises AddMore_click.
 */
public anywheresoftware.b4a.objects.LabelWrapper _addmore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhavedup = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_t = null;
/**
 * Single-line list laid over the rows to show the selected record's details. Back and the return
 * button hide it before doing anything else.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
/**
 * Module references of this app. Of these, this class calls only _init (query address, relation
 * id, date formatting, job cancellation) and _zfba_addnew (target for editing).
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
 * Builds the screen: it loads layouts, creates the hidden detail list, the scroll view and the
 * hidden panel, then sets a first page size of 30 and starts the first fetch. It relies on
 * _globals having created every wrapper it touches.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
		if (_firsttime) {
			_eb.Initialize(Common.File.getDirAssets(),"edit_customer_n.png");
			_tb.Initialize(Common.File.getDirAssets(),"default.png");
			_ib.Initialize(Common.File.getDirAssets(),"mainmenu/13.png");
		};
		// The main layout is loaded first because the title label and the bar panel used next come
		// from it.
		mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
		mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("案件查询"));
		mostCurrent._pnbar.LoadLayout("bar_zfba_detail",mostCurrent.activityBA);
		// The dialog helper is given this class as its target, as getObject returns.
		mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,zfba_report.getObject());
		mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
		mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
		mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(Common.Colors.Black);
		mostCurrent._dlist.setScrollingBackgroundColor(Common.Colors.White);
		mostCurrent._dlist.setColor(Common.Colors.White);
		mostCurrent._dlist.setVisible(false);
		// The detail list starts 50 dip below the top and fills the rest of the screen. For
		// example, on a 1280 px tall screen at density 2, 50 dip is 100 px, so the list is 1180 px
		// tall.
		mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)));
		// The scroll view's inner height is 100%y minus 50 dip, but the view itself is made 50 dip
		// shorter (100%y minus 100 dip), leaving a 50 dip strip at the bottom. With the same
		// example screen that is 1180 px inside and 1080 px outside.
		mostCurrent._sv.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)));
		mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100)));
		mostCurrent._recdetwin.Initialize(mostCurrent.activityBA,"RecDetWin");
		mostCurrent._recdetwin.setEnabled(false);
		mostCurrent._activity.AddView((android.view.View)(mostCurrent._recdetwin.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)));
		mostCurrent._recdetwin.LoadLayout("noticerecorddetailwordstylelayout",mostCurrent.activityBA);
		mostCurrent._recdetwin.setVisible(false);
		mostCurrent._edittext1.SetBackgroundImageNew(_tb.getObject());
		// This dataset is set up with a table name and the key field FID; nothing else in this
		// class fills it.
		mostCurrent._recitemdata._initialize(processBA,"dj_docsenddetail",new String[]{"FID"});
		// Sets the date format process-wide for the runtime's date functions.
		Common.DateTime.setDateFormat("yyyy-MM-dd");
		_row = (int) (30);
		mostCurrent._addmore.Initialize(mostCurrent.activityBA,"AddMore");
		mostCurrent._addmore.setText(BA.ObjectToCharSequence("加载更多"));
		mostCurrent._addmore.setTextSize((float) (18));
		mostCurrent._addmore.setTextColor(Common.Colors.White);
		mostCurrent._addmore.setGravity(Common.Gravity.CENTER);
		mostCurrent._addmore.setColor((int) 0xff1e90ff);
		// Only starts the request. The rows are built later, when the job finishes and _jobdone
		// runs.
		_loadrecord();
		return "";
	}
/**
 * Back closes the detail list if it is showing and consumes the key. Otherwise it clears the views
 * and cancels two named jobs, then returns false, so HandleKeyDelayed.runDirectly finishes the
 * activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
		if (_keycode==Common.KeyCodes.KEYCODE_BACK) {
			if (mostCurrent._dlist.getVisible()==true) {
				mostCurrent._dlist.SendToBack();
				mostCurrent._dlist.setVisible(false);
				 return true;
			}
			else {
				mostCurrent._activity.RemoveAllViews();
				// This runs only for Back.
				mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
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
 * Asks for 30 more rows by refetching everything with a larger count. For example, 30 becomes 60
 * and the whole list is rebuilt from the new response.
 */
public static String  _addmore_click() throws Exception{
		_row = (int) (_row+30);
		_loadrecord();
		return "";
	}
/**
 * Shows details only when a row is selected; otherwise it shows a long toast.
 */
public static String  _btndetail_click() throws Exception{
		if (_recordsx==-1) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("请您选择要查看的案件"),Common.True);
		}
		else {
			_showdetail();
		};
		return "";
	}
/**
 * Queues editZFBA on the edit module with the dataset and the selected index, then closes this
 * screen. CallSubDelayed3 runs the sub later, not inline.
 */
public static String  _btnedit_click() throws Exception{
		if (_recordsx==-1) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("请您选择要修改的案件"),Common.True);
		}
		else {
			Common.CallSubDelayed3(mostCurrent.processBA,(Object)(mostCurrent._zfba_addnew.getObject()),"editZFBA",(Object)(mostCurrent._recdata),(Object)(_recordsx));
			_close();
		};
		return "";
	}
/**
 * With the detail list showing, this only hides it; otherwise it cancels the two named jobs and
 * closes the screen.
 */
public static String  _btnreturn_click() throws Exception{
		if (mostCurrent._dlist.getVisible()==true) {
			mostCurrent._dlist.SendToBack();
			mostCurrent._dlist.setVisible(false);
		}
		else {
			mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
			mostCurrent._activity.RemoveAllViews();
			mostCurrent._activity.Finish();
		};
		 
		return "";
	}
/**
 * Hides the keyboard, cancels the same two named jobs as Back, clears the views and finishes the
 * activity.
 */
public static String  _close() throws Exception{
		new anywheresoftware.b4a.phone.Phone().HideKeyboard(mostCurrent._activity);
		mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
		mostCurrent._activity.RemoveAllViews();
		mostCurrent._activity.Finish();
		return "";
	}
/**
 * Tapping any detail line just hides the list; the tapped value is not used.
 */
public static String  _dlist_itemclick(int _pos,Object _itemvalue) throws Exception{
		mostCurrent._dlist.setVisible(false);
		mostCurrent._dlist.SendToBack();
		return "";
	}
/**
 * Creates a fresh wrapper or dataset for every instance field and resets paging and selection.
 * Runs from initializeGlobals before activity_create on each create.
 */
public static String  _globals() throws Exception{
		mostCurrent._recdata = new dj.dralalia.dataset();
		mostCurrent._recitemdata = new dj.dralalia.dataset();
		mostCurrent._btndetail = new anywheresoftware.b4a.objects.ButtonWrapper();
		mostCurrent._btnfind = new anywheresoftware.b4a.objects.ButtonWrapper();
		mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
		mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
		mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
		mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
		mostCurrent._md = new dj.dralalia.personaldialogs();
		mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
		mostCurrent._item_date = new anywheresoftware.b4a.objects.LabelWrapper();
		mostCurrent._item_file = new anywheresoftware.b4a.objects.LabelWrapper();
		mostCurrent._item_title = new anywheresoftware.b4a.objects.LabelWrapper();
		mostCurrent._recdetwin = new anywheresoftware.b4a.objects.PanelWrapper();
		mostCurrent._p1 = new dj.dralalia.jsonpostdata();
		_row = 0;
		mostCurrent._addmore = new anywheresoftware.b4a.objects.LabelWrapper();
		mostCurrent._btnhavedup = new anywheresoftware.b4a.objects.ButtonWrapper();
		_recordsx = -1;
		mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
		mostCurrent._item_t = new anywheresoftware.b4a.objects.PanelWrapper();
		mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
		return "";
	}
/**
 * Handles a tap on a record row: it resets every row to white, colors the tapped one, and stores
 * its index as the selection.
 */
public static String  _itemp_click() throws Exception{
		anywheresoftware.b4a.objects.PanelWrapper _p = null;
		anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
		int _p1 = 0;
		_p = new anywheresoftware.b4a.objects.PanelWrapper();
		_p.setObject((android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
		_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
		{
			final int step = 1;
			// The limit is the child count minus 1, so an empty panel runs the loop zero times.
			final int limit = (int) (mostCurrent._sv.getPanel().getNumberOfViews()-1);
			_p1 = 0 ;
			for (;_p1 <= limit ;_p1 = _p1 + step ) {
				_v = mostCurrent._sv.getPanel().GetView(_p1);
				// Only ViewGroup children are recolored. The load-more label is a TextView, not a
				// ViewGroup, so it keeps its own color.
				if (_v.getObjectOrNull() instanceof android.view.ViewGroup) {
					_v.setColor(Common.Colors.White);
				};
			}
		};
		_p.setColor((int) 0xff1e90ff);
		// The tag is the row index stored in _jobdone, which is the position in _recdata.
		_recordsx = (int) (BA.ObjectToNumber(_p.getTag()));
		return "";
	}
/**
 * Callback for finished HTTP jobs. It hides the progress dialog; on success it rebuilds all rows
 * from the JSON, on failure it shows an error dialog. Any exception releases the job, shows a
 * toast, cancels the named jobs and finishes the screen.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
		try {
			Common.ProgressDialogHide();
			Common.Log(_job._jobname);
			if (_job._success) {
			// switchObjectToInt gives 0 when the job name equals "loadRecordListurl". Any other
			// name matches no case and does nothing apart from the release.
			switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl")) {
				case 0: {
					// The dataset is set up on first use with FDATE as its key field; later
					// responses reuse it.
					if (mostCurrent._recdata.IsInitialized()==Common.False) {
						mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FDATE"});
					};
					// The old rows are emptied before loading, so each response replaces the list
					// instead of adding to it.
					mostCurrent._recdata._empty();
					mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
					// The old row panels are removed so the rebuild does not stack views on top of
					// each other.
					mostCurrent._sv.getPanel().RemoveAllViews();
					if (mostCurrent._recdata._recordcount()>0) {
						PanelWrapper _itemp = null;
						{
							final int step = 1;
							final int limit = (int) (mostCurrent._recdata._recordcount()-1);
							int _i = 0 ;
							// Each record gets its own panel, tagged with its index so that
							// _itemp_click can find it later.
							for (;_i <= limit ;_i = _i + step ) {
								mostCurrent._recdata._moveto(_i);
								_itemp = new anywheresoftware.b4a.objects.PanelWrapper();
								_itemp.Initialize(mostCurrent.activityBA,"ItemP");
								_itemp.setColor(Common.Colors.White);
								_itemp.setTag((Object)(_i));
								// Row i sits at 76 dip times i and is 76 dip tall. For example,
								// row 2 starts at 152 dip. Its width is 100%x plus 100 dip, which
								// is wider than the screen.
								mostCurrent._sv.getPanel().AddView((android.view.View)(_itemp.getObject()),(int) (0),Common.DipToCurrent((int) (76))*_i,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+Common.DipToCurrent((int) (100)),Common.DipToCurrent((int) (76)));
								_itemp.LoadLayout("itembacklayout",mostCurrent.activityBA);
								// The labels for a row are filled in the same iteration, right
								// after that row's layout is loaded.
								mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,mostCurrent._item_file.getObject());
								mostCurrent._item_t.SetBackgroundImageNew(_ib.getObject());
								String _fbst = "";
								_fbst = BA.ObjectToString(mostCurrent._recdata._getfield("FDate"));
								String _fst = "";
								// The raw FDate value is reformatted by the shared date helper in
								// "Date" mode before display.
								_fst = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_fbst,"Date");
								mostCurrent._item_date.setText(BA.ObjectToCharSequence(_fst));
								mostCurrent._item_title.setText(BA.ObjectToCharSequence(mostCurrent._recdata._getfield("FUnitNAME")));
								mostCurrent._item_file.setText(BA.ObjectToCharSequence("已结案:"+BA.ObjectToString(mostCurrent._recdata._getfield("FYJA"))));
							}
						};
						// The load-more label goes 1 dip below the last row. With 3 rows the last
						// one ends at 228 dip, so the label starts at 229 dip and is 50 dip tall.
						mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._addmore.getObject()),(int) (0),(int) (_itemp.getTop()+_itemp.getHeight()+Common.DipToCurrent((int) (1))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
						// The inner panel's height ends at the bottom of the load-more label, so
						// the whole list can be scrolled into view.
						mostCurrent._sv.getPanel().setHeight(mostCurrent._addmore.getTop()+mostCurrent._addmore.getHeight());
						mostCurrent._sv.setColor(Common.Colors.White);
						// Scrolls to row _row minus 10. For example, with _row at 60 the view
						// moves to 50 times 76 dip, the top of row 50.
						mostCurrent._sv.setScrollPosition((int) ((_row-10)*Common.DipToCurrent((int) (76))));
					};
					// The toast is shown for any successful job with this name, even when the
					// response has no records.
					Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),Common.False);
					break; }
			}
			}
			else {
				// An unsuccessful job shows the error dialog and keeps the screen open with its
				// current rows.
				mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",Common.False);
			};
			// The job is released on the normal path. The catch branch releases it too and
			// finishes the activity.
			_job._release();
		} catch (Exception e) {
			// The job is released and the user is told, then the screen is closed by the lines
			// that follow.
			processBA.setLastException(e);_job._release();Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),Common.False);
			mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
			mostCurrent._activity.RemoveAllViews();
			mostCurrent._activity.Finish();
		}
		return "";
	}
/**
 * Same selection check and edit call as _btnedit_click, but this screen stays open.
 */
public static String  _label4_click() throws Exception{
		if (_recordsx==-1) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("请您选择要修改的案件"),Common.True);
		}
		else {
			Common.CallSubDelayed3(mostCurrent.processBA,(Object)(mostCurrent._zfba_addnew.getObject()),"editZFBA",(Object)(mostCurrent._recdata),(Object)(_recordsx));
		};
		return "";
	}
/**
 * Same behaviour as _btndetail_click.
 */
public static String  _label5_click() throws Exception{
		if (_recordsx==-1) {
			Common.ToastMessageShow(BA.ObjectToCharSequence("请您选择要查看的案件"),Common.True);
		}
		else {
			_showdetail();
		};
		return "";
	}
/**
 * Builds the request URL from the service address, the URL-encoded relation id, the row count and
 * fixed report class names. For example, with _row at 60 it carries FTopCount=60. The job name set
 * here is the one _jobdone matches.
 */
public static String  _loadrecord() throws Exception{
		Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
		String _b = "";
		dj.dralalia.httpjob _hc = null;
		_b = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
		_b = _b+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FTopCount="+BA.NumberToString(_row)+"&FReportClass=TDJ_AJDJDetailReport&FFuncClass=ZFBA_Report";
		Common.Log(_b);
		_hc = new dj.dralalia.httpjob();
		_hc._initialize(processBA,"loadRecordListurl",zfba_report.getObject());
		_hc._download(_b);
		return "";
	}
/**
 * Creates the three static bitmap wrappers once per process; _activity_create loads their images.
 */
public static String  _process_globals() throws Exception{
		_eb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		_tb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		_ib = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		return "";
	}
/**
 * Precondition: _recordsx is a valid index, which every caller checks before calling. The method
 * moves the dataset cursor, formats the filing and closing dates, fills the detail list with nine
 * labelled lines and shows it above the rows.
 */
public static String  _showdetail() throws Exception{
		mostCurrent._recdata._moveto(_recordsx);
		String _fdatebst = "";
		_fdatebst = BA.ObjectToString(mostCurrent._recdata._getfield("FDATE"));
		String _fdatest = "";
		_fdatest = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_fdatebst,"Date");
		String _fjadatebst = "";
		_fjadatebst = BA.ObjectToString(mostCurrent._recdata._getfield("FJADATE"));
		String _fjadatest = "";
		_fjadatest = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_fjadatebst,"Date");
		mostCurrent._dlist.Clear();
		mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    案由："+BA.ObjectToString(mostCurrent._recdata._getfield("FAY"))));
		mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    案号："+BA.ObjectToString(mostCurrent._recdata._getfield("FAH"))));
		mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    立案时间："+_fdatest));
		mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    结案时间："+_fjadatest));
		mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    违反的法律法规："+BA.ObjectToString(mostCurrent._recdata._getfield("FWFFLFG"))));
		mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处罚依据："+BA.ObjectToString(mostCurrent._recdata._getfield("FCFYJ"))));
		mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处罚决定："+BA.ObjectToString(mostCurrent._recdata._getfield("FCLJD"))));
		mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    办案人员："+BA.ObjectToString(mostCurrent._recdata._getfield("FBAR"))));
		mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    承办单位："+BA.ObjectToString(mostCurrent._recdata._getfield("FUnitNAME"))));
		mostCurrent._dlist.setVisible(true);
		mostCurrent._dlist.BringToFront();
		return "";
	}
}
