/*
 * Hosts a form for publishing a notice with a date, a title, body text, a list of recipient units
 * and an optional attached document. The Android lifecycle methods tie the screen to a
 * process-wide BA, which raises named events such as activity_create that reach the static
 * underscore methods below; those methods reach the live screen only through mostCurrent. A
 * publish takes up to two network steps: _postfile copies the chosen document under the notice
 * identifier _jlid and uploads it as job PostFile, and on success _jobdone calls _save, which
 * posts the header and unit datasets as job SaveBill. The static flag _isup blocks a second
 * publish while one is in flight, and _jlid links the stored file name, the header row and every
 * unit row.
 */
package dj.dralalia;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;

/**
 * Android activity that implements B4AActivity so the BA runtime can add menu items to it; its
 * static fields outlive any one instance and are shared by every instance in the process.
 */
public class addnotice extends Activity implements B4AActivity{
	/**
	 * Instance now in the foreground: onCreate and onResume set it and onPause clears it. The
	 * static event handlers reach views and module references only through it, so they depend on
	 * it being set when they run.
	 */
	public static addnotice mostCurrent;
	/**
	 * Set once the layout has a real size. WaitForLayout stops polling when it is true, and
	 * onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; it is passed on as the
	 * firsttime argument, so the process-level bitmaps load only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. It is created on the first onCreate only and reused by later
	 * instances; loadHtSubs lets it find the underscore methods by event name.
	 */
	public static BA processBA;
    /**
     * Per-instance dispatcher bound to the layout and created in afterFirstLayout; it is null
     * until then, which onResume checks.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing, so that a later onCreate can
     * finish it and keep a single instance alive.
     */
    public static WeakReference<Activity> previousOne;
    
	/**
	 * Cached lookup of the activity_keypress handler; null means it has not been checked yet, so
	 * the lookup runs once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	 /**
	  * References to the app's other modules, all null here; of these, _init and _deptlist1 are
	  * the ones used below.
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
public dateutils _dateutils = null;

/**
 * Header dataset, set up in _activity_create with the name dj_docsend and the key list FID; _save
 * appends one row to it for each publish attempt.
 */
public dj.dralalia.dataset _addrecdata = null;
/**
 * One row per chosen recipient unit, filled by _adddept and sent in the same post as the header.
 */
public dj.dralalia.dataset _addrecitemdata = null;
/**
 * Poster for the SaveBill request; _save initializes it the first time it is needed.
 */
public dj.dralalia.jsonpostdata _p1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtmemo1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtnoticedate = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtnoticetitle = null;
/**
 * Tag for the request last sent. _save sets it to A, and _jobdone treats a SaveBill reply as a
 * finished publish only when the tag is A.
 */
public static String _uidtag = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnreturn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pntitle = null;
/**
 * Date picker wheel that _shownoticedatedialog opens on the date field.
 */
public dj.dralalia.clswheel _whldated = null;
public dj.dralalia.personaldialogs _md = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnback = null;
public dj.dralalia.dataset _orgdeptdata = null;
public anywheresoftware.b4a.objects.ListViewWrapper _dlist = null;
/**
 * Identifier of the notice being written. It is the FID of the header row and of every unit row,
 * and the base of the attachment's stored file name.
 */
public static String _jlid = "";
/**
 * File chooser; _postfile and _save read its chosen name and path.
 */
public InputDialog.FileDialog _fd = null;
/**
 * Process-level bitmaps for the idle (_eb) and focused (_pb) look of the single-line fields,
 * loaded once on the first create.
 */
public static CanvasWrapper.BitmapWrapper _eb = null;
public static CanvasWrapper.BitmapWrapper _pb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaddfile = null;
/**
 * Publish gate: true means a new publish may start, and _save clears it before sending.
 */
public static boolean _isup = false;
/**
 * Server-side path of the uploaded attachment, empty when there is none; _save writes it into
 * FUPLOADPATH.
 */
public static String _uppath = "";
 
