/*
 * Displays one supply-product entry picked on another screen (read from
 * _supplyproduct._selectdata) at the top of a scroll view, lists the replies posted to it below,
 * and lets the user post a reply, load more replies or delete their own. Android calls the
 * lifecycle methods, which poll through WaitForLayout until the view is measured. afterFirstLayout
 * then builds the activity BA and runs _globals, then _activity_create, which triggers
 * _loadrecord. Every HTTP request names a job, and _jobdone dispatches on that name to rebuild the
 * reply rows, reload after a delete, or reload after a save. Handlers share static state: _row
 * (rows requested), _recordsx (selected reply), _tp (list bottom) and the edtAnswer tag, where ""
 * means the reply editor is closed and "add" means it is open.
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
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class supplyproductanswer extends Activity implements B4AActivity{
	/**
	 * The instance between onResume and onPause; every static handler reaches its views through
	 * this field, and onPause sets it to null, so delayed work must check it before use.
	 */
	public static supplyproductanswer mostCurrent;
	/**
	 * Set once the first measured layout has been handled, so WaitForLayout runs afterFirstLayout
	 * at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run, so the event sees firstTime
	 * only once; the static bitmaps are loaded from assets only on that pass.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and reused by every later instance, so events
	 * raised through it outlive any single activity.
	 */
	public static BA processBA;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused but unfinished instance; the next onCreate finishes it so two
     * copies do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide bitmaps created empty in _process_globals and loaded in _activity_create when
     * firstTime is true, then kept across activity instances.
     */
    public static CanvasWrapper.BitmapWrapper _eb = null;
    public static CanvasWrapper.BitmapWrapper _fb = null;
    public static CanvasWrapper.BitmapWrapper _nb = null;
    public static CanvasWrapper.BitmapWrapper _tb = null;
    public static CanvasWrapper.BitmapWrapper _ib = null;
    public static CanvasWrapper.BitmapWrapper _itb = null;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    /**
     * Lazily cached result of the lookup for activity_keypress; null means not yet checked, so the
     * lookup happens on the first key only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first added item; onCreateOptionsMenu treats a null list as
		// "no menu".
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection only when a handler for the home click
            // exists; any reflection failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, so the item list below is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false when no items were added tells Android not to show an options menu.
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go to
				        // the action bar when there is space.
				        Class.forName("android.view.MenuItem").getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, and a click raises that name plus
			// "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	} 
	@Override
	 public boolean onOptionsItemSelected(MenuItem item) { 
        // 16908332 is android.R.id.home, the action bar home button, which is routed to the
        // activity_actionbarhomeclick event.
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
        // The result of the hook is ignored; the method always returns true so the menu stays
        // shown.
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
       // raiseEvent2 is called only when a handler exists, which avoids dispatch work on every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item, holding that item's lower-cased event name.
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
     * Used as the event target class when this screen passes itself to dialogs, HTTP jobs and
     * posts.
     */
    public static Class<?> getObject() {
		return supplyproductanswer.class;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA and sets the device scale; later
		// instances instead finish a paused earlier copy that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.supplyproductanswer");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (supplyproductanswer).");
				p.finish();
			}
		}
        // Events are held as paused until afterFirstLayout runs; both afterFirstLayout and
        // ResumeMessage clear the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            // requestFeature has to be called before setContentView, which is why this comes
            // before the layout is set.
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        // The shared weak reference to the activity BA is cleared so nothing reaches a stale one
        // before afterFirstLayout creates the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true)) {
		    BA.handler.postDelayed(wl, 5);
        }

    }
    /**
     * Polls every 5 ms until the root layout has a nonzero width, then fixes its size and runs
     * afterFirstLayout on the current instance.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            
            // A width of 0 means the layout has not been measured yet, so the poll posts itself
            // again in 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The measured height and width are written into the layout params so later layout
            // loads use that fixed size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    private void afterFirstLayout() {
        // A poll that was scheduled for an instance that is no longer current does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.supplyproductanswer");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events come before the activity wrapper is
        // reinitialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.supplyproductanswer", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals, and both run before activity_create,
        // because _activity_create uses the views and datasets that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (supplyproductanswer) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have run long enough for this instance to be paused or replaced; in
		// that case resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (supplyproductanswer) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// invalidateOptionsMenu is reached through reflection so that items added during
				// activity_create are rebuilt into the menu.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before the activity_keypress handler is
        // consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is posted and true is returned at once; the
			// activity_keypress handler then decides later, inside HandleKeyDelayed.run, whether
			// to finish.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously, so a false result can fall through to
				// super.onKeyDown.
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
			// A null or true result from activity_keypress consumes the key; a false result for
			// back finishes the activity. Trace: _activity_keypress returns false for back, so
			// finish() runs after its cleanup.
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
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key down, a null or true result from activity_keyup consumes the event.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
       @Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Each permission is raised as its own activity_permissionresult event, with true when its
		// grant result is 0 (PERMISSION_GRANTED).
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}



    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent, not the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }


   @Override 
   public void onPause() {
	   super.onPause();
       // No pause work is done when afterFirstLayout never ran (_activity is null) or when this
       // instance is no longer current.
       if (_activity == null)
           return;
       if (this != mostCurrent)
			return;
		// An open message box is dismissed before pausing so it does not belong to a window that
		// is going away.
		anywheresoftware.b4a.Msgbox.dismiss(true);
		BA.LogInfo("** Activity (supplyproductanswer) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		    if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            processBA.setActivityPaused(true);
            // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runs for this
            // instance return early.
            mostCurrent = null;
            // Only an instance that is not finishing is kept as previousOne, so the next onCreate
            // can finish it.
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
        // On the first resume activityBA is still null; afterFirstLayout raises that first
        // activity_resume itself.
        if (activityBA != null) {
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
			// The resume message is dropped if another instance became current, or none is
			// current, before it ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (supplyproductanswer) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The result goes to processBA first; the hook then receives only the request and result
        // codes, not the intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and creates fresh view wrappers and
		// datasets for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static void initializeProcessGlobals() {
        try {
            // Runs initializeProcessGlobals of the package's main class through reflection; any
            // failure is rethrown unchecked and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Reply rows loaded from the server; the tag of each row panel is its index here, and moveto
 * selects a row before fields are read.
 */
