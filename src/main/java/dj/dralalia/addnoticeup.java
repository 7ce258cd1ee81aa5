/*
 * Runs the screen for composing and sending an uploaded notice: a title, a date, content text, a
 * list of recipient departments and an optional attached document. The Android callbacks build a
 * process-wide BA once and wait for the first layout pass. They then create a per-instance BA and
 * raise globals, activity_create and activity_resume, which the BA runtime dispatches to the
 * static underscore-prefixed subs below. A submit with a file runs _btnok_click, then _postfile (a
 * PostFile upload), then _jobdone, then _save (a SaveBill post), then _jobdone again. The subs
 * share state through mostCurrent and the static _jlid, _isup, _uppath and _uidtag.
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
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class addnoticeup extends Activity implements B4AActivity{
	/**
	 * The instance now in front. onCreate and onResume set it and onPause clears it, so it is null
	 * between pause and resume. The static subs reach every view through it, and several callbacks
	 * return early when this instance is no longer it.
	 */
	public static addnoticeup mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a nonzero layout width. Each onCreate resets it to
	 * false, so afterFirstLayout runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed as the
	 * firstTime flag, so the shared edit bitmaps load only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide BA. It is created only when it is null, so it survives recreation of the
	 * activity, and events and hooks are raised through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one; onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * A null value means activity_keypress has not been looked up yet. The first key press caches
     * the lookup result here, so the lookup is not repeated.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public addnoticeup() {
}
@Override
 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
        mostCurrent = this;
		// On the first creation in the process, the process BA is built, the subs of this class
		// are loaded into it, and the display density is stored for dip conversions.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.addnoticeup");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The activity was recreated while an older paused instance may still exist; the older
			// one is finished so that only one instance stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (addnoticeup).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout has raised activity_create
        // and sets the flag back to false.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a false constant, so the title bar is always removed. Android requires
		// requestFeature to be called before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// The stale per-instance BA reference is dropped here; afterFirstLayout publishes the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout poll is posted here, 5 ms later, only when the starter helper returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout has a width. It then fixes the measured height
	 * and width into the layout params and calls afterFirstLayout once. If the activity paused
	 * meanwhile, mostCurrent is null and polling stops.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout == false) {
				if (mostCurrent == null)
					return;
					
				if (mostCurrent.layout.getWidth() == 0) {
					BA.handler.postDelayed(this, 5);
				}
				else {
					// Pinning the measured size into the params keeps later layout loads working
					// against the size of the first layout pass.
					mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
					mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
					afterFirstLayout = true;
					mostCurrent.afterFirstLayout();
				}
			}
		}
	}
	/**
	 * Does nothing if another instance became current while layout was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.addnoticeup");

        // Other code reaches the active BA through this weak reference, so it never keeps a dead
        // activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: SHELL is raised for the first creation, then CREATE with the runtime
        // objects, and then the wrapper is rebuilt.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.addnoticeup", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come from the package's main class first, then _globals creates this
        // module's view wrappers, so they exist before activity_create loads layouts into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (addnoticeup) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity, which pauses this one; in that case
		// resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (addnoticeup) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached through reflection on API 11 and above, so the menu is
        // rebuilt from items added during create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Menu items are collected lazily into a list and turned into real menu entries in
	 * onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; it is reached through reflection and any failure is printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					this.getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true takes over building the menu.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items added, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // setShowAsAction(1) is MenuItem.SHOW_AS_ACTION_IF_ROOM, called through
                    // reflection on API 11 and above.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul; a click raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action bar home button raises its own event and is consumed; other items go to the
        // default handling.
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
		// The hook result is ignored and the menu is always shown.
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
       // The focus event is raised only when a sub handles it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender of the click event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_" + "click");			
			return true;
		}
	}
    /**
     * This class is the callback target passed to jobs, dialogs and pickers, so their results come
     * back to the subs below.
     */
    public static Class<?> getObject() {
		return addnoticeup.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook gets the first chance at the key. After that, activity_keypress decides only when
		// it exists, and otherwise the key goes to default handling.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is posted to a later pass of the message loop and consumed
			// at once. Any other key is handled now, and it falls through to super when the sub
			// returns false.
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
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) { 
		// Key-up is consumed when the hook takes it, or when activity_keyup returns true or null.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event})) 
			return true; 
		if (onKeyUpSubExist == null) 
			onKeyUpSubExist = processBA.subExists("activity_keyup"); 
		if (onKeyUpSubExist) { 
			// A null result from the sub counts as handled, the same as true.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode); 
			if (res == null || res == true) 
				return true; 
			} 
		return super.onKeyUp(keyCode, event); 
		} 
	/**
	 * Raises activity_keypress. A null or true result consumes the key. A false result for Back
	 * finishes the activity. For example, Back with the recipient list hidden makes
	 * _activity_keypress return false, so finish() runs here.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent makes getIntent return it from now on.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing if afterFirstLayout never ran, so _activity is still null, or if a newer
        // instance is current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (addnoticeup) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The userClosed argument is true when the activity is finishing, for example after Back
        // or Finish.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A reference is kept only when the activity is not finishing, so a later onCreate can
        // finish this instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly, and it runs only if this instance is
        	// still current when the message is handled.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only when that activity is still
     * mostCurrent. Otherwise it exits without unpausing.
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
            BA.LogInfo("** Activity (addnoticeup) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is forwarded to the process BA first; the hook receives only the request and
		// result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        }
	/**
	 * The globals event is dispatched to _globals, which builds fresh view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission. The grant result is compared with
        // 0, which is PackageManager.PERMISSION_GRANTED, so each permission arrives paired with a
        // boolean.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    /**
     * Reflectively calls initializeProcessGlobals on the package's main class. Any failure,
     * including a missing class or method, is rethrown unchecked and stops activity creation.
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
 * Bitmap for the unfocused date and title fields; _pb is the focused one. Both are created in
 * _process_globals and loaded from assets on the first create.
 */
