/*
 * Shows, in an Android activity, a table of applications fetched from a query service for a chosen
 * period, with a detail list and a four-photo viewer for the selected row. Lifecycle callbacks are
 * passed to the BA runtime as named events, which land on the static underscore methods further
 * down. Those methods share state through the static mostCurrent instance and the static fields.
 * Three HTTP jobs, told apart by name in _jobdone, carry the data. Creation waits for the first
 * real layout, then runs _globals, then _activity_create. A second instance finishes the first
 * one.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The activity hosts the BA runtime. processBA lives for the whole process, and activityBA is
 * rebuilt for each instance once its first layout has been measured.
 */
@SuppressWarnings("all")
public class madedharmlessrecord extends Activity implements B4AActivity{
	/**
	 * Points at the instance now in the foreground. It is cleared in onPause and set again in
	 * onCreate and onResume. Every event handler below reaches its views through it, so it is null
	 * between a pause and the next resume.
	 */
	public static madedharmlessrecord mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a non-zero width. It stops further polls and
	 * makes afterFirstLayout run only once for each onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process. It is passed to
	 * that event as its firsttime argument.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and never replaced afterwards. Hooks, events
	 * and sub lookups all go through it.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout builds it. onPause and onResume use that null to tell whether
	 * creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Holds a paused, unfinished instance weakly. The next onCreate finishes that instance so that
     * two copies of the screen never stay alive together.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * Builds processBA the first time in the process, or finishes a leftover earlier instance. It
     * then installs an empty BALayout and starts polling for the layout's size. Views and events
     * are created only later, in afterFirstLayout.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // processBA is static, so it is null only on the first creation in the process. On later
        // creations only the previous-instance check runs.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.madedharmlessrecord");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            // The p != this test stops a re-created instance from finishing itself when the weak
            // reference still points to it.
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (madedharmlessrecord).");
                p.finish();
            }
        }
        // The runtime is marked paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView below, because Android rejects window
		// features once content has been set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // The runtime's activity reference is cleared until afterFirstLayout supplies the new
        // activityBA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        // This resets the static flag for the new instance; otherwise WaitForLayout would return
        // at once after a re-creation.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true. The 5 ms delay
        // matches the retry interval inside WaitForLayout.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the root layout has a measured size. It creates activityBA and the activity
	 * wrapper, runs process globals and then _globals, raises activity_create, and raises
	 * activity_resume if this instance is still current.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced mostCurrent while the poll was waiting. The stale
        // instance then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.madedharmlessrecord");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // View ids start again from zero for each new activity wrapper.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, extra SHELL and CREATE events are raised first, and the wrapper is
        // re-initialised for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.madedharmlessrecord", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must come before _globals, because _globals and activity_create depend
        // on everything they set up.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (madedharmlessrecord) Create, isFirst = " + isFirst + " **");
        // isFirst is read by activity_create before it is cleared on the next line.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can pause or replace the activity, for example by calling Finish. In
		// that case no resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (madedharmlessrecord) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The reflective call makes the system rebuild the options menu, so that items added
        // during activity_create appear on API 11 and later.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Filled by addMenuItem, normally during activity_create. It stays null when no item is added.
	 */
	ArrayList<B4AMenuItem> menuItems;
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
/**
 * Asks the hook first, then turns each stored B4AMenuItem into a platform menu item with its icon,
 * action-bar flag and click listener. It returns false, so no menu is shown, when nothing was
 * added.
 */
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists.
            // Reflection keeps this working on platforms without getActionBar.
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
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
			    mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which puts the item in
				        // the action bar when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a click raises "<name>_click" in
			// lowercase.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
	return true;
}   
 @Override 
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action-bar home button. It raises activity_actionbarhomeclick and
    // consumes the selection.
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
    // The hook's result is ignored here, and true is always returned so the menu is shown.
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
       // The focus event is raised only when a matching sub exists, which avoids a dispatch on
       // every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lowercased event name of one menu item and raises its _click event with the item's
	 * title as sender.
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
     * Returns the class itself, which the module methods pass as the event target when they create
     * tables, wheels, dialogs and HTTP jobs.
     */
    public static Class<?> getObject() {
		return madedharmlessrecord.class;
	}
	@Override
    protected void onActivityResult(int requestCode, int resultCode,
          android.content.Intent data) {
        // The runtime gets the result first so that a pending caller can be completed. Only then
        // does the hook see the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        
	}
    /**
     * Cached Boolean.TRUE or FALSE values; null means subExists has not been asked yet. Each is
     * looked up once per instance.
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
            // On API 18 and later, Back is answered true at once, and the keypress event runs from
            // the handler afterwards. HandleKeyDelayed then decides whether to finish.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys, and Back on older platforms, raise the event synchronously. The key
                // is consumed only when runDirectly returns true.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		// Keys are passed to the platform when no activity_keypress sub exists, or when the sub
		// declined a key other than Back.
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress either directly or from a posted message, with kc carrying the key
     * code in the posted case.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result from the event means the sub handled the key.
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
		// The activity_keyup lookup is cached the same way as activity_keypress.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result consumes the key-up; false passes it on to super.
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with the finishing flag, then clears mostCurrent. If the activity is
     * only being hidden, it is remembered in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when the activity pauses before its first layout, so there is
        // nothing to report yet.
        if (_activity == null)
            return;
        // A stale instance that is no longer current must not raise pause or clear the newer
        // mostCurrent.
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (madedharmlessrecord) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is stored for the next onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference stops a later onCreate from calling finish on a destroyed
		// activity.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is restored before the resume message is posted, and ResumeMessage checks it
        // when the message runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on first activity create
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }		
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume from the handler, and only if the activity it was built for is still
     * mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            // A pause or a newer instance between posting and running makes the resume a no-op.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (madedharmlessrecord) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	 /**
	  * Raises one activity_permissionresult event for each permission in the result. The second
	  * argument is true when the matching entry in grantResults equals 0, which is
	  * PackageManager.PERMISSION_GRANTED.
	  */
	 public void onRequestPermissionsResult(int requestCode,
	        String permissions[], int[] grantResults) {
		 for (int i = 0;i < permissions.length;i++) {
			 Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			 processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		 }
		
	}
    /**
     * Polls every 5 ms until the current instance's root layout has a width. It then pins the
     * layout's params to the measured size and calls afterFirstLayout.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                // layout not measured yet, try again shortly
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The measured height and width are written into the layout params, so views placed
            // later have a fixed size to work from.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            // The flag is set before afterFirstLayout is called, so a poll that was already queued
            // returns at once.
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static String _qfgn = "";
public static String _begindate = "";
public static String _enddate = "";
public static boolean _avoidap = false;
/**
 * The index 1 to 4 of the thumbnail whose photo download is in progress. _btndetail_click sets it
 * to -1, and the photo-list reply sets it to 1 when the first photo is found.
 */
