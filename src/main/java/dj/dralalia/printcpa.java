/*
 * Lists product quarantine certificates fetched from an HTTP query service, lets the user pick
 * one, and prints it on a Bluetooth printer through the _ds print helper. The Android lifecycle
 * methods at the top wait for the first layout pass, then raise activity_create, activity_resume
 * and the other events that the static underscore subs handle. Each server request is an httpjob
 * named after its purpose, and _jobdone dispatches on that name to fill the _pdata,
 * _checkgoodsdata and _quarantsndata datasets or to send the next request. Static fields such as
 * the Bluetooth admin, serial port, stream and selected row _jls outlive one instance, while view
 * wrappers hang off mostCurrent and are rebuilt by _globals. Printing writes to _astream, so a
 * printer must first be connected through _serial1_connected, which also enables the print
 * controls.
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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;

import java.lang.ref.WeakReference;

/**
 * One class holds both the framework glue (lifecycle, menus, keys, permissions) and the event subs
 * it raises. Static fields are shared by every instance in the process; instance fields belong to
 * one screen and are replaced by _globals on each creation.
 */
public class printcpa extends Activity implements B4AActivity{
	/**
	 * Instance that is in front right now. It is set in onCreate and onResume and cleared in
	 * onPause, and every static sub reaches its views through it, so a sub that runs while no
	 * instance is current dereferences null.
	 */
	public static printcpa mostCurrent;
	/**
	 * Becomes true once WaitForLayout has run the one-time setup for the current instance.
	 * onCreate resets it, so each new instance goes through afterFirstLayout exactly once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until activity_create has been raised once in this process. It is passed to that sub as
	 * FirstTime, which is how the Bluetooth objects and bitmaps are initialized only on the first
	 * creation.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built by the first onCreate and reused by later instances.
	 * Every raiseEvent call in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher tied to this activity's layout. It stays null until afterFirstLayout
	 * runs, which onResume relies on to tell a first creation from a return to the screen.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it, so at most one live instance of this screen is kept; the weak reference lets an
     * abandoned instance be collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answers of subExists, looked up at most once per instance; null means not looked up
     * yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Bluetooth adapter wrapper; its events arrive at the _admin_* subs because it is initialized
     * with the prefix "admin".
     */
    public static Serial.BluetoothAdmin _admin = null;
/**
 * Serial port used both to connect to a chosen printer and to listen for incoming connections;
 * results arrive at _serial1_connected.
 */
public static Serial _serial1 = null;
/**
 * Printers found during the current discovery, in the order they were reported. Row n of the
 * printList view shows entry n-1, because row 0 is the searching placeholder.
 */
public static List _founddevices = null;
/**
 * Printer picked from printList; its Name and Mac are sent to the server and then used to connect
 * once the server answers.
 */
public static printanimal._nameandmac _connecteddevice = null;
/**
 * Stream over the connected serial port. All print output from _ds goes through it, and it is
 * rebuilt on each successful connection.
 */
public static AsyncStreams _astream = null;
/**
 * Bitmaps loaded from assets on the first creation; _tb is the background of every list row drawn
 * by _loadreport.
 */
public static CanvasWrapper.BitmapWrapper _tb = null;
public static CanvasWrapper.BitmapWrapper _select_k = null;
public static CanvasWrapper.BitmapWrapper _select_d = null;
/**
 * Index of the selected record in _pdata, or -1 for none. Every action that needs a record checks
 * for -1 and then moves the dataset cursor to this index before reading fields.
 */
public static int _jls = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first creation in the process builds processBA; loadHtSubs scans this class for
		// its event subs, and the display density is recorded once for dip conversions.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.printcpa");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
			
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// A later instance finishes the instance left in previousOne; the p != this check
			// keeps an activity from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (printcpa).");
				p.finish();
			}
		}
        // Marks the activity paused until afterFirstLayout has created the per-instance BA and
        // clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title feature must be requested before setContentView, which is why this comes
		// before the layout is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
