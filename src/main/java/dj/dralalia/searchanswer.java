/*
 * Shows a scrollable, sortable list of consultation questions and opens one question or its
 * pictures on a tap. _loadconsultdata builds a query URL from the shared static state (row count,
 * sort type, sort field, keyword and column id) and starts an HTTP job. _jobdone rebuilds the list
 * from the JSON reply. The create and resume events, the sort buttons, the search button and the
 * "load more" label all change that state and then call _loadconsultdata again. The Android
 * lifecycle methods route into these subs through the shared BA objects, and the subs reach the
 * views only through mostCurrent.
 */
package dj.dralalia;

import android.app.Activity;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android activity that forwards lifecycle, menu, key and permission callbacks to the BA event
 * system; the static _ methods below are the event handlers it raises.
 */
public class searchanswer extends Activity implements B4AActivity{
	/**
	 * The live instance, set in onCreate and onResume and cleared in onPause; every static sub
	 * reads its views through it, so they need a resumed instance.
	 */
	public static searchanswer mostCurrent;
	/**
	 * Stays false until WaitForLayout first sees a non-zero layout width; a later WaitForLayout
	 * run then returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has run in this process, so that event's firstTime
	 * argument is true exactly once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view, created fresh in each onCreate; WaitForLayout polls its width.
	 */
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances; it is never
	 * reset in this class.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next instance's onCreate
     * finishes it so that only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Value sent as FBeginRow: set to 10 by activity_create and raised by 10 on each "load more"
     * click; _jobdone also uses it to pick the scroll position.
     */
    public static int _loadrow = 0;
/**
 * Sort direction sent as FSortType, either "DESC" or empty; the three sort buttons toggle it and
 * the search button resets it.
 */
public static String _sorttype = "";
/**
 * Per-button toggles for the ALL, REPLY and NAVI sort buttons; each flag flips only when its own
 * button is clicked, so switching buttons does not reset the others.
 */
public static boolean _allcheck = false;
public static boolean _replycheck = false;
public static boolean _navicheck = false;
/**
 * Sort field sent as FOrderByFieldName: "ALL", "REPLY" or "NAVI".
 */
public static String _orderbyfieldname = "";
/**
 * Search text sent as FUnitName; empty means no keyword filter.
 */
public static String _searchkeyword = "";
/**
 * Column sent as FGoodsType; a Notification_Tag extra sets it, otherwise _loadconsultdata fills it
 * from init._columnid the first time it is empty.
 */
public static String _customcolumnid = "";
        /**
         * Caches whether an activity_keypress sub exists, so the lookup is done once per instance;
         * null means not checked yet.
         */
        private Boolean onKeySubExist = null;
        private Boolean onKeyUpSubExist = null;

