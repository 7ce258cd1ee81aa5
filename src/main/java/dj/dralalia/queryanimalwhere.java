/*
 * Runs the query-form screen of the app on the B4A runtime: Android lifecycle, key, menu and
 * permission callbacks are forwarded as named events through the shared process BA, which
 * dispatches them to the underscore-prefixed handlers near the end. Creation is split in two:
 * onCreate installs an empty BALayout, then WaitForLayout polls until it has a real size, and
 * afterFirstLayout builds the activity BA, runs the globals routines and raises activity_create
 * and activity_resume. The handlers build a form with a date range and one search field chosen by
 * the title. On query they check the input, copy it into the queryanimalwherelist module and start
 * that activity. Static state such as mostCurrent, isFirst and previousOne is shared by every
 * instance in the process and decides which instance may raise events.
 */
package dj.dralalia;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can call back into it, for example through addMenuItem,
 * while also being a plain Android Activity.
 */
public class queryanimalwhere extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen: set in onCreate and onResume, cleared in onPause.
	 * Event handlers and posted runnables act only when this still points at their instance.
	 */
	public static queryanimalwhere mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero layout width. It stops further polls and
	 * is reset to false in each onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, so the first-time
	 * setup in _activity_create runs once per process, not once per instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to a paused instance that was not finishing, so a later onCreate can finish that
     * old copy without keeping it alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide event dispatcher, created on the first onCreate and then reused by every later
     * instance.
     */
    public static BA processBA;
    /**
     * Per-instance BA bound to the layout. It stays null until afterFirstLayout runs, which
     * onResume uses to tell whether creation has finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Hooks get the first chance. A true result consumes the key without raising any event.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// The lookup is cached in the field after the first key-up, so subExists runs at most once
		// per instance.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result is treated the same as true, so the key counts as handled whenever the
			// handler returns nothing.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			// The home button is enabled only when an activity_actionbarhomeclick handler exists.
			// It is looked up by reflection so the code also loads where ActionBar is absent. Any
			// failure is only printed, and the menu is still built.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						getClass().getMethod("getActionBar").invoke(this), true);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook returning true replaces the default menu building below.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// No item was ever added through addMenuItem, so returning false tells Android there is no
		// options menu to show.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// setShowAsAction exists from API 11, so it is reached by reflection and only there.
			// Passing 1 asks for the item to be shown in the bar when there is room.
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				    java.lang.reflect.Method method = android.view.MenuItem.class.getMethod("setShowAsAction", int.class);
					method.invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the BA culture so the click is raised under the
			// same lower-case name the runtime matches handlers by.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}    
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the action-bar home item is handled here. Every other selection falls through to
        // the framework, because menu items added above use their own click listeners.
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
    // Always returns true, so the menu stays displayed whatever the hook does.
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
	// Raised only when a handler exists, which avoids dispatching an event nobody receives.
	if (processBA.subExists("activity_windowfocuschanged"))
		processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
    
	public static Class<?> getObject() {
		return queryanimalwhere.class;
	}
	/**
	 * Lazy cache for whether an activity_keypress handler exists, filled on the first key-down.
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
			// On API 18 and above the back key is not handled inline. The event is posted to the
			// main handler and the key is consumed at once. Whether the activity then closes is
			// decided later, in HandleKeyDelayed.run.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys, and back on older APIs, are resolved at once. A false result lets
				// the framework see the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the activity_keypress event either at once through runDirectly or later as a posted
	 * Runnable, with the key code stored in kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from the event means handled. A false result for back finishes
			// the activity, so back still closes the screen when the handler does not act itself.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				// Example: _activity_keypress returns false for back, so this branch runs and the
				// screen closes after the handler's cleanup.
				finish();
				return true;
			}
			return false;
            
		}
		
	}
    @Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent is stored so later getIntent calls see it instead of the one that first
		// launched the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pause can arrive before afterFirstLayout has created _activity. In that case there is
        // nothing to notify.
        if (_activity == null)
            return;
		// A stale instance, one replaced as mostCurrent by a newer one, must not raise pause
		// events for the current screen.
		if (this != mostCurrent)
			return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
            BA.LogInfo("** Activity (queryanimalwhere) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The isFinishing flag is passed as the handler's userclosed argument, so the handler can
        // tell a close from a temporary pause.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops pending ResumeMessage and WaitForLayout runnables from acting
        // until onResume sets it again.
        mostCurrent = null;
        // Only an instance that may come back is remembered. A finishing one is not kept, so the
        // next onCreate does not try to finish it again.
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
        // During creation activityBA is still null and afterFirstLayout raises activity_resume
        // itself, so the posted resume message is skipped there.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Resume work posted to the main looper. It holds the activity weakly so a queued message does
     * not keep a discarded instance alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Drops the resume if the activity paused or was replaced between posting and running,
			// so activity_resume never reaches a screen that is no longer current.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (queryanimalwhere) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first, then hooks see only the request and result codes,
		// not the intent data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which is expected to reach _globals below and create this
		// instance's view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised for each requested permission. A result of
        // 0 is PackageManager.PERMISSION_GRANTED, so the second value is true only for granted
        // entries.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Runtime keyword object. It is not assigned in this class.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Normal background bitmap for the edit fields. It is static, so it is loaded once per process in
 * the first activity_create and shared by later instances.
 */
