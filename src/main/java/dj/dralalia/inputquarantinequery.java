/*
 * Shows a date-filtered table of introduction approval records fetched over HTTP, plus a detail
 * list for one chosen record, inside an Android activity that passes its lifecycle, menu, key and
 * permission callbacks to the BA event runtime. onCreate builds the process-wide BA once,
 * WaitForLayout polls until the root layout has a size, and afterFirstLayout then runs globals,
 * activity_create and activity_resume in that order. Static state such as mostCurrent, processBA,
 * previousOne and isFirst outlives each instance, so the static subs act on whichever instance
 * mostCurrent holds. The screen's subs send loadRecordListurl and LoadDetailUrl jobs, and every
 * reply arrives in _jobdone, which fills the table or the detail list according to the job name.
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

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the runtime can queue menu items and reach the layout. fullScreen and
 * includeTitle are fixed at false, so onCreate always removes the title bar.
 */
public class inputquarantinequery extends Activity implements B4AActivity{
	/**
	 * The instance that static subs reach through mostCurrent. onCreate and onResume set it and
	 * onPause clears it, so null means no instance is in front and WaitForLayout and ResumeMessage
	 * do nothing.
	 */
	public static inputquarantinequery mostCurrent;
	/**
	 * True once the first layout pass has been handled. WaitForLayout stops polling when it is
	 * set, and onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. It is passed to that sub as the
	 * first-time flag and also decides whether SHELL is raised in shell mode.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One BA per process, made on the first onCreate and kept for later instances. Every event
	 * raise and hook in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout and built in afterFirstLayout. Before that it is null,
	 * which is how onResume recognises the first start.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items queued by addMenuItem before the options menu exists. Null means none were added,
     * and onCreateOptionsMenu then returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
	/**
	 * Weak link to an instance that was paused without finishing. The next onCreate finishes that
	 * instance so it does not stay behind the new one, and onDestroy clears the link.
	 */
	public static WeakReference<Activity> previousOne;