public static CanvasWrapper.BitmapWrapper _eb = null;
public static CanvasWrapper.BitmapWrapper _pb = null;
/**
 * _save sets this to "A", and _jobdone resets the form after a SaveBill only when it is "A".
 */
public static String _uidtag = "";
public dj.dralalia.dataset _addrecdata = null;
public dj.dralalia.dataset _addrecitemdata = null;
public dj.dralalia.jsonpostdata _p1 = null;
/**
 * Record id of the bill being composed. It becomes the FID of the bill and of every recipient row,
 * and it is also the base name of the uploaded copy.
 */
public static String _jlid = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btncanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtmemo1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtnoticedate = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtnoticetitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
/**
 * Submit gate. It is true when a submit may start; _save clears it, and a finished SaveBill or a
 * failed one opens it again.
 */
public static boolean _isup = false;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
/**
 * Server-side path of the uploaded attachment, stored in FUPLOADPATH. It stays empty when no file
 * is attached.
 */
public static String _uppath = "";
public dj.dralalia.clswheel _whldated = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnback = null;
public dj.dralalia.dataset _orgdeptdata = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog _fd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaddfile = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldept = null;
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
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
// The edit bitmaps are static and loaded only on the first create of the process, so later
// recreations reuse them.
_eb.Initialize(File.getDirAssets(),"edit_customer_n.png");
_pb.Initialize(File.getDirAssets(),"edit_customer_p.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("提交文件"));
mostCurrent._pnbar.LoadLayout("BarCLDJzeng",mostCurrent.activityBA);
// OK sits at 80%x minus 35dip and Cancel at 20%x. On a 1080 px wide screen at density 3, OK goes
// to 864 - 105 = 759 px and Cancel to 216 px.
mostCurrent._btnok.setLeft((int) (Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-Common.DipToCurrent((int) (35))));
mostCurrent._btncanel.setLeft(Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._pnback.Initialize(mostCurrent.activityBA,"pnBack");
// The form panel starts 50dip down, is full width and is 100%y minus 100dip tall, so 50dip stays
// free below it. On a 1920 px tall screen at density 3, top is 150 px and height is 1920 - 300 =
// 1620 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
mostCurrent._pnback.LoadLayout("NoticeAddRecordLayout",mostCurrent.activityBA);
mostCurrent._lbldept.setText(BA.ObjectToCharSequence("接收人员（点击查看列表）"));
mostCurrent._edtnoticetitle.setHint("上报标题");
mostCurrent._edtmemo1.setHint("上报内容");
// The memo background is scaled to the field's size, which is known only after
// NoticeAddRecordLayout has been loaded.
mostCurrent._edtmemo1.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),"edittext.png",mostCurrent._edtmemo1.getWidth(),mostCurrent._edtmemo1.getHeight()).getObject()));
mostCurrent._edtnoticedate.SetBackgroundImageNew((android.graphics.Bitmap)(_eb.getObject()));
mostCurrent._edtnoticetitle.SetBackgroundImageNew((android.graphics.Bitmap)(_eb.getObject()));
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(Colors.White);
// Opens the gate for the first submit on this screen.
_isup = true;
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,addnoticeup.getObject());
// The date format is global to DateTime, so _postfile's upload date uses it too; removing the
// dashes then leaves eight digits in year, month, day order.
DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._edtnoticedate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
// Both datasets are keyed on FID: one holds the bill row and one holds the recipient rows.
mostCurrent._addrecdata._initialize(processBA,"dj_docsend",new String[]{"FID"});
mostCurrent._addrecitemdata._initialize(processBA,"DJ_DocSendShowItem",new String[]{"FID"});
mostCurrent._whldated._initialize(mostCurrent.activityBA,addnoticeup.getObject(),mostCurrent._activity.getObject(),"请选择日期",3,(anywheresoftware.b4a.objects.collections.List[])(Common.Null),(float) (20),(int) (0),true);
// Record id shared by the bill, its recipient rows and the uploaded file name
_jlid = mostCurrent._init._newguid(mostCurrent.activityBA);
return "";
}
/**
 * For Back, if the recipient list is open it is hidden and the key is consumed. Otherwise the
 * views are removed and false is returned, so the key handler finishes the activity. That Back
 * also cancels the two named jobs.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._dlist.getVisible()==true) { 
mostCurrent._dlist.setVisible(false);
return true;
 }else {
mostCurrent._activity.RemoveAllViews();
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Replaces every earlier recipient: it empties the item rows and the visible list, then adds one
 * row per department record, tied to _jlid. With zero records, the limit is -1 and the loop does
 * not run, so no recipients are left and _save refuses to submit. With three records, three item
 * rows and three list lines are added in record order.
 */
