/*
 * Hosts a screen that lists document notices fetched from a query service, with a received list
 * and a sent list sharing one scrollable view, a detail overlay and a file download step. The
 * lifecycle half creates one shared processBA per process, waits for the first layout pass, then
 * raises activity_create and activity_resume and forwards menu, key, pause and permission
 * callbacks as named events. The handler half builds the views in _activity_create, sends HTTP
 * jobs named loadRecordListurl, loadFileurl and deleteRecordListurl, and handles every reply in
 * _jobdone by job name. Shared state is static or reached through mostCurrent, so handlers only
 * work while an instance is current.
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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class openfile extends Activity implements B4AActivity{
	/**
	 * The instance in front. It is set in onCreate and onResume and cleared in onPause, and every
	 * static handler below reads views through it, so those handlers must not run while it is
	 * null.
	 */
	public static openfile mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a width; it stops further polling and is reset to
	 * false in each onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; afterFirstLayout
	 * passes it on as firsttime and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate only and kept for the rest of the process, so later instances
	 * reuse it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Filled in onPause when the activity is not finishing, so the next onCreate can finish that
     * older instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null means subExists has not been asked yet; after the first key press the answer is cached
     * for this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// A null processBA marks the first instance in this process, which also sets the device
		// scale from the display density.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.openfile");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The previous instance may already have been collected, and it must not be this one,
			// or the new activity would finish itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (openfile).");
				p.finish();
			}
		}
        // Held paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android only accepts requestFeature before content is set, so this must stay ahead of
		// setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// A new instance restarts the layout wait, even if an older one had finished its own.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poller is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins its layout params to the
	 * measured size so later views are placed against fixed pixel bounds.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no layout pass has happened yet, so it checks again 5 ms later.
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
	 * Builds the activity-side BA and wrapper, initializes process and activity globals, then
	 * raises activity_create followed by activity_resume.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while this one was waiting for layout; in that
        // case this stale one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.openfile");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.openfile", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must be initialized before activity_create, since _activity_create writes to
        // fields that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (openfile) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create, so resume is raised only if this instance is still
		// the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (openfile) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is rebuilt through reflection, so items added during
        // activity_create are shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * The list is created on the first add; onCreateOptionsMenu reads it later.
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
            // Enables the action bar home button only when a handler for
            // activity_actionbarhomeclick exists; errors from the reflective calls are printed and
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true replaces the menu built below.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
        // With no items added, returning false tells Android to show no menu.
        if (menuItems == null)
			return false;
        for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
			            // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes in the
			            // action bar when there is space.
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased here and _click is appended on click, so an item named
			// mnuSave raises mnusave_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises its own event and does not reach the menu item listeners.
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
       // The event is raised only when a handler exists for it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event with the item title as sender and always reports the click as
	 * handled.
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
		return openfile.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before activity_keypress is looked up.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, Back is handled in a later message and reported as consumed
            // right away; other keys run at once and pass to super only if the handler returns
            // false.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
                BA.handler.post(hke);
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result for Back finishes the activity,
		 * so _activity_keypress can allow closing just by returning false.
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
		// A null or true result from activity_keyup consumes the key; false falls through to the
		// default handling.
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
		// The new intent replaces the stored one, so later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means create has not finished, so no pause event is raised.
        if (_activity == null)
            return;
		// An older instance that is no longer current must not pause the shared state of the new
		// one.
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is passed to activity_pause as UserClosed.
        BA.LogInfo("** Activity (openfile) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // After this, mostCurrent stays null until onResume or onCreate sets it again.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed instance is not kept as the previous one.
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
     * Raises activity_resume after a posted delay, holding only a weak reference to the activity
     * that posted it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the resume if the activity has since paused or been replaced.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (openfile) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result is passed to processBA first, then the onactivityresult hook receives the
		// request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	@Override	
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // 0 is PackageManager.PERMISSION_GRANTED, so each permission raises one event carrying
            // its name and whether it was granted.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
           		o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls the static initializeProcessGlobals of the package's main class through reflection;
     * any failure is rethrown unchecked, which stops activity creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
/**
 * The static bitmaps _eb, _tb and _ib outlive activity instances. They are filled from assets only
 * on the first create, and _ib is loaded again for each list row.
 */
public static CanvasWrapper.BitmapWrapper _eb = null;
public static CanvasWrapper.BitmapWrapper _tb = null;
public static CanvasWrapper.BitmapWrapper _ib = null;
public dj.dralalia.dataset _recdata = null;
public dj.dralalia.dataset _recitemdata = null;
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
/**
 * Detail overlay. It covers the list below the 50 dip title bar and is shown by an item click.
 */
public anywheresoftware.b4a.objects.PanelWrapper _recdetwin = null;
public dj.dralalia.jsonpostdata _p1 = null;
/**
 * Request size passed as FBeginRow. It starts at 10 and grows by 10 for each load-more click.
 */
public static int _row = 0;
public anywheresoftware.b4a.objects.LabelWrapper _addmore = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhavedup = null;
/**
 * Index of the selected record in _recdata; -1 from _globals until an item is clicked or
 * long-clicked.
 */
public static int _recordsx = 0;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_t = null;
/**
 * Counts received-list requests since the last success; _jobdone resets it and uses it to limit
 * retries.
 */
public static int _repostcount = 0;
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
 * Loads the layout, adds the sent button, the list _sv and the hidden detail panel, styles the
 * load-more label, then starts the first received-list request with _row set to 10.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Bitmap loads happen only on the first create, since the static wrappers keep their images for
// later instances.
if (_firsttime) { 
_eb.Initialize(Common.File.getDirAssets(),"edit_customer_n.png");
_tb.Initialize(Common.File.getDirAssets(),"default.png");
_ib.Initialize(Common.File.getDirAssets(),"mainmenu/64.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("最近接收公文"));
mostCurrent._pnbar.setVisible(Common.False);
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,openfile.getObject());
mostCurrent._btnhavedup.Initialize(mostCurrent.activityBA,"btnHavedUp");
mostCurrent._btnhavedup.setTextColor(Common.Colors.White);
mostCurrent._btnhavedup.setTextSize((float) (14));
mostCurrent._btnhavedup.setText(BA.ObjectToCharSequence("已发"));
// The sent button is right-aligned in the title panel. Its left edge is 97% of the width minus 65
// dip, for example 349 - 65 = 284 on a 360 px screen at density 1.
mostCurrent._pntitle.AddView((android.view.View)(mostCurrent._btnhavedup.getObject()),(int) (Common.PerXToCurrent((float) (97),mostCurrent.activityBA)-Common.DipToCurrent((int) (65))),Common.DipToCurrent((int) (7)),Common.DipToCurrent((int) (65)),Common.DipToCurrent((int) (36)));
// The background is sampled at the button's own width and height, which are known only after
// AddView above.
mostCurrent._btnhavedup.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),"havedup.png",mostCurrent._btnhavedup.getWidth(),mostCurrent._btnhavedup.getHeight()).getObject()));
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))));
// The list fills the screen below the 50 dip title bar, and its height matches the value given to
// Initialize.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))));
mostCurrent._recdetwin.Initialize(mostCurrent.activityBA,"RecDetWin");
mostCurrent._recdetwin.setEnabled(Common.False);
// Added after _sv at the same bounds, so the detail panel draws above the list. It stays disabled
// and hidden until an item is clicked.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._recdetwin.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))));
mostCurrent._recdetwin.LoadLayout("noticerecorddetailwordstylelayout",mostCurrent.activityBA);
mostCurrent._recdetwin.setVisible(Common.False);
mostCurrent._edittext1.SetBackgroundImageNew((android.graphics.Bitmap)(_tb.getObject()));
// _recitemdata is set up once here. _itemp_click refills it when it sends a read record.
mostCurrent._recitemdata._initialize(processBA,"dj_docsenddetail",new String[]{"FID"});
// The global date format also sets the FACCESSDATE text that _itemp_click writes.
Common.DateTime.setDateFormat("yyyy-MM-dd");
_row = (int) (10);
mostCurrent._addmore.Initialize(mostCurrent.activityBA,"AddMore");
mostCurrent._addmore.setText(BA.ObjectToCharSequence("加载更多"));
mostCurrent._addmore.setTextSize((float) (18));
mostCurrent._addmore.setTextColor(Common.Colors.White);
mostCurrent._addmore.setGravity(Common.Gravity.CENTER);
mostCurrent._addmore.setColor(((int)0xff1e90ff));
_loadfilerecord();
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("最近接收公文"));
return "";
}
/**
 * Back with the detail visible only hides it and is consumed. Otherwise Back removes views and
 * cancels jobs, then returns false, so HandleKeyDelayed finishes the activity. Other keys also
 * return false and go to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._recdetwin.getVisible()==Common.True) { 
mostCurrent._recdetwin.setVisible(Common.False);
if (true) return Common.True;
 }else {
mostCurrent._activity.RemoveAllViews();
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 };
 };
if (true) return Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _addmore_click() throws Exception{
// Each click asks for 10 more rows, and the list the tag names is reloaded with the larger _row.
_row = (int) (_row+10);
if (mostCurrent._addmore.getTag().equals((Object)("已发"))) { 
_loadupreadrecord();
 }else {
_loadfilerecord();
 };
return "";
}
public static String  _btndetailok_click() throws Exception{
mostCurrent._recdetwin.setVisible(Common.False);
mostCurrent._recdetwin.SendToBack();
return "";
}
public static String  _btndownload_click() throws Exception{
_downloadfile();
return "";
}
/**
 * Switches to the sent list; _loadupreadrecord resets _row to 10 when coming from the received
 * list.
 */