public dj.dralalia.dataset _recdata = null;
/**
 * One-row dataset built on each post; _answeryes_click empties it and appends a single row for
 * every reply sent.
 */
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
 * Number of rows requested through FBeginRow; _activity_create sets it to 10, and each load-more
 * adds 10.
 */
public static int _row = 0;
public anywheresoftware.b4a.objects.LabelWrapper _addmore = null;
/**
 * Index of the reply last clicked or long-clicked; _deleteb_click deletes that row, and -1 means
 * none has been chosen.
 */
public static int _recordsx = 0;
public anywheresoftware.b4a.objects.PanelWrapper _item_t = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_file = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _pncontent = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtanswer = null;
public anywheresoftware.b4a.objects.LabelWrapper _answeryes = null;
public anywheresoftware.b4a.objects.LabelWrapper _answerno = null;
/**
 * Bottom of the reply list in pixels, used to place the reply editor; 10 means no list has been
 * built yet.
 */
public static int _tp = 0;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_date2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_title2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_price = null;
public anywheresoftware.b4a.objects.EditTextWrapper _item_content = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_address1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_address2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _item_exptype = null;
public anywheresoftware.b4a.objects.ButtonWrapper _deleteb = null;
/**
 * Row panel of the last long click, compared with the next long click to count repeated presses.
 */
public anywheresoftware.b4a.objects.PanelWrapper _clicksender = null;
public static int _clickcount = 0;
/**
 * Map from each image view to the full address of its picture, handed to the image downloader.
 */
public anywheresoftware.b4a.objects.collections.Map _links = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Of these module references this screen uses _init for addresses, user data and helpers,
 * _supplyproduct for the chosen entry, _imagedownloader for pictures and _fwyd_bitmap for the
 * full-size view.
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
 * Builds the screen: the title bar, a content panel filled from the chosen entry, the image
 * downloads, the scroll view, and the reply editor views, which stay detached. It ends with
 * _loadrecord, which requests the first 10 replies.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _data1 = "";
if (_firsttime) { 
// The bitmaps are static, so they are loaded from assets only on the first creation in the
// process.
_eb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_fb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
_tb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"default.png");
_ib.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/65.png");
_itb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainmenu/90.png");
_nb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"default.png");
 };
// This layout supplies _lbltitle, _pnbar, _pntitle and the return button; _pncontent's own layout
// fills the entry fields below.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
// The title is the prefix "查看" followed by the column title held in _init.
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("查看"+mostCurrent._init._columntitle /*String*/ ));
mostCurrent._pnbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The dialog helper is tied to this screen so its popups appear on this activity.
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,supplyproductanswer.getObject());
// light gray background, RGB(224,224,224)
mostCurrent._activity.setColor(-2039584);
// _pncontent's click raises the PnContent event, which opens the reply editor through
// _pncontent_click.
mostCurrent._pncontent.Initialize(mostCurrent.activityBA,"PnContent");
mostCurrent._pncontent.LoadLayout("supplyproduct_answer",mostCurrent.activityBA);
// Line breaks are removed so a multi-line name shows on one line.
mostCurrent._item_title2.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._supplyproduct._selectdata.Get((Object)("FGoodsName"))).replace(anywheresoftware.b4a.keywords.Common.CRLF,"")));
// Only a value equal to an Integer 0 shows a price range, for example 12.5 and 30 give "￥ 12.50 -
// ￥ 30.00" (two decimals, no grouping); any other value shows "价格面议".
if (mostCurrent._supplyproduct._selectdata.Get((Object)("FPriceType")).equals((Object)(0))) { 
mostCurrent._item_price.setText(BA.ObjectToCharSequence("￥ "+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(mostCurrent._supplyproduct._selectdata.Get((Object)("FPrice1"))),(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)+" - ￥ "+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(mostCurrent._supplyproduct._selectdata.Get((Object)("FPrice2"))),(int) (0),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)));
 }else {
mostCurrent._item_price.setText(BA.ObjectToCharSequence("价格面议"));
 };
