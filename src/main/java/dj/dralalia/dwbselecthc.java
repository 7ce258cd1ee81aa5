/*
 * An Android screen that lists animal B certificates for a date range or a certificate number,
 * lets the user tick rows, and either shows one ticked row's details or merges the ticked rows
 * into one record for another module. onCreate builds the process-wide BA, and WaitForLayout polls
 * until the root layout has a size before afterFirstLayout runs the globals and raises
 * activity_create. _activity_create builds the views and calls _loaddwb, whose HTTP job lands in
 * _jobdone, which fills _customerdata and the list view row by row in the same order. Static
 * fields such as mostCurrent, processBA and the date range are shared across instances, and most
 * event handlers reach the UI through mostCurrent.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.CheckBox;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;

public class dwbselecthc extends Activity implements B4AActivity{
	/**
	 * Points at the instance that most recently ran onCreate or onResume, and is cleared in
	 * onPause; the static event handlers and the delayed runnables use it and bail out when it is
	 * null or no longer matches them.
	 */
	public static dwbselecthc mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero layout width, so that later polls for the same
	 * instance stop at once; onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run, so _activity_create loads the
	 * process-wide bitmaps only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and kept for its lifetime; every later instance
	 * reuses it, which is why onCreate only builds it when null.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so that the next onCreate can finish
     * it and avoid two live copies of this screen.
     */
    public static WeakReference<Activity> previousOne;

	public void onCreate(Bundle savedInstanceState) {
	
        // mostCurrent is set straight after the super call so WaitForLayout and the handlers
        // target this new instance and not one being replaced.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		 //Create the global process BA
        if (processBA == null) {
            // Only the first instance in the process gets here; it also loads the handler table
            // for this class and records the display density, which later dip-to-pixel conversions
            // depend on.
            processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.dwbselecthc");
           	processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A stale instance that was paused but not finished is closed here, unless it is this
			// same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (dwbselecthc).");
				p.finish();
			}
		}
        // The BA is marked paused until afterFirstLayout has raised activity_create and
        // activity_resume, so events are not delivered to a half-built screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The no-title feature has to be requested before setContentView below, since Android
        // rejects window features once content is set.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
     
		// No activity BA is published while the layout is pending; afterFirstLayout sets a weak
		// reference to the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when the starter helper returns true; otherwise this
        // call does not post it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout reports a width, then pins its layout params to the
	 * measured width and height and hands over to afterFirstLayout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when the first layout was already handled or when no instance is current, for
			// example after onPause cleared mostCurrent.
			if (afterFirstLayout || mostCurrent == null)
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
	 * Builds the activity-level BA and wrapper, initialises globals and raises activity_create and
	 * then activity_resume, in that order, because the create handler reads fields that
	 * initializeGlobals allocates.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over while the layout was pending; only the current one
        // may build the screen.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.dwbselecthc");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new screen build.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised on the first creation only, then CREATE passes
        // the BAs and wrapper before the wrapper is reinitialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.dwbselecthc", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals first, then the per-activity globals, so that _process_globals has
        // created the static bitmaps and datasets before _activity_create touches them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (dwbselecthc) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the create event so later creations pass false and skip the one-time
		// bitmap loading.
		isFirst = false;
		// Checked again because the create handler may have caused another instance to become
		// current; in that case this one must not resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (dwbselecthc) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the options menu is rebuilt by reflection so that menu items added
        // during activity_create are shown.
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
		// Lazily created so that onCreateOptionsMenu can tell "no items" by a null list and return
		// false.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
	         // The action-bar home button is enabled by reflection only when an
	         // activity_actionbarhomeclick handler exists; any failure is logged and the menu is
	         // still built.
	         if (processBA.subExists("activity_actionbarhomeclick")) {
	             Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	            		 getClass().getMethod("getActionBar").invoke(this), true);
	         }
         } catch (Exception e) {
         	e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely and the registered items are not
        // added.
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
                    // Only items marked addToBar are asked to appear on the action bar; the call
                    // goes through reflection and is skipped below API 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
                    e.printStackTrace();
				}
			}
			// Each item raises "<eventname>_click" in lower case, using the library culture so the
			// casing does not depend on the device locale.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home button is handled here and raises activity_actionbarhomeclick; every
    // other item falls through to the platform, since added items use their own click listeners.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries the lower-cased event name of one menu item and raises its click event with the item
	 * title as the sender.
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
		return dwbselecthc.class;
	}
	/**
	 * Caches whether an activity_keypress handler exists; null means not yet looked up, so the
	 * lookup runs at most once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that consumes the key stops all further handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up the back key is consumed now and handled on a later handler pass,
			// so the keypress event runs outside the key dispatch.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys run the handler at once; a false result lets the platform handle the
				// key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the keypress event for one key, either posted later through run or called directly
	 * through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the handler consumed the key. A false result for the
			// back key finishes the activity: here _activity_keypress returns false when the
			// detail list is hidden, so back closes the screen, while with the list shown it only
			// hides the list.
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
			// As with key presses, a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one so later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means afterFirstLayout never ran for this instance, so there is no pause
        // event to raise.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (dwbselecthc) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops the pending WaitForLayout and ResumeMessage work from acting
        // on this paused instance.
        mostCurrent = null;
        // An instance that pauses without finishing is remembered so a later onCreate can finish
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
        // The activity BA is still null on the resume that directly follows creation, because
        // afterFirstLayout raises that first resume itself; later resumes post a ResumeMessage.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip once
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds a weak link to the instance that resumed and raises activity_resume only if that
      * instance is still current when the message runs.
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
            BA.LogInfo("** Activity (dwbselecthc) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result is forwarded to the BA first so a waiting caller can be notified, then the
		// hook receives the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and creates fresh per-activity wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission, with a flag that is true
        // when the grant result is 0, the platform's granted value.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Custom list of certificate rows; row i shows the record at index i of _customerdata, and each
 * row's check box is child view 1.
 */