public static String  _btnhavedup_click() throws Exception{
_loadupreadrecord();
return "";
}
/**
 * Same as the Back path in _activity_keypress, but here the activity is finished directly.
 */
public static String  _btnreturn_click() throws Exception{
if (mostCurrent._recdetwin.getVisible()==Common.True) { 
mostCurrent._recdetwin.setVisible(Common.False);
 }else {
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Deletes the sent record at _recordsx, which the long click sets. On an OK reply, _jobdone
 * reloads the sent list.
 */
public static String  _deleteb_click() throws Exception{
String _url = "";
dj.dralalia.httpjob _p1 = null;
mostCurrent._recdata._moveto(_recordsx);
// The relation id is URL-encoded, and the record FID goes in as FBillID.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+BA.ObjectToString(mostCurrent._recdata._getfield("FID"))+"&FReportClass=TDeleteIsSendWorkNotice&FFuncClass=OpenFile";
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在删除..."));
_p1 = new dj.dralalia.httpjob();
_p1._initialize(processBA,"deleteRecordListurl",openfile.getObject());
_p1._download(_url);
return "";
}
/**
 * Opens the attachment of the record at _recordsx, downloading it into the external root directory
 * first if no local copy exists. A missing file name, a name that resolves outside that directory,
 * or a missing upload path shows a toast instead.
 */
public static String  _downloadfile() throws Exception{
String _uploadpath = "";
String _url = "";
dj.dralalia.httpjob _p1 = null;
mostCurrent._recdata._moveto(_recordsx);
if (mostCurrent._recdata._getfield("FNOTICEFILENAME").equals((Object)("")) || !isInsideDir(Common.File.getDirRootExternal(),BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")))) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("该记录没有附件可下载"),Common.False);
 }else {
// open the local copy if already downloaded, otherwise fetch it from the media service
if (Common.File.Exists(Common.File.getDirRootExternal(),BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")))) { 
mostCurrent._init._viewinwps(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")),Common.File.getDirRootExternal());
 }else {
_uploadpath = "";
_uploadpath = BA.ObjectToString(mostCurrent._recdata._getfield("FUPLOADPATH"));
if (_uploadpath.equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("该记录没有附件可下载"),Common.False);
 }else {
// The upload path is added to the media service address. _jobdone saves the reply under
// FNOTICEFILENAME and opens it.
_url = mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+_uploadpath;
_p1 = new dj.dralalia.httpjob();
_p1._initialize(processBA,"loadFileurl",openfile.getObject());
_p1._download(_url);
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在下载文件..."));
 };
 };
 };
return "";
}
/**
 * Runs from initializeGlobals before each activity_create and builds fresh wrappers for this
 * instance, so views from a previous instance are not reused.
 */
public static String  _globals() throws Exception{
mostCurrent._recdata = new dj.dralalia.dataset();
mostCurrent._recitemdata = new dj.dralalia.dataset();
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
mostCurrent._recdetwin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
_row = (int) (0);
mostCurrent._addmore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnhavedup = new anywheresoftware.b4a.objects.ButtonWrapper();
// -1 means no record is selected yet.
_recordsx = (int) (-1);
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._item_t = new anywheresoftware.b4a.objects.PanelWrapper();
_repostcount = (int) (0);
return "";
}
/**
 * Shows the detail overlay for the clicked row, using the row index from the panel tag, and
 * records the index for download and delete.
 */
public static String  _itemp_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _ltop = null;
String _serchdate = "";
String _info = "";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_ltop = new anywheresoftware.b4a.objects.LabelWrapper();
// The panel's child at index 1 is recolored dark green when its row is opened.
_ltop.setObject((android.widget.TextView)(_p.GetView((int) (1)).getObject()));
_ltop.setTextColor(((int)0xff006400));
mostCurrent._recdetwin.setVisible(Common.True);
mostCurrent._recdetwin.BringToFront();
// The tag holds the row index that _jobdone set, so the panel and the record stay in step.
mostCurrent._recdata._moveto((int) (BA.ObjectToNumber(_p.getTag())));
_recordsx = (int) (BA.ObjectToNumber(_p.getTag()));
_serchdate = BA.ObjectToString(mostCurrent._recdata._getfield("FDATE"));
_serchdate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_serchdate,"Date");
// Fields are separated by blank lines, each made of two Chr(10) newlines, and the content is added
// last.
_info = "标题："+BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICETITLE"))+BA.ObjectToString(Common.Chr((int) (10)))+BA.ObjectToString(Common.Chr((int) (10)))+"下发部门："+BA.ObjectToString(mostCurrent._recdata._getfield("FDEPTNAME"))+BA.ObjectToString(Common.Chr((int) (10)))+BA.ObjectToString(Common.Chr((int) (10)))+"下发人："+BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEPERSON"))+BA.ObjectToString(Common.Chr((int) (10)))+BA.ObjectToString(Common.Chr((int) (10)))+"下发日期："+_serchdate+BA.ObjectToString(Common.Chr((int) (10)))+BA.ObjectToString(Common.Chr((int) (10)))+"下发内容："+BA.ObjectToString(Common.Chr((int) (10)))+BA.ObjectToString(Common.Chr((int) (10)));
_info = _info+BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICECONTENT"));
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(_info));
// record the first access of an unread notice on the server
if (mostCurrent._recdata._getfield("FSTATE").equals((Object)("UNREAD"))) { 
// One new row is built, keyed by the notice FID with a fresh FROWID, and posted with SaveBill.
mostCurrent._recitemdata._empty();
mostCurrent._recitemdata._append();
mostCurrent._recitemdata._putfield("FID",mostCurrent._recdata._getfield("FID"));
mostCurrent._recitemdata._putfield("FROWID",mostCurrent._init._newguid(mostCurrent.activityBA));
mostCurrent._recitemdata._putfield("FUSERNAME",mostCurrent._init._getusername(mostCurrent.activityBA));
mostCurrent._recitemdata._putfield("FACCESSDATE",Common.DateTime.Date(Common.DateTime.getNow()));
mostCurrent._recitemdata._putfield("FIMSI",mostCurrent._init._getimsi(mostCurrent.activityBA));
mostCurrent._recitemdata._putfield("FUserRelationID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
// The poster is initialized on first use and then reused for later clicks.
if (mostCurrent._p1.IsInitialized()==Common.False) { 
mostCurrent._p1._initialize(processBA);};
mostCurrent._p1._postdata(new dj.dralalia.dataset[]{mostCurrent._recitemdata},openfile.getObject(),"SaveBill");
 };
return "";
}
/**
 * Only the sent list reacts. A long click selects the row for delete and slides the panel left by
 * 100 dip, showing the extra 100 dip each panel has beyond the screen width. A second long click
 * slides it back.
 */