public static String  _adddept(dj.dralalia.dataset _deptdata) throws Exception{
int _i = 0;
mostCurrent._addrecitemdata._empty();
mostCurrent._dlist.Clear();
{
final int step3 = 1;
final int limit3 = (int) (_deptdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_deptdata._moveto(_i);
mostCurrent._addrecitemdata._append();
mostCurrent._addrecitemdata._putfield("FID",_jlid);
// Each recipient row marks the owner flag as selected, while the child flag is copied from the
// department record.
mostCurrent._addrecitemdata._putfield("FISSelectOwner","1");
mostCurrent._addrecitemdata._putfield("FISSelectChild",_deptdata._getfield("FISSelectChild"));
mostCurrent._addrecitemdata._putfield("FRowID",_deptdata._getfield("FROWID"));
mostCurrent._addrecitemdata._putfield("FOrgName",_deptdata._getfield("FDEPTNAME"));
mostCurrent._addrecitemdata._putfield("FOrgCode",_deptdata._getfield("FDEPTCODE"));
mostCurrent._addrecitemdata._putfield("FOrgRelationID",_deptdata._getfield("FDEPTRELATIONID"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(_deptdata._getfield("FDEPTNAME")));
 }
};
return "";
}
public static String  _btnadddept_click() throws Exception{
// The department list screen is opened; this file fills the recipients only through _adddept.
Common.StartActivity(processBA,(Object)(deptlist2.getObject()));
return "";
}
public static String  _btnaddfile_click() throws Exception{
// The attach button's label is the state flag. Once it shows the chosen label, a tap only reports
// the file name, so a bill carries at most one file.
if (mostCurrent._btnaddfile.getText().equals("已添加")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("已经添加了文件："+mostCurrent._fd.getChosenName()),false);
 }else {
// The chooser starts at the external storage root, and the label changes only when the choice is
// confirmed.
mostCurrent._fd.setFilePath(File.getDirRootExternal());
if (mostCurrent._fd.Show("选择文档","选择","取消","",mostCurrent.activityBA,(android.graphics.Bitmap)(Common.Null))==DialogResponse.POSITIVE) { 
mostCurrent._btnaddfile.setText(BA.ObjectToCharSequence("已添加"));
 };
 };
return "";
}
public static String  _btncanel_click() throws Exception{
// Cancel first closes the recipient list if it is open; only a second Cancel clears the fields,
// cancels the two jobs and closes the screen.
if (mostCurrent._dlist.getVisible()==true) { 
mostCurrent._dlist.setVisible(false);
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
public static String  _btnok_click() throws Exception{
// A false gate means a SaveBill is still pending, so the new submit is refused.
if (_isup==false) { 
mostCurrent._md._show("错误啦","上次提交没有完成！",false);
 }else {
// The initial label means no file was chosen: the upload path is cleared and a confirmation dialog
// tagged "Save" is shown. Otherwise the file is uploaded first, and _save runs from _jobdone.
if (mostCurrent._btnaddfile.getText().equals("添加附件")) { 
_uppath = "";
mostCurrent._md._show2("提示","该记录没有添加附件，是否提交？","Save");
 }else {
_postfile();
 };
 };
return "";
}
public static String  _btnreturn_click() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
// Choosing a recipient only closes the list; the list is for viewing, and the recipients do not
// change.
mostCurrent._dlist.setVisible(false);
mostCurrent._dlist.SendToBack();
return "";
}
/**
 * The memo background switches between two asset images to show focus; both are reloaded from
 * assets on each change.
 */
public static String  _edtmemo1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtmemo1.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"edittext2.png").getObject()));
 }else {
mostCurrent._edtmemo1.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"edittext.png").getObject()));
 };
