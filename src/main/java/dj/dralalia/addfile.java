/*
 * Runs an Android screen for publishing a document record: the user enters a date, a title and
 * body text, picks receiving departments, optionally attaches a file, and the record is sent to a
 * server. The lifecycle half hosts the B4A runtime. onCreate builds a process-wide BA, waits for
 * the first real layout, then raises globals, activity_create and activity_resume, and later
 * forwards keys, menus, results and permissions as events. The event half shares static state
 * across calls: _jlid is the record id, _isup gates new publishes and _uppath holds the uploaded
 * file's server path. A publish runs _postfile, then _save once the PostFile job succeeds, and
 * _jobdone resets the form when SaveBill returns.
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
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Most members are static so that event subs can reach the live instance through mostCurrent, with
 * processBA shared by every instance in the process.
 */
public class addfile extends Activity implements B4AActivity{
	/**
	 * Points at the resumed instance. It is set in onCreate and onResume and nulled in onPause,
	 * and the event subs below dereference it without a null check, so they rely on the activity
	 * being shown.
	 */
	public static addfile mostCurrent;
	/**
	 * Set once the root layout has a real size. WaitForLayout stops polling when it is true, and
	 * onCreate clears it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed on as
	 * FirstTime, which decides whether the shared bitmaps get loaded.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances, so process-level
	 * state survives the activity being recreated.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it if it
     * is still alive, so two copies do not stack up.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Bitmaps shared by every instance: _eb is the unfocused edit-box background and _pb the
     * focused one. They are created in _process_globals and loaded from assets only on the first
     * create.
     */
    public static CanvasWrapper.BitmapWrapper _eb = null;
	public static CanvasWrapper.BitmapWrapper _pb = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is null only on the first create in the process. That branch also loads the
		// table of event subs and sets the layout scale from the display density.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.addfile");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A later create finishes any older live instance recorded by onPause, so only the
			// newest one handles events.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (addfile).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout has raised activity_create, so no events are handled
        // before the UI exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to come before setContentView, which is why the title is removed
        // before the layout is attached.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		
        // Clears the weak activityBA link. afterFirstLayout sets it again once the new activity BA
        // exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to the starter-service helper, and it is posted here after 5 ms only when
        // the helper returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
        
	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins the layout params to
	 * the measured size and runs afterFirstLayout once. It quits early if the work is already done
	 * or if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
			}
			else {
				// Copying the measured height and width into the params sets the root size that
				// the percentage-based placement in _activity_create is computed against.
				mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
				mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
				afterFirstLayout = true;
				mostCurrent.afterFirstLayout();
			}
		}
	}
	/**
	 * Builds the activity-level BA and the activity wrapper, resets globals, raises
	 * activity_create and then the resume, in that order. The mostCurrent checks stop a stale
	 * instance from doing this if another create took over while it was waiting.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.addfile");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in the runtime's shell mode: SHELL is raised on the first create, CREATE on every
        // create, and the wrapper is then reinitialized for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.addfile", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come from the main module first. _globals then replaces every view
        // wrapper, so it must run before activity_create loads layouts into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (addfile) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so that sub sees FirstTime true exactly once per
		// process.
		isFirst = false;
		// activity_create can lead to a pause that nulls mostCurrent. When that happens, the
		// resume steps below are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (addfile) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is rebuilt through reflection, so items added during create
        // show up. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects the items that event code registers. They become real menu entries only when
	 * onCreateOptionsMenu runs.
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
            // The home button is enabled only if an activity_actionbarhomeclick sub exists.
            // Reflection failures, such as a missing action bar, are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu, and the registered items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items are registered shows no menu.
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
			// Event names are lowercased with the runtime's culture so they match sub names. A
			// click raises <eventname>_click with the item's title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
	@Override 
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This is the only id the method maps to activity_actionbarhomeclick. Any other item falls
        // back to the platform handling.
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
    /**
     * The start and stop callbacks are only passed on to the hooks.
     */
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
	/**
	 * The focus event is raised only when a matching sub exists.
	 */
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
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
		return addfile.class;
	}
    /**
     * Cached lookups, where null means not yet checked, so subExists runs at most once per
     * instance for each key direction.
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
            // On API 18 and later the back key is consumed at once and handled in a posted
            // runnable. The sub's result then decides whether the activity finishes.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys run the sub synchronously. Only a true result consumes the key;
                // otherwise the default handling runs.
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
         * A null or true result from activity_keypress consumes the key. A false result finishes
         * the activity on back and returns false for any other key. For example,
         * _activity_keypress returns False for back when the list is hidden, so this calls
         * finish().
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
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Uses the same null-or-true rule: the key is consumed unless activity_keyup returns
			// false.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause that comes before it skips
        // the pause event. A stale instance skips the event too.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (addfile) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Nulling mostCurrent here stops queued runnables such as ResumeMessage and WaitForLayout
        // from acting on this instance.
        mostCurrent = null;

        // Only an instance that pauses without finishing is remembered, so that a newer onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on every destroy, so a later onCreate finds nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised inline, so it runs after onResume has
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. When it runs, it resumes only if that activity is still
     * mostCurrent, so a resume queued before a pause or a recreate is dropped.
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
            BA.LogInfo("** Activity (addfile) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
            
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to the runtime first, and then the hook gets the request and result codes
		// without the Intent.
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, which allocates fresh wrappers for every view field of the
		// current instance.
		processBA.raiseEvent2(null, true, "globals", false, (java.lang.Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, reading the same index in
        // both arrays. The flag is true when the grant code is 0, the value of
        // PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    public static void initializeProcessGlobals() {
             try {
                // Looks up the main module class by its package-qualified name and runs its
                // process-global setup. Any failure, including a missing class, is rethrown
                // unchecked.
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static boolean _isup = false;
/**
 * Server path of the uploaded file, which _save writes into FUPLOADPATH. It is empty when no file
 * is sent.
 */