    /**
     * Creates the process BA on the first create, or else finishes a leftover paused instance. It
     * then installs an empty BALayout and waits until the layout is measured before any BA events
     * run. When the starter helper returns true, the first poll is posted here after 5 ms.
     */
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "dj.dralalia", "dj.dralalia.addnotice");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (addnotice).");
				p.finish();
			}
		}
        // Held paused until afterFirstLayout resumes it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is false, so the title bar is always removed; requestFeature has to come
		// before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Cleared so that nothing uses the earlier instance's activity BA before afterFirstLayout
        // installs a new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then runs afterFirstLayout once. It
	 * stops if the work is already done or the screen was paused in the meantime, which leaves
	 * mostCurrent null.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Pins the layout params to the measured size so later layout loads work against fixed
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs the global initializers, then raises
	 * activity_create and activity_resume in that order. A pause during activity_create leaves
	 * this instance no longer current, and the second identity check then skips the resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dj.dralalia", "dj.dralalia.addnotice");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Used only in the runtime's shell mode: the create is announced to the shell and the
        // activity wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dj.dralalia.addnotice", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set before this activity's globals, and both before activity_create,
        // because the handlers read the fields that _globals assigns.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (addnotice) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// From here on, later creates in this process pass firsttime as false.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (addnotice) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is rebuilt through reflection so that items added during
        // activity_create appear; failures are only logged.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}


	/**
	 * Collects items added by the app; onCreateOptionsMenu turns them into real menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Turns on the action bar home button only when an activity_actionbarhomeclick handler
        // exists. Reflection avoids a direct ActionBar reference, and failures are only logged.
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item shows in the
				        // action bar when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, and a click raises that name plus _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises its own event and never reaches the default handling.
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
       // Raised only when a handler exists, so no lookup failure is logged otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Passes the item title as the event sender.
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
     * Passed to helpers below, such as the dialog helper and the PostFile job, so they know which
     * module to report back to.
     */
    public static Class<?> getObject() {
		return addnotice.class;
	}
	/**
	 * The hook runs first, then activity_keypress if it is defined. On API 18 and later, Back is
	 * handled on a later handler pass and always consumed here. Other keys run the handler at once
	 * and fall through to the default handling when it returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
	 * Raises activity_keypress. A null or true result consumes the key, and a false result for
	 * Back finishes the activity.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result counts the same as true, so the key is consumed.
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
    /**
     * Same pattern as onKeyDown for activity_keyup, without the special case for Back.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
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
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skipped before the first layout, when _activity is null, and for a stale instance. It
     * dismisses open message boxes and raises activity_pause with whether the screen is finishing,
     * then clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (addnotice) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Only an instance that is being hidden, not closed, is remembered for a later onCreate to
        // finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance is no longer a candidate for finishing.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		// activity_resume is posted rather than raised, so it runs after this method returns.
		// ResumeMessage drops it if another instance became current in the meantime.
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
     * Holds the activity weakly so that a queued resume does not keep a closed screen alive.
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
            BA.LogInfo("** Activity (addnotice) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to the process BA for its pending callbacks; the hook receives only the two
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission with its name and whether it was
     * granted. A grant result of 0 is PERMISSION_GRANTED, so results 0 and -1 give the events true
     * and then false.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    // Process globals live in the main module; invoked reflectively by its package name.
    public static void initializeProcessGlobals() {
        try {
            // Any failure, including a missing main class, is rethrown unchecked, so creation
            // stops.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Loads the frame and bar layouts and places the OK and cancel buttons. It adds a content panel
 * that leaves 50 dip at the top and the bottom, then prepares the form with a default date, the
 * datasets, the date wheel and a fresh notice identifier.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
// The bitmaps are process-level, so they load only on the first create and are reused by later
// instances.
_eb.Initialize(File.getDirAssets(),"edit_customer_n.png");
_pb.Initialize(File.getDirAssets(),"edit_customer_p.png");
 };
mostCurrent._activity.LoadLayout("mainlayoutfile",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("发布通知通告"));
mostCurrent._pnbar.LoadLayout("BarCLDJzeng",mostCurrent.activityBA);
// The OK button's left edge sits at 80% of the width minus 35 dip; on a screen 1080 px wide at
// density 3 that is 864 - 105 = 759 px.
mostCurrent._btnok.setLeft(Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-Common.DipToCurrent((int) (35)));
mostCurrent._btncanel.setLeft(Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._pnback.Initialize(mostCurrent.activityBA,"pnBack");
// The panel spans the full width starting 50 dip down, with a height of the full height less 100
// dip. At density 2 on a screen 1920 px tall, that is top 100 px and height 1920 - 200 = 1720 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnback.getObject()),(int) (0),Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (100))));
mostCurrent._pnback.LoadLayout("NoticeAddRecordLayout",mostCurrent.activityBA);
// The body background is sampled to the field's size, so this has to run after
// NoticeAddRecordLayout has sized the field.
mostCurrent._edtmemo1.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"edittext.png",mostCurrent._edtmemo1.getWidth(),mostCurrent._edtmemo1.getHeight()).getObject());
mostCurrent._edtnoticedate.SetBackgroundImageNew(_eb.getObject());
mostCurrent._edtnoticetitle.SetBackgroundImageNew(_eb.getObject());
mostCurrent._dlist.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._dlist.getSingleLineLayout().Label.setTextColor(Colors.Black);
mostCurrent._dlist.setScrollingBackgroundColor(Colors.White);
// Opens the publish gate that _globals closed.
_isup = true;
mostCurrent._md._initialize(mostCurrent.activityBA,mostCurrent._activity,addnotice.getObject());
// Sets the process-wide date format to yyyy-MM-dd; _postfile relies on it when it strips the
// dashes to build the upload folder name.
DateTime.setDateFormat("yyyy-MM-dd");
// Default date comes from _init, in the format just set.
mostCurrent._edtnoticedate.setText(BA.ObjectToCharSequence(mostCurrent._init._getcurrentdate(mostCurrent.activityBA,"","Date")));
mostCurrent._addrecdata._initialize(processBA,"dj_docsend",new String[]{"FID"});
mostCurrent._addrecitemdata._initialize(processBA,"DJ_DocSendShowItem",new String[]{"FID"});
// Binds the date wheel to this activity and its root view.
mostCurrent._whldated._initialize(mostCurrent.activityBA,addnotice.getObject(),mostCurrent._activity.getObject(),"请选择日期",(int) (3),(anywheresoftware.b4a.objects.collections.List[])(Common.Null),(float) (20),(int) (0),true);
// A new identifier is made per creation and again after each successful publish, so each notice
// gets its own identifier.
_jlid = mostCurrent._init._newguid(mostCurrent.activityBA);
return "";
}
/**
 * Back while the unit list is showing only hides the list and consumes the key. Otherwise Back
 * cancels the named jobs, and false is returned. For Back, HandleKeyDelayed then calls
 * finish().
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if ((_keycode==KeyCodes.KEYCODE_BACK)) { 
if (mostCurrent._dlist.getVisible()) { 
mostCurrent._dlist.setVisible(false);
return true;
 }else {
mostCurrent._activity.RemoveAllViews();
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
 };
 };
return false;
}
/**
 * No work on pause; the form state stays in the instance fields.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Replaces the unit rows and the visible list with the records of source. For each record it
 * appends one row that carries the current _jlid and copies FROWID, FDEPTNAME, FDEPTCODE and
 * FDEPTRELATIONID into FRowID, FOrgName, FOrgCode and FOrgRelationID, and adds the unit name to
 * the list. An empty source leaves both cleared, which _save then rejects.
 */
