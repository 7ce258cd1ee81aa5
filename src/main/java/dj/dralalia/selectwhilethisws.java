/*
 * Runs an Android screen where the user enters query conditions: a date range, a goods type, a
 * serial number and three linked address fields named shi, xian and xiang. The lifecycle methods
 * install a BALayout and wait until it has a measured size. They then build the per-activity BA
 * and raise named events such as globals, activity_create and activity_resume through processBA,
 * which reach the static underscore-prefixed handlers further down. Address lists come from cached
 * files in an Address folder or from HTTP jobs answered in _jobdone. Static fields keep the
 * confirmed dates, codes and names for later instances, and _btnselect_click copies the form into
 * them before asking querywsanimalcpa or querywsanimaldwa, chosen by _who, to reload.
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
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class selectwhilethisws extends Activity implements B4AActivity{
	/**
	 * Set by onCreate and onResume and cleared by onPause. The static handlers reach every view
	 * through it, and several callbacks compare it with this so that a superseded instance does
	 * nothing.
	 */
	public static selectwhilethisws mostCurrent;
	/**
	 * Reset to false on every onCreate and set by WaitForLayout once the layout has a width, so
	 * the first-layout setup runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, then cleared.
	 * _activity_create uses it to load the static bitmaps only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate and reused by every later instance. Every
	 * event and hook in this class is dispatched through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate asks for a window without a title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so only one copy stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.selectwhilethisws");
			processBA.loadHtSubs(this.getClass());
	        // The density is stored only when processBA is first built, so BALayout converts dips
	        // with the first device scale seen by the process.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps a recreated instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (selectwhilethisws).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout raises the create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature must come before setContentView below, because Android rejects window
        	// features once content has been set.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
		// Cleared so that nothing reaches an older instance's BA until afterFirstLayout publishes
		// the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        // The helper receives wl as well. When it returns false, the 5 ms post is not made here.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then runs afterFirstLayout exactly
	 * once. It stops early if that setup already ran or if no instance is current, for example
	 * after an onPause.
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
			// Copies the measured size into the layout params so the layout keeps exactly that
			// size from then on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs the process and activity globals, then raises
	 * activity_create with isFirst and finally activity_resume. initializeGlobals must run before
	 * the create event, because _globals allocates the wrapper objects that _activity_create
	 * dereferences straight away.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.selectwhilethisws");
        
        // Published as a weak reference, so process-level code can find this activity's BA without
        // keeping the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this activity creates any views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation and CREATE passes the runtime
        // objects. The wrapper is then reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.selectwhilethisws", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (selectwhilethisws) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
		// activity_create can run long enough for a newer instance to become current. Checking
		// again keeps a superseded instance from marking the process resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (selectwhilethisws) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and later, so the menu is
        // rebuilt from items added during create. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				java.lang.reflect.Method m = Activity.class.getMethod("invalidateOptionsMenu");
				m.invoke((Activity)this, (Object[])null);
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
                    // setShowAsAction is called through reflection with 1, and only for items
                    // flagged addToBar.
                    if (bmi.addToBar) {
				        java.lang.reflect.Method m = android.view.MenuItem.class.getMethod("setShowAsAction", int.class);
				        m.invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul, so an item with eventName "Save" raises
			// "save_click" when clicked.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A match on this fixed id raises activity_actionbarhomeclick and consumes the selection. Any
    // other item goes to the default handling.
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
    // The hook's result is ignored and true is always returned, so the menu is always shown.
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
       // The existence check means the focus event is raised only when a handler sub is present.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Keeps the lower-cased event name. Each click raises eventName + "_click" with the item title
	 * as the sender and always reports the click as handled.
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
     * Returns the class itself. It is passed as the target when the http jobs, the personaldialogs
     * object and the date wheels are initialized.
     */
    public static Class<?> getObject() {
		return selectwhilethisws.class;
	}
    /**
     * Caches whether activity_keypress exists. null means the check has not run yet, so it happens
     * on the first key press; the same applies to onKeyUpSubExist for activity_keyup.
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
	 * runDirectly raises activity_keypress. A null or true result counts as handled. A false
	 * result on the back key finishes the activity, and false on any other key returns false. For
	 * example, when _activity_keypress returns False for back because the address list is hidden,
	 * finish() runs here.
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
        BA.LogInfo("** Activity (selectwhilethisws) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that a later onCreate does not try to finish a destroyed instance.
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
     * Holds the resuming activity weakly. When it runs, it does nothing if no instance is current
     * or a different instance has become current in the meantime. Otherwise it unpauses the
     * process and raises activity_resume.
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
            BA.LogInfo("** Activity (selectwhilethisws) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and allocates this instance's view
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, carrying the permission name and
     * whether its result code equals 0. The loop indexes grantResults by the permissions length,
     * so both arrays must be the same length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class through reflection. Any failure
     * is rethrown as a RuntimeException, which aborts afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The bitmaps _spnb2, _db and _edtbg are static, are loaded from assets only on the first
 * activity_create, and are reused as backgrounds by every later instance.
 */