public static CanvasWrapper.BitmapWrapper _edtb = null;
/**
 * Focused background bitmap, swapped in by the focus and click handlers while a field is active.
 */
public static CanvasWrapper.BitmapWrapper _edtfb = null;
/**
 * Title text shown in the bar. Its content also chooses which search field the form shows.
 */
public static String _title = "";
public EditTextWrapper _edttrucksn = null;
public EditTextWrapper _edtbegindate = null;
public EditTextWrapper _edtenddate = null;
public EditTextWrapper _edthz = null;
public EditTextWrapper _edtebh = null;
public EditTextWrapper _edtsn = null;
public ButtonWrapper _btnclear = null;
public ButtonWrapper _btnreturn = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _pnbar = null;
public PanelWrapper _pntitle = null;
public ButtonWrapper _btnquery = null;
public PanelWrapper _pnback = null;
/**
 * Date wheel pickers for the begin and end dates, attached to the two date fields in
 * _activity_create.
 */
public dj.dralalia.clswheel _whldateb = null;
public dj.dralalia.clswheel _whldatee = null;
/**
 * Dialog helper used to show the validation messages in _btnquery_click.
 */
public dj.dralalia.personaldialogs _md = null;
public LabelWrapper _label1 = null;
public b4a.example.dateutils _dateutils = null;
/**
 * References to the app's other modules. Of these, this class uses only _init, for cancelling and
 * reading the current date, and _queryanimalwherelist, for handing over the query.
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

public queryanimalwhere() {
}
        @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set before anything else so that hooks and WaitForLayout can see this as the current
        // instance.
        mostCurrent = this;
		// The shared dispatcher is built only by the first instance in the process. It loads the
		// handler table from this class and records the screen density used for dip conversion.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.queryanimalwhere");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A later instance finishes the remembered paused copy, so at most one copy of this
			// screen stays in the back stack. The instance being created is never finished by
			// itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (queryanimalwhere).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout clears the flag, so events are not treated as
        // coming from a running activity during setup.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Removes the window title bar. This must come before setContentView, or Android throws.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		
        // The shared activity reference is cleared until afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout polls again for this new instance's layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper decides whether the poll is posted here. When it returns true the
        // first check runs after 5 ms; otherwise this code does not post it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a real width, then fixes its size and finishes
	 * creation. It is static and acts only on mostCurrent, so a discarded instance is never
	 * completed.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the layout yet, so the check is posted
			// again after another 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is copied into the layout parameters so the layout keeps that
			// exact size, which percentage-based placement in the handlers then uses.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second stage of creation, reached only from WaitForLayout. It returns at once if another
	 * instance has become current meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// Per-activity BA built on the measured layout, with processBA as parent. The weak
		// reference below lets other code reach it without keeping it alive.
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.queryanimalwhere");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view ID counter before this activity's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Extra CREATE and SHELL events run only in the runtime's shell mode, and SHELL only for
        // the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.queryanimalwhere", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals create the shared bitmaps and _globals creates the view
        // wrappers, and activity_create uses both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (queryanimalwhere) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create so that later instances skip the one-time bitmap loading.
		isFirst = false;
		// The create handler may have caused another instance to become current. In that case no
		// resume is raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (queryanimalwhere) Resume **");
        processBA.raiseEvent(null, "activity_resume", (Object[])null);
        // The options menu is rebuilt by reflection on API 11+, so items added during
        // activity_create through addMenuItem appear. Failures are only printed.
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
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Click listener for one runtime menu item, which raises that item's own click event.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raises eventName + "_click" with the item's title as the sender, then returns true
			// so Android does no further handling.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

/**
 * Delegates to the main module's initializeProcessGlobals by reflection. Any reflective failure is
 * rethrown as RuntimeException, which aborts creation.
 */