public static String _uppath = "";
public dj.dralalia.dataset _addrecdata = null;
public dj.dralalia.dataset _addrecitemdata = null;
public dj.dralalia.jsonpostdata _p1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtmemo1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtnoticedate = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtnoticetitle = null;
/**
 * Set to "A" by _save. On a SaveBill reply, _jobdone resets the form only when it holds "A".
 */
public static String _uidtag = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public dj.dralalia.clswheel _whldated = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnback = null;
public dj.dralalia.dataset _orgdeptdata = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public static String _jlid = "";
/**
 * File chooser whose chosen name and folder stay set after Show. _postfile and _save read them
 * again later.
 */
public anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog _fd = null;
/**
 * Its caption doubles as the attachment state, and _btnok_click, _btnaddfile_click and _save
 * compare it with fixed strings.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnaddfile = null;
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

/**
 * Builds the screen in layers: the main layout, then the bar layout into pnBar, then a content
 * panel pnBack below the bar. After that it sets backgrounds, hints, list styling, the default
 * date, both datasets and the date wheel. Each LoadLayout fills the matching wrapper fields, so it
 * has to run before those views are touched.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
// The bitmaps are static, so they are loaded on the first create of the process and reused by
// later instances.
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
_eb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_pb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("发布文件记录"));
mostCurrent._pnbar.LoadLayout("BarCLDJzeng",mostCurrent.activityBA);
// OK sits at 80% of the width minus 35 dip, and cancel at 20%. On a 1000 px wide screen at density
// 2 that puts OK at 800 - 70 = 730 px and cancel at 200 px.
mostCurrent._btnok.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))));
mostCurrent._btncanel.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._pnback.Initialize(mostCurrent.activityBA,"pnBack");
// pnBack starts 50 dip down and is 100 dip shorter than the full height, leaving 50 dip top and
// bottom. At density 2 on a 1600 px tall screen it starts at y 100 and is 1600 - 200 = 1400 px
// tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
mostCurrent._pnback.LoadLayout("NoticeAddRecordLayout",mostCurrent.activityBA);
// The memo background is sampled at the edit box's current size, which is only known after
// NoticeAddRecordLayout is loaded.
mostCurrent._edtmemo1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edittext.png",mostCurrent._edtmemo1.getWidth(),mostCurrent._edtmemo1.getHeight()).getObject()));
mostCurrent._edtnoticedate.SetBackgroundImageNew((android.graphics.Bitmap)(_eb.getObject()));
mostCurrent._edtnoticetitle.SetBackgroundImageNew((android.graphics.Bitmap)(_eb.getObject()));
mostCurrent._edtnoticetitle.setHint("文件标题");
mostCurrent._edtmemo1.setHint("文件内容");
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// _isup being true means a new publish may start. _save sets it false before sending, and the
// SaveBill reply, or a failed job, sets it back.
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
// This format also shapes DateTime.Date in _postfile, where the dashes are stripped so that
// yyyy-MM-dd becomes the yyyyMMdd upload folder.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._edtnoticedate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
// The main record dataset and the per-department item dataset are both keyed on FID, with the
// table names passed as given.
mostCurrent._addrecdata._initialize(processBA,"dj_docsend",new String[]{"FID"});
mostCurrent._addrecitemdata._initialize(processBA,"DJ_DocSendShowItem",new String[]{"FID"});
// Wheel picker used for the date field. _shownoticedatedialog opens it against the date edit box.
mostCurrent._whldated._initialize(mostCurrent.activityBA,getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// One id is created per activity create and renewed after each published record. It becomes the FID of the main record and of every item
// row, and it is also the stored name of the uploaded file.
_jlid = mostCurrent._init._newguid(mostCurrent.activityBA);
return "";
}
/**
 * Returns True only when back has just hidden the department list. Every other case returns False,
 * so for non-back keys the default handling runs.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._activity.RemoveAllViews();
// Back cancels the two named jobs here. For the back key, returning False makes
// HandleKeyDelayed finish the activity.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Nothing happens on pause or resume. Form state lives in the views and in the static fields.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Replaces the item dataset and the visible list with one row per record of _depdata, each tagged
 * with the current _jlid. An empty dataset gives a limit of -1, so the loop never runs and both
 * end up empty, and _save then rejects the publish.
 */