    public inputquarantinequery() {
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first so that hooks and static subs raised during creation already reach this
		// instance.
		mostCurrent = this;
		// processBA is created only on the first onCreate in a process. Later instances reuse it
		// and finish the earlier instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.inputquarantinequery");
			// Registers this class's event subs with the runtime so raiseEvent can find them by
			// name.
			processBA.loadHtSubs(this.getClass());
	        // Display density becomes the factor that dip values are multiplied by; a 320 dpi
	        // screen, for example, has a density of 2.0, so 50 dip becomes 100 px.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps the screen that is being created from finishing itself when
			// the weak link still points to it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (inputquarantinequery).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised activity_create and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView, or Android throws, so it comes before the
		// layout is set below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Cleared so the runtime does not reach an earlier instance's BA before this instance
        // builds its own in afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset per instance so a flag left set by an earlier instance does not stop WaitForLayout
		// at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is scheduled here only when startFromActivity returns true, and its
        // first run comes 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Repolls every 5 ms until the root layout has a width, because sizes such as getHeight and
	 * PerYToCurrent read zero before the first layout pass.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Returns without reposting when layout was already handled or no instance is current,
			// which ends the polling loop.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size so views added later are placed against
			// a stable width and height.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so any poll still queued returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance that was replaced or paused before its layout finished does nothing here.
        if (this != mostCurrent)
			return;
		// The per-instance BA ties views to this layout and uses processBA as its parent.
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.inputquarantinequery");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so the views this instance creates are numbered from 0 again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL once per process and CREATE each time, and then the
        // activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.inputquarantinequery", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals first, then _globals for this instance, then
        // activity_create, which uses the wrappers that _globals just made.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (inputquarantinequery) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create so every later instance sees false.
		isFirst = false;
		// activity_create runs screen code that may pause or replace this instance, so the check
		// is repeated before the resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (inputquarantinequery) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11. It is called by reflection so the menu is
        // rebuilt with any items added during create, and a failure only prints a stack trace.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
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
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when the screen defines
            // activity_actionbarhomeclick, which onOptionsItemSelected then raises.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true has built the menu itself, so the queued items are skipped.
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
				        // The value 1 is SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar appear
				        // in the action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the runtime culture, so an item named mnuHelp
			// raises mnuhelp_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar home button. Other items fall through to the platform,
    // and queued menu items use their own click listeners instead.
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
    // Returns true so the menu is shown whatever the hook does.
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
       // Raised only when the screen defines the sub, which avoids an event lookup on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lower-cased event name. A click raises name_click on the UI thread with the item
	 * title as sender, and the click is consumed.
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
	 * Static subs pass this class to helpers such as the table, the wheels and HTTP jobs so that
	 * their callbacks come back to this module.
	 */
	public static Class<?> getObject() {
		return inputquarantinequery.class;
	}
    /**
     * Results of subExists, cached on first use; null means the lookup has not been done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before the screen sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once and handed to the handler, so
			// activity_keypress runs after onKeyDown has returned.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the sub immediately, and a false result lets the platform handle
				// the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress either later through the handler or directly from onKeyDown.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or true counts as consumed. False on the back key finishes the
			// activity here, because the platform never received that back press.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            // A key other than back with a false result is not consumed, so onKeyDown passes it to
            // the platform.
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
			// As with key presses, a null or true result consumes the key-up event.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the new intent for the rest of this instance's life.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has run there is no wrapper, so nothing is raised for an
        // instance that never finished creating.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the screen pauses.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (inputquarantinequery) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so static subs and posted runnables stop reaching this instance until onResume
        // sets it again.
        mostCurrent = null;
		// Only an instance that is not finishing is kept as previousOne, so that a new onCreate
		// can finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the weak link means a later onCreate has nothing left to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on first activity create
            // Posted rather than raised directly so activity_resume runs after onResume has
            // returned, and ResumeMessage drops it if another instance became current in the
            // meantime.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }     
        processBA.runHook("onresume", this, null);
	}
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
          // The result goes to processBA, which routes it to whatever started the request; the
          // hook receives only the two codes.
          processBA.onActivityResult(requestCode, resultCode, data);
          processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    private static void initializeGlobals() {
        // Raises the globals sub, which creates fresh wrappers and variables for the new instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// Comparing against the weak reference makes a resume that was queued for a
			// since-paused or replaced instance do nothing.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (inputquarantinequery) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Each permission raises its own activity_permissionresult with its name and whether its
		// result equals 0, which is PERMISSION_GRANTED; two permissions run the sub twice.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv = null;
    /**
     * _svtable and _recdata are filled from the same JSON reply in _jobdone, which is why
     * _btndetail_click can move _recdata to the table's selected row.
     */
    public dj.dralalia.table _svtable = null;
    public dj.dralalia.dataset _recdata = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
    /**
     * _md shows modal messages, such as a failed connection or a reversed date range.
     */
    public dj.dralalia.personaldialogs _md = null;
    /**
     * _dlist shows one record's details as label:value lines over the table and stays hidden until
     * a detail reply arrives.
     */
    public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
    /**
     * The current query range in yyyy-MM-dd form. _activity_create and _btnselect_click set it,
     * and _loadrecord puts it into the request URL.
     */
    public static String _begindate = "";
    public static String _enddate = "";
    /**
     * _pnday is the date range panel that holds the period spinner, the two date fields and the
     * select and cancel buttons.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _pnday = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnselectno = null;
    /**
     * One wheel picker per date field, opened from that field's click or focus.
     */
    public dj.dralalia.clswheel _whldateb = null;
    public dj.dralalia.clswheel _whldatee = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnselect = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edtselectbegind = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _edtselectendd = null;
    /**
     * _avoidap skips one focus-triggered wheel on the begin field. Opening the panel sets it true,
     * and the next focus gain clears it.
     */
    public static boolean _avoidap = false;
    public anywheresoftware.b4a.objects.SpinnerWrapper _spnselectdate = null;
    /**
     * _dc turns a period name from the spinner into begin and end dates.
     */
    public dj.dralalia.dateclass _dc = null;
    /**
     * _detaildata holds the reply to the detail request; it is shown only when it has exactly one
     * record.
     */
    public dj.dralalia.dataset _detaildata = null;
    /**
     * _jlid is the FID of the record chosen in the table, sent as FBillID by _loaddetail.
     */
    public static String _jlid = "";
    public b4a.example.dateutils _dateutils = null;
    public dj.dralalia.main _main = null;
    /**
     * _init supplies the query service address, the relation id, URL encoding, date formatting and
     * the cancelling of named jobs used below.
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
 * Calls main's initializeProcessGlobals through reflection. Any failure, such as the method not
 * being found, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * Builds the screen once layout sizes are known: the title, the top bar with its scroll view, the
 * table, the hidden detail list, the date panel and the dialogs. It then starts the first query
 * for today's range.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("引进审批查询"));
// The bar's scroll view spans 100%x, and its inner panel loads the button bar layout.
mostCurrent._hsv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),"HSV");
mostCurrent._pnbar.AddView((android.view.View)(mostCurrent._hsv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._hsv.getPanel().LoadLayout("barXianSelectHarmless",mostCurrent.activityBA);
mostCurrent._svtable._initialize(mostCurrent.activityBA,getObject(),"svTable",(int) (4));
// The table starts 50 dip from the top, under the bar, and is 100 dip shorter than the activity.
// On a 640 dip tall screen it covers 50 to 590 dip, which leaves 50 dip free at the bottom.
mostCurrent._svtable._addtoactivity((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// Four headers, matching the column count 4 given to _initialize and the four JSON fields read in
// _jobdone: approval time, exporting province, animal, quantity.
mostCurrent._svtable._setheader(new String[]{"审批时间","输出省份","动物","数量"});
// Each column takes 25% of the width, so the four together fill the screen; at 1080 px wide each
// column is 270 px.
mostCurrent._svtable._setcolumnswidths(new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)});
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The detail list sits over the table at the same 50 dip top, is 100%y minus 100 dip tall, and
// starts hidden.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// The date helper starts on the period named today with the current time, and its range becomes
// the first query range.
mostCurrent._dc._initialize(processBA,"今天",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._begindate = mostCurrent._dc._begindate;
mostCurrent._enddate = mostCurrent._dc._enddate;
// DateTime's format is shared. Setting yyyy-MM-dd here gives the wheel values, the DateParse calls
// in _btnselect_click and the URL dates one common form.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// Both wheels get identical settings, and each is later shown against its own field.
mostCurrent._whldateb._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// Cleared here, but _initselectdatewindow, called next, sets it again, so the value that stays is
// the one set there.
_avoidap = anywheresoftware.b4a.keywords.Common.False;
_initselectdatewindow();
// The dialog helper is ready before the first request goes out, since _jobdone may show a message
// through it.
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// The first query uses today's range, and its reply arrives in _jobdone as loadRecordListurl.
_loadrecord();
return "";
}
/**
 * Back closes the topmost overlay first: the detail list, then the date panel. Only when neither
 * is visible does it cancel the named jobs, clear the views and return false, which makes
 * HandleKeyDelayed finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _consumed = false;
_consumed = anywheresoftware.b4a.keywords.Common.False;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
_consumed = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._pnday.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
_consumed = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
_consumed = anywheresoftware.b4a.keywords.Common.False;
 }
 };
return _consumed;
}
/**
 * There is nothing to save on pause or restore on resume; queries run only from create and from
 * the select button.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Hides any open overlay, then requires a selected row. A selected row of -1 means none is chosen,
 * and only a toast is shown.
 */
public static String  _btndetail_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._pnday.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._svtable._selectedrow==-1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("必须选择一条记录."),anywheresoftware.b4a.keywords.Common.False);
 }else {
// The table's row index positions _recdata, so both must hold the rows in the same order. The FID
// of that row becomes _jlid for the detail request.
mostCurrent._recdata._moveto(mostCurrent._svtable._selectedrow);
_jlid = BA.ObjectToString(mostCurrent._recdata._getfield("FID"));
_loaddetail();
 };
