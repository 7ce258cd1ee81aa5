/*
 * An Android screen that lists push-message records matching a bill code and shows one record's
 * details in an overlay list. Records come either from a local dataset file or from a query
 * service, chosen by a static flag. onCreate builds a process-wide BA and polls with WaitForLayout
 * until the root layout has a width. It then calls afterFirstLayout, which raises "globals" and
 * activity_create (handled by _globals and _activity_create), then activity_resume. The static
 * mostCurrent and processBA fields let the static event methods reach the current instance's
 * widgets. _loadreadedrecord and _loadupreadrecord start HTTP jobs whose results come back through
 * _jobdone into _loadlist.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The lifecycle state is held in static fields, so a re-created instance can reuse processBA and
 * find the instance it replaces. Per-instance fields hold the activity BA and the widgets.
 */
public class pushmessage extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. onCreate finishes it when a new
     * instance is created, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Reset to false in each onCreate and set true by WaitForLayout once the layout is measured.
     * Any later queued WaitForLayout run then returns without calling afterFirstLayout a second
     * time.
     */
    static boolean afterFirstLayout;
    /**
     * Passed to activity_create as its first-time flag, so the process-wide bitmaps are loaded
     * only on the first create in the process. It becomes false after that first create.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate in the process and reused by every later instance. Its null
	 * test is how onCreate tells a first start from a re-creation.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout builds it. onResume uses that null to tell whether the
	 * resume event should come from afterFirstLayout or be posted.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. A null list makes onCreateOptionsMenu return false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
    /**
     * Caches whether an activity_keypress handler exists. Null means it has not been checked yet
     * for this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
     /**
      * The instance currently in the foreground. It is set in onCreate and onResume and nulled in
      * onPause. Delayed runnables compare against it so they skip stale instances.
      */
     public static dj.dralalia.pushmessage mostCurrent;