		@Override
		public void addMenuItem(B4AMenuItem item) {
			// The list is created on the first item, so a null list means no items were added and
			// onCreateOptionsMenu returns false.
			if (menuItems == null)
				menuItems = new ArrayList<B4AMenuItem>();
			menuItems.add(item);
		}
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the BA work below so that hooks and WaitForLayout see this instance.
		mostCurrent = this; 
		// The first instance in the process creates processBA and loads the sub table for this
		// class; later instances reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.searchanswer");
			processBA.loadHtSubs(this.getClass());
	        // The display density is handed to BALayout once, together with processBA creation.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (searchanswer).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout or a ResumeMessage unpauses them.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature to run before setContentView, so this must stay above
		// setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the previous instance's activity BA so nothing uses it before afterFirstLayout
        // sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted 5 ms later only when startFromActivity returns true; otherwise
        // this method does not post it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
    /**
     * Polls every 5 ms until the root layout has a width, then fixes its size and runs
     * afterFirstLayout once; it stops silently if no instance is current.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width 0 means Android has not measured the layout yet, so the poll reposts itself
			// instead of continuing.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so later percent-based sizes use a
			// fixed screen size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second stage of creation, run once the layout has a size: it builds the activity BA, raises
	 * globals and activity_create, and then unpauses and raises activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over while the poll was waiting; this older instance
        // then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.searchanswer");
        
        // Held weakly so the shared process BA does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so the layouts loaded by activity_create number their views
        // from the start again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events go to the runtime first, and the activity
        // wrapper is reinitialized for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.searchanswer", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then the activity globals, so _globals has fresh wrappers in
        // place before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (searchanswer) Create, isFirst = " + isFirst + " **");
        // With isFirst true on the first run, firstTime is true only once per process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create event may have caused a pause or a switch to another instance, which clears
		// or changes mostCurrent, so resume is skipped in that case.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (searchanswer) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // From API 11 the options menu is rebuilt through reflection so that items added during
        // create appear; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
		try {
            // The action bar home button is turned on through reflection only when an
            // activity_actionbarhomeclick sub exists; errors are printed and the menu continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
	            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	        		    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
        	e.printStackTrace();
        }
        // A hook that returns true takes over menu creation, and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
		// False tells Android there is no menu to show.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items marked addToBar get setShowAsAction(1) through reflection, only on API
                    // 11 or later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises "<eventName>_click", lower-cased with BA.cul so it matches the sub
			// name.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id raises activity_actionbarhomeclick and is consumed; every other id goes to
    // the default handling.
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
    // The hook's result is ignored; the menu is always shown.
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
       // The event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Turns a menu click into the item's click event, passing the item title as the sender.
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
		return searchanswer.class;
	}
	/**
	 * Runs the activity_keypress event for one key code, either posted later (kc is set first) or
	 * called directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from the event consumes the key. A false result for Back
			// finishes the activity, for example a keypress sub that returns false on Back closes
			// the screen; any other key goes back to Android.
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
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A true hook result consumes the key before any event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// The check is done once; later keys reuse the cached result.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and its event is posted to the handler
			// instead of running inside onKeyDown.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the event at once, and a consumed key stops the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same flow as onKeyDown, but for activity_keyup and with nothing deferred.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result consumes the key; only false lets Android handle it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so GetStartingIntent in _activity_resume returns this new
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout has not run yet, so no pause event is raised for
        // an instance that never sent create.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (searchanswer) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it; a finishing one is just dropped.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that a destroyed instance is not finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before the resume message runs, since that message compares
        // against mostCurrent.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume event that holds its activity weakly and fires only if that activity is still
     * the current one when it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// If another instance became current, or this one paused before the post ran, the
			// resume is dropped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (searchanswer) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to processBA first; the hook gets only the request and result codes, not the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook is called after processBA has handled the result.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which resets every view wrapper and state field in _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Each permission raises its own activity_permissionresult event, in array order; a grant
    // result of 0 is sent as true and any other value as false.
    for (int i = 0;i < permissions.length;i++) {
    	Object[] o;
    	if (grantResults[i] == 0)
    		o = new Object[] {permissions[i], true};
    	else
    		o = new Object[] {permissions[i], false};
    	processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }
        
}
/**
 * Calls initializeProcessGlobals on the app's main class by reflection; any failure, including a
 * missing class or method, becomes a RuntimeException and stops creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Asset bitmaps: _globals creates empty wrappers and activity_create loads them.
 */
public CanvasWrapper.BitmapWrapper _icon_back = null;
public CanvasWrapper.BitmapWrapper _icon_memo = null;
public CanvasWrapper.BitmapWrapper _icon_navigation = null;
public CanvasWrapper.BitmapWrapper _icon_bgcolor = null;
public CanvasWrapper.BitmapWrapper _icon_search = null;
public CanvasWrapper.BitmapWrapper _bghead = null;
public CanvasWrapper.BitmapWrapper _icon_add = null;
/**
 * View wrappers: _globals replaces them with empty wrappers, and layout loading or Initialize
 * connects them to real views; the row labels are reconnected for each row in _jobdone.
 */
public anywheresoftware.b4a.objects.PanelWrapper _main_head_panel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.PanelWrapper _searchpanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnavigation = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsearchcontent = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgpanel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsearch = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdate = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtype = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbnavi = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbreply = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _haveimage = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _headimage = null;
public anywheresoftware.b4a.objects.LabelWrapper _addmore = null;
/**
 * Holds the current page of records; the list panels and picture icons store row indexes into it
 * as their tags.
 */
public dj.dralalia.dataset _recdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _addbutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _addlabel = null;
/**
 * Fields naming the app's other modules; none of them is assigned in this class.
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
 * Builds the screen: loads the bitmaps and layouts, adds the header button and label, the search
 * panel, and the list scroll view, then sets the default query state; the data itself is loaded by
 * activity_resume.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._icon_back.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon_header_back.png");
mostCurrent._icon_memo.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_edt_ask_top.png");
mostCurrent._icon_navigation.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_group_listpro.png");
mostCurrent._icon_bgcolor.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_bottom_welcome_third.png");
mostCurrent._icon_search.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_group_serch.png");
mostCurrent._icon_add.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"consult_add.png");
// The frame layout must load before the header so that _main_head_panel is connected to a real
// panel.
mostCurrent._activity.LoadLayout("main_framelayout1",mostCurrent.activityBA);
mostCurrent._main_head_panel.LoadLayout("main_header",mostCurrent.activityBA);
// The header spans the full width, and the title starts at 25% of the width.
mostCurrent._main_head_panel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lbltitle.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("搜答案"));
// "Ask a question" button and label in the header
mostCurrent._addbutton.Initialize(mostCurrent.activityBA,"addButton");
mostCurrent._addbutton.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._icon_add.getObject()));
mostCurrent._addbutton.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The ask button sits 30 dip from the right edge and 12 dip down; its 32 by 32 size is passed
// without DipToCurrent, so it is in pixels.
mostCurrent._main_head_panel.AddView((android.view.View)(mostCurrent._addbutton.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (32),(int) (32));
mostCurrent._addlabel.Initialize(mostCurrent.activityBA,"addLabel");
mostCurrent._addlabel.setText(BA.ObjectToCharSequence("我要问"));
mostCurrent._addlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The label starts 80 dip from the right edge, so its 100 dip width runs 20 dip past the screen
// edge.
mostCurrent._main_head_panel.AddView((android.view.View)(mostCurrent._addlabel.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._btnreturn.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._icon_back.getObject()));
mostCurrent._searchpanel.Initialize(mostCurrent.activityBA,"searchPanel");
// Loading this layout connects the navigation button, the search field and the search button used
// just below.
mostCurrent._searchpanel.LoadLayout("searchanswer_navigation",mostCurrent.activityBA);
mostCurrent._btnnavigation.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"img_group_listpro.png").getObject()));
// The navigation button is loaded but kept hidden.
mostCurrent._btnnavigation.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtsearchcontent.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._icon_bgcolor.getObject()));
mostCurrent._btnsearch.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._icon_search.getObject()));
mostCurrent._btnsearch.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The search panel sits 41 dip down, below the header.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._searchpanel.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (41)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The first request asks with FBeginRow 10; each "load more" click adds 10.
_loadrow = (int) (10);
// The "load more" label is created once here and reattached under the last row by _jobdone
// whenever a full page arrives.
mostCurrent._addmore.Initialize(mostCurrent.activityBA,"AddMore");
mostCurrent._addmore.setText(BA.ObjectToCharSequence("加载更多"));
mostCurrent._addmore.setTextSize((float) (16));
mostCurrent._addmore.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._addmore.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._addmore.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The scroll view is initialized with a full-screen inner height, which _jobdone later resizes to
// fit the rows.
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The list starts 131 dip down and fills the rest of the height, for example 800 dip of screen
// leaves 669 dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (131)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (131)));
// The default state is DESC on ALL with every toggle off and no keyword, the same as the search
// button sets.
mostCurrent._sorttype = "DESC";
_allcheck = anywheresoftware.b4a.keywords.Common.False;
_replycheck = anywheresoftware.b4a.keywords.Common.False;
_navicheck = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._orderbyfieldname = "ALL";
mostCurrent._searchkeyword = "";
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intentin = null;
_intentin = new anywheresoftware.b4a.objects.IntentWrapper();
// The starting intent is read on every resume, so a Notification_Tag extra in it keeps setting the
// column.
_intentin = mostCurrent._activity.GetStartingIntent();
// A notification may pass the column to show
if (_intentin.HasExtra("Notification_Tag")) { 
mostCurrent._customcolumnid = BA.ObjectToString(_intentin.GetExtra("Notification_Tag"));
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._customcolumnid);
 };
// Every resume reloads the list, including the first one after create.
_loadconsultdata();
return "";
}
/**
 * The button and the label below both start the consult activity.
 */
public static String  _addbutton_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._consult.getObject()));
return "";
}
public static String  _addlabel_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._consult.getObject()));
return "";
}
public static String  _addmore_click() throws Exception{
// Raises the begin row by one page, for example 10 to 20, and then reloads.
_loadrow = (int) (_loadrow+10);
_loadconsultdata();
return "";
}
/**
 * Each click flips _allcheck and sorts by ALL: an off toggle turns on with an empty sort type, an
 * on toggle turns off with DESC.
 */