// The date and the validity in days come from the entry as stored, without reformatting.
mostCurrent._item_date2.setText(BA.ObjectToCharSequence("发布日期:"+BA.ObjectToString(mostCurrent._supplyproduct._selectdata.Get((Object)("FDate")))));
mostCurrent._item_exptype.setText(BA.ObjectToCharSequence("有效期:"+BA.ObjectToString(mostCurrent._supplyproduct._selectdata.Get((Object)("FExpType")))+"天"));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._supplyproduct._selectdata.Get((Object)("FMemo1"))));
_data1 = BA.ObjectToString(mostCurrent._supplyproduct._selectdata.Get((Object)("FMemo1"))).replace(anywheresoftware.b4a.keywords.Common.CRLF,"");
mostCurrent._init._setlabeltextwordnum(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._item_content.getObject()))),(int) (5),"END");
mostCurrent._item_content.SetBackgroundImageNew((android.graphics.Bitmap)(_nb.getObject()));
mostCurrent._item_content.setText(BA.ObjectToCharSequence(_data1));
mostCurrent._item_address1.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._supplyproduct._selectdata.Get((Object)("FSheng")))+BA.ObjectToString(mostCurrent._supplyproduct._selectdata.Get((Object)("FShi")))+BA.ObjectToString(mostCurrent._supplyproduct._selectdata.Get((Object)("FXian")))));
// The server sends a missing address as the text "null", so the second address line is left as in
// the layout in that case.
if ((mostCurrent._supplyproduct._selectdata.Get((Object)("FAddress"))).equals("null") == false) { 
mostCurrent._item_address2.setText(BA.ObjectToCharSequence(mostCurrent._supplyproduct._selectdata.Get((Object)("FAddress"))));
 };
mostCurrent._links.Initialize();
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._supplyproduct._selectdata.Get((Object)("FImagePath1"))));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._supplyproduct._selectdata.Get((Object)("FImagePath2"))));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._supplyproduct._selectdata.Get((Object)("FImagePath3"))));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._supplyproduct._selectdata.Get((Object)("FImagePath4"))));
// map each image view to the address of the image it shows
if ((mostCurrent._supplyproduct._selectdata.Get((Object)("FImagePath1"))).equals((Object)(""))==false) { 
// Only non-empty paths are added, so image views without a path are missing from the map and get
// no download.
mostCurrent._links.Put(mostCurrent._imageview1.getObject(),(Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._supplyproduct._selectdata.Get((Object)("FImagePath1")))));
 };
if ((mostCurrent._supplyproduct._selectdata.Get((Object)("FImagePath2"))).equals((Object)(""))==false) { 
mostCurrent._links.Put(mostCurrent._imageview2.getObject(),(Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._supplyproduct._selectdata.Get((Object)("FImagePath2")))));
 };
if ((mostCurrent._supplyproduct._selectdata.Get((Object)("FImagePath3"))).equals((Object)(""))==false) { 
mostCurrent._links.Put(mostCurrent._imageview3.getObject(),(Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._supplyproduct._selectdata.Get((Object)("FImagePath3")))));
 };
if ((mostCurrent._supplyproduct._selectdata.Get((Object)("FImagePath4"))).equals((Object)(""))==false) { 
mostCurrent._links.Put(mostCurrent._imageview4.getObject(),(Object)(mostCurrent._init._getmediaserviceaddress(mostCurrent.activityBA)+BA.ObjectToString(mostCurrent._supplyproduct._selectdata.Get((Object)("FImagePath4")))));
 };