public dj.dralalia.customlistview _clv1 = null;
/**
 * Holds the certificates returned by the last query, in the same order as the rows of _clv1, keyed
 * by FID.
 */
public dj.dralalia.dataset _customerdata = null;
/**
 * Single-record dataset that _btnhc_click fills with the merged result of the ticked rows.
 */
public dj.dralalia.dataset _hcdwbdata = null;
public anywheresoftware.b4a.objects.ListViewWrapper _yzclistview = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spndate = null;
public dj.dralalia.clswheel _whldateb = null;
public dj.dralalia.clswheel _whldatee = null;
public dj.dralalia.dateclass _dc = null;
/**
 * Start of the query range as yyyy-MM-dd text, sent by _loaddwb; set from the date helper on
 * creation and from the date dialog on confirmation.
 */
public static String _begindate = "";
public static String _enddate = "";
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectbegind = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtselectendd = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnday = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnselectdate = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnsearch = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsearch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsearch = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _searchpic = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnquery = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _nopic = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _nopic1 = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _videopic = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtfb = null;
public static dj.dralalia.dataset _dwadata = null;
/**
 * FIDs of the rows merged by _btnhc_click, passed along with _hcdwbdata.
 */
public static anywheresoftware.b4a.objects.collections.List _idlist = null;
/**
 * When true, the next focus gain of the begin-date field does not open the date wheel; it is set
 * when the date dialog opens and cleared by that focus event.
 */
public static boolean _avoidap = false;
/**
 * Temporary dataset for certificate-number search results, copied record by record into
 * _customerdata.
 */