public static int _whichpic = 0;
public static int _tablerow = 0;
/**
 * FID of the row chosen for details. _loadzp sends it as FBillID.
 */
public static String _jlid = "";
public static String _jlrowid = "";
/**
 * Width divided by height of the photo in thumbnail 1, taken from FPICSCALE. The value 0 means no
 * photo, below 1 means taller than wide, and 1 or more means wider than tall. _isline2 to _isline4
 * do the same for thumbnails 2 to 4.
 */
public static double _isline1 = 0;
public static double _isline2 = 0;
public static double _isline3 = 0;
public static double _isline4 = 0;
/**
 * Seven-column table of results. Its row indexes match the record indexes of _sbddata, because
 * _jobdone loads both from the same reply.
 */
public dj.dralalia.table _svtable1 = null;
public dj.dralalia.dateclass _dc = null;
/**
 * One footer rule. _activity_create sets it to sum column 3, the quantity column.
 */
public dj.dralalia.table._colcalc[] _cc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spndate = null;
public dj.dralalia.personaldialogs _md = null;
/**
 * Records of the latest query. _btndetail_click and _svtable_cellclick move its cursor to the
 * selected table row to read fields that are not shown.
 */
public dj.dralalia.dataset _sbddata = null;
public dj.dralalia.clswheel _whldateb = null;
public dj.dralalia.clswheel _whldatee = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselect = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectbegind = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectendd = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnday = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnselectdate = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public anywheresoftware.b4a.objects.PanelWrapper _hsv1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview6 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _nopic = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _nopic1 = null;
/**
 * Photo records for the selected application. Each record's FMPEGPath and FPICSCALE fill one
 * thumbnail.
 */
public dj.dralalia.dataset _whhitemdata = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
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
 * Builds the screen: a top bar with the period spinner, the result table below it, and, stacked
 * over the table and hidden, the detail list, the photo panel and the date panel. It sets the
 * period to today, runs the first query if the network is up, and sets up the quantity footer.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._nopic.IsInitialized())) { 
// The placeholder images are loaded on every create, because _globals recreates their wrappers.
mostCurrent._nopic.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nopic.png");
mostCurrent._nopic1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nopic1.png");
 };
