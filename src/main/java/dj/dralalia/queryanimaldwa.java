/*
 * Shows a scrolling list of animal quarantine records fetched from a query service, filtered by a
 * date range and by either arrival place or origin place, and lets the user open one record, pass
 * the filters to another screen or load more rows. The Android lifecycle methods drive the B4A
 * runtime: onCreate waits for the first layout, then afterFirstLayout raises globals,
 * activity_create and activity_resume, which reach the underscore handlers below. _activity_create
 * builds the views and calls _defaulttarget, which writes filters into the _animalquery module and
 * calls _loaddwa. _loaddwa copies those filters into static fields and sends an HTTP GET, and
 * _jobdone later rebuilds the list from the JSON reply. The static _row is shared by these steps:
 * it sets how many rows are requested and where the list scrolls after each reload.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class queryanimaldwa extends Activity implements B4AActivity{
	/**
	 * The instance now in front. onCreate and onResume set it, onPause clears it, and every static
	 * handler below reaches the views through it, so they fail if it is null.
	 */
	public static queryanimaldwa mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a width and afterFirstLayout has run. It is static,
	 * so each onCreate resets it to false for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Static and cleared after the first activity_create. Later instances in the same process pass
	 * false to _activity_create and skip loading the asset bitmaps.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One BA for the whole process. The first onCreate creates it and later instances reuse it;
	 * events for the static handlers are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, built only in afterFirstLayout. onResume treats null here as "creation not
	 * finished yet".
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it if it still exists and is not the new instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		        super.onCreate(savedInstanceState);
		        mostCurrent = this;
                // Only the first instance in the process creates processBA, loads the handler subs
                // of this class and sets the device scale used by the dip conversions. Later
                // instances instead finish the older paused instance.
                if (processBA == null) {
                    processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.queryanimaldwa");
                    processBA.loadHtSubs(this.getClass());
                    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
                    BALayout.setDeviceScale(deviceScale);
                    
                }
                else if (previousOne != null) {
                    Activity p = previousOne.get();
                    if (p != null && p != this) {
                        BA.LogInfo("Killing previous instance (queryanimaldwa).");
                        p.finish();
                    }
                }
                // Stays marked paused until afterFirstLayout has run activity_create and clears
                // the flag.
                processBA.setActivityPaused(true);
                processBA.runHook("oncreate", this, null);
                if (!includeTitle) {
                    // Android only accepts requestFeature before setContentView, which follows
                    // below.
                    this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
                }
                
		// Drops the shared activity reference until afterFirstLayout stores a weak reference to
		// the new per-instance BA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for each creation so WaitForLayout runs afterFirstLayout once for this instance.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout wait is posted, 5 ms later, only when startFromActivity returns true.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then copies the measured size into
	 * the layout params and calls afterFirstLayout. It stops at once if the first layout was
	 * already handled or no instance is current.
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
			// Height and width are pinned to the measured pixels, so the layout keeps this size
			// from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and activity wrapper, then raises, in this order, process
	 * globals, globals, activity_create with isFirst, and activity_resume. The order matters:
	 * _activity_create uses the wrappers that _globals creates.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout. In that case
        // nothing is created.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.queryanimaldwa");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the create event is also raised with the runtime objects, and SHELL is
        // raised only on the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.queryanimaldwa", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, reached through the main module by reflection, are set before this
        // activity's own globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (queryanimaldwa) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared here, so every later creation in this process reports isFirst = false.
		isFirst = false;
		// onPause sets mostCurrent to null. If this instance was paused during activity_create,
		// resume is not raised here; onResume posts it later instead.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (queryanimaldwa) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection on API 11 and above so that onCreateOptionsMenu runs again
				// and sees items added by addMenuItem. A failure is only logged.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }

	/**
	 * The list is created on first use and keeps duplicates. Each entry becomes one menu item in
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection only when an activity_actionbarhomeclick
            // handler exists. Any failure is logged and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over, and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no items added, false is returned and no menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // setShowAsAction is called with 1 only for items flagged addToBar, and
				        // only on API 11 and above.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its event name, lowercased with BA.cul, plus "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A selection with this id raises activity_actionbarhomeclick and is consumed. Any other item
    // goes to the default handling.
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
    // The hook's result is ignored, and true is always returned, so the menu is shown.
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
       // The focus event is raised only when its handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName + "_click" from the UI thread with the item title as sender, and always
	 * reports the click as handled.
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
    public static Class<?> getObject() {
		return queryanimaldwa.class;
	}
	/**
	 * Caches of subExists for activity_keypress and activity_keyup. Null means "not checked yet",
	 * so each lookup happens once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	    // A hook returning true consumes the key before any event is raised.
	    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
	        return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
		    // On API 18 and above the back key is handled in a posted HandleKeyDelayed and
		    // reported as consumed at once. Other keys, and back on older APIs, are handled inline
		    // and reach super only when runDirectly returns false.
		    if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
		            android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
		    }
		    else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
		        if (res)
                    return true;
		    }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress. A null or true result consumes the key; false with the back key
     * finishes the activity; false for any other key returns false so the caller passes the key
     * on. _activity_keypress below returns False, so back finishes this screen.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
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
		// Uses the same caching as onKeyDown. A null or true result from activity_keyup consumes
		// the key.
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
		// Replacing the stored intent makes later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pause events are skipped until afterFirstLayout has created _activity, and for an
        // instance that is no longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (queryanimaldwa) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The pause event receives isFinishing as its UserClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on the static handlers have no current instance until onResume or onCreate
        // sets one.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        // Becomes current before ResumeMessage is posted, so the message's check passes unless
        // another instance takes over first.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Posted by onResume and holding the activity only weakly. It raises activity_resume only if
      * that same activity is still mostCurrent when the message runs.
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
            BA.LogInfo("** Activity (queryanimaldwa) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first. The hook receives the request and result codes but
		// not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which _globals handles by recreating this instance's wrappers and
	 * clearing the filter fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with the permission name and
        // whether its result equals 0. Both arrays are read at the same index, so grantResults
        // must be at least as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
    /**
     * Finds the class named "main" in the app's package by reflection and calls its
     * initializeProcessGlobals. Any failure is rethrown as an unchecked exception.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public dj.dralalia.dataset _recdata = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblh = null;
/**
 * Last x position seen in a touch on the slider panel. A move drags the label by the distance
 * since this value.
 */