public static CanvasWrapper.BitmapWrapper _spnb2 = null;
public static CanvasWrapper.BitmapWrapper _db = null;
public static CanvasWrapper.BitmapWrapper _edtbg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselectno = null;
public dj.dralalia.clswheel _whldateb = null;
public dj.dralalia.clswheel _whldatee = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnselect = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectbegind = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectendd = null;
/**
 * When true, the next focus gain of the begin-date field is swallowed once instead of opening the
 * wheel. Both that handler and _globals reset it to false.
 */
public static boolean _avoidap = false;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnselectdate = null;
public dj.dralalia.dateclass _dc = null;
/**
 * _begindate and _enddate are process-wide, so a new instance restores the last confirmed range
 * instead of the preset. Empty means no range has been stored yet.
 */
public static String _begindate = "";
public static String _enddate = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtshi = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtxian = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtxiang = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public dj.dralalia.dataset _shidata = null;
public dj.dralalia.dataset _xiandata = null;
public dj.dralalia.dataset _xiangdata = null;
public dj.dralalia.dataset _typedata = null;
/**
 * Each code comes from the value of a clicked list item. A nonempty code when activity_create runs
 * triggers a reload of the child list it selects.
 */
public static String _shicode = "";
public static String _xiancode = "";
public static String _xiangcode = "";
/**
 * Display names written back into the three address fields when activity_create runs.
 */
public static String _shi = "";
public static String _xian = "";
public static String _xiang = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnhavedup = null;
/**
 * Goods filter. It is reset on every create and then set from spinner item 0 when the type list
 * arrives, or from the user's pick.
 */
public static String _goods = "";
public anywheresoftware.b4a.objects.SpinnerWrapper _spngoods = null;
public static String _sn = "";
/**
 * Only reset to empty in this class. "CPA" and "DWA" change the date preset, hide the goods
 * spinner and pick the module reloaded on select, while "CDJY" and "TZJY" set _atype.
 */
public static String _who = "";
/**
 * Sent unencoded as FGoodsType in _loadtype. It is "01" for CDJY and TZJY and empty otherwise.
 */
public static String _atype = "";
public anywheresoftware.b4a.objects.EditTextWrapper _edtsn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclear = null;
public static int _standardheight = 0;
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
 * Loads the main layout and places a scroll view under a 50 dip header, with a second layout
 * inside it. It then sets backgrounds, the date preset, the address list view, the data sets and
 * the date wheels. After that it lets _who and the stored statics override the defaults and starts
 * the goods-type download. The order matters, because each later block overwrites the field text
 * set by an earlier one.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