// Loading the layout first gives values to the wrappers it declares, such as _lbltitle, _pnbar and
// _btnreturn, which are used just after.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("今天已处理申报单"));
mostCurrent._spndate.Initialize(mostCurrent.activityBA,"spnDate");
mostCurrent._spndate.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"昨天","今天","本周","本旬","本月","本季","本年"}));
// Index 1 in the list above is 今天, matching the today period that _dc is given below.
mostCurrent._spndate.setSelectedIndex((int) (1));
// The scroll view spans 100% of the activity width. It is added to the bar at 0,0 with a height of
// 50dip, and its inner panel receives the bar layout.
mostCurrent._hsv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),"HSV");
mostCurrent._pnbar.AddView((android.view.View)(mostCurrent._hsv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._hsv.getPanel().LoadLayout("barXianSelectHarmless",mostCurrent.activityBA);
// The 7 here matches the seven headers and seven widths set below.
mostCurrent._svtable1._initialize(mostCurrent.activityBA,getObject(),"svTable",(int) (7));
// The table starts 50dip from the top, under the bar, and its height is the activity height minus
// 100dip. That leaves 50dip at the top and 50dip at the bottom.
mostCurrent._svtable1._addtoactivity((anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The headers follow the field order given to _loadtablefromkbmmwjson1 in _jobdone: FDATE,
// FFARMSNAME, FGOODSNAME, FQUANTITY, FSTATE, FSN, FYQUANTITY.
mostCurrent._svtable1._setheader(new String[]{"处理日期","养殖场","畜别","数量","状态","业务编号","存栏量"});
mostCurrent._svtable1._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))});
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The detail list covers the same area as the table, from 50dip down to 100% of the height minus
// 100dip, and stays hidden until _btndetail_click fills it.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._hsv1.Initialize(mostCurrent.activityBA,"HSV1");
mostCurrent._hsv1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._hsv1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hsv1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The photo panel covers the same area. Loading showPic into it gives values to the image views
// and to _label1 and _label2.
mostCurrent._hsv1.LoadLayout("showPic",mostCurrent.activityBA);
// _dc works out the begin and end of a named period from the current time. The two lines after
// copy its results into the shared static date fields that the query uses.
mostCurrent._dc._initialize(processBA,"今天",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._begindate = mostCurrent._dc._begindate;
mostCurrent._enddate = mostCurrent._dc._enddate;
// Both date wheels get identical settings. _showbegindialog and _showenddialog later attach each
// one to its own text field.
mostCurrent._whldateb._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// The date panel is built only after _dc has its dates, because _initselectdatewindow copies them
// into the two fields.
_initselectdatewindow();
// The date format is set before the query, so dates parsed and formatted elsewhere use yyyy-MM-dd.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// Without a connection no query is sent, an error dialog is shown, and the table stays empty.
if (mostCurrent._init._checkconnection(mostCurrent.activityBA)) { 
mostCurrent._dc._initialize(processBA,"今天",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_executecustomerquery();
 }else {
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
// The footer rule is set after the query call. _jobdone reads _cc only when it handles the
// SALERREPORT1 reply.
mostCurrent._cc[(int) (0)].Initialize();
mostCurrent._cc[(int) (0)].CalcTitle /*String*/ = "";
mostCurrent._cc[(int) (0)].CalcType /*String*/ = "SUM";
mostCurrent._cc[(int) (0)].Col /*int*/ = (int) (3);
// The footer's title goes in column 0, while the sum appears under column 3.
mostCurrent._svtable1._tablefootertitle.Col /*int*/ = (int) (0);
mostCurrent._svtable1._tablefootertitle.Title /*String*/ = "合计";
mostCurrent._svtable1._isshowfooter = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Back closes whichever overlay is visible, checking the detail list, then the photo panel, then
 * the date panel, and returns True so nothing more happens. With no overlay open, it cancels the
 * named jobs, clears the views and returns false. HandleKeyDelayed then finishes the activity,
 * because the key is Back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Keys other than Back are not handled and fall through to return false.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._hsv1.getVisible()) { 
mostCurrent._hsv1.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._pnday.getVisible()) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
(new anywheresoftware.b4a.phone.Phone()).HideKeyboard(mostCurrent._activity);
// Jobs named loadterminalinfo and checkjob are cancelled through _init before the screen is torn
// down.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
 };
return false;
}
/**
 * The pause and resume subs are empty. They exist so that the events raised by the lifecycle code
 * have somewhere to land.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Hides the other overlays and fills the detail list from the _sbddata record of the selected row.
 * The first line is the entry that opens the photos.
 */
