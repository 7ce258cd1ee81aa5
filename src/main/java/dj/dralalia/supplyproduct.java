/*
 * An Android screen that lists supply-product listings from a remote query service, with paging, a
 * name search, an own-listings mode, a detail view and deletion. onCreate builds the root layout,
 * and the WaitForLayout runnable polls until the layout has a width before afterFirstLayout runs
 * Globals, activity_create and the first resume. Static mostCurrent points at the live instance;
 * lifecycle callbacks and posted runnables compare against it so that a paused or replaced
 * instance stays quiet. loadrecord and loadhaverecord build a URL and start an httpjob, and
 * _jobdone rebuilds the scroll panel from the reply and passes image links to imagedownloader.
 * Paging and mode state is shared through static _row, _searchkey, _recordsx and _clickcount, and
 * through the tag on the addmore label.
 */
package dj.dralalia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implementing B4AActivity lets the framework add menu items through addMenuItem and reach the
 * activity's BA objects.
 */
public class supplyproduct extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. WaitForLayout, ResumeMessage and every
	 * event sub below reach views through it, so they act on whichever instance is current.
	 */
	public static supplyproduct mostCurrent;
	/**
	 * Reset to false in each onCreate and set to true once WaitForLayout sees a laid-out root,
	 * which makes any later poll return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed as
	 * FirstTime, so the bitmaps in _activity_create are loaded once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate that finds it null and reused by later
	 * instances. All events are raised through it by lower-case sub name.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;

	public static final boolean fullScreen = false;
	/**
	 * With includeTitle false, onCreate requests a window with no title bar. That request must
	 * come before setContentView.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * Returns the class object that is passed as the event target, for example to md._initialize
     * and httpjob._initialize, so callbacks reach the static subs of this class.
     */
    public static Class<?> getObject() {
		return supplyproduct.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		// The first line makes this instance current before anything else, so that the posted
		// WaitForLayout acts on it.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in a process builds processBA, scans this class for subs and
        // records the display density. Later creations only finish the instance that was left
        // behind.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.supplyproduct");
            processBA.loadHtSubs(this.getClass());
            // Density is read once per process. On a device with density 2.0, a value of 50dip
            // later becomes 100 pixels.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// p != this guards against finishing the instance that is being created, for example
			// when the same object is reused.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (supplyproduct).");
				p.finish();
			}
		}
        // Events are treated as paused until afterFirstLayout clears the flag, because no views
        // exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android needs window features to be requested before content is set. Moving this
        	// below setContentView would throw.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the shared weak link to the previous activity BA. afterFirstLayout installs a
        // fresh one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for this instance, so the poll below goes through its body instead of returning
		// early.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted only when startFromActivity returns true. When it returns
        // false, this method does not post wl itself.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runnable that reposts itself every 5 ms until the root layout has a nonzero width. It then
	 * pins that size and calls afterFirstLayout exactly once, guarded by the static flag.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // mostCurrent is null after onPause, so a poll that outlives a pause stops here
            // without touching views.
            if (mostCurrent == null)
                return;
			// A width of 0 means measuring has not finished yet, so the poll tries again later
			// instead of building views against a zero size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured pixel height and width are written into the layout params, so the root
			// keeps these dimensions from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    private void afterFirstLayout() {
        // While the poll was waiting, another instance may have become current. Only the current
        // one builds its BA and views.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.supplyproduct");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter is reset before any layout loads in activity_create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode branch: it raises SHELL on the first creation, then CREATE with the BA
        // objects, density and this instance, then rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.supplyproduct", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come from main through reflection, then this activity's Globals. Both
        // must run before activity_create, because _activity_create uses the wrappers that
        // _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (supplyproduct) Create, isFirst = " + isFirst + " **");
        // FirstTime is true only for the first creation in the process. Clearing isFirst right
        // after makes every later instance skip the one-time bitmap loading.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to a pause, mostCurrent is null or another instance, so the
		// resume steps below are skipped.
		if (this != mostCurrent)
			return;
        // The first resume after creation is raised here directly. onResume skips posting
        // ResumeMessage while activityBA is still null, so the two paths do not both fire for the
        // same start.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (supplyproduct) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and later, so menu items
        // added during activity_create are built by onCreateOptionsMenu. A failure is only
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
    }
	/**
	 * Creates the list on first use and appends in call order. Duplicates are kept, and each one
	 * becomes its own menu entry.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick sub exists. Any failure, such as a missing ActionBar, is
            // printed and the method goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and the items collected by addMenuItem are
        // not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
       // With no collected items the method returns false, so Android shows no options menu.
       if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Items are added by title only, in list order, with no item id, group or ordering
			// value.
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			 // setShowAsAction is called through reflection on API 11 and later, and only for
			 // items flagged addToBar. An exception skips that step for that item alone.
			 if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so a click raises "<name>_click" in the
			// same case as the sub names. For example, eventName "Refresh" raises refresh_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // A selected item whose id equals this fixed id raises activity_actionbarhomeclick and is
    // consumed. Any other item goes to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook result is ignored. The method always returns true, so the menu is always allowed to
    // show.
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
       // The focus event is raised only when the sub exists, and the sub receives the new focus
       // state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Per-item listener holding the lower-cased event name. It raises "<name>_click" from the UI
	 * thread with the item title as sender, and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Lazily cached results of subExists. null means not checked yet, so each lookup runs once per
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
       // A key-down hook that returns true consumes the key before any sub is considered.
       if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
           return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later, Back is consumed at once and activity_keypress runs from a
            // posted message after onKeyDown returns. The default Back handling therefore never
            // runs as well. Other keys are handled synchronously.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // The sub's answer decides whether the key is consumed here or passed to
                // super.onKeyDown.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
       return super.onKeyDown(keyCode, event);
    }
    /**
     * Runs activity_keypress either from the handler, with kc set before posting, or directly
     * through runDirectly. Both paths share one result rule.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result counts as handled, the same as true. A false result for Back finishes
            // the activity. With this class's sub, which returns false, pressing Back therefore
            // clears the views, cancels the jobs and closes the screen.
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            // False for a key other than Back returns false, so onKeyDown falls through to the
            // default handling.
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
			// Key-up uses the same rule: a null or true result from activity_keyup consumes the
			// key, and false passes it to super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so later getIntent calls see the latest intent
		// rather than the one that created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during the layout poll
        // raises no event.
        if (_activity == null)
            return;
        // A replaced instance does not raise activity_pause, which keeps one pause per current
        // instance.
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (supplyproduct) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing(). For example, it is true after btnreturn_Click calls Finish
        // and false when the screen just goes to the background.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending ResumeMessage posts and WaitForLayout polls ignore
        // this instance.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish it
        // if a new instance is created.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on every destroy, whichever instance previousOne pointed at.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // The resumed instance becomes current again before the deferred resume message runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is deferred to a posted message, so it runs after onResume returns
        	// and only if this instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message does not keep a finished activity in memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// If a pause happened or another instance took over before the message ran, nothing is
			// raised.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			// The paused flag is cleared before activity_resume is raised, so the sub runs with
			// events marked active.
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (supplyproduct) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to processBA first. The hook then receives only the request and result
		// codes, not the intent data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        }
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and recreates this instance's view
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event per permission. Each pairs permissions[i] with a
        // flag that is true when grantResults[i] equals 0, and is raised through the cross-thread
        // path.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide bitmaps, static so that they outlive the activity. They are created in
 * _process_globals and loaded from assets only when FirstTime is true.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _eb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tb = null;
/**
 * Placeholder background applied to every row's image view in _jobdone.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ib = null;
/**
 * Static map filled by itemp_Click with the tapped record's fields just before supplyproductanswer
 * starts. Because it is public static, it can still be read after this activity pauses.
 */