public static String  _btnall_click() throws Exception{
if (_allcheck==anywheresoftware.b4a.keywords.Common.False) { 
_allcheck = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._sorttype = "";
 }else {
_allcheck = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sorttype = "DESC";
 };
mostCurrent._orderbyfieldname = "ALL";
_loadconsultdata();
return "";
}
/**
 * Same toggle as the ALL button, but on _navicheck and the NAVI field.
 */
public static String  _btnbrowsequantity_click() throws Exception{
if (_navicheck==anywheresoftware.b4a.keywords.Common.False) { 
_navicheck = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._sorttype = "";
 }else {
_navicheck = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sorttype = "DESC";
 };
mostCurrent._orderbyfieldname = "NAVI";
_loadconsultdata();
return "";
}
/**
 * Same toggle as the ALL button, but on _replycheck and the REPLY field.
 */
public static String  _btnreplyquantity_click() throws Exception{
if (_replycheck==anywheresoftware.b4a.keywords.Common.False) { 
_replycheck = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._sorttype = "";
 }else {
_replycheck = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sorttype = "DESC";
 };
mostCurrent._orderbyfieldname = "REPLY";
_loadconsultdata();
return "";
}
/**
 * Removes all views, then finishes the activity; _lbreturn_click does the same.
 */
public static String  _btnreturn_click() throws Exception{
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Resets every sort setting to the create defaults before reading the keyword; _loadrow is left as
 * it is.
 */
public static String  _btnsearch_click() throws Exception{
mostCurrent._sorttype = "DESC";
_allcheck = anywheresoftware.b4a.keywords.Common.False;
_replycheck = anywheresoftware.b4a.keywords.Common.False;
_navicheck = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._orderbyfieldname = "ALL";
mostCurrent._searchkeyword = "";
// An empty field leaves the keyword empty, so searching with no text clears an earlier filter.
if ((mostCurrent._edtsearchcontent.getText()).equals("") == false) { 
mostCurrent._searchkeyword = mostCurrent._edtsearchcontent.getText();
 };
_loadconsultdata();
return "";
}
/**
 * Creates fresh wrappers for every view and bitmap and resets all state, including the static
 * fields shared with earlier instances.
 */
public static String  _globals() throws Exception{
mostCurrent._icon_back = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._icon_memo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._icon_navigation = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._icon_bgcolor = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._icon_search = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bghead = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._icon_add = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._main_head_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._searchpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnnavigation = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtsearchcontent = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._bgpanel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnsearch = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbtel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbdate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbtype = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbnavi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbreply = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._haveimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._headimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._addmore = new anywheresoftware.b4a.objects.LabelWrapper();
// Zeroed here and set to 10 by activity_create, which runs after this.
_loadrow = 0;
mostCurrent._recdata = new dj.dralalia.dataset();
mostCurrent._sorttype = "";
_allcheck = false;
_replycheck = false;
_navicheck = false;
mostCurrent._orderbyfieldname = "";
mostCurrent._searchkeyword = "";
mostCurrent._addbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._addlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._customcolumnid = "";
return "";
}
/**
 * Opens the pictures of the tapped row: the icon's tag is the row index set in _jobdone.
 */
public static String  _haveimage_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _picdata = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
int _tagid = 0;
dj.dralalia.init._picdata _picdatarecord = null;
dj.dralalia.init._showpicmoduleproperty _picproperty = null;
_picdata = new anywheresoftware.b4a.objects.collections.List();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_tagid = 0;
// Sender is the ImageView that raised the click.
_img.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_tagid = (int)(BA.ObjectToNumber(_img.getTag()));
_picdata.Initialize();
// Moves the dataset to the tapped row before any field is read.
mostCurrent._recdata._moveto(_tagid);
// Only non-empty paths are added, and each keeps its slot number as Index; for example, if only
// paths 2 and 4 are set, the list holds two entries with indexes 2 and 4.
if ((mostCurrent._recdata._getfield("FImagePath1")).equals("") == false) { 
_picdatarecord = new dj.dralalia.init._picdata();
_picdatarecord.Index = (int) (1);
_picdatarecord.FileName /*String*/  = BA.ObjectToString(mostCurrent._recdata._getfield("FImagePath1"));
_picdata.Add((Object)(_picdatarecord));
 };
if ((mostCurrent._recdata._getfield("FImagePath2")).equals("") == false) { 
_picdatarecord = new dj.dralalia.init._picdata();
_picdatarecord.Index = (int) (2);
_picdatarecord.FileName /*String*/  = BA.ObjectToString(mostCurrent._recdata._getfield("FImagePath2"));
_picdata.Add((Object)(_picdatarecord));
 };
if ((mostCurrent._recdata._getfield("FImagePath3")).equals("") == false) { 
_picdatarecord = new dj.dralalia.init._picdata();
_picdatarecord.Index = (int) (3);
_picdatarecord.FileName /*String*/  = BA.ObjectToString(mostCurrent._recdata._getfield("FImagePath3"));
_picdata.Add((Object)(_picdatarecord));
 };
if ((mostCurrent._recdata._getfield("FImagePath4")).equals("") == false) { 
_picdatarecord = new dj.dralalia.init._picdata();
_picdatarecord.Index = (int) (4);
_picdatarecord.FileName /*String*/  = BA.ObjectToString(mostCurrent._recdata._getfield("FImagePath4"));
_picdata.Add((Object)(_picdatarecord));
 };
// The viewer is told to start at index 1 and to hide its delete button.
_picproperty = new dj.dralalia.init._showpicmoduleproperty();
_picproperty.Initialize();
_picproperty.Index /*int*/  = (int) (1);
_picproperty.IsShowDelButton /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
// Queues httploadingImage on the displayimage module with the list and the settings.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._displayimage.getObject()),"httploadingImage",(Object)(_picdata),(Object)(_picproperty));
return "";
}
/**
 * Opens the detail of the tapped row: reads the row from the panel tag and sends a map of its
 * fields to answerdetail.
 */