@Override
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the layout exists so that WaitForLayout, which only reads the static, can
		// find this instance.
		mostCurrent = this;
		// Only the first creation in the process takes this branch. Later creations keep the
		// existing processBA.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.pushmessage");
			// Passes this class to processBA, which the later raiseEvent calls resolve event names
			// such as "activity_create" against.
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			// Stores the display density in BALayout for later dip-to-pixel conversions.
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (pushmessage).");
				p.finish();
			}
		}
        // processBA stays paused until afterFirstLayout or ResumeMessage marks it active again.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, so this call must stay above the
        // content setup.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the old instance's activity BA until afterFirstLayout stores a weak reference to
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout created here is allowed to run afterFirstLayout for this
		// instance.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// wl is passed to the starter helper. Only when the call returns true is it also posted
		// here to run after 5 ms.
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
			BA.handler.postDelayed(wl, 5);
        }
	/**
	 * Runs once per instance after the root layout has a measured size. It performs the create and
	 * then the resume event sequence.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout was pending. In that case this
        // one does nothing.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.pushmessage");
        // Stored as a weak reference, so the shared process BA can reach the activity BA without
        // keeping it from being collected.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The shell branch runs only when isShellModeRuntimeCheck returns true. The SHELL event is
        // raised there only on the first create.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.pushmessage", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, then "globals". _globals creates the widget wrappers that
        // activity_create loads layouts into, so this order must hold.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (pushmessage) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as _activity_create's _firsttime argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent can change while activity_create runs. When it does, this instance skips its
		// resume steps.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (pushmessage) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, and only on API 11 or later. This makes
        // Android rebuild the menu from items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Only collects the item. Android reads the list later in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a home-click handler exists. A failure is
            // printed and menu building continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook returning true takes over menu building completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false tells Android there is no menu to show.
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            
            // setShowAsAction is set by reflection only on API 11 or later, and only for items
            // flagged addToBar.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so an item named "Save" raises
			// "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
         // This item id is turned into the activity_actionbarhomeclick event. Any other id goes to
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
            // Returns true whatever the hook did, so the menu is always shown.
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
        // The focus event is raised only if a handler exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item. It raises "<event>_click" with the item title as the sender.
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
      * The class object given to StartActivity, dialogs and HTTP jobs as the target for their
      * events.
      */
     public static Class<?> getObject() {
		return pushmessage.class;
	}
    @Override
 	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
    	// A hook returning true consumes the key before any event is raised.
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    		return true;
		// The handler lookup is done once per instance and then reused.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 or later, Back is consumed at once and its event runs on a later message.
            // Other keys, and Back on older APIs, run the event now. They fall through to default
            // handling only when the event returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
     * kc is read only by run, for the posted Back key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A null result counts as consumed, as does true. For example, Back with the detail
            // list hidden makes _activity_keypress return false, so this method calls finish().
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                    return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
    @Override 
 	public boolean onKeyUp(int keyCode, KeyEvent event) {
    	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
    		return true;
		// Cached once per instance, like the key-press check.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Null or true consumes the key. Only false lets the default onKeyUp run.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
					return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later reads of the activity's intent, such as the
		// starting intent in _activity_resume, see the new extras.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
		// Pause is ignored for an instance that is no longer current.
		if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (pushmessage) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Nulling mostCurrent makes pending WaitForLayout and ResumeMessage runs return until
        // onResume sets it again.
        mostCurrent = null;
        // Only a pause that is not a finish records this instance, so a later onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before the resume message is posted, so ResumeMessage's identity
        // check passes.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first start activityBA is still null, and afterFirstLayout raises the resume
        // event instead of this post.
        if (activityBA != null) {
		    BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The full result goes to processBA. The hook receives only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Holds its activity weakly and raises activity_resume only if that activity is still the
	 * current one when the message runs.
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
            BA.LogInfo("** Activity (pushmessage) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	// Waits until the layout has been measured before running the create and resume events.
	static class WaitForLayout implements Runnable {
		/**
		 * Polls every 5 ms until the current instance's layout has a width. Then it continues the
		 * creation in afterFirstLayout.
		 */
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the check is re-posted.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size before any views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call, so any other queued run returns at the first check.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Raising "globals" runs _globals for the current instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Looks up initializeProcessGlobals on the package's main class by reflection. Any failure is
     * rethrown as a RuntimeException, which aborts the create sequence.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, in array order. It reads
        // grantResults at the same index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A result of 0 is reported as granted (true). Any other value is reported as false.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _eb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tb = null;
/**
 * Process-wide bitmaps created in _process_globals and loaded from assets on the first create
 * only. _ib is the background drawn in each list row.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ib = null;
/**
 * Chooses the record source in _activity_resume. True loads the local "pushmessage" file, and
 * false queries the server for the selected date.
 */
public static boolean _isservice = false;
public static String _who = "";
/**
 * Bill code that filters the list rows and picks the title. It comes from the Notification_Tag
 * extra, or from the first record when empty, and is kept across instances because it is static.
 */
public static String _billcode = "";
public static int _row = 0;
/**
 * Records from the server queries. Rows built from it are tagged with the read-state text that
 * _itemp_click checks.
 */
public dj.dralalia.dataset _recdata = null;
/**
 * Records loaded from the local "pushmessage" file when _isservice is true.
 */
public dj.dralalia.dataset _recdata2 = null;
public static int _recordsx = 0;
/**
 * Set by _jobdone: true after the loadRecordListurl job, false after the loadReadRecordListurl
 * job.
 */
public static boolean _isnew = false;
public anywheresoftware.b4a.objects.ButtonWrapper _btndetail = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfind = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_file = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title = null;
public dj.dralalia.jsonpostdata _p1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _addmore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhavedup = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_t = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ref = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnselect = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Of the module fields from here to the end of the field list, the code below calls only _init and
 * _pushmessageset.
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
 * Builds the screen for a new instance. It loads the bar layout, fills the date spinner, and
 * creates the scroll view and the hidden detail list at the same bounds, below a 50dip top bar. It
 * also prepares both datasets and the hidden AddMore label.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
// Loaded only on the first create, because the static bitmaps keep their contents when the
// activity is re-created.
_eb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_tb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"default.png");
_ib.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/61.png");
 };
// The next line loads a layout into _pnbar, so _pnbar must be bound by this main layout first.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._pnbar.LoadLayout("bar_pushmessage",mostCurrent.activityBA);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,dj.dralalia.pushmessage.getObject());
// The yyyy-MM-dd format applies to the spinner dates, which _loadreadedrecord sends as FBeginDate.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
 // the spinner offers the last seven days, today last
mostCurrent._spnselect.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-6))),anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-5))),anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-4))),anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-3))),anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-2))),anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-1))),anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())}));
// Index 6 is the last of the seven entries, which is today's date.
mostCurrent._spnselect.setSelectedIndex((int) (6));
// The inner panel height is 100%y minus 50dip. The view itself is placed at top 50dip with height
// 100%y minus 100dip. For example, on an 800 px tall screen at density 2, the view is 600 px tall
// at top 100 px, and the inner panel is 700 px.
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The detail overlay uses the same bounds as the scroll view. It stays hidden until a row is
// tapped.
mostCurrent._dlist.Initialize(mostCurrent.activityBA,"DList");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dlist.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Each dataset is given a name and a one-element field array before any records are loaded into
// it.
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FDATE"});
mostCurrent._recdata2._initialize(processBA,"pushmessage",new String[]{"FID"});
_row = (int) (10);
// The label is created hidden and is placed under the last row by _loadlist.
mostCurrent._addmore.Initialize(mostCurrent.activityBA,"AddMore");
mostCurrent._addmore.setText(BA.ObjectToCharSequence("加载更多"));
mostCurrent._addmore.setTextSize((float) (18));
mostCurrent._addmore.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._addmore.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._addmore.setColor(((int)0xff1e90ff));
mostCurrent._addmore.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Log("create:"+_billcode);
return "";
}
/**
 * Back while the detail list is visible only hides the list and returns true, which consumes the
 * key. Otherwise Back clears all views. Every key not consumed cancels the two named jobs and
 * returns false. On Back, HandleKeyDelayed then finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._activity.RemoveAllViews();
 };
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Takes no action on pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Reads the bill code from the starting intent, sets the matching title, then fills the list from
 * the file or the server.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ci = null;
_ci = new anywheresoftware.b4a.objects.IntentWrapper();
_ci = mostCurrent._activity.GetStartingIntent();
// With no Notification_Tag extra, _billcode keeps its previous static value.
if (_ci.HasExtra("Notification_Tag")) { 
_billcode = BA.ObjectToString(_ci.GetExtra("Notification_Tag"));
 };
anywheresoftware.b4a.keywords.Common.Log("resume:"+_billcode);
// Each listed code picks one title, for example "800" matches index 2 and sets the third title. A
// code not in the list matches no case and leaves the title unchanged.
switch (BA.switchObjectToInt(_billcode,"700","500","800","600")) {
case 0: {
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("动物A证到达信息"));
 break; }
case 1: {
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("产品A证到达信息"));
 break; }
case 2: {
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("动物B证到达信息"));
 break; }
case 3: {
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("产品B证到达信息"));
 break; }
}
;
// The local file path shows its rows at once. The server path shows them later through _jobdone.
if (_isservice) { 
mostCurrent._recdata2._loadfromfile("pushmessage");
// The tag tells _itemp_click which dataset the row indexes point into.
mostCurrent._sv.setTag((Object)("未读"));
_loadlist(mostCurrent._recdata2);
 }else {
_loadreadedrecord();
 };
return "";
}
/**
 * The first press closes an open detail overlay. A press with the overlay hidden cancels the two
 * jobs, clears the views and finishes the activity.
 */
