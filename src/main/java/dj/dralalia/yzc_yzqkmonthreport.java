/*
 * Runs one Android screen for filling in and submitting a monthly farm report, built on the B4A
 * runtime. onCreate creates the process-wide BA context and then polls until the first layout
 * pass, after which afterFirstLayout raises "globals" and "activity_create" into the static
 * underscore methods, which build the views and start HTTP jobs. Job results come back through
 * _jobdone: it fills the two datasets behind the shared pick list, checks the phone's date against
 * the server's, and reports the save outcome. A save runs _btnok_click, then _savegoodsprice, then
 * _validatedata, then posts _applydata as job "SaveBill". All the static methods act on
 * mostCurrent, and _isup decides whether a new submit is accepted.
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
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;

/**
 * The Android lifecycle callbacks forward into the runtime as events and hooks. The static
 * underscore methods below are the handlers those events reach, and each of them reads its views
 * through mostCurrent.
 */
public class yzc_yzqkmonthreport extends Activity implements B4AActivity{
	/**
	 * The instance the static handlers work on. onCreate and onResume set it and onPause clears
	 * it, so a handler that runs while no instance is current would dereference null.
	 */
	public static yzc_yzqkmonthreport mostCurrent;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Context shared by the whole process. The first onCreate creates it and later instances reuse
     * it to raise events and run hooks.
     */
    public static BA processBA;
    /**
     * Stays true until the first activity_create has been raised in this process. It is passed on
     * as _firsttime, so the asset bitmaps are loaded once per process.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BA activityBA;
    BALayout layout;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Only the first creation in the process builds processBA and sets the device scale. Any later
	 * creation instead finishes the stale instance recorded in previousOne. In both cases the
	 * runtime stays marked paused until afterFirstLayout unpauses it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.yzc_yzqkmonthreport");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps the new instance from finishing itself if the weak
			// reference still points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (yzc_yzqkmonthreport).");
				p.finish();
			}
		}
        // Events are held back as paused until afterFirstLayout calls setActivityPaused(false), so
        // no handler runs before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		
        // The shared activity context is cleared here and is only installed again in
        // afterFirstLayout, so nothing can reach the previous instance's context in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// afterFirstLayout is static, so it must be reset here; otherwise WaitForLayout would
		// return at once and this instance would never be set up.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to startFromActivity, and the 5 ms poll is posted here only when that call
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the root layout still has zero width. Once the layout has
	 * been measured, it fixes the layout params to the measured pixel size and runs
	 * afterFirstLayout a single time, guarded by the static flag.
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
			// Fixing width and height to measured pixels lets the percent-of-screen sizes computed
			// later in _activity_create rest on a settled layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	static boolean afterFirstLayout;
	/**
	 * The order of steps matters. First the activity context is built, then the shell events are
	 * raised if needed, then process globals and then globals, which create every wrapper. Only
	 * after that is activity_create raised, since it needs those wrappers, and the resume follows.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.yzc_yzqkmonthreport");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids are counted again from zero for this instance's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.yzc_yzqkmonthreport", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // initializeProcessGlobals must run before initializeGlobals, and both must run before
        // activity_create, which loads bitmaps and layouts into the objects they create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (yzc_yzqkmonthreport) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create was running, this instance
		// skips its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (yzc_yzqkmonthreport) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so that the menu is
        // rebuilt from any items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items are collected lazily here and turned into real menu entries by onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * The home button is enabled only when an activity_actionbarhomeclick handler exists. A hook
	 * that returns true takes over the menu. With no collected items the method returns false and
	 * no menu is shown; otherwise each item gets its title, optional icon, action-bar flag and
	 * click listener.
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
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, and the listener appends "_click" when it
			// raises the event.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
    /**
     * Only the item id compared here raises activity_actionbarhomeclick and consumes the
     * selection. Every other item falls through to the default handling.
     */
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The subExists check means no event is raised when no handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" from the UI thread, with the clicked item's title as the sender,
	 * and always reports the click as handled.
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
     * The class object is passed as the target module when jobs, dialogs, wheels and posts are
     * initialized in the handlers below.
     */
    public static Class<?> getObject() {
		return yzc_yzqkmonthreport.class;
	}
    /**
     * Caches whether an activity_keypress handler exists. null means it has not been checked yet;
     * the first key press fills it in.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Hooks get the first chance at the key. On API 18 and later, the back key is posted to run
	 * later through HandleKeyDelayed and is reported as consumed at once. Other keys run the
	 * handler synchronously and fall back to default handling only when it returns false.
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
    /**
     * runDirectly treats a null or true handler result as consumed. When the handler returns false
     * for the back key, it finishes the activity itself. For example, _activity_keypress returns
     * False for a non-back key, so runDirectly returns false and onKeyDown passes the key to
     * super.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res.booleanValue()) {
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
	 * Works like onKeyDown but without posting: a null or true result from activity_keyup consumes
	 * the key, and a false result passes it to default handling.
	 */
	@Override
	public boolean onKeyUp(final int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res.booleanValue())
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent stores the new intent, so later calls to getIntent return it instead of the
		// one that started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Nothing happens unless setup finished (_activity is set) and this instance is current.
     * Otherwise the method dismisses dialogs, raises activity_pause with the finishing flag, marks
     * the runtime paused and clears mostCurrent. When the activity is not finishing it is also
     * recorded in previousOne, so that a recreation can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (yzc_yzqkmonthreport) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clearing previousOne stops a later onCreate from finishing an instance that has already been
	 * destroyed.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * The resume event is not raised directly but posted as a ResumeMessage, and only once setup
     * has created activityBA.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs. A pause in between clears mostCurrent, so the message is
     * dropped.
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
            BA.LogInfo("** Activity (yzc_yzqkmonthreport) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result goes to processBA first. The hook afterwards receives only the request and result
	 * codes, not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, pairing its name with a boolean
     * formed by comparing the matching grant result with 0. The method indexes grantResults with
     * the same i it uses for permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created in _globals together with _cc, a one-element array of column calculators.
 */
public dj.dralalia.table _svtable = null;
public dj.dralalia.table._colcalc[] _cc = null;
public static String  _loadgoodslisturl = "";
public static String  _loadtargetaddresslisturl = "";
public static String  _loaddeclareparamurl = "";
public static String  _loadczdwlisturl = "";
/**
 * Codes of the chosen farm and product. They are set by _listview1_itemclick or _edityzqk and sent
 * by _savegoodsprice as FCorpCode and FGoodsCode.
 */
public static String  _selectyzccode = "";
public static String  _selectgoodstypecode = "";
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbackear = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnear = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnczzd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsheng = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshi = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnxian = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public dj.dralalia.personaldialogs _md = null;
public static float _oldx = 0f;
public anywheresoftware.b4a.objects.ButtonWrapper _btnback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnadd = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a1 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a2 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a3 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a4 = null;
/**
 * Set to false by _savegoodsprice while a SaveBill post is in flight. _validatedata refuses to
 * submit while it is false, and _jobdone sets it back to true on every SaveBill outcome, whether
 * success, server error or network failure.
 */
public static boolean  _isup = false;
public static boolean  _canprint = false;
public anywheresoftware.b4a.objects.ScrollViewWrapper _pnback = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpoint = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhdt = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpoint = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsqrq = null;
public dj.dralalia.clswheel _whldate = null;
public dj.dralalia.clswheel _whltime = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngoodstype = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnyzcmc = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtaddress = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtfr = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtlxdh = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtcls = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtwhhcls = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtdqcls = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtwgdws = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtzfdwzjs = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtmys = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbjlda = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtba = null;
/**
 * Static bitmaps shared by the whole process. _process_globals creates the wrappers, and
 * _activity_create loads the images from assets only on the first run.
 */
public static CanvasWrapper.BitmapWrapper  _edtb = null;
public static CanvasWrapper.BitmapWrapper  _edtfb = null;
public static CanvasWrapper.BitmapWrapper  _spnb = null;
/**
 * Data behind the pick list. _jobdone fills these two datasets from the "loadGoodsTypeListurl" and
 * "LoadYZCListurl" jobs.
 */
public dj.dralalia.dataset _goodstypedata = null;
public dj.dralalia.dataset _yzcdata = null;
/**
 * Holds the single row that _savegoodsprice posts, keyed on FID. The back-key handler asks for
 * confirmation while it has records.
 */
public dj.dralalia.dataset _applydata = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdescription = null;
/**
 * "Add" for a new report and "Edit" once _edityzqk has loaded one. In edit mode _savegoodsprice
 * reuses _billid as the row's FID.
 */
public static String  _billstate = "";
public static String  _billid = "";
public dj.dralalia.jsonpostdata _p1 = null;
public static CanvasWrapper.BitmapWrapper  _b = null;
public static CanvasWrapper.BitmapWrapper  _ab = null;
public static CanvasWrapper.BitmapWrapper  _pb = null;
public static CanvasWrapper.BitmapWrapper  _lb = null;
public dateutils _dateutils = null;
public dj.dralalia.main _main = null;
/**
 * Supplies the query server address, the relation id, formatted dates, the server-date store and
 * the cancelling of named jobs.
 */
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
 * Runs main's initializeProcessGlobals by reflection through the package name. Any failure is
 * rethrown as a RuntimeException, which stops startup rather than continuing half set up.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Loads the seven asset bitmaps only when _firsttime is true, because they are static. It then
 * loads the layouts, builds the list, overlays, animations, dialogs and wheels, starts the
 * server-date and pick-list jobs, and leaves the form in "Add" state with submitting allowed.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) {
yzc_yzqkmonthreport._edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
yzc_yzqkmonthreport._edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
yzc_yzqkmonthreport._spnb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png");
yzc_yzqkmonthreport._b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hd.png");
yzc_yzqkmonthreport._ab.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ahd.png");
yzc_yzqkmonthreport._lb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"xs.png");
yzc_yzqkmonthreport._pb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"p.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("养殖场养殖情况月报"));
// The scroll view fills the screen height minus 100 dip and sits 50 dip from the top. For example,
// on a 1280 px tall screen with density 2 its height is 1280 − 200 = 1080 px.
mostCurrent._pnback.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The inner panel takes the scroll view's width, so the form layout loaded into it lays out at
// full screen width.
mostCurrent._pnback.getPanel().setWidth(mostCurrent._pnback.getWidth());
mostCurrent._pnback.getPanel().LoadLayout("yzc_yzqkmonthreport",mostCurrent.activityBA);
// The two lines of the note are joined with Chr(10), which is a line break.
mostCurrent._lbdescription.setText(BA.ObjectToCharSequence("备注:  1.每月5日前将上月养殖情况汇总上报; "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (14)))+"         2.当前存栏数=上月当前存栏数-上月出栏数-上月无害化处理数+外购动物数+自繁动物增加数"));
// The scrollable height ends 10 dip below the note label. For example, with the label's top at 900
// px, a height of 120 px and density 2, the height is 900 + 120 + 20 = 1040 px.
mostCurrent._pnback.getPanel().setHeight(mostCurrent._lbdescription.getTop()+mostCurrent._lbdescription.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._pnbar.LoadLayout("bar_yzc_yzqkmonth",mostCurrent.activityBA);
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
mostCurrent._listview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listview1.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The pick list starts hidden and covers the same area as the form. _datesetfilllistview shows it,
// and a click or the back key hides it.
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listview1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The four slides each last 200 ms: a1 moves from 0 to −100%x, a2 from +100%x to 0, a3 from −100%x
// to 0, and a4 from 0 to +100%x. _movetomain uses a3 and a4.
mostCurrent._a1.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (0),-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(float) (0));
mostCurrent._a1.setDuration((long) (200));
mostCurrent._a2.InitializeTranslate(mostCurrent.activityBA,"",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(float) (0),(float) (0),(float) (0));
mostCurrent._a2.setDuration((long) (200));
mostCurrent._a3.InitializeTranslate(mostCurrent.activityBA,"",-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(float) (0),(float) (0),(float) (0));
mostCurrent._a3.setDuration((long) (200));
mostCurrent._a4.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(float) (0));
mostCurrent._a4.setDuration((long) (200));
mostCurrent._btnsqrq.SetBackgroundImageNew((android.graphics.Bitmap)(yzc_yzqkmonthreport._edtb.getObject()));
mostCurrent._btngoodstype.SetBackgroundImageNew((android.graphics.Bitmap)(yzc_yzqkmonthreport._edtb.getObject()));
mostCurrent._edtfr.SetBackgroundImageNew((android.graphics.Bitmap)(yzc_yzqkmonthreport._edtb.getObject()));
mostCurrent._edtcls.SetBackgroundImageNew((android.graphics.Bitmap)(yzc_yzqkmonthreport._edtb.getObject()));
mostCurrent._edtlxdh.SetBackgroundImageNew((android.graphics.Bitmap)(yzc_yzqkmonthreport._edtb.getObject()));
mostCurrent._edtwhhcls.SetBackgroundImageNew((android.graphics.Bitmap)(yzc_yzqkmonthreport._edtb.getObject()));
mostCurrent._edtdqcls.SetBackgroundImageNew((android.graphics.Bitmap)(yzc_yzqkmonthreport._edtb.getObject()));
mostCurrent._edtlxdh.SetBackgroundImageNew((android.graphics.Bitmap)(yzc_yzqkmonthreport._edtb.getObject()));
mostCurrent._edtwgdws.SetBackgroundImageNew((android.graphics.Bitmap)(yzc_yzqkmonthreport._edtb.getObject()));
mostCurrent._edtzfdwzjs.SetBackgroundImageNew((android.graphics.Bitmap)(yzc_yzqkmonthreport._edtb.getObject()));
mostCurrent._edtmys.SetBackgroundImageNew((android.graphics.Bitmap)(yzc_yzqkmonthreport._edtb.getObject()));
mostCurrent._edtba.SetBackgroundImageNew((android.graphics.Bitmap)(yzc_yzqkmonthreport._edtb.getObject()));
mostCurrent._edtaddress.SetBackgroundImageNew((android.graphics.Bitmap)(yzc_yzqkmonthreport._edtb.getObject()));
mostCurrent._btnyzcmc.SetBackgroundImageNew((android.graphics.Bitmap)(yzc_yzqkmonthreport._spnb.getObject()));
// The product and farm datasets get a single empty key field. _applydata is named
// MY_HARMLESSMONTHAPPLY and keyed on FID.
mostCurrent._goodstypedata._initialize(processBA,"GoodsTypeData",new String[]{""});
mostCurrent._yzcdata._initialize(processBA,"YZCData",new String[]{""});
mostCurrent._applydata._initialize(processBA,"MY_HARMLESSMONTHAPPLY",new String[]{"FID"});
_loadcludetime();
mostCurrent._lblpoint.Initialize(mostCurrent.activityBA,"lblPoint");
mostCurrent._lblpoint.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblpoint.setTextSize((float) (35));
mostCurrent._lblpoint.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblpoint.SetBackgroundImageNew((android.graphics.Bitmap)(yzc_yzqkmonthreport._lb.getObject()));
// The label is centred: its left edge is 50%x − 35 dip and its top is 50%y − 40 dip, for a 70 × 80
// dip box. On a 720 px wide screen with density 2 that gives left = 360 − 70 = 290 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblpoint.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._lblpoint.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlhdt.Initialize(mostCurrent.activityBA,"pnlHDT");
mostCurrent._pnlhdt.SetBackgroundImageNew((android.graphics.Bitmap)(yzc_yzqkmonthreport._b.getObject()));
// A strip 18 dip wide whose left edge is 19 dip from the right edge, with the same vertical span
// as the list. _datesetfilllistview shows it only for the tag "HZ".
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlhdt.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._pnlhdt.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlpoint.Initialize(mostCurrent.activityBA,"pnlPoint");
mostCurrent._pnlpoint.SetBackgroundImageNew((android.graphics.Bitmap)(yzc_yzqkmonthreport._pb.getObject()));
// Its height is the strip's height divided by 26 and cut to an int, for example 1080 / 26 ≈ 41.5,
// giving 41 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlpoint.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)),(int) (mostCurrent._pnlhdt.getHeight()/(double)26));
mostCurrent._pnlpoint.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ime1.Initialize("IME1");
// Keyboard height changes reach _ime1_heightchanged, which resizes the form.
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,yzc_yzqkmonthreport.getObject());
// Starts the product and farm list jobs. Their results arrive later through _jobdone, in whichever
// order they finish.
_loadmaininformation();
// The date format is set before asking for the current date, so the button shows yyyy-MM-dd.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._btnsqrq.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
_initclswheel();
_isup = anywheresoftware.b4a.keywords.Common.True;
_billstate = "Add";
return "";
}
/**
 * For the back key, the checks run in order and the first match wins. An open pick list is closed,
 * together with the strip. Otherwise, a form shifted fully to the left is slid back. Otherwise, a
 * pending row asks for confirmation, and if there is none the activity closes. Every other key
 * returns False, so default handling runs.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._listview1.getVisible()) { 
if (mostCurrent._pnlhdt.getVisible()) { 
mostCurrent._pnlhdt.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlhdt.SendToBack();
 };
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
// The test needs the exact left position of −100%x. Any other offset skips this branch.
if (mostCurrent._pnback.getLeft()==-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
_movetomain();
return anywheresoftware.b4a.keywords.Common.True;
 };
//unsaved input asks for confirmation before closing
if (mostCurrent._applydata._recordcount()!=0) { 
mostCurrent._md._show2("提示","确定将丢失输入的信息！","close");
return anywheresoftware.b4a.keywords.Common.True;
 }else {
// After _close, the method still returns False, so HandleKeyDelayed's back-key branch also calls
// finish.
_close();
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnback_click() throws Exception{
_movetomain();
return "";
}
public static String  _btncanel_click() throws Exception{
_close();
return "";
}
/**
 * Opens the pick list on the product dataset, showing FNAME and using FCODE as the value. The tag
 * "GoodsType" later routes the clicked item back to the product fields.
 */