public static String  _itemp_longclick() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
// in the sent list a long click slides the item left to reveal its actions, or back
if (mostCurrent._addmore.getTag().equals((Object)("已发"))) { 
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_recordsx = (int) (BA.ObjectToNumber(_p.getTag()));
// Before sliding one panel open, every row is reset to left 0, so at most one row stays open.
if (_p.getLeft()!=-Common.DipToCurrent((int) (100))) { 
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._recdata._recordcount()-1);
// The loop runs over indices 0 to recordcount - 1. Those match the row panels, because the
// load-more label is added after them.
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
_repreviousitem(_i);
 }
};
_p.setLeft(-Common.DipToCurrent((int) (100)));
 }else {
_p.setLeft(Common.DipToCurrent((int) (0)));
 };
 };
return "";
}
/**
 * Handles every HTTP reply by job name: the list load, the file download and the delete. Any
 * exception while handling shows a network toast, cancels jobs and finishes the activity.
 */
public static String  _jobdone(dj.dralalia.httpjob _jd) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
String _ibassetsfile = "";
String _serchdate = "";
String _uploadpath = "";
try { 
Common.Log(_jd._jobname);
if (_jd._success) { 
Common.ProgressDialogHide();
// Job names map to cases 0, 1 and 2. An unknown name matches no case, so only the dialog is
// hidden.
switch (BA.switchObjectToInt(_jd._jobname,"loadRecordListurl","loadFileurl","deleteRecordListurl")) {
case 0: {
_repostcount = (int) (0);
// The dataset is rebuilt from the whole reply, and the row views are cleared before the new ones
// are added.
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FDATE"});
Common.Log("p1************************************");
mostCurrent._recdata._loadfromkbmmwjson(_jd._getstring3());
mostCurrent._sv.getPanel().RemoveAllViews();
if (mostCurrent._recdata._recordcount()>0) { 
{
final int step13 = 1;
final int limit13 = (int) (mostCurrent._recdata._recordcount()-1);
for (_i = (int) (0) ; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13))) {
mostCurrent._recdata._moveto(_i);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"ItemP");
_p.setColor(Common.Colors.White);
// The index in the tag is what _itemp_click and _itemp_longclick read back.
_p.setTag((Object)(_i));
// Row i is placed at top 76 dip times i, for example row 3 at 228 dip. Each row is 100 dip wider
// than the screen to hold the slide-out area.
mostCurrent._sv.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),Common.DipToCurrent((int) (76))*_i,(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+Common.DipToCurrent((int) (100))),Common.DipToCurrent((int) (76)));
_p.LoadLayout("itembacklayout",mostCurrent.activityBA);
mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,(android.widget.TextView)(mostCurrent._item_file.getObject()));
_ibassetsfile = BA.ObjectToString(mostCurrent._recdata._getfield("FImageIndex"));
// The row icon comes from FImageIndex. An empty index uses mainmenu/64.png.
if ((_ibassetsfile).equals("") == false) { 
_ib.Initialize(Common.File.getDirAssets(),"mainmenu/"+_ibassetsfile+".png");
 }else {
_ib.Initialize(Common.File.getDirAssets(),"mainmenu/64.png");
 };
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_ib.getObject()));
_serchdate = BA.ObjectToString(mostCurrent._recdata._getfield("FDate"));
_serchdate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_serchdate,"Date");
mostCurrent._item_date.setText(BA.ObjectToCharSequence(_serchdate));
// Unread notices get a red title.
if (mostCurrent._recdata._getfield("FState").equals((Object)("UNREAD"))) { 
mostCurrent._item_title.setTextColor(Common.Colors.Red);
 };