public static String  _btndetail_click() throws Exception{
String _tmpdate = "";
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._pnday.getVisible()) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);};
// _selectedrow is -1 when no row is selected. In that case only a toast is shown.
if (mostCurrent._svtable1._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
_tablerow = mostCurrent._svtable1._selectedrow;
// The dataset cursor is moved to the same index as the table row, which works because both were
// loaded in the same order.
mostCurrent._sbddata._moveto(_tablerow);
_jlid = BA.ObjectToString(mostCurrent._sbddata._getfield("FID"));
_tmpdate = BA.ObjectToString(mostCurrent._sbddata._getfield("FDATE"));
// FDATE is reformatted by _init with the "Date" mode before it is shown.
_tmpdate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_tmpdate,"Date");
mostCurrent._dlist.Clear();
// The tag "XX" marks the list as this detail list, and _dlist_itemclick acts only when the tag
// matches.
mostCurrent._dlist.setTag((Object)("XX"));
// Position 0 is this line, and it is the only line _dlist_itemclick reacts to.
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    点击查看照片"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    养殖场名："+BA.ObjectToString(mostCurrent._sbddata._getfield("FFarmsNAME"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理日期："+_tmpdate));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理畜别："+BA.ObjectToString(mostCurrent._sbddata._getfield("FGOODSNAME"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理数量："+BA.ObjectToString(mostCurrent._sbddata._getfield("FQUANTITY"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理方式："+BA.ObjectToString(mostCurrent._sbddata._getfield("FModeName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理地点："+BA.ObjectToString(mostCurrent._sbddata._getfield("FAddress"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    存栏数量："+BA.ObjectToString(mostCurrent._sbddata._getfield("FYQUANTITY"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    判定结果："+BA.ObjectToString(mostCurrent._sbddata._getfield("FMEMO1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    监管人一："+BA.ObjectToString(mostCurrent._sbddata._getfield("FJGR"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号："+BA.ObjectToString(mostCurrent._sbddata._getfield("FJGRZFZH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    监管人二："+BA.ObjectToString(mostCurrent._sbddata._getfield("FJGR1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号："+BA.ObjectToString(mostCurrent._sbddata._getfield("FJGR1ZFZH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理人一："+BA.ObjectToString(mostCurrent._sbddata._getfield("FXCCLR1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号："+BA.ObjectToString(mostCurrent._sbddata._getfield("FZFZH1"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    处理人二："+BA.ObjectToString(mostCurrent._sbddata._getfield("FXCCLR2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    执法证号："+BA.ObjectToString(mostCurrent._sbddata._getfield("FZFZH2"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    养殖场人："+BA.ObjectToString(mostCurrent._sbddata._getfield("FYZCRY"))));
// -1 is set here because no photo download is pending yet. The photo-list reply sets it to 1.
_whichpic = (int) (-1);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
/**
 * Works like Back: it closes the top overlay in the same order. With no overlay open, it cancels
 * jobs, clears the views and finishes the activity itself.
 */
public static String  _btnreturn_click() throws Exception{
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._hsv1.getVisible()) { 
mostCurrent._hsv1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._pnday.getVisible()) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
(new anywheresoftware.b4a.phone.Phone()).HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Checks that the begin date is not after the end date, stores both as the query period and runs
 * the query. An equal begin and end is accepted.
 */
public static String  _btnselect_click() throws Exception{
// DateParse uses the format set here, so both fields must hold yyyy-MM-dd text.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectbegind.getText())>anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectendd.getText())) { 
mostCurrent._md._show("错误啦","结束日期比开始日期早！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The raw field text is stored as the period. _executecustomerquery sends it unchanged as
// FBeginDate and FEndDate.
mostCurrent._begindate = mostCurrent._edtselectbegind.getText();
mostCurrent._enddate = mostCurrent._edtselectendd.getText();
_executecustomerquery();
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The panel goes behind the table so that it cannot catch touches while hidden.
mostCurrent._pnday.SendToBack();
 };
return "";
}
/**
 * Opens the date panel after hiding the photo panel and the detail list.
 */
public static String  _btnselect1_click() throws Exception{
if (mostCurrent._hsv1.getVisible()) { 
mostCurrent._hsv1.setVisible(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);};
// When the panel appears, the begin field may gain focus. This flag makes
// _edtselectbegind_focuschanged skip that first focus gain instead of opening the wheel.
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnday.BringToFront();
return "";
}
/**
 * Closes the date panel without changing the period or running a query.
 */
public static String  _btnselectno_click() throws Exception{
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
/**
 * Reacts only to position 0 of the detail list tagged "XX". It clears the photo viewer and either
 * reports that video cannot be shown or starts loading the photo list. The list is hidden after
 * any click.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
// switchObjectToInt gives 0 when the tag equals "XX". Any other tag goes to default and only hides
// the list.
switch (BA.switchObjectToInt(mostCurrent._dlist.getTag(),(Object)("XX"))) {
case 0: {
switch (BA.switchObjectToInt(_position,(int) (0))) {
case 0: {
// All five bitmaps and the first four tags are cleared, because _jobdone fills the first thumbnail
// whose bitmap is null and stops chaining downloads at the first empty tag.
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imageview3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imageview5.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imageview1.setTag((Object)(""));
mostCurrent._imageview2.setTag((Object)(""));
mostCurrent._imageview3.setTag((Object)(""));
mostCurrent._imageview4.setTag((Object)(""));
// The marker goes back under the first thumbnail: 12.5% of the width is the middle of the first
// quarter, less 35dip.
mostCurrent._imageview6.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))));
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A ratio of 0 makes every thumbnail click show the fixed 120 by 140 dip box until a photo record
// supplies a real ratio.
_isline1 = 0;
_isline2 = 0;
_isline3 = 0;
_isline4 = 0;
// The large view is reset to 50dip from the left, 160dip from the top, the width minus 100dip
// wide, and the photo panel's height minus 180dip tall.
mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),(int) (mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180))));
// The check uses the text in column 5 of the selected row. When it equals 视频, only a dialog is
// shown and no photos are requested.
if ((mostCurrent._svtable1._getvalue((int) (5),mostCurrent._svtable1._selectedrow)).equals("视频")) { 
mostCurrent._md._show("提示","手机不支持查看视频",anywheresoftware.b4a.keywords.Common.False);
 }else {
_loadzp();
 };
 break; }
default: {
 break; }
}
 break; }
default: {
 break; }
}
;
// The list is hidden for every position, so a tap on any detail line closes the list.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
public static String  _edtselectbegind_click() throws Exception{
_showbegindialog();
return "";
}
/**
 * The wheel opens when the field gains focus, except for the one focus gain that _btnselect1_click
 * marks through _avoidap. The flag is cleared then, so the next focus gain opens the wheel.
 */
public static String  _edtselectbegind_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
if (anywheresoftware.b4a.keywords.Common.Not(_avoidap)) { 
_showbegindialog();
 }else {
_avoidap = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
public static String  _edtselectendd_click() throws Exception{
_showenddialog();
return "";
}
/**
 * The end field has no such guard and opens its wheel on every focus gain.
 */
public static String  _edtselectendd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_showenddialog();};
return "";
}
/**
 * Sends the period query. The reply arrives in _jobdone under the job name SALERREPORT1.
 */
public static String  _executecustomerquery() throws Exception{
String _querystring = "";
dj.dralalia.httpjob _databaseconnect = null;
// The title uses _dc's current period name, not the two dates, so a custom range from the date
// panel keeps the last period name.
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._dc._datename+"已处理申报单"));
// Only the relation id is URL-encoded. The dates go in as the yyyy-MM-dd text held in _begindate
// and _enddate.
_querystring = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+_begindate+"&FEndDate="+_enddate+"&FReportClass=TMYHarmlessApplyDetail&FFuncClass=MadedHarmlessRecord";
// This progress dialog stays up until _jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
anywheresoftware.b4a.keywords.Common.Log(_querystring);
_databaseconnect = new dj.dralalia.httpjob();
// The job name decides which branch of _jobdone handles the reply, and getObject sets this class
// as the receiver.
_databaseconnect._initialize /*String*/ (processBA,"SALERREPORT1",getObject());
_databaseconnect._download /*String*/ (_querystring);
return "";
}
/**
 * Raised through the globals event before each activity_create. It replaces every view wrapper and
 * helper object with a new one and resets the state fields, so nothing carries over from an
 * earlier instance.
 */
public static String  _globals() throws Exception{
mostCurrent._svtable1 = new dj.dralalia.table();
mostCurrent._dc = new dj.dralalia.dateclass();
// The array has one element, which is filled right after. _activity_create configures it as the
// only footer rule.
mostCurrent._cc = new dj.dralalia.table._colcalc[(int) (1)];
{
int length = mostCurrent._cc.length;
for (int i = 0;i < length;i++) {
mostCurrent._cc[i] = new dj.dralalia.table._colcalc();
}
}
;
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spndate = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._qfgn = "";
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._sbddata = new dj.dralalia.dataset();
mostCurrent._begindate = "";
mostCurrent._enddate = "";
mostCurrent._whldateb = new dj.dralalia.clswheel();
mostCurrent._whldatee = new dj.dralalia.clswheel();
mostCurrent._hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._btnselect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtselectbegind = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtselectendd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pnday = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spnselectdate = new anywheresoftware.b4a.objects.SpinnerWrapper();
// Resetting the flag means the date panel's first focus gain is handled again only after
// _btnselect1_click sets it.
_avoidap = false;
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
_whichpic = 0;
_tablerow = 0;
mostCurrent._hsv1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._jlid = "";
mostCurrent._jlrowid = "";
_isline1 = 0;
_isline2 = 0;
_isline3 = 0;
_isline4 = 0;
mostCurrent._nopic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._nopic1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._whhitemdata = new dj.dralalia.dataset();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Shows thumbnail 1 in the large view, sized by _isline1, and moves the marker under the first
 * quarter. The same three-way layout appears in the other thumbnail handlers and in the
 * first-photo reply.
 */
public static String  _imageview1_click() throws Exception{
mostCurrent._imageview5.setBitmap(mostCurrent._imageview1.getBitmap());
// With no known ratio, the view becomes a fixed 120 by 140 dip box, placed at 50% width minus
// 60dip and 50% height minus 45dip.
if (_isline1==0) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
 }else if(_isline1<1) { 
// For a ratio below 1, the height is the panel height minus 150dip and the width is that height
// times the ratio, centred on 50% of the width, 150dip from the top. Example with a panel of 1700
// px, 150dip as 450 px and a ratio of 0.75: height 1250, width 937, left 540 − 468.75 = 71.
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-(mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline1/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) ((mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline1),(int) (mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
 }else {
// For a ratio of 1 or more, the width is the full width and the height is the width divided by the
// ratio, centred on 50% height plus 25dip. Example with a width of 1080, a ratio of 1.333, 50%
// height 960 and 25dip as 75: height 810, top 960 + 75 − 405 = 630.
mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)_isline1/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)_isline1));
 };
mostCurrent._imageview6.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))));
return "";
}
public static String  _imageview2_click() throws Exception{
mostCurrent._imageview5.setBitmap(mostCurrent._imageview2.getBitmap());
if (_isline2==0) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
 }else if(_isline2<1) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-(mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline2/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) ((mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline2),(int) (mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
 }else {
mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)_isline2/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)_isline2));
 };
// The marker for thumbnail 2 sits at 37.5%, the middle of the second quarter of the width, less
// 35dip.
mostCurrent._imageview6.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))));
return "";
}
public static String  _imageview3_click() throws Exception{
mostCurrent._imageview5.setBitmap(mostCurrent._imageview3.getBitmap());
if (_isline3==0) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
 }else if(_isline3<1) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-(mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline3/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) ((mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline3),(int) (mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
 }else {
mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)_isline3/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)_isline3));
 };
