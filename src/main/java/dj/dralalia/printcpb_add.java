/*
 * Runs a two-page form for issuing a product certificate: the main page collects product, owner,
 * quantity, use, destination and origin regions, transport and test details, and a second page
 * holds a list of source certificate numbers. Android lifecycle callbacks are forwarded to the
 * process-wide BA, which raises activity_create, activity_resume, key and menu events; the static
 * underscore methods handle them through the single current instance kept in mostCurrent. On
 * create, the layouts are loaded and _loadmaininformation requests the pick lists and the unit's
 * own parameters over HTTP. Every answer returns to _jobdone, which routes it by job name into a
 * dataset or the shared ListView, and picks from that list land in _listview1_itemclick, where
 * region choices cascade downward. _savequarant turns the form and the source list into one header
 * record plus item records posted together as SaveBill, and the static _isup flag stops a second
 * save from being sent while one is pending.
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
 * Activity for issuing a product B certificate. The state it shares with the BA runtime is static,
 * and at most one live instance is current.
 */
public class printcpb_add extends Activity implements B4AActivity{
	/**
	 * The instance that every static event handler reads and writes through; onCreate and onResume
	 * set it to this, and onPause clears it to null.
	 */
	public static printcpb_add mostCurrent;
	/**
	 * Becomes true once the first measured layout has been handled; onCreate resets it to false so
	 * each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime, so only the first create in a process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view handed to setContentView; WaitForLayout reads its measured width to decide when
	 * the activity is ready.
	 */
	BALayout layout;
	/**
	 * Created by the first onCreate and shared by all later instances, so every hook and event
	 * call below can rely on it being non-null.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, null until afterFirstLayout runs; onResume uses that null to tell that
	 * creation is still pending.
	 */
	BA activityBA;
    /**
     * Null until afterFirstLayout builds it, which is why onPause returns early while it is still
     * null.
     */
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it stays null, onCreateOptionsMenu reports that there
     * is no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * With includeTitle false, onCreate always requests a window without a title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * A weak reference, so remembering a paused instance does not keep it from being collected.
     */
    public static WeakReference<Activity> previousOne;
    		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set before anything else so the layout poll and the runtime events already see this
        // instance as current.
        mostCurrent = this;
		// The process BA and device scale are set up once per process, by the first instance
		// created.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.printcpb_add");
			processBA.loadHtSubs(this.getClass());
	        // The display density becomes the scale BALayout uses for the whole process; later
	        // instances reuse it instead of reading it again.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A leftover instance paused without finishing is finished here so that only one
			// printcpb_add stays alive.
			Activity p = previousOne.get();
			// The p != this check keeps an instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (printcpb_add).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout or ResumeMessage raises activity_resume.
        processBA.setActivityPaused(true);
        // The oncreate hook's result is ignored; creation always continues.
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	// requestFeature must be called before setContentView, so it comes first.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Cleared so nothing uses the previous instance's BA until afterFirstLayout sets the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		// The root layout must exist before setContentView and before the poll below measures it.
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the poll created next runs its one-time work for this instance rather than
		// returning at once.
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
		/**
		 * Runs on the main handler, first 5 ms after onCreate and then again every 5 ms until the
		 * layout has a width.
		 */
		public void run() {
			if (afterFirstLayout)
				return;
            // A null mostCurrent means the activity was paused before its first layout; the poll
            // then stops without re-posting.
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
			// Set before calling afterFirstLayout so that any poll still queued returns at its
			// first check.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // The poll may fire after a newer instance has replaced this one; only the current
        // instance builds its BA.
        if (this != mostCurrent)
			return;
		// The activity BA is bound to this instance's root layout and shares the process BA.
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.printcpb_add");
        
        // Held weakly so the shared process BA does not keep this activity alive after it is
        // destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // Cleared so message boxes opened by the new instance are not treated as already being
        // dismissed.
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL only on the first create, then CREATE with this
        // instance's objects, and the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.printcpb_add", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then the "globals" event that creates this activity's
        // wrappers and datasets; activity_create needs both to exist.
        initializeProcessGlobals();		
        // The "globals" event is handled by _globals, which replaces every view wrapper and
        // dataset on mostCurrent with a fresh object.
        initializeGlobals();
        
        BA.LogInfo("** Activity (printcpb_add) Create, isFirst = " + isFirst + " **");
        // _activity_create runs here and builds the whole form, including the first HTTP requests.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// After the first create in a process, activity_create always receives false.
		isFirst = false;
		// activity_create can start or finish activities, so this instance may no longer be
		// current by now. In that case the resume step is skipped.
		if (this != mostCurrent)
			return;
        // The BA is unpaused before activity_resume so that handlers run by the resume event are
        // not treated as running in a paused activity.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (printcpb_add) Resume **");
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
	/**
	 * Items are collected before the menu exists; onCreateOptionsMenu turns each one into a real
	 * menu item.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu from menuItems; returning true shows the menu, false hides it.
	 */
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
		// Android shows no menu when this returns false, which is the case when no items were
		// added.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each item is added by title only, so all items share the default group, id and
			// order.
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
        
		return true;
	}	 
 /**
  * The action bar home button raises activity_actionbarhomeclick and consumes the press; any other
  * item goes to the default handling.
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
 * The hook can change the menu, but its result is ignored and the menu is always shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Only forwards to the onstart hook; no event is raised.
  */
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 /**
  * Only forwards to the onstop hook; no event is raised.
  */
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
	 /**
	  * Stored already lowercased, so the raised event is "<lowercased name>_click".
	  */
	 private final String eventName;
	 public B4AMenuItemsClickListener(String eventName) {
	  this.eventName = eventName;
	  }
	 