// Drops the previous instance's activity BA reference; afterFirstLayout installs the new one.
processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The 5 ms layout poll is scheduled here only when startFromActivity returns true; the
        // same runnable is also handed to that call.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins the measured size
	 * into its layout params and runs afterFirstLayout once. It stops quietly when setup has
	 * already run or when no instance is current, for example after a pause before the first
	 * layout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pinning the first measured size keeps later percentage-based view sizes (PerX/PerY)
			// consistent with this size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds this instance's BA and activity wrapper, runs process and module globals, then raises
	 * activity_create followed by activity_resume. The order matters: the subs raised here use
	 * objects created by initializeProcessGlobals and initializeGlobals.
	 */
	private void afterFirstLayout() {
        // A stale instance whose layout finished after another instance became current does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.printcpa");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Extra events used only when the shell-mode runtime check passes; the normal path skips
        // this block.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.printcpa", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (printcpa) Create, isFirst = " + isFirst + " **");
        // isFirst is read as FirstTime here and cleared only afterwards, so _activity_create sees
        // true on the first creation in the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this screen or let another instance take over, so resume is
		// raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (printcpa) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is rebuilt by reflection so items added during
        // activity_create appear; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
			try {
                // The action bar home button is enabled, by reflection, only when an
                // activity_actionbarhomeclick sub exists; any reflection failure is printed and
                // ignored.
                if (processBA.subExists("activity_actionbarhomeclick")) {
                    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A registered hook can take over menu creation completely.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		// Returning false with no items means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items marked addToBar go through setShowAsAction, called by reflection so
                    // older API levels never reach it.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul so a click raises "<eventname>_click" in the
			// form the subs are registered under.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // Only this item id is handled here, by raising activity_actionbarhomeclick and consuming the
     // selection; every other item goes to the default handling.
     if (item.getItemId() == 16908332) {
         processBA.raiseEvent(null, "activity_actionbarhomeclick");
         return true;
     }
     else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Always returns true so the menu is shown, after an optional hook has had a chance to adjust
    // it.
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
     * The focus event is raised only when a matching sub exists, with the new focus state as its
     * argument.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventname>_click" from the UI thread with the item's title as sender and always
	 * reports the click as consumed.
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
     * Passed to httpjob and helper initializers as the module whose subs receive their callbacks,
     * for example _jobdone.
     */
    public static Class<?> getObject() {
		return printcpa.class;
	}
	/**
	 * Runs the hook first, then the activity_keypress sub if it exists. The back key on API 18 and
	 * later is consumed at once and the sub runs later from the handler; other keys are handled
	 * synchronously and consumed only when the sub says so.
	 */
	private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				// Deferring the back key moves the sub call out of onKeyDown; because true is
				// returned, the platform never runs its own back action, and any finish happens in
				// runDirectly.
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.keyCode = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * Raises activity_keypress and decides the outcome: null or true means consumed; false for
		 * the back key finishes the activity; false for other keys returns false so the platform
		 * handles them. Example: _activity_keypress returns False for back when no overlay list is
		 * shown, so the screen finishes here.
		 */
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
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeyDownHandler(keyCode, event))
			return true;
		else
            return super.onKeyDown(keyCode, event);
	}
    /**
     * Same pattern as key-down for activity_keyup: hook first, then the cached sub lookup; null or
     * true from the sub consumes the key.
     */
    private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return false;
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpHandler(keyCode, event))
			return true;
		else
			return super.onKeyUp(keyCode, event);
	}
 @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
       // Stores the new intent so later getIntent calls see it instead of the one that started the
       // activity.
       this.setIntent(intent);
       processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	 public void onPause() {
		super.onPause();
        // Pause is ignored before the first layout has created _activity and for instances that
        // are no longer current.
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is taken from isFinishing, so it is true for back or finish and false when
        // the screen is merely hidden.
        BA.LogInfo("** Activity (printcpa) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // No instance is current from here until onResume; static subs must not touch views in
        // this window.
        mostCurrent = null;
        // An instance that is only hidden is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once destroyed there is nothing left for the next onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	 @Override 
	 public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // When activityBA is still null the first creation is in progress, and afterFirstLayout
        // raises activity_resume itself, so posting here would raise it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume so activity_resume runs after the lifecycle call returns. The weak
     * reference and identity check drop the message when another instance became current or this
     * one paused before it ran.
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
            BA.LogInfo("** Activity (printcpa) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results are passed on to processBA; the hook receives only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which is _globals below and builds fresh view and helper wrappers on
	 * mostCurrent.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Raises one activity_permissionresult event per permission, each with the permission name and
     * whether it was granted; grantResults is read at the same index as permissions.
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
     * Runs the main module's process globals by reflection through the application's package name;
     * any failure is rethrown unchecked and aborts the creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * Instance fields from here down belong to one screen. The view wrappers are created in _globals
 * and bound to real views by LoadLayout or Initialize; the module references are used through
 * mostCurrent by the static subs.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _print = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _pnback = null;
public dj.dralalia.personaldialogs _md = null;
public dj.dralalia.dataset _pdata = null;
public dj.dralalia.dataset _edata = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_bottom = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_t = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_zj = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_zj2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_bottom2 = null;
public dj.dralalia.dateclass _dc = null;
public dj.dralalia.esc_pos _ds = null;
public com.obrelor.baQRCode.baQRCode _cqr = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnallowconnection = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsearchfordevices = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public anywheresoftware.b4a.objects.ListViewWrapper _printlist = null;
public dj.dralalia.dataset _checkgoodsdata = null;
public dj.dralalia.dataset _quarantsndata = null;
public b4a.example.dateutils _dateutils = null;
public dj.dralalia.main _main = null;
public dj.dralalia.init _init = null;
public dj.dralalia.animalcpadetail _animalcpadetail = null;
public dj.dralalia.queryanimaldwb _queryanimaldwb = null;
public dj.dralalia.animalquery _animalquery = null;
public dj.dralalia.printcpb_add _printcpb_add = null;
public dj.dralalia.printcpa_add _printcpa_add = null;
public dj.dralalia.printcpb _printcpb = null;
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
 * Builds the screen. On the first creation in the process it initializes the Bluetooth admin and
 * serial port with their event prefixes and loads three asset bitmaps; every creation loads the
 * layouts, adds the scroll area and two overlay lists, sets up helpers and, if the network is
 * reachable, starts the list and goods queries.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
_admin.Initialize(processBA,"admin");
_serial1.Initialize("serial1");
_tb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/117.png");
_select_k.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"declare/tu_kuang.png");
_select_d.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"declare/tu_duihao.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._pnbar.LoadLayout("bar_PrintDWA",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("产品A证列表"));
// The scroll area fills the space between a 50dip top band and a 50dip bottom band: height is
// 100%y minus 100dip, top is 50dip. Example: 800 px height at density 2 gives 800 - 200 = 600 px,
// starting at y = 100 px.
mostCurrent._pnback.Initialize(mostCurrent.activityBA,(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(100))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int)(0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(100))));
// Dialog helper bound to this activity; _show3 later routes its button choices to the ConnectUp
// and SearchDevices subs.
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,printcpa.getObject());
// Print helper with event prefix "DS"; it buffers text and bitmaps until _print sends them to a
// stream.
mostCurrent._ds._initialize(processBA,printcpa.getObject(),"DS");
// The date format is process-wide; it is set here before _dc computes its range and again before
// each date parse during printing.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._dc._initialize(processBA,"本周",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// DList overlays the scroll area at the same rectangle and starts hidden. Its tag chooses what a
// tap means: record details or the print type menu.
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float)(16));
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int)(0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(100))));
// printList overlays the same rectangle and shows discovered printers; it starts hidden and is
// shown by _searchdevices.
mostCurrent._printlist.Initialize(mostCurrent.activityBA,"printList");
mostCurrent._printlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._printlist.getSingleLineLayout().Label.setTextSize((float)(16));
mostCurrent._printlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._printlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._printlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._printlist.getObject()),(int)(0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(100))));
mostCurrent._cqr.initialize();
// Both datasets name FID as their key field; they are emptied and refilled by _jobdone cases 3 and
// 8.
mostCurrent._checkgoodsdata._initialize(processBA,"DJ_CheckGoods",new String[]{"FID"});
mostCurrent._quarantsndata._initialize(processBA,"QuarantSnList",new String[]{"FID"});
// Without a connection no query is sent and only an error dialog is shown; activity_resume, which
// follows, still sends the queries.
if (mostCurrent._init._checkconnection(mostCurrent.activityBA)) { 
_executequery();
_loadcheckgoods();
 }else {
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * The back key first closes whichever overlay list is open and consumes the key. With no overlay
 * open it clears the views. Every path that gets past the overlay checks, back or not, cancels the
 * loadterminalinfo and checkjob jobs and returns False, so runDirectly finishes the screen on
 * back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._printlist.getVisible()) { 
mostCurrent._printlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._activity.RemoveAllViews();
 };
 };
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * The stream and serial link are torn down only when the user closed the screen; a screen that is
 * merely hidden keeps its printer connection. DoEvents lets the close be processed before
 * disconnecting.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
_astream.Close();
anywheresoftware.b4a.keywords.Common.DoEvents();
_serial1.Disconnect();
 };
return "";
}
/**
 * Each resume re-queries the certificate list and the goods list, then disables the Bluetooth
 * controls until the adapter state is known. If the adapter is off, Enable is requested and the
 * controls stay off until _admin_statechanged reports the new state; if it is on, the state
 * handler is called directly with STATE_ON to enable them.
 */
public static String  _activity_resume() throws Exception{
_executequery();
_loadcheckgoods();
mostCurrent._btnsearchfordevices.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnallowconnection.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_admin.IsEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
if (_admin.Enable()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("蓝牙打开失败."),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("正在打开蓝牙..."),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
_admin_statechanged(_admin.STATE_ON,0);
 };
return "";
}
/**
 * Called for each device found during discovery. Only a device whose name equals the fixed printer
 * name is kept, and it is added to _founddevices and printList together, which keeps list row n
 * matched with _founddevices entry n-1.
 */
