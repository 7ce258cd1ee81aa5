/*
 * Runs a data-entry screen that records one slaughter quarantine entry and posts it to a server.
 * Android lifecycle callbacks forward to a BA event runtime. onCreate builds an empty layout, and
 * WaitForLayout polls until that layout has a width. afterFirstLayout then creates the activity
 * BA, runs the globals and raises activity_create and activity_resume, which land in the static
 * underscore methods further down. Those handlers share the static mostCurrent instance and its
 * view wrappers. The address and goods pickers download lists through httpjob, fill one shared
 * ListView tagged with the list type, and store the choice on item click. Saving validates the
 * form, fills the one-row masterdata dataset and posts it as "SaveBill"; an "OK" reply resets the
 * form.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that hosts the screen; its static fields keep process-wide state that survives when
 * Android recreates the instance.
 */
public class slaughterquarantine extends Activity implements B4AActivity{
	/**
	 * The instance that is live right now. onCreate and onResume set it and onPause clears it to
	 * null. Every static handler below reaches views through it, so those handlers assume it is
	 * non-null.
	 */
	public static slaughterquarantine mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. Each onCreate resets it to
	 * false, so a new instance polls again before its create event runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as
	 * firsttime, so the asset bitmaps in _activity_create load only once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created only by the first onCreate of the process and reused by later
	 * instances. Raised events and hooks go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It stays null until afterFirstLayout runs, and onResume
	 * relies on that null to tell that creation is not finished yet.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and shows
     * no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because includeTitle is false, onCreate requests FEATURE_NO_TITLE.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance, so at most one instance stays alive; onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-level bitmaps shared by every instance; _process_globals creates the wrappers and
     * _activity_create loads the images on first run only. Edit fields show _edtb when unfocused
     * and _edtfb when focused. _spnb backs the goods and village buttons, and _spnb2 backs the
     * four address-level buttons.
     */
    public static CanvasWrapper.BitmapWrapper _edtb = null;
    public static CanvasWrapper.BitmapWrapper _edtfb = null;
    public static CanvasWrapper.BitmapWrapper _spnb = null;
    public static CanvasWrapper.BitmapWrapper _spnb2 = null;
          