	 @Override
	 public boolean onMenuItemClick(MenuItem item) {
	   // The item title is passed as the event sender.
	   processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
	   return true;
	}
}
    /**
     * Every static handler passes this class object to helpers such as httpjob, the dialogs and
     * the table, so their callbacks come back to the methods of this class.
     */
    public static Class<?> getObject() {
		return printcpb_add.class;
	}
	/**
	 * Null means not yet checked; subExists is asked once, on the first key event, and the answer
	 * is cached.
	 */
	private Boolean onKeySubExist = null;
	/**
	 * Same one-time cache as onKeySubExist, for activity_keyup.
	 */
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	    // A hook that returns true consumes the key before activity_keypress is consulted.
	    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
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
				// On older systems and for keys other than back, activity_keypress runs at once
				// and a handled result consumes the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		// Reached when there is no activity_keypress handler or the handler returned false for a
		// key other than back.
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// _activity is the sender; a false result lets the key fall through to the default
			// handling below.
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
		super.onPause();
        // Null means afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
		// A stale instance pausing after a newer one became current must not raise events for the
		// newer one.
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is true when the user closed the activity and false when it is only being
        // paused.
        BA.LogInfo("** Activity (printcpb_add) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		    
		if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Marks the BA paused so events raised after this point are not handled as if the activity
        // were running.
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes late layout polls and ResumeMessages for this instance return
        // early.
        mostCurrent = null;
        // Kept only when the pause is not a user close, so a later onCreate can finish this
        // instance if it is still alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        // Reset after activity_pause so the next screen starts with no dismissal in progress.
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Dropping previousOne means the next onCreate has no leftover instance to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Resuming makes this instance current again, which the posted ResumeMessage then checks.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is raised from a posted message rather than here, so it runs after
        	// onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        // The onresume hook runs even while creation is still waiting for the layout.
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The BA handles the result before the hook sees it; the hook gets only the two codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * The "globals" event is the one _globals handles; it carries no arguments.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	 /**
	  * Raises activity_resume after onResume, but only for an instance that is still current.
	  */
	 private static class ResumeMessage implements Runnable {
		 /**
		  * Held weakly so a queued message does not keep a destroyed activity alive.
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
			 // Unpaused before raising activity_resume, mirroring afterFirstLayout.
			 processBA.setActivityPaused(false);
             BA.LogInfo("** Activity (printcpb_add) Resume **");
             // Unlike afterFirstLayout, this resume passes the current instance's _activity as
             // sender.
             processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
     /**
      * Runs activity_keypress now or from a posted message; back with a false result finishes the
      * activity.
      */
     private class HandleKeyDelayed implements Runnable {
    	 /**
    	  * Key code for the posted case, where run has no arguments to receive it.
    	  */
    	 int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key; a false result for back finishes this activity
		 * itself, and false for any other key returns false so the default handling runs.
		 */
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
                "activity_keypress", false, keyCode);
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
/**
 * One activity_permissionresult event is raised per permission, from the method meant for other
 * threads.
 */
@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			// A grant result of 0 is PackageManager.PERMISSION_GRANTED. One event is raised per
			// permission, indexing both arrays with the same i.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0}; 
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
		}
		
	}

	/**
	 * Called from afterFirstLayout on every new instance, before the "globals" event.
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
 * Sources of a prefilled certificate: the merged declarations (MultiSBD) or B certificates
 * (MultiDWB). Saved with the certificate as FSourceBillID (ids joined with ","), FSourceBillSN and
 * FSourceBillCode.
 */
public static String _sourcebillid = "";
/**
 * Saved as FSourceBillSN; _initinterface empties it for each new form.
 */
public static String _sourcebillsn = "";
public static String _sourcebillcode = "";
/**
 * FCODE of the chosen product; empty until a product is picked, and _validatedata refuses to save
 * while it is empty.
 */
public static String _selectgoodscode = "";
/**
 * FCODE of the owner picked from the owner list; the owner field itself can be typed, and only its
 * text is validated.
 */
public static String _selecthzcode = "";
/**
 * Region codes (tree codes) of destination (d) and origin (l), province to township.
 */
public static String _dshengcode = "";
public static String _dshicode = "";
public static String _dxiancode = "";
public static String _dzhencode = "";
public static String _lshengcode = "";
public static String _lshicode = "";
public static String _lxiancode = "";
public static String _lzhencode = "";
/**
 * Which region button asked for the address list now loading.
 */
public static String _addrtag = "";
/**
 * Table row chosen for deletion; it is static because _btndel_click stores it and the YesDel
 * confirmation consumes it later in _yesdel.
 */
public static int _row = 0;
/**
 * True when a save may be sent; _savequarant sets it false when posting, and _jobdone sets it true
 * again on a server error or a failed SaveBill.
 */
public static boolean _isup = false;
/**
 * One-column table of source certificate numbers shown on the second page.
 */
public dj.dralalia.table _svtable = null;
/**
 * Footer calculations for _svtable; _globals creates exactly one, which counts the rows of column
 * 0.
 */
public dj.dralalia.table._colcalc[] _cc = null;
/**
 * Goods list filled by the LoadGoodsListurl answer and picked through the shared ListView with tag
 * CB.
 */
public dj.dralalia.dataset _goodsdata = null;
/**
 * Owner list from LoadHZListUrl, tag HZ.
 */
public dj.dralalia.dataset _hzdata = null;
/**
 * Use list from loadYTListurl, tag YT.
 */
public dj.dralalia.dataset _ytdata = null;
/**
 * Region list of the level currently being chosen; each loadAddrListurl answer replaces it.
 */
public dj.dralalia.dataset _addrdata = null;
/**
 * Certificate header: emptied and refilled with exactly one record by each _savequarant.
 */
public dj.dralalia.dataset _quarantdata = null;
/**
 * One record per source certificate number, kept in the same order as the table rows.
 */
public dj.dralalia.dataset _quarantitemdata = null;
/**
 * Posts the header and item datasets together.
 */
public dj.dralalia.jsonpostdata _p1 = null;
/**
 * Message dialogs, including the YesDel confirmation that leads to _yesdel.
 */