public static int _oldx = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_file = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title = null;
/**
 * Row count sent as FEndRow. _globals sets it to 0, _activity_create sets it to 10, and each
 * AddMore click raises it by 50.
 */
public static int _row = 0;
public anywheresoftware.b4a.objects.LabelWrapper _addmore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhavedup = null;
public static int _recordsx = 0;
public anywheresoftware.b4a.objects.EditTextWrapper _edtdate = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_t = null;
/**
 * Static asset bitmaps, created in _process_globals and loaded once per process in
 * _activity_create. _ib is the background of each list row.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _eb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ib = null;
public dj.dralalia.clswheel _whldate = null;
/**
 * Filter values that _loaddwa copies from _animalquery and _btnquery_click passes back to it.
 * _defaulttarget fills the _d place fields from _init, and _defaultsource fills the plain ones.
 */
public static String _begindate = "";
public static String _enddate = "";
public static String _shengcode = "";
public static String _shicode = "";
public static String _xiancode = "";
public static String _dshengcode = "";
public static String _dshicode = "";
public static String _dxiancode = "";
public static String _sheng = "";
public static String _shi = "";
public static String _xian = "";
public static String _xiang = "";
public static String _dsheng = "";
public static String _dshi = "";
public static String _dxian = "";
public static String _dxiang = "";
public static String _quarantsn = "";
public static String _trucksn = "";
public static String _goodsname = "";
public static String _doctor = "";
public static String _cyr = "";
public static String _customername = "";
public static String _yt = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnselect = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnquery = null;
/**
 * References to other modules. Among the handlers here, _init, _animalquery and _animaldwadetail
 * are the ones used.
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
 * Builds the screen: title, place slider, date bar, dialog helper, scroll list and AddMore label.
 * It then runs the first query through _defaulttarget. The asset bitmaps are loaded only on the
 * first creation in the process.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
_eb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_tb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"default.png");
_ib.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/13.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
// The title text is set on a label taken from the layout just loaded, and the slider is then added
// to the title panel from that same layout.
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("动物A证明到达地查询"));
mostCurrent._pnh.Initialize(mostCurrent.activityBA,"pnh");
mostCurrent._lblh.Initialize(mostCurrent.activityBA,"lblh");
mostCurrent._lblh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblh.setTextSize((float) (12));
mostCurrent._lblh.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblh.setText(BA.ObjectToCharSequence("到达地"));
// The slider panel sits 90dip from the right edge, 10dip down, and is 85dip by 30dip. On a 360dip
// wide screen its left edge is at 270dip, leaving 5dip on the right.
mostCurrent._pntitle.AddView((android.view.View)(mostCurrent._pnh.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// The background bitmaps are sampled to the panel and label sizes, so they are loaded only after
// AddView has given those views a size.
mostCurrent._pnh.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"slidebg.png",mostCurrent._pnh.getWidth(),mostCurrent._pnh.getHeight()).getObject()));
// The 50dip label starts at the left edge with the arrival place text, which matches the
// _defaulttarget call at the end.
mostCurrent._pnh.AddView((android.view.View)(mostCurrent._lblh.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),mostCurrent._pnh.getHeight());
mostCurrent._lblh.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"on.png",mostCurrent._lblh.getWidth(),mostCurrent._lblh.getHeight()).getObject()));
mostCurrent._pnh.BringToFront();
mostCurrent._pnbar.LoadLayout("bardatelayout",mostCurrent.activityBA);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// The scroll list is 100%y minus 100dip tall and placed 50dip from the top. On a 640dip tall
// screen it is 540dip tall, leaving 50dip below it.
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// Sets the format used by the DateTime.Date calls in _defaultsource and _defaulttarget.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// The first query asks for rows 0 to 10, and the scroll formula in _jobdone gives position 0 for
// this value.
_row = (int) (10);
// The event name AddMore sends clicks on this label to _addmore_click.
mostCurrent._addmore.Initialize(mostCurrent.activityBA,"AddMore");
mostCurrent._addmore.setText(BA.ObjectToCharSequence("加载更多"));
mostCurrent._addmore.setTextSize((float) (18));
mostCurrent._addmore.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._addmore.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._addmore.setColor(-14774017);
mostCurrent._whldate._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择查询日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),true);
// Runs the first query, using the user's own place from _init as the arrival place.
_defaulttarget();
return "";
}
/**
 * The back key first removes all views. For every key the two named jobs are cancelled through
 * _init, and False is returned, so HandleKeyDelayed finishes the activity on back and other keys
 * go to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.RemoveAllViews();
 };
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Both pause and resume are empty, so returning from the filter screen does not reload the list.
 * Filters changed in _animalquery take effect at the next _loaddwa call.
 */
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _addmore_click() throws Exception{
// Each click raises _row by 50 and re-runs the query for that many rows.
_row = (int) (_row+50);
_loaddwa();
return "";
}
/**
 * Passes the current filters to the _animalquery module, tagged with this screen's caller name and
 * goods type "01", and opens that module.
 */