    /**
     * The first creation in the process builds processBA and sets the device scale. Later
     * creations finish the stale previous instance instead. requestFeature must come before
     * setContentView, or Android throws.
     */
    @Override public void onCreate(Bundle savedInstanceState) {        
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.slaughterquarantine");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (slaughterquarantine).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout has raised the create event and clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the shared link to the old activity BA, so nothing reaches it before
        // afterFirstLayout installs a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted after 5 ms only when startFromActivity returns true; the helper
        // also receives wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the layout has a non-zero width. It then fixes
	 * the layout params to the measured size and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
            // Stops polling when the work is already done or no instance is current, for example
            // because it paused in the meantime.
            if (afterFirstLayout || mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured height and width into the layout params, so the layout keeps its
            // first measured size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and ActivityWrapper, runs the process and activity globals, then
	 * raises activity_create(isFirst) and activity_resume. It returns early when this instance is
	 * no longer mostCurrent.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.slaughterquarantine");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views of this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs only in shell mode: it raises SHELL the first time and CREATE with the runtime
        // objects, then rebinds the wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.slaughterquarantine", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must run before activity_create, because _activity_create uses the view wrappers
        // that _globals creates through the "globals" event.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (slaughterquarantine) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to another instance becoming current or this one pausing; in
		// that case the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (slaughterquarantine) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection and only on API 11 or later; a failure
        // is only printed.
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
	/**
	 * Enables the action bar home button, through reflection, only when an
	 * activity_actionbarhomeclick handler exists. A hook that returns true replaces the default
	 * menu. Otherwise each stored B4AMenuItem becomes a menu entry whose click raises
	 * "<eventname>_click".
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        }
        catch (Exception e) {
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
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied to items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so the raised name does not depend on the
			// case used when the item was added.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
	
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection; other items
    // fall to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Always returns true, so the menu is shown after the hook has had its chance to change it.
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
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only if a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Click listener that raises the stored "<name>_click" event with the item title as sender and
	 * always consumes the click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class. It is passed to httpjob, jsonpostdata, clswheel and personaldialogs as
     * the module that owns their callbacks.
     */
    public static Class<?> getObject() {
		return slaughterquarantine.class;
	}
    /**
     * Cached results of the subExists lookups, resolved on the first key event of this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook gets first refusal. When activity_keypress exists, Back on API 18 or later is posted
	 * to the handler and consumed at once; other keys run through HandleKeyDelayed directly.
	 * _activity_keypress returns false for keys other than Back, so those reach super.onKeyDown.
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
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key; only an explicit false
			// passes it to super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            
        }
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent and not the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early when the pause comes before afterFirstLayout created _activity, or when it
        // belongs to a stale instance.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is isFinishing(): true when the activity is finishing, false for a pause such
        // as going to the background.
        BA.LogInfo("** Activity (slaughterquarantine) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops WaitForLayout and any pending ResumeMessage from acting on
        // this instance.
        mostCurrent = null;
        // A paused instance that is not finishing is remembered, so the next onCreate can finish
        // it.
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
        // On the first resume, activityBA is still null and afterFirstLayout raises
        // activity_resume itself. A later resume posts ResumeMessage instead, so the event is
        // raised once per resume.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume later on the handler. It holds the activity weakly and does nothing
      * if that activity is no longer mostCurrent by then.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (slaughterquarantine) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Hands the result to processBA first, then runs the hook with the request and result
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which reaches _globals and creates fresh wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with true when its grant
        // result is 0 (PERMISSION_GRANTED). It indexes grantResults with the same i, so both
        // arrays must have the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection. Any failure, such
     * as a missing class or method, is rethrown unchecked and aborts the create sequence.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers below are filled by name when the layouts load or are created in code; _globals
 * creates a new wrapper for each before any layout loads.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svmain = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
/**
 * Dialog helper used for every prompt and error message on this screen.
 */
public dj.dralalia.personaldialogs _md = null;
/**
 * Dataset holding the one record to save. It is initialized on table DJ_JYTZRJL with key FID and
 * emptied before each save and after a successful one.
 */
public dj.dralalia.dataset _masterdata = null;
/**
 * Lists for the address levels, initialized lazily in _jobdone and filled from downloaded JSON.
 */
public dj.dralalia.dataset _shengdata = null;
public dj.dralalia.dataset _shidata = null;
public dj.dralalia.dataset _xiandata = null;
public dj.dralalia.dataset _xiangdata = null;
public dj.dralalia.dataset _cundata = null;
/**
 * Goods list shown by the goods button; it is downloaded once and reused while initialized.
 */
public dj.dralalia.dataset _goodsdata = null;
/**
 * Posts masterdata to the server; its reply arrives as the SaveBill job.
 */
public dj.dralalia.jsonpostdata _p1 = null;
/**
 * Date wheel that edits the text of btndate.
 */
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
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkbs = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chklcqk = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtbz = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtcd = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtcjzm = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtgfsy = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngoods = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edthszm = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edthz = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttjbhg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttjhg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttzc = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtzqbhg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtzqhg = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
/**
 * FCode of the chosen province, city and county. Each one is the parent code used to download the
 * next level. An empty value makes the matching loader show a prompt and send nothing.
 */
public static String _yshengtreecode = "";
public static String _yshitreecode = "";
public static String _yxiantreecode = "";
/**
 * Last confirmed address texts, stored by _btnddok_click, restored when the address panel opens
 * again and written into the saved record.
 */
public static String _ysheng = "";
public static String _yshi = "";
public static String _yxian = "";
public static String _yxiang = "";
public static String _ycun = "";
/**
 * Code and unit of the chosen goods, set by a click in the goods list and cleared by
 * _initinterface.
 */
public static String _selectgoodscode = "";
public static String _selectgoodsunit = "";
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkzmlx = null;
/**
 * "1" when chkzmlx is checked and "0" when it is not; it is saved as FZMLX.
 */
public static String _zmlx = "";
public anywheresoftware.b4a.objects.EditTextWrapper _edtzmsl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtbssl = null;
public dateutils _dateutils = null;
/**
 * References to other modules of the package. _init supplies the department and user names,
 * relation id, GUIDs, service address and URL encoding used below.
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
 * Builds the screen: title bar, a scroll view holding the form, a hidden address panel and a
 * hidden picker list on top. It then applies background bitmaps, prepares the dataset, date wheel,
 * dialogs and keyboard listener, and prefills fields.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
// The bitmaps are process globals and keep their images across recreation, so they load only on
// first run.
_edtb.Initialize(File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(File.getDirAssets(),"edit_customer_p.png");
_spnb.Initialize(File.getDirAssets(),"btn_cprice_n.png");
_spnb2.Initialize(File.getDirAssets(),"btn_cprice_n2.png");
 };
// The title label and bar panel used next are bound when this base layout loads.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("屠宰检疫情况日记录"));
mostCurrent._pnbar.LoadLayout("BarCLDJzeng",mostCurrent.activityBA);
// The inner panel starts 1000 dip tall. The scroll view sits under the 50 dip bar with height
// screen minus 100 dip; for example, an 800 px screen at density 1 gives 700 px.
mostCurrent._svmain.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (1000)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._svmain.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
mostCurrent._svmain.getPanel().setWidth(mostCurrent._svmain.getWidth());
mostCurrent._svmain.getPanel().LoadLayout("AddSlaughterQuarantine",mostCurrent.activityBA);
// Must follow the form layout load, because edtbz comes from it. The panel is shrunk to end 5 dip
// below edtbz, so scrolling stops at the last field.
mostCurrent._svmain.getPanel().setHeight(mostCurrent._edtbz.getTop()+mostCurrent._edtbz.getHeight()+Common.DipToCurrent((int) (5)));
// The address panel is added disabled and hidden, covering from the bar to the bottom;
// _btncd_click shows it.
mostCurrent._pnladdress.Initialize(mostCurrent.activityBA,"pnlAddress");
mostCurrent._pnladdress.setEnabled(Common.False);
mostCurrent._pnladdress.setVisible(Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnladdress.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))));
mostCurrent._pnladdress.LoadLayout("AddressLayout",mostCurrent.activityBA);
// Every edit field and the date button start with the unfocused bitmap; the focus handlers swap it
// later.
mostCurrent._edttzc.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._btndate.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edthz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._btngoods.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb.getObject()));
mostCurrent._edtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtcd.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edthszm.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtzqhg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtzqbhg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttjhg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttjbhg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtcjzm.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtgfsy.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtbz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtbssl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtzmsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._btnsheng.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btnshi.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btnxian.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btnxiang.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb2.getObject()));
mostCurrent._btncun.SetBackgroundImageNew((android.graphics.Bitmap)(_spnb.getObject()));
mostCurrent._edtcun.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
// One list is shared by all five pickers. It starts hidden over the form, and its tag records
// which picker filled it.
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
mostCurrent._listview1.setColor(Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(Colors.Black);
mostCurrent._listview1.setScrollingBackgroundColor(Colors.White);
mostCurrent._listview1.setVisible(Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listview1.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))));
// FID is the key field; _saveanimalrecord fills it with a new GUID.
mostCurrent._masterdata._initialize(processBA,"DJ_JYTZRJL",new String[]{"FID"});
// Sets the global date format before formatting today's date for btndate, so the button reads
// year-month-day with dashes.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._btndate.setText(BA.ObjectToCharSequence(DateTime.Date(DateTime.getNow())));
mostCurrent._whldate._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择检疫日期",3,(List[])(Common.Null),(float) (20),0,Common.True);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// Lets _ime1_heightchanged resize the scroll view when the soft keyboard shows or hides.
mostCurrent._ime1.Initialize("IME1");
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
// Seeds the address snapshot with the buttons' initial texts from the layout. Because _yxiang is
// then not empty, the first opening of the panel already restores these texts.
mostCurrent._ysheng = mostCurrent._btnsheng.getText();
mostCurrent._yshi = mostCurrent._btnshi.getText();
mostCurrent._yxian = mostCurrent._btnxian.getText();
mostCurrent._yxiang = mostCurrent._btnxiang.getText();
// Prefills the department and user names; _initinterface writes them again after each successful
// save.
mostCurrent._edttzc.setText(BA.ObjectToCharSequence(mostCurrent._init._getdeptname(mostCurrent.activityBA)));
mostCurrent._edtgfsy.setText(BA.ObjectToCharSequence(mostCurrent._init._getusername(mostCurrent.activityBA)));
return "";
}
/**
 * Back closes the topmost overlay first: the picker list, then the address panel. When neither is
 * open, it shows a confirmation dialog. Back always returns true, so HandleKeyDelayed never
 * finishes the activity by itself; other keys return false and reach the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._listview1.getVisible()) { 
mostCurrent._listview1.setVisible(Common.False);
 }else if(mostCurrent._pnladdress.getVisible()) { 
mostCurrent._pnladdress.setVisible(Common.False);
// Sending the panel back keeps it from covering the form while hidden.
mostCurrent._pnladdress.SendToBack();
 }else {
mostCurrent._md._show2("提示","确定将丢失已输入的信息！","Close");
 };
return Common.True;
 }else {
return Common.False;
 }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Shows the same confirmation dialog, with "Close" passed, that Back shows when no overlay is
 * open.
 */
public static String  _btncanel_click() throws Exception{
mostCurrent._md._show2("提示","确定将退出功能！","Close");
return "";
}
/**
 * Shows the address panel above the other views. When a township has been stored, the buttons and
 * village field are reset to the last confirmed snapshot, which discards edits made before a
 * cancel.
 */
public static String  _btncd_click() throws Exception{
mostCurrent._pnladdress.setVisible(Common.True);
mostCurrent._pnladdress.BringToFront();
if ((mostCurrent._yxiang).equals("") == false) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(mostCurrent._ysheng));
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(mostCurrent._yshi));
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(mostCurrent._yxian));
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(mostCurrent._yxiang));
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(mostCurrent._ycun));
 };
