/*
 * Shows one feedback entry read from workback._content, lists the answers posted to it, and lets
 * the user post a new answer or delete one of their own. The Android lifecycle methods forward to
 * the BA runtime. onCreate builds the process-wide processBA once, WaitForLayout polls until the
 * root layout has a size, and only then does afterFirstLayout create activityBA and raise the
 * globals, activity_create and activity_resume events by name, which the lower-case underscore
 * methods handle. Those static handlers share state through mostCurrent and static fields: _row is
 * sent as the begin row, _recordsx holds the long-pressed record, and _tp holds the y at which the
 * answer editor is placed. loadrecord and deleteb_click start named httpjob downloads that jobdone
 * dispatches on, and answeryes_click posts under SaveBill, a job name jobdone also handles.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class answerback extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it and onPause clears it. Every
	 * static handler below reaches views through it, so a handler that runs while it is null would
	 * throw.
	 */
	public static answerback mostCurrent;
	/**
	 * Set once WaitForLayout sees a measured layout. onCreate resets it, so each new instance
	 * waits for its own layout before any event is raised.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It is passed as
	 * the firsttime flag, so one-time setup such as loading asset bitmaps runs once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static and created only while null, so it outlives individual activity instances and carries
	 * process-level state and event dispatch between them.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * that instance, so at most one stays alive; onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA and records the display density
		// as the device scale. For example, a density of 2.0 makes each dip value twice as many
		// pixels.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.answerback");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// An older instance kept by onPause is finished here, unless the reference points at
			// this same instance.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (answerback).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout clears the flag after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView, or Android throws. Since includeTitle is
		// false, the title bar is always removed.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
		// Drops the reference to the previous instance's activity BA until afterFirstLayout
		// installs a new one for this instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here, 5 ms later, only when startFromActivity returns true.
        // Otherwise wl is handed to the starter helper, which receives it as an argument.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // Another instance may have become current while the poll waited. This stale one then
        // stops without creating its BA.
        if (this != mostCurrent)
			return;
		// The per-activity BA wraps this activity and its root layout and is linked to the
		// long-lived processBA.
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.answerback");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter, so views created for this instance are numbered from
        // zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.answerback", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals from the main module come first. Then this activity's globals create the
        // view wrappers that activity_create fills; reversing the order would leave those fields
        // null inside activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (answerback) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so only the first create of the process receives true.
		isFirst = false;
		// activity_create may finish this instance or another may take its place, so the check is
		// repeated before resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (answerback) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection on API 11 and later. A failure is only
        // printed, and the menu then stays as built.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	public void addMenuItem(B4AMenuItem item) {
		// The list stays null until the first item is added. onCreateOptionsMenu treats null as no
		// menu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists.
            // Reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
				        // addToBar go onto the action bar when space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the BA culture. For example, an item with event
			// name Save raises save_click when tapped.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
        // Always returns true, so the menu is shown whatever the hook does.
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
       // Raised only when a handler exists, which avoids a lookup miss on every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return answerback.class;
	}
	/**
	 * Caches the subExists lookup on the first key event; null means not checked yet. The key-up
	 * lookup is cached the same way.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key (code 4) is always consumed at once and handled on
			// the next handler turn. Other keys are handled inline, and fall through to the
			// default handling only when runDirectly returns false.
			if (keyCode == 4 && android.os.Build.VERSION.SDK_INT >= 18) {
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result from the handler consumes the key. A false result on back
			// finishes the activity. For example, _activity_keypress below returns false for back,
			// so back always ends in finish().
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == 4) {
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
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as runDirectly, except there is no finish: a false result lets the default
			// key-up handling run.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);

        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has created _activity raises nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;

	    // Any open message box is dismissed before the pause event runs.
	    anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (answerback) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here until onResume there is no current instance, and both ResumeMessage and
        // WaitForLayout check for that.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so a recreated activity can finish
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is deferred to the handler. ResumeMessage runs after onResume
        	// returns and fires only if this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event if the activity was paused again, or replaced, before the posted
			// message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (answerback) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			
			// A width of 0 means the layout is not measured yet, so the poll is posted again 5 ms
			// later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the first measured size. Setting afterFirstLayout then
			// makes any further posted polls return at once.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook receives only the request and result codes, not the data intent.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, handled by _globals below, which creates this instance's
		// wrappers and resets the static counters.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED. Each permission is
            // therefore raised separately, with true when it was granted.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Loads the main module class of this package by reflection and runs its
            // process-globals setup. Any failure is rethrown unchecked, which stops activity
            // creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static bitmaps shared by all instances. _process_globals creates the wrappers, and
 * activity_create loads them from assets on the first run only.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _eb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _fb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _nb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ib = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _itb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edttb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edttfb = null;
/**
 * recdata holds the answer list loaded from the server. recitemdata holds the single answer record
 * that answeryes_click posts.
 */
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
public dj.dralalia.jsonpostdata _p1 = null;
/**
 * Sent as FBeginRow by loadrecord. globals sets it to 0, activity_create to 10, and each AddMore
 * click adds 10.
 */