return "";
}
/**
 * Runs the same teardown as the back key with no overlay open, then finishes the activity.
 */
public static String  _btnreturn_click() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _btnselect_click() throws Exception{
// DateParse reads the shared DateTime format, so the format is set again just before parsing.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// A begin date after the end date is rejected; equal dates pass, so a one-day range works. The
// range is adopted and queried only when it is valid.
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectbegind.getText())>anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtselectendd.getText())) { 
mostCurrent._md._show("错误啦","结束日期比开始日期早！",anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._begindate = mostCurrent._edtselectbegind.getText();
mostCurrent._enddate = mostCurrent._edtselectendd.getText();
_loadrecord();
// The panel is hidden only on success, so after the error message the user can still correct the
// dates.
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
 };
return "";
}
/**
 * Opening the panel sets _avoidap so that the focus the begin field gets as the panel appears does
 * not pop up its wheel.
 */
public static String  _btnselect1_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnday.BringToFront();
return "";
}
/**
 * Cancel hides the panel and leaves _begindate and _enddate unchanged, so the query range stays as
 * it was.
 */
public static String  _btnselectno_click() throws Exception{
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
/**
 * Tapping any detail line closes the list.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
public static String  _edtselectbegind_click() throws Exception{
// A click opens the wheel even when the focus handler skipped it.
_showbegindialog();
return "";
}
public static String  _edtselectbegind_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
// The first focus after the date panel opens does not pop up the wheel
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
 * Unlike the begin field, the end field opens its wheel on every focus gain.
 */
public static String  _edtselectendd_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
_showenddialog();
 };
