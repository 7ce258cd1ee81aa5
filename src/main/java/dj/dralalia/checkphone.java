/*
 * Runs an Android screen on the B4A runtime that browses a tree-shaped phone directory, searches
 * it by phone, name or unit, and offers dial and SMS actions on phone entries. onCreate builds the
 * process-wide BA and posts WaitForLayout, which polls until the root layout has a width and then
 * calls afterFirstLayout; that creates the per-instance BA, raises "globals" and then
 * activity_create and activity_resume, which the runtime routes by name to the static underscore
 * subs below. The static subs share navigation state: _nextcode holds the current tree code, with
 * "-1" as the root; _sxl holds a breadcrumb of one-entry code-to-title maps; _targetdata holds the
 * records on screen. _loadview either reads a cached file for a code or starts an HTTP job, whose
 * reply arrives in _jobdone, fills _targetdata and calls _creatlist to rebuild the rows. _globals
 * must run before _activity_create, because it creates the view wrappers that the create sub
 * initializes.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import flm.b4a.betterdialogs.BetterDialogs;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * The subs are static and reach the live screen through mostCurrent, so state that must outlive
 * one Activity instance, such as processBA and the navigation fields, is static as well.
 */
public class checkphone extends Activity implements B4AActivity{
	/**
	 * The instance that is currently in front. onCreate and onResume set it and onPause clears it,
	 * and callbacks compare against it so that work aimed at a replaced instance is dropped.
	 */
	public static checkphone mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width and run the setup. onCreate resets
	 * it to false, so a recreated instance waits for its own layout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as the
	 * firsttime flag, which is why _activity_create loads the static bitmaps only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only when null, with the application context, so one BA serves every instance of
	 * this screen for the life of the process and is the target of most raised events.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout. It stays null until the first layout completes,
	 * and onResume uses that to tell whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call. While it is null, onCreateOptionsMenu returns false
     * and no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * it, so a new instance does not leave an old one running. Being weak, it does not keep that
     * Activity from being collected.
     */
    public static WeakReference<Activity> previousOne;
 
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// On the first creation in the process, processBA is built, the subs of this class are
		// loaded, and the display density is stored for dip conversions. Later creations reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.checkphone");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (checkphone).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout or a ResumeMessage clears the flag, so the screen
        // counts as paused during the layout wait.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a false constant, so the title bar is always removed. Android only
		// accepts requestFeature before setContentView, which is why this step comes first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Clears the shared reference so that nothing reaches the previous instance's BA.
		// afterFirstLayout sets the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed to startFromActivity. Only when that call returns true is the first poll
        // posted here, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Only the current instance continues, because another instance may have replaced this one
	 * while the poll was waiting. Builds activityBA, publishes a weak reference to it, restarts
	 * view ids from 0, and wraps the Activity as "activity".
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.checkphone");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL once per process and CREATE with the BA objects,
        // and the activity wrapper is then rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.checkphone", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: main's process globals, then this screen's globals (which create the
        // wrappers), and only then activity_create, which initializes and places those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (checkphone) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can run arbitrary subs. If another instance became current meanwhile,
		// resume is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (checkphone) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the menu is rebuilt so that items added during create appear. The
        // call goes through reflection, and any failure is only printed.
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
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				// The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items flagged
				// addToBar.
				MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with the runtime culture so that a click raises
			// "<name>_click" in the same form the subs are looked up by.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection. Other items
    // fall back to the platform, since menu items raise their own events through
    // B4AMenuItemsClickListener.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored, and true is always returned so the menu is shown.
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
       // Checks that the sub exists before raising, so screens without a handler pay no event
       // cost.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the sender, and the event is raised through the UI path
			// of processBA.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returned as the callback target when the subs register with other modules, as _jobdone's
     * httpjob and _md do through getObject().
     */
    public static Class<?> getObject() {
		return checkphone.class;
	}
	/**
	 * Cached results of subExists, null until the first key event, so each sub is looked up only
	 * once per instance.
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
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
				if (handled)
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
		 * A null or true result consumes the key. A false result for Back finishes the screen. For
		 * example, _activity_keypress returns false for Back at the root title, so the screen
		 * closes. A false result for any other key returns false so the platform handles it.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls see the newest one.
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
        BA.LogInfo("** Activity (checkphone) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs finishing, so the reference is dropped.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised at once, so it runs after the current
        	// lifecycle callback returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds only a weak reference to the instance. run raises activity_resume only if that
     * instance is still mostCurrent when the message runs.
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
            BA.LogInfo("** Activity (checkphone) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * Polls every 5 ms while the layout width is 0. When a width appears, the layout params are
     * pinned to the measured size, the flag is set, and setup runs. For example, if the first
     * measure gives 720x1280, both values are written back as fixed params. Nothing happens if
     * setup already ran or no instance is current.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results go to processBA first. The hook receives only the two codes, not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising "globals" runs _globals, which gives this instance fresh view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * One activity_permissionresult event is raised per permission, with true when its grant code is
 * 0, which is PackageManager.PERMISSION_GRANTED. The loop indexes both arrays by the same i.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
      for (int i = 0;i < permissions.length;i++) {
    	  Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
          processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            }
      
  }
/**
 * Finds the main module of the app package by reflection and runs its initializeProcessGlobals.
 * Any failure, such as a missing class or method, is rethrown unchecked, which aborts creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class<?> pc = Class.forName(BA.applicationContext.getPackageName() + ".main");
                Method m = pc.getMethod("initializeProcessGlobals");
                m.invoke(null, (Object[])null);
            } catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static bitmaps created in _process_globals and filled from assets only on the first
 * activity_create of the process. _pb and _ab are the row backgrounds used by _creatlist.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ab = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _sb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _letterr = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
/**
 * Holds the records of the current level. _loadview, _jobdone and the row click subs all read and
 * move its cursor.
 */
public dj.dralalia.dataset _targetdata = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
/**
 * Tree code of the level on screen. "-1" is the root. _loadview sets it before loading, so
 * _creatlist and _returntitle see the new level.
 */
public static String _nextcode = "";
public anywheresoftware.b4a.objects.LabelWrapper _lblcdx = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcdx = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcdxjt = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlline = null;
/**
 * Number of the phone entry last tapped or long-pressed, read by _call.
 */
public static String _anum = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnselect = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselect = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclear = null;
/**
 * Breadcrumb list. Each element is a Map with one key, a tree code, whose value is that level's
 * title. Element 0 is always the root entry "-1".
 */
public anywheresoftware.b4a.objects.collections.List _sxl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
/**
 * Search mode used by _loadphonewithtj: 0 phone, 1 person name, 2 unit. _showselecttype sets it to
 * -1 before a type is picked.
 */
public static int _stype = 0;
/**
 * True while results come from a search. _jobdone then keeps them in memory only, and does not
 * write them to the "PhoneNumber" cache.
 */
public static boolean _isselect = false;
public flm.b4a.betterdialogs.BetterDialogs _bd = null;
public dateutils _dateutils = null;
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
public dj.dralalia.inputquarantine _inputquarantine = null;
public dj.dralalia.productquarantine _productquarantine = null;
public dj.dralalia.slaughterharmless _slaughterharmless = null;
public dj.dralalia.approvaldeclare _approvaldeclare = null;
public dj.dralalia.flfgweb _flfgweb = null;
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
 * Builds the screen in order: main layout, bottom bar, dataset, scroll view, dialog helper, hidden
 * search bar. It then opens the root level. The views placed by "zcd", such as _lbltitle and
 * _pntitle, are used right after it loads.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
_ab.Initialize(File.getDirAssets(),"mainmenu/9.png");
_pb.Initialize(File.getDirAssets(),"mainmenu/33.png");
_sb.Initialize(File.getDirAssets(),"havedup.png");
_letterr.Initialize(File.getDirAssets(),"letter_right.png");
}
mainmenu2._isrun = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.LoadLayout("zcd",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("通讯方式"));
mostCurrent._pnbar.Initialize(mostCurrent.activityBA,"pnBar");
// The bar is 50 dip tall and pinned to the bottom. For example, with an 800 px screen at density
// 2, its top is 800 - 100 = 700 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnbar.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._pnbar.LoadLayout("bar_phone",mostCurrent.activityBA);
_initclickrecord();
// The dataset is keyed on FID and named so that its events and files use "TargetData".
mostCurrent._targetdata._initialize(processBA,"TargetData",new String[]{"FID"});
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The list starts just below the title panel and is 100%y minus 100 dip tall, which leaves room
// for the 50 dip bottom bar. For example, on an 800 px screen at density 2 it is 600 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),(int) (mostCurrent._pntitle.getTop()+mostCurrent._pntitle.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
mostCurrent._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
init._hidesvbar(mostCurrent.activityBA,mostCurrent._sv);
_initselectui();
_initclickrecord();
// Opening the root goes through _loadview, which uses the cached file if there is one and the
// server otherwise.
_nextcode = "-1";
_loadview(_nextcode);
return "";
}
/**
 * Back first closes a visible search bar and reloads the current level. Below the root it climbs
 * one level via _returnupcode. At the root, and for every other key, it returns false, so
 * HandleKeyDelayed finishes the screen on Back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnselect.getVisible()) { 
_loadview(_nextcode);
return _hideselectbar();
 }
if (mostCurrent._lbltitle.getText().equals("通讯方式")==anywheresoftware.b4a.keywords.Common.False) { 
_loadview(_returnupcode());
return anywheresoftware.b4a.keywords.Common.True;
 }
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnclear_click() throws Exception{
mostCurrent._edtselect.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _btnreturn_click() throws Exception{
// The same climb as Back, except that at the root the views are removed and the screen is closed
// directly.
if (mostCurrent._lbltitle.getText().equals("通讯方式")==anywheresoftware.b4a.keywords.Common.False) { 
_loadview(_returnupcode());
 }else {
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _btnselect_click() throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
_phone = new anywheresoftware.b4a.phone.Phone();
_phone.HideKeyboard(mostCurrent._activity);
// An empty query only shows a prompt through _md. Any text starts a search in the mode held in
// _stype.
if (mostCurrent._edtselect.getText().equals("")) { 
mostCurrent._md._show("提示","请输入查询内容！",anywheresoftware.b4a.keywords.Common.False);
 }else {
_loadphonewithtj();
 };
return "";
}
public static String  _call() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneCalls _pcall = null;
_pcall = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
// Starts the dial intent for _anum. _po_click stores the number before showing the dialog that
// names "Call".
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pcall.Call(_anum)));
return "";
}
/**
 * Clears the list and rebuilds one 60 dip row per record in _targetdata, starting from the first
 * record. Row i sits at i*60 dip, and the inner panel grows to the bottom of the last row. With 3
 * records at density 2, the tops are 0, 120 and 240 and the panel is 360 px. With no records the
 * loop does not run and the list stays empty.
 */
