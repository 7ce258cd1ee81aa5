/*
 * Runs a single data-entry screen: a scrolling form collects a date, a goods choice, an address,
 * two treatment choices and several text fields, then posts them to a server as one record. The
 * activity lifecycle methods hand control to the BA runtime, which raises events by lowercase name
 * to the static underscore-prefixed methods in the second half. Creation comes first: onCreate
 * installs the root layout, WaitForLayout polls until it has a size, and afterFirstLayout then
 * runs globals, activity_create and activity_resume in that order. The address and goods pickers
 * fetch lists over HTTP, and the replies come back through _jobdone. All of these pickers share
 * one ListView overlay, whose tag records which list it is showing. Static fields hold the state
 * that the handlers share: mostCurrent, processBA, the bitmaps and the chosen address names and
 * codes.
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
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the BA runtime can add menu items and raise events into this class.
 * Each event name such as "activity_create" or "btnok_click" matches one of the static
 * underscore-prefixed methods below.
 */
public class slaughterharmless extends Activity implements B4AActivity{
	/**
	 * Points to the instance that is currently in front. It is set in onCreate and onResume and
	 * cleared in onPause. Every static handler reaches its views through it, so those handlers
	 * assume it is non-null when they run.
	 */
	public static slaughterharmless mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured root. onCreate resets it to false, so
	 * each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has run. It reaches
	 * _activity_create as firstTime, so the asset bitmaps are loaded once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * With includeTitle false, onCreate requests a window with no title bar.
	 */
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weakly holds an instance that was paused without finishing. The next onCreate finishes it,
     * so an older copy does not linger behind the new one. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * A process-wide runtime object, created by the first onCreate and reused by every later
     * instance. It raises events, runs hooks and answers subExists lookups.
     */
    public static BA processBA;
    /**
     * Per-instance runtime built in afterFirstLayout with the root layout as its parent. It stays
     * null until then, which onResume relies on.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read when the options menu is built. It stays null if no
     * item was ever added, and then no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        //activity create
        super.onCreate(savedInstanceState);
		// Set before anything else so WaitForLayout and the event methods target this instance
		// rather than an older one.
		mostCurrent = this;
		
        // Only the first instance in the process builds processBA, loads its sub table and records
        // the display density. Later instances reuse all three.
        if (processBA == null) {
		    processBA = new BA(getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.slaughterharmless");
            processBA.loadHtSubs(this.getClass());
            
	        // The density goes to BALayout as the device scale, so dip-based sizes scale with it.
	        // For example, 2.0 turns 50 dip into 100 px.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A paused instance that is still alive is finished here. The check against this stops
			// an instance from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (slaughterharmless).");
				p.finish();
			}
		}
        // The runtime is marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must be called before setContentView, which is why this step comes ahead
		// of installing the layout.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Clears the shared activity runtime reference, so nothing reaches a stale one before
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The runnable is handed to startFromActivity. Only when that call returns true is the
        // first poll posted here, 5 ms later.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root layout has a width. It then fixes the
	 * layout params to that size and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A poll that is still queued after the layout has been handled returns without doing
			// anything.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the root has not been measured yet, so the poll is posted again 5
			// ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured pixel size is written into the layout params, so the root keeps exactly
			// the dimensions it had when first measured.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity runtime and the ActivityWrapper, then runs initialization and raises
	 * create and resume. Globals must run before activity_create, because _activity_create works
	 * on the wrapper objects that _globals creates.
	 */
	private void afterFirstLayout() {
        // An instance that was replaced before its layout finished does not initialize.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.slaughterharmless");
        // Publishes the new activity runtime through the shared process object as a weak
        // reference.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs only when the runtime reports shell mode. It raises the SHELL and CREATE events and
        // reinitializes the activity wrapper for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.slaughterharmless", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (slaughterharmless) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has seen it, so firstTime is true exactly once per
		// process.
		isFirst = false;
		// activity_create may have finished this instance or let another become current, so it is
		// checked again before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (slaughterharmless) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11. It is reached by reflection so the menu
        // is rebuilt with any items added during create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Collects menu items in the order they are added. onCreateOptionsMenu later turns each one
	 * into a real menu entry.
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items it returns false, so no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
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
        if (item.getItemId() == 16908332) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
   }
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        // It always returns true after running the hook, so the menu stays enabled.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       // The focus change is forwarded only when an activity_windowfocuschanged handler exists.
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item's title as the sender and always reports the click
	 * as handled.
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
     * Returns this class. The HTTP job, the post helper, the wheel picker and the dialog
     * initializers below receive it as their module argument.
     */
    public static Class<?> getObject() {
		return slaughterharmless.class;
	}
    /**
     * Caches whether the key handlers exist. null means not looked up yet, so subExists runs at
     * most once per instance for each of the two.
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
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs activity_keypress either later on the handler (kc set by the caller) or directly. A
     * null or true result consumes the key. A false result for the back key finishes the activity.
     * A false result for any other key is not consumed.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // For example, _activity_keypress returns True for back, so the activity stays open.
            // For any other key it returns False, so the caller passes that key on to
            // super.onKeyDown.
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
		// setIntent makes later getIntent calls return this newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
		// Dismisses any open message box before the activity goes to the background.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (slaughterharmless) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Once this is cleared, a ResumeMessage that is still queued does nothing until onResume
        // sets the field again.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on every destroy, whichever instance is being destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set again here, because onPause cleared it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume has returned. It does nothing if the activity it was
     * posted for is no longer current, for example if it was paused again before the message ran.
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
            BA.LogInfo("** Activity (slaughterharmless) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first, and then the onactivityresult hook gets the request
		// and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" runs _globals, which creates the wrapper objects this instance works on.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
/**
 * Background bitmaps shared by every instance: _edtb and _spnb for normal fields, _edtfb for a
 * focused text field and _spnb2 for selector buttons. They are created in _process_globals and
 * loaded from assets in _activity_create only when firstTime is true.
 */
public static CanvasWrapper.BitmapWrapper _edtb = null;
public static CanvasWrapper.BitmapWrapper _edtfb = null;
public static CanvasWrapper.BitmapWrapper _spnb = null;
public static CanvasWrapper.BitmapWrapper _spnb2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svmain = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public dj.dralalia.personaldialogs _md = null;
/**
 * A single-row dataset keyed on FID. _saveanimalrecord fills it and posts it, and a successful
 * save empties it again.
 */
public dj.dralalia.dataset _masterdata = null;
/**
 * One dataset for each address level and one for goods. Each is initialized the first time its
 * server reply arrives, then emptied and reloaded on every later reply.
 */
public dj.dralalia.dataset _shengdata = null;
public dj.dralalia.dataset _shidata = null;
public dj.dralalia.dataset _xiandata = null;
public dj.dralalia.dataset _xiangdata = null;
public dj.dralalia.dataset _cundata = null;
public dj.dralalia.dataset _goodsdata = null;
public dj.dralalia.jsonpostdata _p1 = null;
/**
 * Tree codes of the chosen province, city and county. Each one becomes the parent code for the
 * next level's request, and an empty code blocks that request.
 */
public static String _yshengtreecode = "";
public static String _yshitreecode = "";
public static String _yxiantreecode = "";
/**
 * The address names that were last confirmed with btnddok. btncd restores them into the address
 * panel, and _saveanimalrecord stores them.
 */
public static String _ysheng = "";
public static String _yshi = "";
public static String _yxian = "";
public static String _yxiang = "";
public static String _ycun = "";
/**
 * Code and unit of the goods picked from the list. Both stay empty until a goods row is clicked.
 */
public static String _selectgoodscode = "";
public static String _selectgoodsunit = "";
public dj.dralalia.clswheel _whldate = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnladdress = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsheng = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnxian = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnxiang = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtcun = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncun = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnddok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnddqx = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndate = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtcd = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtgfsy = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edthz = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttjbhg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttzd = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtzqbhg = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spntj = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnzq = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngoods = null;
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
 * Calls initializeProcessGlobals on the ".main" class of this package by reflection. Any failure,
 * including a missing class or method, is rethrown as a RuntimeException and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Loads the bitmaps once per process and then builds the screen for each instance. The main layout
 * and the title bar come first. Below the 50 dip bar go a scroll view holding the form, the hidden
 * address panel and the hidden list overlay. After that it sets up the spinners, backgrounds,
 * dataset key, date, picker, dialogs and keyboard events. For example, on an 800 px tall screen at
 * density 2 the scroll view starts at 100 px and is 800 - 200 = 600 px tall.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
_edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
_spnb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png");
_spnb2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n2.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("屠宰检疫无害化汇总"));
mostCurrent._pnbar.LoadLayout("BarCLDJzeng",mostCurrent.activityBA);
// The scroll panel starts 1000 dip tall, but its height is replaced below once the form layout has
// been loaded.
mostCurrent._svmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._svmain.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._svmain.getPanel().setWidth(mostCurrent._svmain.getWidth());
mostCurrent._svmain.getPanel().LoadLayout("AddSlaughterHarmless",mostCurrent.activityBA);
// The inner panel is sized to end 5 dip below the edtgfsy field. For example, a top of 900 px and
// a height of 80 px at density 2 give 900 + 80 + 10 = 990 px.
mostCurrent._svmain.getPanel().setHeight((int) (mostCurrent._edtgfsy.getTop()+mostCurrent._edtgfsy.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._pnladdress.Initialize(mostCurrent.activityBA,"pnlAddress");
// The address panel is disabled and hidden until btncd opens it.
mostCurrent._pnladdress.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnladdress.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._pnladdress.LoadLayout("AddressLayout",mostCurrent.activityBA);
// Both spinners get the same five options and start at index 0. _initinterface sets them back to 0
// after each successful save.
mostCurrent._spnzq.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"焚烧","化制","掩埋","发酵","其他"}));
mostCurrent._spnzq.setSelectedIndex((int) (0));
mostCurrent._spntj.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"焚烧","化制","掩埋","发酵","其他"}));
mostCurrent._spntj.setSelectedIndex((int) (0));
// Every text field and the date button get the normal field background, the spinners and the
// village button get _spnb, and the goods and address-level buttons get _spnb2.
mostCurrent._btndate.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtcd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edthz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttzd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtzqbhg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttjbhg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._spnzq.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb.getObject()));
mostCurrent._spntj.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb.getObject()));
mostCurrent._edtgfsy.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._btngoods.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btnsheng.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btnshi.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btnxian.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btnxiang.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btncun.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb.getObject()));
mostCurrent._edtcun.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
// One list overlay serves the goods list and the four address levels. Its tag, set in
// _datesetfilllistview, tells _listview1_itemclick which dataset a click belongs to.
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
mostCurrent._listview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listview1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// FID is the key field of the record that _saveanimalrecord fills.
mostCurrent._masterdata._initialize(processBA,"DJ_JYTZWHH",new String[]{"FID"});
// The date format is set before the current date is read, so the date button shows yyyy-MM-dd.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._btndate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._whldate._initialize(mostCurrent.activityBA,slaughterharmless.getObject(),mostCurrent._activity.getObject(),"请选择检疫日期",(int) (3),(List[]) (anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,slaughterharmless.getObject());
mostCurrent._ime1.Initialize("IME1");
// Keyboard height changes are routed to _ime1_heightchanged.
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
// The address buttons' starting texts are copied into the saved names. Until an address is
// confirmed these hold those texts, and _ycun stays "" as set in _globals.
_ysheng = mostCurrent._btnsheng.getText();
_yshi = mostCurrent._btnshi.getText();
_yxian = mostCurrent._btnxian.getText();
_yxiang = mostCurrent._btnxiang.getText();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The back key closes the top layer first: the list if it is visible, otherwise the address panel,
// otherwise a confirmation dialog. True is returned in every back case, so HandleKeyDelayed never
// finishes the activity on its own. Any other key returns False.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._listview1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._pnladdress.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnladdress.SendToBack();
 }else {
// The dialog receives "Close" together with the warning that entered data will be lost. Nothing
// closes here directly.
mostCurrent._md._show2("提示","确定将丢失已输入的信息！","Close");
 };
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Empty handlers for pause and resume. They return "" and change nothing.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Shows a confirmation dialog and passes "Close" to it, as the back key does. Nothing closes here
 * directly.
 */