public static String  _btngoodstype_click() throws Exception{
_datesetfilllistview(mostCurrent._goodstypedata,"FNAME","FCODE","GoodsType");
return "";
}
public static String  _btnok_click() throws Exception{
_savegoodsprice();
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
/**
 * The date wheel is given the date button and its current text, which serves as the starting
 * value.
 */
public static String  _btnsqrq_click() throws Exception{
mostCurrent._whldate._show((android.widget.Button)(mostCurrent._btnsqrq.getObject()),mostCurrent._btnsqrq.getText());
return "";
}
/**
 * Opens the same pick list on the farm dataset, tagged "YZC", so _listview1_itemclick fills in the
 * farm fields.
 */
public static String  _btnyzcmc_click() throws Exception{
_datesetfilllistview(mostCurrent._yzcdata,"FNAME","FCODE","YZC");
return "";
}
/**
 * Hides the keyboard, cancels the two named jobs, clears all views and finishes the activity, in
 * that order.
 */
public static String  _close() throws Exception{
anywheresoftware.b4a.phone.Phone _phone = new anywheresoftware.b4a.phone.Phone();
_phone.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * The list is cleared and tagged before filling, because _listview1_itemclick decides from the tag
 * which dataset a click belongs to. With an empty dataset the list stays hidden and a dialog asks
 * the user to refresh or choose again. The "HZ" tag also brings the side strip forward, and any
 * other tag hides it.
 */
public static String  _datesetfilllistview(dj.dralalia.dataset _currentdataset,String _dataextfield,String _datavaluefield,String _tags) throws Exception{
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag((Object)(_tags));
if (_currentdataset._recordcount()>0) { 
_currentdataset._filllistview(mostCurrent._listview1,_dataextfield,_datavaluefield);
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listview1.BringToFront();
if (_tags.equals("HZ")) { 
mostCurrent._pnlhdt.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlhdt.BringToFront();
 }else {
mostCurrent._pnlhdt.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlhdt.SendToBack();
 };
 }else {
mostCurrent._md._show("提示","请点击“刷新”按钮重试或者重选上一个选项。",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Switches to "Edit" mode and copies the row at _position into the form, keeping FID in _billid
 * and both codes in the selection fields. The checkbox is checked only when FJLDA equals the boxed
 * int 1; any other value leaves it unchecked.
 */
public static String  _edityzqk(dj.dralalia.dataset _currentdataset,int _position) throws Exception{
_billstate = "Edit";
_currentdataset._moveto(_position);
_billid = BA.ObjectToString(_currentdataset._getfield("FID"));
_selectyzccode = BA.ObjectToString(_currentdataset._getfield("FCorpCode"));
mostCurrent._btnyzcmc.setText(BA.ObjectToCharSequence(_currentdataset._getfield("FCorpName")));
mostCurrent._btnsqrq.setText(BA.ObjectToCharSequence(_currentdataset._getfield("FDate")));
_selectgoodstypecode = BA.ObjectToString(_currentdataset._getfield("FGoodsCode"));
mostCurrent._btngoodstype.setText(BA.ObjectToCharSequence(_currentdataset._getfield("FGoodsName")));
mostCurrent._edtfr.setText(BA.ObjectToCharSequence(_currentdataset._getfield("FManager")));
mostCurrent._edtaddress.setText(BA.ObjectToCharSequence(_currentdataset._getfield("FAddress")));
mostCurrent._edtlxdh.setText(BA.ObjectToCharSequence(_currentdataset._getfield("FPHone")));
mostCurrent._edtdqcls.setText(BA.ObjectToCharSequence(_currentdataset._getfield("FCKSL")));
mostCurrent._edtcls.setText(BA.ObjectToCharSequence(_currentdataset._getfield("FCLSL")));
mostCurrent._edtwhhcls.setText(BA.ObjectToCharSequence(_currentdataset._getfield("FWHHSL")));
mostCurrent._edtwgdws.setText(BA.ObjectToCharSequence(_currentdataset._getfield("FWGSL")));
mostCurrent._edtzfdwzjs.setText(BA.ObjectToCharSequence(_currentdataset._getfield("FFZSL")));
mostCurrent._edtmys.setText(BA.ObjectToCharSequence(_currentdataset._getfield("FMYSL")));
if (_currentdataset._getfield("FJLDA").equals((Object)(1))) { 
mostCurrent._cbjlda.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._cbjlda.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._edtba.setText(BA.ObjectToCharSequence(_currentdataset._getfield("FBA")));
return "";
}
/**
 * Recreates every wrapper, dataset and helper for this instance and resets the per-screen statics.
 * It runs before _activity_create, whose LoadLayout calls fill these wrappers with the real views.
 */
public static String  _globals() throws Exception{
mostCurrent._svtable = new dj.dralalia.table();
mostCurrent._cc = new dj.dralalia.table._colcalc[(int) (1)];
{
int d0 = mostCurrent._cc.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._cc[i0] = new dj.dralalia.table._colcalc();
}
}
;
_loadgoodslisturl = "";
_loadtargetaddresslisturl = "";
_loaddeclareparamurl = "";
_loadczdwlisturl = "";
mostCurrent._goodstypedata = new dj.dralalia.dataset();
mostCurrent._yzcdata = new dj.dralalia.dataset();
_selectyzccode = "";
mostCurrent._applydata = new dj.dralalia.dataset();
_selectgoodstypecode = "";
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnbackear = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnear = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrefresh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnczzd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsheng = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnxian = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
_oldx = 0f;
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnadd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._a1 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a2 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a3 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a4 = new anywheresoftware.b4a.objects.AnimationWrapper();
_isup = false;
_canprint = false;
mostCurrent._pnback = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._lblpoint = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlhdt = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlpoint = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btncb = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsqrq = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._whldate = new dj.dralalia.clswheel();
mostCurrent._whltime = new dj.dralalia.clswheel();
mostCurrent._btngoodstype = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncanel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnyzcmc = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtaddress = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtfr = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtlxdh = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtcls = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtwhhcls = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtdqcls = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtwgdws = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtzfdwzjs = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtmys = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cbjlda = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._edtba = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbdescription = new anywheresoftware.b4a.objects.LabelWrapper();
_billstate = "";
_billid = "";
return "";
}
/**
 * Example: the keyboard opens, new is 700 px and old is 1200 px at density 2, so the form height
 * becomes 700 − 80 = 620 px. When new is larger than old, the full height of 100%y − 100 dip is
 * restored.
 */
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
//shrink the form while the soft keyboard is shown
if (_newheight>_oldheight) { 
mostCurrent._pnback.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
 }else {
mostCurrent._pnback.setHeight((int) (_newheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
 };
return "";
}
/**
 * The date wheel gets three columns and a null list array. The time wheel gets two lists, hours
 * and minutes, shown with ":" between them.
 */
public static String  _initclswheel() throws Exception{
anywheresoftware.b4a.objects.collections.List[] _lists = null;
String _text = "";
mostCurrent._whldate._initialize(mostCurrent.activityBA,yzc_yzqkmonthreport.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
_lists = new anywheresoftware.b4a.objects.collections.List[(int) (2)];
{
int d0 = _lists.length;
for (int i0 = 0;i0 < d0;i0++) {
_lists[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
_lists[(int) (0)].Initialize();
_lists[(int) (1)].Initialize();
//hours 00-23
for (int _hour = 0;_hour <= 23;_hour++) {
// Single-digit values are zero padded, so 7 becomes "07" and 12 stays "12".
_text = _hour < 10 ? "0"+BA.NumberToString(_hour) : BA.NumberToString(_hour);
_lists[(int) (0)].Add((Object)(_text));
}
//minutes 00-59
for (int _minute = 0;_minute <= 59;_minute++) {
_text = _minute < 10 ? "0"+BA.NumberToString(_minute) : BA.NumberToString(_minute);
_lists[(int) (1)].Add((Object)(_text));
}
mostCurrent._whltime._initialize(mostCurrent.activityBA,yzc_yzqkmonthreport.getObject(),mostCurrent._activity.getObject(),"请选择时间",(int) (2),_lists,(float) (20),(int) (4),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whltime._setseparationtext(":");
return "";
}
/**
 * Used after a successful save. It puts both pick buttons back to the placeholder texts that
 * _validatedata rejects, so the next report needs a new choice. It also resets the date, the
 * product code and the listed text fields.
 */
public static String  _initinterface() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._btnsqrq.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._btnyzcmc.setText(BA.ObjectToCharSequence("选择养殖场"));
mostCurrent._btngoodstype.setText(BA.ObjectToCharSequence("选择产品"));
_selectgoodstypecode = "";
mostCurrent._edtfr.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtaddress.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtlxdh.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtdqcls.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtcls.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtwhhcls.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtwgdws.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtzfdwzjs.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtmys.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Dispatches on the job name. "SaveBill" counts as success only when the body is exactly "OK", and
 * then the row and form are cleared. "LoadCloudDate" compares dates, and the two list jobs refill
 * their datasets. Every path ends by releasing the job.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
// switchObjectToInt gives the position of the matching name, 0 to 3. A job name outside these four
// matches no case and is only released.
switch (BA.switchObjectToInt(_job._jobname,(Object)("SaveBill"),(Object)("LoadCloudDate"),(Object)("loadGoodsTypeListurl"),(Object)("LoadYZCListurl"))) {
case 0: {
if (_job._getstring().equals("OK")) { 
mostCurrent._applydata._empty();
_initinterface();
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._show("成功","养殖情况已经提交!",anywheresoftware.b4a.keywords.Common.True);
 }else {
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._show("错误啦",_job._getstring(),anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.Log(_job._getstring());
//the phone's date must agree with the server's date
try {
// The server's reply is formatted as a date and stored. If it differs from the local date, the
// screen closes with a toast. If formatting throws, a dialog is shown instead and the screen stays
// open.
mostCurrent._init._setclouddate(mostCurrent.activityBA,mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_job._getstring(),"Date"));
if (!mostCurrent._init._getclouddate(mostCurrent.activityBA).equals(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date"))) { 
_close();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("手机的当前日期不对，请修改！"),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
catch (Exception e) {
processBA.setLastException(e);
mostCurrent._md._show("提示","服务器时间不够10位！",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 2: {
mostCurrent._goodstypedata._empty();
// The old rows are emptied first, so a repeated load replaces the list instead of adding to it.
mostCurrent._goodstypedata._loadfromkbmmwjson(_job._getstring3());
 break; }
case 3: {
mostCurrent._yzcdata._empty();
mostCurrent._yzcdata._loadfromkbmmwjson(_job._getstring3());
 break; }
}
;
 }else {
// A failed SaveBill sets _isup back to true so the user can submit again. Failures of other jobs
// only show a retry dialog.
if (_job._jobname.equals("SaveBill")) { 
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._show("提示","无法联接网络,请重新提交!",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.Log(_job._errormessage);
 };
// Release and hiding the progress dialog run on every normal path, success or failure. When an
// exception jumps to the catch below, it releases the job and finishes the activity instead.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
catch (Exception e) {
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
 * The list's tag selects the dataset. The clicked value, which is the FCODE shown by the list, is
 * located by FCode. For a farm the address is built by joining five location fields without
 * separators, and the manager and phone are filled in too. The list is hidden whatever the tag.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),(Object)("GoodsType"),(Object)("YZC"))) {
case 0: {
if (mostCurrent._goodstypedata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btngoodstype.setText(BA.ObjectToCharSequence(mostCurrent._goodstypedata._getfield("FName")));
_selectgoodstypecode = BA.ObjectToString(mostCurrent._goodstypedata._getfield("FCode"));
 };
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_value));
if (mostCurrent._yzcdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnyzcmc.setText(BA.ObjectToCharSequence(mostCurrent._yzcdata._getfield("FName")));
_selectyzccode = BA.ObjectToString(mostCurrent._yzcdata._getfield("FCode"));
mostCurrent._edtaddress.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._yzcdata._getfield("FSHI"))+BA.ObjectToString(mostCurrent._yzcdata._getfield("FXIAN"))+BA.ObjectToString(mostCurrent._yzcdata._getfield("FXIANG"))+BA.ObjectToString(mostCurrent._yzcdata._getfield("FCHUN"))+BA.ObjectToString(mostCurrent._yzcdata._getfield("FSHE"))));
mostCurrent._edtfr.setText(BA.ObjectToCharSequence(mostCurrent._yzcdata._getfield("FMANAGER")));
mostCurrent._edtlxdh.setText(BA.ObjectToCharSequence(mostCurrent._yzcdata._getfield("FPHONE")));
 };
 break; }
}
;
mostCurrent._listview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _loadcludetime() throws Exception{
// The URL asks the query service for the server date. No progress dialog is shown for this job.
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?FReportClass=TGet_ServerDate";
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
anywheresoftware.b4a.keywords.Common.Log(_url);
_job._initialize(processBA,"LoadCloudDate",yzc_yzqkmonthreport.getObject());
_job._download(_url);
return "";
}
public static String  _loadgoodstype() throws Exception{
// The URL becomes "Q?&frelationid=…" with the relation id URL-encoded as UTF-8, followed by the
// report and function class parameters.
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?"+"&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TMYGoodsList&FFuncClass=YZC_YZQKMonthReport";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadGoodsTypeListurl",yzc_yzqkmonthreport.getObject());
_job._download(_url);
return "";
}
/**
 * Both jobs run at the same time. Their results fill the datasets in _jobdone, and _jobdone hides
 * the progress dialog as each one finishes.
 */
public static String  _loadmaininformation() throws Exception{
_loadgoodstype();
_loadyzc();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
return "";
}
public static String  _loadyzc() throws Exception{
String _url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?"+"&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TFY_MYFarms&FFuncClass=YZC_YZQKMonthReport";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
anywheresoftware.b4a.keywords.Common.Log(_url);
_job._initialize(processBA,"LoadYZCListurl",yzc_yzqkmonthreport.getObject());
_job._download(_url);
return "";
}
/**
 * Puts the form panel and bar at x = 0 and the other panel at 100%x, then starts the slides: a3
 * brings the form and bar in from the left and a4 moves the other panel out to the right.
 */
public static String  _movetomain() throws Exception{
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("申报信息"));
mostCurrent._pnback.setLeft((int) (0));
mostCurrent._pnbackear.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnbar.setLeft((int) (0));
mostCurrent._a3.Start((android.view.View)(mostCurrent._pnback.getObject()));
mostCurrent._a3.Start((android.view.View)(mostCurrent._pnbar.getObject()));
mostCurrent._a4.Start((android.view.View)(mostCurrent._pnbackear.getObject()));
return "";
}
/**
 * Creates the bitmap wrappers once per process. _activity_create loads their images only on the
 * first run.
 */
public static String  _process_globals() throws Exception{
_edtb = new CanvasWrapper.BitmapWrapper();
_edtfb = new CanvasWrapper.BitmapWrapper();
_spnb = new CanvasWrapper.BitmapWrapper();
_b = new CanvasWrapper.BitmapWrapper();
_ab = new CanvasWrapper.BitmapWrapper();
_pb = new CanvasWrapper.BitmapWrapper();
_lb = new CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Does nothing unless _validatedata passes. It then blocks further submits through _isup, builds
 * one new row with a random UUID as FID and the form values, and shows a progress dialog. Finally
 * it posts the row as "SaveBill", whose reply reaches _jobdone.
 */
public static String  _savegoodsprice() throws Exception{
 anywheresoftware.b4a.agraham.reflection.Reflection _u = null;
 String _id = "";
if (_validatedata()) { 
_isup = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._applydata._empty();
mostCurrent._applydata._append();
_u = new anywheresoftware.b4a.agraham.reflection.Reflection();
// java.util.UUID.randomUUID is called by reflection and its toString gives the 36-character id
// stored as FID.
_u.Target = _u.RunStaticMethod("java.util.UUID","randomUUID",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
_id = BA.ObjectToString(_u.RunMethod("toString"));
mostCurrent._applydata._putfield("FID",(Object)(_id));
mostCurrent._applydata._putfield("FCorpCode",(Object)(_selectyzccode));
mostCurrent._applydata._putfield("FCorpName",(Object)(mostCurrent._btnyzcmc.getText()));
mostCurrent._applydata._putfield("FDate",(Object)(mostCurrent._btnsqrq.getText()));
mostCurrent._applydata._putfield("FSTATE","0");
mostCurrent._applydata._putfield("FBILLCODE","970");
mostCurrent._applydata._putfield("FGoodsCode",(Object)(_selectgoodstypecode));
mostCurrent._applydata._putfield("FGoodsName",(Object)(mostCurrent._btngoodstype.getText()));
mostCurrent._applydata._putfield("FManager",(Object)(mostCurrent._edtfr.getText()));
mostCurrent._applydata._putfield("FAddress",(Object)(mostCurrent._edtaddress.getText()));
mostCurrent._applydata._putfield("FPHone",(Object)(mostCurrent._edtlxdh.getText()));
//empty count fields are sent as 0
if (mostCurrent._edtdqcls.getText().equals("")) { 
// The "0" is also written back into the text box, so after a save the form shows 0 where the field
// was empty.
mostCurrent._edtdqcls.setText(BA.ObjectToCharSequence(0));};
mostCurrent._applydata._putfield("FCKSL",(Object)(mostCurrent._edtdqcls.getText()));
if (mostCurrent._edtcls.getText().equals("")) { 
mostCurrent._edtcls.setText(BA.ObjectToCharSequence(0));};
mostCurrent._applydata._putfield("FCLSL",(Object)(mostCurrent._edtcls.getText()));
if (mostCurrent._edtwhhcls.getText().equals("")) { 
mostCurrent._edtwhhcls.setText(BA.ObjectToCharSequence(0));};
mostCurrent._applydata._putfield("FWHHSL",(Object)(mostCurrent._edtwhhcls.getText()));
if (mostCurrent._edtwgdws.getText().equals("")) { 
mostCurrent._edtwgdws.setText(BA.ObjectToCharSequence(0));};
mostCurrent._applydata._putfield("FWGSL",(Object)(mostCurrent._edtwgdws.getText()));
if (mostCurrent._edtzfdwzjs.getText().equals("")) { 
mostCurrent._edtzfdwzjs.setText(BA.ObjectToCharSequence(0));};
mostCurrent._applydata._putfield("FFZSL",(Object)(mostCurrent._edtzfdwzjs.getText()));
if (mostCurrent._edtmys.getText().equals("")) { 
mostCurrent._edtmys.setText(BA.ObjectToCharSequence(0));};
mostCurrent._applydata._putfield("FMYSL",(Object)(mostCurrent._edtmys.getText()));
// The checkbox is stored as 1 when checked and 0 when not, the same values _edityzqk reads back.
if (mostCurrent._cbjlda.getChecked()) { 
mostCurrent._applydata._putfield("FJLDA",(Object)(1));
 }else {
mostCurrent._applydata._putfield("FJLDA",(Object)(0));
 };
mostCurrent._applydata._putfield("FBA",(Object)(mostCurrent._edtba.getText()));
mostCurrent._applydata._putfield("FRelationID",(Object)(mostCurrent._init._getrelationid(mostCurrent.activityBA)));
//an edited bill keeps its original id
if (_billstate.equals("Edit")) { 
mostCurrent._applydata._merge();
mostCurrent._applydata._edit();
mostCurrent._applydata._putfield("FID",(Object)(_billid));
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("养殖情况提交处理中..."));
mostCurrent._p1._initialize(processBA);
mostCurrent._p1._postdata(new dj.dralalia.dataset[]{mostCurrent._applydata},yzc_yzqkmonthreport.getObject(),"SaveBill");
 };
return "";
}
/**
 * Checks run in a fixed order, and only the first failure shows its dialog before returning false.
 * A pending save is checked first, then the two placeholder button texts, then address, manager,
 * phone and one count field. The other count fields are not required, because _savegoodsprice
 * turns empty ones into 0.
 */
public static boolean  _validatedata() throws Exception{
boolean _tag = false;
_tag = false;
if (_isup==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("错误啦","上个月情况尚未提交成功！",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._btngoodstype.getText().equals("选择产品")) { 
mostCurrent._md._show("错误啦","请您选择产品类别",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._btnyzcmc.getText().equals("选择养殖场")) { 
mostCurrent._md._show("错误啦","请您选择养殖场",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtaddress.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入地址",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtfr.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入法人",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtlxdh.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入联系电话",anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._edtdqcls.getText().equals("")) { 
mostCurrent._md._show("错误啦","请您输入当前存栏数",anywheresoftware.b4a.keywords.Common.False);
 }else {
_tag = anywheresoftware.b4a.keywords.Common.True;
 };
return _tag;
}
}