public static String  _creatlist() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _po = null;
anywheresoftware.b4a.objects.LabelWrapper[] _ll = null;
int _i2 = 0;
mostCurrent._sv.getPanel().RemoveAllViews();
mostCurrent._targetdata._first();
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_returntitle()));
// Back at the root, the breadcrumb is reset to its single root entry.
if (_nextcode.equals("-1")) { 
_initclickrecord();
 };
{
final int step9 = 1;
final int limit9 = (int) (mostCurrent._targetdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
mostCurrent._targetdata._moveto(_i);
_po = new anywheresoftware.b4a.objects.PanelWrapper();
_po.Initialize(mostCurrent.activityBA,"PO");
mostCurrent._sv.getPanel().AddView((android.view.View)(_po.getObject()),(int) (0),(int) (_i*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// Each LoadLayout rebinds _lblcdx, _pnlcdx and _pnlcdxjt to the views of this row, so the calls
// that follow change only the row just added.
_po.LoadLayout("TreeZCD2",mostCurrent.activityBA);
mostCurrent._lblcdx.setText(BA.ObjectToCharSequence(mostCurrent._targetdata._getfield("FNAME")));
// The row tag holds FCODE, which _po_click and _po_longclick use to locate the record again.
_po.setTag((Object)(mostCurrent._targetdata._getfield("FCODE")));
mostCurrent._sv.getPanel().setHeight((int) (_po.getTop()+_po.getHeight()));
// Rows whose FTYPENAME differs from the compared literal get four grey 10 sp labels and the _pb
// background. Matching rows keep only their name and use the _ab background.
if (mostCurrent._targetdata._getfield("FTYPENAME").equals("地址")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lblcdx.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_ll = new anywheresoftware.b4a.objects.LabelWrapper[(int) (4)];
{
int d0 = _ll.length;
for (int i0 = 0;i0 < d0;i0++) {
_ll[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
{
final int step19 = 1;
final int limit19 = (int) (3);
_i2 = (int) (0) ;
for (;_i2 <= limit19 ;_i2 = _i2 + step19 ) {
_ll[_i2].Initialize(mostCurrent.activityBA,"l");
_ll[_i2].setTextColor(-7829368);
_ll[_i2].setTextSize((float) (10));
_ll[_i2].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
 }
};
_ll[(int) (0)].setText(BA.ObjectToCharSequence(mostCurrent._targetdata._getfield("FUnitName")));
_ll[(int) (1)].setText(BA.ObjectToCharSequence(mostCurrent._targetdata._getfield("FWorkName")));
_ll[(int) (2)].setText(BA.ObjectToCharSequence(mostCurrent._targetdata._getfield("FPhone")));
_ll[(int) (3)].setText(BA.ObjectToCharSequence(mostCurrent._targetdata._getfield("FAddress")));
// Layout inside the 60 dip row: unit at 40%x and work name at 80%x share the top 35 dip. Phone,
// from 70 dip to 40%x, and address, from 40%x across 60%x, share the lower 25 dip.
_po.AddView((android.view.View)(_ll[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_po.AddView((android.view.View)(_ll[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_po.AddView((android.view.View)(_ll[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_po.AddView((android.view.View)(_ll[(int) (3)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
// The arrow panel is hidden on these rows, and stays shown on rows that skip this branch.
mostCurrent._pnlcdxjt.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlcdx.SetBackgroundImageNew((android.graphics.Bitmap)(_pb.getObject()));
 }else {
mostCurrent._pnlcdx.SetBackgroundImageNew((android.graphics.Bitmap)(_ab.getObject()));
 };
 }
};
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers for each new instance. _sv gets a 1000 dip inner height here, but
// _activity_create initializes it again with the screen-based height.
mostCurrent._b1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._targetdata = new dj.dralalia.dataset();
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
// Resets shared navigation and search state: no current code, no number, phone search mode, browse
// (not search) mode.
_nextcode = "";
mostCurrent._lblcdx = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlcdx = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcdxjt = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlline = new anywheresoftware.b4a.objects.PanelWrapper();
_anum = "";
mostCurrent._pnselect = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edtselect = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnclear = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sxl = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
_stype = (int) (0);
_isselect = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._bd = new flm.b4a.betterdialogs.BetterDialogs();
return "";
}
/**
 * Returns true so that _activity_keypress can pass the result on as "key consumed".
 */
public static boolean  _hideselectbar() throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
_phone = new anywheresoftware.b4a.phone.Phone();
_phone.HideKeyboard(mostCurrent._activity);
mostCurrent._pnselect.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Initializes the list on the first call and clears it on later calls, then adds the root entry,
 * so the breadcrumb always holds exactly one element afterwards.
 */
public static String  _initclickrecord() throws Exception{
anywheresoftware.b4a.objects.collections.Map _t = null;
if (mostCurrent._sxl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sxl.Initialize();
 }else {
mostCurrent._sxl.Clear();
 };
_t = new anywheresoftware.b4a.objects.collections.Map();
_t.Initialize();
_t.Put((Object)("-1"),(Object)("通讯方式"));
mostCurrent._sxl.Add((Object)(_t.getObject()));
return "";
}
/**
 * A blue 50 dip bar at the top of the screen that stays hidden until a search type is chosen. Its
 * layout supplies _edtselect, which gets the _letterr background.
 */
public static String  _initselectui() throws Exception{
mostCurrent._pnselect.Initialize(mostCurrent.activityBA,"pnSelect");
mostCurrent._pnselect.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._pnselect.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnselect.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._pnselect.LoadLayout("letter_select_input",mostCurrent.activityBA);
mostCurrent._edtselect.SetBackgroundImageNew((android.graphics.Bitmap)(_letterr.getObject()));
return "";
}
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try {
if (_job._success) { 
// Only the job name "LoadPhoneListurl" is handled. Any other job falls to default, and is still
// released below.
switch (BA.switchObjectToInt(_job._jobname,"LoadPhoneListurl")) {
case 0: {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The dataset is named after the current code and emptied before loading, so a browse reply is
// saved under that code's file in "PhoneNumber".
mostCurrent._targetdata._tablename = _nextcode;
mostCurrent._targetdata._empty();
if (_isselect) { 
mostCurrent._targetdata._loadfromkbmmwjson(_job._getstring3());
 }else {
// Browse replies are also written to the cache, so a later _loadview of the same code skips the
// network until _refreshrecord deletes the files.
mostCurrent._targetdata._loadfromkbmmwjsontofile(_job._getstring3(),"PhoneNumber");
 };
// An empty reply shows a notice, and _creatlist still runs and leaves the list empty.
if (mostCurrent._targetdata._recordcount()==0) { 
mostCurrent._md._show("提示","您要查询的通讯录未找到，请联系当地动监所录入。",anywheresoftware.b4a.keywords.Common.False);
 };
_creatlist();
 break; }
default: {
 break; }
}
;
 }else {
// A failed job only hides the progress dialog and reports the network error. The list keeps what
// it showed before.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released on this normal path. If an exception is thrown, the catch block releases it,
// cancels the named jobs and closes the activity instead.
_job._release();
 } 
       catch (Exception e34) {
			processBA.setLastException(e34);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _label1_click() throws Exception{
_refreshrecord();
return "";
}
public static String  _label2_click() throws Exception{
_showselecttype();
return "";
}
/**
 * Builds the browse query for the children of _nextcode. The relation id is URL-encoded and the
 * tree code is appended as is, so at the root the query carries FParentTreeCode=-1. The reply
 * arrives in _jobdone under "LoadPhoneListurl".
 */
public static String  _loadphone() throws Exception{
dj.dralalia.httpjob _job = null;
String _url = "";
_isselect = anywheresoftware.b4a.keywords.Common.False;
_job = new dj.dralalia.httpjob();
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FParentTreeCode="+_nextcode+"&FReportClass=TPersonPhoneList&FFuncClass=CheckPhone";
_job._initialize(processBA,"LoadPhoneListurl",getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
public static String  _loadphonewithtj() throws Exception{
dj.dralalia.httpjob _job = null;
String _url = "";
// Set before the request so that _jobdone keeps the results off the cache.
_isselect = anywheresoftware.b4a.keywords.Common.True;
_url = "";
_job = new dj.dralalia.httpjob();
// The search text, URL-encoded as UTF-8, goes into the parameter chosen by _stype: FPhone for 0,
// FPersonName for 1, FUintName for 2. The same job name as browsing routes the reply through
// _jobdone.
switch (_stype) {
case 0: {
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FPhone="+init._strutils.EncodeUrl(mostCurrent._edtselect.getText(),"UTF8")+"&FReportClass=TPersonPhoneList&FFuncClass=CheckPhone";
 break; }
case 1: {
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FPersonName="+init._strutils.EncodeUrl(mostCurrent._edtselect.getText(),"UTF8")+"&FReportClass=TPersonPhoneList&FFuncClass=CheckPhone";
 break; }
case 2: {
_url = init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+init._strutils.EncodeUrl(init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FUintName="+init._strutils.EncodeUrl(mostCurrent._edtselect.getText(),"UTF8")+"&FReportClass=TPersonPhoneList&FFuncClass=CheckPhone";
 break; }
default: {
 break; }
}
;
anywheresoftware.b4a.keywords.Common.Log(_url);
_job._initialize(processBA,"LoadPhoneListurl",getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
public static String  _loadview(String _code) throws Exception{
_nextcode = _code;
// The table name selects which cache file _loadfromfile reads, one file per tree code.
mostCurrent._targetdata._tablename = _nextcode;
// use the cached list if present, otherwise fetch it from the server
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._targetdata._loadfromfile("PhoneNumber"))) { 
_loadphone();
 }else {
_creatlist();
 };
return "";
}
public static String  _pnselect_click() throws Exception{
return "";
}
/**
 * The tapped row's tag locates its record, and nothing happens if no record matches. Phone entries
 * store the number and ask before dialing. Any other entry pushes its FTreeCode and FNAME onto the
 * breadcrumb and opens that level.
 */
public static String  _po_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _t1 = null;
anywheresoftware.b4a.objects.collections.Map _t = null;
_t1 = new anywheresoftware.b4a.objects.PanelWrapper();
_t1.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (mostCurrent._targetdata._locate(new String[]{"FCODE"},(Object[])(new String[]{BA.ObjectToString(_t1.getTag())}))) { 
if (mostCurrent._targetdata._getfield("FTypeName").equals("手机号")) { 
_anum = BA.ObjectToString(mostCurrent._targetdata._getfield("FPHONE"));
mostCurrent._md._show2("提示","您要拨打"+_anum+"吗(长按可发短信)？","Call");
 }else {
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._targetdata._getfield("FNAME")));
_t = new anywheresoftware.b4a.objects.collections.Map();
_t.Initialize();
// The title label was set just above, so the breadcrumb value becomes the same name that
// _returntitle later shows for this code.
_t.Put(mostCurrent._targetdata._getfield("FTreeCode"),(Object)(mostCurrent._lbltitle.getText()));
mostCurrent._sxl.Add((Object)(_t.getObject()));
_loadview(BA.ObjectToString(mostCurrent._targetdata._getfield("FTreeCode")));
 };
 };
return "";
}
/**
 * A long press on a phone entry opens the SMS app addressed to that number, with an empty body.
 * Other entries and unmatched tags do nothing.
 */
public static String  _po_longclick() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _t1 = null;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_t1 = new anywheresoftware.b4a.objects.PanelWrapper();
_t1.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (mostCurrent._targetdata._locate(new String[]{"FCODE"},(Object[])(new String[]{BA.ObjectToString(_t1.getTag())}))) { 
if (mostCurrent._targetdata._getfield("FTypeName").equals("手机号")) { 
_anum = BA.ObjectToString(mostCurrent._targetdata._getfield("FPHONE"));
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.VIEW","sms:"+_anum);
_intent.PutExtra("sms_body","");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
 };
 };
return "";
}
/**
 * Run once per process to create the static bitmap wrappers, which _activity_create then fills
 * from assets.
 */
public static String  _process_globals() throws Exception{
_ab = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_sb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_letterr = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _ref_click() throws Exception{
_refreshrecord();
return "";
}
/**
 * Deletes every cached file under the default external directory's "PhoneNumber" folder, resets
 * the breadcrumb, and reopens the root. With the cache gone, every level is fetched from the
 * server again. An empty folder means the loop body never runs.
 */
public static String  _refreshrecord() throws Exception{
anywheresoftware.b4a.objects.collections.List _files = null;
int _i = 0;
_files = new anywheresoftware.b4a.objects.collections.List();
_files = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/PhoneNumber");
{
final int step3 = 1;
final int limit3 = (int) (_files.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/PhoneNumber",BA.ObjectToString(_files.Get(_i)));
 }
};
_initclickrecord();
_nextcode = "-1";
_loadview(_nextcode);
return "";
}
/**
 * The root always gets the fixed root title. Otherwise the breadcrumb is searched for the entry
 * whose key equals _nextcode, and its value is returned. For example, with [{-1: root}, {A01:
 * name}] and _nextcode "A01", the result is that name. An unmatched code gives an empty string.
 */
public static String  _returntitle() throws Exception{
anywheresoftware.b4a.objects.collections.Map _t = null;
int _i = 0;
if (_nextcode.equals("-1")) { 
return "通讯方式";};
_t = new anywheresoftware.b4a.objects.collections.Map();
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._sxl.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_t.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._sxl.Get(_i)));
final String _temp1 = BA.ObjectToString(_t.GetKeyAt((int) (0)));
if (_nextcode.equals(_temp1)) { 
_t.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._sxl.Get(_i)));
return BA.ObjectToString(_t.GetValueAt((int) (0)));
 };
 }
};
return "";
}
/**
 * For example, with the breadcrumb [{-1}, {A}, {B}] and _nextcode "B", the match is at index 2.
 * The inner loop runs once and removes it, and the key at index 1, "A", is returned. An unmatched
 * code returns an empty string and leaves the list unchanged.
 */
public static String  _returnupcode() throws Exception{
anywheresoftware.b4a.objects.collections.Map _t = null;
int _i = 0;
int _j = 0;
_t = new anywheresoftware.b4a.objects.collections.Map();
// each entry of the click record maps a tree code to its title; drop the current level and return the one above
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._sxl.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_t.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._sxl.Get(_i)));
final String _temp1 = BA.ObjectToString(_t.GetKeyAt((int) (0)));
if (_nextcode.equals(_temp1)) { 
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._sxl.getSize()-1);
_j = _i ;
for (;_j <= limit7 ;_j = _j + step7 ) {
// RemoveAt shifts later entries down, so the index range is fixed before the loop starts and each
// pass removes the entry now at position _i.
mostCurrent._sxl.RemoveAt(_i);
 }
};
_t.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._sxl.Get((int) (_i-1))));
return BA.ObjectToString(_t.GetKeyAt((int) (0)));
 };
 }
};
return "";
}
public static String  _search_click() throws Exception{
_showselecttype();
return "";
}
/**
 * Each radio handler sets the mode, hint and keyboard type, closes the type dialog as positive,
 * and shows the search bar. The _checked argument is not read.
 */
public static String  _selectrb1_checkedchange(boolean _checked) throws Exception{
_stype = (int) (0);
mostCurrent._edtselect.setHint("号码搜索");
mostCurrent._edtselect.setInputType(anywheresoftware.b4a.objects.EditTextWrapper.INPUT_TYPE_PHONE);
BetterDialogs.CloseDialog(DialogResponse.POSITIVE);
if (mostCurrent._pnselect.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnselect.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _selectrb2_checkedchange(boolean _checked) throws Exception{
_stype = (int) (1);
mostCurrent._edtselect.setHint("姓名搜索");
mostCurrent._edtselect.setInputType(anywheresoftware.b4a.objects.EditTextWrapper.INPUT_TYPE_TEXT);
BetterDialogs.CloseDialog(DialogResponse.POSITIVE);
if (mostCurrent._pnselect.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnselect.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _selectrb3_checkedchange(boolean _checked) throws Exception{
_stype = (int) (2);
mostCurrent._edtselect.setHint("单位搜索");
mostCurrent._edtselect.setInputType(anywheresoftware.b4a.objects.EditTextWrapper.INPUT_TYPE_TEXT);
BetterDialogs.CloseDialog(DialogResponse.POSITIVE);
if (mostCurrent._pnselect.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnselect.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Loads the type-picker layout, whose radio buttons raise the _selectrb handlers, into a 210 by
 * 170 dip white dialog with 20 dip corners and no title or buttons.
 */
public static String  _showselecttype() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _t = null;
_t = new anywheresoftware.b4a.objects.PanelWrapper();
_t.Initialize(mostCurrent.activityBA,"");
_t.LoadLayout("phone_selecttype",mostCurrent.activityBA);
// -1 marks that no search type has been chosen yet. The radio handlers set 0, 1 or 2. A type
// already in use by the visible search bar is kept.
if (mostCurrent._pnselect.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
_stype = (int) (-1);
 };
// The dialog is shown through BetterDialogs, the same class that the radio handlers close with
// CloseDialog.
BetterDialogs.CustomDialog(anywheresoftware.b4a.keywords.Common.Null,0,0,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_t.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (210)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (170)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.True,mostCurrent.activityBA);
return "";
}
}