// The marker for thumbnail 3 sits at 62.5%, the middle of the third quarter, less 35dip.
mostCurrent._imageview6.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (62.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))));
return "";
}
public static String  _imageview4_click() throws Exception{
mostCurrent._imageview5.setBitmap(mostCurrent._imageview4.getBitmap());
if (_isline4==0) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
 }else if(_isline4<1) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-(mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline4/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) ((mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline4),(int) (mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
 }else {
mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)_isline4/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)_isline4));
 };
// The marker for thumbnail 4 sits at 87.5%, the middle of the fourth quarter, less 35dip.
mostCurrent._imageview6.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (87.5),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))));
return "";
}
/**
 * Builds the hidden date panel once per create. It loads the panel layout, fills the period
 * spinner, gives the date fields and the spinner their backgrounds, and copies _dc's current dates
 * into the fields.
 */
public static String  _initselectdatewindow() throws Exception{
mostCurrent._pnday.Initialize(mostCurrent.activityBA,"PnDay");
// The panel is 260 by 290 dip. Its left edge is 50% width minus 130dip, which centres it
// horizontally. Its top edge is 50% height minus 150dip, which puts it 5dip above centre.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnday.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (290)));
// The lines after this use the fields and the spinner, and their widths and heights, so the layout
// must be loaded first.
mostCurrent._pnday.LoadLayout("selectdatelayout",mostCurrent.activityBA);
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
mostCurrent._spnselectdate.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"昨天","今天","本周","本旬","本月","本季","本年"}));
// Each background is sampled at the view's current size, so the bitmap matches the field that was
// just laid out.
mostCurrent._edtselectbegind.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectbegind.getWidth(),mostCurrent._edtselectbegind.getHeight()).getObject()));
mostCurrent._edtselectendd.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectendd.getWidth(),mostCurrent._edtselectendd.getHeight()).getObject()));
mostCurrent._spnselectdate.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png",mostCurrent._spnselectdate.getWidth(),mostCurrent._spnselectdate.getHeight()).getObject()));
// Index 1 is 今天, which matches dc and the two fields filled below.
mostCurrent._spnselectdate.setSelectedIndex((int) (1));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
/**
 * Handles every HTTP reply, told apart by job name. SALERREPORT1 fills the table, loadZPListurl
 * sets up the thumbnails, and loadZPDetailListurl stores one downloaded photo and requests the
 * next. A failed job does nothing beyond release and hiding the dialog. Any exception while
 * handling a reply closes the screen.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
String _tmp = "";
int _i = 0;
// When _success is false, control skips to the release and the dialog hide, and no message is
// shown.
try { if (_job._success /*boolean*/ ) { 
// The index follows the order of the names listed: SALERREPORT1 gives 0, loadZPListurl gives 1,
// loadZPDetailListurl gives 2. Any other name gives -1 and nothing happens.
switch (BA.switchObjectToInt(_job._jobname /*String*/ ,"SALERREPORT1","loadZPListurl","loadZPDetailListurl")) {
case 0: {
// The dataset is emptied and reloaded from the same reply as the table, which keeps record i lined
// up with table row i.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._sbddata.IsInitialized())) { 
mostCurrent._sbddata._initialize(processBA,"SBDData",new String[]{""});};
mostCurrent._sbddata._empty();
mostCurrent._sbddata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._svtable1._clearall();
// The seven field names fill the seven columns in order. Column 4, FSTATE, is then overwritten
// with a status text by the loop below.
mostCurrent._svtable1._loadtablefromkbmmwjson1(_job._getstring3(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FDATE","FFARMSNAME","FGOODSNAME","FQUANTITY","FSTATE","FSN","FYQUANTITY"});
mostCurrent._sbddata._first();
{
final int step = 1;
// With 0 records the limit is -1, so the loop body never runs.
final int limit = (int) (mostCurrent._sbddata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// FISBACK is uppercased, so "true", "TRUE" and "1" all count as returned. For example, FISBACK "0"
// with FState "30" gives 畜牧站已审, and FISBACK "1" with FState "20" gives 畜牧站退回. FState is compared
// with equals against strings, so it must hold the text "20", "30" or "40" to match.
_tmp = BA.ObjectToString(mostCurrent._sbddata._getfield("FISBACK")).toUpperCase();
// FISBACK marks a returned application, FState gives the stage it reached
mostCurrent._svtable1._setvalue((int) (4),_i,(!_tmp.equals("TRUE") && !_tmp.equals("1")) ? (mostCurrent._sbddata._getfield("FState").equals("20") ? "畜牧站受理" : mostCurrent._sbddata._getfield("FState").equals("30") ? "畜牧站已审" : mostCurrent._sbddata._getfield("FState").equals("40") ? "县所已审" : "已报") : (mostCurrent._sbddata._getfield("FState").equals("40") ? "县所退回" : "畜牧站退回"));
mostCurrent._sbddata._nextrecord();
 }
};
// The footer is recalculated from _cc after the status loop, so the sum covers the newly loaded
// quantities.
mostCurrent._svtable1._showfooter(mostCurrent._cc);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
// The photo records are reloaded from scratch for each request, so photos from an earlier
// application never remain.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._whhitemdata.IsInitialized())) { 
mostCurrent._whhitemdata._initialize(processBA,"WHHItemData",new String[]{"FID"});};
mostCurrent._whhitemdata._empty();
mostCurrent._whhitemdata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._hsv1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._hsv1.BringToFront();
mostCurrent._label1.setText(BA.ObjectToCharSequence(" 照片预览（点击查看大图）"));
mostCurrent._label2.setText(BA.ObjectToCharSequence(" 照片详情"));
// With no records, the panel that was just shown is hidden again and a dialog explains why.
if (mostCurrent._whhitemdata._recordcount()==0) { 
mostCurrent._md._show("提示","该申请单尚未提交照片！",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._hsv1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
{
final int step = 1;
final int limit = (int) (mostCurrent._whhitemdata._recordcount()-1);
_i = (int) (0) ;
// Each record that has an FMPEGPath takes the first thumbnail whose bitmap is still null, after
// _dlist_itemclick cleared them all. A fifth or later photo goes to the last branch and replaces
// thumbnail 4's tag and ratio.
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._whhitemdata._merge();
mostCurrent._whhitemdata._moveto(_i);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._whhitemdata._getfield("FMPEGPath").equals(""))) { 
// Thumbnail 1 gets the placeholder image, the full media URL in its tag and the visible marker,
// and it starts the download chain with _whichpic set to 1.
if (mostCurrent._imageview1.getBitmap()== null) { 
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(mostCurrent._nopic1.getObject()));
mostCurrent._imageview1.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
mostCurrent._imageview6.setVisible(anywheresoftware.b4a.keywords.Common.True);
// If FPICSCALE cannot be read as a number, the ratio defaults to 1.333, which takes the full-width
// branch when the photo is shown.
try { _isline1 = (double)(BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE")));
 } 
       catch (Exception e) {
			processBA.setLastException(e); _isline1 = 1.333;
 };
_whichpic = (int) (1);
// Only the first photo is requested here. The other thumbnails keep the placeholder until the
// chain in case 2 reaches them.
_loadzpdetail(BA.ObjectToString(mostCurrent._imageview1.getTag()));
 }else if(mostCurrent._imageview2.getBitmap()== null) { 
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(mostCurrent._nopic1.getObject()));
mostCurrent._imageview2.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try { _isline2 = (double)(BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE")));
 } 
       catch (Exception e) {
			processBA.setLastException(e); _isline2 = 1.333;
 };
 }else if(mostCurrent._imageview3.getBitmap()== null) { 
mostCurrent._imageview3.setBitmap((android.graphics.Bitmap)(mostCurrent._nopic1.getObject()));
mostCurrent._imageview3.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try { _isline3 = (double)(BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE")));
 } 
       catch (Exception e) {
			processBA.setLastException(e); _isline3 = 1.333;
 };
 }else {
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(mostCurrent._nopic1.getObject()));
mostCurrent._imageview4.setTag((Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._whhitemdata._getfield("FMPEGPath"))));
try { _isline4 = (double)(BA.ObjectToNumber(mostCurrent._whhitemdata._getfield("FPICSCALE")));
 } 
       catch (Exception e) {
			processBA.setLastException(e); _isline4 = 1.333;
 };
 };
 };
 }
};
 };