public static String  _adddept(dj.dralalia.dataset _depdata) throws Exception{
int _i = 0;
mostCurrent._addrecitemdata._empty();
mostCurrent._dlist.Clear();
{
final int step = 1;
final int limit = (int) (_depdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_depdata._moveto(_i);
mostCurrent._addrecitemdata._append();
// FISSelectOwner is always 1. Other fields are copied over, with FROWID stored as FRowID and the
// FDEPT source fields mapped to FOrg names.
mostCurrent._addrecitemdata._putfield("FID",_jlid);
mostCurrent._addrecitemdata._putfield("FISSelectOwner","1");
mostCurrent._addrecitemdata._putfield("FISSelectChild",_depdata._getfield("FISSelectChild"));
mostCurrent._addrecitemdata._putfield("FRowID",_depdata._getfield("FROWID"));
mostCurrent._addrecitemdata._putfield("FOrgName",_depdata._getfield("FDEPTNAME"));
mostCurrent._addrecitemdata._putfield("FOrgCode",_depdata._getfield("FDEPTCODE"));
mostCurrent._addrecitemdata._putfield("FOrgRelationID",_depdata._getfield("FDEPTRELATIONID"));
mostCurrent._addrecitemdata._putfield("FKIND",_depdata._getfield("FKIND"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(_depdata._getfield("FDEPTNAME")));
 }
};
return "";
}
public static String  _btnadddept_click() throws Exception{
// Sets the picker module's shared _who field to file before the picker activity is started.
mostCurrent._deptlist1._who = "file";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._deptlist1.getObject());
return "";
}
/**
 * The caption shows whether a file is already chosen. If it is, only a toast with the chosen name
 * appears. Otherwise the chooser opens at the external storage root, and the caption changes only
 * on a positive answer.
 */