public static String  _btnreturn_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Tapping any detail line hides the overlay and sends it behind the list.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
/**
 * Creates fresh widget and dataset wrappers for each new instance. It must run before
 * _activity_create uses them. It also resets _row to 0, _recordsx to -1 and _isnew to true.
 */
public static String  _globals() throws Exception{
mostCurrent._recdata = new dj.dralalia.dataset();
mostCurrent._recdata2 = new dj.dralalia.dataset();
mostCurrent._btndetail = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfind = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._item_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_file = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
_row = 0;
mostCurrent._addmore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnhavedup = new anywheresoftware.b4a.objects.ButtonWrapper();
_recordsx = (int) (-1);
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._item_t = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._ref = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spnselect = new anywheresoftware.b4a.objects.SpinnerWrapper();
_isnew = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Shows the tapped record in the detail overlay. The tapped panel's tag gives the record index,
 * and the scroll view's tag chooses the dataset.
 */
public static String  _itemp_click() throws Exception{
dj.dralalia.dataset _records = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String _fbillname = "";
String _z = "";
_records = new dj.dralalia.dataset();
// The read-state text set in _jobdone selects _recdata. Any other tag selects _recdata2.
if ((mostCurrent._sv.getTag()).equals((Object)("已读"))) { 
_records = mostCurrent._recdata;
 }else {
_records = mostCurrent._recdata2;
 };
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the row panel created in _loadlist, whose tag holds the record index.
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Moves the dataset cursor, so the _getfield calls below read that record.
_records._moveto((int)(BA.ObjectToNumber(_p.getTag())));
mostCurrent._dlist.Clear();
_fbillname = BA.ObjectToString(_records._getfield("FBillName"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    推送类型："+_fbillname));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    到达地："+BA.ObjectToString(_records._getfield("FDsheng"))+BA.ObjectToString(_records._getfield("FDshi"))+BA.ObjectToString(_records._getfield("FDxian"))+BA.ObjectToString(_records._getfield("FDxiang"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    来源地："+BA.ObjectToString(_records._getfield("FSheng"))+BA.ObjectToString(_records._getfield("FShi"))+BA.ObjectToString(_records._getfield("FXian"))+BA.ObjectToString(_records._getfield("FXiang"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    货主姓名："+BA.ObjectToString(_records._getfield("FCUSTOMERNAME"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    联系电话："+BA.ObjectToString(_records._getfield("FCustomerPhone"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    车牌号："+BA.ObjectToString(_records._getfield("FYZGJPH"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    证明编号："+BA.ObjectToString(_records._getfield("FQuarantSN"))));
_z = BA.ObjectToString(_records._getfield("FDate"));
// The raw FDate value is converted by _getcurrentdate in "Date" mode before it is shown.
_z = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_z,"Date");
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    出证日期："+_z));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    畜禽（产品）名称："+BA.ObjectToString(_records._getfield("FGOODSNAME"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    畜禽（产品）数量："+BA.ObjectToString(_records._getfield("FQUANTITY"))+BA.ObjectToString(_records._getfield("FUNIT"))));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    出证单位："+BA.ObjectToString(_records._getfield("FCorpName"))));
// Only the titles set for codes 700 and 500 contain "A", so the extra unit line appears only for
// those codes.
if (mostCurrent._lbltitle.getText().contains("A")) { 
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence("    登记单位："+BA.ObjectToString(_records._getfield("FCheckUnit"))));
 };
// The overlay is shown on top of the scroll view. Back, the return button or a tap on a line hides
// it.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
return "";
}
/**
 * Receives the finished jobs started in _loadreadedrecord and _loadupreadrecord, which register
 * this class as their target. Both job names load the same way and differ only in _isnew. Any
 * exception here closes the activity.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try {
// Hides the progress dialog shown when the job was started, whether or not the job succeeded.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
// Index 0 and index 1 share one case.
switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl","loadReadRecordListurl")) {
case 0: 
case 1: {
if ((_job._jobname).equals("loadReadRecordListurl")) { 
_isnew = anywheresoftware.b4a.keywords.Common.False;
 }else {
_isnew = anywheresoftware.b4a.keywords.Common.True;
 };
// Emptied first, so rows from an earlier query are not mixed with the new ones.
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
// Server results are tagged with the read-state text that _itemp_click uses to pick _recdata.
mostCurrent._sv.setTag((Object)("已读"));
_loadlist(mostCurrent._recdata);
 break; }
}
;
 }else {
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released on both the success and the failure paths.
_job._release();
 } 
       catch (Exception e) {
			// An exception shows a toast, cancels the jobs and finishes the activity. The job is
			// still released first.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _label1_click() throws Exception{
// Opens the pushmessageset activity, as _ref_click does.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._pushmessageset.getObject()));
return "";
}
public static String  _label2_click() throws Exception{
// Opens the date spinner, as _search_click does.
mostCurrent._init._openspinner(mostCurrent.activityBA,mostCurrent._spnselect);
return "";
}
/**
 * Rebuilds the list from _d1. It adds one 76dip row per record whose FBillCode equals _billcode,
 * then the AddMore label, then a toast. For example, if records 1, 3 and 4 of five match, the rows
 * sit at 0, 76 and 152 dip with tags 1, 3 and 4, and AddMore sits at 229 dip.
 */
public static String  _loadlist(dj.dralalia.dataset _d1) throws Exception{
int _fcount = 0;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String _field1 = "";
String _fbillcode = "";
String _z = "";
// Clears the old rows before adding new ones.
mostCurrent._sv.getPanel().RemoveAllViews();
anywheresoftware.b4a.keywords.Common.Log("billcode:"+_billcode);
if (_d1._recordcount()>0) { 
_fcount = (int) (0);
{
final int step13 = (int) (1);
final int limit13 = (int) (_d1._recordcount()-1);
_i = (int) (0) ;
for (;_i<=limit13 ;_i = _i + step13 ) {
_d1._moveto(_i);
_field1 = "";
_fbillcode = "";
_field1 = BA.ObjectToString(_d1._getfield("FBillName"));
_fbillcode = BA.ObjectToString(_d1._getfield("FBillCode"));
 // without a bill code from the notification, the first record's code is used
if ((_billcode).equals("")) { 
_billcode = _fbillcode;
 };
// Records with a different bill code are skipped but still count toward _i.
if ((_fbillcode).equals(_billcode)) { 
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"ItemP");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The tag is the record index, not the row number, so _itemp_click moves to the right record.
_p.setTag((Object)(_i));
// Rows are 100%x plus 100dip wide, and their top is 76dip times the number of rows already added.
mostCurrent._sv.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))*_fcount,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76)));
// After this load, the _item_ fields set below refer to the views just created for this row.
_p.LoadLayout("itembacklayout",mostCurrent.activityBA);
mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,(android.widget.TextView)(mostCurrent._item_file.getObject()));
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_ib.getObject()));
_z = BA.ObjectToString(_d1._getfield("FDate"));
_z = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_z,"Date");
mostCurrent._item_date.setText(BA.ObjectToCharSequence(_z));
mostCurrent._item_title.setText(BA.ObjectToCharSequence(_d1._getfield("FCorpName")));
mostCurrent._item_file.setText(BA.ObjectToCharSequence(BA.ObjectToString(_d1._getfield("FQuarantSN"))+"     "+BA.ObjectToString(_d1._getfield("FGoodsName"))+BA.ObjectToString(_d1._getfield("FQuantity"))+BA.ObjectToString(_d1._getfield("FUnit"))));
_fcount = _fcount+1;
 };
 }
};
// Skipped when nothing matched, since _p would then be null. Otherwise _p is the last row added.
if (_fcount!=0) { 
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._addmore.getObject()),(int) (0),_p.getTop()+_p.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// The panel height is set to the bottom of the last row.
mostCurrent._sv.getPanel().setHeight(_p.getTop()+_p.getHeight());
 };