mostCurrent._item_title.setText(BA.ObjectToCharSequence(mostCurrent._recdata._getfield("FNOTICETITLE")));
mostCurrent._item_file.setText(BA.ObjectToCharSequence(mostCurrent._recdata._getfield("FNOTICEFILENAME")));
_uploadpath = BA.ObjectToString(mostCurrent._recdata._getfield("FUPLOADPATH"));
 }
};
// The load-more label goes 1 dip below the last row panel; this runs only when there is at least
// one record.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._addmore.getObject()),(int) (0),_p.getTop()+_p.getHeight()+Common.DipToCurrent((int) (1)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
// The inner panel height is set to the label's bottom edge so the whole list can scroll.
mostCurrent._sv.getPanel().setHeight(mostCurrent._addmore.getTop()+mostCurrent._addmore.getHeight());
mostCurrent._sv.setColor(Common.Colors.White);
// Scrolls to row _row - 10, the first row of the newest page. With _row at 20 that is 10 × 76 dip.
mostCurrent._sv.setScrollPosition((_row-10)*Common.DipToCurrent((int) (76)));
 };
 break; }
case 1: {
// The file name is checked again before writing, because it comes from the record, not from the
// request.
if (isInsideDir(Common.File.getDirRootExternal(),BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")))) { 
mostCurrent._init._inputstreamtofile(mostCurrent.activityBA,_jd._getinputstream(),BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")));
Common.ToastMessageShow(BA.ObjectToCharSequence("文件已下载."),Common.False);
mostCurrent._init._viewinwps(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._recdata._getfield("FNOTICEFILENAME")),Common.File.getDirRootExternal());
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("该记录没有附件可下载"),Common.False);
 };
 break; }
