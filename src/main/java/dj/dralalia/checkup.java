/*
 * Shows a form with title, text, mail and _edtqq fields, and posts what the user types as a single
 * record under the job name SaveBill. onCreate builds an empty BALayout. WaitForLayout polls until
 * that layout has a size, and afterFirstLayout then raises the globals, activity_create and
 * activity_resume events in that order. The static methods with a leading underscore hold the
 * screen's logic: _activity_create loads layouts and backgrounds, _btnup_click checks the input
 * and starts the post, and _jobdone handles the reply. mostCurrent points at the live instance,
 * and the static _isup flag lets only one post be in flight.
 */
package dj.dralalia;

import android.app.Activity;
import android.os.Bundle;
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

public class checkup extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static handlers below all reach the
	 * views through it, so it must be non-null while they run.
	 */
	public static checkup mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout sees a non-zero width. It is static, so a
	 * stale poll from an older instance also stops once it is set.
	 */
	static boolean afterFirstLayout;
	/**
	 * Sent with activity_create and then cleared, so only the first creation in this process
	 * passes true. That is why the asset bitmaps are loaded once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds a paused instance that is not finishing. A later onCreate finishes it so that two
     * instances of this screen never stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * These four backgrounds live for the whole process. _edtb and _edtfb are the unfocused and
     * focused looks of the title, mail and _edtqq fields, while _edttb and _edttfb are the same
     * pair for _edttext.
     */
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edttb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edtfb = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _edttfb = null;
// true while no submission is waiting for the server's answer
public static boolean _isup = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svmain = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttext = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtmail = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
public dj.dralalia.dataset _updata = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtqq = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edttitle = null;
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
	 * processBA is created only when it is still null, so it survives rotation and re-entry. A
	 * later creation instead finishes any older paused instance recorded in previousOne.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.checkup");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (checkup).");
				previous.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Cleared here and set again in afterFirstLayout, so nothing reaches a half-built activity
        // in the gap between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The first poll is scheduled only when startFromActivity returns true. Otherwise
        // WaitForLayout is handed to startFromActivity as an argument.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, true))
		    BA.handler.postDelayed(waitForLayout, 5);
	}

/**
 * Re-posts itself every 5 ms until the layout has been measured. It then pins the layout params to
 * the measured height and width, so later views are placed against a fixed size.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		// A width of 0 means the first layout pass has not happened yet. If the activity is gone,
		// the mostCurrent check above ends the polling.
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
 * Builds the per-instance activityBA and _activity wrapper, then runs the process globals, the
 * view globals, activity_create and finally activity_resume. Each step needs the ones before it:
 * the handlers use mostCurrent._activity and the views that _globals creates.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.checkup");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // In shell mode the CREATE event receives the same objects, and _activity is rebuilt
    // afterwards.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.checkup", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (checkup) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// Checked again because activity_create runs screen code. onPause may have set mostCurrent to
	// null meanwhile, and then resuming here would revive a paused instance.
	if (this != mostCurrent)
		return;
	processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (checkup) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // The menu is rebuilt through reflection because items added with addMenuItem during
    // activity_create come after the first onCreateOptionsMenu.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
	
	/**
	 * Items pile up in the order they are added, and onCreateOptionsMenu turns each one into an
	 * Android menu entry.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * If the oncreateoptionsmenu hook returns true, it owns the menu and no items are added. With
	 * no items added the method returns false, so no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is set through reflection so the call
            // is skipped on platforms that lack it.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased, so an item named SendNow raises sendnow_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the action-bar home button is turned into an event here. Every other item uses the
        // click listener set in onCreateOptionsMenu.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }

 @Override
 public boolean onPrepareOptionsMenu(Menu menu) {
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
    /**
     * The event is raised only when the screen handles activity_windowfocuschanged, so focus
     * changes cost nothing otherwise.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Passes the item title as the event sender and the lower-cased name plus _click as the event,
	 * and always reports the click as handled.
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
    public static Class<?> getObject() {
		return checkup.class;
	}
	@SuppressWarnings("deprecation")
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
			 android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Filled on the first key press and then reused, so subExists runs only once per instance for
	 * each event.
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
			// On API 18 and up, back is handled in a later message and consumed at once. The
			// _activity_keypress handler, which can finish the activity, therefore runs outside
			// the key dispatch.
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
	/**
	 * runDirectly treats a null or true reply as handled. A false reply to back finishes the
	 * activity. In this screen _activity_keypress always returns false, so back both runs _close
	 * and reaches finish().
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
		           "activity_keypress", false, keyCode);	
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
		// As in onKeyDown, a null or true reply from activity_keyup consumes the key.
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
		// setIntent is called so that getIntent returns the newest intent and not the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause arrives before afterFirstLayout. Nothing has been
        // created then, so there is nothing to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing tells a user close apart from a pause by the system. Its value is the
        // UserClosed flag passed with activity_pause.
        BA.LogInfo("** Activity (checkup) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Static handlers run after this point see mostCurrent as null until onResume sets it
        // again.
        mostCurrent = null;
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
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The first resume after creation comes from afterFirstLayout, so only later resumes post
        // a ResumeMessage.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * The activity is held weakly. The resume event is dropped if another instance became
     * mostCurrent, or none did, before the message ran.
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
            BA.LogInfo("** Activity (checkup) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
/**
 * Raises one activity_permissionresult per permission. A grant result of 0 is
 * PackageManager.PERMISSION_GRANTED, so for example grantResults {0, -1} yields true for the first
 * permission and false for the second.
 */