public static String  _admin_devicefound(String _name,String _mac) throws Exception{
printanimal._nameandmac _n = null;
anywheresoftware.b4a.keywords.Common.Log(_name+":"+_mac);
_n = new printanimal._nameandmac();
_n.Name = _name;
_n.Mac = _mac;
if ((_name).equals("动监打印机")) { 
_founddevices.Add((Object)(_n));
mostCurrent._printlist.AddSingleLine(BA.ObjectToCharSequence(_name));
 };
return "";
}
/**
 * With no matching printer found, the list is hidden and a toast is shown; otherwise the list
 * stays open for the user to pick one.
 */
public static String  _admin_discoveryfinished() throws Exception{
if (_founddevices.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("未找到打印机."),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._printlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._printlist.SendToBack();
 };
return "";
}
/**
 * The search button is enabled exactly when the new state is STATE_ON, and the allow button and
 * two labels copy its enabled state.
 */
public static String  _admin_statechanged(int _newstate,int _oldstate) throws Exception{
mostCurrent._btnsearchfordevices.setEnabled(_newstate==_admin.STATE_ON);
mostCurrent._btnallowconnection.setEnabled(mostCurrent._btnsearchfordevices.getEnabled());
mostCurrent._label1.setEnabled(mostCurrent._btnsearchfordevices.getEnabled());
mostCurrent._label2.setEnabled(mostCurrent._btnsearchfordevices.getEnabled());
return "";
}
/**
 * Asks the system to make the device discoverable for 60 seconds, then listens on the serial port
 * so a printer can connect to it; the outcome arrives at _serial1_connected.
 */
public static String  _allowconnect() throws Exception{
IntentWrapper _i = null;
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_i = new IntentWrapper();
_i.Initialize("android.bluetooth.adapter.action.REQUEST_DISCOVERABLE","");
_i.PutExtra("android.bluetooth.adapter.extra.DISCOVERABLE_DURATION",(Object)(60));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
_serial1.Listen(processBA);
return "";
}
/**
 * A broken stream disables both print controls so nothing is printed until a new connection
 * enables them again; _astream_terminated goes through the same path.
 */
public static String  _astream_error() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("连接断开."),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Data sent back by the printer is ignored.
 */
public static String  _astream_newdata(byte[] _buffer) throws Exception{
return "";
}
public static String  _astream_terminated() throws Exception{
_astream_error();
return "";
}
public static String  _btnadd_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._printcpa_add.getObject()));
return "";
}
public static String  _btnallowconnection_click() throws Exception{
_allowconnect();
return "";
}
public static String  _btndel_click() throws Exception{
_delquarant();
return "";
}
/**
 * Leaving the screen hides the keyboard, cancels the named jobs and clears the views before
 * finishing.
 */
public static String  _btnreturn_click() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * When _ds holds a previously used printer address the user is asked whether to reconnect to it
 * (ConnectUp) or search again (SearchDevices); otherwise a search starts at once.
 */
public static String  _btnsearchfordevices_click() throws Exception{
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if ((mostCurrent._ds._upmacaddress).equals("") == false) { 
mostCurrent._md._show3("提示","是否连接上次连接的打印机？","ConnectUp","SearchDevices","确定","取消");
 }else {
_searchdevices();
 };
return "";
}
public static String  _btnzf_click() throws Exception{
_zfquarant();
return "";
}
/**
 * Asks the server whether stock covers the selected certificate, sending its quantity as FTopCount
 * and its id as FBillID; callers move _pdata to _jls first. _jobdone case 0 continues to
 * _controlprint only when the reply is exactly "OK" and otherwise shows the reply text.
 */
public static String  _checkcpstorebalance() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _s = null;
httpjob _h = null;
String _billid = "";
String _quantity = "";
_s = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_h = new httpjob();
_billid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
_quantity = BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity"));
_s.Initialize();
_s.Append(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA));
// Every request here uses the same shape: service address, then "Q?frelationid=" with the
// URL-encoded relation id, then named parameters, with FReportClass choosing the server operation
// and FFuncClass naming this screen.
_s.Append("Q").Append("?frelationid=").Append(mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8"));
_s.Append("&FTopCount=").Append(_quantity);
_s.Append("&FBillID=").Append(_billid);
_s.Append("&FReportClass=").Append("TDJ_CheckCPStoreBalance");
_s.Append("&FFuncClass=").Append("PrintCPA");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_h._initialize(processBA,"checkCPStoreBalance",printcpa.getObject());
_h._download(_s.ToString());
anywheresoftware.b4a.keywords.Common.Log(_s.ToString());
return "";
}
/**
 * Registers the chosen printer's name and address, together with the device IMSI, with the server
 * under job SALERREPORT2; _jobdone case 2 connects only after the server accepts.
 */
public static String  _checkprintquery(String _printname,String _printaddress) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _s = null;
dj.dralalia.httpjob _h = null;
_s = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_h = new dj.dralalia.httpjob();
_s.Initialize();
_s.Append(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA));
_s.Append("Q").Append("?frelationid=").Append(mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8"));
_s.Append("&FIMSI=").Append(mostCurrent._init._getimsi(mostCurrent.activityBA));
_s.Append("&FPrintName=").Append(_printname);
_s.Append("&FPrintAddress=").Append(_printaddress);
_s.Append("&FReportClass=").Append("TDJ_CheckPrintList");
_s.Append("&FFuncClass=").Append("PrintCPA");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_h._initialize(processBA,"SALERREPORT2",printcpa.getObject());
_h._download(_s.ToString());
anywheresoftware.b4a.keywords.Common.Log(_s.ToString());
return "";
}
/**
 * Reconnects to the address stored by _init; the progress dialog cannot be cancelled and is hidden
 * in _serial1_connected.
 */
public static String  _connectup() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("正在连接: "+mostCurrent._init._getupmacaddress(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.False);
_serial1.Connect(processBA,mostCurrent._init._getupmacaddress(mostCurrent.activityBA));
return "";
}
/**
 * When the goods list has an entry with bill code "500" matching the selected record's goods name
 * and unit, the user picks between the certificate and the detail printout, and the serial list is
 * fetched first if empty; otherwise the certificate is printed directly.
 */
public static String  _controlprint() throws Exception{
if (mostCurrent._checkgoodsdata._locate(new String[]{"FBillCode","FGoodsName","FUnit"},new Object[]{(Object)("500"),mostCurrent._pdata._getfield("FGoodsName"),mostCurrent._pdata._getfield("FUnit")})) { 
if (mostCurrent._quarantsndata._recordcount()==0) { 
_loadquarantsnlist();};
_showselectprinttype();
 }else {
_printright();
 };
return "";
}
/**
 * Sends the selected record's id together with its source bill code and source bill id under job
 * SALERREPORT7; _jobdone case 9 reloads the list when the reply is OK. It runs as the second step
 * after invalidating or deleting a certificate.
 */