public static String  _adddept(dj.dralalia.dataset _source) throws Exception{
int _j = 0;
mostCurrent._addrecitemdata._empty();
mostCurrent._dlist.Clear();
{
// The limit is the record count minus one and the loop is inclusive: with 3 records j runs 0, 1,
// 2, and with 0 records the limit is -1 and the body never runs.
final int limit7 = (int) (_source._recordcount()-1);
for (_j = 0; _j <= limit7; _j++) {
_source._moveto(_j);
mostCurrent._addrecitemdata._append();
// Each row takes the identifier current at the time of the call, so units must be chosen after the
// identifier for this notice exists.
mostCurrent._addrecitemdata._putfield("FID",_jlid);
// Every row is marked as a chosen owner with the value 1.
mostCurrent._addrecitemdata._putfield("FISSelectOwner","1");
mostCurrent._addrecitemdata._putfield("FISSelectChild",_source._getfield("FISSelectChild"));
mostCurrent._addrecitemdata._putfield("FRowID",_source._getfield("FROWID"));
mostCurrent._addrecitemdata._putfield("FOrgName",_source._getfield("FDEPTNAME"));
mostCurrent._addrecitemdata._putfield("FOrgCode",_source._getfield("FDEPTCODE"));
mostCurrent._addrecitemdata._putfield("FOrgRelationID",_source._getfield("FDEPTRELATIONID"));
mostCurrent._addrecitemdata._putfield("FKIND",_source._getfield("FKIND"));
mostCurrent._dlist.AddSingleLine(BA.ObjectToCharSequence(_source._getfield("FDEPTNAME")));
 }
};
return "";
}
/**
 * Sets the caller tag on the unit picker before starting it.
 */