public static String  _btnquery_click() throws Exception{
mostCurrent._animalquery._who = "QueryAnimalDWA";
mostCurrent._animalquery._goodstype = "01";
mostCurrent._animalquery._quarantsn = _quarantsn;
mostCurrent._animalquery._goodsname = _goodsname;
mostCurrent._animalquery._cyr = _cyr;
mostCurrent._animalquery._doctor = _doctor;
mostCurrent._animalquery._customername = _customername;
mostCurrent._animalquery._sheng = _sheng;
mostCurrent._animalquery._shi = _shi;
mostCurrent._animalquery._xian = _xian;
mostCurrent._animalquery._xiang = _xiang;
mostCurrent._animalquery._dsheng = _dsheng;
mostCurrent._animalquery._dshi = _dshi;
mostCurrent._animalquery._dxian = _dxian;
mostCurrent._animalquery._dxiang = _dxiang;
mostCurrent._animalquery._yt = _yt;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._animalquery.getObject()));
return "";
}
/**
 * Cancels the same two jobs as the back key, then removes the views and finishes the activity.
 */
public static String  _btnreturn_click() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Switches the query to the origin place. The range runs from one day before today (DateTime.Add
 * with -1 days) to today, the origin place comes from _init, and the arrival place and all other
 * filters are cleared before reloading.
 */
public static String  _defaultsource() throws Exception{
mostCurrent._animalquery._begindate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-1)));
mostCurrent._animalquery._enddate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._animalquery._dsheng = "";
mostCurrent._animalquery._dshi = "";
mostCurrent._animalquery._dxian = "";
mostCurrent._animalquery._quarantsn = "";
mostCurrent._animalquery._goodsname = "";
mostCurrent._animalquery._cyr = "";
mostCurrent._animalquery._doctor = "";
mostCurrent._animalquery._customername = "";
mostCurrent._animalquery._sheng = mostCurrent._init._getsheng(mostCurrent.activityBA);
mostCurrent._animalquery._shi = mostCurrent._init._getshi(mostCurrent.activityBA);
mostCurrent._animalquery._xian = mostCurrent._init._getxian(mostCurrent.activityBA);
mostCurrent._animalquery._xiang = "";
mostCurrent._animalquery._dxiang = "";
mostCurrent._animalquery._yt = "";
_loaddwa();
return "";
}
/**
 * Mirror of _defaultsource: the _init place becomes the arrival place, the origin place and the
 * other filters are cleared, and the list reloads.
 */