// The count is of all records, including any without a path. One, two or three records mark the
// remaining thumbnails with _nopic. Four or more leave every thumbnail as set above.
switch (mostCurrent._whhitemdata._recordcount()) {
case 1: {
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(mostCurrent._nopic.getObject()));
mostCurrent._imageview3.setBitmap((android.graphics.Bitmap)(mostCurrent._nopic.getObject()));
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(mostCurrent._nopic.getObject()));
 break; }
case 2: {
mostCurrent._imageview3.setBitmap((android.graphics.Bitmap)(mostCurrent._nopic.getObject()));
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(mostCurrent._nopic.getObject()));
 break; }
case 3: {
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(mostCurrent._nopic.getObject()));
 break; }
}
;
 break; }
case 2: {
// _whichpic says which thumbnail this bitmap belongs to. Each case stores it and, if the next
// thumbnail's tag holds a URL, raises _whichpic and downloads that URL, so photos arrive one at a
// time in order.
switch (_whichpic) {
case 1: {
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(_job._getbitmap().getObject()));
mostCurrent._imageview5.setBitmap(mostCurrent._imageview1.getBitmap());
// Photo 1 is also shown at once in the large view, using the same ratio rules as
// _imageview1_click.
if (_isline1==0) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)));
 }else if(_isline1<1) { 
mostCurrent._imageview5.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-(mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline1/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),(int) ((mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_isline1),(int) (mostCurrent._hsv1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
 }else {
mostCurrent._imageview5.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)_isline1/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)_isline1));
 };