public static anywheresoftware.b4a.objects.collections.Map _selectdata = null;
/**
 * Rows from the latest list reply. A row panel's tag is its index here, which itemp_Click and
 * deleteb_Click use with moveto.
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
/**
 * Begin row sent as FBeginRow. _activity_create sets it to 10, each AddMore adds 10, and
 * own_Click, Label2_Click and a successful delete reset it to 10. _jobdone scrolls to
 * (row-10)*106dip.
 */
public static int _row = 0;
public anywheresoftware.b4a.objects.LabelWrapper _item_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _addmore = null;
/**
 * Index of the row last long-pressed in own mode. Globals sets it to -1, and deleteb_Click moves
 * recdata to it before building the delete URL.
 */
public static int _recordsx = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _item_t = null;
/**
 * Maps each row's ImageView to its image URL. It is rebuilt on every list reply and handed to
 * imagedownloader's Download sub.
 */
public anywheresoftware.b4a.objects.collections.Map _links = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_price1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_price2 = null;
public dj.dralalia.jsonpostdata _p1 = null;
/**
 * Bound anew each time a row layout loads, so after _jobdone it refers to the delete button of the
 * last row built.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _deleteb = null;
/**
 * Long-press state: clickcount counts repeat presses on clicksender, and itemp_LongClick uses both
 * to alternate showing and hiding a row's delete button.
 */
public static int _clickcount = 0;
public anywheresoftware.b4a.objects.PanelWrapper _clicksender = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnquery = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
/**
 * Search dialog panel. initquerydialog creates it on the first search click and later clicks only
 * show it again.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnquery = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbsearchtitle = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsearchtext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsearch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncancelsearch = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtbackicon = null;
/**
 * Static search text, set by btnsearch_Click and URL-encoded into the FGoodsName parameter by
 * loadrecord.
 */
public static String _searchkey = "";
/**
 * References to other modules of the app. In this file only init, imagedownloader,
 * addsupplyproduct and supplyproductanswer are used.
 */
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
 * Looks up main by package name and calls its static initializeProcessGlobals through reflection.
 * Any failure is rethrown unchecked, which aborts afterFirstLayout before activity_create is
 * raised.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * Builds the screen: bitmaps on the first creation, the main layout, the title from
 * init.ColumnTitle, the bar layout and the dialog helper. The scroll view sits 50dip from the top
 * with height 100%y-100dip. On an 800 px screen at density 2 it starts at 100 px and is 600 px
 * tall. It then sets row to 10, styles the load-more label and requests the all-listings list.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 //BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLine="If FirstTime Then";
if (_firsttime) { 
 //BA.debugLine="eb.Initialize(File.DirAssets , \"edit_customer_n.p";
_eb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
 //BA.debugLine="tb.Initialize(File.DirAssets , \"default.png\")";
_tb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"default.png");
 //BA.debugLine="ib.Initialize(File.DirAssets , \"mainmenu/90.png\")";
_ib.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/90.png");
 };
 //BA.debugLine="Activity.LoadLayout(\"mainlayoutfile\")";
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
 //BA.debugLine="lbltitle.Text=init.ColumnTitle";
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._init._columntitle));
 //BA.debugLine="pnbar.LoadLayout(\"bar_supplyproduct\")";
mostCurrent._pnbar.LoadLayout("bar_supplyproduct",mostCurrent.activityBA);
 //BA.debugLine="md.Initialize(Activity,supplyproduct)";
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,supplyproduct.getObject());
 //BA.debugLine="sv.Initialize(100%y - 50dip)";
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 //BA.debugLine="Activity.AddView(sv,0,50dip,100%x,100%y-100dip)";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
 //BA.debugLine="row=10";
_row = (int) (10);
 //BA.debugLine="addmore.Initialize(\"AddMore\")";
mostCurrent._addmore.Initialize(mostCurrent.activityBA,"AddMore");
 //BA.debugLine="addmore.Text=\"加载更多\"";
mostCurrent._addmore.setText(BA.ObjectToCharSequence("加载更多"));
 //BA.debugLine="addmore.TextSize=18";
mostCurrent._addmore.setTextSize((float) (18));
 //BA.debugLine="addmore.TextColor=Colors.White";