public static dj.dralalia.dataset _lsdata = null;
public dateutils _dateutils = null;
/**
 * References to other modules of the package; among them this class calls only _init and
 * _printdwa_add.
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
 * Runs the process-global initialiser of the package's main class by reflection; any failure is
 * rethrown unchecked and stops the creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * Builds the whole screen on each creation and ends by starting the first query for the default
 * date range.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The static bitmaps live for the process, so they are loaded from assets only on the first
// creation.
if (_firsttime) {
_nopic.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nopic.png");
_nopic1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nopic1.png");
_videopic.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"startvideo.png");
_edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
}
// The main layout is loaded before the views below are positioned, because they are placed
// relative to _pntitle's top and height.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("动物B证明列表"));
mostCurrent._pnbar.LoadLayout("Bardwbselecthc",mostCurrent.activityBA);
mostCurrent._btnsearch.Initialize(mostCurrent.activityBA,"btnSearch");
mostCurrent._pnsearch.Initialize(mostCurrent.activityBA,"pnSearch");
mostCurrent._edtsearch.Initialize(mostCurrent.activityBA,"edtSearch");
mostCurrent._searchpic.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search.png");
mostCurrent._btnsearch.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btnsearch.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._searchpic.getObject()));
// The search button sits 40 dip from the right edge and 10 dip down, 32 dip square; on a 1080 px
// wide screen with density 3 its left edge is 1080 - 120 = 960 px and its width 96 px.
mostCurrent._pntitle.AddView((android.view.View)(mostCurrent._btnsearch.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
// The search bar goes directly under the title panel, full width and 40 dip tall, and starts
// hidden until _btnsearch_click shows it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnsearch.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (mostCurrent._pntitle.getTop()+mostCurrent._pntitle.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._pnsearch.AddView((android.view.View)(mostCurrent._edtsearch.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
mostCurrent._pnsearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spndate.Initialize(mostCurrent.activityBA,"spnDate");
// Seven period names, from yesterday through this year, with index 1 ("today") selected.
mostCurrent._spndate.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"昨天","今天","本周","本旬","本月","本季","本年"}));
mostCurrent._spndate.setSelectedIndex((int) (1));
// The three datasets are keyed by FID, the value each list row also carries.
mostCurrent._customerdata._initialize(processBA,"CustomerData",new String[]{"FID"});
mostCurrent._hcdwbdata._initialize(processBA,"HCDWBData",new String[]{"FID"});
_lsdata._initialize(processBA,"lsData",new String[]{"FID"});
mostCurrent._clv1._initialize(mostCurrent.activityBA,dwbselecthc.getObject(),"clv3");
// Later date parsing relies on this yyyy-MM-dd format.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// The list fills the area from 50 dip down, with a height of the screen height less 100 dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._clv1._asview().getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// The date helper starts at today, and its begin and end dates become the first query range.
mostCurrent._dc._initialize(processBA,"今天",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_begindate = mostCurrent._dc._begindate;
_enddate = mostCurrent._dc._enddate;
mostCurrent._whldateb._initialize(mostCurrent.activityBA,dwbselecthc.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[]) anywheresoftware.b4a.keywords.Common.Null,(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,dwbselecthc.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[]) anywheresoftware.b4a.keywords.Common.Null,(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,dwbselecthc.getObject());
// Needs _dc initialised first, because the dialog's date fields are filled from it.
dj.dralalia.dwbselecthc._initselectdatewindow();
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The detail list covers the same area as the certificate list and starts hidden; _btndetail_click
// shows it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_dwadata._initialize(processBA,"DWAData",new String[]{"FID"});
_idlist.Initialize();
mostCurrent._btnquery.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Starts the first download; the rows appear when _jobdone handles the "loadDWB" job.
dj.dralalia.dwbselecthc._loaddwb();
return "";
}
/**
 * While the detail list is shown, back only hides it and is consumed. Otherwise it returns false,
 * which makes the key handler finish the screen.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _consumed = false;
_consumed = anywheresoftware.b4a.keywords.Common.False;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
_consumed = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return _consumed;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Shows the fields of the single ticked certificate in the detail list, or explains why it cannot.
 */