public static String  _defaulttarget() throws Exception{
mostCurrent._animalquery._begindate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-1)));
mostCurrent._animalquery._enddate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._animalquery._dsheng = mostCurrent._init._getsheng(mostCurrent.activityBA);
mostCurrent._animalquery._dshi = mostCurrent._init._getshi(mostCurrent.activityBA);
mostCurrent._animalquery._dxian = mostCurrent._init._getxian(mostCurrent.activityBA);
mostCurrent._animalquery._quarantsn = "";
mostCurrent._animalquery._goodsname = "";
mostCurrent._animalquery._cyr = "";
mostCurrent._animalquery._doctor = "";
mostCurrent._animalquery._customername = "";
mostCurrent._animalquery._sheng = "";
mostCurrent._animalquery._shi = "";
mostCurrent._animalquery._xian = "";
mostCurrent._animalquery._xiang = "";
mostCurrent._animalquery._dxiang = "";
mostCurrent._animalquery._yt = "";
_loaddwa();
return "";
}
/**
 * Creates fresh wrappers and empty filters for each new instance. The _row of 0 set here is
 * replaced by 10 in _activity_create before any query runs.
 */
public static String  _globals() throws Exception{
mostCurrent._recdata = new dj.dralalia.dataset();
mostCurrent._pnh = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblh = new anywheresoftware.b4a.objects.LabelWrapper();
_oldx = 0;
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._item_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_file = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_title = new anywheresoftware.b4a.objects.LabelWrapper();
_row = 0;
mostCurrent._addmore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnhavedup = new anywheresoftware.b4a.objects.ButtonWrapper();
_recordsx = (int) (-1);
mostCurrent._edtdate = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._item_t = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._whldate = new dj.dralalia.clswheel();
mostCurrent._btnselect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnquery = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._begindate = "";
mostCurrent._enddate = "";
mostCurrent._shengcode = "";
mostCurrent._shicode = "";
mostCurrent._xiancode = "";
mostCurrent._dshengcode = "";
mostCurrent._dshicode = "";
mostCurrent._dxiancode = "";
mostCurrent._sheng = "";
mostCurrent._shi = "";
mostCurrent._xian = "";
mostCurrent._xiang = "";
mostCurrent._dsheng = "";
mostCurrent._dshi = "";
mostCurrent._dxian = "";
mostCurrent._dxiang = "";
mostCurrent._quarantsn = "";
mostCurrent._trucksn = "";
mostCurrent._goodsname = "";
mostCurrent._doctor = "";
mostCurrent._cyr = "";
mostCurrent._customername = "";
mostCurrent._yt = "";
return "";
}
/**
 * Each row panel carries its record index as its tag, set in _jobdone. The click moves the data
 * set to that row and sends its FQuarantSN and FID, with bill code "700" (the same code the query
 * uses), to the detail screen.
 */