public static String  _itemp_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _itemp = null;
int _tagid = 0;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
String _phone = "";
String _date = "";
String _nowdate = "";
_itemp = new anywheresoftware.b4a.objects.PanelWrapper();
_tagid = 0;
// Sender is the row panel; its tag is the record index set in _jobdone.
_itemp.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_tagid = (int)(BA.ObjectToNumber(_itemp.getTag()));
mostCurrent._recdata._moveto(_tagid);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_phone = "";
_phone = BA.ObjectToString(mostCurrent._recdata._getfield("FPhone"));
// Mask the middle digits of the phone number
if (_phone.length()>=7) { 
// For example 13812345678 becomes 138****5678, and a 7-character value such as 1234567 becomes
// 123****; shorter values are shown unmasked.
_phone = _phone.substring((int) (0),(int) (3))+"****"+_phone.substring((int) (7));
 };
_map1.Put((Object)("FPhone"),(Object)(_phone));
_date = "";
_date = BA.ObjectToString(mostCurrent._recdata._getfield("FDate"));
// The record date is converted before the format is set on the next line, so this call uses
// whichever DateTime format was already set; moving the line changes that.
_date = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_date,"DateTime");
// The format set here stays set for the DateTime calls that follow, including the one for the
// current time.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_nowdate = "";
_nowdate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","DateTime");
// Sends the display form of the record date, computed against the current time, the same way the
// list rows do.
_map1.Put((Object)("FDate"),(Object)(mostCurrent._init._getdateformat(mostCurrent.activityBA,_date,_nowdate)));
// The consult type is stored under FMark.
_map1.Put((Object)("FMark"),mostCurrent._recdata._getfield("FConsultType"));
_map1.Put((Object)("FMemo"),(Object)(BA.ObjectToString(mostCurrent._recdata._getfield("FMemo")).replace(anywheresoftware.b4a.keywords.Common.CRLF,"")));
_map1.Put((Object)("FNaviCount"),mostCurrent._recdata._getfield("FNaviCount"));
_map1.Put((Object)("FReplyCount"),mostCurrent._recdata._getfield("FReplyCount"));
_map1.Put((Object)("FImagePath1"),mostCurrent._recdata._getfield("FImagePath1"));
_map1.Put((Object)("FImagePath2"),mostCurrent._recdata._getfield("FImagePath2"));
_map1.Put((Object)("FImagePath3"),mostCurrent._recdata._getfield("FImagePath3"));
_map1.Put((Object)("FImagePath4"),mostCurrent._recdata._getfield("FImagePath4"));
_map1.Put((Object)("FID"),mostCurrent._recdata._getfield("FID"));
// Queues InitTopPanel on answerdetail with the map.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._answerdetail.getObject()),"InitTopPanel",(Object)(_map1));
return "";
}
/**
 * Handles the finished HTTP job: on success with the name Consulturl, it replaces the list with
 * the returned rows; in every case it releases the job and hides the progress dialog.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _selectpanel = null;
int _j = 0;
int _i = 0;
String _phone = "";
String _date = "";
String _nowdate = "";
String _memo = "";
if (_job._success /*boolean*/ ) { 
// switchObjectToInt gives 0 when the job name equals "Consulturl"; any other name skips the block.
switch (BA.switchObjectToInt(_job._jobname /*String*/ ,"Consulturl")) {
case 0: {
// The dataset is initialized the first time only, passing FDATE as its one list entry.
if (mostCurrent._recdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FDATE"});
 };
// Old rows are cleared before the new JSON loads, so the list holds only the latest reply.
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3 /*String*/ ());
// All rows on screen are removed, so each reply redraws the list from the top.
mostCurrent._sv.getPanel().RemoveAllViews();
if (mostCurrent._recdata._recordcount()>0) { 
_j = (int) (0);
{
final int step = 1;
final int limit = (int) (mostCurrent._recdata._recordcount()-1);
_i = (int) (0) ;
// Row i is placed at i × 131 dip, for example row 3 starts at 393 dip.
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._recdata._moveto(_i);
_j = (int) (_j+0);
_selectpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// Every row raises the ItemP click event, and its tag is the row index that _itemp_click reads.
_selectpanel.Initialize(mostCurrent.activityBA,"ItemP");
_selectpanel.setTag((Object)(_i));
mostCurrent._sv.getPanel().AddView((android.view.View)(_selectpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_j,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (131)));
// Loading the row layout connects the label and image fields to this row's views, so the setText
// calls below fill this row.
_selectpanel.LoadLayout("searchanswer_list",mostCurrent.activityBA);
_j = (int) (_j+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (131)));
_phone = "";
_phone = BA.ObjectToString(mostCurrent._recdata._getfield("FPhone"));
// Mask the middle digits of the phone number
if (_phone.length()>=7) { 
_phone = _phone.substring((int) (0),(int) (3))+"****"+_phone.substring((int) (7));
 };
mostCurrent._lbtel.setText(BA.ObjectToCharSequence(_phone));
_date = "";
_date = BA.ObjectToString(mostCurrent._recdata._getfield("FDate"));
_date = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_date,"DateTime");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_nowdate = "";
_nowdate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","DateTime");
mostCurrent._lbdate.setText(BA.ObjectToCharSequence(mostCurrent._init._getdateformat(mostCurrent.activityBA,_date,_nowdate)));
// Type, comment count and view count are shown with their text prefixes followed by the raw field
// values.
mostCurrent._lbtype.setText(BA.ObjectToCharSequence("分类: "+BA.ObjectToString(mostCurrent._recdata._getfield("FConsultType"))));
mostCurrent._lbreply.setText(BA.ObjectToCharSequence("评论 "+BA.ObjectToString(mostCurrent._recdata._getfield("FReplyCount"))));
mostCurrent._lbnavi.setText(BA.ObjectToCharSequence("浏览 "+BA.ObjectToString(mostCurrent._recdata._getfield("FNaviCount"))));
_memo = "";
// Every line break is removed from the memo. _itemp_click does the same, so the list and the
// detail show the same text.
_memo = BA.ObjectToString(mostCurrent._recdata._getfield("FMemo")).replace(anywheresoftware.b4a.keywords.Common.CRLF,"");
// The title label is set up with the arguments 2 and "END" before its text is set.
mostCurrent._init._setlabeltextwordnum(mostCurrent.activityBA,mostCurrent._lbtitle,(int) (2),"END");
mostCurrent._lbtitle.setText(BA.ObjectToCharSequence(_memo));
// The picture icon is shown only if at least one of the four paths is non-empty, and its tag is
// then the row index that _haveimage_click reads.
if ((mostCurrent._recdata._getfield("FImagePath1")).equals("") && (mostCurrent._recdata._getfield("FImagePath2")).equals("") && (mostCurrent._recdata._getfield("FImagePath3")).equals("") && (mostCurrent._recdata._getfield("FImagePath4")).equals("")) { 
mostCurrent._haveimage.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._haveimage.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._haveimage.setTag((Object)(_i));
 };
 }
};
// Show the "load more" label only when a full page was returned
if (mostCurrent._recdata._recordcount()>9) { 
// The label goes 1 dip below the last row. For example, with 10 rows the last row ends at 1310
// dip, so the label sits at 1311 dip and the inner panel becomes 1351 dip tall.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._addmore.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_selectpanel.getTop()+_selectpanel.getHeight())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._addmore.getTop()+mostCurrent._addmore.getHeight()));
mostCurrent._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
// With fewer than 10 rows, the inner panel ends 1 dip below the last row.
mostCurrent._sv.getPanel().setHeight((int) (_selectpanel.getTop()+_selectpanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
// Scrolls to the first row of the newest page: with _loadrow at 20 that is 10 × 131 = 1310 dip,
// and at the default 10 it is the top.
mostCurrent._sv.setScrollPosition((int) ((_loadrow-10)*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (131))));
 };
// This toast appears on every successful Consulturl reply, even one with no records.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 };
// Runs for failed jobs and other names too, so the dialog from _loadconsultdata is always hidden.
_job._release /*String*/ ();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _lbreturn_click() throws Exception{
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the list query from the current state; the reply arrives in _jobdone.
 */
public static String  _loadconsultdata() throws Exception{
String _url = "";
dj.dralalia.httpjob _job = null;
_url = "";
// An empty column id is filled from init._columnid once; after that it stays until _globals resets
// it.
if ((mostCurrent._customcolumnid).equals("")) { 
mostCurrent._customcolumnid = mostCurrent._init._columnid;
 };
// Only the relation id and the keyword are URL-encoded as UTF8; the column id, row, sort type and
// field are added as they are.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8");
// For example, the defaults add FBeginRow=10&FSortType=DESC&FOrderByFieldName=ALL.
_url = _url+"&FGoodsType="+mostCurrent._customcolumnid+"&FTypeName=ALL&FBeginRow="+BA.NumberToString(_loadrow)+"&FSortType="+mostCurrent._sorttype+"&FOrderByFieldName="+mostCurrent._orderbyfieldname;
_url = _url+"&FUnitName="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._searchkeyword,"UTF8")+"&FReportClass=TDJ_ConsultDetailReport&FFuncClass=SearchAnswer";
_job = new dj.dralalia.httpjob();
// Names the job Consulturl and targets this class, which is the name and class that _jobdone
// expects.
_job._initialize /*String*/ (processBA,"Consulturl",getObject());
_job._download /*String*/ (_url);
anywheresoftware.b4a.keywords.Common.Log(_url);
// The dialog stays up until _jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在查询，请稍等..."));
return "";
}
/**
 * This class keeps no process globals of its own.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