public static String  _delitem() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _s = null;
httpjob _h = null;
String _billid = "";
_s = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_h = new httpjob();
mostCurrent._pdata._moveto(_jls);
_billid = "";
_billid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
_s.Initialize();
_s.Append(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA));
_s.Append("Q").Append("?frelationid=").Append(mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8"));
_s.Append("&FBillID=").Append(_billid);
_s.Append("&FBillCode=").Append(BA.ObjectToString(mostCurrent._pdata._getfield("FSourceBillCode")));
_s.Append("&FParentID=").Append(BA.ObjectToString(mostCurrent._pdata._getfield("FSourceBillID")));
_s.Append("&FReportClass=").Append("TDJ_CP_DeleteAnimalApplyItem");
_s.Append("&FFuncClass=").Append("PrintCPA");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在处理..."));
_h._initialize(processBA,"SALERREPORT7",printcpa.getObject());
_h._download(_s.ToString());
anywheresoftware.b4a.keywords.Common.Log(_s.ToString());
return "";
}
/**
 * Deletes the selected certificate on the server under job SALERREPORT5. Nothing is sent without a
 * selection or when the record's FState is "10"; in each case a toast explains why.
 */
public static String  _delquarant() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _s = null;
httpjob _h = null;
String _billid = "";
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
_s = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_h = new httpjob();
if (_jls==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pdata._moveto(_jls);
if (BA.ObjectToString(mostCurrent._pdata._getfield("FState")).equals("10")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("只能删除未打印的证明."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_billid = "";
_billid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
_s.Initialize();
_s.Append(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA));
_s.Append("Q").Append("?frelationid=").Append(mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8"));
_s.Append("&FBillID=").Append(_billid);
_s.Append("&FReportClass=").Append("TDJ_DeleteAnimalQuarant");
_s.Append("&FFuncClass=").Append("PrintCPA");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在处理..."));
_h._initialize(processBA,"SALERREPORT5",printcpa.getObject());
_h._download(_s.ToString());
anywheresoftware.b4a.keywords.Common.Log(_s.ToString());
 };
 };
return "";
}
/**
 * The list tag set when the list was filled decides the meaning of a tap. For QUARANTLIST any tap
 * just closes the list. For PRINTQUARANTPAGE row 0 prints the certificate and row 1 prints the
 * detail sheet, and the list closes afterwards. Any other tag ignores the tap.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._dlist.getTag(),(Object)("QUARANTLIST"),(Object)("PRINTQUARANTPAGE"))) {
case 0: {
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
 break; }
case 1: {
switch (BA.switchObjectToInt(_position,(int)(0),(int)(1))) {
case 0: {
_printright();
 break; }
case 1: {
_printquarantdetail();
 break; }
}
;
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * Loads the certificates with bill code "500" for the range held in _dc under job SALERREPORT1.
 * The selection is reset to -1 first so no action can use an index into the list about to be
 * replaced.
 */
public static String  _executequery() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _s = null;
httpjob _h = null;
_s = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_h = new httpjob();
_jls = (int)(-1);
_s.Initialize();
_s.Append(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA));
_s.Append("Q").Append("?frelationid=").Append(mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8"));
_s.Append("&FBillCode=").Append("500");
_s.Append("&FBeginDate=").Append(mostCurrent._dc._begindate);
_s.Append("&FEndDate=").Append(mostCurrent._dc._enddate);
_s.Append("&FReportClass=").Append("TDJ_PrintAnimalQuarant");
_s.Append("&FFuncClass=").Append("PrintCPA");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_h._initialize(processBA,"SALERREPORT1",printcpa.getObject());
_h._download(_s.ToString());
anywheresoftware.b4a.keywords.Common.Log(_s.ToString());
return "";
}
/**
 * Moves the cursor to the current selection and returns its FID; _jobdone cases 5 and 6 use it, so
 * they act on whatever is selected when the reply arrives.
 */
public static String  _getbillid() throws Exception{
mostCurrent._pdata._moveto(_jls);
if (true) return BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
return "";
}
/**
 * With time, "T" becomes a space and ".000" is dropped, so text shaped "yyyy-MM-ddTHH:mm:ss.000"
 * becomes "yyyy-MM-dd HH:mm:ss". Without time, characters 0-3, 5-6 and 8-9 are joined with 年, 月
 * and 日; input shorter than 10 characters throws.
 */
public static String  _getdatetimestr(String _datets,boolean _includetime) throws Exception{
if (_includetime) { 
if (true) return _datets.replace("T"," ").replace(".000","");
 }else {
if (true) return _datets.substring((int)(0),(int)(4))+"年"+_datets.substring((int)(5),(int)(7))+"月"+_datets.substring((int)(8),(int)(10))+"日";
 };
return "";
}
/**
 * Gives mostCurrent fresh wrappers on every creation so no view or dataset from a previous
 * instance is reused.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._print = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnback = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._pdata = new dj.dralalia.dataset();
mostCurrent._edata = new dj.dralalia.dataset();
_jls = 0;
mostCurrent._item_bottom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_t = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._item_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_zj = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_zj2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_bottom2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dc = new dj.dralalia.dateclass();
mostCurrent._ds = new dj.dralalia.esc_pos();
mostCurrent._cqr = new com.obrelor.baQRCode.baQRCode();
mostCurrent._btnallowconnection = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsearchfordevices = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._printlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._checkgoodsdata = new dj.dralalia.dataset();
mostCurrent._quarantsndata = new dj.dralalia.dataset();
return "";
}
/**
 * Every reply lands here. The progress dialog is hidden first, then the job name selects the
 * handler; a failed job only shows a network error dialog. Names map to cases in list order, from
 * checkCPStoreBalance as 0 to SALERREPORT7 as 9, and unknown names are ignored.
 */