public dj.dralalia.personaldialogs _md = null;
/**
 * Date wheel shared by the issue date and test date buttons.
 */
public dj.dralalia.clswheel _whldate = null;
/**
 * The view wrappers below are created empty by _globals, and the layouts loaded in
 * _activity_create supply the views they wrap.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
/**
 * Scroll view holding the main form page.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _pnback = null;
/**
 * Page with the source number table; it sits one screen width to the right until _movetoear slides
 * it in.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnbackear = null;
/**
 * One pick list shared by every chooser; its tag tells _listview1_itemclick which field a pick
 * belongs to.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsbd = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edthz = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhz = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edthzphone = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldw = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnyt = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsheng = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnxian = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnzhen = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtcun = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlsheng = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlshi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlxian = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlzhen = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtlcun = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtcyr = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtcyrphone = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntype = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnxdfs = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndate = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtch = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtmemo = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnunit = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtunit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnjcff = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnjcrq = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtjcjg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtcd = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtjybz = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtearbn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnadd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnear = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndel = null;

public b4a.example.dateutils _dateutils = null;
public dj.dralalia.main _main = null;
/**
 * _init supplies the service address, relation id, user name, new GUIDs, URL encoding and job
 * cancelling used by this class.
 */
public dj.dralalia.init _init = null;
public dj.dralalia.animalcpadetail _animalcpadetail = null;
public dj.dralalia.queryanimaldwb _queryanimaldwb = null;
public dj.dralalia.animalquery _animalquery = null;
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
 * Builds both pages, the pick list, the date wheel and the table, resets the form and starts the
 * first downloads; it runs on every create, not only when _firsttime is true.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("产品B证"));
// The form page is as tall as the screen minus 100dip; for example, an 800 px screen at density 2
// gives 800 - 200 = 600 px.
mostCurrent._pnback.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._pnbackear.Initialize(mostCurrent.activityBA,"pnBackEar");
// Placed 50dip from the top, leaving room for the title panel above and a 50dip bar below.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The source number page starts at x = 100%x, off the right edge, with the same size as the form
// page.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnbackear.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The inner panel gets the scroll view's width so the loaded layout spreads across the full width.
mostCurrent._pnback.getPanel().setWidth(mostCurrent._pnback.getWidth());
mostCurrent._pnback.getPanel().LoadLayout("DWSBmain_forCPB",mostCurrent.activityBA);
// The scroll height ends 10dip below the lowest view of the form.
int _bottom = 0;
for (int _i = 0; _i < mostCurrent._pnback.getPanel().getNumberOfViews(); _i++) {
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = mostCurrent._pnback.getPanel().GetView(_i);
// Invisible views are skipped, so hidden fields do not lengthen the scroll area.
if (_v.getVisible() && _v.getTop()+_v.getHeight()>_bottom) { 
_bottom = (int) (_v.getTop()+_v.getHeight());};
 }
// For example, visible views ending at 300 px and 420 px give _bottom = 420, and at density 2 the
// panel height becomes 420 + 20 = 440 px.
mostCurrent._pnback.getPanel().setHeight((int) (_bottom+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._pnbackear.LoadLayout("DWSBear_cpa",mostCurrent.activityBA);
mostCurrent._pnbar.LoadLayout("barSBmain_forcpa",mostCurrent.activityBA);
// Product certificates have no declaration list to merge from.
mostCurrent._btnsbd.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnear.setText(BA.ObjectToCharSequence("证号"));
// The event prefix ListView1 routes item clicks to _listview1_itemclick.
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
mostCurrent._listview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The list covers the same area as the pages and stays hidden until a chooser fills it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listview1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// The date format applies process-wide through DateTime; the issue date caption, and so FDate, is
// written in it.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// The wheel is later shown over whichever button _btndate_click or _btnjcrq_click passes to it.
mostCurrent._whldate._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// The issue date starts as today.
mostCurrent._btndate.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
mostCurrent._svtable._initialize(mostCurrent.activityBA,getObject(),"svTable",(int) (1));
// The table sits 100dip down the second page and is the activity height minus 200dip tall.
mostCurrent._svtable._addtoactivity(mostCurrent._pnbackear,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200))));
mostCurrent._svtable._setheader(new String[]{"来源证号"});
// A single column spanning the full screen width.
mostCurrent._svtable._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)});
mostCurrent._cc[(int) (0)].Initialize();
// The count of column 0 fills the %f of this title in the footer.
mostCurrent._cc[(int) (0)].CalcTitle = "共%f个来源证号";
mostCurrent._cc[(int) (0)].CalcType = "COUNT";
mostCurrent._cc[(int) (0)].Col = (int) (0);
// The footer's label goes in column 0, the same column the count uses.
mostCurrent._svtable._tablefootertitle.Col = (int) (0);
mostCurrent._svtable._tablefootertitle.Title = "合计";
mostCurrent._svtable._isshowfooter = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._goodsdata._initialize(processBA,"GoodsData",new String[]{""});
mostCurrent._hzdata._initialize(processBA,"HZData",new String[]{""});
mostCurrent._ytdata._initialize(processBA,"YTData",new String[]{""});
mostCurrent._addrdata._initialize(processBA,"AddrData",new String[]{""});
// Header and item datasets share the key field FID, which _savequarant fills with the same GUID in
// both.
mostCurrent._quarantdata._initialize(processBA,"dj_Animal",new String[]{"FID"});
mostCurrent._quarantitemdata._initialize(processBA,"dj_AnimalEarNo",new String[]{"FID"});
// Starts true so the first save is allowed.
_isup = anywheresoftware.b4a.keywords.Common.True;
// Cleared so the loadCZParam answer can fill the origin with the unit's own region.
_lshengcode = "";
_initinterface();
_loadmaininformation();
return "";
}
/**
 * Back closes the pick list first, then returns from the source page to the form, and only then
 * closes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._listview1.getVisible()) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;};
// A left edge of 0 means the source page is the one on screen.
if (mostCurrent._pnbackear.getLeft()==0) { 
_movetomain();
if (true) return anywheresoftware.b4a.keywords.Common.True;};
// After _close the method falls through and returns false, so HandleKeyDelayed also calls finish
// for the back key.
_close();
 };
// Keys other than back return false and get the default handling.
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Nothing is saved on pause; the form lives in the static fields and the view wrappers.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Loads the child regions of _parent into the shared list; an empty parent means the level above
 * was not chosen, so only a message is shown.
 */