return "";
}
/**
 * Runs for each new instance before activity_create and gives it fresh wrappers; the static
 * strings and _avoidap are reset as well.
 */
public static String  _globals() throws Exception{
mostCurrent._hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._svtable = new dj.dralalia.table();
mostCurrent._recdata = new dj.dralalia.dataset();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._begindate = "";
mostCurrent._enddate = "";
mostCurrent._pnday = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnselectno = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._whldateb = new dj.dralalia.clswheel();
mostCurrent._whldatee = new dj.dralalia.clswheel();
mostCurrent._btnselect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtselectbegind = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtselectendd = new anywheresoftware.b4a.objects.EditTextWrapper();
_avoidap = false;
mostCurrent._spnselectdate = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._dc = new dj.dralalia.dateclass();
mostCurrent._detaildata = new dj.dralalia.dataset();
_jlid = "";
return "";
}
/**
 * Builds the date panel, 260 by 290 dip, at 50%x minus 130 dip and 50%y minus 150 dip. On a 360 by
 * 640 dip screen that puts its left edge at 50 and top at 170, centred across and 5 dip above
 * centre vertically.
 */
public static String  _initselectdatewindow() throws Exception{
// Set so that the first focus on the begin date field does not open the wheel
_avoidap = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnday.Initialize(mostCurrent.activityBA,"PnDay");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnday.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (290)));
mostCurrent._pnday.LoadLayout("selectdatelayout",mostCurrent.activityBA);
// Seven period names: yesterday, today, this week, this ten-day period, this month, this quarter
// and this year. Index 1, today, is selected below to match the range _dc started with.
mostCurrent._spnselectdate.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"昨天","今天","本周","本旬","本月","本季","本年"}));
// Each background bitmap is sampled to the size its view has after the panel layout has loaded.
mostCurrent._edtselectbegind.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectbegind.getWidth(),mostCurrent._edtselectbegind.getHeight()).getObject()));
mostCurrent._edtselectendd.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_date_n.png",mostCurrent._edtselectendd.getWidth(),mostCurrent._edtselectendd.getHeight()).getObject()));
mostCurrent._spnselectdate.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btn_cprice_n.png",mostCurrent._spnselectdate.getWidth(),mostCurrent._spnselectdate.getHeight()).getObject()));
mostCurrent._spnselectdate.setSelectedIndex((int) (1));
// The fields start with _dc's range, the same range _activity_create copies into the query range.
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
mostCurrent._pnday.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnday.SendToBack();
return "";
}
/**
 * Handles every HTTP reply for this screen. It hides the progress dialog, dispatches on the job
 * name and releases the job; if an exception is thrown, it shows a toast, cancels the named jobs
 * and closes the screen.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
String _idate = "";
String _inyjdate = "";
try { 
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
// switchObjectToInt returns the position of the matching name, 0 for the list and 1 for the
// detail; any other name matches no case, and the job is just released.
switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl","LoadDetailUrl")) {
case 0: {
// The dataset is set up once, keyed on FID, and emptied before each load so rows from an earlier
// range are dropped.
if (mostCurrent._recdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FID"});
 };
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
mostCurrent._svtable._clearall();
// The table loads the same reply as _recdata and shows four fields in header order, so their row
// numbers line up.
mostCurrent._svtable._loadtablefromkbmmwjson1(_job._getstring3(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,new String[]{"FDATE","FSHENG","FGOODSNAME","FQUANTITY"});
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
if (mostCurrent._detaildata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._detaildata._initialize(processBA,"DetailData",new String[]{"FID"});
 };
mostCurrent._detaildata._empty();
mostCurrent._detaildata._loadfromkbmmwjson(_job._getstring3());
// The list is refilled and shown only when there is exactly one detail record; zero or several
// records leave it unchanged and hidden.
if (mostCurrent._detaildata._recordcount()==1) { 
mostCurrent._dlist.Clear();
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("省动物监督所名称:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FCorpName"))));
_idate = BA.ObjectToString(mostCurrent._detaildata._getfield("FDate"));
// The raw FDate is reformatted by _init in Date mode before display, and FNYJDate is handled the
// same way below.
_idate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_idate,"Date");
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("审批时间:"+_idate));
_inyjdate = BA.ObjectToString(mostCurrent._detaildata._getfield("FNYJDate"));
_inyjdate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_inyjdate,"Date");
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("拟引进时间:"+_inyjdate));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("引进种类:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FGoodsName"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("引进数量:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FQuantity"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("输出省份:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FSheng"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("输出单位名称:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FSCDW"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("引进单位名称:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FYJDW"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("隔离场所地址:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FGLCS"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("审批结论:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FJL"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("审批单号:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FSPDH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("审批人:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FSPR"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("备注:"+BA.ObjectToString(mostCurrent._detaildata._getfield("FBZ"))));
// Shown above the table and brought to the front; the back key or a tap on a line closes it.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
 };
 break; }
}
;
 }else {
// A failed job shows a retry message and leaves the current table as it is.
mostCurrent._md._show("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
_job._release();
 } 
       catch (Exception e) {
			// Any exception while handling a reply, such as unreadable JSON, ends the screen after
			// the same teardown the return button does.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
_job._release();
 };
return "";
}
/**
 * Requests the details of the record in _jlid. The progress dialog is shown after the download
 * starts and is hidden in _jobdone.
 */