return "";
}
public static String  _edtnoticedate_click() throws Exception{
_shownoticedatedialog();
return "";
}
public static String  _edtnoticedate_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
// Focus on the date field hides the soft keyboard and opens the date wheel instead of text input,
// then shows the focused background.
new Phone();
Phone.HideKeyboard(mostCurrent._activity);
_shownoticedatedialog();
mostCurrent._edtnoticedate.SetBackgroundImageNew((android.graphics.Bitmap)(_pb.getObject()));
 }else {
mostCurrent._edtnoticedate.SetBackgroundImageNew((android.graphics.Bitmap)(_eb.getObject()));
 };
return "";
}
public static String  _edtnoticetitle_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtnoticetitle.SetBackgroundImageNew((android.graphics.Bitmap)(_pb.getObject()));
 }else {
mostCurrent._edtnoticetitle.SetBackgroundImageNew((android.graphics.Bitmap)(_eb.getObject()));
 };
return "";
}
/**
 * Resets the per-instance objects. _jlid is cleared here and gets a new id in _activity_create
 * and after each submit that succeeded.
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
mostCurrent._lbldept = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Handles the callbacks for both PostFile and SaveBill jobs. The progress dialog is hidden first.
 * switchObjectToInt gives the position of the job name in its list, or -1 when it is neither. For
 * example, "PostFile" gives 1 and leads to _save, while "SaveBill" gives 0.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try { 
Common.ProgressDialogHide();
Common.Log(_job._jobname);
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","PostFile")) {
case 0: {
// The form is reset only when _uidtag is "A", which _save sets.
switch (BA.switchObjectToInt(_uidtag,"A")) {
case 0: {
mostCurrent._md._show("提示","记录已提交！",true);
mostCurrent._addrecdata._empty();
mostCurrent._addrecitemdata._empty();
mostCurrent._edtnoticetitle.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtnoticedate.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtmemo1.setText(BA.ObjectToCharSequence(""));
mostCurrent._btnaddfile.setText(BA.ObjectToCharSequence("添加附件"));
mostCurrent._dlist.Clear();
// The next submission is a new bill with its own record id
_jlid = mostCurrent._init._newguid(mostCurrent.activityBA);
// A new submission is allowed again once SaveBill finishes, because _save cleared _isup.
_isup = true;
 break; }
}
;
 break; }
case 1: {
// The attachment is uploaded; now save the bill itself
_save();
 break; }
}
;
 }else {
// When a SaveBill fails, the appended bill row is dropped so a retry does not send it twice, and
// the gate opens again. A failed PostFile leaves the gate as it was, since _postfile never clears
// it.
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",false);
if (_job._jobname.equals("SaveBill")) { 
mostCurrent._addrecdata._empty();
_isup = true;
 };
 };
// The catch block below also releases the job, and closes the screen.
_job._release();
 } 
       catch (Exception e42) {
			// Any exception while handling the result records the error, releases the job and
			// cancels the two named jobs before the screen is finished.
			processBA.setLastException(e42);
_job._release();
Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),false);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _lbldept_click() throws Exception{
// The recipient list overlays the form until an item click, Cancel or Back hides it.
mostCurrent._dlist.setVisible(true);
mostCurrent._dlist.BringToFront();
return "";
}
/**
 * Uploads a copy of the chosen document. It first checks that the file exists, that the name has a
 * dot and that the name is at most 32 characters long, extension included. For "plan.v2.docx" the
 * extension is ".docx", taken from the last dot. The copy becomes <_jlid>.docx in the external
 * root, and _uppath becomes "/DocFile/<yyyyMMdd>/<_jlid>.docx".
 */