// An empty tag means there is no further photo, so the chain stops and _whichpic stays at the last
// thumbnail loaded.
if (mostCurrent._imageview2.getTag().equals((Object)(""))) { 
if (true) break;};
_whichpic = (int) (2);
_loadzpdetail(BA.ObjectToString(mostCurrent._imageview2.getTag()));
 break; }
case 2: {
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(_job._getbitmap().getObject()));
if (mostCurrent._imageview3.getTag().equals((Object)(""))) { 
if (true) break;};
_whichpic = (int) (3);
_loadzpdetail(BA.ObjectToString(mostCurrent._imageview3.getTag()));
 break; }
case 3: {
mostCurrent._imageview3.setBitmap((android.graphics.Bitmap)(_job._getbitmap().getObject()));
if (mostCurrent._imageview4.getTag().equals((Object)(""))) { 
if (true) break;};
_whichpic = (int) (4);
_loadzpdetail(BA.ObjectToString(mostCurrent._imageview4.getTag()));
 break; }
// Thumbnail 4 is the end of the chain and starts no further download.
case 4: {
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(_job._getbitmap().getObject()));
 break; }
}
;
 break; }
}
;
 };
// Each job is released once it has been handled, whether it succeeded or failed.
_job._release /*String*/ ();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e) {
			// Any exception while handling a reply shows a toast, releases the job, cancels the
			// named jobs and closes the activity.
			processBA.setLastException(e); anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
_job._release();
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Requests the photo list for the application whose FID is in _jlid. The reply is handled as
 * loadZPListurl in _jobdone.
 */
public static String  _loadzp() throws Exception{
String _querystring = "";
dj.dralalia.httpjob _databaseconnect = null;
// FBillID is sent as _jlid without encoding, while the relation id is URL-encoded as in the period
// query.
_querystring = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_jlid+"&FReportClass=TMYHarmlessItemQuery&FFuncClass=XianSelectHarmless";
anywheresoftware.b4a.keywords.Common.Log(_querystring);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_databaseconnect = new dj.dralalia.httpjob();
_databaseconnect._initialize /*String*/ (processBA,"loadZPListurl",getObject());
_databaseconnect._download /*String*/ (_querystring);
return "";
}
/**
 * Downloads one photo from the full URL stored in a thumbnail's tag. The reply is handled as
 * loadZPDetailListurl, and _whichpic, set before this call, says where the photo goes.
 */
public static String  _loadzpdetail(String _urls) throws Exception{
dj.dralalia.httpjob _databaseconnect = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("加载中..."));
_databaseconnect = new dj.dralalia.httpjob();
_databaseconnect._initialize /*String*/ (processBA,"loadZPDetailListurl",getObject());
_databaseconnect._download /*String*/ (_urls);
return "";
}
/**
 * Empty, because this screen has no process-level state of its own.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Opens the begin-date wheel over the begin field, starting from the field's current text.
 */