// The download is started with CallSubDelayed2, so it runs after this method returns and the
// layout is in place.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._imagedownloader.getObject()),"Download",(Object)(mostCurrent._links));
// The scroll view fills the screen below the 50dip title bar: its height is 100%y minus 50dip.
mostCurrent._sv.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The content panel takes the top 296dip of the scroll panel; reply rows start at 296dip, so this
// height and the row offsets in _jobdone must change together.
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._pncontent.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (296)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// The editor and its two buttons are created here but stay detached until _showansweredit adds
// them.
mostCurrent._edtanswer.Initialize(mostCurrent.activityBA,"edtAnswer");
mostCurrent._edtanswer.setHint("输入回复内容(限100字)");
mostCurrent._edtanswer.setTextSize((float) (14));
mostCurrent._edtanswer.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edtanswer.SetBackgroundImageNew((android.graphics.Bitmap)(_eb.getObject()));
mostCurrent._answeryes.Initialize(mostCurrent.activityBA,"AnswerYes");
mostCurrent._answeryes.setText(BA.ObjectToCharSequence("发布"));
mostCurrent._answeryes.setColor(-14774017);
mostCurrent._answeryes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._answeryes.setTextSize((float) (16));
mostCurrent._answeryes.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Tag "" marks the editor as closed; the click handlers open it only while the tag is "".
mostCurrent._edtanswer.setTag((Object)(""));
mostCurrent._answerno.Initialize(mostCurrent.activityBA,"AnswerNo");
mostCurrent._answerno.setText(BA.ObjectToCharSequence("取消"));
mostCurrent._answerno.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._answerno.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._answerno.setTextSize((float) (16));
mostCurrent._answerno.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The dataset targets the DJ_PRODUCTSUPPLYITEM table, with FID as its key field.
mostCurrent._recitemdata._initialize(processBA,"DJ_PRODUCTSUPPLYITEM",new String[]{"FID"});
// Sets the process-wide date format, which affects every later DateTime formatting.
DateTime.setDateFormat("yyyy-MM-dd");
// The first request asks for 10 rows; _addmore_click raises this in steps of 10.
_row = (int) (10);
mostCurrent._addmore.Initialize(mostCurrent.activityBA,"AddMore");
mostCurrent._addmore.setText(BA.ObjectToCharSequence("加载更多"));
mostCurrent._addmore.setTextSize((float) (14));
mostCurrent._addmore.setTextColor(-14774017);
mostCurrent._addmore.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Keyboard height changes are reported through IME1_HeightChanged, which resizes the scroll view.
mostCurrent._ime1.Initialize("IME1");
mostCurrent._ime1.AddHeightChangedEvent(mostCurrent.activityBA);
_loadrecord();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back tears the screen down: views are removed and the named jobs are cancelled.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.RemoveAllViews();
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 };
// Returning false lets the framework finish the activity after this cleanup.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// CallSubNew runs ActivityIsPaused on the downloader at once, before the activity is paused.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._imagedownloader.getObject()),"ActivityIsPaused");
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _addmore_click() throws Exception{
// The same query runs with a larger FBeginRow, for example 10 → 20, and _jobdone rebuilds every
// row from the new result.
_row = (int) (_row+10);
_loadrecord();
return "";
}
public static String  _answerno_click() throws Exception{
// HideKeyboard is static; the Phone instance created here is not used.
new Phone();
Phone.HideKeyboard(mostCurrent._activity);
// Resetting the tag to "" lets the next click on the content or a row reopen the editor.
mostCurrent._edtanswer.setTag((Object)(""));
mostCurrent._edtanswer.RemoveView();
mostCurrent._answeryes.RemoveView();
mostCurrent._answerno.RemoveView();
return "";
}
public static String  _answeryes_click() throws Exception{
new Phone();
Phone.HideKeyboard(mostCurrent._activity);
// An empty reply only shows a notice; nothing is sent.
if ((mostCurrent._edtanswer.getText()).equals("")) { 
mostCurrent._md._show("提示","请输入回复内容！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The dataset is emptied and given one new row, so each post carries exactly this reply.
mostCurrent._recitemdata._empty();
mostCurrent._recitemdata._append();
mostCurrent._recitemdata._putfield("FID",mostCurrent._supplyproduct._selectdata.Get((Object)("FID")));
// Each reply gets a new GUID as FRowID, which _deleteb_click later sends as FBillID.
mostCurrent._recitemdata._putfield("FRowID",mostCurrent._init._newguid(mostCurrent.activityBA));
mostCurrent._recitemdata._putfield("FCorpName","");
mostCurrent._recitemdata._putfield("FCorpCode","");
mostCurrent._recitemdata._putfield("FBackDate",mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","DateTime"));
mostCurrent._recitemdata._putfield("FBackMemo",(Object)(mostCurrent._edtanswer.getText()));
mostCurrent._recitemdata._putfield("FBackPerson",mostCurrent._init._getusername(mostCurrent.activityBA));
mostCurrent._recitemdata._putfield("FBackEmail","");
mostCurrent._recitemdata._putfield("FRelationID",mostCurrent._init._getrelationid(mostCurrent.activityBA));
mostCurrent._recitemdata._putfield("FBackPhone",(Object)(mostCurrent._init._getuserphonenumber(mostCurrent.activityBA)));
// The poster is initialised once and reused for later replies.
if (!mostCurrent._p1.IsInitialized()) { 
mostCurrent._p1._initialize(processBA);
 };
// The post is named SaveBill with this screen as target; the SaveBill case in _jobdone reloads the
// list on "OK".
mostCurrent._p1._postdata(new dataset[]{mostCurrent._recitemdata},supplyproductanswer.getObject(),"SaveBill");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("发送中..."));
 };
return "";
}
public static String  _btnreturn_click() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
// The named jobs are cancelled before the views are removed and the activity is finished.
mostCurrent._activity.Finish();
return "";
}
public static String  _deleteb_click() throws Exception{
String _url = "";
dj.dralalia.httpjob _bavs = null;
// _recordsx is set by a row click or long click; the delete button is visible only after a long
// click, so a row has been chosen by then.
mostCurrent._recdata._moveto(_recordsx);
// The row's FROWID is sent as FBillID, together with the URL-encoded relation id of the user.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+("Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBillID="+BA.ObjectToString(mostCurrent._recdata._getfield("FROWID"))+"&FReportClass=TDJ_DeleteSupplyProductItem&FFuncClass=SupplyProduct_Answer");
anywheresoftware.b4a.keywords.Common.Log(_url);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在删除..."));
_bavs = new dj.dralalia.httpjob();
// The job name deleteRecordListurl routes the answer to case 1 of _jobdone.
_bavs._initialize(processBA,"deleteRecordListurl",supplyproductanswer.getObject());
_bavs._download(_url);
return "";
}
public static String  _edtanswer_focuschanged(boolean _hasfocus) throws Exception{
// The focused and unfocused states use different background bitmaps loaded in _activity_create.
if (_hasfocus) { 
mostCurrent._edtanswer.SetBackgroundImageNew((android.graphics.Bitmap)(_fb.getObject()));
 }else {
mostCurrent._edtanswer.SetBackgroundImageNew((android.graphics.Bitmap)(_eb.getObject()));
 };
return "";
}
public static String  _edtanswer_textchanged(String _old,String _new) throws Exception{
// replies are limited to 100 characters
if (_new.length()>100) { 
// A change that would pass 100 characters is undone by restoring the previous text, so a paste
// that is too long is rejected as a whole.
mostCurrent._edtanswer.setText(BA.ObjectToCharSequence(_old));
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
// _row starts at 0 here but _activity_create sets it to 10 before the first load.
_row = (int) (0);
mostCurrent._addmore = new anywheresoftware.b4a.objects.LabelWrapper();
// -1 means no reply row has been chosen yet.
_recordsx = (int) (-1);
mostCurrent._item_t = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._item_date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_file = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pncontent = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edtanswer = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._answeryes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._answerno = new anywheresoftware.b4a.objects.LabelWrapper();
// 10 is the marker that _showansweredit checks for "no list built yet".
_tp = (int) (10);
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._item_date2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_title2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_price = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_content = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._item_address1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_address2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._item_exptype = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._deleteb = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._clicksender = new anywheresoftware.b4a.objects.PanelWrapper();
_clickcount = (int) (0);
mostCurrent._links = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
public static String  _imageview1_click() throws Exception{
// Each of the four image views passes its own view as Sender to the shared viewer.
_showviewimage(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
return "";
}
public static String  _imageview2_click() throws Exception{
_showviewimage(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
return "";
}
public static String  _imageview3_click() throws Exception{
_showviewimage(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
return "";
}
public static String  _imageview4_click() throws Exception{
_showviewimage(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
return "";
}
public static String  _ime1_heightchanged(int _newheight,int _oldheight) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("newHeight:"+BA.NumberToString(_newheight));
anywheresoftware.b4a.keywords.Common.Log("oldHeight:"+BA.NumberToString(_oldheight));
// Both branches size the scroll view to the new visible height minus the title panel; a smaller
// height (keyboard shown) also scrolls down.
if (_newheight>_oldheight) { 
mostCurrent._sv.setHeight((int) ((_newheight-mostCurrent._pntitle.getHeight())));
 }else {
mostCurrent._sv.setHeight((int) ((_newheight-mostCurrent._pntitle.getHeight())));
// Scrolling to the view height plus 20dip moves the editor toward the bottom of the scroll view,
// so it stays visible above the keyboard.
mostCurrent._sv.ScrollToNow(mostCurrent._sv.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 };
return "";
}
public static String  _item_content_click() throws Exception{
// Clicking the entry text clears any "回复 name ：" prefix left from a row click before opening the
// editor.
mostCurrent._edtanswer.setText(BA.ObjectToCharSequence(""));
if ((mostCurrent._edtanswer.getTag()).equals((Object)(""))) { 
_showansweredit();
 };
return "";
}
public static String  _item_content_enterpressed() throws Exception{
return "";
}
/**
 * A tap on a reply row selects it and starts a reply addressed to its author.
 */
public static String  _itemp_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _t = null;
_t = new anywheresoftware.b4a.objects.PanelWrapper();
_t.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_t.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Each row panel's tag is its index in _recdata, set when _jobdone builds the rows.
_recordsx = (int) (BA.ObjectToNumber(_t.getTag()));
mostCurrent._recdata._moveto(_recordsx);
// The editor is prefilled as "回复 <FBackPerson> ：", even when it is already open.
mostCurrent._edtanswer.setText(BA.ObjectToCharSequence("回复 "+BA.ObjectToString(mostCurrent._recdata._getfield("FBackPerson"))+" ："));
if ((mostCurrent._edtanswer.getTag()).equals((Object)(""))) { 
_showansweredit();
 };
return "";
}
/**
 * A long click on one of the user's own replies shows or hides its delete button; long clicks on
 * other users' replies change nothing.
 */
public static String  _itemp_longclick() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _charttitle = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _labelcs = null;
anywheresoftware.b4a.objects.ButtonWrapper _na = null;
int _i = 0;
_charttitle = new anywheresoftware.b4a.objects.PanelWrapper();
_charttitle.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag of the pressed row selects the matching reply, so a following delete click acts on it.
mostCurrent._recdata._moveto((int) (BA.ObjectToNumber(_charttitle.getTag())));
_recordsx = (int) (BA.ObjectToNumber(_charttitle.getTag()));
// only the user's own replies can show the delete button
if ((mostCurrent._recdata._getfield("FRelationID")).equals((Object)(mostCurrent._init._getrelationid(mostCurrent.activityBA)))) { 
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._recdata._recordcount()-1);
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i+= step7) {
_repreviousitem(_i);
 }
};
// Repeated long clicks on the same row count 1, 2, then back to 1; a different row resets to 1.
// Only a count of 1 toggles, so the button changes on the first, third and fifth press.
_clickcount = (int) (_clickcount+1);
if (mostCurrent._clicksender.equals(_charttitle)) { 
if (_clickcount==3) { 
_clickcount = (int) (1);
 };
 }else {
mostCurrent._clicksender = _charttitle;
_clickcount = (int) (1);
 };
// _repreviousitem has already hidden every delete button it finds, so this toggle shows the
// pressed row's button.
if (_clickcount==1) { 
_labelcs = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
// The delete button is found by searching the row's views for a Button whose text is "删除".
final anywheresoftware.b4a.BA.IterableList group12 = _charttitle.GetAllViewsRecursive();
final int groupLen12 = group12.getSize()
;int index12 = 0;
;
for (; index12 < groupLen12;index12++){
_labelcs.setObject((android.view.View)(group12.Get(index12)));
if (_labelcs.getObjectOrNull() instanceof android.widget.Button) { 
_na = new anywheresoftware.b4a.objects.ButtonWrapper();
_na.setObject((android.widget.Button)(_labelcs.getObject()));
if ((_na.getText()).equals("删除")) { 
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_na.getVisible()));
if (_na.getVisible()) { 
_na.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_na.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 }
};
 };
 };
return "";
}
/**
 * Handles every HTTP job this screen starts, choosing the action by job name; on any exception it
 * releases the job, shows a toast and closes the screen.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _t1 = null;
String _bdt = "";
String _data1 = "";
String _ocp = "";
try {
// The progress dialog is hidden first, because every request path here shows one before it starts.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Log(_job._jobname);
if (_job._success) { 
// Index 0 is the reply list, 1 a delete and 2 a saved reply; any other name falls through and only
// releases the job.
switch (BA.switchObjectToInt(_job._jobname,"loadRecordListurl","deleteRecordListurl","SaveBill")) {
case 0: {
// The dataset is initialised only once, and then emptied, so every load replaces the earlier rows
// and does not add to them.
if (mostCurrent._recdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._recdata._initialize(processBA,"RecData",new String[]{"FDATE"});
 };
mostCurrent._recdata._empty();
mostCurrent._recdata._loadfromkbmmwjson(_job._getstring3());
anywheresoftware.b4a.keywords.Common.Log(_job._getstring3());
// Rows from an earlier load are removed, so only the content panel stays before the rows are rebuilt.
for (int _k = mostCurrent._sv.getPanel().getNumberOfViews()-1; _k >= 0; _k--) {
if (mostCurrent._sv.getPanel().GetView(_k).getObject() != mostCurrent._pncontent.getObject()) {
mostCurrent._sv.getPanel().RemoveViewAt(_k);
 };
 }
// With no replies the list is not rebuilt, and the editor opens at once.
if (mostCurrent._recdata._recordcount()>0) { 
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._recdata._recordcount()-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i+= step6) {
mostCurrent._recdata._moveto(_i);
_t1 = new anywheresoftware.b4a.objects.PanelWrapper();
// Each row raises ItemP events, so every row shares _itemp_click and _itemp_longclick.
_t1.Initialize(mostCurrent.activityBA,"ItemP");
_t1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The index tag is how the click handlers find the row's record.
_t1.setTag((Object)(_i));
// Rows are 76dip tall and start under the 296dip content panel: row i sits at 296 + 76·i dip, so
// row 2 starts at 448dip.
mostCurrent._sv.getPanel().AddView((android.view.View)(_t1.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (296))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))*_i),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76)));
// Loading the row layout points _item_t, _item_date, _item_title, _item_file and _deleteb at this
// row's views, so the settings that follow change only this row.
_t1.LoadLayout("supplyproduct_answeritem",mostCurrent.activityBA);
mostCurrent._init._setlabeltextautowidth(mostCurrent.activityBA,(android.widget.TextView)(mostCurrent._item_file.getObject()));
mostCurrent._item_t.SetBackgroundImageNew((android.graphics.Bitmap)(_ib.getObject()));
_bdt = BA.ObjectToString(mostCurrent._recdata._getfield("FBackDate"));
_bdt = mostCurrent._init._getcurrentdate(mostCurrent.activityBA,_bdt,"DateTime");
// Every delete button starts hidden; a long click on one of the user's own rows shows it.
mostCurrent._deleteb.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._item_date.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._item_date.setLeft((int) (mostCurrent._item_date.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
mostCurrent._item_date.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._item_date.setText(BA.ObjectToCharSequence(_bdt));
_data1 = BA.ObjectToString(mostCurrent._recdata._getfield("FBackMemo")).replace(anywheresoftware.b4a.keywords.Common.CRLF,"");
mostCurrent._item_title.setText(BA.ObjectToCharSequence(_data1));
_ocp = BA.ObjectToString(mostCurrent._recdata._getfield("FBackPhone"));
// hide the middle digits of the phone number
if (_ocp.length()>=7) { 
_ocp = _ocp.substring((int) (0),(int) (3))+"****"+_ocp.substring((int) (7));
 };
mostCurrent._item_file.setText(BA.ObjectToCharSequence(_ocp));
 }
};
// The "load more" link is right-aligned 1dip below the last row built.
// detach the label from any earlier parent before adding it again
mostCurrent._addmore.RemoveView();
mostCurrent._sv.getPanel().AddView((android.view.View)(mostCurrent._addmore.getObject()),(int) (mostCurrent._sv.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),(int) (_t1.getTop()+_t1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._addmore.getTop()+mostCurrent._addmore.getHeight()));
_tp = mostCurrent._sv.getPanel().getHeight();
// After a load-more the list scrolls past 76dip for each row beyond the first ten: with _row at 20
// it scrolls to 760dip.
mostCurrent._sv.setScrollPosition((int) ((_row-10)*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))));
// Rebuilding the rows drops any open editor panel, so the tag is reset to "" to let a click open
// it again.
mostCurrent._edtanswer.setTag((Object)(""));
 }else {
// With no replies yet the editor opens at once, below the content panel.
mostCurrent._edtanswer.setTag((Object)("add"));
_showansweredit();
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("完成数据查询."),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.Log(_job._getstring());
// Only the exact reply "OK" counts as a successful delete; the list is then reloaded with the same
// _row.
if (_job._getstring().equals((Object)("OK"))) { 
_loadrecord();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("删除成功."),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("删除失败，请重试."),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 2: {
// After a saved reply the editor text is cleared and the list reloads, which also removes the
// editor panel.
if (_job._getstring().equals((Object)("OK"))) { 
mostCurrent._edtanswer.setText(BA.ObjectToCharSequence(""));
_loadrecord();
 }else {
mostCurrent._md._show("提示","网络不通，请稍后再提",anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
 }else {
// A failed job shows a network-error dialog and leaves the screen as it is.
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",anywheresoftware.b4a.keywords.Common.False);
 };
_job._release();
 } 
       catch (Exception e) {
			// The exception is kept on processBA; the job is released and the screen closed, as
			// after the return button.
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
 * Requests the replies of the chosen entry with _row as FBeginRow; the answer arrives in case 0 of
 * _jobdone.
 */
public static String  _loadrecord() throws Exception{
String _fbillid = "";
String _url = "";
dj.dralalia.httpjob _bavs = null;
_fbillid = BA.ObjectToString(mostCurrent._supplyproduct._selectdata.Get((Object)("FID")));
_url = "";
// The URL carries the URL-encoded relation id, the row count, the entry's FID as FBillID and the
// report and function class names the server uses.
_url = mostCurrent._init._getqueryserviceaddress(mostCurrent.activityBA)+("Q?frelationid="+mostCurrent._init._strutils.EncodeUrl(mostCurrent._init._getrelationid(mostCurrent.activityBA),"UTF8")+"&FBeginRow="+BA.NumberToString(_row)+"&FBillID="+_fbillid+"&FReportClass=TDJ_SupplyProductItemReport&FFuncClass=SupplyProduct_Answer");
anywheresoftware.b4a.keywords.Common.Log(_url);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在加载..."));
_bavs = new dj.dralalia.httpjob();
_bavs._initialize(processBA,"loadRecordListurl",supplyproductanswer.getObject());
_bavs._download(_url);
return "";
}
/**
 * A tap on the content panel opens the editor with empty text, the same as a tap on the entry
 * text.
 */
public static String  _pncontent_click() throws Exception{
mostCurrent._edtanswer.setText(BA.ObjectToCharSequence(""));
if ((mostCurrent._edtanswer.getTag()).equals((Object)(""))) { 
_showansweredit();
 };
return "";
}
/**
 * Creates the process-wide bitmap wrappers once per process; _activity_create loads their images
 * on the first creation.
 */
public static String  _process_globals() throws Exception{
_eb = new CanvasWrapper.BitmapWrapper();
_fb = new CanvasWrapper.BitmapWrapper();
_nb = new CanvasWrapper.BitmapWrapper();
_tb = new CanvasWrapper.BitmapWrapper();
_ib = new CanvasWrapper.BitmapWrapper();
_itb = new CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Hides the delete button of the child view at index _i of the scroll panel, searching all nested
 * views for a Button whose text is "删除". It always returns true.
 */
public static boolean  _repreviousitem(int _i) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _export = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _exportcs = null;
anywheresoftware.b4a.objects.ButtonWrapper _b2 = null;
// hides the delete button of the given row
_export = new anywheresoftware.b4a.objects.PanelWrapper();
// The view at index _i is cast to a ViewGroup, so each index passed in has to hold a panel.
_export.setObject((android.view.ViewGroup)(mostCurrent._sv.getPanel().GetView(_i).getObject()));
_exportcs = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group6 = _export.GetAllViewsRecursive();
final int groupLen6 = group6.getSize()
;int index6 = 0;
;
for (; index6 < groupLen6;index6++){
_exportcs.setObject((android.view.View)(group6.Get(index6)));
if (_exportcs.getObjectOrNull() instanceof android.widget.Button) { 
_b2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_b2.setObject((android.widget.Button)(_exportcs.getObject()));
if ((_b2.getText()).equals("删除")) { 
_b2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }
};
return true;
}
/**
 * Builds a new 130dip editor panel holding the reply box and the publish and cancel buttons,
 * places it below the list, and shows the keyboard.
 */
public static String  _showansweredit() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _ae = null;
_ae = new anywheresoftware.b4a.objects.PanelWrapper();
// Each call makes a new panel; old panels are not removed here, only when _jobdone rebuilds the
// list.
_ae.Initialize(mostCurrent.activityBA,"AEPanel");
mostCurrent._edtanswer.setTag((Object)("add"));
// The three views may still be on the panel of an earlier editor, as _answerno_click knows.
mostCurrent._edtanswer.RemoveView();
mostCurrent._answeryes.RemoveView();
mostCurrent._answerno.RemoveView();
// The reply box sits 45dip down and 80dip tall; both buttons fit in the 30dip strip starting 10dip
// above it, with cancel on the left quarter and publish on the right quarter.
_ae.AddView((android.view.View)(mostCurrent._edtanswer.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_ae.AddView((android.view.View)(mostCurrent._answeryes.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.75)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.25-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_ae.AddView((android.view.View)(mostCurrent._answerno.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.25-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
anywheresoftware.b4a.keywords.Common.Log("tp="+BA.NumberToString(_tp));
// no records loaded yet: place the editor right below the content panel
if (_tp==10) { 
_tp = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (296));
 };
// The panel starts 10dip below _tp, for example 306dip when no list has been built.
mostCurrent._sv.getPanel().AddView((android.view.View)(_ae.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_tp+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
// The scroll panel is extended to 20dip past the editor so the editor can be scrolled fully into
// view.
mostCurrent._sv.getPanel().setHeight((int) (_ae.getTop()+_ae.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
// ShowKeyboard focuses the reply box, which fires edtAnswer_FocusChanged and the IME height
// change.
mostCurrent._ime1.ShowKeyboard((android.view.View)(mostCurrent._edtanswer.getObject()));
return "";
}
/**
 * Sends the bitmap shown in the clicked image view to the full-size viewer, titled with the column
 * title followed by "图片展示".
 */
public static String  _showviewimage(Object _o) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
// The viewer's title is set before the bitmap is sent, so it is in place when InputBitmap runs.
mostCurrent._fwyd_bitmap._name /*String*/  = mostCurrent._init._columntitle /*String*/ +"图片展示";
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_iv.setObject((android.widget.ImageView)(_o));
_bmp.setObject((android.graphics.Bitmap)(_iv.getBitmap()));
// An image view whose download has not finished holds no bitmap, and a click on it is ignored.
if (_bmp.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._fwyd_bitmap.getObject()),"InputBitmap",(Object)(_bmp));
 };
return "";
}
}