public static String  _jobdone(httpjob _j) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
try { anywheresoftware.b4a.keywords.Common.Log(_j._jobname);
if (_j._success==anywheresoftware.b4a.keywords.Common.True) { 
switch (BA.switchObjectToInt(_j._jobname,(Object)("checkCPStoreBalance"),(Object)("SALERREPORT1"),(Object)("SALERREPORT2"),(Object)("loadCheckGoods"),(Object)("UpdateCPBalance"),(Object)("SALERREPORT3"),(Object)("SALERREPORT4"),(Object)("SALERREPORT5"),(Object)("SALERREPORT6"),(Object)("SALERREPORT7"))) {
case 0: {
if (_j._getstring().equals("OK")) { 
_controlprint();
 }else {
mostCurrent._md._show("提示",_j._getstring(),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
// The list reply replaces _pdata, which is created on first use with an empty key list. With rows
// the list is redrawn; with none the old rows are removed and a no-data dialog is shown.
case 1: {
if (mostCurrent._pdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pdata._initialize(processBA,"PData",new String[]{""});};
mostCurrent._pdata._empty();
mostCurrent._pdata._loadfromkbmmwjson(_j._getstring3());
if (mostCurrent._pdata._recordcount()>0) { 
_loadreport();
 }else {
mostCurrent._pnback.getPanel().RemoveAllViews();
mostCurrent._md._show("提示","未查到任何数据!",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 2: {
// The server may answer INSERT or OK, compared case-insensitively. Either one stores the printer
// address as the last used one and starts the connection, finished in _serial1_connected.
if (_j._getstring().toUpperCase().equals("INSERT") || _j._getstring().toUpperCase().equals("OK")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("正在连接: "+_connecteddevice.Name+" ("+_connecteddevice.Mac+")"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._setupmacaddress(mostCurrent.activityBA,_connecteddevice.Mac);
_serial1.Connect(processBA,_connecteddevice.Mac);
 }else {
mostCurrent._md._show("提示","无法连接打印机，请退出功能重试!",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 3: {
// The goods list is replaced wholesale; _controlprint looks up the selected record's goods in it.
mostCurrent._checkgoodsdata._empty();
mostCurrent._checkgoodsdata._loadfromkbmmwjson(_j._getstring3());
 break; }
case 4: {
// The stock update result is only logged.
if ((_j._getstring()).toUpperCase().equals("OK")) { 
anywheresoftware.b4a.keywords.Common.Log("成功更新库存");};
 break; }
case 5: {
// Reply to the printed-state update: when stock tracking is on, stock is adjusted with type 1 for
// the selected record, and the list is reloaded in either case, whatever the reply says.
if (mostCurrent._init._getiscalccpbalance(mostCurrent.activityBA).equals("1")) { 
_updatecpbalance((int)(1),_getbillid());
 };
_executequery();
 break; }
case 6: {
// After an OK invalidation, stock is adjusted with type -1 when tracking is on, and the linked
// item is removed through _delitem.
if (_j._getstring().toUpperCase().equals("OK")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("已经作废"),anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._init._getiscalccpbalance(mostCurrent.activityBA).equals("1")) { 
_updatecpbalance((int)(-1),_getbillid());
 };
_delitem();
 };
 break; }
case 7: {
// After an OK delete the linked item is removed through _delitem, which reloads the list when it
// succeeds.
if (_j._getstring().toUpperCase().equals("OK")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("已经删除"),anywheresoftware.b4a.keywords.Common.False);
_delitem();
 };
 break; }
case 8: {
// Replaces the serial list printed line by line at the end of the detail sheet.
mostCurrent._quarantsndata._empty();
mostCurrent._quarantsndata._loadfromkbmmwjson(_j._getstring3());
 break; }
case 9: {
// Final step of the delete and invalidate chains: the list is reloaded only when the item removal
// returned OK.
if (_j._getstring().toUpperCase().equals("OK")) { 
_executequery();};
 break; }
default: {
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released here on the normal path. When handling throws, the catch block releases it
// and finishes the whole screen.
_j._release();
 } 
       catch (Exception e235) {
			processBA.setLastException(e235);
_j._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Label taps repeat the matching buttons: label1 allows connections, label2 searches, label3
 * prints, label4 adds, label5 invalidates and label6 deletes.
 */
public static String  _label1_click() throws Exception{
_allowconnect();
return "";
}
public static String  _label2_click() throws Exception{
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if ((mostCurrent._ds._upmacaddress).equals("") == false) { 
mostCurrent._md._show3("提示","是否连接上次连接的打印机？","ConnectUp","SearchDevices","确定","取消");
 }else {
_searchdevices();
 };
return "";
}
public static String  _label3_click() throws Exception{
if (_jls==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pdata._moveto(_jls);
anywheresoftware.b4a.keywords.Common.Log("Init.getIsCalcCPBalance:"+mostCurrent._init._getiscalccpbalance(mostCurrent.activityBA));
if (mostCurrent._init._getiscalccpbalance(mostCurrent.activityBA).equals("1")) { 
_checkcpstorebalance();
 }else {
_controlprint();
 };
 };
return "";
}
public static String  _label4_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._printcpa_add.getObject()));
return "";
}
public static String  _label5_click() throws Exception{
_zfquarant();
return "";
}
public static String  _label6_click() throws Exception{
_delquarant();
return "";
}
/**
 * Fetches the goods list for bill code "500" under job loadCheckGoods, handled by _jobdone case 3.
 */
public static String  _loadcheckgoods() throws Exception{
httpjob _h = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _s = null;
_h = new httpjob();
_s = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_s.Initialize();
_s.Append(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA));
_s.Append("Q").Append("?frelationid=").Append(mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8"));
_s.Append("&FBillCode=").Append("500");
_s.Append("&FReportClass=").Append("TDJ_LoadCheckGoods");
_s.Append("&FFuncClass=").Append("PrintCPA");
_h._initialize(processBA,"loadCheckGoods",printcpa.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_h._download(_s.ToString());
return "";
}
/**
 * Fetches the serial entries of the selected certificate under job SALERREPORT6, handled by
 * _jobdone case 8. The reply is asynchronous, so the print type menu may already be shown before
 * it arrives.
 */
public static String  _loadquarantsnlist() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _s = null;
httpjob _h = null;
String _billid = "";
_s = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_h = new httpjob();
mostCurrent._pdata._moveto(_jls);
_billid = "";
_billid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
_s.Initialize();
_s.Append(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA));
_s.Append("Q").Append("?frelationid=").Append(mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8"));
_s.Append("&FBillID=").Append(_billid);
_s.Append("&FReportClass=").Append("TDJ_LoadQuarantSnList");
_s.Append("&FFuncClass=").Append("PrintCPA");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在处理..."));
_h._initialize(processBA,"SALERREPORT6",printcpa.getObject());
_h._download(_s.ToString());
anywheresoftware.b4a.keywords.Common.Log(_s.ToString());
return "";
}
/**
 * Redraws the list as one 76dip panel per record, stacked at y = i × 76dip, so record 3 starts at
 * 228dip. Each panel's tag is its record index, which _p_click uses as the selection. The caller
 * only runs this when the dataset has at least one record.
 */
public static String  _loadreport() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
mostCurrent._pnback.getPanel().RemoveAllViews();
mostCurrent._pnback.getPanel().setHeight((int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(100))));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pdata._merge();
mostCurrent._pdata._first();
{
final int step36 = 1;
final int limit36 = (int)(mostCurrent._pdata._recordcount()-1);
for (int _i = (int)(0) ; (step36 > 0 && _i <= limit36) || (step36 < 0 && _i >= limit36); _i = ((int)(0 + _i + step36))) {
mostCurrent._pdata._moveto(_i);
// Initialize creates a new panel for each record while the wrapper is reused; LoadLayout then
// binds the _item_* fields to the views of this newest panel, so the setText calls below write
// into this row.
_p.Initialize(mostCurrent.activityBA,"P");
mostCurrent._pnback.getPanel().AddView((android.view.View)(_p.getObject()),(int)(0),(int)(_i*anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(76))),mostCurrent._pnback.getPanel().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(76)));
_p.LoadLayout("itemchecklayout2",mostCurrent.activityBA);
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_tb.getObject()));
// A failure while filling one row is recorded and swallowed, so the remaining rows are still drawn
// and tagged.
try { mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,mostCurrent._item_bottom.getObject());
mostCurrent._item_title.setText(BA.ObjectToCharSequence("编号："+BA.ObjectToString(mostCurrent._pdata._getfield("FQuarantSN"))));
mostCurrent._item_zj.setText(BA.ObjectToCharSequence("货主："+BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName"))));
mostCurrent._item_zj2.setText(BA.ObjectToCharSequence("动物："+BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName"))+BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity"))+BA.ObjectToString(mostCurrent._pdata._getfield("FUnit"))));
mostCurrent._item_bottom.setText(BA.ObjectToCharSequence("到达地："+BA.ObjectToString(mostCurrent._pdata._getfield("FDsheng"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDShi"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDXian"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDxiang"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDchun"))));
mostCurrent._item_bottom2.setText(BA.ObjectToCharSequence("车次："+BA.ObjectToString(mostCurrent._pdata._getfield("FYZGJPH"))));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"l");
_l.setTextSize((float)(12));
_l.setGravity((int)(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_p.AddView((android.view.View)(_l.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(230)),(int)(0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(35)));
// FState "0" shows a red not-printed label; any other value shows a green printed label.
if (BA.ObjectToString(mostCurrent._pdata._getfield("FState")).equals("0")) { 
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_l.setText(BA.ObjectToCharSequence("未打印"));
 }else {
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_l.setText(BA.ObjectToCharSequence("已打印"));
 };
 } 
       catch (Exception e42) {
			processBA.setLastException(e42);
 };
_p.setTag((Object)(_i));
 }
};
// The scroll content is shrunk or grown to end at the bottom of the last row; for example 10
// records give 760dip.
mostCurrent._pnback.getPanel().setHeight((int)(_p.getTop()+_p.getHeight()));
return "";
}
/**
 * Selects a row: the tapped panel's tag becomes _jls, all rows are reset to white and the tapped
 * one is highlighted. The serial list is emptied so the next print fetches the serials of the new
 * selection. The details list is then filled with the record's fields and shown with tag
 * QUARANTLIST.
 */
public static String  _p_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pc = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String _fdate = "";
_pc = new anywheresoftware.b4a.objects.PanelWrapper();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_pc.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_jls = (int)(BA.ObjectToNumber(_pc.getTag()));
mostCurrent._quarantsndata._empty();
{
final int step3 = 1;
final int limit3 = (int)(mostCurrent._pdata._recordcount()-1);
for (int _i = (int)(0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
// Child i of the scroll panel is row i, because _loadreport adds the panels in record order.
_p.setObject((android.view.ViewGroup)(mostCurrent._pnback.getPanel().GetView(_i).getObject()));
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }
};
_pc.setColor(((int)0xffc0ffff));
mostCurrent._dlist.Clear();
mostCurrent._dlist.setTag((Object)("QUARANTLIST"));
mostCurrent._pdata._moveto(_jls);
_fdate = BA.ObjectToString(mostCurrent._pdata._getfield("FDate"));
// The raw FDate is converted by _init into a date-only form before being shown.
_fdate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_fdate,"Date");
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    证明编号："+BA.ObjectToString(mostCurrent._pdata._getfield("FQuarantSN"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    签发日期："+_fdate));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    货主姓名："+BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    货主电话："+BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerPhone"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    类别数量："+BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName"))+BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity"))+BA.ObjectToString(mostCurrent._pdata._getfield("FUnit"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    起运地点："+BA.ObjectToString(mostCurrent._pdata._getfield("FSheng"))+BA.ObjectToString(mostCurrent._pdata._getfield("FShi"))+BA.ObjectToString(mostCurrent._pdata._getfield("FXian"))+BA.ObjectToString(mostCurrent._pdata._getfield("FXiang"))+BA.ObjectToString(mostCurrent._pdata._getfield("FChun"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    到达地点："+BA.ObjectToString(mostCurrent._pdata._getfield("FDSheng"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDShi"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDXian"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDXiang"))+BA.ObjectToString(mostCurrent._pdata._getfield("FDChun"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    用途："+BA.ObjectToString(mostCurrent._pdata._getfield("FYT"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    承运人："+BA.ObjectToString(mostCurrent._pdata._getfield("FCYR"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    承运人电话："+BA.ObjectToString(mostCurrent._pdata._getfield("FCYRDH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    运载方式："+BA.ObjectToString(mostCurrent._pdata._getfield("FYZFS"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    车牌号："+BA.ObjectToString(mostCurrent._pdata._getfield("FYZGJPH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    装运前消毒："+BA.ObjectToString(mostCurrent._pdata._getfield("FZYQXD"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    到达期限："+BA.ObjectToString(mostCurrent._pdata._getfield("FDDQX"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    备注："+BA.ObjectToString(mostCurrent._pdata._getfield("FMEMO"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    监督所电话："+BA.ObjectToString(mostCurrent._pdata._getfield("FTelphone"))));
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
return "";
}
/**
 * Printing needs a selection. With stock tracking on, the stock check runs first and printing
 * continues from _jobdone case 0; otherwise _controlprint runs at once.
 */
public static String  _print_click() throws Exception{
if (_jls==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pdata._moveto(_jls);
anywheresoftware.b4a.keywords.Common.Log("Init.getIsCalcCPBalance:"+mostCurrent._init._getiscalccpbalance(mostCurrent.activityBA));
if (mostCurrent._init._getiscalccpbalance(mostCurrent.activityBA).equals("1")) { 
_checkcpstorebalance();
 }else {
_controlprint();
 };
 };
return "";
}
/**
 * Row 0 is the searching placeholder and only shows a toast. Row n selects _founddevices entry
 * n-1; for example, tapping row 2 picks the second printer found. The printer is registered with
 * the server, and connecting waits for that reply.
 */
public static String  _printlist_itemclick(int _position,Object _value) throws Exception{
if (_position==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("正在搜寻打印机..."),anywheresoftware.b4a.keywords.Common.True);
 }else {
_connecteddevice = (printanimal._nameandmac)(_founddevices.Get((int)(_position-1)));
_checkprintquery(_connecteddevice.Name,_connecteddevice.Mac);
mostCurrent._printlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._printlist.SendToBack();
 };
return "";
}
/**
 * Lays out the detail sheet for the selected record with _ds: owner and phone, goods with the
 * quantity in Chinese numerals, carrier, serial number, origin, a tick for the transport mode and
 * the vehicle number, then the issue date and every serial from _quarantsndata on its own line.
 * Nothing reaches the printer until _print writes the buffer to _astream.
 */
public static String  _printquarantdetail() throws Exception{
CanvasWrapper.BitmapWrapper _b = null;
com.dralalia.shao.inttocn.IntToChinese _inttochinese = null;
String _ss = "";
String _year = "";
String _month = "";
String _day = "";
mostCurrent._pdata._moveto(_jls);
_b = new CanvasWrapper.BitmapWrapper();
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"printright.png");
_inttochinese = new com.dralalia.shao.inttocn.IntToChinese();
mostCurrent._ds._setfirst();
mostCurrent._ds._settop((int)(170));
mostCurrent._ds._settop((int)(150));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName")),(int)(130),(int)(0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerPhone")),(int)(340),(int)(0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName")),(int)(130),(int)(0));
mostCurrent._ds._printtext(_inttochinese.format(BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity")))+BA.ObjectToString(mostCurrent._pdata._getfield("FUnit")),(int)(340),(int)(0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCYR")),(int)(130),(int)(0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCYRDH")),(int)(250),(int)(0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FQuarantSN")),(int)(390),(int)(0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("Fsheng"))+BA.ObjectToString(mostCurrent._pdata._getfield("FShi"))+BA.ObjectToString(mostCurrent._pdata._getfield("FXian"))+BA.ObjectToString(mostCurrent._pdata._getfield("FXiang")),(int)(145),(int)(0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
// The transport mode chooses where the tick bitmap goes; one of four fixed values gets a tick, and
// any other value prints none.
switch (BA.switchObjectToInt(BA.ObjectToString(mostCurrent._pdata._getfield("FYZFS")),(Object)("公路"),(Object)("铁路"),(Object)("水路"),(Object)("民航"))) {
case 0: {
mostCurrent._ds._printbitmap(_b,(int)(155),(int)(0));
 break; }
case 1: {
mostCurrent._ds._printbitmap(_b,(int)(185),(int)(0));
 break; }
case 2: {
mostCurrent._ds._printbitmap(_b,(int)(225),(int)(0));
 break; }
case 3: {
mostCurrent._ds._printbitmap(_b,(int)(265),(int)(0));
 break; }
}
;
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FYZGJPH")),(int)(400),(int)(0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
// The date is normalized by _init, then parsed with the yyyy-MM-dd format set just before, and
// each part is printed in Chinese numerals through _inttohan.
_ss = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FDate")),"Date");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_year = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_ss)));
_month = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_ss)));
_day = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_ss)));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(_year),(int)(240),(int)(0));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(_month),(int)(300),(int)(0));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(_day),(int)(340),(int)(0));
mostCurrent._ds._setuntop((int)(150));
mostCurrent._ds._setuntop((int)(150));
mostCurrent._ds._setuntop((int)(150));
mostCurrent._ds._setuntop((int)(150));
mostCurrent._ds._setuntop((int)(150));
mostCurrent._ds._setuntop((int)(150));
{
final int step63 = 1;
final int limit63 = (int)(mostCurrent._quarantsndata._recordcount()-1);
// One line per serial entry; with an empty serial list this loop prints nothing.
for (int _j = (int)(0) ; (step63 > 0 && _j <= limit63) || (step63 < 0 && _j >= limit63); _j = ((int)(0 + _j + step63))) {
mostCurrent._quarantsndata._moveto(_j);
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._quarantsndata._getfield("FEarNo")),(int)(75),(int)(0));
mostCurrent._ds._enter();
 }
};
mostCurrent._ds._exitpaper();
mostCurrent._ds._print(_astream);
return "";
}
/**
 * Prints the certificate for the selection unless nothing is selected or the record's FState is
 * "10", which are both refused with a toast.
 */