public static String  _btnadddept_click() throws Exception{
mostCurrent._deptlist1._who = "noti";
Common.StartActivity(processBA,(Object)(mostCurrent._deptlist1.getObject()));
return "";
}
/**
 * The button text doubles as the attachment flag. Once a file is picked the text changes, and
 * later clicks only show the chosen name instead of reopening the chooser. The chooser starts at
 * the external storage root.
 */
public static String  _btnaddfile_click() throws Exception{
if (mostCurrent._btnaddfile.getText().equals("已添加")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("已经添加了文件："+mostCurrent._fd.getChosenName()),false);
 }else {
mostCurrent._fd.setFilePath(File.getDirRootExternal());
if (mostCurrent._fd.Show("选择文档","选择","取消","",mostCurrent.activityBA,(Bitmap)(Common.Null))==DialogResponse.POSITIVE) { 
mostCurrent._btnaddfile.setText(BA.ObjectToCharSequence("已添加"));
 };
 };
return "";
}
/**
 * With the unit list showing, a press only hides the list. Otherwise it clears the fields, cancels
 * the named jobs and closes the screen.
 */
public static String  _btncanel_click() throws Exception{
if (mostCurrent._dlist.getVisible()) { 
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
/**
 * Three cases. A publish still in flight shows an error. With no attachment, where the button
 * still shows its first text, it clears _uppath and asks for confirmation through the dialog
 * helper with the tag Save. Otherwise the upload starts, and _save runs after it succeeds.
 */
public static String  _btnok_click() throws Exception{
if (_isup==false) { 
mostCurrent._md._show("错误啦","上次发布没有完成！",false);
 }else if(mostCurrent._btnaddfile.getText().equals("添加附件")) { 
_uppath = "";
mostCurrent._md._show2("提示","该记录没有添加附件，是否发布？","Save");
 }else {
_postfile();
 };
return "";
}
/**
 * Cancels the named jobs before the views are removed and the screen closes.
 */
public static String  _btnreturn_click() throws Exception{
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
return "";
}
/**
 * Only hides the list; the clicked position is not used.
 */
public static String  _dlist_itemclick(int _position,Object _value) throws Exception{
mostCurrent._dlist.setVisible(false);
mostCurrent._dlist.SendToBack();
return "";
}
/**
 * Swaps the body field's background on focus; these bitmaps load at their own size, unlike the
 * sampled one set in _activity_create.
 */
public static String  _edtmemo1_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtmemo1.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"edittext2.png").getObject());
 }else {
mostCurrent._edtmemo1.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"edittext.png").getObject());
 };
return "";
}
/**
 * Opens the date wheel on a click as well as on focus, so tapping an already focused field still
 * opens it.
 */
public static String  _edtnoticedate_click() throws Exception{
_shownoticedatedialog();
return "";
}
public static String  _edtnoticedate_focuschanged(boolean _hasfocus) throws Exception{
// The keyboard is hidden first so it does not cover the wheel.
if (_hasfocus) { 
(new anywheresoftware.b4a.phone.Phone()).HideKeyboard(mostCurrent._activity);
_shownoticedatedialog();
mostCurrent._edtnoticedate.SetBackgroundImageNew(_pb.getObject());
 }else {
mostCurrent._edtnoticedate.SetBackgroundImageNew(_eb.getObject());
 };
return "";
}
public static String  _edtnoticetitle_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._edtnoticetitle.SetBackgroundImageNew(_pb.getObject());
 }else {
mostCurrent._edtnoticetitle.SetBackgroundImageNew(_eb.getObject());
 };
