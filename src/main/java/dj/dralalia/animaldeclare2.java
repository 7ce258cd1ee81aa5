/*
 * Drives a form for editing and submitting one existing declaration bill, identified by _recid. On
 * creation it requests the bill header, its ear tag rows and the station, purpose and province
 * lookups, and _jobdone fills datasets and views as each HTTP job returns. The pickers share one
 * ListView whose tag names the lookup being shown, and some picks start further requests: station
 * to owners, owner to trucks, province to cities to counties. A second panel, reached by sliding,
 * edits ear tag rows in _svtable and _animaldeclareitemdata in step. Save posts both datasets as
 * job SaveBill, and a return-with-reason request goes out as LoadBackListurl; on success either
 * one opens approvaldeclare and finishes. The static subs reach every view through mostCurrent, so
 * they may only run while an instance is current.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Lifecycle callbacks forward to the shared processBA, which raises events into the static subs
 * below by name. Creation is split into three steps: onCreate, then WaitForLayout polling, then
 * afterFirstLayout. This way the event subs run only once the root layout has a real size.
 */
public class animaldeclare2 extends Activity implements B4AActivity{
	/**
	 * Points at the instance in front. It is set in onCreate and onResume and cleared in onPause.
	 * Static subs reach views through it, and afterFirstLayout and ResumeMessage compare against
	 * it so that callbacks for a replaced instance do nothing.
	 */
	public static animaldeclare2 mostCurrent;
	/**
	 * Reset to false by every onCreate and set to true by WaitForLayout once the layout has a
	 * width. The poll checks it first, so a poll still queued after the work is done returns at
	 * once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed on as
	 * the firsttime flag, so the static bitmaps are loaded from assets only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process, on the first onCreate, with the application context, and reused by
	 * every later instance. All events, hooks and the paused flag go through it.
	 */
	public static BA processBA;
    /**
     * Null until afterFirstLayout builds it around this instance's layout. onResume uses that null
     * to tell that creation has not finished yet.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem. While it is null, onCreateOptionsMenu returns false and
     * shows no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A weak reference to an instance that was paused without finishing. The next onCreate
     * finishes it so only one instance handles events. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
        // On the first creation in the process, build processBA, load its event subs from this
        // class and record the screen density for layout scaling.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.animaldeclare2");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			// On later creations, finish a leftover paused instance unless it is this one, so two
			// copies of the form never share the static state.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (animaldeclare2).");
				p.finish();
			}
        }
        // Kept paused until afterFirstLayout has raised activity_resume, so events are not
        // delivered to a half-built form.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title window feature must be requested before setContentView below, or Android
		// rejects it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the previous instance's activity BA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is cleared before the poll starts so WaitForLayout does not skip this new
		// layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted here only when the starter helper returns true. Each
        // later poll reschedules itself every 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once, after the layout is measured. It builds the activity BA and wrapper, initializes
	 * globals and raises activity_create and then activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current during the layout wait. In that case this one
        // stops here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.animaldeclare2");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the layouts this instance loads.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode sends SHELL once per process and CREATE with the context objects, then
        // rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.animaldeclare2", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals, then this activity's globals, which create every wrapper
        // and dataset object, and only then activity_create. activity_create calls methods on
        // those objects and would fail on nulls otherwise.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (animaldeclare2) Create, isFirst = " + isFirst + " **");
        // isFirst is cleared right after, so only the first creation in the process loads the
        // bitmaps.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Handlers run by activity_create can make another instance current. Resume is raised only
		// if this one is still in front.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (animaldeclare2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android to rebuild the options menu through reflection, which works on API 11 and
        // later, so that items added during create appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	 * Enables the action bar home button only when a home-click handler sub exists. A hook
	 * returning true takes over the whole menu; otherwise each collected item is added with its
	 * icon. On API 11 and later, addToBar items get show-as-action value 1, so they sit in the
	 * bar.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null) 
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with the runtime's locale so that clicks raise a sub
			// name in the lowercase form used for lookups.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	/**
	 * The action bar home button raises activity_actionbarhomeclick. Every other item goes to the
	 * platform default, because collected items use their own click listeners.
	 */
	@Override
	 public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
		    return super.onOptionsItemSelected(item); 
	}  
    /**
     * Always returns true so the menu stays showable after the hook runs.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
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
    /**
     * The focus event is raised only when a handler sub exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as sender, and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The class object is handed to HTTP jobs, dialogs and the table as their event target, so
     * their callbacks reach the static subs here.
     */
    public static Class<?> getObject() {
		return animaldeclare2.class;
	}
	/**
	 * Cached per instance: null means not looked up yet. After the first key event each holds
	 * whether the keypress or keyup sub exists.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Hooks get the key first. When activity_keypress exists, Back on API 18 and later is consumed
	 * at once and the handler runs later from a posted runnable. Other keys run the handler
	 * directly and are consumed only if it says so. Without a handler, the platform default
	 * applies.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Posting Back lets onKeyDown return before the handler runs, so the handler can show
			// dialogs or finish the activity outside the key dispatch.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// For keys other than Back, a false result falls through to super.onKeyDown.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Wraps one activity_keypress call, either posted with kc set or run directly with a key code.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result for Back finishes the activity
		 * here. Example: with no picker open, on the main panel and no loaded records,
		 * _activity_keypress calls _close and returns false, so finish() is called as well.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same pattern as onKeyDown for activity_keyup, without the special case for Back. A null or
     * true result consumes the key.
     */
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
	/**
	 * Stores the new intent so later getIntent calls see it, then passes it to hooks.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing if creation never finished (_activity is still null) or if another instance is
     * current. Otherwise it raises activity_pause with UserClosed taken from isFinishing, marks BA
     * paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are closed before pausing.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (animaldeclare2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // mostCurrent is still this instance at this point; it is cleared just below.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance that is only backgrounded, not finishing, is remembered so the next onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Drops the leftover reference; otherwise it would hold an activity the next onCreate tries to
	 * finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current and schedules the resume event instead of raising it inline.
     * During creation activityBA is still null and afterFirstLayout raises resume itself, so
     * nothing is posted then.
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
     * A posted resume that holds only a weak reference, so a queued message does not keep a closed
     * activity alive. It raises activity_resume only if its activity is still the current one when
     * it runs.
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
    		BA.LogInfo("** Activity (animaldeclare2) Resume **");
    		processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    	}
    }
    /**
     * Polls until the root layout has a width. It then fixes the layout params to the measured
     * height and width, sets the flag and runs afterFirstLayout on the current instance. Example:
     * a first run that sees width 0 reposts itself 5 ms later and keeps doing so.
     */
    static class WaitForLayout implements Runnable {
    	@Override
    	public void run() {
    		// A poll still queued after the work is done, or one arriving after pause cleared
    		// mostCurrent, does nothing.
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
      * Results go to processBA first, for callers waiting on them, then to hooks with only the two
      * codes; the data intent is not passed to hooks.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals and creates this instance's wrapper and
	 * dataset objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Raises one activity_permissionresult per permission, with a flag that is true when the
	 * result is 0, Android's granted value. Example: two permissions, with results 0 and -1,
	 * produce true and then false.
	 */
	@Override
	 public void onRequestPermissionsResult(int requestCode,
	        String permissions[], int[] grantResults) {
		 for (int i = 0;i < permissions.length;i++) {
			 Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			 processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		 }
            
    }
	/**
	 * Runs the process globals of the main class in the app package through reflection. Any
	 * failure is rethrown as a RuntimeException, so creation stops instead of running with
	 * uninitialized globals.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Process-wide bitmaps, created in _process_globals and loaded from assets only on the first
 * create. _edtb is the normal background and _edtfb the focused background of the edit fields;
 * _spnb is the background shared by the picker buttons.
 */
public static CanvasWrapper.BitmapWrapper _edtb = null;
public static CanvasWrapper.BitmapWrapper _edtfb = null;
public static CanvasWrapper.BitmapWrapper _spnb = null;
public static CanvasWrapper.BitmapWrapper _b = null;
public static CanvasWrapper.BitmapWrapper _ab = null;
public static CanvasWrapper.BitmapWrapper _pb = null;
public static CanvasWrapper.BitmapWrapper _lb = null;
/**
 * Bill id sent as FBillID by _loadrecord and _loadearno. _process_globals resets it to empty.
 */
public static String _recid = "";
/**
 * Each loader stores the last URL it built here. _loadtargetaddresslisturl is shared by the
 * province, city and county loaders, so it holds whichever ran last.
 */
public static String _loadhzlisturl = "";
public static String _loadhztrucklisturl = "";
public static String _loadczdwlisturl = "";
public static String _loadytlisturl = "";
public static String _loadtargetaddresslisturl = "";
public static String _loaddeclareparamurl = "";
public static String _loadgpsurl = "";
/**
 * Default relation id of the chosen station. A non-empty value makes the station pick load the
 * owner list for that station.
 */
public static String _czdwrelationid = "";
/**
 * Keys of the current picks: owner code, province, city and county codes and station id. Save uses
 * them to locate rows in the lookup datasets and copy names and tree codes into the bill.
 */
public static String _selecthzcode = "";
public static String _selectytcode = "";
public static String _selectshengcode = "";
public static String _selectshicode = "";
public static String _selectxiancode = "";
public static String _selectczdwid = "";
/**
 * Copied into FLatitude and FLongitude on save. Here they are only ever reset to empty.
 */
public static String _latitude = "";
public static String _longitude = "";
public static float _oldx = 0f;
/**
 * Row index captured by _btndel_click when deletion is confirmed. _yesdel uses it to delete the
 * matching item record.
 */
public static int _row = 0;
/**
 * Guards against double submission. _saveanimaldeclare sets it to false while a SaveBill post is
 * in flight, _validatedata refuses to save while it is false, and _jobdone sets it back to true on
 * any SaveBill result or failure.
 */
public static boolean _isup = false;
public Common __c = null;
/**
 * Ear tag table on the ear panel, with one column and a COUNT footer computed from _cc.
 */
public table _svtable = null;
public table._colcalc[] _cc = null;
/**
 * Lookup lists filled from server JSON in _jobdone. Each is emptied before loading, so a reload
 * replaces the old list instead of adding to it.
 */
public dataset _hzdata = null;
public dataset _hztruckdata = null;
public dataset _czdwdata = null;
public dataset _ytdata = null;
public dataset _shengdata = null;
public dataset _shidata = null;
public dataset _xiandata = null;
/**
 * Bill header and its ear tag rows, both keyed by FID. Save posts them together, and their row
 * order matches _svtable, which _yesdel relies on.
 */
public dataset _animaldeclaredata = null;
public dataset _animaldeclareitemdata = null;
public jsonpostdata _p1 = null;
public IME _ime1 = null;
public ButtonWrapper _btnreturn = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _pntitle = null;
public PanelWrapper _pnbackear = null;
public EditTextWrapper _edtcz = null;
public EditTextWrapper _edthz = null;
public EditTextWrapper _edthzch = null;
public EditTextWrapper _edtly = null;
public EditTextWrapper _edtsl = null;
public LabelWrapper _lbldw = null;
public PanelWrapper _pnbar = null;
public ButtonWrapper _btnear = null;
public ButtonWrapper _btnrefresh = null;
public ButtonWrapper _btnsave = null;
public ButtonWrapper _btncb = null;
public ButtonWrapper _btnczzd = null;
public ButtonWrapper _btnhz = null;
public ButtonWrapper _btnhzch = null;
public ButtonWrapper _btnsheng = null;
public ButtonWrapper _btnshi = null;
public ButtonWrapper _btnxian = null;
public ButtonWrapper _btnyt = null;
/**
 * One list view serves every picker. Its tag, set in _datesetfilllistview, tells
 * _listview1_itemclick which dataset to search.
 */
public ListViewWrapper _listview1 = null;
public personaldialogs _md = null;
public ButtonWrapper _btnback = null;
public ButtonWrapper _btndel = null;
public ButtonWrapper _btnadd = null;
public EditTextWrapper _edtearbn = null;
public EditTextWrapper _edtearenb = null;
public EditTextWrapper _edtearene = null;
public EditTextWrapper _edtearmn = null;
public AnimationWrapper _a1 = null;
public AnimationWrapper _a2 = null;
public AnimationWrapper _a3 = null;
public AnimationWrapper _a4 = null;
public ScrollViewWrapper _pnback = null;
public ButtonWrapper _btnlsheng = null;
public ButtonWrapper _btnlshi = null;
public ButtonWrapper _btnlxian = null;
public EditTextWrapper _edtcun = null;
public ButtonWrapper _btncun = null;
public LabelWrapper _lblpoint = null;
public PanelWrapper _pnlhdt = null;
public PanelWrapper _pnlpoint = null;
public EditTextWrapper _edtbackmsg = null;
public dateutils _dateutils = null;
public main _main = null;
public init _init = null;
public animalcpadetail _animalcpadetail = null;
public queryanimaldwb _queryanimaldwb = null;
public animalquery _animalquery = null;
public printcpb_add _printcpb_add = null;
public printcpa_add _printcpa_add = null;
public printcpb _printcpb = null;
public printcpa _printcpa = null;
public addfarmsdeclare _addfarmsdeclare = null;
public queryanimaldwa _queryanimaldwa = null;
public printdwb _printdwb = null;
public updateapp _updateapp = null;
public printdwa _printdwa = null;
public printdwa_add _printdwa_add = null;
public printdwb_add _printdwb_add = null;
public productdeclare _productdeclare = null;
public queryanimalcpb _queryanimalcpb = null;
public queryanimalcpa _queryanimalcpa = null;
public animaldeclarelist_dwb _animaldeclarelist_dwb = null;
public whhquery _whhquery = null;
public whhclqktjb _whhclqktjb = null;
public querywsanimaldwa _querywsanimaldwa = null;
public querywsanimalcpa _querywsanimalcpa = null;
public httputils2service _httputils2service = null;
public selectwhilethis _selectwhilethis = null;
public pushmessage _pushmessage = null;
public addfarmsharmless _addfarmsharmless = null;
public myharmlessquery _myharmlessquery = null;
public myharmless _myharmless = null;
public checkrecord _checkrecord = null;
public farmsdeclare _farmsdeclare = null;
public quarantinequery _quarantinequery = null;
public madedharmlessrecord _madedharmlessrecord = null;
public zfba_addnew _zfba_addnew = null;
public animaldeclare_print _animaldeclare_print = null;
public checkversionservice _checkversionservice = null;
public downloadservice _downloadservice = null;
public imagedownloader _imagedownloader = null;
public makelogintime _makelogintime = null;
public runcameraless5 _runcameraless5 = null;
public runcameramore5 _runcameramore5 = null;
public statemanager _statemanager = null;
public quarantinerecord _quarantinerecord = null;
public dwbselecthc _dwbselecthc = null;
public checkquery _checkquery = null;
public changeimsi _changeimsi = null;
public yzcheckquery _yzcheckquery = null;
public quarantinereport _quarantinereport = null;
public slaughterquarantine _slaughterquarantine = null;
public checkreport2 _checkreport2 = null;
public checkreport4 _checkreport4 = null;
public myharmlessquery_local _myharmlessquery_local = null;
public zfba_report _zfba_report = null;
public showgettoken _showgettoken = null;
public selectwhilethis2 _selectwhilethis2 = null;
public myfarms _myfarms = null;
public farmsharmlessrecord _farmsharmlessrecord = null;
public informationrecord _informationrecord = null;
public noticerecord _noticerecord = null;
public openfile _openfile = null;
public selectwhilethisws _selectwhilethisws = null;
public consult _consult = null;
public searchanswer _searchanswer = null;
public readczinformation _readczinformation = null;
public addsupplyproduct _addsupplyproduct = null;
public addnotice _addnotice = null;
public addinformation _addinformation = null;
public myrecord _myrecord = null;
public clrecord _clrecord = null;
public wsanimalcpadetail _wsanimalcpadetail = null;
public wsanimaldwadetail _wsanimaldwadetail = null;
public supplyproduct _supplyproduct = null;
public animaldeclarelist_dwa _animaldeclarelist_dwa = null;
public animalcpbdetail _animalcpbdetail = null;
public browseupbillfarmsharmless _browseupbillfarmsharmless = null;
public displayimage _displayimage = null;
public supplyproductanswer _supplyproductanswer = null;
public fwyd_bitmap _fwyd_bitmap = null;
public videoplay _videoplay = null;
public videocapture _videocapture = null;
public animaldwadetail _animaldwadetail = null;
public lastloginrecord _lastloginrecord = null;
public sqlhelper _sqlhelper = null;
public myharmless_local _myharmless_local = null;
public slcheckrecord _slcheckrecord = null;
public glcheckrecord _glcheckrecord = null;
public slcheckquery _slcheckquery = null;
public glcheckquery _glcheckquery = null;
public yzcinforegister _yzcinforegister = null;
public yzc_yzqkmonthlist _yzc_yzqkmonthlist = null;
public yzc_yzqkmonthreport _yzc_yzqkmonthreport = null;
public runcamera3 _runcamera3 = null;
public zmcontentreport _zmcontentreport = null;
public fwyd_list _fwyd_list = null;
public zlcheckrecord _zlcheckrecord = null;
public xianselectharmless _xianselectharmless = null;
public na_piginfoinput _na_piginfoinput = null;
public cpdeclarequery _cpdeclarequery = null;
public dwdeclarequery _dwdeclarequery = null;
public yzcheckrecord _yzcheckrecord = null;
public tzcheckrecord _tzcheckrecord = null;
public jycheckrecord _jycheckrecord = null;
public na_piginfobrowse _na_piginfobrowse = null;
public addnoticeup _addnoticeup = null;
public productdeclareprint _productdeclareprint = null;
public nonganadd _nonganadd = null;
public slaughterquarantinequery _slaughterquarantinequery = null;
public zmreport _zmreport = null;
public selectprice _selectprice = null;
public priceselect _priceselect = null;
public tzcheckquery _tzcheckquery = null;
public zlcheckquery _zlcheckquery = null;
public jycheckquery _jycheckquery = null;
public nonganmain _nonganmain = null;
public nonganmodify _nonganmodify = null;
public nonganshenhe _nonganshenhe = null;
public yzc_yzqkmonthlistaudit _yzc_yzqkmonthlistaudit = null;
public yzc_yzqkmonthreport_na _yzc_yzqkmonthreport_na = null;
public eggquarantinequery _eggquarantinequery = null;
public goodsprice_everyday _goodsprice_everyday = null;
public xianselectreturnharmless _xianselectreturnharmless = null;
public inputquarantinequery _inputquarantinequery = null;
public productquarantinequery _productquarantinequery = null;
public answerdetail _answerdetail = null;
public consult_answerdetailitem _consult_answerdetailitem = null;
public checkphone_bak _checkphone_bak = null;
public seedquarantinequery _seedquarantinequery = null;
public queryanimalwhere _queryanimalwhere = null;
public selectdeptlist _selectdeptlist = null;
public workback _workback = null;
public checkup _checkup = null;
public answerback _answerback = null;
public fwyd_video _fwyd_video = null;
public mainmenu2 _mainmenu2 = null;
public mysource _mysource = null;
public printanimal _printanimal = null;
public changepassword _changepassword = null;
public animalposition2 _animalposition2 = null;
public queryanimalwherelist _queryanimalwherelist = null;
public animaldwbdetail _animaldwbdetail = null;
public animaldetail _animaldetail = null;
public deptlist1 _deptlist1 = null;
public checkitemquery _checkitemquery = null;
public checkreport _checkreport = null;
public seedquarantine _seedquarantine = null;
public eggquarantine _eggquarantine = null;
public inputquarantine _inputquarantine = null;
public productquarantine _productquarantine = null;
public slaughterharmless _slaughterharmless = null;
public approvaldeclare _approvaldeclare = null;
public flfgweb _flfgweb = null;
public checkphone _checkphone = null;
public slaughterharmlessquery _slaughterharmlessquery = null;
public noticeuprecord _noticeuprecord = null;
public deptlist2 _deptlist2 = null;
public fwyd_menu _fwyd_menu = null;
public fwyd_web _fwyd_web = null;
public fwyd_text _fwyd_text = null;
public fwyd_list2 _fwyd_list2 = null;
public checkreport3 _checkreport3 = null;
public pushmessageset _pushmessageset = null;
public tzreport _tzreport = null;
public addfile _addfile = null;

/**
 * Builds the whole form. It places the main, ear and bar panels, the picker list and the index-bar
 * overlay, initializes the datasets with their key fields and starts the server-date check and the
 * five initial loads. It ends by enabling saving and disabling fields that are filled from the
 * record.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The bitmaps are static, so they are loaded from assets only on the first creation in the
// process.
if (_firsttime) {
_edtb.Initialize(File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(File.getDirAssets(),"edit_customer_p.png");
_spnb.Initialize(File.getDirAssets(),"btn_cprice_n.png");
_b.Initialize(File.getDirAssets(),"hd.png");
_ab.Initialize(File.getDirAssets(),"ahd.png");
_lb.Initialize(File.getDirAssets(),"xs.png");
_pb.Initialize(File.getDirAssets(),"p.png");
}
// The title is set after LoadLayout because the layout is what binds _lbltitle.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("\u7533\u62a5\u4fe1\u606f"));
// The scrolling main panel is 100%y minus 100dip tall and starts 50dip down. Example: an 800 px
// screen at density 1 gives a 700 px panel from y=50.
mostCurrent._pnback.Initialize(mostCurrent.activityBA,Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(100));
mostCurrent._pnbackear.Initialize(mostCurrent.activityBA,"pnBackEar");
mostCurrent._activity.AddView(mostCurrent._pnback.getObject(),0,Common.DipToCurrent(50),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(100));
// The ear panel starts at left 100%x, fully off-screen to the right, with the same size as the
// main panel. _movetoear moves it to 0.
mostCurrent._activity.AddView(mostCurrent._pnbackear.getObject(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(50),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(100));
// The inner panel is given the scroll view's width before DWSBmain2 loads so the layout fills it.
// Its height can be set only afterwards, because _edtcz exists only once the layout is loaded.
mostCurrent._pnback.getPanel().setWidth(mostCurrent._pnback.getWidth());
mostCurrent._pnback.getPanel().LoadLayout("DWSBmain2",mostCurrent.activityBA);
// Scroll content ends 10dip below the bottom of _edtcz. Example: top 600 and height 50 at density
// 1 give 660.
mostCurrent._pnback.getPanel().setHeight(mostCurrent._edtcz.getTop()+mostCurrent._edtcz.getHeight()+Common.DipToCurrent(10));
mostCurrent._pnbackear.LoadLayout("DWSBear",mostCurrent.activityBA);
// The bar is twice the screen width. _movetoear shifts it left by 100%x, so its right half shows
// on the ear screen.
mostCurrent._pnbar.setWidth(Common.PerXToCurrent(200.0F,mostCurrent.activityBA));
mostCurrent._pnbar.LoadLayout("barSBmain2",mostCurrent.activityBA);
// The picker list covers the same area as the main panel and stays hidden until
// _datesetfilllistview fills it.
mostCurrent._listview1.Initialize(mostCurrent.activityBA,"ListView1");
// white list with black text
mostCurrent._listview1.setColor(-1);
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(-16777216);
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize(16.0F);
mostCurrent._listview1.setScrollingBackgroundColor(-1);
mostCurrent._listview1.setVisible(false);
mostCurrent._activity.AddView(mostCurrent._listview1.getObject(),0,Common.DipToCurrent(50),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(100));
// The four translate animations each run 200 ms, in x only. _a1 goes from 0 to -100%x and _a2 from
// 100%x to 0; _a3 goes from -100%x to 0 and _a4 from 0 to 100%x. The move subs start them in
// pairs.
mostCurrent._a1.InitializeTranslate(mostCurrent.activityBA,"",0.0F,0.0F,-Common.PerXToCurrent(100.0F,mostCurrent.activityBA),0.0F);
mostCurrent._a1.setDuration(200L);
mostCurrent._a2.InitializeTranslate(mostCurrent.activityBA,"",Common.PerXToCurrent(100.0F,mostCurrent.activityBA),0.0F,0.0F,0.0F);
mostCurrent._a2.setDuration(200L);
mostCurrent._a3.InitializeTranslate(mostCurrent.activityBA,"",-Common.PerXToCurrent(100.0F,mostCurrent.activityBA),0.0F,0.0F,0.0F);
mostCurrent._a3.setDuration(200L);
mostCurrent._a4.InitializeTranslate(mostCurrent.activityBA,"",0.0F,0.0F,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),0.0F);
mostCurrent._a4.setDuration(200L);
// Every edit field starts with the normal background. The focus-changed handlers swap in _edtfb
// while a field has focus.
mostCurrent._edthz.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edthzch.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtsl.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtly.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtcz.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtearbn.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtearenb.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtearene.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtearmn.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._btnczzd.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btncb.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnhz.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnhzch.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnyt.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnsheng.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnshi.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnxian.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnlsheng.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnlshi.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._btnlxian.SetBackgroundImageNew(_spnb.getObject());
mostCurrent._edtcun.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._btncun.SetBackgroundImageNew(_spnb.getObject());
// Lookup datasets get an empty key list. The bill and item datasets are keyed by FID, which ties
// item rows to their bill on save.
mostCurrent._hzdata._initialize(processBA,"HZData",new String[]{""});
mostCurrent._hztruckdata._initialize(processBA,"HZTruckData",new String[]{""});
mostCurrent._czdwdata._initialize(processBA,"CZDWData",new String[]{""});
mostCurrent._ytdata._initialize(processBA,"YTData",new String[]{""});
mostCurrent._shengdata._initialize(processBA,"ShengData",new String[]{""});
mostCurrent._shidata._initialize(processBA,"ShiData",new String[]{""});
mostCurrent._xiandata._initialize(processBA,"XianData",new String[]{""});
mostCurrent._animaldeclaredata._initialize(processBA,"dj_Apply",new String[]{"FID"});
mostCurrent._animaldeclareitemdata._initialize(processBA,"dj_ApplyEarNo",new String[]{"FID"});
// Starts the server-date request (job LoadCloudDate). _jobdone closes the form if the phone date
// differs.
_loadcludetime();
// Letter bubble for the index bar, with white text. It is shown only while the bar is pressed.
mostCurrent._lblpoint.Initialize(mostCurrent.activityBA,"lblPoint");
mostCurrent._lblpoint.setTextColor(-1);
mostCurrent._lblpoint.setTextSize(35.0F);
// centered
mostCurrent._lblpoint.setGravity(17);
mostCurrent._lblpoint.SetBackgroundImageNew(_lb.getObject());
// The bubble is 70x80 dip and centered. Its left is 50%x minus 35dip and its top 50%y minus 40dip.
mostCurrent._activity.AddView(mostCurrent._lblpoint.getObject(),Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(35),Common.PerYToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(40),Common.DipToCurrent(70),Common.DipToCurrent(80));
mostCurrent._lblpoint.setVisible(false);
mostCurrent._pnlhdt.Initialize(mostCurrent.activityBA,"pnlHDT");
mostCurrent._pnlhdt.SetBackgroundImageNew(_b.getObject());
// The index bar is 18dip wide, 1dip in from the right edge, with the same height as the content
// area. It is visible only while the owner picker is open.
mostCurrent._activity.AddView(mostCurrent._pnlhdt.getObject(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(19),Common.DipToCurrent(50),Common.DipToCurrent(18),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(100));
mostCurrent._pnlhdt.setVisible(false);
mostCurrent._pnlpoint.Initialize(mostCurrent.activityBA,"pnlPoint");
mostCurrent._pnlpoint.SetBackgroundImageNew(_pb.getObject());
// The marker is one letter slot tall, the bar height divided by 26. Example: a 520 px bar gives a
// 20 px marker.
mostCurrent._activity.AddView(mostCurrent._pnlpoint.getObject(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(19),Common.DipToCurrent(50),Common.DipToCurrent(18),(int) (mostCurrent._pnlhdt.getHeight()/26.0));
mostCurrent._pnlpoint.setVisible(false);
// Keyboard height changes raise _ime1_heightchanged, which resizes the main panel.
mostCurrent._ime1.Initialize("IME1");
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
// Dialogs built here are attached to this activity, and their button events return to this class.
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// Starts the record, ear tag, station, purpose and province requests. Their results can arrive in
// any order.
_loadmaininformation();
// Sets the date format for DateTime across the whole process, not just this form.
DateTime.setDateFormat("yyyy-MM-dd");
// The table sits inside the ear panel at top 100dip, full width, with a height of the activity
// height minus 200dip.
mostCurrent._svtable._initialize(mostCurrent.activityBA,getObject(),"svTable",1);
mostCurrent._svtable._addtoactivity(mostCurrent._pnbackear,0,Common.DipToCurrent(100),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),mostCurrent._activity.getHeight()-Common.DipToCurrent(200));
mostCurrent._svtable._setheader(new String[]{"\u8033\u53f7"});
mostCurrent._svtable._setcolumnswidths(new int[]{Common.PerXToCurrent(100.0F,mostCurrent.activityBA)});
// The single footer calculation counts the rows of column 0. CalcTitle holds a %f placeholder for
// the computed value.
mostCurrent._cc[0].Initialize();
mostCurrent._cc[0].CalcTitle = "\u5171\u7533\u62a5%f\u4e2a\u8033\u53f7";
mostCurrent._cc[0].CalcType = "COUNT";
mostCurrent._cc[0].Col = 0;
mostCurrent._svtable._tablefootertitle.Col = 0;
mostCurrent._svtable._tablefootertitle.Title = "\u5408\u8ba1";
mostCurrent._svtable._isshowfooter = true;
// Allows the first save. _globals had set it to false.
_isup = true;
mostCurrent._edtbackmsg.Initialize(mostCurrent.activityBA,"edtBackMsg");
mostCurrent._edtbackmsg.SetBackgroundImageNew(_edtb.getObject());
mostCurrent._edtbackmsg.setHint("\u586b\u5199\u9000\u56de\u539f\u56e0");
mostCurrent._edtbackmsg.setTextSize(14.0F);
// These views are filled from the loaded bill or the station pick, so they are disabled for
// typing.
mostCurrent._btncb.setEnabled(false);
mostCurrent._btnlsheng.setEnabled(false);
mostCurrent._btnlxian.setEnabled(false);
mostCurrent._edtly.setEnabled(false);
mostCurrent._edtcun.setEnabled(false);
mostCurrent._edtsl.setEnabled(false);
mostCurrent._btnlshi.setEnabled(false);
return "";
}
/**
 * Handles Back in this order: close an open picker (and the index bar), return from the ear panel,
 * confirm before dropping loaded data, else close. A true result tells runDirectly the key was
 * handled.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) {
if (mostCurrent._listview1.getVisible()) {
if (mostCurrent._pnlhdt.getVisible()) {
mostCurrent._pnlhdt.setVisible(false);
mostCurrent._pnlhdt.SendToBack();
}
mostCurrent._listview1.setVisible(false);
return true;
}
// The ear screen is detected from the main panel's position: _movetoear sets its left to exactly
// -100%x.
if (mostCurrent._pnback.getLeft()==-Common.PerXToCurrent(100.0F,mostCurrent.activityBA)) {
_movetomain();
return true;
}
// After a bill has loaded, the header dataset holds one record, so Back on the main panel always
// asks through _md with the event name "close" instead of closing.
if (mostCurrent._animaldeclaredata._recordcount()!=0 || mostCurrent._animaldeclareitemdata._recordcount()!=0) {
mostCurrent._edtbackmsg.RemoveView();
mostCurrent._md._show2("\u63d0\u793a","\u786e\u5b9a\u5c06\u4e22\u5931\u8f93\u5165\u7684\u4fe1\u606f\uff01","close");
return true;
}
// Falls through to return false, so runDirectly also calls finish() after _close.
_close();
}
return false;
}
/**
 * Handlers with no work, present so the raised pause and resume events have a target.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Runs from the dialog OK button that _rebackrecord arms with "BackRecord". An empty reason shows
 * a message and re-arms OK with "ReBackRecord". Otherwise it sends relation id, bill FID and
 * reason, with the reason URL-encoded as UTF-8, as job LoadBackListurl, which _jobdone case 2
 * handles.
 */
public static String  _backrecord() throws Exception{
// The reason field is detached from the dialog panel first so _rebackrecord can add it again
// without it already having a parent.
mostCurrent._edtbackmsg.RemoveView();
if ((mostCurrent._edtbackmsg.getText()).equals("")) { 
mostCurrent._md._show("\u63d0\u793a","\u5fc5\u987b\u586b\u5199\u9000\u56de\u539f\u56e0",false);
mostCurrent._md._enableokbutton("ReBackRecord");
 }else {
String _sqls = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
_sqls = _sqls+"Q?&frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+BA.ObjectToString(mostCurrent._animaldeclaredata._getfield("FID"))+"&FAuditMemo="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._edtbackmsg.getText(),"UTF8")+"&FReportClass=TYZC_ApplyBack&FFuncClass=FarmsHarmlessRecord";
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u5904\u7406\u4e2d..."));
// The progress dialog shown above is hidden in _jobdone when this job returns.
httpjob _job = new httpjob();
Common.Log(_sqls);
_job._initialize(processBA,"LoadBackListurl",getObject());
_job._download(_sqls);
 };
return "";
}
/**
 * Adds a range of ear tags built as a 7-digit prefix, a 5-digit middle part and a 3-digit last
 * part running from start to end. Example: prefix 1234567, middle 12345, start 8 and end 12 add
 * the five tags 123456712345008 through 123456712345012. The length checks work together with the
 * text-changed caps, so an accepted part has exactly 7, 5 and 3 characters; an empty end means
 * only the start tag is added.
 */
public static String  _btnadd_click() throws Exception{
Phone _p = new Phone();
_p.HideKeyboard(mostCurrent._activity);
// Checks run in order and only the first failing one shows its message, so nothing is added until
// every part has the right length.
if ((mostCurrent._edtearbn.getText()).equals("") || mostCurrent._edtearbn.getText().length()<7) { 
mostCurrent._md._show("\u63d0\u793a","\u8bf7\u8f93\u5165\u8033\u6807\u53f7\u524d7\u4f4d\u6570\u5b57",false);
 }else if((mostCurrent._edtearmn.getText()).equals("") || mostCurrent._edtearmn.getText().length()<5) { 
mostCurrent._md._show("\u63d0\u793a","\u8bf7\u8f93\u5165\u8033\u6807\u53f7\u4e2d\u95f45\u4f4d\u6570\u5b57",false);
 }else if((mostCurrent._edtearenb.getText()).equals("") || mostCurrent._edtearenb.getText().length()<3) { 
mostCurrent._md._show("\u63d0\u793a","\u8bf7\u8f93\u5165\u8033\u6807\u53f7\u672b\u5c3e3\u4f4d\u6570\u5b57\u5f00\u59cb\u6570\u5b57",false);
 }else if(!(mostCurrent._edtearene.getText()).equals("") && mostCurrent._edtearene.getText().length()<3) { 
mostCurrent._md._show("\u63d0\u793a","\u8bf7\u8f93\u5165\u8033\u6807\u53f7\u672b\u5c3e3\u4f4d\u6570\u5b57\u7ed3\u675f\u6570\u5b57",false);
 }else {
// Parts are parsed as doubles and truncated to int, so "008" becomes 8.
int _start = (int)(Double.parseDouble(mostCurrent._edtearenb.getText()));
int _num;
// an empty end number means a single ear tag
if ((mostCurrent._edtearene.getText()).equals("")) { 
_num = _start;
 }else {
// The end value is compared with the start below, and a lower end is rejected only when an end was
// typed.
_num = (int)(Double.parseDouble(mostCurrent._edtearene.getText()));
 };
// The table's data holds its footer row, so its size already counts one tag more than it shows.
if (Double.parseDouble(mostCurrent._edtearenb.getText())>_num && !(mostCurrent._edtearene.getText()).equals("")) { 
// Example: start 12 and end 8 is rejected here with no rows added.
mostCurrent._md._show("\u63d0\u793a","\u8033\u6807\u53f7\u672b\u5c3e3\u4f4d\u6570\u5b57\uff0c\u5f00\u59cb\u6570\u5b57\u4e0d\u80fd\u5927\u4e8e\u7ed3\u675f\u6570\u5b57",false);
 }else if(_num-_start+mostCurrent._svtable._getdata().getSize()>Double.parseDouble(mostCurrent._edtsl.getText())) { 
mostCurrent._md._show("\u63d0\u793a","\u53ea\u80fd\u8f93\u5165"+mostCurrent._edtsl.getText()+"\u4e2a\u8033\u6807\u53f7\uff08\u76ee\u524d\u4e3a\uff1a"+BA.NumberToString(_num-_start+mostCurrent._svtable._getdata().getSize())+"\u4e2a\uff09",false);
 }else {
if ((mostCurrent._edtearene.getText()).equals("")) { 
_num = (int)(Double.parseDouble(mostCurrent._edtearenb.getText()));};
// The loop runs from the start value to _num inclusive. With no end given, it runs once.
for (int _i = (int)(Double.parseDouble(mostCurrent._edtearenb.getText())); _i <= _num; _i++) {
// Example: 8 becomes "8", which the loop below pads to "008".
String _enum = BA.NumberToString(_i);
// pad the last part to three digits
for (int _length = _enum.length(); _length < 3; _length++) {
_enum = "0"+_enum;
 }
// A tag already in the item dataset is skipped with a message. Tags in the same range that are not
// duplicates are still added.
if (mostCurrent._animaldeclareitemdata._locate(new String[]{"FEARNO"},new Object[]{mostCurrent._edtearbn.getText()+mostCurrent._edtearmn.getText()+_enum})) { 
mostCurrent._md._show("\u63d0\u793a","\u5b58\u5728\u91cd\u590d\u8033\u6807\uff0c\u5df2\u7ecf\u8fc7\u6ee4\uff0c\u8bf7\u8865\u9f50\u8033\u6807\u53f7\uff01",false);
 }else {
// Each new tag is added to the table and to the item dataset in the same order, which keeps row
// positions aligned for _yesdel.
mostCurrent._svtable._addrow(new String[]{mostCurrent._edtearbn.getText()+mostCurrent._edtearmn.getText()+_enum});
mostCurrent._animaldeclareitemdata._append();
// FID and FRowID stay empty here. _saveanimaldeclare fills them for every row whose FID is empty.
mostCurrent._animaldeclareitemdata._putfield("FID","");
mostCurrent._animaldeclareitemdata._putfield("FRowID","");
mostCurrent._animaldeclareitemdata._putfield("FEARNO",mostCurrent._edtearbn.getText()+mostCurrent._edtearmn.getText()+_enum);
 };
 }
// Recomputes the COUNT footer after the additions.
mostCurrent._svtable._showfooter(mostCurrent._cc);
// Only the range fields are cleared, so the next range reuses the prefix and middle part.
mostCurrent._edtearenb.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtearene.setText(BA.ObjectToCharSequence(""));
 };
 };
return "";
}
public static String  _btnback_click() throws Exception{
_movetomain();
return "";
}
/**
 * Station picker: shows FDEFAULTNAME and returns FID as the value.
 */
public static String  _btnczzd_click() throws Exception{
_datesetfilllistview(mostCurrent._czdwdata,"FDEFAULTNAME","FID","CZZD");
return "";
}
/**
 * The selected row is -1 when none is chosen. Otherwise deletion waits for the YesDel
 * confirmation, and _row keeps the index for it.
 */
public static String  _btndel_click() throws Exception{
_row = mostCurrent._svtable._selectedrow;
if (_row==-1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u6ca1\u6709\u9009\u62e9\u8981\u5220\u9664\u7684\u884c."),false);
 }else {
mostCurrent._md._show2("\u63d0\u793a","\u786e\u5b9a\u8981\u5220\u9664\u9009\u62e9\u884c\u5417?","YesDel");
 };
return "";
}
/**
 * Closes any open picker, and the index bar with it, before sliding to the ear panel.
 */
public static String  _btnear_click() throws Exception{
if (mostCurrent._listview1.getVisible()) { 
if (mostCurrent._pnlhdt.getVisible()) { 
mostCurrent._pnlhdt.setVisible(false);
mostCurrent._pnlhdt.SendToBack();
 };
mostCurrent._listview1.setVisible(false);
 };
_movetoear();
return "";
}
/**
 * Owner picker: shows FNAME with FCODE as the value. The HZ tag also shows the index bar.
 */
public static String  _btnhz_click() throws Exception{
_datesetfilllistview(mostCurrent._hzdata,"FNAME","FCODE","HZ");
return "";
}
/**
 * Truck picker: shows the plate field FYZGJPH and uses it as the value.
 */
public static String  _btnhzch_click() throws Exception{
_datesetfilllistview(mostCurrent._hztruckdata,"FYZGJPH","FYZGJPH","HZCH");
return "";
}
/**
 * Opens the dialog that asks for a return reason.
 */
public static String  _btnrefresh_click() throws Exception{
_rebackrecord();
return "";
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
public static String  _btnsave_click() throws Exception{
_saveanimaldeclare();
return "";
}
/**
 * Province, city and county pickers all show FNAME with FCODE as the value. Each pick loads the
 * next level down.
 */
public static String  _btnsheng_click() throws Exception{
_datesetfilllistview(mostCurrent._shengdata,"FNAME","FCODE","Sheng");
return "";
}
public static String  _btnshi_click() throws Exception{
_datesetfilllistview(mostCurrent._shidata,"FNAME","FCODE","Shi");
return "";
}
public static String  _btnxian_click() throws Exception{
_datesetfilllistview(mostCurrent._xiandata,"FNAME","FCODE","Xian");
return "";
}
public static String  _btnyt_click() throws Exception{
_datesetfilllistview(mostCurrent._ytdata,"FNAME","FCODE","YT");
return "";
}
/**
 * Hides the keyboard, cancels the jobs named "loadterminalinfo" and "checkjob" through _init,
 * removes every view and finishes the activity.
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
 * Fills the shared picker from a dataset, showing one field and returning another as the value.
 * The tag is set before filling so _listview1_itemclick knows which dataset to search. An empty
 * dataset shows a message instead of an empty list.
 */
public static String  _datesetfilllistview(dataset _data,String _fieldname,String _fieldvalue,String _type) throws Exception{
mostCurrent._listview1.Clear();
mostCurrent._listview1.setTag(_type);
if (_data._recordcount()>0) { 
_data._filllistview(mostCurrent._listview1,_fieldname,_fieldvalue);
mostCurrent._listview1.setVisible(true);
mostCurrent._listview1.BringToFront();
// Only the owner picker gets the A–Z index bar. Other pickers hide it and send it behind the list.
if (_type.equals("HZ")) { 
mostCurrent._pnlhdt.setVisible(true);
mostCurrent._pnlhdt.BringToFront();
 }else {
mostCurrent._pnlhdt.setVisible(false);
mostCurrent._pnlhdt.SendToBack();
 };
 }else {
mostCurrent._md._show("\u63d0\u793a","\u8bf7\u70b9\u51fb\u201c\u5237\u65b0\u201d\u6309\u94ae\u91cd\u8bd5\u6216\u8005\u91cd\u9009\u4e0a\u4e00\u4e2a\u9009\u9879\u3002",false);
 };
return "";
}
/**
 * The ear and owner fields swap to the focused background when they gain focus and back to the
 * normal one when they lose it.
 */
public static String  _edtearbn_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtearbn.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtearbn.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
/**
 * Caps the prefix at 7 characters by putting the old text back when the new text is longer.
 * Example: typing an 8th digit into "1234567" leaves "1234567". Setting the old text raises this
 * event again with 7 characters, so it does not loop.
 */
public static String  _edtearbn_textchanged(String _old,String _new) throws Exception{
if (_new.length()>7) { 
mostCurrent._edtearbn.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
public static String  _edtearenb_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtearenb.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtearenb.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
/**
 * Caps the start number at 3 characters, matching the minimum length _btnadd_click requires.
 */
public static String  _edtearenb_textchanged(String _old,String _new) throws Exception{
if (_new.length()>3) { 
mostCurrent._edtearenb.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
public static String  _edtearene_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtearene.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtearene.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
/**
 * Caps the end number at 3 characters.
 */
public static String  _edtearene_textchanged(String _old,String _new) throws Exception{
if (_new.length()>3) { 
mostCurrent._edtearene.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
public static String  _edtearmn_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtearmn.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edtearmn.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
/**
 * Caps the middle part at 5 characters.
 */
public static String  _edtearmn_textchanged(String _old,String _new) throws Exception{
if (_new.length()>5) { 
mostCurrent._edtearmn.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
public static String  _edthz_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edthz.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edthz.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
public static String  _edthzch_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edthzch.SetBackgroundImageNew(_edtfb.getObject());
 }else {
mostCurrent._edthzch.SetBackgroundImageNew(_edtb.getObject());
 };
return "";
}
/**
 * Runs on every creation, before activity_create. It creates fresh wrapper, dataset and table
 * objects and resets the per-form state. _isup is false here, and activity_create sets it to true.
 */
public static String  _globals() throws Exception{
mostCurrent._svtable = new table();
// A single footer calculation, because the table has one column.
mostCurrent._cc = new table._colcalc[1];
{
int d0 = mostCurrent._cc.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._cc[i0] = new table._colcalc();
}
}
;
_loadhzlisturl = "";
_loadhztrucklisturl = "";
_loadczdwlisturl = "";
_loadytlisturl = "";
_loadtargetaddresslisturl = "";
_loaddeclareparamurl = "";
_loadgpsurl = "";
_czdwrelationid = "";
mostCurrent._hzdata = new dataset();
mostCurrent._hztruckdata = new dataset();
mostCurrent._czdwdata = new dataset();
mostCurrent._ytdata = new dataset();
mostCurrent._shengdata = new dataset();
mostCurrent._shidata = new dataset();
mostCurrent._xiandata = new dataset();
mostCurrent._animaldeclaredata = new dataset();
mostCurrent._animaldeclareitemdata = new dataset();
_selecthzcode = "";
_selectytcode = "";
_selectshengcode = "";
_selectshicode = "";
_selectxiancode = "";
_selectczdwid = "";
mostCurrent._p1 = new jsonpostdata();
_latitude = "";
_longitude = "";
mostCurrent._ime1 = new IME();
mostCurrent._btnreturn = new ButtonWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._pntitle = new PanelWrapper();
mostCurrent._pnbackear = new PanelWrapper();
mostCurrent._edtcz = new EditTextWrapper();
mostCurrent._edthz = new EditTextWrapper();
mostCurrent._edthzch = new EditTextWrapper();
mostCurrent._edtly = new EditTextWrapper();
mostCurrent._edtsl = new EditTextWrapper();
mostCurrent._lbldw = new LabelWrapper();
mostCurrent._pnbar = new PanelWrapper();
mostCurrent._btnear = new ButtonWrapper();
mostCurrent._btnrefresh = new ButtonWrapper();
mostCurrent._btnsave = new ButtonWrapper();
mostCurrent._btncb = new ButtonWrapper();
mostCurrent._btnczzd = new ButtonWrapper();
mostCurrent._btnhz = new ButtonWrapper();
mostCurrent._btnhzch = new ButtonWrapper();
mostCurrent._btnsheng = new ButtonWrapper();
mostCurrent._btnshi = new ButtonWrapper();
mostCurrent._btnxian = new ButtonWrapper();
mostCurrent._btnyt = new ButtonWrapper();
mostCurrent._listview1 = new ListViewWrapper();
mostCurrent._md = new personaldialogs();
_oldx = 0f;
mostCurrent._btnback = new ButtonWrapper();
mostCurrent._btndel = new ButtonWrapper();
mostCurrent._btnadd = new ButtonWrapper();
mostCurrent._edtearbn = new EditTextWrapper();
mostCurrent._edtearenb = new EditTextWrapper();
mostCurrent._edtearene = new EditTextWrapper();
mostCurrent._edtearmn = new EditTextWrapper();
_row = 0;
mostCurrent._a1 = new AnimationWrapper();
mostCurrent._a2 = new AnimationWrapper();
mostCurrent._a3 = new AnimationWrapper();
mostCurrent._a4 = new AnimationWrapper();
_isup = false;
mostCurrent._pnback = new ScrollViewWrapper();
mostCurrent._ime1 = new IME();
mostCurrent._btnlsheng = new ButtonWrapper();
mostCurrent._btnlshi = new ButtonWrapper();
mostCurrent._btnlxian = new ButtonWrapper();
mostCurrent._edtcun = new EditTextWrapper();
mostCurrent._btncun = new ButtonWrapper();
mostCurrent._lblpoint = new LabelWrapper();
mostCurrent._pnlhdt = new PanelWrapper();
mostCurrent._pnlpoint = new PanelWrapper();
mostCurrent._edtbackmsg = new EditTextWrapper();
return "";
}
/**
 * Restores the full panel height when the reported height grows. Otherwise the panel shrinks to
 * the new height minus 40dip so fields above the keyboard stay reachable by scrolling. Example: a
 * new height of 400 at density 1 gives 360 px.
 */
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
if (_newheight>_oldheight) { 
mostCurrent._pnback.setHeight(Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(100));
 }else {
mostCurrent._pnback.setHeight(_newheight-Common.DipToCurrent(40));
 };
return "";
}
/**
 * Resets station, owner, truck and destination picks to their placeholder captions and empty
 * codes, sets purpose code "01" and clears the ear table.
 */
public static String  _initinterface() throws Exception{
_selectczdwid = "";
_selecthzcode = "";
mostCurrent._edthz.setText(BA.ObjectToCharSequence(""));
mostCurrent._btnczzd.setText(BA.ObjectToCharSequence("\u51fa\u8bc1\u7ad9\u70b9"));
mostCurrent._edthzch.setText(BA.ObjectToCharSequence(""));
mostCurrent._btnyt.setText(BA.ObjectToCharSequence("\u5c60\u5bb0"));
_selectytcode = "01";
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence("\u5230\u8fbe\u7701"));
_selectshengcode = "";
mostCurrent._btnshi.setText(BA.ObjectToCharSequence("\u5230\u8fbe\u5e02"));
_selectshicode = "";
mostCurrent._btnxian.setText(BA.ObjectToCharSequence("\u5230\u8fbe\u53bf"));
_selectxiancode = "";
mostCurrent._svtable._clearall();
return "";
}
/**
 * Receives every HTTP job. Successful jobs are handled by matching the job name against the names
 * the loaders use, by exact string match, in the listed order. A failed SaveBill re-enables
 * saving; any failure shows a message and logs the error.
 */
public static String  _jobdone(httpjob _job) throws Exception{
try { 
Common.Log(_job._jobname);
if (_job._success) { 
// Job names must match the loaders' strings exactly, letter case included. An unknown name lands
// in default and does nothing.
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","LoadCloudDate","LoadBackListurl","LoadHZListUrl","LoadHZTruckListurl","loadEarNoListUrl","loadRecordListurl","loadCZDWListurl","loadYTListurl","loadShengListurl","loadShiListurl","loadXianListurl")) {
case 0: {
// SaveBill: a body of exactly "OK" clears both datasets and the form, then opens approvaldeclare
// and closes this form. Any other body is shown as the error, and saving is allowed again.
if ((_job._getstring()).equals("OK")) { 
mostCurrent._animaldeclaredata._empty();
mostCurrent._animaldeclareitemdata._empty();
_initinterface();
_isup = true;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u7533\u62a5\u5355\u5df2\u7ecf\u5ba1\u6838!"),false);
// The next screen is started before this one is finished, so the user lands on it.
Common.StartActivity(processBA,approvaldeclare.getObject());
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 }else {
_isup = true;
mostCurrent._md._show("\u9519\u8bef\u5566",_job._getstring(),true);
 };
 break; }
case 1: {
Common.Log(_job._getstring());
try { 
// Stores the server date parsed from the response, then compares it with the phone's date. A
// mismatch closes the form.
mostCurrent._init._setclouddate(mostCurrent.activityBA,mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_job._getstring(),"Date"));
// the phone's date must match the server date
if (!(mostCurrent._init._getclouddate(mostCurrent.activityBA)).equals(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date"))) { 
_close();
Common.ToastMessageShow(BA.ObjectToCharSequence("\u624b\u673a\u7684\u5f53\u524d\u65e5\u671f\u4e0d\u5bf9\uff0c\u8bf7\u4fee\u6539\uff01"),true);
 };
 } 
       catch (Exception e48) {
			// A response that cannot be parsed as a date ends here and shows a message instead of
			// closing.
			processBA.setLastException(e48);
mostCurrent._md._show("\u63d0\u793a","\u670d\u52a1\u5668\u65f6\u95f4\u4e0d\u591f10\u4f4d\uff01",false);
 };
 break; }
case 2: {
// Return-with-reason result: "OK" opens approvaldeclare and closes this form, anything else is
// shown as the error.
if ((_job._getstring()).equals("OK")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u7533\u62a5\u5355\u5df2\u7ecf\u9000\u56de!"),false);
Common.StartActivity(processBA,approvaldeclare.getObject());
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 }else {
mostCurrent._md._show("\u9519\u8bef\u5566",_job._getstring(),false);
 };
 break; }
// Owner list: replaced in full, then searched by the picker and the index-bar filter.
case 3: {
mostCurrent._hzdata._empty();
mostCurrent._hzdata._loadfromkbmmwjson(_job._getstring());
Common.Log(_job._getstring());
 break; }
// Truck list: replaced. When it has rows, the first plate fills _edthzch.
case 4: {
mostCurrent._hztruckdata._empty();
mostCurrent._hztruckdata._loadfromkbmmwjson(_job._getstring());
if (mostCurrent._hztruckdata._recordcount()>0) { 
mostCurrent._hztruckdata._moveto(0);
mostCurrent._edthzch.setText(BA.ObjectToCharSequence(mostCurrent._hztruckdata._getfield("FYZGJPH")));
 };
 break; }
// Ear tag rows: the dataset and the table are both loaded from the same response, so their row
// order matches.
case 5: {
mostCurrent._animaldeclareitemdata._empty();
mostCurrent._animaldeclareitemdata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._svtable._clearall();
mostCurrent._svtable._loadtablefromkbmmwjson1(_job._getstring3(),false,false,new String[]{"FEARNO"});
mostCurrent._svtable._showfooter(mostCurrent._cc);
 break; }
// Bill header: exactly one record fills the form, and the destination codes are restored from the
// stored tree-code fields. Any other count shows a message and closes the form.
case 6: {
mostCurrent._animaldeclaredata._empty();
mostCurrent._animaldeclaredata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._animaldeclaredata._recordcount()==1) { 
mostCurrent._btncb.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FGoodsName")));
mostCurrent._lbldw.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FUnit")));
mostCurrent._edtsl.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FQuantity")));
mostCurrent._edthz.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FCustomerName")));
_selecthzcode = BA.ObjectToString(mostCurrent._animaldeclaredata._getfield("FCustomerCode"));
mostCurrent._edthzch.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FYZGJPH")));
mostCurrent._btnczzd.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FCorpName")));
mostCurrent._btnyt.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FYT")));
mostCurrent._edtcz.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FStoreMan")));
mostCurrent._btnlsheng.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FSheng")));
mostCurrent._btnlshi.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FShi")));
mostCurrent._btnlxian.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FXian")));
mostCurrent._edtly.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FXiang")));
mostCurrent._edtcun.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FChun")));
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FDSheng")));
_selectshengcode = BA.ObjectToString(mostCurrent._animaldeclaredata._getfield("FDShiTreeCode"));
_selectshicode = BA.ObjectToString(mostCurrent._animaldeclaredata._getfield("FDXianTreeCode"));
_selectxiancode = BA.ObjectToString(mostCurrent._animaldeclaredata._getfield("FDXiangTreeCode"));
// An empty stored city or county puts the button's placeholder caption back, which save and
// validation treat as not chosen.
if ((mostCurrent._animaldeclaredata._getfield("FDShi")).equals("")) { 
mostCurrent._btnshi.setText(BA.ObjectToCharSequence("\u5230\u8fbe\u5e02"));
 }else {
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FDShi")));
 };
if ((mostCurrent._animaldeclaredata._getfield("FDXian")).equals("")) { 
mostCurrent._btnxian.setText(BA.ObjectToCharSequence("\u5230\u8fbe\u53bf"));
 }else {
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(mostCurrent._animaldeclaredata._getfield("FDXian")));
 };
 }else {
// No editable record was found, so the form closes after cancelling its jobs.
Common.ToastMessageShow(BA.ObjectToCharSequence("\u672a\u627e\u5230\u9700\u8981\u4fee\u6539\u7684\u8bb0\u5f55"),false);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
 break; }
// Station list: replaced. It is searched by FID in the picker and at save time.
case 7: {
mostCurrent._czdwdata._empty();
mostCurrent._czdwdata._loadfromkbmmwjson(_job._getstring());
Common.Log(_job._getstring());
 break; }
// Purpose list: replaced. When it has rows, the button shows the FNAME at index 1.
case 8: {
mostCurrent._ytdata._empty();
mostCurrent._ytdata._loadfromkbmmwjson(_job._getstring());
if (mostCurrent._ytdata._recordcount()>0) { 
mostCurrent._ytdata._moveto(1);
mostCurrent._btnyt.setText(BA.ObjectToCharSequence(mostCurrent._ytdata._getfield("FNAME")));
 };
 break; }
// Province, city and county lists: each is replaced by its own response.
case 9: {
mostCurrent._shengdata._empty();
mostCurrent._shengdata._loadfromkbmmwjson(_job._getstring());
 break; }
case 10: {
mostCurrent._shidata._empty();
mostCurrent._shidata._loadfromkbmmwjson(_job._getstring());
 break; }
case 11: {
mostCurrent._xiandata._empty();
mostCurrent._xiandata._loadfromkbmmwjson(_job._getstring());
 break; }
default: {
 break; }
}
;
 }else {
// A network failure on SaveBill re-enables saving so the user can submit again.
if (_job._jobname.equals("SaveBill")) { 
_isup = true;
mostCurrent._md._show("\u63d0\u793a","\u65e0\u6cd5\u8054\u63a5\u7f51\u7edc,\u8bf7\u65b0\u63d0\u4ea4!",false);
 }else {
mostCurrent._md._show("\u63d0\u793a","\u65e0\u6cd5\u8054\u63a5\u7f51\u7edc,\u8bf7\u91cd\u8bd5!",false);
 };
Common.Log(_job._errormessage);
 };
// Reached only when handling did not throw. An exception releases the job in the catch, skips
// hiding the dialog, and closes the activity instead.
_job._release();
Common.ProgressDialogHide();
 } 
       catch (Exception e127) {
			// Any exception while handling a response releases the job, shows a message and closes
			// the form.
			processBA.setLastException(e127);
_job._release();
Common.ToastMessageShow(BA.ObjectToCharSequence("\u65e0\u6cd5\u8fde\u63a5\u7f51\u7edc\uff0c\u8bf7\u91cd\u8bd5\uff01"),false);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Handles a pick in the shared list. The value is the field given to _filllistview, and the list's
 * tag chooses the dataset. Some picks start the next request: station to owners (when it has a
 * relation id), owner to trucks, province to cities, city to counties. When a lookup misses, the
 * chained request still runs with the previously stored code.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._listview1.getTag(),"CZZD","HZ","HZCH","YT","Sheng","Shi","Xian")) {
// Station pick: copies name, id and relation id, and fills the origin province, city, county and
// township fields from the station row.
case 0: {
if (mostCurrent._czdwdata._locate(new String[]{"FID"},new Object[]{_value})) { 
mostCurrent._btnczzd.setText(BA.ObjectToCharSequence(mostCurrent._czdwdata._getfield("FDefaultName")));
_selectczdwid = BA.ObjectToString(mostCurrent._czdwdata._getfield("FID"));
_czdwrelationid = BA.ObjectToString(mostCurrent._czdwdata._getfield("FDefaultRelationID"));
mostCurrent._btnlsheng.setText(BA.ObjectToCharSequence(mostCurrent._czdwdata._getfield("FSheng")));
mostCurrent._btnlshi.setText(BA.ObjectToCharSequence(mostCurrent._czdwdata._getfield("FShi")));
mostCurrent._btnlxian.setText(BA.ObjectToCharSequence(mostCurrent._czdwdata._getfield("FXian")));
mostCurrent._edtly.setText(BA.ObjectToCharSequence(mostCurrent._czdwdata._getfield("FXiang")));
 };
// Owners load only when the station has a relation id. Example: a station whose FDefaultRelationID
// is empty leaves the owner list as it was.
if (!_czdwrelationid.equals("")) { 
_loadhz();};
 break; }
case 1: {
if (mostCurrent._hzdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._edthz.setText(BA.ObjectToCharSequence(mostCurrent._hzdata._getfield("FName")));
_selecthzcode = BA.ObjectToString(mostCurrent._hzdata._getfield("FCode"));
 };
// The index bar closes with the owner list.
mostCurrent._pnlhdt.setVisible(false);
mostCurrent._pnlhdt.SendToBack();
// Trucks are requested by the owner name now in _edthz, not by the code.
_loadhzch();
 break; }
case 2: {
if (mostCurrent._hztruckdata._locate(new String[]{"FYZGJPH"},new Object[]{_value})) { 
mostCurrent._edthzch.setText(BA.ObjectToCharSequence(mostCurrent._hztruckdata._getfield("FYZGJPH")));
 };
 break; }
case 3: {
if (mostCurrent._ytdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnyt.setText(BA.ObjectToCharSequence(mostCurrent._ytdata._getfield("FName")));
 };
 break; }
case 4: {
if (mostCurrent._shengdata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnsheng.setText(BA.ObjectToCharSequence(mostCurrent._shengdata._getfield("FName")));
_selectshengcode = BA.ObjectToString(mostCurrent._shengdata._getfield("FCode"));
 };
_loadshi();
 break; }
case 5: {
if (mostCurrent._shidata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnshi.setText(BA.ObjectToCharSequence(mostCurrent._shidata._getfield("FName")));
_selectshicode = BA.ObjectToString(mostCurrent._shidata._getfield("FCode"));
 };
_loadxian();
 break; }
case 6: {
if (mostCurrent._xiandata._locate(new String[]{"FCode"},new Object[]{_value})) { 
mostCurrent._btnxian.setText(BA.ObjectToCharSequence(mostCurrent._xiandata._getfield("FName")));
_selectxiancode = BA.ObjectToString(mostCurrent._xiandata._getfield("FCode"));
 };
 break; }
default: {
 break; }
}
;
// The picker closes after every pick, whichever case ran.
mostCurrent._listview1.setVisible(false);
return "";
}
/**
 * Asks for the server date as job LoadCloudDate. _jobdone compares it with the phone's date.
 */
public static String  _loadcludetime() throws Exception{
String _sqls = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?FReportClass=TGet_ServerDate";
httpjob _job = new httpjob();
Common.Log(_sqls);
_job._initialize(processBA,"LoadCloudDate",getObject());
_job._download(_sqls);
return "";
}
/**
 * Station list for the logged-in relation id, requested as job loadCZDWListurl.
 */
public static String  _loadczzd() throws Exception{
_loadczdwlisturl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetCZDWList?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8");
httpjob _job = new httpjob();
_job._initialize(processBA,"loadCZDWListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u5904\u7406\u4e2d..."));
_job._download(_loadczdwlisturl);
return "";
}
/**
 * Ear tag rows of bill _recid, requested as job loadEarNoListUrl.
 */
public static String  _loadearno() throws Exception{
httpjob _job = new httpjob();
String _sqls = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_recid+"&FReportClass=TYZC_ApplyEarDetail&FFuncClass=AddFarmsDeclare";
_job._initialize(processBA,"loadEarNoListUrl",getObject());
Common.Log(_sqls);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u5904\u7406\u4e2d..."));
_job._download(_sqls);
return "";
}
/**
 * Owners of the chosen station, keyed by its relation id, requested as job LoadHZListUrl.
 */
public static String  _loadhz() throws Exception{
_loadhzlisturl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetHZList?frelationid="+mostCurrent._init._strutils.EncodeUrl(_czdwrelationid,"UTF8");
httpjob _job = new httpjob();
_job._initialize(processBA,"LoadHZListUrl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u5904\u7406\u4e2d..."));
_job._download(_loadhzlisturl);
return "";
}
/**
 * Trucks for the owner name, URL-encoded as UTF-8, requested as job LoadHZTruckListurl.
 */
public static String  _loadhzch() throws Exception{
_loadhztrucklisturl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetHZTruckList?FNAME="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._edthz.getText(),"UTF8");
httpjob _job = new httpjob();
_job._initialize(processBA,"LoadHZTruckListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u5904\u7406\u4e2d..."));
_job._download(_loadhztrucklisturl);
return "";
}
/**
 * Refills the owner picker with owners whose FPINYIN starts with the letter in the bubble.
 * Example: releasing on "G" lists only rows whose pinyin begins with "G". The list's tag stays
 * "HZ", so a pick here is still handled as an owner pick.
 */