public static String  _showbegindialog() throws Exception{
mostCurrent._whldateb._show(mostCurrent._edtselectbegind.getObject(),mostCurrent._edtselectbegind.getText());
return "";
}
/**
 * Opens the end-date wheel over the end field, starting from its current text.
 */
public static String  _showenddialog() throws Exception{
mostCurrent._whldatee._show(mostCurrent._edtselectendd.getObject(),mostCurrent._edtselectendd.getText());
return "";
}
public static String  _spndate_itemclick(int _position,Object _value) throws Exception{
// This renames the period, takes its begin and end dates from dc and re-runs the query.
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
mostCurrent._begindate = mostCurrent._dc._begindate;
mostCurrent._enddate = mostCurrent._dc._enddate;
_executecustomerquery();
return "";
}
/**
 * Fills the two date fields from the chosen period without running a query. The query runs only
 * when the select button confirms.
 */
public static String  _spnselectdate_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
/**
 * When the selected row's status in column 4 contains 退回, shows the FAUDITMEMO of the matching
 * record in a dialog. The clicked column and row arguments are not read, because the table's
 * _selectedrow is used instead.
 */
public static String  _svtable_cellclick(int _column,int _row) throws Exception{
if (mostCurrent._svtable1._getvalue((int) (4),mostCurrent._svtable1._selectedrow).contains("退回")) { 
mostCurrent._sbddata._merge();
mostCurrent._sbddata._moveto(mostCurrent._svtable1._selectedrow);
mostCurrent._md._show("提示","退回原因："+BA.ObjectToString(mostCurrent._sbddata._getfield("FAUDITMEMO")),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}

/**
 * Runs the main module's initializeProcessGlobals by reflection, using the application package
 * name. Any failure is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
		try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Raises the globals event, which reaches _globals and replaces all per-activity wrappers before
 * activity_create runs.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
}
}