// The bitmaps are static, so they are loaded only when _firsttime is true.
_spnb2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n2.png");
_db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png");
_edtbg.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("输入查询条件"));
mostCurrent._pnbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime1.Initialize("IME1");
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
// The date helper starts on "本月". That string is entry 4 of the spinner list added below, which is
// the index selected just after.
mostCurrent._dc._initialize(processBA,"本月",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// _btnselect_click sets this same pattern again before parsing the two date fields.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,selectwhilethisws.getObject());
// Placed at x 0 and top 50 dip, full width, with a height of 100%y minus 50 dip. On a screen 800
// px tall at density 1.5, that gives a top of 75 px and a height of 725 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._sv.getPanel().LoadLayout("selecttimeandaddress_ws",mostCurrent.activityBA);
// full panel height, restored when the soft keyboard closes
_standardheight = (int) (mostCurrent._btnclear.getTop()+mostCurrent._btnclear.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The panel starts at the computed full height, so every control down to btnclear can be scrolled
// to.
mostCurrent._sv.getPanel().setHeight(_standardheight);
mostCurrent._spnselectdate.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"昨天","今天","本周","本旬","本月","本季","本年"}));
mostCurrent._edtselectbegind.SetBackgroundImageNew((android.graphics.Bitmap)(_db.getObject()));
mostCurrent._edtselectendd.SetBackgroundImageNew((android.graphics.Bitmap)(_db.getObject()));
mostCurrent._spnselectdate.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._edtshi.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._edtxian.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._edtxiang.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._spngoods.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._edtsn.SetBackgroundImageNew((android.graphics.Bitmap)(_edtbg.getObject()));
// Index 4 matches the "本月" preset given to _dc above, so the spinner and the two date fields
// agree.
mostCurrent._spnselectdate.setSelectedIndex((int) (4));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The list gets the same bounds as the scroll view, so when it is shown it covers the form. It
// starts hidden.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._shidata._initialize(processBA,"ShiData",new String[]{""});
mostCurrent._xiandata._initialize(processBA,"XianData",new String[]{""});
mostCurrent._xiangdata._initialize(processBA,"XiangData",new String[]{""});
mostCurrent._typedata._initialize(processBA,"TypeData",new String[]{""});
// Begin and end dates get separate wheels, so _showbegindialog and _showenddialog each edit only
// their own field.
mostCurrent._whldateb._initialize(mostCurrent.activityBA,selectwhilethisws.getObject(),(android.view.ViewGroup)(mostCurrent._activity.getObject()),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),20f,(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,selectwhilethisws.getObject(),(android.view.ViewGroup)(mostCurrent._activity.getObject()),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),20f,(int) (0),anywheresoftware.b4a.keywords.Common.True);
// For DWA and CPA the preset changes to index 1, "今天", the fields are refreshed from _dc and the
// goods spinner is hidden.
if ((_who).equals("DWA") || (_who).equals("CPA")) { 
mostCurrent._spnselectdate.setSelectedIndex((int) (1));
mostCurrent._dc._setdatename("今天");
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
mostCurrent._spngoods.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// An empty _begindate means no range is stored, so the preset is saved. Otherwise the stored range
// overwrites the preset text in both fields.
if ((_begindate).equals("")) { 
_begindate = mostCurrent._dc._begindate;
_enddate = mostCurrent._dc._enddate;
 }else {
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(_begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(_enddate));
 };
// The three names are restored only when the shi name is nonempty.
if ((_shi).equals("") == false) { 
mostCurrent._edtshi.setText(BA.ObjectToCharSequence(_shi));
mostCurrent._edtxian.setText(BA.ObjectToCharSequence(_xian));
mostCurrent._edtxiang.setText(BA.ObjectToCharSequence(_xiang));
 };
if ((_who).equals("CDJY") || (_who).equals("TZJY")) { 
_atype = "01";
 };
// _goods is reset and the spinner emptied, and then _loadtype starts the download that refills
// both in _jobdone.
_goods = "全部";
mostCurrent._spngoods.Clear();
_loadtype();
// Stored codes reload their child lists into the hidden address list, so the xian and xiang fields
// have data to show when clicked.
if ((_shicode).equals("") == false) { 
_loadxian();
 };
if ((_xiancode).equals("") == false) { 
_loadxiang();
 };
return "";
}
/**
 * The return value feeds HandleKeyDelayed: True consumes the key, and False on back finishes the
 * activity. Non-back keys return false and get the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// back first closes the open address list, otherwise leaves the activity
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
// Cancels the named jobs and removes all views before returning False, which then leads
// HandleKeyDelayed to finish the activity.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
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
 * Clears the three address fields, names and codes, and sets the goods filter back to the first
 * spinner item. Any failure while reading the spinner is recorded with setLastException and
 * ignored.
 */