mostCurrent._addmore.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="addmore.Gravity=Gravity.CENTER";
mostCurrent._addmore.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 //BA.debugLine="addmore.Color=Colors.RGB(30,144,255)";
mostCurrent._addmore.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (144),(int) (255)));
 //BA.debugLine="loadrecord";
_loadrecord();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Because this always returns false, HandleKeyDelayed treats the back key as unhandled and calls
 * finish(). So pressing back clears the views, cancels the named jobs and closes the activity.
 * Other keys are passed on to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 //BA.debugLine="Sub Activity_KeyPress (KeyCode As Int) As Boolean";
 //BA.debugLine="If KeyCode = KeyCodes.KEYCODE_BACK Then";
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
 //BA.debugLine="Activity.RemoveAllViews";
mostCurrent._activity.RemoveAllViews();
 //BA.debugLine="init.canelall(\"loadterminalinfo,checkjob\")";
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 };
 //BA.debugLine="End Sub";
return false;
}
/**
 * Tells imagedownloader that the activity is paused through CallSubNew, which runs the sub
 * immediately and not through the message queue.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLine="CallSubNew(imagedownloader,\"ActivityIsPaused\")";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._imagedownloader.getObject()),"ActivityIsPaused");
 //BA.debugLine="End Sub";
return "";
}
/**
 * The resume sub does nothing. The list is reloaded only by explicit actions, not on every resume.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLine="Sub Activity_Resume";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Opens the add-listing screen. Label1_Click does the same.
 */