// This toast is shown whenever the dataset has records, even if none of them matched.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("没有推送消息."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Queries the server for messages from the selected spinner date. The relation id is URL-encoded
 * as UTF8. The response arrives in _jobdone as the loadReadRecordListurl job.
 */
public static String  _loadreadedrecord() throws Exception{
String _url = "";
dj.dralalia.httpjob _job = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginDate="+BA.ObjectToString(mostCurrent._spnselect.getSelectedItem())+"&FReportClass=TDJ_QueryPushMessage&FFuncClass=PushMessage";
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadReadRecordListurl",dj.dralalia.pushmessage.getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
anywheresoftware.b4a.keywords.Common.Log(_url);
_job._download(_url);
return "";
}
/**
 * Queries the server with a different report class and no date. The response arrives in _jobdone
 * as the loadRecordListurl job.
 */
public static String  _loadupreadrecord() throws Exception{
String _url = "";
dj.dralalia.httpjob _job = null;
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FReportClass=TDJ_ZMPushMessage&FFuncClass=PushMessage";
anywheresoftware.b4a.keywords.Common.Log(_url);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"loadRecordListurl",dj.dralalia.pushmessage.getObject());
_job._download(_url);
return "";
}
/**
 * Resets the process-wide statics. The bitmaps created here stay empty until the first
 * _activity_create loads them.
 */
public static String  _process_globals() throws Exception{
_eb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ib = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_isservice = anywheresoftware.b4a.keywords.Common.False;
_who = "";
_billcode = "";
return "";
}
/**
 * Same action as _label1_click.
 */
public static String  _ref_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._pushmessageset.getObject()));
return "";
}
/**
 * Same action as _label2_click.
 */
public static String  _search_click() throws Exception{
mostCurrent._init._openspinner(mostCurrent.activityBA,mostCurrent._spnselect);
return "";
}
/**
 * Choosing a date always reloads from the server, whatever _isservice is.
 */
public static String  _spnselect_itemclick(int _position,Object _value) throws Exception{
_loadreadedrecord();
return "";
}
}