public static String  _itemp_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._recdata._moveto((int) (BA.ObjectToNumber(_p.getTag())));
mostCurrent._animaldwadetail._fsn = BA.ObjectToString(mostCurrent._recdata._getfield("FQuarantSN"));
mostCurrent._animaldwadetail._fid = BA.ObjectToString(mostCurrent._recdata._getfield("FID"));
mostCurrent._animaldwadetail._fbillcode = "700";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._animaldwadetail.getObject()));
return "";
}
/**
 * Handles the reply to the QueryAnimal job. On success the data set is refilled from the JSON text
 * and the list is rebuilt; on failure an error dialog is shown. Both paths hide the progress
 * dialog and release the job, and any exception also closes the screen.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _itemp = null;
String _tmpdate = "";
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
// switchObjectToInt gives 0 for "QueryAnimal". Any other job name matches no case, so only the
// dialog is hidden and the job released.
switch (BA.switchObjectToInt(_job._jobname,"QueryAnimal")) {
case 0: {
// The data set is initialized once with the field list {"FDATE"}, then emptied before every load
// so rows from an earlier query do not remain.
if (mostCurrent._recdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FDATE"});};
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
// Old rows are removed before the empty check, so an empty reply leaves a blank list plus a notice
// dialog.
mostCurrent._sv.getPanel().RemoveAllViews();
if (mostCurrent._recdata._recordcount()<=0) { 
mostCurrent._md._show("提示","暂未查到检疫情况",anywheresoftware.b4a.keywords.Common.False);
 }else {
{
final int step = 1;
final int limit = (int) (mostCurrent._recdata._recordcount()-1);
for (_i = 0 ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
mostCurrent._recdata._moveto(_i);
_itemp = new anywheresoftware.b4a.objects.PanelWrapper();
_itemp.Initialize(mostCurrent.activityBA,"ItemP");
_itemp.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// This index is what _itemp_click reads back to find the record.
_itemp.setTag((Object)(_i));
// Each row is 76dip tall, placed at 76dip times its index, and 100%x plus 100dip wide. Row 3, for
// example, starts at 228dip.
mostCurrent._sv.getPanel().AddView((android.view.View)(_itemp.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))*_i,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76)));
// Loading the layout into each row rebinds the item fields, so the setters below change only this
// row's views.
_itemp.LoadLayout("itembacklayout",mostCurrent.activityBA);
mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,(android.widget.TextView)(mostCurrent._item_file.getObject()));
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_ib.getObject()));
_tmpdate = BA.ObjectToString(mostCurrent._recdata._getfield("FDate"));
// Keeps the first 10 characters of FDate for the date label.
_tmpdate = _tmpdate.substring((int) (0),(int) (10));
mostCurrent._item_date.setText(BA.ObjectToCharSequence(_tmpdate));
mostCurrent._item_title.setText(BA.ObjectToCharSequence(mostCurrent._recdata._getfield("FCorpName")));
// The row text is FQuarantSN, five spaces, then goods name, quantity and unit joined with no
// spaces.
mostCurrent._item_file.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._recdata._getfield("FQuarantSN"))+"     "+BA.ObjectToString(mostCurrent._recdata._getfield("FGoodsName"))+BA.ObjectToString(mostCurrent._recdata._getfield("FQuantity"))+BA.ObjectToString(mostCurrent._recdata._getfield("FUnit"))));
 }
;
// AddMore sits 1dip below the last row and is 50dip tall. With 10 records the last row ends at
// 760dip, so AddMore starts at 761dip and the panel height becomes 811dip.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._addmore.getObject()),(int) (0),(int) (_itemp.getTop()+_itemp.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._addmore.getTop()+mostCurrent._addmore.getHeight()));
mostCurrent._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The scroll target is (_row - 10) rows of 76dip. With the starting _row of 10 that is the top of
// the list. Each "load more" click adds 50 rows to this.
mostCurrent._sv.setScrollPosition((int) ((_row-10)*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))));
 }
 };
// This toast is shown for every successful QueryAnimal reply, including one with no records.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 }else {
mostCurrent._md._show("出错啦","查询服务忙，请稍候再试或调整查询条件。",anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_job._release();
 } 
       catch (Exception e) {
			// After an exception the job is still released and the dialog hidden, the jobs are
			// cancelled and the activity finishes.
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
 * Copies the filters from _animalquery into this module's fields, builds a GET URL and starts job
 * QueryAnimal, whose reply reaches _jobdone through getObject(). The progress dialog stays up
 * until then.
 */