public void onRequestPermissionsResult(int requestCode,
             String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Calls initializeProcessGlobals on the package's main class through reflection. Any failure, such
 * as a missing method, is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }  
    }

/**
 * The static bitmaps outlive the activity, so they are read from assets only on the first
 * creation. The layouts and view setup are redone on every creation because _globals makes fresh
 * view wrappers each time.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) {
		_edtb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_n.png");
		_edtfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edit_customer_p.png");
		_edttb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edittext.png");
		_edttfb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edittext2.png");
 }
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._init._columntitle));
// the scroll view fills the screen below the 50dip title bar
mostCurrent._svmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// The scroll view sits 50dip from the top and is as wide as the screen. For example, if 100%y is
// 1920 px and the density is 3, 50dip is 150 px and the view is 1770 px tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._svmain.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// The inner panel's width is set before workback is loaded, so that layout is sized against the
// scroll view's width.
mostCurrent._svmain.getPanel().setWidth(mostCurrent._svmain.getWidth());
mostCurrent._svmain.getPanel().LoadLayout("workback",mostCurrent.activityBA);
mostCurrent._edttext.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
mostCurrent._edtmail.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edtqq.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._edttitle.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,checkup.getObject());
// _updata is bound to DJ_PROPOSE with FID as its key field. _btnup_click later fills one row with
// FID plus the other fields.
mostCurrent._updata._initialize /*String*/ (processBA,"DJ_PROPOSE",new String[]{"FID"});
return "";
}
/**
 * Back runs _close, which finishes the activity. Returning false still lets runDirectly call
 * finish() for back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_close();
 };
return false;
}
public static String  _btnreturn_click() throws Exception{
_close();
return "";
}
/**
 * The checks run in a fixed order and only the first failure is reported. An empty title is
 * reported even when the text is also empty. A 300-character text stops at the length check, and
 * the mail check passes if either the mail field or the _edtqq field is filled.
 */