case 2: {
Common.Log(_jd._getstring());
// Only the exact reply OK counts as a delete; success reloads the sent list.
if (_jd._getstring().equals("OK")) { 
_loadupreadrecord();
Common.ToastMessageShow(BA.ObjectToCharSequence("删除成功."),Common.True);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("删除失败，请重试."),Common.False);
 };
 break; }
}
;
 }else {
Common.Log(_jd._errormessage);
switch (BA.switchObjectToInt(_jd._jobname,"loadRecordListurl")) {
case 0: {
// A failed received-list load is retried while _repostcount is at most 10. Each retry adds one, so
// there are up to 10 retries after the first request before the error dialog. Sent-list failures
// show the dialog at once.
if (_repostcount<=10 && mostCurrent._addmore.getTag().equals((Object)("已发")) == false) { 
_loadfilerecord();
Common.Log("重试次数:");
 }else {
Common.ProgressDialogHide();
mostCurrent._md._show("出错啦","系统繁忙，稍后重试...",Common.False);
 };
 break; }
default: {
Common.ProgressDialogHide();
mostCurrent._md._show("出错啦","系统繁忙，稍后重试...",Common.False);
 break; }
}
;
 };
 } 
       catch (Exception e66) {
			// The exception is stored so that LastException on the next line can read its message.
			processBA.setLastException(e66);
Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),Common.False);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
// The job is released after both the normal and the exception path.
_jd._release();
return "";
}
/**
 * Requests the received list up to _row rows and marks the load-more tag as received, so the
 * load-more click and the long click know which list is shown.
 */