public static String  _loadhzlist() throws Exception{
mostCurrent._pnlhdt.setVisible(false);
// Merges and rewinds the dataset before the loop walks it by index.
mostCurrent._hzdata._merge();
mostCurrent._hzdata._first();
mostCurrent._listview1.Clear();
// Last valid index. An empty dataset gives -1, so the loop does not run and the no-match message
// appears.
int _limit = mostCurrent._hzdata._recordcount()-1;
int _n = 0;
for (int _i = 0; _i <= _limit; _i++) {
mostCurrent._hzdata._moveto(_i);
String _sca = BA.ObjectToString(mostCurrent._hzdata._getfield("FPINYIN"));
// An empty FPINYIN makes substring throw. The exception is recorded and _sca stays empty, so that
// row never matches a letter.
try { 
_sca = _sca.substring(0,1);
 } 
       catch (Exception e13) {
			processBA.setLastException(e13); };
// only owners whose pinyin starts with the chosen letter
if (_sca.equals(mostCurrent._lblpoint.getText())) { 
mostCurrent._listview1.AddSingleLine2(BA.ObjectToCharSequence(mostCurrent._hzdata._getfield("FName")),mostCurrent._hzdata._getfield("FCode"));
_n++;
 };
 }
if (_n==0) { 
mostCurrent._md._show("\u63d0\u793a","\u672a\u627e\u5230\u9996\u5b57\u6bcd\u4e3a\u201c"+mostCurrent._lblpoint.getText()+"\u201d\u7684\u8d27\u4e3b\u3002",false);};
// The bar is shown again after filtering so the user can choose another letter.
mostCurrent._pnlhdt.setVisible(true);
return "";
}
/**
 * Starts the bill, ear tag, station, purpose and province requests back to back. Each result fills
 * only its own dataset, so the order of arrival does not matter.
 */