return "";
}
public static String  _btndate_click() throws Exception{
// Opens the wheel anchored to btndate, starting from the date it shows.
mostCurrent._whldate._show(mostCurrent._btndate.getObject(),mostCurrent._btndate.getText());
return "";
}
/**
 * Each address level counts as chosen only when its button text differs from its placeholder text.
 * The first level still on its placeholder is reported, and the village is optional. On success
 * the five texts are joined without separators into edtcd, and the snapshot used for saving and
 * restoring is updated.
 */
public static String  _btnddok_click() throws Exception{
if ((mostCurrent._btnsheng.getText()).equals("省(直辖市)")) { 
mostCurrent._md._show("提示","请选择省份",Common.False);
 }else if((mostCurrent._btnshi.getText()).equals("市(州)")) { 
mostCurrent._md._show("提示","请选择市（州）",Common.False);
 }else if((mostCurrent._btnxian.getText()).equals("县(市、区)")) { 
mostCurrent._md._show("提示","请选择县（市、区）",Common.False);
 }else if((mostCurrent._btnxiang.getText()).equals("乡(镇)")) { 
mostCurrent._md._show("提示","请选择乡（镇）",Common.False);
 }else {
mostCurrent._pnladdress.setVisible(Common.False);
mostCurrent._pnladdress.SendToBack();
mostCurrent._edtcd.setText(BA.ObjectToCharSequence(mostCurrent._btnsheng.getText()+mostCurrent._btnshi.getText()+mostCurrent._btnxian.getText()+mostCurrent._btnxiang.getText()+mostCurrent._edtcun.getText()));
mostCurrent._ysheng = mostCurrent._btnsheng.getText();
mostCurrent._yshi = mostCurrent._btnshi.getText();
mostCurrent._yxian = mostCurrent._btnxian.getText();
mostCurrent._yxiang = mostCurrent._btnxiang.getText();
mostCurrent._ycun = mostCurrent._edtcun.getText();
 };
return "";
}
/**
 * Hides the panel without touching the snapshot, so changes made since the last confirm are not
 * saved.
 */