public static int _row = 0;
public anywheresoftware.b4a.objects.LabelWrapper _addmore = null;
public static int _recordsx = 0;
public anywheresoftware.b4a.objects.PanelWrapper _item_t = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_file = null;
public anywheresoftware.b4a.objects.EditTextWrapper _item_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _pncontent = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtanswer = null;
public anywheresoftware.b4a.objects.LabelWrapper _answeryes = null;
public anywheresoftware.b4a.objects.LabelWrapper _answerno = null;
/**
 * The y, in pixels, where the answer editor is placed. jobdone sets it to the bottom of the loaded
 * list; globals starts it at 10.
 */
public static int _tp = 0;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtcontent = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_date2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_file2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _item_t2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title2 = null;
/**
 * clicksender and clickcount track repeated long presses on the same row, for toggling its delete
 * button.
 */
public anywheresoftware.b4a.objects.PanelWrapper _clicksender = null;
public static int _clickcount = 0;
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
// These runs happen only on the first create of the process, since the bitmaps are static and
// survive later instances.
_eb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_fb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
_tb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"default.png");
_ib.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/65.png");
_itb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/90.png");
_nb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"default.png");
_edttb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edittext.png");
_edttfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edittext2.png");
 };
// lbltitle and pnbar are used right after this call, so this layout is expected to bind them to
// views.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("查看"));
mostCurrent._pnbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The dialog helper is given this class so its dialogs attach to this activity.
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject());
mostCurrent._activity.setColor(-2039584);
mostCurrent._pncontent.Initialize(mostCurrent.activityBA,"PnContent");
// The detail panel sits 50dip from the top, spans the full width and is 160dip tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pncontent.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)));
// The item_t2, item_title2, item_file2, item_date2 and edtcontent wrappers filled below are
// expected to be bound by this layout.
mostCurrent._pncontent.LoadLayout("itembackdetaillayout",mostCurrent.activityBA);
mostCurrent._item_t2.SetBackgroundImageNew((android.graphics.Bitmap)(_itb.getObject()));
dj.dralalia.init._setlabeltextautowidth(mostCurrent.activityBA,mostCurrent._item_title2.getObject());
// Index 5 goes to the title, 2 and 3 joined by two spaces to the file line, 4 to the date, and 1
// to the content. Index 0 is used elsewhere as the bill id.
mostCurrent._item_title2.setText(BA.ObjectToCharSequence(dj.dralalia.workback._content[(int) (5)]));
mostCurrent._item_file2.setText(BA.ObjectToCharSequence(dj.dralalia.workback._content[(int) (2)]+"  "+dj.dralalia.workback._content[(int) (3)]));
mostCurrent._item_date2.setText(BA.ObjectToCharSequence(dj.dralalia.workback._content[(int) (4)]));
mostCurrent._edtcontent.setText(BA.ObjectToCharSequence(dj.dralalia.workback._content[(int) (1)]));
mostCurrent._edtcontent.SetBackgroundImageNew((android.graphics.Bitmap)(_nb.getObject()));
// The list height is the screen height minus the 50dip top bar minus the detail panel. For
// example, on a 640dip screen: 640 - 50 - 160 = 430dip. The AddView call below uses the same
// height.
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))-mostCurrent._pncontent.getHeight()));
mostCurrent._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The list is inset 5dip on each side and starts directly under the detail panel.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))+mostCurrent._pncontent.getHeight()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))-mostCurrent._pncontent.getHeight()));
// The answer editor and its two buttons are only created here. showansweredit adds them to the
// list panel.
mostCurrent._edtanswer.Initialize(mostCurrent.activityBA,"edtAnswer");
mostCurrent._edtanswer.setHint("输入回复内容(限2000字)");
mostCurrent._edtanswer.setTextSize((float) (14));
mostCurrent._edtanswer.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edtanswer.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtanswer.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
mostCurrent._answeryes.Initialize(mostCurrent.activityBA,"AnswerYes");
mostCurrent._answeryes.setText(BA.ObjectToCharSequence("发布"));
mostCurrent._answeryes.setColor(-14774017);
mostCurrent._answeryes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._answeryes.setTextSize((float) (16));
mostCurrent._answeryes.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// A tag of "" means the editor is not on screen; showansweredit sets the tag to "add".
mostCurrent._edtanswer.setTag((Object)(""));
mostCurrent._answerno.Initialize(mostCurrent.activityBA,"AnswerNo");
mostCurrent._answerno.setText(BA.ObjectToCharSequence("取消"));
mostCurrent._answerno.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._answerno.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._answerno.setTextSize((float) (16));
mostCurrent._answerno.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The record to post is bound to the DJ_PROPOSEITEM table, keyed on FID.
mostCurrent._recitemdata._initialize(processBA,"DJ_PROPOSEITEM",new String[]{"FID"});
// This sets the date format for the whole process, not just this screen.
DateTime.setDateFormat("yyyy-MM-dd");
// The first request asks with a begin row of 10.
_row = (int) (10);
mostCurrent._addmore.Initialize(mostCurrent.activityBA,"AddMore");
mostCurrent._addmore.setText(BA.ObjectToCharSequence("加载更多"));
mostCurrent._addmore.setTextSize((float) (14));
mostCurrent._addmore.setTextColor(-14774017);
mostCurrent._addmore.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._ime1.Initialize("IME1");
// Keyboard height changes then raise ime1_heightchanged, which resizes the list.
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._edtcontent.RequestFocus();
_loadrecord();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Views are removed and the named jobs cancelled. Returning false lets runDirectly finish the
// activity for the back key.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.RemoveAllViews();
dj.dralalia.init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _addmore_click() throws Exception{
// For example, from 10 the first click sends 20, and jobdone then scrolls to (20 - 10) * 160dip =
// 1600dip.
_row = (int) (_row+10);
_loadrecord();
return "";
}
public static String  _answerno_click() throws Exception{
new Phone();
// Hides the keyboard, marks the editor as closed, and removes the editor and both buttons from the
// list panel.
Phone.HideKeyboard(mostCurrent._activity);
mostCurrent._edtanswer.setTag((Object)(""));
mostCurrent._edtanswer.RemoveView();
mostCurrent._answeryes.RemoveView();
mostCurrent._answerno.RemoveView();
// The list panel then shrinks by 105dip.
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._sv.getPanel().getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (105))));
return "";
}
public static String  _answeryes_click() throws Exception{
new Phone();
Phone.HideKeyboard(mostCurrent._activity);
// An empty answer only shows a prompt; nothing is posted.
if ((mostCurrent._edtanswer.getText()).equals("")) { 
mostCurrent._md._show("提示","请输入回复内容！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// Emptying and then appending leaves exactly one record, so each post carries only this answer.
mostCurrent._recitemdata._empty();
mostCurrent._recitemdata._append();
// FID is taken from content[0], the same id that loadrecord sends as FBillID.
mostCurrent._recitemdata._putfield("FID",dj.dralalia.workback._content[(int) (0)]);
// Each answer gets a new GUID as its row id. The user name, relation id and phone number come from
// the init module.
mostCurrent._recitemdata._putfield("FRowID",dj.dralalia.init._newguid(mostCurrent.activityBA));
mostCurrent._recitemdata._putfield("FCorpName","");
mostCurrent._recitemdata._putfield("FCorpCode","");
mostCurrent._recitemdata._putfield("FBackDate",dj.dralalia.init._getcurrentdate(mostCurrent.activityBA,"","DateTime"));
mostCurrent._recitemdata._putfield("FBackMemo",mostCurrent._edtanswer.getText());
mostCurrent._recitemdata._putfield("FBackPerson",dj.dralalia.init._getusername(mostCurrent.activityBA));
mostCurrent._recitemdata._putfield("FBackEmail","");
mostCurrent._recitemdata._putfield("FRelationID",dj.dralalia.init._getrelationid(mostCurrent.activityBA));
mostCurrent._recitemdata._putfield("FBackPhone",dj.dralalia.init._getuserphonenumber(mostCurrent.activityBA));
// The poster is initialized on first use and reused afterwards.
if (!mostCurrent._p1.IsInitialized()) { 
mostCurrent._p1._initialize(processBA);
 };
mostCurrent._p1._postdata(new dj.dralalia.dataset[]{mostCurrent._recitemdata},getObject(),"SaveBill");
// The progress dialog stays up until jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("发送中..."));
 };
return "";
}
public static String  _btnreturn_click() throws Exception{
dj.dralalia.init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
public static String  _deleteb_click() throws Exception{
 String _str = "";
// Uses the index stored by the last long press. If no long press has happened, _recordsx still
// holds -1 from globals.
mostCurrent._recdata._moveto(_recordsx);
_str = dj.dralalia.init._getqueryserviceaddress(mostCurrent.activityBA);
// The relation id is URL-encoded as UTF-8. FBillID is set to the FROWID of the pressed record.
_str = _str+"Q?frelationid="+dj.dralalia.init._strutils.EncodeUrl(dj.dralalia.init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+BA.ObjectToString(mostCurrent._recdata._getfield("FROWID"))+"&FReportClass=TDJ_DeleteProposeItemReport&FFuncClass=AnswerBack";
anywheresoftware.b4a.keywords.Common.Log(_str);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在删除..."));
dj.dralalia.httpjob _j = new dj.dralalia.httpjob();
// The job name deleteRecordListurl selects case 1 in jobdone.
_j._initialize(processBA,"deleteRecordListurl",getObject());
_j._download(_str);
return "";
}
public static String  _edtanswer_focuschanged(boolean _hasfocus) throws Exception{
// Shows the edttfb background while the editor has focus and edttb otherwise.
if (_hasfocus) { 
mostCurrent._edtanswer.SetBackgroundImageNew((android.graphics.Bitmap)(_edttfb.getObject()));
 }else {
mostCurrent._edtanswer.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
 };
return "";
}
public static String  _edtanswer_textchanged(String _old,String _new) throws Exception{
// Any change that would push the text past 2000 characters is undone by restoring the previous
// text.
if (_new.length()>2000) { 
mostCurrent._edtanswer.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
public static String  _edtcontent_click() throws Exception{
// Clears any draft first. The editor is added only when its tag shows it is not already open, so
// it is never added twice.
mostCurrent._edtanswer.setText(BA.ObjectToCharSequence(""));
if ((mostCurrent._edtanswer.getTag()).equals((Object)(""))) { 
_showansweredit();
 };
return "";
}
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
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
// start row of the loaded records
_row = (int) (0);
mostCurrent._addmore = new anywheresoftware.b4a.objects.LabelWrapper();
// index of the record that was pressed
_recordsx = (int) (-1);
mostCurrent._item_t = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._item_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_file = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_title = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pncontent = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edtanswer = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._answeryes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._answerno = new anywheresoftware.b4a.objects.LabelWrapper();
// Initial value only; jobdone replaces it with the list height once records load.
_tp = (int) (10);
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._edtcontent = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._item_date2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_file2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_t2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._item_title2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clicksender = new anywheresoftware.b4a.objects.PanelWrapper();
_clickcount = (int) (0);
return "";
}
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
if (_newheight>_oldheight) { 
// Both branches give the same height. For example, a new height of 600 with a 50-pixel title and a
// 160-pixel detail panel gives 600 - 50 - 160 = 390.
mostCurrent._sv.setHeight((int) (_newheight-mostCurrent._pntitle.getHeight()-mostCurrent._pncontent.getHeight()));
 }else {
mostCurrent._sv.setHeight((int) (_newheight-mostCurrent._pntitle.getHeight()-mostCurrent._pncontent.getHeight()));
 };
return "";
}
public static String  _itemp_click() throws Exception{
return "";
}
public static String  _itemp_longclick() throws Exception{
 PanelWrapper _tmppnl = new PanelWrapper();
// The sender is the long-pressed row panel. Its tag holds the record index that jobdone gave it.
_tmppnl.setObject((ViewGroup) Common.Sender(mostCurrent.activityBA));
mostCurrent._recdata._moveto((int) BA.ObjectToNumber(_tmppnl.getTag()));
_recordsx = (int) BA.ObjectToNumber(_tmppnl.getTag());
Common.Log("initRelationid="+dj.dralalia.init._getrelationid(mostCurrent.activityBA));
Common.Log("recdatarelationid="+BA.ObjectToString(mostCurrent._recdata._getfield("FRelationID")));
// only the user's own answers can show the delete button
if (mostCurrent._recdata._getfield("FRelationID").equals(dj.dralalia.init._getrelationid(mostCurrent.activityBA))) { 
 // Every row's delete button is hidden first, so at most one row shows one afterwards.
 final int _last = mostCurrent._recdata._recordcount() - 1;
 for (int _i = 0; _i <= _last; _i++) {
_repreviousitem(_i);
 }
// On a new row the count restarts at 1. On the same row it goes 2, then 3, which wraps back to 1.
// The toggle below runs only at 1, so on one row the button shows on presses 1, 3 and 5 and stays
// hidden on presses 2 and 4.
_clickcount++;
if (!mostCurrent._clicksender.equals(_tmppnl)) { 
mostCurrent._clicksender = _tmppnl;
_clickcount = 1;
 }else if (_clickcount == 3) { 
_clickcount = 1;
 };
if (_clickcount == 1) { 
 ConcreteViewWrapper _vw = new ConcreteViewWrapper();
 BA.IterableList _views = _tmppnl.GetAllViewsRecursive();
 final int _size = _views.getSize();
 for (int _i = 0; _i < _size; _i++) {
_vw.setObject((View) _views.Get(_i));
// Only Button views are checked, and the delete button is found by its text.
if (_vw.getObjectOrNull() instanceof Button) { 
 ButtonWrapper _btn = new ButtonWrapper();
_btn.setObject((Button) _vw.getObject());
if (_btn.getText().equals("\u5220\u9664")) { 
Common.Log(BA.ObjectToString(_btn.getVisible()));
if (_btn.getVisible()) { 
_btn.setVisible(false);
 }else {
_btn.setVisible(true);
 };
 };
 };
 }
 };
return "";
 };
return "";
}
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try {
Common.ProgressDialogHide();
Common.Log(_job._jobname);
if (_job._success) { 
// The three job names map to cases 0, 1 and 2; any other name falls to the default case and does
// nothing.
switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl","deleteRecordListurl","SaveBill")) {
case 0: {
// The list dataset is initialized on first use with the name RecData, keyed on FDATE.
if (!mostCurrent._recdata.IsInitialized()) { 
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FDATE"});
 };
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
Common.Log(_job._getstring3());
// All old rows are removed, so each load rebuilds the list from scratch.
mostCurrent._sv.getPanel().RemoveAllViews();
if (mostCurrent._recdata._recordcount() > 0) { 
 final int _last = mostCurrent._recdata._recordcount() - 1;
 PanelWrapper _itemp = null;
 for (int _i = 0; _i <= _last; _i++) {
mostCurrent._recdata._moveto(_i);
_itemp = new PanelWrapper();
_itemp.Initialize(mostCurrent.activityBA,"ItemP");
_itemp.setColor(Common.Colors.White);
// The tag stores the row index for _itemp_longclick and _repreviousitem.
_itemp.setTag(_i);
// Row i sits at y = 160dip * i. For example, row 2 starts at 320dip.
mostCurrent._sv.getPanel().AddView(_itemp.getObject(),0,Common.DipToCurrent(160) * _i,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(160));
// Loading the row layout binds item_t, item_title, item_file and item_date to this row's views, so
// the lines below fill this row only.
_itemp.LoadLayout("itembacklayout_answerback",mostCurrent.activityBA);
dj.dralalia.init._setlabeltextautowidth(mostCurrent.activityBA,mostCurrent._item_file.getObject());
mostCurrent._item_t.SetBackgroundImageNew(_ib.getObject());
mostCurrent._item_title.SetBackgroundImageNew(_nb.getObject());
 String _backdate = BA.ObjectToString(mostCurrent._recdata._getfield("FBackDate"));
 String _datetext = dj.dralalia.init._getcurrentdate(mostCurrent.activityBA,_backdate,"DateTime");
mostCurrent._item_date.setGravity(Common.Gravity.CENTER_VERTICAL + Common.Gravity.RIGHT);
mostCurrent._item_date.setText(BA.ObjectToCharSequence(_datetext));
 String _memo = BA.ObjectToString(mostCurrent._recdata._getfield("FBackMemo"));
mostCurrent._item_title.setText(BA.ObjectToCharSequence(_memo));
mostCurrent._item_file.setText(BA.ObjectToCharSequence(mostCurrent._recdata._getfield("FBackPerson")));
 }
// AddMore is right-aligned, 100dip wide, 1dip below the last row. For example, with 3 rows it sits
// at 481dip and the panel height becomes 511dip.
mostCurrent._sv.getPanel().AddView(mostCurrent._addmore.getObject(),mostCurrent._sv.getWidth() - Common.DipToCurrent(100),_itemp.getTop() + _itemp.getHeight() + Common.DipToCurrent(1),Common.DipToCurrent(100),Common.DipToCurrent(30));
mostCurrent._sv.getPanel().setHeight(mostCurrent._addmore.getTop() + mostCurrent._addmore.getHeight());
// The list height is remembered, so showansweredit can place the editor under it.
_tp = mostCurrent._sv.getPanel().getHeight();
// Scrolls back to where the previous page ended. On the first load, with _row at 10, this is
// position 0.
mostCurrent._sv.setScrollPosition((_row - 10) * Common.DipToCurrent(160));
mostCurrent._edtanswer.setTag((Object)(""));
 }else {
// With no answers yet, the editor opens straight away.
mostCurrent._edtanswer.setTag((Object)("add"));
_showansweredit();
 };
Common.ToastMessageShow(BA.ObjectToCharSequence("\u5b8c\u6210\u6570\u636e\u67e5\u8be2."),false);
break; }
case 1: {
Common.Log(_job._getstring());
// Only an exact OK reply counts as success, and it reloads the list.
if (_job._getstring().equals("OK")) { 
_loadrecord();
Common.ToastMessageShow(BA.ObjectToCharSequence("\u5220\u9664\u6210\u529f."),true);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u5220\u9664\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5."),false);
 };
break; }
case 2: {
if (_job._getstring().equals("OK")) { 
// After a successful save the draft is cleared and the list reloaded.
mostCurrent._edtanswer.setText(BA.ObjectToCharSequence(""));
_loadrecord();
 }else {
mostCurrent._md._show("\u63d0\u793a","\u7f51\u7edc\u4e0d\u901a\uff0c\u8bf7\u7a0d\u540e\u518d\u63d0",false);
 };
break; }
default:
break;
}
;
 }else {
// A failed job only shows a dialog; the screen stays open.
mostCurrent._md._show("\u51fa\u9519\u5566","\u7f51\u7edc\u4e0d\u901a\uff0c\u65e0\u6cd5\u8bbf\u95ee\u7f51\u7edc\u4fe1\u606f",false);
 };
_job._release();
 } 
       catch (Exception e) {
// Any exception while handling the result cancels the named jobs, releases this job and closes the
// activity.
processBA.setLastException(e);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u65e0\u6cd5\u8fde\u63a5\u7f51\u7edc\uff0c\u8bf7\u91cd\u8bd5\uff01"),false);
dj.dralalia.init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
_job._release();
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _loadrecord() throws Exception{
 String _str = dj.dralalia.init._getqueryserviceaddress(mostCurrent.activityBA);
 String _relationid = dj.dralalia.init._strutils.EncodeUrl(dj.dralalia.init._getrelationid(mostCurrent.activityBA),"UTF8");
 String _beginrow = BA.NumberToString(_row);
// FBeginRow carries _row, and FBillID carries content[0].
_str = _str+"Q?frelationid="+_relationid+"&FBeginRow="+_beginrow+"&FBillID="+dj.dralalia.workback._content[0]+"&FReportClass=TDJ_ProposeItemReport&FFuncClass=AnswerBack";
Common.Log(_str);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u6b63\u5728\u52a0\u8f7d..."));
 dj.dralalia.httpjob _j = new dj.dralalia.httpjob();
// The job name loadRecordListurl selects case 0 in jobdone.
_j._initialize(processBA,"loadRecordListurl",getObject());
_j._download(_str);
return "";
}
public static String  _pncontent_click() throws Exception{
mostCurrent._edtanswer.setText(BA.ObjectToCharSequence(""));
// Same rule as edtcontent_click: the draft is cleared, and the editor opens only when it is
// closed.
if ((mostCurrent._edtanswer.getTag()).equals((Object)(""))) { 
_showansweredit();
 };
return "";
}
public static String  _process_globals() throws Exception{
// Only the wrappers are created here; activity_create loads the images on the first run.
_eb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_fb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_nb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ib = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_itb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edttb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edttfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
public static boolean  _repreviousitem(int _index) throws Exception{
 PanelWrapper _tmppnl = new PanelWrapper();
// Child index i of the list panel is row i, because jobdone adds the rows in order before AddMore
// and the editor views.
_tmppnl.setObject((ViewGroup) mostCurrent._sv.getPanel().GetView(_index).getObject());
 ConcreteViewWrapper _vw = new ConcreteViewWrapper();
 BA.IterableList _views = _tmppnl.GetAllViewsRecursive();
 final int _size = _views.getSize();
 for (int _i = 0; _i < _size; _i++) {
_vw.setObject((View) _views.Get(_i));
if (_vw.getObjectOrNull() instanceof Button) { 
 ButtonWrapper _btn = new ButtonWrapper();
_btn.setObject((Button) _vw.getObject());
// Every button with the delete text in this row is hidden. The method always returns true.
if (_btn.getText().equals("\u5220\u9664")) { 
_btn.setVisible(false);
 };
 };
 }
return true;
}
public static String  _showansweredit() throws Exception{
// Marking the editor as open keeps the click handlers from adding these views again.
mostCurrent._edtanswer.setTag((Object)("add"));
// The buttons sit 10dip below _tp and the editor 45dip below it, at 100dip tall. Each button is a
// quarter of the list width minus 5dip.
mostCurrent._sv.getPanel().AddView(mostCurrent._edtanswer.getObject(),Common.DipToCurrent(5),_tp + Common.DipToCurrent(45),mostCurrent._sv.getWidth() - Common.DipToCurrent(10),Common.DipToCurrent(100));
mostCurrent._sv.getPanel().AddView(mostCurrent._answeryes.getObject(),(int) (mostCurrent._sv.getWidth() * 3 / 4.0),_tp + Common.DipToCurrent(10),(int) (mostCurrent._sv.getWidth() / 4.0 - Common.DipToCurrent(5)),Common.DipToCurrent(30));
mostCurrent._sv.getPanel().AddView(mostCurrent._answerno.getObject(),Common.DipToCurrent(5),_tp + Common.DipToCurrent(10),(int) (mostCurrent._sv.getWidth() / 4.0 - Common.DipToCurrent(5)),Common.DipToCurrent(30));
// The panel grows to the editor's bottom plus 20dip. For example, with _tp at 511dip: 511 + 45 +
// 100 + 20 = 676dip.
mostCurrent._sv.getPanel().setHeight(mostCurrent._edtanswer.getTop() + mostCurrent._edtanswer.getHeight() + Common.DipToCurrent(20));
// Scrolls to the bottom so the editor is in view, then opens the keyboard on it.
mostCurrent._sv.ScrollToNow(mostCurrent._sv.getPanel().getHeight() - mostCurrent._sv.getHeight() + 2);
mostCurrent._ime1.ShowKeyboard(mostCurrent._edtanswer.getObject());
return "";
}
}