public static String  _loadmaininformation() throws Exception{
_loadrecord();
_loadearno();
_loadczzd();
_loadyt();
_loadsheng();
// Each loader also shows this progress dialog. _jobdone hides it whenever a job completes.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u5904\u7406\u4e2d..."));
return "";
}
/**
 * Bill header of _recid, requested as job loadRecordListurl. _jobdone fills the form only when
 * exactly one record comes back.
 */
public static String  _loadrecord() throws Exception{
String _sqls = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+_recid+"&FReportClass=TYZC_ApplyBillID&FFuncClass=AddFarmsDeclare";
httpjob _job = new httpjob();
_job._initialize(processBA,"loadRecordListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u5904\u7406\u4e2d..."));
_job._download(_sqls);
return "";
}
/**
 * Provinces are the children of tree code "0".
 */
public static String  _loadsheng() throws Exception{
httpjob _job = new httpjob();
_loadtargetaddresslisturl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl("0","UTF8");
_job._initialize(processBA,"loadShengListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u5904\u7406\u4e2d..."));
_job._download(_loadtargetaddresslisturl);
return "";
}
/**
 * Cities are the children of the chosen province code. Counties are loaded the same way below,
 * from the chosen city code.
 */
public static String  _loadshi() throws Exception{
_loadtargetaddresslisturl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_selectshengcode,"UTF8");
httpjob _job = new httpjob();
_job._initialize(processBA,"loadShiListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u5904\u7406\u4e2d..."));
_job._download(_loadtargetaddresslisturl);
return "";
}
public static String  _loadxian() throws Exception{
_loadtargetaddresslisturl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetTargetAddressList?fparenttreecode="+mostCurrent._init._strutils.EncodeUrl(_selectshicode,"UTF8");
httpjob _job = new httpjob();
_job._initialize(processBA,"loadXianListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u5904\u7406\u4e2d..."));
_job._download(_loadtargetaddresslisturl);
return "";
}
/**
 * Purpose list for the logged-in relation id, requested as job loadYTListurl.
 */