public static String  _btnaddfile_click() throws Exception{
if (mostCurrent._btnaddfile.getText().equals("已添加")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("已经添加了文件："+mostCurrent._fd.getChosenName()),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._fd.setFilePath(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal());
if (mostCurrent._fd.Show("选择文档","选择","取消","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._btnaddfile.setText(BA.ObjectToCharSequence("已添加"));
 };
 };
return "";
}
/**
 * Cancel first closes the department list if it is open. Otherwise it clears the fields, cancels
 * the two named jobs, removes the views and finishes.
 */
public static String  _btncanel_click() throws Exception{
if (mostCurrent._dlist.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._edtnoticetitle.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtnoticedate.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtmemo1.setText(BA.ObjectToCharSequence(""));
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * _isup false means a publish is still in flight, and the press is refused. With no attachment,
 * _uppath is cleared and a confirm dialog with the callback name Save is shown. With an
 * attachment, _postfile uploads first, and _save runs later from _jobdone.
 */
public static String  _btnok_click() throws Exception{
if (_isup==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("错误啦","上次发布没有完成！",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._btnaddfile.getText().equals("添加附件")) { 
_uppath = "";
mostCurrent._md._show2("提示","该记录没有添加附件，是否发布？","Save");
 }else {
_postfile();
 };
 };
return "";
}
/**
 * Closes the screen the same way cancel does, but without clearing the fields first.
 */
public static String  _btnreturn_click() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Picking a list entry only hides the list, and the position and value are not used.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dlist.SendToBack();
return "";
}
/**
 * Swaps between the two memo backgrounds, loading each from assets on every focus change.
 */
public static String  _edtmemo1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtmemo1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edittext2.png").getObject()));
 }else {
mostCurrent._edtmemo1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edittext.png").getObject()));
 };
return "";
}
public static String  _edtnoticedate_click() throws Exception{
_shownoticedatedialog();
return "";
}
/**
 * Focus on the date field hides the keyboard and opens the wheel in place of typing, and the
 * background switches to the focused bitmap.
 */
public static String  _edtnoticedate_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.phone.Phone _p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
_shownoticedatedialog();
mostCurrent._edtnoticedate.SetBackgroundImageNew((android.graphics.Bitmap)(_pb.getObject()));
 }else {
mostCurrent._edtnoticedate.SetBackgroundImageNew((android.graphics.Bitmap)(_eb.getObject()));
 };
return "";
}
public static String  _edtnoticetitle_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._edtnoticetitle.SetBackgroundImageNew((android.graphics.Bitmap)(_pb.getObject()));
 }else {
mostCurrent._edtnoticetitle.SetBackgroundImageNew((android.graphics.Bitmap)(_eb.getObject()));
 };
return "";
}
/**
 * Runs before every activity_create through initializeGlobals. It replaces all view wrappers and
 * datasets of the instance and resets _jlid, _uidtag, _isup and _uppath, so _activity_create must
 * set _isup and _jlid again.
 */