public static String  _loadfilerecord() throws Exception{
String _url = "";
dj.dralalia.httpjob _p1 = null;
// This tag is the value _addmore_click and _itemp_longclick compare against the sent tag.
mostCurrent._addmore.setTag((Object)("接收"));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("最近接收公文"));
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FIMSI="+mostCurrent._init._getimsi(mostCurrent.activityBA)+"&FBeginRow="+BA.NumberToString(_row)+"&FCheckType=文件&FReportClass=TTestShowAllWorkNotice&FFuncClass=OpenFile";
Common.Log(_url);
// the progress dialog is shown only on the first attempt, not on retries
if (_repostcount==0) { 
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));};
_p1 = new dj.dralalia.httpjob();
_p1._initialize(processBA,"loadRecordListurl",openfile.getObject());
_p1._download(_url);
// Counted after each request, so the first call shows the dialog and retries from _jobdone do not.
_repostcount = (int) (_repostcount+1);
return "";
}
/**
 * Clears the list, marks the sent list in the tag and restarts at 10 rows when coming from the
 * received list. The progress dialog is always shown here, since this path keeps no retry count.
 */
public static String  _loadupreadrecord() throws Exception{
String _url = "";
dj.dralalia.httpjob _p1 = null;
mostCurrent._sv.getPanel().RemoveAllViews();
if (mostCurrent._addmore.getTag().equals((Object)("已发")) == false) { 
_row = (int) (10);};
mostCurrent._addmore.setTag((Object)("已发"));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("已发文件记录"));
// Unlike the received query, this one sends no FIMSI, and the reply goes to the same
// loadRecordListurl case in _jobdone.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginRow="+BA.NumberToString(_row)+"&FCheckType=文件&FReportClass=TIsSendWorkNotice&FFuncClass=OpenFile";
Common.Log(_url);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
_p1 = new dj.dralalia.httpjob();
_p1._initialize(processBA,"loadRecordListurl",openfile.getObject());
_p1._download(_url);
return "";
}
/**
 * Creates the static bitmap wrappers once per process; _activity_create loads their images.
 */
public static String  _process_globals() throws Exception{
_eb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ib = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _recdetwin_click() throws Exception{
return "";
}
/**
 * Moves the panel at index _x back to left 0, closing its slid-out area, and always returns true.
 */
public static boolean  _repreviousitem(int _x) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._sv.getPanel().GetView(_x).getObject()));
_p.setLeft(Common.DipToCurrent((int) (0)));
if (true) return Common.True;
return false;
}
/**
 * Resolves name against dir and returns true only if the result stays inside dir. For dir /sdcard,
 * the name a/../b.doc becomes /sdcard/b.doc and passes, while ../x becomes /x and fails.
 */
private static boolean isInsideDir(String dir, String name) {
try {
// Both paths are made canonical, so .. parts and symbolic links are resolved before the prefix is
// compared.
java.io.File base = new java.io.File(dir).getCanonicalFile();
java.io.File target = new java.io.File(base, name).getCanonicalFile();
// A trailing separator is added to the base, so a sibling such as /sdcardx does not match the
// prefix /sdcard/.
String prefix = base.getPath().endsWith(java.io.File.separator) ? base.getPath() : base.getPath() + java.io.File.separator;
return target.getPath().startsWith(prefix);
} catch (java.io.IOException e) {
// A path that cannot be resolved is treated as outside, so callers show the no-attachment toast.
return false;
}
}
}
