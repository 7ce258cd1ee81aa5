/*
 * Android activity that lists monthly livestock-farm reports awaiting audit, fetched from a query
 * service, and lets the user audit or return one of them. The Android lifecycle methods feed a
 * process-wide BA object, which raises named events that the static underscore methods handle. All
 * of those methods reach the live screen through the static mostCurrent field. _activity_create
 * builds the views and starts _executequery. _jobdone receives each HTTP result and either fills
 * the list through _loadreport or re-queries after an audit or return. Tapping a row stores its
 * index in _currentindex, which _showdetail, _btnaudit_click and _btnback_click then read.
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
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class yzc_yzqkmonthlistaudit extends Activity implements B4AActivity{
	/**
	 * The instance that is currently being created or resumed. onCreate and onResume set it, and
	 * onPause sets it to null. The static event handlers reach every view through it, so they must
	 * only run while it is non-null.
	 */
	public static yzc_yzqkmonthlistaudit mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout, so later polls stop. onCreate
	 * sets it back to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create event in this process. It is passed as the
	 * firsttime flag, so the shared bitmaps in _activity_create are loaded once per process and
	 * not once per instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process. The first onCreate builds it, and later instances
	 * reuse it.
	 */
	public static BA processBA;
	ActivityWrapper _activity;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * null means subExists has not been asked yet. After the first key press it caches the answer.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Reflectively calls initializeProcessGlobals on the package's main class. Any lookup or
	 * invocation failure is rethrown unchecked, which aborts activity startup.
	 */
	public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
    
       @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, registers this class's handler
		// methods and records the display density used for scaling. A later creation finishes the
		// older instance kept in previousOne, if it is still alive and is not this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.yzc_yzqkmonthlistaudit");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (yzc_yzqkmonthlistaudit).");
				p.finish();
			}
		}
        // Keeps events marked as paused until afterFirstLayout raises resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title feature has to be requested before setContentView below. includeTitle is a
		// false constant, so this always runs.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the last instance's activity BA so that nothing uses it before afterFirstLayout
        // installs a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // afterFirstLayout needs real view sizes, so a poller is started. It is posted here only
        // when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a nonzero width. It then pins the
	 * layout params to the measured size and runs afterFirstLayout once, for whichever instance is
	 * current at that moment.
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
	/**
	 * Builds the activity-level BA and wrapper, then raises events in a fixed order: globals first
	 * so the widget fields exist, then activity_create, then activity_resume. Any instance that is
	 * no longer current does nothing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.yzc_yzqkmonthlistaudit");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets view ids so that each new activity numbers its views from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.yzc_yzqkmonthlistaudit", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must be set up before the per-activity globals and before the create
        // event that uses both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (yzc_yzqkmonthlistaudit) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Any later instance in this process now receives firsttime = false.
		isFirst = false;
		// activity_create can finish this activity or cause another instance to become current. In
		// that case the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (yzc_yzqkmonthlistaudit) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invalidates the options menu by reflection on API 11 and later. The menu is then rebuilt
        // with any items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Collects menu items added by event code. The list is created on the first add.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button only when a handler for its click exists. A hook that
	 * returns true replaces the normal menu building. With no items, false is returned and no menu
	 * is shown. Each item's click raises the item's lower-cased event name plus "_click".
	 */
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
				        // 1 is the platform's show-as-action-if-room flag, so the item goes on the
				        // action bar when space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // The home button is reported as android.R.id.home and becomes the
     // activity_actionbarhomeclick event. All other items fall through to the default handling.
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
    // Always returns true, so the menu is shown after the hook has had a chance to modify it.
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
    public void onWindowFocusChanged(final boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName + "_click", with the item title as sender. It always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * This class is the event target handed to dialogs and HTTP jobs, so their callbacks, such as
     * _jobdone, are routed back here.
     */
    public static Class<?> getObject() {
		return yzc_yzqkmonthlistaudit.class;
	}
	/**
	 * A hook returning true consumes the key. On API 18 and later the back key is consumed at
	 * once, and the keypress event runs later from the handler queue. Other keys are handled
	 * synchronously, and the default handling applies only when the handler returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress means the key was handled. A false result
		 * for the back key finishes the activity. For example, _activity_keypress returns False
		 * when the detail list is hidden, so back closes the screen.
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
    /**
     * Follows the same pattern as onKeyDown, but reads the activity_keyup handler and has no
     * deferred path and no finishing.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	public void onNewIntent(android.content.Intent intent) {
		super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls see it and not the one that started
        // the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early if create has not finished (_activity is still null) or if this is not the
        // current instance. This keeps a stale instance from raising pause for the new one.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (yzc_yzqkmonthlistaudit) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Handlers that run after this point find no current activity.
        mostCurrent = null;
        // An instance that is only paused and not finishing is remembered, so that the next
        // onCreate can finish it.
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first start, afterFirstLayout raises resume itself. On later resumes the event is
        // posted so that it runs after the lifecycle callback returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly and raises activity_resume only if that activity is still the
      * current one when the message runs. This drops stale resumes.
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
	        BA.LogInfo("** Activity (yzc_yzqkmonthlistaudit) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
     }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Only the request and result codes are passed to the hook. The data intent goes to
		// processBA alone.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which lands in _globals and recreates this instance's widget
	 * fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one permission-result event per permission. A grant value of 0 (the platform's
     * granted code) becomes true. The loop assumes grantResults is at least as long as
     * permissions.
     */
    public void onRequestPermissionsResult(int requestCode, 
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _print = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _pnback = null;
/**
 * Dialog helper used for error and info pop-ups. It is initialized in _activity_create with this
 * class as its callback target.
 */
public dj.dralalia.personaldialogs _md = null;
/**
 * Holds the records of the last list query. _jobdone fills it, and the selected row is reached
 * with _moveto(_currentindex).
 */
public dataset _pdata = null;
public dataset _edata = null;
/**
 * The index of the selected record, or -1 when none is selected. _globals sets it to 0, but
 * _activity_create then sets it to -1. Audit and return reset it to -1, so each action needs a
 * fresh selection.
 */
public static int _currentindex = 0;
/**
 * Static bitmaps allocated in _process_globals and loaded from assets only on the first
 * activity_create. _tb is the background drawn behind every list row.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _select_k = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _select_d = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_bottom = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_t = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_zj = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_zj2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_bottom2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
/**
 * Full-screen detail list that sits over the scroll area. Its visibility is what the back key and
 * the audit and return buttons test.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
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
public dj.dralalia.dateclass _dc = null;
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
 * Layout math: the scroll area starts 50dip from the top and is 100%y minus 100dip tall, which
 * leaves 50dip at both the top and the bottom. For example, on an 800-pixel screen at density 2,
 * it starts at 100px and is 600px tall.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
// These load only on the first creation in the process. Later instances reuse the static bitmaps.
_tb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/117.png");
_select_k.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"declare/tu_kuang.png");
_select_d.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"declare/tu_duihao.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
// _pnbar has to come from the main layout loaded just before, since the bar layout is loaded into
// it.
mostCurrent._pnbar.LoadLayout("bar_yzc_yzqkmonthlistaudit",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("审核养殖情况列表"));
mostCurrent._pnback.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,yzc_yzqkmonthlistaudit.getObject());
// This must come after _globals has run, because the detail and action buttons test for -1.
_currentindex = (int) (-1);
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Starts hidden over the same area as the scroll view. _showdetail makes it visible and brings it
// to the front.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Without a connection, no query is sent and only an error dialog is shown. The list stays empty.
if (mostCurrent._init._checkconnection(mostCurrent.activityBA)) { 
_executequery();
 }else {
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * With the detail list open, back only hides it and returns True, so the activity stays. Otherwise
 * the views are removed and the pending jobs are cancelled, and False is returned, which makes
 * HandleKeyDelayed finish the activity. Non-back keys return False and get the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._activity.RemoveAllViews();
 };
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Re-queries on every resume. On the first start, afterFirstLayout raises create and then resume,
 * so _executequery runs twice when the connection check passes.
 */
public static String  _activity_resume() throws Exception{
_executequery();
return "";
}
/**
 * Sends the selected record's FID with FSTATE=20 under the job name AuditData. A toast is shown
 * instead when nothing is selected.
 */
public static String  _btnaudit_click() throws Exception{
String _fid = "";
String _url = "";
dj.dralalia.httpjob _job = null;
if (_currentindex!=-1) { 
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
 };
// The dataset cursor must be moved to the selected row before FID can be read.
mostCurrent._pdata._moveto(_currentindex);
_fid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
// The relation id is URL-encoded as UTF-8, and FID is appended as returned by the dataset.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_fid+"&FSTATE=20&FReportClass=TUpdateYZQKMonth&FFuncClass=YZC_YZQKMonthList";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在审核数据..."));
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"AuditData",yzc_yzqkmonthlistaudit.getObject());
_job._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
_currentindex = (int) (-1);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("请选择一条记录,再进行审核"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Mirrors _btnaudit_click, but sends FSTATE=0 under the job name BackData. _jobdone tells the two
 * replies apart by that name.
 */
public static String  _btnback_click() throws Exception{
String _fid = "";
String _url = "";
dj.dralalia.httpjob _job = null;
if (_currentindex!=-1) { 
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
 };
mostCurrent._pdata._moveto(_currentindex);
_fid = BA.ObjectToString(mostCurrent._pdata._getfield("FID"));
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_fid+"&FSTATE=0&FReportClass=TUpdateYZQKMonth&FFuncClass=YZC_YZQKMonthList";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在退回数据..."));
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"BackData",yzc_yzqkmonthlistaudit.getObject());
_job._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
_currentindex = (int) (-1);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("请选择一条记录,再进行退回"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btndetail_click() throws Exception{
if (_currentindex!=-1) { 
_showdetail();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("请选择一条记录,再进行查看明细"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Cancels the jobs named loadterminalinfo and checkjob before closing, so that their callbacks do
 * not arrive after the views are gone.
 */
public static String  _btnreturn_click() throws Exception{
new Phone();
Phone.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Requests the records with FSTATE=10, the list that audit (20) and return (0) move records out
 * of. The progress dialog shown here is hidden in _jobdone.
 */
public static String  _executequery() throws Exception{
String _url = "";
dj.dralalia.httpjob _job = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FSTATE=10&FReportClass=TYZC_YZQKMonthList&FFuncClass=YZC_YZQKMonthList";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"SALERREPORT1",yzc_yzqkmonthlistaudit.getObject());
_job._download(_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
return "";
}
/**
 * With a time part, a "yyyy-MM-ddTHH:mm:ss.000" string becomes "yyyy-MM-dd HH:mm:ss". Without one,
 * characters 0–3, 5–6 and 8–9 are joined with the year, month and day characters. That branch
 * needs at least 10 characters or substring throws.
 */
public static String  _getdatetimestr(String _datestr,boolean _havatime) throws Exception{
if (_havatime) { 
_datestr = _datestr.replace("T"," ");
_datestr = _datestr.replace(".000","");
 }else {
_datestr = _datestr.substring((int) (0),(int) (4))+"年"+_datestr.substring((int) (5),(int) (7))+"月"+_datestr.substring((int) (8),(int) (10))+"日";
 };
if (true) return _datestr;
return "";
}
/**
 * Runs through the globals event before each activity_create, so every instance starts with fresh,
 * unattached wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._print = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnback = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._pdata = new dataset();
mostCurrent._edata = new dataset();
_currentindex = (int) (0);
mostCurrent._item_bottom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_t = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._item_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_zj = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_zj2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_bottom2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dc = new dj.dralalia.dateclass();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
// Maps the job name to 0, 1 or 2 in argument order. Any other name matches no case, and only the
// cleanup below runs.
switch (BA.switchObjectToInt(_job._jobname,"SALERREPORT1","AuditData","BackData")) {
case 0: {
// The dataset is created on the first reply only and emptied before each load, so the rows never
// pile up across queries.
if (mostCurrent._pdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pdata._initialize(processBA,"PData",new String[]{""});};
mostCurrent._pdata._empty();
mostCurrent._pdata._loadfromkbmmwjson(_job._getstring3());
// _loadreport needs at least one record, because its final height step reads the last row panel.
if (mostCurrent._pdata._recordcount()>0) { 
_loadreport();
 }else {
mostCurrent._pnback.getPanel().RemoveAllViews();
mostCurrent._md._show("提示","未查到任何数据!",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 1: {
// Only a body equal to "OK", ignoring case, counts as success, and that triggers a toast and a
// re-query. Any other body is ignored silently.
if (_job._getstring().toUpperCase().equals("OK")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("已经审核成功"),anywheresoftware.b4a.keywords.Common.False);
_executequery();
 };
 break; }
case 2: {
if (_job._getstring().toUpperCase().equals("OK")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("已经退回成功"),anywheresoftware.b4a.keywords.Common.False);
_executequery();
 };
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// Runs for every reply, successful or not, so the job is released and the progress dialog closed.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e) {
			// Any exception while handling a reply closes the screen after cancelling the pending
			// jobs.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Builds one 76dip panel per record from the item layout and stacks them. Row i sits at i × 76dip,
 * and its tag i lets _p_click find the record again. At the end the scroll panel is made tall
 * enough to reach the bottom of the last row.
 */
public static String  _loadreport() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pc = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
int _i = 0;
String _date = "";
mostCurrent._pnback.getPanel().RemoveAllViews();
mostCurrent._pnback.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Brings the dataset into a readable state and moves to the first row before the index loop below.
mostCurrent._pdata._merge();
mostCurrent._pdata._first();
{
final int step = (int) (1);
final int limit = (int) (mostCurrent._pdata._recordcount()-1);
// step is 1, so the loop reduces to i = 0 through recordcount − 1.
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
mostCurrent._pdata._moveto(_i);
_pc = new anywheresoftware.b4a.objects.PanelWrapper();
_pc.Initialize(mostCurrent.activityBA,"P");
mostCurrent._pnback.getPanel().AddView((android.view.View)(_pc.getObject()),(int) (0),_i*(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))+0),mostCurrent._pnback.getPanel().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76)));
// Loading the item layout rebinds the _item_* fields to this panel's views. They must therefore be
// filled before the next row loads.
_pc.LoadLayout("yzc_yzqkitemlayout",mostCurrent.activityBA);
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_tb.getObject()));
// An error while filling one row is recorded and skipped. That row stays partly empty, and the
// loop carries on.
try {
mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,(android.widget.TextView)(mostCurrent._item_bottom.getObject()));
mostCurrent._item_title.setText(BA.ObjectToCharSequence("养殖场名称："+BA.ObjectToString(mostCurrent._pdata._getfield("FCorpName"))));
mostCurrent._item_zj.setText(BA.ObjectToCharSequence("法人："+BA.ObjectToString(mostCurrent._pdata._getfield("FManager"))));
mostCurrent._item_zj2.setText(BA.ObjectToCharSequence("联系电话："+BA.ObjectToString(mostCurrent._pdata._getfield("FPHone"))));
mostCurrent._item_bottom.setText(BA.ObjectToCharSequence("地址："+BA.ObjectToString(mostCurrent._pdata._getfield("FAddress"))));
mostCurrent._item_bottom2.setText(BA.ObjectToCharSequence("动物："+BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName"))));
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(mostCurrent.activityBA,"l");
_label1.setTextSize((float) (12));
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The date label is placed at x = 230dip in a 90 × 35dip box at the top of the row.
_pc.AddView((android.view.View)(_label1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_date = BA.ObjectToString(mostCurrent._pdata._getfield("FDate"));
_label1.setText(BA.ObjectToCharSequence("日期:"+mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_date,"Date")));
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
_pc.setTag((Object)(_i));
 }
};
// For example, three records put the last row at 152dip, so the panel becomes 228dip tall.
mostCurrent._pnback.getPanel().setHeight(_pc.getTop()+_pc.getHeight());
return "";
}
/**
 * Every row panel was initialized with the event name "P", so a tap on any row arrives here. The
 * row's tag gives the record index.
 */
public static String  _p_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _item = null;
_item = new anywheresoftware.b4a.objects.PanelWrapper();
_item.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_currentindex = (int) (BA.ObjectToNumber(_item.getTag()));
_showdetail();
return "";
}
/**
 * Allocates the shared bitmaps once for the process. _activity_create loads their images when
 * firsttime is true.
 */
public static String  _process_globals() throws Exception{
_tb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_select_k = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_select_d = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Rebuilds the detail list for the selected record. It then shows the list and brings it over the
 * scroll area. Back, audit and return all hide it again.
 */
public static String  _showdetail() throws Exception{
String _smydate = "";
String _atxt_yd = "";
mostCurrent._dlist.Clear();
// _currentindex must be a valid row here. Both callers guarantee it is not -1.
mostCurrent._pdata._moveto(_currentindex);
_smydate = BA.ObjectToString(mostCurrent._pdata._getfield("FDate"));
_smydate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_smydate,"Date");
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    养殖场名称："+BA.ObjectToString(mostCurrent._pdata._getfield("FCorpName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    申报日期："+_smydate));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    动物类别："+BA.ObjectToString(mostCurrent._pdata._getfield("FGoodsName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    地址："+BA.ObjectToString(mostCurrent._pdata._getfield("FAddress"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    法人："+BA.ObjectToString(mostCurrent._pdata._getfield("FManager"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    联系电话："+BA.ObjectToString(mostCurrent._pdata._getfield("FPhone"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    当前存栏数："+BA.ObjectToString(mostCurrent._pdata._getfield("FCKSL"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    出栏数："+BA.ObjectToString(mostCurrent._pdata._getfield("FCLSL"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    无害化处理数："+BA.ObjectToString(mostCurrent._pdata._getfield("FWHHSL"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    外购动物数："+BA.ObjectToString(mostCurrent._pdata._getfield("FWGSL"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    自繁动物增加数："+BA.ObjectToString(mostCurrent._pdata._getfield("FFZSL"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    免疫数："+BA.ObjectToString(mostCurrent._pdata._getfield("FMYSL"))));
// equals against a boxed Integer 1 matches only an Integer of value 1. A string or another numeric
// type reads as not established.
_atxt_yd = mostCurrent._pdata._getfield("FJLDA").equals((Object)(1)) ? "已经建立" : "没有建立";
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    是否建立档案："+_atxt_yd));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    备案："+BA.ObjectToString(mostCurrent._pdata._getfield("FBA"))));
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Without this the list would stay behind the scroll view that was added earlier.
mostCurrent._dlist.BringToFront();
return "";
}
}