public static String  _addrlist(String _tag,String _parent) throws Exception{
if ((_parent).equals("")) { 
mostCurrent._md._show("提示","请先选择上一级地区。",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The tag is remembered because the answer arrives later in _jobdone, which uses it as the list's
// tag.
_addrtag = _tag;
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
// Hidden again by _jobdone when the answer arrives.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._initialize(processBA,"loadAddrListurl",getObject());
// For example, choosing a city after a province sends GetTargetAddressList?fparenttreecode=
// followed by that province's encoded tree code.
_job._download(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_parent,"UTF8"));
 };
return "";
}
/**
 * An empty or blank number shows a message; otherwise it is added and the field is cleared. The
 * footer count is refreshed in both cases.
 */
public static String  _btnadd_click() throws Exception{
if ((mostCurrent._edtearbn.getText().trim()).equals("")) { 
mostCurrent._md._show("提示","请输入编号",anywheresoftware.b4a.keywords.Common.False);
 }else {
_addear(mostCurrent._edtearbn.getText().trim());
mostCurrent._edtearbn.setText(BA.ObjectToCharSequence(""));
 };
mostCurrent._svtable._showfooter(mostCurrent._cc);
return "";
}
/**
 * Table row i and item record i stay the same entry, which _yesdel relies on.
 */
public static String  _addear(String _earno) throws Exception{
// A number already in the item data is refused with a toast, so every number appears at most once.
if (mostCurrent._quarantitemdata._locate(new String[]{"FEARNO"},new Object[]{(Object)(_earno)})) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("重复的"+"来源证号"+"已经过滤"),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._svtable._addrow(new String[]{_earno});
// FID and FRowID start empty and are filled in only when _savequarant posts the certificate.
mostCurrent._quarantitemdata._append();
mostCurrent._quarantitemdata._putfield("FID","");
mostCurrent._quarantitemdata._putfield("FRowID","");
mostCurrent._quarantitemdata._putfield("FEARNO",(Object)(_earno));
 };
return "";
}
public static String  _btnback_click() throws Exception{
_movetomain();
return "";
}
/**
 * Shows the goods list, with FNAME as the text and FCODE as the value, tagged CB.
 */
public static String  _btncb_click() throws Exception{
_datesetfilllistview(mostCurrent._goodsdata,"FNAME","FCODE","CB");
return "";
}
public static String  _btndate_click() throws Exception{
mostCurrent._whldate._show(mostCurrent._btndate.getObject(),mostCurrent._btndate.getText());
return "";
}
public static String  _btndel_click() throws Exception{
// A value of -1 means no table row is selected.
_row = mostCurrent._svtable._selectedrow;
if (_row==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("没有选择要删除的行."),anywheresoftware.b4a.keywords.Common.False);
 }else {
// On confirmation the dialog calls YesDel, handled by _yesdel, which reads _row.
mostCurrent._md._show2("提示","确定要删除选择行吗?","YesDel");
 };
return "";
}
/**
 * Hides any open pick list before sliding in the source page.
 */