return "";
}
/**
 * Runs on every create through the globals event, before activity_create. It gives the instance
 * fresh datasets and view wrappers and resets the static strings and flags, so _isup stays false
 * until activity_create sets it.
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
mostCurrent._fd = new InputDialog.FileDialog();
mostCurrent._btnaddfile = new anywheresoftware.b4a.objects.ButtonWrapper();
_isup = false;
_uppath = "";
return "";
}
/**
 * Receives each finished job. A successful PostFile chains to _save. A successful SaveBill tagged
 * A reports the publish, then clears the form, datasets and list and makes a new identifier. A
 * failed job reports no network, drops the header row and reopens the gate.
 */
public static String  _jobdone(dj.dralalia.httpjob _job) throws Exception{
try {
Common.ProgressDialogHide();
Common.Log(_job._jobname);
if (_job._success) { 
// Maps the job name to its index: SaveBill gives 0, PostFile gives 1, and any other name gives -1,
// which goes to default.
switch (BA.switchObjectToInt(_job._jobname,"SaveBill","PostFile")) {
case 0: {
switch (BA.switchObjectToInt(_uidtag,"A")) {
case 0: {
mostCurrent._md._show("提示","通知已发布！",true);
// Both datasets are emptied in this branch; a failed job empties _addrecdata, so the next _save
// appends its header row afresh.
mostCurrent._addrecdata._empty();
mostCurrent._addrecitemdata._empty();
mostCurrent._edtnoticetitle.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtnoticedate.setText(BA.ObjectToCharSequence(""));
mostCurrent._edtmemo1.setText(BA.ObjectToCharSequence(""));
// Restores the button's first text, which btnok_click reads as no attachment.
mostCurrent._btnaddfile.setText(BA.ObjectToCharSequence("添加附件"));
mostCurrent._dlist.Clear();
// This, _activity_create and the failure branch below set _isup back to true. That reopens the
// publish button after a successful save.
_isup = true;
_jlid = mostCurrent._init._newguid(mostCurrent.activityBA);
 break; }
default: {
 break; }
}
;
 break; }
case 1: {
// The upload succeeded, so _save builds the header with the _uppath that _postfile recorded.
_save();
 break; }
default: {
 break; }
}
;
 }else {
mostCurrent._md._show("出错啦","网络不通，无法访问网络信息",false);
mostCurrent._addrecdata._empty();
_isup = true;
 };
// Reached on both the success and the failure path. An exception thrown before this line skips it
// and goes to the catch block, which releases the job too.
_job._release();
} catch (Exception e) {
// Any exception during handling, including one from _save, closes the screen after a short notice
// and cancels the named jobs.
processBA.setLastException(e);
_job._release();
Common.ToastMessageShow(BA.ObjectToCharSequence("无法连接网络，请重试！"),false);
mostCurrent._init._canelall(mostCurrent.activityBA,new String[]{"loadterminalinfo","checkjob"});
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Shows the unit list above the form.
 */
public static String  _lbldept_click() throws Exception{
mostCurrent._dlist.setVisible(true);
mostCurrent._dlist.BringToFront();
return "";
}
/**
 * Checks the chosen document, copies it to the external root under _jlid plus its extension, and
 * uploads that copy as job PostFile to the upload service. It records in _uppath where the file
 * will be stored. For a chosen name report.docx, the copy is named _jlid followed by .docx.
 */
public static String  _postfile() throws Exception{
if (File.Exists(mostCurrent._fd.getFilePath(),mostCurrent._fd.getChosenName())==false) { 
mostCurrent._md._show("提示","未找到选择的文档！",false);
 }else {
// Cleared before the checks, so a refused file leaves it empty.
_uppath = "";
if (mostCurrent._fd.getChosenName().contains(".")==false) { 
mostCurrent._md._show("提示","无法识别文件格式！",false);
 }else if(mostCurrent._fd.getChosenName().length()>32) { 
mostCurrent._md._show("提示","文件名称不超过32个汉字，请编辑重新添加！",false);
 }else {
// Takes the text from the last dot, so archive.tar.gz gives .gz.
String _ext = mostCurrent._fd.getChosenName().substring(mostCurrent._fd.getChosenName().lastIndexOf("."));
Common.Log(_ext);
File.Copy(mostCurrent._fd.getFilePath(),mostCurrent._fd.getChosenName(),File.getDirRootExternal(),_jlid+_ext);
dj.dralalia.httpjob _job = new dj.dralalia.httpjob();
_job._initialize(processBA,"PostFile",addnotice.getObject());
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在上传文档..."));
// Date uses the yyyy-MM-dd format set in _activity_create; removing the dashes gives an
// eight-digit folder name that appears in both the URL and _uppath.
String _path = DateTime.Date(DateTime.getNow()).replace("-","");
String _posturl = mostCurrent._init._getuploadserviceaddress(mostCurrent.activityBA)+"/POSTFILE?SysTag=DocFile&UploadDate="+_path+"&FileName="+_jlid+_ext;
_job._postfile(_posturl,File.getDirRootExternal(),_jlid+_ext);
// Set as soon as the upload is started, not when it succeeds.
_uppath = "/DocFile/"+_path+"/"+_jlid+_ext;
 };
 };
return "";
}
/**
 * Creates the bitmap wrappers once per process; _activity_create loads them on the first create.
 */
public static String  _process_globals() throws Exception{
_eb = new CanvasWrapper.BitmapWrapper();
_pb = new CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Checks, in order, the date, at least one unit, the title, the body and a 4000-character limit,
 * and stops with a message at the first failure. It then closes the gate, tags the request A and
 * appends one header row keyed by _jlid with the form values and user details from _init. The
 * header and unit datasets are then posted together as SaveBill behind a progress dialog.
 */
public static String  _save() throws Exception{
if (mostCurrent._edtnoticedate.getText().equals("")==true) { 
mostCurrent._md._show("错误啦","请选择通知日期！",false);
 }else if(mostCurrent._addrecitemdata._recordcount()==0) { 
mostCurrent._md._show("错误啦","请选择通知单位！",false);
 }else if(mostCurrent._edtnoticetitle.getText().equals("")==true) { 
mostCurrent._md._show("错误啦","请输入通知标题！",false);
 }else if(mostCurrent._edtmemo1.getText().equals("")==true) { 
mostCurrent._md._show("错误啦","请输入通知内容！",false);
 }else if(mostCurrent._edtmemo1.getText().length()>4000) { 
mostCurrent._md._show("错误啦","消息内容不能超过五千字！",false);
 }else {
// The gate is closed before the post, so btnok_click refuses a second publish until _jobdone
// reopens it.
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
mostCurrent._addrecdata._putfield("FInfoType","通知");
// The original chosen name is recorded only when a file was attached, while the stored copy is
// named after _jlid.
if (mostCurrent._btnaddfile.getText().equals("已添加")) { 
mostCurrent._addrecdata._putfield("FNoticeFileName",mostCurrent._fd.getChosenName());
 };
mostCurrent._addrecdata._putfield("FUPLOADPATH",_uppath);
// The poster is initialized only on first use and reused for later saves.
if (mostCurrent._p1.IsInitialized()==false) { 
mostCurrent._p1._initialize(processBA);
 };
// The reply comes back to _jobdone under the job name SaveBill.
mostCurrent._p1._postdata(new dj.dralalia.dataset[]{mostCurrent._addrecdata,mostCurrent._addrecitemdata},addnotice.getObject(),"SaveBill");
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("正在发布通知,请稍候..."));
 };
return "";
}
/**
 * Gives the wheel the date field and its current text.
 */
public static String  _shownoticedatedialog() throws Exception{
mostCurrent._whldated._show((android.widget.EditText)(mostCurrent._edtnoticedate.getObject()),mostCurrent._edtnoticedate.getText());
return "";
}
}