public static String  _loadyt() throws Exception{
httpjob _job = new httpjob();
_loadytlisturl = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"GetYTList?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8");
_job._initialize(processBA,"loadYTListurl",getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u5904\u7406\u4e2d..."));
_job._download(_loadytlisturl);
return "";
}
/**
 * Opens the ear panel only after a quantity has been entered, because _btnadd_click checks tag
 * counts against it.
 */
public static String  _movetoear() throws Exception{
if ((mostCurrent._edtsl.getText()).equals("")) { 
mostCurrent._md._show("\u9519\u8bef\u5566","\u8bf7\u60a8\u8f93\u5165\u7533\u62a5\u6570\u91cf",false);
 }else {
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("\u8033\u6807\u4fe1\u606f"));
// The positions are set first and the animations started after. _activity_keypress reads the main
// panel's left to tell which screen is showing.
mostCurrent._pnback.setLeft(-Common.PerXToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._pnbackear.setLeft(0);
mostCurrent._pnbar.setLeft(-Common.PerXToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._a1.Start(mostCurrent._pnback.getObject());
mostCurrent._a2.Start(mostCurrent._pnbackear.getObject());
 };
return "";
}
/**
 * Reverse of _movetoear: puts the main panel and bar back at 0 and the ear panel at 100%x. _a3 is
 * started on both the main panel and the bar.
 */
public static String  _movetomain() throws Exception{
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("\u7533\u62a5\u4fe1\u606f"));
mostCurrent._pnback.setLeft(0);
mostCurrent._pnbackear.setLeft(Common.PerXToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._pnbar.setLeft(0);
mostCurrent._a3.Start(mostCurrent._pnback.getObject());
mostCurrent._a3.Start(mostCurrent._pnbar.getObject());
mostCurrent._a4.Start(mostCurrent._pnbackear.getObject());
return "";
}
// maps the touch position on the A-Z index bar to a letter
public static String  _pnlhdt_touch(int _action,float _x,float _y) throws Exception{
// Splits the bar into 26 equal slots, A at the top and Z at the bottom, and shows the slot's
// letter. Slot k puts the marker at bar top plus k times the height divided by 26. Example: a 520
// px bar and y=130 fail the test at 13 slots (260) and pass the "less than" tests down to 7 slots
// (140) but not 6 (120), so the letter is G and the marker top is 120 plus the bar top.
switch (_action) {
// Action 0, touch down: brings the bubble and marker forward and switches the bar to its pressed
// image before choosing the letter.
case 0:
mostCurrent._lblpoint.BringToFront();
mostCurrent._pnlpoint.setVisible(true);
mostCurrent._pnlpoint.BringToFront();
mostCurrent._pnlhdt.SetBackgroundImageNew(_ab.getObject());
// The upper half tests the N–Z slot boundaries from 13 up, and the lower half tests the A–M
// boundaries from 12 down. A y above the bar counts as A, and one below it counts as Z.
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*13.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*14.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*15.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*16.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*17.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*18.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*19.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*20.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*21.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*22.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*23.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*24.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*25.0) { 
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("Z"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*25.0+mostCurrent._pnlhdt.getTop()));
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("Y"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*24.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("X"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*23.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("W"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*22.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("V"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*21.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("U"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*20.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("T"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*19.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("S"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*18.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("R"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*17.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("Q"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*16.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("P"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*15.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("O"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*14.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("N"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*13.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
if (_y<mostCurrent._pnlhdt.getHeight()/26.0*12.0) { 
if (_y<mostCurrent._pnlhdt.getHeight()/26.0*11.0) { 
if (_y<mostCurrent._pnlhdt.getHeight()/26.0*10.0) { 
if (_y<mostCurrent._pnlhdt.getHeight()/26.0*9.0) { 
if (_y<mostCurrent._pnlhdt.getHeight()/26.0*8.0) { 
if (_y<mostCurrent._pnlhdt.getHeight()/26.0*7.0) { 
if (_y<mostCurrent._pnlhdt.getHeight()/26.0*6.0) { 
if (_y<mostCurrent._pnlhdt.getHeight()/26.0*5.0) { 
if (_y<mostCurrent._pnlhdt.getHeight()/26.0*4.0) { 
if (_y<mostCurrent._pnlhdt.getHeight()/26.0*3.0) { 
if (_y<mostCurrent._pnlhdt.getHeight()/26.0*2.0) { 
if (_y<mostCurrent._pnlhdt.getHeight()/26.0) { 
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("A"));
mostCurrent._pnlpoint.setTop(mostCurrent._pnlhdt.getTop());
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("B"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("C"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*2.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("D"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*3.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("E"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*4.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("F"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*5.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("G"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*6.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("H"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*7.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("I"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*8.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("J"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*9.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("K"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*10.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("L"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*11.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("M"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*12.0+mostCurrent._pnlhdt.getTop()));
 };
 };
// The bubble appears on touch down and stays visible during moves until release.
mostCurrent._lblpoint.setVisible(true);
 break;
// Action 1, release: hides the marker and bubble, restores the idle bar image and filters the
// owner list by the chosen letter.
case 1:
mostCurrent._pnlpoint.setVisible(false);
mostCurrent._pnlhdt.SetBackgroundImageNew(_b.getObject());
mostCurrent._lblpoint.setVisible(false);
mostCurrent._lblpoint.SendToBack();
_loadhzlist();
 break;
// Action 2, move: updates the letter and marker with the same slot mapping. Bubble visibility is
// left as touch down set it.
case 2:
mostCurrent._pnlhdt.SetBackgroundImageNew(_ab.getObject());
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*13.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*14.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*15.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*16.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*17.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*18.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*19.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*20.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*21.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*22.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*23.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*24.0) { 
if (_y>=mostCurrent._pnlhdt.getHeight()/26.0*25.0) { 
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("Z"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*25.0+mostCurrent._pnlhdt.getTop()));
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("Y"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*24.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("X"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*23.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("W"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*22.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("V"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*21.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("U"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*20.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("T"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*19.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("S"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*18.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("R"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*17.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("Q"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*16.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("P"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*15.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("O"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*14.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("N"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*13.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
if (_y<mostCurrent._pnlhdt.getHeight()/26.0*12.0) { 
if (_y<mostCurrent._pnlhdt.getHeight()/26.0*11.0) { 
if (_y<mostCurrent._pnlhdt.getHeight()/26.0*10.0) { 
if (_y<mostCurrent._pnlhdt.getHeight()/26.0*9.0) { 
if (_y<mostCurrent._pnlhdt.getHeight()/26.0*8.0) { 
if (_y<mostCurrent._pnlhdt.getHeight()/26.0*7.0) { 
if (_y<mostCurrent._pnlhdt.getHeight()/26.0*6.0) { 
if (_y<mostCurrent._pnlhdt.getHeight()/26.0*5.0) { 
if (_y<mostCurrent._pnlhdt.getHeight()/26.0*4.0) { 
if (_y<mostCurrent._pnlhdt.getHeight()/26.0*3.0) { 
if (_y<mostCurrent._pnlhdt.getHeight()/26.0*2.0) { 
if (_y<mostCurrent._pnlhdt.getHeight()/26.0) { 
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("A"));
mostCurrent._pnlpoint.setTop(mostCurrent._pnlhdt.getTop());
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("B"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("C"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*2.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("D"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*3.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("E"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*4.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("F"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*5.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("G"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*6.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("H"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*7.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("I"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*8.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("J"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*9.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("K"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*10.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("L"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*11.0+mostCurrent._pnlhdt.getTop()));
 };
 }else {
mostCurrent._lblpoint.setText(BA.ObjectToCharSequence("M"));
mostCurrent._pnlpoint.setTop((int) (mostCurrent._pnlhdt.getHeight()/26.0*12.0+mostCurrent._pnlhdt.getTop()));
 };
 };
 break;
default:
 break;
 }
;
return "";
}
/**
 * Runs once per process. It creates the shared bitmap wrappers, filled later by the first
 * activity_create, and resets _recid.
 */
public static String  _process_globals() throws Exception{
_edtb = new CanvasWrapper.BitmapWrapper();
_edtfb = new CanvasWrapper.BitmapWrapper();
_spnb = new CanvasWrapper.BitmapWrapper();
_b = new CanvasWrapper.BitmapWrapper();
_ab = new CanvasWrapper.BitmapWrapper();
_pb = new CanvasWrapper.BitmapWrapper();
_lb = new CanvasWrapper.BitmapWrapper();
_recid = "";
return "";
}
/**
 * Clears the reason field and puts it into the dialog panel, removing it first because a view can
 * have only one parent. The dialog's OK button then runs _backrecord.
 */
public static String  _rebackrecord() throws Exception{
mostCurrent._edtbackmsg.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtbackmsg.RemoveView();
mostCurrent._md._aspanel().AddView(mostCurrent._edtbackmsg.getObject(),Common.DipToCurrent(25),Common.DipToCurrent(10),Common.DipToCurrent(200),Common.DipToCurrent(55));
mostCurrent._md._show("\u586b\u5199\u9000\u56de\u610f\u89c1","",true);
mostCurrent._md._enableokbutton("BackRecord");
return "";
}
/**
 * After validation, blocks further saves, writes the picks and today's date into the bill header,
 * gives new ear tag rows the bill FID and a fresh row id, and posts both datasets as job SaveBill.
 * Owner, station and destination fields are written only when their stored code is found in the
 * matching lookup.
 */
public static String  _saveanimaldeclare() throws Exception{
if (_validatedata()) { 
_isup = false;
mostCurrent._animaldeclaredata._edit();
mostCurrent._animaldeclaredata._putfield("FYzgjph",mostCurrent._edthzch.getText());
mostCurrent._animaldeclaredata._putfield("FDate",mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date"));
mostCurrent._animaldeclaredata._putfield("FCustomerCode",_selecthzcode);
// The customer name always comes from the text field. The phone is taken from the owner list when
// the chosen code is in it; otherwise the record keeps its phone.
if (mostCurrent._hzdata._locate(new String[]{"FCode"},new Object[]{_selecthzcode})) { 
mostCurrent._animaldeclaredata._putfield("FCustomerName",mostCurrent._edthz.getText());
mostCurrent._animaldeclaredata._putfield("FCustomerPhone",mostCurrent._hzdata._getfield("FPhone"));
 }else {
mostCurrent._animaldeclaredata._putfield("FCustomerName",mostCurrent._edthz.getText());
 };
// The relation id and station name are updated only when the stored station id is found in the
// station list.
if (mostCurrent._czdwdata._locate(new String[]{"FID"},new Object[]{_selectczdwid})) { 
mostCurrent._animaldeclaredata._putfield("FRelationID",mostCurrent._czdwdata._getfield("FDefaultRelationID"));
mostCurrent._animaldeclaredata._putfield("FCorpName",mostCurrent._btnczzd.getText());
 };
// The province name is copied only when the chosen code is found. City and county also copy their
// tree codes.
if (mostCurrent._shengdata._locate(new String[]{"FCode"},new Object[]{_selectshengcode})) { 
mostCurrent._animaldeclaredata._putfield("FDSheng",mostCurrent._shengdata._getfield("FName"));
 };
if (mostCurrent._shidata._locate(new String[]{"FCode"},new Object[]{_selectshicode})) { 
mostCurrent._animaldeclaredata._putfield("FDShi",mostCurrent._shidata._getfield("FName"));
mostCurrent._animaldeclaredata._putfield("FDShiTreeCode",mostCurrent._shidata._getfield("FTreeCode"));
 };
if (mostCurrent._xiandata._locate(new String[]{"FCode"},new Object[]{_selectxiancode})) { 
mostCurrent._animaldeclaredata._putfield("FDXian",mostCurrent._xiandata._getfield("FName"));
mostCurrent._animaldeclaredata._putfield("FDXianTreeCode",mostCurrent._xiandata._getfield("FTreeCode"));
 };
mostCurrent._animaldeclaredata._putfield("FYT",mostCurrent._btnyt.getText());
mostCurrent._animaldeclaredata._putfield("FSQDate",mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date"));
mostCurrent._animaldeclaredata._putfield("FLatitude",_latitude);
mostCurrent._animaldeclaredata._putfield("FLongitude",_longitude);
mostCurrent._animaldeclaredata._putfield("FBillCode","900");
mostCurrent._animaldeclaredata._putfield("FState","10");
int _c = mostCurrent._animaldeclareitemdata._recordcount();
mostCurrent._animaldeclareitemdata._first();
// link new ear tag rows to the bill and give them row ids
for (int _i = 0; _i <= _c-1; _i++) {
// Rows loaded from the server already carry a FID and stay as they are. Only rows added in
// _btnadd_click, whose FID is empty, are linked here.
if (mostCurrent._animaldeclareitemdata._getfield("FID").equals("")) { 
mostCurrent._animaldeclareitemdata._putfield("FID",mostCurrent._animaldeclaredata._getfield("FID"));
mostCurrent._animaldeclareitemdata._putfield("FRowID",mostCurrent._init._newguid(mostCurrent.activityBA));
 };
mostCurrent._animaldeclareitemdata._nextrecord();
 }
// Hidden in _jobdone when SaveBill returns.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u7533\u62a5\u5355\u63d0\u4ea4\u5904\u7406\u4e2d..."));
// Both datasets go in one post, header first and ear rows second, so the result arrives as one
// job.
mostCurrent._p1._initialize(processBA);
mostCurrent._p1._postdata(new dataset[]{mostCurrent._animaldeclaredata,mostCurrent._animaldeclareitemdata},getObject(),"SaveBill");
 };
return "";
}
/**
 * Returns true only when every check passes. Checks run in order: a previous save still in flight,
 * station still at its placeholder caption, empty quantity, province still at its placeholder
 * caption. Only the first failing check shows its message.
 */
public static boolean  _validatedata() throws Exception{
boolean _flag = false;
if (!_isup) { 
mostCurrent._md._show("\u9519\u8bef\u5566","\u4e0a\u4e2a\u7533\u62a5\u5355\u5c1a\u672a\u63d0\u4ea4\u6210\u529f\uff01",false);
 }else if(mostCurrent._btnczzd.getText().equals("\u51fa\u8bc1\u7ad9\u70b9")) { 
mostCurrent._md._show("\u9519\u8bef\u5566","\u8bf7\u60a8\u9009\u62e9\u51fa\u8bc1\u5355\u4f4d",false);
 }else if(mostCurrent._edtsl.getText().equals("")) { 
mostCurrent._md._show("\u9519\u8bef\u5566","\u8bf7\u60a8\u8f93\u5165\u4ea7\u54c1\u6570\u91cf",false);
 }else if(mostCurrent._btnsheng.getText().equals("\u5230\u8fbe\u7701")) { 
mostCurrent._md._show("\u9519\u8bef\u5566","\u8bf7\u60a8\u9009\u62e9\u5230\u8fbe\u7701",false);
 }else {
_flag = true;
 };
return _flag;
}
/**
 * Runs after the YesDel confirmation. It deletes the selected table row and the item record at the
 * same index, which keeps the two aligned, then recounts the footer.
 */
public static String  _yesdel() throws Exception{
mostCurrent._svtable._deleteselectdrow();
// This relies on the table and the item dataset holding rows in the same order; the load in
// _jobdone and _btnadd_click both keep that order.
mostCurrent._animaldeclareitemdata._moveto(_row);
mostCurrent._animaldeclareitemdata._delete();
mostCurrent._svtable._showfooter(mostCurrent._cc);
return "";
}
}