public static String  _globals() throws Exception{
mostCurrent._addrecdata = new dj.dralalia.dataset();
mostCurrent._addrecitemdata = new dj.dralalia.dataset();
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
mostCurrent._btncanel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edtmemo1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtnoticedate = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtnoticetitle = new anywheresoftware.b4a.objects.EditTextWrapper();
_uidtag = "";
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._whldated = new dj.dralalia.clswheel();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._pnback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._orgdeptdata = new dj.dralalia.dataset();
mostCurrent._dlist = new anywheresoftware.b4a.objects.ListViewWrapper();
_jlid = "";
mostCurrent._fd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog();
mostCurrent._btnaddfile = new anywheresoftware.b4a.objects.ButtonWrapper();
_isup = false;
_uppath = "";
return "";
}
/**
 * Handles replies to both jobs. A PostFile success calls _save. A SaveBill success with _uidtag
 * "A" shows the done message, empties the datasets, fields and list, restores the caption, and
 * draws a new _jlid for the next record. Unknown job names do nothing, and the job is released on
 * each path.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
// switchObjectToInt returns the index of the matching name: 0 for SaveBill, 1 for PostFile and -1
// for anything else.
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","PostFile")) {
case 0: {
switch (BA.switchObjectToInt(_uidtag,"A")) {
case 0: {
mostCurrent._md._show("提示","文件记录已发布！",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._addrecdata._empty();
mostCurrent._addrecitemdata._empty();
mostCurrent._edtnoticetitle.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtnoticedate.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtmemo1.setText(BA.ObjectToCharSequence(""));
mostCurrent._btnaddfile.setText(BA.ObjectToCharSequence("添加附件"));
mostCurrent._dlist.Clear();
_jlid = mostCurrent._init._newguid(mostCurrent.activityBA);
_isup = anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
 break; }
case 1: {
_save();
 break; }
}
;
 }else {
// On a failed job, _isup is reset and the pending main row is dropped, so the OK button can retry
// the publish.
mostCurrent._addrecdata._empty();
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
_job._release();
 } 
       catch (Exception e) {
			// Any exception while handling the reply releases the job, shows a toast, cancels the
			// named jobs and closes the screen.
			processBA.setLastException(e);
_job._release();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _lbldept_click() throws Exception{
// Shows the department list above the other views. Item click, cancel and back hide it again.
mostCurrent._dlist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlist.BringToFront();
return "";
}
/**
 * Checks the chosen file before uploading. It must exist, its name must contain a dot and be at
 * most 32 characters long, and each failed check shows a message and sends nothing. On success the
 * file is copied, a PostFile job is started, and _uppath records where the server will store it.
 */