public static String  _loaddetail() throws Exception{
String _url = "";
dj.dralalia.httpjob _job = null;
// Only the relation id is URL-encoded, as UTF-8; _jlid is appended unchanged.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA) + "Q?frelationid=" + mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8") + "&FBillID=" + _jlid + "&FReportClass=TDJ_KSYJJYDetailReport&FFuncClass=InputQuarantineQuery";
anywheresoftware.b4a.keywords.Common.Log(_url);
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"LoadDetailUrl",getObject());
_job._download(_url);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索..."));
return "";
}
/**
 * Shows the progress dialog first, then sends the list request for the current range, with the
 * yyyy-MM-dd dates added to the URL without encoding.
 */
public static String  _loadrecord() throws Exception{
String _url = "";
dj.dralalia.httpjob _job = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA) + "Q?frelationid=" + mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8") + "&FBeginDate=" + mostCurrent._begindate + "&FEndDate=" + mostCurrent._enddate + "&FReportClass=TDJ_KSYJJYReport&FFuncClass=InputQuarantineQuery";
anywheresoftware.b4a.keywords.Common.Log(_url);
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadRecordListurl",getObject());
_job._download(_url);
return "";
}
public static String  _pnday_click() throws Exception{
return "";
}
/**
 * Resets _jlid at process level.
 */
public static String  _process_globals() throws Exception{
_jlid = "";
return "";
}
/**
 * Maps flag strings to labels: "1" gives 是 (yes), "0" gives 否 (no) and "-1" gives 未选 (not chosen).
 * Any other value gives an empty label.
 */
public static String  _returnselectvalue(String _value) throws Exception{
if ((_value).equals("1")) { 
return "是";
 }else if((_value).equals("0")) { 
return "否";
 }else if((_value).equals("-1")) { 
return "未选";
 }else {
return "";
 }
}
public static String  _showbegindialog() throws Exception{
// Opens the begin wheel anchored to its field, starting from the field's current text.
mostCurrent._whldateb._show((android.view.View)(mostCurrent._edtselectbegind.getObject()),mostCurrent._edtselectbegind.getText());
return "";
}
public static String  _showenddialog() throws Exception{
// Opens the end wheel anchored to its field, starting from the field's current text.
mostCurrent._whldatee._show((android.view.View)(mostCurrent._edtselectendd.getObject()),mostCurrent._edtselectendd.getText());
return "";
}
/**
 * Choosing a period only fills the two fields from _dc; the query range changes when the select
 * button is pressed.
 */
public static String  _spnselectdate_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dc._setdatename(BA.ObjectToString(_value));
mostCurrent._edtselectbegind.setText(BA.ObjectToCharSequence(mostCurrent._dc._begindate));
mostCurrent._edtselectendd.setText(BA.ObjectToCharSequence(mostCurrent._dc._enddate));
return "";
}
}