public static String  _btnddqx_click() throws Exception{
mostCurrent._pnladdress.setVisible(Common.False);
mostCurrent._pnladdress.SendToBack();
return "";
}
public static String  _btngoods_click() throws Exception{
// Reuses the downloaded list while the dataset is initialized; otherwise it downloads the list and
// _jobdone shows it.
if (mostCurrent._goodsdata.IsInitialized()==Common.True) { 
_datesetfilllistview(mostCurrent._goodsdata,"FNAME","FCODE","CB");
 }else {
_loadcb();
 };
return "";
}
public static String  _btnok_click() throws Exception{
_saveanimalrecord();
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
public static String  _btnsheng_click() throws Exception{
if (mostCurrent._shengdata.IsInitialized()==Common.True) { 
_datesetfilllistview(mostCurrent._shengdata,"FNAME","FCODE","Sheng");
 }else {
_loadsheng();
 };
return "";
}
/**
 * City, county and township lists are downloaded on every click, because they depend on the parent
 * code chosen last.
 */
public static String  _btnshi_click() throws Exception{
_loadshi(mostCurrent._yshengtreecode);
return "";
}
public static String  _btnxian_click() throws Exception{
_loadxian(mostCurrent._yshitreecode);
return "";
}
public static String  _btnxiang_click() throws Exception{
_loadxiang(mostCurrent._yxiantreecode);
return "";
}
public static String  _chkzmlx_checkedchange(boolean _checked) throws Exception{
// Checked shows the first label and stores "1"; unchecked shows the second and stores "0".
if (_checked) { 
mostCurrent._chkzmlx.setText(BA.ObjectToCharSequence("A证明"));}
else {
mostCurrent._chkzmlx.setText(BA.ObjectToCharSequence("B证明"));};
if (_checked) { 
mostCurrent._zmlx = "1";}
else {
mostCurrent._zmlx = "0";};
return "";
}
/**
 * Hides the keyboard, cancels the jobs named "loadterminalinfo" and "checkjob" through _init,
 * removes all views and finishes the activity.
 */
public static String  _close() throws Exception{
Phone _p = new Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Clears the list and sets its tag before filling, so _listview1_itemclick knows which dataset the
 * rows came from. The list shows only when the dataset is initialized and has at least one row. An
 * empty download gives the same not-loaded message as a missing dataset.
 */
public static String  _datesetfilllistview(dj.dralalia.dataset _ds,String _namefield,String _codefield,String _tag) throws Exception{
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag(_tag);
if (_ds.IsInitialized()==Common.True) { 
if (_ds._recordcount()>0) { 
_ds._filllistview(mostCurrent._listview1,_namefield,_codefield);
mostCurrent._listview1.setVisible(Common.True);
mostCurrent._listview1.BringToFront();
 }else {
mostCurrent._md._show("提示","数据未加载完。。。",Common.False);
 };
 }else {
mostCurrent._md._show("提示","数据未加载完。。。",Common.False);
 };
return "";
}
/**
 * Each edit field's focus handler swaps between the focused bitmap _edtfb and the unfocused bitmap
 * _edtb.
 */
public static String  _edtbssl_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtbssl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));}
else {
mostCurrent._edtbssl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));};
return "";
}
public static String  _edtbz_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtbz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));}
else {
mostCurrent._edtbz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));};
return "";
}
public static String  _edtcjzm_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtcjzm.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));}
else {
mostCurrent._edtcjzm.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));};
return "";
}
public static String  _edtgfsy_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtgfsy.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));}
else {
mostCurrent._edtgfsy.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));};
return "";
}
public static String  _edthszm_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edthszm.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));}
else {
mostCurrent._edthszm.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));};
return "";
}
public static String  _edthz_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edthz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));}
else {
mostCurrent._edthz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));};
return "";
}
public static String  _edtsl_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));}
else {
mostCurrent._edtsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));};
return "";
}
public static String  _edttjbhg_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttjbhg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));}
else {
mostCurrent._edttjbhg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));};
return "";
}
public static String  _edttjhg_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttjhg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));}
else {
mostCurrent._edttjhg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));};
return "";
}
public static String  _edttzc_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttzc.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));}
else {
mostCurrent._edttzc.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));};
return "";
}
public static String  _edtzmsl_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtzmsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));}
else {
mostCurrent._edtzmsl.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));};
return "";
}
public static String  _edtzqbhg_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtzqbhg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));}
else {
mostCurrent._edtzqbhg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));};
return "";
}
public static String  _edtzqhg_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtzqhg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));}
else {
mostCurrent._edtzqhg.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));};
return "";
}
/**
 * Creates new wrappers for this instance and clears the address, tree-code and goods selections.
 * _zmlx starts as "0", the unchecked value.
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
mostCurrent._chkbs = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chklcqk = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._edtbz = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtcd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtcjzm = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtgfsy = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btngoods = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edthszm = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edthz = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtsl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttjbhg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttjhg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttzc = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtzqbhg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtzqhg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._yshengtreecode = "";
mostCurrent._yshitreecode = "";
mostCurrent._yxiantreecode = "";
mostCurrent._ysheng = "";
mostCurrent._yshi = "";
mostCurrent._yxian = "";
mostCurrent._yxiang = "";
mostCurrent._ycun = "";
mostCurrent._selectgoodscode = "";
mostCurrent._selectgoodsunit = "";
mostCurrent._chkzmlx = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._zmlx = "0";
mostCurrent._edtzmsl = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtbssl = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
// A larger new height means the keyboard closed, so the scroll view returns to screen minus 100
// dip. Otherwise it takes the new height minus 40 dip; for example, 400 px at density 1 gives 360
// px.
if ((_newheight>_oldheight)) { 
mostCurrent._svmain.setHeight((int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
 }else {
mostCurrent._svmain.setHeight((int) (_newheight-Common.DipToCurrent((int) (40))));
 };
return "";
}
/**
 * Clears the form after a successful save and refills today's date, the department name and the
 * user name. The address snapshot, tree codes, chkzmlx, _zmlx, edtbssl and edtzmsl keep their
 * values.
 */