public static String  _printright() throws Exception{
if (_jls==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pdata._moveto(_jls);
if (BA.ObjectToString(mostCurrent._pdata._getfield("FState")).equals("10")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("只能打印“未打印”的证明."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_startprint();
 };
 };
return "";
}
/**
 * Creates the shared Bluetooth objects, device list, stream and bitmaps once per process;
 * _activity_create initializes them on the first creation.
 */
public static String  _process_globals() throws Exception{
_admin = new anywheresoftware.b4a.objects.Serial.BluetoothAdmin();
_serial1 = new anywheresoftware.b4a.objects.Serial();
_founddevices = new anywheresoftware.b4a.objects.collections.List();
_connecteddevice = new printanimal._nameandmac();
_astream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_tb = new CanvasWrapper.BitmapWrapper();
_select_k = new CanvasWrapper.BitmapWrapper();
_select_d = new CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Closes any open stream, clears the found list and starts discovery. On success printList is
 * cleared and shown with its placeholder row 0, and results arrive at _admin_devicefound and
 * _admin_discoveryfinished; otherwise a toast says the device is not visible.
 */
public static String  _searchdevices() throws Exception{
if (_astream.IsInitialized()) { 
_astream.Close();
anywheresoftware.b4a.keywords.Common.DoEvents();
 };
_founddevices.Initialize();
if (_admin.StartDiscovery()) { 
mostCurrent._printlist.Clear();
mostCurrent._printlist.AddSingleLine(BA.ObjectToCharSequence("正在搜寻打印机..."));
mostCurrent._printlist.BringToFront();
mostCurrent._printlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("设备不可见."),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Hides the connecting dialog opened by _connectup or _jobdone case 2. A failed connection
 * disables the print controls; a successful one builds the stream and enables them.
 */
public static String  _serial1_connected(boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Log("连接: "+BA.ObjectToString(_success));
if (anywheresoftware.b4a.keywords.Common.Not(_success)) { 
mostCurrent._print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("连接失败请重试！"),anywheresoftware.b4a.keywords.Common.True);
 }else {
// The stream is rebuilt on each new connection's streams. Its "AStream" prefix binds
// _astream_newdata, _astream_error and _astream_terminated.
if (_astream.IsInitialized()) { 
_astream.Close();};
_astream.Initialize(processBA,_serial1.getInputStream(),_serial1.getOutputStream(),"AStream");
mostCurrent._print.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("打印机已连接，可以打印"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Reuses the details list as a two-entry menu; the PRINTQUARANTPAGE tag makes _dlist_itemclick
 * treat row 0 as the certificate and row 1 as the detail sheet.
 */
public static String  _showselectprinttype() throws Exception{
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.SendToBack();
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._dlist.setTag((Object)("PRINTQUARANTPAGE"));
mostCurrent._dlist.Clear();
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("打印产品A证"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("打印证明明细"));
mostCurrent._dlist.BringToFront();
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Lays out the certificate for the selected record field by field with _ds, sends it to _astream,
 * and in RELEASE run mode reports the record as printed. In any other run mode the server is not
 * told, so the record keeps its unprinted state.
 */
public static String  _startprint() throws Exception{
int _end = 100;
CanvasWrapper.BitmapWrapper _b = null;
com.dralalia.shao.inttocn.IntToChinese _inttochinese = null;
String _ss = "";
String _year = "";
String _month = "";
String _day = "";
String _content = "";
int _length = 0;
String _jcdate = "";
String _jcinfo = "";
mostCurrent._pdata._moveto(_jls);
_b = new CanvasWrapper.BitmapWrapper();
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"printright.png");
_inttochinese = new com.dralalia.shao.inttocn.IntToChinese();
mostCurrent._ds._setfirst();
mostCurrent._ds._settop((int)(160));
mostCurrent._ds._settop((int)(105));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerName")),(int)(130),(int)(0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCustomerPhone")),(int)(330),(int)(0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName")),(int)(130),(int)(0));
mostCurrent._ds._printtext(_inttochinese.format(BA.ObjectToString(mostCurrent._pdata._getfield("FQuantity")))+BA.ObjectToString(mostCurrent._pdata._getfield("FUnit")),(int)(330),(int)(0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FUnitName")),(int)(130),(int)(0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FUnitAddress")),(int)(203),(int)(0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FDsheng")),(int)(130),(int)(0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FDShi")),(int)(203),(int)(0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FDXian")),(int)(300),(int)(0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FDXiang")),(int)(370),(int)(0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCYR")),(int)(130),(int)(0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FCYRDH")),(int)(380),(int)(0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
// Same transport tick as the detail sheet, at different positions for this form.
switch (BA.switchObjectToInt(BA.ObjectToString(mostCurrent._pdata._getfield("FYZFS")),(Object)("公路"),(Object)("铁路"),(Object)("水路"),(Object)("民航"))) {
case 0: {
mostCurrent._ds._printbitmap(_b,(int)(130),(int)(0));
 break; }
case 1: {
mostCurrent._ds._printbitmap(_b,(int)(190),(int)(0));
 break; }
case 2: {
mostCurrent._ds._printbitmap(_b,(int)(245),(int)(0));
 break; }
case 3: {
mostCurrent._ds._printbitmap(_b,(int)(310),(int)(0));
 break; }
}
;
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FYZGJPH")),(int)(130),(int)(0));
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FZYQXD")),(int)(325),(int)(0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
// The arrival deadline is printed in Chinese numerals.
mostCurrent._ds._printtext(_inttochinese.format(BA.ObjectToString(mostCurrent._pdata._getfield("FDDQX"))),(int)(200),(int)(25));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(mostCurrent._init._getusername(mostCurrent.activityBA),(int)(330),(int)(20));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
// The date is converted and printed as Chinese numerals, as on the detail sheet.
_ss = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FDate")),"Date");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_year = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_ss)));
_month = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_ss)));
_day = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_ss)));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(_year),(int)(290),(int)(0));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(_month),(int)(345),(int)(0));
mostCurrent._ds._printtext(mostCurrent._ds._inttohan(_day),(int)(385),(int)(0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
// Example: a 120-character memo keeps _end at 100 and prints characters 0-49 and 50-99, dropping
// the rest; a 70-character memo prints 0-49 and 50-69. A memo of 50 characters or fewer goes on
// one line followed by a blank one, so both branches advance two lines and later fields keep their
// positions.
_content = BA.ObjectToString(mostCurrent._pdata._getfield("FMEMO"));
_length = _content.length();
// memo is printed on two lines of 50 characters, at most 100 characters in total
if (_length<=100) { 
_end = _length;
 };
if (_length>50) { 
mostCurrent._ds._printtext(_content.substring((int)(0),(int)(50)),(int)(130),(int)(0));
mostCurrent._ds._enter();
mostCurrent._ds._printtext(_content.substring((int)(50),_end),(int)(130),(int)(0));
mostCurrent._ds._enter();
 }else {
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FMEMO")),(int)(130),(int)(0));
mostCurrent._ds._enter();
mostCurrent._ds._enter();
 };
// The test line is printed only when the test method field is not empty, and it combines method,
// normalized test date and result.
if (!mostCurrent._pdata._getfield("FJCUSED").equals("")) { 
_jcdate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._pdata._getfield("FJCDATE")),"Date");
_jcinfo = "非洲猪瘟  检测方法:"+BA.ObjectToString(mostCurrent._pdata._getfield("FJCUSED"))+" 检测日期:"+_jcdate+" 检测结果:"+BA.ObjectToString(mostCurrent._pdata._getfield("FJCRESULT"));
mostCurrent._ds._printtext(_jcinfo,(int)(130),(int)(0));
 };
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._enter();
mostCurrent._ds._printtext(BA.ObjectToString(mostCurrent._pdata._getfield("FTelphone")),(int)(200),(int)(0));
mostCurrent._ds._exitpaper();
mostCurrent._ds._print(_astream);
// The printed-state update is sent under job SALERREPORT3; its reply, in _jobdone case 5, adjusts
// stock and reloads the list.
if (mostCurrent._init._getrunmode(mostCurrent.activityBA).equals("RELEASE")) { 
_upstatequery(BA.ObjectToString(mostCurrent._pdata._getfield("FID")));
 };