public static String  _btncanel_click() throws Exception{
mostCurrent._md._show2("提示","确定将退出功能！","Close");
return "";
}
public static String  _btncd_click() throws Exception{
// Opens the address panel on top of the other views. When a saved town name is present, the last
// confirmed values are copied back into the panel's controls.
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnladdress.BringToFront();
if (_yxiang.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(_ysheng));
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(_yshi));
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(_yxian));
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(_yxiang));
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(_ycun));
 };
return "";
}
public static String  _btndate_click() throws Exception{
// Opens the date wheel anchored to the date button and starts it from the button's current text.
mostCurrent._whldate._show((android.view.View)(mostCurrent._btndate.getObject()),mostCurrent._btndate.getText());
return "";
}
public static String  _btnddok_click() throws Exception{
// Checks the four levels in order and stops at the first one whose button still shows its
// unselected label. If all four are chosen, it hides the panel, writes the joined address into
// edtcd and saves the five parts. For example, "A" + "B" + "C" + "D" + "E" becomes "ABCDE", and an
// empty village just adds nothing.
if (mostCurrent._btnsheng.getText().equals("省(直辖市)")) { 
mostCurrent._md._show("提示","请选择省份",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._btnshi.getText().equals("市(州)")) { 
mostCurrent._md._show("提示","请选择市（州）",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._btnxian.getText().equals("县(市、区)")) { 
mostCurrent._md._show("提示","请选择县（市、区）",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._btnxiang.getText().equals("乡(镇)")) { 
mostCurrent._md._show("提示","请选择乡（镇）",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnladdress.SendToBack();
mostCurrent._edtcd.setText(BA.ObjectToCharSequence(mostCurrent._btnsheng.getText()+mostCurrent._btnshi.getText()+mostCurrent._btnxian.getText()+mostCurrent._btnxiang.getText()+mostCurrent._edtcun.getText()));
_ysheng = mostCurrent._btnsheng.getText();
_yshi = mostCurrent._btnshi.getText();
_yxian = mostCurrent._btnxian.getText();
_yxiang = mostCurrent._btnxiang.getText();
_ycun = mostCurrent._edtcun.getText();
 };
return "";
}
public static String  _btnddqx_click() throws Exception{
// Hides the panel without saving anything, so the previously confirmed names stay unchanged.
mostCurrent._pnladdress.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnladdress.SendToBack();
return "";
}
public static String  _btngoods_click() throws Exception{
// A goods list that has already been loaded is shown from memory. Only the first click goes to the
// server.
if (mostCurrent._goodsdata.IsInitialized()) { 
_datesetfilllistview(mostCurrent._goodsdata,"FNAME","FCODE","CB");
 }else {
_loadcb();
 };
return "";
}
public static String  _btnok_click() throws Exception{
// All checks and the upload happen in _saveanimalrecord.
_saveanimalrecord();
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
public static String  _btnsheng_click() throws Exception{
// The province list is cached in the same way as goods. City, county and town lists below are
// fetched again on every click, because each depends on the level above it.
if (mostCurrent._shengdata.IsInitialized()) { 
_datesetfilllistview(mostCurrent._shengdata,"FNAME","FCODE","Sheng");
 }else {
_loadsheng();
 };
return "";
}
public static String  _btnshi_click() throws Exception{
_loadshi(_yshengtreecode);
return "";
}
public static String  _btnxian_click() throws Exception{
_loadxian(_yshitreecode);
return "";
}
public static String  _btnxiang_click() throws Exception{
_loadxiang(_yxiantreecode);
return "";
}
public static String  _close() throws Exception{
// Hides the keyboard and asks _init to cancel the two named jobs. It then removes all views and
// finishes the activity.
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _datesetfilllistview(dj.dralalia.dataset _ds,String _showfield,String _keyfield,String _tag) throws Exception{
// Clears the list and tags it before checking the data, so even a failed attempt leaves an empty
// list tagged with the new source. The list is shown and brought to the front only when the
// dataset is initialized and has at least one row. Otherwise a "data not loaded" prompt appears
// and the list stays hidden.
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag((Object)(_tag));
if (_ds.IsInitialized()) { 
if (_ds._recordcount()>0) { 
_ds._filllistview(mostCurrent._listview1,_showfield,_keyfield);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
 }else {
mostCurrent._md._show("提示","数据未加载完。。。",anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._md._show("提示","数据未加载完。。。",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Swaps the background to the focused bitmap while the field has focus and back to the normal one
 * when it loses it. The next four handlers do the same for their own fields.
 */
public static String  _edtgfsy_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtgfsy.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtgfsy.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edthz_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edthz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edthz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttjbhg_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttjbhg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttjbhg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edttzd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttzd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttzd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtzqbhg_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtzqbhg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtzqbhg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Creates a fresh wrapper for every view, helper and dataset, and resets all shared strings to "".
 * It runs once per instance, before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._svmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._masterdata = new dj.dralalia.dataset();
mostCurrent._shengdata = new dj.dralalia.dataset();
mostCurrent._shidata = new dj.dralalia.dataset();
mostCurrent._xiandata = new dj.dralalia.dataset();
mostCurrent._xiangdata = new dj.dralalia.dataset();
mostCurrent._cundata = new dj.dralalia.dataset();
mostCurrent._goodsdata = new dj.dralalia.dataset();
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
mostCurrent._whldate = new dj.dralalia.clswheel();
mostCurrent._pnladdress = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnsheng = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnxian = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnxiang = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtcun = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btncun = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnddok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnddqx = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtcd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtgfsy = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edthz = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttjbhg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttzd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtzqbhg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._spntj = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnzq = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
_yshengtreecode = "";
_yshitreecode = "";
_yxiantreecode = "";
_ysheng = "";
_yshi = "";
_yxian = "";
_yxiang = "";
_ycun = "";
_selectgoodscode = "";
_selectgoodsunit = "";
mostCurrent._btngoods = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
// A keyboard opening shrinks the window, so newHeight < oldHeight. The scroll view then becomes
// newHeight - 40 dip tall, for example 500 - 80 = 420 px at density 2. When the keyboard closes,
// it goes back to the full height minus 100 dip, as set in _activity_create.
if (_newheight>_oldheight) { 
mostCurrent._svmain.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
 }else {
mostCurrent._svmain.setHeight((int) (_newheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
 };
return "";
}
public static String  _initinterface() throws Exception{
// Resets the form after a successful save: today's date, empty text fields and the first spinner
// option. The goods choice and the saved address names and codes are not reset here.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._btndate.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
mostCurrent._edthz.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtcd.setText(BA.ObjectToCharSequence(""));
mostCurrent._edttzd.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtzqbhg.setText(BA.ObjectToCharSequence(""));
mostCurrent._edttjbhg.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtgfsy.setText(BA.ObjectToCharSequence(""));
mostCurrent._spnzq.setSelectedIndex((int) (0));
mostCurrent._spntj.setSelectedIndex((int) (0));
return "";
}
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
// Handles every HTTP reply for this screen. A failed job shows a network prompt. Any exception
// releases the job, hides the progress dialog, shows a toast, cancels the named jobs and closes
// the activity. Release and ProgressDialogHide run on both the normal path and the exception path.
try { 
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
// switchObjectToInt gives the name's position in this list. A job name outside the list matches no
// case, so only the release and the progress hide run.
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","LoadGoodsListurl","loadShengListurl","loadShiListurl","loadXianListurl","loadXiangListurl")) {
case 0: {
// Any save reply other than exactly "OK" is shown to the user as the error text. "OK" resets the
// form, empties the record and shows a toast.
if (_job._getstring().equals("OK")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.False);
 }else {
_initinterface();
mostCurrent._masterdata._empty();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("检查登记已经提交!"),anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 1: {
// Each list case follows the same steps: initialize the dataset on its first reply, clear it, load
// the JSON body, then show the list with the matching tag.
if (mostCurrent._goodsdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._goodsdata._initialize(processBA,"GoodsData",new String[]{""});
 };
mostCurrent._goodsdata._empty();
mostCurrent._goodsdata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._goodsdata,"FNAME","FCODE","CB");
 break; }
case 2: {
if (mostCurrent._shengdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._shengdata._initialize(processBA,"ShengData",new String[]{""});
 };
mostCurrent._shengdata._empty();
mostCurrent._shengdata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._shengdata,"FNAME","FCODE","Sheng");
 break; }
case 3: {
if (mostCurrent._shidata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._shidata._initialize(processBA,"ShiData",new String[]{""});
 };
mostCurrent._shidata._empty();
mostCurrent._shidata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._shidata,"FNAME","FCODE","Shi");
 break; }
case 4: {
if (mostCurrent._xiandata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._xiandata._initialize(processBA,"XianData",new String[]{""});
 };
mostCurrent._xiandata._empty();
mostCurrent._xiandata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._xiandata,"FNAME","FCODE","Xian");
 break; }
case 5: {
if (mostCurrent._xiangdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._xiangdata._initialize(processBA,"XiangData",new String[]{""});
 };
mostCurrent._xiangdata._empty();
mostCurrent._xiangdata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._xiangdata,"FNAME","FCODE","Xiang");
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e) {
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
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// The list's tag picks the dataset. The clicked value is the key shown in the list and is looked
// up in the FCode field. On a match, the name goes onto the button and the code is kept as the
// parent for the next level. The town level keeps only the name. In every case the keyboard and
// the list are hidden afterwards.
anywheresoftware.b4a.phone.Phone _p = null;
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),(Object)("CB"),(Object)("Sheng"),(Object)("Shi"),(Object)("Xian"),(Object)("Xiang"))) {
case 0: {
// Goods keeps both its code and its unit, and both go into the saved record.
if (mostCurrent._goodsdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
_selectgoodscode = BA.ObjectToString(mostCurrent._goodsdata._getfield("FCode"));
mostCurrent._btngoods.setText(BA.ObjectToCharSequence(mostCurrent._goodsdata._getfield("FName")));
_selectgoodsunit = BA.ObjectToString(mostCurrent._goodsdata._getfield("FUnit"));
 };
 break; }
case 1: {
if (mostCurrent._shengdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(mostCurrent._shengdata._getfield("FName")));
_yshengtreecode = BA.ObjectToString(mostCurrent._shengdata._getfield("FCode"));
 };
 break; }
case 2: {
if (mostCurrent._shidata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(mostCurrent._shidata._getfield("FName")));
_yshitreecode = BA.ObjectToString(mostCurrent._shidata._getfield("FCode"));
 };
 break; }
case 3: {
if (mostCurrent._xiandata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(mostCurrent._xiandata._getfield("FName")));
_yxiantreecode = BA.ObjectToString(mostCurrent._xiandata._getfield("FCode"));
 };
 break; }
case 4: {
if (mostCurrent._xiangdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(mostCurrent._xiangdata._getfield("FName")));
 };
 break; }
}
;
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _loadcb() throws Exception{
// Builds the goods URL from the query service address and the URL-encoded relation id. The job
// name "LoadGoodsListurl" sends the reply to _jobdone case 1. The progress dialog shown here is
// hidden in _jobdone.
dj.dralalia.httpjob _job = null;
String _url = "";
_job = new dj.dralalia.httpjob();
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetGoodsList?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FgoodsType=01";
_job._initialize(processBA,"LoadGoodsListurl",slaughterharmless.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
public static String  _loadsheng() throws Exception{
// Requests the top address level with the fixed parent code "0". The reply arrives in _jobdone
// case 2.
dj.dralalia.httpjob _job = null;
String _url = "";
_job = new dj.dralalia.httpjob();
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl("0","UTF8");
_job._initialize(processBA,"loadShengListurl",slaughterharmless.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
return "";
}
public static String  _loadshi(String _treecode) throws Exception{
// An empty province code shows a prompt and sends no request. For example, clicking the city
// button before choosing a province does nothing but prompt. Otherwise the children of that code
// are fetched and arrive in _jobdone case 3.
dj.dralalia.httpjob _job = null;
String _url = "";
if (_treecode.equals("")) { 
mostCurrent._md._show("提示","请先选择省份",anywheresoftware.b4a.keywords.Common.False);
 }else {
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_treecode,"UTF8");
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadShiListurl",slaughterharmless.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
 };
return "";
}
public static String  _loadxian(String _treecode) throws Exception{
// Works like _loadshi one level down, using the city code, with its reply in case 4.
dj.dralalia.httpjob _job = null;
String _url = "";
if (_treecode.equals("")) { 
mostCurrent._md._show("提示","请先选择市",anywheresoftware.b4a.keywords.Common.False);
 }else {
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_treecode,"UTF8");
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadXianListurl",slaughterharmless.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
 };
return "";
}
public static String  _loadxiang(String _treecode) throws Exception{
// Works like _loadshi one level down, using the county code, with its reply in case 5.
dj.dralalia.httpjob _job = null;
String _url = "";
if (_treecode.equals("")) { 
mostCurrent._md._show("提示","请先选择县",anywheresoftware.b4a.keywords.Common.False);
 }else {
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_treecode,"UTF8");
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadXiangListurl",slaughterharmless.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_url);
 };
return "";
}
public static String  _process_globals() throws Exception{
// Creates the four shared bitmap wrappers. They stay empty until _activity_create loads them on
// the first creation.
_edtb = new CanvasWrapper.BitmapWrapper();
_edtfb = new CanvasWrapper.BitmapWrapper();
_spnb = new CanvasWrapper.BitmapWrapper();
_spnb2 = new CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _saveanimalrecord() throws Exception{
// Nothing is built or sent unless _validatedata passes. The record is then rebuilt from scratch
// each time: empty, append one row, then fill it under a new GUID.
String _recordguid = "";
if (_validatedata()) { 
_recordguid = mostCurrent._init._newguid(mostCurrent.activityBA);
mostCurrent._masterdata._empty();
mostCurrent._masterdata._append();
mostCurrent._masterdata._putfield("FID",(Object)(_recordguid));
mostCurrent._masterdata._putfield("FDate",(Object)(mostCurrent._btndate.getText()));
mostCurrent._masterdata._putfield("FBillCode",(Object)("406"));
mostCurrent._masterdata._putfield("FSN",(Object)(""));
mostCurrent._masterdata._putfield("FState",(Object)("10"));
mostCurrent._masterdata._putfield("FRelationID",(Object)(mostCurrent._init._getrelationid(mostCurrent.activityBA)));
mostCurrent._masterdata._putfield("FPerson1",(Object)(""));
mostCurrent._masterdata._putfield("FPeriodCode",(Object)(""));
mostCurrent._masterdata._putfield("FCorpCode",(Object)(""));
mostCurrent._masterdata._putfield("FCorpName",(Object)(""));
mostCurrent._masterdata._putfield("FCustomerCode",(Object)(""));
mostCurrent._masterdata._putfield("FCustomerName",(Object)(mostCurrent._edthz.getText()));
mostCurrent._masterdata._putfield("FGoodsCode",(Object)(_selectgoodscode));
mostCurrent._masterdata._putfield("FGoodsName",(Object)(mostCurrent._btngoods.getText()));
mostCurrent._masterdata._putfield("FDoctor",(Object)(mostCurrent._edtgfsy.getText()));
mostCurrent._masterdata._putfield("FTZBH",(Object)(mostCurrent._edttzd.getText()));
mostCurrent._masterdata._putfield("FSheng",(Object)(_ysheng));
mostCurrent._masterdata._putfield("FShi",(Object)(_yshi));
mostCurrent._masterdata._putfield("FXian",(Object)(_yxian));
mostCurrent._masterdata._putfield("FXiang",(Object)(_yxiang));
mostCurrent._masterdata._putfield("FChun",(Object)(_ycun));
mostCurrent._masterdata._putfield("FShiTreeCode",(Object)(_yshengtreecode));
mostCurrent._masterdata._putfield("FXianTreeCode",(Object)(_yshitreecode));
mostCurrent._masterdata._putfield("FXiangTreeCode",(Object)(_yxiantreecode));
// An empty quantity field is stored as the number 0. Any other text is stored unchanged as a
// string, so "12" stays "12".
if (mostCurrent._edtzqbhg.getText().equals("")) { 
mostCurrent._masterdata._putfield("FSL1",(Object)(0));
 }else {
mostCurrent._masterdata._putfield("FSL1",(Object)(mostCurrent._edtzqbhg.getText()));
 };
if (mostCurrent._edttjbhg.getText().equals("")) { 
mostCurrent._masterdata._putfield("FSL2",(Object)(0));
 }else {
mostCurrent._masterdata._putfield("FSL2",(Object)(mostCurrent._edttjbhg.getText()));
 };
// The selected text of each spinner, such as the first option by default, is stored as the two
// treatment values.
mostCurrent._masterdata._putfield("FCLFS1",(Object)(mostCurrent._spnzq.getSelectedItem()));
mostCurrent._masterdata._putfield("FCLFS2",(Object)(mostCurrent._spntj.getSelectedItem()));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("提交处理中..."));
mostCurrent._p1._initialize(processBA);
// The post uses the job name "SaveBill", which is the name _jobdone's case 0 checks for.
mostCurrent._p1._postdata(new dj.dralalia.dataset[]{mostCurrent._masterdata},slaughterharmless.getObject(),"SaveBill");
 };
return "";
}
public static boolean  _validatedata() throws Exception{
// The only rule is that the address field edtcd is not empty. It is filled only by a confirmed
// btnddok, so a form whose address was never confirmed shows a prompt and returns false.
boolean _result = false;
_result = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._edtcd.getText().equals("")) { 
mostCurrent._md._show("出错啦","请您输入产地",anywheresoftware.b4a.keywords.Common.False);
 }else {
_result = anywheresoftware.b4a.keywords.Common.True;
 };
return _result;
}
}