public static String  _btndetail_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _ck1 = null;
int _i = 0;
int _notselectcount = 0;
String _fdate1 = "";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_ck1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
if (mostCurrent._customerdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("提示","没有记录，无法查看详细！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The loop reads each row's check box as child view 1 of its panel and moves the dataset cursor to
// the same index, which relies on _jobdone adding rows in dataset order.
if (mostCurrent._customerdata._recordcount()!=0) { 
_i = 0;
_notselectcount = 0;
_fdate1 = "";
_notselectcount = (int) (0);
{
final int step9 = 1;
final int limit9 = (int) (mostCurrent._customerdata._recordcount()-1);
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9)) ) {
_ck1.setObject((CheckBox)(mostCurrent._clv1._getpanel(_i).GetView((int) (1)).getObject()));
if (_ck1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._customerdata._merge();
mostCurrent._customerdata._moveto(_i);
_fdate1 = BA.ObjectToString(mostCurrent._customerdata._getfield("FDATE"));
_fdate1 = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_fdate1,"Date");
// The detail list is cleared for each ticked row, so after the loop it holds the fields of the
// last ticked row.
mostCurrent._dlist.Clear();
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    证明编号："+BA.ObjectToString(mostCurrent._customerdata._getfield("FQuarantSN"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    签发日期："+_fdate1));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    货主姓名："+BA.ObjectToString(mostCurrent._customerdata._getfield("FCustomerName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    货主电话："+BA.ObjectToString(mostCurrent._customerdata._getfield("FCustomerPhone"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    类别数量："+BA.ObjectToString(mostCurrent._customerdata._getfield("FGoodsName"))+BA.ObjectToString(mostCurrent._customerdata._getfield("FQuantity"))+BA.ObjectToString(mostCurrent._customerdata._getfield("FUnit"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    起运地点："+BA.ObjectToString(mostCurrent._customerdata._getfield("FSheng"))+BA.ObjectToString(mostCurrent._customerdata._getfield("FShi"))+BA.ObjectToString(mostCurrent._customerdata._getfield("FXian"))+BA.ObjectToString(mostCurrent._customerdata._getfield("FXiang"))+BA.ObjectToString(mostCurrent._customerdata._getfield("FChun"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    到达地点："+BA.ObjectToString(mostCurrent._customerdata._getfield("FDSheng"))+BA.ObjectToString(mostCurrent._customerdata._getfield("FDShi"))+BA.ObjectToString(mostCurrent._customerdata._getfield("FDXian"))+BA.ObjectToString(mostCurrent._customerdata._getfield("FDXiang"))+BA.ObjectToString(mostCurrent._customerdata._getfield("FDChun"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    用途："+BA.ObjectToString(mostCurrent._customerdata._getfield("FYT"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    承运人："+BA.ObjectToString(mostCurrent._customerdata._getfield("FCYR"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    承运人电话："+BA.ObjectToString(mostCurrent._customerdata._getfield("FCYRDH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    运载方式："+BA.ObjectToString(mostCurrent._customerdata._getfield("FYZFS"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    车牌号："+BA.ObjectToString(mostCurrent._customerdata._getfield("FYZGJPH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    装运前消毒："+BA.ObjectToString(mostCurrent._customerdata._getfield("FZYQXD"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    到达期限："+BA.ObjectToString(mostCurrent._customerdata._getfield("FDDQX"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    备注："+BA.ObjectToString(mostCurrent._customerdata._getfield("FMEMO"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    监督所电话："+BA.ObjectToString(mostCurrent._customerdata._getfield("FTelphone"))));
 }else {
_notselectcount = (int) (_notselectcount+1);
 };
 }
};
// With n records and u unticked: u equal to n means none ticked; u less than n-1 means two or more
// ticked. With 4 records, 0 ticked gives 4 = 4, 2 ticked gives 2 < 3, and 1 ticked gives 3, which
// is not below 3, so the list is shown.
if (_notselectcount==mostCurrent._customerdata._recordcount()) { 
mostCurrent._md._show("提示","必须选择一条证明记录！",anywheresoftware.b4a.keywords.Common.False);
 }else if(_notselectcount<mostCurrent._customerdata._recordcount()-1) { 
mostCurrent._md._show("提示","只能选择一条证明记录！",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
 }else {
mostCurrent._md._show("提示","没有记录，无法查看详细！",anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Merges the ticked certificates into one record of _hcdwbdata and hands it, with their FIDs, to
 * printdwa_add's MultiDWB before closing this screen.
 */
public static String  _btnhc_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _ck1 = null;
int _i = 0;
int _notselectcount = 0;
int _selcount = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_ck1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
if (mostCurrent._customerdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("提示","没有记录，无法合成！",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._customerdata._recordcount()!=0) { 
// The merge target is emptied and given one fresh record, and the FID list is cleared, so each
// press starts from nothing.
_idlist.Clear();
mostCurrent._hcdwbdata._empty();
mostCurrent._hcdwbdata._append();
_notselectcount = 0;
_i = 0;
_selcount = 0;
_selcount = (int) (0);
_notselectcount = (int) (0);
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._customerdata._recordcount()-1);
for (_i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
_ck1.setObject((CheckBox)(mostCurrent._clv1._getpanel(_i).GetView((int) (1)).getObject()));
if (_ck1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._customerdata._merge();
mostCurrent._customerdata._moveto(_i);
// The first ticked row fixes the goods code; any later ticked row with a different code shows an
// error and returns without handing anything on.
if ((mostCurrent._hcdwbdata._getfield("FGOODSCODE")).equals("")) { 
mostCurrent._hcdwbdata._putfield("FGOODSCODE",mostCurrent._customerdata._getfield("FGOODSCODE"));
 };
if ((mostCurrent._customerdata._getfield("FGOODSCODE")).equals(mostCurrent._hcdwbdata._getfield("FGOODSCODE")) == false) { 
mostCurrent._md._show("错误啦","请确认选择同一种畜别的动物B进行合成！",anywheresoftware.b4a.keywords.Common.False);
return "";
 };
// The copied fields are overwritten by each ticked row, so the merged record carries the FID,
// names and other fields of the last ticked row.
mostCurrent._hcdwbdata._putfield("FID",mostCurrent._customerdata._getfield("FID"));
mostCurrent._hcdwbdata._putfield("FGOODSNAME",mostCurrent._customerdata._getfield("FGOODSNAME"));
mostCurrent._hcdwbdata._putfield("FCustomerNAME",mostCurrent._customerdata._getfield("FCustomerNAME"));
mostCurrent._hcdwbdata._putfield("FCustomerPhone",mostCurrent._customerdata._getfield("FCustomerPhone"));
mostCurrent._hcdwbdata._putfield("FUnit",mostCurrent._customerdata._getfield("FUnit"));
mostCurrent._hcdwbdata._putfield("FYT",mostCurrent._customerdata._getfield("FYT"));
mostCurrent._hcdwbdata._putfield("FDDQX",mostCurrent._customerdata._getfield("FDDQX"));
// Quantities are summed: ticked rows with quantities 3 and 5 give a merged FQUANTITY of 8.
_selcount = (int) (_selcount+BA.ObjectToNumber(mostCurrent._customerdata._getfield("FQUANTITY")));
_idlist.Add(mostCurrent._customerdata._getfield("FID"));
 }else {
_notselectcount = (int) (_notselectcount+1);
 };
 }
};
mostCurrent._hcdwbdata._putfield("FQUANTITY",(Object)(_selcount));
// If every row was left unticked nothing is passed on; otherwise the call is delayed so that
// MultiDWB runs after this handler returns, while _close finishes this screen.
if (_notselectcount==mostCurrent._customerdata._recordcount()) { 
mostCurrent._md._show("提示","请选择要合成的动物B！",anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._printdwa_add.getObject()),"MultiDWB",(Object)(mostCurrent._hcdwbdata),(Object)(_idlist));
dj.dralalia.dwbselecthc._close();
 };
 }else {
mostCurrent._md._show("提示","没有记录，无法合成！",anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Opens the date-range dialog, hiding the detail list and the search bar first.
 */
public static String  _btnquery_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The flag stops the begin-date field from opening its wheel when it takes focus as the dialog
// appears.
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnday.BringToFront();
mostCurrent._pnsearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnsearch.SendToBack();
return "";
}
public static String  _btnreturn_click() throws Exception{
dj.dralalia.dwbselecthc._close();
return "";
}
/**
 * Shows an empty search bar for a certificate number with a numeric keyboard; the search runs on
 * Enter.
 */
public static String  _btnsearch_click() throws Exception{
mostCurrent._pnsearch.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnsearch.BringToFront();
mostCurrent._edtsearch.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtsearch.setHint("请输入证明号");
mostCurrent._edtsearch.setInputType(mostCurrent._edtsearch.INPUT_TYPE_NUMBERS);
return "";
}
public static String  _btnselect_click() throws Exception{
// The date format is set again before parsing so DateParse reads the yyyy-MM-dd text that the
// fields hold.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// A begin date after the end date is rejected; equal dates pass and query a single day.
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectbegind.getText())>anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectendd.getText())) { 
mostCurrent._md._show("错误啦","结束日期比开始日期早！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// Only a valid range is stored and reloaded, and the dialog is hidden afterwards; on error it
// stays open for correction.
_begindate = mostCurrent._edtselectbegind.getText();
_enddate = mostCurrent._edtselectendd.getText();
_loaddwb();
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
 };
return "";
}
/**
 * Cancelling hides the dialog without changing the stored range or reloading.
 */
public static String  _btnselectno_click() throws Exception{
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
/**
 * Recolours a row when its check box changes: blue when ticked, light grey, the starting colour,
 * when not.
 */
public static String  _chk_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cw = null;
int _index = 0;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _ck = null;
// the sender is the check box inside a list item
_cw = (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The sender is mapped back to its row index so the row's panel can be recoloured.
_index = mostCurrent._clv1._getitemfromview(_cw);
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel = mostCurrent._clv1._getpanel(_index);
_ck = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_ck.setObject((CheckBox)(_panel.GetView((int) (1)).getObject()));
if (_ck.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (144),(int) (255)));
 }else {
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 };
return "";
}
/**
 * Hides the keyboard, cancels the jobs named "loadterminalinfo" and "checkjob", removes all views
 * and finishes the activity.
 */
public static String  _close() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds one list row: a grey panel with a left-aligned label at child index 0 and a check box
 * raising "chk" events at index 1; other handlers rely on that order.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createlistitem(String _value,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _ck = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_ck = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_ck.Initialize(mostCurrent.activityBA,"chk");
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_lbl.setText(BA.ObjectToCharSequence(_value));
_lbl.setTextSize((float) (16));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The label takes the full width less 60 dip, and the check box fills 55 dip of that right-hand
// strip; both are 4 dip shorter than the row to leave a 2 dip margin above and below.
_p.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_p.AddView((android.view.View)(_ck.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
return _p;
}
/**
 * Tapping any line of the detail list closes it.
 */
public static String  _dlist_itemclick(int _index,Object _value) throws Exception{
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
/**
 * Queries a single certificate by the number typed in the search bar; the result comes back to
 * _jobdone as job "loadDWBSN".
 */
public static String  _edtsearch_enterpressed() throws Exception{
String _mystring = "";
dj.dralalia.httpjob _jb = null;
mostCurrent._pnsearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnsearch.SendToBack();
_mystring = "";
_mystring = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
// The relation id is URL-encoded as UTF-8; the certificate number is appended as typed, which the
// numeric input type and the 10-character limit in _edtsearch_textchanged restrict.
_mystring = _mystring+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillSN="+mostCurrent._edtsearch.getText();
_mystring = _mystring+"&FReportClass=TDJ_DWBTODWA_HC&FFuncClass=DWBSelectHC";
anywheresoftware.b4a.keywords.Common.Log(_mystring);
// The progress dialog stays up until _jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_jb = new dj.dralalia.httpjob();
_jb._initialize(processBA,"loadDWBSN",dwbselecthc.getObject());
_jb._download(_mystring);
return "";
}
public static String  _edtsearch_textchanged(String _old,String _new) throws Exception{
// Input longer than 10 characters is undone by restoring the previous text; typing an 11th digit
// puts back the 10-digit text, and the change that setText triggers passes this check.
if (_new.length()>10) { 
mostCurrent._edtsearch.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
public static String  _edtselectbegind_click() throws Exception{
_showbegindialog();
return "";
}
/**
 * Focus opens the begin-date wheel unless the dialog has just opened, in which case the focus gain
 * only clears the flag so later focus gains open the wheel.
 */
public static String  _edtselectbegind_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
if (_avoidap==anywheresoftware.b4a.keywords.Common.False) { 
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
 * The end-date field opens its wheel on every focus gain, since it does not check _avoidap.
 */
public static String  _edtselectendd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
_showenddialog();
 };
return "";
}
/**
 * Allocates fresh per-activity wrappers and resets the date range and the dialog flag; it runs
 * before activity_create on every creation, so earlier instances' views are not reused.
 */
public static String  _globals() throws Exception{
mostCurrent._clv1 = new dj.dralalia.customlistview();
mostCurrent._customerdata = new dj.dralalia.dataset();
mostCurrent._hcdwbdata = new dj.dralalia.dataset();
mostCurrent._yzclistview = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spndate = new anywheresoftware.b4a.objects.SpinnerWrapper();
_begindate = "";
_enddate = "";
mostCurrent._whldateb = new dj.dralalia.clswheel();
mostCurrent._whldatee = new dj.dralalia.clswheel();
mostCurrent._dc = new dj.dralalia.dateclass();
mostCurrent._edtselectbegind = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtselectendd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pnday = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spnselectdate = new anywheresoftware.b4a.objects.SpinnerWrapper();
_avoidap = false;
mostCurrent._pnsearch = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edtsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnsearch = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._searchpic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnquery = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Builds the hidden date-range dialog: a 260 by 290 dip panel placed 130 dip left of the
 * horizontal centre and 150 dip above the vertical centre.
 */
public static String  _initselectdatewindow() throws Exception{
mostCurrent._pnday.Initialize(mostCurrent.activityBA,"PnDay");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnday.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (290)));
// The date fields and spinner used below are set up by this layout, so it must load before they
// are given images, items and text.
mostCurrent._pnday.LoadLayout("selectdatelayout",mostCurrent.activityBA);
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
mostCurrent._spnselectdate.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"昨天","今天","本周","本旬","本月","本季","本年"}));
// The background images are sampled to each field's current size, so the layout has to be loaded
// first.
mostCurrent._edtselectbegind.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectbegind.getWidth(),mostCurrent._edtselectbegind.getHeight()).getObject()));
mostCurrent._edtselectendd.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectendd.getWidth(),mostCurrent._edtselectendd.getHeight()).getObject()));
mostCurrent._spnselectdate.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png",mostCurrent._spnselectdate.getWidth(),mostCurrent._spnselectdate.getHeight()).getObject()));
// The spinner starts at "today", matching the range that _dc was initialised with.
mostCurrent._spnselectdate.setSelectedIndex((int) (1));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
/**
 * Handles both downloads: "loadDWB" (date range) and "loadDWBSN" (number search) each rebuild
 * _customerdata and the list. A failed job shows a network error; an exception finishes the
 * screen.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
int _i = 0;
String _fdate = "";
String _fstr = "";
try {
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
// Any other job name maps to -1 and matches no case, so only the release and progress-hide steps
// run.
switch (BA.switchObjectToInt(_job._jobname,"loadDWB","loadDWBSN")) {
case 0: {
// The dataset is set up again if needed, then emptied, and the list cleared, so a new result never
// mixes with old rows.
if (mostCurrent._customerdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._customerdata._initialize(processBA,"CustomerData",new String[]{"FID"});
 };
mostCurrent._customerdata._empty();
mostCurrent._clv1._clear();
mostCurrent._customerdata._loadfromkbmmwjson(_job._getstring3());
if (mostCurrent._customerdata._recordcount()>0) { 
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._customerdata._recordcount()-1);
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
mostCurrent._customerdata._moveto(_i);
_fdate = BA.ObjectToString(mostCurrent._customerdata._getfield("FPrintDATE"));
_fdate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_fdate,"DateTime");
// Each row reads print date, certificate number and goods name with its quantity and a head-count
// unit, and carries the record's FID; rows are added in dataset order so row i matches record i.
mostCurrent._clv1._add(_createlistitem(_fdate+"   "+BA.ObjectToString(mostCurrent._customerdata._getfield("FQuarantSN"))+"   "+BA.ObjectToString(mostCurrent._customerdata._getfield("FGOODSNAME"))+"："+BA.ObjectToString(mostCurrent._customerdata._getfield("FQUANTITY"))+"头",mostCurrent._clv1._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(Object)(mostCurrent._customerdata._getfield("FID")));
 }
};
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("没有记录!"),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 1: {
_lsdata._empty();
mostCurrent._customerdata._empty();
mostCurrent._clv1._clear();
// Search results go into _lsdata first, and each record is cloned into _customerdata so the detail
// and merge handlers can read it at the same index as its row.
_lsdata._loadfromkbmmwjson(_job._getstring3());
if (_lsdata._recordcount()>0) { 
{
final int step19 = 1;
final int limit19 = (int) (_lsdata._recordcount()-1);
for (_i = (int) (0) ; (step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19); _i = ((int)(0 + _i + step19)) ) {
_lsdata._moveto(_i);
_fdate = BA.ObjectToString(_lsdata._getfield("FPrintDATE"));
_fdate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_fdate,"DateTime");
_fstr = _fdate+"   "+BA.ObjectToString(_lsdata._getfield("FQuarantSN"))+"   "+BA.ObjectToString(_lsdata._getfield("FGOODSNAME"))+"："+BA.ObjectToString(_lsdata._getfield("FQUANTITY"))+"头";
mostCurrent._customerdata._clonerecord(_lsdata,_i,BA.NumberToString(9));
mostCurrent._clv1._add(_createlistitem(_fstr,mostCurrent._clv1._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(Object)(_lsdata._getfield("FID")));
 }
};
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("没有记录!"),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
 }else {
mostCurrent._md._show("错误啦","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released and the progress dialog hidden on both success and network failure.
_job._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e43) {
			// On any exception in the handling above, the job is released, a toast is shown and
			// the screen is closed the same way as in _close.
			processBA.setLastException(e43);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Requests the certificates between _begindate and _enddate; the reply is handled in _jobdone as
 * job "loadDWB".
 */
public static String  _loaddwb() throws Exception{
String _mystring = "";
dj.dralalia.httpjob _jb = null;
_mystring = "";
_mystring = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA);
// The relation id is URL-encoded as UTF-8, while the dates are appended as yyyy-MM-dd text.
_mystring = _mystring+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+_begindate+"&FEndDate="+_enddate;
_mystring = _mystring+"&FReportClass=TDJ_DWBTODWA_HC&FFuncClass=DWBSelectHC";
anywheresoftware.b4a.keywords.Common.Log(_mystring);
// Shown before the download starts and hidden in _jobdone when it finishes.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("处理中..."));
_jb = new dj.dralalia.httpjob();
_jb._initialize(processBA,"loadDWB",dwbselecthc.getObject());
_jb._download(_mystring);
return "";
}
/**
 * Creates the static bitmaps, datasets and FID list once per process; _activity_create initialises
 * them afterwards.
 */
public static String  _process_globals() throws Exception{
_nopic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_nopic1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_videopic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_dwadata = new dj.dralalia.dataset();
_idlist = new anywheresoftware.b4a.objects.collections.List();
_lsdata = new dj.dralalia.dataset();
return "";
}
/**
 * Opens the begin-date wheel anchored to its field and starting from the field's current text.
 */
public static String  _showbegindialog() throws Exception{
mostCurrent._whldateb._show((android.view.View)(mostCurrent._edtselectbegind.getObject()),mostCurrent._edtselectbegind.getText());
return "";
}
/**
 * Opens the end-date wheel the same way for the end-date field.
 */
public static String  _showenddialog() throws Exception{
mostCurrent._whldatee._show((android.view.View)(mostCurrent._edtselectendd.getObject()),mostCurrent._edtselectendd.getText());
return "";
}
/**
 * The date helper computes the range for the chosen period name and both fields show it; nothing
 * is queried until the dialog is confirmed in _btnselect_click.
 */
public static String  _spnselectdate_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
}