public static String  _initinterface() throws Exception{
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._btndate.setText(BA.ObjectToCharSequence(DateTime.Date(DateTime.getNow())));
mostCurrent._edthz.setText(BA.ObjectToCharSequence(""));
mostCurrent._btngoods.setText(BA.ObjectToCharSequence("屠宰动物"));
mostCurrent._selectgoodscode = "";
mostCurrent._selectgoodsunit = "";
mostCurrent._edtsl.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtcd.setText(BA.ObjectToCharSequence(""));
mostCurrent._chklcqk.setChecked(Common.False);
mostCurrent._chkbs.setChecked(Common.False);
mostCurrent._edthszm.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtzqhg.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtzqbhg.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtcjzm.setText(BA.ObjectToCharSequence(""));
mostCurrent._edttjhg.setText(BA.ObjectToCharSequence(""));
mostCurrent._edttjbhg.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtbz.setText(BA.ObjectToCharSequence(""));
mostCurrent._edttzc.setText(BA.ObjectToCharSequence(mostCurrent._init._getdeptname(mostCurrent.activityBA)));
mostCurrent._edtgfsy.setText(BA.ObjectToCharSequence(mostCurrent._init._getusername(mostCurrent.activityBA)));
return "";
}
/**
 * Handles every download and post reply, keyed by job name. On success, SaveBill checks for the
 * body "OK". The list jobs lazily initialize their dataset, empty it, load the JSON and show the
 * list. A failed job shows a network prompt, and a job name not in the list matches no case. The
 * job is released and the progress dialog hidden on every path.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try { 
Common.Log(_job._jobname);
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","LoadGoodsListurl","loadShengListurl","loadShiListurl","loadXianListurl","loadXiangListurl")) {
case 0: {
// Only the exact body "OK" counts as saved; any other body is shown as the error text.
if ((_job._getstring()).equals("OK")) { 
_initinterface();
mostCurrent._masterdata._empty();
Common.ToastMessageShow(BA.ObjectToCharSequence("检查登记已经提交!"),Common.True);
 }else {
mostCurrent._md._show("错误啦",_job._getstring(),Common.False);
 };
 break; }
case 1: {
// Initialized on the first reply only; later replies empty and reload the same dataset.
if (mostCurrent._goodsdata.IsInitialized()==Common.False) { 
mostCurrent._goodsdata._initialize(processBA,"GoodsData",new String[]{""});
 };
mostCurrent._goodsdata._empty();
mostCurrent._goodsdata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._goodsdata,"FNAME","FCODE","CB");
 break; }
case 2: {
if (mostCurrent._shengdata.IsInitialized()==Common.False) { 
mostCurrent._shengdata._initialize(processBA,"ShengData",new String[]{""});
 };
mostCurrent._shengdata._empty();
mostCurrent._shengdata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._shengdata,"FNAME","FCODE","Sheng");
 break; }
case 3: {
if (mostCurrent._shidata.IsInitialized()==Common.False) { 
mostCurrent._shidata._initialize(processBA,"ShiData",new String[]{""});
 };
mostCurrent._shidata._empty();
mostCurrent._shidata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._shidata,"FNAME","FCODE","Shi");
 break; }
case 4: {
if (mostCurrent._xiandata.IsInitialized()==Common.False) { 
mostCurrent._xiandata._initialize(processBA,"XianData",new String[]{""});
 };
mostCurrent._xiandata._empty();
mostCurrent._xiandata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._xiandata,"FNAME","FCODE","Xian");
 break; }
case 5: {
if (mostCurrent._xiangdata.IsInitialized()==Common.False) { 
mostCurrent._xiangdata._initialize(processBA,"XiangData",new String[]{""});
 };
mostCurrent._xiangdata._empty();
mostCurrent._xiangdata._loadfromkbmmwjson(_job._getstring());
_datesetfilllistview(mostCurrent._xiangdata,"FNAME","FCODE","Xiang");
 break; }
}
;
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",Common.False);
 };
_job._release();
Common.ProgressDialogHide();
 } 
       catch (Exception e) {
			// Any exception while handling a reply, such as bad JSON, releases the job, cancels
			// the named jobs and closes the screen.
			processBA.setLastException(e);
_job._release();
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * The list tag picks the dataset. The clicked value is looked up by FCode, and when found the
 * button text is set; each level except township also stores its tree code for the next download.
 * Goods keeps the code and unit. Keyboard and list are then hidden whether or not the lookup
 * succeeded.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),"CB","Sheng","Shi","Xian","Xiang")) {
case 0: {
if (mostCurrent._goodsdata._locate(new String[]{"FCode"},new Object[]{_value})==Common.True) { 
mostCurrent._selectgoodscode = BA.ObjectToString(mostCurrent._goodsdata._getfield("FCode"));
mostCurrent._btngoods.setText(BA.ObjectToCharSequence(mostCurrent._goodsdata._getfield("FName")));
mostCurrent._selectgoodsunit = BA.ObjectToString(mostCurrent._goodsdata._getfield("FUnit"));
 };
 break; }
case 1: {
if (mostCurrent._shengdata._locate(new String[]{"FCode"},new Object[]{_value})==Common.True) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(mostCurrent._shengdata._getfield("FName")));
mostCurrent._yshengtreecode = BA.ObjectToString(mostCurrent._shengdata._getfield("FCode"));
 };
 break; }
case 2: {
if (mostCurrent._shidata._locate(new String[]{"FCode"},new Object[]{_value})==Common.True) { 
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(mostCurrent._shidata._getfield("FName")));
mostCurrent._yshitreecode = BA.ObjectToString(mostCurrent._shidata._getfield("FCode"));
 };
 break; }
case 3: {
if (mostCurrent._xiandata._locate(new String[]{"FCode"},new Object[]{_value})==Common.True) { 
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(mostCurrent._xiandata._getfield("FName")));
mostCurrent._yxiantreecode = BA.ObjectToString(mostCurrent._xiandata._getfield("FCode"));
 };
 break; }
case 4: {
if (mostCurrent._xiangdata._locate(new String[]{"FCode"},new Object[]{_value})==Common.True) { 
mostCurrent._btnxiang.setText(BA.ObjectToCharSequence(mostCurrent._xiangdata._getfield("FName")));
 };
 break; }
}
;
Phone _p = new Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._listview1.setVisible(Common.False);
return "";
}
public static String  _loadcb() throws Exception{
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
String _jsonaddress = "";
// The relation id is URL-encoded as UTF-8 and the goods type is fixed at 01. The job name must
// match a case in _jobdone, which also hides the progress dialog shown here.
_jsonaddress = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetGoodsList?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FgoodsType=01";
_job._initialize(processBA,"LoadGoodsListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_jsonaddress);
return "";
}
public static String  _loadsheng() throws Exception{
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
String _jsonaddress = "";
// Parent tree code "0" asks for the top level of the address tree.
_jsonaddress = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl("0","UTF8");
_job._initialize(processBA,"loadShengListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_jsonaddress);
return "";
}
public static String  _loadshi(String _code) throws Exception{
// An empty parent code means no province has been chosen; the user is prompted and nothing is
// sent.
if ((_code).equals("")) { 
mostCurrent._md._show("提示","请先选择省份",Common.False);
 }else {
String _jsonaddress = "";
_jsonaddress = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_code,"UTF8");
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadShiListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_jsonaddress);
 };
return "";
}
public static String  _loadxian(String _code) throws Exception{
if ((_code).equals("")) { 
mostCurrent._md._show("提示","请先选择市",Common.False);
 }else {
String _jsonaddress = "";
_jsonaddress = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_code,"UTF8");
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadXianListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_jsonaddress);
 };
return "";
}
public static String  _loadxiang(String _code) throws Exception{
if ((_code).equals("")) { 
mostCurrent._md._show("提示","请先选择县",Common.False);
 }else {
String _jsonaddress = "";
_jsonaddress = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_code,"UTF8");
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadXiangListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_job._download(_jsonaddress);
 };
return "";
}
public static String  _process_globals() throws Exception{
// Creates the shared bitmap wrappers once per process; _activity_create loads their images.
_edtb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_spnb2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Returns 1 for checked, 0 for unchecked and -1 when the checkbox was never initialized; the
 * result is saved as FBS.
 */