public static String  _btnclear_click() throws Exception{
mostCurrent._edtshi.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtxian.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtxiang.setText(BA.ObjectToCharSequence(""));
_shi = "";
_xian = "";
_xiang = "";
_shicode = "";
_xiancode = "";
_xiangcode = "";
try { 
mostCurrent._spngoods.setSelectedIndex((int) (0));
_goods = mostCurrent._spngoods.GetItem((int) (0));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11); };
return "";
}
public static String  _btnhavedup_click() throws Exception{
// deletes the cached address lists
try { 
anywheresoftware.b4a.objects.collections.List _li = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/Address");
// The loop is inclusive up to size minus 1. An empty folder gives -1, so no file is deleted.
final int limit4 = (int) (_li.getSize()-1);
for (int _i = 0;_i <= limit4 ;_i++ ) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/Address",BA.ObjectToString(_li.Get(_i)));
 }
 } 
       catch (Exception e8) {
			// A failure while listing or deleting is recorded and ignored, and the fields and
			// codes below are cleared anyway.
			processBA.setLastException(e8); };
mostCurrent._edtshi.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtxian.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtxiang.setText(BA.ObjectToCharSequence(""));
_shi = "";
_xian = "";
_xiang = "";
_shicode = "";
_xiancode = "";
_xiangcode = "";
return "";
}
/**
 * Cancels the named jobs, removes every view and finishes the activity. _btnselect_click ends with
 * this same call.
 */
public static String  _btnreturn_click() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Rejects a range whose begin date parses later than its end date; equal dates pass. A valid range
 * is copied with the address names and serial number into the statics. _who then picks LoadCPA
 * (index 0) or LoadDWA (index 1), called delayed on its module, and any other value calls neither.
 * The screen is always closed afterwards.
 */
public static String  _btnselect_click() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectbegind.getText())>anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectendd.getText())) { 
mostCurrent._md._show("错误啦","结束日期比开始日期早！",anywheresoftware.b4a.keywords.Common.False);
 }else {
_begindate = mostCurrent._edtselectbegind.getText();
_enddate = mostCurrent._edtselectendd.getText();
_shi = mostCurrent._edtshi.getText();
_xian = mostCurrent._edtxian.getText();
_xiang = mostCurrent._edtxiang.getText();
_sn = mostCurrent._edtsn.getText();
switch (BA.switchObjectToInt(_who,"CPA","DWA")) {
case 0: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._querywsanimalcpa.getObject()),"LoadCPA");
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._querywsanimaldwa.getObject()),"LoadDWA");
 break; }
}
;
_btnreturn_click();
 };