public static String  _add_click() throws Exception{
 //BA.debugLine="Sub add_Click()";
 //BA.debugLine="StartActivity(addsupplyproduct)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._addsupplyproduct.getObject()));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Adds 10 to row, then reloads in the mode recorded in the addmore tag. For example, with row 10
 * and the tag set by loadhaverecord, it requests own listings from FBeginRow=20. Otherwise
 * loadrecord repeats the current search.
 */
public static String  _addmore_click() throws Exception{
 //BA.debugLine="Sub AddMore_Click()";
 //BA.debugLine="row=row+10";
_row = (int) (_row+10);
 //BA.debugLine="If addmore.Tag.Equals(\"已发\") Then";
if (mostCurrent._addmore.getTag().equals((Object)("已发"))) { 
 //BA.debugLine="loadhaverecord";
_loadhaverecord();
 }else {
 //BA.debugLine="loadrecord";
_loadrecord();
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Hides the search panel without changing searchkey, so the current list and filter stay as they
 * are.
 */
public static String  _btncancelsearch_click() throws Exception{
 //BA.debugLine="Sub btncancelsearch_Click";
 //BA.debugLine="pnquery.Visible=False";
mostCurrent._pnquery.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="pnquery.SendToBack";
mostCurrent._pnquery.SendToBack();
 //BA.debugLine="End Sub";
return "";
}
/**
 * The first call builds the dialog, and later calls show it again with the text cleared.
 * BringToFront runs in both cases so the panel sits above the list rows.
 */
public static String  _btnquery_click() throws Exception{
 //BA.debugLine="Sub btnquery_Click()";
 //BA.debugLine="If pnquery.IsInitialized Then";
if (mostCurrent._pnquery.IsInitialized()) { 
 //BA.debugLine="pnquery.Visible=True";
mostCurrent._pnquery.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="edtsearchtext.Text=\"\"";
mostCurrent._edtsearchtext.setText(BA.ObjectToCharSequence(""));
 }else {
 //BA.debugLine="initquerydialog";
_initquerydialog();
 };
 //BA.debugLine="pnquery.BringToFront";
mostCurrent._pnquery.BringToFront();
 //BA.debugLine="End Sub";
return "";
}
/**
 * The named background jobs are cancelled before the views are removed and the activity finishes.
 * activity_pause then reports UserClosed as true.
 */
public static String  _btnreturn_click() throws Exception{
 //BA.debugLine="Sub btnreturn_Click()";
 //BA.debugLine="init.canelall(\"loadterminalinfo,checkjob\")";
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 //BA.debugLine="Activity.RemoveAllViews";
mostCurrent._activity.RemoveAllViews();
 //BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Stores the typed text as searchkey and reloads in all-listings mode. row is not reset, so the
 * search starts from the current begin row.
 */
public static String  _btnsearch_click() throws Exception{
 //BA.debugLine="Sub btnsearch_Click";
 //BA.debugLine="pnquery.Visible=False";
mostCurrent._pnquery.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="pnquery.SendToBack";
mostCurrent._pnquery.SendToBack();
 //BA.debugLine="searchkey=edtsearchtext.Text";
_searchkey = mostCurrent._edtsearchtext.getText();
 //BA.debugLine="loadrecord";
_loadrecord();
 //BA.debugLine="End Sub";
return "";
}
/**
 * The delete targets the record at recordsx, set by the last long press. The job is named
 * deleteRecordListurl, one of the two names _jobdone switches on.
 */
public static String  _deleteb_click() throws Exception{
String _url3 = "";
// The URL carries the relation id URL-encoded, FBillID taken from the record's FID, and the delete
// report class. The progress dialog stays up until _jobdone hides it.
dj.dralalia.httpjob _p3 = null;
 //BA.debugLine="Sub deleteb_Click()";
 //BA.debugLine="recdata.moveto(recordsx)";
mostCurrent._recdata._moveto(_recordsx);
 //BA.debugLine="Dim URL3 As String=init.getqueryserviceaddress & \"";
_url3 = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+BA.ObjectToString(mostCurrent._recdata._getfield("FID"))+"&FReportClass=TDJ_DeleteSupplyProduct&FFuncClass=SupplyProduct";
 //BA.debugLine="Log(url3)";
anywheresoftware.b4a.keywords.Common.Log(_url3);
 //BA.debugLine="ProgressDialogShow(\"正在删除...\")";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在删除..."));
 //BA.debugLine="Dim p3 As httpjob";
_p3 = new dj.dralalia.httpjob();
 //BA.debugLine="p3.Initialize(\"deleteRecordListurl\",Me)";
_p3._initialize(processBA,"deleteRecordListurl",supplyproduct.getObject());
 //BA.debugLine="p3.Download(url3)";
_p3._download(_url3);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs on every activity creation before activity_create. It recreates every view wrapper and sets
 * row to 0, recordsx to -1 and clickcount to 0, so none of this per-screen state carries over from
 * a previous instance.
 */
public static String  _globals() throws Exception{
 //BA.debugLine="Sub Globals";
 //BA.debugLine="Private recdata As DataSet";
mostCurrent._recdata = new dj.dralalia.dataset();
 //BA.debugLine="Private recitemdata As DataSet";
mostCurrent._recitemdata = new dj.dralalia.dataset();
 //BA.debugLine="Private btndetail As Button";
mostCurrent._btndetail = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btnfind As Button";
mostCurrent._btnfind = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btnreturn As Button";
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private lbltitle As Label";
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Dim pnbar As Panel";
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Dim pntitle As Panel";
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Dim md As personaldialogs";
mostCurrent._md = new dj.dralalia.personaldialogs();
 //BA.debugLine="Private sv As ScrollView";
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
 //BA.debugLine="Private item_date As Label";
mostCurrent._item_date = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private item_title As Label";
mostCurrent._item_title = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private p1 As jsonpostdata";
mostCurrent._p1 = new dj.dralalia.jsonpostdata();
 //BA.debugLine="Dim row As Int=0";
_row = (int) (0);
 //BA.debugLine="Dim addmore As Label";
mostCurrent._addmore = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private recordsx As Int=-1";
_recordsx = (int) (-1);
 //BA.debugLine="Private item_t As ImageView";
mostCurrent._item_t = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="Dim links As Map";
mostCurrent._links = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="Private item_price1 As Label";
mostCurrent._item_price1 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private item_price2 As Label";
mostCurrent._item_price2 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Dim deleteb As Button";
mostCurrent._deleteb = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Dim clicksender As Panel";
mostCurrent._clicksender = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Dim clickcount As Int=0";
_clickcount = (int) (0);
 //BA.debugLine="Dim btnquery As Button";
mostCurrent._btnquery = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private label3 As Label";
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private pnquery As Panel   '查询控件";
mostCurrent._pnquery = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private lbsearchtitle As Label";
mostCurrent._lbsearchtitle = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="Private edtsearchtext As EditText";
mostCurrent._edtsearchtext = new anywheresoftware.b4a.objects.EditTextWrapper();
 //BA.debugLine="Private btnsearch As Button";
mostCurrent._btnsearch = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private btncancelsearch As Button";
mostCurrent._btncancelsearch = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="Private edtbackicon As Bitmap";
mostCurrent._edtbackicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLine="Dim searchkey As String=\"\"";
mostCurrent._searchkey = "";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Adds a 260x160dip panel, with event prefix PnDay, whose left edge is at 50%x-130dip and whose
 * top is at 50%y-150dip. It is centred horizontally: on a 720 px wide screen at density 2, the
 * left edge is 360-260=100 px. It then loads the dialog layout, sets its title and gives the edit
 * field an asset bitmap as background.
 */
public static String  _initquerydialog() throws Exception{
 //BA.debugLine="Sub initquerydialog";
 //BA.debugLine="pnquery.Initialize(\"PnDay\")";
mostCurrent._pnquery.Initialize(mostCurrent.activityBA,"PnDay");
 //BA.debugLine="Activity.AddView(pnquery,50%x - 130dip,50%y - 150";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnquery.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)));
 //BA.debugLine="pnquery.LoadLayout(\"supply_searchtext_dialog\")";
mostCurrent._pnquery.LoadLayout("supply_searchtext_dialog",mostCurrent.activityBA);
 //BA.debugLine="lbsearchtitle.Text=\"搜索\"";
mostCurrent._lbsearchtitle.setText(BA.ObjectToCharSequence("搜索"));
 //BA.debugLine="edtbackicon.Initialize(File.DirAssets,\"edit_custo";
mostCurrent._edtbackicon.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
 //BA.debugLine="edtsearchtext.SetBackgroundImageNew(edtbackicon.O";
mostCurrent._edtsearchtext.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._edtbackicon.getObject()));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Handles a tap on a row: the sender panel's tag is its index in recdata. The record's fields are
 * copied into selectdata, with FDate reformatted through init.getcurrentdate and FMemo1 read from
 * the key FMEMO1, and then supplyproductanswer starts.
 */
public static String  _itemp_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p3 = null;
String _strdate = "";
String _newdate = "";
 //BA.debugLine="Sub itemp_Click()";
 //BA.debugLine="Dim p3 As Panel";
_p3 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="p3=Sender";
_p3.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 //BA.debugLine="selectdata.Initialize";
_selectdata.Initialize();
 //BA.debugLine="recdata.moveto(p3.Tag)";
mostCurrent._recdata._moveto((int)(BA.ObjectToNumber(_p3.getTag())));
 //BA.debugLine="Dim strdate As String = recdata.getfield(\"FDate\")";
_strdate = BA.ObjectToString(mostCurrent._recdata._getfield("FDate"));
 //BA.debugLine="Dim newdate As String= init.getcurrentdate(strdat";
_newdate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_strdate,"DateTime");
 //BA.debugLine="selectdata.Put(\"FID\",recdata.getfield(\"FID\"))";
_selectdata.Put((Object)("FID"),mostCurrent._recdata._getfield("FID"));
 //BA.debugLine="selectdata.Put(\"FDate\", newdate)";
_selectdata.Put((Object)("FDate"),(Object)(_newdate));
 //BA.debugLine="selectdata.Put(\"FSheng\", recdata.getfield(\"FSheng";
_selectdata.Put((Object)("FSheng"),mostCurrent._recdata._getfield("FSheng"));
 //BA.debugLine="selectdata.Put(\"FShi\", recdata.getfield(\"FShi\"))";
_selectdata.Put((Object)("FShi"),mostCurrent._recdata._getfield("FShi"));
 //BA.debugLine="selectdata.Put(\"FXian\", recdata.getfield(\"FXian\")";
_selectdata.Put((Object)("FXian"),mostCurrent._recdata._getfield("FXian"));
 //BA.debugLine="selectdata.Put(\"FAddress\",recdata.getfield(\"FAddr";
_selectdata.Put((Object)("FAddress"),mostCurrent._recdata._getfield("FAddress"));
 //BA.debugLine="selectdata.Put(\"FContactPerson\",recdata.getfield(";
_selectdata.Put((Object)("FContactPerson"),mostCurrent._recdata._getfield("FContactPerson"));
 //BA.debugLine="selectdata.Put(\"FContactTel\",recdata.getfield(\"FC";
_selectdata.Put((Object)("FContactTel"),mostCurrent._recdata._getfield("FContactTel"));
 //BA.debugLine="selectdata.Put(\"FPriceType\",recdata.getfield(\"FPr";
_selectdata.Put((Object)("FPriceType"),mostCurrent._recdata._getfield("FPriceType"));
 //BA.debugLine="selectdata.Put(\"FPrice1\",recdata.getfield(\"FPrice";
_selectdata.Put((Object)("FPrice1"),mostCurrent._recdata._getfield("FPrice1"));
 //BA.debugLine="selectdata.Put(\"FPrice2\",recdata.getfield(\"FPrice";
_selectdata.Put((Object)("FPrice2"),mostCurrent._recdata._getfield("FPrice2"));
 //BA.debugLine="selectdata.Put(\"FQuantity\",recdata.getfield(\"FQua";
_selectdata.Put((Object)("FQuantity"),mostCurrent._recdata._getfield("FQuantity"));
 //BA.debugLine="selectdata.Put(\"FGoodsName\",recdata.getfield(\"FGo";
_selectdata.Put((Object)("FGoodsName"),mostCurrent._recdata._getfield("FGoodsName"));
 //BA.debugLine="selectdata.Put(\"FUnit\",recdata.getfield(\"FUnit\"))";
_selectdata.Put((Object)("FUnit"),mostCurrent._recdata._getfield("FUnit"));
 //BA.debugLine="selectdata.Put(\"FMemo1\",recdata.getfield(\"FMEMO1\"";
_selectdata.Put((Object)("FMemo1"),mostCurrent._recdata._getfield("FMEMO1"));
 //BA.debugLine="selectdata.Put(\"FExpType\",recdata.getfield(\"FExpT";
_selectdata.Put((Object)("FExpType"),mostCurrent._recdata._getfield("FExpType"));
 //BA.debugLine="selectdata.Put(\"FImagePath1\",recdata.getfield(\"FI";
_selectdata.Put((Object)("FImagePath1"),mostCurrent._recdata._getfield("FImagePath1"));
 //BA.debugLine="selectdata.Put(\"FImagePath2\",recdata.getfield(\"FI";
_selectdata.Put((Object)("FImagePath2"),mostCurrent._recdata._getfield("FImagePath2"));
 //BA.debugLine="selectdata.Put(\"FImagePath3\",recdata.getfield(\"FI";
_selectdata.Put((Object)("FImagePath3"),mostCurrent._recdata._getfield("FImagePath3"));
 //BA.debugLine="selectdata.Put(\"FImagePath4\",recdata.getfield(\"FI";
_selectdata.Put((Object)("FImagePath4"),mostCurrent._recdata._getfield("FImagePath4"));
 //BA.debugLine="Log(recdata.getfield(\"FImagePath1\"))";
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._recdata._getfield("FImagePath1")));
 //BA.debugLine="Log(recdata.getfield(\"FImagePath2\"))";
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._recdata._getfield("FImagePath2")));
 //BA.debugLine="Log(recdata.getfield(\"FImagePath3\"))";
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._recdata._getfield("FImagePath3")));
 //BA.debugLine="Log(recdata.getfield(\"FImagePath4\"))";
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._recdata._getfield("FImagePath4")));
 //BA.debugLine="StartActivity(supplyproductanswer)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._supplyproductanswer.getObject()));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Acts only in own-listings mode, that is, when the addmore tag is the value loadhaverecord sets.
 * In all-listings mode a long press does nothing.
 */