public static String  _btnup_click() throws Exception{
if ((mostCurrent._edttitle.getText()).equals("")) { 
mostCurrent._md._show /*String*/ ("提示","请输入咨询标题",anywheresoftware.b4a.keywords.Common.False);
 }else 
if ((mostCurrent._edttext.getText()).equals("")) { 
mostCurrent._md._show /*String*/ ("提示","请输入咨询内容",anywheresoftware.b4a.keywords.Common.False);
 }else 
if (mostCurrent._edttext.getText().length()>256) { 
mostCurrent._md._show /*String*/ ("提示","咨询内容超过限制",anywheresoftware.b4a.keywords.Common.False);
 }else 
if ((mostCurrent._edtmail.getText()).equals("") && (mostCurrent._edtqq.getText()).equals("")) { 
mostCurrent._md._show /*String*/ ("提示","邮箱及QQ必须输入一项",anywheresoftware.b4a.keywords.Common.False);
 }else 
if (_isup==anywheresoftware.b4a.keywords.Common.False) { 
// _isup is false from the moment a post is sent until _jobdone handles the answer or the failed
// job.
mostCurrent._md._show /*String*/ ("提示","上次提交尚未成功，请稍后再提交！",anywheresoftware.b4a.keywords.Common.False);
 }else {
// The flag is cleared before the record is built and posted, so a second tap during the post is
// refused by the branch above.
_isup = anywheresoftware.b4a.keywords.Common.False;
// The dataset is emptied and given exactly one new row, so each post carries only this submission.
mostCurrent._updata._empty /*String*/ ();
mostCurrent._updata._append /*String*/ ();
// A new GUID on each submission keeps two identical posts apart as separate records.
mostCurrent._updata._putfield /*String*/ ("FID",mostCurrent._init._newguid /*String*/ (mostCurrent.activityBA));
mostCurrent._updata._putfield /*String*/ ("FSN","");
mostCurrent._updata._putfield /*String*/ ("FDate",mostCurrent._init._getcurrentdate /*String*/ (mostCurrent.activityBA,"","DateTime"));
mostCurrent._updata._putfield /*String*/ ("FState","10");
mostCurrent._updata._putfield /*String*/ ("FPeriodCode","");
mostCurrent._updata._putfield /*String*/ ("FBillCode","421");
mostCurrent._updata._putfield /*String*/ ("FCorpName","");
mostCurrent._updata._putfield /*String*/ ("FCorpCode","");
mostCurrent._updata._putfield /*String*/ ("FRelationID",mostCurrent._init._getrelationid /*String*/ (mostCurrent.activityBA));
mostCurrent._updata._putfield /*String*/ ("FPerson1",mostCurrent._init._getusername /*String*/ (mostCurrent.activityBA));
mostCurrent._updata._putfield /*String*/ ("FPerson2","");
mostCurrent._updata._putfield /*String*/ ("FPerson3","");
mostCurrent._updata._putfield /*String*/ ("FMEMO",mostCurrent._edttext.getText());
mostCurrent._updata._putfield /*String*/ ("FQQ",mostCurrent._edtqq.getText());
mostCurrent._updata._putfield /*String*/ ("FPhone",mostCurrent._init._getuserphonenumber /*String*/ (mostCurrent.activityBA));
mostCurrent._updata._putfield /*String*/ ("FEmail",mostCurrent._edtmail.getText());
mostCurrent._updata._putfield /*String*/ ("Ftitle",mostCurrent._edttitle.getText());
mostCurrent._updata._putfield /*String*/ ("FMENUID",mostCurrent._init._columnid);
dj.dralalia.jsonpostdata _post = new dj.dralalia.jsonpostdata();
_post._initialize /*String*/ (processBA);
// the answer arrives in _jobdone
_post._postdata /*String*/ (new dj.dralalia.dataset[]{mostCurrent._updata},checkup.getObject(),"SaveBill");
// The progress dialog stays up until _jobdone hides it, whether the job succeeded, failed or
// threw.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("发送中..."));
 };
return "";
}
/**
 * Asks workback to run LoadRecord after this screen has gone. It then passes the two job names to
 * _canelall, removes the views and finishes the activity.
 */