public static String  _loaddwa() throws Exception{
mostCurrent._begindate = mostCurrent._animalquery._begindate;
mostCurrent._enddate = mostCurrent._animalquery._enddate;
mostCurrent._quarantsn = mostCurrent._animalquery._quarantsn;
mostCurrent._goodsname = mostCurrent._animalquery._goodsname;
mostCurrent._cyr = mostCurrent._animalquery._cyr;
mostCurrent._doctor = mostCurrent._animalquery._doctor;
mostCurrent._customername = mostCurrent._animalquery._customername;
mostCurrent._sheng = mostCurrent._animalquery._sheng;
mostCurrent._shi = mostCurrent._animalquery._shi;
mostCurrent._xian = mostCurrent._animalquery._xian;
mostCurrent._xiang = mostCurrent._animalquery._xiang;
mostCurrent._dsheng = mostCurrent._animalquery._dsheng;
mostCurrent._dshi = mostCurrent._animalquery._dshi;
mostCurrent._dxian = mostCurrent._animalquery._dxian;
mostCurrent._dxiang = mostCurrent._animalquery._dxiang;
mostCurrent._yt = mostCurrent._animalquery._yt;
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"QueryAnimal",getObject());
String _url = "";
// The URL is the query service address from _init plus "Q", followed by the query string.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
_url = _url+"Q";
_url = _url+"?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8");
_url = _url+"&FBillCode="+"700";
_url = _url+"&FBeginDate="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._begindate,"UTF8");
_url = _url+"&FEndDate="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._enddate,"UTF8");
// FIsBack receives the string form of True.
_url = _url+"&FIsBack="+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
// These values go into the URL through EncodeUrl, like the place and date fields around
// them.
_url = _url+"&FBillSn="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._quarantsn,"UTF8");
_url = _url+"&FCustomerName="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._customername,"UTF8");
_url = _url+"&FDoctor="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._doctor,"UTF8");
_url = _url+"&FGoodsName="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._goodsname,"UTF8");
_url = _url+"&FHFR="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._cyr,"UTF8");
_url = _url+"&FSheng="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._sheng,"UTF8");
_url = _url+"&FShi="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._shi,"UTF8");
_url = _url+"&FXian="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._xian,"UTF8");
_url = _url+"&FXiang="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._xiang,"UTF8");
_url = _url+"&FDSheng="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._dsheng,"UTF8");
_url = _url+"&FDShi="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._dshi,"UTF8");
_url = _url+"&FDXian="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._dxian,"UTF8");
_url = _url+"&FDXiang="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._dxiang,"UTF8");
_url = _url+"&FTypeName="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._yt,"UTF8");
// Always requests from row 0 up to _row, so "load more" fetches the whole list again with more
// rows rather than appending. After two clicks, for example, FEndRow is 110.
_url = _url+"&FBeginRow=0&FEndRow="+BA.NumberToString(_row);
_url = _url+"&FReportClass="+"TDJ_AnimalQuarantDetail"+"&FFuncClass="+"QueryAnimalDWA";
anywheresoftware.b4a.keywords.Common.Log(_url);
_job._download(_url);
// 300000 ms, or 300 seconds, set after _download on the request returned by _getrequest.
_job._getrequest().setTimeout((int) (300000));
// The dialog cannot be cancelled (False). _jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("正在查询数据，请稍等..."),anywheresoftware.b4a.keywords.Common.False);
return "";
}
// Slider on the title bar: dragging it to one side switches the query between arrival place and origin place.
public static String  _pnh_touch(int _action,float _x,float _y) throws Exception{
// Actions 0, 1 and 2 are the touch down, up and move codes.
switch (_action) {
case 0: {
_oldx = (int) (_x);
 break; }
case 1: {
// Release snaps the label by its center. With the 85dip panel and the 50dip label the threshold is
// 17.5dip: a left edge above it switches to origin and moves the label to 34dip; otherwise the
// label goes back to 1dip and arrival. Every release reloads, even when the side is unchanged.
if (mostCurrent._lblh.getLeft()>mostCurrent._pnh.getWidth()/(double)2-mostCurrent._lblh.getWidth()/(double)2) { 
mostCurrent._lblh.setText(BA.ObjectToCharSequence("启运地"));
mostCurrent._lblh.setLeft((int) (mostCurrent._pnh.getWidth()-mostCurrent._lblh.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_defaultsource();
 }else {
mostCurrent._lblh.setText(BA.ObjectToCharSequence("到达地"));
mostCurrent._lblh.setLeft((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_defaulttarget();
 };
 break; }
case 2: {
// Moves the label by the change in x since the last event, then keeps it inside the panel.
mostCurrent._lblh.setLeft((int) (mostCurrent._lblh.getLeft()+_x-_oldx));
_oldx = (int) (_x);
// The left edge is tested against 1 pixel but reset to 1dip.
if (mostCurrent._lblh.getLeft()<1) { 
mostCurrent._lblh.setLeft((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
// Past the right limit the label is placed 1dip inside the panel's right edge, the same spot the
// release handler uses for origin.
if (mostCurrent._lblh.getLeft()>mostCurrent._pnh.getWidth()-mostCurrent._lblh.getWidth()) { 
mostCurrent._lblh.setLeft((int) (mostCurrent._pnh.getWidth()-mostCurrent._lblh.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
 break; }
}
;
return "";
}
/**
 * Creates the three bitmap wrappers once per process; _activity_create loads their images on the
 * first creation.
 */
public static String  _process_globals() throws Exception{
_eb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ib = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
}