return "";
}
public static String  _btnselectno_click() throws Exception{
return "";
}
/**
 * The list tag tells which level was clicked. A shi pick clears xian and xiang and loads the xian
 * data, a xian pick clears xiang and loads the xiang data, and a xiang pick sets only itself. The
 * list is hidden afterwards.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._dlist.getTag(),(Object)("shi"),(Object)("xian"),(Object)("xiang"))) {
case 0: {
// Moving to the clicked row lets _getfield("FNAME") read that row's name. _value carries the code
// the list was filled with.
mostCurrent._shidata._moveto(_position);
_shicode = BA.ObjectToString(_value);
_xiancode = "";
_xiangcode = "";
_xian = "";
_xiang = "";
mostCurrent._edtxian.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtxiang.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtshi.setText(BA.ObjectToCharSequence(mostCurrent._shidata._getfield("FNAME")));
_shi = mostCurrent._edtshi.getText();
// The xian data set is emptied before _loadxiandata reloads it from the cache or the server.
mostCurrent._xiandata._empty();
_loadxiandata();
 break; }
case 1: {
mostCurrent._xiandata._moveto(_position);
_xiancode = BA.ObjectToString(_value);
_xiangcode = "";
_xiang = "";
mostCurrent._edtxiang.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtxian.setText(BA.ObjectToCharSequence(mostCurrent._xiandata._getfield("FNAME")));
_xian = mostCurrent._edtxian.getText();
mostCurrent._xiangdata._empty();
_loadxiangdata();
 break; }
case 2: {
_xiangcode = BA.ObjectToString(_value);
mostCurrent._xiangdata._moveto(_position);
mostCurrent._edtxiang.setText(BA.ObjectToCharSequence(mostCurrent._xiangdata._getfield("FNAME")));
_xiang = mostCurrent._edtxiang.getText();
 break; }
}
;
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Sent behind the form so it no longer takes touches.
mostCurrent._dlist.SendToBack();
return "";
}
public static String  _edtselectbegind_click() throws Exception{
_showbegindialog();
return "";
}
/**
 * Opens the begin-date wheel when the field gains focus, unless _avoidap asks for this one gain to
 * be skipped. In that case the flag is cleared so the next gain opens the wheel.
 */
public static String  _edtselectbegind_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
if (_avoidap) { 
_avoidap = anywheresoftware.b4a.keywords.Common.False;
 }else {
_showbegindialog();
 };
 };
return "";
}
public static String  _edtselectendd_click() throws Exception{
_showenddialog();
return "";
}
/**
 * Opens the end-date wheel on every focus gain, with no skip flag.
 */
public static String  _edtselectendd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_showenddialog();};
return "";
}
/**
 * Tags the list as shi before loading, so _dlist_itemclick handles the pick at that level.
 */
public static String  _edtshi_click() throws Exception{
mostCurrent._dlist.setTag((Object)("shi"));
_loadshidata();
return "";
}
public static String  _edtshi_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._dlist.setTag((Object)("shi"));
_loadshidata();
 };
return "";
}
public static String  _edtsn_textchanged(String _oldtext,String _newtext) throws Exception{
// limits the number to 10 characters
if (_newtext.length()>10) { 
// Putting the old text back rejects the change. Typing an 11th character restores the 10-character
// text, and that change passes the check.
mostCurrent._edtsn.setText(BA.ObjectToCharSequence(_oldtext));};
return "";
}
/**
 * Requires a shi name first and otherwise shows a prompt. It then shows the xian rows already
 * loaded into xiandata, without starting a download.
 */