public static String  _postfile() throws Exception{
String _ext = "";
dj.dralalia.httpjob _job = null;
String _nexturl = "";
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._fd.getFilePath(),mostCurrent._fd.getChosenName())==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("提示","未找到选择的文档！",anywheresoftware.b4a.keywords.Common.False);
 }else {
_uppath = "";
if (mostCurrent._fd.getChosenName().contains(".")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._md._show("提示","无法识别文件格式！",anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._fd.getChosenName().length()>32) { 
mostCurrent._md._show("提示","文件名称不超过32个汉字，请编辑重新添加！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The extension runs from the last dot, so plan.v2.docx gives .docx.
_ext = mostCurrent._fd.getChosenName().substring(mostCurrent._fd.getChosenName().lastIndexOf("."));
anywheresoftware.b4a.keywords.Common.Log(_ext);
// the upload is sent from a copy named after the record id
anywheresoftware.b4a.keywords.Common.File.Copy(mostCurrent._fd.getFilePath(),mostCurrent._fd.getChosenName(),anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_jlid+_ext);
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"PostFile",getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在上传文档..."));
String _uploaddate = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()).replace("-","");
_nexturl = mostCurrent._init._getuploadserviceaddress(mostCurrent.activityBA)+"/POSTFILE?SysTag=DocFile&UploadDate="+_uploaddate+"&FileName="+_jlid+_ext;
// The upload runs asynchronously. _uppath is set right after this call, before any reply, and
// _save reads it when PostFile succeeds.
_job._postfile(_nexturl,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_jlid+_ext);
// The result takes the form /DocFile/yyyyMMdd/<_jlid><ext>, matching the folder and file name sent
// in the query string.
_uppath = "/DocFile/"+_uploaddate+"/"+_jlid+_ext;
 };
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
// Creates the shared bitmap wrappers once per process. _activity_create loads their images only on
// the first create.
_eb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Checks the date, the departments, the title, the content and the content length, in that order.
 * The first failure shows its message and stops, leaving _isup and the datasets unchanged.
 */
public static String  _save() throws Exception{
if (mostCurrent._edtnoticedate.getText().equals("")) { 
mostCurrent._md._show("错误啦","请选择日期！",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ 
if (mostCurrent._addrecitemdata._recordcount()==0) { 
mostCurrent._md._show("错误啦","请选择单位！",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ 
if (mostCurrent._edtnoticetitle.getText().equals("")) { 
mostCurrent._md._show("错误啦","请输入标题！",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ 
if (mostCurrent._edtmemo1.getText().equals("")) { 
mostCurrent._md._show("错误啦","请输入内容！",anywheresoftware.b4a.keywords.Common.False);
 }else 
{ 
// The limit is counted in String length, so 4001 characters of any kind are rejected.
if (mostCurrent._edtmemo1.getText().length()>4000) { 
mostCurrent._md._show("错误啦","消息内容不能超过五千字！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// From this point on, publishing is blocked until _jobdone gets the SaveBill result.
_isup = anywheresoftware.b4a.keywords.Common.False;
_uidtag = "A";
// A new row is appended to the main dataset on every save that passes validation. It is emptied
// once the SaveBill job completes or fails.
mostCurrent._addrecdata._append();
mostCurrent._addrecdata._putfield("FID",_jlid);
mostCurrent._addrecdata._putfield("FSN","");
mostCurrent._addrecdata._putfield("FPeriodCode","");
mostCurrent._addrecdata._putfield("FCorpCode","");
mostCurrent._addrecdata._putfield("FCorpName","");
mostCurrent._addrecdata._putfield("FPerson1","");
mostCurrent._addrecdata._putfield("FPerson2","");
mostCurrent._addrecdata._putfield("FPerson3","");
mostCurrent._addrecdata._putfield("FDate",mostCurrent._edtnoticedate.getText());
mostCurrent._addrecdata._putfield("FDeptName",mostCurrent._init._getdeptname(mostCurrent.activityBA));
mostCurrent._addrecdata._putfield("FNoticeTitle",mostCurrent._edtnoticetitle.getText());
mostCurrent._addrecdata._putfield("FNoticeContent",mostCurrent._edtmemo1.getText());
mostCurrent._addrecdata._putfield("FNoticePerson",mostCurrent._init._getusername(mostCurrent.activityBA));
mostCurrent._addrecdata._putfield("FBillCode","102");
mostCurrent._addrecdata._putfield("FState","10");
mostCurrent._addrecdata._putfield("FRelationID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
mostCurrent._addrecdata._putfield("FInfoType","文件");
// The chosen file name is stored only when a file was attached. FUPLOADPATH is always written and
// stays empty when nothing was uploaded.
if (mostCurrent._btnaddfile.getText().equals("已添加")) { 
mostCurrent._addrecdata._putfield("FNoticeFileName",mostCurrent._fd.getChosenName());
 };
mostCurrent._addrecdata._putfield("FUPLOADPATH",_uppath);
// The posting helper is initialized on first use and reused for later publishes.
if (mostCurrent._p1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._p1._initialize(processBA);
 };
// Both datasets go out together as one SaveBill request. The progress dialog shown next is hidden
// in _jobdone.
mostCurrent._p1._postdata(new dj.dralalia.dataset[]{mostCurrent._addrecdata,mostCurrent._addrecitemdata},getObject(),"SaveBill");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在发布文件记录,请稍候..."));
 }}}}}
;
return "";
}
public static String  _shownoticedatedialog() throws Exception{
// Opens the wheel anchored on the date field, passing the field's current text to it.
mostCurrent._whldated._show((android.view.View)(mostCurrent._edtnoticedate.getObject()),mostCurrent._edtnoticedate.getText());
return "";
}
}