public static String  _postfile() throws Exception{
String _ext = "";
dj.dralalia.httpjob _job = null;
String _fileuploaddate = "";
String _url = "";
if (!File.Exists(mostCurrent._fd.getFilePath(),mostCurrent._fd.getChosenName())) { 
mostCurrent._md._show("提示","未找到选择的文档！",false);
 }else {
// The path is cleared first, so any failed check leaves it empty.
_uppath = "";
if (mostCurrent._fd.getChosenName().contains(".")) { 
if (mostCurrent._fd.getChosenName().length()>32) { 
mostCurrent._md._show("提示","文件名称不超过32个汉字，请编辑重新添加！",false);
 }else {
_ext = mostCurrent._fd.getChosenName().substring(mostCurrent._fd.getChosenName().lastIndexOf("."));
Common.Log(_ext);
// Copy the document under the record id before uploading it
File.Copy(mostCurrent._fd.getFilePath(),mostCurrent._fd.getChosenName(),File.getDirRootExternal(),_jlid+_ext);
_job = new dj.dralalia.httpjob();
_job._initialize(processBA,"PostFile",addnoticeup.getObject());
// The progress dialog stays up until _jobdone hides it.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在上传文档..."));
_fileuploaddate = DateTime.Date(DateTime.getNow()).replace("-","");
_url = mostCurrent._init._getuploadserviceaddress(mostCurrent.activityBA)+"/POSTFILE?SysTag=DocFile&UploadDate="+_fileuploaddate+"&FileName="+_jlid+_ext;
_job._postfile(_url,File.getDirRootExternal(),_jlid+_ext);
// The path is set as soon as the upload starts; _save stores it after the PostFile job succeeds.
_uppath = "/DocFile/"+_fileuploaddate+"/"+_jlid+_ext;
 };
 }else {
mostCurrent._md._show("提示","无法识别文件格式！",false);
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
// Created once per process; activity_create loads them on the first create.
_eb = new CanvasWrapper.BitmapWrapper();
_pb = new CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Checks the date, the recipients, the title and the content in that order, and the first one that
 * fails shows its message and stops. When all pass, one bill row built from the form and the
 * user's data is appended and posted together with the recipient rows as job SaveBill, with this
 * class receiving the result.
 */
public static String  _save() throws Exception{
if (mostCurrent._edtnoticedate.getText().equals("")) { 
mostCurrent._md._show("错误啦","请选择日期！",false);
 }else if (mostCurrent._addrecitemdata._recordcount()==0) { 
mostCurrent._md._show("错误啦","请选择接收人员！",false);
 }else if (mostCurrent._edtnoticetitle.getText().equals("")) { 
mostCurrent._md._show("错误啦","请输入标题！",false);
 }else if (mostCurrent._edtmemo1.getText().equals("")) { 
mostCurrent._md._show("错误啦","请输入内容！",false);
 }else {
// Clearing _isup blocks further submits until _jobdone sees SaveBill finish.
_isup = false;
_uidtag = "A";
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
mostCurrent._addrecdata._putfield("FInfoType","上传");
// The original file name is recorded only when an attachment was chosen.
if (mostCurrent._btnaddfile.getText().equals("已添加")) { 
mostCurrent._addrecdata._putfield("FNoticeFileName",mostCurrent._fd.getChosenName());
 };
mostCurrent._addrecdata._putfield("FUPLOADPATH",_uppath);
// The poster is initialized lazily on the first submit and reused after that.
if (!mostCurrent._p1.IsInitialized()) { 
mostCurrent._p1._initialize(processBA);
 };
mostCurrent._p1._postdata(new dj.dralalia.dataset[]{mostCurrent._addrecdata,mostCurrent._addrecitemdata},addnoticeup.getObject(),"SaveBill");
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在提交,请稍候..."));
 };
return "";
}
public static String  _shownoticedatedialog() throws Exception{
// Passes the date field and its current text to the wheel picker set up in activity_create.
mostCurrent._whldated._show((Object)(mostCurrent._edtnoticedate.getObject()),mostCurrent._edtnoticedate.getText());
return "";
}
}