public static String  _edtxian_click() throws Exception{
if ((mostCurrent._edtshi.getText()).equals("")) { 
mostCurrent._md._show("提示","请先选择市",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._dlist.setTag((Object)("xian"));
mostCurrent._xiandata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
/**
 * The same checks as the click handler, applied on focus gain.
 */
public static String  _edtxian_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
if ((mostCurrent._edtshi.getText()).equals("")) { 
mostCurrent._md._show("提示","请先选择市",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._dlist.setTag((Object)("xian"));
mostCurrent._xiandata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
 };
return "";
}
/**
 * Requires a xian name and shows the xiang rows already in xiangdata.
 */
public static String  _edtxiang_click() throws Exception{
if ((mostCurrent._edtxian.getText()).equals("")) { 
mostCurrent._md._show("提示","请先选择县",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._dlist.setTag((Object)("xiang"));
mostCurrent._xiangdata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
public static String  _edtxiang_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
if ((mostCurrent._edtxian.getText()).equals("")) { 
mostCurrent._md._show("提示","请先选择县",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._dlist.setTag((Object)("xiang"));
mostCurrent._xiangdata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
 };
return "";
}
/**
 * Allocates fresh wrappers and helpers for the current instance. The scroll view is initialized 50
 * dip shorter than the full height, the same height it is placed with in _activity_create. It also
 * resets the static _avoidap, _atype and _standardheight on each creation.
 */
public static String  _globals() throws Exception{
mostCurrent._btnselectno = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._whldateb = new dj.dralalia.clswheel();
mostCurrent._whldatee = new dj.dralalia.clswheel();
mostCurrent._btnselect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtselectbegind = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtselectendd = new anywheresoftware.b4a.objects.EditTextWrapper();
_avoidap = false;
mostCurrent._spnselectdate = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._dc = new dj.dralalia.dateclass();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._edtshi = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtxian = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtxiang = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._shidata = new dj.dralalia.dataset();
mostCurrent._xiandata = new dj.dralalia.dataset();
mostCurrent._xiangdata = new dj.dralalia.dataset();
mostCurrent._typedata = new dj.dralalia.dataset();
mostCurrent._btnhavedup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spngoods = new anywheresoftware.b4a.objects.SpinnerWrapper();
_atype = "";
mostCurrent._edtsn = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnclear = new anywheresoftware.b4a.objects.ButtonWrapper();
_standardheight = 0;
return "";
}
/**
 * Logs both heights and the scroll position. When the new height is larger, the panel goes back to
 * _standardheight and scrolls to the top. Otherwise the view scrolls to the position
 * _standardheight.
 */
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_newheight));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_oldheight));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(mostCurrent._sv.getScrollPosition()));
if (_newheight>_oldheight) { 
mostCurrent._sv.getPanel().setHeight(_standardheight);
mostCurrent._sv.ScrollToNow((int) (0));
 }else {
mostCurrent._sv.ScrollToNow(_standardheight);
 };
return "";
}
/**
 * Dispatches on the job name. The three address jobs parse the response, store it under Address
 * with the data set's table name and fill the list, and only the shi job shows it. The type job
 * fills the goods spinner. A failed job shows a dialog. The job is released and the progress
 * dialog hidden on both paths, and an exception also cancels jobs and finishes the activity.
 */