public static String  _btnear_click() throws Exception{
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_movetoear();
return "";
}
public static String  _btnhz_click() throws Exception{
_datesetfilllistview(mostCurrent._hzdata,"FNAME","FCODE","HZ");
return "";
}
public static String  _btnjcff_click() throws Exception{
// Default index -1 starts with nothing selected; a negative result means the list was closed
// without a pick, and the caption stays as it was.
int _i = anywheresoftware.b4a.keywords.Common.InputList(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"快速检测","实验室检测","感官检查"}),BA.ObjectToCharSequence("检测方法"),(int) (-1),mostCurrent.activityBA);
if (_i>=0) { 
mostCurrent._btnjcff.setText(BA.ObjectToCharSequence(new String[]{"快速检测","实验室检测","感官检查"}[_i]));};
return "";
}
public static String  _btnjcrq_click() throws Exception{
mostCurrent._whldate._show(mostCurrent._btnjcrq.getObject(),mostCurrent._btnjcrq.getText());
return "";
}
public static String  _btnlsheng_click() throws Exception{
// Province lists use "0" as their parent, so they load without any earlier choice.
_addrlist("LSheng","0");
return "";
}
public static String  _btnlshi_click() throws Exception{
// The city list needs the origin province's code; while it is empty, _addrlist asks for the
// province first.
_addrlist("LShi",_lshengcode);
return "";
}
public static String  _btnlxian_click() throws Exception{
_addrlist("LXian",_lshicode);
return "";
}
public static String  _btnlzhen_click() throws Exception{
_addrlist("LZhen",_lxiancode);
return "";
}
public static String  _btnrefresh_click() throws Exception{
// Downloads all four lists again, for instance after a failed load.
_loadmaininformation();
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
public static String  _btnsave_click() throws Exception{
_savequarant();
return "";
}
public static String  _btnsheng_click() throws Exception{
_addrlist("Sheng","0");
return "";
}
public static String  _btnshi_click() throws Exception{
_addrlist("Shi",_dshengcode);
return "";
}
public static String  _btntype_click() throws Exception{
// The chosen text becomes the caption, which _savequarant stores as FYZFS.
int _i = anywheresoftware.b4a.keywords.Common.InputList(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"公路","铁路","水路","民航"}),BA.ObjectToCharSequence("运载方式"),(int) (-1),mostCurrent.activityBA);
if (_i>=0) { 
mostCurrent._btntype.setText(BA.ObjectToCharSequence(new String[]{"公路","铁路","水路","民航"}[_i]));};
return "";
}
public static String  _btnunit_click() throws Exception{
// Copies the owner's name into the unit field.
mostCurrent._edtunit.setText(BA.ObjectToCharSequence(mostCurrent._edthz.getText()));
return "";
}
public static String  _btnxdfs_click() throws Exception{
// The chosen method is saved as FZYQXD; an untouched caption saves as empty.
int _i = anywheresoftware.b4a.keywords.Common.InputList(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"喷雾消毒","熏蒸消毒","浸泡消毒","其他"}),BA.ObjectToCharSequence("消毒方式"),(int) (-1),mostCurrent.activityBA);
if (_i>=0) { 
mostCurrent._btnxdfs.setText(BA.ObjectToCharSequence(new String[]{"喷雾消毒","熏蒸消毒","浸泡消毒","其他"}[_i]));};
return "";
}
public static String  _btnxian_click() throws Exception{
_addrlist("Xian",_dshicode);
return "";
}
public static String  _btnyt_click() throws Exception{
_datesetfilllistview(mostCurrent._ytdata,"FNAME","FCODE","YT");
return "";
}
public static String  _btnzhen_click() throws Exception{
_addrlist("Zhen",_dxiancode);
return "";
}
public static String  _close() throws Exception{
// Cancels the jobs named loadterminalinfo and checkjob, removes the views and finishes the
// activity.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Fills the shared list from a dataset and tags it with _type; an empty dataset leaves the list
 * hidden and shows a hint instead.
 */
public static String  _datesetfilllistview(dj.dralalia.dataset _data,String _fieldname,String _fieldvalue,String _type) throws Exception{
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag((Object)(_type));
// A zero record count usually means the download has not arrived or has failed.
if (_data._recordcount()>0) { 
_data._filllistview(mostCurrent._listview1,_fieldname,_fieldvalue);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
 }else {
mostCurrent._md._show("提示","请点击“刷新”按钮重试或者重选上一个选项。",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Runs on every new instance through the "globals" event, replacing all wrappers and datasets
 * before _activity_create uses them.
 */
public static String  _globals() throws Exception{
mostCurrent._svtable = new dj.dralalia.table();
mostCurrent._cc = new dj.dralalia.table._colcalc[(int) (1)];
{
// A new object array holds only nulls, so each element gets its own _colcalc here.
int d0 = mostCurrent._cc.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._cc[i0] = new dj.dralalia.table._colcalc();
}
}
;
mostCurrent._goodsdata = new dj.dralalia.dataset();
mostCurrent._hzdata = new dj.dralalia.dataset();
mostCurrent._ytdata = new dj.dralalia.dataset();
mostCurrent._addrdata = new dj.dralalia.dataset();
mostCurrent._quarantdata = new dj.dralalia.dataset();
mostCurrent._quarantitemdata = new dj.dralalia.dataset();
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._whldate = new dj.dralalia.clswheel();
// The static _row is reset on every create, while the static codes are reset by _initinterface.
_row = (int) (0);
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnback = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnbackear = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._btncb = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsbd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edthz = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnhz = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edthzphone = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtsl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbldw = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnyt = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsheng = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnxian = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnzhen = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtcun = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnlsheng = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlshi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlxian = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlzhen = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtlcun = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtcyr = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtcyrphone = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btntype = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnxdfs = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtmemo = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtsn = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnunit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtunit = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnjcff = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnjcrq = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtjcjg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtcd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtjybz = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtearbn = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnadd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrefresh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnear = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndel = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Empties the form and the sources for a new certificate; the origin defaults to the unit's own
 * region when TYZC_CZDWList answers.
 */
public static String  _initinterface() throws Exception{
_sourcebillid = "";
_sourcebillsn = "";
_sourcebillcode = "";
_selectgoodscode = "";
_selecthzcode = "";
_dshengcode = "";
_dshicode = "";
_dxiancode = "";
_dzhencode = "";
// The placeholder captions set here are what _regionname and _validatedata compare against to
// detect that nothing was chosen.
mostCurrent._btncb.setText(BA.ObjectToCharSequence("产品"));
mostCurrent._edthz.setText(BA.ObjectToCharSequence(""));
mostCurrent._edthzphone.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtsl.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbldw.setText(BA.ObjectToCharSequence(""));
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence("到达省"));
mostCurrent._btnshi.setText(BA.ObjectToCharSequence("到达市"));
mostCurrent._btnxian.setText(BA.ObjectToCharSequence("到达县"));
mostCurrent._btnzhen.setText(BA.ObjectToCharSequence("到达乡镇"));
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtcyr.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtcyrphone.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtch.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtmemo.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtsn.setText(BA.ObjectToCharSequence(""));
// Clears the previous header and the source numbers together with the table rows, keeping the rows
// and item records aligned.
mostCurrent._quarantdata._empty();
mostCurrent._quarantitemdata._empty();
mostCurrent._svtable._clearall();
return "";
}
/**
 * Receives every finished HTTP job and routes it by name; any exception closes the activity.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
// The dialog is hidden for any job, so among the four jobs of _loadmaininformation the first one
// to finish hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
// An unknown job name gives -1 and matches no case.
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","LoadGoodsListurl","LoadHZListUrl","loadYTListurl","loadCZParam","loadAddrListurl")) {
case 0: {
// Only the exact reply "OK" counts as saved; any other reply is shown as the error text and
// reopens saving.
if ((_job._getstring()).equals("OK")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("证明已经保存!"),anywheresoftware.b4a.keywords.Common.False);
_close();
 }else {
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 1: {
// Each list is emptied before loading so a refresh replaces its records instead of adding to them.
mostCurrent._goodsdata._empty();
mostCurrent._goodsdata._loadfromkbmmwjson(_job._getstring3());
 break; }
case 2: {
mostCurrent._hzdata._empty();
mostCurrent._hzdata._loadfromkbmmwjson(_job._getstring());
 break; }
case 3: {
mostCurrent._ytdata._empty();
mostCurrent._ytdata._loadfromkbmmwjson(_job._getstring());
 break; }
case 4: {
dj.dralalia.dataset _param = new dj.dralalia.dataset();
_param._initialize(processBA,"CZParam",new String[]{"FID"});
_param._loadfromkbmmwjson(_job._getstring3());
// The unit's own region is the default origin, unless a prefill already set one.
if (_param._recordcount()>0 && (_lshengcode).equals("")) { 
// Only the first record of the unit's parameters is used.
_param._moveto((int) (0));
mostCurrent._btnlsheng.setText(BA.ObjectToCharSequence(_param._getfield("FSheng")));
mostCurrent._btnlshi.setText(BA.ObjectToCharSequence(_param._getfield("FShi")));
mostCurrent._btnlxian.setText(BA.ObjectToCharSequence(_param._getfield("FXian")));
mostCurrent._btnlzhen.setText(BA.ObjectToCharSequence(_param._getfield("FXiang")));
_lshengcode = BA.ObjectToString(_param._getfield("FShengTreeCode"));
_lshicode = BA.ObjectToString(_param._getfield("FShiTreeCode"));
_lxiancode = BA.ObjectToString(_param._getfield("FXianTreeCode"));
_lzhencode = BA.ObjectToString(_param._getfield("FXiangTreeCode"));
 };
 break; }
case 5: {
mostCurrent._addrdata._empty();
mostCurrent._addrdata._loadfromkbmmwjson(_job._getstring());
// The list is shown under the tag of the button that asked for it, such as "Shi" or "LXian".
_datesetfilllistview(mostCurrent._addrdata,"FNAME","FCODE",_addrtag);
 break; }
}
;
 }else {
// A failed save reopens saving; other failed jobs only show the network message.
if ((_job._jobname).equals("SaveBill")) { 
_isup = anywheresoftware.b4a.keywords.Common.True;};
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released whether it succeeded or failed.
_job._release();
 } 
       catch (Exception e) {
			// Any exception is recorded, the job released, a toast shown, and the activity closed.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
_close();
 };
return "";
}
/**
 * The tag says which field the picked value belongs to. Choosing a region clears the levels below
 * it.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// The list is hidden before the pick is applied.
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
String _name = "";
// The region name is looked up for every pick but only used by the region cases.
if (mostCurrent._addrdata._locate(new String[]{"FCODE"},new Object[]{_value})) { 
_name = BA.ObjectToString(mostCurrent._addrdata._getfield("FNAME"));};
// Tags map to cases 0 to 10 in order; an unknown tag gives -1 and goes to default, which does
// nothing.
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),"CB","HZ","YT","Sheng","Shi","Xian","Zhen","LSheng","LShi","LXian","LZhen")) {
case 0: {
if (mostCurrent._goodsdata._locate(new String[]{"FCODE"},new Object[]{_value})) { 
mostCurrent._btncb.setText(BA.ObjectToCharSequence(mostCurrent._goodsdata._getfield("FNAME")));
// The product's FUNIT fills the unit label that _savequarant saves as FUnit.
mostCurrent._lbldw.setText(BA.ObjectToCharSequence(mostCurrent._goodsdata._getfield("FUNIT")));
_selectgoodscode = BA.ObjectToString(_value);
 };
 break; }
case 1: {
if (mostCurrent._hzdata._locate(new String[]{"FCODE"},new Object[]{_value})) { 
mostCurrent._edthz.setText(BA.ObjectToCharSequence(mostCurrent._hzdata._getfield("FNAME")));
// Picking an owner fills in both the name and the phone.
mostCurrent._edthzphone.setText(BA.ObjectToCharSequence(mostCurrent._hzdata._getfield("FPHONE")));
_selecthzcode = BA.ObjectToString(_value);
 };
 break; }
case 2: {
if (mostCurrent._ytdata._locate(new String[]{"FCODE"},new Object[]{_value})) { 
// Only the caption is kept for the use; it is saved as FYT.
mostCurrent._btnyt.setText(BA.ObjectToCharSequence(mostCurrent._ytdata._getfield("FNAME")));};
 break; }
case 3: {
// For example, picking a province sets its name and code and resets city, county and township to
// their placeholders with empty codes.
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(_name));
_dshengcode = BA.ObjectToString(_value);
mostCurrent._btnshi.setText(BA.ObjectToCharSequence("到达市"));
_dshicode = "";
mostCurrent._btnxian.setText(BA.ObjectToCharSequence("到达县"));
_dxiancode = "";
mostCurrent._btnzhen.setText(BA.ObjectToCharSequence("到达乡镇"));
_dzhencode = "";
 break; }
case 4: {
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(_name));
_dshicode = BA.ObjectToString(_value);
mostCurrent._btnxian.setText(BA.ObjectToCharSequence("到达县"));
_dxiancode = "";
mostCurrent._btnzhen.setText(BA.ObjectToCharSequence("到达乡镇"));
_dzhencode = "";
 break; }
case 5: {
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(_name));
_dxiancode = BA.ObjectToString(_value);
mostCurrent._btnzhen.setText(BA.ObjectToCharSequence("到达乡镇"));
_dzhencode = "";
 break; }
case 6: {
// The township is the lowest level, so nothing below it is reset.
mostCurrent._btnzhen.setText(BA.ObjectToCharSequence(_name));
_dzhencode = BA.ObjectToString(_value);
 break; }
case 7: {
mostCurrent._btnlsheng.setText(BA.ObjectToCharSequence(_name));
_lshengcode = BA.ObjectToString(_value);
mostCurrent._btnlshi.setText(BA.ObjectToCharSequence("启运市"));
_lshicode = "";
mostCurrent._btnlxian.setText(BA.ObjectToCharSequence("启运县"));
_lxiancode = "";
mostCurrent._btnlzhen.setText(BA.ObjectToCharSequence("启运乡镇"));
_lzhencode = "";
 break; }
case 8: {
mostCurrent._btnlshi.setText(BA.ObjectToCharSequence(_name));
_lshicode = BA.ObjectToString(_value);
mostCurrent._btnlxian.setText(BA.ObjectToCharSequence("启运县"));
_lxiancode = "";
mostCurrent._btnlzhen.setText(BA.ObjectToCharSequence("启运乡镇"));
_lzhencode = "";
 break; }
case 9: {
mostCurrent._btnlxian.setText(BA.ObjectToCharSequence(_name));
_lxiancode = BA.ObjectToString(_value);
mostCurrent._btnlzhen.setText(BA.ObjectToCharSequence("启运乡镇"));
_lzhencode = "";
 break; }
case 10: {
mostCurrent._btnlzhen.setText(BA.ObjectToCharSequence(_name));
_lzhencode = BA.ObjectToString(_value);
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * The pick lists (goods, owners, uses) and the unit's own parameters, sent together.
 */
public static String  _loadmaininformation() throws Exception{
// Four downloads start at once; answers may arrive in any order, and _jobdone tells them apart by
// job name.
String _rel = mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8");
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"LoadGoodsListurl",getObject());
_job._download(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FgoodsType=02&FReportClass=TDJ_CP_GoodsList&FFuncClass=PrintCPB_Add");
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"LoadHZListUrl",getObject());
_job._download(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetHZList?frelationid="+_rel);
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadYTListurl",getObject());
_job._download(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetYTList?frelationid="+_rel);
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadCZParam",getObject());
_job._download(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TYZC_CZDWList&FFuncClass=PrintCPB_Add");
// Shown after all four jobs have started, and hidden by whichever answer reaches _jobdone first.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
return "";
}
public static String  _movetoear() throws Exception{
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("来源证号"));
// For example, on a 720 px wide screen the form moves to -720 and the source page to 0.
mostCurrent._pnback.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._pnbackear.setLeft((int) (0));
return "";
}
/**
 * The reverse of _movetoear; the title goes back to the certificate name.
 */
public static String  _movetomain() throws Exception{
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("产品B证"));
mostCurrent._pnback.setLeft((int) (0));
mostCurrent._pnbackear.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * A new certificate (600) with its 来源证号 list, posted together through SaveBill.
 */
public static String  _savequarant() throws Exception{
// Posts nothing unless every check in _validatedata passes.
if (_validatedata()) { 
// Cleared before posting so a second tap is refused until _jobdone reports the result.
_isup = anywheresoftware.b4a.keywords.Common.False;
// One new GUID links the header to all its item records.
String _fid = mostCurrent._init._newguid(mostCurrent.activityBA);
// The header dataset always ends up with exactly one record.
mostCurrent._quarantdata._empty();
mostCurrent._quarantdata._append();
mostCurrent._quarantdata._putfield("FID",(Object)(_fid));
mostCurrent._quarantdata._putfield("FBillCode","600");
mostCurrent._quarantdata._putfield("FState","0");
// The date caption is saved as shown, in the yyyy-MM-dd format set in _activity_create.
mostCurrent._quarantdata._putfield("FDate",(Object)(mostCurrent._btndate.getText()));
mostCurrent._quarantdata._putfield("FRelationID",(Object)(mostCurrent._init._getrelationid(mostCurrent.activityBA)));
mostCurrent._quarantdata._putfield("FDoctor",(Object)(mostCurrent._init._getusername(mostCurrent.activityBA)));
mostCurrent._quarantdata._putfield("FSourceBillID",(Object)(_sourcebillid));
mostCurrent._quarantdata._putfield("FSourceBillSN",(Object)(_sourcebillsn));
mostCurrent._quarantdata._putfield("FSourceBillCode",(Object)(_sourcebillcode));
mostCurrent._quarantdata._putfield("FGoodsCode",(Object)(_selectgoodscode));
mostCurrent._quarantdata._putfield("FGoodsName",(Object)(mostCurrent._btncb.getText()));
mostCurrent._quarantdata._putfield("FQuantity",(Object)(mostCurrent._edtsl.getText()));
mostCurrent._quarantdata._putfield("FUnit",(Object)(mostCurrent._lbldw.getText()));
mostCurrent._quarantdata._putfield("FCustomerCode",(Object)(_selecthzcode));
mostCurrent._quarantdata._putfield("FCustomerName",(Object)(mostCurrent._edthz.getText()));
mostCurrent._quarantdata._putfield("FCustomerPhone",(Object)(mostCurrent._edthzphone.getText()));
mostCurrent._quarantdata._putfield("FYT",(Object)(mostCurrent._btnyt.getText()));
// The province is saved as shown, because _validatedata has already refused its placeholder.
mostCurrent._quarantdata._putfield("FDSheng",(Object)(mostCurrent._btnsheng.getText()));
// A caption still at its placeholder saves as an empty string; for example, an untouched "到达市"
// gives FDShi "".
mostCurrent._quarantdata._putfield("FDShi",(Object)(_regionname(mostCurrent._btnshi.getText(),"到达市")));
mostCurrent._quarantdata._putfield("FDXian",(Object)(_regionname(mostCurrent._btnxian.getText(),"到达县")));
mostCurrent._quarantdata._putfield("FDXiang",(Object)(_regionname(mostCurrent._btnzhen.getText(),"到达乡镇")));
mostCurrent._quarantdata._putfield("FDChun",(Object)(mostCurrent._edtcun.getText()));
mostCurrent._quarantdata._putfield("FDShengTreeCode",(Object)(_dshengcode));
mostCurrent._quarantdata._putfield("FDShiTreeCode",(Object)(_dshicode));
mostCurrent._quarantdata._putfield("FDXianTreeCode",(Object)(_dxiancode));
mostCurrent._quarantdata._putfield("FDXiangTreeCode",(Object)(_dzhencode));
mostCurrent._quarantdata._putfield("FSheng",(Object)(_regionname(mostCurrent._btnlsheng.getText(),"启运省")));
mostCurrent._quarantdata._putfield("FShi",(Object)(_regionname(mostCurrent._btnlshi.getText(),"启运市")));
mostCurrent._quarantdata._putfield("FXian",(Object)(_regionname(mostCurrent._btnlxian.getText(),"启运县")));
mostCurrent._quarantdata._putfield("FXiang",(Object)(_regionname(mostCurrent._btnlzhen.getText(),"启运乡镇")));
mostCurrent._quarantdata._putfield("FChun",(Object)(mostCurrent._edtlcun.getText()));
mostCurrent._quarantdata._putfield("FShengTreeCode",(Object)(_lshengcode));
mostCurrent._quarantdata._putfield("FShiTreeCode",(Object)(_lshicode));
mostCurrent._quarantdata._putfield("FXianTreeCode",(Object)(_lxiancode));
mostCurrent._quarantdata._putfield("FXiangTreeCode",(Object)(_lzhencode));
mostCurrent._quarantdata._putfield("FCYR",(Object)(mostCurrent._edtcyr.getText()));
mostCurrent._quarantdata._putfield("FCYRDH",(Object)(mostCurrent._edtcyrphone.getText()));
// _regionname also clears placeholder captions that are not regions, such as the transport and
// disinfection choosers.
mostCurrent._quarantdata._putfield("FYZFS",(Object)(_regionname(mostCurrent._btntype.getText(),"运载方式")));
mostCurrent._quarantdata._putfield("FZYQXD",(Object)(_regionname(mostCurrent._btnxdfs.getText(),"消毒方式")));
mostCurrent._quarantdata._putfield("FYZGJPH",(Object)(mostCurrent._edtch.getText()));
mostCurrent._quarantdata._putfield("FMemo",(Object)(mostCurrent._edtmemo.getText()));
mostCurrent._quarantdata._putfield("FQuarantSN",(Object)(mostCurrent._edtsn.getText()));
mostCurrent._quarantdata._putfield("FUnitName",(Object)(mostCurrent._edtunit.getText()));
mostCurrent._quarantdata._putfield("FJCUsed",(Object)(_regionname(mostCurrent._btnjcff.getText(),"检测方法")));
mostCurrent._quarantdata._putfield("FJCDate",(Object)(_regionname(mostCurrent._btnjcrq.getText(),"检测日期")));
mostCurrent._quarantdata._putfield("FJCResult",(Object)(mostCurrent._edtjcjg.getText()));
mostCurrent._quarantdata._putfield("FProduceAddress",(Object)(mostCurrent._edtcd.getText()));
mostCurrent._quarantdata._putfield("FJYBZH",(Object)(mostCurrent._edtjybz.getText()));
int _c = mostCurrent._quarantitemdata._recordcount();
mostCurrent._quarantitemdata._first();
// Every item gets the header's FID and its own new FRowID; for example, with 3 numbers the loop
// runs for 0, 1 and 2, and with none it is skipped.
for (int _i = 0; _i <= _c-1; _i++) {
mostCurrent._quarantitemdata._putfield("FID",(Object)(_fid));
mostCurrent._quarantitemdata._putfield("FRowID",mostCurrent._init._newguid(mostCurrent.activityBA));
mostCurrent._quarantitemdata._nextrecord();
 }
// Hidden again by _jobdone when the SaveBill answer arrives.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("证明提交处理中..."));
mostCurrent._p1._initialize(processBA);
// SaveBill is the job name that _jobdone matches in its first case.
mostCurrent._p1._postdata(new dj.dralalia.dataset[]{mostCurrent._quarantdata,mostCurrent._quarantitemdata},getObject(),"SaveBill");
 };
return "";
}
/**
 * A button still showing its placeholder caption means nothing was chosen.
 */
public static String  _regionname(String _text,String _placeholder) throws Exception{
// A caption equal to its placeholder gives "", and any other caption is returned as it is.
if ((_text).equals(_placeholder)) { 
if (true) return "";};
if (true) return _text;
return "";
}
/**
 * Checks run in order and only the first failure is shown; for example, with a product chosen but
 * no owner, the owner message appears and false is returned.
 */
public static boolean  _validatedata() throws Exception{
if (_isup==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("错误啦","上个证明尚未提交成功！",anywheresoftware.b4a.keywords.Common.False);
 }else if((_selectgoodscode).equals("")) { 
mostCurrent._md._show("错误啦","请您选择产品",anywheresoftware.b4a.keywords.Common.False);
 }else if((mostCurrent._edthz.getText()).equals("")) { 
mostCurrent._md._show("错误啦","请您输入货主",anywheresoftware.b4a.keywords.Common.False);
 }else if((mostCurrent._edtsl.getText()).equals("")) { 
mostCurrent._md._show("错误啦","请您输入数量",anywheresoftware.b4a.keywords.Common.False);
 }else if((mostCurrent._edtsn.getText()).equals("")) { 
mostCurrent._md._show("错误啦","请您输入证明编号",anywheresoftware.b4a.keywords.Common.False);
 }else if((mostCurrent._btnsheng.getText()).equals("到达省")) { 
mostCurrent._md._show("错误啦","请您选择到达省",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _yesdel() throws Exception{
// The table row and the item record are removed at the same index _row; for example, deleting row
// 1 of 3 removes item record 1, relying on _addear keeping both in the same order.
mostCurrent._svtable._deleteselectdrow();
mostCurrent._quarantitemdata._moveto(_row);
mostCurrent._quarantitemdata._delete();
// The footer count is recalculated after the removal.
mostCurrent._svtable._showfooter(mostCurrent._cc);
return "";
}
}