return "";
}
/**
 * Adjusts stock for a bill on the server: callers pass 1 after printing and -1 after invalidation.
 * The reply comes back as UpdateCPBalance and is only logged.
 */
public static String  _updatecpbalance(int _typename,String _billid) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _s = null;
httpjob _h = null;
_s = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_h = new httpjob();
_s.Initialize();
_s.Append(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA));
_s.Append("Q").Append("?frelationid=").Append(mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8"));
_s.Append("&FBillID=").Append(_billid);
_s.Append("&FTypeName=").Append(BA.NumberToString(_typename));
_s.Append("&FReportClass=").Append("TTZCUpdateBalance");
_s.Append("&FFuncClass=").Append("PrintCPA");
anywheresoftware.b4a.keywords.Common.Log(_s.ToString());
_h._initialize(processBA,"UpdateCPBalance",printcpa.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_h._download(_s.ToString());
return "";
}
/**
 * Marks the bill as printed on the server under job SALERREPORT3.
 */
public static String  _upstatequery(String _billid) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _s = null;
httpjob _h = null;
_s = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_h = new httpjob();
_s.Initialize();
_s.Append(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA));
_s.Append("Q").Append("?frelationid=").Append(mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8"));
_s.Append("&FBillID=").Append(_billid);
_s.Append("&FReportClass=").Append("TDJ_UpdateAnimalQuarant");
_s.Append("&FFuncClass=").Append("PrintCPA");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_h._initialize(processBA,"SALERREPORT3",printcpa.getObject());
_h._download(_s.ToString());
anywheresoftware.b4a.keywords.Common.Log(_s.ToString());
return "";
}
/**
 * Invalidates the selected certificate under job SALERREPORT4. Unlike deletion there is no FState
 * check, so printed certificates can be invalidated too; _jobdone case 6 then adjusts stock and
 * removes the linked item.
 */
public static String  _zfquarant() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _s = null;
httpjob _h = null;
String _billid = "";
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
_s = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_h = new httpjob();
if (_jls==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pdata._moveto(_jls);
_billid = "";
_billid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
_s.Initialize();
_s.Append(mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA));
_s.Append("Q").Append("?frelationid=").Append(mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8"));
_s.Append("&FBillID=").Append(_billid);
_s.Append("&FReportClass=").Append("TDJ_InvalIDAnimalQuarant");
_s.Append("&FFuncClass=").Append("PrintCPA");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在处理..."));
_h._initialize(processBA,"SALERREPORT4",printcpa.getObject());
_h._download(_s.ToString());
anywheresoftware.b4a.keywords.Common.Log(_s.ToString());
 };
return "";
}
}