public static String  _jobdone(httpjob _job) throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
// Returns 0 to 3 for the four job names given to httpjob in the load methods; any other name
// matches no case.
switch (BA.switchObjectToInt(_job._jobname,"loadShiListurl","loadXianListurl","loadXiangListurl","loadTypeListurl")) {
case 0: {
mostCurrent._shidata._empty();
// The table name must equal the one in _loadshidata, or the cached file would never be found.
mostCurrent._shidata._tablename = "shi-3815";
mostCurrent._shidata._loadfromkbmmwjsontofile(_job._getstring(),"Address");
mostCurrent._shidata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setTag((Object)("shi"));
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 break; }
case 1: {
mostCurrent._xiandata._empty();
// Uses the current _shicode, so a shi change between request and reply stores the list under the
// newer code.
mostCurrent._xiandata._tablename = "xian-"+_shicode;
mostCurrent._xiandata._loadfromkbmmwjsontofile(_job._getstring(),"Address");
mostCurrent._xiandata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
 break; }
case 2: {
mostCurrent._xiangdata._empty();
mostCurrent._xiangdata._tablename = "xiang-"+_xiancode;
mostCurrent._xiangdata._loadfromkbmmwjsontofile(_job._getstring(),"Address");
mostCurrent._xiangdata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
 break; }
case 3: {
mostCurrent._typedata._empty();
// Type rows are parsed straight from the response and not cached, so they are downloaded on every
// create.
mostCurrent._typedata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._typedata._fillspinner(mostCurrent._spngoods,"FgoodsName");
mostCurrent._spngoods.setSelectedIndex((int) (0));
_goods = mostCurrent._spngoods.GetItem((int) (0));
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Log(_job._errormessage);
 };
// Reached when no exception was thrown above; the catch releases the job otherwise.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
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
 * Requests the address list for fixed parent code 3815, URL-encoded. The reply arrives in _jobdone
 * as loadShiListurl.
 */
public static String  _loadshi() throws Exception{
httpjob _shijob = null;
String _url = "";
_shijob = new httpjob();
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl("3815","UTF8");
_shijob._initialize(processBA,"loadShiListurl",selectwhilethisws.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_shijob._download(_url);
return "";
}
public static String  _loadshidata() throws Exception{
// uses the cached list if present, otherwise downloads it
mostCurrent._shidata._tablename = "shi-3815";
if (mostCurrent._shidata._loadfromfile("Address")==anywheresoftware.b4a.keywords.Common.False) { 
_loadshi();
 }else {
mostCurrent._shidata._filllistview(mostCurrent._dlist,"FNAME","FCODE");
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
return "";
}
/**
 * Shows progress before building the URL. With _who "CDJY", the URL ends with
 * "&FGoodsType=01&FReportClass=TCRGoodsTypeList&FFuncClass=SelectWhileThis".
 */
public static String  _loadtype() throws Exception{
httpjob _job = null;
String _url = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FGoodsType="+_atype+"&FReportClass=TCRGoodsTypeList&FFuncClass=SelectWhileThis";
anywheresoftware.b4a.keywords.Common.Log(_url);
_job = new httpjob();
_job._initialize(processBA,"loadTypeListurl",selectwhilethisws.getObject());
_job._download(_url);
return "";
}
/**
 * Requests the child list of the current _shicode. _jobdone caches it under "xian-" plus that
 * code.
 */
public static String  _loadxian() throws Exception{
httpjob _tjob = null;
String _url = "";
_tjob = new httpjob();
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_shicode,"UTF8");
_tjob._initialize(processBA,"loadXianListurl",selectwhilethisws.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_tjob._download(_url);
return "";
}
/**
 * Loads the cached xian list, or downloads it if there is none. Unlike _loadshidata, it does not
 * show the list, which appears only when the xian field is clicked.
 */
public static String  _loadxiandata() throws Exception{
mostCurrent._xiandata._tablename = "xian-"+_shicode;
if (mostCurrent._xiandata._loadfromfile("Address")==anywheresoftware.b4a.keywords.Common.False) { 
_loadxian();};
return "";
}
/**
 * Requests the child list of the current _xiancode. _jobdone caches it under "xiang-" plus that
 * code.
 */
public static String  _loadxiang() throws Exception{
httpjob _xjob = null;
String _url = "";
_xjob = new httpjob();
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_xiancode,"UTF8");
_xjob._initialize(processBA,"loadXiangListurl",selectwhilethisws.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_xjob._download(_url);
return "";
}
/**
 * Loads the cached xiang list, or downloads it if there is none; either way the list stays hidden.
 */
public static String  _loadxiangdata() throws Exception{
mostCurrent._xiangdata._tablename = "xiang-"+_xiancode;
if (mostCurrent._xiangdata._loadfromfile("Address")==anywheresoftware.b4a.keywords.Common.False) { 
_loadxiang();};
return "";
}
/**
 * Resets the process-wide strings to empty and allocates the three bitmap wrappers that
 * _activity_create loads on its first run.
 */
public static String  _process_globals() throws Exception{
_spnb2 = new CanvasWrapper.BitmapWrapper();
_db = new CanvasWrapper.BitmapWrapper();
_edtbg = new CanvasWrapper.BitmapWrapper();
_begindate = "";
_enddate = "";
_shicode = "";
_xiancode = "";
_xiangcode = "";
_shi = "";
_xian = "";
_xiang = "";
_goods = "";
_sn = "";
_who = "";
return "";
}
/**
 * Opens the begin wheel on the begin field, seeded with that field's current text.
 */
public static String  _showbegindialog() throws Exception{
mostCurrent._whldateb._show((android.widget.EditText)(mostCurrent._edtselectbegind.getObject()),mostCurrent._edtselectbegind.getText());
return "";
}
public static String  _showenddialog() throws Exception{
mostCurrent._whldatee._show((android.widget.EditText)(mostCurrent._edtselectendd.getObject()),mostCurrent._edtselectendd.getText());
return "";
}
/**
 * Stores the picked spinner text as the goods filter.
 */
public static String  _spngoods_itemclick(int _position,Object _value) throws Exception{
_goods = BA.ObjectToString(_value);
return "";
}
/**
 * Hands the picked preset name to _dc and shows its begin and end dates. The statics change only
 * when the user confirms in _btnselect_click.
 */
public static String  _spnselectdate_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
}