public static String  _close() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._workback.getObject()),"LoadRecord");
mostCurrent._init._canelall /*String*/ (mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Swaps in the focused background on focus and restores the normal one on blur. The title and
 * _edtqq handlers below do the same with the same pair of bitmaps.
 */
public static String  _edtmail_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtmail.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtmail.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
public static String  _edtqq_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtqq.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edtqq.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * _edttext uses its own pair of bitmaps, _edttfb and _edttb, which differ from the pair used by
 * the single-line fields.
 */
public static String  _edttext_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttext.SetBackgroundImageNew((android.graphics.Bitmap)(_edttfb.getObject()));
 }else {
mostCurrent._edttext.SetBackgroundImageNew((android.graphics.Bitmap)(_edttb.getObject()));
 };
return "";
}
/**
 * Text that goes past 500 characters is put back to its previous value. A paste that would make
 * 501 characters leaves the old text in place.
 */
public static String  _edttext_textchanged(String _old,String _new) throws Exception{
if (_new.length()>500) { 
mostCurrent._edttext.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
public static String  _edttitle_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edttitle.SetBackgroundImageNew((android.graphics.Bitmap)(_edtfb.getObject()));
 }else {
mostCurrent._edttitle.SetBackgroundImageNew((android.graphics.Bitmap)(_edtb.getObject()));
 };
return "";
}
/**
 * Works the same way with a 256-character limit. For example, typing the 257th character restores
 * the 256-character title.
 */
public static String  _edttitle_textchanged(String _old,String _new) throws Exception{
if (_new.length()>256) { 
mostCurrent._edttitle.setText(BA.ObjectToCharSequence(_old));
 };
return "";
}
/**
 * Runs on every creation, before activity_create. It makes new view wrappers and sets _isup back
 * to true, so a new instance can submit even if an older instance's post never returned.
 */
public static String  _globals() throws Exception{
mostCurrent._pnbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._svmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._edttext = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._md = new dj.dralalia.personaldialogs();
mostCurrent._edtmail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pntitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._updata = new dj.dralalia.dataset();
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._edtqq = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edttitle = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
/**
 * The height is always based on _old. For example, if _old is 1770 px at density 3, 40dip is 120
 * px and the scroll view becomes 1650 px tall.
 */
public static String  _ime1_heightchanged(int _old,int _new) throws Exception{
if (_old>_new) { 
mostCurrent._svmain.setHeight(_old-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 }else {
mostCurrent._svmain.setHeight((int) (_old-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
 };
return "";
}
/**
 * Only the SaveBill job is acted on; other job names are just logged and released. Every handled
 * path sets _isup back to true, so the user can send again after success, after an error reply, or
 * after a failed connection.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try { 
anywheresoftware.b4a.keywords.Common.Log(_job._jobname /*String*/ );
if (_job._success /*boolean*/ ) { 
switch (BA.switchObjectToInt(_job._jobname /*String*/ ,"SaveBill")) {
case 0: {
// Only a body of exactly OK counts as success. The text, mail and _edtqq fields are then cleared
// while the title is kept, and any other body is shown to the user as the error.
if ((_job._getstring /*String*/ ()).equals("OK")) { 
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._edttext.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtmail.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtqq.setText(BA.ObjectToCharSequence(""));
mostCurrent._updata._empty /*String*/ ();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("内容已提交!"),anywheresoftware.b4a.keywords.Common.True);
 }else {
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._show /*String*/ ("错误啦",_job._getstring /*String*/ (),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
default: {
 break; }
}
;
 }else {
_isup = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._md._show /*String*/ ("提示","无法联接网络,请重试!",anywheresoftware.b4a.keywords.Common.False);
 };
// The job is released and the progress dialog is hidden after every branch above, including the
// one for an unhandled job name.
_job._release /*String*/ ();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e) {
			// If handling throws, the job is released and the screen closes through the same steps
			// as _close, except that no LoadRecord call is made.
			processBA.setLastException(e);
_job._release /*String*/ ();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._init._canelall /*String*/ (mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Creates the four shared bitmap wrappers once per process. They stay empty until _activity_create
 * initializes them from assets on the first creation.
 */
public static String  _process_globals() throws Exception{
_edtb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edttb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edtfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_edttfb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
}