public static int  _returncheckvalues(anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chk) throws Exception{
if (_chk.IsInitialized()) { 
if (_chk.getChecked()) { 
return (int) (1);
 }else {
return (int) (0);
 }
 }else {
return (int) (-1);
 }
}
/**
 * Does nothing unless _validatedata passes. It empties masterdata, appends one row with a new GUID
 * as FID, bill code "405" and state "10", fills the form fields and address snapshot, then posts
 * it as SaveBill.
 */
public static String  _saveanimalrecord() throws Exception{
if (_validatedata()==Common.True) { 
String _guid = "";
_guid = mostCurrent._init._newguid(mostCurrent.activityBA);
mostCurrent._masterdata._empty();
mostCurrent._masterdata._append();
mostCurrent._masterdata._putfield("FID",_guid);
mostCurrent._masterdata._putfield("FDate",mostCurrent._btndate.getText());
mostCurrent._masterdata._putfield("FBillCode","405");
mostCurrent._masterdata._putfield("FSN","");
mostCurrent._masterdata._putfield("FState","10");
mostCurrent._masterdata._putfield("FRelationID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
mostCurrent._masterdata._putfield("FPerson1","");
mostCurrent._masterdata._putfield("FPeriodCode","");
mostCurrent._masterdata._putfield("FCorpCode","");
mostCurrent._masterdata._putfield("FCorpName",mostCurrent._edttzc.getText());
mostCurrent._masterdata._putfield("FCustomerCode","");
mostCurrent._masterdata._putfield("FCustomerName",mostCurrent._edthz.getText());
mostCurrent._masterdata._putfield("FGoodsCode",mostCurrent._selectgoodscode);
mostCurrent._masterdata._putfield("FGoodsName",mostCurrent._btngoods.getText());
mostCurrent._masterdata._putfield("FUNIT",mostCurrent._selectgoodsunit);
mostCurrent._masterdata._putfield("FDoctor",mostCurrent._edtgfsy.getText());
mostCurrent._masterdata._putfield("FBZ",mostCurrent._edtbz.getText());
mostCurrent._masterdata._putfield("FSheng",mostCurrent._ysheng);
mostCurrent._masterdata._putfield("FShi",mostCurrent._yshi);
mostCurrent._masterdata._putfield("FXian",mostCurrent._yxian);
mostCurrent._masterdata._putfield("FXiang",mostCurrent._yxiang);
mostCurrent._masterdata._putfield("FChun",mostCurrent._ycun);
// The tree codes are written under these field names in the order province, city, county.
mostCurrent._masterdata._putfield("FShiTreeCode",mostCurrent._yshengtreecode);
mostCurrent._masterdata._putfield("FXianTreeCode",mostCurrent._yshitreecode);
mostCurrent._masterdata._putfield("FXiangTreeCode",mostCurrent._yxiantreecode);
String _lcqk = "";
// Unchecked stores "良好" and checked stores "异常".
if (mostCurrent._chklcqk.getChecked()==Common.False) { 
_lcqk = "良好";}
else {
_lcqk = "异常";};
mostCurrent._masterdata._putfield("FLCQK",_lcqk);
mostCurrent._masterdata._putfield("FBS",_returncheckvalues(mostCurrent._chkbs));
// An empty count field is saved as the integer 0; otherwise the text is saved as typed, with no
// numeric check.
if ((mostCurrent._edtsl.getText()).equals("")) { 
mostCurrent._masterdata._putfield("FSL1",(Object)(0));}
else {
mostCurrent._masterdata._putfield("FSL1",(Object)(mostCurrent._edtsl.getText()));};
if ((mostCurrent._edtzqhg.getText()).equals("")) { 
mostCurrent._masterdata._putfield("FSL2",(Object)(0));}
else {
mostCurrent._masterdata._putfield("FSL2",(Object)(mostCurrent._edtzqhg.getText()));};
if ((mostCurrent._edtzqbhg.getText()).equals("")) { 
mostCurrent._masterdata._putfield("FSL3",(Object)(0));}
else {
mostCurrent._masterdata._putfield("FSL3",(Object)(mostCurrent._edtzqbhg.getText()));};
if ((mostCurrent._edttjhg.getText()).equals("")) { 
mostCurrent._masterdata._putfield("FSL4",(Object)(0));}
else {
mostCurrent._masterdata._putfield("FSL4",(Object)(mostCurrent._edttjhg.getText()));};
if ((mostCurrent._edttjbhg.getText()).equals("")) { 
mostCurrent._masterdata._putfield("FSL5",(Object)(0));}
else {
mostCurrent._masterdata._putfield("FSL5",(Object)(mostCurrent._edttjbhg.getText()));};
mostCurrent._masterdata._putfield("FSN1",mostCurrent._edthszm.getText());
mostCurrent._masterdata._putfield("FSN2",mostCurrent._edtcjzm.getText());
mostCurrent._masterdata._putfield("FZMLX",mostCurrent._zmlx);
// These two counts default to the string "0", not the integer used for FSL1 to FSL5.
if ((mostCurrent._edtbssl.getText()).equals("")) { 
mostCurrent._masterdata._putfield("FBSSL",(Object)("0"));}
else {
mostCurrent._masterdata._putfield("FBSSL",(Object)(mostCurrent._edtbssl.getText()));};
if ((mostCurrent._edtzmsl.getText()).equals("")) { 
mostCurrent._masterdata._putfield("FZMHSSL",(Object)("0"));}
else {
mostCurrent._masterdata._putfield("FZMHSSL",(Object)(mostCurrent._edtzmsl.getText()));};
// The progress dialog stays up until _jobdone handles the SaveBill reply.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("提交处理中..."));
mostCurrent._p1._initialize(processBA);
mostCurrent._p1._postdata(new dj.dralalia.dataset[]{mostCurrent._masterdata},getObject(),"SaveBill");
 };
return "";
}
/**
 * Only the origin field edtcd is required; every other field may be left empty.
 */
public static boolean  _validatedata() throws Exception{
if ((mostCurrent._edtcd.getText()).equals("")) { 
mostCurrent._md._show("出错啦","请您输入产地",Common.False);
return Common.False;
 }
return Common.True;
}

/**
 * Raises activity_keypress for a key code. A null or true result means handled. A false result for
 * Back finishes the activity here, because the posted Back path has already returned true from
 * onKeyDown and the default handling can no longer close it.
 */
private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);         
        }
        public boolean runDirectly(int keyCode) {
            boolean res;
            Boolean b = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			res = b == null || b == true;
            if (!res && keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
            	finish();
            	return true;
            }
            return res;
        }
    }

}