public static void initializeProcessGlobals() {
		try {
	    		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Key handler. For the back key it hides the keyboard, cancels the two named jobs through _init
 * and clears the views. It always returns false, so for back HandleKeyDelayed.runDirectly goes on
 * to finish the activity, and other keys reach the framework.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
anywheresoftware.b4a.keywords.constants.KeyCodes _kc = anywheresoftware.b4a.keywords.Common.KeyCodes;
anywheresoftware.b4a.phone.Phone _p = null;
if (_keycode==_kc.KEYCODE_BACK) { 
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
// Cancels the named jobs before the screen goes away. The same list is used by _btnreturn_click.
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
 };
return false;
}
/**
 * Pause and resume handlers do nothing beyond returning an empty string.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Builds the form. It loads the base layout and bar layout, adds a content panel between the bar
 * and the bottom, gives the fields their backgrounds, shows one search field chosen by the title,
 * and presets both dates to today.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The bitmaps are loaded only on the first creation in the process, because they are static and
// shared.
if (_firsttime) { 
_edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
_edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
 };
// The layout loads are expected to fill the wrappers created in _globals, such as _lbltitle and
// the edit fields, before they are used below.
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._pnbar.LoadLayout("barZHCXlayout",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_title));
mostCurrent._pnback.Initialize(mostCurrent.activityBA,"pnBack");
// Panel placed at x 0, y 50dip, full width, height 100%y minus 100dip, leaving 50dip above and
// below. Example at density 1 on an 800-pixel-high screen: top 50, height 800 - 100 = 700.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50+50))));
mostCurrent._pnback.LoadLayout("mainZHCX",mostCurrent.activityBA);
mostCurrent._edttrucksn.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtbegindate.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtenddate.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edthz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtebh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtsn.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
// The dialog helper is initialized against this activity before any validation message can be
// shown.
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,queryanimalwhere.getObject());
// The checks run in order and the first matching character wins. Only the chosen field is made
// visible. The three later branches also move it to the label's top, while the first branch leaves
// its position as loaded.
if (_title.contains("车")) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("车牌号："));
mostCurrent._edttrucksn.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_title.contains("货")) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("货主："));
mostCurrent._edthz.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edthz.setTop(mostCurrent._label1.getTop());
 }else if(_title.contains("编")) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("证明编号："));
mostCurrent._edtsn.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edtsn.setTop(mostCurrent._label1.getTop());
 }else {
// Fallback when the title matches none of the three checks, including an empty title: the fourth
// field, limited to 15 characters, is shown.
mostCurrent._label1.setText(BA.ObjectToCharSequence("耳标号："));
mostCurrent._edtebh.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edtebh.setTop(mostCurrent._label1.getTop());
 };
// The global date format is set to year-month-day before the wheels are built and the date fields
// filled, so parsing in _btnquery_click reads the same format.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// Both wheels are attached to the activity view with the same settings, 3 and 20, and no custom
// lists. Only the prompt text differs.
mostCurrent._whldateb._initialize(mostCurrent.activityBA,queryanimalwhere.getObject(),(android.view.View)(mostCurrent._activity.getObject()),"请选择开始日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._whldatee._initialize(mostCurrent.activityBA,queryanimalwhere.getObject(),(android.view.View)(mostCurrent._activity.getObject()),"请选择结束日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(anywheresoftware.b4a.keywords.Common.Null),(float) (20),(int) (0),anywheresoftware.b4a.keywords.Common.True);
// Both date fields start at today's date, so the query has a valid range of zero days by default.
mostCurrent._edtbegindate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._edtenddate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
return "";
}
/**
 * Clears the four search fields but not the dates, which stay set for the next query.
 */
public static String  _btnclear_click() throws Exception{
mostCurrent._edttrucksn.setText(BA.ObjectToCharSequence(""));
mostCurrent._edthz.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtsn.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtebh.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Validates and submits the form. The checks run in order: both dates present, the range no longer
 * than ten days, at least one search field filled. Only when all pass are the values stored and
 * the list activity started.
 */
public static String  _btnquery_click() throws Exception{
// A date left blank shows the date dialog and stops, before any date parsing is tried.
if ((mostCurrent._edtbegindate.getText()).equals("") || (mostCurrent._edtenddate.getText()).equals("")) { 
mostCurrent._md._show("请选择日期","请您选择开始日期和结束日期",anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
// the end date may be at most ten days after the begin date
if (anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtbegindate.getText()),(int) (0),(int) (0),(int) (10))<anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._edtenddate.getText())) { 
mostCurrent._md._show("请选择结束日期","请您选择开始日期后十天以内的日期",anywheresoftware.b4a.keywords.Common.False);
 }else if((mostCurrent._edttrucksn.getText()).equals("") && (mostCurrent._edthz.getText()).equals("") && (mostCurrent._edtsn.getText()).equals("") && (mostCurrent._edtebh.getText()).equals("")) { 
mostCurrent._md._show("请输入条件","请您输入除日期外的任意一项",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The dates are copied as text into the list module's fields, which that activity is expected to
// read when it starts.
mostCurrent._queryanimalwherelist._lsbegindate = mostCurrent._edtbegindate.getText();
mostCurrent._queryanimalwherelist._lsenddate = mostCurrent._edtenddate.getText();
// Each empty field is sent as the literal text "isnull" instead of an empty string, so the list
// side can tell an unused condition from a value.
if ((mostCurrent._edttrucksn.getText()).equals("")) { 
mostCurrent._queryanimalwherelist._lstrucksn = "isnull";
 }else {
mostCurrent._queryanimalwherelist._lstrucksn = mostCurrent._edttrucksn.getText();
 };
if ((mostCurrent._edthz.getText()).equals("")) { 
mostCurrent._queryanimalwherelist._lshz = "isnull";
 }else {
mostCurrent._queryanimalwherelist._lshz = mostCurrent._edthz.getText();
 };
if ((mostCurrent._edtsn.getText()).equals("")) { 
mostCurrent._queryanimalwherelist._lssn = "isnull";
 }else {
mostCurrent._queryanimalwherelist._lssn = mostCurrent._edtsn.getText();
 };
if ((mostCurrent._edtebh.getText()).equals("")) { 
mostCurrent._queryanimalwherelist._lsebh = "isnull";
 }else {
mostCurrent._queryanimalwherelist._lsebh = mostCurrent._edtebh.getText();
 };
// Started only after all four condition fields and both dates have been assigned.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._queryanimalwherelist.getObject()));
 };
 };
return "";
}
/**
 * Return button: the same cleanup as the back key, then an explicit Finish, because no key handler
 * is involved here to close the screen.
 */
public static String  _btnreturn_click() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Tapping the begin date switches it to the focused background and opens its wheel, starting from
 * the current text.
 */
public static String  _edtbegindate_click() throws Exception{
mostCurrent._edtbegindate.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
mostCurrent._whldateb._show((android.view.View)(mostCurrent._edtbegindate.getObject()),mostCurrent._edtbegindate.getText());
return "";
}
/**
 * Focus opens the begin-date wheel like a click does. Losing focus restores the normal background.
 * Each focus handler below swaps the same pair of bitmaps.
 */
public static String  _edtbegindate_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtbegindate.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
mostCurrent._whldateb._show((android.view.View)(mostCurrent._edtbegindate.getObject()),mostCurrent._edtbegindate.getText());
 }else {
mostCurrent._edtbegindate.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtebh_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtebh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtebh.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Limits the field to 15 characters: any change that makes it longer puts back the previous text.
 * For example, typing a 16th character restores the 15-character value. The text set here raises
 * this handler again with a value within the limit, so it does not loop.
 */
public static String  _edtebh_textchanged(String _old,String _new) throws Exception{
if (_new.length()>15) { 
mostCurrent._edtebh.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
/**
 * Opens the end-date wheel from the field's current text. Unlike the begin-date click, it does not
 * change the background.
 */
public static String  _edtenddate_click() throws Exception{
mostCurrent._whldatee._show((android.view.View)(mostCurrent._edtenddate.getObject()),mostCurrent._edtenddate.getText());
return "";
}
public static String  _edtenddate_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtenddate.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
mostCurrent._whldatee._show((android.view.View)(mostCurrent._edtenddate.getObject()),mostCurrent._edtenddate.getText());
 }else {
mostCurrent._edtenddate.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edthz_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edthz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edthz.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtsn_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtsn.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtsn.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Same rule as the 15-character field but with a limit of 10, so an 11th character is rejected by
 * restoring the old text.
 */
public static String  _edtsn_textchanged(String _old,String _new) throws Exception{
if (_new.length()>10) { 
mostCurrent._edtsn.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
public static String  _edttrucksn_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttrucksn.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttrucksn.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}

/**
 * Creates the shared bitmap wrappers and resets the title. These must exist before
 * _activity_create initializes the bitmaps on the first creation.
 */
public static String _process_globals() throws Exception{
_edtb = new CanvasWrapper.BitmapWrapper();
_edtfb = new CanvasWrapper.BitmapWrapper();
_title = "";
return "";
}
/**
 * Creates fresh wrappers for this instance. They must exist before activity_create, where the
 * layout loads and the later handlers use them through mostCurrent.
 */
public static String  _globals() throws Exception{
mostCurrent._edttrucksn = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtbegindate = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtenddate = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edthz = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtebh = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtsn = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnclear = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnreturn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnquery = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._whldateb = new dj.dralalia.clswheel();
mostCurrent._whldatee = new dj.dralalia.clswheel();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
}