public static String  _itemp_longclick() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p3 = null;
int _i = 0;
anywheresoftware.b4a.BA.IterableList group;
int index;
int groupLen;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
 //BA.debugLine="Sub itemp_LongClick()";
 //BA.debugLine="If addmore.Tag.Equals(\"已发\") Then";
if (mostCurrent._addmore.getTag().equals((Object)("已发"))) { 
 //BA.debugLine="Dim p3 As Panel";
_p3 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="p3=Sender";
_p3.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The long-pressed row's index is saved here, so a later tap on its delete button knows which
// record to delete.
_recordsx = (int)(BA.ObjectToNumber(_p3.getTag()));
 //BA.debugLine="For i = 0 To recdata.recordcount-1";
{
final int step = 1;
// Before any toggling, every row's delete button is hidden through repreviousitem, for indices 0
// to recordcount-1. This leaves at most one row showing its button.
final int limit = (int) (mostCurrent._recdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
 //BA.debugLine="repreviousitem(i)";
_repreviousitem(_i);
 }
};
 //BA.debugLine="clickcount = clickcount + 1";
_clickcount = (int) (_clickcount+1);
 //BA.debugLine="If clicksender.Equals(p3) = False Then";
if (mostCurrent._clicksender.equals((Object)(_p3))==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="clicksender = p3";
mostCurrent._clicksender = _p3;
 //BA.debugLine="clickcount = 1";
_clickcount = (int) (1);
 }else {
 //BA.debugLine="If clickcount = 3 Then";
if (_clickcount==3) { 
 //BA.debugLine="clickcount = 1";
_clickcount = (int) (1);
 };
 };
 //BA.debugLine="If clickcount = 1 Then";
if (_clickcount==1) { 
 //BA.debugLine="For Each v As View In p3.GetAllViewsRecursive";
group = _p3.GetAllViewsRecursive();
// Toggling happens only when clickcount is 1. Pressing row P three times gives: first press, new
// sender, count 1, so the button is shown. Second press, count 2, so it stays hidden after the
// reset loop. Third press, count 3 reset to 1, so it is shown again.
index = 0;
groupLen = group.getSize();
// Every view nested in the row panel is visited, and only Buttons whose text matches the delete
// label are toggled.
for (;index < groupLen;index++) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v.setObject((android.view.View)(group.Get(index)));
 //BA.debugLine="If v Is Button Then";
if ((_v.getObjectOrNull() instanceof android.widget.Button)) { 
 //BA.debugLine="Dim btn As Button";
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="btn=v";
_btn.setObject((android.widget.Button)(_v.getObject()));
 //BA.debugLine="If btn.Text.Equals(\"删除\") Then";
if (_btn.getText().equals((Object)("删除"))) { 
 //BA.debugLine="Log(btn.Visible)";
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_btn.getVisible()));
 //BA.debugLine="If btn.Visible Then";
if (_btn.getVisible()) { 
 //BA.debugLine="btn.Visible=False";
_btn.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
 //BA.debugLine="btn.Visible=True";
_btn.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 }
;
 };
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Receives the replies of both named jobs. The list reply rebuilds the scroll panel, and the
 * delete reply reloads own listings. When the job did not succeed, md shows a network error
 * dialog.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p22 = null;
int _i = 0;
String _strdate = "";
String _newdate = "";
 //BA.debugLine="Sub JobDone(Job As HttpJob)";
 //BA.debugLine="Try";
try { //BA.debugLine="ProgressDialogHide";
// The progress dialog is hidden first, so it closes on success, on failure and before any
// exception is thrown below.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 //BA.debugLine="Log(Job.JobName)";
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
 //BA.debugLine="If Job.Success Then";
if (_job._success) { 
 //BA.debugLine="Select Job.JobName";
switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl","deleteRecordListurl")) {
// List reply: recdata is emptied and refilled from the reply text, and every row view is rebuilt
// from scratch, so a page always holds only the latest reply.
case 0: {
 //BA.debugLine="If recdata.IsInitialized=False Then recdata.I";
if (mostCurrent._recdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// recdata is initialized only the first time, with the name RecData and FDATE as its field list.
mostCurrent._recdata._initialize(supplyproduct.processBA,"RecData",new String[]{"FDATE"});};
 //BA.debugLine="links.Initialize";
mostCurrent._links.Initialize();
 //BA.debugLine="recdata.empty";
mostCurrent._recdata._empty();
 //BA.debugLine="recdata.loadfromkbmmwjson(Job.GetString3)";
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
 //BA.debugLine="Log(Job.GetString3)";
anywheresoftware.b4a.keywords.Common.Log(_job._getstring3());
 //BA.debugLine="sv.Panel.RemoveAllViews";
mostCurrent._sv.getPanel().RemoveAllViews();
 //BA.debugLine="If recdata.recordcount >0 Then";
if (mostCurrent._recdata._recordcount()>0) { 
 //BA.debugLine="For i=0 To recdata.recordcount-1";
{
// One 106dip panel per record, with its tag set to its index and its top at i*106dip. For example,
// index 3 sits at 318dip. Loading the row layout rebinds item_title, item_t, item_date,
// item_price1, item_price2 and deleteb to that row's views.
final int step = 1;
final int limit = (int) (mostCurrent._recdata._recordcount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
 //BA.debugLine="recdata.moveto(i)";
mostCurrent._recdata._moveto(_i);
 //BA.debugLine="Dim p22 As Panel";
_p22 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="p22.Initialize(\"ItemP\")";
_p22.Initialize(mostCurrent.activityBA,"ItemP");
 //BA.debugLine="p22.Color=Colors.White";
_p22.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="p22.Tag=i";
_p22.setTag((Object)(_i));
 //BA.debugLine="sv.Panel.AddView(p22,0,(i)*106dip,100%x,106dip";
mostCurrent._sv.getPanel().AddView((android.view.View)(_p22.getObject()),(int) (0),(int) ((_i)*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (106))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (106)));
 //BA.debugLine="p22.LoadLayout(\"superlyproduct_itemlistlayout\")";
_p22.LoadLayout("superlyproduct_itemlistlayout",mostCurrent.activityBA);
 //BA.debugLine="init.setlabeltextautowidth(item_title)";
mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,(android.widget.TextView)(mostCurrent._item_title.getObject()));
 //BA.debugLine="item_t.SetBackgroundImageNew(ib)";
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_ib.getObject()));
 //BA.debugLine="item_t.Gravity=Gravity.FILL";
mostCurrent._item_t.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 //BA.debugLine="If recdata.getfield(\"FImagePath1\").Equals(\"\")=";
if ((mostCurrent._recdata._getfield("FImagePath1").equals((Object)("")))==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="links.Put(item_t,init.getmediaserviceaddress";
mostCurrent._links.Put((Object)(mostCurrent._item_t.getObject()),(Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._recdata._getfield("FImagePath1"))));
 };
 //BA.debugLine="Dim strdate As String = recdata.getfield(\"FDat";
_strdate = BA.ObjectToString(mostCurrent._recdata._getfield("FDate"));
 //BA.debugLine="Dim newdate As String= init.getcurrentdate(str";
_newdate = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_strdate,"DateTime");
 //BA.debugLine="deleteb.Visible=False";
mostCurrent._deleteb.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="item_date.Text=newdate";
mostCurrent._item_date.setText(BA.ObjectToCharSequence(_newdate));
 //BA.debugLine="item_date.Gravity=Gravity.RIGHT + Gravity.C";
mostCurrent._item_date.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
 //BA.debugLine="item_title.Text=recdata.getfield(\"FGoodsName\")";
mostCurrent._item_title.setText(BA.ObjectToCharSequence(mostCurrent._recdata._getfield("FGoodsName")));
 //BA.debugLine="If recdata.getfield(\"FPriceType\").Equals(0) Th";
if ((mostCurrent._recdata._getfield("FPriceType").equals((Object)(0)))) { 
 //BA.debugLine="item_price1.Text=\"最低价: ￥ \" & NumberFormat";
mostCurrent._item_price1.setText(BA.ObjectToCharSequence("最低价: ￥ "+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(mostCurrent._recdata._getfield("FPrice1")),(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
 //BA.debugLine="item_price2.Text=\"最高价: ￥ \" & NumberFormat";
mostCurrent._item_price2.setText(BA.ObjectToCharSequence("最高价: ￥ "+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(mostCurrent._recdata._getfield("FPrice2")),(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
 }else {
 //BA.debugLine="item_price2.Text=\"价格面议\"";
mostCurrent._item_price2.setText(BA.ObjectToCharSequence("价格面议"));
 };
 }
}
// Reached only when there is at least one record. The load-more label goes 1dip below the last
// panel and the scroll panel height is set to its bottom. With 10 rows, the last panel spans 954
// to 1060dip, the label starts at 1061dip and the height becomes 1111dip. When recordcount is 0,
// the cleared panel stays empty with no load-more label, and the toast still shows.
;
 //BA.debugLine="sv.Panel.AddView(addmore,0,p22.Top+p22.Height";
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._addmore.getObject()),(int) (0),(int) (_p22.getTop()+_p22.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 //BA.debugLine="sv.Panel.Height=addmore.Top+addmore.Height";
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._addmore.getTop()+mostCurrent._addmore.getHeight()));
 //BA.debugLine="sv.Color=Colors.White";
mostCurrent._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="sv.ScrollPosition=(row-10)*106dip";
mostCurrent._sv.setScrollPosition((int) ((_row-10)*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (106))));
 //BA.debugLine="imagedownloader.ImageSizeSameImageview=False";
mostCurrent._imagedownloader._imagesizesameimageview /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="imagedownloader.IsResizeImage=False";
mostCurrent._imagedownloader._isresizeimage /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="CallSubDelayed2(imagedownloader,\"Download\",links";
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._imagedownloader.getObject()),"Download",(Object)(mostCurrent._links));
 };
 //BA.debugLine="ToastMessageShow(\"完成数据查询.\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 // Row prices: when FPriceType equals 0, both minimum and maximum prices are shown with exactly
 // two decimals and no grouping, for example 12.5 becomes 12.50. Otherwise only the second label
 // shows the negotiable-price text.
 break; }
// Delete reply: only a body equal to OK counts as success. It resets row to 10, reloads own
// listings and shows a success toast. Any other body shows a retry toast and leaves the list
// unchanged.
case 1: {
 //BA.debugLine="Log(Job.getstring)";
anywheresoftware.b4a.keywords.Common.Log(_job._getstring());
 //BA.debugLine="If Job.getstring.Equals(\"OK\") Then";
if (_job._getstring().equals((Object)("OK"))) { 
 //BA.debugLine="loadhaverecord";
_row = (int) (10);
_loadhaverecord();
 //BA.debugLine="ToastMessageShow(\"删除成功.\",True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("删除成功."),anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLine="ToastMessageShow(\"删除失败，请重试.\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("删除失败，请重试."),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
 }else {
 //BA.debugLine="md.show(\"出错啦\",\"网络不通，无法访问网络信息\",False";
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="Job.Release";
_job._release();
 } 
       catch (Exception e) {
			// Any exception while handling a job shows a toast, cancels the named background jobs,
			// clears the views and finishes the activity. Job.Release also runs on this path.
			processBA.setLastException(e);
// The job is released first on the exception path as well, before the toast and shutdown steps.
_job._release(); //BA.debugLine="ToastMessageShow(\"无法连接网络，请重试！\",False)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="init.canelall(\"loadterminalinfo,checkjob\")";
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 //BA.debugLine="Activity.RemoveAllViews";
mostCurrent._activity.RemoveAllViews();
 //BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Same action as add_Click, bound to a different view.
 */
public static String  _label1_click() throws Exception{
 //BA.debugLine="Sub Label1_Click()";
 //BA.debugLine="StartActivity(addsupplyproduct)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._addsupplyproduct.getObject()));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Resets paging to the first page, row 10, before switching to own listings.
 */
public static String  _label2_click() throws Exception{
 //BA.debugLine="Sub Label2_Click()";
 //BA.debugLine="loadhaverecord";
_row = (int) (10);
_loadhaverecord();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Same logic as btnquery_Click, so either view opens the one search panel.
 */
public static String  _label3_click() throws Exception{
 //BA.debugLine="Sub Label3_Click()";
 //BA.debugLine="If pnquery.IsInitialized Then";
if (mostCurrent._pnquery.IsInitialized()) { 
 //BA.debugLine="pnquery.Visible=True";
mostCurrent._pnquery.setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="edtsearchtext.Text=\"\"";
mostCurrent._edtsearchtext.setText(BA.ObjectToCharSequence(""));
 }else {
 //BA.debugLine="initquerydialog";
_initquerydialog();
 };
 //BA.debugLine="pnquery.BringToFront";
mostCurrent._pnquery.BringToFront();
 //BA.debugLine="End Sub";
return "";
}
/**
 * This switches to the own-listings mode (FTypeName=SELF) with no name filter, keeping the row
 * count the caller set. The list is cleared at once, before the reply arrives.
 */
public static String  _loadhaverecord() throws Exception{
// The URL has no FGoodsName, so the search text does not affect own listings. It sends FBeginRow
// from row and FTypeName=SELF, and the job is named loadRecordListurl, so _jobdone handles it like
// any list reply.
dj.dralalia.httpjob _job = null;
String _url2 = "";
 //BA.debugLine="Sub loadhaverecord()";
 //BA.debugLine="sv.Panel.RemoveAllViews";
mostCurrent._sv.getPanel().RemoveAllViews();
 //BA.debugLine="addmore.Tag=\"已发\"";
mostCurrent._addmore.setTag((Object)("已发"));
 //BA.debugLine="Dim job As httpjob";
_job = new dj.dralalia.httpjob();
 //BA.debugLine="Dim url2 As String=init.getqueryserviceaddress & \"";
_url2 = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8");
 //BA.debugLine="url2=url2 & \"&FBeginRow=\" & row & \"&FGoodsType=\"";
_url2 = _url2+"&FBeginRow="+BA.NumberToString(_row)+"&FGoodsType="+mostCurrent._init._columnid+"&FTypeName=SELF&FReportClass=TDJ_SupplyProductList&FFuncClass=SupplyProduct";
 //BA.debugLine="Log(url2)";
anywheresoftware.b4a.keywords.Common.Log(_url2);
 //BA.debugLine="ProgressDialogShow(\"正在检索数据...\")";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
 //BA.debugLine="job.Initialize(\"loadRecordListurl\",Me)";
_job._initialize(processBA,"loadRecordListurl",supplyproduct.getObject());
 //BA.debugLine="job.Download(url2)";
_job._download(_url2);
 //BA.debugLine="End Sub";
return "";
}
public static String  _loadrecord() throws Exception{
// Unlike loadhaverecord, this does not clear the list here, because _jobdone clears it when the
// reply arrives. The URL carries the encoded searchkey as FGoodsName and FTypeName=ALL. With row
// 20 and goods type from init.columnid, it ends in FBeginRow=20, the FGoodsType value,
// FTypeName=ALL and the report and function classes.
dj.dralalia.httpjob _job = null;
String _url2 = "";
 //BA.debugLine="Sub loadrecord()";
 //BA.debugLine="addmore.Tag=\"接收\"";
mostCurrent._addmore.setTag((Object)("接收"));
 //BA.debugLine="Dim job As httpjob";
_job = new dj.dralalia.httpjob();
 //BA.debugLine="Dim url2 As String=init.getqueryserviceaddress & \"";
_url2 = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+"Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8");
 //BA.debugLine="url2=url2 & \"&FGoodsName=\" & init.strutils.EncodeUrl(searchkey,\"UTF8\")";
_url2 = _url2+"&FGoodsName="+mostCurrent._init._strutils.EncodeUrl(_searchkey,"UTF8");
 //BA.debugLine="url2=url2 & \"&FBeginRow=\" & row & \"&FGoodsType=\"";
_url2 = _url2+"&FBeginRow="+BA.NumberToString(_row)+"&FGoodsType="+mostCurrent._init._columnid+"&FTypeName=ALL";
 //BA.debugLine="url2=url2 & \"&FReportClass=TDJ_SupplyProductList&";
_url2 = _url2+"&FReportClass=TDJ_SupplyProductList&FFuncClass=SupplyProduct";
 //BA.debugLine="Log(url2)";
anywheresoftware.b4a.keywords.Common.Log(_url2);
 //BA.debugLine="ProgressDialogShow(\"正在检索数据...\")";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在检索数据..."));
 //BA.debugLine="job.Initialize(\"loadRecordListurl\",Me)";
_job._initialize(processBA,"loadRecordListurl",supplyproduct.getObject());
 //BA.debugLine="job.Download(url2)";
_job._download(_url2);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Own-listings button: paging restarts at row 10 before loadhaverecord builds the SELF query.
 */
public static String  _own_click() throws Exception{
 //BA.debugLine="Sub own_Click()";
 //BA.debugLine="loadhaverecord";
_row = (int) (10);
_loadhaverecord();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Creates the static bitmaps and the selectdata map once per process. The bitmaps stay empty until
 * the first activity_create loads them from assets.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="Dim eb As Bitmap";
_eb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLine="Dim tb As Bitmap";
_tb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLine="Dim ib As Bitmap";
_ib = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLine="Dim selectdata As Map'选择的农牧企业信息";
_selectdata = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Hides the delete button inside the row panel at index i. It always returns True, and
 * itemp_LongClick ignores the result.
 */
public static boolean  _repreviousitem(int _i) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _preitem = null;
anywheresoftware.b4a.BA.IterableList group;
int index;
int groupLen;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
 //BA.debugLine="Sub repreviousitem(i As Int) As Boolean";
 //BA.debugLine="Dim preitem As Panel=sv.Panel.GetView(i)  '显示上一";
_preitem = new anywheresoftware.b4a.objects.PanelWrapper();
// Child indices 0 to recordcount-1 of the scroll panel are the row panels, because _jobdone adds
// them before the load-more label.
_preitem.setObject((android.view.ViewGroup)(mostCurrent._sv.getPanel().GetView(_i).getObject()));
 //BA.debugLine="For Each v As View In preitem.GetAllViewsRecursive";
group = _preitem.GetAllViewsRecursive();
index = 0;
groupLen = group.getSize();
// Every nested view of the row is checked, and only Buttons with the delete label text are hidden.
// Other buttons keep their state.
for (;index < groupLen;index++) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v.setObject((android.view.View)(group.Get(index)));
 //BA.debugLine="If v Is Button Then";
if ((_v.getObjectOrNull() instanceof android.widget.Button)) { 
 //BA.debugLine="Dim btn As Button";
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLine="btn=v";
_btn.setObject((android.widget.Button)(_v.getObject()));
 //BA.debugLine="If btn.Text.Equals(\"删除\") Then";
if (_btn.getText().equals((Object)("删除"))) { 
 //BA.debugLine="btn.Visible=False";
_btn.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }
;
 //BA.debugLine="Return True";
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * When the gap between the panel height, less the visible height, and the scroll position falls below 20dip, this pages in
 * 10 more rows through AddMore_Click.
 */
public static String  _sv_scrollchanged(int _position) throws Exception{
 //BA.debugLine="Sub sv_ScrollChanged(Position As Int)";
 //BA.debugLine="Log(sv.Panel.Height)";
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(mostCurrent._sv.getPanel().getHeight()));
 //BA.debugLine="Log(Position)";
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_position));
 //BA.debugLine="If sv.Panel.Height - sv.Height -Position < 20dip Then";
if (mostCurrent._sv.getPanel().getHeight()-mostCurrent._sv.getHeight()-_position<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))) { 
 //BA.debugLine="AddMore_Click";
_addmore_click();
 };
 //BA.debugLine="End Sub";
return "";
}
}
